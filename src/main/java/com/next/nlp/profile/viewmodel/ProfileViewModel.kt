/*
 * Backs the profile screens: it loads the signed-in user's profile together with the state and
 * board lists, or another user's profile, and publishes either as a Result on profileDetail. The
 * same instance holds the edit-profile selections (board, class, class group, subject, state),
 * which the setSelected methods mark on the fetched lists and updateProfile sends back. It also
 * holds the privacy settings, which getUserProfilePrivacy fills and updateUserProfilePrivacy
 * posts. getMyProfileDetail should run first, because the setters and name lookups only search
 * lists it fills. Several methods return a new liveData block run on the IO dispatcher, while
 * getMyProfileDetail, getOtherUserProfileDetail and getStates launch in viewModelScope and write
 * fields directly.
 */
package com.next.nlp.profile.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.next.common.ApplicationCommon
import com.next.common.ApplicationUrls
import com.next.common.enums.AppProductType
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.nlp.R
import com.next.nlp.enums.Role
import com.next.nlp.profile.enum_.ProfilePrivacyTypeEnum
import com.next.nlp.profile.model.PrivacyModel
import com.next.nlp.profile.model.ProfileModel
import com.next.nlp.profile.model.ProfilePrivacyModel
import com.next.nlp.profile.model.ProfilePrivacyRequestModel
import com.next.nlp.profile.model.ProfileUpdateRequest
import com.next.nlp.profile.model.UpdateProfileResponseModel
import com.next.nlp.profile.repository.ProfileRepository
import com.next.nlp.registration.model.ClassGroup
import com.next.nlp.registration.model.MasterBoard
import com.next.nlp.registration.model.MasterBoardsResponse
import com.next.nlp.registration.model.MasterClass
import com.next.nlp.registration.model.MasterClassesResponse
import com.next.nlp.registration.model.SignupConfig
import com.next.nlp.registration.model.StateModel
import com.next.nlp.registration.model.Subject
import com.next.nlp.registration.repository.RegistrationRepository
import com.mitetec.social.model.FriendsModel
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import retrofit2.Response

/**
 * Keeps most of its state in plain mutable fields rather than LiveData, so screens read them
 * directly once the relevant request has finished; the fields live as long as the ViewModel and
 * are cleared only by the reset methods.
 */
class ProfileViewModel : ViewModel() {

    /**
     * Picked once at construction from the product type: NLP reads the LUPID preference and every
     * other product reads B2C_LUPID. The when is used as an expression with no else, so a new
     * product type will not compile until it is added here.
     */
    val currentUserProfileId: Long = when (AppProductType.productType) {
        AppProductType.NLP -> SharedPreferences.getLong(SharedPrefKeys.LUPID)
        AppProductType.LN_PLUS, AppProductType.NC, AppProductType.NG -> SharedPreferences.getLong(
            SharedPrefKeys.B2C_LUPID
        )
    }
    /**
     * Also fixed at construction. It becomes an empty string when the matching login result or its
     * profile details are absent, and it is only put on the current user's FriendsModel.
     */
    private val currentPlayerAvatarUrl: String = when (AppProductType.productType) {
        AppProductType.NLP -> ApplicationCommon.getInstance().b2BLoginResult?.profileDetails?.imageUrl
            ?: ""

        AppProductType.LN_PLUS, AppProductType.NC, AppProductType.NG -> ApplicationCommon.getInstance().b2CLoginResult?.profileDetails?.imageUrl
            ?: ""
    }
    /**
     * The screen must set this before getOtherUserProfileDetail runs, which uses it as the id to
     * fetch.
     */
    var providedUserProfileId: Long = 0
    /**
     * Used as the status on another user's profile only when the server returns none.
     */
    var providedUserStatus: String = ""

    /**
     * A var so resetProfileDetailLiveData can swap in a fresh instance. It holds success with null
     * when the own profile came back empty, and failure when a request threw.
     */
    private var _profileDetail = MutableLiveData<Result<FriendsModel?>>()
    /**
     * The getter reads the backing field on every access, so anything still observing the old
     * instance after a reset gets no more values and must read profileDetail again.
     */
    val profileDetail: LiveData<Result<FriendsModel?>>
        get() = _profileDetail

    // Edit profile data
    var profile: ProfileModel? = null
    /**
     * Filled by getMyProfileDetail or getStates. setSelectedState and getSelectedStateName search
     * only this list, so they do nothing, or return an empty string, while it is null.
     */
    var stateList: ArrayList<StateModel>? = null
    var boards: ArrayList<MasterBoard>? = null
    var classes: ArrayList<MasterClass>? = null
    var classGroupList: List<ClassGroup>? = null
    /**
     * Set only by setSelectedBoard; getClassGroups emits a failure while it is null.
     */
    var selectedMasterBoard: MasterBoard? = null
    var selectedMasterClass: MasterClass? = null
    /**
     * getSubjects takes its subjects from here and emits a failure while it is null.
     */
    var selectedClassGroup: ClassGroup? = null
    var selectedSubject: Subject? = null
    /**
     * Once non-empty, getSubjects keeps returning this list as it is, even after
     * selectedClassGroup changes.
     */
    var subjectList: List<Subject>? = null
    var selectedState: StateModel? = null
    var selectedDateOfBirth: Long? = null
    /**
     * Reassigned from each updateProfile response. It is false when the response lacks the flag or
     * cannot be read.
     */
    var isBoardExamBoosterEnabled: Boolean = false
    /**
     * Null when the signup config request failed, threw or had no body; getMyProfileDetail still
     * goes on to load the profile.
     */
    var configData: SignupConfig? = null

    // Profile privacy settings
    // Points Privacy Settings
    var selectedOverAllPrivacySetting: PrivacyModel? = null
    var selectedQuizzerPrivacySetting: PrivacyModel? = null
    var selectedVideoPrivacySetting: PrivacyModel? = null
    var selectedPracticePrivacySetting: PrivacyModel? = null
    /**
     * Rebuilt by getUserProfilePrivacy in the order overall, quizzer, video, practice, holding
     * only the enabled settings.
     */
    val pointsPrivacySettings: MutableList<PrivacyModel> = ArrayList()

    // Profile Privacy Settings
    var selectedSchoolNamePrivacySetting: PrivacyModel? = null
    var selectedClassSectionPrivacySetting: PrivacyModel? = null
    var selectedSyllabusPrivacySetting: PrivacyModel? = null
    var selectedEmailIdPrivacySetting: PrivacyModel? = null
    var selectedLocationPrivacySetting: PrivacyModel? = null
    var selectedDOBPrivacySetting: PrivacyModel? = null

    /**
     * Rebuilt the same way in the order school name, class section, syllabus, email id, location,
     * date of birth.
     */
    val profilePrivacySettings: MutableList<PrivacyModel> = ArrayList()
    /**
     * Date/Time picker value selected locale for edit profile page
     */
    var localeBeforeDateOrTimePicker: String = ""

    /**
     * Runs three steps in order: load the signup config, then load profile, states and boards
     * together and publish the result, then, for the edit page only, load the classes or class
     * groups for the profile's board. A failure in the second step posts a failure result and
     * skips the third.
     */
    fun getMyProfileDetail(fromEditProfilePage: Boolean) {
        viewModelScope.launch {
            // Fetch the signup config first
            try {
                // Products other than the three B2C ones keep the stored LBID; those three replace
                // it below.
                var lbidToUse = SharedPreferences.getLong(SharedPrefKeys.LBID)
                // B2C products use a fixed lbid depending on the base url
                if (AppProductType.productType == AppProductType.LN_PLUS || AppProductType.productType == AppProductType.NC || AppProductType.productType == AppProductType.NG) {
                    // The id depends only on whether the base url contains the fixed substring:
                    // 606 when it does, 75 otherwise.
                    lbidToUse =
                        if (ApplicationUrls.BASEURL_LEARNNEXT.contains("learnnext-t")) 606L else 75L
                }
                // NC and NG get their own registration app name; every other product, NLP
                // included, uses the LN one.
                val appNameToUse =
                    if (AppProductType.productType == AppProductType.NC) "NCAppRegistration" else if (AppProductType.productType == AppProductType.NG) "NGAppRegistration" else "LNAppRegistration"
                val response = RegistrationRepository.getSignUpConfig(lbidToUse, appNameToUse)
                // A non-successful status and an empty body both leave configData null.
                configData = if (response.isSuccessful && response.body() != null) {
                    if (response.body() != null) response.body() as SignupConfig else null
                } else {
                    null
                }

            } catch (e: Exception) {
                // A thrown config error is swallowed so that the profile still loads.
                configData = null
            }

            try {
            // supervisorScope keeps one failed request from cancelling its siblings. Awaiting a
            // failed Deferred still rethrows its exception here, and the outer catch turns it into
            // a failure result.
            supervisorScope {
                // Getting the profile detail of user
                val asyncGetProfileDetail = async { ProfileRepository.getStudentProfile(SharedPreferences.getLong(SharedPrefKeys.B2C_LUID)) }
                // Getting all the states of India
                val asyncGetStates = async { RegistrationRepository.getStateList(101L) }

                // Getting all boards that are part of Indian Education System
                val asyncGetBoards = async { RegistrationRepository.getMasterBoards() }

                // Awaiting all three requests in parallel
                setUpMyProfileDetail(
                    asyncGetProfileDetail.await(),
                    asyncGetStates.await(),
                    asyncGetBoards.await()
                )
            }
            } catch (e: Exception) {
                // Nothing partial is published: states and boards from requests that succeeded are
                // dropped along with the failed one, since setUpMyProfileDetail never runs.
                _profileDetail.value = Result.failure(e)
                return@launch
            }

            if (fromEditProfilePage) {
                // do following steps here in edit profile activity
                // 1. get master board using the profile for user
                // 1.2 if user is staff then get class group and assign assigned classgroup to selectedclassgroup if it exists
                // 2. if user is not staff then Using the above masterboard id get masterclasses and assign assigned class to selectedclassfor user if it exists
                val masterBoardId = profile?.studyClass?.masterboardId
                // Without a board id on the profile, neither classes nor class groups are loaded,
                // so the edit page starts with no class list.
                if (masterBoardId != null) {
                    // Staff is decided from the B2C login result's profile type, compared to
                    // Role.STAFF's name ignoring case; a missing login result or type counts as
                    // non-staff.
                    var isStaffRole = false
                    val loginResult = ApplicationCommon.getInstance().b2CLoginResult
                    val profileType = loginResult?.lnProfileType
                    if ((profileType != null) && profileType.equals(
                            Role.STAFF.name,
                            ignoreCase = true
                        )
                    ) {
                        isStaffRole = true
                    }
                    if (!isStaffRole) {
                        // Non-staff users get the board's master classes, and the profile's master
                        // class id is then marked in that list.
                        val response = RegistrationRepository.getMasterClasses(masterBoardId)
                        classes = response.classes
                        val masterClassId = profile?.studyClass?.masterClassId
                        setSelectedClass(masterClassId)
                    } else {
                        // Staff users get class groups instead. This replaces any cached
                        // classGroupList, which getClassGroups would otherwise reuse.
                        classGroupList = RegistrationRepository.getClassGroup(masterBoardId)
                        val classGroupId = profile?.studyClass?.classgroup?.id
                        setSelectedClassGroup(classGroupId)
                    }
                }
            }
        }
    }

    /**
     * Sets up the user profile details, states and boards
     */
    private fun setUpMyProfileDetail(
        profileResponse: ProfileModel?,
        stateListResponse: ArrayList<StateModel>?,
        boardResponse: MasterBoardsResponse?
    ) {
        // Assigning the response to variables used by edit profile page after making selections
        profile = profileResponse
        // States and boards are stored before the two setters below run, because both setters only
        // search these lists.
        stateList = stateListResponse
        boards = boardResponse?.boards

        // setting the student master board using profile master board id
        setSelectedBoard(profile?.studyClass?.masterboardId)
        // setting the state selected by student using profile state id
        setSelectedState(profile?.stateId)

        // An empty profile still counts as success, with null data, so the screen can tell it
        // apart from a failed request.
        if (profileResponse != null) {
            // The current user's card uses currentUserProfileId rather than an id from the
            // profile, an empty second field, and the avatar captured at construction; board and
            // state names come from the lists just stored.
            _profileDetail.value = Result.success(
                FriendsModel(
                    currentUserProfileId,
                    "${profileResponse.firstName ?: ""}",
                    "",
                    getClassName(profileResponse.studyClass?.name),
                    getBoardName(profileResponse.studyClass?.masterboardId),
                    "${profileResponse.contacts?.primaryPhone ?: ""}",
                    "${profileResponse.contacts?.alternateEmail ?: ""}",
                    profileResponse.dateOfBirth,
                    getSelectedStateName(profileResponse.stateId),
                    "",
                    "",
                    currentPlayerAvatarUrl
                )
            )
        } else {
            _profileDetail.value = Result.success(null)
        }
    }

    /**
     * Method to get profile of an another user
     */
    fun getOtherUserProfileDetail() {
        // Nothing is posted when the server returns a null profile, so observers keep their last
        // value.
        viewModelScope.launch {
            try {
                val profileResponse =
                    ProfileRepository.getOtherUserProfileDetail(providedUserProfileId)
                if (profileResponse != null)
                    // The class name goes through the same formatting as on the own profile; phone
                    // and email are left empty and no avatar url is passed.
                    _profileDetail.value = Result.success(
                        FriendsModel(
                            profileResponse.userProfileId,
                            profileResponse.fullName,
                            profileResponse.schoolName,
                            getClassName(profileResponse.className),
                            profileResponse.boardName,
                            "",
                            "",
                            profileResponse.dob,
                            profileResponse.address,
                            profileResponse.label,
                            profileResponse.status ?: providedUserStatus,
                            ""
                        )
                    )
            } catch (e: Exception) {
                _profileDetail.value = Result.failure(e)
            }
        }
    }

    /**
     * Fetch the user selected board classes from the server
     *
     * @param masterBoardId of the selected board
     */
    fun getSelectedBoardClasses(masterBoardId: Long): LiveData<Result<MasterClassesResponse?>> =
        liveData(Dispatchers.IO) {
            // Each call builds a new LiveData whose block starts once an observer is active. The
            // result is not stored on the ViewModel, so the caller must put it into classes if
            // setSelectedClass is to find it.
            try {
                val response = RegistrationRepository.getMasterClasses(masterBoardId)
                emit(Result.success(response))
            } catch (e: Exception) {
                emit(Result.failure(e))
            }
        }

    fun getClassGroups(): LiveData<Result<List<ClassGroup>?>> = liveData(Dispatchers.IO) {
        val masterBoardSelected = selectedMasterBoard != null
        if (masterBoardSelected) {
            try {
                // Class groups are cached: a non-empty classGroupList is returned without a
                // request, whichever board first filled it. The field is written from the IO
                // thread.
                if ((classGroupList == null) || classGroupList?.isEmpty() == true) {
                    val classGroupResponse =
                        RegistrationRepository.getClassGroup(selectedMasterBoard!!.masterBoardId)
                    classGroupList = classGroupResponse
                }
                emit(Result.success(classGroupList))
            } catch (e: Exception) {
                emit(Result.failure(e))
            }
        } else {
            // A missing board is reported as a failure result carrying a user-facing message, not
            // thrown.
            emit(Result.failure(Exception("Please select a board.")))
        }
    }

    fun getSubjects(): LiveData<Result<List<Subject>?>> = liveData(Dispatchers.IO) {
        val classGroupSelected = selectedClassGroup != null
        if (classGroupSelected) {
            try {
                // No request is made: subjects are copied from the selected class group, and only
                // when the cache is null or empty.
                if ((subjectList == null) || subjectList?.isEmpty() == true) {
                    subjectList = selectedClassGroup?.subjects
                }
                emit(Result.success(subjectList))
            } catch (e: Exception) {
                emit(Result.failure(e))
            }
        } else {
            // As in getClassGroups, the missing prerequisite becomes a failure result.
            emit(Result.failure(Exception("Please select the class group first.")))
        }
    }

    /**
     * Method to fetch the list of states
     */
    fun getStates() {
        // Fire-and-forget: nothing is posted when it finishes, so callers read stateList later. A
        // non-empty list skips the request.
        viewModelScope.launch {
            try {
                // Return if already retrieved states
                if (stateList?.isNotEmpty() == true)
                    return@launch

                val stateListResponse = RegistrationRepository.getStateList(101L)
                stateList = stateListResponse
            } catch (e: Exception) {
                // A failure leaves stateList null, so setSelectedState and getSelectedStateName
                // have nothing to search.
                stateList = null
            }
        }
    }

    /**
     * The parameters shadow the fields of the same names, so the request is built from the
     * arguments, and the selected fields are neither read nor updated. Admission number, joining
     * date, gender and contact ids come from the loaded profile, so getMyProfileDetail should have
     * run first.
     */
    fun updateProfile(
        name: String?,
        selectedMasterBoard: MasterBoard?,
        selectedMasterClass: MasterClass?,
        email: String?,
        selectedDateOfBirth: Long?,
        selectedState: StateModel?,
        selectedClassGroup: ClassGroup? = null,
        selectedSubject: Subject? = null
    ): LiveData<Result<Response<Any>>> = liveData(Dispatchers.IO) {
        // Creating ProfileUpdateRequest model object to be sent to server
        val profileUpdateRequest = ProfileUpdateRequest()

        profileUpdateRequest.admNo = profile?.admissionNumber
        profileUpdateRequest.dob = selectedDateOfBirth
        profileUpdateRequest.joiningDate = profile?.joiningDate
        profileUpdateRequest.firstName = name
        profileUpdateRequest.gender = profile?.gender
        profileUpdateRequest.masterBoardId = selectedMasterBoard?.masterBoardId

        // A class group, when given, wins over the master class: its id and master class id are
        // sent, plus the subject if any, with no section or study class id. Example: a group with
        // id 4 and master class id 9 sends classGroupId 4 and masterClassId 9 even if a master
        // class is passed too.
        if (selectedClassGroup != null) {
            profileUpdateRequest.classGroupId = selectedClassGroup.id
            profileUpdateRequest.masterClassId = selectedClassGroup.masterClassId
            if (selectedSubject != null) {
                profileUpdateRequest.subjectId = selectedSubject.id
            }
        } else if (selectedMasterClass != null) {
            profileUpdateRequest.masterClassId = selectedMasterClass.masterClassId
            // Only the first section is sent; an empty or null section list sends no section id.
            profileUpdateRequest.sectionId = selectedMasterClass.sections?.run {
                if (isNotEmpty()) this[0]?.id else null
            }
            profileUpdateRequest.studyClassId = selectedMasterClass.id
        }

        profileUpdateRequest.email = email
        // The state's name is sent as the address, and the country and state ids are sent only
        // when a state was chosen.
        profileUpdateRequest.address = selectedState?.name
        profileUpdateRequest.contactsId = profile?.contacts?.id
        if (selectedState != null) {
            profileUpdateRequest.countryId = 101L
            profileUpdateRequest.stateId = selectedState.id
        }
        // Only the first contact address of the loaded profile is referenced.
        if (!profile?.contacts?.contactAddresses.isNullOrEmpty()) {
            profileUpdateRequest.contactsAddressId =
                profile?.contacts?.contactAddresses?.get(0)?.id
        }

        try {
            val response = ProfileRepository.updateStudentProfile(profileUpdateRequest)
            // The flag is stored before the emit, so an observer of the result already sees the
            // new isBoardExamBoosterEnabled.
            isBoardExamBoosterEnabled = getBoardExamBoosterFlagFromResponse(response)
            emit(Result.success(response))
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }

    /**
     * Expects the body as the LinkedTreeMap that Gson builds for an untyped JSON object, and turns
     * it back into a JSON tree to look up the flag. A JSON true or the string "true" both give
     * "true" through asString. The comparison is case-sensitive, so "True" counts as false.
     */
    private fun getBoardExamBoosterFlagFromResponse(studentResponse: Response<Any>): Boolean {
        try {
            val linkedTreeMap: LinkedTreeMap<String, String> =
                studentResponse.body() as LinkedTreeMap<String, String>
            val json = Gson().toJsonTree(linkedTreeMap).asJsonObject
            return if (json.has("isBoardExamBoosterEnabled")) {
                json.get("isBoardExamBoosterEnabled").asString.equals("true", false)
            } else {
                false
            }
        } catch (exception: Exception) {
            Log.d(
                "ProfileViewModel",
                "getBoardExamBoosterFlagFromResponse: ${exception.localizedMessage ?: ""}"
            )
            // Any parse failure, including a null body or one that is not an object, yields false
            // instead of failing the update.
            return false
        }
    }

    /**
     * Fetch the user profile privacy settings and returning as LiveData<Result<ProfilePrivacyModel>>
     */
    fun getUserProfilePrivacy(): LiveData<Result<ProfilePrivacyModel?>> =
        liveData(Dispatchers.IO) {
            // Both lists are cleared and rebuilt from one response. Each enabled setting is stored
            // in its selected field, tagged with its ProfilePrivacyTypeEnum key, and added to its
            // list. A disabled or absent setting is left out of the list, but its selected field
            // keeps whatever it held before. A null response leaves both lists empty and still
            // emits success with null.
            try {
                val response = ProfileRepository.getUserProfilePrivacy()

                // Clearing the previously added settings to prevent duplicates
                pointsPrivacySettings.clear()

                // The !! holds because the field was just assigned from a non-null, enabled
                // setting. The key is written on the response's own object, so the list and the
                // emitted response hold the same instance.
                if (response?.overAllPrivacySetting?.isEnabled == true) {
                    selectedOverAllPrivacySetting = response.overAllPrivacySetting
                    selectedOverAllPrivacySetting?.key =
                        ProfilePrivacyTypeEnum.POINTS_OVER_ALL_PRIVACY_SETTING
                    pointsPrivacySettings.add(selectedOverAllPrivacySetting!!)
                }
                if (response?.quizzerPrivacySetting?.isEnabled == true) {
                    selectedQuizzerPrivacySetting = response.quizzerPrivacySetting
                    selectedQuizzerPrivacySetting?.key =
                        ProfilePrivacyTypeEnum.POINTS_QUIZZER_PRIVACY_SETTING
                    pointsPrivacySettings.add(selectedQuizzerPrivacySetting!!)
                }
                if (response?.videoPrivacySetting?.isEnabled == true) {
                    selectedVideoPrivacySetting = response.videoPrivacySetting
                    selectedVideoPrivacySetting?.key =
                        ProfilePrivacyTypeEnum.POINTS_VIDEOS_PRIVACY_SETTING
                    pointsPrivacySettings.add(selectedVideoPrivacySetting!!)
                }
                if (response?.practicePrivacySetting?.isEnabled == true) {
                    selectedPracticePrivacySetting = response.practicePrivacySetting
                    selectedPracticePrivacySetting?.key =
                        ProfilePrivacyTypeEnum.POINTS_PRACTICE_PRIVACY_SETTING
                    pointsPrivacySettings.add(selectedPracticePrivacySetting!!)
                }

                // Clearing the previously added settings to prevent duplicates
                profilePrivacySettings.clear()

                // Profile settings follow the same pattern and go into the second list.
                if (response?.schoolNamePrivacySetting?.isEnabled == true) {
                    selectedSchoolNamePrivacySetting = response.schoolNamePrivacySetting
                    selectedSchoolNamePrivacySetting?.key =
                        ProfilePrivacyTypeEnum.PROFILE_SCHOOL_NAME_PRIVACY_SETTING
                    profilePrivacySettings.add(selectedSchoolNamePrivacySetting!!)
                }
                if (response?.classSectionPrivacySetting?.isEnabled == true) {
                    selectedClassSectionPrivacySetting = response.classSectionPrivacySetting
                    selectedClassSectionPrivacySetting?.key =
                        ProfilePrivacyTypeEnum.PROFILE_CLASS_SECTION_PRIVACY_SETTING
                    profilePrivacySettings.add(selectedClassSectionPrivacySetting!!)
                }
                if (response?.syllabusPrivacySetting?.isEnabled == true) {
                    selectedSyllabusPrivacySetting = response.syllabusPrivacySetting
                    selectedSyllabusPrivacySetting?.key =
                        ProfilePrivacyTypeEnum.PROFILE_SYLLABUS_PRIVACY_SETTING
                    profilePrivacySettings.add(selectedSyllabusPrivacySetting!!)
                }
                if (response?.emailIdPrivacySetting?.isEnabled == true) {
                    selectedEmailIdPrivacySetting = response.emailIdPrivacySetting
                    selectedEmailIdPrivacySetting?.key =
                        ProfilePrivacyTypeEnum.PROFILE_EMAIL_ID_PRIVACY_SETTING
                    profilePrivacySettings.add(selectedEmailIdPrivacySetting!!)
                }
                if (response?.locationPrivacySetting?.isEnabled == true) {
                    selectedLocationPrivacySetting = response.locationPrivacySetting
                    selectedLocationPrivacySetting?.key =
                        ProfilePrivacyTypeEnum.PROFILE_LOCATION_PRIVACY_SETTING
                    profilePrivacySettings.add(selectedLocationPrivacySetting!!)
                }
                if (response?.dobPrivacySetting?.isEnabled == true) {
                    selectedDOBPrivacySetting = response.dobPrivacySetting
                    selectedDOBPrivacySetting?.key =
                        ProfilePrivacyTypeEnum.PROFILE_DOB_PRIVACY_SETTING
                    profilePrivacySettings.add(selectedDOBPrivacySetting!!)
                }
                // The lists are filled before the emit, so they are complete when observers get
                // the result.
                emit(Result.success(response))
            } catch (e: Exception) {
                emit(Result.failure(e))
            }
        }

    /**
     * Update the user profile privacy settings and returning as LiveData<Result<UpdateProfileResponseModel?>>
     */
    fun updateUserProfilePrivacy(): LiveData<Result<UpdateProfileResponseModel?>> =
        liveData(Dispatchers.IO) {
            try {
                // Each value is cast to the type the request expects: Boolean for the points
                // settings and String for the profile settings. A value of another type throws
                // ClassCastException, which becomes a failure result, and a null selected field
                // sends null.
                val overAllPrivacySetting = selectedOverAllPrivacySetting?.value as Boolean?
                val quizzerPrivacySetting = selectedQuizzerPrivacySetting?.value as Boolean?
                val videoPrivacySetting = selectedVideoPrivacySetting?.value as Boolean?
                val practicePrivacySetting = selectedPracticePrivacySetting?.value as Boolean?
                val schoolNamePrivacySetting = selectedSchoolNamePrivacySetting?.value as String?
                val classSectionPrivacySetting = selectedClassSectionPrivacySetting?.value as String?
                val syllabusPrivacySetting = selectedSyllabusPrivacySetting?.value as String?
                val emailIdPrivacySetting = selectedEmailIdPrivacySetting?.value as String?
                val locationPrivacySetting = selectedLocationPrivacySetting?.value as String?
                val dobPrivacySetting = selectedDOBPrivacySetting?.value as String?
                val model = ProfilePrivacyRequestModel(
                    overAllPrivacySetting,
                    quizzerPrivacySetting,
                    videoPrivacySetting,
                    practicePrivacySetting,
                    schoolNamePrivacySetting,
                    classSectionPrivacySetting,
                    syllabusPrivacySetting,
                    emailIdPrivacySetting,
                    locationPrivacySetting,
                    dobPrivacySetting
                )
                // Sends the current selections, so changes made to the PrivacyModel values after
                // getUserProfilePrivacy are what reach the server.
                val response = ProfileRepository.updateUserProfilePrivacy(model)
                emit(Result.success(response))
            } catch (e: Exception) {
                emit(Result.failure(e))
            }
        }

    /**
     * Selects the master board from the list of boards fetched
     *
     * @param masterBoardId the master board to select
     */
    fun setSelectedBoard(masterBoardId: Long?) {
        // The matching board gets isSelected true and becomes selectedMasterBoard. return@forEach
        // only moves on to the next board, so every other board is cleared. Example: ids 1, 2 and
        // 3 with masterBoardId 2 leave only board 2 selected. No match clears every board and
        // leaves selectedMasterBoard unchanged; a null id or an empty list changes nothing.
        if (!boards.isNullOrEmpty() && masterBoardId != null) {
            boards?.forEach { board ->
                if (board?.masterBoardId == masterBoardId) {
                    selectedMasterBoard = board
                    board.isSelected = true
                    return@forEach
                }
                board?.isSelected = false
            }
        }
    }

    /**
     * Selects the master class from the list of classes fetched
     *
     * @param masterClassId the master class to select
     */
    fun setSelectedClass(masterClassId: Long?) {
        // Same single pass over classes: the matching entry is selected and stored, and the others
        // are cleared.
        if (!classes.isNullOrEmpty() && masterClassId != null) {
            classes?.forEach { masterClass ->
                if (masterClass?.masterClassId == masterClassId) {
                    selectedMasterClass = masterClass
                    masterClass.isSelected = true
                    return@forEach
                }
                masterClass?.isSelected = false
            }
        }
    }

    /**
     * Selects the class group from the list of class groups fetched
     *
     * @param classGroupId the class group to select
     */
    fun setSelectedClassGroup(classGroupId: Long?) {
        // Same result with the branches swapped: groups that do not match are cleared and skipped,
        // and the match is marked and stored.
        if (!classGroupList.isNullOrEmpty() && classGroupId != null) {
            classGroupList?.forEach { classGroup ->
                if (classGroupId == null || classGroup.id != classGroupId) {
                    classGroup.isSelected = false
                    return@forEach
                }
                selectedClassGroup = classGroup
                classGroup.isSelected = true
            }
        }
    }

    /**
     * Selects the subject from the list of subjects fetched
     *
     * @param subjectId the subject to select
     */
    fun setSelectedSubject(subjectId: Long?) {
        // Works like setSelectedBoard over subjectList. With duplicate ids, every match stays
        // marked and the last one becomes selectedSubject.
        if (!subjectList.isNullOrEmpty() && subjectId != null) {
            subjectList?.forEach { subject ->
                if (subject.id == subjectId) {
                    selectedSubject = subject
                    subject.isSelected = true
                    return@forEach
                }
                subject.isSelected = false
            }
        }
    }

    /**
     * Selects the state from the list of states fetched
     *
     * @param stateId the state to select
     */
    fun setSelectedState(stateId: Long?) {
        // Same pass as setSelectedClassGroup, over stateList.
        if (!stateList.isNullOrEmpty() && stateId != null) {
            stateList?.forEach { state ->
                if (stateId == null || state.id != stateId) {
                    state.isSelected = false
                    return@forEach
                }
                selectedState = state
                state.isSelected = true
            }
        }
    }

    // This method is used to return the board name using board id
    fun getBoardName(masterBoardId: Long?): String {
        // Returns the name of the first board whose id matches. It returns an empty string when
        // boards are not loaded, the id is null, nothing matches or the name is null. Example:
        // boards with ids 5 and 6 and id 6 give board 6's name.
        if (!boards.isNullOrEmpty() && masterBoardId != null) {
            val filteredBoards =
                boards?.filter { masterBoard -> masterBoard?.masterBoardId == masterBoardId }
            return if (!filteredBoards.isNullOrEmpty()) (filteredBoards[0]?.name ?: "") else ""
        }
        return ""
    }

    /**
     * Fills the app_class_s string resource with the class name through String.format; a null or
     * empty name gives an empty string rather than the bare template.
     */
    private fun getClassName(className: String?): String {
        return if (!className.isNullOrEmpty()) {
            String.format(
                ApplicationCommon.getContext().resources.getString(R.string.app_class_s),
                className
            )
        } else {
            ""
        }
    }

    /**
     * Returns the name of the selected state
     *
     * @param stateId the id of the state
     *
     * @return the name of selected state
     */
    fun getSelectedStateName(stateId: Long?): String {
        // Same lookup as getBoardName, but over stateList; the first match wins.
        if (!stateList.isNullOrEmpty() && stateId != null) {
            val filteredStates = stateList?.filter { state -> state.id == stateId }
            if (filteredStates?.isNotEmpty() == true) {
                return filteredStates[0].name ?: ""
            }
        }
        return ""
    }

    /**
     * Call this before observing again, so that an earlier success or failure is not replayed to a
     * new observer.
     */
    fun resetProfileDetailLiveData() {
        _profileDetail = MutableLiveData()
    }

    /**
     * Clears the fetched lists and edit selections. classGroupList, subjectList,
     * selectedClassGroup and selectedSubject are left as they are, so getClassGroups and
     * getSubjects keep their caches.
     */
    fun resetEditProfileData() {
        profile = null
        stateList = null
        boards = null
        classes = null
        selectedMasterBoard = null
        selectedMasterClass = null
        selectedState = null
        selectedDateOfBirth = 0
        isBoardExamBoosterEnabled = false
        configData = null
    }

    /**
     * Clears every selected privacy setting and both lists, so updateUserProfilePrivacy would send
     * all nulls until getUserProfilePrivacy runs again.
     */
    fun resetPrivacySettings() {
        selectedOverAllPrivacySetting = null
        selectedQuizzerPrivacySetting = null
        selectedVideoPrivacySetting = null
        selectedPracticePrivacySetting = null
        selectedSchoolNamePrivacySetting = null
        selectedClassSectionPrivacySetting = null
        selectedSyllabusPrivacySetting = null
        selectedEmailIdPrivacySetting = null
        selectedLocationPrivacySetting = null
        selectedDOBPrivacySetting = null
        pointsPrivacySettings.clear()
        profilePrivacySettings.clear()
    }

}
