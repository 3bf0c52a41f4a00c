/*
 * Hosts the login flow in one fragment container and picks the first screen from intent extras: a
 * forced password reset, user activation, or the login screen. School code, custom-school and
 * branch values from the intent are pushed into the activity-scoped LoginViewModel before the
 * login screen opens. They are pushed again when the school code screen returns RESULT_OK, after
 * stored preferences and AuthenticationManager are cleared. Back and home-up presses go to
 * ForgotPasswordParentFragment when it fills the container, or else pop the back stack. A global
 * layout listener reports the soft keyboard showing or hiding to one SoftKeyboardListener that a
 * caller attaches; onDestroy detaches it.
 */
package com.next.nlp.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.next.common.activity.BaseActivity;
import com.next.common.interfaces.NavigationListener;
import com.next.common.model.bo.LoginResult;
import com.next.common.utils.SharedPrefUtil;
import com.next.nlp.login.forgotpassword.fragment.ForgotPasswordParentFragment;
import com.next.nlp.login.interfaces.SoftKeyboardListener;
import com.next.nlp.login.login.LoginFragment;
import com.next.nlp.login.resetpassword.fragment.ResetPasswordFragment;
import com.next.nlp.login.resetpassword.fragment.UserContactNumberFragment;
import com.next.nlp.login.useractivation.fragment.UserActivationSuperFragment;
import com.next.nlp.login.viewmodel.LoginViewModel;
import com.next.nlp.login.viewmodel.UserActivationViewModel;

public class LoginActivity extends BaseActivity implements NavigationListener {
    public static final int REQ_CODE_GOOGLE_SIGN_IN = 2732;
    /**
     * Request code for the school code screen; a RESULT_OK reply to it rebuilds the login screen
     * in onActivityResult.
     */
    public static final int OPEN_SCHOOL_CODE_SCREEN = 4059;

    /**
     * True while keyboardLayoutListener is registered; detachKeyboardListeners only clears state
     * when it is set, and resets it to false.
     */
    private boolean mKeyboardListenersAttached = false;
    private View mRootLayout;
    LoginViewModel loginViewModel;
    private SoftKeyboardListener mKeyboardListener;
    @BindView(R2.id.mProgressView)
    public ImageView mProgressView;
    /**
     * These three values are read from the launching intent in onCreate and copied into
     * loginViewModel there and again in onActivityResult.
     */
    public boolean mIsCustomSchool;
    public String mSchoolCode;
    public boolean multipleBranches;


    /**
     * Runs on every layout pass of the attached root and calls onShowKeyboard or onHideKeyboard
     * each time, not only when the state changes.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        @Override
        public void onGlobalLayout() {
            // Example: root view 2000 px, attached layout 1900 px gives 100; with the content top
            // at 100 that counts as hidden, while a layout shrunk to 1200 px gives 800 and counts
            // as shown.
            int heightDiff = mRootLayout.getRootView().getHeight() - mRootLayout.getHeight();
            // a height difference beyond the content top means the soft keyboard is showing
            if (heightDiff <= getWindow().findViewById(android.R.id.content).getTop()) {
                // The listener is null before any attach and after detach, so the callbacks are
                // skipped then.
                if (mKeyboardListener != null) {
                    mKeyboardListener.onHideKeyboard();

                }
            }else{
                if (mKeyboardListener != null) {
                    mKeyboardListener.onShowKeyboard();

                }
            }
        }
    };



    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind so mProgressView can be found, and bound
        // before createLoader uses it.
        setContentView(R.layout.activity_main);
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        ButterKnife.bind(this);
        // Must be set before any navigateTo call below, which places fragments in this container.
        setFragmentContainerId(R.id.fragment_container);
        // Both view models are scoped to this activity, so fragments that get them from the same
        // activity see the state set here.
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        UserActivationViewModel userActivationViewModel = new ViewModelProvider(this).get(UserActivationViewModel.class);

        createLoader(mProgressView);

        String error = getIntent().getStringExtra("error");
        mIsCustomSchool = getIntent().getBooleanExtra("isCustomSchool", false);
        mSchoolCode = getIntent().getStringExtra("schoolCode");
        multipleBranches = getIntent().getBooleanExtra("multipleBranches", false);
        String schoolValidationResponseJson = getIntent().getStringExtra("schoolCodeValidationResponse");
        boolean isLogout = getIntent().getBooleanExtra("isLogout", false);
        boolean isUserActivationProcess = getIntent().getBooleanExtra("UserActivationProcess", false);
        boolean forcePasswordReset = getIntent().getBooleanExtra("forcePasswordReset", false);


        // Applied before the branches so the validation response reaches loginViewModel on every
        // path, including reset and activation.
        if (schoolValidationResponseJson != null) {
            loginViewModel.setCustomSchoolCodeValidationResponse(schoolValidationResponseJson);
        }

        // The reset and activation paths return early, so the custom-school, branch, school code
        // and language-switch values are not pushed on those paths.
        if (forcePasswordReset) {
            openPasswordResetScreen();
            return;
        }

        //used for UserActivation
        if (isUserActivationProcess) {
            UserActivationSuperFragment activationSuperFragment = new UserActivationSuperFragment();
            // Activation starts at the kid authentication step and is flagged as parent activation
            // started from login.
            userActivationViewModel.setActivationStep(UserActivationViewModel.ActivationStep.KID_AUTHENTICATION);
            userActivationViewModel.setLoginParentActivation(true);
            navigateTo(activationSuperFragment);
            return;
        }




        loginViewModel.setCustomSchool(mIsCustomSchool);
        loginViewModel.setMultipleBranches(multipleBranches);
        loginViewModel.setSchoolCode(mSchoolCode);

        // Defaults to showing the language switch when the extra is absent.
        boolean showLanguageSwitchBtn = getIntent().getBooleanExtra("showLanguageSwitchBtn", true);
        loginViewModel.setShowLanguageSwitchButton(showLanguageSwitchBtn);

        Bundle bundle = new Bundle();
        // Only a non-null, non-empty error is forwarded; otherwise LoginFragment gets an empty
        // bundle.
        if (error != null && !error.isEmpty()) {
            bundle.putString("error",error);
        }
        LoginFragment loginFragment = new LoginFragment();
        loginFragment.setArguments(bundle);
        navigateTo(loginFragment);
    }




    private void registerLoginReceiver() {
    }

    private void unregisterLoginReceiver() {
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == OPEN_SCHOOL_CODE_SCREEN && resultCode == RESULT_OK) {
            LoginFragment loginFragment = new LoginFragment();
            // The values are re-applied from the fields read in onCreate, not from the result
            // intent data.
            loginViewModel.setCustomSchool(mIsCustomSchool);
            loginViewModel.setMultipleBranches(multipleBranches);
            loginViewModel.setSchoolCode(mSchoolCode);
            // Preferences and authentication state are cleared before the new login screen is
            // placed.
            SharedPrefUtil.clearAll();
            AuthenticationManager.getInstance().reset();
            navigateTo(loginFragment);
        }
    }


    /**
     * Needs a login result held by AuthenticationManager, since it is dereferenced without a null
     * check. When validation is required, the contact number screen receives the student and
     * parent contacts; otherwise the reset screen gets showMessage set to true.
     */
    private void openPasswordResetScreen() {
        Fragment fragment;
        final AuthenticationManager authenticationManager = AuthenticationManager.getInstance();
        LoginResult loginResult = authenticationManager.getLoginResult();

        Bundle bundle = new Bundle();
        if (loginResult.isValidationRequiredForFPR()) {
            fragment = new UserContactNumberFragment();
            String studentContact = loginResult.getProfileDetails().getStudentContact();
            String parentContact = loginResult.getProfileDetails().getParentContact();
            bundle.putString("studentContact", studentContact);
            bundle.putString("parentContact", parentContact);
        } else {
            fragment = new ResetPasswordFragment();
            bundle.putBoolean("showMessage", true);
        }

        fragment.setArguments(bundle);
        navigateTo(fragment);

    }
    @Override
    public void onBackPressed() {

        // ForgotPasswordParentFragment handles back itself; otherwise one back-stack entry is
        // popped, and the default behavior runs only when the back stack is empty.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ForgotPasswordParentFragment) {
            ((ForgotPasswordParentFragment)getSupportFragmentManager().findFragmentById(R.id.fragment_container)).onBackPressed();
        } else if(getSupportFragmentManager().getBackStackEntryCount()>0){
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home/up item follows the same routing as the back button and is reported as handled;
        // every other item returns false.
        if (item.getItemId() == android.R.id.home) {
            if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ForgotPasswordParentFragment) {
                ((ForgotPasswordParentFragment)getSupportFragmentManager().findFragmentById(R.id.fragment_container)).onBackPressed();
            } else {
                onBackPressed();
            }
            return true;
        }
        return false;
    }

    @Override
    public void showProgress(boolean show) {
        // While the loader shows, screen interaction is disabled; visibility is changed only when
        // it differs from the target.
        if(show){
            disbaleInteractionWithScreen();
            if(mProgressView.getVisibility()!=View.VISIBLE)
                mProgressView.setVisibility(View.VISIBLE);
        }else {
            enableInteractionWithScreen();
            if(mProgressView.getVisibility()!=View.GONE)
                mProgressView.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        detachKeyboardListeners();
        super.onDestroy();
    }

    /**
     * Removes the layout listener from the decor view's observer and drops the root and callback
     * so later layout passes report nothing.
     */
    private void detachKeyboardListeners() {
        if (mKeyboardListenersAttached) {
            getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
            mKeyboardListenersAttached = false;
            mKeyboardListener = null;
            mRootLayout = null;
        }
    }

    /**
     * A later call replaces the earlier root and listener.
     */
    public void attachKeyboardListeners(View rootLayout, SoftKeyboardListener keyboardListener) {
        // Detaching first resets the flag, so the check below passes and the new root's observer
        // receives the listener.
        detachKeyboardListeners();
        if (!mKeyboardListenersAttached) {
            mKeyboardListener = keyboardListener;
            mRootLayout = rootLayout;
            mRootLayout.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);

            mKeyboardListenersAttached = true;
        }
    }
}
