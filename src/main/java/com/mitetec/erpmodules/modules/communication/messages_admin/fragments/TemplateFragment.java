/*
 * Lists the stored message templates by name and, on a tap, passes the chosen one to the compose
 * screen that opened it, then pops back. The list is fetched once through RecipientSelectionModel,
 * with this fragment as the listener, and kept in a field so a rebuilt view reuses it. onFailure
 * also serves to show any message in place of the list.
 */
package com.mitetec.erpmodules.modules.communication.messages_admin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mitetec.erpmodules.R;
import com.mitetec.erpmodules.modules.communication.messages_admin.model.RecipientSelectionModel;
import com.next.common.fragment.BaseFragment;
import com.next.common.interfaces.ServerCallListener;
import com.next.nlp.nextcommunication.model.MessageTemplateResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored message templates. Picking one hands it to the compose screen (the target fragment),
 * which fills the subject and body from it, and goes back.
 */
public class TemplateFragment extends BaseFragment implements ServerCallListener {

    private ListView mTemplateList;
    private TextView mErrorTxt;
    private List<MessageTemplateResponse> mTemplates;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_template, container, false);
        mTemplateList = view.findViewById(R.id.template_list);
        mErrorTxt = view.findViewById(R.id.error_text);
        // position indexes mTemplates directly because show builds the names in the same order;
        // the screen closes whether or not a compose target is set.
        mTemplateList.setOnItemClickListener((parent, v, position, id) -> {
            if (getTargetFragment() instanceof ComposeMessageFragment) {
                ((ComposeMessageFragment) getTargetFragment()).setTemplateData(mTemplates.get(position));
            }
            getParentFragmentManager().popBackStack();
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loaded templates outlive the view, so returning here does not fetch again.
        if (mTemplates != null) {
            show();
        } else {
            mNavigationListener.showProgress(true);
            new RecipientSelectionModel(this).fetchTemplates();
        }
    }

    private void show() {
        if (mTemplates.isEmpty()) {
            // Reuses the error path to show the no-templates text in place of the list.
            onFailure(getString(R.string.app_no_templates));
            return;
        }
        List<String> names = new ArrayList<>();
        for (MessageTemplateResponse template : mTemplates) {
            // A template without a name is listed by its subject.
            names.add(template.getName() != null ? template.getName() : template.getSubject());
        }
        mErrorTxt.setVisibility(View.GONE);
        mTemplateList.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Object data) {
        // An answer that arrives after the view is gone is dropped without caching, so the next
        // view fetches again.
        if (getView() == null) return;
        mNavigationListener.showProgress(false);
        // Any body that is not a List is treated as no templates; the list's elements are not
        // checked at this cast.
        mTemplates = data instanceof List ? (List<MessageTemplateResponse>) data : new ArrayList<>();
        show();
    }

    @Override
    public void onFailure(String msg) {
        if (getView() == null) return;
        mNavigationListener.showProgress(false);
        mErrorTxt.setVisibility(View.VISIBLE);
        mErrorTxt.setText(msg);
    }

    @Override
    public void onNoConnection() {
        onFailure(mContext.getString(R.string.app_no_internet_connection));
    }
}
