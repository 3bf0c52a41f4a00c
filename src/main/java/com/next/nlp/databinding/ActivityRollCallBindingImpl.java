/*
 * Binds the roll-call layout by resolving seven view slots from the inflated tree, keeping the
 * RelativeLayout root in a private field. It drives the included period-list binding alongside its
 * own. Change tracking uses the mDirtyFlags bitmask, guarded by synchronized(this). invalidateAll
 * and onChangePeriodListLayout set bits, and hasPendingBindings reads them. executeBindings clears
 * the bits and then only delegates to the include.
 */
package com.next.nlp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.next.nlp.BR;
import com.next.nlp.R;

public class ActivityRollCallBindingImpl extends ActivityRollCallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 is the parent layout found by tag. Slot 2 is the include,
        // and slots 3 to 6 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits under the view in slot 1, and its binding goes to slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"period_list_layout"},
            new int[] {2},
            new int[] {R.layout.period_list_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.selected_date, 3);
        sViewsWithIds.put(R.ViewIds.marked_count, 4);
        sViewsWithIds.put(R.ViewIds.viewpager, 5);
        sViewsWithIds.put(R.ViewIds.errText, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityRollCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the seven-slot array once, and the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRollCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the include, is observed as local id 0. The slot order must match the
        // superclass constructor's parameters: errText, markedCount, parent, periodListLayout,
        // selectedDate, viewpager.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.next.nlp.databinding.PeriodListLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.next.nlp.admin.attendence.staff.rollcall.fragment.WrapContentViewPager) bindings[5]
            );
        // The root in slot 0 is not among the superclass fields, so this class keeps it itself.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.parent.setTag(null);
        // Links periodListLayout to this binding as its parent binding.
        setContainedBinding(this.periodListLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-binding bit. Bit 0 stays clear because the include is
                // invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        periodListLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending work also counts as pending here.
        if (periodListLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its observers follow the same lifecycle as this
        // binding.
        periodListLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePeriodListLayout((com.next.nlp.databinding.PeriodListLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePeriodListLayout(com.next.nlp.databinding.PeriodListLayoutBinding PeriodListLayout, int fieldId) {
        // Only BR._all, a whole-object change of the include, sets bit 0. Other field ids return
        // false.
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
            // Flags are cleared before delegating, so a change that arrives during the rebind sets
            // new bits and is picked up later.
            mDirtyFlags = 0;
        }
        executeBindingsOn(periodListLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): periodListLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
