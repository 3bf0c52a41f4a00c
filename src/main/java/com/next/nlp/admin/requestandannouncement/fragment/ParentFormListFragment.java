/*
 * Shows the pending parent forms, both requests and announcements, loaded through an
 * activity-scoped view model. The list is filtered by a type chosen in a bottom sheet, and that
 * type is remembered in the fragment's arguments. onActivityCreated sets up the list, the custom
 * toolbar and a single LiveData observer. Every later load, from pull-to-refresh or retry, arrives
 * through that observer, which stops the spinners and then either filters the stored response or
 * shows an error. setErrorLayout and hideErrorLayout swap the error layout with the list and
 * enable or disable the filter controls and history icon.
 */
package com.next.nlp.admin.requestandannouncement.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.next.common.base.BaseFragment;
import com.next.common.model.bo.DataState;
import com.next.common.utils.DialogUtils;
import com.next.common.utils.NetworkUtils;
import com.next.common.utils.ToastUtils;
import com.next.nlp.R;
import com.next.nlp.admin.requestandannouncement.ParentFormViewModel;
import com.next.nlp.admin.requestandannouncement.adapter.ParentFormListAdapter;
import com.next.nlp.admin.requestandannouncement.bo.MyMessagesPageResponseSample;
import com.next.nlp.admin.requestandannouncement.bo.ParentForm;
import com.next.nlp.admin.requestandannouncement.enums.ErrorTypeEnum;
import com.next.nlp.admin.requestandannouncement.enums.ParentFormType;
import com.next.common.interfaces.RecyclerViewClickListener;

import java.util.ArrayList;
import java.util.List;

public class ParentFormListFragment extends BaseFragment implements ParentFormBottomSheetDialogFragment.BottomSheetClickListener, RecyclerViewClickListener {

    @BindView(R.id.form_list_recyclerView)
    RecyclerView mFormListRecyclerView;
    @BindView(R.id.form_selected_type_filter_layout)
    LinearLayout mSelectedFilterLayout;
    @BindView(R.id.error_layout)
    LinearLayout mErrorLayout;
    @BindView(R.id.error_icon)
    ImageView errorImage;
    @BindView(R.id.error_text_1)
    TextView errorText1;
    @BindView(R.id.error_text_2)
    TextView errorText2;
    @BindView(R.id.form_type_selected_text)
    TextView mSelectedFormType;
    @BindView(R.id.form_type_image_drop_down)
    ImageView mFormTypeDropDown;
    @BindView(R.id.retry_text)
    TextView errorRetryButton;
    @BindView(R.id.pull_to_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private MyMessagesPageResponseSample mMyPageResponseSample;
    /**
     * Unfiltered forms from the last successful load. filterParentForms reads it on every type
     * change, so changing the filter needs no new fetch. It is null until the first success.
     */
    private List<ParentForm> mFormResponseList;
    /**
     * Set by the custom toolbar; stays null when the activity has no support action bar.
     */
    private ImageView historyIcon;
    /**
     * Taken from the activity's ViewModelProvider, so it outlives this fragment's view and is
     * shared with any fragment of the same activity that asks for this class.
     */
    private ParentFormViewModel mParentListViewModel;
    /**
     * Created once per fragment instance with this fragment as its listener, so the chosen type
     * comes back through onBottomSheetItemClicked.
     */
    private ParentFormBottomSheetDialogFragment mBottomSheet = new ParentFormBottomSheetDialogFragment(true, this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_parent_form_list, container, false);
        ButterKnife.bind(this, view);
        if (getActivity() != null) {
            // Null when the fragment has no activity. Every caller checks for null, and in that
            // case fetchFormList returns before registering the observer.
            mParentListViewModel = new ViewModelProvider(getActivity()).get(ParentFormViewModel.class);
        }
        // A refresh reuses the observer registered in fetchFormList, which also turns the spinner
        // off.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (mParentListViewModel != null) {
                mParentListViewModel.fetchParentFormListData(true);
            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mFormListRecyclerView.setLayoutManager(linearLayoutManager);
        // Built before fetchFormList so that historyIcon is set before any observed result reaches
        // setErrorLayout.
        createCustomToolBar();
        fetchFormList();
    }

    private void createCustomToolBar() {
        if (getActivity() != null) {
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (actionBar == null) {
                return;
            }
            // Passing only DISPLAY_SHOW_CUSTOM clears the other display options, including the
            // default title. Home and up are switched back on below.
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            final ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.CENTER;
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            actionBar.setDisplayShowHomeEnabled(true);

            View customActionBarView = inflater.inflate(R.layout.parent_forms_custom_toolbar, null);
            TextView title = customActionBarView.findViewById(R.id.title_a_r);
            historyIcon = customActionBarView.findViewById(R.id.announcements_request_history);
            // When offline, a tap only shows a snackbar. When online, it navigates to history
            // unless history is already the current destination, so a repeated tap does not fire
            // the action from a destination that lacks it.
            historyIcon.setOnClickListener(v -> {
                if (getContext() != null && !NetworkUtils.isOnline(getContext())) {
                    ToastUtils.showSnackBar(mFormListRecyclerView, getString(R.string.err_no_connection_try_again_later), "OK", snackbarView -> {});
                    return;
                }
                NavController navController = Navigation.findNavController(mFormListRecyclerView);

                NavDestination currentNavDestination = navController.getCurrentDestination();
                if (currentNavDestination != null && currentNavDestination.getId() != R.id.parentFormsHistoryFragment) {
                    Navigation.findNavController(mFormListRecyclerView).navigate(R.id.action_parentFormListFragment_to_parentFormHistoryFragment);
                }
            });

            title.setText(getString(R.string.request_announcements_title));

            actionBar.setCustomView(customActionBarView, layoutParams);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowCustomEnabled(true);
        }
    }

    /**
     * Fetch form list from form viewModel
     */
    private void fetchFormList() {
        if (mParentListViewModel == null) {
            return;
        }

        // The observer dismisses this dialog on the first state it receives, whether success or
        // failure.
        DialogUtils.showLoadingDialog(getActivity(), getString(R.string.app_loading_permission_slips));
        mParentListViewModel.fetchParentFormListData(false);
        // Tied to the view's lifecycle, so the observer stops when the view is destroyed. The view
        // model's LiveData keeps its last state, so a recreated view receives that state again.
        mParentListViewModel.getmMutableLiveParentFormListDataState().observe(getViewLifecycleOwner(), state -> {
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
            DialogUtils.dismissLoadingDialogWithReference();
            // A successful state with no data is treated as having no forms for the stored filter.
            if (state.getStatus() == DataState.Status.SUCCESS) {
                mMyPageResponseSample = state.getData();
                if (mMyPageResponseSample != null) {
                    mFormResponseList = mMyPageResponseSample.getMyResponses();
                    filterParentForms(getSelectedFormTypeFromBundle());
                } else {
                    setErrorLayout(ErrorTypeEnum.NO_FORMS, getSelectedFormTypeFromBundle());
                }
            } else {
                // Only messages containing the lowercase word "server" switch to the server error
                // layout, which forces the filter type to All. Any other failure, including a null
                // message, shows a snackbar and leaves the current list or error layout in place.
                String error = state.getErrorMessage();
                if (error != null && error.contains("server")) {
                    setErrorLayout(ErrorTypeEnum.SERVER_ERROR, ParentFormType.All);
                } else {
                    ToastUtils.showSnackBar(mFormListRecyclerView, getString(R.string.err_no_connection));
                }
            }
        });
    }

    /**
     * set list to the adapter
     *
     * @param formList list of parent forms
     */
    private void setRecyclerViewAdapter(List<ParentForm> formList) {
        // A null list would give a null adapter and empty the RecyclerView; here the only caller
        // passes non-empty lists.
        hideErrorLayout();
        ParentFormListAdapter adapter = null;
        if (formList != null) {
            adapter = new ParentFormListAdapter(formList, this);
        }
        mFormListRecyclerView.setAdapter(adapter);
    }

    /**
     * filter forms according to selected items
     *
     * @param formType selected filter type
     */
    private void filterParentForms(ParentFormType formType) {
        List<ParentForm> list = new ArrayList<>();
        boolean typeAllowed = false;
        // The label defaults to All, and any type other than Request or Announcement keeps it.
        String selectedFormType = getString(R.string.all);
        if (formType == ParentFormType.Request) {
            selectedFormType = getString(R.string.requests);
        } else if (formType == ParentFormType.Announcement) {
            selectedFormType = getString(R.string.announcements);
        }

        // The label is updated before the null check, so the chosen type shows even when no data
        // has loaded yet.
        mSelectedFormType.setText(selectedFormType);

        if (mFormResponseList == null) {
            return;
        }

        // typeAllowed records whether any form matched the type at all, pending or not, and this
        // decides between the two empty states. Example with filter Request and forms A (request,
        // pending), B (request, done) and C (announcement, pending): only A is listed. With only B
        // and C, the list is empty but typeAllowed is true, giving NO_PENDING_FORM. With only C,
        // the result is NO_FORMS.
        for (ParentForm parentForm : mFormResponseList) {
            if (formType == ParentFormType.All || (formType == ParentFormType.Request ? parentForm.isRequest() : parentForm.isAnnouncement())) {
                typeAllowed = true;
                if (parentForm.isActionPending()) {
                    list.add(parentForm);
                }
            }
        }
        if (list.size() > 0) {
            setRecyclerViewAdapter(list);
        } else {
            setErrorLayout(typeAllowed ? ErrorTypeEnum.NO_PENDING_FORM : ErrorTypeEnum.NO_FORMS, formType);
        }
    }

    /**
     * @param errorTypeEnum        error type enum to display from error layout
     * @param formType selected filter type
     */
    private void setErrorLayout(ErrorTypeEnum errorTypeEnum, ParentFormType formType) {
        // All three flags start as true. Each case overrides only the flags it needs, and the
        // results are applied to the views after the switch.
        boolean setEnableDropDownArrow = true;
        boolean setEnableErrorButton = true;
        boolean setEnableHistoryIcon = true;
        switch (errorTypeEnum) {
            case NO_PENDING_FORM:
                setEnableHistoryIcon = true;
                setEnableErrorButton = true;
                // The drop-down stays enabled only for Request or Announcement; under All it is
                // shown disabled.
                setEnableDropDownArrow = (formType != ParentFormType.All);
                String title = getResources().getString(R.string.no_pending_forms);
                String subTitle = getResources().getString(R.string.no_pending_forms_detail);
                if (formType == ParentFormType.Request) {
                    title = getResources().getString(R.string.no_pending_request_forms);
                    subTitle = getResources().getString(R.string.no_pending_request_forms_detail);
                } else if (formType == ParentFormType.Announcement) {
                    title = getResources().getString(R.string.no_pending_announcements_forms);
                    subTitle = getResources().getString(R.string.no_pending_announcements_forms_detail);
                }
                setErrorValue(R.drawable.no_pending_form, title, subTitle);
                break;

            case SERVER_ERROR:
                // A server error disables the drop-down, the filter row and the history icon.
                setEnableHistoryIcon = false;
                setEnableErrorButton = false;
                setEnableDropDownArrow = false;
                setErrorValue(R.drawable.server_error, getResources().getString(R.string.server_error), getResources().getString(R.string.server_error_detail));
                break;
            case NO_FORMS:
                setEnableDropDownArrow = (formType != ParentFormType.All);
                // The history icon follows the drop-down: enabled for a specific type, disabled
                // under All.
                setEnableHistoryIcon = setEnableDropDownArrow;
                String noFormTitle = getResources().getString(R.string.no_forms);
                String noFormSubTitle = getResources().getString(R.string.no_forms_detail);
                if (formType == ParentFormType.Request) {
                    noFormTitle = getResources().getString(R.string.no_request_forms);
                    noFormSubTitle = getResources().getString(R.string.no_request_forms_detail);
                } else if (formType == ParentFormType.Announcement) {
                    noFormTitle = getResources().getString(R.string.no_announcement_forms);
                    noFormSubTitle = getResources().getString(R.string.no_announcements_forms_detail);
                }
                setErrorValue(R.drawable.server_error, noFormTitle, noFormSubTitle);
                break;
        }
        mErrorLayout.setVisibility(View.VISIBLE);
        errorRetryButton.setVisibility(setEnableErrorButton ? View.GONE : View.VISIBLE);
        mFormTypeDropDown.setImageResource(setEnableDropDownArrow ? R.drawable.ic_arrow_drop_down : R.drawable.arrow_drop_down_disabled);
        historyIcon.setEnabled(setEnableHistoryIcon);
        mSelectedFormType.setEnabled(setEnableDropDownArrow);
        mSelectedFilterLayout.setEnabled(setEnableDropDownArrow);
        // The list is hidden while the error layout shows. hideErrorLayout shows the list again
        // and re-enables the controls disabled here.
        mFormListRecyclerView.setVisibility(View.GONE);
    }

    private void hideErrorLayout() {
        mErrorLayout.setVisibility(View.GONE);
        mSelectedFilterLayout.setVisibility(View.VISIBLE);
        mSelectedFilterLayout.setEnabled(true);
        mSelectedFormType.setEnabled(true);
        mFormTypeDropDown.setImageResource(R.drawable.ic_arrow_drop_down);
        // historyIcon is null when createCustomToolBar returned early because there was no support
        // action bar.
        if (historyIcon != null) {
            historyIcon.setEnabled(true);
        }
        mFormListRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * set error value to UI
     *
     * @param drawableId error image
     * @param titleInfo  error title info
     * @param bodyInfo   detail error info
     */
    private void setErrorValue(int drawableId, String titleInfo, String bodyInfo) {
        errorImage.setImageResource(drawableId);
        errorText1.setText(titleInfo);
        errorText2.setText(bodyInfo);
    }

    /**
     * get selected form type from bundle if it is present
     *
     * @return form type
     */
    private ParentFormType getSelectedFormTypeFromBundle() {
        // Extract the previously selected form type filter from the bundle arguments
        if (getArguments() != null) {
            // Compared case-insensitively against each constant's toString, which is what
            // onBottomSheetItemClicked stores. A missing bundle, a missing key or any other text
            // falls back to All.
            String selectedFormStr = getArguments().getString("selectedFormListFilter");
            if (selectedFormStr != null) {
                if (selectedFormStr.equalsIgnoreCase(ParentFormType.Request.toString())) {
                    return ParentFormType.Request;
                } else if (selectedFormStr.equalsIgnoreCase(ParentFormType.Announcement.toString())) {
                    return ParentFormType.Announcement;
                }
            }
        }

        return ParentFormType.All;
    }

    /**
     * Open parent form bottomsheet
     */
    @OnClick(R.id.form_selected_type_filter_layout)
    public void openFilterBottomSheet() {
        if (getActivity() != null) {
            // Shows the same dialog instance each time, registered under this tag in the
            // activity's fragment manager.
            mBottomSheet.show(getActivity().getSupportFragmentManager(), "bottomSheet");
        }
    }

    /**
     * If connection issue retry to fetch data
     */
    @OnClick(R.id.retry_text)
    public void retry() {
        if (mParentListViewModel != null) {
            // The error layout is hidden first so the list area shows during the retry. The
            // outcome, and the dismissal of the retrying dialog, arrive through the observer from
            // fetchFormList.
            hideErrorLayout();
            DialogUtils.showLoadingDialog(getActivity(), getString(R.string.retrying));
            mParentListViewModel.fetchParentFormListData(true);
        }
    }

    /**
     * Callback for bottomsheet item click listener
     *
     * @param parentFormType Selected form type
     */
    @Override
    public void onBottomSheetItemClicked(ParentFormType parentFormType) {
        // The choice is written into the arguments so getSelectedFormTypeFromBundle returns it on
        // later loads, such as a refresh or a recreated view. The stored list is then filtered at
        // once, without a fetch.
        if (getArguments() != null) {
            getArguments().putString("selectedFormListFilter", parentFormType.toString());
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("selectedFormListFilter", parentFormType.toString());
            setArguments(bundle);
        }
        filterParentForms(parentFormType);
    }

    /**
     * Call back interface for select item actions.
     */
    @Override
    public void onItemClick(Object item) {
        // When offline, the tap is refused with a snackbar before any navigation.
        if (getContext() != null && !NetworkUtils.isOnline(getContext())) {
            ToastUtils.showSnackBar(mFormListRecyclerView, getString(R.string.err_no_connection_try_again_later), "OK", v -> {});
            return;
        }
        if (item instanceof ParentForm) {
            NavController navController = Navigation.findNavController(mFormListRecyclerView);
            NavDestination currentNavDestination = navController.getCurrentDestination();
            // Navigates only when the display screen is not already current, so a quick second tap
            // does not repeat the action from there. The form's entity id is passed under the key
            // selectedAssessmentId.
            if (currentNavDestination != null && currentNavDestination.getId() != R.id.parentFormsDisplayFragment) {
                ParentForm selectedForm = ((ParentForm) item);
                Bundle bundle = new Bundle();
                bundle.putLong("selectedAssessmentId", selectedForm.getEntityId());
                Navigation.findNavController(mFormListRecyclerView)
                        .navigate(R.id.action_parentFormListFragment_to_parentFormsDisplayFragment, bundle);
            }
        }
    }
}
