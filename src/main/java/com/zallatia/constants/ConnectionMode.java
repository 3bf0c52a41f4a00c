package com.zallatia.constants;

/**
 * Where content can be reached from now, as bit flags in conMode.
 */
public class ConnectionMode {
    public static final int NONE = 0;
    public static final int LOCAL = 1;
    public static final int CLOUD = 2;

    public static int conMode = NONE;
}
