package com.next.common.notification;

/** Receives the result of an FCM token request. */
public interface OnFcmTokenCompleteListener<T> {
    void onComplete(T result);
}
