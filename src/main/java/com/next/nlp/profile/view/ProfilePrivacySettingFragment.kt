/*
 * Shows the user's privacy choices in two lists, points and profile, and sends each change through
 * the activity-scoped ProfileViewModel. Loading starts once the activity is created: the view
 * model is reset, its privacy LiveData is observed, and on success the two setting lists it holds
 * feed two adapters. Each adapter callback goes to setPrivacyType, which stores the new value in
 * the matching view-model field and then calls updateProfilePrivacySettings. A failed update shows
 * a message and reloads without hiding the lists, while a failed load shows an error panel with a
 * retry button.
 */
package com.next.nlp.profile.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.next.common.activity.BaseActivity
import com.next.common.base.BaseFragment
import com.next.common.utils.ToastUtils
import com.next.nlp.R
import com.next.nlp.databinding.FragmentProfilePrivacySettingBinding
import com.next.nlp.profile.adapter.ProfilePrivacySettingsAdapter
import com.next.nlp.profile.enum_.ProfilePrivacyCategoryTypeEnum
import com.next.nlp.profile.enum_.ProfilePrivacyTypeEnum
import com.next.nlp.profile.viewmodel.ProfileViewModel

class ProfilePrivacySettingFragment : BaseFragment() {

    private var _fragmentProfilePrivacySettingBinding: FragmentProfilePrivacySettingBinding? = null
    /**
     * Throws if read before onCreateView sets the binding or after onDestroyView clears it, so use
     * it only while the view exists.
     */
    private val fragmentProfilePrivacySettingBinding get() = _fragmentProfilePrivacySettingBinding!!
    /**
     * Scoped to the host activity, so other fragments of that activity asking for ProfileViewModel
     * get this same instance and its selected values.
     */
    private val profileViewModel by activityViewModels<ProfileViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _fragmentProfilePrivacySettingBinding = FragmentProfilePrivacySettingBinding.inflate(
            inflater, container, false
        ).apply {
            // Lets data-bound expressions in the layout follow the view's lifecycle rather than
            // the fragment's.
            lifecycleOwner = viewLifecycleOwner
        }
        return fragmentProfilePrivacySettingBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setUpUI()
        // The first load hides content and shows the loader; a reload after a failed update passes
        // false and keeps the current lists visible.
        loadProfilePrivacySettings(loadingToBeShown = true)
    }

    private fun setUpUI() {
        fragmentProfilePrivacySettingBinding.apply {
            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
            createLoader(loadingPrivacySetting)
        }
    }

    private fun loadProfilePrivacySettings(loadingToBeShown: Boolean) {
        fragmentProfilePrivacySettingBinding.apply {
            if (loadingToBeShown) {
                scrollView.visibility = View.GONE
                lytErrorPrivacySetting.visibility = View.GONE
                loadingPrivacySetting.visibility = View.VISIBLE
            }
            // Called before every fetch, including retries and reloads after a failed update.
            profileViewModel.resetPrivacySettings()
            // Observed with the view lifecycle so callbacks stop once the view is destroyed and
            // the binding is null.
            profileViewModel.getUserProfilePrivacy().observe(viewLifecycleOwner) {
                it.onSuccess {
                    loadingPrivacySetting.visibility = View.GONE
                    // A null success value counts as no settings found: the error panel shows
                    // without a retry button.
                    it?.let {
                        scrollView.visibility = View.VISIBLE
                        // The section title comes from the first item's category; a null or empty
                        // list leaves the title and list hidden.
                        profileViewModel.pointsPrivacySettings?.let { data ->
                            if (data.isNotEmpty()) {
                                tvPointsTitle.text = data[0].category ?: ""
                                tvPointsTitle.visibility = View.VISIBLE
                                val adapter = ProfilePrivacySettingsAdapter(
                                    ProfilePrivacyCategoryTypeEnum.POINTS_OR_ACHIEVEMENTS_CATEGORY
                                ) {
                                    // Each row reports a pair of new value and setting type.
                                    setPrivacyType(it)
                                }
                                adapter.submitList(profileViewModel.pointsPrivacySettings)
                                rvPointsSetting.adapter = adapter
                                rvPointsSetting.visibility = View.VISIBLE
                            }
                        }
                        profileViewModel.profilePrivacySettings?.let { data ->
                            if (data.isNotEmpty()) {
                                tvProfileTitle.text = data[0].category ?: ""
                                tvProfileTitle.visibility = View.VISIBLE
                                val adapter = ProfilePrivacySettingsAdapter(
                                    ProfilePrivacyCategoryTypeEnum.PROFILE_CATEGORY
                                ) {
                                    setPrivacyType(it)
                                }
                                adapter.submitList(profileViewModel.profilePrivacySettings)
                                rvProfileSetting.adapter = adapter
                                rvProfileSetting.visibility = View.VISIBLE
                            }
                        }
                    } ?: run {
                        lytErrorPrivacySetting.visibility = View.VISIBLE
                        retryButtonPrivacySetting.visibility = View.GONE
                        errorTextPrivacySetting.text =
                            getString(R.string.profile_privacy_settings_not_found)
                    }
                }.onFailure {
                    loadingPrivacySetting.visibility = View.GONE
                    lytErrorPrivacySetting.visibility = View.VISIBLE
                    retryButtonPrivacySetting.visibility = View.VISIBLE
                    // The cast throws if the failure is a Throwable that is not an Exception.
                    errorTextPrivacySetting.text = BaseActivity.getErrorMsg(it as Exception)
                    // Retry repeats the full load with the loader shown, which hides the error
                    // panel again.
                    retryButtonPrivacySetting.setOnClickListener {
                        loadProfilePrivacySettings(loadingToBeShown = true)
                    }
                }
            }
        }
    }

    /**
     * The first element must be a Boolean for the four points settings and a String for the six
     * profile settings, or the cast throws. For example (true, POINTS_QUIZZER_PRIVACY_SETTING)
     * sets selectedQuizzerPrivacySetting to true. The write is skipped when that view-model field
     * is null, and an unmatched type writes nothing, yet both still send an update.
     */
    internal fun setPrivacyType(data: Pair<Any, ProfilePrivacyTypeEnum>) {
        when (data.second) {
            ProfilePrivacyTypeEnum.POINTS_OVER_ALL_PRIVACY_SETTING -> {
                profileViewModel.selectedOverAllPrivacySetting?.value = data.first as Boolean
            }
            ProfilePrivacyTypeEnum.POINTS_QUIZZER_PRIVACY_SETTING -> {
                profileViewModel.selectedQuizzerPrivacySetting?.value = data.first as Boolean
            }
            ProfilePrivacyTypeEnum.POINTS_VIDEOS_PRIVACY_SETTING -> {
                profileViewModel.selectedVideoPrivacySetting?.value = data.first as Boolean
            }
            ProfilePrivacyTypeEnum.POINTS_PRACTICE_PRIVACY_SETTING -> {
                profileViewModel.selectedPracticePrivacySetting?.value = data.first as Boolean
            }
            ProfilePrivacyTypeEnum.PROFILE_SCHOOL_NAME_PRIVACY_SETTING -> {
                profileViewModel.selectedSchoolNamePrivacySetting?.value = data.first as String
            }
            ProfilePrivacyTypeEnum.PROFILE_CLASS_SECTION_PRIVACY_SETTING -> {
                profileViewModel.selectedClassSectionPrivacySetting?.value = data.first as String
            }
            ProfilePrivacyTypeEnum.PROFILE_SYLLABUS_PRIVACY_SETTING -> {
                profileViewModel.selectedSyllabusPrivacySetting?.value = data.first as String
            }
            ProfilePrivacyTypeEnum.PROFILE_EMAIL_ID_PRIVACY_SETTING -> {
                profileViewModel.selectedEmailIdPrivacySetting?.value = data.first as String
            }
            ProfilePrivacyTypeEnum.PROFILE_LOCATION_PRIVACY_SETTING -> {
                profileViewModel.selectedLocationPrivacySetting?.value = data.first as String
            }
            ProfilePrivacyTypeEnum.PROFILE_DOB_PRIVACY_SETTING -> {
                profileViewModel.selectedDOBPrivacySetting?.value = data.first as String
            }
            else -> {

            }
        }
        // Runs after every callback, so each single change becomes one update request.
        updateProfilePrivacySettings()
    }

    private fun updateProfilePrivacySettings() {
        // The loader shows over the lists without hiding them.
        fragmentProfilePrivacySettingBinding.loadingPrivacySetting.visibility = View.VISIBLE
        profileViewModel.updateUserProfilePrivacy().observe(viewLifecycleOwner) {
            it.onSuccess {
                fragmentProfilePrivacySettingBinding.loadingPrivacySetting.visibility = View.GONE
                // Shows the result's msg, or empty text when the result or its msg is null.
                ToastUtils.showSnackBar(view, it?.msg ?: "")
            }.onFailure {
                fragmentProfilePrivacySettingBinding.loadingPrivacySetting.visibility = View.GONE
                ToastUtils.showSnackBar(view, BaseActivity.getErrorMsg(it as Exception))
                // Reloads the lists from a fresh fetch without the full loading state.
                loadProfilePrivacySettings(false)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept; the getter throws from
        // here on.
        _fragmentProfilePrivacySettingBinding = null
    }
}
