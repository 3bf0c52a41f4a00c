/*
 * Builds its navigation graph in code with two destinations, CAPTURE then PREVIEW, inside a
 * container whose generated id is saved across recreation so the restored NavHostFragment can be
 * found again. CaptureStartFragment reads the launching intent's extras to choose between a
 * document picker and a device capture app; for photo and video it has the capture app write into
 * a new file in app storage. When something comes back it navigates to PREVIEW with a file path or
 * a list of URIs; when nothing does, it returns to the preview of earlier captures or finishes
 * cancelled. Captured files are shared through an activity-scoped ActivityCaptureViewModel.
 */
package com.next.common.activitycapturer.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.activityViewModels
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.fragment
import com.next.common.activitycapturer.enums.CameraCaptureMode
import com.next.common.activitycapturer.viewmodel.ActivityCaptureViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Captures a photo, video or audio note with the device's apps, or picks files, then shows them
 * in [CapturePreviewFragment]; "Continue" there ends this screen with RESULT_OK and the list of
 * [com.next.common.activitycapturer.CaptureInfo] under "data". Extras (see
 * BaseActivity.getIntentToStartCapturing): title, dualMode, mode, skipCamera, isAudioCapture,
 * allowOtherTypeAttachments, allowedFileTypes.
 */
class ActivityCaptureActivity : AppCompatActivity() {

    private val viewModel: ActivityCaptureViewModel by viewModels()
    private var containerId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored id is reused so the new container matches the one the saved fragments were
        // attached to; 0 means none was saved, and a fresh id is generated.
        containerId = savedInstanceState?.getInt(CONTAINER_ID, 0)?.takeIf { it != 0 } ?: View.generateViewId()
        val container = FragmentContainerView(this).apply { id = containerId }
        setContentView(container)
        val host = if (savedInstanceState == null) {
            NavHostFragment().also {
                // commitNow attaches the host before its navController is read below; this runs
                // only on first creation, because after recreation the fragment manager restores
                // the host itself.
                supportFragmentManager.beginTransaction().replace(container.id, it).setPrimaryNavigationFragment(it).commitNow()
            }
        } else {
            supportFragmentManager.findFragmentById(container.id) as NavHostFragment
        }
        val navController = host.navController
        // The graph is built in code, so it is set again on every creation, restored or not.
        navController.graph = navController.createGraph(startDestination = CAPTURE) {
            fragment<CaptureStartFragment>(CAPTURE)
            fragment<CapturePreviewFragment>(PREVIEW)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(CONTAINER_ID, containerId)
    }

    /**
     * Starts the device app that captures or picks, and hands what comes back to the preview.
     * Coming back here from the preview ("Add more") starts it again.
     */
    class CaptureStartFragment : Fragment() {

        private val viewModel: ActivityCaptureViewModel by activityViewModels()
        /**
         * Set only for photo and video, so a non-empty file here after a result means the capture
         * app wrote to it.
         */
        private var capturedFile: File? = null

        /**
         * Registered as a property so registration happens before the fragment starts, as the
         * activity result API requires.
         */
        private val pickFiles = registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
            if (uris.isNullOrEmpty()) finishIfNothingCaptured() else showPreview(bundleOf(
                CapturePreviewFragment.URI_TYPE_ATTACHMENTS to true,
                CapturePreviewFragment.URI_LIST to ArrayList<Uri>(uris)
            ))
        }

        private val capture = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val file = capturedFile
            val uri = result.data?.data
            when {
                result.resultCode != android.app.Activity.RESULT_OK -> finishIfNothingCaptured()
                // The file is checked before the returned URI because an app given EXTRA_OUTPUT
                // may return no data; for audio capturedFile is null, so only a returned URI
                // counts.
                file != null && file.length() > 0 -> showPreview(bundleOf(CapturePreviewFragment.FILE_PATH to file.absolutePath))
                uri != null -> showPreview(bundleOf(
                    CapturePreviewFragment.URI_TYPE_ATTACHMENTS to true,
                    CapturePreviewFragment.URI_LIST to arrayListOf(uri)
                ))
                else -> finishIfNothingCaptured()
            }
        }

        override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, savedInstanceState: Bundle?): View =
            View(inflater.context)

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // Only on first creation; after recreation a pending result comes back through the
            // registered launchers instead of a new capture starting.
            if (savedInstanceState == null) start()
        }

        private fun start() {
            val intent = requireActivity().intent
            if (intent.getBooleanExtra("skipCamera", false)) {
                val types = intent.getStringArrayListExtra("allowedFileTypes")
                // The allowed MIME types go to the document picker; with none given, any type is
                // allowed.
                pickFiles.launch(if (types.isNullOrEmpty()) arrayOf("*/*") else types.toTypedArray())
                return
            }
            val context = requireContext()
            // Audio takes priority over the mode extra; video is chosen only when mode is
            // CameraCaptureMode.VIDEO, and anything else, including no mode, means photo.
            val (action, folder, extension) = when {
                intent.getBooleanExtra("isAudioCapture", false) ->
                    Triple(MediaStore.Audio.Media.RECORD_SOUND_ACTION, null, null)
                intent.getSerializableExtra("mode") == CameraCaptureMode.VIDEO ->
                    Triple(MediaStore.ACTION_VIDEO_CAPTURE, Environment.DIRECTORY_MOVIES, "mp4")
                else -> Triple(MediaStore.ACTION_IMAGE_CAPTURE, Environment.DIRECTORY_PICTURES, "jpg")
            }
            val captureIntent = Intent(action)
            capturedFile = null
            if (folder != null) {
                val name = SimpleDateFormat("yyyy_MM_dd_hh_mm_ss", Locale.ENGLISH).format(Date()) + "." + extension
                val file = File(context.getExternalFilesDir(folder), name)
                capturedFile = file
                // The capture app gets write access through a content URI from the app's
                // FileProvider, whose authority is the package name plus ".provider".
                val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }
            capture.launch(captureIntent)
        }

        private fun showPreview(args: Bundle) {
            viewModel.setCaptureActivityAvailable(true)
            // NEW_ATTACHMENTS marks these arguments as carrying fresh files, unlike the navigation
            // in finishIfNothingCaptured, which passes only the title.
            args.putBoolean(CapturePreviewFragment.NEW_ATTACHMENTS, true)
            args.putString("title", requireActivity().intent.getStringExtra("title"))
            findNavController().navigate(PREVIEW, args)
        }

        /** Nothing taken: go back to the files already captured, or leave when there are none. */
        private fun finishIfNothingCaptured() {
            // A cancelled or empty capture after earlier ones, such as via Add more, keeps them:
            // the preview is shown again with no new files.
            if (viewModel.capturedFileList.isEmpty()) {
                requireActivity().setResult(android.app.Activity.RESULT_CANCELED)
                requireActivity().finish()
            } else {
                findNavController().navigate(PREVIEW, bundleOf("title" to requireActivity().intent.getStringExtra("title")))
            }
        }
    }

    companion object {
        private const val CAPTURE = 1
        private const val PREVIEW = 2
        private const val CONTAINER_ID = "containerId"
    }
}
