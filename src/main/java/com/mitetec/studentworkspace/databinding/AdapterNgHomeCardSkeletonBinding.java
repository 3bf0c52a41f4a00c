/*
 * Gives typed access to a card layout whose root is a CardView holding three child views. inflate
 * builds R.layout.adapter_ng_home_card_skeleton and passes the root to bind. bind looks up each
 * child by id and throws with the resource name of the first one missing.
 */
package com.mitetec.studentworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetec.studentworkspace.R;

public final class AdapterNgHomeCardSkeletonBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * All three children are typed as plain View, so callers see no widget-specific methods
     * without a cast.
     */
    @NonNull
    public final View imgImage;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    private AdapterNgHomeCardSkeletonBinding(@NonNull CardView rootView, @NonNull View imgImage,
            @NonNull View view1, @NonNull View view2) {
        this.rootView = rootView;
        this.imgImage = imgImage;
        this.view1 = view1;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterNgHomeCardSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterNgHomeCardSkeletonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so that the card root, not the parent, is returned. The parent only
        // lends layout params, and addView attaches when asked; attaching requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.adapter_ng_home_card_skeleton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterNgHomeCardSkeletonBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in the order img_image, view1, view2, and id tracks the current one. If
        // view1 and view2 are both absent, the reported name is view1.
        missingId: {
            id = R.id.img_image;
            View imgImage = ViewBindings.findChildViewById(rootView, id);
            if (imgImage == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // The root must be a CardView, otherwise this cast throws ClassCastException.
            return new AdapterNgHomeCardSkeletonBinding((CardView) rootView, imgImage, view1,
                    view2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
