/*
 * Holds the state of a multi-step registration form and runs its server calls. Each fetch or
 * registration method is a `liveData` builder on `Dispatchers.IO` that emits exactly one `Result`,
 * so a failure is delivered as a value and not thrown. The reference lists (countries, boards,
 * classes, class groups, subjects, states) are cached in fields and reused while non-empty. The
 * user's selections and typed values are read back by `getRegistrationRequest`, and server replies
 * write `regId`, `freeTrialMsg`, `skipOTPVerification` and `updateRegistrationForm` for the next
 * step. Boards must be selected before classes or class groups can be requested, and a class group
 * before its subjects.
 */
package com.next.nlp.registration.viewmodel

import android.location.Address
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.internal.LinkedTreeMap
import com.next.authentication.PersonalAccountAuthentication
import com.next.authentication.enums.RegistrationAction
import com.next.authentication.model.LNRegistrationRequest
import com.next.authentication.model.SchoolModel
import com.next.common.AppConstants
import com.next.common.constants.AppContstants
import com.next.common.enums.AppProductType
import com.next.common.model.bo.AppProps
import com.next.common.repositories.AppPropsRepository
import com.next.common.model.bo.LoginResult
import com.next.common.model.bo.NextAccountProfileDetails
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.utils.SharedPrefUtil
import com.next.common.utils.StringUtils
import com.next.nlp.login.AuthenticationManager
import com.next.nlp.registration.enum_.ContactChoosingAction
import com.next.nlp.registration.model.ClassGroup
import com.next.nlp.registration.model.Contact
import com.next.nlp.registration.model.CountryCode
import com.next.nlp.registration.model.DistrictModel
import com.next.nlp.registration.model.MasterBoard
import com.next.nlp.registration.model.MasterClass
import com.next.nlp.registration.model.Parent
import com.next.nlp.registration.model.RelationResponse
import com.next.nlp.registration.model.SignupConfig
import com.next.nlp.registration.model.StateModel
import com.next.nlp.registration.model.StudentResponse
import com.next.nlp.registration.model.Subject
import com.next.nlp.registration.repository.RegistrationRepository
import com.next.nlp.registration.view.RegistrationActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RegistrationViewModel : ViewModel() {
    var isTCAccepted = true
    var freeTrialMsg = ""

    var selectedSchool: SchoolModel? =null
    var selectedSubject: Subject? = null
    var selectedCountry: CountryCode? = null
    var selectedState: StateModel? = null
    var selectedDistrict: DistrictModel? = null
    /**
     * These four trigger values go unchanged into every `LNRegistrationRequest` built by
     * `getRegistrationRequest`.
     */
    var triggerAction = ""
    var triggeredCpId = ""
    var triggeredResourceId = ""
    var triggeredAssessmentId = ""

    /**
     * Filled from the `regId` field of a registration reply and sent back in each later request,
     * so the server can link the steps of one registration.
     */
    var regId : String? = null
    var isLNLaunchingActivity = false
    /**
     * Becomes `UPDATE_REGISTRATION_FORM` only when a `VERIFY_OTP` reply carries that action;
     * otherwise it stays as it was.
     */
    var updateRegistrationForm: RegistrationAction? = null
    var appProductType: AppProductType = AppProductType.getProductType()
    var skipOTPVerification = false
    var fromActivation = false
    /**
     * Copied into `request.role` whenever it is non-null, so registration defaults to the student
     * role.
     */
    var selectedRole : String? ="Student"
    /**
     * Receives the result of `getSignUpConfiguration`; it gets no value when that call fails.
     */
    var signupConfigMutableLiveData = MutableLiveData<SignupConfig>()

    var referralCode = ""
    var isBoardClassAutoFillEnabled = false

    fun fetchAppProps(): LiveData<Result<AppProps?>> = liveData(Dispatchers.IO) {
        try {
            emit(Result.success(AppPropsRepository.fetchAppProps()))
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }



    /**
     * Sends one registration step and converts the raw reply in two ways: into `LoginResult` by a
     * Gson round trip, and into a `JsonObject` for optional fields that `LoginResult` does not
     * model.
     */
    fun doRegistration(
            action: RegistrationAction,
            otp: String? = null
    ): LiveData<Result<LoginResult>> = liveData(Dispatchers.IO) {
        try {
            val signupRequest = getRegistrationRequest(action, otp)
            val response = PersonalAccountAuthentication.doLNRegistration(signupRequest)

            loginResult = Gson().fromJson(Gson().toJson(response), LoginResult::class.java)

            val treeMap = response as LinkedTreeMap<String, String>
            val responseJsonObject = Gson().toJsonTree(treeMap).asJsonObject

            // An error reply with the device limit exceeded is not treated as a failure here; it
            // continues and is emitted as a success.
            if (loginResult?.isHasError == true && loginResult?.isDeviceLimitExceeded != true) {
                when {
                    // The server's `errorMsg` wins over `msg`; the generic text is used only when
                    // both are blank.
                    loginResult?.isHasError == true && !loginResult?.errorMsg.isNullOrBlank() -> {
                        emit(Result.failure(Exception(loginResult?.errorMsg)))
                        return@liveData
                    }
                    loginResult?.isHasError == true && !loginResult?.msg.isNullOrBlank() -> {
                        emit(Result.failure(Exception(loginResult?.msg)))
                        return@liveData
                    }
                    else -> when (action) {
                        RegistrationAction.VERIFY_OTP -> {
                            emit(Result.failure(Exception("Unexpected error from server ")))
                            return@liveData
                        }
                        RegistrationAction.REGISTER -> {
                            emit(Result.failure(Exception("Unexpected error from server ")))
                            return@liveData
                        }
                        RegistrationAction.PRE_REGISTER -> {
                            emit(Result.failure(Exception("Unexpected error from server ")))
                            return@liveData
                        }
                        else -> {
                            emit(Result.failure(Exception("Unexpected error from server ")))
                            return@liveData
                        }
                    }
                }
            }
            if (responseJsonObject.has("regId")) {
                // The id is read as a number and turned into text, so a reply of 42 yields "42".
                regId = responseJsonObject["regId"].asLong.toString()
            }
            // Only a completed OTP check outside the launch flow marks a new registration and
            // copies the stored account values into the shared login result.
            if (action == RegistrationAction.VERIFY_OTP && !RegistrationActivity.fromLaunch) {
                SharedPreferences.storeBoolean(SharedPrefKeys.NEW_B2B2C_REGISTRATION, true)
                saveLoginResponse()
            }
            // The free-trial text sits two levels deep, in `FreeTrialInfo.SubscriptionInfo`, and
            // is read only when both levels exist.
            if (responseJsonObject.has("FreeTrialInfo")) {
                val info = responseJsonObject["FreeTrialInfo"].asJsonObject
                if (info.has("SubscriptionInfo")) {
                    val subInfo = info["SubscriptionInfo"].asJsonObject
                    readFreeTrialMsg(subInfo)
                }
            }
            if (action == RegistrationAction.VERIFY_OTP
                    && responseJsonObject.has("action")
                    && responseJsonObject["action"]?.asString == RegistrationAction.UPDATE_REGISTRATION_FORM.value) {
                updateRegistrationForm = RegistrationAction.UPDATE_REGISTRATION_FORM
            }

            // A `REGISTER` reply that already has `profileDetails` means the account was created
            // without an OTP step, so the OTP screen can be skipped.
            if (responseJsonObject.has("profileDetails") && action == RegistrationAction.REGISTER) {
                skipOTPVerification = true
                saveLoginResponse()
            }

            // Any exception from the request, the casts or the JSON reads ends in the catch below
            // and is emitted as a failure.
            emit(Result.success(loginResult!!))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(Result.failure(e))
        }
    }

    /**
     * Builds the request from the fields of this ViewModel, so every selection must be set before
     * `doRegistration` is called.
     */
    private fun getRegistrationRequest(
            action: RegistrationAction,
            otp: String?
    ): LNRegistrationRequest {
        // In `PRE_REGISTER` the student contact comes from the current login profile and is empty
        // when none is known; in all other steps it is the typed mobile.
        val studentContactValue = if (action == RegistrationAction.PRE_REGISTER) {
            AuthenticationManager.getInstance().loginResult?.profileDetails?.studentContact ?: ""
        } else {
            mobile
        }

        // The mobile field is sent when no signup config has loaded yet or when it uses a single
        // mobile/email field, because `!= false` is true for both null and true.
        val request = LNRegistrationRequest(action,
                if (signupConfig?.mobileEmailSingleField != false) mobile else null,
                studentContactValue,
                if (AppProductType.getProductType() == AppProductType.NLP) SharedPrefUtil.getString(AppConstants.LOGGEDIN_USER_FIRST_NAME) else name,
                email,
                regId,
                otp,
                triggerAction,
                triggeredCpId,
                triggeredResourceId,
                triggeredAssessmentId,
                RegistrationActivity.fromLaunch,
                RegistrationActivity.PACKAGE_NAME,
                RegistrationActivity.FCM_TOKEN,
                address
        )

        selectedCountry?.let { request.countryId = it.id }
        selectedState?.let {
            request.stateId = it.id
            request.state = it.name
        }
        selectedDistrict?.let {
            request.districtId = it.id
            request.district = it.name
        }
        selectedSchool?.let {
            request.school = it
        }
        selectedRole?.let { request.role = it }
        contactChoosingAction?.let {
            request.contactChoosingAction = it.value
        }

        // When coming from launch or after picking a board, only positive ids are sent; a missing
        // or zero board or class becomes null. Otherwise the ids come from the logged-in profile.
        if (RegistrationActivity.fromLaunch || selectedMasterBoard != null) {
            request.masterBoardId = if ((selectedMasterBoard?.masterBoardId ?: 0) > 0) selectedMasterBoard?.masterBoardId.toString() else null
            request.masterClassId = if ((selectedMasterClass?.masterClassId ?: 0) > 0) selectedMasterClass?.masterClassId.toString() else null
        } else {
            request.masterBoardId = AuthenticationManager.getInstance().loginResult.profileDetails.masterBoardId.toString()
            request.masterClassId = AuthenticationManager.getInstance().loginResult.profileDetails.masterClassId.toString()
        }
        if (referralCode.isNotEmpty()) request.referralCode = referralCode

        // This runs after the board/class block on purpose: a chosen class group overrides
        // `masterClassId`, so with class 5 selected and a group whose class is 7, "7" is sent.
        selectedClassGroup?.let {
            request.classGroupId = it.id
            request.masterClassId = it.masterClassId.toString()
        }
        selectedSubject?.id?.let { request.subjectId = it }
        return request
    }

    /**
     * Keeps the value of the first key only, read as a string; the `return` leaves the function
     * after one iteration, and an empty or null object leaves `freeTrialMsg` unchanged.
     */
    private fun readFreeTrialMsg(subInfo: JsonObject?) {
        subInfo?.let { data ->
            data.keySet().forEach { key ->
                freeTrialMsg = data.get(key).asString
                return
            }
        }
    }

    /**
     * Copies the B2C token and ids from shared preferences into the shared login result. The
     * `lbid` value is narrowed from Long to Int for the constructor.
     */
    private fun saveLoginResponse() {
        val token = SharedPreferences.getString(SharedPrefKeys.B2C_ACCESS_TOKEN)
        val lbid = SharedPreferences.getLong(SharedPrefKeys.B2C_LBID)
        val lusid = SharedPreferences.getLong(SharedPrefKeys.B2C_LUSID)
        val lupid = SharedPreferences.getLong(SharedPrefKeys.B2C_LUPID)
        val luid = SharedPreferences.getLong(SharedPrefKeys.B2C_LUID)
        val nextAccountProfileDetails = NextAccountProfileDetails(luid, lupid, lbid.toInt(), token)
        AuthenticationManager.getInstance().loginResult.nextAccountProfileDetails = nextAccountProfileDetails
    }

    /**
     * Holds the filtered contact list shown to the user; it is replaced on each successful
     * `fetchStudentContacts`.
     */
    var studentContact: List<RelationResponse> = ArrayList()
    fun fetchStudentContacts(): LiveData<Result<StudentResponse>> = liveData(Dispatchers.IO) {
        try {
            val lstuId = SharedPrefUtil.getLong(AppContstants.LSTUID)
            val response = RegistrationRepository.fetchContacts(lstuId)
            // The relations list is cast to `ArrayList` so the user's own contact can be inserted
            // at the front below.
            studentContact = response.studentRelations as ArrayList<RelationResponse>
            val ownContact = AuthenticationManager.getInstance().loginResult?.profileDetails?.studentContact ?: ""
            // When the profile has a contact of its own, it is listed first, under the user's
            // stored first, middle and last name.
            if (ownContact.isNotBlank()) {
                val capitalName =
                        StringUtils.getInstance().getCapitalName(SharedPrefUtil.getString(AppContstants.LOGGEDIN_USER_FIRST_NAME),
                                SharedPrefUtil.getString(AppContstants.LOGGEDIN_USER_MIDDLE_NAME),
                                SharedPrefUtil.getString(AppContstants.LOGGEDIN_USER_LAST_NAME))
                val relationResponse = RelationResponse(
                        Parent(Contact(ownContact), capitalName)
                )
                (studentContact as ArrayList<RelationResponse>).add(0, relationResponse)
            }
            // Only entries with a primary phone are kept. This filtered list lives in
            // `studentContact`, while the emitted value is the whole response.
            studentContact?.let {
                studentContact = it.filter { relationResponse ->
                    relationResponse.parent?.contacts?.primaryPhone != null
                }
            }
            emit(Result.success(response))
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }

    var countryCodeList: ArrayList<CountryCode> = ArrayList()
    fun fetchCountryCodes(): LiveData<Result<ArrayList<CountryCode>>> = liveData(Dispatchers.IO) {
        try {
            // A non-empty cached list is returned without a request; an empty cache triggers a new
            // fetch.
            if (countryCodeList.isNotEmpty()) {
                emit(Result.success(countryCodeList))
                return@liveData
            }
            countryCodeList = RegistrationRepository.fetchCountryCodes()
            emit(Result.success(countryCodeList))
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }


    var masterBoardsList: ArrayList<MasterBoard>? = null

    /**
     * Get Master Boards
     */
    fun getMasterBoards(): LiveData<Result<ArrayList<MasterBoard>?>> = liveData(Dispatchers.IO) {
        try {
            // Boards are fetched once and then served from `masterBoardsList`.
            if (!masterBoardsList.isNullOrEmpty()) {
                emit(Result.success(masterBoardsList))
                return@liveData
            }
            val response = RegistrationRepository.getMasterBoards()
            masterBoardsList = response.boards
            emit(Result.success(masterBoardsList))
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }

    var masterClassesList: ArrayList<MasterClass>? = null

    /**
     * Get Master Classes
     */
    fun getMasterClasses(): LiveData<Result<ArrayList<MasterClass>?>> = liveData(Dispatchers.IO) {
        // Classes belong to a board, so without a selected board this fails at once without a
        // request.
        if (selectedMasterBoard == null) {
            emit(Result.failure(Exception("Please select a board.")))
            return@liveData
        }
        try {
            // The cached list is returned whatever board is now selected, so a fetch happens only
            // while the cache is null or empty.
            if (!masterClassesList.isNullOrEmpty()) {
                emit(Result.success(masterClassesList))
                return@liveData
            }
            val response = RegistrationRepository.getMasterClasses(selectedMasterBoard!!.masterBoardId)
            masterClassesList = response.classes
            // The class is preselected only when auto-fill is on or a class was already chosen.
            if (this@RegistrationViewModel.isBoardClassAutoFillEnabled || this@RegistrationViewModel.selectedMasterClass != null) {
                val loginResult = AuthenticationManager.getInstance().loginResult
                // The profile's class id is used only when positive; otherwise -1, which matches
                // no class.
                var preSelectedClassId: Long? =
                        if ((loginResult?.profileDetails?.masterClassId ?: 0L) > 0) {
                            loginResult?.profileDetails?.masterClassId
                        } else {
                            -1
                        }

                // A class the user already picked takes priority over the profile's class.
                if (this@RegistrationViewModel.selectedMasterClass != null) {
                    preSelectedClassId = this@RegistrationViewModel.selectedMasterClass!!.masterClassId
                }

                var indexOfSelectedClass: Int? = null

                if (preSelectedClassId != null && this@RegistrationViewModel.masterClassesList != null) {
                    indexOfSelectedClass =
                            getSelectedClassIndex(this@RegistrationViewModel.masterClassesList!!, preSelectedClassId)
                }

                // With no match the first class is chosen; for example, a profile class id of 0
                // becomes -1, finds no index and selects element 0. An empty list makes `get(0)`
                // throw, and the catch turns that into a failure.
                selectedMasterClass = this@RegistrationViewModel.masterClassesList?.get(if (indexOfSelectedClass != null) indexOfSelectedClass else 0)

            }
            emit(Result.success(masterClassesList))
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }

    var classGroupList: List<ClassGroup>? = null

    /**
     * Get Class groups
     */
    fun getClassGroups(): LiveData<Result<List<ClassGroup>?>> = liveData(Dispatchers.IO) {
        // Class groups also depend on the board, and the cached groups are reused while non-empty.
        if (selectedMasterBoard == null) {
            emit(Result.failure(Exception("Please select a board.")))
            return@liveData
        }
        try {
            if (classGroupList.isNullOrEmpty()) {
                classGroupList = RegistrationRepository.getClassGroup(selectedMasterBoard!!.masterBoardId)
            }
            emit(Result.success(classGroupList))
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }

    var subjectList: List<Subject>? = null
    fun getSubjects(): LiveData<Result<List<Subject>?>> = liveData(Dispatchers.IO) {
        // Subjects are not fetched; they are read from the selected class group and cached in
        // `subjectList`.
        if (selectedClassGroup == null) {
            emit(Result.failure(Exception("Please select the class group first.")))
            return@liveData
        }
        try {
            if (subjectList.isNullOrEmpty()) {
                subjectList = selectedClassGroup?.subjects
            }
            emit(Result.success(subjectList))
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }

    var stateList: ArrayList<StateModel>? = null
    fun fetchStateList(): LiveData<Result<ArrayList<StateModel>?>> =
            liveData(Dispatchers.IO) {
                try {
                    if (selectedCountry == null) {
                        emit(Result.failure(Exception("Please select a country")))
                        return@liveData
                    }
                    // `isCountryChanged` is called only when a cached list exists, and the call
                    // also records the current country. So the first fetch for a country does not
                    // update `previousSelectedCountry`.
                    if (!stateList.isNullOrEmpty() && !isCountryChanged()) {
                        emit(Result.success(stateList))
                        return@liveData
                    }
                    stateList = RegistrationRepository.getStateList(selectedCountry?.id ?: 101L)
                    // After loading, the state named in the device address (its admin area) is
                    // preselected when that name is not blank.
                    address?.adminArea?.let {
                        if (it.isNotBlank()) setSelectedState(address?.adminArea)
                    }
                    emit(Result.success(stateList))
                } catch (e: Exception) {
                    emit(Result.failure(e))
                }
            }

    /**
     * A blank name clears the selection. Otherwise the first state whose name matches, ignoring
     * case, is selected and flagged in the list. With no match, or with no loaded list, the
     * previous selection is kept.
     */
    fun setSelectedState(adminArea: String?) {
        if (adminArea.isNullOrBlank()) {
            selectedState=null
            return
        }
        stateList?.let {
                val filter = it.filter { stateItem -> stateItem.name.equals(adminArea, true) }
                if (filter.isNotEmpty()) {
                    selectedState=filter[0]
                    // Every state's `isSelected` flag is rewritten so that only the chosen state
                    // is flagged.
                    it.forEach { state ->
                        if (selectedState?.id == state.id) {
                            state.isSelected = true
                        } else {
                            state?.isSelected = false
                        }
                    }
                }
                return
            }
    }


    /**
     * Records the board seen on the last `isBoardChanged` call. It is not updated when the
     * selection itself changes.
     */
    var previouslySelectedBoard: MasterBoard? = null
    var selectedMasterClass: MasterClass? = null
    var selectedClassGroup: ClassGroup? = null
    var selectedMasterBoard: MasterBoard? = null

    var boardLayoutClicked = false
    var classLayoutClicked = false

    /**
     * Compares boards by `masterBoardId` and records the current board whenever it reports a
     * change. The first call always returns true; for example, boards 3, 3, 4 give true, false,
     * true.
     */
    fun isBoardChanged(): Boolean {
        if (previouslySelectedBoard == null) {
            previouslySelectedBoard = selectedMasterBoard
            return true
        }
        if (selectedMasterBoard?.masterBoardId != previouslySelectedBoard?.masterBoardId) {
            previouslySelectedBoard = selectedMasterBoard
            return true
        }
        return false
    }

    var previousSelectedCountry: CountryCode? = null
    /**
     * Works like `isBoardChanged` but compares by country id; it also updates
     * `previousSelectedCountry` as a side effect.
     */
    fun isCountryChanged(): Boolean {
        if (previousSelectedCountry == null) {
            previousSelectedCountry = selectedCountry
            return true
        }
        if (selectedCountry?.id != previousSelectedCountry?.id) {
            previousSelectedCountry = selectedCountry
            return true
        }
        return false
    }

    /**
     * Runs in `viewModelScope`, so the request is cancelled when the ViewModel is cleared. The
     * config is both stored in `signupConfig` for request building and posted to observers.
     */
    fun getSignUpConfiguration(triggerAction: String) {
        viewModelScope.launch {
            try {
                // Reads the body of the HTTP response, which may be null; a failure is only
                // printed and leaves `signupConfig` as it was.
                signupConfig = RegistrationRepository.getSignUpConfig(
                    SharedPreferences.getLong(SharedPrefKeys.LBID), triggerAction
                ).body()
                signupConfigMutableLiveData.postValue(signupConfig)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** Index of the class with this id in the list, or null when it is not there. */
    private fun getSelectedClassIndex(classes: List<MasterClass>, masterClassId: Long?): Int? =
        classes.indexOfFirst { it.masterClassId == masterClassId }.takeIf { it >= 0 }

    var registrationInitialized = false

    /**
     * Set from each `doRegistration` reply; it is the value emitted on success.
     */
    var loginResult: LoginResult? = null

    var name: String? = null
    var email: String? = null
    /**
     * Used both as the mobile field and, outside `PRE_REGISTER`, as the student contact, so it
     * must be set before registering.
     */
    var mobile: String = ""
    var signupConfig: SignupConfig? = null
    var isContactsPopupShown = false
    /**
     * Its `value` is sent in the request only when an action has been chosen.
     */
    var contactChoosingAction: ContactChoosingAction? = null
    var fromLogin: Boolean = false

    /**
     * The device address is sent with each request, and its admin area drives state preselection
     * in `fetchStateList`.
     */
    var address: Address? = null
}
