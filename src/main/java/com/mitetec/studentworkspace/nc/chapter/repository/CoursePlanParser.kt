/*
 * Turns a course plan JSON string into a CoursePlanSummaryResponse by streaming it with one
 * android.util.JsonReader. parse walks the top-level object and hands the reader to parseChapter
 * for each chapterResponses entry, and parseChapter hands it to parseSession for each session.
 * Each helper consumes exactly one JSON value, so the reader's position is the only shared state,
 * and calls must follow the document's order. Resources at all three levels pass the same test:
 * non-null, with non-empty assets, and a CSType different from the Library type's string. Unknown
 * keys are skipped at every level.
 */
package com.mitetec.studentworkspace.nc.chapter.repository

import android.util.JsonReader
import android.util.JsonToken
import com.next.common.model.bo.Resource
import com.mitetec.studentworkspace.nc.chapter.model.ChapterResponse
import com.mitetec.studentworkspace.nc.chapter.model.CoursePlanSummaryResponse
import com.mitetec.studentworkspace.nc.chapter.model.SessionResponse
import com.mitetec.swsutils.DataProcessor.ResourceDataProcessor
import java.io.IOException
import java.io.StringReader
import java.util.Collections

/**
 * Holds no fields, so a fresh instance per parse is enough.
 */
class CoursePlanParser {

    /**
     * Returns whatever was collected before the first IOException, because the catch below only
     * prints it. This includes exceptions rethrown by parseChapter and parseSession. For example,
     * a failure in the third chapter yields the first two kept chapters, and no linked resources
     * if linkedResources comes later in the text.
     */
    fun parse(response: String): CoursePlanSummaryResponse {

        val chapterList = arrayListOf<ChapterResponse>()
        val linkedResources = arrayListOf<Resource>()
        val jsonReader = JsonReader(StringReader(response))
        try {
            jsonReader.beginObject()

            // Keys are handled in text order, so chapterResponses and linkedResources fill their
            // lists whichever one comes first.
            while (jsonReader.hasNext()) {
                when (jsonReader.nextName()) {
                    "chapterResponses" -> {
                        println("Parsing:- Chapter tesponses found")
                        jsonReader.beginArray()
                        while (jsonReader.hasNext()) {
                            // parseChapter leaves the reader just past the chapter object, so
                            // hasNext then looks at the next array element.
                            val chapter = parseChapter(jsonReader)
                            println("Parsing:- Chapter  found")
                            // A null chapter also takes this branch, so the !!
                            // below only ever sees chapters that have sessions or other resources.
                            if (chapter?.sessions.isNullOrEmpty() && chapter?.otherResources.isNullOrEmpty()) {
                                println("Parsing:- Chapter sessions empty ${chapter?.name}")
                            } else {
                                println("Parsing:- added chapter ${chapter?.name}")
                                chapterList.add(chapter!!)
                            }
                        }
                        jsonReader.endArray()
                    }

                    "linkedResources" -> {
                        jsonReader.beginArray()
                        while (jsonReader.hasNext()) {
                            val resource = ResourceDataProcessor.parseResource(jsonReader)
                            // Resources without assets, and Library ones, are dropped here;
                            // parseChapter and parseSession repeat the same test.
                            if (resource?.assets != null && !resource.assets.isNullOrEmpty()) {
                                if (resource.CSType != Resource.ContentSectionType.Library.toString()) {
                                    linkedResources.add(resource)
                                }
                            }
                        }
                        println("Parsing:- linked resources count ${linkedResources.size}")
                        jsonReader.endArray()
                    }

                    else -> {
                        // skipValue consumes a whole nested object or array, so an unknown key
                        // never leaves the reader inside its value.
                        jsonReader.skipValue()
                    }
                }
            }

            jsonReader.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return CoursePlanSummaryResponse(chapterList, linkedResources)
    }

    /**
     * Throws an IOException if any value fails to read. For example, a JSON null chapId makes
     * nextLong throw, and that exception is rethrown below.
     */
    private fun parseChapter(jsonReader: JsonReader): ChapterResponse? {
        // Any exception is wrapped, not only IOException. For example, a NumberFormatException
        // from nextLong on a non-numeric chapId still reaches parse's IOException catch and stops
        // parsing there.
        try {
            val chapter = ChapterResponse()

            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                when (jsonReader.nextName()) {
                    "chapId" -> {
                        chapter.id = jsonReader.nextLong()
                    }

                    "chapName" -> {
                        chapter.name = getStringValue(jsonReader)
                    }

                    "seq" -> {
                        // A null seq becomes 0, so such a chapter sorts ahead of seq 1 when
                        // NCChapterRepository orders chapters by seq.
                        chapter.seq = getLongValue(jsonReader)
                    }

                    "sessions" -> {
                        jsonReader.beginArray()
                        val sessions = arrayListOf<SessionResponse>()
                        while (jsonReader.hasNext()) {
                            val session = parseSession(jsonReader)
                            // A session is kept only when its resources is non-null. An empty
                            // resources array still gives a non-null empty list, so that session
                            // is kept and makes its chapter pass parse's non-empty check.
                            if (session?.resources != null) {
                                sessions.add(session)
                            }
                        }
                        println("Parsing:- sessions count ${sessions.size}")
                        chapter.sessions = sessions
                        jsonReader.endArray()
                    }

                    "otherResources" -> {
                        val otherResource = arrayListOf<Resource>()
                        jsonReader.beginArray()
                        while (jsonReader.hasNext()) {
                            val resource = ResourceDataProcessor.parseResource(jsonReader)
                            if (resource?.assets != null && !resource.assets.isNullOrEmpty()) {
                                if (resource.CSType != Resource.ContentSectionType.Library.toString()) {
                                    otherResource.add(resource)
                                }
                            }
                        }
                        println("Parsing:- other resources count ${otherResource.size}")
                        chapter.otherResources = otherResource
                        jsonReader.endArray()
                    }

                    else -> {
                        jsonReader.skipValue()
                    }
                }
            }
            jsonReader.endObject()

            return chapter
        } catch (e: Exception) {
            println("Parsing:- $e")
            e.printStackTrace()
            throw IOException(e)
        }

        return null
    }

    /**
     * Like parseChapter, a failure here is rethrown as an IOException.
     */
    private fun parseSession(jsonReader: JsonReader): SessionResponse? {
        // Created before the try so the sort after the catch can still reach it.
        val session = SessionResponse()
        try {
            jsonReader.beginObject()

            while (jsonReader.hasNext()) {
                when (jsonReader.nextName()) {
                    "sessionId" -> {
                        // A null sessionId or planNo becomes 0 through the helpers, instead of
                        // failing as a null chapId does.
                        session.id = getLongValue(jsonReader)
                    }

                    "planNo" -> {
                        session.planNo = getIntValue(jsonReader)
                    }

                    "sessionName" -> {
                        val sessionName = getStringValue(jsonReader)
                        // A null sessionName leaves the field at whatever SessionResponse sets by
                        // default.
                        if (sessionName != null) {
                            session.sessionName = sessionName
                        }
                    }

                    "type" -> {
                        session.type = getStringValue(jsonReader)
                    }

                    "resources" -> {
                        jsonReader.beginArray()
                        val resources = arrayListOf<Resource>()
                        while (jsonReader.hasNext()) {
                            val resource = ResourceDataProcessor.parseResource(jsonReader)
                            if (resource?.assets != null && !resource.assets.isNullOrEmpty()) {
                                if (resource.CSType != Resource.ContentSectionType.Library.toString()) {
                                    resources.add(resource)
                                }
                            }
                        }
                        session.resources = resources
                        jsonReader.endArray()
                    }

                    else -> {
                        jsonReader.skipValue()
                    }
                }
            }
            jsonReader.endObject()

        } catch (e: Exception) {
            e.printStackTrace()
            throw IOException(e)
        }

        // compareValues places a null CSType first, then orders by string comparison.
        // Collections.sort is stable, so resources with equal CSType keep their JSON order; for
        // example, [Quiz, Exercise, null] becomes [null, Exercise, Quiz].
        if (session.resources != null) {
            // Order session resources by content section type
            Collections.sort(session.resources) { first, second ->
                compareValues(first.CSType, second.CSType)
            }
        }

        return session
    }


    /**
     * Peeking first lets a JSON null be consumed and turned into a default, which nextString,
     * nextLong and nextInt would not accept.
     */
    private fun getStringValue(reader: JsonReader): String? {
        return if (reader.peek() == JsonToken.NULL) {
            reader.skipValue()
            null
        } else {
            reader.nextString()
        }
    }

    /**
     * For example, null gives 0L and 42 gives 42; a non-numeric string still throws from nextLong.
     */
    private fun getLongValue(reader: JsonReader): Long {
        return if (reader.peek() == JsonToken.NULL) {
            reader.skipValue()
            0L
        } else {
            reader.nextLong()
        }
    }

    private fun getIntValue(reader: JsonReader): Int {
        return if (reader.peek() == JsonToken.NULL) {
            reader.skipValue()
            0
        } else {
            reader.nextInt()
        }
    }
}
