/*
 * Shows a detail screen for one staff or student user, with a header (photo, name, id or class)
 * and a role-specific list of modules. onCreateView binds the views and collapses the host
 * activity's app bar. onActivityCreated then reads the user from the arguments, fills the header
 * and loads the module titles and icons. Tapping a module maps its title to a destination
 * fragment. That fragment receives the same user data under the same keys and is opened through
 * mNavigationListener. The header is revealed when the shared-element enter transition ends, on
 * pre-Lollipop devices, or on any resume after the first.
 */
package com.next.nlp.admin.userlist.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.transition.Transition;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.next.common.AppConstants;
import com.next.common.constants.AppContstants;
import com.next.common.fragment.BaseFragment;
import com.next.common.utils.AppUtil;
import com.next.common.utils.SharedPrefUtil;
import com.next.nlp.R;
import com.next.nlp.admin.AdminActivity;
import com.next.nlp.admin.attendence.staff.fragment.HRMSHomeFragment;
import com.next.nlp.admin.attendence.student.fragment.AttendanceDisciplineFragment;
import com.next.nlp.admin.personalinfo.common.fragment.DocumentsFragment;
import com.next.nlp.admin.personalinfo.common.fragment.UserPersonalInfoFragment;
import com.next.nlp.login.enums.Role;
import com.next.nlp.util.Util;
import com.mitetec.erpmodules.common.adapter.ModuleItemAdapter;
import com.mitetec.erpmodules.common.interfaces.RecyclerViewClickListener;
import com.mitetec.erpmodules.modules.examination.view.ExamInfoFragment;
import com.mitetec.erpmodules.modules.examination.view.ExaminationTermFragment;
import com.mitetec.erpmodules.modules.transport.parent.fragment.FacilitiesFragment;
import com.mitetec.erpmodules.modules.transport.parent.fragment.TransportInfoFragment;

public class User360DetailsFragment extends BaseFragment implements RecyclerViewClickListener {

    /**
     * Argument keys are used both to read this fragment's input and to forward data to the
     * destination fragments in getRequiredFragment.
     */
    public static final String USER_TYPE = "userType";
    public static final String USER_NAME = "userName";
    public static final String USER_ID = "userId";
    public static final String EMP_ID_OR_CLASS_SECTION = "EmpIdOrClassSection";
    public static final String USER_IMAGE_URL = "userImageUrl";
    public static final String USER_ROLE = "userRole";
    public static final String ADMISSION_NO = "admissionNo";
    public static final String STUDENT_CLASS_ID = "studentClassId";
    public static final String STUDENT_SECTION_ID = "studentSectionId";
    public static final String ACADEMIC_SESSION_ID = "academicSessionId";
    public static final String DEPARTMENT_ID = "departmentId";

    @BindView(R.id.module_list)
    RecyclerView mModuleList;

    @BindView(R.id.user_background_image)
    View mBackgroundImageView;

    @BindView(R.id.user_image)
    ImageView mUserImageView;

    @BindView(R.id.user_name_and_class_txt)
    TextView mUserNameTextView;

    @BindView(R.id.admission_no_txt)
    TextView mAdmissionNoTextView;

    @BindView(R.id.header_layout)
    RelativeLayout mHeaderLayout;

    @BindView(R.id.back_btn)
    ImageView mBackButton;

    @BindView(R.id.details_layout)
    RelativeLayout mDetailsLayout;

    /**
     * The raw role string is kept so it can be forwarded unchanged. mUserType is parsed from it.
     */
    private String userTypeString;
    private Role mUserType;
    private String mUserName;
    private String mEmpIdOrClassSection;
    private long mUserId;
    /**
     * Boxed and filled only when the user is staff.
     */
    private Long mStaffDepartmentId;
    /**
     * Parallel arrays of module titles and icons that share each index. onItemClick indexes the
     * titles by adapter position.
     */
    private String[] mUser360Modules;
    private String[] mUser360ModuleIcons;
    private String mUserImageUrl;
    private String mUserRole;
    private String mAdmissionNo;
    private long mStudentClassId;
    private long mStudentSectionId;
    /**
     * Lets onResume tell the first resume apart from returns to this screen.
     */
    private Boolean isFirstResume = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_user_360_details, container, false);
        ButterKnife.bind(this,view);

        mBackButton.setVisibility(View.VISIBLE);
        // Shared-element transitions exist only from Lollipop onward. On older devices the header
        // is shown at once instead of waiting for a transition to end.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            mHeaderLayout.setVisibility(View.VISIBLE);
        }

        // The host app bar is collapsed without animation and given zero size, so this screen's
        // own header takes its place. The casts require the host activity to be an AdminActivity.
        Util.showCollapsingToolbar(false, _activity, "", null);
        ((AdminActivity)_activity).mAppBarLayout.setExpanded(false,false);
        ((AdminActivity)_activity).mAppBarLayout.setLayoutParams(new CoordinatorLayout.LayoutParams(0,0));
        ((AdminActivity)_activity).mColToolbar.setTitleEnabled(false);

        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A listener is added only when an enter transition was set for the shared element. Its
        // end callback is what reveals the header on Lollipop and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Transition transition = (Transition) getSharedElementEnterTransition();
            if (transition != null) {
                transition.addListener(new Transition.TransitionListener() {
                    @Override
                    public void onTransitionStart(Transition t) {
                        Log.v("User360DetailsFragment", "transition start");
                    }

                    @Override
                    public void onTransitionEnd(Transition t) {
                        Log.v("User360DetailsFragment", "transition end");
                        mHeaderLayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onTransitionCancel(Transition t) {
                        Log.v("User360DetailsFragment", "transition cancel");
                    }

                    @Override
                    public void onTransitionPause(Transition t) {
                        Log.v("User360DetailsFragment", "transition pause");
                    }

                    @Override
                    public void onTransitionResume(Transition t) {
                        Log.v("User360DetailsFragment", "transition resume");
                    }
                });
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments every field keeps its default and mUserType stays null, so neither
        // module-array branch below runs.
        if(arguments != null) {
            userTypeString = arguments.getString(USER_TYPE);
            // Role.valueOf throws IllegalArgumentException when the string matches no constant
            // name, and NullPointerException when it is null.
            mUserType = Role.valueOf(userTypeString);
            mUserName = arguments.getString(USER_NAME);
            mUserId = arguments.getLong(USER_ID);
            mEmpIdOrClassSection = arguments.getString(EMP_ID_OR_CLASS_SECTION);
            mUserImageUrl = arguments.getString(USER_IMAGE_URL);
            mUserRole = arguments.getString(USER_ROLE);
            // Role-specific extras are read only for the matching role. getLong returns 0 for an
            // absent key.
            if (mUserType == Role.STUDENT) {
                mAdmissionNo = arguments.getString(ADMISSION_NO);
                mStudentClassId = arguments.getLong(STUDENT_CLASS_ID);
                mStudentSectionId =  arguments.getLong(STUDENT_SECTION_ID);
            }
            if (mUserType == Role.STAFF) {
                mStaffDepartmentId = arguments.getLong(DEPARTMENT_ID);
            }
        }

        // This depends on the fields parsed above, so it must follow the argument reading.
        showUserImageAndName();

        if(mUserType == Role.STAFF) {
            mUser360Modules = _activity.getResources().getStringArray(R.array.staff_360_modules);
            mUser360ModuleIcons = _activity.getResources().getStringArray(R.array.staff_360_module_icons);
        } else if(mUserType == Role.STUDENT) {
            mUser360Modules = _activity.getResources().getStringArray(R.array.student_360_modules);
            mUser360ModuleIcons = _activity.getResources().getStringArray(R.array.student_360_module_icons);
        }

        ModuleItemAdapter moduleItemAdapter = new ModuleItemAdapter(mUser360Modules, mUser360ModuleIcons, this, false);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(_activity);
        ((LinearLayoutManager)layoutManager).setOrientation(RecyclerView.VERTICAL);
        mModuleList.setLayoutManager(layoutManager);
        mModuleList.setAdapter(moduleItemAdapter);
    }

    private void showUserImageAndName() {
        // The photo is requested only when a URL was passed, through a Glide URL that carries
        // request headers.
        if(mUserImageUrl != null) {
            AppUtil.setImageWithGlideUrl(AppUtil.getGlideUrlWithHeaders(mUserImageUrl), mUserImageView, false, true);
        }
        if (mUserType == Role.STUDENT) {
            // For a student, the header is the name plus a space, then the class and section in
            // brackets, each with its own style. With name "Name" and class "5 A", the text is
            // "Name (5 A)": "Name" uses userNameStyle, the space stays unstyled, and "(5 A)" uses
            // classSectionStyle.
            SpannableString nameSpannableString = new SpannableString(mUserName + " ");
            SpannableString classSectionSpannableString = new SpannableString("(" + mEmpIdOrClassSection + ")");
            nameSpannableString.setSpan(new TextAppearanceSpan(mUserNameTextView.getContext(), R.style.userNameStyle),
                    0, mUserName.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            classSectionSpannableString.setSpan(new TextAppearanceSpan(mUserNameTextView.getContext(), R.style.classSectionStyle),
                    0, classSectionSpannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            mUserNameTextView.setText(TextUtils.concat(nameSpannableString, classSectionSpannableString));
            // The label is prefixed with a localized string. When there is no admission number the
            // view's text is left unchanged.
            if (mAdmissionNo != null) {
                mAdmissionNoTextView.setText(getString(R.string.app_admission_no) + mAdmissionNo);
            }
        } else {
            mUserNameTextView.setText(mUserName);
            // setTextAppearance(int) exists only from API 23, so older devices use the overload
            // that takes a Context.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                mUserNameTextView.setTextAppearance(mUserNameTextView.getContext(), R.style.userNameStyle);
            } else {
                mUserNameTextView.setTextAppearance(R.style.userNameStyle);
            }
            // For staff, mEmpIdOrClassSection holds the employee id rather than a class and
            // section.
            if(mEmpIdOrClassSection != null) {
                mAdmissionNoTextView.setText(getString(R.string.app_emp_id) + mEmpIdOrClassSection);
            }
        }
    }

    /**
     * Radius range (0 < r <= 25)
     */
    private Bitmap blur(Bitmap source) {
        // A null input returns null. Otherwise the source is copied into a RenderScript
        // allocation, blurred with the intrinsic using 8-bit four-channel pixels, and written back
        // into dest.
        if(source == null) return null;
        Bitmap dest = Bitmap.createBitmap(source);

        RenderScript rs = RenderScript.create(_activity);   // Render scripting
        Allocation in = Allocation.createFromBitmap(rs, source);
        Allocation out = Allocation.createFromBitmap(rs, dest);

        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        // 25 is the largest radius the blur intrinsic accepts. Its range is above 0 and up to 25.
        blur.setRadius(25);
        blur.setInput(in);
        blur.forEach(out);

        out.copyTo(dest);
        return dest;
    }

    /**
     * Radius range (0 < r <= 25)
     */
    private Bitmap blurImage1(Bitmap originalBitmap)
    {
        // Instantiate a new Renderscript
        RenderScript rsScript = RenderScript.create((AdminActivity)_activity);
        // Create the input Allocation with the Renderscript and the original bitmap
        Allocation allIn = Allocation.createFromBitmap(rsScript, originalBitmap);
        // Create an Intrinsic Blur Script using the Renderscript
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rsScript, allIn.getElement());
        // Set the radius of the blur: 0 < radius <= 25
        blurScript.setRadius(25.0f);
        // Perform the Renderscript
        blurScript.setInput(allIn);
        // Let's create an empty bitmap with the same size of the bitmap we want to blur
        Bitmap outBitmap = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), originalBitmap.getConfig());
        // The output bitmap matches the source in width, height and config, so the output
        // allocation has the same element type as the input allocation the script was built with.
        Allocation allOut = Allocation.createFromBitmap(rsScript, outBitmap);
        blurScript.forEach(allOut);
        // Copy the final bitmap created by the out Allocation to the outBitmap
        allOut.copyTo(outBitmap);
        // After finishing everything, we destroy the Renderscript.
        rsScript.destroy();

        return outBitmap;
    }

    /**
     * Uses the same pipeline as blurImage1, but with radius 12, about half the maximum of 25.
     */
    Bitmap blurImage(Bitmap bitmap) {
        RenderScript rs = RenderScript.create(_activity);

        // Allocate memory for Renderscript to work with
        Allocation input = Allocation.createFromBitmap(rs, bitmap);

        // Load up an instance of the specific script that we want to use.
        ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, input.getElement());

        // Set the blur radius
        script.setRadius(12);
        script.setInput(input);

        // Create another bitmap that will hold the results of the filter.
        Bitmap blurredBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Allocation output = Allocation.createFromBitmap(rs, blurredBitmap);

        // Start the ScriptIntrinisicBlur
        script.forEach(output);

        // Copy the output to the blurred bitmap
        output.copyTo(blurredBitmap);

        // The result is copied into blurredBitmap before the context is destroyed, because the
        // allocations belong to rs.
        rs.destroy();
        return blurredBitmap;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume plays the slide-up animation, with one Animation instance shared
        // by the name, the id line and the details layout. Any later resume shows the header
        // directly.
        if(isFirstResume) {
            isFirstResume = false;
            Animation aniSlideUp = AnimationUtils.loadAnimation(getContext(), R.anim.slide_up_transition);
            mUserNameTextView.startAnimation(aniSlideUp);
            mAdmissionNoTextView.startAnimation(aniSlideUp);
            mDetailsLayout.startAnimation(aniSlideUp);

            aniSlideUp.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

            });
        } else {
            mHeaderLayout.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.back_btn)
    public void OnBackButtonPressed() {
        _activity.onBackPressed();
    }

    @Override
    public void onItemClick(Object position) {
        // The position arrives boxed as an Object. The cast unboxes it to index mUser360Modules,
        // which holds the same titles the adapter lists.
        int pos = (int)position;
        Fragment fragment = getRequiredFragment(mUser360Modules[pos]);
        if(fragment != null) {
            // getRequiredFragment returns null when the title matches no branch, so such a tap
            // does nothing.
            mNavigationListener.navigateTo(fragment, true, fragment.getClass().getName());
        }
    }

    private Fragment getRequiredFragment(String moduleTitle) {
        Fragment fragment = null;
        // Every destination receives the role, name, id, employee-id or class text, and the tapped
        // title as its fragment title. The branches below only add to this bundle.
        Bundle bundle = new Bundle();
        bundle.putString(USER_TYPE, userTypeString);
        bundle.putString(USER_NAME, mUserName);
        bundle.putLong(USER_ID, mUserId);
        bundle.putString(EMP_ID_OR_CLASS_SECTION, mEmpIdOrClassSection);
        bundle.putString(AppConstants.FRAGMENT_TITLE, moduleTitle);
        // Titles are matched by substring against localized strings, in order, and the first match
        // wins. A title containing both the details text and the documents text opens
        // UserPersonalInfoFragment.
        if(moduleTitle.contains(getString(R.string.app_details))) {
            bundle.putString(USER_ROLE, mUserRole);
            fragment = new UserPersonalInfoFragment();
            fragment.setArguments(bundle);
        } else if (moduleTitle.contains(getString(R.string.title_hrms))) {
            fragment = new HRMSHomeFragment();
            // mStaffDepartmentId is boxed and set only for staff users in onActivityCreated.
            // putLong takes a primitive, so the value is unboxed here.
            bundle.putLong(DEPARTMENT_ID, mStaffDepartmentId);
            fragment.setArguments(bundle);
        } else if (moduleTitle.contains(getString(R.string.title_documents))) {
            fragment = new DocumentsFragment();
            fragment.setArguments(bundle);
        } else if (moduleTitle.contains(getString(R.string.title_transport))) {
            fragment = new TransportInfoFragment();
            fragment.setArguments(bundle);
        } else if (moduleTitle.contains(getString(R.string.title_attendance))) {
            fragment = new AttendanceDisciplineFragment();
            fragment.setArguments(bundle);
        } else if (moduleTitle.contains(getString(R.string.title_facilities))) {
            fragment = new FacilitiesFragment();
            fragment.setArguments(bundle);
        } else if (moduleTitle.contains(getString(R.string.app_exam_info_title))) {
            // The academic session id comes from shared preferences under LASID, not from this
            // fragment's arguments.
            long academicSessionId = SharedPrefUtil.getLong(AppContstants.LASID);
            bundle.putLong(STUDENT_CLASS_ID, mStudentClassId);
            bundle.putLong(ACADEMIC_SESSION_ID, academicSessionId);
            fragment = new ExamInfoFragment();
            fragment.setArguments(bundle);
        } else if (moduleTitle.contains(getString(R.string.app_report_card_title))) {
            bundle.putLong(STUDENT_CLASS_ID, mStudentClassId);
            bundle.putLong(STUDENT_SECTION_ID, mStudentSectionId);
            // The report card replaces the tapped title with the fixed report-card string. It adds
            // a subtitle such as "Name, 5 A" and the class and section text under its own key.
            bundle.putString(AppConstants.FRAGMENT_TITLE, getString(R.string.app_report_card_title));
            bundle.putString("fragmentSubTitle", mUserName + ", " + mEmpIdOrClassSection);
            bundle.putString(USER_NAME, mUserName);
            bundle.putString("classSectionName", mEmpIdOrClassSection);
            fragment = new ExaminationTermFragment();
            fragment.setArguments(bundle);
        }
        return fragment;
    }
}
