/*
 * Maps each drawable resource name to the int that Android resource lookups take, in the form
 * 0x7fTTEEEE: package byte 0x7f, type byte 0x02, which every field here shares, and a
 * four-hex-digit entry index. The entries run from 0x0000 to 0x006f with no gap, and each value
 * rises with its field name in alphabetical order, so the class holds 112 handles. The fields are
 * compile-time constants, so Java copies their values into any class that reads them, and a
 * changed value only reaches those readers once they are recompiled. Each value must agree with
 * the resource table packaged with the app, or a lookup returns a different image or throws a
 * not-found error.
 */
package com.android.win1222;

/**
 * Only static constants live here, so callers read them by class name and never need an instance.
 */
public final class R$drawable {
    /**
     * Lowest name alphabetically, so it takes index 0x0000, and each field after it adds one.
     */
    public static final int accept=0x7f020000;
    public static final int accmanager=0x7f020001;
    public static final int add_to_shopping_cart=0x7f020002;
    public static final int arrow_down=0x7f020003;
    public static final int arrow_right=0x7f020004;
    /**
     * Single-letter names fall into the same alphabetical run: b (0x0005) sorts after arrow_right
     * (0x0004) and before back_img_1 (0x0006) because a shorter name that is a prefix of another
     * comes first.
     */
    public static final int b=0x7f020005;
    public static final int back_img_1=0x7f020006;
    public static final int block=0x7f020007;
    /**
     * The five btn_ entries take 0x0008 to 0x000c in name order; code that stores these ints
     * instead of the names holds values tied to this exact table.
     */
    public static final int btn_black=0x7f020008;
    public static final int btn_blue=0x7f020009;
    public static final int btn_green=0x7f02000a;
    public static final int btn_red=0x7f02000b;
    public static final int btn_yellow=0x7f02000c;
    public static final int buy=0x7f02000d;
    public static final int calendar=0x7f02000e;
    public static final int cbb_dropdown=0x7f02000f;
    public static final int cbb_normal=0x7f020010;
    public static final int cctv=0x7f020011;
    public static final int click_arrow_right=0x7f020012;
    public static final int color_cursor=0x7f020013;
    public static final int delete=0x7f020014;
    public static final int delete_2=0x7f020015;
    public static final int devil=0x7f020016;
    public static final int download=0x7f020017;
    public static final int h=0x7f020018;
    public static final int heart=0x7f020019;
    public static final int help=0x7f02001a;
    /**
     * ic_launcher (0x001b) sorts before icon (0x001c) because '_' is 0x5f in ASCII and 'o' is
     * 0x6f.
     */
    public static final int ic_launcher=0x7f02001b;
    public static final int icon=0x7f02001c;
    public static final int iconri=0x7f02001d;
    public static final int insert_to_shopping_cart=0x7f02001e;
    public static final int k=0x7f02001f;
    public static final int key=0x7f020020;
    public static final int lock=0x7f020021;
    public static final int logo=0x7f020022;
    public static final int lst_normal=0x7f020023;
    public static final int m=0x7f020024;
    public static final int mag=0x7f020025;
    public static final int means=0x7f020026;
    public static final int n=0x7f020027;
    public static final int news=0x7f020028;
    public static final int note=0x7f020029;
    public static final int p=0x7f02002a;
    public static final int portfolio=0x7f02002b;
    /**
     * printer (0x002c) precedes printer_1 (0x002d) by the same prefix rule that places b before
     * back_img_1.
     */
    public static final int printer=0x7f02002c;
    public static final int printer_1=0x7f02002d;
    public static final int recycle=0x7f02002e;
    public static final int refresh=0x7f02002f;
    public static final int report=0x7f020030;
    public static final int result=0x7f020031;
    public static final int s=0x7f020032;
    public static final int sale=0x7f020033;
    public static final int save=0x7f020034;
    public static final int search=0x7f020035;
    public static final int setting=0x7f020036;
    public static final int skwin=0x7f020037;
    public static final int smile=0x7f020038;
    public static final int sms=0x7f020039;
    public static final int strike=0x7f02003a;
    /**
     * The sym_keyboard_ group spans 0x003b to 0x005c, 34 entries; the _d, _f and _n variants of
     * one key name are consecutive, for example the three 4a entries at 0x003b, 0x003c and 0x003d.
     */
    public static final int sym_keyboard_4a_d_en=0x7f02003b;
    public static final int sym_keyboard_4a_f_en=0x7f02003c;
    public static final int sym_keyboard_4a_n_en=0x7f02003d;
    public static final int sym_keyboard_a_d_en=0x7f02003e;
    public static final int sym_keyboard_a_f_en=0x7f02003f;
    public static final int sym_keyboard_a_n_en=0x7f020040;
    /**
     * The _cn and _en variants of a key and letter sit side by side, cn first: big_d_cn is 0x0041
     * and big_d_en is 0x0042.
     */
    public static final int sym_keyboard_big_d_cn=0x7f020041;
    public static final int sym_keyboard_big_d_en=0x7f020042;
    public static final int sym_keyboard_big_f_cn=0x7f020043;
    public static final int sym_keyboard_big_f_en=0x7f020044;
    public static final int sym_keyboard_big_n_cn=0x7f020045;
    public static final int sym_keyboard_big_n_en=0x7f020046;
    public static final int sym_keyboard_buy_cn=0x7f020047;
    public static final int sym_keyboard_buy_en=0x7f020048;
    public static final int sym_keyboard_c_d_en=0x7f020049;
    public static final int sym_keyboard_c_f_en=0x7f02004a;
    public static final int sym_keyboard_c_n_en=0x7f02004b;
    public static final int sym_keyboard_d_d_en=0x7f02004c;
    public static final int sym_keyboard_d_f_en=0x7f02004d;
    public static final int sym_keyboard_d_n_en=0x7f02004e;
    public static final int sym_keyboard_delete=0x7f02004f;
    public static final int sym_keyboard_delete_all=0x7f020050;
    public static final int sym_keyboard_done=0x7f020051;
    public static final int sym_keyboard_return=0x7f020052;
    /**
     * These search entries, like the space entries below, have only _d and _n variants and no
     * language suffix, so they form pairs, not triples.
     */
    public static final int sym_keyboard_search_d=0x7f020053;
    public static final int sym_keyboard_search_n=0x7f020054;
    public static final int sym_keyboard_small_d_cn=0x7f020055;
    public static final int sym_keyboard_small_d_en=0x7f020056;
    public static final int sym_keyboard_small_f_cn=0x7f020057;
    public static final int sym_keyboard_small_f_en=0x7f020058;
    public static final int sym_keyboard_small_n_cn=0x7f020059;
    public static final int sym_keyboard_small_n_en=0x7f02005a;
    public static final int sym_keyboard_space_d=0x7f02005b;
    public static final int sym_keyboard_space_n=0x7f02005c;
    public static final int t=0x7f02005d;
    public static final int telephone=0x7f02005e;
    public static final int toggle_no=0x7f02005f;
    public static final int toggle_yes=0x7f020060;
    public static final int transfer=0x7f020061;
    public static final int trash_can=0x7f020062;
    /**
     * The seven txt_ entries take 0x0063 to 0x0069 in name order, from txt_default up to
     * txt_selected.
     */
    public static final int txt_default=0x7f020063;
    public static final int txt_disabled=0x7f020064;
    public static final int txt_disabled_selected=0x7f020065;
    public static final int txt_entry=0x7f020066;
    public static final int txt_normal=0x7f020067;
    public static final int txt_pressed=0x7f020068;
    public static final int txt_selected=0x7f020069;
    public static final int up=0x7f02006a;
    public static final int user=0x7f02006b;
    public static final int w=0x7f02006c;
    public static final int win=0x7f02006d;
    public static final int winback=0x7f02006e;
    /**
     * Highest index of the type, 0x006f; any value from 0x7f020070 upward is outside this table.
     */
    public static final int yellow_mail=0x7f02006f;
}
