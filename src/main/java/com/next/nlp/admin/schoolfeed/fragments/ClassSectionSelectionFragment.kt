/*
 * Lets the user pick class sections from a list loaded through the activity-scoped
 * SchoolFeedViewModel. The user's role, and for staff the access level, decides whether all
 * sections or only the staff member's own are requested. The screen starts in a loading state and
 * switches to the list or to an error layout when the server callback arrives. The done button
 * copies the adapter's selected ids into viewModel.mSelectedSectionIds and navigates up, so the
 * screen that opened this one reads the result from the same view model.
 */
package com.next.nlp.admin.schoolfeed.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.next.common.AppConstants
import com.next.common.enums.AppProductType
import com.next.common.interfaces.RecyclerViewClickListener
import com.next.common.interfaces.ServerCallListener
import com.next.common.utils.RecyclerViewDivider
import com.next.common.utils.SharedPrefUtil
import com.next.nlp.R
import com.next.nlp.admin.schoolfeed.viewmodels.SchoolFeedViewModel
import com.next.nlp.databinding.FragmentClassSectionSelection2Binding
import com.next.nlp.enums.Role
import com.next.nlp.nextcommunication.model.AccessControlResponse
import com.mitetec.erpmodules.modules.communication.messages_admin.adapter.ClassSectionAdapter

class ClassSectionSelectionFragment : Fragment(), RecyclerViewClickListener {

    /**
     * Scoped to the activity, so the section list and the selected ids outlive this fragment and
     * are shared with the other screens of the flow.
     */
    private val viewModel : SchoolFeedViewModel by activityViewModels()
    private lateinit var binding : FragmentClassSectionSelection2Binding
    /**
     * Created on first use, normally in showClassSectionList once data has arrived. Its callback
     * refreshes the select-all row and the done button whenever the adapter invokes it.
     */
    private val mClassSectionAdapter: ClassSectionAdapter by lazy {
        ClassSectionAdapter(viewModel.mStudyClassResponseList) {
            handleSelection()
            enableOrDisablePostButton()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentClassSectionSelection2Binding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            //initializing views
            mLoadingIcon.visibility = View.VISIBLE
            // NG products get their own loader drawable; every other product type uses the default
            // GIF.
            Glide.with(this@ClassSectionSelectionFragment).load(if(AppProductType.getProductType() == AppProductType.NG) R.drawable.ic_ng_loader else R.drawable.gif_icon).into(mLoadingIcon)
            mClassSectionList.visibility = View.GONE
            mErrorLayout.visibility = View.GONE
            mSelectAllLayout.visibility = View.GONE

            mSelectionDone.visibility = View.GONE

            mClassSectionList.layoutManager = LinearLayoutManager(context!!, RecyclerView.VERTICAL, false)
            getActivity()?.let { activity ->
                mClassSectionList.addItemDecoration(RecyclerViewDivider(activity).color(ContextCompat.getColor(activity, R.color.grey_300)))
            }
            // Roles are compared case-insensitively with the enum names. A role that is neither
            // STAFF nor ADMIN starts no request, so the loader stays on screen.
            if(SharedPrefUtil.getString(AppConstants.USER_ROLE).equals(Role.STAFF.name, ignoreCase = true))
                getAccessLevel()
            if(SharedPrefUtil.getString(AppConstants.USER_ROLE).equals(Role.ADMIN.name, ignoreCase = true))
                getAllClassSection()
            binding.mSelectAllLayout.setOnClickListener {
                // Toggles between selecting and clearing every row, based on whether all rows are
                // selected now.
                mClassSectionAdapter.selectAll(!mClassSectionAdapter.isAllSelected())
                handleSelection()
                enableOrDisablePostButton()
            }

            binding.mSelectionDone.setOnClickListener {
                // Writing to the shared view model before navigateUp makes the selection readable
                // by the previous destination.
                viewModel.mSelectedSectionIds = mClassSectionAdapter.getSelectedSectionIds()
                Navigation.findNavController(it).navigateUp()
            }
        }

    }

    // Staff with limited access only get their own class sections, full access gets all of them
    fun getAccessLevel() {
        viewModel.mAccesslevel
        // If the access level is null or neither LIMITED nor FULL, no request is made and the
        // loading icon stays visible.
        if(viewModel.mAccesslevel?.value == AccessControlResponse.AccessLevelEnum.LIMITED)
            getClassSectionStaffLevel()
        else if(viewModel.mAccesslevel?.value == AccessControlResponse.AccessLevelEnum.FULL)
            getAllClassSection()
    }

    fun getClassSectionStaffLevel() {
        viewModel.getClassSectionForThisStaff(object : ServerCallListener{
            override fun onSuccess(response: Any?) {
                // The callback can arrive after the view is destroyed. Because the checks
                // short-circuit, the activity!! assertion runs only while the fragment is still
                // added, so a detached fragment returns before touching the binding.
                if (view == null || !isAdded || activity!!.isFinishing)
                    return
                else
                    showClassSectionList()
            }

            override fun onFailure(error: String?) {
                if (view == null || !isAdded || activity!!.isFinishing)
                    return
                else
                    showErrorLayout(error!!)
            }

            override fun onNoConnection() {
                if (view == null || !isAdded || activity!!.isFinishing)
                    return
                else
                    showErrorLayout(getString(R.string.app_please_connect_to_internet))
            }
        })
    }

    fun getAllClassSection() {
        viewModel.getAllClassSection(object : ServerCallListener{
            override fun onSuccess(response: Any?) {
                // Same lifecycle guard as the staff-level request; both paths end in
                // showClassSectionList or showErrorLayout.
                if (view == null || !isAdded || activity!!.isFinishing)
                    return
                else
                    showClassSectionList()
            }

            override fun onFailure(error: String?) {
                if (view == null || !isAdded || activity!!.isFinishing)
                    return
                else
                    showErrorLayout(error!!)
            }

            override fun onNoConnection() {
                if (view == null || !isAdded || activity!!.isFinishing)
                    return
                else
                    showErrorLayout(getString(R.string.app_please_connect_to_internet))
            }
        })
    }

    private fun showClassSectionList() {
        binding.apply {
            mLoadingIcon.visibility = View.GONE
            mClassSectionList.visibility = View.VISIBLE
            mErrorLayout.visibility = View.GONE
            mSelectionIconLayout.visibility = View.VISIBLE
            // Previously chosen ids are pushed into the adapter before it is attached, so
            // reopening the screen shows earlier choices already checked.
            mClassSectionAdapter.setSelectedClassSectionIds(viewModel.mSelectedSectionIds)
            mClassSectionList.adapter = mClassSectionAdapter
            mSelectionDone.visibility = View.VISIBLE
            mSelectAllLayout.visibility = View.VISIBLE
            // Refreshed immediately so the select-all text and the done button match the restored
            // selection.
            handleSelection()
            enableOrDisablePostButton()
        }
    }

    /**
     * Hides every list control and shows only the message, so a failed load leaves no selectable
     * rows and no done button.
     */
    private fun showErrorLayout(msg : String){
        binding.apply {
            mErrorText.text = msg
            mLoadingIcon?.visibility = View.GONE
            mClassSectionList.visibility = View.GONE
            mErrorLayout.visibility = View.VISIBLE
            mSelectionIconLayout.visibility = View.GONE
            mSelectAllLayout.visibility = View.GONE
            mSelectionDone.visibility = View.GONE
        }
    }

    private fun handleSelection() {
        binding.apply {
            // When every row is selected, the row offers "deselect all" with the checked icon;
            // otherwise it offers "select all" with the empty icon.
            if (mClassSectionAdapter.isAllSelected()) {
                mSelectedIcon.visibility = View.VISIBLE
                mDeSelectedIcon.visibility = View.GONE
                mSelectAllText.text = getString(R.string.app_deselect_all)
            } else {
                mSelectedIcon.visibility = View.GONE
                mDeSelectedIcon.visibility = View.VISIBLE
                mSelectAllText.text = getString(R.string.app_select_all)
            }
        }
    }

    /**
     * Clicks reported through RecyclerViewClickListener only refresh the done button; the
     * select-all row is not updated here.
     */
    override fun onItemClick(item: Any?) {
        enableOrDisablePostButton()
    }

    private fun enableOrDisablePostButton() {
        binding.apply {
            // The button is enabled only when at least one section id is selected; with zero
            // selected it turns black and stays disabled until a row is chosen.
            if (mClassSectionAdapter != null && mClassSectionAdapter.getSelectedSectionIds() != null && mClassSectionAdapter.getSelectedSectionIds().size > 0) {
                mSelectionDone.background = resources.getDrawable(R.drawable.rounded_corner_green, null)
                mSelectionDone.isEnabled = true
            } else {
                mSelectionDone.background = resources.getDrawable(R.drawable.rounded_rect_black_24, null)
                mSelectionDone.isEnabled = false
            }
        }
    }
}
