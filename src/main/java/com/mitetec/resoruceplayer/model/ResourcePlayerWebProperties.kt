/*
 * Wraps an optional domain configuration for the resource player's web setup.
 */
package com.mitetec.resoruceplayer.model

import com.next.common.model.bo.DomainConfiguration

class ResourcePlayerWebProperties (
    val domainConfig: DomainConfiguration? = null)
