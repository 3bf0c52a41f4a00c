package com.next.nlp.nextacademics;

/**
 * Client of the NextAcademics service: the same Retrofit set-up as the NextCommunication client (cookie
 * interceptor by name, base URL and OkHttp builder set by SwaggerApiClient, dates as epoch
 * milliseconds); this service's API interfaces are created from it.
 */
public class ApiClient extends com.next.nlp.nextcommunication.ApiClient {
}
