/*
 * Implements StoreRepository by calling StoreApiService and shaping its answers into the types the
 * screens use. Book lists and book details become ProductDTOs typed as Book, and course answers
 * become a plain list. Every method runs its request, together with any mapping, inside call. The
 * shared helper call returns StoreResult.Success with the value, or StoreResult.Error for any
 * Exception thrown along the way.
 */
package com.mitetec.store.data.repository

import com.mitetec.estore.dto.ProductDTO
import com.mitetec.estore.model.ApplyDiscountResponse
import com.mitetec.estore.model.CheckoutOrderResponse
import com.mitetec.store.data.bo.Address
import com.mitetec.store.data.bo.AddressRequest
import com.mitetec.store.data.bo.PrePaymentRequestBody
import com.next.nlp.registration.model.StateModel
import com.mitetec.estore.model.StandardCartResponse
import com.mitetec.store.data.bo.AddToCartRequest
import com.mitetec.store.data.bo.CouponRequestBody
import com.mitetec.store.data.bo.CourseRequestBody
import com.next.common.model.Course
import com.mitetec.store.data.mapper.toProduct
import com.mitetec.store.data.mapper.toProductList
import com.mitetec.store.data.remote.StoreApiService
import com.mitetec.store.domain.repository.StoreRepository
import com.mitetec.store.util.StoreResult
import mitetec.networklibrary.utils.NetworkUtils

/** StoreRepository over the e-store service; a failed call gives StoreResult.Error with its message. */
class NGStoreRepository(private val storeApiService: StoreApiService) : StoreRepository {

    /**
     * Catches every Exception the block throws, so callers of these methods only ever get Success
     * or Error, never a throw. The mappers run inside the block too, so a mapping failure also
     * becomes an Error.
     */
    private suspend fun <T> call(block: suspend () -> T): StoreResult<T> = try {
        StoreResult.Success(block())
    } catch (e: Exception) {
        StoreResult.Error(NetworkUtils.getErrorMsg(e))
    }

    override suspend fun getAvailableBooks(
        boardName: String,
        className: String,
        searchText: String?
    ): StoreResult<List<ProductDTO>> = call {
        // A blank or whitespace-only search such as "  " is sent as null, the same as giving no
        // search text at all.
        storeApiService.getAvailableBooks(
            boardName = boardName,
            className = className,
            searchText = searchText?.takeIf { it.isNotBlank() }
        ).toProductList(ProductDTO.ProductType.Book)
    }

    override suspend fun addToCart(product: ProductDTO): StoreResult<StandardCartResponse> = call {
        // Every option group goes in with its chosen option, else its first one.
        val opts = product.productOptions.orEmpty()
            .mapNotNull { it.selectedOption ?: it.options.firstOrNull() }.toMutableList()
        // The quantity sent is always 1 per call. A group with neither a selected option nor any
        // option at all is dropped by mapNotNull instead of being sent.
        storeApiService.addToCart(AddToCartRequest(product.id, 1, opts))
    }

    override suspend fun deleteFromCart(cartItemId: Long): StoreResult<StandardCartResponse> = call {
        storeApiService.deleteFromCart(cartItemId)
    }

    override suspend fun applyPromoCode(
        cartItemIds: List<Long>,
        code: String,
        customerId: Long
    ): StoreResult<ApplyDiscountResponse> = call {
        storeApiService.applyPromoCode(CouponRequestBody(cartItemIds, code, customerId))
    }

    override suspend fun getProductDetails(productId: Long): StoreResult<ProductDTO> = call {
        // The details are always mapped with the Book type, whatever the product is.
        storeApiService.getProductDetails(productId).toProduct(ProductDTO.ProductType.Book)
    }

    override suspend fun getCoursesForProduct(productId: Long): StoreResult<List<Course>> = call {
        // An answer without a courses list gives an empty list rather than an Error.
        storeApiService.getCoursesForProduct(CourseRequestBody(productId)).courses.orEmpty()
    }

    override suspend fun getAddresses(): StoreResult<List<Address>> = call { storeApiService.getAddresses() }

    override suspend fun saveAddress(address: AddressRequest): StoreResult<Address> =
        call { storeApiService.saveAddress(address) }

    override suspend fun getStates(): StoreResult<List<StateModel>> = call { storeApiService.getStateList() }

    override suspend fun placeOrder(order: PrePaymentRequestBody): StoreResult<CheckoutOrderResponse> =
        call { storeApiService.placeOrder(order) }
}
