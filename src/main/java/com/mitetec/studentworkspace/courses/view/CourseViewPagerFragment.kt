/*
 * Builds its layout in code: a toolbar, a tab strip and a ViewPager2 stacked vertically. The
 * course calendar permission is read once per view creation. It decides both whether
 * CourseViewPagerAdapter is told to include the calendar and whether the tab strip is shown.
 * TabLayoutMediator names the tabs by position.
 */
package com.mitetec.studentworkspace.courses.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.coursecalendar.view.CourseViewPagerAdapter
import com.next.common.base.BaseFragment
import com.next.nlp.login.util.ModulePermissionConstants
import com.next.nlp.login.util.ModulePermissionUtils

/**
 * The chapters of a course and, with the course calendar permission, its calendar, as two tabs.
 */
class CourseViewPagerFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val isCalViewPermissionPresent = ModulePermissionUtils.b2BLoginHasPermission(
            ModulePermissionConstants.ModuleEnum.M_LMS,
            ModulePermissionConstants.PermissionEnum.COURSE_CALENDAR_VIEW
        )
        val toolbar = Toolbar(context).apply {
            setTitle(R.string.sws_corner_chapters)
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener { activity?.onBackPressed() }
        }
        val tabs = TabLayout(context)
        val pager = ViewPager2(context).apply {
            // A unique id lets the pager's state be saved and restored with the view hierarchy.
            id = View.generateViewId()
            // Height 0 with weight 1 makes the pager fill the space left below the toolbar and
            // tabs.
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
            adapter = CourseViewPagerAdapter(this@CourseViewPagerFragment, isCalViewPermissionPresent)
        }
        // The tabs are only hidden; the mediator is still attached below.
        if (!isCalViewPermissionPresent) tabs.visibility = View.GONE
        TabLayoutMediator(tabs, pager) { tab, position ->
            tab.text = getString(if (position == 0) R.string.sws_corner_chapters else R.string.sws_course_calendar)
        }.attach()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(toolbar)
            addView(tabs)
            addView(pager)
        }
    }
}
