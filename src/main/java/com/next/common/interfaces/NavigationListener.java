/*
 * Declares what a fragment can ask of its host: show progress or the floating button, close the
 * visit, swap fragments, move the keyboard, and report a verification's outcome.
 */
package com.next.common.interfaces;

import android.view.View;

import androidx.fragment.app.Fragment;

/** What a fragment asks of the activity hosting it. */
public interface NavigationListener {
    void showProgress(boolean visible);

    void showFloatingActionButton(boolean show);

    void closeStartVisit(String message);

    void navigateTo(Fragment fragment);

    void navigateTo(Fragment fragment, boolean addToBackStack, String tag);

    void hideKeyboard(View view);

    void showKeyboard(View view);

    void onFailureVerification();

    void onSuccessVerification();
}
