/*
 * Shows the center's classes in a pull-to-refresh list and opens the roll book for the class the
 * user taps. api_class_list fetches pages of classes into the shared models list. ClassAdapter
 * holds that same list object, so each response only needs notifyDataSetChanged. Paging uses two
 * counters: currentPage is the next page the server reported, and loadedPage is the last page the
 * scroll listener requested. A fetch happens only when the two differ, and a swipe refresh resets
 * both to 1. The settings button opens a menu whose item order must match the positions handled in
 * handleMenuChoice.
 */
package com.dradalia.talsaro.rollbook;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradalia.talsaro.BaseActivity;
import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.api.ApiCallback;
import com.dradalia.talsaro.api.ApiResponse;
import com.dradalia.talsaro.autoattd.AttdSettingActivity;
import com.dradalia.talsaro.network.model.center.CenterModel;
import com.dradalia.talsaro.network.model.classes.ClassListResponse;
import com.dradalia.talsaro.network.model.classes.ClassModel;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.rollbook.manual.RollBookMainActivity;
import com.dradalia.talsaro.rollbook.manual.RollbookSetDefaultTimeActivity;
import com.dradalia.talsaro.rollbook.manual.RollbookTimeSettingActivity;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.util.SchemeUtil;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.widget.ThemedDialogBuilder;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class RollBookSelectClassActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Last page number the scroll listener issued a request for. It is compared with currentPage
     * so the same page is not fetched twice and fetching stops after the final page.
     */
    private int loadedPage;
    /**
     * Page that the next api_class_list call requests. It moves to the response's next value while
     * the server reports more pages.
     */
    private int currentPage;
    
    @BindView(R.id.btnBack) public Button btnBack;
    @BindView(R.id.lblTitle) public TextView lblTitle;

    @BindView(R.id.layoutSwipe) public SwipeRefreshLayout layoutSwipe;
    @BindView(R.id.list) public ListView list;
    
    public ClassAdapter mAdapter;
    /**
     * Shared with mAdapter as the same list object, so onSuccess changes it in place and the
     * adapter sees the change.
     */
    public ArrayList<ClassModel> models;
    /**
     * These flags are computed once, when the activity instance is created, from InfoManager.
     * Together they decide whether the fourth settings menu entry is offered.
     */
    private boolean isKorea = InfoManager.getMyNurseryCountry().equals("kr");
    private boolean isKoreaNursery = isKorea && CenterModel.CENTER_TYPE_NURSERY.equalsIgnoreCase(InfoManager.getMyNurseryKind());
    /**
     * Treated as false when the center has no option object.
     */
    private boolean hasElectronicAttendance = InfoManager.getMyCenter().option == null ? false : InfoManager.getMyCenter().option.getElectronicAttendance();
    @BindView(R.id.btnAction) public Button btnAction;
    
    /**
     * Positions follow the order in which onClick adds menu items: 0 default time, 1 attendance
     * time, 2 alarm, 3 attendance settings. Position 3 only exists when the Korean nursery flag
     * and the electronic attendance flag are both true.
     */
    private void handleMenuChoice(DialogInterface dialog, int position){
        switch (position) {
            case 0:
                startActivity(new Intent(RollBookSelectClassActivity.this, RollbookSetDefaultTimeActivity.class));
                break;
            case 1:
                startActivity(new Intent(RollBookSelectClassActivity.this, RollbookTimeSettingActivity.class));
                break;
            case 2:
                // In trial mode the alarm screen is not opened, and a toast is shown instead.
                if (InfoManager.isTrial()) {
                    PopupHelper.showToast(RollBookSelectClassActivity.this, getString(R.string.this_is_not_trial_mode), 2);
                } else {
                    startActivity(new Intent(RollBookSelectClassActivity.this, RollbookAlarmSettingActivity.class));
                    reportGaEvent("attendance", "click", "setting|attendaceAlarm", 0);
                }
                break;
            case 3:
                Intent intent = new Intent(RollBookSelectClassActivity.this, AttdSettingActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Requests page currentPage, with a page size of 500, for the current center. The list, the
     * paging counters and the swipe spinner are all updated in the callback.
     */
    public void api_class_list() {
        long nursery_no = InfoManager.getCenterNo();
        HashMap<String, Integer> paramsClass = new HashMap<>();
        paramsClass.put("page", currentPage);
        paramsClass.put("page_size", 500);

        MyApp.mApiService.class_list(nursery_no, paramsClass).enqueue(new ApiCallback<ClassListResponse>(RollBookSelectClassActivity.this) {
            @Override
            public boolean onFailure(ApiResponse<ClassListResponse> response) {
                // The progress dialog and the refresh spinner are both closed on failure, so the
                // screen does not stay in a loading state.
                if (mProgress != null) PopupHelper.closeProgress(mProgress);
                if (layoutSwipe.isRefreshing()) layoutSwipe.setRefreshing(false);
                return false;
            }

            @Override
            public boolean onSuccess(ClassListResponse response, Response<ClassListResponse> rawResponse,
                                     Call<ClassListResponse> call) {

                // 첫 페이지면 목록을 비움
                if (response.previous < 1) {
                    // A swipe refresh depends on this step: it restarts at page 1, and the
                    // server's previous value then clears the old rows before the new ones are
                    // added.
                    models.clear();
                }

                // Null results leave the list as it is, but the counters and views below are still
                // updated.
                if (response.results != null) {
                    models.addAll(response.results);
                }

                // 추가 데이터 있음
                if (response.next > 0) {
                    // 다음 페이지 번호 저장
                    currentPage = response.next;
                }

                // When next is 0 or less, currentPage keeps its value, which then equals
                // loadedPage and ends paging. Example: page 1 returns next 2, so currentPage
                // becomes 2. Scrolling to the end sets loadedPage to 2 and fetches page 2. If that
                // returns next 0, both counters stay at 2 and no further fetch happens.
                mAdapter.setData(models);
                mAdapter.notifyDataSetChanged();

                if (layoutSwipe.isRefreshing()) layoutSwipe.setRefreshing(false);
                if (mProgress != null) PopupHelper.closeProgress(mProgress);

                return false;
            }

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reached through the view binding's debounced listeners for the back and settings buttons.
     * Any other view does nothing here.
     */
    @OnClick({
            R.id.btnBack, R.id.btnAction,
    })
    @Override
    public void onClick(View v) {
        if (v == btnBack) {
            onBackPressed();
        } else if (v == btnAction){
            ArrayList<String> items = new ArrayList<>();
            items.add(getString(R.string.ROLLBOOK_SET_DEFAULT_TIME));
            items.add(getString(R.string.attdTime));
            items.add(getString(R.string.alarm));
            // The fourth entry is added last, so its index 3 lines up with the last case in
            // handleMenuChoice.
            if (isKoreaNursery && hasElectronicAttendance) {
                items.add(getString(R.string
                        .attdSettings));
            }


            ThemedDialogBuilder dialogBuilder = new ThemedDialogBuilder(RollBookSelectClassActivity.this);
            dialogBuilder.setItems(items.toArray(new String[0]),
                    (dialog, position) -> handleMenuChoice(dialog, position));
            dialogBuilder.show();
        }


    }

    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rollbook_select_cls);
        setStatusBarColor(R.color.pink);
        ButterKnife.bind(this);
        
        // action bar
        lblTitle.setText(R.string.select_class);

        btnAction.setText(R.string.setting);
        btnAction.setVisibility(View.VISIBLE);
        // School-type centers get no settings menu at all.
        if(InfoManager.isCenterTypeSchool()) {
            btnAction.setVisibility(View.GONE);
        }

        // Both counters start equal, so the scroll listener fetches nothing until the first
        // response reports a next page.
        loadedPage = 1;
        currentPage = 1;
        models = new ArrayList<ClassModel>();
        // updateUI_listView, called next, creates the mAdapter that the response callback updates.
        api_class_list();
        
        updateUI_listView();
        
        layoutSwipe.setOnRefreshListener(() -> {
            // A refresh starts over from the first page, whose response clears the list.
            loadedPage = 1;
            currentPage = 1;
            api_class_list();
        });
        
        reportGaEvent("attendance", "view", "attendanceSelectClass", 0);

        processScheme();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    
    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // Positions at or past the row count, or equal to -1, are ignored, because getItem indexes
        // the list without a bounds check.
        if(position >= mAdapter.getCount() || position == -1) {
            return;
        }
        
        ClassModel cls = (ClassModel) mAdapter.getItem(position);
        
        Intent intent = new Intent(this, RollBookMainActivity.class);
        // Only the class id is passed, under the key cls.
        intent.putExtra("cls", cls.id);
        startActivity(intent);
    }
    

    @Override
    protected void onResume() {
        super.onResume();
    }
    

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
    
    @Override
    protected boolean processSchemeImpl() {
        // The base result is returned unchanged; this override only adds one extra screen launch.
        boolean skipPageView = super.processSchemeImpl();

        Intent intent = getIntent();
        ArrayList<String> schemeArr = SchemeUtil.getSubSchemeArray(intent);
        if(schemeArr != null && !schemeArr.isEmpty()) {
            String action = schemeArr.get(0);
            // When the first sub-scheme segment equals the attendance alarm string, the alarm
            // settings screen opens on top of this one.
            if(getString(R.string.attendace_alarm).equals(action)) {
                Intent alarmSetting = new Intent(this, RollbookAlarmSettingActivity.class);
                startActivity(alarmSetting);
            }
        }
        return skipPageView;
    }
    
    public void updateUI_listView() {
        // Builds a new adapter over the shared models list. Calling this method again replaces
        // both the adapter and the scroll listener.
        mAdapter = new ClassAdapter();
        mAdapter.setData(models);
        list.setAdapter(mAdapter);
        list.setOnItemClickListener(this);

        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Scroll events are ignored while the list is not on screen.
                if (view == null || !view.isShown())
                    return;

                // 목록 끝에서 멈추면 다음 페이지를 불러옴
                if (scrollState == SCROLL_STATE_IDLE) {
                    int lastViewedItem = view.getLastVisiblePosition();
                    
                    int items = 0;
                    if (mAdapter != null) {
                        items = mAdapter.getCount();
                    }
                    
                    // Fetches when the last row is visible and a new page is pending. Example:
                    // with 20 rows, a last visible position of 19 gives 20 >= 20. Setting
                    // loadedPage before the call stops further idle events from requesting the
                    // same page before the response arrives.
                    if (lastViewedItem + 1 >= items && currentPage != loadedPage) {
                        loadedPage = currentPage;
                        api_class_list();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                
            }

        });
    }
    

    /**
     * Displays the list passed to setData. It keeps that reference rather than a copy, so changes
     * to models appear after notifyDataSetChanged.
     */
    public class ClassAdapter extends BaseAdapter {
        private ArrayList<ClassModel> items;


        
        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }
        
        public int getImageResId(int position) {
            int resId = 0;
            
            // Cycles through four row icons by position. For example, position 5 gives 5 % 4 = 1,
            // which selects the second icon.
            int rmd = position % 4;
            switch (rmd) {
                case 0:
                    resId = R.drawable.logo2_rolerbook1;
                    break;
                case 1:
                    resId = R.drawable.logo2_rolerbook2;
                    break;
                case 2:
                    resId = R.drawable.logo2_rolerbook3;
                    break;
                case 3:
                default:
                    resId = R.drawable.logo2_rolerbook4;
                    break;
            }
            
            return resId;
        }

        @Override
        public Object getItem(int position) {
            // Returns null for an empty or unset list. For a non-empty list the index is not
            // checked, so callers must stay below getCount.
            if (items == null || items.isEmpty())
                return null;
            
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
        
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if(convertView == null) {
                // Each child view is stored as a tag keyed by its own id, so a recycled row can
                // get it back without another lookup.
                convertView = getLayoutInflater().inflate(R.layout.row_stat2, parent, false);
                
                convertView.setTag(R.id.layoutRoot, convertView.findViewById(R.id.layoutRoot));
                convertView.setTag(R.id.imgEmotion, convertView.findViewById(R.id.imgEmotion));

                convertView.setTag(R.id.lblEmotionTitle, convertView.findViewById(R.id.lblEmotionTitle));
            }
            
            ClassModel data = (ClassModel) getItem(position);
            if (data != null) {
                if (StringUtil.isNotNull(data.name)) {
                    TextView lblTitle = (TextView) convertView.getTag(R.id.lblEmotionTitle);
                    lblTitle.setText(data.name);
                }

                ImageView imgEmotion = (ImageView) convertView.findViewById(R.id.imgEmotion);
                // The icon depends only on the row position, not on the class.
                imgEmotion.setImageResource(getImageResId(position));
            }

            return convertView;
        }
        
        public void setData(ArrayList<ClassModel> data) {
            this.items = data;
        }
        
    }

}
