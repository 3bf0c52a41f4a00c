/*
 * Binds the NG home layout into a 17-slot array that mapBindings fills from the view tree. Slots 0
 * to 3 are tagged containers, slots 4 to 6 are bindings for layouts included inside slots 1, 2 and
 * 3, and slots 7 to 16 are views found by id. The private constructor passes the slots to the base
 * fields, adopts the three child bindings and marks everything dirty. A child's whole-object
 * change sets one bit in mDirtyFlags. A rebind clears the bits and executes the header, quiz card
 * and banner bindings in that order, and lifecycle owner and invalidation reach the same three
 * children.
 */
package com.next.nlp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.next.nlp.BR;

public class FragmentNgHomeBindingImpl extends FragmentNgHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 must equal the count given to mapBindings and exceed the largest slot used, which is
        // 16 for img_loading.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The header include inside lytHeader (slot 1) becomes slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"lyt_ng_home_page_header"},
            new int[] {4},
            new int[] {com.next.nlp.R.layout.lyt_ng_home_page_header});
        // The quiz card include inside mboundView2 (slot 2) becomes slot 5.
        sIncludes.setIncludes(2, 
            new String[] {"lyt_play_quiz_card"},
            new int[] {5},
            new int[] {com.next.nlp.R.layout.lyt_play_quiz_card});
        // The banner include inside lytLiveLecture (slot 3) becomes slot 6.
        sIncludes.setIncludes(3, 
            new String[] {"cu_live_lecture_banner_viewpager"},
            new int[] {6},
            new int[] {com.next.nlp.R.layout.cu_live_lecture_banner_viewpager});
        // Each id's slot must match the cast at the same index in the private constructor; for
        // example, rv_promotions is slot 13 and is passed as the RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.next.nlp.R.id.lyt_refresh, 7);
        sViewsWithIds.put(com.next.nlp.R.id.lyt_data, 8);
        sViewsWithIds.put(com.next.nlp.R.id.widget_notification_banner, 9);
        sViewsWithIds.put(com.next.nlp.R.id.lyt_schedule_for_today, 10);
        sViewsWithIds.put(com.next.nlp.R.id.tv_schedule_for_today, 11);
        sViewsWithIds.put(com.next.nlp.R.id.fragment_schedule_for_today, 12);
        sViewsWithIds.put(com.next.nlp.R.id.rv_promotions, 13);
        sViewsWithIds.put(com.next.nlp.R.id.widget_ng_home_cards, 14);
        sViewsWithIds.put(com.next.nlp.R.id.widget_ng_corner, 15);
        sViewsWithIds.put(com.next.nlp.R.id.img_loading, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This is the ConstraintLayout in slot 2 that hosts the quiz card include; it is kept here
     * only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public FragmentNgHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentNgHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observed local fields are the three included bindings, matching cases 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.next.common.databinding.CuLiveLectureBannerViewpagerBinding) bindings[6]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (com.next.nlp.databinding.LytNgHomePageHeaderBinding) bindings[4]
            , (com.next.nlp.databinding.LytPlayQuizCardBinding) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (com.next.nlp.nghome.view.NGCornerWidget) bindings[15]
            , (com.next.nlp.nghome.view.NGHomeCardWidget) bindings[14]
            , (com.next.common.widgets.SimpleBanner) bindings[9]
            );
        // Adopting the banner, header and quiz bindings routes their rebind requests through this
        // binding.
        setContainedBinding(this.cuLiveLectureBannerViewpager);
        // lytHeader and lytLiveLecture are the tagged containers in slots 1 and 3, so their tags
        // are cleared just like those of the two private containers below.
        this.lytHeader.setTag(null);
        this.lytLiveLecture.setTag(null);
        setContainedBinding(this.lytNgHomePageHeader);
        setContainedBinding(this.lytPlayQuizCard);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The field initializer has set all 64 bits; invalidateAll replaces that with 0x8 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full rebind. Assigning it drops any child bits, but all three
                // children are invalidated right after.
                mDirtyFlags = 0x8L;
        }
        lytNgHomePageHeader.invalidateAll();
        lytPlayQuizCard.invalidateAll();
        cuLiveLectureBannerViewpager.invalidateAll();
        // This schedules a rebind pass instead of running executeBindings inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock. The children follow in header, quiz card and banner
        // order, and the check stops at the first one that is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lytNgHomePageHeader.hasPendingBindings()) {
            return true;
        }
        if (lytPlayQuizCard.hasPendingBindings()) {
            return true;
        }
        if (cuLiveLectureBannerViewpager.hasPendingBindings()) {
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
        // The same owner is passed to each child so that they observe against the same lifecycle
        // as this binding.
        lytNgHomePageHeader.setLifecycleOwner(lifecycleOwner);
        lytPlayQuizCard.setLifecycleOwner(lifecycleOwner);
        cuLiveLectureBannerViewpager.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbering differs from the invalidation order: 0 is the quiz card (0x1), 1 the
        // header (0x2) and 2 the banner (0x4). Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLytPlayQuizCard((com.next.nlp.databinding.LytPlayQuizCardBinding) object, fieldId);
            case 1 :
                return onChangeLytNgHomePageHeader((com.next.nlp.databinding.LytNgHomePageHeaderBinding) object, fieldId);
            case 2 :
                return onChangeCuLiveLectureBannerViewpager((com.next.common.databinding.CuLiveLectureBannerViewpagerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLytPlayQuizCard(com.next.nlp.databinding.LytPlayQuizCardBinding LytPlayQuizCard, int fieldId) {
        // Only BR._all sets the bit, and returning true makes the superclass request a rebind. For
        // example, flags at 0x8 after invalidateAll become 0x8 | 0x1 = 0x9 when the quiz card
        // reports a change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLytNgHomePageHeader(com.next.nlp.databinding.LytNgHomePageHeaderBinding LytNgHomePageHeader, int fieldId) {
        // The header reporting BR._all turns 0x8 into 0x8 | 0x2 = 0xA.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCuLiveLectureBannerViewpager(com.next.common.databinding.CuLiveLectureBannerViewpagerBinding CuLiveLectureBannerViewpager, int fieldId) {
        // The banner's bit is 0x4; any other field id leaves the flags alone and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the children execute, so a change reported while they run sets
        // a fresh bit instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(lytNgHomePageHeader);
        executeBindingsOn(lytPlayQuizCard);
        executeBindingsOn(cuLiveLectureBannerViewpager);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lytPlayQuizCard
        flag 1 (0x2L): lytNgHomePageHeader
        flag 2 (0x4L): cuLiveLectureBannerViewpager
        flag 3 (0x8L): null
    flag mapping end*/
}
