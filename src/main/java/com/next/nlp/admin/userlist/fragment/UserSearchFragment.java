/*
 * Loads the users once through UsersListFragment.fetchUsers, sorts them by first then last name
 * into mUsers, and reruns search over that in-memory list on every text change, so typing sends no
 * requests. Results, row taps and the contact sheet come from UsersListFragment's static helpers,
 * so both screens render users alike.
 */
package com.next.nlp.admin.userlist.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.next.common.fragment.BaseFragment;
import com.next.nlp.R;
import com.next.nlp.login.enums.Role;
import com.next.nlp.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the staff or the students (argument userType) by name as the admin types: the users
 * whose name holds the typed text, in name order; a tap opens the quick-contact sheet, as in the
 * list.
 */
public class UserSearchFragment extends BaseFragment {

    /**
     * The full fetched list; search collects matches into a new list and never changes this one.
     */
    private final List<Object> mUsers = new ArrayList<>();
    private RecyclerView mUserList;
    private TextView mErrorText;
    private EditText mSearchText;
    /** Where the sheet's avatar was last seen in the window: the start of the 360 transition. */
    private int mViewX, mViewY;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_search, container, false);
        mUserList = view.findViewById(R.id.user_list);
        mUserList.setLayoutManager(new LinearLayoutManager(getContext()));
        mErrorText = view.findViewById(R.id.err_text);
        mSearchText = view.findViewById(R.id.search_student_text);
        // The title follows the userType argument, which UsersListFragment forwards; with none it
        // counts as students.
        Util.showCollapsingToolbar(false, _activity, getString(UsersListFragment.userTypeOf(this) == Role.STAFF ? R.string.login_module_staff : R.string.login_module_student));
        mSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString());
            }
        });
        // Empty text fires afterTextChanged, so search runs with an empty query and clears the
        // results.
        view.findViewById(R.id.clear_search_icon).setOnClickListener(v -> mSearchText.setText(""));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mNavigationListener.showProgress(true);
        UsersListFragment.fetchUsers(UsersListFragment.userTypeOf(this), users -> {
            // A reply that arrives after the fragment was removed is dropped before any view is
            // touched.
            if (!isAdded()) return;
            mNavigationListener.showProgress(false);
            // On failure (null) mUsers stays as it was, empty on first load, and search still
            // runs.
            if (users != null) {
                users.sort(UsersListFragment.byKeys("firstName,lastName"));
                mUsers.clear();
                mUsers.addAll(users);
            }
            // Applies whatever was typed while the fetch was running.
            search(mSearchText.getText().toString());
        });
    }

    private void search(String text) {
        // Case-insensitive substring match on the trimmed text: "an" matches both "Anand" and
        // "Ravi Shankar".
        String query = text.trim().toLowerCase();
        List<Object> found = new ArrayList<>();
        // An empty or blank query shows no users rather than all of them.
        if (!query.isEmpty()) {
            for (Object user : mUsers) {
                if (UsersListFragment.profileOf(user).getName().toLowerCase().contains(query)) found.add(user);
            }
        }
        UsersListFragment.showUsers(this, found, mUserList, mErrorText);
        // showUsers turned the error on for any empty list; this hides it again for an empty
        // query, so an untouched field shows no error.
        mErrorText.setVisibility(found.isEmpty() && !query.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void setPositionOfView(int x, int y) {
        mViewX = x;
        mViewY = y;
    }
}
