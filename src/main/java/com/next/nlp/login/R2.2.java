package com.next.nlp.login;

/**
 * Holds only compile-time int constants, grouped by resource kind into the nested classes. Every
 * field is static final with a literal initializer, so each one is a constant expression. javac
 * copies the number into every class that reads it, so those classes must be recompiled whenever a
 * value here changes. The same rule lets these fields appear in annotation arguments and switch
 * case labels.
 */
public final class R2 {

    /**
     * String identifiers run without gaps from 4171 to 4538, which is 368 values, one per field.
     * No value repeats, so any int in this range maps back to exactly one name. A new entry must
     * take a number not already used here or in style, or two names become indistinguishable.
     */
    public static final class string {
        /**
         * STR_KEY takes the first value of the block, 4171, and stands ahead of the name-ordered
         * run. That run starts at 4172 with abc_action_bar_home_description.
         */
        public static final int STR_KEY = 4171;
        //from android/support/appcompat
        public static final int abc_action_bar_home_description = 4172;
        public static final int abc_action_bar_up_description = 4173;
        public static final int abc_action_menu_overflow_description = 4174;
        public static final int abc_action_mode_done = 4175;
        public static final int abc_activity_chooser_view_see_all = 4176;
        public static final int abc_activitychooserview_choose_application = 4177;
        public static final int abc_capital_off = 4178;
        public static final int abc_capital_on = 4179;
        public static final int abc_font_family_body_1_material = 4180;
        public static final int abc_font_family_body_2_material = 4181;
        public static final int abc_font_family_button_material = 4182;
        public static final int abc_font_family_caption_material = 4183;
        public static final int abc_font_family_display_1_material = 4184;
        public static final int abc_font_family_display_2_material = 4185;
        public static final int abc_font_family_display_3_material = 4186;
        public static final int abc_font_family_display_4_material = 4187;
        public static final int abc_font_family_headline_material = 4188;
        public static final int abc_font_family_menu_material = 4189;
        public static final int abc_font_family_subhead_material = 4190;
        public static final int abc_font_family_title_material = 4191;
        public static final int abc_menu_alt_shortcut_label = 4192;
        public static final int abc_menu_ctrl_shortcut_label = 4193;
        public static final int abc_menu_delete_shortcut_label = 4194;
        public static final int abc_menu_enter_shortcut_label = 4195;
        public static final int abc_menu_function_shortcut_label = 4196;
        public static final int abc_menu_meta_shortcut_label = 4197;
        public static final int abc_menu_shift_shortcut_label = 4198;
        public static final int abc_menu_space_shortcut_label = 4199;
        public static final int abc_menu_sym_shortcut_label = 4200;
        public static final int abc_prepend_shortcut_label = 4201;
        public static final int abc_search_hint = 4202;
        public static final int abc_searchview_description_clear = 4203;
        public static final int abc_searchview_description_query = 4204;
        public static final int abc_searchview_description_search = 4205;
        public static final int abc_searchview_description_submit = 4206;
        public static final int abc_searchview_description_voice = 4207;
        public static final int abc_shareactionprovider_share_with = 4208;
        public static final int abc_shareactionprovider_share_with_application = 4209;
        public static final int abc_toolbar_collapse_description = 4210;
        /**
         * The abc_ run ends at 4210, and the numbering carries on unbroken into this entry at
         * 4211. The one sequence therefore spans every prefix in the block, not just one library's
         * names.
         */
        public static final int activation_sign_in = 4211;
        public static final int active_devices = 4212;
        public static final int after_verification_can_access_details = 4213;
        public static final int alert = 4214;
        public static final int alert_msg = 4215;
        public static final int alert_tc_privacy_policy_text = 4216;
        public static final int alert_terms_conditions_text = 4217;
        public static final int androidx_startup = 4218;
        public static final int app_name = 4219;
        public static final int appbar_scrolling_view_behavior = 4220;
        public static final int apply = 4221;
        public static final int auth_device_limit_exceeded = 4222;
        public static final int auth_device_limit_reached_try_loging_out_from_other_devices = 4223;
        public static final int auth_invalid_login_response = 4224;
        public static final int auth_selected_mail_id_is_not_present_in_the_school_records = 4225;
        public static final int auth_unable_to_form_the_request = 4226;
        public static final int auth_unexpected_error_from_server = 4227;
        public static final int auto_detecting_otp = 4228;
        public static final int bottom_sheet_behavior = 4229;
        public static final int bottomsheet_action_expand_halfway = 4230;
        public static final int button_next = 4231;
        public static final int button_signin = 4232;
        public static final int button_signup = 4233;
        public static final int button_submit = 4234;
        public static final int call_notification_answer_action = 4235;
        public static final int call_notification_answer_video_action = 4236;
        public static final int call_notification_decline_action = 4237;
        public static final int call_notification_hang_up_action = 4238;
        public static final int call_notification_incoming_text = 4239;
        public static final int call_notification_ongoing_text = 4240;
        public static final int call_notification_screening_text = 4241;
        public static final int card_content_descriptor = 4242;
        public static final int character_counter_content_description = 4243;
        public static final int character_counter_overflowed_content_description = 4244;
        public static final int character_counter_pattern = 4245;
        public static final int chip_text = 4246;
        public static final int clear_text_end_icon_content_description = 4247;
        public static final int close_drawer = 4248;
        public static final int close_sheet = 4249;
        public static final int coachmarks_activity_history = 4250;
        public static final int coachmarks_bottom_tabs = 4251;
        public static final int coachmarks_erp_modules = 4252;
        public static final int coachmarks_examcorner = 4253;
        public static final int coachmarks_examcorner_filter = 4254;
        public static final int coachmarks_examcorner_list = 4255;
        public static final int coachmarks_homework = 4256;
        public static final int coachmarks_homework_filter = 4257;
        public static final int coachmarks_homework_list = 4258;
        public static final int coachmarks_inbox = 4259;
        public static final int coachmarks_livelecture = 4260;
        public static final int coachmarks_pp_lms_feed = 4261;
        public static final int coachmarks_practice_filter = 4262;
        public static final int coachmarks_practice_list = 4263;
        public static final int coachmarks_profile = 4264;
        public static final int coachmarks_quizzer = 4265;
        public static final int coachmarks_schedule_today = 4266;
        public static final int coachmarks_school_courses = 4267;
        public static final int coachmarks_switch_kid = 4268;
        public static final int coachmarks_white_theme = 4269;
        public static final int common_google_play_services_enable_button = 4270;
        public static final int common_google_play_services_enable_text = 4271;
        public static final int common_google_play_services_enable_title = 4272;
        public static final int common_google_play_services_install_button = 4273;
        public static final int common_google_play_services_install_text = 4274;
        public static final int common_google_play_services_install_title = 4275;
        public static final int common_google_play_services_notification_channel_name = 4276;
        public static final int common_google_play_services_notification_ticker = 4277;
        public static final int common_google_play_services_unknown_issue = 4278;
        public static final int common_google_play_services_unsupported_text = 4279;
        public static final int common_google_play_services_update_button = 4280;
        public static final int common_google_play_services_update_text = 4281;
        public static final int common_google_play_services_update_title = 4282;
        public static final int common_google_play_services_updating_text = 4283;
        public static final int common_google_play_services_wear_update_text = 4284;
        public static final int common_open_on_phone = 4285;
        public static final int common_signin_button_text = 4286;
        public static final int common_signin_button_text_long = 4287;
        public static final int communication_dashboard = 4288;
        public static final int connect_retry_msg = 4289;
        public static final int contact_school = 4290;
        public static final int contacts_popup_footer = 4291;
        public static final int contacts_popup_title = 4292;
        /**
         * continue is a Java keyword and cannot name a field, so this entry carries a trailing
         * underscore. It sorts before continue_to_login (4294) because a name that is a prefix of
         * another comes first.
         */
        public static final int continue_ = 4293;
        public static final int continue_to_login = 4294;
        public static final int copy = 4295;
        public static final int create_account = 4296;
        public static final int create_your_password = 4297;
        /**
         * The double underscore puts this name ahead of cu_a_new_version_of_app_has_been_installed
         * (4299). After the shared "cu_", '_' (95) is lower than 'a' (97) in character order.
         */
        public static final int cu__more = 4298;
        public static final int cu_a_new_version_of_app_has_been_installed = 4299;
        public static final int cu_are_you_sure_you_want_to_exit_progress_will_not_be_sure = 4300;
        public static final int cu_attachment_preview = 4301;
        public static final int cu_cancel = 4302;
        public static final int cu_chat_coach_marks = 4303;
        public static final int cu_check_network_connection_retry = 4304;
        public static final int cu_choose_a_file_of_allowed_format = 4305;
        public static final int cu_comment_here = 4306;
        public static final int cu_connection_time_out_please_try_again_later = 4307;
        public static final int cu_continue = 4308;
        public static final int cu_default_permission_description = 4309;
        public static final int cu_default_permission_title = 4310;
        public static final int cu_delete = 4311;
        public static final int cu_do_it_later = 4312;
        public static final int cu_done = 4313;
        public static final int cu_download = 4314;
        public static final int cu_download_added_to_queue = 4315;
        public static final int cu_download_failed = 4316;
        public static final int cu_downloading = 4317;
        public static final int cu_downloading_attachment = 4318;
        public static final int cu_downloading_failed = 4319;
        public static final int cu_due_on = 4320;
        public static final int cu_due_today = 4321;
        public static final int cu_due_tomorrow = 4322;
        public static final int cu_due_yesterday = 4323;
        public static final int cu_enable_camera_permission = 4324;
        public static final int cu_enable_notification_permission = 4325;
        public static final int cu_enable_storage_permission_to_download_attachment = 4326;
        public static final int cu_enable_storage_permission_to_download_upload = 4327;
        public static final int cu_enable_storage_permission_to_upload_answer = 4328;
        public static final int cu_enable_storage_permission_to_upload_attachment = 4329;
        public static final int cu_error_occured = 4330;
        public static final int cu_failed_to_enable_notification_try_again_later = 4331;
        public static final int cu_failed_to_fetch_students = 4332;
        public static final int cu_failed_to_open_camera = 4333;
        public static final int cu_faq = 4334;
        public static final int cu_file_can_not_be_previewed = 4335;
        public static final int cu_file_downloaded = 4336;
        public static final int cu_file_name_not_found = 4337;
        public static final int cu_file_s_of_s = 4338;
        public static final int cu_foreground_service_notification_channel_id = 4339;
        public static final int cu_foreground_service_notification_channel_name = 4340;
        public static final int cu_forms_not_found = 4341;
        public static final int cu_get_access_to_all_the_next_with_smile_logo_courses = 4342;
        public static final int cu_go_back = 4343;
        public static final int cu_got_it = 4344;
        public static final int cu_inactive = 4345;
        public static final int cu_install_now = 4346;
        public static final int cu_invalid_url = 4347;
        public static final int cu_keep_recording = 4348;
        public static final int cu_later = 4349;
        public static final int cu_loading = 4350;
        /**
         * The 20 here is part of the identifier only; nothing in this class enforces a recording
         * limit.
         */
        public static final int cu_maximum_video_recording_allowed_is_20_mins = 4351;
        public static final int cu_mon = 4352;
        public static final int cu_month = 4353;
        public static final int cu_need_notification_permission_to_proceed = 4354;
        public static final int cu_new = 4355;
        public static final int cu_next = 4356;
        public static final int cu_next_academy = 4357;
        public static final int cu_no = 4358;
        public static final int cu_no_application_found_for_this_action = 4359;
        public static final int cu_no_data_available = 4360;
        public static final int cu_no_student_found = 4361;
        public static final int cu_notification_permission_warning_msg = 4362;
        public static final int cu_ok = 4363;
        public static final int cu_okay = 4364;
        public static final int cu_open_settings = 4365;
        public static final int cu_out_of = 4366;
        public static final int cu_permission_for_recording_audio = 4367;
        public static final int cu_permission_for_resource_access = 4368;
        public static final int cu_photo = 4369;
        public static final int cu_please_select_date = 4370;
        public static final int cu_previous = 4371;
        public static final int cu_proceed = 4372;
        public static final int cu_published_on = 4373;
        public static final int cu_published_today = 4374;
        public static final int cu_published_tomorrow = 4375;
        public static final int cu_published_yesterday = 4376;
        public static final int cu_regular_notification_channel_id = 4377;
        public static final int cu_regular_notification_channel_name = 4378;
        public static final int cu_request_camera_mic_permissions = 4379;
        public static final int cu_request_camera_permission = 4380;
        public static final int cu_retry = 4381;
        public static final int cu_save = 4382;
        public static final int cu_session = 4383;
        public static final int cu_settings = 4384;
        public static final int cu_share_image_using = 4385;
        public static final int cu_skip = 4386;
        public static final int cu_skip_camera = 4387;
        public static final int cu_skipped_one_or_more_duplicate_files = 4388;
        public static final int cu_something_went_wrong = 4389;
        public static final int cu_something_went_wrong_please_try_again = 4390;
        public static final int cu_something_went_wrong_try_again_later = 4391;
        public static final int cu_something_wrong_in_certificate = 4392;
        public static final int cu_ssl_certificate_error_do_you_wish_to_continue = 4393;
        public static final int cu_stay_on_this_page = 4394;
        public static final int cu_storage_limit_exceeded = 4395;
        public static final int cu_student_leave = 4396;
        public static final int cu_students_not_found = 4397;
        public static final int cu_submit_files = 4398;
        public static final int cu_there_is_no_app_available_to_open_this_file = 4399;
        public static final int cu_there_is_no_app_available_to_share_this_image = 4400;
        public static final int cu_title = 4401;
        public static final int cu_today = 4402;
        public static final int cu_tomorrow = 4403;
        public static final int cu_unable_to_capture = 4404;
        public static final int cu_unable_to_write = 4405;
        public static final int cu_video = 4406;
        public static final int cu_yes = 4407;
        public static final int cu_yesterday = 4408;
        public static final int cu_your_service_does_not_support = 4409;
        public static final int cu_zoom_lecture_not_supported = 4410;
        public static final int default_error_message = 4411;
        public static final int default_popup_window_title = 4412;
        public static final int dont_have_code = 4413;
        public static final int download_adeed_to_queue = 4414;
        public static final int dropdown_menu = 4415;
        public static final int email = 4416;
        public static final int enable = 4417;
        public static final int enable_notifications = 4418;
        public static final int enter_mobile_number = 4419;
        public static final int enter_otp = 4420;
        public static final int enter_otp_manually = 4421;
        public static final int enter_otp_send_to = 4422;
        public static final int enter_password = 4423;
        public static final int err_network_connection = 4424;
        public static final int err_no_active_connection = 4425;
        public static final int err_no_connection = 4426;
        public static final int err_no_connection_try_again_later = 4427;
        public static final int err_session_expired = 4428;
        public static final int err_something_wrong = 4429;
        public static final int err_time_tampered = 4430;
        public static final int error_field_empty = 4431;
        public static final int error_icon_content_description = 4432;
        public static final int error_login_response_empty = 4433;
        public static final int error_pwd_length = 4434;
        public static final int error_server_connect = 4435;
        public static final int event_auto_login = 4436;
        public static final int event_forgot_password = 4437;
        public static final int event_gplus_login = 4438;
        public static final int event_gplus_login_failure = 4439;
        public static final int event_login = 4440;
        public static final int event_login_failure = 4441;
        public static final int event_login_otp = 4442;
        public static final int event_play_store_in_app_rating_requested = 4443;
        public static final int event_quizzer = 4444;
        public static final int event_register_primary_mobile = 4445;
        public static final int event_resend_otp_reset_password = 4446;
        public static final int event_reset_password = 4447;
        public static final int event_send_otp_reset_password = 4448;
        public static final int event_user_otp_login_failure = 4449;
        public static final int event_verify_otp_reset_password = 4450;
        public static final int event_version_check = 4451;
        public static final int exo_controls_cc_disabled_description = 4452;
        public static final int exo_controls_cc_enabled_description = 4453;
        public static final int exo_controls_custom_playback_speed = 4454;
        public static final int exo_controls_fastforward_description = 4455;
        public static final int exo_controls_fullscreen_enter_description = 4456;
        public static final int exo_controls_fullscreen_exit_description = 4457;
        public static final int exo_controls_hide = 4458;
        public static final int exo_controls_next_description = 4459;
        public static final int exo_controls_overflow_hide_description = 4460;
        public static final int exo_controls_overflow_show_description = 4461;
        public static final int exo_controls_pause_description = 4462;
        public static final int exo_controls_play_description = 4463;
        public static final int exo_controls_playback_speed = 4464;
        public static final int exo_controls_previous_description = 4465;
        public static final int exo_controls_repeat_all_description = 4466;
        public static final int exo_controls_repeat_off_description = 4467;
        public static final int exo_controls_repeat_one_description = 4468;
        public static final int exo_controls_rewind_description = 4469;
        public static final int exo_controls_seek_bar_description = 4470;
        public static final int exo_controls_settings_description = 4471;
        public static final int exo_controls_show = 4472;
        public static final int exo_controls_shuffle_off_description = 4473;
        public static final int exo_controls_shuffle_on_description = 4474;
        public static final int exo_controls_stop_description = 4475;
        public static final int exo_controls_time_placeholder = 4476;
        public static final int exo_controls_vr_description = 4477;
        public static final int exo_download_completed = 4478;
        public static final int exo_download_description = 4479;
        public static final int exo_download_downloading = 4480;
        public static final int exo_download_failed = 4481;
        public static final int exo_download_notification_channel_name = 4482;
        public static final int exo_download_paused = 4483;
        public static final int exo_download_paused_for_network = 4484;
        public static final int exo_download_paused_for_wifi = 4485;
        public static final int exo_download_removing = 4486;
        public static final int exo_item_list = 4487;
        public static final int exo_track_bitrate = 4488;
        public static final int exo_track_mono = 4489;
        public static final int exo_track_resolution = 4490;
        public static final int exo_track_role_alternate = 4491;
        public static final int exo_track_role_closed_captions = 4492;
        public static final int exo_track_role_commentary = 4493;
        public static final int exo_track_role_supplementary = 4494;
        public static final int exo_track_selection_auto = 4495;
        public static final int exo_track_selection_none = 4496;
        public static final int exo_track_selection_title_audio = 4497;
        public static final int exo_track_selection_title_text = 4498;
        public static final int exo_track_selection_title_video = 4499;
        public static final int exo_track_stereo = 4500;
        public static final int exo_track_surround = 4501;
        public static final int exo_track_surround_5_point_1 = 4502;
        public static final int exo_track_surround_7_point_1 = 4503;
        public static final int exo_track_unknown = 4504;
        public static final int expand_button_title = 4505;
        public static final int exposed_dropdown_menu_content_description = 4506;
        public static final int fab_transformation_scrim_behavior = 4507;
        public static final int fab_transformation_sheet_behavior = 4508;
        public static final int failed_to_load_schools = 4509;
        public static final int fcm_fallback_notification_channel_label = 4510;
        public static final int file_url_not_found = 4511;
        public static final int forgot_password_msg = 4512;
        public static final int from = 4513;
        public static final int gcm_fallback_notification_channel_label = 4514;
        public static final int grade = 4515;
        public static final int gu_cancel = 4516;
        public static final int gu_continue = 4517;
        public static final int gu_downloading_file = 4518;
        public static final int gu_examination = 4519;
        public static final int gu_examination_schedule = 4520;
        public static final int gu_last_login_on = 4521;
        public static final int gu_live_lecture = 4522;
        public static final int gu_something_went_wrong_please_try_later = 4523;
        public static final int gu_ssl_certificate_error_do_you_wish_to_continue = 4524;
        public static final int gu_timetable = 4525;
        public static final int gu_you_are_on_this_device = 4526;
        public static final int have_promo_code = 4527;
        public static final int header = 4528;
        public static final int header_hint = 4529;
        public static final int help_center = 4530;
        public static final int hide_bottom_view_on_scroll_behavior = 4531;
        public static final int hint_address = 4532;
        public static final int hint_board = 4533;
        public static final int hint_board_mandatory = 4534;
        public static final int hint_class = 4535;
        public static final int hint_class_mandatory = 4536;
        public static final int hint_district_name = 4537;
        public static final int hint_email = 4538;
    }


    /**
     * Style identifiers run from 5955 to 6006, which is 52 values, one per field. The range sits
     * above the string block, so a style value and a string value never coincide. Order follows
     * character codes, so every capitalised Widget_ name comes before the lowercase ones: 'W' (87)
     * is lower than 'a' (97).
     */
    public static final class style {
        /**
         * Java identifiers cannot contain dots, so the segments of a hierarchical style name are
         * joined with underscores. Widget_MaterialComponents_Snackbar_FullWidth is one style held
         * in one field, not a path through nested classes.
         */
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 5955;
        public static final int Widget_MaterialComponents_ProgressIndicator = 5956;
        public static final int Widget_MaterialComponents_ShapeableImageView = 5957;
        public static final int Widget_MaterialComponents_Slider = 5958;
        public static final int Widget_MaterialComponents_Snackbar = 5959;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 5960;
        public static final int Widget_MaterialComponents_Snackbar_TextView = 5961;
        public static final int Widget_MaterialComponents_TabLayout = 5962;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 5963;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 5964;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 5965;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 5966;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 5967;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 5968;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 5969;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 5970;
        /**
         * Longer names sort after their shorter prefixes, so Dense (5970) comes before
         * Dense_ExposedDropdownMenu (5971). Appending a segment to an existing name therefore
         * lands directly after it.
         */
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 5971;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 5972;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 5973;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 5974;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 5975;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 5976;
        public static final int Widget_MaterialComponents_TextView = 5977;
        public static final int Widget_MaterialComponents_TimePicker = 5978;
        public static final int Widget_MaterialComponents_TimePicker_Button = 5979;
        public static final int Widget_MaterialComponents_TimePicker_Clock = 5980;
        public static final int Widget_MaterialComponents_TimePicker_Display = 5981;
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 5982;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton = 5983;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 5984;
        public static final int Widget_MaterialComponents_Toolbar = 5985;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 5986;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 5987;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 5988;
        public static final int Widget_MaterialComponents_Tooltip = 5989;
        /**
         * This is the last capitalised name, at 5990. Numbering carries straight on into the
         * lowercase names at 5991 with no gap between the two groups.
         */
        public static final int Widget_Support_CoordinatorLayout = 5990;
        /**
         * Case decides the order here. actionBarStyle (5991) precedes actionbarSubtitle (5992)
         * because at the seventh character 'B' (66) is lower than 'b' (98). actionbarSubtitle
         * precedes actionbartitle (5993) because 'S' (83) is lower than 't' (116).
         */
        public static final int actionBarStyle = 5991;
        public static final int actionbarSubtitle = 5992;
        public static final int actionbartitle = 5993;
        public static final int button = 5994;
        /**
         * Lowercase names sort strictly by character code from here on. lmsActionBarTitle (5995)
         * falls between button (5994) and primay_button_action (5996), with the names as they
         * stand.
         */
        public static final int lmsActionBarTitle = 5995;
        public static final int primay_button_action = 5996;
        public static final int resource_text_style = 5997;
        public static final int shadowStyle = 5998;
        public static final int tabTextApperance = 5999;
        /**
         * These two names differ only in case after "tab_navigation_". The one with an uppercase
         * 'A' at 6000 would sort before "inActive" only if it shared the whole prefix, which it
         * does not, so "active" (6000) precedes "inActive" (6001) on 'a' (97) versus 'i' (105).
         */
        public static final int tab_navigation_active_text_style = 6000;
        public static final int tab_navigation_inActive_text_style = 6001;
        /**
         * Four near-identical names sit in a row. At the fifth character, 'B' (66) is lower than
         * '_' (95), which is lower than 'b' (98). That gives toolBarSubTitleTextAppearance (6002),
         * toolBarTitleTextAppearance (6003), tool_bar_font (6004), toolbarStyle (6005).
         * toolbarStyle then precedes toolbar_style (6006) because 'S' (83) is lower than '_' (95).
         */
        public static final int toolBarSubTitleTextAppearance = 6002;
        /**
         * toolBarSubTitle precedes toolBarTitle because 'S' (83) is lower than 'T' (84) at the
         * first character after "toolBar".
         */
        public static final int toolBarTitleTextAppearance = 6003;
        public static final int tool_bar_font = 6004;
        public static final int toolbarStyle = 6005;
        /**
         * This closes the style range at 6006. A name added here must take a value not already
         * used in string or style, or two names would share an identifier.
         */
        public static final int toolbar_style = 6006;
    }
}
