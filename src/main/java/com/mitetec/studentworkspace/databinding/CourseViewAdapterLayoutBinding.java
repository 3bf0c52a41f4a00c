/*
 * Gives typed access to the views of one course entry in R.layout.course_view_adapter_layout: an
 * image, a title and a letter text inside a LinearLayout root. inflate builds the layout and
 * passes its root to bind. bind resolves the three children by id and throws with the resource
 * name of the first one it cannot find.
 */
package com.mitetec.studentworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetec.studentworkspace.R;

public final class CourseViewAdapterLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView courseImage;

    @NonNull
    public final TextView courseTitle;

    @NonNull
    public final TextView mCourseLetter;

    private CourseViewAdapterLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView courseImage, @NonNull TextView courseTitle,
            @NonNull TextView mCourseLetter) {
        this.rootView = rootView;
        this.courseImage = courseImage;
        this.courseTitle = courseTitle;
        this.mCourseLetter = mCourseLetter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseViewAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseViewAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the entry root is returned. The addView below attaches
        // it only when asked and requires a non-null parent in that case.
        View root = inflater.inflate(R.layout.course_view_adapter_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseViewAdapterLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The three lookups run in the order course_image, course_title, mCourseLetter, and each
        // stores its id first. If both text views are absent, the error names course_title.
        missingId: {
            id = R.id.course_image;
            ImageView courseImage = ViewBindings.findChildViewById(rootView, id);
            if (courseImage == null) {
                break missingId;
            }

            id = R.id.course_title;
            TextView courseTitle = ViewBindings.findChildViewById(rootView, id);
            if (courseTitle == null) {
                break missingId;
            }

            // A view under this id that is not a TextView throws ClassCastException on this
            // assignment rather than breaking out.
            id = R.id.mCourseLetter;
            TextView mCourseLetter = ViewBindings.findChildViewById(rootView, id);
            if (mCourseLetter == null) {
                break missingId;
            }

            // Reached only when all three children were found. The root must be a LinearLayout for
            // this cast to succeed.
            return new CourseViewAdapterLayoutBinding((LinearLayout) rootView, courseImage,
                    courseTitle, mCourseLetter);
        }
        // Only reached through a break. It turns the failing id into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
