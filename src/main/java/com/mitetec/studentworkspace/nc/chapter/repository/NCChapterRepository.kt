/*
 * Builds grouped views of a course plan for screens. getCoursePlanData downloads the plan JSON and
 * runs CoursePlanParser on it. It then flattens each chapter's session and other resources, groups
 * them into content sections through getResourceGroupType, and caches the result for that one plan
 * id. getContentSectionBasedResources and getChapterBasedContentSections both start from that data
 * and narrow it with filterType, so repeat calls for the same plan make no new request. A call for
 * another plan id replaces the cache, and clear() drops it.
 */
package com.mitetec.studentworkspace.nc.chapter.repository

import com.mitetec.studentworkspace.dependencies.ModuleDependencies
import com.mitetec.studentworkspace.nc.chapter.apiservice.NCChapterApiService
import com.mitetec.studentworkspace.nc.chapter.model.ChapterGroup
import com.mitetec.studentworkspace.nc.chapter.model.ContentSectionGroup
import com.mitetec.studentworkspace.nc.chapter.model.CoursePlanData
import com.next.common.enums.ContentSectionType
import com.next.common.enums.ResourceGroupType
import com.next.common.model.bo.AppProps
import com.next.common.model.bo.Resource
import com.next.common.repositories.AppPropsRepository
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences

/**
 * Maps a resource's CSType string to the group it is shown under, comparing against enum names.
 * Other and Others are split by resourceType: CSType "Other" with resourceType "Pdf" gives
 * DOCUMENTS, and with "Video" gives OTHERS. Any unlisted CSType, or a null one, gives null, which
 * groupBySection files under OTHERS.
 */
fun Resource.getResourceGroupType() : ResourceGroupType? {
    return when(CSType){
        ContentSectionType.CBT.name,ContentSectionType.Exercise.name,ContentSectionType.Textbook_Activity.name -> ResourceGroupType.EXERCISES
        ContentSectionType.Experiment.name -> ResourceGroupType.EXPERIMENTS
        ContentSectionType.Formative_Assessments.name -> ResourceGroupType.FORMATIVE_ASSESSMENTS
        ContentSectionType.Summative_Assessments.name -> ResourceGroupType.SUMMATIVE_ASSESSMENTS
        ContentSectionType.Explanation.name -> ResourceGroupType.EXPLANATIONS
        ContentSectionType.Solved_Problems.name -> ResourceGroupType.EXAMPLES
        ContentSectionType.Story.name -> ResourceGroupType.EBOOKS
        ContentSectionType.Quick_Check.name -> ResourceGroupType.QUICK_CHECK
        ContentSectionType.Worksheet.name,ContentSectionType.Worksheets.name -> ResourceGroupType.WORKSHEETS
        ContentSectionType.Textbook_Keys.name -> ResourceGroupType.TEXTBOOK_ANSWER_KEYS
        ContentSectionType.Beyond_Book.name -> ResourceGroupType.BEYOND_THE_BOOK
        ContentSectionType.Integrated_Projects.name -> ResourceGroupType.INTEGRATED_PROJECTS
        ContentSectionType.Book.name -> ResourceGroupType.SAMPLES
        ContentSectionType.Quiz.name -> ResourceGroupType.QUESTION_BANK
        ContentSectionType.Lesson_Plan.name,ContentSectionType.Teacher_Manual_Activity.name -> ResourceGroupType.TEACHER_MANUALS
        ContentSectionType.Hands_On_Activity.name -> ResourceGroupType.HANDS_ON_ACTIVITY
        ContentSectionType.Other.name,ContentSectionType.Others.name -> {
            when(resourceType){
                "Pdf","Presentation","Spreadsheet","Document" -> ResourceGroupType.DOCUMENTS
                else -> ResourceGroupType.OTHERS
            }
        }
        else -> null
    }
}

/**
 * An NC course plan (book) read once per course through the local server and kept until clear():
 * its chapters with the content sections of their resources, and the library sections of the
 * linked resources.
 */
object NCChapterRepository {

    /**
     * Created on first use from the local Retrofit instance.
     */
    private val apiService by lazy {
        ModuleDependencies.localRetrofit.create(NCChapterApiService::class.java)
    }
    /**
     * Holds one plan at a time, paired with its id. It is set only after a fetch and parse
     * complete, so a request that throws leaves the previous entry in place.
     */
    private var coursePlanData: Pair<Long, CoursePlanData>? = null

    fun clear() {
        coursePlanData = null
    }

    suspend fun getCoursePlanData(coursePlanId: Long): CoursePlanData {
        coursePlanData?.let { if (it.first == coursePlanId) return it.second }
        val cloudUrl = "/nextsyllabusv2/nextsyllabusv2/v2/data/school/75/course/${coursePlanId}.json"
        // The cloud path is appended to getUrl's result and also passed as a query value. The
        // query also carries the three stored ids read as longs from shared preferences, the
        // to-be-cached flag and the base URL.
        val url = ModuleDependencies.getUrl(cloudUrl) +
                "?lbid=${SharedPreferences.getLong(SharedPrefKeys.B2C_LBID)}" +
                "&lasid=${SharedPreferences.getLong(SharedPrefKeys.B2C_LASID)}" +
                "&luid=${SharedPreferences.getLong(SharedPrefKeys.B2C_LUID)}" +
                "&${ModuleDependencies.toBeCachedKey}=true" +
                "&${ModuleDependencies.domainKey}=${ModuleDependencies.baseUrl}" +
                "&${ModuleDependencies.cloudUrlKey}=${cloudUrl}"
        // An exception from the call propagates to the caller and nothing is cached. A parse
        // failure instead yields only what parse collected before it.
        val summary = CoursePlanParser().parse(apiService.getCoursePlan(url).string())
        // A chapter's resources are its sessions' resources in session order, followed by its
        // otherResources, before grouping. Chapters are then sorted by seq, and sortedBy is
        // stable, so equal seq values keep parser order.
        val chapters = summary.chapterResponse.orEmpty().map { chapter ->
            val resources = chapter.sessions.orEmpty().flatMap { it.resources.orEmpty() } +
                    chapter.otherResources.orEmpty()
            ChapterGroup(chapter.id, chapter.name.orEmpty(), chapter.seq, groupBySection(resources))
        }.sortedBy { it.seq }
        val linked = summary.linkedResources
        // Chapter resources appear in grouped order: by chapter, then section id, then original
        // order within a section. They are followed by the linked resources as parsed, not
        // regrouped.
        val all = chapters.flatMap { c -> c.contentSections.flatMap { it.resources } } + linked.orEmpty()
        val data = CoursePlanData(groupBySection(linked.orEmpty()), chapters, linked, all)
        coursePlanData = coursePlanId to data
        return data
    }

    /** Resources grouped by their content section, in the sections' order. */
    private fun groupBySection(resources: List<Resource>): List<ContentSectionGroup> =
        resources.groupBy { it.getResourceGroupType() ?: ResourceGroupType.OTHERS }
            .toSortedMap(compareBy { it.id })
            .map { (type, list) -> ContentSectionGroup(type.id, type.value, type.iconId, list) }

    /** onlyType keeps that content section alone; exceptType leaves it out. */
    private fun List<ContentSectionGroup>.filterType(onlyType: ResourceGroupType?, exceptType: ResourceGroupType?) =
        filter { (onlyType == null || it.id == onlyType.id) && (exceptType == null || it.id != exceptType.id) }

    /**
     * The resources of one content section across the book, and every resource the book shows
     * under the same filter (the player's and downloader's list).
     */
    suspend fun getContentSectionBasedResources(
        coursePlanId: Long, contentSectionId: Long, contentSectionName: String,
        onlyType: ResourceGroupType?, exceptType: ResourceGroupType?
    ): Pair<List<Resource>, List<Resource>> {
        val data = getCoursePlanData(coursePlanId)
        // Chapter sections come first, in chapter order, then the linked-resource sections. A
        // section id can appear once per chapter, so matching by id gathers that section across
        // the whole book.
        val sections = (data.chapters.flatMap { it.contentSections } + data.contentSections)
            .filterType(onlyType, exceptType)
        val section = sections.filter {
            // A negative contentSectionId switches the match to the section name; for example, -1
            // with name X keeps every section named X.
            if (contentSectionId >= 0) it.id == contentSectionId else it.name == contentSectionName
        }.flatMap { it.resources }
        return section to sections.flatMap { it.resources }
    }

    /** The content sections of one chapter, and all the chapter's resources under the filter. */
    suspend fun getChapterBasedContentSections(
        coursePlanId: Long, chapterId: Long, chapterName: String,
        onlyType: ResourceGroupType?, exceptType: ResourceGroupType?
    ): Pair<List<ContentSectionGroup>, List<Resource>> {
        val data = getCoursePlanData(coursePlanId)
        // The id is tried first, and the name only when no chapter has that id. If neither
        // matches, both returned lists are empty.
        val chapter = data.chapters.firstOrNull { it.id == chapterId }
            ?: data.chapters.firstOrNull { it.name == chapterName }
        val sections = chapter?.contentSections.orEmpty().filterType(onlyType, exceptType)
        return sections to sections.flatMap { it.resources }
    }

    /**
     * A null result from AppPropsRepository becomes a plain Exception thrown to the caller.
     */
    suspend fun fetchAppProps(): AppProps =
        AppPropsRepository.fetchAppProps() ?: throw Exception("No app properties")
}
