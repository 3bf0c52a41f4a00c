/*
 * Fills the schedule screen fields from a 15-slot array built by mapBindings. Slots 1 to 13 come
 * from the view id table, slot 0 is the root LinearLayout, and slot 14 is the included show-button
 * layout. The included binding is the one observed field: a whole-object change to it sets dirty
 * bit 0x1, and executeBindings then runs its pending bindings. invalidateAll, hasPendingBindings
 * and setLifecycleOwner forward to that child so both stay in step.
 */
package com.next.nlp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.next.nlp.BR;
import com.next.nlp.R;

/**
 * Generated implementation for fragment_schedule_work.
 */
public class FragmentScheduleWorkBindingImpl extends FragmentScheduleWorkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 15 matches the slot count. The include is declared under root slot 0, and its
        // binding is placed in slot 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"lyt_show_btn"},
            new int[] {14},
            new int[] {R.layout.lyt_show_btn});
        // Maps each view id to the slot the constructor reads. For example, the tool bar id goes
        // to slot 13, which is cast to Toolbar and passed as the last argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.back_navigation, 1);
        sViewsWithIds.put(R.ViewIds.date_text_view, 2);
        sViewsWithIds.put(R.ViewIds.error_layout_schedule_for_today, 3);
        sViewsWithIds.put(R.ViewIds.error_text_schedule_for_today, 4);
        sViewsWithIds.put(R.ViewIds.loading_icon_sft, 5);
        sViewsWithIds.put(R.ViewIds.nav_layout, 6);
        sViewsWithIds.put(R.ViewIds.nav_next, 7);
        sViewsWithIds.put(R.ViewIds.nav_prev, 8);
        sViewsWithIds.put(R.ViewIds.no_schedules_layout, 9);
        sViewsWithIds.put(R.ViewIds.retry_button_schedule_for_today, 10);
        sViewsWithIds.put(R.ViewIds.schedule_recycler_view, 11);
        sViewsWithIds.put(R.ViewIds.stu_sft_error_img, 12);
        sViewsWithIds.put(R.ViewIds.tool_bar, 13);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentScheduleWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns all 15 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: lytShowBtn is field 0, matching the single case in
        // onFieldChange. Slot 0, the root, is passed as rootLayout, the twelfth argument.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.next.nlp.databinding.LytShowBtnBinding) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            );
        // Registering the child makes its changes reach onFieldChange as field 0.
        setContainedBinding(this.lytShowBtn);
        // This layout keeps no separate root field. rootLayout is itself the slot-0 view, so its
        // tag is cleared here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the invalidate-all flag, then invalidates the child before
                // asking for a rebind.
                mDirtyFlags = 0x2L;
        }
        lytShowBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending for this binding.
        if (lytShowBtn.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner.
        lytShowBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 is known. Any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLytShowBtn((com.next.nlp.databinding.LytShowBtnBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLytShowBtn(com.next.nlp.databinding.LytShowBtnBinding LytShowBtn, int fieldId) {
        // Only a change whose fieldId equals BR._all marks bit 0x1 and asks for a rebind.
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
            // Reading and clearing under the lock keeps changes that arrive mid-pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expressions target this layout's own views, so the pass only flushes the included
        // binding.
        executeBindingsOn(lytShowBtn);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lytShowBtn
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
