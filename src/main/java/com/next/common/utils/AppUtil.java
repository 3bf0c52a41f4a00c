package com.next.common.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;

import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.NumberFormat;
import java.util.Locale;

import mitetec.networklibrary.client.WebApiClient;

public class AppUtil {

    /** Store prices are in the branch's currency, Indian rupees, shown as in "₹1,299.50". */
    private static final Locale BRANCH_CURRENCY_LOCALE = new Locale("en", "IN");

    /**
     * An image URL that Glide fetches with the session's cookies, for images served only to a
     * signed-in user.
     */
    public static GlideUrl getGlideUrlWithHeaders(String url) {
        LazyHeaders.Builder headers = new LazyHeaders.Builder();
        try {
            String cookie = WebApiClient.getInstance().getCookie(new URL(url));
            if (cookie != null && !cookie.isEmpty()) headers.addHeader("Cookie", cookie);
        } catch (MalformedURLException ignored) {
            // Glide reports the bad URL when it loads it
        }
        return new GlideUrl(url, headers.build());
    }

    public static void setImageWithGlideUrl(GlideUrl url, ImageView imageView, boolean cacheImage, boolean circleCrop) {
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(!cacheImage)
                .diskCacheStrategy(cacheImage ? DiskCacheStrategy.AUTOMATIC : DiskCacheStrategy.NONE);
        if (circleCrop) options = options.circleCrop();
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }

    /** "₹1,299.50"; whole amounts without decimals ("₹1,299"); "" for none. */
    public static String formatAmountByBranchCurrencyForEStore(Number amount) {
        if (amount == null) return "";
        NumberFormat format = NumberFormat.getCurrencyInstance(BRANCH_CURRENCY_LOCALE);
        double value = amount.doubleValue();
        format.setMinimumFractionDigits(value == Math.rint(value) ? 0 : 2);
        format.setMaximumFractionDigits(2);
        return format.format(value);
    }

    /**
     * The app's translation of an enum value sent by the server: the string resource named after
     * it in lower case ("MALE" reads R.string.male), or the value itself when there is none.
     */
    public static String getLocalisedStringForEnum(Context context, String value) {
        if (value == null) return "";
        String name = value.trim().toLowerCase(Locale.ENGLISH).replaceAll("[^a-z0-9_]", "_");
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? value : context.getString(id);
    }

    /** Lower-case hex MD5 of the UTF-8 text, 32 characters. */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
