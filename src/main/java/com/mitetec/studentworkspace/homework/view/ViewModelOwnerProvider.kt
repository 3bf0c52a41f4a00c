package com.mitetec.studentworkspace.homework.view

import androidx.fragment.app.Fragment

// Supplies the fragment that owns the view models
class ViewModelOwnerProvider(val thisViewModels: Fragment) : Function0<Fragment> {
    /**
     * Each call returns the fragment given at construction.
     */
    override fun invoke() = thisViewModels
}
