/*
 * Fetches assessment data through a Retrofit service and regroups chapter-wise responses by
 * chapter. The singleton holds one AssessmentApiService, created when the object is first used.
 * getSubjectWiseAssessmentCategories returns the service result unchanged.
 * getChapterWiseAssessments and getDummyAssessments both pass a List<ChapterWiseAssessment> into
 * parseAssessmentListResponse, which turns each response item into one AssessmentDTO with its
 * assessments split into ChapterAssessmentDTO buckets. The dummy path parses an embedded JSON
 * string with Gson instead of calling the network, so the same grouping can run offline.
 */
package com.mitetec.studentworkspace.ng.assessment.data.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mitetec.studentworkspace.ng.assessment.data.bo.Assessment
import com.mitetec.studentworkspace.ng.assessment.data.bo.ChapterWiseAssessment
import com.mitetec.studentworkspace.ng.assessment.data.bo.SubjectWiseAssessment
import com.mitetec.studentworkspace.ng.assessment.data.dto.AssessmentDTO
import com.mitetec.studentworkspace.ng.assessment.data.dto.ChapterAssessmentDTO
import com.mitetec.studentworkspace.ng.assessment.data.remote.AssessmentApiService
import mitetec.networklibrary.client.RetrofitBuilder

object AssessmentRepository {

    /**
     * Built once during object initialisation, which Kotlin runs lazily on first access; every
     * call below shares this proxy from Retrofit's create().
     */
    val apiService: AssessmentApiService =
        RetrofitBuilder.getLNRetrofit().create(AssessmentApiService::class.java)

    suspend fun getSubjectWiseAssessmentCategories(
        boardId: Long, classId: Long
    ): List<SubjectWiseAssessment> {
        // No mapping or error handling here: failures from the suspend call propagate to the
        // caller.
        return apiService.getSubjectWiseAssessments(boardId, classId)
    }

    suspend fun getChapterWiseAssessments(
        boardId: Long,
        classId: Long,
        subjectId: Long,
        category: String?
    ): List<AssessmentDTO> {
        // The category argument is forwarded as given, including null; the raw list is then
        // regrouped before returning.
        val assessmentList =
            apiService.getChapterWiseAssessments(boardId, classId, subjectId, category)
        return parseAssessmentListResponse(assessmentList)
    }

    /**
     * Produces one AssessmentDTO per input item, in input order. For example, take an item with
     * chapters A (id 5) and B (id 7) and assessments whose chapterIds are 5, 7, 5 and 9. The
     * result is "A" with chapterNo 1 holding two assessments, and "B" with chapterNo 2 holding
     * one. The assessment for chapter 9 appears nowhere.
     */
    private fun parseAssessmentListResponse(assessmentList: List<ChapterWiseAssessment>): List<AssessmentDTO> {
        val parsedAssessmentList = arrayListOf<AssessmentDTO>()
        assessmentList.forEach { assessmentListItem ->
            val chapterAssessments = arrayListOf<ChapterAssessmentDTO>()
            // Without chapters there is nothing to group by, so one bucket with null name and
            // number takes every assessment of the item unfiltered.
            if (assessmentListItem.chapters.isNullOrEmpty()) {
                chapterAssessments.add(ChapterAssessmentDTO(assessmentList = assessmentListItem.assessments))
            } else {
                // Copied into a local so the list is known to be non-null inside the loop.
                val chapters = assessmentListItem.chapters
                // chapterNo comes from the chapter's position in the response, plus one, not from
                // any field of the chapter; reordering the response renumbers chapters.
                chapters.forEachIndexed { index, nexChapter ->
                    val chapterName = nexChapter.name
                    // A chapter with no matching assessments still gets a bucket, holding an empty
                    // list.
                    val assessments = arrayListOf<Assessment>()
                    // Every chapter rescans the full assessment list, so the cost grows with
                    // chapters times assessments. An assessment matches every chapter that has its
                    // chapterId.
                    assessmentListItem.assessments.forEach {
                        if (it.chapterId == nexChapter.id) {
                            assessments.add(it)
                        }
                    }
                    chapterAssessments.add(
                        ChapterAssessmentDTO(
                            chapterName = chapterName,
                            chapterNo = index + 1,
                            assessmentList = assessments
                        )
                    )
                }
            }

            // toString() turns whatever type holds into the String field; in Kotlin a null value
            // would become the text "null".
            parsedAssessmentList.add(
                AssessmentDTO(
                    assessmentListItem.type.toString(),
                    assessmentListItem.iconUrl,
                    chapterAssessments,
                    assessmentListItem.colorCodes
                )
            )
        }
        // An empty input list yields an empty result.
        return parsedAssessmentList
    }

    /**
     * Returns fixed sample data through the same parsing path as getChapterWiseAssessments,
     * without a network call.
     */
    fun getDummyAssessments(): List<AssessmentDTO> {
        var testJson =
            "[\n" + "  {\n" + "    \"type\": \"PracticeTest\",\n" + "    \"iconUrl\": \"https://cdn.example/curriculum/assessment-icon/Practice.svg\",\n" + "    \"colorCodes\": [\n" + "      \"#D1CB53\",\n" + "      \"#ECBB49\"\n" + "    ],\n" + "    \"chapterResponses\": [\n" + "      {}\n" + "    ],\n" + "    \"ngAssessmentsResponse\": [\n" + "      {\n" + "        \"name\": \"Conservation of Resourc\",\n" + "        \"assessmentId\": 210681,\n" + "        \"assessmentUuid\": \"bb9f3c86-af00-1032-90b4-1cc1dee904a4\",\n" + "        \"resourceId\": 1177233,\n" + "        \"resourceUuid\": \"abf0302a-6509-11e9-b046-02d8bc535ac2\",\n" + "        \"assessmentType\": \"PracticeTest\",\n" + "        \"isSubmitted\": false,\n" + "        \"duration\": 10,\n" + "        \"isAttempted\": false\n" + "      },\n" + "      {\n" + "        \"name\": \"Population Change-Pract\",\n" + "        \"assessmentId\": 224631,\n" + "        \"assessmentUuid\": \"bbc83744-af00-1032-90b4-1cc1dee904a4\",\n" + "        \"resourceId\": 1191183,\n" + "        \"resourceUuid\": \"ad731952-6509-11e9-b046-02d8bc535ac2\",\n" + "        \"assessmentType\": \"PracticeTest\",\n" + "        \"isSubmitted\": false,\n" + "        \"duration\": 20,\n" + "        \"isAttempted\": false\n" + "      },\n" + "      {\n" + "        \"name\": \"Population Change-Pract\",\n" + "        \"assessmentId\": 224633,\n" + "        \"assessmentUuid\": \"bbc8387a-af00-1032-90b4-1cc1dee904a4\",\n" + "        \"resourceId\": 1191185,\n" + "        \"resourceUuid\": \"ad732743-6509-11e9-b046-02d8bc535ac2\",\n" + "        \"assessmentType\": \"PracticeTest\",\n" + "        \"isSubmitted\": false,\n" + "        \"duration\": 20,\n" + "        \"isAttempted\": false\n" + "      },\n" + "      {\n" + "        \"name\": \"Population Change-Pract\",\n" + "        \"assessmentId\": 225452,\n" + "        \"assessmentUuid\": \"bbca3c88-af00-1032-90b4-1cc1dee904a4\",\n" + "        \"resourceId\": 1192004,\n" + "        \"resourceUuid\": \"ad8a79c7-6509-11e9-b046-02d8bc535ac2\",\n" + "        \"assessmentType\": \"PracticeTest\",\n" + "        \"isSubmitted\": false,\n" + "        \"duration\": 8,\n" + "        \"isAttempted\": false\n" + "      },\n" + "      {\n" + "        \"name\": \"Population Change-Pract\",\n" + "        \"assessmentId\": 225871,\n" + "        \"assessmentUuid\": \"bbcb4650-af00-1032-90b4-1cc1dee904a4\",\n" + "        \"resourceId\": 1192423,\n" + "        \"resourceUuid\": \"ad955340-6509-11e9-b046-02d8bc535ac2\",\n" + "        \"assessmentType\": \"PracticeTest\",\n" + "        \"isSubmitted\": false,\n" + "        \"duration\": 8,\n" + "        \"isAttempted\": false\n" + "      },\n" + "      {\n" + "       \"name\": \"Natural Resources-Practi\",\n" + "        \"assessmentId\": 225871,\n" + "        \"assessmentUuid\": \"bbcb4650-af00-1032-90b4-1cc1dee904a4\",\n" + "        \"resourceId\": 1192423,\n" + "        \"resourceUuid\": \"ad955340-6509-11e9-b046-02d8bc535ac2\",\n" + "        \"assessmentType\": \"PracticeTest\",\n" + "        \"isSubmitted\": false,\n" + "        \"duration\": 8,\n" + "        \"isAttempted\": false\n" + "      },\n" + "      {\n" + "       \"name\": \"Natural Resources-Practi\",\n" + "        \"assessmentId\": 225871,\n" + "        \"assessmentUuid\": \"bbcb4650-af00-1032-90b4-1cc1dee904a4\",\n" + "        \"resourceId\": 1192423,\n" + "        \"resourceUuid\": \"ad955340-6509-11e9-b046-02d8bc535ac2\",\n" + "        \"assessmentType\": \"PracticeTest\",\n" + "        \"isSubmitted\": false,\n" + "        \"duration\": 8,\n" + "        \"isAttempted\": false\n" + "      },\n" + "      {\n" + "       \"name\": \"Natural Resources-Practi\",\n" + "        \"assessmentId\": 225871,\n" + "        \"assessmentUuid\": \"bbcb4650-af00-1032-90b4-1cc1dee904a4\",\n" + "        \"resourceId\": 1192423,\n" + "        \"resourceUuid\": \"ad955340-6509-11e9-b046-02d8bc535ac2\",\n" + "        \"assessmentType\": \"PracticeTest\",\n" + "        \"isSubmitted\": false,\n" + "        \"duration\": 8,\n" + "        \"isAttempted\": false\n" + "      },\n" + "      {\n" + "       \"name\": \"Natural Resources-Practi\",\n" + "        \"assessmentId\": 225871,\n" + "        \"assessmentUuid\": \"bbcb4650-af00-1032-90b4-1cc1dee904a4\",\n" + "        \"resourceId\": 1192423,\n" + "        \"resourceUuid\": \"ad955340-6509-11e9-b046-02d8bc535ac2\",\n" + "        \"assessmentType\": \"PracticeTest\",\n" + "        \"isSubmitted\": false,\n" + "        \"duration\": 8,\n" + "        \"isAttempted\": false\n" + "      },\n" + "      {\n" + "        \"name\": \"Natural Resources-Practi\",\n" + "        \"assessmentId\": 225873,\n" + "        \"assessmentUuid\": \"bbcb4772-af00-1032-90b4-1cc1dee904a4\",\n" + "        \"resourceId\": 1192425,\n" + "        \"resourceUuid\": \"ad95617a-6509-11e9-b046-02d8bc535ac2\",\n" + "        \"assessmentType\": \"PracticeTest\",\n" + "        \"isSubmitted\": false,\n" + "        \"duration\": 16,\n" + "        \"isAttempted\": false\n" + "      }\n" + "    ]\n" + "  }\n" + "]"
        // The anonymous TypeToken subclass keeps the generic element type past erasure, so Gson
        // builds ChapterWiseAssessment objects rather than untyped maps.
        var typeToken = object : TypeToken<List<ChapterWiseAssessment>>() {}.type
        // Malformed JSON or a mismatched structure makes Gson throw here, and nothing catches it.
        var assessmentList: List<ChapterWiseAssessment> = Gson().fromJson(testJson, typeToken)

        // From here the sample data takes exactly the path network data takes after the API call.
        return parseAssessmentListResponse(assessmentList)
    }
}
