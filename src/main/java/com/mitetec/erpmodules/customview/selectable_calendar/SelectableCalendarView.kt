package com.mitetec.erpmodules.customview.selectable_calendar

import android.content.Context
import android.util.AttributeSet
import android.widget.CalendarView

/**
 * A month calendar whose days can be picked (attendance screens).
 */
class SelectableCalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CalendarView(context, attrs, defStyleAttr)
