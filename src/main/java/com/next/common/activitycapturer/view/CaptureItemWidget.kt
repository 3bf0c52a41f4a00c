package com.next.common.activitycapturer.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.next.common.databinding.WidgetCaptureItemBinding
import java.io.File

/**
 * Full view of one captured file on the capture preview: a picture, or a video or audio clip that
 * plays at once. The close button ends the preview.
 */
class CaptureItemWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = WidgetCaptureItemBinding.inflate(LayoutInflater.from(context), this, true)

    /** Shows the picture at [path]; [onClose] on the close button, [onError] when it can't be shown. */
    fun showImagePreview(path: String, onClose: () -> Unit, onError: () -> Unit) {
        stopPlaying()
        binding.videoPreview.visibility = View.GONE
        binding.imagePreview.visibility = View.VISIBLE
        binding.closePreview.setOnClickListener { onClose() }
        Glide.with(this).load(File(path)).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                onError()
                return false
            }

            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean) = false
        }).into(binding.imagePreview)
    }

    /**
     * Plays the video or audio clip at [path]. [onClose] runs when the user closes it, [onEnd] when
     * it finishes or can't be played.
     */
    fun playMedia(path: String, onClose: () -> Unit, onEnd: () -> Unit) {
        binding.imagePreview.visibility = View.GONE
        binding.videoPreview.visibility = View.VISIBLE
        binding.closePreview.setOnClickListener {
            stopPlaying()
            onClose()
        }
        binding.videoPreview.setOnPreparedListener { it.start() }
        binding.videoPreview.setOnCompletionListener { onEnd() }
        binding.videoPreview.setOnErrorListener { _, _, _ ->
            onEnd()
            true
        }
        binding.videoPreview.setVideoPath(path)
    }

    fun stopPlaying() {
        binding.videoPreview.stopPlayback()
    }
}
