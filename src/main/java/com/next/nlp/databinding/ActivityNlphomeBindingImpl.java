/*
 * Binds the home screen layout by resolving eight view slots from the inflated tree and wrapping
 * two of them in their own layout bindings. It also keeps an included drawer binding in step with
 * this one. Rebinding is driven by the long mDirtyFlags bitmask. invalidateAll and
 * onChangeNavDrawer set bits in it under a lock on this, and executeBindings clears them. Each of
 * these forwards its work to navDrawer, so the include is invalidated, observed and rebound
 * together with the parent.
 */
package com.next.nlp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.next.nlp.BR;
import com.next.nlp.R;

public class ActivityNlphomeBindingImpl extends ActivityNlphomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total: 0 is the root, and 1 and 2 are in neither table below, so they are
        // filled from view tags. Slots 3, 4, 6 and 7 are found by id, and slot 5 holds the
        // include.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include lives under the view in slot 0, and its binding is stored in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"nav_drawer_layout"},
            new int[] {5},
            new int[] {R.layout.nav_drawer_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.join_lecture_card_view, 3);
        sViewsWithIds.put(R.ViewIds.extra_menu_layout, 4);
        sViewsWithIds.put(R.ViewIds.nlpHomeBottomNav, 6);
        sViewsWithIds.put(R.ViewIds.loading_icon, 7);
    }

    public ActivityNlphomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the filled slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNlphomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the navDrawer include, which
        // onFieldChange knows as local id 0. Slots 4 and 3 are checked for null first, so an
        // absent view leaves its sub-binding field null instead of calling bind on null.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (bindings[4] != null) ? com.next.nlp.databinding.ExtraMenuLayoutBinding.bind((android.view.View) bindings[4]) : null
            , (bindings[3] != null) ? com.next.nlp.databinding.JoinLectureCardBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.ImageView) bindings[7]
            , (com.next.nlp.databinding.NavDrawerLayoutBinding) bindings[5]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // The tags used to find slots 0, 1 and 2 are cleared once the slots are resolved.
        this.centerLayout.setTag(null);
        this.drawerLayout.setTag(null);
        // Links navDrawer to this binding as its parent binding.
        setContainedBinding(this.navDrawer);
        this.wholeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing leaves bit 0 (navDrawer) clear, because the include
                // is invalidated directly on the next line. 0x2 is the whole-binding bit from the
                // flag map.
                mDirtyFlags = 0x2L;
        }
        navDrawer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as well, so a caller waiting on this binding also
        // waits for the drawer.
        if (navDrawer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navDrawer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the only observed field, so every other id falls through to false.
                return onChangeNavDrawer((com.next.nlp.databinding.NavDrawerLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavDrawer(com.next.nlp.databinding.NavDrawerLayoutBinding NavDrawer, int fieldId) {
        // Only a whole-object change of the include (BR._all) marks bit 0. Any other field id is
        // reported as not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are bound by this class, so the id and value are ignored and true is
        // returned.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the work runs, so a change arriving during the rebind
            // sets fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        // The only binding work here is running the include's pending bindings.
        executeBindingsOn(navDrawer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navDrawer
        flag 1 (0x2L): null
    flag mapping end*/
}
