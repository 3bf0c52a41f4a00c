/*
 * Shows a student's parents or guardians as a list of cards, one per relation, with field
 * visibility and extra fields driven by a form configuration fetched from the server. A caller
 * builds the fragment with createNewInstance, and onCreate reads the relations back. onViewCreated
 * registers this fragment as the callback of the shared ConfigApiService and requests the form;
 * getResponse then stores the form elements and builds the cards. showParentDetails collects the
 * hidden field keys and turns each relation into a ParentDetailsDAO, using populateParentDetails
 * for a known parent or getEmptyDetails for placeholders. populateParentDetails adds fixed rows,
 * fills contact, personal and address rows through reflection helpers keyed by form field keys,
 * then appends ordered custom fields. The mode value picks the toolbar title, the placeholder card
 * titles and which row groups appear.
 */
package com.next.nlp.admin.personalinfo.student.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.next.common.fragment.BaseFragment;
import com.next.common.localization.LocalizationManager;
import com.next.common.utils.DateUtils;
import com.next.common.utils.ToastUtils;
import com.next.nlp.R;
import com.next.nlp.admin.personalinfo.common.model.bo.CustomFormElementResponse;
import com.next.nlp.admin.personalinfo.common.model.dao.CheckboxLabelDAO;
import com.next.nlp.admin.personalinfo.common.model.dao.TitleLabelDAO;
import com.next.nlp.admin.personalinfo.common.viewmodel.ConfigApiService;
import com.next.nlp.admin.personalinfo.student.adapter.StudentParentAdapter;
import com.next.nlp.admin.personalinfo.student.model.ParentDetailsDAO;
import com.next.nlp.login.enums.Role;
import com.next.nlp.nextstudent.model.ContactAddressResponse;
import com.next.nlp.nextstudent.model.CustomFieldDTO;
import com.next.nlp.nextstudent.model.CustomFieldDataDTO;
import com.next.nlp.nextstudent.model.ParentShortResponse;
import com.next.nlp.nextstudent.model.RelationStudentResponse;
import com.next.nlp.util.StringUtils;
import com.next.nlp.util.Util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Acts as its own form-config callback. No rows exist until getResponse arrives, so the list stays
 * empty while the request runs or after it fails.
 */
public class StudentParentDetailsFragment extends BaseFragment implements ConfigApiService.ICallbackConfigResults {

    private static final String TAG = "StudentParentDetailsFragment";
    RecyclerView mParentsRecyclerView;
    /**
     * Relations as deserialized from the arguments; null when no arguments were set, which
     * showParentDetails treats like an empty list.
     */
    private List<RelationStudentResponse> mParents;
    /**
     * List position of the card flagged as primary; the default of -1 matches no position, so no
     * card is flagged.
     */
    private int mPrimaryContIndex = -1;
    /**
     * One of the mode constants below, 0 when missing from the arguments. Any value other than
     * PARENT gets the guardian toolbar title and guardian placeholder titles. The relation row
     * needs exactly GUARDIAN, and the personal, national id and custom field rows need exactly
     * PARENT, so mode 0 gets none of them.
     */
    private int mParentOrGuardian;
    /**
     * Static, so every instance shares one service reference; whichever fragment called
     * setCallbackInterface last receives the next result.
     */
    static ConfigApiService configApiService;

    public static final int PARENT = 1;
    public static final int GUARDIAN = 2;
    public static final int PARENT_STUDENT_LOGIN = 0;

    /**
     * Form elements from the last successful response. getResponse sets this before
     * showParentDetails runs, and populateParentDetails relies on that because it passes this
     * field, not its own parameter, to showParentCustomFields.
     */
    private List<CustomFormElementResponse> parentConfigs;

    /**
     * The list (as JSON), primary index and mode go into the fragment arguments, so an instance
     * that the system re-creates shows the same cards.
     */
    public static StudentParentDetailsFragment createNewInstance(List<RelationStudentResponse> parents,int primaryContIndex,int parentOrGuardian) {
        StudentParentDetailsFragment parentDetailFrag = new StudentParentDetailsFragment();

        Bundle arguments = new Bundle();
        arguments.putString("parents", new Gson().toJson(parents));
        arguments.putInt("primaryContIndex", primaryContIndex);
        arguments.putInt("parentOrGuardian", parentOrGuardian);
        parentDetailFrag.setArguments(arguments);
        return parentDetailFrag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The TypeToken carries the element type, so Gson builds RelationStudentResponse
            // objects rather than generic maps.
            mParents = new Gson().fromJson(arguments.getString("parents"), new TypeToken<List<RelationStudentResponse>>() {}.getType());
            mPrimaryContIndex = arguments.getInt("primaryContIndex", -1);
            mParentOrGuardian = arguments.getInt("parentOrGuardian");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_parent_details, container, false);
        mParentsRecyclerView = view.findViewById(R.id.parents_recycler_view);
        // The progress indicator stays on until getResponse or gotFailure turns it off.
        mNavigationListener.showProgress(true);

        if(mParentOrGuardian == PARENT)
            Util.showCollapsingToolbar(false, _activity, _activity.getString(R.string.title_student_parents_details), null);
        else
            Util.showCollapsingToolbar(false, _activity, _activity.getString(R.string.title_student_guardian_details), null);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mNavigationListener.showProgress(true);
        // The callback is registered before the request so the result is delivered to this
        // fragment. The form name and role are fixed, so parent and guardian modes read the same
        // form.
        configApiService = ConfigApiService.getInstance();
        configApiService.setCallbackInterface(this);
        configApiService.doNetworkCall("Student360Form", Role.PARENT);
    }

    @Override
    public void onDestroyView() {
        // Dropping the callback keeps a late result from reaching a fragment whose views are gone.
        if (configApiService != null) {
            configApiService.setCallbackInterface(null);
        }
        super.onDestroyView();
    }

    /**
     * Builds one card per relation and installs a new adapter on each call. An element counts as
     * hidden when its ifHide flag is set. Its key comes from the standard field when present, else
     * from the custom field, so both kinds share one list that later checks match by exact string.
     */
    private void showParentDetails(List<RelationStudentResponse> parents, List<CustomFormElementResponse> parentConfigs) {
        ArrayList<String> parentsHiddenElements = new ArrayList<>();
        for(CustomFormElementResponse element : parentConfigs){
            if(element.getIfHide()){
                if(element.getStandardField()==null){
                    parentsHiddenElements.add(element.getCustomField().getKey());
                }else{
                    parentsHiddenElements.add(element.getStandardField().getKey());
                }
            }
        }

        List<ParentDetailsDAO> parentDaoList = new ArrayList<>();

        // A null or empty list yields two placeholder cards: father and mother in PARENT mode,
        // local and legal guardian otherwise. Neither card has a primary flag or an image.
        if(parents != null && parents.size() > 0) {
            for (int i = 0; i < parents.size(); i++) {

                String title = null;
                List<TitleLabelDAO> parentDetailsList = null;
                String imageUrl = null;
                RelationStudentResponse parentResponse = parents.get(i);

                // Relationships other than these four leave the card title null.
                switch (parentResponse.getRelationship()){
                    case MOTHER:
                        title = getString(R.string.app_mother_details);
                        break;
                    case FATHER:
                        title = getString(R.string.app_fathers_details);
                        break;
                    case LOCALGUARDIAN:
                        title = getString(R.string.app_local_guardian_details);
                        break;
                    case LEGALGUARDIAN:
                        title = getString(R.string.app_legal_guardian_details);
                        break;
                }

                // A relation without a parent record still gets a card, filled with placeholder
                // rows.
                if(parents.get(i).getParent()!=null) {
                    ParentShortResponse parentShortResponse = parents.get(i).getParent();
                    imageUrl = parentShortResponse.getImageUrl();
                    parentDetailsList = populateParentDetails(parentShortResponse, parentsHiddenElements, parentConfigs);
                }else{
                    //Adding Null parent details
                    parentDetailsList = getEmptyDetails();
                }

                // Compares against the list position, so the index given to createNewInstance must
                // refer to this same ordering.
                boolean isPrimary = i == mPrimaryContIndex ? true : false;

                parentDaoList.add(new ParentDetailsDAO(title, isPrimary, imageUrl, parentDetailsList));
            }
        }else{ //Add empty parent details
            List<String> titles = new ArrayList<>();
            if(mParentOrGuardian == PARENT) {
                titles.add(getString(R.string.app_fathers_details));
                titles.add(getString(R.string.app_mother_details));
            }else{
                titles.add(getString(R.string.app_local_guardian_details));
                titles.add(getString(R.string.app_legal_guardian_details));
            }

            for (String title : titles) {
                List<TitleLabelDAO> parentDetails = getEmptyDetails();
                parentDaoList.add(new ParentDetailsDAO(title, false, null, parentDetails));
            }

        }

        // A fresh adapter and layout manager are set each time, so a second response replaces the
        // cards rather than adding to them.
        StudentParentAdapter adapter = new StudentParentAdapter(parentDaoList);
        mParentsRecyclerView.setLayoutManager(new LinearLayoutManager(_activity));
        mParentsRecyclerView.setAdapter(adapter);
    }

    /**
     * Appends rows in display order: salutation, name, the relation row in GUARDIAN mode, contact
     * rows, personal rows in PARENT mode, address rows, then national id and custom fields in
     * PARENT mode. Each group checks the hidden keys itself, so a hidden field drops its row
     * instead of showing a placeholder.
     */
    private List<TitleLabelDAO> populateParentDetails(ParentShortResponse parentShortResponse,ArrayList<String> parentsHiddenElements, List<CustomFormElementResponse> parentConfigs) {
        List<TitleLabelDAO> parentDetailsList = new LinkedList<>();

        // The salutation has no hidden key of its own and shows the placeholder when missing.
        String salutation = parentShortResponse.getSalutation() != null ? parentShortResponse.getSalutation() : "     -";
        String firstName = !parentsHiddenElements.contains("FirstNameParent") ? parentShortResponse.getFirstName() != null ? parentShortResponse.getFirstName() : null : null;
        String middleName = !parentsHiddenElements.contains("MiddleNameParent") ? parentShortResponse.getMiddleName() != null ? parentShortResponse.getMiddleName() : null : null;
        String lastName = !parentsHiddenElements.contains("LastNameParent") ? parentShortResponse.getLastName() != null ? parentShortResponse.getLastName() : null : null;
        String fullName = StringUtils.getInstance().getCapitalName(firstName, middleName, lastName);
        // A hidden name part is passed as null; when the combined name comes back empty, the row
        // shows the placeholder.
        String name = fullName.isEmpty() ? "     -" : fullName;

        parentDetailsList.add(new TitleLabelDAO(salutation, getString(R.string.app_salute_label), true));
        parentDetailsList.add(new TitleLabelDAO(name, getString(R.string.app_name_label), true));

        if(mParentOrGuardian == GUARDIAN) {
            String subRelation = parentShortResponse.getSubRelation();

            String studentRelationship;
                // A null or empty sub-relation shows the placeholder; otherwise it is capitalized.
                if (subRelation != null && !subRelation.isEmpty()) {
                    studentRelationship = parentShortResponse.getSubRelation();
                    studentRelationship = StringUtils.getInstance().getCapitalizedString(studentRelationship,false);
                } else
                    studentRelationship = "     -";
                parentDetailsList.add(new TitleLabelDAO(studentRelationship, getString(R.string.app_relation), true));
        }
        // LinkedHashMap keeps insertion order, which the helpers need to pair each entry with its
        // label by position. The same map is cleared and refilled for each later group.
        Map<String, String> parentKeysMap = new LinkedHashMap<>();
        parentKeysMap.put("PrimaryContactNumber","getPrimaryPhone");
        parentKeysMap.put("SecondaryContactNum","getAlternatePhone");
        parentKeysMap.put("EmailParent","getPrimaryEmail");

        String[] parentContactLabels = getResources().getStringArray(R.array.parent_contacts_labels);

        // Without a contacts object the contact rows are left out entirely, not shown as
        // placeholders.
        if(parentShortResponse.getContacts() != null) {
            getParentDetails(parentContactLabels, parentShortResponse, parentsHiddenElements, parentDetailsList, parentKeysMap.entrySet());
        }

        if(mParentOrGuardian == PARENT) {
            String[] parentPersonalLabels = getResources().getStringArray(R.array.parent_personal_labels);
            parentKeysMap.clear();
            parentKeysMap.put("DateOfBirthParent", "getDateOfBirth");
            parentKeysMap.put("EducationParent", "getEducation");
            parentKeysMap.put("OccupationParent", "getProfession");
            parentKeysMap.put("OrganizationParent", "getOrganisation");
            parentKeysMap.put("DesignationParent", "getDesignation");
            parentKeysMap.put("AnnualIncomeParent", "getAnnualIncome");

            getParentDetails(parentPersonalLabels, parentShortResponse, parentsHiddenElements, parentDetailsList, parentKeysMap.entrySet());
        }

        // Only the first contact address is read; any others are ignored.
        if(parentShortResponse.getContacts() != null && parentShortResponse.getContacts().getContactAddresses() != null && parentShortResponse.getContacts().getContactAddresses().size() > 0){
            ContactAddressResponse parentAddressResponse = parentShortResponse.getContacts().getContactAddresses().get(0);


            if(parentAddressResponse!= null) {
                StringBuilder streetName = new StringBuilder();

                StringBuilder addressLineOne =  null;
                if(!parentsHiddenElements.contains("AddressLine1Parent")){
                    addressLineOne = new StringBuilder();
                    if (parentAddressResponse.getAddressOne() != null && !parentAddressResponse.getAddressOne().isEmpty())
                        addressLineOne.append(parentAddressResponse.getAddressOne());

                }

                StringBuilder addressLineTwo = null;
                if(!parentsHiddenElements.contains("AddressLine2Parent")){
                    addressLineTwo = new StringBuilder();
                    if (parentAddressResponse.getAddressTwo() != null && !parentAddressResponse.getAddressTwo().isEmpty())
                        addressLineTwo.append(parentAddressResponse.getAddressTwo());
                }

                // A hidden line stays null and is skipped, while a visible but blank line adds an
                // empty builder. Example: lines "A" and "B" give "A, B"; with line one hidden the
                // result is "B". When both lines are visible and blank, streetName stays empty and
                // no street row is added.
                if(addressLineOne!=null){
                    streetName.append(addressLineOne);
                }

                if(addressLineTwo != null){
                    if(streetName.length() > 0){
                        streetName.append(", ");
                    }
                    streetName.append(addressLineTwo);
                }

                if(streetName.length()>0) {
                    parentDetailsList.add(new TitleLabelDAO(streetName.toString(), getString(R.string.app_street_address), true));
                }

            } else if((parentsHiddenElements.contains("AddressLine1Parent") && parentsHiddenElements.contains("AddressLine2Parent"))){
                //house number, street, area
            } else{
                // Reached when the first address entry is null. It adds a placeholder street row
                // unless both address lines are hidden.
                parentDetailsList.add(new TitleLabelDAO("   - ", _activity.getResources().getString(R.string.app_street_address), true));
            }

            // Address rows follow the map order Country, State, City, Pincode, and take their
            // labels by position from parent_address_labels.
            String[] parentAddressLabels = getResources().getStringArray(R.array.parent_address_labels);
            parentKeysMap.clear();
            parentKeysMap.put("CountryParent","getCountryName");
            parentKeysMap.put("StateParent","getStateName");
            parentKeysMap.put("CityParent","getCityName");
            parentKeysMap.put("PincodeParent","getPincode");

            getParentAddressDetails(parentAddressLabels, parentAddressResponse, parentsHiddenElements, parentDetailsList, parentKeysMap.entrySet());
        } else{
            // With no address, each visible field gets a placeholder in the order street, city,
            // state, pin code, country. This differs from the map order used when an address
            // exists.
            if((parentsHiddenElements.contains("AddressLine1Parent") && parentsHiddenElements.contains("AddressLine2Parent"))){
                //house number, street, area
            } else {
                parentDetailsList.add(new TitleLabelDAO("   - ", _activity.getResources().getString(R.string.app_street_address), true));
            }

            if(!parentsHiddenElements.contains("CityParent")){
                parentDetailsList.add(new TitleLabelDAO("   - ", _activity.getResources().getString(R.string.app_city), true));
            }

            if(!parentsHiddenElements.contains("StateParent")) {
                parentDetailsList.add(new TitleLabelDAO("   - ", _activity.getResources().getString(R.string.app_state), true));
            }

            if(!parentsHiddenElements.contains("PincodeParent")) {
                parentDetailsList.add(new TitleLabelDAO("   - ", _activity.getResources().getString(R.string.app_pin_code), true));
            }

            if(!parentsHiddenElements.contains("CountryParent")) {
                parentDetailsList.add(new TitleLabelDAO("   - ", _activity.getResources().getString(R.string.app_country), true));
            }
        }

        if(mParentOrGuardian == PARENT) {
            // The label here is a fixed English string, not a resource, and a null or empty uid
            // shows the placeholder.
            if (!parentsHiddenElements.contains("NationalId")) {
                String nationalId = "     -";
                try {
                    if (parentShortResponse.getUid() != null && !parentShortResponse.getUid().isEmpty())
                        nationalId = parentShortResponse.getUid();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                parentDetailsList.add(new TitleLabelDAO(nationalId, "National Id", true));
            }
            // Passes this.parentConfigs rather than the parameter; when called through getResponse
            // both hold the same list.
            showParentCustomFields(parentShortResponse, this.parentConfigs, parentDetailsList);
        }
        return parentDetailsList;
    }

    /**
     * Appends one row per visible custom form element whose field position is "parentInformation",
     * ordered by sequence number. Each row shows the parent's stored value for that element's key.
     * Stored values are indexed by custom field key, and when two share a key the later one wins
     * because put replaces the entry.
     */
    public void showParentCustomFields(ParentShortResponse parentShortResponse,
                                         List<CustomFormElementResponse> parentConfigs,
                                         List<TitleLabelDAO> parentDetailsList){
        Map<String, CustomFieldDataDTO> customFieldKeysMap = new LinkedHashMap<>();
        for (CustomFieldDataDTO dto: parentShortResponse.getCustomFieldDataDTOs()) {
            if(dto.getCustomField() == null) continue;

            customFieldKeysMap.put(dto.getCustomField().getKey(), dto);
        }

        ArrayList<CustomFormElementResponse> parentCustomFields = new ArrayList<>();

        // An exception from one element is logged and only that element is skipped.
        for (CustomFormElementResponse response : parentConfigs) {
            try {
                if (!response.getIfHide() && response.getCustomField() != null) {
                    if (response.getFieldPosition() != null && !response.getFieldPosition().isEmpty() && response.getFieldPosition().equals("parentInformation")) {
                        parentCustomFields.add(response);
                    }
                }
            }catch (Exception e){
                Log.e("StudentParentDetails", "showParentCustomFields: " + e.getMessage(), e);
            }
        }

        // Sorts in ascending order of sequence number; a pair where either number is missing
        // compares as equal.
        Collections.sort(parentCustomFields, (o1, o2) -> {
            try {
                if (o1.getSequenceNo() != null && o2.getSequenceNo() != null) {
                    if (o1.getSequenceNo() < o2.getSequenceNo()) {
                        return -1;
                    } else if (o1.getSequenceNo() > o2.getSequenceNo()) {
                        return 1;
                    } else return 0;
                } else return 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        });

        for (CustomFormElementResponse customField: parentCustomFields) {
            String formElementKey = customField.getCustomField().getKey(); // Key of the form element
            String formElementLabel = StringUtils.getInstance().getCapitalName(customField.getCustomField().getDefaultLabel());

            // A key with no stored value gets a fixed placeholder row. A stored value whose field
            // type is null adds no row at all.
            if(!customFieldKeysMap.isEmpty() && customFieldKeysMap.containsKey(formElementKey)){
                CustomFieldDataDTO dao = customFieldKeysMap.get(formElementKey); //get data of a particular key
                if(dao!=null&&dao.getCustomField().getFieldType()!=null) {
                    if (dao.getCustomField().getFieldType() != CustomFieldDTO.FieldTypeEnum.CHECKBOX) {
                        String data = dao.getValue();

                        if (dao.getCustomField().getFieldType() == CustomFieldDTO.FieldTypeEnum.DATE) {
                            Date date1 = null;

                            // Dates are parsed from text in this pattern using the app's date
                            // locale and rewritten in day-month-year form. A value that fails to
                            // parse is shown unchanged.
                            SimpleDateFormat df = new SimpleDateFormat("EEE MMM dd yyyy HH:mm:ss zzz",
                                    LocalizationManager.INSTANCE.getLocaleForDateFormat());
                            if (data != null) {
                                try {
                                    date1 = df.parse(data);
                                    data = DateUtils.getInstance().getDateInStringFormat(date1, "dd-MMM-yyyy");
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        if (dao.getCustomField().getFieldType() == CustomFieldDTO.FieldTypeEnum.LIST) {
                            data = StringUtils.getInstance().getCapitalName(data, true);
                        }

                        if (dao.getCustomField().getFieldType() == CustomFieldDTO.FieldTypeEnum.MULTISELECT) {
                            data = formatMultiSelectItems(data);
                        }

                        String formElementData = data;
                        // An empty result shows getHyphen's padding, which depends on the label
                        // length, instead of the fixed placeholder.
                        formElementData = formElementData == null || formElementData.length() == 0 ? getHyphen(formElementLabel) : formElementData;
                        parentDetailsList.add(new TitleLabelDAO(formElementData, formElementLabel, true));
                    }else if(dao.getCustomField().getFieldType() == CustomFieldDTO.FieldTypeEnum.CHECKBOX){

                        // Checkbox rows take their label from the stored value's custom field, not
                        // from the form element. They are ticked only when the value equals "true"
                        // in any letter case; a null value shows unticked.
                        String formElementData = StringUtils.getInstance().getCapitalName(dao.getCustomField().getDefaultLabel(),true);

                        parentDetailsList.add(new CheckboxLabelDAO(dao.getValue() != null ? dao.getValue().equalsIgnoreCase("true") : false, formElementData, true));
                    }
                }
            }else{
                parentDetailsList.add(new TitleLabelDAO("     -", formElementLabel, true));
            }
        }
    }

    /**
     * Placeholder rows for a card without data, following the groups of populateParentDetails.
     * Personal rows are added only in PARENT mode; there is no relation, national id or custom
     * field row.
     */
    private List<TitleLabelDAO> getEmptyDetails() {
        List<TitleLabelDAO> parentDetailsList = new ArrayList<>();

        parentDetailsList.add(new TitleLabelDAO("     -", getString(R.string.app_salute_label), true));
        parentDetailsList.add(new TitleLabelDAO("     -", getString(R.string.app_name_label), true));
        parentDetailsList.add(new TitleLabelDAO("     -", getString(R.string.app_primary_contact), false));
        parentDetailsList.add(new TitleLabelDAO("     -", getString(R.string.app_secondary_contact), false));
        parentDetailsList.add(new TitleLabelDAO("     -", getString(R.string.app_email_id), true));
        if(mParentOrGuardian == PARENT) {
            parentDetailsList.add(new TitleLabelDAO("     -", getString(R.string.app_date_of_birth), true));
            parentDetailsList.add(new TitleLabelDAO("     -", getString(R.string.app_education), true));
            parentDetailsList.add(new TitleLabelDAO("     -", getString(R.string.app_occupation), true));
            parentDetailsList.add(new TitleLabelDAO("     -", getString(R.string.app_organisation), true));
            parentDetailsList.add(new TitleLabelDAO("     -", getString(R.string.app_designation), true));
            parentDetailsList.add(new TitleLabelDAO("     -", getString(R.string.app_anual_income), true));
        }

        parentDetailsList.add(new TitleLabelDAO("     -", getString(R.string.app_street_address), true));
        parentDetailsList.add(new TitleLabelDAO("     -", getString(R.string.app_city), false));
        parentDetailsList.add(new TitleLabelDAO("     -", getString(R.string.app_state), false));
        parentDetailsList.add(new TitleLabelDAO("     -", getString(R.string.app_pin_code), false));
        parentDetailsList.add(new TitleLabelDAO("     -", getString(R.string.app_country), false));
        return parentDetailsList;
    }

    /**
     * Fills one row per visible entry, in entry order, labelled by the entry's position in
     * parentLabels. So the label array must list labels in the same order as the map entries, with
     * at least as many items. The value names a getter that is called by reflection, so renaming a
     * getter in the response models silently turns its row into a placeholder or drops it.
     */
    private void getParentDetails(String[] parentLabels, ParentShortResponse response, List<String> parentsHiddenElements, List<TitleLabelDAO> parentDetailsList, Set<Map.Entry<String, String>> entrySet) {
        int index = 0;
        for (Map.Entry<String, String> parentKey : entrySet) {

            if (!parentsHiddenElements.contains(parentKey.getKey())) {
                try {
                    String value = parentKey.getValue();
                    Object displayValue = "     -";
                    // Contact keys go through the contacts object, the two general-info keys read
                    // getName from the object returned, the date key is formatted, and any other
                    // key shows the getter's own value as text.
                    switch (parentKey.getKey()) {
                        case "PrimaryContactNumber":
                        case "SecondaryContactNum":
                        case "EmailParent":
                            try {
                                // getMethod finds only public methods, so each map value must name
                                // a public no-argument getter on the runtime class of the contacts
                                // object.
                                Method contactMethod = response.getClass().getMethod("getContacts");
                                Object invokeContact = contactMethod.invoke(response);
                                Method finalMethod = null;
                                if (invokeContact != null)
                                    finalMethod = invokeContact.getClass().getMethod(value);
                                // A null contact value makes requireNonNull throw before displayValue is
                                // assigned, so the row keeps the "     -" placeholder.
                                displayValue = finalMethod != null ? Objects.requireNonNull(finalMethod.invoke(invokeContact)).toString() : null;
                            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                Log.d(TAG, "getStaffDetails: " + e.getMessage(), e);
                            }
                            break;
                        case "PincodeParent":
                        case "CountryParent":
                        case "StateParent":
                        case "CityParent":
                            try {
                                Method addressMethod = response.getContacts().getContactAddresses().get(0).getClass().getMethod("getContacts");
                                Object invokeAddress = addressMethod.invoke(response);
                                Method finalMethod = null;
                                if (invokeAddress != null)
                                    finalMethod = invokeAddress.getClass().getMethod(value);
                                displayValue = finalMethod != null ? Objects.requireNonNull(finalMethod.invoke(invokeAddress)).toString() : null;
                            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                Log.d(TAG, "getStaffDetails: " + e.getMessage(), e);
                            }
                            break;
                        case "OccupationParent":
                        case "EducationParent":
                            try {
                                Method generalInfoMethod = response.getClass().getMethod(value);
                                Object invokeGeneralInfo = generalInfoMethod.invoke(response);
                                if (invokeGeneralInfo != null) {
                                    Method finalMethod = invokeGeneralInfo.getClass().getMethod("getName");
                                    // getName is invoked twice; a null name shows the placeholder.
                                    displayValue = finalMethod.invoke(invokeGeneralInfo) != null ? finalMethod.invoke(invokeGeneralInfo) : "     -";
                                }
                            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                Log.d(TAG, "getStaffDetails: " + e.getMessage(), e);
                            }
                            break;
                        case "DateOfBirthParent":
                            try {
                                Method generalInfoMethod = response.getClass().getMethod(value);
                                Object invokeGeneralInfo = generalInfoMethod.invoke(response);
                                if (invokeGeneralInfo != null) {
                                    // The getter must return a Date. Any other type throws in the
                                    // cast, which is caught below and leaves the placeholder.
                                    displayValue = DateUtils.getInstance().getDateInStringFormat((Date) invokeGeneralInfo, "dd-MMM-yyyy");
                                }
                            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                Log.d(TAG, "getStaffDetails: " + e.getMessage(), e);
                            }
                            break;
                        default:
                            try {
                                Method method = response.getClass().getMethod(value);
                                // In this class the default case covers organisation, designation
                                // and annual income. A non-null value is shown through toString,
                                // and a null one as the placeholder.
                                displayValue = method.invoke(response) != null ? Objects.requireNonNull(method.invoke(response)).toString() : "     -";
                            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                Log.d(TAG, "getStaffDetails: " + e.getMessage(), e);
                            }
                            break;
                    }

                    // The value must be a String and the label array long enough. If either check
                    // fails, the outer catch logs the error and this row is dropped.
                    String label = parentLabels[index];
                    parentDetailsList.add(new TitleLabelDAO((String) displayValue, label, true));
                } catch (Exception e) {
                    Log.d(TAG, "getStaffDetailsMaintainPrivacy: " + e.getMessage());
                }
            }
            // The index advances even for hidden keys, which keeps labels aligned. For example, if
            // SecondaryContactNum is hidden, EmailParent still takes parentContactLabels[2].
            index++;
        }
    }

    /**
     * Uses the same positional labelling as getParentDetails but reads each field straight from
     * the address. A null result shows the placeholder. A missing getter, a non-String result or a
     * short label array drops the row, and the index still advances so later labels stay aligned.
     */
    private void getParentAddressDetails(String[] parentLabels, ContactAddressResponse response, List<String> parentsHiddenElements, List<TitleLabelDAO> parentDetailsList, Set<Map.Entry<String, String>> entrySet) {
        int index = 0;
        for (Map.Entry<String, String> parentKey : entrySet) {

            if (!parentsHiddenElements.contains(parentKey.getKey())) {
                try {
                    String value = parentKey.getValue();
                    Method getter = response.getClass().getMethod(value);
                    Object displayValue = getter.invoke(response) != null ? getter.invoke(response) : "     -";
                    String label = parentLabels[index];
                    parentDetailsList.add(new TitleLabelDAO((String) displayValue, label, true));
                } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    Log.d(TAG, "getStaffDetailsMaintainPrivacy: " + e.getMessage());
                }
            }
            index++;
        }
    }

    /**
     * Splits on commas and joins the parts with a comma and a space. Parts aren't trimmed, so
     * "A,B" becomes "A, B" but "A, B" becomes "A,  B", and a trailing comma is dropped by split.
     * Null or empty input returns an empty string, which the caller shows as a hyphen.
     */
    private String formatMultiSelectItems(String data) {
        String formattedData = "";
        if (data != null && data.length() != 0) {
            String[] dataArr = data.split(",");
            int i;
            if (dataArr != null && dataArr.length > 0) {
                for (i = 0; i < dataArr.length; ++i) {
                    if (i == 0) {
                        formattedData = dataArr[0];
                    } else {
                        formattedData = formattedData + ", " + dataArr[i];
                    }
                }
            }
        }
        return formattedData;
    }

    /**
     * Puts half the label's length in spaces, rounded down, before a single hyphen. Example: an
     * 11-character label gives 5 spaces and "-", and a 1-character label gives just "-".
     */
    private String getHyphen(String formElementDisplayName) {
        StringBuilder stringBuilder = new StringBuilder("");
        int i = formElementDisplayName.length();
        int j = i /2;

        for(int h =0; h<j; h++){
            stringBuilder.append(" ");
        }
        stringBuilder.append("-");

        return stringBuilder.toString();
    }

    @Override
    public void getResponse(List<CustomFormElementResponse> response) {
        // When the activity is gone or finishing, or the fragment isn't shown, this returns before
        // touching any view, so the progress indicator is not turned off.
        if(_activity == null || _activity.isDestroyed() || _activity.isFinishing() || !isVisible()) return;
        mNavigationListener.showProgress(false);
        // A null response leaves the list empty. parentConfigs is stored first because
        // populateParentDetails reads the field.
        if (response != null) {
            this.parentConfigs = response;
            showParentDetails(mParents, response);
        }
    }

    @Override
    public void gotFailure(String message) {
        if(_activity == null || _activity.isDestroyed() || _activity.isFinishing() || !isVisible()) return;
        mNavigationListener.showProgress(false);
        // The server message appears between fixed English text in a snackbar; nothing here
        // repeats the request.
        ToastUtils.showSnackBar(getView(),"Error while fetching data from server. "+message+" Please retry.");
    }
}
