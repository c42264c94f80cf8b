/*
 * Holds a fixed table of public int constants, one per named text entry, inside a class that
 * cannot be instantiated or subclassed. The fields appear in ascending order of their names and
 * their values rise with that order, so every value is distinct and a larger value always belongs
 * to a later name. Most neighbouring values differ by one, but some steps are larger, so a field's
 * value cannot be worked out from its position. There are no methods and no mutable state, so
 * reading a field needs no setup and no call order. Because each field is a compile-time constant,
 * other classes that read one get the number copied into their own compiled code.
 */
package com.bririlor.service;

/**
 * Final with only static members, so nothing can extend it and each lookup is a plain static field
 * read. Under Java's binary naming, a nested class string declared inside a class R of this same
 * package would also be named R$string and compile to the same class file name, so only one of the
 * two can exist.
 */
public final class R$string {
    /**
     * Smallest value in the table, 2131820544. Each following field is exactly one higher than the
     * one above it up to appbar_scrolling_view_behavior, e.g. abc_action_bar_up_description is
     * 2131820544 + 1 = 2131820545. A new entry must take a value no other field holds, or two
     * names would resolve to the same identifier.
     */
    public static final int abc_action_bar_home_description = 2131820544;
    public static final int abc_action_bar_up_description = 2131820545;
    public static final int abc_action_menu_overflow_description = 2131820546;
    public static final int abc_action_mode_done = 2131820547;
    public static final int abc_activity_chooser_view_see_all = 2131820548;
    /**
     * abc_activity_chooser_view_see_all sorts before this name because '_' (code 95) comes before
     * 'c' (code 99), which is why it takes 2131820548 and this one takes 2131820549.
     */
    public static final int abc_activitychooserview_choose_application = 2131820549;
    public static final int abc_capital_off = 2131820550;
    public static final int abc_capital_on = 2131820551;
    public static final int abc_menu_alt_shortcut_label = 2131820552;
    public static final int abc_menu_ctrl_shortcut_label = 2131820553;
    public static final int abc_menu_delete_shortcut_label = 2131820554;
    public static final int abc_menu_enter_shortcut_label = 2131820555;
    public static final int abc_menu_function_shortcut_label = 2131820556;
    public static final int abc_menu_meta_shortcut_label = 2131820557;
    public static final int abc_menu_shift_shortcut_label = 2131820558;
    public static final int abc_menu_space_shortcut_label = 2131820559;
    public static final int abc_menu_sym_shortcut_label = 2131820560;
    public static final int abc_prepend_shortcut_label = 2131820561;
    public static final int abc_search_hint = 2131820562;
    public static final int abc_searchview_description_clear = 2131820563;
    public static final int abc_searchview_description_query = 2131820564;
    public static final int abc_searchview_description_search = 2131820565;
    public static final int abc_searchview_description_submit = 2131820566;
    public static final int abc_searchview_description_voice = 2131820567;
    public static final int abc_shareactionprovider_share_with = 2131820568;
    public static final int abc_shareactionprovider_share_with_application = 2131820569;
    public static final int abc_toolbar_collapse_description = 2131820570;
    public static final int add_floating_window = 2131820571;
    /**
     * Like every field here this is a compile-time constant, so a switch case label elsewhere may
     * use it. Editing the number reaches other classes only once they are recompiled, since they
     * carry their own copy of 2131820572.
     */
    public static final int app_name = 2131820572;
    public static final int appbar_scrolling_view_behavior = 2131820573;
    /**
     * First step of two: the line above holds 2131820573 and this one 2131820575, so 2131820574
     * belongs to no field in the table. Code that derives a field's value by counting lines from
     * 2131820544 would be one short from here on; read the field itself instead.
     */
    public static final int banner_adapter_null_error = 2131820575;
    public static final int bottom_sheet_behavior = 2131820576;
    public static final int bottomsheet_action_expand_halfway = 2131820577;
    public static final int brvah_load_complete = 2131820578;
    public static final int brvah_load_end = 2131820579;
    public static final int brvah_load_failed = 2131820580;
    public static final int brvah_loading = 2131820581;
    public static final int camera_dialog_back = 2131820582;
    public static final int camera_dialog_message = 2131820583;
    public static final int camera_dialog_open = 2131820584;
    public static final int camera_dialog_title = 2131820585;
    /**
     * Several fields carry near-identical names, such as cancel, str_cancel, picture_cancel,
     * pickerview_cancel, qmui_cancel and mtrl_picker_cancel, yet each has its own value,
     * 2131820586 here against 2131820882 for str_cancel. Choosing one by name decides which
     * identifier a caller receives; they are not interchangeable as numbers.
     */
    public static final int cancel = 2131820586;
    public static final int channel_call = 2131820587;
    public static final int channel_mention = 2131820588;
    public static final int channel_message = 2131820589;
    public static final int channel_notice = 2131820590;
    public static final int channel_update = 2131820591;
    public static final int character_counter_content_description = 2131820592;
    public static final int character_counter_overflowed_content_description = 2131820593;
    public static final int character_counter_pattern = 2131820594;
    public static final int chip_text = 2131820595;
    public static final int clear_text_end_icon_content_description = 2131820596;
    public static final int confirm = 2131820597;
    public static final int copy = 2131820598;
    public static final int default_filedownloader_notification_content = 2131820599;
    public static final int default_filedownloader_notification_title = 2131820600;
    public static final int delete_floating_window = 2131820601;
    /**
     * The five errcode_ entries occupy 2131820602 to 2131820606 in name order (cancel, deny,
     * success, unknown, unsupported). Their order comes only from sorting the names, so adding an
     * offset to 2131820602 selects an entry by alphabetical rank and by nothing else.
     */
    public static final int errcode_cancel = 2131820602;
    public static final int errcode_deny = 2131820603;
    public static final int errcode_success = 2131820604;
    public static final int errcode_unknown = 2131820605;
    public static final int errcode_unsupported = 2131820606;
    public static final int error_icon_content_description = 2131820607;
    /**
     * The exo_ entries form one unbroken run of 37 values, 2131820608 through 2131820644; within
     * it the controls_ names come before the download_, item_ and track_ names purely through
     * sorting.
     */
    public static final int exo_controls_fastforward_description = 2131820608;
    public static final int exo_controls_fullscreen_description = 2131820609;
    public static final int exo_controls_next_description = 2131820610;
    public static final int exo_controls_pause_description = 2131820611;
    public static final int exo_controls_play_description = 2131820612;
    public static final int exo_controls_previous_description = 2131820613;
    public static final int exo_controls_repeat_all_description = 2131820614;
    public static final int exo_controls_repeat_off_description = 2131820615;
    public static final int exo_controls_repeat_one_description = 2131820616;
    public static final int exo_controls_rewind_description = 2131820617;
    public static final int exo_controls_shuffle_description = 2131820618;
    public static final int exo_controls_stop_description = 2131820619;
    public static final int exo_controls_vr_description = 2131820620;
    public static final int exo_download_completed = 2131820621;
    public static final int exo_download_description = 2131820622;
    public static final int exo_download_downloading = 2131820623;
    public static final int exo_download_failed = 2131820624;
    public static final int exo_download_notification_channel_name = 2131820625;
    public static final int exo_download_removing = 2131820626;
    public static final int exo_item_list = 2131820627;
    public static final int exo_track_bitrate = 2131820628;
    public static final int exo_track_mono = 2131820629;
    public static final int exo_track_resolution = 2131820630;
    public static final int exo_track_role_alternate = 2131820631;
    public static final int exo_track_role_closed_captions = 2131820632;
    public static final int exo_track_role_commentary = 2131820633;
    public static final int exo_track_role_supplementary = 2131820634;
    public static final int exo_track_selection_auto = 2131820635;
    public static final int exo_track_selection_none = 2131820636;
    public static final int exo_track_selection_title_audio = 2131820637;
    public static final int exo_track_selection_title_text = 2131820638;
    public static final int exo_track_selection_title_video = 2131820639;
    public static final int exo_track_stereo = 2131820640;
    public static final int exo_track_surround = 2131820641;
    /**
     * A name that is a prefix of another sorts first, so exo_track_surround takes 2131820641, then
     * this _5_point_1 form 2131820642 and the _7_point_1 form 2131820643; the digits compare by
     * character code, so 5 precedes 7.
     */
    public static final int exo_track_surround_5_point_1 = 2131820642;
    public static final int exo_track_surround_7_point_1 = 2131820643;
    public static final int exo_track_unknown = 2131820644;
    public static final int expand_button_title = 2131820645;
    public static final int exposed_dropdown_menu_content_description = 2131820646;
    public static final int fab_transformation_scrim_behavior = 2131820647;
    public static final int fab_transformation_sheet_behavior = 2131820648;
    public static final int fu_base_is_tracking_text = 2131820649;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820650;
    public static final int home_function_name_beauty = 2131820651;
    public static final int home_function_name_beauty_body = 2131820652;
    public static final int home_function_name_makeup = 2131820653;
    public static final int home_function_name_sticker = 2131820654;
    /**
     * hours_ago, just_now and minutes_ago hold 2131820655, 2131820662 and 2131820678. The values
     * are far apart because the sort puts other names between them, so their numbers say nothing
     * about each other beyond order.
     */
    public static final int hours_ago = 2131820655;
    public static final int icon_content_description = 2131820656;
    public static final int ijkplayer_dummy = 2131820657;
    public static final int indicator_color_error = 2131820658;
    public static final int invite_info_str = 2131820659;
    public static final int item_view_role_description = 2131820660;
    public static final int jump_ad = 2131820661;
    public static final int just_now = 2131820662;
    /**
     * The material_ run covers 15 consecutive values, 2131820663 through 2131820677, with the
     * clock_, hour_, minute_, slider_ and timepicker_ names in sorted order.
     */
    public static final int material_clock_display_divider = 2131820663;
    public static final int material_clock_toggle_content_description = 2131820664;
    public static final int material_hour_selection = 2131820665;
    public static final int material_hour_suffix = 2131820666;
    public static final int material_minute_selection = 2131820667;
    public static final int material_minute_suffix = 2131820668;
    public static final int material_slider_range_end = 2131820669;
    public static final int material_slider_range_start = 2131820670;
    public static final int material_timepicker_am = 2131820671;
    public static final int material_timepicker_clock_mode_description = 2131820672;
    public static final int material_timepicker_hour = 2131820673;
    public static final int material_timepicker_minute = 2131820674;
    public static final int material_timepicker_pm = 2131820675;
    public static final int material_timepicker_select_time = 2131820676;
    public static final int material_timepicker_text_input_mode_description = 2131820677;
    public static final int minutes_ago = 2131820678;
    /**
     * Second step of two: minutes_ago holds 2131820678 and this field 2131820680, leaving
     * 2131820679 held by no field here. From this line to status_bar_notification_info_overflow
     * the values again climb by exactly one per line, 2131820680 + 177 = 2131820857.
     */
    public static final int module_name = 2131820680;
    /**
     * The mtrl_ run holds 35 consecutive values, 2131820681 through 2131820715, and follows
     * module_name because 'o' sorts before 't' in the second letter.
     */
    public static final int mtrl_badge_numberless_content_description = 2131820681;
    public static final int mtrl_chip_close_icon_content_description = 2131820682;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131820683;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131820684;
    public static final int mtrl_picker_a11y_next_month = 2131820685;
    public static final int mtrl_picker_a11y_prev_month = 2131820686;
    public static final int mtrl_picker_announce_current_selection = 2131820687;
    public static final int mtrl_picker_cancel = 2131820688;
    public static final int mtrl_picker_confirm = 2131820689;
    /**
     * date_header_selected, date_header_title and date_header_unselected take 2131820690,
     * 2131820691 and 2131820692 by the letters s, t and u, and day_of_week_column_header follows
     * at 2131820693 because 'y' in day comes after 't' in date.
     */
    public static final int mtrl_picker_date_header_selected = 2131820690;
    public static final int mtrl_picker_date_header_title = 2131820691;
    public static final int mtrl_picker_date_header_unselected = 2131820692;
    public static final int mtrl_picker_day_of_week_column_header = 2131820693;
    public static final int mtrl_picker_invalid_format = 2131820694;
    public static final int mtrl_picker_invalid_format_example = 2131820695;
    public static final int mtrl_picker_invalid_format_use = 2131820696;
    public static final int mtrl_picker_invalid_range = 2131820697;
    public static final int mtrl_picker_navigate_to_year_description = 2131820698;
    public static final int mtrl_picker_out_of_range = 2131820699;
    public static final int mtrl_picker_range_header_only_end_selected = 2131820700;
    public static final int mtrl_picker_range_header_only_start_selected = 2131820701;
    public static final int mtrl_picker_range_header_selected = 2131820702;
    public static final int mtrl_picker_range_header_title = 2131820703;
    public static final int mtrl_picker_range_header_unselected = 2131820704;
    public static final int mtrl_picker_save = 2131820705;
    public static final int mtrl_picker_text_input_date_hint = 2131820706;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820707;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820708;
    public static final int mtrl_picker_text_input_day_abbr = 2131820709;
    public static final int mtrl_picker_text_input_month_abbr = 2131820710;
    public static final int mtrl_picker_text_input_year_abbr = 2131820711;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820712;
    public static final int mtrl_picker_toggle_to_day_selection = 2131820713;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820714;
    public static final int mtrl_picker_toggle_to_year_selection = 2131820715;
    /**
     * The four nertc_ entries run from 2131820716 to 2131820719 in sorted order, ahead of no_net
     * at 2131820720 since 'e' precedes 'o'.
     */
    public static final int nertc_call_is_answer_on_other_device = 2131820716;
    public static final int nertc_other_cancel = 2131820717;
    public static final int nertc_other_line_busy = 2131820718;
    public static final int nertc_other_refused = 2131820719;
    public static final int no_net = 2131820720;
    public static final int no_url = 2131820721;
    public static final int not_set = 2131820722;
    public static final int password_toggle_content_description = 2131820723;
    public static final int paste = 2131820724;
    public static final int path_password_eye = 2131820725;
    public static final int path_password_eye_mask_strike_through = 2131820726;
    public static final int path_password_eye_mask_visible = 2131820727;
    public static final int path_password_strike_through = 2131820728;
    /**
     * Eight pickerview_ fields fill 2131820729 to 2131820736 and sort before the picture_ names
     * because 'k' comes before 't' at the fourth letter.
     */
    public static final int pickerview_cancel = 2131820729;
    public static final int pickerview_day = 2131820730;
    public static final int pickerview_hours = 2131820731;
    public static final int pickerview_minutes = 2131820732;
    public static final int pickerview_month = 2131820733;
    public static final int pickerview_seconds = 2131820734;
    public static final int pickerview_submit = 2131820735;
    public static final int pickerview_year = 2131820736;
    /**
     * The picture_ run is the longest run sharing one prefix in this table: 62 consecutive values
     * from 2131820737 to 2131820798.
     */
    public static final int picture_all_audio = 2131820737;
    public static final int picture_audio = 2131820738;
    public static final int picture_audio_empty = 2131820739;
    public static final int picture_audio_error = 2131820740;
    public static final int picture_camera = 2131820741;
    public static final int picture_camera_roll = 2131820742;
    public static final int picture_camera_roll_num = 2131820743;
    public static final int picture_cancel = 2131820744;
    public static final int picture_choose_limit_seconds = 2131820745;
    public static final int picture_choose_max_seconds = 2131820746;
    public static final int picture_choose_min_seconds = 2131820747;
    public static final int picture_completed = 2131820748;
    public static final int picture_confirm = 2131820749;
    public static final int picture_data_exception = 2131820750;
    public static final int picture_data_null = 2131820751;
    public static final int picture_done = 2131820752;
    public static final int picture_done_front_num = 2131820753;
    public static final int picture_empty = 2131820754;
    public static final int picture_empty_audio_title = 2131820755;
    public static final int picture_empty_title = 2131820756;
    public static final int picture_error = 2131820757;
    public static final int picture_gif_tag = 2131820758;
    public static final int picture_go_setting = 2131820759;
    public static final int picture_jurisdiction = 2131820760;
    public static final int picture_know = 2131820761;
    public static final int picture_long_chart = 2131820762;
    public static final int picture_message_audio_max_num = 2131820763;
    public static final int picture_message_max_num = 2131820764;
    public static final int picture_message_video_max_num = 2131820765;
    public static final int picture_min_img_num = 2131820766;
    public static final int picture_min_video_num = 2131820767;
    public static final int picture_not_crop_data = 2131820768;
    public static final int picture_original_image = 2131820769;
    public static final int picture_pause_audio = 2131820770;
    public static final int picture_photo_camera = 2131820771;
    public static final int picture_photo_pictures = 2131820772;
    public static final int picture_photo_recording = 2131820773;
    /**
     * '_' sorts before letters, so picture_photo_recording takes 2131820773 and picture_photograph
     * follows at 2131820774. The same rule places picture_record_video at 2131820784 ahead of
     * picture_recording_time_is_short at 2131820785.
     */
    public static final int picture_photograph = 2131820774;
    public static final int picture_play_audio = 2131820775;
    public static final int picture_please = 2131820776;
    public static final int picture_please_select = 2131820777;
    public static final int picture_preview = 2131820778;
    public static final int picture_preview_image_num = 2131820779;
    public static final int picture_preview_num = 2131820780;
    public static final int picture_prompt = 2131820781;
    public static final int picture_prompt_content = 2131820782;
    public static final int picture_quit_audio = 2131820783;
    public static final int picture_record_video = 2131820784;
    public static final int picture_recording_time_is_short = 2131820785;
    public static final int picture_rule = 2131820786;
    public static final int picture_save_error = 2131820787;
    public static final int picture_save_success = 2131820788;
    public static final int picture_select = 2131820789;
    public static final int picture_send = 2131820790;
    public static final int picture_send_num = 2131820791;
    public static final int picture_stop_audio = 2131820792;
    public static final int picture_take_picture = 2131820793;
    public static final int picture_tape = 2131820794;
    public static final int picture_video_error = 2131820795;
    public static final int picture_video_toast = 2131820796;
    public static final int picture_warning = 2131820797;
    public static final int picture_webp_tag = 2131820798;
    public static final int preference_copied = 2131820799;
    public static final int privacy_rule = 2131820800;
    public static final int push_heartbeat_timer = 2131820801;
    public static final int qmui_cancel = 2131820802;
    public static final int qmui_tool_fixellipsize = 2131820803;
    /**
     * The rc_ entries hold eleven consecutive values, 2131820804 to 2131820814, after the two
     * qmui_ fields and before search_menu_title.
     */
    public static final int rc_heartbeat_acquire_time = 2131820804;
    public static final int rc_heartbeat_timer = 2131820805;
    public static final int rc_init_failed = 2131820806;
    public static final int rc_location_sharing_ended = 2131820807;
    public static final int rc_media_message_default_save_path = 2131820808;
    public static final int rc_notification_channel_name = 2131820809;
    public static final int rc_notification_new_msg = 2131820810;
    public static final int rc_notification_new_plural_msg = 2131820811;
    public static final int rc_notification_ticker_text = 2131820812;
    public static final int rc_quit_custom_service = 2131820813;
    public static final int rc_receive_location_share_msg = 2131820814;
    public static final int search_menu_title = 2131820815;
    /**
     * Mixed-case names sort by character code like the rest: simpleAllInfo at 2131820816 precedes
     * simpleAppName at 2131820817 because 'l' comes before 'p', and the 22 simple names run
     * through 2131820837.
     */
    public static final int simpleAllInfo = 2131820816;
    public static final int simpleAppName = 2131820817;
    public static final int simpleBrand = 2131820818;
    public static final int simpleClassName = 2131820819;
    public static final int simpleCopied = 2131820820;
    public static final int simpleCopyText = 2131820821;
    public static final int simpleCpuAbi = 2131820822;
    public static final int simpleCrashInfo = 2131820823;
    public static final int simpleExceptionType = 2131820824;
    public static final int simpleFunName = 2131820825;
    public static final int simpleImageNotExist = 2131820826;
    public static final int simpleLineNum = 2131820827;
    public static final int simpleModel = 2131820828;
    public static final int simpleNoSdCard = 2131820829;
    public static final int simplePermissionSd = 2131820830;
    public static final int simpleShare = 2131820831;
    public static final int simpleShareImage = 2131820832;
    public static final int simpleShareText = 2131820833;
    public static final int simpleShareTo = 2131820834;
    public static final int simpleTime = 2131820835;
    public static final int simpleTitle = 2131820836;
    public static final int simpleVersion = 2131820837;
    public static final int sorry_no_permission = 2131820838;
    public static final int sorry_not_available = 2131820839;
    /**
     * The srl_ names span 17 values, 2131820840 to 2131820856; the footer_ ones (2131820842 to
     * 2131820848) come before the header_ ones (2131820849 to 2131820856) by sorting alone.
     */
    public static final int srl_component_falsify = 2131820840;
    public static final int srl_content_empty = 2131820841;
    public static final int srl_footer_failed = 2131820842;
    public static final int srl_footer_finish = 2131820843;
    public static final int srl_footer_loading = 2131820844;
    public static final int srl_footer_nothing = 2131820845;
    public static final int srl_footer_pulling = 2131820846;
    public static final int srl_footer_refreshing = 2131820847;
    public static final int srl_footer_release = 2131820848;
    public static final int srl_header_failed = 2131820849;
    public static final int srl_header_finish = 2131820850;
    public static final int srl_header_loading = 2131820851;
    public static final int srl_header_pulling = 2131820852;
    public static final int srl_header_refreshing = 2131820853;
    public static final int srl_header_release = 2131820854;
    public static final int srl_header_secondary = 2131820855;
    public static final int srl_header_update = 2131820856;
    /**
     * Ends the second long run of one-steps; the next value, 2131820858 for str_about, is still
     * one higher, but the str_ entries after it are not.
     */
    public static final int status_bar_notification_info_overflow = 2131820857;
    public static final int str_about = 2131820858;
    /**
     * From here the str_ values no longer step by one: str_about holds 2131820858 and this field
     * 2131820868, a jump of ten. To keep ascending order, a field added between two str_ names
     * needs a value strictly between theirs, which only fits where a jump leaves room.
     */
    public static final int str_answer_audio = 2131820868;
    public static final int str_answer_video = 2131820869;
    public static final int str_call_duration = 2131820880;
    public static final int str_cancel = 2131820882;
    public static final int str_complete = 2131820888;
    public static final int str_confirm = 2131820889;
    public static final int str_confirm_binding = 2131820890;
    public static final int str_cost_preview = 2131820893;
    public static final int str_diamond = 2131820895;
    public static final int str_disconnect_call = 2131820896;
    public static final int str_fans = 2131820901;
    public static final int str_filter = 2131820904;
    public static final int str_focus = 2131820905;
    public static final int str_focused = 2131820906;
    public static final int str_friend_hint = 2131820908;
    public static final int str_from_photo_select = 2131820910;
    public static final int str_give_ta_video = 2131820915;
    public static final int str_go_open = 2131820916;
    public static final int str_income = 2131820924;
    public static final int str_income_preview = 2131820925;
    public static final int str_insufficient_balance = 2131820927;
    public static final int str_issue = 2131820930;
    public static final int str_long_record = 2131820936;
    public static final int str_looking_your_homepage = 2131820937;
    public static final int str_mchat_sensitive_word_hint = 2131820940;
    public static final int str_miyou = 2131820944;
    public static final int str_no_remind = 2131820954;
    public static final int str_not_installed_wx = 2131820955;
    public static final int str_notification = 2131820956;
    public static final int str_open = 2131820958;
    public static final int str_open_msg_notify_hint = 2131820959;
    public static final int str_open_msg_notify_title = 2131820960;
    public static final int str_other_remain_duration = 2131820963;
    public static final int str_pay_method_ali = 2131820964;
    public static final int str_pay_method_wx = 2131820965;
    public static final int str_please_input_report_hint = 2131820974;
    /**
     * Sits at 2131820994, twenty above str_please_input_report_hint at 2131820974, one of the
     * wider steps between neighbours among the str_ entries.
     */
    public static final int str_recharge_now = 2131820994;
    public static final int str_recharge_tip_min = 2131820996;
    public static final int str_recharge_tip_min_woman = 2131820997;
    /**
     * Holds 2131821000, three above str_recharge_tip_min_woman at 2131820997, and str_report_hint
     * follows at 2131821001 because a name that is a prefix of another sorts first.
     */
    public static final int str_report = 2131821000;
    public static final int str_report_hint = 2131821001;
    public static final int str_rule1 = 2131821002;
    public static final int str_rule2 = 2131821003;
    public static final int str_save = 2131821004;
    public static final int str_select_pay_method = 2131821007;
    public static final int str_setting_info = 2131821010;
    public static final int str_shape = 2131821011;
    public static final int str_skin = 2131821013;
    public static final int str_slogan = 2131821014;
    public static final int str_submit_evaluate = 2131821018;
    /**
     * str_ta_versatile_artist at 2131821023 sorts before str_take at 2131821029 because '_'
     * precedes 'k'.
     */
    public static final int str_ta_versatile_artist = 2131821023;
    public static final int str_take = 2131821029;
    /**
     * Largest step in the table: str_take holds 2131821029 and this field 2131821050, a difference
     * of 21. From here to the last field the values are consecutive again, 2131821050 + 69 =
     * 2131821119 across these 70 lines.
     */
    public static final int summary_collapsed_preference_list = 2131821050;
    public static final int switch_account = 2131821051;
    public static final int tips_not_wifi = 2131821052;
    public static final int tips_not_wifi_cancel = 2131821053;
    public static final int tips_not_wifi_confirm = 2131821054;
    /**
     * Seven ucrop_ values, 2131821055 to 2131821061, come before the two v7_ fields at 2131821062
     * and 2131821063.
     */
    public static final int ucrop_crop = 2131821055;
    public static final int ucrop_gif_tag = 2131821056;
    public static final int ucrop_label_edit_photo = 2131821057;
    public static final int ucrop_label_original = 2131821058;
    public static final int ucrop_menu_crop = 2131821059;
    public static final int ucrop_rotate = 2131821060;
    public static final int ucrop_scale = 2131821061;
    public static final int v7_preference_off = 2131821062;
    public static final int v7_preference_on = 2131821063;
    /**
     * The wbcf_ run holds 51 consecutive values, 2131821064 through 2131821114, all of them in
     * name order within the run.
     */
    public static final int wbcf_blink = 2131821064;
    public static final int wbcf_cancle = 2131821065;
    public static final int wbcf_cancle_text = 2131821066;
    public static final int wbcf_cancle_title = 2131821067;
    public static final int wbcf_complete_verify = 2131821068;
    public static final int wbcf_error_msg = 2131821069;
    public static final int wbcf_go_set = 2131821070;
    public static final int wbcf_high_light = 2131821071;
    public static final int wbcf_in_act_verify = 2131821072;
    public static final int wbcf_in_light_verify = 2131821073;
    public static final int wbcf_keep_face_in = 2131821074;
    public static final int wbcf_light_faraway = 2131821075;
    public static final int wbcf_light_get_pic_failed = 2131821076;
    public static final int wbcf_light_keep_face_in = 2131821077;
    public static final int wbcf_light_near = 2131821078;
    public static final int wbcf_light_no_face = 2131821079;
    public static final int wbcf_low_light = 2131821080;
    public static final int wbcf_low_light_tips = 2131821081;
    public static final int wbcf_network_error = 2131821082;
    public static final int wbcf_network_fail = 2131821083;
    /**
     * wbcf_no_close_eyes through wbcf_no_try take ten values in a row, 2131821084 to 2131821093;
     * within them no_head_askew, no_head_down, no_head_side and no_head_up follow the letters a,
     * d, s and u at 2131821087 to 2131821090.
     */
    public static final int wbcf_no_close_eyes = 2131821084;
    public static final int wbcf_no_eyes = 2131821085;
    public static final int wbcf_no_face = 2131821086;
    public static final int wbcf_no_head_askew = 2131821087;
    public static final int wbcf_no_head_down = 2131821088;
    public static final int wbcf_no_head_side = 2131821089;
    public static final int wbcf_no_head_up = 2131821090;
    public static final int wbcf_no_mouth = 2131821091;
    public static final int wbcf_no_nose = 2131821092;
    public static final int wbcf_no_try = 2131821093;
    public static final int wbcf_open_camera_permission = 2131821094;
    public static final int wbcf_open_mouth = 2131821095;
    public static final int wbcf_out_box = 2131821096;
    public static final int wbcf_protocol_pass_go_on = 2131821097;
    public static final int wbcf_quit_verify = 2131821098;
    public static final int wbcf_request_fail = 2131821099;
    public static final int wbcf_shake_head = 2131821100;
    public static final int wbcf_sure = 2131821101;
    public static final int wbcf_tips = 2131821102;
    public static final int wbcf_tips_open_permission = 2131821103;
    public static final int wbcf_try_again = 2131821104;
    public static final int wbcf_user_auth_protocol_name = 2131821105;
    public static final int wbcf_user_check_agree = 2131821106;
    public static final int wbcf_user_click_agree = 2131821107;
    public static final int wbcf_user_confirm = 2131821108;
    public static final int wbcf_verify = 2131821109;
    public static final int wbcf_verify_error = 2131821110;
    public static final int wbcf_verify_failed = 2131821111;
    public static final int wbcf_verify_success = 2131821112;
    public static final int wbcf_verify_tips_noface = 2131821113;
    public static final int wbcf_video_record_failed = 2131821114;
    /**
     * Lands at 2131821115, after every wbcf_ name because 'i' sorts after 'b' in the second
     * letter, and before the zxing_ names.
     */
    public static final int with_draw_rule = 2131821115;
    /**
     * The four zxing_ fields close the table at 2131821116 through 2131821119.
     */
    public static final int zxing_app_name = 2131821116;
    public static final int zxing_button_ok = 2131821117;
    public static final int zxing_msg_camera_framework_bug = 2131821118;
    /**
     * Highest value, 2131821119: 575 above the first field's 2131820544 and well under
     * Integer.MAX_VALUE, 2147483647, so each value fits a Java int. A field appended after this
     * one keeps ascending order only with a value above 2131821119.
     */
    public static final int zxing_msg_default_status = 2131821119;

    /**
     * Private and empty, so no code outside the class can create an instance, and the class body
     * never calls it; every field is read through the class name.
     */
    private R$string() {
    }
}
