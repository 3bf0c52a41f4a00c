/*
 * Concrete binding for fragment_feed_list with one nested ParentFormErrorLayoutBinding from an
 * included layout. Static tables put four id-looked-up views in slots 1 to 4 and the include in
 * slot 5 of a six-slot array, with the root RelativeLayout in slot 0. The constructor passes those
 * slots to the base fields and registers the include as a contained binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings then each also act on mErrorLayout. A
 * whole change in it comes back through onFieldChange as bit 0x1.
 */
package com.next.nlp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.next.nlp.BR;
import com.next.nlp.R;

/**
 * Generated implementation for fragment_feed_list.
 */
public class FragmentFeedListBindingImpl extends FragmentFeedListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, four id-mapped views at 1 to 4 and the included error layout
        // at 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Index 0 places the include under the root view; it lands in slot 5 and uses the
        // parent_form_error_layout layout.
        sIncludes.setIncludes(0, 
            new String[] {"parent_form_error_layout"},
            new int[] {5},
            new int[] {R.layout.parent_form_error_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the array slot mapBindings fills with the view carrying that id.
        sViewsWithIds.put(R.ViewIds.m_add_post_button, 1);
        sViewsWithIds.put(R.ViewIds.m_feed_list, 2);
        sViewsWithIds.put(R.ViewIds.m_loading_icon, 3);
        sViewsWithIds.put(R.ViewIds.m_pull_to_refresh, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentFeedListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 must equal the slot count set by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFeedListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included error binding, which onFieldChange handles as id
        // 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (com.next.nlp.databinding.ParentFormErrorLayoutBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        // Must follow the super call, since it reads the field super just assigned; registering
        // routes the nested binding's changes to onFieldChange.
        setContainedBinding(this.mErrorLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's own bit; 0x1, for mErrorLayout, stays clear because the
                // nested binding is invalidated on its own just below.
                mDirtyFlags = 0x2L;
        }
        mErrorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending also when only the nested error binding is waiting, even if this binding's flags
        // are zero.
        if (mErrorLayout.hasPendingBindings()) {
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
        // The same owner reaches the nested binding so both observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id; any id other than 0 returns false, so nothing is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeMErrorLayout((com.next.nlp.databinding.ParentFormErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMErrorLayout(com.next.nlp.databinding.ParentFormErrorLayoutBinding MErrorLayout, int fieldId) {
        // Only BR._all, a whole change of the nested binding, sets bit 0x1; for example, flags of
        // 0 become 0x1 and the method returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock that invalidateAll and
            // onChangeMErrorLayout also take.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the nested error binding after clearing this binding's flags.
        executeBindingsOn(mErrorLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mErrorLayout
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
