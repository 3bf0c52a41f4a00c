/*
 * Fills one feed row from a Feed: author picture or coloured initial, capitalised name, like and
 * comment counts, recipient summary, linkified message text and relative post time. bind is the
 * entry point. It ends by rebuilding the horizontal image pager, whose snap events drive
 * updateImageArrows to show or hide the left and right arrows. The scroll listener from the
 * previous bind is kept in a field so that a recycled holder swaps it out instead of stacking
 * listeners.
 */
package com.next.nlp.admin.schoolfeed.adapters

import android.text.TextUtils
import android.text.format.DateUtils
import android.text.util.Linkify
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.bumptech.glide.Glide
import com.next.common.ApplicationCommon
import com.next.nlp.R
import com.next.nlp.admin.schoolfeed.enums.FeedRecipientType
import com.next.nlp.admin.schoolfeed.interfaces.OnSnapPositionChangeListener
import com.next.nlp.admin.schoolfeed.listeners.SnapOnScrollListener
import com.next.nlp.admin.schoolfeed.models.Feed
import com.next.nlp.admin.schoolfeed.models.PostRecipientResponse
import com.next.nlp.common.bitmap.RoundCircleTransformation
import com.next.nlp.databinding.AdapterFeedItemBinding
import com.next.nlp.util.StringUtils
import java.util.Calendar
import java.util.Locale

class FeedViewHolder(val binding: AdapterFeedItemBinding) :
    androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {
    /**
     * Listener registered by the last bind, removed on the next one.
     */
    private var imageScrollListener: SnapOnScrollListener? = null

    fun bind(
        feed: Feed?,
        position: Int,
        isParent: Boolean,
    ) {
        // bind requires a non-null feed; the assertion throws NullPointerException otherwise.
        feed!!
        // A null or blank image URL shows the name's first letter instead, falling back to "A"
        // when the name is blank as well.
        if (feed.staffImageUrl.isNullOrBlank()) {
            binding.mUserImage.visibility = View.GONE
            binding.mUserImageName.visibility = View.VISIBLE
            if (!feed.staffName.isNullOrBlank()) {
                setUserNameAsImage(feed.staffName!!, binding.mUserImageName, position)
            } else {
                setUserNameAsImage("A", binding.mUserImageName, position)
            }
        } else {
            binding.mUserImage.visibility = View.VISIBLE
            binding.mUserImageName.visibility = View.GONE
            setUserImage(binding.mUserImage, feed.staffImageUrl!!)
        }
        binding.mUserName.text =
            StringUtils.getInstance().getCapitalName(feed.staffName?:"")
        binding.mLikesCount.text = String.format(
            ApplicationCommon.getContext().resources
                .getString(R.string.app_s_likes),
            feed.noOflikes.toString()
        )
        // Zero comments shows a fixed label and disables the count view.
        if (feed.noOfComments == 0) {
            binding.mCommentsCount.text = ApplicationCommon.getContext().resources.getString(R.string.app_no_comments)
            binding.mCommentsCount.isEnabled = false
        } else {
            binding.mCommentsCount.text = String.format(
                ApplicationCommon.getContext().resources
                    .getString(R.string.app_s_comments), feed.noOfComments.toString()
            )
            binding.mCommentsCount.isEnabled = true
        }
        // Parents never see the sharing details; other users get the summary from
        // getRecipientName.
        if (isParent) {
            binding.mSharingIcon.visibility = View.GONE
            binding.mSharedDetailText.visibility = View.GONE
            binding.mCircleView.visibility = View.GONE
        } else {
            binding.mSharedDetailText.text = getRecipientName(feed, binding.root)
        }


        // The comparison ignores case, and for this type recipients must be non-null or the next
        // line throws.
        if (feed.recipientType.equals(FeedRecipientType.User.toString(), true)) {
            binding.mSelectedPeopleLayout.visibility = View.VISIBLE
            val recipients: ArrayList<PostRecipientResponse> = feed.recipients!!
            if (recipients.isNotEmpty()) {
                // The length is measured on the raw name but the cut is applied to the capitalised
                // form. A 30-character name becomes its first 22 characters plus "...".
                var nameLength = recipients[0].studentName?.length ?: 0
                if (nameLength > 25) {
                    nameLength = 22

                    binding.mSelectedPeopleText.text = TextUtils.substring(
                        StringUtils.getInstance()
                            .getCapitalName(recipients[0].studentName, true), 0, nameLength
                    ) + "..."


                } else {
                    binding.mSelectedPeopleText.text = StringUtils.getInstance()
                        .getCapitalName(recipients[0].studentName, true)
                }
            } else {
                binding.mSelectedPeopleText.text = ""
            }

            // With 4 recipients the first one is named and this reads " +3 more".
            if (recipients.size > 1) {
                binding.mMorePeopleText.visibility = View.VISIBLE
                binding.mMorePeopleText.text = " +${recipients.size - 1} more"
            } else {
                binding.mMorePeopleText.visibility = View.GONE
            }
        } else {
            binding.mSelectedPeopleLayout.visibility = View.GONE
        }
        binding.mMessageText.text = feed.content
        Linkify.addLinks(binding.mMessageText, Linkify.ALL)
        // Formats the time in whole minutes relative to now, such as "5 minutes ago". A null
        // createdOn sets the text to null, which clears it.
        val time = if (feed.createdOn != null) {
            DateUtils.getRelativeTimeSpanString(
                feed.createdOn!!.time,
                Calendar.getInstance().timeInMillis, DateUtils.MINUTE_IN_MILLIS
            )
        } else null
        binding.mPostTime.text = time
        // Runs on every bind, because the holder may be recycled with a different feed.
        initializeImageRecyclerview()
    }

    /**
     * Returns "" when the feed or its recipients list is null, even for the All type, and for any
     * type not matched below. ClassSection yields a generic group label unless there is exactly
     * one recipient, which yields "className-sectionName".
     */
    fun getRecipientName(feed: Feed?, view: View): String {
        if (feed == null || feed.recipients == null) {
            return ""
        } else {
            when (feed.recipientType) {
                FeedRecipientType.All.toString() -> {
                    return view.context.getString(R.string.app_everyone)
                }

                FeedRecipientType.ClassSection.toString() -> {
                    return if (feed.recipients.isNullOrEmpty() || feed.recipients!!.size > 1) {
                        return view.context.getString(R.string.app_class_section_group_)
                    } else {
                        return "${feed.recipients!![0].className}-${feed.recipients!![0].sectionName}"
                    }
                }

                FeedRecipientType.User.toString() -> {
                    return view.context.getString(R.string.app_selected_people)
                }
            }
        }
        return ""
    }

    /**
     * Glide shows ic_default while loading and crops the result with RoundCircleTransformation.
     */
    fun setUserImage(view: ImageView, imageUrl: String) {
        Glide.with(view.context).load(imageUrl).placeholder(R.drawable.ic_default)
            .transform(RoundCircleTransformation(view.context)).into(view)
    }

    /**
     * userName must be non-empty for [0]; both callers in bind pass a non-blank name or "A". The
     * background colour cycles through five entries by position, so position 7 uses index 2.
     */
    fun setUserNameAsImage(userName: String, view: TextView, position: Int) {
        view.text = userName[0].toString().uppercase(Locale.getDefault())
        SearchStudentAdapter.setCircleBackground(
            view,
            ResourcesCompat.getColor(
                view.resources,
                SearchStudentAdapter.mRandomColors[position % 5],
                null
            )
        )
    }

    private fun initializeImageRecyclerview() {
        binding.mImagesList.layoutManager = LinearLayoutManager(
            binding.root.context, RecyclerView.HORIZONTAL, false
        )
        // PagerSnapHelper settles the horizontal list on one image per fling.
        val snapHelper: SnapHelper = PagerSnapHelper()
        // attachToRecyclerView throws IllegalStateException if a fling listener is already set,
        // and the previous bind's snap helper left one on this reused view.
        binding.mImagesList.onFlingListener = null
        snapHelper.attachToRecyclerView(binding.mImagesList)
        val snapOnScrollListener = SnapOnScrollListener(
            snapHelper,
            SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
            object : OnSnapPositionChangeListener {
                // Called with the snapped image index once scrolling goes idle.
                override fun onSnapPositionChange(position: Int) {
                    updateImageArrows(position)
                }
            })
        imageScrollListener?.let { binding.mImagesList.removeOnScrollListener(it) }
        imageScrollListener = snapOnScrollListener
        binding.mImagesList.addOnScrollListener(snapOnScrollListener)
    }

    /**
     * With 3 images, position 0 shows only the right arrow, 1 shows both and 2 shows only the
     * left. With one image or no adapter, both stay hidden.
     */
    fun updateImageArrows(position: Int) {
        val totalItems =
            if (binding.mImagesList.adapter != null) binding.mImagesList.adapter!!.itemCount else 0
        var leftArrow = false
        var rightArrow = false
        if (totalItems > 1) {
            if (position != 0) {
                leftArrow = true
                if (position != totalItems - 1) {
                    rightArrow = true
                }
            } else if (totalItems > 1) rightArrow = true
        }
        binding.mLeftArrow.visibility = if (leftArrow) View.VISIBLE else View.GONE
        binding.mRightArrow.visibility = if (rightArrow) View.VISIBLE else View.GONE
    }

    /**
     * Hides both arrows whatever the position or item count.
     */
    fun initializeImageArrows() {
        binding.mLeftArrow.visibility = View.GONE
        binding.mRightArrow.visibility = View.GONE
    }
}
