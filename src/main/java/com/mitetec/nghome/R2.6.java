package com.mitetec.nghome;

/**
 * Every field below is static final with a literal initializer, so each is a constant expression.
 * Java copies the value into every class that reads it when that class is compiled. Changing a
 * number here does not reach callers that are already compiled until they are rebuilt too.
 */
public final class R2 {

    /**
     * The values run from 1 to 48 and rise by one per entry in declaration order, giving 48
     * entries. The names are in alphabetical order, so a new name belongs at its sorted place, and
     * keeping the values consecutive means renumbering every entry after it.
     */
    public static final class anim {
        /**
         * This class starts at 1, not 0, so no animation constant equals the default value of an
         * int field.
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
    }

    /**
     * The single entry takes 49, the next number after the last anim value, 48. This keeps the
     * numbers unique across both classes.
     */
    public static final class array {
        /**
         * The only array entry. A second one would need a number that no other constant in this
         * file already uses.
         */
        public static final int exo_controls_playback_speeds = 49;
    }

    /**
     * The values run from 1017 to 1134, one per entry, giving 1134 - 1017 + 1 = 118 entries. The
     * names are sorted, so each field's value follows from its position. For example,
     * textAppearanceHeadline5 is first at 1017 and yearTodayStyle is last at 1134.
     */
    public static final class attr {
        /**
         * Lower-case and underscored names, such as time_bar_min_update_interval, sit among the
         * camel-case names at their alphabetical place. Keep that order when adding an entry, or
         * the one-per-entry numbering stops matching the position.
         */
        public static final int textAppearanceHeadline5 = 1017;
        public static final int textAppearanceHeadline6 = 1018;
        public static final int textAppearanceLargePopupMenu = 1019;
        public static final int textAppearanceLineHeightEnabled = 1020;
        public static final int textAppearanceListItem = 1021;
        public static final int textAppearanceListItemSecondary = 1022;
        public static final int textAppearanceListItemSmall = 1023;
        public static final int textAppearanceOverline = 1024;
        public static final int textAppearancePopupMenuHeader = 1025;
        public static final int textAppearanceSearchResultSubtitle = 1026;
        public static final int textAppearanceSearchResultTitle = 1027;
        public static final int textAppearanceSmallPopupMenu = 1028;
        public static final int textAppearanceSubtitle1 = 1029;
        public static final int textAppearanceSubtitle2 = 1030;
        public static final int textColorAlertDialogListItem = 1031;
        public static final int textColorSearchUrl = 1032;
        public static final int textEndPadding = 1033;
        public static final int textInputLayoutFocusedRectEnabled = 1034;
        public static final int textInputStyle = 1035;
        public static final int textLocale = 1036;
        public static final int textStartPadding = 1037;
        public static final int textStyle = 1038;
        public static final int theme = 1039;
        public static final int themeLineHeight = 1040;
        public static final int thickness = 1041;
        public static final int thumbColor = 1042;
        public static final int thumbElevation = 1043;
        public static final int thumbRadius = 1044;
        public static final int thumbStrokeColor = 1045;
        public static final int thumbStrokeWidth = 1046;
        public static final int thumbTextPadding = 1047;
        public static final int thumbTint = 1048;
        public static final int thumbTintMode = 1049;
        public static final int tickColor = 1050;
        public static final int tickColorActive = 1051;
        public static final int tickColorInactive = 1052;
        public static final int tickMark = 1053;
        public static final int tickMarkTint = 1054;
        public static final int tickMarkTintMode = 1055;
        public static final int tickVisible = 1056;
        public static final int time_bar_min_update_interval = 1057;
        public static final int tint = 1058;
        public static final int tintMode = 1059;
        public static final int title = 1060;
        public static final int titleCentered = 1061;
        public static final int titleCollapseMode = 1062;
        public static final int titleEnabled = 1063;
        public static final int titleMargin = 1064;
        public static final int titleMarginBottom = 1065;
        public static final int titleMarginEnd = 1066;
        public static final int titleMarginStart = 1067;
        public static final int titleMarginTop = 1068;
        public static final int titleMargins = 1069;
        public static final int titleTextAppearance = 1070;
        public static final int titleTextColor = 1071;
        public static final int titleTextStyle = 1072;
        public static final int toolbarId = 1073;
        public static final int toolbarNavigationButtonStyle = 1074;
        public static final int toolbarStyle = 1075;
        public static final int tooltipForegroundColor = 1076;
        public static final int tooltipFrameBackground = 1077;
        public static final int tooltipStyle = 1078;
        public static final int tooltipText = 1079;
        public static final int touchAnchorId = 1080;
        public static final int touchAnchorSide = 1081;
        public static final int touchRegionId = 1082;
        public static final int touch_target_height = 1083;
        public static final int track = 1084;
        public static final int trackColor = 1085;
        public static final int trackColorActive = 1086;
        public static final int trackColorInactive = 1087;
        public static final int trackCornerRadius = 1088;
        public static final int trackHeight = 1089;
        public static final int trackThickness = 1090;
        public static final int trackTint = 1091;
        public static final int trackTintMode = 1092;
        public static final int transitionDisable = 1093;
        public static final int transitionEasing = 1094;
        public static final int transitionFlags = 1095;
        public static final int transitionPathRotate = 1096;
        public static final int transitionShapeAppearance = 1097;
        public static final int triggerId = 1098;
        public static final int triggerReceiver = 1099;
        public static final int triggerSlack = 1100;
        public static final int ttcIndex = 1101;
        public static final int unplayed_color = 1102;
        public static final int updatesContinuously = 1103;
        public static final int uri = 1104;
        public static final int useCompatPadding = 1105;
        public static final int useMaterialThemeColors = 1106;
        public static final int useSimpleSummaryProvider = 1107;
        public static final int use_artwork = 1108;
        public static final int use_controller = 1109;
        public static final int values = 1110;
        public static final int verticalOffset = 1111;
        public static final int viewInflaterClass = 1112;
        public static final int visibilityMode = 1113;
        public static final int voiceIcon = 1114;
        public static final int warmth = 1115;
        public static final int waveDecay = 1116;
        public static final int waveOffset = 1117;
        public static final int wavePeriod = 1118;
        public static final int waveShape = 1119;
        public static final int waveVariesBy = 1120;
        public static final int widgetLayout = 1121;
        public static final int windowActionBar = 1122;
        public static final int windowActionBarOverlay = 1123;
        public static final int windowActionModeOverlay = 1124;
        public static final int windowFixedHeightMajor = 1125;
        public static final int windowFixedHeightMinor = 1126;
        public static final int windowFixedWidthMajor = 1127;
        public static final int windowFixedWidthMinor = 1128;
        public static final int windowMinWidthMajor = 1129;
        public static final int windowMinWidthMinor = 1130;
        public static final int windowNoTitle = 1131;
        public static final int yearSelectedStyle = 1132;
        public static final int yearStyle = 1133;
        public static final int yearTodayStyle = 1134;
    }
}
