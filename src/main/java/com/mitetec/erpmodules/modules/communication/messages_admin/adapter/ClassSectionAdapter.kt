/*
 * Flattens the classes into one row per class and section pair and keeps the ticked section ids in
 * a set that every method reads or rewrites. Binding draws each check box from that set, and a tap
 * updates the set before calling onChanged. selectAll and setSelectedClassSectionIds rebuild the
 * whole set and redraw all rows. isAllSelected and getSelectedSectionIds report the set to
 * callers.
 */
package com.mitetec.erpmodules.modules.communication.messages_admin.adapter

import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.next.nlp.nextstudent.model.SectionShortResponse
import com.next.nlp.nextstudent.model.StudyClassResponse

/**
 * One tickable row per section, "class - section"; section ids are kept as strings. onChanged
 * runs after every tap.
 */
class ClassSectionAdapter(
    classes: List<StudyClassResponse>?,
    private val onChanged: () -> Unit
) : RecyclerView.Adapter<ClassSectionAdapter.SectionViewHolder>() {

    /**
     * A null class list, or a class with null sections, adds no rows. For example, class A with
     * sections 1 and 2 plus class B with none gives two rows.
     */
    private val rows: List<Pair<StudyClassResponse, SectionShortResponse>> =
        classes.orEmpty().flatMap { c -> c.sections.orEmpty().map { c to it } }
    /**
     * The set ignores a repeated id and keeps ids in the order they were added.
     */
    private val selected = LinkedHashSet<String>()

    class SectionViewHolder(val checkBox: CheckBox) : RecyclerView.ViewHolder(checkBox)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        val checkBox = CheckBox(parent.context)
        checkBox.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return SectionViewHolder(checkBox)
    }

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        val (studyClass, section) = rows[position]
        val id = section.id.toString()
        // The listener is cleared before isChecked is set. Otherwise setting the state on a
        // recycled holder would fire the previous row's listener and change that row's id.
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.text = studyClass.name + " - " + section.name
        holder.checkBox.isChecked = selected.contains(id)
        holder.checkBox.setOnCheckedChangeListener { _, checked ->
            if (checked) selected.add(id) else selected.remove(id)
            onChanged()
        }
    }

    override fun getItemCount(): Int = rows.size

    fun selectAll(select: Boolean) {
        selected.clear()
        if (select) rows.forEach { selected.add(it.second.id.toString()) }
        notifyDataSetChanged()
    }

    /**
     * Only counts are compared. An empty adapter is never all selected, and rows sharing one
     * section id leave the set smaller than rows.
     */
    fun isAllSelected(): Boolean = rows.isNotEmpty() && selected.size == rows.size

    /**
     * Hands out a new list, so changes the caller makes do not alter the selection.
     */
    fun getSelectedSectionIds(): MutableList<String> = ArrayList(selected)

    fun setSelectedClassSectionIds(ids: List<String>) {
        selected.clear()
        // Ids that match no row are dropped, so the set only holds ids shown here.
        rows.forEach { if (ids.contains(it.second.id.toString())) selected.add(it.second.id.toString()) }
        notifyDataSetChanged()
    }
}
