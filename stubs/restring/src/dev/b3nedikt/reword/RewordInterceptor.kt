// Stand-in for the Reword library's ViewPump interceptor: after a view is inflated, its text and
// hint given as string resources are read again through the view's (Restring-wrapped) context.
package dev.b3nedikt.reword

import android.util.AttributeSet
import android.widget.TextView
import dev.b3nedikt.viewpump.InflateResult
import dev.b3nedikt.viewpump.Interceptor

object RewordInterceptor : Interceptor {
    private const val ANDROID_NS = "http://schemas.android.com/apk/res/android"

    override fun intercept(chain: Interceptor.Chain): InflateResult {
        val result = chain.proceed(chain.request())
        val view = result.view
        val attrs = result.attrs
        if (view is TextView && attrs != null) reword(view, attrs)
        return result
    }

    private fun reword(view: TextView, attrs: AttributeSet) {
        val resources = view.context.resources
        val textId = attrs.getAttributeResourceValue(ANDROID_NS, "text", 0)
        if (textId != 0) view.text = resources.getText(textId)
        val hintId = attrs.getAttributeResourceValue(ANDROID_NS, "hint", 0)
        if (hintId != 0) view.hint = resources.getText(hintId)
    }
}
