/*
 * Maps each view id name to the int that view lookups such as findViewById take, all in type 0x0a
 * of package 0x7f. Unlike the drawable table, fields here are sorted by name while values follow
 * another order in which related views get adjacent numbers, so neighbours in the source are often
 * far apart in value. Values range from 0x7f0a0000 to 0x7f0a014f. The fields are compile-time
 * constants copied into every reader at compile time, and each must match the id used by the
 * layouts packaged with the app; otherwise a lookup returns null or a view of another kind, and
 * the cast that follows fails.
 */
package com.android.win1222;

public final class R$id {
    /**
     * bottom_control_bar (0x00ac) sits between btn_send (0x00ab) and lbl_page (0x00ad), in the run
     * from top_control_bar (0x00a9) to vpg_panel (0x00af) that starts right after the last
     * entry-grid id.
     */
    public static final int bottom_control_bar=0x7f0a00ac;
    /**
     * btnOption sorts before btn_about because 'O' (0x4f) is below '_' (0x5f); by value it sits in
     * the 0x000c to 0x0010 group with keyboard_view, lblAmt, lblSum and img_user.
     */
    public static final int btnOption=0x7f0a000f;
    public static final int btn_about=0x7f0a00b6;
    public static final int btn_enter=0x7f0a00b5;
    public static final int btn_login=0x7f0a0143;
    public static final int btn_print=0x7f0a0133;
    public static final int btn_refresh=0x7f0a0101;
    public static final int btn_reset=0x7f0a013d;
    public static final int btn_search=0x7f0a00b9;
    public static final int btn_send=0x7f0a00ab;
    /**
     * The lowest ids group together: 0x0000 to 0x0005 are llt_acc_manager, cbb_user, txt_pass,
     * txt_credit, cbb_status and btn_submit, and 0x0006 to 0x000b are llt_bet_customize followed
     * by its five cbb_ selectors.
     */
    public static final int btn_submit=0x7f0a0005;
    public static final int btn_upgrade=0x7f0a00b7;
    /**
     * Source order is alphabetical, so cbb_bet_format (0x0009) is listed above cbb_bet_method
     * (0x0008) and cbb_buy_format (0x0007); compare these ids by value, not by position in the
     * file.
     */
    public static final int cbb_bet_format=0x7f0a0009;
    public static final int cbb_bet_method=0x7f0a0008;
    public static final int cbb_buy_format=0x7f0a0007;
    public static final int cbb_currency=0x7f0a00d7;
    public static final int cbb_date_format=0x7f0a000b;
    public static final int cbb_ibox=0x7f0a000a;
    public static final int cbb_status=0x7f0a0004;
    public static final int cbb_user=0x7f0a0001;
    /**
     * Each chk_ id is two above the trw_ row of the same letter, with lbl_banker_ in between:
     * trw_b is 0x00e4, lbl_banker_b 0x00e5 and chk_b 0x00e6. In value, the nine letter groups run
     * m, p, t, s, b, k, w, h, e, from 0x00d8 to 0x00f2, 27 ids in all.
     */
    public static final int chk_b=0x7f0a00e6;
    public static final int chk_e=0x7f0a00f2;
    public static final int chk_h=0x7f0a00ef;
    public static final int chk_k=0x7f0a00e9;
    public static final int chk_m=0x7f0a00da;
    public static final int chk_p=0x7f0a00dd;
    public static final int chk_s=0x7f0a00e3;
    public static final int chk_status=0x7f0a00c7;
    public static final int chk_t=0x7f0a00e0;
    public static final int chk_w=0x7f0a00ec;
    public static final int img_arrow=0x7f0a00d3;
    public static final int img_banker=0x7f0a0102;
    public static final int img_status=0x7f0a00cf;
    public static final int img_telephone=0x7f0a00d1;
    public static final int img_user=0x7f0a0010;
    public static final int imv_menu_image=0x7f0a00bd;
    public static final int keyboard_view=0x7f0a000c;
    public static final int lblAmt=0x7f0a000d;
    public static final int lblSum=0x7f0a000e;
    /**
     * img_banker (0x0102) is followed by lbl_1st, lbl_2nd and lbl_3rd at 0x0103 to 0x0105, and the
     * starter labels continue straight on from 0x0106.
     */
    public static final int lbl_1st=0x7f0a0103;
    public static final int lbl_2nd=0x7f0a0104;
    public static final int lbl_3rd=0x7f0a0105;
    /**
     * tbl_5d (0x011a) is followed by its six numbered labels at 0x011b to 0x0120, and tbl_6d
     * (0x0121) by five at 0x0122 to 0x0126; label n of the 5d table is 0x7f0a011a + n, so n = 6
     * gives 0x7f0a0120.
     */
    public static final int lbl_5d_1=0x7f0a011b;
    public static final int lbl_5d_2=0x7f0a011c;
    public static final int lbl_5d_3=0x7f0a011d;
    public static final int lbl_5d_4=0x7f0a011e;
    public static final int lbl_5d_5=0x7f0a011f;
    public static final int lbl_5d_6=0x7f0a0120;
    /**
     * tbl_61d (0x012e) and txtvw_61d (0x012f) come just before these two labels at 0x0130 and
     * 0x0131, the same table, text view, labels order as the gd6d block.
     */
    public static final int lbl_61d_1=0x7f0a0130;
    public static final int lbl_61d_2=0x7f0a0131;
    public static final int lbl_6d_1=0x7f0a0122;
    public static final int lbl_6d_2=0x7f0a0123;
    public static final int lbl_6d_3=0x7f0a0124;
    public static final int lbl_6d_4=0x7f0a0125;
    public static final int lbl_6d_5=0x7f0a0126;
    public static final int lbl_amount=0x7f0a00fb;
    /**
     * trw_banker (0x0135) precedes seven numbered labels at 0x0136 to 0x013c; these are distinct
     * from the lettered lbl_banker_ ids, which lie between 0x00d9 and 0x00f1.
     */
    public static final int lbl_banker_1=0x7f0a0136;
    public static final int lbl_banker_2=0x7f0a0137;
    public static final int lbl_banker_3=0x7f0a0138;
    public static final int lbl_banker_4=0x7f0a0139;
    public static final int lbl_banker_5=0x7f0a013a;
    public static final int lbl_banker_6=0x7f0a013b;
    public static final int lbl_banker_7=0x7f0a013c;
    public static final int lbl_banker_b=0x7f0a00e5;
    public static final int lbl_banker_e=0x7f0a00f1;
    public static final int lbl_banker_h=0x7f0a00ee;
    public static final int lbl_banker_k=0x7f0a00e8;
    public static final int lbl_banker_m=0x7f0a00d9;
    public static final int lbl_banker_p=0x7f0a00dc;
    public static final int lbl_banker_s=0x7f0a00e2;
    public static final int lbl_banker_t=0x7f0a00df;
    public static final int lbl_banker_w=0x7f0a00eb;
    /**
     * Each label and its _value partner are adjacent: lbl_collect 0x00f5 and lbl_collect_value
     * 0x00f6, then lbl_profit 0x00f7 and lbl_profit_value 0x00f8.
     */
    public static final int lbl_collect=0x7f0a00f5;
    public static final int lbl_collect_value=0x7f0a00f6;
    /**
     * lbl_console1 to lbl_console10 are 0x0110 to 0x0119 in step, so label n is 0x7f0a0110 + n -
     * 1; because names sort as text, console10 is listed right after console1, yet it has the
     * highest value of the ten. The starter labels follow the same rule from 0x0106.
     */
    public static final int lbl_console1=0x7f0a0110;
    public static final int lbl_console10=0x7f0a0119;
    public static final int lbl_console2=0x7f0a0111;
    public static final int lbl_console3=0x7f0a0112;
    public static final int lbl_console4=0x7f0a0113;
    public static final int lbl_console5=0x7f0a0114;
    public static final int lbl_console6=0x7f0a0115;
    public static final int lbl_console7=0x7f0a0116;
    public static final int lbl_console8=0x7f0a0117;
    public static final int lbl_console9=0x7f0a0118;
    public static final int lbl_content=0x7f0a00f9;
    public static final int lbl_date=0x7f0a0132;
    /**
     * The entry grid uses a stride of three from 0x0013: for row N, lbl_entry_N_0 is 0x0013 +
     * 3*(N-1), lbl_entry_N_1 is one more and txt_entry_N two more. Row 10 gives 0x0013 + 27 =
     * 0x002e, this field's value. Sorting by text places rows 10 to 19 before row 1 in the source.
     */
    public static final int lbl_entry_10_0=0x7f0a002e;
    public static final int lbl_entry_10_1=0x7f0a002f;
    public static final int lbl_entry_11_0=0x7f0a0031;
    public static final int lbl_entry_11_1=0x7f0a0032;
    public static final int lbl_entry_12_0=0x7f0a0034;
    public static final int lbl_entry_12_1=0x7f0a0035;
    public static final int lbl_entry_13_0=0x7f0a0037;
    public static final int lbl_entry_13_1=0x7f0a0038;
    public static final int lbl_entry_14_0=0x7f0a003a;
    public static final int lbl_entry_14_1=0x7f0a003b;
    public static final int lbl_entry_15_0=0x7f0a003d;
    public static final int lbl_entry_15_1=0x7f0a003e;
    public static final int lbl_entry_16_0=0x7f0a0040;
    public static final int lbl_entry_16_1=0x7f0a0041;
    public static final int lbl_entry_17_0=0x7f0a0043;
    public static final int lbl_entry_17_1=0x7f0a0044;
    public static final int lbl_entry_18_0=0x7f0a0046;
    public static final int lbl_entry_18_1=0x7f0a0047;
    public static final int lbl_entry_19_0=0x7f0a0049;
    public static final int lbl_entry_19_1=0x7f0a004a;
    /**
     * Row 1 starts the stride at 0x0013, right after txt_buy_remark (0x0011) and tlt_buy_entry
     * (0x0012).
     */
    public static final int lbl_entry_1_0=0x7f0a0013;
    public static final int lbl_entry_1_1=0x7f0a0014;
    public static final int lbl_entry_20_0=0x7f0a004c;
    public static final int lbl_entry_20_1=0x7f0a004d;
    public static final int lbl_entry_21_0=0x7f0a004f;
    public static final int lbl_entry_21_1=0x7f0a0050;
    public static final int lbl_entry_22_0=0x7f0a0052;
    public static final int lbl_entry_22_1=0x7f0a0053;
    public static final int lbl_entry_23_0=0x7f0a0055;
    public static final int lbl_entry_23_1=0x7f0a0056;
    public static final int lbl_entry_24_0=0x7f0a0058;
    public static final int lbl_entry_24_1=0x7f0a0059;
    public static final int lbl_entry_25_0=0x7f0a005b;
    public static final int lbl_entry_25_1=0x7f0a005c;
    public static final int lbl_entry_26_0=0x7f0a005e;
    public static final int lbl_entry_26_1=0x7f0a005f;
    public static final int lbl_entry_27_0=0x7f0a0061;
    public static final int lbl_entry_27_1=0x7f0a0062;
    public static final int lbl_entry_28_0=0x7f0a0064;
    public static final int lbl_entry_28_1=0x7f0a0065;
    public static final int lbl_entry_29_0=0x7f0a0067;
    public static final int lbl_entry_29_1=0x7f0a0068;
    public static final int lbl_entry_2_0=0x7f0a0016;
    public static final int lbl_entry_2_1=0x7f0a0017;
    public static final int lbl_entry_30_0=0x7f0a006a;
    public static final int lbl_entry_30_1=0x7f0a006b;
    public static final int lbl_entry_31_0=0x7f0a006d;
    public static final int lbl_entry_31_1=0x7f0a006e;
    public static final int lbl_entry_32_0=0x7f0a0070;
    public static final int lbl_entry_32_1=0x7f0a0071;
    public static final int lbl_entry_33_0=0x7f0a0073;
    public static final int lbl_entry_33_1=0x7f0a0074;
    public static final int lbl_entry_34_0=0x7f0a0076;
    public static final int lbl_entry_34_1=0x7f0a0077;
    public static final int lbl_entry_35_0=0x7f0a0079;
    public static final int lbl_entry_35_1=0x7f0a007a;
    public static final int lbl_entry_36_0=0x7f0a007c;
    public static final int lbl_entry_36_1=0x7f0a007d;
    public static final int lbl_entry_37_0=0x7f0a007f;
    public static final int lbl_entry_37_1=0x7f0a0080;
    public static final int lbl_entry_38_0=0x7f0a0082;
    public static final int lbl_entry_38_1=0x7f0a0083;
    public static final int lbl_entry_39_0=0x7f0a0085;
    public static final int lbl_entry_39_1=0x7f0a0086;
    public static final int lbl_entry_3_0=0x7f0a0019;
    public static final int lbl_entry_3_1=0x7f0a001a;
    public static final int lbl_entry_40_0=0x7f0a0088;
    public static final int lbl_entry_40_1=0x7f0a0089;
    public static final int lbl_entry_41_0=0x7f0a008b;
    public static final int lbl_entry_41_1=0x7f0a008c;
    public static final int lbl_entry_42_0=0x7f0a008e;
    public static final int lbl_entry_42_1=0x7f0a008f;
    public static final int lbl_entry_43_0=0x7f0a0091;
    public static final int lbl_entry_43_1=0x7f0a0092;
    public static final int lbl_entry_44_0=0x7f0a0094;
    public static final int lbl_entry_44_1=0x7f0a0095;
    public static final int lbl_entry_45_0=0x7f0a0097;
    public static final int lbl_entry_45_1=0x7f0a0098;
    public static final int lbl_entry_46_0=0x7f0a009a;
    public static final int lbl_entry_46_1=0x7f0a009b;
    public static final int lbl_entry_47_0=0x7f0a009d;
    public static final int lbl_entry_47_1=0x7f0a009e;
    public static final int lbl_entry_48_0=0x7f0a00a0;
    public static final int lbl_entry_48_1=0x7f0a00a1;
    public static final int lbl_entry_49_0=0x7f0a00a3;
    public static final int lbl_entry_49_1=0x7f0a00a4;
    public static final int lbl_entry_4_0=0x7f0a001c;
    public static final int lbl_entry_4_1=0x7f0a001d;
    /**
     * Row 50 closes the grid: txt_entry_50 at 0x00a8 is the last of 150 consecutive entry ids from
     * 0x0013 (0x00a8 - 0x0013 + 1 = 150).
     */
    public static final int lbl_entry_50_0=0x7f0a00a6;
    public static final int lbl_entry_50_1=0x7f0a00a7;
    public static final int lbl_entry_5_0=0x7f0a001f;
    public static final int lbl_entry_5_1=0x7f0a0020;
    public static final int lbl_entry_6_0=0x7f0a0022;
    public static final int lbl_entry_6_1=0x7f0a0023;
    public static final int lbl_entry_7_0=0x7f0a0025;
    public static final int lbl_entry_7_1=0x7f0a0026;
    public static final int lbl_entry_8_0=0x7f0a0028;
    public static final int lbl_entry_8_1=0x7f0a0029;
    public static final int lbl_entry_9_0=0x7f0a002b;
    public static final int lbl_entry_9_1=0x7f0a002c;
    /**
     * txtvw_gd6d (0x0128) sits between tbl_gd6d (0x0127) and the five numbered labels at 0x0129 to
     * 0x012d.
     */
    public static final int lbl_gd6d_1=0x7f0a0129;
    public static final int lbl_gd6d_2=0x7f0a012a;
    public static final int lbl_gd6d_3=0x7f0a012b;
    public static final int lbl_gd6d_4=0x7f0a012c;
    public static final int lbl_gd6d_5=0x7f0a012d;
    public static final int lbl_id=0x7f0a00fa;
    public static final int lbl_means=0x7f0a00ba;
    /**
     * lltMenu (0x00bc) leads imv_menu_image, lbl_menu_title and lbl_menu_detail at 0x00bd to
     * 0x00bf. Mixed-case names such as lltMenu sort before llt_ names because 'M' (0x4d) is below
     * '_' (0x5f).
     */
    public static final int lbl_menu_detail=0x7f0a00bf;
    public static final int lbl_menu_title=0x7f0a00be;
    public static final int lbl_name=0x7f0a00c6;
    public static final int lbl_page=0x7f0a00ad;
    public static final int lbl_phone=0x7f0a00d0;
    public static final int lbl_profit=0x7f0a00f7;
    public static final int lbl_profit_value=0x7f0a00f8;
    public static final int lbl_receipt_id=0x7f0a00cd;
    /**
     * lbl_row_id (0x013e) follows btn_reset (0x013d) and precedes llt_shortcut (0x013f).
     */
    public static final int lbl_row_id=0x7f0a013e;
    public static final int lbl_starter1=0x7f0a0106;
    public static final int lbl_starter10=0x7f0a010f;
    public static final int lbl_starter2=0x7f0a0107;
    public static final int lbl_starter3=0x7f0a0108;
    public static final int lbl_starter4=0x7f0a0109;
    public static final int lbl_starter5=0x7f0a010a;
    public static final int lbl_starter6=0x7f0a010b;
    public static final int lbl_starter7=0x7f0a010c;
    public static final int lbl_starter8=0x7f0a010d;
    public static final int lbl_starter9=0x7f0a010e;
    public static final int lbl_status=0x7f0a00ce;
    public static final int lbl_testing=0x7f0a0145;
    public static final int lbl_title=0x7f0a00c8;
    public static final int lbl_user_id=0x7f0a00b3;
    public static final int lbl_weekday=0x7f0a00d2;
    public static final int lltMenu=0x7f0a00bc;
    public static final int llt_acc_manager=0x7f0a0000;
    public static final int llt_bet_customize=0x7f0a0006;
    public static final int llt_frame=0x7f0a00ae;
    /**
     * llt_login (0x0140) is followed by txt_uid at 0x0141, txt_url at 0x0142 and btn_login at
     * 0x0143, so the three login fields sit right after their container.
     */
    public static final int llt_login=0x7f0a0140;
    public static final int llt_password=0x7f0a00c2;
    public static final int llt_report=0x7f0a00d4;
    public static final int llt_row=0x7f0a00b2;
    public static final int llt_shortcut=0x7f0a013f;
    public static final int llt_slide_show=0x7f0a00b4;
    public static final int llt_strike=0x7f0a0144;
    public static final int llt_transfer=0x7f0a0146;
    /**
     * mnu_1 to mnu_7 are the seven highest ids, 0x0149 to 0x014f, so mnu_n is 0x7f0a0148 + n and
     * mnu_7 is the top value of the table.
     */
    public static final int mnu_1=0x7f0a0149;
    public static final int mnu_2=0x7f0a014a;
    public static final int mnu_3=0x7f0a014b;
    public static final int mnu_4=0x7f0a014c;
    public static final int mnu_5=0x7f0a014d;
    public static final int mnu_6=0x7f0a014e;
    public static final int mnu_7=0x7f0a014f;
    public static final int mqText=0x7f0a00bb;
    /**
     * radio_date (0x00fd) is lower in value than radio_bet_date (0x00fe) and radio_draw_date
     * (0x00ff), although it is listed after them; txt_page (0x0100) and btn_refresh (0x0101)
     * continue the run.
     */
    public static final int radio_bet_date=0x7f0a00fe;
    public static final int radio_date=0x7f0a00fd;
    public static final int radio_draw_date=0x7f0a00ff;
    /**
     * radio_print (0x00c9) is followed by the three print-size ids, where size k is 0x00ca + k, so
     * size 2 is 0x00cc.
     */
    public static final int radio_print=0x7f0a00c9;
    public static final int radio_print_size_0=0x7f0a00ca;
    public static final int radio_print_size_1=0x7f0a00cb;
    public static final int radio_print_size_2=0x7f0a00cc;
    public static final int tbl_5d=0x7f0a011a;
    public static final int tbl_61d=0x7f0a012e;
    public static final int tbl_6d=0x7f0a0121;
    public static final int tbl_gd6d=0x7f0a0127;
    public static final int tgl_date=0x7f0a0134;
    public static final int tlt_buy_entry=0x7f0a0012;
    public static final int top_control_bar=0x7f0a00a9;
    public static final int trw_b=0x7f0a00e4;
    public static final int trw_banker=0x7f0a0135;
    public static final int trw_e=0x7f0a00f0;
    public static final int trw_h=0x7f0a00ed;
    public static final int trw_k=0x7f0a00e7;
    public static final int trw_m=0x7f0a00d8;
    public static final int trw_p=0x7f0a00db;
    public static final int trw_s=0x7f0a00e1;
    public static final int trw_t=0x7f0a00de;
    public static final int trw_w=0x7f0a00ea;
    /**
     * txt_balance (0x0147) and txt_amount (0x0148) follow llt_transfer (0x0146) and end just below
     * mnu_1.
     */
    public static final int txt_amount=0x7f0a0148;
    public static final int txt_balance=0x7f0a0147;
    public static final int txt_buy_remark=0x7f0a0011;
    public static final int txt_credit=0x7f0a0003;
    public static final int txt_date=0x7f0a00fc;
    public static final int txt_date_from=0x7f0a00f3;
    public static final int txt_date_to=0x7f0a00f4;
    /**
     * Third id of row 1 in the entry stride, 0x0013 + 2 = 0x0015; in general txt_entry_N is 0x0015
     * + 3*(N-1), so row 10 gives 0x0030.
     */
    public static final int txt_entry_1=0x7f0a0015;
    public static final int txt_entry_10=0x7f0a0030;
    public static final int txt_entry_11=0x7f0a0033;
    public static final int txt_entry_12=0x7f0a0036;
    public static final int txt_entry_13=0x7f0a0039;
    public static final int txt_entry_14=0x7f0a003c;
    public static final int txt_entry_15=0x7f0a003f;
    public static final int txt_entry_16=0x7f0a0042;
    public static final int txt_entry_17=0x7f0a0045;
    public static final int txt_entry_18=0x7f0a0048;
    public static final int txt_entry_19=0x7f0a004b;
    public static final int txt_entry_2=0x7f0a0018;
    public static final int txt_entry_20=0x7f0a004e;
    public static final int txt_entry_21=0x7f0a0051;
    public static final int txt_entry_22=0x7f0a0054;
    public static final int txt_entry_23=0x7f0a0057;
    public static final int txt_entry_24=0x7f0a005a;
    public static final int txt_entry_25=0x7f0a005d;
    public static final int txt_entry_26=0x7f0a0060;
    public static final int txt_entry_27=0x7f0a0063;
    public static final int txt_entry_28=0x7f0a0066;
    public static final int txt_entry_29=0x7f0a0069;
    public static final int txt_entry_3=0x7f0a001b;
    public static final int txt_entry_30=0x7f0a006c;
    public static final int txt_entry_31=0x7f0a006f;
    public static final int txt_entry_32=0x7f0a0072;
    public static final int txt_entry_33=0x7f0a0075;
    public static final int txt_entry_34=0x7f0a0078;
    public static final int txt_entry_35=0x7f0a007b;
    public static final int txt_entry_36=0x7f0a007e;
    public static final int txt_entry_37=0x7f0a0081;
    public static final int txt_entry_38=0x7f0a0084;
    public static final int txt_entry_39=0x7f0a0087;
    public static final int txt_entry_4=0x7f0a001e;
    public static final int txt_entry_40=0x7f0a008a;
    public static final int txt_entry_41=0x7f0a008d;
    public static final int txt_entry_42=0x7f0a0090;
    public static final int txt_entry_43=0x7f0a0093;
    public static final int txt_entry_44=0x7f0a0096;
    public static final int txt_entry_45=0x7f0a0099;
    public static final int txt_entry_46=0x7f0a009c;
    public static final int txt_entry_47=0x7f0a009f;
    public static final int txt_entry_48=0x7f0a00a2;
    public static final int txt_entry_49=0x7f0a00a5;
    public static final int txt_entry_5=0x7f0a0021;
    public static final int txt_entry_50=0x7f0a00a8;
    public static final int txt_entry_6=0x7f0a0024;
    public static final int txt_entry_7=0x7f0a0027;
    public static final int txt_entry_8=0x7f0a002a;
    public static final int txt_entry_9=0x7f0a002d;
    /**
     * Two separate date-range pairs exist, txt_from_date and txt_to_date at 0x00d5 and 0x00d6, and
     * txt_date_from and txt_date_to at 0x00f3 and 0x00f4; the names differ only in word order, so
     * choose by exact name.
     */
    public static final int txt_from_date=0x7f0a00d5;
    public static final int txt_hot_number=0x7f0a00c0;
    public static final int txt_name=0x7f0a00b0;
    public static final int txt_new=0x7f0a00c4;
    public static final int txt_news=0x7f0a00c1;
    /**
     * llt_password (0x00c2) is followed by txt_old, txt_new and txt_verify at 0x00c3 to 0x00c5.
     */
    public static final int txt_old=0x7f0a00c3;
    public static final int txt_page=0x7f0a0100;
    public static final int txt_pass=0x7f0a0002;
    public static final int txt_phone=0x7f0a00aa;
    public static final int txt_search=0x7f0a00b8;
    public static final int txt_to_date=0x7f0a00d6;
    public static final int txt_uid=0x7f0a0141;
    public static final int txt_url=0x7f0a0142;
    public static final int txt_verify=0x7f0a00c5;
    public static final int txtvw_61d=0x7f0a012f;
    public static final int txtvw_gd6d=0x7f0a0128;
    public static final int vpg_panel=0x7f0a00af;
    /**
     * Last by name but mid-range by value: 0x00b1 lies between txt_name (0x00b0) and llt_row
     * (0x00b2).
     */
    public static final int wvw_content=0x7f0a00b1;
}
