/*
 * Drives the screen for composing a school feed post: a message, an audience, and at most one kind
 * of attachment (photos, PDFs or a single YouTube link). All draft state lives in the
 * activity-scoped SchoolFeedViewModel, so the audience, students and attachments survive trips to
 * the class-section picker and the upload photos screen. The fragment observes that view model's
 * LiveData to restyle its views. Picker and camera results become Attachment lists staged in
 * mSelectedAttachments before the upload destination opens. shouldEnablePostButton decides both
 * how the post button looks and whether a submit goes ahead, and the back key and a local toolbar
 * broadcast both lead to handleBackPress.
 */
package com.next.nlp.admin.schoolfeed.fragments

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.next.common.AppConstants
import com.next.common.base.BaseFragment
import com.next.common.constants.AppContstants
import com.next.common.interfaces.ServerCallListener
import com.next.common.utils.FileChooserUtil
import com.next.common.utils.SharedPrefUtil
import com.next.common.utils.ToastUtils
import com.next.nlp.R
import com.next.nlp.admin.schoolfeed.Utils
import com.next.nlp.admin.schoolfeed.adapters.AttachmentAdapter
import com.next.nlp.admin.schoolfeed.adapters.SearchStudentAdapter
import com.next.nlp.admin.schoolfeed.adapters.SelectedStudentAdapter
import com.next.nlp.admin.schoolfeed.enums.SharingOptions
import com.next.nlp.admin.schoolfeed.interfaces.serverEventListener
import com.next.nlp.admin.schoolfeed.models.Attachment
import com.next.nlp.admin.schoolfeed.utils.ConnectionDetector
import com.next.nlp.admin.schoolfeed.viewmodels.SchoolFeedViewModel
import com.next.nlp.databinding.BottomSheetSharingOptionsBinding
import com.next.nlp.databinding.FragmentFeedPostBinding
import com.next.nlp.enums.Role
import com.next.nlp.nextcommunication.model.AccessControlResponse
import com.next.nlp.nextstudent.model.StudentResponse
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Fragment for composing a feed post. It keeps only view-side state here (binding, pending camera
 * file, id lists) and leaves the draft itself in the shared view model, so a recreated view
 * rebuilds itself from that model in initialize.
 */
class FeedPostFragment: BaseFragment() {
    /**
     * Assigned in onCreateView. Every helper below reads it, so none of them may run before the
     * view is created.
     */
    lateinit var viewBinding: FragmentFeedPostBinding
    /**
     * Scoped to the host activity, so the class-section selection and upload photos destinations
     * reached from here see the same instance and the same draft.
     */
    val viewModel: SchoolFeedViewModel by activityViewModels()
    /**
     * Request code passed to requestPermissions in openCamera and matched in
     * onRequestPermissionsResult.
     */
    val CAMERA_PERMISSION : Int = 101
    /**
     * Request code for the camera intent started with startActivityForResult, matched in
     * onActivityResult.
     */
    val CAMERA : Int = 102
    val GALLERY : Int = 103
    val PDFs : Int = 104
    val SETTINGS_SCREEN_PERM : Int = 113
    /**
     * Opens the chooser for PDFs and for images below Android 13; its permission callback is set
     * up in onCreate.
     */
    private val fileChooserUtil: FileChooserUtil = FileChooserUtil()

    //Adapters
    private val mAttachmentAdapter: AttachmentAdapter by lazy { AttachmentAdapter(viewModel, false, AttachmentRemover(this)) }
    /**
     * Lazy, so the adapter is built on first use in initialize, after the view model is reachable;
     * updateItems takes no list, so the view model is passed in here.
     */
    private val mSelectedStudentsAdapter: SelectedStudentAdapter by lazy {
        SelectedStudentAdapter(viewModel)
    }
    /**
     * Lazy because it calls context!!, which only holds once the fragment is attached; its first
     * use is in initialize.
     */
    private val mStudentListAdapter: SearchStudentAdapter by lazy {
        SearchStudentAdapter(context!!, R.layout.adapter_student_item)
    }
    /**
     * Rebuilt by getClassAndSectionIds after a staff member's class sections load; each rebuild
     * clears both lists first.
     */
    val classIdsList = ArrayList<Long>()
    val sectionIdsList = ArrayList<Long>()

    /**
     * File the camera app writes the full-size photo into. It is set in openCamera before the
     * capture starts, read in onActivityResult, and set back to null once the photo has been
     * staged.
     */
    private var mCameraPhotoFile: File? = null

    private fun extractedPhotosChanged(list: List<Attachment>) {
    }

    /**
     * Sets up the chooser helper's permission callback once per fragment instance, before any
     * click handler can call openFileChooser.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fileChooserUtil.initPermissionLauncherCallback(this, requireActivity())
    }

    /**
     * Gives a toolbar back press, delivered as a local broadcast, the same discard check as the
     * hardware back key. It is registered only between onResume and onPause.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            handleBackPress()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false; the fragment manager adds the returned root to the
        // container itself.
        viewBinding = FragmentFeedPostBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    /**
     * Order matters: layouts are re-enabled, the loader is created and hidden, initialize wires
     * every listener and observer, and only then does the root take focus so its key listener
     * receives the back key.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A failed class-section load in onSharingOptionsSelected disables these two views; a
        // freshly created view starts with them enabled again.
        viewBinding.linearLayout.isEnabled = true
        viewBinding.mSharingSpinnerLayout.isEnabled = true
        createLoader(viewBinding.mLoadingIcon)
        viewBinding.mLoadingIcon.visibility = View.GONE
        initialize()
        // The root must be focusable in touch mode and hold focus, or setOnKeyListener would never
        // see key events.
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        // Every non-down event is consumed by returning true, for all keys. On ACTION_DOWN, back
        // goes to handleBackPress and is consumed, while other keys return false and pass on.
        requireView().setOnKeyListener { v, keyCode, event ->
            if (event.action != KeyEvent.ACTION_DOWN) true
            else {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    handleBackPress()
                    true
                } else {
                    false
                }
            }
        }
    }

    /**
     * Runs from the selectedSharingOption observer on every change. Each branch clears the
     * selections that belong to other audiences: EVERYONE clears section ids and students,
     * CLASS_SECTION_GROUP clears only students, and SELECTED_PEOPLE clears section ids. For a
     * staff user with LIMITED access it also loads that staff member's class sections.
     */
    private fun onSharingOptionsSelected() {
        updateTextSelectionOptionsSpinner()
        // The !! throws if selectedSharingOption holds no value, so the view model has to provide
        // one before this observer fires.
        when(viewModel.selectedSharingOption.value!!){
            SharingOptions.EVERYONE -> {
                viewBinding.mSharingOptionsLayout.visibility = View.GONE
                viewModel.mSelectedSectionIds = ArrayList()
                // postValue delivers the empty list to the selectedStudentList observer on a later
                // main-thread pass, not during this call.
                viewModel.selectedStudentList.postValue(ArrayList())
                // Refreshes the class-section label right after the section ids are cleared.
                setClassSectionSelectedText()
            }
            SharingOptions.CLASS_SECTION_GROUP -> {
                viewBinding.mSharingOptionsLayout.visibility = View.VISIBLE
                viewBinding.mClassSectionLayout.visibility = View.VISIBLE
                viewBinding.mSelectedPeopleLayout.visibility = View.GONE
                viewModel.selectedStudentList.postValue(ArrayList())
            }
            SharingOptions.SELECTED_PEOPLE -> {
                viewBinding.mSharingOptionsLayout.visibility = View.VISIBLE
                viewBinding.mClassSectionLayout.visibility = View.GONE
                viewBinding.mSelectedPeopleLayout.visibility = View.VISIBLE
                viewBinding.mNoResultText.visibility = View.GONE
                viewModel.mSelectedSectionIds = ArrayList()
                setClassSectionSelectedText()
                // The role string from shared preferences is compared case-insensitively. Only
                // LIMITED access triggers the load, and because of !! a null mAccesslevel value
                // throws here.
                if(SharedPrefUtil.getString(AppConstants.USER_ROLE).equals(Role.STAFF.name, true)){
                    if(viewModel.mAccesslevel.value?.equals(AccessControlResponse.AccessLevelEnum.LIMITED)!!) {
                        viewBinding.mLoadingIcon?.visibility = View.VISIBLE
                        // Touches stay blocked from here until one of the three callbacks
                        // re-enables the window.
                        disbaleInteractionWithScreen()
                        viewModel.getClassSectionForThisStaff(object: ServerCallListener {
                            override fun onSuccess(data: Any?) {
                                viewBinding.mLoadingIcon?.visibility = View.GONE
                                enableInteractionWithScreen()
                                // Rebuilds classIdsList and sectionIdsList from
                                // viewModel.mStudyClassResponseList once the load reports success.
                                getClassAndSectionIds()
                            }

                            override fun onFailure(error: String?) {
                                viewBinding.mLoadingIcon?.visibility = View.GONE
                                enableInteractionWithScreen()
                                // After a failure, the root layout and the sharing spinner stay
                                // disabled, so their click listeners no longer fire until
                                // onViewCreated runs again for a new view.
                                viewBinding.linearLayout.isEnabled = false
                                viewBinding.mSharingSpinnerLayout.isEnabled = false
                                ToastUtils.showSnackBar(viewBinding.root, error)
                            }

                            // Unlike onFailure, this leaves the spinner enabled, so the user can
                            // pick the option again once back online.
                            override fun onNoConnection() {
                                viewBinding.mLoadingIcon?.visibility = View.GONE
                                enableInteractionWithScreen()
                                ToastUtils.showSnackBar(viewBinding.root, getString(R.string.app_please_connect_to_internet))
                            }
                        })
                    }
                }

            }
        }
    }

    /**
     * Wires every section of the screen once per view, called from onViewCreated. All observers
     * use viewLifecycleOwner, so they detach when the view is destroyed and are added again for
     * the next view.
     */
    private fun initialize() {
        //Sharing Options -----------------------------------------------------------------------------------------------------
        setRolewiseSharingOptions()
        // Shows the current option's display name. It needs a non-null selectedSharingOption
        // value, like onSharingOptionsSelected.
        updateTextSelectionOptionsSpinner()
        // LiveData replays its current value to a new observer, so the layout for the saved
        // audience is applied right away, and again after each postValue from the sharing sheet.
        viewModel.selectedSharingOption.observe(viewLifecycleOwner, {
            onSharingOptionsSelected()
            enableOrDisablePostButton()
        })
        // The keyboard is hidden first so the bottom sheet is not opened underneath it.
        viewBinding.mSharingSpinnerLayout.setOnClickListener {
            hideKeyboard()
            openSharingOptions()
        }
        viewBinding.infoImage.setOnClickListener { showInfo() }

        //ClassSection selection -----------------------------------------------------------------------------------------------------
        viewBinding.mClassSectionSpinnerLayout.setOnClickListener { view ->
            Navigation.findNavController(view).navigate(R.id.action_feedPostFragment_to_classSectionSelectionFragment)
        }
        // The view is rebuilt when the user returns from the class-section selection screen, so
        // this call picks up any sections chosen there.
        setClassSectionSelectedText()

        //Student selections-----------------------------------------------------------------------------------------------------
        viewBinding.mStudentSearchLoading.visibility = View.GONE
        viewBinding.mSearchView.setAdapter(mStudentListAdapter)
        // With a threshold of 1, the dropdown may appear after the first typed character.
        viewBinding.mSearchView.threshold = 1
        // Compares ids against the students already selected. For example, picking id 42 when 42
        // is already in the list shows the "already selected" snackbar and adds nothing. In both
        // cases the field is cleared and the dropdown dismissed.
        viewBinding.mSearchView.setOnItemClickListener { parent, _, position, id ->
            val student = parent.adapter.getItem(position) as StudentResponse
            var isStudentAlreadySelected = false
            if(viewModel.selectedStudentList.value != null)
                viewModel.selectedStudentList.value!!.forEach {
                    if(student.id == it.id)
                        isStudentAlreadySelected = true
                }

            if(!isStudentAlreadySelected)
                viewModel.addToSelctedStudent(student)
            else
                ToastUtils.showSnackBar(view, getString(R.string.app_student_already_selected))
            // Clearing the text fires the TextWatcher below, which starts one more search for the
            // now empty text.
            viewBinding.mSearchView.text.clear()
            viewBinding.mSearchView.dismissDropDown()
            lifecycleScope.launch(Dispatchers.Main) {
                viewModel.selectedStudentList
            }
        }

        viewBinding.mSearchView.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Each text change starts its own coroutine on the IO dispatcher; nothing here
                // cancels a coroutine started for an earlier change.
                lifecycleScope.launch (Dispatchers.IO) {
                    SearchStudentsAction(s, this@FeedPostFragment)()
                }
            }
        })

        // Three cases: a non-empty result replaces the adapter items and hides the no-result text;
        // an empty result shows the no-result text and leaves the old adapter items in place; null
        // hides the no-result text. The search loader is hidden in every case.
        viewModel.studentSearchResult.observe(viewLifecycleOwner, {
            if(it != null && it.size > 0) {
                mStudentListAdapter.setItems(it)
                viewBinding.mNoResultText.visibility = View.GONE
            }else if(it != null && it.size == 0){
                viewBinding.mNoResultText.visibility = View.VISIBLE
            }else{
                viewBinding.mNoResultText.visibility = View.GONE
            }
            viewBinding.mStudentSearchLoading.visibility = View.GONE
        })

        // The adapter reads the list from the view model itself. A non-empty list scrolls to its
        // last index, so the newest chip is in view: three students scroll to position 2.
        viewModel.selectedStudentList.observe(viewLifecycleOwner, {
            mSelectedStudentsAdapter.updateItems()
            if(it.isEmpty()) {
                viewBinding.mSelectedStudentsView.visibility = View.GONE
            }
            else {
                viewBinding.mSelectedStudentsView.scrollToPosition((viewModel.selectedStudentList.value?.size ?: 1) -1)
                viewBinding.mSelectedStudentsView.visibility = View.VISIBLE
            }
        })
        // Starts hidden; the observer above shows it once the list has at least one student.
        viewBinding.mSelectedStudentsView.visibility = View.GONE
        viewBinding.mSelectedStudentsView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.mSelectedStudentsView.adapter = mSelectedStudentsAdapter

        //Message body-----------------------------------------------------------------------------------------------------
        viewBinding.mMessageEditText.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Keeps viewModel.textContent equal to the full field text on every edit, then
            // restyles the post button, because the message is required by isAnyPostWritten.
            override fun afterTextChanged(s: Editable?) {
                viewModel.textContent = viewBinding.mMessageEditText.text.toString()
                enableOrDisablePostButton()
            }
        })


        // Image Adding Logic --------------------------------------------------------------------------------------------------
        viewBinding.mAddImage.setOnClickListener {
            // Photos are refused while the URL row is visible or PDFs are the current attachment
            // type; the three attachment kinds cannot be mixed.
            if(viewBinding.mYoutubeUrlLayout.visibility == View.VISIBLE) {
                ToastUtils.showSnackBar(view, getString(R.string.app_can_not_add_photos_if_urls_are_added_already))
            }
            else if (viewModel.attachmentType == viewModel.typePdf){
                ToastUtils.showSnackBar(view, getString(R.string.app_can_not_add_photos_if_pdfs_are_added_already))
            } else {
                addPhotos()
            }
        }

        // PDF Adding Logic --------------------------------------------------------------------------------------------------
        viewBinding.mAddPdf.setOnClickListener {
            // PDFs are refused while photos are the current type or the URL row is visible; the
            // photo check comes first.
            when {
               viewModel.attachmentType == viewModel.typeImage -> {ToastUtils.showSnackBar(view, getString(R.string.app_can_not_add_pdfs_if_photos_are_added_already))}
               viewBinding.mYoutubeUrlLayout.visibility == View.VISIBLE -> {ToastUtils.showSnackBar(view, getString(R.string.app_can_not_add_pdfs_if_urls_are_added_already))}
               else -> openFileStorage()
            }
        }

        // When the list is empty, the recycler is hidden and the attachment type is reset, so any
        // kind may be picked again. When it is not empty, the URL button is greyed and a
        // PagerSnapHelper is attached.
        viewModel.uploadedAttachments.observe(viewLifecycleOwner, {
            mAttachmentAdapter.updateItems(it)

            if(it.isEmpty()) {
                viewBinding.mImageRecyclerView.visibility = View.GONE
                viewModel.resetAttachmentType()
            }
            else {
                viewBinding.mAddUrl.background = ContextCompat.getDrawable(requireContext(), R.drawable.disable_rounded_linear_layout)
                viewBinding.mImageRecyclerView.visibility = View.VISIBLE
                // Attaching a new PagerSnapHelper to a RecyclerView that already has a fling
                // listener throws, so a helper is only attached when none is set yet.
                if (viewBinding.mImageRecyclerView.onFlingListener == null) {
                    val snapHelper = PagerSnapHelper()
                    snapHelper.attachToRecyclerView(viewBinding.mImageRecyclerView)
                }
            }

            // Every change to the uploaded list restyles all three attachment buttons and the post
            // button.
            enableOrDisableAttachmentURLButton()
            enableOrDisableAttachmentPDFButton()
            enableOrDisableAttachmentPhotoButton()
            enableOrDisablePostButton()

        })

        // Shows the URL row again when the view model still holds a URL from before this view was
        // created. A URL of one character or less leaves the row hidden.
        if (viewModel.youtubeUrl.length > 1) {
            viewBinding.mYoutubeUrlLayout.visibility = View.VISIBLE
        }

        viewBinding.mImageRecyclerView.visibility = View.GONE
        viewBinding.mImageRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.mImageRecyclerView.adapter = mAttachmentAdapter

        // URL Adding Logic --------------------------------------------------------------------------------------------------
        viewBinding.mAddUrl.setOnClickListener {
            // Only one URL is allowed, and none alongside photos or PDFs. Otherwise the row opens
            // with focus in its field, and the photo, PDF and post buttons restyle against the now
            // visible row.
            when {
                viewBinding.mYoutubeUrlLayout.visibility == View.VISIBLE ->{ToastUtils.showSnackBar(
                    view,
                    getString(R.string.app_can_not_add_more_than_one_youtube_url)
                )}
                viewModel.attachmentType == viewModel.typeImage ->{ToastUtils.showSnackBar(view, getString(R.string.app_can_not_add_youtube_videos_if_photos_are_added_already))}
                viewModel.attachmentType == viewModel.typePdf ->{ToastUtils.showSnackBar(view, getString(R.string.app_can_not_add_youtube_videos_if_pdfs_are_added_already))}
                else -> {
                    viewBinding.mYoutubeUrlLayout.visibility = View.VISIBLE
                    viewBinding.mYoutubeUrlText.requestFocus()
                    enableOrDisableAttachmentPhotoButton()
                    enableOrDisableAttachmentPDFButton()
                    isAnyPostWritten()
                    enableOrDisablePostButton()
                }
            }
        }

        viewBinding.mYoutubeUrlText.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // youtubeUrl is updated only while the field is non-blank, so deleting text keeps the
            // last non-blank value. Typing "ab" and then erasing it leaves youtubeUrl as "a". The
            // cancel button is what clears it.
            override fun afterTextChanged(s: Editable?) {
                if(viewBinding.mYoutubeUrlText.text.toString().trim().isNotBlank()) {
                    viewModel.youtubeUrl = viewBinding.mYoutubeUrlText.text?.toString() ?: ""
                    enableOrDisableAttachmentPhotoButton()
                    enableOrDisablePostButton()
                }
            }
        })

        // The field is cleared first; that edit is blank, so the watcher above skips it. The type
        // is reset before the PDF and photo buttons restyle, so they read the reset value.
        viewBinding.mYoutubeUrlCancel.setOnClickListener {
            viewBinding.mYoutubeUrlText.setText("")
            viewModel.youtubeUrl = ""
            viewBinding.mYoutubeUrlLayout.visibility = View.GONE
            enableOrDisableAttachmentURLButton()
            viewModel.resetAttachmentType()
            enableOrDisableAttachmentPDFButton()
            enableOrDisableAttachmentPhotoButton()
            enableOrDisablePostButton()
        }


        //Post Button ------------------------------------------------------------------------------------------------
        enableOrDisablePostButton()
        // Connectivity is checked before validation. When allowed, the button is disabled so a
        // second tap cannot submit again, the keyboard is hidden, and both createPost outcomes
        // clear the untouchable flag before passing to FeedPostCreateListener.
        viewBinding.mPostButton.setOnClickListener {
            if(!ConnectionDetector().isConnected(requireContext())){
                ToastUtils.showSnackBar(view, getString(R.string.app_no_internet_connection));
            } else {
                val isSubmitAllowed = shouldEnablePostButton()
                if (isSubmitAllowed.first) {
                    viewBinding.mPostButton.isEnabled = false
                    (context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                        view!!.windowToken, 0
                    )
                    viewModel.createPost(object: serverEventListener {
                        override fun onSuccess(response: String?) {
                            enableInteractionWithScreen();
                            FeedPostCreateListener(this@FeedPostFragment).onSuccess(response)
                        }

                        override fun onFailure(errorMsg: String) {
                            enableInteractionWithScreen()
                            FeedPostCreateListener(this@FeedPostFragment).onFailure(errorMsg)
                        }

                    })
                } else {
                    // When validation fails, the second element of the pair is the reason shown to
                    // the user.
                    viewBinding.mPostButton.isEnabled = true
                    ToastUtils.showSnackBar(view, isSubmitAllowed.second)
                }
            }
        }
    }

    /**
     * The type is set to PDF before the chooser opens; if the user cancels, getPDFContents resets
     * it when nothing has been uploaded yet.
     */
    private fun openFileStorage() {
        viewModel.attachmentType = viewModel.typePdf

        fileChooserUtil.openFileChooser(getPDFContents, "application/pdf", getString(R.string.rationale_ask) + " " +getString(R.string.cu_enable_storage_permission_to_upload_attachment),requireContext())
    }

    /**
     * Flattens the loaded classes into two id lists. Class 5 with sections 11 and 12 plus class 6
     * with no sections gives classIdsList [5, 6] and sectionIdsList [11, 12]. The !! calls throw
     * if the response list, or any class in it, is null.
     */
    private fun getClassAndSectionIds(){
        classIdsList.clear()
        sectionIdsList.clear()
        for (studyClassResponse in viewModel.mStudyClassResponseList!!){
            classIdsList.add(studyClassResponse!!.id)
            // A class whose sections are null or empty still adds its class id but no section ids.
            if (studyClassResponse.sections != null && studyClassResponse.sections.size > 0) {
                for (section in ArrayList(studyClassResponse.sections)){
                    sectionIdsList.add(section.id)
                }
            }
        }
    }

    /**
     * Staff default to class/section sharing, because openSharingOptions hides EVERYONE for staff.
     * postValue means the observer applies this on a later pass; other roles keep whatever value
     * the view model already holds.
     */
    private fun setRolewiseSharingOptions() {
        if(SharedPrefUtil.getString(AppConstants.USER_ROLE).equals(Role.STAFF.name, true))
            viewModel.selectedSharingOption.postValue(SharingOptions.CLASS_SECTION_GROUP)
    }

    /**
     * The view model returns an empty string when no sections are selected, and the placeholder
     * prompt is shown in its place.
     */
    private fun setClassSectionSelectedText() {
        var classandSecitonSelectedString: String = viewModel.getClassSectinNamesForSelectedClassSections()
        if(classandSecitonSelectedString.length == 0)
            classandSecitonSelectedString = getString(R.string.app_select_class_and_section)
        viewBinding.mClassSectionText.text = classandSecitonSelectedString
    }

    private fun updateTextSelectionOptionsSpinner() {
        viewBinding.mSharingOptionText.text = viewModel.selectedSharingOption.value!!.getDisplayName()
    }

    /**
     * Refuses only when the uploaded count already exceeds MAX_IMAGES_COUNT; extractPhotos checks
     * the exact total again once files are picked. Otherwise it shows a bottom sheet where each
     * option launches its source and then dismisses the sheet.
     */
    private fun addPhotos() {
        if(context != null) {

            if (viewModel.uploadedAttachments.value != null && viewModel.uploadedAttachments.value!!.size > viewModel.MAX_IMAGES_COUNT) {
                ToastUtils.showSnackBar(
                    view,
                    String.format(
                        getString(R.string.app_can_not_add_more_than_images),
                        viewModel.MAX_IMAGES_COUNT
                    )
                )
                return
            }
            val dialog = BottomSheetDialog(requireContext())
            val view: View = layoutInflater.inflate(R.layout.bottom_sheet_photo_selection, null)
            view.findViewById<ImageView>(R.id.mCameraSelectionLayout).setOnClickListener {
                openCamera()
                dialog.dismiss()
            }
            view.findViewById<ImageView>(R.id.mGallerySelectionLayout).setOnClickListener {
                openGallery()
                dialog.dismiss()
            }
            dialog.setContentView(view)
            dialog.show()
        }
    }

    private fun openCamera() {
        // Skips everything once the fragment is detached or its activity is finishing.
        if(activity != null && !requireActivity().isFinishing && context != null) {
            // Without camera permission, it requests camera and storage permission and stops;
            // onRequestPermissionsResult calls this method again when both are granted.
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE), CAMERA_PERMISSION)
            } else {
                val photoCaptureIntent: Intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // Ensure that there's a camera activity to handle the intent
                if (photoCaptureIntent.resolveActivity(requireActivity().packageManager) != null)
                {
                    try {
                        mCameraPhotoFile = Utils.createImageFile(requireActivity())
                    } catch (ex: IOException) {
                        ex.printStackTrace()
                        ToastUtils.showSnackBar(view, ex.message)
                    }
                    if(mCameraPhotoFile != null) {
                        // EXTRA_OUTPUT makes the camera write the full-size image to this file
                        // through a FileProvider URI. The authority has to match a provider
                        // declared in the manifest, or getUriForFile throws.
                        photoCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(requireContext(), "com.next.nlp.provider", mCameraPhotoFile!!) )
                        startActivityForResult(photoCaptureIntent, CAMERA)
                    }
                }
            }
        }
    }

    private fun openGallery() {
        // The type is set before the picker opens, so PDF and URL stay blocked while it is
        // showing; cancelling resets it in extractPhotos.
        viewModel.attachmentType = viewModel.typeImage
        // Android 13 - Photo Picker Screen
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Launch the photo picker and let the user choose images.
            getPhotoPickerContents.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }else {
            //From Gallery on Below Android 13
            fileChooserUtil.openFileChooser(getImageContents, "image/*", getString(R.string.rationale_ask) + " " +getString(R.string.cu_enable_storage_permission_to_upload_attachment),requireContext())
        }
    }

    /**
     * Registered as a property initializer, which runs while the fragment is being constructed, as
     * the Activity Result API requires. The system photo picker is used from Android 13.
     */
    private val getPhotoPickerContents =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { uris ->
            extractPhotos(uris)
        }

    /**
     * Multiple-content launcher for images below Android 13. It is registered during construction
     * as well and feeds the same extractPhotos path.
     */
    private val getImageContents = registerForActivityResult(ActivityResultContracts.GetMultipleContents()
    ) { uris ->
        extractPhotos(uris)

    }

    /**
     * Cancelling gives null or an empty list, and the type is then reset only when the uploaded
     * list exists and is empty. Otherwise each URI becomes an image Attachment, skipping blank
     * paths and files already uploaded. Then the total is checked: with MAX_IMAGES_COUNT 10, 8
     * uploaded and 3 new, 11 > 10 shows the limit snackbar and stages nothing.
     */
    private fun extractPhotos(uris: List<Uri>?) {
        if(uris.isNullOrEmpty()) {
            if (viewModel.uploadedAttachments.value?.isEmpty() == true)
                viewModel.resetAttachmentType()
            return
        }

        val uploadedFiles = arrayListOf<Attachment>()

        for (uri in uris) {
            val path = Utils.getFilePathFromURI(requireContext(), uri)
            if (!path.isNullOrBlank()) {
                viewModel.attachmentType = viewModel.typeImage
                val attachment = Attachment()
                attachment.type = "Image"
                attachment.file = File(path)
                // contains relies on Attachment's own equality to detect a file that was already
                // uploaded.
                if (viewModel.uploadedAttachments.value?.contains(attachment) == true) {
                    continue
                }
                uploadedFiles.add(attachment)
            }
        }

        if ((viewModel.uploadedAttachments.value?.size
                ?: 0) + uploadedFiles.size > viewModel.MAX_IMAGES_COUNT
        ) {
            ToastUtils.showSnackBar(
                view,
                String.format(
                    getString(R.string.app_can_not_add_more_than_images),
                    viewModel.MAX_IMAGES_COUNT
                )
            )
        } else if (uploadedFiles.size > 0) {
            // New files are staged in the shared view model, and then the upload photos
            // destination opens.
            viewModel.mSelectedAttachments = uploadedFiles
            view?.let { Navigation.findNavController(it).navigate(R.id.uploadPhotosFragment) }
        } else {
            // All picks were blank or duplicates. Staging an empty list lets onResume reset the
            // attachment type.
            viewModel.mSelectedAttachments = ArrayList()
        }
    }

    /**
     * Mirrors extractPhotos for PDFs: it also sets the file name, checks against MAX_PDFS_COUNT,
     * and leaves attachmentType as openFileStorage set it.
     */
    private val getPDFContents = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->

        if(uris.isNullOrEmpty()) {
            if (viewModel.uploadedAttachments.value?.isEmpty() == true)
                viewModel.resetAttachmentType()
            return@registerForActivityResult
        }

        val uploadedFiles = arrayListOf<Attachment>()

        for (uri in uris) {
            val path = Utils.getFilePathFromURI(requireContext(), uri)
            if (!path.isNullOrBlank()) {
                val attachment = Attachment()
                attachment.type = "Pdf"
                attachment.file = File(path)
                attachment.name = attachment.file?.name
                if (viewModel.uploadedAttachments.value?.contains(attachment) == true) {
                    continue
                }

                uploadedFiles.add(attachment)
            }
        }

        if ((viewModel.uploadedAttachments.value?.size
                ?: 0) + uploadedFiles.size > viewModel.MAX_PDFS_COUNT
        ) {
            ToastUtils.showSnackBar(
                view,
                String.format(
                    getString(R.string.app_can_not_add_more_than_images),
                    viewModel.MAX_PDFS_COUNT
                )
            )
        } else if (uploadedFiles.size > 0) {
            viewModel.mSelectedAttachments = uploadedFiles
            view?.let { Navigation.findNavController(it).navigate(R.id.uploadPhotosFragment) }
        } else {
            viewModel.mSelectedAttachments = ArrayList()
        }
    }

    /**
     * Only the camera request is handled. An empty grant array, as on a cancelled request, falls
     * through; when both permissions are granted, openCamera runs again and starts the capture.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CAMERA_PERMISSION) {
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                openCamera()
            }
        }

    }

    /**
     * Only a successful CAMERA result is handled here; gallery and PDF results come through the
     * registered launchers instead. A missing or unwritten photo file shows the "unable to take
     * photo" snackbar.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                CAMERA -> {
                    if (mCameraPhotoFile == null) {
                        ToastUtils.showSnackBar(view, getString(R.string.app_unable_take_photo))
                        return
                    } else if (!mCameraPhotoFile!!.exists()) {
                        ToastUtils.showSnackBar(view, getString(R.string.app_unable_take_photo))
                        return
                    } else {
                        // The photo is staged as a single image attachment, and mCameraPhotoFile
                        // is cleared so a later result cannot reuse it.
                        viewModel.attachmentType = viewModel.typeImage
                        val attachment = Attachment()
                        attachment.type = "Image"
                        attachment.file = File(mCameraPhotoFile!!.absolutePath)
                        viewModel.mSelectedAttachments = arrayListOf(attachment)
                        mCameraPhotoFile = null
                        // When offline, the type is reset and the screen stays put instead of
                        // opening the upload destination.
                        if(!ConnectionDetector().isConnected(requireContext())){
                            ToastUtils.showSnackBar(view, getString(R.string.app_no_internet_connection))
                            viewModel.resetAttachmentType()
                            return
                        } else {
                            view?.let {
                                Navigation.findNavController(it)
                                    .navigate(R.id.uploadPhotosFragment)
                            }
                        }
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    //Show sharing info
    private fun showInfo() {
        // Shows a static sharing help sheet; context!! requires the fragment to be attached.
        val dialog: BottomSheetDialog = BottomSheetDialog(context!!)
        val view = layoutInflater.inflate(R.layout.botton_sheet_sharing_info,null)
        dialog.setContentView(view)
        dialog.show()
    }

    //Open Sharing options
    private fun openSharingOptions() {
        // Staff do not see EVERYONE, matching setRolewiseSharingOptions. The radio for the current
        // option is pre-checked. Both each row and its radio button post the choice and dismiss
        // the sheet, and the selectedSharingOption observer then applies it.
        if (context != null) {
            val dialog = BottomSheetDialog(context!!)
            val bottomsheetSharingBinding: BottomSheetSharingOptionsBinding = BottomSheetSharingOptionsBinding.inflate(
                layoutInflater
            )

            if(SharedPrefUtil.getString(AppConstants.USER_ROLE).equals(Role.STAFF.name, true)){
                bottomsheetSharingBinding.mEveryoneLayout.visibility = View.GONE
                bottomsheetSharingBinding.mEveryoneSeparatorLine.visibility = View.GONE
            } else {
                bottomsheetSharingBinding.mEveryoneLayout.visibility = View.VISIBLE
                bottomsheetSharingBinding.mEveryoneSeparatorLine.visibility = View.VISIBLE
            }
            when(viewModel.selectedSharingOption.value!!){
                SharingOptions.EVERYONE -> bottomsheetSharingBinding.mEveryoneRadioButton.isChecked = true
                SharingOptions.CLASS_SECTION_GROUP -> bottomsheetSharingBinding.mClassSectionButton.isChecked = true
                SharingOptions.SELECTED_PEOPLE -> bottomsheetSharingBinding.mSelectedPeopleRadioButton.isChecked = true
            }

            bottomsheetSharingBinding.mEveryoneLayout.setOnClickListener{
                viewModel.selectedSharingOption.postValue(SharingOptions.EVERYONE)
                dialog.dismiss()
            }
            bottomsheetSharingBinding.mEveryoneRadioButton.setOnClickListener{
                viewModel.selectedSharingOption.postValue(SharingOptions.EVERYONE)
                dialog.dismiss()
            }

            bottomsheetSharingBinding.mClassSectionLayout.setOnClickListener{
                viewModel.selectedSharingOption.postValue(SharingOptions.CLASS_SECTION_GROUP)
                dialog.dismiss()
            }
            bottomsheetSharingBinding.mClassSectionButton.setOnClickListener{
                viewModel.selectedSharingOption.postValue(SharingOptions.CLASS_SECTION_GROUP)
                dialog.dismiss()
            }

            bottomsheetSharingBinding.mSelectedPeopleLayout.setOnClickListener{
                viewModel.selectedSharingOption.postValue(SharingOptions.SELECTED_PEOPLE)
                dialog.dismiss()
            }
            bottomsheetSharingBinding.mSelectedPeopleRadioButton.setOnClickListener{
                viewModel.selectedSharingOption.postValue(SharingOptions.SELECTED_PEOPLE)
                dialog.dismiss()
            }

            dialog.setContentView(bottomsheetSharingBinding.root)
            dialog.show()
        }
    }

    private fun hideKeyboard(){
        // Uses the root view's window token and does nothing once the view is gone.
        if(view != null) {
            (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                view!!.windowToken, 0
            )
        }
    }

    /**
     * Only the background changes here; the button stays clickable, and its click handler runs
     * shouldEnablePostButton again before submitting.
     */
    fun enableOrDisablePostButton(){
        if(shouldEnablePostButton().first)
            viewBinding.mPostButton.setBackground(resources.getDrawable(R.drawable.rounded_corner_green, null))
        else
            viewBinding.mPostButton.setBackground(resources.getDrawable(R.drawable.rounded_rect_black_24, null))
    }

    private fun enableOrDisableAttachmentPhotoButton() {
        // Photos are styled as unavailable while the URL row is showing or PDFs are the current
        // type, matching the mAddImage click checks.
        if (viewBinding.mYoutubeUrlLayout.visibility == View.VISIBLE || viewModel.attachmentType == viewModel.typePdf) {
            viewBinding.mAddImage.background =  ResourcesCompat.getDrawable(resources, R.drawable.disable_rounded_linear_layout, null)
            viewBinding.imageText.setTextColor(Color.parseColor("#F3F3F3"))
            viewBinding.feedImage.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.disable_feed_photo, null));
        } else {
            viewBinding.mAddImage.background =  ResourcesCompat.getDrawable(resources, R.drawable.rounded_linear_layout, null)
            viewBinding.imageText.setTextColor(Color.parseColor("#029F50"))
            viewBinding.feedImage.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_photo, null));
        }
    }

    private fun enableOrDisableAttachmentURLButton() {
        // The URL button is styled as unavailable whenever any attachment is uploaded; a null list
        // counts as empty.
        if ((viewModel.uploadedAttachments.value ?: ArrayList()).isNotEmpty()) {
            viewBinding.mAddUrl.background = ResourcesCompat.getDrawable(resources, R.drawable.disable_rounded_linear_layout, null)
            viewBinding.urlText.setTextColor(Color.parseColor("#F3F3F3"))
            viewBinding.urlImage.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.disable_insert_link, null));
        } else {
            viewBinding.mAddUrl.background =  ResourcesCompat.getDrawable(resources, R.drawable.rounded_linear_layout, null)
            viewBinding.urlText.setTextColor(Color.parseColor("#029F50"))
            viewBinding.urlImage.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_insert_link, null));
        }
    }

    private fun enableOrDisableAttachmentPDFButton() {
        // PDFs are styled as unavailable while the URL row is showing or images are the current
        // type, matching the mAddPdf click checks.
        if (viewBinding.mYoutubeUrlLayout.visibility == View.VISIBLE || viewModel.attachmentType == viewModel.typeImage) {
            viewBinding.mAddPdf.background = ResourcesCompat.getDrawable(resources, R.drawable.disable_rounded_linear_layout, null)
            viewBinding.pdfText.setTextColor(Color.parseColor("#F3F3F3"))
            viewBinding.pdfImg.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_pdf_feed_disabled, null));
        } else {
            viewBinding.mAddPdf.background =  ResourcesCompat.getDrawable(resources, R.drawable.rounded_linear_layout, null)
            viewBinding.pdfText.setTextColor(Color.parseColor("#029F50"))
            viewBinding.pdfImg.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_pdf_feed, null));
        }
    }

    /**
     * Returns (allowed, reason). The audience is checked first, then the content through
     * isAnyPostWritten. For example, CLASS_SECTION_GROUP with no section ids gives false with the
     * "select class section group" message before the text is ever looked at.
     */
    private fun shouldEnablePostButton(): Pair<Boolean, String> {
        return when(viewModel.selectedSharingOption.value!!){
            SharingOptions.EVERYONE -> {
               isAnyPostWritten()
            }
            SharingOptions.CLASS_SECTION_GROUP -> {
                if(viewModel.mSelectedSectionIds.isEmpty()) {
                    Pair(false, getString(R.string.app_please_select_class_section_group))
                } else {
                    isAnyPostWritten()
                }
            }
            SharingOptions.SELECTED_PEOPLE -> {
                // A null student list is treated like an empty one and blocks posting.
                if(viewModel.selectedStudentList.value != null && viewModel.selectedStudentList.value!!.isNotEmpty()){
                    isAnyPostWritten()
                } else {
                    Pair(false, getString(R.string.app_please_select_people_to_post))
                }
            }
        }
    }

    /**
     * With the URL row visible, a non-blank URL that Utils.isYoutubeUrl rejects fails, and an
     * empty URL with a blank field fails. Otherwise the message text decides: if it is non-blank,
     * every inner branch returns true whatever the attachments are; if it is blank, the result is
     * false with the description prompt. So text is always required, and attachments alone never
     * allow a post.
     */
    private fun isAnyPostWritten(): Pair<Boolean, String> {
        val message = getString(R.string.app_please_write_post_before_submitting)
            if (viewBinding.mYoutubeUrlLayout.visibility == View.VISIBLE && viewModel.youtubeUrl.length >0 && viewModel.youtubeUrl.isNotBlank()) {
                if (!Utils.isYoutubeUrl(viewModel.youtubeUrl)) {
                    return Pair(
                        false,
                        getString(R.string.app_please_enter_proper_youtube_url)
                    )
                }
            } else if (viewBinding.mYoutubeUrlLayout.visibility == View.VISIBLE && viewModel.youtubeUrl.isEmpty() && viewModel.youtubeUrl.isBlank() && viewBinding.mYoutubeUrlText.text.toString().trim().isEmpty()) {
                return Pair(false, getString(R.string.app_please_enter_youtube_url))
            }
            if (viewBinding.mMessageEditText.text.length > 0 && !viewBinding.mMessageEditText.text.isBlank()) {
                return if (viewModel.uploadedAttachments.value != null && viewModel.uploadedAttachments.value!!.isNotEmpty()) {
                    Pair(true, message)
                } else if (viewBinding.mYoutubeUrlLayout.visibility == View.VISIBLE && viewModel.youtubeUrl.isNotEmpty()) {
                    Pair(true, message)
                } else {
                    return Pair(true, message)
                }
            }
        return Pair(false, getString(R.string.app_please_enter_post_description))

    }

    /**
     * FLAG_NOT_TOUCHABLE makes the whole activity window ignore touches until
     * enableInteractionWithScreen clears it, so every call needs a matching enable on every
     * outcome.
     */
    protected fun disbaleInteractionWithScreen() {
        if (activity != null && activity?.window != null)
            activity!!.window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    protected fun enableInteractionWithScreen() {
        if (activity != null && activity?.window != null)
            activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * The screen is left without a prompt when there is no URL, the text is blank, the uploaded
     * list is empty, and either no students are selected or the audience is EVERYONE. A null list
     * fails the size == 0 checks, so it leads to the dialog. Continue only closes the dialog;
     * discard closes it and goes back.
     */
    private fun handleBackPress() {
        if (viewModel.youtubeUrl.isBlank() && viewBinding.mMessageEditText.text.isBlank() && viewModel.uploadedAttachments.value?.size == 0 && viewModel.selectedStudentList.value?.size == 0) {
            activity!!.onBackPressed()
            return
        } else if (viewModel.youtubeUrl.isBlank() && viewBinding.mMessageEditText.text.isBlank() && viewModel.uploadedAttachments.value?.size == 0 && viewModel.selectedSharingOption.value!! == SharingOptions.EVERYONE) {
            activity!!.onBackPressed()
            return
        }

        val alertDialog: AlertDialog = AlertDialog.Builder(context).create()
        alertDialog.setMessage(getString(R.string.app_are_you_sure_you_want_to_discard_the_post))
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.cu_continue),DialogInterface.OnClickListener { dialog: DialogInterface, which: Int ->
                dialog.dismiss()
            })
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.app_discard),DialogInterface.OnClickListener { dialog: DialogInterface, which: Int ->
                dialog.dismiss()
                activity!!.onBackPressed()
            })
        alertDialog.setOnShowListener(DialogInterface.OnShowListener { _: DialogInterface? -> })
        alertDialog.show()
    }


    /**
     * Resets the attachment type when nothing is staged. The toolbar back receiver is registered
     * only while the fragment is resumed, paired with onPause.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.mSelectedAttachments == null || viewModel.mSelectedAttachments.isNullOrEmpty()) {
            viewModel.resetAttachmentType()
        }
        LocalBroadcastManager.getInstance(context!!)
            .registerReceiver(broadcastReceiver,IntentFilter(AppContstants.BROADCAST_ACTION_TOOLBAR_BACKPRESSED)
            )
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(context!!)
            .unregisterReceiver(broadcastReceiver)
    }
    /**
     * Hides the keyboard while the view is being torn down, so it does not stay open over the next
     * screen.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        hideKeyboard()
    }
}
