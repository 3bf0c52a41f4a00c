/*
 * Shows a staff member's or a student's profile as a two-column "basic details" grid above a list
 * of expandable sections, leaving out every field that the server's form configuration marks as
 * hidden. The person object arrives through createNewInstance, is kept as JSON in the arguments,
 * and is restored in onCreate. onViewCreated asks the shared ConfigApiService for the matching
 * form, and the answer comes back through getResponse or gotFailure. getResponse passes the form
 * to showStaffData or showStudentData, which map form keys to getter names, read the values by
 * reflection in getStaffDetails or getStudentDetails, and bind the resulting TitleLabelDAO rows to
 * the RecyclerViews. Group deletion goes through StudentPersonalInfoModel, which reports back to
 * onDeleteSuccess or onFailure.
 */
package com.next.nlp.admin.personalinfo.common.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.next.common.fragment.BaseFragment;
import com.next.common.localization.LocalizationManager;
import com.next.common.utils.AppUtil;
import com.next.common.utils.DateUtils;
import com.next.common.utils.ToastUtils;
import com.next.nlp.R;
import com.next.nlp.admin.personalinfo.common.adapters.ExpandableDetailsAdapter;
import com.next.nlp.admin.personalinfo.common.adapters.PersonalDetailsAdapter;
import com.next.nlp.admin.personalinfo.common.interfaces.DeleteGroupClickListener;
import com.next.nlp.admin.personalinfo.common.model.bo.CustomFormElementResponse;
import com.next.nlp.admin.personalinfo.common.model.dao.CheckboxLabelDAO;
import com.next.nlp.admin.personalinfo.common.model.dao.ExpandableDetailItemDAO;
import com.next.nlp.admin.personalinfo.common.model.dao.HouseGroupDAO;
import com.next.nlp.admin.personalinfo.common.model.dao.PairGroupCategory;
import com.next.nlp.admin.personalinfo.common.model.dao.TitleLabelDAO;
import com.next.nlp.admin.personalinfo.common.viewholders.PersonalDetailItemViewHolder;
import com.next.nlp.admin.personalinfo.common.viewmodel.ConfigApiService;
import com.next.nlp.admin.personalinfo.student.interfaces.StudentGroupDeleteListener;
import com.next.nlp.admin.personalinfo.student.model.ReasonLabelDAO;
import com.next.nlp.admin.personalinfo.student.model.StudentPersonalInfoModel;
import com.next.nlp.login.enums.Role;
import com.next.nlp.nextstaff.model.StaffContactAddressResponse;
import com.next.nlp.nextstaff.model.StaffContactsResponse;
import com.next.nlp.nextstaff.model.StaffResponse;
import com.next.nlp.nextstudent.model.ContactAddressResponse;
import com.next.nlp.nextstudent.model.CustomFieldDTO;
import com.next.nlp.nextstudent.model.CustomFieldDataDTO;
import com.next.nlp.nextstudent.model.StatusResponse;
import com.next.nlp.nextstudent.model.StudentGroupMemberShortResponse;
import com.next.nlp.nextstudent.model.StudentGroupResponse;
import com.next.nlp.nextstudent.model.StudentHouseResponse;
import com.next.nlp.nextstudent.model.StudentResponse;
import com.next.nlp.util.StringUtils;
import com.next.nlp.util.Util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The fragment receives three kinds of callback: form configuration results from ConfigApiService,
 * delete clicks on a student group row, and the outcome of that deletion. Every branch that
 * depends on the person type tests mResponse with instanceof.
 */
@SuppressWarnings("ALL")
public class UserPersonalDetailsFragment extends BaseFragment implements ConfigApiService.ICallbackConfigResults, DeleteGroupClickListener, StudentGroupDeleteListener {
    /**
     * Tag used by every Log call in this class.
     */
    private String TAG = "UserPersonalDetailsFragment";
    /**
     * The three view fields are looked up in onCreateView, so they are null until that method has
     * run.
     */
    TextView mErrText;
    RelativeLayout mBasicDetailsLayout;
    RecyclerView mExpandableDetailsView;
    /**
     * Wraps the basic details layout so that its header, its expand arrow and its detailsList grid
     * can be reached directly.
     */
    private PersonalDetailItemViewHolder mBasicDetailsViewHolder;
    /**
     * Holds the staff basic-detail rows. It is a field because the span lookup built in
     * showStaffData reads it whenever the grid lays out.
     */
    private List<TitleLabelDAO> mDetailsDAOs = new LinkedList<>();
    private ExpandableDetailsAdapter expandableDetailsAdapter;
    /**
     * Holds either a StaffResponse or a StudentResponse; any other type matches none of the
     * instanceof checks.
     */
    private Object mResponse;
    /**
     * Static, so the service handle outlives any one instance. onViewCreated registers the current
     * fragment as its callback, and onDestroyView removes that registration.
     */
    static ConfigApiService configApiService;
    /**
     * The two config lists keep the last form that getResponse received for each role.
     */
    private List<CustomFormElementResponse> studentConfigs;
    private List<CustomFormElementResponse> staffConfigs;
    /**
     * A new model is created for each group delete click, with this fragment as its listener.
     */
    StudentPersonalInfoModel mStudentModel ;


    /**
     * The response also goes into the arguments Bundle (as JSON, under "staff" or "student"), so
     * an instance that the system re-creates shows the same person.
     */
    public static Fragment createNewInstance(Object response) {
        UserPersonalDetailsFragment fragment = new UserPersonalDetailsFragment();
        fragment.mResponse = response;
        Bundle arguments = new Bundle();
        // Any response that is not a StaffResponse is written under "student", which is also the
        // key that onCreate falls back to.
        arguments.putString(response instanceof StaffResponse ? "staff" : "student", new Gson().toJson(response));
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // mResponse is only null here when the fragment was created without going through
        // createNewInstance, for example when the system re-creates it. An instance made by
        // createNewInstance keeps the object it was given and skips decoding.
        if (mResponse == null && arguments != null) {
            // The "staff" key selects StaffResponse. Every other case decodes the "student" entry
            // as a StudentResponse.
            mResponse = arguments.containsKey("staff") ? new Gson().fromJson(arguments.getString("staff"), StaffResponse.class)
                    : new Gson().fromJson(arguments.getString("student"), StudentResponse.class);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_personal_details, container, false);
        mErrText = view.findViewById(R.id.err_text);
        mBasicDetailsLayout = view.findViewById(R.id.basic_details_layout);
        mExpandableDetailsView = view.findViewById(R.id.expandable_details_list);
        // The view holder is built from the inflated layout, so the click listeners added in
        // onViewCreated can only be attached after this line has run.
        mBasicDetailsViewHolder = new PersonalDetailItemViewHolder(mBasicDetailsLayout);

        // onCreate always runs before this method, so mResponse has already been restored when it
        // chooses between the staff title and the student title.
        if(mResponse instanceof StaffResponse) {
                 Util.showCollapsingToolbar(
                    false, _activity, _activity.getString(R.string.title_staff_personal_details), null);
        } else {
            Util.showCollapsingToolbar(
                    false, _activity, _activity.getString(R.string.title_student_details), null);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The progress indicator stays on until getResponse, gotFailure or one of the show methods
        // turns it off.
        mNavigationListener.showProgress(true);
        if(mResponse != null) {
            configApiService = ConfigApiService.getInstance();
            // The callback is registered before the request is sent, so the result can find this
            // fragment. The service is a singleton, so the most recent fragment to register is the
            // one that receives results.
            configApiService.setCallbackInterface(this);
            if(mResponse instanceof StaffResponse) {
                // Staff use the "StaffForm" configuration with Role.STAFF, and students use
                // "Student360Form" with Role.STUDENT.
                configApiService.doNetworkCall("StaffForm", Role.STAFF);
             }
            else if (mResponse instanceof StudentResponse) {
                configApiService.doNetworkCall("Student360Form", Role.STUDENT);
            }
        }

        // Rotation 270 marks the expanded state, with the list visible, and 90 marks the collapsed
        // state. The section therefore starts expanded.
        mBasicDetailsViewHolder.expandImg
                .setRotation(270);

        // Tapping the header toggles between the two states: from 90 it shows the list and turns
        // the arrow to 270, and from any other angle it hides the list and turns the arrow to 90.
        mBasicDetailsViewHolder.headerLayout
                .setOnClickListener(v -> {
                    if(mBasicDetailsViewHolder.expandImg.getRotation() == 90) {
                        mBasicDetailsViewHolder.detailsList.setVisibility(View.VISIBLE);
                        mBasicDetailsViewHolder.expandImg.setRotation(270);
                    } else {
                        mBasicDetailsViewHolder.detailsList.setVisibility(View.GONE);
                        mBasicDetailsViewHolder.expandImg.setRotation(90);
                    }
                });
        // The arrow gets the same toggle as the header, so both views open and close the same
        // list.
        mBasicDetailsViewHolder.expandImg
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mBasicDetailsViewHolder.expandImg.getRotation() == 90) {
                            mBasicDetailsViewHolder.detailsList.setVisibility(View.VISIBLE);
                            mBasicDetailsViewHolder.expandImg.setRotation(270);
                        } else {
                            mBasicDetailsViewHolder.detailsList.setVisibility(View.GONE);
                            mBasicDetailsViewHolder.expandImg.setRotation(90);
                        }
                    }
                });
    }


    //==============START STAFF DATA METHODS FROM HERE===============

    private void showStaffData(StaffResponse staffResponse, List<CustomFormElementResponse> customConfigResponse) {
        // Turns off the progress indicator and makes the basic layout visible again, in case an
        // earlier failure had replaced it with the error text.
        mNavigationListener.showProgress(false);
        showErrorText(false, "");


        //*********LIST OF HIDDEN FIELDS**************
        ArrayList<String> hiddenKeyList = new ArrayList<>();
        // Collects the key of every hidden form element. The standard field's key is used when
        // there is one; otherwise the custom field's key is used, so an element must have at least
        // one of the two.
        for(CustomFormElementResponse config: customConfigResponse) {
            if(config.getIfHide()) {
               if(config.getStandardField() == null){
                   hiddenKeyList.add(config.getCustomField().getKey());
               } else {
                   hiddenKeyList.add(config.getStandardField().getKey());
               }
            }
        }
        String basciDetailsFirstName = null;
        String basciDetailsMiddleName = null;
        String basciDetailsLastName = null;
        String name;


        // A hidden name part is passed on as null even when the response has a value for it. For
        // example, if "MiddleName" is hidden, only the first and last names reach getCapitalName.
        if(hiddenKeyList.contains("FirstName")){
            basciDetailsFirstName = null;
        }
        else if(staffResponse.getFirstName() !=null){
            basciDetailsFirstName = staffResponse.getFirstName();
        }

        if(hiddenKeyList.contains("MiddleName")){
            basciDetailsMiddleName = null;
        }
       else if(staffResponse.getMiddleName() !=null){
            basciDetailsMiddleName = staffResponse.getMiddleName();
        }
        if(hiddenKeyList.contains("LastName")){
            basciDetailsLastName = null;
        }
       else if(staffResponse.getLastName() !=null){
            basciDetailsLastName = staffResponse.getLastName();
        }

        name = StringUtils.getInstance().
                getCapitalName(
                        basciDetailsFirstName,
                        basciDetailsMiddleName,
                        basciDetailsLastName
                );
        // If every name part is hidden or missing, the name row still appears, showing a dash
        // placeholder.
        if (name.isEmpty())
            name = "     -";

        TitleLabelDAO nameLabelDAO = new TitleLabelDAO(name, getString(R.string.app_name_label), true);
        // mDetailsDAOs is a field, so it is cleared here before this call adds its rows.
        mDetailsDAOs.clear();
        mDetailsDAOs.add(nameLabelDAO);

        // Each key is the form key that is checked against the hidden list, and each value is the
        // name of a StaffResponse getter that is called by reflection. getStaffDetails pairs
        // entries with labels by position, so the insertion order must follow
        // R.array.staff_profile_labels. For example, "Gender" is first and therefore takes
        // labels[0].
        LinkedHashMap<String, String> mapBasicProfileDetails = new LinkedHashMap<>();
        mapBasicProfileDetails.put("Gender", "getGender");
        mapBasicProfileDetails.put("DateOfBirth", "getDateOfBirth");
        mapBasicProfileDetails.put("BloodGroup", "getBloodGroupId");
        mapBasicProfileDetails.put("maritalStatus","getMaritalStatus");
        mapBasicProfileDetails.put("WeddingDate","getWeddingAnniversary");
        mapBasicProfileDetails.put("Nationality","getNationalityName");
        mapBasicProfileDetails.put("Religion","getReligionName");
        mapBasicProfileDetails.put("MotherTongue","getMotherTongueName");
        mapBasicProfileDetails.put("PANNumber","getPanNo");
        mapBasicProfileDetails.put("bankName", "getBankName");
        mapBasicProfileDetails.put("BankAccountNumber", "getBankAccountNo");
        mapBasicProfileDetails.put("bankIfscCode", "getBankIfscCode");
        mapBasicProfileDetails.put("internationalBankAccountNo", "getBankIBAN");
        mapBasicProfileDetails.put("bankAddress", "getBankBranchAddress");
        mapBasicProfileDetails.put("uan", "getUan");

        String[] profile = _activity.getResources().getStringArray(R.array.staff_profile_labels);
        // Appends the profile rows after the name row that was added above.
        getStaffDetails(profile,
                staffResponse, hiddenKeyList, mDetailsDAOs, mapBasicProfileDetails);
        // The name row was added just before, so this test always passes here.
        if(mDetailsDAOs!=null && mDetailsDAOs.size()>0) {
            Log.i(TAG, "showStaffData: " + mDetailsDAOs.toArray().toString());
            PersonalDetailsAdapter adapterRecyclerView = new PersonalDetailsAdapter(mDetailsDAOs, null);
            // Two-column grid: single-line rows take both spans, and any other row takes one span,
            // so two such rows in a row sit side by side.
            GridLayoutManager manager = new GridLayoutManager(_activity, 2);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (mDetailsDAOs.get(position).isSingleLine())
                        return 2;
                    else
                        return 1;
                }
            });
            manager.setOrientation(RecyclerView.VERTICAL);
            mBasicDetailsViewHolder.detailsList.setLayoutManager(manager);
            mBasicDetailsViewHolder.detailsList.setAdapter(adapterRecyclerView);
        }

        // Each ExpandableDetailItemDAO added here becomes one collapsible section, in the order it
        // is added.
        List<ExpandableDetailItemDAO> parentItemList = new ArrayList<>();

        List<TitleLabelDAO> contactDetails = new ArrayList<>();
//****************************************************************************************************************************************************************************STAFF contact information *
            LinkedHashMap<String, String> mapStaffContactDetails = new LinkedHashMap<>();
            mapStaffContactDetails.put("MobileNumber", "getPhone1");
            mapStaffContactDetails.put("Landline", "getPhone2");
            mapStaffContactDetails.put("Email", "getEmailId1");
            mapStaffContactDetails.put("emergencyContactName","getEmergencyContactName");
            mapStaffContactDetails.put("emergencyContactPhone","getEmergencyContactPhone");


            String[] staffContactDetailsTitle = getResources().getStringArray(R.array.staff_contacts_labels);
            getStaffDetails(staffContactDetailsTitle,
                    staffResponse, hiddenKeyList, contactDetails, mapStaffContactDetails);
            // A staff section is only added when it has at least one row. If all five contact keys
            // are hidden, there is no contact section.
            if (!contactDetails.isEmpty()) {
                ExpandableDetailItemDAO staffContactDetailDAO = new ExpandableDetailItemDAO(_activity.getString(R.string.app_contact_details), contactDetails);
                parentItemList.add(staffContactDetailDAO);
            }

            if(staffResponse!=null && staffResponse.getStaffContact()!=null) {
                StaffContactsResponse contactDAOs = staffResponse.getStaffContact();
                StaffContactAddressResponse presentAddress = null;
                StaffContactAddressResponse permanentAddress = null;
                if(contactDAOs.getStaffContactAddress()!=null && contactDAOs.getStaffContactAddress().size()>0) {
                 // An address whose getIfCurrent is true becomes the present address, and any
                 // other non-null address becomes the permanent one. When several addresses fall
                 // into the same group, the last one in the list wins.
                 for(StaffContactAddressResponse address : contactDAOs.getStaffContactAddress()) {
                     if(address!=null && address.getIfCurrent())
                         presentAddress = address;
                     else if (address!=null)
                         permanentAddress = address;
                 }

                // Each address produces its own section, and only when getAddressDAOs returns at
                // least one row.
                if(presentAddress!=null) {
                    List<TitleLabelDAO> addressList = getAddressDAOs(presentAddress, hiddenKeyList);
                    if (!addressList.isEmpty()) {
                        ExpandableDetailItemDAO staffPstAddressDAO = new ExpandableDetailItemDAO(_activity.getString(R.string.app_present_address), addressList);
                        parentItemList.add(staffPstAddressDAO);
                    }
                }
                    if(permanentAddress!=null) {
                        List<TitleLabelDAO> addressList = getAddressDAOs(permanentAddress, hiddenKeyList);
                        if (!addressList.isEmpty()) {
                            ExpandableDetailItemDAO staffPmntAddressDAO = new ExpandableDetailItemDAO(_activity.getString(R.string.app_permanent_address), addressList);
                            parentItemList.add(staffPmntAddressDAO);
                        }
                    }
                }
        }



        // The staff adapter gets null where the student view passes this fragment.
        ExpandableDetailsAdapter staffDetailsAdapter = new ExpandableDetailsAdapter(parentItemList, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_activity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        mExpandableDetailsView.setLayoutManager(linearLayoutManager);
        mExpandableDetailsView.setAdapter(staffDetailsAdapter);

    }



    //==============START STUDENT DATA METHODS FROM HERE===============
   private void showStudentData(StudentResponse response, List<CustomFormElementResponse> formConfiguration) {
        // Same start as the staff path: turn off progress and bring back the basic layout.
        mNavigationListener.showProgress(false);
        showErrorText(false, "");
       List<TitleLabelDAO> basicDetailsList = new LinkedList<>();
       List<ExpandableDetailItemDAO> parentDetailsList = new ArrayList<>();
       StringBuilder studentAddress;
       // Without a form configuration, nothing is built and only a snackbar is shown.
       if (formConfiguration != null) {
           //*********LIST OF HIDDEN FIELDS**************
           List<String> hiddenKeyList = new ArrayList<>();
           // Builds the hidden-key list the same way as the staff path, with standard keys first
           // and custom keys as the fallback.
           for(CustomFormElementResponse config: formConfiguration) {
               if(config.getIfHide()) {
                   if(config.getStandardField() == null){
                       hiddenKeyList.add(config.getCustomField().getKey());
                   } else {
                       hiddenKeyList.add(config.getStandardField().getKey());
                   }
               }
           }

           //********************FIELDS WHICH ARE VISIBLE************************
           boolean firstNameHidden = hiddenKeyList
                   .contains("FirstName360");
           String firstNameStr = null;
           if (!firstNameHidden && response.getFirstName() !=null) {
               firstNameStr = response.getFirstName();
           }

           boolean middleNameHidden = hiddenKeyList
                   .contains("MiddleName360");
           String middleNameStr = null;
           if (!middleNameHidden && response.getMiddleName() !=null) {
               middleNameStr = response.getMiddleName();
           }

           boolean lastNameHidden = hiddenKeyList
                   .contains("LastName360");
           String lastNameStr = null;
           if (!lastNameHidden && response.getLastName() !=null) {
               lastNameStr = response.getLastName();
           }


           String displayName = StringUtils.getInstance().
                   getCapitalName(
                           firstNameStr,
                           middleNameStr,
                           lastNameStr
                   );
           // Unlike the staff view, an empty name adds no row at all, so the grid starts with the
           // next field.
           if(displayName.length()!=0)
            basicDetailsList.add(new TitleLabelDAO(displayName, _activity.getString(R.string.app_name_label), true));


            // The same key-to-getter scheme as the staff map. Its order must match
            // R.array.profile_labels, because labels are taken by position.
            LinkedHashMap<String, String> mapStudentDetails = new LinkedHashMap<>();
            mapStudentDetails.put("DateOfBirth360","getDateOfBirth");
            mapStudentDetails.put("Gender360","getGender");
            mapStudentDetails.put("Nationality360","getNationalityName");
            mapStudentDetails.put("MotherTongue", "getMotherTongueName");
            mapStudentDetails.put("BirthPlace", "getBirthPlace");
            mapStudentDetails.put("Religion","getReligionName");
            mapStudentDetails.put("Category","getCategoryName");
            mapStudentDetails.put("Caste","getCasteName");
            mapStudentDetails.put("SubCaste","getSubCasteName");
            mapStudentDetails.put("IdentificationMarks", "getIdentificationOne");
            mapStudentDetails.put("studentRegistrationNo", "getStudentRegistrationNo");
            mapStudentDetails.put("serialNumber", "getSerialNumber");
           String[] labels = _activity.getResources().getStringArray(R.array.profile_labels);
           getStudentDetails(labels, response, hiddenKeyList, basicDetailsList, mapStudentDetails);

           // Appends the visible custom fields whose fieldPosition is "studentInformation", after
           // the standard rows.
           getStudentCustomFieldsDataToDisplay("studentInformation", formConfiguration, response.getCustomFieldDataDTOs(), basicDetailsList);

            if(basicDetailsList.size()>0){
                // This fragment is passed as the listener, so the adapter's group delete clicks
                // reach onDeleteGroupClicked.
                PersonalDetailsAdapter adapterRecyclerView = new PersonalDetailsAdapter(basicDetailsList, UserPersonalDetailsFragment.this );
                GridLayoutManager manager = new GridLayoutManager(_activity, 2);
                manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        if (basicDetailsList.get(position).isSingleLine())
                            return 2;
                        else
                            return 1;
                    }
                });

                manager.setOrientation(RecyclerView.VERTICAL);
                mBasicDetailsViewHolder.detailsList.setLayoutManager(manager);
                mBasicDetailsViewHolder.detailsList.setAdapter(adapterRecyclerView);
            }


           List<TitleLabelDAO> academicDetails = new ArrayList<>();
           // The one map is cleared and refilled for each section, so each getStudentDetails call
           // sees only that section's keys and fills only the list that is passed to it.
           mapStudentDetails.clear();

            //*********************************************************************************************************************ACADEMIC DETAILS*********************************************************************************************************************
            mapStudentDetails.put("AdmissionNumber360", "getAdmissionNumber");
            mapStudentDetails.put("AdmissionDate360", "getJoiningDate");
            // AdmissionClass, Class360 and Section360 return objects whose getName value is what
            // gets displayed.
            mapStudentDetails.put("AdmissionClass","getAdmissionClass");
           mapStudentDetails.put("Class360", "getStudyClass");
           mapStudentDetails.put("Section360","getSection");
            mapStudentDetails.put("RollNumber", "getRollNumber");
            mapStudentDetails.put("AttendanceCode", "getAttendanceCode");
            mapStudentDetails.put("FirstLanguage", "getFirstLanguageName");
            mapStudentDetails.put("SecondLanguage", "getSecondLanguageName");
            String[] academicDetailLabels = _activity.getResources().getStringArray(R.array.academic_labels);
            getStudentDetails(academicDetailLabels, response, hiddenKeyList, academicDetails, mapStudentDetails);

           getStudentCustomFieldsDataToDisplay("AcademicInformation", formConfiguration, response.getCustomFieldDataDTOs(), academicDetails);
            // Student sections are always added, even when they have no rows, unlike the staff
            // sections.
            ExpandableDetailItemDAO academicDetailDAO = new ExpandableDetailItemDAO(_activity
                    .getString(R.string.app_academic_details_label), academicDetails);
            parentDetailsList.add(academicDetailDAO);
            //*********************************************************************************************************************ACADEMIC DETAILS*********************************************************************************************************************


            //*********************************************************************************************************************CONTACT DETAILS*********************************************************************************************************************
           List<TitleLabelDAO> contactDetails = new ArrayList<>();
            mapStudentDetails.clear();
            // These three getters are looked up on the object returned by getContacts.
            mapStudentDetails.put("MobileNumber", "getPrimaryPhone");
            mapStudentDetails.put("Email", "getPrimaryEmail");
            mapStudentDetails.put("landline", "getLandLineNumber");
            String[] contactDetailLabels = _activity.getResources().getStringArray(R.array.student_contact_details_labels);
            getStudentDetails(contactDetailLabels, response, hiddenKeyList, contactDetails, mapStudentDetails);

          //*************ADDRESS************
            if(response.getContacts() != null &&
                    response.getContacts().getContactAddresses() != null &&
                    response.getContacts().getContactAddresses()!=null &&
                    response.getContacts().getContactAddresses().size()>0){

                // Only the first contact address is used.
                ContactAddressResponse address = response.getContacts().getContactAddresses().get(0);
                if(address!=null) {
                    // A hidden address line stays null, while a visible but empty line becomes an
                    // empty builder. That difference decides which rows appear below.
                    StringBuilder line1 = null;
                    boolean addressLine1Hidden = hiddenKeyList.contains("AddressLine1");
                    if(!addressLine1Hidden){
                        line1 = new StringBuilder();
                        if(address.getAddressOne() !=null && !address.getAddressOne().isEmpty())
                            line1.append(address.getAddressOne());
                    }

                    StringBuilder line2 = null;
                    boolean addressLine2Hidden = hiddenKeyList
                            .contains("AddressLine2");
                    if(!addressLine2Hidden){
                        line2 = new StringBuilder();
                        if(address.getAddressTwo() != null && ! address.getAddressTwo().isEmpty())
                            line2.append(address.getAddressTwo());
                    }

                    if(line1 != null){
                        studentAddress = new StringBuilder();
                        studentAddress.append(line1);
                    } else {
                        studentAddress = null;
                    }

                    if(line2!=null){
                        if(studentAddress==null || studentAddress.length()<=0){
                            studentAddress = new StringBuilder();
                        } else {
                            studentAddress.append(", ");
                        }
                        studentAddress.append(line2);
                    }

                    if(studentAddress!=null) {
                        if(studentAddress.length()<=0)
                            studentAddress.append("   - ");
                        contactDetails.add(new TitleLabelDAO(studentAddress.toString(),
                                _activity.getResources().getString(R.string.app_street_address), true));
                    }
                }

            }
          // *************ADDRESS************
            mapStudentDetails.clear();
            mapStudentDetails.put("Country", "getCountryName");
            mapStudentDetails.put("State", "getStateName");
            mapStudentDetails.put("City", "getCityName");
            mapStudentDetails.put("Pincode", "getPincode");
            String[] addressDetailLabels = _activity.getResources().getStringArray(R.array.student_address_details_labels);
            getStudentDetails(addressDetailLabels, response, hiddenKeyList, contactDetails, mapStudentDetails);
            getStudentCustomFieldsDataToDisplay("contactInformation", formConfiguration, response.getCustomFieldDataDTOs(), contactDetails);

            ExpandableDetailItemDAO contactDetailDAO = new ExpandableDetailItemDAO(_activity.getResources()
                    .getString(R.string.app_contact_details), contactDetails);
            parentDetailsList.add(contactDetailDAO);
            //*********************************************************************************************************************CONTACT DETAILS*********************************************************************************************************************


            //*********************************************************************************************************************PREVIOUS SCHOOL DETAILS*********************************************************************************************************************
           List<TitleLabelDAO> pastSchoolDetails = new ArrayList<>();
            mapStudentDetails.clear();
            // These getters are looked up on the first element of getPastAcademics.
            mapStudentDetails.put("SchoolName", "getSchoolName");
            mapStudentDetails.put("Board", "getSchoolBoard");
            mapStudentDetails.put("PercentageAchieved", "getGrades");
            mapStudentDetails.put("PassingOutClass", "getStudyClass");
            mapStudentDetails.put("YearOfAttendance", "getAttendanceYear");
            mapStudentDetails.put("ReasonForWithdrawl", "getReason");
            String[] pastSchoolLabels = _activity.getResources().getStringArray(R.array.student_past_school_labels);
            getStudentDetails(pastSchoolLabels, response, hiddenKeyList, pastSchoolDetails, mapStudentDetails);
            getStudentCustomFieldsDataToDisplay("previousSchoolInformation", formConfiguration, response.getCustomFieldDataDTOs(), pastSchoolDetails);
            ExpandableDetailItemDAO pastSchoolDetailDAO = new ExpandableDetailItemDAO(_activity.getResources()
                    .getString(R.string.app_previous_school_details), pastSchoolDetails);
            parentDetailsList.add(pastSchoolDetailDAO);
            //*********************************************************************************************************************PREVIOUS SCHOOL DETAILS*********************************************************************************************************************


           //*********************************************************************************************************************MISCELLANEOUS DETAILS*********************************************************************************************************************
           List<TitleLabelDAO> miscellaneousDetailsList = new ArrayList<>();
            // The four miscellaneous rows are always added and are never checked against the
            // hidden-key list.
            ReasonLabelDAO learningDAO = new ReasonLabelDAO(_activity.getResources().getString(R.string.app_evidence_of_learning_disability),
                    response.getEvidenceOfLearningDisability());
            ReasonLabelDAO diseaseDAO = new ReasonLabelDAO(_activity.getResources().getString(R.string.app_any_serious_disease_or_incident),
                    response.getSeriousDiseaseOrIncident());
            ReasonLabelDAO disciplinaryDAO = new ReasonLabelDAO(_activity.getResources().getString(R.string.app_any_previous_disciplinary_issues),
                    response.getPreviousDisciplinaryIssues());
            ReasonLabelDAO pwdDAO = new ReasonLabelDAO(_activity.getResources().getString(R.string.app_special_needs),
                    response.getPwdDetails());
            miscellaneousDetailsList.add(learningDAO);
            miscellaneousDetailsList.add(diseaseDAO);
            miscellaneousDetailsList.add(disciplinaryDAO);
            miscellaneousDetailsList.add(pwdDAO);

            // The position text is compared with equals, so it has to match the form's
            // fieldPosition exactly, character for character.
            getStudentCustomFieldsDataToDisplay("miscellaneousInformarion", formConfiguration, response.getCustomFieldDataDTOs(), miscellaneousDetailsList);
            ExpandableDetailItemDAO miscellaneousDetailDAO = new ExpandableDetailItemDAO(_activity.getResources()
                    .getString(R.string.app_miscellaneous_details), miscellaneousDetailsList);
            parentDetailsList.add(miscellaneousDetailDAO);
            //*********************************************************************************************************************MISCELLANEOUS DETAILS*********************************************************************************************************************
            HouseGroupDAO houseGroupDAO;
            List<TitleLabelDAO> houseGroupDetailsList;

            //**********************************************************************************************************************HOUSE AND GROUPS********************************
            houseGroupDetailsList = new ArrayList<>();

            // The house and group section always holds exactly one HouseGroupDAO, filled by
            // addHouseAndGroup. If the student has neither a house nor groups, its fields stay
            // unset.
            houseGroupDAO = new HouseGroupDAO();
            addHouseAndGroup(response, houseGroupDAO);
            houseGroupDetailsList.add(houseGroupDAO);
            ExpandableDetailItemDAO houseGroupParent = new ExpandableDetailItemDAO(getString(R.string.app_house_group), houseGroupDetailsList);
            parentDetailsList.add(houseGroupParent);
            //**********************************************************************************************************************HOUSE AND GROUPS********************************


            expandableDetailsAdapter = new ExpandableDetailsAdapter(parentDetailsList, UserPersonalDetailsFragment.this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_activity);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            mExpandableDetailsView.setLayoutManager(linearLayoutManager);
            mExpandableDetailsView.setAdapter(expandableDetailsAdapter);
        } else {
            // The message is a fixed English string here, not a string resource.
            ToastUtils.showSnackBar(getView(), "Error in fetching user data, please retry.");
        }

    }


    private void addHouseAndGroup(StudentResponse response, HouseGroupDAO houseGroupDAO) {
            // Only the first house membership is read, and the student id is set only when that
            // membership has a house.
            if(response.getStudentHouseMemberResponses()!=null &&
                    !response.getStudentHouseMemberResponses().isEmpty() &&
                    response.getStudentHouseMemberResponses().get(0)!=null &&
                    response.getStudentHouseMemberResponses().get(0).getStudentHouse()!=null){
                houseGroupDAO.setStudentID(response.getId());

                StudentHouseResponse studentHouse = response.getStudentHouseMemberResponses().get(0).getStudentHouse();
                houseGroupDAO.setHouseName(studentHouse.getName());
                houseGroupDAO.setImgURL(studentHouse.getHouseImageUrl());
            }

            if(response.getStudentGroupMembers()!=null && !response.getStudentGroupMembers().isEmpty()){
                PairGroupCategory pairGroupCategory;
                List<PairGroupCategory> listGroupCategory = new ArrayList<>();
                // Each group membership becomes one PairGroupCategory holding the group name, its
                // category as text, and the group id. Every membership must therefore have a group
                // with a category.
                for(StudentGroupMemberShortResponse groupMember : response.getStudentGroupMembers()) {
                    StudentGroupResponse studentGroup = groupMember.getStudentGroup();
                    pairGroupCategory = new PairGroupCategory(studentGroup.getName(), studentGroup.getCategory().toString(), studentGroup.getId());
                    listGroupCategory.add(pairGroupCategory);
                }
                houseGroupDAO.setGroupCategories(listGroupCategory);
            }
    }


    private List<TitleLabelDAO> getAddressDAOs(StaffContactAddressResponse addressResponse, ArrayList<String> hiddenKeyList) {
        // Builds the staff address rows in this order: combined street line, city, state, pincode,
        // country. Each row is left out when its key is hidden.
        List<TitleLabelDAO> personalAddressDetails=new LinkedList<>();
        StringBuilder address;
        String addressString;
        String addressLabel = _activity.getResources().getString(R.string.app_address_label);
        String cityLabel;
        String stateLabel;
        String pincodeLabel;
        String countryLabel;
        if (addressResponse != null) {
                // Builds the street line the same way as the student contact section. A hidden
                // line is null, and a visible but empty line adds no text.
                StringBuilder line1 = null;
                boolean addressLine1Hidden = hiddenKeyList.contains("AddressLine1");
                if(!addressLine1Hidden){
                    line1 = new StringBuilder();
                    if(addressResponse.getAddressOne() !=null && addressResponse.getAddressOne().length()>0)
                        line1.append(addressResponse.getAddressOne());
                }

                StringBuilder line2 = null;
                boolean addressLine2Hidden = hiddenKeyList
                    .contains("AddressLine2");
                if(!addressLine2Hidden){
                    line2 = new StringBuilder();
                    if(addressResponse.getAddressTwo() !=null && addressResponse.getAddressTwo().length()>0)
                    line2.append(addressResponse.getAddressTwo());
                }

                if(line1 != null){
                    address = new StringBuilder();
                    address.append(line1);
                } else {
                    address = null;
                }

                if(line2!=null){
                    if(address==null || address.length()<=0){
                        address = new StringBuilder();
                    } else {
                        address.append(", ");
                    }
                    address.append(line2);
                }


                // When both lines are hidden, there is no street row. When they are visible but
                // empty, the row shows "   - ".
                if(address!=null) {
                    if(address.length()<=0)
                    address.append("   - ");
                    addressString = address.toString();
                    personalAddressDetails.add(new TitleLabelDAO(addressString, addressLabel, true ));
                }

                boolean cityHidden = hiddenKeyList.contains("City");
                cityLabel = _activity.getString(R.string.app_city);
                // A missing or empty city shows "   -". State, pincode and country follow the same
                // rule below.
                if(!cityHidden){
                    String city = "";
                    if(addressResponse.getCityName()!=null && addressResponse.getCityName().length()>0)
                        city = addressResponse.getCityName();
                    if(city.length()==0)
                        city = "   -";
                    personalAddressDetails.add(new TitleLabelDAO(city,
                            cityLabel, true ));
                }

                boolean stateHidden = hiddenKeyList.contains("State");
                stateLabel = _activity.getString(R.string.app_state);
                if(!stateHidden){
                    String state = "";
                    if(addressResponse.getStateName()!=null && addressResponse.getStateName().length() >0)
                        state = addressResponse.getStateName();
                    if(state.length()==0)
                        state = "   -";
                    personalAddressDetails.add(new TitleLabelDAO(state,
                            stateLabel, true ));
                }


                boolean pinHidden = hiddenKeyList.contains("Pincode");
                pincodeLabel = _activity.getString(R.string.app_pin_code);
                if(!pinHidden) {
                    String zip = "";
                    // The pincode comes from getPinOne.
                    if (addressResponse.getPinOne() != null && addressResponse.getPinOne().length() > 0)
                        zip = addressResponse.getPinOne();
                    if (zip.length() == 0)
                        zip = "   -";
                    personalAddressDetails.add(new TitleLabelDAO(zip,
                            pincodeLabel, false));
            }

                boolean countryHidden = hiddenKeyList.contains("Country");
                countryLabel = _activity.getString(R.string.app_country);
                if(!countryHidden){
                    String country = "";
                    if(addressResponse.getCountryName()!=null && addressResponse.getCountryName().length() >0)
                        country = addressResponse.getCountryName();
                    if(country.length()==0)
                        country = "   -";
                    personalAddressDetails.add(new TitleLabelDAO(country,
                            countryLabel, false ));
                }

        } else {

                // With no address object there is no street row; each visible city, state, pincode
                // and country row shows "   - ".
                boolean cityHidden = hiddenKeyList.contains("City");
                cityLabel = _activity.getString(R.string.app_city);
                if(!cityHidden){
                    personalAddressDetails.add(new TitleLabelDAO("   - ",
                            cityLabel, true ));
                }

                boolean stateHidden = hiddenKeyList.contains("State");
                stateLabel = _activity.getString(R.string.app_state);
                if(!stateHidden){
                    personalAddressDetails.add(new TitleLabelDAO("   - ",
                            stateLabel, true ));
                }

                boolean pinHidden = hiddenKeyList.contains("Pincode");
                pincodeLabel = _activity.getString(R.string.app_pin_code);
                if(!pinHidden) {
                    personalAddressDetails.add(new TitleLabelDAO("   - ",
                            pincodeLabel, true));
                }


                boolean countryHidden = hiddenKeyList.contains("Country");
                countryLabel = _activity.getString(R.string.app_country);

                if(!countryHidden){
                    personalAddressDetails.add(new TitleLabelDAO("   - ",
                            countryLabel, true ));
                }
            }
        return personalAddressDetails;
    }


    /**
     * Turns an enum-style name into a blood group. For example, "AB_POS" becomes "AB+" and "O_NEG"
     * becomes "O-". Any suffix other than "pos" (in any case) becomes "-". Null, empty, or a value
     * that does not split into exactly two parts on "_" returns "".
     */
    private String getFormattedBloodGroup(String value) {
        String bloodGroupString = "";
        if (value != null && value.length() != 0) {
            String[] valueParts = value.split("_");
            if (valueParts.length == 2) {
                String valueWithoutHyphen = valueParts[0];
                String bloodGroupType = valueParts[1];
                bloodGroupType = bloodGroupType.toLowerCase().equalsIgnoreCase("pos") ? "+" : "-";
                bloodGroupString = valueWithoutHyphen + bloodGroupType;
            }
        }
        return bloodGroupString;
    }

    /**
     * Re-joins comma-separated values with ", ". For example, "a,b,c" becomes "a, b, c". Parts are
     * not trimmed, so "a, b" becomes "a,  b". Trailing empty parts are dropped by split, so "a,b,"
     * becomes "a, b". Null or empty input returns "".
     */
    private String formatMultiSelectItems(String value)
    {
        String[] valueList;
        String multiSelectdValue = "";
        if(value != null && value.length() != 0) {
            valueList = value.split(",");
            if(valueList!=null && valueList.length > 0) {
                for(int i = 0; i < valueList.length; i++) {
                     if(i==0)
                         multiSelectdValue = valueList[0];
                     else
                         multiSelectdValue += ", " + valueList[i];
                }
            }
        }
        return multiSelectdValue;
    }


    /**
     * Builds the same padded dash as getHyphen, using string concatenation.
     */
    private String getHyfen(String text){
        String hyfen = "";
            int count = text.length() / 2;
            for(int index = 0 ; index < count ; index++) {
                hyfen += " ";
            }
            hyfen+="-";
            return hyfen;
    }



    /**
     * For each map entry in insertion order, the method skips hidden keys, starts from the "
     * -" placeholder, reads the value by reflection according to the key's group, formats it
     * according to the key, and appends one row to basicDetailsList. Any read that fails leaves
     * the placeholder in place.
     */
    private void getStudentDetails(String[] labels, StudentResponse response
            , List<String> hiddenKeyList, List<TitleLabelDAO> basicDetailsList, LinkedHashMap<String, String> profileMap) {
        int indexOfLabels = 0;

        for (Map.Entry<String, String> map : profileMap.entrySet()) {
            // The label index still advances for a hidden key, so later entries stay paired with
            // their own labels. For example, if "Gender360" is hidden, "Nationality360" still
            // takes labels[2].
            if(hiddenKeyList.contains(map.getKey())){
                indexOfLabels ++;
                continue;
            }

            String displayValue = "     -";
            String getMethodName = map.getValue();
            // labels must have at least as many entries as the map. This lookup is not inside any
            // try block.
            String label = labels[indexOfLabels];

            String key = map.getKey();
            //*******STANDARD FIELDS GET METHODS IMPLEMENTATION*******************Starts
            switch (key) {
                // Date getters must return a Date, which is shown as dd-MMM-yyyy. A null date
                // keeps the placeholder.
                case "DateOfBirth360":
                case "AdmissionDate360":
                    Method getDateMethod =  null;
                    try {
                        getDateMethod = response.getClass().getMethod(getMethodName);
                        if(getDateMethod.invoke(response)!= null) {
                            displayValue = DateUtils.getInstance().getDateInStringFormat((Date)getDateMethod.invoke(response), "dd-MMM-yyyy");
                        }

                    } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                        e.printStackTrace();
                    }
                    break;
                // The getter returns an object, and that object's getName result is what gets
                // shown. A null object or null name keeps the placeholder.
                case "AdmissionClass":
                case "Section360":
                case "Class360":
                    try {
                        Method getClassDataMethod = response.getClass().getMethod(getMethodName);
                        if(getClassDataMethod.invoke(response)!= null) {
                            Object value = getClassDataMethod.invoke(response);
                            Method getStudyClassMtd = value.getClass().getMethod("getName");
                            if(getStudyClassMtd.invoke(value)!=null)
                               displayValue = getStudyClassMtd.invoke(value).toString();
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "showStudentData: " + e.getMessage(), e);
                    }
                    break;
                // The value is read from the first element of getContacts().getContactAddresses().
                // An empty list throws on get(0); the general catch handles that and the
                // placeholder stays.
                case "Country":
                case "City":
                case "Pincode":
                case "State":
                    try {
                        Object contacts = response.getClass().getMethod("getContacts").invoke(response);
                        Method methodGetContactAddress;
                        if(contacts!=null)
                            methodGetContactAddress = contacts.getClass().getMethod("getContactAddresses");
                        else methodGetContactAddress = null;
                        if(methodGetContactAddress!=null && methodGetContactAddress.invoke(contacts)!=null) {
                            Object contactAddressList = methodGetContactAddress.invoke(contacts);
                            if(contactAddressList instanceof  List<?>) {
                                if(((List<?>)contactAddressList).get(0)!=null) {
                                    ContactAddressResponse addressResponse = (ContactAddressResponse) ((List<?>) contactAddressList).get(0);
                                    Method mContactAdressMethod = addressResponse.getClass().getMethod(getMethodName);
                                    if(mContactAdressMethod.invoke(addressResponse) != null) {
                                        displayValue = Objects.requireNonNull(mContactAdressMethod.invoke(addressResponse)).toString();
                                    }
                                }
                            }

                        }
                    } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        Log.e(TAG, "showStudentData: " + e.getMessage(), e);
                    }
                    break;
                // The gender enum's text is passed to AppUtil.getLocalisedStringForEnum to get the
                // displayed wording.
                case "Gender360":
                    Method getGenderMethod = null;
                    try {
                        getGenderMethod = response.getClass()
                                .getMethod(getMethodName);
                        if (getGenderMethod.invoke(response) != null) {
                            displayValue = AppUtil.getLocalisedStringForEnum(_activity,Objects.requireNonNull(getGenderMethod.invoke(response)).toString());
                        }
                    } catch (NoSuchMethodException |
                            IllegalAccessException |
                            InvocationTargetException e) {
                        e.printStackTrace();
                    }
                    break;
                // The getter is called on the contacts object. A null contacts object skips the
                // lookup and keeps the placeholder.
                case "MobileNumber":
                case "Email" :
                case "landline" :
                    try {
                        Method getContactsMethod = response.getClass().getMethod("getContacts");
                        if(getContactsMethod.invoke(response) != null) {
                            Object contacts = getContactsMethod.invoke(response);
                            Method getContactDataMethod = Objects.requireNonNull(contacts).getClass().getMethod(getMethodName);
                            if(getContactDataMethod.invoke(contacts) != null)
                                displayValue = getContactDataMethod.invoke(contacts).toString();
                        }
                    } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        Log.e(TAG, "showStudentData: " + e.getMessage(), e);
                    }
                    break;
                case "YearOfAttendance" :
                case "SchoolName" :
                case "Board" :
                case "PercentageAchieved" :
                case "ReasonForWithdrawl" :
                case "PassingOutClass" :
                        // Values come from the first past-academics entry. A null value makes
                        // requireNonNull throw; the general catch handles it and the placeholder
                        // stays.
                        try {
                            Object pastAcademics = response.getClass().getMethod("getPastAcademics").invoke(response);
                            if(pastAcademics instanceof List<?>) {
                                Object pastEducation = ((List<?>) pastAcademics).get(0);
                                Method methodPastAcad = Objects.requireNonNull(pastEducation).getClass().getMethod(getMethodName);
                                displayValue = Objects.requireNonNull(methodPastAcad.invoke(pastEducation)).toString();
                            }
                        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                            e.printStackTrace();
                        }catch (Exception e) {
                            Log.e(TAG, "showStudentData: " + e.getMessage(), e);
                        }
                    break;
                default:
                    // Any other key calls its getter directly on StudentResponse. A getter name
                    // that does not exist ends in the general catch, and the placeholder stays.
                    try {
                        Method getPropertyMethod = response.getClass()
                                .getMethod(getMethodName);
                        if (getPropertyMethod.invoke(response) != null) {
                            displayValue = Objects.requireNonNull(getPropertyMethod.invoke(response)).toString();
                        }

                    } catch (NullPointerException |
                            IllegalAccessException |
                            InvocationTargetException e) {
                        e.printStackTrace();
                    }catch (Exception e) {
                        Log.e(TAG, "showStudentData: " + e.getMessage(), e);
                    }
                    break;
            }
            //*******STANDARD FIELDS GET METHODS IMPLEMENTATION*******************ENDS


            try {
                TitleLabelDAO mDAO;
                // Formatting step: dates, enums, class names and the serial number are kept as
                // they are, email is lowercased, the registration number and attendance code are
                // uppercased, and everything else goes through getCapitalName. The placeholder
                // passes through the same step.
                switch (map.getKey()) {
            //*******STANDARD FIELDS IMPLEMENTATION*******************Starts
                    case "DateOfBirth360":
                    case "AdmissionDate360":
                    case "Gender360":
                    case "Caste":
                    case "SubCaste":
                    case "Category":
                    case "AdmissionClass":
                    case "Class360":
                    case "PassingOutClass":
                    case "serialNumber":
                        mDAO = new TitleLabelDAO(displayValue,
                                label, true);
                        break;
                    case "Email":
                        mDAO = new TitleLabelDAO(displayValue.toLowerCase(),
                                label, true);
                        break;
                    case "studentRegistrationNo":
                    case "AttendanceCode":
                        mDAO = new TitleLabelDAO(displayValue.toUpperCase(),
                                label, true);
                        break;
                    default:
                        mDAO = new TitleLabelDAO(StringUtils.getInstance().getCapitalName(displayValue),
                                label, true);
                        break;
               //*******STANDARD FIELDS IMPLEMENTATION**************Ends
                }
                basicDetailsList.add(mDAO);
            } catch (Exception e) {
                Log.i(TAG, "getStudentDetails: " + e.getMessage());
            }

            // Advances to the label of the next map entry.
            indexOfLabels++;
        }
    }



    /**
     * Appends one row for each visible custom field whose fieldPosition equals position, ordered
     * by sequence number, with values taken from the stored custom field data.
     */
    public void getStudentCustomFieldsDataToDisplay(String position,
                                                    List<CustomFormElementResponse> mCustomFormElementResponseList,
                                                    List<CustomFieldDataDTO> customFieldDataDTOList,
                                                    List<TitleLabelDAO> miscellaneousList) {
        // Indexes the data by custom field key. If two entries share a key, the later one replaces
        // the earlier. The data list must be non-null, because it is iterated directly.
        Map<String, CustomFieldDataDTO> customFieldDataDTOMap = new HashMap<>();
        for (CustomFieldDataDTO dataDTO : customFieldDataDTOList) {
            if(dataDTO.getCustomField()==null)
                continue;
            customFieldDataDTOMap.put(dataDTO.getCustomField().getKey(), dataDTO);
        }
        ArrayList<CustomFormElementResponse> customFormElementResponseArrayList = new ArrayList<>();
        // Only elements that are not hidden and that carry a custom field take part. Standard
        // fields are handled by getStudentDetails.
        for (CustomFormElementResponse ele : mCustomFormElementResponseList) {
            if(!ele.getIfHide() && ele.getCustomField()!=null) {
                customFormElementResponseArrayList.add(ele);
            }
        }
        // Orders by sequence number. When either number is null, the pair compares as equal.
        Collections.sort(customFormElementResponseArrayList, (u1, u2) -> {
            try {
                if (u1.getSequenceNo() != null && u2.getSequenceNo() != null) {
                    return u1.getSequenceNo().compareTo(u2.getSequenceNo());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        });

        for (CustomFormElementResponse element : customFormElementResponseArrayList) {
            String key = element.getCustomField().getKey();
            String label = StringUtils.getInstance().getCapitalName(element.getCustomField().getDefaultLabel());
            // Elements whose position differs, or whose position is null, are skipped here, so
            // each call only adds its own section's fields.
            if(element.getFieldPosition() != null &&element.getFieldPosition().equals(position)) {

                // A visible field with no stored data still gets a row showing the "     -"
                // placeholder.
                if (customFieldDataDTOMap.isEmpty() || !customFieldDataDTOMap.containsKey(key)) {
                    miscellaneousList.add(new TitleLabelDAO("     -", label, true));
                    continue;
                }

                CustomFieldDataDTO dataDTO = customFieldDataDTOMap.get(key);
                // Data whose custom field has no field type produces no row.
                if(dataDTO==null || dataDTO.getCustomField().getFieldType() == null)
                    continue;
                if (dataDTO.getCustomField().getFieldType() != CustomFieldDTO.FieldTypeEnum.CHECKBOX ){
                    String value = dataDTO.getValue();

                    // The existing note covers DATE values; a value that fails to parse is shown
                    // unchanged.
                    if(dataDTO.getCustomField().getFieldType() == CustomFieldDTO.FieldTypeEnum.DATE) {
                        Date date = null;
                        // DATE values are parsed with the pattern "EEE MMM dd yyyy HH:mm:ss zzz"
                        // in the localisation locale and shown again as dd-MMM-yyyy. A null or
                        // unparsable value is kept as it is.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE MMM dd yyyy HH:mm:ss zzz",  LocalizationManager.INSTANCE.getLocaleForDateFormat());
                        if (value != null) {
                            try {
                                date = simpleDateFormat.parse(value);
                                value = DateUtils.getInstance().getDateInStringFormat(date, "dd-MMM-yyyy");
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    if(dataDTO.getCustomField().getFieldType()   == CustomFieldDTO.FieldTypeEnum.LIST) {
                        // LIST values go through getCapitalName with its second argument set to
                        // true.
                        value = StringUtils.getInstance().getCapitalName(value, true);
                    }
                    if(dataDTO.getCustomField().getFieldType()   == CustomFieldDTO.FieldTypeEnum.MULTISELECT) {
                        value = formatMultiSelectItems(value);
                    }
                    // An empty value gets a dash indented in proportion to the label's length; see
                    // getHyphen.
                    if (value == null || value.length() == 0) {
                        value = getHyphen(label);
                    }
                    TitleLabelDAO basicDetailDAO = new TitleLabelDAO(value,
                            label, true);
                    miscellaneousList.add(basicDetailDAO);
                } else  {
                    if(dataDTO.getCustomField().getFieldType() == CustomFieldDTO.FieldTypeEnum.CHECKBOX) {
                        // A checkbox shows as ticked only when its value equals "true", ignoring
                        // case. Null or any other text shows as unticked.
                        String labelForSelection = StringUtils.getInstance().getCapitalName(dataDTO.getCustomField().getDefaultLabel(), true);
                        boolean selection = false;
                        if(dataDTO.getValue() != null) {
                            selection = dataDTO.getValue().equalsIgnoreCase("true");
                        }
                        CheckboxLabelDAO checkboxLabelDAO = new CheckboxLabelDAO(selection, labelForSelection, true);
                        miscellaneousList.add(checkboxLabelDAO);
                    }
                }
            }
        }
    }



    /**
     * The staff version of getStudentDetails: the same hidden-key skip, label pairing by position,
     * placeholder, reflective read and per-key formatting, but with staff keys and getters.
     */
    private void getStaffDetails(String[] labels, StaffResponse response
            , List<String> hiddenKeyList, List<TitleLabelDAO> basicDetailsList, LinkedHashMap<String, String> profileMap) {
        int indexOfLabels = 0;

        for (Map.Entry<String, String> map : profileMap.entrySet()) {
            // Advancing the index on a hidden key keeps the following entries aligned with
            // R.array.staff_profile_labels or R.array.staff_contacts_labels.
            if(hiddenKeyList.contains(map.getKey())){
                indexOfLabels ++;
                continue;
            }

            String displayValue = "     -";
            String getMethodName = map.getValue();
            String label = labels[indexOfLabels];

            String key = map.getKey();
            switch (key) {
                case "MobileNumber":
                case "Landline" :
                case "Email" :
                case "emergencyContactPhone" :
                case "emergencyContactName" :
                    try {
                        // The contact getters are called on the object returned by
                        // getStaffContact. A null contact object leaves the placeholder.
                        Object contactObject = response.getClass().getMethod("getStaffContact").invoke(response);
                        if(contactObject!=null) {
                            Method getterPropertyMethod = contactObject.getClass().getMethod(getMethodName);
                            if (getterPropertyMethod.invoke(contactObject) != null)
                                displayValue = Objects.requireNonNull(getterPropertyMethod.invoke(contactObject)).toString();
                        }
                    } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                        e.printStackTrace();
                    }catch (Exception e) {
                        Log.d(TAG, "getStaffDetails: " +  e.getMessage(), e);
                    }
                    break;
                case "DateOfBirth":
                case "WeddingDate":
                    try {
                        Method getterPropertyMethod = response.getClass().getMethod(getMethodName);
                        // The getter must return a Date. Anything else fails the cast, is caught
                        // by the general catch, and the placeholder stays.
                        if(getterPropertyMethod.invoke(response) != null)
                            displayValue = DateUtils.getInstance().getDateInStringFormat((Date)getterPropertyMethod.invoke(response), "dd-MMM-yyyy");
                    } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                        e.printStackTrace();
                    }catch (Exception e) {
                        Log.d(TAG, "getStaffDetails: " +  e.getMessage(), e);
                    }
                    break;
                case  "BloodGroup":
                case  "maritalStatus":
                    try {
                        Method getterPropertyMethod = response.getClass().getMethod(getMethodName);
                        Object propertyValue = getterPropertyMethod.invoke(response);
                        if(propertyValue != null) {
                            // enum value is shown by its constant name
                            Method methodValue = propertyValue.getClass().getMethod("name");
                            displayValue = Objects.requireNonNull(methodValue.invoke(propertyValue)).toString();

                            // Only the blood group is reformatted. For example, a constant named
                            // "B_NEG" is shown as "B-", while the marital status keeps its
                            // constant name.
                            if (map.getKey().equals("BloodGroup")) {
                                displayValue = getFormattedBloodGroup(displayValue);
                            }
                        }
                    } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                        e.printStackTrace();
                    }catch (Exception e) {
                        Log.d(TAG, "getStaffDetails: " +  e.getMessage(), e);
                    }
                    break;
                case  "Gender":
                    try{
                        Method getterPropertyMethod = response.getClass().getMethod(getMethodName);
                        // The gender enum's text is localised through AppUtil, as in the student
                        // path.
                        if(getterPropertyMethod.invoke(response)!= null) {
                            //getGender
                            displayValue = AppUtil.getLocalisedStringForEnum(_activity, getterPropertyMethod.invoke(response).toString());
                        }
                    }catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                        e.printStackTrace();
                    }catch (Exception e) {
                        Log.d(TAG, "getStaffDetails: " +  e.getMessage(), e);
                    }
                    break;
                default:
                    try {

                        // Any other key calls its getter directly on StaffResponse. Missing
                        // getters and null values leave the placeholder.
                        Method getterPropertyMethod = response.getClass().getMethod(getMethodName);
                        if(getterPropertyMethod.invoke(response) != null)
                            displayValue = Objects.requireNonNull(getterPropertyMethod.invoke(response)).toString();
                    }
                    catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                        e.printStackTrace();
                    }catch (Exception e) {
                        Log.d(TAG, "getStaffDetails: " +  e.getMessage(), e);
                    }
                    break;
            }
            //*******STANDARD FIELDS GET METHODS IMPLEMENTATION*******************ENDS



            try {
                TitleLabelDAO mStaffBasicProfileDAO;
                // Dates are kept as they are; PAN, UAN, blood group and IFSC are uppercased; email
                // is lowercased; everything else goes through getCapitalName.
                switch (map.getKey()) {
                    //*******STANDARD FIELDS IMPLEMENTATION*******************Starts
                    case "DateOfBirth":
                    case "WeddingDate":
                        mStaffBasicProfileDAO = new TitleLabelDAO(displayValue.toString(),
                                label, true);
                        break;
                    case "PANNumber":
                    case "uan":
                    case "BloodGroup":
                    case "bankIfscCode":
                        mStaffBasicProfileDAO = new TitleLabelDAO(displayValue.toString().toUpperCase(),
                                label, true);
                        break;
                    case "Email":
                        mStaffBasicProfileDAO = new TitleLabelDAO(displayValue.toString().toLowerCase(),
                                label, true);
                        break;
                    default:
                        mStaffBasicProfileDAO = new TitleLabelDAO(StringUtils.getInstance().getCapitalName(displayValue.toString()),
                                label, true);
                        break;
                    //*******STANDARD FIELDS IMPLEMENTATION**************Ends
                }
                basicDetailsList.add(mStaffBasicProfileDAO);
            } catch (Exception e) {
                Log.d(TAG, "getStaffDetails: " +  e.getMessage(), e);
            }

            indexOfLabels++;
        }
    }


    /**
     * Centres a dash under a label by indenting it with half the label's length in spaces. For
     * example, "Blood Group" has 11 characters, so the result is 5 spaces followed by "-". An
     * empty label gives "-".
     */
    private String getHyphen(String text){
        StringBuilder hyfen = new StringBuilder("");
        int count = text.length() / 2;
        for(int index = 0 ; index < count ; index++) {
            hyfen.append(" ");
        }
        hyfen.append("-");
        return hyfen.toString();
    }

    //=======================BOTH STDUENT AND STAFF===========================START
    @Override
    public void onDestroyView() {
        // The service is static and outlives this view, so the fragment unregisters itself before
        // its views are torn down.
        if (configApiService != null) {
            configApiService.setCallbackInterface(null);
        }
        super.onDestroyView();
    }

    @Override
    public void getResponse(List<CustomFormElementResponse> customConfigResponse) {
        // Results that arrive after the activity has gone are ignored.
        if(_activity == null || _activity.isDestroyed() || _activity.isFinishing()) {
            return;
        }
        // A result that arrives while the fragment is not visible is dropped without building
        // anything or turning off progress.
        if(isVisible()) {
            mNavigationListener.showProgress(false);
            // A missing person or a missing configuration shows the server error both as inline
            // text and as a snackbar.
            if (mResponse == null || customConfigResponse == null) {
                showErrorText(true, getString(R.string.app_server_error_please_try_again_later));
                ToastUtils.showSnackBar(getView(), getString(R.string.app_server_error_please_try_again_later));
            } else {
                // The configuration is saved for the matching role and then used right away to
                // build that role's screen.
                if (mResponse instanceof StaffResponse) {
                    staffConfigs = customConfigResponse;
                    showStaffData((StaffResponse) mResponse, customConfigResponse);
                } else if (mResponse instanceof StudentResponse) {
                    studentConfigs = customConfigResponse;
                    showStudentData((StudentResponse) mResponse, customConfigResponse);
                }
            }
        }
    }




    @Override
    public void gotFailure(String errorString) {
        // Failures are ignored when the activity is gone and are only shown while the fragment is
        // visible, in the same way as getResponse.
        if (_activity==null || _activity.isDestroyed() || _activity.isFinishing()) {
            return;
        } if(isVisible()){
            mNavigationListener.showProgress(false);
            showErrorText(true, errorString);
            ToastUtils.showSnackBar(getView(), errorString);
        }
    }


    /**
     * The error state hides only the basic details layout; the expandable sections are left as
     * they are. A null message keeps whatever text was shown before.
     */
    private void showErrorText(boolean show, String errString) {
        if (show) {
            mBasicDetailsLayout.setVisibility(View.GONE);
            mErrText.setVisibility(View.VISIBLE);
            if (errString != null)
                mErrText.setText(errString);
        } else {
            mBasicDetailsLayout.setVisibility(View.VISIBLE);
            mErrText.setVisibility(View.GONE);
        }
    }
    //=======================BOTH STDUENT AND STAFF===========================END


    //***********************GROUP DELETION METHODS HANDLED HERE**************Start
    @Override
    public void onDeleteGroupClicked(Long groupId, Long studentId) {
                // The model is given this fragment as its listener, so the deletion result returns
                // to onDeleteSuccess or onFailure.
                mStudentModel = new StudentPersonalInfoModel(requireContext(),UserPersonalDetailsFragment.this);
                mStudentModel.deleteStudentGroup(groupId,studentId);
    }

    @Override
    public void onDeleteSuccess(StatusResponse response) {
        // Shows the server's message, then asks the adapter to rebind its current items. This
        // method does not remove the group from any list itself.
        ToastUtils.showSnackBar(getView(), response.getMessage());
        if(mExpandableDetailsView!=null)
        mExpandableDetailsView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onFailure() {
        // Any deletion failure shows the same generic message, whatever the cause.
        ToastUtils.showSnackBar(getView(), getString(R.string.app_something_went_wrong_try_again_later));
    }
    //***********************GROUP DELETION METHODS HANDLED HERE**************END





    @Override
    public void onInfoFetch(StudentResponse response) {

    }

    /**
     * Does nothing, so this callback shows no message and leaves the screen unchanged.
     */
    @Override
    public void onNoConnection() {

    }


}
