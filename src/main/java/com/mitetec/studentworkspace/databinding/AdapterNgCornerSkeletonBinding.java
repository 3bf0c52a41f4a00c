/*
 * Gives typed access to the views of R.layout.adapter_ng_corner_skeleton. inflate builds the
 * layout and hands its root to bind. bind resolves the two child views by id and throws an
 * exception naming the first one it cannot find. The root ConstraintLayout is returned by getRoot
 * and is also exposed as lytNgCorner.
 */
package com.mitetec.studentworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetec.studentworkspace.R;

public final class AdapterNgCornerSkeletonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Held as a plain View, so callers must cast it to use any widget-specific methods.
     */
    @NonNull
    public final View imgNgCornerImage;

    /**
     * Same instance as the root, not a separate child.
     */
    @NonNull
    public final ConstraintLayout lytNgCorner;

    @NonNull
    public final View tvNgCornerText;

    private AdapterNgCornerSkeletonBinding(@NonNull ConstraintLayout rootView,
            @NonNull View imgNgCornerImage, @NonNull ConstraintLayout lytNgCorner,
            @NonNull View tvNgCornerText) {
        this.rootView = rootView;
        this.imgNgCornerImage = imgNgCornerImage;
        this.lytNgCorner = lytNgCorner;
        this.tvNgCornerText = tvNgCornerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterNgCornerSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterNgCornerSkeletonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflated root is returned rather than the parent.
        // Attaching happens only through addView, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_ng_corner_skeleton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterNgCornerSkeletonBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.img_ng_corner_image;
            View imgNgCornerImage = ViewBindings.findChildViewById(rootView, id);
            if (imgNgCornerImage == null) {
                break missingId;
            }

            // The root is this layout, so it is cast instead of looked up. A root of another type
            // throws ClassCastException.
            ConstraintLayout lytNgCorner = (ConstraintLayout) rootView;

            id = R.id.tv_ng_corner_text;
            View tvNgCornerText = ViewBindings.findChildViewById(rootView, id);
            if (tvNgCornerText == null) {
                break missingId;
            }

            return new AdapterNgCornerSkeletonBinding((ConstraintLayout) rootView,
                    imgNgCornerImage, lytNgCorner, tvNgCornerText);
        }
        // id still holds whichever lookup failed first. For example, it holds tv_ng_corner_text
        // when the image view was found but the text view was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
