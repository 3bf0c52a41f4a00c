/*
 * Holds one entry in a staff schedule, which is either a lecture or an event. The mutable fields
 * start at defaults, and each secondary constructor fills only its own subset. The event
 * constructor works out the scheduled and active flags by comparing the times with the current
 * school time. The helper methods build display text from these fields: a vendor label, a session
 * label and a timing string. They also give one timestamp to compare entries by.
 */
package com.mitetec.teacherworkspace.twshome.model

import com.next.common.ApplicationCommon
import com.next.common.utils.DateUtils
import com.mitetec.livelecture.R
import com.mitetec.livelecture.model.ScheduledLecture
import com.mitetec.swsutils.bo.LiveSessionResponse
import kotlin.math.min

/**
 * The value of isNextAcademyEvent depends only on which secondary constructor ran: false for the
 * lecture form, true for the event form.
 */
class StaffScheduleEvent(val isNextAcademyEvent: Boolean) {

    /**
     * Copies each argument into its field, while title and category stay empty. The classId,
     * sectionId and scheduledLecture fields keep their defaults.
     */
    constructor(eventRefId: Long, scheduledStartTime: Long, scheduledEndTime: Long, className: String, sectionName: String,
                subjectName: String, lectureType: String,lectureStartTime:Long,lectureEndTime:Long,
                scheduled:Boolean,active:Boolean,isOptional:Boolean,chapterName:String,sessionNum:Int,masterSubId:Long,
                displayFullName:String,videoPublishStatus: LiveSessionResponse.VideoPublishStatus?=null) : this(false) {
        this.eventRefId=eventRefId
        this.scheduledStartTime=scheduledStartTime
        this.scheduledEndTime=scheduledEndTime
        this.className=className
        this.sectionName=sectionName
        this.subjectName=subjectName
        this.lectureType=lectureType
        this.lectureStartTime=lectureStartTime
        this.lectureEndTime=lectureEndTime
        this.scheduled=scheduled
        this.active=active
        this.isOptional=isOptional
        this.chapterName=chapterName
        this.sessionNo=sessionNum
        this.masterSubId=masterSubId
        this.displayFullName=displayFullName
        this.videoPublishStatus=videoPublishStatus
    }
    /**
     * Lecture-only fields such as className, lectureType and sessionNo keep their defaults here.
     */
    constructor(
        referenceId: Long,
        title: String,
        startTime: Long,
        endTime: Long,
        category:String,
        optional:Boolean
    ) : this(true) {
        this.eventRefId=referenceId
        this.title=title
        this.scheduledStartTime=startTime
        this.scheduledEndTime=endTime
        this.category=category
        isOptional=optional
        // With start 1000 and end 1000, the entry is active and unscheduled. With start 5000 and
        // current time 3000, it is scheduled. With start 1000, end 9000 and current time 3000,
        // both flags are false.
        when {
            startTime == (endTime) -> {
                scheduled=false
                active = true
            }
            DateUtils.getInstance().currentSchoolTime.time < startTime -> {
                scheduled=true
                active=false
            }
            else -> {
                active=false
                scheduled=false
            }
        }

    }

    /**
     * These initializers run with the primary constructor, which finishes before either secondary
     * body runs, so the values assigned there are not reset.
     */
    var classId: Long=0
    var scheduledLecture: ScheduledLecture? = null
    var sectionId: Long=0
    var eventRefId=0L
    var scheduledStartTime=0L
    var scheduledEndTime=0L
    var className=""
    var sectionName=""
    var subjectName=""
    var lectureType=""
    var lectureStartTime=0L
    var lectureEndTime=0L
    var scheduled=false
    var active=false
    var isOptional=false
    var chapterName=""
    var sessionNo=0
    var masterSubId=0L
    var displayFullName=""
    var videoPublishStatus: LiveSessionResponse.VideoPublishStatus? = null

    //Next academy Event
    var title=""
    var category=""

    /**
     * Neither constructor sets these lists, so they stay empty unless assigned later.
     */
    var sectionIds:List<Long> = emptyList()
    var sectionNames:List<String> = emptyList()

    /**
     * Appends a space and sessionNo to the localized label. Event entries show 0, because
     * sessionNo is never set for them.
     */
    fun getSessionNumber():String{
        return ApplicationCommon.getContext().getString(R.string.ll_session)+" "+sessionNo
    }
    /**
     * Matching ignores case, so "ZOOM" with a blank displayFullName gives "Zoom". A non-blank
     * displayFullName overrides every built-in label. An unrecognised type is returned as it is,
     * ignoring displayFullName, and an empty type gives "".
     */
    fun getVendorName():String {
        if(lectureType.isNotEmpty())
        {
            when{
                lectureType.equals("next",true)->{
                    return if(displayFullName.isNotBlank()) displayFullName else "Next Live Lecture"
                }
                lectureType.equals("Ant",true)->{
                    return if(displayFullName.isNotBlank()) displayFullName else "Next Live Lecture"
                }
                lectureType.equals("gmeet",true)->{
                    return if(displayFullName.isNotBlank()) displayFullName else "G Meet"
                }
                lectureType.equals("zoom",true)->{
                    return if(displayFullName.isNotBlank()) displayFullName else "Zoom"
                }
                lectureType.equals("mteams",true)->{
                    return if(displayFullName.isNotBlank()) displayFullName else "M Teams"
                }
                lectureType.equals("msteams",true)->{
                    return if(displayFullName.isNotBlank()) displayFullName else "M Teams"
                }
                lectureType.equals("zoomIsv",true)->{
                    return if(displayFullName.isNotBlank()) displayFullName else "Live Lecture powered by Zoom"
                }

                else -> return lectureType
            }

        }
        return ""
    }
    /**
     * Shows only the start time for an active, unscheduled entry, which is the case the event
     * constructor gives when start equals end. Otherwise it shows a start to end range.
     */
    fun  getNextAcademyEventTiming() : String{
        //06:43 am - 07:05 am
        return if(!scheduled && active){
            DateUtils.getInstance().getDateString(scheduledStartTime,"hh:mm aa")
        }
        else "${DateUtils.getInstance().getDateString(scheduledStartTime,"hh:mm aa")} - ${DateUtils.getInstance().getDateString(scheduledEndTime,"hh:mm aa")}"
    }

    /**
     * A zero time counts as missing. Start 0 and end 500 give 500, start 800 and end 600 give 600,
     * and both zero give 0.
     */
    fun getComparatorDate():Long {
        return when {
            this.scheduledStartTime==0L -> {
                this.scheduledEndTime

            }
            this.scheduledEndTime==0L -> {
                this.scheduledStartTime
            }
            else -> {
                min(this.scheduledStartTime,this.scheduledEndTime)
            }
        }
    }

}
