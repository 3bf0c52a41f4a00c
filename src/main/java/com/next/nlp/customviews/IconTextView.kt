package com.next.nlp.customviews

import android.content.Context
import android.util.AttributeSet

/**
 * The icon text view of the nlp screens (document, notification, release-note and filter rows). It
 * shows an icon glyph as its text, like the common one, and stays its own type for the layouts and
 * bindings that name it.
 */
class IconTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : com.next.common.customviews.IconTextView(context, attrs, defStyleAttr)
