package com.zallatia.model;

import android.content.Context;

/**
 * Settings the content player and its local server share, set by the application at start.
 */
public class IconceptModel {

    /** The application context. */
    public static Context context;

    /** Name of the on-demand asset pack that holds the player's own files. */
    public static String onDemandAssetPackName;

    /** Root path of a removable SD card with offline content, or null when there is none. */
    public static String externalSdCard;

    /** Where content comes from: the device (LEGACY), the servers (CLOUD), or both (HYBRID). */
    public enum AppMode {
        LEGACY, CLOUD, HYBRID
    }
}
