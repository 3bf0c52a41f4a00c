/*
 * Binds the mark-attendance fragment layout. Its root LinearLayout holds two included layouts, a
 * network-error view and a period list, and twenty views found by id. Static tables give each view
 * a slot in a 21-entry array. The constructor fills that array, hands the views to the superclass,
 * registers the two included bindings and schedules the first bind. Changes are tracked in
 * mDirtyFlags under synchronized(this): bit 0x1 is the period list, 0x2 the network error and 0x4
 * invalidate-all. A binding pass clears the flags and runs the pending bindings of both includes,
 * since the layout declares no variables of its own.
 */
package com.next.nlp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMarkAttendanceBindingImpl extends FragmentMarkAttendanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized to all 21 slots. Slot 0, the root, includes two layouts, placed in
        // slots 1 and 2 in the order of the names and layout ids given.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"layout_err_network", "period_list_layout"},
            new int[] {1, 2},
            new int[] {com.next.nlp.R.layout.layout_err_network,
                com.next.nlp.R.layout.period_list_layout});
        // Each id maps to a fixed slot, 3 to 20. Together with the root and the two includes this
        // uses every slot of the 21-entry array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.next.nlp.R.id.header_layout, 3);
        sViewsWithIds.put(com.next.nlp.R.id.select_all_layout, 4);
        sViewsWithIds.put(com.next.nlp.R.id.select_all, 5);
        sViewsWithIds.put(com.next.nlp.R.id.filter_layout, 6);
        sViewsWithIds.put(com.next.nlp.R.id.filter_text, 7);
        sViewsWithIds.put(com.next.nlp.R.id.filtered_layout, 8);
        sViewsWithIds.put(com.next.nlp.R.id.filtered_text_layout, 9);
        sViewsWithIds.put(com.next.nlp.R.id.filtered_text, 10);
        sViewsWithIds.put(com.next.nlp.R.id.filtered_mark, 11);
        sViewsWithIds.put(com.next.nlp.R.id.selected_date, 12);
        sViewsWithIds.put(com.next.nlp.R.id.students_list_layout, 13);
        sViewsWithIds.put(com.next.nlp.R.id.students_count_layout, 14);
        sViewsWithIds.put(com.next.nlp.R.id.students_text, 15);
        sViewsWithIds.put(com.next.nlp.R.id.student_count, 16);
        sViewsWithIds.put(com.next.nlp.R.id.students_list, 17);
        sViewsWithIds.put(com.next.nlp.R.id.top_sheet_layout, 18);
        sViewsWithIds.put(com.next.nlp.R.id.attendance_marks_list, 19);
        sViewsWithIds.put(com.next.nlp.R.id.errText, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMarkAttendanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 21-entry array using both tables, so that
        // the private constructor can read views by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentMarkAttendanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, the two included bindings, which
        // onFieldChange handles as ids 0 and 1. Each cast must match the slot set in
        // sViewsWithIds; for example, slot 19 is attendance_marks_list, a RecyclerView.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.next.common.databinding.LayoutErrNetworkBinding) bindings[1]
            , (com.next.nlp.databinding.PeriodListLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared once mapping has read it.
        this.mboundView0.setTag(null);
        // Registering the includes as contained bindings ties them to this binding, so the later
        // invalidate, pending-check and execute calls reach them.
        setContainedBinding(networkErrorLayout);
        setContainedBinding(periodListLayout);
        setRootTag(root);
        // Sets the invalidate-all bit and requests a rebind, so the first pass runs without
        // waiting for a change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed because executeBindings does the same
                // work whichever bits are set.
                mDirtyFlags = 0x4L;
        }
        // Included bindings are invalidated as well, so their own views rebind on the next pass.
        networkErrorLayout.invalidateAll();
        periodListLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the flag read is locked. The included bindings are checked outside the lock and
        // keep their own state.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (networkErrorLayout.hasPendingBindings()) {
            return true;
        }
        if (periodListLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so that the included layouts observe the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        networkErrorLayout.setLifecycleOwner(lifecycleOwner);
        periodListLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, yet true is returned for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the period list and 1 is the network-error layout. Any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangePeriodListLayout((com.next.nlp.databinding.PeriodListLayoutBinding) object, fieldId);
            case 1 :
                return onChangeNetworkErrorLayout((com.next.common.databinding.LayoutErrNetworkBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 of the included binding marks bit 0x1 and returns true. Other field ids
     * return false and leave the flags alone.
     */
    private boolean onChangePeriodListLayout(com.next.nlp.databinding.PeriodListLayoutBinding PeriodList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same as for the period list, but sets bit 0x2 for the network-error layout.
     */
    private boolean onChangeNetworkErrorLayout(com.next.common.databinding.LayoutErrNetworkBinding LayoutErrNetwork, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the work runs, so a change arriving during the pass sets a
        // fresh bit rather than being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // There are no expressions of its own to evaluate, so a pass only flushes the two included
        // bindings.
        executeBindingsOn(networkErrorLayout);
        executeBindingsOn(periodListLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): periodListLayout
        flag 1 (0x2L): networkErrorLayout
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
