/*
 * Holds the store's state for StoreActivity and moves repository results into LiveData, each call
 * in its own viewModelScope coroutine on the main thread. cartItemIds is the record of what is in
 * the cart. The product flags are rebuilt from it on every load, deleteFromCart needs its entry,
 * and promo codes and orders send its values. A promo code that succeeds is kept for placeOrder,
 * and the last address loaded or saved becomes the delivery address.
 */
package com.mitetec.store.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mitetec.estore.dto.ProductDTO
import com.mitetec.estore.model.CheckoutOrderResponse
import com.mitetec.estore.repository.PaymentRepository
import com.mitetec.store.di.StoreModule
import com.mitetec.store.domain.repository.StoreRepository
import com.mitetec.store.util.StoreResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.mitetec.store.data.bo.Address
import com.mitetec.store.data.bo.AddressRequest
import com.mitetec.store.data.bo.PrePaymentRequestBody
import com.next.nlp.registration.model.StateModel
import com.next.common.model.Course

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

    /**
     * Maps product id to cart item id. Only a successful addToCart adds an entry and only a
     * successful deleteFromCart removes one. The map lives as long as this ViewModel.
     */
    private val cartItemIds = HashMap<Long, Long>()

    private val _cartStatus = MutableLiveData<String>()
    /** The cart panel's line: the discount of a promo code, an order placed or its error. */
    val cartStatus: LiveData<String> get() = _cartStatus

    private val _order = MutableLiveData<CheckoutOrderResponse>()
    /** The order placed from the cart, to be paid. */
    val order: LiveData<CheckoutOrderResponse> get() = _order

    /**
     * Set by a successful applyPromoCode and cleared by a failed one. placeOrder reads it.
     */
    private var promoCode: String? = null

    private val _productDetails = MutableLiveData<StoreResult<ProductDTO>>()
    /** The product opened from the list, with its description and images. */
    val productDetails: LiveData<StoreResult<ProductDTO>> get() = _productDetails

    private val _productCourses = MutableLiveData<List<Course>>()
    /** The courses that come with the product opened. */
    val productCourses: LiveData<List<Course>> get() = _productCourses

    fun openProduct(productId: Long) {
        _productDetails.value = StoreResult.Loading()
        _productCourses.value = emptyList()
        // Details and courses load in parallel. If the courses fail to load, the empty list set
        // above stays.
        viewModelScope.launch { _productDetails.value = repository.getProductDetails(productId) }
        viewModelScope.launch { repository.getCoursesForProduct(productId).data?.let { _productCourses.value = it } }
    }

    fun loadBooks(boardName: String, className: String, searchText: String?) {
        _products.value = StoreResult.Loading()
        viewModelScope.launch {
            val result = repository.getAvailableBooks(boardName, className, searchText)
            // Fresh DTOs from the service carry no cart state, so the marks are rebuilt from
            // cartItemIds. A product whose id is in the map comes back with isPresentInCart true
            // and quantity 1.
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
            // A Success with no cart body goes to the else branch, where a null errorMsg is shown
            // as an empty string.
            if (result is StoreResult.Success && cart != null) {
                cartItemIds[product.id] = cart.cartItemId
                product.isPresentInCart = true
                product.quantityInCart = cart.quantity
                // Reassigning the same value makes LiveData notify its observers again, so the
                // list redraws with the mutated product.
                _products.value = _products.value
            } else {
                _cartMessage.value = result.errorMsg.orEmpty()
            }
        }
    }

    fun deleteFromCart(product: ProductDTO) {
        // A product without a recorded cart item id cannot be removed, and the call does nothing.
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

    fun applyPromoCode(code: String, customerId: Long) {
        viewModelScope.launch {
            // The code is checked against every item in the cart at once. For example, "SAVE10"
            // with discountAmount 50 and totalAmount 450 shows "SAVE10: -50, to pay 450".
            val result = repository.applyPromoCode(cartItemIds.values.toList(), code, customerId)
            val discount = result.data
            if (result is StoreResult.Success && discount != null) {
                promoCode = code
                _cartStatus.value = "$code: -${discount.discountAmount}, to pay ${discount.totalAmount}"
            } else {
                // A failed code clears the remembered one, so the next order is sent without a
                // discount.
                promoCode = null
                _cartStatus.value = result.errorMsg.orEmpty()
            }
        }
    }

    private val _address = MutableLiveData<Address?>()
    /** Where the books of an order go: the customer's last saved address, if any. */
    val address: LiveData<Address?> get() = _address

    private val _states = MutableLiveData<List<StateModel>>()
    val states: LiveData<List<StateModel>> get() = _states

    fun loadAddresses() {
        viewModelScope.launch {
            val result = repository.getAddresses()
            // The last address in the list becomes the delivery address. An empty list sets null,
            // which the screen shows as no address.
            if (result is StoreResult.Success) _address.value = result.data?.lastOrNull()
            else _cartStatus.value = result.errorMsg.orEmpty()
        }
    }

    fun loadStates() {
        // A failed load posts nothing, so the spinner keeps whatever it had.
        viewModelScope.launch { repository.getStates().data?.let { _states.value = it } }
    }

    fun saveAddress(address: AddressRequest) {
        viewModelScope.launch {
            val result = repository.saveAddress(address)
            // The saved address becomes the delivery address at once.
            if (result is StoreResult.Success) _address.value = result.data
            else _cartStatus.value = result.errorMsg.orEmpty()
        }
    }

    /** Orders the cart's items to the delivery address, with the promo code applied last. */
    fun placeOrder() {
        // The request is built when this is called, from the cart, promo code and address as they
        // are at that moment. With no address loaded, deliveryAddressId is null.
        val request = PrePaymentRequestBody(cartItemIds.values.toList()).apply {
            promoCode?.let {
                discountType = "PROMOCODE"
                discountValue = it
            }
            deliveryAddressId = _address.value?.addressId
        }
        viewModelScope.launch {
            val result = repository.placeOrder(request)
            val placed = result.data
            if (result is StoreResult.Success && placed != null) _order.value = placed
            else _cartStatus.value = result.errorMsg.orEmpty()
        }
    }

    fun paymentFailed(description: String) {
        _cartStatus.value = description
    }

    /** The receipt's file name and URL, or the store's reason for giving none. */
    fun downloadReceipt(orderId: Long, onReceipt: (String, String?) -> Unit) {
        viewModelScope.launch {
            try {
                // The receipt call runs on the IO dispatcher. Afterwards onReceipt runs back on
                // the main thread, so it may touch views. Any exception puts its message on the
                // status line.
                val receipt = withContext(Dispatchers.IO) { PaymentRepository.downloadPaymentReceipt(orderId) }
                onReceipt(receipt.fileName, receipt.url)
            } catch (e: Exception) {
                _cartStatus.value = e.message.orEmpty()
            }
        }
    }

}
