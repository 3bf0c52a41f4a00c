/*
 * Binds the parent school home screen to its views. A static table tells mapBindings which view
 * ids and included layouts to collect into a 14-slot array. The private constructor then hands
 * those slots to the superclass fields. The two included layouts, childDetail and toolBar, are
 * registered as contained bindings, so their changes come back through onFieldChange and set a
 * dirty bit. executeBindings later flushes that bit by running only the children's pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to both children,
 * which keeps parent and child state in step.
 */
package com.next.nlp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.next.nlp.BR;
import com.next.nlp.R;

/**
 * Generated implementation for fragment_parent_school.
 */
public class FragmentParentSchoolBindingImpl extends FragmentParentSchoolBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 14 matches the slot count given to mapBindings. Both includes are declared
        // under slot 0, the root LinearLayout, and their bindings land in slots 12 and 13 together
        // with their layout ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_kid_details", "homepage_header"},
            new int[] {12, 13},
            new int[] {R.layout.layout_kid_details, R.layout.homepage_header});
        // Each put maps a view id to a slot in the bindings array, and these numbers must match
        // the indexes the private constructor reads. For example, the scroll view id goes to slot
        // 6, which the constructor casts to NestedScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.erp_widget, 1);
        sViewsWithIds.put(R.ViewIds.kids_workspace, 2);
        sViewsWithIds.put(R.ViewIds.learning_progress_widget, 3);
        sViewsWithIds.put(R.ViewIds.loading_icon, 4);
        sViewsWithIds.put(R.ViewIds.next_corner_widget, 5);
        sViewsWithIds.put(R.ViewIds.parent_home_scrollview, 6);
        sViewsWithIds.put(R.ViewIds.parent_notification_banner, 7);
        sViewsWithIds.put(R.ViewIds.practice_test_score_widget, 8);
        sViewsWithIds.put(R.ViewIds.pull_to_refresh, 9);
        sViewsWithIds.put(R.ViewIds.recent_activity_widget, 10);
        sViewsWithIds.put(R.ViewIds.activate_student_layout, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentParentSchoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and returns all 14 slots filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentParentSchoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: childDetail is field 0 and toolBar is field 1, matching
        // the cases in onFieldChange. Slot 11 is bound here with ActivateStudentCardBinding.bind
        // only when that view was found; otherwise it is passed as null.
        super(bindingComponent, root, 2
            , (bindings[11] != null) ? com.next.nlp.databinding.ActivateStudentCardBinding.bind((android.view.View) bindings[11]) : null
            , (com.next.nlp.databinding.LayoutKidDetailsBinding) bindings[12]
            , (com.next.nlp.lnhome.view.ERPModulesWidget) bindings[1]
            , (com.next.nlp.parenthome.view.KidsWorkspaceWidget) bindings[2]
            , (com.mitetec.studentworkspace.widgets.LearningProgressWidget) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.next.nlp.nlphome.view.NextCornerWidget) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.next.common.widgets.SimpleBanner) bindings[7]
            , (com.mitetec.studentworkspace.widgets.PracticeTestScoreWidget) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (com.mitetec.studentworkspace.widgets.RecentActivityWidget) bindings[10]
            , (com.next.nlp.databinding.HomepageHeaderBinding) bindings[13]
            );
        // Registering the included bindings routes their change events to onFieldChange. Without
        // this, child updates would not mark this binding dirty.
        setContainedBinding(this.childDetail);
        setContainedBinding(this.toolBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after the views have been mapped. The root itself is then tagged
        // with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x4, the invalidate-all flag, is set here. Each child is then invalidated
        // before a rebind is requested, so the next pass covers all three bindings.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        childDetail.invalidateAll();
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding's own flags are nonzero or if either child still has
        // pending bindings. The children are checked outside the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (childDetail.hasPendingBindings()) {
            return true;
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted: the method returns true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner keeps both included bindings on the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        childDetail.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId tells which contained binding changed. Any other id returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeChildDetail((com.next.nlp.databinding.LayoutKidDetailsBinding) object, fieldId);
            case 1 :
                return onChangeToolBar((com.next.nlp.databinding.HomepageHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChildDetail(com.next.nlp.databinding.LayoutKidDetailsBinding ChildDetail, int fieldId) {
        // Only a change whose fieldId equals BR._all sets bit 0x1 and returns true to ask for a
        // rebind. Any other fieldId returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.next.nlp.databinding.HomepageHeaderBinding ToolBar, int fieldId) {
        // Same rule as for childDetail, but it sets bit 0x2 for the toolBar.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock. A change that arrives during the pass
            // then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expressions bind to this layout's own views, so the pass only runs the pending
        // bindings of the two included layouts.
        executeBindingsOn(childDetail);
        executeBindingsOn(toolBar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): childDetail
        flag 1 (0x2L): toolBar
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
