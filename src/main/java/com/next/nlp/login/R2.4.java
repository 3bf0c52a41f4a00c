package com.next.nlp.login;

/**
 * Holds only int constants in one nested class. Each is static final and set to a literal, so
 * javac copies the value into every class that reads it. Code compiled against an older value
 * keeps that old number until it is rebuilt too.
 */
public final class R2 {

    /**
     * The 531 constants here run from 3257 to 3787 (3787 - 3257 + 1 = 531) with no gaps and no
     * repeats, so each name maps to exactly one int. They are listed in code-point order of their
     * names, where uppercase comes before lowercase and before the underscore, so "imageView_logo"
     * sits ahead of "image_bg" and "mChapterName" ahead of "mainLayout". Every value is one more
     * than the line before it. To keep both rules true, a new name placed in the middle means
     * renumbering everything after it.
     */
    public static final class id {
        /**
         * Because these are compile-time constants, they can be used as case labels in a switch.
         * Two names with the same value would then clash as duplicate labels. The strictly
         * increasing values rule that out.
         */
        public static final int icon_chat = 3257;
        public static final int icon_frame = 3258;
        public static final int icon_group = 3259;
        public static final int icon_mob_email = 3260;
        public static final int icon_only = 3261;
        public static final int ignore = 3262;
        public static final int ignoreRequest = 3263;
        public static final int image = 3264;
        /**
         * Names that differ only in case or underscores are separate constants with separate
         * values. Here imageView_logo is 3265 and image_bg is 3266. Swapping one for the other
         * compiles cleanly and yields a different id.
         */
        public static final int imageView_logo = 3265;
        public static final int image_bg = 3266;
        public static final int image_content_root = 3267;
        public static final int image_root = 3268;
        public static final int image_video_capture_fragment = 3269;
        public static final int image_view = 3270;
        public static final int imager_viewer = 3271;
        public static final int img_avatar = 3272;
        public static final int img_bg = 3273;
        public static final int img_close = 3274;
        public static final int img_language = 3275;
        public static final int img_loading = 3276;
        public static final int img_logo = 3277;
        public static final int img_media = 3278;
        public static final int img_on_boarding = 3279;
        public static final int img_play = 3280;
        public static final int img_selected = 3281;
        public static final int img_thumbnail = 3282;
        public static final int info = 3283;
        public static final int info_image = 3284;
        public static final int input_layout_confirm_password = 3285;
        public static final int input_layout_new_password = 3286;
        public static final int inspection_slot_table_set = 3287;
        public static final int instructions = 3288;
        public static final int invalid_otp = 3289;
        public static final int invisible = 3290;
        public static final int inward = 3291;
        public static final int issue_reported_msg_txt = 3292;
        public static final int italic = 3293;
        /**
         * item1 to item4 are contiguous (3294 to 3297), so itemN equals 3293 + N in this file.
         * This holds only because no other name sorts between them.
         */
        public static final int item1 = 3294;
        public static final int item2 = 3295;
        public static final int item3 = 3296;
        public static final int item4 = 3297;
        public static final int item_preview_widget = 3298;
        public static final int item_touch_helper_previous_elevation = 3299;
        public static final int jumpToEnd = 3300;
        public static final int jumpToStart = 3301;
        public static final int kid_class_Section = 3302;
        public static final int kid_class_txt = 3303;
        public static final int kid_details_layout = 3304;
        public static final int kid_image = 3305;
        public static final int kid_name = 3306;
        public static final int kid_name_txt = 3307;
        public static final int kids_list = 3308;
        public static final int kids_view_pager = 3309;
        public static final int labelGroup = 3310;
        public static final int labeled = 3311;
        public static final int largeLabel = 3312;
        public static final int lastLoggedInTextview = 3313;
        public static final int layout = 3314;
        public static final int layout_image_loading = 3315;
        public static final int layout_main = 3316;
        public static final int learn_next_logo = 3317;
        public static final int lecture_timing_txt = 3318;
        public static final int left = 3319;
        public static final int leftToRight = 3320;
        public static final int light = 3321;
        public static final int line1 = 3322;
        /**
         * The values do not follow the digit in the name. line3 is 3323, right after line1 at
         * 3322, so a number cannot be computed from a name's suffix here.
         */
        public static final int line3 = 3323;
        public static final int linear = 3324;
        public static final int listMode = 3325;
        public static final int list_item = 3326;
        public static final int list_item_layout = 3327;
        public static final int ll_banner_icon = 3328;
        public static final int ln_login_nav_host_fragment = 3329;
        public static final int ln_signup_logo = 3330;
        public static final int ln_signup_logo_layout = 3331;
        /**
         * loadingBar, loadingIcon and loading_icon are three distinct constants (3332, 3333,
         * 3334). The spelling must match exactly.
         */
        public static final int loadingBar = 3332;
        public static final int loadingIcon = 3333;
        public static final int loading_icon = 3334;
        public static final int locale_list = 3335;
        public static final int lock_key_icon_text_view = 3336;
        public static final int logged_in_time = 3337;
        public static final int login_as_text = 3338;
        public static final int login_container = 3339;
        public static final int login_id_txt = 3340;
        public static final int login_layout = 3341;
        public static final int login_nav_graph = 3342;
        public static final int login_roles_layout = 3343;
        public static final int login_scroll_view = 3344;
        public static final int login_with_otp = 3345;
        public static final int login_with_otp_info = 3346;
        public static final int login_with_otp_layout = 3347;
        public static final int logoutFromDevice = 3348;
        public static final int logoutFromDevices = 3349;
        public static final int logoutSelectedItems = 3350;
        public static final int logout_icon = 3351;
        public static final int lyt_address = 3352;
        public static final int lyt_assets = 3353;
        public static final int lyt_assets_progress = 3354;
        public static final int lyt_avatar_main = 3355;
        public static final int lyt_board = 3356;
        public static final int lyt_board_class = 3357;
        public static final int lyt_bottom = 3358;
        public static final int lyt_class = 3359;
        public static final int lyt_class_group = 3360;
        public static final int lyt_country_code = 3361;
        public static final int lyt_country_code_mobile = 3362;
        public static final int lyt_district = 3363;
        public static final int lyt_header = 3364;
        public static final int lyt_main = 3365;
        public static final int lyt_media_main = 3366;
        public static final int lyt_mobile_or_email = 3367;
        public static final int lyt_name = 3368;
        public static final int lyt_pin_code = 3369;
        public static final int lyt_school = 3370;
        public static final int lyt_state = 3371;
        public static final int lyt_state_district = 3372;
        public static final int lyt_subject = 3373;
        public static final int lyt_top = 3374;
        /**
         * Names starting with a lowercase letter followed by uppercase, such as mChapterName, sort
         * before those with a lowercase second letter. That is why they come ahead of mainLayout
         * at 3385.
         */
        public static final int mChapterName = 3375;
        public static final int mCloseButton = 3376;
        public static final int mJoinNow = 3377;
        public static final int mLectureTitle = 3378;
        public static final int mOnlineMembersCount = 3379;
        public static final int mOnlineMembersCountImage = 3380;
        public static final int mSessionName = 3381;
        public static final int mStartedTime = 3382;
        public static final int mStartedTimeImage = 3383;
        public static final int mSubjectName = 3384;
        public static final int mainLayout = 3385;
        public static final int manual_school_code_layout = 3386;
        public static final int mark_icon = 3387;
        public static final int masked = 3388;
        public static final int material_clock_display = 3389;
        public static final int material_clock_face = 3390;
        public static final int material_clock_hand = 3391;
        public static final int material_clock_period_am_button = 3392;
        public static final int material_clock_period_pm_button = 3393;
        public static final int material_clock_period_toggle = 3394;
        public static final int material_hour_text_input = 3395;
        public static final int material_hour_tv = 3396;
        public static final int material_label = 3397;
        public static final int material_minute_text_input = 3398;
        public static final int material_minute_tv = 3399;
        public static final int material_textinput_timepicker = 3400;
        public static final int material_timepicker_cancel_button = 3401;
        public static final int material_timepicker_container = 3402;
        public static final int material_timepicker_edit_text = 3403;
        public static final int material_timepicker_mode_button = 3404;
        public static final int material_timepicker_ok_button = 3405;
        public static final int material_timepicker_view = 3406;
        public static final int material_value_index = 3407;
        public static final int media_actions = 3408;
        public static final int media_comments = 3409;
        public static final int media_controller_compat_view_tag = 3410;
        /**
         * menu1 to menu3 run from 3411 to 3413, so menuN equals 3410 + N for the three shown.
         */
        public static final int menu1 = 3411;
        public static final int menu2 = 3412;
        public static final int menu3 = 3413;
        public static final int message = 3414;
        public static final int message_body = 3415;
        public static final int message_title = 3416;
        public static final int message_txt = 3417;
        public static final int middle = 3418;
        public static final int mini = 3419;
        public static final int mobileNumberFragment = 3420;
        public static final int mobile_edit_txt = 3421;
        public static final int mobile_input = 3422;
        public static final int mobile_num_layout = 3423;
        public static final int mobile_number_txt = 3424;
        public static final int modal_content_root = 3425;
        public static final int modal_root = 3426;
        public static final int month_grid = 3427;
        public static final int month_navigation_bar = 3428;
        public static final int month_navigation_fragment_toggle = 3429;
        public static final int month_navigation_next = 3430;
        public static final int month_navigation_previous = 3431;
        public static final int month_title = 3432;
        public static final int month_year_txt = 3433;
        public static final int motion_base = 3434;
        public static final int mtrl_anchor_parent = 3435;
        public static final int mtrl_calendar_day_selector_frame = 3436;
        public static final int mtrl_calendar_days_of_week = 3437;
        public static final int mtrl_calendar_frame = 3438;
        public static final int mtrl_calendar_main_pane = 3439;
        public static final int mtrl_calendar_months = 3440;
        public static final int mtrl_calendar_selection_frame = 3441;
        public static final int mtrl_calendar_text_input_frame = 3442;
        public static final int mtrl_calendar_year_selector_frame = 3443;
        public static final int mtrl_card_checked_layer_id = 3444;
        public static final int mtrl_child_content_container = 3445;
        public static final int mtrl_internal_children_alpha_tag = 3446;
        public static final int mtrl_motion_snapshot_view = 3447;
        public static final int mtrl_picker_fullscreen = 3448;
        public static final int mtrl_picker_header = 3449;
        public static final int mtrl_picker_header_selection_text = 3450;
        public static final int mtrl_picker_header_title_and_selection = 3451;
        public static final int mtrl_picker_header_toggle = 3452;
        public static final int mtrl_picker_text_input_date = 3453;
        public static final int mtrl_picker_text_input_range_end = 3454;
        public static final int mtrl_picker_text_input_range_start = 3455;
        public static final int mtrl_picker_title_text = 3456;
        public static final int mtrl_view_tag_bottom_padding = 3457;
        public static final int multiply = 3458;
        public static final int name = 3459;
        public static final int nav_controller_view_tag = 3460;
        public static final int nav_graph = 3461;
        public static final int nav_host_fragment_container = 3462;
        public static final int navigation_bar_item_icon_view = 3463;
        public static final int navigation_bar_item_labels_group = 3464;
        public static final int navigation_bar_item_large_label_view = 3465;
        public static final int navigation_bar_item_small_label_view = 3466;
        public static final int navigation_header_container = 3467;
        public static final int neg_text = 3468;
        public static final int negative_button = 3469;
        public static final int never = 3470;
        public static final int newVideoRecorderFragment = 3471;
        public static final int new_mobile_number_layout = 3472;
        public static final int new_password_txt = 3473;
        public static final int next_mark = 3474;
        public static final int ng_authentication_fragment = 3475;
        public static final int ng_authentication_nav_graph = 3476;
        public static final int nlp_login_nav_graph = 3477;
        public static final int nlp_logo = 3478;
        public static final int none = 3479;
        public static final int none_of_the_above = 3480;
        public static final int normal = 3481;
        public static final int not_my_ward_issue_layout = 3482;
        public static final int not_my_ward_radio = 3483;
        public static final int not_my_ward_txt = 3484;
        public static final int note = 3485;
        public static final int notificationImage = 3486;
        public static final int notificationText = 3487;
        public static final int notification_background = 3488;
        public static final int notification_main_column = 3489;
        public static final int notification_main_column_container = 3490;
        public static final int off = 3491;
        public static final int ok_btn = 3492;
        public static final int okay_mark = 3493;
        public static final int on = 3494;
        public static final int onAttachStateChangeListener = 3495;
        public static final int onDateChanged = 3496;
        public static final int option_name = 3497;
        public static final int options_title = 3498;
        public static final int or_text = 3499;
        public static final int or_txt = 3500;
        public static final int otpValidationFragment = 3501;
        public static final int otpValidationFragment_activation = 3502;
        /**
         * The six otp_edit_txt constants are contiguous. For N from 1 to 6 the value is 3502 + N,
         * so otp_edit_txt_4 is 3502 + 4 = 3506. An index-based lookup over them stays correct only
         * while nothing sorts between otp_edit_txt_1 and otp_edit_txt_6.
         */
        public static final int otp_edit_txt_1 = 3503;
        public static final int otp_edit_txt_2 = 3504;
        public static final int otp_edit_txt_3 = 3505;
        public static final int otp_edit_txt_4 = 3506;
        public static final int otp_edit_txt_5 = 3507;
        public static final int otp_edit_txt_6 = 3508;
        public static final int otp_layout = 3509;
        public static final int otp_loader = 3510;
        public static final int otp_screen_msg_txt = 3511;
        public static final int otp_sent_msg_txt = 3512;
        public static final int otpvalidation_fragment = 3513;
        public static final int outline = 3514;
        public static final int outward = 3515;
        public static final int packed = 3516;
        public static final int pager_intro = 3517;
        public static final int parallax = 3518;
        public static final int parent = 3519;
        public static final int parentManageDeviceListLayout = 3520;
        public static final int parentPanel = 3521;
        public static final int parentRelative = 3522;
        public static final int parentRole_layout = 3523;
        public static final int parent_layout = 3524;
        public static final int parent_matrix = 3525;
        public static final int parent_option_name = 3526;
        public static final int parent_selection_icon = 3527;
        public static final int parent_selection_name = 3528;
        public static final int password_edit = 3529;
        public static final int password_input = 3530;
        public static final int password_layout = 3531;
        public static final int password_requirement = 3532;
        public static final int password_toggle = 3533;
        public static final int password_update_msg = 3534;
        public static final int path = 3535;
        public static final int pathRelative = 3536;
        public static final int pause_button = 3537;
        public static final int pause_recording = 3538;
        public static final int percent = 3539;
        public static final int permissions_fragment = 3540;
        public static final int photo_mode = 3541;
        public static final int pin = 3542;
        /**
         * play_back_controls (3543), playbackControls (3544) and playback_controls (3545) are
         * separate values. Using the wrong spelling compiles and points at a different id.
         */
        public static final int play_back_controls = 3543;
        public static final int playbackControls = 3544;
        public static final int playback_controls = 3545;
        public static final int player = 3546;
        public static final int player_view = 3547;
        public static final int position = 3548;
        public static final int positive_button = 3549;
        public static final int positive_text = 3550;
        public static final int postLayout = 3551;
        public static final int powered_by_next_image = 3552;
        public static final int preferences_detail = 3553;
        public static final int preferences_header = 3554;
        public static final int preferences_sliding_pane_layout = 3555;
        public static final int preview_recycler_view = 3556;
        public static final int primary_button = 3557;
        public static final int proceed_btn = 3558;
        public static final int profile_coachmarks = 3559;
        public static final int progress = 3560;
        public static final int progress_assets_loading = 3561;
        public static final int progress_circular = 3562;
        public static final int progress_horizontal = 3563;
        public static final int progress_view = 3564;
        public static final int promo_code = 3565;
        public static final int promotion_layout = 3566;
        public static final int provide_dob_txt = 3567;
        public static final int question = 3568;
        public static final int question_text = 3569;
        public static final int radio = 3570;
        public static final int recorder_layout = 3571;
        public static final int recordingTimer = 3572;
        public static final int recording_timer_layout = 3573;
        public static final int recording_timer_textview = 3574;
        public static final int rectangles = 3575;
        public static final int rectangular_background = 3576;
        public static final int recycler_view = 3577;
        public static final int registrationInfoFragment = 3578;
        public static final int registration_background = 3579;
        public static final int registration_fragment = 3580;
        public static final int registration_nav_host_fragment = 3581;
        public static final int registration_success_fragment = 3582;
        public static final int remove = 3583;
        public static final int report_drawn = 3584;
        public static final int report_issue = 3585;
        public static final int resend_btn = 3586;
        public static final int resend_otp = 3587;
        public static final int resend_otp_txt = 3588;
        public static final int resend_txt = 3589;
        public static final int reset_button = 3590;
        public static final int retryBtn = 3591;
        public static final int reverseSawtooth = 3592;
        public static final int right = 3593;
        public static final int rightToLeft = 3594;
        public static final int right_icon = 3595;
        public static final int right_side = 3596;
        public static final int role_title_tv = 3597;
        /**
         * rootView (3598) and root_container (3599) are neighbours only by sort order. Nothing
         * else links the two values.
         */
        public static final int rootView = 3598;
        public static final int root_container = 3599;
        public static final int rounded = 3600;
        public static final int rounded_rectangle_layout = 3601;
        public static final int row_index_key = 3602;
        public static final int rv_dot_intro = 3603;
        public static final int rv_media = 3604;
        public static final int rv_school_list = 3605;
        public static final int save_non_transition_alpha = 3606;
        public static final int save_overlay_view = 3607;
        public static final int sawtooth = 3608;
        public static final int scale = 3609;
        public static final int schedule_event_parent_layout = 3610;
        public static final int school_code_edit = 3611;
        public static final int school_code_list = 3612;
        public static final int school_code_loading_icon = 3613;
        public static final int school_code_txt = 3614;
        public static final int school_loader = 3615;
        public static final int school_name = 3616;
        public static final int school_name_txt = 3617;
        public static final int school_selection_layout = 3618;
        public static final int screen = 3619;
        public static final int screen_title = 3620;
        public static final int scrollIndicatorDown = 3621;
        public static final int scrollIndicatorUp = 3622;
        /**
         * scrollView (3623) and scroll_view (3624) differ only in style, and login_scroll_view
         * (3344) is a third value. Each needs its exact name.
         */
        public static final int scrollView = 3623;
        public static final int scroll_view = 3624;
        public static final int scrollable = 3625;
        public static final int search = 3626;
        public static final int search_badge = 3627;
        public static final int search_bar = 3628;
        public static final int search_button = 3629;
        public static final int search_close_btn = 3630;
        public static final int search_edit_frame = 3631;
        public static final int search_go_btn = 3632;
        public static final int search_mag_icon = 3633;
        public static final int search_plate = 3634;
        public static final int search_src_text = 3635;
        public static final int search_voice_btn = 3636;
        public static final int secondary_button = 3637;
        /**
         * seekBar (3638) and seekbar (3640) differ only in case, and seekDuration (3639) falls
         * between them because 'D' sorts before 'b'. Java identifiers are case-sensitive, so these
         * are three unrelated constants.
         */
        public static final int seekBar = 3638;
        public static final int seekDuration = 3639;
        public static final int seekbar = 3640;
        public static final int seekbar_value = 3641;
        public static final int select_dialog_listview = 3642;
        public static final int selected = 3643;
        public static final int selected_school_text = 3644;
        public static final int selection_icon = 3645;
        public static final int selection_imageview = 3646;
        public static final int selection_type = 3647;
        public static final int send_otp_btn = 3648;
        public static final int setPasswordFragment = 3649;
        public static final int set_your_password = 3650;
        public static final int setpassword_container = 3651;
        public static final int shape = 3652;
        public static final int shortcut = 3653;
        public static final int sign_up_title = 3654;
        public static final int sin = 3655;
        public static final int skel_event_img_view = 3656;
        public static final int skip_camera = 3657;
        public static final int skip_proceed_btn = 3658;
        public static final int slide = 3659;
        public static final int sliding_pane_detail_container = 3660;
        public static final int sliding_pane_layout = 3661;
        public static final int smallLabel = 3662;
        public static final int snackbar_action = 3663;
        public static final int snackbar_text = 3664;
        public static final int spacer = 3665;
        public static final int special_effects_controller_view_tag = 3666;
        public static final int spherical_gl_surface_view = 3667;
        public static final int spinner = 3668;
        public static final int spline = 3669;
        public static final int split_action_bar = 3670;
        public static final int spread = 3671;
        public static final int spread_inside = 3672;
        public static final int square = 3673;
        public static final int src_atop = 3674;
        public static final int src_in = 3675;
        public static final int src_over = 3676;
        public static final int staffRole_layout = 3677;
        public static final int staff_selection_icon = 3678;
        public static final int staff_selection_name = 3679;
        public static final int standard = 3680;
        public static final int start = 3681;
        public static final int startHorizontal = 3682;
        public static final int startToEnd = 3683;
        public static final int startVertical = 3684;
        public static final int start_date_txt = 3685;
        public static final int start_lecture_button = 3686;
        public static final int start_recording = 3687;
        public static final int state_name = 3688;
        public static final int state_selection_lyt = 3689;
        public static final int staticLayout = 3690;
        public static final int staticPostLayout = 3691;
        public static final int status_bar_latest_event_content = 3692;
        /**
         * step_1_view to step_3_view run from 3693 to 3695, so step_N_view equals 3692 + N within
         * this file.
         */
        public static final int step_1_view = 3693;
        public static final int step_2_view = 3694;
        public static final int step_3_view = 3695;
        public static final int step_indicator_layout = 3696;
        public static final int steps_msg = 3697;
        public static final int stop = 3698;
        public static final int stop_recording = 3699;
        public static final int stretch = 3700;
        public static final int studentRole_layout = 3701;
        public static final int student_img = 3702;
        public static final int student_issue_msg_txt = 3703;
        public static final int student_name = 3704;
        public static final int student_section = 3705;
        public static final int student_selection_icon = 3706;
        public static final int student_selection_name = 3707;
        public static final int submenuarrow = 3708;
        public static final int submit_area = 3709;
        public static final int submit_btn = 3710;
        public static final int subtitle = 3711;
        public static final int surface_view = 3712;
        public static final int switchWidget = 3713;
        public static final int switch_button = 3714;
        public static final int tabMode = 3715;
        public static final int tag_accessibility_actions = 3716;
        public static final int tag_accessibility_clickable_spans = 3717;
        public static final int tag_accessibility_heading = 3718;
        public static final int tag_accessibility_pane_title = 3719;
        public static final int tag_on_apply_window_listener = 3720;
        public static final int tag_on_receive_content_listener = 3721;
        public static final int tag_on_receive_content_mime_types = 3722;
        public static final int tag_screen_reader_focusable = 3723;
        public static final int tag_state_description = 3724;
        public static final int tag_transition_group = 3725;
        public static final int tag_unhandled_key_event_manager = 3726;
        public static final int tag_unhandled_key_listeners = 3727;
        public static final int tag_window_insets_animation_callback = 3728;
        public static final int terms_conditions_text = 3729;
        public static final int test_checkbox_android_button_tint = 3730;
        public static final int test_checkbox_app_button_tint = 3731;
        public static final int test_radiobutton_android_button_tint = 3732;
        public static final int test_radiobutton_app_button_tint = 3733;
        public static final int text = 3734;
        public static final int text2 = 3735;
        /**
         * The textInputLayout_ names sort after text2 (3735) because 'I' comes after '2' and
         * before '_'. That places them ahead of text_input_end_icon at 3746.
         */
        public static final int textInputLayout_confirm_password = 3736;
        public static final int textInputLayout_password = 3737;
        public static final int textInputLayout_phone_email = 3738;
        public static final int textInputLayout_pwd = 3739;
        public static final int textInputLayout_schoolCode = 3740;
        public static final int textInputLayout_userName = 3741;
        public static final int textSpacerNoButtons = 3742;
        public static final int textSpacerNoTitle = 3743;
        public static final int textView_noAccount = 3744;
        public static final int textWatcher = 3745;
        public static final int text_input_end_icon = 3746;
        public static final int text_input_error_icon = 3747;
        public static final int text_input_layout = 3748;
        public static final int text_input_start_icon = 3749;
        public static final int text_layout = 3750;
        public static final int textinput_counter = 3751;
        public static final int textinput_error = 3752;
        public static final int textinput_helper_text = 3753;
        public static final int textinput_placeholder = 3754;
        public static final int textinput_prefix_text = 3755;
        public static final int textinput_suffix_text = 3756;
        public static final int texture_view = 3757;
        public static final int thumbnail_loading_icon = 3758;
        public static final int time = 3759;
        public static final int timer_text = 3760;
        public static final int title = 3761;
        public static final int titleDividerNoCustom = 3762;
        public static final int titleLayout = 3763;
        public static final int title_template = 3764;
        public static final int title_text = 3765;
        public static final int title_txt = 3766;
        public static final int tnc_layout = 3767;
        public static final int toast_image = 3768;
        public static final int toast_msg = 3769;
        public static final int tool_bar = 3770;
        public static final int tool_bar_label_txt = 3771;
        public static final int tool_bar_layout = 3772;
        public static final int tool_bar_text = 3773;
        /**
         * toolbar (3774) and the tool_bar names (3770 to 3773) are distinct. The tool_bar ones
         * come first because '_' sorts before 'b'.
         */
        public static final int toolbar = 3774;
        public static final int top = 3775;
        public static final int topLayout = 3776;
        public static final int topPanel = 3777;
        public static final int touch_outside = 3778;
        public static final int transition_current_scene = 3779;
        public static final int transition_layout_save = 3780;
        public static final int transition_position = 3781;
        public static final int transition_scene_layoutid_cache = 3782;
        public static final int transition_transform = 3783;
        public static final int triangle = 3784;
        public static final int triangle_shape = 3785;
        public static final int tv_add_new_school = 3786;
        /**
         * 3787 is the highest value in the class. A name added at the end continues from 3788 to
         * keep the sequence gap-free.
         */
        public static final int tv_add_school = 3787;
    }
}
