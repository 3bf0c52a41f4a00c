/*
 * Reports through a callback whether the resource player's offline web assets can be used. It
 * first checks the app's bundled assets for the player page; if that is missing and the caller
 * opts in, it asks the on-demand asset pack provider and, when online and allowed, shows a status
 * dialog that downloads the pack. The dialog is kept in a field so its callbacks and later calls
 * can dismiss it.
 */
package com.mitetec.resoruceplayer.offlineassets

import android.app.Activity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.next.common.ondemandassets.di.OnDemandAssetsProvider
import com.next.common.ondemandassets.presentation.OnDemandAssetsStatusDialog
import com.next.common.utils.ToastUtils
import com.mitetec.resoruceplayer.R
import mitetec.networklibrary.utils.NetworkUtils

class ResourcePlayerAssetsProvider {

    companion object {
        /**
         * Asset pack name given to the on-demand provider when the bundled page is missing.
         */
        const val RESOURCE_PLAYER_ASSET_PACK_NAME = "resourceplayerassets"

        const val ANDROID_ASSETS_FOLDER_RESOURCE_PLAYER_ASSETS_PATH =
            "UnifiedResourcePlayer/resourcePlayer/resourcePlayer.html"
    }

    /**
     * Kept across calls so the dialog's own callbacks and the next download attempt can dismiss
     * it; null until a dialog is first created.
     */
    private var onDemandAssetsStatusDialog: DialogFragment? = null

    fun availOfflineResourcePlayerAssets(activity: Activity, onAvailability: ((Boolean) -> Unit),
                                         checkViaOnDemand: Triple<Boolean,Boolean,FragmentManager>? = null) {
        var isOfflineAssetAvailableInAssetsFolder = false
        // Opening and closing the file is only a presence check; an exception leaves the flag
        // false and moves on to the on-demand route.
        try {
            activity.assets?.open(ANDROID_ASSETS_FOLDER_RESOURCE_PLAYER_ASSETS_PATH)?.close()
            isOfflineAssetAvailableInAssetsFolder = true
        } catch (e: Exception) {

        }

        if (!isOfflineAssetAvailableInAssetsFolder) {
            // The Triple holds, in order: whether to consult the on-demand pack, whether a
            // download may be offered, and the fragment manager that shows the dialog; a null
            // Triple counts as false.
            if (checkViaOnDemand?.first == true) {
                val onDemandAssetsProvider = OnDemandAssetsProvider.getOnDemandAssetsProvider(activity, RESOURCE_PLAYER_ASSET_PACK_NAME)
                if (onDemandAssetsProvider.isAvailableOffline()) {
                    onAvailability.invoke(true)
                    return
                }

                // The pack is not present yet, so it is downloaded only if the caller allowed it;
                // otherwise the result is false.
                var isDownloadAvailOffline = checkViaOnDemand.second
                if (isDownloadAvailOffline) {
                    if(NetworkUtils.isOnline(activity)) {
                        if(onDemandAssetsStatusDialog == null || onDemandAssetsStatusDialog?.isAdded == true) {
                            onDemandAssetsStatusDialog?.dismissAllowingStateLoss()
                        }
                        // Each of the two callbacks dismisses the dialog before reporting: the
                        // first reports true, the second reports false after a toast on cancel or
                        // failure.
                        onDemandAssetsStatusDialog = OnDemandAssetsStatusDialog(
                            activity.getString(R.string.rp_resource_bundle_pre_download_title),
                            activity.getString(R.string.rp_resource_bundle_cancel_confirmation_msg),
                            onDemandAssetsProvider,
                            { //onAssetsPackAvail
                                if(onDemandAssetsStatusDialog == null || onDemandAssetsStatusDialog?.isAdded == true) {
                                    onDemandAssetsStatusDialog?.dismissAllowingStateLoss()
                                }
                                onAvailability.invoke(true)
                            },
                            { userRequestCancel, isOnDemandDownloadFailed
                                ->    //onAssetsDownloadFailOrCancel
                                if(onDemandAssetsStatusDialog == null || onDemandAssetsStatusDialog?.isAdded == true) {
                                    onDemandAssetsStatusDialog?.dismissAllowingStateLoss()
                                }
                                if(userRequestCancel || isOnDemandDownloadFailed) {
                                    ToastUtils.showToast(
                                        activity,
                                        activity.getString(R.string.rp_bundle_download_is_cancelled_or_removed)
                                    )
                                }

                                onAvailability.invoke(false)
                            },
                        )
                        onDemandAssetsStatusDialog?.show(checkViaOnDemand.third, "OnDemandAssetsStatusDialog")
                    }
                    else {
                        ToastUtils.showToast(activity, activity.getString(R.string.no_internet_msg))
                        onAvailability.invoke(false)
                    }
                } else {
                    onAvailability.invoke(false)
                }
            } else {
                onAvailability.invoke(false)
            }
        } else {
            onAvailability.invoke(true)
        }
    }

}
