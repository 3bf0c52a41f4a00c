/*
 * Lazily returns the host activity's default ViewModel factory. It must only be invoked while the
 * fragment is attached, since requireActivity throws otherwise.
 */
package com.next.nlp.staffhome.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducer(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
