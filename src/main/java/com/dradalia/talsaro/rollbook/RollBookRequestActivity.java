/*
 * Shows a list of a class's attendance records for one day and lets the user send a request for
 * either in/out times or a parent signature, to every child at once or to a single child. onCreate
 * reads the request type, date, class id and the initial records as JSON from the Intent, wraps
 * the records in RollBookAdapter, and shows the row count. Tapping "request all" or a row's
 * request icon posts to one of four endpoints through sendRequest. The adapter's per-row requested
 * flag drives which icons stay enabled. A scroll listener may fetch further pages by calling
 * api_request_list, which appends to the shared records list.
 */
package com.dradalia.talsaro.rollbook;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.customtoolbox.NetworkCustomRoundedImageView;
import com.android.volley.customtoolbox.NetworkImageView;
import com.google.gson.reflect.TypeToken;
import com.dradalia.talsaro.BaseActivity;
import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.api.ApiCallback;
import com.dradalia.talsaro.api.ApiResponse;
import com.dradalia.talsaro.network.model.attendance.AttendanceRecord;
import com.dradalia.talsaro.network.model.attendance.AttendanceRecordList;
import com.dradalia.talsaro.network.model.child.ChildModel;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.util.DateUtil;
import com.dradalia.talsaro.util.StringUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class RollBookRequestActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.lblTitle)
    public TextView lblTitle;

    @BindView(R.id.lblRequestAll)
    public TextView lblRequestAll;

    @BindView(R.id.lblCount)
    public TextView lblCount;

    @BindView(R.id.btnBack)
    public Button btnBack;

    @BindView(R.id.listview)
    public ListView listview;

    /**
     * Raw records from the Intent and from paged fetches; the adapter keeps its own wrapped copy
     * and must be refreshed with setData after this list changes.
     */
    public ArrayList<AttendanceRecord> records;
    public Calendar mCalendar;

    public RollBookAdapter mAdapter;

    /**
     * Class id sent with every request; -1 when the Intent carries no "cls" extra.
     */
    public long mSelectedClass = -1;

    /**
     * Page most recently handed to api_request_list; comparing it with nextPage stops the scroll
     * listener from asking twice for the same page.
     */
    private int lastRequestedPage;
    /**
     * Page to ask for next; -1 blocks any further fetch in the scroll listener.
     */
    private int nextPage;

    public static final int REQUEST_IN_OUT_TIME = 1;
    public static final int REQUEST_PARENT_SIGN = 2;

    private int requestType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_roll_book_request);
        setStatusBarColor(R.color.statusbar);

        ButterKnife.bind(this);

        lastRequestedPage = 1;
        nextPage = 1;

        Intent intent = getIntent();
        // With no "type" extra the screen falls back to the in/out time request.
        requestType = intent.getIntExtra("type", REQUEST_IN_OUT_TIME);
        mCalendar = (Calendar) intent.getSerializableExtra("cal");
        mSelectedClass = intent.getLongExtra("cls", -1);

        lblTitle.setText(requestType == REQUEST_IN_OUT_TIME ? getString(R.string.request_in_out_time) : getString(R.string.request_parent_sign));

        Type type = new TypeToken<ArrayList<AttendanceRecord>>() {
        }.getType();
        // A null result, such as when no "data" extra was sent, is replaced by an empty list so
        // the adapter and the count below still work.
        records = (ArrayList<AttendanceRecord>) CommonClass.fromArrayJson(type, intent.getStringExtra("data"));
        if(records == null) {
            records = new ArrayList<AttendanceRecord>();
        }

        // Must run before the count update, because mAdapter is created inside init_listView.
        init_listView();
        updateUI_memberCount(mAdapter.getCount());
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

    /**
     * The same handler also serves each row's request icon, which getView wires directly to this
     * activity rather than through the binding.
     */
    @OnClick({R.id.lblRequestAll, R.id.btnBack})
    @Override
    public void onClick(View view) {

        if (view == btnBack) {
            onBackPressed();
        } else if(view == lblRequestAll) {

            // Disabled before the call so a second tap cannot send a duplicate; onFailure turns it
            // back on.
            lblRequestAll.setEnabled(false);

            HashMap<String, Object> params = new HashMap<>();
            params.put("class_id", mSelectedClass);
            params.put("date", DateUtil.format(mCalendar, "yyyy-MM-dd"));

            sendRequest(params, true, null);

            reportGaEvent(requestType == REQUEST_IN_OUT_TIME ? "timeRequest" : "signatureRequest", "click", "requestAll", 0L);
        } else if(view.getId() == R.id.requestIndividual) {

            RollBookAdapter.RollBookItem item = (RollBookAdapter.RollBookItem) view.getTag();
            if(item != null) {
                long child_id = item.record.child.id;
                // Greys out the icon right away; the next redraw after the response sets it again
                // from item.requested.
                view.setEnabled(false);
                HashMap<String, Object> params = new HashMap<>();
                params.put("class_id", mSelectedClass);
                params.put("date", DateUtil.format(mCalendar, "yyyy-MM-dd"));
                params.put("child_id", child_id);

                sendRequest(params, false, item);
            }

            reportGaEvent(requestType == REQUEST_IN_OUT_TIME ? "timeRequest" : "signatureRequest", "click", "requestIndividual", 0L);
        }
    }

    /**
     * Chooses among four endpoints by requestType and allChildren; if requestType matches neither
     * constant, no call is made and nothing is re-enabled. item is only read when allChildren is
     * false, and onClick passes a non-null item in that case.
     */
    private void sendRequest(HashMap<String, Object> params, final boolean allChildren, final RollBookAdapter.RollBookItem item) {

        ApiCallback<ResponseBody> apiCallback = new ApiCallback<ResponseBody>(this) {
            @Override
            public boolean onFailure(ApiResponse<ResponseBody> response) {
                if(mProgress!=null) {
                    PopupHelper.closeProgress(mProgress);
                }

                // Undoes the optimistic disabling: the request-all label is re-enabled, or the
                // row's flag is cleared so its icon becomes tappable again after
                // notifyDataSetChanged.
                if(allChildren) {
                    lblRequestAll.setEnabled(true);
                } else {
                    item.requested = false;
                }

                mAdapter.notifyDataSetChanged();

                return false;
            }

            @Override
            public boolean onSuccess(ResponseBody body, Response<ResponseBody> response, Call<ResponseBody> call) {

                // The flags are updated before the body is parsed, so a body that fails to parse
                // still leaves the rows marked as requested.
                if(allChildren) {
                    mAdapter.setAllRequested(true);
                    lblRequestAll.setEnabled(false);
                } else {
                    item.requested = true;

                    // After the last unrequested row succeeds the bulk action has nothing left to
                    // do; for example with three rows, two already requested, the third success
                    // gives a count of 0 and the label is disabled.
                    if(mAdapter.getEnabledAlarmCount() < 1) {
                        lblRequestAll.setEnabled(false);
                    }
                }

                try {

                    String bodyString = new String(body.bytes());
                    if(StringUtil.isNotNull(bodyString)) {
                        HashMap<String, Object> bodyHash = CommonClass.fromJSon(HashMap.class, bodyString);
                        if(bodyHash != null) {

                            // Any non-empty list of child ids in the response, even when others
                            // succeeded, yields the "cannot request" toast instead of the
                            // completion toast.
                            ArrayList<Double> invalid_child_ids = (ArrayList<Double>) bodyHash.get("invalid_child_ids");
                            if (invalid_child_ids != null && !invalid_child_ids.isEmpty()) {
                                PopupHelper.showToast(RollBookRequestActivity.this, R.string.cannot_request_message, 2);
                            } else {
                                PopupHelper.showToast(RollBookRequestActivity.this, R.string.completed_request_message, 1);
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                mAdapter.notifyDataSetChanged();

                if(mProgress!=null) {
                    PopupHelper.closeProgress(mProgress);
                }
                return false;
            }
        };

        if(requestType == REQUEST_IN_OUT_TIME) {
            if(allChildren) {
                MyApp.mApiService.attendance_request_time_all(params).enqueue(apiCallback);
            } else {
                MyApp.mApiService.attendance_request_time(params).enqueue(apiCallback);
            }

        } else if(requestType == REQUEST_PARENT_SIGN) {
            if(allChildren) {
                MyApp.mApiService.attendance_request_sign_all(params).enqueue(apiCallback);
            } else {
                MyApp.mApiService.attendance_request_sign(params).enqueue(apiCallback);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    public void init_listView() {

        // The footer holds a fixed message chosen by request type and always sits below the rows,
        // including when the list is empty.
        View footerView = getLayoutInflater().inflate(R.layout.cell_rollbook_request_footer, null);
        TextView lblFooter = (TextView) footerView.findViewById(R.id.lblFooter);

        if (requestType == REQUEST_IN_OUT_TIME) {
            lblFooter.setText(R.string.msg_no_child_datetime_request);
        } else {
            lblFooter.setText(R.string.msg_no_child_sign_request);
        }

        //init
        mAdapter = new RollBookAdapter();
        // Builds the row wrappers from records; every row starts with requested false.
        mAdapter.setData(records);

        //init listview
        listview.addFooterView(footerView);
        listview.setAdapter(mAdapter);

        listview.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Only reacts when the list is visible and has come to rest, not during every
                // scroll movement.
                if (view == null || view.isShown() == false || scrollState != SCROLL_STATE_IDLE) {
                    return;
                }

                // load the next page once the last row has been reached
                int count = view.getLastVisiblePosition();
                // The footer takes the position right after the last row, so with 5 rows the
                // footer is position 5 and a last visible position of 4 or more meets the check
                // below.
                int lastItemIndex = ((mAdapter != null) ? mAdapter.getCount() : 0);
                if ((count >= lastItemIndex - 1) && (nextPage != -1) && nextPage != lastRequestedPage) {
                    // Set before the call so that further idle events while the page is loading do
                    // not trigger the same fetch again.
                    lastRequestedPage = nextPage;
                    api_request_list();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Do nothing.
            }
        });
    }

    public void api_request_list() {
        query_popup(-1);

        // The filter key asks the server for records still lacking a time, or for signature
        // requests those still lacking a signature.
        String gtlString = "time__isnull";
        if (requestType == REQUEST_PARENT_SIGN) {
            gtlString = "signature__isnull";
        }

        HashMap<String, Object> params = new HashMap<>();

        params.put("class_id", mSelectedClass);
        params.put("date", DateUtil.format(mCalendar, "yyyy-MM-dd"));
        // The page to fetch is the one nextPage points at.
        params.put("page", nextPage);
        params.put(gtlString, "True");

        MyApp.mApiService.attendance_request_list(params).enqueue(new ApiCallback<AttendanceRecordList>(this) {
            @Override
            public boolean onFailure(ApiResponse<AttendanceRecordList> response) {
                return super.onFailure(response);
            }

            @Override
            public boolean onSuccess(AttendanceRecordList body, Response<AttendanceRecordList> response, Call<AttendanceRecordList> call) {

                // A previous page number below 1 marks the first page, so the list is replaced
                // rather than appended to.
                if (body.previous < 1) {
                    records.clear();
                }

                if (body.results != null) {
                    records.addAll(body.results);
                }

                // nextPage changes only when the server gives a page above 1; otherwise it keeps
                // its old value.
                if (body.next > 1) {
                    nextPage = body.next;
                }

                // Rebuilds every wrapper from records, so requested flags set earlier on this
                // screen go back to false.
                mAdapter.setData(records);
                mAdapter.notifyDataSetChanged();

                updateUI_memberCount(mAdapter.getCount());

                if(mProgress!=null) {
                    PopupHelper.closeProgress(mProgress);
                }
                return false;
            }
        });
    }

    public void updateUI_memberCount(int count) {
        // Signature requests count target parents; any other type counts individuals, with the
        // same number formatted into either string.
        int resourceId = requestType == REQUEST_PARENT_SIGN ? R.string.count_target_parents : R.string.count_individuals;
        lblCount.setText(MyApp.get().getString(resourceId, count));
    }

    /**
     * Wraps each AttendanceRecord in a RollBookItem that adds a requested flag, and renders rows
     * whose request icon is enabled only while that flag is false.
     */
    public class RollBookAdapter extends BaseAdapter {

        public ArrayList<RollBookItem> records = new ArrayList<RollBookItem>();

        public class RollBookItem {
            AttendanceRecord record;
            boolean requested;

            public RollBookItem(AttendanceRecord record) {
                this.record = record;
                this.requested = false;
            }
        }

        @Override
        public int getCount() {
            return records == null ? 0 : records.size();
        }

        @Override
        public RollBookItem getItem(int position) {
            if (records == null || position < 0 || position >= records.size())
                return null;
            return records.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Clears first, so a null or empty argument leaves the adapter empty, and each call starts
         * every row with requested false.
         */
        public void setData(ArrayList<AttendanceRecord> records) {

            this.records.clear();

            if (records != null && !records.isEmpty()) {

                for (AttendanceRecord record : records) {
                    this.records.add(new RollBookItem(record));
                }
            }

            this.notifyDataSetChanged();
        }

        /**
         * Stops after the first row whose child id is found in requestCIDs, so at most one row is
         * changed per call.
         */
        public void setRequested(boolean requested, ArrayList<Double> requestCIDs) {

            if(requestCIDs != null && !requestCIDs.isEmpty()) {
                Iterator children = records.iterator();
                while (children.hasNext()) {
                    RollBookItem item = (RollBookItem) children.next();
                    if(requestCIDs.indexOf(item.record.child.id) > -1) {
                        item.requested = requested;
                        break;
                    }
                }
            }
        }

        public void setAllRequested(boolean requested) {
            Iterator children = records.iterator();
            while (children.hasNext()) {
                RollBookItem item = (RollBookItem) children.next();
                item.requested = requested;
            }
        }

        /**
         * Counts rows whose request icon is still enabled, that is rows not yet marked requested.
         */
        public int getEnabledAlarmCount() {
            int count = 0;
            Iterator children = records.iterator();
            while (children.hasNext()) {
                RollBookItem item = (RollBookItem) children.next();
                if(!item.requested) {
                    count++;
                }
            }
            return count;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {

            // The child views are stored as keyed tags on the row itself, so a recycled row skips
            // the lookups; the icon's own unkeyed tag is left free for the RollBookItem.
            if (view == null) {
                view = getLayoutInflater().inflate(R.layout.cell_rollbook_request, parent, false);

                view.setTag(R.id.lblChildName, view.findViewById(R.id.lblChildName));
                view.setTag(R.id.lblInTime, view.findViewById(R.id.lblInTime));
                view.setTag(R.id.lblOutTime, view.findViewById(R.id.lblOutTime));
                view.setTag(R.id.ivThumb, view.findViewById(R.id.ivThumb));
                view.setTag(R.id.requestIndividual, view.findViewById(R.id.requestIndividual));
            }

            TextView lblChildName = (TextView) view.getTag(R.id.lblChildName);
            TextView lblInTime = (TextView) view.getTag(R.id.lblInTime);
            TextView lblOutTime = (TextView) view.getTag(R.id.lblOutTime);
            NetworkImageView ivThumb = (NetworkCustomRoundedImageView) view.getTag(R.id.ivThumb);
            ImageView requestIndividual = (ImageView) view.getTag(R.id.requestIndividual);

            RollBookItem item = getItem(position);

            if (item != null) {

                AttendanceRecord record = item.record;

                ChildModel child = record.child;
                if(child != null) {
                    lblChildName.setText(child.name);

                    ImageInfo image = record.child.picture;
                    if (image != null) {
                        ivThumb.setImageUrl(image.getThumbnailUrl(), MyApp.mDIOThumbChild3);
                    } else {
                        ivThumb.setImageUrl("", MyApp.mDIOThumbChild3);
                    }

                    // The tag and listener are set only when the row has a child; a row whose
                    // record has no child has its tag cleared, so a recycled view sends nothing.
                    requestIndividual.setTag(item);
                    requestIndividual.setOnClickListener(RollBookRequestActivity.this);
                } else {
                    requestIndividual.setTag(null);
                }

                // Reset to the placeholder first because a recycled row may still show the
                // previous record's time.
                lblInTime.setText(RollBookRequestActivity.this.getString(R.string.in_time, "--:--"));

                if (StringUtil.isNotNull(record.in_time)) {
                    String time = DateUtil.format(record.in_time, "hh:mm", RollBookRequestActivity.this.getString(R.string.dot_h));
                    lblInTime.setText(RollBookRequestActivity.this.getString(R.string.in_time, time));
                }

                lblOutTime.setText(RollBookRequestActivity.this.getString(R.string.out_time, "--:--"));

                if (StringUtil.isNotNull(record.out_time)) {
                    String time = DateUtil.format(record.out_time, "hh:mm", RollBookRequestActivity.this.getString(R.string.dot_h));
                    lblOutTime.setText(RollBookRequestActivity.this.getString(R.string.out_time, time));
                }

                // Re-applied on every bind, which is how the optimistic disabling in onClick is
                // replaced by the real state after notifyDataSetChanged.
                requestIndividual.setEnabled(!item.requested);

            }
            else {
                lblChildName.setText("");
                ivThumb.setImageUrl("", MyApp.mDIOThumbChild3);
                lblInTime.setText(RollBookRequestActivity.this.getString(R.string.in_time, "--:--"));
                lblOutTime.setText(RollBookRequestActivity.this.getString(R.string.out_time, "--:--"));

                requestIndividual.setEnabled(false);
            }

            return view;
        }
    }
}
