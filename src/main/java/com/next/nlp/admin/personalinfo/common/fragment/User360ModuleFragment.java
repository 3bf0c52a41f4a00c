/*
 * Subclasses load one module's data and end that load with showRows or showError. Both methods
 * turn off the progress shown through the navigation listener. Both use views found in
 * onCreateView, so neither may run before the view exists.
 */
package com.next.nlp.admin.personalinfo.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.next.common.AppConstants;
import com.next.common.fragment.BaseFragment;
import com.next.nlp.R;
import com.next.nlp.admin.personalinfo.common.adapters.PersonalDetailsAdapter;
import com.next.nlp.admin.personalinfo.common.model.dao.TitleLabelDAO;
import com.next.nlp.util.Util;

import java.util.List;

/**
 * A module page of a user's 360 screen: once its load ends it shows title-label rows, or a message
 * instead. Callers check isAdded() first.
 */
public abstract class User360ModuleFragment extends BaseFragment {

    private RecyclerView mDetailsList;
    private TextView mErrorText;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_360_module, container, false);
        mDetailsList = view.findViewById(R.id.module_details_list);
        mDetailsList.setLayoutManager(new LinearLayoutManager(getContext()));
        mErrorText = view.findViewById(R.id.module_error_txt);
        // requireArguments throws IllegalStateException when the fragment has no argument bundle,
        // so every instance of a subclass needs one. The title string read from it is passed to
        // the toolbar with the collapsing toolbar turned off.
        Util.showCollapsingToolbar(false, _activity, requireArguments().getString(AppConstants.FRAGMENT_TITLE));
        return view;
    }

    protected void showRows(List<TitleLabelDAO> rows) {
        mNavigationListener.showProgress(false);
        // Each call sets a new adapter, so the list shows only the rows of the latest call.
        mDetailsList.setAdapter(new PersonalDetailsAdapter(rows, null));
    }

    protected void showError(int message) {
        mNavigationListener.showProgress(false);
        // The message is a string resource id, because TextView.setText(int) looks the text up in
        // the resources.
        mErrorText.setText(message);
        mErrorText.setVisibility(View.VISIBLE);
    }
}
