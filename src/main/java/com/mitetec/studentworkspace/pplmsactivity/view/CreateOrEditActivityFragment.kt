/*
 * Drives a form for creating or editing a classroom activity, and submits it with its attachments.
 * The host intent supplies the starting selections. In edit mode the fragment loads the existing
 * activity first, then fills course, class, section, student and learning-objective pickers from
 * the view models through one bottom sheet and one selection handler. Attachments come back from a
 * capture activity, internal image files are compressed in place, and then uploaded through the
 * activity-scoped view model, whose listeners redraw the progress panel. Form selections live in
 * the fragment-scoped view model, while the attachment list, upload counters and activity UUID
 * live in the activity-scoped one. Save runs field validation and then requires every upload to
 * have succeeded.
 */
package com.mitetec.studentworkspace.pplmsactivity.view

import android.app.Activity
import android.app.AlertDialog
import android.app.TimePickerDialog
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.next.common.activity.BaseActivity
import com.next.common.activitycapturer.CaptureInfo
import com.next.common.base.BaseFragment
import com.next.common.constants.AppContstants
import com.next.common.galleryview.model.Attachment
import com.next.common.localization.LocalizationManager
import com.next.common.model.Course
import com.next.common.model.MediaGroupBO
import com.next.common.utils.DateUtils
import com.next.common.utils.NetworkUtils
import com.next.common.utils.SharedPrefUtil
import com.next.common.utils.ToastUtils
import com.next.nlp.login.enums.Role
import com.mitetec.livelecture.student.model.StudentResponse
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.databinding.FragmentCreateOrEditActivityBinding
import com.mitetec.studentworkspace.pplmsactivity.model.StudentClassResponse
import com.mitetec.studentworkspace.pplmsactivity.model.StudentSectionResponse
import com.mitetec.studentworkspace.pplmsactivity.viewmodel.CreateOrEditActivityViewModel
import com.mitetec.studentworkspace.pplmsactivity.viewmodel.PPLMSActivityViewModel
import com.mitetec.studentworkspace.pplmsfeeds.enum_.ActivityActionEnum
import com.mitetec.studentworkspace.pplmsfeeds.enum_.ActivityTypeEnum
import com.mitetec.studentworkspace.pplmsfeeds.model.LearningObjective
import com.mitetec.studentworkspace.pplmsfeeds.model.PPLMSCommon
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import java.io.File
import java.util.Calendar
import java.util.TimeZone
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Back presses and toolbar navigation both end in a confirmation dialog that finishes the whole
 * host activity rather than popping this fragment.
 */
class CreateOrEditActivityFragment : BaseFragment() {

    /**
     * Scoped to the host activity, so the captured file list, upload counters and activity UUID
     * outlive this fragment's view. That state is cleared through clearStoredFiles on confirmed
     * exit, on successful save and in onDestroy.
     */
    private val activityViewModel: PPLMSActivityViewModel by activityViewModels()
    /**
     * Scoped to this fragment and holds the form selections and loaded lists. Because it survives
     * view recreation, fetchActivityDetail can rebuild the form from the cached selectedPPLMS
     * instead of fetching again.
     */
    private val viewModel: CreateOrEditActivityViewModel by viewModels()
    /**
     * Kept so each dialog button can dismiss the dialog. Every back press replaces it with a new
     * dialog.
     */
    private var alertDialog: AlertDialog? = null
    /**
     * The most recently shown options sheet. setSelectedOptions reads its originalList to tell
     * which multi-select field an empty selection belongs to, and both show and select paths
     * dismiss it while it is still added.
     */
    private var optionsBottomSheet: BottomSheetDialogFragment? = null

    companion object {
        /**
         * Limit for the activity name and description, enforced in the text watchers and again in
         * validateMandatoryFields. A 255-character value passes and a 256-character value fails.
         */
        const val TEXT_LENGTH_LIMIT = 255
    }

    /**
     * Non-null only between onCreateView and onDestroyView. Reading binding outside that window
     * throws, so view work is tied to viewLifecycleOwner.
     */
    private var _binding: FragmentCreateOrEditActivityBinding? = null
    private val binding: FragmentCreateOrEditActivityBinding
        get() = _binding!!


    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created. The callback merges the returned capture list into the
     * shared list.
     */
    private val activityCaptureActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                // Unchecked cast of the serializable extra stored under "data". A missing extra
                // gives null and the result is ignored.
                val capturedFiles =
                    result.data?.getSerializableExtra("data") as ArrayList<CaptureInfo>?
                if (capturedFiles != null) {
                    if (capturedFiles.size > 0) {
                        for (file in capturedFiles) {
                            // The shared view model decides duplicates, so capturing the same file
                            // twice does not add a second entry.
                            if (!activityViewModel.isDuplicate(file)) {
                                activityViewModel.capturedFileList.add(file)
                            }
                        }
                        // Redraws the media widget before compression starts, so new items show at
                        // once.
                        setMediaListWidget()

                        // The progress panel is shown only when the shared view model reports
                        // internal files, the kind this fragment compresses and uploads.
                        if (activityViewModel.areInternalFilesAvailable()) {
                            binding.fileUploadProgressLayout.visibility = View.VISIBLE
                        }

                        // Compresses only images not yet flagged as compressed, then starts
                        // uploads for files not yet uploaded or in flight, so files already
                        // handled are skipped.
                        compressImageFilesAndUploadAttachments()
                    }
                }
            }
        }

    /**
     * Rebuilds the media widget from capturedFileList on every call. With an empty list it shows
     * the no-attachments layout and returns early.
     */
    private fun setMediaListWidget() {
        if (activityViewModel.capturedFileList.size == 0) {
            binding.mediaGroupWidget.visibility = View.GONE
            binding.noAttachmentsParentLyt.visibility = View.VISIBLE
            return
        }

        val attachments = ArrayList<MediaGroupBO>()
        for (capturedInfo in activityViewModel.capturedFileList) {

            // The upload-status argument is null while a file is uploading or before it has an
            // upload URL; otherwise it is fileUploadSuccessful. For example, a file with an upload
            // URL, not uploading and successful gives true, and the same file while uploading
            // gives null.
            val mediaGroupBO = MediaGroupBO(
                activityViewModel.capturedFileList.indexOf(capturedInfo),
                capturedInfo.attachmentUrl,
                capturedInfo.captureFileType,
                capturedInfo.filePath,
                capturedInfo.description,
                if (capturedInfo.fileUploadUrl != null && !capturedInfo.fileUploading)
                    capturedInfo.fileUploadSuccessful
                else
                    null
            )

            attachments.add(mediaGroupBO)
        }

        // Takes a tap callback that opens the preview, a delete callback, and a trailing true flag
        // passed to the widget as is.
        binding.mediaGroupWidget.setUpMedia(attachments, { mediaItem ->
            view?.let {
                // Navigation happens only while the fragment has a view. The preview receives
                // isActivityType = true and no item index.
                val navController = Navigation.findNavController(it)
                val args = Bundle().apply {
                    putBoolean("isActivityType", true)
                }
                navController.navigate(R.id.attachmentpreviewfragment, args)
            }
        }, { entry ->
            val index = entry.first.indexOf(entry.second)
            val capturedInfo = activityViewModel.capturedFileList[index]
            activityViewModel.deleteCapturedItem(capturedInfo)
            setMediaListWidget()
            // Deleting changes the upload counters, so the panel is redrawn as progress if files
            // are still in flight, otherwise as a final result.
            if (activityViewModel.areFilesUploading()) {
                setUploadProgress()
            } else {
                setUploadResult()
            }
            // Hides the upload panel once the last attachment is removed.
            if(activityViewModel.capturedFileList.size == 0){
                binding.fileUploadProgressLayout.visibility = View.GONE
            }
        }, true)
        binding.mediaGroupWidget.visibility = View.VISIBLE
        binding.noAttachmentsParentLyt.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh UUID is made each time the fragment is created. When editing, setUpEditData
        // replaces it with the existing activity's uuId, and addUpdateActivity sends it with the
        // attachments.
        activityViewModel.activityUUId = UUID.randomUUID().toString()
        // Bound to this fragment's lifecycle, so the dispatcher routes back presses here only
        // while the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackButtonPress()
            }
        })
    }

    /**
     * The Yes button clears the stored files and finishes the host activity. The No button only
     * closes the dialog. Because the dialog is not cancelable, the user must pick one of the two.
     */
    private fun handleBackButtonPress() {
        val alertDialogBuilder = AlertDialog.Builder(context)
        alertDialogBuilder.setMessage(getString(R.string.cu_are_you_sure_you_want_to_exit_progress_will_not_be_sure))
        alertDialogBuilder.setPositiveButton(getString(R.string.cu_yes)) { _, _ ->
            try {
                // Any exception from dismissing is swallowed so clearing the files and finishing
                // still run.
                alertDialog?.dismiss()
            }catch (e: Exception){}
            activityViewModel.clearStoredFiles()
            activity?.finish()
        }
        alertDialogBuilder.setNegativeButton(getString(R.string.cu_no)) { _, _ ->
            try {
                alertDialog?.dismiss()
            }catch (e: Exception){}
        }
        alertDialogBuilder.setCancelable(false)
        // show() returns the dialog it built, which is kept for the button handlers.
        alertDialog = alertDialogBuilder.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentCreateOrEditActivityBinding.inflate(inflater, container, false)
        // Uses the view lifecycle, so data-binding observers stop when the view is destroyed even
        // if the fragment lives on.
        binding.lifecycleOwner = this.viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before setUpUI, because setUpUI reads selectedActivityType and
        // selectedActivityId from the intent extras.
        setUpData()
        setUpUI()
        // Both listeners are reset to null before observing. LiveData replays its latest value to
        // a new observer, so this first delivery is the null that the observers ignore, not a
        // stale update from an earlier view.
        activityViewModel.fileUploadListener.value = null
        activityViewModel.progressListener.value = null
        activityViewModel.fileUploadListener.observe(viewLifecycleOwner) { update ->
            if (update == null) {
                return@observe
            }

            // While any file is still uploading only the counts move. When none remain, the media
            // widget is redrawn so each item shows its final status, and then the result is shown.
            if (activityViewModel.areFilesUploading()) {
                setUploadProgress()
            } else {
                setMediaListWidget()
                setUploadResult()
            }
        }
        activityViewModel.progressListener.observe(viewLifecycleOwner) { update ->
            if (update == null) {
                return@observe
            }

            // Progress ticks do not touch the media list; they only update the bar and counts.
            if (activityViewModel.areFilesUploading()) {
                setUploadProgress()
            } else {
                setUploadResult()
            }
        }

        // Restores the panel after view recreation. It shows progress while files upload, and a
        // final result only once every file is compressed, so half-compressed state shows no
        // result.
        if (activityViewModel.areInternalFilesAvailable()) {
            binding.fileUploadProgressLayout.visibility = View.VISIBLE
            if (activityViewModel.areFilesUploading()) {
                setUploadProgress()
            } else if (activityViewModel.allFilesCompressed()) {
                setUploadResult()
            }
        } else {
            binding.fileUploadProgressLayout.visibility = View.GONE
        }

        // Runs on every view creation. The compressed flag and the uploading or successful flags
        // keep files already handled from being compressed or uploaded again.
        compressImageFilesAndUploadAttachments()
    }

    private fun compressImageFilesAndUploadAttachments() {
        // Launched in the view lifecycle scope, so destroying the view cancels the compression
        // loop and the upload start that follows it.
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                setUploadProgress()
            }

            // Iterates over a snapshot copy, so adding or deleting items while compression
            // suspends cannot disturb the loop.
            for (file in activityViewModel.capturedFileList.toList()) {
                // The compressed flag is set even when compression fails, because
                // compressImageFile swallows exceptions. A failed file is therefore not retried
                // and is uploaded as it is.
                if (file.isInternalAttachment && file.isImageType() && !file.compressed) {
                    compressImageFile(File(file.filePath))
                    file.compressed = true
                }
            }

            withContext(Dispatchers.Main) {
                // Starts uploads only after the compression pass, so files are uploaded in their
                // compressed form.
                checkAndSetFileUploadJob()
            }
        }
    }

    /**
     * Compresses in place. The Compressor library writes a new file, which is copied over the
     * original and then deleted. If the fragment has no context, or any step throws, the original
     * file is left as it was.
     */
    private suspend fun compressImageFile(file: File) {
        try {
            val context = context ?: return
            Log.d("FILE_COMPRESSION", " before ${file.length()}")
            val compressedImageFile = Compressor.compress(context, file) {
                default()
            }
            // overwrite = true is required because the target is the existing original file.
            compressedImageFile.copyTo(file, overwrite = true)
            Log.d("FILE_COMPRESSION", " after ${file.length()}")
            compressedImageFile.delete()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Every value is guarded by hasExtra, so a missing key keeps the view model's current value.
     * The edit path later needs selectedActivityId above 0, and addAttachments needs
     * selectedActivityType to be non-null.
     */
    private fun setUpData() {
        //set activity type
        if (activity?.intent != null && activity?.intent!!.hasExtra("activity_type")) {
            viewModel.selectedActivityType =
                activity?.intent!!.getSerializableExtra("activity_type") as ActivityTypeEnum?
        }

        //activity id condition for Edit Activity
        if (activity?.intent != null && activity?.intent!!.hasExtra("activity_id")) {
            viewModel.selectedActivityId =
                activity?.intent!!.getLongExtra("activity_id", 0)
        }

        //preSelectedCourseId
        if (activity?.intent != null && activity?.intent!!.hasExtra("cpId")) {
            viewModel.preSelectedCourseId =
                activity?.intent!!.getLongExtra("cpId", 0)
        }

        //preSelectedClassId
        if (activity?.intent != null && activity?.intent!!.hasExtra("classId")) {
            viewModel.preSelectedClassId =
                activity?.intent!!.getLongExtra("classId", 0)
        }

        //preSelectedSectionId
        if (activity?.intent != null && activity?.intent!!.hasExtra("sectionId")) {
            viewModel.preSelectedSectionId =
                activity?.intent!!.getLongExtra("sectionId", 0)
        }
    }

    /**
     * Does nothing unless internal files exist. When online it starts uploading; when offline it
     * shows the network error state.
     */
    private fun checkAndSetFileUploadJob() {
        if (!activityViewModel.areInternalFilesAvailable()) {
            return
        }

        val isOnline = NetworkUtils.isOnline(context)
        if (isOnline) {
            setFileUploadJob()
        } else {
            setNetworkErrorForUpload()
        }
    }

    /**
     * An upload already in flight keeps its progress display. Otherwise it shows the error text,
     * the retry button and the counts, all in failure colours.
     */
    private fun setNetworkErrorForUpload() {
        if (activityViewModel.areFilesUploading()) {
            return
        }

        binding.uploadStatusText.text = getString(R.string.sws_unable_to_upload_files)
        binding.retryUpload.visibility = View.VISIBLE
        binding.fileCountLayout.visibility = View.VISIBLE
        setUploadFailureTextStyle()
        setUploadProgress()
    }

    /**
     * Each pending internal file is flagged as uploading before its File is handed over, so a
     * later call from retry or view recreation skips it.
     */
    private fun setFileUploadJob() {
        val attachments: ArrayList<File> = ArrayList()

        for (file in activityViewModel.capturedFileList) {
            if (file.isInternalAttachment && !file.fileUploadSuccessful && !file.fileUploading) {
                file.fileUploading = true
                attachments.add(File(file.filePath))
            }
        }

        // If nothing is pending, the final result is drawn only when no earlier upload is still
        // running; otherwise the listeners draw it later.
        if (attachments.size == 0) {
            if (!activityViewModel.areFilesUploading()) {
                setUploadResult()
            }
            return
        }

        binding.retryUpload.visibility = View.GONE
        setUploadProgress()
        binding.uploadStatusText.text = getString(R.string.sws_uploading_attachments)

        // Clears observers added by earlier calls on this view, so repeated uploads do not stack
        // observers that would each run the failure layout.
        activityViewModel.s3uploadUrlResult.removeObservers(viewLifecycleOwner)
        activityViewModel.s3uploadUrlResult.observe(viewLifecycleOwner) { result ->
            if(result.isSuccess){
                val downloadFileUrlResponses = result.getOrNull()
            }
            // A failed URL or upload request switches the panel to failure styling with retry
            // visible. Per-file progress arrives separately through the listeners observed in
            // onViewCreated.
            if(result.isFailure){
                setUploadFailedLayout()
            }
        }

        activityViewModel.fetchS3uploadUrlsAndUploadFiles(attachments)
    }

    /**
     * Redraws the counts and then branches on failedUploadCount. Zero hides retry and uses success
     * styling; any failure shows retry and failure colours.
     */
    private fun setUploadResult() {
        setUploadProgress()

        if (activityViewModel.failedUploadCount == 0) {
            binding.retryUpload.visibility = View.GONE
            binding.uploadStatusText.text = getString(R.string.sws_files_uploaded_successfully)
            setUploadSuccessTextStyle()
        } else {
            binding.retryUpload.visibility = View.VISIBLE
            binding.uploadStatusText.text = getString(R.string.sws_uploading_attachments)
            setUploadFailureTextStyle()
        }
    }

    /**
     * Uses one failure colour for the count text, the status text and the progress indicator.
     */
    private fun setUploadFailureTextStyle() {
        binding.uploadFileCount.setTextColor(
            ResourcesCompat.getColor(resources, R.color.attachment_upload_failed_color, null)
        )
        binding.uploadStatusText.setTextColor(
            ResourcesCompat.getColor(resources, R.color.attachment_upload_failed_color, null)
        )
        binding.uploadProgress.setIndicatorColor(
            ResourcesCompat.getColor(resources, R.color.attachment_upload_failed_color, null)
        )
    }

    /**
     * Also called by the retry button, which resets the red styling to normal before a new
     * attempt.
     */
    private fun setUploadSuccessTextStyle() {
        binding.uploadStatusText.setTextColor(
            ResourcesCompat.getColor(resources, R.color.black, null)
        )
        binding.uploadFileCount.setTextColor(
            ResourcesCompat.getColor(resources, R.color.black, null)
        )
        binding.uploadProgress.setIndicatorColor(
            ResourcesCompat.getColor(resources, R.color.attachment_progress_color, null)
        )
    }

    private fun setUploadProgress() {
        // The counters are read now rather than inside the posted block, so the bar shows the
        // values from the moment of this call.
        val successfulUploads = activityViewModel.successfulUploadCount
        val totalUploads = activityViewModel.internalAttachmentCount
        val cumulativeProgress = activityViewModel.cumulativeUploadProgress

        binding.uploadProgress.post {
            // The maximum is 100 units per internal file. For example, 3 files give a maximum of
            // 300, and a cumulative progress of 150 draws the bar half full.
            binding.uploadProgress.max = totalUploads * 100
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // On API 24 and above the progress is set without animation. Older APIs only have
                // the plain setter.
                binding.uploadProgress.setProgress(cumulativeProgress, false)
            } else {
                binding.uploadProgress.progress = cumulativeProgress
            }
        }

        // The format string receives the successful count first and then the total, both as
        // strings.
        binding.uploadFileCount.text =
            String.format(
                getString(R.string.sws_files_s_of_s),
                successfulUploads.toString(),
                totalUploads.toString()
            )
        Log.d("UPLOAD_PROGRESS", "Total $totalUploads successful $successfulUploads")
    }

    /**
     * Failure layout for a failed URL request. It forces the status text visible and offers retry.
     */
    private fun setUploadFailedLayout() {
        binding.uploadStatusText.visibility = View.VISIBLE
        binding.retryUpload.visibility = View.VISIBLE
        binding.uploadStatusText.text = getString(R.string.sws_uploading_attachments)
        setUploadFailureTextStyle()
    }

    /**
     * A null action counts as create. Only EditActivity selects the edit path.
     */
    private fun isEditAction(): Boolean {
        val selectedActivityAction = activityViewModel.selectedActivityActionEnum
        return selectedActivityAction != null && selectedActivityAction == ActivityActionEnum.EditActivity
    }

    private fun setUpUI() {

        // The edit path may defer setUpCommonUI until the activity detail has loaded.
        if (isEditAction()) {
            setUpUIForEditAction()
        } else {
            setUpCommonUI()
        }

        // Passes the loading view to BaseFragment's createLoader.
        createLoader(binding.loading)

        // activity.onBackPressed goes through the back dispatcher, so the toolbar arrow also shows
        // the exit confirmation.
        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

        // Keeps selectedActivityName in step with the field. Text over 255 characters is still
        // stored but flagged, so validation rejects it later. Empty text stores null, which
        // validation treats as a missing name.
        binding.tvActivityName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val typedText = s?.toString()
                if (!typedText.isNullOrEmpty() && typedText.length > TEXT_LENGTH_LIMIT) {
                    viewModel.selectedActivityName = typedText
                    binding.lytActivityName.isErrorEnabled = true
                    binding.lytActivityName.error =
                        getString(R.string.sws_activity_name_cant_be_more_than_255)
                } else if (!typedText.isNullOrEmpty()) {
                    viewModel.selectedActivityName = typedText
                    binding.lytActivityName.isErrorEnabled = false
                    binding.lytActivityName.error = ""
                } else {
                    viewModel.selectedActivityName = null
                    binding.lytActivityName.isErrorEnabled = false
                    binding.lytActivityName.error = ""
                }
            }
        })

        // Same handling as the name field. An empty description is stored as null, and validation
        // allows that; only length over 255 blocks saving.
        binding.tvDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val typedText = s?.toString()
                if (!typedText.isNullOrEmpty() && typedText.length > TEXT_LENGTH_LIMIT) {
                    viewModel.selectedDescription = typedText
                    binding.lytDescription.isErrorEnabled = true
                    binding.lytDescription.error =
                        getString(R.string.sws_description_cant_be_more_than_255)
                } else if (!typedText.isNullOrEmpty()) {
                    viewModel.selectedDescription = typedText
                    binding.lytDescription.isErrorEnabled = false
                    binding.lytDescription.error = ""
                } else {
                    viewModel.selectedDescription = null
                    binding.lytDescription.isErrorEnabled = false
                    binding.lytDescription.error = ""
                }
            }
        })

        // Both the field and its end icon open the picker, and the chosen value goes through
        // updateDate.
        binding.tvDate.setOnClickListener {
            showDatePicker { date ->
                updateDate(date)
            }
        }
        binding.lytDate.setEndIconOnClickListener {
            showDatePicker { date ->
                updateDate(date)
            }
        }

        // Both the field and its end icon open the time picker, and the result goes through
        // setTime.
        binding.tvTime.setOnClickListener {
            showTimePicker { time ->
                setTime(time)
            }
        }
        binding.lytTime.setEndIconOnClickListener {
            showTimePicker { time ->
                setTime(time)
            }
        }

        // Validation runs first. After that, only fully successful uploads lead to submission.
        // Files still in flight ask the user to wait, and any other state, such as failed or not
        // yet started uploads, asks for a retry.
        binding.tvSave.setOnClickListener {
            if (validateMandatoryFields()) {
                if (activityViewModel.areAllUploadsSuccessful()) {
                    addUpdateActivity()
                } else if (activityViewModel.areFilesUploading()) {
                    ToastUtils.showSnackBar(
                        view,
                        getString(R.string.sws_please_wait_until_all_files_get_uploaded)
                    )
                } else {
                    ToastUtils.showSnackBar(
                        view,
                        getString(R.string.sws_unable_to_upload_files_please_retry)
                    )
                }
            }
        }

        binding.addAttachments.setOnClickListener {
            // Formats allowed by the host intent are passed to the capture screen, or an empty
            // list when the extra is missing.
            val allowedFormats = activity?.intent?.getStringArrayListExtra("allowedFormats")
                ?: arrayListOf<String>()
            // The title and capture modes all come from selectedActivityType. The !! calls throw
            // if no type arrived from the intent or the edit detail.
            val intent = BaseActivity.getIntentToStartCapturing(
                context,
                String.format(
                    getString(R.string.sws_add_activity_title),
                    viewModel.selectedActivityType?.toString() ?: ""
                ),
                viewModel.selectedActivityType!!.isDualCameraModeAvailable(),
                viewModel.selectedActivityType!!.getCameraCaptureMode(),
                false,
                viewModel.selectedActivityType!!.isAudioCaptureMode(),
                viewModel.selectedActivityType!!.allowOtherTypeAttachments(),allowedFormats
            )
            activityCaptureActivity.launch(intent)
        }

        // Retry restarts uploads for files that are neither successful nor in flight, after
        // resetting the styling. Offline, it only shows a network snackbar.
        binding.retryUpload.setOnClickListener {
            if (NetworkUtils.isOnline(context)) {
                binding.retryUpload.visibility = View.GONE
                binding.uploadStatusText.text = getString(R.string.sws_uploading_attachments)
                setUploadSuccessTextStyle()
                setFileUploadJob()
            } else {
                ToastUtils.showSnackBar(view, getString(R.string.rp_err_network_connection_retry))
            }
        }

        // Each picker responds to both its text field and its end icon.
        binding.tvCourse.setOnClickListener { setCourseClickListener() }
        binding.lytCourse.setEndIconOnClickListener { setCourseClickListener() }
        binding.tvClass.setOnClickListener { setClassClickListener() }
        binding.lytClass.setEndIconOnClickListener { setClassClickListener() }
        binding.tvSection.setOnClickListener { setSectionClickListener() }
        binding.lytSection.setEndIconOnClickListener { setSectionClickListener() }
        binding.tvStudent.setOnClickListener { setStudentClickListener() }
        binding.lytStudent.setEndIconOnClickListener { setStudentClickListener() }
        binding.tvLearningObjective.setOnClickListener { setLearningObjectiveClickListener() }
        binding.lytLearningObjective.setEndIconOnClickListener { setLearningObjectiveClickListener() }
    }

    /**
     * Opens the course sheet with the current course preselected, or shows a snackbar when courses
     * is null or empty.
     */
    private fun setCourseClickListener() {
        if (!viewModel.courses.isNullOrEmpty()) {
            showBottomSheetWithOptions(
                selectedItem = viewModel.selectedCourse,
                originalList = viewModel.courses!!
            )
        } else {
            ToastUtils.showSnackBar(view, getString(R.string.no_cources_available))
        }
    }

    /**
     * Same pattern for classes, using viewModel.classes.
     */
    private fun setClassClickListener() {
        if (!viewModel.classes.isNullOrEmpty()) {
            showBottomSheetWithOptions(
                selectedItem = viewModel.selectedClass,
                originalList = viewModel.classes!!
            )
        } else {
            ToastUtils.showSnackBar(view, getString(R.string.sws_no_class_sections_available))
        }
    }

    /**
     * Sections come from the selected class, so this yields one of three outcomes: a sheet, a
     * prompt to pick the class first, or a no-sections message.
     */
    private fun setSectionClickListener() {
        val sections = viewModel.selectedClass?.sections
        if (viewModel.selectedClass != null && !sections.isNullOrEmpty()) {
            showBottomSheetWithOptions(
                selectedItem = viewModel.selectedSection,
                originalList = sections
            )
        } else if (viewModel.selectedClass == null) {
            ToastUtils.showSnackBar(
                view,
                getString(R.string.sws_please_select_the_class_first)
            )
        } else {
            ToastUtils.showSnackBar(
                view,
                getString(R.string.sws_no_class_sections_available)
            )
        }
    }

    /**
     * The course branch wins over the class branch. Both read the current Result in studentList.
     * Only a null list shows a snackbar, so an empty successful list still opens an empty sheet,
     * and the class path also needs a section.
     */
    private fun setStudentClickListener() {
        if (viewModel.selectedCourse != null) {
            val students = viewModel.studentList.value?.getOrNull()
            if (students != null) {
                showBottomSheetWithOptions(
                    selectedItems = viewModel.selectedStudents,
                    originalList = students
                )
            } else {
                ToastUtils.showSnackBar(
                    view,
                    getString(R.string.sws_no_students_available_for_selected_course)
                )
            }
        } else if (viewModel.selectedClass != null) {
            if (viewModel.selectedSection != null) {
                val students = viewModel.studentList.value?.getOrNull()
                if (students != null) {
                    showBottomSheetWithOptions(
                        selectedItems = viewModel.selectedStudents,
                        originalList = students
                    )
                } else {
                    ToastUtils.showSnackBar(
                        view,
                        getString(R.string.sws_no_students_available_for_selected_class_section)
                    )
                }
            } else {
                ToastUtils.showSnackBar(
                    view,
                    getString(R.string.sws_please_select_the_class_section_first)
                )
            }
        } else {
            ToastUtils.showSnackBar(
                view,
                getString(R.string.cu_no_student_found)
            )
        }
    }

    private fun setLearningObjectiveClickListener() {
        if (viewModel.selectedCourse != null) {
            // Objectives are looked up in learningObjectiveMap by course id. An id of 0 or below,
            // or a missing key, falls through to the no-objectives snackbar.
            val learningObjectives = if (viewModel.selectedCourse!!.id > 0 && viewModel.learningObjectiveMap.containsKey(viewModel.selectedCourse!!.id)) {
                viewModel.learningObjectiveMap[viewModel.selectedCourse!!.id]
            } else {
                null
            }
            if (!learningObjectives.isNullOrEmpty()) {
                showBottomSheetWithOptions(
                    selectedItems = viewModel.selectedLearningObjectives,
                    originalList = learningObjectives
                )
            } else {
                ToastUtils.showSnackBar(
                    view,
                    getString(R.string.sws_no_lo_created_for_selected_course)
                )
            }
        } else {
            ToastUtils.showSnackBar(
                view,
                getString(R.string.sws_please_select_the_course_first)
            )
        }
    }

    /**
     * Sends the shared attachment list and activity UUID. On success the user sees a toast, the
     * stored files are cleared, RESULT_OK is set and the host activity finishes. On failure the
     * loader is hidden and the error message is shown.
     */
    private fun addUpdateActivity() {
        binding.loading.visibility = View.VISIBLE
        viewModel.addUpdateActivity(
            activityViewModel.capturedFileList,
            activityViewModel.activityUUId
        ).observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                val response = it.getOrNull()
                binding.loading.visibility = View.GONE

                if (isEditAction()) {
                    ToastUtils.showToast(
                        context,
                        getString(R.string.sws_activity_edited_successfully)
                    )
                } else {
                    ToastUtils.showToast(
                        context,
                        getString(R.string.sws_new_activity_added_successfully)
                    )
                }

                activityViewModel.clearStoredFiles()
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
            it.exceptionOrNull()?.let { ex ->
                binding.loading.visibility = View.GONE
                ToastUtils.showSnackBar(view, BaseActivity.getErrorMsg(ex as Exception))
            }
        }
    }

    /**
     * Edit mode needs an activity id above 0 from the intent. Without it the form is hidden, an
     * error snackbar appears, and setUpCommonUI never runs.
     */
    private fun setUpUIForEditAction() {
        if (viewModel.selectedActivityId > 0) {
            fetchActivityDetail()
        } else {
            binding.lytData.visibility = View.GONE
            ToastUtils.showSnackBar(view, getString(R.string.something_went_wrong))
        }
    }

    /**
     * A detail already cached in the view model is reused after view recreation. Otherwise the
     * detail is fetched, and the retry button on failure calls this method again.
     */
    private fun fetchActivityDetail() {
        if (viewModel.selectedPPLMS != null) {
            setMediaListWidget()
            setUpCommonUI()
        } else {
            binding.lytData.visibility = View.GONE
            binding.lytError.visibility = View.GONE
            binding.loading.visibility = View.VISIBLE
            viewModel.getActivityDetail().observe(viewLifecycleOwner) {
                if (it.isSuccess) {
                    val pplmsCommon = it.getOrNull()
                    if (pplmsCommon != null) {
                        setUpEditData(pplmsCommon)
                    } else {
                        // A successful response without a body shows a not-found error with no
                        // retry button.
                        binding.loading.visibility = View.GONE
                        binding.lytError.visibility = View.VISIBLE
                        binding.retryButton.visibility = View.GONE
                        binding.errorText.text =
                            getString(R.string.sws_activity_details_not_found)
                    }
                }
                it.exceptionOrNull()?.let { ex ->
                    binding.lytData.visibility = View.VISIBLE
                    binding.loading.visibility = View.GONE
                    binding.lytError.visibility = View.VISIBLE
                    binding.retryButton.visibility = View.VISIBLE
                    binding.errorText.text = BaseActivity.getErrorMsg(ex as Exception)
                    binding.retryButton.setOnClickListener {
                        fetchActivityDetail()
                    }
                }
            }
        }
    }

    /**
     * The detail's time feeds both selectedDate and selectedTime, so the date field and the time
     * field start from the same timestamp.
     */
    private fun setUpEditData(pplmsCommon: PPLMSCommon) {
        viewModel.selectedPPLMS = pplmsCommon

        viewModel.selectedActivityType = pplmsCommon.actType
        viewModel.selectedDate = pplmsCommon.time
        viewModel.selectedTime = pplmsCommon.time
        viewModel.selectedActivityName = pplmsCommon.title
        viewModel.selectedDescription = pplmsCommon.description

        // Reusing the existing activity's UUID ties the save and its attachments to the same
        // activity.
        if (viewModel.selectedPPLMS != null && viewModel.selectedPPLMS!!.uuId != null) {
            activityViewModel.activityUUId = viewModel.selectedPPLMS!!.uuId!!
        }

        setCaptureInfo(pplmsCommon.attachments)
        setMediaListWidget()
        setUpCommonUI()
    }

    /**
     * Turns server attachments into CaptureInfo entries with an empty file path, filled from the
     * attachment's URL, UUID, caption, name and type. The duplicate check keeps a second load of
     * the detail from adding the same attachment twice.
     */
    private fun setCaptureInfo(attachments: List<Attachment>?) {
        if (attachments != null) {
            for (attachment in attachments) {

                val capturedInfo = CaptureInfo(
                    attachment.getCaptureFileType(),
                    "",
                    false,
                    0,
                    false,
                    false,
                    false,
                    null,
                    attachment.url,
                    attachment.uuid,
                    attachment.caption,
                    attachment.name,
                    attachment.attachmentType
                ) //URL ,UUiD ,caption

                if (activityViewModel.isNotDuplicateAttachment(capturedInfo)) {
                    activityViewModel.capturedFileList.add(capturedInfo)
                }
            }
        }
    }

    /**
     * Course-based types (Video, Audio, Image, Notes, Learning) show course and objective fields
     * and load courses. Food, Nap and Others hide those fields and, for staff, load class
     * sections. Any other type changes neither visibility nor loading.
     */
    private fun setUpCommonUI() {
        with(binding) {

            val activityType = viewModel.selectedActivityType
            if (activityType == ActivityTypeEnum.Video || activityType == ActivityTypeEnum.Audio || activityType == ActivityTypeEnum.Image || activityType == ActivityTypeEnum.Notes || activityType == ActivityTypeEnum.Learning) {
                lytCourse.setHint(R.string.sws_pp_lms_activity_course)
                lytClass.visibility = View.GONE
                lytSection.visibility = View.GONE
                lytCourse.visibility = View.VISIBLE
                lytLearningObjective.visibility = View.VISIBLE
                fetchCourses()
            } else if (activityType == ActivityTypeEnum.Food || activityType == ActivityTypeEnum.Nap || activityType == ActivityTypeEnum.Others) {
                lytCourse.visibility = View.GONE
                lytLearningObjective.visibility = View.GONE
                if (viewModel.isStaffLogin()) {
                    lytClass.visibility = View.VISIBLE
                    lytSection.visibility = View.VISIBLE
                    getStudentClassSectionsForStaff()
                } else {
                    // Non-staff users have nothing to load for these types, so the form is shown
                    // at once.
                    binding.lytData.visibility = View.VISIBLE
                    binding.lytError.visibility = View.GONE
                    binding.loading.visibility = View.GONE
                    lytClass.visibility = View.GONE
                    lytSection.visibility = View.GONE
                }
            }

            if (viewModel.isStaffLogin()) {
                lytStudent.visibility = View.VISIBLE
            } else {
                lytStudent.visibility = View.GONE
            }
            // Staff editing an activity created by a parent cannot change students, date, time,
            // name or description. Each of those fields is disabled and dimmed to alpha 0.5.
            if (viewModel.isSelectedActivityCreatedByParent() && viewModel.isStaffLogin()) {
                lytStudent.isEnabled = false
                tvStudent.isEnabled = false
                tvStudent.alpha = 0.5f
            }

            if (viewModel.selectedDate != null) {
                // Saved values go through updateDate and setTime so the text is formatted and
                // stale errors are cleared.
                updateDate(viewModel.selectedDate!!)
            }
            if (viewModel.isSelectedActivityCreatedByParent() && viewModel.isStaffLogin()) {
                lytDate.isEnabled = false
                tvDate.isEnabled = false
                tvDate.alpha = 0.5f
            }

            if (viewModel.selectedTime != null) {
                setTime(viewModel.selectedTime!!)
            }
            if (viewModel.isSelectedActivityCreatedByParent() && viewModel.isStaffLogin()) {
                lytTime.isEnabled = false
                tvTime.isEnabled = false
                tvTime.alpha = 0.5f
            }

            if (viewModel.selectedActivityName != null) {
                // setText fires the name watcher, which writes the same value back into
                // selectedActivityName.
                tvActivityName.setText(
                    if (viewModel.selectedActivityName != null) viewModel.selectedActivityName else ""
                )
                lytActivityName.isErrorEnabled = false
                lytActivityName.error = ""
            }
            if (viewModel.isSelectedActivityCreatedByParent() && viewModel.isStaffLogin()) {
                lytActivityName.isEnabled = false
                tvActivityName.isEnabled = false
                tvActivityName.alpha = 0.5f
            }

            if (viewModel.selectedDescription != null) {
                // setText here also fires the description watcher, which stores the value again.
                tvDescription.setText(
                    if (viewModel.selectedDescription != null) viewModel.selectedDescription else ""
                )
            }
            if (viewModel.isSelectedActivityCreatedByParent() && viewModel.isStaffLogin()) {
                lytDescription.isEnabled = false
                tvDescription.isEnabled = false
                tvDescription.alpha = 0.5f
            }

            val activityName = viewModel.selectedActivityType?.toString() ?: ""
            // The toolbar title uses the edit template in edit mode and the add template
            // otherwise, filled with the type name or an empty string.
            val title: String = if (isEditAction()) {
                String.format(
                    getString(R.string.sws_edit_activity_title_),
                    activityName
                )
            } else {
                String.format(
                    getString(R.string.sws_add_activity_title),
                    activityName
                )
            }
            toolbar.title = title
        }
    }

    /**
     * Hides the form and shows the loader while courses load. A non-empty list may preselect and
     * lock a course. An empty list shows an error with no retry, and a failure shows an error
     * whose retry calls this method again.
     */
    private fun fetchCourses() {
        binding.lytData.visibility = View.GONE
        binding.lytError.visibility = View.GONE
        binding.loading.visibility = View.VISIBLE
        viewModel.getCourses().observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                val courseList = it.getOrNull()
                binding.lytData.visibility = View.VISIBLE
                if (!courseList.isNullOrEmpty()) {
                    binding.lytError.visibility = View.GONE
                    binding.loading.visibility = View.GONE

                    // && binds tighter than ||, so this is true when either the edited activity
                    // has a coursePlanId above 0 or an intent course id exists. The intent id
                    // takes precedence: with preSelectedCourseId 0 and coursePlanId 42, courseId
                    // becomes 42.
                    if (viewModel.selectedPPLMS != null && viewModel.selectedPPLMS!!.coursePlanId > 0 || viewModel.preSelectedCourseId > 0) {
                        var courseId = viewModel.preSelectedCourseId
                        if (courseId <= 0) {
                            courseId = viewModel.selectedPPLMS!!.coursePlanId
                        }
                        // If several courses share the id, the last match wins.
                        for (course in courseList) {
                            if (course.id == courseId) {
                                // selectedCourse is set before setSelectedOptions, so that method
                                // sees no course change and keeps existing student and objective
                                // selections while it loads their lists.
                                viewModel.selectedCourse = course
                            }
                        }
                        if (viewModel.selectedCourse != null) {
                            setSelectedOptions(
                                selectedItem = viewModel.selectedCourse,
                                selectedItems = null
                            )
                            // A course chosen from the intent or the edited activity is locked, so
                            // the user cannot switch it.
                            binding.tvCourse.isEnabled = false
                            binding.lytCourse.isEnabled = false
                            binding.tvCourse.alpha = 0.5f
                        }
                    }
                } else {
                    binding.loading.visibility = View.GONE
                    binding.lytError.visibility = View.VISIBLE
                    binding.retryButton.visibility = View.GONE
                    binding.errorText.text = resources.getString(R.string.no_cources_available)
                }
            }
            it.exceptionOrNull()?.let { ex ->
                binding.lytData.visibility = View.VISIBLE
                binding.loading.visibility = View.GONE
                binding.lytError.visibility = View.VISIBLE
                binding.retryButton.visibility = View.VISIBLE
                binding.errorText.text = BaseActivity.getErrorMsg(ex as Exception)

                binding.retryButton.setOnClickListener {
                    fetchCourses()
                }
            }
        }
    }

    /**
     * Mirrors fetchCourses for staff class sections. Unlike courses, the edited activity's class
     * and section ids win over the intent's preselected ids.
     */
    private fun getStudentClassSectionsForStaff() {
        binding.lytData.visibility = View.GONE
        binding.lytError.visibility = View.GONE
        binding.loading.visibility = View.VISIBLE
        viewModel.getStudentClassSectionsForStaff().observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                val studentClassList = it.getOrNull()
                binding.lytData.visibility = View.VISIBLE
                if (!studentClassList.isNullOrEmpty()) {
                    binding.lytError.visibility = View.GONE
                    binding.loading.visibility = View.GONE

                    var classId = 0L
                    if (viewModel.selectedPPLMS != null && viewModel.selectedPPLMS!!.classId > 0) {
                        classId = viewModel.selectedPPLMS!!.classId
                    } else if (viewModel.preSelectedClassId > 0) {
                        classId = viewModel.preSelectedClassId
                    }

                    if (classId > 0) {
                        for (studentClass in studentClassList) {
                            if (studentClass.id == classId) {
                                // As with courses, the last class with a matching id wins.
                                viewModel.selectedClass = studentClass
                            }
                        }
                        if (viewModel.selectedClass != null) {
                            // Selecting the class resets selectedSection to null inside
                            // setSelectedOptions, so the section lookup below must run after this
                            // call.
                            setSelectedOptions(
                                selectedItem = viewModel.selectedClass,
                                selectedItems = null
                            )
                            binding.tvClass.isEnabled = false
                            binding.lytClass.isEnabled = false
                            binding.tvClass.alpha = 0.5f
                        }

                        var sectionId = 0L
                        if (viewModel.selectedPPLMS != null && viewModel.selectedPPLMS!!.sectionId > 0) {
                            sectionId = viewModel.selectedPPLMS!!.sectionId
                        } else if (viewModel.preSelectedSectionId > 0) {
                            sectionId = viewModel.preSelectedSectionId
                        }

                        // The section is searched only within the selected class. If no class
                        // matched, there are no sections and nothing is selected.
                        if (sectionId > 0) {
                            val sections = viewModel.selectedClass?.sections
                            if (sections != null) {
                                for (section in sections) {
                                    if (section.id == sectionId) {
                                        viewModel.selectedSection = section
                                    }
                                }
                            }
                            if (viewModel.selectedSection != null) {
                                // Selecting a section here also starts the student load for staff.
                                setSelectedOptions(
                                    selectedItem = viewModel.selectedSection,
                                    selectedItems = null
                                )
                                binding.tvSection.isEnabled = false
                                binding.lytSection.isEnabled = false
                                binding.tvSection.alpha = 0.5f
                            }
                        }
                    }
                } else {
                    binding.loading.visibility = View.GONE
                    binding.lytError.visibility = View.VISIBLE
                    binding.retryButton.visibility = View.GONE
                    binding.errorText.text =
                        getString(R.string.sws_no_class_sections_available)
                }
            }
            it.exceptionOrNull()?.let { ex ->
                binding.lytData.visibility = View.VISIBLE
                binding.loading.visibility = View.GONE
                binding.lytError.visibility = View.VISIBLE
                binding.retryButton.visibility = View.VISIBLE
                binding.errorText.text = BaseActivity.getErrorMsg(ex as Exception)

                binding.retryButton.setOnClickListener {
                    getStudentClassSectionsForStaff()
                }
            }
        }
    }

    /**
     * The caller passes selectedItem for single-choice lists or selectedItems for multi-choice
     * lists. A single pick calls setSelectedOptions(item, null), a multi pick calls
     * setSelectedOptions(null, items), and the third callback does nothing.
     */
    private fun showBottomSheetWithOptions(
        selectedItem: Any? = null,
        selectedItems: List<Any>? = null,
        originalList: List<Any>
    ) {
        // Dismisses a previous sheet that is still showing, so only one options sheet is open at a
        // time.
        val bottomSheet: BottomSheetDialogFragment? = optionsBottomSheet
        if (bottomSheet != null && bottomSheet.isAdded) {
            bottomSheet.dismissAllowingStateLoss()
        }
        val optionsBottomSheet =
            ActivityOptionsBottomSheetDialog(
                originalList,
                selectedItem,
                selectedItems,
                { selectedOption, extra ->
                    setSelectedOptions(selectedOption, null)
                },
                { selectedOptions, extra ->
                    setSelectedOptions(null, selectedOptions)
                },
                { }
            )
        this.optionsBottomSheet = optionsBottomSheet
        // Shown with the child fragment manager, which ties the sheet to this fragment.
        optionsBottomSheet.show(this.childFragmentManager, "options list bottomSheet")
    }

    private fun setSelectedOptions(
        selectedItem: Any? = null,
        selectedItems: List<Any>? = null
    ) {
        // An empty selection clears the previously chosen objectives or students
        if (selectedItem == null) {
            // The empty list carries no type, so the first item of the current sheet's original
            // list decides which field is cleared. Clearing students also shows the
            // required-student error.
            if (selectedItems.isNullOrEmpty()) {
                val bottomSheet = this.optionsBottomSheet
                if (bottomSheet != null && bottomSheet is ActivityOptionsBottomSheetDialog) {
                    val originalList = bottomSheet.originalList
                    if (!originalList.isNullOrEmpty()) {
                        if (originalList[0] is LearningObjective) {
                            viewModel.selectedLearningObjectives = ArrayList()
                            binding.tvLearningObjective.setText("")
                        } else if (originalList[0] is StudentResponse) {
                            viewModel.selectedStudents = ArrayList()
                            binding.tvStudent.setText("")
                            binding.lytStudent.isErrorEnabled = true
                            binding.lytStudent.error =
                                getString(R.string.sws_please_select_the_student_first)
                        }
                    }
                }
            }
        }

        // The sheet is dismissed for every selection, including the calls made while loading data
        // when it may not be showing.
        val bottomSheet: BottomSheetDialogFragment? = optionsBottomSheet
        if (bottomSheet != null && bottomSheet.isAdded) {
            bottomSheet.dismissAllowingStateLoss()
        }

        if (selectedItem is Course) {
            // A different course clears the student list, the selected students and the selected
            // objectives. This happens before the id check below, so choosing a course with id 0
            // still clears them.
            if (viewModel.selectedCourse != selectedItem) {
                viewModel.studentList.value = null
                viewModel.selectedStudents = null
                viewModel.selectedLearningObjectives = null
            }
            // An id of 0 means the course has no plan. A snackbar names the course and it is not
            // selected.
            if (selectedItem.id == 0L) {
                val userType = SharedPrefUtil.getString(AppContstants.P_TYPE)
                val courseName = if (userType.equals(Role.STAFF.name, ignoreCase = true)) {
                    selectedItem.getSubjectClassSectionDisplayName()
                } else {
                    selectedItem.name
                }
                ToastUtils.showSnackBar(
                    view,
                    "Course plan not found for $courseName"
                )
                return
            }
            viewModel.selectedCourse = selectedItem
            binding.tvCourse.setText(
                if (viewModel.isStaffLogin()) {
                    selectedItem.getSubjectClassSectionDisplayName()
                } else {
                    selectedItem.name
                }
            )
            binding.lytCourse.isErrorEnabled = false
            binding.lytCourse.error = ""
            binding.tvStudent.setText("")
            binding.tvLearningObjective.setText("")
            // Students load only for staff, but objectives load for every user.
            if(viewModel.isStaffLogin()){
                getStudents(
                    selectedItem.subjectId,
                    selectedItem.mandatory,
                    selectedItem.classId,
                    selectedItem.sectionId
                )
            }
            getLearningObjectivesByCoursePlanId(selectedItem.id)
        } else if (!selectedItems.isNullOrEmpty() && selectedItems[0] is LearningObjective) {
            viewModel.selectedLearningObjectives = selectedItems as List<LearningObjective>
            val selectedItemsName = if (selectedItems.size > 1) {
                getString(
                    R.string.sws_plus_more,
                    (selectedItems[0] as LearningObjective).name,
                    selectedItems.size - 1)
            } else {
                (selectedItems[0] as LearningObjective).name
            }
            binding.tvLearningObjective.setText(selectedItemsName)
        } else if (!selectedItems.isNullOrEmpty() && selectedItems[0] is StudentResponse) {
            viewModel.selectedStudents = selectedItems as List<StudentResponse>
            val selectedItemsName: String = if (selectedItems.size > 1) {
                getString(
                    R.string.sws_plus_more,
                    (selectedItems[0] as StudentResponse).fullName,
                    selectedItems.size - 1
                )
            } else {
                (selectedItems[0] as StudentResponse).fullName
            }
            binding.tvStudent.setText(selectedItemsName)
            binding.lytStudent.isErrorEnabled = false
            binding.lytStudent.error = ""
        } else if (selectedItem != null && selectedItem is StudentClassResponse) {
            // A different class clears students. The section is reset even when the same class is
            // picked again, so a section must be re-chosen.
            if (viewModel.selectedClass != selectedItem) {
                viewModel.studentList.value = null
                viewModel.selectedStudents = null
            }
            viewModel.selectedClass = selectedItem
            viewModel.selectedSection = null
            binding.tvClass.setText(selectedItem.name)
            binding.lytClass.isErrorEnabled = false
            binding.lytClass.error = ""
            binding.tvSection.setText("")
            binding.tvStudent.setText("")
        } else if (selectedItem != null && selectedItem is StudentSectionResponse) {
            // A different section clears students before the new list is requested.
            if (viewModel.selectedSection != selectedItem) {
                viewModel.studentList.value = null
                viewModel.selectedStudents = null
            }
            viewModel.selectedSection = selectedItem
            binding.tvSection.setText(selectedItem.name)
            binding.lytSection.isErrorEnabled = false
            binding.lytSection.error = ""
            binding.tvStudent.setText("")
            if(viewModel.isStaffLogin()){
                // Students for a class section are requested with subjectId 0 and mandatory true.
                // A missing class or section id falls back to 0.
                getStudents(0L, true, viewModel.selectedClass?.id ?: 0L, selectedItem.id ?: 0L)
            }
        }
    }

    /**
     * Starts the request and then replaces any earlier observer on studentList. Null values, which
     * are set whenever the course, class or section changes, are ignored.
     */
    private fun getStudents(subjectId: Long, mandatory: Boolean?, classId: Long, sectionId: Long) {
        binding.loading.visibility = View.VISIBLE
        viewModel.getStudents(subjectId, mandatory, classId, sectionId)
        viewModel.studentList.removeObservers(viewLifecycleOwner)
        viewModel.studentList.observe(viewLifecycleOwner) { result ->
            if (result == null) {
                return@observe
            }

            if (result.isSuccess) {
                val studentList = result.getOrNull()
                if (!studentList.isNullOrEmpty()) {
                    binding.loading.visibility = View.GONE

                    // In edit mode, students from the edited activity are matched by id against
                    // the loaded list to form the preselection.
                    if (viewModel.selectedPPLMS != null && !viewModel.selectedPPLMS!!.students.isNullOrEmpty()) {
                        val selectedStudents = ArrayList<StudentResponse>()
                        for (student in studentList) {
                            if (viewModel.selectedPPLMS?.students != null) {
                                for (pplmsStudent in viewModel.selectedPPLMS!!.students!!) {
                                    if (pplmsStudent.id == student.id) {
                                        selectedStudents.add(student)
                                    }
                                }
                            }
                        }
                        // The preselection applies only while selectedStudents is null. A user's
                        // choice, or an empty list left by clearing, is kept, so the edited
                        // activity's students are not reapplied.
                        if (viewModel.selectedStudents == null) {
                            viewModel.selectedStudents = selectedStudents
                        }
                        // Routed through setSelectedOptions so the field label matches the
                        // selection.
                        setSelectedOptions(
                            selectedItems = viewModel.selectedStudents
                        )
                    }
                } else {
                    // An empty successful list shows the course message even when loading by class
                    // section.
                    binding.loading.visibility = View.GONE
                    ToastUtils.showSnackBar(
                        view,
                        getString(R.string.sws_no_students_available_for_selected_course)
                    )
                }
            }
            result.exceptionOrNull()?.let { ex ->
                binding.loading.visibility = View.GONE
                ToastUtils.showSnackBar(view, BaseActivity.getErrorMsg(ex as Exception))
            }
        }
    }

    /**
     * Loads objectives for a course plan and, in edit mode, preselects the edited activity's
     * objectives only while none are chosen yet. Errors are ignored, and the loader is never shown
     * here.
     */
    private fun getLearningObjectivesByCoursePlanId(coursePlanId: Long) {
        viewModel.getLearningObjectivesByCoursePlanId(coursePlanId).observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                val learningObjectives = it.getOrNull()
                if (!learningObjectives.isNullOrEmpty()) {
                    if (viewModel.selectedPPLMS != null && !viewModel.selectedPPLMS!!.learningObjectives.isNullOrEmpty()) {
                        val selectedLearningObjectives = ArrayList<LearningObjective>()
                        for (learningObjective in learningObjectives) {
                            if (viewModel.selectedPPLMS?.learningObjectives != null) {
                                for (pplmsLearningObjective in viewModel.selectedPPLMS!!.learningObjectives!!) {
                                    if (pplmsLearningObjective.id == learningObjective.id) {
                                        selectedLearningObjectives.add(learningObjective)
                                    }
                                }
                            }
                        }
                        if (viewModel.selectedLearningObjectives == null) {
                            viewModel.selectedLearningObjectives = selectedLearningObjectives
                        }
                        setSelectedOptions(
                            selectedItems = viewModel.selectedLearningObjectives
                        )
                    }
                }
            }
            it.exceptionOrNull()?.let { ex ->
                //Ignore
            }
        }
    }

    private fun showTimePicker(updateTime: (date: Long) -> Unit) {
        // The app locale is saved and replaced by the date-format locale while the dialog is open.
        // It is restored on set and on dismiss.
        viewModel.localeForDateTime = LocalizationManager.getAppliedLocale()
        LocalizationManager.setLocale(LocalizationManager.getLocaleForDateFormat().language)
        val mcurrentTime = Calendar.getInstance()
        val hour = mcurrentTime[Calendar.HOUR_OF_DAY]
        val minute = mcurrentTime[Calendar.MINUTE]

        // Opens at the current hour and minute in 12-hour mode.
        val mTimePicker = TimePickerDialog(
            activity,
            R.style.ThemeOverlay_AppCompat_Dialog,
            { view, hourOfDay, minute1 ->
                LocalizationManager.setLocale(viewModel.localeForDateTime)
                // The result keeps today's date and the current seconds and milliseconds; only the
                // hour and minute come from the picker. For example, choosing 9:30 gives today at
                // 09:30 plus the present seconds.
                val timeCalendar = Calendar.getInstance()
                timeCalendar[Calendar.HOUR_OF_DAY] = hourOfDay
                timeCalendar[Calendar.MINUTE] = minute1
                updateTime(timeCalendar.time.time)
            }, hour, minute, false
        )

        mTimePicker.setOnDismissListener { dialog ->
            LocalizationManager.setLocale(viewModel.localeForDateTime)
        }

        mTimePicker.show()
    }

    private fun showDatePicker(
        updateDate: (date: Long) -> Unit
    ) {
        // The locale handling is the same as in showTimePicker; the dismiss listener restores the
        // saved locale.
        viewModel.localeForDateTime = LocalizationManager.getAppliedLocale()
        LocalizationManager.setLocale(LocalizationManager.getLocaleForDateFormat().language)
        // No calendar constraints are set, so any date can be picked, and the picker opens on the
        // current day.
        val dateSelectionBuilder = MaterialDatePicker.Builder.datePicker()
            .setCalendarConstraints(
                CalendarConstraints.Builder()
                    .build()
            )
            .setTheme(R.style.MaterialCalendarTheme)
            .setSelection(System.currentTimeMillis())

        val datePicker = dateSelectionBuilder.build()
        datePicker.showsDialog = true
        datePicker.addOnNegativeButtonClickListener {
            datePicker.dismiss()
        }
        datePicker.addOnPositiveButtonClickListener { selection ->
            datePicker.dismiss()
            // The picker returns UTC midnight of the chosen day. Subtracting the zone offset gives
            // local midnight of that same day. With an offset of +2 h (7,200,000 ms), UTC midnight
            // minus 7,200,000 is 00:00 local on the chosen date.
            updateDate(selection - TimeZone.getDefault().getOffset(selection))
        }
        datePicker.addOnDismissListener { dialog -> LocalizationManager.setLocale(viewModel.localeForDateTime) }
        datePicker.show(childFragmentManager, dateSelectionBuilder.javaClass.simpleName)
    }

    /**
     * A date of 0 or below leaves the field empty but is still stored in selectedDate. The cursor
     * is moved to the end of the text.
     */
    private fun updateDate(date: Long) {
        var dateString = ""
        if (date > 0) {
            dateString = DateUtils.getInstance().getDateString(date, "MMM dd, yyyy")
        }
        viewModel.selectedDate = date
        binding.tvDate.setText(dateString)
        binding.tvDate.setSelection(dateString.length)

        binding.lytDate.isErrorEnabled = false
        binding.lytDate.error = ""
    }

    /**
     * Shows the hour and minute with AM/PM and stores the full timestamp in selectedTime.
     */
    private fun setTime(time: Long) {
        binding.tvTime.setText(
            DateUtils.getInstance().getDateString(
                time,
                "hh:mm a"
            )
        )
        viewModel.selectedTime = time

        binding.lytTime.isErrorEnabled = false
        binding.lytTime.error = ""
    }

    /**
     * Checks in a fixed order and stops at the first failure, putting the error on that field
     * only. The order is name, course, class and section, students, date, time, then description
     * length. Most checks look at both the shown text and the view model value.
     */
    private fun validateMandatoryFields(): Boolean {
        if (binding.tvActivityName.text.isNullOrEmpty() || viewModel.selectedActivityName == null) {
            binding.lytActivityName.isErrorEnabled = true
            binding.lytActivityName.error =
                getString(R.string.sws_please_enter_the_activity_name_first)
            return false
        } else if ((!binding.tvActivityName.text.isNullOrEmpty() && binding.tvActivityName.text!!.length > TEXT_LENGTH_LIMIT)
            || (!viewModel.selectedActivityName.isNullOrEmpty() && viewModel.selectedActivityName!!.length > TEXT_LENGTH_LIMIT)) {
            binding.lytActivityName.isErrorEnabled = true
            binding.lytActivityName.error =
                getString(R.string.sws_activity_name_cant_be_more_than_255)
            return false
        }

        val activityType = viewModel.selectedActivityType
        if (activityType == ActivityTypeEnum.Video || activityType == ActivityTypeEnum.Audio || activityType == ActivityTypeEnum.Image || activityType == ActivityTypeEnum.Notes || activityType == ActivityTypeEnum.Learning) {
            if (binding.tvCourse.text.isNullOrEmpty() || viewModel.selectedCourse == null) {
                binding.lytCourse.isErrorEnabled = true
                binding.lytCourse.error = getString(R.string.sws_please_select_the_course_first)
                return false
            }
        }

        // Class and section are required only for staff with Food, Nap or Others.
        if (viewModel.isStaffLogin() && (activityType == ActivityTypeEnum.Food || activityType == ActivityTypeEnum.Nap || activityType == ActivityTypeEnum.Others)) {
            if (binding.tvClass.text.isNullOrEmpty() || viewModel.selectedClass == null) {
                binding.lytClass.isErrorEnabled = true
                binding.lytClass.error = getString(R.string.sws_please_select_the_class_first)
                return false
            }
            if (binding.tvSection.text.isNullOrEmpty() || viewModel.selectedSection == null) {
                binding.lytSection.isErrorEnabled = true
                binding.lytSection.error = getString(R.string.sws_please_select_the_section_first)
                return false
            }
        }

        if (viewModel.isStaffLogin()) {
            if (binding.tvStudent.text.isNullOrEmpty()) {
                binding.lytStudent.isErrorEnabled = true
                binding.lytStudent.error = getString(R.string.sws_please_select_the_student_first)
                return false
            }
            // The student text can remain while the list is empty, so the selection list is
            // checked separately.
            if(viewModel.selectedStudents.isNullOrEmpty()){
                binding.lytStudent.isErrorEnabled = true
                binding.lytStudent.error = getString(R.string.sws_please_select_the_student_first)
                return false
            }
        }

        if (binding.tvDate.text.isNullOrEmpty()
            || viewModel.selectedDate == null
        ) {
            binding.lytDate.isErrorEnabled = true
            binding.lytDate.error = getString(R.string.sws_please_choose_the_date)
            return false
        } else if (binding.tvTime.text.isNullOrEmpty()
            || viewModel.selectedTime == null
        ) {
            binding.lytTime.isErrorEnabled = true
            binding.lytTime.error = getString(R.string.sws_please_choose_the_time_first)
            return false
        }

        // An empty description passes, and only length is checked.
        if ((!binding.tvDescription.text.isNullOrEmpty() && binding.tvDescription.text!!.length > TEXT_LENGTH_LIMIT)
            || (!viewModel.selectedDescription.isNullOrEmpty() && viewModel.selectedDescription!!.length > TEXT_LENGTH_LIMIT)
        ) {
            binding.lytDescription.isErrorEnabled = true
            binding.lytDescription.error =
                getString(R.string.sws_description_cant_be_more_than_255)
            return false
        }

        return true
    }

    /**
     * The binding is cleared here, so later callbacks that reach binding would throw. The listener
     * observers are removed explicitly.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        activityViewModel.fileUploadListener.removeObservers(viewLifecycleOwner)
        activityViewModel.progressListener.removeObservers(viewLifecycleOwner)
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the stored files whenever this fragment instance is destroyed, in addition to the
        // exit and save paths.
        activityViewModel.clearStoredFiles()
    }
}
