package mitetec.networklibrary.interceptors

import java.io.IOException
import java.net.URL
import kotlinx.coroutines.runBlocking
import mitetec.networklibrary.NetworkConfiguration
import mitetec.networklibrary.client.WebApiClient
import mitetec.networklibrary.interfaces.NetworkProperties
import okhttp3.Interceptor
import okhttp3.Response

class B2TokenInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val propertiesUrl = try {
            NetworkConfiguration.propertiesFetcher?.get()?.constructPropsUrl()
        } catch (e: Exception) {
            // Any failure here: proceed with the original request
            return chain.proceed(originalRequest)
        }
        if (propertiesUrl != null && originalRequest.url.toString().contains(propertiesUrl)) {
            // Properties request itself; proceed without modification
            return chain.proceed(originalRequest)
        }

        var tokenizedRequest = originalRequest
        try {
            // Get token dynamically based on the request's host
            val cookieAuthToken = extractCookie(originalRequest.url.toString())
            println("B2Requests: ${originalRequest.url}")
            val newRequest = originalRequest.newBuilder()
            println("B2Requests: Cookie found: ${cookieAuthToken.isNotEmpty()}")
            if (cookieAuthToken.isNotEmpty()) {
                newRequest.header("Authorization", cookieAuthToken)
            }
            tokenizedRequest = newRequest.build()
        } catch (e: Exception) {
            // Token could not be fetched (e.g., property not found or cookie not found)
            // Proceed with the original, untokenized request
        }
        return chain.proceed(tokenizedRequest)
    }

    companion object {
        /**
         * Extracts the cookie value from the WebApiClient based on the request URL.
         * This function retrieves the properties from the PropertiesFetcher
         * and uses them to find the matching cookie.
         * @param requestUrl The URL of the request.
         * @return The cookie value string if found.
         * @throws Exception if properties cannot be fetched, the host is not found in properties,
         * or the cookie is not found.
         */
        @Throws(Exception::class)
        fun extractCookie(requestUrl: String): String {
            var networkProperties: List<NetworkProperties>? = null
            runBlocking {
                try {
                    val fetcher = NetworkConfiguration.propertiesFetcher?.get()
                    if (fetcher != null) {
                        networkProperties = fetcher.getNetworkProps()
                    }
                } catch (e: Exception) {
                    // Failure leaves the properties null, which is reported below
                }
            }

            if (networkProperties != null && networkProperties!!.isNotEmpty()) {
                for (props in networkProperties!!) {
                    val url = "${props.domain}${props.prefix}"// Construct the full URL from properties
                    val formatedDomain = java.net.URL(props.domain).host
                    var currentHost = java.net.URL(requestUrl).host
                    if (currentHost.contains(formatedDomain) && requestUrl.contains(url)) {
                        val cookieDomainUrl = requestUrl.replace(props.domain, props.cookieDomain, ignoreCase = false)
                        var token = WebApiClient.getInstance().getCookieValueFromSpecificURL(cookieDomainUrl, props.cookieName)
                        if(token.isEmpty())throw Exception("Cookie not found ${props.cookieName}")
                        return token
                    }
                }
                throw Exception("Property not found for host $requestUrl")
            } else {
                throw Exception("Properties file is not proper")
            }
        }
    }
}
