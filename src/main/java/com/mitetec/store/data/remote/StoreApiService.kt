/*
 * Declares the Retrofit endpoints the store uses: catalog and product lookup, the customer cart,
 * discount codes, addresses and states, orders and payment, courses for a product, and licensing
 * subscriptions. Every endpoint is a suspend function returning a parsed body except
 * getActiveSubscriptions, which returns a Call. Paths without a leading slash resolve under the
 * base URL's path. getStateList's leading slash makes it resolve from the host root instead.
 * placeOrder is the only endpoint here that creates an order, and processPayment then addresses an
 * order by the id in its path.
 */
package com.mitetec.store.data.remote

import com.next.nlp.registration.model.StateModel
import com.mitetec.estore.dto.CartDTO
import com.mitetec.estore.model.ApplyDiscountResponse
import com.mitetec.estore.model.CatalogResponse
import com.mitetec.estore.model.CheckoutOrderResponse
import com.mitetec.estore.model.CourseFilterRequest
import com.mitetec.estore.model.PaymentProcessResponse
import com.mitetec.estore.model.ProductResponse
import com.mitetec.estore.model.StandardCartResponse
import com.mitetec.store.data.bo.AddToCartRequest
import com.mitetec.store.data.bo.Address
import com.mitetec.store.data.bo.AddressRequest
import com.mitetec.store.data.bo.CouponRequestBody
import com.mitetec.store.data.bo.CourseRequestBody
import com.mitetec.store.data.bo.PrePaymentRequestBody
import com.mitetec.store.data.bo.ProcessPaymentRequestBody
import com.mitetec.store.data.bo.StoreCourses
import com.mitetec.store.data.bo.SubscriptionListResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface StoreApiService {

    /**
     * productCategory defaults to "Books". A null searchText is left out of the query string
     * entirely, so the server gets no search filter.
     */
    @GET("EStoreService/EStoreService/catalog/available-products")
    suspend fun getAvailableBooks(
        @Query("productCategory") category: String = "Books",
        @Query("boardName") boardName: String,
        @Query("className") className: String,
        @Query("searchText") searchText: String? = null
    ): CatalogResponse

    /**
     * The filter travels as a JSON body rather than as query parameters. The caller must supply
     * the X-App-Referer header value on every call.
     */
    @POST("EStoreService/EStoreService/catalog/fetchCatalogByCourseFilters")
    suspend fun getAvailableCourses(
        @Header("X-App-Referer") requestHeader: String,
        @Body requestBody: CourseFilterRequest
    ): CatalogResponse

    @GET("EStoreService/EStoreService/catalog/product/{productId}")
    suspend fun getProductDetails(
        @Path("productId") productId: Long
    ): ProductResponse

    /**
     * Returns the cart for the given customer id as a DTO rather than one of the response model
     * types used by the other cart calls.
     */
    @GET("EStoreService/EStoreService/customer/cart")
    suspend fun getProductsInCart(
        @Query("customerId") customerId: Long
    ): CartDTO

    @POST("EStoreService/EStoreService/customer/cart/item")
    suspend fun addToCart(
        @Body requestBody: AddToCartRequest
    ): StandardCartResponse

    /**
     * Removes a cart line by its item id, not by product id.
     */
    @DELETE("EStoreService/EStoreService/customer/cart/item/{itemId}")
    suspend fun deleteFromCart(
        @Path("itemId") itemId: Long
    ): StandardCartResponse

    @POST("EStoreService/EStoreService/orders/apply-discount")
    suspend fun applyPromoCode(@Body requestBody: CouponRequestBody): ApplyDiscountResponse

    @GET("EStoreService/EStoreService/customer/addresses")
    suspend fun getAddresses(): List<Address>

    /**
     * The leading slash bypasses any path prefix in the base URL. country_id defaults to 101
     * unless the caller passes another value.
     */
    @GET("/MasterService/MasterService/v1/states")
    suspend fun getStateList(
        @Query("country_id") countryId: Long = 101
    ): List<StateModel>

    @POST("EStoreService/EStoreService/customer/addresses")
    suspend fun saveAddress(@Body requestBody: AddressRequest): Address

    @POST("EStoreService/EStoreService/orders")
    suspend fun placeOrder(@Body requestBody: PrePaymentRequestBody): CheckoutOrderResponse

    /**
     * Sent with PUT against an existing order id, with the payment details in the body.
     */
    @PUT("EStoreService/EStoreService/orders/{orderId}/process-payment")
    suspend fun processPayment(
        @Path("orderId") orderId: Long,
        @Body requestBody: ProcessPaymentRequestBody
    ): PaymentProcessResponse

    @POST("nextsyllabusv2/nextsyllabusv2/v2/api/courses/b2c")
    suspend fun getCoursesForProduct(
        @Body requestBody: CourseRequestBody
    ): StoreCourses

    /**
     * Not a suspend function, so nothing is sent until the caller executes or enqueues the
     * returned Call. status defaults to "Activated".
     */
    @GET("NextLicensing/NextLicensing/v1/customers/{customerId}/subscriptions")
    fun getActiveSubscriptions(
        @Path("customerId") customerId: Long,
        @Query("status") status: String = "Activated"
    ): Call<SubscriptionListResponse>

}
