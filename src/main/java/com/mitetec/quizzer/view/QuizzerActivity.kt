package com.mitetec.quizzer.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.mitetec.R

/**
 * The quizzer: choose a subject, find an opponent and play the live quiz, in the screens of its
 * navigation graph. The activity's QuizzerViewModel is shared by them.
 */
class QuizzerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quizzer)
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.navigation.quizzer_nav_graph)
            supportFragmentManager.beginTransaction()
                .replace(R.id.quizzer_nav_host, host)
                .setPrimaryNavigationFragment(host)
                .commitNow()
        }
    }
}
