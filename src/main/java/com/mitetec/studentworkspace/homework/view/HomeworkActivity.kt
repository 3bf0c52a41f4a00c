package com.mitetec.studentworkspace.homework.view

import android.os.Bundle
import android.view.WindowManager
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.next.common.activity.BaseActivity
import com.mitetec.studentworkspace.R

class HomeworkActivity : BaseActivity() {

    var mNavController: NavController? = null

    companion object {
        /**
         * Keys for the extras passed to this activity.
         */
        val MASTER_SUBJECT_ID: String = "master_subject_id"

        val HOMEWORK_ID: String = "homework_id"

        val HOMEWORK_TITLE: String = "homework_title"

        val SUBJECT_NAME: String = "subject_name"

        val CONTEXT_TYPE: String = "context_type"

        val STATUS: String = "status"

        val IF_OFFLINE: String = "if_offline"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_homework)
        setUpUI()
        // Must follow setContentView, because findNavController looks up the host fragment in the
        // inflated layout.
        setUpNavigation()
    }

    /**
     * This function configures [NavController] to act as a host container in the layout file of this [HomeworkActivity]
     */
    private fun setUpNavigation() {
        mNavController =
            Navigation.findNavController(this, R.id.homework_host_fragment).apply {
                this?.setGraph(R.navigation.homework_nav_graph)
            }
    }

    private fun setUpUI() {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        intent.let {
            val masterSubjectId = it?.extras?.getLong(MASTER_SUBJECT_ID, 1L)
        }
    }

    /**
     * Pops the navigation back stack and finishes the activity when there is nothing left to pop.
     */
    override fun onBackPressed() {
        // popBackStack returns false when the back stack has nothing to pop; a null controller
        // also gives a non-true result, so the activity finishes in both cases.
        if (mNavController?.popBackStack() != true) {
            finish()
        }
    }
}
