/*
 * Fills NavDrawerLayoutBinding from the views of nav_drawer_layout and ties in the included header
 * binding as its one observed field. mapBindings walks the root into a 25-slot array: slot 0 is
 * the root LinearLayout, slots 1 to 23 come from the id table and slot 24 holds the header
 * binding. Dirty tracking uses two bits, bit 0 for a change in the header and bit 1 for
 * invalidate-all. Invalidation, pending checks, the lifecycle owner and rebinding are each passed
 * on to the header binding as well. executeBindings sets no view values itself; it only clears the
 * flags and runs the header's pending bindings.
 */
package com.next.nlp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.next.nlp.BR;
import com.next.nlp.R;

/**
 * Generated implementation for nav_drawer_layout.
 */
public class NavDrawerLayoutBindingImpl extends NavDrawerLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 is the length of the bindings array. The include entry below places the header
        // layout's binding in slot 24, under the root at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // Index 0 means the include sits directly in the root view. The three arrays pair the
        // include's layout name, its target slot 24 and its layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"lyt_ng_home_page_header"},
            new int[] {24},
            new int[] {R.layout.lyt_ng_home_page_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 23, which the private constructor reads back by index. Changing a
        // slot here without changing the matching cast would cast the wrong view or throw
        // ClassCastException.
        sViewsWithIds.put(R.ViewIds.about_the_release_text_view, 1);
        sViewsWithIds.put(R.ViewIds.icon_instagram, 2);
        sViewsWithIds.put(R.ViewIds.icon_school_website, 3);
        sViewsWithIds.put(R.ViewIds.lyt_user_profile_default, 4);
        sViewsWithIds.put(R.ViewIds.lyt_user_profile_for_ng, 5);
        sViewsWithIds.put(R.ViewIds.m_icon_facebook, 6);
        sViewsWithIds.put(R.ViewIds.m_icon_twitter, 7);
        sViewsWithIds.put(R.ViewIds.m_icon_youtube, 8);
        sViewsWithIds.put(R.ViewIds.m_social_media_layout, 9);
        sViewsWithIds.put(R.ViewIds.nav_drawer_recycler_view, 10);
        sViewsWithIds.put(R.ViewIds.school_image, 11);
        sViewsWithIds.put(R.ViewIds.school_name_txt, 12);
        sViewsWithIds.put(R.ViewIds.selected_session_txt, 13);
        sViewsWithIds.put(R.ViewIds.session_drop_down, 14);
        sViewsWithIds.put(R.ViewIds.side_nav_parent_layout, 15);
        sViewsWithIds.put(R.ViewIds.switch_kid_recycler_view, 16);
        sViewsWithIds.put(R.ViewIds.switch_or_add_account, 17);
        sViewsWithIds.put(R.ViewIds.switch_session_layout, 18);
        sViewsWithIds.put(R.ViewIds.text_follow_us, 19);
        sViewsWithIds.put(R.ViewIds.tv_manage_profile, 20);
        sViewsWithIds.put(R.ViewIds.user_detail_txt, 21);
        sViewsWithIds.put(R.ViewIds.user_name, 22);
        sViewsWithIds.put(R.ViewIds.widget_avatar, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public NavDrawerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root at 0, the 23 id-mapped views at 1 to 23, and the header binding at
        // 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private NavDrawerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is the header binding, and that id is what onFieldChange switches
        // on. bindings[24] is passed fourth because the base constructor takes views in field
        // order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.next.nlp.databinding.LytNgHomePageHeaderBinding) bindings[24]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (com.next.common.customviews.CommonAvatarWidget) bindings[23]
            );
        // Runs after super has stored lytNgHomePageHeader, and registers this binding as the
        // header binding's container.
        setContainedBinding(this.lytNgHomePageHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup from the root returns this
        // instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the invalidate-all bit here because bit 0 belongs to the header.
                // Assigning drops any pending header bit, since a full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated as well, so a full rebind of the drawer also rebinds its
        // included part.
        lytNgHomePageHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, even when this binding's own flags
        // are all clear.
        if (lytNgHomePageHeader.hasPendingBindings()) {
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
        // The header gets the same owner, so both bindings observe under one lifecycle.
        lytNgHomePageHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header binding. Any other id falls through to false.
                return onChangeLytNgHomePageHeader((com.next.nlp.databinding.LytNgHomePageHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLytNgHomePageHeader(com.next.nlp.databinding.LytNgHomePageHeaderBinding LytNgHomePageHeader, int fieldId) {
        // Only a change reported as BR._all marks the header dirty, by setting bit 0 and returning
        // true. A change to any single field id returns false and sets nothing.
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under one lock, so changes arriving during this
            // pass set fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the header's own pending bindings as part of this pass.
        executeBindingsOn(lytNgHomePageHeader);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lytNgHomePageHeader
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
