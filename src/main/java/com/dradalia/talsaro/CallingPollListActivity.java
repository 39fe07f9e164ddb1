/*
 * Shows survey notices as a paged, pull-to-refresh list and returns the id of the tapped one as
 * the activity result. api_notice_list requests one page, passing the cursor in nextPage, the
 * class number and survey=True. Its callback replaces or extends the accumulated list, swaps it
 * into NoticeAdapter and adds a loading footer while more pages remain. An EndlessScrollListener
 * requests the next page while loading is false and nextPage is set, and refresh resets the cursor
 * to reload from the first page. After every response updateUI_guide switches between the list and
 * an empty message.
 */
package com.dradalia.talsaro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradalia.talsaro.adapter.BaseRecyclerAdapter;
import com.dradalia.talsaro.api.ApiCallback;
import com.dradalia.talsaro.api.ApiResponse;
import com.dradalia.talsaro.network.model.notice.NoticeList;
import com.dradalia.talsaro.network.model.notice.NoticeModel;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.widget.recyclerview.TypedItem;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class CallingPollListActivity extends BaseActivity implements View.OnClickListener, View.OnLongClickListener {


    @BindView(R.id.layout_root)
    public CoordinatorLayout layoutRoot;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.lbl_empty_message)
    public TextView lblEmptyMessage;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout mSwipeRefresh;
    long classNo;
    /**
     * Cursor for the next page, taken from the response's next field. A request made while it is
     * null fetches the first page, and a null value after a response also marks the last page.
     */
    String nextPage = null;
    /**
     * Set when a page load begins and cleared when the load finishes, so the scroll listener
     * does not start overlapping loads.
     */
    boolean loading = false;
    NoticeAdapter adapter;

    /**
     * Rows loaded so far across all pages; cleared whenever a first page (previous == null)
     * arrives.
     */
    private ArrayList<NoticeModel> noticeModels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_calling_poll_list);

        ButterKnife.bind(this);

        updateUI_toolbar(toolbar, R.string.label_empty);

        // The activity's click and long-click handlers given here do nothing; row taps are handled
        // in CallingVoteHolder.
        adapter = new CallingPollListActivity.NoticeAdapter(NoticeModel.class, this, this, this, recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        lblEmptyMessage.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();

        noticeModels = new ArrayList<>();
        // When this is -1 the request omits the cls parameter.
        classNo = InfoManager.getMyClassNo();

        mSwipeRefresh.setOnRefreshListener(this::refresh);
        recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            protected void loadMoreItems() {
                loading = true;
                api_notice_list();
            }

            @Override
            public boolean isLastPage() {
                return nextPage == null;
            }

            @Override
            public boolean isLoading() {
                return loading;
            }

            @Override
            public int getTotalPageCount() {
                return 0;
            }
        });

        // Loads the first page; the scroll listener only requests the pages after it.
        api_notice_list();

        PopupHelper.showSnackBar(this, layoutRoot, getString(R.string.text_vote_alert_message), R.drawable.label_alert, null, Gravity.CENTER, null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void refresh() {
        // Clearing the cursor makes the request ask for the first page, whose response then
        // replaces the list.
        nextPage = null;
        api_notice_list();
    }

    public void api_notice_list() {
        query_popup(1408);

        HashMap<String, String> params_q = new HashMap<>();
        if (nextPage != null) params_q.put("page", nextPage);
        if (classNo != -1) params_q.put("cls", String.valueOf(classNo));
        params_q.put("survey", "True");

        MyApp.mApiService.notice_list(InfoManager.getCenterNo(), params_q).enqueue(new ApiCallback<NoticeList>(this) {
            @Override
            public boolean onSuccess(NoticeList response, Response<NoticeList> original, Call<NoticeList> call) {

                // Example: a first page with previous null and next set clears the list, adds its
                // rows, scrolls to the top and shows a footer. A last page has next null, so no
                // footer is added and isLastPage turns true.
                nextPage = response.next;
                boolean isFirstPage = response.previous == null;

                // The footer is removed before the swap and added back below only when another
                // page exists.
                adapter.removeLoadingFooter();

                if (response.results != null) {
                    if (isFirstPage) noticeModels.clear();
                    noticeModels.addAll(response.results);
                    adapter.swap(noticeModels);
                    loading = false;
                }
                if (isFirstPage) {
                    recyclerView.scrollToPosition(0);
                }

                if (nextPage != null) {
                    adapter.addLoadingFooter();
                }

                {
                    if (mProgress != null) PopupHelper.closeProgress(mProgress);
                    if (mSwipeRefresh.isRefreshing()) {
                        mSwipeRefresh.setRefreshing(false);
                    }
                }

                updateUI_guide();

                return false;
            }

            @Override
            public boolean onFailure(ApiResponse<NoticeList> original) {
                loading = false;
                {
                    if (mSwipeRefresh != null) mSwipeRefresh.setRefreshing(false);
                    if (mProgress != null) PopupHelper.closeProgress(mProgress);
                }

                updateUI_guide();

                return false;
            }
        });
    }

    public void updateUI_guide() {
        // With no items, the refresh layout, and with it the pull gesture, is hidden and the empty
        // message is shown.
        mSwipeRefresh.setVisibility(adapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
        lblEmptyMessage.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        lblEmptyMessage.setText(getString(R.string.text_vote_empty));
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }

    /**
     * Row for one notice, showing its title and a label for its poll type. Tapping the row ends
     * the activity with the notice id as its result.
     */
    class CallingVoteHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.root_view)
        public LinearLayout rootView;
        @BindView(R.id.lbl_title)
        public TextView lblTitle;
        @BindView(R.id.lbl_type)
        public TextView lblType;

        /**
         * Adapter position from the last bind.
         */
        private int position;

        CallingVoteHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            rootView.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {
            // Uses the live adapter position rather than the bound one, and ignores NO_POSITION.
            final int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;

            // When the launching intent sets remainContents, the choice is returned only after the
            // user confirms the dialog; cancelling leaves the screen open.
            if (getIntent().getBooleanExtra("remainContents", false)) {
                PopupHelper.showSimpleConfirmDialog(CallingPollListActivity.this, R.string.checking_poll, R.string.label_vote_cancel_alert, R.string.label_ok, R.string.label_cancel, new PopupHelper.ConfirmCallback() {
                    @Override
                    public void onCompleted(String text) {
                        Intent i = new Intent();
                        // position was captured before the dialog opened. getNoticeModel returns
                        // an empty NoticeModel if that position is now past the end.
                        i.putExtra("noticeModelId", outerActivity().adapter.getNoticeModel(position).getId());
                        setResult(Activity.RESULT_OK, i);
                        finish();
                    }

                    @Override
                    public void onCancelled(boolean cancelledByTouchOutside) {

                    }
                });
            } else {
                Intent i = new Intent();
                i.putExtra("noticeModelId", outerActivity().adapter.getNoticeModel(position).getId());
                setResult(Activity.RESULT_OK, i);
                finish();
            }
        }

        void bind(NoticeModel noticeModel, int position) {
            this.position = position;
            lblTitle.setText(noticeModel.title);
            // text, date and rating types get a label. Any other type, including null, shows an
            // empty string, because equals is called on the literal.
            String postType = noticeModel.getSurvey().getPoll().type;
            if ("text".equals(postType)) {
                lblType.setText(getResources().getString(R.string.label_shot_text));
            } else if ("date".equals(postType)) {
                lblType.setText(getResources().getString(R.string.label_day));
            } else if ("rating".equals(postType)) {
                lblType.setText(getResources().getString(R.string.label_scale));
            } else {
                lblType.setText("");
            }
        }

        final CallingPollListActivity outerActivity() {
            return CallingPollListActivity.this;
        }
    }


    /**
     * Adapter over BaseRecyclerAdapter's items list, in which view type 0 is a notice row. The
     * base class handles every other view type.
     */
    public class NoticeAdapter extends BaseRecyclerAdapter<NoticeModel> {

        public NoticeAdapter(Class<NoticeModel> itemType, Activity activity, View.OnClickListener listener, View.OnLongClickListener longListener, RecyclerView recyclerView) {
            super(itemType, activity, listener, longListener, recyclerView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

            // Only notice rows are cast and bound here; the base bind still runs for every row.
            if (getItemViewType(position) == 0) {
                ((CallingVoteHolder) holder).bind((NoticeModel) items.get(position).getObject(), position);
            }

            super.onBindViewHolder(holder, position);

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Notice rows are view type 0; the loading footer and other rows come from the base.
            if (viewType != 0) return super.onCreateViewHolder(parent, viewType);

            View view = CallingPollListActivity.this.getLayoutInflater().inflate(
                R.layout.calling_list_item_10, parent, false);

            CallingPollListActivity.CallingVoteHolder holder = new CallingPollListActivity.CallingVoteHolder(view);

            return holder;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * A position at or past the end yields a new empty NoticeModel instead of an exception.
         */
        public NoticeModel getNoticeModel(int position) {
            if (position < items.size())
                return (NoticeModel) items.get(position).getObject();
            return new NoticeModel();
        }

        @Override
        public boolean areItemsTheSame(NoticeModel oldItem, NoticeModel newItem) {
            // Rows match by id and count as unchanged while their modified strings are equal, so
            // an edit shows only if it changes that string.
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(NoticeModel oldItem, NoticeModel newItem) {
            return oldItem.getModifiedString().equals(newItem.getModifiedString());
        }
    }

}
