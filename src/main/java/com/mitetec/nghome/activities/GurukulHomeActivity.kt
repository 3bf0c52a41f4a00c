/*
 * openGuruKul packs the board, class and section ids, the hide flag, the destination's enum name
 * and an optional deep link into intent extras. onCreate reads them back and shows the class info
 * and the deep link. It then builds one bottom-navigation item per NG_DESTINATIONS value, using
 * the ordinal as both the item id and the order. A selected item's id is mapped back to its enum
 * value, and that value's label becomes the section title.
 */
package com.mitetec.nghome.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mitetec.nghome.NG_DESTINATIONS
import com.mitetec.nghome.R

/**
 * Stand-in for the Gurukul corner (wiki, Q&A forum and NextWorld), a module of its own whose code
 * is not part of this source. It opens on the section asked for, for the given board, class and
 * section, and its bottom navigation switches between the three sections unless it is hidden. A
 * deep link that came with the call is shown under the section name.
 */
class GurukulHomeActivity : AppCompatActivity() {

    private lateinit var titleTxt: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gurukul_home)
        titleTxt = findViewById(R.id.gurukul_section_title)

        // Missing ids read as 0 and are shown as such.
        val boardId = intent.getLongExtra(EXTRA_BOARD_ID, 0)
        val classId = intent.getLongExtra(EXTRA_CLASS_ID, 0)
        val sectionId = intent.getLongExtra(EXTRA_SECTION_ID, 0)
        findViewById<TextView>(R.id.gurukul_class_info).text =
            getString(R.string.gurukul_class_info, boardId, classId, sectionId)
        findViewById<TextView>(R.id.gurukul_deep_link).apply {
            val deepLink = intent.getStringExtra(EXTRA_DEEP_LINK)
            text = deepLink
            // The deep link row is shown only when a non-empty link was passed.
            visibility = if (deepLink.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        // valueOf throws IllegalArgumentException for a name that is not an enum constant; a
        // missing extra opens on WIKI.
        val destination = NG_DESTINATIONS.valueOf(
            intent.getStringExtra(EXTRA_DESTINATION) ?: NG_DESTINATIONS.WIKI.name
        )
        val bottomNavigation = findViewById<BottomNavigationView>(R.id.bottom_navigation)
        NG_DESTINATIONS.values().forEach {
            // Item id and order are both the ordinal, so the lookup by index in the listener below
            // finds the same value. Reordering the enum also reorders the menu.
            bottomNavigation.menu.add(0, it.ordinal, it.ordinal, labelOf(it))
        }
        bottomNavigation.setOnItemSelectedListener { item ->
            showSection(NG_DESTINATIONS.values()[item.itemId])
            true
        }
        // The menu is still built and selected when hidden, so the title logic is the same either
        // way.
        bottomNavigation.visibility =
            if (intent.getBooleanExtra(EXTRA_HIDE_BOTTOM_NAV, false)) View.GONE else View.VISIBLE
        // Selecting the item can also run the listener; the direct call to showSection below sets
        // the title in any case.
        bottomNavigation.selectedItemId = destination.ordinal
        showSection(destination)
    }

    private fun showSection(destination: NG_DESTINATIONS) {
        titleTxt.text = getString(labelOf(destination))
    }

    /**
     * An exhaustive when, so a new enum value must get a label here before the code compiles.
     */
    private fun labelOf(destination: NG_DESTINATIONS): Int = when (destination) {
        NG_DESTINATIONS.WIKI -> R.string.gurukul_wiki
        NG_DESTINATIONS.QAFORUM -> R.string.gurukul_qa_forum
        NG_DESTINATIONS.NEXTWORLD -> R.string.gurukul_next_world
    }

    companion object {
        private const val EXTRA_BOARD_ID = "gurukul_board_id"
        private const val EXTRA_CLASS_ID = "gurukul_class_id"
        private const val EXTRA_SECTION_ID = "gurukul_section_id"
        private const val EXTRA_HIDE_BOTTOM_NAV = "gurukul_hide_bottom_nav"
        private const val EXTRA_DESTINATION = "gurukul_destination"
        private const val EXTRA_DEEP_LINK = "gurukul_deep_link"

        /**
         * JvmOverloads gives Java callers an overload without deepLink, which then stores null.
         */
        @JvmStatic
        @JvmOverloads
        fun openGuruKul(
            activity: Activity,
            boardId: Long,
            classId: Long,
            sectionId: Long,
            hideBottomNavigation: Boolean,
            destination: NG_DESTINATIONS,
            deepLink: Uri? = null
        ) {
            val intent = Intent(activity, GurukulHomeActivity::class.java)
                .putExtra(EXTRA_BOARD_ID, boardId)
                .putExtra(EXTRA_CLASS_ID, classId)
                .putExtra(EXTRA_SECTION_ID, sectionId)
                .putExtra(EXTRA_HIDE_BOTTOM_NAV, hideBottomNavigation)
                .putExtra(EXTRA_DESTINATION, destination.name)
                .putExtra(EXTRA_DEEP_LINK, deepLink?.toString())
            activity.startActivity(intent)
        }
    }
}
