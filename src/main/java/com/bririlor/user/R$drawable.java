/*
 * Maps each drawable resource name of this app package to a fixed int ID, so code can refer to a
 * drawable by name wherever the platform expects a drawable ID. The class holds only these values.
 * It has no methods and no mutable state, and nothing needs calling first, because every field is
 * set when the class loads. Each field is a Java constant variable, so any class that reads one
 * gets the number copied into its own code, and a changed value reaches it only once that class is
 * rebuilt. The numbers rise from the first field to the last but skip values in many places, so
 * each ID must be taken by name, never worked out from a neighbour.
 */
package com.bririlor.user;

/**
 * Declared final, and its only constructor is private, so the class can be neither subclassed nor
 * created with new. Callers read each field statically as R$drawable.name.
 */
public final class R$drawable {
  /**
   * At 2131230726 this is the lowest value in the table; every later field is larger. It stands
   * before the abc_ run, which starts one higher at 2131230727.
   */
  public static final int a_m = 2131230726;
  
  /**
   * The abc_ entries form an unbroken run of 79 fields, from 2131230727 here to abc_vector_test at
   * 2131230805, each one above the last: 2131230727 + 78 = 2131230805. This holds only while
   * nothing is added in between, so no code should hard-code such an offset.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
  
  public static final int abc_action_bar_item_background_material = 2131230728;
  
  public static final int abc_btn_borderless_material = 2131230729;
  
  public static final int abc_btn_check_material = 2131230730;
  
  public static final int abc_btn_check_material_anim = 2131230731;
  
  /**
   * The digits at the end of the name belong to the identifier and have no link to the value. This
   * _000 field is 2131230732, and the _015 field below is 2131230733, just one higher.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
  
  public static final int abc_btn_colored_material = 2131230734;
  
  public static final int abc_btn_default_mtrl_shape = 2131230735;
  
  public static final int abc_btn_radio_material = 2131230736;
  
  public static final int abc_btn_radio_material_anim = 2131230737;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
  
  /**
   * The same applies here: the suffixes _00001 and _00012 differ by eleven, but the values
   * 2131230740 and 2131230741 differ by one.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
  
  public static final int abc_cab_background_internal_bg = 2131230742;
  
  public static final int abc_cab_background_top_material = 2131230743;
  
  public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
  
  public static final int abc_control_background_material = 2131230745;
  
  public static final int abc_dialog_material_background = 2131230746;
  
  public static final int abc_edit_text_material = 2131230747;
  
  public static final int abc_ic_ab_back_material = 2131230748;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
  
  public static final int abc_ic_clear_material = 2131230750;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
  
  public static final int abc_ic_go_search_api_material = 2131230752;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
  
  public static final int abc_ic_menu_overflow_material = 2131230755;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
  
  public static final int abc_ic_search_api_material = 2131230759;
  
  public static final int abc_ic_voice_search_api_material = 2131230760;
  
  public static final int abc_item_background_holo_dark = 2131230761;
  
  public static final int abc_item_background_holo_light = 2131230762;
  
  public static final int abc_list_divider_material = 2131230763;
  
  public static final int abc_list_divider_mtrl_alpha = 2131230764;
  
  public static final int abc_list_focused_holo = 2131230765;
  
  public static final int abc_list_longpressed_holo = 2131230766;
  
  public static final int abc_list_pressed_holo_dark = 2131230767;
  
  public static final int abc_list_pressed_holo_light = 2131230768;
  
  /**
   * This name and the next differ only in their last word (dark or light) and sit one apart, at
   * 2131230769 and 2131230770. Both compile, so a slip between them shows only in what is drawn,
   * never as a build error.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 2131230769;
  
  public static final int abc_list_selector_background_transition_holo_light = 2131230770;
  
  public static final int abc_list_selector_disabled_holo_dark = 2131230771;
  
  public static final int abc_list_selector_disabled_holo_light = 2131230772;
  
  public static final int abc_list_selector_holo_dark = 2131230773;
  
  public static final int abc_list_selector_holo_light = 2131230774;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;
  
  public static final int abc_popup_background_mtrl_mult = 2131230776;
  
  public static final int abc_ratingbar_indicator_material = 2131230777;
  
  public static final int abc_ratingbar_material = 2131230778;
  
  public static final int abc_ratingbar_small_material = 2131230779;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;
  
  public static final int abc_scrubber_track_mtrl_alpha = 2131230784;
  
  public static final int abc_seekbar_thumb_material = 2131230785;
  
  public static final int abc_seekbar_tick_mark_material = 2131230786;
  
  public static final int abc_seekbar_track_material = 2131230787;
  
  public static final int abc_spinner_mtrl_am_alpha = 2131230788;
  
  public static final int abc_spinner_textfield_background_material = 2131230789;
  
  public static final int abc_star_black_48dp = 2131230790;
  
  public static final int abc_star_half_black_48dp = 2131230791;
  
  public static final int abc_switch_thumb_material = 2131230792;
  
  public static final int abc_switch_track_mtrl_alpha = 2131230793;
  
  public static final int abc_tab_indicator_material = 2131230794;
  
  public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
  
  public static final int abc_text_cursor_material = 2131230796;
  
  public static final int abc_text_select_handle_left_mtrl = 2131230797;
  
  public static final int abc_text_select_handle_middle_mtrl = 2131230798;
  
  public static final int abc_text_select_handle_right_mtrl = 2131230799;
  
  public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
  
  public static final int abc_textfield_default_mtrl_alpha = 2131230801;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
  
  public static final int abc_textfield_search_material = 2131230804;
  
  /**
   * Last field of the unbroken abc_ run. The field after it is 2131230806, one higher, yet it has
   * a different prefix, so the numbers do not mark where a group ends.
   */
  public static final int abc_vector_test = 2131230805;
  
  /**
   * Value order and name order part ways here. The three sollatix_ fields, 2131230806 to
   * 2131230808, come between abc_vector_test and add_normal, so looking up an ID by sorted name
   * would fail. Only the field name is a sure handle.
   */
  public static final int sollatix_bg = 2131230806;
  
  public static final int sollatix_txt = 2131230807;
  
  public static final int sollatix_voice = 2131230808;
  
  /**
   * add_normal and add_selected hold 2131230809 and 2131230810. Code that swaps between them must
   * name each one and must not add one to the first.
   */
  public static final int add_normal = 2131230809;
  
  public static final int add_selected = 2131230810;
  
  public static final int ali = 2131230811;
  
  /**
   * The nine app_ fields run without a break from 2131230812 to 2131230820 (820 − 812 + 1 = 9).
   */
  public static final int app_checkbox_style = 2131230812;
  
  public static final int app_cursor_color = 2131230813;
  
  public static final int app_pay_top_bg = 2131230814;
  
  public static final int app_point_color = 2131230815;
  
  public static final int app_withdraw_bg = 2131230816;
  
  /**
   * The three app_withdraw_item_bg_ fields are 2131230817, 2131230818 and 2131230819. Suffix _1
   * happens to match 2131230816 + 1, but nothing keeps that true, so the suffix must not be used
   * to compute the ID.
   */
  public static final int app_withdraw_item_bg_1 = 2131230817;
  
  public static final int app_withdraw_item_bg_2 = 2131230818;
  
  public static final int app_withdraw_item_bg_3 = 2131230819;
  
  public static final int app_withdraw_top_bg = 2131230820;
  
  /**
   * The five auth_center_ fields run 2131230821 to 2131230825 in suffix order. The next field is
   * one higher again under a differently spelled prefix.
   */
  public static final int auth_center_1 = 2131230821;
  
  public static final int auth_center_2 = 2131230822;
  
  public static final int auth_center_3 = 2131230823;
  
  public static final int auth_center_4 = 2131230824;
  
  public static final int auth_center_5 = 2131230825;
  
  /**
   * The identifier is spelled auth_centwe_bg_1 and references must match it exactly. A differently
   * spelled name would not compile, because only this spelling exists as a field.
   */
  public static final int auth_centwe_bg_1 = 2131230826;
  
  /**
   * A jump of 13 from 2131230826 to 2131230839: no name in this class holds the values between, so
   * an ID read from outside in that range matches none of these fields.
   */
  public static final int avd_hide_password = 2131230839;
  
  /**
   * The hide and show fields sit side by side, at 2131230839 and 2131230840. Each is its own ID,
   * so code that toggles between them needs both names.
   */
  public static final int avd_show_password = 2131230840;
  
  public static final int ban_top = 2131230841;
  
  /**
   * baozha at 2131230842 is followed by beauty_seekbar_progress at 2131230887, a gap of 45. This
   * is the widest break in the table so far, and it shows that a neighbour's ID cannot be reached
   * by adding a small number.
   */
  public static final int baozha = 2131230842;
  
  public static final int beauty_seekbar_progress = 2131230887;
  
  /**
   * bg_sollatix_txt_bg and bg_sollatix_voice_bg, at 2131230888 and 2131230889, come before
   * bg_auth_tip_button_bg at 2131230891. The name order breaks again, and 2131230890 belongs to
   * none of these names.
   */
  public static final int bg_sollatix_txt_bg = 2131230888;
  
  public static final int bg_sollatix_voice_bg = 2131230889;
  
  public static final int bg_auth_tip_button_bg = 2131230891;
  
  public static final int bg_back_button = 2131230892;
  
  public static final int bg_beauty_seek_bar = 2131230893;
  
  public static final int bg_bitian = 2131230894;
  
  public static final int bg_call_price_seek_bar = 2131230895;
  
  /**
   * From here the bg_corner_radius_ fields form an unbroken run of 171 values, 2131230896 to
   * 2131231066 (1066 − 896 + 1 = 171). The hex-looking and numeric segments in these names are
   * part of the identifier only: the int is the sole data any caller receives.
   */
  public static final int bg_corner_radius_000000_15_66ffffff_1 = 2131230896;
  
  public static final int bg_corner_radius_000000_30_fffff_1 = 2131230897;
  
  public static final int bg_corner_radius_000000_8_fe4d7f_1 = 2131230898;
  
  /**
   * For example, bg_corner_radius_00acf8_8 yields only 2131230899. None of the characters after
   * the prefix reach code that reads this field, so they cannot be parsed at run time.
   */
  public static final int bg_corner_radius_00acf8_8 = 2131230899;
  
  public static final int bg_corner_radius_00d168_8 = 2131230900;
  
  public static final int bg_corner_radius_00d55b_8 = 2131230901;
  
  public static final int bg_corner_radius_00ffffff_15_16333333_1 = 2131230902;
  
  public static final int bg_corner_radius_00ffffff_16_0_0_16_16333333_1 = 2131230903;
  
  public static final int bg_corner_radius_00ffffff_16_16_16_16_16333333_1 = 2131230904;
  
  public static final int bg_corner_radius_01c1c3_all = 2131230905;
  
  public static final int bg_corner_radius_02a9f1_8 = 2131230906;
  
  public static final int bg_corner_radius_060086e1_8 = 2131230907;
  
  public static final int bg_corner_radius_06ff5969_8 = 2131230908;
  
  public static final int bg_corner_radius_0868a9ff_4 = 2131230909;
  
  public static final int bg_corner_radius_089a59ff_4 = 2131230910;
  
  public static final int bg_corner_radius_08ffa63a_4 = 2131230911;
  
  /**
   * bg_corner_radius_08ffffff (2131230912) and bg_corner_radius_0fffff (2131230913) differ by a
   * few characters and by one in value. Either compiles anywhere an int is wanted, so picking the
   * wrong one shows no error.
   */
  public static final int bg_corner_radius_08ffffff = 2131230912;
  
  public static final int bg_corner_radius_0fffff = 2131230913;
  
  public static final int bg_corner_radius_11d9a3_23 = 2131230914;
  
  public static final int bg_corner_radius_12000000_14 = 2131230915;
  
  public static final int bg_corner_radius_12000000_16 = 2131230916;
  
  public static final int bg_corner_radius_12000000_26 = 2131230917;
  
  /**
   * The _0_0_6_6 and _0_0_8_8 variants are separate fields, at 2131230918 and 2131230919. The
   * length of a name's tail has no effect on its value beyond where it sorts.
   */
  public static final int bg_corner_radius_12ff5969_0_0_6_6 = 2131230918;
  
  public static final int bg_corner_radius_12ff5969_0_0_8_8 = 2131230919;
  
  public static final int bg_corner_radius_12ff5969_14 = 2131230920;
  
  public static final int bg_corner_radius_1400c48f_14 = 2131230921;
  
  public static final int bg_corner_radius_14ff5969_14 = 2131230922;
  
  public static final int bg_corner_radius_14ff5969_19 = 2131230923;
  
  public static final int bg_corner_radius_14ff5969_4 = 2131230924;
  
  public static final int bg_corner_radius_16ffffff_0_6_0_6 = 2131230925;
  
  public static final int bg_corner_radius_16ffffff_0_8_0_8 = 2131230926;
  
  public static final int bg_corner_radius_1d1726_top_12 = 2131230927;
  
  public static final int bg_corner_radius_1f000000_16 = 2131230928;
  
  public static final int bg_corner_radius_1f333333_center_000000_12 = 2131230929;
  
  public static final int bg_corner_radius_1fffffff_6 = 2131230930;
  
  public static final int bg_corner_radius_24000000_8 = 2131230931;
  
  public static final int bg_corner_radius_24972bf3_8_972bf3_1 = 2131230932;
  
  public static final int bg_corner_radius_24ffffff_0_0_8_8 = 2131230933;
  
  public static final int bg_corner_radius_282421_top_12 = 2131230934;
  
  public static final int bg_corner_radius_29ffffff_0_0_6_6 = 2131230935;
  
  public static final int bg_corner_radius_2baff3_24 = 2131230936;
  
  public static final int bg_corner_radius_333333_4 = 2131230937;
  
  public static final int bg_corner_radius_342944_20 = 2131230938;
  
  public static final int bg_corner_radius_3dff83a4_12_00000000_1 = 2131230939;
  
  public static final int bg_corner_radius_3f3935_20 = 2131230940;
  
  public static final int bg_corner_radius_4d000000_14 = 2131230941;
  
  public static final int bg_corner_radius_60f6f6f6_3 = 2131230942;
  
  public static final int bg_corner_radius_65345f_6 = 2131230943;
  
  public static final int bg_corner_radius_66d8d8d8_24 = 2131230944;
  
  public static final int bg_corner_radius_68a9ff_11 = 2131230945;
  
  public static final int bg_corner_radius_8584f4_11 = 2131230946;
  
  /**
   * Unlike its neighbours, this name has no trailing number. The prefix family does not follow one
   * fixed pattern, so code must not build these names from parts.
   */
  public static final int bg_corner_radius_8beb75 = 2131230947;
  
  public static final int bg_corner_radius_90000000_8 = 2131230948;
  
  public static final int bg_corner_radius_972bf3_center_000000_12 = 2131230949;
  
  public static final int bg_corner_radius_b867ff_all = 2131230950;
  
  public static final int bg_corner_radius_black60_11 = 2131230951;
  
  public static final int bg_corner_radius_blue_16_0_16_16 = 2131230952;
  
  public static final int bg_corner_radius_blue_all = 2131230953;
  
  public static final int bg_corner_radius_c759ff_23 = 2131230954;
  
  public static final int bg_corner_radius_cccccc_14_00000000_1 = 2131230955;
  
  public static final int bg_corner_radius_e72975_1 = 2131230956;
  
  public static final int bg_corner_radius_eeeeee_10 = 2131230957;
  
  public static final int bg_corner_radius_f3528f_26 = 2131230958;
  
  public static final int bg_corner_radius_f6f6f6_11 = 2131230959;
  
  public static final int bg_corner_radius_f6f6f6_12 = 2131230960;
  
  public static final int bg_corner_radius_f6f6f6_14 = 2131230961;
  
  public static final int bg_corner_radius_f6f6f6_15 = 2131230962;
  
  public static final int bg_corner_radius_f6f6f6_16 = 2131230963;
  
  public static final int bg_corner_radius_f6f6f6_18 = 2131230964;
  
  public static final int bg_corner_radius_f6f6f6_20 = 2131230965;
  
  public static final int bg_corner_radius_f6f6f6_21 = 2131230966;
  
  public static final int bg_corner_radius_f6f6f6_23 = 2131230967;
  
  public static final int bg_corner_radius_f6f6f6_24 = 2131230968;
  
  public static final int bg_corner_radius_f6f6f6_4 = 2131230969;
  
  public static final int bg_corner_radius_f6f6f6_6 = 2131230970;
  
  public static final int bg_corner_radius_f6f6f6_8 = 2131230971;
  
  public static final int bg_corner_radius_f9ecff99_8 = 2131230972;
  
  public static final int bg_corner_radius_fa2c7d_10_fffff_1 = 2131230973;
  
  public static final int bg_corner_radius_fde6c5_16 = 2131230974;
  
  public static final int bg_corner_radius_fe6fd4_4 = 2131230975;
  
  public static final int bg_corner_radius_ff07ca95_0_6_0_6 = 2131230976;
  
  public static final int bg_corner_radius_ff1d1726_8 = 2131230977;
  
  public static final int bg_corner_radius_ff1d1726_8_6ffffff_1 = 2131230978;
  
  public static final int bg_corner_radius_ff2a2432_8 = 2131230979;
  
  public static final int bg_corner_radius_ff3ec7fa_11 = 2131230980;
  
  public static final int bg_corner_radius_ff5969_10_00000000_1 = 2131230981;
  
  public static final int bg_corner_radius_ff5969_14 = 2131230982;
  
  public static final int bg_corner_radius_ff5969_14_00000000_1 = 2131230983;
  
  public static final int bg_corner_radius_ff5969_14_14_14_0 = 2131230984;
  
  public static final int bg_corner_radius_ff5969_16 = 2131230985;
  
  public static final int bg_corner_radius_ff5969_19 = 2131230986;
  
  public static final int bg_corner_radius_ff5969_23 = 2131230987;
  
  public static final int bg_corner_radius_ff5969_30 = 2131230988;
  
  /**
   * bg_corner_radius_ff5969_4 is 2131230989, and the longer ff5969_4_1 just below is 2131230990.
   * Shared leading text does not mean a shared ID.
   */
  public static final int bg_corner_radius_ff5969_4 = 2131230989;
  
  public static final int bg_corner_radius_ff5969_4_1 = 2131230990;
  
  public static final int bg_corner_radius_ff5969_6 = 2131230991;
  
  public static final int bg_corner_radius_ff5969_8 = 2131230992;
  
  public static final int bg_corner_radius_ff5969_8_0_8_0 = 2131230993;
  
  public static final int bg_corner_radius_ff5969_9 = 2131230994;
  
  public static final int bg_corner_radius_ff6892_11 = 2131230995;
  
  public static final int bg_corner_radius_ff6892_31 = 2131230996;
  
  public static final int bg_corner_radius_ff6892_8 = 2131230997;
  
  public static final int bg_corner_radius_ff707e_23 = 2131230998;
  
  public static final int bg_corner_radius_ff7c9b_11 = 2131230999;
  
  public static final int bg_corner_radius_ff7c9b_9 = 2131231000;
  
  public static final int bg_corner_radius_ff9040_16_0_0_0 = 2131231001;
  
  public static final int bg_corner_radius_ff9040_16_0_16_16 = 2131231002;
  
  public static final int bg_corner_radius_ff90531a_3 = 2131231003;
  
  public static final int bg_corner_radius_ff90531a_4_1 = 2131231004;
  
  public static final int bg_corner_radius_ff9c59_23 = 2131231005;
  
  public static final int bg_corner_radius_ffa669_23 = 2131231006;
  
  public static final int bg_corner_radius_ffa669_all = 2131231007;
  
  public static final int bg_corner_radius_ffdce0_10 = 2131231008;
  
  public static final int bg_corner_radius_ffebebeb_30_ffd8d8d8_1 = 2131231009;
  
  public static final int bg_corner_radius_ffeeeeee_0_0_16_16 = 2131231010;
  
  public static final int bg_corner_radius_fff0b868_8 = 2131231011;
  
  public static final int bg_corner_radius_fff3daff_8 = 2131231012;
  
  /**
   * The segment fff5969 is spelled as it stands, with one more character than the ff5969 names
   * above. It is a distinct field at 2131231013, not another name for those.
   */
  public static final int bg_corner_radius_fff5969_15 = 2131231013;
  
  public static final int bg_corner_radius_fff6f6f6_0_0_16_16 = 2131231014;
  
  public static final int bg_corner_radius_fffbdb9f_27 = 2131231015;
  
  public static final int bg_corner_radius_fffce5d4_0_0_16_16 = 2131231016;
  
  public static final int bg_corner_radius_ffff217b_23 = 2131231017;
  
  public static final int bg_corner_radius_ffff4878_12 = 2131231018;
  
  public static final int bg_corner_radius_ffff4878_21 = 2131231019;
  
  public static final int bg_corner_radius_ffff4878_8_8_0_0 = 2131231020;
  
  public static final int bg_corner_radius_ffff5969_2_00000000_2 = 2131231021;
  
  public static final int bg_corner_radius_ffff6e7d_14 = 2131231022;
  
  public static final int bg_corner_radius_ffff7641_0_0_12_12 = 2131231023;
  
  public static final int bg_corner_radius_ffff7d89_21_00000000_1 = 2131231024;
  
  public static final int bg_corner_radius_ffffdfd2_12 = 2131231025;
  
  public static final int bg_corner_radius_ffffe1b6_8 = 2131231026;
  
  public static final int bg_corner_radius_ffffe5b4_8 = 2131231027;
  
  public static final int bg_corner_radius_ffffeaf0_0_0_8_8 = 2131231028;
  
  public static final int bg_corner_radius_ffffebef_4 = 2131231029;
  
  public static final int bg_corner_radius_ffffedef_10 = 2131231030;
  
  /**
   * This name has the longest tail in the run. It is still a single field with one value,
   * 2131231031, with nothing to split out.
   */
  public static final int bg_corner_radius_ffffedef_ffffabd7_1_ffffa6a6 = 2131231031;
  
  public static final int bg_corner_radius_ffffff_0_0_6_6 = 2131231032;
  
  public static final int bg_corner_radius_ffffff_0_14_14_14 = 2131231033;
  
  public static final int bg_corner_radius_ffffff_0_16_0_0 = 2131231034;
  
  public static final int bg_corner_radius_ffffff_0_16_16_16 = 2131231035;
  
  public static final int bg_corner_radius_ffffff_10 = 2131231036;
  
  public static final int bg_corner_radius_ffffff_100 = 2131231037;
  
  public static final int bg_corner_radius_ffffff_100_0_0_100 = 2131231038;
  
  public static final int bg_corner_radius_ffffff_11_11_11_0 = 2131231039;
  
  public static final int bg_corner_radius_ffffff_12 = 2131231040;
  
  public static final int bg_corner_radius_ffffff_13 = 2131231041;
  
  public static final int bg_corner_radius_ffffff_14 = 2131231042;
  
  public static final int bg_corner_radius_ffffff_14_ff727b_1 = 2131231043;
  
  public static final int bg_corner_radius_ffffff_16 = 2131231044;
  
  public static final int bg_corner_radius_ffffff_16_0_16_16 = 2131231045;
  
  public static final int bg_corner_radius_ffffff_16_16_0_0 = 2131231046;
  
  public static final int bg_corner_radius_ffffff_18 = 2131231047;
  
  public static final int bg_corner_radius_ffffff_23 = 2131231048;
  
  public static final int bg_corner_radius_ffffff_24 = 2131231049;
  
  public static final int bg_corner_radius_ffffff_6 = 2131231050;
  
  public static final int bg_corner_radius_ffffff_7 = 2131231051;
  
  public static final int bg_corner_radius_ffffff_8 = 2131231052;
  
  public static final int bg_corner_radius_ffffff_bottom_10 = 2131231053;
  
  public static final int bg_corner_radius_ffffff_bottom_16 = 2131231054;
  
  public static final int bg_corner_radius_ffffff_top_12 = 2131231055;
  
  public static final int bg_corner_radius_ffffff_top_16 = 2131231056;
  
  public static final int bg_corner_radius_ffffff_top_22 = 2131231057;
  
  public static final int bg_corner_radius_hobby = 2131231058;
  
  public static final int bg_corner_radius_lb_rb_fff42272_9 = 2131231059;
  
  public static final int bg_corner_radius_lt_lb_32000000_100 = 2131231060;
  
  /**
   * The identifiers bg_corner_radius_pay_seleced and bg_corner_radius_pay_unseleced are spelled as
   * shown; references must use these exact forms. They sit one apart, at 2131231061 and
   * 2131231062.
   */
  public static final int bg_corner_radius_pay_seleced = 2131231061;
  
  public static final int bg_corner_radius_pay_unseleced = 2131231062;
  
  public static final int bg_corner_radius_pink_0_16_16_16 = 2131231063;
  
  public static final int bg_corner_radius_pink_16_0_16_16 = 2131231064;
  
  public static final int bg_corner_radius_s1_fffbdb9f_c8_fff46261 = 2131231065;
  
  /**
   * Last of the 171-field corner run, at 2131231066. The next field, bg_curl_content, is
   * 2131231067, so nothing in the numbers marks where the run ends.
   */
  public static final int bg_corner_radius_search_18 = 2131231066;
  
  public static final int bg_curl_content = 2131231067;
  
  public static final int bg_dy_fb_bg = 2131231068;
  
  public static final int bg_dy_send = 2131231069;
  
  public static final int bg_float_mask = 2131231070;
  
  /**
   * The bg_gradual_ fields form a second unbroken run: 60 values from 2131231071 to 2131231130
   * (1130 − 1071 + 1 = 60). Between the corner run's end at 2131231066 and this start,
   * bg_curl_content, bg_dy_fb_bg, bg_dy_send and bg_float_mask take 2131231067 to 2131231070.
   */
  public static final int bg_gradual_9a59ff_left_25 = 2131231071;
  
  public static final int bg_gradual_cccccc_21 = 2131231072;
  
  public static final int bg_gradual_cccccc_31 = 2131231073;
  
  public static final int bg_gradual_f6f6f6_16_1 = 2131231074;
  
  public static final int bg_gradual_ff5969_16_1 = 2131231075;
  
  public static final int bg_gradual_ff5969_4_1 = 2131231076;
  
  public static final int bg_gradual_ff972bf3_4_1 = 2131231077;
  
  public static final int bg_gradual_fff42272_8_1 = 2131231078;
  
  public static final int bg_gradual_lr_21e47c_00d5ff_23 = 2131231079;
  
  public static final int bg_gradual_lr_3a1902_000000 = 2131231080;
  
  public static final int bg_gradual_lr_62aeff_d77dff_25 = 2131231081;
  
  public static final int bg_gradual_lr_6900c4_270080_10 = 2131231082;
  
  public static final int bg_gradual_lr_b670ff_677cff_30 = 2131231083;
  
  public static final int bg_gradual_lr_b84cf1_ff84d6_8 = 2131231084;
  
  public static final int bg_gradual_lr_be86e4_8a4ec5_11 = 2131231085;
  
  /**
   * The 17 bg_gradual_lr_c856fa_972bf3_ fields, 2131231086 to 2131231102, follow character order,
   * not numeric order. So _26 is 2131231095, _3 is 2131231096, _30 is 2131231097 and _4 is
   * 2131231099. Sorting by the suffix as a number would not give the IDs in rising order.
   */
  public static final int bg_gradual_lr_c856fa_972bf3_0 = 2131231086;
  
  public static final int bg_gradual_lr_c856fa_972bf3_10 = 2131231087;
  
  public static final int bg_gradual_lr_c856fa_972bf3_12 = 2131231088;
  
  public static final int bg_gradual_lr_c856fa_972bf3_15 = 2131231089;
  
  public static final int bg_gradual_lr_c856fa_972bf3_16 = 2131231090;
  
  public static final int bg_gradual_lr_c856fa_972bf3_20 = 2131231091;
  
  public static final int bg_gradual_lr_c856fa_972bf3_21 = 2131231092;
  
  public static final int bg_gradual_lr_c856fa_972bf3_23 = 2131231093;
  
  public static final int bg_gradual_lr_c856fa_972bf3_24 = 2131231094;
  
  public static final int bg_gradual_lr_c856fa_972bf3_26 = 2131231095;
  
  public static final int bg_gradual_lr_c856fa_972bf3_3 = 2131231096;
  
  public static final int bg_gradual_lr_c856fa_972bf3_30 = 2131231097;
  
  /**
   * The _30_press field (2131231098) falls between _30 (2131231097) and _4 (2131231099). Code that
   * wants the pressed form must name it directly, because the suffix gives no arithmetic link.
   */
  public static final int bg_gradual_lr_c856fa_972bf3_30_press = 2131231098;
  
  public static final int bg_gradual_lr_c856fa_972bf3_4 = 2131231099;
  
  public static final int bg_gradual_lr_c856fa_972bf3_6 = 2131231100;
  
  /**
   * The two _line_ fields, 2131231101 and 2131231102, come after every plain numeric suffix,
   * because the letter l sorts after the digits. They end this family.
   */
  public static final int bg_gradual_lr_c856fa_972bf3_line_30 = 2131231101;
  
  public static final int bg_gradual_lr_c856fa_972bf3_line_6 = 2131231102;
  
  public static final int bg_gradual_lr_d984ff_9a59ff_12 = 2131231103;
  
  public static final int bg_gradual_lr_dadada_a3a3a3_23 = 2131231104;
  
  public static final int bg_gradual_lr_dd24ea_9904a2_10 = 2131231105;
  
  public static final int bg_gradual_lr_f31b70_ff5581_0_8_0_8 = 2131231106;
  
  public static final int bg_gradual_lr_ff217b_ffbe49 = 2131231107;
  
  public static final int bg_gradual_lr_ff217b_ffbe49_14 = 2131231108;
  
  public static final int bg_gradual_lr_ff217b_ffbe49_21 = 2131231109;
  
  public static final int bg_gradual_lr_ff217b_ffbe49_3 = 2131231110;
  
  public static final int bg_gradual_lr_ff217b_ffbe49_8 = 2131231111;
  
  public static final int bg_gradual_lr_ff5353_ffff8562 = 2131231112;
  
  public static final int bg_gradual_lr_ff6654 = 2131231113;
  
  public static final int bg_gradual_lr_ff9d1e_ffe259_8 = 2131231114;
  
  public static final int bg_gradual_lr_ffb14c_ff0fc5_23 = 2131231115;
  
  public static final int bg_gradual_lr_ffc2be_ec4e4d_12 = 2131231116;
  
  public static final int bg_gradual_lr_ffc2be_ff5969_12 = 2131231117;
  
  /**
   * The segment fff9556 is spelled as shown in both this name and the next. These two fields
   * differ only in _0_6_0_6 versus _0_8_0_8, at 2131231118 and 2131231119.
   */
  public static final int bg_gradual_lr_ffff217b_fff9556_0_6_0_6 = 2131231118;
  
  public static final int bg_gradual_lr_ffff217b_fff9556_0_8_0_8 = 2131231119;
  
  public static final int bg_gradual_lr_ffff9797_ffff6c84_8 = 2131231120;
  
  public static final int bg_gradual_lr_ffffd87b_ffffb617_8 = 2131231121;
  
  public static final int bg_gradual_lr_ffffe8bb_fff0b868_8_0_8_0 = 2131231122;
  
  public static final int bg_gradual_lr_invite_bottom_bg = 2131231123;
  
  public static final int bg_gradual_lr_jianbian = 2131231124;
  
  public static final int bg_gradual_lr_price = 2131231125;
  
  public static final int bg_gradual_lr_tip_button_bg = 2131231126;
  
  public static final int bg_gradual_tb_92d1ff_59a4ff_25 = 2131231127;
  
  public static final int bg_gradual_tb_e32835_ff675c = 2131231128;
  
  public static final int bg_gradual_tb_f31b70_ff5581_6 = 2131231129;
  
  /**
   * Last of the 60-field gradual run, at 2131231130. bg_invite_button_bg follows directly at
   * 2131231131.
   */
  public static final int bg_gradual_tb_ffd395_ffa75c_25 = 2131231130;
  
  public static final int bg_invite_button_bg = 2131231131;
  
  public static final int bg_invite_copy_bg = 2131231132;
  
  public static final int bg_invite_selected_2 = 2131231133;
  
  public static final int bg_list_zr_bg = 2131231134;
  
  public static final int bg_log_seek_bar = 2131231135;
  
  public static final int bg_main_bt = 2131231136;
  
  public static final int bg_me_income = 2131231137;
  
  public static final int bg_message_voice_unread_status = 2131231138;
  
  public static final int bg_popup_mask = 2131231139;
  
  public static final int bg_progress_bar_my_level = 2131231140;
  
  public static final int bg_progress_bar_round = 2131231141;
  
  public static final int bg_quick_match_bg = 2131231142;
  
  public static final int bg_request_headers = 2131231143;
  
  /**
   * bg_response is 2131231144 and bg_response_headers 2131231145. bg_room_bg then skips to
   * 2131231147, and bg_small_video_layer_list to 2131231149, so the bg_ fields after the runs are
   * no longer dense.
   */
  public static final int bg_response = 2131231144;
  
  public static final int bg_response_headers = 2131231145;
  
  public static final int bg_room_bg = 2131231147;
  
  public static final int bg_small_video_layer_list = 2131231149;
  
  /**
   * bg_transparent is 2131231152, three above bg_small_video_layer_list. Two values in between
   * belong to none of these names.
   */
  public static final int bg_transparent = 2131231152;
  
  public static final int bg_two_layout = 2131231153;
  
  public static final int bg_update_seek_bar = 2131231154;
  
  public static final int bg_user_bg = 2131231155;
  
  public static final int bg_user_ds_bg = 2131231156;
  
  public static final int bg_user_gz_bg = 2131231157;
  
  public static final int bg_user_info_page_bg = 2131231158;
  
  public static final int bg_user_sp_bg = 2131231159;
  
  public static final int bg_user_sx_bg = 2131231160;
  
  public static final int bg_video_price_bg = 2131231161;
  
  public static final int bg_vip_power_bg = 2131231162;
  
  public static final int bg_vip_power_title_bg = 2131231163;
  
  public static final int bg_wall_num = 2131231164;
  
  /**
   * bgj (2131231165) sorts after every bg_ field, because a letter follows bg where the bg_ names
   * have an underscore. Its value comes next in line.
   */
  public static final int bgj = 2131231165;
  
  public static final int bottom_line = 2131231166;
  
  /**
   * The two brvah_ fields sit at 2131231167 and 2131231168. The second name adds _progress to the
   * first; they are separate IDs.
   */
  public static final int brvah_sample_footer_loading = 2131231167;
  
  public static final int brvah_sample_footer_loading_progress = 2131231168;
  
  public static final int bt_pressed_1 = 2131231169;
  
  /**
   * The eight btn_ fields run 2131231170 to 2131231177. A steady-state field is followed by the
   * matching _animation field, for instance checked at 2131231170 and checked_to_unchecked at
   * 2131231171.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231170;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231171;
  
  public static final int btn_checkbox_unchecked_mtrl = 2131231172;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231173;
  
  public static final int btn_radio_off_mtrl = 2131231174;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 2131231175;
  
  public static final int btn_radio_on_mtrl = 2131231176;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 2131231177;
  
  public static final int caishen = 2131231178;
  
  public static final int cake = 2131231179;
  
  public static final int card_bg = 2131231180;
  
  /**
   * The numbers in these names are not values. charge_tip_5000 is 2131231181 and charge_tip_999 is
   * 2131231182; 5000 sorts first only because the character 5 comes before 9.
   */
  public static final int charge_tip_5000 = 2131231181;
  
  public static final int charge_tip_999 = 2131231182;
  
  public static final int check_bg = 2131231183;
  
  public static final int checkbox_checked = 2131231184;
  
  public static final int checkbox_unchecked = 2131231185;
  
  public static final int custom_edit_cursor = 2131231186;
  
  /**
   * The six design_ fields run without a break from 2131231187 to 2131231192.
   */
  public static final int design_bottom_navigation_item_background = 2131231187;
  
  public static final int design_fab_background = 2131231188;
  
  /**
   * design_ic_visibility and design_ic_visibility_off, at 2131231189 and 2131231190, are separate
   * IDs. Code that shows one state or the other has to pick the field by name.
   */
  public static final int design_ic_visibility = 2131231189;
  
  public static final int design_ic_visibility_off = 2131231190;
  
  public static final int design_password_eye = 2131231191;
  
  public static final int design_snackbar_background = 2131231192;
  
  public static final int dy_top_bg = 2131231193;
  
  public static final int empty_drawable = 2131231194;
  
  /**
   * The exo_ fields are an unbroken run of 29 values, 2131231195 to 2131231223. In it are twelve
   * controls_ fields (2131231195 to 2131231206), exo_edit_mode_logo at 2131231207, eight icon_
   * fields (2131231208 to 2131231215) and eight notification_ fields (2131231216 to 2131231223).
   */
  public static final int exo_controls_fastforward = 2131231195;
  
  public static final int exo_controls_fullscreen_enter = 2131231196;
  
  public static final int exo_controls_fullscreen_exit = 2131231197;
  
  public static final int exo_controls_next = 2131231198;
  
  /**
   * controls_pause (2131231199) and controls_play (2131231200) are adjacent. Code that swaps them
   * must name both, because the order comes from their spelling, not from any play-then-pause
   * rule.
   */
  public static final int exo_controls_pause = 2131231199;
  
  public static final int exo_controls_play = 2131231200;
  
  public static final int exo_controls_previous = 2131231201;
  
  public static final int exo_controls_repeat_all = 2131231202;
  
  public static final int exo_controls_repeat_off = 2131231203;
  
  public static final int exo_controls_repeat_one = 2131231204;
  
  public static final int exo_controls_rewind = 2131231205;
  
  public static final int exo_controls_shuffle = 2131231206;
  
  public static final int exo_edit_mode_logo = 2131231207;
  
  /**
   * The exo_icon_ block repeats several word endings from the controls block above, such as next,
   * pause and play, but each is a separate field. exo_icon_play is 2131231211, while
   * exo_controls_play is 2131231200.
   */
  public static final int exo_icon_fastforward = 2131231208;
  
  public static final int exo_icon_next = 2131231209;
  
  public static final int exo_icon_pause = 2131231210;
  
  public static final int exo_icon_play = 2131231211;
  
  public static final int exo_icon_previous = 2131231212;
  
  public static final int exo_icon_rewind = 2131231213;
  
  public static final int exo_icon_stop = 2131231214;
  
  public static final int exo_icon_vr = 2131231215;
  
  public static final int exo_notification_fastforward = 2131231216;
  
  public static final int exo_notification_next = 2131231217;
  
  public static final int exo_notification_pause = 2131231218;
  
  public static final int exo_notification_play = 2131231219;
  
  public static final int exo_notification_previous = 2131231220;
  
  public static final int exo_notification_rewind = 2131231221;
  
  /**
   * exo_notification_small_icon (2131231222) sorts before exo_notification_stop (2131231223) by
   * character order, since sm comes before st.
   */
  public static final int exo_notification_small_icon = 2131231222;
  
  public static final int exo_notification_stop = 2131231223;
  
  /**
   * The twelve game_ fields run 2131231224 to 2131231235. game_coming and game_coming_gif are
   * adjacent but distinct, at 2131231224 and 2131231225.
   */
  public static final int game_coming = 2131231224;
  
  public static final int game_coming_gif = 2131231225;
  
  public static final int game_earth = 2131231226;
  
  public static final int game_going = 2131231227;
  
  public static final int game_going_gif = 2131231228;
  
  public static final int game_jupiter = 2131231229;
  
  public static final int game_mars = 2131231230;
  
  public static final int game_mercury = 2131231231;
  
  public static final int game_neptune = 2131231232;
  
  public static final int game_saturn = 2131231233;
  
  public static final int game_uranus = 2131231234;
  
  public static final int game_venus = 2131231235;
  
  public static final int gender_choose = 2131231236;
  
  public static final int glasses = 2131231237;
  
  public static final int green_rect = 2131231238;
  
  public static final int green_trace = 2131231239;
  
  public static final int guanbi = 2131231240;
  
  public static final int home_top_bg = 2131231241;
  
  public static final int huangguan = 2131231242;
  
  /**
   * The ic_ fields start here at 2131231243 and end with ic_z_sfz at 2131231415. Inside that span,
   * 2131231310, 2131231391 and 2131231392 belong to no name.
   */
  public static final int ic_arrow_down_24dp = 2131231243;
  
  /**
   * The fifteen ic_blessing_ fields run without a break from 2131231244 to 2131231258.
   * ic_blessing_count1 and ic_blessing_count10 are neighbours, at 2131231245 and 2131231246,
   * because count1 is a prefix of count10.
   */
  public static final int ic_blessing_bg = 2131231244;
  
  public static final int ic_blessing_count1 = 2131231245;
  
  public static final int ic_blessing_count10 = 2131231246;
  
  public static final int ic_blessing_enter = 2131231247;
  
  public static final int ic_blessing_light = 2131231248;
  
  public static final int ic_blessing_s_pool_bg = 2131231249;
  
  public static final int ic_blessing_seat = 2131231250;
  
  public static final int ic_blessing_ss_pool_bg = 2131231251;
  
  public static final int ic_blessing_type_bg = 2131231252;
  
  /**
   * ic_blessing_type_s, _s_normal and _s_select take 2131231253 to 2131231255, and the _ss
   * versions take 2131231256 to 2131231258. The longer ss names sort after every s name.
   */
  public static final int ic_blessing_type_s = 2131231253;
  
  public static final int ic_blessing_type_s_normal = 2131231254;
  
  public static final int ic_blessing_type_s_select = 2131231255;
  
  public static final int ic_blessing_type_ss = 2131231256;
  
  public static final int ic_blessing_type_ss_normal = 2131231257;
  
  public static final int ic_blessing_type_ss_select = 2131231258;
  
  public static final int ic_change_name = 2131231259;
  
  /**
   * The 29 ic_charm_ fields run unbroken from 2131231260 to 2131231288 (1288 − 1260 + 1 = 29).
   * Each short segment, such as jr, ns, th, xb and xx, is followed by its _power partner one value
   * higher.
   */
  public static final int ic_charm_add_hi_bg = 2131231260;
  
  public static final int ic_charm_bg = 2131231261;
  
  public static final int ic_charm_btn_bg = 2131231262;
  
  public static final int ic_charm_btn_bg_alpha = 2131231263;
  
  public static final int ic_charm_dialog = 2131231264;
  
  public static final int ic_charm_enter = 2131231265;
  
  public static final int ic_charm_hi = 2131231266;
  
  public static final int ic_charm_hi_tip = 2131231267;
  
  public static final int ic_charm_item_bg = 2131231268;
  
  /**
   * For example, ic_charm_jr is 2131231269 and ic_charm_jr_power is 2131231270. That plus-one
   * holds for each such pair here, but only while the fields keep this order.
   */
  public static final int ic_charm_jr = 2131231269;
  
  public static final int ic_charm_jr_power = 2131231270;
  
  public static final int ic_charm_level_power = 2131231271;
  
  public static final int ic_charm_level_tip = 2131231272;
  
  public static final int ic_charm_level_type = 2131231273;
  
  public static final int ic_charm_level_type_bg = 2131231274;
  
  public static final int ic_charm_level_type_bg_alpha = 2131231275;
  
  public static final int ic_charm_ns = 2131231276;
  
  public static final int ic_charm_ns_power = 2131231277;
  
  public static final int ic_charm_search_bg = 2131231278;
  
  public static final int ic_charm_search_selected = 2131231279;
  
  public static final int ic_charm_th = 2131231280;
  
  public static final int ic_charm_th_power = 2131231281;
  
  public static final int ic_charm_top_bg = 2131231282;
  
  public static final int ic_charm_update_bg = 2131231283;
  
  public static final int ic_charm_value_bg = 2131231284;
  
  public static final int ic_charm_xb = 2131231285;
  
  public static final int ic_charm_xb_power = 2131231286;
  
  public static final int ic_charm_xx = 2131231287;
  
  public static final int ic_charm_xx_power = 2131231288;
  
  public static final int ic_clock_black_24dp = 2131231289;
  
  public static final int ic_comment = 2131231290;
  
  public static final int ic_conversation_bg = 2131231291;
  
  public static final int ic_customer = 2131231292;
  
  public static final int ic_default_avatar = 2131231293;
  
  public static final int ic_dynamic_more = 2131231294;
  
  /**
   * The eleven ic_empty_ fields run 2131231295 to 2131231305. Each is separate; code choosing one
   * for an empty state must name it, not count from ic_empty_gift.
   */
  public static final int ic_empty_gift = 2131231295;
  
  public static final int ic_empty_network = 2131231296;
  
  public static final int ic_empty_no_data_chat = 2131231297;
  
  public static final int ic_empty_no_data_heart = 2131231298;
  
  public static final int ic_empty_no_data_image = 2131231299;
  
  public static final int ic_empty_no_data_note = 2131231300;
  
  public static final int ic_empty_no_data_person = 2131231301;
  
  public static final int ic_empty_no_data_search = 2131231302;
  
  public static final int ic_empty_no_money = 2131231303;
  
  public static final int ic_empty_no_video = 2131231304;
  
  public static final int ic_empty_photo = 2131231305;
  
  public static final int ic_experience_bg = 2131231306;
  
  public static final int ic_f_sfz = 2131231307;
  
  public static final int ic_gift_banner_man = 2131231308;
  
  /**
   * ic_gift_banner_women is 2131231309, and ic_goddess_top below skips to 2131231311.
   */
  public static final int ic_gift_banner_women = 2131231309;
  
  public static final int ic_goddess_top = 2131231311;
  
  public static final int ic_heart_beat = 2131231312;
  
  public static final int ic_hide_rich_level = 2131231313;
  
  public static final int ic_home_on_line = 2131231314;
  
  public static final int ic_intimacy_close = 2131231315;
  
  /**
   * The 22 ic_invite_ fields run without a break from 2131231316 to 2131231337. ic_invite3 comes
   * first, because the digit 3 sorts before the underscore.
   */
  public static final int ic_invite3 = 2131231316;
  
  public static final int ic_invite_bg = 2131231317;
  
  public static final int ic_invite_bottom_bg = 2131231318;
  
  /**
   * The _normal and _selected fields come in adjacent pairs: day_income at 2131231319 and
   * 2131231320, master_income at 2131231325 and 2131231326, my_income at 2131231327 and
   * 2131231328. Code that toggles them has to hold both names.
   */
  public static final int ic_invite_day_income_normal = 2131231319;
  
  public static final int ic_invite_day_income_selected = 2131231320;
  
  public static final int ic_invite_details = 2131231321;
  
  public static final int ic_invite_dialog = 2131231322;
  
  public static final int ic_invite_exchange = 2131231323;
  
  public static final int ic_invite_introduce = 2131231324;
  
  public static final int ic_invite_master_income_normal = 2131231325;
  
  public static final int ic_invite_master_income_selected = 2131231326;
  
  public static final int ic_invite_my_income_normal = 2131231327;
  
  public static final int ic_invite_my_income_selected = 2131231328;
  
  public static final int ic_invite_my_invite_normal = 2131231329;
  
  public static final int ic_invite_my_invite_selected = 2131231330;
  
  public static final int ic_invite_rule = 2131231331;
  
  public static final int ic_invite_top_second_txt = 2131231332;
  
  public static final int ic_invite_top_txt = 2131231333;
  
  public static final int ic_invite_total_income_normal = 2131231334;
  
  public static final int ic_invite_total_income_selected = 2131231335;
  
  public static final int ic_invite_withdraw = 2131231336;
  
  public static final int ic_invite_wx_bg = 2131231337;
  
  public static final int ic_issue_dynamic = 2131231338;
  
  public static final int ic_keyboard_black_24dp = 2131231339;
  
  /**
   * ic_launcher_background (2131231340) and ic_launcher_round (2131231341) are ordinary entries of
   * this table, with nothing setting them apart.
   */
  public static final int ic_launcher_background = 2131231340;
  
  public static final int ic_launcher_round = 2131231341;
  
  public static final int ic_level_accelerate = 2131231342;
  
  public static final int ic_liao_add = 2131231343;
  
  public static final int ic_loading = 2131231344;
  
  public static final int ic_me_recharge_bg = 2131231345;
  
  public static final int ic_me_recharge_enter = 2131231346;
  
  public static final int ic_me_score = 2131231347;
  
  public static final int ic_me_vip_enter = 2131231348;
  
  public static final int ic_msg_miyou = 2131231349;
  
  /**
   * Four ic_mtrl_ fields, 2131231350 to 2131231353, are mixed into the ic_ run by name order.
   */
  public static final int ic_mtrl_checked_circle = 2131231350;
  
  public static final int ic_mtrl_chip_checked_black = 2131231351;
  
  public static final int ic_mtrl_chip_checked_circle = 2131231352;
  
  public static final int ic_mtrl_chip_close_circle = 2131231353;
  
  public static final int ic_notification = 2131231354;
  
  public static final int ic_one_novip_flag = 2131231355;
  
  public static final int ic_one_top_bg = 2131231356;
  
  public static final int ic_one_vip_flag = 2131231357;
  
  public static final int ic_one_vip_flag_1 = 2131231358;
  
  public static final int ic_popularity_bg = 2131231359;
  
  public static final int ic_popularity_second_bg = 2131231360;
  
  public static final int ic_prize_back = 2131231361;
  
  public static final int ic_prize_continue = 2131231362;
  
  public static final int ic_prize_history_bg = 2131231363;
  
  public static final int ic_prize_history_title = 2131231364;
  
  public static final int ic_prize_light_bg = 2131231365;
  
  public static final int ic_prize_more = 2131231366;
  
  public static final int ic_prize_pool_bg = 2131231367;
  
  public static final int ic_prize_pool_type_bg = 2131231368;
  
  public static final int ic_prize_s_title = 2131231369;
  
  public static final int ic_prize_single = 2131231370;
  
  public static final int ic_prize_ss_title = 2131231371;
  
  public static final int ic_quick_match = 2131231372;
  
  public static final int ic_quick_match_zs = 2131231373;
  
  /**
   * ic_ranking_1 to ic_ranking_3 are 2131231374 to 2131231376, so rank n maps to 2131231373 + n
   * for these three only. ic_ranking_enter follows at 2131231377, so that formula breaks at the
   * next field.
   */
  public static final int ic_ranking_1 = 2131231374;
  
  public static final int ic_ranking_2 = 2131231375;
  
  public static final int ic_ranking_3 = 2131231376;
  
  public static final int ic_ranking_enter = 2131231377;
  
  public static final int ic_regal_bg = 2131231378;
  
  public static final int ic_regal_second_bg = 2131231379;
  
  public static final int ic_report_img_add = 2131231380;
  
  public static final int ic_scope_left = 2131231381;
  
  public static final int ic_scope_right = 2131231382;
  
  public static final int ic_score_title_bg = 2131231383;
  
  public static final int ic_second_selected_bg = 2131231384;
  
  public static final int ic_set_wx_bg = 2131231385;
  
  public static final int ic_show_rich_level = 2131231386;
  
  public static final int ic_tv_wall_enter = 2131231387;
  
  public static final int ic_tv_wall_normal = 2131231388;
  
  public static final int ic_tv_wall_selected = 2131231389;
  
  /**
   * ic_upload_success is 2131231390, and ic_videolike skips to 2131231393, leaving two values that
   * belong to no name.
   */
  public static final int ic_upload_success = 2131231390;
  
  public static final int ic_videolike = 2131231393;
  
  public static final int ic_vip_avatar_frame = 2131231394;
  
  public static final int ic_vip_bg = 2131231395;
  
  public static final int ic_vip_exclusive = 2131231396;
  
  /**
   * The five ic_vip_guide_ fields, 2131231397 to 2131231401, are in character order (center, left,
   * right, vip, welfare), not in any screen order.
   */
  public static final int ic_vip_guide_center = 2131231397;
  
  public static final int ic_vip_guide_left = 2131231398;
  
  public static final int ic_vip_guide_right = 2131231399;
  
  public static final int ic_vip_guide_vip = 2131231400;
  
  public static final int ic_vip_guide_welfare = 2131231401;
  
  public static final int ic_vip_info_bg = 2131231402;
  
  public static final int ic_vip_power = 2131231403;
  
  public static final int ic_vip_welfare = 2131231404;
  
  public static final int ic_visitor_vip_tip = 2131231405;
  
  public static final int ic_welfare = 2131231406;
  
  public static final int ic_welfare_center = 2131231407;
  
  public static final int ic_welfare_center_bg = 2131231408;
  
  /**
   * ic_welfare_common_ and ic_welfare_day_bg_ each form a normal/select pair: 2131231409 with
   * 2131231410, and 2131231411 with 2131231412.
   */
  public static final int ic_welfare_common_normal = 2131231409;
  
  public static final int ic_welfare_common_select = 2131231410;
  
  public static final int ic_welfare_day_bg_normal = 2131231411;
  
  public static final int ic_welfare_day_bg_select = 2131231412;
  
  public static final int ic_withdraw_exchange = 2131231413;
  
  public static final int ic_z_scsfz = 2131231414;
  
  public static final int ic_z_sfz = 2131231415;
  
  /**
   * The icon_ fields start here at 2131231416 and end with icon_zuanshi at 2131231757. The six
   * icon_sollatix_ fields (2131231416 to 2131231421) come before icon_add (2131231422), which
   * again breaks name order.
   */
  public static final int icon_sollatix_add_icon = 2131231416;
  
  public static final int icon_sollatix_audio_icon = 2131231417;
  
  public static final int icon_sollatix_photo_icon = 2131231418;
  
  public static final int icon_sollatix_record = 2131231419;
  
  public static final int icon_sollatix_reset_record = 2131231420;
  
  public static final int icon_sollatix_status = 2131231421;
  
  public static final int icon_add = 2131231422;
  
  public static final int icon_add_hobby = 2131231423;
  
  public static final int icon_add_often_text_icon = 2131231424;
  
  public static final int icon_album_audit = 2131231425;
  
  public static final int icon_ali = 2131231426;
  
  /**
   * icon_ali_icon_check and icon_ali_icon_uncheck are 2131231427 and 2131231428. The two
   * icon_wchat_icon_ fields further down repeat this pattern at 2131231735 and 2131231736.
   */
  public static final int icon_ali_icon_check = 2131231427;
  
  public static final int icon_ali_icon_uncheck = 2131231428;
  
  public static final int icon_app_checkbox_checked = 2131231429;
  
  public static final int icon_app_checkbox_unchecked = 2131231430;
  
  public static final int icon_app_helper_conversation_icon = 2131231431;
  
  public static final int icon_app_helper_icon2 = 2131231432;
  
  public static final int icon_app_placeholder = 2131231433;
  
  public static final int icon_arrow_left = 2131231434;
  
  public static final int icon_arrows_down = 2131231435;
  
  /**
   * icon_arrows_down is 2131231435 and icon_auth jumps to 2131231438, so two values in between
   * match no name.
   */
  public static final int icon_auth = 2131231438;
  
  public static final int icon_auth_2 = 2131231439;
  
  public static final int icon_auth_renzheng = 2131231440;
  
  public static final int icon_authed = 2131231441;
  
  public static final int icon_avatar_boy = 2131231442;
  
  public static final int icon_avatar_girl = 2131231443;
  
  public static final int icon_back_black = 2131231444;
  
  public static final int icon_back_white = 2131231445;
  
  public static final int icon_beans = 2131231446;
  
  public static final int icon_beauty = 2131231447;
  
  /**
   * icon_bind_money is 2131231449, one value past icon_beauty at 2131231447.
   */
  public static final int icon_bind_money = 2131231449;
  
  public static final int icon_boy_selected = 2131231450;
  
  public static final int icon_boy_unselected = 2131231451;
  
  public static final int icon_call_cord_msg = 2131231452;
  
  public static final int icon_card_down_arrows = 2131231454;
  
  public static final int icon_card_down_up = 2131231455;
  
  public static final int icon_charge_successful = 2131231456;
  
  public static final int icon_charge_tip = 2131231457;
  
  public static final int icon_charm = 2131231458;
  
  /**
   * icon_charm is 2131231458 and icon_clear 2131231463, so four values in between belong to no
   * field here.
   */
  public static final int icon_clear = 2131231463;
  
  public static final int icon_close_x = 2131231464;
  
  public static final int icon_comment_icon = 2131231465;
  
  public static final int icon_contact_person = 2131231466;
  
  public static final int icon_conversation_call_voice = 2131231467;
  
  public static final int icon_conversation_emoji = 2131231468;
  
  public static final int icon_conversation_gift = 2131231469;
  
  public static final int icon_conversation_gift_ic = 2131231470;
  
  public static final int icon_conversation_often_text = 2131231471;
  
  public static final int icon_conversation_picture = 2131231472;
  
  public static final int icon_conversation_picture1 = 2131231473;
  
  public static final int icon_conversation_video = 2131231474;
  
  public static final int icon_conversation_video_call_receive_icon = 2131231475;
  
  public static final int icon_conversation_video_call_sent_icon = 2131231476;
  
  public static final int icon_conversation_voice = 2131231477;
  
  public static final int icon_conversation_voice_call_receive_icon = 2131231478;
  
  public static final int icon_conversation_voice_call_sent_icon = 2131231479;
  
  public static final int icon_delete_22 = 2131231480;
  
  public static final int icon_delete_normal = 2131231481;
  
  public static final int icon_delete_selected = 2131231482;
  
  public static final int icon_diamond = 2131231483;
  
  public static final int icon_diamond_alpha = 2131231484;
  
  public static final int icon_dice = 2131231485;
  
  public static final int icon_ds_icon = 2131231486;
  
  public static final int icon_dynamic_delete_icon = 2131231487;
  
  /**
   * icon_dynamic_delete_icon is 2131231487 and icon_face_delete 2131231497, a gap of ten.
   * icon_first_recharge_bg_sign_in then jumps eight more, to 2131231505.
   */
  public static final int icon_face_delete = 2131231497;
  
  public static final int icon_first_recharge_bg_sign_in = 2131231505;
  
  public static final int icon_first_recharge_bg_title = 2131231506;
  
  public static final int icon_first_recharge_rule = 2131231507;
  
  public static final int icon_follow_msg = 2131231509;
  
  public static final int icon_gender_add_avatar = 2131231510;
  
  public static final int icon_gender_boy = 2131231511;
  
  public static final int icon_gender_boy_bg = 2131231512;
  
  /**
   * icon_gender_boy_selected is 2131231514, two above icon_gender_boy_bg at 2131231512. The
   * _selected and _unselected fields of each gender still sit one apart.
   */
  public static final int icon_gender_boy_selected = 2131231514;
  
  public static final int icon_gender_boy_unselected = 2131231515;
  
  public static final int icon_gender_girl = 2131231516;
  
  public static final int icon_gender_girl_bg = 2131231517;
  
  /**
   * icon_gender_girl_home and icon_gender_girl_home_bg, at 2131231518 and 2131231519, fall between
   * the girl_bg and girl_selected fields by character order.
   */
  public static final int icon_gender_girl_home = 2131231518;
  
  public static final int icon_gender_girl_home_bg = 2131231519;
  
  public static final int icon_gender_girl_selected = 2131231520;
  
  public static final int icon_gender_girl_unselected = 2131231521;
  
  public static final int icon_gender_photo_icon = 2131231522;
  
  public static final int icon_gift_diamond = 2131231523;
  
  public static final int icon_gift_up_arrows = 2131231525;
  
  public static final int icon_girl_selected = 2131231526;
  
  public static final int icon_girl_unselected = 2131231527;
  
  public static final int icon_heart = 2131231528;
  
  public static final int icon_hobby = 2131231529;
  
  /**
   * icon_home_sollatix and icon_home_sollatix_1 (2131231530, 2131231531) come before
   * icon_home_call_video (2131231532), so name order and value order differ once more.
   */
  public static final int icon_home_sollatix = 2131231530;
  
  public static final int icon_home_sollatix_1 = 2131231531;
  
  public static final int icon_home_call_video = 2131231532;
  
  public static final int icon_home_call_video_man = 2131231533;
  
  public static final int icon_home_chat_red = 2131231534;
  
  public static final int icon_home_chat_yellow = 2131231535;
  
  public static final int icon_home_chat_yellow_1 = 2131231536;
  
  public static final int icon_home_list_chat = 2131231537;
  
  public static final int icon_home_location = 2131231538;
  
  /**
   * icon_home_location is 2131231538 and icon_i_call_other_no jumps to 2131231541. The _no and
   * _yes pair then take 2131231541 and 2131231542.
   */
  public static final int icon_i_call_other_no = 2131231541;
  
  public static final int icon_i_call_other_yes = 2131231542;
  
  public static final int icon_id_copy = 2131231543;
  
  public static final int icon_image_placeholder = 2131231544;
  
  public static final int icon_income_arrows = 2131231545;
  
  public static final int icon_indicator = 2131231546;
  
  public static final int icon_intimacy_left = 2131231547;
  
  public static final int icon_intimacy_right = 2131231548;
  
  /**
   * icon_invite_gift is 2131231550 and icon_issue_dynamic 2131231554, so three values in between
   * belong to no name.
   */
  public static final int icon_invite_gift = 2131231550;
  
  public static final int icon_issue_dynamic = 2131231554;
  
  public static final int icon_issue_main = 2131231555;
  
  public static final int icon_issue_video = 2131231556;
  
  public static final int icon_item_selected = 2131231557;
  
  public static final int icon_level = 2131231558;
  
  /**
   * The eight icon_level_ fields alternate bg and icon from 2131231559 to 2131231566. For level n,
   * the bg field is 2131231559 + 2(n − 1) and the icon field is one higher: level 3 gives
   * 2131231563 and 2131231564. Nothing enforces this, so code should still name each field.
   */
  public static final int icon_level_1_bg = 2131231559;
  
  public static final int icon_level_1_icon = 2131231560;
  
  public static final int icon_level_2_bg = 2131231561;
  
  public static final int icon_level_2_icon = 2131231562;
  
  public static final int icon_level_3_bg = 2131231563;
  
  public static final int icon_level_3_icon = 2131231564;
  
  public static final int icon_level_4_bg = 2131231565;
  
  public static final int icon_level_4_icon = 2131231566;
  
  /**
   * icon_loading_close is 2131231567, and icon_match_level skips to 2131231569.
   */
  public static final int icon_loading_close = 2131231567;
  
  public static final int icon_match_level = 2131231569;
  
  public static final int icon_me_sollatix_ic = 2131231570;
  
  public static final int icon_me_sollatix_icon = 2131231571;
  
  public static final int icon_me_anchor_bg = 2131231572;
  
  public static final int icon_me_security = 2131231573;
  
  public static final int icon_me_security_user = 2131231574;
  
  public static final int icon_me_setup = 2131231575;
  
  public static final int icon_me_top_bg = 2131231576;
  
  public static final int icon_more_arrows = 2131231578;
  
  public static final int icon_more_gray_v = 2131231579;
  
  public static final int icon_more_white = 2131231580;
  
  public static final int icon_more_white_v = 2131231581;
  
  public static final int icon_msg_user_icon = 2131231582;
  
  public static final int icon_msg_user_icon_unread = 2131231583;
  
  public static final int icon_msg_white = 2131231584;
  
  public static final int icon_my_album_add = 2131231585;
  
  public static final int icon_my_album_add2 = 2131231586;
  
  public static final int icon_my_album_play = 2131231587;
  
  public static final int icon_my_earning = 2131231588;
  
  public static final int icon_my_home_page = 2131231589;
  
  public static final int icon_my_level = 2131231590;
  
  public static final int icon_my_level_bg = 2131231591;
  
  /**
   * The icon_my_level_ fields from _call (2131231592) to _video (2131231598) follow character
   * order, not any order of features.
   */
  public static final int icon_my_level_call = 2131231592;
  
  public static final int icon_my_level_ds = 2131231593;
  
  public static final int icon_my_level_gift = 2131231594;
  
  public static final int icon_my_level_icon_left = 2131231595;
  
  public static final int icon_my_level_icon_right = 2131231596;
  
  public static final int icon_my_level_privateletter = 2131231597;
  
  public static final int icon_my_level_video = 2131231598;
  
  public static final int icon_my_lv_bg = 2131231599;
  
  public static final int icon_my_quick_match = 2131231600;
  
  public static final int icon_my_task = 2131231601;
  
  public static final int icon_my_user_auth = 2131231602;
  
  public static final int icon_my_video_photo = 2131231603;
  
  public static final int icon_my_video_price = 2131231604;
  
  public static final int icon_my_visitors = 2131231605;
  
  public static final int icon_my_voice_price = 2131231606;
  
  /**
   * icon_no_auth is 2131231609, two above icon_my_voice_price at 2131231606. icon_official_msg
   * then skips to 2131231612.
   */
  public static final int icon_no_auth = 2131231609;
  
  public static final int icon_official_msg = 2131231612;
  
  public static final int icon_official_service = 2131231613;
  
  public static final int icon_often_audit = 2131231614;
  
  public static final int icon_often_text_delete = 2131231615;
  
  public static final int icon_online = 2131231616;
  
  public static final int icon_open_msg_notify_close = 2131231617;
  
  public static final int icon_other_2 = 2131231618;
  
  public static final int icon_other_3 = 2131231619;
  
  /**
   * icon_other_call_i_no and _yes (2131231620, 2131231621) mirror icon_i_call_other_no and _yes
   * above. They are separate IDs with different values.
   */
  public static final int icon_other_call_i_no = 2131231620;
  
  public static final int icon_other_call_i_yes = 2131231621;
  
  public static final int icon_pay_top = 2131231622;
  
  public static final int icon_pay_type_checked = 2131231623;
  
  public static final int icon_popup_bg = 2131231624;
  
  public static final int icon_preview_voice_music = 2131231625;
  
  public static final int icon_price = 2131231626;
  
  /**
   * The four price step fields come in plain/_ban pairs: add at 2131231627, add_ban at 2131231628,
   * reduce at 2131231629, reduce_ban at 2131231630. Code that switches a step to its _ban form
   * must name the other field.
   */
  public static final int icon_price_add = 2131231627;
  
  public static final int icon_price_add_ban = 2131231628;
  
  public static final int icon_price_reduce = 2131231629;
  
  public static final int icon_price_reduce_ban = 2131231630;
  
  public static final int icon_quick_match_status = 2131231631;
  
  public static final int icon_random_nike_name = 2131231632;
  
  public static final int icon_real_name_auth_ic = 2131231633;
  
  public static final int icon_real_person_auth = 2131231634;
  
  public static final int icon_real_person_auth_ic = 2131231635;
  
  /**
   * icon_real_person_icon2 is 2131231637 and icon_real_person_icon4 2131231639. The digits in the
   * names are not a counter, and no name in this class holds 2131231638.
   */
  public static final int icon_real_person_icon = 2131231636;
  
  public static final int icon_real_person_icon2 = 2131231637;
  
  public static final int icon_real_person_icon4 = 2131231639;
  
  public static final int icon_real_sfz_auth_ic = 2131231640;
  
  /**
   * icon_real_sfz_auth_ic is 2131231640 and icon_rec_item_mask_12 jumps to 2131231648, leaving
   * seven values between them unnamed.
   */
  public static final int icon_rec_item_mask_12 = 2131231648;
  
  /**
   * icon_rec_item_voice_pause is 2131231651, three above the mask field, and _play is 2131231652.
   */
  public static final int icon_rec_item_voice_pause = 2131231651;
  
  public static final int icon_rec_item_voice_play = 2131231652;
  
  public static final int icon_recharge_arrows = 2131231653;
  
  public static final int icon_recharge_close = 2131231654;
  
  public static final int icon_recharge_top_bg = 2131231655;
  
  public static final int icon_right_arrows = 2131231656;
  
  public static final int icon_right_arrows_2 = 2131231657;
  
  public static final int icon_search = 2131231658;
  
  public static final int icon_sent_message_failure = 2131231659;
  
  public static final int icon_setting_icon = 2131231660;
  
  /**
   * icon_setting_icon is 2131231660 and icon_sign_success_prize_bg 2131231672, a gap of twelve.
   */
  public static final int icon_sign_success_prize_bg = 2131231672;
  
  public static final int icon_sign_success_tip = 2131231673;
  
  public static final int icon_single_icon = 2131231675;
  
  public static final int icon_small_video_address_icon = 2131231676;
  
  public static final int icon_small_video_call = 2131231677;
  
  public static final int icon_small_video_chat = 2131231678;
  
  public static final int icon_small_video_le_icon = 2131231679;
  
  public static final int icon_small_video_play = 2131231680;
  
  public static final int icon_small_voice_pause = 2131231681;
  
  public static final int icon_small_voice_play = 2131231682;
  
  /**
   * icon_small_voice_play is 2131231682 and icon_update_bg jumps to 2131231700, the widest gap
   * inside the icon_ fields.
   */
  public static final int icon_update_bg = 2131231700;
  
  public static final int icon_update_close = 2131231701;
  
  public static final int icon_update_seek_bar_thumb = 2131231702;
  
  public static final int icon_update_top = 2131231703;
  
  public static final int icon_user_gz = 2131231704;
  
  public static final int icon_user_home_page_bottom_mask = 2131231705;
  
  public static final int icon_user_info_page_sollatix = 2131231706;
  
  public static final int icon_user_info_page_img_more = 2131231707;
  
  public static final int icon_user_info_page_private_message = 2131231708;
  
  public static final int icon_user_info_page_video = 2131231709;
  
  public static final int icon_user_info_page_video_play = 2131231710;
  
  public static final int icon_user_info_page_video_price_bg = 2131231711;
  
  /**
   * The four icon_user_info_select/unselect fields, 2131231712 to 2131231715, put both select
   * fields before both unselect fields. Each gender's pair is therefore two apart, not adjacent.
   */
  public static final int icon_user_info_select_boy = 2131231712;
  
  public static final int icon_user_info_select_girl = 2131231713;
  
  public static final int icon_user_info_unselect_boy = 2131231714;
  
  public static final int icon_user_info_unselect_girl = 2131231715;
  
  public static final int icon_user_page_pause = 2131231716;
  
  public static final int icon_user_page_play = 2131231717;
  
  /**
   * icon_user_page_play is 2131231717 and icon_video_call_price_bg jumps to 2131231722.
   */
  public static final int icon_video_call_price_bg = 2131231722;
  
  public static final int icon_video_call_report = 2131231723;
  
  public static final int icon_video_live_white = 2131231725;
  
  /**
   * icon_video_live_white is 2131231725 and icon_vip 2131231728, so two values between them are
   * unnamed.
   */
  public static final int icon_vip = 2131231728;
  
  public static final int icon_vip_woman = 2131231729;
  
  public static final int icon_visitor_msg = 2131231730;
  
  public static final int icon_visitor_video = 2131231731;
  
  public static final int icon_voice_ic = 2131231732;
  
  public static final int icon_voice_play = 2131231733;
  
  public static final int icon_wchart = 2131231734;
  
  public static final int icon_wchat_icon_check = 2131231735;
  
  public static final int icon_wchat_icon_uncheck = 2131231736;
  
  public static final int icon_wealth = 2131231737;
  
  /**
   * icon_withdraw_bg_1 to _6 run 2131231739 to 2131231744, followed by _ali at 2131231745 and
   * _card at 2131231746. A numeric suffix n maps to 2131231738 + n only for 1 to 6.
   */
  public static final int icon_withdraw_bg_1 = 2131231739;
  
  public static final int icon_withdraw_bg_2 = 2131231740;
  
  public static final int icon_withdraw_bg_3 = 2131231741;
  
  public static final int icon_withdraw_bg_4 = 2131231742;
  
  public static final int icon_withdraw_bg_5 = 2131231743;
  
  public static final int icon_withdraw_bg_6 = 2131231744;
  
  public static final int icon_withdraw_bg_ali = 2131231745;
  
  public static final int icon_withdraw_bg_card = 2131231746;
  
  public static final int icon_woman = 2131231747;
  
  public static final int icon_wx_chat = 2131231748;
  
  /**
   * icon_wx_chat is 2131231748 and icon_wx_pyq 2131231750. After it, icon_youth_mode_off and _on
   * take 2131231752 and 2131231753.
   */
  public static final int icon_wx_pyq = 2131231750;
  
  public static final int icon_youth_mode_off = 2131231752;
  
  public static final int icon_youth_mode_on = 2131231753;
  
  public static final int icon_yqhy = 2131231754;
  
  public static final int icon_zhenren = 2131231755;
  
  /**
   * Last of the icon_ fields, at 2131231757, one value past icon_zhenren at 2131231755.
   */
  public static final int icon_zuanshi = 2131231757;
  
  /**
   * The prefix is spelled iic_ and references must use it as shown. It sorts after every icon_
   * name, so its values, 2131231758 and 2131231759, come next.
   */
  public static final int iic_goddess_normal = 2131231758;
  
  public static final int iic_goddess_selected = 2131231759;
  
  public static final int img_auth = 2131231760;
  
  public static final int img_save = 2131231761;
  
  public static final int img_selector_ic_back_arrow = 2131231762;
  
  public static final int img_selector_ic_orange_arrow_down = 2131231763;
  
  public static final int img_selector_ic_orange_arrow_up = 2131231764;
  
  public static final int img_share = 2131231765;
  
  public static final int img_vip_gift = 2131231766;
  
  public static final int img_vip_man = 2131231767;
  
  public static final int img_vip_top = 2131231768;
  
  public static final int img_vip_woman = 2131231769;
  
  public static final int img_wall = 2131231770;
  
  /**
   * indicator_line_normal_40ffffff and indicator_line_selecter_ffffff are spelled as shown. They
   * are two separate IDs, 2131231771 and 2131231772.
   */
  public static final int indicator_line_normal_40ffffff = 2131231771;
  
  public static final int indicator_line_selecter_ffffff = 2131231772;
  
  /**
   * invite_bg3 is 2131231774, two above indicator_line_selecter_ffffff. The twelve invite_ fields
   * then run unbroken to invite_top at 2131231785.
   */
  public static final int invite_bg3 = 2131231774;
  
  public static final int invite_bg_bottom = 2131231775;
  
  public static final int invite_bg_top = 2131231776;
  
  public static final int invite_bottom = 2131231777;
  
  public static final int invite_bottom_bt_bg = 2131231778;
  
  public static final int invite_bottom_title_bg = 2131231779;
  
  public static final int invite_code = 2131231780;
  
  /**
   * invite_str1, invite_str2 and invite_str2_bg are 2131231781 to 2131231783. The _bg field sorts
   * right after the field whose name it extends.
   */
  public static final int invite_str1 = 2131231781;
  
  public static final int invite_str2 = 2131231782;
  
  public static final int invite_str2_bg = 2131231783;
  
  public static final int invite_tip_bg = 2131231784;
  
  public static final int invite_top = 2131231785;
  
  /**
   * Each of the many short one-word names from here down, such as jiandanmao, lock and maobi, is a
   * single field with a single value like the others, and is referenced exactly as spelled.
   */
  public static final int jiandanmao = 2131231786;
  
  public static final int lock = 2131231787;
  
  public static final int maobi = 2131231789;
  
  public static final int maoer = 2131231790;
  
  public static final int maoer17 = 2131231791;
  
  public static final int mask_1_0 = 2131231792;
  
  /**
   * The ten material_ fields run without a break from 2131231793 to 2131231802, one above mask_1_0
   * at 2131231792.
   */
  public static final int material_cursor_drawable = 2131231793;
  
  public static final int material_ic_calendar_black_24dp = 2131231794;
  
  public static final int material_ic_clear_black_24dp = 2131231795;
  
  public static final int material_ic_edit_black_24dp = 2131231796;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231797;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231798;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231799;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231800;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 2131231801;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 2131231802;
  
  public static final int me_invite = 2131231803;
  
  public static final int me_sybg = 2131231804;
  
  public static final int me_vip_bg = 2131231805;
  
  public static final int me_zsbg = 2131231806;
  
  public static final int meigui = 2131231807;
  
  public static final int msg_top_bg = 2131231808;
  
  /**
   * The nine mtrl_ fields run unbroken from 2131231809 to 2131231817. The two
   * mtrl_popupmenu_background fields (plain and _dark) are adjacent at 2131231815 and 2131231816.
   */
  public static final int mtrl_dialog_background = 2131231809;
  
  public static final int mtrl_dropdown_arrow = 2131231810;
  
  public static final int mtrl_ic_arrow_drop_down = 2131231811;
  
  public static final int mtrl_ic_arrow_drop_up = 2131231812;
  
  public static final int mtrl_ic_cancel = 2131231813;
  
  public static final int mtrl_ic_error = 2131231814;
  
  public static final int mtrl_popupmenu_background = 2131231815;
  
  public static final int mtrl_popupmenu_background_dark = 2131231816;
  
  public static final int mtrl_tabs_default_indicator = 2131231817;
  
  public static final int navigation_empty_icon = 2131231818;
  
  /**
   * An ordinary int field with value 2131231819, reached by its name as it stands.
   */
  public static final int no = 2131231819;
  
  /**
   * The eleven notification_ fields run 2131231820 to 2131231830, and
   * notify_panel_notification_icon_bg follows at 2131231831. The _low and _normal variants each
   * have separate _pressed fields.
   */
  public static final int notification_action_background = 2131231820;
  
  public static final int notification_bg = 2131231821;
  
  public static final int notification_bg_low = 2131231822;
  
  public static final int notification_bg_low_normal = 2131231823;
  
  public static final int notification_bg_low_pressed = 2131231824;
  
  public static final int notification_bg_normal = 2131231825;
  
  public static final int notification_bg_normal_pressed = 2131231826;
  
  public static final int notification_icon_background = 2131231827;
  
  public static final int notification_template_icon_bg = 2131231828;
  
  public static final int notification_template_icon_low_bg = 2131231829;
  
  public static final int notification_tile_bg = 2131231830;
  
  public static final int notify_panel_notification_icon_bg = 2131231831;
  
  public static final int online_icon = 2131231832;
  
  /**
   * The fourteen pay_dialog_ fields run without a break from 2131231833 to 2131231846: bg_1 to
   * bg_4 (2131231833 to 2131231836), bg_color_1 to bg_color_4 (2131231837 to 2131231840), then
   * icon at 2131231841 and icon_1 to icon_5 at 2131231842 to 2131231846.
   */
  public static final int pay_dialog_bg_1 = 2131231833;
  
  public static final int pay_dialog_bg_2 = 2131231834;
  
  public static final int pay_dialog_bg_3 = 2131231835;
  
  public static final int pay_dialog_bg_4 = 2131231836;
  
  public static final int pay_dialog_bg_color_1 = 2131231837;
  
  public static final int pay_dialog_bg_color_2 = 2131231838;
  
  public static final int pay_dialog_bg_color_3 = 2131231839;
  
  public static final int pay_dialog_bg_color_4 = 2131231840;
  
  /**
   * pay_dialog_icon (2131231841) is a field in its own right, separate from pay_dialog_icon_1
   * (2131231842). The suffixed names are not indices into it.
   */
  public static final int pay_dialog_icon = 2131231841;
  
  public static final int pay_dialog_icon_1 = 2131231842;
  
  public static final int pay_dialog_icon_2 = 2131231843;
  
  public static final int pay_dialog_icon_3 = 2131231844;
  
  public static final int pay_dialog_icon_4 = 2131231845;
  
  public static final int pay_dialog_icon_5 = 2131231846;
  
  /**
   * The 84 picture_ fields form one unbroken run from 2131231847 to 2131231930 (1930 − 1847 + 1 =
   * 84), the longest run after the corner fields.
   */
  public static final int picture_album_bg = 2131231847;
  
  public static final int picture_anim_progress = 2131231848;
  
  public static final int picture_audio_placeholder = 2131231849;
  
  public static final int picture_btn_bottom_selector = 2131231850;
  
  public static final int picture_btn_left_bottom_selector = 2131231851;
  
  /**
   * The btn_left and btn_right _false/_true pairs sit one apart each: left at 2131231852 and
   * 2131231853, right at 2131231856 and 2131231857. A checked state has to be mapped to a name,
   * not to an offset.
   */
  public static final int picture_btn_left_false = 2131231852;
  
  public static final int picture_btn_left_true = 2131231853;
  
  public static final int picture_btn_music_shape = 2131231854;
  
  public static final int picture_btn_right_bottom_selector = 2131231855;
  
  public static final int picture_btn_right_false = 2131231856;
  
  public static final int picture_btn_right_true = 2131231857;
  
  public static final int picture_check_green = 2131231858;
  
  public static final int picture_checkbox_num_selector = 2131231859;
  
  public static final int picture_checkbox_selector = 2131231860;
  
  public static final int picture_dialog_custom_bg = 2131231861;
  
  public static final int picture_dialog_shadow = 2131231862;
  
  public static final int picture_gif_tag = 2131231863;
  
  public static final int picture_ic_camera = 2131231864;
  
  public static final int picture_ic_flash_auto = 2131231865;
  
  public static final int picture_ic_flash_off = 2131231866;
  
  public static final int picture_ic_flash_on = 2131231867;
  
  public static final int picture_icon_arrow_down = 2131231868;
  
  public static final int picture_icon_arrow_up = 2131231869;
  
  public static final int picture_icon_audio = 2131231870;
  
  public static final int picture_icon_audio_bg = 2131231871;
  
  public static final int picture_icon_back = 2131231872;
  
  public static final int picture_icon_back_arrow = 2131231873;
  
  public static final int picture_icon_black_delete = 2131231874;
  
  public static final int picture_icon_blue_org_normal = 2131231875;
  
  public static final int picture_icon_camera = 2131231876;
  
  public static final int picture_icon_check = 2131231877;
  
  public static final int picture_icon_checked = 2131231878;
  
  public static final int picture_icon_close = 2131231879;
  
  public static final int picture_icon_data_error = 2131231880;
  
  /**
   * picture_icon_def and picture_icon_def_qq are 2131231881 and 2131231882. picture_icon_sel and
   * _sel_qq repeat this at 2131231894 and 2131231895.
   */
  public static final int picture_icon_def = 2131231881;
  
  public static final int picture_icon_def_qq = 2131231882;
  
  public static final int picture_icon_delete = 2131231883;
  
  public static final int picture_icon_delete_photo = 2131231884;
  
  public static final int picture_icon_grey_org_normal = 2131231885;
  
  public static final int picture_icon_more = 2131231886;
  
  public static final int picture_icon_no_data = 2131231887;
  
  public static final int picture_icon_orange_arrow_down = 2131231888;
  
  public static final int picture_icon_orange_arrow_up = 2131231889;
  
  public static final int picture_icon_org_normal = 2131231890;
  
  public static final int picture_icon_org_selected = 2131231891;
  
  public static final int picture_icon_placeholder = 2131231892;
  
  public static final int picture_icon_progress = 2131231893;
  
  public static final int picture_icon_sel = 2131231894;
  
  public static final int picture_icon_sel_qq = 2131231895;
  
  public static final int picture_icon_shadow_bg = 2131231896;
  
  public static final int picture_icon_video = 2131231897;
  
  public static final int picture_icon_video_play = 2131231898;
  
  public static final int picture_icon_warning = 2131231899;
  
  public static final int picture_icon_wechat_check = 2131231900;
  
  public static final int picture_icon_wechat_down = 2131231901;
  
  public static final int picture_icon_wechat_up = 2131231902;
  
  public static final int picture_image_placeholder = 2131231903;
  
  public static final int picture_item_select_bg = 2131231904;
  
  public static final int picture_layer_progress = 2131231905;
  
  public static final int picture_new_item_select_bg = 2131231906;
  
  /**
   * picture_num_oval (2131231907), _oval_1 (2131231908), _oval_blue (2131231909) and
   * _oval_blue_def (2131231910) are four separate IDs in character order.
   */
  public static final int picture_num_oval = 2131231907;
  
  public static final int picture_num_oval_1 = 2131231908;
  
  public static final int picture_num_oval_blue = 2131231909;
  
  public static final int picture_num_oval_blue_def = 2131231910;
  
  public static final int picture_orange_oval = 2131231911;
  
  public static final int picture_original_blue_checkbox = 2131231912;
  
  public static final int picture_original_checkbox = 2131231913;
  
  public static final int picture_original_wechat_checkbox = 2131231914;
  
  public static final int picture_original_wechat_normal = 2131231915;
  
  public static final int picture_original_wechat_selected = 2131231916;
  
  public static final int picture_preview_gallery_border_bg = 2131231917;
  
  public static final int picture_sb_thumb = 2131231918;
  
  public static final int picture_seek_bar_thumb_normal = 2131231919;
  
  public static final int picture_seek_bar_thumb_pressed = 2131231920;
  
  public static final int picture_send_button_bg = 2131231921;
  
  public static final int picture_send_button_default_bg = 2131231922;
  
  public static final int picture_tv_wall_blue = 2131231923;
  
  public static final int picture_tv_wall_un = 2131231924;
  
  public static final int picture_view_normal = 2131231925;
  
  public static final int picture_view_press = 2131231926;
  
  public static final int picture_wechat_num_oval_normal = 2131231927;
  
  public static final int picture_wechat_num_oval_selected = 2131231928;
  
  public static final int picture_wechat_num_selector = 2131231929;
  
  /**
   * Last of the 84-field picture_ run, at 2131231930. preference_list_divider_material follows
   * directly at 2131231931.
   */
  public static final int picture_wechat_select_cb = 2131231930;
  
  public static final int preference_list_divider_material = 2131231931;
  
  /**
   * The 33 qmui_ fields run without a break from 2131231932 to 2131231964 (1964 − 1932 + 1 = 33).
   */
  public static final int qmui_divider = 2131231932;
  
  public static final int qmui_divider_bottom_bitmap = 2131231933;
  
  public static final int qmui_divider_top_bitmap = 2131231934;
  
  public static final int qmui_icon_checkbox_checked = 2131231935;
  
  public static final int qmui_icon_checkbox_normal = 2131231936;
  
  public static final int qmui_icon_checkmark = 2131231937;
  
  public static final int qmui_icon_chevron = 2131231938;
  
  public static final int qmui_icon_notify_done = 2131231939;
  
  public static final int qmui_icon_notify_error = 2131231940;
  
  public static final int qmui_icon_notify_info = 2131231941;
  
  public static final int qmui_icon_popup_close = 2131231942;
  
  public static final int qmui_icon_popup_close_with_bg = 2131231943;
  
  public static final int qmui_icon_pull_down = 2131231944;
  
  public static final int qmui_icon_quick_action_more_arrow_left = 2131231945;
  
  public static final int qmui_icon_quick_action_more_arrow_right = 2131231946;
  
  public static final int qmui_icon_scroll_bar = 2131231947;
  
  /**
   * The switch _checked/_normal fields and the later _thumb/_track fields are separate IDs. Code
   * that flips a state has to choose between names, e.g. qmui_switch_thumb (2131231960) and
   * qmui_switch_thumb_checked (2131231961).
   */
  public static final int qmui_icon_switch_checked = 2131231948;
  
  public static final int qmui_icon_switch_normal = 2131231949;
  
  public static final int qmui_icon_tip_new = 2131231950;
  
  public static final int qmui_icon_topbar_back = 2131231951;
  
  public static final int qmui_popup_arrow_down = 2131231952;
  
  public static final int qmui_popup_bg = 2131231953;
  
  public static final int qmui_s_checkbox = 2131231954;
  
  public static final int qmui_s_icon_switch = 2131231955;
  
  public static final int qmui_s_list_item_bg_1 = 2131231956;
  
  public static final int qmui_s_list_item_bg_2 = 2131231957;
  
  public static final int qmui_s_switch_thumb = 2131231958;
  
  public static final int qmui_s_switch_track = 2131231959;
  
  public static final int qmui_switch_thumb = 2131231960;
  
  public static final int qmui_switch_thumb_checked = 2131231961;
  
  public static final int qmui_switch_track = 2131231962;
  
  public static final int qmui_switch_track_checked = 2131231963;
  
  public static final int qmui_tips_point = 2131231964;
  
  public static final int quick_pay_bg_top = 2131231965;
  
  public static final int quick_pay_img = 2131231966;
  
  /**
   * The identifier quick_pay_vidfeo_bg is spelled as shown; references must match it exactly. Its
   * value, 2131231967, ends the three quick_pay_ fields.
   */
  public static final int quick_pay_vidfeo_bg = 2131231967;
  
  public static final int red_rect = 2131231968;
  
  public static final int red_trace = 2131231969;
  
  public static final int renzheng = 2131231970;
  
  public static final int reward_line = 2131231971;
  
  /**
   * selector_pickerview_btn, selector_picture_checkbox_num_selector and
   * selector_picture_num_oval_blue take 2131231972 to 2131231974.
   * selector_tvwall_checkbox_selector then skips to 2131231976.
   */
  public static final int selector_pickerview_btn = 2131231972;
  
  public static final int selector_picture_checkbox_num_selector = 2131231973;
  
  public static final int selector_picture_num_oval_blue = 2131231974;
  
  public static final int selector_tvwall_checkbox_selector = 2131231976;
  
  public static final int shadow = 2131231977;
  
  /**
   * shape_circle_stroke and shape_load_bg are 2131231978 and 2131231979. The five shape_vip_
   * fields then run from 2131231981 to 2131231985, with one value between them unnamed.
   */
  public static final int shape_circle_stroke = 2131231978;
  
  public static final int shape_load_bg = 2131231979;
  
  public static final int shape_vip_point = 2131231981;
  
  public static final int shape_vip_price_1 = 2131231982;
  
  /**
   * shape_vip_price_1_gary is spelled as shown. It and shape_vip_price_gary (2131231983,
   * 2131231984) are distinct from shape_vip_price_1 at 2131231982.
   */
  public static final int shape_vip_price_1_gary = 2131231983;
  
  public static final int shape_vip_price_gary = 2131231984;
  
  public static final int shape_vip_price_out = 2131231985;
  
  /**
   * suo is 2131231987, one past the last shape_ field's 2131231985 plus a skipped value. Its
   * neighbour switch_ios_thumb is 2131231988.
   */
  public static final int suo = 2131231987;
  
  /**
   * The six switch_ios_ fields run unbroken from 2131231988 to 2131231993. The _quick_match forms
   * (2131231991 and 2131231993) each sit right after their plain partner.
   */
  public static final int switch_ios_thumb = 2131231988;
  
  public static final int switch_ios_track_off = 2131231989;
  
  public static final int switch_ios_track_on = 2131231990;
  
  public static final int switch_ios_track_on_quick_match = 2131231991;
  
  public static final int switch_ios_track_selector = 2131231992;
  
  public static final int switch_ios_track_selector_quick_match = 2131231993;
  
  public static final int taoyan = 2131231994;
  
  public static final int test_custom_background = 2131231995;
  
  public static final int three = 2131231996;
  
  public static final int tiaotiaomao = 2131231997;
  
  public static final int tooltip_frame_dark = 2131231998;
  
  public static final int tooltip_frame_light = 2131231999;
  
  /**
   * An ordinary int field with value 2131232000, the first value past 2131231999, reached by its
   * name as it stands.
   */
  public static final int tu = 2131232000;
  
  public static final int tuer = 2131232001;
  
  public static final int tv_ic_wall_bless = 2131232002;
  
  /**
   * The 22 ucrop_ fields run without a break from 2131232003 to 2131232024. Each _ic_ name has a
   * matching _unselected partner one higher where one exists, e.g. ucrop_ic_crop at 2131232006 and
   * ucrop_ic_crop_unselected at 2131232007.
   */
  public static final int ucrop_crop = 2131232003;
  
  public static final int ucrop_gif_bg = 2131232004;
  
  public static final int ucrop_ic_angle = 2131232005;
  
  public static final int ucrop_ic_crop = 2131232006;
  
  public static final int ucrop_ic_crop_unselected = 2131232007;
  
  public static final int ucrop_ic_cross = 2131232008;
  
  public static final int ucrop_ic_default_video = 2131232009;
  
  public static final int ucrop_ic_done = 2131232010;
  
  public static final int ucrop_ic_next = 2131232011;
  
  public static final int ucrop_ic_reset = 2131232012;
  
  public static final int ucrop_ic_rotate = 2131232013;
  
  public static final int ucrop_ic_rotate_unselected = 2131232014;
  
  public static final int ucrop_ic_scale = 2131232015;
  
  public static final int ucrop_ic_scale_unselected = 2131232016;
  
  public static final int ucrop_oval_true = 2131232017;
  
  public static final int ucrop_rotate = 2131232018;
  
  public static final int ucrop_scale = 2131232019;
  
  public static final int ucrop_shadow_upside = 2131232020;
  
  public static final int ucrop_vector_ic_crop = 2131232021;
  
  public static final int ucrop_vector_loader = 2131232022;
  
  public static final int ucrop_vector_loader_animated = 2131232023;
  
  public static final int ucrop_wrapper_controls_shape = 2131232024;
  
  public static final int unlock = 2131232025;
  
  public static final int utils_toast_bg = 2131232026;
  
  /**
   * The 32 video_ fields run unbroken from 2131232027 to 2131232058. The _normal/_pressed pairs
   * for error, pause, play and seek_thumb are each adjacent, e.g. video_play_normal at 2131232047
   * and video_play_pressed at 2131232048.
   */
  public static final int video_back = 2131232027;
  
  public static final int video_backward_icon = 2131232028;
  
  public static final int video_brightness_6_white_36dp = 2131232029;
  
  public static final int video_call_icon = 2131232030;
  
  public static final int video_chart = 2131232031;
  
  public static final int video_click_error_selector = 2131232032;
  
  public static final int video_click_pause_selector = 2131232033;
  
  public static final int video_click_play_selector = 2131232034;
  
  public static final int video_dialog_progress = 2131232035;
  
  public static final int video_dialog_progress_bg = 2131232036;
  
  public static final int video_ds = 2131232037;
  
  public static final int video_enlarge = 2131232038;
  
  public static final int video_error_normal = 2131232039;
  
  public static final int video_error_pressed = 2131232040;
  
  public static final int video_forward_icon = 2131232041;
  
  public static final int video_jump_btn_bg = 2131232042;
  
  public static final int video_loading = 2131232043;
  
  public static final int video_loading_bg = 2131232044;
  
  public static final int video_pause_normal = 2131232045;
  
  public static final int video_pause_pressed = 2131232046;
  
  public static final int video_play_normal = 2131232047;
  
  public static final int video_play_pressed = 2131232048;
  
  public static final int video_progress = 2131232049;
  
  public static final int video_seek_progress = 2131232050;
  
  public static final int video_seek_thumb = 2131232051;
  
  public static final int video_seek_thumb_normal = 2131232052;
  
  public static final int video_seek_thumb_pressed = 2131232053;
  
  public static final int video_shrink = 2131232054;
  
  public static final int video_small_close = 2131232055;
  
  public static final int video_title_bg = 2131232056;
  
  public static final int video_volume_icon = 2131232057;
  
  public static final int video_volume_progress_bg = 2131232058;
  
  public static final int vip_power = 2131232059;
  
  /**
   * The sixteen wbcf_ fields run without a break from 2131232060 to 2131232075. The
   * checked/unchecked pairs (2131232062 with 2131232063, 2131232069 with 2131232070) must each be
   * named, not offset.
   */
  public static final int wbcf_button_bg = 2131232060;
  
  public static final int wbcf_checkbox_style = 2131232061;
  
  public static final int wbcf_custom_auth_btn_checked = 2131232062;
  
  public static final int wbcf_custom_auth_btn_unchecked = 2131232063;
  
  public static final int wbcf_custom_long_tip_bg = 2131232064;
  
  public static final int wbcf_custom_result_cancel_btn = 2131232065;
  
  public static final int wbcf_custom_result_yes_btn = 2131232066;
  
  public static final int wbcf_customer_long_tip_bg = 2131232067;
  
  public static final int wbcf_customer_long_tip_bg_white = 2131232068;
  
  public static final int wbcf_protocol_btn_checked = 2131232069;
  
  public static final int wbcf_protocol_btn_unchecked = 2131232070;
  
  public static final int wbcf_round_corner_bg = 2131232071;
  
  public static final int wbcf_round_corner_bg_cancel = 2131232072;
  
  public static final int wbcf_round_corner_bg_cancel_white = 2131232073;
  
  public static final int wbcf_round_corner_bg_press = 2131232074;
  
  public static final int wbcf_round_corner_dialog_bg = 2131232075;
  
  public static final int wechart = 2131232076;
  
  public static final int withdraw_bg = 2131232077;
  
  public static final int xiaoji = 2131232078;
  
  public static final int xiaozhu = 2131232079;
  
  public static final int yanlei = 2131232080;
  
  public static final int yuema = 2131232081;
  
  public static final int yurenjie = 2131232082;
  
  /**
   * The digit groups in this name are part of the identifier and unrelated to its value,
   * 2131232083.
   */
  public static final int yw_1222_0670 = 2131232083;
  
  public static final int zhaocaimao = 2131232084;
  
  public static final int zhenren_bg = 2131232085;
  
  /**
   * Highest value in the table at 2131232086. The span from 2131230726 holds 1361 values, but only
   * 1203 fields are declared, so 158 numbers in the range match no name here. Every value is
   * positive and below Integer.MAX_VALUE (2147483647) by 16251561, so none is zero and adding a
   * large offset to one can overflow.
   */
  public static final int zhibojian_meiyan_quanquan = 2131232086;
  
  /**
   * The only constructor, and it is private, so no other class can create an instance with new.
   * Its body is empty because the class keeps no per-instance state.
   */
  private R$drawable() {}
}
