/*
 * Base for repositories that picks the Retrofit client for the current product type and works out
 * the lstuid sent with LMS API calls from the stored role. sessionExpired is an open, synchronized
 * hook with an empty body that subclasses override.
 */
package com.next.common.base

import com.next.common.constants.AppContstants
import com.next.common.enums.AppProductType
import com.next.common.enums.CourseType
import com.next.common.enums.Role
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.utils.SharedPrefUtil
import java.net.URL
import mitetec.networklibrary.client.RetrofitBuilder
import mitetec.networklibrary.interfaces.WebServiceResponseListener
import retrofit2.Retrofit

open class BaseRepository {
    fun getRetrofitBasedOnProductType(): Retrofit{
        // The when is used as a value without an else branch, so it must cover every
        // AppProductType. Only NLP gets the default client; the other three types share the LN
        // client.
        return when(AppProductType.getProductType()){
            AppProductType.NLP -> {
                RetrofitBuilder.getRetrofit()
            }
            AppProductType.LN_PLUS, AppProductType.NC, AppProductType.NG -> {
                RetrofitBuilder.getLNRetrofit()
            }
        }
    }

    /**
     * Any role other than parent gets null. A parent with no stored key gets 0L, not null.
     */
    fun getLstuidForLMSAPI(courseType: CourseType = CourseType.SCHOOL): Long?{
        // Only parents send an lstuid; NEXT courses use the B2C one instead of the school one
        var lstuid: Long? = null;
        // The role match ignores case, so "parent" and "PARENT" both count.
        if (SharedPrefUtil.getString(AppContstants.P_TYPE).equals(Role.PARENT.name, true)){
            lstuid = SharedPreferences.getLong(SharedPrefKeys.LSTUID, 0L)
            if (courseType == CourseType.NEXT){
                lstuid = SharedPreferences.getLong(SharedPrefKeys.B2C_LSTUID, 0L)
            }
        }
        return lstuid
    }

    @Synchronized
    open fun sessionExpired(listener: WebServiceResponseListener<Any>, url: URL) {
        //override me
    }
}
