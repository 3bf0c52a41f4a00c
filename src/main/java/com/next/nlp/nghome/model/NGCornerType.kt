/*
 * Closed set of corner kinds; each kind is a single shared object.
 */
package com.next.nlp.nghome.model

sealed class NGCornerType {
    object Wiki: NGCornerType()
    object QAndAForum: NGCornerType()
    object NextWorld: NGCornerType()
}
