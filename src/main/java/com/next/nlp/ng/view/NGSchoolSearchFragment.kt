/*
 * Bottom sheet that searches schools in the chosen country, state and district as the user types,
 * and hands the tapped row to onSelected before closing. Each change of text restarts a search
 * that waits 300 ms, asks the activity-scoped view model for matches, and replaces the adapter's
 * list with an add-new row for the typed text followed by the results. The view is built in code:
 * an EditText and then a RecyclerView are added to the inflated root.
 */
package com.next.nlp.ng.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.next.authentication.model.SchoolListViewType
import com.next.authentication.model.SchoolModel
import com.next.common.base.BaseBottomSheetDialogFragment
import com.next.common.utils.ToastUtils
import com.next.nlp.login.R
import com.next.nlp.login.databinding.FragmentNgSchoolSearchBinding
import com.next.nlp.ng.adapter.NGSchoolListOptionAdapter
import com.next.nlp.ng.viewmodel.NGSchoolInfoViewModel
import com.next.nlp.registration.model.CountryCode
import com.next.nlp.registration.model.DistrictModel
import com.next.nlp.registration.model.StateModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Searches the schools of the chosen country, state and district as the user types; the first
 * row adds a school that is not listed, under the typed name.
 */
class NGSchoolSearchFragment(
    private val selectedCountry: CountryCode = CountryCode(0, null, null, null),
    private val selectedState: StateModel = StateModel(0, null),
    private val selectedDistrict: DistrictModel? = null,
    private val selectedSchool: String = "",
    private val onSelected: (Any?) -> Unit = {}
) : BaseBottomSheetDialogFragment() {

    // Scoped to the host activity, so the sheet uses the same view model instance as the screens
    // that open it.
    private val viewModel: NGSchoolInfoViewModel by activityViewModels()
    // Whatever row the adapter reports as tapped goes to onSelected first, then the sheet closes.
    private val adapter = NGSchoolListOptionAdapter { school ->
        onSelected(school)
        dismiss()
    }
    // The pending debounced search, kept so the next keystroke can cancel it; null until the first
    // search.
    private var searchJob: Job? = null
    lateinit var searchInput: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the framework (rotation, process restore) through the no-argument
        // constructor: the caller's callback is gone, so the sheet closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentNgSchoolSearchBinding.inflate(inflater, container, false)
        // Cast so the two views can be added as children; it fails if the layout's root is not a
        // ViewGroup.
        val root = binding.root as ViewGroup
        searchInput = EditText(requireContext()).apply {
            id = R.id.et_school_search
            setHint(R.string.login_search_school)
            // The previous choice is filled in here, before the watcher is attached in
            // onViewCreated, so this does not itself start a search.
            setText(selectedSchool)
        }
        root.addView(searchInput)
        root.addView(RecyclerView(requireContext()).apply {
            id = R.id.rv_school_list
            layoutManager = LinearLayoutManager(context)
            adapter = this@NGSchoolSearchFragment.adapter
        })
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = search(s?.toString() ?: "")
        })
        // The filled-in text is searched once by hand because it was set before the watcher
        // existed; an empty name shows only results, with no add-new row.
        search(selectedSchool)
    }

    private fun search(text: String) {
        // Cancelling the earlier job drops its pending delay or request, so only the latest text
        // updates the list.
        searchJob?.cancel()
        // Tied to the view's lifecycle, so a search still running when the view is destroyed is
        // cancelled.
        searchJob = viewLifecycleOwner.lifecycleScope.launch {
            // Debounce: typing "s", "c", "h" less than 300 ms apart leaves only the search for
            // "sch" to reach the server.
            delay(300)
            val found = try {
                viewModel.getSchoolList(text, selectedCountry.name, selectedState.name, selectedDistrict?.name)?.list
            } catch (e: CancellationException) {
                // Rethrown so a cancelled search stops here instead of showing an error and
                // submitting a list.
                throw e
            } catch (e: Exception) {
                // Other failures show a snackbar and yield null, so the list then holds only the
                // add-new row, if any.
                ToastUtils.showSnackBar(view, e.message)
                null
            }
            val rows = ArrayList<SchoolModel>()
            // Blank text such as "  " gets no add-new row; with no results either, the list is
            // emptied.
            if (text.isNotBlank()) {
                // Add-new row: id 0, the typed text as its name, the chosen district, state and
                // country names, and the AddNewView type.
                rows.add(SchoolModel(0, text, null, null, selectedDistrict?.name, selectedState.name, null,
                    selectedCountry.name, SchoolListViewType.AddNewView))
            }
            // Gson skips the Kotlin default, so each listed school is marked as a result row here.
            found?.forEach { rows.add(it.apply { viewType = SchoolListViewType.ResultView }) }
            // Replaces the whole list; when present, the add-new row comes first.
            adapter.submitList(rows)
        }
    }
}
