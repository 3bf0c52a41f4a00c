package com.next.common.customviews

import android.content.Context
import android.util.AttributeSet

/**
 * The second icon style of the compose-message screen; it behaves as [IconTextView].
 */
class IconTextView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : IconTextView(context, attrs, defStyleAttr)
