package com.mitetec.nghome;

/**
 * Resource-id constants for styleable attribute arrays.
 */
public final class R2 {

    /**
     * Each field here is a static final int set from a literal, so it is a compile-time constant.
     * Java copies its value into every class that reads it when that class is compiled. If a
     * number here changes, every reader must be recompiled, or it keeps the old number. Being
     * constant expressions, these fields can also serve as switch case labels and annotation
     * arguments, which plain resource lookups at run time could not.
     */
    public static final class styleable {
        /**
         * Across this class the values run from 5588 to 5997, and no two fields share a value. A
         * switch over these constants therefore never hits a duplicate case label. An edit that
         * reuses a number would make any such switch fail to compile.
         */
        public static final int CardView_contentPaddingLeft = 5588;
        public static final int CardView_contentPaddingRight = 5589;
        public static final int CardView_contentPaddingTop = 5590;
        /**
         * The android_-prefixed and unprefixed CheckBoxPreference fields have the same attribute
         * suffix but separate values. For example, summaryOff is 5592 under android_ and 5595
         * without it. Code must pick the one whose prefix matches the attribute it reads, since
         * the two are not interchangeable.
         */
        public static final int CheckBoxPreference_android_disableDependentsState = 5591;
        public static final int CheckBoxPreference_android_summaryOff = 5592;
        public static final int CheckBoxPreference_android_summaryOn = 5593;
        public static final int CheckBoxPreference_disableDependentsState = 5594;
        public static final int CheckBoxPreference_summaryOff = 5595;
        public static final int CheckBoxPreference_summaryOn = 5596;
        /**
         * The fields step by exactly one from 5588 up to 5688, ending at
         * CompoundButton_buttonTintMode. Within that run, a field's value equals 5588 plus its
         * position in the listing. Even so, callers should name the field rather than compute an
         * offset, because the run breaks further down.
         */
        public static final int CheckedTextView_android_checkMark = 5597;
        public static final int CheckedTextView_checkMarkCompat = 5598;
        public static final int CheckedTextView_checkMarkTint = 5599;
        public static final int CheckedTextView_checkMarkTintMode = 5600;
        /**
         * The Chip fields hold 5601 to 5642, and the ChipGroup fields that follow continue at
         * 5643. The two prefixes share the leading word Chip but are separate groups. For example,
         * Chip_textStartPadding is 5642 and ChipGroup_checkedChip is 5643.
         */
        public static final int Chip_android_checkable = 5601;
        public static final int Chip_android_ellipsize = 5602;
        public static final int Chip_android_maxWidth = 5603;
        public static final int Chip_android_text = 5604;
        public static final int Chip_android_textAppearance = 5605;
        public static final int Chip_android_textColor = 5606;
        public static final int Chip_android_textSize = 5607;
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
        public static final int Chip_closeIcon = 5626;
        public static final int Chip_closeIconEnabled = 5627;
        public static final int Chip_closeIconEndPadding = 5628;
        public static final int Chip_closeIconSize = 5629;
        public static final int Chip_closeIconStartPadding = 5630;
        public static final int Chip_closeIconTint = 5631;
        public static final int Chip_closeIconVisible = 5632;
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
        public static final int ChipGroup_checkedChip = 5643;
        public static final int ChipGroup_chipSpacing = 5644;
        public static final int ChipGroup_chipSpacingHorizontal = 5645;
        public static final int ChipGroup_chipSpacingVertical = 5646;
        public static final int ChipGroup_selectionRequired = 5647;
        public static final int ChipGroup_singleLine = 5648;
        public static final int ChipGroup_singleSelection = 5649;
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 5650;
        public static final int CircularProgressIndicator_indicatorInset = 5651;
        public static final int CircularProgressIndicator_indicatorSize = 5652;
        public static final int ClockFaceView_clockFaceBackgroundColor = 5653;
        public static final int ClockFaceView_clockNumberTextColor = 5654;
        public static final int ClockHandView_clockHandColor = 5655;
        public static final int ClockHandView_materialCircleRadius = 5656;
        public static final int ClockHandView_selectorSize = 5657;
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 5658;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 5659;
        public static final int CollapsingToolbarLayout_contentScrim = 5660;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 5661;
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
        /**
         * These two CollapsingToolbarLayout_Layout fields carry the extra Layout segment and
         * continue the same sequence, at 5678 and 5679. They are still distinct from the plain
         * CollapsingToolbarLayout fields above them.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 5678;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 5679;
        /**
         * ColorStateListItem has both alpha (5680) and android_alpha (5681), and both lStar (5684)
         * and android_lStar (5683). As with CheckBoxPreference, each prefix form has its own
         * value.
         */
        public static final int ColorStateListItem_alpha = 5680;
        public static final int ColorStateListItem_android_alpha = 5681;
        public static final int ColorStateListItem_android_color = 5682;
        public static final int ColorStateListItem_android_lStar = 5683;
        public static final int ColorStateListItem_lStar = 5684;
        public static final int CompoundButton_android_button = 5685;
        public static final int CompoundButton_buttonCompat = 5686;
        public static final int CompoundButton_buttonTint = 5687;
        public static final int CompoundButton_buttonTintMode = 5688;
        /**
         * The sequence jumps here from 5688 to 5798, a gap of 110. No field in this class holds a
         * value between 5689 and 5797. Arithmetic that assumes one contiguous block from 5588
         * would land on the wrong field past this point. For example, 5588 plus 101 gives 5689,
         * not this field's 5798.
         */
        public static final int ConstraintLayout_Layout_android_elevation = 5798;
        public static final int ConstraintLayout_Layout_android_maxHeight = 5799;
        public static final int ConstraintLayout_Layout_android_maxWidth = 5800;
        public static final int ConstraintLayout_Layout_android_minHeight = 5801;
        public static final int ConstraintLayout_Layout_android_minWidth = 5802;
        public static final int ConstraintLayout_Layout_android_orientation = 5803;
        public static final int ConstraintLayout_Layout_android_padding = 5804;
        public static final int ConstraintLayout_Layout_android_paddingBottom = 5805;
        public static final int ConstraintLayout_Layout_android_paddingEnd = 5806;
        public static final int ConstraintLayout_Layout_android_paddingLeft = 5807;
        public static final int ConstraintLayout_Layout_android_paddingRight = 5808;
        public static final int ConstraintLayout_Layout_android_paddingStart = 5809;
        public static final int ConstraintLayout_Layout_android_paddingTop = 5810;
        public static final int ConstraintLayout_Layout_android_visibility = 5811;
        /**
         * The ConstraintLayout_Layout fields run without a break from 5798 to 5887. That covers
         * the android_ attributes first, then the barrier, flow and layout_ attributes.
         */
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 5812;
        public static final int ConstraintLayout_Layout_barrierDirection = 5813;
        public static final int ConstraintLayout_Layout_barrierMargin = 5814;
        public static final int ConstraintLayout_Layout_chainUseRtl = 5815;
        public static final int ConstraintLayout_Layout_constraintSet = 5816;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 5817;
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
        /**
         * Many attribute suffixes in this group reappear under the ConstraintSet prefix below with
         * different numbers. For example, ConstraintLayout_Layout_flow_wrapMode is 5835, while
         * ConstraintSet_flow_wrapMode is 5945. Matching on the suffix alone would mix the two
         * groups.
         */
        public static final int ConstraintLayout_Layout_flow_wrapMode = 5835;
        public static final int ConstraintLayout_Layout_layoutDescription = 5836;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 5837;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 5838;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 5839;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 5840;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 5841;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 5842;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 5843;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 5844;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 5845;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 5846;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 5847;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 5848;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 5849;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 5850;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 5851;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 5852;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 5853;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 5854;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 5855;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 5856;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 5857;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 5858;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 5859;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 5860;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 5861;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 5862;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 5863;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 5864;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 5865;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 5866;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 5867;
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
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 5879;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 5880;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 5881;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 5882;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 5883;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 5884;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 5885;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 5886;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 5887;
        /**
         * The three ConstraintLayout_placeholder fields take 5888 to 5890. The last one's name
         * repeats the word placeholder and is used here exactly as written. Its value, 5890, is
         * distinct from ConstraintLayout_placeholder_emptyVisibility at 5889.
         */
        public static final int ConstraintLayout_placeholder_content = 5888;
        public static final int ConstraintLayout_placeholder_emptyVisibility = 5889;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 5890;
        /**
         * The ConstraintSet fields continue straight on from 5891 to 5997 with no gap. Here, too,
         * the android_ attributes come first, followed by the unprefixed ones.
         */
        public static final int ConstraintSet_android_alpha = 5891;
        public static final int ConstraintSet_android_elevation = 5892;
        public static final int ConstraintSet_android_id = 5893;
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
        public static final int ConstraintSet_animate_relativeTo = 5920;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 5921;
        public static final int ConstraintSet_barrierDirection = 5922;
        public static final int ConstraintSet_barrierMargin = 5923;
        public static final int ConstraintSet_chainUseRtl = 5924;
        public static final int ConstraintSet_constraint_referenced_ids = 5925;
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
         * The ConstraintSet layout_ fields mirror the ConstraintLayout_Layout layout_ fields
         * suffix for suffix, offset by 109. For example, layout_constrainedHeight is 5837 in the
         * Layout group and 5946 here, and layout_goneMarginTop is 5886 there and 5995 here. The
         * offset holds only for this matching stretch, not for the group as a whole.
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
         * one-to-one. ConstraintSet_motionStagger, at 5997, holds the highest value in the class.
         */
        public static final int ConstraintSet_motionProgress = 5996;
        public static final int ConstraintSet_motionStagger = 5997;
    }
}
