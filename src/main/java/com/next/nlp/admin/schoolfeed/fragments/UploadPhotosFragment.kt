/*
 * Uploads the attachments chosen for a post and shows progress as successes out of the total. It
 * asks the activity-scoped SchoolFeedViewModel for one signed URL per file, pairs URLs with files
 * by index, uploads each file, and counts every reply. Once all have answered, the successful ones
 * are added to the view model and the screen goes back. Callbacks are posted to the view and
 * ignored after Cancel or once the fragment is detached.
 */
package com.next.nlp.admin.schoolfeed.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.next.common.utils.ToastUtils
import com.next.nlp.R
import com.next.nlp.admin.schoolfeed.interfaces.serverEventListener
import com.next.nlp.admin.schoolfeed.models.Attachment
import com.next.nlp.admin.schoolfeed.viewmodels.SchoolFeedViewModel
import com.next.nlp.databinding.FragmentUploadPhotosBinding

/**
 * Uploads the files picked on the post screen (mSelectedAttachments): one signed URL per file,
 * each file PUT to its URL, and the ones that went up join the post's attachments. Continue goes
 * back to the post once every upload has answered; Cancel goes back without them.
 */
class UploadPhotosFragment : Fragment() {

    private val viewModel: SchoolFeedViewModel by activityViewModels()
    private lateinit var binding: FragmentUploadPhotosBinding
    /**
     * Holds the attachments whose upload succeeded; answered counts every reply, success or
     * failure, and cancelled stops late callbacks from changing anything.
     */
    private val uploaded = arrayListOf<Attachment>()
    private var answered = 0
    private var cancelled = false

    /** One entry of the signed-URL reply. */
    class SignedUrl(val uuid: String? = null, val url: String? = null)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUploadPhotosBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A copy, so the index pairing with the signed URLs stays fixed even if the view model's
        // list changes meanwhile.
        val files = ArrayList(viewModel.mSelectedAttachments)
        // A share from another app brings images without choosing a type on the post screen.
        if (viewModel.attachmentType.isEmpty()) {
            // The first file decides: a type of Pdf, in any case, gives the PDF type, and anything
            // else, including no files, gives the image type.
            viewModel.attachmentType =
                if (files.firstOrNull()?.type.equals("Pdf", true)) viewModel.typePdf else viewModel.typeImage
        }
        binding.mUploadProgress.max = files.size
        showProgress(files.size)
        binding.mContinue.isEnabled = false
        binding.mCancel.setOnClickListener {
            cancelled = true
            // If nothing was uploaded before, the attachment type is reset.
            if (viewModel.uploadedAttachments.value.isNullOrEmpty()) viewModel.resetAttachmentType()
            findNavController().navigateUp()
        }
        binding.mContinue.setOnClickListener { finishUploads() }
        // With no files there is nothing to upload; the listeners are set first, then the screen
        // leaves at once.
        if (files.isEmpty()) {
            findNavController().navigateUp()
            return
        }
        viewModel.getUploadSignedUrls(files.size, object : serverEventListener {
            override fun onSuccess(response: String?) {
                // A null reply, or one that isn't a JSON array of SignedUrl, gives an empty list,
                // which upload treats as too few URLs.
                val urls = try {
                    Gson().fromJson(response, Array<SignedUrl>::class.java)?.toList() ?: emptyList()
                } catch (e: Exception) {
                    emptyList()
                }
                view.post { upload(files, urls) }
            }

            override fun onFailure(errorMsg: String) {
                view.post { failAll(errorMsg) }
            }
        })
    }

    private fun upload(files: List<Attachment>, urls: List<SignedUrl>) {
        if (cancelled || !isAdded) return
        // Fewer URLs than files fails the whole batch before any upload starts.
        if (urls.size < files.size) {
            failAll(getString(R.string.something_went_wrong))
            return
        }
        files.forEachIndexed { i, attachment ->
            attachment.uuid = urls[i].uuid
            // A missing URL is passed as an empty string.
            viewModel.uploadFile(attachment, urls[i].url ?: "", HashMap(), object : serverEventListener {
                override fun onSuccess(response: String?) {
                    binding.root.post { answer(files.size, attachment, null) }
                }

                override fun onFailure(errorMsg: String) {
                    binding.root.post { answer(files.size, null, errorMsg) }
                }
            })
        }
    }

    private fun answer(total: Int, attachment: Attachment?, error: String?) {
        if (cancelled || !isAdded) return
        answered++
        attachment?.let { uploaded.add(it) }
        error?.let { ToastUtils.showSnackBar(binding.root, it) }
        showProgress(total)
        // Every file has answered. With 3 files and one failure, the count reads 2 of 3 and the
        // two successes are handed on automatically.
        if (answered == total) {
            binding.mContinue.isEnabled = true
            finishUploads()
        }
    }

    private fun failAll(error: String) {
        if (cancelled || !isAdded) return
        ToastUtils.showSnackBar(binding.root, error)
        if (viewModel.uploadedAttachments.value.isNullOrEmpty()) viewModel.resetAttachmentType()
        // Continue is enabled so the user can leave; finishUploads then adds nothing.
        binding.mContinue.isEnabled = true
    }

    private fun showProgress(total: Int) {
        binding.mUploadProgress.progress = uploaded.size
        binding.mCount.text = getString(R.string.feeddesk_upload_count, uploaded.size, total)
    }

    private fun finishUploads() {
        // A copy is handed over because the local list is cleared next.
        if (uploaded.isNotEmpty()) viewModel.addToImageList(ArrayList(uploaded))
        else if (viewModel.uploadedAttachments.value.isNullOrEmpty()) viewModel.resetAttachmentType()
        uploaded.clear()
        findNavController().navigateUp()
    }
}
