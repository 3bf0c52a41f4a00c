package com.next.subscriptions.view

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.next.R

/**
 * Hosts [NextSubscriptionListFragment].
 */
class NextSubscriptionActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_next_subscription)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, NextSubscriptionListFragment())
                .commit()
        }
    }

    /**
     * The list's back (the system's and its toolbar's) comes here: super would hand it back to the
     * list's callback, so back finishes here.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        finish()
    }
}
