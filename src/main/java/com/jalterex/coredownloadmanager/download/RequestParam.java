package com.jalterex.coredownloadmanager.download;

import java.util.Objects;

/**
 * A query parameter added to every download URL. Equal name and value make equal parameters, so
 * a set holds each once.
 */
public class RequestParam {
    private final String name;
    private final String value;

    public RequestParam(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RequestParam)) return false;
        RequestParam other = (RequestParam) o;
        return Objects.equals(name, other.name) && Objects.equals(value, other.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, value);
    }
}
