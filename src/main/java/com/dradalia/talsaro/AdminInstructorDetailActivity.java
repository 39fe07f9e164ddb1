/*
 * Shows an admin one instructor's contracts: a parallax header with the instructor's name and
 * photo sits above a list split into pending and approved contracts. The instructor arrives as
 * JSON in the launching intent. onCreate fills the header, then loadContracts pages through the
 * server list and sorts each contract into one of two lists, which setData flattens into adapter
 * rows. Clicks from the header and from list rows all reach onClick, which opens the add dialog,
 * deletes one contract, or deletes every approved contract in a chain of requests.
 * selectedContract and newContracts carry state from a click to the requests that follow it.
 */
package com.dradalia.talsaro;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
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
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.network.model.afterschool.ActivityModel;
import com.dradalia.talsaro.network.model.afterschool.InstructorModel;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.network.model.contracts.ContractList;
import com.dradalia.talsaro.network.model.contracts.ContractModel;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.util.DateUtil;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.widget.ThemedDialogBuilder;
import com.dradalia.talsaro.widget.parallax.ParallaxListView;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as the one click listener for the header buttons and for buttons inside recycled list rows,
 * telling them apart by view id or by view identity.
 */
public class AdminInstructorDetailActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.list_view)
    public ParallaxListView listView;

    private View headerView;

    private ImageView backButton;
    private TextView nameText;
    private TextView subtitleText;
    private TextView titleText;
    private TextView removeAllButton;
    private NetworkCustomRoundedImageView instructorPhoto;

    /**
     * Parsed from the intent extra and null when that extra is absent; loadContracts and
     * addSelectedContracts read its id, so they need it set.
     */
    private InstructorModel instructor;
    /**
     * Filled by loadContracts with every contract whose is_approved is non-null. The adapter reads
     * this list directly while drawing rows, so button visibility follows its current size.
     */
    private ArrayList<ContractModel> approvedContracts;
    /**
     * Contracts whose is_approved is null, shown in the first section of the list.
     */
    private ArrayList<ContractModel> pendingContracts;
    /**
     * Queue of contracts waiting to be created; api_contract_create takes from the front and
     * removes each one after it succeeds.
     */
    private ArrayList<ContractModel> newContracts;
    /**
     * Target of the current delete request; removeAllContracts moves it to each new head of
     * approvedContracts in turn.
     */
    private ContractModel selectedContract;

    private ContractListAdapter adapter;

    /**
     * Row types for the adapter; they must stay in 0 to 3 because getViewTypeCount returns 4 and
     * ListView expects each type below that count.
     */
    public final int VIEW_TYPE_WAIT_HEADER = 0;
    public final int VIEW_TYPE_WAIT_ITEM = 1;
    public final int VIEW_TYPE_MEMBER_HEADER = 2;
    public final int VIEW_TYPE_MEMBER_ITEM = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.cyan_600);
        setContentView(R.layout.activity_admin_instructor_detail);
        // Binding has to come before any use of listView, which is null until then.
        ButterKnife.bind(this);

        // The header views must exist before addParallaxedHeaderView, because headerView is null
        // until initParallaxHeader inflates it.
        initParallaxHeader();
        listView.addParallaxedHeaderView(headerView);
        listView.setDivider(null);

        adapter = new ContractListAdapter();
        listView.setAdapter(adapter);

        // The lists are created before updateUI, which calls approvedContracts.isEmpty() and would
        // throw on null.
        approvedContracts = new ArrayList<>();
        pendingContracts = new ArrayList<>();
        new ArrayList<>();
        newContracts = new ArrayList<>();

        // When the extra is missing or empty, instructor stays null and updateUI leaves the header
        // blank.
        String jsonInstructorModel = this.getIntent().getStringExtra("jsonInstructorModel");
        if (StringUtil.isNotNull(jsonInstructorModel)) {
            instructor = CommonClass.fromJSon(InstructorModel.class, jsonInstructorModel);
        }

        // This first pass runs with empty lists, so the clear-all button starts hidden;
        // loadContracts calls updateUI again once the contracts arrive.
        updateUI();

        loadContracts();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    private void initParallaxHeader() {
        // Inflated with no parent because the list view attaches it as a header, not as a row.
        headerView = getLayoutInflater().inflate(R.layout.item_contract_manage_header, null);
        backButton = headerView.findViewById(R.id.back_button);
        nameText = headerView.findViewById(R.id.name_text);
        titleText = headerView.findViewById(R.id.title_text);
        subtitleText = headerView.findViewById(R.id.subtitle_text);
        instructorPhoto = headerView.findViewById(R.id.instructor_photo);

        removeAllButton = headerView.findViewById(R.id.remove_button);
        // The clear-all button, the photo and the back button all share the activity's onClick.
        removeAllButton.setOnClickListener(this);

        instructorPhoto.setOnClickListener(this);

        backButton.setOnClickListener(this);
    }


    public void updateUI() {

        // Everything is hidden first so that a field missing from the model stays hidden, and a
        // second call clears what an earlier call showed.
        nameText.setVisibility(View.GONE);
        titleText.setVisibility(View.GONE);
        subtitleText.setVisibility(View.GONE);

        if (instructor != null) {

            if (StringUtil.isNotNull(instructor.name)) {
                nameText.setText(instructor.name);
                nameText.setVisibility(View.VISIBLE);
            }

            // Stays null when the instructor has no picture and is passed on to setImageUrl as is.
            String pictureUrl = null;
            if (instructor.picture != null) {
                pictureUrl = instructor.picture.getThumbnailUrl();
            }

            instructorPhoto.setImageUrl(pictureUrl, MyApp.mDIOThumbAdult2);

            removeAllButton.setText(R.string.common_clear_all);
            // Clear-all is shown only when there is at least one approved contract to delete.
            removeAllButton.setVisibility(approvedContracts.isEmpty() ? View.GONE : View.VISIBLE);

        }
    }

    public void updateUI_list() {
        // Guards against a call before onCreate has created the lists.
        if (pendingContracts != null && approvedContracts != null) {

            // setData rebuilds every row from the two lists, and the notify then redraws them.
            adapter.setData(pendingContracts, approvedContracts);
            adapter.notifyDataSetChanged();
        }
    }

    // Loads all pages of contracts, splitting them into pending (not yet decided) and approved ones.
    private void loadContracts() {
        query_popup();

        HashMap<String, String> hashMap = new HashMap<>();
        // Every page request carries the current center number; later pages add a page parameter
        // to this same map.
        hashMap.put("center", String.valueOf(InfoManager.getCenterNo()));
        MyApp.mApiService.contract_list(instructor.id, hashMap).enqueue(new ApiCallback<ContractList>(this) {
            @Override
            public boolean onFailure(ApiResponse<ContractList> errorResponse) {
                // Each exit path, a failure or the last page, closes mProgress when it is set.
                if (mProgress != null) {
                    PopupHelper.closeProgress(mProgress);
                }
                return super.onFailure(errorResponse);
            }

            @Override
            public boolean onSuccess(ContractList model, Response<ContractList> response, Call<ContractList> call) {
                // previous is null only on the first page, so the lists are reset once per load
                // and not on each page. This also drops stale rows when the load is repeated after
                // a create.
                if (model.previous == null) {
                    approvedContracts.clear();
                    pendingContracts.clear();
                }

                if (model.results != null) {
                    for (ContractModel contractModel : model.results) {
                        // A contract whose is_approved is null counts as pending; any non-null
                        // value puts it in the approved list.
                        if (contractModel.is_approved == null) {
                            pendingContracts.add(contractModel);
                        } else {
                            approvedContracts.add(contractModel);
                        }
                    }
                }

                // When the response names a next page, that value goes into the page parameter and
                // this same callback is enqueued again, so the pages add up in order. With three
                // pages, three requests are made, and only the third reaches the UI update below.
                if (StringUtil.isNotNull(model.next)) {
                    hashMap.put("page", model.next);
                    MyApp.mApiService.contract_list(instructor.id, hashMap).enqueue(this);
                    return false;
                }
                if (mProgress != null) {
                    PopupHelper.closeProgress(mProgress);
                }
                // updateUI runs again so that clear-all visibility reflects the approved contracts
                // just loaded.
                updateUI();
                updateUI_list();
                return false;

            }
        });

    }

    /**
     * Offers a multi-choice dialog of the classes that have no approved contract for this
     * instructor and queues a create request for each class the user checks.
     */
    public void showAddClassDialog() {
        AlertDialog.Builder builderSingle = new ThemedDialogBuilder(this);
        builderSingle.setTitle(R.string.admin_select_class);

        // The lists in InfoManager must be loaded before this dialog opens; a null list throws
        // here.
        InfoManager.mNewClassList.size();
        // ArrayList.clone is a shallow copy, so removing entries below leaves InfoManager's own
        // list unchanged.
        ArrayList<ActivityModel> activityModels = (ArrayList<ActivityModel>) InfoManager.mActivityModelList.clone();

        ArrayList<String> titles = new ArrayList<>();
        ArrayList<Long> ids = new ArrayList<>();

        // Only offer classes the instructor has no approved contract for yet
        for (ActivityModel activityModel : InfoManager.mActivityModelList) {
            // With classes A, B and C and an approved contract for B, the clone ends as A and C.
            for (int i = 0; i < approvedContracts.size(); i++) {
                if (activityModel.getActivityId() == approvedContracts.get(i).activity) {
                    activityModels.remove(activityModel);
                }
            }
        }

        // titles and ids are filled in the same order, so dialog index i maps to ids.get(i).
        for (ActivityModel activityModel : activityModels) {
            titles.add(activityModel.name);
            ids.add(activityModel.id);
        }

        // Holds the checked state by dialog index; the null initial-state argument below means
        // every row starts unchecked.
        boolean[] choiceItems = new boolean[ids.size()];
        builderSingle.setMultiChoiceItems(titles.toArray(new String[0]), null, (dialog, which, isChecked) -> {
            AlertDialog alertDialog = (AlertDialog) dialog;
            // Sets the list's visible check to match the recorded state.
            alertDialog.getListView().setItemChecked(which, isChecked);
            choiceItems[which] = isChecked;
        });

        // The add button hands over the recorded choices with the ids in matching order; the
        // cancel listener is empty and the dialog closes on its own.
        builderSingle.setPositiveButton(R.string.common_add, (dialog, which) -> addSelectedContracts(choiceItems, ids, dialog, which));
        builderSingle.setNegativeButton(R.string.common_cancel, (dialog, which) -> {
        });
        builderSingle.show();
    }

    private void addSelectedContracts(boolean[] choiceItems, ArrayList<Long> ids, DialogInterface dialog, int which) {
        // The queue is reset so that choices from an earlier dialog are not sent again.
        newContracts.clear();

        for (int i = 0; i < choiceItems.length; i++) {
            if (choiceItems[i]) {
                ContractModel contractModel = new ContractModel();
                // requestInit is called before activity and instructor are set, so those two
                // fields end with the values given here.
                contractModel.requestInit();
                contractModel.activity = ids.get(i);
                contractModel.instructor = instructor.id;
                newContracts.add(contractModel);
            }
        }
        // No request is sent when nothing was checked, which also keeps api_contract_create from
        // reading an empty queue.
        if (!newContracts.isEmpty()) {
            api_contract_create();
        }
    }

    // Creates the queued contracts one after another, then reloads the list.
    private void api_contract_create() {
        // Only the head of the queue is sent; each success sends the next, so creates never
        // overlap.
        MyApp.mApiService.contract_create(newContracts.get(0)).enqueue(new ApiCallback<ContractModel>(this) {
            @Override
            public boolean onFailure(ApiResponse<ContractModel> errorResponse) {
                if (mProgress != null) {
                    PopupHelper.closeProgress(mProgress);
                }
                // The generic failure popup is skipped in trial mode, but a 400 response shows the
                // duplicate-contract message either way. The chain stops at the contract that
                // failed.
                if (!InfoManager.isTrial()) {
                    PopupHelper.showDialog(AdminInstructorDetailActivity.this, -1, R.string.common_failed);
                }
                switch (errorResponse.getCode()) {
                    case 400:
                        PopupHelper.showDialog(AdminInstructorDetailActivity.this, -1, R.string.error_duplicated_instructor_contract);
                        break;
                }
                return false;
            }

            @Override
            public boolean onSuccess(ContractModel model, Response<ContractModel> response, Call<ContractModel> call) {
                // The head is dropped only after the server accepts it.
                newContracts.remove(0);

                if (newContracts.isEmpty()) {
                    // After the last create, the list is reloaded from the server so that the new
                    // contracts appear.
                    loadContracts();
                } else {
                    // The same callback is reused for the next head. For example, two checked
                    // classes make two sequential requests and then one reload.
                    MyApp.mApiService.contract_create(newContracts.get(0)).enqueue(this);
                }
                return false;
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onClick(View v) {
        // The delete icon appears only on approved rows, and getView stores that row's
        // ContractModel as the icon's tag.
        if (v.getId() == R.id.btn_delete_icon) {
            PopupHelper.showSimpleConfirmDialog(
                    this,
                    R.string.admin_contract_remove_current,
                    R.string.contract_instructor_confirm_remove,
                    R.string.common_yes,
                    R.string.common_no,
                    new PopupHelper.ConfirmCallback() {
                        @Override
                        public void onCompleted(String value) {
                            // The tag is read when the user confirms, from the view captured when
                            // the click happened.
                            selectedContract = (ContractModel) v.getTag();
                            removeSelectedContract();
                        }

                        @Override
                        public void onCancelled(boolean all) {
                        }
                    },
                    true, true);


        } else if (v.getId() == R.id.remove_button) {

            PopupHelper.showSimpleConfirmDialog(
                    this,
                    R.string.admin_contract_remove_all,
                    R.string.contract_instructor_confirm_remove_all,
                    R.string.common_yes,
                    R.string.common_no,
                    new PopupHelper.ConfirmCallback() {
                        @Override
                        public void onCompleted(String value) {
                            // Starts the delete chain at the first approved contract;
                            // removeAllContracts moves on through the rest.
                            if (!approvedContracts.isEmpty()) {
                                selectedContract = approvedContracts.get(0);
                                removeAllContracts();
                            }
                        }

                        @Override
                        public void onCancelled(boolean all) {
                        }
                    },
                    true, true);

        } else if (v.getId() == R.id.btn_add) {

            // btn_add is the add button inside the approved-section header row.
            showAddClassDialog();

        } else if (v == instructorPhoto) {
            // Without a picture there is nothing to open, so the click is ignored.
            if (instructor == null || instructor.picture == null) {
                return;
            }

            ArrayList<ImageInfo> images = new ArrayList<>();

            images.add(instructor.picture);

            Intent intent = new Intent(this, PhotoDetailActivity.class);
            // The current time is passed as a Calendar, built by parsing the current date string
            // with this pattern.
            intent.putExtra("cal", DateUtil.getCalendar(DateUtil.getCurrentDateString2(), "yyyy-MM-dd HH:mm:ss"));
            intent.putExtra("urlList", CommonClass.toArrayJson(images));

            // The index comes from the photo view's tag.
            intent.putExtra("index", (Integer) v.getTag());

            startActivity(intent);
        } else if (v == backButton) {
            finish();
        }
    }

    /**
     * Deletes selectedContract on the server and, only after success, removes it from the approved
     * list and rebuilds the rows.
     */
    private void removeSelectedContract() {
        query_popup();

        MyApp.mApiService.contract_out(selectedContract.id).enqueue(new ApiCallback<ResponseBody>(this) {
            @Override
            public boolean onFailure(ApiResponse<ResponseBody> errorResponse) {
                if (mProgress != null) {
                    PopupHelper.closeProgress(mProgress);
                }
                return false;
            }

            @Override
            public boolean onSuccess(ResponseBody model, Response<ResponseBody> response, Call<ResponseBody> call) {
                // ArrayList.remove(Object) matches by equals; selectedContract is the same object
                // that the adapter put on the icon's tag.
                approvedContracts.remove(selectedContract);

                if (mProgress != null) {
                    PopupHelper.closeProgress(mProgress);
                }

                adapter.notifyDataSetChanged();
                // updateUI_list rebuilds the row map; without it, the adapter would still hold a
                // row for the deleted contract.
                updateUI_list();

                return false;
            }
        });

    }

    // Removes the approved contracts one at a time, then closes the screen.
    private void removeAllContracts() {
        query_popup();

        MyApp.mApiService.contract_out(selectedContract.id).enqueue(new ApiCallback<ResponseBody>(this) {
            @Override
            public boolean onFailure(ApiResponse<ResponseBody> errorResponse) {
                if (mProgress != null) {
                    PopupHelper.closeProgress(mProgress);
                }
                return false;
            }

            @Override
            public boolean onSuccess(ResponseBody model, Response<ResponseBody> response, Call<ResponseBody> call) {
                // With three approved contracts, three delete requests run in turn: each success
                // drops the head and deletes the new head, and after the third the list is empty.
                approvedContracts.remove(selectedContract);

                if (approvedContracts.isEmpty()) {
                    if (mProgress != null) {
                        PopupHelper.closeProgress(mProgress);
                    }
                    // RESULT_OK tells the calling screen that this instructor's contracts changed
                    // before the screen closes.
                    setResult(RESULT_OK);
                    finish();
                    return false;
                }
                selectedContract = approvedContracts.get(0);
                MyApp.mApiService.contract_out(selectedContract.id).enqueue(this);

                return false;
            }
        });

    }

    /**
     * One flattened row: type is one of the VIEW_TYPE constants, and payload is the ContractModel
     * for item rows and null for header rows.
     */
    private static class ListItem {
        private int type;
        private Object payload;

        public ListItem(int type, Object payload) {
            this.type = type;
            this.payload = payload;
        }
    }


    private class ContractListAdapter extends BaseAdapter {

        /**
         * Keyed by row position from 0 to count minus 1 with no gaps, so the map serves as a
         * position-indexed list.
         */
        private HashMap<Integer, Object> items;

        @Override
        public int getViewTypeCount() {
            return 4;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public Object getItem(int position) {
            // Returns the row's payload: a ContractModel for item rows, null for headers, or -1
            // when the position has no entry.
            ListItem listItem = (ListItem) items.get(position);
            if (listItem != null) {
                return listItem.payload;
            }
            return -1;
        }

        @Override
        public int getItemViewType(int position) {
            ListItem listItem = (ListItem) items.get(position);
            if (listItem != null) {
                return listItem.type;
            }
            // -1 is returned for a position with no entry.
            return -1;
        }

        @Override
        public int getCount() {
            if (items != null) {
                return items.size();
            }
            return 0;
        }

        // Pending contracts come first, each section headed by its own header row.
        public void setData(ArrayList<ContractModel> pendingContracts, ArrayList<ContractModel> approvedContracts) {
            // A fresh map is built on each call, so rows from the previous data are dropped. With
            // two pending contracts and one approved, positions 0 to 4 hold a wait header, two
            // wait items, a member header and a member item, and the count is 5.
            items = new HashMap<>();
            int index = 0;

            if (!pendingContracts.isEmpty()) {
                items.put(index++, new ListItem(VIEW_TYPE_WAIT_HEADER, null));
                for (ContractModel contractModel : pendingContracts) {
                    items.put(index++, new ListItem(VIEW_TYPE_WAIT_ITEM, contractModel));
                }
            }

            if (!approvedContracts.isEmpty()) {
                items.put(index++, new ListItem(VIEW_TYPE_MEMBER_HEADER, null));
                for (ContractModel contractModel : approvedContracts) {
                    items.put(index++, new ListItem(VIEW_TYPE_MEMBER_ITEM, contractModel));
                }
            }

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int viewType = getItemViewType(position);
            // ListView recycles a convertView only into a row of the same view type. The keyed
            // tags act as a view holder, so findViewById runs only when a view is first inflated.
            if (VIEW_TYPE_WAIT_HEADER == viewType) {

                if (convertView == null) {
                    convertView = getLayoutInflater().inflate(R.layout.item_contract_waiting_header, parent, false);

                    // The add button is stored in the tag, but this branch sets no listener or
                    // text on it.
                    convertView.setTag(R.id.btn_add, convertView.findViewById(R.id.btn_add));
                }

            } else if (VIEW_TYPE_WAIT_ITEM == getItemViewType(position)) {

                if (convertView == null) {
                    convertView = getLayoutInflater().inflate(R.layout.item_contract_waiting, parent, false);
                    convertView.setTag(R.id.item_title, convertView.findViewById(R.id.item_title));
                    convertView.setTag(R.id.btn_apply, convertView.findViewById(R.id.btn_apply));
                    convertView.setTag(R.id.btn_reject, convertView.findViewById(R.id.btn_reject));
                }

                TextView textName = (TextView) convertView.getTag(R.id.item_title);
                TextView btnApply = (TextView) convertView.getTag(R.id.btn_apply);
                TextView btnReject = (TextView) convertView.getTag(R.id.btn_reject);

                ContractModel contractModel = (ContractModel) getItem(position);

                textName.setText(contractModel.activity_name);
                textName.setVisibility(View.VISIBLE);

                // Apply and reject get the activity as listener and this row's contract as tag.
                // The tags are set on every bind because recycled views carry the previous row's
                // values.
                btnApply.setOnClickListener(AdminInstructorDetailActivity.this);
                btnApply.setVisibility(View.VISIBLE);
                btnApply.setTag(contractModel);

                btnReject.setOnClickListener(AdminInstructorDetailActivity.this);
                btnReject.setVisibility(View.VISIBLE);
                btnReject.setTag(contractModel);

                // The plain tag holds the contract; the keyed tags holding child views are kept
                // apart from it.
                convertView.setTag(contractModel);

            } else if (VIEW_TYPE_MEMBER_HEADER == getItemViewType(position)) {

                if (convertView == null) {
                    convertView = getLayoutInflater().inflate(R.layout.item_admin_manage_recyclerview_headeritem, parent, false);

                    convertView.setTag(R.id.btn_add, convertView.findViewById(R.id.btn_add));
                    convertView.setTag(R.id.header_title, convertView.findViewById(R.id.header_title));
                }

                ListItem listItem = (ListItem) getItem(position);

                TextView textName = (TextView) convertView.getTag(R.id.header_title);
                TextView btnAdd = (TextView) convertView.getTag(R.id.btn_add);


                textName.setText(R.string.manage_members);
                btnAdd.setText(R.string.admin_contract_add);
                // The add button hides when the approved contracts number as many as the classes,
                // for example four classes that are all approved.
                btnAdd.setVisibility(approvedContracts.size() == InfoManager.mActivityModelList.size() ? View.GONE : View.VISIBLE);

                btnAdd.setOnClickListener(AdminInstructorDetailActivity.this);

                convertView.setTag(listItem);

            } else if (VIEW_TYPE_MEMBER_ITEM == getItemViewType(position)) {

                if (convertView == null) {
                    convertView = getLayoutInflater().inflate(R.layout.item_contract_manage_member, parent, false);
                    convertView.setTag(R.id.item_title, convertView.findViewById(R.id.item_title));
                    convertView.setTag(R.id.btn_delete_icon, convertView.findViewById(R.id.btn_delete_icon));
                }

                ContractModel contractModel = (ContractModel) getItem(position);
                TextView textName = (TextView) convertView.getTag(R.id.item_title);
                ImageView btnDelete = (ImageView) convertView.getTag(R.id.btn_delete_icon);

                textName.setText(contractModel.activity_name);
                textName.setVisibility(View.VISIBLE);

                btnDelete.setOnClickListener(AdminInstructorDetailActivity.this);
                // The delete icon shows only when there are at least two approved contracts, so
                // the last one can be removed only through clear-all. INVISIBLE keeps the icon's
                // space, which keeps row layouts aligned.
                btnDelete.setVisibility(approvedContracts.size() > 1 ? View.VISIBLE : View.INVISIBLE);
                btnDelete.setTag(contractModel);

                convertView.setTag(contractModel);

            }
            return convertView;
        }
    }
}
