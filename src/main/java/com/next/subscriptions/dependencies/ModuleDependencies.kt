/*
 * Gathers the shared services the subscriptions module needs in one object: the app context, the
 * date locale, the Retrofit client, error text and the base URL. Where these differ, it picks by
 * the current product type.
 */
package com.next.subscriptions.dependencies

import android.content.Context
import com.next.common.ApplicationCommon
import com.next.common.ApplicationUrls
import com.next.common.enums.AppProductType
import com.next.common.localization.LocalizationManager
import java.util.Locale
import mitetec.networklibrary.client.RetrofitBuilder
import mitetec.networklibrary.utils.NetworkUtils
import retrofit2.Retrofit

object ModuleDependencies {
  fun getAppContext(): Context {
    return ApplicationCommon.getContext()
  }

  fun getLocaleForDateFormat(): Locale {
    return LocalizationManager.getLocaleForDateFormat()
  }

  fun getRetrofit(): Retrofit {
    // The when has no else, so it must cover every product type: NLP uses the default Retrofit
    // client, and NC, LN_PLUS and NG use the LN client.
    return when (AppProductType.getProductType()) {
      AppProductType.NLP -> RetrofitBuilder.getRetrofit()
      AppProductType.NC, AppProductType.LN_PLUS, AppProductType.NG -> RetrofitBuilder.getLNRetrofit()
    }
  }

  fun getErrorMsg(exception: Exception): String {
    return NetworkUtils.getErrorMsg(exception)
  }

  fun getBaseUrl(): String {
    // Only LN_PLUS and NC get BASEURL_LEARNNEXT, so NLP and NG use BASEURL. This split differs
    // from getRetrofit, where NG shares the LN client.
    return if (AppProductType.getProductType() == AppProductType.LN_PLUS
      || AppProductType.getProductType() == AppProductType.NC) {
      ApplicationUrls.BASEURL_LEARNNEXT
    } else {
      ApplicationUrls.BASEURL
    }
  }
}
