package com.mitetec.nghome;

/**
 * Styleable resource ids: integer constants for the attributes of each styled view.
 */
public final class R2 {

  /**
   * Every field here is a static final int set from a literal, so it is a compile-time constant.
   * Java copies its value into each class that reads it, so those classes must be rebuilt whenever
   * a value changes. A constant can also serve as a switch case label or an annotation value,
   * which a non-constant field cannot.
   */
  public static final class styleable {

    /**
     * Values rise by exactly one per line with no gaps or repeats, from 6586 here to 6936 at the
     * end. Inserting or removing a line therefore shifts every later value, and any code holding
     * an old number then reads a different attribute.
     */
    public static final int PlayerView_show_timeout = 6586;
    public static final int PlayerView_shutter_background_color = 6587;
    public static final int PlayerView_surface_type = 6588;
    public static final int PlayerView_time_bar_min_update_interval = 6589;
    public static final int PlayerView_touch_target_height = 6590;
    public static final int PlayerView_unplayed_color = 6591;
    public static final int PlayerView_use_artwork = 6592;
    public static final int PlayerView_use_controller = 6593;
    /**
     * Lines are sorted by view name first, then by attribute name within that view. PopupWindow's
     * three entries (6594 to 6596) therefore come before PopupWindowBackgroundState (6597), even
     * though a plain character sort of the full names would not give that order.
     */
    public static final int PopupWindow_android_popupAnimationStyle = 6594;
    public static final int PopupWindow_android_popupBackground = 6595;
    public static final int PopupWindow_overlapAnchor = 6596;
    public static final int PopupWindowBackgroundState_state_above_anchor = 6597;
    /**
     * The Preference group spans 6598 to 6633, 36 ids in all. Its attributes are alphabetical, so
     * allowDividerAbove and allowDividerBelow come before the android_ entries.
     */
    public static final int Preference_allowDividerAbove = 6598;
    public static final int Preference_allowDividerBelow = 6599;
    /**
     * Each android_-prefixed name is its own id, separate from the unprefixed name with the same
     * suffix. For example, Preference_android_defaultValue is 6600 and Preference_defaultValue is
     * 6616, so code that checks both spellings needs both constants.
     */
    public static final int Preference_android_defaultValue = 6600;
    public static final int Preference_android_dependency = 6601;
    public static final int Preference_android_enabled = 6602;
    public static final int Preference_android_fragment = 6603;
    public static final int Preference_android_icon = 6604;
    public static final int Preference_android_iconSpaceReserved = 6605;
    public static final int Preference_android_key = 6606;
    public static final int Preference_android_layout = 6607;
    public static final int Preference_android_order = 6608;
    public static final int Preference_android_persistent = 6609;
    public static final int Preference_android_selectable = 6610;
    public static final int Preference_android_shouldDisableView = 6611;
    public static final int Preference_android_singleLineTitle = 6612;
    public static final int Preference_android_summary = 6613;
    public static final int Preference_android_title = 6614;
    public static final int Preference_android_widgetLayout = 6615;
    public static final int Preference_defaultValue = 6616;
    public static final int Preference_dependency = 6617;
    public static final int Preference_enableCopying = 6618;
    public static final int Preference_enabled = 6619;
    public static final int Preference_fragment = 6620;
    public static final int Preference_icon = 6621;
    public static final int Preference_iconSpaceReserved = 6622;
    public static final int Preference_isPreferenceVisible = 6623;
    public static final int Preference_key = 6624;
    public static final int Preference_layout = 6625;
    public static final int Preference_order = 6626;
    public static final int Preference_persistent = 6627;
    public static final int Preference_selectable = 6628;
    public static final int Preference_shouldDisableView = 6629;
    public static final int Preference_singleLineTitle = 6630;
    public static final int Preference_summary = 6631;
    public static final int Preference_title = 6632;
    public static final int Preference_widgetLayout = 6633;
    /**
     * PreferenceFragment (6634 to 6637) and PreferenceFragmentCompat (6638 to 6641) list the same
     * four attribute names with different values. An id from one group does not stand for the same
     * attribute in the other.
     */
    public static final int PreferenceFragment_allowDividerAfterLastItem = 6634;
    public static final int PreferenceFragment_android_divider = 6635;
    public static final int PreferenceFragment_android_dividerHeight = 6636;
    public static final int PreferenceFragment_android_layout = 6637;
    public static final int PreferenceFragmentCompat_allowDividerAfterLastItem = 6638;
    public static final int PreferenceFragmentCompat_android_divider = 6639;
    public static final int PreferenceFragmentCompat_android_dividerHeight = 6640;
    public static final int PreferenceFragmentCompat_android_layout = 6641;
    public static final int PreferenceGroup_android_orderingFromXml = 6642;
    public static final int PreferenceGroup_initialExpandedChildrenCount = 6643;
    public static final int PreferenceGroup_orderingFromXml = 6644;
    /**
     * Here too, maxHeight and maxWidth each appear twice, once with the android_ prefix (6645,
     * 6646) and once without (6647, 6648).
     */
    public static final int PreferenceImageView_android_maxHeight = 6645;
    public static final int PreferenceImageView_android_maxWidth = 6646;
    public static final int PreferenceImageView_maxHeight = 6647;
    public static final int PreferenceImageView_maxWidth = 6648;
    public static final int PreferenceTheme_checkBoxPreferenceStyle = 6649;
    public static final int PreferenceTheme_dialogPreferenceStyle = 6650;
    public static final int PreferenceTheme_dropdownPreferenceStyle = 6651;
    public static final int PreferenceTheme_editTextPreferenceStyle = 6652;
    public static final int PreferenceTheme_preferenceCategoryStyle = 6653;
    public static final int PreferenceTheme_preferenceCategoryTitleTextAppearance = 6654;
    public static final int PreferenceTheme_preferenceCategoryTitleTextColor = 6655;
    public static final int PreferenceTheme_preferenceFragmentCompatStyle = 6656;
    public static final int PreferenceTheme_preferenceFragmentListStyle = 6657;
    public static final int PreferenceTheme_preferenceFragmentStyle = 6658;
    public static final int PreferenceTheme_preferenceInformationStyle = 6659;
    public static final int PreferenceTheme_preferenceScreenStyle = 6660;
    public static final int PreferenceTheme_preferenceStyle = 6661;
    public static final int PreferenceTheme_preferenceTheme = 6662;
    public static final int PreferenceTheme_seekBarPreferenceStyle = 6663;
    public static final int PreferenceTheme_switchPreferenceCompatStyle = 6664;
    public static final int PreferenceTheme_switchPreferenceStyle = 6665;
    /**
     * PropertySet mixes android_ attributes with unprefixed ones. Alphabetical order puts
     * android_alpha (6666) and android_visibility (6667) ahead of layout_constraintTag (6668).
     */
    public static final int PropertySet_android_alpha = 6666;
    public static final int PropertySet_android_visibility = 6667;
    public static final int PropertySet_layout_constraintTag = 6668;
    public static final int PropertySet_motionProgress = 6669;
    public static final int PropertySet_visibilityMode = 6670;
    public static final int RadialViewGroup_materialCircleRadius = 6671;
    public static final int RangeSlider_minSeparation = 6672;
    public static final int RangeSlider_values = 6673;
    public static final int RecycleListView_paddingBottomNoButtons = 6674;
    public static final int RecycleListView_paddingTopNoTitle = 6675;
    public static final int RecyclerView_android_clipToPadding = 6676;
    public static final int RecyclerView_android_descendantFocusability = 6677;
    public static final int RecyclerView_android_orientation = 6678;
    public static final int RecyclerView_fastScrollEnabled = 6679;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 6680;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 6681;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6682;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6683;
    public static final int RecyclerView_layoutManager = 6684;
    public static final int RecyclerView_reverseLayout = 6685;
    public static final int RecyclerView_spanCount = 6686;
    public static final int RecyclerView_stackFromEnd = 6687;
    public static final int ScrimInsetsFrameLayout_insetForeground = 6688;
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 6689;
    public static final int SearchView_android_focusable = 6690;
    public static final int SearchView_android_imeOptions = 6691;
    public static final int SearchView_android_inputType = 6692;
    public static final int SearchView_android_maxWidth = 6693;
    public static final int SearchView_closeIcon = 6694;
    public static final int SearchView_commitIcon = 6695;
    public static final int SearchView_defaultQueryHint = 6696;
    public static final int SearchView_goIcon = 6697;
    public static final int SearchView_iconifiedByDefault = 6698;
    public static final int SearchView_layout = 6699;
    public static final int SearchView_queryBackground = 6700;
    public static final int SearchView_queryHint = 6701;
    public static final int SearchView_searchHintIcon = 6702;
    public static final int SearchView_searchIcon = 6703;
    public static final int SearchView_submitBackground = 6704;
    public static final int SearchView_suggestionRowLayout = 6705;
    public static final int SearchView_voiceIcon = 6706;
    public static final int SeekBarPreference_adjustable = 6707;
    public static final int SeekBarPreference_android_layout = 6708;
    public static final int SeekBarPreference_android_max = 6709;
    public static final int SeekBarPreference_min = 6710;
    public static final int SeekBarPreference_seekBarIncrement = 6711;
    public static final int SeekBarPreference_showSeekBarValue = 6712;
    public static final int SeekBarPreference_updatesContinuously = 6713;
    public static final int ShapeAppearance_cornerFamily = 6714;
    public static final int ShapeAppearance_cornerFamilyBottomLeft = 6715;
    public static final int ShapeAppearance_cornerFamilyBottomRight = 6716;
    public static final int ShapeAppearance_cornerFamilyTopLeft = 6717;
    public static final int ShapeAppearance_cornerFamilyTopRight = 6718;
    public static final int ShapeAppearance_cornerSize = 6719;
    public static final int ShapeAppearance_cornerSizeBottomLeft = 6720;
    public static final int ShapeAppearance_cornerSizeBottomRight = 6721;
    public static final int ShapeAppearance_cornerSizeTopLeft = 6722;
    public static final int ShapeAppearance_cornerSizeTopRight = 6723;
    public static final int ShapeableImageView_contentPadding = 6724;
    public static final int ShapeableImageView_contentPaddingBottom = 6725;
    public static final int ShapeableImageView_contentPaddingEnd = 6726;
    public static final int ShapeableImageView_contentPaddingLeft = 6727;
    public static final int ShapeableImageView_contentPaddingRight = 6728;
    public static final int ShapeableImageView_contentPaddingStart = 6729;
    public static final int ShapeableImageView_contentPaddingTop = 6730;
    public static final int ShapeableImageView_shapeAppearance = 6731;
    public static final int ShapeableImageView_shapeAppearanceOverlay = 6732;
    public static final int ShapeableImageView_strokeColor = 6733;
    public static final int ShapeableImageView_strokeWidth = 6734;
    public static final int SignInButton_buttonSize = 6735;
    public static final int SignInButton_colorScheme = 6736;
    public static final int SignInButton_scopeUris = 6737;
    /**
     * Slider_android_enabled (6738) is unrelated to Preference_android_enabled (6602) and
     * TextInputLayout_android_enabled (6927), even though the suffix is the same. The prefix alone
     * decides which view an id belongs to.
     */
    public static final int Slider_android_enabled = 6738;
    public static final int Slider_android_stepSize = 6739;
    public static final int Slider_android_value = 6740;
    public static final int Slider_android_valueFrom = 6741;
    public static final int Slider_android_valueTo = 6742;
    public static final int Slider_haloColor = 6743;
    public static final int Slider_haloRadius = 6744;
    public static final int Slider_labelBehavior = 6745;
    public static final int Slider_labelStyle = 6746;
    public static final int Slider_thumbColor = 6747;
    public static final int Slider_thumbElevation = 6748;
    public static final int Slider_thumbRadius = 6749;
    public static final int Slider_thumbStrokeColor = 6750;
    public static final int Slider_thumbStrokeWidth = 6751;
    public static final int Slider_tickColor = 6752;
    public static final int Slider_tickColorActive = 6753;
    public static final int Slider_tickColorInactive = 6754;
    public static final int Slider_tickVisible = 6755;
    public static final int Slider_trackColor = 6756;
    public static final int Slider_trackColorActive = 6757;
    public static final int Slider_trackColorInactive = 6758;
    public static final int Slider_trackHeight = 6759;
    public static final int Snackbar_snackbarButtonStyle = 6760;
    public static final int Snackbar_snackbarStyle = 6761;
    public static final int Snackbar_snackbarTextViewStyle = 6762;
    public static final int SnackbarLayout_actionTextColorAlpha = 6763;
    public static final int SnackbarLayout_android_maxWidth = 6764;
    public static final int SnackbarLayout_animationMode = 6765;
    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 6766;
    public static final int SnackbarLayout_backgroundTint = 6767;
    public static final int SnackbarLayout_backgroundTintMode = 6768;
    public static final int SnackbarLayout_elevation = 6769;
    public static final int SnackbarLayout_maxActionInlineWidth = 6770;
    public static final int Spinner_android_dropDownWidth = 6771;
    public static final int Spinner_android_entries = 6772;
    public static final int Spinner_android_popupBackground = 6773;
    public static final int Spinner_android_prompt = 6774;
    public static final int Spinner_popupTheme = 6775;
    public static final int State_android_id = 6776;
    public static final int State_constraints = 6777;
    public static final int StateListDrawable_android_constantSize = 6778;
    public static final int StateListDrawable_android_dither = 6779;
    public static final int StateListDrawable_android_enterFadeDuration = 6780;
    public static final int StateListDrawable_android_exitFadeDuration = 6781;
    public static final int StateListDrawable_android_variablePadding = 6782;
    public static final int StateListDrawable_android_visible = 6783;
    public static final int StateListDrawableItem_android_drawable = 6784;
    public static final int StateSet_defaultState = 6785;
    /**
     * StyledPlayerControlView (6786 to 6811, 26 ids) and StyledPlayerView (6812 to 6845, 34 ids)
     * repeat many suffixes, such as ad_marker_color at 6786 and 6812. The two lists differ, since
     * only StyledPlayerView has auto_show, resize_mode and use_artwork.
     */
    public static final int StyledPlayerControlView_ad_marker_color = 6786;
    public static final int StyledPlayerControlView_ad_marker_width = 6787;
    public static final int StyledPlayerControlView_animation_enabled = 6788;
    public static final int StyledPlayerControlView_bar_gravity = 6789;
    public static final int StyledPlayerControlView_bar_height = 6790;
    public static final int StyledPlayerControlView_buffered_color = 6791;
    public static final int StyledPlayerControlView_controller_layout_id = 6792;
    public static final int StyledPlayerControlView_played_ad_marker_color = 6793;
    public static final int StyledPlayerControlView_played_color = 6794;
    public static final int StyledPlayerControlView_repeat_toggle_modes = 6795;
    public static final int StyledPlayerControlView_scrubber_color = 6796;
    public static final int StyledPlayerControlView_scrubber_disabled_size = 6797;
    public static final int StyledPlayerControlView_scrubber_dragged_size = 6798;
    public static final int StyledPlayerControlView_scrubber_drawable = 6799;
    public static final int StyledPlayerControlView_scrubber_enabled_size = 6800;
    public static final int StyledPlayerControlView_show_fastforward_button = 6801;
    public static final int StyledPlayerControlView_show_next_button = 6802;
    public static final int StyledPlayerControlView_show_previous_button = 6803;
    public static final int StyledPlayerControlView_show_rewind_button = 6804;
    public static final int StyledPlayerControlView_show_shuffle_button = 6805;
    public static final int StyledPlayerControlView_show_subtitle_button = 6806;
    public static final int StyledPlayerControlView_show_timeout = 6807;
    public static final int StyledPlayerControlView_show_vr_button = 6808;
    public static final int StyledPlayerControlView_time_bar_min_update_interval = 6809;
    public static final int StyledPlayerControlView_touch_target_height = 6810;
    public static final int StyledPlayerControlView_unplayed_color = 6811;
    /**
     * StyledPlayerView starts directly after the last StyledPlayerControlView id. Its first value
     * is 6811 + 1 = 6812.
     */
    public static final int StyledPlayerView_ad_marker_color = 6812;
    public static final int StyledPlayerView_ad_marker_width = 6813;
    public static final int StyledPlayerView_animation_enabled = 6814;
    public static final int StyledPlayerView_auto_show = 6815;
    public static final int StyledPlayerView_bar_gravity = 6816;
    public static final int StyledPlayerView_bar_height = 6817;
    public static final int StyledPlayerView_buffered_color = 6818;
    public static final int StyledPlayerView_controller_layout_id = 6819;
    public static final int StyledPlayerView_default_artwork = 6820;
    public static final int StyledPlayerView_hide_during_ads = 6821;
    public static final int StyledPlayerView_hide_on_touch = 6822;
    public static final int StyledPlayerView_keep_content_on_player_reset = 6823;
    public static final int StyledPlayerView_played_ad_marker_color = 6824;
    public static final int StyledPlayerView_played_color = 6825;
    public static final int StyledPlayerView_player_layout_id = 6826;
    public static final int StyledPlayerView_repeat_toggle_modes = 6827;
    public static final int StyledPlayerView_resize_mode = 6828;
    public static final int StyledPlayerView_scrubber_color = 6829;
    public static final int StyledPlayerView_scrubber_disabled_size = 6830;
    public static final int StyledPlayerView_scrubber_dragged_size = 6831;
    public static final int StyledPlayerView_scrubber_drawable = 6832;
    public static final int StyledPlayerView_scrubber_enabled_size = 6833;
    public static final int StyledPlayerView_show_buffering = 6834;
    public static final int StyledPlayerView_show_shuffle_button = 6835;
    public static final int StyledPlayerView_show_subtitle_button = 6836;
    public static final int StyledPlayerView_show_timeout = 6837;
    public static final int StyledPlayerView_show_vr_button = 6838;
    public static final int StyledPlayerView_shutter_background_color = 6839;
    public static final int StyledPlayerView_surface_type = 6840;
    public static final int StyledPlayerView_time_bar_min_update_interval = 6841;
    public static final int StyledPlayerView_touch_target_height = 6842;
    public static final int StyledPlayerView_unplayed_color = 6843;
    public static final int StyledPlayerView_use_artwork = 6844;
    public static final int StyledPlayerView_use_controller = 6845;
    public static final int SwitchCompat_android_textOff = 6846;
    public static final int SwitchCompat_android_textOn = 6847;
    public static final int SwitchCompat_android_thumb = 6848;
    public static final int SwitchCompat_showText = 6849;
    public static final int SwitchCompat_splitTrack = 6850;
    public static final int SwitchCompat_switchMinWidth = 6851;
    public static final int SwitchCompat_switchPadding = 6852;
    public static final int SwitchCompat_switchTextAppearance = 6853;
    public static final int SwitchCompat_thumbTextPadding = 6854;
    public static final int SwitchCompat_thumbTint = 6855;
    public static final int SwitchCompat_thumbTintMode = 6856;
    public static final int SwitchCompat_track = 6857;
    public static final int SwitchCompat_trackTint = 6858;
    public static final int SwitchCompat_trackTintMode = 6859;
    public static final int SwitchMaterial_useMaterialThemeColors = 6860;
    /**
     * SwitchPreference (6861 to 6870) and SwitchPreferenceCompat (6871 to 6880) each hold ten ids:
     * five android_ names and the same five names unprefixed. The matching entries are always
     * exactly ten apart, for example summaryOn at 6868 and 6878.
     */
    public static final int SwitchPreference_android_disableDependentsState = 6861;
    public static final int SwitchPreference_android_summaryOff = 6862;
    public static final int SwitchPreference_android_summaryOn = 6863;
    public static final int SwitchPreference_android_switchTextOff = 6864;
    public static final int SwitchPreference_android_switchTextOn = 6865;
    public static final int SwitchPreference_disableDependentsState = 6866;
    public static final int SwitchPreference_summaryOff = 6867;
    public static final int SwitchPreference_summaryOn = 6868;
    public static final int SwitchPreference_switchTextOff = 6869;
    public static final int SwitchPreference_switchTextOn = 6870;
    public static final int SwitchPreferenceCompat_android_disableDependentsState = 6871;
    public static final int SwitchPreferenceCompat_android_summaryOff = 6872;
    public static final int SwitchPreferenceCompat_android_summaryOn = 6873;
    public static final int SwitchPreferenceCompat_android_switchTextOff = 6874;
    public static final int SwitchPreferenceCompat_android_switchTextOn = 6875;
    public static final int SwitchPreferenceCompat_disableDependentsState = 6876;
    public static final int SwitchPreferenceCompat_summaryOff = 6877;
    public static final int SwitchPreferenceCompat_summaryOn = 6878;
    public static final int SwitchPreferenceCompat_switchTextOff = 6879;
    public static final int SwitchPreferenceCompat_switchTextOn = 6880;
    public static final int TabItem_android_icon = 6881;
    public static final int TabItem_android_layout = 6882;
    public static final int TabItem_android_text = 6883;
    public static final int TabLayout_tabBackground = 6884;
    public static final int TabLayout_tabContentStart = 6885;
    public static final int TabLayout_tabGravity = 6886;
    public static final int TabLayout_tabIconTint = 6887;
    public static final int TabLayout_tabIconTintMode = 6888;
    public static final int TabLayout_tabIndicator = 6889;
    public static final int TabLayout_tabIndicatorAnimationDuration = 6890;
    public static final int TabLayout_tabIndicatorAnimationMode = 6891;
    public static final int TabLayout_tabIndicatorColor = 6892;
    public static final int TabLayout_tabIndicatorFullWidth = 6893;
    public static final int TabLayout_tabIndicatorGravity = 6894;
    public static final int TabLayout_tabIndicatorHeight = 6895;
    public static final int TabLayout_tabInlineLabel = 6896;
    public static final int TabLayout_tabMaxWidth = 6897;
    public static final int TabLayout_tabMinWidth = 6898;
    public static final int TabLayout_tabMode = 6899;
    public static final int TabLayout_tabPadding = 6900;
    public static final int TabLayout_tabPaddingBottom = 6901;
    public static final int TabLayout_tabPaddingEnd = 6902;
    public static final int TabLayout_tabPaddingStart = 6903;
    public static final int TabLayout_tabPaddingTop = 6904;
    public static final int TabLayout_tabRippleColor = 6905;
    public static final int TabLayout_tabSelectedTextColor = 6906;
    public static final int TabLayout_tabTextAppearance = 6907;
    public static final int TabLayout_tabTextColor = 6908;
    public static final int TabLayout_tabUnboundedRipple = 6909;
    /**
     * TextAppearance keeps android_fontFamily (6910) and fontFamily (6922) as separate ids, 12
     * apart, with the other android_ attributes sorted between them.
     */
    public static final int TextAppearance_android_fontFamily = 6910;
    public static final int TextAppearance_android_shadowColor = 6911;
    public static final int TextAppearance_android_shadowDx = 6912;
    public static final int TextAppearance_android_shadowDy = 6913;
    public static final int TextAppearance_android_shadowRadius = 6914;
    public static final int TextAppearance_android_textColor = 6915;
    public static final int TextAppearance_android_textColorHint = 6916;
    public static final int TextAppearance_android_textColorLink = 6917;
    public static final int TextAppearance_android_textFontWeight = 6918;
    public static final int TextAppearance_android_textSize = 6919;
    public static final int TextAppearance_android_textStyle = 6920;
    public static final int TextAppearance_android_typeface = 6921;
    public static final int TextAppearance_fontFamily = 6922;
    public static final int TextAppearance_fontVariationSettings = 6923;
    public static final int TextAppearance_textAllCaps = 6924;
    public static final int TextAppearance_textLocale = 6925;
    /**
     * TextInputEditText has a single id here, 6926. That places it between the last TextAppearance
     * id (6925) and the first TextInputLayout id (6927).
     */
    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 6926;
    public static final int TextInputLayout_android_enabled = 6927;
    public static final int TextInputLayout_android_hint = 6928;
    public static final int TextInputLayout_android_maxWidth = 6929;
    public static final int TextInputLayout_android_minWidth = 6930;
    public static final int TextInputLayout_android_textColorHint = 6931;
    public static final int TextInputLayout_boxBackgroundColor = 6932;
    public static final int TextInputLayout_boxBackgroundMode = 6933;
    public static final int TextInputLayout_boxCollapsedPaddingTop = 6934;
    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 6935;
    /**
     * This is the highest value shown, 6936. A TextInputLayout attribute that sorts after
     * boxCornerRadiusBottomStart would take the next number, 6937.
     */
    public static final int TextInputLayout_boxCornerRadiusBottomStart = 6936;
  }
}
