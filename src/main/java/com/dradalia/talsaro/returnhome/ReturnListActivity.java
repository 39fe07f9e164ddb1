/*
 * Shows a paged list of return-home requests for one center, grouped under date headers and
 * filtered by child and class. onCreate binds views, sets up the toolbar and the RecyclerView with
 * an endless-scroll listener, and then branches on the user's role. Parents are fixed to their
 * selected child and the child list is fetched; other users get a child picker that is enabled
 * once enrollments load. onCreate then asks for page 1. loadReturnList is the only request for
 * list data: it reads page, selectedChildNo and classNo and then appends to or replaces
 * returnHomeList, which ReturnAdapter turns into header items and row items. Pull-to-refresh, the
 * child picker and results from the read and write screens all go back through reloadList or
 * loadReturnList.
 */
package com.dradalia.talsaro.returnhome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradalia.talsaro.R;
import app.databinding.DateSectionBinding;
import com.android.volley.customtoolbox.NetworkCustomRoundedImageView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dradalia.talsaro.BaseActivity;
import com.dradalia.talsaro.EndlessScrollListener;
import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.adapter.BaseSectionItemRecyclerAdapter;
import com.dradalia.talsaro.api.ApiCallback;
import com.dradalia.talsaro.api.ApiResponse;
import com.dradalia.talsaro.data.FeatureFlags;
import com.dradalia.talsaro.data.AppPreferences;
import com.dradalia.talsaro.network.model.child.ChildListResponse;
import com.dradalia.talsaro.network.model.child.ChildModel;
import com.dradalia.talsaro.network.model.enrollment.EnrollmentList;
import com.dradalia.talsaro.network.model.returnhome.ReturnHomeList;
import com.dradalia.talsaro.network.model.returnhome.ReturnHomeModel;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.presentation.popup.ChildSelectDialog;
import com.dradalia.talsaro.presentation.popup.ChildSelectListener;
import com.dradalia.talsaro.manager.CenterTermManager;
import com.dradalia.talsaro.session.EnrollmentApi;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.util.DateUtil;
import logging.AppLog;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;
import com.dradalia.talsaro.widget.SlideLinearLayout;
import com.dradalia.talsaro.widget.WrapLinearLayoutManager;
import com.dradalia.talsaro.widget.recyclerview.BaseViewHolder;
import com.dradalia.talsaro.widget.recyclerview.TypedItem;
import com.dradalia.talsaro.widget.recyclerview.SectionItem;
import com.dradalia.talsaro.widget.recyclerview.SectionItemDecoration;
import com.dradalia.talsaro.widget.recyclerview.SectionViewHolder;

import com.google.common.primitives.Longs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ReturnListActivity extends BaseActivity implements View.OnClickListener {

    /**
     * A value of -1 means no filter, and loadReturnList then leaves the matching query key out.
     */
    private long selectedChildNo = -1;
    private long classNo = -1;
    @BindView(R.id.lblGuideNoArticle)
    public TextView lblGuideNoArticle;
    @BindView(R.id.listView)
    public RecyclerView listView;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.mSwipeRefresh)
    public CustomSwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.slideLayout)
    public SlideLinearLayout slideLayout;
    @BindView(R.id.slideMenu)
    public View slideMenu;
    @BindView(R.id.fltWrite)
    public FloatingActionButton fltWrite;
    @BindView(R.id.slideBody)
    public View slideBody;
    @BindView(R.id.btnSelectKid)
    public Button btnSelectKid;
    private ReturnAdapter adapter;
    private WrapLinearLayoutManager layoutManager;
    /**
     * nextPage holds the server's next value, and 0 marks the last page for the scroll listener.
     * page is the page to request next.
     */
    private int nextPage;
    private int page;
    /**
     * Set while a page requested by scrolling is in flight, so the scroll listener does not ask
     * for the same page again.
     */
    private boolean loading;
    /**
     * The date column width in pixels, measured by the first real row that is bound and shared by
     * all rows. It is 0 until then.
     */
    private int dateWidth;
    /**
     * Makes the work-time dialog appear at most once for each instance of this activity.
     */
    private boolean workTimeDialogShown;
    /**
     * Holds every page loaded so far, in server order. The adapter receives this list through
     * swap.
     */
    private ArrayList<ReturnHomeModel> returnHomeList = new ArrayList<>();
    private ArrayList<Bundle> sectionBundles = new ArrayList<>();

    /**
     * Fills the shared InfoManager.mChildList, 500 children per request. A response whose previous
     * is below 1 is taken as the first page and clears the list. While next is above 1, the same
     * callback object is enqueued again for that page, so pages are appended in order. The
     * progress dialog closes after the last page or on failure.
     */
    private void api_child_list() {
        query_popup();
        MyApp.mApiService.child_list(500, 1).enqueue(new ApiCallback<ChildListResponse>(this) {

            @Override
            public boolean onSuccess(ChildListResponse data, Response<ChildListResponse> response,
                    Call<ChildListResponse> call) {

                if (data.previous < 1) {
                    InfoManager.mChildList.clear();
                }
                InfoManager.mChildList.addAll(data.results);
                // For example, a response with next=2 requests page 2 with this same callback. A
                // later response with next of 0 or 1 ends the chain.
                if (data.next > 1) {
                    MyApp.mApiService.child_list(500, data.next).enqueue(this);

                }
                else {
                    // We have read all pages.

                    if (ReturnListActivity.this.mProgress != null) {
                        PopupHelper.closeProgress(ReturnListActivity.this.mProgress);
                    }
                }
                return false;
            }

            @Override
            public boolean onFailure(ApiResponse<ChildListResponse> errorData) {

                if (ReturnListActivity.this.mProgress != null) {
                    PopupHelper.closeProgress(ReturnListActivity.this.mProgress);
                }
                AppLog.i(ReturnListActivity.this.TAG, "[fail] ChildListResponse Error=" + errorData.getMessage());
                return false;
            }

        });

    }

    /**
     * Builds the query map, with page always present and child and cls only when they are set.
     * Example: page 3, child 42 and no class give {page=3, child=42}.
     */
    private void loadReturnList() {
        HashMap<String, Long> query = new HashMap<>();
        query.put("page", (long) page);
        if (selectedChildNo != -1) {
            query.put("child", selectedChildNo);
        }
        if (classNo != -1) {
            query.put("cls", classNo);
        }

        MyApp.mApiService.returnhome_list(InfoManager.getCenterNo(), query).enqueue(new ApiCallback<ReturnHomeList>(this) {

            @Override
            public boolean onSuccess(ReturnHomeList data, Response<ReturnHomeList> response,
                    Call<ReturnHomeList> call) {
                nextPage = data.next;

                // A previous of 0 marks a first-page response, so the loaded list is replaced
                // rather than appended to.
                boolean isRefresh = (data.previous == 0);
                if (nextPage > 0) {
                    adapter.removeLoadingFooter();
                }

                // When results is null, the list and the loading flag stay as they are; only the
                // footer, the refresh spinner and the empty view are updated.
                if (data.results != null) {
                    if (isRefresh) {
                        returnHomeList.clear();
                    }
                    returnHomeList.addAll(data.results);
                    adapter.swap(returnHomeList);
                    loading = false;
                }
                if (isRefresh) {
                    listView.scrollToPosition(0);
                }

                // A non-zero next means more pages exist, so the loading footer is added after the
                // new items.
                if (nextPage != 0) {
                    adapter.addLoadingFooter();
                }

                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }

                // The empty-state layout depends on the whole loaded list, not only on this page.
                findViewById(R.id.layoutNoArticle).setVisibility(returnHomeList.isEmpty() ? View.VISIBLE : View.GONE);

                return false;
            }

            @Override
            public boolean onFailure(ApiResponse<ReturnHomeList> errorData) {
                if (mSwipeRefresh != null) {
                    mSwipeRefresh.setRefreshing(false);
                }
                return false;
            }
        });

    }

    /**
     * Goes back to page 1 and empties both lists before the request is sent. The adapter keeps its
     * current items until the response calls swap.
     */
    private void reloadList() {
        page = 1;
        nextPage = 1;
        returnHomeList.clear();
        sectionBundles.clear();
        loadReturnList();
    }

    /**
     * Opens the read screen for one item with request code 1. When the feature flag is on, it also
     * passes the ids of every loaded item in list order, and the next page as a string, or null
     * when nextPage is 0.
     */
    private void openDetail(ReturnHomeModel returnHomeModel) {
        if (returnHomeModel != null) {
            Intent intent = new Intent(this, ReturnReadActivity.class);
            intent.putExtra("wr_id", returnHomeModel.getId());
            if (FeatureFlags.NAVIGATION_DETAIL_READ_VIEW) {
                ArrayList ids = new ArrayList<>();
                for (ReturnHomeModel model : returnHomeList) {
                    ids.add(model.getId());
                }
                if (!ids.isEmpty()) {
                    intent.putExtra("contentIdList", Longs.toArray(ids));
                    intent.putExtra("next", nextPage > 0 ? String.valueOf(nextPage) : null);
                }
            }
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Groups consecutive items by their formatted request date into bundles holding a name and a
     * count, and skips items whose formatted date is empty. Only the latest bundle is compared, so
     * dates formatting as A, A, B, A give A:2, B:1, A:1.
     */
    private void buildSectionBundles() {
        sectionBundles.clear();
        Bundle sections = null;
        for (ReturnHomeModel model : returnHomeList) {
            String sectionName = DateUtil.format(model.datetime_requested, 2131821221, -1);
            if (StringUtil.isNotNull(sectionName)) {
                if (sections != null && sectionName.equals(sections.getString("name"))) {
                    sections.putInt("count", sections.getInt("count") + 1);
                } else {
                    sections = new Bundle();
                    sections.putString("name", sectionName);
                    sections.putInt("count", 1);
                    sectionBundles.add(sections);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result codes 301, 304 and 303 each reload the list. 301 also shows the work-time dialog
        // the first time it arrives in this activity. 303 returns before the section and
        // empty-view updates below.
        if (resultCode == 301) {
            reloadList();

            if (!workTimeDialogShown) {
                workTimeDialogShown = true;
                PopupHelper.showDialog_workTime_ifNecessary();
            }

        } else if (resultCode == 304) {
            reloadList();

        } else if (resultCode == 303) {
            reloadList();
            return;
        }
        // Runs for 301, 304 and every other result code. After a reload, returnHomeList is already
        // empty at this point, so the empty view shows until the new response updates it.
        buildSectionBundles();

        findViewById(R.id.layoutNoArticle).setVisibility(returnHomeList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.btnSelectKid, R.id.fltWrite})
    @Override
    public void onClick(View v) {
        // Clicks are ignored while the activity is finishing or the progress dialog is showing.
        if (isFinishing() || PopupHelper.isProgressShowing(mProgress)) {
            return;
        }

        if (v == fltWrite) {
            // For a user who is not a parent, the write button only reloads the list.
            if (!InfoManager.amIParent()) {

                reloadList();
                return;
            }
            if (InfoManager.getBabyCount() == 0) {
                PopupHelper.showToast(ReturnListActivity.this, 2131822240, 3);
                return;
            }
            // A parent whose selected child is not confirmed gets a toast. The toast names the
            // center when the center's name is known and uses the plain string otherwise.
            if (InfoManager.amIParent() && !InfoManager.isSelectedBabyConfirmed()) {
                String prefix = getString(2131821837);
                String centerName = InfoManager.getMyCenterName();
                PopupHelper.showToast(this,
                        StringUtil.isNotNull(centerName) ? getString(2131823264, centerName) : prefix,
                        3);
                return;
            }

            // The write screen receives the id of the first loaded item when there is one, and
            // opens with request code 0.
            Intent intent = new Intent(this, ReturnWriteActivity.class);
            if (!returnHomeList.isEmpty()) {
                intent.putExtra("wr_id", returnHomeList.get(0).getId());
            }
            startActivityForResult(intent, 0);
            // The hadWrittenReturn preference is written and committed only on the first tap;
            // later taps only read it.
            boolean hadWritten = AppPreferences.getInstance().getBoolean("hadWrittenReturn", false);
            if (!hadWritten) {
                AppPreferences.getInstance().putBoolean("hadWrittenReturn", true);
                AppPreferences.getInstance().commit();
            }

        } else if (v == btnSelectKid) {
            // The dialog opens on the current class and child. When a child is chosen, the button
            // shows that child's name if it has one, the filter switches to the child, and page 1
            // is requested. The success handler replaces the list when that response's previous is
            // 0.
            ChildSelectDialog.Companion.show(this, classNo, selectedChildNo, new ChildSelectListener<ChildModel>() {
                @Override
                public void onCompleted(ChildModel selectedChild) {
                    // A null choice leaves the filter and the list unchanged.
                    if (selectedChild == null) {
                        return;
                    }

                    if (StringUtil.isNotNull(selectedChild.name)) {
                        btnSelectKid.setText(selectedChild.name);
                    }
                    selectedChildNo = selectedChild.id;
                    page = 1;
                    loadReturnList();
                }

                @Override
                public void onCancelled() {
                    PopupHelper.showToast(ReturnListActivity.this, 2131822240, 3);
                }
            });

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFinishing()) {
            return;
        }

        setContentView(2131558576);

        setStatusBarColor(2131100421);

        // Binding has to happen before updateUI_toolbar, updateUI_listView and the refresh
        // listener, because they use the bound toolbar, listView and mSwipeRefresh.
        ButterKnife.bind(this);
        updateUI_toolbar();

        updateUI_listView();
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                reloadList();
            }
        });

        lblGuideNoArticle.setText(2131822246);

        final View layoutSelectChild = findViewById(R.id.layoutSelectChild);
        // Parents can write and are fixed to their selected child; other users pick a child from
        // the selector.
        if (InfoManager.amIParent()) {
            fltWrite.setVisibility(View.VISIBLE);
            layoutSelectChild.setVisibility(View.GONE);

            ChildModel selectedChild = InfoManager.getSelectedChild();
            // A parent with no selected child gets a toast and setup stops here, so no list is
            // loaded and returnHomeList stays empty.
            if (selectedChild.isEmpty()) {
                PopupHelper.showToast(ReturnListActivity.this, 2131822207, 3);
                return;
            }
            // The list filter uses the selected child's id, and the full child list is fetched
            // into InfoManager.
            selectedChildNo = selectedChild.id;
            api_child_list();
        } else {
            layoutSelectChild.setVisibility(View.VISIBLE);
            fltWrite.setVisibility(View.GONE);
            // A successful enrollment response enables the selector, resets its label through
            // CenterTermManager and closes the progress dialog. A failure leaves the button as it
            // is.
            EnrollmentApi.api_enrollment_list(new ApiCallback<EnrollmentList>(this) {
                @Override
                public boolean onSuccess(EnrollmentList data, Response<EnrollmentList> response,
                        Call<EnrollmentList> call) {
                    btnSelectKid.setEnabled(true);
                    btnSelectKid.setText(2131823251);
                    CenterTermManager.getInstance().changeTextChildToMember(btnSelectKid);
                    if (ReturnListActivity.this.mProgress != null) {
                        PopupHelper.closeProgress(ReturnListActivity.this.mProgress);
                    }
                    return false;
                }

                @Override
                public boolean onFailure(ApiResponse<EnrollmentList> errorData) {
                    return false;
                }
            });
        }
        // classNo comes from InfoManager for both roles and is sent as cls with every list
        // request.
        classNo = InfoManager.getMyClassNo();

        // New empty lists replace the ones from the field initializers before the first load.
        returnHomeList = new ArrayList<>();
        sectionBundles = new ArrayList<>();

        // With no cached enrollments, the selector is disabled and shows a placeholder label.
        if (InfoManager.mEnrollmentList.isEmpty()) {
            btnSelectKid.setText(2131821944);
            btnSelectKid.setEnabled(false);
        }
        // For a parent, the label combines the child's name and the parent's name. If the child is
        // not found in InfoManager, onCreate returns here and no list is requested.
        if (selectedChildNo != -1) {
            ChildModel selectedChild = InfoManager.getChildByNo(selectedChildNo);
            if (selectedChild == null) {
                return;
            }

            btnSelectKid.setText(selectedChild.name + " (" + getString(2131822370) + ": " + selectedChild.getParentName() + ")");
        } else {
            btnSelectKid.setText(2131823251);
            CenterTermManager.getInstance().changeTextChildToMember(btnSelectKid);
        }

        // The first request, using the page of 1 set by updateUI_listView.
        loadReturnList();
    }

    @Override
    protected void onDestroy() {
        // The progress dialog is cancelled before the activity is torn down.
        PopupHelper.cancelProgress(mProgress);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Connects the adapter, the layout manager, the sticky date headers and endless scrolling. The
     * scroll listener reads the activity's fields. isLastPage is true while nextPage is 0, which
     * includes the time before the first response, so no further page is requested until a
     * response reports more. loadMoreItems raises page and sets loading, and loading is cleared in
     * loadReturnList's success handler when results arrive.
     */
    public void updateUI_listView() {
        nextPage = 0;
        page = 1;

        layoutManager = new WrapLinearLayoutManager(this);

        adapter = new ReturnAdapter(ReturnHomeModel.class, this, this, null, listView, layoutManager);

        listView.setItemAnimator(new DefaultItemAnimator());
        listView.setHasFixedSize(true);
        listView.setAdapter(adapter);

        //Section
        listView.addItemDecoration(new SectionItemDecoration(this, listView, adapter));

        listView.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public int getTotalPageCount() {
                return page;
            }

            @Override
            public boolean isLastPage() {
                return (nextPage == 0);
            }

            @Override
            public boolean isLoading() {
                return loading;
            }

            @Override
            protected void loadMoreItems() {
                page++;
                loading = true;
                loadReturnList();
            }
        });

    }

    public void updateUI_toolbar() {
        setSupportActionBar(toolbar);

        // The action bar exists because the toolbar was just installed, so it is used without a
        // null check.
        ActionBar p = getSupportActionBar();
        p.setDisplayHomeAsUpEnabled(true);
        p.setHomeAsUpIndicator(2131230972);
        p.setTitle(StringUtil.toCapWords(2131822669));

        toolbar.setTitleTextColor(getCompatColor(R.color.white));
    }

    /**
     * Turns model lists into typed items, type 0 for rows and TYPE_SECTION_HEADER for date
     * headers, and creates and binds the holder for each item.
     */
    private class ReturnAdapter extends BaseSectionItemRecyclerAdapter<ReturnHomeModel> {

        public static final int TYPE_SECTION_HEADER = 10;

        public ReturnAdapter(Class<ReturnHomeModel> modelClass, Activity owner, View.OnClickListener listener, View.OnLongClickListener longListener,
                RecyclerView listView, WrapLinearLayoutManager layoutManager) {
            super(modelClass, owner, listener, longListener, listView, layoutManager);
            // Three placeholder models marked as shimmer fill the list before any real data is
            // set, so the rows show a loading animation.
            ArrayList<ReturnHomeModel> dummyList = new ArrayList<>();
            dummyList.add(new ReturnHomeModel(true));
            dummyList.add(new ReturnHomeModel(true));
            dummyList.add(new ReturnHomeModel(true));

            listItems.clear();
            for (ReturnHomeModel item : dummyList) {
                listItems.add(new TypedItem(0, item));
            }

        }

        @Override
        public int getHeaderLayout() {
            return 2131558805;
        }

        @Override
        public void onBindSectionViewHolder(RecyclerView.ViewHolder holder, int pos) {
            // Only header positions are bound here; rows are bound in onBindViewHolder.
            if (getItemViewType(pos) == TYPE_SECTION_HEADER) {
                SectionViewHolder nHolder = (SectionViewHolder) holder;
                SectionItem sectionInfo = (SectionItem) listItems.get(pos).getObject();
                nHolder.onBindViewHolder(sectionInfo);
            }
        }

        @Override
        public View getHeaderLayoutView(int position) {
            return sectionView;
        }

        @Override
        public void onBindSectionViewScrolled(View sectionView, int position) {
            // The floating header's text changes only when the position holds a header item.
            if (!(listItems.get(position).getObject() instanceof SectionItem)) {
                return;
            }
            TextView sectionName = sectionView.findViewById(R.id.sectionName);
            sectionName.setText(((SectionItem) listItems.get(position).getObject()).getSectionName());
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            // Type 0 rows use ReturnViewHolder, and other types go to the base adapter.
            if (type == 0) {
                View itemView = ReturnListActivity.this.getLayoutInflater().inflate(2131558846, parent, false);
                return new ReturnViewHolder(itemView, ReturnListActivity.this);
            }
            return super.onCreateViewHolder(parent, type);
        }

        @Override
        public RecyclerView.ViewHolder onCreateSectionViewHolder(ViewGroup parent, int viewType) {
            // Only TYPE_SECTION_HEADER gets a holder here; any other type returns null.
            switch (viewType) {
                case TYPE_SECTION_HEADER:
                    View headerView = View.inflate(ReturnListActivity.this, 2131558805, null);
                    return new SectionViewHolder(DateSectionBinding.bind(headerView));

            }
            return null;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
            // Rows are bound here first, and then the base binding runs for every position.
            if (getItemViewType(pos) == 0) {
                ReturnViewHolder nHolder = (ReturnViewHolder) holder;
                nHolder.onBindViewHolder((ReturnHomeModel) listItems.get(pos).getObject(), pos);
            }
            super.onBindViewHolder(holder, pos);
        }

        /**
         * Rebuilds sectionInfos and the typed list. Each run of consecutive items with the same
         * formatted date gets one header with a count, followed by its rows. Objects of another
         * class and items whose date text is empty are dropped. Example: a and b on day X and c on
         * day Y give header X(2), a, b, header Y(1), c.
         */
        @Override
        public ArrayList<TypedItem> getMakeListItem(List list) {
            ArrayList<TypedItem> dummyList = new ArrayList<>();
            sectionInfos.clear();

            SectionItem sections = null;
            for (Object o : list) {
                if (!itemClass.isInstance(o)) {
                    continue;
                }
                String sectionName = DateUtil.format(((ReturnHomeModel) o).datetime_requested, 2131821226, -1);
                if (StringUtil.isNotNull(sectionName)) {
                    if (sections != null && sectionName.equals(sections.getSectionName())) {
                        sections.setSectionCount(sections.getSectionCount() + 1);
                        dummyList.add(new TypedItem(0, o));
                    } else {
                        sections = new SectionItem(sectionName, 1);
                        sectionInfos.add(sections);

                        dummyList.add(new TypedItem(TYPE_SECTION_HEADER, sections));
                        dummyList.add(new TypedItem(0, o));
                    }
                }
            }
            return dummyList;
        }

        @Override
        public void onClickHeader() {
        }

        @Override
        public boolean areItemsTheSame(ReturnHomeModel oldItem, ReturnHomeModel item) {
            // Two models count as the same item when their ids are equal, and as having unchanged
            // content when their modified values are equal.
            return oldItem.getId().equals(item.getId());
        }

        @Override
        public boolean areContentsTheSame(ReturnHomeModel oldItem, ReturnHomeModel item) {
            return oldItem.getModified().equals(item.getModified());
        }
    }

    public class ReturnViewHolder extends BaseViewHolder {

        @BindView(R.id.frameCheck)
        public FrameLayout frameCheck;
        @BindView(R.id.lblName)
        public TextView lblName;
        @BindView(R.id.lblClassName)
        public TextView lblClassName;
        @BindView(R.id.imgKidPhoto)
        public NetworkCustomRoundedImageView imgKidPhoto;
        @BindView(R.id.lblDate)
        public TextView lblDate;
        @BindView(R.id.lblUnchecked)
        public TextView lblUnchecked;
        @BindView(R.id.layoutShimmer)
        public ShimmerFrameLayout layoutShimmer;
        @BindView(R.id.lblChecked)
        public TextView lblChecked;
        @BindView(R.id.layoutContent)
        public LinearLayout layoutContent;

        public ReturnViewHolder(View view, Activity owner) {
            super(view, owner);
            ButterKnife.bind(this, view);
        }

        /**
         * Placeholder rows start the shimmer and return before any other view is set. Real rows
         * stop and hide the shimmer, because a recycled holder may have shown a placeholder
         * before.
         */
        public void onBindViewHolder(ReturnHomeModel model, int pos) {
            if (model.isShimmer) {
                layoutShimmer.setVisibility(View.VISIBLE);
                layoutShimmer.startShimmer();
                return;
            }
            layoutShimmer.stopShimmer();
            layoutShimmer.setVisibility(View.GONE);
            // Parents always see their selected child's photo; other users see the photo of the
            // row's child.
            final String url = InfoManager.amIParent() ? InfoManager.getSelectedChild().getPictureUrl() : model.getChildPictureUrl();
            imgKidPhoto.setImageUrl(url, MyApp.mDIOThumbChild3);

            // Measure a sample date once so every row's date column has the same width
            if (dateWidth < 1) {

                String sample = DateUtil.format(DateUtil.format("2015-12-25 22:44", "yyyy-MM-dd hh:mm"), -1,
                        2131823140);
                // dateWidth is a field of the activity, so this first measurement applies to every
                // holder for the rest of the activity's life.
                dateWidth = (int) lblDate.getPaint().measureText(sample);
            }
            lblDate.setMinWidth(dateWidth);

            lblDate.setText(DateUtil.format(model.datetime_requested, -1, 2131821239));
            lblName.setText(model.getChildName());
            lblClassName.setText(model.class_name);

            // Confirmed and unconfirmed rows differ in label and backgrounds, and the unconfirmed
            // text depends on the user's role. INVISIBLE keeps the hidden label's space, so the
            // layout does not shift between the two states.
            boolean isChecked = model.isConfirm();
            if (isChecked) {
                lblChecked.setText(2131821058);
                lblChecked.setVisibility(View.VISIBLE);
                lblUnchecked.setVisibility(View.INVISIBLE);

                frameCheck.setBackgroundResource(2131231005);
                layoutContent.setBackgroundResource(2131232090);

            } else {
                if (InfoManager.amIParent()) {
                    lblUnchecked.setText(2131822991);
                } else {
                    lblUnchecked.setText(2131823192);
                }
                lblChecked.setVisibility(View.INVISIBLE);
                lblUnchecked.setVisibility(View.VISIBLE);
                frameCheck.setBackgroundResource(2131231003);
                layoutContent.setBackgroundResource(2131232096);
            }

            // The listener is set again on each bind. It reads the position when the click
            // happens, so it follows items that have moved since binding, and it ignores missing
            // or placeholder items.
            layoutContent.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    int currentIndex = getAdapterPosition();
                    ReturnHomeModel item = adapter.getItem(currentIndex);
                    if (item == null || item.isShimmer) {
                        return;
                    }
                    openDetail(item);
                }
            });

        }

    }
}
