/*
 * Horizontal banner that inflates its own message, action button and close button into itself.
 * Action clicks go to the caller's onButtonClicked callback; the close button hides the view and
 * clears the companion flag shouldShowBanner, which is shared by every instance.
 */
package com.next.common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.next.common.databinding.LayoutSimpleWidgetBinding

class SimpleBanner @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    companion object {
        var shouldShowBanner: Boolean = true
    }

    /**
     * Inflated with attachToParent true, so the buttons exist when init wires their listeners.
     */
    private val binding: LayoutSimpleWidgetBinding =
        LayoutSimpleWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    var onButtonClicked: (() -> Unit)? = null
    var buttonText: String
        get() = binding.actionButton.text.toString()
        set(value) {
            binding.actionButton.text = value
        }

    init {
        orientation = HORIZONTAL

        binding.actionButton.setOnClickListener {
            // If no callback has been set, a click does nothing.
            onButtonClicked?.invoke()
        }

        // Closing hides the banner and keeps it hidden for the rest of the process
        binding.closeButton.setOnClickListener {
            visibility = GONE
            shouldShowBanner = false
        }

    }

    fun setMessage(msg: String) {
        binding.message.text = msg
    }


}
