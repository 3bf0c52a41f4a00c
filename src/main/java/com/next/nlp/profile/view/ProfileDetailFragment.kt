/*
 * Shows a profile screen for either the signed-in user or another user, filled from the
 * profileDetail LiveData of an activity-scoped ProfileViewModel. onViewCreated wires the toolbar
 * and loader, then loadProfile chooses which profile to fetch and observes the result, switching
 * among the loading, data and error layouts. For another user with a pending request it offers
 * accept and reject through SocialViewModel.updateFriend. For the user's own profile it copies
 * profile values into the stored login result and shows the edit and privacy entries according to
 * permissions, and may fill a friends widget through loadMyFriends. Every view access goes through
 * binding, which exists only between onCreateView and onDestroyView.
 */
package com.next.nlp.profile.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.next.authentication.PersonalAccountAuthentication
import com.next.common.ApplicationCommon
import com.next.common.base.BaseFragment
import com.next.common.enums.AppProductType
import com.next.common.utils.ToastUtils
import com.next.nlp.R
import com.next.nlp.databinding.FragmentProfileDetailBinding
import com.next.nlp.enums.Role
import com.next.nlp.login.util.ModulePermissionConstants.ModuleEnum
import com.next.nlp.login.util.ModulePermissionConstants.PermissionEnum
import com.next.nlp.login.util.ModulePermissionUtils
import com.next.nlp.profile.viewmodel.ProfileViewModel
import com.mitetec.social.enum_.FriendsStatusEnum
import com.mitetec.social.viewmodel.SocialViewModel
import com.next.common.utils.DateUtils
import mitetec.networklibrary.utils.NetworkUtils

class ProfileDetailFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws if it is read
     * outside that window, for example from a callback that fires after the view is gone.
     */
    private var _binding: FragmentProfileDetailBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so state such as providedUserProfileId, currentUserProfileId,
     * configData and profile is shared with other fragments of the same activity.
     */
    private val profileViewModel: ProfileViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so friend lists and friend updates start from a fresh instance each
     * time the fragment is created.
     */
    private val socialViewModel: SocialViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentProfileDetailBinding.inflate(inflater, container, false)
        // Gives data-bound expressions in the layout the view's lifecycle, so they stop updating
        // once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUI()
        // setUpUI runs first so the loader is created before loadProfile makes the loading layout
        // visible.
        loadProfile()
    }

    private fun setUpUI() {
        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        createLoader(binding.loadingProfile)
    }

    /**
     * Shows only the loading layout, starts the fetch, then observes profileDetail. The retry
     * button on the error layout calls this method again.
     */
    private fun loadProfile() {
        binding.apply {
            lytData.visibility = View.GONE
            lytErrorProfile.visibility = View.GONE
            lytLoadingProfile.visibility = View.VISIBLE
        }
        // Example: provided id 12 and current id 7 loads the other user's profile; a provided id
        // of 0, or of 7, loads the user's own profile.
        if (profileViewModel.providedUserProfileId > 0 && profileViewModel.providedUserProfileId != profileViewModel.currentUserProfileId) {
            // Called in both branches before observe. LiveData replays its latest value to a new
            // observer, so this order decides what the screen receives first.
            profileViewModel.resetProfileDetailLiveData()
            profileViewModel.getOtherUserProfileDetail()
        } else {
            profileViewModel.resetProfileDetailLiveData()
            profileViewModel.getMyProfileDetail(false)
            // The friends widget is only loaded for the user's own profile, and only on the
            // LN_PLUS product with the FRIENDS permission in M_MISC.
            if (AppProductType.getProductType() === AppProductType.LN_PLUS && ModulePermissionUtils.b2cLoginHasPermission(
                    ModuleEnum.M_MISC,
                    PermissionEnum.FRIENDS
                )
            ) {
                loadMyFriends(FriendsStatusEnum.STATUS_ACCEPTED, true)
            }
        }
        profileViewModel.profileDetail.observe(viewLifecycleOwner) {
            it.onSuccess { profile ->
                if (profile != null) {
                    binding.apply {
                        lytLoadingProfile.visibility = View.GONE
                        lytData.visibility = View.VISIBLE
                        avatarWidget.setAvatar(
                            profile.avatarUrl ?: "",
                            profile.fullName ?: "",
                            null,
                            null,
                        )
                        avatarWidget.setTextSize(40f)
                        tvName.text = profile.fullName ?: ""
                        if (!profile.schoolName.isNullOrEmpty()) {
                            tvSchool.text = profile.schoolName
                            tvSchool.visibility = View.VISIBLE
                        }
                        // The staff decision is based on the signed-in user's login result, not on
                        // the profile being shown. lnProfileType is compared with Role.STAFF.name
                        // ignoring case, and a null login result counts as not staff.
                        val loginResult = ApplicationCommon.getInstance().b2CLoginResult
                        val isStaff = loginResult?.lnProfileType?.equals(
                            Role.STAFF.name, true
                        ) == true
                        if (isStaff) {
                            // Class group and subject also come from the login result. A
                            // classGroupName of "Grade 9" with a null label gives "Grade 9 ", with
                            // a trailing space.
                            if (!loginResult.profileDetails?.classGroupName.isNullOrEmpty()) {
                                tvClassGroupName.text =
                                    "${loginResult.profileDetails.classGroupName} ${loginResult.profileDetails.classGroupLabel ?: ""}"
                                tvClassGroupName.visibility = View.VISIBLE
                            }
                            if (!loginResult.profileDetails?.subjectName.isNullOrEmpty()) {
                                tvSubjectName.text = loginResult.profileDetails?.subjectName ?: ""
                                tvSubjectName.visibility = View.VISIBLE
                            }
                            tvClassSection.visibility = View.GONE
                        } else {
                            // Bit test on the configured classField. A value of 6 gives 6 and 4 =
                            // 4, so the field is shown; 2 gives 0, so it is hidden. With no config
                            // it falls back to OPTIONAL_VALUE 5, and 5 and 4 = 4, so the field is
                            // shown.
                            if (((profileViewModel.configData?.registrationForm?.classField
                                    ?: OPTIONAL_VALUE) and 4) == 4
                            ) {
                                if (!profile.className.isNullOrEmpty()) {
                                    tvClassSection.text = profile.className
                                    tvClassSection.visibility = View.VISIBLE
                                }
                            }
                            tvClassGroupName.visibility = View.GONE
                            tvSubjectName.visibility = View.GONE
                        }
                        // Same bit test as classField, applied to boardField.
                        if (((profileViewModel.configData?.registrationForm?.boardField
                                ?: OPTIONAL_VALUE) and 4) == 4
                        ) {
                            if (!profile.boardName.isNullOrEmpty()) {
                                tvBoard.text = profile.boardName
                                tvBoard.visibility = View.VISIBLE
                            }
                        }
                        if (!profile.phone.isNullOrEmpty()) {
                            tvMobileNumber.text = profile.phone
                            tvMobileNumber.visibility = View.VISIBLE
                        }
                        if (!profile.emailId.isNullOrEmpty()) {
                            tvEmail.text = profile.emailId
                            tvEmail.visibility = View.VISIBLE
                        }
                        // A dob of zero or less is treated as unset and the row stays hidden;
                        // otherwise DateUtils formats it as dd/MM/yyyy.
                        if (profile.dob > 0) {
                            tvBirthDate.text = DateUtils.getInstance().getDateString(
                                profile.dob,
                                "dd/MM/yyyy"
                            )
                            tvBirthDate.visibility = View.VISIBLE
                        }
                        // Same bit test, using stateField, decides whether the address row is
                        // shown.
                        if (((profileViewModel.configData?.registrationForm?.stateField
                                ?: OPTIONAL_VALUE) and 4) == 4
                        ) {
                            if (!profile.address.isNullOrEmpty()) {
                                tvAddress.text = profile.address
                                tvAddress.visibility = View.VISIBLE
                            }

                        }

                        // Another user's profile: edit and privacy are hidden. Accept and reject
                        // appear only when status equals the pending value, and each button passes
                        // this profile's id to updateFriend.
                        if (profile.userProfileId > 0 && profile.userProfileId != profileViewModel.currentUserProfileId) {
                            tvEditProfile.visibility = View.GONE
                            tvPrivacySetting.visibility = View.GONE
                            if (!profile.status.isNullOrEmpty() && profile.status == FriendsStatusEnum.STATUS_PENDING.value) {
                                if (!profile.label.isNullOrEmpty()) {
                                    tvRequestSent.text = profile.label
                                    tvRequestSent.visibility = View.VISIBLE
                                }
                                lytAction.visibility = View.VISIBLE
                                tvAccept.setOnClickListener {
                                    updateFriend(
                                        profile.userProfileId,
                                        FriendsStatusEnum.STATUS_ACCEPTED
                                    )
                                }
                                tvReject.setOnClickListener {
                                    updateFriend(
                                        profile.userProfileId,
                                        FriendsStatusEnum.STATUS_REJECTED
                                    )
                                }
                            }
                        } else {
                            // Own profile: the login result is updated from the view model's
                            // profile before the action entries are set up.
                            updateLoginResult()
                            tvRequestSent.visibility = View.GONE
                            lytAction.visibility = View.GONE
                            // Edit is offered only with UPDATE_PROFILE permission in M_PROFILE;
                            // otherwise it is hidden.
                            if (ModulePermissionUtils.b2cLoginHasPermission(
                                    ModuleEnum.M_PROFILE,
                                    PermissionEnum.UPDATE_PROFILE
                                )
                            ) {
                                tvEditProfile.visibility = View.VISIBLE
                                tvEditProfile.setOnClickListener {
                                    findNavController().navigate(R.id.action_profile_detail_to_edit_Profile_Fragment)
                                }
                            } else {
                                tvEditProfile.visibility = View.GONE
                            }
                            // Uses the same product and permission gate as the friends widget in
                            // loadProfile. Without it, tvPrivacySetting's visibility is left
                            // unchanged.
                            if (AppProductType.getProductType() === AppProductType.LN_PLUS && ModulePermissionUtils.b2cLoginHasPermission(
                                    ModuleEnum.M_MISC,
                                    PermissionEnum.FRIENDS
                                )
                            ) {
                                tvPrivacySetting.visibility = View.VISIBLE
                                tvPrivacySetting.setOnClickListener {
                                    findNavController().navigate(R.id.action_profile_detail_to_profile_privacy_setting)
                                }
                            }
                        }
                    }
                } else {
                    binding.apply {
                        lytLoadingProfile.visibility = View.GONE
                        lytData.visibility = View.GONE
                        lytErrorProfile.visibility = View.VISIBLE
                    }
                }
            }
            // The error is cast to Exception before its message is looked up. Retry reruns the
            // whole loadProfile sequence, including the reset and a new observe call.
            it.onFailure { exp ->
                binding.apply {
                    lytLoadingProfile.visibility = View.GONE
                    lytData.visibility = View.GONE
                    lytErrorProfile.visibility = View.VISIBLE
                    retryButtonProfile.visibility = View.VISIBLE
                    errorTextProfile.text = NetworkUtils.getErrorMsg(exp as Exception)
                    retryButtonProfile.setOnClickListener {
                        loadProfile()
                    }
                }
            }
        }
    }

    /**
     * Requests the first page of five friends with the given status. The progress state, with a
     * maxCount of 10 and two columns, is drawn only when loadingTobeShown is true.
     */
    private fun loadMyFriends(
        friendsStatusEnum: FriendsStatusEnum,
        loadingTobeShown: Boolean,
    ) {
        if (loadingTobeShown) {
            binding.widgetMyFriends.setUpProgress(
                title = getString(R.string.social_my_friends),
                viewAllRequired = true,
                maxCount = 10,
                noOfColumns = 2,
                friendsStatusEnum = friendsStatusEnum
            )
        }
        socialViewModel.getFriends(
            friendsStatusEnum = friendsStatusEnum,
            pageNumber = 1,
            pageSize = 5
        )
            .observe(viewLifecycleOwner) {
                it.onSuccess { response ->
                    if (response != null && response.list.isNullOrEmpty().not()) {
                        // maxCount takes the server total rather than the page size, so a total of
                        // 23 with five returned items can still offer the view-all entry.
                        binding.widgetMyFriends.setUpFriends(
                            friendsList = response.list ?: arrayListOf(),
                            maxCount = response.total,
                            title = getString(R.string.social_my_friends),
                            allFriendsTitle = getString(R.string.social_see_all_friend_request),
                            friendsStatusEnum = friendsStatusEnum,
                            noOfColumns = 2,
                            pageRequest = Pair(1L, 5L),
                            friendItemHandler = { friend ->
                                openProfileDetailFragment(friend?.userProfileId ?: 0L, friendsStatusEnum.value)
                            },
                            friendAcceptHandler = {},
                            friendRejectHandler = {},
                            friendMoreHandler = {},
                            friendRetry = { openFriendsListFragment(friendsStatusEnum) }
                        )
                    } else {
                        binding.widgetMyFriends.setUpEmptyView("", false, "")
                    }
                }

                // Retry reloads the widget with its progress state shown again.
                it.onFailure { exp ->
                    binding.widgetMyFriends.setUpFailureView(
                        title = getString(R.string.social_my_friends),
                        errMsg = NetworkUtils.getErrorMsg(exp as Exception),
                        failureRetry = { loadMyFriends(friendsStatusEnum, true) }
                    )
                }
            }
    }

    /**
     * Passes the status under the "friends_status" key to the friends list destination.
     */
    private fun openFriendsListFragment(friendsStatusEnum: FriendsStatusEnum) {
        val bundle = Bundle()
        bundle.putString("friends_status", friendsStatusEnum.value)
        findNavController().navigate(
            R.id.action_profile_detail_to_friendsListFragment,
            bundle
        )
    }

    /**
     * Starts UpdateProfileActivity with "user_profile_id", and adds "user_status" only when the
     * status is not null or empty.
     */
    private fun openProfileDetailFragment(userProfileId: Long, friendsStatus: String?) {
        val intent = Intent(activity, UpdateProfileActivity::class.java)
        intent.putExtra("user_profile_id", userProfileId)
        if (!friendsStatus.isNullOrEmpty()) {
            intent.putExtra("user_status", friendsStatus)
        }
        startActivity(intent)
    }

    /**
     * Shows the loading layout over the profile while the request runs. On success, the request
     * label and action row are hidden so the same request cannot be answered twice. On failure
     * they stay visible, so the user can try again.
     */
    private fun updateFriend(frndUserProfileId: Long, friendsStatusEnum: FriendsStatusEnum) {
        binding.lytLoadingProfile.visibility = View.VISIBLE
        socialViewModel.updateFriend(frndUserProfileId, friendsStatusEnum)
            .observe(viewLifecycleOwner) {
                it.onSuccess { updateFriendResponseModel ->
                    binding.lytLoadingProfile.visibility = View.GONE
                    ToastUtils.showSnackBar(
                        view,
                        updateFriendResponseModel?.msg ?: ""
                    )
                    binding.tvRequestSent.visibility = View.GONE
                    binding.lytAction.visibility = View.GONE
                }
                it.onFailure { exp ->
                    binding.lytLoadingProfile.visibility = View.GONE
                    ToastUtils.showSnackBar(
                        view,
                        NetworkUtils.getErrorMsg(exp as Exception)
                    )
                }
            }
    }

    /**
     * Copies profile data into the application-wide login result, then persists it. The first name
     * is copied only if it is not blank, class fields only when studyClass exists, and section
     * only when section exists. The booster flag is always assigned.
     */
    private fun updateLoginResult() {
        val loginResultData = ApplicationCommon.getInstance().b2CLoginResult
        val firstName = profileViewModel.profile?.firstName
        if (firstName.isNullOrBlank().not()) {
            loginResultData?.profileDetails?.firstName = firstName
        }
        profileViewModel.profile?.studyClass?.let {
            loginResultData?.profileDetails?.masterBoardId = it.masterboardId
            loginResultData?.profileDetails?.masterClassId = it.masterClassId
            loginResultData?.profileDetails?.studyClassName = it.name
            loginResultData?.profileDetails?.studyClassId = it.id
        }
        profileViewModel.profile?.section?.let {
            loginResultData?.profileDetails?.sectionId = it.id
        }
        loginResultData?.isBoardExamBoosterEnabled = profileViewModel.isBoardExamBoosterEnabled
        PersonalAccountAuthentication.saveLoginResponseParam(loginResultData)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The view can be destroyed while the fragment instance lives on, so the binding is
        // dropped here to release the old view hierarchy.
        _binding = null
    }

    companion object {
        /**
         * Fallback for the registration form fields when config is missing. Because 5 and 4 = 4, a
         * missing config shows the class, board and address rows.
         */
        private const val OPTIONAL_VALUE = 5
    }
}
