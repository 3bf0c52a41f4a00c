/*
 * Tests AttendanceViewModel and GetAccessibleClassSectionsCallback against the backend run by the
 * StandInBackend rule. Before each test it signs in directly through WebApiClient and stores the
 * LoginResult in a fresh ApplicationCommon. It then loads the base URL and builds the attendance
 * API. It also swaps the arch task executor so LiveData accepts values posted from Retrofit's
 * threads; the swap is undone after each test. The view-model calls return MutableLiveData, which
 * await polls until a DataState arrives.
 */
package com.next.nlp.admin.attendence.staff.markattendance.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.mitetec.erpmodules.common.model.ClassSection;
import com.mitetec.erpmodules.modules.communication.messages_admin.model.AccessibleClassSectionApi;
import com.mitetec.erpmodules.util.SwaggerApiClient;
import com.next.common.ApplicationCommon;
import com.next.common.model.bo.DataState;
import com.next.common.model.bo.LoginResult;
import com.next.common.utils.Utils;
import com.next.nlp.admin.attendence.staff.markattendance.model.StudentMarkAttendanceModal;
import com.next.nlp.nextattendance.api.DefaultApi;
import com.next.nlp.nextattendance.model.Response;
import com.next.nlp.nextattendance.model.StudentAttendanceResponse;
import com.next.nlp.nextattendance.model.StudentAttendanceResponse.InnerEnum;
import com.next.testing.StandInBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import mitetec.networklibrary.client.WebApiClient;

/**
 * The staff attendance view-model against the stand-in backend, signed in as teacher1 (class 5,
 * section 7): period-wise marks saved and read back, the subject-teacher setting, and the rule
 * that picks the sections a staff member may mark.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AttendanceViewModelTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    /**
     * These are the ids of the backend section the tests mark; 31 is the period whose marks are
     * saved and read back under the key "31".
     */
    private static final long CLASS_ID = 5L, SECTION_ID = 7L, PERIOD_ID = 31L;
    /**
     * One date per test instance, so the save and the read-back refer to the same day.
     */
    private final Date today = new Date();
    private DefaultApi api;

    @Before
    public void signInTeacher() throws Exception {
        // The static context and a new ApplicationCommon must exist before the login result is
        // stored on it below.
        ApplicationCommon.context = RuntimeEnvironment.getApplication();
        ApplicationCommon.instance = new ApplicationCommon();
        WebApiClient web = WebApiClient.getInstance();
        // Clears the shared client's cookies so a session left by an earlier test does not carry
        // over; the login below sets the one this test uses.
        web.clearCookies();
        Map<String, String> form = new HashMap<>();
        form.put("username", "teacher1");
        form.put("password", "31008a55d1281eed26d88d89aab9cc0b");
        form.put("code", "1001");
        // try-with-resources closes the OkHttp response once its body has been read.
        try (okhttp3.Response response = web.makeWebRequest(server.baseUrl() + "nlp/nlp/mlogin", "POST", null, form).execute()) {
            ApplicationCommon.instance.setB2BLoginResult(new Gson().fromJson(response.body().string(), LoginResult.class));
        }
        // The app's start points the clients at the server named in files/base_url.txt.
        Utils.getBaseURLFromFile(RuntimeEnvironment.getApplication());
        // Built only after the base URL is loaded, so the client's requests go to the server named
        // there.
        api = SwaggerApiClient.getAttendanceClient().createService(DefaultApi.class);
        // Retrofit answers on its own threads off a device; let LiveData take them as the main one.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(@NonNull Runnable runnable) {
                runnable.run();
            }

            @Override
            public void postToMainThread(@NonNull Runnable runnable) {
                runnable.run();
            }

            @Override
            public boolean isMainThread() {
                // Returning true lets setValue pass LiveData's main-thread check when it is called
                // from Retrofit's callback threads.
                return true;
            }
        });
    }

    @After
    public void mainThreadBack() {
        // Clearing the delegate restores the default executor, so later tests see normal
        // threading.
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    /**
     * Each fetched student becomes a row whose origin position is its index in the response.
     */
    private List<StudentMarkAttendanceModal> studentsOfSection() throws Exception {
        List<StudentAttendanceResponse> students = api.fetchStudentAttendances(CLASS_ID, SECTION_ID, today).execute().body();
        List<StudentMarkAttendanceModal> rows = new ArrayList<>();
        for (int i = 0; i < students.size(); i++) rows.add(new StudentMarkAttendanceModal(students.get(i), i));
        return rows;
    }

    /**
     * Polls up to 200 times, 25 ms apart (about five seconds), idling the main looper each time so
     * queued callbacks run. It returns the value as it stands when time runs out, which may still
     * be null.
     */
    private static <T> DataState<T> await(MutableLiveData<DataState<T>> liveData) throws InterruptedException {
        for (int i = 0; i < 200 && liveData.getValue() == null; i++) {
            Thread.sleep(25);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        return liveData.getValue();
    }

    /**
     * The marks map is keyed by student id, while the submitted set holds row positions. All three
     * positions are submitted but only 501 and 611 have marks, so 612 reads back NOTMARKED and the
     * count text says two of three.
     */
    @Test
    public void periodWiseMarksAreSavedForTheMarkedStudentsAndReadBack() throws Exception {
        AttendanceViewModel viewModel = new AttendanceViewModel();
        viewModel.setSelectedPeriodId(PERIOD_ID);
        List<StudentMarkAttendanceModal> students = studentsOfSection();
        assertEquals(3, students.size());
        viewModel.getMarkedPeriodWiseAttendanceMap().put(501L, InnerEnum.PRESENT);
        viewModel.getMarkedPeriodWiseAttendanceMap().put(611L, InnerEnum.ABSENT);

        // Meera (612) is selected but not marked: she is not sent.
        DataState<Response> state = await(viewModel.submitPeriodWiseAttendance(
                new LinkedHashSet<>(Arrays.asList(0, 1, 2)), students, CLASS_ID, today));
        assertEquals(DataState.Status.SUCCESS, state.getStatus());

        List<StudentMarkAttendanceModal> readBack = studentsOfSection();
        assertEquals(InnerEnum.PRESENT, readBack.get(0).getStudentAttendanceResponse().getPeriodWiseAttendanceResponse().get("31"));
        assertEquals(InnerEnum.ABSENT, readBack.get(1).getStudentAttendanceResponse().getPeriodWiseAttendanceResponse().get("31"));
        assertEquals(InnerEnum.NOTMARKED, readBack.get(2).getStudentAttendanceResponse().getPeriodWiseAttendanceResponse().get("31"));
        // A single present mark in the period gives this student one period attended.
        assertEquals(Integer.valueOf(1), readBack.get(0).getStudentAttendanceResponse().getPeriodsAttended());
        assertEquals("2 marked out of 3", viewModel.getPeriodWiseMarkedCount(readBack, RuntimeEnvironment.getApplication()));
    }

    @Test
    public void theSubjectTeacherSettingComesFromTheAdminSettings() throws Exception {
        // The admin settings are expected to have the subject-teacher flag on, so the data must be
        // true.
        DataState<Boolean> state = await(new AttendanceViewModel().getAdminSettingsForSubjTeacher());
        assertEquals(DataState.Status.SUCCESS, state.getStatus());
        assertTrue(state.getData());
    }

    @Test
    public void subjectTeacherSectionsAreDroppedOnlyWhenAskedAndEachSectionIsListedOnce() {
        // Three entries: section 7 of class 5 without a subject, the same section with a subject,
        // and section 8 of class 6 with a subject.
        List<ClassSection> sections = Arrays.asList(new Gson().fromJson("["
                + "{\"classId\":5,\"sectionId\":7,\"className\":\"5\",\"sectionName\":\"A\"},"
                + "{\"classId\":5,\"sectionId\":7,\"className\":\"5\",\"sectionName\":\"A\",\"subject\":{\"id\":9,\"name\":\"Maths\"}},"
                + "{\"classId\":6,\"sectionId\":8,\"className\":\"6\",\"sectionName\":\"B\",\"subject\":{\"id\":9,\"name\":\"Maths\"}}]",
                ClassSection[].class));

        // The call is only passed to onResponse and never executed, so no request is made here.
        retrofit2.Call<List<ClassSection>> call = SwaggerApiClient.getStaffClient()
                .createService(AccessibleClassSectionApi.class).fetchSectionsAndSubjectsAccessibleByStaff(603L);
        MutableLiveData<DataState<List<ClassSection>>> all = new MutableLiveData<>();
        // With false, subject entries are kept but the repeated section 7 is listed once, which
        // turns three entries into two.
        new GetAccessibleClassSectionsCallback(false, all).onResponse(call, retrofit2.Response.success(sections));
        assertEquals(2, all.getValue().getData().size());

        MutableLiveData<DataState<List<ClassSection>>> classTeacherOnly = new MutableLiveData<>();
        // With true, the entries that have a subject are dropped, leaving the one section 7 entry
        // without a subject.
        new GetAccessibleClassSectionsCallback(true, classTeacherOnly).onResponse(call, retrofit2.Response.success(sections));
        assertEquals(1, classTeacherOnly.getValue().getData().size());
        assertEquals(Long.valueOf(7), classTeacherOnly.getValue().getData().get(0).getSectionId());
    }

    @Test
    public void aSaveAfterTheSessionIsGoneReportsTheServersError() throws Exception {
        AttendanceViewModel viewModel = new AttendanceViewModel();
        viewModel.setSelectedPeriodId(PERIOD_ID);
        List<StudentMarkAttendanceModal> students = studentsOfSection();
        viewModel.getMarkedPeriodWiseAttendanceMap().put(501L, InnerEnum.PRESENT);
        // Reads the session cookie the login set and closes that session on the backend, so the
        // next request carries a session the server no longer knows.
        String session = WebApiClient.getInstance().getCookie(server.baseUrl(), backend.Backend.SESSION_COOKIE);
        server.backend().closeSession(session);

        DataState<Response> state = await(viewModel.submitPeriodWiseAttendance(
                new LinkedHashSet<>(Arrays.asList(0)), students, CLASS_ID, today));
        // The state must be ERROR and carry the server's message as the error text, rather than
        // succeed or fail with some other message.
        assertEquals(DataState.Status.ERROR, state.getStatus());
        assertEquals("Session expired", state.getErrorMessage());
    }
}
