/*
 * Lists activities page by page with a PagingDataAdapter. The filter starts as
 * FilterInfo(filterFlag = true) and is replaced by the shared view model's selectedFilterParams
 * when the view is created, then by whatever the filter screen returns. The Pager's factory builds
 * a new ActivityListDataSource each time paging refreshes, and it reads filter at that moment.
 * That is why replacing filter and calling adapter.refresh() is enough to reload with the new
 * choice. A tapped row opens that activity's detail in PPLMSActivity.
 */
package com.mitetec.studentworkspace.pplmsactivity.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.pplmsactivity.datasource.ActivityListDataSource
import com.mitetec.studentworkspace.pplmsactivity.model.FilterInfo
import com.mitetec.studentworkspace.pplmsactivity.viewmodel.ActivityFilterViewModel
import com.mitetec.studentworkspace.pplmsfeeds.model.PPLMSCommon
import com.next.common.base.BaseFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The activity list of PPLMSActivity (action "List"): activities page by page through
 * ActivityListDataSource with the filter chosen on the filter screen; a row opens the activity's
 * detail.
 */
class ActivityListFragment : BaseFragment() {

    /**
     * Shared with the host activity: it supplies the starting filter and the masterSubjectId
     * passed to the filter screen.
     */
    private val filterViewModel: ActivityFilterViewModel by activityViewModels()
    /**
     * Read by the pager factory on every refresh, so changing it only takes effect after a
     * refresh.
     */
    private var filter = FilterInfo(filterFlag = true)
    private lateinit var adapter: ActivityListAdapter

    /** The filter screen hands the chosen filter back under "filterparams". */
    private val filterLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val chosen = result.data?.getParcelableExtra<FilterInfo>("filterparams")
        // A cancelled result, or a result without "filterparams", keeps the current filter and the
        // current list.
        if (result.resultCode == Activity.RESULT_OK && chosen != null) {
            filter = chosen
            // Invalidates the current paging source, so the factory runs again with the new
            // filter.
            adapter.refresh()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_activity_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each view creation, so a recreated view starts again from the view model's
        // filter.
        filterViewModel.selectedFilterParams?.let { filter = it }
        val loading = view.findViewById<ProgressBar>(R.id.pb_activity_list)
        val message = view.findViewById<TextView>(R.id.tv_activity_list_message)
        adapter = ActivityListAdapter { openDetail(it) }
        view.findViewById<RecyclerView>(R.id.rv_activity_list).let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        view.findViewById<View>(R.id.tv_activity_filter).setOnClickListener {
            // The filter screen is PPLMSActivity started with the action "Filter"; it receives the
            // current filter and masterSubjectId.
            filterLauncher.launch(
                Intent(requireContext(), PPLMSActivity::class.java)
                    .putExtra(PPLMSActivity.ACTIVITY_ACTION, "Filter")
                    .putExtra("filterdata", filter)
                    .putExtra("masterSubjectId", filterViewModel.masterSubjectId)
            )
        }
        // The factory runs once for every generation of paging data, including every refresh.
        val pager = Pager(PagingConfig(pageSize = PAGE_SIZE)) {
            // Dates are epoch millis formatted in the device's default time zone, for example 0
            // gives "1970-01-01" in UTC. A null date stays null.
            val days = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            ActivityListDataSource(
                onLoadingAtBeginning = { shown -> view.post { loading.isVisible = shown == true } },
                onFailureAtBeginning = { e ->
                    view.post {
                        // A non-null error shows its message; null hides the message view.
                        message.isVisible = e != null
                        message.text = e?.message
                    }
                },
                onDataNotAvailable = { list ->
                    view.post {
                        // A non-null list shows the empty-list text; null hides it again.
                        message.isVisible = list != null
                        message.text = getString(R.string.sws_activity_list_empty)
                    }
                },
                startDate = filter.startDate?.let { days.format(Date(it)) },
                endDate = filter.endDate?.let { days.format(Date(it)) },
                classid = filter.classId,
                sectionid = filter.sectionId,
                subjectid = filter.subjectId,
                type = filter.type,
                addedby = filter.addedBy
            )
        }
        // collectLatest hands each new PagingData to the adapter, and collection stops when the
        // view's lifecycle ends.
        viewLifecycleOwner.lifecycleScope.launch {
            pager.flow.collectLatest { adapter.submitData(it) }
        }
    }

    /**
     * Opens the same PPLMSActivity with the action "Detail" and the activity's id.
     */
    private fun openDetail(activity: PPLMSCommon) {
        startActivity(
            Intent(requireContext(), PPLMSActivity::class.java)
                .putExtra(PPLMSActivity.ACTIVITY_ACTION, "Detail")
                .putExtra(PPLMSActivity.ACTIVITY_ID, activity.id)
        )
    }

    /**
     * Rows are matched by id and redrawn when the items differ under equals.
     */
    private class ActivityListAdapter(private val onClick: (PPLMSCommon) -> Unit) :
        PagingDataAdapter<PPLMSCommon, ActivityListAdapter.Holder>(object : DiffUtil.ItemCallback<PPLMSCommon>() {
            override fun areItemsTheSame(old: PPLMSCommon, new: PPLMSCommon) = old.id == new.id
            override fun areContentsTheSame(old: PPLMSCommon, new: PPLMSCommon) = old == new
        }) {

        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val title: TextView = view.findViewById(R.id.tv_item_activity_title)
            val type: TextView = view.findViewById(R.id.tv_item_activity_type)
            val by: TextView = view.findViewById(R.id.tv_item_activity_by)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_activity_list, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // An item that is not loaded yet is null, and its row is left unbound.
            val item = getItem(position) ?: return
            holder.title.text = item.title
            // An actType of Quiz with the course Maths gives "Quiz · Maths"; a null part is
            // dropped, so only "Maths" shows.
            holder.type.text = listOfNotNull(item.actType?.toString(), item.courseName).joinToString(" · ")
            // A null addedBy clears the line instead of leaving a recycled author.
            holder.by.text = item.addedBy?.let { holder.itemView.context.getString(R.string.by_author, it) }
            holder.itemView.setOnClickListener { onClick(item) }
        }
    }

    companion object {
        /**
         * With Paging's default initial load of three pages, the first request asks for 30 items.
         */
        private const val PAGE_SIZE = 10
    }
}
