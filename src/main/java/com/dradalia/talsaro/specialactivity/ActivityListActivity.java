/*
 * Shows the activities of the user's center as a list that runs in a user mode, where a tap opens
 * an activity's reports, or a staff-only admin mode, where a swipe menu offers edit, instructor
 * invite and delete. reloadList chooses the source. Instructors get a list built locally from
 * approved contracts. Admin mode loads every page through api_activity_list_all. Other users get
 * one page at a time, with more pages fetched as the list is scrolled to its end. The activities
 * list is shared by reference with the adapter and with InfoManager.mActivityModelList, and the
 * paging fields nextPage, currentPage and pageNumber are shared between the loaders and the scroll
 * listener. Admin mode runs as a second copy of this screen started for result, and its return
 * makes the first copy reload.
 */
package com.dradalia.talsaro.specialactivity;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.customtoolbox.NetworkImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.dradalia.talsaro.presentation.facilityadmin.AdminInstructorActivity;
import com.dradalia.talsaro.BaseActivity;
import com.dradalia.talsaro.presentation.invite.InviteUserActivity;
import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.api.ApiCallback;
import com.dradalia.talsaro.api.ApiResponse;
import com.dradalia.talsaro.data.AppPreferences;
import com.dradalia.talsaro.network.model.afterschool.ActivityList;
import com.dradalia.talsaro.network.model.afterschool.ActivityModel;
import com.dradalia.talsaro.network.model.afterschool.InstructorList;
import com.dradalia.talsaro.network.model.center.CenterModel;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.contracts.ContractModel;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.popup.PopupHelper;
import logging.AppLog;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;
import com.dradalia.talsaro.widget.swipemenulistview.SwipeMenu;
import com.dradalia.talsaro.widget.swipemenulistview.SwipeMenuCreator;
import com.dradalia.talsaro.widget.swipemenulistview.SwipeMenuItem;
import com.dradalia.talsaro.widget.swipemenulistview.SwipeMenuListView;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Serves as its own swipe-menu creator, menu-item listener, click listener and row-click listener;
 * onCreate registers it for each of these on listView.
 */
public class ActivityListActivity extends BaseActivity implements SwipeMenuCreator, SwipeMenuListView.OnMenuItemClickListener, View.OnClickListener, AdapterView.OnItemClickListener {
    @BindView(R.id.btnAddActivity)
    public LinearLayout btnAddActivity;
    @BindView(R.id.btnAddActivityEmpty)
    public Button btnAddActivityEmpty;
    @BindView(R.id.btnBack)
    public Button btnBack;
    @BindView(R.id.btnManageInstructor)
    public LinearLayout btnManageInstructor;
    @BindView(R.id.btnSettings)
    public Button btnSettings;

    @BindView(R.id.layoutActivityEmpty)
    public View layoutActivityEmpty;
    @BindView(R.id.layoutGuide)
    public View layoutGuide;
    @BindView(R.id.layoutSettings)
    public View layoutSettings;
    @BindView(R.id.lblTitle)
    public TextView lblTitle;
    @BindView(R.id.list)
    public SwipeMenuListView listView;

    @BindView(R.id.mProgressWaitAction)
    public ProgressBar mProgressWaitAction;
    @BindView(R.id.swipeRefreshLayout)
    public CustomSwipeRefreshLayout mSwipeRefresh;

    /**
     * This same list object is handed to the adapter and, after a full admin load, published as
     * InfoManager.mActivityModelList, so clearing or adding here changes what both of them see.
     */
    private ArrayList<ActivityModel> activities = new ArrayList<>();
    /**
     * Created once in onCreate; it reads whatever list setData last handed it, which here is
     * always the activities field.
     */
    private ActivityListAdapter adapter;
    /**
     * Holds the page token most recently requested. The scroll listener compares it with nextPage
     * so that one page is not requested twice while a load is still in flight.
     */
    private String currentPage;
    /**
     * Comes from the "isModeAdmin" intent extra, but only counts through isModeAdmin(), which also
     * requires isStaff.
     */
    private boolean isAdminMode;
    /**
     * True when this screen was started for result by another instance of the same class, i.e. the
     * admin copy opened from the user copy; an empty admin copy then closes itself instead of
     * showing the empty layout.
     */
    private boolean isCalledByMe;
    /**
     * Set for nursery or teacher accounts, and saved and restored under the "isAdmin" key.
     */
    private boolean isStaff;

    /**
     * The server's next-page token from the last response; null means no more pages, and it is
     * also null before the first request, so the first request sends no page parameter.
     */
    private String nextPage;
    /**
     * Reset to 1 by reloadList and raised by one for each scroll-triggered load; it only decides
     * whether a loaded page scrolls to the top or stays in place.
     */
    private int pageNumber;
    /**
     * Set by the delete menu item and read by both the instructor check and the delete call. It is
     * cleared when the confirmation is cancelled or the delete succeeds.
     */
    private ActivityModel selectedActivity;

    private void goBack() {
        finish();
    }

    /**
     * With true, starts a fresh admin-mode copy of this screen under request code 5, and
     * onActivityResult reloads when that copy returns. With false, the admin copy finishes and the
     * user copy only refreshes its title bar.
     */
    private void showSettings(final boolean show) {
        if (show) {
            // launch to admin menu
            final Intent activityListIntent = new Intent(this, ActivityListActivity.class);
            activityListIntent.putExtra("isModeAdmin", true);
            startActivityForResult(activityListIntent, 5);
        } else {
            if (isModeAdmin()) {
                // go back to nursery mode.
                finish();
            } else {
                updateUI_title();
            }
        }
    }

    private void requestInstructors() {
        api_instructor_list();
    }

    /**
     * Cancelling clears selectedActivity so no later delete call can act on it; confirming goes
     * straight to the delete request.
     */
    private void confirmDeleteActivity() {
        PopupHelper.showWarningConfirmDialog(this, getString(2131820632), getString(2131820631),
                getString(2131820980),
                getString(2131821261), new PopupHelper.ConfirmCallback() {
            @Override
            public void onCancelled(final boolean isCloseActivity) {
                selectedActivity = null;
            }

            @Override
            public void onCompleted(final String userInput) {
                api_activity_delete();
            }
        }, true, true);
    }

    /**
     * Resets paging so the next request starts from the first page. Because activities may be the
     * same object as InfoManager.mActivityModelList, clearing it empties the cache too, and the
     * cache reference is then dropped.
     */
    private void reloadList() {
        pageNumber = 1;
        currentPage = null;
        nextPage = null;
        if (activities != null) {
            activities.clear();
            if (InfoManager.mActivityModelList != null) {
                InfoManager.mActivityModelList = null;
            }
        }
        // Instructors make no network call: only contracts whose is_approved is true (a null flag
        // counts as not approved), with an activity id and a name that passes
        // StringUtil.isNotNull, become rows carrying just id, name and image.
        if (InfoManager.amIInstructor()) {
            activities.clear();
            adapter.notifyDataSetInvalidated();

            if (InfoManager.mContractList != null) {
                for (final ContractModel contract : InfoManager.mContractList) {
                    if ((contract.is_approved != null && contract.is_approved == true)
                            && contract.activity != null && StringUtil.isNotNull(contract.activity_name)) {
                        final ActivityModel activity = new ActivityModel();
                        activity.id = contract.activity;
                        activity.name = contract.activity_name;
                        activity.image = contract.activity_image;

                        activities.add(activity);
                    }
                }
            }

            updateUI_list();
            // No callback will stop the pull-to-refresh spinner on this local path, so it is
            // stopped here.
            mSwipeRefresh.setRefreshing(false);
        } else {
            // Admin mode needs every page at once, while user mode pages lazily from the scroll
            // listener.
            if (isModeAdmin()) {
                // for admin activity
                api_activity_list_all();
            } else {
                // for user activity
                api_activity_list();
            }
        }
    }

    /**
     * Refreshes the rows and then picks which of the list, the empty layout, the settings button
     * and the settings bar are shown, based on whether any activities exist and on the mode.
     */
    private void updateUI_list() {
        if (activities != null) {
            adapter.setData(activities);
            adapter.notifyDataSetChanged();
        }

        // 활동 목록이 있으면 관리 가능.
        if (activities == null || activities.size() < 1) {
            // With no activities there is nothing to manage. The admin copy opened from the user
            // copy finishes itself, other admin screens and staff show the empty layout with its
            // add button, and non-staff get a dialog whose button closes the screen.
            btnSettings.setVisibility(View.GONE);
            if (isModeAdmin()) {
                if (isCalledByMe) {
                    finish();
                } else {
                    mSwipeRefresh.setVisibility(View.GONE);
                    layoutActivityEmpty.setVisibility(View.VISIBLE);
                    layoutSettings.setVisibility(View.GONE);
                }
            } else {
                if (isStaff) {
                    mSwipeRefresh.setVisibility(View.GONE);
                    layoutActivityEmpty.setVisibility(View.VISIBLE);
                } else {
                    PopupHelper.showDialog(this, lblTitle.getText().toString(), getString(2131821122), getString(2131821165), new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, final int which) {
                            finish();
                        }
                    }, null, null);
                }
            }
        } else {
            // With activities present, admin mode shows its settings bar, while user mode shows
            // the settings entry point only to staff.
            if (isModeAdmin()) {
                btnSettings.setVisibility(View.GONE);
                layoutSettings.setVisibility(View.VISIBLE);
            } else {
                if (isStaff) {
                    btnSettings.setVisibility(View.VISIBLE);
                } else {
                    btnSettings.setVisibility(View.GONE);
                }
            }
            mSwipeRefresh.setVisibility(View.VISIBLE);
            layoutActivityEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the title colour, title text, swipe permission and settings controls for the current
     * mode; the activity-dependent button visibility is set again by updateUI_list once data
     * arrives.
     */
    private void updateUI_title() {
        if (isModeAdmin()) {
            findViewById(R.id.layoutTitle).setBackgroundColor(getCompatColor(2131099914));
            layoutGuide = findViewById(R.id.layoutGuide);
            // The settings tip is shown at most once: only in the admin copy opened from the user
            // copy, and only while the preference is false. The preference is then set to true and
            // committed, so later visits skip it.
            if (!AppPreferences.getInstance().getBoolean("tipsActivitySettings", false) && isCalledByMe) {
                final ViewGroup.LayoutParams params = findViewById(R.id.layoutList).getLayoutParams();
                // measure(0, 0) measures with an unspecified size, which gives the settings bar
                // its natural height; that height is written into the list container's layout
                // params.
                layoutSettings.measure(0, 0);
                params.height = layoutSettings.getMeasuredHeight();
                AppLog.v(TAG, "params.height:" + params.height);
                layoutGuide.setVisibility(View.VISIBLE);
                layoutGuide.setOnClickListener(this);
                AppPreferences.getInstance().putBoolean("tipsActivitySettings", true);
                AppPreferences.getInstance().commit();
            } else {
                layoutGuide.setVisibility(View.GONE);
            }
            // The swipe menu is unlocked only in admin mode; user mode blocks it below so rows can
            // only be tapped.
            listView.setBlockSwipe(false);
            btnSettings.setVisibility(View.GONE);
            btnBack.setBackgroundResource(2131230972);
            layoutSettings.setVisibility(View.VISIBLE);

            // Kindergarten centers get a different title string from every other center kind; the
            // comparison ignores case.
            final String nurseryKind = InfoManager.getMyNurseryKind();
            if (CenterModel.CENTER_TYPE_KINDERGARTEN.equalsIgnoreCase(nurseryKind)) {
                lblTitle.setText(StringUtil.toCapWords(2131820624));
            } else {
                lblTitle.setText(StringUtil.toCapWords(2131820626));
            }
        } else {
            findViewById(R.id.layoutTitle).setBackgroundColor(getCompatColor(2131099913));
            listView.setBlockSwipe(true);
            if (isStaff) {
                if (activities != null && !activities.isEmpty()) {
                    btnSettings.setVisibility(View.VISIBLE);
                } else {
                    btnSettings.setVisibility(View.GONE);
                }
            } else {
                btnSettings.setVisibility(View.GONE);
            }
            btnBack.setBackgroundResource(2131230972);
            layoutSettings.setVisibility(View.GONE);

            final String nurseryKind = InfoManager.getMyNurseryKind();
            if (CenterModel.CENTER_TYPE_KINDERGARTEN.equalsIgnoreCase(nurseryKind)) {
                lblTitle.setText(StringUtil.toCapWords(2131820621));
            } else {
                lblTitle.setText(StringUtil.toCapWords(2131820620));
            }
        }
    }

    /**
     * Does nothing unless a selected activity with an id exists. On success the same object is
     * removed from the shared list, so a cached admin list loses it too. On failure only the
     * progress popup closes, and the list and selection stay as they were.
     */
    public void api_activity_delete() {
        if (selectedActivity != null && selectedActivity.id != null) {
            query_popup();
            MyApp.mApiService.activity_delete(selectedActivity.id).enqueue(new ApiCallback<ResponseBody>(this) {
                @Override
                public boolean onSuccess(final ResponseBody result, final Response<ResponseBody> response, final Call<ResponseBody> apiCall) {
                    if (mProgress != null) {
                        PopupHelper.closeProgress(mProgress);
                    }

                    if (activities != null) {
                        activities.remove(selectedActivity);
                        selectedActivity = null;
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                    updateUI_list();

                    return false;
                }

                @Override
                public boolean onFailure(final ApiResponse<ResponseBody> response) {
                    if (mProgress != null) {
                        PopupHelper.closeProgress(mProgress);
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Loads one page for user mode, sending the page token only when one is pending, so the first
     * call fetches the first page.
     */
    public void api_activity_list() {
        query_popup();
        final HashMap<String, String> params = new HashMap<>();
        if (nextPage != null) {
            params.put("page", nextPage);
        }

        MyApp.mApiService.activity_list(InfoManager.getCenterNo(), params).enqueue(new ApiCallback<ActivityList>(this) {
            @Override
            public boolean onSuccess(final ActivityList activityList, final Response<ActivityList> response, final Call<ActivityList> apiCall) {
                // Captured before rows are added so that, after an appended page, the list can be
                // scrolled back to where the user was.
                final int currentPosition = listView.getLastVisiblePosition();

                nextPage = activityList.next;
                // A response with no previous link is the first page, so the old rows are dropped
                // rather than having the page appended to them.
                if (activityList.previous == null) {// reloading.
                    activities.clear();
                    adapter.notifyDataSetInvalidated();
                }
                for (final ActivityModel activity : activityList.results) {
                    activities.add(activity);
                }

                updateUI_list();
                // On the first page the list jumps to the top; on later pages it stays at the old
                // last visible row, e.g. with pageNumber 2 and row 19 visible last, it scrolls to
                // row 19.
                listView.smoothScrollToPosition(pageNumber <= 1 ? 0 : currentPosition);

                if (mProgress != null) {
                    PopupHelper.closeProgress(mProgress);
                }

                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }

                return false;
            }

            @Override
            public boolean onFailure(final ApiResponse<ActivityList> response) {
                if (mSwipeRefresh != null) {
                    mSwipeRefresh.setRefreshing(false);
                }
                if (mProgress != null) {
                    PopupHelper.closeProgress(mProgress);
                }
                return false;
            }
        });
    }

    /**
     * Admin mode needs every activity, so this keeps following next links until none remain. The
     * progress popup closes, and the full list is cached in InfoManager, only after the last page.
     */
    public void api_activity_list_all() {
        query_popup();
        final HashMap<String, String> params = new HashMap<>();
        if (nextPage != null) {
            params.put("page", nextPage);
        }

        MyApp.mApiService.activity_list(InfoManager.getCenterNo(), params).enqueue(new ApiCallback<ActivityList>(this) {
            @Override
            public boolean onSuccess(final ActivityList activityList, final Response<ActivityList> response, final Call<ActivityList> apiCall) {
                AppLog.v(TAG, "API_ACTIVITY_LIST_ALL - onSuccess, activityList.previous:" + activityList.previous
                        + ", activityList.next:" + activityList.next);
                // Records the page just received before moving the token forward, so the scroll
                // listener sees the two tokens differ only when a newer page exists.
                currentPage = nextPage;
                nextPage = activityList.next;
                if (activityList.previous == null) {// reloading.
                    activities.clear();
                    adapter.notifyDataSetInvalidated();
                }
                for (final ActivityModel activity : activityList.results) {
                    activities.add(activity);
                }
                // Each further page is requested from inside this callback, so the pages arrive
                // strictly in order. The list UI, spinner and progress popup are updated only once
                // the final page, with a null next link, has been added.
                if (nextPage != null) {
                    // more activities exist, load next page.
                    api_activity_list_all();
                    return true;
                } else {
                    updateUI_list();
                    if (mProgress != null) {
                        PopupHelper.closeProgress(mProgress);
                    }

                    if (mSwipeRefresh.isRefreshing()) {
                        mSwipeRefresh.setRefreshing(false);
                    }
                    // Publishes the same list object as the cache, so later changes to activities
                    // also change the cache.
                    InfoManager.mActivityModelList = activities;
                }

                return false;
            }

            @Override
            public boolean onFailure(final ApiResponse<ActivityList> response) {
                if (mSwipeRefresh != null) {
                    mSwipeRefresh.setRefreshing(false);
                }
                if (mProgress != null) {
                    PopupHelper.closeProgress(mProgress);
                }

                return false;
            }
        });
    }

    /**
     * Deleting is allowed only for an activity with no instructors. The list is filtered by the
     * selected activity's id, and a missing response or results list counts as zero instructors.
     * When instructors exist a toast is shown and the selection is left set.
     */
    public void api_instructor_list() {
        if (selectedActivity != null && selectedActivity.id != null) {
            query_popup();
            final HashMap<String, String> params = new HashMap<>();
            params.put("activity", String.valueOf(selectedActivity.id));

            MyApp.mApiService.instructor_list_in_center(InfoManager.getCenterNo(), params).enqueue(new ApiCallback<InstructorList>(this) {
                @Override
                public boolean onSuccess(final InstructorList instructorList, final Response<InstructorList> response, final Call<InstructorList> apiCall) {
                    if (mProgress != null) {
                        PopupHelper.closeProgress(mProgress);
                    }

                    final int instructorCount = instructorList != null && instructorList.results != null ? instructorList.results.size() : 0;
                    if (instructorCount < 1) {
                        confirmDeleteActivity();
                    } else {
                        PopupHelper.showToast(ActivityListActivity.this, 2131820630, 2);
                    }

                    return false;
                }

                @Override
                public boolean onFailure(final ApiResponse<InstructorList> response) {
                    if (mProgress != null) {
                        PopupHelper.closeProgress(mProgress);
                    }

                    return false;
                }
            });
        }
    }

    // Menu Creator.
    @Override
    public void create(final SwipeMenu menu, final int position) {
        // Builds the menu for every row. The order update, invite and then delete fixes menu
        // indexes 0, 1 and 2, which onMenuItemClick depends on.
        if (menu == null || position < 0) {
            return;
        }

        AppLog.v(TAG, "SwipeMenu create, position:" + position);

        // Every item takes its size, text colour and text size from the list view, so all three
        // buttons match the row.
        final int width = listView.getMenuItemWidth();
        final int height = listView.getMenuItemHeight();

        SwipeMenuItem deleteItem;

        // update action.
        final SwipeMenuItem updateItem = new SwipeMenuItem(this);
        updateItem.setBackground(new ColorDrawable(getCompatColor(2131099677)));
        updateItem.setIcon(getCompatDrawable(2131231660));
        updateItem.setTitle(2131820739);
        updateItem.setWidth(width);
        updateItem.setHeight(height);
        updateItem.setTitleColor(listView.getMenuItemTextColor());
        updateItem.setTitleSize(listView.getMenuItemTextSizeSp());
        menu.addMenuItem(updateItem);

        // invite_instructor
        final SwipeMenuItem inviteItem = new SwipeMenuItem(this);
        inviteItem.setBackground(new ColorDrawable(getCompatColor(2131099679)));
        inviteItem.setIcon(getCompatDrawable(2131231685));
        inviteItem.setTitle(2131820740);
        inviteItem.setWidth(width);
        inviteItem.setHeight(height);
        inviteItem.setTitleColor(listView.getMenuItemTextColor());
        inviteItem.setTitleSize(listView.getMenuItemTextSizeSp());
        menu.addMenuItem(inviteItem);

        // delete action.
        deleteItem = new SwipeMenuItem(this);
        deleteItem.setBackground(new ColorDrawable(getCompatColor(2131099678)));
        deleteItem.setIcon(getCompatDrawable(2131231665));
        deleteItem.setTitle(2131820738);
        deleteItem.setWidth(width);
        deleteItem.setHeight(height);
        deleteItem.setTitleColor(listView.getMenuItemTextColor());
        deleteItem.setTitleSize(listView.getMenuItemTextSizeSp());
        menu.addMenuItem(deleteItem);
    }

    /**
     * Admin mode requires staff: for any other account the "isModeAdmin" extra is ignored and this
     * returns false.
     */
    public boolean isModeAdmin() {
        if (!isStaff) {
            return false;
        }

        return isAdminMode;
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 5 is the admin copy returning, so the list is reloaded whatever the result code,
        // since activities may have been added, edited or deleted there.
        if (requestCode == 5) {
            reloadList();
            return;
        }

        // Code 4 is the report screen opened after creating an activity. In the admin copy,
        // showSettings(false) finishes it, and the user copy then reloads through code 5. In the
        // user copy the title is refreshed and the list reloaded here.
        if (requestCode == 4) {
            showSettings(false);

            if (!isModeAdmin()) {
                reloadList();
            }

            return;
        }

        // The remaining request codes only act on RESULT_OK.
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                if (data != null && data.hasExtra("jsonActivityModel")) {
                    // Created.
                    final String activityModelJson = data.getStringExtra("jsonActivityModel");
                    if (StringUtil.isNotNull(activityModelJson)) {
                        final ActivityModel createdActivity = CommonClass.fromJSon(ActivityModel.class, activityModelJson);
                        // When no cache exists, activities itself becomes the cache, so adding the
                        // created model to the cache also adds it to the visible list.
                        if (InfoManager.mActivityModelList == null) {
                            if (activities == null) {
                                activities = new ArrayList<>();
                            }
                            InfoManager.mActivityModelList = activities;
                        }
                        InfoManager.mActivityModelList.add(createdActivity);
                    }

                    // show the report list of the created activity.
                    final Intent activityReportListIntent = new Intent(this, ActivityReportListActivity.class);
                    activityReportListIntent.putExtra("jsonActivityModel", data.getStringExtra("jsonActivityModel"));
                    activityReportListIntent.putExtra("isCreatedActivity", true);

                    // Opening the new activity's reports under code 4 makes their return pass
                    // through the branch above.
                    startActivityForResult(activityReportListIntent, 4);
                }
            } else if (requestCode == 1) {
                // Code 1 is the edit screen started from the swipe menu; a successful edit reloads
                // everything.
                reloadList();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A visible tip overlay is dismissed first, so back closes the guide rather than the
        // screen.
        if (layoutGuide != null && layoutGuide.getVisibility() == View.VISIBLE) {
            layoutGuide.setVisibility(View.GONE);
            return;
        }

        super.onBackPressed();
    }

    @OnClick
    @Override
    public void onClick(final View view) {
        // Clicks are ignored while the screen is finishing or a progress popup is open, which
        // keeps a button from acting during a request.
        if (!isFinishing() && !PopupHelper.isProgressShowing(mProgress)) {
            if (view == btnBack) {
                goBack();
            } else if (view == btnSettings) {
                showSettings(true);
            } else if (view == btnAddActivity || view == btnAddActivityEmpty) {
                // add an activity to nursery.
                final Intent activityManageIntent = new Intent(this, ActivityManageActivity.class);
                // Code 0 routes the created activity back through onActivityResult, and any open
                // swipe menu is closed before leaving.
                startActivityForResult(activityManageIntent, 0);
                listView.smoothCloseOpenedMenu();
            } else if (view == btnManageInstructor) {
                final Intent adminInstructorListIntent = new Intent(this, AdminInstructorActivity.class);
                startActivity(adminInstructorListIntent);
                listView.smoothCloseOpenedMenu();
            } else if (view == layoutGuide) {
                layoutGuide.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stops here if super.onCreate has already begun finishing this screen, before any view is
        // bound.
        if (isFinishing()) {
            return;
        }

        setContentView(2131558429);

        ButterKnife.bind(this);
        btnBack.setBackgroundResource(2131230972);
        btnSettings.setBackgroundResource(2131230974);
        btnSettings.setText(2131823022);
        btnSettings.setVisibility(View.GONE);
        layoutActivityEmpty.setVisibility(View.GONE);
        layoutGuide.setVisibility(View.GONE);

        // Pull-to-refresh always restarts from the first page through reloadList.
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadList();
            }
        });

        adapter = new ActivityListAdapter(this, listView);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(final AbsListView view, final int scrollState) {
                if (view != null && view.isShown()) {
                    // Loads the next page once scrolling stops and the row after the last visible
                    // one would be past the end. E.g. with 20 rows and row 19 last visible, last
                    // becomes 20, and since 20 >= 20 a load starts when a token is pending that
                    // differs from currentPage.
                    if (scrollState == SCROLL_STATE_IDLE) {
                        int last = view.getLastVisiblePosition();
                        ++last; // I want to check if next item exists.
                        final int count = adapter != null ? adapter.getCount() : 0;
                        if (last >= count && nextPage != null && !nextPage.equals(currentPage)) {
                            currentPage = nextPage;
                            ++pageNumber;

                            // Always uses the single-page loader; admin mode has no pending token
                            // after a full load, so the condition above stays false there.
                            api_activity_list();
                        }
                    }
                }
            }

            @Override
            public void onScroll(final AbsListView view, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
            }
        });

        // set SwipeListener.
        listView.setOnSwipeListener(new SwipeMenuListView.OnSwipeListener() {
            @Override
            public void onSwipeStart(final int position) {
                if (mSwipeRefresh != null) {
                    mSwipeRefresh.setEnabled(false);
                }
            }

            @Override
            public void onSwipeEnd(final int position) {
                if (mSwipeRefresh != null) {
                    mSwipeRefresh.setEnabled(true);
                }
            }
        });

        // Listeners.
        listView.setOnItemClickListener(this);
        listView.setMenuCreator(this);
        listView.setOnMenuItemClickListener(this);

        // On a fresh start the shared cache is cleared. getCallingActivity is null unless the
        // screen was started for result, so only a copy started for result by this same class gets
        // isCalledByMe set.
        if (savedInstanceState == null) {
            final ComponentName caller = getCallingActivity();
            final String className = caller != null ? caller.getClassName() : "";
            InfoManager.mActivityModelList = null;
            isCalledByMe = className.equals(getComponentName().getClassName());
            if (InfoManager.amINursery() || InfoManager.amITeacher()) {
                isStaff = true;
                isAdminMode = getIntent().getBooleanExtra("isModeAdmin", false);
            }
        } else {
            // restore from bundle.
            isCalledByMe = savedInstanceState.getBoolean("isCallerMe", false);
            isStaff = savedInstanceState.getBoolean("isAdmin");
            isAdminMode = savedInstanceState.getBoolean("isModeAdmin");
        }

        // The list is loaded before the title is set up, but network loads finish later and adjust
        // visibility again in updateUI_list.
        reloadList();
        updateUI_title();
    }

    @Override
    protected void onDestroy() {
        // Cancels any open progress popup before the window goes away.
        PopupHelper.cancelProgress(mProgress);
        super.onDestroy();
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        AppLog.v(TAG, "SwipeMenu onItemClick, position:" + position);

        // In admin mode a tap opens the row's swipe menu instead of navigating. In user mode it
        // logs an analytics event and opens the activity's reports with the model passed as JSON.
        if (isModeAdmin()) {
            AppLog.v(TAG, "SwipeMenu onItemClick, childCount:" + listView.getChildCount());
            listView.smoothOpenMenu(position);
        } else {
            final ActivityModel activity = adapter.getItem(position);
            if (activity != null) {
                reportGaEvent("ActivityDetail", "Click", InfoManager.whoAmI(), 0L);

                final Intent activityReportListIntent = new Intent(this, ActivityReportListActivity.class);
                activityReportListIntent.putExtra("jsonActivityModel", CommonClass.toJson(activity));
                startActivity(activityReportListIntent);
            }
        }
    }

    // Menu Item Listener.
    @Override
    public boolean onMenuItemClick(final int position, final SwipeMenu menu, final int index) {
        // The index is the menu item's position as added in create. Edit returns under code 1 so
        // the list reloads, invite opens the invite screen in mode 2 with no result, and delete
        // first checks for assigned instructors.
        AppLog.v(TAG, "SwipeMenu onMenuItemClick, position:" + position);
        // 0 - 수정,
        if (index == 0) {
            final ActivityModel activity = adapter.getItem(position);
            if (activity != null) {
                final Intent activityReportIntent = new Intent(this, ActivityManageActivity.class);
                activityReportIntent.putExtra("jsonActivityModel", CommonClass.toJson(activity));
                startActivityForResult(activityReportIntent, 1);
            }
        }
        // 1 - 교사초대,
        else if (index == 1) {
            final ActivityModel activity = adapter.getItem(position);
            if (activity != null) {
                final Intent inviteUserIntent = new Intent(this, InviteUserActivity.class);
                inviteUserIntent.putExtra("mode", 2);
                inviteUserIntent.putExtra("jsonActivityModel", CommonClass.toJson(activity));
                startActivity(inviteUserIntent);
            }
        }
        // 2 - 삭제
        else if (index == 2) {
            selectedActivity = adapter.getItem(position);
            if (selectedActivity != null) {
                requestInstructors();
            }
        }

        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        // isStaff is stored under "isAdmin", and onCreate reads it back under that same key.
        outState.putBoolean("isCallerMe", isCalledByMe);
        outState.putBoolean("isAdmin", isStaff);
        outState.putBoolean("isModeAdmin", isAdminMode);
        super.onSaveInstanceState(outState);
    }

    /**
     * Renders the activities list it was given through setData. It keeps the reference instead of
     * copying the list, so callers must call notifyDataSetChanged after changing that list.
     */
    protected static class ActivityListAdapter extends BaseAdapter {
        private ActivityListActivity activityScreen;
        ArrayList<ActivityModel> items;
        private DisplayImageOptions imageOptions;

        public ActivityListAdapter(final ActivityListActivity activityScreen, final ListView listView) {
            this.activityScreen = activityScreen;
            this.imageOptions = new DisplayImageOptions.Builder().cacheOnDisk(false).considerExifParams(true)
                    .imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.ARGB_8888)
                    .showImageOnLoading(2131231991).showImageForEmptyUri(2131231743)
                    .showImageOnFail(2131231991).build();
        }

        @Override
        public int getCount() {
            return items != null ? items.size() : 0;
        }

        @Override
        public ActivityModel getItem(final int position) {
            // Positions past the end give null rather than an exception, and callers check for
            // null before using the result.
            return items != null && position < items.size() ? items.get(position) : null;
        }

        @Override
        public long getItemId(final int position) {
            // Every row reports id 0, so row ids cannot tell rows apart.
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            // The child views are stored as tags keyed by their own ids, so a recycled row skips
            // the findViewById lookups.
            if (convertView == null) {
                convertView = LayoutInflater.from(activityScreen).inflate(2131558748, null);
                convertView.setTag(R.id.viewPhoto, convertView.findViewById(R.id.viewPhoto));
                convertView.setTag(R.id.lblName, convertView.findViewById(R.id.lblName));
                convertView.setTag(R.id.btnLock, convertView.findViewById(R.id.btnLock));
            }

            final ActivityModel activity = getItem(position);

            final TextView lblName = (TextView) convertView.getTag(R.id.lblName);
            final NetworkImageView viewPhoto = (NetworkImageView) convertView.getTag(R.id.viewPhoto);
            final ImageView btnLock = (ImageView) convertView.getTag(R.id.btnLock);

            if (activity != null) {
                // The lock icon appears only in admin mode; it is checked on every bind because a
                // recycled row may come from the other mode's state.
                if (activityScreen.isModeAdmin()) {
                    btnLock.setVisibility(View.VISIBLE);
                } else {
                    btnLock.setVisibility(View.GONE);
                }

                // Name
                lblName.setText(activity.name);
                // Photo
                viewPhoto.setImageUrl(activity.image != null ? activity.image.getOriginalImageUrl() : null, imageOptions);
            }

            return convertView;
        }

        public void setData(final ArrayList<ActivityModel> items) {
            this.items = items;
        }
    }
}
