/*
 * Binds the homepage header layout for data binding. A static table gives each named header view a
 * slot in an array of 23 views, which the library fills from the inflated root. The private
 * constructor then passes each slot, cast to its widget type, to the base class. The layout
 * declares no variables or observed fields, so the binding's only state is a dirty-flag word
 * guarded by this object's lock. Construction marks it dirty and requests a rebind, and
 * executeBindings only clears the flags.
 */
package com.next.nlp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomepageHeaderBindingImpl extends HomepageHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array that mapBindings fills. Slot 0 has
        // no entry here and reaches the base class as a LinearLayout. The highest slot, 22, sets
        // the array size of 23 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.next.nlp.R.ViewIds.left_navigation, 1);
        sViewsWithIds.put(com.next.nlp.R.ViewIds.hamburger_icon, 2);
        sViewsWithIds.put(com.next.nlp.R.ViewIds.back_navigation, 3);
        sViewsWithIds.put(com.next.nlp.R.ViewIds.header_label, 4);
        sViewsWithIds.put(com.next.nlp.R.ViewIds.switch_session_header_layout, 5);
        sViewsWithIds.put(com.next.nlp.R.ViewIds.header_session_class_label, 6);
        sViewsWithIds.put(com.next.nlp.R.ViewIds.sub_header_session_label, 7);
        sViewsWithIds.put(com.next.nlp.R.ViewIds.option_icons_layout, 8);
        sViewsWithIds.put(com.next.nlp.R.ViewIds.lyt_course_filter, 9);
        sViewsWithIds.put(com.next.nlp.R.ViewIds.img_course_filter_icon, 10);
        sViewsWithIds.put(com.next.nlp.R.ViewIds.img_course_filtered_dot_icon, 11);
        sViewsWithIds.put(com.next.nlp.R.ViewIds.img_search_icon, 12);
        sViewsWithIds.put(com.next.nlp.R.ViewIds.img_subscription, 13);
        sViewsWithIds.put(com.next.nlp.R.ViewIds.nlp_stories, 14);
        sViewsWithIds.put(com.next.nlp.R.ViewIds.user_profile_layout, 15);
        sViewsWithIds.put(com.next.nlp.R.ViewIds.user_profile_image, 16);
        sViewsWithIds.put(com.next.nlp.R.ViewIds.user_name_initials, 17);
        sViewsWithIds.put(com.next.nlp.R.ViewIds.bell_notification, 18);
        sViewsWithIds.put(com.next.nlp.R.ViewIds.bell_icon, 19);
        sViewsWithIds.put(com.next.nlp.R.ViewIds.unread_notification_indicator, 20);
        sViewsWithIds.put(com.next.nlp.R.ViewIds.close_next_academy, 21);
        sViewsWithIds.put(com.next.nlp.R.ViewIds.header_title, 22);
    }

    public HomepageHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and stores each view found through sViewsWithIds in
        // its slot, so the private constructor receives a filled array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private HomepageHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. The first view
        // passed is slot 3 (back_navigation), and the LinearLayout in slot 0 comes ninth, so the
        // table and this list must be changed together.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[15]
            );
        this.homeScreenHeader.setTag(null);
        // Ties the root view to this binding so the binding can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout declares no variables. The field starts as
                // all ones, and the constructor's call to invalidateAll reduces it to this bit.
                // The lock stops this write and the clear in executeBindings from interleaving
                // across threads.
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
        // The value is never stored or bound, and true is returned for every id, so a caller
        // setting a variable sees success with no effect on the views.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a bind pass only clears the flags, and
            // hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
