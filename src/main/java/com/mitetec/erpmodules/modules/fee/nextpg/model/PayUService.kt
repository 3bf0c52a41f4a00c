/*
 * Builds the PayU SDK inputs for fee payments and reads payment results. getHashFromServer posts a
 * request string to the payment gateway API and hands the returned hash to a callback, retrying on
 * failure. preparePayUBizParams and getCheckoutProConfig build the payment parameters and the
 * checkout screen settings as PayU SDK objects. parsePaymentResponse reduces a gateway JSON
 * response to a flat JSON string of status, reference, amount and message. The object holds no
 * state between calls.
 */
package com.mitetec.erpmodules.modules.fee.nextpg.model

import android.util.Log
import com.next.common.ApplicationCommon
import com.mitetec.erpmodules.R
import com.mitetec.erpmodules.modules.fee.bo.PayUCheckoutOption
import com.mitetec.erpmodules.modules.fee.model.FeeApiModel
import com.mitetec.erpmodules.modules.fee.nextpg.ProcessPaymentApi
import com.mitetec.erpmodules.modules.fee.nextpg.request.PayUHashRequest
import com.mitetec.erpmodules.modules.fee.nextpg.response.PayUHashResponse
import com.payu.base.models.PayUPaymentParams
import com.payu.base.models.PaymentMode
import com.payu.base.models.PaymentType
import com.payu.checkoutpro.models.PayUCheckoutProConfig
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object PayUService {
    /**
     * Retries by recursion, with count as the attempt number: a bad response or a network failure
     * starts another call with count + 1, and once count reaches 3 the callback gets null.
     * Starting at 0, that is up to four requests (counts 0, 1, 2, 3). hashName is passed back
     * untouched so the caller can match each result to its request.
     */
    fun getHashFromServer(
        input: String,
        hashName: String,
        count: Int,
        onHashGenerated: (String?, String) -> Unit
    ) {

        val apiService = FeeApiModel.getPGApiClient().createService(ProcessPaymentApi::class.java)
        // Sends input as requestString, with the gateway fixed to PayU.
        val payUHashRequest = PayUHashRequest(input, "PayU")
        apiService.generateHashFromServer(payUHashRequest).enqueue(object : Callback<PayUHashResponse> {
            override fun onResponse(
                call: Call<PayUHashResponse>,
                response: Response<PayUHashResponse>
            ) {
                var hash: String? = null
                // An HTTP error or an empty body leaves hash null, which falls into the same retry
                // branch as a blank hash.
                if (response.isSuccessful && response.body() != null) {
                    hash = response.body()!!.hash // Access the hash field if response is successful
                }
                if (!hash.isNullOrBlank()) {
                    onHashGenerated(hash, hashName)
                } else {
                    if (count < 3) {
                        getHashFromServer(input, hashName, count + 1, onHashGenerated)
                    } else {
                        onHashGenerated(null, hashName)
                    }
                }
            }

            override fun onFailure(call: Call<PayUHashResponse>, t: Throwable) {
                // Network or conversion failures follow the same retry limit as a bad response.
                t.printStackTrace()
                if (count < 3) {
                    getHashFromServer(input, hashName, count + 1, onHashGenerated)
                } else {
                    onHashGenerated(null, hashName)
                }
            }
        })

    }

    /**
     * Returns {} for null or blank input. Only the fields below are copied; paymentRefId and
     * amount are read as numbers and stored as strings, so an amount of 1500 becomes "1500". Input
     * that is not JSON or a non-numeric amount throws JSONException, and a pgPayment that is not
     * an object throws ClassCastException.
     */
    fun parsePaymentResponse(paymentResponse: String?): String {
        val parsedJson = JSONObject()

        if (paymentResponse.isNullOrBlank()) return parsedJson.toString()

        val responseJson = JSONObject(paymentResponse)

        if (responseJson.has("pgPayment")) {
            val pgPayment = responseJson.get("pgPayment") as JSONObject
            if (pgPayment.has("paymentStatus")) {
                parsedJson.put("paymentStatus", pgPayment.getString("paymentStatus"))
            }
            if (pgPayment.has("paymentRefId")) {
                parsedJson.put(
                    "paymentRefId",
                    pgPayment.getLong("paymentRefId").toString()
                ) // Storing as String
            }

            // Read from the top level rather than from pgPayment, and only when pgPayment is
            // present.
            if (responseJson.has("pgTransactionRefNo")) {
                parsedJson.put("pgTransactionRefNo", responseJson.getString("pgTransactionRefNo"))
            }

            if (pgPayment.has("amount")) {
                parsedJson.put(
                    "amount",
                    pgPayment.getLong("amount").toString()
                ) // Storing as String
            }
        }

        // Copied even without pgPayment, so such a response still yields its message.
        if (responseJson.has("displayMessage")) {
            parsedJson.put("displayMessage", responseJson.getString("displayMessage"))
        }

        return parsedJson.toString()
    }


    fun preparePayUBizParams(payUCheckoutOptions: PayUCheckoutOption): PayUPaymentParams {
        val builder = PayUPaymentParams.Builder()
        builder.setAmount(payUCheckoutOptions.feeamount)
            .setIsProduction(true)
            .setProductInfo(payUCheckoutOptions.productInfo)
            .setKey(payUCheckoutOptions.key)
            .setPhone(payUCheckoutOptions.phoneno)
            .setTransactionId(payUCheckoutOptions.transactionId)
            .setFirstName(payUCheckoutOptions.firstname)
            .setEmail(payUCheckoutOptions.mail)
            .setSurl(payUCheckoutOptions.successUrl)
            .setFurl(payUCheckoutOptions.failureUrl)
            .setUserCredential(payUCheckoutOptions.key + ":" + payUCheckoutOptions.mail)
        val params = builder.build()
        Log.i("*****", "params is generated" )
        return params
    }


    /**
     * The merchant name is read from the login result held by ApplicationCommon, so that result
     * must be in place first.
     */
    fun getCheckoutProConfig(): PayUCheckoutProConfig {
        val checkoutProConfig = PayUCheckoutProConfig()
        val paymentModes: ArrayList<PaymentMode> = getCheckoutOrderList()
        checkoutProConfig.paymentModesOrder = paymentModes
        checkoutProConfig.showCbToolbar = true
        checkoutProConfig.autoSelectOtp = true
        checkoutProConfig.showExitConfirmationOnPaymentScreen = true
        checkoutProConfig.showExitConfirmationOnCheckoutScreen = true
        checkoutProConfig.merchantName = ApplicationCommon.getInstance()
            .productLoginResult.branchDetails.schoolName
        checkoutProConfig.merchantLogo = R.drawable.nlplogo
        checkoutProConfig.waitingTime = 30000
        checkoutProConfig.merchantResponseTimeout = 30000

        return checkoutProConfig
    }

    /**
     * Google Pay is listed under UPI, then PhonePe and PAYTM as wallets, in that order.
     */
    private fun getCheckoutOrderList(): ArrayList<PaymentMode> {
        val list = ArrayList<PaymentMode>()

        list.add(PaymentMode(PaymentType.UPI, "Google Pay"))
        list.add(PaymentMode(PaymentType.WALLET, "PhonePe"))
        list.add(PaymentMode(PaymentType.WALLET, "PAYTM"))

        return list
    }
}
