/*
 * Shows the profile update layout and copies the profile id and user status from the launching
 * intent into this activity's ProfileViewModel.
 */
package com.next.nlp.profile.view

import android.os.Bundle
import androidx.activity.viewModels
import com.next.common.activity.BaseActivity
import com.next.nlp.R
import com.next.nlp.profile.viewmodel.ProfileViewModel

class UpdateProfileActivity : BaseActivity() {

    private val profileViewModel by viewModels<ProfileViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_profile)
        // A missing intent or extra gives 0 here and an empty status below.
        profileViewModel.providedUserProfileId = (
            intent?.getLongExtra("user_profile_id", 0L) ?: 0L
        )
        profileViewModel.providedUserStatus = (intent?.getStringExtra("user_status") ?: "")
    }
}
