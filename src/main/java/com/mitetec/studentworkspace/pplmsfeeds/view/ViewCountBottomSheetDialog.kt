/*
 * Shows, in a bottom sheet, which users have and have not viewed one feed post. The sheet reads
 * the post's viewers from the activity-scoped feed view model and turns the result into one list
 * for the adapter. It shows a loader, the list or an error panel, one at a time. Android drives
 * the order: onCreate sets the theme, onCreateView makes the binding, onViewCreated sets up the UI
 * and starts the fetch, onStart collapses the sheet and onDestroyView drops the binding.
 */
package com.mitetec.studentworkspace.pplmsfeeds.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.next.common.base.BaseBottomSheetDialogFragment
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.databinding.DialogViewCountBottomSheetBinding
import com.mitetec.studentworkspace.pplmsfeeds.adapter.FeedViewsCountDetailsAdapter
import com.mitetec.studentworkspace.pplmsfeeds.model.PostViewedBy
import com.mitetec.studentworkspace.pplmsfeeds.viewmodel.LMSFeedViewModel
import mitetec.networklibrary.utils.NetworkUtils

class ViewCountBottomSheetDialog() : BaseBottomSheetDialogFragment() {

    // The feed id is kept in the arguments, so a sheet re-created by the framework (rotation,
    // process restore) through the no-argument constructor shows the same post's viewers.
    constructor(selectedFeedId: Long) : this() {
        arguments = Bundle().apply { putLong("selectedFeedId", selectedFeedId) }
    }

    /**
     * requireArguments throws if the sheet was built without arguments.
     */
    private val selectedFeedId: Long get() = requireArguments().getLong("selectedFeedId")

    /**
     * The view model instance is shared with the host activity, so the sheet sees the same
     * instance the activity holds.
     */
    private val viewModel: LMSFeedViewModel by activityViewModels()

    private var _binding: DialogViewCountBottomSheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the non-null assertion throws outside
     * that window.
     */
    private val binding get() = _binding!!
    private var feedViewsCountDetailsAdapter: FeedViewsCountDetailsAdapter? = null

    override fun onStart() {
        super.onStart()
        // The fragment's view sits inside the dialog's bottom-sheet container, and its parent is
        // the view that carries the BottomSheetBehavior. By onStart the dialog has been shown, so
        // that parent exists.
        val sheetView = requireView().parent as View
        val behavior = BottomSheetBehavior.from(sheetView)
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog theme must be set before the dialog is created, which is why this call is in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the dialog attaches the root view itself.
        _binding = DialogViewCountBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUI()
        fetchViewersData()
    }

    private fun setUpUI() {
        binding.apply {
            createLoader(imvLoading)
            imvLoading.visibility = View.VISIBLE
            lytError.visibility = View.GONE
            feedViewsCountDetailsAdapter = FeedViewsCountDetailsAdapter()
            rvViewersList.adapter = feedViewsCountDetailsAdapter
        }
    }

    private fun fetchViewersData() {
        binding.apply {
            // The loading state is set again here because the retry button calls this method
            // directly.
            createLoader(imvLoading)
            rvViewersList.visibility = View.GONE
            lytError.visibility = View.GONE
            imvLoading.visibility = View.VISIBLE
        }

        val response = viewModel.getPostViewDetails(selectedFeedId)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so they
        // never reach a null binding.
        response.observe(viewLifecycleOwner) {
            it.onSuccess {
                Log.d("ViewCountBottomSheet", "fetchViewersData: onSuccess")
                binding.imvLoading.visibility = View.GONE
                binding.rvViewersList.visibility = View.VISIBLE

                // A null body on success is shown as the empty-state message, and the retry button
                // is not requested.
                if (it == null) {
                    showError("No one viewed the post yet", false)
                } else {
                    // Null lists become empty, so the counts below treat a missing list as zero
                    // users.
                    val viewedResponse = it.viewedResponse ?: listOf()
                    val notViewedResponse = it.notViewedResponse ?: listOf()

                    val responses = mutableListOf<PostViewedBy>()

                    // Viewers are added first and non-viewers after them. Entries for non-viewers
                    // carry no viewedAt or status, so PostViewedBy's defaults apply to those
                    // fields.
                    viewedResponse.forEach { viewedBy ->
                        responses.add(
                            PostViewedBy(
                                viewedBy.imageUrl,
                                viewedBy.viewedAt,
                                viewedBy.viewerName,
                                admissionNo = viewedBy.admissionNo,
                                status = viewedBy.status
                            )
                        )
                    }

                    notViewedResponse.forEach { notViewedBy ->
                        responses.add(
                            PostViewedBy(
                                viewerName = notViewedBy.viewerName,
                                imageUrl = notViewedBy.imageUrl,
                                admissionNo = notViewedBy.admissionNo
                            )
                        )
                    }
                    // This adapter replaces the empty one created in setUpUI.
                    feedViewsCountDetailsAdapter =
                        FeedViewsCountDetailsAdapter(responses)
                    binding.rvViewersList.adapter = feedViewsCountDetailsAdapter

                    // For example, 3 viewers and 2 non-viewers give "Views List: 3/5".
                    binding.tvViewCount.text =
                        "Views List: ${viewedResponse.size}/${viewedResponse.size + notViewedResponse.size}"
                }
            }
            it.onFailure { throwable ->
                Log.d("ViewCountBottomSheet", "fetchViewersData: onFailure ${throwable.message}")
                showError(NetworkUtils.getErrorMsg((throwable) as Exception), true)
            }
        }
    }

    /**
     * Hides the list and the loader so that only the error panel shows.
     */
    private fun showError(errorMsg: String, retryVisible: Boolean) {
        binding.apply {
            rvViewersList.visibility = View.GONE
            imvLoading.visibility = View.GONE
            lytError.visibility = View.VISIBLE
            errorText.text = errorMsg
            if (retryVisible) {
                retryButton.visibility = View.VISIBLE
                // Retrying goes back through fetchViewersData, which resets the view to the
                // loading state.
                retryButton.setOnClickListener {
                    fetchViewersData()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
