/*
 * Supplies the ViewModelStore of the object the producer returns, which must be a
 * ViewModelStoreOwner or the cast throws.
 */
package com.next.nlp.parenthome.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProducer(private val ownerProducer: () -> Any) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val owner = ownerProducer()
        return (owner as ViewModelStoreOwner).viewModelStore
    }
}
