/*
 * Associates an optional model name with an optional list of fact strings.
 */
package com.next.ar.model

data class ModelFacts(
    val model: String?,
    val facts: List<String>?
)
