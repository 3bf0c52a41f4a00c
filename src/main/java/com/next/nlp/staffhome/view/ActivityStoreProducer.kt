/*
 * Returns the host activity's ViewModelStore, so ViewModels are shared with the activity. It needs
 * the fragment to be attached when invoked.
 */
package com.next.nlp.staffhome.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducer(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
