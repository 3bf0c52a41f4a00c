/*
 * Resolves the class and student to query, loads the list of months, picks one, and lists that
 * month's plan files. Tapping a file fetches a url for it and opens it with an ACTION_VIEW intent.
 * classId and studentId are set once in onCreate and reused by every request. The chosen month
 * lives in the view model, so it survives recreation and also decides which result may update the
 * screen. A non-zero stored LSTUID switches both the profile used for the class and the student id
 * sent.
 */
package com.mitetec.studentworkspace.weeklyplan.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.weeklyplan.model.MonthFilter
import com.mitetec.studentworkspace.weeklyplan.model.WeeklyPlanFile
import com.mitetec.studentworkspace.weeklyplan.viewmodel.WeeklyPlanViewModel
import com.next.common.ApplicationCommon
import com.next.common.activity.BaseActivity
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.utils.DateUtils
import com.next.common.utils.ToastUtils
import mitetec.networklibrary.utils.NetworkUtils

/**
 * The weekly plans of the student's class (for a parent, of the selected kid) for a month picked
 * with MonthSelectionBottomSheet; a plan opens its file through a short-lived url.
 */
class WeeklyPlanActivity : BaseActivity() {

    private val viewModel: WeeklyPlanViewModel by viewModels()
    private lateinit var loading: ImageView
    private lateinit var message: TextView
    private lateinit var monthText: TextView
    private lateinit var plans: RecyclerView
    private var classId: Long? = null
    private var studentId: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sws_weekly_plan)
        loading = findViewById(R.id.weeklyPlanLoading)
        createLoader(loading)
        message = findViewById(R.id.tvWeeklyPlanMessage)
        monthText = findViewById(R.id.tvSelectedMonth)
        plans = findViewById<RecyclerView>(R.id.rvWeeklyPlans).apply { layoutManager = LinearLayoutManager(this@WeeklyPlanActivity) }
        findViewById<Toolbar>(R.id.weeklyPlanToolbar).apply {
            title = getString(R.string.sws_weekly_plan)
            setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        }
        val loginResult = ApplicationCommon.getInstance()?.b2BLoginResult
        val kidId = SharedPreferences.getLong(SharedPrefKeys.LSTUID)
        // Example: LSTUID 0 uses the signed-in profile and the LUID preference. LSTUID 57 uses
        // that kid's profile and sends 57 as studentId.
        val profile = if (kidId != 0L) loginResult?.getProfileDetailsOfKidId(kidId) else loginResult?.profileDetails
        // classId stays null when no profile is found. It is then sent as null to the plan list
        // and as 0 to the url call.
        classId = profile?.studyClassId
        studentId = if (kidId != 0L) kidId else SharedPreferences.getLong(SharedPrefKeys.LUID)
        monthText.setOnClickListener {
            MonthSelectionBottomSheet { showMonth(it) }.show(supportFragmentManager, "MonthSelectionBottomSheet")
        }
        loadMonths()
    }

    private fun loadMonths() {
        loading.visibility = View.VISIBLE
        viewModel.getMonthFilter().observe(this) { result ->
            loading.visibility = View.GONE
            result.onSuccess { months ->
                val now = DateUtils.getInstance().currentSchoolTime.time
                // A month chosen earlier wins. Otherwise the month whose inclusive range holds the
                // current school time is used, and failing that the last month. Example: with
                // three months and a time after every range, the third is picked.
                val month = viewModel.selectedMonth
                    ?: months.firstOrNull { now >= it.startDate && now <= it.endDate }
                    ?: months.lastOrNull()
                // Only an empty month list shows the no-plan message at this step.
                if (month == null) showMessage(getString(R.string.sws_no_weekly_plan)) else showMonth(month)
            }.onFailure { showMessage(NetworkUtils.getErrorMsg(it as Exception)) }
        }
    }

    private fun showMonth(month: MonthFilter) {
        // Stored before loading, so the guard below can drop replies for a month the user has
        // since left.
        viewModel.selectedMonth = month
        monthText.text = "${month.monthName} \u25BC"
        loading.visibility = View.VISIBLE
        message.visibility = View.GONE
        viewModel.getWeeklyPlans(classId, studentId, month).observe(this) { result ->
            if (viewModel.selectedMonth != month) return@observe
            loading.visibility = View.GONE
            result.onSuccess { months ->
                val files = months.flatMap { it.weeklyPlans.orEmpty() }
                if (files.isEmpty()) showMessage(getString(R.string.sws_no_weekly_plan))
                // The adapter is set even when the list is empty, which clears the previous
                // month's rows.
                plans.adapter = WeeklyPlanAdapter(files) { openPlan(it) }
            }.onFailure { showMessage(NetworkUtils.getErrorMsg(it as Exception)) }
        }
    }

    private fun openPlan(plan: WeeklyPlanFile) {
        // A tap during an earlier url request starts another one; each result opens its own
        // viewer.
        viewModel.getWeeklyPlanUrl(plan.uuid, classId ?: 0L).observe(this) { result ->
            result.onSuccess { url ->
                if (url.isEmpty()) {
                    ToastUtils.showToast(this, getString(R.string.something_went_wrong))
                } else {
                    try {
                        // If no app can view the url, startActivity throws and the message is
                        // shown as a toast.
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: Exception) {
                        ToastUtils.showToast(this, e.message)
                    }
                }
            }.onFailure { ToastUtils.showToast(this, NetworkUtils.getErrorMsg(it as Exception)) }
        }
    }

    private fun showMessage(text: String?) {
        message.text = text
        message.visibility = View.VISIBLE
    }

    private class WeeklyPlanAdapter(
        private val files: List<WeeklyPlanFile>,
        private val onSelected: (WeeklyPlanFile) -> Unit
    ) : RecyclerView.Adapter<WeeklyPlanAdapter.PlanViewHolder>() {

        class PlanViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val title: TextView = view.findViewById(R.id.tvChapterName)
            val dates: TextView = view.findViewById(R.id.tvChapterResourceCount)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PlanViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_sws_chapter, parent, false)
        )

        override fun getItemCount() = files.size

        override fun onBindViewHolder(holder: PlanViewHolder, position: Int) {
            val file = files[position]
            holder.title.text = file.title ?: file.fileName
            // With the "dd MMM" pattern, a week shows as, for example, "03 Mar - 09 Mar".
            holder.dates.text = "${DateUtils.getDateString(file.startDate, "dd MMM")} - ${DateUtils.getDateString(file.endDate, "dd MMM")}"
            holder.itemView.setOnClickListener { onSelected(file) }
        }
    }
}
