/*
 * Binds each status to one circular mark whose colour comes from the status's hex code, or grey
 * when it has none. The row whose name equals the selected name is filled with that colour and
 * shows white text. Selection lives only in mSelectedName and is compared by name on every bind.
 */
package com.next.nlp.admin.attendence.staff.rollcall.adapters;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.next.common.interfaces.RecyclerViewClickListener;
import com.next.nlp.R;
import com.next.nlp.databinding.CustomAttendanceTypeItemBinding;
import com.next.nlp.nextattendance.model.AttendanceStatusResponse;

import java.util.List;

/**
 * The custom statuses of the roll-call popup, one mark each: the status marked for the student is
 * filled with its colour, the others are outlined. A tap hands the status to the listener.
 */
public class CustomAttendanceAdapter extends RecyclerView.Adapter<CustomAttendanceAdapter.ViewHolder> {

    private final List<AttendanceStatusResponse> mStatusList;
    private final RecyclerViewClickListener mListener;
    /**
     * Null matches no row, since a status with a null name is never treated as selected.
     */
    private String mSelectedName;

    public CustomAttendanceAdapter(List<AttendanceStatusResponse> statusList, String selectedName, RecyclerViewClickListener listener) {
        this.mStatusList = statusList;
        this.mSelectedName = selectedName;
        this.mListener = listener;
    }

    /**
     * Stores the name only; rows already on screen redraw once the caller notifies the adapter.
     */
    public void setSelectedAttendance(String selectedName) {
        this.mSelectedName = selectedName;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(CustomAttendanceTypeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AttendanceStatusResponse status = mStatusList.get(position);
        int color = ResourcesCompat.getColor(holder.itemView.getResources(), R.color.grey_500, null);
        if (status.getColorHexCode() != null && !status.getColorHexCode().isEmpty()) {
            // Color.parseColor takes forms such as #RRGGBB and throws IllegalArgumentException on
            // text it can't read.
            color = Color.parseColor(status.getColorHexCode());
        }
        Drawable drawable = ResourcesCompat.getDrawable(holder.itemView.getResources(), R.drawable.attendance_status_stroke_circle, null);
        // mutate() gives this row its own drawable state, so setting stroke and fill here doesn't
        // recolour other rows built from the same resource.
        GradientDrawable circle = (GradientDrawable) drawable.mutate();
        circle.setStroke(holder.itemView.getResources().getDimensionPixelSize(R.dimen.attendance_mark_stroke_width), color);
        boolean selected = status.getName() != null && status.getName().equals(mSelectedName);
        circle.setColor(selected ? color : Color.TRANSPARENT);
        holder.binding.attendanceCodeTxt.setTextColor(selected ? Color.WHITE : color);
        holder.binding.attendanceCodeTxt.setText(status.getMark());
        holder.binding.attendanceCodeTxt.setBackground(circle);
        // The tap reports the status but leaves mSelectedName unchanged; the listener decides what
        // is selected.
        holder.itemView.setOnClickListener(v -> mListener.onItemClick(status));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mStatusList == null ? 0 : mStatusList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CustomAttendanceTypeItemBinding binding;

        ViewHolder(CustomAttendanceTypeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
