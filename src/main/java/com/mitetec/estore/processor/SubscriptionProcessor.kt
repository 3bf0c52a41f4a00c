/*
 * Parses a reply whose "subscriptions" array holds subscription objects, mapping each element with
 * Gson into subscriptionList and keeping the raw text.
 */
package com.mitetec.estore.processor

import com.google.gson.Gson
import com.mitetec.estore.model.Subscription
import mitetec.networklibrary.interfaces.DataProcessListener
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class SubscriptionProcessor : DataProcessListener{
    var subscriptionList= ArrayList<Subscription>()

    private var response: String? = null

    override fun parseResponse(data: String?) {
        response = data
        if (data!=null){
            // A fresh list is made for each non-null reply, so entries never pile up across calls;
            // a null reply leaves the previous list in place.
            subscriptionList= ArrayList<Subscription>()
            try {
                val jsonArray: JSONArray = JSONObject(data).getJSONArray("subscriptions")
                for (i in 0 until jsonArray.length()) {
                    val jsonObject: JSONObject = jsonArray.getJSONObject(i)

                    val subscriptionObj: Subscription =Gson().fromJson<Subscription>(jsonObject.toString(), Subscription::class.java)

                    subscriptionList.add(subscriptionObj)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    override fun getResponseInString(): String? {
        return response
    }
}
