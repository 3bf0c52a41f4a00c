/*
 * Shows one student's roll-call card inside a ViewPager: a photo or initials, the name and roll
 * number, Present, Absent and custom mark circles, uniform and homework yes/no toggles, and a
 * free-text remark. bindData hands the card its model, status list, listener, adapter and
 * position, and onActivityCreated draws the saved state from them. A mark tap redraws the circles
 * and records the status. In normal mode it goes into the adapter's entry for this position, and
 * in period-wise mode into the activity-scoped AttendanceViewModel's per-student map. The listener
 * is told DELAY milliseconds later. Remark edits change the student's attendance response directly
 * and report to the parent RollCallFragment through enableDoneButton and positionToStopViewPager.
 */
package com.next.nlp.admin.attendence.staff.rollcall.fragment;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.next.common.fragment.BaseFragment;
import com.next.common.utils.RecyclerViewDivider;
import com.next.common.utils.Utils;
import com.next.nlp.R;
import com.next.nlp.admin.attendence.staff.markattendance.model.StudentMarkAttendanceModal;
import com.next.nlp.admin.attendence.staff.markattendance.viewmodel.AttendanceViewModel;
import com.next.nlp.admin.attendence.staff.rollcall.adapters.CustomAttendanceAdapter;
import com.next.nlp.admin.attendence.staff.rollcall.adapters.RollCallCardAdapter;
import com.next.nlp.admin.attendence.staff.rollcall.interfaces.OnStudentMarkedListener;
import com.next.common.interfaces.RecyclerViewClickListener;
import com.next.nlp.databinding.RollCallCardItemBinding;
import com.next.nlp.databinding.YesNoToggleLayoutRollcallBinding;
import com.next.nlp.nextattendance.model.AttendanceStatusResponse;
import com.next.nlp.nextattendance.model.StudentAttendanceRemarksResponse;
import com.next.nlp.nextattendance.model.StudentAttendanceResponse;
import com.next.nlp.nextattendance.model.StudentResponse;
import com.next.nlp.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RollCallCardFragment extends BaseFragment {

    /**
     * Bundle keys under which onSaveInstanceState stores the uniform and homework toggle states as
     * the strings "true" or "false". onViewStateRestored reads them back by the same keys.
     */
    private static final String UNIFORM_REMARK = "uniformRemark";
    private static final String HOMEWORK_REMARK = "homeworkRemark";
    RecyclerView mAttendanceStatusListView;
    RollCallCardItemBinding viewBinding;
    private ViewPager mViewPager;
    private StudentMarkAttendanceModal mStudentMarkAttendanceModal;
    private List<AttendanceStatusResponse> mAttendanceStatusResponseList;
    private OnStudentMarkedListener mOnStudentMarkedListener;
    /**
     * Holds color resource ids, not color values. showStudentImage picks one by card position
     * modulo 5 and resolves it through ResourcesCompat.getColor, so cards without a photo get one
     * of five initials backgrounds depending on position.
     */
    private int[] mColorsArray = new int[]{R.color.attendance_random_1, R.color.attendance_random_2, R.color.attendance_random_3, R.color.attendance_random_4, R.color.attendance_random_5};
    /**
     * Milliseconds between drawing a mark and telling the listener, so the filled circle is on
     * screen before the listener acts. mIsButtonClicked stays true for the whole wait.
     */
    public static final long DELAY = 800;
    /**
     * The click handlers write the new status into this adapter's
     * getData().get(mFragmentPosition). The duplicate checks before them read
     * mStudentMarkAttendanceModal instead.
     */
    private RollCallCardAdapter mAdapter;
    CustomAttendanceAdapter mCustomAttendanceAdapter;
    /**
     * Built on the first custom tap that needs a chooser and reused afterwards. Because of that,
     * the notch margin set in showCustomAttendancePopup stays in place between shows.
     */
    PopupWindow mPopupWindow;
    ImageView mTriangleNotch;
    /**
     * Custom statuses other than Present and Absent, set through setCustomAttendance. A size of
     * exactly one makes the custom circle a direct one-tap mark, and any other size opens a
     * chooser popup.
     */
    private List<AttendanceStatusResponse> mCustomAttendanceStatusList;
    /**
     * Blocks repeated taps in the Present, Absent and single-custom handlers. It is set on entry
     * and cleared either on an early duplicate return or when the delayed listener call runs.
     */
    private boolean mIsButtonClicked;
    /**
     * Index of this card in the adapter and the pager. Mark taps are ignored unless the pager's
     * current item equals it, and it is the position reported to the listener and the parent.
     */
    private int mFragmentPosition;
    AttendanceViewModel viewModel;
    /**
     * Set only in bindData, and only when the listener is a RollCallFragment.
     * updateAttendanceRemark, updateRemarkBasedOnWeightage and the remark text watcher all use it.
     */
    private RollCallFragment parentFragment;
    /**
     * Read from the "isPeriodWiseMode" argument, defaulting to false. When true, marks go into the
     * view model's period-wise map instead of the adapter model, and the custom and remark views
     * are hidden.
     */
    private boolean isPeriodWiseMode;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = RollCallCardItemBinding.inflate(inflater, container, false);
        // Scoped to the activity, so every card and the parent share one AttendanceViewModel: the
        // selected period id, the period list and the session's period-wise marks.
        viewModel = new ViewModelProvider(getActivity()).get(AttendanceViewModel.class);
        
        // Get period-wise mode from arguments
        Bundle args = getArguments();
        if (args != null) {
            isPeriodWiseMode = args.getBoolean("isPeriodWiseMode", false);
        }
        
        return viewBinding.getRoot();
    }

    /**
     * onClickCustomAttendance calls size() on this list, so it needs a list before the custom
     * circle can be tapped. fillCustomAttendanceColor checks it for null first.
     */
    public void setCustomAttendance(List<AttendanceStatusResponse> customAttendanceStatusList) {
        this.mCustomAttendanceStatusList = customAttendanceStatusList;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // A toggle counts as selected when its TextView has a background, and setYesNoValues and
        // the toggle clicks leave at most one of Yes and No with one. When neither has a
        // background no key is written, and the restore path then falls back to "false", which
        // selects No.
        if (viewBinding.uniformYesNoLayout.yesTxt.getBackground() != null) {
            outState.putString(UNIFORM_REMARK, "true");
        } else if (viewBinding.uniformYesNoLayout.noTxt.getBackground() != null) {
            outState.putString(UNIFORM_REMARK, "false");
        }

        if (viewBinding.homeworkYesNoLayout.yesTxt.getBackground() != null) {
            outState.putString(HOMEWORK_REMARK, "true");
        } else if (viewBinding.homeworkYesNoLayout.noTxt.getBackground() != null) {
            outState.putString(HOMEWORK_REMARK, "false");
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Without saved state the toggles keep what onActivityCreated drew from the remark list.
        if (savedInstanceState == null) return;

        // This callback runs after onActivityCreated, so the restored toggles replace whatever
        // setRemarksOnUI drew. Only the visuals change; the remark list in the model is not
        // touched.
        StudentAttendanceRemarksResponse uniformResponse = new StudentAttendanceRemarksResponse().remarksType(AttendanceViewModel.Companion.getUNIFORM_TYPE())
                .remarksValue(savedInstanceState.getString(UNIFORM_REMARK, "false"));
        setYesNoValues(viewBinding.uniformYesNoLayout, uniformResponse);
        StudentAttendanceRemarksResponse homeworkResponse = new StudentAttendanceRemarksResponse().remarksType(AttendanceViewModel.Companion.getHOMEWORK_TYPE())
                .remarksValue(savedInstanceState.getString(HOMEWORK_REMARK, "false"));
        setYesNoValues(viewBinding.homeworkYesNoLayout, homeworkResponse);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        
        // Hide custom attendance layout in period-wise mode
        viewBinding.customAttendanceLayout.setVisibility(isPeriodWiseMode ? View.GONE : View.VISIBLE);
        
        // An unbound card returns here, after its custom layout visibility is already set.
        // bindData later calls this method itself if the view exists by then.
        if (mStudentMarkAttendanceModal == null) {
            return;
        }

        setClickListener();

        boolean isLeaveApproved = false;
        if (mStudentMarkAttendanceModal.getStudentAttendanceResponse() != null) {
            StudentResponse studentResponse = mStudentMarkAttendanceModal.getStudentAttendanceResponse().getStudentResponse();
            // Any leave details object counts as approved leave. It hides the mark circles and
            // every remark view, so nothing can be marked on this card.
            isLeaveApproved = mStudentMarkAttendanceModal.getStudentAttendanceResponse().getLeaveDetailsResponse() != null;
            showStudentImage(studentResponse, mFragmentPosition);
            viewBinding.studentName.setText(StringUtils.getInstance().getCapitalName(studentResponse.getFirstName(), studentResponse.getMiddleName(), studentResponse.getLastName()));
            // A null roll number hides the label entirely rather than showing an empty "Roll no"
            // text.
            if (studentResponse.getRollNumber() == null) {
                viewBinding.rollNumber.setVisibility(View.GONE);
            } else {
                viewBinding.rollNumber.setVisibility(View.VISIBLE);
                viewBinding.rollNumber.setText(String.format(Locale.ENGLISH, getString(R.string.app_roll_no_), studentResponse.getRollNumber()));
            }
        }

        if (isLeaveApproved) {
            viewBinding.attendanceMarksLayout.setVisibility(View.GONE);
            viewBinding.leaveApprovedTxt.setVisibility(View.VISIBLE);
            viewBinding.editRemarksParentLayout.setVisibility(View.GONE);
            viewBinding.addRemarks.setVisibility(View.GONE);
        } else {
            // Period-wise mode doesn't use remarks, so hide the remarks views
            if (isPeriodWiseMode) {
                viewBinding.addRemarks.setVisibility(View.GONE);
                viewBinding.remarksWithTypeLayout.setVisibility(View.GONE);
            } else {
                setRemarksOnUI();
            }
            // Both circles are reset to a grey outline before the saved status fills one, so a
            // rebind never leaves a fill from an earlier status.
            fillColor(viewBinding.presentStatus, _activity.getResources().getColor(R.color.grey_500), false);
            fillColor(viewBinding.absentStatus, _activity.getResources().getColor(R.color.grey_500), false);
            
            if (isPeriodWiseMode) {
                // Period-Wise Mode: Handle period-specific attendance
                if (viewModel.getSelectedPeriodId() == -1L) {
                    // No period selected - show count only
                    viewBinding.attendanceMarksLayout.setVisibility(View.GONE);
                    viewBinding.periodsAttendedLayout.setVisibility(View.VISIBLE);
                    
                    // Show periods attended out of total periods
                    int totalPeriods = viewModel.getPeriodList().size();
                    viewBinding.noOfPeriodsAttended.setText(String.format(getString(R.string.cu_out_of), mStudentMarkAttendanceModal.getStudentAttendanceResponse().getPeriodsAttended(), totalPeriods));
                } else {
                    // Period selected - show P/A marks
                    viewBinding.attendanceMarksLayout.setVisibility(View.VISIBLE);
                    viewBinding.periodsAttendedLayout.setVisibility(View.GONE);
                    
                    // Get student ID and selected period ID
                    StudentResponse studentResponse = mStudentMarkAttendanceModal.getStudentAttendanceResponse().getStudentResponse();
                    long studentId = studentResponse.getId();
                    long selectedPeriodId = viewModel.getSelectedPeriodId();
                    
                    // Check if already marked in current session (overrides original)
                    StudentAttendanceResponse.InnerEnum status = viewModel.getMarkedPeriodWiseAttendanceMap().get(studentId);
                    
                    // If not marked in current session, use the student's period-wise attendance
                    if (status == null) {
                        status = mStudentMarkAttendanceModal.getStudentAttendanceResponse()
                                                .getPeriodWiseAttendanceResponse()
                                                .get(String.valueOf(selectedPeriodId));
                    }
                    if (status == StudentAttendanceResponse.InnerEnum.PRESENT) {
                        fillColor(viewBinding.presentStatus, _activity.getResources().getColor(R.color.present), true);
                    } else if (status == StudentAttendanceResponse.InnerEnum.ABSENT) {
                        fillColor(viewBinding.absentStatus, _activity.getResources().getColor(R.color.absent), true);
                    }
                }
            } else {
                // Normal Mode: Standard attendance marking
                fillCustomAttendanceColor(0, false);
                if (mStudentMarkAttendanceModal.getMarkedAttendanceStatus() != null) {
                    // Names are compared exactly against "Present" and "Absent". Any other name is
                    // drawn as a custom status, with its mark text placed in the custom circle.
                    if (mStudentMarkAttendanceModal.getMarkedAttendanceStatus().getName().equals("Present")) {
                        fillColor(viewBinding.presentStatus, _activity.getResources().getColor(R.color.present), true);
                    } else if (mStudentMarkAttendanceModal.getMarkedAttendanceStatus().getName().equals("Absent")) {
                        fillColor(viewBinding.absentStatus, _activity.getResources().getColor(R.color.absent), true);
                    } else {
                        viewBinding.customTypeAttendanceCode.setText(mStudentMarkAttendanceModal.getMarkedAttendanceStatus().getMark());
                        // The hex code goes through Color.parseColor, which accepts forms such as
                        // "#RRGGBB" and throws IllegalArgumentException on anything else. A null
                        // or empty code falls back to grey.
                        if (mStudentMarkAttendanceModal.getMarkedAttendanceStatus().getColorHexCode() != null && !mStudentMarkAttendanceModal.getMarkedAttendanceStatus().getColorHexCode().isEmpty()) {
                            fillCustomAttendanceColor(Color.parseColor(mStudentMarkAttendanceModal.getMarkedAttendanceStatus().getColorHexCode()), true);
                        } else {
                            fillCustomAttendanceColor(_activity.getResources().getColor(R.color.grey_500), true);
                        }
                    }
                }
            }
        }
    }

    private void setClickListener() {
        // The three mark handlers check the pager position themselves. The remark toggles and the
        // edit button act on whichever card receives the tap.
        viewBinding.presentStatus.setOnClickListener(view -> {
            onClickPresent();
        });
        viewBinding.customTypeAttendanceCode.setOnClickListener(view -> {
            onClickCustomAttendance();
        });
        viewBinding.absentStatus.setOnClickListener(view -> {
            onClickAbsent();
        });
        viewBinding.editRemarks.setOnClickListener(view -> {
            onClickEditRemark();
        });
        viewBinding.uniformYesNoLayout.getRoot().setOnClickListener(view -> {
            onClickUniformRemark();
        });
        viewBinding.homeworkYesNoLayout.getRoot().setOnClickListener(view -> {
            onClickHomeworkRemark();
        });
    }

    private void setTextRemarkListener() {
        // Cards with no model or with approved leave get no watcher. Called from every onResume.
        // Since onPause removes this same watcher, it never ends up attached twice, while the
        // editor action listener is simply replaced each time.
        if (mStudentMarkAttendanceModal == null || mStudentMarkAttendanceModal.getStudentAttendanceResponse() != null && mStudentMarkAttendanceModal.getStudentAttendanceResponse().getLeaveDetailsResponse() != null) {
            return;
        }
        viewBinding.addRemarks.setImeOptions(EditorInfo.IME_ACTION_DONE);
        viewBinding.addRemarks.addTextChangedListener(textRemarkListener);
        // The Done key closes the keyboard and consumes the action. Any other action returns false
        // and is left to the default handling.
        viewBinding.addRemarks.setOnEditorActionListener((view, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyBoard(viewBinding.addRemarks);
                return true;
            }
            return false;
        });
    }

    /**
     * Switches from the read-only remark row to the editor, prefilled with the stored remarks. The
     * watcher is attached while resumed, so this setText also runs onTextChanged and writes the
     * same text back.
     */
    private void onClickEditRemark() {
        viewBinding.editRemarksParentLayout.setVisibility(View.GONE);
        viewBinding.addRemarksParentLayout.setVisibility(View.VISIBLE);
        viewBinding.addRemarks.setText(mStudentMarkAttendanceModal.getStudentAttendanceResponse().getRemarks());
        viewBinding.addRemarks.requestFocus();
        showKeyBoard(viewBinding.addRemarks);
    }

    /**
     * Taps alternate between the two choices. If Yes has no background, Yes is selected; otherwise
     * No is selected. With nothing selected, the first tap picks Yes. The chosen value is then
     * stored through updateAttendanceRemark.
     */
    private void onClickUniformRemark() {
        String value = "";
        if (viewBinding.uniformYesNoLayout.yesTxt.getBackground() == null) {
            viewBinding.uniformYesNoLayout.yesTxt.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.yes_toggle_background));
            viewBinding.uniformYesNoLayout.noTxt.setBackground(null);
            value = "true";
        } else if (viewBinding.uniformYesNoLayout.noTxt.getBackground() == null) {
            viewBinding.uniformYesNoLayout.noTxt.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.no_toggle_background));
            viewBinding.uniformYesNoLayout.yesTxt.setBackground(null);
            value = "false";
        }

        updateAttendanceRemark(new StudentAttendanceRemarksResponse().remarksType(AttendanceViewModel.Companion.getUNIFORM_TYPE()).remarksValue(value));
    }

    /**
     * Same alternating toggle as the uniform remark, applied to the homework row and stored with
     * the homework type.
     */
    private void onClickHomeworkRemark() {
        String value = "";
        if (viewBinding.homeworkYesNoLayout.yesTxt.getBackground() == null) {
            viewBinding.homeworkYesNoLayout.yesTxt.setBackground(requireContext().getDrawable(R.drawable.yes_toggle_background));
            viewBinding.homeworkYesNoLayout.noTxt.setBackground(null);
            value = "true";
        } else if (viewBinding.homeworkYesNoLayout.noTxt.getBackground() == null) {
            viewBinding.homeworkYesNoLayout.noTxt.setBackground(requireContext().getDrawable(R.drawable.no_toggle_background));
            viewBinding.homeworkYesNoLayout.yesTxt.setBackground(null);
            value = "false";
        }
        updateAttendanceRemark(new StudentAttendanceRemarksResponse().remarksType(AttendanceViewModel.Companion.getHOMEWORK_TYPE()).remarksValue(value));
    }

    /**
     * Clears both sides, then selects exactly one. Any value other than "true" selects No, and
     * getRemarksValue() must not be null.
     */
    private void setYesNoValues(YesNoToggleLayoutRollcallBinding toggleBinding, StudentAttendanceRemarksResponse response) {
        toggleBinding.yesTxt.setBackground(null);
        toggleBinding.noTxt.setBackground(null);
        if (response.getRemarksValue().equals("true")) {
            toggleBinding.yesTxt.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.yes_toggle_background));
        } else {
            toggleBinding.noTxt.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.no_toggle_background));
        }
    }

    private void updateAttendanceRemark(StudentAttendanceRemarksResponse response) {
        // The remark list is created on first use, so a student with no stored remarks can still
        // receive one.
        if (mStudentMarkAttendanceModal.getStudentAttendanceResponse().studentAttendanceRemarksList == null) {
            mStudentMarkAttendanceModal.getStudentAttendanceResponse().studentAttendanceRemarksList = new ArrayList<>();
        }

        // Matching uses the remark class's equals through indexOf. On a match, the new object
        // takes the old entry's id before replacing it, so the stored record keeps its id. For
        // example, a list holding a uniform remark with id 7 that matches at index 0 gets the new
        // remark with id 7 at index 0. With no match, the remark is appended with no id copied.
        int index = mStudentMarkAttendanceModal.getStudentAttendanceResponse().studentAttendanceRemarksList.indexOf(response);
        if (index >= 0) {
            response.setId(mStudentMarkAttendanceModal.getStudentAttendanceResponse().studentAttendanceRemarksList.get(index).getId());
            mStudentMarkAttendanceModal.getStudentAttendanceResponse().studentAttendanceRemarksList.set(index, response);
        } else {
            mStudentMarkAttendanceModal.getStudentAttendanceResponse().studentAttendanceRemarksList.add(response);
        }
        AttendanceStatusResponse markedAttendanceStatus = mStudentMarkAttendanceModal.getMarkedAttendanceStatus();

        // A student already holding a real status lets the parent enable Done for this position.
        // Otherwise the parent records this position in positionToStopViewPager.
        if (markedAttendanceStatus != null && !markedAttendanceStatus.getName().equalsIgnoreCase("Not Marked")) {
            parentFragment.enableDoneButton(mFragmentPosition);
        } else {
            parentFragment.positionToStopViewPager = mFragmentPosition;
        }
    }

    /**
     * True only when a list exists and contains an entry equal to the argument, judged by the
     * remark class's equals. updateRemarkBasedOnWeightage uses it so its defaults do not redraw a
     * toggle that already has a matching stored remark.
     */
    private boolean isRemarkPresentInDB(StudentAttendanceRemarksResponse response) {
        List<StudentAttendanceRemarksResponse> remarksResponseList = mStudentMarkAttendanceModal.getStudentAttendanceResponse().studentAttendanceRemarksList;
        return !(remarksResponseList == null || !remarksResponseList.contains(response));
    }

    private void setRemarksOnUI() {
        viewBinding.attendanceMarksLayout.setVisibility(View.VISIBLE);
        viewBinding.leaveApprovedTxt.setVisibility(View.GONE);

        // Each stored entry of uniform or homework type drives its toggle, and entries of any
        // other type are ignored. If two entries share a type, the later one in the list decides
        // the toggle.
        if (viewModel.getShowRemarksWithType()) {
            viewBinding.remarksWithTypeLayout.setVisibility(View.VISIBLE);

            List<StudentAttendanceRemarksResponse> remarksResponseList = mStudentMarkAttendanceModal.getStudentAttendanceResponse().studentAttendanceRemarksList;
            if (remarksResponseList != null) {
                for (StudentAttendanceRemarksResponse response : remarksResponseList) {
                    if (response.getRemarksType().equals(AttendanceViewModel.Companion.getUNIFORM_TYPE())) {
                        setYesNoValues(viewBinding.uniformYesNoLayout, response);
                    } else if (response.getRemarksType().equals(AttendanceViewModel.Companion.getHOMEWORK_TYPE())) {
                        setYesNoValues(viewBinding.homeworkYesNoLayout, response);
                    }
                }
            }
        } else
            viewBinding.remarksWithTypeLayout.setVisibility(View.GONE);


        // Any non-null remark text shows the read-only row with an edit button. Only null opens
        // the editor directly.
        if (mStudentMarkAttendanceModal.getStudentAttendanceResponse().getRemarks() != null) {
            viewBinding.editRemarksParentLayout.setVisibility(View.VISIBLE);
            viewBinding.addRemarksParentLayout.setVisibility(View.GONE);
            viewBinding.attendanceRemarksTextView.setText(mStudentMarkAttendanceModal.getStudentAttendanceResponse().getRemarks());
        } else {
            viewBinding.editRemarksParentLayout.setVisibility(View.GONE);
            viewBinding.addRemarksParentLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Kept in a final field so onPause can remove exactly the instance that setTextRemarkListener
     * added.
     */
    private final TextWatcher textRemarkListener = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Empty text is stored as well, so clearing the field clears the stored remark.
            // Typing on a student without a real mark records this position in the parent's
            // positionToStopViewPager.
            if (s == null) {
                return;
            }
            // Each keystroke is written at once onto the student attendance response, with no
            // delay or batching.
            mStudentMarkAttendanceModal.getStudentAttendanceResponse().setRemarks(s.toString());

            AttendanceStatusResponse markedAttendanceStatus = mStudentMarkAttendanceModal.getMarkedAttendanceStatus();
            if (markedAttendanceStatus == null || markedAttendanceStatus.getName().equalsIgnoreCase("Not Marked")) {
                parentFragment.positionToStopViewPager = mFragmentPosition;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

    };

    /**
     * onActivityCreated returns early without this; a card whose view was made before its first
     * bindData (one the pager restored) is filled here instead. parentFragment is set only when
     * the listener is a RollCallFragment, and the remark and weightage paths use it.
     */
    public void bindData(StudentMarkAttendanceModal studentMarkAttendanceModal, List<AttendanceStatusResponse>
            attendanceStatusList, OnStudentMarkedListener onStudentMarkedListener, RollCallCardAdapter adapter,
                         int fragmentPosition, ViewPager viewPager) {
        // Captured before the assignment, so only the first bind of a card whose view already
        // exists triggers a redraw. Later rebinds just replace the fields.
        boolean unbound = mStudentMarkAttendanceModal == null;
        this.mStudentMarkAttendanceModal = studentMarkAttendanceModal;
        this.mAttendanceStatusResponseList = attendanceStatusList;
        this.mOnStudentMarkedListener = onStudentMarkedListener;
        if (onStudentMarkedListener instanceof RollCallFragment) {
            parentFragment = (RollCallFragment) onStudentMarkedListener;
        }
        this.mAdapter = adapter;
        this.mFragmentPosition = fragmentPosition;
        mViewPager = viewPager;
        if (unbound && getView() != null) {
            onActivityCreated(null);
            // If the card is already resumed, onResume ran while the model was null and
            // setTextRemarkListener returned early, so the watcher is attached here instead.
            if (isResumed()) setTextRemarkListener();
        }
    }

     /**
      * Checks in order that this card is the pager's current page, that no earlier tap is still
      * waiting, and that the model is not already Present. The last case clears the flag and
      * returns without redrawing or notifying.
      */
     void onClickPresent() {
        if (mViewPager.getCurrentItem() != mFragmentPosition) {
            return;
        }
        if (mIsButtonClicked) {
            return;
        }
        mIsButtonClicked = true;

        if (mStudentMarkAttendanceModal.getMarkedAttendanceStatus() != null && mStudentMarkAttendanceModal.getMarkedAttendanceStatus().getName() != null && mStudentMarkAttendanceModal.getMarkedAttendanceStatus().getName().equals("Present")) {
            mIsButtonClicked = false;
            return;
        }

        fillColor(viewBinding.presentStatus, _activity.getResources().getColor(R.color.present), true);
        fillColor(viewBinding.absentStatus, _activity.getResources().getColor(R.color.grey_500), false);
        
        // In period-wise mode, PRESENT is stored under the student id in the shared map, which
        // onActivityCreated reads first when the card is redrawn. The adapter entry's status is
        // not changed on this path.
        if (isPeriodWiseMode) {
            // Period-Wise Mode: Track period-specific attendance
            StudentResponse studentResponse = mAdapter.getData().get(mFragmentPosition)
                                                      .getStudentAttendanceResponse()
                                                      .getStudentResponse();
            long studentId = studentResponse.getId();
            viewModel.getMarkedPeriodWiseAttendanceMap().put(studentId, StudentAttendanceResponse.InnerEnum.PRESENT);
        } else {
            // Normal Mode: Track overall daily attendance
            fillColor(viewBinding.customTypeAttendanceCode, _activity.getResources().getColor(R.color.grey_500), false);
            fillCustomAttendanceColor(0, false);
            // Element 0 of the status list is taken as Present, and onClickAbsent takes element 1
            // as Absent, so the list passed to bindData must keep that order.
            AttendanceStatusResponse response = mAttendanceStatusResponseList.get(0);
            mAdapter.getData().get(mFragmentPosition).setMarkedAttendanceStatus(response);
            // The chosen status's weightage sets default remark toggles and clears the parent's
            // stop position.
            updateRemarkBasedOnWeightage(response);
        }
        
        // The no-argument Handler posts to the current thread's looper, which is the main thread
        // because click listeners run there. After DELAY, the listener receives true, this
        // position and PRESENT, and then the flag is cleared.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mOnStudentMarkedListener != null) {
                    mOnStudentMarkedListener.onStudentClicked(true, mFragmentPosition, RollCallFragment.STATUS.PRESENT);
                }
                mIsButtonClicked = false;
            }
        }, DELAY);
    }

     /**
      * Same flow as onClickPresent with the Absent name check, the red absent fill, ABSENT in the
      * period-wise map and element 1 of the status list.
      */
     void onClickAbsent() {
        if (mViewPager.getCurrentItem() != mFragmentPosition) {
            return;
        }
        if (mIsButtonClicked) {
            return;
        }
        mIsButtonClicked = true;

        if (mStudentMarkAttendanceModal.getMarkedAttendanceStatus() != null && mStudentMarkAttendanceModal.getMarkedAttendanceStatus().getName() != null && mStudentMarkAttendanceModal.getMarkedAttendanceStatus().getName().equals("Absent")) {
            mIsButtonClicked = false;
            return;
        }

        fillColor(viewBinding.absentStatus, _activity.getResources().getColor(R.color.absent), true);
        fillColor(viewBinding.presentStatus, _activity.getResources().getColor(R.color.grey_500), false);
        
        if (isPeriodWiseMode) {
            // Period-Wise Mode: Track period-specific attendance
            StudentResponse studentResponse = mAdapter.getData().get(mFragmentPosition)
                                                      .getStudentAttendanceResponse()
                                                      .getStudentResponse();
            long studentId = studentResponse.getId();
            viewModel.getMarkedPeriodWiseAttendanceMap().put(studentId, StudentAttendanceResponse.InnerEnum.ABSENT);
        } else {
            // Normal Mode: Track overall daily attendance
            fillCustomAttendanceColor(0, false);
            // Normal mode records the second entry of the status list as this student's status.
            AttendanceStatusResponse response = mAttendanceStatusResponseList.get(1);
            mAdapter.getData().get(mFragmentPosition).setMarkedAttendanceStatus(response);
            updateRemarkBasedOnWeightage(response);
        }
        
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mOnStudentMarkedListener != null) {
                    mOnStudentMarkedListener.onStudentClicked(true, mFragmentPosition, RollCallFragment.STATUS.ABSENT);
                }
                mIsButtonClicked = false;
            }
        }, DELAY);
    }

     void onClickCustomAttendance() {
        if (mViewPager.getCurrentItem() != mFragmentPosition) {
            return;
        }
        if (mIsButtonClicked) {
            return;
        }

        // With exactly one custom status, a tap marks it directly, following the same guard, draw,
        // record and delayed-notify steps as Present. With any other count the popup opens
        // instead, and the tap flag is left alone here.
        if (mCustomAttendanceStatusList.size() == 1) {
            mIsButtonClicked = true;
            AttendanceStatusResponse customResponse = mCustomAttendanceStatusList.get(0);

            if (mStudentMarkAttendanceModal.getMarkedAttendanceStatus() != null && mStudentMarkAttendanceModal.getMarkedAttendanceStatus().getName() != null && mStudentMarkAttendanceModal.getMarkedAttendanceStatus().getName().equals(customResponse.getName())) {
                mIsButtonClicked = false;
                return;
            }

            fillColor(viewBinding.presentStatus, _activity.getResources().getColor(R.color.grey_500), false);
            fillColor(viewBinding.absentStatus, _activity.getResources().getColor(R.color.grey_500), false);
            if (customResponse.getColorHexCode() != null && !customResponse.getColorHexCode().isEmpty())
                fillCustomAttendanceColor(Color.parseColor(customResponse.getColorHexCode()), true);
            else
                fillCustomAttendanceColor(_activity.getResources().getColor(R.color.grey_500), true);
            viewBinding.customTypeAttendanceCode.setText(customResponse.getMark());
            mAdapter.getData().get(mFragmentPosition).setMarkedAttendanceStatus(customResponse);
            updateRemarkBasedOnWeightage(customResponse);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mOnStudentMarkedListener != null) {
                        mOnStudentMarkedListener.onStudentClicked(true, mFragmentPosition, RollCallFragment.STATUS.CUSTOM);
                    }
                    mIsButtonClicked = false;
                }
            }, DELAY);
        } else {
            // The popup is built once. It is shown only when not already showing, so taps while it
            // is open do not reposition it.
            if (mPopupWindow == null) {
                initCustomAttendancePopup();
            }
            if (!mPopupWindow.isShowing()) {
                showCustomAttendancePopup();
            }
        }
    }

     void updateRemarkBasedOnWeightage(AttendanceStatusResponse customResponse) {
        // A weightage above 0 defaults both toggles to "true", and anything else to "false". For
        // example, weightage 1 selects Yes and weightage 0 selects No. Only the visuals change,
        // and a type whose equal remark is already in the list is skipped. The parent's stop
        // position is cleared because a status has now been chosen.
        String value = "false";
        if (customResponse.getWeightage() > 0)
            value = "true";
        StudentAttendanceRemarksResponse uniformResponse = new StudentAttendanceRemarksResponse().remarksType(AttendanceViewModel.Companion.getUNIFORM_TYPE()).remarksValue(value);
        if (!isRemarkPresentInDB(uniformResponse)) {
            setYesNoValues(viewBinding.uniformYesNoLayout, uniformResponse);
        }

        StudentAttendanceRemarksResponse homeworkResponse = new StudentAttendanceRemarksResponse().remarksType(AttendanceViewModel.Companion.getHOMEWORK_TYPE()).remarksValue(value);
        if (!isRemarkPresentInDB(homeworkResponse)) {
            setYesNoValues(viewBinding.homeworkYesNoLayout, homeworkResponse);
        }
        parentFragment.positionToStopViewPager = null;
    }

    /**
     * The view must be a TextView. A fresh drawable is fetched on every call and mutated, so
     * stroke and fill changes do not spread to other users of the same resource. Outline mode
     * colors the text and stroke; fill mode paints the circle solid with white text.
     */
    private void fillColor(View view, @ColorInt int color, boolean isFill) {
        TextView textView = (TextView) view;
        textView.setTextColor(color);
        Drawable drawable = ResourcesCompat.getDrawable(textView.getResources(), R.drawable.attendance_status_stroke_circle, null);
        ((GradientDrawable) drawable.mutate()).setStroke(textView.getResources().getDimensionPixelSize(R.dimen.attendance_mark_stroke_width), color);
        if (isFill) {
            ((GradientDrawable) drawable.mutate()).setColor(color);
            textView.setTextColor(ResourcesCompat.getColor(textView.getResources(), android.R.color.white, null));
        }
        textView.setBackground(drawable);
    }

    private void fillCustomAttendanceColor(@ColorInt int color, boolean isFill) {
        Drawable drawable = ResourcesCompat.getDrawable(viewBinding.customTypeAttendanceCode.getResources(), R.drawable.attendance_status_stroke_circle, null);
        // With one custom status, the color argument is ignored: the circle always uses that
        // status's color, or grey when it has none, and shows its mark with both option icons
        // hidden. isFill then only chooses between a solid circle with white text and an outline
        // with colored text. For example, a hex code of "#336699" with isFill false gives a
        // "#336699" outline and mark.
        if (mCustomAttendanceStatusList != null && mCustomAttendanceStatusList.size() == 1) {// if only single custom attendance show its mark in place of the option icon
            @ColorInt
            int colorSolid = _activity.getResources().getColor(R.color.grey_500);
            viewBinding.customOptionIcon.setVisibility(View.GONE);
            viewBinding.customOptionIconSmall.setVisibility(View.GONE);
            AttendanceStatusResponse customResponse = mCustomAttendanceStatusList.get(0);
            if (customResponse.getColorHexCode() != null && !customResponse.getColorHexCode().isEmpty()) {
                colorSolid = Color.parseColor(customResponse.getColorHexCode());
            }
            ((GradientDrawable) drawable.mutate()).setStroke(viewBinding.customTypeAttendanceCode.getResources().getDimensionPixelSize(R.dimen.attendance_mark_stroke_width), colorSolid);
            if (isFill) {
                ((GradientDrawable) drawable.mutate()).setColor(colorSolid);
                viewBinding.customTypeAttendanceCode.setTextColor(ResourcesCompat.getColor(viewBinding.customTypeAttendanceCode.getResources(), android.R.color.white, null));
            } else {
                viewBinding.customTypeAttendanceCode.setTextColor(colorSolid);
            }
            viewBinding.customTypeAttendanceCode.setText(customResponse.getMark());
        } else {
            // With several custom statuses, the argument color is used. A fill shows the small
            // option icon beside the mark, while unfilled clears the text, draws a grey stroke and
            // brings back the large icon.
            if (isFill) {
                ((GradientDrawable) drawable.mutate()).setStroke(viewBinding.customTypeAttendanceCode.getResources().getDimensionPixelSize(R.dimen.attendance_mark_stroke_width), color);
                ((GradientDrawable) drawable.mutate()).setColor(color);
                viewBinding.customTypeAttendanceCode.setTextColor(ResourcesCompat.getColor(viewBinding.customTypeAttendanceCode.getResources(), android.R.color.white, null));
                viewBinding.customOptionIcon.setVisibility(View.GONE);
                viewBinding.customOptionIconSmall.setVisibility(View.VISIBLE);
            } else {
                viewBinding.customTypeAttendanceCode.setText("");
                ((GradientDrawable) drawable.mutate()).setStroke(viewBinding.customTypeAttendanceCode.getResources().getDimensionPixelSize(R.dimen.attendance_mark_stroke_width), _activity.getResources().getColor(R.color.grey_500));
                viewBinding.customOptionIcon.setVisibility(View.VISIBLE);
                viewBinding.customOptionIconSmall.setVisibility(View.GONE);
            }
        }
        viewBinding.customTypeAttendanceCode.setBackground(drawable);
    }

    private void initCustomAttendancePopup() {
        mPopupWindow = new PopupWindow();
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View popupLayout = LayoutInflater.from(_activity).inflate(R.layout.custom_attendance_type_popup_layout, null);
        mPopupWindow.setContentView(popupLayout);
        // A background drawable is set because PopupWindow relies on one, on older platform
        // versions, for outside touches to dismiss it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mAttendanceStatusListView = popupLayout.findViewById(R.id.custom_attendance_mark_list);
        mTriangleNotch = popupLayout.findViewById(R.id.triangle_notch);

        // Sets the initial highlight in the chooser. showCustomAttendancePopup refreshes it before
        // every later show.
        String markedStatus = null;
        if (mStudentMarkAttendanceModal.getMarkedAttendanceStatus() != null) {
            markedStatus = mStudentMarkAttendanceModal.getMarkedAttendanceStatus().getName();
        }
        mCustomAttendanceAdapter = new CustomAttendanceAdapter(mCustomAttendanceStatusList, markedStatus, new RecyclerViewClickListener() {
            @Override
            public void onItemClick(Object object) {
                // The popup closes first. Choosing the status the student already has then ends
                // the handler with nothing recorded.
                mPopupWindow.dismiss();
                AttendanceStatusResponse response = ((AttendanceStatusResponse) object);
                if (mStudentMarkAttendanceModal.getMarkedAttendanceStatus() != null && mStudentMarkAttendanceModal.getMarkedAttendanceStatus().getName() != null && mStudentMarkAttendanceModal.getMarkedAttendanceStatus().getName().equals(response.getName())) {
                    return;
                }
                mIsButtonClicked = true;
                mAdapter.getData().get(mFragmentPosition).setMarkedAttendanceStatus(response);
                // Without a hex code the color stays 0, which is the ARGB value passed on to
                // fillCustomAttendanceColor for the fill.
                int color = 0;
                if (response.getColorHexCode() != null && !response.getColorHexCode().isEmpty())
                    color = Color.parseColor(response.getColorHexCode());
                fillCustomAttendanceColor(color, true);
                viewBinding.customTypeAttendanceCode.setText(response.getMark());
                fillColor(viewBinding.presentStatus, _activity.getResources().getColor(R.color.grey_500), false);
                fillColor(viewBinding.absentStatus, _activity.getResources().getColor(R.color.grey_500), false);
                updateRemarkBasedOnWeightage(response);

                // After DELAY the listener receives CUSTOM for this position, and the flag set
                // above is cleared.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mOnStudentMarkedListener.onStudentClicked(true, mFragmentPosition, RollCallFragment.STATUS.CUSTOM);
                        mIsButtonClicked = false;
                    }
                }, DELAY);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(_activity);
        // The chooser lays the statuses out in one horizontal row, separated by grey dividers.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mAttendanceStatusListView.setLayoutManager(manager);
        mAttendanceStatusListView.addItemDecoration(new RecyclerViewDivider(_activity).color(_activity.getResources().getColor(R.color.grey_200)));
        mAttendanceStatusListView.setAdapter(mCustomAttendanceAdapter);
    }

    private void showCustomAttendancePopup() {
        if (mStudentMarkAttendanceModal.getMarkedAttendanceStatus() != null) {
            // Updates the highlight to the current status name, or clears it, and redraws the list
            // so the popup matches the student's latest mark.
            mCustomAttendanceAdapter.setSelectedAttendance(mStudentMarkAttendanceModal.getMarkedAttendanceStatus().getName());
        } else {
            mCustomAttendanceAdapter.setSelectedAttendance(null);
        }
        mCustomAttendanceAdapter.notifyDataSetChanged();
        // Shown first at 0,0 so the content view gets laid out and has a width. The posted
        // runnable then measures it and moves the popup under the icon.
        mPopupWindow.showAtLocation(viewBinding.customOptionIcon, Gravity.NO_GRAVITY, 0, 0);
        mPopupWindow.getContentView().post(new Runnable() {

            @Override
            public void run() {
                int[] location = new int[2];
                viewBinding.customOptionIcon.getLocationOnScreen(location);
                // Centers the popup on the icon horizontally. For example, an icon at x 40 with
                // width 60 and a popup 200 wide gives 40 + 30 - 100 = -30, which is clamped to
                // 10dp.
                int offset = location[0] + (viewBinding.customOptionIcon.getWidth() / 2) - (mPopupWindow.getContentView().getWidth() / 2);
                if (offset <= 0) {
                    offset = Utils.dpToPx(10);
                    int[] arrowLocation = new int[2];
                    mTriangleNotch.getLocationOnScreen(arrowLocation);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTriangleNotch.getLayoutParams();
                    // The notch is shifted only while its margin is still 0, so this happens once
                    // per popup. The difference is measured while the popup sits at x 0, so the
                    // clamped offset is subtracted. For example, an icon center of 70, a notch
                    // center of 100 and an offset of 30 px give -30 - 30 = -60, and 100 - 60 + 30
                    // = 70 matches the icon center.
                    if (layoutParams.getMarginStart() == 0) {
                        int iconNotchDiff = (location[0] + (viewBinding.customOptionIcon.getWidth() / 2)) - (arrowLocation[0] + (mTriangleNotch.getWidth() / 2));
                        if (iconNotchDiff != 0) {
                            layoutParams.setMarginStart(iconNotchDiff - offset);
                            mTriangleNotch.setLayoutParams(layoutParams);
                        }
                    }
                }
                // showAtLocation does nothing while the window is already showing, so it is
                // dismissed first so that the new position takes effect.
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
                // The y value is the icon's top on screen plus its height, which places the popup
                // directly below the icon.
                mPopupWindow.showAtLocation(viewBinding.customOptionIcon, Gravity.NO_GRAVITY, offset, location[1] + viewBinding.customOptionIcon.getHeight());
            }
        });
    }

    /**
     * Does nothing when the popup was never built or is not showing.
     */
    public void dismissCustomAttendancePopup() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * A null student draws nothing. Without an image URL the card shows initials: a first name
     * starting with "m" and a last name starting with "k" give "MK", and a missing part is
     * skipped. With a URL, Glide loads a bitmap, showing ic_default meanwhile, and sets it as a
     * circular background.
     */
    private void showStudentImage(StudentResponse studentResponse, int fragmentPosition) {
        if (studentResponse != null) {
            if (studentResponse.getImageUrl() == null) {
                String name = "";
                if (studentResponse.getFirstName() != null && !studentResponse.getFirstName().isEmpty()) {
                    name += String.valueOf(studentResponse.getFirstName().charAt(0)).toUpperCase();
                }
                if (studentResponse.getLastName() != null && !studentResponse.getLastName().isEmpty()) {
                    name += String.valueOf(studentResponse.getLastName().charAt(0)).toUpperCase();
                }
                viewBinding.studentImage.setText(name);
                // Mutated so that each card's color stays on its own copy of the circle drawable.
                GradientDrawable drawable = (GradientDrawable) ResourcesCompat.getDrawable(viewBinding.getRoot().getResources(), R.drawable.attendance_mark_circle, null).mutate();
                // Position 7 gives 7 % 5 = 2, which selects the third color resource.
                drawable.setColor(ResourcesCompat.getColor(viewBinding.getRoot().getResources(), mColorsArray[fragmentPosition % 5], null));
                viewBinding.studentImage.setBackground(drawable);
            } else {
                viewBinding.studentImage.setText("");
                Glide.with(viewBinding.studentImage.getContext())
                        .asBitmap()
                        .load(studentResponse.getImageUrl())
                        .placeholder(R.drawable.ic_default)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(viewBinding.studentImage.getResources(), resource);
                                circularBitmapDrawable.setCircular(true);
                                viewBinding.studentImage.setBackground(circularBitmapDrawable);
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                                // When Glide clears the load, the placeholder it passes becomes
                                // the background again.
                                viewBinding.studentImage.setBackground(placeholder);
                            }
                        });
            }
        }
    }

    void doAnimation(Context context) {
        // Does nothing unless the fragment is visible. Otherwise it fades the card background from
        // red to white over 2000 ms, with ArgbEvaluator interpolating each color channel, so the
        // card ends white.
        if (!isVisible()) return;
        int colorFrom = ContextCompat.getColor(context, R.color.red);
        int colorTo = ContextCompat.getColor(context, R.color.white);
        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
        colorAnimation.setDuration(2000);
        colorAnimation.addUpdateListener(animator ->
                viewBinding.cardView.setCardBackgroundColor((int) animator.getAnimatedValue()));
        colorAnimation.start();
    }

    @Override
    public void onResume() {
        // Attaches the remark watcher each time the card resumes. onPause removes it, so the pair
        // keeps exactly one watcher while the card is resumed.
        setTextRemarkListener();
        super.onResume();
    }

    @Override
    public void onPause() {
        // With the watcher removed while paused, text set outside the resumed window, such as the
        // EditText restoring its own state before onResume, does not get written into the model.
        viewBinding.addRemarks.removeTextChangedListener(textRemarkListener);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
