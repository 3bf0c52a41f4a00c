/*
 * Shows a course plan, fetched through NCChapterRepository once the local server is up, as a
 * chapter list and, when it has content sections, a library list. Both lists share one
 * RecyclerView whose adapter is swapped by the selected tab. The loaded CoursePlanData is kept in
 * coursePlanData, which showTab and downloadBook both read, so neither does anything until a load
 * has succeeded. Picking a chapter or a section starts NCResourceActivity with the book's extras
 * plus the chosen id and name. The download button's visibility follows the bundle status the
 * download manager keeps under the course plan id.
 */
package com.mitetec.studentworkspace.nc.chapter.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.next.common.activity.BaseActivity
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.dependencies.ModuleDependencies
import com.mitetec.studentworkspace.nc.chapter.adapter.NCChapterViewAdapter
import com.mitetec.studentworkspace.nc.chapter.adapter.NCLibraryViewAdapter
import com.mitetec.studentworkspace.nc.chapter.model.AssetURL
import com.mitetec.studentworkspace.nc.chapter.model.ChapterGroup
import com.mitetec.studentworkspace.nc.chapter.model.ContentSectionGroup
import com.mitetec.studentworkspace.nc.chapter.model.CoursePlanData
import com.mitetec.studentworkspace.nc.chapter.model.CoursePlanDownloadAdapter
import com.mitetec.studentworkspace.nc.chapter.model.ResourcePlayerDownloadableUrl
import com.mitetec.studentworkspace.nc.chapter.repository.NCChapterRepository
import com.mitetec.studentworkspace.nc.resource.view.NCResourceActivity
import com.mitetec.studentworkspace.nc.resourcedownloadmanager.manager.ResourceDownloadManager
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * An NC book: its chapters, and its library (the book's linked resources by content section) in a
 * second tab when it has one. A chapter or a library section opens its resources. "Download book"
 * queues the book's resources for offline use (ResourceDownloadManager); it shows while the book is
 * neither downloaded nor downloading.
 * Extras: course_plan_id, course_plan_name, master_sub_id, thumb_nail_url, system_types.
 */
class NCChapterActivity : BaseActivity() {

    private lateinit var tabs: TabLayout
    private lateinit var list: RecyclerView
    private lateinit var loading: ImageView
    private lateinit var error: TextView
    private lateinit var retry: TextView
    private lateinit var download: TextView
    /**
     * Stays 0 when the extra is missing. As a string it is the bundle id for status lookups, and
     * converted to Int it is the id of the queued book.
     */
    private var coursePlanId = 0L
    private var coursePlanData: CoursePlanData? = null
    /**
     * Both adapters are built once, so switching tabs reuses them instead of creating new ones.
     */
    private val chapterAdapter = NCChapterViewAdapter { openChapter(it) }
    private val libraryAdapter = NCLibraryViewAdapter { openContentSection(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nc_chapter)
        // Read before the local server starts, because loadBook and the download status lookup
        // both use it.
        coursePlanId = intent.getLongExtra(COURSE_PLAN_ID, 0L)

        findViewById<Toolbar>(R.id.toolbar_nc_chapter).apply {
            title = intent.getStringExtra(COURSE_PLAN_NAME)
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener { finish() }
        }
        tabs = findViewById(R.id.tab_nc_chapter)
        list = findViewById(R.id.rv_nc_chapter)
        loading = findViewById(R.id.img_nc_chapter_loading)
        error = findViewById(R.id.tv_nc_chapter_error)
        retry = findViewById(R.id.tv_nc_chapter_retry)
        createLoader(loading)
        list.layoutManager = LinearLayoutManager(this)
        // showTab treats position 0 as the chapters and any other position as the library.
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showTab(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Retry reruns the whole load, which hides the error and retry views again before
        // fetching.
        retry.setOnClickListener { loadBook() }
        download = findViewById(R.id.tv_nc_chapter_download)
        download.setOnClickListener { downloadBook() }
        // The book's JSON comes through the local server, so it is started first.
        ModuleDependencies.startLocalServer(this) { loadBook() }
    }

    /**
     * Runs the repository call in lifecycleScope. The loader is hidden once the call returns,
     * whether it succeeded or failed.
     */
    private fun loadBook() {
        loading.visibility = View.VISIBLE
        error.visibility = View.GONE
        retry.visibility = View.GONE
        lifecycleScope.launch {
            // runCatching turns any thrown error into a failed Result, so it is shown as a message
            // instead of escaping the coroutine.
            val result = runCatching { NCChapterRepository.getCoursePlanData(coursePlanId) }
            loading.visibility = View.GONE
            result.onSuccess { showBook(it) }.onFailure {
                // getErrorMsg takes an Exception, so a Throwable that is not an Exception is
                // wrapped in one first.
                error.text = ModuleDependencies.getErrorMsg(it as? Exception ?: Exception(it))
                error.visibility = View.VISIBLE
                retry.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Tabs are rebuilt on every successful load, so a retry after a failure does not leave
     * duplicate tabs.
     */
    private fun showBook(data: CoursePlanData) {
        coursePlanData = data
        // Tabs are added with select set to false. Tab 0 is then selected explicitly, and
        // showTab(0) is also called directly, so the chapter list shows whether or not select()
        // reaches the listener.
        tabs.removeAllTabs()
        tabs.addTab(tabs.newTab().setText(R.string.ncng_chapters), false)
        if (data.contentSections.isNotEmpty())
            tabs.addTab(tabs.newTab().setText(R.string.ncng_library), false)
        // The strip shows only when the library tab was added. For example, a book with no content
        // sections has one tab, and the strip is hidden.
        tabs.visibility = if (tabs.tabCount > 1) View.VISIBLE else View.GONE
        tabs.getTabAt(0)?.select()
        showTab(0)
        // The bundle status is read on the IO dispatcher. The button shows only for not downloaded
        // or failed, so it stays hidden while the book is queued, downloading or completed.
        lifecycleScope.launch {
            val status = withContext(Dispatchers.IO) {
                ResourceDownloadManager.getInstance().getResourceBundleStatus(coursePlanId.toString(), null)
            }
            download.visibility = if (status == ResourceDownloadManager.STATUS_NOT_DOWNLOADED ||
                status == ResourceDownloadManager.STATUS_FAILED) View.VISIBLE else View.GONE
        }
    }

    /**
     * Queues the book: each resource's assets, fetched from their cloud path on their domain (the
     * learning server when the asset names none) into the same path on the device.
     */
    private fun downloadBook() {
        // Before a load succeeds there is nothing to queue.
        val data = coursePlanData ?: return
        // Builds one downloadable entry per resource. A resource id that does not parse as a Long
        // becomes 0, and assets with neither a uri nor an assetUrl are dropped.
        val urls = data.allResources.map { resource ->
            ResourcePlayerDownloadableUrl(resource.id.toLongOrNull() ?: 0L, resource.assets.orEmpty().mapNotNull { asset ->
                val path = asset.uri ?: asset.assetUrl ?: return@mapNotNull null
                // Trailing slashes are trimmed before the domain goes into the query, so "host/"
                // is sent as "host".
                val domain = (asset.domain ?: ModuleDependencies.baseUrl).trimEnd('/')
                // The fetch URL is getUrl(path), with the cloud path and the domain added as query
                // parameters under the keys ModuleDependencies supplies.
                AssetURL(asset.id, ModuleDependencies.getUrl(path) +
                        "?${ModuleDependencies.cloudUrlKey}=$path&${ModuleDependencies.domainKey}=$domain")
            })
        }
        // The book row takes the course plan id as an Int, its name (empty when the extra is
        // missing), an optional thumbnail, all resources, and the URLs built above.
        val book = CoursePlanDownloadAdapter(coursePlanId.toInt(), intent.getStringExtra(COURSE_PLAN_NAME).orEmpty(),
            intent.getStringExtra(THUMB_NAIL_URL), data.allResources, urls.toTypedArray())
        // Hidden at once, so the book cannot be queued a second time while addToQueue runs.
        download.visibility = View.GONE
        // Queuing runs on the IO dispatcher, and the toast shows right away without waiting for it
        // to finish.
        lifecycleScope.launch(Dispatchers.IO) { ResourceDownloadManager.getInstance().addToQueue(book) }
        Toast.makeText(this, R.string.ncng_book_download_queued, Toast.LENGTH_SHORT).show()
    }

    /**
     * Points the shared list at the chapter or library adapter. When there are no chapters, the
     * error view shows the no-chapters text.
     */
    private fun showTab(position: Int) {
        val data = coursePlanData ?: return
        if (position == 0) {
            list.adapter = chapterAdapter
            chapterAdapter.submitList(data.chapters)
            if (data.chapters.isEmpty()) {
                error.setText(R.string.sws_no_chapters)
                error.visibility = View.VISIBLE
            }
        } else {
            // The library branch clears any message left by the chapter tab.
            error.visibility = View.GONE
            list.adapter = libraryAdapter
            libraryAdapter.submitList(data.contentSections)
        }
    }

    /**
     * Opens the resource screen for one chapter. NCResourceActivity treats the screen as a chapter
     * because CHAPTER_ID is present.
     */
    private fun openChapter(chapter: ChapterGroup) {
        startActivity(resourceIntent().putExtra(NCResourceActivity.CHAPTER_ID, chapter.id)
            .putExtra(NCResourceActivity.CHAPTER_NAME, chapter.name))
    }

    /**
     * Opens the resource screen for one library section. Without CHAPTER_ID, NCResourceActivity
     * loads by content section.
     */
    private fun openContentSection(section: ContentSectionGroup) {
        startActivity(resourceIntent().putExtra(NCResourceActivity.CONTENT_SECTION_ID, section.id)
            .putExtra(NCResourceActivity.CONTENT_SECTION_NAME, section.name))
    }

    /**
     * Passes the book-level extras on. MASTER_SUB_ID becomes 0 when this screen was started
     * without it.
     */
    private fun resourceIntent() = Intent(this, NCResourceActivity::class.java)
        .putExtra(COURSE_PLAN_ID, coursePlanId)
        .putExtra(COURSE_PLAN_NAME, intent.getStringExtra(COURSE_PLAN_NAME))
        .putExtra(MASTER_SUB_ID, intent.getLongExtra(MASTER_SUB_ID, 0L))
        .putExtra(SYSTEM_TYPES, intent.getStringExtra(SYSTEM_TYPES))

    /**
     * Extra keys that NCResourceActivity also reads, so both screens must use these constants.
     */
    companion object {
        const val COURSE_PLAN_ID = "course_plan_id"
        const val COURSE_PLAN_NAME = "course_plan_name"
        const val MASTER_SUB_ID = "master_sub_id"
        const val THUMB_NAIL_URL = "thumb_nail_url"
        const val SYSTEM_TYPES = "system_types"
    }
}
