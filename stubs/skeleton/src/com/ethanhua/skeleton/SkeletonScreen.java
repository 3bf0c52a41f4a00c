// Stand-in for the Skeleton library's SkeletonScreen: a placeholder shown over a view (or in a
// list) until the real content is there.
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
