/*
 * Supplies the host activity's ViewModelStore, so a fragment shares view models with its activity.
 */
package com.next.nlp.admin.schoolfeed.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
