/*
 * Shows a center's approved instructors and its pending instructor invitations on two swipeable
 * pages, with tab buttons and an underline indicator. onCreate starts three loads: center totals,
 * paged instructors and paged invitations. Each load fills shared lists, counts or page tokens,
 * then reports a done id to mRequestStatus, whose completion callback picks the starting page and
 * refreshes the UI. Scrolling to the end of either list fetches the next page through the token
 * arrays. Tapping an invitation opens a delete or resend dialog. Results from the invite screen
 * and the instructor detail screen trigger reloads, and onPause copies both totals into the shared
 * center info.
 */
package com.dradalia.talsaro;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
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
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.customtoolbox.NetworkCustomRoundedImageView;
import com.dradalia.talsaro.api.ApiCallback;
import com.dradalia.talsaro.api.ApiResponse;
import com.dradalia.talsaro.network.model.afterschool.InstructorList;
import com.dradalia.talsaro.network.model.afterschool.InstructorModel;
import com.dradalia.talsaro.network.model.center.CenterModel;
import com.dradalia.talsaro.network.model.invite.InviteList;
import com.dradalia.talsaro.network.model.invite.InviteModel;
import com.dradalia.talsaro.network.model.user.UserModel;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.task.RequestStatus;
import com.dradalia.talsaro.util.DeviceUtil;
import com.dradalia.talsaro.util.DisplayUtil;
import com.dradalia.talsaro.util.ListRemover;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.widget.ThemedDialogBuilder;
import com.viewpagerindicator.UnderlinePageIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import retrofit2.Call;
import retrofit2.Response;

public class AdminInstructorActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code for the instructor detail screen opened from the members list; onActivityResult
     * checks for it to reset state and reload the center and instructor data.
     */
    public static int MODE_MODIFY_INSTRUCTOR = 100;
    public static int RESULT_MYSELF_RETIRE = 0;

    /**
     * Invitations loaded so far, in server order. Both the inviting page's adapter and the delete
     * and resend actions index into this list.
     */
    private ArrayList<InviteModel> invites;
    /**
     * Total invitations as reported by the server's count field, not the size of invites; creating
     * or deleting an invitation moves it up or down by one.
     */
    private int invitingCount;
    /**
     * Approved instructor total taken from the center info; the members header and its empty state
     * depend on this number, not on the loaded list size.
     */
    private int approvedCount;
    private ArrayList<InstructorModel> waitingInstructors, approvedInstructors;
    /**
     * Set from the invitation dialog just before deleteInvite or api_invite_create runs, and read
     * by both of them.
     */
    private InviteModel selectedInvite;
    /**
     * Activity id that api_invite_list sends as a query parameter and also filters results by on
     * the client; -1 means no filter.
     */
    private int activityFilter = -1;

    private AdminPagerAdapter pagerAdapter;
    private Vector<View> pageViews;
    private MemberAdapter memberAdapter;
    private InvitingAdapter invitingAdapter;

    /**
     * Makes the completion callback switch to the inviting page at most once, so later reloads
     * don't pull the user away from the page they chose.
     */
    private boolean completionHandled = false;
    /**
     * Next-page token the server returned for each list: index 0 is for instructors, where null
     * means no more pages or the first page, and index 2 is for invitations.
     */
    private String[] nextPageTokens;
    /**
     * Token last requested for each list, compared with nextPageTokens so a repeated idle scroll
     * at the end doesn't fetch the same page twice.
     */
    private String[] loadedPageTokens;


    @BindView(R.id.btnBack)     public Button btnBack;
    @BindView(R.id.lblTitle)    public TextView lblTitle;
    @BindView(R.id.btnApproval)    public Button btnApproval;
    @BindView(R.id.btnInvite)   public Button btnInvite;
    @BindView(R.id.btnMember)   public Button btnMember;
    @BindView(R.id.btnInviting) public Button btnInviting;
    @BindView(R.id.pager)       public ViewPager pager;
    @BindView(R.id.indicator)    public UnderlinePageIndicator indicator;
    private View memberPageView, invitingPageView;

    /**
     * Page indexes; they match the order in which onCreate adds the two page views to pageViews.
     */
    public static int ADMIN_PAGE_MEMBERS = 0;
    public static int ADMIN_PAGE_INVITING = 1;
    public static int ADMIN_PAGE_COUNT = 2;

    /**
     * Shown by the invite button when InfoManager has no activities. Choosing yes finishes this
     * screen, and choosing no only closes the dialog.
     */
    private void showExitConfirm() {
        PopupHelper.showSimpleConfirmDialog(this, R.string.alert, R.string.instructor_not_exist_cannot_invite, R.string.yes, R.string.no,
                new PopupHelper.ConfirmCallback() {
                    @Override
                    public void onCompleted(String input) {
                        AdminInstructorActivity.this.finish();
                    }
                    @Override
                    public void onCancelled(boolean alert) {
                    }
                }, true, false);
    }

    /**
     * Fetches the center record, stores it as InfoManager.mNewCenterInfo, and reads the approved
     * instructor total back through InfoManager.getMyCenter(). A null center or null count keeps
     * the previous approvedCount.
     */
    private void api_center_list() {
        query_popup();

        MyApp.mApiService.center(InfoManager.getCenterNo()).enqueue(new ApiCallback<CenterModel>(this) {
            @Override
            public boolean onFailure(ApiResponse<CenterModel> response) {
                if (mProgress != null) PopupHelper.closeProgress(mProgress);
                return false;
            }

            @Override
            public boolean onSuccess(CenterModel centerInfo, Response<CenterModel> r, Call<CenterModel> call) {
                InfoManager.mNewCenterInfo = centerInfo;
                CenterModel ci = InfoManager.getMyCenter();
                if (ci != null) {
                    Integer n = ci.num_approved_instructors;
                    if (n != null) {
                        approvedCount = n;
                    }
                }

                if (mProgress != null) PopupHelper.closeProgress(mProgress);

                // 800 is one of the three ids the completion callback was registered with in
                // onCreate.
                mRequestStatus.setDone(800);

                return false;
            }
        });
    }

    /**
     * Loads one page of approved instructors. When nextPageTokens[0] is null, no page parameter is
     * sent, so the server returns the first page.
     */
    private void api_instructor_list() {
        query_popup();
        long centerNumber = InfoManager.getCenterNo();
        HashMap<String, String> map = new HashMap<String, String>();
        if (nextPageTokens[0] != null) {
            map.put("page", nextPageTokens[0]);
        }
        MyApp.mApiService.instructor_list_in_center(centerNumber, map).enqueue(new ApiCallback<InstructorList>(this) {
            @Override
            public boolean onFailure(ApiResponse<InstructorList> response) {
                return super.onFailure(response);
            }

            @Override
            public boolean onSuccess(InstructorList instructorList, Response<InstructorList> r, Call<InstructorList> call) {
                // Storing the server's next token here is what lets the scroll listener ask for
                // the following page; a null next stops further loads.
                nextPageTokens[0] = instructorList.next;
                // A page with no previous page is the first page, so it replaces the list instead
                // of being appended to it. This also keeps a reload after resetState from
                // duplicating rows.
                if (instructorList.previous == null) approvedInstructors.clear();

                if (instructorList.results != null) {
                    approvedInstructors.addAll(instructorList.results);
                }
                pagerAdapter.notifyDataSetChanged();

                if (mProgress != null) PopupHelper.closeProgress(mProgress);
                // 2700 is the instructor list's id in the completion callback registered in
                // onCreate.
                mRequestStatus.setDone(2700);

                return false;
            }
        });
    }

    /**
     * Resends the selected invitation by posting it as a one-element list with the instructor user
     * type, after calling requestCreate on it.
     */
    private void api_invite_create() {
        query_popup();
        selectedInvite.requestCreate();
        ArrayList<InviteModel> list = new ArrayList<>();
        list.add(selectedInvite);
        MyApp.mApiService.invite_create(list, UserModel.USER_TYPE_INSTRUCTOR).enqueue(new ApiCallback<ArrayList<InviteModel>>(this) {
            @Override
            public boolean onFailure(ApiResponse<ArrayList<InviteModel>> response) {
                if (mProgress != null) PopupHelper.closeProgress(mProgress);
                return false;
            }

            @Override
            public boolean onSuccess(ArrayList<InviteModel> result, Response<ArrayList<InviteModel>> r, Call<ArrayList<InviteModel>> call) {
                // The pending total goes up by one per successful send, and every invitation the
                // server returns is appended to the local list.
                invitingCount++;
                if (result != null) {
                    invites.addAll(result);
                }
                pagerAdapter.notifyDataSetChanged();

                PopupHelper.showToast(AdminInstructorActivity.this, R.string.success_invite, 1);

                if (mProgress != null) PopupHelper.closeProgress(mProgress);
                return false;
            }
        });
    }

    /**
     * Loads ten invitations per page for instructors, sending the token last marked as loaded as
     * the page parameter.
     */
    private void api_invite_list() {
        HashMap<String, String> params = new HashMap<>();
        params.put("page_size", String.valueOf(10));
        params.put("type", UserModel.USER_TYPE_INSTRUCTOR);
        if (StringUtil.isNotNull(loadedPageTokens[2])) {
            params.put("page", loadedPageTokens[2]);
        }
        if (activityFilter != -1) {
            params.put("activity", String.valueOf(activityFilter));
        }

        query_popup();

        MyApp.mApiService.center_invitations(InfoManager.getCenterNo(), params).enqueue(new ApiCallback<InviteList>(this) {
            @Override
            public boolean onFailure(ApiResponse<InviteList> response) {
                if (mProgress != null) PopupHelper.closeProgress(mProgress);
                return false;
            }

            @Override
            public boolean onSuccess(InviteList inviteList, Response<InviteList> r, Call<InviteList> call) {
                //Set the total count of invitations.
                invitingCount = inviteList.count;

                // The invite list uses a numeric next page where 0 means none; a nonzero value
                // becomes the string token the inviting page's scroll listener compares against.
                if (inviteList.next != 0) {
                    nextPageTokens[2] = String.valueOf(inviteList.next);
                }

                // A previous page below 1 marks the first page, which replaces the local list
                // rather than extending it.
                if (inviteList.previous < 1) {
                    invites.clear();
                }

                for (InviteModel i : inviteList.results) {
                    //Filter the list with activity type.
                    if (activityFilter != -1 && (i.activity != activityFilter)) {
                        continue;
                    }
                    invites.add(i);
                }

                pagerAdapter.notifyDataSetChanged();

                if (mProgress != null) PopupHelper.closeProgress(mProgress);

                // 1200 is the invitation list's id in the completion callback.
                mRequestStatus.setDone(1200);

                return false;
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin);

        ButterKnife.bind(this);

        lblTitle.setText(StringUtil.toCapWords(R.string.instructorlist));

        btnBack.setPadding(5, 0, 0, 0);
        btnBack.setBackgroundResource(R.drawable.back);

        btnInvite.setVisibility(View.VISIBLE);
        btnInvite.setBackgroundResource(R.drawable.default_invite );
        btnInvite.setText(R.string.invite);

        btnApproval.setVisibility(View.GONE);

        // Three slots per token array; slot 0 serves instructors, slot 2 serves invitations, and
        // resetState also clears slot 1.
        loadedPageTokens = new String[3];
        nextPageTokens = new String[3];

        // The instructor token starts as null rather than empty because api_instructor_list and
        // the members scroll listener test slot 0 for null.
        loadedPageTokens[0] = ""; nextPageTokens[0] = null;
        loadedPageTokens[1] = "";   nextPageTokens[1] = "";
        loadedPageTokens[2] = "";   nextPageTokens[2] = "";

        invitingCount = 0;
        approvedCount = 0;

        // Registered with the same three ids that api_center_list, api_instructor_list and
        // api_invite_list pass to setDone. When no "target" extra is given, the first completion
        // opens the inviting page if any invitations exist, and every completion refreshes the
        // pages.
        mRequestStatus.setCompleteCallback(new RequestStatus.CompleteCallback() {
            @Override
            public void onComplete() {
                if (StringUtil.isNull(getIntent().getStringExtra("target"))) {
                    if (!completionHandled) { completionHandled = true;
                        if (invites != null && !invites.isEmpty()) {
                            pager.setCurrentItem(AdminActivity.ADMIN_PAGE_INVITING);
                        }
                    }
                }
                updateUI();
            }
        }, 800, 2700, 1200);

        // The lists must exist before the API calls below, because their success callbacks add to
        // them directly.
        waitingInstructors = new ArrayList<>();
        approvedInstructors = new ArrayList<>();
        invites = new ArrayList<>();
        new ArrayList<>();

        // Both pages inflate the same admin_page layout; AdminPagerAdapter tells them apart only
        // by position.
        memberPageView = getLayoutInflater().inflate(R.layout.admin_page, null);
        invitingPageView = getLayoutInflater().inflate(R.layout.admin_page, null);

        ((TextView) memberPageView.findViewById(R.id.txtEmptyMessage)).setText(R.string.recently_updated_instructors);
        ((TextView) invitingPageView.findViewById(R.id.txtEmptyMessage)).setText(R.string.recently_updated_instructors);

        pageViews = new Vector<View>();
        pageViews.add(memberPageView);
        pageViews.add(invitingPageView);

        pagerAdapter = new AdminPagerAdapter(this, pageViews);
        pager.setAdapter(pagerAdapter);

        indicator.setFades(false);
        indicator.setSelectedColor(0xFFF44336);
        indicator.setViewPager(pager);
        // Resets all three tab labels to black, then colors only the tab for the selected page
        // orange.
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                btnMember.setTextColor(0xFF000000);
                btnApproval.setTextColor(0xFF000000);
                btnInviting.setTextColor(0xFF000000);
                if (position == ADMIN_PAGE_MEMBERS) {
                    btnMember.setTextColor(getCompatColor(R.color.common_orange));
                } else if (position == ADMIN_PAGE_INVITING) {
                    btnInviting.setTextColor(getCompatColor(R.color.common_orange));
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {}

            @Override
            public void onPageScrollStateChanged(int arg0) {}
        });

        memberAdapter = new MemberAdapter();
        invitingAdapter = new InvitingAdapter();

        // Starts the three loads that the completion callback waits on; each shows the progress
        // popup through query_popup.
        api_center_list();
        api_instructor_list();
        api_invite_list();
    }

    @Override
    protected void onDestroy() {
        // Cancels any open progress popup before the activity goes away.
        PopupHelper.cancelProgress(mProgress);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // The counts are written back to the shared center info so other screens see the totals
        // that this screen's headers show.
        if (approvedInstructors != null) {
            CenterModel centerInfo = InfoManager.mNewCenterInfo;
            if (centerInfo != null) {
                centerInfo.approved_teachers = approvedCount;
                centerInfo.waiting_teachers = invitingCount;
            }
        }
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 2 is the invite screen started from onClick. On RESULT_OK, both invitation
        // tokens are cleared so the reload starts again from the first page.
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                loadedPageTokens[2] = "";
                nextPageTokens[2] = "";
                api_invite_list();
            }
        } else if (requestCode == MODE_MODIFY_INSTRUCTOR) {
            // After the detail screen returns, with any result code, the instructor list is
            // rebuilt from the first page and the center totals are fetched again.
            resetState();

            api_center_list();
            api_instructor_list();
        }
    }

    /**
     * Refreshes the current page's list and header through AdminPagerAdapter.notifyDataSetChanged.
     */
    private void updateUI() {
        pagerAdapter.getItemPosition(PagerAdapter.POSITION_NONE);
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Deletes selectedInvite on the server. A 404 is treated as the invitation already being gone:
     * it is still removed locally, the count goes down, and the callback returns true. Other
     * failures only close the progress popup.
     */
    private void deleteInvite() {
        query_popup();
        MyApp.mApiService.invite_delete(selectedInvite.id).enqueue(new ApiCallback<InviteModel>(this) {
            @Override
            public boolean onFailure(ApiResponse<InviteModel> response) {
                if (mProgress != null) PopupHelper.closeProgress(mProgress);
                final int http_code = response.getCode();
                if (http_code == 404) {
                    // The id is copied into a final local so the anonymous matcher can compare it
                    // against each list entry's id.
                    final long port = selectedInvite.id;
                    ListRemover.removeItem(invites, new ListRemover.TargetMatcher() {
                        @Override
                        public boolean isTarget(Object item) {
                            return port == ((InviteModel) item).id;
                        }
                    });
                    invitingCount--;
                    pagerAdapter.notifyDataSetChanged();
                    updateUI();
                    return true;
                }
                return false;
            }

            @Override
            public boolean onSuccess(InviteModel result, Response<InviteModel> r, Call<InviteModel> call) {
                // Removes every local entry whose id matches the deleted invitation and lowers the
                // pending total by one.
                final long port = selectedInvite.id;
                ListRemover.removeItem(invites, new ListRemover.TargetMatcher() {
                    @Override
                    public boolean isTarget(Object item) {
                        return port == ((InviteModel) item).id;
                    }
                });
                invitingCount--;
                pagerAdapter.notifyDataSetChanged();

                if (mProgress != null) PopupHelper.closeProgress(mProgress);

                updateUI();

                return false;
            }
        });
    }

    /**
     * Reset the page tokens and the instructor lists.
     * These variables must be reset when loading the page from the start.
     */
    private void resetState() {
        //Reset the pagination tokens.
        for (int i = 0; i < loadedPageTokens.length - 1; i++) {
            // The loop bound is length - 1, so with three slots only indexes 0 and 1 are reset;
            // the invitation slot at index 2 keeps its tokens.
            loadedPageTokens[i] = "";
            nextPageTokens[i] = "";
        }
        // Slot 0 goes back to null, because null is what api_instructor_list reads as "request the
        // first page".
        nextPageTokens[0] = null;

        //Empty the arrays.
        waitingInstructors.clear();
        approvedInstructors.clear();
    }

    @Override
    @OnClick
    public void onClick(View v) {

        // Taps are ignored while the activity is finishing or while a progress popup is showing,
        // so buttons can't start new requests during a load.
        if (isFinishing()) return;
        if (PopupHelper.isProgressShowing(mProgress)) return;
        if (v == btnBack) {
            finish();
        } else if (v == btnInvite) {
            // Inviting needs at least one activity in InfoManager; without one, the exit prompt is
            // shown instead of the invite screen.
            if(InfoManager.mActivityModelList.isEmpty()) {
                showExitConfirm();
            } else {
                Intent iInv = new Intent(this, InviteUserActivity.class);
                // Mode 2 and request code 2 pair with the requestCode == 2 branch in
                // onActivityResult.
                iInv.putExtra("mode", 2);
                startActivityForResult(iInv, 2);
            }
        } else if (v == btnMember) {
            pager.setCurrentItem(ADMIN_PAGE_MEMBERS);
        } else if (v == btnInviting) {
            pager.setCurrentItem(ADMIN_PAGE_INVITING);
        }
    }

    /**
     * Serves the two prebuilt page views and keeps track of which positions are attached in
     * createdPages, so the header and list of the visible page can be refreshed in place.
     */
    public class AdminPagerAdapter extends PagerAdapter {
        private Vector<View> pageViews;
        private SparseArray<View> createdPages = new SparseArray<View>();

        public AdminPagerAdapter(Context c, Vector<View> pageViews) {
            super();
            this.pageViews = pageViews;
        }

        /**
         * Attaches the page view for this position, wires its list to the matching adapter and
         * scroll-to-end paging, fills its header, and records it in createdPages.
         */
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            final View view = pageViews.get(position);
            if (createdPages.get(position) == null) {
                // Child views are stored as tags keyed by their own ids, so later lookups in this
                // adapter and in updatePagerUI avoid findViewById.
                view.setTag(R.id.lblHeader, view.findViewById(R.id.lblHeader));
                view.setTag(R.id.btnSearchTeacher, view.findViewById(R.id.btnSearchTeacher));
                view.setTag(R.id.listView, view.findViewById(R.id.listView));
                view.setTag(R.id.emptyLayout, view.findViewById(R.id.emptyLayout));
                view.setTag(R.id.btnAddAnnouncement, view.findViewById(R.id.btnAddAnnouncement));
                view.setTag(R.id.btnDownArrow , view.findViewById(R.id.btnDownArrow));
            }

            final ListView listView = ((ListView) view.getTag(R.id.listView));
            if (position == ADMIN_PAGE_MEMBERS) {
                listView.setAdapter(memberAdapter);
                listView.setOnScrollListener(new AbsListView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(AbsListView view, int scrollState) {
                        if (view != null && view.isShown()) {
                            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                                int lastItemPosition = view.getLastVisiblePosition();
                                // Paging trigger example: with 10 rows loaded and the last visible
                                // position at 9, the position becomes 10 after the increment, and
                                // 10 >= 10 loads the next page. This happens only when the list
                                // has stopped scrolling.
                                int n = memberAdapter != null ? memberAdapter.getCount() : 0;
                                lastItemPosition++;
                                if (lastItemPosition >= n) {
                                    if (nextPageTokens[0] != null && !loadedPageTokens[0].equals(nextPageTokens[0])) {
                                        // The token is marked as loaded before the request goes
                                        // out, so another idle event before the response doesn't
                                        // request the same page again.
                                        loadedPageTokens[0] = nextPageTokens[0];
                                        api_instructor_list();
                                    }
                                }
                            }
                        }
                    }
                    @Override
                    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    }
                });
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int index, long l) {
                        // For a tap one past the end, such as index 5 with 5 items, this check
                        // passes, but getItem returns null and no detail screen is opened.
                        if (approvedInstructors.size() < index) return;
                        InstructorModel ai = (InstructorModel) memberAdapter.getItem(index);
                        if (ai != null) {
                            Intent intent = new Intent(AdminInstructorActivity.this, AdminInstructorDetailActivity.class);

                            // The instructor is passed to the detail screen as JSON, and the
                            // result comes back under MODE_MODIFY_INSTRUCTOR.
                            intent.putExtra("jsonInstructorModel", ai.toJson());
                            startActivityForResult(intent, MODE_MODIFY_INSTRUCTOR);
                        }
                    }
                });
            } else if (position == ADMIN_PAGE_INVITING) {
                int idx = invites.size();

                listView.setAdapter(invitingAdapter);
                listView.setOnScrollListener(new AbsListView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(AbsListView view, int scrollState) {
                        if (view != null && view.isShown()) {
                            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                                int lastItemPosition = view.getLastVisiblePosition();
                                int n = invitingAdapter != null ? invitingAdapter.getCount() : 0;
                                lastItemPosition++;
                                if (lastItemPosition >= n) {
                                    // Same end-of-list rule as the members page, using the
                                    // invitation tokens in slot 2.
                                    if (StringUtil.isNotNull(nextPageTokens[2]) && !loadedPageTokens[2].equals(nextPageTokens[2])) {
                                        loadedPageTokens[2] = nextPageTokens[2];
                                        api_invite_list();
                                    }
                                }
                            }
                        }
                    }
                    @Override public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {}
                });
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
                        // Option 0 deletes the invitation and option 1 sends it again. The
                        // matching branch is chosen by the which index below.
                        final String[] buttonListInvite = new String[]{getString(R.string.delete_invite), getString(R.string.request_invite)};
                        AlertDialog.Builder builder2 = new ThemedDialogBuilder(AdminInstructorActivity.this);
                        builder2.setItems(buttonListInvite, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The index is checked again when an option is picked, because the
                                // list may have been cleared or shortened since the dialog opened.
                                if (i >= invites.size() || i < 0) {
                                    return;
                                }
                                selectedInvite = invites.get(i);

                                if (which == 0) {
                                    deleteInvite();
                                }
                                else {
                                    api_invite_create();
                                }
                            }
                        });
                        AlertDialog dialog2 = builder2.create();
                        dialog2.setCanceledOnTouchOutside(true);
                        dialog2.show();
                    }
                });
            }
            // The header is filled before the view is attached, so the page first appears with the
            // current counts.
            updatePagerUI(view, position);
            container.addView(view);
            createdPages.put(position, view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
            // Dropping the position here means notifyDataSetChanged won't look up a detached page
            // through createdPages.
            createdPages.remove(position);
        }

        @Override
        public int getCount() {
            return pageViews.size();
        }

        /**
         * Returns the page's index while its loaded token passes StringUtil.isNotNull, and
         * POSITION_NONE otherwise. With POSITION_NONE, the ViewPager destroys and re-instantiates
         * that page on the next data change, which rewires its list.
         */
        @Override
        public int getItemPosition(Object object) {
            int index = pageViews.indexOf(object);
            if (index >= 0 && StringUtil.isNotNull(loadedPageTokens[index])) {
                return index;
            }
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view.equals(object);
        }

        /**
         * Refreshes only the list adapter and header of the page now showing, then lets the base
         * class ask getItemPosition about each attached page.
         */
        @Override
        public void notifyDataSetChanged() {

            int pos = pager.getCurrentItem();
            View view = createdPages.get(pos);
            if (pos == ADMIN_PAGE_MEMBERS) {
                memberAdapter.notifyDataSetChanged();
            } else if (pos == ADMIN_PAGE_INVITING) {
                invitingAdapter.notifyDataSetChanged();
            }

            updatePagerUI(view, pos);

            super.notifyDataSetChanged();
        }

        /**
         * Sets the header text and the list or empty-layout visibility for one page from
         * approvedCount or invitingCount. It also hides the extra button and arrow that the shared
         * layout contains, and points the search button's clicks at this activity.
         */
        public void updatePagerUI(View view, int position) {
            Button btnEmptyExtra = (Button) view.getTag(R.id.btnAddAnnouncement);
            ImageView arrow = (ImageView) view.getTag(R.id.btnDownArrow);
            arrow.setVisibility(View.GONE);
            btnEmptyExtra.setVisibility(View.GONE);

            TextView lblHeader = (TextView) view.getTag(R.id.lblHeader);
            Button btnSearchTeacher = (Button) view.getTag(R.id.btnSearchTeacher);
            btnSearchTeacher.setOnClickListener(AdminInstructorActivity.this);
            LinearLayout emptyLayout = (LinearLayout)view.getTag(R.id.emptyLayout);
            ListView listView = (ListView) view.getTag(R.id.listView);

            if (position == ADMIN_PAGE_MEMBERS) {
                btnSearchTeacher.setVisibility(View.INVISIBLE);

                // Members page: a zero or negative approved total shows the no-instructors message
                // and the empty layout in place of the list.
                if (approvedCount <= 0) {
                    lblHeader.setText(R.string.no_approved_teachers);
                    listView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    listView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);

                    lblHeader.setText(getString(R.string.approved_instructors) + " : " + getString(R.string.n_people, approvedCount));
                }
            } else if (position == ADMIN_PAGE_INVITING) {
                btnSearchTeacher.setVisibility(View.INVISIBLE);
                // Inviting page: the empty layout is always hidden. With no pending invitations,
                // only the header message remains and the list is hidden.
                emptyLayout.setVisibility(View.GONE);

                if(invitingCount <= 0){
                    lblHeader.setText(R.string.no_invited_teachers);
                    listView.setVisibility(View.GONE);
                }else{
                    listView.setVisibility(View.VISIBLE);
                    lblHeader.setText(getString(R.string.invited_instructors) + " : " + getString(R.string.n_people, invitingCount));
                }

            }
        }
    }

    /**
     * Adapter for the approved instructor rows, reading approvedInstructors directly so appended
     * pages show up after notifyDataSetChanged.
     */
    private class MemberAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return approvedInstructors == null ? 0 : approvedInstructors.size();
        }

        @Override
        public Object getItem(int position) {
            // Positions at or past the end return null instead of throwing; the members click
            // listener relies on this.
            if (position >= getCount()) return null;
            return approvedInstructors.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View covertView, ViewGroup parent) {
            View view = covertView;
            if (view == null) {
                LayoutInflater inflater = getLayoutInflater();
                view = inflater.inflate(R.layout.teacher_item, parent, false);
                // Child views are cached as id-keyed tags only when a row is first inflated;
                // recycled rows reuse them.
                view.setTag(R.id.loadingLayout, view.findViewById(R.id.loadingLayout));
                view.setTag(R.id.mainLayout, view.findViewById(R.id.mainLayout));
                view.setTag(R.id.imgNew, view.findViewById(R.id.imgNew));
                view.setTag(R.id.imgThumbnail, view.findViewById(R.id.imgThumbnail));
                view.setTag(R.id.txtInstructorName, view.findViewById(R.id.txtInstructorName));
                view.setTag(R.id.lblClassName, view.findViewById(R.id.lblClassName));
                view.setTag(R.id.txtClassName, view.findViewById(R.id.txtClassName));
                view.setTag(R.id.lblTeacherPreSchoolName, view.findViewById(R.id.lblTeacherPreSchoolName));
                view.setTag(R.id.txtTeacherPreSchoolName, view.findViewById(R.id.txtTeacherPreSchoolName));
            }
            InstructorModel item = (InstructorModel) getItem(position);
            View loadingLayout = (View) view.getTag(R.id.loadingLayout);
            View mainLayout = (View) view.getTag(R.id.mainLayout);
            // Each row starts with the main layout showing and the loading layout hidden, whatever
            // a recycled view held before.
            loadingLayout.setVisibility(View.GONE);
            mainLayout.setVisibility(View.VISIBLE);

            String url = null;
            // A missing picture leaves the URL null, which is passed on to the image view as is.
            if (item != null && item.picture != null) {
                url = item.picture.getThumbnailUrl();
            }
            ((NetworkCustomRoundedImageView) view.getTag(R.id.imgThumbnail)).setImageUrl(url, MyApp.mDIOThumbAdult3);
            ((TextView) view.getTag(R.id.txtInstructorName)).setText(item.name);

            ImageView imgNew = (ImageView) view.getTag(R.id.imgNew);
            imgNew.setVisibility(View.GONE);
            // has_new_contract is a nullable Boolean, so the badge shows only when it is present
            // and true, and a recycled row starts with it hidden.
            if (item.has_new_contract != null && item.has_new_contract) {
                imgNew.setVisibility(View.VISIBLE);
            }

            // The row's untagged slot holds the instructor model, separate from the id-keyed child
            // tags.
            view.setTag(item);

            return view;
        }
    }

    /**
     * Adapter for the invitation rows, using the same teacher_item layout but filling the class
     * and preschool fields with the contact, activity and inviter.
     */
    private class InvitingAdapter extends BaseAdapter {

        /**
         * Computed once when the adapter is built: half the screen width minus 8 dp, used as the
         * activity label's maximum width.
         */
        int columnWidth = DeviceUtil.mScreenWidth / 2 - DisplayUtil.PixelFromDP(8);

        @Override
        public int getCount() {
            return invites == null ? 0 : invites.size();
        }

        @Override
        public Object getItem(int position) {
            return invites.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View covertView, ViewGroup parent) {
            View view = covertView;
            if (view == null) {
                LayoutInflater inflater = getLayoutInflater();
                view = inflater.inflate(R.layout.teacher_item, parent, false);
                view.setTag(R.id.loadingLayout, view.findViewById(R.id.loadingLayout));
                view.setTag(R.id.mainLayout, view.findViewById(R.id.mainLayout));
                view.setTag(R.id.imgNew, view.findViewById(R.id.imgNew));
                view.setTag(R.id.imgThumbnail, view.findViewById(R.id.imgThumbnail));
                view.setTag(R.id.txtInstructorName, view.findViewById(R.id.txtInstructorName));
                view.setTag(R.id.lblClassName, view.findViewById(R.id.lblClassName));
                view.setTag(R.id.txtClassName, view.findViewById(R.id.txtClassName));
                view.setTag(R.id.lblTeacherPreSchoolName, view.findViewById(R.id.lblTeacherPreSchoolName));
                view.setTag(R.id.txtTeacherPreSchoolName, view.findViewById(R.id.txtTeacherPreSchoolName));
            }
            InviteModel item = (InviteModel) getItem(position);

            View loadingLayout = (View) view.getTag(R.id.loadingLayout);
            View mainLayout = (View) view.getTag(R.id.mainLayout);
            mainLayout.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.GONE);

            TextView txtName = (TextView) view.getTag(R.id.lblClassName);
            TextView txtPhone = (TextView) view.getTag(R.id.txtClassName);
            String nameStr = item.name;
            if(StringUtil.isNotNull(nameStr)) {
                txtName.setText(nameStr);
            }

            String phone = "";
            // For centers whose country code is "kr", the phone number is shown as the contact;
            // for others, the email is shown.
            if (InfoManager.getMyNurseryCountry().equalsIgnoreCase("kr")) {
                phone = item.phone;
            } else {
                phone = item.email;
            }

            // With a name, the row shows the name and the contact in parentheses, as in "Kim
            // (010...)". Without one, the contact takes the name slot and the second line is
            // hidden.
            if (StringUtil.isNotNull(nameStr)) {
                txtName.setText(nameStr);
                txtPhone.setText("(" + phone + ")");
                txtPhone.setVisibility(View.VISIBLE);
            } else {
                txtName.setText(phone);
                txtPhone.setVisibility(View.GONE);
            }

            TextView txtActivity = (TextView) view.getTag(R.id.txtTeacherPreSchoolName);
            txtActivity.setMaxWidth(columnWidth);
            txtActivity.setText(InfoManager.getActivityName(item.activity));

            TextView txtInvitedBy = (TextView) view.getTag(R.id.lblTeacherPreSchoolName);
            // The "invited by" line is written only when the inviter's name passes
            // StringUtil.isNotNull.
            if(StringUtil.isNotNull(item.invited_by.name)){
                txtInvitedBy.setText(getString(R.string.invited_by, item.invited_by.name));
            }

            return view;
        }
    }
}
