package com.next.common.model.bo;

import java.util.List;

/**
 * A role the user holds in the school, with its master role and the modules it opens.
 */
public class Role {

    private String id;
    private String name;
    private String masterRoleId;
    private List<Module> modules;

    public String getId() { return id; }
    public String getName() { return name; }
    public String getMasterRoleId() { return masterRoleId; }
    public List<Module> getModules() { return modules; }
}
