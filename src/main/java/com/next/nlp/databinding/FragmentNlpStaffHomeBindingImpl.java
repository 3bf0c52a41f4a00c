/*
 * Binds the staff home screen: a root ConstraintLayout that includes three sub-layouts (a header
 * and two banner layouts) plus ten more views found by id. The constructor maps the inflated view
 * tree into a 14-slot array, hands each slot to the parent class and registers the three included
 * bindings as children. A change notice from a child sets one bit in mDirtyFlags, and
 * executeBindings clears the bits and pushes pending work down to each child in a fixed order. The
 * binding holds no variables of its own, so all binding work goes to the included layouts.
 */
package com.next.nlp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.next.common.widgets.SimpleBanner;
import com.next.nlp.R;
import com.next.nlp.lnhome.view.ERPModulesWidget;
import com.next.nlp.nlphome.view.NextCornerWidget;
import com.next.nlp.staffhome.view.TeacherWorkspaceWidget;
import com.mitetec.teacherworkspace.databinding.LlStaffBannerLayoutBinding;
import com.mitetec.teacherworkspace.databinding.LlStaffBannerViewpagerBinding;

public class FragmentNlpStaffHomeBindingImpl extends FragmentNlpStaffHomeBinding  {

    /**
     * Describes the three included layouts. Each sits under the root at index 0 and is stored at
     * index 1, 2 or 3 of the bindings array, in the same order as the layout names and resource
     * ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. The private constructor reads the same
     * slots, so an id and its index must change together.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: index 0 for the root, 1 to 3 for the included layouts and 4 to 13 for
        // the views in sViewsWithIds. This must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"homepage_header", "ll_staff_banner_layout", "ll_staff_banner_viewpager"},
            new int[] {1, 2, 3},
            new int[] {R.layout.homepage_header,
                R.layout.ll_staff_banner_layout,
                R.layout.ll_staff_banner_viewpager});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.staff_notification_banner, 4);
        sViewsWithIds.put(R.id.pull_to_refresh, 5);
        sViewsWithIds.put(R.id.staff_home_scrollview, 6);
        sViewsWithIds.put(R.id.schedule_title, 7);
        sViewsWithIds.put(R.id.schedule_open_full_screen, 8);
        sViewsWithIds.put(R.id.schedule_for_today_container, 9);
        sViewsWithIds.put(R.id.teacher_workspace_widget, 10);
        sViewsWithIds.put(R.id.widget_modules, 11);
        sViewsWithIds.put(R.id.next_corner_widget, 12);
        sViewsWithIds.put(R.id.loading_icon, 13);
    }

    public FragmentNlpStaffHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 14-element array, putting each view or
        // included binding at the index recorded in sIncludes or sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentNlpStaffHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per included binding. Each cast relies
        // on its index holding the type the layout declares; for example, index 13 must be an
        // ImageView.
        super(bindingComponent, root, 3
            , (HomepageHeaderBinding) bindings[1]
            , (LlStaffBannerLayoutBinding) bindings[2]
            , (LlStaffBannerViewpagerBinding) bindings[3]
            , (ImageView) bindings[13]
            , (NextCornerWidget) bindings[12]
            , (SwipeRefreshLayout) bindings[5]
            , (FragmentContainerView) bindings[9]
            , (ImageView) bindings[8]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (NestedScrollView) bindings[6]
            , (SimpleBanner) bindings[4]
            , (TeacherWorkspaceWidget) bindings[10]
            , (ERPModulesWidget) bindings[11]
            );
        // Registering the included bindings as contained makes them children of this binding, so a
        // rebind request from a child is routed through this one.
        setContainedBinding(this.header);
        setContainedBinding(this.llBannerLayout);
        setContainedBinding(this.llBannerViewPagerLayout);
        // The root layout's tag is cleared and the root view is then tagged with this binding, so
        // the binding can later be found from the view.
        this.staffHomeConstLayout.setTag(null);
        setRootTag(root);
        // Schedules an initial full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 (flag 3) marks a full refresh that is not tied to any child. It
                // replaces, rather than adds to, any bits already set.
                mDirtyFlags = 0x8L;
        }
        // Each child is invalidated as well, and requestRebind then schedules executeBindings to
        // apply all of it.
        header.invalidateAll();
        llBannerLayout.invalidateAll();
        llBannerViewPagerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending. Otherwise each child is asked in turn, and the
            // first true answer ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (llBannerLayout.hasPendingBindings()) {
            return true;
        }
        if (llBannerViewPagerLayout.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        llBannerLayout.setLifecycleOwner(lifecycleOwner);
        llBannerViewPagerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 follow the order of the three included bindings. Any other id
        // is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((HomepageHeaderBinding) object, fieldId);
            case 1 :
                return onChangeLlBannerLayout((LlStaffBannerLayoutBinding) object, fieldId);
            case 2 :
                return onChangeLlBannerViewPagerLayout((LlStaffBannerViewpagerBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means all properties of the included binding changed
    private boolean onChangeHeader(HomepageHeaderBinding Header, int fieldId) {
        // Only a change to all properties (fieldId 0) marks the header dirty; for example, flags
        // 0x0 become 0x1. Returning true tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlBannerLayout(LlStaffBannerLayoutBinding LlBannerLayout, int fieldId) {
        // Same rule for the banner layout, using bit 0x2; with the header already dirty, the flags
        // go from 0x1 to 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlBannerViewPagerLayout(LlStaffBannerViewpagerBinding LlBannerViewPagerLayout, int fieldId) {
        // Same rule for the view-pager banner, using bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the children run. A change that arrives while
        // they bind then sets a fresh bit and is not wiped out by this pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a child's pending bindings at once, in a fixed order: the header
        // first, then the two banner layouts.
        executeBindingsOn(header);
        executeBindingsOn(llBannerLayout);
        executeBindingsOn(llBannerViewPagerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): llBannerLayout
        flag 2 (0x4L): llBannerViewPagerLayout
        flag 3 (0x8L): null
    flag mapping end*/
}
