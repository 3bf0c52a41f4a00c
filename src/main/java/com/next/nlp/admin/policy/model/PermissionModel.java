package com.next.nlp.admin.policy.model;

import com.next.common.model.bo.LoginResult;
import com.next.common.model.bo.Module;
import com.next.common.model.bo.Permission;
import com.next.common.model.bo.Role;
import com.next.nlp.login.util.ModulePermissionConstants;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The modules the signed-in school user may open in this app: the modules of all the user's roles,
 * merged by module id, keeping only the modules and permissions the app supports
 * (ModulePermissionConstants.clientModulePermissionMap). A module left without a supported
 * permission is dropped.
 */
public class PermissionModel {

    /**
     * Null when there is no login result. The tablet flag does not change the list: every module
     * the app supports opens on phones and tablets alike.
     */
    public List<Module> getNlpModules(LoginResult loginResult, Boolean isTenInchTab) {
        if (loginResult == null) {
            return null;
        }
        Map<String, Module> modules = new LinkedHashMap<>();
        if (loginResult.getRoles() == null) {
            return new ArrayList<>();
        }
        for (Role role : loginResult.getRoles()) {
            if (role == null || role.getModules() == null) continue;
            for (Module module : role.getModules()) {
                if (module == null || module.getId() == null) continue;
                String id = module.getId().toUpperCase();
                List<String> supported = ModulePermissionConstants.clientModulePermissionMap.get(id);
                if (supported == null || module.getPermissions() == null) continue;
                Module merged = modules.get(id);
                for (Permission permission : module.getPermissions()) {
                    if (permission == null || permission.getId() == null
                            || !supported.contains(permission.getId().toUpperCase())) continue;
                    if (merged == null) {
                        merged = new Module().id(module.getId()).name(module.getName());
                        merged.setPermissions(new ArrayList<>());
                        modules.put(id, merged);
                    }
                    if (!hasPermission(merged, permission.getId())) {
                        merged.getPermissions().add(permission);
                    }
                }
            }
        }
        return new ArrayList<>(modules.values());
    }

    private static boolean hasPermission(Module module, String permissionId) {
        for (Permission permission : module.getPermissions()) {
            if (permission.getId().equalsIgnoreCase(permissionId)) {
                return true;
            }
        }
        return false;
    }
}
