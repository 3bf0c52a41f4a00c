/*
 * The screen fills its texts from the launching intent once in onCreate and keeps only joinedAt as
 * state, saving it across recreation. Both ways out, the leave button and back, go through
 * leaveClass. leaveClass adds the time since joinedAt to the rating form stored in shared
 * preferences and returns the intent's rating flags to the caller.
 */
package com.mitetec.livelecture.view

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.mitetec.livelecture.R
import com.mitetec.swsutils.bo.RatingForm
import com.next.common.utils.SharedPrefUtil

/**
 * The student's live class (extras from the homes' launchNextLiveLecture: sessionId, streamId,
 * serverUrl, sectionAndCourseName, chapterAndSessionNo, LLsessionName, studentsCount, askForRating
 * ...). The class's real-time stream needs its vendor's media service; this screen shows the
 * lecture and, on leaving, hands back the rating request (askForRating, sessionId, ratingForm) that
 * the home's onActivityResult reads.
 */
open class AntStudentLiveClassActivity : AppCompatActivity() {

    private var joinedAt = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ant_student_live_class)
        // On recreation the saved join time is kept, so a rotation does not restart the time
        // counted for this class.
        joinedAt = savedInstanceState?.getLong("joinedAt") ?: System.currentTimeMillis()
        // listOfNotNull drops absent extras, so with only LLsessionName set the title has no
        // dangling " - "; with neither set it is empty.
        findViewById<TextView>(R.id.ll_student_title).text =
            listOfNotNull(intent.getStringExtra("LLsessionName"), intent.getStringExtra("chapterName"))
                .joinToString(" - ")
        findViewById<TextView>(R.id.ll_student_section).text =
            listOfNotNull(intent.getStringExtra("sectionAndCourseName"), intent.getStringExtra("chapterAndSessionNo"))
                .joinToString("\n")
        // Absent stream extras become empty strings in the formatted text, not "null".
        findViewById<TextView>(R.id.ll_student_stream).text = getString(
            R.string.ll_student_stream, intent.getStringExtra("streamId") ?: "", intent.getStringExtra("serverUrl") ?: ""
        )
        // The count is shown only when showParticipantCount is true; otherwise the text is
        // cleared.
        findViewById<TextView>(R.id.ll_student_participants).text =
            if (intent.getBooleanExtra("showParticipantCount", false))
                getString(R.string.ll_student_count, intent.getIntExtra("studentsCount", 0)) else ""
        findViewById<Button>(R.id.ll_student_leave).setOnClickListener { leaveClass(false) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong("joinedAt", joinedAt)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back leaves the class the same way as the button does, so the caller still receives the
        // rating result.
        leaveClass(false)
    }

    /** Adds this class's time to the stored rating form and finishes with the rating request. */
    fun leaveClass(teacherEnded: Boolean) {
        val stored = SharedPrefUtil.getString("ratingForm")
        // An absent or empty stored form starts a new one marked first; a stored form is continued
        // with isFirst set to false.
        val form = if (stored.isNullOrEmpty()) RatingForm(isFirst = true)
        else Gson().fromJson(stored, RatingForm::class.java).also { it.isFirst = false }
        form.teacherEnded = teacherEnded
        // Whole seconds are added. Joining at 1,000,000 ms and leaving at 1,125,500 ms adds 125 to
        // whatever earlier calls stored.
        form.lectureSpentTime += (System.currentTimeMillis() - joinedAt) / 1000
        // The form is written back so that a later leaveClass continues from this total.
        SharedPrefUtil.storeString("ratingForm", Gson().toJson(form))
        val data = Intent()
        data.putExtra("askForRating", intent.getBooleanExtra("askForRating", false))
        data.putExtra("sessionId", intent.getStringExtra("sessionId"))
        data.putExtra("askForPlayStoreRatingInMobile", intent.getBooleanExtra("askForPlayStoreRatingInMobile", false))
        data.putExtra("highLLRatingCountForPlayStoreRating", intent.getIntExtra("highLLRatingCountForPlayStoreRating", 0))
        data.putExtra("ratingForm", form)
        // RESULT_OK is set before finish so the result reaches the caller's onActivityResult.
        setResult(RESULT_OK, data)
        finish()
    }
}
