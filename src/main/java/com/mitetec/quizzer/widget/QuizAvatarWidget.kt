package com.mitetec.quizzer.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.next.common.R
import com.next.common.customviews.CommonAvatarWidget

/**
 * A player's round avatar: the picture, or the name's initial, as CommonAvatarWidget shows them,
 * with an optional text and background colour of the initial.
 */
class QuizAvatarWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val avatar = CommonAvatarWidget(context)

    init {
        addView(avatar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setAvatar(avatarUrl: String?, name: String, textColor: Int?, backgroundColor: Int?) {
        avatar.setAvatar(avatarUrl, name, false)
        val initial = avatar.findViewById<TextView>(R.id.tv_avatar) ?: return
        textColor?.let { initial.setTextColor(it) }
        backgroundColor?.let { initial.backgroundTintList = ColorStateList.valueOf(it) }
    }

    fun setTextSize(textSize: Float) {
        avatar.setTextSize(textSize)
    }
}
