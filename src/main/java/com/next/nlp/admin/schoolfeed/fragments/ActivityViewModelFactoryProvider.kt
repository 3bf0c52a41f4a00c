/*
 * Supplies the host activity's default ViewModel factory, so a fragment can create view models at
 * activity scope.
 */
package com.next.nlp.admin.schoolfeed.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
