package mitetec.ijetty_studio;

import android.content.Context;

import com.zallatia.LocalServer;

/**
 * URLs of offline content on the on-device content server (LocalServer).
 */
public class Action {

    /** The local server's URL for a content URL, absolute or relative. */
    public static String getFormattedUri(Context context, String url) {
        return LocalServer.INSTANCE.getFormattedUri(context, url);
    }

    /** The local server's URL for a content path. */
    public static String getFormattedUrl(Context context, String path) {
        return LocalServer.INSTANCE.getHttpsFormattedUrl(context, path);
    }
}
