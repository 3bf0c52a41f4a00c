/*
 * Shows one teacher web feature, chosen by the StaffHomeFeaturesEnum in the launching intent. Each
 * enum value picks a relative URL, first from the login results cached in ApplicationCommon and
 * otherwise from the hard-coded paths below, and wraps it in a TeacherLMSWebViewFragment. The
 * fragment is added only on first creation. Back presses check the fragment's WebView history.
 */
package com.next.nlp.staffhome.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.next.common.ApplicationCommon
import com.next.common.ApplicationUrls
import com.next.nlp.R
import com.next.nlp.staffhome.model.StaffHomeFeaturesEnum

class StaffFeaturesActivity : AppCompatActivity() {

    companion object{
        /**
         * Intent extra key; the cast in onCreate throws if the extra is absent or is not this
         * enum.
         */
        val STAFF_FRAGMENT_ENUM = "staff_fragment_enum"
    }

    private val LMS_2_EXAM_CORNER_URL = "nlp/nlp/v1/workspace/teacherlms#/dashBoard/exam"
    private val LMS_2_ASSIGNMENTS_URL = "nlp/nlp/v1/workspace/teacherlms#/dashBoard/assignment"
    private val TEACH_NEXT_URL = "nlp/nlp/v1/workspace/teacherlms?urlgroup=Teacher%20Workspace#/dashBoard/resource"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_staff_features)

        val staffHomeFeaturesEnum = intent.getSerializableExtra(STAFF_FRAGMENT_ENUM) as StaffHomeFeaturesEnum
        // Assignment reads productLoginResult, while ExamCorner and TeachNext read b2BLoginResult;
        // a null result or a null field falls back to the matching constant.
        val teacherLmsWebViewFragment = when(staffHomeFeaturesEnum) {
            StaffHomeFeaturesEnum.Assignment -> {
                TeacherLMSWebViewFragment.createInstance(ApplicationCommon.getInstance().productLoginResult?.lmsAssignmentUrl ?: LMS_2_ASSIGNMENTS_URL)
            }
            StaffHomeFeaturesEnum.ExamCorner -> {
                TeacherLMSWebViewFragment.createInstance(ApplicationCommon.getInstance().b2BLoginResult?.lmsExamCornerUrl ?: LMS_2_EXAM_CORNER_URL)
            }
            StaffHomeFeaturesEnum.TeachNext -> {
                // Only this branch passes true as the second argument.
                TeacherLMSWebViewFragment.createInstance(ApplicationCommon.getInstance().b2BLoginResult?.lmsTeachNextUrl ?: TEACH_NEXT_URL, true)
            }
            else -> {
                // Any other enum value opens the base URL.
                TeacherLMSWebViewFragment.createInstance(ApplicationUrls.BASEURL)
            }
        }

        // After recreation the fragment manager restores the earlier fragment, so adding again
        // would stack a duplicate.
        if(savedInstanceState == null) {
            // The fragment is tagged with the enum's uniqueId, and the commit goes through even if
            // state is already saved.
            supportFragmentManager.beginTransaction().add(R.id.root_layout, teacherLmsWebViewFragment, staffHomeFeaturesEnum.uniqueId.toString()).commitAllowingStateLoss()
        }
    }

    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.root_layout)
        // Default back handling runs only when the fragment reports WebView history; otherwise the
        // activity finishes.
        if(currentFragment is TeacherLMSWebViewFragment && currentFragment.webViewCanGoBack()) {
            super.onBackPressed()
        } else {
            finish()
        }
    }
}
