/*
 * Reads the lecture and its attendance from the intent's serializable extras and fills the title,
 * the summary and a one-row-per-student list. A missing or wrongly typed attendance extra falls
 * back to a default AttendanceInfo, so the screen still opens.
 */
package com.mitetec.livelecture.view

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.mitetec.livelecture.R
import com.mitetec.livelecture.model.AttendanceInfo
import com.mitetec.livelecture.model.ScheduledLecture

/**
 * The attendance of an ended live lecture (extras attendanceInfo, scheduledLecture,
 * isFromLiveClass): the lecture, how many joined, and each student marked present or absent.
 */
class LLAttendanceActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ll_attendance)
        val info = intent.getSerializableExtra("attendanceInfo") as? AttendanceInfo ?: AttendanceInfo()
        val lecture = intent.getSerializableExtra("scheduledLecture") as? ScheduledLecture
        findViewById<TextView>(R.id.ll_attendance_title).text = lecture?.let {
            // Null name parts are dropped: class "7", no section and subject "Maths" give "7
            // Maths". A missing lecture leaves the title empty.
            listOfNotNull(it.className, it.sectionName, it.subjectName).joinToString(" ")
        } ?: ""
        findViewById<TextView>(R.id.ll_attendance_summary).text =
            getString(R.string.ll_attendance_summary, info.presentCount(), info.students.size)
        // Each row is the student's name, or empty when it is null, followed by " - " and the
        // present or absent label.
        val rows = info.students.map {
            "${it.fullName ?: ""} - " + getString(if (it.present) R.string.ll_present else R.string.ll_absent)
        }
        findViewById<ListView>(R.id.ll_attendance_list).adapter =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, rows)
    }
}
