/*
 * Defines named int constants in eight static nested classes: id, drawable, dimen, attr, bool,
 * color, anim and array. There are no methods, instances or mutable state. Within each class, a
 * later name in character-code order gets a higher value, and neighbours differ by one except at a
 * few gaps. The classes hold disjoint ranges: anim 1–50, array 51–55, attr 56–553 and 1049–1207,
 * bool 1208–1218, color 1700–1703, dimen 1704–1950, drawable 2306–2379 and 2828–3040, id
 * 4038–4472. Each field is static final with a literal initializer, so it is a compile-time
 * constant that javac copies into any class that reads it. A changed number therefore reaches
 * readers only when they are recompiled.
 */
package com.mitetec.estore;

/**
 * The class is final and holds only static members, so callers use qualified names such as
 * R2.id.zoom or R2.anim.slide_in and never need an instance. The nested classes act as separate
 * namespaces, so one simple name can appear in several of them with unrelated values. For example,
 * title is 4332 in id and 1121 in attr, and only the qualifier chooses between them.
 */
public final class R2 {

    /**
     * The lower-case class name is legal Java and matches every other group here. All 435 values
     * lie in 4038–4472, the top band of the file. So id is the only group whose highest value can
     * grow without running into another class's range.
     */
    public static final class id {
        /**
         * Bound by AvailableSubscriptionListAdapter's ProductViewHolder. These names sort before
         * the run below, so they take the numbers just under it.
         */
        public static final int add_button_layout = 4038;
        /**
         * Sorting by characters puts add_icon after add_button_layout, because 'i' follows 'b'
         * after the shared add_ prefix. That is why it gets 4039, one above 4038.
         */
        public static final int add_icon = 4039;
        /**
         * The name add_txt ranks third of the add_ names because 't' comes after both 'b' and 'i'.
         * That gives it 4040.
         */
        public static final int add_txt = 4040;
        /**
         * The values stay consecutive even where the names jump from add_ to discount_. A jump in
         * the letters never leaves a hole in the numbers, so 4040 is followed directly by 4041.
         */
        public static final int discount_percentage = 4041;
        /**
         * The value 4042 is the end of the head block, and 4042 + 1 = 4043 is where the run named
         * below begins. The two blocks therefore meet with nothing skipped, and id covers 4038
         * through 4472 with no break.
         */
        public static final int parent_layout = 4042;
        /**
         * Values in this run rise by exactly one per line, from 4043 here to 4472 on the last
         * entry. That gives 4472 - 4043 + 1 = 430 constants with no gaps and no repeats. Adding a
         * name in the middle means renumbering every later entry to keep that rule.
         */
        public static final int preferences_sliding_pane_layout = 4043;
        /**
         * The name preview sorts after preferences_sliding_pane_layout because, after the shared
         * "pre", 'v' comes after 'f'. The longer preview_recycler_view then follows at 4045
         * because preview is a prefix of it.
         */
        public static final int preview = 4044;
        public static final int preview_recycler_view = 4045;
        public static final int price_layout = 4046;
        public static final int price_txt = 4047;
        public static final int primary_button = 4048;
        /**
         * Both proceed_btn and prod_desc_txt start with "pro", and 'c' ranks before 'd'. That
         * order gives 4049 and then 4050.
         */
        public static final int proceed_btn = 4049;
        /**
         * Here "prod_" ranks before "produ" because '_' (0x5F) is below 'u'. So prod_desc_txt at
         * 4050 precedes the five product_ names that run from 4051 through 4055.
         */
        public static final int prod_desc_txt = 4050;
        public static final int product_detail_fragment = 4051;
        public static final int product_details_layout = 4052;
        public static final int product_icon = 4053;
        public static final int product_image = 4054;
        public static final int product_list = 4055;
        public static final int product_name_txt = 4056;
        public static final int product_thumbnail = 4057;
        /**
         * The name production comes after every product_ name because '_' (0x5F) is below 'i'
         * (0x69) at the eighth character. That moves it to 4058, behind product_thumbnail at 4057.
         */
        public static final int production = 4058;
        public static final int profile = 4059;
        public static final int profile_coachmarks = 4060;
        public static final int progress = 4061;
        /**
         * An upper-case 'B' (0x42) ranks before '_' (0x5F). So progressBar takes 4062, just ahead
         * of progress_assets_loading at 4063, although both extend progress at 4061.
         */
        public static final int progressBar = 4062;
        public static final int progress_assets_loading = 4063;
        public static final int progress_circular = 4064;
        public static final int progress_horizontal = 4065;
        public static final int progress_view = 4066;
        /**
         * The promo_code names take 4067 through 4072, and promo_discount_layout follows at 4073.
         * The name promotion_layout comes last at 4074, because "promo_" ranks before "promot".
         */
        public static final int promo_code = 4067;
        public static final int promo_code_applied_label = 4068;
        public static final int promo_code_applied_layout = 4069;
        public static final int promo_code_edit = 4070;
        public static final int promo_code_error_txt = 4071;
        public static final int promo_code_loader = 4072;
        public static final int promo_discount_layout = 4073;
        public static final int promotion_layout = 4074;
        public static final int provide_dob_txt = 4075;
        /**
         * An upper-case 'S' ranks before lower-case 'c'. So qrScannerFragment at 4076 precedes
         * qrcode_txt at 4077, even though a case-blind order would reverse them.
         */
        public static final int qrScannerFragment = 4076;
        public static final int qrcode_txt = 4077;
        public static final int question = 4078;
        public static final int question_text = 4079;
        public static final int radio = 4080;
        public static final int radio_button = 4081;
        /**
         * The name recorder_layout takes 4082 ahead of recordingTimer at 4083, because "recorde"
         * ranks before "recordi". Then recording_timer_layout follows at 4084, because 'T' ranks
         * before '_'.
         */
        public static final int recorder_layout = 4082;
        public static final int recordingTimer = 4083;
        public static final int recording_timer_layout = 4084;
        public static final int recording_timer_textview = 4085;
        /**
         * The names rectangles (4086) and rectangular_background (4087) part at the ninth
         * character, where 's' comes before 'u'. Neither name is a prefix of the other.
         */
        public static final int rectangles = 4086;
        public static final int rectangular_background = 4087;
        public static final int recycler_view = 4088;
        public static final int reference = 4089;
        public static final int reference_list = 4090;
        public static final int refresh_button = 4091;
        /**
         * The name registrationInfoFragment takes 4092 before the four registration_ names at 4093
         * through 4096. Upper-case 'I' is below '_', so camel-case forms rank ahead of underscore
         * forms that share a stem.
         */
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
        /**
         * The two resource_ names take 4105 and 4106, and the resourcesFragment and resourcesTxt
         * pair follows at 4107 and 4108. At the ninth character '_' ranks before 's'.
         */
        public static final int resource_list_recyclerView = 4105;
        public static final int resource_player_webview = 4106;
        public static final int resourcesFragment = 4107;
        public static final int resourcesTxt = 4108;
        /**
         * The values retry 4109, retryBtn 4110 and retry_subscription 4111 show the usual order
         * for a shared stem. The bare stem comes first, then the camel-case suffix, then the
         * underscore suffix.
         */
        public static final int retry = 4109;
        public static final int retryBtn = 4110;
        public static final int retry_subscription = 4111;
        public static final int return_to_subs_txt = 4112;
        public static final int reverseSawtooth = 4113;
        /**
         * The stem right is 4114, and rightToLeft (4115) ranks before right_icon (4116) and
         * right_side (4117) because 'T' is below '_'.
         */
        public static final int right = 4114;
        public static final int rightToLeft = 4115;
        public static final int right_icon = 4116;
        public static final int right_side = 4117;
        public static final int role_title_tv = 4118;
        /**
         * The name root takes 4119, followed by rootView at 4120 and root_container at 4121. The
         * same stem-then-case-then-underscore order appears again.
         */
        public static final int root = 4119;
        public static final int rootView = 4120;
        public static final int root_container = 4121;
        /**
         * The name rounded sorts after every root name, since "roo" ranks before "rou". It is
         * distinct from drawable names such as rounded_corner, which sit in drawable's own range.
         */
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
        /**
         * The four rzp_ names in id take 4132 through 4135. The drawable class has its own rzp_
         * names at 2993 through 3001, and the disjoint ranges keep the two groups apart.
         */
        public static final int rzp_innerbox = 4132;
        public static final int rzp_outerbox = 4133;
        public static final int rzp_securedpayments = 4134;
        public static final int rzp_theMainMagicView = 4135;
        /**
         * The name sandbox is 4136 here, and strict_sandbox comes much later at 4250. They share
         * an ending, not a beginning, and order depends only on leading characters.
         */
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
         * The names scrollView (4156), scroll_view (4157) and scrollable (4158) differ only in
         * case and separator, yet each is a distinct identifier with its own number. The order
         * follows 'V' (0x56) < '_' (0x5F) < 'a' (0x61).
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
        /**
         * The names seekBar (4173) and seekbar (4177) differ only in the case of one letter and
         * are different identifiers. They are four apart because seekDuration, seek_backward and
         * seek_forward fall between them in character order.
         */
        public static final int seekBar = 4173;
        public static final int seekDuration = 4174;
        public static final int seek_backward = 4175;
        public static final int seek_forward = 4176;
        public static final int seekbar = 4177;
        public static final int seekbar_value = 4178;
        /**
         * The name select_dialog_listview (4179) precedes selected (4180) because "select_" ranks
         * before "selecte". The names selected_item_image and selected_school_text then extend
         * selected at 4181 through 4183.
         */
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
        /**
         * The names setPasswordFragment (4189), set_your_password (4190) and setpassword_container
         * (4191) show the three-way order for one stem. Upper-case 'P' ranks first, then '_', then
         * lower-case 'p'.
         */
        public static final int setPasswordFragment = 4189;
        public static final int set_your_password = 4190;
        public static final int setpassword_container = 4191;
        public static final int shape = 4192;
        public static final int ship = 4193;
        public static final int shortcut = 4194;
        public static final int sign_up_title = 4195;
        /**
         * The name sin (4196) ranks after sign_up_title (4195) because 'n' follows 'g' at the
         * third character. The short name gets no earlier slot just for being short.
         */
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
        /**
         * The name spread (4214) is a prefix of spread_inside (4215), so it is placed first. The
         * names square and then the three src_ names continue at 4216 through 4219.
         */
        public static final int spread = 4214;
        public static final int spread_inside = 4215;
        public static final int square = 4216;
        public static final int src_atop = 4217;
        public static final int src_in = 4218;
        public static final int src_over = 4219;
        /**
         * The name staffRole_layout (4220) precedes staff_selection_icon (4221) because 'R' ranks
         * before '_'. The name standard at 4223 follows because "staf" ranks before "stan".
         */
        public static final int staffRole_layout = 4220;
        public static final int staff_selection_icon = 4221;
        public static final int staff_selection_name = 4222;
        public static final int standard = 4223;
        /**
         * The name start is 4224, and its camel-case extensions startHorizontal, startToEnd and
         * startVertical take 4225 through 4227 before start_date_txt at 4228. Among the
         * extensions, 'H' < 'T' < 'V' sets the order.
         */
        public static final int start = 4224;
        public static final int startHorizontal = 4225;
        public static final int startToEnd = 4226;
        public static final int startVertical = 4227;
        public static final int start_date_txt = 4228;
        public static final int start_lecture_button = 4229;
        public static final int start_recording = 4230;
        /**
         * The state_ names (4231–4235) come after every start name because 'r' ranks before 't' at
         * the fourth character. The name staticLayout (4236) follows state_txt because 'e' ranks
         * before 'i'.
         */
        public static final int state_drop_down_icon = 4231;
        public static final int state_helper_txt = 4232;
        public static final int state_name = 4233;
        public static final int state_selection_lyt = 4234;
        public static final int state_txt = 4235;
        public static final int staticLayout = 4236;
        public static final int staticPostLayout = 4237;
        public static final int status_bar_latest_event_content = 4238;
        /**
         * The digits '1' through '3' (0x31–0x33) rank below letters. So step_1_view through
         * step_3_view take 4239 through 4241, and step_indicator_layout follows at 4242. The name
         * steps_msg (4243) ranks after all of them, since '_' comes before 's'.
         */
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
        /**
         * The name strict_sandbox (4250) sorts among the str names, between stretch (4249) and
         * strike_price (4251). It has no numeric link to sandbox at 4136.
         */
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
        /**
         * The name sub_autoLoginFragment (4260) is the first of the sub names, because '_' ranks
         * before 'j'. The names subject_Name and subjectsList_recycler_view follow at 4261 and
         * 4262.
         */
        public static final int sub_autoLoginFragment = 4260;
        public static final int subject_Name = 4261;
        public static final int subjectsList_recycler_view = 4262;
        public static final int submenuarrow = 4263;
        public static final int submit_area = 4264;
        public static final int submit_btn = 4265;
        /**
         * The subscription_ names take 4266 through 4270 in one run. Inserting a new name here
         * would shift subtitle (4271) and every later id by one.
         */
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
        /**
         * The names tabLayout (4276), tabMode (4277) and tab_layout (4278) differ only in case or
         * separator. The name tabMode also exists in attr with value 1052, and the two never
         * collide because each is reached through its own class.
         */
        public static final int tabLayout = 4276;
        public static final int tabMode = 4277;
        public static final int tab_layout = 4278;
        /**
         * The thirteen tag_ names take 4279 through 4291. Their order follows the text after
         * "tag_", so tag_accessibility_* comes first and tag_window_insets_animation_callback
         * comes last.
         */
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
        /**
         * The four test_ names (4295–4298) follow the bare name test at 4294. After "test_",
         * "checkbox" ranks before "radiobutton", and within each pair "android" ranks before
         * "app".
         */
        public static final int test_checkbox_android_button_tint = 4295;
        public static final int test_checkbox_app_button_tint = 4296;
        public static final int test_radiobutton_android_button_tint = 4297;
        public static final int test_radiobutton_app_button_tint = 4298;
        /**
         * The name text is 4299 and text2 is 4300. The digit '2' (0x32) ranks below 'I' (0x49), so
         * text2 comes before the textInputLayout_ group that starts at 4301.
         */
        public static final int text = 4299;
        public static final int text2 = 4300;
        public static final int textInputLayout_confirm_password = 4301;
        public static final int textInputLayout_password = 4302;
        public static final int textInputLayout_phone_email = 4303;
        public static final int textInputLayout_pwd = 4304;
        public static final int textInputLayout_schoolCode = 4305;
        public static final int textInputLayout_userName = 4306;
        /**
         * The spellings textInputLayout_*, text_input_* and textinput_* sit in three separate
         * groups: 4301–4306, 4311–4314 and 4316–4321. Upper-case letters rank below '_', which
         * ranks below lower-case letters.
         */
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
        /**
         * The name texts (4322) comes right after textinput_suffix_text (4321) because "texti"
         * ranks before "texts". The name texture_view then follows at 4323.
         */
        public static final int texts = 4322;
        public static final int texture_view = 4323;
        /**
         * The names thumbNail (4324) and thumbnail (4326) are separate identifiers one letter's
         * case apart. The name thumbNailLayout sits between them at 4325, because the upper-case N
         * form and all its extensions rank first.
         */
        public static final int thumbNail = 4324;
        public static final int thumbNailLayout = 4325;
        public static final int thumbnail = 4326;
        public static final int thumbnail_frame_lyt = 4327;
        public static final int thumbnail_loading_icon = 4328;
        public static final int thumbnail_rv = 4329;
        public static final int time = 4330;
        public static final int timer_text = 4331;
        /**
         * The name title is 4332 in id and 1121 in attr. Any code that holds only the bare number
         * depends on the class ranges being disjoint to tell the two apart.
         */
        public static final int title = 4332;
        public static final int titleDividerNoCustom = 4333;
        public static final int titleLayout = 4334;
        public static final int title_for_prod_list_txt = 4335;
        public static final int title_layout = 4336;
        public static final int title_template = 4337;
        /**
         * The names title_text (4338) and title_txt (4339) part at the eighth character, where 'e'
         * ranks before 'x'. The nearly identical spellings still get separate values.
         */
        public static final int title_text = 4338;
        public static final int title_txt = 4339;
        public static final int tnc_layout = 4340;
        public static final int toast_image = 4341;
        public static final int toast_msg = 4342;
        /**
         * The names tool_bar (4343) through tool_container (4347) rank before toolbar (4348)
         * because "tool_" ranks before "toolb". So the spellings with and without the underscore
         * are not next to each other.
         */
        public static final int tool_bar = 4343;
        public static final int tool_bar_label_txt = 4344;
        public static final int tool_bar_layout = 4345;
        public static final int tool_bar_text = 4346;
        public static final int tool_container = 4347;
        public static final int toolbar = 4348;
        public static final int tools_background = 4349;
        /**
         * The name top is 4350, with topLayout at 4351 and topPanel at 4352. The name
         * total_amount_label then follows at 4353 because 'p' ranks before 't' at the third
         * character.
         */
        public static final int top = 4350;
        public static final int topLayout = 4351;
        public static final int topPanel = 4352;
        public static final int total_amount_label = 4353;
        public static final int total_cart_amount = 4354;
        public static final int total_order_amount = 4355;
        public static final int touch_outside = 4356;
        /**
         * The five transition_ names take 4357 through 4361. After "transition_", "current" <
         * "layout" < "position" < "scene" < "transform" sets the order.
         */
        public static final int transition_current_scene = 4357;
        public static final int transition_layout_save = 4358;
        public static final int transition_position = 4359;
        public static final int transition_scene_layoutid_cache = 4360;
        public static final int transition_transform = 4361;
        public static final int triangle = 4362;
        /**
         * The name triangle_shape exists both here (4363) and in drawable (3028). It is legal
         * because each field lives in its own nested class, and the two values do not overlap.
         */
        public static final int triangle_shape = 4363;
        /**
         * The tv_ names form the longest shared-prefix run in id: 44 entries from 4364 here to
         * tv_title at 4407. Adding a tv_ name inside the run pushes every later id, through zoom,
         * up by one.
         */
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
        /**
         * The tv_ng_ names (4385–4389) come after tv_next_subscription_retry (4384) because "ne"
         * ranks before "ng". The name tv_no_result_found (4390) follows because 'g' ranks before
         * 'o'.
         */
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
        /**
         * The name uploadBtn (4413) comes after up_navigation (4412) because '_' ranks before 'l'.
         * The name upload_status (4414) then follows uploadBtn because 'B' ranks before '_'.
         */
        public static final int uploadBtn = 4413;
        public static final int upload_status = 4414;
        public static final int username_input = 4415;
        public static final int username_input_layout = 4416;
        public static final int username_layout = 4417;
        public static final int username_txt = 4418;
        public static final int verify_button = 4419;
        public static final int verify_lable_text = 4420;
        /**
         * The seven video-plus-upper-case names take 4421 through 4427 before
         * video_decoder_gl_surface_view at 4428. The name videorecorder_host_fragment (4436)
         * follows all the video_ names because '_' ranks before 'r'.
         */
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
        /**
         * The name view2 (4437) precedes view3 (4438), viewPager (4439) and view_bg (4440). Digits
         * rank below upper-case letters, which rank below '_'.
         */
        public static final int view2 = 4437;
        public static final int view3 = 4438;
        public static final int viewPager = 4439;
        public static final int view_bg = 4440;
        public static final int view_finder = 4441;
        public static final int view_offset_helper = 4442;
        /**
         * The names view_pager (4443) and viewPager (4439) are two identifiers four values apart.
         * Choosing the wrong one gives a different number with no compiler error, because both are
         * plain int.
         */
        public static final int view_pager = 4443;
        public static final int view_scanner_line = 4444;
        public static final int view_tag = 4445;
        /**
         * The four view_tree_ names take 4446 through 4449. After the prefix, "lifecycle" < "on" <
         * "saved" < "view" sets their order.
         */
        public static final int view_tree_lifecycle_owner = 4446;
        public static final int view_tree_on_back_pressed_dispatcher_owner = 4447;
        public static final int view_tree_saved_state_registry_owner = 4448;
        public static final int view_tree_view_model_store_owner = 4449;
        public static final int visible = 4450;
        public static final int visible_removing_fragment_view_tag = 4451;
        public static final int waiting_for_otp_txt = 4452;
        /**
         * The names waterMark (4453) and water_mark (4454) are adjacent, with the camel-case form
         * first because 'M' ranks before '_'.
         */
        public static final int waterMark = 4453;
        public static final int water_mark = 4454;
        public static final int weak_strong_txt = 4455;
        /**
         * The names webView (4456) and webview (4457) differ only in case, and 'V' (0x56) ranks
         * below 'v' (0x76). They share no value.
         */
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
        /**
         * The name wrap is 4467, wrap_content 4468 and wrapped_composition_tag 4469. Here "wrap_"
         * ranks before "wrapp" because '_' (0x5F) is below 'p' (0x70).
         */
        public static final int wrap_content = 4468;
        public static final int wrapped_composition_tag = 4469;
        public static final int youtubeTumbnailImageView = 4470;
        /**
         * The value 4471 is one below zoom. So zero_corner_chip and zoom close the id range with
         * nothing skipped between them.
         */
        public static final int zero_corner_chip = 4471;
        /**
         * Last and highest id value. The next number after this block is 4473, and no constant
         * in this file uses it.
         */
        public static final int zoom = 4472;

    };

    /**
     * Values here run from 2306 to 2379, one per line, 74 constants in all. The highest, 2379, is
     * below the lowest id value, 4038, so no number appears in both classes. Both nested classes
     * use plain int, so the compiler accepts a drawable value wherever an id value is expected.
     * The disjoint ranges are what keep each number tied to a single entry.
     */
    public static final class drawable {
        /**
         * Same ordering rule as id: a name that is a prefix of another comes first. So
         * abc_btn_check_material (2309) precedes abc_btn_check_material_anim (2310).
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 2306;
        /**
         * Like every drawable here, the value 2307 sits below dimen's top of 1950 only by the gap
         * of 1951–2305. No class uses a number in that gap.
         */
        public static final int abc_action_bar_item_background_material = 2307;
        public static final int abc_btn_borderless_material = 2308;
        public static final int abc_btn_check_material = 2309;
        public static final int abc_btn_check_material_anim = 2310;
        /**
         * The suffixes _000 and _015 sort as text, and '0' ranks before '1'. That gives 2311 and
         * 2312, right after abc_btn_check_material_anim at 2310.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 2311;
        public static final int abc_btn_check_to_on_mtrl_015 = 2312;
        /**
         * The name abc_btn_colored_material (2313) ranks after all the abc_btn_check_ names
         * because 'h' ranks before 'o' at the second letter of the word after "abc_btn_".
         */
        public static final int abc_btn_colored_material = 2313;
        public static final int abc_btn_default_mtrl_shape = 2314;
        /**
         * The radio names repeat the check pattern four places higher. The material name 2315,
         * _anim 2316 and the _000 and _015 suffixes at 2317 and 2318 mirror 2309 through 2312.
         */
        public static final int abc_btn_radio_material = 2315;
        public static final int abc_btn_radio_material_anim = 2316;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2317;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2318;
        /**
         * The suffixes _00001 and _00012 compare character by character. The first difference is
         * at the fourth digit, '0' against '1', so 2319 comes before 2320.
         */
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2319;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2320;
        /**
         * The three abc_cab_ names take 2321 through 2323. Here "internal" ranks before "top", and
         * "top_material" ranks before "top_mtrl_alpha" because 'a' ranks before 't'.
         */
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
        /**
         * The three sizes 16dp, 36dp and 48dp get 2339, 2340 and 2341. Text order matches numeric
         * order here only because all three have two digits. A 100dp entry would sort before 16dp.
         */
        public static final int abc_ic_star_black_16dp = 2339;
        public static final int abc_ic_star_black_36dp = 2340;
        public static final int abc_ic_star_black_48dp = 2341;
        public static final int abc_ic_star_half_black_16dp = 2342;
        public static final int abc_ic_star_half_black_36dp = 2343;
        public static final int abc_ic_star_half_black_48dp = 2344;
        public static final int abc_ic_voice_search_api_material = 2345;
        /**
         * Each holo pair puts _dark before _light. So abc_item_background_holo_dark takes 2346 and
         * abc_item_background_holo_light takes 2347.
         */
        public static final int abc_item_background_holo_dark = 2346;
        public static final int abc_item_background_holo_light = 2347;
        public static final int abc_list_divider_material = 2348;
        public static final int abc_list_divider_mtrl_alpha = 2349;
        public static final int abc_list_focused_holo = 2350;
        public static final int abc_list_longpressed_holo = 2351;
        public static final int abc_list_pressed_holo_dark = 2352;
        public static final int abc_list_pressed_holo_light = 2353;
        /**
         * The long transition names at 2354 and 2355 still sit between
         * abc_list_selector_background... and abc_list_selector_disabled..., because 'b' ranks
         * before 'd'. Length plays no part in the order.
         */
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
        /**
         * The name abc_scrubber_control_off_mtrl_alpha (2365) precedes the two _to_pressed_ names
         * (2366, 2367) because "off" ranks before "to_" at the first differing letter.
         */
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
        /**
         * The name abc_star_black_48dp (2375) is separate from abc_ic_star_black_48dp (2341). The
         * extra "ic_" puts the names 34 values apart.
         */
        public static final int abc_star_black_48dp = 2375;
        public static final int abc_star_half_black_48dp = 2376;
        public static final int abc_switch_thumb_material = 2377;
        public static final int abc_switch_track_mtrl_alpha = 2378;
        /**
         * Last value of this block. The numbers from 2380 up to 2827 are not used by any
         * nested class in this file.
         */
        public static final int abc_tab_indicator_material = 2379;

        /**
         * This name and the next 82 lines take 2958 through 3040, 83 values, although they are
         * listed before the 2828–2957 run. Each field has its own literal, so declaration order
         * has no effect on any value.
         */
        public static final int preference_list_divider_material=2958;
        public static final int proceed_btn_shape=2959;
        public static final int proceed_btn_shape_grey=2960;
        public static final int product_gradient_thumbnail=2961;
        public static final int product_item_background=2962;
        public static final int product_thumbnail_background=2963;
        public static final int product_thumbnail_border=2964;
        public static final int promotion_bg=2965;
        /**
         * The names qr_code_intro1 through qr_code_intro3 take 2966 through 2968. Their final
         * digits set the order because the rest of each name is identical.
         */
        public static final int qr_code_intro1=2966;
        public static final int qr_code_intro2=2967;
        public static final int qr_code_intro3=2968;
        public static final int question_bank_holder=2969;
        public static final int reading_tools_loader=2970;
        public static final int recording_active_indicator=2971;
        public static final int rectangle=2972;
        public static final int rectangle_black_border_bg_transparent=2973;
        public static final int rectangle_green=2974;
        public static final int red_background=2975;
        public static final int reset_button_disable_background=2976;
        public static final int resource_list_popup_background=2977;
        public static final int round_edges_bg=2978;
        public static final int round_edges_white_32=2979;
        /**
         * The name rounded_corner (2980) comes after both round_edges_ names (2978, 2979) because
         * "round_" ranks before "rounde". Its own extensions then follow at 2981 through 2985.
         */
        public static final int rounded_corner=2980;
        public static final int rounded_corner_banner=2981;
        public static final int rounded_corner_black=2982;
        public static final int rounded_corner_rectangle_grey_lined=2983;
        public static final int rounded_corner_rectangle_white_lined=2984;
        public static final int rounded_corner_white=2985;
        public static final int rounded_layout=2986;
        public static final int rounded_rect=2987;
        public static final int rounded_rect_black_24=2988;
        public static final int rounded_rectangle_green=2989;
        public static final int rounded_top_corner_rectangle_white_solid=2990;
        /**
         * The names roundedgesbutton (2991) and roundedgescard (2992) come after every rounded_
         * name, since '_' ranks before 'g' at the eighth character.
         */
        public static final int roundedgesbutton=2991;
        public static final int roundedgescard=2992;
        /**
         * The nine drawable rzp_ names take 2993 through 3001. They are unrelated in value to the
         * id rzp_ names at 4132 through 4135.
         */
        public static final int rzp_border=2993;
        public static final int rzp_border_bottom=2994;
        public static final int rzp_green_button=2995;
        public static final int rzp_loader_circle=2996;
        public static final int rzp_logo=2997;
        public static final int rzp_name_logo=2998;
        public static final int rzp_poweredby=2999;
        public static final int rzp_secured_by_bg=3000;
        public static final int rzp_white_border_black_bg=3001;
        public static final int scanner_title=3002;
        public static final int scheduled_lecture_background_teacher=3003;
        public static final int school_kid_image=3004;
        public static final int seekbar_progress_drawable=3005;
        public static final int selected_option_bg=3006;
        public static final int selected_option_yellow_bg=3007;
        public static final int selected_role_bg=3008;
        public static final int session_ll_card=3009;
        public static final int show_more_square_background=3010;
        public static final int small_button_background_filled=3011;
        public static final int small_button_background_lined=3012;
        /**
         * The _big form precedes _small because 'b' ranks before 's'. The same pair order holds
         * for maths (2909, 2910), physics (2952, 2953) and zoology (3039, 3040).
         */
        public static final int sociology_big=3013;
        public static final int sociology_small=3014;
        public static final int something_went_wrong=3015;
        public static final int state_input_background=3016;
        public static final int store_book=3017;
        public static final int store_course_fallback_icon=3018;
        public static final int store_course_icon_background=3019;
        public static final int tab_layout_white_border_background=3020;
        public static final int test_custom_background=3021;
        public static final int test_level_drawable=3022;
        public static final int toolbar_background=3023;
        public static final int tools_bg=3024;
        public static final int tooltip_frame_dark=3025;
        public static final int tooltip_frame_light=3026;
        public static final int transparent_black_corner_radius=3027;
        /**
         * The name triangle_shape here is 3028, while id.triangle_shape is 4363. Both exist
         * legally because they live in different nested classes.
         */
        public static final int triangle_shape=3028;
        public static final int unselection_option_20dp_bg=3029;
        public static final int unselection_option_bg=3030;
        public static final int up_arrow=3031;
        public static final int video_mode_active_background=3032;
        public static final int video_mode_inactive_background=3033;
        public static final int video_player_controller_transparent_background=3034;
        public static final int web_reference_holder=3035;
        public static final int white_chip_background=3036;
        public static final int wranning_32=3037;
        public static final int youtube_video_place_holder=3038;
        public static final int zoology_big=3039;
        /**
         * The value 3040 is the highest drawable value. Any new drawable whose name sorts after
         * zoology_small but stays in this sequence would take 3041, which no class in the file
         * uses.
         */
        public static final int zoology_small=3040;
        /**
         * The run 2828–2957 (130 entries) starts here. By name it belongs before
         * preference_list_divider_material, because "ic_" ranks before "pre", and its values are
         * lower to match.
         */
        public static final int ic_phone_android_icon=2828;
        public static final int ic_phone_iphone_icon=2829;
        /**
         * The name ic_play_32 (2830) precedes ic_play_arrow_large (2831) because '3' (0x33) ranks
         * below 'a' (0x61). A numeric suffix sorts ahead of any letter suffix on the same stem.
         */
        public static final int ic_play_32=2830;
        public static final int ic_play_arrow_large=2831;
        public static final int ic_play_back_speed_sc=2832;
        public static final int ic_play_video=2833;
        public static final int ic_plus_white=2834;
        /**
         * The name ic_q_a (2835) precedes ic_question_bank_icon (2836) because '_' ranks below
         * 'u'. So the short form comes first even though it has fewer letters.
         */
        public static final int ic_q_a=2835;
        public static final int ic_question_bank_icon=2836;
        public static final int ic_quick_check_icon=2837;
        public static final int ic_recording=2838;
        public static final int ic_rectangle_bar=2839;
        public static final int ic_resources=2840;
        public static final int ic_resume_recording=2841;
        public static final int ic_right_arrow_8dp=2842;
        public static final int ic_role_selected_bg=2843;
        public static final int ic_role_un_selected_bg=2844;
        public static final int ic_samples_icon=2845;
        public static final int ic_secret_user=2846;
        public static final int ic_seek_backward=2847;
        public static final int ic_seek_forward=2848;
        /**
         * The name ic_selected (2849) is a prefix of ic_selected_yellow (2850), so it takes the
         * lower value. The name ic_skip_next_24 then continues at 2851.
         */
        public static final int ic_selected=2849;
        public static final int ic_selected_yellow=2850;
        public static final int ic_skip_next_24=2851;
        public static final int ic_skip_previous_24=2852;
        public static final int ic_skip_white=2853;
        public static final int ic_smartphone_message=2854;
        public static final int ic_start_recording=2855;
        public static final int ic_stop_recording=2856;
        public static final int ic_store_back_navigation=2857;
        public static final int ic_student_icon=2858;
        public static final int ic_student_role=2859;
        public static final int ic_success=2860;
        public static final int ic_summative_assessments_icon=2861;
        public static final int ic_switch_camera=2862;
        public static final int ic_teacher_icon=2863;
        public static final int ic_teacher_manuals_icon=2864;
        public static final int ic_textbook_ans_keys_icon=2865;
        /**
         * The names ic_uncheck (2866) and ic_unchecked (2867) show the prefix rule. The name
         * ic_unselected (2868) follows because 'c' ranks before 's'.
         */
        public static final int ic_uncheck=2866;
        public static final int ic_unchecked=2867;
        public static final int ic_unselected=2868;
        public static final int ic_up_navigation=2869;
        public static final int ic_upload_fail=2870;
        public static final int ic_upload_success=2871;
        public static final int ic_vendor_rounded_corner=2872;
        public static final int ic_video_holder=2873;
        public static final int ic_video_quality=2874;
        public static final int ic_web_reference=2875;
        public static final int ic_worksheet_icon=2876;
        public static final int ic_zoom_icon=2877;
        public static final int image_placeholder=2878;
        /**
         * The two-letter name in (2879) ranks after image_placeholder because "im" ranks before
         * "in". It ranks before included_course_background because it is a prefix of that name.
         */
        public static final int in=2879;
        public static final int included_course_background=2880;
        public static final int included_course_icon_background=2881;
        public static final int indicator_dot_grey=2882;
        public static final int indicator_dot_white=2883;
        public static final int item_card_background=2884;
        public static final int launcher_icon=2885;
        public static final int learn_next_book=2886;
        public static final int learn_next_logo=2887;
        public static final int line_divider=2888;
        public static final int lined_rectangle=2889;
        public static final int literature_reader_big=2890;
        public static final int literature_reader_small=2891;
        public static final int live_lecture_loading=2892;
        public static final int live_lecture_notification=2893;
        public static final int ll_card_background=2894;
        public static final int ll_item_background_teacher=2895;
        public static final int login_background=2896;
        public static final int logout_small=2897;
        public static final int marker_background=2898;
        public static final int material_cursor_drawable=2899;
        /**
         * The nine material_ic_ names take 2900 through 2908. They rank after
         * material_cursor_drawable (2899) because "cu" ranks before "ic".
         */
        public static final int material_ic_calendar_black_24dp=2900;
        public static final int material_ic_clear_black_24dp=2901;
        public static final int material_ic_edit_black_24dp=2902;
        public static final int material_ic_keyboard_arrow_left_black_24dp=2903;
        public static final int material_ic_keyboard_arrow_next_black_24dp=2904;
        public static final int material_ic_keyboard_arrow_previous_black_24dp=2905;
        public static final int material_ic_keyboard_arrow_right_black_24dp=2906;
        public static final int material_ic_menu_arrow_down_black_24dp=2907;
        public static final int material_ic_menu_arrow_up_black_24dp=2908;
        public static final int maths_big=2909;
        public static final int maths_small=2910;
        /**
         * The ten mtrl_ names take 2911 through 2920. Among the popup entries,
         * mtrl_popupmenu_background (2918) is a prefix of mtrl_popupmenu_background_dark (2919),
         * so it comes first.
         */
        public static final int mtrl_dialog_background=2911;
        public static final int mtrl_dropdown_arrow=2912;
        public static final int mtrl_ic_arrow_drop_down=2913;
        public static final int mtrl_ic_arrow_drop_up=2914;
        public static final int mtrl_ic_cancel=2915;
        public static final int mtrl_ic_error=2916;
        public static final int mtrl_navigation_bar_item_background=2917;
        public static final int mtrl_popupmenu_background=2918;
        public static final int mtrl_popupmenu_background_dark=2919;
        public static final int mtrl_tabs_default_indicator=2920;
        public static final int navigation_empty_icon=2921;
        public static final int next_academy_ll_background=2922;
        public static final int ng_bottom_nav_item_checked_state=2923;
        public static final int ng_indicator_selected=2924;
        public static final int ng_indicator_unselected=2925;
        public static final int nlp_login_selected_option_bg=2926;
        public static final int nlp_login_unselection_option_bg=2927;
        public static final int nlplogo=2928;
        public static final int no_internet=2929;
        public static final int no_internet_connection=2930;
        public static final int no_network=2931;
        public static final int no_resources_added=2932;
        public static final int notification_action_background=2933;
        /**
         * The name notification_bg is 2934 and its extensions take 2935 through 2939. In that
         * group, "low" ranks before "normal", and each base name precedes its _normal or _pressed
         * forms.
         */
        public static final int notification_bg=2934;
        public static final int notification_bg_low=2935;
        public static final int notification_bg_low_normal=2936;
        public static final int notification_bg_low_pressed=2937;
        public static final int notification_bg_normal=2938;
        public static final int notification_bg_normal_pressed=2939;
        public static final int notification_icon_background=2940;
        public static final int notification_template_icon_bg=2941;
        public static final int notification_template_icon_low_bg=2942;
        public static final int notification_tile_bg=2943;
        public static final int notify_panel_notification_icon_bg=2944;
        /**
         * The two-letter name ok gets 2945 from its position between
         * notify_panel_notification_icon_bg and otp_focus_text_background. Short names follow the
         * same ordering as long ones.
         */
        public static final int ok=2945;
        public static final int otp_focus_text_background=2946;
        public static final int otp_non_focus_text_background=2947;
        public static final int oval_button_white_border=2948;
        public static final int pause_icon=2949;
        public static final int photo_mode_active_background=2950;
        public static final int photo_mode_inactive_background=2951;
        public static final int physics_big=2952;
        public static final int physics_small=2953;
        public static final int place_order_button_background=2954;
        public static final int popup_rectangle_shape=2955;
        /**
         * The value 2956 is one below powered_by_next (2957), and that is one below
         * preference_list_divider_material (2958). So the two listed runs join into one span from
         * 2828 to 3040.
         */
        public static final int popup_transparent_background=2956;
        /**
         * 2957 closes the run from 2828 to 3040. Any new drawable number above 3040 or from 2380 to 2827
         * stays clear of every value already used in this class.
         */
        public static final int powered_by_next=2957;
    };

    /**
     * The 247 values run from 1704 to 1950. The start sits right after color's top value of 1703,
     * so color and dimen together form the unbroken span 1700–1950.
     */
    public static final class dimen {
        /**
         * The value 1704 opens the block directly after color.yellow_selected (1703). A new dimen
         * name that sorts before this one cannot take 1703 without clashing with that color.
         */
        public static final int abc_action_bar_content_inset_material = 1704;
        public static final int abc_action_bar_content_inset_with_nav = 1705;
        public static final int abc_action_bar_default_height_material = 1706;
        public static final int abc_action_bar_default_padding_end_material = 1707;
        public static final int abc_action_bar_default_padding_start_material = 1708;
        public static final int abc_action_bar_elevation_material = 1709;
        public static final int abc_action_bar_icon_vertical_padding_material = 1710;
        public static final int abc_action_bar_overflow_padding_end_material = 1711;
        public static final int abc_action_bar_overflow_padding_start_material = 1712;
        public static final int abc_action_bar_progress_bar_size = 1713;
        public static final int abc_action_bar_stacked_max_height = 1714;
        public static final int abc_action_bar_stacked_tab_max_width = 1715;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 1716;
        public static final int abc_action_bar_subtitle_top_margin_material = 1717;
        public static final int abc_action_button_min_height_material = 1718;
        public static final int abc_action_button_min_width_material = 1719;
        public static final int abc_action_button_min_width_overflow_material = 1720;
        /**
         * The name abc_alert_dialog_button_bar_height (1721) precedes
         * abc_alert_dialog_button_dimen (1722) because 'b' ranks before 'd' after the shared
         * "button_".
         */
        public static final int abc_alert_dialog_button_bar_height = 1721;
        public static final int abc_alert_dialog_button_dimen = 1722;
        public static final int abc_button_inset_horizontal_material = 1723;
        public static final int abc_button_inset_vertical_material = 1724;
        public static final int abc_button_padding_horizontal_material = 1725;
        public static final int abc_button_padding_vertical_material = 1726;
        public static final int abc_cascading_menus_min_smallest_width = 1727;
        public static final int abc_config_prefDialogWidth = 1728;
        public static final int abc_control_corner_material = 1729;
        public static final int abc_control_inset_material = 1730;
        public static final int abc_control_padding_material = 1731;
        public static final int abc_dialog_corner_radius_material = 1732;
        public static final int abc_dialog_fixed_height_major = 1733;
        public static final int abc_dialog_fixed_height_minor = 1734;
        public static final int abc_dialog_fixed_width_major = 1735;
        public static final int abc_dialog_fixed_width_minor = 1736;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 1737;
        public static final int abc_dialog_list_padding_top_no_title = 1738;
        public static final int abc_dialog_min_width_major = 1739;
        public static final int abc_dialog_min_width_minor = 1740;
        public static final int abc_dialog_padding_material = 1741;
        public static final int abc_dialog_padding_top_material = 1742;
        public static final int abc_dialog_title_divider_material = 1743;
        /**
         * The name abc_disabled_alpha_material_dark (1744) and disabled_alpha_material_dark (1860)
         * share a suffix but not a start, so they sit 116 values apart.
         */
        public static final int abc_disabled_alpha_material_dark = 1744;
        public static final int abc_disabled_alpha_material_light = 1745;
        public static final int abc_dropdownitem_icon_width = 1746;
        public static final int abc_dropdownitem_text_padding_left = 1747;
        public static final int abc_dropdownitem_text_padding_right = 1748;
        public static final int abc_edit_text_inset_bottom_material = 1749;
        public static final int abc_edit_text_inset_horizontal_material = 1750;
        public static final int abc_edit_text_inset_top_material = 1751;
        public static final int abc_floating_window_z = 1752;
        public static final int abc_list_item_height_large_material = 1753;
        public static final int abc_list_item_height_material = 1754;
        public static final int abc_list_item_height_small_material = 1755;
        public static final int abc_list_item_padding_horizontal_material = 1756;
        public static final int abc_panel_menu_list_width = 1757;
        public static final int abc_progress_bar_height_material = 1758;
        public static final int abc_search_view_preferred_height = 1759;
        public static final int abc_search_view_preferred_width = 1760;
        public static final int abc_seekbar_track_background_height_material = 1761;
        public static final int abc_seekbar_track_progress_height_material = 1762;
        public static final int abc_select_dialog_padding_start_material = 1763;
        public static final int abc_star_big = 1764;
        public static final int abc_star_medium = 1765;
        public static final int abc_star_small = 1766;
        public static final int abc_switch_padding = 1767;
        /**
         * The eighteen abc_text_size_ names take 1768 through 1785. Here body_1 and body_2 rank
         * before button, since 'o' ranks before 'u'.
         */
        public static final int abc_text_size_body_1_material = 1768;
        public static final int abc_text_size_body_2_material = 1769;
        public static final int abc_text_size_button_material = 1770;
        public static final int abc_text_size_caption_material = 1771;
        public static final int abc_text_size_display_1_material = 1772;
        public static final int abc_text_size_display_2_material = 1773;
        public static final int abc_text_size_display_3_material = 1774;
        public static final int abc_text_size_display_4_material = 1775;
        public static final int abc_text_size_headline_material = 1776;
        public static final int abc_text_size_large_material = 1777;
        public static final int abc_text_size_medium_material = 1778;
        public static final int abc_text_size_menu_header_material = 1779;
        public static final int abc_text_size_menu_material = 1780;
        public static final int abc_text_size_small_material = 1781;
        public static final int abc_text_size_subhead_material = 1782;
        public static final int abc_text_size_subtitle_material_toolbar = 1783;
        public static final int abc_text_size_title_material = 1784;
        public static final int abc_text_size_title_material_toolbar = 1785;
        /**
         * The name action_bar_size (1786) follows every abc_ name because "ab" ranks before "ac".
         * The activity_ margins then follow at 1787 and 1788, since "acti" followed by 'o' ranks
         * before 'v'.
         */
        public static final int action_bar_size = 1786;
        public static final int activity_horizontal_margin = 1787;
        public static final int activity_vertical_margin = 1788;
        /**
         * The name appIntro2BottomBarHeight (1789) precedes appIntroBottomBarHeight (1790) because
         * the digit '2' (0x32) ranks below 'B' (0x42).
         */
        public static final int appIntro2BottomBarHeight = 1789;
        public static final int appIntroBottomBarHeight = 1790;
        public static final int appcompat_dialog_background_inset = 1791;
        public static final int bannerContentWeight = 1792;
        public static final int bannerWeightSum = 1793;
        public static final int browser_actions_context_menu_max_width = 1794;
        public static final int browser_actions_context_menu_min_padding = 1795;
        /**
         * The name card_view_corner_radius (1796) precedes the three cardview_ names (1797–1799)
         * because '_' ranks before 'v' at the fifth character.
         */
        public static final int card_view_corner_radius = 1796;
        public static final int cardview_compat_inset_shadow = 1797;
        public static final int cardview_default_elevation = 1798;
        public static final int cardview_default_radius = 1799;
        public static final int clock_face_margin_start = 1800;
        public static final int compat_button_inset_horizontal_material = 1801;
        public static final int compat_button_inset_vertical_material = 1802;
        public static final int compat_button_padding_horizontal_material = 1803;
        public static final int compat_button_padding_vertical_material = 1804;
        public static final int compat_control_corner_material = 1805;
        public static final int compat_notification_large_icon_max_height = 1806;
        public static final int compat_notification_large_icon_max_width = 1807;
        public static final int custom_tab_side_padding = 1808;
        /**
         * The name def_drawer_elevation (1809) precedes default_dimension (1810) because "def_"
         * ranks before "defa".
         */
        public static final int def_drawer_elevation = 1809;
        public static final int default_dimension = 1810;
        /**
         * The design_ names form a run of 47, from 1811 here to
         * design_textinput_caption_translate_y at 1857. An insertion here shifts every later
         * dimen, through the exo_ entries, by one.
         */
        public static final int design_appbar_elevation = 1811;
        public static final int design_bottom_navigation_active_item_max_width = 1812;
        public static final int design_bottom_navigation_active_item_min_width = 1813;
        public static final int design_bottom_navigation_active_text_size = 1814;
        public static final int design_bottom_navigation_elevation = 1815;
        public static final int design_bottom_navigation_height = 1816;
        public static final int design_bottom_navigation_icon_size = 1817;
        public static final int design_bottom_navigation_item_max_width = 1818;
        public static final int design_bottom_navigation_item_min_width = 1819;
        public static final int design_bottom_navigation_label_padding = 1820;
        public static final int design_bottom_navigation_margin = 1821;
        public static final int design_bottom_navigation_shadow_height = 1822;
        public static final int design_bottom_navigation_text_size = 1823;
        public static final int design_bottom_sheet_elevation = 1824;
        public static final int design_bottom_sheet_modal_elevation = 1825;
        public static final int design_bottom_sheet_peek_height_min = 1826;
        public static final int design_fab_border_width = 1827;
        public static final int design_fab_elevation = 1828;
        public static final int design_fab_image_size = 1829;
        public static final int design_fab_size_mini = 1830;
        public static final int design_fab_size_normal = 1831;
        public static final int design_fab_translation_z_hovered_focused = 1832;
        public static final int design_fab_translation_z_pressed = 1833;
        public static final int design_navigation_elevation = 1834;
        public static final int design_navigation_icon_padding = 1835;
        public static final int design_navigation_icon_size = 1836;
        public static final int design_navigation_item_horizontal_padding = 1837;
        public static final int design_navigation_item_icon_padding = 1838;
        public static final int design_navigation_max_width = 1839;
        public static final int design_navigation_padding_bottom = 1840;
        public static final int design_navigation_separator_vertical_padding = 1841;
        public static final int design_snackbar_action_inline_max_width = 1842;
        public static final int design_snackbar_action_text_color_alpha = 1843;
        public static final int design_snackbar_background_corner_radius = 1844;
        public static final int design_snackbar_elevation = 1845;
        public static final int design_snackbar_extra_spacing_horizontal = 1846;
        public static final int design_snackbar_max_width = 1847;
        public static final int design_snackbar_min_width = 1848;
        public static final int design_snackbar_padding_horizontal = 1849;
        public static final int design_snackbar_padding_vertical = 1850;
        public static final int design_snackbar_padding_vertical_2lines = 1851;
        public static final int design_snackbar_text_size = 1852;
        public static final int design_tab_max_width = 1853;
        public static final int design_tab_scrollable_min_width = 1854;
        public static final int design_tab_text_size = 1855;
        public static final int design_tab_text_size_2line = 1856;
        public static final int design_textinput_caption_translate_y = 1857;
        /**
         * The name dialogHeightPct (1858) precedes dialogWidthPct (1859) because 'H' ranks before
         * 'W'. Both come before disabled_alpha_material_dark because 'a' ranks before 's' at the
         * third letter.
         */
        public static final int dialogHeightPct = 1858;
        public static final int dialogWidthPct = 1859;
        public static final int disabled_alpha_material_dark = 1860;
        public static final int disabled_alpha_material_light = 1861;
        /**
         * The dp names take 86 values, from 1862 here to dp96 at 1947. They are ordered as text,
         * not as numbers, so a name's value does not track the number in its suffix.
         */
        public static final int dp0 = 1862;
        public static final int dp1 = 1863;
        /**
         * The value 1864 goes to dp10, 1865 to dp100 and 1866 to dp11. Text ordering puts "dp10"
         * before "dp100" as a prefix, and both before "dp11".
         */
        public static final int dp10 = 1864;
        public static final int dp100 = 1865;
        public static final int dp11 = 1866;
        public static final int dp114 = 1867;
        public static final int dp118 = 1868;
        public static final int dp12 = 1869;
        public static final int dp120 = 1870;
        public static final int dp13 = 1871;
        public static final int dp130 = 1872;
        public static final int dp136 = 1873;
        public static final int dp138 = 1874;
        public static final int dp14 = 1875;
        public static final int dp147 = 1876;
        public static final int dp15 = 1877;
        public static final int dp150 = 1878;
        public static final int dp152 = 1879;
        public static final int dp153 = 1880;
        public static final int dp16 = 1881;
        public static final int dp160 = 1882;
        public static final int dp17 = 1883;
        public static final int dp178 = 1884;
        public static final int dp18 = 1885;
        public static final int dp19 = 1886;
        /**
         * The name dp2 (1887) comes after dp19 (1886) because '1' ranks below '2' at the third
         * character. Every dp name starting with 1 precedes it, however large its number.
         */
        public static final int dp2 = 1887;
        public static final int dp20 = 1888;
        public static final int dp200 = 1889;
        public static final int dp21 = 1890;
        public static final int dp210 = 1891;
        public static final int dp22 = 1892;
        public static final int dp224 = 1893;
        public static final int dp23 = 1894;
        public static final int dp24 = 1895;
        public static final int dp25 = 1896;
        public static final int dp256 = 1897;
        public static final int dp26 = 1898;
        public static final int dp28 = 1899;
        /**
         * The name dp3 (1900) comes directly after dp28 (1899), and all names starting with dp2
         * rank before any starting with dp3.
         */
        public static final int dp3 = 1900;
        public static final int dp30 = 1901;
        public static final int dp300 = 1902;
        public static final int dp310 = 1903;
        public static final int dp32 = 1904;
        public static final int dp33 = 1905;
        public static final int dp34 = 1906;
        public static final int dp35 = 1907;
        public static final int dp37 = 1908;
        public static final int dp38 = 1909;
        public static final int dp4 = 1910;
        public static final int dp40 = 1911;
        public static final int dp41 = 1912;
        public static final int dp42 = 1913;
        public static final int dp44 = 1914;
        public static final int dp45 = 1915;
        public static final int dp46 = 1916;
        public static final int dp48 = 1917;
        public static final int dp49 = 1918;
        public static final int dp5 = 1919;
        public static final int dp50 = 1920;
        /**
         * The name dp500 (1921) sits between dp50 (1920) and dp52 (1922). It extends dp50 as a
         * prefix, and "dp50" ranks before "dp52".
         */
        public static final int dp500 = 1921;
        public static final int dp52 = 1922;
        public static final int dp53 = 1923;
        public static final int dp54 = 1924;
        public static final int dp55 = 1925;
        public static final int dp56 = 1926;
        public static final int dp59 = 1927;
        public static final int dp6 = 1928;
        public static final int dp60 = 1929;
        public static final int dp63 = 1930;
        public static final int dp64 = 1931;
        public static final int dp66 = 1932;
        public static final int dp68 = 1933;
        public static final int dp7 = 1934;
        public static final int dp70 = 1935;
        public static final int dp71 = 1936;
        public static final int dp72 = 1937;
        public static final int dp73 = 1938;
        public static final int dp78 = 1939;
        public static final int dp8 = 1940;
        public static final int dp80 = 1941;
        public static final int dp82 = 1942;
        public static final int dp88 = 1943;
        /**
         * The name dp9 (1944) follows dp88 (1943), and dp90, dp93 and dp96 extend it at 1945
         * through 1947.
         */
        public static final int dp9 = 1944;
        public static final int dp90 = 1945;
        public static final int dp93 = 1946;
        public static final int dp96 = 1947;
        /**
         * The three exo_ names take 1948 through 1950, the top of dimen. Numbers 1951 through 2305
         * belong to no class, so a dimen that sorts after
         * exo_error_message_text_padding_horizontal has room to grow.
         */
        public static final int exo_error_message_height = 1948;
        public static final int exo_error_message_margin_bottom = 1949;
        public static final int exo_error_message_text_padding_horizontal = 1950;
    }

    /**
     * The class splits into two runs: 498 values from 0x38 (56) to 0x229 (553), then 1049 to 1207.
     * The first run starts at 56, one above array's last value of 55, so anim, array and the first
     * attr run form one span from 1 to 553.
     */
    public static final class attr {
        /**
         * The value 0x38 is 56. Upper-case 'S' ranks below every lower-case letter, so
         * SpinKitViewStyle and the two SpinKit_ names take the three lowest attr values before
         * action at 0x3b.
         */
        public static final int SpinKitViewStyle = 0x38;

        /**
         * The name SpinKit_Color (0x39) follows SpinKitViewStyle (0x38) because 'V' ranks before
         * '_'. Then SpinKit_Style (0x3a) follows because 'C' ranks before 'S'.
         */
        public static final int SpinKit_Color = 0x39;

        public static final int SpinKit_Style = 0x3a;

        /**
         * The value 0x3b is 59. The name action is a prefix of every actionBar... and
         * actionMode... name below, so it takes the lowest value of the group.
         */
        public static final int action = 0x3b;

        public static final int actionBarDivider = 0x3c;

        public static final int actionBarItemBackground = 0x3d;

        public static final int actionBarPopupTheme = 0x3e;

        public static final int actionBarSize = 0x3f;

        public static final int actionBarSplitStyle = 0x40;

        public static final int actionBarStyle = 0x41;

        public static final int actionBarTabBarStyle = 0x42;

        public static final int actionBarTabStyle = 0x43;

        public static final int actionBarTabTextStyle = 0x44;

        public static final int actionBarTheme = 0x45;

        public static final int actionBarWidgetTheme = 0x46;

        public static final int actionButtonStyle = 0x47;

        public static final int actionDropDownStyle = 0x48;

        public static final int actionLayout = 0x49;

        public static final int actionMenuTextAppearance = 0x4a;

        public static final int actionMenuTextColor = 0x4b;

        public static final int actionModeBackground = 0x4c;

        public static final int actionModeCloseButtonStyle = 0x4d;

        public static final int actionModeCloseContentDescription = 0x4e;

        public static final int actionModeCloseDrawable = 0x4f;

        public static final int actionModeCopyDrawable = 0x50;

        public static final int actionModeCutDrawable = 0x51;

        public static final int actionModeFindDrawable = 0x52;

        public static final int actionModePasteDrawable = 0x53;

        public static final int actionModePopupWindowStyle = 0x54;

        public static final int actionModeSelectAllDrawable = 0x55;

        public static final int actionModeShareDrawable = 0x56;

        public static final int actionModeSplitBackground = 0x57;

        public static final int actionModeStyle = 0x58;

        public static final int actionModeTheme = 0x59;

        public static final int actionModeWebSearchDrawable = 0x5a;

        public static final int actionOverflowButtonStyle = 0x5b;

        public static final int actionOverflowMenuStyle = 0x5c;

        public static final int actionProviderClass = 0x5d;

        public static final int actionTextColorAlpha = 0x5e;

        public static final int actionViewClass = 0x5f;

        public static final int activityAction = 0x60;

        public static final int activityChooserViewStyle = 0x61;

        public static final int activityName = 0x62;

        /**
         * The value 0x63 is 99. The name ad_marker_color follows activityName (0x62) because "ac"
         * ranks before "ad", and adjustable (0x65) follows ad_marker_width because '_' ranks
         * before 'j'.
         */
        public static final int ad_marker_color = 0x63;

        public static final int ad_marker_width = 0x64;

        public static final int adjustable = 0x65;

        public static final int alertDialogButtonGroupStyle = 0x66;

        public static final int alertDialogCenterButtons = 0x67;

        public static final int alertDialogStyle = 0x68;

        public static final int alertDialogTheme = 0x69;

        public static final int allowDividerAbove = 0x6a;

        public static final int allowDividerAfterLastItem = 0x6b;

        public static final int allowDividerBelow = 0x6c;

        public static final int allowStacking = 0x6d;

        /**
         * The value 0x6e is 110. The name alpha is a prefix of alphabeticModifiers, so it comes
         * first, and altSrc (0x70) follows because 'p' ranks before 't'.
         */
        public static final int alpha = 0x6e;

        public static final int alphabeticModifiers = 0x6f;

        public static final int altSrc = 0x70;

        public static final int alwaysExpand = 0x71;

        public static final int ambientEnabled = 0x72;

        /**
         * The name animate_relativeTo (0x73) precedes animationMode (0x74) because 'e' ranks
         * before 'i'. Then animationMode precedes animation_enabled (0x75) because 'M' ranks
         * before '_'.
         */
        public static final int animate_relativeTo = 0x73;

        public static final int animationMode = 0x74;

        public static final int animation_enabled = 0x75;

        public static final int appBarLayoutStyle = 0x76;

        public static final int appTheme = 0x77;

        public static final int applyMotionScene = 0x78;

        public static final int arcMode = 0x79;

        public static final int argType = 0x7a;

        public static final int arrowHeadLength = 0x7b;

        public static final int arrowShaftLength = 0x7c;

        public static final int attributeName = 0x7d;

        public static final int autoCompleteTextViewStyle = 0x7e;

        /**
         * The hex value rolls from 0x7f (127) here to 0x80 (128) on the next name. Hex and decimal
         * both count up by one, so the order is unchanged.
         */
        public static final int autoSizeMaxTextSize = 0x7f;

        public static final int autoSizeMinTextSize = 0x80;

        public static final int autoSizePresetSizes = 0x81;

        public static final int autoSizeStepGranularity = 0x82;

        public static final int autoSizeTextType = 0x83;

        public static final int autoTransition = 0x84;

        /**
         * The name auto_show (0x85) follows autoTransition (0x84) because 'T' ranks before '_'.
         */
        public static final int auto_show = 0x85;

        public static final int background = 0x86;

        public static final int backgroundColor = 0x87;

        public static final int backgroundInsetBottom = 0x88;

        public static final int backgroundInsetEnd = 0x89;

        public static final int backgroundInsetStart = 0x8a;

        public static final int backgroundInsetTop = 0x8b;

        public static final int backgroundOverlayColorAlpha = 0x8c;

        public static final int backgroundSplit = 0x8d;

        public static final int backgroundStacked = 0x8e;

        public static final int backgroundTint = 0x8f;

        public static final int backgroundTintMode = 0x90;

        public static final int badgeGravity = 0x91;

        public static final int badgeStyle = 0x92;

        public static final int badgeTextColor = 0x93;

        public static final int barLength = 0x94;

        public static final int bar_gravity = 0x95;

        public static final int bar_height = 0x96;

        public static final int barrierAllowsGoneWidgets = 0x97;

        public static final int barrierDirection = 0x98;

        public static final int barrierMargin = 0x99;

        /**
         * The eleven behavior_ names take 0x9a through 0xa4 (154 through 164). Each adds one to
         * the last, so 154 + 10 = 164.
         */
        public static final int behavior_autoHide = 0x9a;

        public static final int behavior_autoShrink = 0x9b;

        public static final int behavior_draggable = 0x9c;

        public static final int behavior_expandedOffset = 0x9d;

        public static final int behavior_fitToContents = 0x9e;

        public static final int behavior_halfExpandedRatio = 0x9f;

        public static final int behavior_hideable = 0xa0;

        public static final int behavior_overlapTop = 0xa1;

        public static final int behavior_peekHeight = 0xa2;

        public static final int behavior_saveFlags = 0xa3;

        public static final int behavior_skipCollapsed = 0xa4;

        public static final int borderWidth = 0xa5;

        public static final int borderlessButtonStyle = 0xa6;

        public static final int bottomAppBarStyle = 0xa7;

        public static final int bottomNavigationStyle = 0xa8;

        public static final int bottomSheetDialogTheme = 0xa9;

        public static final int bottomSheetStyle = 0xaa;

        public static final int boxBackgroundColor = 0xab;

        public static final int boxBackgroundMode = 0xac;

        public static final int boxCollapsedPaddingTop = 0xad;

        public static final int boxCornerRadiusBottomEnd = 0xae;

        public static final int boxCornerRadiusBottomStart = 0xaf;

        public static final int boxCornerRadiusTopEnd = 0xb0;

        public static final int boxCornerRadiusTopStart = 0xb1;

        public static final int boxStrokeColor = 0xb2;

        public static final int boxStrokeErrorColor = 0xb3;

        public static final int boxStrokeWidth = 0xb4;

        public static final int boxStrokeWidthFocused = 0xb5;

        public static final int brightness = 0xb6;

        public static final int buffered_color = 0xb7;

        public static final int buttonBarButtonStyle = 0xb8;

        public static final int buttonBarNegativeButtonStyle = 0xb9;

        public static final int buttonBarNeutralButtonStyle = 0xba;

        public static final int buttonBarPositiveButtonStyle = 0xbb;

        public static final int buttonBarStyle = 0xbc;

        public static final int buttonCompat = 0xbd;

        public static final int buttonGravity = 0xbe;

        public static final int buttonIconDimen = 0xbf;

        public static final int buttonPanelSideLayout = 0xc0;

        public static final int buttonSize = 0xc1;

        public static final int buttonStyle = 0xc2;

        public static final int buttonStyleSmall = 0xc3;

        public static final int buttonTint = 0xc4;

        public static final int buttonTintMode = 0xc5;

        public static final int buyButtonAppearance = 0xc6;

        public static final int buyButtonHeight = 0xc7;

        public static final int buyButtonText = 0xc8;

        public static final int buyButtonWidth = 0xc9;

        /**
         * The seven camera names take 0xca through 0xd0 (202 through 208). The names
         * cameraTargetLat and cameraTargetLng differ at the eleventh character, where 'a' ranks
         * before 'n'.
         */
        public static final int cameraBearing = 0xca;

        public static final int cameraMaxZoomPreference = 0xcb;

        public static final int cameraMinZoomPreference = 0xcc;

        public static final int cameraTargetLat = 0xcd;

        public static final int cameraTargetLng = 0xce;

        public static final int cameraTilt = 0xcf;

        public static final int cameraZoom = 0xd0;

        public static final int cardBackgroundColor = 0xd1;

        public static final int cardCornerRadius = 0xd2;

        public static final int cardElevation = 0xd3;

        public static final int cardForegroundColor = 0xd4;

        public static final int cardMaxElevation = 0xd5;

        public static final int cardPreventCornerOverlap = 0xd6;

        public static final int cardUseCompatPadding = 0xd7;

        public static final int cardViewStyle = 0xd8;

        public static final int chainUseRtl = 0xd9;

        public static final int checkBoxPreferenceStyle = 0xda;

        public static final int checkMarkCompat = 0xdb;

        public static final int checkMarkTint = 0xdc;

        public static final int checkMarkTintMode = 0xdd;

        public static final int checkboxStyle = 0xde;

        public static final int checkedButton = 0xdf;

        public static final int checkedChip = 0xe0;

        public static final int checkedIcon = 0xe1;

        public static final int checkedIconEnabled = 0xe2;

        public static final int checkedIconMargin = 0xe3;

        public static final int checkedIconSize = 0xe4;

        public static final int checkedIconTint = 0xe5;

        public static final int checkedIconVisible = 0xe6;

        public static final int checkedTextViewStyle = 0xe7;

        public static final int chipBackgroundColor = 0xe8;

        public static final int chipCornerRadius = 0xe9;

        public static final int chipEndPadding = 0xea;

        public static final int chipGroupStyle = 0xeb;

        public static final int chipIcon = 0xec;

        public static final int chipIconEnabled = 0xed;

        public static final int chipIconSize = 0xee;

        public static final int chipIconTint = 0xef;

        public static final int chipIconVisible = 0xf0;

        public static final int chipMinHeight = 0xf1;

        public static final int chipMinTouchTargetSize = 0xf2;

        public static final int chipSpacing = 0xf3;

        public static final int chipSpacingHorizontal = 0xf4;

        public static final int chipSpacingVertical = 0xf5;

        public static final int chipStandaloneStyle = 0xf6;

        public static final int chipStartPadding = 0xf7;

        public static final int chipStrokeColor = 0xf8;

        public static final int chipStrokeWidth = 0xf9;

        public static final int chipStyle = 0xfa;

        public static final int chipSurfaceColor = 0xfb;

        public static final int circleCrop = 0xfc;

        public static final int circleRadius = 0xfd;

        public static final int circularProgressIndicatorStyle = 0xfe;

        /**
         * The value 0xff is 255, and the next name, clickAction, is 0x100 (256). From there the
         * literals need three hex digits, but their order is unaffected.
         */
        public static final int clearTop = 0xff;

        public static final int clickAction = 0x100;

        public static final int clockFaceBackgroundColor = 0x101;

        public static final int clockHandColor = 0x102;

        public static final int clockIcon = 0x103;

        public static final int clockNumberTextColor = 0x104;

        public static final int closeIcon = 0x105;

        public static final int closeIconEnabled = 0x106;

        public static final int closeIconEndPadding = 0x107;

        public static final int closeIconSize = 0x108;

        public static final int closeIconStartPadding = 0x109;

        public static final int closeIconTint = 0x10a;

        public static final int closeIconVisible = 0x10b;

        public static final int closeItemLayout = 0x10c;

        public static final int collapseContentDescription = 0x10d;

        public static final int collapseIcon = 0x10e;

        public static final int collapsedSize = 0x10f;

        public static final int collapsedTitleGravity = 0x110;

        public static final int collapsedTitleTextAppearance = 0x111;

        public static final int collapsingToolbarLayoutStyle = 0x112;

        /**
         * The field named color (0x113, 275) is an attr entry, while R2.color is a nested class.
         * Java keeps the two apart, so R2.attr.color and R2.color.white do not interfere.
         */
        public static final int color = 0x113;

        public static final int colorAccent = 0x114;

        public static final int colorBackgroundFloating = 0x115;

        public static final int colorButtonNormal = 0x116;

        public static final int colorControlActivated = 0x117;

        public static final int colorControlHighlight = 0x118;

        public static final int colorControlNormal = 0x119;

        public static final int colorError = 0x11a;

        public static final int colorOnBackground = 0x11b;

        public static final int colorOnError = 0x11c;

        public static final int colorOnPrimary = 0x11d;

        public static final int colorOnPrimarySurface = 0x11e;

        public static final int colorOnSecondary = 0x11f;

        public static final int colorOnSurface = 0x120;

        public static final int colorPrimary = 0x121;

        public static final int colorPrimaryDark = 0x122;

        public static final int colorPrimarySurface = 0x123;

        public static final int colorPrimaryVariant = 0x124;

        public static final int colorScheme = 0x125;

        public static final int colorSecondary = 0x126;

        public static final int colorSecondaryVariant = 0x127;

        public static final int colorSurface = 0x128;

        public static final int colorSwitchThumbNormal = 0x129;

        public static final int commitIcon = 0x12a;

        public static final int constraintSet = 0x12b;

        public static final int constraintSetEnd = 0x12c;

        public static final int constraintSetStart = 0x12d;

        public static final int constraint_referenced_ids = 0x12e;

        public static final int constraints = 0x12f;

        public static final int content = 0x130;

        public static final int contentDescription = 0x131;

        public static final int contentInsetEnd = 0x132;

        public static final int contentInsetEndWithActions = 0x133;

        public static final int contentInsetLeft = 0x134;

        public static final int contentInsetRight = 0x135;

        public static final int contentInsetStart = 0x136;

        public static final int contentInsetStartWithNavigation = 0x137;

        public static final int contentPadding = 0x138;

        public static final int contentPaddingBottom = 0x139;

        public static final int contentPaddingEnd = 0x13a;

        public static final int contentPaddingLeft = 0x13b;

        public static final int contentPaddingRight = 0x13c;

        public static final int contentPaddingStart = 0x13d;

        public static final int contentPaddingTop = 0x13e;

        public static final int contentScrim = 0x13f;

        public static final int contrast = 0x140;

        public static final int controlBackground = 0x141;

        public static final int controller_layout_id = 0x142;

        public static final int coordinatorLayoutStyle = 0x143;

        public static final int cornerFamily = 0x144;

        public static final int cornerFamilyBottomLeft = 0x145;

        public static final int cornerFamilyBottomRight = 0x146;

        public static final int cornerFamilyTopLeft = 0x147;

        public static final int cornerFamilyTopRight = 0x148;

        public static final int cornerRadius = 0x149;

        public static final int cornerSize = 0x14a;

        public static final int cornerSizeBottomLeft = 0x14b;

        public static final int cornerSizeBottomRight = 0x14c;

        public static final int cornerSizeTopLeft = 0x14d;

        public static final int cornerSizeTopRight = 0x14e;

        public static final int counterEnabled = 0x14f;

        public static final int counterMaxLength = 0x150;

        public static final int counterOverflowTextAppearance = 0x151;

        public static final int counterOverflowTextColor = 0x152;

        public static final int counterTextAppearance = 0x153;

        public static final int counterTextColor = 0x154;

        public static final int crossfade = 0x155;

        public static final int currentState = 0x156;

        public static final int curveFit = 0x157;

        public static final int customBoolean = 0x158;

        public static final int customColorDrawableValue = 0x159;

        public static final int customColorValue = 0x15a;

        public static final int customDimension = 0x15b;

        public static final int customFloatValue = 0x15c;

        public static final int customIntegerValue = 0x15d;

        public static final int customNavigationLayout = 0x15e;

        public static final int customPixelDimension = 0x15f;

        public static final int customStringValue = 0x160;

        public static final int customThemeStyle = 0x161;

        public static final int data = 0x162;

        public static final int dataPattern = 0x163;

        public static final int dayInvalidStyle = 0x164;

        public static final int daySelectedStyle = 0x165;

        public static final int dayStyle = 0x166;

        public static final int dayTodayStyle = 0x167;

        public static final int defaultDuration = 0x168;

        public static final int defaultNavHost = 0x169;

        public static final int defaultQueryHint = 0x16a;

        public static final int defaultState = 0x16b;

        public static final int defaultValue = 0x16c;

        public static final int default_artwork = 0x16d;

        public static final int deltaPolarAngle = 0x16e;

        public static final int deltaPolarRadius = 0x16f;

        public static final int dependency = 0x170;

        public static final int deriveConstraintsFrom = 0x171;

        public static final int destination = 0x172;

        public static final int dialogCornerRadius = 0x173;

        public static final int dialogIcon = 0x174;

        public static final int dialogLayout = 0x175;

        public static final int dialogMessage = 0x176;

        public static final int dialogPreferenceStyle = 0x177;

        public static final int dialogPreferredPadding = 0x178;

        public static final int dialogTheme = 0x179;

        public static final int dialogTitle = 0x17a;

        public static final int disableDependentsState = 0x17b;

        public static final int displayOptions = 0x17c;

        public static final int divider = 0x17d;

        public static final int dividerHorizontal = 0x17e;

        public static final int dividerPadding = 0x17f;

        public static final int dividerVertical = 0x180;

        public static final int dragDirection = 0x181;

        public static final int dragScale = 0x182;

        public static final int dragThreshold = 0x183;

        public static final int drawPath = 0x184;

        /**
         * The six drawable...Compat names take 0x185 through 0x18d, interleaved with drawableSize,
         * drawableTint and drawableTintMode. They are attr fields and have no link to the nested
         * class drawable.
         */
        public static final int drawableBottomCompat = 0x185;

        public static final int drawableEndCompat = 0x186;

        public static final int drawableLeftCompat = 0x187;

        public static final int drawableRightCompat = 0x188;

        public static final int drawableSize = 0x189;

        public static final int drawableStartCompat = 0x18a;

        public static final int drawableTint = 0x18b;

        public static final int drawableTintMode = 0x18c;

        public static final int drawableTopCompat = 0x18d;

        public static final int drawerArrowStyle = 0x18e;

        public static final int drawerLayoutStyle = 0x18f;

        public static final int dropDownListViewStyle = 0x190;

        public static final int dropdownListPreferredItemHeight = 0x191;

        public static final int dropdownPreferenceStyle = 0x192;

        public static final int duration = 0x193;

        public static final int editTextBackground = 0x194;

        public static final int editTextColor = 0x195;

        public static final int editTextPreferenceStyle = 0x196;

        public static final int editTextStyle = 0x197;

        public static final int elevation = 0x198;

        public static final int elevationOverlayColor = 0x199;

        public static final int elevationOverlayEnabled = 0x19a;

        public static final int emojiCompatEnabled = 0x19b;

        public static final int emptyVisibility = 0x19c;

        public static final int enableCopying = 0x19d;

        public static final int enableEdgeToEdge = 0x19e;

        public static final int enabled = 0x19f;

        public static final int endIconCheckable = 0x1a0;

        public static final int endIconContentDescription = 0x1a1;

        public static final int endIconDrawable = 0x1a2;

        public static final int endIconMode = 0x1a3;

        public static final int endIconTint = 0x1a4;

        public static final int endIconTintMode = 0x1a5;

        public static final int enforceMaterialTheme = 0x1a6;

        public static final int enforceTextAppearance = 0x1a7;

        public static final int ensureMinTouchTargetSize = 0x1a8;

        public static final int enterAnim = 0x1a9;

        public static final int entries = 0x1aa;

        public static final int entryValues = 0x1ab;

        public static final int environment = 0x1ac;

        public static final int errorContentDescription = 0x1ad;

        public static final int errorEnabled = 0x1ae;

        public static final int errorIconDrawable = 0x1af;

        public static final int errorIconTint = 0x1b0;

        public static final int errorIconTintMode = 0x1b1;

        public static final int errorTextAppearance = 0x1b2;

        public static final int errorTextColor = 0x1b3;

        public static final int exitAnim = 0x1b4;

        public static final int expandActivityOverflowButtonDrawable = 0x1b5;

        public static final int expanded = 0x1b6;

        public static final int expandedHintEnabled = 0x1b7;

        public static final int expandedTitleGravity = 0x1b8;

        public static final int expandedTitleMargin = 0x1b9;

        public static final int expandedTitleMarginBottom = 0x1ba;

        public static final int expandedTitleMarginEnd = 0x1bb;

        public static final int expandedTitleMarginStart = 0x1bc;

        public static final int expandedTitleMarginTop = 0x1bd;

        public static final int expandedTitleTextAppearance = 0x1be;

        public static final int extendMotionSpec = 0x1bf;

        public static final int extendedFloatingActionButtonStyle = 0x1c0;

        public static final int extraMultilineHeightEnabled = 0x1c1;

        public static final int fabAlignmentMode = 0x1c2;

        public static final int fabAnimationMode = 0x1c3;

        public static final int fabCradleMargin = 0x1c4;

        public static final int fabCradleRoundedCornerRadius = 0x1c5;

        public static final int fabCradleVerticalOffset = 0x1c6;

        public static final int fabCustomSize = 0x1c7;

        public static final int fabSize = 0x1c8;

        public static final int fastScrollEnabled = 0x1c9;

        public static final int fastScrollHorizontalThumbDrawable = 0x1ca;

        public static final int fastScrollHorizontalTrackDrawable = 0x1cb;

        public static final int fastScrollVerticalThumbDrawable = 0x1cc;

        public static final int fastScrollVerticalTrackDrawable = 0x1cd;

        public static final int finishPrimaryWithSecondary = 0x1ce;

        public static final int finishSecondaryWithPrimary = 0x1cf;

        public static final int firstBaselineToTopHeight = 0x1d0;

        public static final int floatingActionButtonStyle = 0x1d1;

        /**
         * The nineteen flow_ names take 0x1d2 through 0x1e4 (466 through 484). The names
         * flow_firstHorizontalBias and flow_firstHorizontalStyle differ at 'B' against 'S'.
         */
        public static final int flow_firstHorizontalBias = 0x1d2;

        public static final int flow_firstHorizontalStyle = 0x1d3;

        public static final int flow_firstVerticalBias = 0x1d4;

        public static final int flow_firstVerticalStyle = 0x1d5;

        public static final int flow_horizontalAlign = 0x1d6;

        public static final int flow_horizontalBias = 0x1d7;

        public static final int flow_horizontalGap = 0x1d8;

        public static final int flow_horizontalStyle = 0x1d9;

        public static final int flow_lastHorizontalBias = 0x1da;

        public static final int flow_lastHorizontalStyle = 0x1db;

        public static final int flow_lastVerticalBias = 0x1dc;

        public static final int flow_lastVerticalStyle = 0x1dd;

        public static final int flow_maxElementsWrap = 0x1de;

        public static final int flow_padding = 0x1df;

        public static final int flow_verticalAlign = 0x1e0;

        public static final int flow_verticalBias = 0x1e1;

        public static final int flow_verticalGap = 0x1e2;

        public static final int flow_verticalStyle = 0x1e3;

        public static final int flow_wrapMode = 0x1e4;

        /**
         * The name font is 0x1e5. Its camel-case extensions come before font_name at 0x1f1,
         * because every upper-case letter ranks below '_'.
         */
        public static final int font = 0x1e5;

        public static final int fontFamily = 0x1e6;

        public static final int fontProviderAuthority = 0x1e7;

        public static final int fontProviderCerts = 0x1e8;

        public static final int fontProviderFetchStrategy = 0x1e9;

        public static final int fontProviderFetchTimeout = 0x1ea;

        public static final int fontProviderPackage = 0x1eb;

        public static final int fontProviderQuery = 0x1ec;

        public static final int fontProviderSystemFontFamily = 0x1ed;

        public static final int fontStyle = 0x1ee;

        public static final int fontVariationSettings = 0x1ef;

        public static final int fontWeight = 0x1f0;

        public static final int font_name = 0x1f1;

        public static final int forceApplySystemWindowInsetTop = 0x1f2;

        public static final int foregroundInsidePadding = 0x1f3;

        public static final int fragment = 0x1f4;

        public static final int fragmentMode = 0x1f5;

        public static final int fragmentStyle = 0x1f6;

        public static final int framePosition = 0x1f7;

        public static final int gapBetweenBars = 0x1f8;

        public static final int gestureInsetBottomIgnored = 0x1f9;

        public static final int goIcon = 0x1fa;

        public static final int graph = 0x1fb;

        public static final int haloColor = 0x1fc;

        public static final int haloRadius = 0x1fd;

        public static final int headerLayout = 0x1fe;

        /**
         * The value 0x1ff is 511, and helperText, one name later, is 0x200 (512).
         */
        public static final int height = 0x1ff;

        public static final int helperText = 0x200;

        public static final int helperTextEnabled = 0x201;

        public static final int helperTextTextAppearance = 0x202;

        public static final int helperTextTextColor = 0x203;

        public static final int hideAnimationBehavior = 0x204;

        public static final int hideMotionSpec = 0x205;

        public static final int hideOnContentScroll = 0x206;

        public static final int hideOnScroll = 0x207;

        public static final int hide_during_ads = 0x208;

        public static final int hide_on_touch = 0x209;

        public static final int hintAnimationEnabled = 0x20a;

        public static final int hintEnabled = 0x20b;

        public static final int hintTextAppearance = 0x20c;

        public static final int hintTextColor = 0x20d;

        public static final int homeAsUpIndicator = 0x20e;

        public static final int homeLayout = 0x20f;

        public static final int horizontalOffset = 0x210;

        public static final int hoveredFocusedTranslationZ = 0x211;

        public static final int icon = 0x212;

        public static final int iconEndPadding = 0x213;

        public static final int iconGravity = 0x214;

        public static final int iconPadding = 0x215;

        public static final int iconSize = 0x216;

        public static final int iconSpaceReserved = 0x217;

        public static final int iconStartPadding = 0x218;

        public static final int iconTint = 0x219;

        public static final int iconTintMode = 0x21a;

        public static final int iconifiedByDefault = 0x21b;

        public static final int imageAspectRatio = 0x21c;

        public static final int imageAspectRatioAdjust = 0x21d;

        public static final int imageButtonStyle = 0x21e;

        public static final int indeterminateAnimationType = 0x21f;

        public static final int indeterminateProgressStyle = 0x220;

        public static final int indicatorColor = 0x221;

        public static final int indicatorDirectionCircular = 0x222;

        public static final int indicatorDirectionLinear = 0x223;

        public static final int indicatorInset = 0x224;

        public static final int indicatorSize = 0x225;

        public static final int initialActivityCount = 0x226;

        public static final int initialExpandedChildrenCount = 0x227;

        /**
         * The value 0x228 is 552, one below the top of the first run. Values 554 through 1048
         * belong to no class, so the first run can grow by up to 495 entries before it meets
         * tabInlineLabel at 1049.
         */
        public static final int insetForeground = 0x228;

        /**
         * This is the highest value in this attr block, 0x229 (553). Any value added to this group must
         * stay below 0x4b8 so it cannot overlap the bool range.
         */
        public static final int isLightTheme = 0x229;

        /**
         * This range does not continue from array. It starts at 1049, leaving 554–1048 unused by any
         * class here, and ends at 1207, which gives 1207 − 1049 + 1 = 159 entries. Adding a name keeps
         * the block consecutive only if every later value moves up by one.
         */
        public static final int tabInlineLabel = 1049;
        public static final int tabMaxWidth = 1050;
        public static final int tabMinWidth = 1051;
        /**
         * The name tabMode here is 1052, while id.tabMode is 4277. The int values cannot be
         * mistaken for each other because the ranges of attr and id are disjoint.
         */
        public static final int tabMode = 1052;
        public static final int tabPadding = 1053;
        public static final int tabPaddingBottom = 1054;
        public static final int tabPaddingEnd = 1055;
        public static final int tabPaddingStart = 1056;
        public static final int tabPaddingTop = 1057;
        public static final int tabRippleColor = 1058;
        public static final int tabSelectedTextColor = 1059;
        public static final int tabStyle = 1060;
        public static final int tabTextAppearance = 1061;
        public static final int tabTextColor = 1062;
        public static final int tabUnboundedRipple = 1063;
        public static final int targetId = 1064;
        public static final int targetPackage = 1065;
        public static final int telltales_tailColor = 1066;
        public static final int telltales_tailScale = 1067;
        public static final int telltales_velocityMode = 1068;
        /**
         * The name textAllCaps (1069) precedes the textAppearance run (1070–1091). Within that
         * run, Headline1 through Headline6 take 1074 through 1079 in digit order.
         */
        public static final int textAllCaps = 1069;
        public static final int textAppearanceBody1 = 1070;
        public static final int textAppearanceBody2 = 1071;
        public static final int textAppearanceButton = 1072;
        public static final int textAppearanceCaption = 1073;
        public static final int textAppearanceHeadline1 = 1074;
        public static final int textAppearanceHeadline2 = 1075;
        public static final int textAppearanceHeadline3 = 1076;
        public static final int textAppearanceHeadline4 = 1077;
        public static final int textAppearanceHeadline5 = 1078;
        public static final int textAppearanceHeadline6 = 1079;
        public static final int textAppearanceLargePopupMenu = 1080;
        public static final int textAppearanceLineHeightEnabled = 1081;
        public static final int textAppearanceListItem = 1082;
        public static final int textAppearanceListItemSecondary = 1083;
        public static final int textAppearanceListItemSmall = 1084;
        public static final int textAppearanceOverline = 1085;
        public static final int textAppearancePopupMenuHeader = 1086;
        public static final int textAppearanceSearchResultSubtitle = 1087;
        public static final int textAppearanceSearchResultTitle = 1088;
        public static final int textAppearanceSmallPopupMenu = 1089;
        public static final int textAppearanceSubtitle1 = 1090;
        public static final int textAppearanceSubtitle2 = 1091;
        public static final int textColorAlertDialogListItem = 1092;
        public static final int textColorSearchUrl = 1093;
        public static final int textEndPadding = 1094;
        public static final int textInputLayoutFocusedRectEnabled = 1095;
        public static final int textInputStyle = 1096;
        public static final int textLocale = 1097;
        public static final int textStartPadding = 1098;
        public static final int textStyle = 1099;
        public static final int theme = 1100;
        public static final int themeLineHeight = 1101;
        public static final int thickness = 1102;
        public static final int thumbColor = 1103;
        public static final int thumbElevation = 1104;
        public static final int thumbRadius = 1105;
        public static final int thumbStrokeColor = 1106;
        public static final int thumbStrokeWidth = 1107;
        public static final int thumbTextPadding = 1108;
        public static final int thumbTint = 1109;
        public static final int thumbTintMode = 1110;
        public static final int tickColor = 1111;
        public static final int tickColorActive = 1112;
        public static final int tickColorInactive = 1113;
        public static final int tickMark = 1114;
        public static final int tickMarkTint = 1115;
        public static final int tickMarkTintMode = 1116;
        public static final int tickVisible = 1117;
        public static final int time_bar_min_update_interval = 1118;
        public static final int tint = 1119;
        public static final int tintMode = 1120;
        /**
         * The name title is 1121 here and 4332 in id. Only the class qualifier decides which value
         * a reader receives.
         */
        public static final int title = 1121;
        public static final int titleCentered = 1122;
        public static final int titleCollapseMode = 1123;
        public static final int titleEnabled = 1124;
        public static final int titleMargin = 1125;
        public static final int titleMarginBottom = 1126;
        public static final int titleMarginEnd = 1127;
        public static final int titleMarginStart = 1128;
        public static final int titleMarginTop = 1129;
        public static final int titleMargins = 1130;
        public static final int titleTextAppearance = 1131;
        public static final int titleTextColor = 1132;
        public static final int titleTextStyle = 1133;
        public static final int toolbarId = 1134;
        public static final int toolbarNavigationButtonStyle = 1135;
        public static final int toolbarStyle = 1136;
        public static final int toolbarTextColorStyle = 1137;
        public static final int tooltipForegroundColor = 1138;
        public static final int tooltipFrameBackground = 1139;
        public static final int tooltipStyle = 1140;
        public static final int tooltipText = 1141;
        /**
         * The name touchAnchorId (1142) through touchRegionId (1144) precede touch_target_height
         * (1145), because upper-case letters rank before '_'.
         */
        public static final int touchAnchorId = 1142;
        public static final int touchAnchorSide = 1143;
        public static final int touchRegionId = 1144;
        public static final int touch_target_height = 1145;
        public static final int track = 1146;
        public static final int trackColor = 1147;
        public static final int trackColorActive = 1148;
        public static final int trackColorInactive = 1149;
        public static final int trackCornerRadius = 1150;
        public static final int trackHeight = 1151;
        public static final int trackThickness = 1152;
        public static final int trackTint = 1153;
        public static final int trackTintMode = 1154;
        public static final int transitionDisable = 1155;
        public static final int transitionEasing = 1156;
        public static final int transitionFlags = 1157;
        public static final int transitionPathRotate = 1158;
        public static final int transitionShapeAppearance = 1159;
        public static final int triggerId = 1160;
        public static final int triggerReceiver = 1161;
        public static final int triggerSlack = 1162;
        public static final int ttcIndex = 1163;
        /**
         * The eight ui names take 1164 through 1171. The name uiScrollGesturesDuringRotateOrZoom
         * (1168) follows uiScrollGestures (1167) because it extends that name.
         */
        public static final int uiCompass = 1164;
        public static final int uiMapToolbar = 1165;
        public static final int uiRotateGestures = 1166;
        public static final int uiScrollGestures = 1167;
        public static final int uiScrollGesturesDuringRotateOrZoom = 1168;
        public static final int uiTiltGestures = 1169;
        public static final int uiZoomControls = 1170;
        public static final int uiZoomGestures = 1171;
        public static final int unplayed_color = 1172;
        public static final int updatesContinuously = 1173;
        public static final int uri = 1174;
        public static final int useCompatPadding = 1175;
        public static final int useMaterialThemeColors = 1176;
        public static final int useSimpleSummaryProvider = 1177;
        public static final int useViewLifecycle = 1178;
        /**
         * The name use_artwork (1179) follows useViewLifecycle (1178) because 'V' ranks before
         * '_'. The name use_controller then follows at 1180, since 'a' ranks before 'c'.
         */
        public static final int use_artwork = 1179;
        public static final int use_controller = 1180;
        public static final int values = 1181;
        public static final int verticalOffset = 1182;
        public static final int viewInflaterClass = 1183;
        public static final int visibilityMode = 1184;
        public static final int voiceIcon = 1185;
        public static final int warmth = 1186;
        /**
         * The five wave names take 1187 through 1191 in the order Decay, Offset, Period, Shape,
         * VariesBy. These names share "wave" and differ at an upper-case letter.
         */
        public static final int waveDecay = 1187;
        public static final int waveOffset = 1188;
        public static final int wavePeriod = 1189;
        public static final int waveShape = 1190;
        public static final int waveVariesBy = 1191;
        public static final int widgetLayout = 1192;
        /**
         * The eleven window names take 1193 through 1203. The name windowActionBar is a prefix of
         * windowActionBarOverlay, so it has the lower value.
         */
        public static final int windowActionBar = 1193;
        public static final int windowActionBarOverlay = 1194;
        public static final int windowActionModeOverlay = 1195;
        public static final int windowFixedHeightMajor = 1196;
        public static final int windowFixedHeightMinor = 1197;
        public static final int windowFixedWidthMajor = 1198;
        public static final int windowFixedWidthMinor = 1199;
        public static final int windowMinWidthMajor = 1200;
        public static final int windowMinWidthMinor = 1201;
        public static final int windowNoTitle = 1202;
        public static final int windowTransitionStyle = 1203;
        public static final int yearSelectedStyle = 1204;
        public static final int yearStyle = 1205;
        public static final int yearTodayStyle = 1206;
        /**
         * Last entry of the class. The 1207 here is the highest attr value, so a new name
         * sorting after zOrderOnTop would take 1208.
         */
        public static final int zOrderOnTop = 1207;
    }

    /**
     * The eleven values run from 0x4b8 (1208) to 0x4c2 (1218). They start right after attr's top
     * value of 1207, so the second attr run and bool form the unbroken span 1049–1218.
     */
    public static final class bool {
        /**
         * The value 0x4b8 is 1208. Adding a name at the end of attr would need this slot, which
         * bool already holds.
         */
        public static final int abc_action_bar_embed_tabs = 0x4b8;

        public static final int abc_allow_stacked_button_bar = 0x4b9;

        public static final int abc_config_actionMenuItemAllCaps = 0x4ba;

        public static final int abc_config_closeDialogWhenTouchOutside = 0x4bb;

        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x4bc;

        public static final int config_materialPreferenceIconSpaceReserved = 0x4bd;

        /**
         * The value 0x4be is 1214. The names isMobile, isSevenInchTab, isTablet and isTenInchTab
         * take 1214 through 1217, and isTablet precedes isTenInchTab because 'a' ranks before 'e'.
         */
        public static final int isMobile = 0x4be;

        public static final int isSevenInchTab = 0x4bf;

        public static final int isTablet = 0x4c0;

        public static final int isTenInchTab = 0x4c1;

        /**
         * The value 0x4c2 is 1218, the top of bool. Values 1219 through 1699 belong to no class,
         * so bool has room above before it reaches color at 1700.
         */
        public static final int mtrl_btn_textappearance_all_caps = 0x4c2;
    }

    /**
     * Four constants, 0x6a4 through 0x6a7, the highest range of attr, bool and color. Values rise by one in
     * the same sorted-name order as the other groups.
     */
    public static final class color {
        /**
         * The value 0x6a4 is 1700. The name white sorts before every yellow name because 'w' ranks
         * before 'y'.
         */
        public static final int white = 0x6a4;

        /**
         * The name yellow is 0x6a5 (1701). It is a prefix of yellowColor and yellow_selected, so
         * it takes the lowest of the three yellow values.
         */
        public static final int yellow = 0x6a5;

        /**
         * The name yellowColor (0x6a6) precedes yellow_selected (0x6a7) because 'C' ranks before
         * '_'.
         */
        public static final int yellowColor = 0x6a6;

        /**
         * The value 0x6a7 is 1703, one below dimen's first value of 1704. A new color placed after
         * this one would take a number dimen already holds.
         */
        public static final int yellow_selected = 0x6a7;
    }

    /**
     * Values start at 1 and rise by one to 50, the lowest band in the file. No class uses 0.
     */
    public static final class anim {
        /**
         * The value 1 is the start of numbering for the whole file. The twelve abc_ animations
         * take 1 through 12 before the btn_ names.
         */
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        /**
         * The six btn_checkbox_ names take 13 through 18. The three "to_checked" forms rank before
         * the three "to_unchecked" forms because 'c' ranks before 'u'.
         */
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;
        public static final int btn_checkbox_to_checked_icon_null_animation = 15;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;
        /**
         * The radio names take 19 through 24. The three "to_off" forms precede the three "to_on"
         * forms because 'f' ranks before 'n'.
         */
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 19;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 20;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 22;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 23;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;
        public static final int design_bottom_sheet_slide_in = 25;
        public static final int design_bottom_sheet_slide_out = 26;
        public static final int design_snackbar_in = 27;
        public static final int design_snackbar_out = 28;
        /**
         * The names enter_from_left (29), enter_from_right (30), exit_to_left (31) and
         * exit_to_right (32) show "en" ranking before "ex". Within each pair, left ranks before
         * right.
         */
        public static final int enter_from_left = 29;
        public static final int enter_from_right = 30;
        public static final int exit_to_left = 31;
        public static final int exit_to_right = 32;
        public static final int fragment_close_enter = 33;
        public static final int fragment_close_exit = 34;
        public static final int fragment_fade_enter = 35;
        public static final int fragment_fade_exit = 36;
        /**
         * The name fragment_fast_out_extra_slow_in (37) comes after the two fade names (35, 36)
         * because "fad" ranks before "fas".
         */
        public static final int fragment_fast_out_extra_slow_in = 37;
        public static final int fragment_open_enter = 38;
        public static final int fragment_open_exit = 39;
        public static final int mtrl_bottom_sheet_slide_in = 40;
        public static final int mtrl_bottom_sheet_slide_out = 41;
        public static final int mtrl_card_lowers_interpolator = 42;
        /**
         * The four nav_default_ names take 43 through 46. The names enter_anim and exit_anim rank
         * before pop_, since 'e' ranks before 'p'.
         */
        public static final int nav_default_enter_anim = 43;
        public static final int nav_default_exit_anim = 44;
        public static final int nav_default_pop_enter_anim = 45;
        public static final int nav_default_pop_exit_anim = 46;
        public static final int slide_in = 47;
        public static final int slide_out = 48;
        public static final int tooltip_enter = 49;
        /**
         * The value 50 is the last anim value. The array class begins at 51, so a new anim name
         * that sorts after tooltip_exit would need a number array already uses.
         */
        public static final int tooltip_exit = 50;
    }

    /**
     * The five values run from 51 to 55, right between anim's 50 and attr's first value of 56
     * (0x38).
     */
    public static final class array {
        /**
         * The value 51 goes to custom_school_faq_answers. It ranks before
         * custom_school_faq_questions because "answers" ranks before "questions".
         */
        public static final int custom_school_faq_answers = 51;
        public static final int custom_school_faq_questions = 52;
        /**
         * The name exo_controls_playback_speeds takes 53, between the two custom_ names and the
         * two faq_ names. Here 'e' ranks between 'c' and 'f'.
         */
        public static final int exo_controls_playback_speeds = 53;
        public static final int faq_answers = 54;
        /**
         * The value 55 is the top of array. The next number, 56, belongs to attr.SpinKitViewStyle,
         * so array cannot take a larger value without clashing with it.
         */
        public static final int faq_questions = 55;
    }

}
