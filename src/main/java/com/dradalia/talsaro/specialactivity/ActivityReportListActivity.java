/*
 * Shows a paged list of reports for one activity and opens a report or its attachment on tap or
 * long press. onCreate restores the activity model from the intent or saved state, sets up the
 * RecyclerView with three shimmer placeholder rows and an endless-scroll listener, then calls
 * reloadList. api_activity_report_list fetches one page and merges it into reports. It then hands
 * the list to the adapter, adds a loading footer when another page exists, and updates the
 * empty-state views and the failed-upload banner. The fields reports, nextPage, pageCount and
 * loading are shared by the scroll listener, the request callback and the upload callbacks, which
 * reload or update rows as uploads progress.
 */
package com.dradalia.talsaro.specialactivity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradalia.talsaro.R;
import com.android.volley.customtoolbox.NetworkImageView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dradalia.talsaro.BaseActivity;
import com.dradalia.talsaro.EndlessScrollListener;
import com.dradalia.talsaro.presentation.invite.InviteUserActivity;
import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.presentation.photo.PhotoDetailActivity;
import com.dradalia.talsaro.PreviewMovieActivity;
import com.dradalia.talsaro.api.ApiCallback;
import com.dradalia.talsaro.api.ApiResponse;
import com.dradalia.talsaro.data.AppPreferences;
import com.dradalia.talsaro.data.UploadFailType;
import com.dradalia.talsaro.data.FeatureFlags;
import com.dradalia.talsaro.network.model.ad.BannerModel;
import com.dradalia.talsaro.presentation.education.EducationTopicReadActivity;
import com.dradalia.talsaro.presentation.education.EducationTopicWriteActivity;
import com.dradalia.talsaro.network.model.afterschool.ActivityModel;
import com.dradalia.talsaro.network.model.afterschool.ActivityReportList;
import com.dradalia.talsaro.network.model.afterschool.ActivityReportModel;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.network.model.common.VideoInfo;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.service.ServerResponse;
import com.dradalia.talsaro.service.UploadCallback;
import com.dradalia.talsaro.service.UploadFailedListDialog;
import com.dradalia.talsaro.service.UploadInfo;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.util.DateUtil;
import com.dradalia.talsaro.util.DbHelper;
import com.dradalia.talsaro.util.DeviceUtil;
import logging.AppLog;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;
import com.dradalia.talsaro.widget.WrapLinearLayoutManager;
import com.dradalia.talsaro.widget.recyclerview.BaseViewHolder;
import com.dradalia.talsaro.widget.recyclerview.TypedItem;
import com.dradalia.talsaro.adapter.BaseRecyclerAdapter;

import com.google.common.primitives.Longs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Serves as its own click, long-click and upload callback, so the adapter, its rows and the upload
 * service all report back here.
 */
public class ActivityReportListActivity extends BaseActivity implements View.OnClickListener, View.OnLongClickListener, UploadCallback {

    @BindView(R.id.list)
    public RecyclerView listView;
    @BindView(R.id.swipeRefresh)
    public CustomSwipeRefreshLayout mSwipeRefresh; // 새로고침 리스트
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.layoutActivityReportEmpty)
    public View layoutActivityReportEmpty;
    @BindView(R.id.layoutActivityReportEmpty_no_write)
    public View layoutActivityReportEmpty_no_write;
    @BindView(R.id.layoutUploadFailedList)
    public View layoutUploadFailedList;
    @BindView(R.id.lblUploadFailedList)
    public TextView lblUploadFailedList;
    @BindView(R.id.btnWriteNewReport)
    public Button btnWriteNewReport;

    @BindView(R.id.fltWrite)
    public FloatingActionButton fltWrite;

    private ActivityReportAdapter adapter;
    private WrapLinearLayoutManager layoutManager; // 리스트 레이아웃 매니저
    /**
     * True while a page request started by scrolling is in flight, so the scroll listener does not
     * ask for another page. It is cleared on failure, or when a response carries results.
     */
    private boolean loading = false; // 로딩

    /**
     * Reports received so far, in server order. Each successful response replaces this with a new
     * list rather than appending in place, and reloadList clears it.
     */
    private ArrayList<ActivityReportModel> reports = new ArrayList<>();
    /**
     * Page token from the last response's next field. Null stops the scroll listener from loading
     * more and makes the next request go out without a page parameter.
     */
    private String nextPage;
    /**
     * Number of pages requested. It resets to 1 on reload and grows by one before each
     * scroll-triggered load.
     */
    private int pageCount;

    /**
     * Activity whose reports are listed, decoded from JSON. While it is null, no request is sent
     * and the toolbar keeps its default title.
     */
    private ActivityModel activityModel;
    /**
     * Set for instructor, nursery and teacher roles. It decides which empty-state layout
     * updateUI_list shows.
     */
    private boolean canWrite; // 글쓰기

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // openAttachment derives the detail screen's name from this value by replacing "List" with
        // "Detail", giving "activityReportDetail".
        GA_MENU_NAME = "activityReportList"; // 구글 애널리틱스
        super.onCreate(savedInstanceState);

        // If the activity is already finishing after the base setup, nothing else is built.
        if (isFinishing()) {
            return;
        }
        setContentView(2131558431);
        ButterKnife.bind(this);
        // Here activityModel is still null, so only the back button and title colour are set. The
        // second call after the model is read sets the title.
        updateUI_toolbar();
        // Both empty-state layouts stay hidden until the first response decides which one applies.
        layoutActivityReportEmpty.setVisibility(View.GONE);
        layoutActivityReportEmpty_no_write.setVisibility(View.GONE);
        // The activity is passed in as both the click and the long-click listener for rows.
        adapter = new ActivityReportAdapter(ActivityReportModel.class, this, this, this, listView);
        layoutManager = new WrapLinearLayoutManager(this); // 리스트 레이아웃 매니저
        listView.setItemAnimator(new DefaultItemAnimator());
        listView.setLayoutManager(layoutManager);
        listView.setAdapter(adapter);
        listView.setHasFixedSize(true);
        // The listener asks these overrides whether more can be loaded. loadNextPage raises
        // pageCount, marks loading and requests the page named by nextPage.
        listView.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            protected void loadNextPage() {
                pageCount++;
                loading = true; // 로딩
                api_activity_report_list();
            }

            @Override
            public int getTotalPageCount() {
                return pageCount;
            }

            @Override
            public boolean isLastPage() {
                // Before the first response, or after the final page, nextPage is null and further
                // loads stop.
                return (nextPage == null);
            }

            @Override
            public boolean isLoading() {
                return loading;
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

        });

        // Only these roles get the floating write button and the writable empty state.
        if (InfoManager.amIInstructor() || InfoManager.amINursery() || InfoManager.amITeacher()) { // 권한
            canWrite = true; // 글 쓰기
            fltWrite.setVisibility(View.VISIBLE);
        }

        // On first creation the model comes from the intent's "jsonActivityModel" extra. After
        // recreation it comes from the "mActivityModel" key written by onSaveInstanceState.
        if (savedInstanceState == null) {
            String str = getIntent().getStringExtra("jsonActivityModel");
            if (StringUtil.isNotNull(str)) {
                activityModel = CommonClass.fromJSon(ActivityModel.class, str);
            }

        } else { // savedInstanceState != null
            String str = savedInstanceState.getString("mActivityModel");

            if (StringUtil.isNotNull(str)) {
                activityModel = CommonClass.fromJSon(ActivityModel.class, str);
            }
        }

        // Needs activityModel to be set; otherwise the request returns at once and the placeholder
        // rows remain.
        reloadList();
        updateUI_toolbar();
        // Pull-to-refresh restarts from the first page.
        mSwipeRefresh.setOnRefreshListener(() -> reloadList());
        if (needShowUploadFailedList()) {
            showUploadFailedDialog();
        }
    }

    /**
     * Refreshes the failed-upload banner and reloads the list once the dialog is dismissed.
     */
    private void onUploadDialogDismissed(DialogInterface dialogInterface) {
        updateUIFailedList();
        reloadList();
    }

    private void showUploadFailedDialog() {
        // The dialog is limited to uploads of the activity-report type.
        new UploadFailedListDialog(this, UploadFailType.ACTIVITYREPORT, dialogInterface -> {
            onUploadDialogDismissed(dialogInterface);
        }).show();
    }

    /**
     * Starts over from the first page: pageCount goes back to 1, nextPage to null so the request
     * carries no page parameter, and the collected reports are dropped.
     */
    @Override
    public void reloadList() {
        pageCount = 1;
        nextPage = null;
        if (reports != null) {
            reports.clear();
        }
        api_activity_report_list();
    }

    public void updateUI_toolbar() {
        setSupportActionBar(toolbar);
        ActionBar mActionBar = getSupportActionBar();
        if (mActionBar != null) {
            mActionBar.setDisplayHomeAsUpEnabled(true); // 뒤로 가기 버튼
            mActionBar.setHomeAsUpIndicator(2131230972);
        }
        toolbar.setTitleTextColor(getCompatColor(R.color.white));
        // The title uses the activity name with capitalised words and is set only once the model
        // is known.
        if (activityModel != null) {
            mActionBar.setTitle(StringUtil.toCapWords(activityModel.name));
        }
    }

    @Override
    public int getUploadTaskId() {
        return 2600;
    }

    @Override
    public void updateUIFailedList() {
        // For trial users the banner is left untouched.
        if (InfoManager.isTrial()) {
            return;
        }
        ArrayList<UploadInfo> list = DbHelper.get().getUploadInfos(2600);
        // Counts only records that did not succeed. For example, three records with one success
        // give a count of 2 and a visible banner, while a count of 0 hides it.
        int count = 0;
        for (UploadInfo info : list) {
            if (!info.isSuccess()) {
                count++;
            }
        }

        lblUploadFailedList.setText(getString(2131823207, count));

        if (count > 0) {
            layoutUploadFailedList.setVisibility(View.VISIBLE); // 파일 업로드 섹션 리스트
        } else {
            layoutUploadFailedList.setVisibility(View.GONE); // 파일 업로드 섹션 리스트
        }
    }

    /**
     * Chooses between the list and the empty states from the reports currently held.
     */
    private void updateUI_list() {
        if (reports == null || reports.size() < 1) {
            // For a newly created activity with no reports yet, offers an invite prompt once.
            if (getIntent().getBooleanExtra("isCreatedActivity", false)) {
                if (activityModel != null) {
                    // The flag is cleared before the dialog is shown, so later empty reloads do
                    // not prompt again.
                    getIntent().putExtra("isCreatedActivity", false);
                    PopupHelper.showDialog(this, activityModel.name, getString(2131820649), getString(2131821723), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The confirm button opens the invite screen in mode 2 with the
                            // activity JSON; the other button only closes the dialog.
                            Intent it = new Intent(ActivityReportListActivity.this, InviteUserActivity.class);
                            it.putExtra("mode", 2);
                            it.putExtra("jsonActivityModel", CommonClass.toJson(activityModel));
                            startActivity(it);
                        }
                    }, getString(2131821089), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                }
            }

            // Writers see the writable empty layout and others see the read-only one. The refresh
            // layout is hidden in both cases.
            if (canWrite) {
                layoutActivityReportEmpty.setVisibility(View.VISIBLE);
                layoutActivityReportEmpty_no_write.setVisibility(View.GONE);
                mSwipeRefresh.setVisibility(View.GONE);
                btnWriteNewReport.setVisibility(View.GONE);
            } else {
                layoutActivityReportEmpty.setVisibility(View.GONE);
                layoutActivityReportEmpty_no_write.setVisibility(View.VISIBLE);
                mSwipeRefresh.setVisibility(View.GONE);
            }
        } else {
            layoutActivityReportEmpty.setVisibility(View.GONE);
            layoutActivityReportEmpty_no_write.setVisibility(View.GONE);
            mSwipeRefresh.setVisibility(View.VISIBLE);
        }
    }

    @OnClick
    @Override
    public void onClick(View view) {
        // Taps are ignored while finishing or while the progress popup is showing, which covers
        // taps during a page request.
        if (isFinishing() || PopupHelper.isProgressShowing(mProgress)
        ) {
            return;
        }

        int id = view.getId();


        // Both write buttons open the editor with request code 0, passing the activity when known.
        if (view == fltWrite || view == btnWriteNewReport) {
            Intent it = new Intent(this, EducationTopicWriteActivity.class);

            if (activityModel != null) {
                it.putExtra("jsonActivityModel", activityModel.toJson());
            }
            startActivityForResult(it, 0);

        } else if (id == R.id.imgThumb) {
            // The tag holds the row's report, set in the holder's bind. A missing tag gives null,
            // and openReport then does nothing.
            ActivityReportModel report = view.getTag() != null ? (ActivityReportModel) view.getTag() : null;


            openReport(report, false);

        } else if (view.getId() == R.id.lblUploadFailedList) {
            showUploadFailedDialog();
        }


    }

    /**
     * Opens the read screen for one report with request code 1, so its result reaches
     * onActivityResult. A null report does nothing.
     */
    private void openReport(ActivityReportModel report, boolean isComment) {
        if (report != null) {
            Intent it = new Intent(this, EducationTopicReadActivity.class);
            it.putExtra("wr_id", report.getId());
            it.putExtra("isDirectComment", isComment);

            if (activityModel != null) {
                it.putExtra("jsonActivityModel", activityModel.toJson());

            }

            if (FeatureFlags.NAVIGATION_DETAIL_READ_VIEW) {
                // Passes the ids of every loaded report plus the next page token, so the reader
                // can move across the list. For example, reports with ids 5, 9 and 12 become the
                // long array {5, 9, 12}.
                ArrayList idList = new ArrayList<>();

                for (ActivityReportModel item : reports) {
                    idList.add(item.getId());
                }

                if (!idList.isEmpty()) {
                    it.putExtra("contentIdList", Longs.toArray(idList));
                    it.putExtra("next", nextPage);

                }
            }
            startActivityForResult(it, 1);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (v.getId() == R.id.imgThumb) {
            ActivityReportModel report = v.getTag() != null ? (ActivityReportModel) v.getTag() : null;
            openAttachment(report);
            return true;
        }


        return false;
    }

    private void openAttachment(ActivityReportModel model) {
        // Vibrates for 30 ms before checking the model, so a null model still gives feedback.
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(30);

        if (model != null) {

            // A video takes precedence over images when both are attached.
            if (model.attached_video != null) {
                reportGaEventCustom(GA_MENU_NAME, "longClick", "video", 0);

                VideoInfo info = model.attached_video;

                Intent it = new Intent(ActivityReportListActivity.this, PreviewMovieActivity.class);
                it.putExtra("uri", info.getStreamingUrl());
                it.putExtra("already_upload", true);
                it.putExtra("isAllowedDownload", InfoManager.isDownloadPhotoVideo());
                it.putExtra("GA_MENU_NAME", GA_MENU_NAME.replace("List", "Detail"));

                // Outside Wi-Fi, ask before playing unless the user turned the alert off
                if (DeviceUtil.getConnectionType() != 1 && AppPreferences.getInstance().getBoolean("WifiAlertOn", true)) {
                    PopupHelper.showNoWifiDialog("video", ActivityReportListActivity.this, 2131822420, new PopupHelper.ConfirmCallback() {
                        @Override
                        public void onCompleted(String comments) {
                            // Playback starts only after the user confirms; cancelling does
                            // nothing.
                            startActivity(it);

                        }

                        @Override
                        public void onCancelled(boolean protest) {

                        }
                    });
                } else {
                    startActivity(it);
                }

            } else if (model.attached_images != null && !model.attached_images.isEmpty()) {
                reportGaEventCustom(GA_MENU_NAME, "longClick", "photo", 0);
                // The viewer gets the creation time parsed from getCreated's string form with the
                // pattern yyyy-MM-dd HH:mm:ss, so that form must match the pattern.
                String dateString = model.getCreated().toString();
                Intent it = new Intent(ActivityReportListActivity.this, PhotoDetailActivity.class);
                it.putExtra("cal", DateUtil.getCalendar(dateString, "yyyy-MM-dd HH:mm:ss"));
                it.putExtra("urlList", CommonClass.toArrayJson(model.attached_images));
                // The photo viewer opens at the first image.
                it.putExtra("index", 0);
                it.putExtra("GA_MENU_NAME", GA_MENU_NAME.replace("List", "Detail"));
                startActivity(it);
            }
        }
    }

    /**
     * Rows of view type 0 hold reports; other view types fall through to BaseRecyclerAdapter.
     */
    private class ActivityReportAdapter extends BaseRecyclerAdapter<ActivityReportModel> {


        public ActivityReportAdapter(Class<ActivityReportModel> clazz, Activity activity, View.OnClickListener clickListener, View.OnLongClickListener longClickListener, RecyclerView recyclerView) {
            super(clazz, activity, clickListener, longClickListener, recyclerView);
            // Placeholder rows shown with a shimmer until the first page loads
            items.add(new TypedItem(0, new ActivityReportModel(true)));
            items.add(new TypedItem(0, new ActivityReportModel(true)));
            items.add(new TypedItem(0, new ActivityReportModel(true)));

            BannerModel header = new BannerModel();

            // Tells the RecyclerView about the three placeholder rows so they appear before any
            // response.
            notifyItemRangeInserted(0, items.size());

        }

        public ArrayList<TypedItem> getItems() {
            return items;
        }

        @Override
        public boolean areItemsTheSame(ActivityReportModel oldItem, ActivityReportModel newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(ActivityReportModel oldItem, ActivityReportModel newItem) {
            return oldItem.getModified().equals(newItem.getModified());
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Uses the holder's current layout position instead of the position passed in. Holders
            // without a position are skipped entirely, including the base binding.
            int p = holder.getLayoutPosition();
            if (p == RecyclerView.NO_POSITION) {
                return;
            }

            int type = getItemViewType(p);

            if (type == 0) {
                ActivityReportHolder diaryHolder = (ActivityReportHolder) holder;
                diaryHolder.onBindViewHolder((ActivityReportModel) items.get(p).getObject(), p);
            }

            // After a report row is bound, the base binding runs for every row type.
            super.onBindViewHolder(holder, p);
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


            // Type 0 inflates a report row, and the holder gets this activity for the base holder.
            if (viewType == 0) {
                View v = ActivityReportListActivity.this.getLayoutInflater().inflate(2131558776, parent, false);
                ActivityReportHolder holder = new ActivityReportHolder(v, ActivityReportListActivity.this);

                return holder;
            }

            return super.onCreateViewHolder(parent, viewType);
        }

    }

    public class ActivityReportHolder extends BaseViewHolder {
        @BindView(R.id.layoutShimmer)
        public ShimmerFrameLayout layoutShimmer;
        @BindView(R.id.lblSubject)
        public TextView lblSubject;
        @BindView(R.id.lblDate)
        public TextView lblDate;
        @BindView(R.id.lblAuthor)
        public TextView lblAuthor;
        @BindView(R.id.lblContent)
        public TextView lblContent;

        @BindView(R.id.layoutAttached)
        public View layoutAttached;
        @BindView(R.id.imgAttached)
        public ImageView imgAttached;

        @BindView(R.id.layoutRoot)
        public View layoutRoot;
        @BindView(R.id.imgThumb)
        public NetworkImageView imgThumb;
        @BindView(R.id.imgPlay)
        public ImageView imgPlay;

        /**
         * A tap anywhere on the row opens the report; a long press works only on the thumbnail.
         */
        public ActivityReportHolder(View v, Activity activity) {
            super(v, activity);
            ButterKnife.bind(this, v);
            v.setOnClickListener(view -> onItemClick(view));
            imgThumb.setOnLongClickListener(view -> onItemLongClick(view));
        }

        /**
         * True when any material images, files or video are present. The attached_* fields are
         * separate and drive the thumbnail instead.
         */
        private boolean hasMaterial(ActivityReportModel report) {
            if (report != null) {
                if (report.material_images != null && !report.material_images.isEmpty()) {
                    return true;

                } else if (report.material_files != null && !report.material_files.isEmpty()) {
                    return true;

                } else if (report.material_video != null) {
                    return true;
                }
            }
            return false;
        }

        private void onItemClick(View v) {
            // Looks up the report at the current position and ignores shimmer placeholders.
            int position = getLayoutPosition();
            if (position != RecyclerView.NO_POSITION) {
                ActivityReportModel report = adapter.getItem(position);

                if (report != null && !report.isShimmer()) {
                    openReport(report, false);
                }
            }
        }

        private boolean onItemLongClick(View v) {
            int position = getLayoutPosition();
            if (position != RecyclerView.NO_POSITION) {
                ActivityReportModel report = adapter.getItem(position);

                if (report != null && !report.isShimmer()) {
                    openAttachment(report);
                }
            }

            // Returns true even when nothing opens, so the long press is always consumed.
            return true;
        }

        public void onBindViewHolder(ActivityReportModel report, int position) {
            // Holders are recycled, so the thumbnail, play icon and attachment icon are reset
            // before anything else.
            imgThumb.setVisibility(View.INVISIBLE);
            imgPlay.setVisibility(View.GONE);
            imgAttached.setVisibility(View.GONE);
            // The tag is set even for null or placeholder reports, so a stale report never stays
            // on a reused view.
            imgThumb.setTag(report);

            if (report == null) {
                return;

            } else if (report.isShimmer()) {
                layoutShimmer.setVisibility(View.VISIBLE);
                layoutShimmer.startShimmer();
                return;
            }
            // A recycled holder may still be shimmering from a placeholder, so the shimmer is
            // stopped for real rows.
            layoutShimmer.stopShimmer();
            layoutShimmer.setVisibility(View.GONE);
            layoutRoot.setTag(report);

            lblSubject.setText(report.title);


            lblDate.setText(DateUtil.format(report.getCreated(), 2131821235, -1));
            lblAuthor.setText(report.getAuthorName()); // 글 쓴 사람 이름
            lblContent.setText(report.content); // 글 내용

            if (hasMaterial(report)) {
                imgAttached.setVisibility(View.VISIBLE); // 파일

            } else {
                imgAttached.setVisibility(View.GONE); // 파일
            }

            VideoInfo video = report.attached_video; // 첨부된 비디오
            ArrayList<ImageInfo> images = report.attached_images; // 첨부된 이미지
            String url = null;

            // A video with a non-empty access_key wins and shows the play icon. Otherwise the
            // first image's thumbnail is used; with neither, the image is cleared.
            if (video != null && StringUtil.isNotNull(video.access_key)) {
                url = video.getThumbnailUrl();
                imgPlay.setVisibility(View.VISIBLE); // 비디오 플레이 버튼

            } else if (images != null && !images.isEmpty()) {
                url = images.get(0).getThumbnailUrl();

            } else {
                imgThumb.setImageResource(0);
            }

            // The attachment area is shown only when a thumbnail URL was found.
            if (StringUtil.isNotNull(url)) {
                layoutAttached.setVisibility(View.VISIBLE);
                imgThumb.setVisibility(View.VISIBLE);
                imgThumb.setImageUrl(url, MyApp.mDIOListThumbPhoto);

            } else {
                layoutAttached.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (activityModel != null) {
            // Stored under the key that onCreate reads back after recreation.
            outState.putString("mActivityModel", CommonClass.toJson(activityModel));
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean cancelUpload(UploadInfo info) {
        // Before the adapter exists there is nothing to cancel, so false is returned.
        if (adapter != null) {
            return adapter.cancelUpload(info);

        } else {
            return false;
        }

    }

    @Override
    public void onStart(Context context, UploadInfo info) {
        AppLog.i(TAG, "upload onStart=");
    }

    @Override
    public void onCancelled(Context context, UploadInfo info) {
        // Logs only when the adapter found and cancelled the matching item.
        if (adapter.cancelUpload(info)) {
            AppLog.i(TAG, "cancel");
        }
    }

    @Override
    public void onProgress(Context context, UploadInfo info) {
        if (isFinishing()) {
            return;
        }

        AppLog.i(TAG, "upload Progress=" + CommonClass.toJson(info));
        // Stops the refresh spinner and updates the list or empty state, then lets the adapter
        // update the row for this upload.
        mSwipeRefresh.setRefreshing(false);
        updateUI_list();
        if (info != null) {
            adapter.updateUploadingItem(info);

        }
    }

    @Override
    public void onCompleted(Context context, UploadInfo info, ServerResponse result) {
        if (isFinishing()) {
            return;
        }
        // A finished upload triggers a full reload from the first page.
        reloadList();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        PopupHelper.cancelProgress(mProgress);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results 301, 302 and 303 from the read or write screens reload the list; any other
        // result leaves it as is.
        if (resultCode == 301 || resultCode == 302 || resultCode == 303) {
            reloadList();
        }
    }

    public void api_activity_report_list() {
        // No request is sent until the model has an id.
        if (activityModel == null || activityModel.id == null) {
            return;
        }

        query_popup();
        HashMap<String, String> params = new HashMap<>();
        // The first page is requested without a page parameter, and later pages send the stored
        // token.
        if (nextPage != null) {
            params.put("page", nextPage);
        }
        MyApp.mApiService.activity_report_list(activityModel.id, params)
                .enqueue(new ApiCallback<ActivityReportList>(this) {
                    @Override
                    public boolean onFailure(ApiResponse<ActivityReportList> response) {
                        loading = false;
                        if (mSwipeRefresh != null) {
                            mSwipeRefresh.setRefreshing(false);
                        }
                        if (mProgress != null) {
                            PopupHelper.closeProgress(mProgress);
                        }

                        return false;
                    }

                    @Override
                    public boolean onSuccess(ActivityReportList mDay, Response<ActivityReportList> response, Call<ActivityReportList> call) {
                        // A response with no previous page is the first page, so it replaces the
                        // reports instead of adding to them.
                        boolean newlyReloaded = mDay.previous == null;

                        // A footer was added when the last response had a next token, so it is
                        // removed before rows change.
                        if (nextPage != null) {
                            adapter.removeLoadingFooter();
                        }

                        nextPage = mDay.next;

                        if (mDay.results != null) {
                            if (newlyReloaded) {
                                reports.clear();
                            }

                            // Builds a new list. For example, 20 held reports plus 20 received
                            // give 40 on the second page.
                            ArrayList<ActivityReportModel> list = new ArrayList<>();
                            if (newlyReloaded) {
                                list.addAll(mDay.results);

                            } else {
                                list.addAll(reports);
                                list.addAll(mDay.results);
                            }
                            reports = list;

                            adapter.swap(reports);
                            // Matches pending uploads for task 2600 against the new rows.
                            adapter.checkUploadingItems(2600);

                            loading = false;
                        }


                        if (newlyReloaded) {
                            // After a reload the list goes back to the top.
                            listView.scrollToPosition(0);

                        }


                        if (nextPage != null) {
                            // The footer shows only while another page exists.
                            adapter.addLoadingFooter();
                        }

                        if (mProgress != null) {
                            PopupHelper.closeProgress(mProgress);
                        }

                        if (mSwipeRefresh.isRefreshing()) {
                            mSwipeRefresh.setRefreshing(false);
                        }

                        // Once the rows are updated, the empty state and the failed-upload banner
                        // are recomputed.
                        updateUI_list();
                        updateUIFailedList();

                        return false;
                    }
                });
    }

}
