/*
 * Reads number, id and visit type from its arguments, which only createNewInstance sets, so the
 * fragment must be built through it. It shows the number read-only with four one-box digits and
 * sends the joined digits to ManageVisitsApiModel.confirmExit for that id. Resend asks the model
 * for a new code for the same id, type and number, then empties the boxes. Every failure goes
 * through failed, which clears progress and re-enables Next. A confirmed exit resets the model's
 * updatednumber and hands control to the navigation listener.
 */
package com.next.nlp.securitydesk.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.next.common.fragment.BaseFragment;
import com.next.common.interfaces.ServerCallListener;
import com.next.common.utils.ToastUtils;
import com.next.nlp.R;
import com.next.nlp.databinding.FragmentMobileNumberBinding;
import com.next.nlp.nextfrontoffice2.model.JerseyResponse;
import com.next.nlp.securitydesk.model.ManageVisitsApiModel;

/**
 * Enter the 4-digit OTP sent to the escort's (or the exiting person's) phone; Next confirms the
 * exit with it, Resend sends a new one to the same number.
 */
public class MobileNumberVerificationFragment extends BaseFragment {

    private static final String KEY_NUMBER = "number";
    private static final String KEY_ID = "id";
    private static final String KEY_TYPE = "visitType";

    private FragmentMobileNumberBinding binding;
    /**
     * The boxes are held in entry order. Their count, 4, is the required code length.
     */
    private EditText[] digits;

    /**
     * The id is unboxed by putLong, so a null id throws NullPointerException here.
     */
    public static MobileNumberVerificationFragment createNewInstance(String number, Long id,
                                                                     SheduledVisitDetailsFragment.VisitType visitType) {
        MobileNumberVerificationFragment fragment = new MobileNumberVerificationFragment();
        Bundle args = new Bundle();
        args.putString(KEY_NUMBER, number);
        args.putLong(KEY_ID, id);
        args.putSerializable(KEY_TYPE, visitType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMobileNumberBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String number = requireArguments().getString(KEY_NUMBER);
        // The new-visitor, registered-visitor, skip and edit-number parts of the layout are
        // hidden, leaving only the number and the code entry.
        binding.newVisitorLayout.setVisibility(View.GONE);
        binding.registeredVisitor.getRoot().setVisibility(View.GONE);
        binding.skip.setVisibility(View.GONE);
        binding.otpValidation.skipOtp.setVisibility(View.GONE);
        binding.editNumber.setVisibility(View.GONE);
        binding.mobileNumber.setText(number);
        // The number cannot be edited here, and resend reuses the argument rather than this field.
        binding.mobileNumber.setEnabled(false);
        binding.visitorMobileNumber.setText(number);
        binding.otpValidation.otpLayout.setVisibility(View.VISIBLE);
        binding.otpValidation.otpMessage.setText(getString(R.string.feeddesk_otp_sent_to, number));
        digits = new EditText[]{binding.otpValidation.ed1, binding.otpValidation.ed2,
                binding.otpValidation.ed3, binding.otpValidation.ed4};
        for (int i = 0; i < digits.length; i++) {
            // Each box records the index of the box after it. The last box gets 4, which is out of
            // range, so focus stays on it.
            final int next = i + 1;
            digits[i].addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // One digit per box: typing moves on to the next box.
                    if (s.length() == 1 && next < digits.length) digits[next].requestFocus();
                }
            });
        }
        // Both back buttons pop this fragment.
        View.OnClickListener back = v -> getParentFragmentManager().popBackStack();
        binding.back.setOnClickListener(back);
        binding.otpValidation.back.setOnClickListener(back);
        binding.next.setOnClickListener(v -> confirm());
        binding.otpValidation.resend.setOnClickListener(v -> resend(number));
    }

    private void confirm() {
        StringBuilder otp = new StringBuilder();
        // Each box's trimmed text is joined. Example: "1", "2", "" and "4" give "124", whose
        // length 3 is not 4, so the code is refused. Only the length is checked, not whether the
        // characters are digits.
        for (EditText digit : digits) otp.append(digit.getText().toString().trim());
        if (otp.length() != digits.length) {
            ToastUtils.showSnackBar(binding.getRoot(), getString(R.string.feeddesk_enter_otp));
            return;
        }
        // Next stays disabled until failed re-enables it, which blocks a second submit while a
        // call is in flight. After a success it stays disabled.
        binding.next.setEnabled(false);
        mNavigationListener.showProgress(true);
        ManageVisitsApiModel.getInstance().confirmExit(requireArguments().getLong(KEY_ID), new ServerCallListener() {
            @Override
            public void onSuccess(Object data) {
                if (binding == null || !isAdded()) return;
                mNavigationListener.showProgress(false);
                // The model's updatednumber is reset to null once the exit is confirmed.
                ManageVisitsApiModel.getInstance().updatednumber = null;
                // The reply's message is shown when it is a JerseyResponse. Otherwise the toast
                // has empty text.
                ToastUtils.showToast(mContext, data instanceof JerseyResponse ? ((JerseyResponse) data).getMsg() : "");
                mNavigationListener.onSuccessVerification();
            }

            @Override
            public void onFailure(String error) {
                failed(error);
            }

            @Override
            public void onNoConnection() {
                failed(mContext.getString(R.string.app_no_internet_connection));
            }
        }, otp.toString());
    }

    private void resend(String number) {
        mNavigationListener.showProgress(true);
        // Next is not disabled here. Only the progress indicator marks the call.
        ManageVisitsApiModel.getInstance().updateNumberAndGenerateOtp(requireArguments().getLong(KEY_ID), new ServerCallListener() {
            @Override
            public void onSuccess(Object data) {
                if (binding == null || !isAdded()) return;
                mNavigationListener.showProgress(false);
                // Clearing a box fires its watcher with length 0, which moves no focus. Focus is
                // then put back on the first box.
                for (EditText digit : digits) digit.setText("");
                digits[0].requestFocus();
            }

            @Override
            public void onFailure(String error) {
                failed(error);
            }

            @Override
            public void onNoConnection() {
                failed(mContext.getString(R.string.app_no_internet_connection));
            }
        }, (SheduledVisitDetailsFragment.VisitType) requireArguments().getSerializable(KEY_TYPE), number);
    }

    private void failed(String error) {
        // Does nothing once the view is gone, matching the success paths.
        if (binding == null || !isAdded()) return;
        mNavigationListener.showProgress(false);
        // Re-enabled after a failed confirm and also after a failed resend, where it was never
        // disabled.
        binding.next.setEnabled(true);
        ToastUtils.showSnackBar(binding.getRoot(), error);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that server callbacks after this find no binding and return.
        binding = null;
    }
}
