package com.mitetec.estore;

/**
 * Resource ID constants, grouped by resource type.
 */
public final class R2 {
  /**
   * Values in this group rise by exactly one per entry, from 0x38 to 0x229, which makes 498
   * constants (0x229 - 0x38 + 1 = 553 - 56 + 1). Every value here is a compile-time constant. Java
   * copies it into each class that reads it, so a changed number only reaches readers once they
   * are recompiled.
   */
  public static final class attr {
    /**
     * Names appear in case-sensitive character-code order, with values assigned in that same
     * order. Uppercase letters sort before lowercase ones, which is why this name comes before
     * "action" and takes the lowest value, 0x38. A new name must go in at its sorted position, and
     * every later value then moves up by one, or the order and the numbering no longer agree.
     */
    public static final int SpinKitViewStyle = 0x38;

    /**
     * The underscore (0x5f) sorts after uppercase 'V' (0x56), so "SpinKit_Color" follows
     * "SpinKitViewStyle" and gets 0x39.
     */
    public static final int SpinKit_Color = 0x39;

    public static final int SpinKit_Style = 0x3a;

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

    public static final int alpha = 0x6e;

    public static final int alphabeticModifiers = 0x6f;

    public static final int altSrc = 0x70;

    public static final int alwaysExpand = 0x71;

    public static final int ambientEnabled = 0x72;

    /**
     * In "animate_relativeTo" against "animationMode", the seventh character decides: 'e' sorts
     * before 'i', so this entry comes first.
     */
    public static final int animate_relativeTo = 0x73;

    public static final int animationMode = 0x74;

    /**
     * Uppercase 'M' (0x4d) sorts before '_' (0x5f), so "animationMode" takes 0x74 and this entry
     * takes 0x75, even though both share the prefix "animation".
     */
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
     * At 127 (0x7f), this is the last value in the group that fits a signed Java byte. The next
     * value, 0x80, is 128 and would wrap to -128 if narrowed to a byte.
     */
    public static final int autoSizeMaxTextSize = 0x7f;

    public static final int autoSizeMinTextSize = 0x80;

    public static final int autoSizePresetSizes = 0x81;

    public static final int autoSizeStepGranularity = 0x82;

    public static final int autoSizeTextType = 0x83;

    /**
     * Uppercase 'T' sorts before '_', so "autoTransition" (0x84) comes before "auto_show" (0x85).
     */
    public static final int autoTransition = 0x84;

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

    /**
     * '_' (0x5f) sorts before lowercase 'r' (0x72), so both "bar_" names come before
     * "barrierAllowsGoneWidgets".
     */
    public static final int bar_gravity = 0x95;

    public static final int bar_height = 0x96;

    public static final int barrierAllowsGoneWidgets = 0x97;

    public static final int barrierDirection = 0x98;

    public static final int barrierMargin = 0x99;

    /**
     * Names that share a prefix stay together and keep their own sort order. The seven "behavior_"
     * values run without a break from 0x9a to 0xa4.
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
     * 0xff (255) is the last value in this group that fits in one unsigned byte. From the next
     * entry on, 0x100 and up, each value needs at least two bytes.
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

    /**
     * "font_name" comes after "fontWeight" for the same reason: uppercase 'W' sorts before '_'.
     */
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

    public static final int height = 0x1ff;

    public static final int helperText = 0x200;

    public static final int helperTextEnabled = 0x201;

    public static final int helperTextTextAppearance = 0x202;

    public static final int helperTextTextColor = 0x203;

    public static final int hideAnimationBehavior = 0x204;

    public static final int hideMotionSpec = 0x205;

    public static final int hideOnContentScroll = 0x206;

    public static final int hideOnScroll = 0x207;

    /**
     * Both "hide_" names follow "hideOnScroll", because 'O' sorts before '_'. Between themselves,
     * "during" sorts before "on".
     */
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

    public static final int insetForeground = 0x228;

    /**
     * This is the highest value in the attr group, 0x229 (553). Any value added to this group must
     * stay below 0x4b8 so it cannot overlap the bool range.
     */
    public static final int isLightTheme = 0x229;

  }

  /**
   * Values run from 0x4b8 to 0x4c2, which makes 11 constants (0x4c2 - 0x4b8 = 10, plus one). This
   * range sits above every attr value and below every color value. Because the three ranges never
   * overlap, each number identifies exactly one constant anywhere in this class, so any of these
   * values can serve as a switch label or map key.
   */
  public static final class bool {
    /**
     * The same character-code ordering applies here. In "abc_action_bar_embed_tabs" against
     * "abc_allow_stacked_button_bar", 'c' sorts before 'l', so this entry takes the first value.
     */
    public static final int abc_action_bar_embed_tabs = 0x4b8;

    public static final int abc_allow_stacked_button_bar = 0x4b9;

    public static final int abc_config_actionMenuItemAllCaps = 0x4ba;

    public static final int abc_config_closeDialogWhenTouchOutside = 0x4bb;

    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x4bc;

    public static final int config_materialPreferenceIconSpaceReserved = 0x4bd;

    /**
     * The four "is" names are ordered by their third and fourth characters. "isM" comes before
     * "isS", and "isTa" before "isTe", which gives 0x4be, 0x4bf, 0x4c0 and 0x4c1.
     */
    public static final int isMobile = 0x4be;

    public static final int isSevenInchTab = 0x4bf;

    public static final int isTablet = 0x4c0;

    public static final int isTenInchTab = 0x4c1;

    /**
     * This is the last bool value, 0x4c2. A new bool entry has to fit in order before it, or take
     * 0x4c3, without reaching the color range at 0x6a4.
     */
    public static final int mtrl_btn_textappearance_all_caps = 0x4c2;

  }

  /**
   * Four constants, 0x6a4 through 0x6a7, the highest range in this class. Values rise by one in
   * the same sorted-name order as the other groups.
   */
  public static final class color {
    public static final int white = 0x6a4;

    public static final int yellow = 0x6a5;

    /**
     * Uppercase 'C' sorts before '_', so "yellowColor" (0x6a6) comes before "yellow_selected"
     * (0x6a7). Both come after "yellow", because a shorter prefix sorts first.
     */
    public static final int yellowColor = 0x6a6;

    public static final int yellow_selected = 0x6a7;

  }

}
