package com.next.nlp.securitydesk.model;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mitetec.erpmodules.util.SwaggerApiClient;
import com.next.common.interfaces.ServerCallListener;
import com.next.nlp.nextfrontoffice2.api.DefaultApi;
import com.next.nlp.nextfrontoffice2.model.JerseyResponse;
import com.next.nlp.securitydesk.fragments.SheduledVisitDetailsFragment;

import mitetec.networklibrary.utils.NetworkUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

/**
 * The security desk's calls to the front-office service (exits, visitors, OTPs) and to the staff
 * service. Each call answers its listener with the parsed reply, the server's message, or no
 * connection.
 */
public class ManageVisitsApiModel {
    private static ManageVisitsApiModel instance;

    /** The last number an OTP was sent to; the exit screen shows it again. */
    public String updatednumber;

    private ManageVisitsApiModel() {
    }

    public static synchronized ManageVisitsApiModel getInstance() {
        if (instance == null) {
            instance = new ManageVisitsApiModel();
        }
        return instance;
    }

    private DefaultApi frontOffice() {
        return SwaggerApiClient.getNextfrontoffice2Client().createService(DefaultApi.class);
    }

    /** The exits of a day, date as yyyy-MM-dd. */
    public void fetchExits(String date, ServerCallListener listener) {
        enqueue(frontOffice().fetchExits(date), listener);
    }

    /** The visits of a day, date as yyyy-MM-dd. */
    public void fetchVisits(String date, ServerCallListener listener) {
        enqueue(frontOffice().fetchVisits(date), listener);
    }

    /** When confirming an exit needs an OTP. */
    public void fetchOtpSettings(ServerCallListener listener) {
        enqueue(frontOffice().fetchOtpSettings(), listener);
    }

    public void fetchExitDetails(Long exitId, ServerCallListener listener) {
        enqueue(frontOffice().fetchExit(exitId), listener);
    }

    public void fetchStaff(Long staffId, ServerCallListener listener) {
        enqueue(SwaggerApiClient.getStaffClient().createService(com.next.nlp.nextstaff.api.DefaultApi.class)
                .fetchStaff(staffId), listener);
    }

    public void fetchVisitorDetails(Long visitorId, ServerCallListener listener) {
        enqueue(frontOffice().fetchVisitor(visitorId), listener);
    }

    /**
     * Sends a new OTP to number for this exit; the server keeps the number for the exit. The
     * security desk only sends OTPs for exits, so visitType is always Exit here.
     */
    public void updateNumberAndGenerateOtp(Long exitId, ServerCallListener listener,
                                           SheduledVisitDetailsFragment.VisitType visitType, String number) {
        enqueue(frontOffice().generateExitOtp(exitId, number), listener);
    }

    /**
     * Completes the exit; otp is null when the settings ask for none.
     */
    public void confirmExit(Long exitId, ServerCallListener listener, String otp) {
        enqueue(frontOffice().confirmExit(exitId, otp), listener);
    }

    /** The registered visitors matching a name or phone number. */
    public void searchVisitors(String search, ServerCallListener listener) {
        enqueue(frontOffice().searchVisitors(search), listener);
    }

    /** Starts the visit of a registered visitor with the visitor cards handed out. */
    public void startVisit(Long visitorId, List<String> visitCardIds, String remarks, ServerCallListener listener) {
        JsonObject visit = new JsonObject();
        visit.addProperty("visitorId", visitorId);
        JsonArray cards = new JsonArray();
        for (String id : visitCardIds) cards.add(id);
        visit.add("visitCardIds", cards);
        visit.addProperty("remarks", remarks);
        enqueue(frontOffice().startVisit(visit), listener);
    }

    private <T> void enqueue(Call<T> call, ServerCallListener listener) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.isSuccessful()) {
                    listener.onSuccess(response.body());
                } else {
                    listener.onFailure(errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                if (!NetworkUtils.isOnline()) {
                    listener.onNoConnection();
                } else {
                    listener.onFailure(NetworkUtils.getErrorMsg(t instanceof Exception ? (Exception) t : null));
                }
            }
        });
    }

    /** The server's own message when the error body carries one, else the HTTP status. */
    private static String errorMessage(Response<?> response) {
        try {
            String body = response.errorBody() == null ? null : response.errorBody().string();
            JerseyResponse jerseyResponse = new Gson().fromJson(body, JerseyResponse.class);
            if (jerseyResponse != null && jerseyResponse.getMsg() != null) {
                return jerseyResponse.getMsg();
            }
        } catch (Exception ignored) {
            // not a JSON message: fall back to the status line
        }
        return response.code() + " " + response.message();
    }
}
