package com.mitetec.resoruceplayer.model;

/** A resource file the web player asks for: its id on the content server and its uuid in the cloud. */
public class UrlObject {
    public String fileId;
    public String fileUUId;
}
