/*
 * Shows each CaptureInfo in a RecyclerView row with a thumbnail or type icon, a "file N of M"
 * label, a remove button and a click action that depends on the file type. onCreateViewHolder
 * inflates the data-bound row layout. onBindViewHolder sizes the row, asks the holder to load its
 * thumbnail, fills the label and wires the callbacks with the bound position. The holder sets the
 * play-arrow indicator only after Glide reports success or failure. updateData swaps in a new list
 * and redraws every row.
 */
package com.next.common.activitycapturer.adapter

import android.graphics.drawable.Drawable
import android.media.ThumbnailUtils
import android.os.Build
import android.provider.MediaStore
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.next.common.ApplicationCommon
import com.next.common.R
import com.next.common.activitycapturer.CaptureInfo
import com.next.common.databinding.AdapterCaptruedItemBinding
import com.next.common.utils.Utils
import java.io.File
import mitetec.networklibrary.utils.GlideApp

/**
 * Every callback receives the adapter position captured at bind time, which indexes into uriList.
 */
class ItemPreviewAdapter(
    var uriList: ArrayList<CaptureInfo>,
    val viewWidth: Int,
    val onItemClosed: (Int) -> Unit,
    val playVideo: (Int) -> Unit,
    val showImagePreview: (Int) -> Unit,
    val playAudio: (Int) -> Unit,
    val openAttachment: (Int) -> Unit,
) : RecyclerView.Adapter<ItemPreviewAdapter.CustomViewHolder>() {

    class CustomViewHolder(val binding: AdapterCaptruedItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Layout params from the inflated layout, kept so a later bind can return to them.
        val initialLayoutParams: ViewGroup.LayoutParams = binding.adapterParent.layoutParams

        /**
         * Image and video items go through Glide, and the type indicator is set from the request
         * listener once loading ends. All other types show a static icon and set the indicator at
         * once.
         */
        fun loadThumbnailAndSetFileTypeIndicator(item: CaptureInfo) {
            if (item.captureFileType.isVideoOrImageType()) {
                // Images load from the file; videos load from a generated thumbnail bitmap
                var file: File? = null
                // For IMAGE, file is set and the bitmap stays null. For VIDEO, a thumbnail bitmap
                // is built and file stays null. If building the thumbnail fails, both are null, so
                // Glide gets a null model, fails the request and shows the error drawable.
                var thumbBitmap = if (item.captureFileType == CaptureInfo.CaptureFileType.IMAGE) {
                    file = File(item.filePath)
                    null
                } else if (item.captureFileType == CaptureInfo.CaptureFileType.VIDEO) {
                    try {
                        // Below Android Q, the path-based API with MINI_KIND is used. From Q on,
                        // the File overload is used with a 400dp square size hint, converted to
                        // pixels.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            ThumbnailUtils.createVideoThumbnail(
                                File(item.filePath).absolutePath,
                                MediaStore.Images.Thumbnails.MINI_KIND
                            )
                        } else {
                            try {
                                ThumbnailUtils.createVideoThumbnail(
                                    File(item.filePath), Size(Utils.dpToPx(400), Utils.dpToPx(400)), null
                                )
                            } catch (ex: java.lang.Exception) {
                                ex.printStackTrace()
                                null
                            }
                        }
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }
                try {
                    (if (thumbBitmap != null) {
                        GlideApp.with(binding.adapterImage.context).load(thumbBitmap)
                    } else {
                        GlideApp.with(binding.adapterImage.context).load(file)
                    }).addListener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            setFileTypeIndicator(item = item)
                            // Returning false lets Glide go on to show the error drawable itself.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: com.bumptech.glide.load.DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            setFileTypeIndicator(item = item)

                            return false
                        }
                    }).error(item.captureFileType.resourcePlaceHolder)
                        .placeholder(R.drawable.grey_rectangle).into(binding.adapterImage)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                binding.adapterImage.setImageResource(item.captureFileType.resourcePlaceHolder)
                setFileTypeIndicator(item = item)
            }


        }

        /**
         * Only VIDEO shows the play arrow. Every other type hides the indicator with GONE, so it
         * takes no layout space.
         */
        fun setFileTypeIndicator(item: CaptureInfo) {
            if (item.captureFileType == CaptureInfo.CaptureFileType.VIDEO) {
                binding.fileTypeIndicator.visibility = View.VISIBLE
                binding.fileTypeIndicator.setImageResource(R.drawable.ic_play_arrow_large)
            } else {
                binding.fileTypeIndicator.visibility = View.GONE
            }
        }


    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding: AdapterCaptruedItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.adapter_captrued_item, parent, false
        )

        return CustomViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        var item = uriList[position]

        // With more than one item, each row is the view width minus 48dp, with 8dp side margins,
        // so the next row can peek in. For example, with viewWidth 1080px at 3x density, the row
        // is 1080 - 144 = 936px wide with 24px margins.
        if (uriList.size > 1) {
            val layoutParam =
                ConstraintLayout.LayoutParams(viewWidth - Utils.dpToPx(48), ViewGroup.LayoutParams.MATCH_PARENT)

            layoutParam.setMargins(Utils.dpToPx(8), 0, Utils.dpToPx(8), 0)
            holder.binding.adapterParent.layoutParams = layoutParam
        } else {
            // A recycled holder may carry the narrow params from an earlier multi-item bind, so
            // the params from the inflated layout are restored here.
            holder.binding.adapterParent.layoutParams = holder.initialLayoutParams
        }

        holder.loadThumbnailAndSetFileTypeIndicator(item)


        // Position is zero-based, so position 0 in a three-item list shows as "1" of "3".
        holder.binding.fileNumber.text =
            String.format(
                ApplicationCommon.getContext().getString(R.string.cu_file_s_of_s),
                (position + 1).toString(), uriList.size.toString()
            )


        // These listeners are rebound on every bind, and updateData's notifyDataSetChanged rebinds
        // every row, so the captured position follows the current list.
        holder.binding.remove.setOnClickListener {
            onItemClosed.invoke(position)
        }

        // Both VIDEO and AUDIO make the image and the indicator clickable. IMAGE and any other
        // type wire only the image.
        if (item.captureFileType == CaptureInfo.CaptureFileType.VIDEO) {
            holder.binding.adapterImage.setOnClickListener {
                playVideo.invoke(position)
            }

            holder.binding.fileTypeIndicator.setOnClickListener {
                playVideo.invoke(position)
            }
        } else if (item.captureFileType == CaptureInfo.CaptureFileType.IMAGE) {
            holder.binding.adapterImage.setOnClickListener {
                showImagePreview.invoke(position)
            }
        } else if (item.captureFileType == CaptureInfo.CaptureFileType.AUDIO) {
            holder.binding.adapterImage.setOnClickListener {
                playAudio.invoke(position)
            }
            holder.binding.fileTypeIndicator.setOnClickListener {
                playAudio.invoke(position)
            }
        } else {
            holder.binding.adapterImage.setOnClickListener {
                openAttachment(position)
            }
        }

    }

    override fun getItemCount() = uriList.size

    /**
     * The given list is stored as is, not copied, and the whole dataset is marked changed.
     */
    fun updateData(fileUriList: ArrayList<CaptureInfo>) {
        uriList = fileUriList
        notifyDataSetChanged()
    }


}
