/*
 * Returns the same fragment it was constructed with on every call.
 */
package com.next.nlp.parenthome.view

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
