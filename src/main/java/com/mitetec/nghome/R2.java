/*
 * Gives resource names fixed int values, grouped into nested classes by resource type: styleable,
 * style, id_2, integer, layout, anim, array and attr, declared in that order. There are no
 * methods, no mutable state and no call order; callers only read fields such as R2.layout.modal or
 * R2.styleable.Toolbar_title. Each field is a static final int set from a literal, so it is a
 * compile-time constant that the Java compiler copies into every class reading it, and a changed
 * value reaches callers only once they are recompiled. No value repeats anywhere in the file,
 * since each class holds one or more unbroken runs and no two classes' runs overlap.
 */
package com.mitetec.nghome;

/**
 * Resource-id constants, grouped by resource type.
 */
public final class R2 {

    /**
     * Holds 1,136 constants in three unbroken runs: 5588 to 5688 (101 fields), 5798 to 5997 (200
     * fields) and 6236 to 7070 (835 fields). No class in this file uses 5689 to 5797 or 5998 to
     * 6235, so a value cannot be turned into a row position by subtracting 5588. For example,
     * Layout_layout_constraintBaseline_creator is the 302nd field (101 + 200 + 1) but holds 6236,
     * not 5588 + 301 = 5889. Fields are grouped by the name before the attribute, such as Chip or
     * ChipGroup, and each group's fields stay together.
     */
    public static final class styleable {
        /**
         * 5588 is the smallest value in styleable. The next class down by value is style, which
         * ends at 4583, so 4584 to 5587 are free in this file. The three CardView fields go Left,
         * Right, Top at 5588 to 5590 because their suffixes are sorted as text, not by the side of
         * the box they name.
         */
        public static final int CardView_contentPaddingLeft = 5588;
        public static final int CardView_contentPaddingRight = 5589;
        public static final int CardView_contentPaddingTop = 5590;
        /**
         * CheckBoxPreference has six fields, 5591 to 5596, in two sets of three. Names with
         * android_ stand for the attribute in the platform's android namespace, and names without
         * it for the app attribute of the same spelling. Each of the pair gets its own number:
         * CheckBoxPreference_android_summaryOff is 5592 and CheckBoxPreference_summaryOff is 5595.
         * Code that reads one of them does not thereby read the other.
         */
        public static final int CheckBoxPreference_android_disableDependentsState = 5591;
        public static final int CheckBoxPreference_android_summaryOff = 5592;
        public static final int CheckBoxPreference_android_summaryOn = 5593;
        public static final int CheckBoxPreference_disableDependentsState = 5594;
        public static final int CheckBoxPreference_summaryOff = 5595;
        public static final int CheckBoxPreference_summaryOn = 5596;
        /**
         * Suffixes are compared character by character, so android_checkMark (5597) sorts before
         * checkMarkCompat (5598) because 'a' comes before 'c'. The android_ fields are therefore
         * not kept in a separate block; they fall wherever their first letter places them among
         * the other suffixes.
         */
        public static final int CheckedTextView_android_checkMark = 5597;
        public static final int CheckedTextView_checkMarkCompat = 5598;
        public static final int CheckedTextView_checkMarkTint = 5599;
        public static final int CheckedTextView_checkMarkTintMode = 5600;
        /**
         * Chip is the largest group in the first run, with 42 fields from 5601 to 5642. Its seven
         * android_ fields take 5601 to 5607. They lead only because 'a' sorts ahead of every other
         * first letter used in this group, such as the 'c' of checkedIcon at 5608.
         */
        public static final int Chip_android_checkable = 5601;
        public static final int Chip_android_ellipsize = 5602;
        public static final int Chip_android_maxWidth = 5603;
        public static final int Chip_android_text = 5604;
        public static final int Chip_android_textAppearance = 5605;
        public static final int Chip_android_textColor = 5606;
        public static final int Chip_android_textSize = 5607;
        /**
         * checkedIcon, checkedIconEnabled, checkedIconTint and checkedIconVisible take 5608 to
         * 5611. The bare name sorts first because it is a prefix of the longer ones. The same
         * happens with chipIcon at 5615, which comes ahead of chipIconEnabled, chipIconSize,
         * chipIconTint and chipIconVisible at 5616 to 5619.
         */
        public static final int Chip_checkedIcon = 5608;
        public static final int Chip_checkedIconEnabled = 5609;
        public static final int Chip_checkedIconTint = 5610;
        public static final int Chip_checkedIconVisible = 5611;
        public static final int Chip_chipBackgroundColor = 5612;
        public static final int Chip_chipCornerRadius = 5613;
        public static final int Chip_chipEndPadding = 5614;
        public static final int Chip_chipIcon = 5615;
        public static final int Chip_chipIconEnabled = 5616;
        public static final int Chip_chipIconSize = 5617;
        public static final int Chip_chipIconTint = 5618;
        public static final int Chip_chipIconVisible = 5619;
        public static final int Chip_chipMinHeight = 5620;
        public static final int Chip_chipMinTouchTargetSize = 5621;
        public static final int Chip_chipStartPadding = 5622;
        public static final int Chip_chipStrokeColor = 5623;
        public static final int Chip_chipStrokeWidth = 5624;
        public static final int Chip_chipSurfaceColor = 5625;
        /**
         * closeIcon and its six extensions fill 5626 to 5632, in spelling order.
         * closeIconEndPadding (5628) lands between Enabled and Size, while closeIconStartPadding
         * sits at 5630, so the two paddings are not adjacent. Value order here follows spelling,
         * not meaning, and a numeric range over one family can include unrelated fields.
         */
        public static final int Chip_closeIcon = 5626;
        public static final int Chip_closeIconEnabled = 5627;
        public static final int Chip_closeIconEndPadding = 5628;
        public static final int Chip_closeIconSize = 5629;
        public static final int Chip_closeIconStartPadding = 5630;
        public static final int Chip_closeIconTint = 5631;
        public static final int Chip_closeIconVisible = 5632;
        /**
         * Chip_ensureMinTouchTargetSize (5633) and Chip_chipMinTouchTargetSize (5621) are separate
         * constants twelve apart. Their names share most words, but each has to be read by its own
         * full name.
         */
        public static final int Chip_ensureMinTouchTargetSize = 5633;
        public static final int Chip_hideMotionSpec = 5634;
        public static final int Chip_iconEndPadding = 5635;
        public static final int Chip_iconStartPadding = 5636;
        public static final int Chip_rippleColor = 5637;
        public static final int Chip_shapeAppearance = 5638;
        public static final int Chip_shapeAppearanceOverlay = 5639;
        public static final int Chip_showMotionSpec = 5640;
        public static final int Chip_textEndPadding = 5641;
        public static final int Chip_textStartPadding = 5642;
        /**
         * ChipGroup starts at 5643, one past Chip_textStartPadding at 5642. The group name Chip is
         * a prefix of ChipGroup, so every Chip field sorts before any ChipGroup field. ChipGroup
         * holds seven fields, 5643 to 5649.
         */
        public static final int ChipGroup_checkedChip = 5643;
        public static final int ChipGroup_chipSpacing = 5644;
        public static final int ChipGroup_chipSpacingHorizontal = 5645;
        public static final int ChipGroup_chipSpacingVertical = 5646;
        public static final int ChipGroup_selectionRequired = 5647;
        public static final int ChipGroup_singleLine = 5648;
        public static final int ChipGroup_singleSelection = 5649;
        /**
         * CircularProgressIndicator_indicatorDirectionCircular (5650) and
         * LinearProgressIndicator_indicatorDirectionLinear (6302) differ in suffix as well as
         * group. indicatorInset and indicatorSize, at 5651 and 5652, have no Linear counterpart in
         * this class.
         */
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 5650;
        public static final int CircularProgressIndicator_indicatorInset = 5651;
        public static final int CircularProgressIndicator_indicatorSize = 5652;
        public static final int ClockFaceView_clockFaceBackgroundColor = 5653;
        public static final int ClockFaceView_clockNumberTextColor = 5654;
        public static final int ClockHandView_clockHandColor = 5655;
        /**
         * ClockHandView_materialCircleRadius is 5656 and RadialViewGroup_materialCircleRadius is
         * 6671. They share a suffix but not a value, because the group part is part of every name
         * and the two names sort far apart.
         */
        public static final int ClockHandView_materialCircleRadius = 5656;
        public static final int ClockHandView_selectorSize = 5657;
        /**
         * CollapsingToolbarLayout holds 20 fields, 5658 to 5677, followed by the two
         * CollapsingToolbarLayout_Layout fields at 5678 and 5679. The group name is compared
         * first, so CollapsingToolbarLayout_toolbarId (5677) comes before
         * CollapsingToolbarLayout_Layout_layout_collapseMode (5678). A plain sort on the full
         * field name would reverse them, since 'L' has a lower character code than 't'.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 5658;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 5659;
        public static final int CollapsingToolbarLayout_contentScrim = 5660;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 5661;
        /**
         * expandedTitleMargin (5662) precedes its Bottom, End, Start and Top variants at 5663 to
         * 5666, again because a prefix sorts first. The four sides follow alphabetical order,
         * which puts Top last at 5666.
         */
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 5662;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 5663;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 5664;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 5665;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 5666;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 5667;
        public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 5668;
        public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 5669;
        public static final int CollapsingToolbarLayout_maxLines = 5670;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 5671;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 5672;
        public static final int CollapsingToolbarLayout_statusBarScrim = 5673;
        public static final int CollapsingToolbarLayout_title = 5674;
        public static final int CollapsingToolbarLayout_titleCollapseMode = 5675;
        public static final int CollapsingToolbarLayout_titleEnabled = 5676;
        public static final int CollapsingToolbarLayout_toolbarId = 5677;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 5678;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 5679;
        /**
         * ColorStateListItem_alpha (5680) sorts before ColorStateListItem_android_alpha (5681)
         * because their second letters are 'l' and 'n'. For lStar the order flips: android_lStar
         * is 5683 and lStar is 5684, since 'a' precedes 'l'. Within such a pair, neither form
         * reliably holds the lower value.
         */
        public static final int ColorStateListItem_alpha = 5680;
        public static final int ColorStateListItem_android_alpha = 5681;
        public static final int ColorStateListItem_android_color = 5682;
        public static final int ColorStateListItem_android_lStar = 5683;
        public static final int ColorStateListItem_lStar = 5684;
        public static final int CompoundButton_android_button = 5685;
        public static final int CompoundButton_buttonCompat = 5686;
        public static final int CompoundButton_buttonTint = 5687;
        /**
         * This field, at 5688, ends the first styleable run. The next styleable value,
         * ConstraintLayout_Layout_android_elevation, is 5798, so 109 numbers (5689 to 5797) are
         * skipped, and no other class in this file uses them.
         */
        public static final int CompoundButton_buttonTintMode = 5688;
        /**
         * ConstraintLayout_Layout holds 90 fields, 5798 to 5887, and its fourteen android_ fields
         * come first, at 5798 to 5811. Three ConstraintLayout_placeholder fields follow at 5888 to
         * 5890.
         */
        public static final int ConstraintLayout_Layout_android_elevation = 5798;
        public static final int ConstraintLayout_Layout_android_maxHeight = 5799;
        public static final int ConstraintLayout_Layout_android_maxWidth = 5800;
        public static final int ConstraintLayout_Layout_android_minHeight = 5801;
        public static final int ConstraintLayout_Layout_android_minWidth = 5802;
        public static final int ConstraintLayout_Layout_android_orientation = 5803;
        /**
         * android_padding (5804) precedes its six side variants at 5805 to 5810. The sides run
         * Bottom, End, Left, Right, Start, Top, which is text order, so the Left and Right pair
         * separates End from Start.
         */
        public static final int ConstraintLayout_Layout_android_padding = 5804;
        public static final int ConstraintLayout_Layout_android_paddingBottom = 5805;
        public static final int ConstraintLayout_Layout_android_paddingEnd = 5806;
        public static final int ConstraintLayout_Layout_android_paddingLeft = 5807;
        public static final int ConstraintLayout_Layout_android_paddingRight = 5808;
        public static final int ConstraintLayout_Layout_android_paddingStart = 5809;
        public static final int ConstraintLayout_Layout_android_paddingTop = 5810;
        public static final int ConstraintLayout_Layout_android_visibility = 5811;
        /**
         * A shared suffix does not mean a fixed distance between groups.
         * ConstraintLayout_Layout_barrierAllowsGoneWidgets is 5812 and
         * ConstraintSet_barrierAllowsGoneWidgets is 5921, 109 higher. Yet chainUseRtl differs by
         * 109 (5815, 5924), constraint_referenced_ids by 108 (5817, 5925) and
         * flow_firstHorizontalBias by 110 (5818, 5928). Each value must be taken from its own
         * field.
         */
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 5812;
        public static final int ConstraintLayout_Layout_barrierDirection = 5813;
        public static final int ConstraintLayout_Layout_barrierMargin = 5814;
        public static final int ConstraintLayout_Layout_chainUseRtl = 5815;
        /**
         * ConstraintLayout_Layout_constraintSet (5816) sorts before
         * ConstraintLayout_Layout_constraint_referenced_ids (5817) because 'S' (code 83) is below
         * '_' (code 95). Characters are compared by code, with digits lowest, then uppercase,
         * underscore and lowercase, not case-insensitively.
         */
        public static final int ConstraintLayout_Layout_constraintSet = 5816;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 5817;
        /**
         * The 18 flow_ fields occupy 5818 to 5835. ConstraintSet has the same 18 suffixes at 5928
         * to 5945, so within this stretch the distance is a constant 110, for example
         * flow_wrapMode at 5835 and 5945.
         */
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 5818;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 5819;
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 5820;
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 5821;
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 5822;
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 5823;
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 5824;
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 5825;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 5826;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 5827;
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 5828;
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 5829;
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 5830;
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 5831;
        public static final int ConstraintLayout_Layout_flow_verticalBias = 5832;
        public static final int ConstraintLayout_Layout_flow_verticalGap = 5833;
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 5834;
        public static final int ConstraintLayout_Layout_flow_wrapMode = 5835;
        /**
         * ConstraintLayout_Layout_layoutDescription (5836) comes before all the layout_ fields
         * because 'D' sorts below '_'. MotionLayout_layoutDescription at 6452 is a separate
         * constant with the same suffix.
         */
        public static final int ConstraintLayout_Layout_layoutDescription = 5836;
        /**
         * From layout_constrainedHeight here (5837) to layout_goneMarginTop (5886), the 50 fields
         * pair one-for-one with ConstraintSet's 50 layout_ fields, 5946 to 5995. Inside this
         * stretch, the ConstraintSet value is the ConstraintLayout_Layout value plus 109. For
         * example, layout_constraintTop_toTopOf is 5871 here and 5980 there. Outside the stretch
         * this rule fails.
         */
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 5837;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 5838;
        /**
         * Each side has a _creator field followed by its target fields, for example
         * Baseline_creator at 5839 and Baseline_toBaselineOf at 5840. Within a side, creator sorts
         * first because 'c' precedes 't'.
         */
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 5839;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 5840;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 5841;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 5842;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 5843;
        /**
         * constraintCircle (5844) precedes constraintCircleAngle and constraintCircleRadius (5845,
         * 5846) because it is their prefix. All three precede constraintDimensionRatio at 5847,
         * since 'C' is below 'D'.
         */
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 5844;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 5845;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 5846;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 5847;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 5848;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 5849;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 5850;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 5851;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 5852;
        /**
         * The Height and Width groups each hold default, max, min and percent, in that order.
         * Height takes 5853 to 5856 and Width 5875 to 5878, 22 apart, with the 18 fields from
         * Horizontal_bias to Vertical_weight between them.
         */
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 5853;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 5854;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 5855;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 5856;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 5857;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 5858;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 5859;
        /**
         * The Left and Right fields (5860 to 5865) sit between Horizontal and Start, while Start
         * and End are far apart: End_toEndOf is 5848 and Start_toStartOf is 5867. The numbers do
         * not keep start with end or left with right.
         */
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 5860;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 5861;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 5862;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 5863;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 5864;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 5865;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 5866;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 5867;
        /**
         * layout_constraintTag (5868) follows Start_toStartOf because 'T' is above 'S'. It
         * precedes Top_creator because, after the shared 'T', 'a' is below 'o'.
         */
        public static final int ConstraintLayout_Layout_layout_constraintTag = 5868;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 5869;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 5870;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 5871;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 5872;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 5873;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 5874;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 5875;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 5876;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 5877;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 5878;
        /**
         * layout_editor_absoluteX and absoluteY (5879, 5880) follow every layout_constraint field
         * because 'e' sorts after 'c'. The six goneMargin fields then take 5881 to 5886.
         */
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 5879;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 5880;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 5881;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 5882;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 5883;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 5884;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 5885;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 5886;
        /**
         * layout_optimizationLevel, at 5887, is the last ConstraintLayout_Layout field and has no
         * ConstraintSet counterpart. The one-for-one layout_ pairing with ConstraintSet ends just
         * before it.
         */
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 5887;
        /**
         * The placeholder group sorts after ConstraintLayout_Layout because lowercase 'p' follows
         * uppercase 'L'. Its three fields include both placeholder_emptyVisibility (5889) and
         * placeholder_placeholder_emptyVisibility (5890), which are distinct values.
         */
        public static final int ConstraintLayout_placeholder_content = 5888;
        public static final int ConstraintLayout_placeholder_emptyVisibility = 5889;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 5890;
        /**
         * ConstraintSet is the biggest group in the middle run, with 107 fields from 5891 to 5997.
         * Its 29 android_ fields take 5891 to 5919, and the app-namespace fields follow from 5920.
         */
        public static final int ConstraintSet_android_alpha = 5891;
        public static final int ConstraintSet_android_elevation = 5892;
        /**
         * Eight fields end in android_id, each with a different number: ConstraintSet 5893,
         * MenuGroup 6398, MenuItem 6411, NavAction 6465, Navigator 6524, State 6776, Transition
         * 7043 and ViewStubCompat 7068.
         */
        public static final int ConstraintSet_android_id = 5893;
        /**
         * android_layout_height (5894) and android_layout_width (5901) are seven apart. The six
         * android_layout_margin fields sort between 'h' and 'w' and take 5895 to 5900.
         */
        public static final int ConstraintSet_android_layout_height = 5894;
        public static final int ConstraintSet_android_layout_marginBottom = 5895;
        public static final int ConstraintSet_android_layout_marginEnd = 5896;
        public static final int ConstraintSet_android_layout_marginLeft = 5897;
        public static final int ConstraintSet_android_layout_marginRight = 5898;
        public static final int ConstraintSet_android_layout_marginStart = 5899;
        public static final int ConstraintSet_android_layout_marginTop = 5900;
        public static final int ConstraintSet_android_layout_width = 5901;
        public static final int ConstraintSet_android_maxHeight = 5902;
        public static final int ConstraintSet_android_maxWidth = 5903;
        public static final int ConstraintSet_android_minHeight = 5904;
        public static final int ConstraintSet_android_minWidth = 5905;
        public static final int ConstraintSet_android_orientation = 5906;
        public static final int ConstraintSet_android_pivotX = 5907;
        public static final int ConstraintSet_android_pivotY = 5908;
        /**
         * Transform repeats the rotation, scale, transformPivot and translation names 1124 higher;
         * for example android_rotation is 5909 here and 7033 there, and android_scaleX is 5912 and
         * 7036. Transform_android_elevation (7032), however, is 1140 above
         * ConstraintSet_android_elevation (5892), so no single offset links the two groups.
         */
        public static final int ConstraintSet_android_rotation = 5909;
        public static final int ConstraintSet_android_rotationX = 5910;
        public static final int ConstraintSet_android_rotationY = 5911;
        public static final int ConstraintSet_android_scaleX = 5912;
        public static final int ConstraintSet_android_scaleY = 5913;
        public static final int ConstraintSet_android_transformPivotX = 5914;
        public static final int ConstraintSet_android_transformPivotY = 5915;
        public static final int ConstraintSet_android_translationX = 5916;
        public static final int ConstraintSet_android_translationY = 5917;
        public static final int ConstraintSet_android_translationZ = 5918;
        public static final int ConstraintSet_android_visibility = 5919;
        /**
         * animate_relativeTo (5920) is one of the fields that ConstraintSet has and
         * ConstraintLayout_Layout lacks. The same suffix reappears as Motion_animate_relativeTo at
         * 6442, with its own value.
         */
        public static final int ConstraintSet_animate_relativeTo = 5920;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 5921;
        public static final int ConstraintSet_barrierDirection = 5922;
        public static final int ConstraintSet_barrierMargin = 5923;
        public static final int ConstraintSet_chainUseRtl = 5924;
        public static final int ConstraintSet_constraint_referenced_ids = 5925;
        /**
         * deriveConstraintsFrom and drawPath (5926, 5927) sit between constraint_referenced_ids
         * and the flow_ fields. Together with ConstraintLayout_Layout_constraintSet on the other
         * side, they make the flow_ offset 110 where the barrier offset is 109.
         */
        public static final int ConstraintSet_deriveConstraintsFrom = 5926;
        public static final int ConstraintSet_drawPath = 5927;
        public static final int ConstraintSet_flow_firstHorizontalBias = 5928;
        public static final int ConstraintSet_flow_firstHorizontalStyle = 5929;
        public static final int ConstraintSet_flow_firstVerticalBias = 5930;
        public static final int ConstraintSet_flow_firstVerticalStyle = 5931;
        public static final int ConstraintSet_flow_horizontalAlign = 5932;
        public static final int ConstraintSet_flow_horizontalBias = 5933;
        public static final int ConstraintSet_flow_horizontalGap = 5934;
        public static final int ConstraintSet_flow_horizontalStyle = 5935;
        public static final int ConstraintSet_flow_lastHorizontalBias = 5936;
        public static final int ConstraintSet_flow_lastHorizontalStyle = 5937;
        public static final int ConstraintSet_flow_lastVerticalBias = 5938;
        public static final int ConstraintSet_flow_lastVerticalStyle = 5939;
        public static final int ConstraintSet_flow_maxElementsWrap = 5940;
        public static final int ConstraintSet_flow_verticalAlign = 5941;
        public static final int ConstraintSet_flow_verticalBias = 5942;
        public static final int ConstraintSet_flow_verticalGap = 5943;
        public static final int ConstraintSet_flow_verticalStyle = 5944;
        public static final int ConstraintSet_flow_wrapMode = 5945;
        /**
         * The Layout group repeats 47 of these 50 layout_ names at 6236 to 6282. It lacks
         * layout_constrainedHeight, layout_constrainedWidth and layout_constraintTag, so the
         * distance from a ConstraintSet value to its Layout partner is 288 before the tag and 287
         * after it.
         */
        public static final int ConstraintSet_layout_constrainedHeight = 5946;
        public static final int ConstraintSet_layout_constrainedWidth = 5947;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 5948;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 5949;
        public static final int ConstraintSet_layout_constraintBottom_creator = 5950;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 5951;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 5952;
        public static final int ConstraintSet_layout_constraintCircle = 5953;
        public static final int ConstraintSet_layout_constraintCircleAngle = 5954;
        public static final int ConstraintSet_layout_constraintCircleRadius = 5955;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 5956;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 5957;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 5958;
        public static final int ConstraintSet_layout_constraintGuide_begin = 5959;
        public static final int ConstraintSet_layout_constraintGuide_end = 5960;
        public static final int ConstraintSet_layout_constraintGuide_percent = 5961;
        public static final int ConstraintSet_layout_constraintHeight_default = 5962;
        public static final int ConstraintSet_layout_constraintHeight_max = 5963;
        public static final int ConstraintSet_layout_constraintHeight_min = 5964;
        public static final int ConstraintSet_layout_constraintHeight_percent = 5965;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 5966;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 5967;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 5968;
        public static final int ConstraintSet_layout_constraintLeft_creator = 5969;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 5970;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 5971;
        public static final int ConstraintSet_layout_constraintRight_creator = 5972;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 5973;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 5974;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 5975;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 5976;
        /**
         * Worked example of that shift: ConstraintSet_layout_constraintStart_toStartOf is 5976 and
         * Layout_layout_constraintStart_toStartOf is 6264, 288 apart. After this tag,
         * ConstraintSet_layout_constraintTop_creator at 5978 pairs with
         * Layout_layout_constraintTop_creator at 6265, 287 apart.
         */
        public static final int ConstraintSet_layout_constraintTag = 5977;
        public static final int ConstraintSet_layout_constraintTop_creator = 5978;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 5979;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 5980;
        public static final int ConstraintSet_layout_constraintVertical_bias = 5981;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 5982;
        public static final int ConstraintSet_layout_constraintVertical_weight = 5983;
        public static final int ConstraintSet_layout_constraintWidth_default = 5984;
        public static final int ConstraintSet_layout_constraintWidth_max = 5985;
        public static final int ConstraintSet_layout_constraintWidth_min = 5986;
        public static final int ConstraintSet_layout_constraintWidth_percent = 5987;
        public static final int ConstraintSet_layout_editor_absoluteX = 5988;
        public static final int ConstraintSet_layout_editor_absoluteY = 5989;
        public static final int ConstraintSet_layout_goneMarginBottom = 5990;
        public static final int ConstraintSet_layout_goneMarginEnd = 5991;
        public static final int ConstraintSet_layout_goneMarginLeft = 5992;
        public static final int ConstraintSet_layout_goneMarginRight = 5993;
        public static final int ConstraintSet_layout_goneMarginStart = 5994;
        public static final int ConstraintSet_layout_goneMarginTop = 5995;
        /**
         * These last two fields, at 5996 and 5997, have no counterpart in the
         * ConstraintLayout_Layout group. That is one reason the two groups do not line up
         * one-to-one. ConstraintSet_motionStagger, at 5997, holds the highest value in this block.
         */
        public static final int ConstraintSet_motionProgress = 5996;
        /**
         * Motion_motionStagger at 6445 reuses this suffix with another value. After 5997,
         * styleable skips 238 numbers (5998 to 6235) and resumes at 6236.
         */
        public static final int ConstraintSet_motionStagger = 5997;

        /**
         * Every value in this block is unique and they run without gaps from 6236 to 6585, which is
         * 6585 - 6236 + 1 = 350 constants. Fields are ordered by the prefix before the first
         * underscore and then by the rest of the name, and values rise in that same order. Adding a
         * field in the middle therefore means renumbering every later field to keep the run unbroken.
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
         * Layout_maxHeight, maxWidth, minHeight and minWidth (6283 to 6286) come after all 47
         * layout_ fields because 'm' follows 'l'. They carry no android_ prefix, unlike
         * ConstraintLayout_Layout_android_maxHeight (5799) and ConstraintSet_android_maxHeight
         * (5902). PreferenceImageView has both forms: android_maxHeight at 6645 and maxHeight at
         * 6647.
         */
        public static final int Layout_maxHeight = 6283;

        public static final int Layout_maxWidth = 6284;

        public static final int Layout_minHeight = 6285;

        public static final int Layout_minWidth = 6286;

        /**
         * This is a group of one field, at 6287. Six fields end in android_orientation, each with
         * its own value: ConstraintLayout_Layout 5803, ConstraintSet 5906, this one,
         * LinearLayoutCompat 6291, RecyclerView 6678 and ViewPager2 7067.
         */
        public static final int LinearConstraintLayout_android_orientation = 6287;

        /**
         * LinearLayoutCompat has nine fields, 6288 to 6296. android_baselineAligned (6288)
         * precedes android_baselineAlignedChildIndex (6289) by the prefix rule.
         */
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
         * LinearLayoutCompat_Layout (6297 to 6300) follows LinearLayoutCompat for the same reason
         * CollapsingToolbarLayout_Layout follows CollapsingToolbarLayout: group names are compared
         * first. LinearLayoutCompat_showDividers (6296) therefore precedes it, although 'L' is
         * below 's'.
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
         * ListPreference holds five fields, 6305 to 6309. MultiSelectListPreference repeats its
         * four entry names at 6461 to 6464, each exactly 156 higher; for example, entryValues is
         * 6308 here and 6464 there.
         */
        public static final int ListPreference_android_entries = 6305;

        public static final int ListPreference_android_entryValues = 6306;

        public static final int ListPreference_entries = 6307;

        public static final int ListPreference_entryValues = 6308;

        public static final int ListPreference_useSimpleSummaryProvider = 6309;

        public static final int LoadingImageView_circleCrop = 6310;

        public static final int LoadingImageView_imageAspectRatio = 6311;

        public static final int LoadingImageView_imageAspectRatioAdjust = 6312;

        /**
         * MaterialAlertDialog (6313 to 6316) holds four background insets in Bottom, End, Start,
         * Top order. MaterialAlertDialogTheme follows at 6317 to 6321 because the shorter group
         * name is a prefix of the longer one.
         */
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
         * MaterialButton holds 21 fields, 6323 to 6343. Its six android_ fields come first, at
         * 6323 to 6328.
         */
        public static final int MaterialButton_android_background = 6323;

        public static final int MaterialButton_android_checkable = 6324;

        /**
         * MaterialButton's insets name Left and Right, while MaterialAlertDialog's background
         * insets name End and Start. MaterialCalendarItem repeats android_insetBottom, Left, Right
         * and Top at 6357 to 6360, 32 above MaterialButton's 6325 to 6328.
         */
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

        /**
         * rippleColor exists in three groups with three values: Chip 5637, MaterialButton 6339 and
         * MaterialCardView 6373.
         */
        public static final int MaterialButton_rippleColor = 6339;

        public static final int MaterialButton_shapeAppearance = 6340;

        public static final int MaterialButton_shapeAppearanceOverlay = 6341;

        public static final int MaterialButton_strokeColor = 6342;

        public static final int MaterialButton_strokeWidth = 6343;

        /**
         * MaterialButtonToggleGroup's selectionRequired and singleSelection (6345, 6346) share
         * suffixes with ChipGroup's fields at 5647 and 5649 but not values.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 6344;

        public static final int MaterialButtonToggleGroup_selectionRequired = 6345;

        public static final int MaterialButtonToggleGroup_singleSelection = 6346;

        /**
         * MaterialCalendar holds ten fields, 6347 to 6356. daySelectedStyle (6349) precedes
         * dayStyle (6350) because, after 'dayS', 'e' is below 't'. dayInvalidStyle leads at 6348
         * since 'I' is below 'S'.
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

        /**
         * MaterialCardView holds twelve fields, 6367 to 6378. state_dragged (6376) falls between
         * shapeAppearanceOverlay and strokeColor: 't' follows 'h', and 'a' comes before 'r'.
         */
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

        /**
         * MaterialCheckBox and MaterialRadioButton carry the same two suffixes at 6379/6380 and
         * 6381/6382. SwitchMaterial_useMaterialThemeColors (6860) and attr useMaterialThemeColors
         * (1106) are two more values for that name.
         */
        public static final int MaterialCheckBox_buttonTint = 6379;

        public static final int MaterialCheckBox_useMaterialThemeColors = 6380;

        public static final int MaterialRadioButton_buttonTint = 6381;

        public static final int MaterialRadioButton_useMaterialThemeColors = 6382;

        public static final int MaterialShape_shapeAppearance = 6383;

        public static final int MaterialShape_shapeAppearanceOverlay = 6384;

        /**
         * MaterialTextAppearance (6385 to 6387) and MaterialTextView (6388 to 6390) both carry
         * android_lineHeight and lineHeight, four distinct constants in all.
         */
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

        /**
         * MenuGroup's six fields, 6396 to 6401, all carry the android_ prefix. MenuItem reuses
         * five of those suffixes at other values.
         */
        public static final int MenuGroup_android_checkableBehavior = 6396;

        public static final int MenuGroup_android_enabled = 6397;

        public static final int MenuGroup_android_id = 6398;

        public static final int MenuGroup_android_menuCategory = 6399;

        public static final int MenuGroup_android_orderInCategory = 6400;

        public static final int MenuGroup_android_visible = 6401;

        /**
         * MenuItem holds 23 fields, 6402 to 6424. Its 13 android_ fields sit in the middle, at
         * 6406 to 6418, because alphabeticModifiers (6405) precedes android_alphabeticShortcut:
         * 'l' is below 'n'.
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

        /**
         * MenuView holds nine fields, 6425 to 6433: seven android_ fields first, then
         * preserveIconSpacing and subMenuArrow.
         */
        public static final int MenuView_android_headerBackground = 6425;

        public static final int MenuView_android_horizontalDivider = 6426;

        public static final int MenuView_android_itemBackground = 6427;

        public static final int MenuView_android_itemIconDisabledAlpha = 6428;

        public static final int MenuView_android_itemTextAppearance = 6429;

        public static final int MenuView_android_verticalDivider = 6430;

        public static final int MenuView_android_windowAnimationStyle = 6431;

        public static final int MenuView_preserveIconSpacing = 6432;

        public static final int MenuView_subMenuArrow = 6433;

        /**
         * Every MockView suffix starts with mock_, so the six fields (6434 to 6439) sort by what
         * follows. mock_label (6435) precedes mock_labelBackgroundColor and mock_labelColor.
         */
        public static final int MockView_mock_diagonalsColor = 6434;

        public static final int MockView_mock_label = 6435;

        public static final int MockView_mock_labelBackgroundColor = 6436;

        public static final int MockView_mock_labelColor = 6437;

        public static final int MockView_mock_showDiagonals = 6438;

        public static final int MockView_mock_showLabel = 6439;

        public static final int ModalLayout_maxHeightPct = 6440;

        public static final int ModalLayout_maxWidthPct = 6441;

        /**
         * Motion, MotionHelper, MotionLayout, MotionScene and MotionTelltales form one stretch of
         * 19 fields, 6442 to 6460. Motion leads because its name is a prefix of the others.
         */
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

        /**
         * MotionScene_layoutDuringTransition (6457) and Transition_layoutDuringTransition (7048)
         * share a suffix but are separate constants.
         */
        public static final int MotionScene_layoutDuringTransition = 6457;

        public static final int MotionTelltales_telltales_tailColor = 6458;

        public static final int MotionTelltales_telltales_tailScale = 6459;

        public static final int MotionTelltales_telltales_velocityMode = 6460;

        public static final int MultiSelectListPreference_android_entries = 6461;

        public static final int MultiSelectListPreference_android_entryValues = 6462;

        public static final int MultiSelectListPreference_entries = 6463;

        public static final int MultiSelectListPreference_entryValues = 6464;

        /**
         * NavAction holds eleven fields, 6465 to 6475. popUpTo, popUpToInclusive and
         * popUpToSaveState run 6472 to 6474 by the prefix rule.
         */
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

        /**
         * NavArgument_android_defaultValue is 6476. Preference_android_defaultValue (6600) and
         * Preference_defaultValue (6616) are two more values with that suffix.
         */
        public static final int NavArgument_android_defaultValue = 6476;

        public static final int NavArgument_android_name = 6477;

        public static final int NavArgument_argType = 6478;

        public static final int NavArgument_nullable = 6479;

        public static final int NavDeepLink_action = 6480;

        public static final int NavDeepLink_android_autoVerify = 6481;

        public static final int NavDeepLink_mimeType = 6482;

        public static final int NavDeepLink_uri = 6483;

        /**
         * NavGraphNavigator, NavHost, NavHostFragment and NavInclude are one-field groups at 6484
         * to 6487. NavInclude comes before NavigationBarView (6488) because uppercase 'I' is below
         * lowercase 'i'.
         */
        public static final int NavGraphNavigator_startDestination = 6484;

        public static final int NavHost_navGraph = 6485;

        public static final int NavHostFragment_defaultNavHost = 6486;

        public static final int NavInclude_graph = 6487;

        /**
         * NavigationBarView (11 fields, 6488 to 6498), NavigationRailView (6499, 6500) and
         * NavigationView (23 fields, 6501 to 6523) sort by B, R, V. Navigator follows at 6524
         * because 'o' is above 'i'.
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

        /**
         * NavigationRailView_headerLayout is 6499 and NavigationView_headerLayout is 6505.
         * Similarly, NavigationBarView_menu is 6498 and NavigationView_menu is 6521.
         */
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

        public static final int Navigator_android_id = 6524;

        public static final int Navigator_android_label = 6525;

        public static final int Navigator_route = 6526;

        /**
         * OnClick has two fields (6527, 6528) and OnSwipe twelve (6529 to 6540). OnSwipe's
         * touchAnchorId, touchAnchorSide and touchRegionId (6538 to 6540) pair by name with attr
         * fields at 1080 to 1082, 5458 lower.
         */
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
         * PlayerControlView holds 23 fields, 6541 to 6563. StyledPlayerControlView (6786 to 6811)
         * has 26: the same 23 plus animation_enabled, show_subtitle_button and show_vr_button.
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
         * PlayerView holds 30 fields, 6564 to 6593. StyledPlayerView (6812 to 6845) has 34: these
         * plus animation_enabled, bar_gravity, show_subtitle_button and show_vr_button.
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

        public static final int PlayerView_show_shuffle_button = 6585;

        /**
         * This field, at 6586, is one past PlayerView_show_shuffle_button at 6585. Values keep
         * rising by one through the following fields, in the same way as before.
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
         * PopupWindow holds three fields (6594 to 6596), and PopupWindowBackgroundState follows
         * with one field at 6597 because the shorter group name is its prefix.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 6594;
        public static final int PopupWindow_android_popupBackground = 6595;
        public static final int PopupWindow_overlapAnchor = 6596;
        public static final int PopupWindowBackgroundState_state_above_anchor = 6597;
        /**
         * Preference holds 36 fields, 6598 to 6633: two allowDivider fields, 16 android_ fields
         * (6600 to 6615) and 18 plain fields (6616 to 6633). The gap between an android_ field and
         * its plain twin grows as extra plain names intervene. defaultValue goes 6600 to 6616 (16
         * apart); enabled goes 6602 to 6619 (17, after enableCopying); key goes 6606 to 6624 (18,
         * after isPreferenceVisible).
         */
        public static final int Preference_allowDividerAbove = 6598;
        public static final int Preference_allowDividerBelow = 6599;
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
         * PreferenceFragment (6634 to 6637) and PreferenceFragmentCompat (6638 to 6641) carry the
         * same four suffixes, each exactly 4 apart.
         */
        public static final int PreferenceFragment_allowDividerAfterLastItem = 6634;
        public static final int PreferenceFragment_android_divider = 6635;
        public static final int PreferenceFragment_android_dividerHeight = 6636;
        public static final int PreferenceFragment_android_layout = 6637;
        public static final int PreferenceFragmentCompat_allowDividerAfterLastItem = 6638;
        public static final int PreferenceFragmentCompat_android_divider = 6639;
        public static final int PreferenceFragmentCompat_android_dividerHeight = 6640;
        public static final int PreferenceFragmentCompat_android_layout = 6641;
        /**
         * In PreferenceGroup, initialExpandedChildrenCount (6643) sits between
         * android_orderingFromXml (6642) and orderingFromXml (6644) because 'i' falls between 'a'
         * and 'o'.
         */
        public static final int PreferenceGroup_android_orderingFromXml = 6642;
        public static final int PreferenceGroup_initialExpandedChildrenCount = 6643;
        public static final int PreferenceGroup_orderingFromXml = 6644;
        public static final int PreferenceImageView_android_maxHeight = 6645;
        public static final int PreferenceImageView_android_maxWidth = 6646;
        public static final int PreferenceImageView_maxHeight = 6647;
        public static final int PreferenceImageView_maxWidth = 6648;
        /**
         * PreferenceTheme holds 17 fields, 6649 to 6665. preferenceCategoryStyle precedes
         * preferenceCategoryTitleTextAppearance because 'S' is below 'T'.
         */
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
         * motionProgress appears in three groups with three values: ConstraintSet 5996,
         * MotionLayout 6454 and PropertySet 6669.
         */
        public static final int PropertySet_android_alpha = 6666;
        public static final int PropertySet_android_visibility = 6667;
        public static final int PropertySet_layout_constraintTag = 6668;
        public static final int PropertySet_motionProgress = 6669;
        public static final int PropertySet_visibilityMode = 6670;
        public static final int RadialViewGroup_materialCircleRadius = 6671;
        public static final int RangeSlider_minSeparation = 6672;
        public static final int RangeSlider_values = 6673;
        /**
         * RecycleListView (6674, 6675) sorts before RecyclerView (6676 to 6687) because, after
         * 'Recycle', 'L' is below 'r'.
         */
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
        /**
         * ShapeAppearance holds ten fields, 6714 to 6723: cornerFamily and its four corners, then
         * cornerSize and its four corners. It precedes ShapeableImageView because 'A' is below
         * 'a'.
         */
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
        /**
         * ShapeableImageView's seven contentPadding fields (6724 to 6730) cover more sides than
         * CardView's three at 5588 to 5590. None of them share a value.
         */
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
         * Slider holds 22 fields, 6738 to 6759, with five android_ fields first. Slider_thumbColor
         * (6747) minus attr thumbColor (1042) is 5705, but Slider_tickColor (6752) minus attr
         * tickColor (1050) is 5702, so no offset converts between the two classes.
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
        /**
         * Snackbar (6760 to 6762) and SnackbarLayout (6763 to 6770) are separate groups.
         * SnackbarLayout_backgroundTint (6767) and MaterialButton_backgroundTint (6329) are
         * different values.
         */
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
        /**
         * State, StateListDrawable, StateListDrawableItem and StateSet fill 6776 to 6785, ten
         * fields. Each shorter group name is a prefix that sorts ahead of the longer one.
         */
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
         * Eighteen suffixes here match PlayerControlView's, and the distance between twins varies.
         * ad_marker_color is 6541 and 6786 (245 apart), while unplayed_color is 6563 and 6811 (248
         * apart), because of the three extra names in this group.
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
         * StyledPlayerView_use_controller, at 6845, is 252 above PlayerView_use_controller (6593).
         * StyledPlayerView_ad_marker_color (6812) is 248 above PlayerView_ad_marker_color (6564).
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
        /**
         * SwitchCompat holds 14 fields, 6846 to 6859. Its thumbTint and trackTint fields pair by
         * name with attr thumbTint (1048) and trackTint (1091).
         */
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
         * SwitchPreference (6861 to 6870) and SwitchPreferenceCompat (6871 to 6880) have the same
         * ten suffixes in the same order, so each Compat value is exactly 10 higher; for example,
         * summaryOn is 6868 and 6878.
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
        /**
         * TabLayout holds 26 fields, 6884 to 6909. tabIndicator (6889) precedes its six extensions
         * at 6890 to 6895 by the prefix rule.
         */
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
         * TextAppearance holds 16 fields, 6910 to 6925: twelve android_ fields, then fontFamily,
         * fontVariationSettings, textAllCaps and textLocale. android_fontFamily (6910) and
         * fontFamily (6922) are 12 apart.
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
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 6926;
        /**
         * TextInputLayout holds 65 fields, 6927 to 6991, the largest group in the last run. Its
         * five android_ fields come first, at 6927 to 6931.
         */
        public static final int TextInputLayout_android_enabled = 6927;
        public static final int TextInputLayout_android_hint = 6928;
        public static final int TextInputLayout_android_maxWidth = 6929;
        public static final int TextInputLayout_android_minWidth = 6930;
        public static final int TextInputLayout_android_textColorHint = 6931;
        public static final int TextInputLayout_boxBackgroundColor = 6932;
        public static final int TextInputLayout_boxBackgroundMode = 6933;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 6934;
        /**
         * The four box corner radii take 6935 to 6938 in BottomEnd, BottomStart, TopEnd, TopStart
         * order.
         */
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 6935;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 6936;

        /**
         * The values in this block run without gaps, one per field in declaration order, from 6937 to
         * 7070. That is 134 entries, each distinct within the class.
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
        /**
         * endIcon has six fields (6949 to 6954), while startIcon has five (6984 to 6988), because
         * endIconMode at 6952 has no startIcon counterpart.
         */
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
        /**
         * The five passwordToggle fields take 6971 to 6975. placeholderText, prefixText and
         * suffixText, at 6976, 6979 and 6989, each lead their own three-field family.
         */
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
        public static final int ThemeEnforcement_android_textAppearance = 6992;
        public static final int ThemeEnforcement_enforceMaterialTheme = 6993;
        public static final int ThemeEnforcement_enforceTextAppearance = 6994;
        /**
         * Toolbar holds 30 fields, 6995 to 7024. Toolbar_popupTheme (7012) and Spinner_popupTheme
         * (6775) share a suffix, not a value.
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
        /**
         * titleMargins (7022) follows titleMarginTop (7021): after 'titleMargin', 'T' (84) is
         * below 's' (115). attr shows the same order, with titleMarginTop at 1068 and titleMargins
         * at 1069.
         */
        public static final int Toolbar_titleMargins = 7022;
        public static final int Toolbar_titleTextAppearance = 7023;
        public static final int Toolbar_titleTextColor = 7024;
        public static final int Tooltip_android_layout_margin = 7025;
        public static final int Tooltip_android_minHeight = 7026;
        public static final int Tooltip_android_minWidth = 7027;
        public static final int Tooltip_android_padding = 7028;
        public static final int Tooltip_android_text = 7029;
        public static final int Tooltip_android_textAppearance = 7030;
        public static final int Tooltip_backgroundTint = 7031;
        /**
         * Transform holds eleven fields, 7032 to 7042, all carrying the android_ prefix.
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
         * Transition holds eleven fields, 7043 to 7053. Transition_pathMotionArc (7050) and
         * Motion_pathMotionArc (6446) are distinct values.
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
        public static final int Variant_constraints = 7054;
        public static final int Variant_region_heightLessThan = 7055;
        public static final int Variant_region_heightMoreThan = 7056;
        public static final int Variant_region_widthLessThan = 7057;
        public static final int Variant_region_widthMoreThan = 7058;
        /**
         * View_android_theme (7060) and View_theme (7063) are separate constants, and attr theme
         * (1039) is a third. View comes before ViewBackgroundHelper, ViewPager2 and ViewStubCompat
         * because its name is their prefix.
         */
        public static final int View_android_focusable = 7059;
        public static final int View_android_theme = 7060;
        public static final int View_paddingEnd = 7061;
        public static final int View_paddingStart = 7062;
        public static final int View_theme = 7063;
        public static final int ViewBackgroundHelper_android_background = 7064;
        public static final int ViewBackgroundHelper_backgroundTint = 7065;
        public static final int ViewBackgroundHelper_backgroundTintMode = 7066;
        public static final int ViewPager2_android_orientation = 7067;
        public static final int ViewStubCompat_android_id = 7068;
        public static final int ViewStubCompat_android_inflatedId = 7069;
        /**
         * 7070 is the highest value in styleable and in the whole file. Every constant in R2 lies
         * between 1 and 7070, well inside int range.
         */
        public static final int ViewStubCompat_android_layout = 7070;
    }

    /**
     * Holds 171 fields, one unbroken run from 4413 to 4583. No class here uses 3772 to 4412 below
     * it or 4584 to 5587 above it. Because the fields are constants, reading one such as
     * R2.style.AppTheme does not make Java initialise the style class.
     */
    public static final class style {
        public static final int AlertDialog_AppCompat = 4413;
        public static final int AlertDialog_AppCompat_Light = 4414;
        /**
         * Names without underscores are not kept apart. AndroidThemeColorAccentYellow (4415) lands
         * between AlertDialog_AppCompat_Light and Animation_AppCompat_Dialog because 'l' is below
         * 'n' and 'd' is below 'i'.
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
         * BasePreferenceThemeOverlay and BaseTheme (4426, 4427) come before every Base_ name,
         * starting at Base_AlertDialog_AppCompat (4428), because 'P' and 'T' are below '_'.
         */
        public static final int BasePreferenceThemeOverlay = 4426;
        public static final int BaseTheme = 4427;
        public static final int Base_AlertDialog_AppCompat = 4428;
        public static final int Base_AlertDialog_AppCompat_Light = 4429;
        public static final int Base_Animation_AppCompat_Dialog = 4430;
        public static final int Base_Animation_AppCompat_DropDownUp = 4431;
        public static final int Base_Animation_AppCompat_Tooltip = 4432;
        public static final int Base_CardView = 4433;
        /**
         * Base_DialogWindowTitleBackground_AppCompat (4434) precedes
         * Base_DialogWindowTitle_AppCompat (4435) because 'B' is below '_'.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 4434;
        public static final int Base_DialogWindowTitle_AppCompat = 4435;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 4436;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 4437;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 4438;
        /**
         * Base_TextAppearance_AppCompat and its variants take 45 values, 4439 to 4483. The
         * MaterialComponents ones follow at 4484 to 4487 and the Widget ones at 4488 to 4490.
         */
        public static final int Base_TextAppearance_AppCompat = 4439;
        public static final int Base_TextAppearance_AppCompat_Body1 = 4440;
        public static final int Base_TextAppearance_AppCompat_Body2 = 4441;
        public static final int Base_TextAppearance_AppCompat_Button = 4442;
        public static final int Base_TextAppearance_AppCompat_Caption = 4443;
        /**
         * Display1 to Display4 are consecutive (4444 to 4447) only because single digits sort in
         * numeric order. Two-digit suffixes break this, as accessibility_custom_action in id_2
         * shows.
         */
        public static final int Base_TextAppearance_AppCompat_Display1 = 4444;
        public static final int Base_TextAppearance_AppCompat_Display2 = 4445;
        public static final int Base_TextAppearance_AppCompat_Display3 = 4446;
        public static final int Base_TextAppearance_AppCompat_Display4 = 4447;
        public static final int Base_TextAppearance_AppCompat_Headline = 4448;
        public static final int Base_TextAppearance_AppCompat_Inverse = 4449;
        public static final int Base_TextAppearance_AppCompat_Large = 4450;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 4451;
        /**
         * Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large (4452) sorts under L, between
         * Large_Inverse and Medium. Base_TextAppearance_AppCompat_Widget_PopupMenu_Large sits far
         * away, at 4480.
         */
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
        /**
         * The Base_ThemeOverlay_ names (4491 to 4502) come before the Base_Theme_ names (4503 to
         * 4535): at the character after 'Theme', 'O' (79) is below '_' (95).
         */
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
        /**
         * Base_Theme_AppCompat_DialogWhenLarge (4506) precedes Base_Theme_AppCompat_Dialog_Alert
         * (4507) because 'W' is below '_'.
         */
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
         * The Base_V names take 40 values, 4536 to 4575: V14 has 13, V21 has 10, V22, V23 and V28
         * have two each, V26 has three and V7 has eight.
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
         * V7 sorts after V28 because names are compared character by character and '7' is above
         * '2'. Base_V7_Theme_AppCompat is 4569, while Base_V28_Theme_AppCompat is 4566.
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
        /**
         * Base_Widget_AppCompat_ActionBar_TabView (4580) precedes
         * Base_Widget_AppCompat_ActionButton (4581) because, after 'ActionB', 'a' is below 'u'.
         */
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 4580;
        public static final int Base_Widget_AppCompat_ActionButton = 4581;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 4582;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 4583;
    }

    /**
     * Holds 182 fields, 2752 to 2933. The nine uppercase-initial names (BOTTOM_END to TOP_START,
     * 2752 to 2760) come before accelerate at 2761. Every value in R2 is unique and constant, so
     * any mix of these fields can serve as case labels in one switch without a duplicate-label
     * compile error.
     */
    public static final class id_2 {
        public static final int BOTTOM_END = 2752;
        public static final int BOTTOM_START = 2753;
        public static final int NO_DEBUG = 2754;
        public static final int QAFragment = 2755;
        public static final int SHOW_ALL = 2756;
        public static final int SHOW_PATH = 2757;
        public static final int SHOW_PROGRESS = 2758;
        public static final int TOP_END = 2759;
        public static final int TOP_START = 2760;
        public static final int accelerate = 2761;
        public static final int accessibility_action_clickable_span = 2762;
        /**
         * The 32 accessibility_custom_action fields (2763 to 2794) are in text order, not numeric
         * order. _0 is 2763 and _1 is 2764, then _10 to _19 take 2765 to 2774, and _2 only comes
         * at 2775. A value must be read by name, not computed from the suffix.
         */
        public static final int accessibility_custom_action_0 = 2763;
        public static final int accessibility_custom_action_1 = 2764;
        public static final int accessibility_custom_action_10 = 2765;
        public static final int accessibility_custom_action_11 = 2766;
        public static final int accessibility_custom_action_12 = 2767;
        public static final int accessibility_custom_action_13 = 2768;
        public static final int accessibility_custom_action_14 = 2769;
        public static final int accessibility_custom_action_15 = 2770;
        public static final int accessibility_custom_action_16 = 2771;
        public static final int accessibility_custom_action_17 = 2772;
        public static final int accessibility_custom_action_18 = 2773;
        public static final int accessibility_custom_action_19 = 2774;
        /**
         * Continuing the text order: _2 (2775) is followed by _20 to _29 at 2776 to 2785, then _3
         * at 2786, _30 and _31 at 2787 and 2788, and _4 to _9 at 2789 to 2794.
         */
        public static final int accessibility_custom_action_2 = 2775;
        public static final int accessibility_custom_action_20 = 2776;
        public static final int accessibility_custom_action_21 = 2777;
        public static final int accessibility_custom_action_22 = 2778;
        public static final int accessibility_custom_action_23 = 2779;
        public static final int accessibility_custom_action_24 = 2780;
        public static final int accessibility_custom_action_25 = 2781;
        public static final int accessibility_custom_action_26 = 2782;
        public static final int accessibility_custom_action_27 = 2783;
        public static final int accessibility_custom_action_28 = 2784;
        public static final int accessibility_custom_action_29 = 2785;
        public static final int accessibility_custom_action_3 = 2786;
        public static final int accessibility_custom_action_30 = 2787;
        public static final int accessibility_custom_action_31 = 2788;
        public static final int accessibility_custom_action_4 = 2789;
        public static final int accessibility_custom_action_5 = 2790;
        public static final int accessibility_custom_action_6 = 2791;
        public static final int accessibility_custom_action_7 = 2792;
        public static final int accessibility_custom_action_8 = 2793;
        public static final int accessibility_custom_action_9 = 2794;
        /**
         * action0 (2795), actionButton (2796) and action_bar (2797) show the code order: digit,
         * then uppercase, then underscore.
         */
        public static final int action0 = 2795;
        public static final int actionButton = 2796;
        public static final int action_bar = 2797;
        public static final int action_bar_activity_content = 2798;
        public static final int action_bar_container = 2799;
        public static final int action_bar_root = 2800;
        public static final int action_bar_spinner = 2801;
        public static final int action_bar_subtitle = 2802;
        public static final int action_bar_title = 2803;
        public static final int action_container = 2804;
        public static final int action_context_bar = 2805;
        public static final int action_divider = 2806;
        public static final int action_expert_panel = 2807;
        public static final int action_image = 2808;
        public static final int action_menu_divider = 2809;
        public static final int action_menu_presenter = 2810;
        public static final int action_mode_bar = 2811;
        public static final int action_mode_bar_stub = 2812;
        public static final int action_mode_close_button = 2813;
        /**
         * Names in the action_X_to_Y pattern (2814 to 2819, 2821 to 2823) are interleaved with
         * other action_ names such as action_text at 2820. id_2 keeps one sorted sequence, so a
         * value alone does not tell the two patterns apart.
         */
        public static final int action_newVideoRecorderFragment_to_permissions_fragment = 2814;
        public static final int action_newVideoRecorderFragment_to_videoPlaybackFragment = 2815;
        public static final int action_permissions_fragment_to_newVideoRecorderFragment = 2816;
        public static final int action_resourcesFragment_to_filterFragment2 = 2817;
        public static final int action_resourcesFragment_to_wikiChaptersFragment = 2818;
        public static final int action_resourcesFragment_to_wiki_resource_list_nav_graph = 2819;
        public static final int action_text = 2820;
        public static final int action_videoPlaybackFragment_to_newVideoRecorderFragment = 2821;
        public static final int action_wikiChaptersFragment_to_wiki_resource_list_nav_graph = 2822;
        public static final int action_wikiResoureListFragment_to_wikiPlayerFragment = 2823;
        public static final int actions = 2824;
        public static final int activity_capture_nav_graph = 2825;
        public static final int activity_chooser_view_content = 2826;
        public static final int adapter_image = 2827;
        public static final int adapter_parent = 2828;
        public static final int add = 2829;
        public static final int add_audio_files = 2830;
        public static final int add_from_gallery = 2831;
        public static final int add_more = 2832;
        public static final int additional_message = 2833;
        public static final int adjust_height = 2834;
        public static final int adjust_width = 2835;
        public static final int alertTitle = 2836;
        public static final int alert_msg = 2837;
        public static final int alert_title = 2838;
        public static final int aligned = 2839;
        public static final int always = 2840;
        public static final int androidx_compose_ui_view_composition_context = 2841;
        public static final int animateToEnd = 2842;
        public static final int animateToStart = 2843;
        public static final int apply = 2844;
        public static final int arc = 2845;
        public static final int arrow_canvas_layout = 2846;
        public static final int asConfigured = 2847;
        public static final int async = 2848;
        /**
         * audioBtn (2849) precedes audio_capture_fragment (2850) because 'B' is below '_'.
         */
        public static final int audioBtn = 2849;
        public static final int audio_capture_fragment = 2850;
        public static final int audio_capture_to_preview_fragment = 2851;
        public static final int audio_recording_controls = 2852;
        public static final int auto = 2853;
        public static final int autoComplete = 2854;
        public static final int autoCompleteToEnd = 2855;
        public static final int autoCompleteToStart = 2856;
        public static final int back_button = 2857;
        public static final int back_navigation = 2858;
        public static final int banner_body = 2859;
        public static final int banner_content_root = 2860;
        public static final int banner_image = 2861;
        public static final int banner_root = 2862;
        public static final int banner_title = 2863;
        public static final int banner_title_txt = 2864;
        public static final int barrier = 2865;
        public static final int baseline = 2866;
        public static final int blocking = 2867;
        public static final int board = 2868;
        public static final int board_class = 2869;
        public static final int boards_image = 2870;
        public static final int boards_layout = 2871;
        public static final int body_scroll = 2872;
        public static final int bottom = 2873;
        public static final int bottom_controls = 2874;
        public static final int bottom_header_line = 2875;
        public static final int bottom_navigation = 2876;
        public static final int bounce = 2877;
        public static final int browser_actions_header_text = 2878;
        public static final int browser_actions_menu_item_icon = 2879;
        public static final int browser_actions_menu_item_text = 2880;
        public static final int browser_actions_menu_items = 2881;
        public static final int browser_actions_menu_view = 2882;
        public static final int btnPlayPause = 2883;
        public static final int button = 2884;
        public static final int buttonPanel = 2885;
        public static final int calendar = 2886;
        public static final int calendar_recycler_view = 2887;
        public static final int cancel_action = 2888;
        public static final int cancel_button = 2889;
        public static final int capture = 2890;
        public static final int capture_activity_custom_toolbar = 2891;
        public static final int capture_activity_nav_host = 2892;
        public static final int capture_button = 2893;
        public static final int capture_controls = 2894;
        public static final int capture_dual_mode_layout = 2895;
        public static final int capture_preview_fragment = 2896;
        public static final int capture_to_preview_fragment = 2897;
        public static final int captured_file_count = 2898;
        public static final int captured_file_layout = 2899;
        public static final int captured_latest_image = 2900;
        public static final int cardView = 2901;
        public static final int card_content_root = 2902;
        public static final int card_root = 2903;
        public static final int center = 2904;
        public static final int chain = 2905;
        public static final int chapterName = 2906;
        public static final int chapter_list_recyclerView = 2907;
        public static final int chapters_count = 2908;
        public static final int chapters_list_recycler_view = 2909;
        /**
         * chat_bot_web_view is 2910 here and 3599 in layout. Code must qualify it as
         * R2.id_2.chat_bot_web_view or R2.layout.chat_bot_web_view; with static on-demand imports
         * of both classes, the bare name is ambiguous and will not compile.
         */
        public static final int chat_bot_web_view = 2910;
        public static final int checkbox = 2911;
        public static final int checked = 2912;
        public static final int childWebview = 2913;
        /**
         * chip, chip1, chip2, chip3 and chip_group run 2914 to 2918: the bare name sorts first,
         * and digits sort below '_'.
         */
        public static final int chip = 2914;
        public static final int chip1 = 2915;
        public static final int chip2 = 2916;
        public static final int chip3 = 2917;
        public static final int chip_group = 2918;
        public static final int chronometer = 2919;
        public static final int circle = 2920;
        public static final int circle_background = 2921;
        public static final int circle_center = 2922;
        public static final int clarify_doubts_nav_graph = 2923;
        public static final int class_subject_txt = 2924;
        public static final int clear_text = 2925;
        public static final int clockwise = 2926;
        public static final int close = 2927;
        public static final int closeButton = 2928;
        public static final int close_btn = 2929;
        public static final int close_image_preview = 2930;
        public static final int close_marks = 2931;
        public static final int close_preview = 2932;
        /**
         * Final id_2 value. The next used value is 3509 in integer, so any number from 2934 to
         * 3508 belongs to no class in this file.
         */
        public static final int coachmarks_parent_view = 2933;
    }

    /**
     * Holds 36 fields, 3509 to 3544. layout continues straight on at 3545, so the two classes form
     * one gap-free run of 263 values. Each value equals 3508 plus the field's position; for
     * example, roboto_medium is 3542 as the 34th name.
     */
    public static final class integer {
        public static final int abc_config_activityDefaultDur = 3509;
        public static final int abc_config_activityShortDur = 3510;
        public static final int app_bar_elevation_anim_duration = 3511;
        public static final int bottom_sheet_slide_duration = 3512;
        public static final int cancel_button_image_alpha = 3513;
        public static final int config_navAnimTime = 3514;
        public static final int config_tooltipAnimTime = 3515;
        public static final int design_snackbar_text_max_lines = 3516;
        public static final int design_tab_indicator_anim_duration_ms = 3517;
        public static final int exo_media_button_opacity_percentage_disabled = 3518;
        public static final int exo_media_button_opacity_percentage_enabled = 3519;
        public static final int google_play_services_version = 3520;
        public static final int hide_password_duration = 3521;
        public static final int locale_mirror_flip_0 = 3522;
        /**
         * The six material_motion_duration fields (3523 to 3528) run long, medium, short, which is
         * alphabetical order, not the order of the durations they name.
         */
        public static final int material_motion_duration_long_1 = 3523;
        public static final int material_motion_duration_long_2 = 3524;
        public static final int material_motion_duration_medium_1 = 3525;
        public static final int material_motion_duration_medium_2 = 3526;
        public static final int material_motion_duration_short_1 = 3527;
        public static final int material_motion_duration_short_2 = 3528;
        public static final int material_motion_path = 3529;
        /**
         * The ten mtrl_ fields take 3530 to 3539. mtrl_tab_indicator_anim_duration_ms (3539) and
         * design_tab_indicator_anim_duration_ms (3517) are different values.
         */
        public static final int mtrl_badge_max_character_count = 3530;
        public static final int mtrl_btn_anim_delay_ms = 3531;
        public static final int mtrl_btn_anim_duration_ms = 3532;
        public static final int mtrl_calendar_header_orientation = 3533;
        public static final int mtrl_calendar_selection_text_lines = 3534;
        public static final int mtrl_calendar_year_selector_span = 3535;
        public static final int mtrl_card_anim_delay_ms = 3536;
        public static final int mtrl_card_anim_duration_ms = 3537;
        public static final int mtrl_chip_anim_duration = 3538;
        public static final int mtrl_tab_indicator_anim_duration_ms = 3539;
        public static final int preferences_detail_pane_weight = 3540;
        public static final int preferences_header_pane_weight = 3541;
        public static final int roboto_medium = 3542;
        public static final int show_password_duration = 3543;
        public static final int status_bar_notification_info_maxnum = 3544;
    }

    /**
     * Holds 227 fields in one run, 3545 to 3771, directly after integer. The next used value above
     * 3771 is style's 4413.
     */
    public static final class layout {
        /**
         * The 28 abc_ fields take 3545 to 3572, and the seven activity_ fields follow at 3573 to
         * 3579.
         */
        public static final int abc_action_bar_title_item = 3545;
        public static final int abc_action_bar_up_container = 3546;
        public static final int abc_action_menu_item_layout = 3547;
        public static final int abc_action_menu_layout = 3548;
        public static final int abc_action_mode_bar = 3549;
        public static final int abc_action_mode_close_item_material = 3550;
        public static final int abc_activity_chooser_view = 3551;
        public static final int abc_activity_chooser_view_list_item = 3552;
        public static final int abc_alert_dialog_button_bar_material = 3553;
        public static final int abc_alert_dialog_material = 3554;
        public static final int abc_alert_dialog_title_material = 3555;
        public static final int abc_cascading_menu_item_layout = 3556;
        public static final int abc_dialog_title_material = 3557;
        public static final int abc_expanded_menu_layout = 3558;
        public static final int abc_list_menu_item_checkbox = 3559;
        public static final int abc_list_menu_item_icon = 3560;
        public static final int abc_list_menu_item_layout = 3561;
        public static final int abc_list_menu_item_radio = 3562;
        public static final int abc_popup_menu_header_item_layout = 3563;
        public static final int abc_popup_menu_item_layout = 3564;
        public static final int abc_screen_content_include = 3565;
        public static final int abc_screen_simple = 3566;
        public static final int abc_screen_simple_overlay_action_mode = 3567;
        public static final int abc_screen_toolbar = 3568;
        public static final int abc_search_dropdown_item_icons_2line = 3569;
        public static final int abc_search_view = 3570;
        public static final int abc_select_dialog_material = 3571;
        public static final int abc_tooltip = 3572;
        public static final int activity_camera = 3573;
        public static final int activity_capture_activity = 3574;
        public static final int activity_gallery_item_slider = 3575;
        public static final int activity_gurukul_home = 3576;
        public static final int activity_ng_web_view = 3577;
        public static final int activity_qa = 3578;
        public static final int activity_webview = 3579;
        public static final int adapter_board_class = 3580;
        public static final int adapter_captrued_item = 3581;
        public static final int adapter_chapter_item = 3582;
        public static final int adapter_date_selection_calendar = 3583;
        public static final int adapter_live_lecture_banner = 3584;
        public static final int adapter_scheduled_events_skeleton_view = 3585;
        public static final int adapter_subject_wise_chapters = 3586;
        public static final int alert_popup = 3587;
        public static final int alert_promotions = 3588;
        public static final int auto_login_fragment = 3589;
        public static final int banner = 3590;
        public static final int browser_actions_context_menu_page = 3591;
        public static final int browser_actions_context_menu_row = 3592;
        public static final int calendar_view = 3593;
        public static final int capture_activity_toolbar = 3594;
        public static final int card = 3595;
        public static final int card_landscape_inner = 3596;
        public static final int card_portrait_inner = 3597;
        public static final int chapter_list = 3598;
        public static final int chat_bot_web_view = 3599;
        /**
         * coachmarks (3600) precedes coachmarks_bottom_menu, _chat, _livelecture and _profile
         * (3601 to 3604) by the prefix rule. id_2's coachmarks_parent_view is a different value.
         */
        public static final int coachmarks = 3600;
        public static final int coachmarks_bottom_menu = 3601;
        public static final int coachmarks_chat = 3602;
        public static final int coachmarks_livelecture = 3603;
        public static final int coachmarks_profile = 3604;
        public static final int confirmation_alert_popup = 3605;
        public static final int cu_dialog_live_classes_new = 3606;
        public static final int cu_live_lecture_banner_viewpager = 3607;
        public static final int custom_dialog = 3608;
        public static final int custom_dialog_layout = 3609;
        public static final int custom_toast_layout = 3610;
        public static final int date_pop_up = 3611;
        public static final int day_layout = 3612;
        public static final int design_bottom_navigation_item = 3613;
        public static final int design_bottom_sheet_dialog = 3614;
        public static final int design_layout_snackbar = 3615;
        public static final int design_layout_snackbar_include = 3616;
        public static final int design_layout_tab_icon = 3617;
        public static final int design_layout_tab_text = 3618;
        public static final int design_menu_item_action_area = 3619;
        public static final int design_navigation_item = 3620;
        public static final int design_navigation_item_header = 3621;
        public static final int design_navigation_item_separator = 3622;
        public static final int design_navigation_item_subheader = 3623;
        public static final int design_navigation_menu = 3624;
        public static final int design_navigation_menu_item = 3625;
        public static final int design_text_input_end_icon = 3626;
        public static final int design_text_input_start_icon = 3627;
        public static final int dialog_child_webview = 3628;
        /**
         * The eleven exo_ fields take 3629 to 3639. The exo_styled_ names follow exo_player_
         * because 's' is above 'p'.
         */
        public static final int exo_list_divider = 3629;
        public static final int exo_player_control_view = 3630;
        public static final int exo_player_view = 3631;
        public static final int exo_styled_player_control_ffwd_button = 3632;
        public static final int exo_styled_player_control_rewind_button = 3633;
        public static final int exo_styled_player_control_view = 3634;
        public static final int exo_styled_player_view = 3635;
        public static final int exo_styled_settings_list = 3636;
        public static final int exo_styled_settings_list_item = 3637;
        public static final int exo_styled_sub_settings_list_item = 3638;
        public static final int exo_track_selection_dialog = 3639;
        public static final int expand_button = 3640;
        public static final int fragment_activity_preview = 3641;
        public static final int fragment_audio_capture = 3642;
        public static final int fragment_common_nav_host = 3643;
        public static final int fragment_concepts = 3644;
        public static final int fragment_date_selection_view = 3645;
        public static final int fragment_faq = 3646;
        public static final int fragment_filter_boards = 3647;
        public static final int fragment_image_video_capture = 3648;
        public static final int fragment_resources = 3649;
        public static final int fragment_video_playback = 3650;
        public static final int fragment_video_recorder = 3651;
        public static final int fragment_wiki_player = 3652;
        public static final int fragment_wiki_resoure_list = 3653;
        public static final int image = 3654;
        public static final int image_frame = 3655;
        public static final int image_loader = 3656;
        public static final int item_gallery_item_slider = 3657;
        public static final int item_media_grouping = 3658;
        public static final int layout_common_avatar_widget = 3659;
        public static final int layout_err_network = 3660;
        public static final int layout_media_grouping = 3661;
        public static final int layout_simple_widget = 3662;
        public static final int list_item = 3663;
        public static final int lyt_assets_download_status = 3664;
        public static final int material_chip_input_combo = 3665;
        public static final int material_clock_display = 3666;
        public static final int material_clock_display_divider = 3667;
        public static final int material_clock_period_toggle = 3668;
        public static final int material_clock_period_toggle_land = 3669;
        public static final int material_clockface_textview = 3670;
        public static final int material_clockface_view = 3671;
        public static final int material_radial_view_group = 3672;
        public static final int material_textinput_timepicker = 3673;
        public static final int material_time_chip = 3674;
        public static final int material_time_input = 3675;
        public static final int material_timepicker = 3676;
        public static final int material_timepicker_dialog = 3677;
        public static final int material_timepicker_textinput_display = 3678;
        public static final int modal = 3679;
        public static final int modal_portrait_inner = 3680;
        /**
         * The 29 mtrl_ layouts take 3681 to 3709, from mtrl_alert_dialog to
         * mtrl_picker_text_input_date_range.
         */
        public static final int mtrl_alert_dialog = 3681;
        public static final int mtrl_alert_dialog_actions = 3682;
        public static final int mtrl_alert_dialog_title = 3683;
        public static final int mtrl_alert_select_dialog_item = 3684;
        public static final int mtrl_alert_select_dialog_multichoice = 3685;
        public static final int mtrl_alert_select_dialog_singlechoice = 3686;
        public static final int mtrl_calendar_day = 3687;
        public static final int mtrl_calendar_day_of_week = 3688;
        public static final int mtrl_calendar_days_of_week = 3689;
        public static final int mtrl_calendar_horizontal = 3690;
        public static final int mtrl_calendar_month = 3691;
        public static final int mtrl_calendar_month_labeled = 3692;
        public static final int mtrl_calendar_month_navigation = 3693;
        public static final int mtrl_calendar_months = 3694;
        public static final int mtrl_calendar_vertical = 3695;
        public static final int mtrl_calendar_year = 3696;
        public static final int mtrl_layout_snackbar = 3697;
        public static final int mtrl_layout_snackbar_include = 3698;
        public static final int mtrl_navigation_rail_item = 3699;
        public static final int mtrl_picker_actions = 3700;
        public static final int mtrl_picker_dialog = 3701;
        public static final int mtrl_picker_fullscreen = 3702;
        public static final int mtrl_picker_header_dialog = 3703;
        public static final int mtrl_picker_header_fullscreen = 3704;
        public static final int mtrl_picker_header_selection_text = 3705;
        public static final int mtrl_picker_header_title_text = 3706;
        public static final int mtrl_picker_header_toggle = 3707;
        public static final int mtrl_picker_text_input_date = 3708;
        public static final int mtrl_picker_text_input_date_range = 3709;
        public static final int nav_header_main = 3710;
        public static final int notification_action = 3711;
        public static final int notification_action_tombstone = 3712;
        public static final int notification_media_action = 3713;
        public static final int notification_media_cancel_action = 3714;
        public static final int notification_template_big_media = 3715;
        public static final int notification_template_big_media_custom = 3716;
        public static final int notification_template_big_media_narrow = 3717;
        public static final int notification_template_big_media_narrow_custom = 3718;
        public static final int notification_template_custom_big = 3719;
        public static final int notification_template_icon_group = 3720;
        public static final int notification_template_lines_media = 3721;
        public static final int notification_template_media = 3722;
        public static final int notification_template_media_custom = 3723;
        public static final int notification_template_part_chronometer = 3724;
        public static final int notification_template_part_time = 3725;
        public static final int preference = 3726;
        public static final int preference_category = 3727;
        public static final int preference_category_material = 3728;
        public static final int preference_dialog_edittext = 3729;
        public static final int preference_dropdown = 3730;
        public static final int preference_dropdown_material = 3731;
        public static final int preference_information = 3732;
        public static final int preference_information_material = 3733;
        public static final int preference_list_fragment = 3734;
        public static final int preference_material = 3735;
        public static final int preference_recyclerview = 3736;
        public static final int preference_widget_checkbox = 3737;
        public static final int preference_widget_seekbar = 3738;
        public static final int preference_widget_seekbar_material = 3739;
        public static final int preference_widget_switch = 3740;
        public static final int preference_widget_switch_compat = 3741;
        public static final int preview_controls = 3742;
        public static final int references_fragment = 3743;
        public static final int references_list = 3744;
        public static final int select_dialog_item_material = 3745;
        public static final int select_dialog_multichoice_material = 3746;
        public static final int select_dialog_singlechoice_material = 3747;
        public static final int summary_fragment = 3748;
        public static final int support_simple_spinner_dropdown_item = 3749;
        public static final int test_action_chip = 3750;
        public static final int test_chip_zero_corner_radius = 3751;
        public static final int test_design_checkbox = 3752;
        public static final int test_design_radiobutton = 3753;
        public static final int test_layout = 3754;
        public static final int test_navigation_bar_item_layout = 3755;
        public static final int test_reflow_chipgroup = 3756;
        public static final int test_toolbar = 3757;
        public static final int test_toolbar_custom_background = 3758;
        public static final int test_toolbar_elevation = 3759;
        public static final int test_toolbar_surface = 3760;
        /**
         * The five text_view_ fields take 3761 to 3765. text_view_without_line_height is last
         * because, after 'with', '_' (95) is below 'o' (111).
         */
        public static final int text_view_with_line_height_from_appearance = 3761;
        public static final int text_view_with_line_height_from_layout = 3762;
        public static final int text_view_with_line_height_from_style = 3763;
        public static final int text_view_with_theme_line_height = 3764;
        public static final int text_view_without_line_height = 3765;
        public static final int video_list = 3766;
        public static final int video_list_fragment = 3767;
        public static final int video_playback_controls = 3768;
        public static final int week_heading_view = 3769;
        public static final int widget_capture_item = 3770;
        /**
         * 3771 is layout's highest value.
         */
        public static final int wiki_resource_item = 3771;
    }

    /**
     * Holds 48 fields numbered 1 to 48, and array's only field takes 49, so anim and array form
     * one gap-free run from 1 to 49. No field anywhere in R2 is 0, so a caller can use 0 as 'no
     * resource' without matching any constant here.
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
        /**
         * The twelve btn_ fields take 13 to 24: six for checkbox, then six for radio.
         */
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
        /**
         * enter_from_left (29), enter_from_right (30), exit_to_left (31) and exit_to_right (32)
         * are grouped by enter and exit, so the two for one direction are not adjacent.
         */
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
        /**
         * nav_default_enter_anim, exit_anim, pop_enter_anim and pop_exit_anim take 43 to 46 in
         * that order.
         */
        public static final int nav_default_enter_anim = 43;
        public static final int nav_default_exit_anim = 44;
        public static final int nav_default_pop_enter_anim = 45;
        public static final int nav_default_pop_exit_anim = 46;
        public static final int slide_in = 47;
        public static final int slide_out = 48;
    }

    /**
     * Holds one constant, 49, right after anim's 48. attr resumes at 1017, leaving 967 numbers (50
     * to 1016) unused in this file.
     */
    public static final class array {
        public static final int exo_controls_playback_speeds = 49;
    }

    /**
     * Holds 118 fields, 1017 to 1134, in one run; id_2's 2752 is the next used value, so 1135 to
     * 2751 (1,617 numbers) are free. An attribute name here and the same name inside a styleable
     * field get unrelated numbers: textEndPadding is 1033, while Chip_textEndPadding is 5641.
     */
    public static final class attr {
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
        /**
         * thumbColor, thumbElevation, thumbRadius, thumbStrokeColor and thumbStrokeWidth (1042 to
         * 1046) are in the same order as Slider's fields at 6747 to 6751, 5705 higher each.
         */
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
        /**
         * time_bar_min_update_interval (1057) sits between tickVisible and tint: 'm' is below 'n'
         * at the third letter, so the underscores never come into play.
         */
        public static final int time_bar_min_update_interval = 1057;
        public static final int tint = 1058;
        public static final int tintMode = 1059;
        /**
         * The title family takes 1060 to 1072, thirteen fields. titleMargin precedes its side
         * variants by the prefix rule.
         */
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
        /**
         * touch_target_height (1083) follows touchRegionId (1082) because 'R' is below '_'.
         */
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
        /**
         * use_artwork (1108) follows useSimpleSummaryProvider (1107) because 'S' is below '_'.
         * use_controller comes next at 1109.
         */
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
        /**
         * The ten window fields take 1122 to 1131. windowFixedHeightMajor precedes
         * windowFixedHeightMinor by 'a' against 'i'.
         */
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
        /**
         * yearSelectedStyle, yearStyle and yearTodayStyle (1132 to 1134) match MaterialCalendar's
         * fields at 6354 to 6356 in the same order, exactly 5222 higher each. 1134 is attr's
         * highest value.
         */
        public static final int yearSelectedStyle = 1132;
        public static final int yearStyle = 1133;
        public static final int yearTodayStyle = 1134;
    }
}
