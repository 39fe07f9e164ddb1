/*
 * Shows a paged news list. onCreate sets up the title bar, pull-to-refresh and the list, then
 * requests page 1 through api_news_list. Each successful response stores the server's next and
 * previous page numbers and either replaces or extends newsItems, which the inner adapter reads
 * for its count and rows. Stopping a scroll at the end asks for one more page only while page is
 * below nextPage, and pull-to-refresh starts again from page 1. Tapping a row opens an external
 * link in a web view, or the read screen, whose returned comment count is written back into the
 * matching item.
 */
package com.dradalia.talsaro;

import android.content.Intent;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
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

import com.android.volley.toolbox.NetworkImageView;
import com.dradalia.talsaro.api.ApiCallback;
import com.dradalia.talsaro.api.ApiResponse;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.network.model.common.VideoInfo;
import com.dradalia.talsaro.network.model.news.NewsList;
import com.dradalia.talsaro.network.model.news.NewsModel;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.util.DateUtil;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class NewsListActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

	@BindView(R.id.btnBack) public Button btnBack;
	@BindView(R.id.lblTitle) public TextView lblTitle;
	@BindView(R.id.listView) public ListView list1;

	/**
	 * page is the number sent with each request; nextPage is set from the latest response and
	 * decides whether another page may be loaded.
	 */
	private int page = 1;
	private int previousPage, nextPage;
	private ArrayList<Bundle> bundleList;
	private NewsListAdapter adapter;
	private CustomSwipeRefreshLayout swipeRefresh;
	private ArrayList<NewsModel> newsItems;


	/**
	 * Activity Override
	 */

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_news_list);
		ButterKnife.bind(this);

		{
			lblTitle.setText(StringUtil.toCapWords(R.string.news));

			btnBack.setOnClickListener(this);
			btnBack.setBackgroundResource(R.drawable.btn_title_back_xml);
		}

		swipeRefresh = (CustomSwipeRefreshLayout) findViewById(R.id.SwipeRefresh);
		swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

			@Override
			public void onRefresh() {
				reloadList();
			}
		});

		adapter = new NewsListAdapter();
		bundleList = new ArrayList<Bundle>();
		newsItems = new ArrayList<NewsModel>();
		page = nextPage = previousPage = 1;
		list1.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (view == null || !view.isShown()) {
                    return;
                }
                // Loads more only once scrolling has stopped with the last row on screen: with 20
                // items, last visible position 19 gives 19 + 1 >= 20.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                        && (view.getLastVisiblePosition() + 1) >= (adapter != null ? adapter.getCount() : 0)) {
                    // With page 2 and nextPage 3 from the server, page becomes 3 and that page is
                    // requested; if nextPage is not above page, nothing is loaded.
                    if (page < nextPage && nextPage > 0) {
                        page++;

                        api_news_list();
                    }
                }
            } // end onScrollStateChanged

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			}
		});
		list1.setDivider(null);
		list1.setOnItemClickListener(this);
		list1.setAdapter(adapter);

		api_news_list();

	}

    @Override
    protected void onDestroy() {
		// Closes the progress popup before the activity goes away.
		PopupHelper.cancelProgress(mProgress);
        super.onDestroy();
    }

    @Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	/**
	 * Data Controller
	 */

	public void reloadList() {
		// Setting nextPage back to 1 makes the scroll listener's page < nextPage check fail until
		// the first-page response sets nextPage again.
		page = nextPage = 1;
		newsItems.clear();
		api_news_list();
	}

	/**
	 * API
	 */

	public void api_news_list() {
		query_popup(-1);

		MyApp.mApiService.news_list(page).enqueue(new ApiCallback<NewsList>(this) {

			@Override
			public boolean onSuccess(NewsList model, Response<NewsList> response, Call<NewsList> call) {
				// Read before notifyDataSetChanged, so a later page scrolls back to where the user
				// already was.
				int lastIndex = list1.getLastVisiblePosition();

				nextPage = model.next;
				previousPage = model.previous;
				// page keeps the number that was requested, so the scroll below goes to the top
				// only for the first page.

				// The first page replaces the list; later pages are appended to it.
				if (page <= 1) newsItems.clear();
				for (NewsModel m : model.results) {
					newsItems.add(m);
				}
				adapter.notifyDataSetChanged();
				list1.smoothScrollToPosition(page <= 1 ? 0 : lastIndex);

				// Both the progress popup and the pull-to-refresh spinner are closed once the rows
				// are in.
				if(mProgress != null) PopupHelper.closeProgress(mProgress);
				if(swipeRefresh.isRefreshing()) swipeRefresh.setRefreshing(false);
				return false;
			}

			@Override
			public boolean onFailure(ApiResponse<NewsList> error) {
				// On failure the spinner and popup are dismissed and the rows already shown stay
				// as they were.
				if(swipeRefresh != null) swipeRefresh.setRefreshing(false);
				if(mProgress != null) PopupHelper.closeProgress(mProgress);
				return false;
			}
		});
	}

	/**
	 * Listener
	 */

	@Override
	public void onClick(View v) {
		// Clicks are ignored while the activity is finishing or a progress popup is showing.
		if(isFinishing() || PopupHelper.isProgressShowing(mProgress)) return;

		if(v == btnBack) {
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Handled only for result code 304 with data; a missing extra reads as -1.
		if (resultCode == 304 && data != null) {
			int wr_id = data.getIntExtra("wr_id", -1);
			int num_comment = data.getIntExtra("num_commnet", -1);
			// Linear search by id that stops at the first match and redraws the list only when the
			// count really changed.
			for (NewsModel m : newsItems) {
				if (m.id == wr_id) {
					if (m.num_comments != num_comment) {
						m.num_comments = num_comment;
						adapter.notifyDataSetChanged();
					}
					break;
				}
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (position - 1 >= newsItems.size()) {
			return;
		}
		NewsModel m = newsItems.get(position);
		if (m == null) {
			return;
		}
		
		
		String externalLink = m.external_link;
		// A non-empty external_link opens in WebviewActivity with user parameters added to the
		// URL; otherwise NewsReadActivity is started for a result, so the comment count can come
		// back through onActivityResult.
		if (StringUtil.isNotNull(externalLink)) {
			Intent i = new Intent(this, WebviewActivity.class);
			i.putExtra("title", getString(R.string.news_read));
			i.putExtra("url", MyApp.addUserParamsToUrl(externalLink));
			startActivity(i);
		}
		else  {
			Intent i = new Intent(this, NewsReadActivity.class);
			i.putExtra("wr_id", m.id);
			startActivityForResult(i, 0);
		}
	}

	/**
	 * Adapter
	 */

	private class NewsListAdapter extends BaseAdapter {

		@Override
		public View getView(int position, View view, ViewGroup parent) {

			NetworkImageView imgThumb;
			ImageView imgPlay;
			TextView lblSubject;
			TextView lblDate;
			TextView lblContent;
			TextView lblCommentCount;
			ImageView imgAttached;

			// Each child view is stored in the row's tags under its own id, so a recycled row
			// needs no findViewById calls.
			if (view == null) {
				view = getLayoutInflater().inflate(R.layout.item_common_list, parent, false);
				view.setTag(R.id.imgThumb, view.findViewById(R.id.imgThumb));
				view.setTag(R.id.imgPlay, view.findViewById(R.id.imgPlay));
				view.setTag(R.id.lblSubject, view.findViewById(R.id.lblSubject));
				view.setTag(R.id.lblDate, view.findViewById(R.id.lblDate));
				view.setTag(R.id.lblContent, view.findViewById(R.id.lblContent));
				view.setTag(R.id.lblCommentCount, view.findViewById(R.id.lblCommentCount));
				view.setTag(R.id.imgAttached, view.findViewById(R.id.imgAttached));
			}

			NewsModel model = newsItems.get(position);

			imgThumb = (NetworkImageView) view.getTag(R.id.imgThumb);
			imgPlay = (ImageView) view.getTag(R.id.imgPlay);
			imgAttached = (ImageView) view.getTag(R.id.imgAttached);
			// Every optional view is reset first, because a recycled row may still show the
			// previous item's thumbnail, play icon or attachment icon.
			imgThumb.setVisibility(View.INVISIBLE);
			imgPlay.setVisibility(View.GONE);
			imgAttached.setVisibility(View.GONE);
			
			// imgThumb
			VideoInfo attachedVideo = model.attached_video;
			ArrayList<ImageInfo> attachedImages = model.attached_images;
			ArrayList<ImageInfo> attachedFiles = model.attached_files;

			// The thumbnail stays invisible unless a video or an image list is present. A video
			// with a non-empty access_key wins and shows the play icon; otherwise the first image
			// is used, and otherwise the image is cleared.
			if(attachedVideo != null || attachedImages != null) {
				if(attachedVideo != null && StringUtil.isNotNull(attachedVideo.access_key)) {
					imgThumb.setImageUrl(attachedVideo.getThumbnailUrl(), MyApp.mDIOListThumbPhoto);
					imgPlay.setVisibility(View.VISIBLE);
				}
				else if (attachedImages != null && attachedImages.size() > 0) {
					imgThumb.setImageUrl(attachedImages.get(0).getThumbnailUrl(), MyApp.mDIOListThumbPhoto);
				}
				else {
					imgThumb.setImageResource(0);
				}
				if (attachedFiles != null && attachedFiles.size() > 0) {
					imgAttached.setVisibility(View.VISIBLE);
				}
				imgThumb.setVisibility(View.VISIBLE);
			}

			// lblSubject
			lblSubject = (TextView) view.getTag(R.id.lblSubject);
			lblSubject.setText(model.title);

			// lblDate
			lblDate = (TextView) view.getTag(R.id.lblDate);
			lblDate.setText(DateUtil.format(model.created, "yyyy.MM.dd"));
			
			// content
			lblContent = (TextView) view.getTag(R.id.lblContent);
			lblContent.setText(model.content);

			// comment count
			lblCommentCount = (TextView) view.getTag(R.id.lblCommentCount);
			int commentCount = model.num_comments;
			if (commentCount > 0) {
				lblCommentCount.setVisibility(View.VISIBLE);
				lblCommentCount.setText(String.valueOf(commentCount));
			}
			else {
				// INVISIBLE rather than GONE, so the count's space stays reserved in the row.
				lblCommentCount.setVisibility(View.INVISIBLE);
			}

			return view;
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
		public int getCount() {
			// Reports 0 while newsItems does not exist yet.
			return newsItems == null ? 0 : newsItems.size();
		}
	}

}
