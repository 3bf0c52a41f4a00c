/*
 * Supplies the concrete binding for the sharing-options sheet, which has no variables or observed
 * fields. A static map assigns the seven ID'd children to slots 1 to 7 of the bindings array, and
 * slot 0 is the root LinearLayout. The constructor casts each slot into the parent's fields, then
 * marks the binding dirty and requests a rebind. A rebind only clears the flag.
 */
package com.next.nlp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.next.nlp.R;

public class BottomSheetSharingOptionsBindingImpl extends BottomSheetSharingOptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow layout order: the everyone row is 1 to 3, class section 4 and 5,
        // selected people 6 and 7. mapBindings is told 8 so that slot 0 fits as well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mEveryoneLayout, 1);
        sViewsWithIds.put(R.id.mEveryoneRadioButton, 2);
        sViewsWithIds.put(R.id.mEveryoneSeparatorLine, 3);
        sViewsWithIds.put(R.id.mClassSectionLayout, 4);
        sViewsWithIds.put(R.id.mClassSectionButton, 5);
        sViewsWithIds.put(R.id.mSelectedPeopleLayout, 6);
        sViewsWithIds.put(R.id.mSelectedPeopleRadioButton, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomSheetSharingOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array by these slots before the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BottomSheetSharingOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the parent's parameter list, e.g. slot 5 holds the
        // class-section button yet is passed first.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            );
        // Slot 0 is the root, kept here because no ID'd field covers it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so the flag ends the constructor at 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock used to write it, so a concurrent invalidateAll
            // is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so executing bindings only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
