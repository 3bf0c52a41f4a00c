package com.mitetec.estore;

/**
 * Every member is a static final int with a constant initializer, so javac copies each value into
 * every class that reads it. After a number changes, every class that uses it must be recompiled,
 * or it keeps the old number.
 */
public final class R2 {

    /**
     * Entries are sorted by name in plain character-code order. That order puts uppercase letters
     * before the underscore, and the underscore before lowercase letters. New names go where that
     * order places them.
     */
    public static final class id_2 {
        /**
         * Values in this class rise by exactly one per line, from 4043 here to 4472 on the last
         * entry. That gives 4472 - 4043 + 1 = 430 constants with no gaps and no repeats. Adding a
         * name in the middle means renumbering every later entry to keep that rule.
         */
        public static final int preferences_sliding_pane_layout = 4043;
        public static final int preview = 4044;
        public static final int preview_recycler_view = 4045;
        public static final int price_layout = 4046;
        public static final int price_txt = 4047;
        public static final int primary_button = 4048;
        public static final int proceed_btn = 4049;
        public static final int prod_desc_txt = 4050;
        public static final int product_detail_fragment = 4051;
        public static final int product_details_layout = 4052;
        public static final int product_icon = 4053;
        public static final int product_image = 4054;
        public static final int product_list = 4055;
        public static final int product_name_txt = 4056;
        public static final int product_thumbnail = 4057;
        public static final int production = 4058;
        public static final int profile = 4059;
        public static final int profile_coachmarks = 4060;
        public static final int progress = 4061;
        /**
         * Example of the sort order: progressBar (4062) comes before progress_assets_loading
         * (4063) because 'B' has a lower code than '_'.
         */
        public static final int progressBar = 4062;
        public static final int progress_assets_loading = 4063;
        public static final int progress_circular = 4064;
        public static final int progress_horizontal = 4065;
        public static final int progress_view = 4066;
        public static final int promo_code = 4067;
        public static final int promo_code_applied_label = 4068;
        public static final int promo_code_applied_layout = 4069;
        public static final int promo_code_edit = 4070;
        public static final int promo_code_error_txt = 4071;
        public static final int promo_code_loader = 4072;
        public static final int promo_discount_layout = 4073;
        public static final int promotion_layout = 4074;
        public static final int provide_dob_txt = 4075;
        public static final int qrScannerFragment = 4076;
        public static final int qrcode_txt = 4077;
        public static final int question = 4078;
        public static final int question_text = 4079;
        public static final int radio = 4080;
        public static final int radio_button = 4081;
        public static final int recorder_layout = 4082;
        public static final int recordingTimer = 4083;
        public static final int recording_timer_layout = 4084;
        public static final int recording_timer_textview = 4085;
        public static final int rectangles = 4086;
        public static final int rectangular_background = 4087;
        public static final int recycler_view = 4088;
        public static final int reference = 4089;
        public static final int reference_list = 4090;
        public static final int refresh_button = 4091;
        public static final int registrationInfoFragment = 4092;
        public static final int registration_background = 4093;
        public static final int registration_fragment = 4094;
        public static final int registration_nav_host_fragment = 4095;
        public static final int registration_success_fragment = 4096;
        public static final int remove = 4097;
        public static final int report_drawn = 4098;
        public static final int report_issue = 4099;
        public static final int resend_btn = 4100;
        public static final int resend_otp = 4101;
        public static final int resend_otp_txt = 4102;
        public static final int resend_txt = 4103;
        public static final int reset_button = 4104;
        public static final int resource_list_recyclerView = 4105;
        public static final int resource_player_webview = 4106;
        public static final int resourcesFragment = 4107;
        public static final int resourcesTxt = 4108;
        public static final int retry = 4109;
        public static final int retryBtn = 4110;
        public static final int retry_subscription = 4111;
        public static final int return_to_subs_txt = 4112;
        public static final int reverseSawtooth = 4113;
        /**
         * right (4114), rightToLeft (4115) and right_icon (4116) follow the same order: the bare
         * prefix first, then the uppercase continuation, then the underscore one.
         */
        public static final int right = 4114;
        public static final int rightToLeft = 4115;
        public static final int right_icon = 4116;
        public static final int right_side = 4117;
        public static final int role_title_tv = 4118;
        public static final int root = 4119;
        public static final int rootView = 4120;
        public static final int root_container = 4121;
        public static final int rounded = 4122;
        public static final int rounded_rectangle_layout = 4123;
        public static final int row_index_key = 4124;
        public static final int rtl = 4125;
        public static final int rv_dot_intro = 4126;
        public static final int rv_media = 4127;
        public static final int rv_next_subscription = 4128;
        public static final int rv_product_options = 4129;
        public static final int rv_products = 4130;
        public static final int rv_school_list = 4131;
        public static final int rzp_innerbox = 4132;
        public static final int rzp_outerbox = 4133;
        public static final int rzp_securedpayments = 4134;
        public static final int rzp_theMainMagicView = 4135;
        public static final int sandbox = 4136;
        public static final int satellite = 4137;
        public static final int save_non_transition_alpha = 4138;
        public static final int save_overlay_view = 4139;
        public static final int sawtooth = 4140;
        public static final int scale = 4141;
        public static final int scanText = 4142;
        public static final int schedule_event_parent_layout = 4143;
        public static final int school_code_edit = 4144;
        public static final int school_code_list = 4145;
        public static final int school_code_loading_icon = 4146;
        public static final int school_code_txt = 4147;
        public static final int school_loader = 4148;
        public static final int school_name = 4149;
        public static final int school_name_txt = 4150;
        public static final int school_selection_layout = 4151;
        public static final int screen = 4152;
        public static final int screen_title = 4153;
        public static final int scrollIndicatorDown = 4154;
        public static final int scrollIndicatorUp = 4155;
        /**
         * scrollView (4156) and scroll_view (4157) differ only in spelling, but they are separate
         * constants with separate values and are not interchangeable. The same holds for
         * seekBar/seekbar, thumbNail/thumbnail, viewPager/view_pager, waterMark/water_mark and
         * webView/webview.
         */
        public static final int scrollView = 4156;
        public static final int scroll_view = 4157;
        public static final int scrollable = 4158;
        public static final int search = 4159;
        public static final int search_badge = 4160;
        public static final int search_bar = 4161;
        public static final int search_button = 4162;
        public static final int search_close_btn = 4163;
        public static final int search_edit_frame = 4164;
        public static final int search_go_btn = 4165;
        public static final int search_mag_icon = 4166;
        public static final int search_plate = 4167;
        public static final int search_src_text = 4168;
        public static final int search_view = 4169;
        public static final int search_voice_btn = 4170;
        public static final int secondary_button = 4171;
        public static final int see_description_txt = 4172;
        public static final int seekBar = 4173;
        public static final int seekDuration = 4174;
        public static final int seek_backward = 4175;
        public static final int seek_forward = 4176;
        public static final int seekbar = 4177;
        public static final int seekbar_value = 4178;
        public static final int select_dialog_listview = 4179;
        public static final int selected = 4180;
        public static final int selected_item_image = 4181;
        public static final int selected_item_name = 4182;
        public static final int selected_school_text = 4183;
        public static final int selectionDetails = 4184;
        public static final int selection_icon = 4185;
        public static final int selection_imageview = 4186;
        public static final int selection_type = 4187;
        public static final int send_otp_btn = 4188;
        public static final int setPasswordFragment = 4189;
        public static final int set_your_password = 4190;
        public static final int setpassword_container = 4191;
        public static final int shape = 4192;
        public static final int ship = 4193;
        public static final int shortcut = 4194;
        public static final int sign_up_title = 4195;
        public static final int sin = 4196;
        public static final int skel_event_img_view = 4197;
        public static final int skip = 4198;
        public static final int skip_camera = 4199;
        public static final int skip_proceed_btn = 4200;
        public static final int slide = 4201;
        public static final int sliding_pane_detail_container = 4202;
        public static final int sliding_pane_layout = 4203;
        public static final int smallLabel = 4204;
        public static final int snackbar_action = 4205;
        public static final int snackbar_text = 4206;
        public static final int spacer = 4207;
        public static final int special_effects_controller_view_tag = 4208;
        public static final int spherical_gl_surface_view = 4209;
        public static final int spinner = 4210;
        public static final int spinner_option = 4211;
        public static final int spline = 4212;
        public static final int split_action_bar = 4213;
        public static final int spread = 4214;
        public static final int spread_inside = 4215;
        public static final int square = 4216;
        public static final int src_atop = 4217;
        public static final int src_in = 4218;
        public static final int src_over = 4219;
        public static final int staffRole_layout = 4220;
        public static final int staff_selection_icon = 4221;
        public static final int staff_selection_name = 4222;
        public static final int standard = 4223;
        public static final int start = 4224;
        public static final int startHorizontal = 4225;
        public static final int startToEnd = 4226;
        public static final int startVertical = 4227;
        public static final int start_date_txt = 4228;
        public static final int start_lecture_button = 4229;
        public static final int start_recording = 4230;
        public static final int state_drop_down_icon = 4231;
        public static final int state_helper_txt = 4232;
        public static final int state_name = 4233;
        public static final int state_selection_lyt = 4234;
        public static final int state_txt = 4235;
        public static final int staticLayout = 4236;
        public static final int staticPostLayout = 4237;
        public static final int status_bar_latest_event_content = 4238;
        public static final int step_1_view = 4239;
        public static final int step_2_view = 4240;
        public static final int step_3_view = 4241;
        public static final int step_indicator_layout = 4242;
        public static final int steps_msg = 4243;
        public static final int stop = 4244;
        public static final int stop_recording = 4245;
        public static final int store_host_fragment = 4246;
        public static final int store_navigation = 4247;
        public static final int store_view_pager = 4248;
        public static final int stretch = 4249;
        public static final int strict_sandbox = 4250;
        public static final int strike_price = 4251;
        public static final int strike_thru_price = 4252;
        public static final int studentRole_layout = 4253;
        public static final int student_img = 4254;
        public static final int student_issue_msg_txt = 4255;
        public static final int student_name = 4256;
        public static final int student_section = 4257;
        public static final int student_selection_icon = 4258;
        public static final int student_selection_name = 4259;
        public static final int sub_autoLoginFragment = 4260;
        public static final int subject_Name = 4261;
        public static final int subjectsList_recycler_view = 4262;
        public static final int submenuarrow = 4263;
        public static final int submit_area = 4264;
        public static final int submit_btn = 4265;
        public static final int subscription_detail_fragment = 4266;
        public static final int subscription_list_fragment = 4267;
        public static final int subscription_name_txt = 4268;
        public static final int subscription_nav_host_fragment = 4269;
        public static final int subscription_validity_txt = 4270;
        public static final int subtitle = 4271;
        public static final int summary = 4272;
        public static final int surface_view = 4273;
        public static final int switchWidget = 4274;
        public static final int switch_button = 4275;
        public static final int tabLayout = 4276;
        public static final int tabMode = 4277;
        public static final int tab_layout = 4278;
        public static final int tag_accessibility_actions = 4279;
        public static final int tag_accessibility_clickable_spans = 4280;
        public static final int tag_accessibility_heading = 4281;
        public static final int tag_accessibility_pane_title = 4282;
        public static final int tag_on_apply_window_listener = 4283;
        public static final int tag_on_receive_content_listener = 4284;
        public static final int tag_on_receive_content_mime_types = 4285;
        public static final int tag_screen_reader_focusable = 4286;
        public static final int tag_state_description = 4287;
        public static final int tag_transition_group = 4288;
        public static final int tag_unhandled_key_event_manager = 4289;
        public static final int tag_unhandled_key_listeners = 4290;
        public static final int tag_window_insets_animation_callback = 4291;
        public static final int terms_conditions_text = 4292;
        public static final int terrain = 4293;
        public static final int test = 4294;
        public static final int test_checkbox_android_button_tint = 4295;
        public static final int test_checkbox_app_button_tint = 4296;
        public static final int test_radiobutton_android_button_tint = 4297;
        public static final int test_radiobutton_app_button_tint = 4298;
        public static final int text = 4299;
        /**
         * text2 (4300) sits between text (4299) and textInputLayout_confirm_password (4301). A
         * name that is a prefix of another comes first, and the digit '2' has a lower code than
         * 'I'.
         */
        public static final int text2 = 4300;
        public static final int textInputLayout_confirm_password = 4301;
        public static final int textInputLayout_password = 4302;
        public static final int textInputLayout_phone_email = 4303;
        public static final int textInputLayout_pwd = 4304;
        public static final int textInputLayout_schoolCode = 4305;
        public static final int textInputLayout_userName = 4306;
        public static final int textSpacerNoButtons = 4307;
        public static final int textSpacerNoTitle = 4308;
        public static final int textView_noAccount = 4309;
        public static final int textWatcher = 4310;
        public static final int text_input_end_icon = 4311;
        public static final int text_input_error_icon = 4312;
        public static final int text_input_layout = 4313;
        public static final int text_input_start_icon = 4314;
        public static final int text_layout = 4315;
        public static final int textinput_counter = 4316;
        public static final int textinput_error = 4317;
        public static final int textinput_helper_text = 4318;
        public static final int textinput_placeholder = 4319;
        public static final int textinput_prefix_text = 4320;
        public static final int textinput_suffix_text = 4321;
        public static final int texts = 4322;
        public static final int texture_view = 4323;
        public static final int thumbNail = 4324;
        public static final int thumbNailLayout = 4325;
        public static final int thumbnail = 4326;
        public static final int thumbnail_frame_lyt = 4327;
        public static final int thumbnail_loading_icon = 4328;
        public static final int thumbnail_rv = 4329;
        public static final int time = 4330;
        public static final int timer_text = 4331;
        public static final int title = 4332;
        public static final int titleDividerNoCustom = 4333;
        public static final int titleLayout = 4334;
        public static final int title_for_prod_list_txt = 4335;
        public static final int title_layout = 4336;
        public static final int title_template = 4337;
        public static final int title_text = 4338;
        public static final int title_txt = 4339;
        public static final int tnc_layout = 4340;
        public static final int toast_image = 4341;
        public static final int toast_msg = 4342;
        public static final int tool_bar = 4343;
        public static final int tool_bar_label_txt = 4344;
        public static final int tool_bar_layout = 4345;
        public static final int tool_bar_text = 4346;
        public static final int tool_container = 4347;
        public static final int toolbar = 4348;
        public static final int tools_background = 4349;
        public static final int top = 4350;
        public static final int topLayout = 4351;
        public static final int topPanel = 4352;
        public static final int total_amount_label = 4353;
        public static final int total_cart_amount = 4354;
        public static final int total_order_amount = 4355;
        public static final int touch_outside = 4356;
        public static final int transition_current_scene = 4357;
        public static final int transition_layout_save = 4358;
        public static final int transition_position = 4359;
        public static final int transition_scene_layoutid_cache = 4360;
        public static final int transition_transform = 4361;
        public static final int triangle = 4362;
        public static final int triangle_shape = 4363;
        public static final int tv_add_new_school = 4364;
        public static final int tv_add_school = 4365;
        public static final int tv_address_merge = 4366;
        public static final int tv_assets_downloaded_percentage = 4367;
        public static final int tv_assets_status = 4368;
        public static final int tv_avatar = 4369;
        public static final int tv_board = 4370;
        public static final int tv_class = 4371;
        public static final int tv_class_group = 4372;
        public static final int tv_country_code = 4373;
        public static final int tv_course_name = 4374;
        public static final int tv_description = 4375;
        public static final int tv_district = 4376;
        public static final int tv_expiry = 4377;
        public static final int tv_free_trial_msg = 4378;
        public static final int tv_header = 4379;
        public static final int tv_info_level = 4380;
        public static final int tv_lecture_type = 4381;
        public static final int tv_more = 4382;
        public static final int tv_next_subscription_error = 4383;
        public static final int tv_next_subscription_retry = 4384;
        public static final int tv_ng_course_batch_start_date = 4385;
        public static final int tv_ng_course_enrolled = 4386;
        public static final int tv_ng_course_free_paid = 4387;
        public static final int tv_ng_course_name = 4388;
        public static final int tv_ng_subject_name = 4389;
        public static final int tv_no_result_found = 4390;
        public static final int tv_option = 4391;
        public static final int tv_option_label = 4392;
        public static final int tv_or = 4393;
        public static final int tv_proceed = 4394;
        public static final int tv_scan_qr_code = 4395;
        public static final int tv_school = 4396;
        public static final int tv_school_name = 4397;
        public static final int tv_sign_up = 4398;
        public static final int tv_skip = 4399;
        public static final int tv_state = 4400;
        public static final int tv_student = 4401;
        public static final int tv_subject = 4402;
        public static final int tv_submit = 4403;
        public static final int tv_subscription_name = 4404;
        public static final int tv_teacher = 4405;
        public static final int tv_terms_and_condition = 4406;
        public static final int tv_title = 4407;
        public static final int unchecked = 4408;
        public static final int uniform = 4409;
        public static final int unlabeled = 4410;
        public static final int up = 4411;
        public static final int up_navigation = 4412;
        public static final int uploadBtn = 4413;
        public static final int upload_status = 4414;
        public static final int username_input = 4415;
        public static final int username_input_layout = 4416;
        public static final int username_layout = 4417;
        public static final int username_txt = 4418;
        public static final int verify_button = 4419;
        public static final int verify_lable_text = 4420;
        public static final int videoDetailLayout = 4421;
        public static final int videoFullScreenPlayer = 4422;
        public static final int videoLength = 4423;
        public static final int videoPlaybackFragment = 4424;
        public static final int videoProgressBar = 4425;
        public static final int videoSize = 4426;
        public static final int videoTitle = 4427;
        public static final int video_decoder_gl_surface_view = 4428;
        public static final int video_list = 4429;
        public static final int video_mode = 4430;
        public static final int video_player_background = 4431;
        public static final int video_progress_bar = 4432;
        public static final int video_recording_controls = 4433;
        public static final int video_timings = 4434;
        public static final int video_title = 4435;
        public static final int videorecorder_host_fragment = 4436;
        public static final int view2 = 4437;
        public static final int view3 = 4438;
        public static final int viewPager = 4439;
        public static final int view_bg = 4440;
        public static final int view_finder = 4441;
        public static final int view_offset_helper = 4442;
        public static final int view_pager = 4443;
        public static final int view_scanner_line = 4444;
        public static final int view_tag = 4445;
        public static final int view_tree_lifecycle_owner = 4446;
        public static final int view_tree_on_back_pressed_dispatcher_owner = 4447;
        public static final int view_tree_saved_state_registry_owner = 4448;
        public static final int view_tree_view_model_store_owner = 4449;
        public static final int visible = 4450;
        public static final int visible_removing_fragment_view_tag = 4451;
        public static final int waiting_for_otp_txt = 4452;
        public static final int waterMark = 4453;
        public static final int water_mark = 4454;
        public static final int weak_strong_txt = 4455;
        public static final int webView = 4456;
        public static final int webview = 4457;
        public static final int week_heading_view = 4458;
        public static final int when_playing = 4459;
        public static final int wide = 4460;
        public static final int wikiChaptersFragment = 4461;
        public static final int wikiPlayerFragment = 4462;
        public static final int wikiResoureListFragment = 4463;
        public static final int wiki_nav_graph = 4464;
        public static final int wiki_resource_list_nav_graph = 4465;
        public static final int withinBounds = 4466;
        public static final int wrap = 4467;
        public static final int wrap_content = 4468;
        public static final int wrapped_composition_tag = 4469;
        public static final int youtubeTumbnailImageView = 4470;
        public static final int zero_corner_chip = 4471;
        /**
         * Last and highest id_2 value. The next number after this block is 4473, and no constant
         * in this file uses it.
         */
        public static final int zoom = 4472;

    };

    /**
     * Values here run from 2306 to 2379, one per line, 74 constants in all. The highest, 2379, is
     * below the lowest id_2 value, 4043, so no number appears in both classes. Both nested classes
     * use plain int, so the compiler accepts a drawable value wherever an id_2 value is expected.
     * The disjoint ranges are what keep each number tied to a single entry.
     */
    public static final class drawable {
        /**
         * Same ordering rule as id_2: a name that is a prefix of another comes first. So
         * abc_btn_check_material (2309) precedes abc_btn_check_material_anim (2310).
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 2306;
        public static final int abc_action_bar_item_background_material = 2307;
        public static final int abc_btn_borderless_material = 2308;
        public static final int abc_btn_check_material = 2309;
        public static final int abc_btn_check_material_anim = 2310;
        public static final int abc_btn_check_to_on_mtrl_000 = 2311;
        public static final int abc_btn_check_to_on_mtrl_015 = 2312;
        public static final int abc_btn_colored_material = 2313;
        public static final int abc_btn_default_mtrl_shape = 2314;
        public static final int abc_btn_radio_material = 2315;
        public static final int abc_btn_radio_material_anim = 2316;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2317;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2318;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2319;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2320;
        public static final int abc_cab_background_internal_bg = 2321;
        public static final int abc_cab_background_top_material = 2322;
        public static final int abc_cab_background_top_mtrl_alpha = 2323;
        public static final int abc_control_background_material = 2324;
        public static final int abc_dialog_material_background = 2325;
        public static final int abc_edit_text_material = 2326;
        public static final int abc_ic_ab_back_material = 2327;
        public static final int abc_ic_arrow_drop_right_black_24dp = 2328;
        public static final int abc_ic_clear_material = 2329;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2330;
        public static final int abc_ic_go_search_api_material = 2331;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2332;
        public static final int abc_ic_menu_cut_mtrl_alpha = 2333;
        public static final int abc_ic_menu_overflow_material = 2334;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2335;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2336;
        public static final int abc_ic_menu_share_mtrl_alpha = 2337;
        public static final int abc_ic_search_api_material = 2338;
        public static final int abc_ic_star_black_16dp = 2339;
        public static final int abc_ic_star_black_36dp = 2340;
        public static final int abc_ic_star_black_48dp = 2341;
        public static final int abc_ic_star_half_black_16dp = 2342;
        public static final int abc_ic_star_half_black_36dp = 2343;
        public static final int abc_ic_star_half_black_48dp = 2344;
        public static final int abc_ic_voice_search_api_material = 2345;
        public static final int abc_item_background_holo_dark = 2346;
        public static final int abc_item_background_holo_light = 2347;
        public static final int abc_list_divider_material = 2348;
        public static final int abc_list_divider_mtrl_alpha = 2349;
        public static final int abc_list_focused_holo = 2350;
        public static final int abc_list_longpressed_holo = 2351;
        public static final int abc_list_pressed_holo_dark = 2352;
        public static final int abc_list_pressed_holo_light = 2353;
        public static final int abc_list_selector_background_transition_holo_dark = 2354;
        public static final int abc_list_selector_background_transition_holo_light = 2355;
        public static final int abc_list_selector_disabled_holo_dark = 2356;
        public static final int abc_list_selector_disabled_holo_light = 2357;
        public static final int abc_list_selector_holo_dark = 2358;
        public static final int abc_list_selector_holo_light = 2359;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2360;
        public static final int abc_popup_background_mtrl_mult = 2361;
        public static final int abc_ratingbar_indicator_material = 2362;
        public static final int abc_ratingbar_material = 2363;
        public static final int abc_ratingbar_small_material = 2364;
        public static final int abc_scrubber_control_off_mtrl_alpha = 2365;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2366;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2367;
        public static final int abc_scrubber_primary_mtrl_alpha = 2368;
        public static final int abc_scrubber_track_mtrl_alpha = 2369;
        public static final int abc_seekbar_thumb_material = 2370;
        public static final int abc_seekbar_tick_mark_material = 2371;
        public static final int abc_seekbar_track_material = 2372;
        public static final int abc_spinner_mtrl_am_alpha = 2373;
        public static final int abc_spinner_textfield_background_material = 2374;
        public static final int abc_star_black_48dp = 2375;
        public static final int abc_star_half_black_48dp = 2376;
        public static final int abc_switch_thumb_material = 2377;
        public static final int abc_switch_track_mtrl_alpha = 2378;
        /**
         * Last and highest drawable value. The numbers from 2380 up to 4042 are not used by either
         * nested class in this file.
         */
        public static final int abc_tab_indicator_material = 2379;

    };

}
