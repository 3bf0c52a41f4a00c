/*
 * Shows the course plan's chapters and opens each in ChapterDetailActivity. loadChapters observes
 * the LiveData that the activity-scoped CoursePlanDetailViewModel returns, records hasAllTest from
 * the access details and sets a new adapter. openChapter forwards the host activity's extras plus
 * the chapter's own values. It launches through an activity-result launcher whose RESULT_OK
 * reloads with refreshData true.
 */
package com.mitetec.studentworkspace.courses.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.courses.viewmodel.CoursePlanDetailViewModel
import com.next.common.base.BaseFragment
import com.next.common.model.Chapter
import com.next.common.utils.ToastUtils
import mitetec.networklibrary.utils.NetworkUtils

/**
 * The chapters of the course plan (first tab of CourseViewPagerFragment). A chapter opens
 * ChapterDetailActivity; when that screen reports a change of access (RESULT_OK), the list is
 * fetched again.
 */
class ChapterListFragment : BaseFragment() {

    /**
     * The view model is activity-scoped, so this is the same instance the other fragments of
     * CoursePlanDetailActivity use.
     */
    private val coursePlanDetailViewModel: CoursePlanDetailViewModel by activityViewModels()
    private var recyclerView: RecyclerView? = null
    /**
     * Holds the value from the last successful load. It is false before any load and when the
     * access details are missing.
     */
    private var hasAllTest = false

    /**
     * The launcher is registered as a field initializer because registerForActivityResult has to
     * be called before the fragment is created.
     */
    private val chapterDetailLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) loadChapters(true)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            recyclerView = this
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadChapters(false)
    }

    private fun loadChapters(refreshData: Boolean) {
        // Each call observes the LiveData returned for that call, tied to the view's lifecycle.
        coursePlanDetailViewModel.getCoursePlanDetailData(refreshData).observe(viewLifecycleOwner) { result ->
            result.onSuccess { data ->
                hasAllTest = data.coursePlanAccessDetails?.hasAllTest == true
                val chapters = data.chapterList.orEmpty()
                // An empty list still gets an adapter, which clears any old rows.
                if (chapters.isEmpty()) ToastUtils.showToast(context, getString(R.string.sws_no_chapters))
                recyclerView?.adapter = ChapterAdapter(chapters) { openChapter(it) }
            }.onFailure {
                ToastUtils.showToast(context, NetworkUtils.getErrorMsg(it as Exception))
            }
        }
    }

    private fun openChapter(chapter: Chapter) {
        val activityIntent = requireActivity().intent
        val intent = Intent(requireContext(), ChapterDetailActivity::class.java).apply {
            // The plan's extras, such as course_id and master_subject_id, are copied first so
            // ChapterDetailActivity can read the same keys. The putExtra calls after it then
            // override any keys with the same name.
            activityIntent.extras?.let { putExtras(it) }
            putExtra("course_type", coursePlanDetailViewModel.courseType)
            putExtra("chapter_id", chapter.id)
            putExtra("chapter_break_up_id", chapter.chapBreakupId)
            putExtra("chapter_name", chapter.name)
            putExtra(ChapterDetailActivity.SHOW_PRACTICE_TEST, hasAllTest)
        }
        chapterDetailLauncher.launch(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        recyclerView = null
    }

    private class ChapterAdapter(
        private val chapters: List<Chapter>,
        private val onChapterSelected: (Chapter) -> Unit
    ) : RecyclerView.Adapter<ChapterAdapter.ChapterViewHolder>() {

        class ChapterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val name: TextView = view.findViewById(R.id.tvChapterName)
            val resourceCount: TextView = view.findViewById(R.id.tvChapterResourceCount)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ChapterViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_sws_chapter, parent, false)
        )

        override fun getItemCount() = chapters.size

        override fun onBindViewHolder(holder: ChapterViewHolder, position: Int) {
            val chapter = chapters[position]
            holder.name.text = chapter.name
            // For example, resCount 12 gives "12 " followed by the resources string.
            holder.resourceCount.text = "${chapter.resCount} ${holder.itemView.context.getString(R.string.sws_resources)}"
            holder.itemView.setOnClickListener { onChapterSelected(chapter) }
        }
    }
}
