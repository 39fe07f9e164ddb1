/*
 * Keeps the list of children in one class's attendance book for one month. onCreate reads the
 * class id and month from the intent and loads the cached record. If that record has no children
 * it opens the child picker at once; otherwise it shows the current list. updateGatheringData
 * merges ids picked in the picker with the ids shown in the list, minus any child pending
 * deletion, into createRequest. That request goes out as a create or update call, or the whole
 * record is deleted when its last child is removed. Each successful call refreshes AttendanceCache
 * and the list, and sets a result for the caller.
 */
package com.dradalia.talsaro.rollbook;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.customtoolbox.NetworkCustomRoundedImageView;
import com.dradalia.talsaro.BaseActivity;
import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.api.ApiCallback;
import com.dradalia.talsaro.api.ApiResponse;
import com.dradalia.talsaro.network.model.attendance.AttendanceCreateMember;
import com.dradalia.talsaro.network.model.attendance.AttendanceMember;
import com.dradalia.talsaro.network.model.attendance.AttendanceMemberDetail;
import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.manager.AttendanceCache;
import com.dradalia.talsaro.manager.CenterStrings;
import com.dradalia.talsaro.presentation.popup.ChildSelectCallback;
import com.dradalia.talsaro.presentation.popup.KidSelectAdapter;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.util.DateUtil;
import logging.AppLog;
import com.dradalia.talsaro.util.StringUtil;

import java.text.Collator;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Also serves as the click listener for the delete label in each list row, which getView wires to
 * this activity.
 */
public class RollBookAddMemberActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    @BindView(R.id.lblAddChild)
    public TextView lblAddChild;
    @BindView(R.id.layoutSubmit)
    public LinearLayout layoutSubmit;
    @BindView(R.id.lblTitle)
    public TextView lblTitle;
    @BindView(R.id.btnBack)
    public Button btnBack;
    @BindView(R.id.list)
    public ListView list;

    /**
     * -1 means no class was passed; onCreate finishes at once in that case.
     */
    public long mSelectedClass = -1L;
    public Calendar mCalendar;
    private AttendanceCreateMember createRequest;

    /**
     * Ids chosen in the picker that have not been sent yet; updateGatheringData merges them into
     * the request and then clears them.
     */
    private ArrayList<Long> selectedChildIds;

    private ImageView headerIcon;
    /**
     * True when the cached record had no children on entry. In that case the activity closes after
     * the first successful add or update. Closing the picker with nothing chosen ends it with
     * RESULT_CANCELED.
     */
    public boolean isNewPost;

    private RollBookMemberAdapter adapter;
    private AttendanceMember attendanceMember;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rollbook_add_member_page);

        setStatusBarColor(R.color.c_black_alpha30);

        ButterKnife.bind(this);

        // The default of -1 matches the sentinel tested just below.
        mSelectedClass = getIntent().getLongExtra("cls", -1);
        mCalendar = (Calendar) getIntent().getSerializableExtra("cal");

        // Both extras are required; returning here keeps the UI setup below from using a null
        // calendar.
        if (mCalendar == null || mSelectedClass == -1) {
            AppLog.i(TAG, getString(R.string.param_error));
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        AppLog.i(TAG, "cal=" + DateUtil.format(mCalendar, "yyyy-MM"));

        // Calendar.MONTH is zero-based, as is the getMonths() array, so March (2) picks months[2].
        lblTitle.setText(getString(R.string.attendance_info, new DateFormatSymbols().getMonths()[mCalendar.get(Calendar.MONTH)]));

        attendanceMember = AttendanceCache.getAttendanceMember(mCalendar, mSelectedClass);

        // A null list and an empty list both count as a new post.
        isNewPost = attendanceMember.children == null || attendanceMember.children.isEmpty();
        selectedChildIds = new ArrayList<>();

        createRequest = new AttendanceCreateMember();

        lblAddChild.setText(CenterStrings.getStringSA(R.string.attendance_add_id, R.string.a_attendance_add_id, true));

        // The picker's callbacks read adapter, which init_listView creates on the next call.
        if (isNewPost) showAddMemberPopup();
        else reportGaEvent("attendance", "view", "attendanceChildList", 0);

        init_listView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @OnClick({R.id.btnBack, R.id.layoutSubmit})
    @Override
    public void onClick(View view) {
        // The bound views are matched by reference. Row delete labels are matched by id, since
        // each row has its own view.
        if (view == layoutSubmit) {
            reportGaEvent("attendanceChildList", "click", "addChild", 0);
            showAddMemberPopup();
        } else if (view == btnBack) {
            onBackPressed();
        } else if (view.getId() == R.id.lblDeleteMember) {
            //lblDeleteMember
            KidSelectAdapter.KidItem item = (KidSelectAdapter.KidItem) view.getTag();
            if (item == null) return;
            // Kept until the dialog answers; updateGatheringData drops this id from the outgoing
            // list, and cancel resets it.
            pendingDeleteChildId = item.childId;
            // Reloaded from the cache so that onDeleteConfirm's size check sees the current
            // record.
            attendanceMember = AttendanceCache.getAttendanceMember(mCalendar, mSelectedClass);
            String msg = CenterStrings.getStringSA(R.string.attendance_delete_id, R.string.a_attendance_delete_id, item.lblName);

            PopupHelper.showDialogDeleteConfirm(this, getString(R.string.guide_delete_attendance), msg,
                    (dialog, which) -> onDeleteConfirm(dialog, which),
                    (dialog, which) -> onDeleteCancel(dialog, which));
        }
    }

    /**
     * -1 means no deletion is pending.
     */
    private long pendingDeleteChildId = -1;

    /**
     * A record holding exactly one child would be left empty, so the whole month's record is
     * deleted instead of being updated with an empty list. With three children, an update is sent
     * carrying the other two ids.
     */
    private void onDeleteConfirm(DialogInterface dialogInterface, int which) {

        updateGatheringData();

        if (attendanceMember.children.size() == 1) {
            api_member_delete();
        } else {
            api_member_update();
        }
    }

    /**
     * Reset so a later add does not silently drop this child.
     */
    private void onDeleteCancel(DialogInterface dialogInterface, int which) {
        pendingDeleteChildId = -1;
    }

    /**
     * Builds the full id list the server should hold: picked ids first, then every id shown in the
     * adapter, then minus the pending deletion. For example, picked [7], shown [3, 5] and pending
     * 5 give [7, 3]. It also stamps the month and class. Call it before any api_member_* call,
     * since they send createRequest as it stands.
     */
    private void updateGatheringData() {
        // A fresh list each time, so ids from an earlier request do not carry over.
        createRequest.children = new ArrayList<>();
        createRequest.children.clear();

        // Add the selected ids.
        if (!selectedChildIds.isEmpty()) {
            createRequest.children.addAll(selectedChildIds);
        }

        for (int i = 0; i < adapter.getCount(); i++) {
            KidSelectAdapter.KidItem item = adapter.getItem(i);
            createRequest.children.add(item.childId);
        }

        // Remove the child pending deletion, if any.
        if (pendingDeleteChildId != -1) {
            // Long.valueOf selects remove(Object) rather than remove(int index); only the first
            // matching id is removed.
            createRequest.children.remove(Long.valueOf(pendingDeleteChildId));
            // Reset so the deletion is applied only once.
            pendingDeleteChildId = -1;
        }

        createRequest.setDateMonth(mCalendar);
        createRequest.attend_class = mSelectedClass;

        // Picked ids are used up here; afterwards the picker-cancel check sees an empty list.
        selectedChildIds.clear();
    }

    /**
     * Replaces the month's child list with createRequest's ids. Year and month are passed as
     * strings taken from mCalendar.
     */
    public void api_member_update() {

        Call<AttendanceMember> call = MyApp.mApiService.attendance_book_update(
                mSelectedClass,
                String.valueOf(DateUtil.getYear(mCalendar)),
                String.valueOf(DateUtil.getMonth(mCalendar)), createRequest);

        call.enqueue(new ApiCallback<AttendanceMember>(this) {
            @Override
            public boolean onSuccess(AttendanceMember result, Response<AttendanceMember> rawResponse, Call<AttendanceMember> call) {

                // The adapter still holds the old rows here, so its count is compared with the
                // server's list to pick the toast. With 2 rows shown and 3 returned,
                // attendance_child_club_fail is shown with 3; otherwise attendance_posted is
                // shown.
                if (adapter.getCount() < result.children.size()) {
                    PopupHelper.showToast(RollBookAddMemberActivity.this,
                            CenterStrings.getStringSA(R.string.attendance_child_club_fail,
                                    R.string.a_attendance_child_club_fail, result.children.size()), 1);
                } else
                    PopupHelper.showToast(RollBookAddMemberActivity.this, CenterStrings.getStringSA(R.string.attendance_posted, R.string.a_attendance_posted, 1));

                // The cache must be updated first, because updateUI_list below reads the record
                // back from AttendanceCache.
                attendanceMember = AttendanceCache.updateAttendanceMember(result);

                updateUI_list();
                updateUI_memberCount();

                // The caller gets 304 whether or not the activity closes; a new post closes here,
                // while an existing one stays open for more edits.
                setResult(304);
                if (isNewPost)
                    finish();
                if (mProgress != null)
                    PopupHelper.closeProgress(mProgress);
                return false;
            }

            @Override
            public boolean onFailure(ApiResponse<AttendanceMember> rawResponse) {
                if (mProgress != null)
                    PopupHelper.closeProgress(mProgress);
                return false;
            }

        });
    }

    /**
     * Removes the whole month's record for the class; called when the last child is deleted.
     */
    public void api_member_delete() {

        Call<ResponseBody> call = MyApp.mApiService.attendance_book_delete(
                mSelectedClass,
                String.valueOf(DateUtil.getYear(mCalendar)),
                String.valueOf(DateUtil.getMonth(mCalendar)));

        call.enqueue(new ApiCallback<ResponseBody>(this) {
            @Override
            public boolean onSuccess(ResponseBody result, Response<ResponseBody> rawResponse, Call<ResponseBody> call) {
                // The entry is removed and then read back, so attendanceMember reflects whatever
                // the cache returns after removal.
                AttendanceCache.removeAttendanceMember(mCalendar, mSelectedClass);
                attendanceMember = AttendanceCache.getAttendanceMember(mCalendar, mSelectedClass);

                PopupHelper.showToast(RollBookAddMemberActivity.this, CenterStrings.getStringSA(R.string.attendance_posted, R.string.a_attendance_posted, 1));

                // RESULT_OK here, unlike the 304 that add and update set.
                setResult(RESULT_OK);
                finish();

                if (mProgress != null)
                    PopupHelper.closeProgress(mProgress);
                return false;
            }

            @Override
            public boolean onFailure(ApiResponse<ResponseBody> rawResponse) {
                if (mProgress != null)
                    PopupHelper.closeProgress(mProgress);
                return false;
            }
        });
    }

    /**
     * Creates a new record from createRequest; chosen when the cached record has no children.
     * Success handling matches api_member_update.
     */
    public void api_member_add() {
        Call<AttendanceMember> call = MyApp.mApiService.attendance_book_create(createRequest);
        call.enqueue(new ApiCallback<AttendanceMember>(this) {
            @Override
            public boolean onSuccess(AttendanceMember result, Response<AttendanceMember> rawResponse, Call<AttendanceMember> call) {

                if (adapter.getCount() < result.children.size()) {
                    PopupHelper.showToast(RollBookAddMemberActivity.this,
                            CenterStrings.getStringSA(R.string.attendance_child_club_fail,
                                    R.string.a_attendance_child_club_fail, result.children.size()), 1);
                } else
                    PopupHelper.showToast(RollBookAddMemberActivity.this, CenterStrings.getStringSA(R.string.attendance_posted, R.string.a_attendance_posted, 1));

                attendanceMember = AttendanceCache.updateAttendanceMember(result);

                updateUI_list();
                updateUI_memberCount();

                setResult(304);
                if (isNewPost)
                    finish();
                if (mProgress != null)
                    PopupHelper.closeProgress(mProgress);
                return false;

            }

            @Override
            public boolean onFailure(ApiResponse<AttendanceMember> rawResponse) {
                if (mProgress != null)
                    PopupHelper.closeProgress(mProgress);
                return false;
            }

        });
    }

    /**
     * Offers the enrollments of this class that are approved and not already in the record. When
     * none qualify, it shows a toast and returns without opening the picker.
     */
    public void showAddMemberPopup() {
        // Show a popup.
        ArrayList<EnrollmentModel> initSelected = new ArrayList<>();
        for (EnrollmentModel enrollmentModel : InfoManager.mEnrollmentList) {
            if (enrollmentModel.belong_to_class != mSelectedClass ||
                    hasChild(enrollmentModel.getChild()))
                continue;
            if (!enrollmentModel.isApproved())
                continue;
            initSelected.add(enrollmentModel);
        }

        if (initSelected.size() == 0) {
            PopupHelper.showToast(this, CenterStrings.getStringSA(R.string.member_add_fail1, R.string.a_member_add_fail1), 2);
            return;
        }

        // The last argument is the zero-based Calendar.MONTH.
        PopupHelper.showRollbookAddMemberPopup(this, InfoManager.getNewClassName(mSelectedClass), initSelected, null, new ChildSelectCallback() {
            @Override
            public void onCancelled(boolean isCancel) {
                // On a new post, closing the picker with nothing chosen leaves nothing to keep, so
                // the activity ends cancelled.
                if (isNewPost
                        && (selectedChildIds == null || selectedChildIds.size() < 1)) {
                    setResult(RESULT_CANCELED);
                    finish();
                }
            }

            @Override
            public void onCompleted(ArrayList<Long> list) {
                // An empty choice sends nothing.
                if (list == null || list.isEmpty()) {
                    return;
                }

                selectedChildIds.clear();
                selectedChildIds.addAll(list);

                query_popup(2301);

                updateGatheringData();

                // Picks update or add by whether the record already has children. attendanceMember
                // is refreshed after each success, so a second add on the same screen becomes an
                // update.
                if (attendanceMember.children != null && !attendanceMember.children.isEmpty()) {
                    api_member_update();
                } else {
                    api_member_add();
                }
            }
        }, mCalendar.get(Calendar.MONTH));

        reportGaEvent("attendanceChildList", "view", "childSelect", 0);
    }

    /**
     * Linear scan of the cached record; a null children list counts as no match.
     */
    private boolean hasChild(long childId) {
        if (attendanceMember.children == null) {
            return false;
        }
        for (AttendanceMemberDetail detail : attendanceMember.children) {
            if (detail.id == childId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Set in init_listView; updateUI_memberCount needs it, so it must not run before
     * init_listView.
     */
    private TextView lblMemberCount;

    /**
     * Turns each cached child into an EnrollmentModel so KidSelectAdapter can show it. It also
     * adds the class header and wires row taps to onItemClick.
     */
    public void init_listView() {

        ArrayList<EnrollmentModel> list = new ArrayList<EnrollmentModel>();

        AttendanceMember stored = AttendanceCache.getAttendanceMember(mCalendar, mSelectedClass);
        // A null children list leaves the list empty, which is the state of a new post.
        if (stored.children != null)
        for (AttendanceMemberDetail detail : stored.children) {
            EnrollmentModel enrollmentModel = new EnrollmentModel();
            enrollmentModel.setChild(detail.id);
            enrollmentModel.child_name = detail.name;
            enrollmentModel.child_picture = detail.picture;
            enrollmentModel.parent_name = detail.parent_name;
            enrollmentModel.belong_to_class = mSelectedClass;
            list.add(enrollmentModel);
        }

        // Entries whose name is null or empty sort ahead of all named entries.
        Collections.sort(list, (o1, o2) -> {
            boolean e1 = o1 == null || StringUtil.isNull(o1.child_name);
            boolean e2 = o2 == null || StringUtil.isNull(o2.child_name);
            if (e1 || e2) {
                return e1 == e2 ? 0 : (e1 ? -1 : 1);
            }
            return Collator.getInstance().compare(o1.child_name, o2.child_name);
        });

        adapter = new RollBookMemberAdapter(this, false);
        adapter.setData(list,
                selectedChildIds,
                null, false);

        // Added below as the list header. That header shifts every row position by one, as
        // onItemClick allows for.
        View listHeader = getLayoutInflater().inflate(R.layout.my_page_classinfo, null);

        lblMemberCount = (TextView) listHeader.findViewById(R.id.lblMemberCount);

        headerIcon = (ImageView) listHeader.findViewById(R.id.attendance_check_arrow);
        // The header's arrow and edit label are hidden on this screen; only the class name and
        // count are shown.
        headerIcon.setVisibility(View.GONE);

        listHeader.findViewById(R.id.lblEditClass).setVisibility(View.GONE);
        ((TextView) listHeader.findViewById(R.id.lblClass)).setText(InfoManager.getNewClassName(mSelectedClass));

        ColorDrawable sage = new ColorDrawable(getCompatColor(R.color.c_toolbar_background));
        this.list.setDivider(sage);
        this.list.setDividerHeight(1);

        this.list.addHeaderView(listHeader);

        this.list.setAdapter(adapter);
        this.list.setOnItemClickListener(this);

        updateUI_memberCount();
    }

    /**
     * Rebuilds the rows after a save. For a past month, or a class with no enrolled children, the
     * rows come from the cached record. Otherwise they come from the class's approved enrollments
     * that are also in the record, so a recorded child who is no longer enrolled is left out.
     */
    public void updateUI_list() {
        long cls = mSelectedClass;

        ArrayList<EnrollmentModel> list = new ArrayList<EnrollmentModel>();

        list.clear();

        boolean passedMonth = DateUtil.isPassedMonth(mCalendar);
        // Example: in a past month the cached path is taken even when the class has enrollments.
        if (InfoManager.getEnrollChildCount(cls) == 0 || passedMonth) {

            for (AttendanceMemberDetail detail : AttendanceCache.getAttendanceMember(mCalendar, mSelectedClass).children) {
                EnrollmentModel enrollmentModel = new EnrollmentModel();
                enrollmentModel.setChild(detail.id);
                enrollmentModel.child_name = detail.name;
                enrollmentModel.child_picture = detail.picture;
                enrollmentModel.parent_name = detail.parent_name;
                enrollmentModel.belong_to_class = mSelectedClass;
                list.add(enrollmentModel);
            }
        } else {

            for (EnrollmentModel m : InfoManager.mEnrollmentList) {
                if (m.belong_to_class == cls && m.isApproved()) {
                    if (hasChild(m.getChild())) {
                        list.add(m);
                    }
                }
            }
        }

        Collections.sort(list, (o1, o2) -> {
            boolean e1 = o1 == null || StringUtil.isNull(o1.child_name);
            boolean e2 = o2 == null || StringUtil.isNull(o2.child_name);
            if (e1 || e2) {
                return e1 == e2 ? 0 : (e1 ? -1 : 1);
            }
            return Collator.getInstance().compare(o1.child_name, o2.child_name);
        });

        int len = list.size();

        // With no rows it shows a toast and returns; the adapter keeps its previous rows and
        // count.
        if (len == 0) {
            PopupHelper.showToast(RollBookAddMemberActivity.this, CenterStrings.getStringSA(R.string.member_add_fail1, R.string.a_member_add_fail1), 2);
            AppLog.i(TAG, "enollsize=" + InfoManager.mEnrollmentList.size() + " childslit=" + InfoManager.mChildList.size());
            return;
        }

        for (int i = 0; i < len; i++) {
            AppLog.i(TAG, "pos=" + list.get(i).child_name);
        }

        // Cleared before the new data is set, then notifyDataSetChanged redraws the rows.
        adapter.clear();

        adapter.setData(list, null, null, false);

        adapter.notifyDataSetChanged();
    }

    /**
     * Draws each row with the child's picture, name and a delete label, and hides the row
     * checkbox.
     */
    public class RollBookMemberAdapter extends KidSelectAdapter {

        /**
         * @param fragment        the host activity
         * @param isChildSelector
         */
        public RollBookMemberAdapter(Activity fragment, boolean isChildSelector) {
            super(fragment, isChildSelector);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Child views are cached in keyed tags on the row, so a recycled row skips
            // findViewById.
            if (convertView == null) {
                convertView = RollBookAddMemberActivity.this.getLayoutInflater().inflate(R.layout.rollbook_child_item, parent, false);

                convertView.setTag(R.id.lblChildNameList, convertView.findViewById(R.id.lblChildNameList));
                convertView.setTag(R.id.lblParentNameList, convertView.findViewById(R.id.lblParentNameList));
                convertView.setTag(R.id.attendance_check_arrow, convertView.findViewById(R.id.attendance_check_arrow));
                convertView.setTag(R.id.imgProfileChild, convertView.findViewById(R.id.imgProfileChild));
                convertView.setTag(R.id.lblDeleteMember, convertView.findViewById(R.id.lblDeleteMember));
            }

            KidItem childItem = getItem(position);

            if (childItem != null) {

                NetworkCustomRoundedImageView profile = (NetworkCustomRoundedImageView) convertView.getTag(R.id.imgProfileChild);
                TextView lblName = (TextView) convertView.getTag(R.id.lblParentNameList);
                TextView lblDeleteMember = (TextView) convertView.getTag(R.id.lblDeleteMember);
                final ImageView checkBox = (ImageView) convertView.getTag(R.id.attendance_check_arrow);

                // The image is loaded from the item's thumb URL through MyApp.mDIOThumbChild3.
                profile.setImageUrl(childItem.thumb, MyApp.mDIOThumbChild3);

                lblName.setText(childItem.lblName);
                checkBox.setSelected(childItem.isChecked);

                lblDeleteMember.setVisibility(View.VISIBLE);
                // A tap reaches the activity's onClick, which reads the KidItem tag set on the
                // next line.
                lblDeleteMember.setOnClickListener(RollBookAddMemberActivity.this);
                lblDeleteMember.setTag(childItem);
                checkBox.setVisibility(View.GONE);
            }
            return convertView;
        }
    }

    /**
     * The count comes from the adapter, so the header row is not included.
     */
    public void updateUI_memberCount() {
        lblMemberCount.setText(MyApp.get().getString(R.string.member_count_stats,
                adapter.getCount()));
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {
        // Position 0 is the header, so the first child row (position 1) maps to adapter index 0.
        adapter.onClick(position - 1);
        updateUI_memberCount();
    }
}
