package com.next.nlp.nextstudent;

/**
 * Client of the NextStudent service: the same Retrofit set-up as the NextCommunication client (cookie
 * interceptor by name, base URL and OkHttp builder set by SwaggerApiClient, dates as epoch
 * milliseconds); this service's API interfaces are created from it.
 */
public class ApiClient extends com.next.nlp.nextcommunication.ApiClient {
}
