package com.next.nlp.login;

    /**
     * Holds nested classes of int constants, each with a literal initializer. Because they are
     * compile-time constants, javac copies their values into every class that reads them. A
     * changed number only reaches callers after those callers are recompiled. They are also legal
     * wherever Java requires a constant expression, such as switch case labels and annotation
     * element values.
     */
    public final class R2 {

        /**
         * Values run densely from 54 to 553 with no gaps, one per name: 553 - 54 + 1 = 500
         * entries. Names are ordered by plain character code, so uppercase letters sort before '_'
         * and '_' sorts before lowercase letters. The value of a name is 54 plus its zero-based
         * position in that order.
         */
        public static final class attr {

            /**
             * First entry of the sequence. Every later value is this one plus its offset. For
             * example, alpha sits 49 places below, giving 54 + 49 = 103.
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
             * Underscored names sit among camelCase ones by character code. "ad_marker_width" (93)
             * therefore comes before "adjustable" (94), because '_' (95) is lower than 'j' (106).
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
             * This illustrates the position rule: 54 + 49 = 103. Inserting a name anywhere above
             * would break the one-step sequence unless every value below it moved up by one.
             */
            public static final int alpha = 103;
            public static final int alphabeticModifiers = 104;
            public static final int altSrc = 105;
            /**
             * "animate_relativeTo" (106) precedes "animationMode" (107) because 'e' is lower than
             * 'i'. "animationMode" precedes "animation_enabled" (108) because 'M' (77) is lower
             * than '_' (95).
             */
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
            public static final int backgroundTint = 133;
            public static final int backgroundTintMode = 134;
            public static final int badgeGravity = 135;
            public static final int badgeStyle = 136;
            public static final int badgeTextColor = 137;
            public static final int barLength = 138;
            public static final int bar_gravity = 139;
            public static final int bar_height = 140;
            /**
             * "bar_gravity" and "bar_height" fall between "barLength" and
             * "barrierAllowsGoneWidgets". This is because 'L' < '_' < 'r' in character code.
             */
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
            /**
             * "checkBoxPreferenceStyle" and "checkMarkCompat" come before "checkboxStyle". The
             * order is case-sensitive, and 'B' and 'M' are lower than 'b'.
             */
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
            /**
             * "constraintSet", "constraintSetEnd", "constraintSetStart",
             * "constraint_referenced_ids" and "constraints" follow the same ordering. 'S' sorts
             * before '_', which sorts before 's'.
             */
            public static final int constraintSet = 277;
            public static final int constraintSetEnd = 278;
            public static final int constraintSetStart = 279;
            public static final int constraint_referenced_ids = 280;
            public static final int constraints = 281;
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
            /**
             * "font" (459) sorts ahead of every longer name that starts with it, because a prefix
             * orders first. "font_name" (471) comes last in the group because '_' is higher than
             * every uppercase letter used after "font".
             */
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
            /**
             * "hide_during_ads" follows "hideOnScroll" because 'O' (79) is lower than '_' (95).
             */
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
             * Last entry, 553. Any new name sorting after "key" would take 554 to keep the
             * sequence dense.
             */
            public static final int key = 553;
        }

        /**
         * Values run from 1140 to 1148, nine entries in the same character-code order as attr. The
         * range cannot overlap attr's 54 to 553. One switch can therefore mix constants from both
         * classes without a duplicate case label error. Any value added here must stay clear of
         * attr's range for that to hold.
         */
        public static final class bool {

            /**
             * Start of this class's own sequence. Each later name here adds one, so the ninth
             * entry is 1140 + 8 = 1148.
             */
            public static final int abc_action_bar_embed_tabs = 1140;
            public static final int abc_allow_stacked_button_bar = 1141;
            public static final int abc_config_actionMenuItemAllCaps = 1142;
            public static final int config_materialPreferenceIconSpaceReserved = 1143;
            /**
             * "isMobile", "isSevenInchTab", "isTablet" and "isTenInchTab" stay in order because
             * 'M' < 'S' < 'T' by character code. Within the two "isT" names, 'a' is lower than
             * 'e'.
             */
            public static final int isMobile = 1144;
            public static final int isSevenInchTab = 1145;
            public static final int isTablet = 1146;
            public static final int isTenInchTab = 1147;
            /**
             * Highest value shown in either class. Its name sorts last because 'm' is above 'c'
             * and 'i'.
             */
            public static final int mtrl_btn_textappearance_all_caps = 1148;
        }


    }
