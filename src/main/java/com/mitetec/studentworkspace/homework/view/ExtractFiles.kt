/*
 * Validates files a student picks for a homework submission and hands the accepted ones to
 * HomeworkDetailFragment for compression and upload. The fragment's viewModel supplies the
 * homework limits, the count of un-annotated submissions and the current upload list, while the
 * fragment supplies the context, the activity used for path resolution and the error display.
 * Multi-file and single-file selections take separate branches that run the checks in the same
 * order: submission count, readability, format, size, duplicate name, then emptiness. The
 * multi-file branch collects failure flags and still uploads whatever passed, while the
 * single-file branch stops at the first failure.
 */
package com.mitetec.studentworkspace.homework.view

import android.net.Uri
import android.os.Build
import android.util.Log
import com.next.common.utils.FileUtils
import com.next.common.utils.ToastUtils
import com.mitetec.studentworkspace.R
import java.io.File

/**
 * A null list or an empty list does nothing, because neither branch below matches.
 */
fun   extractFiles(fragment: HomeworkDetailFragment, uris: List<@JvmSuppressWildcards Uri?>?) {
    try {
        if (uris != null) {
            // Only selections of two or more URIs take this branch; exactly one URI goes to the
            // single-file branch further down.
            if (uris.isNotEmpty() && uris.size > 1) {

                // The new selection plus existing un-annotated submissions must not exceed the
                // allowed count. For example, with 5 allowed, 3 already submitted and 3 picked, 6
                // > 5 shows the snackbar and nothing is processed. When homework is null the limit
                // is 0, so any selection is refused.
                if (uris.size + fragment.viewModel.getNumberOfUnAnnotatedSubmissions() > fragment.viewModel.homework?.noOfFileSubmissionAllowed ?: 0
                ) {
                    val fileLimitErrorMsg = fragment.getString(R.string.sws_please_select_only_n_files_to_upload)
                    val errorMsg = String.format(fileLimitErrorMsg, fragment.viewModel.homework?.noOfFileSubmissionAllowed ?: 0)
                    ToastUtils.showSnackBar(fragment.getView(), errorMsg)

                } else {
                    val selectedFilesByStudent = java.util.ArrayList<File>()
                    // Records the number of URIs picked before any filtering, not the number
                    // accepted.
                    fragment.viewModel.totalFilesSelectedByUser = uris.size
                    val totalSize = uris.size
                    var isMissing =
                        false
                    var invalidformatfile =
                        false
                    var isDuplicate =
                        false
                    var isMaxFileSizeExceed =
                        false
                    for (index in 0 until totalSize) {
                        val selectedFiles = uris[index]

                        // The stream is opened only to test readability and is closed right after.
                        // A null URI, a missing context or resolver, or zero available bytes all
                        // count as unreadable.
                        val inputStream =selectedFiles?.let {
                            fragment.context?.contentResolver?.openInputStream(it)
                        }
                        if (inputStream == null || inputStream.available() == 0) {
                            // The error is shown once for each unreadable URI, and that URI still
                            // counts toward the rejected total computed after the loop.
                            fragment.showerrorOnFileSelection(true, false, false, false, 0)
                            inputStream?.close()
                            continue
                        } else inputStream.close()
                        selectedFiles?.run {
                            val path: String?

                            path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                // From Nougat onward a separate helper turns the content URI into
                                // a file path.
                                FileUtils.getFilePathForNougatAndAbove(fragment.activity, this)
                            } else {
                                FileUtils.getPath(fragment.activity, this)
                            }
                            var file = File(path)

                            if (!file.exists()) {
                                isMissing = true
                                // Leaves only this run block, so the loop continues with the next
                                // URI.
                                return@run
                            }

                            val extension = file.extension
                            // The homework itself decides whether the extension is allowed; a null
                            // homework marks the file as an invalid format.
                            if (fragment.viewModel.homework != null && fragment.viewModel.homework!!.isValidFormatToUpload(extension)) {
                                Log.i("*******", "extractFiles: " + file.length())
                                // The length must be strictly below the homework's maximum, with
                                // 100000000 bytes used when that expression yields null.
                                if (file.length() < fragment.viewModel.homework?.maxFileSize() ?: 100000000L) {

                                    // A name already in the upload list is not added again; it
                                    // only sets isDuplicate.
                                    if (!fragment.viewModel.isUploadListContainFileName(file.name)) {
                                        // An empty file is left out and reported at once, but it
                                        // sets none of the flags used in the summary message.
                                        if (!fragment.isFileEmpty(path)) {
                                            selectedFilesByStudent.add(file)
                                        } else {
                                            fragment.showerrorOnFileSelection(true, false, false, false, 0)
                                        }
                                    } else {
                                        isDuplicate = true
                                    }
                                } else {
                                    isMaxFileSizeExceed = true
                                }
                            } else {
                                invalidformatfile = true
                            }
                        }
                    }

                    // All URIs accepted uploads them directly. Otherwise the rejected count and
                    // flags are reported, and the accepted files are still uploaded.
                    if (selectedFilesByStudent.size == uris.size) {
                        fragment.compressAndUploadFilesToServer(selectedFilesByStudent)
                    } else {
                        if (uris.size > selectedFilesByStudent.size) {
                            // For example, 4 URIs with one wrong format and one duplicate gives 2
                            // accepted, so rejectedCount is 2 and both flags are set.
                            val rejectedCount = uris.size - selectedFilesByStudent.size
                            fragment.showerrorOnFileSelection(false, invalidformatfile, isDuplicate, isMissing, rejectedCount, isMaxFileSizeExceed)
                        } else {
                            fragment.showerrorOnFileSelection(false, false, false, true, 0, isMaxFileSizeExceed)
                        }
                        fragment.compressAndUploadFilesToServer(selectedFilesByStudent)
                    }
                }

            }
            else if (uris.size == 1) {
                // Same count check as the multi-file branch, but it returns at once after showing
                // the message.
                if (uris.size + fragment.viewModel.getNumberOfUnAnnotatedSubmissions() > fragment.viewModel.homework?.noOfFileSubmissionAllowed ?: 0) {
                    val fileLimitErrorMsg = fragment.getString(R.string.sws_please_select_only_n_files_to_upload)
                    val errorMsg = String.format(fileLimitErrorMsg, fragment.viewModel.homework?.noOfFileSubmissionAllowed ?: 0)
                    ToastUtils.showSnackBar(fragment.getView(), errorMsg)
                    return
                }
                val selectedFiles = uris[0]

                Log.i("***", "$selectedFiles")
                val inputStream =
                    selectedFiles?.run { fragment.context?.contentResolver?.openInputStream(this) }

                // An unreadable single URI reports the error and stops without touching the upload
                // list.
                if (inputStream == null || inputStream.available() == 0) {
                    fragment.showerrorOnFileSelection(true, false, false, false, 0)
                    inputStream?.close()
                    return
                } else inputStream.close()
                selectedFiles?.run {
                    val path: String?

                    path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        FileUtils.getFilePathForNougatAndAbove(fragment.activity, this)
                    } else {
                        FileUtils.getPath(fragment.activity, this)
                    }
                    Log.i("**", "$path")

                    val file = File(path)
                    Log.i("***", "$file")
                    val extension = file.extension

                    if (fragment.viewModel.homework != null && fragment.viewModel.homework!!.isValidFormatToUpload(extension)) {
                        Log.d("*******", "extractFiles: " + file.length())
                        // Same strict size rule and fallback as the multi-file branch.
                        if (file.length() < fragment.viewModel.homework?.maxFileSize() ?: 100000000L) {


                            if (!fragment.viewModel.isUploadListContainFileName(file.name)) {
                                val files = java.util.ArrayList<File>()

                                // An empty file is reported with a count of 1 and is not uploaded.
                                if (fragment.isFileEmpty(path)) {
                                    fragment.showerrorOnFileSelection(true, false, false, false, 1)
                                } else {
                                    files.add(file)
                                    fragment.compressAndUploadFilesToServer(files)
                                }
                            } else {
                                // A file name already in the upload list is reported as a
                                // duplicate with count 1.
                                fragment.showerrorOnFileSelection(false, false, true, false, 1, false)
                            }
                        } else {
                            fragment.showerrorOnFileSelection(false, false, true, false, 1, true)
                        }
                    } else {
                        // An unsupported extension, or no homework loaded, reports a format error
                        // with count 0.
                        fragment.showerrorOnFileSelection(false, true, false, false, 0)
                    }
                }
            }
        }
    } catch (e: java.lang.Exception) {
        // Any exception thrown during the checks is only printed, not rethrown, so messages or
        // uploads already started before it stay in effect.
        e.printStackTrace()
    }
}
