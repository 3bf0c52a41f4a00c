/*
 * Fetches every user of one role page by page into mUsers as plain Objects (StaffResponse or
 * StudentResponse), sorts the list in place with a reflection-based comparator built from the
 * current key, and hands it to showUsers, which sets a fresh adapter over that same list. Flow:
 * onViewCreated, then fetchUsers, then sortBy, then showUsers; a key picked in the sort sheet
 * re-enters at sortBy. The static helpers (userTypeOf, fetchUsers, byKeys, profileOf, showUsers,
 * showContactSheet, user360Of) also serve UserSearchFragment, so changing them alters both
 * screens.
 */
package com.next.nlp.admin.userlist.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetec.erpmodules.util.SwaggerApiClient;
import com.next.common.fragment.BaseFragment;
import com.next.common.interfaces.NavigationListener;
import com.next.nlp.R;
import com.next.nlp.admin.userlist.dao.UserProfileItemDAO;
import com.next.nlp.admin.userlist.interfaces.OnSortSelectedListener;
import com.next.nlp.login.enums.Role;
import com.next.nlp.nextstaff.api.DefaultApi;
import com.next.nlp.nextstaff.model.StaffListResponse;
import com.next.nlp.nextstaff.model.StaffResponse;
import com.next.nlp.nextstudent.api.StudentsApi;
import com.next.nlp.nextstudent.model.StudentListResponse;
import com.next.nlp.nextstudent.model.StudentResponse;
import com.next.nlp.util.StringUtils;
import com.next.nlp.util.Util;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The admin's directory of staff or students (argument userType STAFF or STUDENT): every user of
 * the role sorted by a key picked in SortByBottomSheet, a search screen (UserSearchFragment), and a
 * tap on a user opens the quick-contact sheet; dragging it up opens the user's 360 page.
 */
public class UsersListFragment extends BaseFragment implements OnSortSelectedListener {

    /**
     * Users asked for per request; a page shorter than this ends the fetch, so 1000 users take
     * three requests, the third coming back short.
     */
    static final int PAGE_SIZE = 500;

    /**
     * Read from the arguments in onCreateView; it picks the service, the default key, the key list
     * and the title.
     */
    private Role mUserType;
    /**
     * Comma-separated getter names; onCreateView resets it to the role's default each time the
     * view is built.
     */
    private String mSortKey;
    /**
     * Typed Object so both roles share one list and one comparator; sorted in place and shown by
     * reference.
     */
    private final List<Object> mUsers = new ArrayList<>();
    private RecyclerView mUserList;
    private TextView mErrorText;
    /** Where the sheet's avatar was last seen in the window: the start of the 360 transition. */
    private int mViewX, mViewY;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_users_list, container, false);
        mUserType = userTypeOf(this);
        // Staff default to first name; students to class, then section, then first name.
        mSortKey = mUserType == Role.STAFF ? "firstName" : "studyClass,section,firstName";
        mUserList = view.findViewById(R.id.user_list);
        mUserList.setLayoutManager(new LinearLayoutManager(getContext()));
        mErrorText = view.findViewById(R.id.err_text);
        Util.showCollapsingToolbar(false, _activity, getString(mUserType == Role.STAFF ? R.string.login_module_staff : R.string.login_module_student));
        view.findViewById(R.id.sort_btn).setOnClickListener(v -> {
            SortByBottomSheet sheet = new SortByBottomSheet();
            // This fragment is passed as the OnSortSelectedListener, with the role's key list and
            // the current key.
            sheet.setData(this, getResources().getStringArray(mUserType == Role.STAFF
                    ? R.array.staff_sort_keys : R.array.student_sort_keys), mSortKey, mUserType);
            sheet.show(getChildFragmentManager(), SortByBottomSheet.class.getSimpleName());
        });
        view.findViewById(R.id.search_btn).setOnClickListener(v -> {
            UserSearchFragment search = new UserSearchFragment();
            // Forwarding the arguments lets the search screen read the same userType.
            search.setArguments(getArguments());
            mNavigationListener.navigateTo(search, true, UserSearchFragment.class.getName());
        });
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mNavigationListener.showProgress(true);
        fetchUsers(mUserType, users -> {
            // A reply that arrives after the fragment was removed is dropped.
            if (!isAdded()) return;
            mNavigationListener.showProgress(false);
            // Unlike the search screen, a failed fetch (null) empties the list, so the no-users
            // message appears.
            mUsers.clear();
            if (users != null) mUsers.addAll(users);
            sortBy(mSortKey);
        });
    }

    @Override
    public void sortBy(String sortKey) {
        mSortKey = sortKey;
        // Collections.sort is stable, so users equal on every key keep their fetched order.
        Collections.sort(mUsers, byKeys(sortKey));
        showUsers(this, mUsers, mUserList, mErrorText);
    }

    public void setPositionOfView(int x, int y) {
        mViewX = x;
        mViewY = y;
    }

    static Role userTypeOf(Fragment fragment) {
        Bundle arguments = fragment.getArguments();
        String type = arguments == null ? null : arguments.getString(User360DetailsFragment.USER_TYPE);
        // No arguments or no USER_TYPE means STUDENT; any other value must be the name of a Role
        // constant, or valueOf throws IllegalArgumentException.
        return type == null ? Role.STUDENT : Role.valueOf(type);
    }

    /** All staff members or students of the school, or null when they could not be fetched. */
    static void fetchUsers(Role userType, Consumer<List<Object>> done) {
        // Starts at page 0 with a fresh accumulator; done is called once, with every user or with
        // null.
        fetchUsers(userType, 0, new ArrayList<>(), done);
    }

    /** Adds a fetched page (null when it failed) to users and fetches the next one while the pages come full. */
    private static void addPage(Role userType, int page, List<Object> users, List<?> fetched, Consumer<List<Object>> done) {
        // One failed page discards the pages already gathered: the caller gets null, never a
        // partial list.
        if (fetched == null) {
            done.accept(null);
            return;
        }
        users.addAll(fetched);
        // A short page, including an empty one, is the last; a full one asks for page + 1 with the
        // same accumulator.
        if (fetched.size() < PAGE_SIZE) done.accept(users);
        else fetchUsers(userType, page + 1, users, done);
    }

    /** Fetches the given page and the ones after it into users, then hands them all to done. */
    private static void fetchUsers(Role userType, int page, List<Object> users, Consumer<List<Object>> done) {
        // Of the long positional argument lists only page and PAGE_SIZE are set, plus, for
        // students, a one-element list holding "parents"; every other argument is null.
        if (userType == Role.STAFF) {
            SwaggerApiClient.getStaffClient().createService(DefaultApi.class).fetchStaffs(
                    null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, page, PAGE_SIZE, null
            ).enqueue(new Callback<StaffListResponse>() {
                @Override
                public void onResponse(Call<StaffListResponse> call, Response<StaffListResponse> response) {
                    // A reply with no body, as Retrofit gives for an error status, counts as a
                    // failed page.
                    addPage(userType, page, users, response.body() == null ? null : response.body().getStaffResponseList(), done);
                }

                @Override
                public void onFailure(Call<StaffListResponse> call, Throwable t) {
                    // A network or conversion failure ends the whole chain with null.
                    done.accept(null);
                }
            });
        } else {
            SwaggerApiClient.getStudentClient().createService(StudentsApi.class).fetchStudents(
                    null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, Collections.singletonList("parents"),
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, page, PAGE_SIZE, null
            ).enqueue(new Callback<StudentListResponse>() {
                @Override
                public void onResponse(Call<StudentListResponse> call, Response<StudentListResponse> response) {
                    // Same handling as for staff, reading the student list from the body.
                    addPage(userType, page, users, response.body() == null ? null : response.body().getStudentResponses(), done);
                }

                @Override
                public void onFailure(Call<StudentListResponse> call, Throwable t) {
                    done.accept(null);
                }
            });
        }
    }

    /**
     * Orders users by the getters the comma-separated key names ("studyClass,section,firstName"),
     * a value with a name (class, section) by its name; missing values last.
     */
    static Comparator<Object> byKeys(String keys) {
        // Keys are tried in order until one differs; e.g. with "studyClass,section,firstName", two
        // students of the same class are ordered by section name, then by first name.
        return (a, b) -> {
            for (String key : keys.split(",")) {
                String x = valueOf(a, key), y = valueOf(b, key);
                // Nulls go last: x null and y "A" gives 1. Values compare as case-insensitive
                // text, so a class named "10" sorts before one named "9".
                int order = x == null ? (y == null ? 0 : 1) : y == null ? -1 : x.compareToIgnoreCase(y);
                if (order != 0) return order;
            }
            return 0;
        };
    }

    private static String valueOf(Object user, String key) {
        try {
            // The getter name capitalizes the key's first letter: "firstName" calls
            // getFirstName(); getMethod finds public methods only.
            Object value = user.getClass().getMethod("get" + Character.toUpperCase(key.charAt(0)) + key.substring(1)).invoke(user);
            // Strings, numbers and enums compare by toString; any other value by the result of its
            // own getName(), as for a class or section object.
            if (value == null || value instanceof String || value instanceof Number || value instanceof Enum) {
                return value == null ? null : value.toString();
            }
            Method name = value.getClass().getMethod("getName");
            Object named = name.invoke(value);
            return named == null ? null : named.toString();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    static UserProfileItemDAO profileOf(Object user) {
        StringUtils strings = StringUtils.getInstance();
        // Anything that is not a StaffResponse is cast to StudentResponse, so the list must hold
        // only these two types.
        if (user instanceof StaffResponse) {
            StaffResponse staff = (StaffResponse) user;
            String name = strings.getCapitalName(staff.getFirstName(), staff.getMiddleName(), staff.getLastName());
            // Staff show the employee id as title and no subtitle; students show class-section as
            // title and admission number as subtitle.
            return new UserProfileItemDAO(initials(name), name, staff.getEmployeeId(), null);
        }
        StudentResponse student = (StudentResponse) user;
        String name = strings.getCapitalName(student.getFirstName(), student.getMiddleName(), student.getLastName());
        return new UserProfileItemDAO(initials(name), name, classSectionOf(student), student.getAdmissionNumber());
    }

    /**
     * At most two letters, the first of the first two words: "Anil Kumar Rao" gives "AK"; a blank
     * name gives an empty string.
     */
    private static String initials(String name) {
        StringBuilder initials = new StringBuilder();
        for (String word : name.trim().split("\\s+")) {
            if (!word.isEmpty() && initials.length() < 2) initials.append(Character.toUpperCase(word.charAt(0)));
        }
        return initials.toString();
    }

    /**
     * Class name, then a space and the section name: "5" and "A" give "5 A"; without a section
     * just "5".
     */
    private static String classSectionOf(StudentResponse student) {
        return (student.getStudyClass() == null ? "" : student.getStudyClass().getName())
                + (student.getSection() == null ? "" : " " + student.getSection().getName());
    }

    /** Lists the users in the list view, or says that none was found. */
    static void showUsers(Fragment host, List<Object> users, RecyclerView list, TextView errorText) {
        // Shown only for an empty list; UserSearchFragment may hide it again afterwards.
        errorText.setVisibility(users.isEmpty() ? View.VISIBLE : View.GONE);
        errorText.setText(R.string.app_no_users_found);
        // A new adapter is set on every call, over the given list itself rather than a copy;
        // callers here change that list only right before calling again.
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_user_profile_layout, parent, false)) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // The profile is rebuilt from the user on every bind, so names and initials are
                // recomputed whenever a row scrolls in.
                UserProfileItemDAO profile = profileOf(users.get(position));
                ((TextView) holder.itemView.findViewById(R.id.user_name)).setText(profile.getName());
                ((TextView) holder.itemView.findViewById(R.id.user_name_image)).setText(profile.getShortName());
                ((TextView) holder.itemView.findViewById(R.id.title)).setText(profile.getTitle());
                ((TextView) holder.itemView.findViewById(R.id.sub_title)).setText(profile.getSubTitle());
                // The position is read when the row is tapped, not when it was bound, so the user
                // then at that row is the one shown.
                holder.itemView.setOnClickListener(v -> showContactSheet(host, users.get(holder.getAdapterPosition()), holder.getAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                return users.size();
            }
        });
    }

    /** The quick-contact sheet of a user; dragged up, it opens the user's 360 page. */
    static void showContactSheet(Fragment host, Object user, int position) {
        BottomUserContactFragment sheet = new BottomUserContactFragment();
        sheet.setProfileDetails(user, profileOf(user), position);
        // The drag-up callback navigates through the host's activity, which must implement
        // NavigationListener or the cast throws ClassCastException.
        sheet.setOnUserDetailsViewListener((ImageView userImage) ->
                ((NavigationListener) host.requireActivity()).navigateTo(user360Of(user), true, User360DetailsFragment.class.getName()));
        sheet.show(host.getChildFragmentManager(), BottomUserContactFragment.class.getSimpleName());
    }

    /** The 360 page of a user, with the arguments User360DetailsFragment reads. */
    static User360DetailsFragment user360Of(Object user) {
        // Keys are those User360DetailsFragment declares; department, class and section ids are
        // added only when present.
        Bundle arguments = new Bundle();
        UserProfileItemDAO profile = profileOf(user);
        arguments.putString(User360DetailsFragment.USER_NAME, profile.getName());
        if (user instanceof StaffResponse) {
            StaffResponse staff = (StaffResponse) user;
            arguments.putString(User360DetailsFragment.USER_TYPE, Role.STAFF.name());
            arguments.putLong(User360DetailsFragment.USER_ID, staff.getUserProfileId());
            arguments.putString(User360DetailsFragment.EMP_ID_OR_CLASS_SECTION, staff.getEmployeeId());
            arguments.putString(User360DetailsFragment.USER_IMAGE_URL, staff.getSignImageUrl());
            arguments.putString(User360DetailsFragment.USER_ROLE, Role.STAFF.name());
            if (staff.getDepartmentId() != null) arguments.putLong(User360DetailsFragment.DEPARTMENT_ID, staff.getDepartmentId());
        } else {
            StudentResponse student = (StudentResponse) user;
            arguments.putString(User360DetailsFragment.USER_TYPE, Role.STUDENT.name());
            arguments.putLong(User360DetailsFragment.USER_ID, student.getUserProfileId());
            arguments.putString(User360DetailsFragment.EMP_ID_OR_CLASS_SECTION, classSectionOf(student));
            arguments.putString(User360DetailsFragment.USER_IMAGE_URL, student.getImageUrl());
            arguments.putString(User360DetailsFragment.USER_ROLE, Role.STUDENT.name());
            arguments.putString(User360DetailsFragment.ADMISSION_NO, student.getAdmissionNumber());
            if (student.getStudyClass() != null) arguments.putLong(User360DetailsFragment.STUDENT_CLASS_ID, student.getStudyClass().getId());
            if (student.getSection() != null) arguments.putLong(User360DetailsFragment.STUDENT_SECTION_ID, student.getSection().getId());
        }
        User360DetailsFragment fragment = new User360DetailsFragment();
        // Passed as fragment arguments, so the values survive the fragment being recreated.
        fragment.setArguments(arguments);
        return fragment;
    }
}
