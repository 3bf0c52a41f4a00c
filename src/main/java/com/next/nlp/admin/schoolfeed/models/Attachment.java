package com.next.nlp.admin.schoolfeed.models;

import java.io.File;
import java.util.Objects;

/**
 * A file picked for a new post (Image or Pdf). The uuid is the one of the signed upload URL it went
 * to. Two attachments are the same when they hold the same file.
 */
public class Attachment {
    private String type;
    private File file;
    private String name;
    private String uuid;

    public String getType() { return type; }

    public void setType(String type) { this.type = type; }

    public File getFile() { return file; }

    public void setFile(File file) { this.file = file; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getUuid() { return uuid; }

    public void setUuid(String uuid) { this.uuid = uuid; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Attachment)) return false;
        return Objects.equals(file, ((Attachment) o).file);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(file);
    }
}
