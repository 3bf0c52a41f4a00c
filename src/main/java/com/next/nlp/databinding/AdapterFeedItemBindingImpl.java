/*
 * Concrete binding for adapter_feed_item. A static table maps 33 child view ids to slots 1 through
 * 33, and mapBindings fills a 34-slot array from the inflated tree. The private constructor casts
 * each slot into the matching base-class field and keeps slot 0 as the root LinearLayout. After
 * tagging the root with this binding, it calls invalidateAll, which marks work pending and
 * schedules a rebind. mDirtyFlags, guarded by the object's lock, is the only mutable state, and
 * executeBindings clears it without touching any view.
 */
package com.next.nlp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.next.nlp.BR;
import com.next.nlp.R;

/**
 * Generated implementation for adapter_feed_item.
 */
public class AdapterFeedItemBindingImpl extends AdapterFeedItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 is taken by the root. A child view whose id is
        // not in this table is not stored in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number is the index the constructor later reads. For example, the view with id
        // like_text lands in bindings[1] and becomes the LikeText field.
        sViewsWithIds.put(R.ViewIds.like_text, 1);
        sViewsWithIds.put(R.ViewIds.divider_line, 2);
        sViewsWithIds.put(R.ViewIds.extras_layout, 3);
        sViewsWithIds.put(R.ViewIds.m_add_comment_layout, 4);
        sViewsWithIds.put(R.ViewIds.m_circle_view, 5);
        sViewsWithIds.put(R.ViewIds.m_comment_layout, 6);
        sViewsWithIds.put(R.ViewIds.m_comment_text, 7);
        sViewsWithIds.put(R.ViewIds.m_comment_text_value, 8);
        sViewsWithIds.put(R.ViewIds.m_comment_time, 9);
        sViewsWithIds.put(R.ViewIds.m_comments_count, 10);
        sViewsWithIds.put(R.ViewIds.m_images_list, 11);
        sViewsWithIds.put(R.ViewIds.m_left_arrow, 12);
        sViewsWithIds.put(R.ViewIds.m_like_image, 13);
        sViewsWithIds.put(R.ViewIds.m_like_layout, 14);
        sViewsWithIds.put(R.ViewIds.m_liked_image, 15);
        sViewsWithIds.put(R.ViewIds.m_likes_count, 16);
        sViewsWithIds.put(R.ViewIds.m_message_text, 17);
        sViewsWithIds.put(R.ViewIds.m_more_people_text, 18);
        sViewsWithIds.put(R.ViewIds.m_options_icon, 19);
        sViewsWithIds.put(R.ViewIds.m_post_button, 20);
        sViewsWithIds.put(R.ViewIds.m_post_time, 21);
        sViewsWithIds.put(R.ViewIds.m_right_arrow, 22);
        sViewsWithIds.put(R.ViewIds.m_selected_people_layout, 23);
        sViewsWithIds.put(R.ViewIds.m_selected_people_text, 24);
        sViewsWithIds.put(R.ViewIds.m_shared_detail_text, 25);
        sViewsWithIds.put(R.ViewIds.m_sharing_icon, 26);
        sViewsWithIds.put(R.ViewIds.m_student_image, 27);
        sViewsWithIds.put(R.ViewIds.m_student_image_name, 28);
        sViewsWithIds.put(R.ViewIds.m_url_attachment, 29);
        sViewsWithIds.put(R.ViewIds.m_user_image, 30);
        sViewsWithIds.put(R.ViewIds.m_user_image_name, 31);
        sViewsWithIds.put(R.ViewIds.m_user_name, 32);
        sViewsWithIds.put(R.ViewIds.recent_comment_layout, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AdapterFeedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 34 is one root slot plus 33 mapped ids. A size no larger than the highest slot
        // number would make mapBindings write past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private AdapterFeedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the observed-field count, then casts slots 1 through 33 in the base
        // constructor's parameter order. A slot holding a view of another class makes its cast
        // throw ClassCastException while the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag on the root now that it is held in slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can return
        // it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Trace: construction leaves 0x1, so hasPendingBindings returns true.
                // executeBindings then resets the value to 0, and the next check returns false.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to run the pending bindings later rather than binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers hold, so the 64-bit value is never seen half
        // written.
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
        // No observable object is registered, because the field count passed up is 0, so no change
        // is reported as handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. A flag set by a concurrent
            // invalidateAll is either consumed here or left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
