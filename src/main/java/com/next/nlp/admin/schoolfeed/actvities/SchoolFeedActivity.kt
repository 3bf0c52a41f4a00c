/*
 * Hosts the school feed navigation screen and takes in images shared from other apps through
 * ACTION_SEND or ACTION_SEND_MULTIPLE. For a shared stream, onCreate checks auto-login and the
 * stored role: without auto-login it redirects to the splash screen, and for roles other than
 * staff or admin it redirects to the admin screen. initialize must run after setContentView
 * because it looks up the nav host, and it then passes the intent on. imagesAreSelectedFromOutSide
 * gathers the URIs, checks the view model's limit, stores them in the view model and navigates to
 * the upload photos screen. Connectivity reports from a lifecycle observer and from a static
 * receiver listener both drive one offline snackbar.
 */
package com.next.nlp.admin.schoolfeed.actvities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.google.android.material.snackbar.Snackbar
import com.next.authentication.NLPAuthentication
import com.next.common.activity.BaseActivity
import com.next.common.constants.AppContstants
import com.next.common.utils.ConnectivityReceiver
import com.next.common.utils.SharedPrefUtil
import com.next.common.utils.ToastUtils
import com.next.nlp.R
import com.next.nlp.admin.AdminActivity
import com.next.nlp.admin.schoolfeed.fragments.FeedPostFragment
import com.next.nlp.admin.schoolfeed.utils.ConnectionStateMonitor
import com.next.nlp.admin.schoolfeed.viewmodels.SchoolFeedViewModel
import com.next.nlp.databinding.ActivityTeacherFeedBinding
import com.next.nlp.enums.Role
import com.next.nlp.landing.SplashActivity

class SchoolFeedActivity : BaseActivity(), ConnectivityReceiver.ConnectivityReceiverListener {

    private  lateinit var binding: ActivityTeacherFeedBinding
    private val viewModel: SchoolFeedViewModel by viewModels()
    private var isFromImageSharing:Boolean = false
    lateinit var mNavController : NavController
    /**
     * Holds the latest offline snackbar so that a later connected report can dismiss it; each
     * offline report replaces it with a new one.
     */
    private var mSnackBar: Snackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeacherFeedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        //Handling content shared directly from other apps
        if(intent!=null){
            // A null action falls back to an empty string, so it matches neither share action and
            // the intent is not gated.
            if(intent.hasExtra(Intent.EXTRA_STREAM)
                && ((intent.action?:"").contentEquals(Intent.ACTION_SEND) ||
                (intent.action?:"").contentEquals(Intent.ACTION_SEND_MULTIPLE))
            ) {
               if(NLPAuthentication.canDoAutoLogin()){
                   // The stored role is upper-cased before it is compared with the enum names, so
                   // a stored "staff" also passes.
                   if((SharedPrefUtil.getString(AppContstants.USER_ROLE)).toUpperCase().contentEquals(Role.STAFF.name) ||
                           (SharedPrefUtil.getString(AppContstants.USER_ROLE)).toUpperCase().contentEquals(
                               Role.ADMIN.name
                           )){
                       isFromImageSharing = true
                   }else{
                       openAdminActivity()
                       finish()
                   }
               }else{
                   // finish() does not end onCreate, so the connection monitor and initialize
                   // below still run after either redirect.
                   startActivity(Intent(this, SplashActivity::class.java))
                   finish()
               }

            }
        }
        // Observed with this activity as the lifecycle owner, so reports stop when the activity is
        // destroyed.
        ConnectionStateMonitor(this).observe(this) { isConnected ->
                showMessage(isConnected)
        }
        initialize()

    }

    /**
     * A share that arrives while the activity already exists goes through the same path, using the
     * new intent directly.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        imagesAreSelectedFromOutSide(intent)
    }

    private fun initialize(){
        mNavController = Navigation.findNavController(this,R.id.mFeedNavHostFragment)
        mNavController.setGraph(R.navigation.teacher_feed_nav_graph)
        setSupportActionBar(binding.mToolbar)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
        // A builder with no IDs has no top-level destinations, so the Up arrow is shown on every
        // screen.
        val appBarConfiguration = AppBarConfiguration.Builder().build()
        NavigationUI.setupActionBarWithNavController(this, mNavController,appBarConfiguration )
        /* handle images shared from outside the app */
        imagesAreSelectedFromOutSide(intent)

    }

    private fun imagesAreSelectedFromOutSide(intent: Intent?) {
        if(intent!=null && intent.hasExtra(Intent.EXTRA_STREAM)){
            // ACTION_SEND with one URI gives a one-element list, and SEND_MULTIPLE with a.jpg and
            // b.mp4 gives [a.jpg]. Any other action gives an empty list.
            var urlList =if (intent.action?:"" == Intent.ACTION_SEND) {
                val singleUrl = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
                val listTemp = ArrayList<Uri>()
                if (singleUrl != null) {
                    listTemp.add(singleUrl)
                }
                listTemp
            } else if (intent.action?:"" == Intent.ACTION_SEND_MULTIPLE) {
                val listTemp = java.util.ArrayList<Uri>()
                val listOfUri: java.util.ArrayList<Uri>? = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM)
                if (listOfUri != null) {
                    listTemp.addAll(listOfUri)
                }
                filterImages(listTemp)
            } else {
                ArrayList()
            }

            // If the view model already holds attachments, only that list is checked against the
            // limit, and the incoming URIs are not added to its size.
            val listTobeUsed = viewModel.uploadedAttachments.value ?: urlList
            if (listTobeUsed.size> viewModel.MAX_IMAGES_COUNT) {
                ToastUtils.showSnackBar(
                    findViewById(android.R.id.content),
                    String.format(getString(R.string.app_can_not_add_more_than_images),
                    viewModel.MAX_IMAGES_COUNT)
                )
                return
            }

            if (viewModel.addToSelectedImageList(urlList,this) > 0) {
                // The !! needs the graph set in initialize. Outside the feed post and class
                // selection screens, feed post is pushed first so that Up from upload photos
                // returns to it.
                if(mNavController.currentDestination!!.id != R.id.feedPostFragment &&
                    mNavController.currentDestination!!.id != R.id.classSectionSelectionFragment){
                    mNavController.navigate(R.id.feedPostFragment)
                    mNavController.navigate(R.id.uploadPhotosFragment)

                }else{
                    mNavController.navigate(R.id.uploadPhotosFragment)
                }
            }
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == android.R.id.home){
            // Index 0 is the nav host, and its first child is the screen on view. On the feed post
            // screen, the Up press is broadcast locally for that fragment to handle instead of
            // navigating.
            if(supportFragmentManager.fragments[0].childFragmentManager.fragments[0] is FeedPostFragment){
                with(Intent()){
                    action = AppContstants.BROADCAST_ACTION_TOOLBAR_BACKPRESSED
                    LocalBroadcastManager.getInstance(this@SchoolFeedActivity).sendBroadcast(this)
                }
            }else {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // navigateUp returns false at the graph's start destination, and only then does the
        // default back handling close the activity.
        if (!mNavController.navigateUp()) {
            super.onBackPressed()
        }

    }

    private fun openAdminActivity(){
        startActivity(Intent(this, AdminActivity::class.java))
    }

    /**
     * Showing the status in Snackbar
     */
    private fun showMessage(isConnected: Boolean) {
        if (!isConnected) {
            val messageToUser = getString(R.string.app_you_are_offline_now)

            mSnackBar = Snackbar.make(
                findViewById(R.id.container), messageToUser, Snackbar.LENGTH_LONG
            )
            // Set to indefinite so the message stays until a connected report dismisses it.
            mSnackBar?.setDuration(Snackbar.LENGTH_INDEFINITE)
            mSnackBar?.show()
        } else {
            mSnackBar?.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        ConnectivityReceiver.connectivityReceiverListener = this
    }

    override fun onPause() {
        super.onPause()
        // The listener is a shared static, so it is cleared only if it still points here and does
        // not unset another activity that registered after this one.
        if (ConnectivityReceiver.connectivityReceiverListener === this) {
            ConnectivityReceiver.connectivityReceiverListener = null
        }
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        showMessage(isConnected)
    }


    /**
     * Drops any URI whose string contains ".mp4" in any letter case, and shows one snackbar if at
     * least one was removed. For example, [x.jpg, y.MP4] becomes [x.jpg].
     */
    fun filterImages(urlList :ArrayList<Uri>): ArrayList<Uri> {
        val listTemp = ArrayList<Uri>()
        for (url in urlList) {
            if (!url.toString().contains(".mp4", true))
                listTemp.add(url)
        }
        if (listTemp.size != urlList.size) {
            ToastUtils.showSnackBar(
                findViewById(android.R.id.content),
                getString(R.string.app_videos_can_not_be_posted)
            )
        }
        return listTemp
    }

    /**
     * Returns the second dot-separated part of the last path segment: "a/photo.tar.gz" gives
     * "tar", and "a/file" or a trailing slash gives "".
     */
    fun getExtension(url: String): String {
        val segments = url.split("/")
        val nameParts = segments[segments.size - 1].split(".")
        return if (nameParts.size > 1) {
            nameParts[1]
        } else {
            ""
        }

    }
    override fun finish() {
        super.finish()
        // The fade applies to every finish, including the redirects made in onCreate.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)

    }
}
