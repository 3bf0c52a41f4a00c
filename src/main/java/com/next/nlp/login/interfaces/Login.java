package com.next.nlp.login.interfaces;

/**
 * Callbacks of the NLP sign-in, registered with AuthenticationManager.
 */
public interface Login {

    interface OnLoginFinishedListener {
        void onSuccess(Object response);

        void onFailure(String message);

        /**
         * Failure without a message. Listeners that have no use for it keep this default.
         */
        default void onFailure() {
            onFailure(null);
        }

        void onNoConnection();
    }
}
