/*
 * Shows one homework and lets the student build and send a submission. onViewCreated copies the
 * homework id and context from the host activity's intent into the view model. loadHomework then
 * fetches the detail, and showHomework and showSubmission fill the two file lists. Picking,
 * uploading, removing and submitting each run through a LiveData from HomeworkDetailViewModel,
 * then redraw the submission list from the view model's uploadList, which is the shared state. The
 * binding only exists between onCreateView and onDestroyView, so every callback here expects a
 * live view.
 */
package com.mitetec.studentworkspace.homework.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.next.common.base.BaseFragment
import com.next.common.utils.ToastUtils
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.databinding.FragmentHomeworkDetailsBinding
import com.mitetec.studentworkspace.examcorner.enums.ContextType
import com.mitetec.studentworkspace.homework.enums.HomeworkStatus
import com.mitetec.studentworkspace.homework.model.HomeworkAttachment
import com.mitetec.studentworkspace.homework.model.HomeworkDetail
import com.mitetec.studentworkspace.homework.viewmodel.HomeworkDetailViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A homework: title, description, due date, status, the teacher's files and the files submitted.
 * The student picks files (checked by extractFiles), which are uploaded at once, removes any
 * before the homework is evaluated, and submits them.
 */
class HomeworkDetailFragment : BaseFragment() {

    val viewModel: HomeworkDetailViewModel by viewModels(ViewModelOwnerProvider(this))
    private var _binding: FragmentHomeworkDetailsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, while _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Registered as a field because activity result launchers must exist before the fragment is
     * started. The picked URIs go straight to extractFiles.
     */
    private val pickFiles = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        extractFiles(this, uris)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHomeworkDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getLong yields 0 when the id is missing. contextType keeps its default unless the extra
        // is a ContextType.
        activity?.intent?.extras?.let { extras ->
            viewModel.homeworkId = extras.getLong(HomeworkActivity.HOMEWORK_ID)
            (extras.getSerializable(HomeworkActivity.CONTEXT_TYPE) as? ContextType)?.let { viewModel.contextType = it }
            binding.toolbarHomeworkTitle.text = extras.getString(HomeworkActivity.HOMEWORK_TITLE)
        }
        binding.backNavigation.setOnClickListener { activity?.onBackPressed() }
        // Any MIME type can be picked; formats are checked only after selection.
        binding.addFileLayout.setOnClickListener { pickFiles.launch("*/*") }
        binding.submitButton.setOnClickListener { submit() }
        binding.hwRetryButton.setOnClickListener { loadHomework() }
        loadHomework()
    }

    /**
     * Each call gets a new LiveData from getHomeworkDetail, so a retry fetches the detail again
     * rather than replaying the old result.
     */
    private fun loadHomework() {
        binding.loadingIcon.isVisible = true
        binding.hwErrorLayout.isVisible = false
        // Tied to viewLifecycleOwner, so results arriving after the view is destroyed are not
        // delivered.
        viewModel.getHomeworkDetail().observe(viewLifecycleOwner) { result ->
            binding.loadingIcon.isVisible = false
            result.onSuccess { showHomework(it) }
            result.onFailure {
                binding.hwErrorLayout.isVisible = true
                binding.hwErrorText.text = it.message
            }
        }
    }

    private fun showHomework(homework: HomeworkDetail) {
        binding.homeworkTitle.text = homework.name
        binding.descriptionText.text = homework.description
        // A due date of 0 or less leaves the text empty.
        binding.dueDateText.text = if (homework.dueDate > 0)
            SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(Date(homework.dueDate)) else ""
        // homeworkStatus reads as Pending for an unknown or missing server status.
        binding.statusText.text = homework.homeworkStatus.value
        binding.fileFormatText.text = homework.availableFormatsListForHwSubmission?.joinToString(", ")
        // The teacher's files, in their order; a tap opens one
        val teacherFiles = homework.homeworkResourceResponseList.orEmpty().sortedBy { it.sequence }
        binding.homeworkResourceListView.layoutManager = LinearLayoutManager(requireContext())
        // The names and teacherFiles share the same sorted order, so the tapped position indexes
        // the right resource. These rows get no remove action.
        binding.homeworkResourceListView.adapter = FileAdapter(teacherFiles.map { it.name ?: "" }, false,
            { openTeacherFile(teacherFiles[it]) }, {})
        showSubmission()
    }

    /** The student's files; until the teacher has evaluated the homework each can be removed. */
    private fun showSubmission() {
        // With no homework loaded, the status is null and nothing is removable. Any status other
        // than Pending and Submitted, such as Completed, also locks the list.
        val status = viewModel.homework?.homeworkStatus
        val removable = status == HomeworkStatus.Pending || status == HomeworkStatus.Submitted
        binding.submissionFileList.layoutManager = LinearLayoutManager(requireContext())
        // uploadList is changed on IO threads in the view model, so a copy is taken under its
        // lock. The copy also keeps positions stable for the remove callback.
        val files = synchronized(viewModel.uploadList) { ArrayList(viewModel.uploadList) }
        binding.submissionFileList.adapter = FileAdapter(files.map { it.attachmentName ?: "" }, removable,
            {}, { removeFile(files[it]) })
        // Submitting needs at least one file in the list.
        binding.submitButton.isEnabled = files.isNotEmpty()
    }

    private fun openTeacherFile(file: HomeworkDetail.HomeworkResource) {
        try {
            // When no app can handle the file's URL, the resulting ActivityNotFoundException is
            // caught and its message is shown.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(file.url)))
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showSnackBar(view, e.message)
        }
    }

    private fun removeFile(file: HomeworkAttachment) {
        binding.loadingIcon.isVisible = true
        // On success, the list is redrawn from uploadList, which the view model has already
        // updated. On failure, the list stays as it was.
        viewModel.removeFile(file).observe(viewLifecycleOwner) { result ->
            binding.loadingIcon.isVisible = false
            result.onSuccess { showSubmission() }
            result.onFailure { ToastUtils.showSnackBar(view, getString(R.string.sws_hw_file_not_removed)) }
        }
    }

    /** A list of file names; removable rows show a remove button. */
    private class FileAdapter(
        private val names: List<String>,
        private val removable: Boolean,
        private val onOpen: (Int) -> Unit,
        private val onRemove: (Int) -> Unit
    ) : RecyclerView.Adapter<FileAdapter.Holder>() {

        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val name: TextView = view.findViewById(R.id.homework_file_name)
            val remove: View = view.findViewById(R.id.homework_file_remove)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_homework_file, parent, false))

        override fun getItemCount() = names.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.name.text = names[position]
            // The position is read when the row is clicked, not when it is bound, so it follows
            // later moves of the holder.
            holder.itemView.setOnClickListener { onOpen(holder.bindingAdapterPosition) }
            holder.remove.isVisible = removable
            holder.remove.setOnClickListener { onRemove(holder.bindingAdapterPosition) }
        }
    }

    /** A file that can't be read counts as empty. */
    fun isFileEmpty(path: String?): Boolean = path == null || File(path).length() == 0L

    /**
     * Shows one snackbar for the first true flag, in the order empty, too large, invalid format,
     * duplicate, unread. With no flag set, it returns without showing anything. count is used only
     * in the unread message; count 2 fills its placeholder with 2.
     */
    fun showerrorOnFileSelection(
        isEmptyFile: Boolean,
        isInvalidFormat: Boolean,
        isDuplicate: Boolean,
        isMissing: Boolean,
        count: Int,
        isMaxFileSizeExceed: Boolean = false
    ) {
        val message = when {
            isEmptyFile -> getString(R.string.sws_hw_empty_file)
            isMaxFileSizeExceed -> getString(R.string.sws_hw_file_too_large)
            // Lists the allowed formats, or nothing if the homework has not loaded.
            isInvalidFormat -> String.format(getString(R.string.sws_hw_invalid_format),
                viewModel.homework?.availableFormatsListForHwSubmission?.joinToString(", ") ?: "")
            isDuplicate -> getString(R.string.sws_hw_duplicate_file)
            isMissing -> String.format(getString(R.string.sws_hw_files_not_read), count)
            else -> return
        }
        ToastUtils.showSnackBar(view, message)
    }

    /**
     * An empty list does nothing. Otherwise the view model uploads the files and, on success, the
     * submission list is redrawn with them added.
     */
    fun compressAndUploadFilesToServer(files: ArrayList<File>) {
        if (files.isEmpty()) return
        binding.loadingIcon.isVisible = true
        viewModel.uploadFiles(files).observe(viewLifecycleOwner) { result ->
            binding.loadingIcon.isVisible = false
            result.onSuccess { showSubmission() }
            result.onFailure { ToastUtils.showSnackBar(view, getString(R.string.sws_unable_to_upload_files_please_retry)) }
        }
    }

    private fun submit() {
        binding.loadingIcon.isVisible = true
        // On success, the homework is loaded again, which refreshes the status and replaces
        // uploadList with the server's submission list.
        viewModel.submit().observe(viewLifecycleOwner) { result ->
            binding.loadingIcon.isVisible = false
            result.onSuccess {
                ToastUtils.showSnackBar(view, getString(R.string.sws_hw_submitted))
                loadHomework()
            }
            result.onFailure { ToastUtils.showSnackBar(view, it.message) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy, since the fragment can outlive its
        // view.
        _binding = null
    }
}
