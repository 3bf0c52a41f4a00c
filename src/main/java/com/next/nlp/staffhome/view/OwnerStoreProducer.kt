/*
 * Resolves the owner on each invoke and returns its ViewModelStore, so the owner is looked up only
 * when the store is actually requested.
 */
package com.next.nlp.staffhome.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
