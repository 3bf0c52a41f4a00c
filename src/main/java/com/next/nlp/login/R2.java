/*
 * Maps resource names to int keys, one nested class per kind: styleable, string, style, id,
 * integer, drawable, attr and bool. Nothing here runs or changes. There are no methods and no
 * mutable fields, so callers only read numbers by qualified name, such as R2.string.app_name, and
 * no call order applies. Checked class against class, the ranges do not overlap, from attr at 54
 * to 553 up to styleable at 7332 to 7723, so no two fields in R2 share a value. Every field is a
 * compile-time constant, so any of them may serve as a case label, and one switch may mix kinds
 * without a duplicate label.
 */
package com.next.nlp.login;

/**
 * Holds only int constants, grouped by resource kind into nested classes. Each field is static final
 * and set from a literal, so javac copies the number into every class that reads it. Changing a
 * value here has no effect on callers that are already compiled until they are rebuilt too.
 */
public final class R2 {
    /**
     * Holds 363 keys in two runs with no gaps inside each. The first run is 7332 to 7367, the 36
     * names from Preference_allowDividerAbove through Preference_widgetLayout. The second is 7397
     * to 7723, the 327 names from PreferenceTheme_seekBarPreferenceStyle on. No field in this
     * class takes 7368 through 7396, and 7723 is the largest value in all of R2. Every member is a
     * single int and the class declares no int array, so none of these fields can stand where an
     * int[] is required.
     */
    public static final class styleable {
        /**
         * Base of the first run: a name's value is 7332 plus its position counted from zero.
         * Preference_key is at position 26, and 7332 + 26 = 7358, which is the value written for
         * it below. The part after Preference_ does not tie the key to the attr field of the same
         * name: Preference_allowDividerAbove is 7332 while R2.attr.allowDividerAbove is 99.
         */
        public static final int Preference_allowDividerAbove = 7332;
        public static final int Preference_allowDividerBelow = 7333;
        /**
         * The android_ and plain forms of one name are separate keys with no fixed gap between
         * them. Preference_android_defaultValue is 7334 and Preference_defaultValue is 7350, which
         * is 16 apart. Preference_android_enabled is 7336 and Preference_enabled is 7353, which is
         * 17 apart. Code that reaches one form from the other by adding an offset lands on a
         * different field.
         */
        public static final int Preference_android_defaultValue = 7334;
        public static final int Preference_android_dependency = 7335;
        public static final int Preference_android_enabled = 7336;
        public static final int Preference_android_fragment = 7337;
        public static final int Preference_android_icon = 7338;
        public static final int Preference_android_iconSpaceReserved = 7339;
        /**
         * Three separate keys end in key: Preference_android_key here at 7340, Preference_key at
         * 7358, and R2.attr.key at 553. Each is picked only by its full qualified name. Passing
         * one where another is expected still compiles, because all three are plain ints.
         */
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
        /**
         * Preference_defaultValue is 7350, while R2.attr.defaultValue is 341, R2.attr.defaultState
         * is 340 and StateSet_defaultState is 7519. The shared words in these names say nothing
         * about their numbers. Each key has to be looked up by name, not worked out from another.
         */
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
        /**
         * Last value of the first run. The next field in this class,
         * PreferenceTheme_seekBarPreferenceStyle, holds 7397, so the 29 numbers 7368 through 7396
         * belong to no field here or in any other class of R2. A value taken from that span
         * therefore cannot equal an existing key.
         */
        public static final int Preference_widgetLayout = 7367;
        /**
         * Base of the second run: a name's value is 7397 plus its position counted from here.
         * Slider_haloColor is 80 places on, and 7397 + 80 = 7477, which matches its literal. The
         * run stays gap-free down to TextInputLayout_startIconTintMode at 7723. A name inserted in
         * the middle would push every later value in the run up by one, including that last one.
         */
        public static final int PreferenceTheme_seekBarPreferenceStyle = 7397;
        public static final int PreferenceTheme_switchPreferenceCompatStyle = 7398;
        public static final int PreferenceTheme_switchPreferenceStyle = 7399;
        /**
         * PropertySet_android_alpha is 7400 while R2.attr.alpha is 103.
         * PropertySet_android_visibility 7401 and PropertySet_visibilityMode 7404 are also
         * separate keys, three apart, and neither is tied to the other by its name.
         */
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
        /**
         * The twelve RecyclerView_ keys run 7410 to 7421. The five fast-scroll keys, 7413 to 7417,
         * appear in the same order as R2.attr.fastScrollEnabled through
         * fastScrollVerticalTrackDrawable, 433 to 437, each exactly 6980 higher. That match holds
         * only for these five, and no code relies on it.
         */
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
        /**
         * ScrimInsetsFrameLayout_insetForeground is 7422 against R2.attr.insetForeground at 524.
         * ScrollingViewBehavior_Layout_behavior_overlapTop, the next field, is 7423 against
         * R2.attr.behavior_overlapTop at 151. The gap between a styleable key and its attr
         * namesake differs from group to group.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 7422;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 7423;
        /**
         * The 17 SearchView_ keys run 7424 to 7440. Their attr namesakes do not keep one gap:
         * SearchView_closeIcon is 7428 against R2.attr.closeIcon at 239, a gap of 7189, while
         * SearchView_commitIcon is 7429 against R2.attr.commitIcon at 276, a gap of 7153. The attr
         * values come from attr's own alphabetical run, not from this one.
         */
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
        /**
         * SeekBarPreference_adjustable is 7441 while R2.attr.adjustable is 94.
         * SeekBarPreference_android_layout, the next field at 7442, and Preference_android_layout
         * at 7341 are separate keys 101 apart, even though both end in android_layout.
         */
        public static final int SeekBarPreference_adjustable = 7441;
        public static final int SeekBarPreference_android_layout = 7442;
        public static final int SeekBarPreference_android_max = 7443;
        public static final int SeekBarPreference_min = 7444;
        public static final int SeekBarPreference_seekBarIncrement = 7445;
        public static final int SeekBarPreference_showSeekBarValue = 7446;
        public static final int SeekBarPreference_updatesContinuously = 7447;
        /**
         * The ten ShapeAppearance_ keys, 7448 to 7457, line up with two attr runs. The
         * cornerFamily names sit 7146 above R2.attr.cornerFamily through cornerFamilyTopRight, 302
         * to 306. The cornerSize names sit 7145 above R2.attr.cornerSize through
         * cornerSizeTopRight, 308 to 312. The gap drops by one because attr holds cornerRadius at
         * 307 between them, a name with no entry in this group.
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
        /**
         * The seven ShapeableImageView_contentPadding keys, 7458 to 7464, follow the same order as
         * R2.attr.contentPadding through contentPaddingTop, 290 to 296, each 7168 higher.
         * ShapeableImageView_shapeAppearance at 7465 and TextInputLayout_shapeAppearance at 7717
         * are separate keys, 252 apart.
         */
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
        /**
         * SignInButton_buttonSize is 7469 against R2.attr.buttonSize at 183, and
         * SignInButton_colorScheme is 7470 against R2.attr.colorScheme at 271. R2.attr stops at
         * key, 553, so it has no field named scopeUris to pair with SignInButton_scopeUris at
         * 7471.
         */
        public static final int SignInButton_buttonSize = 7469;
        public static final int SignInButton_colorScheme = 7470;
        public static final int SignInButton_scopeUris = 7471;
        /**
         * Five keys in R2 end in enabled with no android_ prefix or carry it:
         * Slider_android_enabled here at 7472, Preference_android_enabled at 7336,
         * Preference_enabled at 7353, TextInputLayout_android_enabled at 7662 and R2.attr.enabled
         * at 392. They are five separate ints, and the shared word fixes none of them.
         */
        public static final int Slider_android_enabled = 7472;
        public static final int Slider_android_stepSize = 7473;
        public static final int Slider_android_value = 7474;
        public static final int Slider_android_valueFrom = 7475;
        public static final int Slider_android_valueTo = 7476;
        /**
         * Slider_haloColor at 7477 and Slider_haloRadius at 7478 sit 6997 above R2.attr.haloColor
         * at 480 and haloRadius at 481. The Slider_ group as a whole runs 22 keys, 7472 to 7493,
         * with the five android_ names first.
         */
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
        /**
         * The three Snackbar_ keys are 7494 to 7496, and the eight SnackbarLayout_ keys that
         * follow are 7497 to 7504. Names in the second group share words with attr names at
         * scattered gaps. SnackbarLayout_animationMode is 7499 against R2.attr.animationMode at
         * 107, and SnackbarLayout_elevation is 7503 against R2.attr.elevation at 385.
         */
        public static final int Snackbar_snackbarButtonStyle = 7494;
        public static final int Snackbar_snackbarStyle = 7495;
        public static final int Snackbar_snackbarTextViewStyle = 7496;
        public static final int SnackbarLayout_actionTextColorAlpha = 7497;
        public static final int SnackbarLayout_android_maxWidth = 7498;
        public static final int SnackbarLayout_animationMode = 7499;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 7500;
        public static final int SnackbarLayout_backgroundTint = 7501;
        public static final int SnackbarLayout_backgroundTintMode = 7502;
        public static final int SnackbarLayout_elevation = 7503;
        public static final int SnackbarLayout_maxActionInlineWidth = 7504;
        /**
         * The Spinner_ keys run 7505 to 7509. Spinner_android_entries is 7506 while
         * R2.attr.entries is 403. The plain name popupTheme appears here as Spinner_popupTheme at
         * 7509, which is also separate from any attr key.
         */
        public static final int Spinner_android_dropDownWidth = 7505;
        public static final int Spinner_android_entries = 7506;
        public static final int Spinner_android_popupBackground = 7507;
        public static final int Spinner_android_prompt = 7508;
        public static final int Spinner_popupTheme = 7509;
        /**
         * State_android_id is a styleable key worth 7510. R2.id stops at 3894, so no field in
         * R2.id holds this number, and it cannot match any id constant in a comparison or a
         * switch.
         */
        public static final int State_android_id = 7510;
        public static final int State_constraints = 7511;
        /**
         * StateListDrawable_ takes 7512 to 7517, StateListDrawableItem_android_drawable takes 7518
         * and StateSet_defaultState takes 7519. These are three distinct groups that sit next to
         * one another in number only.
         */
        public static final int StateListDrawable_android_constantSize = 7512;
        public static final int StateListDrawable_android_dither = 7513;
        public static final int StateListDrawable_android_enterFadeDuration = 7514;
        public static final int StateListDrawable_android_exitFadeDuration = 7515;
        public static final int StateListDrawable_android_variablePadding = 7516;
        public static final int StateListDrawable_android_visible = 7517;
        public static final int StateListDrawableItem_android_drawable = 7518;
        public static final int StateSet_defaultState = 7519;
        /**
         * The 26 StyledPlayerControlView_ keys run 7520 to 7545, and the 34 StyledPlayerView_ keys
         * run 7546 to 7579. Matching suffixes do not keep one gap. ad_marker_color is 7520 here
         * and 7546 there, 26 apart, while show_timeout is 7541 and 7571, 30 apart, because the
         * second group has extra names mixed in. R2.attr.ad_marker_color is a third key, 92.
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
        /**
         * Base of the StyledPlayerView_ group at 7546. Its last key,
         * StyledPlayerView_use_controller, is 7579, so 34 names sit in this group. The next field,
         * SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor, is alone in its
         * group at 7580.
         */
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
        /**
         * The 14 SwitchCompat_ keys run 7581 to 7594. SwitchCompat_android_thumb is 7583 and
         * SwitchCompat_thumbTint is 7590, so the android_ form and the plain form of related names
         * sit apart here as well. SwitchMaterial_useMaterialThemeColors follows at 7595 as a group
         * of one.
         */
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
         * SwitchPreference_ takes 7596 to 7605 and SwitchPreferenceCompat_ takes 7606 to 7615.
         * Both groups list the same ten suffixes in the same order, so each Compat key is exactly
         * 10 higher. For example, SwitchPreference_summaryOn is 7603 and
         * SwitchPreferenceCompat_summaryOn is 7613. That gap holds only while both groups keep
         * exactly these ten names.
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
        /**
         * TabItem_android_icon is 7616. Other keys in R2 share the ending icon:
         * Preference_android_icon is 7338, Preference_icon is 7355, R2.attr.icon is 502 and
         * R2.id.icon is 3256. All are distinct, so each must be named in full.
         */
        public static final int TabItem_android_icon = 7616;
        public static final int TabItem_android_layout = 7617;
        public static final int TabItem_android_text = 7618;
        /**
         * The 26 TabLayout_ keys run 7619 to 7644, from tabBackground to tabUnboundedRipple.
         * Because the run has no gaps, TabLayout_tabMode at 7634 is 7619 plus its position, 15.
         */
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
         * The 16 TextAppearance_ keys run 7645 to 7660. TextAppearance_android_fontFamily is 7645
         * and TextAppearance_fontFamily is 7657, 12 apart, and R2.attr.fontFamily is 460.
         * TextAppearance_fontVariationSettings is 7658 against R2.attr.fontVariationSettings at
         * 469.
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
         * The 62 TextInputLayout_ keys, 7662 to 7723, are the last in this class. Several sub-runs
         * follow an attr run in the same order but at its own gap, as the next comments show.
         * TextInputEditText_textInputLayoutFocusedRectEnabled, just before this at 7661, is a
         * group of one.
         */
        public static final int TextInputLayout_android_enabled = 7662;
        public static final int TextInputLayout_android_hint = 7663;
        public static final int TextInputLayout_android_maxWidth = 7664;
        public static final int TextInputLayout_android_minWidth = 7665;
        public static final int TextInputLayout_android_textColorHint = 7666;
        /**
         * The eleven box keys, 7667 to 7677, follow R2.attr.boxBackgroundColor through
         * boxStrokeWidthFocused, 161 to 171, in the same order, each 7506 higher. For example,
         * TextInputLayout_boxStrokeColor is 7674 and 7674 - 7506 = 168, which is
         * R2.attr.boxStrokeColor.
         */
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
        /**
         * The six counter keys, 7678 to 7683, follow R2.attr.counterEnabled through
         * counterTextColor, 313 to 318, each 7365 higher. That differs from the 7506 gap of the
         * box keys just above, so no single offset converts between this class and attr.
         */
        public static final int TextInputLayout_counterEnabled = 7678;
        public static final int TextInputLayout_counterMaxLength = 7679;
        public static final int TextInputLayout_counterOverflowTextAppearance = 7680;
        public static final int TextInputLayout_counterOverflowTextColor = 7681;
        public static final int TextInputLayout_counterTextAppearance = 7682;
        public static final int TextInputLayout_counterTextColor = 7683;
        /**
         * The six endIcon keys, 7684 to 7689, follow R2.attr.endIconCheckable through
         * endIconTintMode, 393 to 398, each 7291 higher. The error keys that come next sit at yet
         * another gap.
         */
        public static final int TextInputLayout_endIconCheckable = 7684;
        public static final int TextInputLayout_endIconContentDescription = 7685;
        public static final int TextInputLayout_endIconDrawable = 7686;
        public static final int TextInputLayout_endIconMode = 7687;
        public static final int TextInputLayout_endIconTint = 7688;
        public static final int TextInputLayout_endIconTintMode = 7689;
        /**
         * The seven error keys, 7690 to 7696, follow R2.attr.errorContentDescription through
         * errorTextColor, 405 to 411, each 7285 higher. TextInputLayout_expandedHintEnabled at
         * 7697 pairs with R2.attr.expandedHintEnabled at 415, a gap of 7282.
         */
        public static final int TextInputLayout_errorContentDescription = 7690;
        public static final int TextInputLayout_errorEnabled = 7691;
        public static final int TextInputLayout_errorIconDrawable = 7692;
        public static final int TextInputLayout_errorIconTint = 7693;
        public static final int TextInputLayout_errorIconTintMode = 7694;
        public static final int TextInputLayout_errorTextAppearance = 7695;
        public static final int TextInputLayout_errorTextColor = 7696;
        public static final int TextInputLayout_expandedHintEnabled = 7697;
        /**
         * The helperText keys, 7698 to 7701, sit 7214 above R2.attr.helperText through
         * helperTextTextColor, 484 to 487. The hint keys, 7702 to 7705, sit 7208 above
         * R2.attr.hintAnimationEnabled through hintTextColor, 494 to 497.
         */
        public static final int TextInputLayout_helperText = 7698;
        public static final int TextInputLayout_helperTextEnabled = 7699;
        public static final int TextInputLayout_helperTextTextAppearance = 7700;
        public static final int TextInputLayout_helperTextTextColor = 7701;
        public static final int TextInputLayout_hintAnimationEnabled = 7702;
        public static final int TextInputLayout_hintEnabled = 7703;
        public static final int TextInputLayout_hintTextAppearance = 7704;
        public static final int TextInputLayout_hintTextColor = 7705;
        /**
         * The five passwordToggle keys run 7706 to 7710. R2.attr ends at key, 553, before any name
         * starting with p, so it has no namesake to pair with these or with the placeholder and
         * prefix keys that follow.
         */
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
        /**
         * TextInputLayout_shapeAppearance is 7717 and its overlay is 7718. The same two suffixes
         * under ShapeableImageView_ are 7465 and 7466, so each pair is 252 apart.
         */
        public static final int TextInputLayout_shapeAppearance = 7717;
        public static final int TextInputLayout_shapeAppearanceOverlay = 7718;
        public static final int TextInputLayout_startIconCheckable = 7719;
        public static final int TextInputLayout_startIconContentDescription = 7720;
        public static final int TextInputLayout_startIconDrawable = 7721;
        public static final int TextInputLayout_startIconTint = 7722;
        /**
         * Top of this class and of R2, at 7723. A name appended after it would take 7724, which no
         * field in R2 holds.
         */
        public static final int TextInputLayout_startIconTintMode = 7723;
    }

    /**
     * Holds 368 keys without gaps, from STR_KEY at 4171 to hint_email at 4538. R2.id ends at 3894
     * and R2.style starts at 5955. So the numbers 3895 to 4170 and 4539 to 5954 belong to no field
     * in R2.
     */
    public static final class string {
        /**
         * Base of the string run: a name's value is 4171 plus its position counted from zero.
         * app_name is at position 48, and 4171 + 48 = 4219, which matches its literal. STR_KEY
         * comes first because its uppercase letters sort before every lowercase name that follows.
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
        public static final int activation_sign_in = 4211;
        public static final int active_devices = 4212;
        public static final int after_verification_can_access_details = 4213;
        /**
         * alert_msg here is 4215, and R2.id.alert_msg is 2895. Both resolve only through their
         * class. If both R2.string.* and R2.id.* are brought in by static on-demand imports, a
         * bare alert_msg is ambiguous and does not compile. alert_terms_conditions_text is in the
         * same position, at 4217 here and 2896 in id.
         */
        public static final int alert = 4214;
        public static final int alert_msg = 4215;
        public static final int alert_tc_privacy_policy_text = 4216;
        public static final int alert_terms_conditions_text = 4217;
        public static final int androidx_startup = 4218;
        public static final int app_name = 4219;
        public static final int appbar_scrolling_view_behavior = 4220;
        public static final int apply = 4221;
        /**
         * The six auth_ keys run 4222 to 4227, and auto_detecting_otp follows at 4228. A name
         * inserted among them in sorted position would push auto_detecting_otp and every later
         * string key up by one, ending at hint_email on 4539.
         */
        public static final int auth_device_limit_exceeded = 4222;
        public static final int auth_device_limit_reached_try_loging_out_from_other_devices = 4223;
        public static final int auth_invalid_login_response = 4224;
        public static final int auth_selected_mail_id_is_not_present_in_the_school_records = 4225;
        public static final int auth_unable_to_form_the_request = 4226;
        public static final int auth_unexpected_error_from_server = 4227;
        public static final int auto_detecting_otp = 4228;
        public static final int bottom_sheet_behavior = 4229;
        public static final int bottomsheet_action_expand_halfway = 4230;
        /**
         * button_next is 4231, button_signin 4232 and button_signup 4233. The same three names
         * exist in R2.id as 2958, 2960 and 2961. R2.id also has button_register at 2959, which has
         * no string counterpart here. Same name, different key: the class name decides which one
         * is meant.
         */
        public static final int button_next = 4231;
        public static final int button_signin = 4232;
        public static final int button_signup = 4233;
        public static final int button_submit = 4234;
        /**
         * The seven call_notification_ keys run 4235 to 4241. The three with action in the name
         * come before the three that end in text because answer and decline sort before incoming,
         * ongoing and screening. call_notification_hang_up_action at 4238 sorts between decline
         * and incoming.
         */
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
        /**
         * The twenty coachmarks_ keys run 4250 to 4269. Because they are consecutive,
         * coachmarks_switch_kid at 4268 is 4250 plus its position, 18.
         * R2.id.coachmarks_parent_view at 3019 is a separate key.
         */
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
        /**
         * The fifteen common_google_play_services_ keys run 4270 to 4284. They are string keys
         * only. R2.drawable holds its own common_google_signin_btn_ names at 0x92f to 0x940, which
         * sit in a different range and a different class.
         */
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
        /**
         * common_signin_button_text is 4286 and common_signin_button_text_long is 4287. The
         * shorter name sorts first because it is a prefix of the longer one, so the two keys
         * differ by one.
         */
        public static final int common_signin_button_text = 4286;
        public static final int common_signin_button_text_long = 4287;
        public static final int communication_dashboard = 4288;
        public static final int connect_retry_msg = 4289;
        public static final int contact_school = 4290;
        public static final int contacts_popup_footer = 4291;
        public static final int contacts_popup_title = 4292;
        /**
         * continue_ with its trailing underscore is 4293. continue_to_login is 4294, cu_continue
         * is 4308 and gu_continue is 4517. These are four separate keys, and the spelling of each
         * must match exactly.
         */
        public static final int continue_ = 4293;
        public static final int continue_to_login = 4294;
        public static final int copy = 4295;
        public static final int create_account = 4296;
        public static final int create_your_password = 4297;
        /**
         * cu__more, with two underscores, is 4298 and is the first of 113 cu_ keys that run
         * without gaps to cu_zoom_lecture_not_supported at 4410. It sorts first among them because
         * an underscore comes before any lowercase letter.
         */
        public static final int cu__more = 4298;
        public static final int cu_a_new_version_of_app_has_been_installed = 4299;
        public static final int cu_are_you_sure_you_want_to_exit_progress_will_not_be_sure = 4300;
        public static final int cu_attachment_preview = 4301;
        /**
         * cu_cancel is 4302 and gu_cancel is 4516, 214 apart. cu_continue at 4308 and gu_continue
         * at 4517 are 209 apart. The cu_ and gu_ twins have no fixed offset, so neither can be
         * derived from the other.
         */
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
        /**
         * Several separate keys carry similar error wording. cu_something_went_wrong is 4389, then
         * 4390 and 4391 for its two longer forms, and cu_something_wrong_in_certificate is 4392.
         * Outside this group sit err_something_wrong at 4429 and
         * gu_something_went_wrong_please_try_later at 4523.
         */
        public static final int cu_something_went_wrong_please_try_again = 4390;
        public static final int cu_something_went_wrong_try_again_later = 4391;
        public static final int cu_something_wrong_in_certificate = 4392;
        /**
         * cu_ssl_certificate_error_do_you_wish_to_continue is 4393, and the gu_ name with the same
         * tail is 4524. Code that picks one of the two has to name it in full, since the shared
         * tail does not link their values.
         */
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
        /**
         * default_error_message is 4411 and default_popup_window_title is 4412. The first value
         * also equals 4171 plus its position, 240.
         */
        public static final int default_error_message = 4411;
        public static final int default_popup_window_title = 4412;
        /**
         * dont_have_code is 4413 here and 3107 in R2.id. Both fields are plain ints, so passing
         * R2.id.dont_have_code where a string key is expected compiles and yields a different
         * number.
         */
        public static final int dont_have_code = 4413;
        public static final int download_adeed_to_queue = 4414;
        /**
         * dropdown_menu is 4415 here and 3116 in R2.id, which also holds
         * drop_down_school_code_layout at 3115. All three are distinct keys.
         */
        public static final int dropdown_menu = 4415;
        public static final int email = 4416;
        public static final int enable = 4417;
        public static final int enable_notifications = 4418;
        /**
         * enter_mobile_number is 4419 here and 3147 in R2.id. The next string keys, enter_otp at
         * 4420 and enter_otp_manually at 4421, have no id twins with those exact names.
         */
        public static final int enter_mobile_number = 4419;
        public static final int enter_otp = 4420;
        public static final int enter_otp_manually = 4421;
        public static final int enter_otp_send_to = 4422;
        public static final int enter_password = 4423;
        /**
         * The seven err_ keys, 4424 to 4430, come before the five error_ keys, 4431 to 4435. After
         * err, the underscore sorts before the letter o.
         */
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
        /**
         * The sixteen event_ keys run 4436 to 4451, from event_auto_login to event_version_check.
         * event_login at 4440 and event_login_failure at 4441 are adjacent because one name is a
         * prefix of the other.
         */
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
        /**
         * The 53 exo_ string keys run 4452 to 4504. R2.id has its own exo_ block at 3167 to 3215,
         * and R2.drawable has another at 0x97c to 0x9ca. A shared prefix never means a shared
         * value across these classes.
         */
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
        /**
         * expand_button_title is 4505, the key right after the exo_ block's last entry,
         * exo_track_unknown at 4504.
         */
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
        /**
         * The eleven gu_ keys run 4516 to 4526. gu_timetable at 4525 is 4516 plus its position, 9.
         */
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
        /**
         * header is 4528 here and 3249 in R2.id, which also holds header_text at 3250 and
         * header_title at 3251. header_hint at 4529 is a string key only.
         */
        public static final int header = 4528;
        public static final int header_hint = 4529;
        public static final int help_center = 4530;
        public static final int hide_bottom_view_on_scroll_behavior = 4531;
        /**
         * The seven hint_ keys run 4532 to 4538. Each _mandatory form sits right after its short
         * form: hint_board is 4533 and hint_board_mandatory is 4534, hint_class is 4535 and
         * hint_class_mandatory is 4536.
         */
        public static final int hint_address = 4532;
        public static final int hint_board = 4533;
        public static final int hint_board_mandatory = 4534;
        public static final int hint_class = 4535;
        public static final int hint_class_mandatory = 4536;
        public static final int hint_district_name = 4537;
        /**
         * Top of the string run: 4538 is 4171 plus position 367. A name appended here would take
         * 4539, which no field in R2 holds.
         */
        public static final int hint_email = 4538;
    }

    /**
     * Holds 52 keys without gaps, from 5955 to 6006. The 36 Widget_ names take 5955 to 5990, and
     * the 16 lowercase names take 5991 to 6006, because uppercase letters sort before lowercase
     * ones. The range lies between string's top at 4538 and styleable's base at 7332.
     */
    public static final class style {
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
        public static final int Widget_Support_CoordinatorLayout = 5990;
        /**
         * actionBarStyle here is 5991, while R2.attr.actionBarStyle is 60. The two keys share a
         * name but not a class, and they resolve only by R2.style.actionBarStyle or
         * R2.attr.actionBarStyle.
         */
        public static final int actionBarStyle = 5991;
        public static final int actionbarSubtitle = 5992;
        public static final int actionbartitle = 5993;
        /**
         * button here is 5994, while R2.id.button is 2954. Static on-demand imports of both
         * R2.style.* and R2.id.* would make a bare button ambiguous, and the code would not
         * compile.
         */
        public static final int button = 5994;
        public static final int lmsActionBarTitle = 5995;
        public static final int primay_button_action = 5996;
        public static final int resource_text_style = 5997;
        public static final int shadowStyle = 5998;
        public static final int tabTextApperance = 5999;
        public static final int tab_navigation_active_text_style = 6000;
        public static final int tab_navigation_inActive_text_style = 6001;
        public static final int toolBarSubTitleTextAppearance = 6002;
        public static final int toolBarTitleTextAppearance = 6003;
        /**
         * tool_bar_font is 6004, toolbarStyle 6005 and toolbar_style 6006. These follow
         * toolBarSubTitleTextAppearance at 6002 and toolBarTitleTextAppearance at 6003 because B
         * sorts before the underscore, which sorts before b. A small change in case or one
         * underscore selects a different key.
         */
        public static final int tool_bar_font = 6004;
        public static final int toolbarStyle = 6005;
        /**
         * Top of the style run at 6006. The next number held by any field in R2 is 7332, the base
         * of styleable.
         */
        public static final int toolbar_style = 6006;
    }

    /**
     * View, navigation and similar identifiers, one int per name. Within this class the values run
     * without gaps from 2789 to 3856, rising by one per field in the order the fields are listed.
     */
    public static final class id {
        /**
         * Base of the first id run. A name's value is 2789 plus its position counted from zero.
         * icon sits at position 467, and 2789 + 467 = 3256, which matches its literal.
         */
        public static final int BOTTOM_END = 2789;

        public static final int BOTTOM_START = 2790;

        /**
         * The fifteen names from BOTTOM_END to TOP_START, 2789 to 2803, come before the lowercase
         * names that begin at accelerate, 2804, because uppercase letters sort first.
         */
        public static final int LNLoginFragment = 2791;

        /**
         * NGAuthenticationFragment is 2792, while ng_authentication_fragment is 3475 and
         * ng_authentication_nav_graph is 3476. These names differ only in case and underscores,
         * yet they are unrelated keys.
         */
        public static final int NGAuthenticationFragment = 2792;

        public static final int NGOnBoardingFragment = 2793;

        public static final int NGRegistrationFormFragment = 2794;

        public static final int NGSchoolInfoFragment = 2795;

        public static final int NO_DEBUG = 2796;

        /**
         * OtpValidationFragment is 2797. otpValidationFragment is 3501,
         * otpValidationFragment_activation is 3502 and otpvalidation_fragment is 3513. These four
         * distinct keys differ only in letter case or underscores, so one wrong letter selects a
         * different number.
         */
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
         * The 32 accessibility_custom_action_ keys fill 2806 to 2837 in string order, not numeric
         * order. The run goes 0, 1, 10 through 19, 2, 20 through 29, 3, 30, 31, then 4 through 9.
         * So action N is 2806 + N only for 0 and 1.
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

        /**
         * Worked case of that order: accessibility_custom_action_2 is at position 12 in its group,
         * after 0, 1 and 10 through 19. 2806 + 12 = 2818, not the 2808 that N = 2 would suggest.
         * 2808 belongs to accessibility_custom_action_10.
         */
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

        /**
         * accessibility_custom_action_9 is the last of the group at 2837, because the digit 9
         * sorts after every other second character in the run.
         */
        public static final int accessibility_custom_action_9 = 2837;

        /**
         * action0 is 2838, actionButton 2839, actionText 2840, and
         * action_LNLoginFragment_to_otpValidationFragment 2841. They sort this way because digits
         * come before uppercase letters, which come before the underscore.
         */
        public static final int action0 = 2838;

        public static final int actionButton = 2839;

        public static final int actionText = 2840;

        /**
         * The five action_ names with uppercase after the underscore, 2841 to 2845, come before
         * action_bar at 2846. Their values have no link to the ids of the names they contain.
         * action_LNLoginFragment_to_otpValidationFragment is 2841, while LNLoginFragment is 2791
         * and otpValidationFragment is 3501.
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

        /**
         * action_from_otp_to_success is 2856 and action_from_sign_up_to_otp is 2857. They sit
         * between action_divider at 2855 and action_image at 2858 by plain string order.
         */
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

        /**
         * alertTitle is 2894, alert_msg 2895, alert_terms_conditions_text 2896 and alert_title
         * 2897. alertTitle and alert_title are different keys three apart, since the uppercase T
         * sorts before the underscore.
         */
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
         * Several nav_graph ids are separate keys: b2c_ln_login_nav_graph is 2918, login_nav_graph
         * 3342, nav_graph 3461, ng_authentication_nav_graph 3476 and nlp_login_nav_graph 3477.
         * Each must be named exactly.
         */
        public static final int b2c_ln_login_nav_graph = 2918;

        /**
         * backButton is 2919, back_button 2920 and back_navigation 2921. The first two differ only
         * in case and an underscore, yet they are two keys. Choosing the wrong one still compiles,
         * because both are ints.
         */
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

        /**
         * button here is 2954, while R2.style.button is 5994. The following ids button_continue
         * 2956, button_login 2957 and button_next 2958 sort after buttonPanel at 2955 because P
         * comes before the underscore.
         */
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

        /**
         * chip is 2997, chip1 2998, chip2 2999, chip3 3000 and chip_group 3001. Digits sort before
         * the underscore, so chipN equals 2997 + N for N from 1 to 3, and chip_group comes after
         * all of them.
         */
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

        /**
         * close here is 3013, while R2.drawable.close is 0x92a, which is 2346. closeButton at 3014
         * and close_btn at 3015 are further separate ids beside it.
         */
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

        /**
         * content here is 3031, while R2.attr.content is 282. contentPanel at 3032 comes before
         * content_layout at 3033 because P sorts before the underscore.
         */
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

        /**
         * country_code_input is 3042, country_code_input1 3043, country_code_input_layout 3044 and
         * country_code_input_layout1 3045. The digit 1 sorts before the underscore, which puts
         * each 1 form right after its base name.
         */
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

        /**
         * deviceListRecyclerview at 3083 and deviceListRecylerview at 3084 are two distinct ids
         * whose spellings differ by one letter. Code has to use the exact spelling of the one it
         * means.
         */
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

        /**
         * edit_text1 through edit_text6 take 3129 to 3134, so edit_textN is 3128 + N. For example,
         * edit_text4 is 3132. Single-digit suffixes keep string order and numeric order the same
         * here.
         */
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
         * et1 through et6 take 3156 to 3161, so etN is 3155 + N. For example, et5 is 3160. These
         * are separate from edit_text1 through edit_text6 and from otp_edit_txt_1 through
         * otp_edit_txt_6.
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

        /**
         * The 49 exo_ ids run 3167 to 3215, from exo_ad_overlay to exo_vr. exo_pause at 3194,
         * exo_play at 3195 and exo_play_pause at 3196 are three separate keys.
         */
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

        /**
         * header here is 3249, with header_text at 3250 and header_title at 3251. R2.string.header
         * is 4528, so the same name resolves to two numbers depending on the class.
         */
        public static final int header = 3249;

        public static final int header_text = 3250;

        public static final int header_title = 3251;

        public static final int hide_in_inspector_tag = 3252;

        public static final int home = 3253;

        public static final int honorRequest = 3254;

        /**
         * how_to_login_txt is the last name before icon: 2789 + 466 = 3255.
         */
        public static final int how_to_login_txt = 3255;

        /**
         * This ends the first block of the class. The next block continues at 3257, and integer
         * starts at 3857, so the ids run on without a gap from one block to the next.
         */
        public static final int icon = 3256;

        /**
         * Base of the second id run. A name's value is 3257 plus its position counted from zero.
         * login_nav_graph sits at position 85, and 3257 + 85 = 3342, which matches its literal.
         */
        public static final int icon_chat = 3257;
        public static final int icon_frame = 3258;
        public static final int icon_group = 3259;
        public static final int icon_mob_email = 3260;
        public static final int icon_only = 3261;
        public static final int ignore = 3262;
        public static final int ignoreRequest = 3263;
        public static final int image = 3264;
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
         * item1 through item4 take 3294 to 3297, so itemN is 3293 + N. item_preview_widget follows
         * at 3298 because digits sort before the underscore.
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
        /**
         * line1 is 3322 and line3 is 3323. No line2 field exists, so the two are adjacent, and
         * line3 is not line1 + 2.
         */
        public static final int line1 = 3322;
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
         * loadingBar is 3332, loadingIcon 3333 and loading_icon 3334. loadingIcon and loading_icon
         * differ only in case and an underscore but are separate keys, one apart.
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
         * The ten names from mChapterName to mSubjectName take 3375 to 3384. mProgressView and
         * mRecyclerView_kids are not in this run. In sorted order both would fall between
         * mOnlineMembersCountImage at 3380 and mSessionName at 3381, but they are written at the
         * end of the class as 3893 and 3894.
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
         * menu1 through menu3 take 3411 to 3413, so menuN is 3410 + N.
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
         * otp_edit_txt_1 through otp_edit_txt_6 take 3503 to 3508, so otp_edit_txt_N is 3502 + N.
         * For example, otp_edit_txt_6 is 3508.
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
         * seekBar is 3638, seekDuration 3639, seekbar 3640 and seekbar_value 3641. seekBar and
         * seekbar differ only in one letter's case, yet they are two keys two apart, with
         * seekDuration between them since D sorts before b.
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
         * step_1_view through step_3_view take 3693 to 3695, so step_N_view is 3692 + N.
         * step_indicator_layout follows at 3696.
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
        /**
         * The thirteen tag_ ids run 3716 to 3728, from tag_accessibility_actions to
         * tag_window_insets_animation_callback.
         */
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
        /**
         * text is 3734 and text2 is 3735. textInputLayout_confirm_password follows at 3736 because
         * the digit 2 sorts before uppercase I.
         */
        public static final int text = 3734;
        public static final int text2 = 3735;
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
        /**
         * tv_add_new_school is 3786. The tv_ names carry on across the change to hex literals:
         * tv_add_school is 3787 and tv_address_merge is 0xecc, which is 3788. A hex literal and a
         * decimal literal give the same int, so the numbering has no break at that point.
         */
        public static final int tv_add_new_school = 3786;
        /**
         * 3787 closes this block. The next block continues from 3788 to
         * keep the sequence gap-free.
         */
        public static final int tv_add_school = 3787;

        /**
         * Values here run one apart with no gaps, from 0xecc on the first name to 0xf10 on the last.
         * 0xf10 minus 0xecc is 68, so there are 69 names. They are in case-sensitive ASCII order of
         * name, so an uppercase letter sorts before the underscore and the underscore before
         * lowercase. For that reason videoSize comes before video_decoder_gl_surface_view, and both
         * come before videorecorder_host_fragment.
         */
        /**
         * This is the base of this run. A name's value is 0xecc plus its position counted from
         * zero. For example, tv_title is at position 24, and 0xecc + 24 = 0xee4.
         */
        public static final int tv_address_merge = 0xecc;
        /**
         * tv_assets_downloaded_percentage is 0xecd, which is 3789, one above the base at position
         * 1.
         */
        public static final int tv_assets_downloaded_percentage = 0xecd;
        public static final int tv_assets_status = 0xece;
        public static final int tv_avatar = 0xecf;
        public static final int tv_board = 0xed0;
        public static final int tv_class = 0xed1;
        public static final int tv_class_group = 0xed2;
        public static final int tv_country_code = 0xed3;
        public static final int tv_district = 0xed4;
        public static final int tv_free_trial_msg = 0xed5;
        /**
         * tv_header is 0xed6: 0xed6 - 0xecc = 10, so it is 3788 + 10 = 3798. It is separate from
         * header at 3249 and header_text at 3250.
         */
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
        /**
         * tv_terms_and_condition is 0xee3, which is 3811. It is separate from
         * terms_conditions_text at 3729.
         */
        public static final int tv_terms_and_condition = 0xee3;
        /**
         * This is the worked check for this run's rule: 0xecc is 3788, and 3788 + 24 = 3812, which is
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
         * videoDetailLayout is 0xef1, which is 3825: position 37, since 0xef1 - 0xecc = 0x25.
         * videoLength at 3826 and videoPlaybackFragment at 3827 follow in order.
         */
        public static final int videoDetailLayout = 0xef1;
        public static final int videoLength = 0xef2;
        public static final int videoPlaybackFragment = 0xef3;
        public static final int videoSize = 0xef4;
        public static final int video_decoder_gl_surface_view = 0xef5;
        public static final int video_mode = 0xef6;
        public static final int video_progress_bar = 0xef7;
        public static final int video_recording_controls = 0xef8;
        /**
         * videorecorder_host_fragment is 0xef9: 0xef9 - 0xecc = 0x2d = 45, so 3788 + 45 = 3833.
         */
        public static final int videorecorder_host_fragment = 0xef9;
        public static final int view_bg = 0xefa;
        public static final int view_finder = 0xefb;
        public static final int view_offset_helper = 0xefc;
        public static final int view_pager = 0xefd;
        public static final int view_tag = 0xefe;
        /**
         * The four view_tree_ names take 0xeff to 0xf02, which is 3839 to 3842. 0xf00, on
         * view_tree_on_back_pressed_dispatcher_owner, is 15 × 256 = 3840.
         */
        public static final int view_tree_lifecycle_owner = 0xeff;
        public static final int view_tree_on_back_pressed_dispatcher_owner = 0xf00;
        public static final int view_tree_saved_state_registry_owner = 0xf01;
        public static final int view_tree_view_model_store_owner = 0xf02;
        /**
         * visible is 0xf03, which is 3843. invisible is 3290 and gone is 3246.
         * visible_removing_fragment_view_tag follows at 0xf04, 3844.
         */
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
        /**
         * zero_corner_chip is 0xf0f, which is 3855, one below zoom at 3856.
         */
        public static final int zero_corner_chip = 0xf0f;
        /**
         * This is the top of the id run. A new name added after it would take 0xf11. A name
         * inserted in the middle in sorted order moves every later value up by one. Any number
         * stored outside this class, or compiled into another class, would then match a different
         * name.
         */
        public static final int zoom = 0xf10;
        /**
         * Bound by LoginActivity and ChooseKidFragment. Both stand outside the run above and take
         * the free numbers just past integer's last value, 3892.
         */
        public static final int mProgressView = 3893;
        /**
         * mRecyclerView_kids is 3894, the largest value in R2.id. It and mProgressView sit above
         * integer's block, so id's numbers run 2789 to 3856 and then again at 3893 and 3894, with
         * 3857 to 3892 held by R2.integer in between.
         */
        public static final int mRecyclerView_kids = 3894;
    }

    /**
     * Identifiers for integer resources. Each field is the key used to look up a value, not the
     * value itself. For example, google_play_services_version here is 3868, a lookup key, and should
     * not be compared with a version number. These values run from 3857 to 3892 without gaps, a
     * range that does not overlap the id class's 2789 to 3856.
     */
    public static final class integer {
        /**
         * 3857 written in hex is 0xf11, which is one above R2.id.zoom at 0xf10. An id appended
         * after zoom with the next number would therefore equal this integer key.
         */
        public static final int abc_config_activityDefaultDur = 3857;

        /**
         * abc_config_activityShortDur is 3858, the second integer key. It is 3857 plus its
         * position, 1.
         */
        public static final int abc_config_activityShortDur = 3858;

        /**
         * app_bar_elevation_anim_duration is 3859. The duration in the name is not this number:
         * 3859 only selects the entry.
         */
        public static final int app_bar_elevation_anim_duration = 3859;

        public static final int bottom_sheet_slide_duration = 3860;

        public static final int cancel_button_image_alpha = 3861;

        public static final int config_navAnimTime = 3862;

        public static final int config_tooltipAnimTime = 3863;

        public static final int design_snackbar_text_max_lines = 3864;

        public static final int design_tab_indicator_anim_duration_ms = 3865;

        /**
         * exo_media_button_opacity_percentage_disabled is 3866 and the enabled form is 3867.
         * disabled comes first because d sorts before e.
         */
        public static final int exo_media_button_opacity_percentage_disabled = 3866;

        public static final int exo_media_button_opacity_percentage_enabled = 3867;

        public static final int google_play_services_version = 3868;

        public static final int hide_password_duration = 3869;

        /**
         * locale_mirror_flip_0 is 3870, 3857 plus position 13.
         */
        public static final int locale_mirror_flip_0 = 3870;

        /**
         * The six material_motion_duration_ keys take 3871 to 3876 in the order long_1, long_2,
         * medium_1, medium_2, short_1, short_2. That is string order, so the position says nothing
         * about how long each duration is.
         */
        public static final int material_motion_duration_long_1 = 3871;

        public static final int material_motion_duration_long_2 = 3872;

        public static final int material_motion_duration_medium_1 = 3873;

        public static final int material_motion_duration_medium_2 = 3874;

        public static final int material_motion_duration_short_1 = 3875;

        public static final int material_motion_duration_short_2 = 3876;

        /**
         * material_motion_path is 3877, after the duration keys because p sorts after d.
         */
        public static final int material_motion_path = 3877;

        /**
         * The ten mtrl_ integer keys run 3878 to 3887, from mtrl_badge_max_character_count to
         * mtrl_tab_indicator_anim_duration_ms.
         */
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

        /**
         * preferences_detail_pane_weight is 3888 and preferences_header_pane_weight is 3889.
         * R2.id.preferences_detail is 3553 and R2.id.preferences_header is 3554, separate keys in
         * another class.
         */
        public static final int preferences_detail_pane_weight = 3888;

        public static final int preferences_header_pane_weight = 3889;

        /**
         * roboto_medium is an integer key here, 3890. It is 3857 plus its position, 33.
         */
        public static final int roboto_medium = 3890;

        public static final int show_password_duration = 3891;

        /**
         * The last integer key: 3857 + 35 = 3892. Thirty-six names fill the block.
         */
        public static final int status_bar_notification_info_maxnum = 3892;
    }

    /**
     * The class name is lowercase, and references must spell it exactly as R2.drawable.
     * Its values run one apart from 0x8a2 to 0xa02. 0xa02 minus 0x8a2 is 0x160, which is 352, so
     * there are 353 names, in the same case-sensitive ASCII order as id. The whole range ends
     * below 0xecc, so no drawable value equals any id value. Both groups can meet in one switch
     * without a duplicate label.
     */
    public static final class drawable {
        /**
         * Base of the drawable run: a name's value is 0x8a2 plus its position counted from zero,
         * and 0x8a2 is 2210. close sits at position 136, which is 0x88, and 0x8a2 + 0x88 = 0x92a,
         * matching its literal.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 0x8a2;
        public static final int abc_action_bar_item_background_material = 0x8a3;
        public static final int abc_btn_borderless_material = 0x8a4;
        public static final int abc_btn_check_material = 0x8a5;
        public static final int abc_btn_check_material_anim = 0x8a6;
        /**
         * abc_btn_check_to_on_mtrl_000 is 0x8a7 and the _015 form is 0x8a8. Their three-digit,
         * zero-padded suffixes keep string order the same as numeric order here.
         */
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
        /**
         * abc_ic_star_black_16dp, _36dp and _48dp take 0x8c3 to 0x8c5, and the star_half_black
         * forms follow at 0x8c6 to 0x8c8. The digits 1, 3 and 4 sort in numeric order, so size and
         * value rise together in each group.
         */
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
        /**
         * abc_star_black_48dp is 0x8e7, which is 2279. abc_ic_star_black_48dp is 0x8c5, which is
         * 2245. The names differ only by ic_, and the values are 34 apart.
         */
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
        /**
         * abc_vector_test closes the abc_ group: 0x8fc - 0x8a2 = 0x5a = 90, so the group holds 91
         * names.
         */
        public static final int abc_vector_test = 0x8fc;
        /**
         * action_bar_parent_grey is 0x8fd, which is 2301. action_bar_staff_yellow at 0x8fe and
         * action_bar_student_green at 0x8ff follow.
         */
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
        /**
         * close here is 0x92a, which is 2346, while R2.id.close is 3013. close_black follows at
         * 0x92b.
         */
        public static final int close = 0x92a;
        public static final int close_black = 0x92b;
        public static final int collapse = 0x92c;
        public static final int comment_here_background = 0x92d;
        public static final int common_full_open_on_phone = 0x92e;
        /**
         * The eighteen common_google_signin_btn_ drawables take 0x92f to 0x940, which is 2351 to
         * 2368. Within them, every icon name comes before every text name, since i sorts before t.
         */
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
        /**
         * The 41 cu_ drawables take 0x942 to 0x96a, which is 2370 to 2410. They are separate from
         * the cu_ string keys at 4298 to 4410.
         */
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
        /**
         * The 79 exo_ drawables take 0x97c to 0x9ca, which is 2428 to 2506. exo_controls_play here
         * is 0x981, while R2.string.exo_controls_play_description is 4463.
         */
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
        /**
         * faq_shape is 0x9cb, which is 2507. The faq_ ids in R2.id, faq_layout at 3220 and
         * faq_list at 3221, are other keys.
         */
        public static final int faq_shape = 0x9cb;
        public static final int file_count_background = 0x9cc;
        public static final int forgot_password_background = 0x9cd;
        public static final int formativeassessments_holder = 0x9ce;
        public static final int gif_icon = 0x9cf;
        public static final int google_logo_android = 0x9d0;
        public static final int googleg_disabled_color_18 = 0x9d1;
        public static final int googleg_standard_color_18 = 0x9d2;
        public static final int grey_rectangle = 0x9d3;
        public static final int grey_rounded_circle = 0x9d4;
        public static final int grey_rounded_rect = 0x9d5;
        /**
         * The ic_ group starts here at 0x9d6, which is 2518, and ends at ic_default, 0xa02. 0xa02
         * - 0x9d6 = 0x2c = 44, so it holds 45 names.
         */
        public static final int ic_action_right_black = 0x9d6;
        public static final int ic_add_account = 0x9d7;
        public static final int ic_add_photo = 0x9d8;
        /**
         * ic_arrow_back is 0x9d9, ic_arrow_back_black 0x9da and ic_arrow_back_white 0x9db. The
         * bare name sorts first because it is a prefix of the other two.
         */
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
         * ic_common_tv_avatar_bg is 0xa00, which is 2560. R2.id.tv_avatar is 0xecf, which is 3791,
         * so the two share words but not values.
         */
        public static final int ic_common_tv_avatar_bg = 0xa00;
        /**
         * ic_de_selected is 0xa01, one below ic_default at 0xa02.
         */
        public static final int ic_de_selected = 0xa01;
        /**
         * This is the top of the drawable run. The next free value above it is 0xa03, which is
         * still far below the 0xecc start of id. A new drawable placed in sorted order inside the
         * run shifts every later value up by one. Classes already compiled against the old numbers
         * keep them until they are rebuilt.
         */
        public static final int ic_default = 0xa02;
    }

    /**
     * Holds 500 keys without gaps, from action at 54 to key at 553. These are the lowest values in
     * R2, and no field anywhere in R2 holds 0 through 53. Several styleable names end in an attr
     * name, but their values come from styleable's own run, 7332 and up.
     */
    public static final class attr {
        /**
         * Base of the attr run: a name's value is 54 plus its position counted from zero.
         * colorPrimary is at position 213, and 54 + 213 = 267, which matches its literal.
         */
        public static final int action = 54;
        public static final int actionBarDivider = 55;
        public static final int actionBarItemBackground = 56;
        public static final int actionBarPopupTheme = 57;
        public static final int actionBarSize = 58;
        public static final int actionBarSplitStyle = 59;
        public static final int actionBarStyle = 60;
        public static final int actionBarTabBarStyle = 61;
        public static final int actionBarTabStyle = 62;
        public static final int actionBarTabTextStyle = 63;
        public static final int actionBarTheme = 64;
        public static final int actionBarWidgetTheme = 65;
        public static final int actionButtonStyle = 66;
        public static final int actionDropDownStyle = 67;
        public static final int actionLayout = 68;
        public static final int actionMenuTextAppearance = 69;
        public static final int actionMenuTextColor = 70;
        public static final int actionModeBackground = 71;
        public static final int actionModeCloseButtonStyle = 72;
        public static final int actionModeCloseContentDescription = 73;
        public static final int actionModeCloseDrawable = 74;
        public static final int actionModeCopyDrawable = 75;
        public static final int actionModeCutDrawable = 76;
        public static final int actionModeFindDrawable = 77;
        public static final int actionModePasteDrawable = 78;
        public static final int actionModePopupWindowStyle = 79;
        public static final int actionModeSelectAllDrawable = 80;
        public static final int actionModeShareDrawable = 81;
        public static final int actionModeSplitBackground = 82;
        public static final int actionModeStyle = 83;
        public static final int actionModeTheme = 84;
        public static final int actionModeWebSearchDrawable = 85;
        public static final int actionOverflowButtonStyle = 86;
        public static final int actionOverflowMenuStyle = 87;
        public static final int actionProviderClass = 88;
        public static final int actionTextColorAlpha = 89;
        public static final int actionViewClass = 90;
        public static final int activityChooserViewStyle = 91;
        /**
         * ad_marker_color here is 92. StyledPlayerControlView_ad_marker_color is 7520 and
         * StyledPlayerView_ad_marker_color is 7546. These are three keys with one trailing name.
         */
        public static final int ad_marker_color = 92;
        public static final int ad_marker_width = 93;
        public static final int adjustable = 94;
        public static final int alertDialogButtonGroupStyle = 95;
        public static final int alertDialogCenterButtons = 96;
        public static final int alertDialogStyle = 97;
        public static final int alertDialogTheme = 98;
        public static final int allowDividerAbove = 99;
        public static final int allowDividerAfterLastItem = 100;
        public static final int allowDividerBelow = 101;
        public static final int allowStacking = 102;
        /**
         * alpha is 103, while R2.styleable.PropertySet_android_alpha is 7400.
         */
        public static final int alpha = 103;
        public static final int alphabeticModifiers = 104;
        public static final int altSrc = 105;
        public static final int animate_relativeTo = 106;
        public static final int animationMode = 107;
        public static final int animation_enabled = 108;
        public static final int appBarLayoutStyle = 109;
        public static final int applyMotionScene = 110;
        public static final int arcMode = 111;
        public static final int argType = 112;
        public static final int arrowHeadLength = 113;
        public static final int arrowShaftLength = 114;
        public static final int attributeName = 115;
        public static final int autoCompleteTextViewStyle = 116;
        public static final int autoSizeMaxTextSize = 117;
        public static final int autoSizeMinTextSize = 118;
        public static final int autoSizePresetSizes = 119;
        public static final int autoSizeStepGranularity = 120;
        public static final int autoSizeTextType = 121;
        public static final int autoTransition = 122;
        public static final int auto_show = 123;
        public static final int background = 124;
        public static final int backgroundColor = 125;
        public static final int backgroundInsetBottom = 126;
        public static final int backgroundInsetEnd = 127;
        public static final int backgroundInsetStart = 128;
        public static final int backgroundInsetTop = 129;
        public static final int backgroundOverlayColorAlpha = 130;
        public static final int backgroundSplit = 131;
        public static final int backgroundStacked = 132;
        /**
         * backgroundTint is 133 and backgroundTintMode is 134.
         * R2.styleable.SnackbarLayout_backgroundTint and backgroundTintMode are 7501 and 7502,
         * each 7368 higher for this pair alone.
         */
        public static final int backgroundTint = 133;
        public static final int backgroundTintMode = 134;
        public static final int badgeGravity = 135;
        public static final int badgeStyle = 136;
        public static final int badgeTextColor = 137;
        public static final int barLength = 138;
        public static final int bar_gravity = 139;
        public static final int bar_height = 140;
        public static final int barrierAllowsGoneWidgets = 141;
        public static final int barrierDirection = 142;
        public static final int barrierMargin = 143;
        public static final int behavior_autoHide = 144;
        public static final int behavior_autoShrink = 145;
        public static final int behavior_draggable = 146;
        public static final int behavior_expandedOffset = 147;
        public static final int behavior_fitToContents = 148;
        public static final int behavior_halfExpandedRatio = 149;
        public static final int behavior_hideable = 150;
        public static final int behavior_overlapTop = 151;
        public static final int behavior_peekHeight = 152;
        public static final int behavior_saveFlags = 153;
        public static final int behavior_skipCollapsed = 154;
        public static final int borderWidth = 155;
        public static final int borderlessButtonStyle = 156;
        public static final int bottomAppBarStyle = 157;
        public static final int bottomNavigationStyle = 158;
        public static final int bottomSheetDialogTheme = 159;
        public static final int bottomSheetStyle = 160;
        public static final int boxBackgroundColor = 161;
        public static final int boxBackgroundMode = 162;
        public static final int boxCollapsedPaddingTop = 163;
        public static final int boxCornerRadiusBottomEnd = 164;
        public static final int boxCornerRadiusBottomStart = 165;
        public static final int boxCornerRadiusTopEnd = 166;
        public static final int boxCornerRadiusTopStart = 167;
        public static final int boxStrokeColor = 168;
        public static final int boxStrokeErrorColor = 169;
        public static final int boxStrokeWidth = 170;
        public static final int boxStrokeWidthFocused = 171;
        public static final int brightness = 172;
        public static final int buffered_color = 173;
        public static final int buttonBarButtonStyle = 174;
        public static final int buttonBarNegativeButtonStyle = 175;
        public static final int buttonBarNeutralButtonStyle = 176;
        public static final int buttonBarPositiveButtonStyle = 177;
        public static final int buttonBarStyle = 178;
        public static final int buttonCompat = 179;
        public static final int buttonGravity = 180;
        public static final int buttonIconDimen = 181;
        public static final int buttonPanelSideLayout = 182;
        public static final int buttonSize = 183;
        public static final int buttonStyle = 184;
        public static final int buttonStyleSmall = 185;
        public static final int buttonTint = 186;
        public static final int buttonTintMode = 187;
        public static final int cardBackgroundColor = 188;
        public static final int cardCornerRadius = 189;
        public static final int cardElevation = 190;
        public static final int cardForegroundColor = 191;
        public static final int cardMaxElevation = 192;
        public static final int cardPreventCornerOverlap = 193;
        public static final int cardUseCompatPadding = 194;
        public static final int cardViewStyle = 195;
        public static final int chainUseRtl = 196;
        public static final int checkBoxPreferenceStyle = 197;
        public static final int checkMarkCompat = 198;
        public static final int checkMarkTint = 199;
        public static final int checkMarkTintMode = 200;
        public static final int checkboxStyle = 201;
        public static final int checkedButton = 202;
        public static final int checkedChip = 203;
        public static final int checkedIcon = 204;
        public static final int checkedIconEnabled = 205;
        public static final int checkedIconMargin = 206;
        public static final int checkedIconSize = 207;
        public static final int checkedIconTint = 208;
        public static final int checkedIconVisible = 209;
        public static final int checkedTextViewStyle = 210;
        public static final int chipBackgroundColor = 211;
        public static final int chipCornerRadius = 212;
        public static final int chipEndPadding = 213;
        public static final int chipGroupStyle = 214;
        public static final int chipIcon = 215;
        public static final int chipIconEnabled = 216;
        public static final int chipIconSize = 217;
        public static final int chipIconTint = 218;
        public static final int chipIconVisible = 219;
        public static final int chipMinHeight = 220;
        public static final int chipMinTouchTargetSize = 221;
        public static final int chipSpacing = 222;
        public static final int chipSpacingHorizontal = 223;
        public static final int chipSpacingVertical = 224;
        public static final int chipStandaloneStyle = 225;
        public static final int chipStartPadding = 226;
        public static final int chipStrokeColor = 227;
        public static final int chipStrokeWidth = 228;
        public static final int chipStyle = 229;
        public static final int chipSurfaceColor = 230;
        public static final int circleCrop = 231;
        public static final int circleRadius = 232;
        public static final int circularProgressIndicatorStyle = 233;
        public static final int clickAction = 234;
        public static final int clockFaceBackgroundColor = 235;
        public static final int clockHandColor = 236;
        public static final int clockIcon = 237;
        public static final int clockNumberTextColor = 238;
        public static final int closeIcon = 239;
        public static final int closeIconEnabled = 240;
        public static final int closeIconEndPadding = 241;
        public static final int closeIconSize = 242;
        public static final int closeIconStartPadding = 243;
        public static final int closeIconTint = 244;
        public static final int closeIconVisible = 245;
        public static final int closeItemLayout = 246;
        public static final int collapseContentDescription = 247;
        public static final int collapseIcon = 248;
        public static final int collapsedSize = 249;
        public static final int collapsedTitleGravity = 250;
        public static final int collapsedTitleTextAppearance = 251;
        public static final int collapsingToolbarLayoutStyle = 252;
        public static final int color = 253;
        public static final int colorAccent = 254;
        public static final int colorBackgroundFloating = 255;
        public static final int colorButtonNormal = 256;
        public static final int colorControlActivated = 257;
        public static final int colorControlHighlight = 258;
        public static final int colorControlNormal = 259;
        public static final int colorError = 260;
        public static final int colorOnBackground = 261;
        public static final int colorOnError = 262;
        public static final int colorOnPrimary = 263;
        public static final int colorOnPrimarySurface = 264;
        public static final int colorOnSecondary = 265;
        public static final int colorOnSurface = 266;
        public static final int colorPrimary = 267;
        public static final int colorPrimaryDark = 268;
        public static final int colorPrimarySurface = 269;
        public static final int colorPrimaryVariant = 270;
        public static final int colorScheme = 271;
        public static final int colorSecondary = 272;
        public static final int colorSecondaryVariant = 273;
        public static final int colorSurface = 274;
        public static final int colorSwitchThumbNormal = 275;
        public static final int commitIcon = 276;
        public static final int constraintSet = 277;
        public static final int constraintSetEnd = 278;
        public static final int constraintSetStart = 279;
        public static final int constraint_referenced_ids = 280;
        public static final int constraints = 281;
        /**
         * content here is 282, while R2.id.content is 3031. contentDescription at 283 sorts right
         * after it because the shorter name is a prefix.
         */
        public static final int content = 282;
        public static final int contentDescription = 283;
        public static final int contentInsetEnd = 284;
        public static final int contentInsetEndWithActions = 285;
        public static final int contentInsetLeft = 286;
        public static final int contentInsetRight = 287;
        public static final int contentInsetStart = 288;
        public static final int contentInsetStartWithNavigation = 289;
        public static final int contentPadding = 290;
        public static final int contentPaddingBottom = 291;
        public static final int contentPaddingEnd = 292;
        public static final int contentPaddingLeft = 293;
        public static final int contentPaddingRight = 294;
        public static final int contentPaddingStart = 295;
        public static final int contentPaddingTop = 296;
        public static final int contentScrim = 297;
        public static final int contrast = 298;
        public static final int controlBackground = 299;
        public static final int controller_layout_id = 300;
        public static final int coordinatorLayoutStyle = 301;
        public static final int cornerFamily = 302;
        public static final int cornerFamilyBottomLeft = 303;
        public static final int cornerFamilyBottomRight = 304;
        public static final int cornerFamilyTopLeft = 305;
        public static final int cornerFamilyTopRight = 306;
        /**
         * cornerRadius is 307. It sits between cornerFamilyTopRight at 306 and cornerSize at 308,
         * which is why the ShapeAppearance_ keys keep a different gap from their cornerFamily and
         * cornerSize namesakes.
         */
        public static final int cornerRadius = 307;
        public static final int cornerSize = 308;
        public static final int cornerSizeBottomLeft = 309;
        public static final int cornerSizeBottomRight = 310;
        public static final int cornerSizeTopLeft = 311;
        public static final int cornerSizeTopRight = 312;
        public static final int counterEnabled = 313;
        public static final int counterMaxLength = 314;
        public static final int counterOverflowTextAppearance = 315;
        public static final int counterOverflowTextColor = 316;
        public static final int counterTextAppearance = 317;
        public static final int counterTextColor = 318;
        public static final int crossfade = 319;
        public static final int currentState = 320;
        public static final int curveFit = 321;
        public static final int customBoolean = 322;
        public static final int customColorDrawableValue = 323;
        public static final int customColorValue = 324;
        public static final int customDimension = 325;
        public static final int customFloatValue = 326;
        public static final int customIntegerValue = 327;
        public static final int customNavigationLayout = 328;
        public static final int customPixelDimension = 329;
        public static final int customStringValue = 330;
        public static final int data = 331;
        public static final int dataPattern = 332;
        public static final int dayInvalidStyle = 333;
        public static final int daySelectedStyle = 334;
        public static final int dayStyle = 335;
        public static final int dayTodayStyle = 336;
        public static final int defaultDuration = 337;
        public static final int defaultNavHost = 338;
        public static final int defaultQueryHint = 339;
        public static final int defaultState = 340;
        public static final int defaultValue = 341;
        public static final int default_artwork = 342;
        public static final int deltaPolarAngle = 343;
        public static final int deltaPolarRadius = 344;
        public static final int dependency = 345;
        public static final int deriveConstraintsFrom = 346;
        public static final int destination = 347;
        public static final int dialogCornerRadius = 348;
        public static final int dialogIcon = 349;
        public static final int dialogLayout = 350;
        public static final int dialogMessage = 351;
        public static final int dialogPreferenceStyle = 352;
        public static final int dialogPreferredPadding = 353;
        public static final int dialogTheme = 354;
        public static final int dialogTitle = 355;
        public static final int disableDependentsState = 356;
        public static final int displayOptions = 357;
        public static final int divider = 358;
        public static final int dividerHorizontal = 359;
        public static final int dividerPadding = 360;
        public static final int dividerVertical = 361;
        public static final int dragDirection = 362;
        public static final int dragScale = 363;
        public static final int dragThreshold = 364;
        public static final int drawPath = 365;
        public static final int drawableBottomCompat = 366;
        public static final int drawableEndCompat = 367;
        public static final int drawableLeftCompat = 368;
        public static final int drawableRightCompat = 369;
        public static final int drawableSize = 370;
        public static final int drawableStartCompat = 371;
        public static final int drawableTint = 372;
        public static final int drawableTintMode = 373;
        public static final int drawableTopCompat = 374;
        public static final int drawerArrowStyle = 375;
        public static final int drawerLayoutStyle = 376;
        public static final int dropDownListViewStyle = 377;
        public static final int dropdownListPreferredItemHeight = 378;
        public static final int dropdownPreferenceStyle = 379;
        public static final int duration = 380;
        public static final int editTextBackground = 381;
        public static final int editTextColor = 382;
        public static final int editTextPreferenceStyle = 383;
        public static final int editTextStyle = 384;
        /**
         * elevation is 385, while R2.styleable.SnackbarLayout_elevation is 7503.
         * elevationOverlayColor at 386 and elevationOverlayEnabled at 387 follow as separate keys.
         */
        public static final int elevation = 385;
        public static final int elevationOverlayColor = 386;
        public static final int elevationOverlayEnabled = 387;
        public static final int emojiCompatEnabled = 388;
        public static final int emptyVisibility = 389;
        public static final int enableCopying = 390;
        public static final int enableEdgeToEdge = 391;
        public static final int enabled = 392;
        public static final int endIconCheckable = 393;
        public static final int endIconContentDescription = 394;
        public static final int endIconDrawable = 395;
        public static final int endIconMode = 396;
        public static final int endIconTint = 397;
        public static final int endIconTintMode = 398;
        public static final int enforceMaterialTheme = 399;
        public static final int enforceTextAppearance = 400;
        public static final int ensureMinTouchTargetSize = 401;
        public static final int enterAnim = 402;
        public static final int entries = 403;
        public static final int entryValues = 404;
        public static final int errorContentDescription = 405;
        public static final int errorEnabled = 406;
        public static final int errorIconDrawable = 407;
        public static final int errorIconTint = 408;
        public static final int errorIconTintMode = 409;
        public static final int errorTextAppearance = 410;
        public static final int errorTextColor = 411;
        public static final int exitAnim = 412;
        public static final int expandActivityOverflowButtonDrawable = 413;
        public static final int expanded = 414;
        public static final int expandedHintEnabled = 415;
        public static final int expandedTitleGravity = 416;
        public static final int expandedTitleMargin = 417;
        public static final int expandedTitleMarginBottom = 418;
        public static final int expandedTitleMarginEnd = 419;
        public static final int expandedTitleMarginStart = 420;
        public static final int expandedTitleMarginTop = 421;
        public static final int expandedTitleTextAppearance = 422;
        public static final int extendMotionSpec = 423;
        public static final int extendedFloatingActionButtonStyle = 424;
        public static final int extraMultilineHeightEnabled = 425;
        public static final int fabAlignmentMode = 426;
        public static final int fabAnimationMode = 427;
        public static final int fabCradleMargin = 428;
        public static final int fabCradleRoundedCornerRadius = 429;
        public static final int fabCradleVerticalOffset = 430;
        public static final int fabCustomSize = 431;
        public static final int fabSize = 432;
        public static final int fastScrollEnabled = 433;
        public static final int fastScrollHorizontalThumbDrawable = 434;
        public static final int fastScrollHorizontalTrackDrawable = 435;
        public static final int fastScrollVerticalThumbDrawable = 436;
        public static final int fastScrollVerticalTrackDrawable = 437;
        public static final int firstBaselineToTopHeight = 438;
        public static final int floatingActionButtonStyle = 439;
        public static final int flow_firstHorizontalBias = 440;
        public static final int flow_firstHorizontalStyle = 441;
        public static final int flow_firstVerticalBias = 442;
        public static final int flow_firstVerticalStyle = 443;
        public static final int flow_horizontalAlign = 444;
        public static final int flow_horizontalBias = 445;
        public static final int flow_horizontalGap = 446;
        public static final int flow_horizontalStyle = 447;
        public static final int flow_lastHorizontalBias = 448;
        public static final int flow_lastHorizontalStyle = 449;
        public static final int flow_lastVerticalBias = 450;
        public static final int flow_lastVerticalStyle = 451;
        public static final int flow_maxElementsWrap = 452;
        public static final int flow_padding = 453;
        public static final int flow_verticalAlign = 454;
        public static final int flow_verticalBias = 455;
        public static final int flow_verticalGap = 456;
        public static final int flow_verticalStyle = 457;
        public static final int flow_wrapMode = 458;
        public static final int font = 459;
        public static final int fontFamily = 460;
        public static final int fontProviderAuthority = 461;
        public static final int fontProviderCerts = 462;
        public static final int fontProviderFetchStrategy = 463;
        public static final int fontProviderFetchTimeout = 464;
        public static final int fontProviderPackage = 465;
        public static final int fontProviderQuery = 466;
        public static final int fontProviderSystemFontFamily = 467;
        public static final int fontStyle = 468;
        public static final int fontVariationSettings = 469;
        public static final int fontWeight = 470;
        public static final int font_name = 471;
        public static final int forceApplySystemWindowInsetTop = 472;
        public static final int foregroundInsidePadding = 473;
        public static final int fragment = 474;
        public static final int framePosition = 475;
        public static final int gapBetweenBars = 476;
        public static final int gestureInsetBottomIgnored = 477;
        public static final int goIcon = 478;
        public static final int graph = 479;
        public static final int haloColor = 480;
        public static final int haloRadius = 481;
        public static final int headerLayout = 482;
        public static final int height = 483;
        public static final int helperText = 484;
        public static final int helperTextEnabled = 485;
        public static final int helperTextTextAppearance = 486;
        public static final int helperTextTextColor = 487;
        public static final int hideAnimationBehavior = 488;
        public static final int hideMotionSpec = 489;
        public static final int hideOnContentScroll = 490;
        public static final int hideOnScroll = 491;
        public static final int hide_during_ads = 492;
        public static final int hide_on_touch = 493;
        public static final int hintAnimationEnabled = 494;
        public static final int hintEnabled = 495;
        public static final int hintTextAppearance = 496;
        public static final int hintTextColor = 497;
        public static final int homeAsUpIndicator = 498;
        public static final int homeLayout = 499;
        public static final int horizontalOffset = 500;
        public static final int hoveredFocusedTranslationZ = 501;
        /**
         * icon here is 502, while R2.id.icon is 3256 and R2.styleable.Preference_icon is 7355.
         * iconEndPadding at 503 follows because the bare name is a prefix.
         */
        public static final int icon = 502;
        public static final int iconEndPadding = 503;
        public static final int iconGravity = 504;
        public static final int iconPadding = 505;
        public static final int iconSize = 506;
        public static final int iconSpaceReserved = 507;
        public static final int iconStartPadding = 508;
        public static final int iconTint = 509;
        public static final int iconTintMode = 510;
        public static final int iconifiedByDefault = 511;
        public static final int imageAspectRatio = 512;
        public static final int imageAspectRatioAdjust = 513;
        public static final int imageButtonStyle = 514;
        public static final int indeterminateAnimationType = 515;
        public static final int indeterminateProgressStyle = 516;
        public static final int indicatorColor = 517;
        public static final int indicatorDirectionCircular = 518;
        public static final int indicatorDirectionLinear = 519;
        public static final int indicatorInset = 520;
        public static final int indicatorSize = 521;
        public static final int initialActivityCount = 522;
        public static final int initialExpandedChildrenCount = 523;
        public static final int insetForeground = 524;
        public static final int isLightTheme = 525;
        public static final int isMaterialTheme = 526;
        public static final int isPreferenceVisible = 527;
        public static final int itemBackground = 528;
        public static final int itemFillColor = 529;
        public static final int itemHorizontalPadding = 530;
        public static final int itemHorizontalTranslationEnabled = 531;
        public static final int itemIconPadding = 532;
        public static final int itemIconSize = 533;
        public static final int itemIconTint = 534;
        public static final int itemMaxLines = 535;
        public static final int itemPadding = 536;
        public static final int itemRippleColor = 537;
        public static final int itemShapeAppearance = 538;
        public static final int itemShapeAppearanceOverlay = 539;
        public static final int itemShapeFillColor = 540;
        public static final int itemShapeInsetBottom = 541;
        public static final int itemShapeInsetEnd = 542;
        public static final int itemShapeInsetStart = 543;
        public static final int itemShapeInsetTop = 544;
        public static final int itemSpacing = 545;
        public static final int itemStrokeColor = 546;
        public static final int itemStrokeWidth = 547;
        public static final int itemTextAppearance = 548;
        public static final int itemTextAppearanceActive = 549;
        public static final int itemTextAppearanceInactive = 550;
        public static final int itemTextColor = 551;
        public static final int keep_content_on_player_reset = 552;
        /**
         * Top of the attr run: 54 + 499 = 553. The next value used in R2 is R2.bool's first key,
         * 1140, so 554 to 1139 belong to no field.
         */
        public static final int key = 553;
    }

    /**
     * Holds nine keys, 1140 to 1148, between attr's top at 553 and drawable's base at 0x8a2, which
     * is 2210. Nothing else in R2 falls in 554 to 2209 apart from this run.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 1140;
        public static final int abc_allow_stacked_button_bar = 1141;
        public static final int abc_config_actionMenuItemAllCaps = 1142;
        public static final int config_materialPreferenceIconSpaceReserved = 1143;
        /**
         * isMobile is 1144, isSevenInchTab 1145, isTablet 1146 and isTenInchTab 1147. isTablet
         * falls between the two InchTab names because in string order S comes before Ta, which
         * comes before Te.
         */
        public static final int isMobile = 1144;
        public static final int isSevenInchTab = 1145;
        public static final int isTablet = 1146;
        public static final int isTenInchTab = 1147;
        /**
         * mtrl_btn_textappearance_all_caps is the last bool key at 1148, which is 1140 plus its
         * position, 8.
         */
        public static final int mtrl_btn_textappearance_all_caps = 1148;
    }
}
