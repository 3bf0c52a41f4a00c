/*
 * Shows a full-screen, swipeable gallery of image URLs received through the launching intent,
 * opens it at a requested index, and lets the user save the visible image through the download
 * manager once write-storage permission is held. onCreate reads the extras and passes them, with
 * fixed display flags, to loadMediaSliderView. That method stores everything in fields before
 * building the views, because the adapter, the counter and the start position all read those
 * fields. A page-change listener keeps the "n of total" counter in step with the pager, and
 * permission results are routed through EasyPermissions back to the callbacks at the end.
 */
package com.next.nlp.admin.schoolfeed.actvities

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.next.common.activity.BaseActivity
import com.next.common.permission.PermissionUtils
import com.next.common.utils.FileUtils
import com.next.common.utils.ToastUtils
import com.next.nlp.R
import com.next.nlp.admin.schoolfeed.views.TouchImageView
import com.next.nlp.databinding.ActivityMediaSliderBinding
import com.squareup.okhttp.HttpUrl
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

class MediaSliderActivity : BaseActivity(), EasyPermissions.PermissionCallbacks {
    /**
     * This same list instance is handed to the pager adapter and is also read by the counter text
     * and the download handler, so all three see the same indices.
     */
    private lateinit var urlList: ArrayList<String>
    private var isTitleVisible: Boolean = false
    private var isMediaCountVisible: Boolean = false
    private var isNavigationVisible: Boolean = false
    private lateinit var title: String
    private var titleBackgroundColor: String? = null
    private var startPosition: Int = 0
    private lateinit var mPager: ViewPager
    private lateinit var slider_media_number: TextView
    private lateinit var binding: ActivityMediaSliderBinding

    /**
     * Intent extra keys: KEY_IMAGES carries an ArrayList of URL strings and KEY_POSITION carries
     * the index of the image to show first.
     */
    companion object {
        val KEY_IMAGES = "KEY_IMAGES"
        val KEY_POSITION = "KEY_POSITION"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMediaSliderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // If the list extra is absent, onCreate returns after inflating the layout, leaving a
        // screen with no adapter; the !! throws if the intent has no extras at all.
        val urls =
            intent.extras!!.getStringArrayList(MediaSliderActivity.KEY_IMAGES) ?: return
        val title = getString(R.string.app_image_slider)
        // Flags hide the title, show the count and hide the arrows; getInt yields 0 when
        // KEY_POSITION is missing, so the gallery then opens on the first image.
        loadMediaSliderView(
            urls,
            false,
            true,
            false,
            title,
            null,
            intent.extras!!.getInt(MediaSliderActivity.KEY_POSITION)
        )
    }


    fun loadMediaSliderView(
        mediaUrlList: ArrayList<String>,
        isTitleVisible: Boolean, isMediaCountVisible: Boolean,
        isNavigationVisible: Boolean,
        title: String,
        titleBackgroundColor: String?,
        startPosition: Int
    ) {
        this.urlList = mediaUrlList
        this.isTitleVisible = isTitleVisible
        this.isMediaCountVisible = isMediaCountVisible
        this.isNavigationVisible = isNavigationVisible
        this.title = title
        this.titleBackgroundColor = titleBackgroundColor
        this.startPosition = startPosition
        initViewsAndSetAdapter()
    }

    /**
     * The adapter must be set before setStartPosition, since ViewPager clamps setCurrentItem
     * against the adapter's count.
     */
    private fun initViewsAndSetAdapter() {
        val tv_title = findViewById<TextView>(R.id.title)
        val back_arrow = findViewById<ImageView>(R.id.back_arrow)
        slider_media_number = findViewById<TextView>(R.id.number)
        val left_arrow = findViewById<ImageView>(R.id.left_arrow)
        val right_arrow = findViewById<ImageView>(R.id.right_arrow)

        back_arrow.setOnClickListener { onBackPressed() }
        mPager = findViewById<ViewPager>(R.id.pager)
        val mPagerAdapter = ScreenSlidePagerAdapter(this, urlList)
        mPager.setAdapter(mPagerAdapter)
        setStartPosition()
        if (isTitleVisible) {
            tv_title.setVisibility(View.VISIBLE)
            tv_title.setText(title)
        }
        if (isMediaCountVisible) {
            slider_media_number.setVisibility(View.VISIBLE)
            // The counter is 1-based: with the pager on item 0 of a 5-item list it reads "1 of 5".
            slider_media_number.setText((mPager.getCurrentItem() + 1).toString() + " of " + urlList.size)
        }
        if (isNavigationVisible) {
            left_arrow.setVisibility(View.VISIBLE)
            right_arrow.setVisibility(View.VISIBLE)
            // ViewPager clamps setCurrentItem to the valid range, so on the first page this stays
            // at 0; the counter is then re-read from getCurrentItem rather than computed.
            left_arrow.setOnClickListener {
                mPager.setCurrentItem(mPager.getCurrentItem() - 1)
                slider_media_number.setText((mPager.getCurrentItem() + 1).toString() + " of " + urlList.size)
            }
            right_arrow.setOnClickListener {
                mPager.setCurrentItem(mPager.getCurrentItem() + 1)
                slider_media_number.setText((mPager.getCurrentItem() + 1).toString() + " of " + urlList.size)
            }
        }

        mPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(i: Int) {}

            override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
            // Swipes update the counter here as well; the text is set even when the counter view
            // stays hidden.
            override fun onPageSelected(i: Int) {
                slider_media_number.setText((mPager.getCurrentItem() + 1).toString() + " of " + urlList.size)
            }
        })

        binding.downloadImage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The permission is checked by its raw name string; when it is missing, the
                // request below uses request code 0, which the settings dialog further down
                // reuses.
                if (!PermissionUtils.isPermissionGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    /* Ask for permission */
                    EasyPermissions.requestPermissions(
                        this@MediaSliderActivity,
                        getString(R.string.cu_enable_storage_permission_to_download_attachment),
                        0,
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    )
                } else {
                    /* Download files */
                    ToastUtils.showSnackBar(
                        findViewById(android.R.id.content),
                        getString(R.string.app_downloading)
                    )
                    // The download always targets the URL of the page currently shown.
                    val url = urlList.get(mPager.currentItem)
                    val httpUrl: HttpUrl = HttpUrl.parse(url)
                    val fileName: String
                    val pathSegmentsList = httpUrl.pathSegments()
                    // The file name comes from the fourth path segment. For example,
                    // "/media/feed/2/abc" splits into [media, feed, 2, abc], giving "abc.jpg";
                    // paths with fewer than four segments use the fixed fallback name.
                    if (pathSegmentsList != null && pathSegmentsList.size >= 4) {
                        fileName =
                            pathSegmentsList.get(3) + ".jpg"
                    } else {
                        fileName =
                            "School_feed_image.jpg"
                    }
                    FileUtils.downloadFileUsingDownloadManager(
                        this@MediaSliderActivity,
                        url,
                        fileName,
                        getString(R.string.app_downloading_image)
                    )
                }
            }
        })
    }

    /**
     * Negative positions go to 0 and positions above the size go to the last index. For example,
     * with 3 URLs a start of 5 selects 2, while a start of exactly 3 is passed through and clamped
     * by ViewPager to 2.
     */
    private fun setStartPosition() {
        if (startPosition >= 0) {
            if (startPosition > urlList.size) mPager.setCurrentItem(urlList.size - 1) else {
                mPager.setCurrentItem(startPosition)
            }
        } else mPager.setCurrentItem(0)

        // ViewPager treats limits below 1 as 1, so one neighbouring page on each side is still
        // kept alive.
        mPager.setOffscreenPageLimit(0)
    }

    /**
     * Builds one page per URL. The imageView and mProgressBar fields are overwritten by every
     * instantiateItem call, so they refer to whichever page was created last.
     */
    private class ScreenSlidePagerAdapter(var context: Context, var urlList: ArrayList<String>) :
        PagerAdapter() {
        lateinit var imageView: TouchImageView
        lateinit var mProgressBar: ProgressBar
        override fun getCount(): Int {
            return urlList.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): View {
            val inflater = context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater
            val itemView = inflater.inflate(R.layout.adapter_slider_image, container, false)
            imageView = itemView.findViewById<View>(R.id.mBigImage) as TouchImageView
            mProgressBar = itemView.findViewById<View>(R.id.mProgressBar) as ProgressBar
            // This local copy is captured by the Glide listener so that each load hides the
            // spinner of its own page, not whichever page the field points to when the load
            // finishes.
            val progressBar = mProgressBar
            Glide.with(context).load(urlList.get(position)).centerInside()
                .listener(object : RequestListener<Drawable?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any,
                        target: Target<Drawable?>,
                        isFirstResource: Boolean
                    ): Boolean {
                        progressBar.visibility = View.GONE
                        // Returning false lets Glide carry on with its default handling of the
                        // target, so the listener only hides the spinner.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any,
                        target: Target<Drawable?>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        progressBar.visibility = View.GONE
                        return false
                    }
                }).into(imageView)
            // The page is added to the container and returned as its own key object, which is why
            // isViewFromObject compares by identity and destroyItem casts the key back to a View.
            container.addView(itemView)
            container.refreshDrawableState()
            return itemView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun isViewFromObject(view: View, o: Any): Boolean {
            return view === o
        }
    }

    /**
     * The back key is sent to onBackPressed and reported as handled; every other key goes to the
     * default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                onBackPressed()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // EasyPermissions inspects the result and calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // The settings dialog appears only when a permission is permanently denied; an ordinary
        // denial does nothing, and the user can tap download again to be asked again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this)
                .setTitle(getString(R.string.title_settings_dialog))
                .setRationale(getString(R.string.cu_enable_storage_permission_to_download_attachment))
                .setPositiveButton(getString(R.string.cu_settings))
                .setNegativeButton(getString(R.string.cu_cancel))
                .setRequestCode(0)
                .build()
                .show()
        }
    }

    /**
     * A grant does not start the download by itself; the user has to tap the download button
     * again.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
    }
}
