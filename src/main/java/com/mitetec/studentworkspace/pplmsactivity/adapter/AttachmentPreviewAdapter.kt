/*
 * Shows a list of captured attachments as preview rows, each with a thumbnail, an optional caption
 * field, a delete control and an upload-status badge with a retry button. Thumbnails come from one
 * of three sources: a frame extracted from an internal video file, an internal image file, or the
 * item's attachmentUrl, all rendered through Glide. Caption edits go into the shared
 * commentHashMap under getKeyForCommentMap(), through one CommentTextWatchListener per holder.
 * That watcher's key is reset on every bind, and the watcher is registered only while the row is
 * attached to the window. Clicks on thumbnail, delete and retry are reported through the three
 * constructor callbacks.
 */
package com.mitetec.studentworkspace.pplmsactivity.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.ThumbnailUtils
import android.os.Build
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.next.common.activitycapturer.CaptureInfo
import com.next.common.utils.Utils
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.databinding.AdapterAttachmentPreviewBinding
import java.io.File
import java.util.HashMap
import mitetec.networklibrary.utils.GlideApp
import mitetec.networklibrary.utils.GlideRequest

class AttachmentPreviewAdapter(
    val showCaptions: Boolean,
    val commentHashMap: HashMap<String, String>,
    val onItemSelected: (item: CaptureInfo) -> Unit,
    val onItemDeleted: (item: CaptureInfo, position: Int) -> Unit,
    val onRetryDownload: (item: CaptureInfo) -> Unit,
) :
    ListAdapter<CaptureInfo, AttachmentPreviewAdapter.AttachmentPreviewHolder>(object :
        DiffUtil.ItemCallback<CaptureInfo>() {
        /**
         * Item identity rests entirely on CaptureInfo's own equality; DiffUtil consults
         * areContentsTheSame only for pairs for which this returns true.
         */
        override fun areItemsTheSame(oldItem: CaptureInfo, newItem: CaptureInfo): Boolean {
            Log.d(
                "FILE_UPLOAD",
                " are items the same " + (oldItem == newItem).toString()
            )
            return (oldItem == newItem)
        }

        /**
         * Compares only the fields that drive the thumbnail and upload-status views, so a change
         * to description alone does not trigger a rebind of the row.
         */
        override fun areContentsTheSame(oldItem: CaptureInfo, newItem: CaptureInfo): Boolean {
            val isSame =
                oldItem.filePath == newItem.filePath &&
                        oldItem.fileUploading == newItem.fileUploading &&
                        oldItem.fileUploadSuccessful == newItem.fileUploadSuccessful &&
                        oldItem.fileUploadFailed == newItem.fileUploadFailed &&
                        oldItem.attachmentUrl == newItem.attachmentUrl
            Log.d(
                "FILE_UPLOAD",
                " are contents the same " + isSame.toString()
            )
            return isSame
        }
    }) {


    // Each holder keeps one watcher for its whole life; the watcher is pointed at a different item
    // by rewriting its keyId on each bind.
    class AttachmentPreviewHolder(
        val binding: AdapterAttachmentPreviewBinding,
        val textWatchListener: CommentTextWatchListener
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Sets the thumbnail from one of three sources in a fixed order: an extracted video
         * bitmap, then an internal image File, then the remote URL. Any other file type gets a
         * static placeholder instead. Clearing the Glide target first stops a load still pending
         * from a previous item in this recycled view from later replacing that placeholder.
         */
        fun setThumbnailAndFileTypeIndicator(capturedItem: CaptureInfo) {

            if (!capturedItem.captureFileType.isVideoOrImageType()) {
                binding.fileTypeIndicator.visibility = View.GONE
                GlideApp.with(binding.attachmentThumbnail.context).clear(binding.attachmentThumbnail)
                binding.attachmentThumbnail.setImageResource(capturedItem.captureFileType.resourcePlaceHolder)
                setFileTypeIndicator(capturedItem)
            } else {
                // The indicator stays hidden while loading; the request listener shows it again
                // only for videos, once the load succeeds or fails.
                binding.fileTypeIndicator.visibility = View.GONE
                var bitmap: Bitmap? = null
                var url: String? = null
                var fileUri: File? = null
                if (capturedItem.captureFileType == CaptureInfo.CaptureFileType.VIDEO) {
                    if (capturedItem.isInternalAttachment) {
                        try {
                            // Below API 29 the path-based overload with MINI_KIND is used. From Q
                            // onward the File/Size overload asks for a 400dp square frame, with no
                            // cancellation signal.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                bitmap = ThumbnailUtils.createVideoThumbnail(
                                    File(capturedItem.filePath).absolutePath ?: "",
                                    MediaStore.Images.Thumbnails.MINI_KIND
                                )
                            } else {
                                bitmap = ThumbnailUtils.createVideoThumbnail(
                                    File(capturedItem.filePath),
                                    Size(Utils.dpToPx(400), Utils.dpToPx(400)),
                                    null
                                )
                            }
                        } catch (e: Exception) {
                            // Without a thumbnail the request below falls back to the error placeholder
                        }
                    } else {
                        // A remote video has no local frame to extract, so its URL is loaded
                        // directly. If attachmentUrl is null, the request ends on the error
                        // drawable.
                        url = capturedItem.attachmentUrl
                    }
                } else if (capturedItem.captureFileType == CaptureInfo.CaptureFileType.IMAGE) {
                    if (capturedItem.isInternalAttachment) {
                        fileUri = File(capturedItem.filePath)
                    } else {
                        url = capturedItem.attachmentUrl
                    }
                }

                try {

                    var glideRequest: GlideRequest<Drawable>
                    // A video whose frame extraction failed leaves bitmap, fileUri and url all
                    // null, so it reaches the last branch with a null model and shows the type
                    // placeholder.
                    if (bitmap != null) {
                        glideRequest =
                            GlideApp.with(binding.attachmentThumbnail.context).load(bitmap)
                    } else if (fileUri != null) {
                        glideRequest =
                            GlideApp.with(binding.attachmentThumbnail.context).load(fileUri)
                    } else {
                        glideRequest =
                            GlideApp.with(binding.attachmentThumbnail.context).load(url)
                    }
                    // Both callbacks return false, so Glide still puts the resource or error
                    // drawable into the view itself. The listener only toggles the play indicator,
                    // in the same way on success and on failure.
                    glideRequest.addListener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            setFileTypeIndicator(capturedItem)
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            setFileTypeIndicator(capturedItem)
                            return false
                        }

                    }).error(capturedItem.captureFileType.resourcePlaceHolder)
                        .placeholder(com.next.common.R.drawable.grey_rectangle)
                        .into(binding.attachmentThumbnail)

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }

        /**
         * A null drawable leaves the previous icon in the view; callers pass null only together
         * with GONE.
         */
        fun setFileUploadStatus(visibility: Int, drawable: Int?) {
            binding.attachmentUploadStatus.visibility = visibility
            drawable?.let {
                binding.attachmentUploadStatus.setImageResource(drawable)
            }
        }

        fun setRetryButton(visibility: Int) {
            binding.retryUpload.visibility = visibility
        }


        fun setFileTypeIndicator(item: CaptureInfo) {
            if (item.captureFileType == CaptureInfo.CaptureFileType.VIDEO) {
                binding.fileTypeIndicator.visibility = View.VISIBLE
            } else {
                binding.fileTypeIndicator.visibility = View.GONE
            }
        }

        /**
         * Paired with onViewAttachedToWindow. Because onBindViewHolder normally runs before
         * attachment, the setText it does on the caption field does not reach the map.
         */
        fun enableTextWatcher() {
            binding.attachmentComments.addTextChangedListener(textWatchListener)
        }

        /**
         * Removing the watcher on detach keeps a recycled holder from holding more than one
         * registration of the same watcher, and stops edits from being recorded while the row is
         * off screen.
         */
        fun disableTextWatcher() {
            binding.attachmentComments.removeTextChangedListener(textWatchListener)
        }
    }

    // An inner class, so it can write into the adapter's commentHashMap. It stores the trimmed
    // text on every keystroke; for example, typing "nice " stores "nice". Nothing is written while
    // keyId is null.
    inner class CommentTextWatchListener() : TextWatcher {
        var keyId: String? = null
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            Log.d("TEXT_WATCHER", "value " + s.toString() + ", key $keyId")
            if (s != null &&
                keyId != null
            ) {
                commentHashMap.put(
                    keyId!!,
                    s.toString().trim()
                )
            }
        }

        override fun afterTextChanged(s: Editable?) {


        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AttachmentPreviewHolder {

        // Every holder gets its own watcher instance, so keys never leak between two holders.
        return AttachmentPreviewHolder(
            AdapterAttachmentPreviewBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ), CommentTextWatchListener()
        )
    }

    // Every visual property is set in each branch, because holders are reused and would otherwise
    // keep state from an earlier item.
    override fun onBindViewHolder(holder: AttachmentPreviewHolder, position: Int) {

        val capturedItem: CaptureInfo = getItem(position)
        //Initial Config
        if (showCaptions) {
            holder.binding.attachmentComments.visibility = View.VISIBLE
        } else {
            holder.binding.attachmentComments.visibility = View.GONE
        }

        //Thumbnail And Indicator
        holder.setThumbnailAndFileTypeIndicator(capturedItem)

        // Comment
        holder.textWatchListener.keyId = capturedItem.getKeyForCommentMap()
        Log.d("TEXT_WATCHER", "updated  key " + holder.textWatchListener.keyId)
        holder.binding.attachmentThumbnail.setOnClickListener {
            onItemSelected(capturedItem)
        }
        holder.binding.fileTypeIndicator.setOnClickListener {
            onItemSelected(capturedItem)
        }
        // keyId was switched to this item just above, so typing in this reused row is filed under
        // the new item. A caption already in the map takes precedence over the item's description.
        // For example, if the map holds "edited" and description is "orig", the field shows
        // "edited".
        if (capturedItem.getKeyForCommentMap() != null && commentHashMap.containsKey(capturedItem.getKeyForCommentMap()))
            holder.binding.attachmentComments.setText(commentHashMap.get(capturedItem.getKeyForCommentMap()))
        else
            holder.binding.attachmentComments.setText(capturedItem.description ?: "")

        //Delete
        holder.binding.deletePreview.setOnClickListener {
            // The position is read when the click happens rather than captured at bind time, since
            // earlier deletions shift it. NO_POSITION means the row is being removed or laid out,
            // so the click is ignored.
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                onItemDeleted(capturedItem, currentPosition)
            }
        }

        //Upload
        if (capturedItem.fileUploading) {
            (holder.binding.attachmentUploadingIndicator).visibility = View.VISIBLE
            // Uploading takes precedence over the success and failure flags; only the spinner is
            // shown.
            holder.binding.attachmentThumbnail.alpha =
                1.0f
            holder.setFileUploadStatus(View.GONE, null)
            holder.setRetryButton(View.GONE)
        } else {
            holder.binding.attachmentUploadingIndicator.visibility = View.GONE
            if (capturedItem.fileUploadSuccessful) {
                holder.binding.attachmentThumbnail.alpha =
                    1.0f
                holder.setFileUploadStatus(
                    View.VISIBLE,
                    R.drawable.ic_upload_success
                )
                holder.setRetryButton(View.GONE)
            } else if (capturedItem.fileUploadFailed) {
                // A failed upload dims the thumbnail to 0.56 alpha and is the only state that
                // shows the retry button.
                holder.binding.attachmentThumbnail.alpha =
                    0.56f
                holder.setFileUploadStatus(
                    View.VISIBLE,
                    R.drawable.ic_upload_fail
                )
                holder.setRetryButton(View.VISIBLE)
            } else {
                // When no upload flag is set, the row shows no status icon and no retry button.
                holder.binding.attachmentThumbnail.alpha =
                    1.0f
                holder.setFileUploadStatus(View.GONE, null)
                holder.setRetryButton(View.GONE)
            }
        }

        // The listener is set in every state, but the button is visible only in the failed branch
        // above.
        holder.binding.retryUpload.setOnClickListener {
            onRetryDownload(capturedItem)
        }


    }

    // Detaching the watcher here is what makes the attach and detach callbacks control when
    // caption typing is recorded.
    override fun onViewDetachedFromWindow(holder: AttachmentPreviewHolder) {
        Log.d("TEXT_WATCHER", "disabled  key " + holder.textWatchListener.keyId)
        holder.disableTextWatcher()

    }

    override fun onViewAttachedToWindow(holder: AttachmentPreviewHolder) {
        Log.d("TEXT_WATCHER", "enabled  key " + holder.textWatchListener.keyId)
        holder.enableTextWatcher()
    }


}
