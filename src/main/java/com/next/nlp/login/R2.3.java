package com.next.nlp.login;

/**
 * Holds resource identifiers for the login module as plain int constants. Each field is a static
 * final int with a literal value, so Java inlines it into every class that reads it at compile
 * time. If a value changes here, every class that uses it must be recompiled, or it keeps the old
 * number.
 */
public final class R2 {

  /**
   * View, navigation and similar identifiers, one int per name. Within this class the values run
   * without gaps from 2789 to 3256, rising by one per field in the order the fields are listed.
   */
  public static final class id {

    /**
     * Fields are ordered by character code, not by case-insensitive alphabet. Upper-case names
     * therefore come before all lower-case ones, which is why this block starts at 2789 and
     * 'accelerate' follows at 2804.
     */
    public static final int BOTTOM_END = 2789;

    public static final int BOTTOM_START = 2790;

    public static final int LNLoginFragment = 2791;

    public static final int NGAuthenticationFragment = 2792;

    public static final int NGOnBoardingFragment = 2793;

    public static final int NGRegistrationFormFragment = 2794;

    public static final int NGSchoolInfoFragment = 2795;

    public static final int NO_DEBUG = 2796;

    public static final int OtpValidationFragment = 2797;

    public static final int RegistrationSuccessFragment = 2798;

    public static final int SHOW_ALL = 2799;

    public static final int SHOW_PATH = 2800;

    public static final int SHOW_PROGRESS = 2801;

    public static final int TOP_END = 2802;

    public static final int TOP_START = 2803;

    public static final int accelerate = 2804;

    public static final int accessibility_action_clickable_span = 2805;

    /**
     * Numeric suffixes sort as text, not as numbers. For example, _10 (2808) through _19 (2817)
     * come between _1 (2807) and _2 (2818). Code that computes one of these identifiers from a
     * base value plus an index would get the wrong field, so look each one up by name.
     */
    public static final int accessibility_custom_action_0 = 2806;

    public static final int accessibility_custom_action_1 = 2807;

    public static final int accessibility_custom_action_10 = 2808;

    public static final int accessibility_custom_action_11 = 2809;

    public static final int accessibility_custom_action_12 = 2810;

    public static final int accessibility_custom_action_13 = 2811;

    public static final int accessibility_custom_action_14 = 2812;

    public static final int accessibility_custom_action_15 = 2813;

    public static final int accessibility_custom_action_16 = 2814;

    public static final int accessibility_custom_action_17 = 2815;

    public static final int accessibility_custom_action_18 = 2816;

    public static final int accessibility_custom_action_19 = 2817;

    public static final int accessibility_custom_action_2 = 2818;

    public static final int accessibility_custom_action_20 = 2819;

    public static final int accessibility_custom_action_21 = 2820;

    public static final int accessibility_custom_action_22 = 2821;

    public static final int accessibility_custom_action_23 = 2822;

    public static final int accessibility_custom_action_24 = 2823;

    public static final int accessibility_custom_action_25 = 2824;

    public static final int accessibility_custom_action_26 = 2825;

    public static final int accessibility_custom_action_27 = 2826;

    public static final int accessibility_custom_action_28 = 2827;

    public static final int accessibility_custom_action_29 = 2828;

    public static final int accessibility_custom_action_3 = 2829;

    public static final int accessibility_custom_action_30 = 2830;

    public static final int accessibility_custom_action_31 = 2831;

    public static final int accessibility_custom_action_4 = 2832;

    public static final int accessibility_custom_action_5 = 2833;

    public static final int accessibility_custom_action_6 = 2834;

    public static final int accessibility_custom_action_7 = 2835;

    public static final int accessibility_custom_action_8 = 2836;

    public static final int accessibility_custom_action_9 = 2837;

    public static final int action0 = 2838;

    public static final int actionButton = 2839;

    public static final int actionText = 2840;

    /**
     * Names made of two screen names joined by '_to_' are ordinary identifiers in this class like
     * any other. The int carries no link between the two names; it is only a distinct number.
     */
    public static final int action_LNLoginFragment_to_otpValidationFragment = 2841;

    public static final int action_NGOnBoardingFragment_to_NGAuthenticationFragment = 2842;

    public static final int action_NGOnBoardingFragment_to_NGRegistrationFormFragment = 2843;

    public static final int action_NGRegistrationFormFragment_to_NGSchoolInfoFragment2 = 2844;

    public static final int action_OtpValidationFragment_to_NGRegistrationFormFragment = 2845;

    public static final int action_bar = 2846;

    public static final int action_bar_activity_content = 2847;

    public static final int action_bar_container = 2848;

    public static final int action_bar_root = 2849;

    public static final int action_bar_spinner = 2850;

    public static final int action_bar_subtitle = 2851;

    public static final int action_bar_title = 2852;

    public static final int action_container = 2853;

    public static final int action_context_bar = 2854;

    public static final int action_divider = 2855;

    public static final int action_from_otp_to_success = 2856;

    public static final int action_from_sign_up_to_otp = 2857;

    public static final int action_image = 2858;

    public static final int action_menu_divider = 2859;

    public static final int action_menu_presenter = 2860;

    public static final int action_mobileNumberFragment_to_otpValidationFragment_Activation = 2861;

    public static final int action_mode_bar = 2862;

    public static final int action_mode_bar_stub = 2863;

    public static final int action_mode_close_button = 2864;

    public static final int action_newVideoRecorderFragment_to_permissions_fragment = 2865;

    public static final int action_newVideoRecorderFragment_to_videoPlaybackFragment = 2866;

    public static final int action_otpValidationFragment_activation_to_setPasswordFragment = 2867;

    public static final int action_permissions_fragment_to_newVideoRecorderFragment = 2868;

    public static final int action_registrationInfoFragment_to_sign_up_fragment = 2869;

    public static final int action_registration_fragment_to_registration_success_fragment = 2870;

    public static final int action_text = 2871;

    public static final int action_videoPlaybackFragment_to_newVideoRecorderFragment = 2872;

    public static final int actions = 2873;

    public static final int activation_nav_host_fragment = 2874;

    /**
     * 'activeDevices' sorts before 'active_chat_dot' because 'D' (68) has a lower character code
     * than '_' (95). Mixed camel case and underscores are therefore not grouped by their shared
     * prefix.
     */
    public static final int activeDevices = 2875;

    public static final int active_chat_dot = 2876;

    public static final int activity_capture_nav_graph = 2877;

    public static final int activity_chooser_view_content = 2878;

    public static final int adapter_image = 2879;

    public static final int adapter_parent = 2880;

    public static final int add = 2881;

    public static final int add_audio_files = 2882;

    public static final int add_from_gallery = 2883;

    public static final int add_more = 2884;

    public static final int additional_message = 2885;

    public static final int adjust_height = 2886;

    public static final int adjust_width = 2887;

    public static final int admission_mark_icon = 2888;

    public static final int admission_number_edit = 2889;

    public static final int admission_number_label = 2890;

    public static final int admission_number_layout = 2891;

    public static final int admission_number_txt = 2892;

    public static final int after_verification_txt = 2893;

    public static final int alertTitle = 2894;

    public static final int alert_msg = 2895;

    public static final int alert_terms_conditions_text = 2896;

    public static final int alert_title = 2897;

    public static final int aligned = 2898;

    public static final int all = 2899;

    public static final int always = 2900;

    public static final int androidx_compose_ui_view_composition_context = 2901;

    public static final int animateToEnd = 2902;

    public static final int animateToStart = 2903;

    public static final int answer = 2904;

    public static final int app_bar_layout = 2905;

    public static final int arc = 2906;

    public static final int arrow_canvas_layout = 2907;

    public static final int asConfigured = 2908;

    public static final int async = 2909;

    public static final int audioBtn = 2910;

    public static final int audio_capture_fragment = 2911;

    public static final int audio_capture_to_preview_fragment = 2912;

    public static final int audio_recording_controls = 2913;

    public static final int auto = 2914;

    public static final int autoComplete = 2915;

    public static final int autoCompleteToEnd = 2916;

    public static final int autoCompleteToStart = 2917;

    /**
     * A digit inside a name sorts by its character code, and that code is lower than any letter's.
     * This puts 'b2c_ln_login_nav_graph' ahead of 'backButton'.
     */
    public static final int b2c_ln_login_nav_graph = 2918;

    public static final int backButton = 2919;

    public static final int back_button = 2920;

    public static final int back_navigation = 2921;

    public static final int background_image = 2922;

    public static final int banner_body = 2923;

    public static final int banner_content_root = 2924;

    public static final int banner_image = 2925;

    public static final int banner_root = 2926;

    public static final int banner_title = 2927;

    public static final int banner_title_txt = 2928;

    public static final int bar = 2929;

    public static final int barrier = 2930;

    public static final int base_error = 2931;

    public static final int base_error_container = 2932;

    public static final int base_recycler_view = 2933;

    public static final int baseline = 2934;

    public static final int blocking = 2935;

    public static final int board_name = 2936;

    public static final int board_selection_layout = 2937;

    public static final int body_scroll = 2938;

    public static final int bottom = 2939;

    public static final int bottomLayout = 2940;

    public static final int bottomSheetContainer = 2941;

    public static final int bottom_controls = 2942;

    public static final int bottom_header_line = 2943;

    public static final int bounce = 2944;

    public static final int browser_actions_header_text = 2945;

    public static final int browser_actions_menu_item_icon = 2946;

    public static final int browser_actions_menu_item_text = 2947;

    public static final int browser_actions_menu_items = 2948;

    public static final int browser_actions_menu_view = 2949;

    public static final int btnPlayPause = 2950;

    public static final int btn_authenticate = 2951;

    public static final int btn_continue = 2952;

    public static final int btn_login = 2953;

    public static final int button = 2954;

    public static final int buttonPanel = 2955;

    public static final int button_continue = 2956;

    public static final int button_login = 2957;

    public static final int button_next = 2958;

    public static final int button_register = 2959;

    public static final int button_signin = 2960;

    public static final int button_signup = 2961;

    public static final int buttonsLayout = 2962;

    public static final int calendar = 2963;

    public static final int calendar_icon = 2964;

    public static final int calendar_recycler_view = 2965;

    public static final int cancel_action = 2966;

    public static final int cancel_button = 2967;

    public static final int capture = 2968;

    public static final int capture_activity_custom_toolbar = 2969;

    public static final int capture_activity_nav_host = 2970;

    public static final int capture_button = 2971;

    public static final int capture_controls = 2972;

    public static final int capture_dual_mode_layout = 2973;

    public static final int capture_preview_fragment = 2974;

    public static final int capture_to_preview_fragment = 2975;

    public static final int captured_file_count = 2976;

    public static final int captured_file_layout = 2977;

    public static final int captured_latest_image = 2978;

    public static final int card_content_root = 2979;

    public static final int card_g_plus_authenticate = 2980;

    public static final int card_root = 2981;

    public static final int card_view = 2982;

    public static final int center = 2983;

    public static final int center_horizontal = 2984;

    public static final int center_vertical = 2985;

    public static final int chain = 2986;

    public static final int chat_bot_icon_layout = 2987;

    public static final int chat_bot_web_view = 2988;

    public static final int chat_layout = 2989;

    public static final int chat_support_layout = 2990;

    public static final int chat_txt = 2991;

    public static final int check_icon = 2992;

    public static final int checkbox = 2993;

    public static final int checked = 2994;

    public static final int childWebview = 2995;

    public static final int child_fragment_container = 2996;

    public static final int chip = 2997;

    public static final int chip1 = 2998;

    public static final int chip2 = 2999;

    public static final int chip3 = 3000;

    public static final int chip_group = 3001;

    public static final int chronometer = 3002;

    public static final int circle = 3003;

    public static final int circle_background = 3004;

    public static final int circle_center = 3005;

    public static final int class_name = 3006;

    public static final int class_selection_layout = 3007;

    public static final int class_subject_txt = 3008;

    public static final int clear_text = 3009;

    public static final int clip_horizontal = 3010;

    public static final int clip_vertical = 3011;

    public static final int clockwise = 3012;

    public static final int close = 3013;

    public static final int closeButton = 3014;

    public static final int close_btn = 3015;

    public static final int close_image_preview = 3016;

    public static final int close_marks = 3017;

    public static final int close_preview = 3018;

    public static final int coachmarks_parent_view = 3019;

    public static final int code_mobile_layout = 3020;

    public static final int collapse_button = 3021;

    public static final int compose_view_saveable_id_tag = 3022;

    public static final int confirm_button = 3023;

    public static final int consume_window_insets_tag = 3024;

    public static final int contact_layout = 3025;

    public static final int contact_name = 3026;

    public static final int contact_number = 3027;

    public static final int contacts_view = 3028;

    public static final int contacts_view_layout = 3029;

    public static final int container = 3030;

    public static final int content = 3031;

    public static final int contentPanel = 3032;

    public static final int content_layout = 3033;

    public static final int contiguous = 3034;

    public static final int continueToLogin = 3035;

    public static final int continue_preview = 3036;

    public static final int coordinator = 3037;

    public static final int correct_dob_label = 3038;

    public static final int cos = 3039;

    public static final int count_text = 3040;

    public static final int counterclockwise = 3041;

    public static final int country_code_input = 3042;

    public static final int country_code_input1 = 3043;

    public static final int country_code_input_layout = 3044;

    public static final int country_code_input_layout1 = 3045;

    public static final int country_list = 3046;

    public static final int country_name = 3047;

    public static final int course_background = 3048;

    public static final int course_border = 3049;

    public static final int course_icon = 3050;

    public static final int course_letter = 3051;

    public static final int create_ward_account_txt = 3052;

    public static final int cuLLTabLayout = 3053;

    public static final int cuLLViewPager = 3054;

    public static final int current_step_txt = 3055;

    public static final int custom = 3056;

    public static final int customPanel = 3057;

    public static final int custom_swipe_view_pager = 3058;

    public static final int custom_text = 3059;

    public static final int custom_toast_cardview = 3060;

    public static final int cut = 3061;

    public static final int dark = 3062;

    public static final int dataBinding = 3063;

    public static final int date_edit_layout = 3064;

    public static final int date_mark = 3065;

    public static final int date_picker_actions = 3066;

    public static final int day_layout = 3067;

    public static final int day_no = 3068;

    public static final int decelerate = 3069;

    public static final int decelerateAndComplete = 3070;

    public static final int decor_content_parent = 3071;

    public static final int default_activity_button = 3072;

    public static final int delete = 3073;

    public static final int delete_item = 3074;

    public static final int deltaRelative = 3075;

    public static final int design_bottom_sheet = 3076;

    public static final int design_menu_item_action_area = 3077;

    public static final int design_menu_item_action_area_stub = 3078;

    public static final int design_menu_item_text = 3079;

    public static final int design_navigation_view = 3080;

    public static final int detecting_otp_text = 3081;

    public static final int deviceImage = 3082;

    public static final int deviceListRecyclerview = 3083;

    public static final int deviceListRecylerview = 3084;

    public static final int deviceName = 3085;

    public static final int device_imageview = 3086;

    public static final int device_name = 3087;

    public static final int dialogInfoMessageTextView = 3088;

    public static final int dialogInfoNegativeButton = 3089;

    public static final int dialogInfoPositiveButton = 3090;

    public static final int dialogInfoTitleTextView = 3091;

    public static final int dialog_button = 3092;

    public static final int dialog_progress = 3093;

    public static final int dialog_text = 3094;

    public static final int dialog_text_secondary = 3095;

    public static final int didnt_get_otp_layout = 3096;

    public static final int didnt_get_otp_txt = 3097;

    public static final int disjoint = 3098;

    public static final int do_signup = 3099;

    public static final int dob_edit = 3100;

    public static final int dob_error_txt = 3101;

    public static final int dob_hint_txt = 3102;

    public static final int dob_issue_layout = 3103;

    public static final int dob_issue_radio = 3104;

    public static final int dob_layout = 3105;

    public static final int done_btn = 3106;

    public static final int dont_have_code = 3107;

    public static final int download = 3108;

    public static final int dragDown = 3109;

    public static final int dragEnd = 3110;

    public static final int dragLeft = 3111;

    public static final int dragRight = 3112;

    public static final int dragStart = 3113;

    public static final int dragUp = 3114;

    public static final int drop_down_school_code_layout = 3115;

    public static final int dropdown_menu = 3116;

    public static final int easeIn = 3117;

    public static final int easeInOut = 3118;

    public static final int easeOut = 3119;

    public static final int editText_confirm_password = 3120;

    public static final int editText_new_password = 3121;

    public static final int editText_otp = 3122;

    public static final int editText_password = 3123;

    public static final int editText_phoneEmail = 3124;

    public static final int editText_pwd = 3125;

    public static final int editText_schoolCode = 3126;

    public static final int editText_userName = 3127;

    public static final int edit_query = 3128;

    public static final int edit_text1 = 3129;

    public static final int edit_text2 = 3130;

    public static final int edit_text3 = 3131;

    public static final int edit_text4 = 3132;

    public static final int edit_text5 = 3133;

    public static final int edit_text6 = 3134;

    public static final int elastic = 3135;

    public static final int email_edit_txt = 3136;

    public static final int email_input = 3137;

    public static final int email_input_layout = 3138;

    public static final int email_layout = 3139;

    public static final int email_text = 3140;

    public static final int enableNotification = 3141;

    public static final int end = 3142;

    public static final int endToStart = 3143;

    public static final int end_date_txt = 3144;

    public static final int end_padder = 3145;

    public static final int end_recording = 3146;

    public static final int enter_mobile_number = 3147;

    public static final int enter_otp_text = 3148;

    public static final int errMainLayout = 3149;

    public static final int err_text = 3150;

    public static final int errorLayout = 3151;

    public static final int errorMsg = 3152;

    public static final int error_msg_txt = 3153;

    public static final int error_otp_txt = 3154;

    public static final int error_txt = 3155;

    /**
     * Names that differ only in a trailing digit, as in et1 to et6 and edit_text1 to edit_text6,
     * have consecutive values here. Look each one up by its own name, so that inserting a field
     * before them cannot shift the mapping.
     */
    public static final int et1 = 3156;

    public static final int et2 = 3157;

    public static final int et3 = 3158;

    public static final int et4 = 3159;

    public static final int et5 = 3160;

    public static final int et6 = 3161;

    public static final int et_address = 3162;

    public static final int et_mobile_or_email = 3163;

    public static final int et_name = 3164;

    public static final int et_pin_code = 3165;

    public static final int existing_mobile_number_layout = 3166;

    public static final int exo_ad_overlay = 3167;

    public static final int exo_artwork = 3168;

    public static final int exo_audio_track = 3169;

    public static final int exo_basic_controls = 3170;

    public static final int exo_bottom_bar = 3171;

    public static final int exo_buffering = 3172;

    public static final int exo_center_controls = 3173;

    public static final int exo_check = 3174;

    public static final int exo_content_frame = 3175;

    public static final int exo_controller = 3176;

    public static final int exo_controller_placeholder = 3177;

    public static final int exo_controls_background = 3178;

    public static final int exo_duration = 3179;

    public static final int exo_error_message = 3180;

    public static final int exo_extra_controls = 3181;

    public static final int exo_extra_controls_scroll_view = 3182;

    public static final int exo_ffwd = 3183;

    public static final int exo_ffwd_with_amount = 3184;

    public static final int exo_fullscreen = 3185;

    public static final int exo_icon = 3186;

    public static final int exo_main_text = 3187;

    public static final int exo_minimal_controls = 3188;

    public static final int exo_minimal_fullscreen = 3189;

    public static final int exo_next = 3190;

    public static final int exo_overflow_hide = 3191;

    public static final int exo_overflow_show = 3192;

    public static final int exo_overlay = 3193;

    public static final int exo_pause = 3194;

    public static final int exo_play = 3195;

    public static final int exo_play_pause = 3196;

    public static final int exo_playback_speed = 3197;

    public static final int exo_position = 3198;

    public static final int exo_prev = 3199;

    public static final int exo_progress = 3200;

    public static final int exo_progress_placeholder = 3201;

    public static final int exo_repeat_toggle = 3202;

    public static final int exo_rew = 3203;

    public static final int exo_rew_with_amount = 3204;

    public static final int exo_settings = 3205;

    public static final int exo_settings_listview = 3206;

    public static final int exo_shuffle = 3207;

    public static final int exo_shutter = 3208;

    public static final int exo_sub_text = 3209;

    public static final int exo_subtitle = 3210;

    public static final int exo_subtitles = 3211;

    public static final int exo_text = 3212;

    public static final int exo_time = 3213;

    public static final int exo_track_selection_view = 3214;

    public static final int exo_vr = 3215;

    public static final int expand_activities_button = 3216;

    public static final int expanded_menu = 3217;

    public static final int fade = 3218;

    public static final int faq_fragment_recyclerview = 3219;

    public static final int faq_layout = 3220;

    public static final int faq_list = 3221;

    public static final int faq_txt = 3222;

    public static final int file_number = 3223;

    public static final int file_type_indicator = 3224;

    public static final int fill = 3225;

    public static final int fill_horizontal = 3226;

    public static final int fill_vertical = 3227;

    public static final int filled = 3228;

    public static final int fit = 3229;

    public static final int fixed = 3230;

    public static final int fixed_height = 3231;

    public static final int fixed_width = 3232;

    public static final int flash = 3233;

    public static final int flip = 3234;

    public static final int flip_camera = 3235;

    public static final int floating = 3236;

    public static final int forever = 3237;

    public static final int forgot_password_txt = 3238;

    public static final int fragment_container = 3239;

    public static final int fragment_container_view_tag = 3240;

    public static final int from_to_date_layout = 3241;

    public static final int g_plus_sign_in_btn = 3242;

    public static final int ghost_view = 3243;

    public static final int ghost_view_holder = 3244;

    public static final int glide_custom_view_target_tag = 3245;

    public static final int gone = 3246;

    public static final int group_divider = 3247;

    public static final int guideline = 3248;

    public static final int header = 3249;

    public static final int header_text = 3250;

    public static final int header_title = 3251;

    public static final int hide_in_inspector_tag = 3252;

    public static final int home = 3253;

    public static final int honorRequest = 3254;

    public static final int how_to_login_txt = 3255;

    /**
     * This is the last identifier in the class. The next class starts at 3857, not 3257, so values
     * are continuous within a class but not from one class to the next.
     */
    public static final int icon = 3256;
  }

  /**
   * Identifiers for integer resources. Each field is the key used to look up a value, not the
   * value itself. For example, google_play_services_version here is 3868, a lookup key, and should
   * not be compared with a version number. These values run from 3857 to 3892 without gaps, a
   * range that does not overlap the id class's 2789 to 3256.
   */
  public static final class integer {

    /**
     * The same ordering rule applies here: by character code, with names grouped only by their
     * common text prefix. For example, the abc_config_ entries take 3857 and 3858, and the
     * material_motion_ entries take 3871 to 3877.
     */
    public static final int abc_config_activityDefaultDur = 3857;

    public static final int abc_config_activityShortDur = 3858;

    public static final int app_bar_elevation_anim_duration = 3859;

    public static final int bottom_sheet_slide_duration = 3860;

    public static final int cancel_button_image_alpha = 3861;

    public static final int config_navAnimTime = 3862;

    public static final int config_tooltipAnimTime = 3863;

    public static final int design_snackbar_text_max_lines = 3864;

    public static final int design_tab_indicator_anim_duration_ms = 3865;

    public static final int exo_media_button_opacity_percentage_disabled = 3866;

    public static final int exo_media_button_opacity_percentage_enabled = 3867;

    /**
     * This holds the key of the integer resource, not the version. Reading the actual number
     * requires a resource lookup with this key.
     */
    public static final int google_play_services_version = 3868;

    public static final int hide_password_duration = 3869;

    /**
     * The trailing '_0' belongs to the name and is not an index into a range. No other
     * locale_mirror_flip_ field exists in this class to step to.
     */
    public static final int locale_mirror_flip_0 = 3870;

    public static final int material_motion_duration_long_1 = 3871;

    public static final int material_motion_duration_long_2 = 3872;

    public static final int material_motion_duration_medium_1 = 3873;

    public static final int material_motion_duration_medium_2 = 3874;

    public static final int material_motion_duration_short_1 = 3875;

    public static final int material_motion_duration_short_2 = 3876;

    public static final int material_motion_path = 3877;

    public static final int mtrl_badge_max_character_count = 3878;

    public static final int mtrl_btn_anim_delay_ms = 3879;

    public static final int mtrl_btn_anim_duration_ms = 3880;

    public static final int mtrl_calendar_header_orientation = 3881;

    public static final int mtrl_calendar_selection_text_lines = 3882;

    public static final int mtrl_calendar_year_selector_span = 3883;

    public static final int mtrl_card_anim_delay_ms = 3884;

    public static final int mtrl_card_anim_duration_ms = 3885;

    public static final int mtrl_chip_anim_duration = 3886;

    public static final int mtrl_tab_indicator_anim_duration_ms = 3887;

    public static final int preferences_detail_pane_weight = 3888;

    public static final int preferences_header_pane_weight = 3889;

    /**
     * Although the name suggests a font, this field lives in the integer class. It identifies an
     * integer resource and must be read as one.
     */
    public static final int roboto_medium = 3890;

    public static final int show_password_duration = 3891;

    /**
     * This is the final integer key, at 3892. Adding a field that sorts after it would take 3893,
     * so existing values stay the same only if new names sort last.
     */
    public static final int status_bar_notification_info_maxnum = 3892;
  }
}
