/*
 * Wraps a layout whose root is a single TextView. There are no children to look up, and getRoot
 * returns the text view itself. inflate builds R.layout.clear_filter_text_item and hands the root
 * to bind, which only checks for null and casts.
 */
package com.mitetec.studentworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitetec.studentworkspace.R;

public final class ClearFilterTextItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ClearFilterTextItemBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ClearFilterTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClearFilterTextItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.clear_filter_text_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClearFilterTextItemBinding bind(@NonNull View rootView) {
        // Despite the @NonNull annotation, null is checked at run time and reported as a
        // NullPointerException naming rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any view type other than TextView throws ClassCastException.
        return new ClearFilterTextItemBinding((TextView) rootView);
    }
}
