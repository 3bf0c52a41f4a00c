/*
 * Hosts the reflection navigation graph and passes three launch-intent extras to its start
 * destination as arguments.
 */
package com.next.nlp.util

import android.os.Bundle
import androidx.navigation.Navigation
import com.next.nlp.common.BaseHomeActivity
import com.next.nlp.R

class ReflectionViewerActivity : BaseHomeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reflection)
        val navController =
            Navigation.findNavController(this, R.id.fragment_activity_reflection)
        val graph =
            navController.navInflater.inflate(R.navigation.reflection_nav_graph)
        // Missing extras default to 0 for both longs and false for the flag, so the start
        // destination sees these values when nothing was sent.
        val bundle = Bundle()
        bundle.putLong(
            "ll_date",
            intent.getLongExtra("ll_date", 0L)
        )
        bundle.putLong(
            "ll_Id",
            intent.getLongExtra("ll_Id", 0L)
        )
        bundle.putBoolean(
            "from_lms",
            intent.getBooleanExtra("from_lms", false)
        )

        // The bundle becomes the start destination's arguments, so it must be filled before the
        // graph is set.
        navController.setGraph(graph, bundle)
    }
}
