package com.mitetec.erpmodules.view

import android.content.Context
import android.util.AttributeSet

/**
 * The ERP modules' name for the icon-glyph text view; it is the common one.
 */
open class IconTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : com.next.common.customviews.IconTextView(context, attrs, defStyleAttr)
