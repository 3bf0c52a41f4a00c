/*
 * Shows a list of Resource items as rows of a learning path, each row with a path segment and a
 * checkpoint. Taps on a row's details or checkpoint, and on the previous-session and next-session
 * buttons, go to the constructor callbacks. Each bind stores its holder in holderList by position,
 * so startAnimation can later find the holder at an index, set one of three path drawables, start
 * it and start the marker animation. onViewDetachedFromWindow clears that animation state when a
 * row leaves the screen. pathToBeAnimated is passed into every bind and set to -1 once an
 * animation starts.
 */
package com.mitetec.studentworkspace.courses.adapter

import android.graphics.Canvas
import android.graphics.drawable.Animatable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.next.common.model.Resource
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.databinding.AdapterLearningPathBinding

/**
 * The constructor flags are vars that are read on each bind, so a change only shows in rows bound
 * after it.
 */
class LearningPathAdapter(
    var currentList: ArrayList<Resource>,
    var sessionConditionalAccess: Boolean,
    var anyPathLocked: Boolean,
    var pathToBeAnimated: Int,
    var previousSessionAvailable: Boolean,
    var nextSessionAvailable: Boolean,
    var profileMarkerIndex: Int,
    val onResourceClicked: (resource: Resource, position: Int) -> Unit,
    val onPreviousSessionClicked: () -> Unit,
    val onNextSessionClicked: () -> Unit,
) : RecyclerView.Adapter<LearningPathViewHolder>() {

    /**
     * Holds the last holder bound at each position so startAnimation can reach it by index.
     * Entries are overwritten on rebind, and a holder's entry for its previous position is removed.
     */
    var holderList: HashMap<Int, LearningPathViewHolder> = hashMapOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LearningPathViewHolder {
        return LearningPathViewHolder(
            AdapterLearningPathBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Each check below runs on its own, so every piece of animation state still present on the
     * holder is cleared. As in startAnimation, position % 3 picks one of three variants; for
     * example, position 4 gives 1. The last row uses ic_flag and every other row uses
     * ic_active_icon.
     */
    override fun onViewDetachedFromWindow(holder: LearningPathViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder.markerAnimatorCallback != null) {
            holder.setCheckPointIconLayoutParams(
                holder.bindingAdapterPosition % 3,
                if (holder.bindingAdapterPosition != currentList.size - 1) R.drawable.ic_active_icon else R.drawable.ic_flag
            )
            holder.markerAnimator?.removeAllListeners()
            holder.markerAnimatorCallback = null
        }
        if (holder.markerAnimator != null) {
            holder.binding.profileMarker.visibility = View.GONE
            // On the last row, the checkpoint marker is not made visible again.
            if (holder.bindingAdapterPosition != currentList.size - 1)
                holder.binding.checkPointProfileMarker.visibility = View.VISIBLE
            // The try lets the cleanup steps after it still run if cancel throws.
            try {
                holder.markerAnimator?.cancel()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            holder.markerAnimator = null
        }
        // Only an Animatable drawable can be running, so other drawables are left as they are.
        if (holder.binding.path.drawable is Animatable) {
            try {
                if ((holder.binding.path.drawable as Animatable).isRunning)
                    (holder.binding.path.drawable as Animatable).stop()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (holder.checkPointAnimation != null) {
            try {
                holder.checkPointAnimation?.cancel()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            holder.checkPointAnimation = null
        }
        if (holder.lottieAnimatorCallback != null) {
            holder.binding.lottieAnimation.removeAllAnimatorListeners()
            holder.binding.lottieAnimation.visibility = View.GONE
            holder.lottieAnimatorCallback = null
        }
    }

    override fun onBindViewHolder(holder: LearningPathViewHolder, position: Int) {
        // This removes the holder's entry under its old position before adding the new one. A
        // recycled holder is then reachable under only one index, and startAnimation cannot reach
        // a row that now shows another resource.
        holderList.values.remove(holder)
        holderList[position] = holder
        holder.setStartAndEndViews(
            position,
            currentList.size - 1,
            previousSessionAvailable,
            nextSessionAvailable
        )
        holder.binding.goToNextSession.setOnClickListener {
            onNextSessionClicked()
        }
        holder.binding.goToPreviousSession.setOnClickListener {
            onPreviousSessionClicked()
        }
        // A recycled holder may still show the animation from its earlier row, so it is hidden on
        // every bind.
        holder.binding.lottieAnimation.visibility = View.GONE
        // A list of exactly one item gets the empty layout. No resource details, icons or item
        // click listeners are set in this case.
        if (currentList.size == 1) {
            holder.showEmptyResourceLayout()
        } else {
            val resource = currentList[position]
            holder.setResourceDetails(position, resource)
            holder.setPathAndResourceIcons(
                resource,
                position,
                sessionConditionalAccess,
                pathToBeAnimated,
                anyPathLocked
            )
            holder.setProfileMarkerAtCheckPoint(position, pathToBeAnimated, profileMarkerIndex)
            holder.setGoToNextSessionButton(position, currentList.size - 1, nextSessionAvailable)
            holder.binding.resourceDetailsLayout.setOnClickListener {
                resource?.let { resource ->
                    onResourceClicked(resource, position)
                }
            }
            holder.binding.checkPoint.setOnClickListener {
                resource?.let { resource ->
                    onResourceClicked(resource, position)
                }
            }
        }
    }

    override fun getItemCount(): Int = currentList.size

    /**
     * A null index, or an index with no bound holder, does nothing. pathToBeAnimated is set to -1,
     * so rows bound later pass -1 to the holder. For example, index 5 gives 5 % 3 = 2 and selects
     * path3.
     */
    fun startAnimation(index: Int?) {
        index?.let { index ->
            val holder = holderList[index]
            holder?.let {
                pathToBeAnimated = -1
                val image = when (index % 3) {
                    0 -> R.drawable.path1
                    1 -> R.drawable.path2
                    else -> R.drawable.path3
                }
                holder.binding.path.setImageResource(image)
                holder.binding.dashArray.invalidate()
                holder.binding.dashArray.setPosition(index)
                holder.binding.dashArray.draw(Canvas())
                // If the drawable is not Animatable, the cast throws and the exception is caught.
                // The marker animation is then skipped as well.
                try {
                    (holder.binding.path.drawable as Animatable).start()
                    holder.startMarkerAnimation(
                        index,
                        if (index != currentList.size - 1) R.drawable.ic_active_icon else R.drawable.ic_flag,
                        currentList
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }

}
