/*
 * Groups resources with web player properties and URL settings; defaults select an ext-based
 * source, product type TN, the tnnlpcloud scheme and no 480p check.
 */
package com.mitetec.studentworkspace.nc.chapter.model

import com.next.common.model.bo.Resource
import com.mitetec.resoruceplayer.model.ResourcePlayerWebProperties

data class ResourcePlayerUrlObject(
    val resourcesList: List<Resource>,
    val props: ResourcePlayerWebProperties,
    val isExtBasedSource: Boolean = true,
    val productType: String = "TN",
    val urlScheme: String = "tnnlpcloud",
    val check480pVideos: Boolean = false
)
