package com.mitetec.estore;

/**
 * Every member is a public static final int with a literal initializer, so each is a compile-time
 * constant. It can appear in annotation attributes and switch case labels. Reading one does not
 * initialize R2 or its nested classes.
 */
public final class R2 {

    /**
     * The dimen table is one contiguous run: 247 constants from 1704 to 1950, each one above the
     * line before. It is sorted by name in character order, not by any number inside the name.
     */
    public static final class dimen {
      /**
       * The first dimen value is 1704. Every later one is this plus its position in the list, so
       * abc_action_bar_elevation_material, sixth in the list, is 1704 + 5 = 1709.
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
       * action_bar_size (1786) comes straight after the last abc_ entry (1785), so the "abc_"
       * prefix forms no separate numeric range of its own.
       */
      public static final int action_bar_size = 1786;
      public static final int activity_horizontal_margin = 1787;
      public static final int activity_vertical_margin = 1788;
      /**
       * appIntro2BottomBarHeight (1789) comes before appIntroBottomBarHeight (1790) because the
       * character '2' sorts before 'B'. Capital letters inside a name also take part in the
       * ordering.
       */
      public static final int appIntro2BottomBarHeight = 1789;
      public static final int appIntroBottomBarHeight = 1790;
      public static final int appcompat_dialog_background_inset = 1791;
      public static final int bannerContentWeight = 1792;
      public static final int bannerWeightSum = 1793;
      public static final int browser_actions_context_menu_max_width = 1794;
      public static final int browser_actions_context_menu_min_padding = 1795;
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
      public static final int def_drawer_elevation = 1809;
      public static final int default_dimension = 1810;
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
      public static final int dialogHeightPct = 1858;
      public static final int dialogWidthPct = 1859;
      public static final int disabled_alpha_material_dark = 1860;
      public static final int disabled_alpha_material_light = 1861;
      /**
       * The number in a dp name is not the value of the constant. dp0 holds 1862 and dp10 holds
       * 1864. Code that needs the size itself cannot take it from these ints.
       */
      public static final int dp0 = 1862;
      /**
       * The dp names sort as text, so dp1 (1863) is followed by dp10 (1864), dp100 (1865) and dp11
       * (1866), not by dp2. Adding a dp entry in name order means renumbering every dimen after
       * it, or giving it a number outside 1704 to 1950.
       */
      public static final int dp1 = 1863;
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
       * dp2 is 1887, after dp19 at 1886, because '2' sorts after "19" as text. A larger digit
       * count does not mean a larger constant here.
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
       * dp500 (1921) sits between dp50 (1920) and dp52 (1922), which again follows character order
       * rather than size.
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
      public static final int dp9 = 1944;
      public static final int dp90 = 1945;
      public static final int dp93 = 1946;
      public static final int dp96 = 1947;
      public static final int exo_error_message_height = 1948;
      public static final int exo_error_message_margin_bottom = 1949;
      /**
       * 1950 is the highest dimen value. A new entry placed after this line takes 1951 without
       * clashing, provided 1951 stays below the drawable range that starts at 2828.
       */
      public static final int exo_error_message_text_padding_horizontal = 1950;
    }

  /**
   * The drawable constants run from 2828 to 3040 with no gaps, 213 values, but they are not listed
   * in numeric order. The block from 2958 to 3040 comes first and the block from 2828 to 2957
   * follows it. Declaration order has no effect on the values, so a new entry needs a number that
   * no other drawable here uses, wherever it is placed.
   */
  public static final class drawable {
    /**
     * The numbers here follow the names in plain character order, as in the dimen table, and pick
     * up where the second block below ends.
     */
    public static final int preference_list_divider_material=2958;
    public static final int proceed_btn_shape=2959;
    public static final int proceed_btn_shape_grey=2960;
    public static final int product_gradient_thumbnail=2961;
    public static final int product_item_background=2962;
    public static final int product_thumbnail_background=2963;
    public static final int product_thumbnail_border=2964;
    public static final int promotion_bg=2965;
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
    public static final int roundedgesbutton=2991;
    public static final int roundedgescard=2992;
    public static final int rzp_border=2993;
    /**
     * Each of the ten rzp_ entries, 2993 to 3002, is unique in this table. Removing one frees its
     * number but leaves a gap that later entries do not shift to fill.
     */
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
    public static final int triangle_shape=3028;
    public static final int unselection_option_20dp_bg=3029;
    public static final int unselection_option_bg=3030;
    public static final int up_arrow=3031;
    public static final int video_mode_active_background=3032;
    public static final int video_mode_inactive_background=3033;
    public static final int video_player_controller_transparent_background=3034;
    public static final int web_reference_holder=3035;
    public static final int white_chip_background=3036;
    /**
     * The spelling wranning_32 is the name code must use. Renaming the field breaks every
     * reference to R2.drawable.wranning_32 at compile time.
     */
    public static final int wranning_32=3037;
    public static final int youtube_video_place_holder=3038;
    public static final int zoology_big=3039;
    public static final int zoology_small=3040;
      /**
       * This block holds the lower half of the drawable numbers, 2828 through 2957. Its last
       * entry, 2957, is one below preference_list_divider_material at 2958, where the listing
       * starts, so the two blocks together leave no holes.
       */
      public static final int ic_phone_android_icon=2828;
      public static final int ic_phone_iphone_icon=2829;
      public static final int ic_play_32=2830;
      public static final int ic_play_arrow_large=2831;
      public static final int ic_play_back_speed_sc=2832;
      public static final int ic_play_video=2833;
      public static final int ic_plus_white=2834;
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
       * in is an ordinary Java identifier, not a reserved word, so it is referenced as
       * R2.drawable.in like any other entry.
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
      public static final int popup_transparent_background=2956;
      /**
       * 2957 closes the run from 2828 to 3040. Any new drawable number above 3040 or below 2828
       * stays clear of every value already used in this class.
       */
      public static final int powered_by_next=2957;
  }
}
