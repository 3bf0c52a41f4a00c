/*
 * Maps the adapter_learning_path view tree into nineteen slots: the root goes in slot 0 and
 * eighteen id'd views go in slots 1 to 18. Slots 1 to 18 are cast and handed to the parent
 * constructor. The class declares no variables and observes no fields. Its dirty flag is set by
 * invalidateAll and cleared by executeBindings, and no view changes in between.
 */
package com.mitetec.studentworkspace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitetec.studentworkspace.R;

/**
 * Generated implementation for adapter_learning_path.
 */
public class AdapterLearningPathBindingImpl extends AdapterLearningPathBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include tags are mapped for this layout.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. mapBindings places the view found
        // with that id into that slot.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id check_point lands in bindings[1] and becomes the checkPoint
        // field.
        sViewsWithIds.put(R.id.check_point, 1);
        sViewsWithIds.put(R.id.check_point_parent_layout, 2);
        sViewsWithIds.put(R.id.check_point_profile_marker, 3);
        sViewsWithIds.put(R.id.dash_array, 4);
        sViewsWithIds.put(R.id.go_to_next_session, 5);
        sViewsWithIds.put(R.id.go_to_previous_session, 6);
        sViewsWithIds.put(R.id.ground, 7);
        sViewsWithIds.put(R.id.home, 8);
        sViewsWithIds.put(R.id.lottie_animation, 9);
        sViewsWithIds.put(R.id.no_resources_layout, 10);
        sViewsWithIds.put(R.id.path, 11);
        sViewsWithIds.put(R.id.profile_marker, 12);
        sViewsWithIds.put(R.id.resource_completion_mark, 13);
        sViewsWithIds.put(R.id.resource_details_layout, 14);
        sViewsWithIds.put(R.id.resource_name, 15);
        sViewsWithIds.put(R.id.resource_type, 16);
        sViewsWithIds.put(R.id.resource_type_icon, 17);
        sViewsWithIds.put(R.id.top_layout, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AdapterLearningPathBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root slot plus eighteen id slots. The array must be at least one larger than
        // the highest slot, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AdapterLearningPathBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields. Each cast must match the view's class in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.mitetec.studentworkspace.widgets.DashedPathView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            );
        // Slot 0 is the root LinearLayout. It is kept here rather than in the parent because it
        // has no id entry.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view. The view from bind or inflate can then lead back
        // to this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with the single bit 0x1 under the lock. requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same monitor that invalidateAll and executeBindings use,
            // so it sees a completed write.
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
        // No observable fields are registered, so no local field id matches and a change never
        // marks the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step. hasPendingBindings returns false
            // after this, and no view is updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
