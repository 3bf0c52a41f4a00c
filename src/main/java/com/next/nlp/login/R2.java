package com.next.nlp.login;

/**
 * Holds only int constants, grouped under the nested styleable class. Each field is static final
 * and set from a literal, so javac copies the number into every class that reads it. Changing a
 * value here has no effect on callers that are already compiled until they are rebuilt too.
 */
public final class R2 {
    /**
     * Fields are read as R2.styleable.Name. They are sorted by the group name before the first
     * underscore, then by attribute name, in plain character order. The numbers rise by one along
     * that order. Every value is distinct, so any of these constants can share one switch; two
     * equal case labels would not compile.
     */
    public static final class styleable {
        /**
         * The Preference group runs from 7332 to 7367, 36 constants. The android_-prefixed entries
         * land between allowDividerBelow and defaultValue only because of sort order. As a result,
         * an attribute and its android_ twin do not hold adjacent numbers: android_enabled is 7336
         * and enabled is 7353.
         */
        public static final int Preference_allowDividerAbove = 7332;
        public static final int Preference_allowDividerBelow = 7333;
        public static final int Preference_android_defaultValue = 7334;
        public static final int Preference_android_dependency = 7335;
        public static final int Preference_android_enabled = 7336;
        public static final int Preference_android_fragment = 7337;
        public static final int Preference_android_icon = 7338;
        public static final int Preference_android_iconSpaceReserved = 7339;
        public static final int Preference_android_key = 7340;
        public static final int Preference_android_layout = 7341;
        public static final int Preference_android_order = 7342;
        public static final int Preference_android_persistent = 7343;
        public static final int Preference_android_selectable = 7344;
        public static final int Preference_android_shouldDisableView = 7345;
        public static final int Preference_android_singleLineTitle = 7346;
        public static final int Preference_android_summary = 7347;
        public static final int Preference_android_title = 7348;
        public static final int Preference_android_widgetLayout = 7349;
        public static final int Preference_defaultValue = 7350;
        public static final int Preference_dependency = 7351;
        public static final int Preference_enableCopying = 7352;
        public static final int Preference_enabled = 7353;
        public static final int Preference_fragment = 7354;
        public static final int Preference_icon = 7355;
        public static final int Preference_iconSpaceReserved = 7356;
        public static final int Preference_isPreferenceVisible = 7357;
        public static final int Preference_key = 7358;
        public static final int Preference_layout = 7359;
        public static final int Preference_order = 7360;
        public static final int Preference_persistent = 7361;
        public static final int Preference_selectable = 7362;
        public static final int Preference_shouldDisableView = 7363;
        public static final int Preference_singleLineTitle = 7364;
        public static final int Preference_summary = 7365;
        public static final int Preference_title = 7366;
        public static final int Preference_widgetLayout = 7367;
        /**
         * Numbering jumps from 7367 to 7397 here, so no constant in this class takes 7368 through
         * 7396 (29 values). Every other step in the class is +1. A new constant given a number
         * already used here would duplicate an existing one, so only that range or values above
         * 7723 are free.
         */
        public static final int PreferenceTheme_seekBarPreferenceStyle = 7397;
        public static final int PreferenceTheme_switchPreferenceCompatStyle = 7398;
        public static final int PreferenceTheme_switchPreferenceStyle = 7399;
        public static final int PropertySet_android_alpha = 7400;
        public static final int PropertySet_android_visibility = 7401;
        public static final int PropertySet_layout_constraintTag = 7402;
        public static final int PropertySet_motionProgress = 7403;
        public static final int PropertySet_visibilityMode = 7404;
        public static final int RadialViewGroup_materialCircleRadius = 7405;
        public static final int RangeSlider_minSeparation = 7406;
        public static final int RangeSlider_values = 7407;
        public static final int RecycleListView_paddingBottomNoButtons = 7408;
        public static final int RecycleListView_paddingTopNoTitle = 7409;
        public static final int RecyclerView_android_clipToPadding = 7410;
        public static final int RecyclerView_android_descendantFocusability = 7411;
        public static final int RecyclerView_android_orientation = 7412;
        public static final int RecyclerView_fastScrollEnabled = 7413;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 7414;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 7415;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 7416;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7417;
        public static final int RecyclerView_layoutManager = 7418;
        public static final int RecyclerView_reverseLayout = 7419;
        public static final int RecyclerView_spanCount = 7420;
        public static final int RecyclerView_stackFromEnd = 7421;
        public static final int ScrimInsetsFrameLayout_insetForeground = 7422;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 7423;
        public static final int SearchView_android_focusable = 7424;
        public static final int SearchView_android_imeOptions = 7425;
        public static final int SearchView_android_inputType = 7426;
        public static final int SearchView_android_maxWidth = 7427;
        public static final int SearchView_closeIcon = 7428;
        public static final int SearchView_commitIcon = 7429;
        public static final int SearchView_defaultQueryHint = 7430;
        public static final int SearchView_goIcon = 7431;
        public static final int SearchView_iconifiedByDefault = 7432;
        public static final int SearchView_layout = 7433;
        public static final int SearchView_queryBackground = 7434;
        public static final int SearchView_queryHint = 7435;
        public static final int SearchView_searchHintIcon = 7436;
        public static final int SearchView_searchIcon = 7437;
        public static final int SearchView_submitBackground = 7438;
        public static final int SearchView_suggestionRowLayout = 7439;
        public static final int SearchView_voiceIcon = 7440;
        public static final int SeekBarPreference_adjustable = 7441;
        public static final int SeekBarPreference_android_layout = 7442;
        public static final int SeekBarPreference_android_max = 7443;
        public static final int SeekBarPreference_min = 7444;
        public static final int SeekBarPreference_seekBarIncrement = 7445;
        public static final int SeekBarPreference_showSeekBarValue = 7446;
        public static final int SeekBarPreference_updatesContinuously = 7447;
        /**
         * ShapeAppearance (7448–7457) precedes ShapeableImageView (7458–7468) because uppercase A
         * sorts before lowercase a in this ordering.
         */
        public static final int ShapeAppearance_cornerFamily = 7448;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 7449;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 7450;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 7451;
        public static final int ShapeAppearance_cornerFamilyTopRight = 7452;
        public static final int ShapeAppearance_cornerSize = 7453;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 7454;
        public static final int ShapeAppearance_cornerSizeBottomRight = 7455;
        public static final int ShapeAppearance_cornerSizeTopLeft = 7456;
        public static final int ShapeAppearance_cornerSizeTopRight = 7457;
        public static final int ShapeableImageView_contentPadding = 7458;
        public static final int ShapeableImageView_contentPaddingBottom = 7459;
        public static final int ShapeableImageView_contentPaddingEnd = 7460;
        public static final int ShapeableImageView_contentPaddingLeft = 7461;
        public static final int ShapeableImageView_contentPaddingRight = 7462;
        public static final int ShapeableImageView_contentPaddingStart = 7463;
        public static final int ShapeableImageView_contentPaddingTop = 7464;
        public static final int ShapeableImageView_shapeAppearance = 7465;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 7466;
        public static final int ShapeableImageView_strokeColor = 7467;
        public static final int ShapeableImageView_strokeWidth = 7468;
        public static final int SignInButton_buttonSize = 7469;
        public static final int SignInButton_colorScheme = 7470;
        public static final int SignInButton_scopeUris = 7471;
        /**
         * The Slider group (7472–7493, 22 entries) lists its five android_ attributes first, then
         * haloColor at 7477.
         */
        public static final int Slider_android_enabled = 7472;
        public static final int Slider_android_stepSize = 7473;
        public static final int Slider_android_value = 7474;
        public static final int Slider_android_valueFrom = 7475;
        public static final int Slider_android_valueTo = 7476;
        public static final int Slider_haloColor = 7477;
        public static final int Slider_haloRadius = 7478;
        public static final int Slider_labelBehavior = 7479;
        public static final int Slider_labelStyle = 7480;
        public static final int Slider_thumbColor = 7481;
        public static final int Slider_thumbElevation = 7482;
        public static final int Slider_thumbRadius = 7483;
        public static final int Slider_thumbStrokeColor = 7484;
        public static final int Slider_thumbStrokeWidth = 7485;
        public static final int Slider_tickColor = 7486;
        public static final int Slider_tickColorActive = 7487;
        public static final int Slider_tickColorInactive = 7488;
        public static final int Slider_tickVisible = 7489;
        public static final int Slider_trackColor = 7490;
        public static final int Slider_trackColorActive = 7491;
        public static final int Slider_trackColorInactive = 7492;
        public static final int Slider_trackHeight = 7493;
        public static final int Snackbar_snackbarButtonStyle = 7494;
        public static final int Snackbar_snackbarStyle = 7495;
        public static final int Snackbar_snackbarTextViewStyle = 7496;
        /**
         * Snackbar_ (7494–7496) comes before SnackbarLayout_ (7497–7504) because ordering goes by
         * group name first. Comparing full field names would put SnackbarLayout first, since L
         * sorts before the underscore.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 7497;
        public static final int SnackbarLayout_android_maxWidth = 7498;
        public static final int SnackbarLayout_animationMode = 7499;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 7500;
        public static final int SnackbarLayout_backgroundTint = 7501;
        public static final int SnackbarLayout_backgroundTintMode = 7502;
        public static final int SnackbarLayout_elevation = 7503;
        public static final int SnackbarLayout_maxActionInlineWidth = 7504;
        public static final int Spinner_android_dropDownWidth = 7505;
        public static final int Spinner_android_entries = 7506;
        public static final int Spinner_android_popupBackground = 7507;
        public static final int Spinner_android_prompt = 7508;
        public static final int Spinner_popupTheme = 7509;
        /**
         * State (7510–7511) comes first, then StateListDrawable (7512–7517), StateListDrawableItem
         * (7518) and StateSet (7519). A group whose name is a prefix of another group's name sorts
         * ahead of it.
         */
        public static final int State_android_id = 7510;
        public static final int State_constraints = 7511;
        public static final int StateListDrawable_android_constantSize = 7512;
        public static final int StateListDrawable_android_dither = 7513;
        public static final int StateListDrawable_android_enterFadeDuration = 7514;
        public static final int StateListDrawable_android_exitFadeDuration = 7515;
        public static final int StateListDrawable_android_variablePadding = 7516;
        public static final int StateListDrawable_android_visible = 7517;
        public static final int StateListDrawableItem_android_drawable = 7518;
        public static final int StateSet_defaultState = 7519;
        /**
         * StyledPlayerControlView (7520–7545, 26 entries) and StyledPlayerView (7546–7579, 34
         * entries) share many attribute names but not numbers. For example, ad_marker_color is
         * 7520 in the first group and 7546 in the second. A constant from one group does not stand
         * in for the same-named one in the other.
         */
        public static final int StyledPlayerControlView_ad_marker_color = 7520;
        public static final int StyledPlayerControlView_ad_marker_width = 7521;
        public static final int StyledPlayerControlView_animation_enabled = 7522;
        public static final int StyledPlayerControlView_bar_gravity = 7523;
        public static final int StyledPlayerControlView_bar_height = 7524;
        public static final int StyledPlayerControlView_buffered_color = 7525;
        public static final int StyledPlayerControlView_controller_layout_id = 7526;
        public static final int StyledPlayerControlView_played_ad_marker_color = 7527;
        public static final int StyledPlayerControlView_played_color = 7528;
        public static final int StyledPlayerControlView_repeat_toggle_modes = 7529;
        public static final int StyledPlayerControlView_scrubber_color = 7530;
        public static final int StyledPlayerControlView_scrubber_disabled_size = 7531;
        public static final int StyledPlayerControlView_scrubber_dragged_size = 7532;
        public static final int StyledPlayerControlView_scrubber_drawable = 7533;
        public static final int StyledPlayerControlView_scrubber_enabled_size = 7534;
        public static final int StyledPlayerControlView_show_fastforward_button = 7535;
        public static final int StyledPlayerControlView_show_next_button = 7536;
        public static final int StyledPlayerControlView_show_previous_button = 7537;
        public static final int StyledPlayerControlView_show_rewind_button = 7538;
        public static final int StyledPlayerControlView_show_shuffle_button = 7539;
        public static final int StyledPlayerControlView_show_subtitle_button = 7540;
        public static final int StyledPlayerControlView_show_timeout = 7541;
        public static final int StyledPlayerControlView_show_vr_button = 7542;
        public static final int StyledPlayerControlView_time_bar_min_update_interval = 7543;
        public static final int StyledPlayerControlView_touch_target_height = 7544;
        public static final int StyledPlayerControlView_unplayed_color = 7545;
        public static final int StyledPlayerView_ad_marker_color = 7546;
        public static final int StyledPlayerView_ad_marker_width = 7547;
        public static final int StyledPlayerView_animation_enabled = 7548;
        public static final int StyledPlayerView_auto_show = 7549;
        public static final int StyledPlayerView_bar_gravity = 7550;
        public static final int StyledPlayerView_bar_height = 7551;
        public static final int StyledPlayerView_buffered_color = 7552;
        public static final int StyledPlayerView_controller_layout_id = 7553;
        public static final int StyledPlayerView_default_artwork = 7554;
        public static final int StyledPlayerView_hide_during_ads = 7555;
        public static final int StyledPlayerView_hide_on_touch = 7556;
        public static final int StyledPlayerView_keep_content_on_player_reset = 7557;
        public static final int StyledPlayerView_played_ad_marker_color = 7558;
        public static final int StyledPlayerView_played_color = 7559;
        public static final int StyledPlayerView_player_layout_id = 7560;
        public static final int StyledPlayerView_repeat_toggle_modes = 7561;
        public static final int StyledPlayerView_resize_mode = 7562;
        public static final int StyledPlayerView_scrubber_color = 7563;
        public static final int StyledPlayerView_scrubber_disabled_size = 7564;
        public static final int StyledPlayerView_scrubber_dragged_size = 7565;
        public static final int StyledPlayerView_scrubber_drawable = 7566;
        public static final int StyledPlayerView_scrubber_enabled_size = 7567;
        public static final int StyledPlayerView_show_buffering = 7568;
        public static final int StyledPlayerView_show_shuffle_button = 7569;
        public static final int StyledPlayerView_show_subtitle_button = 7570;
        public static final int StyledPlayerView_show_timeout = 7571;
        public static final int StyledPlayerView_show_vr_button = 7572;
        public static final int StyledPlayerView_shutter_background_color = 7573;
        public static final int StyledPlayerView_surface_type = 7574;
        public static final int StyledPlayerView_time_bar_min_update_interval = 7575;
        public static final int StyledPlayerView_touch_target_height = 7576;
        public static final int StyledPlayerView_unplayed_color = 7577;
        public static final int StyledPlayerView_use_artwork = 7578;
        public static final int StyledPlayerView_use_controller = 7579;
        public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 7580;
        public static final int SwitchCompat_android_textOff = 7581;
        public static final int SwitchCompat_android_textOn = 7582;
        public static final int SwitchCompat_android_thumb = 7583;
        public static final int SwitchCompat_showText = 7584;
        public static final int SwitchCompat_splitTrack = 7585;
        public static final int SwitchCompat_switchMinWidth = 7586;
        public static final int SwitchCompat_switchPadding = 7587;
        public static final int SwitchCompat_switchTextAppearance = 7588;
        public static final int SwitchCompat_thumbTextPadding = 7589;
        public static final int SwitchCompat_thumbTint = 7590;
        public static final int SwitchCompat_thumbTintMode = 7591;
        public static final int SwitchCompat_track = 7592;
        public static final int SwitchCompat_trackTint = 7593;
        public static final int SwitchCompat_trackTintMode = 7594;
        public static final int SwitchMaterial_useMaterialThemeColors = 7595;
        /**
         * SwitchPreference (7596–7605) and SwitchPreferenceCompat (7606–7615) list the same ten
         * attribute names in the same order. Each Compat value is therefore its SwitchPreference
         * counterpart plus 10; for example, summaryOn is 7603 and 7613. That offset holds only
         * while both groups keep identical names.
         */
        public static final int SwitchPreference_android_disableDependentsState = 7596;
        public static final int SwitchPreference_android_summaryOff = 7597;
        public static final int SwitchPreference_android_summaryOn = 7598;
        public static final int SwitchPreference_android_switchTextOff = 7599;
        public static final int SwitchPreference_android_switchTextOn = 7600;
        public static final int SwitchPreference_disableDependentsState = 7601;
        public static final int SwitchPreference_summaryOff = 7602;
        public static final int SwitchPreference_summaryOn = 7603;
        public static final int SwitchPreference_switchTextOff = 7604;
        public static final int SwitchPreference_switchTextOn = 7605;
        public static final int SwitchPreferenceCompat_android_disableDependentsState = 7606;
        public static final int SwitchPreferenceCompat_android_summaryOff = 7607;
        public static final int SwitchPreferenceCompat_android_summaryOn = 7608;
        public static final int SwitchPreferenceCompat_android_switchTextOff = 7609;
        public static final int SwitchPreferenceCompat_android_switchTextOn = 7610;
        public static final int SwitchPreferenceCompat_disableDependentsState = 7611;
        public static final int SwitchPreferenceCompat_summaryOff = 7612;
        public static final int SwitchPreferenceCompat_summaryOn = 7613;
        public static final int SwitchPreferenceCompat_switchTextOff = 7614;
        public static final int SwitchPreferenceCompat_switchTextOn = 7615;
        public static final int TabItem_android_icon = 7616;
        public static final int TabItem_android_layout = 7617;
        public static final int TabItem_android_text = 7618;
        public static final int TabLayout_tabBackground = 7619;
        public static final int TabLayout_tabContentStart = 7620;
        public static final int TabLayout_tabGravity = 7621;
        public static final int TabLayout_tabIconTint = 7622;
        public static final int TabLayout_tabIconTintMode = 7623;
        public static final int TabLayout_tabIndicator = 7624;
        public static final int TabLayout_tabIndicatorAnimationDuration = 7625;
        public static final int TabLayout_tabIndicatorAnimationMode = 7626;
        public static final int TabLayout_tabIndicatorColor = 7627;
        public static final int TabLayout_tabIndicatorFullWidth = 7628;
        public static final int TabLayout_tabIndicatorGravity = 7629;
        public static final int TabLayout_tabIndicatorHeight = 7630;
        public static final int TabLayout_tabInlineLabel = 7631;
        public static final int TabLayout_tabMaxWidth = 7632;
        public static final int TabLayout_tabMinWidth = 7633;
        public static final int TabLayout_tabMode = 7634;
        public static final int TabLayout_tabPadding = 7635;
        public static final int TabLayout_tabPaddingBottom = 7636;
        public static final int TabLayout_tabPaddingEnd = 7637;
        public static final int TabLayout_tabPaddingStart = 7638;
        public static final int TabLayout_tabPaddingTop = 7639;
        public static final int TabLayout_tabRippleColor = 7640;
        public static final int TabLayout_tabSelectedTextColor = 7641;
        public static final int TabLayout_tabTextAppearance = 7642;
        public static final int TabLayout_tabTextColor = 7643;
        public static final int TabLayout_tabUnboundedRipple = 7644;
        /**
         * The TextAppearance group (7645–7660) puts its android_ attributes first (7645–7656),
         * then fontFamily at 7657. TextAppearance_android_fontFamily and TextAppearance_fontFamily
         * are separate constants, 12 apart.
         */
        public static final int TextAppearance_android_fontFamily = 7645;
        public static final int TextAppearance_android_shadowColor = 7646;
        public static final int TextAppearance_android_shadowDx = 7647;
        public static final int TextAppearance_android_shadowDy = 7648;
        public static final int TextAppearance_android_shadowRadius = 7649;
        public static final int TextAppearance_android_textColor = 7650;
        public static final int TextAppearance_android_textColorHint = 7651;
        public static final int TextAppearance_android_textColorLink = 7652;
        public static final int TextAppearance_android_textFontWeight = 7653;
        public static final int TextAppearance_android_textSize = 7654;
        public static final int TextAppearance_android_textStyle = 7655;
        public static final int TextAppearance_android_typeface = 7656;
        public static final int TextAppearance_fontFamily = 7657;
        public static final int TextAppearance_fontVariationSettings = 7658;
        public static final int TextAppearance_textAllCaps = 7659;
        public static final int TextAppearance_textLocale = 7660;
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 7661;
        /**
         * TextInputLayout is the largest group, 7662–7723 with 62 entries, and it closes the
         * class. 7723 is the highest value defined here.
         */
        public static final int TextInputLayout_android_enabled = 7662;
        public static final int TextInputLayout_android_hint = 7663;
        public static final int TextInputLayout_android_maxWidth = 7664;
        public static final int TextInputLayout_android_minWidth = 7665;
        public static final int TextInputLayout_android_textColorHint = 7666;
        public static final int TextInputLayout_boxBackgroundColor = 7667;
        public static final int TextInputLayout_boxBackgroundMode = 7668;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 7669;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 7670;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 7671;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 7672;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 7673;
        public static final int TextInputLayout_boxStrokeColor = 7674;
        public static final int TextInputLayout_boxStrokeErrorColor = 7675;
        public static final int TextInputLayout_boxStrokeWidth = 7676;
        public static final int TextInputLayout_boxStrokeWidthFocused = 7677;
        public static final int TextInputLayout_counterEnabled = 7678;
        public static final int TextInputLayout_counterMaxLength = 7679;
        public static final int TextInputLayout_counterOverflowTextAppearance = 7680;
        public static final int TextInputLayout_counterOverflowTextColor = 7681;
        public static final int TextInputLayout_counterTextAppearance = 7682;
        public static final int TextInputLayout_counterTextColor = 7683;
        public static final int TextInputLayout_endIconCheckable = 7684;
        public static final int TextInputLayout_endIconContentDescription = 7685;
        public static final int TextInputLayout_endIconDrawable = 7686;
        public static final int TextInputLayout_endIconMode = 7687;
        public static final int TextInputLayout_endIconTint = 7688;
        public static final int TextInputLayout_endIconTintMode = 7689;
        public static final int TextInputLayout_errorContentDescription = 7690;
        public static final int TextInputLayout_errorEnabled = 7691;
        public static final int TextInputLayout_errorIconDrawable = 7692;
        public static final int TextInputLayout_errorIconTint = 7693;
        public static final int TextInputLayout_errorIconTintMode = 7694;
        public static final int TextInputLayout_errorTextAppearance = 7695;
        public static final int TextInputLayout_errorTextColor = 7696;
        public static final int TextInputLayout_expandedHintEnabled = 7697;
        public static final int TextInputLayout_helperText = 7698;
        public static final int TextInputLayout_helperTextEnabled = 7699;
        public static final int TextInputLayout_helperTextTextAppearance = 7700;
        public static final int TextInputLayout_helperTextTextColor = 7701;
        public static final int TextInputLayout_hintAnimationEnabled = 7702;
        public static final int TextInputLayout_hintEnabled = 7703;
        public static final int TextInputLayout_hintTextAppearance = 7704;
        public static final int TextInputLayout_hintTextColor = 7705;
        public static final int TextInputLayout_passwordToggleContentDescription = 7706;
        public static final int TextInputLayout_passwordToggleDrawable = 7707;
        public static final int TextInputLayout_passwordToggleEnabled = 7708;
        public static final int TextInputLayout_passwordToggleTint = 7709;
        public static final int TextInputLayout_passwordToggleTintMode = 7710;
        public static final int TextInputLayout_placeholderText = 7711;
        public static final int TextInputLayout_placeholderTextAppearance = 7712;
        public static final int TextInputLayout_placeholderTextColor = 7713;
        public static final int TextInputLayout_prefixText = 7714;
        public static final int TextInputLayout_prefixTextAppearance = 7715;
        public static final int TextInputLayout_prefixTextColor = 7716;
        public static final int TextInputLayout_shapeAppearance = 7717;
        public static final int TextInputLayout_shapeAppearanceOverlay = 7718;
        public static final int TextInputLayout_startIconCheckable = 7719;
        public static final int TextInputLayout_startIconContentDescription = 7720;
        public static final int TextInputLayout_startIconDrawable = 7721;
        public static final int TextInputLayout_startIconTint = 7722;
        public static final int TextInputLayout_startIconTintMode = 7723;
    }
}
