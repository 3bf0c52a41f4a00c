/*
 * Shows in a grid the AR assets that another screen has placed in the activity-scoped
 * NextARViewModel, and opens the resource player for the asset the user taps. The list is read
 * once from selectedArAssets and then cleared. When there is nothing to show, the screen goes back
 * at once. Both the system back button and the toolbar arrow go to the activity's onBackPressed,
 * which handles navigation.
 */
package com.next.ar.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.next.ar.R
import com.next.ar.adapter.NextARResourceListAdapter
import com.next.ar.dependencies.BaseFragment
import com.next.ar.dependencies.ModuleDependencies
import com.next.ar.viewmodel.NextARViewModel

class NextARResourceListFragment : BaseFragment() {
    private var toolBar: Toolbar? = null
    private var rvBooks: RecyclerView? = null

    private val nextArViewModel: NextARViewModel by activityViewModels()

    private var adapter: NextARResourceListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle, so back presses go to the activity's onBackPressed
        // only while this screen is active.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                activity?.onBackPressed()
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_next_ar_resource_list, container, false).rootView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUI(view)
        loadARResources()
    }

    private fun setUpUI(view: View) {
        toolBar = view.findViewById(R.id.toolbar)
        rvBooks = view.findViewById(R.id.rv_ar_resource_list)
        adapter = NextARResourceListAdapter { arBook ->
            ModuleDependencies.openResourcePlayer(activity, arBook)
        }
        // One column fewer than getSpanCountOnScreenType returns; a value of 4 gives a 3-column
        // grid.
        rvBooks?.layoutManager = GridLayoutManager(context, getSpanCountOnScreenType()-1)
        rvBooks?.adapter = adapter

        toolBar?.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    private fun loadARResources() {
        val arList = nextArViewModel.selectedArAssets
        if (!arList.isNullOrEmpty()) {
            val list = nextArViewModel.selectedArAssets
            // The field is cleared after its first read, so a later onViewCreated for this
            // fragment finds it null and leaves the screen rather than showing the same list
            // again.
            nextArViewModel.selectedArAssets = null
            adapter?.submitList(list)
        } else
            activity?.onBackPressed()
    }
}
