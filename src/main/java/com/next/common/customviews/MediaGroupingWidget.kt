/*
 * Shows a list of media as a grid of at most two cells with two columns, backed by
 * MediaGroupingAdapter. When there are more than two items, only the first two are submitted. The
 * adapter also receives the item count minus one, and the second item's upload status is replaced
 * by a summary of every item from the second on. A single item spans both columns.
 */
package com.next.common.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.next.common.adapter.GridItemSetDecoration
import com.next.common.adapter.MediaGroupingAdapter
import com.next.common.databinding.LayoutMediaGroupingBinding
import com.next.common.model.MediaGroupBO
import kotlin.Pair

class MediaGroupingWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    private lateinit var binding: LayoutMediaGroupingBinding
    private lateinit var mediaGroupingAdapter: MediaGroupingAdapter

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = LayoutMediaGroupingBinding.inflate(layoutInflater, this, true)
        // A placeholder adapter; each setUpMedia call builds and attaches a new one.
        mediaGroupingAdapter = MediaGroupingAdapter(null, null, null)
    }

    /**
     * This mutates the caller's list. When it holds more than two items, the second item's
     * fileUploadStatusSuccess is overwritten.
     */
    fun setUpMedia(mediaList: List<MediaGroupBO>?, onMediaClicked: ((Pair<List<MediaGroupBO>, MediaGroupBO>) -> Unit)?,
                   onMediaItemDeleted: ((Pair<List<MediaGroupBO>, MediaGroupBO>) -> Unit)?, showDeleteOption: Boolean = false){
        // Stays 0 unless there are more than two items. With five items it becomes 4.
        var maxThreeMediaCount: Int? = 0
        val maxFirstFourMediaFromList: MutableList<MediaGroupBO> = mutableListOf()
        if (!mediaList.isNullOrEmpty() && mediaList.size > MAX_LIST_SIZE_IN_RECYCLER_VIEW){
            maxThreeMediaCount = mediaList.size - 1
            maxFirstFourMediaFromList.addAll(mediaList.slice(0 until MAX_LIST_SIZE_IN_RECYCLER_VIEW))
            // The second shown media carries the combined upload status of every media from the second on:
            // failed if any failed, success if all succeeded, otherwise unknown.
            var isAnyFailed = false
            var isFileAllSuccess = true
            // Example: statuses from the second item on of true, null, true give no failure but
            // not all successes, so null. A false anywhere stops the loop and wins.
            for (i in 1 until mediaList.size){
                val currentMedia = mediaList[i]
                if (currentMedia.fileUploadStatusSuccess == false){
                    isAnyFailed = true
                    break
                }
                if (currentMedia.fileUploadStatusSuccess != true){
                    isFileAllSuccess = false
                }
            }
            if (isAnyFailed) mediaList[1].fileUploadStatusSuccess = false /* 2nd media failed */
            else if (isFileAllSuccess) mediaList[1].fileUploadStatusSuccess = true
            else mediaList[1].fileUploadStatusSuccess = null
        } else if (!mediaList.isNullOrEmpty())
            maxFirstFourMediaFromList.addAll(mediaList)

        // Wraps the nullable callbacks so the adapter always gets a lambda. A null callback makes
        // the tap do nothing.
        val mediaClickListener: (Pair<List<MediaGroupBO>, MediaGroupBO>) -> Unit =
            { mediaGroupBO -> onMediaClicked?.invoke(mediaGroupBO) }
        val deleteMediaListener: (Pair<List<MediaGroupBO>, MediaGroupBO>) -> Unit =
            { mediaGroupBO -> onMediaItemDeleted?.invoke(mediaGroupBO) }

        mediaGroupingAdapter = MediaGroupingAdapter(maxThreeMediaCount, mediaClickListener, deleteMediaListener, showDeleteOption)

        mediaGroupingAdapter.submitList(maxFirstFourMediaFromList)

        // A fresh layout manager is set on each call, so the span rule matches the current list
        // size.
        val gridLayoutManager = GridLayoutManager(binding.rvMedia.context, DEFAULT_SPAN_COUNT)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup(){
            override fun getSpanSize(position: Int): Int {
                return getSpanCountBasedOnSizeAndPosition(maxFirstFourMediaFromList.size, position)
            }

        }
        binding.rvMedia.layoutManager = gridLayoutManager
        // Adds the spacing decoration only once, so repeated calls don't stack extra spacing.
        if ((0 until binding.rvMedia.itemDecorationCount).none { binding.rvMedia.getItemDecorationAt(it) is GridItemSetDecoration })
            binding.rvMedia.addItemDecoration(GridItemSetDecoration(binding.rvMedia.context))

        binding.rvMedia.adapter = mediaGroupingAdapter
    }

    private fun getSpanCountBasedOnSizeAndPosition(size: Int, position: Int): Int{
        // Only a lone item takes both columns. With two items, each takes one column side by side.
        return if (position == 0 && size == 1) DEFAULT_SPAN_COUNT else 1
    }

    companion object {
        private const val DEFAULT_SPAN_COUNT = 2
        private const val MAX_LIST_SIZE_IN_RECYCLER_VIEW = 2
    }
}
