/*
 * Yields the default ViewModelProvider factory of the activity hosting the fragment. It only works
 * while the fragment is attached, because requireActivity throws an IllegalStateException when it
 * is not.
 */
package com.next.nlp.staffhome.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducerAlt(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
