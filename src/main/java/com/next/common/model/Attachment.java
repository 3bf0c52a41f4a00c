package com.next.common.model;

/**
 * A file attached to a message or notification: the server's uuid for it, its name, and, for one
 * picked on this device, its local path and size in bytes.
 */
public class Attachment {

    public String uuid;
    public String name;
    public String url;
    public String type;
    public String path;
    public long size;
}
