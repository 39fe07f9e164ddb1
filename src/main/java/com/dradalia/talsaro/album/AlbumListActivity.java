/*
 * Shows a paged list of album posts for a parent's child or for a teacher's center, each row with
 * a horizontal strip of attached images and video, plus class and child filters, an archive
 * shortcut and a past-album banner. onCreate resolves classId and childId from InfoManager and
 * intent extras, wires AlbumListAdapter and an endless scroll listener, then calls api_album_list.
 * Each successful page with results replaces or extends albumList and swaps it into the adapter.
 * reloadList resets paging so the next request asks for the first page, and results from child
 * screens, the filter screen and the upload-failed dialog all lead back to it. Row holders store
 * the AlbumModel as the row layout's tag and the row layout as the strip's tag, which
 * openAlbumDetail's callers and handleItemLongClick read back.
 */
package com.dradalia.talsaro.album;

import com.dradalia.talsaro.presentation.album.AlbumArchiveListActivity;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dradalia.talsaro.TalvaRiaActivity;
import com.dradalia.talsaro.BaseActivity;
import com.dradalia.talsaro.EndlessScrollListener;
import com.dradalia.talsaro.FilterClassChildActivity;
import com.dradalia.talsaro.InviteUserActivity;
import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.PhotoDetailActivity;
import com.dradalia.talsaro.PreviewMovieActivity;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.adapter.BaseRecyclerAdapter;
import com.dradalia.talsaro.api.ApiCallback;
import com.dradalia.talsaro.api.ApiError;
import com.dradalia.talsaro.data.AppPreferences;
import com.dradalia.talsaro.data.ContentLoader;
import com.dradalia.talsaro.data.ContentType;
import com.dradalia.talsaro.data.FeatureFlags;
import com.dradalia.talsaro.network.model.BaseModel;
import com.dradalia.talsaro.network.model.ad.BannerModel;
import com.dradalia.talsaro.network.model.album.AlbumListResponse;
import com.dradalia.talsaro.network.model.album.AlbumModel;
import com.dradalia.talsaro.network.model.child.ChildListResponse;
import com.dradalia.talsaro.network.model.child.ChildModel;
import com.dradalia.talsaro.network.model.classes.ClassListResponse;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.network.model.common.VideoInfo;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.service.PhotoUploadTask;
import com.dradalia.talsaro.service.UploadFailedDialog;
import com.dradalia.talsaro.service.UploadInfo;
import com.dradalia.talsaro.service.UploadService;
import com.dradalia.talsaro.service.UploadTask;
import com.dradalia.talsaro.session.AdFitConfigManager;
import com.dradalia.talsaro.session.BannerManager;
import com.dradalia.talsaro.session.EnrollmentApi;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.util.DateUtil;
import com.dradalia.talsaro.util.DeviceUtil;
import logging.AppLog;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.widget.AttachedImageAdapter;
import com.dradalia.talsaro.widget.BannerScrollLayout;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;
import com.dradalia.talsaro.widget.WrapLinearLayoutManager;
import com.dradalia.talsaro.widget.recyclerview.BaseViewHolder;
import com.dradalia.talsaro.widget.recyclerview.ItemClickHelper;
import com.dradalia.talsaro.widget.recyclerview.TypedItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class AlbumListActivity extends BaseActivity implements View.OnClickListener, View.OnLongClickListener, ContentLoader {

    /**
     * The server's next-page value from the last response. Null means no further page: isLastPage
     * reports it, and the next request omits the page parameter.
     */
    private String nextPage;
    /**
     * Set from the "pastAlbum" extra or forced on for role type -2. It hides the archive menu and
     * the memories row, drops the center parameter and skips the failed-upload bar.
     */
    private boolean isPastAlbum;
    /**
     * hasShownWorkTimeDialog limits the work-time dialog to one showing per activity instance.
     * isFiltering decides whether updateFilterVisibility shows or hides the filter bar.
     */
    private boolean hasShownWorkTimeDialog, isFiltering;

    @BindView public Toolbar toolbar;
    @BindView public RecyclerView listView;
    @BindView public View layoutBanner;
    @BindView public FloatingActionButton fltWrite;
    @BindView public CustomSwipeRefreshLayout mSwipeRefresh;
    @BindView public TextView lblKidName, lblGoMemories, lblUploadFailedList, lblChildFilter, lblOption;
    @BindView public View layoutUploadFailedList;
    @BindView public LinearLayout layoutFilter, layoutChildFilter, layoutOption;
    @BindViews List<View> memoryViews;
    @BindViews List<View> kidNameViews;
    @BindViews List<View> guideViews;
    @BindView public ImageView imgCloseFilter;
    private AlbumListAdapter adapter;
    private WrapLinearLayoutManager layoutManager;
    /**
     * A new ArrayList is assigned after each page with results. Its ids, in order, are what
     * openAlbumDetail hands to the detail screen.
     */
    private ArrayList<AlbumModel> albumList = new ArrayList<>();
    /**
     * Starts at 1 and is increased by the scroll listener for each further page. getMakeListItem
     * inserts the ad item only while it is 1.
     */
    private int pageNumber;
    /**
     * -1 means no selection. api_album_list sends cls and child only for values above 0, so
     * neither -1 nor 0 filters anything.
     */
    private long classId = -1, childId = -1;
    /**
     * Set by the scroll listener before a page request and cleared on success or failure. While it
     * is true, loadMoreItems is not triggered again.
     */
    private boolean isLoading = false;

    /**
     * Resets both ids to -1 and fills them again. A parent gets the selected child, or the
     * "child_id" extra when it is not -1; other roles get the selected child number. classId comes
     * from InfoManager except when a parent's selected child is empty: then a toast is shown and
     * both ids stay -1.
     */
    private void initSelectedChildAndClass(){
        classId = -1;
        childId = -1;
        if (InfoManager.amIParent()) {

            final ChildModel child = InfoManager.getSelectedChild();
            if (child.isEmpty()) {
                PopupHelper.showToast(this, R.string.invalid_selected_student, 3);
                return;
            }

            childId = child.id;

            if(getIntent().getLongExtra("child_id", -1) != -1){
                childId = getIntent().getLongExtra("child_id", -1);
            }
        } else {
            childId = InfoManager.getSelectedChildNo();
        }
        classId = InfoManager.getMyClassNo();
    }

    /**
     * Reached when the past-album dialog is confirmed; the caller receives result code 15.
     */
    public void finishWithResultCode(String str) {
        finishWithResult(str);
    }

    private void finishWithResult(String str) {
        setResult(15);
        finish();
    }

    /**
     * Handles a long press inside a row's thumbnail strip. After a 30 ms vibration it reads the
     * strip's adapter and the row layout kept as the strip's tag, then opens either the video
     * preview or the photo viewer at the pressed item.
     */
    private void handleItemLongClick(RecyclerView recyclerView, int position, MotionEvent event) {
        ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(30L);

        if(recyclerView == null) return;

        AttachedImageAdapter imageAdapter = (AttachedImageAdapter) recyclerView.getAdapter();
        ConstraintLayout itemView = (ConstraintLayout) recyclerView.getTag();

        if(imageAdapter != null && itemView != null) {
            // a negative position means the touch was outside the thumbnails; pass it on to the row
            if(position < 0) {
                itemView.dispatchTouchEvent(event);
                return;
            }

            Object item = imageAdapter.getItem(position);

            if(item instanceof VideoInfo) {
                reportGaEventCustom(GA_MENU_NAME, "longClick", "video", 0L);

                VideoInfo info = (VideoInfo) item;
                Intent intent = new Intent(this, PreviewMovieActivity.class);
                intent.putExtra("uri", info.getStreamingUrl());
                intent.putExtra("already_upload", true);
                intent.putExtra("isAllowedDownload", InfoManager.isDownloadPhotoVideo());
                intent.putExtra("GA_MENU_NAME", GA_MENU_NAME.replace("List", "Detail"));

                // A connection type other than 1, with the "WifiAlertOn" preference on (default
                // true), asks for confirmation before the preview opens; otherwise it opens
                // directly.
                if(DeviceUtil.getConnectionType() != 1 &&
                        AppPreferences.getInstance().getBoolean("WifiAlertOn", true)) {

                    PopupHelper.showNoWifiDialog("video", this, R.string.no_wifi_video_message, new PopupHelper.ConfirmCallback() {
                        @Override
                        public void onCompleted(String str) {
                            startActivity(intent);
                        }

                        @Override
                        public void onCancelled(boolean isCancelled) {}
                    });
                } else {
                    startActivity(intent);
                }
            } else if(item instanceof ImageInfo) {
                // The row layout's tag is the AlbumModel set while binding; without one nothing
                // opens.
                AlbumModel model = (AlbumModel) itemView.getTag();
                if(model == null) return;

                reportGaEventCustom(GA_MENU_NAME, "longClick", "photo", 0L);

                String created = model.getCreated().toString();
                // the video, if any, occupies the first slot before the images
                int index = model.attached_video != null ? position - 1 : position;

                // For example, with a video attached, long-pressing strip position 3 opens the
                // photo viewer at image index 2.
                Intent intent = new Intent(this, PhotoDetailActivity.class);
                // The creation date's toString is parsed with the pattern yyyy-MM-dd HH:mm:ss, so
                // it has to render in that form.
                intent.putExtra("cal", DateUtil.getCalendar(created, "yyyy-MM-dd HH:mm:ss"));
                intent.putExtra("urlList", CommonClass.toArrayJson(model.attached_images));
                intent.putExtra("index", index);
                intent.putExtra("GA_MENU_NAME", GA_MENU_NAME.replace("List", "Detail"));
                startActivity(intent);
            }
        }
    }

    /**
     * Opens AlbumNormalReadActivity for the post with request code 1; a null model does nothing.
     * With FeatureFlags.NAVIGATION_DETAIL_READ_VIEW on, it also passes the ids of every loaded
     * post, the current nextPage and the current child and class ids.
     */
    private void openAlbumDetail(AlbumModel model, boolean isDirectComment) {
        if(model != null) {
            Intent intent = new Intent(this, AlbumNormalReadActivity.class);
            intent.putExtra("wr_id", model.getId());
            intent.putExtra("pastAlbum", isPastAlbum);
            intent.putExtra("isDirectComment", isDirectComment);

            if(FeatureFlags.NAVIGATION_DETAIL_READ_VIEW) {
                ArrayList<Long> idList = new ArrayList<>();
                // Ids follow albumList order; for example, loaded posts 10, 11 and 12 give the
                // list [10, 11, 12].
                for(AlbumModel item : albumList) {
                    idList.add(item.getId());
                }
                if(!idList.isEmpty()) {
                    intent.putExtra("contentIdList", f.b.b.f.d_2.toArray(idList));
                    intent.putExtra("next", nextPage);
                }
                intent.putExtra("child_id", childId);
                intent.putExtra("class_id", classId);
            }
            startActivityForResult(intent, 1);
        }
    }

    @Override
    protected void	onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);

        int sendingItemCount = 0;
        if(data != null) {
            sendingItemCount = data.getIntExtra("sendingItemCount", 0);
        }
        if (resultCode == 301 ||
                resultCode == 302 ||
                resultCode == 310) {

            reloadList();
        }

        // Code 301 has already reloaded above and additionally offers the work-time dialog the
        // first time it arrives.
        if (resultCode == 301) {
            if(!hasShownWorkTimeDialog) {
                hasShownWorkTimeDialog = true;
                PopupHelper.showDialog_workTime_ifNecessary();
            }
        } else if(resultCode == 307){

            // 307 opens the archive on the draft tab and 308 on the scheduled tab, passing along
            // the sendingItemCount extra (0 without data).
            startArchiveActivity(sendingItemCount, "draft");

        } else if(resultCode == 308){

            startArchiveActivity(sendingItemCount, "scheduled");

        } else if(resultCode == 303){

            reloadList();

        } else if(resultCode == 304){
            // Without data this returns at once, which also skips the ad and guide updates at the
            // end of the method.
            if(data == null) return;
            long wr_id = data.getLongExtra("wr_id", -1);
            boolean isFindModel = false;
            // The row is replaced only when wr_id is found both in albumList and by the adapter.
            // The "modify" extra is parsed as JSON into a new AlbumModel and wrapped as a type 0
            // item at the same position.
            if(wr_id != -1){

                for(int i = 0 ; i < albumList.size() ; i++){
                    if(albumList.get(i).getId() == wr_id){
                        isFindModel = true;
                        break;
                    }
                }
                if(isFindModel){
                    AlbumModel model = CommonClass.fromJSon(AlbumModel.class, data.getStringExtra("modify"));
                    if(adapter != null){
                        int pos = adapter.findItemIndex(wr_id);
                        if(pos > -1){
                            adapter.changedItem(pos, new TypedItem(0, model));
                        }
                    }
                }
            }
        } else if(resultCode == 305){

            reloadList();
        }
        // Request code 5 is the filter screen opened by startFilterActivity; its chosen class and
        // child replace the current ids and turn filtering on before the reload.
        if(requestCode == 5 && resultCode == Activity.RESULT_OK && data != null){
            isFiltering = true;

            classId = data.getLongExtra("SelectedClass", -1);
            childId = data.getLongExtra("child", -1);
            updateFilterVisibility();
            reloadList();
        }
        if(adapter != null){
            // Type 4 is the ad item type that getMakeListItem also looks up: it is inserted when
            // absent and refreshed when present.
            if(adapter.findAdapterItemIndex(4) == -1) {
                adapter.insertAdsItem();
            } else {
                adapter.updateAdsItem();
            }

        }
        updateGuideVisibility();
    }

    @Override
    @OnClick
    public void onClick(View v){

        // Clicks are ignored while finishing or while the progress dialog shows. Activity views
        // are matched by identity and row views by id, because row views come from many holders.
        if(isFinishing() || PopupHelper.isProgressShowing(mProgress)) return;

        int id = v.getId();
        if(v == fltWrite){

            // A teacher with no classes in InfoManager.mNewClassList is offered the
            // TalvaRiaActivity screen instead of the editor. That list is filled by
            // api_class_list, which onCreate starts for non-parents.
            if(!InfoManager.amIParent() &&
                    InfoManager.mNewClassList.isEmpty()){

                PopupHelper.showSimpleConfirmDialog(this, -1, R.string.teacher_need_class, R.string.later, R.string.go, new PopupHelper.ConfirmCallback() {
                    @Override
                    public void onCompleted(String str) {
                        startActivity(new Intent(AlbumListActivity.this, TalvaRiaActivity.class));
                    }

                    @Override
                    public void onCancelled(boolean isCancelled) {

                    }
                }, true, true);

            } else if(!InfoManager.amIParent() &&
                      InfoManager.getMyBabyCount() == 0) {

                // A teacher with no children is offered the invite screen in mode 1.
                PopupHelper.showSimpleConfirmDialog(this, -1, R.string.teacher_need_student, R.string.later, R.string.go, new PopupHelper.ConfirmCallback() {
                    @Override public void onCompleted(String str) {
                        Intent intent = new Intent(AlbumListActivity.this, InviteUserActivity.class);
                        intent.putExtra("mode", 1);
                        startActivity(intent);
                    }
                    @Override public void onCancelled(boolean isCancelled) {}
                }, true, true);

            } else if(InfoManager.amIParent() && !InfoManager.isSelectedBabyConfirmed()) {

                // A parent whose selected child is not confirmed gets a toast, naming the center
                // when its name is known.
                String errorMessage = getString(R.string.user_not_center_member);
                String centerName = InfoManager.getMyCenterName();

                if(StringUtil.isNotNull(centerName)){
                    errorMessage = getString(R.string.user_not_center_member_with_center_name, centerName);
                }
                PopupHelper.showToast(this, errorMessage, 3);
            } else {
                // Every other case opens the editor with request code 0; its result comes back
                // through onActivityResult.
                startActivityForResult(new Intent(this, AlbumWriteActivity.class), 0);

                // The "hadWrittenAlbum" preference makes the snackbar event report only on the
                // first write recorded in preferences.
                if(!AppPreferences.getInstance().getBoolean("hadWrittenAlbum", false)){
                    AppPreferences.getInstance().putBoolean("hadWrittenAlbum", true);
                    AppPreferences.getInstance().commit();

                    reportGaEvent("snackbar", "click", "writeAlbum", 0L);
                }
            }
        } else if(v == lblGoMemories || v.getId() == R.id.btn_album_read){

            reportGaEvent("album", "click", "checkPastAlbum", 0L);
            showCheckPastAlbumDialog();

        } else if(id == R.id.albumItem){
            // The row layout's tag is the bound AlbumModel; without one nothing opens.
            AlbumModel model = null;
            if(v.getTag() != null){
                model = (AlbumModel)v.getTag();
            }
            if(model == null) return;

            openAlbumDetail(model, false);
        } else if(v == layoutBanner){

            // Tapping the banner finishes this screen with result code 17 for the caller to act
            // on.
            setResult(17);
            finish();

        } else if(id == R.id.lblComment || id == R.id.imgComment) {

            AlbumModel model = null;
            if(v.getTag() != null){
                model = (AlbumModel)v.getTag();
            }

            // The model may be null here; openAlbumDetail ignores a null model.
            openAlbumDetail(model, false);

        } else if(id == R.id.lblUploadFailedList){

            showUploadFailedList();

        } else if(id == R.id.imgCancel){

            // The cancel button only logs the not-sent and uploaded image counts of the photo
            // upload task found by the tagged UploadInfo's id.
            if(v.getTag() != null && v.getTag() instanceof UploadInfo){
                UploadInfo info = (UploadInfo)v.getTag();
                UploadTask uploadedTask = UploadService.getTaskFromUuid(info.getUploadId());

                if(uploadedTask instanceof PhotoUploadTask){
                    PhotoUploadTask item = (PhotoUploadTask)uploadedTask;
                    AppLog.i(TAG, "uploadedTask getNotSentImageList=" + item.getNotSentImageList().size());
                    AppLog.i(TAG, "uploadedTask getUploadedImages=" + item.getUploadedImages().size());
                }
            }
        } else if(v == imgCloseFilter){

            // With filtering off, updateFilterVisibility restores the default ids and reloads.
            isFiltering = false;

            updateFilterVisibility();

        } else if(v == layoutFilter){

            startFilterActivity();

        } else if(v == layoutChildFilter){

            // Clearing childId makes the next request omit the child parameter.
            childId = -1;
            layoutChildFilter.setVisibility(View.GONE);
            updateFilterVisibility();
            reloadList();

        } else if(v == layoutOption){

            layoutOption.setVisibility(View.GONE);
            updateFilterVisibility();
            reloadList();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the value is already in place while the base class creates
        // itself.
        GA_MENU_NAME = "albumList";
        super.onCreate(savedInstanceState);
        // The base class may finish during creation; returning here skips binding views and
        // starting requests.
        if(isFinishing()) return;

        setContentView(R.layout.activity_album_list);
        setStatusBarColor(R.color.toolbar_grey);
        ButterKnife.bind(this);

        setTiaraPageInfo("albumList", "album");

        updateUI_toolbar(toolbar);

        initSelectedChildAndClass();

        isPastAlbum = getIntent().getBooleanExtra("pastAlbum", false);

        // Role type -2 forces past-album mode whatever the extra says.
        if(InfoManager.myRole != null && InfoManager.myRole.getRoleType() == -2){
            isPastAlbum = true;
        }

        if(isPastAlbum){

            final ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(R.string.past_album_title);
            }
        }

        mSwipeRefresh.setOnRefreshListener(this::reloadList);
        // The banner stays disabled unless the past-album conditions below enable it.
        layoutBanner.setEnabled(false);

        adapter = new AlbumListAdapter(AlbumModel.class, this, this, this, listView);
        layoutManager = new WrapLinearLayoutManager(this);

        listView.setItemAnimator(new DefaultItemAnimator());
        listView.setLayoutManager(layoutManager);
        listView.setAdapter(adapter);
        listView.setHasFixedSize(true);
        // Each scroll near the end calls loadMoreItems, which requests the page named by nextPage.
        // isLastPage (nextPage null) and isLoading keep it from requesting past the end or twice
        // at once.
        listView.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            protected void loadMoreItems() {
                pageNumber++;
                isLoading = true;
                api_album_list();
            }

            @Override
            public int getTotalPageCount() {
                return pageNumber;
            }

            @Override
            public boolean isLastPage() {
                return nextPage == null;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Scroll deltas are forwarded to the banner, which is cast to BannerScrollLayout.
                if(layoutBanner != null){
                    ((BannerScrollLayout)layoutBanner).onScrolled(recyclerView, dx, dy);
                }
            }
        });

        // Parents see the kid-name views and no write button; other roles see the reverse.
        if(InfoManager.amIParent()){
            fltWrite.setVisibility(View.GONE);
            for(View view : kidNameViews){
                view.setVisibility(View.VISIBLE);
            }
        } else {
            fltWrite.setVisibility(View.VISIBLE);
            for(View view : kidNameViews){
                view.setVisibility(View.GONE);
            }
        }

        // Fresh paging state, so the first request carries no page parameter.
        pageNumber = 1;
        nextPage = null;

        // The ids are read again here. For a parent only childId changes, still overridable by the
        // "child_id" extra. For other roles both are re-read and the class and enrollment lists
        // are fetched, which the write button's checks depend on.
        if (InfoManager.amIParent()) {

            childId = InfoManager.getSelectedChildNo();

            if(getIntent().getLongExtra("child_id", -1) != -1){
                childId = getIntent().getLongExtra("child_id", -1);
            }
        } else {
            classId = InfoManager.getMyClassNo();
            childId = InfoManager.getSelectedChildNo();
            api_class_list();
            EnrollmentApi.api_enrollment_list(null);
        }

        // The kid-name label is filled only when the child number matches a known child.
        if(childId != -1){
            ChildModel child = InfoManager.getChildByNo(childId);
            if(child != null){
                lblKidName.setText(child.name + " " + getString(R.string.kid_dialog_msg));
            }
        }
        if(isPastAlbum){

            // The banner is enabled and its view reported only for the "kr" country code with menu
            // setting 0 on.
            if(InfoManager.isEqualCountryCode("kr") && InfoManager.isOnMenuBySettingModel(this, 0)) {
                reportGaEventCustom("banner", "view", "pastAlbum", 0L);
                layoutBanner.setEnabled(true);
            }
        }

        api_album_list();
        
        boolean enableDefcon = false;
        // When both levels are enabled, the level 1 message key wins.
        if(AdFitConfigManager.getInstance().enableDefconLevel1() ||
           AdFitConfigManager.getInstance().enableDefconLevel2()){
            enableDefcon = true;
        }

        if(enableDefcon) {
            PopupHelper.showDefconAlertMessage(AlbumListActivity.this,
                                               AdFitConfigManager.getInstance().enableDefconLevel1()?
                                               "data_emergency_defcon_1":
                                               "data_emergency_defcon_2"
                                                , true);
        }

        // Failed uploads can open their dialog straight away on entry.
        if(needShowUploadFailedList()){
            showUploadFailedList();
        }
    }

    /**
     * A confirm dialog; confirming finishes this screen with result code 15, and "later" does
     * nothing.
     */
    private void showCheckPastAlbumDialog(){
        String msgString = getString(R.string.dialog_check_past_album2) +"\n";
        msgString += getString(R.string.dialog_check_past_album3);

        PopupHelper.showSimpleConfirmDialog(this, getString(R.string.move_to_past_2020_msg), msgString, R.string.later, R.string.go, new PopupHelper.ConfirmCallback() {
            @Override
            public void onCompleted(String str) {
                finishWithResultCode(str);
            }

            @Override
            public void onCancelled(boolean isCancelled) {}
        });
    }

    /**
     * Dismissing the dialog refreshes the failed-upload bar and reloads the list, since retries or
     * deletions there change both.
     */
    private void showUploadFailedList(){

        UploadFailedDialog dialog = new UploadFailedDialog(this, ContentType.ALBUM, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                onUploadDialogDismissed(dialog);
            }
        });
        dialog.show();
    }

    private void onUploadDialogDismissed(DialogInterface dialog){

        updateUIFailedList();

        reloadList();
    }

    /**
     * Nursery and teacher roles with no child selected always fall back to not filtering.
     * Filtering slides the bar in, with a child chip when the child is known; not filtering slides
     * it out, restores the default ids and reloads. The list scrolls to the top in both cases.
     */
    private void updateFilterVisibility(){

        if((InfoManager.amINursery() || InfoManager.amITeacher()) && childId < 0){
            isFiltering = false;
        }

        if(isFiltering) {

            // Both chips are hidden first; only the child chip comes back, and only for a known
            // child.
            layoutChildFilter.setVisibility(View.GONE);
            layoutOption.setVisibility(View.GONE);

            ChildModel child = InfoManager.getChildByNo(childId);

            if(child != null) {
                layoutChildFilter.setVisibility(View.VISIBLE);
                lblChildFilter.setVisibility(View.VISIBLE);
                lblChildFilter.setText(child.name);
            }

            // The bar is made visible 700 ms after its slide-in animation starts, and only when it
            // is not already showing.
            if(!layoutFilter.isShown()) {
                layoutFilter.startAnimation(AnimationUtils.loadAnimation(this, R.anim.show_from_top));
                layoutFilter.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        layoutFilter.setVisibility(View.VISIBLE);

                    }
                }, 700);
            }
        } else {
            // Hiding always runs the slide-out, even when the bar is already gone, and sets GONE
            // after 500 ms.
            layoutFilter.startAnimation(AnimationUtils.loadAnimation(this, R.anim.back_to_top ));
            layoutFilter.postDelayed(new Runnable() {
                @Override
                public void run() {
                    layoutFilter.setVisibility(View.GONE);
                }
            }, 500);

            initSelectedChildAndClass();
            reloadList();
        }
        listView.scrollToPosition(0);
    }

    /**
     * Guide views show only when the adapter has no type 0 item, the album row type that also
     * covers the loading rows. Memory views show only in that case too, and only for a parent
     * outside past-album mode.
     */
    private void updateGuideVisibility() {

        boolean hasPlaceholder = false;

        if(adapter != null &&
            adapter.findAdapterItemIndex(0) != -1){
            hasPlaceholder = true;
        }

        if(guideViews != null && !guideViews.isEmpty()) {
            for (View v : guideViews) {
                int visibility = hasPlaceholder?View.GONE:View.VISIBLE;
                v.setVisibility(visibility);
            }
        }

        boolean showMemories = !hasPlaceholder && !isPastAlbum && InfoManager.amIParent();

        if(memoryViews != null && !memoryViews.isEmpty()) {
            for (View v : memoryViews) {
                int visibility = showMemories? View.VISIBLE:View.GONE;
                v.setVisibility(visibility);
            }
        }
    }

    /**
     * Builds the query from paging and filter state and enqueues one request. For example,
     * nextPage "2", classId 12 and childId -1 give {page: "2", cls: "12"}. Parents use
     * children_album_list with childId, other roles album_list with the center number.
     */
    public void api_album_list() {

        HashMap<String, String> parameter = new HashMap<>();

        if (nextPage != null) {
            parameter.put("page", nextPage);
        }

        if (classId > 0) {
            parameter.put("cls", String.valueOf(classId));
        }
        if (childId > 0) {
            parameter.put("child", String.valueOf(childId));
        }

        // A parent with center number 7 sends center "7", but in past-album mode it is removed
        // again, so no center is sent.
        if (InfoManager.amIParent() && InfoManager.myRole != null && InfoManager.myRole.getCenterNo() != -1L) {
            parameter.put("center", String.valueOf(InfoManager.myRole.getCenterNo()));

            if(isPastAlbum){
                parameter.remove("center");
            }
        }

        ApiCallback<AlbumListResponse> callback = new ApiCallback<AlbumListResponse>(this) {
            @Override
            public boolean onSuccess(AlbumListResponse curResponse, Response<AlbumListResponse> response, Call<AlbumListResponse> call) {
                // A response with null previous counts as the first page: the list is replaced and
                // scrolled to the top. Any other response is appended.
                boolean isInitialMode = curResponse.previous == null;

                nextPage = curResponse.next;

                // The loading footer is taken off before the swap and put back after it while more
                // pages remain, so it stays at the end.
                if(nextPage != null && adapter != null) {
                    adapter.removeLoadingFooter();
                }
                if (curResponse.results != null) {

                    if(isInitialMode){
                        albumList.clear();
                    }

                    // Appending copies the old posts first; 20 loaded plus 20 new gives a 40-item
                    // list.
                    ArrayList<AlbumModel> newList = new ArrayList<>();

                    if(isInitialMode) {
                        newList.addAll(curResponse.results);
                    } else {
                        newList.addAll(albumList);
                        newList.addAll(curResponse.results);
                    }

                    albumList = newList;

                    if(adapter != null){
                        adapter.swap(albumList);

                        // 1500 is the same id getUploadTaskId returns for this screen's uploads.
                        adapter.checkUploadingItems(1500);
                    }
                }
                // isLoading is cleared once a page response arrives, with or without results.
                // While it is set, the scroll listener requests nothing more.
                isLoading = false;

                if (isInitialMode) {

                    listView.scrollToPosition(0);
                }

                // On the last page a parent outside past-album mode gets the memories view
                // appended.
                if(nextPage == null && InfoManager.amIParent() && !isPastAlbum){
                    if(adapter != null){
                        adapter.addMemoriesView();
                    }
                }
                if(nextPage != null) {
                    if(adapter != null) {
                        adapter.addLoadingFooter();
                    }
                }

                if(mProgress != null){
                    PopupHelper.closeProgress(mProgress);
                }
                if(mSwipeRefresh != null && mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }

                updateGuideVisibility();

                // Each successful page also refreshes the failed-upload bar.
                updateUIFailedList();
                return false;
            }

            @Override
            public boolean onFailure(ApiError<AlbumListResponse> response) {
                // Failure clears isLoading so scrolling can request again; pageNumber keeps the
                // value it was raised to.
                isLoading = false;

                if(mSwipeRefresh != null && mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
                if(mProgress != null){
                    PopupHelper.closeProgress(mProgress);
                }
                return false;
            }
        };

        if (InfoManager.amIParent()) {

            MyApp.mApiService.children_album_list(childId, parameter).enqueue(callback);

        } else {

            MyApp.mApiService.album_list(InfoManager.getCenterNo(), parameter).enqueue(callback);

        }
    }

    /**
     * Fills InfoManager.mChildList 500 at a time. A previous value below 1 clears the list first,
     * and any next page above 1 is fetched with this same callback.
     */
    public void api_child_list() {
        ApiCallback<ChildListResponse> callback = new ApiCallback<ChildListResponse>(this) {
            @Override
            public boolean onSuccess(ChildListResponse curResponse, Response<ChildListResponse> response, Call<ChildListResponse> call) {

                if (curResponse.previous < 1) {
                    InfoManager.mChildList.clear();
                }

                if (curResponse.results != null)
                    InfoManager.mChildList.addAll(curResponse.results);

                if (curResponse.next > 1) {
                    // For example, a response with next 2 requests page 2 of 500.
                    MyApp.mApiService.child_list(500, curResponse.next).enqueue(this);
                }
                return false;
            }

            @Override
            public boolean onFailure(ApiError<ChildListResponse> response) {
                if(mProgress != null){
                    PopupHelper.closeProgress(mProgress);
                }
                return false;
            }
        };

        MyApp.mApiService.child_list(500, 1).enqueue(callback);
    }

    /**
     * Fills InfoManager.mNewClassList at 500 per page, reusing this callback for each following
     * page.
     */
    public void api_class_list() {
        long centerNo = InfoManager.getCenterNo();
        // The callback captures this map and overwrites "page" before each following request.
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("page_size", 500);

        ApiCallback<ClassListResponse> callback = new ApiCallback<ClassListResponse>(this) {
            @Override
            public boolean onSuccess(ClassListResponse curResponse, Response<ClassListResponse> response, Call<ClassListResponse> call) {

                // For example, previous 0 clears the list before the first page is added.
                if (curResponse.previous < 1) {
                    InfoManager.mNewClassList.clear();
                }

                if (curResponse.results != null) {
                    InfoManager.mNewClassList.addAll(curResponse.results);
                }

                // Any next above 0 is fetched; next 3 sets page to 3 and enqueues the same
                // callback.
                if (curResponse.next > 0) {
                    params.put("page", curResponse.next);
                    MyApp.mApiService.class_list(centerNo, params).enqueue(this);
                    return true;
                }
                return false;
            }

            @Override
            public boolean onFailure(ApiError<ClassListResponse> response) {
                if(mProgress != null){
                    PopupHelper.closeProgress(mProgress);
                }
                return false;
            }
        };

        MyApp.mApiService.class_list(centerNo, params).enqueue(callback);
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_album, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // The filter menu is hidden for parents and when there are no children; the archive menu
        // is hidden in past-album mode.
        if(InfoManager.amIParent() || InfoManager.getBabyCount() == 0) {
            menu.findItem(R.id.menu_album_filter).setVisible(false);
        }
        if(isPastAlbum){
            menu.findItem(R.id.menu_album_archive).setVisible(false);
        }

        return super.onPrepareOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id){
            case R.id.menu_album_filter:
                reportGaEvent("filter", "click", "album", 0L);
                startFilterActivity();
                break;
            case R.id.menu_album_archive:
                reportGaEvent("saveBox", "click", "album", 0L);
                reportTiaraEvent("saveBox", "click");
                // Parents open the archive on the scheduled tab, other roles on the draft tab,
                // with a count of 0.
                startArchiveActivity(0, InfoManager.amIParent()?"scheduled":"draft");
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // The adapter is released and any progress dialog cancelled before the base teardown.
        if(adapter != null){
            adapter.destroy();
        }
        PopupHelper.cancelProgress(mProgress);
        super.onDestroy();

    }

    @Override
    public boolean onLongClick(View view) {

        int id = view.getId();

        if(id == R.id.lblComment || id == R.id.imgComment){
            AlbumModel model = null;
            if(view.getTag() != null){
                model = (AlbumModel)view.getTag();
            }
            if(model == null) return false;

            openAlbumDetail(model, true);
            reportGaEventCustom(GA_MENU_NAME, "longClick", "comment", 0L);
            return true;
        }
        return false;
    }

    @Override
    public void updateUI_toolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black);
            actionBar.setTitle(StringUtil.toCapWords(R.string.common_header_menu_album));
        }

        toolbar.setTitleTextColor(getCompatColor(R.color.white));
    }

    /**
     * Request code 5 is what onActivityResult checks to apply the chosen class and child; mode 8
     * and the current ids are passed in.
     */
    public void startFilterActivity(){

        Intent intent = new Intent(AlbumListActivity.this, FilterClassChildActivity.class);
        intent.putExtra("mode", 8);
        intent.putExtra("SelectedClass", classId);
        intent.putExtra("child", childId);

        startActivityForResult(intent, 5);
    }

    /**
     * Opens the archive with request code 2 on the given tab. Parents also pass childId; parents
     * and teachers pass classId.
     */
    public void startArchiveActivity(int sendingItemCount, String tabType) {
        Intent intent = new Intent(AlbumListActivity.this, AlbumArchiveListActivity.class);
        intent.putExtra("sendingItemCount", sendingItemCount);
        intent.putExtra("archiveType", tabType);

        if(InfoManager.amIParent()) {
            intent.putExtra("child_id", childId);
        }
        if(InfoManager.amIParent() || InfoManager.amITeacher()) {
            intent.putExtra("class_id", classId);
        }

        startActivityForResult(intent, 2);
    }

    /**
     * Row holder for album posts. Its ItemClickHelper on the thumbnail strip sends taps to
     * openAlbumDetail and long presses to handleItemLongClick, skipping loading rows. Both read
     * the row layout from the strip's tag and the AlbumModel from the row layout's tag, set in
     * onBindViewHolder.
     */
    public class AlbumListHolder extends BaseViewHolder {

        @BindView public ConstraintLayout layoutAlbumItem;
        @BindView public TextView lblTitle, lblDate, lblCommentCount, lblPhotoCount;
        @BindView public ImageView imgComment;
        @BindView public ShimmerFrameLayout layoutShimmer;
        @BindView public RecyclerView mRecyclerview;

        private ItemClickHelper itemClickHelper;

        public AlbumListHolder(View itemView, Activity activity) {
            super(itemView, activity);

            ButterKnife.bind(this, itemView);

            itemClickHelper = new ItemClickHelper(activity, mRecyclerview, new ItemClickHelper.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView rv, View view, int position) {

                    if(rv != null){
                        ConstraintLayout itemView = (ConstraintLayout)rv.getTag();
                        if(itemView != null && itemView.getTag() != null) {
                            AlbumModel model = (AlbumModel)itemView.getTag();
                            if(model == null || model.isShimmer()) return;

                            openAlbumDetail(model, false);
                        }
                    }
                }

                @Override
                public void onItemLongClick(RecyclerView rv, View view, int position, MotionEvent e) {
                    ConstraintLayout itemView = (ConstraintLayout)rv.getTag();
                    if(itemView != null) {
                        BaseModel model = itemView.getTag() != null ? (AlbumModel)itemView.getTag():null;
                        if(model == null || model.isShimmer()) return;
                        handleItemLongClick(rv, position, e);
                    }
                }
            });

            // The horizontal strip does not take part in the outer list's nested scrolling.
            mRecyclerview.setNestedScrollingEnabled(false);

        }

        /**
         * One listener instance is shared by the row layout and its strip, so both drive the same
         * highlight.
         */
        private final View.OnTouchListener touchListener = (v, e) -> onItemTouch(v, e);

        /**
         * Down and move highlight the row, and any other action restores white. Returning false
         * lets the event reach the click and long-click handlers.
         */
        private boolean onItemTouch(View v, MotionEvent e) {

            int action = e.getAction();

            if(action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                layoutAlbumItem.setBackgroundResource(R.color.base_item_view_selected);
            } else {
                layoutAlbumItem.setBackgroundResource(R.color.white);
            }
            return false;
        }

        /**
         * Listeners, a new horizontal layout manager and a new AttachedImageAdapter are set on
         * every bind. Loading rows start the shimmer and set no tags or text; other rows stop it
         * and fill tags, title, date and comment count.
         */
        public void onBindViewHolder(AlbumModel model, View.OnClickListener listener, View.OnLongClickListener longListener, int position){

            layoutAlbumItem.setOnClickListener(listener);
            layoutAlbumItem.setOnTouchListener(touchListener);

            // handleItemLongClick and the click helper find the row, and through it the model,
            // from this tag.
            mRecyclerview.setTag(layoutAlbumItem);

            // Removing before adding keeps a recycled holder from stacking the same helper twice.
            mRecyclerview.removeOnItemTouchListener(itemClickHelper);
            mRecyclerview.addOnItemTouchListener(itemClickHelper);
            mRecyclerview.setOnTouchListener(touchListener);

            WrapLinearLayoutManager layoutManager = new WrapLinearLayoutManager(AlbumListActivity.this, LinearLayoutManager.HORIZONTAL, false);

            mRecyclerview.setLayoutManager(layoutManager);
            mRecyclerview.setAdapter(new AttachedImageAdapter(AlbumListActivity.this, mRecyclerview));

            imgComment.setOnLongClickListener(longListener);
            imgComment.setOnClickListener(listener);

            lblCommentCount.setOnLongClickListener(longListener);
            lblCommentCount.setOnClickListener(listener);

            if(model != null) {

                if(model.isShimmer()){

                    layoutShimmer.setVisibility(View.VISIBLE);
                    layoutShimmer.startShimmerAnimation();

                } else {

                    layoutShimmer.stopShimmerAnimation();
                    layoutShimmer.setVisibility(View.GONE);


                    String title = model.title;

                    layoutAlbumItem.setTag(model);
                    imgComment.setTag(model);
                    lblCommentCount.setTag(model);

                    AttachedImageAdapter adapter = (AttachedImageAdapter) mRecyclerview.getAdapter();
                    if(adapter != null) {
                        adapter.init(model.attached_images, model.attached_video, 5);
                    }

                    // An empty title falls back to the no_album_title string before capitalising.
                    if (StringUtil.isNull(title)) title = getString(R.string.no_album_title);

                    lblTitle.setText(StringUtil.toCapWords(title));

                    // The date line is the article date text followed by a space and the author
                    // name.
                    title = DateUtil.getDateStringOnArticle(lblDate.getContext(), model.getCreated()) + " " + model.getAuthorName();
                    lblDate.setText(title);

                    int comments = model.getComments();

                    // With zero comments both the icon and the count are hidden.
                    imgComment.setVisibility(comments > 0 ? View.VISIBLE : View.GONE);
                    lblCommentCount.setText(String.valueOf(comments));
                    lblCommentCount.setVisibility(comments > 0 ? View.VISIBLE : View.GONE);
                }
            }

        }
    }

    /**
     * Adapter for album rows. It starts with three type 0 items wrapping AlbumModel(true), which
     * the holder draws as shimmer rows until the first swap, and it keeps the type 4 ad item in
     * place across pages.
     */
    private class AlbumListAdapter extends BaseRecyclerAdapter<AlbumModel> {

        public AlbumListAdapter(Class<AlbumModel> clazz, Activity activity, View.OnClickListener listener, View.OnLongClickListener longListener, RecyclerView recyclerView) {
            super(clazz, activity, listener, longListener, recyclerView);
            e.add(new TypedItem(0, new AlbumModel(true)));
            e.add(new TypedItem(0, new AlbumModel(true)));
            e.add(new TypedItem(0, new AlbumModel(true)));

            BannerModel banner = new BannerModel();

            notifyItemRangeInserted(0, e.size());
        }

        @Override
        public BannerModel getBanner() {
            return BannerManager.getInstance().getAlbumListBanner();
        }

        public List<TypedItem> getItems(){
            return e;
        }

        @Override
        public ArrayList<TypedItem> getMakeListItem(List list) {
            // On page 1 the ad item is inserted into the new list. On later pages the existing
            // type 4 item is copied to its current adapter position; for example, an ad at
            // position 3 is inserted at index 3 of the new list.
            ArrayList<TypedItem> item = super.getMakeListItem(list);

            int adaptPos = findAdapterItemIndex(4);
            if(pageNumber == 1){
                insertAdsItem(item);
            } else {
                if(adaptPos > -1) {

                    TypedItem listItem = getAdapterItem(adaptPos);
                    item.add(adaptPos, listItem);
                }
            }

            return item;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            // The layout position is checked against the item count before use. Type 0 rows are
            // bound by AlbumListHolder, and every type is then passed to the base binding.
            int loc = holder.getLayoutPosition();

            if( loc != RecyclerView.NO_POSITION &&
                loc < e.size()){

                if(getItemViewType(loc) == 0){

                    AlbumListActivity.AlbumListHolder holderView = (AlbumListActivity.AlbumListHolder)holder;
                    AlbumModel model = (AlbumModel) e.get(loc).getObject();
                    holderView.onBindViewHolder(model, f, g, loc);
                }

                super.onBindViewHolder(holder, loc);

            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Type 0 inflates item_album into an AlbumListHolder; every other type is created by
            // the base adapter.
            if(viewType == 0) {

                View view = AlbumListActivity.this.getLayoutInflater().inflate(R.layout.item_album, parent, false);
                return new AlbumListHolder(view, AlbumListActivity.this);
            }
            return super.onCreateViewHolder(parent, viewType);
        }

        @Override
        public boolean areItemsTheSame(AlbumModel oldItem, AlbumModel newItem) {
            return oldItem.getId().equals(newItem.getId()); // AlbumModel의 고유 ID 비교
        }

        @Override
        public boolean areContentsTheSame(AlbumModel oldItem, AlbumModel newItem) {
            return oldItem.getModifiedString().equals(newItem.getModifiedString()); // 수정 날짜 비교
        }
    }

    @Override
    public void reloadList() {

        pageNumber = 1;
        nextPage = null;
        api_album_list();
    }

    /**
     * 업로드 작업 중단
     */
    @Override
    public boolean cancelUpload(UploadInfo uploadInfo){

        // False when no adapter exists; otherwise the adapter's result.
        boolean result = false;
        if(adapter != null){
            result = adapter.cancelUpload(uploadInfo);
        }
        return result;
    }

    /**
     * 업로드 작업 아이디
     */
    @Override
    public int getUploadTaskId(){
        // The same id is used to read this screen's upload records from the database and is passed
        // to checkUploadingItems.
        return 1500;
    }

    @Override
    public void updateUIFailedList(){
        if(InfoManager.isTrial()) return;
        if(isPastAlbum) return;
        ArrayList<UploadInfo> list = MyApp.mDBHelper.getUploadInfos(getUploadTaskId());

        ArrayList<UploadInfo> tempList = new ArrayList<>();
        ArrayList<UploadInfo> filterUploadInfo = new ArrayList<>();

        tempList.addAll(list);
        for(UploadInfo mInfo :tempList){
            if(!mInfo.isSuccess()){
                filterUploadInfo.add(mInfo);
            }
        }
        lblUploadFailedList.setText(getString(R.string.upload_failed_list, filterUploadInfo.size()));
        layoutUploadFailedList.setVisibility(filterUploadInfo.size()>0?View.VISIBLE:View.GONE);
    }
}
