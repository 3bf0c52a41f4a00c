/*
 * Wraps the post fragment's post-button toggle as a suspending callable object.
 */
package com.next.nlp.admin.schoolfeed.fragments

class EnableOrDisablePostButtonAction(private val fragment: FeedPostFragment) {

    suspend operator fun invoke() {
        fragment.enableOrDisablePostButton()
    }
}
