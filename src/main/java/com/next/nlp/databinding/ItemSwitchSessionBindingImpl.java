/*
 * Binds item_switch_session by mapping its root and five children that have ids into a six-slot
 * array. Every slot goes to the parent constructor, including the root as parentLayoutSwitch. No
 * variables or expressions exist, so the only state is one dirty-flag word. invalidateAll sets it
 * to 0x1 and requests a rebind, hasPendingBindings tests it, and executeBindings zeroes it, each
 * under the lock on this object.
 */
package com.next.nlp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.next.nlp.R;

/**
 * Generated implementation for item_switch_session.
 */
public class ItemSwitchSessionBindingImpl extends ItemSwitchSessionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The five ids take slots 1 to 5 in this order, for example loader to 5. Slot 0 is the
        // root, so the size passed to mapBindings is 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.class_section_name, 1);
        sViewsWithIds.put(R.ViewIds.user_detail_txt, 2);
        sViewsWithIds.put(R.ViewIds.current_acedemic_icon, 3);
        sViewsWithIds.put(R.ViewIds.provisitonal_txt, 4);
        sViewsWithIds.put(R.ViewIds.loader, 5);
    }
    // views
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSwitchSessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSwitchSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            );
        // The root is reached through parentLayoutSwitch, since this class keeps no separate root
        // field.
        this.parentLayoutSwitch.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value of mDirtyFlags with 0x1 and schedules
        // the first rebind, after every view field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
