/*
 * Concrete binding for the roll-call card: it finds all 26 bound views in one pass over the
 * inflated tree, hands them to the parent class, and then manages a dirty-flag word for the two
 * included toggle bindings. Local field 0 and dirty bit 0x1 belong to the homework toggle, and
 * local field 1 and bit 0x2 to the uniform toggle; bit 0x4 marks a full invalidation. A change
 * reported by either child sets its bit, and invalidation sets 0x4 and forwards to both children.
 * executeBindings clears the word and runs the children's pending bindings; this class sets no
 * view values itself.
 */
package com.next.nlp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.next.nlp.R;

public class RollCallCardItemBindingImpl extends RollCallCardItemBinding {

    /**
     * Records, for each hosting slot, which included layouts it holds and where their bindings go
     * in the mapped array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 is the size of the mapped array (slots 0 to 25) and must match the count passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // The container in slot 1 holds one yes_no_toggle_layout_rollcall include whose binding is
        // stored at slot 3; the constructor passes that slot on as uniformYesNoLayout.
        sIncludes.setIncludes(1, 
            new String[] {"yes_no_toggle_layout_rollcall"},
            new int[] {3},
            new int[] {com.next.nlp.R.layout.yes_no_toggle_layout_rollcall});
        // Likewise, the container in slot 2 holds the include stored at slot 4, which is passed on
        // as homeworkYesNoLayout.
        sIncludes.setIncludes(2, 
            new String[] {"yes_no_toggle_layout_rollcall"},
            new int[] {4},
            new int[] {com.next.nlp.R.layout.yes_no_toggle_layout_rollcall});
        // Maps view ids to array slots for the views found by id; slots 5 to 25 are filled this
        // way, and slots 0 to 4 are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.card_view, 5);
        sViewsWithIds.put(R.ViewIds.student_image, 6);
        sViewsWithIds.put(R.ViewIds.image_name, 7);
        sViewsWithIds.put(R.ViewIds.student_name, 8);
        sViewsWithIds.put(R.ViewIds.roll_number, 9);
        sViewsWithIds.put(R.ViewIds.leave_approved_txt, 10);
        sViewsWithIds.put(R.ViewIds.remarks_with_type_layout, 11);
        sViewsWithIds.put(R.ViewIds.add_remarks_parent_layout, 12);
        sViewsWithIds.put(R.ViewIds.add_remarks, 13);
        sViewsWithIds.put(R.ViewIds.edit_remarks_parent_layout, 14);
        sViewsWithIds.put(R.ViewIds.attendance_remarks_text_view, 15);
        sViewsWithIds.put(R.ViewIds.edit_remarks, 16);
        sViewsWithIds.put(R.ViewIds.attendance_marks_layout, 17);
        sViewsWithIds.put(R.ViewIds.custom_attendance_layout, 18);
        sViewsWithIds.put(R.ViewIds.custom_option_icon, 19);
        sViewsWithIds.put(R.ViewIds.custom_type_attendance_code, 20);
        sViewsWithIds.put(R.ViewIds.custom_option_icon_small, 21);
        sViewsWithIds.put(R.ViewIds.absent_status, 22);
        sViewsWithIds.put(R.ViewIds.present_status, 23);
        sViewsWithIds.put(R.ViewIds.periods_attended_layout, 24);
        sViewsWithIds.put(R.ViewIds.no_of_periods_attended, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The containers in slots 1 and 2 are kept private, since their content is reached through the
     * included bindings.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    /**
     * mapBindings walks root once and returns the 26-slot array that the private constructor
     * reads.
     */
    public RollCallCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private RollCallCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields: the two included bindings, whose changes
        // arrive through onFieldChange with ids 0 and 1. Each cast relies on its slot holding that
        // view type.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.next.nlp.databinding.YesNoToggleLayoutRollcallBinding) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.next.nlp.databinding.YesNoToggleLayoutRollcallBinding) bindings[3]
            );
        // Marks every bit dirty; the invalidateAll call below then narrows the word to 0x4.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the lookup tags these containers carried, now that mapping has found them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Registers each included binding as contained in this one, so that a child's rebind
        // request goes through this binding. This must come before invalidateAll, which calls into
        // both children.
        setContainedBinding(this.homeworkYesNoLayout);
        setContainedBinding(this.uniformYesNoLayout);
        // Stores this binding on the root view, so later bind or getBinding calls on that view
        // return it.
        setRootTag(root);
        // Schedules the first bind pass for this binding and for both children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the word rather than ORing into it: only bit 0x4 stays set. Bits 0x1 and
                // 0x2 are dropped because the children are invalidated directly just below.
                mDirtyFlags = 0x4L;
        }
        uniformYesNoLayout.invalidateAll();
        homeworkYesNoLayout.invalidateAll();
        // The rebind is requested only after the flag and the children are marked, so the pass
        // sees both.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first under the lock; the children are asked afterwards,
            // outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (uniformYesNoLayout.hasPendingBindings()) {
            return true;
        }
        if (homeworkYesNoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id, and true is returned whatever variableId or value is
        // passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both children, so they observe with the same owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        uniformYesNoLayout.setLifecycleOwner(lifecycleOwner);
        homeworkYesNoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is the homework toggle and 1 the uniform toggle; any other id is reported as no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeworkYesNoLayout((com.next.nlp.databinding.YesNoToggleLayoutRollcallBinding) object, fieldId);
            case 1 :
                return onChangeUniformYesNoLayout((com.next.nlp.databinding.YesNoToggleLayoutRollcallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeworkYesNoLayout(com.next.nlp.databinding.YesNoToggleLayoutRollcallBinding HomeworkYesNoLayout, int fieldId) {
        // field id 0 stands for a change of the whole binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the homework bit and returns true, which makes the base class request a
                    // rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the homework handler, but it marks bit 0x2; any fieldId other than 0 is
     * ignored.
     */
    private boolean onChangeUniformYesNoLayout(com.next.nlp.databinding.YesNoToggleLayoutRollcallBinding UniformYesNoLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the word first, so a change that arrives while the children run sets a fresh
            // bit and triggers another pass instead of being wiped out.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings now, uniform before homework, instead of waiting for
        // their own scheduled pass.
        executeBindingsOn(uniformYesNoLayout);
        executeBindingsOn(homeworkYesNoLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeworkYesNoLayout
        flag 1 (0x2L): uniformYesNoLayout
        flag 2 (0x4L): set by invalidateAll
    flag mapping end*/
}
