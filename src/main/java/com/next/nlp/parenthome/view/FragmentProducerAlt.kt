/*
 * Returns its constructor fragment unchanged each time it is invoked.
 */
package com.next.nlp.parenthome.view

import androidx.fragment.app.Fragment

class FragmentProducerAlt(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
