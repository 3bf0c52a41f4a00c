/*
 * Supplies a ViewPager2 with a chapter list page at position 0 and, only when the calendar
 * permission flag is true, a course calendar page at position 1.
 */
package com.mitetec.studentworkspace.coursecalendar.view

import androidx.viewpager2.adapter.FragmentStateAdapter
import com.next.common.base.BaseFragment
import com.mitetec.studentworkspace.courses.view.ChapterListFragment

class CourseViewPagerAdapter(fragment: BaseFragment, private val isCalViewPermissionPresent : Boolean) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        // With the flag false the count is 1, so position 1 and the calendar page are never
        // requested.
        return if(isCalViewPermissionPresent) 2 else 1
    }

    override fun createFragment(position: Int): BaseFragment {
        return when (position) {
            0 -> ChapterListFragment()
            else -> CourseCalendarViewFragment()
        }
    }
}
