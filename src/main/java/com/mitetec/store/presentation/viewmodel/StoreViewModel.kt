package com.mitetec.store.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mitetec.estore.dto.ProductDTO
import com.mitetec.store.di.StoreModule
import com.mitetec.store.domain.repository.StoreRepository
import com.mitetec.store.util.StoreResult
import kotlinx.coroutines.launch

/**
 * The books on show and the cart's state of each: a product added to the cart is marked as in it
 * and keeps its cart item id, so it can be taken out again.
 */
class StoreViewModel(
    private val repository: StoreRepository = StoreModule.storeRepository
) : ViewModel() {

    private val _products = MutableLiveData<StoreResult<List<ProductDTO>>>()
    val products: LiveData<StoreResult<List<ProductDTO>>> get() = _products

    private val _cartMessage = MutableLiveData<String>()
    /** Error of the last cart change. */
    val cartMessage: LiveData<String> get() = _cartMessage

    private val cartItemIds = HashMap<Long, Long>()

    fun loadBooks(boardName: String, className: String, searchText: String?) {
        _products.value = StoreResult.Loading()
        viewModelScope.launch {
            val result = repository.getAvailableBooks(boardName, className, searchText)
            result.data?.forEach { product ->
                product.isPresentInCart = cartItemIds.containsKey(product.id)
                product.quantityInCart = if (product.isPresentInCart) 1 else 0
            }
            _products.value = result
        }
    }

    fun addToCart(product: ProductDTO) {
        viewModelScope.launch {
            val result = repository.addToCart(product)
            val cart = result.data
            if (result is StoreResult.Success && cart != null) {
                cartItemIds[product.id] = cart.cartItemId
                product.isPresentInCart = true
                product.quantityInCart = cart.quantity
                _products.value = _products.value
            } else {
                _cartMessage.value = result.errorMsg.orEmpty()
            }
        }
    }

    fun deleteFromCart(product: ProductDTO) {
        val cartItemId = cartItemIds[product.id] ?: return
        viewModelScope.launch {
            val result = repository.deleteFromCart(cartItemId)
            if (result is StoreResult.Success) {
                cartItemIds.remove(product.id)
                product.isPresentInCart = false
                product.quantityInCart = 0
                _products.value = _products.value
            } else {
                _cartMessage.value = result.errorMsg.orEmpty()
            }
        }
    }
}
