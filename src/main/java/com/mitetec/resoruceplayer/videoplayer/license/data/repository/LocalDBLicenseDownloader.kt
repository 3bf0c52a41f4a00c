package com.mitetec.resoruceplayer.videoplayer.license.data.repository

import android.util.Log
import com.mitetec.resoruceplayer.videoplayer.license.data.local.LicenseDownloadDao
import com.mitetec.resoruceplayer.videoplayer.license.domain.model.LicenseDownload
import com.mitetec.resoruceplayer.videoplayer.license.domain.repository.LicenseDownloader

/**
 * [LocalDBLicenseDownloader] is responsible for downloading the license key for a given asset.
 * It is a data source that fetches the license key from the local database.
 * If the license key is not found in the local database, it calls the next data source in the chain of responsibility.
 * @param licenseDownloadDao The DAO object for interacting with the local database to fetch and insert license keys.
 * @param licenseDownloader The next data source in the chain of responsibility. Can be null.
 */
class LocalDBLicenseDownloader(private val licenseDownloadDao: LicenseDownloadDao,
                                private val licenseDownloader: LicenseDownloader? = null) : LicenseDownloader {


    /**
     * Cache first: a stored non-empty key is returned without calling the next downloader. On a
     * miss, the next downloader is required and its key is stored before it is returned.
     */
    override fun fetchLicenseKey(assetId: String): String {
        Log.d(TAG, "fetchLicenseKey: assetId = $assetId")
        val cachedLicense = licenseDownloadDao.fetchLicenseById(assetId)
        Log.d(TAG, "fetchLicenseKey: cachedLicense = $cachedLicense")
        if (cachedLicense != null && cachedLicense.licenseKey.isNotEmpty()) {
            return cachedLicense.licenseKey
        }
        if (licenseDownloader == null) {
            Log.d(TAG, "fetchLicenseKey: licenseDownloader = null")
            throw Exception("Something went wrong while fetching license key.")
        }
        val fetchedLicenseKey = licenseDownloader.fetchLicenseKey(assetId)
        Log.d(TAG, "fetchLicenseKey: fetchedLicenseKey = $fetchedLicenseKey")
        // An empty key is rejected here rather than stored.
        if (fetchedLicenseKey.isEmpty()) {
            throw Exception("Something went wrong while fetching license key.")
        }
        // The timestamp records when the key was fetched, in milliseconds since the epoch.
        val fetchedLicense = LicenseDownload(assetId, fetchedLicenseKey, System.currentTimeMillis())
        Log.d(TAG, "fetchLicenseKey: fetchedLicense = $fetchedLicense")
        insertLicense(fetchedLicense)
        // The row is read back after inserting, so the returned key is the one the database holds.
        // If that read finds nothing, the call fails even though the fetch succeeded.
        val cachedFetchedLicense = licenseDownloadDao.fetchLicenseById(assetId)
        Log.d(TAG, "fetchLicenseKey: cachedLicense = $cachedFetchedLicense")
        if (cachedFetchedLicense != null && cachedFetchedLicense.licenseKey.isNotEmpty()) {
            return cachedFetchedLicense.licenseKey
        }
        throw Exception("Something went wrong while fetching license key.")
    }

    private fun insertLicense(licenseDownload: LicenseDownload) {
        licenseDownloadDao.insert(licenseDownload)
        Log.d(TAG, "insertLicense: inserted license = $licenseDownload")
    }

    companion object {
        private const val TAG = "LocalDBLicenseDownloader"
    }
}
