/*
 * Base binding for the test list row. Unlike the plain view holders, it extends ViewDataBinding
 * and receives its views already resolved through the constructor. It carries three bindable
 * variables: a SimpleDateFormat, a Date and a HomeworkDetail, all with abstract setters. Every
 * inflate and bind overload ends in ViewDataBinding with R.layout.adapter_test_list. The
 * non-deprecated ones supply DataBindingUtil.getDefaultComponent() as the component. Getters
 * return the protected fields directly, so a value reads back only once a concrete setter has
 * stored it.
 */
package com.mitetec.studentworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetec.studentworkspace.R;
import com.mitetec.studentworkspace.homework.model.HomeworkDetail;

import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class AdapterTestListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView testActiveIndicator;

    @NonNull
    public final HorizontalScrollView testAttemptActionsLayout;

    @NonNull
    public final TextView testAttemptStatus;

    @NonNull
    public final LinearLayout testAttemptStatusLayout;

    @NonNull
    public final RelativeLayout testCardParentLayout;

    @NonNull
    public final TextView testDate;

    @NonNull
    public final LinearLayout testDetailsLayout;

    @NonNull
    public final LinearLayout testInfoLayout;

    @NonNull
    public final ImageView testLocked;

    @NonNull
    public final TextView testRemedial;

    @NonNull
    public final TextView testReports;

    @NonNull
    public final TextView testRetake;

    @NonNull
    public final TextView testTitle;

    @Bindable
    protected SimpleDateFormat mDateFormat;

    @Bindable
    protected Date mDate;

    @Bindable
    protected HomeworkDetail mTest;

    /**
     * The views arrive already resolved, so there is no missing-id check here as in the other
     * holders' bind. _localFieldCount is handed to ViewDataBinding unchanged.
     */
    protected AdapterTestListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView testActiveIndicator, HorizontalScrollView testAttemptActionsLayout,
            TextView testAttemptStatus, LinearLayout testAttemptStatusLayout,
            RelativeLayout testCardParentLayout, TextView testDate, LinearLayout testDetailsLayout,
            LinearLayout testInfoLayout, ImageView testLocked, TextView testRemedial,
            TextView testReports, TextView testRetake, TextView testTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.testActiveIndicator = testActiveIndicator;
        this.testAttemptActionsLayout = testAttemptActionsLayout;
        this.testAttemptStatus = testAttemptStatus;
        this.testAttemptStatusLayout = testAttemptStatusLayout;
        this.testCardParentLayout = testCardParentLayout;
        this.testDate = testDate;
        this.testDetailsLayout = testDetailsLayout;
        this.testInfoLayout = testInfoLayout;
        this.testLocked = testLocked;
        this.testRemedial = testRemedial;
        this.testReports = testReports;
        this.testRetake = testRetake;
        this.testTitle = testTitle;
    }

    /**
     * Abstract, so only a concrete subclass can accept a value. Null is allowed by the annotation.
     */
    public abstract void setDateFormat(@Nullable SimpleDateFormat dateFormat);

    @Nullable
    public SimpleDateFormat getDateFormat() {
        return mDateFormat;
    }

    /**
     * Abstract, like the other setters. getDate returns whatever a subclass stored, or null.
     */
    public abstract void setDate(@Nullable Date date);

    @Nullable
    public Date getDate() {
        return mDate;
    }

    /**
     * Abstract. Accepts null, and getTest then returns null as well.
     */
    public abstract void setTest(@Nullable HomeworkDetail test);

    @Nullable
    public HomeworkDetail getTest() {
        return mTest;
    }

    @NonNull
    public static AdapterTestListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed straight to the data-binding inflation, which attaches when
        // asked. The view-binding holders instead attach with a separate addView.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterTestListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterTestListBinding>inflateInternal(inflater, R.layout.adapter_test_list, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterTestListBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: no parent and no attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterTestListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned binding's root is
        // not attached anywhere.
        return ViewDataBinding.<AdapterTestListBinding>inflateInternal(inflater, R.layout.adapter_test_list, null, false, component);
    }

    @NonNull
    public static AdapterTestListBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterTestListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding produced for R.layout.adapter_test_list is an
        // AdapterTestListBinding.
        return (AdapterTestListBinding)bind(component, view, R.layout.adapter_test_list);
    }
}
