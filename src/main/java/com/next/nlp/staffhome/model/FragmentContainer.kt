/*
 * Pairs a fragment with a string tag, and uses only the tag for identity.
 */
package com.next.nlp.staffhome.model

import androidx.fragment.app.Fragment

data class FragmentContainer(
    var tag: String
) {
    /**
     * The primary constructor leaves this unset, and reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragment: Fragment

    constructor(tag: String, fragment: Fragment) : this(tag) {
        this.tag = tag
        this.fragment = fragment
    }

    /**
     * Two containers with the same tag are equal even if their fragments differ, which matches
     * hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        return (other as FragmentContainer).tag == tag
    }

    override fun hashCode(): Int {
        return tag.hashCode()
    }

}
