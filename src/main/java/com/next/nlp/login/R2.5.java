package com.next.nlp.login;

/**
 * Every member here is a static final int set from a literal, so it is a compile-time constant.
 * javac copies the number into each class that reads it, and the lookup does not happen at run
 * time. After a value changes here, every class that reads it must be recompiled, or it keeps the
 * old number. Each value can also serve as a switch case label. Two labels in one switch that come
 * out equal are a compile error, so values must stay unique wherever their groups are mixed in one
 * switch.
 */
public final class R2 {

    /**
     * Values in Id run one apart with no gaps, from 0xecc on the first name to 0xf10 on the last.
     * 0xf10 minus 0xecc is 68, so there are 69 names. They are in case-sensitive ASCII order of
     * name, so an uppercase letter sorts before the underscore and the underscore before
     * lowercase. For that reason videoSize comes before video_decoder_gl_surface_view, and both
     * come before videorecorder_host_fragment.
     */
    public static final class Id {
        /**
         * This is the base of the Id run. A name's value is 0xecc plus its position counted from
         * zero. For example, tv_title is at position 24, and 0xecc + 24 = 0xee4.
         */
        public static final int tv_address_merge = 0xecc;
        public static final int tv_assets_downloaded_percentage = 0xecd;
        public static final int tv_assets_status = 0xece;
        public static final int tv_avatar = 0xecf;
        public static final int tv_board = 0xed0;
        public static final int tv_class = 0xed1;
        public static final int tv_class_group = 0xed2;
        public static final int tv_country_code = 0xed3;
        public static final int tv_district = 0xed4;
        public static final int tv_free_trial_msg = 0xed5;
        public static final int tv_header = 0xed6;
        public static final int tv_lecture_type = 0xed7;
        public static final int tv_more = 0xed8;
        public static final int tv_no_result_found = 0xed9;
        public static final int tv_or = 0xeda;
        public static final int tv_proceed = 0xedb;
        public static final int tv_school = 0xedc;
        public static final int tv_school_name = 0xedd;
        public static final int tv_sign_up = 0xede;
        public static final int tv_state = 0xedf;
        public static final int tv_student = 0xee0;
        public static final int tv_subject = 0xee1;
        public static final int tv_teacher = 0xee2;
        public static final int tv_terms_and_condition = 0xee3;
        /**
         * This is the worked check for the Id rule: 0xecc is 3788, and 3788 + 24 = 3812, which is
         * 0xee4.
         */
        public static final int tv_title = 0xee4;
        public static final int unchecked = 0xee5;
        public static final int uniform = 0xee6;
        public static final int unlabeled = 0xee7;
        public static final int up = 0xee8;
        public static final int uploadBtn = 0xee9;
        public static final int upload_status = 0xeea;
        public static final int username_input = 0xeeb;
        public static final int username_input_layout = 0xeec;
        public static final int username_layout = 0xeed;
        public static final int username_txt = 0xeee;
        public static final int verify_button = 0xeef;
        public static final int verify_lable_text = 0xef0;
        /**
         * This is where the ASCII ordering shows. The uppercase letters D, L, P and S sort below
         * the underscore, so the camelCase video names come before the video_ names.
         */
        public static final int videoDetailLayout = 0xef1;
        public static final int videoLength = 0xef2;
        public static final int videoPlaybackFragment = 0xef3;
        public static final int videoSize = 0xef4;
        public static final int video_decoder_gl_surface_view = 0xef5;
        public static final int video_mode = 0xef6;
        public static final int video_progress_bar = 0xef7;
        public static final int video_recording_controls = 0xef8;
        public static final int videorecorder_host_fragment = 0xef9;
        public static final int view_bg = 0xefa;
        public static final int view_finder = 0xefb;
        public static final int view_offset_helper = 0xefc;
        public static final int view_pager = 0xefd;
        public static final int view_tag = 0xefe;
        public static final int view_tree_lifecycle_owner = 0xeff;
        /**
         * The run only carries from 0xeff to 0xf00 here and still goes up by exactly one. No value
         * is skipped at the boundary.
         */
        public static final int view_tree_on_back_pressed_dispatcher_owner = 0xf00;
        public static final int view_tree_saved_state_registry_owner = 0xf01;
        public static final int view_tree_view_model_store_owner = 0xf02;
        public static final int visible = 0xf03;
        public static final int visible_removing_fragment_view_tag = 0xf04;
        public static final int waiting_for_otp_txt = 0xf05;
        public static final int weak_strong_txt = 0xf06;
        public static final int webview = 0xf07;
        public static final int week_heading_view = 0xf08;
        public static final int when_playing = 0xf09;
        public static final int wide = 0xf0a;
        public static final int withinBounds = 0xf0b;
        public static final int wrap = 0xf0c;
        public static final int wrap_content = 0xf0d;
        public static final int wrapped_composition_tag = 0xf0e;
        public static final int zero_corner_chip = 0xf0f;
        /**
         * This is the top of the Id run. A new name added after it would take 0xf11. A name
         * inserted in the middle in sorted order moves every later value up by one. Any number
         * stored outside this class, or compiled into another class, would then match a different
         * name.
         */
        public static final int zoom = 0xf10;
    }

    /**
     * The class name is lowercase, unlike Id, and references must spell it exactly as R2.drawable.
     * Its values run one apart from 0x8a2 to 0xa02. 0xa02 minus 0x8a2 is 0x160, which is 352, so
     * there are 353 names, in the same case-sensitive ASCII order as Id. The whole range ends
     * below 0xecc, so no drawable value equals any Id value. Both groups can meet in one switch
     * without a duplicate label.
     */
    public static final class drawable {
        /**
         * This is the base of the drawable run. A name's value is 0x8a2 plus its position counted
         * from zero. For example, ic_default is at position 352: 0x8a2 is 2210, and 2210 + 352 =
         * 2562, which is 0xa02.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 0x8a2;
        public static final int abc_action_bar_item_background_material = 0x8a3;
        public static final int abc_btn_borderless_material = 0x8a4;
        public static final int abc_btn_check_material = 0x8a5;
        public static final int abc_btn_check_material_anim = 0x8a6;
        public static final int abc_btn_check_to_on_mtrl_000 = 0x8a7;
        public static final int abc_btn_check_to_on_mtrl_015 = 0x8a8;
        public static final int abc_btn_colored_material = 0x8a9;
        public static final int abc_btn_default_mtrl_shape = 0x8aa;
        public static final int abc_btn_radio_material = 0x8ab;
        public static final int abc_btn_radio_material_anim = 0x8ac;
        public static final int abc_btn_radio_to_on_mtrl_000 = 0x8ad;
        public static final int abc_btn_radio_to_on_mtrl_015 = 0x8ae;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 0x8af;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 0x8b0;
        public static final int abc_cab_background_internal_bg = 0x8b1;
        public static final int abc_cab_background_top_material = 0x8b2;
        public static final int abc_cab_background_top_mtrl_alpha = 0x8b3;
        public static final int abc_control_background_material = 0x8b4;
        public static final int abc_dialog_material_background = 0x8b5;
        public static final int abc_edit_text_material = 0x8b6;
        public static final int abc_ic_ab_back_material = 0x8b7;
        public static final int abc_ic_arrow_drop_right_black_24dp = 0x8b8;
        public static final int abc_ic_clear_material = 0x8b9;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 0x8ba;
        public static final int abc_ic_go_search_api_material = 0x8bb;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x8bc;
        public static final int abc_ic_menu_cut_mtrl_alpha = 0x8bd;
        public static final int abc_ic_menu_overflow_material = 0x8be;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x8bf;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 0x8c0;
        public static final int abc_ic_menu_share_mtrl_alpha = 0x8c1;
        public static final int abc_ic_search_api_material = 0x8c2;
        public static final int abc_ic_star_black_16dp = 0x8c3;
        public static final int abc_ic_star_black_36dp = 0x8c4;
        public static final int abc_ic_star_black_48dp = 0x8c5;
        public static final int abc_ic_star_half_black_16dp = 0x8c6;
        public static final int abc_ic_star_half_black_36dp = 0x8c7;
        public static final int abc_ic_star_half_black_48dp = 0x8c8;
        public static final int abc_ic_voice_search_api_material = 0x8c9;
        public static final int abc_item_background_holo_dark = 0x8ca;
        public static final int abc_item_background_holo_light = 0x8cb;
        public static final int abc_list_divider_material = 0x8cc;
        public static final int abc_list_divider_mtrl_alpha = 0x8cd;
        public static final int abc_list_focused_holo = 0x8ce;
        public static final int abc_list_longpressed_holo = 0x8cf;
        public static final int abc_list_pressed_holo_dark = 0x8d0;
        public static final int abc_list_pressed_holo_light = 0x8d1;
        public static final int abc_list_selector_background_transition_holo_dark = 0x8d2;
        public static final int abc_list_selector_background_transition_holo_light = 0x8d3;
        public static final int abc_list_selector_disabled_holo_dark = 0x8d4;
        public static final int abc_list_selector_disabled_holo_light = 0x8d5;
        public static final int abc_list_selector_holo_dark = 0x8d6;
        public static final int abc_list_selector_holo_light = 0x8d7;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 0x8d8;
        public static final int abc_popup_background_mtrl_mult = 0x8d9;
        public static final int abc_ratingbar_indicator_material = 0x8da;
        public static final int abc_ratingbar_material = 0x8db;
        public static final int abc_ratingbar_small_material = 0x8dc;
        public static final int abc_scrubber_control_off_mtrl_alpha = 0x8dd;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x8de;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x8df;
        public static final int abc_scrubber_primary_mtrl_alpha = 0x8e0;
        public static final int abc_scrubber_track_mtrl_alpha = 0x8e1;
        public static final int abc_seekbar_thumb_material = 0x8e2;
        public static final int abc_seekbar_tick_mark_material = 0x8e3;
        public static final int abc_seekbar_track_material = 0x8e4;
        public static final int abc_spinner_mtrl_am_alpha = 0x8e5;
        public static final int abc_spinner_textfield_background_material = 0x8e6;
        public static final int abc_star_black_48dp = 0x8e7;
        public static final int abc_star_half_black_48dp = 0x8e8;
        public static final int abc_switch_thumb_material = 0x8e9;
        public static final int abc_switch_track_mtrl_alpha = 0x8ea;
        public static final int abc_tab_indicator_material = 0x8eb;
        public static final int abc_tab_indicator_mtrl_alpha = 0x8ec;
        public static final int abc_text_cursor_material = 0x8ed;
        public static final int abc_text_select_handle_left_mtrl = 0x8ee;
        public static final int abc_text_select_handle_left_mtrl_dark = 0x8ef;
        public static final int abc_text_select_handle_left_mtrl_light = 0x8f0;
        public static final int abc_text_select_handle_middle_mtrl = 0x8f1;
        public static final int abc_text_select_handle_middle_mtrl_dark = 0x8f2;
        public static final int abc_text_select_handle_middle_mtrl_light = 0x8f3;
        public static final int abc_text_select_handle_right_mtrl = 0x8f4;
        public static final int abc_text_select_handle_right_mtrl_dark = 0x8f5;
        public static final int abc_text_select_handle_right_mtrl_light = 0x8f6;
        public static final int abc_textfield_activated_mtrl_alpha = 0x8f7;
        public static final int abc_textfield_default_mtrl_alpha = 0x8f8;
        public static final int abc_textfield_search_activated_mtrl_alpha = 0x8f9;
        public static final int abc_textfield_search_default_mtrl_alpha = 0x8fa;
        public static final int abc_textfield_search_material = 0x8fb;
        public static final int abc_vector_test = 0x8fc;
        public static final int action_bar_parent_grey = 0x8fd;
        public static final int action_bar_staff_yellow = 0x8fe;
        public static final int action_bar_student_green = 0x8ff;
        public static final int active_lecture_background_teacher = 0x900;
        public static final int activity_history_item_type_background_skeleton = 0x901;
        public static final int assignment_type_bg = 0x902;
        public static final int attendance_sheet_background = 0x903;
        public static final int audio_holder = 0x904;
        public static final int audiovisual_holder = 0x905;
        public static final int avd_hide_password = 0x906;
        public static final int avd_show_password = 0x907;
        public static final int back_req = 0x908;
        public static final int background_new = 0x909;
        public static final int black_circular_background = 0x90a;
        public static final int black_rectangular_background = 0x90b;
        public static final int black_rectangular_highlight_bg = 0x90c;
        public static final int bottom_sheet_rounded_corner = 0x90d;
        /**
         * The ordering within a shared prefix is by plain character code.
         * btn_checkbox_checked_mtrl comes before btn_checkbox_checked_to_unchecked_mtrl_animation
         * because the letter m sorts before t. Any new name has to be placed by the same
         * comparison to keep the run in order.
         */
        public static final int btn_checkbox_checked_mtrl = 0x90e;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x90f;
        public static final int btn_checkbox_unchecked_mtrl = 0x910;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x911;
        public static final int btn_clear = 0x912;
        public static final int btn_radio_off_mtrl = 0x913;
        public static final int btn_radio_off_to_on_mtrl_animation = 0x914;
        public static final int btn_radio_on_mtrl = 0x915;
        public static final int btn_radio_on_to_off_mtrl_animation = 0x916;
        public static final int calendar_circle = 0x917;
        public static final int capture_activity_button_enabled = 0x918;
        public static final int capture_activity_item_background = 0x919;
        public static final int capture_activity_item_rounded_20_background = 0x91a;
        public static final int capture_preview_small_background = 0x91b;
        public static final int change_password_background_image = 0x91c;
        public static final int chat_bubble = 0x91d;
        public static final int chat_support_background = 0x91e;
        public static final int circle_active_lecture = 0x91f;
        public static final int circle_red = 0x920;
        public static final int circle_scheduled_lecture = 0x921;
        public static final int circle_subject_background = 0x922;
        public static final int circle_user_activation_step_indicator = 0x923;
        public static final int circle_user_profile_border = 0x924;
        public static final int circular_green = 0x925;
        public static final int circular_grey = 0x926;
        public static final int circular_red = 0x927;
        public static final int circular_white = 0x928;
        public static final int classroom_activity_holder = 0x929;
        public static final int close = 0x92a;
        public static final int close_black = 0x92b;
        public static final int collapse = 0x92c;
        public static final int comment_here_background = 0x92d;
        public static final int common_full_open_on_phone = 0x92e;
        public static final int common_google_signin_btn_icon_dark = 0x92f;
        public static final int common_google_signin_btn_icon_dark_focused = 0x930;
        public static final int common_google_signin_btn_icon_dark_normal = 0x931;
        public static final int common_google_signin_btn_icon_dark_normal_background = 0x932;
        public static final int common_google_signin_btn_icon_disabled = 0x933;
        public static final int common_google_signin_btn_icon_light = 0x934;
        public static final int common_google_signin_btn_icon_light_focused = 0x935;
        public static final int common_google_signin_btn_icon_light_normal = 0x936;
        public static final int common_google_signin_btn_icon_light_normal_background = 0x937;
        public static final int common_google_signin_btn_text_dark = 0x938;
        public static final int common_google_signin_btn_text_dark_focused = 0x939;
        public static final int common_google_signin_btn_text_dark_normal = 0x93a;
        public static final int common_google_signin_btn_text_dark_normal_background = 0x93b;
        public static final int common_google_signin_btn_text_disabled = 0x93c;
        public static final int common_google_signin_btn_text_light = 0x93d;
        public static final int common_google_signin_btn_text_light_focused = 0x93e;
        public static final int common_google_signin_btn_text_light_normal = 0x93f;
        public static final int common_google_signin_btn_text_light_normal_background = 0x940;
        public static final int content_background = 0x941;
        public static final int cu_course_icon_background = 0x942;
        public static final int cu_course_icon_border = 0x943;
        public static final int cu_ic_access_time = 0x944;
        public static final int cu_ic_comment = 0x945;
        public static final int cu_ic_delete = 0x946;
        public static final int cu_ic_downward_arrow = 0x947;
        public static final int cu_ic_group = 0x948;
        public static final int cu_ic_live_lecture_video = 0x949;
        public static final int cu_ic_no_chapters = 0x94a;
        public static final int cu_ic_no_network = 0x94b;
        public static final int cu_ic_pdf_tm = 0x94c;
        public static final int cu_ic_sft_cal_acadmy = 0x94d;
        public static final int cu_ic_sft_cal_cultural = 0x94e;
        public static final int cu_ic_sft_cal_exam = 0x94f;
        public static final int cu_ic_sft_cal_exam_sch = 0x950;
        public static final int cu_ic_sft_cal_holiday = 0x951;
        public static final int cu_ic_sft_cal_homework = 0x952;
        public static final int cu_ic_sft_cal_misc = 0x953;
        public static final int cu_ic_sft_cal_projects = 0x954;
        public static final int cu_ic_sft_cal_sports = 0x955;
        public static final int cu_ic_sft_cal_timetable = 0x956;
        public static final int cu_ic_sft_cal_todo = 0x957;
        public static final int cu_ic_sft_google_meet = 0x958;
        public static final int cu_ic_sft_ms_teams = 0x959;
        public static final int cu_ic_sft_next_academy = 0x95a;
        public static final int cu_ic_sft_nlp_live_lecture = 0x95b;
        public static final int cu_ic_sft_no_schedule = 0x95c;
        public static final int cu_ic_sft_solid_round_green = 0x95d;
        public static final int cu_ic_sft_today = 0x95e;
        public static final int cu_ic_sft_view_action_right = 0x95f;
        public static final int cu_ic_sft_zoom_meet = 0x960;
        public static final int cu_ic_show_more = 0x961;
        public static final int cu_ic_something_wrong = 0x962;
        public static final int cu_ic_view_eye = 0x963;
        public static final int cu_ll_banner_bg_green = 0x964;
        public static final int cu_rounded_corner_dark_green = 0x965;
        public static final int cu_rounded_rect_floral = 0x966;
        public static final int cu_selected_dot = 0x967;
        public static final int cu_tab_selector = 0x968;
        public static final int cu_transparent_black_background = 0x969;
        public static final int cu_unselected_dot = 0x96a;
        public static final int date_background = 0x96b;
        public static final int date_circle_background = 0x96c;
        public static final int date_rectangle_background = 0x96d;
        public static final int design_bottom_navigation_item_background = 0x96e;
        public static final int design_fab_background = 0x96f;
        public static final int design_ic_visibility = 0x970;
        public static final int design_ic_visibility_off = 0x971;
        public static final int design_password_eye = 0x972;
        public static final int design_snackbar_background = 0x973;
        public static final int dialog_rounded_corner = 0x974;
        public static final int disabled_button_background = 0x975;
        public static final int disabled_rectangular_border_button_background = 0x976;
        public static final int documents_holder = 0x977;
        public static final int dot_circle_white = 0x978;
        public static final int ebook_holder = 0x979;
        public static final int enabled_button_background = 0x97a;
        public static final int enabled_rectangular_border_button_background = 0x97b;
        public static final int exo_controls_fastforward = 0x97c;
        public static final int exo_controls_fullscreen_enter = 0x97d;
        public static final int exo_controls_fullscreen_exit = 0x97e;
        public static final int exo_controls_next = 0x97f;
        public static final int exo_controls_pause = 0x980;
        public static final int exo_controls_play = 0x981;
        public static final int exo_controls_previous = 0x982;
        public static final int exo_controls_repeat_all = 0x983;
        public static final int exo_controls_repeat_off = 0x984;
        public static final int exo_controls_repeat_one = 0x985;
        public static final int exo_controls_rewind = 0x986;
        public static final int exo_controls_shuffle_off = 0x987;
        public static final int exo_controls_shuffle_on = 0x988;
        public static final int exo_controls_vr = 0x989;
        public static final int exo_edit_mode_logo = 0x98a;
        public static final int exo_ic_audiotrack = 0x98b;
        public static final int exo_ic_check = 0x98c;
        public static final int exo_ic_chevron_left = 0x98d;
        public static final int exo_ic_chevron_right = 0x98e;
        public static final int exo_ic_default_album_image = 0x98f;
        public static final int exo_ic_forward = 0x990;
        public static final int exo_ic_fullscreen_enter = 0x991;
        public static final int exo_ic_fullscreen_exit = 0x992;
        public static final int exo_ic_pause_circle_filled = 0x993;
        public static final int exo_ic_play_circle_filled = 0x994;
        public static final int exo_ic_rewind = 0x995;
        public static final int exo_ic_settings = 0x996;
        public static final int exo_ic_skip_next = 0x997;
        public static final int exo_ic_skip_previous = 0x998;
        public static final int exo_ic_speed = 0x999;
        public static final int exo_ic_subtitle_off = 0x99a;
        public static final int exo_ic_subtitle_on = 0x99b;
        public static final int exo_icon_circular_play = 0x99c;
        public static final int exo_icon_fastforward = 0x99d;
        public static final int exo_icon_fullscreen_enter = 0x99e;
        public static final int exo_icon_fullscreen_exit = 0x99f;
        public static final int exo_icon_next = 0x9a0;
        public static final int exo_icon_pause = 0x9a1;
        public static final int exo_icon_play = 0x9a2;
        public static final int exo_icon_previous = 0x9a3;
        public static final int exo_icon_repeat_all = 0x9a4;
        public static final int exo_icon_repeat_off = 0x9a5;
        public static final int exo_icon_repeat_one = 0x9a6;
        public static final int exo_icon_rewind = 0x9a7;
        public static final int exo_icon_shuffle_off = 0x9a8;
        public static final int exo_icon_shuffle_on = 0x9a9;
        public static final int exo_icon_stop = 0x9aa;
        public static final int exo_icon_vr = 0x9ab;
        public static final int exo_notification_fastforward = 0x9ac;
        public static final int exo_notification_next = 0x9ad;
        public static final int exo_notification_pause = 0x9ae;
        public static final int exo_notification_play = 0x9af;
        public static final int exo_notification_previous = 0x9b0;
        public static final int exo_notification_rewind = 0x9b1;
        public static final int exo_notification_small_icon = 0x9b2;
        public static final int exo_notification_stop = 0x9b3;
        public static final int exo_rounded_rectangle = 0x9b4;
        public static final int exo_styled_controls_audiotrack = 0x9b5;
        public static final int exo_styled_controls_check = 0x9b6;
        public static final int exo_styled_controls_fastforward = 0x9b7;
        public static final int exo_styled_controls_fullscreen_enter = 0x9b8;
        public static final int exo_styled_controls_fullscreen_exit = 0x9b9;
        public static final int exo_styled_controls_next = 0x9ba;
        public static final int exo_styled_controls_overflow_hide = 0x9bb;
        public static final int exo_styled_controls_overflow_show = 0x9bc;
        public static final int exo_styled_controls_pause = 0x9bd;
        public static final int exo_styled_controls_play = 0x9be;
        public static final int exo_styled_controls_previous = 0x9bf;
        public static final int exo_styled_controls_repeat_all = 0x9c0;
        public static final int exo_styled_controls_repeat_off = 0x9c1;
        public static final int exo_styled_controls_repeat_one = 0x9c2;
        public static final int exo_styled_controls_rewind = 0x9c3;
        public static final int exo_styled_controls_settings = 0x9c4;
        public static final int exo_styled_controls_shuffle_off = 0x9c5;
        public static final int exo_styled_controls_shuffle_on = 0x9c6;
        public static final int exo_styled_controls_speed = 0x9c7;
        public static final int exo_styled_controls_subtitle_off = 0x9c8;
        public static final int exo_styled_controls_subtitle_on = 0x9c9;
        public static final int exo_styled_controls_vr = 0x9ca;
        public static final int faq_shape = 0x9cb;
        public static final int file_count_background = 0x9cc;
        public static final int forgot_password_background = 0x9cd;
        public static final int formativeassessments_holder = 0x9ce;
        public static final int gif_icon = 0x9cf;
        /**
         * google_logo_android sorts ahead of googleg_disabled_color_18 because the underscore
         * sorts below the letter g. Plain alphabetical order that ignores punctuation would put
         * them the other way round.
         */
        public static final int google_logo_android = 0x9d0;
        public static final int googleg_disabled_color_18 = 0x9d1;
        public static final int googleg_standard_color_18 = 0x9d2;
        public static final int grey_rectangle = 0x9d3;
        public static final int grey_rounded_circle = 0x9d4;
        public static final int grey_rounded_rect = 0x9d5;
        public static final int ic_action_right_black = 0x9d6;
        public static final int ic_add_account = 0x9d7;
        public static final int ic_add_photo = 0x9d8;
        public static final int ic_arrow_back = 0x9d9;
        public static final int ic_arrow_back_black = 0x9da;
        public static final int ic_arrow_back_white = 0x9db;
        public static final int ic_arrow_down_24dp = 0x9dc;
        public static final int ic_arrow_drop_down = 0x9dd;
        public static final int ic_assessment_resource_type = 0x9de;
        public static final int ic_attachment_upload = 0x9df;
        public static final int ic_audio_mute = 0x9e0;
        public static final int ic_audio_unmute = 0x9e1;
        public static final int ic_back_icon = 0x9e2;
        public static final int ic_baseline_arrow_back_16 = 0x9e3;
        public static final int ic_baseline_flash_auto_24 = 0x9e4;
        public static final int ic_baseline_flash_off_24 = 0x9e5;
        public static final int ic_beyond_the_books_icon = 0x9e6;
        public static final int ic_calendar_green = 0x9e7;
        public static final int ic_call_answer = 0x9e8;
        public static final int ic_call_answer_low = 0x9e9;
        public static final int ic_call_answer_video = 0x9ea;
        public static final int ic_call_answer_video_low = 0x9eb;
        public static final int ic_call_decline = 0x9ec;
        public static final int ic_call_decline_low = 0x9ed;
        public static final int ic_cancel_grey = 0x9ee;
        public static final int ic_capture_photo = 0x9ef;
        public static final int ic_capture_video = 0x9f0;
        public static final int ic_chat = 0x9f1;
        public static final int ic_chat_support = 0x9f2;
        /**
         * ic_check, ic_check_mark and ic_checked follow the same rule. A name that is a prefix of
         * another comes first, and the underscore comes before the letter e.
         */
        public static final int ic_check = 0x9f3;
        public static final int ic_check_mark = 0x9f4;
        public static final int ic_checked = 0x9f5;
        public static final int ic_circle_skeleton_view = 0x9f6;
        public static final int ic_circular_skeleton_view = 0x9f7;
        public static final int ic_classwork = 0x9f8;
        public static final int ic_clock_black_24dp = 0x9f9;
        public static final int ic_close_black_54 = 0x9fa;
        public static final int ic_close_grey = 0x9fb;
        public static final int ic_close_icons = 0x9fc;
        public static final int ic_close_white = 0x9fd;
        public static final int ic_common_avatar_icon = 0x9fe;
        public static final int ic_common_img_avatar_bg = 0x9ff;
        /**
         * The drawable run carries from 0x9ff to 0xa00 here and still goes up by exactly one.
         */
        public static final int ic_common_tv_avatar_bg = 0xa00;
        public static final int ic_de_selected = 0xa01;
        /**
         * This is the top of the drawable run. The next free value above it is 0xa03, which is
         * still far below the 0xecc start of Id. A new drawable placed in sorted order inside the
         * run shifts every later value up by one. Classes already compiled against the old numbers
         * keep them until they are rebuilt.
         */
        public static final int ic_default = 0xa02;
    }
}
