/*
 * Builds a new Retrofit instance on every call, each bound to a base URL from NetworkConfiguration
 * and an OkHttp client from the WebApiClient instance. The builders differ in server, converters
 * and whether callbacks are posted to the main thread. URLs are read at build time, so
 * configuration changes reach only instances built afterwards.
 */
package mitetec.networklibrary.client

import mitetec.networklibrary.NetworkConfiguration

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object RetrofitBuilder {

    // Callers also read the two builders in property form.
    @get:JvmName("retrofitProperty") val retrofit: Retrofit get() = getRetrofit()
    /**
     * Each read builds a fresh instance; both LN properties give the same configuration as
     * getLNRetrofit.
     */
    @get:JvmName("lnRetrofitProperty") val LNRetrofit: Retrofit get() = getLNRetrofit()
    @get:JvmName("lnRetrofitLowerProperty") val lNRetrofit: Retrofit get() = getLNRetrofit()

    /**
     * Scalars is added first, so String and primitive types use it and other types fall through to
     * Gson.
     */
    fun getLocalRetrofit(): Retrofit{
        return Retrofit.Builder()
            .baseUrl(NetworkConfiguration.BASEURL_JETTY)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(WebApiClient.getInstance().getOkHttpClientForLocalServer())
            .build()
    }

    /**
     * Has only the scalars converter, so service methods here can return only String or primitive
     * bodies.
     */
    fun getNlPRetrofit() : Retrofit {
        return Retrofit.Builder()
            .baseUrl(NetworkConfiguration.BASEURL_NLP)
            .addConverterFactory(ScalarsConverterFactory.create())
            .client(WebApiClient.getInstance().okHttpClient)
            .build()
    }

    fun getNlPRetrofitJson() : Retrofit {
        return Retrofit.Builder()
            .baseUrl(NetworkConfiguration.BASEURL_NLP)
            .addConverterFactory(GsonConverterFactory.create())
            .client(WebApiClient.getInstance().okHttpClient)
            .build()
    }

    fun getTNPRetrofit() : Retrofit {
        return Retrofit.Builder()
            .baseUrl(NetworkConfiguration.BASEURL_TN)
            .addConverterFactory(ScalarsConverterFactory.create())
            .client(WebApiClient.getInstance().okHttpClient)
            .build()
    }

    /**
     * Callbacks are posted to the main looper, so they run on the UI thread.
     */
    fun getRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(NetworkConfiguration.BASEURL_NLP)
            .client(WebApiClient.getInstance().okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(android.os.Handler(android.os.Looper.getMainLooper())::post)
            .build()
    }

    fun getLNRetrofit(): Retrofit {
        return Retrofit.Builder()
            .client(WebApiClient.getInstance().okHttpClient)
            .baseUrl(NetworkConfiguration.BASEURL_LN)
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(android.os.Handler(android.os.Looper.getMainLooper())::post)
            .build()
    }

    /**
     * Like getRetrofit, but uses the client from buildHttpClientWithOutInterceptor and sets no
     * explicit callback executor.
     */
    fun getRetrofitWithOutHttpLoggingInterceptor(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(NetworkConfiguration.BASEURL_NLP)
            .client(WebApiClient.getInstance().buildHttpClientWithOutInterceptor())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
