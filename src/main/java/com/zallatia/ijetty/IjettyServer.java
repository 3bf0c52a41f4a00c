package com.zallatia.ijetty;

/**
 * Names of the on-device content server.
 */
public class IjettyServer {
    /** The folder, under the app's files and cache folders, whose content the server serves. */
    public static final String APPNAME = "nlp";
}
