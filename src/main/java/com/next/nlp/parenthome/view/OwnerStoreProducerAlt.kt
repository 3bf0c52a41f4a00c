/*
 * Calls the owner producer on each invocation and returns its ViewModelStore; a
 * non-ViewModelStoreOwner result throws ClassCastException.
 */
package com.next.nlp.parenthome.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProducerAlt(private val ownerProducer: () -> Any) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val owner = ownerProducer()
        return (owner as ViewModelStoreOwner).viewModelStore
    }
}
