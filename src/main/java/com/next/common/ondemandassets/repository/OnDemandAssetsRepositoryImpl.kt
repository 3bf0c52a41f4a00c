/*
 * Tracks and controls one Play asset pack, named by the constructor argument, through Play Core's
 * AssetPackManager. download starts a fetch and turns the manager's state callbacks into a Flow of
 * OnDemandAssetsStatus snapshots. Each snapshot is a copy of the previous one with a new message
 * and, in most branches, new byte counts. getDownloadStatus and delete turn Task callbacks into
 * suspend calls, while isAvailableOffline and cancelDownload query the manager directly. All
 * methods share one lazily created manager, and download calls delete itself when the pack reports
 * a cancelled state.
 */
package com.next.common.ondemandassets.repository

import android.app.Activity
import android.util.Log
import com.google.android.play.core.assetpacks.AssetPackLocation
import com.google.android.play.core.assetpacks.AssetPackManagerFactory
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener
import com.google.android.play.core.assetpacks.model.AssetPackStatus
import com.next.common.ondemandassets.domain.model.OnDemandAssetsStatus
import com.next.common.ondemandassets.domain.repository.OnDemandAssetsRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The activity is used in two ways: its application context creates the manager, and the activity
 * itself hosts the cellular-data confirmation dialog. assetPackName limits every query and state
 * update handled here to one pack.
 */
class OnDemandAssetsRepositoryImpl(
    private val activity: Activity,
    private val assetPackName: String
) : OnDemandAssetsRepository {

    companion object {
        private const val TAG = "OnDemandAssetsRepositoryImpl"
    }

    /**
     * Asset Pack Manager Object
     */
    private val assetPackManager by lazy {
        // Built on first access by any method from the application context; all later calls reuse
        // the same instance.
        AssetPackManagerFactory.getInstance(activity.applicationContext)
    }

    /**
     * Download Assets
     */
    override suspend fun download(): Flow<OnDemandAssetsStatus> = callbackFlow {
        // The listener and the dialog callbacks capture and reassign statusMessage and
        // assetsStatus, so each new snapshot starts from the latest one.
        var statusMessage = "Please wait while the app downloads the bundle."
        Log.d(TAG, "downloadAssets:  INITIALIZED = $statusMessage")

        // The starting snapshot has zero bytes and isCompleted false, so a collector gets a
        // waiting state even before any pack update arrives.
        var assetsStatus = OnDemandAssetsStatus(
            isCompleted = false,
            totalBytes = 0,
            downloadedBytes = 0,
            message = statusMessage
        )

        // send suspends, so it runs in a child coroutine of the producer scope rather than
        // blocking the caller or the listener callback.
        launch { send(assetsStatus) }

        // The fetch request is made inside the log string, so the download starts only because
        // this line is evaluated. Moving or removing the log would also drop the fetch call.
        Log.d(TAG, "downloadAssets:  DOWNLOAD/UPDATE = ${assetPackManager.fetch(listOf(assetPackName))}")

        // The flag is local to one collection of the flow, so each collect can show the
        // cellular-data dialog at most once.
        var cellularDataConfirmationShown = false
        val assetsListener = AssetPackStateUpdateListener { assetPackState ->
            if (assetPackState.name() != assetPackName) return@AssetPackStateUpdateListener
            // Every branch except COMPLETED replaces the total and downloaded bytes with the
            // values reported by this update.
            when (assetPackState.status()) {
                AssetPackStatus.UNKNOWN -> {
                    statusMessage = "Bundle state is unknown."
                    Log.d(TAG, "downloadAssets:  UNKNOWN =  $statusMessage")
                    assetsStatus = assetsStatus.copy(
                        isCompleted = false,
                        message = statusMessage,
                        totalBytes = assetPackState.totalBytesToDownload(),
                        downloadedBytes = assetPackState.bytesDownloaded()
                    )
                    launch { send(assetsStatus) }
                }
                AssetPackStatus.PENDING -> {
                    statusMessage = "Please wait while the app downloads the bundle."
                    Log.d(TAG, "downloadAssets:  PENDING = $statusMessage")
                    assetsStatus = assetsStatus.copy(
                        isCompleted = false,
                        message = statusMessage,
                        totalBytes = assetPackState.totalBytesToDownload(),
                        downloadedBytes = assetPackState.bytesDownloaded()
                    )
                    launch { send(assetsStatus) }
                }
                AssetPackStatus.DOWNLOADING -> {
                    statusMessage = "Please wait while the app downloads the bundle."
                    Log.d(TAG, "downloadAssets:  DOWNLOADING = $statusMessage")
                    assetsStatus = assetsStatus.copy(
                        isCompleted = false,
                        message = statusMessage,
                        totalBytes = assetPackState.totalBytesToDownload(),
                        downloadedBytes = assetPackState.bytesDownloaded()
                    )
                    launch { send(assetsStatus) }
                }
                AssetPackStatus.TRANSFERRING -> {
                    statusMessage = "Please wait while the app extracts the bundle."
                    Log.d(TAG, "downloadAssets:  TRANSFERRING = $statusMessage")
                    assetsStatus = assetsStatus.copy(
                        isCompleted = false,
                        message = statusMessage,
                        totalBytes = assetPackState.totalBytesToDownload(),
                        downloadedBytes = assetPackState.bytesDownloaded()
                    )
                    launch { send(assetsStatus) }
                }
                AssetPackStatus.COMPLETED -> {
                    statusMessage = "Bundle is ready to use now."
                    Log.d(TAG, "downloadAssets:  COMPLETED = $statusMessage")
                    // Byte counts are kept from the previous snapshot. If the last DOWNLOADING
                    // update reported 600 of 1000 bytes, the completed status still carries 1000
                    // and 600. If COMPLETED is the first update, both stay 0.
                    assetsStatus = assetsStatus.copy(isCompleted = true, message = statusMessage)
                    launch { send(assetsStatus) }
                }
                AssetPackStatus.FAILED -> {
                    statusMessage = "Failed to setup the bundle."
                    Log.d(TAG, "downloadAssets:  FAILED =  $statusMessage")
                    assetsStatus = assetsStatus.copy(
                        isCompleted = false,
                        message = statusMessage,
                        totalBytes = assetPackState.totalBytesToDownload(),
                        downloadedBytes = assetPackState.bytesDownloaded()
                    )
                    launch { send(assetsStatus) }
                }
                AssetPackStatus.CANCELED -> {
                    statusMessage = "Bundle download has been cancelled."
                    Log.d(TAG, "downloadAssets:  CANCELED =  $statusMessage")
                    assetsStatus = assetsStatus.copy(
                        isCompleted = false,
                        message = statusMessage,
                        totalBytes = assetPackState.totalBytesToDownload(),
                        downloadedBytes = assetPackState.bytesDownloaded()
                    )
                    // The cancelled status is sent first, then the pack is removed through delete
                    // in the same coroutine; delete's Boolean result is discarded.
                    launch {
                        send(assetsStatus)
                        delete()
                    }
                }
                AssetPackStatus.WAITING_FOR_WIFI -> {
                    statusMessage = "Bundle download is waiting for Wi-Fi."
                    Log.d(TAG, "downloadAssets:  WAITING_FOR_WIFI = $statusMessage")
                    assetsStatus = assetsStatus.copy(
                        isCompleted = false,
                        message = statusMessage,
                        totalBytes = assetPackState.totalBytesToDownload(),
                        downloadedBytes = assetPackState.bytesDownloaded()
                    )
                    launch { send(assetsStatus) }

                    // Later WAITING_FOR_WIFI updates only send the status; the dialog is requested
                    // just on the first one.
                    if (cellularDataConfirmationShown) return@AssetPackStateUpdateListener
                    cellularDataConfirmationShown = true
                    val showCellularDataConfirmationAsync =
                        assetPackManager.showCellularDataConfirmation(activity)
                    showCellularDataConfirmationAsync
                        .addOnSuccessListener {
                            // RESULT_OK means the user allowed cellular download; any other result
                            // code gets the same message as a failed dialog task. Both callbacks
                            // use the assetPackState captured from the update that opened the
                            // dialog, so their byte counts come from that moment.
                            statusMessage = if (it == Activity.RESULT_OK) "Bundle download is allowed over cellular data." else "Please allow download over cellular-data or connect to Wi-Fi."
                            assetsStatus = assetsStatus.copy(
                                isCompleted = false,
                                message = statusMessage,
                                totalBytes = assetPackState.totalBytesToDownload(),
                                downloadedBytes = assetPackState.bytesDownloaded()
                            )
                            launch { send(assetsStatus) }
                            Log.d(TAG, "downloadAssets:  WAITING_FOR_WIFI = $statusMessage")
                        }
                        .addOnFailureListener {
                            statusMessage = "Please allow download over cellular-data or connect to Wi-Fi."
                            assetsStatus = assetsStatus.copy(
                                isCompleted = false,
                                message = statusMessage,
                                totalBytes = assetPackState.totalBytesToDownload(),
                                downloadedBytes = assetPackState.bytesDownloaded()
                            )
                            launch { send(assetsStatus) }
                            Log.d(TAG, "downloadAssets:  WAITING_FOR_WIFI = $statusMessage")
                        }
                }
                AssetPackStatus.NOT_INSTALLED -> {
                    statusMessage = "Bundle is not installed."
                    Log.d(TAG, "downloadAssets:  NOT_INSTALLED = $statusMessage")
                    assetsStatus = assetsStatus.copy(
                        isCompleted = false,
                        message = statusMessage,
                        totalBytes = assetPackState.totalBytesToDownload(),
                        downloadedBytes = assetPackState.bytesDownloaded()
                    )
                    launch { send(assetsStatus) }
                }
            }
        }
        // Registration happens after the fetch call. awaitClose keeps the producer suspended until
        // the collector cancels or the channel closes, then unregisters the listener so no
        // callback outlives the collection. The flow then passes through distinctUntilChanged,
        // which drops a snapshot that equals the one just emitted.
        assetPackManager.registerListener(assetsListener)
        awaitClose { assetPackManager.unregisterListener(assetsListener) }
    }.distinctUntilChanged()

    /**
     * Get Asset Download Status
     */
    override suspend fun getDownloadStatus(): OnDemandAssetsStatus {
        // This default is returned when the task fails or throws, and it is also the base that is
        // copied on success.
        var statusMessage = "Please wait while the app downloads the bundle."
        var assetsStatus = OnDemandAssetsStatus(
            isCompleted = false,
            totalBytes = 0,
            downloadedBytes = 0,
            message = statusMessage
        )
        return try {
            // The caller suspends until one of the task listeners resumes it; cancelling the
            // caller ends the wait with a CancellationException.
            suspendCancellableCoroutine { continuation ->
                assetPackManager.getPackStates(listOf(assetPackName))
                    ?.addOnSuccessListener {
                        // A missing entry gives a null state, which falls to the else branch with
                        // 0 total and 0 downloaded bytes. Any status other than COMPLETED,
                        // including FAILED or CANCELED, is reported with the waiting message.
                        val assetPackState = it.packStates()[assetPackName]
                        if (assetPackState?.status() == AssetPackStatus.COMPLETED) {
                            statusMessage = "Bundle is ready to use now."
                            assetsStatus = assetsStatus.copy(
                                isCompleted = true,
                                message = statusMessage,
                                totalBytes = assetPackState.totalBytesToDownload(),
                                downloadedBytes = assetPackState.bytesDownloaded()
                            )
                        } else {
                            statusMessage = "Please wait while the app downloads the bundle."
                            assetsStatus = assetsStatus.copy(
                                isCompleted = false,
                                message = statusMessage,
                                totalBytes = assetPackState?.totalBytesToDownload() ?: 0,
                                downloadedBytes = assetPackState?.bytesDownloaded() ?: 0
                            )
                        }
                        continuation.resume(assetsStatus, null)
                    }
                    ?.addOnFailureListener { exception ->
                        Log.d(TAG, "isAssetsDownloaded: EXCEPTION = ${exception.message}")
                        // A failed query yields the default snapshot rather than an exception.
                        continuation.resume(assetsStatus, null)
                    }
            }
        } catch (exception: Exception) {
            // Rethrowing keeps coroutine cancellation working; otherwise a cancelled caller would
            // carry on with the default status.
            if (exception is CancellationException) throw exception
            // Other exceptions here give the default status with isCompleted = false and 0 bytes.
            Log.d(TAG, "isAssetsDownloaded: EXCEPTION = ${exception.message}")
            assetsStatus
        }
    }

    /**
     * Is Asset Available in Offline
     */
    override fun isAvailableOffline(): Boolean {
        // getPackLocation answers synchronously. A null location or an empty assetsPath counts as
        // not available.
        val assetPackLocation: AssetPackLocation? = assetPackManager.getPackLocation(assetPackName)
        return if (assetPackLocation == null || assetPackLocation.assetsPath().isNullOrEmpty()) {
            Log.d(TAG, "isAssetsAvailableOffline: NO")
            false
        } else {
            Log.d(TAG, "isAssetsAvailableOffline: YES")
            Log.d(TAG, "isAssetsAvailableOffline: PATH = ${assetPackLocation.assetsPath()}")
            true
        }
    }

    /**
     * Cancel Asset Download
     */
    override suspend fun cancelDownload(): Boolean {
        // cancel returns pack states directly rather than a Task, so nothing in this method
        // suspends. Only a CANCELED status for this pack counts as success. A missing entry or any
        // other status, such as COMPLETED when the download has already finished, gives false.
        return try {
            val assetState = assetPackManager
                .cancel(listOf(assetPackName))
                .packStates()[assetPackName]

            if (assetState?.status() == AssetPackStatus.CANCELED) {
                Log.d(TAG, "cancelAssetsDownload: PACK DOWNLOAD CANCELLED SUCCESS")
                true
            } else {
                Log.d(TAG, "cancelAssetsDownload: PACK DOWNLOAD CANCELLED FAILED")
                false
            }
        } catch (exception: Exception) {
            // Any exception thrown by the cancel call is logged and reported as false.
            Log.d(TAG, "cancelAssetsDownload: EXCEPTION = ${exception.message}")
            false
        }
    }

    /**
     * Delete Assets
     */
    override suspend fun delete(): Boolean {
        return try {
            // Resolves true when the pack is removed and false when removal fails. Other
            // exceptions thrown here are also turned into false; cancellation is passed on.
            suspendCancellableCoroutine { continuation ->
                assetPackManager.removePack(assetPackName)
                    ?.addOnSuccessListener { continuation.resume(true, null) }
                    ?.addOnFailureListener { exception ->
                        Log.d(TAG, "deleteAssets: PACK REMOVED FAILED = ${exception.message}")
                        // Because failure resolves to false instead of throwing, callers such as
                        // download's CANCELED branch never receive an exception from a failed
                        // removal.
                        continuation.resume(false, null)
                    }
            }
        } catch (exception: Exception) {
            if (exception is CancellationException) throw exception
            Log.d(TAG, "deleteAssets: EXCEPTION = ${exception.message}")
            false
        }
    }

}
