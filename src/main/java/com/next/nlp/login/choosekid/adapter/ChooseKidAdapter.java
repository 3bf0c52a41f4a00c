/*
 * Shows each StudentResponse in the platform's two-line list item, with the kid's name on the
 * first line and class and section on the second. A tap on a row passes the StudentResponse bound
 * to it to the RecyclerViewClickListener given at construction. The list is kept as passed in, so
 * changes made to it later show only after the adapter is notified.
 */
package com.next.nlp.login.choosekid.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.next.common.interfaces.RecyclerViewClickListener;
import com.next.nlp.student.model.StudentResponse;

import java.util.List;

/**
 * One row per kid (name, class and section); a tap hands the kid to the click listener.
 */
public class ChooseKidAdapter extends RecyclerView.Adapter<ChooseKidAdapter.KidViewHolder> {

    private final RecyclerViewClickListener mClickListener;
    private final List<StudentResponse> mKids;

    public ChooseKidAdapter(RecyclerViewClickListener clickListener, List<StudentResponse> kids) {
        mClickListener = clickListener;
        mKids = kids;
    }

    @NonNull
    @Override
    public KidViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This platform layout holds the android.R.id.text1 and text2 views that KidViewHolder
        // reads.
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new KidViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull KidViewHolder holder, int position) {
        StudentResponse kid = mKids.get(position);
        // The full name is used when present; otherwise the non-empty first, middle and last names
        // are joined, e.g. "A", null, "B" gives "A B".
        String name = kid.getFullName() != null ? kid.getFullName()
                : join(kid.getFirstName(), kid.getMiddleName(), kid.getLastName());
        holder.name.setText(name);
        // A missing class or section name becomes "", so class "5" with section "B" shows "5 - B",
        // class "5" alone shows "5", and section "B" alone shows " - B".
        String className = kid.getStudyClass() != null && kid.getStudyClass().getName() != null ? kid.getStudyClass().getName() : "";
        String sectionName = kid.getSection() != null && kid.getSection().getName() != null ? kid.getSection().getName() : "";
        holder.classSection.setText(sectionName.isEmpty() ? className : className + " - " + sectionName);
        // The lambda captures this row's kid, so the listener receives the StudentResponse bound
        // at this position.
        holder.itemView.setOnClickListener(v -> mClickListener.onItemClick(kid));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is ever bound.
        return mKids == null ? 0 : mKids.size();
    }

    /**
     * Null and empty parts are skipped, and a space goes only between parts already written, so
     * there is no leading or double space and all-empty input gives "".
     */
    private static String join(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            if (part == null || part.isEmpty()) continue;
            if (builder.length() > 0) builder.append(' ');
            builder.append(part);
        }
        return builder.toString();
    }

    static class KidViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView classSection;

        KidViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(android.R.id.text1);
            classSection = itemView.findViewById(android.R.id.text2);
        }
    }
}
