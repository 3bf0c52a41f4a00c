/*
 * Concrete binding for fragment_edit_remarks_bottom_sheet that nests two YesNoToggleLayoutBinding
 * objects from included layouts. Static tables put six id-looked-up views in slots 1 to 6 and the
 * two includes in slots 7 and 8 of a nine-slot array. The constructor spreads that array into the
 * base fields, then registers both includes as contained bindings. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding and then on
 * both nested ones. A whole change in a nested binding comes back through onFieldChange, which
 * sets that binding's bit in mDirtyFlags.
 */
package com.next.nlp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.next.nlp.BR;
import com.next.nlp.R;

/**
 * Generated implementation for fragment_edit_remarks_bottom_sheet.
 */
public class FragmentEditRemarksBottomSheetBindingImpl extends FragmentEditRemarksBottomSheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 9 matches the bindings array size; the includes take the last two slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Index 0 places both includes under the root view in slot 0; the arrays give them slots 7
        // and 8 and the same layout, so the toggle layout appears twice.
        sIncludes.setIncludes(0, 
            new String[] {"yes_no_toggle_layout", "yes_no_toggle_layout"},
            new int[] {7, 8},
            new int[] {R.layout.yes_no_toggle_layout, R.layout.yes_no_toggle_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the array slot mapBindings fills with the view carrying that id; slots 1
        // to 6 go to plain views.
        sViewsWithIds.put(R.ViewIds.remarks_edit_text, 1);
        sViewsWithIds.put(R.ViewIds.remarks_with_type_layout, 2);
        sViewsWithIds.put(R.ViewIds.roll_num, 3);
        sViewsWithIds.put(R.ViewIds.student_image, 4);
        sViewsWithIds.put(R.ViewIds.student_name, 5);
        sViewsWithIds.put(R.ViewIds.submit_btn, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentEditRemarksBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, six id-mapped views and two included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentEditRemarksBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, one per included binding: field 0 for the homework toggle and
        // field 1 for the uniform toggle, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.next.nlp.databinding.YesNoToggleLayoutBinding) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (com.next.nlp.databinding.YesNoToggleLayoutBinding) bindings[8]
            );
        // These calls read the fields, so they must come after super has assigned them;
        // registering lets changes in each nested binding reach onFieldChange.
        setContainedBinding(this.homeworkYesNoLayout);
        setContainedBinding(this.uniformYesNoLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is this binding's own bit. Bits 0x1 and 0x2, for the nested bindings, stay
                // clear because each nested binding is invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        homeworkYesNoLayout.invalidateAll();
        uniformYesNoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Nested bindings are checked too, so a toggle awaiting its rebind keeps this binding
        // pending even when its own flags are zero.
        if (homeworkYesNoLayout.hasPendingBindings()) {
            return true;
        }
        if (uniformYesNoLayout.hasPendingBindings()) {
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
        // Passes the same owner to both nested bindings so they observe under the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        homeworkYesNoLayout.setLifecycleOwner(lifecycleOwner);
        uniformYesNoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id; any other id returns false, so no rebind is scheduled for
        // it.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeworkYesNoLayout((com.next.nlp.databinding.YesNoToggleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeUniformYesNoLayout((com.next.nlp.databinding.YesNoToggleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeworkYesNoLayout(com.next.nlp.databinding.YesNoToggleLayoutBinding HomeworkYesNoLayout, int fieldId) {
        // Only BR._all, meaning the whole nested binding changed, sets bit 0x1; any
        // single-property id returns false. For example, flags of 0 after a pass become 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUniformYesNoLayout(com.next.nlp.databinding.YesNoToggleLayoutBinding UniformYesNoLayout, int fieldId) {
        // Same rule for the uniform toggle using bit 0x2; from 0x1 the flags become 0x3 when both
        // toggles change.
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
            // Copies and zeroes the flags under the lock that the onChange methods and
            // invalidateAll also take.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The nested bindings are run after the flags are cleared, homework toggle first, then
        // uniform.
        executeBindingsOn(homeworkYesNoLayout);
        executeBindingsOn(uniformYesNoLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeworkYesNoLayout
        flag 1 (0x2L): uniformYesNoLayout
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
