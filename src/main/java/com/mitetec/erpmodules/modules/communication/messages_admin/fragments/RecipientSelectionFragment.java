/*
 * The setters must be called before the view is created, because onCreateView fills every widget
 * once from those fields. The starting key is the saved one if set; otherwise it is ALL when the
 * level is FULL, or SECTION when it is not. On Done, the widgets are read back into a key, an id
 * list and optional relation and step lists. A non-ALL key with no ids is refused with a snackbar.
 * Otherwise the result goes to the target fragment, the keyboard is hidden and the back stack is
 * popped.
 */
package com.mitetec.erpmodules.modules.communication.messages_admin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.mitetec.erpmodules.R;
import com.next.common.fragment.BaseFragment;
import com.next.common.utils.ToastUtils;
import com.next.nlp.nextcommunication.model.AccessControlResponse;
import com.next.nlp.nextcommunication.model.ContactCountRequest;
import com.next.nlp.nextcommunication.model.RecipientAddRequest;
import com.next.nlp.nextcommunication.model.RecipientKeyRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Chooses the recipients of one type for the compose screen (its target fragment): everyone of
 * that type, or those of the given class, section or individual ids (comma-separated); for
 * parents, which relations; for new applicants, which admission steps. Choosing everyone needs
 * FULL access. "Done" hands the choice back through setCountRequestData and goes back.
 */
public class RecipientSelectionFragment extends BaseFragment {

    private RecipientAddRequest.RecepientTypeEnum mRecipientType;
    private AccessControlResponse.AccessLevelEnum mAccessLevel;
    /**
     * Starts empty so the id field can be filled even if setSelectedData is never called.
     */
    private List<String> mSelectedIds = new ArrayList<>();
    private RecipientKeyRequest.RecipientKeyEnum mRecipientKey;
    private List<ContactCountRequest.RelationsEnum> mRelations;
    private List<String> mAdmissionSteps;
    /**
     * Passed to the target unchanged. It stays null if setSelectedSearchedItem is never called.
     */
    private List<Object> mSelectedSearchedItem;

    public void setRecipientType(RecipientAddRequest.RecepientTypeEnum recipientType) {
        this.mRecipientType = recipientType;
    }

    public void setAccessLevel(AccessControlResponse.AccessLevelEnum accessLevel) {
        this.mAccessLevel = accessLevel;
    }

    public void setSelectedData(List<String> ids, RecipientKeyRequest.RecipientKeyEnum recipientKey,
                                List<ContactCountRequest.RelationsEnum> relations, List<String> admissionSteps) {
        // The given list is stored by reference. A null becomes an empty list, so String.join
        // below never sees null.
        this.mSelectedIds = ids == null ? new ArrayList<>() : ids;
        this.mRecipientKey = recipientKey;
        this.mRelations = relations;
        this.mAdmissionSteps = admissionSteps;
    }

    public void setSelectedSearchedItem(List<?> selectedSearchedItem) {
        // The argument must be non-null, since copying a null list throws.
        this.mSelectedSearchedItem = new ArrayList<>(selectedSearchedItem);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recipient_selection, container, false);
        TextView title = view.findViewById(R.id.recipient_type_title);
        // For example, NEW_APPLICANT shows as "NEW APPLICANT".
        title.setText(mRecipientType == null ? "" : mRecipientType.name().replace('_', ' '));
        RadioButton all = view.findViewById(R.id.key_all);
        RadioButton byClass = view.findViewById(R.id.key_class);
        RadioButton bySection = view.findViewById(R.id.key_section);
        RadioButton individual = view.findViewById(R.id.key_individual);
        EditText ids = view.findViewById(R.id.recipient_ids);
        all.setEnabled(mAccessLevel == AccessControlResponse.AccessLevelEnum.FULL);
        // For example, with no saved key and a level other than FULL, SECTION is checked. A saved
        // key is used as it stands.
        RecipientKeyRequest.RecipientKeyEnum key = mRecipientKey != null ? mRecipientKey
                : (all.isEnabled() ? RecipientKeyRequest.RecipientKeyEnum.ALL : RecipientKeyRequest.RecipientKeyEnum.SECTION);
        all.setChecked(key == RecipientKeyRequest.RecipientKeyEnum.ALL);
        byClass.setChecked(key == RecipientKeyRequest.RecipientKeyEnum.CLASS);
        bySection.setChecked(key == RecipientKeyRequest.RecipientKeyEnum.SECTION);
        individual.setChecked(key == RecipientKeyRequest.RecipientKeyEnum.INDIVIDUAL);
        // For example, ["12", "15"] fills the field with "12,15".
        ids.setText(String.join(",", mSelectedIds));

        View relations = view.findViewById(R.id.relations_layout);
        relations.setVisibility(mRecipientType == RecipientAddRequest.RecepientTypeEnum.PARENT ? View.VISIBLE : View.GONE);
        CheckBox father = view.findViewById(R.id.relation_father);
        CheckBox mother = view.findViewById(R.id.relation_mother);
        CheckBox guardian = view.findViewById(R.id.relation_guardian);
        // A null saved list ticks all three relation boxes, while an empty saved list ticks none.
        List<ContactCountRequest.RelationsEnum> chosen = mRelations != null ? mRelations
                : Arrays.asList(ContactCountRequest.RelationsEnum.values());
        father.setChecked(chosen.contains(ContactCountRequest.RelationsEnum.FATHER));
        mother.setChecked(chosen.contains(ContactCountRequest.RelationsEnum.MOTHER));
        guardian.setChecked(chosen.contains(ContactCountRequest.RelationsEnum.GUARDIAN));

        EditText steps = view.findViewById(R.id.admission_steps);
        steps.setVisibility(mRecipientType == RecipientAddRequest.RecepientTypeEnum.NEW_APPLICANT ? View.VISIBLE : View.GONE);
        steps.setText(mAdmissionSteps == null ? "" : String.join(",", mAdmissionSteps));

        view.findViewById(R.id.done_btn).setOnClickListener(v -> {
            // The buttons are tested in order: all, class, section. Anything else, including no
            // button checked, counts as INDIVIDUAL.
            RecipientKeyRequest.RecipientKeyEnum selectedKey = all.isChecked() ? RecipientKeyRequest.RecipientKeyEnum.ALL
                    : byClass.isChecked() ? RecipientKeyRequest.RecipientKeyEnum.CLASS
                    : bySection.isChecked() ? RecipientKeyRequest.RecipientKeyEnum.SECTION
                    : RecipientKeyRequest.RecipientKeyEnum.INDIVIDUAL;
            // Blanks are dropped, so " , " gives an empty list.
            List<String> selectedIds = split(ids.getText().toString());
            // Only ALL may go through with no ids. For every other key, at least one id is
            // required.
            if (selectedKey != RecipientKeyRequest.RecipientKeyEnum.ALL && selectedIds.isEmpty()) {
                ToastUtils.showSnackBar(v, getString(R.string.app_please_select_atleast_1_contact_type));
                return;
            }
            // Stays null for every type but PARENT, so other types send no relations.
            List<ContactCountRequest.RelationsEnum> relationList = null;
            if (mRecipientType == RecipientAddRequest.RecepientTypeEnum.PARENT) {
                // A parent choice with no box ticked sends an empty list. That case is not
                // refused.
                relationList = new ArrayList<>();
                if (father.isChecked()) relationList.add(ContactCountRequest.RelationsEnum.FATHER);
                if (mother.isChecked()) relationList.add(ContactCountRequest.RelationsEnum.MOTHER);
                if (guardian.isChecked()) relationList.add(ContactCountRequest.RelationsEnum.GUARDIAN);
            }
            // Steps are read only for NEW_APPLICANT, and other types send null.
            List<String> stepList = mRecipientType == RecipientAddRequest.RecepientTypeEnum.NEW_APPLICANT
                    ? split(steps.getText().toString()) : null;
            // With no target, or a target of another type, the choice is not passed on, but the
            // screen still closes below.
            if (getTargetFragment() instanceof ComposeMessageFragment) {
                ((ComposeMessageFragment) getTargetFragment()).setCountRequestData(mRecipientType, selectedKey,
                        selectedKey == RecipientKeyRequest.RecipientKeyEnum.ALL ? new ArrayList<>() : selectedIds,
                        relationList, stepList, mSelectedSearchedItem);
            }
            // The keyboard is hidden before the pop, while the view is still attached.
            mNavigationListener.hideKeyboard(v);
            getParentFragmentManager().popBackStack();
        });
        return view;
    }

    /**
     * Trims each comma-separated piece and drops blank ones. For example, " 3, ,4 " gives ["3",
     * "4"].
     */
    private static List<String> split(String text) {
        List<String> values = new ArrayList<>();
        for (String value : text.split(",")) {
            if (!value.trim().isEmpty()) values.add(value.trim());
        }
        return values;
    }
}
