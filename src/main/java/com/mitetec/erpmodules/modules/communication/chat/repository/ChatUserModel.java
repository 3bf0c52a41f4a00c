/*
 * Fetches chat-related people from the generated section, student and staff REST clients and hands
 * the results to the one ServerEventListener given at construction. Clients are built lazily on
 * first use. The student client is shared by the students and sections services, and the staff
 * client is built together with its service. Every request is asynchronous through Retrofit
 * enqueue, so results arrive later in onSuccess, onFailure or onNoConnection. Some empty outcomes
 * go to the per-call ChatFailureListenerWithMsg instead. onSuccess receives a different payload
 * type per call (a section list, a single primary teacher id, a StudentListResponse or a
 * StaffListResponse), so the listener has to tell them apart by type.
 */
package com.mitetec.erpmodules.modules.communication.chat.repository;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.next.common.ApplicationCommon;
import com.next.common.constants.AppContstants;
import com.next.common.utils.NetworkUtils;
import com.next.common.utils.SharedPrefUtil;
import com.next.nlp.nextstaff.ApiClient;
import com.next.nlp.nextstaff.api.DefaultApi;
import com.next.nlp.nextstaff.model.StaffListResponse;
import com.next.nlp.nextstudent.api.SectionsApi;
import com.next.nlp.nextstudent.api.StudentsApi;
import com.next.nlp.nextstudent.model.SectionResponse;
import com.next.nlp.nextstudent.model.StudentListResponse;
import com.mitetec.erpmodules.R;
import com.mitetec.erpmodules.common.interfaces.ServerEventListener;
import com.mitetec.erpmodules.modules.communication.chat.interfaces.ChatFailureListenerWithMsg;
import com.mitetec.erpmodules.util.SwaggerApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatUserModel {
    /**
     * Single receiver for every result of this model; most callbacks skip reporting when it is
     * null.
     */
    private ServerEventListener mServerEventListener;
    private ApiClient mStaffApiClient;
    private DefaultApi mStaffApi;
    private com.next.nlp.nextstudent.ApiClient mStudentApiClient;
    private StudentsApi mStudentsApi;
    private SectionsApi mSectionsApi;

    public ChatUserModel(ServerEventListener serverEventListener) {
        this.mServerEventListener = serverEventListener;
    }

     /**
      * Creates the student client once and reuses it, so the students and sections services share
      * one client.
      */
     private com.next.nlp.nextstudent.ApiClient getStudentApiClient() {
        if (mStudentApiClient == null) {
            mStudentApiClient = SwaggerApiClient.getStudentClient();
        }
        return mStudentApiClient;
    }
    /**
     * The client and the service are created together on the first call, so both stay null until
     * then.
     */
    private DefaultApi getStaffApi() {
        if (mStaffApiClient == null) {
            mStaffApiClient = SwaggerApiClient.getStaffClient();
            mStaffApi = mStaffApiClient.createService(DefaultApi.class);
        }

        return mStaffApi;
    }

    private StudentsApi getStudentsApi() {
        if (mStudentsApi == null) {
            mStudentsApi = getStudentApiClient().createService(StudentsApi.class);
        }
        return mStudentsApi;
    }
    private SectionsApi getSectionsApi() {
        if (mSectionsApi == null) {
            mSectionsApi = getStudentApiClient().createService(SectionsApi.class);
        }
        return mSectionsApi;
    }

    /*
   * Fetches only class section details for student class id
   * */
    public void fetchClassSections(Long classId, ChatFailureListenerWithMsg failureListener){
        List<Long> classes = new ArrayList<>();
        classes.add(classId);
        List<String> includes= new ArrayList<>();
        includes.add("classes");
        String fields="id,name,studyClass.id,studyClass.name";
        fetchSections(classes,"STAFF",includes,fields,null,null,failureListener);
    }
    /**
     * Requests sections filtered by this student and parent, asking only for primaryTeacherId.
     * Classes is null, so the callback takes the primary-teacher branch and reports only the first
     * section's id.
     */
    public void fetchPrimaryTeacherId(Long studentId,Long parentId,ChatFailureListenerWithMsg failureListener){
        List<Long> students = new ArrayList<>();
        students.add(studentId);
        List<Long> parents=new ArrayList<>();
        parents.add(parentId);
        String fields = "primaryTeacherId";
        fetchSections(null,"PARENT",null,fields,students,parents,failureListener);
    }
    /**
     * Shared section lookup. The scope ids come from stored prefs (LBID, LASID, LUID), the caller
     * supplies the filters, and the outcome depends on whether classes was given.
     */
    private void fetchSections(List<Long> classes,String userType, List<String> includes, String fields, List<Long> studentIds, List<Long> parentIds, ChatFailureListenerWithMsg chatFailureListenerWithMsg) {
        // Only the first page, of at most 100 sections, is requested; nothing fetches later pages.
        Integer page = 0, size = 100;
        // Arguments are positional against the generated signature, so each null and value must
        // stay in its slot; a shifted argument silently becomes a different filter.
        getSectionsApi().fetchSections(SharedPrefUtil.getLong(AppContstants.LBID), SharedPrefUtil.getLong(AppContstants.LASID), SharedPrefUtil.getLong(AppContstants.LUID),
            null, null,   null, studentIds, parentIds,classes, includes, null, null,
            userType, null, null, null, null, null,null,page,size,  fields)
                .enqueue(new Callback<List<SectionResponse>>() {
                     @Override
                     public void onResponse(Call<List<SectionResponse>> call, Response<List<SectionResponse>> response) {
                         // Outcomes are as follows. A class-filtered request gets the section list
                         // as returned in onSuccess. Otherwise, if the first section has a primaryTeacherId,
                         // onSuccess gets that id alone. A null or empty body, or a null id, gets
                         // onResponseError with the no-class-teacher text. An HTTP error gets
                         // onFailure. Sections after the first are ignored.
                         if (response.isSuccessful()) {
                             List<SectionResponse> sectionResponses = response.body();
                             // When the listener is null nothing is reported, and that includes
                             // the failure-listener message in the branches below.
                             if(mServerEventListener!=null){
                                 // The branch is picked by whether classes is null, not by its
                                 // size. A class request reaches onSuccess even when the body is
                                 // null.
                                 if(classes!=null){
                                     mServerEventListener.onSuccess(sectionResponses);
                                 }
                                 else if(sectionResponses!=null && sectionResponses.size()>0){
                                     SectionResponse sectionResponse= sectionResponses.get(0);
                                     if(sectionResponse.getPrimaryTeacherId()!=null){
                                         mServerEventListener.onSuccess(sectionResponse.getPrimaryTeacherId());
                                     }else {
                                         if (chatFailureListenerWithMsg != null) {
                                             chatFailureListenerWithMsg.onResponseError(ApplicationCommon.getContext().getResources().getString(R.string.app_no_class_teacher_has_been_assigned_to_student_class));
                                         }
                                     }
                                 }
                                 else {
                                     if (chatFailureListenerWithMsg != null) {
                                         chatFailureListenerWithMsg.onResponseError(ApplicationCommon.getContext().getResources().getString(R.string.app_no_class_teacher_has_been_assigned_to_student_class));
                                     }
                                 }
                             }
                         }
                       else {
                             if (mServerEventListener != null) {
                                 mServerEventListener.onFailure();
                             }
                         }
        }

        @Override
        public void onFailure(Call<List<SectionResponse>> call, Throwable t) {
            // Records the throwable and the requested URL with Crashlytics before telling the
            // listener.
            String urlStr = call.request().url().toString();
            FirebaseCrashlytics.getInstance().recordException(t);
            FirebaseCrashlytics.getInstance().log("Url : " +  urlStr + "  /n" + t.getMessage());
            if (mServerEventListener != null){
                mServerEventListener.onFailure();
            }
        }
    });

    }
    /**
     * Loads students of one class (or of the given student and parent profile ids) with their
     * parents and images. It asks for the first 1000 rows only, with the listed fields. The string
     * values "firstName" and "rollnum" go to fixed argument positions of the generated call.
     */
    public void fetchStudents(Long classId, List<Long> studentUserProfileIds, List<Long> parentUserProfileIds) {
        List<String> includes = new ArrayList<>();
        includes.add("parents");
        includes.add("images");
        getStudentsApi().fetchStudents(SharedPrefUtil.getLong(AppContstants.LBID), SharedPrefUtil.getLong(AppContstants.LASID), SharedPrefUtil.getLong(AppContstants.LUID),
                null,null,null, null, null,
                null, null, null, null, null, null, null,
                null, null, null, null, null, includes,studentUserProfileIds,parentUserProfileIds,null,
                null, null, null, "firstName", classId, null, null,
                null, null, null, null, null, null,
                null, null, null, null, null, null,
                null, null, null, null, null, "rollnum",null,
                0, 1000, "studentResponses.id,studentResponses.firstName,studentResponses.middleName,studentResponses.lastName,studentResponses.fullName," +
                        "studentResponses.imageUrl,studentResponses.rollNumber,studentResponses.studyClass.id,studentResponses.studyClass.name,studentResponses.studyClass.seqNo,studentResponses.section.id,studentResponses.section.name," +
                        "studentResponses.section.seqNo,studentResponses.studentRelations.id,studentResponses.studentRelations.parent.id,studentResponses.studentRelations.parent.fullName,studentResponses.studentRelations.parent.userProfileId,studentResponses.studentRelations.relationship," +
                        "studentResponses.primaryContact.id,studentResponses.primaryContact.parent.userProfileId,studentResponses.userProfileId,studentResponses.status").enqueue(new Callback<StudentListResponse>() {
            @Override
            public void onResponse(Call<StudentListResponse> call, Response<StudentListResponse> response) {
                // On success the body goes to onSuccess even if it is null; the listener must
                // handle that.
                if (response.isSuccessful()) {
                    StudentListResponse studentListResponse = response.body();
                    if (mServerEventListener != null)
                        mServerEventListener.onSuccess(studentListResponse);

                } else {
                    if (mServerEventListener != null) {
                        mServerEventListener.onFailure();
                    }
                }
            }

            @Override
            public void onFailure(Call<StudentListResponse> call, Throwable t) {
                // Unlike the other calls, this failure path records only the exception, without
                // the URL.
                FirebaseCrashlytics.getInstance().recordException(t);
                if (mServerEventListener != null)
                    mServerEventListener.onFailure();
            }
        });
    }


    /**
     * Checks connectivity first. When offline it reports onNoConnection and sends no request.
     */
    public void fetchStaffs(List<Long> userProfileIds, ChatFailureListenerWithMsg chatFailureListenerWithMsg) {
        if (!NetworkUtils.isOnline(ApplicationCommon.getContext())) {
            mServerEventListener.onNoConnection();
            return;
        }
        // Filters only by userProfileIds and asks for page 0 with size 2, so at most two staff
        // records come back.
        getStaffApi().fetchStaffs(null, null, null ,null,null,null,null,null,null,null,null,null,null,userProfileIds,null,null,null,
                null,null,null,null,null,null,null,null,null,null,
                null,null,null,null,null,null, null,null,null,null, null,null,
                null,null,null,null,null,null, null,null,null,null, 0, 2,
                "staffResponseList.id, staffResponseList.firstName,staffResponseList.middleName,staffResponseList.lastName,staffResponseList.signImageUrl,staffResponseList.userProfileId,staffResponseList.status")
                .enqueue(new Callback<StaffListResponse>() {
                    @Override
                    public void onResponse(Call<StaffListResponse> call, Response<StaffListResponse> response) {
                        // All outcomes, including the empty-list message, are reported only when
                        // the listener is set.
                        if (mServerEventListener != null) {
                            if (response.isSuccessful() && response.body() != null) {
                                StaffListResponse staffListResponse = response.body();
                                // A successful reply with a null or empty staff list counts as no
                                // class teacher and goes to the failure listener's message, not to
                                // onSuccess.
                                if (staffListResponse.getStaffResponseList() != null && !staffListResponse.getStaffResponseList().isEmpty()) {
                                    mServerEventListener.onSuccess(response.body());
                                } else {
                                    chatFailureListenerWithMsg.onResponseError(ApplicationCommon.getContext().getResources().getString(R.string.app_no_class_teacher_has_been_assigned_to_student_class));
                                }
                            } else {
                                mServerEventListener.onFailure();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<StaffListResponse> call, Throwable t) {
                        String urlStr = call.request().url().toString();
                        FirebaseCrashlytics.getInstance().recordException(t);
                        FirebaseCrashlytics.getInstance().log("Url : " +  urlStr + "  /n" + t.getMessage());
                        if (mServerEventListener != null)
                            mServerEventListener.onFailure();
                    }
                });
    }
}
