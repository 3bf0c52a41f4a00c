/*
 * Shows a user avatar as either an image loaded by Glide or the name's first character on a
 * coloured badge. setAvatar picks the view to show and starts the load. If the load fails, Glide's
 * callback swaps in the letter later. Every call then colours the badge from a palette of six,
 * chosen from the name's first character code and length.
 */
package com.next.common.customviews

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.next.common.R
import com.next.common.common.bitmap.RoundCircleTransformation
import com.next.common.databinding.LayoutCommonAvatarWidgetBinding

class CommonAvatarWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
    defStyleRes: Int = 0
): RelativeLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * Inflated in init and attached to this layout, so it is ready before any setter runs.
     */
    private lateinit var binding: LayoutCommonAvatarWidgetBinding

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = LayoutCommonAvatarWidgetBinding.inflate(layoutInflater, this, true)
    }

    /**
     * There are three outcomes. With a URL, the image is shown and falls back to the letter if
     * loading fails. Without a URL, a name starting with a letter shows that letter. Otherwise the
     * default icon is shown.
     */
    fun setAvatar(avatarUrl: String?, name: String, isRectangularShape: Boolean){
        if (!avatarUrl.isNullOrEmpty()){
            if (isRectangularShape){
                // The rectangular branch only fits the image and applies no round transformation.
                Glide.with(binding.imgAvatar)
                    .load(avatarUrl)
                    .fitCenter()
                    .listener(object : RequestListener<Drawable>{
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Runs on Glide's callback after the visibility lines below have
                            // already run, so it overrides them. Returning false still lets Glide
                            // hand the failure on to the target.
                            binding.tvAvatar.text = if (name.isNotEmpty()) name.get(0).toString() else ""
                            binding.imgAvatar.visibility = GONE
                            binding.tvAvatar.visibility = VISIBLE
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false lets Glide put the drawable into the view itself.
                            return false
                        }

                    })
                    .into(binding.imgAvatar)
            } else{
                // Same as the rectangular branch except that the image is cropped round by
                // RoundCircleTransformation.
                Glide.with(binding.imgAvatar)
                    .load(avatarUrl)
                    .fitCenter()
                    .transform(RoundCircleTransformation(binding.imgAvatar.context))
                    .listener(object : RequestListener<Drawable>{
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.tvAvatar.text = if (name.isNotEmpty()) name[0].toString() else ""
                            binding.imgAvatar.visibility = GONE
                            binding.tvAvatar.visibility = VISIBLE
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }

                    })
                    .into(binding.imgAvatar)
            }
            // These lines run as soon as the load starts, before either callback, so the image
            // view is shown until a failure replaces it.
            binding.tvAvatar.visibility = GONE
            binding.imgAvatar.visibility = VISIBLE
        } else {
            // A name that starts with a digit or symbol, such as "9x", gets the default icon
            // instead of a letter.
            if (name.isNotEmpty() && name[0].toString().onlyLetters()) {
                binding.tvAvatar.text = if (name.isNotEmpty()) name[0].toString() else ""
                binding.imgAvatar.visibility = GONE
                binding.tvAvatar.visibility = VISIBLE
            } else {
                Glide.with(this).load(R.drawable.ic_common_avatar_icon).into(binding.imgAvatar)
                binding.tvAvatar.visibility = GONE
                binding.imgAvatar.visibility = VISIBLE
            }
        }
        // Applied on every path, so the badge colour is set even when the image is showing.
        setBackgroundColorBasedOnInitialLetter(name)
    }

    private fun setBackgroundColorBasedOnInitialLetter(name: String){
        val backgroundColor = getBackgroundColor(name)
        with(binding.tvAvatar){
            // mutate() keeps the colour change from spreading to other users of the same drawable
            // resource. The cast requires the resource to be a GradientDrawable and throws
            // otherwise.
            val bg = ResourcesCompat.getDrawable(resources, R.drawable.ic_common_tv_avatar_bg, null)?.mutate() as GradientDrawable
            bg.setColor(ResourcesCompat.getColor(resources, backgroundColor, null))
            background = bg
        }
        with(binding.lytAvatarMain){
            val bg = ResourcesCompat.getDrawable(resources, R.drawable.ic_common_img_avatar_bg, null)
            background = bg
        }
    }

    /**
     * Example: "Ann" gives 'A' code 65 plus last index 2, which is 67. 67 % 6 = 1, so the second
     * colour is used. "A" gives 65 % 6 = 5, the sixth colour. An empty name uses the first colour.
     */
    private fun getBackgroundColor(name: String): Int{
        val bgIdsList: Array<Int> = arrayOf(
            R.color.common_avartar_bg_1,
            R.color.common_avartar_bg_2,
            R.color.common_avartar_bg_3,
            R.color.common_avartar_bg_4,
            R.color.common_avartar_bg_5,
            R.color.common_avartar_bg_6
        )
        val charOfName = name.toCharArray()
        if (name.isEmpty()) return bgIdsList[0]
        val firstLetterCode = charOfName[0].code
        val lastCharIndex = if (name.length > 1) charOfName.lastIndex else 0
        val index = (firstLetterCode + lastCharIndex) % 6
        return bgIdsList[if(index >= 0) index else 0]
    }

    /**
     * Only ever called on a one-character string here.
     */
    private fun String.onlyLetters() = all { it.isLetter() }

    /**
     * The size is in sp and affects only the letter view, not the image.
     */
    fun setTextSize(textSize: Float){
        binding.tvAvatar.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
    }
}
