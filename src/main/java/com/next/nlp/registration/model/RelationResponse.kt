/*
 * Wraps a single non-null Parent together with its contacts.
 */
package com.next.nlp.registration.model

data class RelationResponse(
    var parent: Parent
)
