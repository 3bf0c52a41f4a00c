/*
 * Concrete edit-profile binding. Its constructor has ViewDataBinding.mapBindings walk the inflated
 * tree once, placing each view whose ID appears in sViewsWithIds into a 29-slot array, then hands
 * the slots to the parent constructor in field order. The layout declares no variables and no
 * observable fields, so the dirty-flag cycle is short: invalidateAll marks the binding dirty and
 * requests a rebind, and executeBindings only clears the flag. mDirtyFlags is shared by these
 * methods, and every read and write of it holds the binding's own lock.
 */
package com.next.nlp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.next.nlp.R;

public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding  {

    /**
     * Null because this layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view ID to its slot in the bindings array. Slots 1 to 28 are used
        // here, and slot 0 holds the root layout, which has no entry. For example, tv_save goes to
        // slot 23, so bindings[23] becomes tvSave.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.toolbar, 1);
        sViewsWithIds.put(R.ViewIds.lyt_data, 2);
        sViewsWithIds.put(R.ViewIds.lyt_name, 3);
        sViewsWithIds.put(R.ViewIds.et_name, 4);
        sViewsWithIds.put(R.ViewIds.lyt_school_name, 5);
        sViewsWithIds.put(R.ViewIds.et_school_name, 6);
        sViewsWithIds.put(R.ViewIds.lyt_board_name, 7);
        sViewsWithIds.put(R.ViewIds.tv_board_name, 8);
        sViewsWithIds.put(R.ViewIds.lyt_class_name, 9);
        sViewsWithIds.put(R.ViewIds.tv_class_name, 10);
        sViewsWithIds.put(R.ViewIds.lyt_class_group_name, 11);
        sViewsWithIds.put(R.ViewIds.tv_class_group_name, 12);
        sViewsWithIds.put(R.ViewIds.lyt_subject_name, 13);
        sViewsWithIds.put(R.ViewIds.tv_subject_name, 14);
        sViewsWithIds.put(R.ViewIds.lyt_email_name, 15);
        sViewsWithIds.put(R.ViewIds.et_email_name, 16);
        sViewsWithIds.put(R.ViewIds.lyt_dob_name, 17);
        sViewsWithIds.put(R.ViewIds.et_dob_name, 18);
        sViewsWithIds.put(R.ViewIds.lyt_state_name, 19);
        sViewsWithIds.put(R.ViewIds.tv_state_name, 20);
        sViewsWithIds.put(R.ViewIds.lyt_bottom_footer, 21);
        sViewsWithIds.put(R.ViewIds.tv_cancel, 22);
        sViewsWithIds.put(R.ViewIds.tv_save, 23);
        sViewsWithIds.put(R.ViewIds.lyt_error_edit_profile, 24);
        sViewsWithIds.put(R.ViewIds.error_image_edit_profile, 25);
        sViewsWithIds.put(R.ViewIds.error_text_edit_profile, 26);
        sViewsWithIds.put(R.ViewIds.retry_button_edit_profile, 27);
        sViewsWithIds.put(R.ViewIds.loading_edit_profile, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size: slots 0 through 28, one more than the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable-field count, which matches onFieldChange never reporting a
        // change. Slot numbers must match sViewsWithIds: for example, the first view argument,
        // errorImageEditProfile, reads bindings[25], the slot given to error_image_edit_profile.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.ImageView) bindings[28]
            , (com.next.common.customviews.CustomTextInputLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[21]
            , (com.next.common.customviews.CustomTextInputLayout) bindings[11]
            , (com.next.common.customviews.CustomTextInputLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.next.common.customviews.CustomTextInputLayout) bindings[17]
            , (com.next.common.customviews.CustomTextInputLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[24]
            , (com.next.common.customviews.CustomTextInputLayout) bindings[3]
            , (com.next.common.customviews.CustomTextInputLayout) bindings[5]
            , (com.next.common.customviews.CustomTextInputLayout) bindings[19]
            , (com.next.common.customviews.CustomTextInputLayout) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[12]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[20]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[14]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on the root view, so
        // the view can later be matched back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is written before the rebind is scheduled, so the pass that runs sees the
        // binding as dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means the initial -1 or invalidateAll's bit is still set, because
            // executeBindings has not yet cleared it.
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
        // With zero local fields nothing is observed, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset, since no variables or expressions need pushing into the
            // views; after this, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
