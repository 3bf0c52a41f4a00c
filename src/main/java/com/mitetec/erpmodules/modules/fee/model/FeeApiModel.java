package com.mitetec.erpmodules.modules.fee.model;

import com.next.common.ApplicationUrls;

import java.util.concurrent.TimeUnit;

import mitetec.networklibrary.NetworkConfiguration;
import mitetec.networklibrary.client.WebApiClient;

/**
 * Clients of the fee module's services. The payment-gateway service (NextPG) is reached like the
 * other Swagger modules: cookie auth, session authenticator and the shared time-outs.
 */
public class FeeApiModel {

    public static com.next.nlp.nextfee.ApiClient getPGApiClient() {
        com.next.nlp.nextfee.ApiClient nextPG = new com.next.nlp.nextfee.ApiClient();
        nextPG.addAuthorization("Cookie", WebApiClient.getInstance().getAuthTokenInterceptor());
        nextPG.getAdapterBuilder().baseUrl(ApplicationUrls.BASEURL + "NextPG/NextPG/");
        nextPG.getOkBuilder().authenticator(WebApiClient.getInstance().getSessionAuthenticator());
        nextPG.getOkBuilder().connectTimeout(NetworkConfiguration.INSTANCE.getTIMEOUT_CONNECTION(), TimeUnit.SECONDS);
        nextPG.getOkBuilder().writeTimeout(NetworkConfiguration.INSTANCE.getTIMEOUT_WRITE(), TimeUnit.SECONDS);
        nextPG.getOkBuilder().readTimeout(NetworkConfiguration.INSTANCE.getTIMEOUT_READ(), TimeUnit.SECONDS);
        return nextPG;
    }
}
