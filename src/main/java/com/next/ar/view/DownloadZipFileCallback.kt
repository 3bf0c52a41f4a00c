/*
 * Receives the result of an AR model zip download for a detected augmented image and moves the
 * fragment on from its loading state. On success it looks for the extracted .glb through
 * NextARUtil.getSavedModelPath, using the image's name, the asset path and the selected config's
 * group, and either renders it or hides the loader and shows a failure message. On failure it
 * hides the loader and shows either a no-internet message or the error text with a hint to rescan.
 */
package com.next.ar.view

import com.google.ar.core.AugmentedImage
import com.next.ar.R
import com.next.ar.dependencies.ModuleDependencies
import com.next.ar.util.NextARUtil

internal class DownloadZipFileCallback(private val augmentedImage: AugmentedImage,
                                       private val assetPath: String?,
                                       private val fragment: NextARCoreFragment) : (Result<String>) -> Unit {
    override fun invoke(result: Result<String>) {
        if (result.isSuccess) {
            val savedModelPath = NextARUtil.getSavedModelPath(augmentedImage.name, assetPath, fragment.nextArViewModel.selectedNextARConfig?.group)
            if (!savedModelPath.isNullOrEmpty())
                fragment.render3DModel(augmentedImage, savedModelPath, assetPath)
            else {
                fragment.hideLoader()
                fragment.showError(fragment.getString(R.string.ar_model_downloading_failed))
            }
        }

        // Only a failed result has an exception, so this block and the success block never both
        // run for one result.
        result.exceptionOrNull()?.let {
            fragment.hideLoader()
            fragment.showError(if (!ModuleDependencies.isConnected())
                fragment.getString(R.string.ar_internet_not_available) else
                ModuleDependencies.getErrorMsg(it as Exception) + ", " + fragment.getString(R.string.ar_use_scanner_icon_to_rescan))
        }
    }
}
