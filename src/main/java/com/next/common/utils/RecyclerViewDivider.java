/*
 * Reserves a strip below each row through item offsets, then paints a filled rectangle into that
 * strip in onDraw. Both steps use the same last-row test, so the final item gets neither the gap
 * nor the line. One Paint holds the colour, and color() returns the decoration for chaining.
 */
package com.next.common.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** A one-dp line under every row of a vertical list but the last. */
public class RecyclerViewDivider extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int height;

    public RecyclerViewDivider(Context context) {
        // One dp rounded, never under one pixel: density 0.75 gives 1 px, 2.625 gives 3 px.
        height = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
        // The default colour is black at alpha 0x1F, about 12% opacity.
        paint.setColor(0x1F000000);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setColor(@ColorInt int color) {
        paint.setColor(color);
    }

    public RecyclerViewDivider color(@ColorInt int color) {
        setColor(color);
        return this;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (!isLast(view, parent, state)) outRect.set(0, 0, 0, height);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) continue;
            // Starts below the child's bottom margin so the line fills exactly the gap
            // getItemOffsets added after it.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            canvas.drawRect(left, top, right, top + height, paint);
        }
    }

    private static boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        // Judged by adapter position, not child index, so the bottom row on screen still gets a
        // line unless it is the list's last item.
        return parent.getChildAdapterPosition(view) == state.getItemCount() - 1;
    }
}
