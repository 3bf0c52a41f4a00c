/*
 * Gives typed access to a row of R.layout.adapter_resource_types: an icon and a name inside a
 * LinearLayout root. inflate builds the layout and passes the root to bind. bind finds both
 * children by id and throws with the resource name of the first missing one.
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

public final class AdapterResourceTypesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView resourceTypeIcon;

    @NonNull
    public final TextView resourceTypeName;

    private AdapterResourceTypesBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView resourceTypeIcon, @NonNull TextView resourceTypeName) {
        this.rootView = rootView;
        this.resourceTypeIcon = resourceTypeIcon;
        this.resourceTypeName = resourceTypeName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterResourceTypesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterResourceTypesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the row root is returned. addView attaches it afterwards
        // when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_resource_types, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterResourceTypesBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.resource_type_icon;
            // The generic lookup result is checked against ImageView here. A different view type
            // under this id throws ClassCastException, not the missing-view exception.
            ImageView resourceTypeIcon = ViewBindings.findChildViewById(rootView, id);
            if (resourceTypeIcon == null) {
                break missingId;
            }

            id = R.id.resource_type_name;
            TextView resourceTypeName = ViewBindings.findChildViewById(rootView, id);
            if (resourceTypeName == null) {
                break missingId;
            }

            // Reached only when both children were found. The root itself must be a LinearLayout.
            return new AdapterResourceTypesBinding((LinearLayout) rootView, resourceTypeIcon,
                    resourceTypeName);
        }
        // id names the lookup that failed. For example, it holds resource_type_name when the icon
        // was found but the name text was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
