/*
 * A full-width dialog that cannot be cancelled shows a caller-given title and message and reports
 * which of its two buttons was tapped. The constructor only stores the values. onCreate inflates
 * the view binding, fills in the stored values and wires both buttons. Each button dismisses the
 * dialog and then calls the listener with POSITIVE for update or NEGATIVE for not now.
 */
package com.next.nlp.landing;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.next.nlp.databinding.UpdatePopupBinding;

/**
 * Offers a newer version of the app. An optional update can be put off ("not now"); a mandatory
 * one only offers the update.
 */
public class UpdatePopup extends Dialog {

    public enum DialogClick {
        POSITIVE, NEGATIVE
    }

    public interface DialogClickListener {
        void onClick(DialogClick click);
    }

    private final String mTitle;
    private final String mMessage;
    /**
     * When false, the not-now button is GONE, so only an optional popup can report NEGATIVE.
     */
    private final boolean mIsOptional;
    private final DialogClickListener mListener;

    public UpdatePopup(Activity activity, String title, String message, boolean isOptional, DialogClickListener listener) {
        super(activity);
        mTitle = title;
        mMessage = message;
        mIsOptional = isOptional;
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; Android throws if a window feature is requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        UpdatePopupBinding binding = UpdatePopupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            // A transparent window background lets the layout's own background show, and
            // MATCH_PARENT replaces the dialog's default width.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        // Back presses and taps outside are ignored, so the user can close the popup only with one
        // of its buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        binding.titleTxt.setText(mTitle);
        binding.messageTxt.setText(mMessage);
        binding.notNowButton.setVisibility(mIsOptional ? View.VISIBLE : View.GONE);
        binding.updateButton.setOnClickListener(v -> {
            dismiss();
            // A null listener is allowed; the tap then only closes the dialog.
            if (mListener != null) mListener.onClick(DialogClick.POSITIVE);
        });
        binding.notNowButton.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) mListener.onClick(DialogClick.NEGATIVE);
        });
    }
}
