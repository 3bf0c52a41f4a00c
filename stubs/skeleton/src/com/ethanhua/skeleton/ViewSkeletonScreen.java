// Stand-in for the Skeleton library's placeholder over one view: while shown, the view is taken
// out of its parent and the placeholder stands in its place.
package com.ethanhua.skeleton;

import android.view.View;
import android.view.ViewGroup;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class ViewSkeletonScreen implements SkeletonScreen {
    private final View actualView;
    private final SkeletonStyle style;
    private View skeletonView;

    private ViewSkeletonScreen(Builder builder) {
        actualView = builder.view;
        style = builder.style;
    }

    @Override
    public void show() {
        if (actualView == null || skeletonView != null) return;
        if (!(actualView.getParent() instanceof ViewGroup)) return;
        ViewGroup parent = (ViewGroup) actualView.getParent();
        int index = parent.indexOfChild(actualView);
        ViewGroup.LayoutParams params = actualView.getLayoutParams();
        skeletonView = style.inflate(parent);
        parent.removeViewAt(index);
        parent.addView(skeletonView, index, params);
    }

    @Override
    public void hide() {
        if (skeletonView == null) return;
        if (skeletonView instanceof ShimmerLayout) ((ShimmerLayout) skeletonView).stopShimmerAnimation();
        ViewGroup parent = (ViewGroup) skeletonView.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(skeletonView);
            parent.removeViewAt(index);
            parent.addView(actualView, index, actualView.getLayoutParams());
        }
        skeletonView = null;
    }

    public static class Builder {
        private final View view;
        private final SkeletonStyle style = new SkeletonStyle();

        Builder(View view) {
            this.view = view;
        }

        public Builder load(int layoutRes) {
            style.layoutRes = layoutRes;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            style.shimmer = shimmer;
            return this;
        }

        public Builder color(int colorRes) {
            style.colorRes = colorRes;
            return this;
        }

        public Builder duration(int duration) {
            style.duration = duration;
            return this;
        }

        public Builder angle(int angle) {
            style.angle = angle;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
