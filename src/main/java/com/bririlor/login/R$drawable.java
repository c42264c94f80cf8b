/*
 * Holds a read-only table of int constants, one per name, that can be used wherever an int
 * drawable identifier is expected, such as an Android view's image or background setter. Every
 * value is a compile-time constant whose upper half is 0x7f08 and whose lower half runs from
 * 0x0007 to 0x0556. The values rise strictly in declaration order, so no two names share a value,
 * and each is positive. Nothing here keeps mutable state or runs logic, so callers need no setup
 * and no call order. The only runtime behaviour is reading a field.
 */
package com.bririlor.login;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated, and every use goes through the static fields. The '$' is an ordinary Java
 * identifier character, so R$drawable is a normal top-level class name here. Each field is a
 * constant variable, so the Java compiler copies its value into every class that reads it. If a
 * value changes, callers compiled earlier keep the old number until they are recompiled too.
 */
public final class R$drawable {
  /**
   * Smallest value in the table: 0x7f080007 is 2130706432 + 524288 + 7 = 2131230727 in decimal.
   * Its top byte 0x7f is below 0x80, so the sign bit is clear and every value here, which shares
   * that byte, is a positive int. Code that uses a negative number or 0 as a "no drawable" marker
   * therefore cannot collide with any value in this table.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  /**
   * The values from 0x7f080007 up to 0x7f080055 run without a break. Each name in this opening
   * block is exactly one higher than the one before, so this field is 0x7f080008.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_material_anim = 0x7f08000b;

  /**
   * The trailing _000 and _015 in this pair are only characters of the name. They hold 0x7f08000c
   * and 0x7f08000d, one apart, so no arithmetic on the suffix reaches the value.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_material_anim = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  /**
   * The suffixes _00001 and _00012 differ by eleven, but the two fields hold adjacent values,
   * 0x7f080014 and 0x7f080015. Their order follows the characters of the names, not the number the
   * suffix seems to show.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

  public static final int abc_cab_background_internal_bg = 0x7f080016;

  public static final int abc_cab_background_top_material = 0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

  /**
   * Resource-loading calls such as Resources.getDrawable take an int like this one. The lookup
   * resolves the number against the packaged resource table at runtime. An int the table does not
   * contain makes that call throw Resources.NotFoundException.
   */
  public static final int abc_control_background_material = 0x7f080019;

  public static final int abc_dialog_material_background = 0x7f08001a;

  public static final int abc_edit_text_material = 0x7f08001b;

  public static final int abc_ic_ab_back_material = 0x7f08001c;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

  public static final int abc_ic_clear_material = 0x7f08001e;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

  public static final int abc_ic_go_search_api_material = 0x7f080020;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

  /**
   * These fields are constant expressions, so they can serve directly as case labels in a switch
   * over an int identifier. Because every value differs, a switch over any set of these names
   * never has duplicate labels.
   */
  public static final int abc_ic_menu_overflow_material = 0x7f080023;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

  public static final int abc_ic_search_api_material = 0x7f080027;

  public static final int abc_ic_voice_search_api_material = 0x7f080028;

  public static final int abc_item_background_holo_dark = 0x7f080029;

  public static final int abc_item_background_holo_light = 0x7f08002a;

  public static final int abc_list_divider_material = 0x7f08002b;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;

  public static final int abc_list_focused_holo = 0x7f08002d;

  public static final int abc_list_longpressed_holo = 0x7f08002e;

  public static final int abc_list_pressed_holo_dark = 0x7f08002f;

  public static final int abc_list_pressed_holo_light = 0x7f080030;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080034;

  public static final int abc_list_selector_holo_dark = 0x7f080035;

  public static final int abc_list_selector_holo_light = 0x7f080036;

  /**
   * Neighbouring names sharing a stem, such as abc_list_selector_holo_light (0x7f080036) and
   * abc_menu_hardkey_panel_mtrl_mult (0x7f080037), get consecutive values only because nothing
   * falls between them here. The table defines no grouping beyond that order.
   */
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;

  public static final int abc_popup_background_mtrl_mult = 0x7f080038;

  public static final int abc_ratingbar_indicator_material = 0x7f080039;

  public static final int abc_ratingbar_material = 0x7f08003a;

  public static final int abc_ratingbar_small_material = 0x7f08003b;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;

  public static final int abc_seekbar_thumb_material = 0x7f080041;

  public static final int abc_seekbar_tick_mark_material = 0x7f080042;

  public static final int abc_seekbar_track_material = 0x7f080043;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;

  public static final int abc_spinner_textfield_background_material = 0x7f080045;

  public static final int abc_star_black_48dp = 0x7f080046;

  public static final int abc_star_half_black_48dp = 0x7f080047;

  public static final int abc_switch_thumb_material = 0x7f080048;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080049;

  public static final int abc_tab_indicator_material = 0x7f08004a;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;

  public static final int abc_text_cursor_material = 0x7f08004c;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;

  public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;

  public static final int abc_textfield_search_material = 0x7f080054;

  /**
   * Last entry of the unbroken opening run, at 0x7f080055. The next field jumps to 0x7f080059, so
   * 0x7f080056 through 0x7f080058 belong to no name in this class. Code that walks from one value
   * to the next cannot assume the series is contiguous.
   */
  public static final int abc_vector_test = 0x7f080055;

  /**
   * add_normal (0x7f080059) and add_selected (0x7f08005a) are adjacent. Each still names its own
   * resource, so code that switches between the two states must pick the field explicitly rather
   * than add one.
   */
  public static final int add_normal = 0x7f080059;

  public static final int add_selected = 0x7f08005a;

  /**
   * This value is 0x7f08005c, two above add_selected at 0x7f08005a. The value 0x7f08005b sits
   * between them but is not assigned to any name in this class.
   */
  public static final int app_checkbox_style = 0x7f08005c;

  public static final int app_cursor_color = 0x7f08005d;

  /**
   * This field starts at 0x7f08006b, while the previous field is 0x7f08005d. The thirteen values
   * 0x7f08005e through 0x7f08006a are skipped, which is the widest break so far in the table.
   */
  public static final int authsdk_bg_loading_dialog = 0x7f08006b;

  public static final int authsdk_checkbox_checked_bg = 0x7f08006c;

  public static final int authsdk_checkbox_uncheck_bg = 0x7f08006d;

  public static final int authsdk_dialog_login_btn_bg = 0x7f08006e;

  public static final int authsdk_dialog_shape_corner = 0x7f08006f;

  public static final int authsdk_load_dot_white = 0x7f080070;

  public static final int authsdk_privacy_btn = 0x7f080071;

  public static final int authsdk_privacy_btn_normal = 0x7f080072;

  public static final int authsdk_privacy_btn_press = 0x7f080073;

  public static final int authsdk_privacyclose_bg = 0x7f080074;

  public static final int authsdk_return_bg = 0x7f080075;

  public static final int authsdk_waiting_icon = 0x7f080076;

  /**
   * avd_hide_password (0x7f080077) and avd_show_password (0x7f080078) are consecutive. Their order
   * comes from "h" sorting before "s", not from any on/off meaning.
   */
  public static final int avd_hide_password = 0x7f080077;

  public static final int avd_show_password = 0x7f080078;

  /**
   * Holds 0x7f08007a, skipping 0x7f080079 after avd_show_password. The name is kept exactly as
   * declared.
   */
  public static final int baozha = 0x7f08007a;

  /**
   * The jump from baozha at 0x7f08007a to here at 0x7f0800a7 skips 44 values, 0x7f08007b through
   * 0x7f0800a6. Code must not count entries to derive these numbers.
   */
  public static final int beauty_seekbar_progress = 0x7f0800a7;

  public static final int bg_back_button = 0x7f0800ac;

  public static final int bg_beauty_seek_bar = 0x7f0800ad;

  public static final int bg_call_price_seek_bar = 0x7f0800af;

  /**
   * Starts the longest unbroken run in the table. The 171 fields from here through
   * bg_corner_radius_search_18 take every value from 0x7f0800b0 to 0x7f08015a, since 0x15a − 0xb0
   * + 1 = 171. In decimal this first one is 2131230720 + 176 = 2131230896.
   */
  public static final int bg_corner_radius_000000_15_66ffffff_1 = 0x7f0800b0;

  public static final int bg_corner_radius_000000_30_fffff_1 = 0x7f0800b1;

  public static final int bg_corner_radius_000000_8_fe4d7f_1 = 0x7f0800b2;

  public static final int bg_corner_radius_00acf8_8 = 0x7f0800b3;

  public static final int bg_corner_radius_00d168_8 = 0x7f0800b4;

  public static final int bg_corner_radius_00d55b_8 = 0x7f0800b5;

  /**
   * The segments after the prefix, such as 00ffffff_15_16333333_1, are only characters of the
   * name. The value 0x7f0800b6 comes from the field's position in the run, not from those digits.
   */
  public static final int bg_corner_radius_00ffffff_15_16333333_1 = 0x7f0800b6;

  public static final int bg_corner_radius_00ffffff_16_0_0_16_16333333_1 = 0x7f0800b7;

  public static final int bg_corner_radius_00ffffff_16_16_16_16_16333333_1 = 0x7f0800b8;

  public static final int bg_corner_radius_01c1c3_all = 0x7f0800b9;

  public static final int bg_corner_radius_02a9f1_8 = 0x7f0800ba;

  public static final int bg_corner_radius_060086e1_8 = 0x7f0800bb;

  public static final int bg_corner_radius_06ff5969_8 = 0x7f0800bc;

  public static final int bg_corner_radius_0868a9ff_4 = 0x7f0800bd;

  public static final int bg_corner_radius_089a59ff_4 = 0x7f0800be;

  public static final int bg_corner_radius_08ffa63a_4 = 0x7f0800bf;

  /**
   * bg_corner_radius_08ffffff (0x7f0800c0) and bg_corner_radius_0fffff (0x7f0800c1) differ only in
   * their name text. Their order follows character comparison: "8" sorts before "f".
   */
  public static final int bg_corner_radius_08ffffff = 0x7f0800c0;

  public static final int bg_corner_radius_0fffff = 0x7f0800c1;

  public static final int bg_corner_radius_11d9a3_23 = 0x7f0800c2;

  public static final int bg_corner_radius_12000000_14 = 0x7f0800c3;

  public static final int bg_corner_radius_12000000_16 = 0x7f0800c4;

  public static final int bg_corner_radius_12000000_26 = 0x7f0800c5;

  /**
   * The _0_0_6_6 and _0_0_8_8 variants hold 0x7f0800c6 and 0x7f0800c7. The next field, _14, holds
   * 0x7f0800c8 even though 14 is larger than both, because the comparison is by characters, "0"
   * before "1".
   */
  public static final int bg_corner_radius_12ff5969_0_0_6_6 = 0x7f0800c6;

  public static final int bg_corner_radius_12ff5969_0_0_8_8 = 0x7f0800c7;

  public static final int bg_corner_radius_12ff5969_14 = 0x7f0800c8;

  public static final int bg_corner_radius_1400c48f_14 = 0x7f0800c9;

  public static final int bg_corner_radius_14ff5969_14 = 0x7f0800ca;

  public static final int bg_corner_radius_14ff5969_19 = 0x7f0800cb;

  public static final int bg_corner_radius_14ff5969_4 = 0x7f0800cc;

  public static final int bg_corner_radius_16ffffff_0_6_0_6 = 0x7f0800cd;

  public static final int bg_corner_radius_16ffffff_0_8_0_8 = 0x7f0800ce;

  /**
   * The word "top" in the name has no counterpart in the value. 0x7f0800cf is simply the next slot
   * after bg_corner_radius_16ffffff_0_8_0_8 at 0x7f0800ce.
   */
  public static final int bg_corner_radius_1d1726_top_12 = 0x7f0800cf;

  public static final int bg_corner_radius_1f000000_16 = 0x7f0800d0;

  public static final int bg_corner_radius_1f333333_center_000000_12 = 0x7f0800d1;

  public static final int bg_corner_radius_1fffffff_6 = 0x7f0800d2;

  public static final int bg_corner_radius_24000000_8 = 0x7f0800d3;

  public static final int bg_corner_radius_24972bf3_8_972bf3_1 = 0x7f0800d4;

  public static final int bg_corner_radius_24ffffff_0_0_8_8 = 0x7f0800d5;

  public static final int bg_corner_radius_282421_top_12 = 0x7f0800d6;

  public static final int bg_corner_radius_29ffffff_0_0_6_6 = 0x7f0800d7;

  public static final int bg_corner_radius_2baff3_24 = 0x7f0800d8;

  public static final int bg_corner_radius_333333_4 = 0x7f0800d9;

  public static final int bg_corner_radius_342944_20 = 0x7f0800da;

  public static final int bg_corner_radius_3dff83a4_12_00000000_1 = 0x7f0800db;

  public static final int bg_corner_radius_3f3935_20 = 0x7f0800dc;

  public static final int bg_corner_radius_4d000000_14 = 0x7f0800dd;

  public static final int bg_corner_radius_60f6f6f6_3 = 0x7f0800de;

  public static final int bg_corner_radius_65345f_6 = 0x7f0800df;

  public static final int bg_corner_radius_66d8d8d8_24 = 0x7f0800e0;

  public static final int bg_corner_radius_68a9ff_11 = 0x7f0800e1;

  public static final int bg_corner_radius_8584f4_11 = 0x7f0800e2;

  /**
   * One of the few entries in this run without a trailing number, at 0x7f0800e3. It still falls in
   * the unbroken run, directly between 0x7f0800e2 and 0x7f0800e4.
   */
  public static final int bg_corner_radius_8beb75 = 0x7f0800e3;

  public static final int bg_corner_radius_90000000_8 = 0x7f0800e4;

  public static final int bg_corner_radius_972bf3_center_000000_12 = 0x7f0800e5;

  public static final int bg_corner_radius_b867ff_all = 0x7f0800e6;

  public static final int bg_corner_radius_black60_11 = 0x7f0800e7;

  public static final int bg_corner_radius_blue_16_0_16_16 = 0x7f0800e8;

  public static final int bg_corner_radius_blue_all = 0x7f0800e9;

  public static final int bg_corner_radius_c759ff_23 = 0x7f0800ea;

  public static final int bg_corner_radius_cccccc_14_00000000_1 = 0x7f0800eb;

  public static final int bg_corner_radius_e72975_1 = 0x7f0800ec;

  public static final int bg_corner_radius_eeeeee_10 = 0x7f0800ed;

  public static final int bg_corner_radius_f3528f_26 = 0x7f0800ee;

  /**
   * The bg_corner_radius_f6f6f6 group runs through twelve consecutive values from 0x7f0800ef (_11)
   * to 0x7f0800fa (_6), then ends at 0x7f0800fb (_8). Sorting is by characters, so _20
   * (0x7f0800f5) through _24 (0x7f0800f8) come before _4 (0x7f0800f9). A larger suffix does not
   * mean a larger value.
   */
  public static final int bg_corner_radius_f6f6f6_11 = 0x7f0800ef;

  public static final int bg_corner_radius_f6f6f6_12 = 0x7f0800f0;

  public static final int bg_corner_radius_f6f6f6_14 = 0x7f0800f1;

  public static final int bg_corner_radius_f6f6f6_15 = 0x7f0800f2;

  public static final int bg_corner_radius_f6f6f6_16 = 0x7f0800f3;

  public static final int bg_corner_radius_f6f6f6_18 = 0x7f0800f4;

  public static final int bg_corner_radius_f6f6f6_20 = 0x7f0800f5;

  public static final int bg_corner_radius_f6f6f6_21 = 0x7f0800f6;

  public static final int bg_corner_radius_f6f6f6_23 = 0x7f0800f7;

  public static final int bg_corner_radius_f6f6f6_24 = 0x7f0800f8;

  /**
   * _4 lands at 0x7f0800f9, after _24 at 0x7f0800f8. Turning the suffix into an index, for example
   * base plus 4, would land on the wrong field.
   */
  public static final int bg_corner_radius_f6f6f6_4 = 0x7f0800f9;

  public static final int bg_corner_radius_f6f6f6_6 = 0x7f0800fa;

  public static final int bg_corner_radius_f6f6f6_8 = 0x7f0800fb;

  public static final int bg_corner_radius_f9ecff99_8 = 0x7f0800fc;

  public static final int bg_corner_radius_fa2c7d_10_fffff_1 = 0x7f0800fd;

  public static final int bg_corner_radius_fde6c5_16 = 0x7f0800fe;

  public static final int bg_corner_radius_fe6fd4_4 = 0x7f0800ff;

  public static final int bg_corner_radius_ff07ca95_0_6_0_6 = 0x7f080100;

  public static final int bg_corner_radius_ff1d1726_8 = 0x7f080101;

  public static final int bg_corner_radius_ff1d1726_8_6ffffff_1 = 0x7f080102;

  public static final int bg_corner_radius_ff2a2432_8 = 0x7f080103;

  public static final int bg_corner_radius_ff3ec7fa_11 = 0x7f080104;

  public static final int bg_corner_radius_ff5969_10_00000000_1 = 0x7f080105;

  /**
   * bg_corner_radius_ff5969_14 is 0x7f080106, and _14_00000000_1 follows at 0x7f080107. Adding
   * segments to a name places it directly after the shorter name it starts with.
   */
  public static final int bg_corner_radius_ff5969_14 = 0x7f080106;

  public static final int bg_corner_radius_ff5969_14_00000000_1 = 0x7f080107;

  public static final int bg_corner_radius_ff5969_14_14_14_0 = 0x7f080108;

  public static final int bg_corner_radius_ff5969_16 = 0x7f080109;

  public static final int bg_corner_radius_ff5969_19 = 0x7f08010a;

  public static final int bg_corner_radius_ff5969_23 = 0x7f08010b;

  public static final int bg_corner_radius_ff5969_30 = 0x7f08010c;

  /**
   * _4 (0x7f08010d) and _4_1 (0x7f08010e) are two separate names with separate values. Neither is
   * a variant index of the other in this table.
   */
  public static final int bg_corner_radius_ff5969_4 = 0x7f08010d;

  public static final int bg_corner_radius_ff5969_4_1 = 0x7f08010e;

  public static final int bg_corner_radius_ff5969_6 = 0x7f08010f;

  public static final int bg_corner_radius_ff5969_8 = 0x7f080110;

  /**
   * _8_0_8_0 holds 0x7f080111 and _9 holds 0x7f080112. The character comparison puts "8" before
   * "9" regardless of how many segments follow.
   */
  public static final int bg_corner_radius_ff5969_8_0_8_0 = 0x7f080111;

  public static final int bg_corner_radius_ff5969_9 = 0x7f080112;

  public static final int bg_corner_radius_ff6892_11 = 0x7f080113;

  public static final int bg_corner_radius_ff6892_31 = 0x7f080114;

  public static final int bg_corner_radius_ff6892_8 = 0x7f080115;

  public static final int bg_corner_radius_ff707e_23 = 0x7f080116;

  public static final int bg_corner_radius_ff7c9b_11 = 0x7f080117;

  public static final int bg_corner_radius_ff7c9b_9 = 0x7f080118;

  public static final int bg_corner_radius_ff9040_16_0_0_0 = 0x7f080119;

  public static final int bg_corner_radius_ff9040_16_0_16_16 = 0x7f08011a;

  public static final int bg_corner_radius_ff90531a_3 = 0x7f08011b;

  public static final int bg_corner_radius_ff90531a_4_1 = 0x7f08011c;

  public static final int bg_corner_radius_ff9c59_23 = 0x7f08011d;

  public static final int bg_corner_radius_ffa669_23 = 0x7f08011e;

  /**
   * The _all suffix is plain name text. The value 0x7f08011f follows the _23 variant of the same
   * colour stem at 0x7f08011e.
   */
  public static final int bg_corner_radius_ffa669_all = 0x7f08011f;

  public static final int bg_corner_radius_ffdce0_10 = 0x7f080120;

  public static final int bg_corner_radius_ffebebeb_30_ffd8d8d8_1 = 0x7f080121;

  public static final int bg_corner_radius_ffeeeeee_0_0_16_16 = 0x7f080122;

  public static final int bg_corner_radius_fff0b868_8 = 0x7f080123;

  public static final int bg_corner_radius_fff3daff_8 = 0x7f080124;

  public static final int bg_corner_radius_fff5969_15 = 0x7f080125;

  public static final int bg_corner_radius_fff6f6f6_0_0_16_16 = 0x7f080126;

  public static final int bg_corner_radius_fffbdb9f_27 = 0x7f080127;

  public static final int bg_corner_radius_fffce5d4_0_0_16_16 = 0x7f080128;

  public static final int bg_corner_radius_ffff217b_23 = 0x7f080129;

  public static final int bg_corner_radius_ffff4878_12 = 0x7f08012a;

  public static final int bg_corner_radius_ffff4878_21 = 0x7f08012b;

  public static final int bg_corner_radius_ffff4878_8_8_0_0 = 0x7f08012c;

  public static final int bg_corner_radius_ffff5969_2_00000000_2 = 0x7f08012d;

  public static final int bg_corner_radius_ffff6e7d_14 = 0x7f08012e;

  public static final int bg_corner_radius_ffff7641_0_0_12_12 = 0x7f08012f;

  public static final int bg_corner_radius_ffff7d89_21_00000000_1 = 0x7f080130;

  public static final int bg_corner_radius_ffffdfd2_12 = 0x7f080131;

  public static final int bg_corner_radius_ffffe1b6_8 = 0x7f080132;

  public static final int bg_corner_radius_ffffe5b4_8 = 0x7f080133;

  public static final int bg_corner_radius_ffffeaf0_0_0_8_8 = 0x7f080134;

  public static final int bg_corner_radius_ffffebef_4 = 0x7f080135;

  public static final int bg_corner_radius_ffffedef_10 = 0x7f080136;

  /**
   * The longest multi-segment name in this stretch still gets one ordinary value, 0x7f080137.
   * Segment count has no effect on the value beyond the ordering.
   */
  public static final int bg_corner_radius_ffffedef_ffffabd7_1_ffffa6a6 = 0x7f080137;

  public static final int bg_corner_radius_ffffff_0_0_6_6 = 0x7f080138;

  public static final int bg_corner_radius_ffffff_0_14_14_14 = 0x7f080139;

  public static final int bg_corner_radius_ffffff_0_16_0_0 = 0x7f08013a;

  public static final int bg_corner_radius_ffffff_0_16_16_16 = 0x7f08013b;

  public static final int bg_corner_radius_ffffff_10 = 0x7f08013c;

  /**
   * _10 (0x7f08013c), _100 (0x7f08013d), _100_0_0_100 (0x7f08013e) and _11_11_11_0 (0x7f08013f)
   * are consecutive. This shows that "10" and "100" both sort before "11".
   */
  public static final int bg_corner_radius_ffffff_100 = 0x7f08013d;

  public static final int bg_corner_radius_ffffff_100_0_0_100 = 0x7f08013e;

  public static final int bg_corner_radius_ffffff_11_11_11_0 = 0x7f08013f;

  public static final int bg_corner_radius_ffffff_12 = 0x7f080140;

  public static final int bg_corner_radius_ffffff_13 = 0x7f080141;

  public static final int bg_corner_radius_ffffff_14 = 0x7f080142;

  public static final int bg_corner_radius_ffffff_14_ff727b_1 = 0x7f080143;

  public static final int bg_corner_radius_ffffff_16 = 0x7f080144;

  public static final int bg_corner_radius_ffffff_16_0_16_16 = 0x7f080145;

  public static final int bg_corner_radius_ffffff_16_16_0_0 = 0x7f080146;

  public static final int bg_corner_radius_ffffff_18 = 0x7f080147;

  public static final int bg_corner_radius_ffffff_23 = 0x7f080148;

  public static final int bg_corner_radius_ffffff_24 = 0x7f080149;

  public static final int bg_corner_radius_ffffff_6 = 0x7f08014a;

  public static final int bg_corner_radius_ffffff_7 = 0x7f08014b;

  public static final int bg_corner_radius_ffffff_8 = 0x7f08014c;

  /**
   * The _bottom and _top names of the ffffff stem sit after all of its numeric variants, from
   * 0x7f08014d onward. Letters sort after digits in the character order that sets positions here.
   */
  public static final int bg_corner_radius_ffffff_bottom_10 = 0x7f08014d;

  public static final int bg_corner_radius_ffffff_bottom_16 = 0x7f08014e;

  public static final int bg_corner_radius_ffffff_top_12 = 0x7f08014f;

  public static final int bg_corner_radius_ffffff_top_16 = 0x7f080150;

  public static final int bg_corner_radius_ffffff_top_22 = 0x7f080151;

  public static final int bg_corner_radius_hobby = 0x7f080152;

  public static final int bg_corner_radius_lb_rb_fff42272_9 = 0x7f080153;

  public static final int bg_corner_radius_lt_lb_32000000_100 = 0x7f080154;

  /**
   * The spelling pay_seleced and pay_unseleced is the exact field name. Callers must write it this
   * way, since a differently spelled reference would not compile.
   */
  public static final int bg_corner_radius_pay_seleced = 0x7f080155;

  public static final int bg_corner_radius_pay_unseleced = 0x7f080156;

  public static final int bg_corner_radius_pink_0_16_16_16 = 0x7f080157;

  public static final int bg_corner_radius_pink_16_0_16_16 = 0x7f080158;

  public static final int bg_corner_radius_s1_fffbdb9f_c8_fff46261 = 0x7f080159;

  /**
   * Ends the 171-value unbroken run at 0x7f08015a. The next field, bg_curl_content, is 0x7f08015b
   * and keeps the count going, but bg_float_mask after it skips two values.
   */
  public static final int bg_corner_radius_search_18 = 0x7f08015a;

  public static final int bg_curl_content = 0x7f08015b;

  /**
   * bg_float_mask is 0x7f08015e, so 0x7f08015c and 0x7f08015d have no name here. From this field
   * the values run unbroken again up to 0x7f08017c.
   */
  public static final int bg_float_mask = 0x7f08015e;

  public static final int bg_gradual_9a59ff_left_25 = 0x7f08015f;

  public static final int bg_gradual_cccccc_21 = 0x7f080160;

  public static final int bg_gradual_cccccc_31 = 0x7f080161;

  public static final int bg_gradual_f6f6f6_16_1 = 0x7f080162;

  public static final int bg_gradual_ff5969_16_1 = 0x7f080163;

  public static final int bg_gradual_ff5969_4_1 = 0x7f080164;

  public static final int bg_gradual_ff972bf3_4_1 = 0x7f080165;

  public static final int bg_gradual_fff42272_8_1 = 0x7f080166;

  public static final int bg_gradual_lr_21e47c_00d5ff_23 = 0x7f080167;

  /**
   * Like its neighbours, this field's value 0x7f080168 comes only from its place in the sequence.
   * The hex-looking segments in the name are not read by any code shown here.
   */
  public static final int bg_gradual_lr_3a1902_000000 = 0x7f080168;

  public static final int bg_gradual_lr_62aeff_d77dff_25 = 0x7f080169;

  public static final int bg_gradual_lr_6900c4_270080_10 = 0x7f08016a;

  public static final int bg_gradual_lr_b670ff_677cff_30 = 0x7f08016b;

  public static final int bg_gradual_lr_b84cf1_ff84d6_8 = 0x7f08016c;

  public static final int bg_gradual_lr_be86e4_8a4ec5_11 = 0x7f08016d;

  /**
   * The c856fa_972bf3 family runs from _0 at 0x7f08016e to _6 at 0x7f08017c. Its order is by
   * characters: _0, _10, _12, _15, _16, _20, _21, _23, _24, _26, _3, _30, _30_press, _4, _6.
   */
  public static final int bg_gradual_lr_c856fa_972bf3_0 = 0x7f08016e;

  public static final int bg_gradual_lr_c856fa_972bf3_10 = 0x7f08016f;

  public static final int bg_gradual_lr_c856fa_972bf3_12 = 0x7f080170;

  public static final int bg_gradual_lr_c856fa_972bf3_15 = 0x7f080171;

  public static final int bg_gradual_lr_c856fa_972bf3_16 = 0x7f080172;

  public static final int bg_gradual_lr_c856fa_972bf3_20 = 0x7f080173;

  public static final int bg_gradual_lr_c856fa_972bf3_21 = 0x7f080174;

  public static final int bg_gradual_lr_c856fa_972bf3_23 = 0x7f080175;

  public static final int bg_gradual_lr_c856fa_972bf3_24 = 0x7f080176;

  public static final int bg_gradual_lr_c856fa_972bf3_26 = 0x7f080177;

  public static final int bg_gradual_lr_c856fa_972bf3_3 = 0x7f080178;

  public static final int bg_gradual_lr_c856fa_972bf3_30 = 0x7f080179;

  /**
   * _30_press (0x7f08017a) sits right after _30 (0x7f080179) because its name extends _30. The two
   * are unrelated values as far as this table goes.
   */
  public static final int bg_gradual_lr_c856fa_972bf3_30_press = 0x7f08017a;

  public static final int bg_gradual_lr_c856fa_972bf3_4 = 0x7f08017b;

  public static final int bg_gradual_lr_c856fa_972bf3_6 = 0x7f08017c;

  /**
   * Holds 0x7f08017e. The value 0x7f08017d, between the _6 variant and this one, belongs to no
   * name in this class.
   */
  public static final int bg_gradual_lr_c856fa_972bf3_line_6 = 0x7f08017e;

  public static final int bg_gradual_lr_d984ff_9a59ff_12 = 0x7f08017f;

  public static final int bg_gradual_lr_dadada_a3a3a3_23 = 0x7f080180;

  public static final int bg_gradual_lr_dd24ea_9904a2_10 = 0x7f080181;

  public static final int bg_gradual_lr_f31b70_ff5581_0_8_0_8 = 0x7f080182;

  public static final int bg_gradual_lr_ff217b_ffbe49 = 0x7f080183;

  public static final int bg_gradual_lr_ff217b_ffbe49_14 = 0x7f080184;

  public static final int bg_gradual_lr_ff217b_ffbe49_21 = 0x7f080185;

  public static final int bg_gradual_lr_ff217b_ffbe49_3 = 0x7f080186;

  public static final int bg_gradual_lr_ff217b_ffbe49_8 = 0x7f080187;

  public static final int bg_gradual_lr_ff5353_ffff8562 = 0x7f080188;

  public static final int bg_gradual_lr_ff6654 = 0x7f080189;

  public static final int bg_gradual_lr_ff9d1e_ffe259_8 = 0x7f08018a;

  public static final int bg_gradual_lr_ffb14c_ff0fc5_23 = 0x7f08018b;

  public static final int bg_gradual_lr_ffc2be_ec4e4d_12 = 0x7f08018c;

  public static final int bg_gradual_lr_ffc2be_ff5969_12 = 0x7f08018d;

  /**
   * The two ffff217b_fff9556 variants differ only in _0_6_0_6 versus _0_8_0_8. They hold
   * 0x7f08018e and 0x7f08018f, adjacent by character order.
   */
  public static final int bg_gradual_lr_ffff217b_fff9556_0_6_0_6 = 0x7f08018e;

  public static final int bg_gradual_lr_ffff217b_fff9556_0_8_0_8 = 0x7f08018f;

  public static final int bg_gradual_lr_ffff9797_ffff6c84_8 = 0x7f080190;

  public static final int bg_gradual_lr_ffffd87b_ffffb617_8 = 0x7f080191;

  public static final int bg_gradual_lr_ffffe8bb_fff0b868_8_0_8_0 = 0x7f080192;

  public static final int bg_gradual_lr_invite_bottom_bg = 0x7f080193;

  public static final int bg_gradual_lr_jianbian = 0x7f080194;

  public static final int bg_gradual_lr_price = 0x7f080195;

  public static final int bg_gradual_lr_tip_button_bg = 0x7f080196;

  public static final int bg_gradual_tb_92d1ff_59a4ff_25 = 0x7f080197;

  public static final int bg_gradual_tb_e32835_ff675c = 0x7f080198;

  public static final int bg_gradual_tb_f31b70_ff5581_6 = 0x7f080199;

  public static final int bg_gradual_tb_ffd395_ffa75c_25 = 0x7f08019a;

  /**
   * Jumps from 0x7f08019a to 0x7f08019f, so four values, 0x7f08019b through 0x7f08019e, are not
   * named here.
   */
  public static final int bg_log_seek_bar = 0x7f08019f;

  public static final int bg_main_bt = 0x7f0801a0;

  /**
   * Holds 0x7f0801a2. The next field, bg_popup_mask, is 0x7f0801a3, and the following
   * bg_quick_match_bg jumps to 0x7f0801a6.
   */
  public static final int bg_message_voice_unread_status = 0x7f0801a2;

  public static final int bg_popup_mask = 0x7f0801a3;

  public static final int bg_quick_match_bg = 0x7f0801a6;

  public static final int bg_request_headers = 0x7f0801a7;

  public static final int bg_response = 0x7f0801a8;

  public static final int bg_response_headers = 0x7f0801a9;

  /**
   * bg_transparent is 0x7f0801b0, after bg_response_headers at 0x7f0801a9. Six values are skipped
   * between them.
   */
  public static final int bg_transparent = 0x7f0801b0;

  public static final int bg_update_seek_bar = 0x7f0801b2;

  /**
   * bottom_line is 0x7f0801be, eleven past bg_update_seek_bar at 0x7f0801b2. From here the values
   * run unbroken through 0x7f0801d8.
   */
  public static final int bottom_line = 0x7f0801be;

  public static final int brvah_sample_footer_loading = 0x7f0801bf;

  public static final int brvah_sample_footer_loading_progress = 0x7f0801c0;

  public static final int bt_pressed_1 = 0x7f0801c1;

  public static final int btn_checkbox_checked_mtrl = 0x7f0801c2;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0801c3;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0801c4;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0801c5;

  public static final int btn_radio_off_mtrl = 0x7f0801c6;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0801c7;

  public static final int btn_radio_on_mtrl = 0x7f0801c8;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0801c9;

  public static final int caishen = 0x7f0801ca;

  public static final int cake = 0x7f0801cb;

  public static final int card_bg = 0x7f0801cc;

  /**
   * charge_tip_5000 (0x7f0801cd) comes before charge_tip_999 (0x7f0801ce) because "5" sorts before
   * "9". The numbers in the names say nothing about the relative values.
   */
  public static final int charge_tip_5000 = 0x7f0801cd;

  public static final int charge_tip_999 = 0x7f0801ce;

  public static final int check_bg = 0x7f0801cf;

  public static final int checkbox_checked = 0x7f0801d0;

  public static final int checkbox_unchecked = 0x7f0801d1;

  /**
   * Holds 0x7f0801d2, the value directly after checkbox_unchecked. Because the value is a
   * constant, a caller using it keeps 0x7f0801d2 inlined in its own compiled class.
   */
  public static final int custom_edit_cursor = 0x7f0801d2;

  public static final int design_bottom_navigation_item_background = 0x7f0801d3;

  public static final int design_fab_background = 0x7f0801d4;

  public static final int design_ic_visibility = 0x7f0801d5;

  public static final int design_ic_visibility_off = 0x7f0801d6;

  public static final int design_password_eye = 0x7f0801d7;

  public static final int design_snackbar_background = 0x7f0801d8;

  /**
   * empty_drawable is 0x7f0801da, which skips 0x7f0801d9 after design_snackbar_background. It is
   * still an ordinary non-zero identifier like every other entry.
   */
  public static final int empty_drawable = 0x7f0801da;

  /**
   * Starts a run of 29 consecutive values, 0x7f0801db through 0x7f0801f7, shared by all exo_
   * names. The count follows from 0x1f7 − 0x1db + 1 = 29.
   */
  public static final int exo_controls_fastforward = 0x7f0801db;

  public static final int exo_controls_fullscreen_enter = 0x7f0801dc;

  public static final int exo_controls_fullscreen_exit = 0x7f0801dd;

  public static final int exo_controls_next = 0x7f0801de;

  public static final int exo_controls_pause = 0x7f0801df;

  public static final int exo_controls_play = 0x7f0801e0;

  public static final int exo_controls_previous = 0x7f0801e1;

  public static final int exo_controls_repeat_all = 0x7f0801e2;

  public static final int exo_controls_repeat_off = 0x7f0801e3;

  public static final int exo_controls_repeat_one = 0x7f0801e4;

  public static final int exo_controls_rewind = 0x7f0801e5;

  public static final int exo_controls_shuffle = 0x7f0801e6;

  public static final int exo_edit_mode_logo = 0x7f0801e7;

  public static final int exo_icon_fastforward = 0x7f0801e8;

  public static final int exo_icon_next = 0x7f0801e9;

  public static final int exo_icon_pause = 0x7f0801ea;

  public static final int exo_icon_play = 0x7f0801eb;

  public static final int exo_icon_previous = 0x7f0801ec;

  public static final int exo_icon_rewind = 0x7f0801ed;

  /**
   * exo_icon_stop (0x7f0801ee) and exo_notification_stop (0x7f0801f7) are nine apart. The shared
   * word in their names does not put them next to each other, because ordering compares the names
   * from their first character.
   */
  public static final int exo_icon_stop = 0x7f0801ee;

  public static final int exo_icon_vr = 0x7f0801ef;

  public static final int exo_notification_fastforward = 0x7f0801f0;

  public static final int exo_notification_next = 0x7f0801f1;

  public static final int exo_notification_pause = 0x7f0801f2;

  public static final int exo_notification_play = 0x7f0801f3;

  public static final int exo_notification_previous = 0x7f0801f4;

  public static final int exo_notification_rewind = 0x7f0801f5;

  public static final int exo_notification_small_icon = 0x7f0801f6;

  public static final int exo_notification_stop = 0x7f0801f7;

  /**
   * The game_ names run from 0x7f0801f8 to 0x7f080203 without a break. Planet-like names are mixed
   * with game_coming and game_going in plain character order.
   */
  public static final int game_coming = 0x7f0801f8;

  public static final int game_coming_gif = 0x7f0801f9;

  public static final int game_earth = 0x7f0801fa;

  public static final int game_going = 0x7f0801fb;

  public static final int game_going_gif = 0x7f0801fc;

  /**
   * game_jupiter is 0x7f0801fd and game_mars is 0x7f0801fe. The earlier game_going_gif at
   * 0x7f0801fc shows that names containing "_gif" sort next to their shorter forms.
   */
  public static final int game_jupiter = 0x7f0801fd;

  public static final int game_mars = 0x7f0801fe;

  public static final int game_mercury = 0x7f0801ff;

  public static final int game_neptune = 0x7f080200;

  public static final int game_saturn = 0x7f080201;

  public static final int game_uranus = 0x7f080202;

  public static final int game_venus = 0x7f080203;

  /**
   * glasses holds 0x7f080205, so 0x7f080204 right after game_venus is not named. From here the run
   * continues unbroken to 0x7f08023b.
   */
  public static final int glasses = 0x7f080205;

  public static final int green_rect = 0x7f080206;

  public static final int green_trace = 0x7f080207;

  public static final int guanbi = 0x7f080208;

  public static final int home_top_bg = 0x7f080209;

  public static final int huangguan = 0x7f08020a;

  public static final int ic_arrow_down_24dp = 0x7f08020b;

  public static final int ic_blessing_bg = 0x7f08020c;

  /**
   * ic_blessing_count1 (0x7f08020d) and ic_blessing_count10 (0x7f08020e) are adjacent. A count2
   * would sort after count10, so the suffix is not an ordinal.
   */
  public static final int ic_blessing_count1 = 0x7f08020d;

  public static final int ic_blessing_count10 = 0x7f08020e;

  public static final int ic_blessing_enter = 0x7f08020f;

  public static final int ic_blessing_light = 0x7f080210;

  public static final int ic_blessing_s_pool_bg = 0x7f080211;

  public static final int ic_blessing_seat = 0x7f080212;

  public static final int ic_blessing_ss_pool_bg = 0x7f080213;

  public static final int ic_blessing_type_bg = 0x7f080214;

  /**
   * ic_blessing_type_s, _s_normal and _s_select take 0x7f080215 through 0x7f080217. The _ss trio
   * follows at 0x7f080218 through 0x7f08021a, which keeps each trio in a block of three.
   */
  public static final int ic_blessing_type_s = 0x7f080215;

  public static final int ic_blessing_type_s_normal = 0x7f080216;

  public static final int ic_blessing_type_s_select = 0x7f080217;

  public static final int ic_blessing_type_ss = 0x7f080218;

  public static final int ic_blessing_type_ss_normal = 0x7f080219;

  public static final int ic_blessing_type_ss_select = 0x7f08021a;

  public static final int ic_change_name = 0x7f08021b;

  public static final int ic_charm_add_hi_bg = 0x7f08021c;

  public static final int ic_charm_bg = 0x7f08021d;

  public static final int ic_charm_btn_bg = 0x7f08021e;

  public static final int ic_charm_btn_bg_alpha = 0x7f08021f;

  public static final int ic_charm_dialog = 0x7f080220;

  public static final int ic_charm_enter = 0x7f080221;

  public static final int ic_charm_hi = 0x7f080222;

  public static final int ic_charm_hi_tip = 0x7f080223;

  public static final int ic_charm_item_bg = 0x7f080224;

  /**
   * Each ic_charm name without _power is followed directly by its _power form: _jr at 0x7f080225
   * and _jr_power at 0x7f080226. The _ns, _th, _xb and _xx pairs follow the same pattern. The
   * table lays out that adjacency but does not promise it.
   */
  public static final int ic_charm_jr = 0x7f080225;

  public static final int ic_charm_jr_power = 0x7f080226;

  public static final int ic_charm_level_power = 0x7f080227;

  public static final int ic_charm_level_tip = 0x7f080228;

  public static final int ic_charm_level_type = 0x7f080229;

  public static final int ic_charm_level_type_bg = 0x7f08022a;

  public static final int ic_charm_level_type_bg_alpha = 0x7f08022b;

  public static final int ic_charm_ns = 0x7f08022c;

  public static final int ic_charm_ns_power = 0x7f08022d;

  public static final int ic_charm_search_bg = 0x7f08022e;

  public static final int ic_charm_search_selected = 0x7f08022f;

  public static final int ic_charm_th = 0x7f080230;

  public static final int ic_charm_th_power = 0x7f080231;

  public static final int ic_charm_top_bg = 0x7f080232;

  public static final int ic_charm_update_bg = 0x7f080233;

  public static final int ic_charm_value_bg = 0x7f080234;

  public static final int ic_charm_xb = 0x7f080235;

  public static final int ic_charm_xb_power = 0x7f080236;

  public static final int ic_charm_xx = 0x7f080237;

  public static final int ic_charm_xx_power = 0x7f080238;

  public static final int ic_clock_black_24dp = 0x7f080239;

  public static final int ic_comment = 0x7f08023a;

  public static final int ic_conversation_bg = 0x7f08023b;

  /**
   * ic_default_avatar is 0x7f08023d, so 0x7f08023c after ic_conversation_bg is unused by this
   * class.
   */
  public static final int ic_default_avatar = 0x7f08023d;

  public static final int ic_dynamic_more = 0x7f08023e;

  public static final int ic_empty_gift = 0x7f08023f;

  public static final int ic_empty_network = 0x7f080240;

  public static final int ic_empty_no_data_chat = 0x7f080241;

  public static final int ic_empty_no_data_heart = 0x7f080242;

  public static final int ic_empty_no_data_image = 0x7f080243;

  public static final int ic_empty_no_data_note = 0x7f080244;

  public static final int ic_empty_no_data_person = 0x7f080245;

  public static final int ic_empty_no_data_search = 0x7f080246;

  public static final int ic_empty_no_money = 0x7f080247;

  public static final int ic_empty_no_video = 0x7f080248;

  public static final int ic_empty_photo = 0x7f080249;

  public static final int ic_experience_bg = 0x7f08024a;

  /**
   * Starts at 0x7f08024c after ic_experience_bg at 0x7f08024a, so 0x7f08024b is not named here.
   * The next field, ic_gift_banner_women, is 0x7f08024d.
   */
  public static final int ic_gift_banner_man = 0x7f08024c;

  public static final int ic_gift_banner_women = 0x7f08024d;

  /**
   * ic_heart_beat is 0x7f080250, which skips 0x7f08024e and 0x7f08024f after ic_gift_banner_women.
   */
  public static final int ic_heart_beat = 0x7f080250;

  public static final int ic_hide_rich_level = 0x7f080251;

  public static final int ic_home_on_line = 0x7f080252;

  public static final int ic_intimacy_close = 0x7f080253;

  /**
   * ic_invite_dialog is 0x7f08025a, six past ic_intimacy_close at 0x7f080253.
   */
  public static final int ic_invite_dialog = 0x7f08025a;

  /**
   * ic_invite_wx_bg is 0x7f080269, fourteen past ic_invite_dialog at 0x7f08025a, with 0x7f08025b
   * through 0x7f080268 unassigned here. Deriving one name's value from another's position would
   * give the wrong drawable.
   */
  public static final int ic_invite_wx_bg = 0x7f080269;

  public static final int ic_issue_dynamic = 0x7f08026a;

  public static final int ic_keyboard_black_24dp = 0x7f08026b;

  public static final int ic_launcher_background = 0x7f08026c;

  public static final int ic_launcher_round = 0x7f08026d;

  public static final int ic_level_accelerate = 0x7f08026e;

  public static final int ic_liao_add = 0x7f08026f;

  public static final int ic_loading = 0x7f080270;

  public static final int ic_me_recharge_bg = 0x7f080271;

  public static final int ic_me_recharge_enter = 0x7f080272;

  public static final int ic_me_score = 0x7f080273;

  public static final int ic_me_vip_enter = 0x7f080274;

  /**
   * Holds 0x7f080276 and skips 0x7f080275 after ic_me_vip_enter at 0x7f080274. The four ic_mtrl_
   * names then run consecutively to 0x7f080279.
   */
  public static final int ic_mtrl_checked_circle = 0x7f080276;

  public static final int ic_mtrl_chip_checked_black = 0x7f080277;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080278;

  public static final int ic_mtrl_chip_close_circle = 0x7f080279;

  public static final int ic_notification = 0x7f08027a;

  /**
   * ic_one_novip_flag (0x7f08027b) sorts before ic_one_top_bg (0x7f08027c) and ic_one_vip_flag
   * (0x7f08027d), since "n" < "t" < "v". ic_one_vip_flag_1 follows at 0x7f08027e.
   */
  public static final int ic_one_novip_flag = 0x7f08027b;

  public static final int ic_one_top_bg = 0x7f08027c;

  public static final int ic_one_vip_flag = 0x7f08027d;

  public static final int ic_one_vip_flag_1 = 0x7f08027e;

  public static final int ic_popularity_bg = 0x7f08027f;

  public static final int ic_popularity_second_bg = 0x7f080280;

  public static final int ic_prize_back = 0x7f080281;

  public static final int ic_prize_continue = 0x7f080282;

  public static final int ic_prize_history_bg = 0x7f080283;

  public static final int ic_prize_history_title = 0x7f080284;

  public static final int ic_prize_light_bg = 0x7f080285;

  public static final int ic_prize_more = 0x7f080286;

  public static final int ic_prize_pool_bg = 0x7f080287;

  public static final int ic_prize_pool_type_bg = 0x7f080288;

  public static final int ic_prize_s_title = 0x7f080289;

  public static final int ic_prize_single = 0x7f08028a;

  public static final int ic_prize_ss_title = 0x7f08028b;

  public static final int ic_quick_match = 0x7f08028c;

  public static final int ic_quick_match_zs = 0x7f08028d;

  /**
   * ic_ranking_1, _2 and _3 hold 0x7f08028e, 0x7f08028f and 0x7f080290, so here ic_ranking_1 + 2
   * equals ic_ranking_3. That identity comes only from these current values.
   */
  public static final int ic_ranking_1 = 0x7f08028e;

  public static final int ic_ranking_2 = 0x7f08028f;

  public static final int ic_ranking_3 = 0x7f080290;

  public static final int ic_ranking_enter = 0x7f080291;

  public static final int ic_regal_bg = 0x7f080292;

  public static final int ic_regal_second_bg = 0x7f080293;

  public static final int ic_report_img_add = 0x7f080294;

  public static final int ic_scope_left = 0x7f080295;

  public static final int ic_scope_right = 0x7f080296;

  public static final int ic_score_title_bg = 0x7f080297;

  public static final int ic_second_selected_bg = 0x7f080298;

  public static final int ic_set_wx_bg = 0x7f080299;

  public static final int ic_show_rich_level = 0x7f08029a;

  public static final int ic_tv_wall_enter = 0x7f08029b;

  public static final int ic_tv_wall_normal = 0x7f08029c;

  public static final int ic_tv_wall_selected = 0x7f08029d;

  /**
   * Holds 0x7f0802a2, five past ic_tv_wall_selected at 0x7f08029d. The values 0x7f08029e through
   * 0x7f0802a1 carry no name in this class.
   */
  public static final int ic_vip_avatar_frame = 0x7f0802a2;

  public static final int ic_vip_bg = 0x7f0802a3;

  public static final int ic_vip_exclusive = 0x7f0802a4;

  public static final int ic_vip_guide_center = 0x7f0802a5;

  public static final int ic_vip_guide_left = 0x7f0802a6;

  public static final int ic_vip_guide_right = 0x7f0802a7;

  public static final int ic_vip_guide_vip = 0x7f0802a8;

  public static final int ic_vip_guide_welfare = 0x7f0802a9;

  public static final int ic_vip_info_bg = 0x7f0802aa;

  public static final int ic_vip_power = 0x7f0802ab;

  public static final int ic_vip_welfare = 0x7f0802ac;

  public static final int ic_visitor_vip_tip = 0x7f0802ad;

  public static final int ic_welfare = 0x7f0802ae;

  public static final int ic_welfare_center = 0x7f0802af;

  public static final int ic_welfare_center_bg = 0x7f0802b0;

  /**
   * ic_withdraw_exchange is 0x7f0802b5, after ic_welfare_center_bg at 0x7f0802b0. Four values are
   * skipped.
   */
  public static final int ic_withdraw_exchange = 0x7f0802b5;

  /**
   * icon_sollatix_add_icon (0x7f0802b8) has a lower value than icon_add (0x7f0802be) even though
   * "a" sorts before "s". Values follow declaration order, which here does not match plain
   * character order, so a caller must not assume a name's value from where it would fall
   * alphabetically.
   */
  public static final int icon_sollatix_add_icon = 0x7f0802b8;

  public static final int icon_sollatix_audio_icon = 0x7f0802b9;

  public static final int icon_sollatix_photo_icon = 0x7f0802ba;

  public static final int icon_add = 0x7f0802be;

  /**
   * icon_ali at 0x7f0802c2 and icon_ali_icon_check at 0x7f0802c3 are adjacent. The next field,
   * icon_app_checkbox_checked, skips 0x7f0802c4.
   */
  public static final int icon_ali = 0x7f0802c2;

  public static final int icon_ali_icon_check = 0x7f0802c3;

  public static final int icon_app_checkbox_checked = 0x7f0802c5;

  public static final int icon_app_checkbox_unchecked = 0x7f0802c6;

  public static final int icon_app_helper_conversation_icon = 0x7f0802c7;

  public static final int icon_app_helper_icon2 = 0x7f0802c8;

  public static final int icon_app_placeholder = 0x7f0802c9;

  public static final int icon_arrow_left = 0x7f0802ca;

  /**
   * icon_avatar_boy is 0x7f0802d2, seven past icon_arrow_left at 0x7f0802ca.
   */
  public static final int icon_avatar_boy = 0x7f0802d2;

  public static final int icon_avatar_girl = 0x7f0802d3;

  public static final int icon_back_black = 0x7f0802d4;

  public static final int icon_back_white = 0x7f0802d5;

  public static final int icon_beans = 0x7f0802d6;

  public static final int icon_boy_selected = 0x7f0802da;

  public static final int icon_boy_unselected = 0x7f0802db;

  public static final int icon_charge_tip = 0x7f0802e1;

  public static final int icon_charm = 0x7f0802e2;

  /**
   * The four icon_checkbox names take 0x7f0802e3 through 0x7f0802e6, with _sms forms after their
   * plain forms. These are distinct from icon_app_checkbox_checked at 0x7f0802c5 and from
   * checkbox_checked at 0x7f0801d0.
   */
  public static final int icon_checkbox_checked = 0x7f0802e3;

  public static final int icon_checkbox_checked_sms = 0x7f0802e4;

  public static final int icon_checkbox_unchecked = 0x7f0802e5;

  public static final int icon_checkbox_unchecked_sms = 0x7f0802e6;

  public static final int icon_clear = 0x7f0802e7;

  public static final int icon_close_x = 0x7f0802e8;

  public static final int icon_comment_icon = 0x7f0802e9;

  public static final int icon_conversation_emoji = 0x7f0802ec;

  public static final int icon_delete_22 = 0x7f0802f8;

  public static final int icon_delete_normal = 0x7f0802f9;

  public static final int icon_delete_selected = 0x7f0802fa;

  public static final int icon_diamond = 0x7f0802fb;

  public static final int icon_diamond_alpha = 0x7f0802fc;

  /**
   * icon_face_delete is 0x7f080309, twelve past icon_diamond_alpha at 0x7f0802fc.
   */
  public static final int icon_face_delete = 0x7f080309;

  public static final int icon_first_recharge_bg_sign_in = 0x7f080311;

  public static final int icon_first_recharge_bg_title = 0x7f080312;

  public static final int icon_first_recharge_rule = 0x7f080313;

  public static final int icon_gender_boy = 0x7f080317;

  public static final int icon_gender_boy_bg = 0x7f080318;

  public static final int icon_gender_girl = 0x7f08031c;

  public static final int icon_gender_girl_bg = 0x7f08031d;

  public static final int icon_gender_girl_home = 0x7f08031e;

  public static final int icon_gift_diamond = 0x7f080323;

  public static final int icon_gift_up_arrows = 0x7f080325;

  public static final int icon_girl_selected = 0x7f080326;

  public static final int icon_girl_unselected = 0x7f080327;

  public static final int icon_heart = 0x7f080328;

  /**
   * icon_home_sollatix (0x7f08032a) and icon_home_sollatix_1 (0x7f08032b) precede
   * icon_home_call_video (0x7f08032c). As with icon_sollatix_add_icon, this group's order is not
   * plain alphabetical.
   */
  public static final int icon_home_sollatix = 0x7f08032a;

  public static final int icon_home_sollatix_1 = 0x7f08032b;

  public static final int icon_home_call_video = 0x7f08032c;

  public static final int icon_home_call_video_man = 0x7f08032d;

  public static final int icon_home_chat_red = 0x7f08032e;

  public static final int icon_home_chat_yellow = 0x7f08032f;

  public static final int icon_home_chat_yellow_1 = 0x7f080330;

  public static final int icon_home_list_chat = 0x7f080331;

  public static final int icon_home_location = 0x7f080332;

  /**
   * icon_i_call_other_no (0x7f080335) and _yes (0x7f080336) form a consecutive pair. The matching
   * icon_other_call_i_no and _yes pair sits far later at 0x7f080384 and 0x7f080385.
   */
  public static final int icon_i_call_other_no = 0x7f080335;

  public static final int icon_i_call_other_yes = 0x7f080336;

  public static final int icon_id_copy = 0x7f080337;

  public static final int icon_image_placeholder = 0x7f080338;

  public static final int icon_indicator = 0x7f08033a;

  public static final int icon_intimacy_left = 0x7f08033b;

  public static final int icon_intimacy_right = 0x7f08033c;

  public static final int icon_item_selected = 0x7f080345;

  /**
   * The four levels alternate _bg and _icon from 0x7f080347 to 0x7f08034e, so here icon_level_n_bg
   * equals 0x7f080347 + 2(n − 1). For n = 3 that gives 0x7f08034b, which matches icon_level_3_bg.
   * This pattern exists only in these values.
   */
  public static final int icon_level_1_bg = 0x7f080347;

  public static final int icon_level_1_icon = 0x7f080348;

  public static final int icon_level_2_bg = 0x7f080349;

  public static final int icon_level_2_icon = 0x7f08034a;

  public static final int icon_level_3_bg = 0x7f08034b;

  public static final int icon_level_3_icon = 0x7f08034c;

  public static final int icon_level_4_bg = 0x7f08034d;

  public static final int icon_level_4_icon = 0x7f08034e;

  public static final int icon_loading_close = 0x7f08034f;

  public static final int icon_match_level = 0x7f080351;

  /**
   * icon_me_sollatix_ic (0x7f080352) and icon_me_sollatix_icon (0x7f080353) differ only by the
   * trailing "on". They hold adjacent but separate values.
   */
  public static final int icon_me_sollatix_ic = 0x7f080352;

  public static final int icon_me_sollatix_icon = 0x7f080353;

  public static final int icon_more_gray_v = 0x7f08035b;

  public static final int icon_more_white_v = 0x7f08035d;

  public static final int icon_my_album_add = 0x7f080361;

  public static final int icon_my_album_add2 = 0x7f080362;

  public static final int icon_my_lv_bg = 0x7f08036f;

  /**
   * icon_online is 0x7f080380, seventeen past icon_my_lv_bg at 0x7f08036f. This is one of the
   * wider breaks in the icon_ range.
   */
  public static final int icon_online = 0x7f080380;

  public static final int icon_open_msg_notify_close = 0x7f080381;

  public static final int icon_other_call_i_no = 0x7f080384;

  public static final int icon_other_call_i_yes = 0x7f080385;

  public static final int icon_preview_voice_music = 0x7f080389;

  /**
   * icon_price through icon_quick_match_status run consecutively from 0x7f08038a to 0x7f08038f.
   * Each _ban form follows its plain form directly.
   */
  public static final int icon_price = 0x7f08038a;

  public static final int icon_price_add = 0x7f08038b;

  public static final int icon_price_add_ban = 0x7f08038c;

  public static final int icon_price_reduce = 0x7f08038d;

  public static final int icon_price_reduce_ban = 0x7f08038e;

  public static final int icon_quick_match_status = 0x7f08038f;

  /**
   * icon_real_person_icon is 0x7f080394 and icon_real_person_icon4 is 0x7f080397. The two values
   * between them carry no name here.
   */
  public static final int icon_real_person_icon = 0x7f080394;

  public static final int icon_real_person_icon4 = 0x7f080397;

  public static final int icon_rec_item_mask_12 = 0x7f0803a0;

  public static final int icon_rec_item_voice_pause = 0x7f0803a3;

  public static final int icon_rec_item_voice_play = 0x7f0803a4;

  public static final int icon_recharge_arrows = 0x7f0803a5;

  public static final int icon_right_arrows = 0x7f0803a8;

  public static final int icon_right_arrows_2 = 0x7f0803a9;

  public static final int icon_search = 0x7f0803aa;

  /**
   * icon_sign_success_prize_bg is 0x7f0803b8, fourteen past icon_search at 0x7f0803aa.
   */
  public static final int icon_sign_success_prize_bg = 0x7f0803b8;

  public static final int icon_sign_success_tip = 0x7f0803b9;

  public static final int icon_single_icon = 0x7f0803bb;

  public static final int icon_small_video_call = 0x7f0803bd;

  public static final int icon_small_video_chat = 0x7f0803be;

  public static final int icon_small_video_play = 0x7f0803c0;

  public static final int icon_small_voice_pause = 0x7f0803c1;

  public static final int icon_small_voice_play = 0x7f0803c2;

  /**
   * icon_uncheck is 0x7f0803d3, seventeen past icon_small_voice_play at 0x7f0803c2.
   */
  public static final int icon_uncheck = 0x7f0803d3;

  public static final int icon_update_bg = 0x7f0803d4;

  public static final int icon_update_close = 0x7f0803d5;

  public static final int icon_update_seek_bar_thumb = 0x7f0803d6;

  public static final int icon_update_top = 0x7f0803d7;

  public static final int icon_user_info_page_video_play = 0x7f0803de;

  public static final int icon_user_page_pause = 0x7f0803e4;

  public static final int icon_user_page_play = 0x7f0803e5;

  public static final int icon_video_call_price_bg = 0x7f0803ea;

  public static final int icon_video_call_report = 0x7f0803eb;

  /**
   * icon_vip_woman holds 0x7f0803f1. icon_woman, a different name, holds 0x7f080403, so code using
   * both gets two distinct resources.
   */
  public static final int icon_vip_woman = 0x7f0803f1;

  public static final int icon_voice_ic = 0x7f0803f4;

  /**
   * The spellings icon_wchart and icon_wchat_icon_check are the exact field names, at 0x7f0803f6
   * and 0x7f0803f7. icon_wechat at 0x7f0803fa is a separate entry.
   */
  public static final int icon_wchart = 0x7f0803f6;

  public static final int icon_wchat_icon_check = 0x7f0803f7;

  public static final int icon_wealth = 0x7f0803f9;

  public static final int icon_wechat = 0x7f0803fa;

  public static final int icon_woman = 0x7f080403;

  public static final int icon_wx_chat = 0x7f080404;

  public static final int icon_wx_login = 0x7f080405;

  public static final int icon_wx_pyq = 0x7f080406;

  public static final int icon_zhenren = 0x7f08040b;

  public static final int icon_zuanshi = 0x7f08040d;

  /**
   * The doubled "ii" is part of the field name and must be written as is. iic_goddess_normal and
   * iic_goddess_selected take 0x7f08040e and 0x7f08040f.
   */
  public static final int iic_goddess_normal = 0x7f08040e;

  public static final int iic_goddess_selected = 0x7f08040f;

  public static final int img_auth = 0x7f080410;

  public static final int img_save = 0x7f080411;

  public static final int img_selector_ic_back_arrow = 0x7f080412;

  public static final int img_selector_ic_orange_arrow_down = 0x7f080413;

  public static final int img_selector_ic_orange_arrow_up = 0x7f080414;

  public static final int img_share = 0x7f080415;

  public static final int img_vip_gift = 0x7f080416;

  public static final int img_vip_man = 0x7f080417;

  public static final int img_vip_top = 0x7f080418;

  public static final int img_vip_woman = 0x7f080419;

  /**
   * The two indicator_line names are consecutive at 0x7f08041b and 0x7f08041c. The next field,
   * invite_bottom_bt_bg, jumps to 0x7f080422.
   */
  public static final int indicator_line_normal_40ffffff = 0x7f08041b;

  public static final int indicator_line_selecter_ffffff = 0x7f08041c;

  public static final int invite_bottom_bt_bg = 0x7f080422;

  public static final int jiandanmao = 0x7f08042a;

  /**
   * lock is 0x7f08042b, which is 2131230720 + 1067 = 2131231787 in decimal. A caller comparing a
   * stored decimal against this field compares the same int.
   */
  public static final int lock = 0x7f08042b;

  public static final int login_checkbox_style = 0x7f08042c;

  public static final int maobi = 0x7f08042d;

  public static final int maoer = 0x7f08042e;

  public static final int maoer17 = 0x7f08042f;

  public static final int mask_1_0 = 0x7f080430;

  public static final int material_cursor_drawable = 0x7f080431;

  public static final int material_ic_calendar_black_24dp = 0x7f080432;

  public static final int material_ic_clear_black_24dp = 0x7f080433;

  public static final int material_ic_edit_black_24dp = 0x7f080434;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080435;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080436;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080437;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080438;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080439;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08043a;

  /**
   * me_vip_bg is 0x7f08043d, two past material_ic_menu_arrow_up_black_24dp at 0x7f08043a.
   */
  public static final int me_vip_bg = 0x7f08043d;

  public static final int meigui = 0x7f08043f;

  public static final int mtrl_dialog_background = 0x7f080441;

  public static final int mtrl_dropdown_arrow = 0x7f080442;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080443;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080444;

  public static final int mtrl_ic_cancel = 0x7f080445;

  public static final int mtrl_ic_error = 0x7f080446;

  public static final int mtrl_popupmenu_background = 0x7f080447;

  public static final int mtrl_popupmenu_background_dark = 0x7f080448;

  public static final int mtrl_tabs_default_indicator = 0x7f080449;

  public static final int navigation_empty_icon = 0x7f08044a;

  public static final int no = 0x7f08044b;

  public static final int notification_action_background = 0x7f08044c;

  public static final int notification_bg = 0x7f08044d;

  public static final int notification_bg_low = 0x7f08044e;

  public static final int notification_bg_low_normal = 0x7f08044f;

  public static final int notification_bg_low_pressed = 0x7f080450;

  public static final int notification_bg_normal = 0x7f080451;

  public static final int notification_bg_normal_pressed = 0x7f080452;

  public static final int notification_icon_background = 0x7f080453;

  public static final int notification_template_icon_bg = 0x7f080454;

  public static final int notification_template_icon_low_bg = 0x7f080455;

  public static final int notification_tile_bg = 0x7f080456;

  public static final int notify_panel_notification_icon_bg = 0x7f080457;

  /**
   * The pay_dialog_bg, pay_dialog_bg_color and pay_dialog_icon names run from 0x7f080459 to
   * 0x7f080466 without a break. pay_dialog_bg_1 through _4 are 0x7f080459 through 0x7f08045c.
   */
  public static final int pay_dialog_bg_1 = 0x7f080459;

  public static final int pay_dialog_bg_2 = 0x7f08045a;

  public static final int pay_dialog_bg_3 = 0x7f08045b;

  public static final int pay_dialog_bg_4 = 0x7f08045c;

  public static final int pay_dialog_bg_color_1 = 0x7f08045d;

  public static final int pay_dialog_bg_color_2 = 0x7f08045e;

  public static final int pay_dialog_bg_color_3 = 0x7f08045f;

  public static final int pay_dialog_bg_color_4 = 0x7f080460;

  /**
   * pay_dialog_icon (0x7f080461) comes right before pay_dialog_icon_1 through _5 (0x7f080462 to
   * 0x7f080466). Here pay_dialog_icon_n equals pay_dialog_icon + n for n from 1 to 5, only because
   * of these values.
   */
  public static final int pay_dialog_icon = 0x7f080461;

  public static final int pay_dialog_icon_1 = 0x7f080462;

  public static final int pay_dialog_icon_2 = 0x7f080463;

  public static final int pay_dialog_icon_3 = 0x7f080464;

  public static final int pay_dialog_icon_4 = 0x7f080465;

  public static final int pay_dialog_icon_5 = 0x7f080466;

  public static final int picture_album_bg = 0x7f080467;

  public static final int picture_anim_progress = 0x7f080468;

  public static final int picture_audio_placeholder = 0x7f080469;

  public static final int picture_btn_bottom_selector = 0x7f08046a;

  public static final int picture_btn_left_bottom_selector = 0x7f08046b;

  public static final int picture_btn_left_false = 0x7f08046c;

  public static final int picture_btn_left_true = 0x7f08046d;

  public static final int picture_btn_music_shape = 0x7f08046e;

  public static final int picture_btn_right_bottom_selector = 0x7f08046f;

  public static final int picture_btn_right_false = 0x7f080470;

  public static final int picture_btn_right_true = 0x7f080471;

  public static final int picture_check_green = 0x7f080472;

  public static final int picture_checkbox_num_selector = 0x7f080473;

  public static final int picture_checkbox_selector = 0x7f080474;

  public static final int picture_dialog_custom_bg = 0x7f080475;

  public static final int picture_dialog_shadow = 0x7f080476;

  public static final int picture_gif_tag = 0x7f080477;

  public static final int picture_ic_camera = 0x7f080478;

  public static final int picture_ic_flash_auto = 0x7f080479;

  public static final int picture_ic_flash_off = 0x7f08047a;

  public static final int picture_ic_flash_on = 0x7f08047b;

  public static final int picture_icon_arrow_down = 0x7f08047c;

  public static final int picture_icon_arrow_up = 0x7f08047d;

  public static final int picture_icon_audio = 0x7f08047e;

  public static final int picture_icon_audio_bg = 0x7f08047f;

  public static final int picture_icon_back = 0x7f080480;

  public static final int picture_icon_back_arrow = 0x7f080481;

  public static final int picture_icon_black_delete = 0x7f080482;

  public static final int picture_icon_blue_org_normal = 0x7f080483;

  public static final int picture_icon_camera = 0x7f080484;

  public static final int picture_icon_check = 0x7f080485;

  public static final int picture_icon_checked = 0x7f080486;

  public static final int picture_icon_close = 0x7f080487;

  public static final int picture_icon_data_error = 0x7f080488;

  public static final int picture_icon_def = 0x7f080489;

  /**
   * picture_icon_def (0x7f080489) and picture_icon_def_qq (0x7f08048a) are adjacent. Likewise
   * picture_icon_sel (0x7f080496) and picture_icon_sel_qq (0x7f080497).
   */
  public static final int picture_icon_def_qq = 0x7f08048a;

  public static final int picture_icon_delete = 0x7f08048b;

  public static final int picture_icon_delete_photo = 0x7f08048c;

  public static final int picture_icon_grey_org_normal = 0x7f08048d;

  public static final int picture_icon_more = 0x7f08048e;

  public static final int picture_icon_no_data = 0x7f08048f;

  public static final int picture_icon_orange_arrow_down = 0x7f080490;

  public static final int picture_icon_orange_arrow_up = 0x7f080491;

  public static final int picture_icon_org_normal = 0x7f080492;

  public static final int picture_icon_org_selected = 0x7f080493;

  public static final int picture_icon_placeholder = 0x7f080494;

  public static final int picture_icon_progress = 0x7f080495;

  public static final int picture_icon_sel = 0x7f080496;

  public static final int picture_icon_sel_qq = 0x7f080497;

  public static final int picture_icon_shadow_bg = 0x7f080498;

  public static final int picture_icon_video = 0x7f080499;

  public static final int picture_icon_video_play = 0x7f08049a;

  public static final int picture_icon_warning = 0x7f08049b;

  public static final int picture_icon_wechat_check = 0x7f08049c;

  public static final int picture_icon_wechat_down = 0x7f08049d;

  public static final int picture_icon_wechat_up = 0x7f08049e;

  public static final int picture_image_placeholder = 0x7f08049f;

  public static final int picture_item_select_bg = 0x7f0804a0;

  public static final int picture_layer_progress = 0x7f0804a1;

  public static final int picture_new_item_select_bg = 0x7f0804a2;

  public static final int picture_num_oval = 0x7f0804a3;

  public static final int picture_num_oval_1 = 0x7f0804a4;

  public static final int picture_num_oval_blue = 0x7f0804a5;

  public static final int picture_num_oval_blue_def = 0x7f0804a6;

  public static final int picture_orange_oval = 0x7f0804a7;

  public static final int picture_original_blue_checkbox = 0x7f0804a8;

  public static final int picture_original_checkbox = 0x7f0804a9;

  public static final int picture_original_wechat_checkbox = 0x7f0804aa;

  public static final int picture_original_wechat_normal = 0x7f0804ab;

  public static final int picture_original_wechat_selected = 0x7f0804ac;

  public static final int picture_preview_gallery_border_bg = 0x7f0804ad;

  public static final int picture_sb_thumb = 0x7f0804ae;

  public static final int picture_seek_bar_thumb_normal = 0x7f0804af;

  public static final int picture_seek_bar_thumb_pressed = 0x7f0804b0;

  public static final int picture_send_button_bg = 0x7f0804b1;

  public static final int picture_send_button_default_bg = 0x7f0804b2;

  /**
   * picture_view_normal is 0x7f0804b5, which skips 0x7f0804b3 and 0x7f0804b4 after
   * picture_send_button_default_bg.
   */
  public static final int picture_view_normal = 0x7f0804b5;

  public static final int picture_view_press = 0x7f0804b6;

  public static final int picture_wechat_num_oval_normal = 0x7f0804b7;

  public static final int picture_wechat_num_oval_selected = 0x7f0804b8;

  public static final int picture_wechat_num_selector = 0x7f0804b9;

  public static final int picture_wechat_select_cb = 0x7f0804ba;

  public static final int preference_list_divider_material = 0x7f0804bb;

  /**
   * The qmui_ names run unbroken from 0x7f0804bc to 0x7f0804dc, 33 values in all, since 0x4dc −
   * 0x4bc + 1 = 33.
   */
  public static final int qmui_divider = 0x7f0804bc;

  public static final int qmui_divider_bottom_bitmap = 0x7f0804bd;

  public static final int qmui_divider_top_bitmap = 0x7f0804be;

  public static final int qmui_icon_checkbox_checked = 0x7f0804bf;

  public static final int qmui_icon_checkbox_normal = 0x7f0804c0;

  public static final int qmui_icon_checkmark = 0x7f0804c1;

  public static final int qmui_icon_chevron = 0x7f0804c2;

  public static final int qmui_icon_notify_done = 0x7f0804c3;

  public static final int qmui_icon_notify_error = 0x7f0804c4;

  public static final int qmui_icon_notify_info = 0x7f0804c5;

  public static final int qmui_icon_popup_close = 0x7f0804c6;

  public static final int qmui_icon_popup_close_with_bg = 0x7f0804c7;

  public static final int qmui_icon_pull_down = 0x7f0804c8;

  public static final int qmui_icon_quick_action_more_arrow_left = 0x7f0804c9;

  public static final int qmui_icon_quick_action_more_arrow_right = 0x7f0804ca;

  public static final int qmui_icon_scroll_bar = 0x7f0804cb;

  public static final int qmui_icon_switch_checked = 0x7f0804cc;

  public static final int qmui_icon_switch_normal = 0x7f0804cd;

  public static final int qmui_icon_tip_new = 0x7f0804ce;

  public static final int qmui_icon_topbar_back = 0x7f0804cf;

  public static final int qmui_popup_arrow_down = 0x7f0804d0;

  public static final int qmui_popup_bg = 0x7f0804d1;

  public static final int qmui_s_checkbox = 0x7f0804d2;

  public static final int qmui_s_icon_switch = 0x7f0804d3;

  public static final int qmui_s_list_item_bg_1 = 0x7f0804d4;

  public static final int qmui_s_list_item_bg_2 = 0x7f0804d5;

  public static final int qmui_s_switch_thumb = 0x7f0804d6;

  public static final int qmui_s_switch_track = 0x7f0804d7;

  public static final int qmui_switch_thumb = 0x7f0804d8;

  public static final int qmui_switch_thumb_checked = 0x7f0804d9;

  public static final int qmui_switch_track = 0x7f0804da;

  public static final int qmui_switch_track_checked = 0x7f0804db;

  public static final int qmui_tips_point = 0x7f0804dc;

  public static final int quick_pay_bg_top = 0x7f0804dd;

  public static final int quick_pay_img = 0x7f0804de;

  public static final int quick_pay_vidfeo_bg = 0x7f0804df;

  public static final int red_rect = 0x7f0804e0;

  public static final int red_trace = 0x7f0804e1;

  /**
   * reward_line is 0x7f0804e3 and skips 0x7f0804e2 after red_trace. The value 0x7f0804e7 and
   * 0x7f0804e8 are skipped before shadow.
   */
  public static final int reward_line = 0x7f0804e3;

  public static final int selector_pickerview_btn = 0x7f0804e4;

  public static final int selector_picture_checkbox_num_selector = 0x7f0804e5;

  public static final int selector_picture_num_oval_blue = 0x7f0804e6;

  public static final int shadow = 0x7f0804e9;

  public static final int shape_circle_stroke = 0x7f0804ea;

  public static final int shape_load_bg = 0x7f0804eb;

  /**
   * shape_vip_point is 0x7f0804ed, which skips 0x7f0804ec. The shape_vip_price names follow at
   * 0x7f0804ee through 0x7f0804f1.
   */
  public static final int shape_vip_point = 0x7f0804ed;

  public static final int shape_vip_price_1 = 0x7f0804ee;

  public static final int shape_vip_price_1_gary = 0x7f0804ef;

  public static final int shape_vip_price_gary = 0x7f0804f0;

  public static final int shape_vip_price_out = 0x7f0804f1;

  public static final int sms_login_checkbox_style = 0x7f0804f2;

  public static final int suo = 0x7f0804f3;

  /**
   * The switch_ios names run from 0x7f0804f4 to 0x7f0804f9. The _quick_match forms sort directly
   * after their shorter counterparts.
   */
  public static final int switch_ios_thumb = 0x7f0804f4;

  public static final int switch_ios_track_off = 0x7f0804f5;

  public static final int switch_ios_track_on = 0x7f0804f6;

  public static final int switch_ios_track_on_quick_match = 0x7f0804f7;

  public static final int switch_ios_track_selector = 0x7f0804f8;

  public static final int switch_ios_track_selector_quick_match = 0x7f0804f9;

  public static final int taoyan = 0x7f0804fa;

  public static final int test_custom_background = 0x7f0804fb;

  public static final int tiaotiaomao = 0x7f0804fd;

  public static final int tooltip_frame_dark = 0x7f0804fe;

  public static final int tooltip_frame_light = 0x7f0804ff;

  public static final int tu = 0x7f080500;

  public static final int tuer = 0x7f080501;

  public static final int tv_ic_wall_bless = 0x7f080502;

  /**
   * The ucrop_ names take every value from 0x7f080503 to 0x7f080518, 22 in all. Each _unselected
   * form sits directly after its plain form, for example ucrop_ic_crop at 0x7f080506 and
   * ucrop_ic_crop_unselected at 0x7f080507.
   */
  public static final int ucrop_crop = 0x7f080503;

  public static final int ucrop_gif_bg = 0x7f080504;

  public static final int ucrop_ic_angle = 0x7f080505;

  public static final int ucrop_ic_crop = 0x7f080506;

  public static final int ucrop_ic_crop_unselected = 0x7f080507;

  public static final int ucrop_ic_cross = 0x7f080508;

  public static final int ucrop_ic_default_video = 0x7f080509;

  public static final int ucrop_ic_done = 0x7f08050a;

  public static final int ucrop_ic_next = 0x7f08050b;

  public static final int ucrop_ic_reset = 0x7f08050c;

  public static final int ucrop_ic_rotate = 0x7f08050d;

  public static final int ucrop_ic_rotate_unselected = 0x7f08050e;

  public static final int ucrop_ic_scale = 0x7f08050f;

  public static final int ucrop_ic_scale_unselected = 0x7f080510;

  public static final int ucrop_oval_true = 0x7f080511;

  public static final int ucrop_rotate = 0x7f080512;

  public static final int ucrop_scale = 0x7f080513;

  public static final int ucrop_shadow_upside = 0x7f080514;

  public static final int ucrop_vector_ic_crop = 0x7f080515;

  public static final int ucrop_vector_loader = 0x7f080516;

  public static final int ucrop_vector_loader_animated = 0x7f080517;

  public static final int ucrop_wrapper_controls_shape = 0x7f080518;

  public static final int unlock = 0x7f080519;

  public static final int utils_toast_bg = 0x7f08051a;

  public static final int video_back = 0x7f08051b;

  public static final int video_backward_icon = 0x7f08051c;

  public static final int video_brightness_6_white_36dp = 0x7f08051d;

  /**
   * video_click_error_selector is 0x7f080520, which skips 0x7f08051e and 0x7f08051f after
   * video_brightness_6_white_36dp.
   */
  public static final int video_click_error_selector = 0x7f080520;

  public static final int video_click_pause_selector = 0x7f080521;

  public static final int video_click_play_selector = 0x7f080522;

  public static final int video_dialog_progress = 0x7f080523;

  public static final int video_dialog_progress_bg = 0x7f080524;

  /**
   * video_enlarge is 0x7f080526, which skips 0x7f080525. From here the video_ names run unbroken
   * to 0x7f08053a.
   */
  public static final int video_enlarge = 0x7f080526;

  public static final int video_error_normal = 0x7f080527;

  public static final int video_error_pressed = 0x7f080528;

  public static final int video_forward_icon = 0x7f080529;

  public static final int video_jump_btn_bg = 0x7f08052a;

  public static final int video_loading = 0x7f08052b;

  public static final int video_loading_bg = 0x7f08052c;

  public static final int video_pause_normal = 0x7f08052d;

  public static final int video_pause_pressed = 0x7f08052e;

  public static final int video_play_normal = 0x7f08052f;

  public static final int video_play_pressed = 0x7f080530;

  public static final int video_progress = 0x7f080531;

  public static final int video_seek_progress = 0x7f080532;

  public static final int video_seek_thumb = 0x7f080533;

  public static final int video_seek_thumb_normal = 0x7f080534;

  public static final int video_seek_thumb_pressed = 0x7f080535;

  public static final int video_shrink = 0x7f080536;

  public static final int video_small_close = 0x7f080537;

  public static final int video_title_bg = 0x7f080538;

  public static final int video_volume_icon = 0x7f080539;

  public static final int video_volume_progress_bg = 0x7f08053a;

  public static final int vip_power = 0x7f08053b;

  /**
   * The wbcf_ names take 0x7f08053c through 0x7f08054b without a break. The _press, _cancel and
   * _cancel_white variants follow their base name directly.
   */
  public static final int wbcf_button_bg = 0x7f08053c;

  public static final int wbcf_checkbox_style = 0x7f08053d;

  public static final int wbcf_custom_auth_btn_checked = 0x7f08053e;

  public static final int wbcf_custom_auth_btn_unchecked = 0x7f08053f;

  public static final int wbcf_custom_long_tip_bg = 0x7f080540;

  public static final int wbcf_custom_result_cancel_btn = 0x7f080541;

  public static final int wbcf_custom_result_yes_btn = 0x7f080542;

  public static final int wbcf_customer_long_tip_bg = 0x7f080543;

  public static final int wbcf_customer_long_tip_bg_white = 0x7f080544;

  public static final int wbcf_protocol_btn_checked = 0x7f080545;

  public static final int wbcf_protocol_btn_unchecked = 0x7f080546;

  public static final int wbcf_round_corner_bg = 0x7f080547;

  public static final int wbcf_round_corner_bg_cancel = 0x7f080548;

  public static final int wbcf_round_corner_bg_cancel_white = 0x7f080549;

  public static final int wbcf_round_corner_bg_press = 0x7f08054a;

  public static final int wbcf_round_corner_dialog_bg = 0x7f08054b;

  /**
   * xiaoji is 0x7f08054e, skipping 0x7f08054c and 0x7f08054d after wbcf_round_corner_dialog_bg.
   * From here the values run unbroken to the end of the table.
   */
  public static final int xiaoji = 0x7f08054e;

  public static final int xiaozhu = 0x7f08054f;

  public static final int yanlei = 0x7f080550;

  public static final int yuema = 0x7f080551;

  public static final int yurenjie = 0x7f080552;

  public static final int yw_1222_0670 = 0x7f080553;

  public static final int zhaocaimao = 0x7f080554;

  public static final int zhenren_bg = 0x7f080555;

  /**
   * Largest value in the table: 0x7f080556 is 2131230720 + 1366 = 2131232086. All values therefore
   * lie between 2131230727 and 2131232086, well inside the positive int range.
   */
  public static final int zhibojian_meiyan_quanquan = 0x7f080556;

  /**
   * Being private and empty, this constructor is never called. Reading a field does not run any
   * static initialiser, because every field is a constant variable that the compiler copies into
   * the reading class.
   */
  private R$drawable() {}
}
