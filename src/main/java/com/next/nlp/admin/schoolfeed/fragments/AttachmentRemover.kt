/*
 * Removes the attachment at an index from the post fragment's list, then reposts that list so
 * observers refresh.
 */
package com.next.nlp.admin.schoolfeed.fragments

class AttachmentRemover(private val fragment: FeedPostFragment) : (Int) -> Unit {
    override fun invoke(index: Int) {
        fragment.viewModel.uploadedAttachments.value!!.removeAt(index)
        fragment.viewModel.uploadedAttachments.postValue(fragment.viewModel.uploadedAttachments.value)
    }
}
