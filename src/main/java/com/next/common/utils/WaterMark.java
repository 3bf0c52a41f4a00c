/*
 * Shows the signed-in user's identifiers in a text label at a random spot on screen for a short
 * random time, then hides it and waits a random interval before showing it again. The constructor
 * starts the cycle. startWaterMarkTimer posts the show runnable, showWaterMark places and reveals
 * the label and posts the hide runnable, and the hide runnable calls startWaterMarkTimer again.
 * clearWaterMark stops the cycle by cancelling whatever is pending.
 */
package com.next.common.utils;

import android.app.Activity;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.next.common.ApplicationCommon;
import com.next.common.model.bo.LoginResult;

import java.util.Random;

public class WaterMark {

    public static final int DURATION_LOWER_BOUND = 10;
    public static final int DURATION_UPPER_BOUND = 20;
    public static final int FREQUENCY_LOWER_BOUND = 0;
    public static final int FREQUENCY_UPPER_BOUND = 2;

    public TextView textView;
    Handler delayTimer;
    Handler timeoutRef;
    long currDurationInSecs = 0;
    long delay = 0;
    public Activity activity;
    String waterMarkText = "";

    /**
     * The text is "lbid-id", or "lbid-" when profile details are null, and stays empty with no
     * login result; the runnable fields are already set here because field initializers run before
     * the constructor body.
     */
    public WaterMark(Activity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
        LoginResult loginResult = ApplicationCommon.getInstance().getB2BLoginResult();
        if (loginResult != null)
            waterMarkText = loginResult.getLbid() + "-" + (loginResult.getProfileDetails() != null ? loginResult.getProfileDetails().id : "");

        startWaterMarkTimer();
    }

    /**
     * Returns a whole number from min to max inclusive: with 0 and 2, floor(0 + r*3) for r in
     * [0,1) gives 0, 1 or 2.
     */
    public long getRandomNumber(int min, int max) {
        return (long) Math.floor((min + (Math.random() * ((max - min) + 1))));
    }

    Runnable waterMarkshowRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                Log.d("WATERMARK", "waterMarkshowRunnable");
                showWaterMark();
            } catch (Exception e) {
                Log.d("WATERMARK", "waterMarkshowRunnable exc" + e.getMessage());
            }

        }
    };

    Runnable waterMarkhideRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                Log.d("WATERMARK", "waterMarkhideRunnable");
                if (textView == null)
                    return;

                textView.setVisibility(View.GONE);

                // Schedule the next appearance once the watermark is hidden
                resetDelay();
                startWaterMarkTimer();
            } catch (Exception e) {
                Log.d("WATERMARK", "waterMarkshowRunnable exc" + e.getMessage());
            }

        }
    };

    /**
     * Cancels any pending show or hide so an earlier schedule cannot fire again.
     */
    public void resetDelay() {
        if (delayTimer != null) {
            delayTimer.removeCallbacks(waterMarkshowRunnable);
            delayTimer.removeCallbacks(waterMarkhideRunnable);
        }
        if (timeoutRef != null)
            timeoutRef.removeCallbacks(waterMarkhideRunnable);
    }

    public void startWaterMarkTimer() {
        try {
            // Delay in minutes, converted to milliseconds
            delay = getRandomNumber(FREQUENCY_LOWER_BOUND,FREQUENCY_UPPER_BOUND)*60*1000;

            // A new Handler binds to the calling thread's looper, so show and hide run on that
            // thread; with no looper the constructor throws and the catch logs it.
            delayTimer = new Handler();
            delayTimer.postDelayed(waterMarkshowRunnable, delay);
        } catch (Exception e) {
            Log.d("WATERMARK", "startWaterMarkTimer exc" + e.getMessage());
        }
    }


    public void showWaterMark() {
        if (activity == null || textView == null)
            return;

        currDurationInSecs = getRandomNumber(DURATION_LOWER_BOUND, DURATION_UPPER_BOUND);

        DisplayMetrics displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int screenWidth = displaymetrics.widthPixels;
        int screenHeight = displaymetrics.heightPixels;

        // Place the watermark at a random position on the screen
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) textView.getLayoutParams();
        // With screen width 1080 and a 200-pixel label, nextInt(680) gives 200 to 879, keeping a
        // label width clear on both sides; the top margin leaves one label height above and two
        // below. A non-positive bound makes nextInt throw, which the show runnable's catch logs.
        layoutParams.leftMargin = textView.getWidth() + new Random().nextInt(screenWidth - textView.getWidth() * 2);
        layoutParams.topMargin = textView.getHeight() + new Random().nextInt(screenHeight - textView.getHeight() * 3);
        textView.setLayoutParams(layoutParams);

        Log.d("WATERMARK",waterMarkText);

        textView.setText(waterMarkText);
        textView.setVisibility(View.VISIBLE);


        timeoutRef = new Handler();
        if (delayTimer != null)
            delayTimer.removeCallbacks(waterMarkshowRunnable);
        // Hide is posted on the handler that carried the show, after 10 to 20 seconds.
        delayTimer.postDelayed(waterMarkhideRunnable, currDurationInSecs * 1000);
    }

    public void clearWaterMark() {
        resetDelay();
    }
}
