/*
 * Shows a student's discipline remarks as a list of collapsible cards. A caller hands the list
 * over through setDisciplineResponses. Each bind fills the title, remark text, formatted date,
 * teacher name and designation, then resets the card to expanded. Taps on the header or the arrow
 * icon toggle the remark body, and the icon's rotation doubles as the stored open or closed state.
 */
package com.next.nlp.admin.personalinfo.student.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.next.common.localization.LocalizationManager;
import com.next.nlp.R;
import com.next.nlp.admin.personalinfo.student.ViewHolders.StudentDisciplineViewHolder;
import com.next.nlp.admin.personalinfo.student.model.DisciplineRemark;
import com.next.nlp.nextstudent.model.DisciplineResponse;

import java.text.SimpleDateFormat;
import java.util.List;

public class ExpanableStudentDisciplineAdapter extends RecyclerView.Adapter<StudentDisciplineViewHolder> {

    /**
     * Null until setDisciplineResponses is called; getItemCount then reports 0, so no rows are
     * bound.
     */
    private List<DisciplineRemark> mDisciplineRemarks;

    @NonNull
    @Override
    public StudentDisciplineViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_student_discipline_remarks, viewGroup, false);
        return new StudentDisciplineViewHolder (itemView);
    }

    /**
     * Only the reference is stored and no change is signalled, so a caller must notify the adapter
     * itself after replacing the list.
     */
    public void setDisciplineResponses (List<DisciplineRemark> disciplineResponses) {
        mDisciplineRemarks = disciplineResponses;
    }

    @Override
    public void onBindViewHolder(@NonNull final StudentDisciplineViewHolder holder, int i) {

        DisciplineRemark remark = mDisciplineRemarks.get(i);

        // A null remark or a null response skips every step below, so the row's views are left
        // unchanged.
        if (remark != null && remark.getDisciplineResponse() != null) {

            DisciplineResponse disciplineResponse = remark.getDisciplineResponse();

            // The pattern gives text such as "05 Mar, 2021, 02:30 pm" in the chosen locale.
            // Uppercasing turns it into "05 MAR, 2021, 02:30 PM", and removing periods strips
            // locale forms such as "p.m." down to "PM".
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM, yyyy, hh:mm a", LocalizationManager.INSTANCE.getLocaleForDateFormat());
            String date = simpleDateFormat.format(disciplineResponse.getCreatedOn()).toUpperCase().replace(".", "");

            holder.remarkTitle.setText(disciplineResponse.getTitle());
            holder.remarkContent.setText(disciplineResponse.getRemark());
            if (date != null) {
                holder.remarkDate.setText(date);
            }
            // Empty or null names are written as "" so text from a recycled row does not remain.
            if (remark.getCreatedByName() != null && remark.getCreatedByName().length() > 0) {
                holder.teacherName.setText(remark.getCreatedByName());
            } else {
                holder.teacherName.setText("");
            }
            if (remark.getCreatedByDesignation() != null && remark.getCreatedByDesignation().length() > 0) {
                // For example, "Teacher" is shown as " (Teacher)"; the leading space separates it
                // from the name.
                holder.designation.setText(" (" + remark.getCreatedByDesignation() + ")");
            } else {
                holder.designation.setText("");
            }
            // A recycled holder starts expanded, as a new row does, whatever state the previous
            // remark left it in.
            holder.expandImage.setRotation(0);
            holder.remarkContent.setVisibility(View.VISIBLE);
            holder.bottomLayout.setVisibility(View.VISIBLE);
            holder.expandImage.setVisibility(View.VISIBLE);
            holder.headerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A rotation of 90 marks a collapsed card. Tapping it sets 270 and shows the
                    // body. Any other rotation, the 0 set at bind or 270, collapses the card to 90
                    // and hides the body.
                    if (holder.expandImage.getRotation() == 90) {
                        holder.expandImage.setVisibility(View.INVISIBLE);
                        holder.expandImage.setRotation(270);
                        holder.remarkContent.setVisibility(View.VISIBLE);
                        holder.bottomLayout.setVisibility(View.VISIBLE);
                        holder.expandImage.setVisibility(View.VISIBLE);
                    } else {
                        holder.expandImage.setVisibility(View.INVISIBLE);
                        holder.expandImage.setRotation(90);
                        holder.remarkContent.setVisibility(View.GONE);
                        holder.bottomLayout.setVisibility(View.GONE);
                        holder.expandImage.setVisibility(View.VISIBLE);
                    }
                }
            });
            // The icon gets the same toggle as the header, so both taps change the same
            // rotation-based state.
            holder.expandImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.expandImage.getRotation() == 90) {
                        holder.expandImage.setVisibility(View.INVISIBLE);
                        holder.expandImage.setRotation(270);
                        holder.remarkContent.setVisibility(View.VISIBLE);
                        holder.bottomLayout.setVisibility(View.VISIBLE);
                        holder.expandImage.setVisibility(View.VISIBLE);
                    } else {
                        holder.expandImage.setVisibility(View.INVISIBLE);
                        holder.expandImage.setRotation(90);
                        holder.remarkContent.setVisibility(View.GONE);
                        holder.bottomLayout.setVisibility(View.GONE);
                        holder.expandImage.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDisciplineRemarks != null ? mDisciplineRemarks.size() : 0;
    }
}
