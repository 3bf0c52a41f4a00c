package com.next.common.model.bo;

import java.util.List;

/**
 * A module of the school app (fee, attendance, chat ...) with the permissions the user holds in it.
 */
public class Module {

    private String id;
    private String name;
    private List<Permission> permissions;

    public Module id(String id) {
        this.id = id;
        return this;
    }

    public Module name(String name) {
        this.name = name;
        return this;
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public List<Permission> getPermissions() { return permissions; }
    public void setPermissions(List<Permission> permissions) { this.permissions = permissions; }

    /** Whether the user holds the named permission in this module. */
    public boolean hasPermission(String permissionName) {
        if (permissions == null || permissionName == null) return false;
        for (Permission permission : permissions) {
            if (permissionName.equalsIgnoreCase(permission.getName())) return true;
        }
        return false;
    }
}
