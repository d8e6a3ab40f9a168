/*
 * Holds int ids for string resources: each field names one fixed id that callers pass to Android
 * lookups such as Resources.getString to get the text for the current locale and configuration.
 * Every value shares the 0x7f11 prefix: the top byte 0x7f marks the app's own package, the second
 * byte 0x11 marks the string type, and the low 16 bits pick the entry. Most fields are constant
 * expressions that a caller copies into its own code when compiled. The exceptions are app_name,
 * follow and follower, which are blank finals filled in by the static block, so they are read at
 * run time.
 */
package com.zenlarel.ainur.user;

/**
 * The second byte of each id is 0x11 here and 0x14 in R$xml, so an id from this class can never
 * equal an id from that one.
 */
public final class R$string {
  /**
   * Lowest id here: 0x7f110000 is 2131820544 in decimal, with entry index 0. Every other string id
   * is this base plus its entry index; for example, abc_action_bar_home_description is 0x7f110000
   * + 0x18, entry 24.
   */
  public static final int N_A = 0x7f110000;

  /**
   * The TrackType_ ids run from 0x7f110001 to 0x7f110006 in name order. They are still separate
   * constants, so code that maps a track kind to one of them should name the field rather than add
   * an offset to this one.
   */
  public static final int TrackType_audio = 0x7f110001;

  public static final int TrackType_metadata = 0x7f110002;

  public static final int TrackType_subtitle = 0x7f110003;

  public static final int TrackType_timedtext = 0x7f110004;

  public static final int TrackType_unknown = 0x7f110005;

  public static final int TrackType_video = 0x7f110006;

  /**
   * Each value is a positive int because the top byte 0x7f leaves the sign bit clear, so no id
   * here equals 0, which Android uses to mean no resource.
   */
  public static final int VideoView_ar_16_9_fit_parent = 0x7f110007;

  public static final int VideoView_ar_4_3_fit_parent = 0x7f110008;

  public static final int VideoView_ar_aspect_fill_parent = 0x7f110009;

  public static final int VideoView_ar_aspect_fit_parent = 0x7f11000a;

  public static final int VideoView_ar_aspect_wrap_content = 0x7f11000b;

  public static final int VideoView_ar_match_parent = 0x7f11000c;

  public static final int VideoView_error_button = 0x7f11000d;

  public static final int VideoView_error_text_invalid_progressive_playback = 0x7f11000e;

  public static final int VideoView_error_text_unknown = 0x7f11000f;

  /**
   * This field and its neighbours are compile-time constants, so they can be case labels in a
   * switch. The three fields assigned in the static block cannot.
   */
  public static final int VideoView_player_AndroidMediaPlayer = 0x7f110010;

  public static final int VideoView_player_IjkExoMediaPlayer = 0x7f110011;

  public static final int VideoView_player_IjkMediaPlayer = 0x7f110012;

  public static final int VideoView_player_none = 0x7f110013;

  public static final int VideoView_render_none = 0x7f110014;

  public static final int VideoView_render_surface_view = 0x7f110015;

  public static final int VideoView_render_texture_view = 0x7f110016;

  /**
   * Lowercase names sort after uppercase ones in ASCII. That is why this entry, 0x17, comes right
   * after the VideoView_ group and ahead of the abc_ ids.
   */
  public static final int a_cache = 0x7f110017;

  /**
   * A field with a literal initializer is a constant variable, so a caller's compiled code holds
   * the number itself. A caller built against an older value keeps using that old number until it
   * is recompiled.
   */
  public static final int abc_action_bar_home_description = 0x7f110018;

  public static final int abc_action_bar_up_description = 0x7f110019;

  public static final int abc_action_menu_overflow_description = 0x7f11001a;

  public static final int abc_action_mode_done = 0x7f11001b;

  public static final int abc_activity_chooser_view_see_all = 0x7f11001c;

  public static final int abc_activitychooserview_choose_application = 0x7f11001d;

  public static final int abc_capital_off = 0x7f11001e;

  public static final int abc_capital_on = 0x7f11001f;

  public static final int abc_menu_alt_shortcut_label = 0x7f110020;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f110021;

  public static final int abc_menu_delete_shortcut_label = 0x7f110022;

  public static final int abc_menu_enter_shortcut_label = 0x7f110023;

  public static final int abc_menu_function_shortcut_label = 0x7f110024;

  public static final int abc_menu_meta_shortcut_label = 0x7f110025;

  public static final int abc_menu_shift_shortcut_label = 0x7f110026;

  public static final int abc_menu_space_shortcut_label = 0x7f110027;

  public static final int abc_menu_sym_shortcut_label = 0x7f110028;

  public static final int abc_prepend_shortcut_label = 0x7f110029;

  public static final int abc_search_hint = 0x7f11002a;

  public static final int abc_searchview_description_clear = 0x7f11002b;

  public static final int abc_searchview_description_query = 0x7f11002c;

  public static final int abc_searchview_description_search = 0x7f11002d;

  public static final int abc_searchview_description_submit = 0x7f11002e;

  public static final int abc_searchview_description_voice = 0x7f11002f;

  public static final int abc_shareactionprovider_share_with = 0x7f110030;

  public static final int abc_shareactionprovider_share_with_application = 0x7f110031;

  public static final int abc_toolbar_collapse_description = 0x7f110032;

  /**
   * A blank final with no initializer here. It gets 0x7f110033 from the static block, which places
   * it between abc_toolbar_collapse_description (0x32) and appbar_scrolling_view_behavior (0x34).
   * The first read of it causes this class to be initialized if that has not yet happened.
   */
  public static final int app_name;

  public static final int appbar_scrolling_view_behavior = 0x7f110034;

  /**
   * Ids are not consecutive: bit_rate is 0x37, right after appbar_scrolling_view_behavior at 0x34.
   * Code must never step from one id to the next by adding 1.
   */
  public static final int bit_rate = 0x7f110037;

  public static final int bottom_sheet_behavior = 0x7f110038;

  public static final int bottomsheet_action_expand_halfway = 0x7f110039;

  public static final int character_counter_content_description = 0x7f11003a;

  public static final int character_counter_overflowed_content_description = 0x7f11003b;

  public static final int character_counter_pattern = 0x7f11003c;

  public static final int chip_text = 0x7f11003d;

  public static final int clear_text_end_icon_content_description = 0x7f11003e;

  public static final int close = 0x7f11003f;

  public static final int comment = 0x7f110040;

  public static final int def_text = 0x7f110041;

  public static final int error_icon_content_description = 0x7f110042;

  public static final int exit = 0x7f110043;

  /**
   * The exo_ ids run without a break from 0x44 to 0x76, so their order in this list matches both
   * name order and numeric order.
   */
  public static final int exo_controls_cc_disabled_description = 0x7f110044;

  public static final int exo_controls_cc_enabled_description = 0x7f110045;

  public static final int exo_controls_custom_playback_speed = 0x7f110046;

  public static final int exo_controls_fastforward_description = 0x7f110047;

  public static final int exo_controls_fullscreen_enter_description = 0x7f110048;

  public static final int exo_controls_fullscreen_exit_description = 0x7f110049;

  public static final int exo_controls_hide = 0x7f11004a;

  public static final int exo_controls_next_description = 0x7f11004b;

  public static final int exo_controls_overflow_hide_description = 0x7f11004c;

  public static final int exo_controls_overflow_show_description = 0x7f11004d;

  public static final int exo_controls_pause_description = 0x7f11004e;

  public static final int exo_controls_play_description = 0x7f11004f;

  public static final int exo_controls_playback_speed = 0x7f110050;

  public static final int exo_controls_playback_speed_normal = 0x7f110051;

  public static final int exo_controls_previous_description = 0x7f110052;

  public static final int exo_controls_repeat_all_description = 0x7f110053;

  public static final int exo_controls_repeat_off_description = 0x7f110054;

  public static final int exo_controls_repeat_one_description = 0x7f110055;

  public static final int exo_controls_rewind_description = 0x7f110056;

  public static final int exo_controls_seek_bar_description = 0x7f110057;

  public static final int exo_controls_settings_description = 0x7f110058;

  public static final int exo_controls_show = 0x7f110059;

  public static final int exo_controls_shuffle_off_description = 0x7f11005a;

  public static final int exo_controls_shuffle_on_description = 0x7f11005b;

  public static final int exo_controls_stop_description = 0x7f11005c;

  public static final int exo_controls_time_placeholder = 0x7f11005d;

  public static final int exo_controls_vr_description = 0x7f11005e;

  public static final int exo_download_completed = 0x7f11005f;

  public static final int exo_download_description = 0x7f110060;

  public static final int exo_download_downloading = 0x7f110061;

  public static final int exo_download_failed = 0x7f110062;

  public static final int exo_download_notification_channel_name = 0x7f110063;

  public static final int exo_download_removing = 0x7f110064;

  public static final int exo_item_list = 0x7f110065;

  public static final int exo_track_bitrate = 0x7f110066;

  public static final int exo_track_mono = 0x7f110067;

  public static final int exo_track_resolution = 0x7f110068;

  public static final int exo_track_role_alternate = 0x7f110069;

  public static final int exo_track_role_closed_captions = 0x7f11006a;

  public static final int exo_track_role_commentary = 0x7f11006b;

  public static final int exo_track_role_supplementary = 0x7f11006c;

  public static final int exo_track_selection_auto = 0x7f11006d;

  public static final int exo_track_selection_none = 0x7f11006e;

  public static final int exo_track_selection_title_audio = 0x7f11006f;

  public static final int exo_track_selection_title_text = 0x7f110070;

  public static final int exo_track_selection_title_video = 0x7f110071;

  public static final int exo_track_stereo = 0x7f110072;

  public static final int exo_track_surround = 0x7f110073;

  public static final int exo_track_surround_5_point_1 = 0x7f110074;

  public static final int exo_track_surround_7_point_1 = 0x7f110075;

  public static final int exo_track_unknown = 0x7f110076;

  public static final int exposed_dropdown_menu_content_description = 0x7f110077;

  public static final int fab_transformation_scrim_behavior = 0x7f110078;

  public static final int fab_transformation_sheet_behavior = 0x7f110079;

  /**
   * Like app_name, this field is assigned at class init, here with 0x7f11007a. Its neighbours
   * fab_transformation_sheet_behavior (0x79) and follow_each_other (0x7b) are plain constants.
   * Moving this value into an initializer on this line would make it an inlined constant like
   * them.
   */
  public static final int follow;

  public static final int follow_each_other = 0x7f11007b;

  public static final int followed = 0x7f11007c;

  /**
   * The static block sets this to 0x7f11007d, between followed (0x7c) and footer_loading_text
   * (0x7e).
   */
  public static final int follower;

  public static final int footer_loading_text = 0x7f11007e;

  public static final int fps = 0x7f11007f;

  public static final int fresh = 0x7f110080;

  public static final int goto_search_text = 0x7f110082;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f110083;

  public static final int hint_bio = 0x7f110084;

  public static final int icon_content_description = 0x7f110086;

  public static final int if_audio = 0x7f110087;

  public static final int if_back = 0x7f110088;

  public static final int if_chorus_text = 0x7f110089;

  public static final int if_close = 0x7f11008a;

  public static final int if_close_camera = 0x7f11008b;

  public static final int if_close_no_border = 0x7f11008c;

  public static final int if_earphone = 0x7f11008e;

  public static final int if_follow_text = 0x7f11008f;

  public static final int if_followed_text = 0x7f110090;

  public static final int if_gallery = 0x7f110091;

  public static final int if_gbm_selected = 0x7f110092;

  public static final int if_home = 0x7f110093;

  public static final int if_like_flower = 0x7f110094;

  public static final int if_like_flower_fill = 0x7f110095;

  public static final int if_like_heart = 0x7f110096;

  /**
   * Every field is a plain int, so the compiler cannot catch a swap between close names such as
   * if_like_thumb (0x97) and if_like_thumb_fill (0x98). Using the wrong one compiles without
   * complaint and only changes which text is shown.
   */
  public static final int if_like_thumb = 0x7f110097;

  public static final int if_like_thumb_fill = 0x7f110098;

  public static final int if_live_playing = 0x7f110099;

  public static final int if_live_preview = 0x7f11009a;

  public static final int if_live_replay = 0x7f11009b;

  public static final int if_mic = 0x7f11009c;

  public static final int if_mic_btn = 0x7f11009d;

  public static final int if_mic_read = 0x7f11009e;

  public static final int if_more = 0x7f11009f;

  public static final int if_open_camera = 0x7f1100a0;

  public static final int if_pause = 0x7f1100a1;

  public static final int if_play = 0x7f1100a3;

  public static final int if_playing = 0x7f1100a4;

  public static final int if_profile = 0x7f1100a5;

  public static final int if_publish = 0x7f1100a6;

  public static final int if_re_recording = 0x7f1100a7;

  public static final int if_search = 0x7f1100a8;

  public static final int if_selected = 0x7f1100a9;

  public static final int if_setting = 0x7f1100aa;

  public static final int if_share = 0x7f1100ab;

  public static final int ijkplayer_dummy = 0x7f1100ad;

  public static final int item_view_role_description = 0x7f1100ae;

  /**
   * 0x7f1100af has entry index 175 (0xaf). The four jg_channel_name_p_ ids follow one another from
   * 0xaf to 0xb2 in the ASCII order of their suffixes.
   */
  public static final int jg_channel_name_p_default = 0x7f1100af;

  public static final int jg_channel_name_p_high = 0x7f1100b0;

  public static final int jg_channel_name_p_low = 0x7f1100b1;

  public static final int jg_channel_name_p_min = 0x7f1100b2;

  public static final int list_empty_action = 0x7f1100b3;

  public static final int list_empty_desc = 0x7f1100b4;

  public static final int load_cost = 0x7f1100b5;

  public static final int load_error_text = 0x7f1100b6;

  public static final int loading_text = 0x7f1100b7;

  public static final int material_clock_display_divider = 0x7f1100b9;

  public static final int material_clock_toggle_content_description = 0x7f1100ba;

  public static final int material_hour_selection = 0x7f1100bb;

  public static final int material_hour_suffix = 0x7f1100bc;

  public static final int material_minute_selection = 0x7f1100bd;

  public static final int material_minute_suffix = 0x7f1100be;

  public static final int material_slider_range_end = 0x7f1100bf;

  public static final int material_slider_range_start = 0x7f1100c0;

  public static final int material_timepicker_am = 0x7f1100c1;

  public static final int material_timepicker_clock_mode_description = 0x7f1100c2;

  public static final int material_timepicker_hour = 0x7f1100c3;

  public static final int material_timepicker_minute = 0x7f1100c4;

  public static final int material_timepicker_pm = 0x7f1100c5;

  public static final int material_timepicker_select_time = 0x7f1100c6;

  public static final int material_timepicker_text_input_mode_description = 0x7f1100c7;

  public static final int media_information = 0x7f1100c8;

  public static final int mi__selected_audio_track = 0x7f1100c9;

  public static final int mi__selected_subtitle_track = 0x7f1100ca;

  public static final int mi__selected_video_track = 0x7f1100cb;

  public static final int mi_bit_rate = 0x7f1100cc;

  public static final int mi_channels = 0x7f1100cd;

  public static final int mi_codec = 0x7f1100ce;

  public static final int mi_frame_rate = 0x7f1100cf;

  public static final int mi_language = 0x7f1100d0;

  public static final int mi_length = 0x7f1100d1;

  public static final int mi_media = 0x7f1100d2;

  public static final int mi_pixel_format = 0x7f1100d3;

  public static final int mi_player = 0x7f1100d4;

  public static final int mi_profile_level = 0x7f1100d5;

  public static final int mi_resolution = 0x7f1100d6;

  public static final int mi_sample_rate = 0x7f1100d7;

  public static final int mi_stream_fmt1 = 0x7f1100d8;

  public static final int mi_type = 0x7f1100d9;

  public static final int mtrl_badge_numberless_content_description = 0x7f1100da;

  public static final int mtrl_chip_close_icon_content_description = 0x7f1100db;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1100dc;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1100dd;

  public static final int mtrl_picker_a11y_next_month = 0x7f1100de;

  public static final int mtrl_picker_a11y_prev_month = 0x7f1100df;

  public static final int mtrl_picker_announce_current_selection = 0x7f1100e0;

  public static final int mtrl_picker_cancel = 0x7f1100e1;

  public static final int mtrl_picker_confirm = 0x7f1100e2;

  public static final int mtrl_picker_date_header_selected = 0x7f1100e3;

  public static final int mtrl_picker_date_header_title = 0x7f1100e4;

  public static final int mtrl_picker_date_header_unselected = 0x7f1100e5;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f1100e6;

  public static final int mtrl_picker_invalid_format = 0x7f1100e7;

  public static final int mtrl_picker_invalid_format_example = 0x7f1100e8;

  public static final int mtrl_picker_invalid_format_use = 0x7f1100e9;

  public static final int mtrl_picker_invalid_range = 0x7f1100ea;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f1100eb;

  public static final int mtrl_picker_out_of_range = 0x7f1100ec;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f1100ed;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f1100ee;

  public static final int mtrl_picker_range_header_selected = 0x7f1100ef;

  public static final int mtrl_picker_range_header_title = 0x7f1100f0;

  public static final int mtrl_picker_range_header_unselected = 0x7f1100f1;

  public static final int mtrl_picker_save = 0x7f1100f2;

  public static final int mtrl_picker_text_input_date_hint = 0x7f1100f3;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1100f4;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1100f5;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f1100f6;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f1100f7;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f1100f8;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1100f9;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f1100fa;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1100fb;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f1100fc;

  public static final int nonsupport_text = 0x7f1100fd;

  public static final int password_toggle_content_description = 0x7f1100ff;

  public static final int path_password_eye = 0x7f110100;

  public static final int path_password_eye_mask_strike_through = 0x7f110101;

  public static final int path_password_eye_mask_visible = 0x7f110102;

  public static final int path_password_strike_through = 0x7f110103;

  public static final int poem_read = 0x7f110105;

  public static final int recent = 0x7f110106;

  public static final int sample = 0x7f110107;

  public static final int search_menu_title = 0x7f110108;

  public static final int seek_cost = 0x7f110109;

  public static final int seek_load_cost = 0x7f11010a;

  public static final int send_flower = 0x7f11010b;

  public static final int settings = 0x7f11010c;

  public static final int share = 0x7f11010d;

  public static final int show_info = 0x7f11010e;

  /**
   * The srl_footer_ entries, 0x111 to 0x117, come before the srl_header_ entries, 0x118 to 0x11f,
   * because f sorts before h.
   */
  public static final int srl_component_falsify = 0x7f11010f;

  public static final int srl_content_empty = 0x7f110110;

  public static final int srl_footer_failed = 0x7f110111;

  public static final int srl_footer_finish = 0x7f110112;

  public static final int srl_footer_loading = 0x7f110113;

  public static final int srl_footer_nothing = 0x7f110114;

  public static final int srl_footer_pulling = 0x7f110115;

  public static final int srl_footer_refreshing = 0x7f110116;

  public static final int srl_footer_release = 0x7f110117;

  public static final int srl_header_failed = 0x7f110118;

  public static final int srl_header_finish = 0x7f110119;

  public static final int srl_header_loading = 0x7f11011a;

  public static final int srl_header_pulling = 0x7f11011b;

  public static final int srl_header_refreshing = 0x7f11011c;

  public static final int srl_header_release = 0x7f11011d;

  public static final int srl_header_secondary = 0x7f11011e;

  public static final int srl_header_update = 0x7f11011f;

  public static final int status_bar_notification_info_overflow = 0x7f110120;

  public static final int tcp_speed = 0x7f110122;

  public static final int text_close = 0x7f110123;

  public static final int text_recording = 0x7f110124;

  public static final int toggle_player = 0x7f110126;

  public static final int toggle_ratio = 0x7f110127;

  public static final int toggle_render = 0x7f110128;

  public static final int tracks = 0x7f110129;

  /**
   * The compiler cannot tell a string id from an xml id, since both are int. Passing type_audio
   * where an R$xml id is expected compiles without complaint.
   */
  public static final int type_audio = 0x7f11012a;

  public static final int type_audition = 0x7f11012b;

  public static final int type_gallery = 0x7f11012c;

  public static final int type_live = 0x7f11012d;

  public static final int type_live_finished = 0x7f11012e;

  public static final int type_live_playing = 0x7f11012f;

  public static final int type_live_preview = 0x7f110130;

  public static final int type_live_replay = 0x7f110131;

  public static final int type_video = 0x7f110132;

  public static final int v_cache = 0x7f110133;

  /**
   * Highest string id here: 0x7f110134, which is 2131820852 in decimal, entry index 308.
   */
  public static final int vdec = 0x7f110134;

  // Assigned at class init so these ids are not inlined as compile-time constants
  static {
    // Each blank final must be assigned exactly once before this block ends, or the class does not
    // compile. The three values fill entries 0x33, 0x7a and 0x7d, so they stay distinct from the
    // literal constants.
    app_name = 0x7f110033;
    follow = 0x7f11007a;
    follower = 0x7f11007d;
  }

  /**
   * Private and empty, so no instance can be made; every member is static and is read through the
   * class name.
   */
  private R$string() {
  }
}
