/*
 * Zoom is kept as two matrices: baseMatrix fits the drawable centred in the view and is rebuilt
 * whenever the size or drawable changes, and zoomMatrix holds the user's pinches and drags on top
 * of it. The scale detector and one-finger moves both edit zoomMatrix, then apply combines the two
 * and shifts zoomMatrix so the image is centred on any axis where it is smaller than the view and
 * has no gap at its edges otherwise. scale tracks the zoom relative to the fitted size.
 */
package com.next.common;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image the user can pinch to zoom (up to {@link #MAX_SCALE} times its fitted size) and drag
 * while zoomed; it never shrinks below the fitted size or leaves a gap at an edge it covers.
 */
public class TouchImageView extends AppCompatImageView {

    static final float MAX_SCALE = 4f;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix zoomMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    /**
     * Product of every pinch factor applied to zoomMatrix; 1 means fitted, and the clamp in
     * onScale keeps it within 1 to MAX_SCALE.
     */
    private float scale = 1f;
    private float lastX;
    private float lastY;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the step so the total stays in range: at scale 3 a pinch factor of 2
                // becomes 4/3, reaching 4, and at scale 1.2 a factor of 0.5 becomes 1/1.2,
                // returning to 1.
                float factor = Math.max(1f / scale, Math.min(detector.getScaleFactor(), MAX_SCALE / scale));
                scale *= factor;
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
    }

    /** Back to the fitted image. */
    private void resetZoom() {
        scale = 1f;
        zoomMatrix.reset();
        apply();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fit();
    }

    private void fit() {
        Drawable drawable = getDrawable();
        // Waits until layout gives a width and the drawable has a size; onSizeChanged calls fit
        // again later.
        if (drawable == null || getWidth() == 0 || drawable.getIntrinsicWidth() <= 0) return;
        baseMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        // Any zoom from the old size or drawable is dropped, since it was relative to the old
        // base.
        resetZoom();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Pans only when zoomed and not mid-pinch, so finger movement during a pinch does
                // not also translate the image.
                if (scale > 1f && !scaleDetector.isInProgress()) {
                    zoomMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    apply();
                }
                // Updated even when no pan happens, so the next move measures from the current
                // finger position.
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP: {
                // When a finger lifts, tracking moves to another pointer so the next move does not
                // jump; index 0 lifting hands over to index 1, any other index lifting hands over
                // to index 0.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                break;
            }
            default:
                break;
        }
        // while zoomed, a pager around the image must not take the drag
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(scale > 1f);
        // Consuming ACTION_DOWN is what makes the view receive the rest of the gesture.
        return true;
    }

    /** Shows base then zoom, moved back so the image covers every edge it can cover. */
    private void apply() {
        Drawable drawable = getDrawable();
        Matrix matrix = new Matrix(baseMatrix);
        matrix.postConcat(zoomMatrix);
        if (drawable != null) {
            RectF bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            matrix.mapRect(bounds);
            float dx = correction(bounds.left, bounds.right, getWidth());
            float dy = correction(bounds.top, bounds.bottom, getHeight());
            // The correction is written back into zoomMatrix so later drags start from the clamped
            // position, not from where the finger pushed past the edge.
            zoomMatrix.postTranslate(dx, dy);
            matrix.postTranslate(dx, dy);
        }
        setImageMatrix(matrix);
    }

    private static float correction(float start, float end, float size) {
        // Shorter than the view: centre it, e.g. a 400 px image starting at 0 in a 1000 px view
        // shifts by (1000-400)/2-0 = 300. Otherwise a positive start leaves a gap at the left or
        // top and an end before size leaves one at the right or bottom, each closed by moving by
        // that gap.
        if (end - start <= size) return (size - (end - start)) / 2f - start;
        if (start > 0) return -start;
        if (end < size) return size - end;
        return 0f;
    }
}
