/*
 * Reads colours from the current theme: both functions ask the context's theme to resolve a colour
 * attribute into a TypedValue and return its data as a colour int.
 */
package com.next.common.utils

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

/** Colours of the current theme. */
class Themes {
    companion object {
        /** The colour the context's theme gives attribute [attrColor]. */
        @JvmStatic
        @ColorInt
        fun Context.getColorFromAttr(
            @AttrRes attrColor: Int,
            typedValue: TypedValue = TypedValue(),
            resolveRefs: Boolean = true
        ): Int {
            theme.resolveAttribute(attrColor, typedValue, resolveRefs)
            return typedValue.data
        }

        /**
         * Java-style form with the defaults: a fresh TypedValue, with references resolved.
         */
        @ColorInt
        fun getColorFromAttr(context: Context, @AttrRes attrColor: Int): Int = context.getColorFromAttr(attrColor)
    }
}
