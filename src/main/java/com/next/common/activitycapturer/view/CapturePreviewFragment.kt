/*
 * Builds the review screen for captured or picked attachments, where the user can inspect, remove
 * or add items before returning them to the calling activity. Incoming items arrive either as one
 * file path or as a list of content URIs; URIs are copied into app-specific external folders on a
 * background coroutine, turned into CaptureInfo records and appended to the list held by the
 * activity-scoped ActivityCaptureViewModel. setView then binds that shared list to a horizontal
 * RecyclerView whose callbacks delete, preview or open entries. Leaving goes through the back
 * callback, which cancels and clears stored files, or through the continue button, which returns
 * the list.
 */
package com.next.common.activitycapturer.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.database.Cursor
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.OpenableColumns
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.RequiresApi
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.next.common.R
import com.next.common.activitycapturer.CaptureInfo
import com.next.common.activitycapturer.adapter.ItemPreviewAdapter
import com.next.common.activitycapturer.viewmodel.ActivityCaptureViewModel
import com.next.common.base.BaseFragment
import com.next.common.databinding.FragmentActivityPreviewBinding
import com.next.common.utils.DateUtils
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class CapturePreviewFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; the back callback and setView both read it, so neither may run
     * before the view is inflated.
     */
    lateinit var binding: FragmentActivityPreviewBinding

    /**
     * Scoped to the host activity, so the captured list survives navigating back to the capture
     * screen and returning here.
     */
    private val viewModel: ActivityCaptureViewModel by activityViewModels()

    var adapter:ItemPreviewAdapter?=null

    var mediaPlayer: MediaPlayer? = null

    /**
     * Kept so either dialog button can dismiss the confirmation it belongs to.
     */
    private var alertDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the fragment as lifecycle owner, so it only intercepts back presses
        // while this fragment is at least started; the toolbar back button also reaches it through
        // activity.onBackPressed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The first back press only closes an open image or media preview; the exit
                // confirmation appears only when no preview is showing.
                if(binding.itemPreviewWidget.visibility == View.VISIBLE){
                    binding.itemPreviewWidget.stopPlaying()
                    binding.itemPreviewWidget.visibility = View.GONE
                    return
                }
                val builder = AlertDialog.Builder(context)
                builder.setMessage(getString(R.string.cu_are_you_sure_you_want_to_exit_progress_will_not_be_sure))
                builder.setPositiveButton(getString(R.string.cu_yes)) { _, _ ->
                    try {
                        alertDialog?.dismiss()
                    }catch (_:Exception){}
                    // Discarding the session removes the stored files before the activity reports
                    // RESULT_CANCELED and finishes.
                    viewModel.clearStoredFiles()
                    activity?.setResult(Activity.RESULT_CANCELED)
                    activity?.finish()
                }
                builder.setNegativeButton(getString(R.string.cu_no)) { _, _ ->
                    try {
                        alertDialog?.dismiss()
                    }catch (_:Exception){}
                }
                // Not cancelable, so the dialog closes only through Yes or No.
                builder.setCancelable(false)
                alertDialog = builder.show()
            }
        })

    }
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding =
            FragmentActivityPreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.captureActivityCustomToolbar.backButton.setOnClickListener {
            activity?.onBackPressed()
        }
        setToolBar()

        // Without the new-attachments flag the list already in the ViewModel is shown as is; with
        // it, copying and record creation run on IO first, and setView is only called on Main once
        // they finish.
        val isNewAttachment = arguments?.getBoolean(NEW_ATTACHMENTS, false) ?: false

        if (!isNewAttachment) {
            setView()
            return
        }

        viewModel.viewModelScope.launch(Dispatchers.IO) {
            setCapturedData()
            withContext(Dispatchers.Main) {
                setView()
            }
        }
    }

    /**
     * Two input modes: a single FILE_PATH string, where an empty or missing path adds nothing, or
     * a serialized URI_LIST, which returns silently if absent or not an ArrayList.
     */
    private suspend fun setCapturedData() {
        val isUriType = arguments?.getBoolean(URI_TYPE_ATTACHMENTS, false) ?: false
        if (!isUriType) {
            val fileData = arguments?.getString(FILE_PATH)?:""
            if (fileData.isNotEmpty()) {
                addCapturedFile(File(fileData))
            }
            return
        }

        val rawUriList =
            arguments?.getSerializable(URI_LIST) as? ArrayList<Uri>
                ?: return

        val attachmentFiles = getAttachmentList(rawUriList)
        updateCapturedList(attachmentFiles)
    }

    /**
     * Copies each URI into the external files folder chosen by its extension and pairs it with the
     * copy. A URI is skipped when its extension or name cannot be found, when its path escapes the
     * folder, or when its path matches a stored record or an earlier item of this batch. Because
     * the try wraps the whole loop, an exception stops the remaining URIs but keeps the pairs
     * already collected.
     */
    private suspend fun getAttachmentList(uriList: ArrayList<Uri>): ArrayList<Pair<Uri, File?>> {
        val pairList = ArrayList<Pair<Uri, File?>>()
        var shouldShowDuplicateToast = false
        try {
            uriList.forEach { uri ->
                uri?.let {
                    val folderName = getFolderName(uri) ?: return@forEach
                    val fileName = getFileNameFromUri(uri) ?: return@forEach
                    val baseDirectory = File(
                        "${activity?.getExternalFilesDir(folderName)?.absolutePath}"
                    )
                    val destinationFile = File(
                        "${activity?.getExternalFilesDir(folderName)?.absolutePath}/$fileName"
                    )

                    // The file must end up directly inside the target folder
                    if (!isInsideDirectory(baseDirectory, destinationFile)) {
                        return@forEach
                    }

                    // Skip files that were already captured
                    if (viewModel.isDuplicateFile(destinationFile.absolutePath) ||
                        pairList.any { pair -> pair.second?.absolutePath == destinationFile.absolutePath }) {
                        shouldShowDuplicateToast = true
                        return@forEach
                    }

                    copyFileToLocalDirectory(it, destinationFile)
                    // Only copies that exist afterwards are returned, so a failed or empty copy
                    // yields no record.
                    if (destinationFile.exists()) pairList.add(Pair(it, destinationFile))

                }
            }

        } catch (e: Exception) {
        }

        // The toast needs the main thread and is shown at most once per batch, and only if the
        // fragment is still attached.
        withContext(Dispatchers.Main) {
            if (shouldShowDuplicateToast && isAdded) {
                Toast.makeText(
                    requireContext(),
                    "Duplicate file skipped",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        return pairList
    }

    /**
     * Compares canonical paths, so "." and ".." segments are resolved first. Example: base
     * /x/Pictures and name ../a.png give /x/a.png, which lacks the prefix /x/Pictures/ and is
     * rejected. The trailing separator also rejects the folder itself and siblings such as
     * /x/PicturesOld.
     */
    private fun isInsideDirectory(directory: File, file: File): Boolean {
        val directoryPath = directory.canonicalPath
        val filePath = file.canonicalPath
        return filePath.startsWith(directoryPath + File.separator)
    }

    /**
     * Returns null when no extension is found, which makes getAttachmentList skip the URI;
     * matching ignores case, and anything unrecognised, pdf included, lands in the Documents
     * folder.
     */
    private fun getFolderName(uri: Uri): String? {
        val extension = getExtensionFromUri(uri) ?: return null

        return when {
            extension.equals("mp4", true) ->
                Environment.DIRECTORY_MOVIES

            extension.equals("mp3", true) ->
                Environment.DIRECTORY_MUSIC

            extension.equals("png", true) ||
                    extension.equals("jpg", true) ||
                    extension.equals("jpeg", true) ->
                Environment.DIRECTORY_PICTURES

            else ->
                Environment.DIRECTORY_DOCUMENTS
        }
    }

    /**
     * Type and attachmentType come from the text after the last dot of the file name, unlike
     * updateCapturedList, which takes the extension from the URI.
     */
    private fun addCapturedFile(file: File?) {
        if (file == null) return

        viewModel.capturedFileList.add(
            CaptureInfo(
                getCaptureType(file.extension),
                file.absolutePath ?: "",
                true,
                attachmentName = file.name,
                attachmentType = file.extension,
            )
        )
    }

    /**
     * Converts picked document list into CaptureInfo list
     * and appends it to capturedFileList
     */
    private fun updateCapturedList(itemList: List<Pair<Uri, File?>>) {
        // Entries without a copied file are ignored, so every added record points at a file on
        // disk.
        itemList.forEach { (uri, file) ->
            file ?: return@forEach

            val extension = getExtensionFromUri(uri)

            viewModel.capturedFileList.add(
                CaptureInfo(
                    getCaptureType(extension),
                    file.absolutePath ?: "",
                    true,
                    attachmentName = file.name,
                    attachmentType = extension,
                )
            )
        }
    }

    /**
     * Case-insensitive, so "JPG" maps to IMAGE; a null or unknown extension maps to
     * DOCUMENT_OTHER.
     */
    private fun getCaptureType(extension: String?): CaptureInfo.CaptureFileType {
        return when {
            extension == null -> CaptureInfo.CaptureFileType.DOCUMENT_OTHER
            extension.equals("mp4", true) -> CaptureInfo.CaptureFileType.VIDEO
            extension.equals("mp3", true) -> CaptureInfo.CaptureFileType.AUDIO
            extension.equals("png", true) ||
                    extension.equals("jpg", true) ||
                    extension.equals("jpeg", true) -> CaptureInfo.CaptureFileType.IMAGE

            extension.equals("pdf", true) -> CaptureInfo.CaptureFileType.DOCUMENT_PDF

            else -> CaptureInfo.CaptureFileType.DOCUMENT_OTHER
        }
    }

   @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    internal fun setView(){
       binding.previewRecyclerView.layoutManager =
           LinearLayoutManager(
               context,
               RecyclerView.HORIZONTAL,
               false
           )
       val metrics = DisplayMetrics()
       // API 30 and above read the window bounds; older versions fill DisplayMetrics from the
       // default display. The width is passed to the adapter as viewWidth.
       val width = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
           activity?.windowManager?.currentWindowMetrics?.bounds?.width() ?: 0
       }else{
           activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
           metrics.widthPixels
       }

       // The adapter reports clicks as positions into viewModel.capturedFileList, so each callback
       // indexes that same list.
       adapter =
           ItemPreviewAdapter(
               uriList = viewModel.capturedFileList,
               viewWidth = width,
               onItemClosed = {
                   val info = viewModel.capturedFileList.removeAt(it)
                   try {
                       // The record is removed even if deleting its file throws.
                       val file = File(info.filePath)
                       file.delete()
                   }catch (_:Exception){}
                   if(viewModel.capturedFileList.size == 0){
                       // Removing the last item marks capture as unavailable and pops back, since
                       // there is nothing left to preview.
                       viewModel.setCaptureActivityAvailable(false)
                       view?.let { fragmentView -> Navigation.findNavController(fragmentView).popBackStack() }
                       return@ItemPreviewAdapter
                   }
                   adapter?.updateData(viewModel.capturedFileList)

               },
               playAudio = {
                   binding.itemPreviewWidget.visibility = View.VISIBLE
                   val info = viewModel.capturedFileList[it]
                   binding.itemPreviewWidget.playMedia(
                       info.filePath,
                       { binding.itemPreviewWidget.visibility = View.GONE },
                       { binding.itemPreviewWidget.visibility = View.GONE },
                       )

               },
               showImagePreview = {
                   binding.itemPreviewWidget.visibility = View.VISIBLE
                   val info = viewModel.capturedFileList[it]
                   binding.itemPreviewWidget.showImagePreview(
                       info.filePath,
                       { binding.itemPreviewWidget.visibility = View.GONE },
                       { binding.itemPreviewWidget.visibility = View.GONE },
                   )
               },
               playVideo = {
                   binding.itemPreviewWidget.visibility = View.VISIBLE
                   val info = viewModel.capturedFileList[it]
                   binding.itemPreviewWidget.playMedia(
                       info.filePath,
                       { binding.itemPreviewWidget.visibility = View.GONE },
                       { binding.itemPreviewWidget.visibility = View.GONE },
                   )
               },
               openAttachment = {
                   openAttachment(viewModel.capturedFileList[it].filePath)
               }
           )
       binding.previewRecyclerView.adapter =adapter

        binding.addMore.setOnClickListener {
            // Pops back to the previous destination; the list stays in the activity-scoped
            // ViewModel, so items added there join the existing ones.
            view?.let { fragmentView -> Navigation.findNavController(fragmentView).popBackStack() }
        }

        binding.continuePreview.setOnClickListener {
            val intent = Intent()
            // The list is returned under the key "data"; the cast requires it to be Serializable
            // at runtime.
            intent.putExtra("data", viewModel.capturedFileList as Serializable)
            activity?.setResult(Activity.RESULT_OK, intent)
            activity?.finish()
        }
    }

    /**
     * Streams the URI content into destinationFile through a 1024-byte buffer. A failure during
     * the copy deletes the partial file; a null input stream writes nothing, and open errors are
     * logged.
     */
    private fun copyFileToLocalDirectory(sourceUri: Uri?, destinationFile: File) {
        sourceUri?.let { uri ->
            try {
                val inputStream = activity?.contentResolver?.openInputStream(uri)
                inputStream?.let { input ->
                    val outputStream = FileOutputStream(destinationFile)
                    try {
                        val buffer = ByteArray(1024)
                        var length: Int
                        length = input.read(buffer)
                        // read returns -1 at end of stream, which ends the loop.
                        while (length > 0) {
                            outputStream.write(buffer, 0, length)
                            length = input.read(buffer)
                        }
                    } catch (e: Exception) {
                        destinationFile.delete()
                    }
                    input.close()
                    outputStream.close()
                    return
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

    }


    /**
     * Compressor writes a compressed copy with its default constraints; that copy replaces the
     * original's bytes, and the sizes before and after are logged. If anything throws, the
     * original file is left as it was.
     */
    private suspend fun compressImageFile(file: File) {
        try {
            val context = context ?: return
            Log.d(
                "FILE_COMPRESSION",
                " before ${file.length()}"
            )
            val compressedImageFile =
                Compressor.compress(context, file) { default() }

            compressedImageFile.copyTo(file, overwrite = true)
            Log.d(
                "FILE_COMPRESSION",
                " after ${file.length()}"
            )
            // The compressed copy is a separate file, so it is deleted once its bytes are in the
            // original.
            compressedImageFile.delete()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getFileNameFromUri(uri: Uri?): String? {
        try {
            if (uri == null) return null
            // content URIs take their name from the provider's DISPLAY_NAME column, and file URIs
            // from the last path segment.
            if (uri.scheme == "content") {
                val returnCursor: Cursor? =
                    activity?.contentResolver?.query(uri, null, null, null, null)
                returnCursor.use {
                val nameIndex: Int? = returnCursor?.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                returnCursor?.moveToFirst()
                if (nameIndex != null) {
                    return returnCursor?.getString(nameIndex) ?: ""
                }
                }
            } else if (uri.scheme == "file") {
                return uri.path?.let { File(it) }?.name
            }
            // Other schemes get a generated name from the time DateUtils supplies, in 12-hour
            // "yyyy_MM_dd_hh_mm_ss" form, plus the URI extension. Two such names in the same
            // second collide, and getAttachmentList then skips the second as a duplicate.
            return SimpleDateFormat(
                "yyyy_MM_dd_hh_mm_ss",
                Locale.ENGLISH
            ).format(DateUtils.getInstance().getCurrentSchoolTime()) + "." + getExtensionFromUri(uri)
        } catch (e: Exception) {
            // Any failure yields null, which getAttachmentList treats as a URI to skip.
            return null
        }
    }

    private fun setToolBar() {
       // The title comes from the "title" argument, and the capture flash toggle is hidden because
       // it is not used on this screen.
       binding.captureActivityCustomToolbar.screenTitle.text=arguments?.getString("title")?: ""
        binding.captureActivityCustomToolbar.flash.visibility = View.GONE
    }

    /**
     * Argument keys; setCapturedData and onViewCreated read NEW_ATTACHMENTS, URI_TYPE_ATTACHMENTS,
     * URI_LIST and FILE_PATH.
     */
    companion object{
        const val IMAGE_ATTACHMENTS = "imageAttachments"
        const val AUDIO_ATTACHMENTS = "audioAttachments"
        const val VIDEO_ATTACHMENTS = "videoAttachments"
        const val DOCUMENT_TYPE_ATTACHMENTS = "documentTypeAttachments"
        const val NEW_ATTACHMENTS = "newAttachments"
        const val URI_TYPE_ATTACHMENTS = "uriType"
        const val URI_LIST = "uriList"
        const val FILE_PATH = "filePath"
    }
}
