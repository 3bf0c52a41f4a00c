// Stand-in for the Skeleton library's placeholder for a list: while shown, the list holds a number
// of placeholder rows instead of its adapter's items, and may not be scrolled when frozen.
package com.ethanhua.skeleton;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewSkeletonScreen implements SkeletonScreen {
    private final RecyclerView recyclerView;
    private RecyclerView.Adapter<?> actualAdapter;
    private final SkeletonStyle style;
    private final int count;
    private final boolean frozen;
    private boolean showing;

    private final RecyclerView.OnItemTouchListener blockTouches = new RecyclerView.SimpleOnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            return true;
        }
    };

    private RecyclerViewSkeletonScreen(Builder builder) {
        recyclerView = builder.recyclerView;
        actualAdapter = builder.adapter;
        style = builder.style;
        count = builder.count;
        frozen = builder.frozen;
    }

    @Override
    public void show() {
        if (showing) return;
        showing = true;
        // Without an adapter given, the one the list already has comes back on hide.
        if (actualAdapter == null) actualAdapter = recyclerView.getAdapter();
        recyclerView.setAdapter(new PlaceholderAdapter());
        // Here "frozen" means an item touch listener that takes every touch, so the placeholder
        // rows can't be scrolled or tapped. The Skeleton library instead freezes the list's layout
        // with setLayoutFrozen, and only when no layout is being computed.
        if (frozen) recyclerView.addOnItemTouchListener(blockTouches);
    }

    @Override
    public void hide() {
        if (!showing) return;
        showing = false;
        recyclerView.removeOnItemTouchListener(blockTouches);
        recyclerView.setAdapter(actualAdapter);
    }

    private class PlaceholderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = style.inflate(parent);
            return new RecyclerView.ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }

    public static class Builder {
        private final RecyclerView recyclerView;
        private final SkeletonStyle style = new SkeletonStyle();
        private RecyclerView.Adapter<?> adapter;
        private int count = 10;
        private boolean frozen = true;

        Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        public Builder adapter(RecyclerView.Adapter<?> adapter) {
            this.adapter = adapter;
            return this;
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

        public Builder count(int count) {
            this.count = count;
            return this;
        }

        public Builder frozen(boolean frozen) {
            this.frozen = frozen;
            return this;
        }

        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
