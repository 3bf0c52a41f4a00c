/*
 * Keeps the network calls for activities, feed posts, courses, learning objectives and students in
 * one singleton. Every method first checks ConnectivityReceiver. Suspend methods throw an
 * Exception carrying the localized no-internet message, and the two callback methods call
 * onNoConnection instead. Most requests read lbid, lasid, luid (and sometimes lupid) from
 * SharedPreferences, and several read the P_TYPE role from SharedPrefUtil, so these values must be
 * stored before any call. Each call picks one of two Retrofit-backed services by product type, and
 * a few results are converted into LearningObjective or PPLMSCommon models before they are
 * returned.
 */
package com.mitetec.studentworkspace.pplmsactivity.repository

import com.next.common.ApplicationCommon
import com.next.common.constants.AppContstants
import com.next.common.enums.AppProductType
import com.next.common.interfaces.ServerCallListener
import com.next.common.model.Course
import com.next.common.model.bo.ProfileDetails
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.utils.ConnectivityReceiver
import com.next.common.utils.SharedPrefUtil
import com.next.nlp.login.enums.Role
import com.mitetec.livelecture.student.apiservice.StudentsApi
import com.mitetec.livelecture.student.model.StudentResponse
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.pplmsactivity.api_service.PPLMSApiService
import com.mitetec.studentworkspace.pplmsactivity.convertor.ActivityResponseConvertor
import com.mitetec.studentworkspace.pplmsactivity.model.ActivityRequest
import com.mitetec.studentworkspace.pplmsactivity.model.ActivityTypeModel
import com.mitetec.studentworkspace.pplmsactivity.model.AddActivityResponseModel
import com.mitetec.studentworkspace.pplmsactivity.model.AttachmentDetails
import com.mitetec.studentworkspace.pplmsactivity.model.LearningObjectiveResponseModel
import com.mitetec.studentworkspace.pplmsactivity.model.PPLMSActivityListResponse
import com.mitetec.studentworkspace.pplmsactivity.model.PPLMSAllowedActionResponse
import com.mitetec.studentworkspace.pplmsactivity.model.StudentClassResponse
import com.mitetec.studentworkspace.pplmsactivity.model.StudentSectionResponse
import com.mitetec.studentworkspace.pplmsfeeds.convertor.FeedResponseConvertor
import com.mitetec.studentworkspace.pplmsfeeds.enum_.ActivityTypeEnum
import com.mitetec.studentworkspace.pplmsfeeds.model.FeedPost
import com.mitetec.studentworkspace.pplmsfeeds.model.LearningObjective
import com.mitetec.studentworkspace.pplmsfeeds.model.PPLMSCommon
import com.mitetec.swsutils.dto.CourseDTO

import java.util.ArrayList

import mitetec.networklibrary.client.RetrofitBuilder

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds no mutable state of its own. Everything that varies between calls comes from shared
 * preferences or from the arguments.
 */
object PPLMSRepository {

    /**
     * Created once, when the object is first accessed, from the default Retrofit instance. It
     * serves the NLP product type.
     */
    private val b2bPPLMSApiService: PPLMSApiService =
        RetrofitBuilder.retrofit.create(PPLMSApiService::class.java)
    /**
     * Created from the lNRetrofit instance and used for the LN_PLUS, NC and NG product types.
     */
    private val b2cPPLMSApiService: PPLMSApiService =
        RetrofitBuilder.lNRetrofit.create(PPLMSApiService::class.java)

    /**
     * Reads the product type again on each call, so a change in product type takes effect on the
     * next request. The when has no else branch, so it must name every AppProductType value; a new
     * value needs its own branch here.
     */
    private fun getApiService(): PPLMSApiService {
        return when (AppProductType.getProductType()) {
            AppProductType.LN_PLUS, AppProductType.NC, AppProductType.NG -> b2cPPLMSApiService
            AppProductType.NLP -> b2bPPLMSApiService
        }
    }

    /**
     * Passes the date, paging and filter arguments straight through. The three user ids come from
     * shared preferences, and addedby is sent as userType. Exceptions from the service call are
     * not caught and reach the caller.
     */
    suspend fun getActivityList(
        startDate: String?,
        endDate: String?,
        page: Int,
        pageSize: Int,
        classid: Long?,
        sectionid: Long?,
        subjectid: Long?,
        type: String?,
        addedby: String?,
        pType: String?
    ): PPLMSActivityListResponse {
        // The connectivity check comes before building any request, so an offline device never
        // reaches Retrofit.
        when (ConnectivityReceiver.isConnected()) {
            false -> {
                throw Exception(ApplicationCommon.context.getString(R.string.no_internet_msg))
            }
            true -> {
                return getApiService().getActivityList(
                    startDate = startDate,
                    endDate = endDate,
                    lbid = SharedPreferences.getLong(SharedPrefKeys.LBID),
                    lasid = SharedPreferences.getLong(SharedPrefKeys.LASID),
                    luid = SharedPreferences.getLong(SharedPrefKeys.LUID),
                    ptype = pType,
                    page = page,
                    pageSize = pageSize,
                    classId = classid,
                    sectionId = sectionid,
                    subjectId = subjectid,
                    type = type,
                    userType = addedby
                )
            }
        }
    }

    /**
     * Picks the course endpoint by the stored P_TYPE, compared without regard to case. For
     * example, "student" or "STUDENT" both match Role.STUDENT.name. Any value that matches neither
     * student nor parent falls through to the staff endpoint.
     */
    suspend fun getCourses(): List<Course> {
        when (ConnectivityReceiver.isConnected()) {
            false -> {
                throw Exception(ApplicationCommon.context.getString(R.string.no_internet_msg))
            }

            true -> {
                if (SharedPrefUtil.getString(AppContstants.P_TYPE).equals(Role.STUDENT.name, true))
                    return getApiService().getCoursesForStudentRole(
                        "B2B",
                        SharedPreferences.getLong(SharedPrefKeys.LBID),
                        SharedPreferences.getLong(SharedPrefKeys.LASID),
                        SharedPreferences.getLong(SharedPrefKeys.LUID)
                    )
                else if (SharedPrefUtil.getString(AppContstants.P_TYPE).equals(Role.PARENT.name, true))
                    // The parent request also carries the selected child's id, LSTUID. It is read
                    // through SharedPrefUtil rather than SharedPreferences, so it must have been
                    // saved there.
                    return getApiService().getCoursesForParentRole(
                        "B2B",
                        SharedPrefUtil.getLong(AppContstants.LSTUID),
                        SharedPreferences.getLong(SharedPrefKeys.LBID),
                        SharedPreferences.getLong(SharedPrefKeys.LASID),
                        SharedPreferences.getLong(SharedPrefKeys.LUID)
                    )
                else
                    return getApiService().getCoursesForStaffRole(
                        SharedPreferences.getLong(SharedPrefKeys.LBID),
                        SharedPreferences.getLong(SharedPrefKeys.LASID),
                        SharedPreferences.getLong(SharedPrefKeys.LUID)
                    )
            }
        }
    }

    /**
     * The activity-type lookup sends no user ids, so its result does not depend on who is logged
     * in.
     */
    suspend fun getActivityTypeList(): ActivityTypeModel {
        when (ConnectivityReceiver.isConnected()) {
            false -> {
                throw Exception(ApplicationCommon.context.getString(R.string.no_internet_msg))
            }

            true -> {
                return getApiService().getActivityType()
            }
        }
    }

    /**
     * Fetches the raw objectives for one course plan and hands them to the converter, so callers
     * only ever see LearningObjective items.
     */
    suspend fun getLearningObjectivesByCoursePlanId(coursePlanId: Long): List<LearningObjective> {
        when (ConnectivityReceiver.isConnected()) {
            false -> {
                throw Exception(ApplicationCommon.context.getString(R.string.no_internet_msg))
            }

            true -> {
                val allLearningObjective = getApiService().getLearningObjectivesByCoursePlanId(
                    coursePlanId,
                    SharedPreferences.getLong(SharedPrefKeys.LBID),
                    SharedPreferences.getLong(SharedPrefKeys.LASID),
                    SharedPreferences.getLong(SharedPrefKeys.LUID)
                )
                return convertLearningObjectiveResponseModel(allLearningObjective)
            }
        }
    }

    /**
     * Keeps only loId and name from each response item, in the same order. A null or empty input
     * gives an empty list rather than null.
     */
    private fun convertLearningObjectiveResponseModel(allLearningObjective: List<LearningObjectiveResponseModel>?): List<LearningObjective> {
        val learningObjectiveList: MutableList<LearningObjective> = ArrayList()
        allLearningObjective?.forEach {
            learningObjectiveList.add(LearningObjective(it.loId, it.name))
        }
        return learningObjectiveList
    }

    /**
     * Callback-based, unlike most methods here. It returns at once, and the result arrives later
     * through serverCallListener.
     */
    fun getMandatoryStudents(
        classId: Long,
        sectionId: Long,
        serverCallListener: ServerCallListener
    ) {
        when (ConnectivityReceiver.isConnected()) {
            false -> {
                serverCallListener.onNoConnection()
            }

            true -> {
                // Always builds a new StudentsApi proxy from the default Retrofit instance,
                // whatever the product type, instead of going through getApiService.
                val studentsApi =
                    RetrofitBuilder.retrofit.create(StudentsApi::class.java)
                // Only branch, year, class, section and status filters are set; the rest stay unset
                val studentResponseCall = studentsApi.fetchStudents(
                    SharedPreferences.getLong(SharedPrefKeys.LBID),
                    SharedPreferences.getLong(SharedPrefKeys.LASID),
                    SharedPreferences.getLong(SharedPrefKeys.LUID),
                    null, null, null,
                    classId,
                    sectionId,
                    null, null, null, null,
                    "Active",
                    null, null,
                    SharedPreferences.getLong(SharedPrefKeys.LASID),
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null
                )
                // Success passes the response body as it is, and it may be null. A non-2xx reply
                // passes the HTTP status message, and a transport or parsing error passes the
                // throwable's message.
                studentResponseCall.enqueue(object : Callback<List<StudentResponse>> {
                    override fun onResponse(
                        call: Call<List<StudentResponse>>,
                        response: Response<List<StudentResponse>>
                    ) {
                        if (response.isSuccessful) {
                            serverCallListener.onSuccess(response.body())
                        } else {
                            serverCallListener.onFailure(response.message())
                        }
                    }

                    // Called when no HTTP response was received at all. t.message can be null, and
                    // it is forwarded unchanged.
                    override fun onFailure(call: Call<List<StudentResponse>>, t: Throwable) {
                        serverCallListener.onFailure(t.message)
                    }
                })
            }
        }
    }

    /**
     * Same callback pattern as getMandatoryStudents. Here the request goes through the
     * product-selected service and is filtered by subject and section instead of class and
     * section.
     */
    fun getOptionalStudents(
        subjectId: Long,
        sectionId: Long,
        serverCallListener: ServerCallListener
    ) {
        when (ConnectivityReceiver.isConnected()) {
            false -> {
                serverCallListener.onNoConnection()
            }

            true -> {
                // The subject and section ids are sent ahead of the three user ids from shared
                // preferences.
                val studentResponseCall = getApiService().getOptionalStudents(
                    subjectId,
                    sectionId,
                    SharedPreferences.getLong(SharedPrefKeys.LBID),
                    SharedPreferences.getLong(SharedPrefKeys.LASID),
                    SharedPreferences.getLong(SharedPrefKeys.LUID)
                )
                // Failure handling matches the mandatory-student call: status message on a non-2xx
                // reply, throwable message on a transport error.
                studentResponseCall.enqueue(object : Callback<List<StudentResponse>> {
                    override fun onResponse(
                        call: Call<List<StudentResponse>>,
                        response: Response<List<StudentResponse>>
                    ) {
                        if (response.isSuccessful) {
                            serverCallListener.onSuccess(response.body())
                        } else {
                            serverCallListener.onFailure(response.message())
                        }
                    }

                    override fun onFailure(call: Call<List<StudentResponse>>, t: Throwable) {
                        serverCallListener.onFailure(t.message)
                    }
                })
            }
        }
    }

    /**
     * Builds one ActivityRequest and sends it for both create and update; the activityId decides
     * which. The stored role shapes the member list and the section id. The attachment count is
     * sent as well as the list itself, and description newlines become <br> so line breaks survive
     * as markup.
     */
    suspend fun addUpdateActivity(
          activityId:Long,
          selectedPrePrimaryLMSActivityType: ActivityTypeEnum?,
          selectedActivityName: String?,
          selectedCourse: Course?,
          selectedSection: StudentSectionResponse?,
          selectedStudents: List<StudentResponse>?,
          selectedLearningObjectives: List<LearningObjective>?,
          activityDate: String?,
          selectedDescription: String?,
          activityUUID: String?,
          attachmentDetails: ArrayList<AttachmentDetails>,
          pType:String?,
            selectedKidProfileDetails:ProfileDetails?
    ) : AddActivityResponseModel {
        when (ConnectivityReceiver.isConnected()) {
            false -> {
                throw Exception(ApplicationCommon.context.getString(R.string.no_internet_msg))
            }

            true -> {
                // Members are carried in LearningObjective objects as id and name pairs. The list
                // is typed nullable, and nulls are removed by filterNotNull when the request is
                // built.
                val optedStudentList: MutableList<LearningObjective?> = ArrayList()
                // Staff members are the selected students, each mapped to its id and fullName. If
                // selectedStudents is null, no members are added.
                if(SharedPrefUtil.getString(com.next.common.constants.AppContstants.P_TYPE).equals(Role.STAFF.name, true)) {
                    selectedStudents?.forEach {
                        optedStudentList.add(LearningObjective(it.id, it.fullName))
                    }
                }else if(SharedPrefUtil.getString(com.next.common.constants.AppContstants.P_TYPE).equals(Role.PARENT.name, true)) {
                    // A parent always sends exactly one member, the stored child id, with the
                    // child's first name or "" when the profile or name is missing. Roles other
                    // than staff and parent send an empty member list.
                    optedStudentList.add(LearningObjective(SharedPrefUtil.getLong(com.next.common.constants.AppContstants.LSTUID), selectedKidProfileDetails?.firstName?:""))
                }

                // Copies each selected objective, turning a null name into "" so the request never
                // carries a null name.
                val loListModelList = java.util.ArrayList<LearningObjective>()
                selectedLearningObjectives?.forEach {
                    val listModel = LearningObjective(it.id, it.name ?: "")
                    loListModelList.add(listModel)
                }

                // LUPID is sent here along with the other three ids, unlike most calls in this
                // object.
                return getApiService().addUpdateActivity(
                    SharedPreferences.getLong(SharedPrefKeys.LBID),
                    SharedPreferences.getLong(SharedPrefKeys.LASID),
                    SharedPreferences.getLong(SharedPrefKeys.LUID),
                    SharedPreferences.getLong(SharedPrefKeys.LUPID),
                    pType,
                        ActivityRequest(attachmentDetails.size,
                        actType =selectedPrePrimaryLMSActivityType?.name?:"",
                        uuid =activityUUID?:"" ,
                        activityDate =activityDate?:"" ,
                        sectionId = if(SharedPrefUtil.getString(AppContstants.P_TYPE).equals(Role.STAFF.name, true)){
                            // For staff, a selected course supplies the section id. Otherwise the
                            // separately chosen section is used, and the value is null if neither
                            // is set.
                            if(selectedCourse!=null) selectedCourse.sectionId
                            else selectedSection?.id
                        }else{
                            // Any role other than staff takes the section from the selected
                            // child's profile, so the value is null when no profile is given.
                            selectedKidProfileDetails?.sectionId
                        } ,
                        courseId =selectedCourse?.id ,
                        title = selectedActivityName ?:"",
                        activityLearningobjectiveRequests =loListModelList,
                        activityAttachmentRequest=attachmentDetails ,
                        activityMemberRequests=optedStudentList.filterNotNull(),
                        description = selectedDescription?.replace("\n", "<br>"),
                        activityId =if(activityId>0L)activityId else null ))
            }
        }
    }

    /**
     * Only the luid is sent; branch and academic-session ids are not part of this request.
     */
    suspend fun getStudentClassSectionsForStaff(): List<StudentClassResponse> {
        when (ConnectivityReceiver.isConnected()) {
            false -> {
                throw Exception(ApplicationCommon.context.getString(R.string.no_internet_msg))
            }

            true -> {
                return getApiService().getStudentClassSectionsForStaff(
                    SharedPreferences.getLong(SharedPrefKeys.LUID)
                )
            }
        }
    }

    /**
     * Reads the B2C_ variants of the branch, session and user ids instead of the keys the other
     * calls use.
     */
    suspend fun getCourseSubjects(): List<CourseDTO> {
        when (ConnectivityReceiver.isConnected()) {
            false -> {
                throw Exception(ApplicationCommon.context.getString(R.string.no_internet_msg))
            }

            true -> {
                return getApiService().getCourseSubjects(
                    SharedPreferences.getLong(SharedPrefKeys.B2C_LBID),
                    SharedPreferences.getLong(SharedPrefKeys.B2C_LASID),
                    SharedPreferences.getLong(SharedPrefKeys.B2C_LUID)
                )
            }
        }
    }

    /**
     * The converter's result is returned directly. If it yields null, the caller gets an exception
     * with the activity-not-found message, so the return value is never null.
     */
    suspend fun getActivityDetail(activityId: Long, pType:String?):PPLMSCommon{
        when (ConnectivityReceiver.isConnected()) {
            false -> {
                throw Exception(ApplicationCommon.context.getString(R.string.no_internet_msg))
            }
            true -> {
                return ActivityResponseConvertor.convertActivityResponseToPPLMSCommonModel(
                    getApiService().getActivityDetail(activityId,SharedPreferences.getLong(SharedPrefKeys.LBID),
                        SharedPreferences.getLong(SharedPrefKeys.LASID),
                        SharedPreferences.getLong(SharedPrefKeys.LUID),pType)
                ) ?: throw Exception(ApplicationCommon.context.getString(R.string.sws_activity_details_not_found))
            }
        }
    }

    /**
     * Sends lasid before lbid, then luid and lupid. A null conversion result becomes an exception
     * with the feed-not-found message.
     */
    suspend fun getFeedDetail(feedId: Long, pType:String?):PPLMSCommon{
        when (ConnectivityReceiver.isConnected()) {
            false -> {
                throw Exception(ApplicationCommon.context.getString(R.string.no_internet_msg))
            }
            true -> {
              return FeedResponseConvertor.convertFeedResponseToPPLMSCommonModel(
                    getApiService().getFeedDetail(feedId,
                        SharedPreferences.getLong(SharedPrefKeys.LASID),
                        SharedPreferences.getLong(SharedPrefKeys.LBID),
                        SharedPreferences.getLong(SharedPrefKeys.LUID),
                        SharedPreferences.getLong(SharedPrefKeys.LUPID),pType)
                ) ?: throw Exception(ApplicationCommon.context.getString(R.string.sws_feed_details_not_found))
            }
        }
    }
    /**
     * Returns the service's untyped result unchanged, so callers must not rely on its shape.
     */
    suspend fun deleteActivity(activityId: Long, pType:String?): Any? {
        when (ConnectivityReceiver.isConnected()) {
            false -> {
                throw Exception(com.next.common.ApplicationCommon.context.getString(R.string.no_internet_msg))
            }

            true -> {
                return getApiService().deleteActivity(
                    activityId,
                    SharedPreferences.getLong(SharedPrefKeys.LBID),
                    SharedPreferences.getLong(SharedPrefKeys.LASID),
                    SharedPreferences.getLong(SharedPrefKeys.LUID),pType
                )
            }
        }
    }

    /**
     * Only the branch id is sent, so the allowed comment actions are fetched per branch, not per
     * user.
     */
    suspend fun fetchActivityCommentAction():PPLMSAllowedActionResponse{
        when (ConnectivityReceiver.isConnected()) {
            false -> {
                throw Exception(com.next.common.ApplicationCommon.context.getString(R.string.no_internet_msg))
            }

            true -> {
                return getApiService().fetchActivityCommentAction(
                   lbid = SharedPreferences.getLong(SharedPrefKeys.LBID),
                )
            }
        }
    }

    /**
     * The newline-to-<br> change is written into the caller's FeedPost before the connectivity
     * check, so the object is altered even when the call then throws. For example, "a\nb" becomes
     * "a<br>b", and running it a second time changes nothing more because no newline remains.
     */
    suspend fun createAnnouncement(requestBody: FeedPost): FeedPost{
        requestBody.content = requestBody.content?.replace("\n","<br>")
        when (ConnectivityReceiver.isConnected()) {
            false -> {
                throw Exception(ApplicationCommon.context.getString(R.string.no_internet_msg))
            }

            true -> {
                return getApiService().createAnnouncement(requestBody)
            }
        }
    }

    /**
     * Same in-place conversion as createAnnouncement, applied before sending the edited post.
     */
    suspend fun editAnnouncement(requestBody: FeedPost): FeedPost{
        requestBody.content = requestBody.content?.replace("\n","<br>")
        when (ConnectivityReceiver.isConnected()) {
            false -> {
                throw Exception(ApplicationCommon.context.getString(R.string.no_internet_msg))
            }

            true -> {
                return getApiService().editAnnouncement(requestBody)
            }
        }
    }

    /**
     * Sends the whole FeedPost as the request body without changing its content.
     */
    suspend fun deleteFeedPost(requestBody: FeedPost): Any? {
        when (ConnectivityReceiver.isConnected()) {
            false -> {
                throw Exception(ApplicationCommon.context.getString(R.string.no_internet_msg))
            }

            true -> {
                return getApiService().deleteFeedPost(requestBody)
            }
        }
    }
}
