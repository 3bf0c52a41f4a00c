package com.next.nlp.parenthome.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.next.nlp.R
import com.next.nlp.nlphome.adapter.NextCornerAdapter
import com.next.nlp.nlphome.model.NextCorner

/**
 * The parent home's "Kids workspace" card: a title over a grid of the kid's workspace tiles
 * (courses, assignments, exam corner). A tap on a tile is handed to the caller.
 */
class KidsWorkspaceWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val titleView = TextView(context).apply {
        text = context.getString(R.string.homes_kids_workspace)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        setTypeface(typeface, Typeface.BOLD)
    }
    private val recyclerView = RecyclerView(context).apply { isNestedScrollingEnabled = false }

    init {
        orientation = VERTICAL
        // As the School corner title: its own width, 16dp in and 8dp above and below, so the coach mark lights its words
        val dp = resources.displayMetrics.density
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            setMargins((16 * dp).toInt(), (8 * dp).toInt(), (16 * dp).toInt(), (8 * dp).toInt())
        })
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** Shows [modules] in a grid of [spanCount] columns; [onSelected] gets the tapped tile. */
    fun setKidWorkspaceWidget(modules: List<NextCorner>, spanCount: Int, onSelected: (NextCorner) -> Unit) {
        recyclerView.layoutManager = GridLayoutManager(context, spanCount)
        recyclerView.adapter = NextCornerAdapter(modules) { onSelected(it) }
    }

    /** The title row, where the kids-workspace coach mark points. */
    fun getTitleLayout(): View = titleView
}
