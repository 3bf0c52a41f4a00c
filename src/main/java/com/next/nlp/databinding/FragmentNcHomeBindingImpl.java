/*
 * Binds the NC home fragment layout: a root ConstraintLayout, a LinearLayout, two included layouts
 * and five views found by id. The public constructor has mapBindings fill a 9-slot array from the
 * view tree. The private constructor then passes those slots to the superclass fields, adopts the
 * two included bindings as children and marks everything dirty. Each later rebind pass clears this
 * binding's dirty bits and then runs the pending work of the header binding before that of the
 * activation binding. Lifecycle owners and invalidation are forwarded to the children the same
 * way.
 */
package com.next.nlp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.next.nlp.BR;

public class FragmentNcHomeBindingImpl extends FragmentNcHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The nine slots are laid out as follows: 0 and 1 are the tagged root and LinearLayout, 2
        // and 3 are the included bindings, and 4 to 8 are the views looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The homepage_header include nested inside slot 0 lands in slot 2, which the private
        // constructor casts to the header binding.
        sIncludes.setIncludes(0, 
            new String[] {"homepage_header"},
            new int[] {2},
            new int[] {com.next.nlp.R.layout.homepage_header});
        // The activation include nested inside slot 1 lands in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"lyt_nc_home_activation"},
            new int[] {3},
            new int[] {com.next.nlp.R.layout.lyt_nc_home_activation});
        // Views without binding tags are matched by resource id. Each slot here must match the
        // cast at the same index in the private constructor; for example, img_loading is slot 8
        // and becomes the ImageView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.next.nlp.R.id.lyt_refresh, 4);
        sViewsWithIds.put(com.next.nlp.R.id.widget_notification_banner, 5);
        sViewsWithIds.put(com.next.nlp.R.id.widget_nc_courses, 6);
        sViewsWithIds.put(com.next.nlp.R.id.widget_next_corner, 7);
        sViewsWithIds.put(com.next.nlp.R.id.img_loading, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentNcHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNcHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one per included binding, matching the two
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[8]
            , (com.next.nlp.databinding.LytNcHomeActivationBinding) bindings[3]
            , (com.next.nlp.databinding.HomepageHeaderBinding) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.mitetec.studentworkspace.nc.course.widget.NCCourseWidget) bindings[6]
            , (com.next.nlp.nlphome.view.NextCornerWidget) bindings[7]
            , (com.next.common.widgets.SimpleBanner) bindings[5]
            );
        // Adopting each child binding routes a rebind requested by the child through this binding.
        setContainedBinding(this.lytActivation);
        setContainedBinding(this.lytHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once mapBindings has placed the view in its slot, the tag it matched on is no longer
        // needed and is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit; invalidateAll narrows that to 0x4
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind flag rather than a child flag. It is assigned, not ORed,
                // so child bits pending earlier are dropped, which does no harm because both
                // children are invalidated right after.
                mDirtyFlags = 0x4L;
        }
        lytHeader.invalidateAll();
        lytActivation.invalidateAll();
        requestRebind();
    }

    /**
     * Own dirty bits are read under the lock, and the children are asked only when those bits are
     * zero, header first.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lytHeader.hasPendingBindings()) {
            return true;
        }
        if (lytActivation.hasPendingBindings()) {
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
        lytHeader.setLifecycleOwner(lifecycleOwner);
        lytActivation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the activation binding (flag 0x1) and slot 1 the header (flag 0x2). Any other
        // slot returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLytActivation((com.next.nlp.databinding.LytNcHomeActivationBinding) object, fieldId);
            case 1 :
                return onChangeLytHeader((com.next.nlp.databinding.HomepageHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLytActivation(com.next.nlp.databinding.LytNcHomeActivationBinding LytActivation, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit, and returning true is what makes the
        // superclass request a rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLytHeader(com.next.nlp.databinding.HomepageHeaderBinding LytHeader, int fieldId) {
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
        // Flags are cleared before the children run, so a change reported during their execution
        // sets a fresh bit instead of being lost. For example, flags 0x4 | 0x2 = 0x6 drop to 0
        // here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(lytHeader);
        executeBindingsOn(lytActivation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lytActivation
        flag 1 (0x2L): lytHeader
        flag 2 (0x4L): null
    flag mapping end*/
}
