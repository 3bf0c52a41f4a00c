package com.next.nlp.iam.model;

import java.util.List;

/** The roles defined in a branch, each with its id and name. */
public class Roles {

    /** One role. */
    public static class Role {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    private List<Role> roles;

    public List<Role> getRoles() {
        return roles;
    }
}
