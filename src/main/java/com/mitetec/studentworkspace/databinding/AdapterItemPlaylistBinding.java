/*
 * Holds typed references to the views of one playlist row, so callers can reach them without
 * repeated lookups. Both inflate overloads build R.layout.adapter_item_playlist and pass the new
 * root to bind. bind finds each required child by id and, if any is absent, throws an exception
 * carrying the resource name of the first one it could not find. The root is returned by getRoot
 * and is also stored as parentLayout, so both refer to one RelativeLayout.
 */
package com.mitetec.studentworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetec.studentworkspace.R;

public final class AdapterItemPlaylistBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View divider2;

    @NonNull
    public final ImageView llLockIcon;

    /**
     * Same object as the root returned by getRoot, not a separate child view.
     */
    @NonNull
    public final RelativeLayout parentLayout;

    @NonNull
    public final TextView videoDuration;

    @NonNull
    public final TextView videoName;

    @NonNull
    public final ImageView videoPlayIcon;

    @NonNull
    public final TextView videoTiming;

    private AdapterItemPlaylistBinding(@NonNull RelativeLayout rootView, @NonNull View divider2,
            @NonNull ImageView llLockIcon, @NonNull RelativeLayout parentLayout,
            @NonNull TextView videoDuration, @NonNull TextView videoName,
            @NonNull ImageView videoPlayIcon, @NonNull TextView videoTiming) {
        this.rootView = rootView;
        this.divider2 = divider2;
        this.llLockIcon = llLockIcon;
        this.parentLayout = parentLayout;
        this.videoDuration = videoDuration;
        this.videoName = videoName;
        this.videoPlayIcon = videoPlayIcon;
        this.videoTiming = videoTiming;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached row: no parent is given and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemPlaylistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the row root and not the parent. The
        // parent, when given, only supplies layout params, and the addView below does any
        // attaching. Passing true for attachToParent with a null parent throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.adapter_item_playlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemPlaylistBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its id before the search, so a break leaves id holding the first view
        // that was not found. The order of these checks decides which view is reported: if both
        // videoName and videoTiming are absent, the error names videoName.
        missingId: {
            id = R.id.divider_2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.ll_lock_icon;
            ImageView llLockIcon = ViewBindings.findChildViewById(rootView, id);
            if (llLockIcon == null) {
                break missingId;
            }

            // The root is itself the parent layout, so it is cast instead of being searched for
            // among its children. A root of any other type throws ClassCastException here.
            RelativeLayout parentLayout = (RelativeLayout) rootView;

            id = R.id.videoDuration;
            TextView videoDuration = ViewBindings.findChildViewById(rootView, id);
            if (videoDuration == null) {
                break missingId;
            }

            id = R.id.videoName;
            TextView videoName = ViewBindings.findChildViewById(rootView, id);
            if (videoName == null) {
                break missingId;
            }

            id = R.id.videoPlayIcon;
            ImageView videoPlayIcon = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayIcon == null) {
                break missingId;
            }

            id = R.id.videoTiming;
            TextView videoTiming = ViewBindings.findChildViewById(rootView, id);
            if (videoTiming == null) {
                break missingId;
            }

            return new AdapterItemPlaylistBinding((RelativeLayout) rootView, divider2, llLockIcon,
                    parentLayout, videoDuration, videoName, videoPlayIcon, videoTiming);
        }
        // Reached only through a break. It turns the numeric id into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
