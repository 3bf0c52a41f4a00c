// Stand-in for the Skeleton library: how one placeholder is drawn (the layout, and the shimmer
// running over it).
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import io.supercharge.shimmerlayout.ShimmerLayout;

final class SkeletonStyle {
    int layoutRes;
    boolean shimmer = true;
    int colorRes;
    int duration = 1000;
    int angle = 20;

    /** Inflates the placeholder layout for parent, inside a running shimmer when one is asked for. */
    View inflate(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (!shimmer) return inflater.inflate(layoutRes, parent, false);
        ShimmerLayout layout = new ShimmerLayout(parent.getContext());
        if (colorRes != 0) layout.setShimmerColor(ContextCompat.getColor(parent.getContext(), colorRes));
        layout.setShimmerAnimationDuration(duration);
        layout.setShimmerAngle(angle);
        View content = inflater.inflate(layoutRes, layout, false);
        layout.setLayoutParams(content.getLayoutParams() != null
                ? content.getLayoutParams() : new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.addView(content);
        layout.startShimmerAnimation();
        return layout;
    }
}
