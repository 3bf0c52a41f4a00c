/*
 * Starts the Next Curriculum product at its launch screen, which is the onboarding pager. Proceed
 * moves through four slides, and on the last slide it starts LNSplashActivity and finishes. Back
 * returns one slide.
 */
package com.next.nlp.onboarding.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.next.nlp.R;
import com.next.nlp.landing.LNSplashActivity;
import com.next.testing.FragmentHost;
import com.next.testing.ProductRunner;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The Next Curriculum intro, NC's first launch: proceed pages through the four slides, back steps back, then the LN splash opens. */
@RunWith(ProductRunner.class)
@ProductRunner.Product(ProductRunner.NC)
public class OnBoardingActivityTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    @Test
    public void proceedPagesToTheLastSlideAndThenOpensTheSplash() throws Exception {
        // On NC's first launch, the launcher intent opens OnBoardingActivity.
        OnBoardingActivity activity = (OnBoardingActivity) StartProgram.start(StartProgram.launch());
        ViewPager pager = activity.findViewById(R.id.screens_view_pager);
        assertEquals(4, pager.getAdapter().getCount());

        // Three taps move from slide 0 to slide 3, the last of four.
        for (int i = 0; i < 3; i++) activity.findViewById(R.id.proceed_btn).performClick();
        FragmentHost.idle();
        assertEquals(3, pager.getCurrentItem());
        assertEquals("Let's Start", ((TextView) activity.findViewById(R.id.btn_name)).getText().toString());
        // The last slide shows no skip text.
        assertEquals("", ((TextView) activity.findViewById(R.id.skip_text)).getText().toString());

        // Back moves the pager one slide back, from slide 3 to slide 2, without leaving the
        // activity.
        activity.onBackPressed();
        assertEquals(2, pager.getCurrentItem());
        activity.findViewById(R.id.proceed_btn).performClick();
        // The first tap returns to slide 3. The second, on the last slide, starts the splash.
        activity.findViewById(R.id.proceed_btn).performClick();
        assertEquals(LNSplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The intro finishes as the splash starts, so Back cannot return to it.
        assertTrue(activity.isFinishing());
    }
}
