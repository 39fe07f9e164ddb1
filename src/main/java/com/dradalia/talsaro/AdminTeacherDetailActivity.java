/*
 * Shows one teacher's class assignments in the current center and lets an admin approve or reject
 * pending requests, remove one or all assigned classes, and add new ones. loadEmploymentList pages
 * through the server's records and splits them into pendingList and approvedList. updateUI_list
 * sorts these lists and hands them to EmploymentAdapter, which flattens them into header and row
 * entries. Every button routes to onClick, which stores the target record in selectedEmployment
 * before the network method that reads it runs. Each success callback edits the two lists locally
 * and rebuilds the rows.
 */
package com.dradalia.talsaro;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.customtoolbox.NetworkCustomRoundedImageView;
import com.dradalia.talsaro.presentation.photo.PhotoDetailActivity;
import com.dradalia.talsaro.api.ApiCallback;
import com.dradalia.talsaro.api.ApiResponse;
import com.dradalia.talsaro.network.model.classes.ClassModel;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.network.model.employments.EmployMentListCursor;
import com.dradalia.talsaro.network.model.employments.EmployMentModel;
import com.dradalia.talsaro.network.model.invite.AcceptModel;
import com.dradalia.talsaro.network.model.teacher.TeacherModel;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.util.DateUtil;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.widget.ThemedDialogBuilder;
import com.dradalia.talsaro.widget.parallax.ParallaxListView;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class AdminTeacherDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Filled by AdminTeacherDetailActivity_ViewBinding when ButterKnife.bind runs in onCreate; the
     * parallax header is attached to it afterwards.
     */
    @BindView(R.id.lv_admin_teacher)
    public ParallaxListView listView;

    private View headerView;
    private TextView nameText;
    private TextView subText;
    private TextView emailText;
    private TextView removeAllButton;
    private ImageView backButton;
    private ImageView addButton;

    /**
     * Parsed from the "teacher" intent extra; stays null when that extra is missing or empty.
     */
    private TeacherModel teacher;

    /**
     * Records whose is_approved is non-null; shown under the member header, each with a delete
     * button.
     */
    private ArrayList<EmployMentModel> approvedList;
    /**
     * Records whose is_approved is null; shown under the waiting header with approve and reject
     * buttons.
     */
    private ArrayList<EmployMentModel> pendingList;
    /**
     * Request body for employment_accept; each approve click clears it and adds exactly one entry.
     */
    private ArrayList<AcceptModel> acceptModels;

    private EmploymentAdapter adapter;

    /**
     * Page token taken from the last list response; null means the next load starts at the first
     * page.
     */
    private String nextPage;

    /**
     * Record the next network call acts on; onClick or the remove-all loop sets it before the
     * call, and a successful accept clears it.
     */
    private EmployMentModel selectedEmployment;

    private NetworkCustomRoundedImageView profileImage;
    /**
     * Queue of records to create, consumed from the front by createEmployments.
     */
    private ArrayList<EmployMentModel> createModels;


    /**
     * Adapter over a flat position map rebuilt by setData, with four row kinds that recycle
     * separately.
     */
    private class EmploymentAdapter extends BaseAdapter {

        /**
         * Keys are list positions 0 to count-1, each mapped to a ListItem; null until setData
         * first runs, so getCount reports 0 until then.
         */
        private HashMap<Integer, Object> items;


        @Override
        public int getCount() {
            return items != null ? items.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            // Header entries carry null data, so a header position yields null; -1 comes back only
            // for a position with no entry.
            ListItem listItem = (ListItem) items.get(position);
            if (listItem != null) {
                return listItem.data;
            }
            return -1;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public int getItemViewType(int position) {
            ListItem listItem = (ListItem) items.get(position);
            if (listItem != null) {
                return listItem.viewType;
            }
            return -1;
        }

        /**
         * Must match the four VIEW_TYPE constants, 0 to 3, so ListView keeps a separate recycle
         * pool for each row kind.
         */
        @Override
        public int getViewTypeCount() {
            return 4;
        }

        /**
         * A recycled convertView always has the same view type, so child views are looked up once
         * on inflate and cached as tags keyed by their own ids. Every rebind then refreshes text,
         * visibility, listener and the EmployMentModel tag that onClick later reads back.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            int viewType = getItemViewType(position);

            // The waiting header is only inflated; nothing in it is bound or wired to a listener.
            if (viewType == VIEW_TYPE_WAIT_HEADER) {
                if (convertView == null) {

                    convertView = getLayoutInflater().inflate(R.layout.itemview_adminteacher_findclass, parent, false);
                    convertView.setTag(R.id.tv_create_class, convertView.findViewById(R.id.tv_create_class));
                }

            } else if (VIEW_TYPE_WAIT_ITEM == getItemViewType(position)) {
                if (convertView == null) {

                    convertView = getLayoutInflater().inflate(R.layout.itemview_adminteacher_approval, parent, false);

                    convertView.setTag(R.id.tv_class_name, convertView.findViewById(R.id.tv_class_name));
                    convertView.setTag(R.id.bt_reject, convertView.findViewById(R.id.bt_reject));
                    convertView.setTag(R.id.bt_approve, convertView.findViewById(R.id.bt_approve));
                }
                TextView nameView = (TextView) convertView.getTag(R.id.tv_class_name);
                TextView rejectButton = (TextView) convertView.getTag(R.id.bt_reject);
                TextView approveButton = (TextView) convertView.getTag(R.id.bt_approve);

                EmployMentModel employMentModel = (EmployMentModel) getItem(position);


                nameView.setText(employMentModel.class_name);
                nameView.setVisibility(View.VISIBLE);

                rejectButton.setOnClickListener(AdminTeacherDetailActivity.this);
                rejectButton.setVisibility(View.VISIBLE);
                // The tag carries the record to onClick, which takes it as selectedEmployment.
                rejectButton.setTag(employMentModel);

                approveButton.setOnClickListener(AdminTeacherDetailActivity.this);
                approveButton.setVisibility(View.VISIBLE);
                approveButton.setTag(employMentModel);

                convertView.setTag(employMentModel);

            } else if (VIEW_TYPE_MEMBER_HEADER == getItemViewType(position)) {
                if (convertView == null) {

                    convertView = getLayoutInflater().inflate(R.layout.itemview_adminteacher_divider, parent, false);
                    convertView.setTag(R.id.tv_create_class, convertView.findViewById(R.id.tv_create_class));
                }
                // Header entries hold null data, so listItem is null here and the row's tag is set
                // to null.
                ListItem listItem = (ListItem) getItem(position);

                TextView createClassButton = (TextView) convertView.getTag(R.id.tv_create_class);
                // every class already assigned: nothing left to add
                createClassButton.setVisibility(approvedList.size() == InfoManager.mNewClassList.size() ? View.GONE : View.VISIBLE);
                createClassButton.setOnClickListener(AdminTeacherDetailActivity.this);

                convertView.setTag(listItem);
            } else if (VIEW_TYPE_MEMBER_ITEM == getItemViewType(position)) {
                if (convertView == null) {

                    convertView = getLayoutInflater().inflate(R.layout.itemview_adminteacher_class, parent, false);

                    convertView.setTag(R.id.tv_class_name, convertView.findViewById(R.id.tv_class_name));
                    convertView.setTag(R.id.iv_delete, convertView.findViewById(R.id.iv_delete));
                }
                EmployMentModel employMentModel = (EmployMentModel) getItem(position);


                TextView nameView = (TextView) convertView.getTag(R.id.tv_class_name);
                ImageView deleteButton = (ImageView) convertView.getTag(R.id.iv_delete);
                nameView.setText(employMentModel.class_name);
                nameView.setVisibility(View.VISIBLE);

                deleteButton.setOnClickListener(AdminTeacherDetailActivity.this);

                // a teacher must keep at least one class
                deleteButton.setVisibility(approvedList.size() > 1 ? View.VISIBLE : View.INVISIBLE);

                deleteButton.setTag(employMentModel);

                convertView.setTag(employMentModel);

            }

            return convertView;
        }

        /**
         * Rebuilds the whole map in order: the waiting header and pending rows, then the member
         * header and approved rows. A header is added only when its list is non-empty. For
         * example, 2 pending and 3 approved give position 0 as the waiting header, 1–2 as pending
         * rows, 3 as the member header and 4–6 as approved rows, 7 in all.
         */
        public void setData(ArrayList<EmployMentModel> pendingList, ArrayList<EmployMentModel> approvedList) {
            int index = 0;
            items = new HashMap<>();

            if (!pendingList.isEmpty()) {
                items.put(index, new ListItem(VIEW_TYPE_WAIT_HEADER, null));
                index++;
                for (EmployMentModel employMentModel : pendingList) {
                    items.put(index, new ListItem(VIEW_TYPE_WAIT_ITEM, employMentModel));
                    index++;
                }

            }

            if (!approvedList.isEmpty()) {
                items.put(index, new ListItem(VIEW_TYPE_MEMBER_HEADER, null));
                index++;
                for (EmployMentModel employMentModel : approvedList) {
                    items.put(index, new ListItem(VIEW_TYPE_MEMBER_ITEM, employMentModel));
                    index++;
                }

            }
        }

    }


    /**
     * One adapter entry: a view type plus the record for item rows, or null for headers.
     */
    private class ListItem {
        private int viewType;
        private Object data;

        public ListItem(int viewType, Object data) {
            this.viewType = viewType;
            this.data = data;
        }
    }

    /**
     * Instance constants whose values 0 to 3 double as adapter view types and must stay below
     * getViewTypeCount.
     */
    public final int VIEW_TYPE_WAIT_HEADER = 0;

    public final int VIEW_TYPE_WAIT_ITEM = 1;

    public final int VIEW_TYPE_MEMBER_HEADER = 2;

    public final int VIEW_TYPE_MEMBER_ITEM = 3;

    private void initParallaxHeader() {
        // Inflated without a parent because onCreate attaches it to the list as its parallax
        // header.
        headerView = getLayoutInflater().inflate(R.layout.header_admin_teacher, null);

        ImageView backgroundView = headerView.findViewById(R.id.iv_parallax_face);

        nameText = headerView.findViewById(R.id.textview_parallax_name);
        subText = headerView.findViewById(R.id.textview_parallax_sub);
        emailText = headerView.findViewById(R.id.textview_parallax_email);

        removeAllButton = headerView.findViewById(R.id.bt_all_remove);
        // onClick tells removeAllButton apart by its id, and profileImage and backButton by
        // comparing the view with these fields.
        removeAllButton.setOnClickListener(this);

        profileImage = headerView.findViewById(R.id.iv_teacher_profile);

        profileImage.setOnClickListener(this);

        backButton = headerView.findViewById(R.id.ib_back);

        backButton.setOnClickListener(this);

        addButton = headerView.findViewById(R.id.bt_add_class);
        addButton.setOnClickListener(this);
        // Hidden; classes are added through the member header's tv_create_class button instead.
        addButton.setVisibility(View.GONE);
    }


    /**
     * Deletes selectedEmployment on the server. On success it is dropped from approvedList and the
     * rows are rebuilt; on failure only the progress popup is closed and both lists stay as they
     * were.
     */
    private void removeApprovedEmployment() {
        query_popup();

        MyApp.mApiService.employment_out(selectedEmployment.getId()).enqueue(new ApiCallback<ResponseBody>(this) {
            @Override
            public boolean onSuccess(ResponseBody emptyBody, Response<ResponseBody> response, Call<ResponseBody> call) {
                approvedList.remove(selectedEmployment);

                if (mProgress != null)
                    PopupHelper.closeProgress(mProgress);


                adapter.notifyDataSetChanged();

                updateUI_list();


                return false;
            }

            @Override
            public boolean onFailure(ApiResponse<ResponseBody> response) {

                if (mProgress != null)
                    PopupHelper.closeProgress(mProgress);

                return false;
            }

        });

    }

    /**
     * Rejects the pending selectedEmployment. On success it is removed from pendingList and the
     * rows are rebuilt; on failure only the progress popup is closed.
     */
    private void rejectEmployment() {

        MyApp.mApiService.employment_reject(selectedEmployment.getId()).enqueue(new ApiCallback<ResponseBody>(this) {
            @Override
            public boolean onSuccess(ResponseBody emptyBody, Response<ResponseBody> response, Call<ResponseBody> call) {
                pendingList.remove(selectedEmployment);

                if (mProgress != null)
                    PopupHelper.closeProgress(mProgress);


                updateUI_list();

                // The count includes headers, so it is 0 only when both lists are empty, and then
                // the screen closes.
                if (adapter.getCount() < 1) {

                    finish();

                }

                return false;
            }

            @Override
            public boolean onFailure(ApiResponse<ResponseBody> response) {

                if (mProgress != null)
                    PopupHelper.closeProgress(mProgress);

                return false;
            }

        });

    }

    /**
     * Sends the single AcceptModel built by onClick. On success the record moves from pendingList
     * to approvedList locally with no reload, so its own is_approved field keeps its old value.
     */
    private void acceptEmployment() {

        query_popup();


        MyApp.mApiService.employment_accept(acceptModels).enqueue(new ApiCallback<ResponseBody>(this) {

            @Override
            public boolean onSuccess(ResponseBody emptyBody, Response<ResponseBody> response, Call<ResponseBody> call) {

                pendingList.remove(selectedEmployment);

                approvedList.add(selectedEmployment);

                // Later actions set it again before they use it.
                selectedEmployment = null;

                updateUI_list();


                if (mProgress != null)
                    PopupHelper.closeProgress(mProgress);

                return false;
            }

            @Override
            public boolean onFailure(ApiResponse<ResponseBody> response) {

                if (mProgress != null)
                    PopupHelper.closeProgress(mProgress);

                return false;
            }

        });

    }


    private void createEmployments() {

        query_popup();

        // get(0) needs createModels to be non-empty, which onClassesChosen checks before it calls
        // this method.
        MyApp.mApiService.employment_create(createModels.get(0)).enqueue(new ApiCallback<EmployMentModel>(this) {

            @Override
            public boolean onSuccess(EmployMentModel employMentModel, Response<EmployMentModel> response, Call<EmployMentModel> call) {

                // create the selected classes one after another, then reload the list
                createModels.remove(0);
                if (!createModels.isEmpty()) {

                    // Re-enqueues this same callback object, so every response comes back here.
                    // With three models queued, three requests run in order and the reload happens
                    // after the third succeeds.
                    MyApp.mApiService.employment_create(createModels.get(0)).enqueue(this);
                    return false;
                }

                // Resets paging so the reload starts at the first page, which also clears both
                // lists before refilling them.
                nextPage = null;
                loadEmploymentList();


                return false;
            }

            // Stops the chain; the failed model and any after it stay in createModels until the
            // next onClassesChosen clears the queue. In trial mode the generic error dialog is
            // skipped, and a 400 response adds a second message.
            @Override
            public boolean onFailure(ApiResponse<EmployMentModel> response) {

                if (mProgress != null)
                    PopupHelper.closeProgress(mProgress);

                if (!InfoManager.isTrial())
                    PopupHelper.showDialog(AdminTeacherDetailActivity.this, -1, R.string.teacher_activity_error_register);

                if (response.getCode() == 400) {
                    PopupHelper.showDialog(AdminTeacherDetailActivity.this, -1, R.string.punch_card_not);

                }

                return false;
            }

        });

    }

    /**
     * Fetches this teacher's records in the current center, up to 500 per page, starting at
     * nextPage or at the first page when it is null.
     */
    private void loadEmploymentList() {
        query_popup();
        final HashMap<String, String> query = new HashMap<>();
        query.put("page_size", String.valueOf(500));
        query.put("center", String.valueOf(InfoManager.getCenterNo()));

        if (nextPage != null)
            query.put("page", nextPage);

        MyApp.mApiService.employmen_list_in_center(teacher.id, query).enqueue(new ApiCallback<EmployMentListCursor>(this) {

            @Override
            public boolean onSuccess(EmployMentListCursor cursor, Response<EmployMentListCursor> response, Call<EmployMentListCursor> call) {

                // Only the first page, which has no previous link, clears the lists, so later
                // pages append to what earlier pages collected.
                if (cursor.previous == null) {
                    approvedList.clear();
                    pendingList.clear();

                }

                if (cursor.results != null) {
                    for (EmployMentModel employMentModel : cursor.results) {

                        // Any non-null is_approved value counts as approved; only null means still
                        // pending.
                        if (employMentModel.is_approved == null) {
                            pendingList.add(employMentModel);

                        } else {

                            approvedList.add(employMentModel);
                        }
                    }
                }

                // keep fetching until the last page has arrived
                nextPage = cursor.next;
                if (cursor.next != null) {
                    query.put("page", nextPage);
                    // Reuses the same callback and the same query map, now carrying the next page
                    // token; updateUI and the row rebuild run only once the last page has arrived.
                    MyApp.mApiService.employmen_list_in_center(teacher.id, query).enqueue(this);
                    return false;
                } else {
                    if (mProgress != null)
                        PopupHelper.closeProgress(mProgress);

                }

                // The header is refreshed too, because remove-all visibility depends on
                // approvedList.
                updateUI();

                updateUI_list();

                return false;
            }

            @Override
            public boolean onFailure(ApiResponse<EmployMentListCursor> response) {

                // Failure handling is left wholly to ApiCallback; the lists and rows are not
                // touched.
                return super.onFailure(response);
            }

        });
    }

    /**
     * Expects selectedEmployment to be approvedList.get(0), which the confirm callback sets. Each
     * success removes it and starts removing the new head, so requests run one at a time. On
     * failure the chain stops: classes already removed are gone from approvedList, but the rows
     * are not rebuilt.
     */
    private void removeAllApprovedEmployments() {

        MyApp.mApiService.employment_out(selectedEmployment.getId()).enqueue(new ApiCallback<ResponseBody>(this) {
            @Override
            public boolean onSuccess(ResponseBody emptyBody, Response<ResponseBody> response, Call<ResponseBody> call) {

                approvedList.remove(selectedEmployment);


                // remove the next class until none are left
                if (!approvedList.isEmpty()) {
                    selectedEmployment = approvedList.get(0);
                    MyApp.mApiService.employment_out(selectedEmployment.getId()).enqueue(this);
                } else {
                    if (mProgress != null)
                        PopupHelper.closeProgress(mProgress);

                    // Result code 201 is returned to the caller only after every approved class
                    // has been removed.
                    setResult(201);
                    finish();
                    return false;
                }

                return false;
            }

            @Override
            public boolean onFailure(ApiResponse<ResponseBody> response) {

                if (mProgress != null)
                    PopupHelper.closeProgress(mProgress);

                return false;
            }

        });

    }

    @Override
    public void finish() {

        super.finish();
    }

    /**
     * Row buttons are told apart by resource id, and header views by identity with the fields.
     * Reject, delete and remove-all first ask for confirmation and only then set
     * selectedEmployment; approve acts at once.
     */
    @Override
    public void onClick(final View view) {

        if (view.getId() == R.id.bt_reject) {
            PopupHelper.showSimpleConfirmDialog(AdminTeacherDetailActivity.this, R.string.teacher_join_reject_title,
                    R.string.teacher_join_reject_message, R.string.ok, R.string.cancel,
                    new PopupHelper.ConfirmCallback() {
                        @Override
                        public void onCompleted(String value) {
                            // view is final, so the confirm callback reads the tag of the button
                            // that was tapped.
                            selectedEmployment = (EmployMentModel) view.getTag();

                            rejectEmployment();
                        }

                        @Override
                        public void onCancelled(boolean isCanceled) {

                        }

                    });
        } else if (view.getId() == R.id.bt_approve) {
            // Cleared so the accept request carries only this record.
            acceptModels.clear();
            selectedEmployment = (EmployMentModel) view.getTag();

            // Builds the body from the record's id and its class converted to Long; the third
            // argument is left null.
            AcceptModel acceptModel = new AcceptModel(selectedEmployment.getId(), Long.valueOf(selectedEmployment.getClass_in_charge()), null);

            acceptModels.add(acceptModel);


            acceptEmployment();

        } else if (view.getId() == R.id.iv_delete) {
            PopupHelper.showSimpleConfirmDialog(AdminTeacherDetailActivity.this, R.string.teacher_join_delete_title,
                    R.string.teacher_join_delete_message, R.string.ok, R.string.cancel,
                    new PopupHelper.ConfirmCallback() {
                        @Override
                        public void onCompleted(String value) {
                            selectedEmployment = (EmployMentModel) view.getTag();

                            removeApprovedEmployment();
                        }

                        @Override
                        public void onCancelled(boolean isCanceled) {

                        }

                    }, true, true);


        } else if (view.getId() == R.id.bt_all_remove) {
            PopupHelper.showSimpleConfirmDialog(AdminTeacherDetailActivity.this, R.string.teacher_join_remove_all_title,
                    R.string.teacher_join_remove_all_message, R.string.ok, R.string.cancel,
                    new PopupHelper.ConfirmCallback() {
                        @Override
                        public void onCompleted(String value) {
                            // Guards the empty case, since the removal loop starts from
                            // approvedList.get(0).
                            if (!approvedList.isEmpty()) {
                                selectedEmployment = approvedList.get(0);
                                removeAllApprovedEmployments();
                            }
                        }

                        @Override
                        public void onCancelled(boolean isCanceled) {

                        }

                    }, true, true);


        } else if (view.getId() == R.id.tv_create_class) {

            // Reached from the member header's add button.
            showAddClassDialog();


        } else if (view == profileImage) {
            // There is nothing to open without a picture.
            if (teacher == null || teacher.picture == null)
                return;
            // Opens the picture in PhotoDetailActivity as a one-image JSON list, with the current
            // time parsed into a Calendar and the view's tag as the index.
            ArrayList<ImageInfo> al = new ArrayList<>();
            al.add(teacher.picture);

            Intent contentIntent = new Intent(this, PhotoDetailActivity.class);

            contentIntent.putExtra("cal", DateUtil.getCalendar(DateUtil.getCurrentDateString2(), "yyyy-MM-dd HH:mm:ss"));
            contentIntent.putExtra("urlList", CommonClass.toArrayJson(al));
            contentIntent.putExtra("index", (Integer) view.getTag());
            startActivity(contentIntent);

        } else if (view == backButton) {
            finish();
        }


    }

    /**
     * The list must be bound before the header is attached, and the header inflated before
     * updateUI touches its views. The lists are created before loadEmploymentList, whose callbacks
     * fill them; that method reads teacher.id, so the "teacher" extra must be present.
     */
    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);

        setStatusBarColor(R.color.statusbar_admin);

        setContentView(R.layout.activity_admin_teacher_detail);
        ButterKnife.bind(this);
        initParallaxHeader();
        listView.addParallaxedHeaderView(headerView);
        listView.setDivider(null);
        adapter = new EmploymentAdapter();
        listView.setAdapter(adapter);


        approvedList = new ArrayList<>();
        pendingList = new ArrayList<>();
        acceptModels = new ArrayList<>();
        createModels = new ArrayList<>();

        final String teacherString = getIntent().getStringExtra("teacher");
        if (StringUtil.isNotNull(teacherString)) {
            teacher = CommonClass.fromJSon(TeacherModel.class, teacherString);

        }

        loadEmploymentList();

        // Runs before any response arrives, so approvedList is still empty and remove-all starts
        // hidden until the post-load updateUI shows it.
        updateUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Offers every class in InfoManager.mNewClassList that the teacher neither holds nor has
     * pending, and lets the admin tick several. Save hands the ticks to onClassesChosen; Close
     * does nothing.
     */
    public void showAddClassDialog() {
        final AlertDialog.Builder alertDiaBuilder = new ThemedDialogBuilder(this);
        alertDiaBuilder.setTitle(R.string.list_classselect);

        InfoManager.mNewClassList.size();

        // Filtering happens on this copy, so the loop below can walk the shared list while entries
        // are removed from al.
        ArrayList<ClassModel> al = (ArrayList<ClassModel>) InfoManager.mNewClassList.clone();


        ArrayList<String> nameArray = new ArrayList<>();
        ArrayList<Long> idArray = new ArrayList<>();


        // offer only the classes the teacher is neither assigned to nor waiting for
        for (ClassModel classModel : InfoManager.mNewClassList) {
            for (int i = 0; i < approvedList.size(); i++) {
                if (classModel.id == approvedList.get(i).getClass_in_charge()) {
                    al.remove(classModel);
                }
            }
            for (EmployMentModel employMentModel : pendingList) {
                if (employMentModel.getClass_in_charge() == classModel.id) {
                    al.remove(classModel);
                }
            }
        }
        // With classes 1, 2 and 3, where class 1 is approved and class 3 pending, only class 2 is
        // offered. nameArray and idArray stay parallel and in dialog row order.
        for (ClassModel classModel : al) {
            nameArray.add(classModel.name);
            idArray.add(classModel.id);
        }

        // One flag per offered class, indexed like idArray; all start false because no item is
        // pre-checked.
        final boolean[] selected = new boolean[idArray.size()];


        alertDiaBuilder.setMultiChoiceItems(nameArray.toArray(new String[0]), null, (dialog, which, isChecked) -> {

            ((AlertDialog) dialog).getListView().setItemChecked(which, isChecked);
            selected[which] = isChecked;
        });

        alertDiaBuilder.setPositiveButton(R.string.save, (dialog, which) -> onClassesChosen(selected, idArray, dialog, which));

        alertDiaBuilder.setNegativeButton(R.string.close, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        alertDiaBuilder.show();

    }

    /**
     * Replaces the queue with one new EmployMentModel per ticked index, each tied to that class
     * and to this teacher. Nothing is sent when no box is ticked.
     */
    private void onClassesChosen(boolean[] selectedList, ArrayList<Long> idArray, DialogInterface dialog, int which) {
        createModels.clear();
        for (int i = 0; i < selectedList.length; i++) {
            if (selectedList[i]) {
                EmployMentModel employMentModel = new EmployMentModel();
                employMentModel.requestInit();
                employMentModel.setClass_in_charge((idArray.get(i)));
                employMentModel.setTeacher(teacher.id);

                createModels.add(employMentModel);

            }
        }
        if (!createModels.isEmpty()) {
            createEmployments();
        }
    }

    /**
     * The sub and email lines are hidden here and never shown again. The name is shown only when
     * non-empty, as a single line that marquees once. When teacher is null, only the hiding
     * happens.
     */
    public void updateUI() {

        nameText.setVisibility(View.GONE);
        subText.setVisibility(View.GONE);
        emailText.setVisibility(View.GONE);

        if (teacher != null) {

            if (StringUtil.isNotNull(teacher.name)) {
                nameText.setText(teacher.name);
                nameText.setVisibility(View.VISIBLE);
                nameText.setSingleLine();
                nameText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                nameText.setMarqueeRepeatLimit(1);
                // A TextView marquee scrolls only while the view is selected.
                nameText.setSelected(true);
            }

            String picture = null;
            if (teacher.picture != null)
                picture = teacher.picture.getThumbnailUrl();
            // The URL stays null when the teacher has no picture.
            profileImage.setImageUrl(picture, MyApp.mDIOThumbAdult2);

            removeAllButton.setText(R.string.request_removeall);
            removeAllButton.setVisibility(approvedList.isEmpty() ? View.GONE : View.VISIBLE);
        }

    }

    /**
     * Sorts both lists by name before rebuilding, so rows stay in name order after local adds and
     * removals. The rebuild is skipped while either list is still null.
     */
    public void updateUI_list() {


        if (pendingList != null && approvedList != null) {
            InfoManager.sortEmploymentByName(approvedList);
            InfoManager.sortEmploymentByName(pendingList);

            adapter.setData(pendingList, approvedList);
            adapter.notifyDataSetChanged();
        }


    }
}
