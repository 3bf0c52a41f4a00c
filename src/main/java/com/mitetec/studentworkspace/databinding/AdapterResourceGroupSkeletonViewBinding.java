/*
 * Gives typed access to the views of R.layout.adapter_resource_group_skeleton_view, whose root is
 * a LinearLayout. inflate builds the layout and hands its root to bind. bind resolves four
 * children by id in a fixed order and throws with the resource name of the first missing one. The
 * root is available only through getRoot. resourcegroupSessionLayout is a separate child layout
 * inside it.
 */
package com.mitetec.studentworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetec.studentworkspace.R;

public final class AdapterResourceGroupSkeletonViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A child layout found by id, distinct from the root LinearLayout.
     */
    @NonNull
    public final LinearLayout resourcegroupSessionLayout;

    /**
     * This and the next two fields are plain View, so any text or image calls need a cast.
     */
    @NonNull
    public final View sessionLineConnector;

    @NonNull
    public final View sessionNumber;

    @NonNull
    public final View sessionResourcesCount;

    private AdapterResourceGroupSkeletonViewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout resourcegroupSessionLayout, @NonNull View sessionLineConnector,
            @NonNull View sessionNumber, @NonNull View sessionResourcesCount) {
        this.rootView = rootView;
        this.resourcegroupSessionLayout = resourcegroupSessionLayout;
        this.sessionLineConnector = sessionLineConnector;
        this.sessionNumber = sessionNumber;
        this.sessionResourcesCount = sessionResourcesCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterResourceGroupSkeletonViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterResourceGroupSkeletonViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so inflate returns the new root. Attaching is done by addView
        // only when requested, and that requires a non-null parent.
        View root = inflater.inflate(R.layout.adapter_resource_group_skeleton_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterResourceGroupSkeletonViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before every search, so a break leaves it holding the failing id. With all
        // four views absent, the error names resourcegroup_session_layout because it is checked
        // first.
        missingId: {
            id = R.id.resourcegroup_session_layout;
            // The lookup's generic return is checked against LinearLayout on this assignment. A
            // view of another type with this id throws ClassCastException instead of breaking out.
            LinearLayout resourcegroupSessionLayout = ViewBindings.findChildViewById(rootView, id);
            if (resourcegroupSessionLayout == null) {
                break missingId;
            }

            id = R.id.session_line_connector;
            View sessionLineConnector = ViewBindings.findChildViewById(rootView, id);
            if (sessionLineConnector == null) {
                break missingId;
            }

            id = R.id.session_number;
            View sessionNumber = ViewBindings.findChildViewById(rootView, id);
            if (sessionNumber == null) {
                break missingId;
            }

            id = R.id.session_resources_count;
            View sessionResourcesCount = ViewBindings.findChildViewById(rootView, id);
            if (sessionResourcesCount == null) {
                break missingId;
            }

            // The root is cast to LinearLayout. Any other root type throws ClassCastException.
            return new AdapterResourceGroupSkeletonViewBinding((LinearLayout) rootView,
                    resourcegroupSessionLayout, sessionLineConnector, sessionNumber,
                    sessionResourcesCount);
        }
        // Only reached after a break. It converts the failing id to its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
