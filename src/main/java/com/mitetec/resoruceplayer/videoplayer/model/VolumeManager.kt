/*
 * Reports and sets the music-stream volume as a 0–100 percentage. When a callback is given, the
 * init block registers a content observer on system settings and calls the callback once straight
 * away. After that, the observer runs the callback on the main looper after any settings change,
 * passing a freshly read percentage. release unregisters the observer through the given context's
 * content resolver.
 */
package com.mitetec.resoruceplayer.videoplayer.model

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings

class VolumeManager(context: Context, private var onVolumeChanged: ((volume: Int) -> Unit)? = null) {

    private val audioManager: AudioManager =  context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * Declared before init so it already exists when init registers it. Each change rereads the
     * percentage rather than using any value passed in by the observer.
     */
    private val settingsContentObserver = SettingsContentObserver(
        Handler(Looper.getMainLooper())
    ) {
        onVolumeChanged?.invoke(getCurrentVolume())
    };

    init {
        if(onVolumeChanged != null){
            context
                .contentResolver.registerContentObserver(
                    Settings.System.CONTENT_URI,
                    true,
                    settingsContentObserver
                )
            onVolumeChanged?.invoke(getCurrentVolume())
        }
    }

    /**
     * release the settings content observer
     */
    fun release(context: Context) {
        context
            .contentResolver.unregisterContentObserver(settingsContentObserver)
    }

    /**
     * update volume's progress
     *
     * @param progress progress to update
     */
    fun updateVolumeProgress(progress: Int) {
        // Scales a 0–100 progress to the stream's volume steps, rounding up: with a maximum of 15
        // and progress 50, 7.5 becomes 8.
        val current = Math.ceil(((audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * progress).toFloat() / 100).toDouble())
            .toInt()
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, current, 0)
    }

    /**
     * get current volume percentage in media player
     *
     * @return current position percentage
     */
    fun getCurrentVolume(): Int {
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        // Integer percentage, truncated: volume 7 of 15 gives 46. A zero maximum or zero volume
        // returns 0 without dividing.
        return if (maxVolume > 0 && currentVolume > 0) {
            currentVolume * 100 / maxVolume
        }else{
            0
        }
    }

    private class SettingsContentObserver(
        handler: Handler,
        val onChanged: ()->Unit
    ): ContentObserver(handler) {

        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            onChanged.invoke()
        }
    }

}
