/*
 * Turns the names of modules and permissions into localized labels for display, and records which
 * permissions belong to each module. Both enums pair a constant with a display string: toString
 * returns that string, and getId returns the constant's own identifier. The two label methods
 * compare a model object's name, ignoring case, against those display strings and return a string
 * resource, or the name unchanged when nothing matches. clientModulePermissionMap uses a different
 * form, with module identifiers such as "M_FEE" as keys and lists of permission identifiers as
 * values. Callers must know whether they hold a display string or an identifier before using
 * either path.
 */
package com.next.nlp.login.util;

import android.content.Context;

import com.next.common.ApplicationCommon;
import com.next.common.model.bo.Permission;
import com.next.nlp.login.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds only static members and nested enums, so callers use it without creating an instance.
 */
public class ModulePermissionConstants {

    /**
     * Each constant carries the display text that getModuleName matches against incoming module
     * names, while its identifier keys clientModulePermissionMap.
     */
    public enum ModuleEnum {
        M_ATTENDANCE("Attendance"),
        M_COMMUNICATION("Communication"),
        M_SURVEY("Survey"),
        M_FEE("Fee"),
        M_FRONT_OFFICE("Front Office"),
        M_LEAVE("Leave"),
        M_LMS("LMS"),
        M_STAFF("Staff"),
        M_STUDENT("Student"),
        M_TRANSPORT("Transport"),
        M_EXAMINATION("Examination"),
        M_ASSESSMENT_CENTER("Assessment Center"),
        M_NEXTGURUKUL("NextGurukul"),
        M_LEARNNEXT("Learnnext+"),
        M_STORE("Store"),
        M_CALENDAR("Calendar"),
        M_HOMEWORK_MESSAGES("Homework Messages"),
        M_SCHOOL_FEED("School Feed"),
        /**
         * The display text here is "Permission slips", not the constant's wording, so a module
         * named "permission slips" in any case resolves to this constant in getModuleName.
         */
        M_REQUEST_AND_ANNOUNCEMENT("Permission slips"),
        M_TEACHER_WORKSPACE("Teacher Workspace"),
        M_LL("LL"),
        /**
         * The lowercase text does not affect matching elsewhere, since comparisons ignore case,
         * but getModuleName has no branch for this constant, so a profile module name is returned
         * as received.
         */
        M_PROFILE("profile"),
        /**
         * M_MISCELLANEOUS and M_MISC are separate keys in clientModulePermissionMap with different
         * permission lists, so neither stands in for the other.
         */
        M_MISCELLANEOUS("Miscellaneous"),
        M_MISC("Misc"),
        M_HOME("Home"),
        M_WEEKLY_PLAN("Weekly Plan"),

        M_CHAT("Chat"),
        M_TIMETABLE("Timetable");


        /**
         * Holds the display text and is a separate thing from Enum.name(). The field is read by
         * toString, while the inherited name() method, used by getId and by the map, still returns
         * the constant's identifier.
         */
        String name;

        ModuleEnum(String name) {
            this.name = name;
        }

        /**
         * Returns the display text, for example "Assessment Center" for M_ASSESSMENT_CENTER. The
         * label lookup chains compare against this value, not against the identifier.
         */
        @Override
        public String toString() {
            return name;
        }

        /**
         * Returns the constant identifier rather than the display text, so M_FEE.getId() gives
         * "M_FEE" while M_FEE.toString() gives "Fee". Only the identifier form matches the keys of
         * clientModulePermissionMap.
         */
        public String getId() {
            return this.name();
        }
    }

    /**
     * Resolves a module's label by comparing its name, ignoring case, against each ModuleEnum
     * display string in turn, and returns the first matching string resource. A null module yields
     * an empty string, and a null context is replaced with the application context.
     * module.getName() must not be null, because each branch calls equalsIgnoreCase on it.
     */
    public static String getModuleName(Context context, com.next.common.model.bo.Module module) {
        if (module == null) return "";
        if (context == null)
            context = ApplicationCommon.getContext();
        // Example: a module named "ASSESSMENT CENTER" equals "Assessment Center" when case is
        // ignored, so this branch returns login_module_assessment_center. A module named
        // "M_ASSESSMENT_CENTER" matches no branch and is returned as it came.
        if (module.getName().equalsIgnoreCase(ModuleEnum.M_ASSESSMENT_CENTER.toString())) {
            return context.getResources().getString(R.string.login_module_assessment_center);
        } else if (module.getName().equalsIgnoreCase(ModuleEnum.M_ATTENDANCE.toString())) {
            return context.getResources().getString(R.string.login_module_attendance);
        } else if (module.getName().equalsIgnoreCase(ModuleEnum.M_CALENDAR.toString())) {
            return context.getResources().getString(R.string.login_module_calender);
        } else if (module.getName().equalsIgnoreCase(ModuleEnum.M_EXAMINATION.toString())) {
            return context.getResources().getString(R.string.login_module_examination);
        } else if (module.getName().equalsIgnoreCase(ModuleEnum.M_FEE.toString())) {
            return context.getResources().getString(R.string.login_module_fee);
        } else if (module.getName().equalsIgnoreCase(ModuleEnum.M_TRANSPORT.toString())) {
            return context.getResources().getString(R.string.login_module_transport);
        } else if (module.getName().equalsIgnoreCase(ModuleEnum.M_COMMUNICATION.toString())) {
            return context.getResources().getString(R.string.login_module_communication);
        } else if (module.getName().equalsIgnoreCase(ModuleEnum.M_NEXTGURUKUL.toString())) {
            return context.getResources().getString(R.string.login_module_next_gurukul);
        } else if (module.getName().equalsIgnoreCase(ModuleEnum.M_LEAVE.toString())) {
            return context.getResources().getString(R.string.login_module_leave);
        } else if (module.getName().equalsIgnoreCase(ModuleEnum.M_REQUEST_AND_ANNOUNCEMENT.toString())) {
            return context.getResources().getString(R.string.login_module_permission_slips);
        } else if (module.getName().equalsIgnoreCase(ModuleEnum.M_SCHOOL_FEED.toString())) {
            return context.getResources().getString(R.string.login_module_school_feed);
        } else if (module.getName().equalsIgnoreCase(ModuleEnum.M_HOMEWORK_MESSAGES.toString())) {
            return context.getResources().getString(R.string.login_module_homework_message);
        } else if (module.getName().equalsIgnoreCase(ModuleEnum.M_STUDENT.toString())) {
            return context.getResources().getString(R.string.login_module_student);
        }  else if (module.getName().equalsIgnoreCase(ModuleEnum.M_FRONT_OFFICE.toString())) {
            return context.getResources().getString(R.string.login_module_front_office);
        } else if (module.getName().equalsIgnoreCase(ModuleEnum.M_STAFF.toString())) {
            return context.getResources().getString(R.string.login_module_staff);
        } else if (module.getName().equalsIgnoreCase(ModuleEnum.M_WEEKLY_PLAN.toString())) {
            return context.getResources().getString(R.string.login_module_weekly_plan);
        } else if (module.getName().equalsIgnoreCase(ModuleEnum.M_CHAT.toString())) {
            // The chat module reuses the permission resource login_permission_CHAT, the same label
            // that the group and direct chat permissions get in getModulePermissionName.
            return context.getResources().getString(R.string.login_permission_CHAT);
        }else {
            // Modules with no branch, such as LMS, Store, Timetable, Survey or Profile, fall
            // through to here and show their raw name with its original casing, untranslated.
            return module.getName();
        }

    }


    /**
     * Each constant carries the display text that getModulePermissionName compares against. Its
     * identifier, not the text, is what clientModulePermissionMap stores in each module's list.
     */
    public enum PermissionEnum {
        MY_ATTENDANCE("My Attendance"),
        STUDENT_ATTENDENCE("Student Attendance"),
        MARK_ATTENDANCE("Mark Attendance"),
        ROLL_CALL("Roll Call"),
        MAILBOX("Mail Box"),
        APPROVE_MESSAGE("Approvals"),
        GROUP_CHAT("Group Chat"),
        DIRECT_CHAT("Direct Chat"),
        COMMUNICATION_TAG("Communication Tag"),
        SURVEY_AND_OBSERVATION_FORMS("Survey and Observation Forms"),
        SURVEY_FORMS("Survey Forms"),
        OBSERVATION_FORMS("Observation Forms"),
        FORMS_SHARED_WITHME("Shared With Me"),
        COMMUNICATION_DASHBOARD("Communication Dashboard"),
        SENT("Sent"),
        INBOX("Inbox"),
        REPORT_CARD("Report Card"),
        FEE_PAYMENT("Fee Payment"),
        FEE_TRANSACTION_HISTORY("Transaction History"),
        FEE_DUE_DEFAULTERS("Fee Due Defaulters"),
        FEE_DASHBOARD("Fee Dashboard"),
        VISIT_MANAGEMENT("Visit Management"),
        EXIT_MANAGEMENT("Exit Management"),
        STAFF_LEAVE("Staff Leave"),
        LEAVE_APPROVE("Leave Approve/Reject"),
        STUDENT_LEAVE_APPROVE("Student Leave Approve/Reject"),
        /**
         * This display text, "Leave", is the same as M_LEAVE's module text, but the two are
         * compared in different methods, so a permission named "Leave" resolves here and a module
         * named "Leave" resolves to M_LEAVE.
         */
        STUDENT_LEAVE("Leave"),
        /**
         * This shares the display text "Teacher Workspace" with the module M_TEACHER_WORKSPACE,
         * whose permission list holds only this constant's identifier.
         */
        TWS("Teacher Workspace"),
        SWS("Student home"),
        EXAM_CORNER("Exam Corner"),
        PP_GLOBAL_FEEDS("Feeds List - Global"),
        PP_COURSE_FEEDS("Feeds List - Course"),
        PP_ACTIVITY_LIST("Activity List"),
        TEACH_NEXT("TN"),
        LEARNING_PATHS("Learning Paths"),
        WEEKLY_PLAN("Weekly Plan"),
        COURSE_CALENDAR_VIEW("Course Calendar View"),
        QA_FORUM("QA Forum"),
        LEARNING_TOOLS("Learning Tools"),
        TRACK_BUS("Track Your Bus"),
        TRIP_MANAGEMENT("Trip Management"),
        LIVE_ROUTE_STATUS("Live Route Status"),
        MY_TRIPS("My Trips"),
        MY_TRANSPORT_INFO("My Transport Info"),
        STAFFLIST("Staff List"),
        STUDENTLIST("Student List"),
        MY_CALENDAR("My Calendar"),
        ACADEMIC_CALENDAR("Academic Calendar"),
        HOMEWORK_MESSAGES("Homework Messages"),
        /**
         * The mixed-case constant means name() returns "NextGurukul", and that exact string is
         * what the M_NEXTGURUKUL list in the map stores.
         */
        NextGurukul("NextGurukul"),
        /**
         * A permission constant with the same identifier and text as a module constant. Its
         * identifier is not in any list in clientModulePermissionMap, where the school feed module
         * lists POSTFEED and FEED instead.
         */
        M_SCHOOL_FEED("School Feed"),
        POSTFEED("Post Feed"),
        FEED("Feed"),
        REQUEST_AND_ANNOUNCEMENT("Request Announcement"),
        PRODUCT_CATALOGUE("Product Catalogue"),
        ACTIVITY_HISTORY("Activity History"),
        LEARNING_PROGRESS("Learning Progress"),
        PRACTICE_TEST_REPORTS("Practice Test Reports"),
        SUBJECTS("Subjects"),
        ASSIGNMENTS("Assignments"),
        ASK_A_DOUBT("Ask a doubt"),
        MANAGE_DEVICES("Manage Devices"),
        MANAGE_ACCOUNTS("manage accounts"),
        UPDATE_PROFILE("Update Profile"),
        SWITCH_SESSION("Switch Session"),
        QUIZZER("Quizzer"),
        ACHIEVEMENTS("Achievements"),
        FRIENDS("Friends"),
        ACTIVITY_FEED("Activity Feed"),
        QR_CODE_SCANNER("NextBooks QR"),
        NEXT_AR("Next AR"),
        STORE("Store"),
        LIVE_STUDENT("Live Student Ant V3"),
        LIVE_LECTURE("Live Lecture"),
        NLP_STORIES("NLP Stories"),
        /**
         * MY_TIMETABLE is checked first in getModulePermissionName and uses the resource
         * gu_timetable rather than one from the login_permission_ group.
         */
        MY_TIMETABLE("Timetable");

        String name;

        PermissionEnum(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }

        public String getId() {
            return this.name();
        }
    }

    /**
     * Built once, when the class is loaded, by an instance-initializer block in an anonymous
     * HashMap subclass. Keys are ModuleEnum.name() values and each value is a list of
     * PermissionEnum.name() values in insertion order. For example, get("M_FEE") gives
     * FEE_PAYMENT, FEE_TRANSACTION_HISTORY, FEE_DUE_DEFAULTERS and FEE_DASHBOARD, while get("Fee")
     * gives null because display text is never a key. M_SURVEY, M_ASSESSMENT_CENTER,
     * M_HOMEWORK_MESSAGES and M_CHAT have no entry, so get returns null for them.
     */
    public static HashMap<String, List<String>> clientModulePermissionMap = new HashMap<String, List<String>>() {
        {

            // Each block makes a fresh ArrayList, so no two modules share a list object, even when
            // their permissions overlap.
            List<String> attendancePermissions = new ArrayList<>();
            attendancePermissions.add(PermissionEnum.MY_ATTENDANCE.name());
            attendancePermissions.add(PermissionEnum.STUDENT_ATTENDENCE.name());
            attendancePermissions.add(PermissionEnum.MARK_ATTENDANCE.name());
            attendancePermissions.add(PermissionEnum.ROLL_CALL.name());
            put(ModuleEnum.M_ATTENDANCE.name(), attendancePermissions);

            // Lists eleven permissions, including both chat kinds and both form kinds. The order
            // of the add calls is the order callers see when they iterate the list.
            List<String> communicationPermissions = new ArrayList<>();
            communicationPermissions.add(PermissionEnum.MAILBOX.name());
            communicationPermissions.add(PermissionEnum.INBOX.name());
            communicationPermissions.add(PermissionEnum.SENT.name());
            communicationPermissions.add(PermissionEnum.APPROVE_MESSAGE.name());
            communicationPermissions.add(PermissionEnum.DIRECT_CHAT.name());
            communicationPermissions.add(PermissionEnum.GROUP_CHAT.name());
            communicationPermissions.add(PermissionEnum.COMMUNICATION_TAG.name());
            communicationPermissions.add(PermissionEnum.SURVEY_FORMS.name());
            communicationPermissions.add(PermissionEnum.OBSERVATION_FORMS.name());
            communicationPermissions.add(PermissionEnum.FORMS_SHARED_WITHME.name());
            communicationPermissions.add(PermissionEnum.COMMUNICATION_DASHBOARD.name());
            put(ModuleEnum.M_COMMUNICATION.name(), communicationPermissions);

            // The examination module holds a single permission, REPORT_CARD.
            List<String> examinationPermissions = new ArrayList<>();
            examinationPermissions.add(PermissionEnum.REPORT_CARD.name());
            put(ModuleEnum.M_EXAMINATION.name(), examinationPermissions);

            List<String> feePermissions = new ArrayList<>();
            feePermissions.add(PermissionEnum.FEE_PAYMENT.name());
            feePermissions.add(PermissionEnum.FEE_TRANSACTION_HISTORY.name());
            feePermissions.add(PermissionEnum.FEE_DUE_DEFAULTERS.name());
            feePermissions.add(PermissionEnum.FEE_DASHBOARD.name());
            put(ModuleEnum.M_FEE.name(),feePermissions);

            List<String> frontOfficePermissions = new ArrayList<>();
            frontOfficePermissions.add(PermissionEnum.VISIT_MANAGEMENT.name());
            frontOfficePermissions.add(PermissionEnum.EXIT_MANAGEMENT.name());
            put(ModuleEnum.M_FRONT_OFFICE.name(),frontOfficePermissions);

            // The list mixes staff and student leave permissions under one module key, M_LEAVE.
            List<String> leavePermissions = new ArrayList<>();
            leavePermissions.add(PermissionEnum.STAFF_LEAVE.name());
            leavePermissions.add(PermissionEnum.LEAVE_APPROVE.name());
            leavePermissions.add(PermissionEnum.STUDENT_LEAVE_APPROVE.name());
            leavePermissions.add(PermissionEnum.STUDENT_LEAVE.name());
            put(ModuleEnum.M_LEAVE.name(),leavePermissions);

            List<String> transportPermissions = new ArrayList<>();
            transportPermissions.add(PermissionEnum.TRACK_BUS.name());
            transportPermissions.add(PermissionEnum.TRIP_MANAGEMENT.name());
            transportPermissions.add(PermissionEnum.LIVE_ROUTE_STATUS.name());
            transportPermissions.add(PermissionEnum.MY_TRIPS.name());
            transportPermissions.add(PermissionEnum.MY_TRANSPORT_INFO.name());
            put(ModuleEnum.M_TRANSPORT.name(),transportPermissions);

            List<String> staffPermissions = new ArrayList<>();
            staffPermissions.add(PermissionEnum.STAFFLIST.name());
            put(ModuleEnum.M_STAFF.name(),staffPermissions);

            List<String> studentPermission = new ArrayList<>();
            studentPermission.add(PermissionEnum.STUDENTLIST.name());
            put(ModuleEnum.M_STUDENT.name(),studentPermission);

            List<String> calendarPermissions = new ArrayList<>();
            calendarPermissions.add(PermissionEnum.MY_CALENDAR.name());
            calendarPermissions.add(PermissionEnum.ACADEMIC_CALENDAR.name());
            put(ModuleEnum.M_CALENDAR.name(),calendarPermissions);

            // Several identifiers here also appear under other modules: TWS under
            // M_TEACHER_WORKSPACE, WEEKLY_PLAN under M_WEEKLY_PLAN, and ACTIVITY_HISTORY,
            // LEARNING_PROGRESS, SUBJECTS and MANAGE_DEVICES under M_LEARNNEXT. A lookup from
            // permission back to module can therefore find more than one key.
            List<String> lmsPermissions = new ArrayList<>();
            lmsPermissions.add(PermissionEnum.TWS.name());
            lmsPermissions.add(PermissionEnum.ACTIVITY_HISTORY.name());
            lmsPermissions.add(PermissionEnum.LEARNING_PROGRESS.name());
            lmsPermissions.add(PermissionEnum.SUBJECTS.name());
            lmsPermissions.add(PermissionEnum.ASSIGNMENTS.name());
            lmsPermissions.add(PermissionEnum.EXAM_CORNER.name());
            lmsPermissions.add(PermissionEnum.MANAGE_DEVICES.name());
            lmsPermissions.add(PermissionEnum.PP_GLOBAL_FEEDS.name());
            lmsPermissions.add(PermissionEnum.PP_COURSE_FEEDS.name());
            lmsPermissions.add(PermissionEnum.PP_ACTIVITY_LIST.name());
            lmsPermissions.add(PermissionEnum.TEACH_NEXT.name());
            lmsPermissions.add(PermissionEnum.LEARNING_PATHS.name());
            lmsPermissions.add(PermissionEnum.WEEKLY_PLAN.name());
            lmsPermissions.add(PermissionEnum.COURSE_CALENDAR_VIEW.name());
            lmsPermissions.add(PermissionEnum.QA_FORUM.name());
            lmsPermissions.add(PermissionEnum.LEARNING_TOOLS.name());
            put(ModuleEnum.M_LMS.name(),lmsPermissions);
            // Collections.singletonList returns a list that cannot be modified. Copying it into an
            // ArrayList gives this entry the same modifiable list type as every other value.
            put(ModuleEnum.M_WEEKLY_PLAN.name(), new ArrayList<>(java.util.Collections.singletonList(PermissionEnum.WEEKLY_PLAN.name())));

            List<String> nextGurukulPermission = new ArrayList<>();
            nextGurukulPermission.add(PermissionEnum.NextGurukul.name());
            put(ModuleEnum.M_NEXTGURUKUL.name(),nextGurukulPermission);

            List<String> schoolFeedPermission = new ArrayList<>();
            schoolFeedPermission.add(PermissionEnum.POSTFEED.name());
            schoolFeedPermission.add(PermissionEnum.FEED.name());
            put(ModuleEnum.M_SCHOOL_FEED.name(),schoolFeedPermission);

            List<String> permissionSlipPermissions = new ArrayList<>();
            permissionSlipPermissions.add(PermissionEnum.REQUEST_AND_ANNOUNCEMENT.name());
            put(ModuleEnum.M_REQUEST_AND_ANNOUNCEMENT.name(),permissionSlipPermissions);

            // Holds only TWS, which also sits in the LMS list above, so a TWS grant is found under
            // both M_LMS and M_TEACHER_WORKSPACE.
            List<String> teacherWorkSpacePermissions = new ArrayList<>();
            teacherWorkSpacePermissions.add(PermissionEnum.TWS.name());
            put(ModuleEnum.M_TEACHER_WORKSPACE.name(),teacherWorkSpacePermissions);

            // The M_LL key maps to the two live permissions, whose display texts are "Live Student
            // Ant V3" and "Live Lecture".
            List<String> llPermissionList = new ArrayList<>();
            llPermissionList.add(PermissionEnum.LIVE_STUDENT.name());
            llPermissionList.add(PermissionEnum.LIVE_LECTURE.name());
            put(ModuleEnum.M_LL.name(), llPermissionList);

            List<String> learnNextPermissionList = new ArrayList<>();
            learnNextPermissionList.add(PermissionEnum.PRODUCT_CATALOGUE.name());
            learnNextPermissionList.add(PermissionEnum.ACTIVITY_HISTORY.name());
            learnNextPermissionList.add(PermissionEnum.LEARNING_PROGRESS.name());
            learnNextPermissionList.add(PermissionEnum.PRACTICE_TEST_REPORTS.name());
            learnNextPermissionList.add(PermissionEnum.SUBJECTS.name());
            learnNextPermissionList.add(PermissionEnum.MANAGE_DEVICES.name());
            put(ModuleEnum.M_LEARNNEXT.name(), learnNextPermissionList);

            // Filed under M_MISCELLANEOUS, separate from the M_MISC list further down, which holds
            // a different set of permissions.
            List<String> miscellaneousPermissions = new ArrayList<>();
            miscellaneousPermissions.add(PermissionEnum.QUIZZER.name());
            miscellaneousPermissions.add(PermissionEnum.ACHIEVEMENTS.name());
            put(ModuleEnum.M_MISCELLANEOUS.name(), miscellaneousPermissions);

            // The profile module lists only SWITCH_SESSION. UPDATE_PROFILE and MANAGE_ACCOUNTS
            // have labels in getModulePermissionName but appear in no list here.
            List<String> myProfilePermissions = new ArrayList<>();
            myProfilePermissions.add(PermissionEnum.SWITCH_SESSION.name());
            put(ModuleEnum.M_PROFILE.name(), myProfilePermissions);

            // M_MISC holds the social and scanning permissions, four in all.
            List<String> miscPermissionList = new ArrayList<>();
            miscPermissionList.add(PermissionEnum.FRIENDS.name());
            miscPermissionList.add(PermissionEnum.ACTIVITY_FEED.name());
            miscPermissionList.add(PermissionEnum.QR_CODE_SCANNER.name());
            miscPermissionList.add(PermissionEnum.NEXT_AR.name());
            put(ModuleEnum.M_MISC.name(), miscPermissionList);

            List<String> homeList = new ArrayList<>();
            homeList.add(PermissionEnum.NLP_STORIES.name());
            put(ModuleEnum.M_HOME.name(), homeList);

            List<String> storeList = new ArrayList<>();
            storeList.add(PermissionEnum.STORE.name());
            put(ModuleEnum.M_STORE.name(), storeList);

            // The last entry put into the map. Like every other key, it uses the identifier
            // "M_TIMETABLE", not the display text "Timetable".
            List<String> timetable = new ArrayList<>();
            timetable.add(PermissionEnum.MY_TIMETABLE.name());
            put(ModuleEnum.M_TIMETABLE.name(), timetable);

        }
    };

    /**
     * Works the same way as getModuleName, but for permissions. A null permission yields an empty
     * string, a null context falls back to the application context, and the name is compared,
     * ignoring case, against PermissionEnum display strings until one matches.
     * permission.getName() must not be null, since each branch calls equalsIgnoreCase on it.
     * Example: a name of "fee payment" matches FEE_PAYMENT's "Fee Payment" and returns
     * login_permission_FEE_PAYMENT, but "FEE_PAYMENT" matches nothing and is returned unchanged.
     */
    public static String getModulePermissionName(Context context, Permission permission) {
        if (permission == null) return "";
        if (context == null)
            context = ApplicationCommon.getContext();
        if (permission.getName().equalsIgnoreCase(PermissionEnum.MY_TIMETABLE.toString())) {
            return context.getResources().getString(R.string.gu_timetable);
        }else if (permission.getName().equalsIgnoreCase(PermissionEnum.MY_ATTENDANCE.toString())) {
            return context.getResources().getString(R.string.login_permission_MY_ATTENDANCE);
        } else if (permission.getName().equalsIgnoreCase(PermissionEnum.STUDENT_ATTENDENCE.toString())) {
            return context.getResources().getString(R.string.login_permission_STUDENT_ATTENDENCE);
        } else if (permission.getName().equalsIgnoreCase(PermissionEnum.MARK_ATTENDANCE.toString())) {
            return context.getResources().getString(R.string.login_permission_MARK_ATTENDANCE);
        } else if (permission.getName().equalsIgnoreCase(PermissionEnum.ROLL_CALL.toString())) {
            return context.getResources().getString(R.string.login_permission_ROLL_CALL);
        } else if (permission.getName().equalsIgnoreCase(PermissionEnum.MAILBOX.toString())) {
            return context.getResources().getString(R.string.login_permission_MAILBOX);
        } else if (permission.getName().equalsIgnoreCase(PermissionEnum.APPROVE_MESSAGE.toString())) {
            return context.getResources().getString(R.string.login_permission_APPROVE_MESSAGE);
        } else if (permission.getName().equalsIgnoreCase(PermissionEnum.GROUP_CHAT.toString())) {
            return context.getResources().getString(R.string.login_permission_CHAT);
        } else if (permission.getName().equalsIgnoreCase(PermissionEnum.DIRECT_CHAT.toString())) {
            return context.getResources().getString(R.string.login_permission_CHAT);
        }else if (permission.getName().equalsIgnoreCase(PermissionEnum.SENT.toString())) {
            return context.getResources().getString(R.string.login_permission_SENT);
        } else if (permission.getName().equalsIgnoreCase(PermissionEnum.INBOX.toString())) {
            return context.getResources().getString(R.string.login_permission_INBOX);
        }else if (permission.getName().equalsIgnoreCase(PermissionEnum.REPORT_CARD.toString())) {
            return context.getResources().getString(R.string.login_permission_REPORT_CARD);
        } else if (permission.getName().equalsIgnoreCase(PermissionEnum.FEE_PAYMENT.toString())) {
            return context.getResources().getString(R.string.login_permission_FEE_PAYMENT);
        } else if (permission.getName().equalsIgnoreCase(PermissionEnum.FEE_TRANSACTION_HISTORY.toString())) {
            return context.getResources().getString(R.string.login_permission_FEE_TRANSACTION_HISTORY);
        } else if (permission.getName().equalsIgnoreCase(PermissionEnum.FEE_DUE_DEFAULTERS.toString())) {
            return context.getResources().getString(R.string.login_permission_FEE_DUE_DEFAULTERS);
        } else if (permission.getName().equalsIgnoreCase(PermissionEnum.FEE_DASHBOARD.toString())) {
            return context.getResources().getString(R.string.login_permission_FEE_DASHBOARD);
        } else if (permission.getName().equalsIgnoreCase(PermissionEnum.VISIT_MANAGEMENT.toString())) {
            return context.getResources().getString(R.string.login_permission_VISIT_MANAGEMENT);
        } else if (permission.getName().equalsIgnoreCase(PermissionEnum.EXIT_MANAGEMENT.toString())) {
            return context.getResources().getString(R.string.login_permission_EXIT_MANAGEMENT);
        } else if (permission.getName().equalsIgnoreCase(PermissionEnum.STAFF_LEAVE.toString())) {
            return context.getResources().getString(R.string.login_permission_STAFF_LEAVE);
        } else if (permission.getName().equalsIgnoreCase(PermissionEnum.LEAVE_APPROVE.toString())) {
            return context.getResources().getString(R.string.login_permission_LEAVE_APPROVE);
        } else if (permission.getName().equalsIgnoreCase(PermissionEnum.STUDENT_LEAVE_APPROVE.toString())) {
            return context.getResources().getString(R.string.login_permission_STUDENT_LEAVE_APPROVE);
        } else if (permission.getName().equalsIgnoreCase(PermissionEnum.STUDENT_LEAVE.toString())) {
            return context.getResources().getString(R.string.login_permission_STUDENT_LEAVE);
        } else if (permission.getName().equalsIgnoreCase(PermissionEnum.TWS.toString())) {
            return context.getResources().getString(R.string.login_permission_TWS);
        } else if (permission.getName().equalsIgnoreCase(PermissionEnum.SWS.toString())) {
            return context.getResources().getString(R.string.login_permission_SWS);
        } else if (permission.getName().equalsIgnoreCase(PermissionEnum.EXAM_CORNER.toString())) {
            return context.getResources().getString(R.string.login_permission_EXAM_CORNER);
        } else if (permission.getName().equalsIgnoreCase(PermissionEnum.TRACK_BUS.toString())) {
            return context.getResources().getString(R.string.login_permission_TRACK_BUS);
        } else if (permission.getName().equalsIgnoreCase(PermissionEnum.TRIP_MANAGEMENT.toString())) {
            return context.getResources().getString(R.string.login_permission_TRIP_MANAGEMENT);
        } else if (permission.getName().equalsIgnoreCase(PermissionEnum.LIVE_ROUTE_STATUS.toString())) {
            return context.getResources().getString(R.string.login_permission_LIVE_ROUTE_STATUS);
        } else if (permission.getName().equalsIgnoreCase(PermissionEnum.MY_TRIPS.toString())) {
            return context.getResources().getString(R.string.login_permission_MY_TRIPS);
        } else if (permission.getName().equalsIgnoreCase(PermissionEnum.MY_TRANSPORT_INFO.toString())) {
            return context.getResources().getString(R.string.login_permission_MY_TRANSPORT_INFO);
        } else if (permission.getName().equalsIgnoreCase(PermissionEnum.STAFFLIST.toString())) {
            return context.getResources().getString(R.string.login_permission_STAFFLIST);
        } else if (permission.getName().equalsIgnoreCase(PermissionEnum.STUDENTLIST.toString())) {
            return context.getResources().getString(R.string.login_permission_STUDENTLIST);
        } else if (permission.getName().equalsIgnoreCase(PermissionEnum.MY_CALENDAR.toString())) {
            return context.getResources().getString(R.string.login_permission_MY_CALENDAR);
        } else if (permission.getName().equalsIgnoreCase(PermissionEnum.ACADEMIC_CALENDAR.toString())) {
            return context.getResources().getString(R.string.login_permission_ACADEMIC_CALENDAR);
        } else if (permission.getName().equalsIgnoreCase(PermissionEnum.HOMEWORK_MESSAGES.toString())) {
            return context.getResources().getString(R.string.login_permission_HOMEWORK_MESSAGES);
        }  else if (permission.getName().equalsIgnoreCase(PermissionEnum.M_SCHOOL_FEED.toString())) {
            return context.getResources().getString(R.string.login_permission_M_SCHOOL_FEED);
        } else if (permission.getName().equalsIgnoreCase(PermissionEnum.POSTFEED.toString())) {
            return context.getResources().getString(R.string.login_permission_POSTFEED);
        } else if (permission.getName().equalsIgnoreCase(PermissionEnum.FEED.toString())) {
            return context.getResources().getString(R.string.login_permission_FEED);
        } else if (permission.getName().equalsIgnoreCase(PermissionEnum.REQUEST_AND_ANNOUNCEMENT.toString())) {
            return context.getResources().getString(R.string.login_permission_REQUEST_AND_ANNOUNCEMENT);
        } else if (permission.getName().equalsIgnoreCase(PermissionEnum.PRODUCT_CATALOGUE.toString())) {
            return context.getResources().getString(R.string.login_permission_PRODUCT_CATALOGUE);
        } else if (permission.getName().equalsIgnoreCase(PermissionEnum.ACTIVITY_HISTORY.toString())) {
            return context.getResources().getString(R.string.login_permission_ACTIVITY_HISTORY);
        } else if (permission.getName().equalsIgnoreCase(PermissionEnum.LEARNING_PROGRESS.toString())) {
            return context.getResources().getString(R.string.login_permission_LEARNING_PROGRESS);
        } else if (permission.getName().equalsIgnoreCase(PermissionEnum.PRACTICE_TEST_REPORTS.toString())) {
            return context.getResources().getString(R.string.login_permission_PRACTICE_TEST_REPORTS);
        } else if (permission.getName().equalsIgnoreCase(PermissionEnum.SUBJECTS.toString())) {
            return context.getResources().getString(R.string.login_permission_SUBJECTS);
        } else if (permission.getName().equalsIgnoreCase(PermissionEnum.ASK_A_DOUBT.toString())) {
            return context.getResources().getString(R.string.login_permission_ASK_A_DOUBT);
        } else if (permission.getName().equalsIgnoreCase(PermissionEnum.MANAGE_DEVICES.toString())) {
            return context.getResources().getString(R.string.login_permission_MANAGE_DEVICES);
        } else if (permission.getName().equalsIgnoreCase(PermissionEnum.MANAGE_ACCOUNTS.toString())) {
            return context.getResources().getString(R.string.login_permission_MANAGE_ACCOUNTS);
        }else if (permission.getName().equalsIgnoreCase(PermissionEnum.UPDATE_PROFILE.toString())) {
            return context.getResources().getString(R.string.login_permission_UPDATE_PROFILE);
        }else if (permission.getName().equalsIgnoreCase(PermissionEnum.SWITCH_SESSION.toString())) {
            return context.getResources().getString(R.string.login_permission_SWITCH_SESSION);
        } else if (permission.getName().equalsIgnoreCase(PermissionEnum.QUIZZER.toString())) {
            return context.getResources().getString(R.string.login_permission_QUIZZER);
        } else if (permission.getName().equalsIgnoreCase(PermissionEnum.ACHIEVEMENTS.toString())) {
            return context.getResources().getString(R.string.login_permission_ACHIEVEMENTS);
        } else if (permission.getName().equalsIgnoreCase(PermissionEnum.FRIENDS.toString())) {
            return context.getResources().getString(R.string.login_permission_FRIENDS);
        } else if (permission.getName().equalsIgnoreCase(PermissionEnum.ACTIVITY_FEED.toString())) {
            return context.getResources().getString(R.string.login_permission_ACTIVITY_FEED);
        } else if (permission.getName().equalsIgnoreCase(PermissionEnum.LIVE_STUDENT.toString())) {
            return context.getResources().getString(R.string.login_permission_LIVE_STUDENT);
        } else if (permission.getName().equalsIgnoreCase(PermissionEnum.LIVE_LECTURE.toString())) {
            return context.getResources().getString(R.string.login_permission_LIVE_LECTURE);
        } else if (permission.getName().equalsIgnoreCase(PermissionEnum.FORMS_SHARED_WITHME.toString())) {
            return context.getResources().getString(R.string.login_permission_FORMS_SHARED_WITH_ME);
        }else if (permission.getName().equalsIgnoreCase(PermissionEnum.COMMUNICATION_DASHBOARD.toString())) {
            // Context.getString gives the same result as the getResources().getString calls used
            // in the other branches.
            return context.getString(R.string.communication_dashboard);
        }
        else {
            // Permissions with no branch fall through here and keep their received text, for
            // example LEARNING_PATHS, ASSIGNMENTS, TEACH_NEXT, STORE, NEXT_AR and QR_CODE_SCANNER.
            return permission.getName();
        }
    }
}
