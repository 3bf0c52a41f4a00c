package com.mitetec.livelecture.view

import android.os.Bundle
import android.widget.TextView
import com.mitetec.livelecture.R

/** The "llv2" live class: as the first one, and says whether the student's own camera is shown (selfCamFeed). */
open class AntStudentLiveClassV2Activity : AntStudentLiveClassActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.ll_student_self_cam).setText(
            if (intent.getBooleanExtra("selfCamFeed", false)) R.string.ll_student_self_cam_on
            else R.string.ll_student_self_cam_off
        )
    }
}
