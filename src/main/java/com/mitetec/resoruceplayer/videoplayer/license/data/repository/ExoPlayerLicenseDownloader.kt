/*
 * Gets an offline DRM license by reading a locally stored DASH manifest, taking the DRM init data
 * of its first period, and requesting a license from the server through an OfflineLicenseHelper.
 * The helper is built from the request's DRM playable and OkHttp client. fetchLicenseKey runs the
 * steps in order: connectivity check, helper creation, manifest parsing, license download and
 * Base64 encoding. An empty key is passed on to the optional next LicenseDownloader, and if there
 * is none an exception is thrown.
 */
package com.mitetec.resoruceplayer.videoplayer.license.data.repository

import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.drm.ExoMediaDrm
import com.google.android.exoplayer2.drm.OfflineLicenseHelper
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource
import com.google.android.exoplayer2.source.dash.DashUtil
import com.google.android.exoplayer2.source.dash.manifest.DashManifest
import com.google.android.exoplayer2.source.dash.manifest.DashManifestParser
import com.google.android.exoplayer2.source.dash.manifest.Period
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.mitetec.resoruceplayer.videoplayer.license.domain.model.LicenseDownloadRequest
import com.mitetec.resoruceplayer.videoplayer.license.domain.repository.LicenseDownloader
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import mitetec.networklibrary.utils.NetworkUtils

/**
 * [ExoPlayerLicenseDownloader] is responsible for downloading the license key for a given asset.
 * It is a data source that downloads the license key from the DRM license server using ExoPlayer.
 * @param licenseDownloadRequest The request object containing necessary information for downloading the license.
 * @param licenseDownloader The next data source in the chain of responsibility. Can be null.
 */
class ExoPlayerLicenseDownloader(private val licenseDownloadRequest: LicenseDownloadRequest,
                                 private val licenseDownloader: LicenseDownloader? = null) : LicenseDownloader {


    override fun fetchLicenseKey(assetId: String): String {
        Log.d(TAG, "fetchLicenseKey: assetId = $assetId")
        var offlineLicenseHelper: OfflineLicenseHelper? = null
        try {
            // The connectivity check comes before the helper is created, so an offline device
            // fails without creating a MediaDrm instance or a session manager.
            if (!NetworkUtils.isOnline()) {
                Log.d(TAG, "fetchLicenseKey: InternetConnection = not available")
                throw Exception("Internet connection is not available.")
            }
            offlineLicenseHelper = createLicenseHelper()
            Log.d(TAG,"fetchLicenseKey: offlineLicenseHelper = $offlineLicenseHelper")
            val drmInitData = getDRMInitData(licenseDownloadRequest.manifestFilePath)
            val licenseKeys: ByteArray = offlineLicenseHelper.downloadLicense(drmInitData)
            // Base64.DEFAULT adds line breaks to long output. A zero-length key array encodes to
            // an empty string, which sends control to the fallback branch below.
            val licenseKey = Base64.encodeToString(licenseKeys, Base64.DEFAULT)
            Log.d(TAG, "fetchLicenseKey: licenseKey = $licenseKey")
            if (TextUtils.isEmpty(licenseKey)) {
                // Without a next downloader in the chain, an empty key ends in an exception rather
                // than an empty return value.
                if (licenseDownloader == null) {
                    Log.d(TAG, "fetchLicenseKey: licenseDownloader = null")
                    throw Exception("Something went wrong while fetching license key.")
                }
                val fetchedLicenseKey = licenseDownloader.fetchLicenseKey(assetId)
                Log.d(TAG,"fetchLicenseKey: fetchedLicenseKey = $fetchedLicenseKey")
                return fetchedLicenseKey
            }
            return licenseKey
        } finally {
            // The helper is null here when the connectivity check or createLicenseHelper threw.
            // Otherwise it is released on every exit path, including a return from the fallback
            // branch.
            offlineLicenseHelper?.release()
        }
    }

    /**
     * The MediaDrm is wrapped in AppManagedProvider, so the session manager uses this exact
     * instance. The callback sends license requests through the OkHttp-backed factory. The empty
     * EventDispatcher means no listeners receive DRM session events.
     */
    private fun createLicenseHelper(): OfflineLicenseHelper {
        val httpDataSourceFactory: HttpDataSource.Factory = OkHttpDataSource.Factory(licenseDownloadRequest.okHttpClient)
        val uuid = licenseDownloadRequest.drmPlayable.getDRMSchemaUUID()
        val mediaDrm = licenseDownloadRequest.drmPlayable.createMediaDrm()
        val mediaDrmCallback = licenseDownloadRequest.drmPlayable.createHttpMediaDrmCallback(httpDataSourceFactory)
        val drmSessionManager = DefaultDrmSessionManager.Builder()
            .setUuidAndExoMediaDrmProvider(uuid, ExoMediaDrm.AppManagedProvider(mediaDrm))
            .build(mediaDrmCallback)
        return OfflineLicenseHelper(drmSessionManager, object : DrmSessionEventListener.EventDispatcher() {})
    }

    private fun getDRMInitData(manifestFilePath: String?): Format {
        Log.d(TAG,"getDRMInitData: manifestFilePath = $manifestFilePath")
        val dashManifest = getDashManifest(manifestFilePath)
        // Only period 0 is used, so DRM data in later periods is ignored. The !! throws a
        // NullPointerException if parsing returned null.
        val durationPeriod: Period = dashManifest!!.getPeriod(0)
        Log.d(TAG,"getDRMInitData: dashManifest = $durationPeriod")
        val factory = FileDataSource.Factory()
        val fileDataSource: DataSource = factory.createDataSource()
        // DashUtil returns the manifest format's DRM init data if it has any. Otherwise it loads
        // the initialization chunk through the file data source, and null means no format was
        // found.
        val format: Format? = DashUtil.loadFormatWithDrmInitData(fileDataSource, durationPeriod)
        if (format == null) {
            throw Exception("Something went wrong while parsing manifest file.")
        }
        return format
    }

    @Throws(Exception::class)
    private fun getDashManifest(filePath: String?): DashManifest? {
        Log.d(TAG,"getDashManifest: manifestFilePath = $filePath")
        val dashManifestParser = DashManifestParser()
        // The parsed Uri is the manifest's base location, against which relative segment URLs are
        // resolved. The stream is opened from the same path.
        val uri = Uri.parse(filePath)
        val inputStream: InputStream = FileInputStream(File(filePath.toString()))
        return dashManifestParser.parse(uri, inputStream)
    }

    companion object {
        private const val TAG = "ExoPlayerLicenseDownloader"
    }
}
