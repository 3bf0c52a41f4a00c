/*
 * Function object that always returns the fragment it was built with.
 */
package com.next.nlp.nlphome.view

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override operator fun invoke(): Fragment {
        return fragment
    }
}
