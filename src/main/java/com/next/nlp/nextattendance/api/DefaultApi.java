package com.next.nlp.nextattendance.api;

import com.next.nlp.nextattendance.model.AdminSettingsResponse;
import com.next.nlp.nextattendance.model.AttendanceStatusResponse;
import com.next.nlp.nextattendance.model.PeriodWiseGroupPeriodsResponse;
import com.next.nlp.nextattendance.model.StudentAttendanceResponse;
import com.next.nlp.nextattendance.model.StudentDayAttendanceResponse;
import com.next.nlp.nextattendance.model.PeriodWiseStudentAttendanceUpdateRequest;
import com.next.nlp.nextattendance.model.Response;

import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The NextAttendance endpoints the staff attendance screens call. The optional filters are the
 * service's common scope parameters; the app leaves them null (OkHttp drops null queries).
 */
public interface DefaultApi {

    @GET("adminSettings")
    Call<List<AdminSettingsResponse>> fetchAdminSettings(
            @Query("lbid") Long lbid, @Query("lasid") Long lasid, @Query("luid") Long luid,
            @Query("lupid") Long lupid, @Query("classId") Long classId, @Query("sectionId") Long sectionId,
            @Query("studentId") Long studentId, @Query("staffId") Long staffId, @Query("date") Date date,
            @Query("page") Integer page, @Query("size") Integer size, @Query("sort") String sort,
            @Query("settingTypes") List<String> settingTypes);

    @PUT("periodWiseAttendances/{periodId}")
    Call<Response> updatePeriodWiseStudentAttendances(
            @Path("periodId") Long periodId, @Query("classId") Long classId, @Query("date") Date date,
            @Query("lbid") Long lbid, @Query("lasid") Long lasid, @Query("luid") Long luid,
            @Query("lupid") Long lupid, @Query("sectionId") Long sectionId, @Query("studentId") Long studentId,
            @Query("staffId") Long staffId, @Query("subjectId") Long subjectId, @Query("page") Integer page,
            @Query("size") Integer size, @Query("sort") String sort, @Query("search") String search,
            @Body List<PeriodWiseStudentAttendanceUpdateRequest> requests);

    /** The statuses a school marks with: Present and Absent first, then its custom ones. */
    @GET("attendanceStatuses")
    Call<List<AttendanceStatusResponse>> fetchAttendanceStatuses();

    /** The periods of a class's period-wise attendance group. */
    @GET("periodWiseGroupPeriods")
    Call<List<PeriodWiseGroupPeriodsResponse>> fetchPeriodWiseGroupPeriods(@Query("classId") Long classId);

    /** The students of a class-section with their day-wise status, remarks, leave and period marks. */
    @GET("studentAttendances")
    Call<List<StudentAttendanceResponse>> fetchStudentAttendances(
            @Query("classId") Long classId, @Query("sectionId") Long sectionId, @Query("date") Date date);

    /** Saves the day-wise status and remarks of the given students. */
    @PUT("studentAttendances")
    Call<Response> updateStudentAttendances(
            @Query("classId") Long classId, @Query("sectionId") Long sectionId, @Query("date") Date date,
            @Body List<StudentAttendanceResponse> requests);

    /** One student's day-wise statuses from one day to another, both included; unmarked days are left out. */
    @GET("studentAttendances/{studentId}")
    Call<List<StudentDayAttendanceResponse>> fetchStudentDayAttendances(
            @Path("studentId") Long studentId, @Query("fromDate") Date fromDate, @Query("toDate") Date toDate);
}
