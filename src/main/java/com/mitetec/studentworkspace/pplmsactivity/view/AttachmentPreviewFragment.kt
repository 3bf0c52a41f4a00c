package com.mitetec.studentworkspace.pplmsactivity.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.next.common.activitycapturer.CaptureInfo
import com.next.common.base.BaseFragment
import com.next.common.galleryview.model.Attachment
import com.next.common.galleryview.view.GalleryItemSliderActivity
import com.next.common.utils.NetworkUtils
import com.next.common.utils.ToastUtils
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.databinding.FragmentAttachmentPreviewBinding
import com.mitetec.studentworkspace.pplmsactivity.adapter.AttachmentPreviewAdapter
import com.mitetec.studentworkspace.pplmsactivity.viewmodel.PPLMSActivityViewModel
import java.io.File

/**
 * The attachments of the activity being created or edited (the editor's media tiles show only
 * two), each with its caption: a caption can be changed, an attachment deleted and a failed upload
 * retried. The list is the activity-scoped PPLMSActivityViewModel's, so a deletion is the editor's
 * at once; the captions typed here are written to the attachments on the way back (Done, the
 * toolbar's back or the device's back), and the editor shows and saves them as the attachments'
 * descriptions.
 */
class AttachmentPreviewFragment : BaseFragment() {

    private val activityViewModel: PPLMSActivityViewModel by activityViewModels()

    /** Captions typed here, by CaptureInfo.getKeyForCommentMap(). */
    private val commentHashMap = HashMap<String, String>()
    private lateinit var adapter: AttachmentPreviewAdapter

    private var _binding: FragmentAttachmentPreviewBinding? = null
    private val binding: FragmentAttachmentPreviewBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentAttachmentPreviewBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this.viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The activity editor opens this screen with isActivityType: its attachments carry captions.
        adapter = AttachmentPreviewAdapter(
            arguments?.getBoolean("isActivityType", false) ?: false,
            commentHashMap,
            { item -> openAttachment(item) },
            { item, _ -> deleteAttachment(item) },
            { item -> retryUpload(item) }
        )
        binding.rvAttachments.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAttachments.adapter = adapter
        adapter.submitList(ArrayList(activityViewModel.capturedFileList))

        binding.toolbar.setNavigationOnClickListener { goBack() }
        binding.attachDone.setOnClickListener { goBack() }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                goBack()
            }
        })

        // Upload state is changed in place on the shared items, so the changed row is rebound.
        activityViewModel.fileUploadListener.observe(viewLifecycleOwner) { update ->
            update?.let { refresh(it) }
        }
        activityViewModel.progressListener.observe(viewLifecycleOwner) { update ->
            update?.let { refresh(it) }
        }
    }

    private fun refresh(item: CaptureInfo) {
        val index = adapter.currentList.indexOf(item)
        if (index >= 0) {
            adapter.notifyItemChanged(index)
        }
    }

    /**
     * The captions typed here become the attachments' descriptions before the editor's view is
     * made again from them.
     */
    private fun goBack() {
        for (item in activityViewModel.capturedFileList) {
            val caption = item.getKeyForCommentMap()?.let { commentHashMap[it] }
            if (caption != null) {
                item.description = caption
            }
        }
        view?.let { Navigation.findNavController(it).popBackStack() }
    }

    private fun deleteAttachment(item: CaptureInfo) {
        activityViewModel.deleteCapturedItem(item)
        item.getKeyForCommentMap()?.let { commentHashMap.remove(it) }
        if (activityViewModel.capturedFileList.isEmpty()) {
            goBack()
        } else {
            adapter.submitList(ArrayList(activityViewModel.capturedFileList))
        }
    }

    /**
     * Sends the one file again to a new signed URL of the activity, as the editor's Retry does for
     * every file that is not uploaded; offline, says so instead.
     */
    private fun retryUpload(item: CaptureInfo) {
        if (!NetworkUtils.isOnline(context)) {
            ToastUtils.showSnackBar(view, getString(R.string.rp_err_network_connection_retry))
            return
        }
        item.fileUploading = true
        item.fileUploadFailed = false
        refresh(item)
        activityViewModel.fetchS3uploadUrlsAndUploadFiles(arrayListOf(File(item.filePath)))
    }

    /**
     * Pictures, videos and audio open in the gallery, as the activity's detail opens them; a file
     * on the device by its path, one already on the server by its url.
     */
    private fun openAttachment(item: CaptureInfo) {
        val media = activityViewModel.capturedFileList.filter {
            it.captureFileType == CaptureInfo.CaptureFileType.IMAGE ||
                    it.captureFileType == CaptureInfo.CaptureFileType.VIDEO ||
                    it.captureFileType == CaptureInfo.CaptureFileType.AUDIO
        }
        if (!media.contains(item)) {
            ToastUtils.showSnackBar(view, getString(R.string.sws_file_can_not_be_previewed))
            return
        }
        val list = media.mapTo(ArrayList()) {
            Attachment(
                name = it.attachmentName,
                url = if (it.isInternalAttachment) null else it.attachmentUrl,
                uuid = it.attachmentUUid,
                fileType = when (it.captureFileType) {
                    CaptureInfo.CaptureFileType.IMAGE -> "Image"
                    CaptureInfo.CaptureFileType.VIDEO -> "Video"
                    else -> "Audio"
                },
                caption = it.getKeyForCommentMap()?.let { key -> commentHashMap[key] } ?: it.description,
                filePath = if (it.isInternalAttachment) it.filePath else null
            )
        }
        startActivity(
            Intent(activity, GalleryItemSliderActivity::class.java)
                .putParcelableArrayListExtra(GalleryItemSliderActivity.MEDIA_LIST, list)
                .putExtra(GalleryItemSliderActivity.CURRENT_SELECTED_MEDIA, media.indexOf(item))
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activityViewModel.fileUploadListener.removeObservers(viewLifecycleOwner)
        activityViewModel.progressListener.removeObservers(viewLifecycleOwner)
        _binding = null
    }
}
