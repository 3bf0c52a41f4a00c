package com.mitetec.nghome;

/**
 * Every field here is a compile-time constant, so javac copies its value into each class that
 * reads it. Changing a number here has no effect on an already-compiled caller until that caller
 * is rebuilt; stale class files keep the old value.
 */
public final class R2 {
    /**
     * The values in this class run without gaps, one per field in declaration order, from 6937 to
     * 7070. That is 134 entries, each distinct within the class.
     */
    public static final class styleable {
        /**
         * Inserting a field anywhere in this run moves every later value up by one. For example,
         * adding one before this line would make TextInputLayout_boxCornerRadiusTopEnd 6938 and
         * ViewStubCompat_android_layout 7071. Any code compiled against the old numbers would then
         * read the wrong entry.
         */
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 6937;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 6938;
        public static final int TextInputLayout_boxStrokeColor = 6939;
        public static final int TextInputLayout_boxStrokeErrorColor = 6940;
        public static final int TextInputLayout_boxStrokeWidth = 6941;
        public static final int TextInputLayout_boxStrokeWidthFocused = 6942;
        public static final int TextInputLayout_counterEnabled = 6943;
        public static final int TextInputLayout_counterMaxLength = 6944;
        public static final int TextInputLayout_counterOverflowTextAppearance = 6945;
        public static final int TextInputLayout_counterOverflowTextColor = 6946;
        public static final int TextInputLayout_counterTextAppearance = 6947;
        public static final int TextInputLayout_counterTextColor = 6948;
        public static final int TextInputLayout_endIconCheckable = 6949;
        public static final int TextInputLayout_endIconContentDescription = 6950;
        public static final int TextInputLayout_endIconDrawable = 6951;
        public static final int TextInputLayout_endIconMode = 6952;
        public static final int TextInputLayout_endIconTint = 6953;
        public static final int TextInputLayout_endIconTintMode = 6954;
        public static final int TextInputLayout_errorContentDescription = 6955;
        public static final int TextInputLayout_errorEnabled = 6956;
        public static final int TextInputLayout_errorIconDrawable = 6957;
        public static final int TextInputLayout_errorIconTint = 6958;
        public static final int TextInputLayout_errorIconTintMode = 6959;
        public static final int TextInputLayout_errorTextAppearance = 6960;
        public static final int TextInputLayout_errorTextColor = 6961;
        public static final int TextInputLayout_expandedHintEnabled = 6962;
        public static final int TextInputLayout_helperText = 6963;
        public static final int TextInputLayout_helperTextEnabled = 6964;
        public static final int TextInputLayout_helperTextTextAppearance = 6965;
        public static final int TextInputLayout_helperTextTextColor = 6966;
        public static final int TextInputLayout_hintAnimationEnabled = 6967;
        public static final int TextInputLayout_hintEnabled = 6968;
        public static final int TextInputLayout_hintTextAppearance = 6969;
        public static final int TextInputLayout_hintTextColor = 6970;
        public static final int TextInputLayout_passwordToggleContentDescription = 6971;
        public static final int TextInputLayout_passwordToggleDrawable = 6972;
        public static final int TextInputLayout_passwordToggleEnabled = 6973;
        public static final int TextInputLayout_passwordToggleTint = 6974;
        public static final int TextInputLayout_passwordToggleTintMode = 6975;
        public static final int TextInputLayout_placeholderText = 6976;
        public static final int TextInputLayout_placeholderTextAppearance = 6977;
        public static final int TextInputLayout_placeholderTextColor = 6978;
        public static final int TextInputLayout_prefixText = 6979;
        public static final int TextInputLayout_prefixTextAppearance = 6980;
        public static final int TextInputLayout_prefixTextColor = 6981;
        public static final int TextInputLayout_shapeAppearance = 6982;
        public static final int TextInputLayout_shapeAppearanceOverlay = 6983;
        public static final int TextInputLayout_startIconCheckable = 6984;
        public static final int TextInputLayout_startIconContentDescription = 6985;
        public static final int TextInputLayout_startIconDrawable = 6986;
        public static final int TextInputLayout_startIconTint = 6987;
        public static final int TextInputLayout_startIconTintMode = 6988;
        public static final int TextInputLayout_suffixText = 6989;
        public static final int TextInputLayout_suffixTextAppearance = 6990;
        public static final int TextInputLayout_suffixTextColor = 6991;
        /**
         * The ThemeEnforcement group starts where TextInputLayout stops, with no reserved gap. It
         * holds 3 entries, 6992 to 6994.
         */
        public static final int ThemeEnforcement_android_textAppearance = 6992;
        public static final int ThemeEnforcement_enforceMaterialTheme = 6993;
        public static final int ThemeEnforcement_enforceTextAppearance = 6994;
        /**
         * The Toolbar group spans 6995 to 7024, which is 30 entries. A new Toolbar field belongs
         * inside this span, and adding it shifts Tooltip and every group after it.
         */
        public static final int Toolbar_android_gravity = 6995;
        public static final int Toolbar_android_minHeight = 6996;
        public static final int Toolbar_buttonGravity = 6997;
        public static final int Toolbar_collapseContentDescription = 6998;
        public static final int Toolbar_collapseIcon = 6999;
        public static final int Toolbar_contentInsetEnd = 7000;
        public static final int Toolbar_contentInsetEndWithActions = 7001;
        public static final int Toolbar_contentInsetLeft = 7002;
        public static final int Toolbar_contentInsetRight = 7003;
        public static final int Toolbar_contentInsetStart = 7004;
        public static final int Toolbar_contentInsetStartWithNavigation = 7005;
        public static final int Toolbar_logo = 7006;
        public static final int Toolbar_logoDescription = 7007;
        public static final int Toolbar_maxButtonHeight = 7008;
        public static final int Toolbar_menu = 7009;
        public static final int Toolbar_navigationContentDescription = 7010;
        public static final int Toolbar_navigationIcon = 7011;
        public static final int Toolbar_popupTheme = 7012;
        public static final int Toolbar_subtitle = 7013;
        public static final int Toolbar_subtitleTextAppearance = 7014;
        public static final int Toolbar_subtitleTextColor = 7015;
        public static final int Toolbar_title = 7016;
        public static final int Toolbar_titleMargin = 7017;
        public static final int Toolbar_titleMarginBottom = 7018;
        public static final int Toolbar_titleMarginEnd = 7019;
        public static final int Toolbar_titleMarginStart = 7020;
        public static final int Toolbar_titleMarginTop = 7021;
        public static final int Toolbar_titleMargins = 7022;
        public static final int Toolbar_titleTextAppearance = 7023;
        public static final int Toolbar_titleTextColor = 7024;
        /**
         * The Tooltip group runs from 7025 to 7031, which is 7 entries.
         */
        public static final int Tooltip_android_layout_margin = 7025;
        public static final int Tooltip_android_minHeight = 7026;
        public static final int Tooltip_android_minWidth = 7027;
        public static final int Tooltip_android_padding = 7028;
        public static final int Tooltip_android_text = 7029;
        public static final int Tooltip_android_textAppearance = 7030;
        public static final int Tooltip_backgroundTint = 7031;
        /**
         * The Transform group runs from 7032 to 7042, which is 11 entries.
         */
        public static final int Transform_android_elevation = 7032;
        public static final int Transform_android_rotation = 7033;
        public static final int Transform_android_rotationX = 7034;
        public static final int Transform_android_rotationY = 7035;
        public static final int Transform_android_scaleX = 7036;
        public static final int Transform_android_scaleY = 7037;
        public static final int Transform_android_transformPivotX = 7038;
        public static final int Transform_android_transformPivotY = 7039;
        public static final int Transform_android_translationX = 7040;
        public static final int Transform_android_translationY = 7041;
        public static final int Transform_android_translationZ = 7042;
        /**
         * The Transition group runs from 7043 to 7053, which is 11 entries.
         */
        public static final int Transition_android_id = 7043;
        public static final int Transition_autoTransition = 7044;
        public static final int Transition_constraintSetEnd = 7045;
        public static final int Transition_constraintSetStart = 7046;
        public static final int Transition_duration = 7047;
        public static final int Transition_layoutDuringTransition = 7048;
        public static final int Transition_motionInterpolator = 7049;
        public static final int Transition_pathMotionArc = 7050;
        public static final int Transition_staggered = 7051;
        public static final int Transition_transitionDisable = 7052;
        public static final int Transition_transitionFlags = 7053;
        /**
         * The Variant group runs from 7054 to 7058, which is 5 entries.
         */
        public static final int Variant_constraints = 7054;
        public static final int Variant_region_heightLessThan = 7055;
        public static final int Variant_region_heightMoreThan = 7056;
        public static final int Variant_region_widthLessThan = 7057;
        public static final int Variant_region_widthMoreThan = 7058;
        /**
         * The View group holds 5 entries, 7059 to 7063. It comes before the ViewBackgroundHelper
         * group even though its names contain an underscore right after "View", so this order does
         * not follow plain character-code sorting. A new field cannot be placed by sorting names
         * alone.
         */
        public static final int View_android_focusable = 7059;
        public static final int View_android_theme = 7060;
        public static final int View_paddingEnd = 7061;
        public static final int View_paddingStart = 7062;
        public static final int View_theme = 7063;
        /**
         * The ViewBackgroundHelper group holds 3 entries, 7064 to 7066.
         */
        public static final int ViewBackgroundHelper_android_background = 7064;
        public static final int ViewBackgroundHelper_backgroundTint = 7065;
        public static final int ViewBackgroundHelper_backgroundTintMode = 7066;
        /**
         * ViewPager2 has a single entry, 7067, so any shift from an earlier insertion reaches it
         * directly.
         */
        public static final int ViewPager2_android_orientation = 7067;
        /**
         * The ViewStubCompat group holds 3 entries, 7068 to 7070.
         */
        public static final int ViewStubCompat_android_id = 7068;
        public static final int ViewStubCompat_android_inflatedId = 7069;
        /**
         * This is the highest value in the class, 7070. It equals 6937 plus 134 minus 1, which
         * confirms the run has no holes.
         */
        public static final int ViewStubCompat_android_layout = 7070;
    }

    /**
     * The values in this class run without gaps from 4413 to 4583, which is 171 entries in
     * declaration order. This range does not overlap the 6937 to 7070 range used by styleable, so
     * no int value appears in both classes.
     */
    public static final class style {
        /**
         * This is the first value of the run. Adding a field above it moves all 171 values up by
         * one, and AlertDialog_AppCompat would become 4414.
         */
        public static final int AlertDialog_AppCompat = 4413;
        public static final int AlertDialog_AppCompat_Light = 4414;
        /**
         * This name does not share the prefixes of its neighbours. It still takes the next number
         * in sequence, so the position of each field, not its name, sets its value.
         */
        public static final int AndroidThemeColorAccentYellow = 4415;
        public static final int Animation_AppCompat_Dialog = 4416;
        public static final int Animation_AppCompat_DropDownUp = 4417;
        public static final int Animation_AppCompat_Tooltip = 4418;
        public static final int Animation_Design_BottomSheetDialog = 4419;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 4420;
        public static final int AppCompatAlertDialogStyle = 4421;
        public static final int AppTheme = 4422;
        public static final int AppTheme_AppBarOverlay = 4423;
        public static final int AppTheme_PopupOverlay = 4424;
        public static final int AppTheme_PopupOverlay_gurukul = 4425;
        /**
         * BasePreferenceThemeOverlay and BaseTheme, at 4426 and 4427, come before every Base_
         * entry. An underscore-prefixed name added here must keep that grouping, or the numbers of
         * the Base_ entries after it change.
         */
        public static final int BasePreferenceThemeOverlay = 4426;
        public static final int BaseTheme = 4427;
        public static final int Base_AlertDialog_AppCompat = 4428;
        public static final int Base_AlertDialog_AppCompat_Light = 4429;
        public static final int Base_Animation_AppCompat_Dialog = 4430;
        public static final int Base_Animation_AppCompat_DropDownUp = 4431;
        public static final int Base_Animation_AppCompat_Tooltip = 4432;
        public static final int Base_CardView = 4433;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 4434;
        public static final int Base_DialogWindowTitle_AppCompat = 4435;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 4436;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 4437;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 4438;
        public static final int Base_TextAppearance_AppCompat = 4439;
        public static final int Base_TextAppearance_AppCompat_Body1 = 4440;
        public static final int Base_TextAppearance_AppCompat_Body2 = 4441;
        public static final int Base_TextAppearance_AppCompat_Button = 4442;
        public static final int Base_TextAppearance_AppCompat_Caption = 4443;
        public static final int Base_TextAppearance_AppCompat_Display1 = 4444;
        public static final int Base_TextAppearance_AppCompat_Display2 = 4445;
        public static final int Base_TextAppearance_AppCompat_Display3 = 4446;
        public static final int Base_TextAppearance_AppCompat_Display4 = 4447;
        public static final int Base_TextAppearance_AppCompat_Headline = 4448;
        public static final int Base_TextAppearance_AppCompat_Inverse = 4449;
        public static final int Base_TextAppearance_AppCompat_Large = 4450;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 4451;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 4452;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 4453;
        public static final int Base_TextAppearance_AppCompat_Medium = 4454;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 4455;
        public static final int Base_TextAppearance_AppCompat_Menu = 4456;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 4457;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 4458;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 4459;
        public static final int Base_TextAppearance_AppCompat_Small = 4460;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 4461;
        public static final int Base_TextAppearance_AppCompat_Subhead = 4462;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 4463;
        public static final int Base_TextAppearance_AppCompat_Title = 4464;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 4465;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 4466;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 4467;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 4468;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 4469;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 4470;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 4471;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 4472;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 4473;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 4474;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 4475;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 4476;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 4477;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 4478;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 4479;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 4480;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 4481;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 4482;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 4483;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 4484;
        public static final int Base_TextAppearance_MaterialComponents_Button = 4485;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 4486;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 4487;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 4488;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 4489;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 4490;
        public static final int Base_ThemeOverlay_AppCompat = 4491;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 4492;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 4493;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 4494;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 4495;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 4496;
        public static final int Base_ThemeOverlay_AppCompat_Light = 4497;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 4498;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 4499;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 4500;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 4501;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 4502;
        public static final int Base_Theme_AppCompat = 4503;
        public static final int Base_Theme_AppCompat_CompactMenu = 4504;
        public static final int Base_Theme_AppCompat_Dialog = 4505;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 4506;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 4507;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 4508;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 4509;
        public static final int Base_Theme_AppCompat_Light = 4510;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 4511;
        public static final int Base_Theme_AppCompat_Light_Dialog = 4512;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 4513;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 4514;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 4515;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 4516;
        public static final int Base_Theme_MaterialComponents = 4517;
        public static final int Base_Theme_MaterialComponents_Bridge = 4518;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 4519;
        public static final int Base_Theme_MaterialComponents_Dialog = 4520;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 4521;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 4522;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 4523;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 4524;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 4525;
        public static final int Base_Theme_MaterialComponents_Light = 4526;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 4527;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 4528;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 4529;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 4530;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 4531;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 4532;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 4533;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 4534;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 4535;
        /**
         * The Base_V14 entries through the Base_V28 entries, 4536 to 4567, are ordinary
         * consecutive constants. Nothing in this class selects among them by number.
         */
        public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 4536;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 4537;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 4538;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 4539;
        public static final int Base_V14_Theme_MaterialComponents = 4540;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 4541;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 4542;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 4543;
        public static final int Base_V14_Theme_MaterialComponents_Light = 4544;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 4545;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 4546;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 4547;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 4548;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 4549;
        public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 4550;
        public static final int Base_V21_Theme_AppCompat = 4551;
        public static final int Base_V21_Theme_AppCompat_Dialog = 4552;
        public static final int Base_V21_Theme_AppCompat_Light = 4553;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 4554;
        public static final int Base_V21_Theme_MaterialComponents = 4555;
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 4556;
        public static final int Base_V21_Theme_MaterialComponents_Light = 4557;
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 4558;
        public static final int Base_V22_Theme_AppCompat = 4559;
        public static final int Base_V22_Theme_AppCompat_Light = 4560;
        public static final int Base_V23_Theme_AppCompat = 4561;
        public static final int Base_V23_Theme_AppCompat_Light = 4562;
        public static final int Base_V26_Theme_AppCompat = 4563;
        public static final int Base_V26_Theme_AppCompat_Light = 4564;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 4565;
        public static final int Base_V28_Theme_AppCompat = 4566;
        public static final int Base_V28_Theme_AppCompat_Light = 4567;
        /**
         * The Base_V7 entries run from 4568 to 4575. They follow the Base_V28 entries rather than
         * coming before Base_V14, so this block is not in numeric order of the V suffix.
         */
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 4568;
        public static final int Base_V7_Theme_AppCompat = 4569;
        public static final int Base_V7_Theme_AppCompat_Dialog = 4570;
        public static final int Base_V7_Theme_AppCompat_Light = 4571;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 4572;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 4573;
        public static final int Base_V7_Widget_AppCompat_EditText = 4574;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 4575;
        public static final int Base_Widget_AppCompat_ActionBar = 4576;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 4577;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 4578;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 4579;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 4580;
        public static final int Base_Widget_AppCompat_ActionButton = 4581;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 4582;
        /**
         * This is the last value in the class, 4583. It equals 4413 plus 171 minus 1.
         */
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 4583;
    }
}
