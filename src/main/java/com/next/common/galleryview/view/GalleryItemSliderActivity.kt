package com.next.common.galleryview.view

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.util.Util
import com.next.common.R
import com.next.common.activity.BaseActivity
import com.next.common.databinding.ActivityGalleryItemSliderBinding
import com.next.common.galleryview.adapter.GalleryItemSliderAdapter
import com.next.common.galleryview.model.Attachment
import com.next.common.permission.PermissionUtils
import com.next.common.utils.ConnectivityReceiver
import com.next.common.utils.DateUtils
import com.next.common.utils.DialogUtil
import com.next.common.utils.FileUtils
import com.next.common.utils.ToastUtils
import mitetec.networklibrary.client.WebApiClient
import java.io.File

/**
 * This class will handle image and video slider preview
 * For files that can not be previewed it shows a message
 *
 * Step :
 * Overriding methods
 * On pause and on destroy handle ExoPlayer
 * Getting Intent extra and populating data in view pager
 * Initialize player and listener for exo player
 * Handle all menu options
 */
open class GalleryItemSliderActivity : BaseActivity() {

    private var masterSubjectId: Long = 0L

    // List of attachments shown in the slider
    var mediaList: ArrayList<Attachment>? = null

    // Current selected item position
    private var selectedPosition = 0

    // Variable for Caching the ExoPlayer
    private var exoPlayer: ExoPlayer? = null

    // Adapter
    var adapter: GalleryItemSliderAdapter? = null

    // Tool bar menu
    private var menu: Menu? = null

    // View binding
    lateinit var binding: ActivityGalleryItemSliderBinding

    private var videoPlayedPagePosition: Int = 0

    /**
     * onCreate
     * Init the view binding, set content view and get the intent data
     *
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // requestWindowFeature below must run before setContentView, or the window rejects the
        // feature.
        super.onCreate(savedInstanceState)

        // This will remove the title bar above the toolbar
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Init binding
        binding = ActivityGalleryItemSliderBinding.inflate(layoutInflater)

        // Set content view
        setContentView(binding.root)

        // Getting data from the intent
        getData()
    }

    /**
     * This method will extend menu.
     *
     * @param menu -> menu item layout
     * @return boolean
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflating the menu
        menuInflater.inflate(R.menu.attachment_menu, menu)

        // Setting menu
        this.menu = menu

        // The delete item is shown only when the caller passes SHOW_DELETE_MENU as true.
        if (intent.getBooleanExtra(SHOW_DELETE_MENU, false)) {
            menu?.findItem(R.id.delete)?.isVisible = true
        }
        return true
    }

    /**
     * This will handle menu item click action
     * @return Boolean
     * @param item in menu
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar up arrow acts like the back button.
                onBackPressed()
            }
            R.id.download -> {
                if (!ConnectivityReceiver.isConnected()) {
                    ToastUtils.showSnackBar(
                        findViewById(android.R.id.content),
                        getString(R.string.err_network_connection)
                    )
                    // When offline, return before any permission request or download.
                    return super.onOptionsItemSelected(item)
                }
                if (PermissionUtils.isPermissionGranted(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    downloadAttachment()
                } else {
                    // Launch runtime permission
                    storagePermissionLauncher.launch(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                }
            }
            else -> {}
        }
        // Home and download also fall through to the default handling.
        return super.onOptionsItemSelected(item)
    }

    /*
     Here, storagePermissionLauncher take Permission from user.
     */
    var storagePermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                // Permission was granted from the prompt; download the page now on screen.
                downloadAttachment()
            } else {
                // True when the user denied once without blocking the prompt; otherwise the prompt
                // will not appear again, so the dialog sends the user to settings.
                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    ToastUtils.showSnackBar(
                        this
                            .findViewById(android.R.id.content),
                        getString(R.string.cu_enable_storage_permission_to_download_attachment)
                    )

                } else {
                    DialogUtil.showDialogForSettings(
                        this,
                        getString(R.string.cu_default_permission_title),
                        getString(R.string.cu_enable_storage_permission_to_download_attachment),
                        null
                    ) { }
                }
            }
        }

    /*
     DownloadAttachment: Here, a method is created for downloading attachment.
  */
    private fun downloadAttachment() {
        // Uses the pager's current page rather than selectedPosition, so the item on screen is
        // downloaded.
        mediaList?.get(binding.viewPager.currentItem).let {
            it?.let { _ ->
                FileUtils.downloadFileUsingDownloadManager(
                    this,
                    it.url,
                    it.name,
                    getString(R.string.cu_downloading_attachment)
                )
                ToastUtils.showSnackBar(
                    this
                        .findViewById(android.R.id.content),
                    getString(R.string.cu_downloading_attachment)
                )
            }
        }
    }

    /**
     * This will fetch the media list, the selected position
     * and the master subject id from the intent
     */
    private fun getData() {
        // getting arrayList attachment from intent
        mediaList =
            intent.getParcelableArrayListExtra<Attachment>(MEDIA_LIST)

        // getting current pager selected position from intent
        selectedPosition = intent.getIntExtra(CURRENT_SELECTED_MEDIA, 0)

        // Defaults to 0 when the caller does not pass the extra.
        masterSubjectId = intent.getLongExtra("master_subject_id", 0)

        // checking if things ok
        if (!mediaList.isNullOrEmpty()) {
            // With a null or empty list, the toolbar and adapter are never set up and only an
            // error is shown.
            setUpUI()
        } else {
            ToastUtils.showSnackBar(
                findViewById(android.R.id.content),
                getString(R.string.something_went_wrong)
            )
        }
    }

    /**
     * This will setup UI of the activity
     */
    private fun setUpUI() {

        // setting tool bar as parent activities support action bar
        setSupportActionBar(binding.toolBar)

        // setting up tool bar header
        setUpHeader(selectedPosition)

        // initializing adapter
        adapter = GalleryItemSliderAdapter(
            { item, playerView, progressBar, position ->
                setUpPlayer(item, playerView, progressBar, position)
            },
            { attachment ->
                openAttachments(attachment)
            }
        )

        // setting list to adapter
        adapter?.submitList(mediaList)

        // setting adapter to view pager
        binding.viewPager.adapter = adapter

        // setting view pager selected item position
        binding.viewPager.currentItem = selectedPosition

        // Set viewpager off screen limit to the list size, at most 3
        val offscreenLimit = mediaList?.size ?: 0

        // preloading size thresold for optimisation
        val preLoadingSizeThresold = if (offscreenLimit < 3) offscreenLimit else 3

        // setting off screen limit of view pager
        binding.viewPager.offscreenPageLimit = preLoadingSizeThresold

        // registering callback for view pager change
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // updating header
                setUpHeader(position)

                // Rebind the page that last held the player and release it, so at most one
                // ExoPlayer is alive. videoPlayedPagePosition starts at 0, so leaving page 0 also
                // gets here before any video played; releasePlayer then finds exoPlayer null and
                // does nothing.
                if (position != videoPlayedPagePosition && videoPlayedPagePosition >= 0) {

                    // We will notify adapter about current changes
                    adapter?.notifyItemChanged(videoPlayedPagePosition)

                    // we will release player
                    releasePlayer()
                }
            }
        })
    }

    /**
     * This will setup header of the activity
     * It will show current tile or sender and time and
     * It will hide download button if current item has no url
     * @param position of the current item
     */
    private fun setUpHeader(position: Int) {

        // we should have a list with data in it and the position should be inside it
        if (!mediaList.isNullOrEmpty() && (mediaList?.size
                ?: 0) > position
        ) {
            // we will get item from the list
            val item = mediaList?.get(position)
            // Sender mode takes the title from the intent and the subtitle from the item time, for
            // example "05/03/2021, 04:30 PM"; otherwise the item name is the title.
            if (intent.getBooleanExtra(SHOW_SENDER_N_TIME, false)) {
                supportActionBar?.title = intent.getStringExtra(SENDER_NAME)
                // Subtitle shows the attachment time
                supportActionBar?.subtitle = DateUtils.getInstance().getDateString(
                    item?.time,
                    "dd/MM/yyyy, hh:mm a"
                )

            } else {
                // Item names can be null, which leaves the title empty.
                supportActionBar?.title = item?.name
            }
            // Setting download icon visibility if url is there
            menu?.findItem(R.id.download)?.isVisible = item?.url?.isNotBlank() == true
        }
    }

    /**
     * This method use for setup player
     * @param item use to get source uri
     */
    private fun setUpPlayer(
        item: Attachment,
        playerView: PlayerView,
        progressBar: ProgressBar,
        position: Int
    ) {

        try {
            // The close button inside the player layout is hidden on this screen.
            playerView.findViewById<ImageView>(R.id.close_preview)
                ?.also { it.visibility = View.GONE }

            val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory()
            val trackSelector = DefaultTrackSelector(
                this,
                videoTrackSelectionFactory
            )

            // Initialize the Exo Player.
            exoPlayer = ExoPlayer.Builder(this, DefaultRenderersFactory(this))
                .setTrackSelector(trackSelector)
                .build()

            // Show the progress bar while the player is buffering
            exoPlayer?.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    // Every state other than buffering hides the progress bar, including idle and
                    // ended.
                    progressBar.visibility =
                        if (playbackState == Player.STATE_BUFFERING) View.VISIBLE else View.GONE
                }
            })

            // Produces DataSource instances through which media data is loaded.
            val userAgent = Util.getUserAgent(this, "nlpApp")

            // Video requests go through the same OkHttpClient that WebApiClient uses, with this
            // user agent.
            val okHttpDataSourceFactory = OkHttpDataSource.Factory(
                WebApiClient.getInstance().okHttpClient
            ).setUserAgent(userAgent)

            // DefaultDataSource reads file and content URIs itself, such as the FileProvider URI
            // below, and hands http(s) to the OkHttp factory.
            val dataSourceFactory = DefaultDataSource.Factory(
                this,
                okHttpDataSourceFactory
            )

            // A remote url wins over a local filePath; with neither, no media source is set and
            // the player is still bound and prepared.
            val videoMediaSource: MediaSource? = if (!item.url.isNullOrBlank()) {
                val uri = Uri.parse(item.url)
                ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri))
            } else if (item.filePath?.isNotBlank() == true) {
                val file = File(item.filePath)
                val packageName = packageName
                // The authority must match a FileProvider declared for this package, or
                // getUriForFile throws and the catch below only logs it.
                val authority =
                    if (packageName.isNotEmpty()) packageName + ".provider" else "com.next.nlp.provider"
                ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(
                        MediaItem.fromUri(
                            FileProvider.getUriForFile(
                                this,
                                authority,
                                file
                            )
                        )
                    )
            } else {
                null
            }

            // Prepare the player with the media source.
            videoMediaSource?.let { exoPlayer?.setMediaSource(it) }

            // Setting auto play true
            exoPlayer?.playWhenReady = true

            // Bind the player to the view.
            playerView.player = exoPlayer

            exoPlayer?.prepare()
            // Recorded only after prepare succeeds, so a failed setup leaves the previous position
            // for the page change check.
            videoPlayedPagePosition = position
        } catch (e: Exception) {
            // Any setup failure is only logged; the page stays without playback.
            Log.e(TAG, e.localizedMessage ?: "")
        }
    }

    /**
     * We will pause the player on pause.
     */
    private fun pausePlayer() {
        try {
            exoPlayer?.playWhenReady = false
            exoPlayer?.playbackState
        } catch (e: Exception) {
            Log.e(TAG, e.localizedMessage ?: "")
        }
    }

    /**
     * We will release the player on destroy.
     */
    private fun releasePlayer() {
        try {
            exoPlayer?.seekTo(0)
            exoPlayer?.playWhenReady = false
            exoPlayer?.release()
            exoPlayer?.stop()
            exoPlayer = null
        } catch (e: Exception) {
            Log.e(TAG, e.localizedMessage ?: "")
        }
    }

    /**
     * This will open attachment for preview
     * Note:
     * also check setUpPlayer method for video player
     *
     * @param attachment
     */
    private fun openAttachments(
        attachment: Attachment
    ) {
        // If url or file mime type not exists
        if (attachment.url.isNullOrEmpty() || attachment.fileType.isNullOrEmpty()) {
            // We will show unable to preview message
            ToastUtils.showSnackBar(this.findViewById(android.R.id.content), getString(R.string.cu_file_can_not_be_previewed))
        }
    }

    /**
     * This override {onPause} method
     */
    override fun onPause() {
        super.onPause()
        // Playback only pauses here; the player is kept until the page changes or the activity is
        // destroyed.
        pausePlayer()
    }

    /**
     * This override {onDestroy} method
     */
    override fun onDestroy() {
        super.onDestroy()
        // Frees the player when the activity is destroyed.
        releasePlayer()
    }

    /**
     * This is companion object
     */
    companion object {
        /**
         * Intent extra keys; callers must use these same strings.
         */
        const val MEDIA_LIST = "media_list"
        const val CURRENT_SELECTED_MEDIA = "current_selected_media"
        const val SHOW_SENDER_N_TIME = "showSenderAndTime"
        const val SHOW_DELETE_MENU = "showDeleteMenu"
        const val SENDER_NAME = "sender_name"
        const val DELETED_ITEMS = "deletedItems"
        private const val TAG = "MediaPreviewActivity"
    }
}
