/*
 * Shows a single exit record that it fetches by id, and lets front office executives, security
 * guards and admins confirm it, with an optional OTP check on a contact number. setData and
 * setOtpResponseSettings need to be called before onActivityCreated, which fetches the exit and
 * passes it to showExitDetails. showExitDetails fills the student, pickup person, purpose, OTP
 * contact and timing rows, then decides whether the confirm card appears. Confirming either calls
 * doConfirmExit with an empty code, or validates the contact number, requests an OTP and opens a
 * verification screen. The number is shared through mContactNumber and the ManageVisitsApiModel
 * singleton's updatednumber field.
 */
package com.next.nlp.securitydesk.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.next.common.ApplicationCommon;
import com.next.common.constants.AppContstants;
import com.next.common.fragment.BaseFragment;
import com.next.common.interfaces.ServerCallListener;
import com.next.common.utils.AppUtil;
import com.next.common.utils.DateUtils;
import com.next.common.utils.SharedPrefUtil;
import com.next.common.utils.ToastUtils;
import com.next.nlp.R;
import com.next.nlp.admin.AdminActivity;
import com.next.nlp.common.bitmap.RoundCircleTransformation;
import com.next.nlp.login.enums.Role;
import com.next.nlp.login.AuthenticationManager;
import com.next.nlp.nextfrontoffice2.model.EscortResponse;
import com.next.nlp.nextfrontoffice2.model.ExitPersonResponse;
import com.next.nlp.nextfrontoffice2.model.ExitResponse;
import com.next.nlp.nextfrontoffice2.model.JerseyResponse;
import com.next.nlp.nextfrontoffice2.model.OTPSettingsResponse;
import com.next.nlp.nextfrontoffice2.model.RegisteredVisitorResponse;
import com.next.nlp.nextstaff.model.StaffResponse;
import com.next.nlp.securitydesk.bo.CustomEscortResponse;
import com.next.nlp.securitydesk.model.ManageVisitsApiModel;
import com.next.nlp.util.Util;

/**
 * Host activity is cast to AdminActivity in the click handlers, so this fragment assumes it runs
 * inside that activity.
 */
public class ExitDetailsFragment extends BaseFragment
{
    /**
     * ButterKnife injects these views in onCreateView. Server callbacks check getView() before
     * touching them because they can be detached by the time a response arrives.
     */
    @BindView(R.id.bottom_card_view)
    CardView mBottomCardView;
    @BindView(R.id.student_image)
    ImageView mStudentImage;
    @BindView(R.id.student_name_txt)
    TextView mStudentNameTxt;
    @BindView(R.id.class_section_txt)
    TextView mClassSectionTxt;
    @BindView(R.id.admission_no_txt)
    TextView mAdmissionNoTxt;
    @BindView(R.id.pickup_person_image)
    ImageView mPickupPersonImageView;
    @BindView(R.id.pickup_person_name_txt)
    TextView mPickupPersonNameTxt;
    @BindView(R.id.pickup_person_contact_txt)
    TextView mPickupPersonContatcTxt;
    @BindView(R.id.pickup_person_relation_txt)
    TextView mPickupPersonRelationTxt;
    @BindView(R.id.purpose_txt)
    TextView mPurposeTxt;
    @BindView(R.id.scheduled_exit_time)
    TextView mScheduledExitTimeTxt;
    @BindView(R.id.upper_master_layout)
    LinearLayout mUpperMasterLayout;
    @BindView(R.id.error_txt)
    TextView mErrorTxt;
    @BindView(R.id.more_details)
    TextView mMoreDetailsTxt;
    /**
     * Row holding the OTP contact number. showExitDetails makes it visible only when the role and
     * OTP settings allow.
     */
    @BindView(R.id.enter_visitor_mobile_number_layout)
    LinearLayout mContactLayout;
    @BindView(R.id.line_below_purpose)
    View mLineBelowPurpose;
    /**
     * Its current text is what validateContactNumber reads and what gets sent for OTP generation.
     */
    @BindView(R.id.enter_primary_contact_number)
    TextView mContactText;

    /**
     * Set only by a successful fetch, so it stays null until then. onClickMore checks for null;
     * shouldEnableOTP and the OTP branch of showExitDetails assume it is set.
     */
    private ExitResponse mExitResponse;
    /**
     * Supplied through setData and used as the key for the fetch, OTP generation and exit
     * confirmation calls.
     */
    private Long mExitId;
    /**
     * Number the OTP goes to. It is picked from the escort or exit person, replaced by the
     * singleton's updatednumber when present, and finally replaced by the validated text on
     * confirm.
     */
    private String mContactNumber =null;;
    /**
     * When this is null the OTP row is not shown and confirmExit goes straight to doConfirmExit
     * with an empty code.
     */
    private OTPSettingsResponse mOtpResponseSettings;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_exit_details, container, false);
        // Binding has to happen before the view is returned, because every bound field is null
        // until then.
        ButterKnife.bind(this, view);
        // Pan mode shifts the window so a focused field stays visible above the keyboard, instead
        // of resizing the layout.
        _activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Util.showCollapsingToolbar(false, _activity, getString(R.string.app_exit_details));
        return view;
    }

    /**
     * Must run before onActivityCreated, which sends mExitId to the fetch. The parameter holds the
     * exit's id despite its name.
     */
    public void setData(Long entryId)
    {
        this.mExitId=entryId;
    }
    /**
     * Must be supplied before the fetch result arrives, since showExitDetails reads it while
     * rendering and treats null as OTP disabled.
     */
    public void setOtpResponseSettings(OTPSettingsResponse otpSettingsResponse){
        this.mOtpResponseSettings=otpSettingsResponse;
    }
    @Override
    public void onActivityCreated(final Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Progress is turned on before the request, and each callback turns it off once the
        // fragment is still attached.
        mNavigationListener.showProgress(true);
        ManageVisitsApiModel.getInstance().fetchExitDetails(mExitId, new ServerCallListener()
        {
            @Override
            public void onSuccess(Object message)
            {
                // The response may land after the user has left the screen, so nothing is touched
                // unless the view exists, the fragment is added and the activity is alive.
                if ((getView() == null) || !isAdded() || _activity.isFinishing())
                {
                    return;
                }
                mNavigationListener.showProgress(false);
                // A success payload of any other type leaves the screen unchanged apart from
                // hiding progress.
                if (message instanceof ExitResponse)
                {
                    mExitResponse = (ExitResponse) message;
                    showExitDetails(mExitResponse);
                }
            }

            @Override
            public void onFailure(String message)
            {
                if ((getView() == null) || !isAdded() || _activity.isFinishing())
                {
                    return;
                }
                mNavigationListener.showProgress(false);
                // On failure the details block is replaced by the server's message in the error
                // text.
                mUpperMasterLayout.setVisibility(View.GONE);
                mErrorTxt.setVisibility(View.VISIBLE);
                mErrorTxt.setText(message);
            }

            @Override
            public void onNoConnection()
            {
                if ((getView() == null) || !isAdded() || _activity.isFinishing())
                {
                    return;
                }
                mNavigationListener.showProgress(false);
                // Without a connection the user gets both a snackbar and the same text in the
                // inline error area.
                ToastUtils.showSnackBar(_activity.getWindow().getDecorView(), ApplicationCommon.getContext().getString(R.string.app_no_internet_connection));
                mUpperMasterLayout.setVisibility(View.GONE);
                mErrorTxt.setVisibility(View.VISIBLE);
                mErrorTxt.setText(getString(R.string.app_no_internet_connection));
            }
        });
    }

    /**
     * Renders every row from the fetched exit, then delegates the confirm card decision to
     * showBottomLayout.
     */
    private void showExitDetails(ExitResponse exitResponse)
    {
        // Resets visibility, since an earlier error may have hidden the details and shown the
        // error text.
        mUpperMasterLayout.setVisibility(View.VISIBLE);
        mErrorTxt.setVisibility(View.GONE);
        // Only the first exit person is shown. A null or empty list leaves the student rows as the
        // layout defines them.
        if(exitResponse.getExitPersons() != null && exitResponse.getExitPersons().size() > 0 && exitResponse.getExitPersons().get(0) != null)
        {
            ExitPersonResponse exitPersonResponse = exitResponse.getExitPersons().get(0);
            //Student Details
            if(exitPersonResponse.getImageUrl() != null)
            {
                // Glide shows a placeholder while loading and the same icon on error. With no URL
                // the layout's own image stays.
                Glide.with(_activity).load(exitPersonResponse.getImageUrl()).placeholder(R.drawable.ic_secret_user).error(R.drawable.ic_secret_user).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new RoundCircleTransformation(_activity)).into(mStudentImage);
            }
            mStudentNameTxt.setText(exitPersonResponse.getName());
            // With an app_class string of Class, class 5 and section A this gives "Class 5 - A". A
            // null class or section name is concatenated as the text null.
            String className = mContext.getString(R.string.app_class) + " " + exitPersonResponse.getStudentClassName() + " - " +exitPersonResponse.getStudentSectionName();
            mClassSectionTxt.setText(className);
            mAdmissionNoTxt.setText(exitPersonResponse.getStudentAdmissionNo());
        }

        //Pickup Person
        if(exitResponse.getEscortType() == ExitResponse.EscortTypeEnum.SELF)
        {
            mPickupPersonNameTxt.setText(exitResponse.getEscortType().toString());
            mPickupPersonImageView.setVisibility(View.GONE);
            mMoreDetailsTxt.setVisibility(View.GONE);
        }
        else
        {
            // Other escort types show only the first escort. A null or empty escort list leaves
            // the pickup rows untouched.
            if(exitResponse.getEscorts() != null && exitResponse.getEscorts().size() > 0 && exitResponse.getEscorts().get(0) != null)
            {
                EscortResponse escortResponse = exitResponse.getEscorts().get(0);
                if(escortResponse.getImageUrl() != null)
                {
                    Glide.with(_activity).load(escortResponse.getImageUrl()).placeholder(R.drawable.ic_secret_user).error(R.drawable.ic_secret_user).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new RoundCircleTransformation(_activity)).into(mPickupPersonImageView);
                }

                mPickupPersonNameTxt.setText(escortResponse.getName());
                String relationshipType = "";
                // A parentId marks the escort as a parent. With a relationship of LOCALGUARDIAN
                // the label becomes "Parent (Local Guardian)" from the string resources, and other
                // values use the enum's toString. A parent with no relationship gets an empty
                // label.
                if(escortResponse.getParentId() != null)
                {
                    if(escortResponse.getRelationship() != null)
                    {
                        relationshipType = mContext.getString(R.string.app_parent)+ " ";
                        if(escortResponse.getRelationship() == EscortResponse.RelationshipEnum.LOCALGUARDIAN)
                        {
                            relationshipType = relationshipType + "(" + mContext.getString(R.string.app_local_guardian) + ")";
                        }
                        else if(escortResponse.getRelationship() == EscortResponse.RelationshipEnum.LEGALGUARDIAN)
                        {
                            relationshipType = relationshipType + "(" + mContext.getString(R.string.app_legal_guardian) + ")";
                        }
                        else
                        {
                            relationshipType = relationshipType + "(" + escortResponse.getRelationship().toString() + ")";
                        }
                    }
                }
                else
                {
                    // A non-parent shows "Organisation: <name>" when an organisation is given,
                    // otherwise the generic other label.
                    relationshipType = (escortResponse.getOrganization() != null && !escortResponse.getOrganization().isEmpty()) ? mContext.getString(R.string.app_organisation) + ": " +escortResponse.getOrganization() : mContext.getString(R.string.app_other);
                }
                mPickupPersonRelationTxt.setText(relationshipType);
                String contactNumber = mContext.getString(R.string.app_mobile) + ": ";
                // A missing or empty phone shows the mobile label followed by a dash, so the row
                // is never blank.
                contactNumber = (escortResponse.getPhoneNo() != null && !escortResponse.getPhoneNo().isEmpty()) ? contactNumber + escortResponse.getPhoneNo() : contactNumber + " - ";
                mPickupPersonContatcTxt.setText(contactNumber);
            }

        }

        //Purpose
        if(exitResponse.getPurpose()!=null){
            mPurposeTxt.setText(exitResponse.getPurpose().getName());

        }
        //OTP contact number
        if((AuthenticationManager.getInstance().isFrontOfficeExecutive() || AuthenticationManager.getInstance().isSecurityGuard() || SharedPrefUtil.getString(AppContstants.USER_ROLE).equalsIgnoreCase(Role.ADMIN.name())) && mOtpResponseSettings != null )
        {
            if(shouldEnableOTP()) {
                mContactLayout.setVisibility(View.VISIBLE);
                mLineBelowPurpose.setVisibility(View.VISIBLE);
                String exitPersonLabel = getString(R.string.exit_person);
                String contactLabel = "";
                // The label chooses whose phone is used. OTHERS becomes escort unless settings say
                // other escorts are treated as PARENT, and PARENT always becomes escort. SELF, or
                // OTHERS with the PARENT setting, uses the exit person.
                if ((mExitResponse.getEscortType().equals(ExitResponse.EscortTypeEnum.OTHERS)
                        ) && !(mOtpResponseSettings.getOtherEscortType().equals(OTPSettingsResponse.OtherEscortTypeEnum.PARENT))) {
                    contactLabel = mContext.getString(R.string.app_escort); ;
                } else {
                    contactLabel = exitPersonLabel;
                }
                if(mExitResponse.getEscortType().equals(ExitResponse.EscortTypeEnum.PARENT)){
                    contactLabel = mContext.getString(R.string.app_escort);

                }
                // The branch is chosen by comparing against the localized escort string. If the
                // chosen person has no phone, mContactNumber keeps whatever it held before, which
                // is initially null.
                if(contactLabel.equals(mContext.getString(R.string.app_escort))){
                    if(mExitResponse.getEscorts().size()>0 && mExitResponse.getEscorts().get(0).getPhoneNo()!=null){
                        mContactNumber=mExitResponse.getEscorts().get(0).getPhoneNo();
                    }
                }else {
                    if(mExitResponse.getExitPersons().size()>0 && mExitResponse.getExitPersons().get(0).getPhoneNo()!=null){
                        mContactNumber=mExitResponse.getExitPersons().get(0).getPhoneNo();
                    }
                }
                mContactText.setText(mContactNumber);
            }
        }
        // The singleton value is set after a successful OTP request. When this screen is shown
        // again it wins over the computed number, whatever the role or OTP settings.
        if(ManageVisitsApiModel.getInstance().updatednumber!=null){
            mContactText.setText(ManageVisitsApiModel.getInstance().updatednumber);
            mContactNumber=ManageVisitsApiModel.getInstance().updatednumber;

        }

        //Time
        String timing = "";
        // The result has the form "<time>, dd/MM/yyyy". With a time but no date the text ends in a
        // trailing comma and space, and with neither it is empty.
        if(exitResponse.getScheduledExitTime() != null)
        {
            timing = DateUtils.getInstance().getTime(exitResponse.getScheduledExitTime()) + ", ";
        }
        if(exitResponse.getExitDate() != null)
        {
            timing = timing + DateUtils.getInstance().getDateInStringFormat(exitResponse.getExitDate(), "dd/MM/yyyy");
        }
        mScheduledExitTimeTxt.setText(timing);

        //Bottom Layout
        showBottomLayout(exitResponse);
    }

    /**
     * The confirm card shows only for the three allowed roles and only while the exit status is
     * REQUESTED. Every other combination hides it.
     */
    private void showBottomLayout(ExitResponse exitResponse)
    {
        //Allow only front office users, security guards and admin to confirm the exit
        if(AuthenticationManager.getInstance().isFrontOfficeExecutive() || AuthenticationManager.getInstance().isSecurityGuard() ||SharedPrefUtil.getString(AppContstants.USER_ROLE).equalsIgnoreCase(Role.ADMIN.name()))
        {
            if(exitResponse.getExitStatus() == ExitResponse.ExitStatusEnum.REQUESTED)
            {
                mBottomCardView.setVisibility(View.VISIBLE);
            }
            else
            {
                mBottomCardView.setVisibility(View.GONE);
            }
        }
        else
        {
            mBottomCardView.setVisibility(View.GONE);
        }
    }

    /**
     * OTP applies when the flag matching the escort type is on: OTHERS uses enabledForOther,
     * PARENT uses enabledForParent and SELF uses enabledForSelf. Both mExitResponse and
     * mOtpResponseSettings must be non-null before calling.
     */
    boolean shouldEnableOTP(){
        return (mExitResponse.getEscortType().equals(ExitResponse.EscortTypeEnum.OTHERS)&& (mOtpResponseSettings.getEnabledForOther()))|| (mExitResponse.getEscortType().equals(ExitResponse.EscortTypeEnum.PARENT) && (mOtpResponseSettings.getEnabledForParent()) || ((mExitResponse.getEscortType().equals(ExitResponse.EscortTypeEnum.SELF) && (mOtpResponseSettings.getEnabledForSelf()))));

    }
    /**
     * Runs only when at least one escort exists, and ignores taps while the host's progress view
     * is visible so a second lookup cannot start.
     */
    @OnClick(R.id.more_details)
    void onClickMore()
    {
        if(mExitResponse != null && mExitResponse.getEscorts() != null && mExitResponse.getEscorts().size() > 0 && mExitResponse.getEscorts().get(0) != null)
        {
            if(((AdminActivity) _activity).mProgressView.getVisibility() == View.VISIBLE)
            {
                return;
            }
            EscortResponse escortResponse = mExitResponse.getEscorts().get(0);

            // One listener serves both the staff and visitor lookups and tells them apart by the
            // runtime type of the response.
            ServerCallListener serverCallListener = new ServerCallListener()
            {
                @Override
                public void onSuccess(Object message)
                {
                    if ((getView() == null) || !isAdded() || _activity.isFinishing())
                    {
                        return;
                    }
                    mNavigationListener.showProgress(false);

                    // For staff, name, email and phone come from the escort record and only the
                    // employee id from the fetched staff record. That gives text like
                    // "Staff(Employee ID 42)" plus an email line when present.
                    if(message instanceof StaffResponse)
                    {
                        //Staff
                        StaffResponse staffResponse = (StaffResponse) message;
                        CustomEscortResponse customEscortResponse = new CustomEscortResponse();

                        customEscortResponse.setEscortType(CustomEscortResponse.EscortType.STAFF);
                        customEscortResponse.setName(escortResponse.getName());

                        String parentStaffDetails = ApplicationCommon.getContext().getString(R.string.app_staff);

                        if(staffResponse.getEmployeeId() != null )
                            parentStaffDetails += "(" + ApplicationCommon.getContext().getString(R.string.app_employee_id) + " " +  staffResponse.getEmployeeId() + ")";

                        if(escortResponse.getEmail() != null && !escortResponse.getEmail().isEmpty()) {
                            parentStaffDetails += "\n" + ApplicationCommon.getContext().getString(R.string.app_email) + ": " + escortResponse.getEmail();
                        }
                        customEscortResponse.setParentStaffDetails(parentStaffDetails);
                        customEscortResponse.setPhone(escortResponse.getPhoneNo());

                        showDialogWithMoreDetails(customEscortResponse);
                    }
                    else if(message instanceof RegisteredVisitorResponse)
                    {
                        //Visitor
                        RegisteredVisitorResponse registeredVisitorResponse = (RegisteredVisitorResponse) message;
                        CustomEscortResponse customEscortResponse = new CustomEscortResponse();

                        customEscortResponse.setEscortType(CustomEscortResponse.EscortType.VISITOR);
                        customEscortResponse.setName(registeredVisitorResponse.getVisitorName());
                        customEscortResponse.setOrganisation(registeredVisitorResponse.getOrganization());
                        customEscortResponse.setPhone(registeredVisitorResponse.getPhoneNo());
                        customEscortResponse.setProfilePhotoUrl(registeredVisitorResponse.getImageUrl());
                        customEscortResponse.setIdProffUrl(registeredVisitorResponse.getProofImageUrl());
                        customEscortResponse.setIdProofNumber(registeredVisitorResponse.getProofNo());
                        customEscortResponse.setIdProofType(registeredVisitorResponse.getProofType());

                        showDialogWithMoreDetails(customEscortResponse);
                    }
                }

                @Override
                public void onFailure(String message)
                {
                    if ((getView() == null) || !isAdded() || _activity.isFinishing())
                    {
                        return;
                    }
                    mNavigationListener.showProgress(false);
                    ToastUtils.showSnackBar(mBottomCardView, message);
                }

                @Override
                public void onNoConnection()
                {
                    if ((getView() == null) || !isAdded() || _activity.isFinishing())
                    {
                        return;
                    }
                    mNavigationListener.showProgress(false);
                    ToastUtils.showSnackBar(mBottomCardView, getString(R.string.app_no_internet_connection));
                }
            };

            // Checked in order parent, staff, visitor. Parent details are built locally with no
            // request, and an escort with none of the three ids gets a data not found snackbar.
            if(escortResponse.getParentId() != null)
            {
                String parentStaffDetails = ApplicationCommon.getContext().getString(R.string.app_parent);
                if(escortResponse.getRelationship() != null)
                {
                    if(escortResponse.getRelationship() == EscortResponse.RelationshipEnum.LOCALGUARDIAN)
                    {
                        parentStaffDetails += "(" + ApplicationCommon.getContext().getString(R.string.app_local_guardian) + ")";
                    }
                    else if(escortResponse.getRelationship() == EscortResponse.RelationshipEnum.LEGALGUARDIAN)
                    {
                        parentStaffDetails += "(" + ApplicationCommon.getContext().getString(R.string.app_legal_guardian) + ")";
                    }
                    else
                    {
                        parentStaffDetails += "(" + escortResponse.getRelationship().toString() + ")";
                    }
                }
                if(escortResponse.getEmail() != null && !escortResponse.getEmail().isEmpty()) {
                    parentStaffDetails += "\n" + mContext.getString(R.string.app_email) + ": " + escortResponse.getEmail();
                }

                CustomEscortResponse customEscortResponse = new CustomEscortResponse();
                customEscortResponse.setEscortType(CustomEscortResponse.EscortType.PARENT);
                customEscortResponse.setName(escortResponse.getName());
                customEscortResponse.setPhone(escortResponse.getPhoneNo());
                customEscortResponse.setParentStaffDetails(parentStaffDetails);
                customEscortResponse.setProfilePhotoUrl(escortResponse.getImageUrl());

                showDialogWithMoreDetails(customEscortResponse);
            }
            else if(escortResponse.getStaffId() != null)
            {
                // Progress is raised before the lookup. It also blocks repeat taps through the
                // visibility check above, until a callback lowers it.
                mNavigationListener.showProgress(true);
                ManageVisitsApiModel.getInstance().fetchStaff(escortResponse.getStaffId(), serverCallListener);
            }
            else if(escortResponse.getVisitorId() != null)
            {
                mNavigationListener.showProgress(true);
                ManageVisitsApiModel.getInstance().fetchVisitorDetails(escortResponse.getVisitorId(), serverCallListener);
            }
            else
            {
                ToastUtils.showSnackBar(mBottomCardView, mContext.getString(R.string.app_data_not_found));
            }
        }
    }

    /**
     * Builds and shows a new dialog from the exit_person_more_details layout on each call, filling
     * it from the CustomEscortResponse.
     */
    private void showDialogWithMoreDetails(CustomEscortResponse customEscortResponse)
    {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(_activity);
        View view = _activity.getLayoutInflater().inflate(R.layout.exit_person_more_details, null);
        view.setFitsSystemWindows(true);

        ImageView profilePhoto = view.findViewById(R.id.profile_photo);
        TextView visitorNameTxt = view.findViewById(R.id.visitor_name);
        LinearLayout subDetailsLayoutOther = view.findViewById(R.id.sub_details_layout_other);
        LinearLayout subDetailsLayoutParentStaff = view.findViewById(R.id.sub_details_layout_parent_staff);
        TextView subDetailsParentStaffTxt = view.findViewById(R.id.parent_staff_details);
        TextView contactNumberTxt = view.findViewById(R.id.phone_number_txt);
        TextView fromOrganisationTxt = view.findViewById(R.id.visitor_from_txt);
        TextView idProofTypeTxt = view.findViewById(R.id.id_proof_type_txt);
        TextView idProofNumberTxt = view.findViewById(R.id.id_proof_number_txt);
        ImageView cardImage = view.findViewById(R.id.id_card_image);

        if(customEscortResponse.getProfilePhotoUrl() != null)
        {
            // Unlike the main screen's images, dialog images load through
            // AppUtil.getGlideUrlWithHeaders, which wraps the URL before Glide fetches it.
            Glide.with(_activity).load(AppUtil.getGlideUrlWithHeaders(customEscortResponse.getProfilePhotoUrl())).placeholder(R.drawable.ic_secret_user).error(R.drawable.ic_secret_user).transform(new RoundCircleTransformation(_activity)).into(profilePhoto);
        }
        visitorNameTxt.setText(customEscortResponse.getName());

        if(customEscortResponse.getPhone() != null && !customEscortResponse.getPhone().isEmpty())
        {
            contactNumberTxt.setText(mContext.getString(R.string.app_mobile) + ": " + customEscortResponse.getPhone());
        }
        else
        {
            contactNumberTxt.setText(mContext.getString(R.string.app_mobile) + ": " + "-");
        }

        // Parent and staff show only the combined detail text and hide the visitor section and ID
        // card image. VISITOR shows organisation, proof type, proof number and card image instead.
        if(customEscortResponse.getEscortType() == CustomEscortResponse.EscortType.PARENT || customEscortResponse.getEscortType() == CustomEscortResponse.EscortType.STAFF)
        {
            subDetailsLayoutParentStaff.setVisibility(View.VISIBLE);
            subDetailsLayoutOther.setVisibility(View.GONE);
            cardImage.setVisibility(View.GONE);
            subDetailsParentStaffTxt.setText(customEscortResponse.getParentStaffDetails());
        }
        else if(customEscortResponse.getEscortType() == CustomEscortResponse.EscortType.VISITOR)
        {
            subDetailsLayoutParentStaff.setVisibility(View.GONE);
            subDetailsLayoutOther.setVisibility(View.VISIBLE);
            /**
             * display the organization
             */

            if(customEscortResponse.getOrganisation() != null && !customEscortResponse.getOrganisation().isEmpty())
            {
                // Missing organisation, proof type or proof number each fall back to a dash after
                // the label, so the dialog rows are never empty.
                fromOrganisationTxt.setText(mContext.getString(R.string.app_from) + " " + customEscortResponse.getOrganisation());
            }
            else
            {
                fromOrganisationTxt.setText(mContext.getString(R.string.app_from) + " " + "-" );
            }

            if(customEscortResponse.getIdProofType() != null && !customEscortResponse.getIdProofType().isEmpty())
            {
                idProofTypeTxt.setText(mContext.getString(R.string.app_id_proof) + customEscortResponse.getIdProofType());
            }
            else
            {
                idProofTypeTxt.setText(mContext.getString(R.string.app_id_proof) + ": " + "-");
            }

            if(customEscortResponse.getIdProofNumber() != null && !customEscortResponse.getIdProofNumber().isEmpty())
            {
                idProofNumberTxt.setText(mContext.getString(R.string.app_id_no) + ". " +customEscortResponse.getIdProofNumber());
            }
            else
            {
                idProofNumberTxt.setText(mContext.getString(R.string.app_id_no) + ". " + "-");
            }


            // The ID card image is shown only when a non-empty proof URL exists, and is loaded
            // without a placeholder.
            if(customEscortResponse.getIdProffUrl() != null && !customEscortResponse.getIdProffUrl().isEmpty())
            {
                cardImage.setVisibility(View.VISIBLE);
                Glide.with(_activity).load(AppUtil.getGlideUrlWithHeaders(customEscortResponse.getIdProffUrl())).into(cardImage);
            }
            else
            {
                cardImage.setVisibility(View.GONE);
            }
        }

        dialogBuilder.setView(view);
        AlertDialog dialog = dialogBuilder.create();
        dialog.show();
    }

    private void showEscortMoreDetails()
    {

    }

    /**
     * Ignored while progress is visible. With OTP settings present and OTP enabled, the number
     * must pass validation before an OTP is requested; otherwise the exit is confirmed directly
     * with an empty code.
     */
    @OnClick(R.id.confirm)
    void confirmExit()
    {
        if(((AdminActivity) _activity).mProgressView.getVisibility() == View.VISIBLE)
        {
            return;
        }
        if(mOtpResponseSettings != null && shouldEnableOTP()){
            if(validateContactNumber()){
                generateOtp();
            }
        }
        else {
            doConfirmExit("");
        }


    }
    /**
     * Accepts any text of exactly 10 characters and checks no digits. For example 9876543210
     * passes, while 11 characters or empty text shows a snackbar and returns false. On success the
     * text becomes mContactNumber for generateOtp.
     */
    private boolean validateContactNumber() {
        if (!mContactText.getText().toString().equals("") && mContactText.getText().toString().length() == 10) {
            mContactNumber=String.valueOf(mContactText.getText());
            return true;
        } else {
            ToastUtils.showSnackBar(mContactText, getString(R.string.app_please_enter_a_valid_contact_number));
            return false;
        }

    }



    /**
     * Sends the exit id, the Exit visit type and mContactNumber so the server can store the number
     * and issue an OTP.
     */
    private void generateOtp() {
        mNavigationListener.showProgress(true);
        ManageVisitsApiModel.getInstance().updateNumberAndGenerateOtp(mExitId, new ServerCallListener() {
            @Override
            public void onSuccess(Object message) {
                // Progress is hidden and the not-touchable window flag cleared before the
                // attachment check, so these run even when the fragment has gone.
                mNavigationListener.showProgress(false);
                _activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                if ((getView() == null) || !isAdded() || _activity.isFinishing()) {
                    return;
                }
                // Stored on the singleton so that showExitDetails shows this number when the
                // screen is displayed again after verification.
                ManageVisitsApiModel.getInstance().updatednumber=mContactNumber;
                MobileNumberVerificationFragment fragment = MobileNumberVerificationFragment.createNewInstance(mContactNumber,  mExitId,  SheduledVisitDetailsFragment.VisitType.Exit);
                // Registered as target with request code 200, so the verification screen can refer
                // back to this fragment.
                fragment.setTargetFragment(ExitDetailsFragment.this, 200);
                mNavigationListener.navigateTo(fragment, true, "Mobile Verification");;

            }

            @Override
            public void onFailure(String message) {
                mNavigationListener.showProgress(false);
                _activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                if ((getView() == null) || !isAdded() || _activity.isFinishing()) {
                    return;
                }
                ToastUtils.getInstance();
                ToastUtils.showSnackBar(mErrorTxt, message);
                return;
            }

            @Override
            public void onNoConnection() {
                mNavigationListener.showProgress(false);
                _activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                if ((getView() == null) || !isAdded() || _activity.isFinishing()) {
                    return;
                }
                ToastUtils.showSnackBar(mErrorTxt, getString(R.string.app_no_internet_connection));
            }
        },SheduledVisitDetailsFragment.VisitType.Exit, mContactNumber);
    }

    /**
     * Public so it can be called from outside with an OTP code; confirmExit itself passes an empty
     * string when OTP is not used. The code is forwarded unchanged with the exit id.
     */
    public void doConfirmExit(String code) {
        mNavigationListener.showProgress(true);
        ManageVisitsApiModel.getInstance().confirmExit(mExitId, new ServerCallListener()
        {
            @Override
            public void onSuccess(Object message)
            {
                if ((getView() == null) || !isAdded() || _activity.isFinishing())
                {
                    return;
                }
                mNavigationListener.showProgress(false);

                // Only a JerseyResponse closes the screen. The snackbar is attached to the decor
                // view so the server's message stays visible after the back navigation.
                if(message instanceof JerseyResponse)
                {
                    JerseyResponse jerseyResponse = (JerseyResponse) message;
                    _activity.onBackPressed();
                    ToastUtils.showSnackBar(_activity.getWindow().getDecorView(), jerseyResponse.getMsg());
                }
            }

            @Override
            public void onFailure(String message)
            {
                if ((getView() == null) || !isAdded() || _activity.isFinishing())
                {
                    return;
                }
                mNavigationListener.showProgress(false);
                ToastUtils.showSnackBar(_activity.getWindow().getDecorView(), message);
            }

            @Override
            public void onNoConnection()
            {
                if ((getView() == null) || !isAdded() || _activity.isFinishing())
                {
                    return;
                }
                mNavigationListener.showProgress(false);
                ToastUtils.showSnackBar(_activity.getWindow().getDecorView(), getString(R.string.app_no_internet_connection));
            }
        },code);
    }
}
