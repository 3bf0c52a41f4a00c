package com.mitetec.resoruceplayer.videoplayer.view

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A bottom sheet listing the choices of one player control (speed, quality); the current one in bold. */
class VideoControlsBottomSheetFragment(
    private val title: String = "",
    private val items: ArrayList<String> = arrayListOf(),
    private val currentSelectedItem: String = "",
    private val onItemSelected: (Int) -> Unit = {}
) : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the framework (rotation, process restore) through the no-argument
        // constructor: the choices and callback are gone, so the sheet closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = (16 * resources.displayMetrics.density).toInt()
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        list.addView(TextView(context).apply {
            text = title
            setTypeface(typeface, Typeface.BOLD)
            setPadding(padding, padding, padding, padding)
        })
        items.forEachIndexed { index, item ->
            list.addView(TextView(context).apply {
                text = item
                if (item == currentSelectedItem) setTypeface(typeface, Typeface.BOLD)
                setPadding(padding, padding, padding, padding)
                setOnClickListener {
                    onItemSelected(index)
                    dismissAllowingStateLoss()
                }
            })
        }
        return list
    }
}
