/*
 * Binds a list of student attendance rows into a RecyclerView where a teacher selects students,
 * sees each one's current mark and adds remarks, either for the whole day or for one period. Each
 * bind reads the row model, the server attendance record and the activity-scoped view model, which
 * holds the selected period, the period list, the status colors and the marks made in period-wise
 * mode. Clicks and long clicks toggle the model's selected flag and report the model's stored
 * position to the listener, which carries out the marking and remark editing. Remarks typed into
 * rows are kept in a map keyed by student id. That map is fed by one text watcher per holder,
 * attached only while the row is on screen. Photos load through Glide into a per-holder target
 * that each bind cancels first.
 */
package com.next.nlp.admin.attendence.staff.markattendance.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.next.common.utils.ToastUtils;
import com.next.nlp.admin.attendence.staff.markattendance.interfaces.StudentSelectedListener;
import com.next.nlp.admin.attendence.staff.markattendance.model.StudentMarkAttendanceModal;
import com.next.nlp.admin.attendence.staff.markattendance.viewmodel.AttendanceViewModel;
import com.next.nlp.nextattendance.model.AttendanceStatusResponse;
import com.next.nlp.nextattendance.model.StudentAttendanceResponse;
import com.next.nlp.nextattendance.model.StudentAttendanceResponse.InnerEnum;
import com.next.nlp.nextattendance.model.StudentResponse;
import com.next.nlp.util.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Rows with an approved leave are locked: they show the leave code, cannot be selected, and answer
 * a click only with a message.
 */
public class StudentMarkAttendanceAdapter extends RecyclerView.Adapter<StudentMarkAttendanceAdapter.StudentViewHolder> {

    /**
     * Backing list, replaced wholesale by refreshStudents; its order defines adapter positions,
     * which can differ from the position each model stores for itself.
     */
    private List<StudentMarkAttendanceModal> mStudentMarkAttendanceModals;
    private StudentSelectedListener mStudentSelectedListener;
    /**
     * When true, rows without leave show period mark buttons or a periods-attended count instead
     * of the day mark and the remarks button.
     */
    private boolean isPeriodWiseMode;
    /**
     * Obtained through the activity's ViewModelProvider, so it is the same instance the activity
     * and its fragments see; a selected period id of -1 means no single period is chosen.
     */
    public AttendanceViewModel viewModel;

    /**
     * Replaces the list reference and redraws every row; the remarks map is kept, so typed remarks
     * survive a refresh as long as the student ids stay the same.
     */
    public void refreshStudents(List<StudentMarkAttendanceModal> studentMarkAttendanceModals) {
        mStudentMarkAttendanceModals = studentMarkAttendanceModals;
        notifyDataSetChanged();
    }

    // Remarks typed into the rows, keyed by student id
    private HashMap<Long, String> remarksMap = new HashMap<>();
    /**
     * The activity is used only to reach the shared view model; the listener receives every
     * selection, remark and period-mark action.
     */
    public StudentMarkAttendanceAdapter(List<StudentMarkAttendanceModal> studentMarkAttendanceModals, StudentSelectedListener studentSelectedListener, boolean isPeriodWiseMode, FragmentActivity activity) {
        mStudentMarkAttendanceModals = studentMarkAttendanceModals;
        mStudentSelectedListener = studentSelectedListener;
        this.isPeriodWiseMode = isPeriodWiseMode;
        viewModel = new ViewModelProvider(activity).get(AttendanceViewModel.class);
    }

    /**
     * One instance per holder; bind points keyId at the current student so keystrokes are filed
     * under whichever student the recycled row now shows.
     */
    class CustomTextWatcher implements TextWatcher {
        public Long keyId;
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each keystroke overwrites the whole stored remark, so the map holds the field's full
            // text, including an empty string once the text is deleted by typing.
            remarksMap.put(keyId, s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    @NonNull
    @Override
    public StudentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row to the parent itself.
        View studentAttendanceMarkItem = LayoutInflater.from(parent.getContext())
                .inflate(com.next.nlp.R.layout.student_attendance_mark_item, parent, false);
        // A fresh watcher per holder means that changing one row's keyId cannot redirect another
        // row's typing.
        return new StudentViewHolder(studentAttendanceMarkItem, new CustomTextWatcher());
    }
    /**
     * Palette for initials circles; showStudentImage picks an entry by adapter position modulo 5,
     * so position 7 gets the third color.
     */
    private int[] mRandomColors = new int[]{
            com.next.nlp.R.color.attendance_random_1,
            com.next.nlp.R.color.attendance_random_2,
            com.next.nlp.R.color.attendance_random_3,
            com.next.nlp.R.color.attendance_random_4,
            com.next.nlp.R.color.attendance_random_5
    };
    /**
     * Resets every piece of row state a recycled holder may carry: remark text, photo, selection
     * circle, mark circles, visibilities and all click handlers. The branch order sets precedence:
     * an approved leave wins over period-wise mode, which wins over the day mark, and within
     * day-wise mode a mark made locally wins over the server status.
     */
    @Override
    public void onBindViewHolder(@NonNull StudentViewHolder holder, int position) {

        StudentAttendanceResponse studentAttendanceResponse = mStudentMarkAttendanceModals.get(position).getStudentAttendanceResponse();
        AttendanceStatusResponse markedAttendanceStatus = mStudentMarkAttendanceModals.get(position).getMarkedAttendanceStatus();
        AttendanceStatusResponse attendanceStatusResponse = studentAttendanceResponse.getAttendanceStatus();
        // The position saved in the model, not the adapter position, is what the listener
        // receives, so callbacks refer to the student in the listener's own list even when this
        // list is ordered differently.
        int originPos = mStudentMarkAttendanceModals.get(position).getPosition();

        String remarks = studentAttendanceResponse.getRemarks();
        // The key is set before the setText calls below, so if the watcher is already attached,
        // the text set here is stored under this student and not the previous one.
        holder.customTextWatcher.keyId = studentAttendanceResponse.getStudentId();
        // A remark typed in this session overrides the one that came from the server.
        if(remarksMap.containsKey(studentAttendanceResponse.getStudentId()))
            remarks = remarksMap.get(studentAttendanceResponse.getStudentId());

        if (remarks == null || remarks.isEmpty()) {
            // Cleared so a recycled holder does not keep the previous student's remark. Only text
            // that is there is cleared, so an empty field does not store an empty remark for the
            // student through the attached watcher.
            if (holder.remarks.length() > 0) holder.remarks.setText("");
            // Add icon when there is no remark, edit icon when there is one.
            holder.addRemarks.setImageResource(com.next.nlp.R.drawable.ic_add_remarks);
        } else {
            holder.remarks.setText(remarks);
            holder.addRemarks.setImageResource(com.next.nlp.R.drawable.ic_edit_remarks);
        }

        int markColor;
        boolean isSelected = mStudentMarkAttendanceModals.get(position).isSelected();
        // Leave is detected only by leave details being present, whatever their contents.
        boolean isLeaveApproved = studentAttendanceResponse.getLeaveDetailsResponse() != null;
        StudentResponse studentResponse;
        if (studentAttendanceResponse.getStudentResponse() != null) {
            studentResponse = studentAttendanceResponse.getStudentResponse();
            holder.studentName.setText(StringUtils.getInstance().getCapitalName(studentResponse.getFirstName(), studentResponse.getMiddleName(), studentResponse.getLastName()));
            // The roll number view is hidden rather than showing the label followed by null.
            if (studentResponse.getRollNumber() == null) {
                holder.rollNumber.setVisibility(View.GONE);
            } else {
                holder.rollNumber.setVisibility(View.VISIBLE);
                holder.rollNumber.setText(holder.rollNumber.getContext().getString(com.next.nlp.R.string.app_roll_no) + studentResponse.getRollNumber());
            }

            // Leave rows grey their name and roll number with the disabled color; other rows use a
            // fixed grey.
            if ((studentAttendanceResponse.getLeaveDetailsResponse() == null)) {
                holder.studentName.setTextColor(Color.parseColor("#666666"));
                holder.rollNumber.setTextColor(Color.parseColor("#666666"));
            } else {
                holder.studentName.setTextColor(ResourcesCompat.getColor(holder.studentName.getResources(), com.next.nlp.R.color.disabled_text_color, null));
                holder.rollNumber.setTextColor(ResourcesCompat.getColor(holder.studentName.getResources(), com.next.nlp.R.color.disabled_text_color, null));
            }//END IF-ELSE

            // A photo load still pending for the student this holder showed before is cancelled,
            // so it cannot draw over this student's initials, photo or selected circle.
            Glide.with(holder.studentNameImage.getContext()).clear(holder.imageTarget);
            // A selected row shows the plain selected circle instead of a photo or initials; leave
            // rows ignore their selected flag.
            if (isSelected && !isLeaveApproved) {
                holder.studentNameImage.setText("");
                setCircleBackground(holder.studentNameImage, ResourcesCompat.getColor(holder.studentNameImage.getResources(), com.next.nlp.R.color.attendance_selected_image_color, null), true);
            } else {
                showStudentImage(holder, studentResponse, position);
            }
        }
        if (isLeaveApproved) {
            // A missing or empty leave color gives 0, a fully transparent circle, so only the
            // leave code text shows.
            markColor = studentAttendanceResponse.getLeaveDetailsResponse().getLeaveMasterColor() != null && !studentAttendanceResponse.getLeaveDetailsResponse().getLeaveMasterColor().isEmpty() ? Color.parseColor(studentAttendanceResponse.getLeaveDetailsResponse().getLeaveMasterColor()) : 0;
            holder.attendanceMark.setText(studentAttendanceResponse.getLeaveDetailsResponse().getLeaveMasterCode());
            setCircleBackground(holder.attendanceMark, markColor, false);
            // Remarks cannot be added on a leave row, so the button is hidden.
            holder.addRemarks.setVisibility(View.GONE);
            // The leave code shows in the day-wise layout, also in period-wise mode.
            holder.dayWiseAttendanceLayout.setVisibility(View.VISIBLE);
            holder.periodWiseAttendanceLayout.setVisibility(View.GONE);
        } else if (isPeriodWiseMode) {
            // Server per-period marks for this student, keyed by period id as a string.
            Map<String, InnerEnum> periodWiseAttendanceResponse = studentAttendanceResponse.getPeriodWiseAttendanceResponse();
            holder.addRemarks.setVisibility(View.GONE);
            holder.dayWiseAttendanceLayout.setVisibility(View.GONE);
            holder.periodWiseAttendanceLayout.setVisibility(View.VISIBLE);
            // With no single period chosen, the row shows a count such as 3 of 6 periods attended,
            // where 6 is the size of the view model's period list, and the mark buttons are
            // hidden.
            if (viewModel.getSelectedPeriodId() == -1) {
                holder.periodMarkLayout.setVisibility(View.GONE);
                holder.noOfPeriodsAttended.setVisibility(View.VISIBLE);
                holder.noOfPeriodsAttended.setText(String.format(holder.itemView.getContext().getString(com.next.nlp.R.string.app_periods_attended__), studentAttendanceResponse.getPeriodsAttended(), viewModel.getPeriodList().size()));
            } else {
                holder.periodMarkLayout.setVisibility(View.VISIBLE);
                holder.noOfPeriodsAttended.setVisibility(View.GONE);
                // Both circles are reset to neutral first so a recycled row does not keep the
                // previous student's highlight.
                setCircleBackground(holder.markPresent, ResourcesCompat.getColor(holder.attendanceMark.getResources(), com.next.nlp.R.color.date_mark_background, null), false);
                setCircleBackground(holder.markAbsent, ResourcesCompat.getColor(holder.attendanceMark.getResources(), com.next.nlp.R.color.date_mark_background, null), false);
                long stdId = mStudentMarkAttendanceModals.get(position).getStudentAttendanceResponse().getStudentResponse().getId();
                // Marks made in this session, keyed by student id, override the server map; with
                // period 4 selected the server lookup uses the key "4".
                InnerEnum markedStatus = viewModel.getMarkedPeriodWiseAttendanceMap().get(stdId);
                if (markedStatus == null)
                    markedStatus = periodWiseAttendanceResponse.get(String.valueOf(viewModel.getSelectedPeriodId()));
                // NOTMARKED and a missing entry both leave the two circles neutral.
                if (markedStatus != null && markedStatus != InnerEnum.NOTMARKED) {
                    if (markedStatus == InnerEnum.PRESENT) {
                        setCircleBackground(holder.markPresent, Color.parseColor(viewModel.getPresentColorCode()), false);
                    } else if (markedStatus == InnerEnum.ABSENT) {
                        setCircleBackground(holder.markAbsent, Color.parseColor(viewModel.getAbsentColorCode()), false);
                    }
                }
            }
        } else if (markedAttendanceStatus == null) {
            holder.addRemarks.setVisibility(View.VISIBLE);
            holder.dayWiseAttendanceLayout.setVisibility(View.VISIBLE);
            holder.periodWiseAttendanceLayout.setVisibility(View.GONE);
            // The server's "Not Marked" status is shown as an empty neutral circle instead of its
            // mark letter.
            if (attendanceStatusResponse != null && !attendanceStatusResponse.getName().equals("Not Marked")) {
                markColor = Color.parseColor(attendanceStatusResponse.getColorHexCode());
                holder.attendanceMark.setText(attendanceStatusResponse.getMark().toUpperCase());
                setCircleBackground(holder.attendanceMark, markColor, false);
            } else {
                holder.attendanceMark.setText("");
                setCircleBackground(holder.attendanceMark, ResourcesCompat.getColor(holder.attendanceMark.getResources(), com.next.nlp.R.color.date_mark_background, null), false);
            }
        } else {
            holder.addRemarks.setVisibility(View.VISIBLE);
            // A mark chosen locally replaces the server status in the circle, shown in upper case
            // with that status's color.
            markColor = Color.parseColor(markedAttendanceStatus.getColorHexCode());
            holder.attendanceMark.setText(markedAttendanceStatus.getMark().toUpperCase());
            setCircleBackground(holder.attendanceMark, markColor, false);
        }

        // The background follows the same rule as the avatar: selected and not on leave.
        if (mStudentMarkAttendanceModals.get(position).isSelected() && !isLeaveApproved) {
            holder.parent.setBackgroundColor(ResourcesCompat.getColor(holder.parent.getResources(), com.next.nlp.R.color.attendance_selected_background_color, null));
        } else {
            holder.parent.setBackgroundColor(ResourcesCompat.getColor(holder.parent.getResources(), android.R.color.white, null));
        }

        if (isLeaveApproved) {
            // Handlers are cleared because a recycled holder may still carry the listeners set for
            // an earlier row.
            holder.studentNameImage.setOnClickListener(null);
            holder.parent.setOnLongClickListener(null);
            holder.addRemarks.setOnClickListener(null);
            holder.markPresent.setOnClickListener(null);
            holder.markAbsent.setOnClickListener(null);
            holder.parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtils.showSnackBar(holder.itemView,
                            holder.itemView.getResources().getString(com.next.nlp.R.string.app_leave_approved_for_this_date_so_can_not_mark_attendance));
                }
            });
        } else {
            holder.parent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // In period-wise mode with no period chosen, nothing can be marked, so the
                    // long press is consumed without selecting.
                    if (isPeriodWiseMode && viewModel.getSelectedPeriodId() == -1) {
                        return true;
                    }

                    // A long press only selects and never deselects; the adapter position is read
                    // at event time because the position passed to bind may be stale by then.
                    mStudentMarkAttendanceModals.get(holder.getAbsoluteAdapterPosition()).setSelected(true);
                    holder.parent.setBackgroundColor(ResourcesCompat.getColor(holder.parent.getResources(), com.next.nlp.R.color.attendance_selected_background_color, null));
                    holder.studentNameImage.setText("");
                    setCircleBackground(holder.studentNameImage, ResourcesCompat.getColor(holder.itemView.getResources(), com.next.nlp.R.color.attendance_selected_image_color, null), true);
                    mStudentSelectedListener.onStudentSelected(true, originPos);
                    return true;
                }
            });

            holder.parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v){
                    if (isPeriodWiseMode && viewModel.getSelectedPeriodId() == -1) {
                        return;
                    }
                    // A click toggles selection: deselecting restores the photo or initials
                    // through showStudentImage, and selecting draws the selected circle; in both
                    // cases the listener gets the new state with the model's stored position.
                    int absPosition = holder.getAbsoluteAdapterPosition();
                    if (mStudentMarkAttendanceModals.get(absPosition).isSelected()) {
                        showStudentImage(holder, mStudentMarkAttendanceModals.get(absPosition).getStudentAttendanceResponse().getStudentResponse(), absPosition);
                        mStudentSelectedListener.onStudentSelected(false, originPos);
                        mStudentMarkAttendanceModals.get(absPosition).setSelected(false);
                        holder.parent.setBackgroundColor(ResourcesCompat.getColor(holder.parent.getResources(), android.R.color.white, null));
                    } else {
                        mStudentMarkAttendanceModals.get(absPosition).setSelected(true);
                        holder.parent.setBackgroundColor(ResourcesCompat.getColor(holder.parent.getResources(), com.next.nlp.R.color.attendance_selected_background_color, null));
                        holder.studentNameImage.setText("");
                        setCircleBackground(holder.studentNameImage, ResourcesCompat.getColor(holder.itemView.getResources(), com.next.nlp.R.color.attendance_selected_image_color, null), true);
                        mStudentSelectedListener.onStudentSelected(true, originPos);
                    }
                }
            });

            holder.addRemarks.setOnClickListener(view -> {
                // A remark can be added only once the student has a mark: either a local mark, or
                // a server status whose name is present and is not "Not Marked"; otherwise a
                // message is shown.
                if (markedAttendanceStatus == null) {
                    if (attendanceStatusResponse != null) {
                        if (attendanceStatusResponse.getName() == null || attendanceStatusResponse.getName().equals("Not Marked")) {
                            Context context = holder.itemView.getContext();
                            ToastUtils.showSnackBar(holder.itemView, context.getString(com.next.nlp.R.string.app_mark_attendance_to_update_remark));
                            return;
                        }
                    } else {
                        Context context = holder.itemView.getContext();
                        ToastUtils.showSnackBar(holder.itemView, context.getString(com.next.nlp.R.string.app_mark_attendance_to_update_remark));
                        return;
                    }
                }
                // The listener handles the remark editing; the adapter only guards entry to it.
                mStudentSelectedListener.onAddRemarks(originPos);
            });

            // The circles update at once for feedback; the listener records the choice, which
            // later binds read back through the view model's marked map.
            holder.markPresent.setOnClickListener(view -> {
                setCircleBackground(holder.markPresent, Color.parseColor(viewModel.getPresentColorCode()), false);
                setCircleBackground(holder.markAbsent, ContextCompat.getColor(holder.itemView.getContext(), com.next.nlp.R.color.date_mark_background), false);
                mStudentSelectedListener.onPeriodWiseAttendanceMark(originPos, InnerEnum.PRESENT);
            });

            holder.markAbsent.setOnClickListener(view -> {
                setCircleBackground(holder.markAbsent, Color.parseColor(viewModel.getAbsentColorCode()), false);
                setCircleBackground(holder.markPresent, ContextCompat.getColor(holder.itemView.getContext(), com.next.nlp.R.color.date_mark_background), false);
                mStudentSelectedListener.onPeriodWiseAttendanceMark(originPos, InnerEnum.ABSENT);
            });
        }
    }

    /**
     * Adding on attach and removing on detach means the watcher records typing only while the row
     * is on screen, and text set during a bind of a detached holder does not reach the map.
     */
    @Override
    public void onViewAttachedToWindow(StudentViewHolder holder) {
        holder.addTextListener();
    }

    @Override
    public void onViewDetachedFromWindow(StudentViewHolder holder) {
        holder.removeTextListener();
    }

    @Override
    public int getItemCount() {
        return mStudentMarkAttendanceModals.size();
    }

    /**
     * Looks up every row view once so binds do not search the view tree; imageTarget stays null
     * until a photo load has started for this holder.
     */
    public class StudentViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout parent;
        TextView studentNameImage;
        TextView studentName;
        TextView rollNumber;
        TextView attendanceMark;
        EditText remarks;
        ImageView addRemarks;
        LinearLayout dayWiseAttendanceLayout;
        RelativeLayout periodWiseAttendanceLayout;
        TextView noOfPeriodsAttended;
        LinearLayout periodMarkLayout;
        TextView markPresent;
        TextView markAbsent;
        CustomTextWatcher customTextWatcher;
        CustomTarget<Bitmap> imageTarget;

        public StudentViewHolder(@NonNull View itemView, CustomTextWatcher customTextWatcher) {
            super(itemView);
            parent = itemView.findViewById(com.next.nlp.R.id.parent);
            studentNameImage = itemView.findViewById(com.next.nlp.R.id.student_name_image);
            studentName = itemView.findViewById(com.next.nlp.R.id.student_name);
            rollNumber = itemView.findViewById(com.next.nlp.R.id.roll_number);
            attendanceMark = itemView.findViewById(com.next.nlp.R.id.attendance_mark);
            remarks = itemView.findViewById(com.next.nlp.R.id.attendance_remarks);
            addRemarks = itemView.findViewById(com.next.nlp.R.id.add_remarks);
            dayWiseAttendanceLayout = itemView.findViewById(com.next.nlp.R.id.day_wise_attendance_layout);
            periodWiseAttendanceLayout = itemView.findViewById(com.next.nlp.R.id.period_wise_attendance_layout);
            noOfPeriodsAttended = itemView.findViewById(com.next.nlp.R.id.no_of_periods_attended);
            periodMarkLayout = itemView.findViewById(com.next.nlp.R.id.period_mark_layout);
            markPresent = itemView.findViewById(com.next.nlp.R.id.mark_present);
            markAbsent = itemView.findViewById(com.next.nlp.R.id.mark_absent);
            this.customTextWatcher = customTextWatcher;
        }

        public void addTextListener() {
            if (customTextWatcher != null)
                remarks.addTextChangedListener(customTextWatcher);
        }

        public void removeTextListener() {
            if (customTextWatcher != null)
                remarks.removeTextChangedListener(customTextWatcher);
        }
    }

    /**
     * Selected circles use the layered drawable resource as it is and ignore the color; plain
     * circles call mutate so that setColor changes only this view's copy and not every drawable
     * loaded from the same resource.
     */
    private void setCircleBackground(View itemView, int color, boolean isSelected) {
        LayerDrawable drawable;
        if (isSelected) {
            drawable = (LayerDrawable) ResourcesCompat.getDrawable(itemView.getResources(), com.next.nlp.R.drawable.attendance_mark_circle_selected, null);
            itemView.setBackground(drawable);
        } else {
            GradientDrawable circleDrawable = (GradientDrawable) ResourcesCompat
                    .getDrawable(itemView.getResources(), com.next.nlp.R.drawable.attendance_mark_circle, null).mutate();
            circleDrawable.setColor(color);
            itemView.setBackground(circleDrawable);
        }
    }

    /**
     * Without a photo URL, shows up to two uppercase initials; a first name starting with k and a
     * last name starting with m give "KM", and a missing or empty part drops that letter. With a
     * URL, shows the default image at once and loads the photo into a target stored on the holder,
     * so the next bind can cancel it.
     */
    private void showStudentImage(final StudentViewHolder holder, StudentResponse studentResponse, int position) {
        String firstLetter = "";
        String lastLetter = "";
        if (studentResponse.getImageUrl() == null) {
            if (studentResponse.getFirstName() != null && !studentResponse.getFirstName().isEmpty()) {
                firstLetter = String.valueOf(studentResponse.getFirstName().charAt(0)).toUpperCase();
            }
            if (studentResponse.getLastName() != null && !studentResponse.getLastName().isEmpty()) {
                lastLetter = String.valueOf(studentResponse.getLastName().charAt(0)).toUpperCase();
            }
            holder.studentNameImage.setText(firstLetter + lastLetter);
            setCircleBackground(holder.studentNameImage, ResourcesCompat.getColor(holder.studentNameImage.getResources(), mRandomColors[position % 5], null), false);
        } else {
            holder.studentNameImage.setText("");
            holder.studentNameImage.setBackground(ResourcesCompat.getDrawable(holder.itemView.getResources(), com.next.nlp.R.drawable.ic_default, null));
            holder.imageTarget = Glide.with(holder.studentNameImage.getContext())
                    .asBitmap()
                    .load(studentResponse.getImageUrl())
                    .placeholder(com.next.nlp.R.drawable.ic_default)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // The bitmap is cropped to a circle to match the initials and mark
                            // circles.
                            RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(holder.itemView.getResources(), resource);
                            dr.setCircular(true);
                            holder.studentNameImage.setBackground(dr);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            // Called when the request is cleared, as at the start of each bind, so
                            // the old photo is replaced by the placeholder.
                            holder.studentNameImage.setBackground(placeholder);
                        }
                    });
        }
    }
}
