/*
 * Wraps a fragment as a function that returns it when invoked.
 */
package com.next.nlp.registration.view

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override operator fun invoke() = fragment
}
