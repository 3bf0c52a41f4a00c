package com.mitetec.estore;

/**
 * Holds only int constants grouped in nested classes. Each field is static final with a literal
 * initializer, so javac treats it as a compile-time constant. The value is copied into every class
 * that reads it, and it may be used in switch case labels and annotation arguments. Changing a
 * number here does not reach already-compiled callers until they are rebuilt.
 */
public final class R2 {

    /**
     * Fifty entries numbered 1 to 50 with no gaps, one per name in name order. Inserting a name in
     * sorted position shifts every later value in this class by one, and past 50 it would collide
     * with array.
     */
    public static final class anim {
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
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;
        public static final int btn_checkbox_to_checked_icon_null_animation = 15;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;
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
        public static final int enter_from_left = 29;
        public static final int enter_from_right = 30;
        public static final int exit_to_left = 31;
        public static final int exit_to_right = 32;
        public static final int fragment_close_enter = 33;
        public static final int fragment_close_exit = 34;
        public static final int fragment_fade_enter = 35;
        public static final int fragment_fade_exit = 36;
        public static final int fragment_fast_out_extra_slow_in = 37;
        public static final int fragment_open_enter = 38;
        public static final int fragment_open_exit = 39;
        public static final int mtrl_bottom_sheet_slide_in = 40;
        public static final int mtrl_bottom_sheet_slide_out = 41;
        public static final int mtrl_card_lowers_interpolator = 42;
        public static final int nav_default_enter_anim = 43;
        public static final int nav_default_exit_anim = 44;
        public static final int nav_default_pop_enter_anim = 45;
        public static final int nav_default_pop_exit_anim = 46;
        public static final int slide_in = 47;
        public static final int slide_out = 48;
        public static final int tooltip_enter = 49;
        public static final int tooltip_exit = 50;
    }

    /**
     * Numbering continues from anim, so 51 follows abc_fade_in through tooltip_exit (1–50).
     * Growing anim without moving this block up would reuse 51–55.
     */
    public static final class array {
        /**
         * Entries stay in name order here as well: custom_school_faq_* sort before exo_* and
         * faq_*, and the values rise with them from 51 to 55.
         */
        public static final int custom_school_faq_answers = 51;
        public static final int custom_school_faq_questions = 52;
        public static final int exo_controls_playback_speeds = 53;
        public static final int faq_answers = 54;
        public static final int faq_questions = 55;
    }

    /**
     * This range does not continue from array. It starts at 1049, leaving 56–1048 unused by any
     * class here, and ends at 1207, which gives 1207 − 1049 + 1 = 159 entries. Adding a name keeps
     * the block consecutive only if every later value moves up by one.
     */
    public static final class attr {
        /**
         * Names are ordered by raw character code, not by case-insensitive or word order.
         * Uppercase letters sort before lowercase ones, and '_' sorts after uppercase but before
         * lowercase. That is why tabUnboundedRipple (1063) precedes targetId (1064).
         */
        public static final int tabInlineLabel = 1049;
        public static final int tabMaxWidth = 1050;
        public static final int tabMinWidth = 1051;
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
        /**
         * Snake_case and camelCase names are interleaved by character code rather than grouped by
         * style. This one sits between tickVisible (1117) and tint (1119) because "tim" sorts
         * between "tic" and "tin".
         */
        public static final int time_bar_min_update_interval = 1118;
        public static final int tint = 1119;
        public static final int tintMode = 1120;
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
        public static final int touchAnchorId = 1142;
        public static final int touchAnchorSide = 1143;
        public static final int touchRegionId = 1144;
        /**
         * Follows touchRegionId (1144) because 'R' (82) sorts before '_' (95). Keeping this rule
         * when inserting a name avoids shifting the wrong neighbours.
         */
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
         * Follows useViewLifecycle (1178) for the same reason: 'V' sorts before '_'.
         * use_controller (1180) then follows because 'a' precedes 'c'.
         */
        public static final int use_artwork = 1179;
        public static final int use_controller = 1180;
        public static final int values = 1181;
        public static final int verticalOffset = 1182;
        public static final int viewInflaterClass = 1183;
        public static final int visibilityMode = 1184;
        public static final int voiceIcon = 1185;
        public static final int warmth = 1186;
        public static final int waveDecay = 1187;
        public static final int waveOffset = 1188;
        public static final int wavePeriod = 1189;
        public static final int waveShape = 1190;
        public static final int waveVariesBy = 1191;
        public static final int widgetLayout = 1192;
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
         * Last entry of the class. The 1207 here is the highest value in the file, so a new name
         * sorting after zOrderOnTop would take 1208.
         */
        public static final int zOrderOnTop = 1207;
    }
}
