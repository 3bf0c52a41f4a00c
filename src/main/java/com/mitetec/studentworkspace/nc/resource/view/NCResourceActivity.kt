package com.mitetec.studentworkspace.nc.resource.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.next.common.activity.BaseActivity
import com.next.common.model.bo.Resource
import com.mitetec.resoruceplayer.ResourcePlayerHelper
import com.mitetec.resoruceplayer.model.CourseContextType
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.databinding.ActivityNcResourceBinding
import com.mitetec.studentworkspace.dependencies.ModuleDependencies
import com.mitetec.studentworkspace.nc.chapter.model.ResourceDisplayable
import com.mitetec.studentworkspace.nc.chapter.view.NCChapterActivity
import com.mitetec.studentworkspace.nc.resource.adapter.NCContentSectionListAdapter
import com.mitetec.studentworkspace.nc.resource.adapter.NCResourceListAdapter
import com.mitetec.studentworkspace.nc.resource.viewmodel.NCResourceViewModel
import com.mitetec.studentworkspace.nc.resourcedownloadmanager.manager.ResourceDownloadManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * The resources of an NC book's chapter, by content section, or of one content section of the
 * book (a library section), each card with its download state: -1 not downloaded, 0 downloading,
 * 100 downloaded with the book. A card opens the resource in the player.
 */
class NCResourceActivity : BaseActivity() {

    private lateinit var binding: ActivityNcResourceBinding
    private val viewModel: NCResourceViewModel by viewModels()
    private lateinit var list: RecyclerView
    private lateinit var loading: ImageView
    private lateinit var error: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNcResourceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.apply {
            coursePlanId = intent.getLongExtra(NCChapterActivity.COURSE_PLAN_ID, 0L)
            coursePlanName = intent.getStringExtra(NCChapterActivity.COURSE_PLAN_NAME) ?: ""
            masterSubId = intent.getLongExtra(NCChapterActivity.MASTER_SUB_ID, 0L)
            systemTypes = intent.getStringExtra(NCChapterActivity.SYSTEM_TYPES) ?: ""
            chapterId = intent.getLongExtra(CHAPTER_ID, 0L)
            chapterName = intent.getStringExtra(CHAPTER_NAME) ?: ""
            contentSectionId = intent.getLongExtra(CONTENT_SECTION_ID, -1L)
            contentSectionName = intent.getStringExtra(CONTENT_SECTION_NAME) ?: ""
        }
        val isChapter = intent.hasExtra(CHAPTER_ID)
        binding.root.findViewById<Toolbar>(R.id.toolbar_nc_resource).apply {
            title = if (isChapter) viewModel.chapterName else viewModel.contentSectionName
            subtitle = viewModel.coursePlanName
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener { finish() }
        }
        list = binding.root.findViewById(R.id.rv_nc_resource)
        loading = binding.root.findViewById(R.id.img_nc_resource_loading)
        error = binding.root.findViewById(R.id.tv_nc_resource_error)
        createLoader(loading)
        list.layoutManager = LinearLayoutManager(this)
        loading.visibility = View.VISIBLE
        ModuleDependencies.startLocalServer(this) {
            if (isChapter) loadChapter() else loadContentSection()
        }
    }

    private fun loadChapter() {
        viewModel.getChapterBasedContentSections(viewModel.chapterId, viewModel.chapterName).observe(this) { result ->
            loading.visibility = View.GONE
            result.onSuccess { (sections, _) ->
                val progress = bookProgress()
                sections.forEach { section -> section.displayResources = section.resources.map { ResourceDisplayable(it, progress) } }
                list.adapter = NCContentSectionListAdapter { play(it.resource) }.apply { submitList(sections) }
                showEmpty(sections.isEmpty())
            }.onFailure { showError(it) }
        }
    }

    private fun loadContentSection() {
        viewModel.getContentSectionBasedResources(viewModel.contentSectionId, viewModel.contentSectionName).observe(this) { result ->
            loading.visibility = View.GONE
            result.onSuccess { (resources, _) ->
                val progress = bookProgress()
                list.adapter = NCResourceListAdapter(isForLibraryView = true) { play(it.resource) }
                    .apply { submitList(resources.map { ResourceDisplayable(it, progress) }) }
                showEmpty(resources.isEmpty())
            }.onFailure { showError(it) }
        }
    }

    /** The book's download state, shared by its resources. */
    private fun bookProgress(): Int = runBlocking(Dispatchers.IO) {
        when (ResourceDownloadManager.getInstance().getResourceBundleStatus(viewModel.coursePlanId.toString(), null)) {
            ResourceDownloadManager.STATUS_COMPLETED -> 100
            ResourceDownloadManager.STATUS_QUEUED, ResourceDownloadManager.STATUS_DOWNLOADING -> 0
            else -> -1
        }
    }

    private fun play(resource: Resource) {
        if (!ResourcePlayerHelper.isResourceTypeSupportedByApp(resource)) return
        ResourcePlayerHelper.getInstance().playResourceByUUID(
            this, resource, null, viewModel.masterSubId, CourseContextType.B2C, viewModel.coursePlanId
        )
    }

    private fun showEmpty(empty: Boolean) {
        error.setText(R.string.ncng_no_resources)
        error.visibility = if (empty) View.VISIBLE else View.GONE
    }

    private fun showError(throwable: Throwable) {
        error.text = ModuleDependencies.getErrorMsg(throwable as? Exception ?: Exception(throwable))
        error.visibility = View.VISIBLE
    }

    companion object {
        const val CHAPTER_ID = "chapter_id"
        const val CHAPTER_NAME = "chapter_name"
        const val CONTENT_SECTION_ID = "content_section_id"
        const val CONTENT_SECTION_NAME = "content_section_name"
    }
}
