/*
 * Gives names to 1,983 fixed int values, each a public static final int field of one final class
 * whose only other member is a private constructor, so the class holds no instance state and has
 * no behavior of its own. Callers read a field such as tv_title and pass the number wherever an
 * int id is expected; nothing here looks anything up at run time. Each initializer is a plain
 * literal, so every field is a compile-time constant that the Java compiler copies into the code
 * that reads it. The first field holds 2131296257 and the last holds 2131298440, with some numbers
 * in between given to no field.
 */
package com.bririlor.user;

/**
 * Declared final with only static fields and a private constructor, so it can be neither
 * subclassed nor instantiated; the fields are the class's whole use. Since each is a constant
 * variable, a class that reads one carries the literal value in its own compiled code, so editing
 * a number here only reaches callers once they are recompiled too.
 */
public final class R$id {

    /**
     * Being a constant expression, this field and every other one here can be used as a case label
     * in a switch; two fields with the same value could not both label cases in one switch, since
     * Java rejects duplicate case labels at compile time.
     */
    public static final int BOTTOM_END = 2131296257;

    public static final int BOTTOM_START = 2131296258;

    /**
     * Backward comes after BOTTOM_START because this stretch of the list follows the character
     * codes of the names, where every uppercase letter sorts before every lowercase one: the third
     * characters are 'O' (79) and 'a' (97).
     */
    public static final int Backward = 2131296259;

    public static final int BaseQuickAdapter_databinding_support = 2131296260;

    public static final int BaseQuickAdapter_dragging_support = 2131296261;

    public static final int BaseQuickAdapter_swiping_support = 2131296262;

    public static final int BaseQuickAdapter_viewholder_support = 2131296263;

    /**
     * Clear holds 2131296265 while the field above holds 2131296263, so 2131296264 belongs to
     * neither neighbour; the values are not a dense counter, and the next number cannot be taken
     * as the last field plus one.
     */
    public static final int Clear = 2131296265;

    public static final int FixedBehind = 2131296267;

    public static final int FixedFront = 2131296268;

    public static final int Forward = 2131296269;

    public static final int MatchLayout = 2131296271;

    public static final int NO_DEBUG = 2131296272;

    public static final int SHOW_ALL = 2131296274;

    public static final int SHOW_PATH = 2131296275;

    public static final int SHOW_PROGRESS = 2131296276;

    public static final int Scale = 2131296278;

    public static final int TOP_END = 2131296279;

    public static final int TOP_START = 2131296280;

    public static final int Translate = 2131296281;

    /**
     * The first name starting with a lowercase letter follows Translate because 'T' is 84 and 'a'
     * is 97 in the character order the list follows.
     */
    public static final int accelerate = 2131296282;

    public static final int accessibility_action_clickable_span = 2131296283;

    /**
     * The 32 fields from accessibility_custom_action_0 to accessibility_custom_action_9 take the
     * consecutive values 2131296284 through 2131296315, but in the text order of their names
     * rather than the numeric order of their suffixes. For example, _10 is 2131296286 and _2 is
     * 2131296296, so adding a suffix to the value of _0 gives the wrong field for any suffix of 2
     * or more: 2131296284 + 2 lands on _10.
     */
    public static final int accessibility_custom_action_0 = 2131296284;

    public static final int accessibility_custom_action_1 = 2131296285;

    public static final int accessibility_custom_action_10 = 2131296286;

    public static final int accessibility_custom_action_11 = 2131296287;

    public static final int accessibility_custom_action_12 = 2131296288;

    public static final int accessibility_custom_action_13 = 2131296289;

    public static final int accessibility_custom_action_14 = 2131296290;

    public static final int accessibility_custom_action_15 = 2131296291;

    public static final int accessibility_custom_action_16 = 2131296292;

    public static final int accessibility_custom_action_17 = 2131296293;

    public static final int accessibility_custom_action_18 = 2131296294;

    public static final int accessibility_custom_action_19 = 2131296295;

    /**
     * _2 holds 2131296296, one past _19 at 2131296295, because "2" sorts after "19" as text.
     */
    public static final int accessibility_custom_action_2 = 2131296296;

    public static final int accessibility_custom_action_20 = 2131296297;

    public static final int accessibility_custom_action_21 = 2131296298;

    public static final int accessibility_custom_action_22 = 2131296299;

    public static final int accessibility_custom_action_23 = 2131296300;

    public static final int accessibility_custom_action_24 = 2131296301;

    public static final int accessibility_custom_action_25 = 2131296302;

    public static final int accessibility_custom_action_26 = 2131296303;

    public static final int accessibility_custom_action_27 = 2131296304;

    public static final int accessibility_custom_action_28 = 2131296305;

    public static final int accessibility_custom_action_29 = 2131296306;

    /**
     * _3 follows _29 and _30 follows _3 for the same reason: as text, "29" < "3" < "30" < "31" <
     * "4", and the values 2131296306 to 2131296310 run along that order.
     */
    public static final int accessibility_custom_action_3 = 2131296307;

    public static final int accessibility_custom_action_30 = 2131296308;

    public static final int accessibility_custom_action_31 = 2131296309;

    public static final int accessibility_custom_action_4 = 2131296310;

    public static final int accessibility_custom_action_5 = 2131296311;

    public static final int accessibility_custom_action_6 = 2131296312;

    public static final int accessibility_custom_action_7 = 2131296313;

    public static final int accessibility_custom_action_8 = 2131296314;

    public static final int accessibility_custom_action_9 = 2131296315;

    public static final int action0 = 2131296316;

    public static final int action_bar = 2131296317;

    public static final int action_bar_activity_content = 2131296318;

    public static final int action_bar_container = 2131296319;

    public static final int action_bar_root = 2131296320;

    public static final int action_bar_spinner = 2131296321;

    public static final int action_bar_subtitle = 2131296322;

    public static final int action_bar_title = 2131296323;

    public static final int action_container = 2131296324;

    public static final int action_context_bar = 2131296325;

    public static final int action_divider = 2131296326;

    public static final int action_image = 2131296327;

    public static final int action_menu_divider = 2131296328;

    public static final int action_menu_presenter = 2131296329;

    public static final int action_mode_bar = 2131296330;

    public static final int action_mode_bar_stub = 2131296331;

    public static final int action_mode_close_button = 2131296332;

    public static final int action_text = 2131296333;

    public static final int actions = 2131296334;

    public static final int activity_chooser_view_content = 2131296335;

    public static final int ad_full_id = 2131296336;

    public static final int ad_small_id = 2131296337;

    public static final int ad_time = 2131296338;

    public static final int add = 2131296339;

    public static final int alertTitle = 2131296340;

    public static final int aligned = 2131296341;

    /**
     * always holds 2131296343 while aligned above it holds 2131296341, leaving 2131296342 to no
     * field in this pair.
     */
    public static final int always = 2131296343;

    public static final int animateToEnd = 2131296344;

    public static final int animateToStart = 2131296345;

    public static final int app_bar_layout = 2131296346;

    public static final int app_title_bar_layout = 2131296347;

    public static final int app_video_brightness = 2131296348;

    public static final int app_video_brightness_box = 2131296349;

    public static final int app_video_brightness_icon = 2131296350;

    public static final int asConfigured = 2131296351;

    public static final int async = 2131296352;

    public static final int auth_desc = 2131296353;

    public static final int auth_title = 2131296354;

    /**
     * auto holds 2131296373 while auth_title above it holds 2131296354, so the 18 numbers from
     * 2131296355 through 2131296372 fall between these neighbours with no field of their own.
     */
    public static final int auto = 2131296373;

    public static final int autoComplete = 2131296374;

    public static final int autoCompleteToEnd = 2131296375;

    public static final int autoCompleteToStart = 2131296376;

    public static final int automatic = 2131296377;

    public static final int back = 2131296378;

    public static final int back_tiny = 2131296379;

    public static final int banner = 2131296380;

    public static final int banner_ban = 2131296381;

    public static final int banner_data_key = 2131296382;

    public static final int banner_pos_key = 2131296383;

    public static final int banner_wall = 2131296384;

    public static final int barrier = 2131296385;

    public static final int baseline = 2131296386;

    public static final int blocking = 2131296391;

    public static final int body_textView = 2131296392;

    public static final int bold = 2131296393;

    public static final int bottom = 2131296394;

    /**
     * bottomLine and bottom_line below are two separate fields holding 2131296395 and 2131296396;
     * neither equals the other, so code comparing ids must name the exact field it means.
     */
    public static final int bottomLine = 2131296395;

    public static final int bottom_line = 2131296396;

    public static final int bottom_progressbar = 2131296397;

    public static final int bottom_sheet = 2131296398;

    public static final int bounce = 2131296399;

    public static final int btnCancel = 2131296400;

    public static final int btnCheck = 2131296401;

    public static final int btnOk = 2131296402;

    public static final int btnSubmit = 2131296403;

    public static final int btn_beauty = 2131296405;

    public static final int btn_cancel = 2131296406;

    public static final int btn_commit = 2131296407;

    public static final int btn_filter = 2131296408;

    public static final int btn_sticker = 2131296409;

    public static final int btn_style = 2131296410;

    public static final int buttonPanel = 2131296411;

    public static final int cameraPreviewView = 2131296413;

    public static final int cancel_action = 2131296414;

    public static final int cancel_button = 2131296415;

    public static final int capture_layout = 2131296416;

    public static final int card = 2131296417;

    public static final int cardView = 2131296418;

    public static final int card_step1 = 2131296419;

    public static final int card_step2 = 2131296420;

    public static final int cb = 2131296421;

    public static final int cb_check = 2131296422;

    public static final int cb_original = 2131296423;

    public static final int center = 2131296424;

    public static final int centerCrop = 2131296425;

    public static final int centerInside = 2131296426;

    public static final int chain = 2131296429;

    public static final int check = 2131296431;

    public static final int checkbox = 2131296432;

    public static final int checked = 2131296433;

    public static final int chevron = 2131296434;

    public static final int chip = 2131296435;

    public static final int chip1 = 2131296436;

    public static final int chip2 = 2131296437;

    public static final int chip3 = 2131296438;

    public static final int chip_group = 2131296439;

    public static final int chronometer = 2131296440;

    public static final int circle = 2131296441;

    public static final int circle_center = 2131296442;

    public static final int civ_avatar = 2131296443;

    public static final int civ_avatar_other = 2131296444;

    public static final int civ_avatar_other_lav = 2131296445;

    public static final int civ_avatar_self = 2131296446;

    public static final int civ_avatar_self_lav = 2131296447;

    public static final int civ_cover = 2131296448;

    public static final int civ_icon = 2131296449;

    public static final int civ_icon_hover = 2131296450;

    public static final int clTbLayout = 2131296451;

    /**
     * cl_sollatix_layout holds 2131296452, one below cl_ali at 2131296453, so its place in the
     * list follows its value rather than the character order of its name; near entries like this,
     * name order alone will not find a field.
     */
    public static final int cl_sollatix_layout = 2131296452;

    public static final int cl_ali = 2131296453;

    public static final int cl_anchor_lz_layout = 2131296454;

    public static final int cl_app_msg_layout = 2131296455;

    /**
     * cl_bg holds 2131296456 and cl_bottom_layout holds 2131296458, so 2131296457 is skipped
     * between them.
     */
    public static final int cl_bg = 2131296456;

    public static final int cl_bottom_layout = 2131296458;

    public static final int cl_call_record_layout = 2131296459;

    public static final int cl_center_info_layout = 2131296460;

    public static final int cl_empty_layout = 2131296461;

    public static final int cl_follow_layout = 2131296462;

    public static final int cl_kefu_layout = 2131296463;

    public static final int cl_layout = 2131296464;

    public static final int cl_miyou_layout = 2131296465;

    public static final int cl_money_layout = 2131296466;

    public static final int cl_msg = 2131296467;

    public static final int cl_open_notification_layout = 2131296468;

    public static final int cl_progress_layout = 2131296469;

    public static final int cl_root_layout = 2131296470;

    public static final int cl_root_view = 2131296471;

    public static final int cl_system_message_layout = 2131296472;

    public static final int cl_tip = 2131296473;

    public static final int cl_title_layout = 2131296474;

    public static final int cl_top = 2131296475;

    public static final int cl_top_assets_layout = 2131296476;

    public static final int cl_top_layout = 2131296477;

    public static final int cl_total_income_layout = 2131296478;

    public static final int cl_txt_msg = 2131296479;

    public static final int cl_type_income_layout = 2131296480;

    public static final int cl_visitor_layout = 2131296481;

    public static final int cl_wechart = 2131296482;

    public static final int clear_text = 2131296483;

    public static final int clockwise = 2131296486;

    public static final int clt_1 = 2131296487;

    public static final int clt_2 = 2131296488;

    public static final int clt_3 = 2131296489;

    public static final int clt_context = 2131296490;

    public static final int clt_details = 2131296491;

    public static final int clt_et = 2131296492;

    public static final int clt_income = 2131296493;

    public static final int clt_info = 2131296494;

    public static final int clt_invite_code = 2131296496;

    public static final int clt_keyboard = 2131296497;

    public static final int clt_root = 2131296498;

    public static final int clt_self_info = 2131296499;

    public static final int clt_this_week_time = 2131296500;

    public static final int clt_time_week = 2131296501;

    public static final int clt_title = 2131296502;

    public static final int clt_top = 2131296503;

    public static final int clt_type = 2131296504;

    public static final int clt_update_info = 2131296505;

    public static final int clt_user_anchor = 2131296506;

    public static final int column = 2131296508;

    public static final int column_reverse = 2131296509;

    public static final int compatible = 2131296510;

    public static final int complete_button = 2131296511;

    public static final int confirm_button = 2131296512;

    public static final int container = 2131296513;

    public static final int content = 2131296514;

    public static final int contentPanel = 2131296515;

    public static final int content_container = 2131296516;

    public static final int contiguous = 2131296517;

    public static final int controls_shadow = 2131296518;

    public static final int controls_wrapper = 2131296519;

    public static final int coordinator = 2131296520;

    public static final int cos = 2131296521;

    public static final int counterclockwise = 2131296522;

    public static final int ctl = 2131296523;

    public static final int curl_content_textView = 2131296524;

    public static final int current = 2131296525;

    public static final int custom = 2131296526;

    public static final int customPanel = 2131296527;

    public static final int custom_full_id = 2131296528;

    public static final int custom_small_id = 2131296529;

    public static final int custom_tv_wall = 2131296530;

    public static final int cut = 2131296531;

    public static final int dataBinding = 2131296532;

    public static final int date_picker_actions = 2131296533;

    public static final int day = 2131296534;

    public static final int decelerate = 2131296535;

    public static final int decelerateAndComplete = 2131296536;

    public static final int decor_content_parent = 2131296537;

    public static final int default_activity_button = 2131296538;

    public static final int deltaRelative = 2131296539;

    public static final int design_bottom_sheet = 2131296541;

    public static final int design_menu_item_action_area = 2131296542;

    public static final int design_menu_item_action_area_stub = 2131296543;

    public static final int design_menu_item_text = 2131296544;

    public static final int design_navigation_view = 2131296545;

    public static final int dialog_button = 2131296546;

    public static final int disjoint = 2131296552;

    public static final int disposable = 2131296553;

    public static final int dragDown = 2131296554;

    public static final int dragEnd = 2131296555;

    public static final int dragLeft = 2131296556;

    public static final int dragRight = 2131296557;

    public static final int dragStart = 2131296558;

    public static final int dragUp = 2131296559;

    public static final int dropdown_menu = 2131296560;

    public static final int duration_image_tip = 2131296561;

    public static final int duration_progressbar = 2131296562;

    public static final int easeIn = 2131296563;

    public static final int easeInOut = 2131296564;

    public static final int easeOut = 2131296565;

    public static final int edit_query = 2131296566;

    public static final int elastic = 2131296567;

    public static final int emoji = 2131296568;

    public static final int empty_view_button = 2131296569;

    public static final int empty_view_detail = 2131296570;

    public static final int empty_view_loading = 2131296571;

    public static final int empty_view_title = 2131296572;

    public static final int end = 2131296573;

    public static final int endToStart = 2131296574;

    public static final int end_padder = 2131296575;

    /**
     * et holds 2131296578 while end_padder above it holds 2131296575, skipping the two numbers
     * 2131296576 and 2131296577.
     */
    public static final int et = 2131296578;

    public static final int et_account_number = 2131296579;

    public static final int et_ali_num = 2131296580;

    public static final int et_bank_card = 2131296581;

    public static final int et_bank_name = 2131296582;

    public static final int et_bank_phone = 2131296583;

    public static final int et_call_time = 2131296584;

    public static final int et_code = 2131296585;

    public static final int et_content = 2131296586;

    public static final int et_content_multi_line = 2131296587;

    public static final int et_content_single_line = 2131296588;

    public static final int et_id_card = 2131296589;

    public static final int et_identity_number = 2131296590;

    public static final int et_input_number = 2131296592;

    public static final int et_invite_code = 2131296593;

    public static final int et_money = 2131296594;

    public static final int et_name = 2131296595;

    public static final int et_nick_name = 2131296596;

    public static final int et_phone_number = 2131296597;

    public static final int et_ticket = 2131296598;

    public static final int et_union_id = 2131296599;

    public static final int et_wx = 2131296600;

    public static final int exit_button = 2131296602;

    /**
     * The 24 fields from exo_ad_overlay to exo_vr take the consecutive values 2131296603 through
     * 2131296626, one per field with none skipped.
     */
    public static final int exo_ad_overlay = 2131296603;

    public static final int exo_artwork = 2131296604;

    public static final int exo_buffering = 2131296605;

    public static final int exo_content_frame = 2131296606;

    public static final int exo_controller = 2131296607;

    public static final int exo_controller_placeholder = 2131296608;

    public static final int exo_duration = 2131296609;

    public static final int exo_error_message = 2131296610;

    public static final int exo_ffwd = 2131296611;

    public static final int exo_next = 2131296612;

    public static final int exo_overlay = 2131296613;

    public static final int exo_pause = 2131296614;

    public static final int exo_play = 2131296615;

    public static final int exo_position = 2131296616;

    public static final int exo_prev = 2131296617;

    public static final int exo_progress = 2131296618;

    public static final int exo_progress_placeholder = 2131296619;

    public static final int exo_repeat_toggle = 2131296620;

    public static final int exo_rew = 2131296621;

    public static final int exo_shuffle = 2131296622;

    public static final int exo_shutter = 2131296623;

    public static final int exo_subtitles = 2131296624;

    public static final int exo_track_selection_view = 2131296625;

    public static final int exo_vr = 2131296626;

    public static final int expand = 2131296627;

    public static final int expand_activities_button = 2131296628;

    public static final int expanded_menu = 2131296629;

    public static final int fade = 2131296630;

    public static final int fail_info = 2131296631;

    public static final int fbl_hobby_layout = 2131296632;

    public static final int fbl_tag_layout = 2131296633;

    public static final int fbl_topic_layout = 2131296634;

    public static final int fbv = 2131296635;

    public static final int fcv = 2131296636;

    public static final int fill = 2131296637;

    public static final int fillCenter = 2131296638;

    public static final int fillEnd = 2131296639;

    public static final int fillStart = 2131296640;

    public static final int filled = 2131296643;

    public static final int first_image = 2131296644;

    public static final int fit = 2131296645;

    public static final int fitBottomStart = 2131296646;

    public static final int fitCenter = 2131296647;

    public static final int fitEnd = 2131296648;

    public static final int fitStart = 2131296649;

    public static final int fitStatusBarView = 2131296650;

    public static final int fitXY = 2131296652;

    public static final int fixed = 2131296653;

    public static final int fixed_height = 2131296654;

    public static final int fixed_width = 2131296655;

    public static final int flRightLayout = 2131296656;

    public static final int fl_container = 2131296657;

    public static final int fl_home = 2131296658;

    public static final int fl_layout = 2131296659;

    public static final int fl_photo = 2131296660;

    public static final int fl_root_layout = 2131296661;

    public static final int flex_end = 2131296663;

    public static final int flex_start = 2131296664;

    public static final int flip = 2131296665;

    public static final int floating = 2131296666;

    public static final int flt_add_hi = 2131296667;

    public static final int flt_lottery = 2131296668;

    public static final int flt_rootX = 2131296669;

    public static final int flt_update_charm = 2131296670;

    public static final int flt_video = 2131296671;

    public static final int focusCrop = 2131296672;

    public static final int folder_list = 2131296673;

    public static final int footer = 2131296674;

    public static final int forever = 2131296675;

    public static final int fragment_container_view_tag = 2131296676;

    public static final int fsbv = 2131296677;

    public static final int fsbv2 = 2131296678;

    public static final int fsbv_title = 2131296679;

    public static final int full_id = 2131296680;

    public static final int fullscreen = 2131296681;

    public static final int g_multi_line = 2131296682;

    public static final int g_single_line = 2131296683;

    public static final int game_status = 2131296684;

    public static final int ghost_view = 2131296685;

    public static final int ghost_view_holder = 2131296686;

    public static final int gl_1 = 2131296687;

    public static final int gl_2 = 2131296688;

    public static final int gl_3 = 2131296689;

    public static final int gl_4 = 2131296690;

    public static final int glide_custom_view_target_tag = 2131296692;

    public static final int gone = 2131296693;

    /**
     * group_divider holds 2131296696 after gone at 2131296693, so two numbers, 2131296694 and
     * 2131296695, lie between them.
     */
    public static final int group_divider = 2131296696;

    public static final int group_hobby = 2131296697;

    public static final int group_list_item_accessoryView = 2131296698;

    public static final int group_list_item_detailTextView = 2131296699;

    public static final int group_list_item_holder_after_title = 2131296700;

    public static final int group_list_item_holder_before_accessory = 2131296701;

    public static final int group_list_item_imageView = 2131296702;

    public static final int group_list_item_textView = 2131296703;

    public static final int group_list_item_tips_dot = 2131296704;

    public static final int group_list_item_tips_new = 2131296705;

    public static final int group_list_section_header_textView = 2131296706;

    public static final int group_trait = 2131296707;

    public static final int group_voice_status = 2131296708;

    public static final int gsy_player = 2131296711;

    public static final int guideline = 2131296712;

    public static final int hardware = 2131296713;

    public static final int header_title = 2131296714;

    public static final int home = 2131296716;

    public static final int honorRequest = 2131296718;

    public static final int horizontal = 2131296719;

    public static final int hour = 2131296720;

    public static final int hsv_lottery = 2131296721;

    public static final int ib_delete = 2131296722;

    public static final int icon = 2131296723;

    public static final int icon_frame = 2131296724;

    public static final int icon_group = 2131296725;

    public static final int id_recycler = 2131296726;

    public static final int ignore = 2131296728;

    public static final int ignoreRequest = 2131296729;

    public static final int image = 2131296730;

    public static final int image_flash = 2131296731;

    public static final int image_preview = 2131296732;

    public static final int image_switch = 2131296733;

    public static final int image_view_crop = 2131296734;

    public static final int image_view_logo = 2131296735;

    public static final int image_view_state_aspect_ratio = 2131296736;

    public static final int image_view_state_rotate = 2131296737;

    public static final int image_view_state_scale = 2131296738;

    public static final int immersion_fits_layout_overlap = 2131296739;

    public static final int immersion_navigation_bar_view = 2131296740;

    public static final int immersion_status_bar_view = 2131296741;

    public static final int include_pay_way = 2131296742;

    public static final int include_record_item_layout = 2131296743;

    public static final int incompressible = 2131296744;

    public static final int indicator_container = 2131296746;

    public static final int info = 2131296747;

    public static final int invisible = 2131296748;

    public static final int invite_bottom_title_bg = 2131296749;

    public static final int invite_str2_bg = 2131296750;

    public static final int inward = 2131296751;

    public static final int italic = 2131296752;

    public static final int item_civ_avatar = 2131296753;

    public static final int item_cl_image_layout = 2131296754;

    public static final int item_cl_root_layout = 2131296756;

    public static final int item_fb_layout = 2131296757;

    public static final int item_female_price = 2131296758;

    public static final int item_foot_iv_ali_icon = 2131296759;

    public static final int item_foot_iv_wchat_icon = 2131296760;

    public static final int item_foot_ll_ali_pay_layout = 2131296761;

    public static final int item_foot_ll_wchat_pay_layout = 2131296762;

    public static final int item_foot_tv_ali_pay_text = 2131296763;

    public static final int item_foot_tv_question_text = 2131296764;

    public static final int item_foot_tv_select_pay_method = 2131296765;

    public static final int item_foot_tv_user_agreement_text = 2131296766;

    public static final int item_foot_tv_wchat_pay_text = 2131296767;

    public static final int item_gift_layout = 2131296768;

    public static final int item_gsy_video_player = 2131296769;

    public static final int item_header_civ_avatar = 2131296770;

    public static final int item_header_cl_center_layout = 2131296771;

    public static final int item_header_cl_top_layout = 2131296772;

    public static final int item_header_progressbar = 2131296773;

    public static final int item_header_ti_chat = 2131296774;

    public static final int item_header_ti_ds = 2131296775;

    public static final int item_header_ti_gift = 2131296776;

    public static final int item_header_ti_video_chat = 2131296777;

    public static final int item_header_tv_add_text_image = 2131296778;

    public static final int item_header_tv_add_voice = 2131296779;

    public static final int item_header_tv_current_level = 2131296780;

    public static final int item_header_tv_explain_title = 2131296781;

    public static final int item_header_tv_explain_title_sub = 2131296782;

    public static final int item_header_tv_level = 2131296783;

    public static final int item_header_tv_name = 2131296784;

    public static final int item_header_tv_next_level = 2131296785;

    public static final int item_header_tv_next_level_gap = 2131296786;

    public static final int item_header_tv_quickly_upgrade = 2131296787;

    public static final int item_header_tv_setting_sollatix = 2131296788;

    public static final int item_header_tv_tab = 2131296789;

    public static final int item_header_tv_title1 = 2131296790;

    public static final int item_header_tv_title2 = 2131296791;

    public static final int item_header_tv_title3 = 2131296792;

    public static final int item_header_tv_wealth_grade_table = 2131296793;

    public static final int item_header_v_top = 2131296794;

    public static final int item_include_status = 2131296795;

    public static final int item_indicator_tv = 2131296797;

    /**
     * item_iv_sollatix holds 2131296798, just below item_iv_add at 2131296799; as at other entries
     * with this name part, the position tracks the value rather than the name's character order.
     */
    public static final int item_iv_sollatix = 2131296798;

    public static final int item_iv_add = 2131296799;

    public static final int item_iv_age_icon = 2131296800;

    public static final int item_iv_audit_status = 2131296801;

    public static final int item_iv_bg = 2131296802;

    public static final int item_iv_call_video = 2131296803;

    public static final int item_iv_chat = 2131296804;

    public static final int item_iv_content = 2131296806;

    public static final int item_iv_cover = 2131296807;

    public static final int item_iv_delete = 2131296808;

    public static final int item_iv_gift = 2131296809;

    public static final int item_iv_gift_icon = 2131296810;

    public static final int item_iv_heart = 2131296811;

    public static final int item_iv_icon = 2131296812;

    public static final int item_iv_img = 2131296813;

    public static final int item_iv_level_icon = 2131296814;

    public static final int item_iv_level_icon_1 = 2131296815;

    public static final int item_iv_level_icon_2 = 2131296816;

    public static final int item_iv_level_icon_3 = 2131296817;

    public static final int item_iv_photo_add_icon = 2131296818;

    public static final int item_iv_play = 2131296819;

    public static final int item_iv_play_icon = 2131296820;

    public static final int item_iv_real_person = 2131296821;

    public static final int item_iv_real_person_icon = 2131296822;

    public static final int item_iv_selected = 2131296823;

    public static final int item_iv_status = 2131296824;

    public static final int item_iv_status_sent_failure = 2131296825;

    public static final int item_iv_video_pause = 2131296826;

    public static final int item_lav_like_icon = 2131296827;

    public static final int item_lav_status_sending = 2131296828;

    public static final int item_lav_voice = 2131296829;

    public static final int item_ll_age_layout = 2131296830;

    public static final int item_ll_bottom_layout = 2131296831;

    public static final int item_ll_call_video_layout = 2131296832;

    public static final int item_ll_chat_layout = 2131296833;

    public static final int item_ll_content_layout = 2131296834;

    public static final int item_ll_control_layout = 2131296835;

    public static final int item_ll_image_layout = 2131296836;

    public static final int item_ll_image_text_layout = 2131296837;

    /**
     * item_ll_level_layout holds 2131296841 while item_ll_image_text_layout above holds
     * 2131296837, leaving the three numbers 2131296838 through 2131296840 between them.
     */
    public static final int item_ll_level_layout = 2131296841;

    public static final int item_ll_level_layout_1 = 2131296842;

    public static final int item_ll_level_layout_2 = 2131296843;

    public static final int item_ll_level_layout_3 = 2131296844;

    public static final int item_ll_root_layout = 2131296845;

    public static final int item_ll_text_layout = 2131296846;

    public static final int item_ll_user_info_layout = 2131296847;

    public static final int item_ll_voice_layout = 2131296848;

    public static final int item_msk_lock = 2131296849;

    public static final int item_multi_rcv_photos = 2131296850;

    public static final int item_network_feed_content_type_textView = 2131296851;

    public static final int item_network_feed_cost_time_textView = 2131296852;

    public static final int item_network_feed_method_textView = 2131296853;

    public static final int item_network_feed_root_layout = 2131296854;

    public static final int item_network_feed_size_textView = 2131296855;

    public static final int item_network_feed_status_textView = 2131296856;

    public static final int item_network_feed_status_view = 2131296857;

    public static final int item_network_feed_url_textView = 2131296858;

    public static final int item_pic = 2131296859;

    public static final int item_qmui_cl_root_layout = 2131296860;

    public static final int item_qmui_image_layout = 2131296861;

    public static final int item_qmui_iv_cover = 2131296863;

    public static final int item_qmui_iv_image_image = 2131296864;

    public static final int item_qmui_iv_image_text_image = 2131296865;

    public static final int item_qmui_iv_img = 2131296866;

    public static final int item_qmui_iv_photo_icon = 2131296867;

    public static final int item_qmui_loading_view = 2131296868;

    public static final int item_qmui_riv = 2131296869;

    public static final int item_qmui_root_layout = 2131296870;

    public static final int item_ti_call_video_layout = 2131296872;

    public static final int item_ti_chat_layout = 2131296873;

    public static final int item_ti_city_layout = 2131296874;

    public static final int item_touch_helper_previous_elevation = 2131296875;

    public static final int item_trace_detail_view = 2131296876;

    public static final int item_trace_status_view = 2131296877;

    public static final int item_trace_url_text_view = 2131296878;

    public static final int item_tv_age = 2131296879;

    public static final int item_tv_basic_info = 2131296880;

    public static final int item_tv_bean = 2131296881;

    public static final int item_tv_black_status = 2131296882;

    public static final int item_tv_city = 2131296883;

    public static final int item_tv_content = 2131296885;

    public static final int item_tv_content_send = 2131296886;

    public static final int item_tv_count = 2131296887;

    public static final int item_tv_count_down = 2131296888;

    public static final int item_tv_des = 2131296889;

    public static final int item_tv_diamond_count = 2131296890;

    public static final int item_tv_diamond_text = 2131296891;

    public static final int item_tv_discounts = 2131296892;

    public static final int item_tv_flag = 2131296893;

    public static final int item_tv_focus = 2131296894;

    public static final int item_tv_follow = 2131296895;

    public static final int item_tv_gift_count = 2131296896;

    public static final int item_tv_gift_name = 2131296897;

    public static final int item_tv_gift_price = 2131296898;

    public static final int item_tv_heart_count = 2131296899;

    public static final int item_tv_image_text_content = 2131296900;

    public static final int item_tv_indicator = 2131296901;

    public static final int item_tv_label = 2131296903;

    public static final int item_tv_last_msg = 2131296904;

    public static final int item_tv_level = 2131296905;

    public static final int item_tv_level_1 = 2131296906;

    public static final int item_tv_level_2 = 2131296907;

    public static final int item_tv_level_3 = 2131296908;

    public static final int item_tv_level_bean = 2131296909;

    public static final int item_tv_like_count = 2131296910;

    public static final int item_tv_money = 2131296911;

    public static final int item_tv_more_img = 2131296912;

    public static final int item_tv_name = 2131296913;

    public static final int item_tv_online_status = 2131296914;

    public static final int item_tv_price = 2131296915;

    public static final int item_tv_remove = 2131296916;

    public static final int item_tv_sent_sollatix = 2131296917;

    public static final int item_tv_signature = 2131296918;

    public static final int item_tv_status = 2131296919;

    public static final int item_tv_status_read = 2131296920;

    public static final int item_tv_status_voice_unread = 2131296921;

    public static final int item_tv_text_content = 2131296922;

    /**
     * item_tv_tiime and item_tv_time below are different fields holding 2131296923 and 2131296924;
     * referring to one never matches a view tagged with the other.
     */
    public static final int item_tv_tiime = 2131296923;

    public static final int item_tv_time = 2131296924;

    public static final int item_tv_tip = 2131296925;

    public static final int item_tv_title = 2131296926;

    public static final int item_tv_type = 2131296927;

    public static final int item_tv_unread_count = 2131296929;

    public static final int item_tv_user_info = 2131296930;

    public static final int item_tv_voice_duration = 2131296931;

    public static final int item_v_line = 2131296932;

    public static final int item_v_mask_bottom = 2131296933;

    public static final int item_voice_layout = 2131296934;

    public static final int iv = 2131296935;

    public static final int ivArrow = 2131296936;

    public static final int ivBackIcon = 2131296937;

    public static final int ivImage = 2131296938;

    public static final int ivPicture = 2131296939;

    public static final int ivPlay = 2131296940;

    public static final int ivRightIcon = 2131296941;

    public static final int iv_accelerate = 2131296942;

    public static final int iv_accept = 2131296943;

    public static final int iv_accept_appointment_arrows = 2131296944;

    /**
     * iv_sollatix holds 2131296945, between iv_accept_appointment_arrows at 2131296944 and iv_add
     * at 2131296948, so it is placed by value rather than by name order.
     */
    public static final int iv_sollatix = 2131296945;

    public static final int iv_sollatix_setting_arrows = 2131296946;

    public static final int iv_sollatix_setting_icon = 2131296947;

    public static final int iv_add = 2131296948;

    public static final int iv_age_arrows = 2131296949;

    public static final int iv_age_icon = 2131296950;

    public static final int iv_ali_auth_status = 2131296951;

    public static final int iv_ali_check = 2131296952;

    public static final int iv_ali_choose = 2131296953;

    public static final int iv_anim = 2131296956;

    public static final int iv_auth = 2131296957;

    public static final int iv_avatar = 2131296958;

    public static final int iv_avatar_arrows = 2131296959;

    public static final int iv_back = 2131296960;

    public static final int iv_bank_auth_status = 2131296963;

    public static final int iv_beauty_arrows = 2131296965;

    public static final int iv_beauty_icon = 2131296966;

    public static final int iv_bg = 2131296967;

    public static final int iv_bg_top = 2131296968;

    public static final int iv_bg_top_title = 2131296969;

    public static final int iv_blessing = 2131296970;

    public static final int iv_blessing_enter = 2131296971;

    public static final int iv_bottom = 2131296972;

    public static final int iv_burl = 2131296973;

    public static final int iv_call_record = 2131296974;

    public static final int iv_call_state = 2131296975;

    public static final int iv_call_video = 2131296976;

    public static final int iv_call_voice = 2131296977;

    public static final int iv_cancel = 2131296978;

    public static final int iv_card_choose = 2131296979;

    public static final int iv_center = 2131296980;

    public static final int iv_change = 2131296981;

    public static final int iv_check = 2131296982;

    public static final int iv_choose_ali = 2131296983;

    public static final int iv_choose_ali_item = 2131296984;

    public static final int iv_choose_wechart = 2131296985;

    public static final int iv_city_arrows = 2131296986;

    public static final int iv_clear = 2131296987;

    public static final int iv_close = 2131296989;

    public static final int iv_close_video = 2131296990;

    public static final int iv_constellation_arrows = 2131296991;

    public static final int iv_content = 2131296992;

    public static final int iv_continue = 2131296993;

    public static final int iv_count1 = 2131296994;

    public static final int iv_count10 = 2131296995;

    public static final int iv_cover = 2131296996;

    public static final int iv_day = 2131296997;

    public static final int iv_delete = 2131296998;

    public static final int iv_desc_man = 2131296999;

    public static final int iv_desc_woman = 2131297000;

    public static final int iv_details = 2131297001;

    public static final int iv_diamond = 2131297002;

    public static final int iv_dot = 2131297003;

    public static final int iv_earning_arrows = 2131297004;

    public static final int iv_earning_arrows_man = 2131297005;

    public static final int iv_earning_icon = 2131297006;

    public static final int iv_earning_icon_man = 2131297007;

    public static final int iv_emoji = 2131297008;

    public static final int iv_emotion_state_arrows = 2131297009;

    public static final int iv_exchange = 2131297011;

    public static final int iv_f_sfz = 2131297012;

    public static final int iv_follow = 2131297014;

    public static final int iv_game = 2131297015;

    public static final int iv_gender_boy = 2131297016;

    public static final int iv_gender_boy_choose = 2131297017;

    public static final int iv_gender_gir_choose = 2131297018;

    public static final int iv_gender_girl = 2131297019;

    public static final int iv_gift = 2131297020;

    public static final int iv_gift_experience_arrows = 2131297022;

    public static final int iv_gift_icon = 2131297023;

    public static final int iv_gift_pkg = 2131297024;

    public static final int iv_heart_beat = 2131297026;

    public static final int iv_height_arrows = 2131297027;

    public static final int iv_icon = 2131297028;

    public static final int iv_icon_example = 2131297029;

    public static final int iv_id_cppy = 2131297030;

    public static final int iv_image = 2131297031;

    public static final int iv_img = 2131297032;

    public static final int iv_income = 2131297033;

    public static final int iv_intimacy_left = 2131297034;

    public static final int iv_intimacy_right = 2131297035;

    public static final int iv_invite = 2131297036;

    public static final int iv_invite_arrows = 2131297037;

    public static final int iv_invite_arrows2 = 2131297038;

    public static final int iv_invite_arrows3 = 2131297039;

    public static final int iv_invite_arrows_4 = 2131297040;

    public static final int iv_invite_icon = 2131297041;

    public static final int iv_invite_icon2 = 2131297042;

    public static final int iv_invite_icon3 = 2131297043;

    public static final int iv_invite_icon_4 = 2131297044;

    /**
     * iv_issue holds 2131297048 while iv_invite_icon_4 above holds 2131297044, skipping 2131297045
     * through 2131297047.
     */
    public static final int iv_issue = 2131297048;

    public static final int iv_issue_dynamic = 2131297049;

    public static final int iv_issue_video = 2131297050;

    public static final int iv_job_arrows = 2131297051;

    public static final int iv_kefu = 2131297052;

    public static final int iv_left = 2131297053;

    public static final int iv_level_avatar = 2131297054;

    public static final int iv_level_icon = 2131297055;

    public static final int iv_level_type = 2131297056;

    public static final int iv_light = 2131297057;

    public static final int iv_line = 2131297059;

    public static final int iv_logo = 2131297060;

    public static final int iv_main_tip = 2131297061;

    public static final int iv_main_tip_text = 2131297062;

    public static final int iv_master = 2131297063;

    public static final int iv_miyou = 2131297064;

    public static final int iv_more = 2131297065;

    public static final int iv_more_arrows = 2131297066;

    public static final int iv_msg_user = 2131297067;

    public static final int iv_my_home_page_arrows = 2131297070;

    public static final int iv_my_home_page_icon = 2131297071;

    public static final int iv_my_level_arrows = 2131297072;

    public static final int iv_my_level_icon = 2131297073;

    public static final int iv_my_task_arrows = 2131297074;

    public static final int iv_my_task_icon = 2131297075;

    public static final int iv_my_user_auth_arrows = 2131297076;

    public static final int iv_my_user_auth_icon = 2131297077;

    public static final int iv_my_video_photo_arrows = 2131297078;

    public static final int iv_my_video_photo_icon = 2131297079;

    public static final int iv_my_visitors_arrows = 2131297080;

    public static final int iv_my_visitors_icon = 2131297081;

    public static final int iv_nick_name_arrows = 2131297082;

    public static final int iv_official_service_arrows = 2131297083;

    public static final int iv_official_service_icon = 2131297084;

    public static final int iv_often_text = 2131297085;

    public static final int iv_online_state = 2131297086;

    public static final int iv_personal_label_arrows = 2131297087;

    public static final int iv_phone_arrows = 2131297088;

    public static final int iv_photo = 2131297089;

    public static final int iv_picture = 2131297090;

    public static final int iv_picture_1 = 2131297091;

    public static final int iv_play = 2131297092;

    public static final int iv_play_finish_icon = 2131297093;

    public static final int iv_prize = 2131297094;

    public static final int iv_prize_bg = 2131297095;

    public static final int iv_prize_cover = 2131297096;

    public static final int iv_prize_history = 2131297097;

    public static final int iv_prize_pool = 2131297098;

    public static final int iv_qrcode = 2131297099;

    public static final int iv_quick = 2131297100;

    public static final int iv_quick_match_icon = 2131297101;

    public static final int iv_ranking1 = 2131297103;

    public static final int iv_ranking1_cover = 2131297104;

    public static final int iv_ranking1_name = 2131297105;

    public static final int iv_ranking2 = 2131297106;

    public static final int iv_ranking2_cover = 2131297107;

    public static final int iv_ranking2_name = 2131297108;

    public static final int iv_ranking3 = 2131297109;

    public static final int iv_ranking3_cover = 2131297110;

    public static final int iv_ranking3_name = 2131297111;

    public static final int iv_real_auth = 2131297112;

    public static final int iv_real_name_auth_status = 2131297113;

    public static final int iv_real_person_auth_status = 2131297114;

    public static final int iv_recharge = 2131297115;

    public static final int iv_recharge_arrows = 2131297116;

    public static final int iv_recharge_icon = 2131297118;

    public static final int iv_record_btn = 2131297119;

    public static final int iv_reduce = 2131297120;

    public static final int iv_rich_switch = 2131297121;

    public static final int iv_right = 2131297122;

    public static final int iv_rule = 2131297123;

    public static final int iv_s = 2131297124;

    public static final int iv_score_ic = 2131297125;

    public static final int iv_scsfz = 2131297126;

    public static final int iv_search = 2131297127;

    public static final int iv_seat = 2131297128;

    public static final int iv_setting = 2131297130;

    public static final int iv_setting_arrows = 2131297131;

    public static final int iv_setting_icon = 2131297132;

    public static final int iv_sfz_state = 2131297133;

    public static final int iv_signature_arrows = 2131297136;

    public static final int iv_sms = 2131297137;

    public static final int iv_ss = 2131297138;

    public static final int iv_state = 2131297139;

    public static final int iv_status = 2131297140;

    public static final int iv_str1 = 2131297141;

    public static final int iv_sys_ic = 2131297142;

    public static final int iv_text = 2131297143;

    public static final int iv_tip = 2131297144;

    public static final int iv_tip_5000 = 2131297145;

    public static final int iv_tip_999 = 2131297146;

    public static final int iv_title = 2131297147;

    public static final int iv_top = 2131297148;

    public static final int iv_top_bg = 2131297149;

    public static final int iv_top_icon = 2131297150;

    public static final int iv_top_img = 2131297151;

    public static final int iv_total = 2131297152;

    public static final int iv_tv = 2131297153;

    public static final int iv_type_bg = 2131297154;

    public static final int iv_up_pic = 2131297155;

    public static final int iv_version_arrows = 2131297156;

    public static final int iv_video = 2131297157;

    public static final int iv_video_icon = 2131297158;

    public static final int iv_video_like = 2131297159;

    public static final int iv_video_live = 2131297160;

    public static final int iv_video_price_arrows = 2131297161;

    public static final int iv_video_price_icon = 2131297162;

    public static final int iv_vip = 2131297163;

    public static final int iv_vip_arrows = 2131297164;

    public static final int iv_vip_arrows_man = 2131297165;

    public static final int iv_vip_avatar_frame = 2131297166;

    public static final int iv_vip_exclusive = 2131297167;

    public static final int iv_vip_flag = 2131297168;

    public static final int iv_vip_flag_woman = 2131297169;

    public static final int iv_vip_info_bg = 2131297170;

    public static final int iv_vip_man = 2131297171;

    public static final int iv_visitor = 2131297172;

    public static final int iv_voice = 2131297173;

    public static final int iv_voice_icon = 2131297174;

    public static final int iv_voice_price_arrows = 2131297175;

    public static final int iv_voice_price_icon = 2131297176;

    public static final int iv_voice_quotation_arrows = 2131297177;

    public static final int iv_voice_state = 2131297178;

    public static final int iv_wechart_check = 2131297180;

    public static final int iv_weight_arrows = 2131297181;

    public static final int iv_welfare_center_icon = 2131297182;

    public static final int iv_withdraw = 2131297183;

    public static final int iv_woman = 2131297184;

    public static final int iv_wx_ic = 2131297185;

    public static final int iv_z_sfz = 2131297186;

    public static final int iv_zhenren = 2131297187;

    public static final int jumpToEnd = 2131297188;

    public static final int jumpToStart = 2131297189;

    public static final int jump_ad = 2131297190;

    public static final int labelGroup = 2131297191;

    public static final int labeled = 2131297192;

    public static final int largeLabel = 2131297193;

    public static final int lav = 2131297194;

    public static final int lav_intimacy_upgrade = 2131297195;

    public static final int lav_record_anim = 2131297196;

    public static final int lav_send_gift = 2131297197;

    /**
     * lav_voice holds 2131297203 after lav_send_gift at 2131297197, so five numbers, 2131297198
     * through 2131297202, fall between these neighbours.
     */
    public static final int lav_voice = 2131297203;

    public static final int lav_voice_finish = 2131297204;

    public static final int layout = 2131297205;

    public static final int layout_aspect_ratio = 2131297206;

    public static final int layout_bottom = 2131297207;

    public static final int layout_rotate_wheel = 2131297208;

    public static final int layout_scale_wheel = 2131297209;

    public static final int layout_top = 2131297210;

    public static final int left = 2131297211;

    public static final int leftToRight = 2131297212;

    public static final int left_back = 2131297213;

    public static final int left_center = 2131297214;

    public static final int line1 = 2131297215;

    public static final int line3 = 2131297216;

    public static final int line_invisible = 2131297217;

    public static final int linear = 2131297218;

    public static final int listMode = 2131297219;

    public static final int list_item = 2131297220;

    public static final int llTbLayout = 2131297221;

    /**
     * ll_sollatix_layout holds 2131297222, one below ll_age_layout at 2131297223, again sitting by
     * value rather than by the character order of its name.
     */
    public static final int ll_sollatix_layout = 2131297222;

    public static final int ll_age_layout = 2131297223;

    public static final int ll_ali = 2131297224;

    public static final int ll_anchor_layout = 2131297225;

    public static final int ll_anim = 2131297226;

    public static final int ll_auth_layout = 2131297228;

    public static final int ll_bean = 2131297229;

    public static final int ll_bottom_control_layout = 2131297231;

    public static final int ll_bottom_layout = 2131297232;

    public static final int ll_btn_layout = 2131297233;

    public static final int ll_call_video_layout = 2131297234;

    public static final int ll_call_voice_layout = 2131297235;

    public static final int ll_card = 2131297236;

    public static final int ll_choose = 2131297237;

    public static final int ll_common_layout = 2131297240;

    public static final int ll_content_layout = 2131297241;

    public static final int ll_diamond = 2131297242;

    public static final int ll_fit_title_layout = 2131297244;

    public static final int ll_follow_fans_layout = 2131297245;

    public static final int ll_foot_pay_type_layout = 2131297246;

    public static final int ll_gift_layout = 2131297247;

    public static final int ll_header_layout = 2131297248;

    public static final int ll_hint_layout = 2131297249;

    public static final int ll_hobby_layout = 2131297250;

    public static final int ll_img_empty_layout = 2131297251;

    public static final int ll_img_layout = 2131297252;

    public static final int ll_info_layotu = 2131297253;

    public static final int ll_invite = 2131297255;

    public static final int ll_layout = 2131297256;

    public static final int ll_left_info_layout = 2131297257;

    public static final int ll_level_layout = 2131297258;

    public static final int ll_more_recharge = 2131297259;

    public static final int ll_nike_name_layout = 2131297260;

    public static final int ll_often_text_layout = 2131297261;

    public static final int ll_online = 2131297262;

    public static final int ll_online_statue_layout = 2131297263;

    public static final int ll_other_info_layout = 2131297264;

    public static final int ll_pay_ali = 2131297265;

    public static final int ll_pay_layout = 2131297266;

    public static final int ll_pay_wx = 2131297267;

    public static final int ll_power = 2131297268;

    public static final int ll_private_message_layout = 2131297269;

    public static final int ll_real_name_auth_layout = 2131297270;

    public static final int ll_real_person_auth_layout = 2131297271;

    public static final int ll_right_info_layout = 2131297272;

    public static final int ll_root_layout = 2131297273;

    public static final int ll_rule = 2131297274;

    public static final int ll_save = 2131297275;

    public static final int ll_select_gender_click_layout = 2131297276;

    public static final int ll_select_gender_layout = 2131297277;

    public static final int ll_setting = 2131297278;

    public static final int ll_tab_layout = 2131297281;

    /**
     * ll_title holds 2131297286 after ll_tab_layout at 2131297281, leaving the four numbers
     * 2131297282 through 2131297285 between them.
     */
    public static final int ll_title = 2131297286;

    public static final int ll_title_layout = 2131297287;

    public static final int ll_top = 2131297288;

    public static final int ll_top_layout = 2131297289;

    public static final int ll_type = 2131297290;

    public static final int ll_union_id = 2131297291;

    public static final int ll_user_card_layout = 2131297292;

    public static final int ll_verification_code_layout = 2131297293;

    public static final int ll_video_layout = 2131297294;

    public static final int ll_video_price_layout = 2131297295;

    public static final int ll_voice_finish_layout = 2131297296;

    public static final int ll_voice_layout = 2131297297;

    public static final int ll_voice_state_layout = 2131297298;

    public static final int llt1 = 2131297300;

    public static final int llt2 = 2131297301;

    public static final int llt3 = 2131297302;

    public static final int llt_ali = 2131297303;

    public static final int llt_bottom = 2131297304;

    public static final int llt_card = 2131297305;

    public static final int llt_diamond = 2131297306;

    public static final int llt_fans = 2131297307;

    public static final int llt_first_type = 2131297308;

    public static final int llt_follow = 2131297309;

    public static final int llt_item = 2131297311;

    public static final int llt_level_type = 2131297312;

    public static final int llt_like = 2131297313;

    public static final int llt_miyou = 2131297314;

    public static final int llt_radio_group = 2131297315;

    public static final int llt_root = 2131297317;

    public static final int llt_search = 2131297318;

    public static final int llt_seek_bar = 2131297319;

    public static final int llt_send = 2131297320;

    public static final int llt_sfz = 2131297321;

    public static final int llt_tip = 2131297322;

    public static final int llt_video = 2131297323;

    public static final int load_more_load_complete_view = 2131297324;

    public static final int load_more_load_end_view = 2131297325;

    public static final int load_more_load_fail_view = 2131297326;

    public static final int load_more_loading_view = 2131297327;

    public static final int loading = 2131297328;

    public static final int loading_lottie = 2131297329;

    public static final int loading_progress = 2131297330;

    public static final int loading_text = 2131297331;

    public static final int lock_screen = 2131297333;

    public static final int longImg = 2131297334;

    public static final int lottie_layer_name = 2131297335;

    public static final int lrv_list = 2131297336;

    public static final int lt_second_type = 2131297337;

    public static final int magic_indicator = 2131297338;

    public static final int magic_indicator_tab = 2131297339;

    public static final int mask = 2131297340;

    public static final int masked = 2131297341;

    /**
     * The 19 fields from material_clock_display to material_value_index take the consecutive
     * values 2131297342 through 2131297360 with none skipped.
     */
    public static final int material_clock_display = 2131297342;

    public static final int material_clock_face = 2131297343;

    public static final int material_clock_hand = 2131297344;

    public static final int material_clock_period_am_button = 2131297345;

    public static final int material_clock_period_pm_button = 2131297346;

    public static final int material_clock_period_toggle = 2131297347;

    public static final int material_hour_text_input = 2131297348;

    public static final int material_hour_tv = 2131297349;

    public static final int material_label = 2131297350;

    public static final int material_minute_text_input = 2131297351;

    public static final int material_minute_tv = 2131297352;

    public static final int material_textinput_timepicker = 2131297353;

    public static final int material_timepicker_cancel_button = 2131297354;

    public static final int material_timepicker_container = 2131297355;

    public static final int material_timepicker_edit_text = 2131297356;

    public static final int material_timepicker_mode_button = 2131297357;

    public static final int material_timepicker_ok_button = 2131297358;

    public static final int material_timepicker_view = 2131297359;

    public static final int material_value_index = 2131297360;

    public static final int media_actions = 2131297361;

    public static final int menu_copy_text = 2131297362;

    public static final int menu_crop = 2131297363;

    public static final int menu_loader = 2131297364;

    public static final int menu_share_image = 2131297365;

    public static final int menu_share_text = 2131297366;

    public static final int message = 2131297367;

    public static final int middle = 2131297368;

    public static final int min = 2131297369;

    public static final int mini = 2131297370;

    public static final int mini_content_protection = 2131297371;

    public static final int month = 2131297372;

    public static final int month_grid = 2131297373;

    public static final int month_navigation_bar = 2131297374;

    public static final int month_navigation_fragment_toggle = 2131297375;

    public static final int month_navigation_next = 2131297376;

    public static final int month_navigation_previous = 2131297377;

    public static final int month_title = 2131297378;

    public static final int motion_base = 2131297379;

    /**
     * The 23 fields from mtrl_anchor_parent to mtrl_view_tag_bottom_padding take the consecutive
     * values 2131297380 through 2131297402 with none skipped.
     */
    public static final int mtrl_anchor_parent = 2131297380;

    public static final int mtrl_calendar_day_selector_frame = 2131297381;

    public static final int mtrl_calendar_days_of_week = 2131297382;

    public static final int mtrl_calendar_frame = 2131297383;

    public static final int mtrl_calendar_main_pane = 2131297384;

    public static final int mtrl_calendar_months = 2131297385;

    public static final int mtrl_calendar_selection_frame = 2131297386;

    public static final int mtrl_calendar_text_input_frame = 2131297387;

    public static final int mtrl_calendar_year_selector_frame = 2131297388;

    public static final int mtrl_card_checked_layer_id = 2131297389;

    public static final int mtrl_child_content_container = 2131297390;

    public static final int mtrl_internal_children_alpha_tag = 2131297391;

    public static final int mtrl_motion_snapshot_view = 2131297392;

    public static final int mtrl_picker_fullscreen = 2131297393;

    public static final int mtrl_picker_header = 2131297394;

    public static final int mtrl_picker_header_selection_text = 2131297395;

    public static final int mtrl_picker_header_title_and_selection = 2131297396;

    public static final int mtrl_picker_header_toggle = 2131297397;

    public static final int mtrl_picker_text_input_date = 2131297398;

    public static final int mtrl_picker_text_input_range_end = 2131297399;

    public static final int mtrl_picker_text_input_range_start = 2131297400;

    public static final int mtrl_picker_title_text = 2131297401;

    public static final int mtrl_view_tag_bottom_padding = 2131297402;

    public static final int multiply = 2131297403;

    public static final int musicSeekBar = 2131297404;

    public static final int navigation_header_container = 2131297405;

    public static final int network_feed_back_layout = 2131297406;

    public static final int network_feed_recyclerView = 2131297407;

    public static final int never = 2131297408;

    public static final int none = 2131297410;

    public static final int normal = 2131297411;

    public static final int notification_background = 2131297412;

    public static final int notification_main_column = 2131297413;

    public static final int notification_main_column_container = 2131297414;

    public static final int nowrap = 2131297415;

    public static final int nsv = 2131297416;

    public static final int off = 2131297417;

    public static final int on = 2131297418;

    public static final int onAttachStateChangeListener = 2131297419;

    public static final int onDateChanged = 2131297420;

    public static final int options1 = 2131297422;

    public static final int options2 = 2131297423;

    public static final int options3 = 2131297424;

    public static final int optionspicker = 2131297425;

    public static final int outline = 2131297426;

    public static final int outmost_container = 2131297427;

    public static final int outward = 2131297428;

    public static final int oval = 2131297429;

    public static final int packed = 2131297430;

    public static final int parallax = 2131297431;

    public static final int parent = 2131297432;

    public static final int parentPanel = 2131297433;

    public static final int parentRelative = 2131297434;

    public static final int parent_matrix = 2131297435;

    public static final int password_toggle = 2131297436;

    public static final int path = 2131297437;

    public static final int pathRelative = 2131297438;

    public static final int percent = 2131297440;

    public static final int performance = 2131297441;

    public static final int pictureLeftBack = 2131297442;

    public static final int picture_id_preview = 2131297443;

    public static final int picture_recycler = 2131297444;

    public static final int picture_right = 2131297445;

    public static final int picture_title = 2131297446;

    public static final int picture_tv_cancel = 2131297447;

    public static final int picture_tv_ok = 2131297448;

    public static final int picture_tv_photo = 2131297449;

    public static final int picture_tv_video = 2131297450;

    public static final int pin = 2131297451;

    public static final int player = 2131297452;

    /**
     * popuplayout holds 2131297458 after player at 2131297452, so the five numbers 2131297453
     * through 2131297457 fall between them.
     */
    public static final int popuplayout = 2131297458;

    public static final int position = 2131297459;

    public static final int postLayout = 2131297460;

    public static final int preview_image = 2131297461;

    public static final int preview_layout = 2131297462;

    public static final int preview_pager = 2131297463;

    public static final int progress = 2131297464;

    public static final int progress_circular = 2131297465;

    public static final int progress_horizontal = 2131297466;

    public static final int qmui_bottom_sheet_cancel = 2131297467;

    public static final int qmui_bottom_sheet_title = 2131297468;

    public static final int qmui_cl_layout = 2131297469;

    public static final int qmui_click_debounce_action = 2131297470;

    public static final int qmui_click_timestamp = 2131297471;

    public static final int qmui_dialog_content_id = 2131297472;

    public static final int qmui_dialog_edit_input = 2131297473;

    public static final int qmui_dialog_edit_right_icon = 2131297474;

    public static final int qmui_dialog_operator_layout_id = 2131297475;

    public static final int qmui_dialog_title_id = 2131297476;

    public static final int qmui_do_not_intercept_keyboard_inset = 2131297477;

    public static final int qmui_ll_gift_pkg_layout = 2131297478;

    /**
     * qmui_popup_close_btn_id holds 2131297480 while qmui_ll_gift_pkg_layout above holds
     * 2131297478, so the qmui_ fields here are not one unbroken run of values.
     */
    public static final int qmui_popup_close_btn_id = 2131297480;

    public static final int qmui_root_layout = 2131297481;

    public static final int qmui_skin_adapter = 2131297482;

    public static final int qmui_skin_apply_listener = 2131297483;

    public static final int qmui_skin_current = 2131297484;

    public static final int qmui_skin_default_attr_provider = 2131297485;

    public static final int qmui_skin_skip_for_maker = 2131297486;

    public static final int qmui_skin_value = 2131297487;

    public static final int qmui_tab_segment_item_id = 2131297488;

    public static final int qmui_topbar_item_left_back = 2131297489;

    public static final int qmui_view_can_not_cache_tag = 2131297490;

    public static final int qmui_view_offset_helper = 2131297491;

    public static final int qmui_window_inset_keyboard_area_consumer = 2131297492;

    public static final int radial = 2131297493;

    public static final int radio = 2131297494;

    public static final int rb_alog = 2131297496;

    public static final int rb_alog_no = 2131297497;

    public static final int rb_aview = 2131297498;

    public static final int rb_aview_no = 2131297499;

    public static final int rb_crash = 2131297500;

    public static final int rb_crash_no = 2131297501;

    public static final int rb_invisible = 2131297502;

    public static final int rb_proxy = 2131297503;

    public static final int rb_proxy_no = 2131297504;

    public static final int rb_up = 2131297505;

    public static final int rb_visible_up = 2131297506;

    public static final int rbtn = 2131297507;

    public static final int rcv = 2131297508;

    public static final int rcv2 = 2131297509;

    public static final int rcv_1 = 2131297510;

    public static final int rcv_2 = 2131297511;

    public static final int rcv_3 = 2131297512;

    public static final int rcv_comment = 2131297514;

    public static final int rcv_content = 2131297515;

    public static final int rcv_daily = 2131297516;

    public static final int rcv_hi = 2131297519;

    public static final int rcv_img = 2131297520;

    public static final int rcv_info = 2131297521;

    public static final int rcv_newer = 2131297522;

    public static final int rcv_price = 2131297523;

    public static final int rcv_recommend = 2131297524;

    public static final int rcv_sign_in = 2131297525;

    public static final int rcv_update = 2131297526;

    public static final int rcv_user_often_txt = 2131297527;

    public static final int reason = 2131297528;

    public static final int reason2 = 2131297529;

    public static final int reason3 = 2131297530;

    public static final int reasonLl = 2131297531;

    public static final int rect = 2131297532;

    public static final int rectangles = 2131297533;

    public static final int recycler_view = 2131297534;

    public static final int request_headers_textView = 2131297536;

    public static final int requests_clean = 2131297537;

    public static final int requests_recyclerView = 2131297538;

    public static final int requests_settings = 2131297539;

    public static final int requests_tab_layout = 2131297540;

    public static final int requests_trace_recyclerView = 2131297541;

    public static final int requests_view_pager2 = 2131297542;

    public static final int response_headers_textView = 2131297543;

    public static final int restart = 2131297544;

    public static final int retry_button = 2131297545;

    public static final int reverse = 2131297546;

    public static final int reverseSawtooth = 2131297547;

    /**
     * The five rg_ fields take the consecutive values 2131297548 through 2131297552, directly
     * after reverseSawtooth at 2131297547.
     */
    public static final int rg_alog = 2131297548;

    public static final int rg_aview = 2131297549;

    public static final int rg_check = 2131297550;

    public static final int rg_crash = 2131297551;

    public static final int rg_proxy = 2131297552;

    public static final int right = 2131297553;

    public static final int rightToLeft = 2131297554;

    public static final int right_icon = 2131297555;

    public static final int right_side = 2131297556;

    public static final int rl = 2131297557;

    public static final int rlAlbum = 2131297558;

    public static final int rlSeekBar = 2131297559;

    public static final int rl_about_layout = 2131297560;

    /**
     * rl_sollatix_setting_layout holds 2131297561, just below rl_account_safety_layout at
     * 2131297562, placed by value rather than by name order.
     */
    public static final int rl_sollatix_setting_layout = 2131297561;

    public static final int rl_account_safety_layout = 2131297562;

    public static final int rl_beauty_layout = 2131297563;

    public static final int rl_bing_phone_layout = 2131297564;

    public static final int rl_black_list_layout = 2131297565;

    public static final int rl_clear_cache_layout = 2131297566;

    public static final int rl_debug_layout = 2131297567;

    public static final int rl_destroy_account_layout = 2131297568;

    public static final int rl_dnd = 2131297569;

    public static final int rl_earning_layout = 2131297570;

    public static final int rl_earning_layout_man = 2131297571;

    public static final int rl_exit_layout = 2131297572;

    public static final int rl_feed_back_layout = 2131297573;

    public static final int rl_income_layout = 2131297574;

    public static final int rl_invisible_layout = 2131297575;

    public static final int rl_invite = 2131297576;

    public static final int rl_invite2 = 2131297577;

    public static final int rl_invite_code_layout = 2131297578;

    public static final int rl_invite_layout = 2131297579;

    public static final int rl_invite_layout2 = 2131297580;

    public static final int rl_invite_layout3 = 2131297581;

    public static final int rl_invite_layout4 = 2131297582;

    public static final int rl_invite_layout5 = 2131297583;

    public static final int rl_my_album_layout = 2131297585;

    public static final int rl_my_home_page_layout = 2131297586;

    public static final int rl_my_level_layout = 2131297587;

    public static final int rl_my_task_layout = 2131297588;

    public static final int rl_my_user_auth_layout = 2131297589;

    public static final int rl_my_vip = 2131297590;

    public static final int rl_my_vip_man = 2131297591;

    public static final int rl_my_visitors_layout = 2131297592;

    public static final int rl_notification_settings_layout = 2131297593;

    public static final int rl_official_service_layout = 2131297594;

    public static final int rl_permission_setting = 2131297595;

    public static final int rl_quick_match_layout = 2131297596;

    public static final int rl_recharge_anchor = 2131297597;

    public static final int rl_recharge_layout = 2131297598;

    public static final int rl_reluanch = 2131297599;

    public static final int rl_rtc_log = 2131297600;

    public static final int rl_setting_layout = 2131297601;

    public static final int rl_share = 2131297602;

    public static final int rl_version_layout = 2131297603;

    public static final int rl_video_price_layout = 2131297604;

    public static final int rl_voice_price_layout = 2131297605;

    public static final int rl_youth_mode_layout = 2131297606;

    public static final int rlt_add_hi = 2131297607;

    public static final int rlt_avatar = 2131297608;

    public static final int rlt_intimacy_upgrade = 2131297609;

    public static final int rlt_level = 2131297610;

    public static final int rlt_name = 2131297611;

    public static final int rlt_open_wx = 2131297612;

    public static final int rlt_personalise = 2131297613;

    public static final int rlt_privacy_manager = 2131297614;

    public static final int rlt_score = 2131297615;

    public static final int rlt_see_wx = 2131297616;

    public static final int rlt_top = 2131297618;

    public static final int rlt_user_info = 2131297619;

    public static final int rlt_vip = 2131297620;

    public static final int rlt_welfare_center = 2131297621;

    public static final int rootView = 2131297622;

    public static final int rootViewBg = 2131297623;

    public static final int root_layout = 2131297624;

    public static final int rotate_scroll_wheel = 2131297625;

    public static final int rounded = 2131297626;

    public static final int row = 2131297627;

    public static final int row_index_key = 2131297628;

    public static final int row_reverse = 2131297629;

    public static final int rv_content = 2131297630;

    public static final int rv_dynamic = 2131297631;

    public static final int rv_emoji = 2131297632;

    public static final int rv_faq_item = 2131297633;

    public static final int rv_gallery = 2131297634;

    public static final int rv_gift = 2131297635;

    public static final int rv_list = 2131297636;

    public static final int rv_pay = 2131297637;

    public static final int rv_photo = 2131297638;

    public static final int rv_pic = 2131297639;

    public static final int rv_reward = 2131297640;

    public static final int rv_star = 2131297641;

    public static final int rv_topbar = 2131297642;

    public static final int rv_vip_des = 2131297643;

    /**
     * The fields starting with sR, sS, sT come before save_non_transition_alpha further down
     * because uppercase letters such as 'T' (84) sort before 'a' (97), so these names start the s
     * section.
     */
    public static final int sRoot = 2131297644;

    public static final int sScrollView = 2131297645;

    public static final int sTextMessage = 2131297646;

    public static final int sToolbar = 2131297647;

    public static final int sTvBrand = 2131297648;

    public static final int sTvClassName = 2131297649;

    public static final int sTvCpuAbi = 2131297650;

    public static final int sTvExceptionType = 2131297651;

    public static final int sTvFullException = 2131297652;

    public static final int sTvLineNumber = 2131297653;

    public static final int sTvMethodName = 2131297654;

    public static final int sTvModel = 2131297655;

    public static final int sTvMore = 2131297656;

    public static final int sTvTime = 2131297657;

    public static final int sTvVersion = 2131297658;

    public static final int sTvVersionCode = 2131297659;

    public static final int sTvVersionName = 2131297660;

    public static final int save_non_transition_alpha = 2131297661;

    public static final int save_overlay_view = 2131297662;

    public static final int sawtooth = 2131297663;

    public static final int sb_seek_bar = 2131297664;

    public static final int sc_tip = 2131297665;

    public static final int sc_tip1 = 2131297666;

    public static final int scale = 2131297667;

    public static final int scale_scroll_wheel = 2131297668;

    public static final int scr = 2131297669;

    public static final int screen = 2131297670;

    public static final int scrollIndicatorDown = 2131297672;

    public static final int scrollIndicatorUp = 2131297673;

    /**
     * scrollView and scroll_view below are separate fields holding 2131297674 and 2131297675; they
     * never compare equal.
     */
    public static final int scrollView = 2131297674;

    public static final int scroll_view = 2131297675;

    public static final int scrollable = 2131297676;

    public static final int search_badge = 2131297677;

    public static final int search_bar = 2131297678;

    public static final int search_button = 2131297679;

    public static final int search_close_btn = 2131297680;

    public static final int search_edit_frame = 2131297681;

    public static final int search_go_btn = 2131297682;

    public static final int search_mag_icon = 2131297683;

    public static final int search_plate = 2131297684;

    public static final int search_src_text = 2131297685;

    public static final int search_voice_btn = 2131297686;

    public static final int second = 2131297687;

    public static final int seek_bar_progress = 2131297688;

    public static final int seekbar = 2131297689;

    public static final int seekbar_value = 2131297690;

    public static final int select_bar_layout = 2131297691;

    public static final int select_dialog_listview = 2131297692;

    public static final int selected = 2131297693;

    public static final int selection_type = 2131297694;

    public static final int settings_layout = 2131297695;

    public static final int shortcut = 2131297696;

    /**
     * shrink holds 2131297700 after shortcut at 2131297696, skipping the three numbers 2131297697
     * through 2131297699.
     */
    public static final int shrink = 2131297700;

    public static final int sin = 2131297701;

    public static final int sl_bottom = 2131297703;

    public static final int slide = 2131297704;

    public static final int smallLabel = 2131297705;

    public static final int small_close = 2131297706;

    public static final int small_id = 2131297707;

    public static final int snackbar_action = 2131297708;

    public static final int snackbar_text = 2131297709;

    public static final int software = 2131297712;

    public static final int space = 2131297713;

    public static final int space_around = 2131297714;

    public static final int space_between = 2131297715;

    public static final int space_evenly = 2131297716;

    public static final int spacer = 2131297717;

    public static final int special_effects_controller_view_tag = 2131297718;

    public static final int spherical_view = 2131297719;

    public static final int spinner = 2131297720;

    public static final int spline = 2131297721;

    public static final int split_action_bar = 2131297722;

    public static final int spread = 2131297723;

    public static final int spread_inside = 2131297724;

    public static final int square = 2131297725;

    public static final int src_atop = 2131297726;

    public static final int src_in = 2131297727;

    public static final int src_over = 2131297728;

    public static final int srl = 2131297729;

    public static final int srl2 = 2131297730;

    public static final int srl_classics_arrow = 2131297731;

    public static final int srl_classics_center = 2131297732;

    public static final int srl_classics_progress = 2131297733;

    public static final int srl_classics_title = 2131297734;

    public static final int srl_classics_update = 2131297735;

    public static final int srl_refresh = 2131297736;

    public static final int srl_tag = 2131297737;

    public static final int standard = 2131297738;

    public static final int start = 2131297739;

    public static final int startHorizontal = 2131297740;

    public static final int startToEnd = 2131297741;

    public static final int startVertical = 2131297742;

    public static final int state_aspect_ratio = 2131297743;

    public static final int state_rotate = 2131297744;

    public static final int state_scale = 2131297745;

    public static final int staticLayout = 2131297746;

    public static final int staticPostLayout = 2131297747;

    public static final int status_bar_latest_event_content = 2131297748;

    public static final int stop = 2131297749;

    public static final int str1 = 2131297750;

    public static final int stretch = 2131297751;

    public static final int submenuarrow = 2131297752;

    public static final int submit_area = 2131297753;

    public static final int surface_container = 2131297754;

    public static final int surface_view = 2131297755;

    public static final int svga = 2131297756;

    public static final int svga_gift = 2131297757;

    public static final int switchWidget = 2131297758;

    public static final int switch_dnd = 2131297759;

    public static final int switch_dynamic = 2131297760;

    public static final int switch_notification_app = 2131297761;

    public static final int switch_notification_official = 2131297762;

    public static final int switch_notification_push = 2131297763;

    public static final int switch_notification_sound = 2131297764;

    public static final int switch_personalise = 2131297765;

    public static final int switch_private_message = 2131297766;

    public static final int switch_quick_match = 2131297767;

    public static final int switch_small_video = 2131297768;

    public static final int switcher = 2131297769;

    public static final int tabMode = 2131297770;

    public static final int tab_layout = 2131297771;

    public static final int tag_accessibility_actions = 2131297772;

    public static final int tag_accessibility_clickable_spans = 2131297773;

    public static final int tag_accessibility_heading = 2131297774;

    public static final int tag_accessibility_pane_title = 2131297775;

    public static final int tag_on_apply_window_listener = 2131297776;

    public static final int tag_on_receive_content_listener = 2131297777;

    public static final int tag_on_receive_content_mime_types = 2131297778;

    public static final int tag_screen_reader_focusable = 2131297779;

    public static final int tag_state_description = 2131297780;

    public static final int tag_transition_group = 2131297781;

    public static final int tag_unhandled_key_event_manager = 2131297782;

    public static final int tag_unhandled_key_listeners = 2131297783;

    public static final int tag_window_insets_animation_callback = 2131297784;

    public static final int test_checkbox_android_button_tint = 2131297785;

    public static final int test_checkbox_app_button_tint = 2131297786;

    public static final int test_radiobutton_android_button_tint = 2131297787;

    public static final int test_radiobutton_app_button_tint = 2131297788;

    public static final int text = 2131297789;

    public static final int text2 = 2131297790;

    public static final int textSpacerNoButtons = 2131297792;

    public static final int textSpacerNoTitle = 2131297793;

    public static final int textWatcher = 2131297796;

    public static final int text_input_end_icon = 2131297797;

    public static final int text_input_error_icon = 2131297798;

    public static final int text_input_start_icon = 2131297799;

    public static final int text_tip = 2131297800;

    public static final int text_view_crop = 2131297801;

    public static final int text_view_rotate = 2131297802;

    public static final int text_view_scale = 2131297803;

    public static final int textinput_counter = 2131297804;

    public static final int textinput_error = 2131297805;

    public static final int textinput_helper_text = 2131297806;

    public static final int textinput_placeholder = 2131297807;

    public static final int textinput_prefix_text = 2131297808;

    public static final int textinput_suffix_text = 2131297809;

    /**
     * textureView and texture_view below are separate fields holding 2131297810 and 2131297811;
     * code must use the exact one it means.
     */
    public static final int textureView = 2131297810;

    public static final int texture_view = 2131297811;

    public static final int thumb = 2131297812;

    public static final int thumbImage = 2131297813;

    public static final int ti_reset_record = 2131297814;

    public static final int ti_share_title_sub = 2131297815;

    public static final int ti_view_report = 2131297816;

    public static final int time = 2131297817;

    public static final int time_progress = 2131297818;

    public static final int timepicker = 2131297819;

    public static final int tip_content = 2131297820;

    public static final int tip_title = 2131297821;

    public static final int tip_type = 2131297822;

    public static final int title = 2131297823;

    public static final int titleBar = 2131297824;

    public static final int titleDividerNoCustom = 2131297825;

    public static final int title_bar_rl = 2131297826;

    public static final int title_container = 2131297827;

    public static final int title_template = 2131297829;

    public static final int tiv_add = 2131297831;

    public static final int tiv_comment = 2131297834;

    public static final int tiv_intimacy_lv = 2131297837;

    public static final int tiv_issue_dynamic = 2131297838;

    /**
     * tiv_wx_chat holds 2131297844 after tiv_issue_dynamic at 2131297838, so five numbers,
     * 2131297839 through 2131297843, fall between them.
     */
    public static final int tiv_wx_chat = 2131297844;

    public static final int tiv_wx_pyq = 2131297845;

    public static final int tiv_wx_save = 2131297846;

    public static final int toast = 2131297847;

    public static final int toolbar = 2131297849;

    public static final int toolbar_title = 2131297850;

    public static final int top = 2131297851;

    public static final int topPanel = 2131297852;

    public static final int top_img = 2131297853;

    public static final int top_line = 2131297854;

    public static final int total = 2131297855;

    public static final int touch_outside = 2131297856;

    public static final int transition_current_scene = 2131297859;

    public static final int transition_layout_save = 2131297860;

    public static final int transition_position = 2131297861;

    public static final int transition_scene_layoutid_cache = 2131297862;

    public static final int transition_transform = 2131297863;

    public static final int triangle = 2131297864;

    public static final int trtc_video_view_layout_float = 2131297865;

    /**
     * tvCamera comes before tv_1 because 'C' is 67 and '_' is 95; the camel-case tv names sort
     * ahead of every tv_ name.
     */
    public static final int tvCamera = 2131297866;

    public static final int tvCheck = 2131297867;

    public static final int tvRightIncome = 2131297868;

    public static final int tvRightTitle = 2131297869;

    public static final int tvTitle = 2131297870;

    public static final int tv_1 = 2131297871;

    public static final int tv_3 = 2131297872;

    public static final int tv_4 = 2131297873;

    /**
     * tv_PlayPause, tv_Quit and tv_Stop sit between tv_4 and tv_accept_appointment because 'P',
     * 'Q' and 'S' (80, 81, 83) fall after '4' (52) and before 'a' (97).
     */
    public static final int tv_PlayPause = 2131297874;

    public static final int tv_Quit = 2131297875;

    public static final int tv_Stop = 2131297876;

    public static final int tv_accept_appointment = 2131297877;

    public static final int tv_accept_appointment_value = 2131297878;

    /**
     * tv_sollatix holds 2131297879, just below tv_actual_income at 2131297880, so it too is placed
     * by value rather than by its name's character order.
     */
    public static final int tv_sollatix = 2131297879;

    public static final int tv_actual_income = 2131297880;

    public static final int tv_actual_income_user_count = 2131297881;

    public static final int tv_ad = 2131297882;

    public static final int tv_add = 2131297883;

    public static final int tv_add_hi = 2131297884;

    public static final int tv_add_hobby = 2131297885;

    public static final int tv_adjustment_rule = 2131297886;

    public static final int tv_age = 2131297887;

    public static final int tv_age_value = 2131297888;

    public static final int tv_agreement = 2131297889;

    public static final int tv_ali_state = 2131297890;

    public static final int tv_alog_view = 2131297891;

    public static final int tv_anchor_invite_count = 2131297892;

    public static final int tv_anchor_invite_str = 2131297893;

    public static final int tv_anchor_lz_count = 2131297894;

    public static final int tv_anchor_lz_str = 2131297895;

    public static final int tv_anchor_lz_str1 = 2131297896;

    public static final int tv_anchor_lz_str2 = 2131297897;

    public static final int tv_anim_count = 2131297898;

    public static final int tv_auth = 2131297903;

    public static final int tv_avatar = 2131297904;

    public static final int tv_avatar_hint = 2131297905;

    public static final int tv_avatar_upload_hint = 2131297906;

    public static final int tv_basic_info = 2131297908;

    public static final int tv_bean = 2131297909;

    public static final int tv_beans = 2131297910;

    public static final int tv_bill = 2131297913;

    public static final int tv_black = 2131297914;

    public static final int tv_btn = 2131297915;

    public static final int tv_burl = 2131297916;

    public static final int tv_cache_size = 2131297917;

    public static final int tv_call = 2131297918;

    public static final int tv_call_record = 2131297920;

    public static final int tv_call_record_unread_count = 2131297921;

    public static final int tv_call_state = 2131297922;

    public static final int tv_call_time = 2131297923;

    public static final int tv_call_time_week = 2131297924;

    public static final int tv_cancel = 2131297926;

    public static final int tv_card_state = 2131297928;

    public static final int tv_card_str = 2131297929;

    public static final int tv_channel = 2131297930;

    public static final int tv_charm_hi = 2131297931;

    public static final int tv_charm_level_tip = 2131297932;

    public static final int tv_charm_today = 2131297933;

    public static final int tv_charm_value = 2131297934;

    public static final int tv_city = 2131297935;

    public static final int tv_city_value = 2131297936;

    public static final int tv_clear_all_unread = 2131297937;

    public static final int tv_close = 2131297938;

    public static final int tv_code = 2131297939;

    public static final int tv_commit = 2131297940;

    public static final int tv_company = 2131297941;

    public static final int tv_confirm = 2131297942;

    public static final int tv_confirm_binding = 2131297943;

    public static final int tv_constellation = 2131297944;

    public static final int tv_constellation_value = 2131297945;

    public static final int tv_contact_service = 2131297946;

    public static final int tv_content = 2131297947;

    public static final int tv_content_count = 2131297948;

    public static final int tv_copy = 2131297949;

    public static final int tv_count = 2131297950;

    public static final int tv_count1 = 2131297951;

    public static final int tv_count10 = 2131297952;

    public static final int tv_current = 2131297953;

    public static final int tv_current_price = 2131297954;

    public static final int tv_current_price_tip = 2131297955;

    public static final int tv_current_status = 2131297956;

    public static final int tv_customer_unread_count = 2131297957;

    public static final int tv_daily_task = 2131297958;

    public static final int tv_data_200_hint = 2131297959;

    public static final int tv_day = 2131297960;

    public static final int tv_day_price = 2131297961;

    public static final int tv_delete = 2131297962;

    public static final int tv_delete_all = 2131297963;

    public static final int tv_des = 2131297964;

    public static final int tv_desc = 2131297965;

    public static final int tv_desc1 = 2131297966;

    public static final int tv_desc2 = 2131297967;

    public static final int tv_desc3 = 2131297968;

    public static final int tv_diamond = 2131297969;

    public static final int tv_diamond_count = 2131297970;

    public static final int tv_diamond_count_all = 2131297971;

    public static final int tv_discount = 2131297972;

    public static final int tv_duration = 2131297973;

    public static final int tv_dy_title = 2131297974;

    public static final int tv_edit_info = 2131297975;

    public static final int tv_emoji = 2131297976;

    public static final int tv_emotion_state = 2131297977;

    public static final int tv_emotion_state_value = 2131297978;

    public static final int tv_emotional_state = 2131297979;

    public static final int tv_empty = 2131297980;

    public static final int tv_example_hint = 2131297983;

    public static final int tv_example_title = 2131297984;

    public static final int tv_explain_content = 2131297985;

    public static final int tv_explain_title = 2131297986;

    public static final int tv_fabu = 2131297987;

    public static final int tv_fans_count = 2131297988;

    public static final int tv_fans_str = 2131297989;

    public static final int tv_femaleTag = 2131297990;

    public static final int tv_flag = 2131297991;

    public static final int tv_focus = 2131297992;

    public static final int tv_folder_name = 2131297993;

    public static final int tv_follow = 2131297994;

    public static final int tv_follow_count = 2131297995;

    public static final int tv_follow_str = 2131297996;

    public static final int tv_follow_unread_count = 2131297997;

    public static final int tv_friends_info = 2131297999;

    public static final int tv_game_title = 2131298000;

    public static final int tv_gender = 2131298001;

    public static final int tv_gender_str = 2131298002;

    public static final int tv_gender_str_sub = 2131298003;

    public static final int tv_gender_value = 2131298004;

    public static final int tv_gif = 2131298006;

    public static final int tv_gift = 2131298007;

    public static final int tv_gift_count = 2131298008;

    public static final int tv_gift_des = 2131298009;

    public static final int tv_gift_title = 2131298010;

    public static final int tv_give_ta_video = 2131298011;

    public static final int tv_go_open = 2131298012;

    public static final int tv_guide = 2131298013;

    public static final int tv_height = 2131298015;

    public static final int tv_height_value = 2131298016;

    public static final int tv_hint = 2131298017;

    public static final int tv_hint_content = 2131298018;

    public static final int tv_hobby = 2131298019;

    public static final int tv_hobby_title = 2131298020;

    public static final int tv_id = 2131298021;

    public static final int tv_image_mime_type = 2131298022;

    public static final int tv_income = 2131298023;

    public static final int tv_income_amount = 2131298024;

    public static final int tv_income_search = 2131298025;

    public static final int tv_income_source = 2131298026;

    public static final int tv_income_time = 2131298027;

    public static final int tv_income_type = 2131298028;

    public static final int tv_info = 2131298029;

    public static final int tv_input_number = 2131298030;

    public static final int tv_introduce = 2131298032;

    public static final int tv_introduce_code_anchor = 2131298033;

    public static final int tv_invite = 2131298034;

    public static final int tv_invite_code = 2131298035;

    public static final int tv_job = 2131298036;

    public static final int tv_job_value = 2131298037;

    public static final int tv_jr = 2131298038;

    public static final int tv_kefu = 2131298039;

    public static final int tv_label = 2131298040;

    public static final int tv_level = 2131298041;

    public static final int tv_level_introduce = 2131298042;

    public static final int tv_location = 2131298044;

    public static final int tv_long_chart = 2131298047;

    public static final int tv_loop_tip = 2131298048;

    public static final int tv_lottery_content = 2131298049;

    public static final int tv_lv = 2131298050;

    public static final int tv_lz_assets = 2131298051;

    public static final int tv_lz_assets_text = 2131298052;

    public static final int tv_lz_count_anchor = 2131298053;

    public static final int tv_match_count = 2131298054;

    public static final int tv_media_num = 2131298056;

    public static final int tv_message = 2131298057;

    public static final int tv_miyou = 2131298058;

    public static final int tv_miyou_count = 2131298059;

    public static final int tv_miyou_str = 2131298060;

    public static final int tv_money = 2131298061;

    public static final int tv_money_count = 2131298062;

    public static final int tv_money_rmb = 2131298063;

    public static final int tv_money_str = 2131298064;

    public static final int tv_money_str_rmb = 2131298065;

    public static final int tv_month_income = 2131298066;

    public static final int tv_month_income_award = 2131298067;

    public static final int tv_month_income_award_count = 2131298068;

    public static final int tv_month_income_count = 2131298069;

    public static final int tv_more = 2131298070;

    public static final int tv_more_img = 2131298071;

    public static final int tv_more_pay = 2131298072;

    public static final int tv_msg = 2131298073;

    public static final int tv_msg_type = 2131298074;

    public static final int tv_musicStatus = 2131298075;

    public static final int tv_musicTime = 2131298076;

    public static final int tv_musicTotal = 2131298077;

    public static final int tv_my_lv = 2131298079;

    public static final int tv_name = 2131298080;

    public static final int tv_name_str = 2131298081;

    public static final int tv_need = 2131298082;

    public static final int tv_newer = 2131298083;

    public static final int tv_next_step = 2131298084;

    public static final int tv_nick_name = 2131298085;

    public static final int tv_nick_name_value = 2131298086;

    public static final int tv_ns = 2131298087;

    public static final int tv_num = 2131298088;

    public static final int tv_number = 2131298089;

    public static final int tv_ok = 2131298090;

    public static final int tv_online_duration = 2131298091;

    public static final int tv_online_duration_count = 2131298092;

    public static final int tv_online_status = 2131298093;

    public static final int tv_online_title = 2131298094;

    public static final int tv_open_notification = 2131298095;

    public static final int tv_original = 2131298096;

    public static final int tv_other_info = 2131298097;

    public static final int tv_other_invite = 2131298098;

    public static final int tv_persent = 2131298099;

    public static final int tv_personal_label = 2131298100;

    public static final int tv_personal_label_value = 2131298101;

    public static final int tv_phone_number = 2131298102;

    public static final int tv_photo = 2131298103;

    public static final int tv_popularity = 2131298104;

    public static final int tv_price = 2131298105;

    public static final int tv_privacy_agreement = 2131298106;

    public static final int tv_private_message = 2131298108;

    public static final int tv_prize = 2131298109;

    public static final int tv_progress = 2131298110;

    public static final int tv_prompt = 2131298111;

    public static final int tv_pull_black = 2131298112;

    public static final int tv_pull_invisible = 2131298113;

    public static final int tv_real_name_auth_status = 2131298114;

    public static final int tv_real_person_auth_status = 2131298115;

    public static final int tv_reason = 2131298116;

    public static final int tv_recall = 2131298117;

    public static final int tv_recharge = 2131298118;

    public static final int tv_recharge_ad = 2131298119;

    public static final int tv_recharge_now = 2131298121;

    public static final int tv_recharge_price = 2131298122;

    public static final int tv_record = 2131298125;

    public static final int tv_record_hint = 2131298126;

    public static final int tv_record_hint_duration = 2131298127;

    public static final int tv_regal = 2131298129;

    public static final int tv_remarks_name = 2131298130;

    public static final int tv_repeat = 2131298131;

    public static final int tv_reply = 2131298132;

    public static final int tv_report = 2131298133;

    public static final int tv_res = 2131298134;

    public static final int tv_reset = 2131298135;

    public static final int tv_rmb = 2131298136;

    public static final int tv_rule = 2131298137;

    public static final int tv_safe_tip = 2131298138;

    public static final int tv_saving = 2131298139;

    public static final int tv_schedule = 2131298140;

    public static final int tv_score = 2131298141;

    public static final int tv_select_pay_content = 2131298142;

    public static final int tv_selected = 2131298143;

    public static final int tv_send = 2131298144;

    public static final int tv_set_top = 2131298145;

    public static final int tv_setting = 2131298146;

    public static final int tv_sex = 2131298147;

    public static final int tv_sfz_state = 2131298148;

    public static final int tv_share_title = 2131298149;

    public static final int tv_sign = 2131298150;

    public static final int tv_signature = 2131298152;

    public static final int tv_signature_value = 2131298153;

    public static final int tv_single_btn = 2131298154;

    public static final int tv_start_rule = 2131298156;

    public static final int tv_state = 2131298157;

    public static final int tv_status = 2131298158;

    public static final int tv_str_age = 2131298159;

    public static final int tv_str_name = 2131298161;

    public static final int tv_submit = 2131298162;

    /**
     * tv_tab_income_amout holds 2131298166 after tv_submit at 2131298162, skipping 2131298163
     * through 2131298165.
     */
    public static final int tv_tab_income_amout = 2131298166;

    public static final int tv_tab_income_source = 2131298167;

    public static final int tv_tab_income_time = 2131298168;

    public static final int tv_tab_income_type = 2131298169;

    public static final int tv_tag = 2131298173;

    public static final int tv_take = 2131298174;

    public static final int tv_text = 2131298176;

    public static final int tv_text1 = 2131298177;

    public static final int tv_text2 = 2131298178;

    public static final int tv_text3 = 2131298179;

    public static final int tv_text33 = 2131298180;

    public static final int tv_text4 = 2131298181;

    public static final int tv_text5 = 2131298182;

    public static final int tv_text6 = 2131298183;

    public static final int tv_text7 = 2131298184;

    public static final int tv_text8 = 2131298185;

    public static final int tv_th = 2131298186;

    public static final int tv_time = 2131298187;

    public static final int tv_time_0 = 2131298188;

    public static final int tv_time_12 = 2131298189;

    public static final int tv_time_4 = 2131298190;

    public static final int tv_time_8 = 2131298191;

    public static final int tv_time_income = 2131298192;

    public static final int tv_time_income_copy = 2131298193;

    public static final int tv_tip = 2131298194;

    public static final int tv_tip1 = 2131298195;

    public static final int tv_tip2 = 2131298196;

    public static final int tv_tip3 = 2131298197;

    public static final int tv_tip_pic = 2131298198;

    public static final int tv_title = 2131298199;

    public static final int tv_title_name = 2131298200;

    public static final int tv_title_sub = 2131298201;

    public static final int tv_today_chat_income = 2131298202;

    public static final int tv_today_chat_income_count = 2131298203;

    public static final int tv_today_income = 2131298204;

    public static final int tv_today_income_award = 2131298205;

    public static final int tv_today_income_award_count = 2131298206;

    public static final int tv_today_income_count = 2131298207;

    public static final int tv_today_video_voice_income = 2131298208;

    public static final int tv_today_video_voice_income_count = 2131298209;

    public static final int tv_todo = 2131298210;

    public static final int tv_top = 2131298211;

    public static final int tv_top_desc = 2131298212;

    public static final int tv_top_title = 2131298213;

    public static final int tv_tv = 2131298214;

    public static final int tv_txt = 2131298216;

    public static final int tv_type_hint = 2131298217;

    public static final int tv_type_tip = 2131298218;

    public static final int tv_uid = 2131298219;

    public static final int tv_unit = 2131298220;

    public static final int tv_unread_count = 2131298221;

    public static final int tv_update = 2131298222;

    public static final int tv_update_charm = 2131298223;

    public static final int tv_upgrade_function = 2131298224;

    public static final int tv_upgrade_tip = 2131298225;

    public static final int tv_user_agreement = 2131298226;

    public static final int tv_user_auth_status = 2131298227;

    public static final int tv_user_id = 2131298228;

    public static final int tv_utils_name = 2131298230;

    public static final int tv_value = 2131298231;

    public static final int tv_version = 2131298232;

    public static final int tv_video = 2131298233;

    public static final int tv_video_len_hint = 2131298235;

    public static final int tv_video_price = 2131298236;

    public static final int tv_vipPower = 2131298237;

    public static final int tv_vip_date = 2131298238;

    public static final int tv_vip_des = 2131298239;

    public static final int tv_vip_desc = 2131298240;

    public static final int tv_vip_price = 2131298241;

    public static final int tv_vip_protocol = 2131298242;

    public static final int tv_vip_tilte = 2131298243;

    public static final int tv_vip_welfare = 2131298244;

    public static final int tv_visitor = 2131298245;

    public static final int tv_visitor_unread_count = 2131298246;

    public static final int tv_voice = 2131298247;

    public static final int tv_voice_duration = 2131298248;

    public static final int tv_voice_finish_duration = 2131298249;

    public static final int tv_voice_length = 2131298250;

    public static final int tv_voice_price = 2131298251;

    public static final int tv_voice_quotation = 2131298252;

    public static final int tv_voice_quotation_value = 2131298253;

    public static final int tv_week = 2131298254;

    public static final int tv_week_tip = 2131298255;

    public static final int tv_weight = 2131298256;

    public static final int tv_weight_value = 2131298257;

    public static final int tv_welfare = 2131298258;

    public static final int tv_withdraw_title = 2131298259;

    public static final int tv_withdraw_title_sub = 2131298260;

    public static final int tv_wx = 2131298261;

    public static final int tv_wx_official = 2131298262;

    public static final int tv_wx_tip = 2131298263;

    public static final int tv_xb = 2131298264;

    public static final int tv_xx = 2131298265;

    public static final int tv_yesterday = 2131298266;

    public static final int tv_youth_explain = 2131298267;

    public static final int type_circle = 2131298268;

    public static final int type_rect = 2131298269;

    public static final int ucrop = 2131298270;

    public static final int ucrop_frame = 2131298271;

    public static final int ucrop_photobox = 2131298272;

    public static final int unchecked = 2131298273;

    public static final int uniform = 2131298274;

    public static final int unlabeled = 2131298275;

    public static final int up = 2131298276;

    public static final int utvBottomIconView = 2131298278;

    public static final int utvLeftIconView = 2131298279;

    public static final int utvRightIconView = 2131298280;

    public static final int utvTopIconView = 2131298281;

    public static final int v = 2131298282;

    public static final int v1 = 2131298283;

    public static final int vBottomDivider = 2131298284;

    public static final int v_1 = 2131298285;

    public static final int v_2 = 2131298286;

    public static final int v_age_line = 2131298287;

    public static final int v_avatar_line = 2131298288;

    public static final int v_avatar_placeholder = 2131298289;

    public static final int v_bottom = 2131298290;

    public static final int v_bottom_1_bg = 2131298291;

    public static final int v_bottom_2_bg = 2131298292;

    public static final int v_bottom_bg = 2131298293;

    public static final int v_bottom_mask = 2131298294;

    public static final int v_boy = 2131298295;

    public static final int v_city_line = 2131298296;

    public static final int v_constellation_line = 2131298298;

    public static final int v_copy_anchor = 2131298299;

    /**
     * v_emotion_state_line holds 2131298301 while v_copy_anchor above holds 2131298299, leaving
     * 2131298300 between them.
     */
    public static final int v_emotion_state_line = 2131298301;

    public static final int v_gender_boy_click = 2131298302;

    public static final int v_gender_girl_click = 2131298303;

    public static final int v_gender_line = 2131298304;

    public static final int v_girl = 2131298305;

    public static final int v_height_line = 2131298306;

    public static final int v_job_line = 2131298307;

    public static final int v_line = 2131298308;

    public static final int v_line1 = 2131298309;

    public static final int v_line2 = 2131298310;

    public static final int v_line3 = 2131298311;

    public static final int v_line5 = 2131298312;

    public static final int v_line7 = 2131298313;

    public static final int v_line8 = 2131298314;

    public static final int v_mask = 2131298315;

    public static final int v_more = 2131298316;

    public static final int v_nike_name_line = 2131298317;

    public static final int v_number_line = 2131298318;

    public static final int v_number_mask = 2131298319;

    public static final int v_personal_label_line = 2131298320;

    public static final int v_point_placeholder = 2131298321;

    public static final int v_point_placeholder_call_record = 2131298322;

    public static final int v_point_placeholder_customer = 2131298323;

    public static final int v_point_placeholder_follow = 2131298324;

    public static final int v_point_placeholder_visitor = 2131298325;

    public static final int v_quick_match_layout = 2131298326;

    public static final int v_rcv = 2131298327;

    public static final int v_signature_line = 2131298328;

    public static final int v_tab_line = 2131298329;

    public static final int v_title_line = 2131298330;

    public static final int v_top = 2131298331;

    public static final int v_top_bg = 2131298332;

    public static final int v_top_click = 2131298333;

    public static final int v_top_cover_line = 2131298334;

    public static final int v_voice_click = 2131298335;

    public static final int v_weight_line = 2131298336;

    public static final int verify_result_fail = 2131298337;

    public static final int verify_result_sucess = 2131298338;

    public static final int vertical = 2131298339;

    public static final int video_line = 2131298341;

    public static final int video_play_preview = 2131298342;

    public static final int video_view = 2131298343;

    public static final int view = 2131298344;

    public static final int viewBorder = 2131298345;

    public static final int viewClickMask = 2131298346;

    public static final int view_bg = 2131298347;

    public static final int view_click = 2131298348;

    public static final int view_count_tag = 2131298349;

    public static final int view_index_tag = 2131298350;

    public static final int view_line = 2131298351;

    public static final int view_mask = 2131298352;

    public static final int view_mask2 = 2131298353;

    public static final int view_offset_helper = 2131298354;

    public static final int view_overlay = 2131298355;

    public static final int view_placeholder = 2131298356;

    public static final int view_tag = 2131298358;

    public static final int view_top = 2131298359;

    public static final int view_trace_item_text_view = 2131298360;

    public static final int view_trace_line_view = 2131298361;

    public static final int view_trace_point_view = 2131298362;

    public static final int view_tree_lifecycle_owner = 2131298363;

    public static final int view_tree_saved_state_registry_owner = 2131298364;

    public static final int view_tree_view_model_store_owner = 2131298365;

    public static final int vip_des = 2131298366;

    public static final int visible = 2131298367;

    public static final int visible_removing_fragment_view_tag = 2131298368;

    public static final int voice_view = 2131298369;

    public static final int volume_progressbar = 2131298370;

    public static final int vp = 2131298371;

    public static final int vp2 = 2131298372;

    public static final int vv = 2131298373;

    /**
     * The 40 fields from wbcf_back_rl to wbcf_translucent_view take the consecutive values
     * 2131298374 through 2131298413 with none skipped.
     */
    public static final int wbcf_back_rl = 2131298374;

    public static final int wbcf_bar_title = 2131298375;

    public static final int wbcf_button_no = 2131298376;

    public static final int wbcf_button_yes = 2131298377;

    public static final int wbcf_change_cam_facing = 2131298378;

    public static final int wbcf_command_height = 2131298379;

    public static final int wbcf_contain = 2131298380;

    public static final int wbcf_customer_long_tip = 2131298381;

    public static final int wbcf_customer_long_tip_bg = 2131298382;

    public static final int wbcf_customer_tip = 2131298383;

    public static final int wbcf_dialog_tip = 2131298384;

    public static final int wbcf_dialog_title = 2131298385;

    public static final int wbcf_fragment_container = 2131298386;

    public static final int wbcf_left_button = 2131298387;

    public static final int wbcf_left_image = 2131298388;

    public static final int wbcf_left_text = 2131298389;

    public static final int wbcf_light_height = 2131298390;

    public static final int wbcf_light_percent_tv = 2131298391;

    public static final int wbcf_light_pyr_tv = 2131298392;

    public static final int wbcf_live_back = 2131298393;

    public static final int wbcf_live_preview_bottom = 2131298394;

    public static final int wbcf_live_preview_layout = 2131298395;

    public static final int wbcf_live_preview_mask = 2131298396;

    public static final int wbcf_live_tip_tv = 2131298397;

    public static final int wbcf_protocal_btn = 2131298398;

    public static final int wbcf_protocal_cb = 2131298399;

    public static final int wbcf_protocal_iv = 2131298400;

    public static final int wbcf_protocal_pre = 2131298401;

    public static final int wbcf_protocal_title_bar = 2131298402;

    public static final int wbcf_protocol_back = 2131298403;

    public static final int wbcf_protocol_details = 2131298404;

    public static final int wbcf_protocol_left_button = 2131298405;

    public static final int wbcf_protocol_webview = 2131298406;

    public static final int wbcf_right_button = 2131298407;

    public static final int wbcf_right_image = 2131298408;

    public static final int wbcf_right_text = 2131298409;

    public static final int wbcf_root_view = 2131298410;

    public static final int wbcf_statusbar_view = 2131298411;

    public static final int wbcf_title_bar = 2131298412;

    public static final int wbcf_translucent_view = 2131298413;

    public static final int when_playing = 2131298414;

    public static final int widget_container = 2131298415;

    public static final int withinBounds = 2131298417;

    public static final int wrap = 2131298418;

    public static final int wrap_content = 2131298419;

    public static final int wrap_reverse = 2131298420;

    public static final int wrapper_controls = 2131298421;

    public static final int wrapper_reset_rotate = 2131298422;

    public static final int wrapper_rotate_by_angle = 2131298423;

    public static final int wrapper_states = 2131298424;

    /**
     * year holds 2131298426 after wrapper_states at 2131298424, leaving 2131298425 between them.
     */
    public static final int year = 2131298426;

    public static final int zero_corner_chip = 2131298427;

    public static final int zoom = 2131298428;

    /**
     * The 12 fields from zxing_back_button to this one's run end at zxing_viewfinder_view take the
     * consecutive values 2131298429 through 2131298440.
     */
    public static final int zxing_back_button = 2131298429;

    public static final int zxing_barcode_scanner = 2131298430;

    public static final int zxing_barcode_surface = 2131298431;

    public static final int zxing_camera_error = 2131298432;

    public static final int zxing_decode = 2131298433;

    public static final int zxing_decode_failed = 2131298434;

    public static final int zxing_decode_succeeded = 2131298435;

    public static final int zxing_possible_result_points = 2131298436;

    public static final int zxing_preview_failed = 2131298437;

    public static final int zxing_prewiew_size_ready = 2131298438;

    public static final int zxing_status_view = 2131298439;

    /**
     * This last field holds 2131298440, which is 16185207 below Integer.MAX_VALUE (2147483647), so
     * the literal fits in an int without an L suffix; an int literal above that limit would not
     * compile.
     */
    public static final int zxing_viewfinder_view = 2131298440;

    /**
     * Being private, the constructor stops other classes from writing new R$id(); its body is
     * empty because the class has no instance fields to set.
     */
    private R$id() {
    }
}
