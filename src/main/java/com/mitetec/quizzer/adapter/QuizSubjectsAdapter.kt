/*
 * A ListAdapter that diffs submitted subject lists on a background thread and binds each subject's
 * name into an inflated row. A click hands the bound subject to whatever listener the adapter
 * holds at that moment.
 */
package com.mitetec.quizzer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mitetec.R
import com.mitetec.quizzer.model.QuizSubjectModel

/** The grid of quiz subjects; tapping one hands it to the listener set last. */
class QuizSubjectsAdapter(private var onSubjectSelected: ((QuizSubjectModel) -> Unit)?) :
    ListAdapter<QuizSubjectModel, QuizSubjectsAdapter.QuizSubjectViewHolder>(QuizSubjectDiffUtil) {

    /**
     * Passing null makes taps do nothing; rows already bound pick up the new listener on their
     * next tap.
     */
    fun setOnSubjectSelected(onSubjectSelected: ((QuizSubjectModel) -> Unit)?) {
        this.onSubjectSelected = onSubjectSelected
    }

    inner class QuizSubjectViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.adapter_quiz_subjects, parent, false)
    ) {
        private val name: TextView = itemView.findViewById(R.id.tv_quiz_subject_name)

        fun bind(subject: QuizSubjectModel) {
            name.text = subject.name.orEmpty()
            // The listener is read when the row is tapped, not when it is bound, which is why
            // replacing it needs no rebind.
            itemView.setOnClickListener { onSubjectSelected?.invoke(subject) }
        }
    }

    object QuizSubjectDiffUtil : DiffUtil.ItemCallback<QuizSubjectModel>() {
        /**
         * Rows match by id; data class equality then decides whether a matched row must be
         * rebound, for example after a renamed subject.
         */
        override fun areItemsTheSame(oldItem: QuizSubjectModel, newItem: QuizSubjectModel) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: QuizSubjectModel, newItem: QuizSubjectModel) = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = QuizSubjectViewHolder(parent)

    override fun onBindViewHolder(holder: QuizSubjectViewHolder, position: Int) = holder.bind(getItem(position))
}
