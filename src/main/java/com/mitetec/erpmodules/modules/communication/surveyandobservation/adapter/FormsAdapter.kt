/*
 * Shows survey and observation forms in one RecyclerView list whose items are either Forms records
 * or ObservationTypeEnum values. getItemViewType picks one of four row kinds from the item's
 * class, formType and subType. onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder works out the same kind again so the holder cast lines up. Each holder fills
 * its views and sends a row click to the matching constructor callback. When a new list is
 * submitted, FormsDiffUtil decides which rows are kept, moved or redrawn.
 */
package com.mitetec.erpmodules.modules.communication.surveyandobservation.adapter

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.next.common.utils.DateUtils
import com.mitetec.erpmodules.R
import com.mitetec.erpmodules.databinding.ItemMyObservationFormsBinding
import com.mitetec.erpmodules.databinding.ItemObservationOnMeFormsBinding
import com.mitetec.erpmodules.databinding.ItemObservationTypeFormsBinding
import com.mitetec.erpmodules.databinding.ItemSurveyFormsBinding
import com.mitetec.erpmodules.modules.communication.surveyandobservation.enums.FormStatus
import com.mitetec.erpmodules.modules.communication.surveyandobservation.enums.FormType
import com.mitetec.erpmodules.modules.communication.surveyandobservation.model.Forms

/**
 * Each callback gets the item of the row that was tapped, and each holder sets its click listener
 * again on every bind. Only the observation type callback gets an enum value rather than a Forms
 * record.
 */
internal class FormsAdapter(
    private val onSurveyFormClicked: (Forms) -> Unit,
    private val onObservationTypeFormClicked: (FormType.ObservationTypeEnum) -> Unit,
    private val onMyObservationFormClicked: (Forms) -> Unit,
    private val onObservationOnMeFormClicked: (Forms) -> Unit,
) :
    ListAdapter<Any, RecyclerView.ViewHolder>(FormsDiffUtil) {

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder; they must stay distinct.
     */
    companion object {
        const val SURVEY_FORMS = 1
        const val OBSERVATION_TYPE_FORMS = 2
        const val MY_OBSERVATION_FORMS = 3
        const val OBSERVATION_ON_ME = 4
        const val LOADER = 5
    }

    /**
     * Items of different classes never match, so swapping a Forms row for an enum row at one
     * position is treated as a removal plus an insertion.
     */
    object FormsDiffUtil : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(
            oldItem: Any,
            newItem: Any
        ): Boolean = when {
            // Forms rows are the same item when assesmentId is equal, even if other fields
            // changed; areContentsTheSame then decides whether to rebind.
            oldItem is Forms && newItem is Forms -> oldItem.assesmentId == newItem.assesmentId
            // Enum entries are matched by constant name, so each constant can appear as one stable
            // row.
            oldItem is FormType.ObservationTypeEnum && newItem is FormType.ObservationTypeEnum -> oldItem.name == newItem.name
            else -> false
        }

        override fun areContentsTheSame(
            oldItem: Any,
            newItem: Any
        ): Boolean = when {
            // Uses Forms' own equals, so whether an edited record is redrawn depends on how Forms
            // defines equality.
            oldItem is Forms && newItem is Forms -> oldItem == newItem
            oldItem is FormType.ObservationTypeEnum && newItem is FormType.ObservationTypeEnum -> oldItem == newItem
            else -> false
        }

    }

    /**
     * The checks run in order. A Forms with formType Survey is a survey row whatever its subType.
     * A Forms with formType Observation but a subType that is neither MyObservation nor
     * ObservationOnMe falls through to LOADER, as does any item of another class.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            // Survey forms
            getItem(position) is Forms && ((getItem(position) as Forms).formType == FormType.Survey) -> SURVEY_FORMS
            // Observation|Observation type Enum
            getItem(position) is FormType.ObservationTypeEnum -> OBSERVATION_TYPE_FORMS
            // Observation|my observation forms
            getItem(position) is Forms && ((getItem(position) as Forms).formType == FormType.Observation && (getItem(
                position
            ) as Forms).subType == FormType.ObservationTypeEnum.MyObservation) -> MY_OBSERVATION_FORMS
            // Observation|Observation on me forms
            getItem(position) is Forms && ((getItem(position) as Forms).formType == FormType.Observation && (getItem(
                position
            ) as Forms).subType == FormType.ObservationTypeEnum.ObservationOnMe) -> OBSERVATION_ON_ME
            else -> LOADER
        }
    }

    /**
     * Each branch inflates its binding with attachToRoot false, because the RecyclerView attaches
     * the returned holder's root view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SURVEY_FORMS -> {
                SurveyFormsViewHolder(
                    ItemSurveyFormsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            OBSERVATION_TYPE_FORMS -> {
                ObservationTypeViewHolder(
                    ItemObservationTypeFormsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            MY_OBSERVATION_FORMS -> {
                MyObservationFormsViewHolder(
                    ItemMyObservationFormsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            OBSERVATION_ON_ME -> {
                ObservationOnMeFormsViewHolder(
                    ItemObservationOnMeFormsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> {
                // Any view type that is not one of the four form kinds, LOADER included, ends here
                // with an exception and an empty message.
                throw IllegalArgumentException("")
            }
        }
    }

    /**
     * The view type is recomputed from the current item, so each cast below matches the holder
     * onCreateViewHolder built for that type. A type with no branch binds nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            SURVEY_FORMS -> {
                (holder as SurveyFormsViewHolder).bind(getItem(position))
            }

            OBSERVATION_TYPE_FORMS -> {
                (holder as ObservationTypeViewHolder).bind(getItem(position))
            }

            MY_OBSERVATION_FORMS -> {
                (holder as MyObservationFormsViewHolder).bind(getItem(position))
            }

            OBSERVATION_ON_ME -> {
                (holder as ObservationOnMeFormsViewHolder).bind(getItem(position))
            }
        }
    }


    /**
     * Row for one observation category. Tapping it passes the enum constant itself, not a Forms
     * record.
     */
    inner class ObservationTypeViewHolder(private val binding: ItemObservationTypeFormsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Any?) {
            if (item is FormType.ObservationTypeEnum) {
                // The label is the constant's toString, which for an enum is its name unless that
                // enum overrides it.
                binding.tvProcessName.text = item.toString()
                binding.lytMain.setOnClickListener {
                    onObservationTypeFormClicked(item)
                }
            }
        }
    }

    inner class SurveyFormsViewHolder(private val binding: ItemSurveyFormsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Both branches of every nullable field set the views, because a recycled row may still
         * show the data of the item it held before.
         */
        fun bind(item: Any?) {
            if (item is Forms) {
                binding.tvProcessName.text = item.processName ?: ""
                binding.tvStaffName.text = item.staffName ?: ""
                // The due date and its label are shown or hidden together; a null dueDate hides
                // both so no empty label remains.
                if (item.dueDate != null) {
                    binding.tvDueDate.text = DateUtils.getInstance().getDateString(
                        item.dueDate, "dd MMM yyyy"
                    )
                    binding.tvDueDateLabel.visibility = View.VISIBLE
                    binding.tvDueDate.visibility = View.VISIBLE
                } else {
                    binding.tvDueDateLabel.visibility = View.GONE
                    binding.tvDueDate.visibility = View.GONE
                }

                // A null status leaves empty text, and setStatusColor then changes neither the
                // colors nor the background.
                binding.tvStatus.text = item.status?.name ?: ""
                setStatusColor(tvStatus = binding.tvStatus, status = item.status)

                binding.lytMain.setOnClickListener {
                    onSurveyFormClicked(item)
                }
            }
        }

        /**
         * Starts from black text on white, then replaces both colors for Pending, Responded and
         * Missed. Any other status keeps those defaults, but the rounded background is still
         * applied.
         */
        private fun setStatusColor(tvStatus: TextView?, status: FormStatus?) {
            tvStatus?.let {
                if (status != null) {
                    tvStatus.let {
                        var color = ResourcesCompat.getColor(it.resources, android.R.color.black, null)
                        var backgroundColor =
                            ResourcesCompat.getColor(it.resources, android.R.color.white, null)
                        when (status) {
                            FormStatus.Pending -> {
                                color = ResourcesCompat.getColor(
                                    it.resources,
                                    R.color.form_pending_text_color,
                                    null
                                )
                                backgroundColor = ResourcesCompat.getColor(
                                    it.resources,
                                    R.color.form_pending_bg_color,
                                    null
                                )
                            }

                            FormStatus.Responded -> {
                                color = ResourcesCompat.getColor(
                                    it.resources,
                                    R.color.form_responded_text_color,
                                    null
                                )
                                backgroundColor = ResourcesCompat.getColor(
                                    it.resources,
                                    R.color.form_responded_bg_color,
                                    null
                                )
                            }

                            FormStatus.Missed -> {
                                color = ResourcesCompat.getColor(
                                    it.resources,
                                    R.color.form_missed_text_color,
                                    null
                                )
                                backgroundColor =    ResourcesCompat.getColor(
                                    it.resources,
                                    R.color.form_missed_bg_color,
                                    null
                                )
                            }

                            else -> {}
                        }
                        it.setTextColor(color)
                        // mutate gives this view its own copy of the drawable's state, so setColor
                        // does not recolor other status views that load the same resource.
                        val drawable = (ResourcesCompat.getDrawable(
                            it.resources,
                            R.drawable.ic_form_status_rounded_corner,
                            null
                        )?.mutate() as GradientDrawable?)
                        drawable?.setColor(backgroundColor)
                        // The background is replaced only when the drawable was found; otherwise
                        // the view keeps its previous background.
                        drawable?.let {
                            tvStatus.background = drawable
                        }
                    }
                }
            }
        }
    }

    inner class MyObservationFormsViewHolder(private val binding: ItemMyObservationFormsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Row for the user's own observation forms: it shows progress counts instead of a staff
         * name or status chip.
         */
        fun bind(item: Any?) {
            if (item is Forms) {
                binding.tvProcessName.text = item.processName ?: ""

                if (item.dueDate != null) {
                    binding.tvDueDate.text = DateUtils.getInstance().getDateString(
                        item.dueDate, "dd MMM yyyy"
                    )
                    binding.tvDueDateLabel.visibility = View.VISIBLE
                    binding.tvDueDate.visibility = View.VISIBLE
                } else {
                    binding.tvDueDateLabel.visibility = View.GONE
                    binding.tvDueDate.visibility = View.GONE
                }

                // Both counts must be present. For example, filled 3 and total 5 give "3
                // <erp_out_of> 5 <app_filled>", using the two string resources. If either count is
                // null, the whole status line is hidden.
                if (item.filledObservationCount != null && item.totalObservationCount != null) {
                    binding.tvStatus.text = "${
                        item.filledObservationCount?.toString() ?: ""
                    } ${binding.tvStatus.context.resources.getString(R.string.erp_out_of)} ${
                        item.totalObservationCount?.toString() ?: ""
                    } ${binding.tvStatus.context.resources.getString(R.string.app_filled)}"
                    binding.tvStatus.visibility = View.VISIBLE
                } else {
                    binding.tvStatus.visibility = View.GONE
                }

                binding.lytMain.setOnClickListener {
                    onMyObservationFormClicked(item)
                }
            }
        }
    }

    inner class ObservationOnMeFormsViewHolder(private val binding: ItemObservationOnMeFormsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Row for observations made on the user: the review date takes the place of the due date,
         * with the same rule of showing or hiding it together with its label.
         */
        fun bind(item: Any?) {
            if (item is Forms) {
                binding.tvProcessName.text = item.processName ?: ""
                binding.tvStaffName.text = item.staffName ?: ""

                // A null reviewedOn hides both the date and its label, so a recycled row keeps no
                // old date.
                if (item.reviewedOn != null) {
                    binding.tvReviewed.text = DateUtils.getInstance().getDateString(
                        item.reviewedOn, "dd MMM yyyy"
                    )
                    binding.tvReviewedLabel.visibility = View.VISIBLE
                    binding.tvReviewed.visibility = View.VISIBLE
                } else {
                    binding.tvReviewedLabel.visibility = View.GONE
                    binding.tvReviewed.visibility = View.GONE
                }

                // The listener is set on each bind so the lambda captures the item now in this
                // row, not the one the holder showed before.
                binding.lytMain.setOnClickListener {
                    onObservationOnMeFormClicked(item)
                }

            }
        }
    }
}
