/*
 * Shows a paged list of posts for the board number passed as "con_no", titled with "con_name".
 * loadPartnerList requests the page held in currentPage, and its callback appends the results to
 * partners, the list that PartnerAdapter draws. The scroll listener raises currentPage and calls
 * loadPartnerList again when the user stops at the bottom and the response's next page is ahead.
 * Tapping a row opens CustomReadActivity for a result, and onActivityResult either reloads from
 * page 1 or updates one row's comment count. partners and adapter are created in onCreate before
 * the first load, and the later methods rely on them being non-null.
 */
package com.dradalia.talsaro;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.customtoolbox.NetworkImageView;
import com.dradalia.talsaro.api.ApiCallback;
import com.dradalia.talsaro.api.ApiResponse;
import com.dradalia.talsaro.network.model.common.FileInfo;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.network.model.common.VideoInfo;
import com.dradalia.talsaro.network.model.partner.PartnerList;
import com.dradalia.talsaro.network.model.partner.PartnerModel;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.util.DateUtil;
import com.dradalia.talsaro.util.StringUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class CustomListActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    @BindView(R.id.btnBack) public Button btnBack;
    @BindView(R.id.lblTitle) public TextView lblTitle;

    @BindView(R.id.list1) public ListView list1;

    private PartnerAdapter adapter;
    /**
     * Shared by the adapter, the API callback and onActivityResult; pages are appended in arrival
     * order and cleared only on a 301 or 302 result.
     */
    private ArrayList<PartnerModel> partners;

    private int conNo;
    /**
     * Page to request next from partner_list, counted from 1; raised by one in the scroll listener
     * and reset to 1 on create and on reload.
     */
    private int currentPage =1;
    /**
     * Copied from each response's next field; paging goes on only while it is positive and greater
     * than currentPage.
     */
    private int nextPage;
    private int previousPage;


    /**
     * Only the default state is saved; onCreate resets the paging fields and starts an empty list,
     * so a recreated activity loads page 1 again.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Calls query_popup, then fetches page currentPage of board conNo asynchronously; both
     * callbacks close mProgress when it is set.
     */
    private void loadPartnerList(){

        query_popup();

        MyApp.mApiService.partner_list(conNo, currentPage).enqueue(new ApiCallback<PartnerList>(this) {
            /**
             * 응답 실패시 동작하는 함수
             */
            @Override
            public boolean onFailure(ApiResponse<PartnerList> response) {
                if (mProgress != null) {
                    PopupHelper.closeProgress(mProgress);
                }
                return false;
            }

            /**
             * 응답 성공시 동작하는 함수
             */
            @Override
            public boolean onSuccess(PartnerList response, Response<PartnerList> r, Call<PartnerList> call) {

                // Read before the new rows are added so the list can stay near where the user was
                // instead of jumping; page 1 scrolls to the top. Example: 20 rows with the last
                // visible at 19, page 2 appends rows and the list scrolls to 19.
                int position = list1.getLastVisiblePosition();
                nextPage = response.next;
                previousPage = response.previous;

                // Rows are appended, not replaced, so a reload from page 1 must clear partners
                // first, as onActivityResult does.
                partners.addAll(response.results);

                adapter.notifyDataSetChanged();
                list1.smoothScrollToPosition(currentPage <= 1 ? 0 : position);

                if (mProgress != null) {
                    PopupHelper.closeProgress(mProgress);
                }
                return false;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results 301 and 302 reload from page 1; partners is cleared first, so page 1 replaces
        // the rows already held.
        if (resultCode == 301 || resultCode == 302) {
            currentPage = 1;
            partners.clear();
            adapter.notifyDataSetChanged();
            loadPartnerList();
        }

        // 304 carries a post id and its new comment count; only the first row with that id is
        // updated, and the adapter is refreshed only when the count changed. Missing extras
        // default to -1.
        if (resultCode == 304) {
            if (data != null) {
                long wrId = data.getLongExtra("wr_id", -1);
                int numComment = data.getIntExtra("num_commnet", -1);

                for (PartnerModel m : partners) {
                    if (m.id == wrId) {
                        if (m.num_comments != numComment) {
                            m.num_comments = numComment;
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    }
                }
            }
        }
    }

    @Override
    @OnClick
    public void onClick(View v) {
        // Taps are ignored while finishing or while the progress popup is showing, so the back
        // button does nothing during a load.
        if(isFinishing() || PopupHelper.isProgressShowing(mProgress)){
            return;
        }
        if (v == btnBack) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_list);
        ButterKnife.bind(this);

        btnBack.setBackgroundResource(R.drawable.btn_back);

        String conName = getIntent().getStringExtra("con_name");
        lblTitle.setText(StringUtil.toCapWords(conName));

        // -1 when the extra is absent; that value is still sent as the board number.
        conNo = getIntent().getIntExtra("con_no", -1);

        currentPage = 1;
        adapter = new PartnerAdapter();
        // Created before setAdapter and loadPartnerList, since getCount, getView and the callback
        // all read partners.
        partners = new ArrayList<>();

        // The image loader's PauseOnScrollListener pauses image loading while scrolling and
        // flinging and forwards each scroll event to scrollListener, which does the paging.
        list1.setOnScrollListener(new com.nostra13.universalimageloader.core.listener.PauseOnScrollListener(com.nostra13.universalimageloader.core.ImageLoader.getInstance(), true, true, scrollListener));
        list1.setDivider(null);
        list1.setOnItemClickListener(this);
        list1.setAdapter(adapter);

        // When a "wr_id" extra is given, that post opens at once on top of this list, which still
        // loads its first page underneath.
        if (!mIsGoingToEntryActivity) {
            long wr_id = getIntent().getLongExtra("wr_id", -1);

            if (wr_id != -1) {
                Intent i = new Intent(this, CustomReadActivity.class);
                i.putExtra("con_no", conNo);
                i.putExtra("con_name", conName);
                i.putExtra("wr_id", wr_id);
                startActivity(i);
            }
        }

        loadPartnerList();
    }

    private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

            if (view == null || !view.isShown()) {
                return;
            }

            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {

                int lastItem = view.getLastVisiblePosition();
                int count = adapter != null ? adapter.getCount() : 0;

                // Loads more only when scrolling stops with the last row visible and a later page
                // exists. Example: 20 rows, last visible 19, so 19 + 1 >= 20; with currentPage 1
                // and nextPage 2, page 2 is requested; a response whose next is 0 ends paging.
                if (lastItem + 1 >= count) {

                    if (currentPage < nextPage && nextPage > 0) {

                        currentPage++;

                        loadPartnerList();
                    }
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }
    };

    @Override
    protected void onDestroy() {
        // Dismisses the progress popup before the window goes away, since a request may still be
        // running.
        PopupHelper.cancelProgress(mProgress);
        super.onDestroy();
    }

    /**
     * Draws the rows of partners; getItem returns null and getItemId the position, so clicks are
     * resolved through partners directly.
     */
    private class PartnerAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return partners == null ? 0: partners.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            if (convertView == null) {

                convertView = getLayoutInflater().inflate(R.layout.item_partner, parent, false);
                // Each child view is stored as a tag under its own id, so recycled rows skip
                // findViewById.
                convertView.setTag(R.id.imgThumbnail, convertView.findViewById(R.id.imgThumbnail));
                convertView.setTag(R.id.imgPreviewPlay, convertView.findViewById(R.id.imgPreviewPlay));
                convertView.setTag(R.id.lblSubject, convertView.findViewById(R.id.lblSubject));
                convertView.setTag(R.id.lblDate, convertView.findViewById(R.id.lblDate));
                convertView.setTag(R.id.lblContent, convertView.findViewById(R.id.lblContent));
                convertView.setTag(R.id.lblCommentCount, convertView.findViewById(R.id.lblCommentCount));
                convertView.setTag(R.id.imgAttachedFiles, convertView.findViewById(R.id.imgAttachedFiles));
            }

            PartnerModel model = partners.get(position);

            NetworkImageView imgThumbnail = (NetworkImageView) convertView.getTag(R.id.imgThumbnail);
            ImageView imgPreviewPlay = (ImageView) convertView.getTag(R.id.imgPreviewPlay);
            ImageView imgAttachedFiles = (ImageView) convertView.getTag(R.id.imgAttachedFiles);

            // Recycled rows keep their old visibility, so every optional view is reset here before
            // this row's data decides what to show; INVISIBLE keeps the thumbnail's space in the
            // layout.
            imgThumbnail.setVisibility(View.INVISIBLE);
            imgPreviewPlay.setVisibility(View.GONE);
            imgAttachedFiles.setVisibility(View.GONE);

            ArrayList<FileInfo> files = model.attached_files;
            ArrayList<ImageInfo> images = model.attached_images;
            VideoInfo vi = model.attached_video;

            if (files != null && !files.isEmpty()) {
                imgAttachedFiles.setVisibility(View.VISIBLE);
            }

            String previewUrl = null;

            // A video with an access key takes precedence over images: its thumbnail is used and
            // the play icon shown; otherwise the first attached image's thumbnail is used, if
            // there is one.
            if (vi != null && vi.access_key != null) {
                previewUrl = vi.getThumbnailUrl();
                imgPreviewPlay.setVisibility(View.VISIBLE);
            } else {
                if (images != null && !images.isEmpty()) {
                    previewUrl = images.get(0).getThumbnailUrl();
                }
            }

            if (StringUtil.isNotNull(previewUrl)) {
                imgThumbnail.setVisibility(View.VISIBLE);
                imgThumbnail.setImageUrl(previewUrl, MyApp.mDIOListThumbPhoto);
            }

            TextView lblTitle = (TextView) convertView.getTag(R.id.lblSubject);
            lblTitle.setText(model.title);

            if (model.created != null) {
                TextView lblDate = (TextView) convertView.getTag(R.id.lblDate);
                lblDate.setText(DateUtil.format(model.created, R.string.date_format_letter_date, -1));
            }

            TextView lblContent = (TextView) convertView.getTag(R.id.lblContent);
            lblContent.setText(model.content);

            TextView lblCommentCount = (TextView) convertView.getTag(R.id.lblCommentCount);
            // Zero or negative counts hide the badge but keep its space.
            if (model.num_comments > 0) {
                lblCommentCount.setVisibility(View.VISIBLE);
                lblCommentCount.setText(String.valueOf(model.num_comments));
            }
            else {
                lblCommentCount.setVisibility(View.INVISIBLE);
            }

            return convertView;
        }
    }

    /**
     * Opens the tapped post with request code 0, so any result CustomReadActivity sets reaches
     * onActivityResult.
     */
    @Override
    public void onItemClick(AdapterView<?> l, View v, int position, long id) {

        if (position - 1 >= partners.size()) {
            return;
        }

        PartnerModel model = partners.get(position);

        if (model == null) {
            return;
        }

        Intent i = new Intent(this, CustomReadActivity.class);
        i.putExtra("wr_id", model.id);
        i.putExtra("con_no", conNo);
        startActivityForResult(i, 0);

    }

}
