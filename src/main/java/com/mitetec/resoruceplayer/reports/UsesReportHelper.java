/*
 * Builds the report URL from the attempt, assessment, user and teacher-view flag, and starts
 * ResourcePlayerActivity with it as the URL extra. getInstance gives one shared helper, and
 * getReportUrl can also be called on its own.
 */
package com.mitetec.resoruceplayer.reports;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.mitetec.resoruceplayer.view.ResourcePlayerActivity;
import com.next.common.ApplicationUrls;

/**
 * Opens the report of one assessment attempt in the web resource player, from the reports
 * service of the school's server.
 */
public class UsesReportHelper {

    private static UsesReportHelper instance;

    public static synchronized UsesReportHelper getInstance() {
        if (instance == null) instance = new UsesReportHelper();
        return instance;
    }

    public static String getReportUrl(String attemptId, String assessmentId, String assessmentType,
                                      String userId, boolean teacherView) {
        // The builder URL-encodes each value. For example, attempt "a1", assessment "x", type "t",
        // user "u" and teacher view true give the reports path followed by
        // ?attemptId=a1&assessmentId=x&assessmentType=t&userId=u&teacherView=true.
        return Uri.parse(ApplicationUrls.BASEURL + ApplicationUrls.URI_REPORTS_SERVICE + "assessment/report").buildUpon()
                .appendQueryParameter("attemptId", attemptId)
                .appendQueryParameter("assessmentId", assessmentId)
                .appendQueryParameter("assessmentType", assessmentType)
                .appendQueryParameter("userId", userId)
                .appendQueryParameter("teacherView", String.valueOf(teacherView))
                .build().toString();
    }

    public void launchReports(Context context, String attemptId, String assessmentId, String assessmentType,
                              String userId, boolean teacherView) {
        Intent intent = new Intent(context, ResourcePlayerActivity.class)
                .putExtra(ResourcePlayerActivity.URL, getReportUrl(attemptId, assessmentId, assessmentType, userId, teacherView));
        // Starting an activity from a non-Activity context, such as the application, needs
        // NEW_TASK, or the platform throws.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
