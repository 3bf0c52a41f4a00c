/*
 * Shows a list of kids in a vertical RecyclerView and stores the tapped kid's id in shared
 * preferences. Kids come from setKids(List) when it is called before onActivityCreated; otherwise
 * the fragment asks ChooseKidModel to fetch them. A failed fetch shows a snackbar only while the
 * fragment is attached and its activity is not finishing.
 */
package com.next.nlp.login.choosekid;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.next.common.constants.AppContstants;
import com.next.common.fragment.BaseFragment;
import com.next.common.interfaces.RecyclerViewClickListener;
import com.next.common.utils.SharedPrefUtil;
import com.next.common.utils.ToastUtils;
import com.next.nlp.login.R;
import com.next.nlp.login.R2;
import com.next.nlp.login.choosekid.adapter.ChooseKidAdapter;
import com.next.nlp.login.choosekid.interfaces.ChooseKidListener;
import com.next.nlp.login.choosekid.model.ChooseKidModel;
import com.next.nlp.student.model.ParentListResponse;
import com.next.nlp.student.model.StudentResponse;

import java.util.List;

public class ChooseKidFragment extends BaseFragment implements ChooseKidListener, RecyclerViewClickListener {
    private ChooseKidAdapter mChooseKidAdapter;
    /**
     * Null until setKids(List) is called; onActivityCreated uses it to choose between fetching and
     * showing the list.
     */
    private List<StudentResponse> mKids;
    private ChooseKidModel mChooseKidModel;
    @BindView(R2.id.mRecyclerView_kids)
    RecyclerView mRecyclerView_kids;
    


    public ChooseKidFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.view_base_recycler_container, container, false);
        ButterKnife.bind(this, view);

        // A new model is created for each view, receiving the hosting activity and this fragment;
        // onActivityCreated calls fetchKids on it.
        mChooseKidModel = new ChooseKidModel(_activity,this);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(_activity);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView_kids.setLayoutManager(mLayoutManager);

        mRecyclerView_kids.setVisibility(View.VISIBLE);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A list supplied earlier through setKids(List) skips the server fetch.
        if (mKids == null) {
            // call server and fetch kids
            mChooseKidModel.fetchKids();
        } else {
            setKids();
        }

    }

    private void setKids() {
        // Builds a fresh adapter each time from the current mKids and this fragment.
        mChooseKidAdapter = new ChooseKidAdapter(this, mKids);
        mRecyclerView_kids.setAdapter(mChooseKidAdapter);
    }

    /**
     * Only stores the list; it reaches the RecyclerView when onActivityCreated runs, so a call
     * after that point leaves the screen unchanged.
     */
    public void setKids(List<StudentResponse> kids) {
        mKids = kids;
    }

    @Override
    public void onFailure() {
        // Skips the snackbar when the view is gone, the fragment is detached or the activity is
        // finishing.
        if (getView() != null && isAdded() && !_activity.isFinishing()) {
            ToastUtils.showSnackBar(_activity.getWindow().getDecorView(), mContext.getString(R.string.err_something_wrong));
        }
    }
    @Override
    public void onKidsFetched(ParentListResponse parentList) {

    }

    @Override
    public void onItemClick(Object object) {
        // The clicked object must be a StudentResponse, or the cast throws ClassCastException.
        storeKidInfoInSharedPref((StudentResponse) object);
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    public void storeKidInfoInSharedPref(StudentResponse kidInfo) {
        // The kid's id is stored as a long under the LSTUID key.
        SharedPrefUtil.storeLong(AppContstants.LSTUID, kidInfo.getId());
        handler.sendEmptyMessage(1);
    }
}
