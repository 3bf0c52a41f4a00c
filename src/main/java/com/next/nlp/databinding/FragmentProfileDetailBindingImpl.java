/*
 * Binds the profile detail layout, which declares no variables or observed fields. A static map
 * gives each of the 26 view IDs a slot from 1 to 26. mapBindings fills a 27-slot array from the
 * view tree, with slot 0 the root. The constructor then hands each slot, cast to its type, to the
 * parent constructor in field order. Dirty flags, guarded by synchronizing on this, mark whether a
 * rebind is pending. Executing bindings only clears them, since there is nothing to bind.
 */
package com.next.nlp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.next.nlp.R;

public class FragmentProfileDetailBindingImpl extends FragmentProfileDetailBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its index in the bindings array. Index 0 is left for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.lyt_data, 2);
        sViewsWithIds.put(R.id.avatar_widget, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_request_sent, 5);
        sViewsWithIds.put(R.id.lyt_action, 6);
        sViewsWithIds.put(R.id.tv_accept, 7);
        sViewsWithIds.put(R.id.tv_reject, 8);
        sViewsWithIds.put(R.id.tv_school, 9);
        sViewsWithIds.put(R.id.tv_class_section, 10);
        sViewsWithIds.put(R.id.tv_class_group_name, 11);
        sViewsWithIds.put(R.id.tv_subject_name, 12);
        sViewsWithIds.put(R.id.tv_board, 13);
        sViewsWithIds.put(R.id.tv_mobile_number, 14);
        sViewsWithIds.put(R.id.tv_email, 15);
        sViewsWithIds.put(R.id.tv_birth_date, 16);
        sViewsWithIds.put(R.id.tv_address, 17);
        sViewsWithIds.put(R.id.tv_edit_profile, 18);
        sViewsWithIds.put(R.id.tv_privacy_setting, 19);
        sViewsWithIds.put(R.id.widget_my_friends, 20);
        sViewsWithIds.put(R.id.lyt_error_profile, 21);
        sViewsWithIds.put(R.id.error_image_profile, 22);
        sViewsWithIds.put(R.id.error_text_profile, 23);
        sViewsWithIds.put(R.id.retry_button_profile, 24);
        sViewsWithIds.put(R.id.lyt_loading_profile, 25);
        sViewsWithIds.put(R.id.loading_profile, 26);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRootView;
    /**
     * Starts with all bits set, so the holder reports pending bindings until the first execution.
     */
    private long mDirtyFlags = -1L;

    public FragmentProfileDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 27 slots: the root at index 0 plus the 26 mapped IDs at indexes 1 to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentProfileDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the observed-field count. The casts follow the order of the parent's
        // parameters, not the slot order, so avatar_widget at slot 3 comes first and toolbar at
        // slot 1 comes tenth.
        super(bindingComponent, root, 0
            , (com.mitetec.quizzer.widget.QuizAvatarWidget) bindings[3]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (com.mitetec.social.widget.FriendsListWidget) bindings[20]
            );
        // Slot 0 holds the root, which must be a ConstraintLayout, or the cast throws.
        this.boundRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, and setRootTag then tags the root with this holder.
        this.boundRootView.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough to say a full rebind is needed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending. This stays true until executeBindings resets the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to store, so every variableId is accepted and true is returned
        // unchanged.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, so hasPendingBindings then returns false; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
