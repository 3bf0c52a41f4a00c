package com.next.nlp.parenthome.interfaces

/**
 * Implemented by the parent home: the kids-workspace tile opens the assignments through it.
 */
interface ParentFeaturesOpener {
    fun openAssignment()
}
