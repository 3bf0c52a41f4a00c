package com.next.nlp.nextfrontoffice2;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Retrofit client of the front-office (NextFrontOfficeV2) service. SwaggerApiClient sets its base
 * URL, cookie interceptor, authenticator and timeouts; createService builds the API from them.
 * Dates travel as epoch milliseconds. Callbacks of enqueued calls run on the main thread.
 */
public class ApiClient {
    private final Map<String, Interceptor> apiAuthorizations = new LinkedHashMap<>();
    private final OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
    private final Retrofit.Builder adapterBuilder;

    public ApiClient() {
        adapterBuilder = new Retrofit.Builder()
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(createGson()));
    }

    public static Gson createGson() {
        return new GsonBuilder()
                .registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (json, type, context) -> new Date(json.getAsLong()))
                .registerTypeAdapter(Date.class, (JsonSerializer<Date>) (date, type, context) -> new JsonPrimitive(date.getTime()))
                .create();
    }

    /** Adds an interceptor under a name; one name holds one interceptor. */
    public void addAuthorization(String authName, Interceptor authorization) {
        if (apiAuthorizations.containsKey(authName)) {
            throw new RuntimeException("auth name \"" + authName + "\" already in api authorizations");
        }
        apiAuthorizations.put(authName, authorization);
        okBuilder.addInterceptor(authorization);
    }

    public Retrofit.Builder getAdapterBuilder() {
        return adapterBuilder;
    }

    public OkHttpClient.Builder getOkBuilder() {
        return okBuilder;
    }

    public <S> S createService(Class<S> serviceClass) {
        return adapterBuilder.client(okBuilder.build()).build().create(serviceClass);
    }
}
