package com.mitetec.studentworkspace.pplmsactivity.view;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.content.DialogInterface;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;


import com.mitetec.studentworkspace.R;
import com.next.nlp.staffhome.model.StaffHomeFeaturesEnum;
import com.next.nlp.staffhome.view.StaffFeaturesActivity;
import com.next.nlp.staffhome.view.StaffHomeActivity;
import com.next.nlp.staffhome.view.TeacherLMSWebViewFragment;
import com.next.testing.FragmentHost;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A teacher adds a Food activity for Nursery A from the teacher LMS page's bridge; the backend stores it. */
@RunWith(RobolectricTestRunner.class)
public class CreateOrEditActivityFragmentTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    @Test
    public void aNewActivityIsSavedForTheClassAndSection() throws Exception {
        StaffHomeActivity home = (StaffHomeActivity) StartProgram.signInFromLauncher("teacher1", "teacher@123", "STAFF");
        home.openFragment(StaffHomeFeaturesEnum.Assignment);
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StaffFeaturesActivity page = Robolectric.buildActivity(StaffFeaturesActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        WebView web = page.findViewById(com.next.nlp.R.id.webview);
        ((TeacherLMSWebViewFragment.TeacherLMSJavaScriptInterface) shadowOf(web).getJavascriptInterface("nlpApp")).createActivity("Food", "21", "31");
        FragmentHost.idle();
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        FragmentHost.idle();
        FragmentActivity editor = (FragmentActivity) StartProgram.start(shadowOf(page).getNextStartedActivityForResult().intent);

        TextView section = editor.findViewById(R.id.tv_section);
        FragmentHost.waitFor(() -> "A".contentEquals(section.getText()));
        ((TextView) editor.findViewById(R.id.tv_activity_name)).setText("Fruit snack");
        ((TextView) editor.findViewById(R.id.tv_description)).setText("Apples for all");
        FragmentHost.waitFor(() -> editor.findViewById(R.id.tv_student).performClick() && shown(editor, "options list bottomSheet") != null);
        View sheet = shown(editor, "options list bottomSheet").requireView();
        sheet.findViewById(R.id.tv_select_all).performClick();
        sheet.findViewById(R.id.tv_done).performClick();
        editor.findViewById(R.id.tv_date).performClick();
        FragmentHost.idle();
        shown(editor, "Builder").requireView().findViewById(com.google.android.material.R.id.confirm_button).performClick();
        editor.findViewById(R.id.tv_time).performClick();
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        editor.findViewById(R.id.tv_save).performClick();
        FragmentHost.waitFor(editor::isFinishing);

        String stored = new String(new java.net.URL(server.baseUrl() + "nextsyllabusv2/nextsyllabusv2/v2/getActivity?activityId=5001").openStream().readAllBytes());
        assertTrue(stored, stored.contains("\"title\":\"Fruit snack\"") && stored.contains("\"description\":\"Apples for all\"") && stored.contains("\"sectionId\":31"));
    }

    private static Fragment shown(FragmentActivity screen, String tag) {
        for (Fragment host : screen.getSupportFragmentManager().getFragments()) {
            for (Fragment page : host.getChildFragmentManager().getFragments()) {
                Fragment found = page.getChildFragmentManager().findFragmentByTag(tag);
                if (found != null) return found;
            }
        }
        return null;
    }
}
