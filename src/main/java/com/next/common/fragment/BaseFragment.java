/*
 * Shared base for fragments. onAttach stores the host context and, only when the host has the
 * matching type, casts it into the activity and navigation-listener fields that subclasses read.
 * The show, hide and keyboard helpers accept null views and return without effect.
 */
package com.next.common.fragment;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.next.common.interfaces.NavigationListener;

/**
 * Base for the app's fragments. It keeps the host activity, its context and, when the host
 * implements it, the {@link NavigationListener} that fragments use to navigate and show progress.
 */
public class BaseFragment extends Fragment {

    /**
     * Null before onAttach runs and whenever the host is not an AppCompatActivity, so subclasses
     * must check before use; mNavigationListener follows the same rule for its own type.
     */
    protected AppCompatActivity _activity;
    protected Context mContext;
    protected NavigationListener mNavigationListener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        if (context instanceof AppCompatActivity) {
            _activity = (AppCompatActivity) context;
        }
        if (context instanceof NavigationListener) {
            mNavigationListener = (NavigationListener) context;
        }
    }

    protected void showView(View v) {
        if (v != null) v.setVisibility(View.VISIBLE);
    }

    protected void hideView(View v) {
        // GONE also frees the view's layout space, unlike INVISIBLE.
        if (v != null) v.setVisibility(View.GONE);
    }

    public void hideKeyBoard(View view) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void showKeyBoard(View view) {
        if (view == null) return;
        // Focus comes first because showSoftInput acts on the focused view that is to receive
        // input.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
