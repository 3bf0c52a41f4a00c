/*
 * Builds a bottom sheet of text options for choosing which kind of parent form to list, with its
 * views made in code rather than from a layout. Each tapped option reports its ParentFormType to
 * the listener given at construction and then dismisses the sheet. The All option appears only
 * when showAll was true.
 */
package com.next.nlp.admin.requestandannouncement.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.next.nlp.R;
import com.next.nlp.admin.requestandannouncement.enums.ParentFormType;

/**
 * The form-type filter: All (when asked for), Requests, Announcements. A pick goes to the
 * listener and closes the sheet.
 */
public class ParentFormBottomSheetDialogFragment extends BottomSheetDialogFragment {

    public interface BottomSheetClickListener {
        void onBottomSheetItemClicked(ParentFormType parentFormType);
    }

    /**
     * Both fields are fixed at construction and the sheet keeps no saved state, so a re-created
     * sheet has false and null here.
     */
    private final boolean mShowAll;
    private final BottomSheetClickListener mListener;

    public ParentFormBottomSheetDialogFragment(boolean showAll, BottomSheetClickListener listener) {
        mShowAll = showAll;
        mListener = listener;
    }

    /** For the framework, which re-creates the sheet (rotation, process restore) without its listener. */
    public ParentFormBottomSheetDialogFragment() {
        this(false, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-created through the no-argument constructor: the listener is gone, so the sheet closes.
        if (savedInstanceState != null) dismissAllowingStateLoss();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout options = new LinearLayout(inflater.getContext());
        options.setOrientation(LinearLayout.VERTICAL);
        // All is added first when shown, so the order is All, Requests, Announcements.
        if (mShowAll) addOption(options, ParentFormType.All, R.string.all);
        addOption(options, ParentFormType.Request, R.string.requests);
        addOption(options, ParentFormType.Announcement, R.string.announcements);
        return options;
    }

    private void addOption(LinearLayout options, ParentFormType type, int label) {
        TextView option = new TextView(options.getContext());
        option.setText(label);
        // Converts 16 dp to pixels for the screen: at density 2.0 the padding is 32 px on every
        // side.
        int padding = (int) (16 * options.getResources().getDisplayMetrics().density);
        option.setPadding(padding, padding, padding, padding);
        option.setOnClickListener(v -> {
            // The listener hears the pick before the sheet closes.
            mListener.onBottomSheetItemClicked(type);
            dismiss();
        });
        options.addView(option);
    }
}
