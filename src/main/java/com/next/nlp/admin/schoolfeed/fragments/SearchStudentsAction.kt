/*
 * Runs one student search for the post fragment's search box after a 500 ms pause. The text length
 * decides whether it clears results, waits for more input, or searches within a scope set by the
 * user's role and access level. View changes are launched on the main dispatcher.
 */
package com.next.nlp.admin.schoolfeed.fragments

import android.text.Editable
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.next.common.AppConstants
import com.next.common.utils.SharedPrefUtil
import com.next.nlp.enums.Role
import com.next.nlp.nextcommunication.model.AccessControlResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchStudentsAction(private val editable: Editable?, private val fragment: FeedPostFragment) {

    suspend operator fun invoke() {
        editable ?: return

        // wait for the user to stop typing before searching
        delay(500)
        // The box is read after the delay, so text typed during the wait is what gets checked; the
        // editable itself is only null-checked.
        val searchRequest = fragment.viewBinding.mSearchView.text
        // Empty box: hide both indicators and post null to clear the previous results.
        if (searchRequest.isEmpty()) {
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                fragment.viewBinding.mNoResultText.visibility = View.GONE
                fragment.viewBinding.mStudentSearchLoading.visibility = View.GONE
            }
            fragment.viewModel.studentSearchResult.postValue(null)
        } else if (fragment.viewBinding.mSearchView.text.length <= 2) {
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                fragment.viewBinding.mNoResultText.visibility = View.GONE
            }
        } else {
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                fragment.viewBinding.mNoResultText.visibility = View.GONE
                fragment.viewBinding.mStudentSearchLoading.visibility = View.VISIBLE
            }

            // admins and full access search everywhere, limited access only in own classes and sections
            if (SharedPrefUtil.getString(AppConstants.USER_ROLE)
                    .equals(Role.ADMIN.name, ignoreCase = true) ||
                fragment.viewModel.mAccesslevel?.value!! == AccessControlResponse.AccessLevelEnum.FULL
            ) {
                fragment.viewModel.searchStudent(fragment.viewBinding.mSearchView.text.toString(),
                    null,null)
            } else if (fragment.viewModel.mAccesslevel?.value!! == AccessControlResponse.AccessLevelEnum.LIMITED) {
                fragment.viewModel.searchStudent(fragment.viewBinding.mSearchView.text.toString(),
                    fragment.classIdsList, fragment.sectionIdsList)
            }
        }
    }
}
