package com.mitetec.studentworkspace.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.mitetec.studentworkspace.R
import mitetec.networklibrary.utils.NetworkUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A dashboard card of the student's learning: a title, a loading and an error state with retry,
 * and rows that the subclass builds from the result the host hands to handleResponse.
 */
abstract class LearningWidget<T>(context: Context, attrs: AttributeSet?, titleRes: Int, private val emptyRes: Int) :
    LinearLayout(context, attrs) {

    protected val title: TextView
    private val loading: View
    private val errorLayout: View
    private val errorText: TextView
    protected val content: LinearLayout
    private var onRetry: (() -> Unit)? = null
    protected var timeZone: TimeZone = TimeZone.getDefault()

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.layout_sws_learning_widget, this, true)
        title = findViewById(R.id.tvLearningWidgetTitle)
        title.setText(titleRes)
        loading = findViewById(R.id.learningWidgetLoading)
        Glide.with(this).load(R.drawable.gif_icon).into(loading as ImageView)
        errorLayout = findViewById(R.id.lytLearningWidgetError)
        errorText = findViewById(R.id.tvLearningWidgetError)
        content = findViewById(R.id.lytLearningWidgetContent)
        findViewById<View>(R.id.btnLearningWidgetRetry).setOnClickListener { onRetry?.invoke() }
    }

    protected fun setListeners(retryListener: () -> Unit, timeZone: String?) {
        onRetry = retryListener
        // The school's zone when the login names one, else the device's
        this.timeZone = if (timeZone.isNullOrBlank()) TimeZone.getDefault() else TimeZone.getTimeZone(timeZone)
    }

    fun showLoading() {
        visibility = View.VISIBLE
        loading.visibility = View.VISIBLE
        errorLayout.visibility = View.GONE
        content.visibility = View.GONE
    }

    fun handleResponse(result: Result<T>) {
        loading.visibility = View.GONE
        result.onSuccess { data ->
            content.removeAllViews()
            if (showData(data)) {
                errorLayout.visibility = View.GONE
                content.visibility = View.VISIBLE
            } else {
                showError(context.getString(emptyRes))
            }
        }.onFailure {
            showError(if (it is Exception) NetworkUtils.getErrorMsg(it) else it.message)
        }
    }

    /** Adds the rows for the data to content; false when there is nothing to show. */
    protected abstract fun showData(data: T): Boolean

    protected fun formatDate(time: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).apply { timeZone = this@LearningWidget.timeZone }.format(Date(time))

    protected fun addRow(layout: Int): View =
        LayoutInflater.from(context).inflate(layout, content, false).also { content.addView(it) }

    private fun showError(message: String?) {
        content.visibility = View.GONE
        errorLayout.visibility = View.VISIBLE
        errorText.text = message
    }
}
