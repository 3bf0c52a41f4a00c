/*
 * Shows a chapter's sessions and their resources in ResourceBaseFragment's shared viewModel.
 * readChapter first copies the intent extras into the view model. The fragment then observes
 * resourceGroupsLiveData and asks the view model to load. One RecyclerView has two modes: the
 * session list (GroupAdapter) and one session's learning path (LearningPathAdapter). pathShown
 * records which mode is showing, so toolbar back returns from a path to the sessions. onResume
 * reloads with access updates when the "refrshSessionResources" argument is set.
 */
package com.mitetec.studentworkspace.courses.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.courses.adapter.LearningPathAdapter
import com.mitetec.studentworkspace.courses.adapter.ResourceTypeAdapter
import com.mitetec.studentworkspace.courses.model.ResourceGroup
import com.next.common.enums.CourseType
import com.next.common.enums.ResourceGroupType
import com.next.common.model.Resource
import com.next.nlp.courses.ResourceCardAdapter
import mitetec.networklibrary.utils.NetworkUtils

/**
 * The Learn tab of ChapterDetailActivity: the chapter's sessions, each with its resource cards.
 * A card plays, downloads or unlocks its resource through ResourceBaseFragment; a session's title
 * opens its learning path; the toolbar's menu shows the resource-type legend. The chapter comes
 * from the activity's extras (those of the course plan, and chapter_id, chapter_break_up_id,
 * chapter_name that the chapter list adds).
 */
class ResourceListFragment : ResourceBaseFragment() {

    /**
     * View references are held only while the view exists and are cleared in onDestroyView.
     */
    private var groupList: RecyclerView? = null
    private var loadingIcon: ImageView? = null
    private var message: TextView? = null
    private var toolbar: Toolbar? = null
    /**
     * This is true while a learning path is showing. The toolbar's back arrow and showGroups read
     * and reset it.
     */
    private var pathShown = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_sws_resource_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        groupList = view.findViewById<RecyclerView>(R.id.rv_resource_groups).apply {
            layoutManager = LinearLayoutManager(context)
        }
        loadingIcon = view.findViewById(R.id.loading_icon)
        message = view.findViewById(R.id.tv_resource_list_message)
        // This must run before the toolbar reads chapterName and before the load below uses the
        // ids.
        readChapter()
        toolbar = view.findViewById<Toolbar>(R.id.toolbar).apply {
            title = viewModel.chapterName
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener {
                // From a path, back redraws the sessions kept in viewModel.resourceGroups instead
                // of leaving. If that is null, the tap does nothing.
                if (pathShown) viewModel.resourceGroups?.let { showGroups(it) } else activity?.onBackPressed()
            }
            // The legend item is added in code each time the view is created.
            menu.add(R.string.sws_resource_types).setOnMenuItemClickListener { showResourceTypeLegend(); true }
        }
        // Each emission hides the loading icon, whether it succeeds or fails.
        viewModel.resourceGroupsLiveData.observe(viewLifecycleOwner) { result ->
            loadingIcon?.visibility = View.GONE
            result.onSuccess { showGroups(it) }
                .onFailure { showMessage(NetworkUtils.getErrorMsg(it as Exception)) }
        }
        // The loading icon stays visible until the first emission arrives.
        loadingIcon?.visibility = View.VISIBLE
        viewModel.getChapterDetailsAndCourseAccessDetails(false)
    }

    override fun onResume() {
        super.onResume()
        // Back from the player of a sequential resource: access is read again and the list
        // scrolls to that resource's session.
        if (arguments?.getBoolean("refrshSessionResources") == true) {
            // The flag is removed so later resumes do not reload again.
            arguments?.remove("refrshSessionResources")
            // A missing id leaves -1, which means there is no session to scroll to.
            viewModel.smoothScrollSessionId = arguments?.getLong("sessionSmoothScrollId", -1L) ?: -1L
            viewModel.getChapterDetailsAndCourseAccessDetails(false, refreshSessionResources = true, updateSequentialAccess = true)
        }
    }

    private fun readChapter() {
        val intent = requireActivity().intent
        viewModel.apply {
            courseId = intent.getLongExtra("course_id", 0L)
            // Missing name extras become empty strings rather than null.
            courseName = intent.getStringExtra("course_name") ?: ""
            masterSubjectId = intent.getLongExtra("master_subject_id", 0L)
            chapterId = intent.getLongExtra("chapter_id", 0L)
            chapterBreakUpId = intent.getLongExtra("chapter_break_up_id", 0L)
            chapterName = intent.getStringExtra("chapter_name") ?: ""
            courseType = intent.getSerializableExtra("course_type") as CourseType
            nextCoursesConsent = intent.getBooleanExtra("nextCoursesConsent", false)
            isLLCourse = intent.getBooleanExtra("isLLCourse", false)
        }
    }

    private fun showMessage(text: String) {
        message?.text = text
        message?.visibility = View.VISIBLE
    }

    private fun play(resource: Resource) {
        validateAndPlayResource(
            loadingIcon!!, resource, viewModel.courseId, viewModel.masterSubjectId,
            viewModel.chapterId, viewModel.courseType
        )
    }

    private fun showGroups(groups: List<ResourceGroup>) {
        pathShown = false
        toolbar?.title = viewModel.chapterName
        // The adapter is set even for an empty list, which clears earlier rows.
        if (groups.isEmpty()) showMessage(getString(R.string.sws_no_resources)) else message?.visibility = View.GONE
        groupList?.adapter = GroupAdapter(groups)
        // A negative index means there is no target. After scrolling, smoothScrollSessionId is
        // reset to -1 so later redraws, such as leaving a path, do not jump again.
        viewModel.getScrollIndex().takeIf { it >= 0 }?.let {
            groupList?.scrollToPosition(it)
            viewModel.smoothScrollSessionId = -1L
        }
    }

    /** The session's resources as a path, with the profile marker at the first one not done. */
    private fun showLearningPath(group: ResourceGroup) {
        // The toolbar shows the session's name; showGroups puts the chapter name back.
        pathShown = true
        toolbar?.title = group.name
        // The previous and next callbacks call this method again with the neighbouring session,
        // staying in path mode. A null neighbour is ignored.
        groupList?.adapter = LearningPathAdapter(
            group.resources,
            group.conditionalAccess,
            group.resources.any { it.isLocked },
            -1,
            viewModel.isPreviousSessionAvailable(group.id),
            viewModel.isNextSessionAvailable(group.id),
            group.getFirstPendingResourceIndex(),
            { resource, _ -> play(resource) },
            { viewModel.getPreviousSession(group.id)?.let { showLearningPath(it) } },
            { viewModel.getNextSession(group.id)?.let { showLearningPath(it) } }
        )
    }

    private fun showResourceTypeLegend() {
        val legend = RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            // The legend lists every ResourceGroupType value with its icon.
            adapter = ResourceTypeAdapter(ArrayList(ResourceGroupType.values().map { Pair(it.value, it.iconId) }))
        }
        AlertDialog.Builder(requireContext()).setTitle(R.string.sws_resource_types).setView(legend)
            .setPositiveButton(R.string.ok, null).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        groupList = null
        loadingIcon = null
        message = null
        toolbar = null
    }

    private inner class GroupAdapter(private val groups: List<ResourceGroup>) :
        RecyclerView.Adapter<GroupAdapter.GroupHolder>() {

        inner class GroupHolder(view: View) : RecyclerView.ViewHolder(view) {
            val title: TextView = view.findViewById(R.id.tv_session_title)
            val subtitle: TextView = view.findViewById(R.id.tv_session_subtitle)
            /**
             * Each session row holds its own horizontal list of resource cards.
             */
            val resources: RecyclerView = view.findViewById<RecyclerView>(R.id.rv_session_resources).apply {
                layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = GroupHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_sws_resource_group, parent, false)
        )

        override fun getItemCount() = groups.size

        override fun onBindViewHolder(holder: GroupHolder, position: Int) {
            val group = groups[position]
            holder.title.text = group.name
            holder.subtitle.text = group.sessionName
            // The subtitle is hidden when sessionName is null or empty.
            holder.subtitle.visibility = if (group.sessionName.isNullOrEmpty()) View.GONE else View.VISIBLE
            holder.title.setOnClickListener { showLearningPath(group) }
            // The download and status callbacks refresh only this row's card adapter, not the
            // whole session list.
            holder.resources.adapter = ResourceCardAdapter(
                group.resources,
                ResourceCardAdapter.Config(showResourceIndicator = true, showSessionTypeIndicator = false),
                { resource, _ -> play(resource) },
                { resource -> downloadResource(resource) { holder.resources.adapter?.notifyDataSetChanged() } },
                { resource -> updateDownloadStatus(resource) { holder.resources.adapter?.notifyDataSetChanged() } }
            )
        }
    }
}
