/*
 * Shows one notice, which may carry a survey, as rows of a single RecyclerView: header, body or
 * survey, video, image grid, attached files, a paging row and the loaded comments. Opening the
 * screen fetches the notice or restores it from saved state, and updateUI and the adapter's init
 * rebuild the rows. It then either confirms the read or loads comments, which go after the paging
 * row. The activity and its nested adapter share the notice, the accumulated comment list and the
 * paging counters commentPage and nextPage. Several view fields are set only when the header and
 * survey view holders are built, and onClick matches clicks against those fields.
 */
package com.dradalia.talsaro.school.notice;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dradalia.talsaro.R;
import com.android.volley.customtoolbox.NetworkCustomRoundedImageView;
import com.dradalia.talsaro.BaseActivity;
import com.dradalia.talsaro.DeliveredListActivity;
import com.dradalia.talsaro.DrawSignDialog;
import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.PollPeopleListActivity;
import com.dradalia.talsaro.poll.PollWriteActivity;
import com.dradalia.talsaro.SomethingWriteActivity;
import com.dradalia.talsaro.api.ApiCallback;
import com.dradalia.talsaro.api.ApiResponse;
import com.dradalia.talsaro.data.AppPreferences;
import com.dradalia.talsaro.data.Constants;
import com.dradalia.talsaro.data.ContentLoader;
import com.dradalia.talsaro.network.kage.KageException;
import com.dradalia.talsaro.network.kage.KageFileManager;
import com.dradalia.talsaro.network.kage.iKageResponse;
import com.dradalia.talsaro.network.model.CommentListResponse;
import com.dradalia.talsaro.network.model.CommentModel;
import com.dradalia.talsaro.network.model.CommentRequest;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.network.model.common.VideoInfo;
import com.dradalia.talsaro.network.model.notice.NoticeList;
import com.dradalia.talsaro.network.model.notice.NoticeModel;
import com.dradalia.talsaro.network.model.survey.Poll;
import com.dradalia.talsaro.network.model.survey.PollItem;
import com.dradalia.talsaro.network.model.survey.Selection;
import com.dradalia.talsaro.network.model.survey.SurveyModel;
import com.dradalia.talsaro.network.model.survey.SurveyResult;
import com.dradalia.talsaro.network.model.survey.Vote;
import com.dradalia.talsaro.network.model.translate.TranslateModel;
import com.dradalia.talsaro.network.model.translate.TranslateRequest;
import com.dradalia.talsaro.network.model.translate.TranslateText;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.popup.PopupHelper.ChildSelectListener;
import com.dradalia.talsaro.popup.PopupHelper.ConfirmCallback;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.util.DateUtil;
import com.dradalia.talsaro.util.DeviceUtil;
import logging.AppLog;
import com.dradalia.talsaro.util.SchemeUtil;
import com.dradalia.talsaro.util.AppCalendar;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;
import com.dradalia.talsaro.widget.ThemedDialogBuilder;
import com.dradalia.talsaro.widget.recyclerview.BaseViewHolder;
import com.dradalia.talsaro.widget.recyclerview.CommentViewHolder;
import com.dradalia.talsaro.widget.recyclerview.DetailSeparatorViewHolder;
import com.dradalia.talsaro.widget.recyclerview.AttachedFilesViewHolder;
import com.dradalia.talsaro.widget.recyclerview.PhotoViewHolder;
import com.dradalia.talsaro.widget.recyclerview.TypedItem;
import com.dradalia.talsaro.widget.recyclerview.PagedViewHolder;
import com.dradalia.talsaro.widget.recyclerview.VideoViewHolder;

import com.bumptech.glide.Glide;
import com.dradalia.talsaro.notice.NoticeReadActivity;
import com.dradalia.talsaro.presentation.widget.VideoItemState;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import app.databinding.BoardAttachedVideoBinding;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Also acts as the ContentLoader: getContentId reports the shown notice, loadContent switches to
 * another id, and loadContentList fetches a page of notice ids for onContentListLoaded. It is also
 * the click and long-click listener for rows built by its own adapter.
 */
public class SchoolNoticeReadActivity extends BaseActivity implements View.OnClickListener, View.OnLongClickListener, ContentLoader {


	/**
	 * Request codes passed to startActivityForResult and switched on in onActivityResult. There
	 * REQUEST_MODIFY_ARTICLE also serves as the default marker meaning the comment list should be
	 * reloaded.
	 */
	public static final int REQUEST_MODIFY_ARTICLE = 0;
	public static final int REQUEST_MODIFY_COMMENT = 1;
	public static final int REQUEST_LIST_DELIVERED = 2;
	public static final int REQUEST_SEND_POLL_NOTI = 3;
	public static final int REQUEST_SHOW_COMPLETED_LIST = 4;

	/**
	 * Compared with the code entry read from a 404 survey error body. It is a double because that
	 * entry is cast to Double before the comparison.
	 */
	public static final double ERRORTYPE_MADE_BEFORE_BELONGED = 1;

	/**
	 * The notice being shown. It starts as an empty model, is replaced by each successful read and
	 * is rebuilt from JSON after recreation. The adapter's init receives this same object.
	 */
	private NoticeModel notice;
	/**
	 * Set just before api_comment_modify or api_comment_delete runs; those methods read these
	 * fields instead of taking parameters.
	 */
	private String commentContent;
	private long commentId;
	private Toolbar toolbar;


    /**
     * This and the other view fields below are set by the header and survey view holders when they
     * are built, so they stay null until the adapter creates those rows.
     */
    private TextView readStatusView, surveyStatusView;
	private TextView participantCountView;
	private TextView translateButton;
    private EditText commentInput;
    private TextView contentView;

	private RecyclerView recyclerView;
	private NoticeDetailAdapter adapter;
	private StaggeredGridLayoutManager layoutManager;
	private Button commentSendButton;
	private View deliveredView;
	private long noticeId;
	/**
	 * Every comment page loaded so far, in display order. It is replaced by an empty response
	 * whenever a first page arrives.
	 */
	private CommentListResponse comments;
	/**
	 * Makes the work-time dialog appear at most once per activity instance after a comment is
	 * written or edited.
	 */
	private boolean workTimeDialogShown;
	/**
	 * commentPage is the last comment page requested and nextPage is the server's next value from
	 * the latest response. Both restart at 1 whenever the notice or its comments reload from the
	 * top.
	 */
	private int nextPage, commentPage;
	private CustomSwipeRefreshLayout swipeRefresh;
	private View commentContainer;
	/**
	 * Holds the last translation result for the notice body. loadContent clears it, and the survey
	 * row shows it whenever it binds.
	 */
	public TranslateModel translateItem;
	private View translateButtonView;
	private View surveyLayout;
	private TextView multipleSelectionView;
	private LinearLayout translateContainer;
	private TextView translateLanguageView;
	private TextView translatedTextView;

	// Loads the next page of comments when the paging row is clicked.
	private View.OnClickListener loadMoreListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			// Example: with commentPage 1 and nextPage 2 the click requests page 2. Once a
			// response sets nextPage no higher than commentPage, further clicks do nothing.
			if (commentPage < nextPage) {
				commentPage++;
				api_comment_list(false);
			}
		}
	};


	/**
	 * Saves the id and the notice as JSON under the keys onCreate reads back, so recreation
	 * redraws without fetching the notice again.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		outState.putLong("wr_id", noticeId);
		outState.putString("mNoticeItem", notice.toJson());
		super.onSaveInstanceState(outState);
	}

	@Override
	public long getContentId() {
		// Returns 0 when no notice or no id is known.
		if (notice != null && notice.getId() != null) {
			return notice.getId();
		}
		return 0;
	}

	@Override
	public void loadContent(long id) {
		// Resets the translation and the comment paging, so the newly loaded notice starts
		// untranslated and on the first comment page.
		noticeId = id;
		translateItem = null;
		nextPage = commentPage = 1;
		api_notice_read();
	}

	@Override
	public void loadContentList(String page) {
		// Only the ids of the returned notices are passed on, together with the previous and next
		// page values.
		ApiCallback<NoticeList> callback = new ApiCallback<NoticeList>(this) {
			@Override
			public boolean onFailure(ApiResponse<NoticeList> response) {
				AppLog.v(TAG, "API_ALBUM_LIST - onFailure");
				if (mProgress != null) {
					PopupHelper.closeProgress(mProgress);
				}
				return true;
			}

			@Override
			public boolean onSuccess(NoticeList result,
					Response<NoticeList> response, Call<NoticeList> call) {
				AppLog.v(TAG, "API_ALBUM_LIST - onSuccess");
				if (result != null) {
					ArrayList<Long> ids = new ArrayList<Long>();
					for (NoticeModel item : result.results) {
						ids.add(item.getId());
					}
					onContentListLoaded(result.previous, result.next, ids);
				}
				if (mProgress != null) {
					PopupHelper.closeProgress(mProgress);
				}
				return false;
			}
		};

		HashMap<String, String> map = new HashMap<String, String>();
		map.put("page", page);

		// The list is requested for the current center, and a class filter is added only when the
		// class id is positive.
		long centerId = getCenterId();
		long classId = getClassId();
		checkContentListFilter();
		if (classId > 0) {
			map.put("cls", String.valueOf(classId));
		}
		MyApp.mApiService.notice_list(centerId, map).enqueue(callback);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// flag stays REQUEST_MODIFY_ARTICLE unless a comment was edited. At the end it decides
		// whether the comment list is reloaded from page one.
		int flag = REQUEST_MODIFY_ARTICLE;
		super.onActivityResult(requestCode, resultCode, intent);
		switch (requestCode) {
		case REQUEST_MODIFY_COMMENT:
			// Only result code 302 from the comment editor goes on. Without extras the whole
			// notice is read again; otherwise the edited id and text are stored in the fields that
			// api_comment_modify reads.
			if (resultCode != 302) {
				return;
			}
			if (intent == null || intent.getExtras() == null) {
				api_notice_read();
				return;
			}
			commentId = intent.getLongExtra("cm_id", -1);
			commentContent = intent.getStringExtra("comment");
			api_comment_modify();
			flag = REQUEST_MODIFY_COMMENT;
			break;
		case REQUEST_LIST_DELIVERED:
			// The delivered list returns its counts with code 304, and a missing extra reads as
			// -1. The header row (type 0) is redrawn only when a count actually changed.
			if (resultCode == 304 && intent != null) {
				NoticeModel.ReadConfirm readData = notice.read_by_parent;
				boolean isChanged = false;

				int readDoneCount = intent.getIntExtra("read_done", -1);
				if (readDoneCount != readData.read_count) {
					readData.read_count = readDoneCount;
					isChanged = true;
				}
				int readNotYet = intent.getIntExtra("read_not_yet", -1);
				if (readNotYet != readData.read_not_yet) {
					readData.read_not_yet = readNotYet;
					isChanged = true;
				}

				if (isChanged) {
					notice.read_by_parent = readData;
					adapter.notifyItemChanged(adapter.getFirstPositionByType(0));
				}
			}
			break;
		case REQUEST_SEND_POLL_NOTI:
			// Code 303 from the poll notification screen is passed on and this screen closes.
			if (resultCode == 303) {
				setResult(resultCode);
				finish();
				return;
			}
			break;
		default:
			// Reached for REQUEST_MODIFY_ARTICLE and REQUEST_SHOW_COMPLETED_LIST. Results 302 and
			// 305 are forwarded with the returned intent and the screen closes.
			if (resultCode == 302 || resultCode == 305) {
				setResult(resultCode, intent);
				finish();
				return;
			}
			break;
		}
		// For a survey notice the survey is fetched again. The comment list is reset to page one,
		// except after a comment edit, which already updated its entry in place.
		if (notice.survey != null) {
			loadSurvey();
			if (flag == REQUEST_MODIFY_ARTICLE) {
				nextPage = commentPage = 1;
				api_comment_list(false);
			}
		}
	}

	@Override
	public void onBackPressed() {
		// Reports the notice id, the read flag and the current JSON back with result code 304. The
		// comment count is included only when comments are enabled.
		if (notice != null) {
			Intent intent = new Intent();
			intent.putExtra("wr_id", notice.getId());
			if (notice.isCommentOn()) {
				if (comments != null) {
					intent.putExtra("num_commnet", notice.getComments());
				}
			}
			intent.putExtra("read_by_me", notice.read_by_me);
			intent.putExtra("modify", notice.toJson());
			setResult(304, intent);
		}
		super.onBackPressed();
	}

	@Override
	public void onClick(View view) {
		// Clicks are ignored while a progress popup is up, so a tap during a pending request
		// starts no second one.
		if (isFinishing() || PopupHelper.isProgressShowing(mProgress)) {
			return;
		}
		if (view == translateButton) {
			reportGaEvent("Translate", "Click", "notice", 0L);
			translateContent();
		} else if (view == commentSendButton) {
			String content = commentInput.getText().toString().trim();
			// An empty or whitespace-only comment shows a toast and sends nothing.
			if (StringUtil.isNull(content)) {
				PopupHelper.showToast(this, getString(2131822423), 2);
				return;
			}
			api_comment_write();
		} else if (view == deliveredView) {

			// Opens the delivered list with the current counts. The updated counts come back
			// through REQUEST_LIST_DELIVERED.
			NoticeModel.ReadConfirm readData = notice.read_by_parent;
			Intent intent = new Intent(this, DeliveredListActivity.class);
			intent.putExtra("wr_id", notice.getId());
			intent.putExtra("read_done", readData.read_count);
			intent.putExtra("read_not_yet", readData.read_not_yet);
			startActivityForResult(intent, REQUEST_LIST_DELIVERED);

		} else if (view == participantCountView) {
			// Non-parents can always open the participant list; parents can open it only when the
			// survey's result_open_type is "all".
			if (!InfoManager.amIParent() || "all".equalsIgnoreCase(notice.survey.result_open_type)) {
				Intent intent = new Intent(this, PollPeopleListActivity.class);
				intent.putExtra("wr_id", notice.getId());
				intent.putExtra("listType", 0);
				startActivityForResult(intent, REQUEST_SHOW_COMPLETED_LIST);
				reportGaEvent("survey", "click", "participantList", 0L);
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Assigned before super.onCreate, so the value is already in place while the base class's
		// onCreate runs.
		GA_MENU_NAME = "noticeDetail";

		super.onCreate(savedInstanceState);
		// The base onCreate may already have finished the activity, in which case no layout is set
		// up.
		if (isFinishing()) {
			return;
		}

		// If the layout cannot be set or getViewDetailRead returns null, the error is reported and
		// the activity closes before any view lookups.
		try {
            setContentView(2131559102);
		    setStatusBarColor(2131100421);
			if (getViewDetailRead() == null) {
				throw new Exception("setContentVIew is null");
			}
		} catch (Exception e) {
			AppLog.report(TAG, String.valueOf(e));
			finish();
			return;
		}


		final View activityRootView = getWindow().getDecorView().findViewById(android.R.id.content);
	    // handleLayoutChange runs on every global layout pass of the content view.
	    activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
			handleLayoutChange(activityRootView);
	    });

		toolbar = findViewById(R.id.toolbar);
		updateUI_toolbar(toolbar, 2131822281);

		commentContainer = findViewById(2131362960);
		commentContainer.setVisibility(View.GONE);
		commentInput = findViewById(2131362342);
		commentSendButton = findViewById(2131362147);
		commentSendButton.setOnClickListener(this);
		swipeRefresh = findViewById(2131361811);
		recyclerView = findViewById(2131363919);
		// The adapter receives this activity as its long-click listener, which it passes to each
		// comment row.
		adapter = new NoticeDetailAdapter(this, recyclerView, this);
		recyclerView.setAdapter(adapter);
		layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(layoutManager);
		// The paging counters, notice and comment list get non-null starting values before any
		// request can read them.
		nextPage = commentPage = 1;
		notice = new NoticeModel();
		comments = new CommentListResponse();
		// A fresh start restores any saved comment draft and fetches the notice named by the wr_id
		// extra (-1 if absent). After recreation the saved notice is redrawn at once and only the
		// comments are fetched. A notice that fails to parse falls back to an empty model.
		if (savedInstanceState == null) {
			restoreDraft();
			noticeId = getIntent().getLongExtra("wr_id", -1);
			notice.setId(noticeId);
			api_notice_read();
		} else {
			noticeId = savedInstanceState.getLong("wr_id", -1);
			notice = CommonClass.fromJSon(NoticeModel.class, savedInstanceState.getString("mNoticeItem"));
			if (notice == null) {
				notice = new NoticeModel();
			}
			updateUI();
			loadComments();
		}
		commentInput.setOnFocusChangeListener((view, b) -> onCommentFocusChanged(view, b));
		// A pull to refresh reads the notice again from page one. The spinner is turned off only
		// when the comment list response arrives.
		swipeRefresh.setOnRefreshListener(() -> reloadNotice());
	}

	private void translateContent() {
		// The target language is the saved translateLang preference when it is non-empty,
		// otherwise the device language. handleCommentMenu makes the same choice for comment
		// translation.
		String targetLanguage = InfoManager.getDeviceLanguage();
		targetLanguage = StringUtil.isNotNull(AppPreferences.getInstance().getString("translateLang", "")) ? AppPreferences.getInstance().getString("translateLang", "") : targetLanguage;
		HashMap<String, String> map = new HashMap<>();
		map.put("target", targetLanguage);
		query_popup();
		// The text sent is what the body view currently shows, so contentView must already have
		// been created by the survey row.
		MyApp.mApiService.translate_text(new TranslateRequest(contentView.getText().toString()), map).enqueue(new ApiCallback<TranslateModel>(this) {
			@Override
			public boolean onSuccess(TranslateModel result, Response<TranslateModel> response, Call<TranslateModel> call) {
				// The whole list is rebound so the survey row picks up translateItem and shows the
				// translation.
				translateItem = result;
				adapter.notifyDataSetChanged();
				if (mProgress != null) {
					PopupHelper.closeProgress(mProgress);
				}
				return false;
			}

			@Override
			public boolean onFailure(ApiResponse<TranslateModel> response) {
				String errorMessage = getString(2131821535);
				// HTTP 413 (request body too large) gets its own message; every other failure gets
				// the general one.
				if (response.getCode() == 413) {
					errorMessage = getString(2131821536);
				}

				PopupHelper.showToast(SchoolNoticeReadActivity.this, errorMessage, 3);
				if (mProgress != null) {
					PopupHelper.closeProgress(mProgress);
				}
				return false;
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(2131623944, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		PopupHelper.cancelProgress(mProgress);
		// Saving the draft here pairs with restoreDraft, which puts it back on the next fresh
		// start.
		saveDraft();
		super.onDestroy();
	}

	@Override
	public boolean onLongClick(View view) {
		// The body text offers only a copy entry. Any other long-clicked view is a comment row
		// whose tag holds its CommentModel. Edit and delete entries are added only when the model
		// allows them, and translate only when translation is enabled.
		if (view == contentView) {
			ArrayList<String> items = new ArrayList<>();
			items.add(getString(2131821200));
			AlertDialog.Builder builder = new ThemedDialogBuilder(this);
			builder.setItems(items.toArray(new String[] {}), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					MyApp.copyToClipboard(SchoolNoticeReadActivity.this, ((TextView) view).getText().toString());
				}
			});
			AlertDialog dialog = builder.create();
			dialog.setCanceledOnTouchOutside(true);
			dialog.show();
		} else {
			ArrayList<String> items = new ArrayList<String>();
			items.add(getString(2131821124));
			CommentModel item = (CommentModel) view.getTag();
			boolean modify = item.getModify();
			boolean delete = item.getDelete();
			if (modify) {
				items.add(getString(2131821130));
			}
			if (delete) {
				items.add(getString(2131821126));
			}

			if (InfoManager.isEnableTranslateMethod()) {
				items.add(getString(2131821141));
			}

			AlertDialog.Builder builder = new ThemedDialogBuilder(this);
			// Because the entries vary, handleCommentMenu identifies the chosen entry by its label
			// rather than by its index.
			builder.setItems(items.toArray(new String[] {}), (dialog, which) -> handleCommentMenu(items, view, item, dialog, which));
			AlertDialog dialog = builder.create();
			dialog.setCanceledOnTouchOutside(true);
			dialog.show();
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == 2131363959) {
			// Editing is allowed only for a center notice or one with a class. A survey notice
			// opens the poll editor in update mode and other notices open the notice editor; both
			// receive the notice as JSON.
			if (notice.isCenterNotice() || notice.cls != null) {
				Intent intent;
				if (notice.survey == null) {
					intent = new Intent(this, SchoolNoticeWriteActivity.class);
				} else {
					intent = new Intent(this, PollWriteActivity.class);
					intent.putExtra("isUpdatePost", true);
					intent.putExtra("noticeId", notice.getId());
				}
                intent.putExtra("item", notice.toJson());
				startActivityForResult(intent, REQUEST_MODIFY_ARTICLE);
			} else {
				PopupHelper.showToast(this, 2131821001, 3);
			}
		} else if (item.getItemId() == android.R.id.home) {
			onBackPressed();
		} else if (item.getItemId() == 2131363958) {
			// The confirmation text depends on whether the notice has a survey. Confirming calls
			// api_notice_delete.
			PopupHelper.showDialogDeleteConfirm(this, notice.survey != null ? getString(2131821276) : getString(2131822280), getString(2131821268), (dialog, which) -> confirmDelete(dialog, which), null);
		}
		return true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Leaving the screen cancels any video upload in progress through the shared file manager.
		KageFileManager.INSTANCE.uploadVideoCancel();
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		MenuItem item = menu.findItem(2131363959);
		item.setTitle(2131822069);
		boolean isShowMenu = false;
		// Edit and delete appear only for the nursery role or the notice's author. Edit is hidden
		// again once the survey has expired, leaving delete. updateUI calls invalidateOptionsMenu,
		// so this runs again after each load.
		if (InfoManager.amINursery() || isMyNotice()) {
			isShowMenu = true;
		}
		menu.findItem(2131363959).setVisible(isShowMenu);
		menu.findItem(2131363958).setVisible(isShowMenu);

		if (notice.isSurveyExpired()) {
			menu.findItem(2131363959).setVisible(false);
		}

		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	public void resetContentView() {
		// Detaches and recycles every child view, puts in a fresh layout manager and clears the
		// rows. The three-span count set here is replaced by adapter.init, which sets the span
		// count for the notice's images.
		int childCount = recyclerView.getChildCount();
		for (int i = 0; i < childCount; i++) {
			View view = recyclerView.getChildAt(i);
			recyclerView.removeView(view);
			if (view != null) {
				MyApp.recursiveRecycle(view);
			}
		}
		if (layoutManager != null) {
			layoutManager.removeAllViews();
		}
		layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(layoutManager);
		adapter.clear();
		// Setting the adapter to null and back makes the RecyclerView start again from the now
		// empty item list.
		adapter.notifyDataSetChanged();
		recyclerView.setAdapter(null);
		recyclerView.setAdapter(adapter);
	}

	private void confirmDelete(DialogInterface dialog, int which) {
		api_notice_delete();
	}

	// Clears the comment input focus when the comment bar moves back to the bottom of the screen.
	private void handleLayoutChange(View v) {
		// The bar counts as resting at the screen bottom when its bottom edge equals the root view
		// height. Example: root height 2000, bar top 1850 and bar height 150 give 2000, so focus
		// is cleared; a bar top of 1200 would not match.
		int[] location = new int[2];
		commentContainer.getLocationOnScreen(location);
		int rootViewHeight = v.getRootView().getHeight();
		int commentViewTop = location[1] + commentContainer.getHeight();
		boolean visible = (rootViewHeight == commentViewTop);

		// The last seen top Y is kept in the container's tag, so focus is cleared only when the
		// bar actually moves, not on every layout pass.
		int prevY = commentContainer.getTag() != null ? (int) commentContainer.getTag() : -1;
		int newY = location[1];
		if (prevY != newY) {

			if (visible) {
				commentInput.clearFocus();
			}
			commentContainer.setTag(newY);
		}
	}

	private void handleCommentMenu(ArrayList<String> items, View view, CommentModel item, DialogInterface dialog, int which) {
		// Entries are matched by label text against the same strings that onLongClick added.
		String selected = items.get(which);
		if (selected.equals(getString(2131821124))) {
			MyApp.copyToClipboard(this, ((TextView) view).getText().toString());
		} else if (selected.equals(getString(2131821130))) {
			// Opens the editor with the comment and its ids. The edited text returns through
			// REQUEST_MODIFY_COMMENT in onActivityResult.
			Intent intent = new Intent(this, SomethingWriteActivity.class);
			intent.putExtra("title", getString(2131821130));
			intent.putExtra("comment", item.toJson());
			intent.putExtra("wr_id", noticeId);
			intent.putExtra("cmt_id", item.getId());
			intent.putExtra("content", ((TextView) view).getText().toString());
			startActivityForResult(intent, REQUEST_MODIFY_COMMENT);
		} else if (selected.equals(getString(2131821126))) {
			// commentId is set only after the user confirms, right before api_comment_delete reads
			// it.
			PopupHelper.showSimpleConfirmDialog(this, StringUtil.toCapWords(2131821261), getString(2131821127), 2131820980, 2131821261, new ConfirmCallback() {
                @Override
                public void onCompleted(String input) {
                    commentId = item.getId();
                    api_comment_delete();
                }

                @Override
                public void onCancelled(boolean isOk) {
                }
            }, true, true);
		} else if (selected.equals(getString(2131821141))) {
			String targetLanguage = InfoManager.getDeviceLanguage();
			targetLanguage = StringUtil.isNotNull(AppPreferences.getInstance().getString("translateLang", "")) ? AppPreferences.getInstance().getString("translateLang", "") : targetLanguage;
			// The comment's displayed text is translated, and the result is shown in a dialog
			// rather than in the list.
			String query = ((TextView) view).getText().toString();
			HashMap<String, String> map = new HashMap<>();
			map.put("target", targetLanguage);
			MyApp.mApiService.translate_text(new TranslateRequest(query), map).enqueue(new ApiCallback<TranslateModel>(this) {
				@Override
				public boolean onSuccess(TranslateModel result, Response<TranslateModel> response, Call<TranslateModel> call) {
					PopupHelper.showSimpleConfirmDialog(SchoolNoticeReadActivity.this, getString(2131823127), result.getTranslateText().translatedText, -1, 2131821165, null,true, true);
					return false;
				}

				@Override
				public boolean onFailure(ApiResponse<TranslateModel> response) {
					String errorMessage = getString(2131821535);
					if (response.getCode() == 413) {
						errorMessage = getString(2131821536);
					}

					PopupHelper.showToast(SchoolNoticeReadActivity.this, errorMessage, 3);
					if (mProgress != null) {
						PopupHelper.closeProgress(mProgress);
					}
					return false;
				}
			});
		}
	}

	private void scrollToLast() {
		// Scrolls to the final row, which is the last comment when any are loaded.
		if (isFinishing() || recyclerView.getLayoutManager() == null) {
			return;
		}
		recyclerView.getLayoutManager().scrollToPosition(adapter.getItemCount() - 1);
	}

	private void scrollToType(int viewType, int yOffset) {
		if (recyclerView == null || adapter == null) {
			return;
		}
		// Nothing happens when no row has the given type.
		int pos = adapter.getFirstPositionByType(viewType);
		if (pos >= 0 && recyclerView.getLayoutManager() != null) {
			recyclerView.getLayoutManager().scrollToPosition(pos);
		}
	}

	private void onCommentFocusChanged(View view, boolean hasFocus) {
		if (hasFocus) {
			// The scroll to the last row is posted 500 ms later instead of running at once.
			recyclerView.postDelayed(() -> scrollToLast(), 500);
		}
	}

	private void reloadNotice() {
		// Restarts comment paging before the read, so the list is rebuilt from page one.
		nextPage = commentPage = 1;
		api_notice_read();
	}

	private void restoreDraft() {
		// The draft lives in a private preferences file named after this class, under the key ct.
		// It is removed once restored, so a draft is put back only once.
		SharedPreferences prefs = getSharedPreferences(getLocalClassName(), Activity.MODE_PRIVATE);
		if (prefs.contains("ct")) {
			if (commentInput != null) {
				commentInput.setText(prefs.getString("ct", ""));
				prefs.edit().remove("ct").apply();
			}
		}
	}

	private void saveDraft() {
		if (commentInput != null) {
			String content = commentInput.getText().toString().trim();
			// Only non-empty trimmed text is stored.
			if (StringUtil.isNotNull(content)) {
				SharedPreferences prefs = getSharedPreferences(getLocalClassName(), Activity.MODE_PRIVATE);
				prefs.edit().putString("ct", content).apply();
			}
		}
	}

	private boolean isMyNotice() {
		// True only when the author id is present and equals the signed-in user's id.
		if (notice.author != null && notice.author.id != null && notice.author.id.longValue() == InfoManager.getMyId()) {
			return true;
		}
		return false;
	}

	private void loadComments() {
		// The isDirectComment extra is removed after its first use, so only the first comment load
		// scrolls to the last row.
		if (getIntent().getBooleanExtra("isDirectComment", false)) {
			getIntent().removeExtra("isDirectComment");
			api_comment_list(true);
		} else {
			api_comment_list(false);
		}
	}


	private void loadSurvey() {
		// Fetches the survey on its own and stores it in the shown notice. A 404 shows a dialog
		// whose confirmation finishes the screen with result 305.
		query_popup();
        MyApp.mApiService.survey_read(noticeId).enqueue(new ApiCallback<SurveyModel>(this) {
			@Override
			public boolean onSuccess(SurveyModel result, Response<SurveyModel> response, Call<SurveyModel> call) {
				if (result != null) {
					notice.survey = result;
					refreshSurvey();
				}
				if (mProgress != null) {
					PopupHelper.closeProgress(mProgress);
				}
				return true;
			}

			@Override
			public boolean onFailure(ApiResponse<SurveyModel> response) {
				if (mProgress != null) {
					PopupHelper.closeProgress(mProgress);
				}
				if (response.getCode() == 404) {
					PopupHelper.showSimpleConfirmDialog(SchoolNoticeReadActivity.this, null, getString(2131821284), -1, 2131821165, new ConfirmCallback() {
						@Override
						public void onCompleted(String input) {
							setResult(305);
							finish();
						}

						@Override
						public void onCancelled(boolean isOk) {
						}
					}, false, false);
				    return true;
                }
				return false;
			}
		});
	}

	private void refreshSurvey() {

		// Redraws both the type 9 row and the survey body row (type 3). The adapter gives type 9
		// an empty placeholder holder.
		adapter.notifyItemChanged(adapter.findItemPositionByType(9));
		adapter.notifyItemChanged(adapter.findItemPositionByType(3));
	}

    public void api_comment_list(final boolean isScroll) {
        MyApp.mApiService.notice_comment_list(noticeId, commentPage).enqueue(new ApiCallback<CommentListResponse>(this) {
            @Override
            public boolean onSuccess(CommentListResponse result,
                                     Response<CommentListResponse> response, Call<CommentListResponse> call) {
                // A previous value below 1 marks the first page, and the list starts over. A later
                // page loaded outside a pull to refresh scrolls to the paging row instead.
                int previousPage = result.previous;
                boolean isResetList = previousPage < 1;
                boolean isDirectComment = !isResetList && !swipeRefresh.isRefreshing();
                if (isResetList) {
                    comments = new CommentListResponse();
                }
                // The total count is copied into both the accumulated list and the notice's
                // num_comments.
                notice.num_comments = comments.count = result.count;
                // Prepend this page in reversed order
                Collections.reverse(result.results);
                // Trace: page 1 returns [A, B] and the list becomes [B, A]. Page 2 then returns
                // [C, D] and the list becomes [D, C, B, A], so each later page appears above the
                // rows already shown.
                comments.results.addAll(0, result.results);
                comments.next = result.next;
                // nextPage takes the server's next value, which the paging row and
                // loadMoreListener compare with commentPage.
                nextPage = comments.next;
                updateComments2(comments.results, isScroll, isDirectComment);
                if (mProgress != null) {
                    PopupHelper.closeProgress(mProgress);
                }
                // This response also ends a pull to refresh started by reloadNotice.
                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                }
                return false;
            }

            @Override
            public boolean onFailure(ApiResponse<CommentListResponse> response) {
                if (mProgress != null) {
                    PopupHelper.closeProgress(mProgress);
                }
                return false;
            }
        });
    }

    private void updateComments2(ArrayList<CommentModel> comments, boolean isScroll, boolean isDirectComment) {
        // Replaces the comment rows and, for a later page, jumps to the paging row.
        adapter.updateComments(comments, isScroll);
        if (isDirectComment) {
            scrollToType(5, 0);
        }
    }

    //setCommnet
	public void api_comment_write() {
		CommentRequest request = new CommentRequest();
        request.setContent(commentInput.getText().toString().trim());
        request.setAuthorName(InfoManager.getUserNickname2());
		// Content is trimmed, so whitespace-only input sends nothing and only closes an existing
		// progress popup.
		if (request.getContent().length() > 0) {
			query_popup();

            MyApp.mApiService.notice_comment_create(noticeId, request).enqueue(new ApiCallback<CommentModel>(this) {
				@Override
				public boolean onSuccess(CommentModel result,
						Response<CommentModel> response, Call<CommentModel> call) {
					AppLog.i(TAG, "[Success] notice_comment_create Success=" + result.getAuthorName());
					commentInput.setText("");
					commentPage = 1;
					api_comment_list(true);

					if (workTimeDialogShown != true) {
						workTimeDialogShown = true;
						PopupHelper.showDialog_workTime_ifNecessary();
					}
					setChanged(true);
					return false;
				}

				@Override
				public boolean onFailure(ApiResponse<CommentModel> response) {

					if (mProgress != null) {
						PopupHelper.closeProgress(mProgress);
					}
					AppLog.i(TAG, "[Fail] notice_comment_create Error=" + response.getMessage());
					return false;
				}
			});
		} else {
			if (mProgress != null) {
				PopupHelper.closeProgress(mProgress);
			}
		}
	}

    //modifyComment
	private void api_comment_modify() {
		query_popup();

        MyApp.mApiService.notice_comment_update(noticeId, commentId, new CommentRequest(commentContent, null, null, null, null, null)).enqueue(new ApiCallback<CommentModel>(this) {
			@Override
			public boolean onSuccess(CommentModel result,
					Response<CommentModel> response, Call<CommentModel> call) {
				AppLog.i(TAG, "[Success] CommentModel Success=" + result.getAuthorName());

				Iterator<CommentModel> it = comments.results.iterator();
				while (it.hasNext()) {
					CommentModel item = it.next();
					if( item.getId().longValue() == result.getId().longValue() ){
						item.setContent(result.getContent());
					}
				}
                updateComments2(comments.results, false, false);
				if (mProgress != null) {
					PopupHelper.closeProgress(mProgress);
				}
				if (workTimeDialogShown != true) {
					workTimeDialogShown = true;
					PopupHelper.showDialog_workTime_ifNecessary();
				}

				return false;
			}

			@Override
			public boolean onFailure(ApiResponse<CommentModel> response) {
				AppLog.i(TAG, "[fail] CommentModel Error=" + response.getMessage());
				if (mProgress != null) {
					PopupHelper.closeProgress(mProgress);
				}
				return false;
			}
		});
	}

    //deleteComment
	private void api_comment_delete() {
		// After deletion the list reloads from page one, and that reload closes the progress
		// popup.
		query_popup();
        MyApp.mApiService.notice_comment_delete(noticeId, commentId).enqueue(new ApiCallback<String>(this) {
			@Override
			public boolean onSuccess(String result, Response<String> response, Call<String> call) {
				commentPage = 1;
				api_comment_list(false);
				setChanged(true);
				return false;
			}

			@Override
			public boolean onFailure( ApiResponse<String> response) {
				AppLog.i(TAG, "[fail] comment_delete Error=" + response.getMessage());
				if (mProgress != null) {
					PopupHelper.closeProgress(mProgress);
				}
				return false;
			}
		});
	}

	/**
	 * Any successful response finishes with result 303 and the notice id. A 404 instead shows a
	 * dialog whose confirmation finishes with 301.
	 */
	public void api_notice_delete() {
		query_popup();
        MyApp.mApiService.notice_delete(noticeId).enqueue(new ApiCallback<String>(this) {
			@Override
			public boolean onSuccess(String result, Response<String> response, Call<String> call) {
				if (response.code() == 200) {
					AppLog.i(TAG, "delete success");
				}
				Intent intent = new Intent();
				intent.putExtra("wr_id", notice.getId());
				setResult(303, intent);
				finish();
				return false;
			}

			@Override
			public boolean onFailure(ApiResponse<String> response) {
				if (mProgress != null) {
					PopupHelper.closeProgress(mProgress);
				}
				if (response.getCode() == 404) {
					PopupHelper.showSimpleConfirmDialog(SchoolNoticeReadActivity.this, null, getString(2131821284), -1, 2131821175, new ConfirmCallback() {
						@Override
						public void onCompleted(String input) {
							setResult(301);
							finish();
						}

						@Override
						public void onCancelled(boolean isOk) {
						}
					}, false, false);
					return true;
				}
				return false;
			}
		});
	}

    //getNotice
	public void api_notice_read() {
		// The list is reset before redrawing, and a null body keeps the previous notice. A notice
		// this user already read loads comments directly. Otherwise, except for trial accounts,
		// the read is confirmed first and that request loads the comments. onContentLoaded runs
		// after both success and failure.
		query_popup();

        MyApp.mApiService.notice_read(noticeId).enqueue(new ApiCallback<NoticeModel>(this) {
			@Override
			public boolean onSuccess(NoticeModel result,
					Response<NoticeModel> response, Call<NoticeModel> call) {
				resetContentView();
				if (result != null) {
					notice = result;
				}
				notice.read_by_parent.setReadNotYet();
				updateUI();

				if (mProgress != null) {
					PopupHelper.closeProgress(mProgress);
				}
				if (notice.read_by_me != null && notice.read_by_me == true) {
					loadComments();
				} else if (!InfoManager.isTrial()) {
					api_notice_read_confirm();
				}
				onContentLoaded();
				return false;
			}

			@Override
			public boolean onFailure(ApiResponse<NoticeModel> response) {
				onContentLoaded();
				if (mProgress != null) {
					PopupHelper.closeProgress(mProgress);
				}
				if (response.getCode() == 404) {
					PopupHelper.showSimpleConfirmDialog(SchoolNoticeReadActivity.this, null, getString(2131821284), -1, 2131821165, new ConfirmCallback() {
				        @Override
						public void onCompleted(String input) {
							setResult(305);
							finish();
						}

						@Override
						public void onCancelled(boolean isOk) {
						}
					}, false, false);
				    return true;
                }
                return false;
            }
        });
    }


    //createNoticeConfirm
	public void api_notice_read_confirm() {
		// On success the notice is marked read and comments are loaded. The stored unread notice
		// counter goes down by one, never below zero.
		query_popup();
        MyApp.mApiService.notice_read_confirm(noticeId).enqueue(new ApiCallback<ResponseBody>(this) {
			@Override
			public boolean onSuccess(ResponseBody result, Response<ResponseBody> response, Call<ResponseBody> call) {
				notice.read_by_me = true;
				loadComments();
				// Decrease the stored unread notice count
				if (AppPreferences.getInstance().getInt("mUnreadCount_notice1", 0) > 0) {
					AppPreferences.getInstance().putInt("mUnreadCount_notice1", AppPreferences.getInstance().getInt("mUnreadCount_notice1", 0) - 1);
					AppPreferences.getInstance().commit();
				}
				return false;
			}

			@Override
			public boolean onFailure( ApiResponse<ResponseBody> response) {
				if (mProgress != null) {
					PopupHelper.closeProgress(mProgress);
				}
				AppLog.i(TAG, "[Fail] notice_read_confirm Error=" + response.getMessage());
				return false;
			}
		});
	}



	/**
	 * Posts the vote. On success the survey result replaces the notice's survey and all rows are
	 * rebuilt. Comments are added back because init does not include them. A notice listing
	 * children without an answer and a completion popup follow.
	 */
	public void api_survey_complete(Vote vote) {
		query_popup();
        MyApp.mApiService.survey_complete(noticeId, vote).enqueue(new ApiCallback<SurveyResult>(this) {
			@Override
			public boolean onSuccess(SurveyResult result, Response<SurveyResult> response, Call<SurveyResult> call) {
                // isUncompletedChildNames decides whether the dialog naming children without an
                // answer is shown before the completion popup.
                boolean showPopup = result.isUncompletedChildNames();
                if (showPopup) {
                    reportGaEvent("popup", "view", "survey|childGuide", 0l);
                    String childNames = "";
                    for (String name : result.uncompleted_child_names) {
                        childNames += name + ", ";
                    }
                    // Joins the names with commas and drops the trailing separator. Example: names
                    // A and B build "A, B, ", which becomes "A, B" followed by two line breaks.
                    childNames = childNames.substring(0, childNames.lastIndexOf(", ")) + "\n\n";
                    PopupHelper.showSimpleConfirmDialog(SchoolNoticeReadActivity.this, null,
                            getString(2131820979, childNames),
                            2131820560, 2131820561, new ConfirmCallback() {
                                public void onCancelled(boolean isOk) {
                                    reportGaEvent("popup", "cancel", "survey|childGuide", 0l);
                                }

                                public void onCompleted(String ret) {
                                    reportGaEvent("popup", "ok", "survey|childGuide", 0l);
                                    // On OK, a notification entry opens the child selection link;
                                    // otherwise the screen closes with result 12.
                                    if (hasEnterNotification()) {
                                        Uri uri = Uri.parse("talsaro://selectKid");
                                        Intent intent = SchemeUtil.getIntentByTalsaroScheme(SchoolNoticeReadActivity.this, uri, null, false);
                                        startActivity(intent);
                                    }else{
                                        setResult(12);
                                        finish();
                                    }

                                }
                            });

                }

				notice.survey = result.result;
				updateUI();
				adapter.updateComments(comments.results, false);
				// A 100 ms vibration and the completion popup follow each successful vote.
				DeviceUtil.vibrate(SchoolNoticeReadActivity.this, 100L);

				PopupHelper.showCompleteSurvey(SchoolNoticeReadActivity.this, new ConfirmCallback() {
					@Override
					public void onCompleted(String input) {
						reportGaEvent("popup", "ok", "survey", 0l);
					}

					@Override
					public void onCancelled(boolean isOk) {

					}
				});
				reportGaEvent("popup", "view", "survey", 0l);

				if (mProgress != null) {
					PopupHelper.closeProgress(mProgress);
				}
				return true;
			}

			@Override
			public boolean onFailure(ApiResponse<SurveyResult> response) {
				if (response.getCode() == 404) {
					try {
						// A 404 body without a code entry means the survey is gone, and the screen
						// closes with 305 after the dialog. A code equal to
						// ERRORTYPE_MADE_BEFORE_BELONGED shows a different dialog. Parsing or
						// casting errors show a toast and reload the notice.
						HashMap<String, Object> map = CommonClass.fromJSon(HashMap.class, response.getErrorbody());
						if(map == null || !map.containsKey("code")) {
							reportGaEvent("popup", "view", "survey|deleted", 0l);
							PopupHelper.showSimpleConfirmDialog(SchoolNoticeReadActivity.this, null, getString(2131821284), -1, 2131821165, new ConfirmCallback() {
								@Override
								public void onCompleted(String input) {
									reportGaEvent("popup", "ok", "survey|deleted", 0l);
									setResult(305);
									finish();
								}

								@Override
								public void onCancelled(boolean isOk) {
								}
                            }, false, false);
                        }else{
							if(((Double)map.get("code")).doubleValue() ==  ERRORTYPE_MADE_BEFORE_BELONGED){
								reportGaEvent("popup", "view", "survey|noAuthority", 0l);
								PopupHelper.showSimpleConfirmDialog(SchoolNoticeReadActivity.this, 2131821970, new ConfirmCallback() {
									@Override
									public void onCompleted(String input) {
										reportGaEvent("popup", "ok", "survey|noAuthority", 0l);									}

									@Override
									public void onCancelled(boolean isOk) {
									}
								});
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
						PopupHelper.showToast(SchoolNoticeReadActivity.this, 2131821437, 0);
						loadContent(noticeId);
					}
				} else if (response.getCode() == 481) {
					reportGaEvent("popup", "view", "survey|closed", 0l);
					PopupHelper.showSimpleConfirmDialog(SchoolNoticeReadActivity.this, 2131820785, new ConfirmCallback() {
						public void onCompleted(String ret) {
							loadContent(noticeId);
							reportGaEvent("popup", "ok", "survey|closed", 0l);
						}

						public void onCancelled(boolean isOk) {
						}
					});

				} else if (response.getCode() == 406) {
					reportGaEvent("popup", "view", "survey|duplicate", 0l);
					PopupHelper.showSimpleConfirmDialog(SchoolNoticeReadActivity.this, 2131821628, new ConfirmCallback() {
						public void onCompleted(String ret) {
							loadContent(noticeId);
							reportGaEvent("popup", "ok", "survey|duplicate", 0l);
						}

						public void onCancelled(boolean isOk) {
						}
					});
				}
				if (mProgress != null) {
					PopupHelper.closeProgress(mProgress);
				}

				// The progress popup is closed for every failure before the base failure handling
				// runs.
				return super.onFailure(response);
			}
		});
	}

	/**
	 * Withdraws the selected child's vote, sent as the child value. A non-null result replaces the
	 * survey and rebuilds the rows, with comments added back.
	 */
	public void api_survey_cancel(long childNo) {
		HashMap<String, Long> map = new HashMap<>();
        map.put("child", childNo);

        MyApp.mApiService.survey_cancel(noticeId, map).enqueue(new ApiCallback<SurveyModel>(this) {
			@Override
			public boolean onSuccess(SurveyModel result, Response<SurveyModel> response, Call<SurveyModel> call) {
				if (result != null) {
					notice.survey = result;
                    updateUI();
                    adapter.updateComments(comments.results, false);
				}

				if (mProgress != null) {
					PopupHelper.closeProgress(mProgress);
				}
				return false;
			}

			@Override
			public boolean onFailure( ApiResponse<SurveyModel> response) {
				return super.onFailure(response);
			}
		});
	}


	/**
	 * Closes the survey for the given id. A non-null result replaces the survey and rebuilds the
	 * rows with comments; a failure changes nothing.
	 */
	public void api_survey_expire(long noticeId) {
        MyApp.mApiService.survey_expire(noticeId).enqueue(new ApiCallback<SurveyModel>(this) {
			@Override
			public boolean onSuccess(SurveyModel result, Response<SurveyModel> response, Call<SurveyModel> call) {
				if (result != null) {
					notice.survey = result;
					updateUI();
					adapter.updateComments(comments.results, false);
				}
				return false;
			}

			@Override
			public boolean onFailure( ApiResponse<SurveyModel> response) {
				return false;
			}
		});
	}


    private void updateUI() {
        // Does nothing without a notice. Otherwise it rebuilds every non-comment row, picks the
        // toolbar title by whether the notice has a survey, refreshes the options menu and shows
        // the comment bar only when comments are enabled. Callers must add the comment rows back
        // afterwards.
        if(notice == null) { return; }

        adapter.clear();
		adapter.init(notice);
		if (notice.survey != null) {
			toolbar.setTitle(2131822447);
		} else {
			toolbar.setTitle(2131822281);
		}
		invalidateOptionsMenu();
		commentContainer.setVisibility(notice.isCommentOn() ? View.VISIBLE : View.GONE);
	}

	/**
	 * Rows are TypedItem entries whose type picks the holder: 0 header, 3 body and survey, 9 empty
	 * placeholder, 1 video, 2 image cell, 8 separator, 4 files, 5 paging, 6 comment. init builds
	 * them in that order, and updateComments keeps comments after the paging row.
	 */
	private class NoticeDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
		private ArrayList<TypedItem> items = new ArrayList<>();
		private int columnCount = 1;
		private View.OnLongClickListener longClickListener;
		private NoticeModel notice;
		private Activity activity;
		private RecyclerView recyclerView;

		public NoticeDetailAdapter(Activity activity, RecyclerView recyclerView,
				View.OnLongClickListener listener) {
			this.activity = activity;
			this.recyclerView = recyclerView;
			longClickListener = listener;
		}

		public void clear() {
			items.clear();
		}

		/**
		 * Both lookups return the first index of the type, or -1. This one reads items directly,
		 * and the next goes through getItemViewType.
		 */
		public int findItemPositionByType(int type) {
			for (int i = 0; i < items.size(); i++) {
				if (items.get(i).getType() == type) {
					return i;
				}
			}
			return -1;
		}

		public int getFirstPositionByType(int type) {
			int count = getItemCount();
			for (int i = 0; i < count; i++) {
				if (type == getItemViewType(i)) {
					return i;
				}
			}
			return -1;
		}

		public Object getItem(int position) {
			// Returns null past the end of the list.
			if (items != null && position < getItemCount()) {
				return items.get(position).getObject();
			}
			return null;
		}

		@Override
		public int getItemCount() {
			return items != null ? items.size() : 0;
		}

		@Override
		public int getItemViewType(int position) {
			// An empty list falls back to the default view type.
			if (items != null && !items.isEmpty()) {
				return items.get(position).getType();
			}
			return super.getItemViewType(position);
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
				int viewType) {
			switch (viewType) {
			case 0: {
				// Types 0, 2, 3, 4, 5, 6 and 8 inflate layouts without a parent. Type 1 inflates a
				// binding against the parent and plays or downloads through NoticeReadActivity.
				// Type 9 gets a bare View that binds nothing.
				View view = getLayoutInflater().inflate(2131558814, null);
				return new NoticeHeaderViewHolder(view, activity);
			}
			case 1: {
				return new VideoViewHolder(BoardAttachedVideoBinding.inflate(getLayoutInflater(), parent, false),
						video -> NoticeReadActivity.playVideo(activity, video),
						accessKey -> NoticeReadActivity.downloadVideo(activity, accessKey));
			}
			case 2: {
				View v = getLayoutInflater().inflate(2131558893, null);
				return new PhotoViewHolder(v, activity);
			}
			case 3: {
				View view = getLayoutInflater().inflate(2131558813, null);
				return new SurveyViewHolder(view, activity);
			}
			case 4: {
				View view = getLayoutInflater().inflate(2131558808, null);
				return new AttachedFilesViewHolder(view, activity);
			}
			case 5: {
				View view = getLayoutInflater().inflate(2131558811, null);
				return new PagedViewHolder(view, activity);
			}
			case 6: {
				View view = getLayoutInflater().inflate(2131558798, null);
				return new CommentViewHolder(view, activity, "notice");
			}
			case 8: {
				View v = getLayoutInflater().inflate(2131558812, null);
				return new DetailSeparatorViewHolder(v, activity);
			}
			case 9:
				return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
			}
			// No holder is created for any unknown type.
			return null;
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			// Type 9 rows fall through with nothing to bind. Most types are stretched to full
			// width; image cells instead receive the column count so they share a row.
			switch (getItemViewType(position)) {
			case 0:
				((BaseViewHolder) holder).setWidthMatchParent(true);
				((NoticeHeaderViewHolder) holder).onBindViewHolder();
				break;
            case 1:
				((BaseViewHolder) holder).setWidthMatchParent(true);
                ((VideoViewHolder) holder).onBindViewHolder(Glide.with(activity), new VideoItemState((VideoInfo) getItem(position)));
                break;
			case 2:
				ImageInfo image = (ImageInfo) getItem(position);
				PhotoViewHolder holder3 = (PhotoViewHolder) holder;
				// Image cells also get the full image list and the creation date as text.
				holder3.onBindViewHolder(image, notice.attached_images, notice.getCreated().toString(),
						columnCount);
				break;
			case 3:
				((BaseViewHolder) holder).setWidthMatchParent(true);
				((SurveyViewHolder) holder).onBindViewHolder();
				break;
			case 4:
				((BaseViewHolder) holder).setWidthMatchParent(true);
				((AttachedFilesViewHolder) holder).onBindViewHolder(notice.attached_files);
				break;
			// The paging row gets the load-more listener, the loaded comments, the total count and
			// both paging counters to decide what it shows.
			case 5:
				((BaseViewHolder) holder).setWidthMatchParent(true);
				((PagedViewHolder) holder).onBindViewHolder(loadMoreListener,
						comments.results, notice.getComments(),
						commentPage, nextPage);
				break;
			case 6:
				((BaseViewHolder) holder).setWidthMatchParent(true);
				((CommentViewHolder) holder).onBindViewHolder(
						(CommentModel) getItem(position), longClickListener);
				break;

			case 8:
				((BaseViewHolder) holder).setWidthMatchParent(true);
				((DetailSeparatorViewHolder) holder).onBindViewHolder();
				break;

			}
		}

		public void onPollAgain() {
			// Only parents can withdraw a vote, and the cancel is sent for the currently selected
			// child.
			if (InfoManager.amIParent()) {
				PopupHelper.showSimpleConfirmDialog(SchoolNoticeReadActivity.this, -1, 2131823260, new ConfirmCallback() {
					@Override
					public void onCompleted(String input) {
						api_survey_cancel(InfoManager.getSelectedChildNo());
					}

					@Override
					public void onCancelled(boolean isOk) {

					}
				});
			}
		}

		public void onPollConfirmClick(SurveyModel survey, Poll noti,
				ArrayList<PollItem> selectedItems) {

			// An empty selection shows a notice and sends nothing.
			if (selectedItems.isEmpty()) {
				PopupHelper.showSimpleConfirmDialog(activity, -1, 2131822438, -1, 2131821165, null);
				return;
			}
			// All chosen item ids go into one Selection for this poll, and the vote is made for
			// the selected child.
			final Vote vote = new Vote();
			vote.child_id = InfoManager.getSelectedChildNo();
			ArrayList<Selection> selections = new ArrayList<>();
			ArrayList<Long> itemIds = new ArrayList<>();
			for (PollItem item : selectedItems) {
				itemIds.add(item.id);
			}
			selections.add(new Selection(noti.id, itemIds));
			vote.selections = selections;

			// When a signature is required, the vote is sent only after the drawn signature
			// uploads. Cancelling or a failed upload shows a toast instead.
			if (survey.required_sign) {
				showSignDialog(new ChildSelectListener<ImageInfo>() {
					@Override
					public void onCompleted(ImageInfo item) {
						vote.signature = item;
						api_survey_complete(vote);
					}

					@Override
					public void onCancelled() {
						PopupHelper.showToast(SchoolNoticeReadActivity.this, 2131821437, 0);
					}
				});
			} else {
				api_survey_complete(vote);
			}
		}

		public void onPollEndClick(SurveyModel surveyResult) {
			// Nursery users, and teachers who wrote the notice, may end the survey after
			// confirming. Anyone else gets an explanation dialog.
			if(InfoManager.amINursery() || (InfoManager.amITeacher() && isMyNotice())){
                reportGaEvent("survey", "click", "endSurvey", 0l);
                PopupHelper.showSimpleConfirmDialog(SchoolNoticeReadActivity.this, -1, 2131822494, new ConfirmCallback() {
                    @Override
                    public void onCompleted(String input) {
                        api_survey_expire(SchoolNoticeReadActivity.this.notice.getId());
                        reportGaEvent("popup", "ok", "endSurvey", 0l);
                    }

                    @Override
                    public void onCancelled(boolean isOk) {
                        reportGaEvent("popup", "cancel", "endSurvey", 0l);

                    }
                });
            }else{
                PopupHelper.showSimpleConfirmDialog(SchoolNoticeReadActivity.this, null, getString(2131821316), -1, 2131821165, null);
            }

		}

		private void onSignResult(final ChildSelectListener<ImageInfo> callback,
				int result, int requestCode) {
			// Only RESULT_OK goes on; any other result neither uploads nor calls the callback. The
			// signature is read from sign.png under the sign path, and a missing file counts as
			// cancelled.
			if (mProgress != null) {
				PopupHelper.closeProgress(mProgress);
			}
			if (result == Activity.RESULT_OK) {
                ImageInfo signImage = new ImageInfo();
                signImage.file = new File(Constants.PATH_TALSARO_SIGN
                        + "sign.png");
                if (signImage.file.exists()) {
                    KageFileManager.INSTANCE.uploadImage(signImage,
                            new iKageResponse<ImageInfo, ImageInfo>() {

                                @Override
                                public void onProgressUpdate(
                                        ImageInfo item,
                                        boolean result) {
                                }

                                @Override
                                public void fail(KageException ex) {
                                    // A failed upload shows the error, cancels the progress popup
                                    // and reports cancellation.
                                    PopupHelper.showDialog(
                                            SchoolNoticeReadActivity.this,
                                            -1, ex.getMessage());
                                    if (mProgress != null) {
                                        PopupHelper.cancelProgress(mProgress);
                                    }
                                    if (callback != null) {
                                        callback.onCancelled();
                                    }
                                }

                                @Override
                                public void success(
                                        ImageInfo item) {
                                    // The callback runs only for a non-null uploaded image.
                                    if (item != null
                                            && callback != null) {
                                        callback.onCompleted(item);
                                    }
                                }

                            });
                } else {
                    if (callback != null) {
                        callback.onCancelled();
                    }
                }
            }
		}

		private void showSignDialog(
				final ChildSelectListener<ImageInfo> callback) {
			// The dialog is not cancelable, so it ends only through its confirm listener, which
			// hands the result to onSignResult.
			Bundle bundle = new Bundle();
			bundle.putInt("requestCode", 0);
			bundle.putInt("header_color", getCompatColor(2131099906));
			bundle.putInt("sign_bg_color", getCompatColor(2131099909));
			bundle.putInt("text_color", getCompatColor(2131099906));

			FragmentManager manager = getFragmentManager();
			DrawSignDialog dialog = new DrawSignDialog();
			dialog.setCancelable(false);
			dialog.setOnDialogConfirmListener((result, requestCode) -> onSignResult(callback, result, requestCode));
			dialog.setArguments(bundle);
			dialog.show(manager, "");
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		public void init(NoticeModel model) {
			// Rows are appended, so clear must run first. Video and images are added only when
			// present, and the separator only after images.
			notice = model;
			items.add(new TypedItem(0));
			items.add(new TypedItem(3));
            if(notice.survey != null) items.add(new TypedItem(9));
			if (notice.attached_video != null) {
				items.add(new TypedItem(1, notice.attached_video));
			}
			columnCount = 1;
			if (notice.attached_images != null && !notice.attached_images.isEmpty()) {
				int imageCount = notice.attached_images.size();
				// Example: if getSpanCount gave 3 for 5 images, remain is 2 and one empty cell is
				// added, filling two rows of three. The span count must be at least 1 because the
				// image count is divided by it.
				columnCount = PhotoViewHolder.getSpanCount(imageCount);
				for (ImageInfo item : notice.attached_images) {
					item.mFileType = 1;
					items.add(new TypedItem(2, item));
				}
				// Pad the last image row with empty cells
				int remain = imageCount % columnCount;
				if (remain > 0) {
					for (int i = remain; i < columnCount; i++) {
						items.add(new TypedItem(2, new ImageInfo()));
					}
				}
				items.add(new TypedItem(8));
			}

			items.add(new TypedItem(4));
			items.add(new TypedItem(5));
			// The layout manager takes the image column count as its span count. With no images it
			// stays 1.
			layoutManager.setSpanCount(columnCount);
			notifyDataSetChanged();
		}

		public void updateComments(ArrayList<CommentModel> comments, boolean isScrollToEnd) {
			// Removes every row after the paging row, then appends one row per comment in list
			// order. Without a paging row nothing is removed.
			int position = getFirstPositionByType(5);
			if (position >= 0) {
				for (int i = getItemCount() - 1; i > position; i--) {
					items.remove(i);
				}
			}
			for (CommentModel item : comments) {
				items.add(new TypedItem(6, item));
			}
            // 댓글 새로 세팅 되었을 때 자동 스크롤 코드
            if(isScrollToEnd && getItemCount()>0 && recyclerView.getLayoutManager() != null){
                recyclerView.getLayoutManager().scrollToPosition(getItemCount() - 1);
            }
			notifyDataSetChanged();
		}

		/**
		 * Binds the author, the date and, for staff, the read counts. Its constructor assigns the
		 * activity's readStatusView and deliveredView and wires the delivered row to onClick.
		 */
		private class NoticeHeaderViewHolder extends BaseViewHolder{
			TextView authorNameView;
			TextView dateView;
			NetworkCustomRoundedImageView authorPictureView;
			ImageView readIconView;

			public NoticeHeaderViewHolder(View itemView, Activity activity) {
				super(itemView, activity);
				readStatusView = itemView.findViewById(2131363485);
				deliveredView = itemView.findViewById(2131362989);
				deliveredView.setOnClickListener(SchoolNoticeReadActivity.this);
				authorNameView = itemView.findViewById(2131363839);
				dateView = itemView.findViewById(2131363470);
				authorPictureView = itemView.findViewById(2131362747);
				readIconView = itemView.findViewById(2131362620);
			}

			public void onBindViewHolder() {

				String name = notice.getAuthorName();
				authorNameView.setText(name);
				String pictureUrl = null;
				if (notice.getAuthorPicture() != null) {
					pictureUrl = notice.getAuthorPicture().getThumbnailUrl();
				}
				authorPictureView.setImageUrl(pictureUrl, MyApp.mDIOThumbAdult3);

				// The date comes from the activity's notice and the other values from the
				// adapter's; both refer to the same object after init.
				dateView.setText(DateUtil.format(SchoolNoticeReadActivity.this.notice.getCreated(), 2131821222, 2131823132));

                deliveredView.setVisibility(View.GONE);
				// Read counts appear only when the notice has no survey, has read data, the viewer
				// is not a parent and the total is above zero. Example: 7 read and 3 not yet give
				// a total of 10 and a clickable row with its icon; 10 and 0 show the counts but
				// the row is not clickable.
				if (notice.survey == null) {
					if (notice.read_by_parent != null) {
						if (!InfoManager.amIParent()) {

							NoticeModel.ReadConfirm readData = notice.read_by_parent;
							int readCount = readData.read_count;
							int readNotYet = readData.read_not_yet;
							int totalCount = readData.read_count + readData.read_not_yet;

							if(0 < totalCount) {

								SpannableString statusString = StringUtil.makeSpannableString(SchoolNoticeReadActivity.this,
										getString(2131822301, totalCount, readCount), 2131099889, R.color.transparent,
										getString(2131822287, readCount));

								readStatusView.setText(statusString);
                                deliveredView.setVisibility(View.VISIBLE);
                                if (readNotYet == 0) {
                                    deliveredView.setClickable(false);
                                    readIconView.setVisibility(View.GONE);
                                } else {
                                    deliveredView.setClickable(true);
                                    readIconView.setVisibility(View.VISIBLE);
                                }

                            }
						}
					}

				}

			}
		}

		/**
		 * Binds the title, body, survey status, participant count, translation and multiple-choice
		 * hint. Its constructor assigns the activity's body, survey and translation view fields.
		 * It also wires the body's long click and the translate and participant clicks to the
		 * activity.
		 */
		private class SurveyViewHolder extends BaseViewHolder {

			TextView titleView;

			public SurveyViewHolder(View itemView, Activity activity) {
				super(itemView, activity);

				hasAttachments(notice);
				titleView = itemView.findViewById(2131363768);
				contentView = itemView.findViewById(2131363449);
				contentView.setOnLongClickListener(SchoolNoticeReadActivity.this);
				surveyStatusView = itemView.findViewById(2131363529);
				surveyLayout = itemView.findViewById(2131363145);
				participantCountView = itemView.findViewById(2131363446);
				participantCountView.setOnClickListener(SchoolNoticeReadActivity.this);
				translateButtonView = itemView.findViewById(2131363268);
				translateButtonView.setVisibility(InfoManager.isEnableTranslateMethod() ? View.VISIBLE : View.GONE);
				translateContainer = itemView.findViewById(2131363267);
				translateButton = itemView.findViewById(2131363799);
				translateButton.setOnClickListener(SchoolNoticeReadActivity.this);
				translatedTextView = itemView.findViewById(2131363800);
				translateLanguageView = itemView.findViewById(2131363656);
				multipleSelectionView = itemView.findViewById(2131363635);
			}

			private boolean hasAttachments(NoticeModel noti) {
				if (noti != null) {
					if (noti != null && noti.attached_images != null && !noti.attached_images.isEmpty()) {
						return true;
					} else if (noti.attached_video != null) {
						return true;
					} else if (noti.attached_files != null && !noti.attached_files.isEmpty()) {
						return true;
					}
				}
				return false;
			}

			private void showTranslation(TranslateText translateText) {
				// Replaces the translate button with the translated text and names the detected
				// source language.
				String translatedString = translateText.translatedText;
				String sourceLanguage = InfoManager.getDisplayLanguage(translateText.detectedSourceLanguage);

				translateButton.setVisibility(View.GONE);
				translatedTextView.setText(translatedString);
				translateContainer.setVisibility(View.VISIBLE);
				translateLanguageView.setVisibility(View.VISIBLE);
				translateLanguageView.setText(getResources().getString(2131822349, sourceLanguage));
			}

			public boolean isShowingMultipleSelectionMsg() {
				if (InfoManager.amIParent() && notice.survey != null) {
					// Assumes the poll is present whenever a parent sees a survey in this row.
					Poll poll = notice.getSurvey().getPoll();
					if (poll.allow_multiple_selection) {
						return true;
					}
				}

				return false;
			}

			public void onBindViewHolder() {
				titleView.setText(notice.title);
				contentView.setText(notice.content);
				// Status text, color and the survey block are reset first, since a reused holder
				// may carry the state of a previous bind.
				surveyStatusView.setText(2131823261);
				surveyStatusView.setTextColor(getCompatColor(2131099906));
				surveyLayout.setVisibility(View.GONE);

				if (notice.survey != null) {
					SurveyModel item = notice.survey;
					if ( item.expired_datetime != null && AppCalendar.getInstance().getTime() != null) {
						Date now = AppCalendar.getInstance().getTime();
						if (DateUtil.isAfter(item.expired_datetime, now)) {
							// Remaining whole hours pick the unit. Example: 50 hours show 50 / 24
							// = 2 days, 5 hours show 5 hours, and 0 hours show the minute
							// difference instead.
							int remainTime = DateUtil.getHourDiff(now.getTime(), item.getExpiredMilliTime());
							String resText = null;
							if (24 <= remainTime) {
								int dayTime = remainTime / 24;
								resText = getString(2131821254, dayTime);
							} else if (24 > remainTime && 1 <= remainTime ) {
								int hourTime = remainTime;
								resText = getString(2131821659, hourTime);
							} else if (1 > remainTime) {
								int minTime = DateUtil.getMinuteDiff(now.getTime(), item.getExpiredMilliTime());
								resText = getString(2131822063, minTime);
							}

							surveyStatusView.setText(getString(2131821090, resText));
						} else {
							// An expired survey switches color and shows its expiry date.
							surveyStatusView.setTextColor(getCompatColor(2131099887));
							surveyStatusView.setText(DateUtil.format(notice.getSurvey().expired_datetime, getString(2131821237)));
						}
					}

					participantCountView.setText(getString(2131823168, item.getCompletedCount()));

					// For parents, only_number adds an icon to the count and only_to_admin hides
					// the count.
					if (InfoManager.amIParent() && "only_number".equalsIgnoreCase(SchoolNoticeReadActivity.this.notice.survey.result_open_type)) {
						participantCountView.setCompoundDrawablesWithIntrinsicBounds(2131231538, 0, 0, 0);
					} else if (InfoManager.amIParent() && "only_to_admin".equalsIgnoreCase(SchoolNoticeReadActivity.this.notice.survey.result_open_type)) {
						participantCountView.setVisibility(View.GONE);
					}

					surveyLayout.setVisibility(View.VISIBLE);
				}

				// A stored translation is shown again on every bind, so it survives rebinding
				// until loadContent clears it.
				if (translateItem != null) {
					TranslateText translateText = translateItem.getTranslateText();
					if (translateText != null) {
						showTranslation(translateText);
					}
				}

				// Shown only for parents when the poll allows several choices.
				multipleSelectionView.setVisibility(View.GONE);
				if (isShowingMultipleSelectionMsg()) {
					multipleSelectionView.setVisibility(View.VISIBLE);
				}
			}

		}
	}

}
