package com.mitetec.resoruceplayer.Fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.mitetec.resoruceplayer.R;
import com.mitetec.resoruceplayer.interfaces.RSPlayerJavaScriptInterface;
import com.mitetec.resoruceplayer.model.AppConfig;
import com.mitetec.resoruceplayer.model.WatermarkInfo;

/**
 * The web resource player: the player page in a WebView, with the app's JS bridge
 * (RSPlayerJavaScriptInterface) under the name the app's pages use. What the page asks of the app
 * goes to the host (an OnFragmentInteractionListener).
 */
public class RSPlayerWBViewFragment extends Fragment {

    public static final String JS_INTERFACE_NAME = "nlpApp";
    private static final String URL = "url";
    private static final String APP_CONFIG = "appConfig";

    public AppConfig appConfig = new AppConfig();
    public OnFragmentInteractionListener mListener;
    public RSPlayerJavaScriptInterface javaScriptInterface;
    public WebView webView;

    public interface OnFragmentInteractionListener {
        void playVideo(String playerInterfaceString, String assetId);

        void playVideoByUrl(String videoUrl);

        void redirectToAssessmentReports(String url);

        void goToBack();

        void canPlayerHandleBackNavigation(boolean canHandle);

        void openFlutterTools(String questionId);

        void toggleWatermark(WatermarkInfo watermarkInfo);
    }

    public static RSPlayerWBViewFragment newInstance(String url, AppConfig appConfig) {
        RSPlayerWBViewFragment fragment = new RSPlayerWBViewFragment();
        Bundle args = new Bundle();
        args.putString(URL, url);
        args.putSerializable(APP_CONFIG, appConfig);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appConfig = (AppConfig) requireArguments().getSerializable(APP_CONFIG);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(requireContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        javaScriptInterface = new RSPlayerJavaScriptInterface(this, appConfig.getContextType());
        webView.addJavascriptInterface(javaScriptInterface, JS_INTERFACE_NAME);
        String url = requireArguments().getString(URL);
        if (url != null) webView.loadUrl(url);
        return webView;
    }

    /** The page reported that it could not load: say so, and leave the player on OK. */
    public void showAlertForPlayerLoadingError() {
        runOnUi(() -> new AlertDialog.Builder(requireContext())
                .setMessage(R.string.rs_player_loading_error)
                .setPositiveButton(R.string.ok, (dialog, which) -> mListener.goToBack())
                .show());
    }

    /** The session was renewed after the page found it expired: load the page again. */
    public void callSessionRenewed() {
        runOnUi(() -> webView.reload());
    }

    /** A safe exam: no screenshots, and the device stays in the app until the exam ends. */
    public void startSafeExamBrowserMode() {
        runOnUi(() -> {
            requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            requireActivity().startLockTask();
        });
    }

    /** Evaluates a script in the page (the page's bridge calls come on another thread). */
    public void evaluateJavascript(String script) {
        runOnUi(() -> webView.evaluateJavascript(script, null));
    }

    private void runOnUi(Runnable action) {
        if (getActivity() != null) getActivity().runOnUiThread(action);
    }
}
