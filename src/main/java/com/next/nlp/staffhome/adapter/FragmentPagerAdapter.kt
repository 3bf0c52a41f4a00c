/*
 * Supplies a ViewPager2 with the fragments held in a list of FragmentContainer entries, one page
 * per entry, in list order.
 */
package com.next.nlp.staffhome.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.next.nlp.staffhome.model.FragmentContainer

class FragmentPagerAdapter(
    fm: FragmentActivity,
    val fragments: ArrayList<FragmentContainer>
) : FragmentStateAdapter(fm) {

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the stored fragment instance itself rather than building a new one, so each
        // container must have its fragment assigned before the page is created.
        return fragments[position].fragment
    }
}
