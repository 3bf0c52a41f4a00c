/*
 * Outcome of one login attempt: its state and mode, plus the result or error details.
 */
package com.next.authentication.model

import com.next.authentication.enums.LoginState
import com.next.authentication.enums.LoginType
import com.next.common.model.bo.LoginResult

data class LoginResponse(val state : LoginState,val mode: LoginType) {
    var loginResult : LoginResult?=null
    /**
     * Empty string means no message; it is never null.
     */
    var errorMsg:String = ""
    var specificErrorCode : String = ""
}
