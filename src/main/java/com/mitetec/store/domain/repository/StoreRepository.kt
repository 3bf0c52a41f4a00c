package com.mitetec.store.domain.repository

import com.mitetec.estore.dto.ProductDTO
import com.mitetec.estore.model.ApplyDiscountResponse
import com.mitetec.estore.model.CheckoutOrderResponse
import com.mitetec.store.data.bo.Address
import com.mitetec.store.data.bo.AddressRequest
import com.mitetec.store.data.bo.PrePaymentRequestBody
import com.next.nlp.registration.model.StateModel
import com.mitetec.estore.model.StandardCartResponse
import com.mitetec.store.util.StoreResult

/** The store's catalogue and cart as the store screens use them. */
interface StoreRepository {

    /** Books of a board and class, narrowed by searchText when it is given. */
    suspend fun getAvailableBooks(
        boardName: String,
        className: String,
        searchText: String?
    ): StoreResult<List<ProductDTO>>

    suspend fun addToCart(product: ProductDTO): StoreResult<StandardCartResponse>

    suspend fun deleteFromCart(cartItemId: Long): StoreResult<StandardCartResponse>

    /** The discount a promo code gives on the cart items; a code the store doesn't hold is an error. */
    suspend fun applyPromoCode(cartItemIds: List<Long>, code: String, customerId: Long): StoreResult<ApplyDiscountResponse>

    /** One product with its description and images. */
    suspend fun getProductDetails(productId: Long): StoreResult<ProductDTO>

    /** The courses the product gives access to. */
    suspend fun getCoursesForProduct(productId: Long): StoreResult<List<com.next.common.model.Course>>

    suspend fun getAddresses(): StoreResult<List<Address>>

    suspend fun saveAddress(address: AddressRequest): StoreResult<Address>

    suspend fun getStates(): StoreResult<List<StateModel>>

    suspend fun placeOrder(order: PrePaymentRequestBody): StoreResult<CheckoutOrderResponse>
}
