/*
 * Shows one checkbox per section from the activity-scoped LiveLectureViewModel and keeps the ticks
 * in a local set. Only apply hands the set to viewModel.applyFilter; clear and back change nothing
 * in the view model. onResume reloads the set from viewModel.selectedSections and rebuilds the
 * adapter from availableSections, so ticks left unapplied are dropped.
 */
package com.mitetec.teacherworkspace.livelecturetab.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitetec.teacherworkspace.databinding.AdapterSectionListBinding
import com.mitetec.teacherworkspace.databinding.FragmentLiveLectureFilterBinding
import com.mitetec.teacherworkspace.livelecturetab.viewmodel.LiveLectureViewModel

/**
 * The filter page of the live-lecture tab: ticks the class sections to show. Apply and back both
 * return to the list through the host's back handling.
 */
class LiveLectureFilterFragment : Fragment() {

    private var _binding: FragmentLiveLectureFilterBinding? = null
    private val binding get() = _binding!!
    private val viewModel: LiveLectureViewModel by activityViewModels()
    /**
     * The linked set keeps tick order and ignores a section ticked twice.
     */
    private val checkedSections = linkedSetOf<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLiveLectureFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.sectionRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.backNavigation.setOnClickListener { activity?.onBackPressed() }
        binding.clearFilter.setOnClickListener {
            checkedSections.clear()
            // The rows are redrawn so every box shows unticked.
            binding.sectionRecyclerView.adapter?.notifyDataSetChanged()
        }
        binding.applyFilter.setOnClickListener {
            viewModel.applyFilter(checkedSections)
            activity?.onBackPressed()
        }
    }

    /** The page stays in the pager, so the sections are read again each time it is shown. */
    override fun onResume() {
        super.onResume()
        // The set is cleared before the applied sections are copied in, so only applied ticks
        // survive a return to this page.
        checkedSections.clear()
        checkedSections.addAll(viewModel.selectedSections)
        binding.sectionRecyclerView.adapter = SectionAdapter(viewModel.availableSections())
    }

    private inner class SectionAdapter(val sections: List<String>) : RecyclerView.Adapter<SectionAdapter.Holder>() {

        inner class Holder(val row: AdapterSectionListBinding) : RecyclerView.ViewHolder(row.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(AdapterSectionListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = sections.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val section = sections[position]
            // The old listener is detached before isChecked is set. Otherwise a recycled row would
            // add or remove its previous section when its state is restored.
            holder.row.sectionCheckBox.setOnCheckedChangeListener(null)
            holder.row.sectionCheckBox.text = section
            holder.row.sectionCheckBox.isChecked = checkedSections.contains(section)
            holder.row.sectionCheckBox.setOnCheckedChangeListener { _, checked ->
                if (checked) checkedSections.add(section) else checkedSections.remove(section)
            }
        }
    }

    override fun onDestroyView() {
        // After this the binding getter throws, so nothing may touch the view once it is
        // destroyed.
        _binding = null
        super.onDestroyView()
    }
}
