package com.next.nlp.admin.schoolfeed.models;

/**
 * An uploaded file (uuid, type, name) or a link (url, type ReferenceUrls) of a new post.
 */
public class PostAttachmentsRequest {
    private String uuid;
    private String type;
    private String name;
    private String url;

    public String getUuid() { return uuid; }

    public void setUuid(String uuid) { this.uuid = uuid; }

    public String getType() { return type; }

    public void setType(String type) { this.type = type; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getUrl() { return url; }

    public void setUrl(String url) { this.url = url; }
}
