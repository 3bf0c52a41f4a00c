package com.next.nlp.admin.personalinfo.student.ViewHolders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.next.nlp.R;

/**
 * One discipline remark row (layout item_student_discipline_remarks): title and date in the
 * header, the remark and the teacher who wrote it below, shown when the row is expanded.
 */
public class StudentDisciplineViewHolder extends RecyclerView.ViewHolder {
    public TextView remarkTitle;
    public TextView remarkContent;
    public TextView remarkDate;
    public TextView teacherName;
    public TextView designation;
    public View headerLayout;
    public View bottomLayout;
    public View expandImage;

    public StudentDisciplineViewHolder(@NonNull View itemView) {
        super(itemView);
        remarkTitle = itemView.findViewById(R.id.remark_title);
        remarkContent = itemView.findViewById(R.id.remark_content);
        remarkDate = itemView.findViewById(R.id.remark_date);
        teacherName = itemView.findViewById(R.id.teacher_name);
        designation = itemView.findViewById(R.id.designation);
        headerLayout = itemView.findViewById(R.id.header_layout);
        bottomLayout = itemView.findViewById(R.id.bottom_layout);
        expandImage = itemView.findViewById(R.id.expand_image);
    }
}
