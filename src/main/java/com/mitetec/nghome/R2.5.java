package com.mitetec.nghome;

/**
 * R2 holds only int constants grouped into three nested classes, and no two constants in the file
 * share a value. id_2 uses 2752–2933, integer uses 3509–3544, and layout uses 3545–3771. Each
 * constant is a static final int with a literal initializer, so javac copies the number into every
 * class that reads it. Changing a value here therefore has no effect on callers until they are
 * recompiled.
 */
public final class R2 {

    /**
     * 182 constants numbered 2752 to 2933 without gaps, one per name, with names in ASCII order. A
     * new name has to fit into this run, and the constants after it shift, so a switch or map
     * keyed on these ints must be rebuilt with it.
     */
    public static final class id_2 {

        /**
         * Upper-case names come before all lower-case ones because 'A'–'Z' sort below 'a'–'z' in
         * ASCII. That puts BOTTOM_END at 2752 and TOP_START at 2760, and accelerate follows at
         * 2761.
         */
        public static final int BOTTOM_END = 2752;
        public static final int BOTTOM_START = 2753;
        public static final int NO_DEBUG = 2754;
        public static final int QAFragment = 2755;
        public static final int SHOW_ALL = 2756;
        public static final int SHOW_PATH = 2757;
        public static final int SHOW_PROGRESS = 2758;
        public static final int TOP_END = 2759;
        public static final int TOP_START = 2760;
        public static final int accelerate = 2761;
        public static final int accessibility_action_clickable_span = 2762;
        /**
         * The numbered actions are ordered as strings, not as numbers. _0 is 2763 and _1 is 2764,
         * but _10 through _19 come next (2765–2774), so _2 is 2775. The suffix cannot be turned
         * into a value by adding it to a base.
         */
        public static final int accessibility_custom_action_0 = 2763;
        public static final int accessibility_custom_action_1 = 2764;
        public static final int accessibility_custom_action_10 = 2765;
        public static final int accessibility_custom_action_11 = 2766;
        public static final int accessibility_custom_action_12 = 2767;
        public static final int accessibility_custom_action_13 = 2768;
        public static final int accessibility_custom_action_14 = 2769;
        public static final int accessibility_custom_action_15 = 2770;
        public static final int accessibility_custom_action_16 = 2771;
        public static final int accessibility_custom_action_17 = 2772;
        public static final int accessibility_custom_action_18 = 2773;
        public static final int accessibility_custom_action_19 = 2774;
        /**
         * _2 comes after _19 because '2' sorts after '1', so its value is 2775, not 2765. _3 lands
         * at 2786 after _30 and _31 for the same reason.
         */
        public static final int accessibility_custom_action_2 = 2775;
        public static final int accessibility_custom_action_20 = 2776;
        public static final int accessibility_custom_action_21 = 2777;
        public static final int accessibility_custom_action_22 = 2778;
        public static final int accessibility_custom_action_23 = 2779;
        public static final int accessibility_custom_action_24 = 2780;
        public static final int accessibility_custom_action_25 = 2781;
        public static final int accessibility_custom_action_26 = 2782;
        public static final int accessibility_custom_action_27 = 2783;
        public static final int accessibility_custom_action_28 = 2784;
        public static final int accessibility_custom_action_29 = 2785;
        public static final int accessibility_custom_action_3 = 2786;
        public static final int accessibility_custom_action_30 = 2787;
        public static final int accessibility_custom_action_31 = 2788;
        public static final int accessibility_custom_action_4 = 2789;
        public static final int accessibility_custom_action_5 = 2790;
        public static final int accessibility_custom_action_6 = 2791;
        public static final int accessibility_custom_action_7 = 2792;
        public static final int accessibility_custom_action_8 = 2793;
        public static final int accessibility_custom_action_9 = 2794;
        /**
         * action0 (2795) precedes actionButton (2796), which precedes action_bar (2797), because
         * ASCII orders '0' before 'B' before '_'. An entry with a digit, a capital or an
         * underscore after a shared prefix therefore shifts position.
         */
        public static final int action0 = 2795;
        public static final int actionButton = 2796;
        public static final int action_bar = 2797;
        public static final int action_bar_activity_content = 2798;
        public static final int action_bar_container = 2799;
        public static final int action_bar_root = 2800;
        public static final int action_bar_spinner = 2801;
        public static final int action_bar_subtitle = 2802;
        public static final int action_bar_title = 2803;
        public static final int action_container = 2804;
        public static final int action_context_bar = 2805;
        public static final int action_divider = 2806;
        public static final int action_expert_panel = 2807;
        public static final int action_image = 2808;
        public static final int action_menu_divider = 2809;
        public static final int action_menu_presenter = 2810;
        public static final int action_mode_bar = 2811;
        public static final int action_mode_bar_stub = 2812;
        public static final int action_mode_close_button = 2813;
        public static final int action_newVideoRecorderFragment_to_permissions_fragment = 2814;
        public static final int action_newVideoRecorderFragment_to_videoPlaybackFragment = 2815;
        public static final int action_permissions_fragment_to_newVideoRecorderFragment = 2816;
        public static final int action_resourcesFragment_to_filterFragment2 = 2817;
        public static final int action_resourcesFragment_to_wikiChaptersFragment = 2818;
        public static final int action_resourcesFragment_to_wiki_resource_list_nav_graph = 2819;
        public static final int action_text = 2820;
        public static final int action_videoPlaybackFragment_to_newVideoRecorderFragment = 2821;
        public static final int action_wikiChaptersFragment_to_wiki_resource_list_nav_graph = 2822;
        public static final int action_wikiResoureListFragment_to_wikiPlayerFragment = 2823;
        public static final int actions = 2824;
        public static final int activity_capture_nav_graph = 2825;
        public static final int activity_chooser_view_content = 2826;
        public static final int adapter_image = 2827;
        public static final int adapter_parent = 2828;
        public static final int add = 2829;
        public static final int add_audio_files = 2830;
        public static final int add_from_gallery = 2831;
        public static final int add_more = 2832;
        public static final int additional_message = 2833;
        public static final int adjust_height = 2834;
        public static final int adjust_width = 2835;
        public static final int alertTitle = 2836;
        public static final int alert_msg = 2837;
        public static final int alert_title = 2838;
        public static final int aligned = 2839;
        public static final int always = 2840;
        public static final int androidx_compose_ui_view_composition_context = 2841;
        public static final int animateToEnd = 2842;
        public static final int animateToStart = 2843;
        public static final int apply = 2844;
        public static final int arc = 2845;
        public static final int arrow_canvas_layout = 2846;
        public static final int asConfigured = 2847;
        public static final int async = 2848;
        public static final int audioBtn = 2849;
        public static final int audio_capture_fragment = 2850;
        public static final int audio_capture_to_preview_fragment = 2851;
        public static final int audio_recording_controls = 2852;
        public static final int auto = 2853;
        public static final int autoComplete = 2854;
        public static final int autoCompleteToEnd = 2855;
        public static final int autoCompleteToStart = 2856;
        public static final int back_button = 2857;
        public static final int back_navigation = 2858;
        public static final int banner_body = 2859;
        public static final int banner_content_root = 2860;
        public static final int banner_image = 2861;
        public static final int banner_root = 2862;
        public static final int banner_title = 2863;
        public static final int banner_title_txt = 2864;
        public static final int barrier = 2865;
        public static final int baseline = 2866;
        public static final int blocking = 2867;
        public static final int board = 2868;
        public static final int board_class = 2869;
        public static final int boards_image = 2870;
        public static final int boards_layout = 2871;
        public static final int body_scroll = 2872;
        public static final int bottom = 2873;
        public static final int bottom_controls = 2874;
        public static final int bottom_header_line = 2875;
        public static final int bottom_navigation = 2876;
        public static final int bounce = 2877;
        public static final int browser_actions_header_text = 2878;
        public static final int browser_actions_menu_item_icon = 2879;
        public static final int browser_actions_menu_item_text = 2880;
        public static final int browser_actions_menu_items = 2881;
        public static final int browser_actions_menu_view = 2882;
        public static final int btnPlayPause = 2883;
        public static final int button = 2884;
        public static final int buttonPanel = 2885;
        public static final int calendar = 2886;
        public static final int calendar_recycler_view = 2887;
        public static final int cancel_action = 2888;
        public static final int cancel_button = 2889;
        public static final int capture = 2890;
        public static final int capture_activity_custom_toolbar = 2891;
        public static final int capture_activity_nav_host = 2892;
        public static final int capture_button = 2893;
        public static final int capture_controls = 2894;
        public static final int capture_dual_mode_layout = 2895;
        public static final int capture_preview_fragment = 2896;
        public static final int capture_to_preview_fragment = 2897;
        public static final int captured_file_count = 2898;
        public static final int captured_file_layout = 2899;
        public static final int captured_latest_image = 2900;
        public static final int cardView = 2901;
        public static final int card_content_root = 2902;
        public static final int card_root = 2903;
        public static final int center = 2904;
        public static final int chain = 2905;
        public static final int chapterName = 2906;
        public static final int chapter_list_recyclerView = 2907;
        public static final int chapters_count = 2908;
        public static final int chapters_list_recycler_view = 2909;
        /**
         * The same name also exists in layout with the value 3599. The two are separate constants,
         * so a reference has to name the enclosing class, and swapping id_2 for layout silently
         * selects a different number.
         */
        public static final int chat_bot_web_view = 2910;
        public static final int checkbox = 2911;
        public static final int checked = 2912;
        public static final int childWebview = 2913;
        public static final int chip = 2914;
        public static final int chip1 = 2915;
        public static final int chip2 = 2916;
        public static final int chip3 = 2917;
        public static final int chip_group = 2918;
        public static final int chronometer = 2919;
        public static final int circle = 2920;
        public static final int circle_background = 2921;
        public static final int circle_center = 2922;
        public static final int clarify_doubts_nav_graph = 2923;
        public static final int class_subject_txt = 2924;
        public static final int clear_text = 2925;
        public static final int clockwise = 2926;
        public static final int close = 2927;
        public static final int closeButton = 2928;
        public static final int close_btn = 2929;
        public static final int close_image_preview = 2930;
        public static final int close_marks = 2931;
        public static final int close_preview = 2932;
        /**
         * Final id_2 value. The next used value is 3509 in integer, so any number from 2934 to
         * 3508 belongs to none of the three classes in this file.
         */
        public static final int coachmarks_parent_view = 2933;
    }

    /**
     * 36 constants numbered 3509 to 3544 without gaps, in ASCII name order. The class name is the
     * Java keyword spelled in lower case, which is legal because keywords are case sensitive.
     * Callers have to qualify it, as in R2.integer.
     */
    public static final class integer {

        /**
         * First value in integer. It is 576 above the last id_2 value (2933), so a range check on
         * the int alone tells these two classes apart.
         */
        public static final int abc_config_activityDefaultDur = 3509;
        public static final int abc_config_activityShortDur = 3510;
        public static final int app_bar_elevation_anim_duration = 3511;
        public static final int bottom_sheet_slide_duration = 3512;
        public static final int cancel_button_image_alpha = 3513;
        public static final int config_navAnimTime = 3514;
        public static final int config_tooltipAnimTime = 3515;
        public static final int design_snackbar_text_max_lines = 3516;
        public static final int design_tab_indicator_anim_duration_ms = 3517;
        public static final int exo_media_button_opacity_percentage_disabled = 3518;
        public static final int exo_media_button_opacity_percentage_enabled = 3519;
        public static final int google_play_services_version = 3520;
        public static final int hide_password_duration = 3521;
        public static final int locale_mirror_flip_0 = 3522;
        public static final int material_motion_duration_long_1 = 3523;
        public static final int material_motion_duration_long_2 = 3524;
        public static final int material_motion_duration_medium_1 = 3525;
        public static final int material_motion_duration_medium_2 = 3526;
        public static final int material_motion_duration_short_1 = 3527;
        public static final int material_motion_duration_short_2 = 3528;
        public static final int material_motion_path = 3529;
        public static final int mtrl_badge_max_character_count = 3530;
        public static final int mtrl_btn_anim_delay_ms = 3531;
        public static final int mtrl_btn_anim_duration_ms = 3532;
        public static final int mtrl_calendar_header_orientation = 3533;
        public static final int mtrl_calendar_selection_text_lines = 3534;
        public static final int mtrl_calendar_year_selector_span = 3535;
        public static final int mtrl_card_anim_delay_ms = 3536;
        public static final int mtrl_card_anim_duration_ms = 3537;
        public static final int mtrl_chip_anim_duration = 3538;
        public static final int mtrl_tab_indicator_anim_duration_ms = 3539;
        public static final int preferences_detail_pane_weight = 3540;
        public static final int preferences_header_pane_weight = 3541;
        public static final int roboto_medium = 3542;
        public static final int show_password_duration = 3543;
        /**
         * Final integer value. layout starts at exactly 3545, the next number, so lengthening this
         * class would collide with layout unless that range moves up too.
         */
        public static final int status_bar_notification_info_maxnum = 3544;
    }

    /**
     * 227 constants numbered 3545 to 3771 without gaps, in ASCII name order, starting right after
     * integer ends. The three ranges together are checked only by their own numbers here, so every
     * edit must keep them disjoint.
     */
    public static final class layout {

        public static final int abc_action_bar_title_item = 3545;
        public static final int abc_action_bar_up_container = 3546;
        public static final int abc_action_menu_item_layout = 3547;
        public static final int abc_action_menu_layout = 3548;
        public static final int abc_action_mode_bar = 3549;
        public static final int abc_action_mode_close_item_material = 3550;
        public static final int abc_activity_chooser_view = 3551;
        public static final int abc_activity_chooser_view_list_item = 3552;
        public static final int abc_alert_dialog_button_bar_material = 3553;
        public static final int abc_alert_dialog_material = 3554;
        public static final int abc_alert_dialog_title_material = 3555;
        public static final int abc_cascading_menu_item_layout = 3556;
        public static final int abc_dialog_title_material = 3557;
        public static final int abc_expanded_menu_layout = 3558;
        public static final int abc_list_menu_item_checkbox = 3559;
        public static final int abc_list_menu_item_icon = 3560;
        public static final int abc_list_menu_item_layout = 3561;
        public static final int abc_list_menu_item_radio = 3562;
        public static final int abc_popup_menu_header_item_layout = 3563;
        public static final int abc_popup_menu_item_layout = 3564;
        public static final int abc_screen_content_include = 3565;
        public static final int abc_screen_simple = 3566;
        public static final int abc_screen_simple_overlay_action_mode = 3567;
        public static final int abc_screen_toolbar = 3568;
        public static final int abc_search_dropdown_item_icons_2line = 3569;
        public static final int abc_search_view = 3570;
        public static final int abc_select_dialog_material = 3571;
        public static final int abc_tooltip = 3572;
        public static final int activity_camera = 3573;
        public static final int activity_capture_activity = 3574;
        public static final int activity_gallery_item_slider = 3575;
        public static final int activity_gurukul_home = 3576;
        public static final int activity_ng_web_view = 3577;
        public static final int activity_qa = 3578;
        public static final int activity_webview = 3579;
        public static final int adapter_board_class = 3580;
        public static final int adapter_captrued_item = 3581;
        public static final int adapter_chapter_item = 3582;
        public static final int adapter_date_selection_calendar = 3583;
        public static final int adapter_live_lecture_banner = 3584;
        public static final int adapter_scheduled_events_skeleton_view = 3585;
        public static final int adapter_subject_wise_chapters = 3586;
        public static final int alert_popup = 3587;
        public static final int alert_promotions = 3588;
        public static final int auto_login_fragment = 3589;
        public static final int banner = 3590;
        public static final int browser_actions_context_menu_page = 3591;
        public static final int browser_actions_context_menu_row = 3592;
        public static final int calendar_view = 3593;
        public static final int capture_activity_toolbar = 3594;
        public static final int card = 3595;
        public static final int card_landscape_inner = 3596;
        public static final int card_portrait_inner = 3597;
        public static final int chapter_list = 3598;
        /**
         * This name also appears in id_2, where its value is 2910. The two constants are unrelated
         * ints, and nothing in this file connects them.
         */
        public static final int chat_bot_web_view = 3599;
        public static final int coachmarks = 3600;
        public static final int coachmarks_bottom_menu = 3601;
        public static final int coachmarks_chat = 3602;
        public static final int coachmarks_livelecture = 3603;
        public static final int coachmarks_profile = 3604;
        public static final int confirmation_alert_popup = 3605;
        public static final int cu_dialog_live_classes_new = 3606;
        public static final int cu_live_lecture_banner_viewpager = 3607;
        public static final int custom_dialog = 3608;
        public static final int custom_dialog_layout = 3609;
        public static final int custom_toast_layout = 3610;
        public static final int date_pop_up = 3611;
        public static final int day_layout = 3612;
        public static final int design_bottom_navigation_item = 3613;
        public static final int design_bottom_sheet_dialog = 3614;
        public static final int design_layout_snackbar = 3615;
        public static final int design_layout_snackbar_include = 3616;
        public static final int design_layout_tab_icon = 3617;
        public static final int design_layout_tab_text = 3618;
        public static final int design_menu_item_action_area = 3619;
        public static final int design_navigation_item = 3620;
        public static final int design_navigation_item_header = 3621;
        public static final int design_navigation_item_separator = 3622;
        public static final int design_navigation_item_subheader = 3623;
        public static final int design_navigation_menu = 3624;
        public static final int design_navigation_menu_item = 3625;
        public static final int design_text_input_end_icon = 3626;
        public static final int design_text_input_start_icon = 3627;
        public static final int dialog_child_webview = 3628;
        public static final int exo_list_divider = 3629;
        public static final int exo_player_control_view = 3630;
        public static final int exo_player_view = 3631;
        public static final int exo_styled_player_control_ffwd_button = 3632;
        public static final int exo_styled_player_control_rewind_button = 3633;
        public static final int exo_styled_player_control_view = 3634;
        public static final int exo_styled_player_view = 3635;
        public static final int exo_styled_settings_list = 3636;
        public static final int exo_styled_settings_list_item = 3637;
        public static final int exo_styled_sub_settings_list_item = 3638;
        public static final int exo_track_selection_dialog = 3639;
        public static final int expand_button = 3640;
        public static final int fragment_activity_preview = 3641;
        public static final int fragment_audio_capture = 3642;
        public static final int fragment_common_nav_host = 3643;
        public static final int fragment_concepts = 3644;
        public static final int fragment_date_selection_view = 3645;
        public static final int fragment_faq = 3646;
        public static final int fragment_filter_boards = 3647;
        public static final int fragment_image_video_capture = 3648;
        public static final int fragment_resources = 3649;
        public static final int fragment_video_playback = 3650;
        public static final int fragment_video_recorder = 3651;
        public static final int fragment_wiki_player = 3652;
        public static final int fragment_wiki_resoure_list = 3653;
        public static final int image = 3654;
        public static final int image_frame = 3655;
        public static final int image_loader = 3656;
        public static final int item_gallery_item_slider = 3657;
        public static final int item_media_grouping = 3658;
        public static final int layout_common_avatar_widget = 3659;
        public static final int layout_err_network = 3660;
        public static final int layout_media_grouping = 3661;
        public static final int layout_simple_widget = 3662;
        public static final int list_item = 3663;
        public static final int lyt_assets_download_status = 3664;
        public static final int material_chip_input_combo = 3665;
        public static final int material_clock_display = 3666;
        public static final int material_clock_display_divider = 3667;
        public static final int material_clock_period_toggle = 3668;
        public static final int material_clock_period_toggle_land = 3669;
        public static final int material_clockface_textview = 3670;
        public static final int material_clockface_view = 3671;
        public static final int material_radial_view_group = 3672;
        public static final int material_textinput_timepicker = 3673;
        public static final int material_time_chip = 3674;
        public static final int material_time_input = 3675;
        public static final int material_timepicker = 3676;
        public static final int material_timepicker_dialog = 3677;
        public static final int material_timepicker_textinput_display = 3678;
        public static final int modal = 3679;
        public static final int modal_portrait_inner = 3680;
        public static final int mtrl_alert_dialog = 3681;
        public static final int mtrl_alert_dialog_actions = 3682;
        public static final int mtrl_alert_dialog_title = 3683;
        public static final int mtrl_alert_select_dialog_item = 3684;
        public static final int mtrl_alert_select_dialog_multichoice = 3685;
        public static final int mtrl_alert_select_dialog_singlechoice = 3686;
        public static final int mtrl_calendar_day = 3687;
        public static final int mtrl_calendar_day_of_week = 3688;
        public static final int mtrl_calendar_days_of_week = 3689;
        public static final int mtrl_calendar_horizontal = 3690;
        public static final int mtrl_calendar_month = 3691;
        public static final int mtrl_calendar_month_labeled = 3692;
        public static final int mtrl_calendar_month_navigation = 3693;
        public static final int mtrl_calendar_months = 3694;
        public static final int mtrl_calendar_vertical = 3695;
        public static final int mtrl_calendar_year = 3696;
        public static final int mtrl_layout_snackbar = 3697;
        public static final int mtrl_layout_snackbar_include = 3698;
        public static final int mtrl_navigation_rail_item = 3699;
        public static final int mtrl_picker_actions = 3700;
        public static final int mtrl_picker_dialog = 3701;
        public static final int mtrl_picker_fullscreen = 3702;
        public static final int mtrl_picker_header_dialog = 3703;
        public static final int mtrl_picker_header_fullscreen = 3704;
        public static final int mtrl_picker_header_selection_text = 3705;
        public static final int mtrl_picker_header_title_text = 3706;
        public static final int mtrl_picker_header_toggle = 3707;
        public static final int mtrl_picker_text_input_date = 3708;
        public static final int mtrl_picker_text_input_date_range = 3709;
        public static final int nav_header_main = 3710;
        public static final int notification_action = 3711;
        public static final int notification_action_tombstone = 3712;
        public static final int notification_media_action = 3713;
        public static final int notification_media_cancel_action = 3714;
        public static final int notification_template_big_media = 3715;
        public static final int notification_template_big_media_custom = 3716;
        public static final int notification_template_big_media_narrow = 3717;
        public static final int notification_template_big_media_narrow_custom = 3718;
        public static final int notification_template_custom_big = 3719;
        public static final int notification_template_icon_group = 3720;
        public static final int notification_template_lines_media = 3721;
        public static final int notification_template_media = 3722;
        public static final int notification_template_media_custom = 3723;
        public static final int notification_template_part_chronometer = 3724;
        public static final int notification_template_part_time = 3725;
        public static final int preference = 3726;
        public static final int preference_category = 3727;
        public static final int preference_category_material = 3728;
        public static final int preference_dialog_edittext = 3729;
        public static final int preference_dropdown = 3730;
        public static final int preference_dropdown_material = 3731;
        public static final int preference_information = 3732;
        public static final int preference_information_material = 3733;
        public static final int preference_list_fragment = 3734;
        public static final int preference_material = 3735;
        public static final int preference_recyclerview = 3736;
        public static final int preference_widget_checkbox = 3737;
        public static final int preference_widget_seekbar = 3738;
        public static final int preference_widget_seekbar_material = 3739;
        public static final int preference_widget_switch = 3740;
        public static final int preference_widget_switch_compat = 3741;
        public static final int preview_controls = 3742;
        public static final int references_fragment = 3743;
        public static final int references_list = 3744;
        public static final int select_dialog_item_material = 3745;
        public static final int select_dialog_multichoice_material = 3746;
        public static final int select_dialog_singlechoice_material = 3747;
        public static final int summary_fragment = 3748;
        public static final int support_simple_spinner_dropdown_item = 3749;
        /**
         * test_ entries are ordinary members of the same run. Taking one out would renumber every
         * entry after it up to 3771.
         */
        public static final int test_action_chip = 3750;
        public static final int test_chip_zero_corner_radius = 3751;
        public static final int test_design_checkbox = 3752;
        public static final int test_design_radiobutton = 3753;
        public static final int test_layout = 3754;
        public static final int test_navigation_bar_item_layout = 3755;
        public static final int test_reflow_chipgroup = 3756;
        public static final int test_toolbar = 3757;
        public static final int test_toolbar_custom_background = 3758;
        public static final int test_toolbar_elevation = 3759;
        public static final int test_toolbar_surface = 3760;
        public static final int text_view_with_line_height_from_appearance = 3761;
        public static final int text_view_with_line_height_from_layout = 3762;
        public static final int text_view_with_line_height_from_style = 3763;
        public static final int text_view_with_theme_line_height = 3764;
        public static final int text_view_without_line_height = 3765;
        public static final int video_list = 3766;
        public static final int video_list_fragment = 3767;
        public static final int video_playback_controls = 3768;
        public static final int week_heading_view = 3769;
        public static final int widget_capture_item = 3770;
        /**
         * Final layout value. 3545 + 226 = 3771 confirms the run has no gaps, so the number of
         * entries equals the last value minus the first plus one.
         */
        public static final int wiki_resource_item = 3771;
    }
}
