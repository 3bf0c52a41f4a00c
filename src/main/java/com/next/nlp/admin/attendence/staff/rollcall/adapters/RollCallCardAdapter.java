package com.next.nlp.admin.attendence.staff.rollcall.adapters;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.next.nlp.admin.attendence.staff.markattendance.model.StudentMarkAttendanceModal;
import com.next.nlp.admin.attendence.staff.rollcall.fragment.RollCallCardFragment;
import com.next.nlp.admin.attendence.staff.rollcall.interfaces.OnStudentMarkedListener;
import com.next.nlp.nextattendance.model.AttendanceStatusResponse;

import java.util.List;

/**
 * The roll-call pager: one RollCallCardFragment per student. The statuses list starts with Present
 * and Absent (the cards take them by index); the custom statuses follow them.
 */
public class RollCallCardAdapter extends FragmentStatePagerAdapter {

    private final List<StudentMarkAttendanceModal> mData;
    private final List<AttendanceStatusResponse> mStatusList;
    private final List<AttendanceStatusResponse> mCustomStatusList;
    private final OnStudentMarkedListener mListener;
    private final ViewPager mViewPager;
    private final boolean mIsPeriodWiseMode;

    public RollCallCardAdapter(FragmentManager fragmentManager, List<StudentMarkAttendanceModal> data,
                               List<AttendanceStatusResponse> statusList, List<AttendanceStatusResponse> customStatusList,
                               OnStudentMarkedListener listener, ViewPager viewPager, boolean isPeriodWiseMode) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mData = data;
        this.mStatusList = statusList;
        this.mCustomStatusList = customStatusList;
        this.mListener = listener;
        this.mViewPager = viewPager;
        this.mIsPeriodWiseMode = isPeriodWiseMode;
    }

    public List<StudentMarkAttendanceModal> getData() {
        return mData;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        RollCallCardFragment fragment = new RollCallCardFragment();
        Bundle args = new Bundle();
        args.putBoolean("isPeriodWiseMode", mIsPeriodWiseMode);
        fragment.setArguments(args);
        fragment.bindData(mData.get(position), mStatusList, mListener, this, position, mViewPager);
        fragment.setCustomAttendance(mCustomStatusList);
        return fragment;
    }

    /**
     * Cards the pager restores (the device turned, the process came back) come back without
     * getItem, so each card is bound here as well (its custom statuses first, as bindData may fill
     * a restored card's view at once).
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        RollCallCardFragment fragment = (RollCallCardFragment) super.instantiateItem(container, position);
        fragment.setCustomAttendance(mCustomStatusList);
        fragment.bindData(mData.get(position), mStatusList, mListener, this, position, mViewPager);
        return fragment;
    }

    @Override
    public int getCount() {
        return mData.size();
    }
}
