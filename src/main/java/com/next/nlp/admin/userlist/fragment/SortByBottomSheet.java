/*
 * Shows a bottom sheet that lists sort options and reports the chosen sort key to a listener.
 * setData must be called before the dialog is set up, because setupDialog builds the list adapter
 * from the stored options and current selection. A row tap or the reset button passes a key to the
 * listener only when it differs from the current selection. Either way, the sheet then dismisses
 * itself.
 */
package com.next.nlp.admin.userlist.fragment;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.next.common.utils.RecyclerViewDivider;
import com.next.nlp.ApplicationGlobal;
import com.next.nlp.R;
import com.next.nlp.admin.userlist.adapter.SortByElementAdapter;
import com.next.nlp.admin.userlist.interfaces.OnSortSelectedListener;
import com.next.common.interfaces.RecyclerViewClickListener;
import com.next.nlp.login.enums.Role;

public class SortByBottomSheet extends BottomSheetDialogFragment implements RecyclerViewClickListener {
    @BindView(R.id.sorting_list)
    RecyclerView mSortingList;

    private OnSortSelectedListener mSortSelectedListener;
    private String mSelectedSortingItem;
    private String[] mSortingParams;
    private Role mUserType;

    /**
     * Call this before the sheet is shown. setupDialog reads mSortingParams and
     * mSelectedSortingItem, and the click handlers call mSortSelectedListener directly.
     */
    public void setData(OnSortSelectedListener listener, String[] sortingParams, String selectedSortingItem, Role userType) {
        mSortSelectedListener = listener;
        mSortingParams = sortingParams;
        mSelectedSortingItem = selectedSortingItem;
        mUserType = userType;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        //inflate and set the layout for the bottom sheet
        View contentView = LayoutInflater.from(ApplicationGlobal.getContext()).inflate(R.layout.sort_by_bottom_sheet, null);
        dialog.setContentView(contentView);
        // Binding attaches the sorting_list field and the close and reset click handlers to the
        // inflated view, so mSortingList is null until this line runs.
        ButterKnife.bind(this, contentView);

        // The adapter gets the current selection so it can mark that row. Passing this as the
        // click listener routes row taps to onItemClick.
        SortByElementAdapter sortByElementAdapter = new SortByElementAdapter(mSortingParams,mSelectedSortingItem, this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(ApplicationGlobal.getContext());
        ((LinearLayoutManager)layoutManager).setOrientation(RecyclerView.VERTICAL);
        mSortingList.setLayoutManager(layoutManager);
        mSortingList.setAdapter(sortByElementAdapter);

        //Add divider lines between the list entries
        RecyclerViewDivider itemDecoration = new RecyclerViewDivider(ApplicationGlobal.getContext());
        itemDecoration.setColor(ApplicationGlobal.getContext().getResources().getColor(R.color.grey_200));
        mSortingList.addItemDecoration(itemDecoration);
    }

    @OnClick(R.id.icon_close)
    void onClickClose() {
        dismiss();
    }

    @OnClick(R.id.reset)
    void onClickReset() {
        // Reset restores the default for each role: "firstName" for staff and
        // "studyClass,section,firstName" for students. If the default is already selected, or the
        // role is neither, no callback fires and the sheet only dismisses.
        if(Role.STAFF.equals(mUserType) && !"firstName".equals(mSelectedSortingItem)) {
            mSelectedSortingItem = "firstName";
            mSortSelectedListener.sortBy("firstName");
        } else if(Role.STUDENT.equals(mUserType) && !"studyClass,section,firstName".equals(mSelectedSortingItem)) {
            mSelectedSortingItem = "studyClass,section,firstName";
            mSortSelectedListener.sortBy("studyClass,section,firstName");
        }
        dismiss();
    }

    @Override
    public void onItemClick(Object val) {
        // A tap on the row that is already selected does not trigger a new sort. For example, with
        // "firstName" selected, tapping "firstName" just dismisses. The cast assumes the adapter
        // passes back String entries from mSortingParams.
        if (!val.equals(mSelectedSortingItem)) {
            mSelectedSortingItem = (String) val;
            mSortSelectedListener.sortBy(mSelectedSortingItem);
        }
        dismiss();
    }
}
