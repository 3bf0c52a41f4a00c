/*
 * Captures a view into a bitmap, writes it as a JPEG into the app cache directory, and exposes the
 * file through a FileProvider content URI, either to share it through a chooser or to return the
 * URI. Both public methods take the same path: takeScreenshot, then storeScreenshot, then
 * FileProvider.getUriForFile with the authority packageName plus .provider. On Android 5.1 and
 * later, shareType is first stored under SHARE_CLICKED and the chooser is given an IntentSender
 * for ShareBroadcastReceiver. A failed write ends shareScreen without sharing, and makes
 * getScreenShotURI return null.
 */
package com.next.common.utils

import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.next.common.ApplicationCommon
import com.next.common.R
import com.next.common.receiver.ShareBroadcastReceiver
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.Calendar

object ScreenShareHelper {

    /**
     * Draws the view's background, or white when it has none, and then the view itself onto a
     * bitmap of the view's current size; a view with zero width or height makes createBitmap throw
     * IllegalArgumentException.
     */
    private fun takeScreenshot(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val bgDrawable = view.background
        if (bgDrawable != null)
            bgDrawable.draw(canvas)
        else
            canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return bitmap
    }

    /**
     * Writes the bitmap as a JPEG at quality 90 to cacheDir/filename, replacing any file with that
     * name. Returns false if opening or writing the file throws; errors while closing the stream
     * are ignored.
     */
    private fun storeScreenshot(context: Context, bitmap: Bitmap, filename: String):Boolean {
        val mPath: String = context.getCacheDir().getAbsolutePath() + "/" + filename
        val imageFile = File(mPath)
        var outputStream: OutputStream? = null
        var isSuccess = false
        try {
            outputStream = FileOutputStream(imageFile)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
            outputStream.flush()
            isSuccess = true
        } catch (e: FileNotFoundException) {
            isSuccess = false
        } catch (e: IOException) {
            isSuccess = false
        }finally {
            try {
                outputStream?.close()
            }catch (e:Exception){

            }
        }
        return isSuccess
    }

    fun shareScreen(activity: AppCompatActivity, title:String, text:String, view: View, shareType:String) {
            val bitmap = takeScreenshot(view)
            // The name comes from the current time in milliseconds, so 1234 ms gives 1234.jpg, and
            // two captures in the same millisecond write to the same file.
            val filename = Calendar.getInstance().timeInMillis.toString() + ".jpg";
            bitmap?.let {
                if (!storeScreenshot(activity,bitmap, filename)){
                    return@let
                }
                // The path must match the one storeScreenshot wrote; getUriForFile throws
                // IllegalArgumentException if no provider with this authority covers the cache
                // directory.
                val map = FileProvider.getUriForFile(
                    activity,
                    activity.applicationContext.packageName + ".provider",
                    File(activity.cacheDir.absolutePath + "/" + filename),
                )
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "image/*"
                shareIntent.putExtra(Intent.EXTRA_STREAM, map)
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, title)
                shareIntent.putExtra(Intent.EXTRA_TEXT, text)
                // Intent.createChooser with an IntentSender exists only from API 22, hence the
                // split; the older branch shares without notifying the receiver.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    SharedPreferences.storeString(SharedPrefKeys.SHARE_CLICKED,"")
                    SharedPreferences.storeString(SharedPrefKeys.SHARE_CLICKED, shareType)
                    val receiver = Intent(activity, ShareBroadcastReceiver::class.java)
                    // Because the request code is 0 and the receiver intent is the same each time,
                    // later calls get back the same PendingIntent. FLAG_IMMUTABLE is used from
                    // Android 6.0.
                    val pendingIntent =
                        PendingIntent.getBroadcast(activity, 0, receiver, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT)
                    val sharingIntent = Intent.createChooser(
                        shareIntent,
                        ApplicationCommon.getContext().getString(R.string.cu_share_image_using), pendingIntent.intentSender,
                    )
                    // Both catch branches show the same toast, so any failure to start the chooser
                    // reaches the user as the no-app message.
                    try {
                        activity.startActivity(sharingIntent)
                    }catch (e: ActivityNotFoundException) {
                        ToastUtils.showToast(
                            activity.applicationContext,
                            ApplicationCommon.getContext().getString(R.string.cu_there_is_no_app_available_to_share_this_image)
                        )
                    } catch (e:Exception){
                        ToastUtils.showToast(
                            activity.applicationContext,
                            ApplicationCommon.getContext().getString(R.string.cu_there_is_no_app_available_to_share_this_image)
                        )
                    }
                } else {
                    val sharingIntent = Intent.createChooser(
                        shareIntent, ApplicationCommon.getContext().getResources()
                            .getString(R.string.cu_share_image_using),
                    )
                    try {
                        activity.startActivity(sharingIntent)
                    }catch (e: ActivityNotFoundException) {
                        ToastUtils.showToast(
                            activity.applicationContext,
                            ApplicationCommon.getContext().resources
                                .getString(R.string.cu_there_is_no_app_available_to_share_this_image)
                        )
                    }catch (e:Exception){
                        ToastUtils.showToast(
                            activity.applicationContext,
                            ApplicationCommon.getContext().resources
                                .getString(R.string.cu_there_is_no_app_available_to_share_this_image)
                        )
                    }
                }
            }
    }

    /**
     * Returns the content URI of the stored screenshot, or null when the view or activity is null
     * or the JPEG cannot be written.
     */
    fun getScreenShotURI(view: View?, activity: AppCompatActivity?):Uri? {
        view?.let {
            activity?.let {
                val bitmap = takeScreenshot(view)
                val filename = Calendar.getInstance().timeInMillis.toString() + ".jpg";
                bitmap?.let {
                    if (!storeScreenshot(activity,bitmap, filename)){
                        // return@let leaves only the innermost let, so control falls through to
                        // the final return null.
                        return@let
                    }
                    val map = FileProvider.getUriForFile(
                        activity,
                        activity.applicationContext.packageName + ".provider",
                        File(activity.cacheDir.absolutePath + "/" + filename),
                    )
                    return map
                }
            }
        }
        return null
    }

}
