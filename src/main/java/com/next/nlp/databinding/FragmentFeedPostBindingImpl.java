/*
 * Collects the root view and 36 id-tagged child views of a layout into a 37-slot array and hands
 * them to the superclass fields, binding no expressions. Its dirty-flag cycle uses a single bit:
 * invalidateAll sets it and schedules a rebind, hasPendingBindings reports it, and executeBindings
 * only clears it. Every read and write of mDirtyFlags happens under the instance lock.
 */
package com.next.nlp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.next.nlp.R;

public class FragmentFeedPostBindingImpl extends FragmentFeedPostBinding  {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
     * numbering starts at 1, and the highest slot, 36, plus one gives the array size 37 used by
     * the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.mScrollView1, 1);
        sViewsWithIds.put(R.ViewIds.linearLayout, 2);
        sViewsWithIds.put(R.ViewIds.mSharingSpinnerLayout, 3);
        sViewsWithIds.put(R.ViewIds.mSharingOptionText, 4);
        sViewsWithIds.put(R.ViewIds.spinnerIcon, 5);
        sViewsWithIds.put(R.ViewIds.mSharingOptionsLayout, 6);
        sViewsWithIds.put(R.ViewIds.mClassSectionLayout, 7);
        sViewsWithIds.put(R.ViewIds.mClassSectionSpinnerLayout, 8);
        sViewsWithIds.put(R.ViewIds.mClassSectionText, 9);
        sViewsWithIds.put(R.ViewIds.classSectioIcon, 10);
        sViewsWithIds.put(R.ViewIds.mSelectedPeopleLayout, 11);
        sViewsWithIds.put(R.ViewIds.mSearchView, 12);
        sViewsWithIds.put(R.ViewIds.mStudentSearchLoading, 13);
        sViewsWithIds.put(R.ViewIds.mNoResultText, 14);
        sViewsWithIds.put(R.ViewIds.mSelectedStudentsView, 15);
        sViewsWithIds.put(R.ViewIds.dividerLine, 16);
        sViewsWithIds.put(R.ViewIds.mComposeMsgLayout, 17);
        sViewsWithIds.put(R.ViewIds.mMessageEditText, 18);
        sViewsWithIds.put(R.ViewIds.mYoutubeUrlLayout, 19);
        sViewsWithIds.put(R.ViewIds.mYoutubeUrlText, 20);
        sViewsWithIds.put(R.ViewIds.mYoutubeUrlCancel, 21);
        sViewsWithIds.put(R.ViewIds.mImageRecyclerView, 22);
        sViewsWithIds.put(R.ViewIds.mAttachementsLayout, 23);
        sViewsWithIds.put(R.ViewIds.add_text, 24);
        sViewsWithIds.put(R.ViewIds.mAddImage, 25);
        sViewsWithIds.put(R.ViewIds.feed_image, 26);
        sViewsWithIds.put(R.ViewIds.imageText, 27);
        sViewsWithIds.put(R.ViewIds.mAddPdf, 28);
        sViewsWithIds.put(R.ViewIds.pdfImg, 29);
        sViewsWithIds.put(R.ViewIds.pdfText, 30);
        sViewsWithIds.put(R.ViewIds.mAddUrl, 31);
        sViewsWithIds.put(R.ViewIds.url_image, 32);
        sViewsWithIds.put(R.ViewIds.urlText, 33);
        sViewsWithIds.put(R.ViewIds.info_image, 34);
        sViewsWithIds.put(R.ViewIds.mPostButton, 35);
        sViewsWithIds.put(R.ViewIds.mLoadingIcon, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings scans the tree under root and puts each view whose id appears in sViewsWithIds
     * at its slot. For example, the view with id mPostButton lands at bindings[35].
     */
    public FragmentFeedPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Views are passed in the superclass's parameter order, not slot order: the first argument is
     * slot 24 (add_text) and the second is slot 10. The 0 after root is the count of observable
     * local fields, and there are none here.
     */
    private FragmentFeedPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[35]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.AutoCompleteTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.EditText) bindings[20]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[33]
            );
        // Slot 0 holds the root ConstraintLayout. Its tag is cleared once mapping is done.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first rebind. It also replaces the all-ones value of mDirtyFlags, because
        // that field initializer runs after super() returns and before this body.
        invalidateAll();
    }

    /**
     * Sets only bit 0, the catch-all flag, and then requestRebind schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings clears the flags.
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
        // The constructor declares zero local fields, so no field id carries a meaning here. The
        // method returns false and never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a rebind only resets the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
