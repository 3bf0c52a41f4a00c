/*
 * Runs a short onboarding walkthrough. A fixed list of pages, chosen by product type, is shown in
 * a ViewPager, with a horizontal RecyclerView of page indicators beneath it. Both adapters read
 * the same list, and currentPosition is the one index that the proceed button, the back key and
 * swipes all move. The button and back key rebuild the pager adapter at the new index. A page
 * listener copies the pager's current item back after swipes and refreshes the labels, next icon
 * and selected indicator. Leaving starts LNSplashActivity in a fresh task.
 */
package com.next.nlp.onboarding.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.next.common.activity.BaseActivity
import com.next.common.enums.AppProductType
import com.next.common.utils.Themes
import com.next.nlp.R
import com.next.nlp.databinding.ActivityOnBoardingBinding
import com.next.nlp.landing.LNSplashActivity
import com.next.nlp.onboarding.adapter.OnBoardingPagerAdapter
import com.next.nlp.onboarding.adapter.PageIndicatorAdapter
import com.next.nlp.onboarding.model.OnBoardingItem

class OnBoardingActivity : BaseActivity() {
    private lateinit var binding: ActivityOnBoardingBinding
    /**
     * Filled once in setUpData and shared by both adapters, so its size bounds every valid
     * currentPosition.
     */
    private var onBoardingList: ArrayList<OnBoardingItem> = ArrayList()
    private var pageIndicatorAdapter: PageIndicatorAdapter? = null
    /**
     * Must stay between 0 and onBoardingList.size - 1, because updateUIOnScreenChange indexes the
     * list with it.
     */
    private var currentPosition: Int = 0
    /**
     * Kept so the next setUpPagerAdapter call can remove it first, leaving at most one listener on
     * the pager.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    override fun onStart() {
        super.onStart()
        // Reapplied on every start, so the immersive, hidden-navigation mode returns whenever the
        // activity comes back to the foreground.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // This flag is what lets the statusBarColor on the next line take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Themes.getColorFromAttr(this, R.attr.tActionColor)
        binding = ActivityOnBoardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The list must be filled before setUpUI, because both adapters receive it and
        // setStartPosition checks its size.
        setUpData()
        setUpUI()
        setUpClickListener()
    }

    /**
     * To load the static pager item*/
    private fun setUpData() {
        // NC builds get four pages with no background image and return early; every other product
        // gets the three pages below.
        if (AppProductType.productType == AppProductType.NC) {
            onBoardingList.add(
                OnBoardingItem(
                    getString(R.string.nc_screen_1_title),
                    getString(R.string.nc_screen_1_content),
                    getString(R.string.cu_skip),
                    getString(R.string.cu_next),
                    R.drawable.arrow_next_right,
                    R.drawable.ic_learn_anytime_icon,
                    null
                )
            )

            onBoardingList.add(
                OnBoardingItem(
                    getString(R.string.nc_screen_2_title),
                    getString(R.string.nc_screen_2_content),
                    getString(R.string.cu_skip),
                    getString(R.string.cu_next),
                    R.drawable.arrow_next_right,
                    R.drawable.ic_resources_for_mentors_icon,
                    null
                )
            )

            onBoardingList.add(
                OnBoardingItem(
                    getString(R.string.nc_screen_3_title),
                    getString(R.string.nc_screen_3_content),
                    getString(R.string.cu_skip),
                    getString(R.string.cu_next),
                    R.drawable.arrow_next_right,
                    R.drawable.ic_quick_scan_qr_icon,
                    null
                )
            )

            // The last page has an empty skip label and the Let's Start button text, which
            // updateUIOnScreenChange copies onto the screen.
            onBoardingList.add(
                OnBoardingItem(
                    getString(R.string.nc_screen_4_title),
                    getString(R.string.nc_screen_4_content),
                    "",
                    "Let's Start",
                    R.drawable.arrow_next_right,
                    R.drawable.ic_augmented_reality_icon,
                    null
                )
            )
            return
        }

        onBoardingList.add(
            OnBoardingItem(
                getString(R.string.screen_1_title),
                getString(R.string.screen_1_content),
                getString(R.string.cu_skip),
                getString(R.string.cu_next),
                R.drawable.arrow_next_right,
                R.drawable.smart_learning,
                R.drawable.onboarding_screen__1
            )
        )

        onBoardingList.add(
            OnBoardingItem(
                getString(R.string.screen_2_title),
                getString(R.string.screen_2_content),
                getString(R.string.cu_skip),
                getString(R.string.cu_next),
                R.drawable.arrow_next_right,
                R.drawable.great_learning,
                R.drawable.onboarding_screen__2
            )
        )


        // Chooses the isMobile artwork or the landscape one, so only the final page depends on
        // that resource.
        val onBoardingImage =
            if (resources.getBoolean(R.bool.isMobile)) {
                R.drawable.onboarding_screen_4
            } else {
                R.drawable.onboarding_screen_4_land
            }
        onBoardingList.add(
            OnBoardingItem(
                getString(R.string.screen_4_title),
                getString(R.string.screen_4_content),
                "",
                "Let's Start",
                R.drawable.arrow_next_right,
                R.drawable.great_learning,
                onBoardingImage
            )
        )
    }

    /**
     * To setup Ui of this activity */
    private fun setUpUI() {
        // Runs before pageIndicatorAdapter exists, so a listener callback during this first setup
        // skips the indicator update through the safe call.
        setUpPagerAdapter()
        val layoutManager = LinearLayoutManager(this,RecyclerView.HORIZONTAL,false)
        binding.pageIndicatorRecyclerView.layoutManager = layoutManager
        pageIndicatorAdapter = PageIndicatorAdapter(onBoardingList)
        binding.pageIndicatorRecyclerView.adapter = pageIndicatorAdapter
    }

    /**
     * To setup click listener on views*/
    private fun setUpClickListener() {
        binding.proceedBtn.setOnClickListener {
            // With three pages the last index is 2. Taps at 0 and 1 advance, and a tap at 2 leaves
            // onboarding.
            if (currentPosition < onBoardingList.size - 1) {
                currentPosition++
                setUpPagerAdapter()
                updateUIOnScreenChange()
            } else if (currentPosition >= onBoardingList.size - 1) {
                finishAndGetStarted()
            }
        }

        // Skip leaves from any page, though the last page shows it with empty text.
        binding.skipText.setOnClickListener {
            finishAndGetStarted()
        }
    }

    /**
     * To setup pager adapter*/
    private fun setUpPagerAdapter() {
        // A new adapter on every call resets the pager, which setStartPosition then positions from
        // currentPosition.
        val onBoardingPagerAdapter = OnBoardingPagerAdapter(onBoardingList)
        binding.screensViewPager.adapter = onBoardingPagerAdapter
        setStartPosition()

        // Without removing the old listener, each rebuild would add another one that reruns
        // updateUIOnScreenChange.
        pageChangeListener?.let { binding.screensViewPager.removeOnPageChangeListener(it) }
        val listener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Uses the pager's selected item rather than the position argument, which names
                // the page at the left edge during a scroll.
                currentPosition = binding.screensViewPager.currentItem
                updateUIOnScreenChange()
            }

            override fun onPageSelected(position: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        }
        pageChangeListener = listener
        binding.screensViewPager.addOnPageChangeListener(listener)
    }

    /**
     * To update UI on pager position change */
    private fun updateUIOnScreenChange() {
        // With three pages, index 2 shows Let's Start, hides the next arrow and empties the skip
        // text.
        binding.btnName.text = onBoardingList[currentPosition].btnName
        binding.nextIcon.visibility =
            if (currentPosition == onBoardingList.size - 1) {
                View.GONE
            } else View.VISIBLE

        binding.skipText.text = onBoardingList[currentPosition].skip
        pageIndicatorAdapter?.updateSelectedPosition(currentPosition)

    }

    /**
     * To setup the position of view pager on each launch*/
    private fun setStartPosition() {
        // The range includes size itself. Larger values clamp to the last index and return before
        // the offscreen limit is set, and negatives fall back to 0.
        if (currentPosition in 0..onBoardingList.size) {
            binding.screensViewPager.currentItem = currentPosition
        } else if (currentPosition > onBoardingList.size) {
            binding.screensViewPager.currentItem = onBoardingList.size - 1
            return
        } else {
            binding.screensViewPager.currentItem = 0
        }
        binding.screensViewPager.offscreenPageLimit = 0
    }

    private fun finishAndGetStarted() {
        val intent: Intent = Intent(this, LNSplashActivity::class.java)
        // Clearing the task keeps back from the splash screen from reopening onboarding; finish()
        // ends this activity too.
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    override fun onBackPressed() {
        // Steps back one page by rebuilding the pager at the lower index; only on the first page
        // does back leave the activity.
        if (currentPosition > 0) {
            --currentPosition
            setUpPagerAdapter()
        } else {
            super.onBackPressed()
        }
    }

}
