/*
 * A dialog fragment that starts the pack download when its view is created and mirrors each status
 * the flow emits in the progress bar, percentage, message and Proceed button. The download runs in
 * the view's lifecycle scope and stops with the view, while a confirmed cancel runs in the
 * fragment's own scope.
 */
package com.next.common.ondemandassets.presentation

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.next.common.R
import com.next.common.databinding.LytAssetsDownloadStatusBinding
import com.next.common.ondemandassets.domain.repository.OnDemandAssetsRepository
import kotlinx.coroutines.launch

/**
 * Downloads an asset pack while showing its progress. "Proceed" appears once the pack is ready and
 * calls [onAssetsPackAvail]; closing asks [cancelConfirmationMessage] first, cancels the download
 * and calls [onAssetsDownloadFailOrCancel] (userRequestCancel = true). A download that fails calls
 * it with isOnDemandDownloadFailed = true.
 */
class OnDemandAssetsStatusDialog(
    private val title: String = "",
    private val cancelConfirmationMessage: String = "",
    private val repository: OnDemandAssetsRepository? = null,
    private val onAssetsPackAvail: () -> Unit = {},
    private val onAssetsDownloadFailOrCancel: (userRequestCancel: Boolean, isOnDemandDownloadFailed: Boolean) -> Unit = { _, _ -> }
) : DialogFragment() {

    // Valid only between onCreateView and onDestroyView; it is cleared there so the fragment does
    // not hold destroyed views.
    private var binding: LytAssetsDownloadStatusBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the framework (rotation, process restore) through the no-argument
        // constructor: the repository and callbacks are gone, so the dialog closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Back presses and outside taps do not close the dialog, so closing goes only through the
        // close icon and its confirmation.
        isCancelable = false
        return LytAssetsDownloadStatusBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns without starting the download when no view binding exists.
        val binding = binding ?: return
        binding.tvAssetsStatus.text = title
        binding.tvProceed.visibility = View.GONE
        // The listener is set now, but the button stays hidden until a status reports the pack
        // complete.
        binding.tvProceed.setOnClickListener { onAssetsPackAvail() }
        binding.imgClose.setOnClickListener { confirmCancel() }

        // Collection is cancelled when the view is destroyed, so no status reaches views that are
        // gone.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // With no repository nothing is collected, and the dialog keeps its title with
                // Proceed hidden.
                repository?.download()?.collect { status ->
                    val percent = if (status.totalBytes > 0) (status.downloadedBytes * 100 / status.totalBytes).toInt() else 0
                    // Bytes are multiplied before dividing so the integer result keeps its
                    // precision: 30,000,000 of 120,000,000 bytes gives 3,000,000,000 / 120,000,000
                    // = 25. A total of 0 gives 0 rather than a division by zero.
                    binding.progressAssetsLoading.progress = percent
                    binding.tvAssetsDownloadedPercentage.text = getString(R.string.cu_percentage, percent)
                    binding.tvAssetsStatus.text = status.message
                    // Set on every status, so a later status that is not complete hides Proceed
                    // again.
                    binding.tvProceed.visibility = if (status.isCompleted) View.VISIBLE else View.GONE
                }
            } catch (e: Exception) {
                // Cancellation from leaving the screen is passed on, so it is not reported as a
                // failed download.
                if (e is kotlinx.coroutines.CancellationException) throw e
                // Failure reports userRequestCancel false and isOnDemandDownloadFailed true; the
                // dialog is not dismissed here, so the callback decides what happens next.
                onAssetsDownloadFailOrCancel(false, true)
            }
        }
    }

    // Nothing is cancelled until the user taps Yes; No only closes the alert.
    private fun confirmCancel() {
        AlertDialog.Builder(requireContext())
            .setMessage(cancelConfirmationMessage)
            .setPositiveButton(getString(R.string.cu_yes)) { _, _ ->
                lifecycleScope.launch {
                    // The callback runs after cancelDownload returns, whatever it returns.
                    repository?.cancelDownload()
                    onAssetsDownloadFailOrCancel(true, false)
                }
            }
            .setNegativeButton(getString(R.string.cu_no), null)
            .show()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
