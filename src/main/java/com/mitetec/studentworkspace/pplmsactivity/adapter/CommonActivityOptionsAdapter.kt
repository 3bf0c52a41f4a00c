/*
 * Shows a selectable list of options of mixed types in a RecyclerView and reports taps back to the
 * caller. The view holder picks the label, avatar and checked or unchecked look from the item's
 * runtime class. For single-choice types it compares the item with prevSelectedItem; for the
 * multi-choice LearningObjective and StudentResponse rows it checks prevSelectedItems. Taps never
 * change the adapter's own selection state: they pass either the tapped item or a new toggled list
 * to the callbacks, so the caller must replace prevSelectedItems or rebuild the adapter to show
 * the new choice. The Filter narrows originalList by a text query and sends the result to
 * submitList, where the DiffUtil callback matches rows by a key for each type.
 */
package com.mitetec.studentworkspace.pplmsactivity.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.next.common.constants.AppContstants
import com.next.common.model.Course
import com.next.common.utils.SharedPrefUtil
import com.next.nlp.login.enums.Role
import com.mitetec.livelecture.student.model.StudentResponse
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.databinding.ItemCommonActivityOptionsBinding
import com.mitetec.studentworkspace.pplmsactivity.model.AddedByResponse
import com.mitetec.studentworkspace.pplmsactivity.model.PPLMSActivityTypeModel
import com.mitetec.studentworkspace.pplmsactivity.model.StudentClassResponse
import com.mitetec.studentworkspace.pplmsactivity.model.StudentSectionResponse
import com.mitetec.studentworkspace.pplmsactivity.model.StudentSubjectResponse
import com.mitetec.studentworkspace.pplmsfeeds.enum_.CategoryTypeEnum
import com.mitetec.studentworkspace.pplmsfeeds.model.LearningObjective
import com.mitetec.swsutils.dto.CourseDTO
import java.util.Locale

/**
 * originalList is the full, unfiltered list that the filter searches and restores on an empty
 * query; the rows shown at any moment are whatever was last passed to submitList. prevSelectedItem
 * marks the chosen item for single-choice types, and prevSelectedItems holds the chosen items for
 * the multi-choice types and can be reassigned by the caller. Either callback may be null, in
 * which case taps of that kind do nothing.
 */
class CommonActivityOptionsAdapter(
    private val originalList: List<Any>,
    private val prevSelectedItem: Any? = null,
    var prevSelectedItems: List<Any>? = null,
    private val onItemClicked: ((Any) -> (Unit))?,
    private val onItemsClicked: ((List<Any>) -> (Unit))?,
) :
    ListAdapter<Any, CommonActivityOptionsAdapter.CommonActivityOptionsViewHolder>(
        CommonActivityOptionsAdapterDiffUtil
    ), Filterable {
    /**
     * Every branch sets both the selected and unselected look explicitly because RecyclerView
     * reuses holders, so a row would otherwise keep the checked icon left by an earlier item.
     */
    inner class CommonActivityOptionsViewHolder(private val binding: ItemCommonActivityOptionsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Any) {
            when (item) {
                is Course -> {
                    binding.avatarWidget.visibility = View.GONE
                    // Staff users see the combined subject, class and section display name and
                    // everyone else sees the plain course name. The role is read from shared
                    // preferences on each bind and compared case-insensitively with
                    // Role.STAFF.name.
                    if (SharedPrefUtil.getString(AppContstants.P_TYPE)
                            .equals(Role.STAFF.name, ignoreCase = true)
                    ) {
                        binding.name.text = item.subjectClassSectionDisplayName
                    } else {
                        binding.name.text = item.name
                    }
                    // Matches the single selection by id, so a different Course instance with the
                    // same id as prevSelectedItem still shows as checked.
                    if (prevSelectedItem is Course && item.id == prevSelectedItem.id) {
                        binding.parentLayout.background = ContextCompat.getDrawable(binding.parentLayout.context,R.drawable.selected_option_bg)
                        binding.selectionIcon.setImageResource(R.drawable.ic_checked)
                    } else {
                        binding.parentLayout.background = ContextCompat.getDrawable(binding.parentLayout.context,R.drawable.unselection_option_bg)
                        binding.selectionIcon.setImageResource(R.drawable.ic_unselected)
                    }
                    // Reports only the tapped course; the caller decides what the new selection
                    // is.
                    binding.parentLayout.setOnClickListener {
                        onItemClicked?.invoke(item)
                    }
                }

                is LearningObjective -> {
                    binding.avatarWidget.visibility = View.GONE
                    binding.name.text = item.name
                    // A row is checked only when prevSelectedItems is non-empty, its first element
                    // is a LearningObjective and it contains this item by equals. The
                    // first-element test is how a learning-objective selection is told apart from
                    // a student selection.
                    if (prevSelectedItems != null && prevSelectedItems!!.isNotEmpty()) {
                        if (prevSelectedItems!![0] is LearningObjective) {
                            if (prevSelectedItems!!.contains(item)) {
                                binding.parentLayout.background = ContextCompat.getDrawable(binding.parentLayout.context,R.drawable.selected_option_bg)
                                binding.selectionIcon.setImageResource(R.drawable.ic_checked)
                            } else {
                                binding.parentLayout.background = ContextCompat.getDrawable(binding.parentLayout.context,R.drawable.unselection_option_bg)
                                binding.selectionIcon.setImageResource(R.drawable.ic_unselected)
                            }
                        } else {
                            binding.parentLayout.background = ContextCompat.getDrawable(binding.parentLayout.context,R.drawable.unselection_option_bg)
                            binding.selectionIcon.setImageResource(R.drawable.ic_unselected)
                        }
                    } else {
                        binding.parentLayout.background = ContextCompat.getDrawable(binding.parentLayout.context,R.drawable.unselection_option_bg)
                        binding.selectionIcon.setImageResource(R.drawable.ic_unselected)
                    }
                    // Toggles the item within a copy of the current multi-selection
                    binding.parentLayout.setOnClickListener {
                        // Builds a new list rather than changing prevSelectedItems. For example,
                        // with [A, B] selected, tapping B sends [A] and tapping C sends [A, B, C];
                        // prevSelectedItems stays as it was until the caller replaces it.
                        if (prevSelectedItems != null && !prevSelectedItems!!.isEmpty()) {
                            val list: ArrayList<Any> = ArrayList()
                            list.addAll(prevSelectedItems!!)
                            if (prevSelectedItems!!.contains(item)) {
                                list.remove(item)
                            } else {
                                list.add(item)
                            }
                            onItemsClicked?.invoke(list)
                        } else {
                            // With nothing selected, the tap starts a one-item selection.
                            val list: ArrayList<Any> = ArrayList()
                            list.add(item)
                            onItemsClicked?.invoke(list)
                        }
                    }
                }

                is StudentResponse -> {
                    // Student rows show the avatar, built from the image URL and full name, with
                    // null values passed as empty strings.
                    binding.avatarWidget.visibility = View.VISIBLE
                    binding.avatarWidget.setAvatar(item.imageUrl.orEmpty(),item.fullName.orEmpty(),false)
                    // The admission number is appended in spaced parentheses only when it is not
                    // blank, so a student numbered 123 reads as the full name followed by " ( 123
                    // ) ".
                    val admissionNumberText = if (!item.admissionNumber.isNullOrBlank()) " ( " + item.admissionNumber + " ) " else ""
                    binding.name.text = item.fullName + admissionNumberText
                    // For students the background is white in every case, and only the icon shows
                    // whether the student is in prevSelectedItems. As with learning objectives,
                    // the selection counts only when its first element is a StudentResponse.
                    if (prevSelectedItems != null && prevSelectedItems!!.isNotEmpty()) {
                        if (prevSelectedItems!![0] is StudentResponse) {
                            if (prevSelectedItems!!.contains(item)) {
                                binding.parentLayout.setBackgroundColor(binding.parentLayout.resources.getColor(R.color.white))
                                binding.selectionIcon.setImageResource(R.drawable.ic_checked)
                            } else {
                                binding.parentLayout.setBackgroundColor(binding.parentLayout.resources.getColor(R.color.white))
                                binding.selectionIcon.setImageResource(R.drawable.ic_unselected)
                            }
                        } else {
                            binding.parentLayout.setBackgroundColor(binding.parentLayout.resources.getColor(R.color.white))
                            binding.selectionIcon.setImageResource(R.drawable.ic_unselected)
                        }
                    } else {
                        binding.parentLayout.setBackgroundColor(binding.parentLayout.resources.getColor(R.color.white))
                        binding.selectionIcon.setImageResource(R.drawable.ic_unselected)
                    }
                    binding.parentLayout.setOnClickListener {
                        // Same toggle as for learning objectives: onItemsClicked receives a new
                        // list with this student added or removed.
                        if (prevSelectedItems != null && !prevSelectedItems!!.isEmpty()) {
                            val list: ArrayList<Any> = ArrayList()
                            list.addAll(prevSelectedItems!!)
                            if (prevSelectedItems!!.contains(item)) {
                                list.remove(item)
                            } else {
                                list.add(item)
                            }
                            onItemsClicked?.invoke(list)
                        } else {
                            val list: ArrayList<Any> = ArrayList()
                            list.add(item)
                            onItemsClicked?.invoke(list)
                        }
                    }
                }

                is StudentClassResponse -> {
                    binding.avatarWidget.visibility = View.GONE
                    binding.name.text = item.name
                    // Class and section rows match the single selection by id.
                    if (prevSelectedItem is StudentClassResponse && item.id == prevSelectedItem.id) {
                        binding.parentLayout.background = ContextCompat.getDrawable(binding.parentLayout.context,R.drawable.selected_option_bg)
                        binding.selectionIcon.setImageResource(R.drawable.ic_checked)
                    } else {
                        binding.parentLayout.background = ContextCompat.getDrawable(binding.parentLayout.context,R.drawable.unselection_option_bg)
                        binding.selectionIcon.setImageResource(R.drawable.ic_unselected)
                    }
                    binding.parentLayout.setOnClickListener {
                        onItemClicked?.invoke(item)
                    }
                }

                is StudentSectionResponse -> {
                    binding.avatarWidget.visibility = View.GONE
                    binding.name.text = item.name
                    if (prevSelectedItem is StudentSectionResponse && item.id == prevSelectedItem.id) {
                        binding.parentLayout.background = ContextCompat.getDrawable(binding.parentLayout.context,R.drawable.selected_option_bg)
                        binding.selectionIcon.setImageResource(R.drawable.ic_checked)
                    } else {
                        binding.parentLayout.background = ContextCompat.getDrawable(binding.parentLayout.context,R.drawable.unselection_option_bg)
                        binding.selectionIcon.setImageResource(R.drawable.ic_unselected)
                    }
                    binding.parentLayout.setOnClickListener {
                        onItemClicked?.invoke(item)
                    }
                }

                is StudentSubjectResponse -> {
                    binding.avatarWidget.visibility = View.GONE
                    binding.name.text = item.name
                    // Subject, activity-type, adder, category and CourseDTO rows compare the whole
                    // object with equals rather than an id, so their checked state follows how
                    // those classes define equality.
                    if (prevSelectedItem is StudentSubjectResponse && item == prevSelectedItem) {
                        binding.parentLayout.background = ContextCompat.getDrawable(binding.parentLayout.context,R.drawable.selected_option_bg)
                        binding.selectionIcon.setImageResource(R.drawable.ic_checked)
                    } else {
                        binding.parentLayout.background = ContextCompat.getDrawable(binding.parentLayout.context,R.drawable.unselection_option_bg)
                        binding.selectionIcon.setImageResource(R.drawable.ic_unselected)
                    }
                    binding.parentLayout.setOnClickListener {
                        onItemClicked?.invoke(item)
                    }
                }

                is PPLMSActivityTypeModel -> {
                    binding.avatarWidget.visibility = View.GONE
                    // A null type marks the catch-all entry, which is labelled with the sws_all
                    // string; any other type is shown through its toString.
                    if (item.type == null) {
                        binding.name.text = itemView.context.getString(R.string.sws_all)
                    } else {
                        binding.name.text = item.type.toString()
                    }
                    if (prevSelectedItem is PPLMSActivityTypeModel && item == prevSelectedItem) {
                        binding.parentLayout.background = ContextCompat.getDrawable(binding.parentLayout.context,R.drawable.selected_option_bg)
                        binding.selectionIcon.setImageResource(R.drawable.ic_checked)
                    } else {
                        binding.parentLayout.background = ContextCompat.getDrawable(binding.parentLayout.context,R.drawable.unselection_option_bg)
                        binding.selectionIcon.setImageResource(R.drawable.ic_unselected)
                    }
                    binding.parentLayout.setOnClickListener {
                        onItemClicked?.invoke(item)
                    }
                }

                is AddedByResponse -> {
                    binding.avatarWidget.visibility = View.GONE
                    binding.name.text = item.name
                    if (prevSelectedItem is AddedByResponse && item == prevSelectedItem) {
                        binding.parentLayout.background = ContextCompat.getDrawable(binding.parentLayout.context,R.drawable.selected_option_bg)
                        binding.selectionIcon.setImageResource(R.drawable.ic_checked)
                    } else {
                        binding.parentLayout.background = ContextCompat.getDrawable(binding.parentLayout.context,R.drawable.unselection_option_bg)
                        binding.selectionIcon.setImageResource(R.drawable.ic_unselected)
                    }
                    binding.parentLayout.setOnClickListener {
                        onItemClicked?.invoke(item)
                    }
                }

                is CategoryTypeEnum -> {
                    binding.avatarWidget.visibility = View.GONE
                    // The enum's toString is used as the label.
                    binding.name.text = item.toString()
                    if (prevSelectedItem is CategoryTypeEnum && item == prevSelectedItem) {
                        binding.parentLayout.background = ContextCompat.getDrawable(binding.parentLayout.context,R.drawable.selected_option_bg)
                        binding.selectionIcon.setImageResource(R.drawable.ic_checked)
                    } else {
                        binding.parentLayout.background = ContextCompat.getDrawable(binding.parentLayout.context,R.drawable.unselection_option_bg)
                        binding.selectionIcon.setImageResource(R.drawable.ic_unselected)
                    }
                    binding.parentLayout.setOnClickListener {
                        onItemClicked?.invoke(item)
                    }
                }

                is CourseDTO -> {
                    binding.avatarWidget.visibility = View.GONE
                    // CourseDTO rows are labelled by subName.
                    binding.name.text = item.subName
                    if (prevSelectedItem is CourseDTO && item == prevSelectedItem) {
                        binding.parentLayout.background = ContextCompat.getDrawable(binding.parentLayout.context,R.drawable.selected_option_bg)
                        binding.selectionIcon.setImageResource(R.drawable.ic_checked)
                    } else {
                        binding.parentLayout.background = ContextCompat.getDrawable(binding.parentLayout.context,R.drawable.unselection_option_bg)
                        binding.selectionIcon.setImageResource(R.drawable.ic_unselected)
                    }
                    binding.parentLayout.setOnClickListener {
                        onItemClicked?.invoke(item)
                    }
                }

                else -> {
                    // Items of any other class only have their avatar hidden; no text, icon,
                    // background or listener is set for them here.
                    binding.avatarWidget.visibility = View.GONE
                }
            }
        }
    }

    /**
     * One layout serves every item type. The binding is inflated without attaching it to parent
     * because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CommonActivityOptionsViewHolder {
        return CommonActivityOptionsViewHolder(
            ItemCommonActivityOptionsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CommonActivityOptionsViewHolder, position: Int) {
        // Reads from the currently submitted list, which after filtering may be a subset of
        // originalList.
        holder.bind(getItem(position))
    }

    /**
     * Builds a new Filter on each call. As with Android's Filter, performFiltering runs on a
     * worker thread and publishResults runs on the main thread.
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val charString = charSequence?.toString()
                val filterResults = FilterResults()
                var filteredList: MutableList<Any> = ArrayList()
                try {
                    // A null or empty query restores originalList itself. A non-empty query is
                    // searched only when the first element is a StudentResponse or a
                    // LearningObjective. For any other list the result stays the empty list
                    // created above, so the visible list becomes blank.
                    if (charString.isNullOrEmpty()) filteredList =
                        originalList as MutableList<Any> else {
                        // Students match on full name or admission number
                        if (originalList.isNotEmpty() && originalList[0] is StudentResponse) {
                            for (row in originalList as List<StudentResponse>) {
                                // A student is kept when the query, lowercased with Locale.ROOT,
                                // appears in the lowercased full name or admission number. For
                                // example, the query "AB" keeps a student whose admission number
                                // is "xab1".
                                if ((!row.fullName.lowercase(Locale.ROOT)
                                        .contains(charString.lowercase(Locale.ROOT))) && (!row.admissionNumber.lowercase(
                                        Locale.ROOT
                                    ).contains(charString.lowercase(Locale.ROOT)))
                                ) {
                                    continue
                                }
                                filteredList.add(row)
                            }
                        } else if (originalList.isNotEmpty() && originalList[0] is LearningObjective) {
                            for (row in originalList as List<LearningObjective>) {
                                // A learning objective with a null name never matches, because the
                                // safe calls yield null and null == true is false.
                                if (row.name?.lowercase(Locale.ROOT)
                                        ?.contains(charString.lowercase(Locale.ROOT)) == true
                                ) {
                                    filteredList.add(row)
                                }
                            }
                        }
                    }
                } catch (ex: Exception) {
                    // Any exception, such as a later element that is not the type of the first, is
                    // only logged. The results then hold whichever rows were added before the
                    // exception.
                    Log.d("Search exception", ex.message ?: "")
                }
                // The result is always a non-null list, which may be empty.
                filterResults.values = filteredList
                return filterResults
            }

            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults
            ) {
                try {
                    if (filterResults.values != null) {
                        // Replaces the displayed list; ListAdapter then uses DiffUtil to work out
                        // the changes against the previous list.
                        submitList(filterResults.values as MutableList<Any>)
                    }
                } catch (ex: Exception) {
                    Log.d("Search exception", ex.message ?: "")
                }
            }
        }
    }

    /**
     * Decides row identity and content equality for ListAdapter's diff. Two items of different
     * classes are never treated as the same item.
     */
    object CommonActivityOptionsAdapterDiffUtil : DiffUtil.ItemCallback<Any>() {
        /**
         * Identity keys by type: id for most types; type for activity-type models, so the
         * null-type entry matches only another null-type entry; name for adders and categories;
         * and cpId for CourseDTO.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            if (oldItem is Course && newItem is Course && oldItem.id == newItem.id) return true
            if (oldItem is LearningObjective && newItem is LearningObjective && oldItem.id == newItem.id) return true
            if (oldItem is StudentResponse && newItem is StudentResponse && oldItem.id == newItem.id) return true
            if (oldItem is StudentClassResponse && newItem is StudentClassResponse && oldItem.id == newItem.id) return true
            if (oldItem is StudentSectionResponse && newItem is StudentSectionResponse && oldItem.id == newItem.id) return true
            if (oldItem is StudentSubjectResponse && newItem is StudentSubjectResponse && oldItem.id == newItem.id) return true
            if (oldItem is PPLMSActivityTypeModel && newItem is PPLMSActivityTypeModel && oldItem.type == newItem.type) return true
            if (oldItem is AddedByResponse && newItem is AddedByResponse && oldItem.name == newItem.name) return true
            if (oldItem is CategoryTypeEnum && newItem is CategoryTypeEnum && oldItem.name == newItem.name) return true
            if (oldItem is CourseDTO && newItem is CourseDTO && oldItem.cpId == newItem.cpId) return true
            return false
        }

        /**
         * Content equality uses each class's equals. Two CourseDTO items reach the final return
         * false even when they are equal, so DiffUtil treats their contents as changed and rebinds
         * those rows on every diff.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            if (oldItem is Course && newItem is Course && oldItem == newItem) return true
            if (oldItem is LearningObjective && newItem is LearningObjective && oldItem == newItem) return true
            if (oldItem is StudentResponse && newItem is StudentResponse && oldItem == newItem) return true
            if (oldItem is StudentClassResponse && newItem is StudentClassResponse && oldItem == newItem) return true
            if (oldItem is StudentSectionResponse && newItem is StudentSectionResponse && oldItem == newItem) return true
            if (oldItem is StudentSubjectResponse && newItem is StudentSubjectResponse && oldItem == newItem) return true
            if (oldItem is PPLMSActivityTypeModel && newItem is PPLMSActivityTypeModel && oldItem == newItem) return true
            if (oldItem is AddedByResponse && newItem is AddedByResponse && oldItem == newItem) return true
            if (oldItem is CategoryTypeEnum && newItem is CategoryTypeEnum && oldItem == newItem) return true
            return false
        }
    }
}
