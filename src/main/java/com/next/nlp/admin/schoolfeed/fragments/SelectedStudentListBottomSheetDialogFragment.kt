package com.next.nlp.admin.schoolfeed.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.next.nlp.admin.schoolfeed.adapters.SelectedPeopleAdapter
import com.next.nlp.admin.schoolfeed.models.PostRecipientResponse
import com.next.nlp.databinding.BottomSheetSelectedPeopleBinding

/**
 * Bottom sheet listing the recipients passed in, with a button that dismisses it. The recipients
 * are kept (as JSON) in the arguments, so a sheet that the system re-creates lists them again.
 */
class SelectedStudentListBottomSheetDialogFragment() :
    BottomSheetDialogFragment() {

    constructor(recipientResponseList: List<PostRecipientResponse>) : this() {
        arguments = Bundle().apply { putString(RECIPIENTS, Gson().toJson(recipientResponseList)) }
    }

    val recipientResponseList: List<PostRecipientResponse> by lazy {
        Gson().fromJson(arguments?.getString(RECIPIENTS), Array<PostRecipientResponse>::class.java)?.toList() ?: emptyList()
    }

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
        // Items come from the list kept in the arguments; an empty list gives an empty sheet.
        mSelectedPeopleListAdapter.setItems(recipientResponseList)
    }

    private companion object {
        const val RECIPIENTS = "recipients"
    }
}
