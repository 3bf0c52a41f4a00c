/*
 * Holds a permission's id and name; the id(...) and name(...) setters return the same object, so a
 * permission can be built in one chained expression.
 */
package com.next.common.model.bo;

/**
 * A permission within a module, e.g. DIRECT_CHAT in M_COMMUNICATION.
 */
public class Permission {

    private String id;
    private String name;

    public Permission id(String id) {
        this.id = id;
        return this;
    }

    public Permission name(String name) {
        this.name = name;
        return this;
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
