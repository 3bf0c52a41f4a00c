/*
 * Shows a staff member's or student's photo or coloured initials badge, name, title and a list of
 * contact rows in a bottom sheet, and turns a tap on a row into a dial, SMS or email intent.
 * setProfileDetails must run before the dialog is set up, because setupDialog reads the stored
 * profile item, role and response once and returns early when no profile item was given. When the
 * sheet is shown, its peek height is set to the contact layout's measured height. Dragging it up
 * past a fifth of its slide range dismisses it once and hands the avatar view to the
 * OnUserDetailsViewListener, while each settling step reports the avatar's window position to the
 * parent list or search fragment. Rows are built as ContactDetailsDAO items for
 * UserContactDetailsAdapter, which calls back into onContactTypeSelected.
 */
package com.next.nlp.admin.userlist.fragment;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.next.common.utils.AppUtil;
import com.next.common.utils.ToastUtils;
import com.next.nlp.ApplicationGlobal;
import com.next.nlp.R;
import com.next.nlp.admin.userlist.adapter.UserContactDetailsAdapter;
import com.next.nlp.admin.userlist.dao.ContactDetailsDAO;
import com.next.nlp.admin.userlist.dao.UserProfileItemDAO;
import com.next.nlp.admin.userlist.interfaces.OnContactActionSelectedListener;
import com.next.nlp.admin.userlist.interfaces.OnUserDetailsViewListener;
import com.next.nlp.common.bitmap.RoundCircleTransformation;
import com.next.nlp.login.enums.Role;
import com.next.nlp.nextstaff.model.StaffContactsResponse;
import com.next.nlp.nextstaff.model.StaffResponse;
import com.next.nlp.nextstudent.model.ContactsResponse;
import com.next.nlp.nextstudent.model.ParentShortResponse;
import com.next.nlp.nextstudent.model.StudentResponse;
import com.next.nlp.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class BottomUserContactFragment extends BottomSheetDialogFragment implements OnContactActionSelectedListener {


    /**
     * The action one side of a contact row triggers: onContactTypeSelected maps EMAIL to a mailto
     * view, SMS to an smsto send and CALL to a tel dial.
     */
    public enum CONTACT_TYPE {
        SMS, CALL, EMAIL
    }

    @BindView(R.id.user_image)
    ImageView mUserImg;

    @BindView(R.id.user_name_image_layout)
    RelativeLayout mUserNameImgLayout;

    @BindView(R.id.user_name_image)
    TextView mUserImgTxt;

    @BindView(R.id.user_name)
    TextView mUserNameTxt;

    @BindView(R.id.title)
    TextView mTitleTxt;

    @BindView(R.id.sub_title)
    TextView mSubTitleTxt;

    @BindView(R.id.contact_details_list)
    RecyclerView mContactDetailsList;

    @BindView(R.id.contact_layout)
    RelativeLayout mContactLayout;

    @BindView(R.id.white_background)
    View mWhiteBackgroundView;

    @BindView(R.id.see_all_details_layout)
    RelativeLayout mSeeAllDetailsLayout;

    /**
     * Background colours for the initials badge, used only when there is no image URL. Indexed by
     * mClickedPosition % 5, so list positions cycle through the five; for example, position 7
     * gives index 2, attendance_random_3.
     */
    private int[] mRandomColors = {R.color.attendance_random_1, R.color.attendance_random_2, R.color.attendance_random_3, R.color.attendance_random_4, R.color.attendance_random_5};

    private UserProfileItemDAO mUserProfileItemDAO;
    /**
     * List position passed to setProfileDetails, used only to pick the badge colour. It is
     * expected to be zero or more, since a negative remainder is not a valid array index.
     */
    private int mClickedPosition;
    /**
     * Only the response that matches mUserType is assigned by setProfileDetails, and only that one
     * is read afterwards.
     */
    private StaffResponse mStaffResponse;
    private StudentResponse mStudentResponse;

    /**
     * STAFF makes setupDialog read mStaffResponse. Any other value makes it read mStudentResponse.
     */
    private Role mUserType;
    /**
     * Assigned only in the show listener, once the design_bottom_sheet frame is found, so it is
     * null before the dialog is shown and the expand click does nothing until then.
     */
    private BottomSheetBehavior mBottomSheetBehavior;


    /**
     * Receives the avatar ImageView when the sheet is swiped up. Its presence also gates the
     * see-all-details expand click.
     */
    private OnUserDetailsViewListener mOnUserDetailsViewListener;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Resets the one-shot swipe guard so that a new activity creation allows the
        // swipe-to-details hand-off again.
        count = 0;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                BottomSheetDialog d = (BottomSheetDialog) dialogInterface;


                // The Material frame that hosts the content view and carries the
                // BottomSheetBehavior used below.
                FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);

                // The bound views exist only if setupDialog got past its early return. Without
                // them, no peek height or background sizing is done.
                if (mContactLayout !=null && mContactLayout.getViewTreeObserver() !=null) {
                    mContactLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Removed on the first callback so the sizing runs once, after layout
                            // has given mContactLayout a real height.
                            mContactLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                            // This runs on a layout pass after onShow has assigned
                            // mBottomSheetBehavior below. The collapsed sheet then shows exactly
                            // the contact layout.
                            mBottomSheetBehavior.setPeekHeight(mContactLayout.getHeight());

                            // Resources.getSystem() gives whole-screen metrics, not the metrics of
                            // this window.
                            DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
                            int deviceHeight = displayMetrics.heightPixels;
                            int deviceWidth = displayMetrics.widthPixels;

                            // Converts 120dp and 45dp to pixels. For example, at density 2.0 and
                            // heightPixels 1920, marginSize is 240, marginTopSize is 90 and
                            // viewSize is 1680.
                            int marginSize = (int) (120 * displayMetrics.density);
                            int marginTopSize = (int) (45 * displayMetrics.density);
                            int viewSize = deviceHeight - marginSize;


                            // The white background is screen height minus 120dp tall and starts
                            // 45dp below the top of its RelativeLayout parent.
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, viewSize);
                            layoutParams.setMargins(0, marginTopSize, 0, 0);
                            mWhiteBackgroundView.setLayoutParams(layoutParams);
                        }
                    });
                }

                if (bottomSheet != null) {
                    mBottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                    mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                        @Override

                        public void onStateChanged(View bottomSheet, int newState) {
                            // Only SETTLING has an effect, reporting the avatar position. The
                            // other states are only logged.
                            switch (newState) {

                                case BottomSheetBehavior.STATE_DRAGGING:
                                    Log.i("BottomSheetCallback", "BottomSheetBehavior.STATE_DRAGGING");
                                    break;
                                case BottomSheetBehavior.STATE_SETTLING:
                                    Log.i("BottomSheetCallback", "BottomSheetBehavior.STATE_SETTLING");
                                    setViewCoOrdinates();
                                    break;
                                case BottomSheetBehavior.STATE_EXPANDED:
                                    Log.i("BottomSheetCallback", "BottomSheetBehavior.STATE_EXPANDED");
                                    break;
                                case BottomSheetBehavior.STATE_COLLAPSED:
                                    Log.i("BottomSheetCallback", "BottomSheetBehavior.STATE_COLLAPSED");
                                    break;
                                case BottomSheetBehavior.STATE_HIDDEN:
                                    Log.i("BottomSheetCallback", "BottomSheetBehavior.STATE_HIDDEN");

                                    break;
                            }
                        }

                        @Override
                        public void onSlide(View bottomSheet, float slideOffset) {
                            System.out.println("BottomSheetCallback : " + slideOffset);
                            // slideOffset runs from 0 when collapsed at peek height to 1 when
                            // fully expanded, so 0.2 means a fifth of the way up. onSlide fires
                            // repeatedly during a drag, and the count guard lets the dismiss and
                            // listener call happen at most once until onActivityCreated resets it.
                            if (slideOffset > 0.2 && count == 0) {
                                count++;
                                dismiss();
                                if (mOnUserDetailsViewListener != null) {
                                    // mUserImg is passed even when it is GONE and the initials
                                    // badge is shown instead.
                                    mOnUserDetailsViewListener.onView360DetailsListener(mUserImg);
                                }
                            }

                        }
                    });
                }
            }
        });
        return dialog;
    }

    /**
     * Reports the window position of whichever avatar view is visible to the parent, which must be
     * UsersListFragment or UserSearchFragment; with any other parent nothing is reported.
     * setupDialog makes exactly one of the two views visible, so one report is normal.
     */
    private void setViewCoOrdinates() {

        int[] location = new int[2];
        Fragment fragment = getParentFragment();
        if (mUserImg.getVisibility() == View.VISIBLE) {
            // Fills location with the view's top-left x and y relative to its window. The same
            // array is reused by the second check.
            mUserImg.getLocationInWindow(location);

            if (fragment instanceof UsersListFragment) {
                ((UsersListFragment) fragment).setPositionOfView(location[0], location[1]);
            } else if (fragment instanceof UserSearchFragment) {
                ((UserSearchFragment) fragment).setPositionOfView(location[0], location[1]);
            }
        }

        if (mUserImgTxt.getVisibility() == View.VISIBLE) {
            mUserImgTxt.getLocationInWindow(location);

            if (fragment instanceof UsersListFragment) {
                ((UsersListFragment) fragment).setPositionOfView(location[0], location[1]);
            } else if (fragment instanceof UserSearchFragment) {
                ((UserSearchFragment) fragment).setPositionOfView(location[0], location[1]);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }

    /**
     * One-shot guard for the swipe hand-off in onSlide: 0 means it has not fired yet.
     */
    private int count = 0;

    @Override
    public void setupDialog(final Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        if (mUserProfileItemDAO == null) {
            return;
        }
        String url = null;
        // The inflated layout holds every view that ButterKnife binds into the @BindView fields,
        // so binding must follow this.
        View contentView = View.inflate(ApplicationGlobal.getContext(), R.layout.bottom_sheet_dialog_user_profile, null);
        dialog.setContentView(contentView);

        ((View) contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));

        // Every field use below depends on this binding having run first.
        ButterKnife.bind(this, contentView);

        String shortName = mUserProfileItemDAO.getShortName();
        String fullName = mUserProfileItemDAO.getName();


        // Staff take their picture URL from getSignImageUrl and hide the subtitle; students use
        // getImageUrl. Whichever response is read must have been set by setProfileDetails.
        if (mUserType == Role.STAFF) {
            url = mStaffResponse.getSignImageUrl();
            mSubTitleTxt.setVisibility(View.GONE);
        } else {
            url = mStudentResponse.getImageUrl();
        }


        // A non-null URL, even an empty one, loads through Glide; only null falls back to the
        // initials badge.
        if (url != null) {


            mUserImg.setVisibility(View.VISIBLE);
            mUserNameImgLayout.setVisibility(View.GONE);

            // Both disk and memory caching are off, so the image is fetched on every showing. The
            // request carries headers from AppUtil, shows ic_default while loading and passes
            // through RoundCircleTransformation.
            Glide.with(ApplicationGlobal.getContext())
                    .load(AppUtil.getGlideUrlWithHeaders(url))
                    .placeholder(R.drawable.ic_default)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .fitCenter()

                    .transform(new RoundCircleTransformation(ApplicationGlobal.getContext()))
                    .into(mUserImg);
        } else {
            mUserImg.setVisibility(View.GONE);
            mUserNameImgLayout.setVisibility(View.VISIBLE);

            mUserImgTxt.setText(shortName);
            // mutate() gives this badge its own drawable state, so setting its colour does not
            // change other views that use attendance_mark_circle. The cast requires that drawable
            // to be a GradientDrawable.
            GradientDrawable drawable = (GradientDrawable) ResourcesCompat
                    .getDrawable(ApplicationGlobal.getContext().getResources(),
                            R.drawable.attendance_mark_circle, null).mutate();
            drawable.setColor(ResourcesCompat.getColor(ApplicationGlobal.getContext().getResources(), mRandomColors[mClickedPosition % 5], null));
            mUserImgTxt.setBackground(drawable);
        }

        mUserNameTxt.setText(fullName);
        mTitleTxt.setText(mUserProfileItemDAO.getTitle());
        mSubTitleTxt.setText(mUserProfileItemDAO.getSubTitle());


        // Rows appear in this order. For students: the primary-contact name, primary phone,
        // alternate phone, primary email, alternate email. For staff: phone1, phone2, emailId1.
        // Each is added only when its value is non-null and non-empty.
        List<ContactDetailsDAO> contactDetailsDAOS = new ArrayList<>();


        if (mUserType == Role.STUDENT) {
            // The name row needs a primary contact, its parent and a non-empty full name. It is
            // not clickable, and its value is rebuilt from first, middle and last names rather
            // than the full name.
            if (mStudentResponse.getPrimaryContact() != null &&
                    mStudentResponse.getPrimaryContact().getParent() != null
                    && mStudentResponse.getPrimaryContact().getParent().getFullName() != null
                    && mStudentResponse.getPrimaryContact().getParent().getFullName().length() > 0) {

                ContactDetailsDAO contactDetailsDAO = new ContactDetailsDAO();
                contactDetailsDAO.setClickable(false);
                contactDetailsDAO.setLeftLabel(getString(R.string.app_primary_contact));
                ParentShortResponse parentShortResponse = mStudentResponse.getPrimaryContact().getParent();
                contactDetailsDAO.setLeftValue(StringUtils.getInstance().getCapitalName(parentShortResponse.getFirstName(), parentShortResponse.getMiddleName(), parentShortResponse.getLastName()));
                // The relation column is filled only when a relationship exists; its enum name is
                // capitalised through StringUtils.
                if (mStudentResponse.getPrimaryContact().getRelationship() != null) {
                    contactDetailsDAO.setRightLabel(getString(R.string.app_relation));
                    contactDetailsDAO.setRightValue(StringUtils.getInstance().getCapitalName(mStudentResponse.getPrimaryContact().getRelationship().name(), true));
                }
                contactDetailsDAOS.add(contactDetailsDAO);


            }

            // The null checks are repeated on their own so phone and email rows still appear when
            // the name row was skipped.
            if (mStudentResponse.getPrimaryContact() != null &&
                    mStudentResponse.getPrimaryContact().getParent() != null && mStudentResponse.getPrimaryContact().getParent().getContacts() != null) {
                ContactsResponse contactsResponse = mStudentResponse.getPrimaryContact().getParent().getContacts();

                // Phone rows get CALL on the left and SMS on the right, but only the left value is
                // set, so both actions share one number.
                if (contactsResponse.getPrimaryPhone() != null && contactsResponse.getPrimaryPhone().length() > 0) {
                    ContactDetailsDAO contactDetailsDAO = new ContactDetailsDAO();
                    contactDetailsDAO.setClickable(true);
                    contactDetailsDAO.setLeftContactType(CONTACT_TYPE.CALL);
                    contactDetailsDAO.setRightContactType(CONTACT_TYPE.SMS);

                    contactDetailsDAO.setLeftLabel(getString(R.string.app_mobile));
                    contactDetailsDAO.setLeftValue(contactsResponse.getPrimaryPhone());

                    contactDetailsDAOS.add(contactDetailsDAO);
                }

                if (contactsResponse.getAlternatePhone() != null && contactsResponse.getAlternatePhone().length() > 0) {
                    ContactDetailsDAO contactDetailsDAO = new ContactDetailsDAO();
                    contactDetailsDAO.setClickable(true);
                    contactDetailsDAO.setLeftContactType(CONTACT_TYPE.CALL);
                    contactDetailsDAO.setRightContactType(CONTACT_TYPE.SMS);
                    contactDetailsDAO.setLeftLabel(getString(R.string.app_mobile_alternate));
                    contactDetailsDAO.setLeftValue(contactsResponse.getAlternatePhone());
                    contactDetailsDAOS.add(contactDetailsDAO);
                }

                // Email rows use EMAIL on both sides.
                if (contactsResponse.getPrimaryEmail() != null && contactsResponse.getPrimaryEmail().length() > 0) {
                    ContactDetailsDAO contactDetailsDAO = new ContactDetailsDAO();
                    contactDetailsDAO.setClickable(true);
                    contactDetailsDAO.setLeftContactType(CONTACT_TYPE.EMAIL);
                    contactDetailsDAO.setRightContactType(CONTACT_TYPE.EMAIL);
                    contactDetailsDAO.setLeftLabel(getString(R.string.app_email));
                    contactDetailsDAO.setLeftValue(contactsResponse.getPrimaryEmail());
                    contactDetailsDAOS.add(contactDetailsDAO);
                }

                // The alternate email reuses the app_email label, so two email rows look alike
                // except for their values.
                if (contactsResponse.getAlternateEmail() != null && contactsResponse.getAlternateEmail().length() > 0) {
                    ContactDetailsDAO contactDetailsDAO = new ContactDetailsDAO();
                    contactDetailsDAO.setClickable(true);
                    contactDetailsDAO.setLeftContactType(CONTACT_TYPE.EMAIL);
                    contactDetailsDAO.setRightContactType(CONTACT_TYPE.EMAIL);
                    contactDetailsDAO.setLeftLabel(getString(R.string.app_email));
                    contactDetailsDAO.setLeftValue(contactsResponse.getAlternateEmail());
                    contactDetailsDAOS.add(contactDetailsDAO);
                }


            }
        } else {
            // Staff rows need a staff contact. phone2 is labelled as a landline but still offers
            // CALL and SMS.
            if (mStaffResponse.getStaffContact() != null) {


                StaffContactsResponse staffContactsResponse = mStaffResponse.getStaffContact();

                if (staffContactsResponse.getPhone1() != null && staffContactsResponse.getPhone1().length() > 0) {
                    ContactDetailsDAO contactDetailsDAO = new ContactDetailsDAO();
                    contactDetailsDAO.setClickable(true);
                    contactDetailsDAO.setLeftContactType(CONTACT_TYPE.CALL);
                    contactDetailsDAO.setRightContactType(CONTACT_TYPE.SMS);

                    contactDetailsDAO.setLeftLabel(getString(R.string.app_mobile));
                    contactDetailsDAO.setLeftValue(staffContactsResponse.getPhone1());

                    contactDetailsDAOS.add(contactDetailsDAO);
                }

                // Like phone1, this row is skipped when phone2 is null or empty.
                if (staffContactsResponse.getPhone2() != null && staffContactsResponse.getPhone2().length() > 0) {
                    ContactDetailsDAO contactDetailsDAO = new ContactDetailsDAO();
                    contactDetailsDAO.setClickable(true);
                    contactDetailsDAO.setLeftContactType(CONTACT_TYPE.CALL);
                    contactDetailsDAO.setRightContactType(CONTACT_TYPE.SMS);

                    contactDetailsDAO.setLeftLabel(getString(R.string.app_landline));
                    contactDetailsDAO.setLeftValue(staffContactsResponse.getPhone2());

                    contactDetailsDAOS.add(contactDetailsDAO);
                }

                if (staffContactsResponse.getEmailId1() != null && staffContactsResponse.getEmailId1().length() > 0) {
                    ContactDetailsDAO contactDetailsDAO = new ContactDetailsDAO();
                    contactDetailsDAO.setClickable(true);
                    contactDetailsDAO.setLeftContactType(CONTACT_TYPE.EMAIL);
                    contactDetailsDAO.setRightContactType(CONTACT_TYPE.EMAIL);
                    contactDetailsDAO.setLeftLabel(getString(R.string.app_email));
                    contactDetailsDAO.setLeftValue(staffContactsResponse.getEmailId1());
                    contactDetailsDAOS.add(contactDetailsDAO);
                }


            }

        }


        // With no rows, no adapter is attached and the list stays empty.
        if (contactDetailsDAOS.size() > 0) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ApplicationGlobal.getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            // Passing this as the OnContactActionSelectedListener routes row taps to
            // onContactTypeSelected.
            UserContactDetailsAdapter userContactDetailsAdapter = new UserContactDetailsAdapter(contactDetailsDAOS, this);
            mContactDetailsList.setLayoutManager(linearLayoutManager);
            mContactDetailsList.setAdapter(userContactDetailsAdapter);
        }

        // Expands the sheet only when a details listener was set and the dialog has been shown, so
        // mBottomSheetBehavior exists.
        mSeeAllDetailsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnUserDetailsViewListener != null && mBottomSheetBehavior != null) {
                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });

    }

    /**
     * Must be set before the user drags the sheet, or the swipe only dismisses it.
     */
    public void setOnUserDetailsViewListener(OnUserDetailsViewListener onUserDetailsViewListener) {
        this.mOnUserDetailsViewListener = onUserDetailsViewListener;
    }

    /**
     * Any object that is not a StaffResponse is treated as a student and must be a
     * StudentResponse, or the cast throws. profileItem must be a UserProfileItemDAO.
     */
    public void setProfileDetails(final Object object, Object profileItem, int clickedPosition) {
        // Every field set here is read once in setupDialog, so this must run before the dialog is
        // created.
        this.mClickedPosition = clickedPosition;
        this.mUserProfileItemDAO = (UserProfileItemDAO) profileItem;
        if (object instanceof StaffResponse) {
            mStaffResponse = ((StaffResponse) object);
            mUserType = Role.STAFF;
        } else {
            mStudentResponse = ((StudentResponse) object);
            mUserType = Role.STUDENT;
        }
    }

    /**
     * Called by the adapter with the tapped side's type and the row value; a type matching none of
     * the three branches does nothing.
     */
    @Override
    public void onContactTypeSelected(CONTACT_TYPE contactType, String value) {
        if (contactType == CONTACT_TYPE.EMAIL) {
            openEmailApp(value);
        } else if (contactType == CONTACT_TYPE.SMS) {
            openSMSApp(value);
        } else if (contactType == CONTACT_TYPE.CALL) {
            openDialerApp(value);
        }
    }

    /**
     * Opens the dialer with the given number
     */
    private void openDialerApp(String mobileNumber) {
        try {
            // ACTION_DIAL only fills in the number in a dialer; it places no call.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + mobileNumber));
            // A chooser with an empty title. If no app can handle the intent, the catch below
            // shows a snackbar on getView().
            startActivity(Intent.createChooser(intent, ""));
        } catch (ActivityNotFoundException activityNotFoundException) {
            ToastUtils.showSnackBar(getView(), getString(R.string.app_you_have_no_dialer_app_installed));
        }
    }

    /**
     * Opens an SMS app for the given number
     */
    private void openSMSApp(String smsNumber) {
        try {
            // ACTION_SENDTO with an smsto URI addresses the message to the number.
            Intent smsIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + smsNumber));
            startActivity(Intent.createChooser(smsIntent, ""));
        } catch (ActivityNotFoundException e) {
            ToastUtils.showSnackBar(getView(), getString(R.string.app_you_have_no_sms_app_installed));
        }

    }

    /**
     * Opens an email app for the given address through a chooser
     */
    private void openEmailApp(String emailAddress) {
        try {
            // A mailto URI with ACTION_VIEW targets email apps for the given address.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri data = Uri.parse("mailto:" + emailAddress);
            intent.setData(data);
            startActivity(Intent.createChooser(intent, ""));
        } catch (ActivityNotFoundException e) {
            ToastUtils.showSnackBar(getView(), getString(R.string.app_you_have_no_email_app_installed));
        }

    }

    /**
     * Logs and dismisses the sheet.
     */
    private void dissmissDialog() {
        Log.i("BottomSheetCallback", "Dissmiss Dialog");
        dismiss();

    }
}
