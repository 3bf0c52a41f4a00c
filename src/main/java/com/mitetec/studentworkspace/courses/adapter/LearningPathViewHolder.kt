/*
 * Renders one row of a learning path. The row's position modulo 3 picks one of three path shapes,
 * and the check point, resource details and navigation buttons are laid out around it with
 * RelativeLayout rules built in code. setPathAndResourceIcons chooses the path drawable and the
 * check point icon, then calls setCheckPointIconLayoutParams; setResourceDetails,
 * setStartAndEndViews and setGoToNextSessionButton place the remaining views. startMarkerAnimation
 * moves the profile marker along a path parsed from string data and, when it ends, calls
 * setAndStartCheckPointAnimation to reveal the check point. The animator and listener fields hold
 * the objects these two methods create.
 */
package com.mitetec.studentworkspace.courses.adapter

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PorterDuff
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.core.graphics.PathParser
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.next.common.ApplicationCommon
import com.next.common.common.bitmap.RoundCircleTransformation
import com.next.common.extension.toPx
import com.next.common.model.Resource
import com.next.common.model.bo.LoginResult
import com.next.common.model.bo.ProfileDetails
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.databinding.AdapterLearningPathBinding

import java.util.ArrayList

class LearningPathViewHolder(val binding: AdapterLearningPathBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by startMarkerAnimation to the animator it starts; nothing in this class cancels or
     * clears it.
     */
    var markerAnimator: ValueAnimator? = null
    var checkPointAnimation: Animation? = null
    /**
     * Listener attached to markerAnimator; it sets this field back to null once its end callback
     * has run.
     */
    var markerAnimatorCallback: AnimatorListener? = null
    /**
     * Listener that hides lottieAnimation when the animation ends; a new one is created and added
     * on every last-row call.
     */
    var lottieAnimatorCallback: AnimatorListener? = null

    /**
     * pathIndex is expected to be 0, 1 or 2 (position % 3); any other value keeps the defaults
     * below, which align to the parent end with zero margins. Paths 0 and 2 put the check point on
     * its parent's end side with the marker hanging off its start. Path 1 mirrors this to the
     * start side. The flag gets a different horizontal offset than the active and inactive icons.
     */
    fun setCheckPointIconLayoutParams(pathIndex: Int, checkPointImageId: Int) {

        var checkPointAlignParentRule = RelativeLayout.ALIGN_PARENT_END
        var ruleLeft = RelativeLayout.ALIGN_START
        var ruleRight = RelativeLayout.ALIGN_START

        //Margins of the profile marker shown over the check point
        var markerMarginLeft = 0
        var markerMarginRight = 0

        //Margins of the check point parent layout
        var marginLeft = 0
        var marginRight = 0

        // The parent size also enters the margin arithmetic below, so changing it shifts the check
        // point as well as resizing it.
        val checkPointParentWidth = 70.toPx()
        val checkPointParentHeight = 70.toPx()

        when (pathIndex) {

            0 -> {
                checkPointAlignParentRule = RelativeLayout.ALIGN_PARENT_END
                ruleLeft = RelativeLayout.ALIGN_START
                ruleRight = RelativeLayout.ALIGN_START

                markerMarginLeft = (-12).toPx().toInt()

                if (checkPointImageId == R.drawable.ic_flag) {
                    // Example: for the flag on path 0 the sum is 33.5 + 64 - 70 = 27.5 in toPx
                    // units, then truncated by toInt. The other icons use 20.5 instead, giving
                    // 14.5.
                    marginLeft = (33.5f.toPx() + (64.toPx() - checkPointParentWidth)).toInt()
                } else {
                    marginLeft = (20.5f.toPx() + (64.toPx() - checkPointParentWidth)).toInt()
                }
            }

            1 -> {
                checkPointAlignParentRule = RelativeLayout.ALIGN_PARENT_START
                ruleLeft = RelativeLayout.ALIGN_END
                ruleRight = RelativeLayout.ALIGN_END

                // Mirror of path 0: the marker is pulled 12 outwards on the end side instead of
                // the start side.
                markerMarginRight = (-12).toPx().toInt()

                if (checkPointImageId == R.drawable.ic_flag) {
                    // Example: the flag gives 98 - 70 + 12.5 = 40.5, and other icons give 98 - 70
                    // + 20.5 = 48.5. This is applied as the parent's end-side margin.
                    marginRight = (98.toPx() - checkPointParentWidth + 12.5f.toPx()).toInt()
                }else {
                    //For outlined/Filled icons for Inactive and completed checkPoint, we need this tweak
                    marginRight = (98.toPx() - checkPointParentWidth + 20.5f.toPx()).toInt()
                }
            }

            2 -> {
                checkPointAlignParentRule = RelativeLayout.ALIGN_PARENT_END
                ruleLeft = RelativeLayout.ALIGN_START
                ruleRight = RelativeLayout.ALIGN_START

                markerMarginLeft = (-12).toPx().toInt()

                if (checkPointImageId == R.drawable.ic_flag) {
                    // Same formula as path 0 but measured from 180: the flag gives 33.5 + 180 - 70
                    // = 143.5, and other icons give 130.5.
                    marginLeft = (33.5f.toPx() + (180.toPx() - checkPointParentWidth)).toInt()
                } else {
                    marginLeft = (20.5f.toPx() + (180.toPx() - checkPointParentWidth)).toInt()
                }
            }
        }

        val checkPointParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )

        // The icon sits at the bottom of its parent, on the end side for paths 0 and 2 and on the
        // start side for path 1.
        checkPointParams.addRule(checkPointAlignParentRule)
        checkPointParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)

        binding.checkPoint.layoutParams = checkPointParams

        val profileMarkerParams = RelativeLayout.LayoutParams(
            30.toPx().toInt(),
            30.toPx().toInt()
        )

        // The 30-square marker is aligned to the check point's top and to its start (its end for
        // path 1), then lifted by a -12 top margin so it sits partly above the icon.
        profileMarkerParams.addRule(RelativeLayout.ALIGN_TOP, R.id.check_point)
        profileMarkerParams.addRule(ruleLeft, R.id.check_point)
        profileMarkerParams.setMargins(markerMarginLeft, (-12).toPx().toInt(), markerMarginRight, 0)
        binding.checkPointProfileMarker.layoutParams = profileMarkerParams

        val checkPointParentParams = RelativeLayout.LayoutParams(
            checkPointParentWidth.toInt(),
            checkPointParentHeight.toInt()
        )

        checkPointParentParams.setMargins(marginLeft, 0, marginRight, 0)
        // For paths 0 and 2 the parent is aligned to the path's start edge and pushed inwards by
        // marginLeft. For path 1 it is aligned to the path's end edge and pulled inwards by
        // marginRight. Both align with the path's bottom.
        checkPointParentParams.addRule(ruleRight, R.id.path)
        checkPointParentParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.path)

        binding.checkPointParentLayout.layoutParams = checkPointParentParams

        // Only the inactive check point icon tints the resource type icon with the inactive
        // colour; the flag and the active icon both get the active colour.
        if (checkPointImageId == R.drawable.ic_inactive_icon){
            binding.resourceTypeIcon.setColorFilter(
                ContextCompat.getColor(binding.resourceTypeIcon.context,
                R.color.lp_inactive_color), PorterDuff.Mode.SRC_ATOP)
        }else{
            binding.resourceTypeIcon.setColorFilter(
                ContextCompat.getColor(binding.resourceTypeIcon.context,
                R.color.lp_active_color), PorterDuff.Mode.SRC_ATOP)
        }

        binding.checkPoint.setImageResource(checkPointImageId)
    }

    /**
     * A null resource hides the details block entirely. Otherwise the name and type are filled in,
     * and the text colour and completion mark are chosen by lock and completion state.
     */
    fun setResourceDetails(itemPosition: Int, resource: Resource?) {

        if (resource != null) {

            //Set resource name, type & completion mark, our visibility
            binding.resourceDetailsLayout.visibility = View.VISIBLE
            binding.resourceName.text = resource.name
            binding.resourceType.text = resource.resourceType

            var textColor = 0
            var drawableId = 0

            //Set resource type & name color
            if (!resource.isLocked && resource.studentCompleted) {
                textColor = ContextCompat.getColor(
                    binding.resourceName.context,
                    R.color.black
                )
                drawableId = R.drawable.ic_resource_completed
            } else {
                textColor = ContextCompat.getColor(
                    binding.resourceName.context,
                    R.color.learning_path_text_disabled
                )

                drawableId = if (resource.isLocked)
                    R.drawable.ic_resource_not_completed
                else
                    R.drawable.ic_lp_pending
            }

            binding.resourceName.setTextColor(textColor)
            binding.resourceType.setTextColor(textColor)

            //Set resource completion mark
            binding.resourceCompletionMark.setImageResource(drawableId)


            val layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )

            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.path)
            layoutParams.bottomMargin = 18.toPx().toInt()

            // Positions with remainder 1 use the mirrored path, so details go before the check
            // point parent; remainders 0 and 2 place them after it. Example: position 7 gives 1,
            // the start side; position 8 gives 2, the end side.
            if (itemPosition % 3 == 1) {
                layoutParams.addRule(
                    RelativeLayout.START_OF,
                    R.id.check_point_parent_layout
                )
            } else {
                layoutParams.addRule(
                    RelativeLayout.END_OF,
                    R.id.check_point_parent_layout
                )
            }

            //Add start and end margin
            layoutParams.marginStart = 8.toPx().toInt()
            layoutParams.marginEnd = 8.toPx().toInt()

            binding.resourceDetailsLayout.layoutParams = layoutParams

        } else {
            binding.resourceDetailsLayout.visibility = View.GONE
        }
    }

    /**
     * Only changes layout parameters, and only for the last row when isNextSessionVisible is true;
     * the button's visibility is set separately in setStartAndEndViews. Other rows keep whatever
     * parameters the recycled view already had.
     */
    fun setGoToNextSessionButton(itemPosition: Int, lastItem: Int, isNextSessionVisible: Boolean) {
        if (itemPosition == lastItem && isNextSessionVisible) {

            // Remainder 1 goes to the start of the check point parent, the same side as the
            // resource details; remainders 0 and 2 go to its end.
            val rule = when (itemPosition % 3) {
                0 -> RelativeLayout.END_OF
                1 -> RelativeLayout.START_OF
                else -> RelativeLayout.END_OF
            }
            //params for goToNextSession button
            val layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )

            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.path)
            layoutParams.addRule(rule, R.id.check_point_parent_layout)
            val margin = 8.toPx().toInt()
            // 8 on the left, top and right, and 24 at the bottom, which lifts the button further
            // above the path's bottom edge.
            layoutParams.setMargins(
                margin,
                margin,
                margin,
                24.toPx().toInt()
            )

            binding.goToNextSession.layoutParams = layoutParams
        }
    }

    /**
     * Replaces the path graphics with the no-resources block. home becomes INVISIBLE and keeps its
     * space, while path, ground, details and icons become GONE. The next-session button is
     * repositioned below that block on the end side, but its visibility is not changed here.
     */
    fun showEmptyResourceLayout() {

        binding.apply {

            home.visibility = View.INVISIBLE
            path.visibility = View.GONE
            ground.visibility = View.GONE
            resourceDetailsLayout.visibility = View.GONE
            resourceTypeIcon.visibility = View.GONE
            checkPoint.visibility = View.GONE
            noResourcesLayout.visibility = View.VISIBLE



            val layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )

            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
            layoutParams.addRule(RelativeLayout.BELOW, R.id.no_resources_layout)

            val margin = 16.toPx().toInt()
            layoutParams.setMargins(
                margin,
                margin,
                margin,
                margin
            )

            goToNextSession.layoutParams = layoutParams
        }
    }


    /**
     * Chooses the path drawable and the check point icon for a row. The plain path drawable is
     * used in three cases: the resource is locked under conditional access, this row is
     * pathToBeAnimated, or the resource is null and any path is locked under conditional access.
     * Every other case uses the matching _enabled drawable.
     */
    fun setPathAndResourceIcons(
        resourceItem: Resource?, itemPosition: Int, isConditionalAccessEnabled: Boolean,
        pathToBeAnimated: Int, isAnyPathLocked: Boolean
    ) {

        var pathId: Int
        var checkPointImageId: Int

        // Example: position 5 gives 5 % 3 = 2, so the else branch picks the path3 pair; position 3
        // gives 0 and the path1 pair.
        when (itemPosition % 3) {

            0 -> {
                pathId = if (resourceItem != null) {
                    if (resourceItem.isLocked && isConditionalAccessEnabled) {
                        //current path = path 1, current check point icon = Inactive icon
                        R.drawable.path1
                    } else {
                        if(pathToBeAnimated == itemPosition){
                            R.drawable.path1
                        } else {
                            R.drawable.ic_path1_enabled
                        }
                    }
                } else {
                    if (isAnyPathLocked && isConditionalAccessEnabled) {
                        //current check point icon = flag
                        R.drawable.path1
                    } else {
                        R.drawable.ic_path1_enabled
                    }
                }
            }

            1 -> {
                pathId = if (resourceItem != null) {
                    if (resourceItem.isLocked && isConditionalAccessEnabled) {
                        //current path = path 2, current check point icon = Inactive icon
                        R.drawable.path2
                    } else {
                        if(pathToBeAnimated == itemPosition){
                            R.drawable.path2
                        } else {
                            R.drawable.ic_path2_enabled
                        }
                    }
                } else {
                    if (isAnyPathLocked && isConditionalAccessEnabled) {
                        //current check point icon = flag
                        R.drawable.path2
                    } else {
                        R.drawable.ic_path2_enabled
                    }
                }
            }

            else -> {
                pathId = if (resourceItem != null) {
                    if (resourceItem.isLocked && isConditionalAccessEnabled) {
                        //current path = path 3, current check point icon = Inactive icon
                        R.drawable.path3
                    } else {
                        if(pathToBeAnimated == itemPosition){
                            R.drawable.path3
                        } else {
                            R.drawable.ic_path3_enabled
                        }
                    }
                } else {
                    if (isAnyPathLocked && isConditionalAccessEnabled) {
                        //current check point icon = flag
                        R.drawable.path3
                    } else {
                        R.drawable.ic_path3_enabled
                    }
                }
            }
        }

        binding.path.setImageResource(pathId)

        // The dashArray view is handed this row's position and redrawn, once through invalidate
        // and once by a direct draw call on a new Canvas.
        binding.dashArray.invalidate()
        binding.dashArray.setPosition(itemPosition)
        binding.dashArray.draw(Canvas())

        if (resourceItem != null) {
            binding.resourceTypeIcon.visibility = View.VISIBLE
            binding.resourceTypeIcon.setImageResource(resourceItem.getIconForLearningPath())
            // Rows locked under conditional access, and the row about to be animated, start with
            // the inactive icon; the animation methods later receive the icon to show as a
            // parameter. A null resource hides the type icon and uses the flag.
            checkPointImageId = if (resourceItem.isLocked && isConditionalAccessEnabled) {
                R.drawable.ic_inactive_icon
            } else {
                if(pathToBeAnimated == itemPosition){
                    R.drawable.ic_inactive_icon
                } else {
                    R.drawable.ic_active_icon
                }
            }
        } else {
            binding.resourceTypeIcon.visibility = View.GONE
            checkPointImageId = R.drawable.ic_flag
        }

        // Uses the same remainder as the path choice above, so the check point is laid out for the
        // path just drawn.
        setCheckPointIconLayoutParams(itemPosition % 3, checkPointImageId)
    }


    /**
     * Row 0 shows the top layout and decides the previous-session button. Row lastItem shows the
     * ground and decides the next-session button. A single-row list takes both branches.
     * Previous-session visibility is only touched on row 0.
     */
    fun setStartAndEndViews(
        itemPosition: Int, lastItem: Int,
        isPreviousSessionAvailable: Boolean, isNextSessionAvailable: Boolean
    ) {

        //Show top intro home view only for the first item
        if (itemPosition == 0) {
            binding.topLayout.visibility = View.VISIBLE
            //Set go To previous session button
            if (isPreviousSessionAvailable)
                binding.goToPreviousSession.visibility = View.VISIBLE
            else
                binding.goToPreviousSession.visibility = View.GONE
        } else {
            binding.topLayout.visibility = View.GONE
        }

        //If card is last item, bring the ground
        if (itemPosition == lastItem) {
            binding.ground.visibility = View.VISIBLE

            if (isNextSessionAvailable){
                binding.goToNextSession.visibility = View.VISIBLE
            } else {
                binding.goToNextSession.visibility = View.GONE
            }

        } else {
            binding.ground.visibility = View.GONE
            binding.goToNextSession.visibility = View.GONE
        }
    }

    /**
     * Re-lays out the check point with checkPointImageId. When itemPosition is the last index of
     * currentList, it plays the Lottie animation. Otherwise it shows the check point profile
     * marker and runs zoom_out on the check point parent. Any exception from loading or starting
     * the zoom animation is printed and swallowed.
     */
    fun setAndStartCheckPointAnimation(
        itemPosition: Int, checkPointImageId: Int,
        currentList: ArrayList<Resource>){

        setCheckPointIconLayoutParams(itemPosition % 3, checkPointImageId)

        // For an empty list, size - 1 is -1, so no non-negative position takes this branch.
        if(itemPosition == currentList.size - 1){
            binding.lottieAnimation.visibility = View.VISIBLE

            lottieAnimatorCallback = object : AnimatorListener{
                override fun onAnimationStart(animation: Animator) {

                }

                // Hiding the view here keeps it visible only while it plays.
                override fun onAnimationEnd(animation: Animator) {
                    binding.lottieAnimation.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            }
            binding.lottieAnimation.addAnimatorListener(lottieAnimatorCallback)
            binding.lottieAnimation.playAnimation()
        } else {
            try {
                binding.checkPointProfileMarker.visibility = View.VISIBLE
                checkPointAnimation = AnimationUtils.loadAnimation(
                    binding.checkPoint.context,
                    R.anim.zoom_out)
                binding.checkPointParentLayout.startAnimation(checkPointAnimation)
            }catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Moves profileMarker along the row's path over 3000 ms at constant speed, then chains into
     * setAndStartCheckPointAnimation with the same arguments. The path comes from string path data
     * for the row's shape, so the marker only follows the drawn path if that data matches the path
     * drawable.
     */
    fun startMarkerAnimation(itemPosition: Int, checkPointImageId: Int,
                             currentList: ArrayList<Resource>) {

        val animator = ValueAnimator()
        animator.setValues(PropertyValuesHolder.ofFloat("PROGRESS", 0.0f, 1.0f))

        animator.duration = 3000
        animator.interpolator = LinearInterpolator()

        val path: Path

        // Uses the same remainder as setPathAndResourceIcons. The parser's result is forced
        // non-null, so a null result throws here.
        when(itemPosition % 3){

            0 -> {
                val pathData = binding.path.context.getString(R.string.path_1_data)
                path = PathParser.createPathFromPathData(pathData)!!
            }

            1 -> {
                val pathData = binding.path.context.getString(R.string.path_2_data)
                path = PathParser.createPathFromPathData(pathData)!!
            }

            else -> {
                val pathData = binding.path.context.getString(R.string.path_3_data)
                path = PathParser.createPathFromPathData(pathData)!!
            }
        }

        // The path data is treated as density-independent units, and scaling by the system density
        // converts it to pixels. For example, density 3 maps the point (10, 20) to (30, 60).
        val scaleMatrix = Matrix()
        scaleMatrix.setScale(
            Resources.getSystem().displayMetrics.density,
            Resources.getSystem().displayMetrics.density
        )

        path.transform(scaleMatrix)

        setProfilePicture(binding.profileMarker)


        animator.addUpdateListener { valueAnimator ->

            val value = valueAnimator.getAnimatedValue("PROGRESS") as Float

            // A new PathMeasure is built on every frame. getPosTan writes the point at length ×
            // progress into coordinate; for example, progress 0.25 on a 400-pixel path gives the
            // point 100 pixels along.
            val pathMeasure = PathMeasure().apply { setPath(path, false) }

            val pathLength = pathMeasure.length

            val coordinate = floatArrayOf(0f, 0f)

            pathMeasure.getPosTan(
                pathLength * value,
                coordinate,
                null
            )

            /*
            here when value is almost > 0.95,
            the marker path drawing got bind with invisibility of profile marker when check-point icon comes in animation
            to hide that discontinuity, below condition is added
             */
            if (value > 0f && value < 0.95f) {

                // Margins are measured from the path's top-start corner; subtracting 15, half the
                // 30 marker size, centres the marker on the point.
                val layoutParams = RelativeLayout.LayoutParams(
                    30.toPx().toInt(),
                    30.toPx().toInt()
                ).apply {
                    addRule(RelativeLayout.ALIGN_TOP, R.id.path)
                    addRule(RelativeLayout.ALIGN_START, R.id.path)
                    setMargins(
                        (coordinate[0] - 15.toPx()).toInt(),
                        (coordinate[1] - 15.toPx()).toInt(), 0, 0
                    )
                }

                binding.profileMarker.layoutParams = layoutParams
                binding.profileMarker.visibility=View.VISIBLE
            } else {
                binding.profileMarker.visibility=View.GONE
            }
        }

        markerAnimator = animator

        markerAnimatorCallback = object : AnimatorListener {

            override fun onAnimationStart(animation: Animator) {
            }

            // ValueAnimator also calls onAnimationEnd after a cancel, so the check point animation
            // runs whether the marker finished or was cancelled. The field is cleared afterwards.
            override fun onAnimationEnd(animation: Animator) {
                setAndStartCheckPointAnimation(itemPosition, checkPointImageId, currentList)
                markerAnimatorCallback = null
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        }

        markerAnimator?.addListener(markerAnimatorCallback)
        markerAnimator?.start()
    }


    /**
     * Loads the signed-in user's profile image into target as a circle through Glide. When there
     * is no login result or profile, null is loaded and the marker drawable set as placeholder and
     * error is shown; the same drawable covers load failures.
     */
    fun setProfilePicture(target: ImageView) {
        val options: RequestOptions = RequestOptions()
            .error(R.drawable.ic_user_profile_marker)
            .placeholder(R.drawable.ic_user_profile_marker)

        val loginResult: LoginResult? = ApplicationCommon.getInstance().b2BLoginResult
        val profileDetails: ProfileDetails? = loginResult?.profileDetails

        Glide
            .with(target.context)
            .setDefaultRequestOptions(options)
            .load(if (loginResult != null && profileDetails != null)
                profileDetails.imageUrl else null)
            .transform(RoundCircleTransformation(target.context))
            .into(target)
    }


    /**
     * Only the row at profileMarkerIndex shows the static marker over its check point, and not
     * when that row is pathToBeAnimated, since setAndStartCheckPointAnimation makes it visible
     * after the marker animation. The picture is still loaded while hidden, so it is ready when
     * shown.
     */
    fun setProfileMarkerAtCheckPoint(itemPosition: Int, pathToBeAnimated: Int, profileMarkerIndex: Int){

        if(itemPosition == profileMarkerIndex){

            if(pathToBeAnimated == profileMarkerIndex){
                binding.checkPointProfileMarker.visibility = View.GONE
            } else {
                binding.checkPointProfileMarker.visibility=View.VISIBLE
            }

            setProfilePicture(binding.checkPointProfileMarker)
        } else {
            binding.checkPointProfileMarker.visibility = View.GONE
        }
    }
}
