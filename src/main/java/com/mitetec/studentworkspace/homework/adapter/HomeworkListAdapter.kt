/*
 * Binds a flat list of Homework items to a RecyclerView, and each item's own viewType chooses its
 * row: category header, due label, homework card or error row. getItemViewType and
 * onCreateViewHolder turn that value into an inflated layout, and onBindViewHolder calls the
 * matching setter on the single view holder class. The card setter branches on the adapter-wide
 * contextType (Assignment, Examination, Practice) to choose which texts, badges and icons appear,
 * then applies the subject colouring and status icon that every card shares. updateData swaps the
 * whole list and redraws it, and card taps reach onHomeworkClick through a time filter kept in
 * adapter fields.
 */
package com.mitetec.studentworkspace.homework.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.next.common.ApplicationCommon
import com.next.common.extension.getShortCutName
import com.next.common.utils.CoursesImageMapper
import com.next.common.utils.DateUtils
import com.next.common.utils.NumberFormatUtil
import com.next.common.utils.Utils
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.examcorner.enums.ContextType
import com.mitetec.studentworkspace.homework.enums.HomeworkCategory
import com.mitetec.studentworkspace.homework.enums.HomeworkListItemType
import com.mitetec.studentworkspace.homework.enums.HomeworkStatus
import com.mitetec.studentworkspace.homework.model.Homework
import com.mitetec.studentworkspace.homework.util.HomeworkUtil

import java.text.DecimalFormat

/**
 * homeWorkList is read by position in getItemCount, getItemViewType and onBindViewHolder, so it
 * must not change size without a notify call; contextType decides how every card is drawn, not
 * only one item; onHomeworkClick receives the Homework of the tapped card.
 */
class HomeworkListAdapter(
    var homeWorkList: List<Homework>,
    var contextType: ContextType,
    val onHomeworkClick: (Homework) -> Unit
) :
    RecyclerView.Adapter<HomeworkListAdapter.HomeworkListViewHolder>() {
    /**
     * Time of the last click that was passed on, shared by all cards in the list; starting at 0
     * means the first click always passes, since any current time is at least 0 + DELAY_MILLIS.
     */
    var previousClickTimeMillis: Long = 0
    /**
     * Minimum gap between accepted clicks: with a click accepted at 1000 ms, a tap at 1150 is
     * dropped (1150 < 1200) and a tap at 1200 is accepted; dropped taps do not move
     * previousClickTimeMillis.
     */
    val DELAY_MILLIS: Long = 200L


    /**
     * One holder type serves all four layouts, so only the setter that matches the inflated layout
     * may be called; every setter looks its views up by id on each bind.
     */
    class HomeworkListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Header text comes from the item's label; the icon's circle background and image are
         * swapped together so they always match.
         */
        fun setCategoryHeader(homework: Homework) {
            val homeworkCategory = itemView.findViewById<TextView>(R.id.category_name_txt)
            homeworkCategory.text = homework.label

            val categoryIcon = itemView.findViewById<ImageView>(R.id.category_icon)
            // Any category other than Active, null included, gets the past styling.
            if (homework.homeworkCategory == HomeworkCategory.Active) {
                categoryIcon?.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.circle_active_home_work)
                categoryIcon?.setImageResource(R.drawable.ic_active_homework_header)
            } else {
                categoryIcon?.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.circle_past_home_work)
                categoryIcon?.setImageResource(R.drawable.ic_past_homework_header)
            }
        }

        /**
         * Due-label rows only show the item's label text.
         */
        fun setDueLabel(homework: Homework) {
            val dueLabel = itemView.findViewById<TextView>(R.id.due_label)
            dueLabel.text = homework.label

        }

        /**
         * Fills a card in three stages: the contextType branch collects texts and sets
         * branch-specific views, then the collected texts are written and blank ones hidden, then
         * subject colour and status icon are applied to every card. Lookups use safe calls so a
         * view missing from the layout is skipped; strings and colours come from the application
         * context, drawables from the item view's context.
         */
        fun setHomeworkCard(homework: Homework, contextType: ContextType) {
            val context: Context = ApplicationCommon.getContext()
            val assignmentTypeCard = itemView.findViewById<TextView>(R.id.assignment_type_card)
            val assessmentIcBorder = itemView.findViewById<RelativeLayout>(R.id.assessment_ic_border)
            val practiceHomeworkStatusIcon =
                itemView.findViewById<ImageView>(R.id.practice_hw_status_ic)
            val assignmentDetailLyt =
                itemView.findViewById<RelativeLayout>(R.id.assignment_details_lyt)
            val imgGradable = itemView.findViewById<ImageView>(R.id.img_gradable)
            val scoreReceived = itemView.findViewById<TextView>(R.id.scoreReceived)
            val imgGradingPending = itemView.findViewById<ImageView>(R.id.img_grading_pending)
            val feedbackReceivedText = itemView.findViewById<TextView>(R.id.feedback_received_text)
            val iconReturnPendingStatusCard =
                itemView.findViewById<ImageView>(R.id.icon_return_pending_status_card)
            val ifOfflineIcon = itemView.findViewById<ImageView>(R.id.home_work_if_offline)
            val homeWorkState = itemView.findViewById<ImageView>(R.id.homework_status)
            val dueDate = itemView.findViewById<TextView>(R.id.home_work_due_time)
            val assessmentIcon = itemView.findViewById<ImageView>(R.id.assessment_type_icon)
            val homeWorkTitle = itemView.findViewById<TextView>(R.id.home_work_title)
            val chapName = itemView.findViewById<TextView>(R.id.chapter_name_txt)
            val assessmentType = itemView.findViewById<TextView>(R.id.assessment_type)
            val homeworkCardBackground =
                itemView.findViewById<ImageView>(R.id.homework_card_background)
            val subjectIcon = itemView.findViewById<ImageView>(R.id.subject_icon)
            val subjectLetterTxt = itemView.findViewById<TextView>(R.id.subject_letter_txt)
            // The branches below fill these four values; after the when they are written to their
            // views and any blank one hides its view, so for a context type with no branch the
            // title, chapter and type rows all end up hidden.
            var title: String? = ""
            var format: String? = ""
            var assessmentName: String? = ""
            var dueTime: String = ""
            when (contextType) {
                ContextType.Assignment -> {
                    title = homework.name
                    assessmentName = homework.chapName
                    dueTime =
                        DateUtils.getInstance().getTime(homework.dueDate)
                    assessmentIcBorder?.visibility = View.GONE
                    practiceHomeworkStatusIcon?.visibility = View.GONE

                    // Inside this branch contextType now means the homework's own type, which only
                    // chooses the HW or CW tag; the parameter is in effect again after the branch.
                    val contextType = homework.contextType

                    // When the homework has no own type, the detail layout and the tag are not
                    // touched here.
                    contextType?.let {
                        assignmentDetailLyt?.visibility = View.VISIBLE
                        // Only Homework gets the app_hw tag; every other non-null type gets
                        // app_cw.
                        if (contextType == ContextType.Homework) {
                            assignmentTypeCard?.text =
                                ApplicationCommon.getContext().getString(R.string.app_hw)
                        } else {
                            assignmentTypeCard?.text =
                                ApplicationCommon.getContext().getString(R.string.app_cw)
                        }
                        assignmentTypeCard?.visibility = View.VISIBLE
                    }

                    // grade lyt
                    if (homework.gradable == true) {
                        imgGradable?.visibility = View.VISIBLE
                        // The score is shown only when both marks exist and the scored mark is not
                        // negative; with "0.##" a scored 7.5 of 10 reads " 7.5/10" and 8.0 of 10
                        // reads " 8/10", with a leading space.
                        if (homework.totalMarks != null && homework.marksScored != null && homework.marksScored!! >= 0) {
                            val df: DecimalFormat = NumberFormatUtil.getDecimalFormat("0.##")
                            scoreReceived?.text =
                                " ${df.format(homework.marksScored)}/${df.format(homework.totalMarks)}"
                            scoreReceived?.visibility = View.VISIBLE
                            imgGradingPending?.visibility = View.GONE
                        } else {
                            // Without a usable score, the grading-pending icon shows only for
                            // Completed or Submitted work; a null status leaves both score views
                            // as they were.
                            val homeworkStatus = homework.homeworkStatus
                            if (homeworkStatus != null) {
                                when (HomeworkUtil.getHomeworkStatus(homeworkStatus)) {
                                    HomeworkStatus.Completed, HomeworkStatus.Submitted -> {
                                        scoreReceived?.visibility = View.GONE
                                        imgGradingPending?.visibility = View.VISIBLE
                                    }

                                    else -> {
                                        scoreReceived?.visibility = View.GONE
                                        imgGradingPending?.visibility = View.GONE
                                    }
                                }
                            }
                        }
                    } else {
                        imgGradable?.visibility = View.GONE
                        scoreReceived?.visibility = View.GONE
                        imgGradingPending?.visibility = View.GONE
                    }

                    // Feedback received lyt
                    feedbackReceivedText?.visibility = View.VISIBLE
                    // hwReturn has three states: null hides the feedback icon and text, true shows
                    // the returned icon and text, false shows the return-pending ones.
                    if (homework.hwReturn != null) {
                        iconReturnPendingStatusCard?.visibility = View.VISIBLE
                        feedbackReceivedText?.visibility = View.VISIBLE
                        val statusText: String = if (homework.hwReturn ?: false) {
                            iconReturnPendingStatusCard?.setImageResource(R.drawable.ic_returned_card)
                            context.resources.getString(R.string.sws_returned)
                        } else {
                            iconReturnPendingStatusCard?.setImageResource(R.drawable.ic_return_pending_card)
                            context.resources.getString(R.string.sws_return_pending)
                        }
                        feedbackReceivedText?.text = statusText
                    } else {
                        iconReturnPendingStatusCard?.visibility = View.GONE
                        feedbackReceivedText?.visibility = View.GONE
                    }

                    // homework state visibility
                    homeWorkState?.visibility =
                        if (HomeworkUtil.isSubmissionStarted(
                                homework.contextType,
                                homework.homeworkStatus,
                                homework.submissionStartDate
                            )
                        ) View.VISIBLE else View.INVISIBLE
                }

                ContextType.Examination -> {
                    title = homework.name
                    assessmentName = homework.assessmentName ?: ""
                    // The type row reads the mode followed by " Test", for example "Online Test"
                    // for a mode of "Online", so it is never blank and stays visible.
                    format = homework.assessmentMode + " Test"
                    dueTime =
                        DateUtils.getInstance().getTime(homework.dueDate)
                    // if offline
                    if (homework.ifOffline == true) {
                        ifOfflineIcon?.visibility = View.VISIBLE
                        ifOfflineIcon?.setImageDrawable(
                            ContextCompat.getDrawable(
                                itemView.context,
                                R.drawable.ic_if_offline_white
                            )
                        )
                    } else if (homework.ifOffline == false) {
                        ifOfflineIcon?.visibility = View.VISIBLE
                        ifOfflineIcon?.setImageDrawable(
                            ContextCompat.getDrawable(
                                itemView.context,
                                R.drawable.ic_if_online_white
                            )
                        )
                    } else {
                        ifOfflineIcon?.visibility = View.GONE
                    }

                    // Exam cards always show the assessment border, the status icon and the due
                    // time, and hide the practice status icon and the assignment details.
                    assessmentIcBorder?.visibility = View.VISIBLE
                    homeWorkState?.visibility = View.VISIBLE
                    dueDate?.visibility = View.VISIBLE
                    practiceHomeworkStatusIcon?.visibility = View.GONE
                    assignmentDetailLyt?.visibility = View.GONE
                }

                // Practice cards have no due date; the due-time view is reused to show the attempt
                // state in 11sp text.
                ContextType.Practice -> {
                    title = homework.name
                    assessmentName = homework.assessmentName ?: ""
                    format = homework.assessmentMode + " Test"
                    val practiceHomeworkStatus = homework.practiceHomeworkStatus
                    // With a null practice status, dueTime stays empty, so the due-time view shows
                    // an empty text.
                    if (practiceHomeworkStatus != null) {
                        when (HomeworkUtil.getHomeworkStatus(practiceHomeworkStatus)) {
                            HomeworkStatus.Unattempted -> {
                                dueTime = itemView.context?.getString(R.string.unattempted) ?: ""
                            }

                            HomeworkStatus.Attempted -> {
                                dueTime = itemView.context?.getString(R.string.attempted) ?: ""
                            }

                            else -> {
                                dueTime = ""
                            }
                        }
                    }
                    dueDate?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11F)
                    assessmentIcBorder?.visibility = View.VISIBLE
                    // The general status icon is hidden for practice; the attempt state appears
                    // through the practice status icon image set near the end.
                    homeWorkState?.visibility = View.GONE
                    dueDate?.visibility = View.VISIBLE
                    assignmentDetailLyt?.visibility = View.GONE
                }

                else -> {}
            }


            // Assessment Icon
            val assessmentBgColorId =
                CoursesImageMapper.getCourseBackgroundColor(homework.masterSubjectId)
            // The exam icon is tinted with the same subject colour id that the card background
            // uses below.
            assessmentIcon?.let { ivExamIcon ->
                ivExamIcon.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        assessmentBgColorId
                    )
                )
            }
            // Texts are written here, before the visibility checks, so a hidden view still holds
            // the latest value.
            homeWorkTitle?.text = title
            chapName?.text = assessmentName
            assessmentType?.text = format
            dueDate?.text = dueTime
            if (homeWorkTitle != null) {
                homeWorkTitle.visibility = if (title.isNullOrBlank()) View.GONE else View.VISIBLE
            }
            // This runs after the when. The offline icon is hidden when the title is blank or the
            // list is not Examination; otherwise the Examination branch decides.
            if (ifOfflineIcon != null) {
                if (title.isNullOrBlank() || contextType != ContextType.Examination) ifOfflineIcon.visibility = View.GONE
            }
            if (chapName != null) {
                chapName.visibility =
                    if (assessmentName.isNullOrBlank()) View.GONE else View.VISIBLE
            }
            if (assessmentType != null) {
                assessmentType.visibility = if (format.isNullOrBlank()) View.GONE else View.VISIBLE
            }

            // Subject
            val subjectBgColorId =
                CoursesImageMapper.getCourseBackgroundColor(homework.masterSubjectId)
            val subjectDrawable = CoursesImageMapper.getB2B2CImageResourceId(homework.masterSubjectId)
            // mutate gives this card its own drawable state, so setting its colour does not
            // recolour other cards inflated from the same resource; the cast requires the resource
            // to inflate as a GradientDrawable.
            val drawable = ContextCompat.getDrawable(context, R.drawable.home_work_item_background)!!.mutate()
            val gradientDrawable = drawable as GradientDrawable
            // Cards whose submission has started take the subject colour; the rest get the grey
            // planned colour.
            val plannedHomeworkStatusBackgroundColor =
                if (HomeworkUtil.isSubmissionStarted(
                        homework.contextType,
                        homework.homeworkStatus,
                        homework.submissionStartDate
                    )
                ) {
                    subjectBgColorId
                } else R.color.grey_planned_hw
            gradientDrawable.setColor(
                ContextCompat.getColor(
                    itemView.context,
                    plannedHomeworkStatusBackgroundColor
                )
            )
            homeworkCardBackground?.background = gradientDrawable
            // A mapped image id of 0 is treated as no image, and the short name built from subName
            // is shown in its place.
            if (subjectDrawable != 0) {
                subjectIcon?.visibility = View.VISIBLE
                subjectLetterTxt?.visibility = View.GONE
                subjectIcon?.setImageResource(subjectDrawable)
            } else {
                subjectIcon?.visibility = View.GONE
                subjectLetterTxt?.visibility = View.VISIBLE
                subjectLetterTxt?.text = getShortCutName(homework.subName)
            }

            // Practice cards read practiceHomeworkStatus; every other context type reads
            // homeworkStatus.
            val homeWorkStatus = when (contextType) {
                ContextType.Practice -> {
                    homework.practiceHomeworkStatus
                }

                ContextType.Assignment, ContextType.Examination -> {
                    homework.homeworkStatus
                }

                else -> {
                    homework.homeworkStatus
                }

            }
            // The mapped status picks the icon: Active and Pending share one, Completed differs
            // only for Assignment lists, and Attempted or Unattempted change the practice status
            // icon rather than the general one; a null status or an unlisted value leaves both
            // icons as they were.
            homeWorkStatus?.let {
                when (HomeworkUtil.getHomeworkStatus(it)) {
                    HomeworkStatus.Active  -> {
                        homeWorkState?.let { ivHomeworkState ->
                            ivHomeworkState.setImageResource(
                                R.drawable.ic_homework_active
                            )
                        }
                    }

                    HomeworkStatus.Pending -> {
                        homeWorkState?.let { ivHomeworkState ->
                            ivHomeworkState.setImageResource(
                                R.drawable.ic_homework_active
                            )
                        }
                    }

                    HomeworkStatus.Submitted -> {
                        homeWorkState?.let { ivHomeworkState ->
                            ivHomeworkState.setImageResource(
                                R.drawable.ic_homework_completed

                            )

                        }
                    }

                    HomeworkStatus.Completed -> {
                        homeWorkState?.let { ivHomeworkState ->
                            // Special case for Assignment
                            if (contextType == ContextType.Assignment) {
                                ivHomeworkState.setImageResource(
                                    R.drawable.ic_completed_hw_new
                                )
                            } else {
                                ivHomeworkState.setImageResource(
                                    R.drawable.ic_homework_completed
                                )
                            }
                        }

                    }

                    HomeworkStatus.Missed -> {
                        homeWorkState?.setImageResource(
                            R.drawable.ic_homework_missed
                        )
                    }

                    HomeworkStatus.Attempted -> {
                        practiceHomeworkStatusIcon?.setImageResource(
                            R.drawable.ic_homework_completed
                        )
                    }

                    HomeworkStatus.Unattempted -> {
                        practiceHomeworkStatusIcon?.setImageResource(R.drawable.ic_unattempted)
                    }

                    HomeworkStatus.Planned -> {
                        homeWorkState?.setImageResource(
                            R.drawable.ic_homework_cant_submit

                        )
                    }

                    else -> {}
                }
            }


        }

        /**
         * Error rows only show the item's label text.
         */
        fun setError(homework: Homework) {
            val errorTxt = itemView.findViewById<TextView>(R.id.error_txt)
            errorTxt.text = homework.label
        }
    }


    /**
     * Replaces the whole list and rebinds every row, with no item-level diffing or animation.
     */
    fun updateData(homeWorkList: List<Homework>) {
        this.homeWorkList = homeWorkList
        notifyDataSetChanged()
    }

    /**
     * Any view type that is not header, due label or card is inflated with the error layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeworkListViewHolder {
        val view: View
        if (viewType == HomeworkListItemType.CATEGORY_HEADER.value) {
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_home_work_category_header, parent, false)
        } else if (viewType == HomeworkListItemType.DUE_LABEL.value) {
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_home_work_due_label, parent, false)
        } else if (viewType == HomeworkListItemType.HOMEWORK_CARD.value) {
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_home_work_card, parent, false)
        } else {
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_homework_error, parent, false)
        }
        return HomeworkListViewHolder(view)
    }


    override fun getItemCount(): Int {
        return homeWorkList.size
    }

    /**
     * The value returned here is what onCreateViewHolder receives, so an item's viewType must use
     * the same values checked there.
     */
    override fun getItemViewType(position: Int): Int {
        return homeWorkList[position].viewType.value
    }

    /**
     * Dispatches on the item's viewType again so each row gets the setter that matches the layout
     * it was created with; a type with no branch here is left unbound.
     */
    override fun onBindViewHolder(holder: HomeworkListViewHolder, position: Int) {
        val homework = homeWorkList[position]
        val viewType = homework.viewType.value
        if (viewType == HomeworkListItemType.CATEGORY_HEADER.value) {
            holder.setCategoryHeader(homework)
        } else if (viewType == HomeworkListItemType.DUE_LABEL.value) {
            holder.setDueLabel(homework)
        } else if (viewType == HomeworkListItemType.HOMEWORK_CARD.value) {
            // Only Assignment lists force the card's parent layout to 182dp; other context types
            // do not set the height here.
            if (contextType == ContextType.Assignment) {
                holder.itemView.findViewById<RelativeLayout>(R.id.parent_layout).layoutParams.height =
                    Utils.dpToPx(182)
            }
            holder.setHomeworkCard(homework, contextType)
            // The listener is set again on every bind, capturing this position's homework, so a
            // recycled card reports the item it shows now.
            holder.itemView.findViewById<RelativeLayout>(R.id.parent_layout)
                .setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    // Ignore clicks that come within DELAY_MILLIS of the previous one
                    if (currentTimeMillis >= previousClickTimeMillis + DELAY_MILLIS) {
                        previousClickTimeMillis = currentTimeMillis
                        onHomeworkClick(homework)
                    }
                }
        } else if (viewType == HomeworkListItemType.ERROR_LAYOUT.value) {
            // Error rows are filled only when the item is marked ERROR_LAYOUT, even though other
            // unknown types also use the error layout.
            holder.setError(homework)
        }
    }
}
