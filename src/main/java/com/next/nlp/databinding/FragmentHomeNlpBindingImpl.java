/*
 * Binding for the home layout that owns and drives two included bindings, a header and a
 * live-lecture banner. The constructor maps 22 slots and binds a nested card by hand. It then
 * registers both includes as contained bindings before invalidating everything. Invalidation,
 * pending-state checks, the lifecycle owner and rebinding all pass from this object down to
 * titleLayout and studentLlBannerLayout, so callers deal only with the outer binding. mDirtyFlags
 * has one bit per include plus a catch-all bit, and all of them change under the instance lock.
 */
package com.next.nlp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.next.nlp.R;

public class FragmentHomeNlpBindingImpl extends FragmentHomeNlpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count 22 matches the size of the bindings array. setIncludes(0, …) records that the
        // view in slot 0 contains the header include at slot 2 and the banner include at slot 3.
        // mapBindings uses the paired layout ids to create those nested bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"homepage_header", "cu_live_lecture_banner_viewpager"},
            new int[] {2, 3},
            new int[] {R.layout.homepage_header, R.layout.cu_live_lecture_banner_viewpager});
        sViewsWithIds = new SparseIntArray();
        // join_lecture_card_view is in the plain id map rather than the includes, so slot 1 holds
        // a bare View that the constructor wraps itself.
        sViewsWithIds.put(R.ViewIds.join_lecture_card_view, 1);
        sViewsWithIds.put(R.ViewIds.notification_banner, 4);
        sViewsWithIds.put(R.ViewIds.pull_to_refresh, 5);
        sViewsWithIds.put(R.ViewIds.parent_scrollview, 6);
        sViewsWithIds.put(R.ViewIds.pull_to_refresh_info_layout, 7);
        sViewsWithIds.put(R.ViewIds.schedule_layout, 8);
        sViewsWithIds.put(R.ViewIds.today_schedule, 9);
        sViewsWithIds.put(R.ViewIds.go_to_calendar, 10);
        sViewsWithIds.put(R.ViewIds.schedule_work_fragment_viewer, 11);
        sViewsWithIds.put(R.ViewIds.school_courses_widget, 12);
        sViewsWithIds.put(R.ViewIds.banner_parent_layout, 13);
        sViewsWithIds.put(R.ViewIds.banner_background, 14);
        sViewsWithIds.put(R.ViewIds.banner_action_btn, 15);
        sViewsWithIds.put(R.ViewIds.ln_courses_widget, 16);
        sViewsWithIds.put(R.ViewIds.modules_separator_line, 17);
        sViewsWithIds.put(R.ViewIds.board_exam_booster_link, 18);
        sViewsWithIds.put(R.ViewIds.erp_widget, 19);
        sViewsWithIds.put(R.ViewIds.next_corner_widget, 20);
        sViewsWithIds.put(R.ViewIds.loading_icon, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHomeNlpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 slots are root slot 0 plus slots 1 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentHomeNlpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 is the number of observable local fields: 0 for studentLlBannerLayout and 1
        // for titleLayout, matching onFieldChange. Slot 1 is wrapped with
        // JoinLectureCardBinding.bind only when a view was found there; otherwise null is passed.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (com.next.nlp.lnhome.view.ERPModulesWidget) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (bindings[1] != null) ? com.next.nlp.databinding.JoinLectureCardBinding.bind((android.view.View) bindings[1]) : null
            , (com.mitetec.studentworkspace.widgets.LNCoursesWidget) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.view.View) bindings[17]
            , (com.next.nlp.nlphome.view.NextCornerWidget) bindings[20]
            , (com.next.common.widgets.SimpleBanner) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (com.mitetec.studentworkspace.widgets.SchoolCoursesWidget) bindings[12]
            , (com.next.common.databinding.CuLiveLectureBannerViewpagerBinding) bindings[3]
            , (com.next.nlp.databinding.HomepageHeaderBinding) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Linking each include to this binding routes its rebind requests through this object.
        // This must happen before invalidateAll, which invalidates the includes too.
        setContainedBinding(this.studentLlBannerLayout);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the catch-all flag; bits 0 and 1 stay reserved for changes to the
                // includes.
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated as well, so a full rebind also refreshes their views.
        titleLayout.invalidateAll();
        studentLlBannerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, even when this binding's own
        // flags are clear.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (studentLlBannerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the includes observe lifecycle-aware data with the same
        // owner as this binding.
        titleLayout.setLifecycleOwner(lifecycleOwner);
        studentLlBannerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the banner binding and local id 1 is the header binding; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStudentLlBannerLayout((com.next.common.databinding.CuLiveLectureBannerViewpagerBinding) object, fieldId);
            case 1 :
                return onChangeTitleLayout((com.next.nlp.databinding.HomepageHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change: it sets bit 0x2, and returning true lets the superclass
     * schedule a rebind. Any other fieldId returns false and leaves the flags unchanged.
     */
    private boolean onChangeTitleLayout(com.next.nlp.databinding.HomepageHeaderBinding TitleLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Works the same way as onChangeTitleLayout but sets bit 0x1, the banner's flag.
     */
    private boolean onChangeStudentLlBannerLayout(com.next.common.databinding.CuLiveLectureBannerViewpagerBinding StudentLlBannerLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the includes run, so a change that arrives while they bind sets
        // a fresh bit instead of being wiped out.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending bindings in this same pass, the header
        // first and then the banner.
        executeBindingsOn(titleLayout);
        executeBindingsOn(studentLlBannerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): studentLlBannerLayout
        flag 1 (0x2L): titleLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
