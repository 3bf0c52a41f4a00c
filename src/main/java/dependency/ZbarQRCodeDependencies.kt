/*
 * Supplies the QR-code code with network pieces that are read at call time: a Retrofit instance
 * matched to the current product type, the static base URL, and an online check on the application
 * context.
 */
package dependency

import android.content.Context

import com.next.common.ApplicationCommon
import com.next.common.enums.AppProductType

import mitetec.networklibrary.client.RetrofitBuilder
import mitetec.networklibrary.utils.NetworkUtils

import retrofit2.Retrofit

object ZbarQRCodeDependencies {
    fun getRetrofit(): Retrofit {
        return when (AppProductType.productType) {
            // NLP builds on BASEURL_NLP, while LN_PLUS, NC and NG share the instance built on
            // BASEURL_LN.
            AppProductType.NLP -> {
                RetrofitBuilder.getRetrofit()
            }
            AppProductType.LN_PLUS, AppProductType.NC, AppProductType.NG -> {
                RetrofitBuilder.getLNRetrofit()
            }
        }
    }

    private val appContext: Context
        private get() = ApplicationCommon.getContext()

    val staticDomainUrl: String
        get() = com.next.common.ApplicationUrls.BASEURL_STATIC

    fun isOnline(): Boolean {
        return NetworkUtils.isOnline(appContext)
    }

    val isProductTypeNC: Boolean
        get() = AppProductType.productType === AppProductType.NC
}
