/*
 * Shows who answered a survey, grouped under one collapsible section per poll question. A
 * completed-list request for the post id from the intent replaces the shared listItems with each
 * question followed by its responders, or by an empty marker when none answered, and swaps that
 * list into the adapter. The adapter turns each entry into a typed row (section, empty or member),
 * and member rows take a parent or admin layout depending on the signed-in role. Tapping a section
 * inserts or removes its following rows in both listItems and the adapter, and records the state
 * per question in isSectionClosedList so rebinding shows the right arrow.
 */
package com.dradalia.talsaro;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.customtoolbox.NetworkCustomRoundedImageView;
import com.android.volley.customtoolbox.NetworkImageView;
import com.dradalia.talsaro.adapter.BaseRecyclerAdapter;
import com.dradalia.talsaro.api.ApiCallback;
import com.dradalia.talsaro.api.ApiResponse;
import com.dradalia.talsaro.network.model.NotificationMember;
import com.dradalia.talsaro.network.model.survey.PollItem;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.widget.PollItemIconView;
import com.dradalia.talsaro.widget.recyclerview.TypedItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class PollPeopleListActivity extends BaseActivity implements View.OnClickListener, View.OnLongClickListener {

    /**
     * View types are 3 for a question header, 6 for the no-answer placeholder, and 0 for a
     * responder row. The value 6 is also put into listItems as a boxed Integer to mark an empty
     * section.
     */
    public static final int TYPE_LIST_EMPTY = 6;
    public static final int TYPE_LIST_SECTION = 3;

    PollPeopleAdapter adapter;

    @BindView(R.id.layoutRoot) public CoordinatorLayout layoutRoot;
    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.recyclerView) public RecyclerView recyclerView;
    @BindView(R.id.lbl_empty_message) public TextView lblEmptyMessage;
    @BindView(R.id.swiperefresh_list) public SwipeRefreshLayout mSwipeRefresh;

    /**
     * wr_id picks the survey whose completed list is fetched; contentId, used only when listType
     * is not COMPLETED_LIST_ALL, keeps just the question whose id matches. Both default to -1 when
     * absent from the intent.
     */
    public long wr_id;
    public long contentId = 0L;

    /**
     * COMPLETED_LIST_ALL shows every question with its number icon; any other value shows only the
     * matching question, with the icon hidden and the single-question title.
     */
    public int listType;
    public static final int COMPLETED_LIST_ALL = 0;
    public static final int COMPLETED_LIST_CONTENT = 1;

    /**
     * Set when the first returned question's type string is "rating"; section headers then draw
     * the emotion icon for their question index, keyed 0 to 4 in emotion_Array.
     */
    public boolean isSatisfactionType;
    public HashMap<Integer, Drawable> emotion_Array = new HashMap<Integer, Drawable>();

    /**
     * Flat model list shared by the fetch and the section toggles: each PollItem, then its
     * NotificationMember selections or the Integer 6 marker. Its order must stay in step with the
     * adapter's rows, since a header's adapter index is used as an index here.
     */
    ArrayList<Object> listItems = new ArrayList<Object>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pollpeople_list);
        ButterKnife.bind(this);

        layoutRoot.setBackgroundColor(Color.WHITE);
        wr_id = getIntent().getLongExtra("wr_id", -1L);
        contentId = getIntent().getLongExtra("contentId", -1L);
        listType = getIntent().getIntExtra("listType", COMPLETED_LIST_ALL);

        if(listType == COMPLETED_LIST_ALL)
            updateUI_toolbar(toolbar, R.string.title_pollPeople);
        else
            updateUI_toolbar(toolbar, R.string.title_pollPeopleQuestion);

        // The adapter exists before the first fetch, so onSuccess always has something to swap the
        // items into.
        adapter = new PollPeopleAdapter(NotificationMember.class, this, this, this, recyclerView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Icons for rating questions, keyed by the question's zero-based position.
        emotion_Array.put(0, getCompatDrawable(R.drawable.ic_1_select));
        emotion_Array.put(1, getCompatDrawable(R.drawable.ic_2_select));
        emotion_Array.put(2, getCompatDrawable(R.drawable.ic_3_select));
        emotion_Array.put(3, getCompatDrawable(R.drawable.ic_4_select));
        emotion_Array.put(4, getCompatDrawable(R.drawable.ic_5_select));
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The request runs asynchronously. The closed flags are cleared in onSuccess,
                // so every section binds as open together with the fully expanded list it
                // rebuilds.
                api_completed_list();
                // The spinner is stopped right after the request is queued, not when it returns.
                mSwipeRefresh.setRefreshing(false);
            }
        });

        api_completed_list();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case android.R.id.home:
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Passed to the adapter as its click and long-click listeners; both do nothing, and long
     * clicks are not consumed.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }

    public class PollPeopleAdapter extends BaseRecyclerAdapter<NotificationMember> {

        /**
         * One flag per question, indexed by PollItem.position; true means its rows are collapsed.
         * Sized in getMakeListItem to the number of PollItems.
         */
        public boolean[] isSectionClosedList;

        public PollPeopleAdapter(Class<NotificationMember> clazz, Activity activity, View.OnClickListener listener, View.OnLongClickListener longListener, RecyclerView recyclerView) {
            super(clazz, activity, listener, longListener, recyclerView);
        }

        /**
         * Reopens every section before a refetch; does nothing until the array exists.
         */
        public void refreshClosedList(){
            if (isSectionClosedList != null)
                Arrays.fill(isSectionClosedList, Boolean.FALSE);
        }

        @Override
        public boolean areItemsTheSame(@NonNull NotificationMember oldItem, @NonNull NotificationMember newItem) {
            return oldItem.getChildId() == newItem.getChildId();
        }

        /**
         * Rows count as unchanged only when both parent names are non-null and equal, so a null
         * name on either side always reports a change.
         */
        @Override
        public boolean areContentsTheSame(@NonNull NotificationMember oldItem, @NonNull NotificationMember newItem) {
            if (StringUtil.isNotNull(oldItem.getParentName()) && StringUtil.isNotNull(newItem.getParentName()))
                return oldItem.getParentName().equals(newItem.getParentName());
            else
                return false;
        }

        /**
         * Maps each list entry to a TypedItem: a PollItem becomes a section row, the Integer 6 an
         * empty row, anything else a member row of type 0. It counts the sections and reallocates
         * the closed-flag array only when that count changes, e.g. from 3 questions to 2, which
         * resets all flags to open; an expand or collapse keeps the same count and so keeps the
         * flags.
         */
        @Override
        public ArrayList<TypedItem> getMakeListItem(List items) {
            ArrayList<TypedItem> listItems = new ArrayList<TypedItem>();

            int index = 0;
            for(Object obj : items){
                if(obj instanceof PollItem) {
                    listItems.add(new TypedItem(TYPE_LIST_SECTION, obj));
                    index++;
                } else if(obj.equals(TYPE_LIST_EMPTY)){
                    listItems.add(new TypedItem(TYPE_LIST_EMPTY));
                } else {
                    listItems.add(new TypedItem(0, obj));
                }
            }

            // section 닫힘 상태 초기화
            if (isSectionClosedList == null || isSectionClosedList.length != index)
                isSectionClosedList = new boolean[index];

            return listItems;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view;
            RecyclerView.ViewHolder holder = null;
            switch (viewType) {
            case TYPE_LIST_SECTION:
                view = getLayoutInflater().inflate(R.layout.item_poll_button_closed, parent, false);
                holder = new SectionButtonViewHolder(view);
                break;
            case TYPE_LIST_EMPTY:
                view = getLayoutInflater().inflate(R.layout.item_list_empty, parent, false);
                holder = new EmptyViewHolder(view);
                break;
            case 0:
                // The role check picks the row layout; onBindViewHolder repeats the same check to
                // cast the holder, so both must agree.
                if (InfoManager.amIParent()) {
                    view = getLayoutInflater().inflate(R.layout.item_poll_kid, parent, false);
                    holder = new PeopleViewHolderForParent(view);
                } else {
                    view = getLayoutInflater().inflate(R.layout.item_poll_kid_admin, parent, false);
                    holder = new PeopleViewHolderForAdmin(view);
                }

                break;
            default:
                break;
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Uses the holder's layout position rather than the passed index and skips binding
            // when it is NO_POSITION. Empty rows need no binding.
            int pos = holder.getLayoutPosition();
            if (pos == RecyclerView.NO_POSITION)
                return;

            int type = getItemViewType(pos);
            switch (type) {
            case TYPE_LIST_SECTION:
                // NOTE 섹션 버튼
                ((SectionButtonViewHolder) holder).bindItem(items.get(pos));
                break;
            case 0:
                // 응답한 아이들 목록
                if (InfoManager.amIParent())
                    ((PeopleViewHolderForParent) holder).bindMember((NotificationMember) items.get(pos).getObject());
                else
                    ((PeopleViewHolderForAdmin) holder).bindMember((NotificationMember) items.get(pos).getObject());
                break;
            default:
                break;
            }
        }

        public final PollPeopleListActivity getActivity(){
            return PollPeopleListActivity.this;
        }

        class PeopleViewHolderForParent extends RecyclerView.ViewHolder {

            @BindView(R.id.img_kid_photo) public NetworkCustomRoundedImageView imgKidPhoto;
            @BindView(R.id.lbl_name) public TextView lblName;

            PeopleViewHolderForParent(View v) {
                super(v);
                ButterKnife.bind(this, v);
            }

            void bindMember(NotificationMember member) {
                String thumbnailUrl = null;
                if (member.getImage() != null)
                    thumbnailUrl = member.getImage().getThumbnailUrl();
                imgKidPhoto.setImageUrl(thumbnailUrl, MyApp.mDIOThumbChild3);
                lblName.setText(member.getChildName());
            }
        }

        class PeopleViewHolderForAdmin extends RecyclerView.ViewHolder {

            @BindView(R.id.img_kid_photo) public NetworkCustomRoundedImageView imgKidPhoto;
            @BindView(R.id.lbl_name) public TextView lblName;
            @BindView(R.id.lbl_className) public TextView lblClassName;
            @BindView(R.id.img_sign) public NetworkImageView imgSign;

            PeopleViewHolderForAdmin(View v) {
                super(v);
                ButterKnife.bind(this, v);
            }

            void bindMember(NotificationMember member) {

                String thumbnailUrl = null;
                if (member.getImage() != null)
                    thumbnailUrl = member.getImage().getThumbnailUrl();
                imgKidPhoto.setImageUrl(thumbnailUrl, MyApp.mDIOThumbChild3);
                lblName.setText(member.getChildName());
                lblClassName.setText(member.getParentName());
                String url = null;
                // The signature image is loaded only when a signature with an access key yields a
                // non-empty URL. Otherwise the view is given a null URL, so a recycled view does
                // not keep the previous row's signature.
                if (member.signature != null) {
                    if (member.signature.access_key != null)
                        url = member.signature.getOriginalImageUrl();
                }
                imgSign.setImageUrl(StringUtil.isNotNull(url) ? url : null, MyApp.mDIOThumbPhoto);
            }
        }

        // NOTE sectionViewHolder in PollPeopleAdapter
        class SectionButtonViewHolder extends RecyclerView.ViewHolder {

            /**
             * position is the header's index in the adapter items, looked up again on every tap
             * because earlier sections may have grown or shrunk; adapterItem is the identity used
             * for that lookup.
             */
            public int position;
            public PollItem pollItem;
            public boolean isClosed;             // 현재 리스트 보기 상태
            public TypedItem adapterItem;

            @BindView(R.id.root_view) public LinearLayout rootView;
            @BindView(R.id.poll_item_icon) public PollItemIconView pollItemIconView;
            @BindView(R.id.lbl_name) public TextView lblName;
            @BindView(R.id.lbl_count) public TextView lblCount;
            @BindView(R.id.img_right) public ImageView imgRight;

            SectionButtonViewHolder(View v) {
                super(v);
                ButterKnife.bind(this, v);

                rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        position = getAdapter().items.indexOf(adapterItem);
                        if(position == RecyclerView.NO_POSITION)
                            return;

                        // Expanding rebuilds a copy of listItems with the section's members, or
                        // the empty marker, inserted right after the header, then swaps it in.
                        // Example: a header at index 4 with 2 selections puts them at 5 and 6 and
                        // shifts later rows by 2.
                        if(isClosed) {
                            isClosed = false;

                            ArrayList<Object> left = new ArrayList<Object>();
                            left.addAll(listItems);

                            // NOTE 답변 항목이 0일 시에도 처리 
                            if (pollItem.getSelectionsSize() > 0)
                                left.addAll(position + 1, pollItem.selections);
                            else
                                left.add(position + 1, TYPE_LIST_EMPTY);

                            listItems.clear();
                            listItems.addAll(left);
                            adapter.swap(left);

                            imgRight.setImageDrawable(getActivity().getCompatDrawable(R.drawable.ic_up));

                        } else {
                            // Collapsing removes one row after the header, then selections size
                            // minus one more, from both the adapter and listItems. With 3
                            // selections that is 1 + 2 = 3 rows; with 0 the loop runs no times and
                            // only the empty marker goes.
                            isClosed = true;
                            imgRight.setImageDrawable(getActivity().getCompatDrawable(R.drawable.ic_down));

                            getAdapter().getActivity().adapter.removeItem(position + 1);
                            getAdapter().getActivity().listItems.remove(position + 1);

                            for(int i = 0; i < pollItem.getSelectionsSize() - 1; i++){
                                getAdapter().getActivity().adapter.removeItem(position + 1);
                                getAdapter().getActivity().listItems.remove(position + 1);
                            }

                        }

                        // Stored by question index so a rebind after scrolling restores the same
                        // arrow and state.
                        getAdapter().isSectionClosedList[pollItem.position] = isClosed;

                    }
                });
            }

            void bindItem(TypedItem adapterItem) {
                this.adapterItem = adapterItem;
                this.pollItem = (PollItem) adapterItem.getObject();
                // The flag array must already hold an entry for pollItem.position, which
                // getMakeListItem ensures by sizing it to the section count.
                isClosed = getAdapter().isSectionClosedList[pollItem.position];

                // Numbered icons are one-based, so position 0 shows as 1.
                if (getAdapter().getActivity().listType == COMPLETED_LIST_ALL) {
                    pollItemIconView.setPollNum(pollItem.position+1, -1);
                    if (isSatisfactionType) {
                        // 만족도
                        pollItemIconView.setPollImageDrawable(emotion_Array.get(pollItem.position));
                    }
                } else {
                    // 단일 설문
                    pollItemIconView.setVisibility(View.GONE);
                }

                lblName.setText(pollItem.getContent());
                // The count is the number of responders, e.g. "(0)" when the section holds the
                // empty marker.
                lblCount.setText("(" + pollItem.getSelectionsSize() + ")");

                if (isClosed)
                    imgRight.setImageDrawable(getCompatDrawable(R.drawable.ic_down));
                else
                    imgRight.setImageDrawable(getCompatDrawable(R.drawable.ic_up));

            }

            final PollPeopleAdapter getAdapter(){
                return PollPeopleAdapter.this;
            }

        }

        class EmptyViewHolder extends RecyclerView.ViewHolder {
            EmptyViewHolder(View v) {
                super(v);

            }
        }

    }

    /**
     * Fetches the completed list for wr_id; the callback rebuilds everything from scratch rather
     * than merging.
     */
    public void api_completed_list() {
        query_popup();

        MyApp.mApiService.survey_completed_list(wr_id).enqueue(new ApiCallback<ArrayList<PollItem>>(this) {
            @Override
            public boolean onFailure(ApiResponse<ArrayList<PollItem>> response) {
                // The progress popup is closed on both failure and success when present.
                if (mProgress != null) {
                    PopupHelper.closeProgress(mProgress);
                }
                return super.onFailure(response);
            }

            @Override
            public boolean onSuccess(ArrayList<PollItem> apiMessage,
                                     Response<ArrayList<PollItem>> response,
                                     Call<ArrayList<PollItem>> call) {

                // Cleared before rebuilding, so stale rows from an earlier fetch or expansion do
                // not remain.
                listItems.clear();

                if (!apiMessage.isEmpty()) {
                    PollItem type = apiMessage.get(0);
                    if("rating".equals(type.getTypeString()))
                        isSatisfactionType = true;
                }

                adapter.refreshClosedList();

                int index = 0;
                for (PollItem item : apiMessage) {

                    // 특정 컨텐츠 목록일 때는 해당 컨텐츠 설문자만 보여줌
                    if(listType != COMPLETED_LIST_ALL && item.id != contentId)
                        continue;

                    // position counts kept questions only, so it stays a valid index into the
                    // closed-flag array and the emotion icons.
                    item.position = index;
                    listItems.add(item);
                    index++;

                    // NOTE 답변 항목이 0일 시에도 처리
                    if (item.getSelectionsSize() > 0) {
                        listItems.addAll(item.selections);
                    } else {
                        listItems.add(TYPE_LIST_EMPTY);
                    }

                }

                adapter.swap(listItems);

                if (mProgress != null) {
                    PopupHelper.closeProgress(mProgress);
                }
                // Runs after the swap so the empty check sees the new items.
                updateUI_guide();

                return false;
            }
        });

    }

    /**
     * Shows either the list or the empty message, depending on whether the adapter holds any
     * items.
     */
    public void updateUI_guide() {
        mSwipeRefresh.setVisibility(adapter.isEmptyListItem() ? View.GONE : View.VISIBLE);
        lblEmptyMessage.setVisibility(adapter.isEmptyListItem() ? View.VISIBLE : View.GONE);
        lblEmptyMessage.setText(getString(R.string.msg_empty_people));
    }

}
