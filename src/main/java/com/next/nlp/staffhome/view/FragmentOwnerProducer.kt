/*
 * Always returns the fragment it was built with, for use as a lazy owner supplier.
 */
package com.next.nlp.staffhome.view

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }

}
