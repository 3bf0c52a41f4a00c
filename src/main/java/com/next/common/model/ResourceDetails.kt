/*
 * Resource record with a numeric id, optional uuid and optional asset list.
 */
package com.next.common.model

import com.next.common.model.bo.Asset

import java.util.ArrayList

data class ResourceDetails (val id :Long, val uuid : String?, val assets : ArrayList<Asset>?)
