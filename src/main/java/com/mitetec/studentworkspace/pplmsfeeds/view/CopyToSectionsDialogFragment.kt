/*
 * Shows the sections from the shared view model's fetchMappedSections as a two-column checkbox
 * grid and sends the chosen ones through copyFeed. The section list and error text are Compose
 * state fields of the fragment, so the observers in onViewCreated and copy redraw the dialog by
 * assigning them. The ticked ids are remembered inside the composable. copy sends
 * selectedSections, and the grid builder and select-all callback are handed both the ticked state
 * and this fragment.
 */
package com.mitetec.studentworkspace.pplmsfeeds.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.pplmsfeeds.model.FeedPost
import com.mitetec.studentworkspace.pplmsfeeds.model.MappedSection
import com.mitetec.studentworkspace.pplmsfeeds.viewmodel.LMSFeedViewModel
import com.next.common.utils.ToastUtils

/**
 * Copies a feed post to the teacher's other sections of its class and subject: a grid of the
 * sections (those already holding the post can't be picked), select all, and copy.
 */
class CopyToSectionsDialogFragment : DialogFragment() {

    /**
     * A linked set, so no section appears twice and copy sends them in the order they were added.
     */
    val selectedSections: MutableSet<MappedSection> = linkedSetOf()
    private val viewModel: LMSFeedViewModel by activityViewModels()
    /**
     * Compose state, so assigning it from the observer redraws the grid.
     */
    private val sections = mutableStateOf<List<MappedSection>>(emptyList())
    /**
     * Error text from the fetch or the copy, shown above the grid; null shows nothing.
     */
    private val message = mutableStateOf<String?>(null)

    /**
     * Read from the arguments on each access; newInstance sets them, and the !! fails if the key
     * is missing.
     */
    private val feedPost: FeedPost get() = requireArguments().getParcelable(FEED_POST)!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply { setContent { CopyToSections() } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observed with the view's lifecycle, so results that arrive after the view is gone are
        // not delivered.
        viewModel.fetchMappedSections(feedPost).observe(viewLifecycleOwner) { result ->
            result.onSuccess { sections.value = it }
            result.onFailure { message.value = it.message }
        }
    }

    @Composable
    private fun CopyToSections() {
        // Ids of ticked sections, kept by remember for as long as this composition lives.
        val checked = remember { mutableStateOf<Set<Long>>(emptySet()) }
        val list = sections.value
        // An ifPostExists of null counts as selectable; only true locks a section.
        val selectable = list.filter { it.ifPostExists != true }
        Column(Modifier.padding(16.dp)) {
            ConstraintLayout(Modifier.fillMaxWidth()) {
                val (title, close) = createRefs()
                Text(stringResource(R.string.sws_copy_to_sections), Modifier.constrainAs(title, ConstrainStartTop),
                    fontWeight = FontWeight.Bold)
                TextButton(onClick = DismissAction(this@CopyToSectionsDialogFragment),
                    modifier = Modifier.constrainAs(close, ConstrainEndTop)) { Text(stringResource(R.string.sws_close)) }
            }
            message.value?.let { Text(it) }
            if (list.isNotEmpty()) {
                // Example: three sections, one already holding the post; ticking the other two
                // makes allChecked true. With nothing selectable it stays false.
                val allChecked = selectable.isNotEmpty() && selectable.all { it.sectionId in checked.value }
                // With nothing selectable the row is disabled and given a no-op callback.
                Row(Modifier.toggleable(allChecked, enabled = selectable.isNotEmpty(), role = Role.Checkbox,
                    onValueChange = if (selectable.isEmpty()) NoOpBooleanCallback
                    else SelectAllSectionsCallback(checked, list, this@CopyToSectionsDialogFragment)),
                    verticalAlignment = Alignment.CenterVertically) {
                    // onCheckedChange is null, so clicks are handled by the whole toggleable row
                    // rather than the box alone.
                    Checkbox(checked = allChecked, onCheckedChange = null, enabled = selectable.isNotEmpty())
                    Text(stringResource(R.string.sws_select_all))
                }
            }
            // Capped at 400dp high; more sections scroll inside the grid.
            LazyVerticalGrid(GridCells.Fixed(2), Modifier.heightIn(max = 400.dp),
                content = SectionGridBuilder(list, checked, this@CopyToSectionsDialogFragment))
            // Enabled by the ticked ids, while the request itself is built from selectedSections.
            Button(onClick = { copy() }, enabled = checked.value.isNotEmpty(), modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.sws_copy))
            }
        }
    }

    private fun copy() {
        // On success the result's toString is shown as a toast and the dialog closes; on failure
        // the message appears in the dialog, which stays open.
        viewModel.copyFeed(feedPost, selectedSections.toList()).observe(viewLifecycleOwner) { result ->
            result.onSuccess {
                ToastUtils.showToast(requireContext(), it.toString())
                dismiss()
            }
            result.onFailure { message.value = it.message }
        }
    }

    companion object {
        private const val FEED_POST = "feedPost"

        /**
         * The post goes into the arguments, so a dialog re-created by the framework still has it.
         */
        fun newInstance(feedPost: FeedPost) = CopyToSectionsDialogFragment().apply {
            arguments = bundleOf(FEED_POST to feedPost)
        }
    }
}
