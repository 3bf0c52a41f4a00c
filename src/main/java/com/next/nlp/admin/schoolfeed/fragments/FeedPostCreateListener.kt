/*
 * Handles the server's reply to a create-post request. On success it shows a toast and navigates
 * back. On failure it re-enables the post button, logs the error and shows it in a snackbar.
 */
package com.next.nlp.admin.schoolfeed.fragments

import androidx.navigation.Navigation
import com.next.common.logger.CustomLogger
import com.next.common.utils.ToastUtils
import com.next.nlp.R
import com.next.nlp.admin.schoolfeed.interfaces.serverEventListener

class FeedPostCreateListener(private val fragment: FeedPostFragment) : serverEventListener {

    override fun onSuccess(response: String?) {
        // The reply may arrive after the fragment is detached or its view is destroyed; these
        // checks then skip the toast and navigation.
        if (!fragment.isAdded) return
        val view = fragment.view ?: return
        ToastUtils.showToast(
            fragment.context,
            fragment.getString(R.string.app_post_created_successfully)
        )
        Navigation.findNavController(view).navigateUp()
    }

    override fun onFailure(errorMsg: String) {
        fragment.viewBinding.mPostButton.isEnabled = true
        CustomLogger.i("Feed post Fragment ", "unable to create  post - $errorMsg ")
        ToastUtils.showSnackBar(fragment.view,errorMsg)
    }

}
