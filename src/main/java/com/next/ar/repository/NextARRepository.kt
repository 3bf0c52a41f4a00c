/*
 * Fetches AR content for the scanner feature: a resource looked up by a scanned code, JSON lists
 * of configs and facts, and database, sound and zip files. Every call builds its URL from
 * ModuleDependencies.getUrl(path) followed by the query string that NextARUtil.addCustomParameters
 * returns. Each request goes through one Retrofit-created NextARApiService. The file methods check
 * the HTTP response, find the local file under the same path through
 * ModuleDependencies.getLocalFile and return its absolute path, and the zip method also unzips it.
 * Except for the scanner call, failures are caught, logged and turned into null.
 */
package com.next.ar.repository

import android.util.Log
import com.next.ar.apiservice.NextARApiService
import com.next.ar.dependencies.ModuleDependencies
import com.next.ar.model.ARResource
import com.next.ar.model.ARResourceRequest
import com.next.ar.model.ModelFacts
import com.next.ar.model.NextARConfig
import com.next.ar.util.NextARUtil

/**
 * Holds no state besides the API service, so its suspend methods do not depend on each other and
 * can be called in any order.
 */
class NextARRepository {

    companion object {
        private const val TAG = "NextARRepository"
        private const val QR_PLAY_LIST_API_END_POINT =
            "/NextResourcesV2/resource/qr/playlist"
    }

    /**
     * The service is built when the repository is constructed, so ModuleDependencies.retrofit must
     * already be set up by then.
     */
    private val nextARApiService: NextARApiService =
        ModuleDependencies.retrofit.create(NextARApiService::class.java)

    // Api -  AR Scanner
    suspend fun getResourcesViaARScanner(code: String): ARResource? {
        // The playlist URL passes baseUrl as the domain for the custom parameters, while every
        // download below passes staticUrl.
        val playListUrl: String =
            ModuleDependencies.getUrl(QR_PLAY_LIST_API_END_POINT) +
                NextARUtil.addCustomParameters(
                    domain = ModuleDependencies.baseUrl,
                    cloudUrl = QR_PLAY_LIST_API_END_POINT,
                    toBeCached = true
                )
        // There is no try/catch in this method, so network or parsing exceptions reach the caller
        // instead of becoming null.
        val arResourceRequest = ARResourceRequest(code)
        // linkedMapOf returns a LinkedHashMap, which fits the HashMap type and keeps the headers
        // in insertion order.
        val stackHeaders: HashMap<String, String> = linkedMapOf(
            Pair("Content-Type", "application/json"),
            Pair("X-App-Token", ModuleDependencies.authToken),
            Pair("deviceId", "DEVICE_ID_PLACEHOLDER")
        )

        // Calling the api
        return nextARApiService.getResourcesViaARScanner(
            url = playListUrl,
            headers = stackHeaders,
            requestBody = arResourceRequest
        )
    }

    // AR Configuration
    suspend fun getARConfig(arConfigPath: String): List<NextARConfig>? {
        val arJsonDownloadUrl = "${ModuleDependencies.getUrl(arConfigPath)}${
            NextARUtil.addCustomParameters(
                domain = ModuleDependencies.staticUrl,
                cloudUrl = arConfigPath,
                toBeCached = true
            )
        }"
        // Any exception becomes null, so callers cannot tell a network failure apart from an empty
        // or missing body.
        return try {
            val response = nextARApiService.downloadARConfig(arJsonDownloadUrl)
            // The safe call logs null as the size when the converter yields no list.
            Log.d(TAG, "getARConfig: responseSize = ${response?.size}")
            response
        } catch (e: Exception) {
            Log.d(TAG, "getARConfig: exception = ${e.localizedMessage}")
            null
        }
    }

    // AR Database
    suspend fun getARDb(dbPath: String): String? {
        val dbUrl = "${ModuleDependencies.getUrl(dbPath)}${
            NextARUtil.addCustomParameters(
                domain = ModuleDependencies.staticUrl,
                cloudUrl = dbPath,
                toBeCached = true
            )
        }"
        return try {
            val response = nextARApiService.downloadARDb(dbUrl)
            // All three checks must pass; a 200 status with a null body still returns null.
            if (response.code() == 200 && response.isSuccessful && response.body() != null) {
                // The local file is found by the same relative path used in the URL; a missing
                // file gives null even after a successful response.
                val savedDBFile = ModuleDependencies.getLocalFile(dbPath)
                if (savedDBFile.exists()) {
                    val savedDBPath = savedDBFile.absolutePath
                    Log.d(TAG, "getDB: savedDBPath = $savedDBPath")
                    savedDBPath
                } else null
            } else {
                null
            }
        } catch (e: Exception) {
            Log.d(TAG, "getDB: exception = ${e.localizedMessage}")
            null
        }
    }

    // Facts Json
    suspend fun getFacts(factsPath: String): List<ModelFacts>? {
        val factsJsonDownloadUrl = "${ModuleDependencies.getUrl(factsPath)}${
            NextARUtil.addCustomParameters(
                domain = ModuleDependencies.staticUrl,
                cloudUrl = factsPath,
                toBeCached = true
            )
        }"
        return try {
            val response = nextARApiService.downloadFacts(factsJsonDownloadUrl)
            Log.d(TAG, "getFacts: responseSize = ${response?.size}")
            response
        } catch (e: Exception) {
            Log.d(TAG, "getFacts: exception = ${e.localizedMessage}")
            null
        }
    }

    // Background Sound
    suspend fun downloadBGSound(soundPath: String): String? {
        val soundDownloadUrl = "${ModuleDependencies.getUrl(soundPath)}${
            NextARUtil.addCustomParameters(
                domain = ModuleDependencies.staticUrl,
                cloudUrl = soundPath,
                toBeCached = true
            )
        }"
        return try {
            val response = nextARApiService.downloadBGSound(soundDownloadUrl)
            if (response.code() == 200 && response.isSuccessful && response.body() != null) {
                val savedSoundFile = ModuleDependencies.getLocalFile(soundPath)
                if (savedSoundFile.exists()) {
                    val savedSoundPath = savedSoundFile.absolutePath
                    Log.d(TAG, "getSound: savedSoundPath = $savedSoundPath")
                    savedSoundPath
                } else null
            } else {
                null
            }
        } catch (e: Exception) {
            Log.d(TAG, "getSound: exception = ${e.localizedMessage}")
            null
        }
    }

    // Model Level Assets ZIP
    suspend fun downloadModelLevelZip(filePath: String, domain: String? = null): String? {
        // A null or empty domain falls back to staticUrl, and any other value replaces it only in
        // the custom parameters, not in getUrl.
        val arZipDownloadUrl =
            "${ModuleDependencies.getUrl(filePath)}${
                if (domain.isNullOrEmpty()) {
                    NextARUtil.addCustomParameters(
                        domain = ModuleDependencies.staticUrl,
                        cloudUrl = filePath,
                        toBeCached = true
                    )
                } else {
                    NextARUtil.addCustomParameters(
                        domain = domain,
                        cloudUrl = filePath,
                        toBeCached = true
                    )
                }
            }"
        // The unzip target is the path's parent directory, e.g. "models/cat/level.zip" gives
        // "models/cat". The path must contain a slash, because substring(0, -1) throws here,
        // outside the try block.
        val destinationDirectory = filePath.substring(0, filePath.lastIndexOf("/"))
        return try {
            val response = nextARApiService.downloadModelLevelZip(arZipDownloadUrl)
            // This method is the only one that also guards against a null response object before
            // reading its status.
            if (response != null && response.code() == 200 && response.isSuccessful && response.body() != null) {
                val savedZipFile = ModuleDependencies.getLocalFile(filePath)
                if (savedZipFile.exists()) {
                    val fileSavedPath = savedZipFile.absolutePath
                    Log.d(TAG, "downloadModelLevelZip: savedZipPath = $fileSavedPath")
                    val isZipped =
                        ModuleDependencies.unZip(fileSavedPath, destinationDirectory)
                    // The zip path is returned only when unZip reports success; a false result
                    // falls through to the null below.
                    if (isZipped) {
                        Log.d(TAG, "downloadModelLevelZip: isZipped = $isZipped")
                        return fileSavedPath
                    }
                }
            }
            // Reached when any check above fails or the unzip does not succeed, so every such case
            // ends in null.
            Log.d(TAG, "downloadModelLevelZip: savedZipPath = null")
            null
        } catch (e: Exception) {
            Log.d(TAG, "downloadModelLevelZip: exception = ${e.localizedMessage}")
            null
        }
    }
}
