/*
 * Request body asking for the details of several uuids within one tenant and user.
 */
package com.next.common.model

import java.util.ArrayList

data class ResourceDetailsPostBody (var uuids : ArrayList<String>, val tenantId : Long, val userId :Long)
