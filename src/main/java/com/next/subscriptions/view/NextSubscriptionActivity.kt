package com.next.subscriptions.view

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
}
