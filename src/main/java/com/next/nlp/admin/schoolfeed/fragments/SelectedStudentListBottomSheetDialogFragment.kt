package com.next.nlp.admin.schoolfeed.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.next.nlp.admin.schoolfeed.adapters.SelectedPeopleAdapter
import com.next.nlp.admin.schoolfeed.models.PostRecipientResponse
import com.next.nlp.databinding.BottomSheetSelectedPeopleBinding

/**
 * Bottom sheet listing the recipients passed in, with a button that dismisses it.
 */
class SelectedStudentListBottomSheetDialogFragment(
    val recipientResponseList: List<PostRecipientResponse>
) :
    BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetSelectedPeopleBinding

    private val mSelectedPeopleListAdapter: SelectedPeopleAdapter by lazy { SelectedPeopleAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            BottomSheetSelectedPeopleBinding.inflate(inflater, container, true)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so binding is already set when the list is wired.
        initializeRecyclerView()
        binding.mCloseSheet.setOnClickListener {
            dismiss()
        }
    }

    private fun initializeRecyclerView() {
        // Vertical and not reversed, so recipients appear in list order from the top.
        binding.mSelectedPeopleRecyclerView.layoutManager = LinearLayoutManager(
            this@SelectedStudentListBottomSheetDialogFragment.view?.context,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.mSelectedPeopleRecyclerView.adapter = mSelectedPeopleListAdapter
        // Items come straight from the constructor list; an empty list gives an empty sheet.
        mSelectedPeopleListAdapter.setItems(recipientResponseList)
    }
}
