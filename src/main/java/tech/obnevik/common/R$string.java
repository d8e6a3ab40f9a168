/*
 * Maps resource names to int identifiers for string resources, one public static final int per
 * name. The private constructor leaves the class as a pure namespace that is never instantiated.
 * Each constant is set from a literal, which makes it a compile-time constant that Java copies
 * into every class that reads it, so a changed value reaches callers only when they are
 * recompiled. Values rise strictly in declaration order from 2131820544 to 2131820852, and no two
 * fields share a value.
 */
package tech.obnevik.common;

/**
 * Every member is static, so callers write R$string.NAME. Because each value is a constant
 * expression, these names may also serve as case labels in a switch over a resource id, which an
 * ordinary static field could not. An int here is only an identifier, not text. The text is
 * obtained by passing the id to a platform resource lookup such as Context.getString.
 */
public final class R$string {
    /**
     * Fields are declared in character-code order of their names, which puts uppercase initials
     * before lowercase ones. N_A holds the lowest value, 2131820544, and each later field is one
     * higher than the one before it, except where a skipped value is noted below.
     */
    public static final int N_A = 2131820544;
    /**
     * The six TrackType_ constants run without a break from 2131820545 to 2131820550 in the
     * spelling order of their suffixes. Any numeric comparison between them therefore reflects
     * only that spelling, not any ranking of track kinds.
     */
    public static final int TrackType_audio = 2131820545;
    public static final int TrackType_metadata = 2131820546;
    public static final int TrackType_subtitle = 2131820547;
    public static final int TrackType_timedtext = 2131820548;
    public static final int TrackType_unknown = 2131820549;
    public static final int TrackType_video = 2131820550;
    /**
     * The sixteen VideoView_ constants fill 2131820551 through 2131820566 with no skipped value.
     * Each of the _ar_, _error_, _player_ and _render_ subgroups is contiguous. For example,
     * VideoView_render_none (2131820564) sits exactly two below VideoView_render_texture_view
     * (2131820566). Callers should still name each constant rather than add offsets, since the
     * offsets follow spelling alone.
     */
    public static final int VideoView_ar_16_9_fit_parent = 2131820551;
    public static final int VideoView_ar_4_3_fit_parent = 2131820552;
    public static final int VideoView_ar_aspect_fill_parent = 2131820553;
    public static final int VideoView_ar_aspect_fit_parent = 2131820554;
    public static final int VideoView_ar_aspect_wrap_content = 2131820555;
    public static final int VideoView_ar_match_parent = 2131820556;
    public static final int VideoView_error_button = 2131820557;
    public static final int VideoView_error_text_invalid_progressive_playback = 2131820558;
    public static final int VideoView_error_text_unknown = 2131820559;
    /**
     * Uppercase letters sort before lowercase, so VideoView_player_AndroidMediaPlayer (2131820560)
     * and the two Ijk names come before VideoView_player_none (2131820563).
     */
    public static final int VideoView_player_AndroidMediaPlayer = 2131820560;
    public static final int VideoView_player_IjkExoMediaPlayer = 2131820561;
    public static final int VideoView_player_IjkMediaPlayer = 2131820562;
    public static final int VideoView_player_none = 2131820563;
    public static final int VideoView_render_none = 2131820564;
    public static final int VideoView_render_surface_view = 2131820565;
    public static final int VideoView_render_texture_view = 2131820566;
    /**
     * a_cache precedes every abc_ name because the underscore (code 95) is below the letter b
     * (code 98).
     */
    public static final int a_cache = 2131820567;
    /**
     * The abc_ names form one unbroken run of 27 constants from 2131820568 to 2131820594.
     */
    public static final int abc_action_bar_home_description = 2131820568;
    public static final int abc_action_bar_up_description = 2131820569;
    public static final int abc_action_menu_overflow_description = 2131820570;
    public static final int abc_action_mode_done = 2131820571;
    public static final int abc_activity_chooser_view_see_all = 2131820572;
    public static final int abc_activitychooserview_choose_application = 2131820573;
    public static final int abc_capital_off = 2131820574;
    public static final int abc_capital_on = 2131820575;
    public static final int abc_menu_alt_shortcut_label = 2131820576;
    public static final int abc_menu_ctrl_shortcut_label = 2131820577;
    public static final int abc_menu_delete_shortcut_label = 2131820578;
    public static final int abc_menu_enter_shortcut_label = 2131820579;
    public static final int abc_menu_function_shortcut_label = 2131820580;
    public static final int abc_menu_meta_shortcut_label = 2131820581;
    public static final int abc_menu_shift_shortcut_label = 2131820582;
    public static final int abc_menu_space_shortcut_label = 2131820583;
    public static final int abc_menu_sym_shortcut_label = 2131820584;
    public static final int abc_prepend_shortcut_label = 2131820585;
    public static final int abc_search_hint = 2131820586;
    public static final int abc_searchview_description_clear = 2131820587;
    public static final int abc_searchview_description_query = 2131820588;
    public static final int abc_searchview_description_search = 2131820589;
    public static final int abc_searchview_description_submit = 2131820590;
    public static final int abc_searchview_description_voice = 2131820591;
    public static final int abc_shareactionprovider_share_with = 2131820592;
    public static final int abc_shareactionprovider_share_with_application = 2131820593;
    public static final int abc_toolbar_collapse_description = 2131820594;
    public static final int app_name = 2131820595;
    public static final int appbar_scrolling_view_behavior = 2131820596;
    /**
     * After appbar_scrolling_view_behavior at 2131820596, the next value is 2131820599, so
     * 2131820597 and 2131820598 belong to no field. Thirteen such skipped values occur in this
     * class. The 296 fields therefore span 309 possible values, and an array index computed as id
     * minus 2131820544 would leave empty slots.
     */
    public static final int bit_rate = 2131820599;
    public static final int bottom_sheet_behavior = 2131820600;
    public static final int bottomsheet_action_expand_halfway = 2131820601;
    public static final int character_counter_content_description = 2131820602;
    public static final int character_counter_overflowed_content_description = 2131820603;
    public static final int character_counter_pattern = 2131820604;
    public static final int chip_text = 2131820605;
    public static final int clear_text_end_icon_content_description = 2131820606;
    public static final int close = 2131820607;
    public static final int comment = 2131820608;
    public static final int def_text = 2131820609;
    public static final int error_icon_content_description = 2131820610;
    public static final int exit = 2131820611;
    /**
     * The 27 exo_controls_ constants run from 2131820612 to 2131820638 with no skipped value.
     * exo_controls_play_description (2131820623) comes before exo_controls_playback_speed
     * (2131820624) because the underscore sorts below b.
     */
    public static final int exo_controls_cc_disabled_description = 2131820612;
    public static final int exo_controls_cc_enabled_description = 2131820613;
    public static final int exo_controls_custom_playback_speed = 2131820614;
    public static final int exo_controls_fastforward_description = 2131820615;
    public static final int exo_controls_fullscreen_enter_description = 2131820616;
    public static final int exo_controls_fullscreen_exit_description = 2131820617;
    public static final int exo_controls_hide = 2131820618;
    public static final int exo_controls_next_description = 2131820619;
    public static final int exo_controls_overflow_hide_description = 2131820620;
    public static final int exo_controls_overflow_show_description = 2131820621;
    public static final int exo_controls_pause_description = 2131820622;
    public static final int exo_controls_play_description = 2131820623;
    public static final int exo_controls_playback_speed = 2131820624;
    public static final int exo_controls_playback_speed_normal = 2131820625;
    public static final int exo_controls_previous_description = 2131820626;
    public static final int exo_controls_repeat_all_description = 2131820627;
    public static final int exo_controls_repeat_off_description = 2131820628;
    public static final int exo_controls_repeat_one_description = 2131820629;
    public static final int exo_controls_rewind_description = 2131820630;
    public static final int exo_controls_seek_bar_description = 2131820631;
    public static final int exo_controls_settings_description = 2131820632;
    public static final int exo_controls_show = 2131820633;
    public static final int exo_controls_shuffle_off_description = 2131820634;
    public static final int exo_controls_shuffle_on_description = 2131820635;
    public static final int exo_controls_stop_description = 2131820636;
    public static final int exo_controls_time_placeholder = 2131820637;
    public static final int exo_controls_vr_description = 2131820638;
    /**
     * The exo_download_, exo_item_list and exo_track_ constants continue the sequence from
     * 2131820639 to 2131820662 without a break.
     */
    public static final int exo_download_completed = 2131820639;
    public static final int exo_download_description = 2131820640;
    public static final int exo_download_downloading = 2131820641;
    public static final int exo_download_failed = 2131820642;
    public static final int exo_download_notification_channel_name = 2131820643;
    public static final int exo_download_removing = 2131820644;
    public static final int exo_item_list = 2131820645;
    public static final int exo_track_bitrate = 2131820646;
    public static final int exo_track_mono = 2131820647;
    public static final int exo_track_resolution = 2131820648;
    public static final int exo_track_role_alternate = 2131820649;
    public static final int exo_track_role_closed_captions = 2131820650;
    public static final int exo_track_role_commentary = 2131820651;
    public static final int exo_track_role_supplementary = 2131820652;
    public static final int exo_track_selection_auto = 2131820653;
    public static final int exo_track_selection_none = 2131820654;
    public static final int exo_track_selection_title_audio = 2131820655;
    public static final int exo_track_selection_title_text = 2131820656;
    public static final int exo_track_selection_title_video = 2131820657;
    public static final int exo_track_stereo = 2131820658;
    public static final int exo_track_surround = 2131820659;
    public static final int exo_track_surround_5_point_1 = 2131820660;
    public static final int exo_track_surround_7_point_1 = 2131820661;
    public static final int exo_track_unknown = 2131820662;
    public static final int exposed_dropdown_menu_content_description = 2131820663;
    public static final int fab_transformation_scrim_behavior = 2131820664;
    public static final int fab_transformation_sheet_behavior = 2131820665;
    /**
     * The ordering rule shows in this group. follow is a prefix of the next three names, so it
     * comes first. follow_each_other precedes followed because the underscore (95) is below e
     * (101).
     */
    public static final int follow = 2131820666;
    public static final int follow_each_other = 2131820667;
    public static final int followed = 2131820668;
    public static final int follower = 2131820669;
    public static final int footer_loading_text = 2131820670;
    public static final int fps = 2131820671;
    public static final int fresh = 2131820672;
    /**
     * fresh ends at 2131820672 and goto_search_text starts at 2131820674, leaving 2131820673
     * unassigned.
     */
    public static final int goto_search_text = 2131820674;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820675;
    public static final int hint_bio = 2131820676;
    /**
     * 2131820677 is skipped between hint_bio and icon_content_description.
     */
    public static final int icon_content_description = 2131820678;
    /**
     * The 34 if_ constants span 2131820679 to 2131820715. Three values inside that span
     * (2131820681, 2131820685 and 2131820706) match no field, so a count of if_ names cannot be
     * derived from the span's two end values.
     */
    public static final int if_audio = 2131820679;
    public static final int if_back = 2131820680;
    public static final int if_close = 2131820682;
    public static final int if_close_camera = 2131820683;
    public static final int if_close_no_border = 2131820684;
    public static final int if_earphone = 2131820686;
    public static final int if_follow_text = 2131820687;
    public static final int if_followed_text = 2131820688;
    public static final int if_gallery = 2131820689;
    public static final int if_gbm_selected = 2131820690;
    public static final int if_home = 2131820691;
    public static final int if_like_flower = 2131820692;
    public static final int if_like_flower_fill = 2131820693;
    public static final int if_like_heart = 2131820694;
    public static final int if_like_thumb = 2131820695;
    public static final int if_like_thumb_fill = 2131820696;
    public static final int if_live_playing = 2131820697;
    public static final int if_live_preview = 2131820698;
    public static final int if_live_replay = 2131820699;
    public static final int if_mic = 2131820700;
    public static final int if_mic_btn = 2131820701;
    public static final int if_mic_read = 2131820702;
    public static final int if_more = 2131820703;
    public static final int if_open_camera = 2131820704;
    public static final int if_pause = 2131820705;
    /**
     * if_pause at 2131820705 and if_play at 2131820707 leave 2131820706 unassigned, one of the
     * three skips inside the if_ run.
     */
    public static final int if_play = 2131820707;
    public static final int if_playing = 2131820708;
    public static final int if_profile = 2131820709;
    public static final int if_publish = 2131820710;
    public static final int if_re_recording = 2131820711;
    public static final int if_search = 2131820712;
    public static final int if_selected = 2131820713;
    public static final int if_setting = 2131820714;
    public static final int if_share = 2131820715;
    /**
     * ijkplayer_dummy lands at 2131820717, one past the skipped 2131820716 that follows if_share.
     */
    public static final int ijkplayer_dummy = 2131820717;
    public static final int item_view_role_description = 2131820718;
    /**
     * The four jg_channel_name_p_ constants take 2131820719 to 2131820722 in the spelling order
     * default, high, low, min. Comparing two of these ids tells nothing beyond that order.
     */
    public static final int jg_channel_name_p_default = 2131820719;
    public static final int jg_channel_name_p_high = 2131820720;
    public static final int jg_channel_name_p_low = 2131820721;
    public static final int jg_channel_name_p_min = 2131820722;
    public static final int list_empty_action = 2131820723;
    public static final int list_empty_desc = 2131820724;
    public static final int load_cost = 2131820725;
    public static final int load_error_text = 2131820726;
    public static final int loading_text = 2131820727;
    /**
     * 2131820728 is skipped before the fifteen material_ constants, which run unbroken from
     * 2131820729 to 2131820743.
     */
    public static final int material_clock_display_divider = 2131820729;
    public static final int material_clock_toggle_content_description = 2131820730;
    public static final int material_hour_selection = 2131820731;
    public static final int material_hour_suffix = 2131820732;
    public static final int material_minute_selection = 2131820733;
    public static final int material_minute_suffix = 2131820734;
    public static final int material_slider_range_end = 2131820735;
    public static final int material_slider_range_start = 2131820736;
    public static final int material_timepicker_am = 2131820737;
    public static final int material_timepicker_clock_mode_description = 2131820738;
    public static final int material_timepicker_hour = 2131820739;
    public static final int material_timepicker_minute = 2131820740;
    public static final int material_timepicker_pm = 2131820741;
    public static final int material_timepicker_select_time = 2131820742;
    public static final int material_timepicker_text_input_mode_description = 2131820743;
    public static final int media_information = 2131820744;
    /**
     * mi__selected_audio_track (2131820745) comes before mi_bit_rate (2131820748) because the
     * second underscore (95) sorts below b (98). The seventeen mi_ constants fill 2131820745 to
     * 2131820761 with no skipped value.
     */
    public static final int mi__selected_audio_track = 2131820745;
    public static final int mi__selected_subtitle_track = 2131820746;
    public static final int mi__selected_video_track = 2131820747;
    public static final int mi_bit_rate = 2131820748;
    public static final int mi_channels = 2131820749;
    public static final int mi_codec = 2131820750;
    public static final int mi_frame_rate = 2131820751;
    public static final int mi_language = 2131820752;
    public static final int mi_length = 2131820753;
    public static final int mi_media = 2131820754;
    public static final int mi_pixel_format = 2131820755;
    public static final int mi_player = 2131820756;
    public static final int mi_profile_level = 2131820757;
    public static final int mi_resolution = 2131820758;
    public static final int mi_sample_rate = 2131820759;
    public static final int mi_stream_fmt1 = 2131820760;
    public static final int mi_type = 2131820761;
    /**
     * The 35 mtrl_ constants form the longest unbroken run in the class, from 2131820762 to
     * 2131820796.
     */
    public static final int mtrl_badge_numberless_content_description = 2131820762;
    public static final int mtrl_chip_close_icon_content_description = 2131820763;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131820764;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131820765;
    public static final int mtrl_picker_a11y_next_month = 2131820766;
    public static final int mtrl_picker_a11y_prev_month = 2131820767;
    public static final int mtrl_picker_announce_current_selection = 2131820768;
    public static final int mtrl_picker_cancel = 2131820769;
    public static final int mtrl_picker_confirm = 2131820770;
    public static final int mtrl_picker_date_header_selected = 2131820771;
    public static final int mtrl_picker_date_header_title = 2131820772;
    public static final int mtrl_picker_date_header_unselected = 2131820773;
    public static final int mtrl_picker_day_of_week_column_header = 2131820774;
    public static final int mtrl_picker_invalid_format = 2131820775;
    public static final int mtrl_picker_invalid_format_example = 2131820776;
    public static final int mtrl_picker_invalid_format_use = 2131820777;
    public static final int mtrl_picker_invalid_range = 2131820778;
    public static final int mtrl_picker_navigate_to_year_description = 2131820779;
    public static final int mtrl_picker_out_of_range = 2131820780;
    public static final int mtrl_picker_range_header_only_end_selected = 2131820781;
    public static final int mtrl_picker_range_header_only_start_selected = 2131820782;
    public static final int mtrl_picker_range_header_selected = 2131820783;
    public static final int mtrl_picker_range_header_title = 2131820784;
    public static final int mtrl_picker_range_header_unselected = 2131820785;
    public static final int mtrl_picker_save = 2131820786;
    public static final int mtrl_picker_text_input_date_hint = 2131820787;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820788;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820789;
    public static final int mtrl_picker_text_input_day_abbr = 2131820790;
    public static final int mtrl_picker_text_input_month_abbr = 2131820791;
    public static final int mtrl_picker_text_input_year_abbr = 2131820792;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820793;
    public static final int mtrl_picker_toggle_to_day_selection = 2131820794;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820795;
    public static final int mtrl_picker_toggle_to_year_selection = 2131820796;
    public static final int nonsupport_text = 2131820797;
    /**
     * 2131820798 is skipped before password_toggle_content_description, and 2131820804 is skipped
     * before poem_read.
     */
    public static final int password_toggle_content_description = 2131820799;
    public static final int path_password_eye = 2131820800;
    public static final int path_password_eye_mask_strike_through = 2131820801;
    public static final int path_password_eye_mask_visible = 2131820802;
    public static final int path_password_strike_through = 2131820803;
    public static final int poem_read = 2131820805;
    public static final int recent = 2131820806;
    public static final int sample = 2131820807;
    public static final int search_menu_title = 2131820808;
    public static final int seek_cost = 2131820809;
    public static final int seek_load_cost = 2131820810;
    public static final int send_flower = 2131820811;
    public static final int settings = 2131820812;
    public static final int share = 2131820813;
    public static final int show_info = 2131820814;
    /**
     * The seventeen srl_ constants run unbroken from 2131820815 to 2131820831. All footer names
     * precede all header names by spelling, so no numeric pairing links a footer id to a header
     * id.
     */
    public static final int srl_component_falsify = 2131820815;
    public static final int srl_content_empty = 2131820816;
    public static final int srl_footer_failed = 2131820817;
    public static final int srl_footer_finish = 2131820818;
    public static final int srl_footer_loading = 2131820819;
    public static final int srl_footer_nothing = 2131820820;
    public static final int srl_footer_pulling = 2131820821;
    public static final int srl_footer_refreshing = 2131820822;
    public static final int srl_footer_release = 2131820823;
    public static final int srl_header_failed = 2131820824;
    public static final int srl_header_finish = 2131820825;
    public static final int srl_header_loading = 2131820826;
    public static final int srl_header_pulling = 2131820827;
    public static final int srl_header_refreshing = 2131820828;
    public static final int srl_header_release = 2131820829;
    public static final int srl_header_secondary = 2131820830;
    public static final int srl_header_update = 2131820831;
    public static final int status_bar_notification_info_overflow = 2131820832;
    /**
     * 2131820833 is skipped before tcp_speed, and 2131820837 before toggle_player.
     */
    public static final int tcp_speed = 2131820834;
    public static final int text_close = 2131820835;
    public static final int text_recording = 2131820836;
    public static final int toggle_player = 2131820838;
    public static final int toggle_ratio = 2131820839;
    public static final int toggle_render = 2131820840;
    public static final int tracks = 2131820841;
    /**
     * The nine type_ constants fill 2131820842 to 2131820850. type_audio sorts before
     * type_audition because o (111) is below t (116).
     */
    public static final int type_audio = 2131820842;
    public static final int type_audition = 2131820843;
    public static final int type_gallery = 2131820844;
    public static final int type_live = 2131820845;
    public static final int type_live_finished = 2131820846;
    public static final int type_live_playing = 2131820847;
    public static final int type_live_preview = 2131820848;
    public static final int type_live_replay = 2131820849;
    public static final int type_video = 2131820850;
    /**
     * v_cache precedes vdec because the underscore (95) is below d (100). vdec's 2131820852 is the
     * highest value, so a range check over this class spans 2131820544 to 2131820852 inclusive,
     * and the thirteen skipped values inside that range still match no field.
     */
    public static final int v_cache = 2131820851;
    public static final int vdec = 2131820852;

    /**
     * The private constructor blocks instantiation, and nothing in the class calls it.
     */
    private R$string() {}
}
