/*
 * Asks the server to make another kid the current student of the parent's session and reports the
 * outcome to a SwitchStudentListener. switchStudent sends the kid's id with the given auth token
 * through Retrofit and handles the reply in its callback. Only on a successful reply without
 * isHasError does storeKid run. It saves the kid in shared preferences and updates the cached
 * login result, and only after that is the listener told of the switch. Every other outcome is
 * reported as a failure with a message.
 */
package com.next.nlp.login.selectkid.network;

import android.app.Activity;

import com.next.common.AppConstants;
import com.next.common.model.bo.ProfileDetails;
import com.next.common.utils.SharedPrefUtil;
import com.next.nlp.login.AuthenticationManager;
import com.next.nlp.login.R;
import com.next.nlp.login.selectkid.interfaces.SwitchStudentListener;

import mitetec.networklibrary.client.RetrofitBuilder;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Switches the signed-in parent to another kid: the server switches the session, and the kid is
 * stored as the current one (LSTUID, the kid's details and the login result's kid ids).
 */
public class SwitchStudentModel {

    /**
     * Gets at most one callback for each switchStudent call, and none when the activity is
     * finishing.
     */
    private final SwitchStudentListener mListener;

    public SwitchStudentModel(SwitchStudentListener listener) {
        mListener = listener;
    }

    public void switchStudent(Activity activity, ProfileDetails kid, String authToken) {
        RetrofitBuilder.INSTANCE.getRetrofit().create(SwitchStudentApiService.class)
                .switchStudent(authToken, kid.getId())
                .enqueue(new Callback<com.next.common.model.bo.LoginResult>() {
                    @Override
                    public void onResponse(Call<com.next.common.model.bo.LoginResult> call, Response<com.next.common.model.bo.LoginResult> response) {
                        // When the activity is already finishing, the reply is dropped: nothing is
                        // stored and the listener is not called.
                        if (activity.isFinishing()) return;
                        // Success needs an HTTP success code, a body and isHasError false. The kid
                        // is stored before the listener runs, so the listener already sees the new
                        // kid.
                        if (response.isSuccessful() && response.body() != null && !response.body().isHasError) {
                            storeKid(kid);
                            mListener.onStudentSwitched(response.body());
                        } else {
                            // An HTTP error usually leaves Retrofit's body null, so such failures
                            // get the generic text.
                            String message = response.body() != null ? response.body().getErrorMsg() : null;
                            mListener.onStudentSwitchFailed(message != null ? message : activity.getString(R.string.login_something_went_wrong));
                        }
                    }

                    @Override
                    public void onFailure(Call<com.next.common.model.bo.LoginResult> call, Throwable t) {
                        if (activity.isFinishing()) return;
                        // A network or parsing failure passes the throwable's message, which can
                        // be null.
                        mListener.onStudentSwitchFailed(t.getMessage());
                    }
                });
    }

    private void storeKid(ProfileDetails kid) {
        // The id must be a numeric string. Otherwise parseLong throws, and none of the kid's
        // details are stored.
        SharedPrefUtil.storeLong(AppConstants.LSTUID, Long.parseLong(kid.getId()));
        SharedPrefUtil.storeString(AppConstants.KID_FIRST_NAME, kid.getFirstName());
        SharedPrefUtil.storeString(AppConstants.KID_MIDDLE_NAME, kid.getMiddleName());
        SharedPrefUtil.storeString(AppConstants.KID_LAST_NAME, kid.getLastName());
        // When the class or section id is absent, the value already stored under that key is left
        // as it was.
        if (kid.getStudyClassId() != null) SharedPrefUtil.storeLong(AppConstants.KID_CLASS_ID, kid.getStudyClassId());
        if (kid.getSectionId() != null) SharedPrefUtil.storeLong(AppConstants.KID_SECTION_ID, kid.getSectionId());
        // The login result names the current kid too (personal details read lstdupid).
        com.next.common.model.bo.LoginResult login = AuthenticationManager.getInstance().getLoginResult();
        // The cached login result is changed in place only when one exists.
        if (login != null) {
            login.lstduid = kid.getId();
            login.lstdupid = kid.getUserProfileId();
        }
    }
}
