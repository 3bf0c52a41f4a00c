package com.mitetec.nghome;

/**
 * Holds only compile-time int constants grouped in one nested class. Because every field is static
 * final with a literal value, javac copies each value into any class that reads it, so a changed
 * value reaches callers only when they are recompiled. Stale class files keep the old number
 * without any error.
 */
public final class R2 {
    /**
     * Every value in this class is unique and they run without gaps from 6236 to 6585, which is
     * 6585 - 6236 + 1 = 350 constants. Fields are ordered by the prefix before the first
     * underscore and then by the rest of the name, and values rise in that same order. Adding a
     * field in the middle therefore means renumbering every later field to keep the run unbroken.
     */
    public static final class styleable {
    /**
     * These are constant expressions, so they can be used as annotation arguments and switch case
     * labels. Two fields with the same value in one switch would fail to compile as duplicate case
     * labels, which is one reason values must stay unique.
     */
    public static final int Layout_layout_constraintBaseline_creator = 6236;

    public static final int Layout_layout_constraintBaseline_toBaselineOf = 6237;

    public static final int Layout_layout_constraintBottom_creator = 6238;

    public static final int Layout_layout_constraintBottom_toBottomOf = 6239;

    public static final int Layout_layout_constraintBottom_toTopOf = 6240;

    public static final int Layout_layout_constraintCircle = 6241;

    public static final int Layout_layout_constraintCircleAngle = 6242;

    public static final int Layout_layout_constraintCircleRadius = 6243;

    public static final int Layout_layout_constraintDimensionRatio = 6244;

    public static final int Layout_layout_constraintEnd_toEndOf = 6245;

    public static final int Layout_layout_constraintEnd_toStartOf = 6246;

    public static final int Layout_layout_constraintGuide_begin = 6247;

    public static final int Layout_layout_constraintGuide_end = 6248;

    public static final int Layout_layout_constraintGuide_percent = 6249;

    public static final int Layout_layout_constraintHeight_default = 6250;

    public static final int Layout_layout_constraintHeight_max = 6251;

    public static final int Layout_layout_constraintHeight_min = 6252;

    public static final int Layout_layout_constraintHeight_percent = 6253;

    public static final int Layout_layout_constraintHorizontal_bias = 6254;

    public static final int Layout_layout_constraintHorizontal_chainStyle = 6255;

    public static final int Layout_layout_constraintHorizontal_weight = 6256;

    public static final int Layout_layout_constraintLeft_creator = 6257;

    public static final int Layout_layout_constraintLeft_toLeftOf = 6258;

    public static final int Layout_layout_constraintLeft_toRightOf = 6259;

    public static final int Layout_layout_constraintRight_creator = 6260;

    public static final int Layout_layout_constraintRight_toLeftOf = 6261;

    public static final int Layout_layout_constraintRight_toRightOf = 6262;

    public static final int Layout_layout_constraintStart_toEndOf = 6263;

    public static final int Layout_layout_constraintStart_toStartOf = 6264;

    public static final int Layout_layout_constraintTop_creator = 6265;

    public static final int Layout_layout_constraintTop_toBottomOf = 6266;

    public static final int Layout_layout_constraintTop_toTopOf = 6267;

    public static final int Layout_layout_constraintVertical_bias = 6268;

    public static final int Layout_layout_constraintVertical_chainStyle = 6269;

    public static final int Layout_layout_constraintVertical_weight = 6270;

    public static final int Layout_layout_constraintWidth_default = 6271;

    public static final int Layout_layout_constraintWidth_max = 6272;

    public static final int Layout_layout_constraintWidth_min = 6273;

    public static final int Layout_layout_constraintWidth_percent = 6274;

    public static final int Layout_layout_editor_absoluteX = 6275;

    public static final int Layout_layout_editor_absoluteY = 6276;

    public static final int Layout_layout_goneMarginBottom = 6277;

    public static final int Layout_layout_goneMarginEnd = 6278;

    public static final int Layout_layout_goneMarginLeft = 6279;

    public static final int Layout_layout_goneMarginRight = 6280;

    public static final int Layout_layout_goneMarginStart = 6281;

    public static final int Layout_layout_goneMarginTop = 6282;

    /**
     * The Layout_ group ends here at 6286 after starting at 6236, so it covers 51 fields. The next
     * group begins at the following value, 6287, with no gap.
     */
    public static final int Layout_maxHeight = 6283;

    public static final int Layout_maxWidth = 6284;

    public static final int Layout_minHeight = 6285;

    public static final int Layout_minWidth = 6286;

    /**
     * LinearConstraintLayout_ sorts before LinearLayoutCompat_ because 'C' comes before 'L'. The
     * names are compared character by character, not by words.
     */
    public static final int LinearConstraintLayout_android_orientation = 6287;

    public static final int LinearLayoutCompat_android_baselineAligned = 6288;

    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 6289;

    public static final int LinearLayoutCompat_android_gravity = 6290;

    public static final int LinearLayoutCompat_android_orientation = 6291;

    public static final int LinearLayoutCompat_android_weightSum = 6292;

    public static final int LinearLayoutCompat_divider = 6293;

    public static final int LinearLayoutCompat_dividerPadding = 6294;

    public static final int LinearLayoutCompat_measureWithLargestChild = 6295;

    public static final int LinearLayoutCompat_showDividers = 6296;

    /**
     * LinearLayoutCompat_Layout_ comes after every LinearLayoutCompat_ field, even though 'L'
     * sorts before 's' in showDividers. The whole prefix is ordered first, and the shorter prefix
     * LinearLayoutCompat sorts before LinearLayoutCompat_Layout. The same rule puts
     * MaterialAlertDialog before MaterialAlertDialogTheme and Motion before MotionHelper.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 6297;

    public static final int LinearLayoutCompat_Layout_android_layout_height = 6298;

    public static final int LinearLayoutCompat_Layout_android_layout_weight = 6299;

    public static final int LinearLayoutCompat_Layout_android_layout_width = 6300;

    public static final int LinearProgressIndicator_indeterminateAnimationType = 6301;

    public static final int LinearProgressIndicator_indicatorDirectionLinear = 6302;

    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 6303;

    public static final int ListPopupWindow_android_dropDownVerticalOffset = 6304;

    /**
     * ListPreference_android_entries (6305) and ListPreference_entries (6307) are separate fields
     * with separate values. Code that reads one must not be switched to the other just because the
     * names look alike. MultiSelectListPreference, MaterialTextAppearance and MaterialTextView
     * follow the same pattern.
     */
    public static final int ListPreference_android_entries = 6305;

    public static final int ListPreference_android_entryValues = 6306;

    public static final int ListPreference_entries = 6307;

    public static final int ListPreference_entryValues = 6308;

    public static final int ListPreference_useSimpleSummaryProvider = 6309;

    public static final int LoadingImageView_circleCrop = 6310;

    public static final int LoadingImageView_imageAspectRatio = 6311;

    public static final int LoadingImageView_imageAspectRatioAdjust = 6312;

    public static final int MaterialAlertDialog_backgroundInsetBottom = 6313;

    public static final int MaterialAlertDialog_backgroundInsetEnd = 6314;

    public static final int MaterialAlertDialog_backgroundInsetStart = 6315;

    public static final int MaterialAlertDialog_backgroundInsetTop = 6316;

    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 6317;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 6318;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 6319;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 6320;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 6321;

    public static final int MaterialAutoCompleteTextView_android_inputType = 6322;

    /**
     * Fields named with android_ sort before the other fields of their group that start with a
     * later letter. This is because 'a' then 'n' is compared against the next name's letters, as
     * in MaterialButton_android_insetTop (6328) before MaterialButton_backgroundTint (6329).
     */
    public static final int MaterialButton_android_background = 6323;

    public static final int MaterialButton_android_checkable = 6324;

    public static final int MaterialButton_android_insetBottom = 6325;

    public static final int MaterialButton_android_insetLeft = 6326;

    public static final int MaterialButton_android_insetRight = 6327;

    public static final int MaterialButton_android_insetTop = 6328;

    public static final int MaterialButton_backgroundTint = 6329;

    public static final int MaterialButton_backgroundTintMode = 6330;

    public static final int MaterialButton_cornerRadius = 6331;

    public static final int MaterialButton_elevation = 6332;

    public static final int MaterialButton_icon = 6333;

    public static final int MaterialButton_iconGravity = 6334;

    public static final int MaterialButton_iconPadding = 6335;

    public static final int MaterialButton_iconSize = 6336;

    public static final int MaterialButton_iconTint = 6337;

    public static final int MaterialButton_iconTintMode = 6338;

    public static final int MaterialButton_rippleColor = 6339;

    public static final int MaterialButton_shapeAppearance = 6340;

    public static final int MaterialButton_shapeAppearanceOverlay = 6341;

    public static final int MaterialButton_strokeColor = 6342;

    public static final int MaterialButton_strokeWidth = 6343;

    public static final int MaterialButtonToggleGroup_checkedButton = 6344;

    public static final int MaterialButtonToggleGroup_selectionRequired = 6345;

    public static final int MaterialButtonToggleGroup_singleSelection = 6346;

    /**
     * MaterialCalendar_ and MaterialCalendarItem_ each have their own insetBottom to insetTop
     * fields, 6357 to 6360 only for the Item group. They are distinct values, so a caller must use
     * the field of the group it reads.
     */
    public static final int MaterialCalendar_android_windowFullscreen = 6347;

    public static final int MaterialCalendar_dayInvalidStyle = 6348;

    public static final int MaterialCalendar_daySelectedStyle = 6349;

    public static final int MaterialCalendar_dayStyle = 6350;

    public static final int MaterialCalendar_dayTodayStyle = 6351;

    public static final int MaterialCalendar_nestedScrollable = 6352;

    public static final int MaterialCalendar_rangeFillColor = 6353;

    public static final int MaterialCalendar_yearSelectedStyle = 6354;

    public static final int MaterialCalendar_yearStyle = 6355;

    public static final int MaterialCalendar_yearTodayStyle = 6356;

    public static final int MaterialCalendarItem_android_insetBottom = 6357;

    public static final int MaterialCalendarItem_android_insetLeft = 6358;

    public static final int MaterialCalendarItem_android_insetRight = 6359;

    public static final int MaterialCalendarItem_android_insetTop = 6360;

    public static final int MaterialCalendarItem_itemFillColor = 6361;

    public static final int MaterialCalendarItem_itemShapeAppearance = 6362;

    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 6363;

    public static final int MaterialCalendarItem_itemStrokeColor = 6364;

    public static final int MaterialCalendarItem_itemStrokeWidth = 6365;

    public static final int MaterialCalendarItem_itemTextColor = 6366;

    public static final int MaterialCardView_android_checkable = 6367;

    public static final int MaterialCardView_cardForegroundColor = 6368;

    public static final int MaterialCardView_checkedIcon = 6369;

    public static final int MaterialCardView_checkedIconMargin = 6370;

    public static final int MaterialCardView_checkedIconSize = 6371;

    public static final int MaterialCardView_checkedIconTint = 6372;

    public static final int MaterialCardView_rippleColor = 6373;

    public static final int MaterialCardView_shapeAppearance = 6374;

    public static final int MaterialCardView_shapeAppearanceOverlay = 6375;

    public static final int MaterialCardView_state_dragged = 6376;

    public static final int MaterialCardView_strokeColor = 6377;

    public static final int MaterialCardView_strokeWidth = 6378;

    public static final int MaterialCheckBox_buttonTint = 6379;

    public static final int MaterialCheckBox_useMaterialThemeColors = 6380;

    public static final int MaterialRadioButton_buttonTint = 6381;

    public static final int MaterialRadioButton_useMaterialThemeColors = 6382;

    public static final int MaterialShape_shapeAppearance = 6383;

    public static final int MaterialShape_shapeAppearanceOverlay = 6384;

    public static final int MaterialTextAppearance_android_letterSpacing = 6385;

    public static final int MaterialTextAppearance_android_lineHeight = 6386;

    public static final int MaterialTextAppearance_lineHeight = 6387;

    public static final int MaterialTextView_android_lineHeight = 6388;

    public static final int MaterialTextView_android_textAppearance = 6389;

    public static final int MaterialTextView_lineHeight = 6390;

    public static final int MaterialTimePicker_clockIcon = 6391;

    public static final int MaterialTimePicker_keyboardIcon = 6392;

    public static final int MaterialToolbar_navigationIconTint = 6393;

    public static final int MaterialToolbar_subtitleCentered = 6394;

    public static final int MaterialToolbar_titleCentered = 6395;

    public static final int MenuGroup_android_checkableBehavior = 6396;

    public static final int MenuGroup_android_enabled = 6397;

    public static final int MenuGroup_android_id = 6398;

    public static final int MenuGroup_android_menuCategory = 6399;

    public static final int MenuGroup_android_orderInCategory = 6400;

    public static final int MenuGroup_android_visible = 6401;

    /**
     * In MenuItem_, actionLayout, actionProviderClass, actionViewClass and alphabeticModifiers
     * (6402 to 6405) sort before the android_ fields. This is because "ac" and "al" come before
     * "an". The group spans 6402 to 6424, which is 23 fields.
     */
    public static final int MenuItem_actionLayout = 6402;

    public static final int MenuItem_actionProviderClass = 6403;

    public static final int MenuItem_actionViewClass = 6404;

    public static final int MenuItem_alphabeticModifiers = 6405;

    public static final int MenuItem_android_alphabeticShortcut = 6406;

    public static final int MenuItem_android_checkable = 6407;

    public static final int MenuItem_android_checked = 6408;

    public static final int MenuItem_android_enabled = 6409;

    public static final int MenuItem_android_icon = 6410;

    public static final int MenuItem_android_id = 6411;

    public static final int MenuItem_android_menuCategory = 6412;

    public static final int MenuItem_android_numericShortcut = 6413;

    public static final int MenuItem_android_onClick = 6414;

    public static final int MenuItem_android_orderInCategory = 6415;

    public static final int MenuItem_android_title = 6416;

    public static final int MenuItem_android_titleCondensed = 6417;

    public static final int MenuItem_android_visible = 6418;

    public static final int MenuItem_contentDescription = 6419;

    public static final int MenuItem_iconTint = 6420;

    public static final int MenuItem_iconTintMode = 6421;

    public static final int MenuItem_numericModifiers = 6422;

    public static final int MenuItem_showAsAction = 6423;

    public static final int MenuItem_tooltipText = 6424;

    public static final int MenuView_android_headerBackground = 6425;

    public static final int MenuView_android_horizontalDivider = 6426;

    public static final int MenuView_android_itemBackground = 6427;

    public static final int MenuView_android_itemIconDisabledAlpha = 6428;

    public static final int MenuView_android_itemTextAppearance = 6429;

    public static final int MenuView_android_verticalDivider = 6430;

    public static final int MenuView_android_windowAnimationStyle = 6431;

    public static final int MenuView_preserveIconSpacing = 6432;

    public static final int MenuView_subMenuArrow = 6433;

    public static final int MockView_mock_diagonalsColor = 6434;

    public static final int MockView_mock_label = 6435;

    public static final int MockView_mock_labelBackgroundColor = 6436;

    public static final int MockView_mock_labelColor = 6437;

    public static final int MockView_mock_showDiagonals = 6438;

    public static final int MockView_mock_showLabel = 6439;

    public static final int ModalLayout_maxHeightPct = 6440;

    public static final int ModalLayout_maxWidthPct = 6441;

    public static final int Motion_animate_relativeTo = 6442;

    public static final int Motion_drawPath = 6443;

    public static final int Motion_motionPathRotate = 6444;

    public static final int Motion_motionStagger = 6445;

    public static final int Motion_pathMotionArc = 6446;

    public static final int Motion_transitionEasing = 6447;

    public static final int MotionHelper_onHide = 6448;

    public static final int MotionHelper_onShow = 6449;

    public static final int MotionLayout_applyMotionScene = 6450;

    public static final int MotionLayout_currentState = 6451;

    public static final int MotionLayout_layoutDescription = 6452;

    public static final int MotionLayout_motionDebug = 6453;

    public static final int MotionLayout_motionProgress = 6454;

    public static final int MotionLayout_showPaths = 6455;

    public static final int MotionScene_defaultDuration = 6456;

    public static final int MotionScene_layoutDuringTransition = 6457;

    public static final int MotionTelltales_telltales_tailColor = 6458;

    public static final int MotionTelltales_telltales_tailScale = 6459;

    public static final int MotionTelltales_telltales_velocityMode = 6460;

    public static final int MultiSelectListPreference_android_entries = 6461;

    public static final int MultiSelectListPreference_android_entryValues = 6462;

    public static final int MultiSelectListPreference_entries = 6463;

    public static final int MultiSelectListPreference_entryValues = 6464;

    public static final int NavAction_android_id = 6465;

    public static final int NavAction_destination = 6466;

    public static final int NavAction_enterAnim = 6467;

    public static final int NavAction_exitAnim = 6468;

    public static final int NavAction_launchSingleTop = 6469;

    public static final int NavAction_popEnterAnim = 6470;

    public static final int NavAction_popExitAnim = 6471;

    public static final int NavAction_popUpTo = 6472;

    public static final int NavAction_popUpToInclusive = 6473;

    public static final int NavAction_popUpToSaveState = 6474;

    public static final int NavAction_restoreState = 6475;

    public static final int NavArgument_android_defaultValue = 6476;

    public static final int NavArgument_android_name = 6477;

    public static final int NavArgument_argType = 6478;

    public static final int NavArgument_nullable = 6479;

    public static final int NavDeepLink_action = 6480;

    public static final int NavDeepLink_android_autoVerify = 6481;

    public static final int NavDeepLink_mimeType = 6482;

    public static final int NavDeepLink_uri = 6483;

    /**
     * NavGraphNavigator_, NavHost_, NavHostFragment_ and NavInclude_ all sort before
     * NavigationBarView_. Uppercase letters come before lowercase in this order ('G', 'H' and 'I'
     * before 'i'), so the field after NavInclude_graph (6487) is NavigationBarView_backgroundTint
     * (6488).
     */
    public static final int NavGraphNavigator_startDestination = 6484;

    public static final int NavHost_navGraph = 6485;

    public static final int NavHostFragment_defaultNavHost = 6486;

    public static final int NavInclude_graph = 6487;

    /**
     * NavigationBarView_, NavigationRailView_ and NavigationView_ each repeat some of the same
     * attribute names, such as elevation, itemBackground and menu. Each has its own value, for
     * example NavigationBarView_menu is 6498 and NavigationView_menu is 6521.
     */
    public static final int NavigationBarView_backgroundTint = 6488;

    public static final int NavigationBarView_elevation = 6489;

    public static final int NavigationBarView_itemBackground = 6490;

    public static final int NavigationBarView_itemIconSize = 6491;

    public static final int NavigationBarView_itemIconTint = 6492;

    public static final int NavigationBarView_itemRippleColor = 6493;

    public static final int NavigationBarView_itemTextAppearanceActive = 6494;

    public static final int NavigationBarView_itemTextAppearanceInactive = 6495;

    public static final int NavigationBarView_itemTextColor = 6496;

    public static final int NavigationBarView_labelVisibilityMode = 6497;

    public static final int NavigationBarView_menu = 6498;

    public static final int NavigationRailView_headerLayout = 6499;

    public static final int NavigationRailView_menuGravity = 6500;

    public static final int NavigationView_android_background = 6501;

    public static final int NavigationView_android_fitsSystemWindows = 6502;

    public static final int NavigationView_android_maxWidth = 6503;

    public static final int NavigationView_elevation = 6504;

    public static final int NavigationView_headerLayout = 6505;

    public static final int NavigationView_itemBackground = 6506;

    public static final int NavigationView_itemHorizontalPadding = 6507;

    public static final int NavigationView_itemIconPadding = 6508;

    public static final int NavigationView_itemIconSize = 6509;

    public static final int NavigationView_itemIconTint = 6510;

    public static final int NavigationView_itemMaxLines = 6511;

    public static final int NavigationView_itemShapeAppearance = 6512;

    public static final int NavigationView_itemShapeAppearanceOverlay = 6513;

    public static final int NavigationView_itemShapeFillColor = 6514;

    public static final int NavigationView_itemShapeInsetBottom = 6515;

    public static final int NavigationView_itemShapeInsetEnd = 6516;

    public static final int NavigationView_itemShapeInsetStart = 6517;

    public static final int NavigationView_itemShapeInsetTop = 6518;

    public static final int NavigationView_itemTextAppearance = 6519;

    public static final int NavigationView_itemTextColor = 6520;

    public static final int NavigationView_menu = 6521;

    public static final int NavigationView_shapeAppearance = 6522;

    public static final int NavigationView_shapeAppearanceOverlay = 6523;

    /**
     * Navigator_ sorts after NavigationView_ because "Navigato" is compared with "Navigati" and
     * 'o' follows 'i'.
     */
    public static final int Navigator_android_id = 6524;

    public static final int Navigator_android_label = 6525;

    public static final int Navigator_route = 6526;

    public static final int OnClick_clickAction = 6527;

    public static final int OnClick_targetId = 6528;

    public static final int OnSwipe_dragDirection = 6529;

    public static final int OnSwipe_dragScale = 6530;

    public static final int OnSwipe_dragThreshold = 6531;

    public static final int OnSwipe_limitBoundsTo = 6532;

    public static final int OnSwipe_maxAcceleration = 6533;

    public static final int OnSwipe_maxVelocity = 6534;

    public static final int OnSwipe_moveWhenScrollAtTop = 6535;

    public static final int OnSwipe_nestedScrollFlags = 6536;

    public static final int OnSwipe_onTouchUp = 6537;

    public static final int OnSwipe_touchAnchorId = 6538;

    public static final int OnSwipe_touchAnchorSide = 6539;

    public static final int OnSwipe_touchRegionId = 6540;

    /**
     * PlayerControlView_ spans 6541 to 6563, which is 23 fields. Its names overlap with
     * PlayerView_, for example ad_marker_color is 6541 here and 6564 below, so the two groups must
     * not be mixed up when a value is looked up.
     */
    public static final int PlayerControlView_ad_marker_color = 6541;

    public static final int PlayerControlView_ad_marker_width = 6542;

    public static final int PlayerControlView_bar_gravity = 6543;

    public static final int PlayerControlView_bar_height = 6544;

    public static final int PlayerControlView_buffered_color = 6545;

    public static final int PlayerControlView_controller_layout_id = 6546;

    public static final int PlayerControlView_played_ad_marker_color = 6547;

    public static final int PlayerControlView_played_color = 6548;

    public static final int PlayerControlView_repeat_toggle_modes = 6549;

    public static final int PlayerControlView_scrubber_color = 6550;

    public static final int PlayerControlView_scrubber_disabled_size = 6551;

    public static final int PlayerControlView_scrubber_dragged_size = 6552;

    public static final int PlayerControlView_scrubber_drawable = 6553;

    public static final int PlayerControlView_scrubber_enabled_size = 6554;

    public static final int PlayerControlView_show_fastforward_button = 6555;

    public static final int PlayerControlView_show_next_button = 6556;

    public static final int PlayerControlView_show_previous_button = 6557;

    public static final int PlayerControlView_show_rewind_button = 6558;

    public static final int PlayerControlView_show_shuffle_button = 6559;

    public static final int PlayerControlView_show_timeout = 6560;

    public static final int PlayerControlView_time_bar_min_update_interval = 6561;

    public static final int PlayerControlView_touch_target_height = 6562;

    public static final int PlayerControlView_unplayed_color = 6563;

    /**
     * PlayerView_ starts at 6564, right after PlayerControlView_unplayed_color at 6563. It
     * includes fields that PlayerControlView_ lacks, such as auto_show, resize_mode and
     * show_buffering.
     */
    public static final int PlayerView_ad_marker_color = 6564;

    public static final int PlayerView_ad_marker_width = 6565;

    public static final int PlayerView_auto_show = 6566;

    public static final int PlayerView_bar_height = 6567;

    public static final int PlayerView_buffered_color = 6568;

    public static final int PlayerView_controller_layout_id = 6569;

    public static final int PlayerView_default_artwork = 6570;

    public static final int PlayerView_hide_during_ads = 6571;

    public static final int PlayerView_hide_on_touch = 6572;

    public static final int PlayerView_keep_content_on_player_reset = 6573;

    public static final int PlayerView_played_ad_marker_color = 6574;

    public static final int PlayerView_played_color = 6575;

    public static final int PlayerView_player_layout_id = 6576;

    public static final int PlayerView_repeat_toggle_modes = 6577;

    public static final int PlayerView_resize_mode = 6578;

    public static final int PlayerView_scrubber_color = 6579;

    public static final int PlayerView_scrubber_disabled_size = 6580;

    public static final int PlayerView_scrubber_dragged_size = 6581;

    public static final int PlayerView_scrubber_drawable = 6582;

    public static final int PlayerView_scrubber_enabled_size = 6583;

    public static final int PlayerView_show_buffering = 6584;

    /**
     * This is the last and largest value, 6585. A field added after it in name order would take
     * 6586, and one added earlier would push this one up by one.
     */
    public static final int PlayerView_show_shuffle_button = 6585;
    }
}
