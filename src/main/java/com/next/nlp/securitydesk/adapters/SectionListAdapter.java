/*
 * Lists the sections of one study class, with an extra first row that stands for all sections.
 * Tapping any row sends the listener a new SelectedClassSection that holds the class and, for
 * every row after the first, the section at that row minus one. The section list must not be null,
 * because getItemCount reads its size.
 */
package com.next.nlp.securitydesk.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.next.common.interfaces.RecyclerViewClickListener;
import com.next.nlp.R;
import com.next.nlp.nextstudent.model.SectionShortResponse;
import com.next.nlp.nextstudent.model.StudyClassResponse;
import com.next.nlp.securitydesk.bo.SelectedClassSection;

import java.util.List;

/**
 * Package-private, so only code in this package can create it.
 */
class SectionListAdapter extends RecyclerView.Adapter<SectionListAdapter.ViewHolder> {
    private StudyClassResponse studyClass;
    private RecyclerViewClickListener recyclerViewClickListener;
    private List<SectionShortResponse> sections;

    public SectionListAdapter(List<SectionShortResponse> list, RecyclerViewClickListener recyclerViewClickListener, StudyClassResponse studyClassResponse) {
        this.sections = list;
        this.recyclerViewClickListener = recyclerViewClickListener;
        this.studyClass = studyClassResponse;
    }

    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(com.next.nlp.R.layout.list_item, viewGroup, false));
    }

    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        if (i == 0) {
            viewHolder.section.setText(com.next.nlp.R.string.app_all_sections);
        } else {
            // position 0 is "all sections", so list items are shifted by one
            int sectionIndex = i - 1;
            viewHolder.section.setText(this.sections.get(sectionIndex).getName());
        }
        viewHolder.section.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // A new object is built for each click, so earlier selections handed to the
                // listener are not changed.
                SelectedClassSection selectedClassSection = new SelectedClassSection();
                selectedClassSection.setStudyClassResponse(studyClass);
                // Position 0 sets no section on the object; only the class is filled in.
                if (i != 0) {
                    selectedClassSection.setSectionShortResponse(sections.get(i - 1));
                }
                recyclerViewClickListener.onItemClick(selectedClassSection);
            }
        });
    }

    public int getItemCount() {
        // One extra row is added for "all sections". With 3 sections there are 4 rows, and
        // positions 1 to 3 map to list indices 0 to 2. An empty list still gives the single "all
        // sections" row.
        return this.sections.size() + 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView section;

        public ViewHolder(View view) {
            super(view);
            this.section = view.findViewById(com.next.nlp.R.id.section);
        }
    }
}
