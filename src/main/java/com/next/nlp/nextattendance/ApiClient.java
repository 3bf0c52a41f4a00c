package com.next.nlp.nextattendance;

/**
 * Client of the NextAttendance service: the same Retrofit set-up as every module client
 * (SwaggerApiClient.getAttendanceClient sets its base URL and authorization).
 */
public class ApiClient extends com.next.nlp.nextcommunication.ApiClient {
}
