/*
 * Shows one live lecture's details from the id passed in its arguments, and lets the student join
 * it or watch its recording. After the view is created it loads the lecture through the
 * fragment-scoped view model. While it waits it shows a skeleton placeholder. It then shows the
 * details, a deleted-lecture notice or an error. The status label, the status message, the
 * button's colour and what a button tap does all come from the same flags: scheduled, then active,
 * then completed. For completed lectures the decision also uses the lecture type and whether an
 * archive exists. Recorded playback either adds a playlist child fragment, after filling the
 * activity-scoped view model, or hands a video resource to the resource player.
 */
package com.next.nlp.livelectures.LiveLectureDetails.view

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.next.common.analytics.AppAnalytics
import com.next.common.extension.getShortCutName
import com.next.common.model.ContentDetails
import com.next.common.model.bo.Resource
import com.next.common.utils.CoursesImageMapper
import com.next.common.utils.DateUtils
import com.next.common.utils.SkeletonViewUtil
import com.next.common.utils.ToastUtils
import com.next.nlp.R
import com.next.nlp.livelectures.LiveLectureDetails.model.LectureDetail
import com.next.nlp.livelectures.LiveLectureDetails.viewmodel.LiveLectureDetailViewModel
import com.mitetec.resoruceplayer.ResourcePlayerHelper
import com.mitetec.resoruceplayer.model.CourseContextType
import com.mitetec.studentworkspace.Fragment.LiveLectureRecordedPlaylistFragment
import com.mitetec.studentworkspace.common.StudentWorkspaceViewModel
import com.mitetec.swsutils.bo.ArchivedSessionList
import java.util.Locale

class LiveLectureDetailFragment : Fragment() {
    /**
     * Stays 0 when the fragment was created without arguments. The id is read under the
     * "LiveLectureId" key that newInstance writes.
     */
    private var liveLectureId: Long = 0
    /**
     * Kept so that a later tap can dismiss the earlier playlist before a new one is added.
     */
    private var playlistFragment: LiveLectureRecordedPlaylistFragment? = null

    /**
     * Scoped to this fragment, so the lecture request belongs to this screen alone.
     */
    private val livelectureDetailsViewmodel: LiveLectureDetailViewModel by viewModels()
    /**
     * Scoped to the host activity, so the values set here before opening a playlist can be read by
     * other fragments of the same activity.
     */
    private val swsViewModel: StudentWorkspaceViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            liveLectureId = requireArguments().getLong("LiveLectureId")
        }

        // Logged once per fragment creation, not on each view recreation.
        AppAnalytics.getInstance()
            .logScreenEvent("Live Lecture Details", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_live_lecture_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view?.findViewById<ImageView>(R.id.close_button)?.setOnClickListener {
            activity?.finish()
        }
        // Shows the numeric id as a placeholder title until setUpUI replaces it with the lecture
        // name.
        view?.findViewById<TextView>(R.id.llid)?.text = "LL-${liveLectureId}"
        makeApiCall()
    }


    private fun makeApiCall() {
        // The loading icon is hidden again on every emission of the observed result, whatever its
        // outcome.
        view?.findViewById<ImageView>(R.id.loading_icon)?.visibility = View.VISIBLE
        // Overlays a shimmer placeholder on the root layout; only the success and failure branches
        // below hide it.
        val skeletonScreen = Skeleton.bind(
            view?.findViewById<RelativeLayout>(
                R.id.live_lecture_root)
        )
            .shimmer(SkeletonViewUtil.isShimmer)
            .color(R.color.shimmerColor)
            .angle(SkeletonViewUtil.angle)
            .duration(SkeletonViewUtil.duration)
            .load(R.layout.fragment_homework_details_skeleton_view)
            .show()

        // Observed with the view's lifecycle owner, so the observer stops when the view is
        // destroyed rather than when the fragment is.
        livelectureDetailsViewmodel.getLectureDetails(liveLectureId).observe(this.viewLifecycleOwner) { lectureDetailsResult ->
            view?.findViewById<ImageView>(R.id.loading_icon)?.visibility = View.GONE
            // A successful result with no data is treated as a deleted lecture and shows only the
            // deleted layout; the content layout stays hidden.
            if (lectureDetailsResult.isSuccess) {
                val data: LectureDetail? = lectureDetailsResult.getOrNull()
                skeletonScreen.hide()
                if (data == null) {
                    view?.findViewById<LinearLayout>(R.id.deleted_lecture_layout)?.visibility =
                        View.VISIBLE
                } else {
                    setUpUI(data)
                }
            }
            // Failure shows the error layout with the localized prefix, then the exception's
            // message, or a single space when the message is null.
            if (lectureDetailsResult.exceptionOrNull() != null) {
                skeletonScreen.hide()
                view?.findViewById<LinearLayout>(R.id.error_layout)?.visibility = View.VISIBLE

                val errorMessage =
                    "${getString(R.string.something_went_wrong)} : ${lectureDetailsResult.exceptionOrNull()?.message ?: " "}"
                view?.findViewById<TextView>(R.id.error_msg)?.text = errorMessage
            }
        }
    }

    private fun setUpUI(lectureDetail: LectureDetail) {
        // The content layout becomes visible only here, so it appears only when lecture data was
        // returned.
        view?.findViewById<LinearLayout>(R.id.content_layout)?.visibility = View.VISIBLE

        view?.findViewById<TextView>(R.id.llid)?.text = lectureDetail.lecturename
        setCourseIcon(lectureDetail)
        view?.findViewById<TextView>(R.id.subject_name)?.text =
            lectureDetail.subjectName ?: ""

        // The pair carries the label text first and the background colour resource second.
        val lectureStatus = getLectureStatus(lectureDetail)
        view?.findViewById<TextView>(R.id.lecture_status)?.text =
            lectureStatus.first
        view?.findViewById<TextView>(R.id.lecture_status)
            ?.setBackgroundColor(resources.getColor(lectureStatus.second))

        // When the chapter name is blank the whole chapter/session row is hidden instead of
        // showing an empty prefix.
        if (!lectureDetail.chapterName.isNullOrBlank()) {
            view?.findViewById<TextView>(R.id.chapter_name)?.text =
                "${lectureDetail.chapterName} - ${getString(R.string.session)} ${lectureDetail.sessionNo}"
        } else {
            view?.findViewById<LinearLayout>(R.id.chapter_session_linear)?.visibility =
                View.GONE
        }

        // Uses a 12-hour clock with a marker; uppercasing with Locale.ROOT prints the am/pm marker
        // in capitals whatever the device locale.
        val startTime = DateUtils.getInstance().getDateString(
            lectureDetail.lectureStartTime,
            "hh:mm aaa, dd/MM/yyyy"
        ).uppercase(
            Locale.ROOT
        )
        val endTime = DateUtils.getInstance().getDateString(
            lectureDetail.lectureEndTime,
            "hh:mm aaa, dd/MM/yyyy"
        ).uppercase(
            Locale.ROOT
        )
        view?.findViewById<TextView>(R.id.start_time)?.text =
            startTime
        view?.findViewById<TextView>(R.id.end_time)?.text =
            endTime
        view?.findViewById<TextView>(R.id.duration)?.text =
            getDuration(lectureDetail.duration)
        view?.findViewById<TextView>(R.id.lecture_platform)?.text =
            lectureDetail.displayPlatformName

        // A zero or negative duration hides the row, though its text was already set above.
        view?.findViewById<LinearLayout>(R.id.duration_layout)?.visibility = if(lectureDetail.duration <= 0) View.GONE else View.VISIBLE

        var statusTextView = view?.findViewById<TextView>(R.id.status_msg)
        var button = view?.findViewById<Button>(R.id.button_action)

        //Default Values
        button?.setBackgroundColor(resources.getColor(R.color.ll_grey))
        button?.text = resources.getString(R.string.lecture_event_action_join)

        // Scheduled wins over active, the same precedence used by getLectureStatus and
        // openLiveLectureAction, so label, button and tap behaviour agree.
        if (lectureDetail.scheduled) {
            button?.setBackgroundColor(resources.getColor(R.color.ll_grey))
            button?.text = resources.getString(R.string.lecture_event_action_join)
            // Builds the message as the scheduled-on text, the long date, the localized "at", then
            // the start time.
            statusTextView?.text = "${getString(R.string.app_lecture_scheduled_on)} " +
                    "${
                        DateUtils.getInstance().getDateString(
                            lectureDetail.lectureStartTime,
                            "dd MMMM, yyyy"
                        )
                    } ${getString(R.string.app_at)} " +
                    DateUtils.getInstance()
                        .getDateString(
                            lectureDetail.lectureStartTime,
                            "hh:mm aaa"
                        )
        } else if (lectureDetail.active) {
            statusTextView?.text = getString(R.string.app_lecture_is_ongoing)
            button?.setBackgroundColor(resources.getColor(R.color.ll_green))
            button?.text = resources.getString(R.string.lecture_event_action_join)
        } else {
            button?.text = resources.getString(R.string.app_view)
            // Green only when canOpenRecordedLL says a tap would start playback. That method
            // repeats the checks in openLiveLectureAction, so the two must change together.
            if (canOpenRecordedLL(lectureDetail)) {
                statusTextView?.text = getString(R.string.app_lecture_completed_find_video)
                button?.setBackgroundColor(resources.getColor(R.color.ll_green))
            } else {
                statusTextView?.text =
                    getString(R.string.app_lecture_completed_already)
                button?.setBackgroundColor(resources.getColor(R.color.ll_grey))
            }
        }
        // The listener is attached in every state; a scheduled lecture's tap simply returns
        // without action.
        button?.setOnClickListener {
            openLiveLectureAction(lectureDetail)
        }
    }

    private fun setCourseIcon(lectureDetail: LectureDetail) {
        val courseIcon = view?.findViewById<ImageView>(R.id.course_icon)
        val courseLetter = view?.findViewById<TextView>(R.id.course_letter)
        // A result of 0 means there is no image for this master subject, so the subject's shortcut
        // letters are shown instead.
        val resourceId =
            CoursesImageMapper.getB2B2CImageResourceId(lectureDetail.masterSubjectId)

        if (resourceId != 0) {
            courseIcon?.setImageResource(resourceId)
            courseIcon?.visibility = View.VISIBLE
            courseLetter?.visibility = View.GONE
        } else {
            courseIcon?.visibility = View.GONE
            courseLetter?.visibility = View.VISIBLE
            courseLetter?.text = lectureDetail.subjectName?.getShortCutName()
        }

        val iconBackground: RelativeLayout? = view?.findViewById(R.id.course_background)
        val iconBorder: RelativeLayout? = view?.findViewById(R.id.course_border)
        // The same colour resource is used for both the filled background and the border stroke.
        val courseColor =
            CoursesImageMapper.getCourseBackgroundColor(lectureDetail.masterSubjectId)

        val backgroundDrawable =
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.course_icon_background,
                null
            ) as GradientDrawable
        backgroundDrawable.setColor(
            ResourcesCompat.getColor(
                resources, courseColor, null
            )
        )
        iconBackground?.background = backgroundDrawable


        val borderDrawable =
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.course_icon_border,
                null
            ) as GradientDrawable
        // Draws a stroke 1 pixel wide in the course colour.
        borderDrawable.setStroke(
            1,
            ResourcesCompat.getColor(
                resources, courseColor, null
            )
        )
        iconBorder?.background = borderDrawable
    }

    /**
     * Defaults to the grey completed label; scheduled gives orange and active gives blue, and a
     * lecture that is both is labelled scheduled.
     */
    private fun getLectureStatus(lectureDetail: LectureDetail): Pair<String, Int> {
        var lectureState = Pair(resources.getString(R.string.completed), R.color.ll_grey)
        if (lectureDetail.scheduled)
            lectureState = Pair(resources.getString(R.string.app_scheduled), R.color.ll_orange)
        else if (lectureDetail.active)
            lectureState = Pair(resources.getString(R.string.app_active), R.color.ll_blue)
        return lectureState
    }


    /**
     * Splits seconds into hours, minutes and seconds. For example, 3725 gives 1 h, 125 remaining,
     * then 2 min and 5 s, so it returns "01:02:05".
     */
    private fun getDuration(duration: Long): String {
        // Pads to two digits; values of 100 or more keep all their digits, so 360000 seconds gives
        // "100:00:00".
        fun convert(value: Int): String {
            return if (value == 0) {
                "00"
            } else if (value < 10) {
                "0$value"
            } else {
                value.toString()
            }
        }

        var remaining = duration
        val h = (remaining / 3600).toInt()
        remaining %= 3600
        val m = (remaining / 60).toInt()
        remaining %= 60
        val s = remaining.toInt()
        return convert(h) + ":" + convert(m) + ":" + convert(s)
    }

    /**
     * Mirrors the branches of openLiveLectureAction and returns true only where a tap would start
     * playback. "next" must match exactly, while "zoomIsv" and "zoom" match in any case. The first
     * two types need a stream URL response in the archive, and "zoom" needs a non-empty archive
     * id.
     */
    private fun canOpenRecordedLL(lectureDetail: LectureDetail): Boolean {
        if (lectureDetail.lectureType.equals(
                "next",
                ignoreCase = false
            ) ||
            (lectureDetail.lectureType.equals(
                "zoomIsv",
                ignoreCase = true
            ))
        ) {
            if (null != lectureDetail.archiveResponse?.streamUrlResponse)
                return true
        }
        if (lectureDetail.lectureType.equals(
                "zoom",
                ignoreCase = true
            )
        ) {
            if (!lectureDetail.archiveId.isNullOrEmpty()) return true
        }
        return false
    }

    private fun openLiveLectureAction(lectureDetail: LectureDetail) {
        if (lectureDetail.scheduled) return
        else if (lectureDetail.active) {
            // For an ongoing lecture the tap only closes the host activity.
            activity?.finish()
        } else {
            if (lectureDetail.lectureType.equals(
                    "next",
                    ignoreCase = false
                ) ||
                (lectureDetail.lectureType.equals(
                    "zoomIsv",
                    ignoreCase = true
                ))
            ) {
                if (null != lectureDetail.archiveResponse?.streamUrlResponse) {
                    // These fields go into the activity-scoped view model before the playlist
                    // fragment is added, so they are set by the time it starts.
                    swsViewModel.mSelectedLiveLectureId = lectureDetail.rtcId
                    swsViewModel.isAutoplayEnabled = true
                    swsViewModel.mArchivedSessionList = lectureDetail.archiveResponse

                    showRecordedLectureList(
                        rtcId = lectureDetail.rtcId,
                        eventName = lectureDetail.lecturename ?: "",
                        archivedSessionList = lectureDetail.archiveResponse!!
                    )
                } else {
                    var message: String =
                        getString(R.string.video_will_be_available_soon)
                    // For Zoom ISV archives that carry an error message, that message replaces the
                    // generic "available soon" text.
                    if (null != lectureDetail.archiveResponse &&
                        lectureDetail.archiveResponse?.isZoomIsvLL()!! &&
                        null != lectureDetail.archiveResponse?.errorMsg
                    ) {
                        message = lectureDetail.archiveResponse?.errorMsg!!
                    }
                    ToastUtils.showSnackBar(view, message)
                }
            } else if (lectureDetail.lectureType.equals(
                    "zoom",
                    ignoreCase = true
                )
            ) {
                if (!lectureDetail.archiveId.isNullOrEmpty()) {
                    // Wraps the lecture as a video resource: the rtcId goes in as id and the
                    // archive id as uuid. The empty ContentDetails carries no extra detail.
                    val resource = Resource()
                    val childResourceDetails = ContentDetails()
                    resource.id = lectureDetail.rtcId.toString()
                    resource.uuid = lectureDetail.archiveId ?: ""
                    resource.resourceType = "Video"
                    ResourcePlayerHelper.getInstance().playResourceByUUID(
                        getActivity(), resource,
                        childResourceDetails, lectureDetail.masterSubjectId,
                        CourseContextType.B2B, 0L
                    )
                } else {
                    // The platform name replaces the literal "%s" by text substitution rather than
                    // string formatting; a null name leaves an empty gap.
                    val message: String = getString(
                        R.string.recording_not_available_for_third_party_vendors
                    ).replace("%s", lectureDetail.displayPlatformName ?: "")
                    ToastUtils.showSnackBar(view, message)
                }
            } else {
                // Any other lecture type has no playback path here, so it always gets the
                // third-party notice.
                val message: String = getString(
                    R.string.recording_not_available_for_third_party_vendors
                ).replace("%s", lectureDetail.displayPlatformName ?: "")
                ToastUtils.showSnackBar(view, message)
            }
        }
    }

    /**
     * Replaces any existing playlist with a new one built from the archive metadata and the
     * lecture's rtcId.
     */
    private fun showRecordedLectureList(
        rtcId: Long, eventName: String,
        archivedSessionList: ArchivedSessionList
    ) {
        // Any earlier instance is dismissed and cleared, so at most one playlist fragment is
        // tracked at a time.
        if (playlistFragment != null || playlistFragment?.isAdded == true) {
            playlistFragment?.dismissAllowingStateLoss()
            playlistFragment = null
        }
        // A new instance is created on every call, so each one receives fresh arguments.
        playlistFragment = LiveLectureRecordedPlaylistFragment()
        val args = Bundle()
        args.putString("title", eventName)
        // The lecture start and end times come from the archive, not from the lecture detail.
        args.putLong(
            "lectureStartTime",
            archivedSessionList.lectureStartTime
        )
        args.putLong("lectureEndTime", archivedSessionList.lectureEndTime)
        // The duration is passed as a double here, while getDuration above works on whole seconds.
        args.putDouble("duration", archivedSessionList.duration)
        args.putBoolean("hasAllLL", archivedSessionList.hasAllLL)
        args.putLong("resourceId", rtcId)
        args.putString(
            "attendanceStatus",
            archivedSessionList.attendanceStatus
        )
        args.putInt(
            "attendancePercentage",
            archivedSessionList.attendancePercentage
        )
        playlistFragment?.arguments = args
        if (playlistFragment != null && !(playlistFragment?.isAdded!!)) {
            playlistFragment?.let {
                // The fragment is added under a fixed tag to this fragment's child manager. The
                // commit allows state loss, so it does not throw after the state has been saved.
                childFragmentManager.beginTransaction().add(
                    it, "LiveLectureRecordedPlaylistFragment"
                ).commitAllowingStateLoss()
                // Runs the add at once rather than on a later main-thread pass.
                childFragmentManager.executePendingTransactions()
            }
        }
    }

    companion object {
        /**
         * Creates a fragment showing the details of the given live lecture.
         *
         * @param liveLectureId id of the live lecture.
         * @return A new instance of fragment LiveLectureDetailFragment.
         */
        @JvmStatic
        fun newInstance(liveLectureId: Long) =
            LiveLectureDetailFragment().apply {
                // The "LiveLectureId" key must match the one onCreate reads, or the id falls back
                // to 0.
                val args = Bundle()
                args.putLong("LiveLectureId", liveLectureId)
                arguments = args
            }
    }
}
