package com.next.common.activitycapturer.view

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.next.common.databinding.WidgetCaptureItemBinding

/**
 * Full-size preview of one captured item over the capture preview screen (layout
 * widget_capture_item): an image is shown, an audio or video file is played in place. The close
 * button and the end of playback hand control back to the caller.
 */
class CaptureItemWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = WidgetCaptureItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Shows the image stored at [path]. [onError] runs when the file can't be decoded.
     */
    fun showImagePreview(path: String, onClose: () -> Unit, onError: () -> Unit) {
        stopPlaying()
        binding.videoPreview.visibility = GONE
        val bitmap = BitmapFactory.decodeFile(path)
        if (bitmap == null) {
            binding.imagePreview.visibility = GONE
            onError()
            return
        }
        binding.imagePreview.setImageBitmap(bitmap)
        binding.imagePreview.visibility = VISIBLE
        binding.closePreview.setOnClickListener { onClose() }
    }

    /**
     * Plays the audio or video file at [path]; [onComplete] runs when it ends or is closed,
     * [onError] when the player can't play it.
     */
    fun playMedia(path: String, onComplete: () -> Unit, onError: () -> Unit) {
        stopPlaying()
        binding.imagePreview.visibility = GONE
        binding.videoPreview.visibility = VISIBLE
        binding.videoPreview.setOnCompletionListener { onComplete() }
        binding.videoPreview.setOnErrorListener { _, _, _ ->
            onError()
            true
        }
        binding.closePreview.setOnClickListener {
            stopPlaying()
            onComplete()
        }
        binding.videoPreview.setVideoPath(path)
        binding.videoPreview.start()
    }

    fun stopPlaying() {
        binding.videoPreview.stopPlayback()
    }
}
