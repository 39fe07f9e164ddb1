/*
 * Shows a center's teachers on a three-page ViewPager: approved teachers, teachers waiting for
 * approval, and pending teacher invitations. Each list is loaded page by page from the API service
 * into a list field on the activity. Each loader's success callback appends to its list, stores
 * the next-page cursor and calls the pager adapter's notifyDataSetChanged, which refreshes all
 * three list adapters and the header of each attached page. Scrolling a list to its end copies the
 * stored next cursor into the page cursor and runs that list's loader again. The loaders report
 * ids to mRequestStatus, which triggers selectInitialPage; invitations can be cancelled or resent,
 * and an employment can be given a class in charge.
 */
package com.dradalia.talsaro;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;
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
import com.dradalia.talsaro.presentation.admin.classlist.TalvaRiaActivity;
import com.dradalia.talsaro.api.ApiCallback;
import com.dradalia.talsaro.api.ApiResponse;
import com.dradalia.talsaro.network.model.classes.ClassModel;
import com.dradalia.talsaro.network.model.employments.EmployMentModel;
import com.dradalia.talsaro.network.model.invite.InviteList;
import com.dradalia.talsaro.network.model.invite.InviteModel;
import com.dradalia.talsaro.network.model.teacher.TeacherList;
import com.dradalia.talsaro.network.model.teacher.TeacherModel;
import com.dradalia.talsaro.network.model.user.UserModel;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.role.Role;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.util.DeviceUtil;
import com.dradalia.talsaro.util.DisplayUtil;
import com.dradalia.talsaro.util.ListRemover;
import logging.AppLog;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.widget.ThemedDialogBuilder;
import com.viewpagerindicator.UnderlinePageIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import retrofit2.Call;
import retrofit2.Response;

public class AdminTeacherActivity extends BaseActivity implements View.OnClickListener {

    public static int RESULT_MYSELF_RETIRE;
    /**
     * Request code for the teacher detail screen; onActivityResult matches on it to close or to
     * reload both teacher lists.
     */
    public static int MODE_MODIFY_TEACHER = 100;

    @BindView(R.id.lblTitle) public TextView lblTitle;
    @BindView(R.id.btnBack) public Button btnBack;
    @BindView(R.id.btnInvite) public Button btnInvite;
    @BindView(R.id.btnMember) public Button btnMember;
    @BindView(R.id.btnApproval) public Button btnApproval;
    @BindView(R.id.btnInviting) public Button btnInviting;

    @BindView(R.id.indicator) public UnderlinePageIndicator indicator;

    @BindView(R.id.pager) public ViewPager pager;
    /**
     * The three inflated page views in pager order, shared with TeacherPagerAdapter, which also
     * uses a view's index here to index pageCursors.
     */
    private Vector<View> pageViews;
    private View firstPageView, secondPageView, thirdPageView;

    /**
     * These three lists are filled by the loaders and read directly by the list adapters, so any
     * change here shows on the next adapter refresh.
     */
    private ArrayList<TeacherModel> waitingTeachers;
    private ArrayList<TeacherModel> approvedTeachers;
    private ArrayList<InviteModel> pendingInvites;

    private WaitingTeacherAdapter waitingAdapter;
    private ApprovedTeacherAdapter approvedAdapter;
    private InviteListAdapter inviteAdapter;
    private TeacherPagerAdapter pagerAdapter;

    /**
     * The counts hold the totals the server reports in its count field, not the loaded list sizes,
     * and drive the page headers; deleting or resending an invitation adjusts inviteCount by one
     * locally.
     */
    private int approvedCount;
    private int waitingCount;
    private int inviteCount;
    /**
     * The page value sent as "page" on a list's next request: index 0 for approved teachers, 1 for
     * waiting teachers, 2 for invitations. An empty string sends no "page" parameter, which asks
     * for the first page.
     */
    private String[] pageCursors;
    /**
     * The next-page value from each list's last response; a scroll to the end loads only when it
     * differs from the matching pageCursors entry, so the same page is not requested twice.
     */
    private String[] nextCursors;
    /**
     * -1 means no class filter; any other value is sent as "cls" and also used to drop invitations
     * of other classes from the response.
     */
    private int classFilterId = -1;
    /**
     * Lets selectInitialPage move the pager only on its first run, so later completions do not
     * pull the user off the page they chose.
     */
    private boolean pageInitialized = false;

    /**
     * Set just before deleteInvite or api_invite_create, both of which read it when they build
     * their request and when their callbacks run.
     */
    private InviteModel selectedInvite;
    /**
     * selectedEmployment is the object shown in the list, updated only after the server confirms;
     * editedEmployment carries the new values sent in the request.
     */
    private EmployMentModel selectedEmployment;
    private EmployMentModel editedEmployment;

    /**
     * Sends the new class in charge from editedEmployment to the employment with the same id. Both
     * selectedEmployment and editedEmployment must be set first, as assignClassInCharge does. On
     * success the class id and name are copied into selectedEmployment, so rows showing that
     * object change without a reload.
     */
    private void updateEmployment() {
        query_popup();
        // A fresh model is built so the request body carries only what requestUpdate puts into it
        // from the class id.
        EmployMentModel body = new EmployMentModel();
        body.requestUpdate(editedEmployment.getClass_in_charge());
        AppLog.i(TAG, "update=" + body.toJson());
        Call<EmployMentModel> call = MyApp.mApiService.employment_update(editedEmployment.getId(), body);
        call.enqueue(new ApiCallback<EmployMentModel>(this) {
            @Override
            public boolean onFailure(ApiResponse<EmployMentModel> response) {
                if (mProgress != null) PopupHelper.closeProgress(mProgress);
                return false;
            }

            @Override
            public boolean onSuccess(EmployMentModel result, Response<EmployMentModel> response, Call<EmployMentModel> call) {
                // Copying into the shared list object, rather than replacing it, keeps every
                // adapter reference to it current.
                selectedEmployment.class_name = editedEmployment.class_name;
                selectedEmployment.setClass_in_charge(editedEmployment.getClass_in_charge());

                pagerAdapter.notifyDataSetChanged();

                PopupHelper.showToast(AdminTeacherActivity.this, R.string.text_saved, 1);
                pagerAdapter.notifyDataSetChanged();
                if (mProgress != null) PopupHelper.closeProgress(mProgress);
                return false;
            }
        });
    }

    /**
     * Requests a page of ten approved teachers for the current center. The "page" parameter is
     * added only when pageCursors[0] is non-empty. For example, the first call sends no page, the
     * response has no previous, so the list is cleared and filled; if its next is "2", that is
     * stored in nextCursors[0], and a later scroll to the end sets pageCursors[0] to "2" and calls
     * this again to append.
     */
    private void loadApprovedTeachers() {

        query_popup();

        HashMap<String, String> options = new HashMap<>();
        options.put("page_size", String.valueOf(10));
        options.put("is_approved", "True");
        if (StringUtil.isNotNull(pageCursors[0])) options.put("page", String.valueOf(pageCursors[0]));
        Call<TeacherList> call = MyApp.mApiService.teacher_list_in_center(InfoManager.getCenterNo(), options);
        call.enqueue(new ApiCallback<TeacherList>(this) {
            @Override
            public boolean onFailure(ApiResponse<TeacherList> response) {
                return super.onFailure(response);
            }

            @Override
            public boolean onSuccess(TeacherList result, Response<TeacherList> response, Call<TeacherList> call) {
                approvedCount = result.count;

                // A null next or the string "0" means no further page, so the stored cursor stays
                // as it was and the scroll listener finds nothing new to load.
                if (result.next != null && !"0".equals(result.next) ) nextCursors[0] = result.next;
                // A null previous marks the first page, so the list is cleared before appending; a
                // reload from the first page replaces the rows rather than duplicating them.
                if (result.previous == null) approvedTeachers.clear();
                if (result.results != null) approvedTeachers.addAll(result.results);
                pagerAdapter.notifyDataSetChanged();

                if (mProgress != null) PopupHelper.closeProgress(mProgress);

                // Reports this loader's id, one of the three ids registered in onCreate for
                // selectInitialPage.
                mRequestStatus.setDone(306);
                return false;
            }
        });

    }

    /**
     * Same flow as loadApprovedTeachers but for waiting teachers, using cursor index 1 and
     * reporting id 307; unlike that loader it sends no page_size.
     */
    private void loadWaitingTeachers() {

        query_popup();
        HashMap<String, String> options = new HashMap<>();
        options.put("is_waiting", "True");
        if (StringUtil.isNotNull(pageCursors[1])) options.put("page", String.valueOf(pageCursors[1]));
        Call<TeacherList> call = MyApp.mApiService.teacher_list_in_center(InfoManager.getCenterNo(), options);
        call.enqueue(new ApiCallback<TeacherList>(this) {
            @Override
            public boolean onFailure(ApiResponse<TeacherList> response) {
                if (mProgress != null) PopupHelper.closeProgress(mProgress);
                return false;
            }

            @Override
            public boolean onSuccess(TeacherList result, Response<TeacherList> response, Call<TeacherList> call) {
                waitingCount = result.count;

                // A null next or "0" keeps the old cursor, which then equals pageCursors[1], so
                // scrolling stops requesting more.
                if (result.next != null && !"0".equals(result.next) ) nextCursors[1] = result.next;
                if (result.previous == null) waitingTeachers.clear();
                if (result.results != null) waitingTeachers.addAll(result.results);
                pagerAdapter.notifyDataSetChanged();

                if (mProgress != null) PopupHelper.closeProgress(mProgress);
                mRequestStatus.setDone(307);
                return false;
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Cancels any progress dialog still shown by this activity before the activity is torn
        // down.
        PopupHelper.cancelProgress(mProgress);
        super.onDestroy();
    }

    /**
     * Deletes selectedInvite on the server. On success every pending invitation with the same id
     * is removed from the list and inviteCount drops by one, without reloading the list from the
     * server.
     */
    private void deleteInvite() {
        Call<InviteModel> call= MyApp.mApiService.invite_delete(selectedInvite.id);

        call.enqueue(new ApiCallback<InviteModel>(this) {
            @Override
            public boolean onFailure(ApiResponse<InviteModel> response) {

                if (mProgress != null) PopupHelper.closeProgress(mProgress);

                // the invitation is already gone on the server, so drop it locally as well
                if (response.getCode() == 404) {
                    // The id is copied to a final local because the lambda needs an effectively
                    // final value, and selectedInvite may be reassigned by another tap while the
                    // request is running.
                    final long id = selectedInvite.id;
                    ListRemover.removeItem(pendingInvites, it -> id == ((InviteModel) it).id);

                    // Only the local count changes here; the header keeps this value until the
                    // invitation list is fetched again and the server count replaces it.
                    inviteCount--;
                    pagerAdapter.notifyDataSetChanged();
                    updateUI();
                    return true;
                }
                return false;
            }

            @Override
            public boolean onSuccess(InviteModel result, Response<InviteModel> response, Call<InviteModel> call) {
                final long id = selectedInvite.id;
                ListRemover.removeItem(pendingInvites, it -> id == ((InviteModel) it).id);

                inviteCount--;
                pagerAdapter.notifyDataSetChanged();
                if (mProgress != null) PopupHelper.closeProgress(mProgress);
                updateUI();
                return false;
            }
        });
    }

    /**
     * Runs from the dialog's OK button, whose which argument is the button constant rather than a
     * list index, so the choice is read from the dialog's checked list position instead. A
     * negative position means nothing is checked and nothing is saved. For example, with classes A
     * and B and B checked, the index is 1 and classIds[1] and classNames[1] are sent.
     */
    private void assignClassInCharge(EmployMentModel employment, final long[] classIds, final String[] classNames, DialogInterface dialog, int which) {
        AlertDialog dlg = (AlertDialog) dialog;
        ListView listView = dlg.getListView();
        int selectedIndex = listView.getCheckedItemPosition();
        if (selectedIndex < 0) {
            return;
        }
        selectedEmployment = employment;
        // The list object is left untouched until updateEmployment's success callback copies these
        // values into it.
        editedEmployment = new EmployMentModel();
        editedEmployment.setId(employment.getId());
        editedEmployment.setClass_in_charge(classIds[selectedIndex]);
        editedEmployment.class_name = classNames[selectedIndex];
        updateEmployment();
    }

    /**
     * Runs when mRequestStatus fires the callback registered in onCreate. On the first run it
     * moves to the ADMIN_PAGE_APPROVED page when waiting teachers exist, otherwise to the inviting
     * page when invitations exist, otherwise it stays where it is. On every run it refreshes the
     * pager and, when all three server counts are zero, opens the invite screen with request code
     * 0.
     */
    private void selectInitialPage() {
        if (!pageInitialized) {
            pageInitialized = true;
            if (waitingTeachers != null && !waitingTeachers.isEmpty()) {
                pager.setCurrentItem(AdminActivity.ADMIN_PAGE_APPROVED);
            } else if (pendingInvites != null && !pendingInvites.isEmpty()) {
                pager.setCurrentItem(AdminActivity.ADMIN_PAGE_INVITING);
            }
        }
        updateUI();

        // Example: 0 approved, 0 waiting and 0 invitations add up to 0, so the invite screen
        // opens; any single non-zero count skips it.
        if (approvedCount + waitingCount + inviteCount == 0) {
            Intent intent = new Intent(this, InviteUserActivity.class);
            intent.putExtra("mode", 0);
            startActivityForResult(intent, 0);
        }
    }

    private void resetPagingState() {
        // only the two teacher lists are reset; the invitation cursor is left as is
        for (int i = 0; i < pageCursors.length - 1; i++) {
            pageCursors[i] = "";
            nextCursors[i] = "";
        }
        // Both teacher lists are emptied so the reloads that follow start from empty, and the
        // cleared cursors make them request the first page.
        waitingTeachers.clear();
        approvedTeachers.clear();
    }

    /**
     * Asks whether to create a class; confirming closes this screen and opens TalvaRiaActivity,
     * while cancelling does nothing.
     */
    private void showNoClassDialog() {
        PopupHelper.showSimpleConfirmDialog(this, R.string.text_want_make_class, R.string.text_empty_classes, R.string.text_no, R.string.text_yes, new PopupHelper.ConfirmCallback() {

            @Override
            public void onCompleted(String value) {
                finish();
                startActivity(new Intent(AdminTeacherActivity.this, TalvaRiaActivity.class));
            }

            @Override
            public void onCancelled(boolean canceled) {}

        }, true, false);
    }

    /**
     * Resends selectedInvite: requestCreate is applied to it, and it is posted as a one-element
     * list with the teacher user type. On success the returned invitations are appended and
     * inviteCount rises by one, whatever the size of the returned list.
     */
    private void api_invite_create() {

        query_popup();
        selectedInvite.requestCreate();
        ArrayList<InviteModel> body = new ArrayList<>();
        body.add(selectedInvite);

        Call<ArrayList<InviteModel>> call = MyApp.mApiService.invite_create(body, UserModel.USER_TYPE_TEACHER);
        call.enqueue(new ApiCallback<ArrayList<InviteModel>>(this) {
            @Override
            public boolean onFailure(ApiResponse<ArrayList<InviteModel>> response) {
                if (mProgress != null) PopupHelper.closeProgress(mProgress);
                return false;
            }

            @Override
            public boolean onSuccess(ArrayList<InviteModel> result, Response<ArrayList<InviteModel>> response, Call<ArrayList<InviteModel>> call) {

                inviteCount++;
                if (result !=null) pendingInvites.addAll(result);
                pagerAdapter.notifyDataSetChanged();
                PopupHelper.showToast(AdminTeacherActivity.this, R.string.msg_result_success, 1);
                if (mProgress != null) PopupHelper.closeProgress(mProgress);
                return false;
            }
        });
    }


    @Override
    @OnClick({R.id.btnBack, R.id.btnInvite, R.id.btnMember, R.id.btnApproval, R.id.btnInviting})
    public void onClick(View v) {
        if (isFinishing() || PopupHelper.isProgressShowing(mProgress)) return;
        if (v == btnBack) {
            finish();
        } else if (v == btnInvite) {
            // An invitation needs a class, so with no classes the user is offered to create one
            // instead.
            if (InfoManager.mNewClassList.isEmpty()) {
                showNoClassDialog();
                return;
            }

            // Request code 0 makes onActivityResult reload the invitation list on RESULT_OK.
            Intent intent = new Intent(this, InviteUserActivity.class);
            intent.putExtra("mode", 0);
            startActivityForResult(intent, 0);
        } else if (v.getId() == R.id.btnEmployment) {
            final String[] classNames = InfoManager.getClassNameArray();
            if (classNames == null) {
                PopupHelper.showToast(this, R.string.msg_required_class_list, 2);
                return;
            }
            final Button btn = (Button)v;
            final AlertDialog.Builder builder = new ThemedDialogBuilder(this);
            builder.setTitle(R.string.text_select_class);
            builder.setItems(classNames, (dialog, which) -> {
                ClassModel item = InfoManager.mNewClassList.get(which);
                EmployMentModel emp = (EmployMentModel) btn.getTag();
                emp.setClass_in_charge(item.id);
                btn.setText(item.name);
            });

            builder.show();

        } else if (v.getId() == R.id.btnAssignClass) {
            int classLength = InfoManager.mNewClassList.size();
            if (classLength == 0) {
                PopupHelper.showToast(this, R.string.msg_required_class_list, 2);
                return;
            }
            EmployMentModel selectedEmp = (EmployMentModel) v.getTag();
            String[] classes = new String[classLength];
            long[] classIds = new long[classLength];
            int selectedIdx = -1;
            for (int i = 0; i < classLength; i++) {
                ClassModel item = InfoManager.mNewClassList.get(i);
                classes[i] = item.name;
                classIds[i] = item.id;
                if (classIds[i] == selectedEmp.getClass_in_charge()) selectedIdx = i;
            }
            final AlertDialog.Builder builder = new ThemedDialogBuilder(this);
            builder.setTitle(R.string.text_select_class);
            builder.setSingleChoiceItems(classes, selectedIdx, null);
            builder.setPositiveButton(R.string.text_ok, (dialog, which) -> {
                assignClassInCharge(selectedEmp, classIds, classes, dialog, which);
            });
            builder.setNegativeButton(R.string.text_cancel, null);
            builder.show();
        } else if (v == btnApproval) {
            pager.setCurrentItem(AdminActivity.ADMIN_PAGE_APPROVED);
        } else if (v == btnMember) {
            pager.setCurrentItem(AdminActivity.ADMIN_PAGE_MEMBERS);
        } else if (v == btnInviting) {
            pager.setCurrentItem(AdminActivity.ADMIN_PAGE_INVITING);
        }
    }

    /**
     * The getItemPosition result is discarded, so the refresh comes from notifyDataSetChanged
     * alone.
     */
    private void updateUI() {
        pagerAdapter.getItemPosition(PagerAdapter.POSITION_NONE);
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Requests a page of ten teacher invitations for the current center, adding "page" from
     * pageCursors[2] when non-empty and "cls" when a class filter is set. Here next and previous
     * are numbers: next 0 means no further page and previous below 1 marks the first page. For
     * example, after page 2 arrives with next 0, nextCursors[2] keeps "2", which equals
     * pageCursors[2], so scrolling requests nothing more.
     */
    public void api_invite_list() {

        query_popup();
        HashMap<String, String> query = new HashMap<>();
        query.put("page_size", String.valueOf(10));
        query.put("type", UserModel.USER_TYPE_TEACHER);
        if (StringUtil.isNotNull(pageCursors[2])) query.put("page", String.valueOf(pageCursors[2]));
        if (classFilterId != -1) query.put("cls", String.valueOf(classFilterId));
        Call<InviteList> call = MyApp.mApiService.center_invitations(InfoManager.getCenterNo(), query);
        call.enqueue(new ApiCallback<InviteList>(this) {
            @Override
            public boolean onFailure(ApiResponse<InviteList> response) {
                if (mProgress != null) PopupHelper.closeProgress(mProgress);
                return false;
            }

            @Override
            public boolean onSuccess(InviteList result, Response<InviteList> response, Call<InviteList> call) {

                // The count comes from the server before the class filter below is applied, so
                // with a filter the header can show more than the rows listed.
                inviteCount = result.count;

                if (result.next != 0) nextCursors[2] = String.valueOf(result.next);
                if (result.previous < 1) pendingInvites.clear();

                for (InviteModel item : result.results) {
                    // With a filter set, invitations for other classes are skipped even if the
                    // server returned them.
                    if (classFilterId != -1 && item.cls != classFilterId) continue;
                    pendingInvites.add(item);
                }
                pagerAdapter.notifyDataSetChanged();
                if (mProgress != null) PopupHelper.closeProgress(mProgress);

                // Reports the third of the ids registered in onCreate.
                mRequestStatus.setDone(1200);
                return false;
            }
        });
    }

    /**
     * Selects the first role in InfoManager's role list whose center and class both match.
     * Negative ids return at once, and no match leaves the selected role unchanged.
     */
    public void changeRole(long center_id, long class_id) {
        if (center_id < 0 || class_id < 0) return;
        for(Role r : InfoManager.getRoleList()) {
            if(r.getCenterNo() == center_id && r.getClassNo() == class_id) {
                InfoManager.setSelectedRoll(r);
                break;
            }
        }
    }

    /**
     * Request code 0 comes from the invite screen and MODE_MODIFY_TEACHER from the teacher detail
     * screen. A detail result of 201 is passed on to this activity's caller and the activity
     * closes. Any other detail result resets both teacher lists and loads them again from the
     * first page.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if ( requestCode == 0 ){
            if (resultCode == RESULT_OK) {
                // After an invite is sent, the invitation list is fetched again. Its cursors are
                // reset, so the request starts again at the first page and replaces the list.
                pageCursors[2] = "";
                nextCursors[2] = "";
                api_invite_list();
            }
        } else if (requestCode == MODE_MODIFY_TEACHER) {
            if (resultCode == 201) {
                setResult(resultCode);
                finish();
            } else {
                resetPagingState();
                loadApprovedTeachers();
                loadWaitingTeachers();
            }
        }
    }


    /**
     * The order matters: cursors and counts exist before anything reads them, and the completion
     * callback is registered before the loaders start, so their setDone ids are caught. The lists
     * exist before the adapters and the pager can read them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_teacher);
        ButterKnife.bind(this);

        lblTitle.setText(StringUtil.toCapWords(2131820711));
        btnBack.setPadding(5, 0, 0, 0);
        btnBack.setBackgroundResource(R.drawable.selector_back);
        btnInvite.setVisibility(View.VISIBLE);
        btnInvite.setBackgroundResource(R.drawable.selector_btn_add);
        btnInvite.setText(R.string.text_invite);

        pageCursors = new String[]{"", "", ""};
        nextCursors = new String[]{"", "", ""};

        inviteCount = waitingCount = approvedCount = 0;

        // selectInitialPage is tied to the ids 306, 307 and 1200, which the approved, waiting and
        // invitation loaders pass to setDone.
        mRequestStatus.setCompleteCallback(() -> selectInitialPage(), new int[]{306, 307, 1200});

        // When opened with a notification_id extra, the role for the notification's center and
        // class is selected before the loads start.
        if(getIntent().getExtras() != null) {
            Bundle extra = getIntent().getExtras();
            if(extra.containsKey("notification_id")) {
                changeRole(extra.getLong("center_id"), extra.getLong("class_id"));
            }
        }

        waitingTeachers = new ArrayList<>();
        approvedTeachers = new ArrayList<>();
        pendingInvites = new ArrayList<>();
        new ArrayList<>();


        // All three pages use the same layout; TeacherPagerAdapter tells them apart only by
        // position.
        firstPageView = getLayoutInflater().inflate(R.layout.layout_list_activity, null);
        secondPageView = getLayoutInflater().inflate(R.layout.layout_list_activity, null);
        thirdPageView = getLayoutInflater().inflate(R.layout.layout_list_activity, null);
        ((TextView)firstPageView.findViewById(2131363598)).setText(R.string.msg_empty_list);
        ((TextView)secondPageView.findViewById(2131363598)).setText(R.string.msg_empty_list);
        ((TextView)thirdPageView.findViewById(2131363598)).setText(R.string.msg_empty_list);
        pageViews = new Vector<>();

        pageViews.add(firstPageView);
        pageViews.add(secondPageView);
        pageViews.add(thirdPageView);

        pagerAdapter = new TeacherPagerAdapter(this, pageViews);
        pager = (ViewPager)findViewById(R.id.pager);

        pager.setAdapter(pagerAdapter);
        indicator = (UnderlinePageIndicator) findViewById(R.id.indicator);
        indicator.setFades(false);
        indicator.setSelectedColor(0xfff44336);
        indicator.setViewPager(pager);
        // Every tab label is reset to black, then the label for the selected page is given the
        // highlight color, so only one is highlighted.
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {

                btnMember.setTextColor(Color.BLACK);
                btnApproval.setTextColor(Color.BLACK);
                btnInviting.setTextColor(Color.BLACK);

                if (position == AdminActivity.ADMIN_PAGE_MEMBERS) {
                    btnMember.setTextColor(getCompatColor(R.color.color_item_title));
                } else if (position == AdminActivity.ADMIN_PAGE_APPROVED) {
                    btnApproval.setTextColor(getCompatColor(R.color.color_item_title));
                } else if (position == AdminActivity.ADMIN_PAGE_INVITING) {
                    btnInviting.setTextColor(getCompatColor(R.color.color_item_title));
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
        approvedAdapter = new ApprovedTeacherAdapter();
        waitingAdapter = new WaitingTeacherAdapter();
        inviteAdapter = new InviteListAdapter();

        // The target extra picks the starting page; selectInitialPage can still move the pager
        // when it first runs.
        String target = getIntent().getStringExtra("target");
        if (StringUtil.isNotNull(target)) {
            if (target.equalsIgnoreCase("teacher_accept")) {
                pager.setCurrentItem(AdminActivity.ADMIN_PAGE_MEMBERS);
            } else if (target.equalsIgnoreCase("teacher_join")) {
                pager.setCurrentItem(AdminActivity.ADMIN_PAGE_APPROVED);
            }
        }

        // The three loads run at the same time, and each success callback refreshes the pager on
        // its own.
        loadApprovedTeachers();
        loadWaitingTeachers();
        api_invite_list();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {

        // Stores the number of loaded rows, not the server totals, in InfoManager.mNewCenterInfo
        // whenever the screen pauses.
        if (approvedTeachers != null && InfoManager.mNewCenterInfo != null) {
            InfoManager.mNewCenterInfo.approved_teachers = approvedTeachers.size();
            InfoManager.mNewCenterInfo.waiting_teachers = waitingTeachers.size();

        }
        super.onPause();
    }



    /**
     * Serves the three fixed page views. viewCache maps each attached position to its view, so
     * notifyDataSetChanged updates the headers of attached pages only.
     */
    public class TeacherPagerAdapter extends PagerAdapter {

        private Vector<View> pageList;
        private SparseArray<View> viewCache = new SparseArray<View>();

        public TeacherPagerAdapter(Context context, Vector<View> pageList) {
            this.pageList = pageList;
        }

        /**
         * Returns the view's index in pageList, or POSITION_NONE when the view is absent or the
         * cursor at that index is empty, which makes ViewPager rebuild that page on
         * notifyDataSetChanged. For example, at start all cursors are empty, so each page is
         * rebuilt on every refresh; once pageCursors[0] holds "2", index 0 is returned for the
         * first page and it stays.
         */
        @Override
        public int getItemPosition(Object object) {
            int index = pageList.indexOf(object);

            if (index < 0 || !StringUtil.isNotNull(pageCursors[index])) return POSITION_NONE;

            return index;

        }

        @Override
        public int getCount() {
            return pageList.size();
        }

        /**
         * Each page object is the page view itself, so identity is plain equality.
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view.equals(object);
        }

        /**
         * The first time a position is attached, and again after destroyItem removes it from the
         * cache, the page's child views are stored as tags keyed by their ids. Each call then
         * wires the list's adapter, scroll listener and item click for that position, sets the
         * header, attaches the view and caches it.
         */
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {

            View view = pageList.get(position);

            if (viewCache.get(position) == null) {
                view.setTag(R.id.title, view.findViewById(R.id.title));
                view.setTag(R.id.btnAction, view.findViewById(R.id.btnAction));
                view.setTag(R.id.layoutList, view.findViewById(R.id.layoutList));
                view.setTag(R.id.emptyList, view.findViewById(R.id.emptyList));
                view.setTag(R.id.btnDrawer, view.findViewById(R.id.btnDrawer));
                view.setTag(R.id.ivChild, view.findViewById(R.id.ivChild));
            }
            ListView list = (ListView)view.getTag(R.id.layoutList);

            // The ADMIN_PAGE_MEMBERS page shows approved teachers with cursor index 0, the
            // ADMIN_PAGE_APPROVED page shows waiting teachers with index 1, and the inviting page
            // shows invitations with index 2.
            if (position == AdminActivity.ADMIN_PAGE_MEMBERS) {
                list.setAdapter(approvedAdapter);
                list.setOnScrollListener(new AbsListView.OnScrollListener() {

                    @Override
                    public void onScrollStateChanged(AbsListView absListView, int scrollState) {

                        if (absListView != null && absListView.isShown()) {
                            if (scrollState == SCROLL_STATE_IDLE) {

                                // load the next page once the end of the list is reached
                                if (absListView.getLastVisiblePosition() + 1 >= (approvedAdapter != null ? approvedAdapter.getCount() : 0)) {
                                    // Loads only when the next cursor differs from the one already
                                    // requested. For example, if the first page had no next, both
                                    // cursors are still empty and equal, so nothing is loaded.
                                    if (nextCursors[0] != null && !pageCursors[0].equals(nextCursors[0])) {
                                        pageCursors[0] = nextCursors[0];
                                        loadApprovedTeachers();
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) { }
                });
                list.setOnItemClickListener((parent, view1, position1, id) -> onApprovedTeacherClick(parent, view1, position1, id));
            } else if (position == AdminActivity.ADMIN_PAGE_APPROVED) {
                list.setAdapter(waitingAdapter);
                list.setOnScrollListener(new AbsListView.OnScrollListener() {

                    @Override
                    public void onScrollStateChanged(AbsListView absListView, int scrollState) {

                        if (absListView != null && absListView.isShown()) {
                            if (scrollState == SCROLL_STATE_IDLE) {

                                // Same end-of-list check as the approved page, against the waiting
                                // adapter's count.
                                if (absListView.getLastVisiblePosition() + 1 >= (waitingAdapter != null ? waitingAdapter.getCount() : 0)) {
                                    if (nextCursors[1] != null && !pageCursors[1].equals(nextCursors[1])) {
                                        pageCursors[1] = nextCursors[1];
                                        loadWaitingTeachers();
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) { }
                });
                list.setOnItemClickListener((parent, view1, position1, id) -> onWaitingTeacherClick(parent, view1, position1, id));
            } else if (position == AdminActivity.ADMIN_PAGE_INVITING) {
                list.setAdapter(inviteAdapter);
                list.setOnScrollListener(new AbsListView.OnScrollListener() {

                    @Override
                    public void onScrollStateChanged(AbsListView absListView, int scrollState) {

                        if (absListView != null && absListView.isShown()) {
                            if (scrollState == SCROLL_STATE_IDLE) {

                                if (absListView.getLastVisiblePosition() + 1 >= (inviteAdapter != null ? inviteAdapter.getCount() : 0)) {
                                    // The invitation page also requires a non-empty next cursor
                                    // before loading.
                                    if (StringUtil.isNotNull(nextCursors[2]) && !pageCursors[2].equals(nextCursors[2])) {
                                        pageCursors[2] = nextCursors[2];
                                        api_invite_list();
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) { }
                });

                list.setOnItemClickListener((parent, view1, position1, id) -> onInviteItemClick(parent, view1, position1, id));
            }
            updatePagerUI(view, position);
            container.addView(view);
            viewCache.put(position, view);
            return view;
        }

        /**
         * Opens the detail screen with the teacher as JSON under "teacher" and request code
         * MODE_MODIFY_TEACHER. The size check lets a position equal to the size through, but
         * getItem returns null at or past the end, which the null check catches.
         */
        private void onApprovedTeacherClick(AdapterView<?> parent, View view, int position, long id) {
            if (approvedTeachers.size() < position) return;
            TeacherModel item = (TeacherModel)approvedAdapter.getItem(position);
            if ( item == null) return;
            Intent intent = new Intent(AdminTeacherActivity.this, AdminTeacherDetailActivity.class);
            intent.putExtra("teacher", item.toJson());
            startActivityForResult(intent, MODE_MODIFY_TEACHER);
        }

        /**
         * Same as onApprovedTeacherClick but for the waiting list and its adapter.
         */
        private void onWaitingTeacherClick(AdapterView<?> parent, View view, int position, long id) {
            if (waitingTeachers.size() < position) return;
            TeacherModel item = (TeacherModel)waitingAdapter.getItem(position);
            if ( item == null) return;
            Intent intent = new Intent(AdminTeacherActivity.this, AdminTeacherDetailActivity.class);
            intent.putExtra("teacher", item.toJson());
            startActivityForResult(intent, MODE_MODIFY_TEACHER);
        }

        /**
         * Offers two actions in list order: index 0 cancels the invitation and index 1 resends it.
         */
        private void onInviteItemClick(AdapterView<?> parent, final View view, final int position, long id) {

            final String[] items = { getString(R.string.text_cancel_invite), getString(R.string.resend) };

            final AlertDialog.Builder builder = new ThemedDialogBuilder(AdminTeacherActivity.this);
            builder.setItems(items, (dialog, which) -> {
                onInviteActionSelected(position, dialog, which);
            });

            final AlertDialog alert = builder.create();
            alert.setCanceledOnTouchOutside(true);
            alert.show();
        }

        private void onInviteActionSelected(int position, DialogInterface dialog, int which) {
            // The position is checked again here because the list can be reloaded or shortened
            // while the dialog is open.
            if (position >= pendingInvites.size() || position < 0) return;
            InviteModel item = pendingInvites.get(position);
            selectedInvite = item;
            if (which == 0) {
                deleteInvite();
            } else {
                api_invite_create();
            }
        }

        /**
         * Removing the position from the cache keeps notifyDataSetChanged from updating a detached
         * page.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
            viewCache.remove(position);
        }

        /**
         * All three lists are refreshed here, and every page the pager currently holds gets its
         * header and visibility updated.
         */
        @Override
        public void notifyDataSetChanged() {

            approvedAdapter.notifyDataSetChanged();
            waitingAdapter.notifyDataSetChanged();
            inviteAdapter.notifyDataSetChanged();
            for (int i = 0; i < viewCache.size(); i++) {
                updatePagerUI(viewCache.valueAt(i), viewCache.keyAt(i));
            }

            // Called after the manual refresh, so ViewPager then queries getItemPosition and
            // rebuilds pages that report POSITION_NONE.
            super.notifyDataSetChanged();
        }

        /**
         * Hides the drawer button and child icon, routes the action button to the activity's
         * onClick, and sets the header from the server count. A zero count hides the list; only
         * the ADMIN_PAGE_MEMBERS page then shows the empty placeholder. For example, approvedCount
         * 3 gives the teachers label, " : " and the count_teacher string formatted with 3.
         */
        public void updatePagerUI(View view, int position) {
            if (view == null) return;

            Button drawer = (Button)view.getTag(R.id.btnDrawer);
            ImageView btnChild = (ImageView) view.getTag(R.id.ivChild);
            btnChild.setVisibility(View.GONE);
            drawer.setVisibility(View.GONE);

            TextView title = (TextView)view.getTag(R.id.title);
            Button action = (Button)view.getTag(R.id.btnAction);
            action.setOnClickListener(AdminTeacherActivity.this);
            LinearLayout empty = (LinearLayout) view.getTag(R.id.emptyList);
            ListView list = (ListView)view.getTag(R.id.layoutList);

            if (position == AdminActivity.ADMIN_PAGE_MEMBERS) {
                action.setVisibility(View.INVISIBLE);
                if (approvedCount > 0) {
                    list.setVisibility(View.VISIBLE);
                    empty.setVisibility(View.GONE);
                    title.setText(getString(R.string.teachers) + " : " + getString(R.string.count_teacher, approvedCount));
                } else {
                    list.setVisibility(View.GONE);
                    empty.setVisibility(View.VISIBLE);
                    title.setText(R.string.title_approved_teachers);
                }
            } else if (position == AdminActivity.ADMIN_PAGE_APPROVED) {
                empty.setVisibility(View.GONE);
                if (waitingCount > 0) {
                    list.setVisibility(View.VISIBLE);
                    title.setText(getString(R.string.title_waiting_list) + " : " + getString(R.string.count_teacher, waitingCount));
                } else {
                    list.setVisibility(View.GONE);
                    title.setText(R.string.title_waiting_list_empty);
                }
            } else if (position == AdminActivity.ADMIN_PAGE_INVITING) {
                action.setVisibility(View.INVISIBLE);
                empty.setVisibility(View.GONE);
                if (inviteCount > 0) {
                    list.setVisibility(View.VISIBLE);
                    title.setText(getString(R.string.title_inviting_list) + " : " + getString(R.string.count_teacher, inviteCount));
                } else {
                    list.setVisibility(View.GONE);
                    title.setText(R.string.title_inviting_list_empty);
                }
            }
            // Runs after every branch, so the action button ends up invisible on all three pages.
            action.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Rows for approvedTeachers: profile thumbnail, name, and a badge shown when
     * has_new_employment is set. getItem returns null at or past the end.
     */
    private class ApprovedTeacherAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return approvedTeachers == null ? 0 : approvedTeachers.size();
        }

        @Override
        public Object getItem(int position) {
            if (position >= getCount()) return null;
            return approvedTeachers.get(position);
        }

        @Override
        public long getItemId(int arg0) {
            return 0;
        }

        @Override
        public View getView(int position, View v, ViewGroup parent) {

            if (v == null) {
                // Child views are stored as tags keyed by their ids once per inflated row, so
                // recycled rows skip findViewById.
                v = getLayoutInflater().inflate(R.layout.user_list_item, parent, false);
                v.setTag(R.id.layoutProfileImage, v.findViewById(R.id.layoutProfileImage));
                v.setTag(R.id.layoutDetail, v.findViewById(R.id.layoutDetail));
                v.setTag(R.id.badge, v.findViewById(R.id.badge));
                v.setTag(R.id.ivProfileImage, v.findViewById(R.id.ivProfileImage));
                v.setTag(R.id.tvUserName, v.findViewById(R.id.tvUserName));
                v.setTag(R.id.userId, v.findViewById(R.id.userId));
                v.setTag(R.id.emailId, v.findViewById(R.id.emailId));
                v.setTag(R.id.expiredAt, v.findViewById(R.id.expiredAt));
                v.setTag(R.id.btnClass, v.findViewById(R.id.btnClass));
            }

            TeacherModel item = (TeacherModel) getItem(position);
            View layoutProfileImage = (View) v.getTag(R.id.layoutProfileImage);
            View layoutDetail = (View) v.getTag(R.id.layoutDetail);
            layoutProfileImage.setVisibility(View.VISIBLE);
            layoutDetail.setVisibility(View.GONE);

            String url = null;
            String userName = "";
            int visibility = View.GONE;
            if (item != null) {
                if (item.picture != null ) url = item.picture.getThumbnailUrl();
                userName = item.name;
                if (item.has_new_employment) visibility = View.VISIBLE;
            }
            NetworkCustomRoundedImageView ivProfile = (NetworkCustomRoundedImageView) v.getTag(R.id.ivProfileImage);
            ivProfile.setImageUrl(url, MyApp.mDIOThumbAdult3);
            TextView tvName = (TextView) v.getTag(R.id.tvUserName);
            tvName.setText(userName);
            ImageView badge = (ImageView)v.getTag(R.id.badge);
            badge.setVisibility(visibility);
            // The row's plain tag points at its current item and is replaced each time the row is
            // reused.
            v.setTag(item);

            return v;
        }
    }

    /**
     * Same row building as ApprovedTeacherAdapter but over waitingTeachers; here the item id
     * equals the position.
     */
    private class WaitingTeacherAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return waitingTeachers == null ? 0 : waitingTeachers.size();
        }

        @Override
        public Object getItem(int position) {
            if (position >= getCount()) return null;
            return waitingTeachers.get(position);
        }
        @Override
        public long getItemId(int arg0) {
            return arg0;
        }

        @Override
        public View getView(int position, View v, ViewGroup parent) {

            if (v == null) {
                v = getLayoutInflater().inflate(R.layout.user_list_item, parent, false);
                v.setTag(R.id.layoutProfileImage, v.findViewById(R.id.layoutProfileImage));
                v.setTag(R.id.layoutDetail, v.findViewById(R.id.layoutDetail));
                v.setTag(R.id.badge, v.findViewById(R.id.badge));
                v.setTag(R.id.ivProfileImage, v.findViewById(R.id.ivProfileImage));
                v.setTag(R.id.tvUserName, v.findViewById(R.id.tvUserName));
                v.setTag(R.id.userId, v.findViewById(R.id.userId));
                v.setTag(R.id.emailId, v.findViewById(R.id.emailId));
                v.setTag(R.id.expiredAt, v.findViewById(R.id.expiredAt));
                v.setTag(R.id.btnClass, v.findViewById(R.id.btnClass));
            }

            TeacherModel item = (TeacherModel) getItem(position);
            View layoutProfileImage = (View) v.getTag(R.id.layoutProfileImage);
            View layoutDetail = (View) v.getTag(R.id.layoutDetail);
            layoutProfileImage.setVisibility(View.VISIBLE);
            layoutDetail.setVisibility(View.GONE);

            String url = null;
            String userName = "";
            int visibility = View.GONE;
            if (item != null) {
                if (item.picture != null ) url = item.picture.getThumbnailUrl();
                userName = item.name;
                if (item.has_new_employment) visibility = View.VISIBLE;
            }
            NetworkCustomRoundedImageView ivProfile = (NetworkCustomRoundedImageView) v.getTag(R.id.ivProfileImage);
            ivProfile.setImageUrl(url, MyApp.mDIOThumbAdult3);
            TextView tvName = (TextView) v.getTag(R.id.tvUserName);
            tvName.setText(userName);
            ImageView badge = (ImageView)v.getTag(R.id.badge);
            badge.setVisibility(visibility);
            v.setTag(item);

            return v;
        }

    }

    /**
     * Rows for pendingInvites use the detail layout instead of the picture. They show the
     * invitee's name with contact details in brackets, the class name looked up by class id, and
     * who sent the invitation.
     */
    private class InviteListAdapter extends BaseAdapter {

        /**
         * Computed once per adapter: half the screen width minus 8dp converted to pixels. For
         * example, a 1080px screen where 8dp is 24px gives 516.
         */
        int itemWidth = DeviceUtil.mScreenWidth / 2 - DisplayUtil.PixelFromDP(8);

        public InviteListAdapter() {

        }

        @Override
        public int getCount() {
            return pendingInvites == null ? 0 : pendingInvites.size();
        }

        @Override
        public Object getItem(int position) {
            if (position >= getCount()) return null;
            return pendingInvites.get(position);
        }
        @Override
        public long getItemId(int arg0) {
            return 0;
        }

        @Override
        public View getView(int position, View v, ViewGroup parent) {

            if (v == null) {
                v = getLayoutInflater().inflate(R.layout.user_list_item, parent, false);
                v.setTag(R.id.layoutProfileImage, v.findViewById(R.id.layoutProfileImage));
                v.setTag(R.id.layoutDetail, v.findViewById(R.id.layoutDetail));
                v.setTag(R.id.badge, v.findViewById(R.id.badge));
                v.setTag(R.id.ivProfileImage, v.findViewById(R.id.ivProfileImage));
                v.setTag(R.id.tvUserName, v.findViewById(R.id.tvUserName));
                v.setTag(R.id.userId, v.findViewById(R.id.userId));
                v.setTag(R.id.emailId, v.findViewById(R.id.emailId));
                v.setTag(R.id.expiredAt, v.findViewById(R.id.expiredAt));
                v.setTag(R.id.btnClass, v.findViewById(R.id.btnClass));
            }
            InviteModel item = (InviteModel)getItem(position);

            View layoutProfileImage = (View) v.getTag(R.id.layoutProfileImage);
            View layoutDetail = (View) v.getTag(R.id.layoutDetail);
            layoutProfileImage.setVisibility(View.GONE);
            layoutDetail.setVisibility(View.VISIBLE);

            String inviteName = "", phone = "", inviter = "";
            // Stays -1 when there is no item, and that id is what the class-name lookup receives.
            long classId = -1;
            if (item != null) {
                inviteName = item.name;
                // The contact shown is the phone number when the country is "kr" in any case,
                // otherwise the email.
                if (InfoManager.getMyNurseryCountry().equalsIgnoreCase("kr")) {
                    phone = item.phone;
                } else {
                    phone = item.email;
                }
                classId = item.cls;
                inviter = (item.invited_by != null) ? item.invited_by.name : "";
            }

            TextView tvInviteName = (TextView) v.getTag(R.id.userId);
            TextView tvPhoneNumber = (TextView) v.getTag(R.id.emailId);
            // With no name the contact takes the name slot and the bracketed second line is
            // hidden.
            if (StringUtil.isNotNull(inviteName)) {
                tvInviteName.setText(inviteName);
                tvPhoneNumber.setText("(" + phone + ")");
                tvPhoneNumber.setVisibility(View.VISIBLE);
            } else {
                tvInviteName.setText(phone);
                tvPhoneNumber.setVisibility(View.GONE);
            }
            TextView tvClassName = (TextView) v.getTag(R.id.btnClass);
            tvClassName.setMaxWidth(itemWidth);
            tvClassName.setText(InfoManager.getNewClassName(classId));
            TextView tvInviter = (TextView)v.getTag(R.id.expiredAt);
            // The inviter line is set only when an inviter name exists.
            if (StringUtil.isNotNull(inviter))  tvInviter.setText(getString(R.string.text_invited_by_parent, inviter));
            return v;
        }

    }
}
