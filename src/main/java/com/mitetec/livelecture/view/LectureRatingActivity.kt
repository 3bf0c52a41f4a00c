/*
 * Sends the student's star rating and comment for the session in a coroutine tied to the activity.
 * On success it counts high ratings in shared preferences and hands the count to InAppRating. A
 * failed send re-enables the button so the student can try again. Skipping, a low rating or a
 * disabled store prompt simply closes the screen.
 */
package com.mitetec.livelecture.view

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.RatingBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.mitetec.livelecture.R
import com.mitetec.livelecture.repository.LiveLectureRepository
import com.next.common.utils.InAppRating
import com.next.common.utils.SharedPrefUtil
import kotlinx.coroutines.launch

/**
 * Rates an ended live lecture (extras sessionId, askForPlayStoreRatingInMobile,
 * highLLRatingCountForPlayStoreRating). A high rating (4 or 5) adds to the student's count, and
 * when that count reaches highLLRatingCountForPlayStoreRating the store's review flow is asked for.
 */
class LectureRatingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lecture_rating)
        val ratingBar = findViewById<RatingBar>(R.id.ll_rating_bar)
        val comment = findViewById<EditText>(R.id.ll_rating_comment)
        findViewById<Button>(R.id.ll_rating_skip).setOnClickListener { finish() }
        findViewById<Button>(R.id.ll_rating_submit).setOnClickListener { button ->
            val rating = ratingBar.rating.toInt()
            // Zero means no star was chosen; nothing is sent and the button stays enabled.
            if (rating == 0) {
                Toast.makeText(this, R.string.ll_rating_choose, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Disabled while the request runs so repeated taps cannot submit twice; only the
            // failure path enables it again.
            button.isEnabled = false
            lifecycleScope.launch {
                try {
                    // A missing sessionId is sent as an empty string.
                    LiveLectureRepository.submitRating(intent.getStringExtra("sessionId") ?: "", rating, comment.text.toString())
                    Toast.makeText(this@LectureRatingActivity, R.string.ll_rating_thanks, Toast.LENGTH_SHORT).show()
                    afterRating(rating)
                } catch (e: Exception) {
                    button.isEnabled = true
                    Toast.makeText(this@LectureRatingActivity, R.string.ll_rating_failed, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun afterRating(rating: Int) {
        // Ratings 1 to 3, or a call without the store flag, close the screen without touching the
        // counter.
        if (rating < 4 || !intent.getBooleanExtra("askForPlayStoreRatingInMobile", false)) {
            finish()
            return
        }
        // The counter is kept as a string; a missing or non-numeric value counts as 0, so the
        // first high rating stores "1".
        val count = (SharedPrefUtil.getString(HIGH_RATING_COUNT)?.toIntOrNull() ?: 0) + 1
        SharedPrefUtil.storeString(HIGH_RATING_COUNT, count.toString())
        // The threshold extra defaults to 0 when absent, and the lambda passed last finishes the
        // activity.
        InAppRating.checkForPlayStoreRating(
            count, intent.getIntExtra("highLLRatingCountForPlayStoreRating", 0), this, null, { finish() }
        )
    }

    companion object {
        const val HIGH_RATING_COUNT = "highLLRatingCount"
    }
}
