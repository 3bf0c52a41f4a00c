/*
 * Supplies the concrete binding for the class-section-selection layout, which declares no
 * variables or observable fields. The static sViewsWithIds table gives each view id a slot.
 * mapBindings fills a 12-slot array from the inflated tree, with slot 0 holding the
 * ConstraintLayout root. The private constructor passes slots 1 to 11 to the superclass in field
 * order. mDirtyFlags records pending work: invalidateAll sets it and requests a rebind, and
 * executeBindings only clears it.
 */
package com.next.nlp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.next.nlp.R;

public class FragmentClassSectionSelection2BindingImpl extends FragmentClassSectionSelection2Binding {

    /**
     * There are no included layouts, so null is what mapBindings receives for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indices read in the private constructor. For example,
        // mClassSectionList is put at 6, and bindings[6] is cast to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.mSelectAllLayout, 1);
        sViewsWithIds.put(R.ViewIds.mSelectionIconLayout, 2);
        sViewsWithIds.put(R.ViewIds.mDeSelectedIcon, 3);
        sViewsWithIds.put(R.ViewIds.mSelectedIcon, 4);
        sViewsWithIds.put(R.ViewIds.mSelectAllText, 5);
        sViewsWithIds.put(R.ViewIds.mClassSectionList, 6);
        sViewsWithIds.put(R.ViewIds.mLoadingIcon, 7);
        sViewsWithIds.put(R.ViewIds.mDoneButtonLayout, 8);
        sViewsWithIds.put(R.ViewIds.mSelectionDone, 9);
        sViewsWithIds.put(R.ViewIds.mErrorLayout, 10);
        sViewsWithIds.put(R.ViewIds.mErrorText, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentClassSectionSelection2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one slot for the root plus the eleven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentClassSectionSelection2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which fits onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.next.nlp.customviews.IconTextView) bindings[4]
            , (android.widget.Button) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The plain tag is cleared; setRootTag then stores this binding on root so it can be
        // retrieved from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit set here; hasPendingBindings treats any non-zero value
                // as pending until executeBindings runs.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables there is nothing to apply, so clearing the flags is the whole
            // rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
