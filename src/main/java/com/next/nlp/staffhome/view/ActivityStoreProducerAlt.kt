/*
 * Gives the fragment's activity-level ViewModelStore when invoked. The fragment must be attached
 * to an activity at that moment.
 */
package com.next.nlp.staffhome.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducerAlt(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
