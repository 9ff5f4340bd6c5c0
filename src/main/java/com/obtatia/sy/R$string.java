/*
 * Maps each string resource name to the 32-bit integer ID that the Android resource system uses to
 * find its text at run time. Callers pass a field, such as app_name, to Context.getString or
 * Resources.getString and get the string for the current locale and configuration. Every ID here
 * shares the top byte 0x7f, which marks the app's own package, and the next byte 0x0c, which marks
 * the string type, so only the low 16 bits tell entries apart. The fields are read-only constants
 * with no behaviour, and their values must stay in step with the compiled resource table they
 * index.
 */
package com.obtatia.sy;

/**
 * The dollar sign matches the binary name javac gives a nested class string inside R, so code
 * compiled against R.string links to this class. Each field is a compile-time constant, so javac
 * copies the number into every class that reads it. If the resource table is regenerated with
 * shifted IDs, those classes must be recompiled, or they will look up the wrong string.
 */
public final class R$string {
    /**
     * Entry index 0: 0x7f0c0000 splits into package 0x7f, type 0x0c and entry 0x0000. Indices then
     * rise by one per field in the order the names sort, so inserting or removing a string shifts
     * every later value.
     */
    public static final int abc_action_bar_home_description = 0x7f0c0000;
    /**
     * IDs must stay unique within the class, because a lookup goes by number alone. Two names
     * sharing a value would both return the same text.
     */
    public static final int abc_action_bar_up_description = 0x7f0c0001;
    public static final int abc_action_menu_overflow_description = 0x7f0c0002;
    public static final int abc_action_mode_done = 0x7f0c0003;
    /**
     * abc_activity_chooser_view_see_all sorts before abc_activitychooserview_choose_application
     * because the underscore (0x5f) comes before the letter c (0x63). That is why these two
     * neighbours get entries 0x0004 and 0x0005 in that order.
     */
    public static final int abc_activity_chooser_view_see_all = 0x7f0c0004;
    public static final int abc_activitychooserview_choose_application = 0x7f0c0005;
    /**
     * abc_capital_off precedes abc_capital_on because f sorts before n at the first differing
     * character, which gives them consecutive entries 6 and 7.
     */
    public static final int abc_capital_off = 0x7f0c0006;
    public static final int abc_capital_on = 0x7f0c0007;
    /**
     * The twelve abc_font_family names take entries 0x0008 through 0x0013, that is 8 to 19. Like
     * every field here, they belong to the 0x0c string type.
     */
    public static final int abc_font_family_body_1_material = 0x7f0c0008;
    public static final int abc_font_family_body_2_material = 0x7f0c0009;
    public static final int abc_font_family_button_material = 0x7f0c000a;
    public static final int abc_font_family_caption_material = 0x7f0c000b;
    public static final int abc_font_family_display_1_material = 0x7f0c000c;
    public static final int abc_font_family_display_2_material = 0x7f0c000d;
    public static final int abc_font_family_display_3_material = 0x7f0c000e;
    public static final int abc_font_family_display_4_material = 0x7f0c000f;
    public static final int abc_font_family_headline_material = 0x7f0c0010;
    public static final int abc_font_family_menu_material = 0x7f0c0011;
    public static final int abc_font_family_subhead_material = 0x7f0c0012;
    public static final int abc_font_family_title_material = 0x7f0c0013;
    /**
     * Nine abc_menu_*_shortcut_label entries run from 0x0014 to 0x001c (20 to 28).
     * abc_prepend_shortcut_label follows at 0x001d (29), because abc_p sorts after abc_m.
     */
    public static final int abc_menu_alt_shortcut_label = 0x7f0c0014;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f0c0015;
    public static final int abc_menu_delete_shortcut_label = 0x7f0c0016;
    public static final int abc_menu_enter_shortcut_label = 0x7f0c0017;
    public static final int abc_menu_function_shortcut_label = 0x7f0c0018;
    public static final int abc_menu_meta_shortcut_label = 0x7f0c0019;
    public static final int abc_menu_shift_shortcut_label = 0x7f0c001a;
    public static final int abc_menu_space_shortcut_label = 0x7f0c001b;
    public static final int abc_menu_sym_shortcut_label = 0x7f0c001c;
    public static final int abc_prepend_shortcut_label = 0x7f0c001d;
    public static final int abc_search_hint = 0x7f0c001e;
    public static final int abc_searchview_description_clear = 0x7f0c001f;
    public static final int abc_searchview_description_query = 0x7f0c0020;
    public static final int abc_searchview_description_search = 0x7f0c0021;
    public static final int abc_searchview_description_submit = 0x7f0c0022;
    public static final int abc_searchview_description_voice = 0x7f0c0023;
    public static final int abc_shareactionprovider_share_with = 0x7f0c0024;
    public static final int abc_shareactionprovider_share_with_application = 0x7f0c0025;
    /**
     * abc_toolbar_collapse_description at 0x0026 (38) is the last abc_ name, so entries 0 to 38
     * form an abc_ run of 39 IDs.
     */
    public static final int abc_toolbar_collapse_description = 0x7f0c0026;
    /**
     * alert_dialog_title (0x0027, 39) has no shared prefix. It sits between the abc_ and anythink_
     * runs only because "ab" < "al" < "an". Grouping by prefix is a side effect of the sort, not a
     * separate rule.
     */
    public static final int alert_dialog_title = 0x7f0c0027;
    /**
     * The anythink_ run spans 0x0028 to 0x004f, entries 40 to 79, 40 IDs in all. Inside it, the
     * sub-prefixes basead, confirm_dialog, myoffer, plugin and reward follow the same alphabetical
     * order.
     */
    public static final int anythink_basead_ad_text = 0x7f0c0028;
    public static final int anythink_basead_click_empty = 0x7f0c0029;
    public static final int anythink_basead_click_fail = 0x7f0c002a;
    public static final int anythink_confirm_dialog_application_permission = 0x7f0c002b;
    public static final int anythink_confirm_dialog_download_now = 0x7f0c002c;
    public static final int anythink_confirm_dialog_give_up = 0x7f0c002d;
    public static final int anythink_confirm_dialog_privacy_agreement = 0x7f0c002e;
    public static final int anythink_confirm_dialog_publisher = 0x7f0c002f;
    public static final int anythink_confirm_dialog_version = 0x7f0c0030;
    /**
     * The 24 anythink_myoffer_ names take 0x0031 through 0x0048 (49 to 72). The feedback_ names
     * among them are ordered by the word after feedback_, for example abnormal before
     * black_white_screen.
     */
    public static final int anythink_myoffer_cta_install_now = 0x7f0c0031;
    public static final int anythink_myoffer_cta_learn_more = 0x7f0c0032;
    public static final int anythink_myoffer_feedback_abnormal = 0x7f0c0033;
    public static final int anythink_myoffer_feedback_black_white_screen = 0x7f0c0034;
    public static final int anythink_myoffer_feedback_can_not_close = 0x7f0c0035;
    public static final int anythink_myoffer_feedback_fraud_ads = 0x7f0c0036;
    public static final int anythink_myoffer_feedback_hint = 0x7f0c0037;
    public static final int anythink_myoffer_feedback_induce_click = 0x7f0c0038;
    public static final int anythink_myoffer_feedback_not_interesting = 0x7f0c0039;
    public static final int anythink_myoffer_feedback_plagiarism = 0x7f0c003a;
    public static final int anythink_myoffer_feedback_report = 0x7f0c003b;
    public static final int anythink_myoffer_feedback_submit = 0x7f0c003c;
    public static final int anythink_myoffer_feedback_suggestion = 0x7f0c003d;
    public static final int anythink_myoffer_feedback_text = 0x7f0c003e;
    public static final int anythink_myoffer_feedback_video_freeze = 0x7f0c003f;
    public static final int anythink_myoffer_feedback_violation_of_laws = 0x7f0c0040;
    public static final int anythink_myoffer_feedback_vulgar_porn = 0x7f0c0041;
    public static final int anythink_myoffer_panel_permission = 0x7f0c0042;
    public static final int anythink_myoffer_panel_privacy = 0x7f0c0043;
    public static final int anythink_myoffer_panel_version = 0x7f0c0044;
    public static final int anythink_myoffer_reward_exit_confirm_continue = 0x7f0c0045;
    public static final int anythink_myoffer_reward_exit_confirm_give_up = 0x7f0c0046;
    public static final int anythink_myoffer_reward_exit_confirm_msg = 0x7f0c0047;
    public static final int anythink_myoffer_splash_skip_text = 0x7f0c0048;
    /**
     * anythink_plugin_splash_skip_text (0x0049, 73) and anythink_myoffer_splash_skip_text (0x0048,
     * 72) are separate resources with separate IDs. Changing the text of one leaves the other
     * untouched.
     */
    public static final int anythink_plugin_splash_skip_text = 0x7f0c0049;
    public static final int anythink_reward_appdesc = 0x7f0c004a;
    public static final int anythink_reward_apptitle = 0x7f0c004b;
    public static final int anythink_reward_clickable_cta_btntext = 0x7f0c004c;
    public static final int anythink_reward_endcard_ad = 0x7f0c004d;
    public static final int anythink_reward_endcard_vast_notice = 0x7f0c004e;
    public static final int anythink_reward_install = 0x7f0c004f;
    /**
     * Names without a prefix, such as app_name, channel, done, go, next and search, fall between
     * the prefixed runs wherever the sort places them. For example, app_name takes 0x0050 (80),
     * right after the last anythink_ entry at 79.
     */
    public static final int app_name = 0x7f0c0050;
    public static final int channel = 0x7f0c0051;
    /**
     * common_google_play_services_unknown_issue takes 0x0052 (82), after channel at 81, because
     * "co" sorts after "ch".
     */
    public static final int common_google_play_services_unknown_issue = 0x7f0c0052;
    public static final int done = 0x7f0c0053;
    public static final int go = 0x7f0c0054;
    /**
     * The ksad_ run spans 0x0055 to 0x0089, entries 85 to 137, 53 IDs.
     * ksad_ad_default_adDescription_normal comes before ksad_ad_default_author because d sorts
     * before u at the first differing character, so the capital D never affects the order.
     */
    public static final int ksad_ad_default_adDescription_normal = 0x7f0c0055;
    public static final int ksad_ad_default_author = 0x7f0c0056;
    public static final int ksad_ad_default_username = 0x7f0c0057;
    public static final int ksad_ad_default_username_normal = 0x7f0c0058;
    public static final int ksad_ad_function_disable = 0x7f0c0059;
    public static final int ksad_click_to_next_video = 0x7f0c005a;
    public static final int ksad_data_error_toast = 0x7f0c005b;
    public static final int ksad_deep_link_dialog_content = 0x7f0c005c;
    public static final int ksad_default_no_more_tip_or_toast_txt = 0x7f0c005d;
    public static final int ksad_download_kwai_waiting = 0x7f0c005e;
    public static final int ksad_entry_tab_like_format = 0x7f0c005f;
    public static final int ksad_half_page_loading_error_tip = 0x7f0c0060;
    public static final int ksad_half_page_loading_no_comment_tip = 0x7f0c0061;
    public static final int ksad_half_page_loading_no_related_tip = 0x7f0c0062;
    public static final int ksad_install_tips = 0x7f0c0063;
    public static final int ksad_launch_tips = 0x7f0c0064;
    public static final int ksad_look_related_button = 0x7f0c0065;
    public static final int ksad_look_related_title = 0x7f0c0066;
    /**
     * ksad_network_dataFlow_tip (0x0067, 103) precedes ksad_network_error_toast (0x0068, 104). The
     * comparison is settled at d versus e, before the capital F is reached.
     */
    public static final int ksad_network_dataFlow_tip = 0x7f0c0067;
    public static final int ksad_network_error_toast = 0x7f0c0068;
    public static final int ksad_no_title_common_dialog_negativebtn_title = 0x7f0c0069;
    public static final int ksad_no_title_common_dialog_positivebtn_title = 0x7f0c006a;
    /**
     * ksad_page_load_more_tip and ksad_page_load_no_more_tip (0x006b and 0x006c, 107 and 108) sort
     * ahead of every ksad_page_loading_ name. The underscore after "load" comes before the i of
     * "loading".
     */
    public static final int ksad_page_load_more_tip = 0x7f0c006b;
    public static final int ksad_page_load_no_more_tip = 0x7f0c006c;
    public static final int ksad_page_loading_data_error_sub_title = 0x7f0c006d;
    public static final int ksad_page_loading_data_error_title = 0x7f0c006e;
    public static final int ksad_page_loading_data_limit_error_title = 0x7f0c006f;
    public static final int ksad_page_loading_error_retry = 0x7f0c0070;
    public static final int ksad_page_loading_network_error_sub_title = 0x7f0c0071;
    public static final int ksad_page_loading_network_error_title = 0x7f0c0072;
    public static final int ksad_photo_hot_enter_label_text = 0x7f0c0073;
    public static final int ksad_photo_hot_enter_watch_count_format = 0x7f0c0074;
    public static final int ksad_photo_hot_scroll_more_hot_label = 0x7f0c0075;
    public static final int ksad_return_back = 0x7f0c0076;
    public static final int ksad_reward_default_tip = 0x7f0c0077;
    public static final int ksad_reward_success_tip = 0x7f0c0078;
    public static final int ksad_slide_left_tips = 0x7f0c0079;
    public static final int ksad_slide_up_tips = 0x7f0c007a;
    public static final int ksad_text_placeholder = 0x7f0c007b;
    public static final int ksad_trend_is_no_valid = 0x7f0c007c;
    public static final int ksad_trend_list_item_photo_count_format = 0x7f0c007d;
    public static final int ksad_trend_list_panel_title = 0x7f0c007e;
    public static final int ksad_trend_title_info_format = 0x7f0c007f;
    public static final int ksad_tube_author_name_label_text = 0x7f0c0080;
    public static final int ksad_tube_enter_paly_count = 0x7f0c0081;
    public static final int ksad_tube_episode_index = 0x7f0c0082;
    public static final int ksad_tube_hot_list_label_string = 0x7f0c0083;
    public static final int ksad_tube_more_episode = 0x7f0c0084;
    public static final int ksad_tube_update_default = 0x7f0c0085;
    public static final int ksad_tube_update_finished_format_text = 0x7f0c0086;
    public static final int ksad_tube_update_unfinished_format_text = 0x7f0c0087;
    /**
     * ksad_video_no_found (0x0088, 136) and ksad_watch_next_video (0x0089, 137) close the ksad_
     * run. The next ID, 0x008a, starts the mbridge_ entries.
     */
    public static final int ksad_video_no_found = 0x7f0c0088;
    public static final int ksad_watch_next_video = 0x7f0c0089;
    /**
     * The mbridge_ run spans 0x008a to 0x00a7, entries 138 to 167, 30 IDs. It splits into
     * cm_progress, download_notify, reward and splash names in that sorted order.
     */
    public static final int mbridge_cm_progress_status_descri_default = 0x7f0c008a;
    public static final int mbridge_cm_progress_status_descri_ins = 0x7f0c008b;
    public static final int mbridge_cm_progress_status_descri_open = 0x7f0c008c;
    public static final int mbridge_cm_progress_status_descri_pause = 0x7f0c008d;
    /**
     * The seventeen mbridge_download_notify_ names take 0x008e to 0x009e (142 to 158). Within
     * them, download_finish_to_install sorts before download_interrupt because f precedes i.
     */
    public static final int mbridge_download_notify_cancel = 0x7f0c008e;
    public static final int mbridge_download_notify_continue = 0x7f0c008f;
    public static final int mbridge_download_notify_download_failed = 0x7f0c0090;
    public static final int mbridge_download_notify_download_finish_to_install = 0x7f0c0091;
    public static final int mbridge_download_notify_download_interrupt = 0x7f0c0092;
    public static final int mbridge_download_notify_downloading = 0x7f0c0093;
    public static final int mbridge_download_notify_ins = 0x7f0c0094;
    public static final int mbridge_download_notify_ins_progress_des = 0x7f0c0095;
    public static final int mbridge_download_notify_network_error = 0x7f0c0096;
    public static final int mbridge_download_notify_open = 0x7f0c0097;
    public static final int mbridge_download_notify_open_progress_des = 0x7f0c0098;
    public static final int mbridge_download_notify_pause = 0x7f0c0099;
    public static final int mbridge_download_notify_prefix_download = 0x7f0c009a;
    public static final int mbridge_download_notify_prefix_pause = 0x7f0c009b;
    public static final int mbridge_download_notify_start_download = 0x7f0c009c;
    public static final int mbridge_download_notify_update_finish_to_install = 0x7f0c009d;
    public static final int mbridge_download_notify_update_package = 0x7f0c009e;
    /**
     * The mbridge_reward_ names repeat the six suffixes of the anythink_reward_ names at 0x004a to
     * 0x004f. They are still distinct resources with IDs 0x009f to 0x00a4, so reading one ID never
     * yields the other's text.
     */
    public static final int mbridge_reward_appdesc = 0x7f0c009f;
    public static final int mbridge_reward_apptitle = 0x7f0c00a0;
    public static final int mbridge_reward_clickable_cta_btntext = 0x7f0c00a1;
    public static final int mbridge_reward_endcard_ad = 0x7f0c00a2;
    public static final int mbridge_reward_endcard_vast_notice = 0x7f0c00a3;
    public static final int mbridge_reward_install = 0x7f0c00a4;
    /**
     * mbridge_splash_count_time_can_skip comes first, then _not, then _s, at 0x00a5 to 0x00a7. A
     * name sorts before any longer name that extends it, and n precedes s.
     */
    public static final int mbridge_splash_count_time_can_skip = 0x7f0c00a5;
    public static final int mbridge_splash_count_time_can_skip_not = 0x7f0c00a6;
    public static final int mbridge_splash_count_time_can_skip_s = 0x7f0c00a7;
    /**
     * next, on_back_pressed, search, search_menu_title and send take consecutive IDs 0x00a8 to
     * 0x00ac (168 to 172). Here search comes before search_menu_title because it is a prefix of
     * it.
     */
    public static final int next = 0x7f0c00a8;
    public static final int on_back_pressed = 0x7f0c00a9;
    public static final int search = 0x7f0c00aa;
    public static final int search_menu_title = 0x7f0c00ab;
    public static final int send = 0x7f0c00ac;
    /**
     * The sig_ run covers 0x00ad to 0x00b7, entries 173 to 183, 11 IDs. sig_skip_args_1 and
     * sig_skip_args_2 are ordered by their trailing digit.
     */
    public static final int sig_ad = 0x7f0c00ad;
    public static final int sig_back = 0x7f0c00ae;
    public static final int sig_close = 0x7f0c00af;
    public static final int sig_close_ad_cancel = 0x7f0c00b0;
    public static final int sig_close_ad_message = 0x7f0c00b1;
    public static final int sig_close_ad_ok = 0x7f0c00b2;
    public static final int sig_close_ad_title = 0x7f0c00b3;
    public static final int sig_close_args = 0x7f0c00b4;
    public static final int sig_skip_ad_args = 0x7f0c00b5;
    public static final int sig_skip_args_1 = 0x7f0c00b6;
    public static final int sig_skip_args_2 = 0x7f0c00b7;
    /**
     * status_bar_notification_info_overflow at 0x00b8 (184) is the last name before the tt_ run
     * begins at 0x00b9.
     */
    public static final int status_bar_notification_info_overflow = 0x7f0c00b8;
    /**
     * The tt_ run is the largest, 0x00b9 to 0x012a, entries 185 to 298, 114 IDs. tt_00_00 leads it
     * because the digit 0 sorts before every letter.
     */
    public static final int tt_00_00 = 0x7f0c00b9;
    public static final int tt_ad = 0x7f0c00ba;
    public static final int tt_ad_logo_txt = 0x7f0c00bb;
    public static final int tt_app_name = 0x7f0c00bc;
    public static final int tt_app_privacy_dialog_title = 0x7f0c00bd;
    /**
     * The 49 tt_appdownloader_ names form one contiguous run from 0x00be to 0x00ee (190 to 238).
     * They keep their place in the sort because "tt_ap" falls after "tt_ad" and before "tt_au".
     */
    public static final int tt_appdownloader_button_cancel_download = 0x7f0c00be;
    public static final int tt_appdownloader_button_queue_for_wifi = 0x7f0c00bf;
    public static final int tt_appdownloader_button_start_now = 0x7f0c00c0;
    public static final int tt_appdownloader_download_percent = 0x7f0c00c1;
    public static final int tt_appdownloader_download_remaining = 0x7f0c00c2;
    public static final int tt_appdownloader_download_unknown_title = 0x7f0c00c3;
    public static final int tt_appdownloader_duration_hours = 0x7f0c00c4;
    public static final int tt_appdownloader_duration_minutes = 0x7f0c00c5;
    public static final int tt_appdownloader_duration_seconds = 0x7f0c00c6;
    public static final int tt_appdownloader_jump_unknown_source = 0x7f0c00c7;
    public static final int tt_appdownloader_label_cancel = 0x7f0c00c8;
    public static final int tt_appdownloader_label_cancel_directly = 0x7f0c00c9;
    public static final int tt_appdownloader_label_ok = 0x7f0c00ca;
    public static final int tt_appdownloader_label_reserve_wifi = 0x7f0c00cb;
    public static final int tt_appdownloader_notification_download = 0x7f0c00cc;
    public static final int tt_appdownloader_notification_download_complete_open = 0x7f0c00cd;
    public static final int tt_appdownloader_notification_download_complete_with_install = 0x7f0c00ce;
    public static final int tt_appdownloader_notification_download_complete_without_install = 0x7f0c00cf;
    public static final int tt_appdownloader_notification_download_continue = 0x7f0c00d0;
    public static final int tt_appdownloader_notification_download_delete = 0x7f0c00d1;
    public static final int tt_appdownloader_notification_download_failed = 0x7f0c00d2;
    public static final int tt_appdownloader_notification_download_install = 0x7f0c00d3;
    public static final int tt_appdownloader_notification_download_open = 0x7f0c00d4;
    public static final int tt_appdownloader_notification_download_pause = 0x7f0c00d5;
    public static final int tt_appdownloader_notification_download_restart = 0x7f0c00d6;
    public static final int tt_appdownloader_notification_download_resume = 0x7f0c00d7;
    public static final int tt_appdownloader_notification_download_space_failed = 0x7f0c00d8;
    public static final int tt_appdownloader_notification_download_waiting_net = 0x7f0c00d9;
    public static final int tt_appdownloader_notification_download_waiting_wifi = 0x7f0c00da;
    public static final int tt_appdownloader_notification_downloading = 0x7f0c00db;
    public static final int tt_appdownloader_notification_install_finished_open = 0x7f0c00dc;
    public static final int tt_appdownloader_notification_insufficient_space_error = 0x7f0c00dd;
    public static final int tt_appdownloader_notification_need_wifi_for_size = 0x7f0c00de;
    public static final int tt_appdownloader_notification_no_internet_error = 0x7f0c00df;
    public static final int tt_appdownloader_notification_no_wifi_and_in_net = 0x7f0c00e0;
    public static final int tt_appdownloader_notification_paused_in_background = 0x7f0c00e1;
    public static final int tt_appdownloader_notification_pausing = 0x7f0c00e2;
    public static final int tt_appdownloader_notification_prepare = 0x7f0c00e3;
    public static final int tt_appdownloader_notification_request_btn_no = 0x7f0c00e4;
    public static final int tt_appdownloader_notification_request_btn_yes = 0x7f0c00e5;
    public static final int tt_appdownloader_notification_request_message = 0x7f0c00e6;
    public static final int tt_appdownloader_notification_request_title = 0x7f0c00e7;
    public static final int tt_appdownloader_notification_waiting_download_complete_handler = 0x7f0c00e8;
    public static final int tt_appdownloader_resume_in_wifi = 0x7f0c00e9;
    public static final int tt_appdownloader_tip = 0x7f0c00ea;
    public static final int tt_appdownloader_wifi_recommended_body = 0x7f0c00eb;
    public static final int tt_appdownloader_wifi_recommended_title = 0x7f0c00ec;
    public static final int tt_appdownloader_wifi_required_body = 0x7f0c00ed;
    public static final int tt_appdownloader_wifi_required_title = 0x7f0c00ee;
    /**
     * tt_auto_play_cancel_text at 0x00ef (239) follows the appdownloader run, because "tt_au"
     * sorts after "tt_ap".
     */
    public static final int tt_auto_play_cancel_text = 0x7f0c00ef;
    public static final int tt_cancel = 0x7f0c00f0;
    public static final int tt_click_replay = 0x7f0c00f1;
    public static final int tt_comment_num = 0x7f0c00f2;
    public static final int tt_comment_num_backup = 0x7f0c00f3;
    public static final int tt_comment_score = 0x7f0c00f4;
    public static final int tt_common_download_app_detail = 0x7f0c00f5;
    public static final int tt_common_download_app_privacy = 0x7f0c00f6;
    public static final int tt_common_download_cancel = 0x7f0c00f7;
    public static final int tt_confirm_download = 0x7f0c00f8;
    public static final int tt_confirm_download_have_app_name = 0x7f0c00f9;
    public static final int tt_dislike_comment_hint = 0x7f0c00fa;
    public static final int tt_dislike_feedback_repeat = 0x7f0c00fb;
    public static final int tt_dislike_feedback_success = 0x7f0c00fc;
    public static final int tt_dislike_header_tv_back = 0x7f0c00fd;
    public static final int tt_dislike_header_tv_title = 0x7f0c00fe;
    public static final int tt_dislike_other_suggest = 0x7f0c00ff;
    /**
     * At tt_dislike_other_suggest_out the entry index rolls from 0x00ff (255) to 0x0100 (256). The
     * change stays inside the low 16 bits, so the 0x7f package byte and 0x0c type byte are
     * unaffected. This holds for up to 65,536 string entries.
     */
    public static final int tt_dislike_other_suggest_out = 0x7f0c0100;
    public static final int tt_dislike_submit = 0x7f0c0101;
    public static final int tt_download = 0x7f0c0102;
    public static final int tt_download_finish = 0x7f0c0103;
    public static final int tt_feedback = 0x7f0c0104;
    public static final int tt_full_screen_skip_tx = 0x7f0c0105;
    public static final int tt_image_download_apk = 0x7f0c0106;
    public static final int tt_install = 0x7f0c0107;
    public static final int tt_label_cancel = 0x7f0c0108;
    public static final int tt_label_ok = 0x7f0c0109;
    public static final int tt_no_network = 0x7f0c010a;
    public static final int tt_open_app_detail_developer = 0x7f0c010b;
    public static final int tt_open_app_detail_privacy = 0x7f0c010c;
    public static final int tt_open_app_detail_privacy_list = 0x7f0c010d;
    public static final int tt_open_app_name = 0x7f0c010e;
    public static final int tt_open_app_version = 0x7f0c010f;
    public static final int tt_open_landing_page_app_name = 0x7f0c0110;
    public static final int tt_permission_denied = 0x7f0c0111;
    public static final int tt_playable_btn_play = 0x7f0c0112;
    public static final int tt_quit = 0x7f0c0113;
    /**
     * The three tt_request_permission_descript_ names, 0x0114 to 0x0116 (276 to 278), are ordered
     * external_storage, location, read_phone_state by their first letters e, l and r.
     */
    public static final int tt_request_permission_descript_external_storage = 0x7f0c0114;
    public static final int tt_request_permission_descript_location = 0x7f0c0115;
    public static final int tt_request_permission_descript_read_phone_state = 0x7f0c0116;
    public static final int tt_reward_feedback = 0x7f0c0117;
    public static final int tt_reward_screen_skip_tx = 0x7f0c0118;
    public static final int tt_splash_backup_ad_btn = 0x7f0c0119;
    public static final int tt_splash_backup_ad_title = 0x7f0c011a;
    public static final int tt_splash_click_bar_text = 0x7f0c011b;
    public static final int tt_splash_skip_tv_text = 0x7f0c011c;
    public static final int tt_tip = 0x7f0c011d;
    public static final int tt_unlike = 0x7f0c011e;
    /**
     * tt_video_bytesize, tt_video_bytesize_M and tt_video_bytesize_MB (0x011f to 0x0121, 287 to
     * 289) are three separate IDs. Each name that is a prefix of the next sorts first, so the
     * uppercase suffixes only lengthen the name.
     */
    public static final int tt_video_bytesize = 0x7f0c011f;
    public static final int tt_video_bytesize_M = 0x7f0c0120;
    public static final int tt_video_bytesize_MB = 0x7f0c0121;
    public static final int tt_video_continue_play = 0x7f0c0122;
    public static final int tt_video_dial_phone = 0x7f0c0123;
    public static final int tt_video_dial_replay = 0x7f0c0124;
    public static final int tt_video_download_apk = 0x7f0c0125;
    public static final int tt_video_mobile_go_detail = 0x7f0c0126;
    public static final int tt_video_retry_des_txt = 0x7f0c0127;
    public static final int tt_video_without_wifi_tips = 0x7f0c0128;
    public static final int tt_web_title_default = 0x7f0c0129;
    /**
     * tt_will_play is the last entry, at 0x012a = 298, so the class defines 299 string IDs
     * numbered 0 through 298. A new string sorting after it would take 0x7f0c012b.
     */
    public static final int tt_will_play = 0x7f0c012a;
}
