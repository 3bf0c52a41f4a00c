package mitetec.networklibrary.utils;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

/**
 * Wraps Glide's RequestManager for one context or view (see GlideApp).
 */
public class GlideRequests {

    private final RequestManager requestManager;

    GlideRequests(@NonNull RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    /**
     * Options every later load of these requests starts from (placeholder, error image ...).
     */
    @NonNull
    public GlideRequests setDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        requestManager.setDefaultRequestOptions(requestOptions);
        return this;
    }

    /**
     * A drawable load of a URL string, Uri, File, Bitmap, resource id ...
     */
    @NonNull
    public GlideRequest<Drawable> load(@Nullable Object model) {
        return new GlideRequest<>(Drawable.class, requestManager.asDrawable()).load(model);
    }

    /**
     * Cancels the view's pending load and frees what it holds.
     */
    public void clear(@NonNull android.view.View view) {
        requestManager.clear(view);
    }
}
