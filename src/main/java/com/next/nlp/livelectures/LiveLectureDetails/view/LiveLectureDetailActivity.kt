/*
 * Hosts the live lecture detail screen by adding LiveLectureDetailFragment for a lecture id. The
 * id comes from an intent extra or from the last segments of a deep-link path. The fragment is
 * added only when savedInstanceState is null, so after recreation the restored fragment is kept
 * instead of a second one being added. The NavigationListener callbacks have empty bodies.
 */
package com.next.nlp.livelectures.LiveLectureDetails.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.next.common.activity.BaseActivity
import com.next.common.interfaces.NavigationListener
import com.next.nlp.R

class LiveLectureDetailActivity : BaseActivity(), NavigationListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_lecture_detail)
        // A missing extra defaults to 0, which the positive check below treats as no id.
        val llId: Long = intent?.getLongExtra(LIVE_LECTURE_ID, 0) ?: 0
        if (llId > 0 && savedInstanceState == null) {
            openFragment(llId)
        }
        val data = intent?.data
        if (data != null && data.path != null) {
            // For a path such as /lecture/42/details, split gives "", "lecture", "42" and
            // "details". The size check needs at least three parts, and a trailing "details" moves
            // the id to the second-to-last part, giving 42.
            val pathName = data.path!!.split("/")
            if (pathName.size > 2) {
                val liveLectureId: Long? =
                    if (pathName[pathName.size - 1] == "details")
                        pathName[pathName.size - 2].toLongOrNull()
                    else
                        pathName[pathName.size - 1].toLongOrNull()
                if (liveLectureId == null) {
                    // An id segment that is not a number ends the screen.
                    finish()
                }
                if (liveLectureId != null) {
                    //valid live lecture and valid ll-id i.e. show view
                    if (savedInstanceState == null) {
                        openFragment(liveLectureId)
                    }
                }
            }
        }
    }

    override fun showKeyboard(view: View?) {
        // not used
    }

    override fun hideKeyboard(view: View?) {
        // not used
    }

    override fun navigateTo(fragment: Fragment?) {
        // not used
    }

    override fun navigateTo(fragment: Fragment?, addToBackstack: Boolean, backStackName: String?) {
        // not used
    }

    override fun closeStartVisit(intent: String?) {
        // not used
    }

    override fun onSuccessVerification() {
        // not used
    }

    override fun onFailureVerification() {
        // not used
    }

    override fun showProgress(b: Boolean) {
        // not used
    }

    override fun showFloatingActionButton(b: Boolean) {
        // not used
    }

    private fun openFragment(liveLectuerId: Long) {
        val fragment: Fragment = LiveLectureDetailFragment.newInstance(liveLectuerId)
        supportFragmentManager.beginTransaction()
            .add(R.id.root_layout, fragment, "")
            .commitAllowingStateLoss()
    }

    override fun onBackPressed() {
        finish()
    }

    companion object {
        val LIVE_LECTURE_ID = "livelectureid"
    }
}
