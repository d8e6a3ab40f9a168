/*
 * Holds int constants that give readable names to identifiers for views, view tags and layout or
 * animation options, so other code can pass a name instead of a raw number. There is no state and
 * there are no methods: every member is a public static final int set from a literal, and the
 * private constructor blocks instantiation. The fields form two runs, each ordered by name with
 * values rising. The second run, near the end, fills gaps left in the first, so the file as a
 * whole is not in value order, yet no value appears twice.
 */
package com.zenlarel.ainur.user;

/**
 * The class name contains a dollar sign, which Java accepts in identifiers, so other code has to
 * spell it R$id exactly. Being final, the class cannot be subclassed to add or shadow constants.
 */
public final class R$id {
    /**
     * Each field is static, final, primitive and set from a constant expression, so javac treats
     * it as a constant variable and copies the number into every class that reads it. Changing a
     * value here has no effect on a caller until that caller is recompiled too.
     */
    public static final int AUTO = 2131361793;
    public static final int BOTTOM_END = 2131361794;
    public static final int BOTTOM_START = 2131361795;
    /**
     * Values are not contiguous: BOTTOM_START is 2131361795 and FHD is 2131361797, and 2131361796
     * is held by no field in this class. One constant cannot be derived from another by adding an
     * offset.
     */
    public static final int FHD = 2131361797;
    public static final int FLUENT = 2131361798;
    /**
     * Names sort by character code, not alphabetically without regard to case, so capitals come
     * before lowercase letters. FLUENT (2131361798) therefore precedes FixedBehind (2131361800),
     * because 'L' is 76 and 'i' is 105.
     */
    public static final int FixedBehind = 2131361800;
    public static final int FixedFront = 2131361801;
    public static final int HD = 2131361802;
    public static final int MatchLayout = 2131361804;
    public static final int NO_DEBUG = 2131361805;
    public static final int SD = 2131361806;
    public static final int SHOW_ALL = 2131361808;
    public static final int SHOW_PATH = 2131361809;
    public static final int SHOW_PROGRESS = 2131361810;
    /**
     * Scale and the lowercase scale further down are distinct fields with different values,
     * 2131361812 against 2131362334. Mixing them up still compiles but selects a different
     * identifier.
     */
    public static final int Scale = 2131361812;
    public static final int TOP_END = 2131361813;
    public static final int TOP_START = 2131361814;
    public static final int Translate = 2131361815;
    /**
     * After the capitalized names the run goes on with lowercase ones, still in rising order.
     * accelerate at 2131361816 follows Translate at 2131361815 with no gap, since every capital
     * sorts below every lowercase letter.
     */
    public static final int accelerate = 2131361816;
    public static final int accessibility_action_clickable_span = 2131361817;
    /**
     * The numbered accessibility_custom_action fields are ordered by name as text, so the suffix
     * does not track the value. _10 is 2131361820, right after _1 at 2131361819. Computing one of
     * these from a loop index plus the value of _0 lands on the wrong constant, so any
     * index-to-constant mapping has to list them explicitly.
     */
    public static final int accessibility_custom_action_0 = 2131361818;
    public static final int accessibility_custom_action_1 = 2131361819;
    public static final int accessibility_custom_action_10 = 2131361820;
    public static final int accessibility_custom_action_11 = 2131361821;
    public static final int accessibility_custom_action_12 = 2131361822;
    public static final int accessibility_custom_action_13 = 2131361823;
    public static final int accessibility_custom_action_14 = 2131361824;
    public static final int accessibility_custom_action_15 = 2131361825;
    public static final int accessibility_custom_action_16 = 2131361826;
    public static final int accessibility_custom_action_17 = 2131361827;
    public static final int accessibility_custom_action_18 = 2131361828;
    public static final int accessibility_custom_action_19 = 2131361829;
    /**
     * _2 equals 2131361830, eleven above _1 (2131361819), because _10 through _19 sort between
     * them as text and take 2131361820 to 2131361829.
     */
    public static final int accessibility_custom_action_2 = 2131361830;
    public static final int accessibility_custom_action_20 = 2131361831;
    public static final int accessibility_custom_action_21 = 2131361832;
    public static final int accessibility_custom_action_22 = 2131361833;
    public static final int accessibility_custom_action_23 = 2131361834;
    public static final int accessibility_custom_action_24 = 2131361835;
    public static final int accessibility_custom_action_25 = 2131361836;
    public static final int accessibility_custom_action_26 = 2131361837;
    public static final int accessibility_custom_action_27 = 2131361838;
    public static final int accessibility_custom_action_28 = 2131361839;
    public static final int accessibility_custom_action_29 = 2131361840;
    /**
     * _3, _30 and _31 are adjacent in value, 2131361841 to 2131361843, and _4 to _9 close the
     * group at 2131361844 to 2131361849. The whole group of 32 takes 32 consecutive values.
     */
    public static final int accessibility_custom_action_3 = 2131361841;
    public static final int accessibility_custom_action_30 = 2131361842;
    public static final int accessibility_custom_action_31 = 2131361843;
    public static final int accessibility_custom_action_4 = 2131361844;
    public static final int accessibility_custom_action_5 = 2131361845;
    public static final int accessibility_custom_action_6 = 2131361846;
    public static final int accessibility_custom_action_7 = 2131361847;
    public static final int accessibility_custom_action_8 = 2131361848;
    public static final int accessibility_custom_action_9 = 2131361849;
    /**
     * action0 sorts before action_bar because '0' (48) is below '_' (95), which gives it the
     * smaller value 2131361850.
     */
    public static final int action0 = 2131361850;
    public static final int action_bar = 2131361851;
    public static final int action_bar_activity_content = 2131361852;
    public static final int action_bar_container = 2131361853;
    public static final int action_bar_root = 2131361854;
    public static final int action_bar_spinner = 2131361855;
    public static final int action_bar_subtitle = 2131361856;
    public static final int action_bar_title = 2131361857;
    public static final int action_container = 2131361858;
    public static final int action_context_bar = 2131361859;
    public static final int action_divider = 2131361860;
    public static final int action_image = 2131361861;
    public static final int action_menu_divider = 2131361862;
    public static final int action_menu_presenter = 2131361863;
    public static final int action_mode_bar = 2131361864;
    public static final int action_mode_bar_stub = 2131361865;
    public static final int action_mode_close_button = 2131361866;
    public static final int action_text = 2131361867;
    /**
     * actionbarLayoutId (2131361868) comes after action_text (2131361867) even though it begins
     * like the action_bar names. '_' (95) is below 'b' (98), so every action_ name sorts ahead of
     * it.
     */
    public static final int actionbarLayoutId = 2131361868;
    public static final int actions = 2131361869;
    public static final int activity_chooser_view_content = 2131361870;
    public static final int add = 2131361871;
    public static final int alertTitle = 2131361872;
    public static final int align = 2131361873;
    public static final int aligned = 2131361874;
    public static final int always = 2131361876;
    public static final int animateToEnd = 2131361877;
    public static final int animateToStart = 2131361878;
    public static final int asConfigured = 2131361880;
    public static final int async = 2131361881;
    /**
     * auto here is a separate field from AUTO at the top of the class (2131361882 against
     * 2131361793). Java names are case-sensitive, so both coexist without conflict.
     */
    public static final int auto = 2131361882;
    public static final int autoComplete = 2131361883;
    public static final int autoCompleteToEnd = 2131361884;
    public static final int autoCompleteToStart = 2131361885;
    public static final int automatic = 2131361886;
    /**
     * Constant fields like these can serve as case labels in a switch on an identifier. The
     * compiler rejects a switch whose labels share a value, so a number repeated by a later edit
     * would surface there.
     */
    public static final int banner = 2131361887;
    public static final int banner_body = 2131361888;
    public static final int banner_content_root = 2131361889;
    public static final int banner_header = 2131361890;
    public static final int banner_image = 2131361891;
    public static final int banner_image_only = 2131361892;
    public static final int banner_root = 2131361893;
    public static final int banner_text_container = 2131361894;
    public static final int banner_title = 2131361895;
    public static final int barrier = 2131361896;
    public static final int baseline = 2131361897;
    /**
     * bio_edit at 2131361900 follows baseline at 2131361897, so 2131361898 and 2131361899 are
     * absent from this run. A gap here does not prove a number is unused, because the run near the
     * end of the class fills some gaps.
     */
    public static final int bio_edit = 2131361900;
    public static final int blank = 2131361901;
    public static final int blocking = 2131361902;
    public static final int bottom = 2131361903;
    public static final int bounce = 2131361904;
    /**
     * The gap between bounce (2131361904) and buttonPanel (2131361912) is partly taken by
     * btn_feedback, 2131361908, which is declared at the end of the class.
     */
    public static final int buttonPanel = 2131361912;
    public static final int cancel_action = 2131361914;
    public static final int cancel_button = 2131361915;
    public static final int center = 2131361918;
    public static final int chain = 2131361921;
    public static final int checkbox = 2131361923;
    public static final int checked = 2131361924;
    public static final int chip = 2131361925;
    /**
     * chip1 to chip3 follow chip because a name that is a prefix of another sorts first. Their
     * values, 2131361926 to 2131361928, run one apart directly after chip at 2131361925.
     */
    public static final int chip1 = 2131361926;
    public static final int chip2 = 2131361927;
    public static final int chip3 = 2131361928;
    public static final int chip_group = 2131361929;
    /**
     * Unlike the accessibility group, these suffixes are single digits, so text order matches
     * numeric order and _n equals _1 plus n minus 1. For _9 that gives 2131361930 + 8 =
     * 2131361938.
     */
    public static final int chorus_video_1 = 2131361930;
    public static final int chorus_video_2 = 2131361931;
    public static final int chorus_video_3 = 2131361932;
    public static final int chorus_video_4 = 2131361933;
    public static final int chorus_video_5 = 2131361934;
    public static final int chorus_video_6 = 2131361935;
    public static final int chorus_video_7 = 2131361936;
    public static final int chorus_video_8 = 2131361937;
    public static final int chorus_video_9 = 2131361938;
    public static final int chronometer = 2131361939;
    public static final int circle_center = 2131361940;
    /**
     * cl_chorus_video is 2131361943, and the next number, 2131361944, belongs to cl_container at
     * the end of the class. The two runs interleave down to single values.
     */
    public static final int cl_chorus_video = 2131361943;
    public static final int clear_text = 2131361945;
    public static final int clockwise = 2131361948;
    public static final int confirm_button = 2131361951;
    public static final int container = 2131361952;
    public static final int content = 2131361953;
    public static final int contentPanel = 2131361954;
    public static final int content_loading = 2131361955;
    public static final int contiguous = 2131361956;
    public static final int coordinator = 2131361957;
    /**
     * cos (2131361959) is bracketed by copy_view (2131361958) and count_container (2131361960),
     * both declared in the later run. Merging the runs by name puts those two on either side of
     * cos, in step with their values.
     */
    public static final int cos = 2131361959;
    public static final int counterclockwise = 2131361961;
    public static final int custom = 2131361963;
    public static final int customPanel = 2131361964;
    public static final int cut = 2131361965;
    public static final int dataBinding = 2131361967;
    public static final int date_picker_actions = 2131361968;
    public static final int decelerate = 2131361969;
    public static final int decelerateAndComplete = 2131361970;
    public static final int decor_content_parent = 2131361971;
    public static final int default_activity_button = 2131361972;
    public static final int deltaRelative = 2131361973;
    public static final int design_bottom_sheet = 2131361975;
    public static final int design_menu_item_action_area = 2131361976;
    public static final int design_menu_item_action_area_stub = 2131361977;
    public static final int design_menu_item_text = 2131361978;
    public static final int design_navigation_view = 2131361979;
    public static final int dialog_button = 2131361980;
    public static final int disjoint = 2131361986;
    public static final int down_progress = 2131361987;
    public static final int down_tv = 2131361988;
    public static final int dragDown = 2131361989;
    public static final int dragEnd = 2131361990;
    public static final int dragLeft = 2131361991;
    public static final int dragRight = 2131361992;
    public static final int dragStart = 2131361993;
    public static final int dragUp = 2131361994;
    public static final int dropdown_menu = 2131361995;
    public static final int easeIn = 2131361996;
    public static final int easeInOut = 2131361997;
    public static final int easeOut = 2131361998;
    public static final int edit_query = 2131361999;
    public static final int elastic = 2131362000;
    public static final int empty_action = 2131362001;
    public static final int empty_image = 2131362002;
    public static final int empty_title = 2131362003;
    public static final int empty_view = 2131362004;
    public static final int end = 2131362005;
    public static final int endToStart = 2131362006;
    public static final int end_padder = 2131362007;
    /**
     * The jump from end_padder (2131362007) to exo_ad_overlay (2131362015) leaves room in which
     * et_feedback, 2131362010, appears in the later run. The other six numbers in that span belong
     * to no field.
     */
    public static final int exo_ad_overlay = 2131362015;
    public static final int exo_artwork = 2131362016;
    public static final int exo_audio_track = 2131362017;
    public static final int exo_basic_controls = 2131362018;
    public static final int exo_bottom_bar = 2131362019;
    public static final int exo_buffering = 2131362020;
    public static final int exo_center_controls = 2131362021;
    public static final int exo_check = 2131362022;
    public static final int exo_content_frame = 2131362023;
    /**
     * The exo_ fields from exo_ad_overlay to exo_vr take 49 consecutive values, 2131362015 to
     * 2131362063, one per line with no gaps.
     */
    public static final int exo_controller = 2131362024;
    public static final int exo_controller_placeholder = 2131362025;
    public static final int exo_controls_background = 2131362026;
    public static final int exo_duration = 2131362027;
    public static final int exo_error_message = 2131362028;
    public static final int exo_extra_controls = 2131362029;
    public static final int exo_extra_controls_scroll_view = 2131362030;
    public static final int exo_ffwd = 2131362031;
    public static final int exo_ffwd_with_amount = 2131362032;
    public static final int exo_fullscreen = 2131362033;
    public static final int exo_icon = 2131362034;
    public static final int exo_main_text = 2131362035;
    public static final int exo_minimal_controls = 2131362036;
    public static final int exo_minimal_fullscreen = 2131362037;
    public static final int exo_next = 2131362038;
    public static final int exo_overflow_hide = 2131362039;
    public static final int exo_overflow_show = 2131362040;
    public static final int exo_overlay = 2131362041;
    public static final int exo_pause = 2131362042;
    public static final int exo_play = 2131362043;
    public static final int exo_play_pause = 2131362044;
    public static final int exo_playback_speed = 2131362045;
    public static final int exo_position = 2131362046;
    public static final int exo_prev = 2131362047;
    public static final int exo_progress = 2131362048;
    public static final int exo_progress_placeholder = 2131362049;
    public static final int exo_repeat_toggle = 2131362050;
    public static final int exo_rew = 2131362051;
    public static final int exo_rew_with_amount = 2131362052;
    public static final int exo_settings = 2131362053;
    public static final int exo_settings_listview = 2131362054;
    public static final int exo_shuffle = 2131362055;
    public static final int exo_shutter = 2131362056;
    public static final int exo_sub_text = 2131362057;
    public static final int exo_subtitle = 2131362058;
    public static final int exo_subtitles = 2131362059;
    public static final int exo_text = 2131362060;
    public static final int exo_time = 2131362061;
    public static final int exo_track_selection_view = 2131362062;
    public static final int exo_vr = 2131362063;
    public static final int expand_activities_button = 2131362064;
    public static final int expanded_menu = 2131362065;
    public static final int fade = 2131362066;
    public static final int fill = 2131362067;
    public static final int filled = 2131362070;
    public static final int fit = 2131362071;
    public static final int fixed = 2131362073;
    public static final int fixed_height = 2131362074;
    public static final int fixed_width = 2131362075;
    /**
     * fl_cover is 2131362077 and fixed_width is 2131362075. The number between them, 2131362076,
     * is fl_container in the later run, which sorts before fl_cover because after the shared
     * "fl_co" the letter 'n' comes before 'v'.
     */
    public static final int fl_cover = 2131362077;
    public static final int fl_video_root = 2131362078;
    public static final int flip = 2131362079;
    public static final int floating = 2131362080;
    public static final int footer_loading = 2131362081;
    public static final int footer_loading_text = 2131362082;
    public static final int forever = 2131362083;
    public static final int fragment_container_view_tag = 2131362084;
    public static final int frameLayout = 2131362085;
    public static final int fullWebView = 2131362086;
    public static final int ghost_view = 2131362087;
    public static final int ghost_view_holder = 2131362088;
    public static final int gift_info_name = 2131362089;
    public static final int glide_custom_view_target_tag = 2131362090;
    public static final int gone = 2131362091;
    public static final int group_divider = 2131362094;
    public static final int guideline = 2131362097;
    public static final int hardware = 2131362098;
    public static final int header_image = 2131362099;
    public static final int header_text = 2131362100;
    public static final int header_title = 2131362101;
    public static final int home = 2131362103;
    public static final int honorRequest = 2131362105;
    public static final int icon = 2131362106;
    /**
     * iconFontTextView2 is 2131362108. Its siblings iconFontTextView (2131362107) and
     * iconFontTextView3 (2131362109) are declared at the end of the class, so the three are
     * consecutive in value but far apart in the source. icon_back (2131362110) then completes the
     * sequence before icon_group (2131362111).
     */
    public static final int iconFontTextView2 = 2131362108;
    public static final int icon_group = 2131362111;
    public static final int id_nav_left_back_view = 2131362112;
    public static final int if_cover = 2131362115;
    public static final int if_follow = 2131362116;
    public static final int if_tips_content = 2131362118;
    public static final int if_tips_icon = 2131362119;
    public static final int ignore = 2131362120;
    public static final int ignoreRequest = 2131362121;
    public static final int image = 2131362122;
    public static final int imageView = 2131362123;
    public static final int imageView2 = 2131362124;
    public static final int imgRichpushBtnBack = 2131362125;
    public static final int imgView = 2131362126;
    public static final int include_loading = 2131362127;
    public static final int info = 2131362128;
    public static final int invisible = 2131362129;
    public static final int inward = 2131362130;
    public static final int italic = 2131362131;
    public static final int item_touch_helper_previous_elevation = 2131362132;
    public static final int iv_avatar = 2131362133;
    public static final int iv_cover = 2131362134;
    public static final int iv_image = 2131362135;
    public static final int iv_lead = 2131362136;
    public static final int iv_share = 2131362137;
    public static final int iv_thumb = 2131362138;
    public static final int jumpToEnd = 2131362139;
    public static final int jumpToStart = 2131362140;
    public static final int labelGroup = 2131362141;
    public static final int labeled = 2131362142;
    public static final int largeLabel = 2131362143;
    public static final int layout = 2131362144;
    public static final int layout_parent = 2131362145;
    public static final int layout_seek_bar = 2131362146;
    public static final int layout_version_2 = 2131362147;
    public static final int left = 2131362148;
    public static final int leftToRight = 2131362149;
    public static final int left_in_container = 2131362150;
    public static final int like_avatar = 2131362151;
    public static final int line = 2131362152;
    public static final int line1 = 2131362153;
    public static final int line3 = 2131362154;
    public static final int linear = 2131362155;
    public static final int linearLayout = 2131362156;
    public static final int linearLayout2 = 2131362157;
    public static final int listMode = 2131362158;
    public static final int list_item = 2131362159;
    public static final int ll_audio_avatar = 2131362160;
    public static final int ll_profile_top_bar = 2131362161;
    public static final int ll_share = 2131362163;
    public static final int ll_thumb = 2131362164;
    public static final int loading = 2131362165;
    /**
     * Between loading (2131362165) and lottie_center_view (2131362169), log_off_content and logout
     * in the later run take 2131362166 and 2131362167. 2131362168 is held by no field in this
     * class.
     */
    public static final int lottie_center_view = 2131362169;
    public static final int lottie_icon_view = 2131362170;
    public static final int lottie_layer_name = 2131362171;
    public static final int lrc_view = 2131362172;
    public static final int masked = 2131362173;
    /**
     * The material_ fields hold 19 consecutive values, 2131362174 to 2131362192, in name order.
     */
    public static final int material_clock_display = 2131362174;
    public static final int material_clock_face = 2131362175;
    public static final int material_clock_hand = 2131362176;
    public static final int material_clock_period_am_button = 2131362177;
    public static final int material_clock_period_pm_button = 2131362178;
    public static final int material_clock_period_toggle = 2131362179;
    public static final int material_hour_text_input = 2131362180;
    public static final int material_hour_tv = 2131362181;
    public static final int material_label = 2131362182;
    public static final int material_minute_text_input = 2131362183;
    public static final int material_minute_tv = 2131362184;
    public static final int material_textinput_timepicker = 2131362185;
    public static final int material_timepicker_cancel_button = 2131362186;
    public static final int material_timepicker_container = 2131362187;
    public static final int material_timepicker_edit_text = 2131362188;
    public static final int material_timepicker_mode_button = 2131362189;
    public static final int material_timepicker_ok_button = 2131362190;
    public static final int material_timepicker_view = 2131362191;
    public static final int material_value_index = 2131362192;
    public static final int media_actions = 2131362193;
    public static final int media_controller_compat_view_tag = 2131362194;
    public static final int message = 2131362196;
    public static final int middle = 2131362197;
    public static final int mini = 2131362198;
    public static final int month_grid = 2131362199;
    public static final int month_navigation_bar = 2131362200;
    public static final int month_navigation_fragment_toggle = 2131362201;
    public static final int month_navigation_next = 2131362202;
    public static final int month_navigation_previous = 2131362203;
    public static final int month_title = 2131362204;
    public static final int motion_base = 2131362205;
    /**
     * The mtrl_ fields run without gaps from 2131362206 to 2131362228, 23 values for 23 lines.
     */
    public static final int mtrl_anchor_parent = 2131362206;
    public static final int mtrl_calendar_day_selector_frame = 2131362207;
    public static final int mtrl_calendar_days_of_week = 2131362208;
    public static final int mtrl_calendar_frame = 2131362209;
    public static final int mtrl_calendar_main_pane = 2131362210;
    public static final int mtrl_calendar_months = 2131362211;
    public static final int mtrl_calendar_selection_frame = 2131362212;
    public static final int mtrl_calendar_text_input_frame = 2131362213;
    public static final int mtrl_calendar_year_selector_frame = 2131362214;
    public static final int mtrl_card_checked_layer_id = 2131362215;
    public static final int mtrl_child_content_container = 2131362216;
    public static final int mtrl_internal_children_alpha_tag = 2131362217;
    public static final int mtrl_motion_snapshot_view = 2131362218;
    public static final int mtrl_picker_fullscreen = 2131362219;
    public static final int mtrl_picker_header = 2131362220;
    public static final int mtrl_picker_header_selection_text = 2131362221;
    public static final int mtrl_picker_header_title_and_selection = 2131362222;
    public static final int mtrl_picker_header_toggle = 2131362223;
    public static final int mtrl_picker_text_input_date = 2131362224;
    public static final int mtrl_picker_text_input_range_end = 2131362225;
    public static final int mtrl_picker_text_input_range_start = 2131362226;
    public static final int mtrl_picker_title_text = 2131362227;
    public static final int mtrl_view_tag_bottom_padding = 2131362228;
    public static final int multiply = 2131362229;
    public static final int name_container = 2131362230;
    public static final int navigation_header_container = 2131362231;
    public static final int never = 2131362232;
    public static final int nickname_edit = 2131362233;
    public static final int none = 2131362235;
    public static final int normal = 2131362236;
    public static final int notification_background = 2131362237;
    public static final int notification_main_column = 2131362238;
    public static final int notification_main_column_container = 2131362239;
    public static final int off = 2131362240;
    public static final int on = 2131362241;
    public static final int onAttachStateChangeListener = 2131362242;
    public static final int onDateChanged = 2131362243;
    public static final int only_text = 2131362245;
    public static final int outline = 2131362246;
    public static final int outward = 2131362247;
    public static final int oval = 2131362248;
    public static final int packed = 2131362249;
    /**
     * paging_view at 2131362251 has page_view (2131362250) just below it and paging_view_works
     * (2131362252) just above, both in the later run. The order follows from 'e' sorting before
     * 'i' and from a name sorting before its own extension.
     */
    public static final int paging_view = 2131362251;
    public static final int parallax = 2131362253;
    public static final int parent = 2131362254;
    public static final int parentPanel = 2131362255;
    public static final int parentRelative = 2131362256;
    public static final int parent_matrix = 2131362257;
    public static final int password_toggle = 2131362258;
    public static final int path = 2131362259;
    public static final int pathRelative = 2131362260;
    public static final int pb = 2131362261;
    public static final int percent = 2131362263;
    public static final int pin = 2131362265;
    public static final int popLayoutId = 2131362266;
    public static final int popup_base = 2131362267;
    public static final int popup_close = 2131362268;
    public static final int popup_container = 2131362269;
    public static final int popup_title = 2131362270;
    public static final int popup_top_bar = 2131362271;
    public static final int position = 2131362272;
    public static final int postLayout = 2131362273;
    public static final int profile_info = 2131362274;
    public static final int progress_circular = 2131362276;
    public static final int progress_horizontal = 2131362277;
    /**
     * pushPrograssBar sorts ahead of every push_ name because 'P' (80) is below '_' (95), which
     * gives it 2131362278, just before the push_notification block begins at 2131362279.
     */
    public static final int pushPrograssBar = 2131362278;
    public static final int push_notification_banner_icon = 2131362279;
    public static final int push_notification_banner_img = 2131362280;
    public static final int push_notification_banner_layout = 2131362281;
    public static final int push_notification_big_icon = 2131362282;
    public static final int push_notification_content = 2131362283;
    public static final int push_notification_content_one_line = 2131362284;
    public static final int push_notification_date = 2131362285;
    public static final int push_notification_dot = 2131362286;
    public static final int push_notification_fb_content = 2131362287;
    public static final int push_notification_fb_content_no_like1 = 2131362288;
    public static final int push_notification_fb_content_no_like2 = 2131362289;
    public static final int push_notification_fb_content_no_like3 = 2131362290;
    public static final int push_notification_fb_content_no_like4 = 2131362291;
    public static final int push_notification_for_bottom_margin = 2131362292;
    public static final int push_notification_header_expand = 2131362293;
    public static final int push_notification_header_neg_fb = 2131362294;
    public static final int push_notification_layout_lefttop = 2131362295;
    public static final int push_notification_layout_time = 2131362296;
    public static final int push_notification_main_layout = 2131362297;
    public static final int push_notification_null = 2131362298;
    public static final int push_notification_small_icon = 2131362299;
    /**
     * push_notification_style_1 (2131362300) comes before its longer variants, such as
     * push_notification_style_1_banner_icon (2131362301), by the prefix-first rule.
     * push_notification_style_default follows all of them at 2131362307.
     */
    public static final int push_notification_style_1 = 2131362300;
    public static final int push_notification_style_1_banner_icon = 2131362301;
    public static final int push_notification_style_1_big_icon = 2131362302;
    public static final int push_notification_style_1_content = 2131362303;
    public static final int push_notification_style_1_date = 2131362304;
    public static final int push_notification_style_1_main_layout = 2131362305;
    public static final int push_notification_style_1_title = 2131362306;
    public static final int push_notification_style_default = 2131362307;
    public static final int push_notification_sub_title = 2131362308;
    public static final int push_notification_title = 2131362309;
    public static final int push_root_view = 2131362310;
    public static final int radio = 2131362311;
    public static final int record_view = 2131362313;
    public static final int rectangle = 2131362314;
    public static final int rectangles = 2131362315;
    public static final int recycler_view = 2131362316;
    public static final int refresh_layout = 2131362317;
    public static final int restart = 2131362318;
    public static final int reverse = 2131362319;
    public static final int reverseSawtooth = 2131362320;
    public static final int right = 2131362321;
    public static final int rightToLeft = 2131362322;
    public static final int right_icon = 2131362323;
    public static final int right_side = 2131362324;
    public static final int ring = 2131362325;
    public static final int rlRichpushTitleBar = 2131362326;
    public static final int rl_root = 2131362327;
    public static final int rounded = 2131362328;
    public static final int row_index_key = 2131362329;
    /**
     * save (2131362330), in the later run, sits between row_index_key (2131362329) and
     * save_non_transition_alpha (2131362331), again a name before its own extension.
     */
    public static final int save_non_transition_alpha = 2131362331;
    public static final int save_overlay_view = 2131362332;
    public static final int sawtooth = 2131362333;
    public static final int scale = 2131362334;
    public static final int screen = 2131362335;
    public static final int scrollIndicatorDown = 2131362337;
    public static final int scrollIndicatorUp = 2131362338;
    public static final int scrollView = 2131362339;
    public static final int scrollable = 2131362340;
    public static final int search_badge = 2131362341;
    public static final int search_bar = 2131362342;
    public static final int search_button = 2131362343;
    public static final int search_close_btn = 2131362344;
    public static final int search_edit_frame = 2131362345;
    public static final int search_go_btn = 2131362346;
    public static final int search_mag_icon = 2131362347;
    public static final int search_plate = 2131362348;
    public static final int search_src_text = 2131362349;
    public static final int search_voice_btn = 2131362350;
    public static final int seek_bar = 2131362351;
    public static final int select_dialog_listview = 2131362352;
    public static final int selected = 2131362353;
    public static final int selection_type = 2131362354;
    /**
     * The step from selection_type (2131362354) to shortcut (2131362379) skips 24 numbers, and no
     * field in either run holds any of them. Gaps like this mean the number of fields says nothing
     * about the spread of values.
     */
    public static final int shortcut = 2131362379;
    public static final int sin = 2131362383;
    public static final int slide = 2131362386;
    public static final int smallLabel = 2131362387;
    public static final int snackbar_action = 2131362388;
    public static final int snackbar_text = 2131362389;
    public static final int software = 2131362392;
    public static final int spacer = 2131362393;
    public static final int special_effects_controller_view_tag = 2131362394;
    public static final int spherical_gl_surface_view = 2131362395;
    public static final int spline = 2131362396;
    public static final int split_action_bar = 2131362397;
    public static final int spread = 2131362398;
    public static final int spread_inside = 2131362399;
    public static final int square = 2131362400;
    public static final int src_atop = 2131362401;
    public static final int src_in = 2131362402;
    public static final int src_over = 2131362403;
    public static final int srl_classics_arrow = 2131362404;
    public static final int srl_classics_center = 2131362405;
    public static final int srl_classics_progress = 2131362406;
    public static final int srl_classics_title = 2131362407;
    public static final int srl_classics_update = 2131362408;
    public static final int standard = 2131362409;
    public static final int start = 2131362410;
    public static final int startHorizontal = 2131362411;
    public static final int startToEnd = 2131362412;
    public static final int startVertical = 2131362413;
    public static final int staticLayout = 2131362414;
    public static final int staticPostLayout = 2131362415;
    public static final int status_bar_latest_event_content = 2131362416;
    public static final int stop = 2131362417;
    public static final int stretch = 2131362418;
    public static final int submenuarrow = 2131362419;
    public static final int submit_area = 2131362420;
    public static final int surface_view = 2131362421;
    /**
     * tab_layout from the later run (2131362426) fits between tab_image (2131362425) and
     * tab_swiper (2131362427). 2131362423, between tabMode and tab_icon, is used by neither run.
     */
    public static final int tabMode = 2131362422;
    public static final int tab_icon = 2131362424;
    public static final int tab_image = 2131362425;
    public static final int tab_swiper = 2131362427;
    public static final int tab_swiper_layout = 2131362428;
    public static final int tab_swiper_text = 2131362429;
    public static final int tab_text = 2131362430;
    /**
     * The thirteen tag_ fields take 2131362431 to 2131362443 without gaps.
     */
    public static final int tag_accessibility_actions = 2131362431;
    public static final int tag_accessibility_clickable_spans = 2131362432;
    public static final int tag_accessibility_heading = 2131362433;
    public static final int tag_accessibility_pane_title = 2131362434;
    public static final int tag_on_apply_window_listener = 2131362435;
    public static final int tag_on_receive_content_listener = 2131362436;
    public static final int tag_on_receive_content_mime_types = 2131362437;
    public static final int tag_screen_reader_focusable = 2131362438;
    public static final int tag_state_description = 2131362439;
    public static final int tag_transition_group = 2131362440;
    public static final int tag_unhandled_key_event_manager = 2131362441;
    public static final int tag_unhandled_key_listeners = 2131362442;
    public static final int tag_window_insets_animation_callback = 2131362443;
    public static final int tb_toolbar = 2131362444;
    /**
     * The four test_ fields run from 2131362445 to 2131362448, checkbox before radiobutton and
     * android before app, in text order.
     */
    public static final int test_checkbox_android_button_tint = 2131362445;
    public static final int test_checkbox_app_button_tint = 2131362446;
    public static final int test_radiobutton_android_button_tint = 2131362447;
    public static final int test_radiobutton_app_button_tint = 2131362448;
    public static final int text = 2131362449;
    public static final int text2 = 2131362450;
    public static final int textSpacerNoButtons = 2131362452;
    public static final int textSpacerNoTitle = 2131362453;
    /**
     * textView is 2131362456, and textView2, at the end of the class, is 2131362457. 2131362454
     * and 2131362455, just below textView, belong to no field.
     */
    public static final int textView = 2131362456;
    public static final int textWatcher = 2131362458;
    public static final int text_input_end_icon = 2131362459;
    public static final int text_input_error_icon = 2131362460;
    public static final int text_input_start_icon = 2131362461;
    public static final int textinput_counter = 2131362462;
    public static final int textinput_error = 2131362463;
    public static final int textinput_helper_text = 2131362464;
    public static final int textinput_placeholder = 2131362465;
    public static final int textinput_prefix_text = 2131362466;
    public static final int textinput_suffix_text = 2131362467;
    public static final int texture_view = 2131362468;
    public static final int time = 2131362469;
    public static final int title = 2131362470;
    public static final int titleDividerNoCustom = 2131362471;
    public static final int title_template = 2131362472;
    public static final int toolbar_left_image = 2131362474;
    public static final int top = 2131362475;
    public static final int topPanel = 2131362476;
    public static final int top_container = 2131362477;
    public static final int top_image = 2131362478;
    public static final int top_text = 2131362479;
    public static final int touch_outside = 2131362480;
    public static final int transition_current_scene = 2131362483;
    public static final int transition_layout_save = 2131362484;
    public static final int transition_position = 2131362485;
    public static final int transition_scene_layoutid_cache = 2131362486;
    public static final int transition_transform = 2131362487;
    public static final int triangle = 2131362488;
    public static final int tvRichpushTitle = 2131362489;
    /**
     * The tv_ names are split across both runs. tv_confirm (2131362492), tv_log_off (2131362506),
     * tv_nick_name (2131362510) and tv_version (2131362521) are declared at the end of the class,
     * so a search for a tv_ identifier has to cover both places.
     */
    public static final int tv_badge = 2131362490;
    public static final int tv_content = 2131362493;
    public static final int tv_dot = 2131362495;
    public static final int tv_duration = 2131362496;
    public static final int tv_edit_profile = 2131362497;
    public static final int tv_follow = 2131362498;
    public static final int tv_follower_count = 2131362499;
    public static final int tv_following_count = 2131362500;
    public static final int tv_join = 2131362502;
    public static final int tv_key = 2131362503;
    public static final int tv_left = 2131362504;
    public static final int tv_loading = 2131362505;
    public static final int tv_max_time = 2131362507;
    public static final int tv_message = 2131362508;
    /**
     * From tv_message (2131362508) to tv_right (2131362517) eight numbers are skipped. Only one of
     * them, 2131362510, is used here, by tv_nick_name.
     */
    public static final int tv_right = 2131362517;
    public static final int tv_tag = 2131362518;
    public static final int tv_title = 2131362520;
    public static final int unchecked = 2131362523;
    public static final int uniform = 2131362524;
    public static final int unlabeled = 2131362525;
    public static final int up = 2131362526;
    public static final int user_avatar = 2131362528;
    public static final int user_name = 2131362529;
    public static final int v21 = 2131362530;
    public static final int video_decoder_gl_surface_view = 2131362536;
    public static final int video_layout = 2131362537;
    public static final int video_loading = 2131362538;
    public static final int video_player_view = 2131362539;
    public static final int video_view = 2131362540;
    public static final int view_mask = 2131362541;
    public static final int view_offset_helper = 2131362542;
    public static final int view_pager = 2131362543;
    public static final int view_tree_lifecycle_owner = 2131362544;
    public static final int view_tree_saved_state_registry_owner = 2131362545;
    public static final int view_tree_view_model_store_owner = 2131362546;
    public static final int visible = 2131362547;
    public static final int visible_removing_fragment_view_tag = 2131362548;
    /**
     * when_playing is 2131362551. The number two below it, 2131362549, is vp_container in the
     * later run, which sorts after visible_removing_fragment_view_tag (2131362548) because 'i'
     * precedes 'p'.
     */
    public static final int when_playing = 2131362551;
    public static final int withinBounds = 2131362553;
    public static final int wrap = 2131362554;
    public static final int wrap_content = 2131362555;
    public static final int wvPopwin = 2131362556;
    public static final int zero_corner_chip = 2131362557;
    /**
     * zoom holds the largest value in the class, 2131362558, far below Integer.MAX_VALUE
     * (2147483647). The smallest is AUTO at 2131361793, so every constant here is positive and
     * fits in an int.
     */
    public static final int zoom = 2131362558;
    /**
     * A second run starts here, again ordered by name with rising values, from arrow (2131361879)
     * to vp_container (2131362549). Each of its 25 values falls into a gap of the first run;
     * arrow, for instance, lies between animateToStart (2131361878) and asConfigured (2131361880).
     * A new field has to be checked against both runs to keep values distinct.
     */
    public static final int arrow = 2131361879;
    public static final int btn_feedback = 2131361908;
    public static final int card_view = 2131361916;
    public static final int cl_container = 2131361944;
    public static final int close = 2131361949;
    public static final int copy_view = 2131361958;
    public static final int count_container = 2131361960;
    public static final int et_feedback = 2131362010;
    public static final int fl_container = 2131362076;
    /**
     * iconFontTextView (2131362107), iconFontTextView3 (2131362109) and icon_back (2131362110)
     * surround iconFontTextView2 (2131362108) from the first run. Within this run they keep name
     * order, because 'F' (70) and '3' (51) both sort below '_' (95).
     */
    public static final int iconFontTextView = 2131362107;
    public static final int iconFontTextView3 = 2131362109;
    public static final int icon_back = 2131362110;
    /**
     * ll_setting_container fills the single number between ll_profile_top_bar (2131362161) and
     * ll_share (2131362163) in the first run.
     */
    public static final int ll_setting_container = 2131362162;
    public static final int log_off_content = 2131362166;
    public static final int logout = 2131362167;
    public static final int page_view = 2131362250;
    public static final int paging_view_works = 2131362252;
    /**
     * save precedes its extension save_non_transition_alpha in name and value, and tab_layout, two
     * lines down, follows tab_image in both.
     */
    public static final int save = 2131362330;
    public static final int tab_layout = 2131362426;
    public static final int textView2 = 2131362457;
    public static final int tv_confirm = 2131362492;
    public static final int tv_log_off = 2131362506;
    public static final int tv_nick_name = 2131362510;
    public static final int tv_version = 2131362521;
    /**
     * vp_container is the last field in source order but not the largest value, since zoom in the
     * first run is higher. The final declaration cannot be taken as the maximum identifier.
     */
    public static final int vp_container = 2131362549;

    /**
     * This private constructor is the only one, so no instance can be created from outside the
     * class. The fields are read through the class name alone.
     */
    private R$id() {
    }
}
