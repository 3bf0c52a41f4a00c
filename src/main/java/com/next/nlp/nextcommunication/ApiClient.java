/*
 * Builds Retrofit services over one shared OkHttp builder and one shared Retrofit builder. The
 * constructor fixes the callback executor and the converters. Callers then add interceptors
 * through addAuthorization or getOkBuilder. createService turns the OkHttp builder's current state
 * into a client, so the order of calls decides which interceptors a service gets.
 */
package com.next.nlp.nextcommunication;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Client of the NextCommunication service. The caller sets the base URL on getAdapterBuilder() and
 * adds interceptors under a name; createService builds the Retrofit service with them. Callbacks of
 * enqueued calls run on the main thread. Dates go over the wire as epoch milliseconds (ISO-8601
 * strings are read too).
 */
public class ApiClient {

    /**
     * The names only guard against adding the same name twice. The interceptors themselves live in
     * okBuilder, in the order they were added.
     */
    private final Map<String, Interceptor> apiAuthorizations = new LinkedHashMap<>();
    private final OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
    private final Retrofit.Builder adapterBuilder;

    public ApiClient() {
        Handler mainThread = new Handler(Looper.getMainLooper());
        // Retrofit asks converter factories in the order they were added. Date query values
        // therefore reach DateQueryConverterFactory first, and ScalarsConverterFactory takes plain
        // strings and primitives before Gson sees them.
        adapterBuilder = new Retrofit.Builder()
                .callbackExecutor(mainThread::post)
                .addConverterFactory(new DateQueryConverterFactory())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(createGson()));
    }

    public static Gson createGson() {
        // Dates are written as epoch millisecond numbers; a Date one second after the epoch
        // becomes 1000.
        return new GsonBuilder()
                .registerTypeAdapter(Date.class, (JsonSerializer<Date>) (src, t, c) -> new JsonPrimitive(src.getTime()))
                .registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (json, t, c) -> {
                    JsonPrimitive value = json.getAsJsonPrimitive();
                    // A number is read as epoch milliseconds, so 1000 reads back as one second
                    // after the epoch.
                    if (value.isNumber()) return new Date(value.getAsLong());
                    // Text is read as UTC. A new formatter is made on each call, so no
                    // SimpleDateFormat instance is shared between threads. parse(String) needs
                    // only a leading match, so trailing text such as fractions or a zone suffix is
                    // ignored.
                    SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                    iso.setTimeZone(TimeZone.getTimeZone("UTC"));
                    try {
                        return iso.parse(value.getAsString());
                    } catch (ParseException e) {
                        // Text that does not match fails the parsing of the whole reply.
                        throw new com.google.gson.JsonParseException(e);
                    }
                })
                .create();
    }

    public void addAuthorization(String authName, Interceptor authorization) {
        // Reusing a name throws before anything is added, so the first interceptor under that name
        // stays.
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
        // Each call builds a fresh OkHttpClient from the builder's current state and sets it on
        // the shared Retrofit builder. Interceptors added later do not reach services that were
        // already created.
        return adapterBuilder.client(okBuilder.build()).build().create(serviceClass);
    }

    /** Sends Date query parameters as epoch milliseconds. */
    private static class DateQueryConverterFactory extends Converter.Factory {
        @Override
        public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // Only Date gets this converter. Returning null lets Retrofit try the next factory,
            // which ends at toString.
            if (type == Date.class) {
                return (Converter<Date, String>) date -> String.valueOf(date.getTime());
            }
            return null;
        }
    }
}
