/*
 * Shows a list of options in a two-column grid inside a bottom sheet and reports the tapped option
 * through onOptionSelected. The heading is chosen from the runtime type of the first list element.
 * OptionsAdapter renders the items and forwards clicks back here. Closing the sheet by cancel or
 * dismiss calls onDialogDismissed. The list and callbacks arrive only through the constructor, so
 * they exist only on the instance the caller builds.
 */
package com.next.nlp.registration.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.next.common.base.BaseBottomSheetDialogFragment
import com.next.nlp.login.R
import com.next.nlp.login.databinding.OptionsBottomSheetBinding
import com.next.nlp.registration.adapter.OptionsAdapter
import com.next.nlp.registration.model.ClassGroup
import com.next.nlp.registration.model.CountryCode
import com.next.nlp.registration.model.DistrictModel
import com.next.nlp.registration.model.MasterBoard
import com.next.nlp.registration.model.MasterClass
import com.next.nlp.registration.model.StateModel
import com.next.nlp.registration.model.Subject

class OptionsBottomSheet(
    var optionsList: ArrayList<Any> = arrayListOf(),
    val onOptionSelected: (obj: Any) -> Unit = {},
    val onDialogDismissed: () -> Unit = {}
) : BaseBottomSheetDialogFragment() {
    // Assigned in onCreateView, so it must not be read before that point.
    private lateinit var binding: OptionsBottomSheetBinding

    // Stays null until onViewCreated runs, and is public so callers can reach the adapter
    // afterwards.
    var adapter: OptionsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
        // Re-created by the framework (rotation, process restore) through the no-argument
        // constructor: the list and callbacks are gone, so the sheet closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OptionsBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title depends on the type of the listed options
        when {
            // Reading index 0 throws on an empty list, so callers must pass at least one option.
            // Only the first element decides the title, and a type matching no branch leaves the
            // layout's own title text.
            optionsList[0] is CountryCode -> {
                binding.optionsTitle.text = getString(R.string.login_code)
            }

            optionsList[0] is MasterBoard -> {
                binding.optionsTitle.text = getString(R.string.login_board)
            }

            optionsList[0] is MasterClass -> {
                binding.optionsTitle.text = getString(R.string.login_class)
            }

            optionsList[0] is ClassGroup -> {
                binding.optionsTitle.text = getString(R.string.login_hint_class_group)
            }

            optionsList[0] is Subject -> {
                binding.optionsTitle.text = getString(R.string.login_subjects)
            }

            optionsList[0] is StateModel -> {
                binding.optionsTitle.text = getString(R.string.login_state)
            }

            optionsList[0] is DistrictModel -> {
                binding.optionsTitle.text = getString(R.string.hint_district_name)
            }
        }

        // Two options per row.
        binding.countryList.layoutManager =
            GridLayoutManager(context, 2)

        // Selecting an option only forwards it. The sheet does not dismiss itself, so closing is
        // left to whoever owns the callback.
        adapter = OptionsAdapter(optionsList) { option ->
            onOptionSelected(option)
        }
        binding.countryList.adapter = adapter
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A cancel, such as a back press or an outside tap, is followed by a dismiss, so this
        // callback can run twice for one close.
        onDialogDismissed()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDialogDismissed()
    }
}
