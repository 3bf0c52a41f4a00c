/*
 * Concrete binding for fragment_parent_form_display that maps twenty-nine ids to views and accepts
 * four variables. The public constructor asks mapBindings for thirty slots: slot 0 is the root
 * RelativeLayout, and slots 1 to 29 are the ids in sViewsWithIds. The private constructor casts
 * each slot to its widget type for the base class. setVariable routes a BR id to one of four
 * setters, and each setter stores its value, ORs its own bit into mDirtyFlags, notifies observers
 * of that property and requests a rebind. executeBindings takes and clears the accumulated flags
 * under the same lock the setters use.
 */
package com.next.nlp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.next.nlp.BR;
import com.next.nlp.R;

/**
 * Generated implementation for fragment_parent_form_display.
 */
public class FragmentParentFormDisplayBindingImpl extends FragmentParentFormDisplayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 29 in the alphabetical order of the id names, and the private
        // constructor passes them in the same order. Each view's array index therefore equals its
        // position in the base constructor's view parameters, counting from 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.announcement_date_info_layout, 1);
        sViewsWithIds.put(R.ViewIds.answer_layout, 2);
        sViewsWithIds.put(R.ViewIds.button_decline, 3);
        sViewsWithIds.put(R.ViewIds.button_submit, 4);
        sViewsWithIds.put(R.ViewIds.due_date_drop_image, 5);
        sViewsWithIds.put(R.ViewIds.due_date_info_display_layout, 6);
        sViewsWithIds.put(R.ViewIds.due_date_info_layout, 7);
        sViewsWithIds.put(R.ViewIds.due_date_info_text, 8);
        sViewsWithIds.put(R.ViewIds.due_date_text_drop_src_layout, 9);
        sViewsWithIds.put(R.ViewIds.due_date_txt, 10);
        sViewsWithIds.put(R.ViewIds.due_date_value, 11);
        sViewsWithIds.put(R.ViewIds.form_detail_parent_layout, 12);
        sViewsWithIds.put(R.ViewIds.question_detail_scroll_view, 13);
        sViewsWithIds.put(R.ViewIds.question_txt, 14);
        sViewsWithIds.put(R.ViewIds.request_answer_layout, 15);
        sViewsWithIds.put(R.ViewIds.responded_on_date, 16);
        sViewsWithIds.put(R.ViewIds.response_icon, 17);
        sViewsWithIds.put(R.ViewIds.response_layout, 18);
        sViewsWithIds.put(R.ViewIds.response_value, 19);
        sViewsWithIds.put(R.ViewIds.setup_date_txt, 20);
        sViewsWithIds.put(R.ViewIds.setup_date_value, 21);
        sViewsWithIds.put(R.ViewIds.subject_content, 22);
        sViewsWithIds.put(R.ViewIds.subject_info_layout, 23);
        sViewsWithIds.put(R.ViewIds.subject_layout, 24);
        sViewsWithIds.put(R.ViewIds.subject_list, 25);
        sViewsWithIds.put(R.ViewIds.subject_title_txt, 26);
        sViewsWithIds.put(R.ViewIds.subject_value_txt, 27);
        sViewsWithIds.put(R.ViewIds.top_linear_layout, 28);
        sViewsWithIds.put(R.ViewIds.welcome_txt, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentParentFormDisplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array size: one slot for the root plus the 29 mapped ids. A smaller number
        // would make the later casts index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentParentFormDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects: slot 2 (answer_layout) and
        // slot 25 (subject_list) to CardView, and slot 13 (question_detail_scroll_view) to
        // ScrollView, for example. If a layout change alters a view's class, the cast throws
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ScrollView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 4 (0x10), the bit not owned by any variable, and drops the
                // variable bits; since the constructor calls this, a new binding starts at 0x10
                // rather than at the all-ones initial value.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // Each known BR id dispatches to its typed setter, and the cast in the call throws
        // ClassCastException if the value has another type; an unknown id sets nothing and returns
        // false.
        if (BR.response == variableId) {
            setResponse((com.next.nlp.admin.requestandannouncement.bo.ParentForm) variable);
        }
        else if (BR.assessment == variableId) {
            setAssessment((com.next.common.model.bo.AssessmentDetail) variable);
        }
        else if (BR.isActionDone == variableId) {
            setIsActionDone((java.lang.Boolean) variable);
        }
        else if (BR.isDeclined == variableId) {
            setIsDeclined((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, then ORs in bit 0x1 under the lock, so bits already pending survive. For
     * example, setResponse then setIsDeclined on a freshly built binding gives 0x10 | 0x1 | 0x8 =
     * 0x19.
     */
    public void setResponse(@Nullable com.next.nlp.admin.requestandannouncement.bo.ParentForm response) {
        this.mResponse = response;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.response);
        super.requestRebind();
    }

    public void setAssessment(@Nullable com.next.common.model.bo.AssessmentDetail assessment) {
        this.mAssessment = assessment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.assessment);
        super.requestRebind();
    }

    /**
     * A null Boolean is accepted and stored as is; this variable owns bit 0x4.
     */
    public void setIsActionDone(@Nullable java.lang.Boolean isActionDone) {
        this.mIsActionDone = isActionDone;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isActionDone);
        super.requestRebind();
    }

    public void setIsDeclined(@Nullable java.lang.Boolean isDeclined) {
        this.mIsDeclined = isDeclined;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isDeclined);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes mDirtyFlags in one synchronized block, so a setter running at the same
        // time either lands before the copy or sets its bit again for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): response
        flag 1 (0x2L): assessment
        flag 2 (0x4L): isActionDone
        flag 3 (0x8L): isDeclined
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
