package com.next.nlp.login.util

import com.next.common.ApplicationCommon
import com.next.common.model.bo.LoginResult
import com.next.common.model.bo.Module
import com.next.nlp.login.util.ModulePermissionConstants.ModuleEnum
import com.next.nlp.login.util.ModulePermissionConstants.PermissionEnum

/**
 * What the signed-in user may open: modules and permissions of the school sign-in (B2B) or of the
 * personal account (B2C), over all of the user's roles.
 */
object ModulePermissionUtils {

    @JvmStatic
    fun b2BLoginHasPermission(module: ModuleEnum, permission: PermissionEnum): Boolean =
        ApplicationCommon.getInstance().b2BLoginResult?.isPermissionPresent(module.id, permission.id) ?: false

    @JvmStatic
    fun b2cLoginHasPermission(module: ModuleEnum, permission: PermissionEnum): Boolean =
        ApplicationCommon.getInstance().b2CLoginResult?.isPermissionPresent(module.id, permission.id) ?: false

    @JvmStatic
    fun b2BLoginHasModule(module: ModuleEnum): Boolean = b2BgetModule(module) != null

    @JvmStatic
    fun b2CLoginHasModule(module: ModuleEnum): Boolean =
        findModule(ApplicationCommon.getInstance().b2CLoginResult, module) != null

    /**
     * The module as the school sign-in grants it (with its permissions), or null.
     */
    @JvmStatic
    fun b2BgetModule(module: ModuleEnum): Module? = findModule(ApplicationCommon.getInstance().b2BLoginResult, module)

    private fun findModule(loginResult: LoginResult?, module: ModuleEnum): Module? =
        loginResult?.roles.orEmpty().asSequence()
            .flatMap { it?.modules.orEmpty().asSequence() }
            .firstOrNull { it?.id.equals(module.id, ignoreCase = true) }
}
