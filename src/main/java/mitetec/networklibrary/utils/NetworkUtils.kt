package mitetec.networklibrary.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import mitetec.networklibrary.NetworkConfiguration
import mitetec.networklibrary.R
import org.json.JSONObject
import retrofit2.HttpException

object NetworkUtils {

    /**
     * True when the active network can reach the internet. Without a context (none configured)
     * it answers false.
     */
    @JvmStatic
    fun isOnline(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            @Suppress("DEPRECATION")
            return manager.activeNetworkInfo?.isConnected == true
        }
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * Uses the context given to NetworkConfiguration.configure.
     */
    @JvmStatic
    fun isOnline(): Boolean = isOnline(NetworkConfiguration.context)

    /**
     * A message to show for a failed call: no connection, time-out, the server's reason (its
     * answer's errorMsg) or else its HTTP code, or the exception's own message.
     */
    @JvmStatic
    fun getErrorMsg(exception: Exception?): String {
        val context = NetworkConfiguration.context
        return when {
            exception is UnknownHostException || exception is ConnectException || !isOnline() ->
                context?.getString(R.string.nl_err_network_connection) ?: exception?.message ?: ""
            exception is SocketTimeoutException ->
                context?.getString(R.string.nl_err_timeout) ?: exception.message ?: ""
            exception is HttpException -> serverReason(exception)
                ?: context?.getString(R.string.nl_err_server, exception.code()) ?: exception.message()
            exception is IOException -> context?.getString(R.string.nl_err_something_wrong) ?: exception.message ?: ""
            else -> exception?.message ?: context?.getString(R.string.nl_err_something_wrong) ?: ""
        }
    }

    /** The errorMsg of the error answer's JSON body, read without using the body up; null when there is none. */
    private fun serverReason(exception: HttpException): String? = runCatching {
        JSONObject(exception.response()?.errorBody()!!.source().peek().readUtf8()).optString("errorMsg")
    }.getOrNull()?.takeIf { it.isNotBlank() }
}
