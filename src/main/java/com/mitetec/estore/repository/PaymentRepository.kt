/*
 * Sends order and payment calls to the EStoreService backend. placeOrder POSTs the cart, and
 * processPayment PUTs the gateway's payment result for an order that already exists. Both build
 * JSON bodies and pass them with a processor to WebApiClient, which reports through the given
 * listener. downloadPaymentReceipt instead returns its result or throws directly.
 */
package com.mitetec.estore.repository

import com.next.common.ApplicationCommon
import com.next.common.ApplicationUrls
import com.next.common.R
import com.next.common.utils.Utils
import com.mitetec.estore.EStoreApiService
import com.mitetec.estore.model.DownloadReceiptResponse
import com.mitetec.estore.processor.OrderProcessor
import com.mitetec.estore.processor.PaymentProcessor
import mitetec.networklibrary.client.RetrofitBuilder
import mitetec.networklibrary.client.WebApiClient
import mitetec.networklibrary.interfaces.WebServiceResponseListener
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object PaymentRepository {
    private val PLACE_ORDER_URI = "orders"
    /**
     * The {order_id} segment is the ORDER_ID placeholder that processPayment replaces with the
     * numeric order id.
     */
    private val PROCESS_PAYMENT_URI = "orders/{order_id}/process-payment"

    private val ORDER_ID = "{order_id}"

    fun placeOrder(
        cartItemIds: List<Long>?,
        promoCode: String?,
        responseListener: WebServiceResponseListener<*>?
    ) {
        val baseUrl = ApplicationUrls.BASEURL_LEARNNEXT  + "EStoreService" + "/EStoreService/" + PLACE_ORDER_URI
        val cartJsonObject = JSONObject()
        // With null cartItemIds the body stays "{}", and the promo code is dropped as well, since
        // it is only added inside this block.
        cartItemIds?.let {
            val cartItemsJsonArray = JSONArray()
            try {
                it.forEach { item ->
                    cartItemsJsonArray.put(item)
                }
                cartJsonObject.put("cartItemIds", cartItemsJsonArray)
                // Example: ids [3, 7] and promo "X10" give
                // {"cartItemIds":[3,7],"discountType":"PROMOCODE","discountValue":"X10"}; a null
                // or empty promo leaves out both discount keys.
                if (promoCode.isNullOrEmpty().not()) {
                    cartJsonObject.put("discountType", "PROMOCODE")
                    cartJsonObject.put("discountValue", promoCode)
                }
            } catch (ex: JSONException) {
                ex.printStackTrace()
            }
        }
        WebApiClient.getInstance()
            .sendWebRequest(
                baseUrl, "POST", null, null,
                OrderProcessor(), responseListener, cartJsonObject.toString(), "application/json"
            )
    }

    fun processPayment(
        eStoreOrderId: Long,
        orderId: String?,
        paymentId: String?,
        signature: String?,
        neTransactionNo: String?,
        responseListener: WebServiceResponseListener<*>?
    ) {
        // For eStoreOrderId 42, the path ends in "orders/42/process-payment".
        val baseUrl =
            ApplicationUrls.BASEURL_LEARNNEXT + "EStoreService" + "/EStoreService/" + PROCESS_PAYMENT_URI.replace(
                ORDER_ID,
                eStoreOrderId.toString()
            )
        val paymentJsonObject = JSONObject()
        val razorPayJsonObject = JSONObject()
        // The gateway fields nest under "razorpayResponse"; org.json drops a key whose value is
        // null, so a null argument is left out of the body.
        try {
            razorPayJsonObject.put("orderId", orderId)
            razorPayJsonObject.put("paymentId", paymentId)
            razorPayJsonObject.put("signature", signature)
            razorPayJsonObject.put("neTransactionNo", neTransactionNo)
            paymentJsonObject.put("razorpayResponse", razorPayJsonObject)
        } catch (ex: JSONException) {
            ex.printStackTrace()
        }
        WebApiClient.getInstance()
            .sendWebRequest(
                baseUrl, "PUT", null, null,
                PaymentProcessor(), responseListener, paymentJsonObject.toString(), "application/json"
            )
    }

    @Throws(Exception::class)
    fun downloadPaymentReceipt(orderId: Long): DownloadReceiptResponse {
        val call = RetrofitBuilder.getLNRetrofit()
            .create(EStoreApiService::class.java).getPaymentReceiptUrl(orderId)

        // execute() is synchronous and blocks the calling thread until the reply arrives; network
        // failures from it propagate to the caller.
        val response = call.execute()
        return if (response.isSuccessful && response.body() != null) {
            val downloadReceiptResponse = response.body()
            // The suffix is appended to the returned name, so "receipt" becomes "receipt.pdf".
            downloadReceiptResponse!!.fileName+=".pdf"
            downloadReceiptResponse
        }

        else {
            // An error body goes through Utils.parseErrorResponse and its result becomes the
            // exception message; without an error body, a generic localized message is thrown.
            if (response.errorBody() != null) {
                val parsedErrorResponse: String =
                    Utils.parseErrorResponse(response.errorBody()!!.string())
                throw Exception(parsedErrorResponse)
            } else {
                throw Exception(ApplicationCommon.getContext().getString(R.string.cu_something_went_wrong))
            }
        }
    }
}
