/*
 * Maps each string resource name to a fixed int identifier. Android calls such as
 * Context.getString take these ids in place of literal text. Names are sorted alphabetically but
 * values are not, so neighbouring lines rarely hold neighbouring numbers. Every value begins with
 * 0x7f07. Each field is a static final int, so it is a compile-time constant that javac copies
 * into any class reading it. A changed value therefore reaches only callers that are recompiled.
 */
package com.android.win1222;

public final class R$string {
    /**
     * app_name (0x7f070007) through val_cn (0x7f070010) form one gap-free run, in value order
     * app_name, val_option, val_copy, hello, welcome, val_enter, val_about, val_language, val_en,
     * val_cn.
     */
    public static final int app_name = 0x7f070007;
    public static final int hello = 0x7f07000a;
    /**
     * val_1st, val_2nd and val_3rd hold the consecutive values 0x7f070047 to 0x7f070049.
     * val_starters (0x7f07004a) and val_consolations (0x7f07004b) follow them directly, so the
     * five ids form one unbroken run even though the name sort splits them apart.
     */
    public static final int val_1st = 0x7f070047;
    public static final int val_2nd = 0x7f070048;
    public static final int val_3rd = 0x7f070049;
    public static final int val_about = 0x7f07000d;
    public static final int val_acc_manager = 0x7f07008a;
    public static final int val_alert = 0x7f0700b3;
    public static final int val_all = 0x7f07002b;
    public static final int val_amount = 0x7f070093;
    public static final int val_amt = 0x7f070026;
    public static final int val_available = 0x7f07003a;
    public static final int val_balance = 0x7f070092;
    public static final int val_banker = 0x7f070067;
    /**
     * Each banker letter constant has a 2 form. For b, k, m, p, s, t and w the 2 form is exactly 7
     * higher: val_banker_b 0x7f07006d plus 7 gives val_banker_b2 0x7f070074. For e and h it is
     * only 1 higher: val_banker_h 0x7f070077 is followed by val_banker_h2 0x7f070078. No single
     * offset derives every pair.
     */
    public static final int val_banker_b = 0x7f07006d;
    public static final int val_banker_b2 = 0x7f070074;
    public static final int val_banker_e = 0x7f070079;
    public static final int val_banker_e2 = 0x7f07007a;
    public static final int val_banker_h = 0x7f070077;
    public static final int val_banker_h2 = 0x7f070078;
    public static final int val_banker_k = 0x7f07006e;
    public static final int val_banker_k2 = 0x7f070075;
    public static final int val_banker_m = 0x7f070069;
    public static final int val_banker_m2 = 0x7f070070;
    public static final int val_banker_p = 0x7f07006a;
    public static final int val_banker_p2 = 0x7f070071;
    public static final int val_banker_s = 0x7f07006c;
    public static final int val_banker_s2 = 0x7f070073;
    public static final int val_banker_t = 0x7f07006b;
    public static final int val_banker_t2 = 0x7f070072;
    public static final int val_banker_w = 0x7f07006f;
    public static final int val_banker_w2 = 0x7f070076;
    public static final int val_bet = 0x7f07001a;
    public static final int val_bet_customize = 0x7f07007c;
    public static final int val_bet_date = 0x7f070032;
    public static final int val_bet_format = 0x7f070083;
    public static final int val_bet_history_number = 0x7f070037;
    public static final int val_bet_history_page = 0x7f070036;
    /**
     * val_bet_method_0 and val_bet_method_1 sit at 0x7f070081 and 0x7f070082, right after
     * val_bet_method at 0x7f070080. val_buy_format (0x7f07007d to 0x7f07007f), val_ibox
     * (0x7f070084 to 0x7f070086) and val_date_format (0x7f070087 to 0x7f070089) share this
     * base-then-options layout, so for these four groups base + 1 + n is option n. For example,
     * val_ibox + 1 + 1 gives 0x7f070086, which is val_ibox_1.
     */
    public static final int val_bet_method = 0x7f070080;
    public static final int val_bet_method_0 = 0x7f070081;
    public static final int val_bet_method_1 = 0x7f070082;
    public static final int val_block = 0x7f07003b;
    public static final int val_buy = 0x7f070019;
    public static final int val_buy_format = 0x7f07007d;
    public static final int val_buy_format_0 = 0x7f07007e;
    public static final int val_buy_format_1 = 0x7f07007f;
    public static final int val_cancel = 0x7f070005;
    public static final int val_cn = 0x7f070010;
    public static final int val_collect = 0x7f070052;
    public static final int val_consolations = 0x7f07004b;
    public static final int val_copy = 0x7f070009;
    public static final int val_credit = 0x7f070090;
    public static final int val_currency = 0x7f070038;
    public static final int val_data_loss = 0x7f0700b5;
    public static final int val_date_format = 0x7f070087;
    public static final int val_date_format_0 = 0x7f070088;
    public static final int val_date_format_1 = 0x7f070089;
    /**
     * val_day0 through val_day6 occupy seven consecutive values, 0x7f07003d to 0x7f070043, so
     * val_day0 + n is the id for suffix n when n is 0 to 6; n = 4 gives 0x7f070041, which is
     * val_day4. An n outside 0 to 6 lands on an unrelated string, such as val_receipt_list at
     * 0x7f070044 for n = 7.
     */
    public static final int val_day0 = 0x7f07003d;
    public static final int val_day1 = 0x7f07003e;
    public static final int val_day2 = 0x7f07003f;
    public static final int val_day3 = 0x7f070040;
    public static final int val_day4 = 0x7f070041;
    public static final int val_day5 = 0x7f070042;
    public static final int val_day6 = 0x7f070043;
    public static final int val_delete = 0x7f070039;
    public static final int val_delete_complete = 0x7f070028;
    public static final int val_down = 0x7f070022;
    public static final int val_draw_date = 0x7f070066;
    public static final int val_edit = 0x7f070004;
    public static final int val_empty = 0x7f0700a1;
    public static final int val_empty_data = 0x7f0700b7;
    public static final int val_empty_receipt = 0x7f0700b4;
    public static final int val_en = 0x7f07000f;
    public static final int val_enter = 0x7f07000c;
    /**
     * val_error and the fifteen val_error_* ids fill the sixteen values 0x7f0700a3
     * (val_error_connect) to 0x7f0700b2 (val_error_row_reach) with no other string among them.
     * val_error sits at 0x7f0700a5 inside that block, not at its start, so offsets from val_error
     * do not follow this name order.
     */
    public static final int val_error = 0x7f0700a5;
    public static final int val_error_acc_close = 0x7f0700af;
    public static final int val_error_banker_found = 0x7f0700ae;
    public static final int val_error_connect = 0x7f0700a3;
    public static final int val_error_crc = 0x7f0700ab;
    public static final int val_error_date_found = 0x7f0700ad;
    public static final int val_error_downline = 0x7f0700a8;
    public static final int val_error_empty = 0x7f0700a4;
    public static final int val_error_exceptional = 0x7f0700b1;
    public static final int val_error_input_format = 0x7f0700aa;
    public static final int val_error_limit = 0x7f0700ac;
    public static final int val_error_login = 0x7f0700a7;
    public static final int val_error_row_reach = 0x7f0700b2;
    public static final int val_error_save_fail = 0x7f0700a9;
    public static final int val_error_sys_close = 0x7f0700b0;
    public static final int val_error_url = 0x7f0700a6;
    public static final int val_expired = 0x7f0700b6;
    public static final int val_help = 0x7f0700a2;
    public static final int val_history = 0x7f070094;
    public static final int val_hot = 0x7f07005d;
    public static final int val_ibox = 0x7f070084;
    public static final int val_ibox_0 = 0x7f070085;
    public static final int val_ibox_1 = 0x7f070086;
    public static final int val_info = 0x7f070064;
    public static final int val_language = 0x7f07000e;
    public static final int val_line = 0x7f07001d;
    public static final int val_load = 0x7f07001e;
    public static final int val_load_as = 0x7f07001f;
    public static final int val_lock = 0x7f07003c;
    public static final int val_login = 0x7f070015;
    public static final int val_long_term_list = 0x7f070027;
    public static final int val_means = 0x7f070055;
    public static final int val_means1 = 0x7f070058;
    public static final int val_means2 = 0x7f070059;
    public static final int val_menu = 0x7f070018;
    /**
     * val_msg_progress, val_msg_wait, val_msg_check and val_msg_sure run from 0x7f0700b8 to
     * 0x7f0700bb in that order.
     */
    public static final int val_msg_check = 0x7f0700ba;
    public static final int val_msg_progress = 0x7f0700b8;
    public static final int val_msg_sure = 0x7f0700bb;
    public static final int val_msg_wait = 0x7f0700b9;
    public static final int val_new = 0x7f070061;
    public static final int val_new_pass = 0x7f07008b;
    public static final int val_news = 0x7f07005c;
    /**
     * val_ok, val_progress, val_yes, val_no, val_edit and val_cancel hold 0x7f070000 to 0x7f070005
     * in that order. val_ok is the lowest id in this table, and version at 0x7f070006 follows the
     * group.
     */
    public static final int val_no = 0x7f070003;
    public static final int val_no_content = 0x7f07005a;
    public static final int val_not_found_1 = 0x7f070099;
    public static final int val_ok = 0x7f070000;
    public static final int val_old = 0x7f070060;
    public static final int val_option = 0x7f070008;
    public static final int val_order_name = 0x7f070029;
    public static final int val_page = 0x7f070034;
    public static final int val_pages = 0x7f07002f;
    public static final int val_pass = 0x7f070013;
    public static final int val_password = 0x7f07005f;
    public static final int val_paste = 0x7f0700c5;
    public static final int val_phone = 0x7f070045;
    public static final int val_pin = 0x7f070017;
    public static final int val_print = 0x7f07005b;
    public static final int val_print_setting = 0x7f07009a;
    public static final int val_print_size = 0x7f07009b;
    public static final int val_printer = 0x7f070095;
    public static final int val_profit = 0x7f070053;
    public static final int val_progress = 0x7f070001;
    public static final int val_rebuy = 0x7f070030;
    public static final int val_receipt = 0x7f07002a;
    public static final int val_receipt_list = 0x7f070044;
    public static final int val_refresh = 0x7f07004c;
    public static final int val_remark = 0x7f070025;
    public static final int val_report = 0x7f070051;
    public static final int val_report_simply_details = 0x7f070054;
    public static final int val_reprint = 0x7f070031;
    public static final int val_resit_block = 0x7f07002d;
    public static final int val_resit_lock = 0x7f07002c;
    public static final int val_restrict_bet = 0x7f07001c;
    public static final int val_result = 0x7f070046;
    public static final int val_save = 0x7f070023;
    public static final int val_save_as = 0x7f070020;
    public static final int val_save_complete = 0x7f070063;
    public static final int val_search = 0x7f070096;
    public static final int val_search1 = 0x7f070057;
    public static final int val_search_no = 0x7f070033;
    public static final int val_select = 0x7f070097;
    public static final int val_send = 0x7f070056;
    public static final int val_set_default = 0x7f07007b;
    public static final int val_setting = 0x7f070065;
    public static final int val_setting_banker = 0x7f070068;
    public static final int val_shortcut = 0x7f07009f;
    public static final int val_shortcut_list = 0x7f0700a0;
    /**
     * val_size_normal, val_size_large and val_size_extreme hold 0x7f07009c to 0x7f07009e, right
     * after val_print_size at 0x7f07009b. Adding a size index 0 to 2 to val_size_normal picks
     * among them; index 2 gives val_size_extreme.
     */
    public static final int val_size_extreme = 0x7f07009e;
    public static final int val_size_large = 0x7f07009d;
    public static final int val_size_normal = 0x7f07009c;
    /**
     * The nine SMS strings run gap-free from val_sms_sent (0x7f0700bc) to val_sms_print
     * (0x7f0700c4). val_paste at 0x7f0700c5, directly after them, is the highest id in this table.
     */
    public static final int val_sms = 0x7f0700c3;
    public static final int val_sms_deliver = 0x7f0700c1;
    public static final int val_sms_error_deliver = 0x7f0700c2;
    public static final int val_sms_error_pdu = 0x7f0700bf;
    public static final int val_sms_error_radio = 0x7f0700c0;
    public static final int val_sms_error_service = 0x7f0700be;
    public static final int val_sms_fail = 0x7f0700bd;
    public static final int val_sms_print = 0x7f0700c4;
    public static final int val_sms_sent = 0x7f0700bc;
    public static final int val_starters = 0x7f07004a;
    public static final int val_statistics = 0x7f070050;
    public static final int val_strike = 0x7f07004f;
    public static final int val_submit = 0x7f07005e;
    public static final int val_test_print = 0x7f070098;
    public static final int val_toto_5d = 0x7f07004d;
    public static final int val_toto_6d = 0x7f07004e;
    public static final int val_transfer = 0x7f070091;
    public static final int val_uid = 0x7f070012;
    public static final int val_up = 0x7f070021;
    public static final int val_update = 0x7f070024;
    public static final int val_upgrade = 0x7f070011;
    public static final int val_url = 0x7f070014;
    public static final int val_user = 0x7f07001b;
    public static final int val_user_status = 0x7f07008c;
    /**
     * val_user_status_0, val_user_status_1 and val_user_status_3 hold 0x7f07008d, 0x7f07008e and
     * 0x7f07008f, so the suffix is not an offset. val_user_status_0 plus 3 gives 0x7f070090, which
     * is val_credit, not val_user_status_3.
     */
    public static final int val_user_status_0 = 0x7f07008d;
    public static final int val_user_status_1 = 0x7f07008e;
    public static final int val_user_status_3 = 0x7f07008f;
    public static final int val_verify = 0x7f070062;
    public static final int val_void = 0x7f07002e;
    public static final int val_void_history = 0x7f070035;
    public static final int val_website = 0x7f070016;
    public static final int val_yes = 0x7f070002;
    public static final int version = 0x7f070006;
    public static final int welcome = 0x7f07000b;
}
