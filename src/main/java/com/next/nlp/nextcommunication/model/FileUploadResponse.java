package com.next.nlp.nextcommunication.model;

/** An uploaded or stored file: its name, its uuid and a signed URL to fetch it from. */
public class FileUploadResponse {
    public String signedURL;
    private String fileName;
    private String uuid;

    public String getFileName() {
        return fileName;
    }

    public String getUuid() {
        return uuid;
    }
}
