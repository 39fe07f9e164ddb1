/*
 * Shows one album post with its video, images and comments in a staggered grid, and lets the user
 * edit or delete the post, post, edit or delete comments, and translate text. onCreate wires the
 * views and restores a comment draft, then loadAlbum fetches the post. Its success callback
 * rebuilds the grid through resetContentView, bindAlbum and AlbumAdapter.init, then chains into
 * loadComments. loadComments merges a page of comments into commentList and passes it to the
 * adapter's updateComments. The fields wrId, page, maxPage, albumModel and commentList are shared
 * by the network callbacks, the load-more listener and the adapter's bind code. The edit screens
 * report back with result 302, and this screen answers its caller with 303, 304 or 305.
 */
package com.dradalia.talsaro.album;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkCustomRoundedImageView;
import com.android.volley.toolbox.NetworkFixedWidthImageView;
import com.dradalia.talsaro.BaseActivity;
import com.dradalia.talsaro.DeliveredAlbumListActivity;
import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.SomethingWriteActivity;
import com.dradalia.talsaro.h.EnrollmentApi;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.k.DateUtils;
import com.dradalia.talsaro.k.Logger;
import com.dradalia.talsaro.k.StringUtils;
import com.dradalia.talsaro.k.a.CommentComparator;
import com.dradalia.talsaro.network.ApiCallback;
import com.dradalia.talsaro.network.model.CommentListResponse;
import com.dradalia.talsaro.network.model.CommentModel;
import com.dradalia.talsaro.network.model.CommentRequest;
import com.dradalia.talsaro.network.model.album.AlbumListResponse;
import com.dradalia.talsaro.network.model.album.AlbumModel;
import com.dradalia.talsaro.network.model.child.ChildModel;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.network.model.common.VideoInfo;
import com.dradalia.talsaro.network.model.translate.TranslateModel;
import com.dradalia.talsaro.network.model.translate.TranslateRequest;
import com.dradalia.talsaro.network.model.translate.TranslateText;
import com.dradalia.talsaro.popup.DialogHelper;
import com.dradalia.talsaro.widget.AppDialog;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;
import com.dradalia.talsaro.widget.recyclerview.BaseViewHolder;
import com.dradalia.talsaro.widget.recyclerview.CommentViewHolder;
import com.dradalia.talsaro.widget.recyclerview.DetailSeparatorViewHolder;
import com.dradalia.talsaro.widget.recyclerview.ListItem;
import com.dradalia.talsaro.widget.recyclerview.OldCommentsViewHolder;
import com.dradalia.talsaro.widget.recyclerview.PhotoViewHolder;
import com.dradalia.talsaro.widget.recyclerview.VideoViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class AlbumReadActivity extends BaseActivity implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Album id from the "wr_id" extra, or -1 when the extra is absent. Every album and comment
     * call uses it as its key, and loadContent replaces it when another album is shown.
     */
    private int wrId;
    /**
     * Last comment page requested. It starts at 1 and is reset to 1 by refresh, posting, deleting
     * and loadContent; the load-more listener raises it by one.
     */
    private int page;
    /**
     * Upper bound for paging, copied from the response's next value in loadComments. The load-more
     * listener advances page only while page is below it.
     */
    private int maxPage;
    /**
     * Id of the comment that deleteComment or updateComment acts on. It must be set before either
     * call: from the long-press menu on delete, or from the "cm_id" result on edit.
     */
    private int commentId;
    /**
     * Makes showDialog_workTime_ifNecessary be requested at most once per activity instance, after
     * the first successful comment post or edit.
     */
    private boolean workTimeShown;

    private AlbumAdapter adapter;
    private StaggeredGridLayoutManager layoutManager;
    private RecyclerView recyclerView;

    private Button backButton;
    private Button actionButton;
    private Button subActionButton;
    private Button writeCommentButton;

    private TextView titleLabel;
    private TextView contentLabel;

    /**
     * Replaced wholesale by each successful album load; loadComments writes num_comments into it
     * so onBackPressed can return the updated count.
     */
    private AlbumModel albumModel;
    /**
     * Accumulates comment pages: a first-page response replaces it, and an older page is inserted
     * at its front.
     */
    private CommentListResponse commentList;

    /**
     * Edited comment text returned by the comment edit screen and sent by updateComment.
     */
    private String commentContent;
    /**
     * From the "pastAlbum" extra. loadContentList drops the "center" parameter when it is true;
     * other checks re-read the intent extra directly.
     */
    private boolean pastAlbum;

    private View commentLayout;
    private EditText commentInput;

    /**
     * The header bind shows this when non-null; loadContent clears it so a new album does not show
     * the old translation.
     */
    public TranslateModel translateItem; // 번역 결과

    private CustomSwipeRefreshLayout swipeRefresh; // pull to refresh
    /**
     * A message whose arg1 is 1 reloads the current comment page without scrolling down; any other
     * message is ignored.
     */
    public Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so it is already set while the base class's onCreate
        // runs.
        GA_MENU_NAME = "albumDetail";

        super.onCreate(savedInstanceState);

        // The base onCreate may already have finished the activity; return early so no layout or
        // views are touched.
        if (isFinishing()) {
            return;
        }

        // A failed layout inflation or a null detail view is reported and ends the activity,
        // rather than letting the view lookups below fail.
        try {
            setContentView(R.layout.pager_detailread);
            setStatusBarColor(R.color.status_bar_normal);

            if (getViewDetailRead() == null) {
                throw new Exception("setContentVIew is null");
            }
        } catch (Exception e) {
            Logger.report();
            finish();
            return;
        }

        // Points at this instance while it is created or resumed; onPause and onDestroy clear it
        // again.
        sActiveActivity = this;

        // UI 초기화
        titleLabel = (TextView) findViewById(R.id.lblTitle);
        titleLabel.setText(StringUtils.toCapWords(R.string.album_details));

        backButton = (Button) findViewById(R.id.btnBack);
        backButton.setOnClickListener(this);
        backButton.setBackgroundResource(R.drawable.btn_title_back_xml);

        actionButton = (Button) findViewById(R.id.btnAction);
        actionButton.setOnClickListener(this);
        actionButton.setBackgroundResource(R.drawable.btn_title_blank_xml);
        actionButton.setText(R.string.modify);

        subActionButton = (Button) findViewById(R.id.btnSubAction);
        subActionButton.setOnClickListener(this);
        subActionButton.setBackgroundResource(R.drawable.btn_title_blank_xml);
        subActionButton.setText(R.string.delete);

        commentLayout = findViewById(R.id.layoutComment);
        commentLayout.setVisibility(View.GONE);

        commentInput = (EditText) findViewById(R.id.edtComment);

        writeCommentButton = (Button) findViewById(R.id.btnWriteComment);
        writeCommentButton.setOnClickListener(this);

        swipeRefresh = (CustomSwipeRefreshLayout) findViewById(R.id.SwipeRefresh);

        // Adapter 초기화
        layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recyclerView = (RecyclerView) findViewById(R.id.listView);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(layoutManager);

        // The activity is passed as the long-click listener so comment rows send long presses to
        // onLongClick.
        adapter = new AlbumAdapter(this, recyclerView, this);
        recyclerView.setAdapter(adapter);

        // The layout listener is registered only on API 16 and later; older versions skip this
        // focus handling entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            final View contentView = getWindow().getDecorView().findViewById(android.R.id.content);
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int[] location = new int[2];
                    commentLayout.getLocationOnScreen(location);

                    // True when the comment bar's bottom edge (screen y plus height) equals the
                    // root view's height. For example, y 1800 and height 120 against a root height
                    // of 1920 gives true.
                    boolean isKeyboardShowing = contentView.getRootView().getHeight() ==
                            location[1] + commentLayout.getHeight();

                    // -1 means no position has been recorded yet, so the first layout pass always
                    // counts as a change.
                    int previousLocationY = -1;
                    if (commentLayout.getTag() != null) {
                        previousLocationY = (int) commentLayout.getTag();
                    }

                    // Acting only when the bar's y position changes stops repeated layout passes
                    // from clearing focus again and again.
                    if (previousLocationY != location[1]) {
                        if (isKeyboardShowing) {
                            commentInput.clearFocus();
                        }
                        // The y position is kept in the bar's own tag as the reference for the
                        // next layout pass; it is read back above by casting to int.
                        commentLayout.setTag(location[1]);
                    }
                }
            });
        }

        pastAlbum = getIntent().getBooleanExtra("pastAlbum", false);

        // Empty models give onBackPressed and the callbacks non-null objects before the first
        // response arrives.
        albumModel = new AlbumModel();
        commentList = new CommentListResponse();

        // Runs after commentInput is looked up; it removes the "ct" key once restored, so a draft
        // comes back only once.
        restoreDraft();

        wrId = getIntent().getIntExtra("wr_id", -1);
        maxPage = 1;
        page = 1;

        // The request is asynchronous, so albumModel is still the empty placeholder when the next
        // line runs.
        loadAlbum();
        // Runs after restoreDraft, so a restored draft leaves the input non-empty and is kept as
        // it is.
        fillInputWithContent();

        mHandler = new Handler() {
            public void handleMessage(Message msg) {
                if (msg != null && msg.arg1 == 1)
                    loadComments(false);
            }
        };

        // The tip appears only for approved parents outside past albums, and at most three times
        // in total, because the counter is stored in preferences.
        if (InfoManager.amIParent() &&
                InfoManager.isUserApproved() &&
                MyApp.mAlbumCommentTipShowCount < 3 &&
                !getIntent().getBooleanExtra("pastAlbum", false)) {

            DialogHelper.showDialog(this,
                    R.string.album_read_notice_title_parent_comment,
                    R.string.album_read_notice_parent_comment);

            MyApp.mAlbumCommentTipShowCount++;
            // The incremented counter is committed synchronously so the limit holds on the next
            // launch.
            MyApp.mPrefEdit.putInt("mAlbumCommentTipShowCount", MyApp.mAlbumCommentTipShowCount);
            MyApp.mPrefEdit.commit();
        }

        // When the input gains focus, the list scrolls to its last row after 500 ms; the
        // isFinishing check skips the scroll if the activity is closing by then.
        commentInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!isFinishing()) {
                                recyclerView.getLayoutManager()
                                        .scrollToPosition(adapter.getItemCount() - 1);
                            }
                        }
                    }, 500);
                }
            }
        });

        // Refresh resets both page counters and reloads the album, which chains into loading
        // comments; loadComments turns the spinner off.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = maxPage = 1;
                loadAlbum();
            }
        });

        // Non-parent users with an empty enrollment list trigger a fetch of that list.
        if (!InfoManager.amIParent() && InfoManager.mEnrollmentList.size() == 0)
            EnrollmentApi.api_enrollment_list(null);
    }

    @Override
    protected void onResume() {
        super.onResume();

        sActiveActivity = this;
    }

    @Override
    protected void onPause() {
        super.onPause();

        sActiveActivity = null;
    }

    @Override
    protected void onDestroy() {
        sActiveActivity = null;

        // Dismisses any progress popup left open by a pending request before the window goes away.
        DialogHelper.cancelProgress(mProgress);

        // The draft is saved while commentInput is still populated, before the base class tears
        // down.
        saveDraft();

        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    //
    // 임시 저장
    //
    private void saveDraft() {
        if (commentInput != null) {
            String text = commentInput.getText().toString().trim();
            if (StringUtils.isNotNull(text)) {
                SharedPreferences pref = this.getSharedPreferences(this.getLocalClassName(), MODE_PRIVATE);
                pref.edit().putString("ct", text).commit();
            }
        }
    }

    //
    // 복원
    //
    private void restoreDraft() {
        // Uses the same preference file and key as saveDraft. Removing the key right after
        // restoring it keeps a draft from coming back twice.
        SharedPreferences pref = this.getSharedPreferences(this.getLocalClassName(), MODE_PRIVATE);
        if (pref.contains("ct") && commentInput != null) {
            commentInput.setText(pref.getString("ct", ""));
            pref.edit().remove("ct").commit();
        }
    }

    @Override
    public void onBackPressed() {
        // Result 304 carries the album id and the album as JSON, including the num_comments value
        // kept current by loadComments.
        if (albumModel != null && commentList != null) {
            // 변경된 Album 데이터 전달하기.
            Intent intent = new Intent();
            intent.putExtra("wr_id", albumModel.getId());
            intent.putExtra("modify", CommonClass.toJson(albumModel));
            setResult(304, intent);
        }

        super.onBackPressed();
    }

    /**
     * Shows the progress popup and fetches the album by wrId. On success, the old grid is torn
     * down, the new album is bound, and comments are loaded.
     */
    private void loadAlbum() {
        query_popup();

        MyApp.mApiService.album_read(wrId, new ApiCallback<AlbumModel>(this) {
            @Override
            public boolean onSuccess(AlbumModel model, Response response) {
                // The grid is cleared before albumModel is replaced and rebound, so rows from the
                // previous album are dropped first.
                resetContentView();

                if (mProgress != null) {
                    DialogHelper.closeProgress(mProgress);
                }
                albumModel = model;
                bindAlbum();

                // The extra is removed once it has been used, so later reloads such as
                // pull-to-refresh load comments without jumping to the bottom.
                if (getIntent().getBooleanExtra("isDirectComment", false)) {
                    // isDirectComment 로 호출되었을 경우는 댓글 맨 아래로 스크롤 한다.
                    getIntent().removeExtra("isDirectComment");
                    loadComments(true);
                } else {
                    loadComments(false);
                }
                onContentLoaded();
                return false;
            }

            @Override
            public boolean onFailure(RetrofitError error) {
                onContentLoaded();
                if (mProgress != null) {
                    DialogHelper.closeProgress(mProgress);
                }
                // A 404 means the album no longer exists: the user is told, the result is set to
                // 305, and the screen closes when the dialog is confirmed.
                if (error.getResponse() != null && error.getResponse().getStatus() == 404) {
                    DialogHelper.showDialog(AlbumReadActivity.this, -1, getString(R.string.deleted_notice_item),
                            getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    setResult(305);
                                    finish();
                                }
                            }, null, null);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Deletes the album by wrId. On any success callback it sets result 303 with the album id and
     * finishes; status 200 is only logged.
     */
    private void deleteAlbum() {
        query_popup();

        MyApp.mApiService.album_delete(wrId, new ApiCallback<String>(this) {
            @Override
            public boolean onSuccess(String body, Response response) {
                // 삭제에 대한 내용 전달.
                if (response.getStatus() == 200) {
                    Logger.i(TAG, "delete success");
                }
                Intent intent = new Intent();
                intent.putExtra("wr_id", albumModel.getId());
                setResult(303, intent);
                AlbumReadActivity.this.finish();
                return false;
            }

            @Override
            public boolean onFailure(RetrofitError error) {
                if (mProgress != null) {
                    DialogHelper.closeProgress(mProgress);
                }
                return false;
            }
        });
    }

    // 앨범 comment list
    private void loadComments(final boolean isScrollDown) {
        query_popup();

        HashMap<String, Integer> paramMap = new HashMap<>();
        paramMap.put("page", page);

        MyApp.mApiService.album_comment_list(paramMap, wrId, new ApiCallback<CommentListResponse>(this) {
            @Override
            public boolean onSuccess(CommentListResponse model, Response response) {
                boolean isScrollToComments = true;
                if (model.previous < 1) {
                    commentList = new CommentListResponse();
                    isScrollToComments = false;
                } else {
                    if (swipeRefresh.isRefreshing())
                        isScrollToComments = false;
                }
                // The total count goes both to the album, for the back result, and to the list;
                // next becomes the paging limit for the load-more listener.
                albumModel.num_comments = commentList.count = model.count;
                commentList.results.addAll(0, model.results);
                commentList.next = model.next;
                maxPage = commentList.next;
                // Sorting after the insert makes the display order come from CommentComparator,
                // not from the order in which pages arrived.
                Collections.sort(commentList.results, new CommentComparator());
                showComments(commentList.results, isScrollDown, isScrollToComments);

                if (mProgress != null) {
                    DialogHelper.closeProgress(mProgress);
                }

                // The refresh spinner is stopped here, because a refresh runs the album load first
                // and then this comment load.
                if (swipeRefresh.isRefreshing())
                    swipeRefresh.setRefreshing(false);
                return false;
            }

            @Override
            public boolean onFailure(RetrofitError error) {
                if (mProgress != null) {
                    DialogHelper.closeProgress(mProgress);
                }
                return false;
            }
        });
    }

    /**
     * The progress popup opens before the content check, so the empty-content branch must close it
     * again. An empty trimmed text sends nothing.
     */
    private void postComment() {
        query_popup();
        CommentRequest request = new CommentRequest();
        request.content = commentInput.getText().toString().trim();
        request.author_name = InfoManager.getUserNickname2();
        if (request.content.length() > 0) {
            MyApp.mApiService.album_comment_create(wrId, request, new ApiCallback<CommentModel>(this) {
                @Override
                public boolean onSuccess(CommentModel model, Response response) {
                    Logger.i(TAG, "[Success] CommentModel Success=" + model.getAuthorName());
                    // After a successful post the input is emptied, so saveDraft finds nothing to
                    // store on destroy.
                    commentInput.setText("");
                    // Going back to page 1 makes the reload fetch a first page, which replaces
                    // commentList instead of prepending to it.
                    page = 1;
                    loadComments(true);

                    if (!workTimeShown) {
                        workTimeShown = true;
                        DialogHelper.showDialog_workTime_ifNecessary();
                    }

                    // Marks the content as changed after the post.
                    setChanged(true);
                    return false;
                }

                @Override
                public boolean onFailure(RetrofitError error) {
                    Logger.i(TAG, "[Fail] CommentModel Success=" + error.getMessage());
                    if (mProgress != null) {
                        DialogHelper.closeProgress(mProgress);
                    }
                    return false;
                }
            });
        } else {
            if (mProgress != null) {
                DialogHelper.closeProgress(mProgress);
            }
        }
    }

    /**
     * Deletes the comment named by commentId, which the long-press confirm callback sets just
     * before calling this.
     */
    private void deleteComment() {
        query_popup();
        MyApp.mApiService.album_comment_delete(wrId, commentId, new ApiCallback<String>(this) {
            @Override
            public boolean onSuccess(String body, Response response) {
                Logger.i(TAG, "[Success] report_comment_delete Success=" + response.getReason());
                // Status 204 is only logged; every success callback reloads page 1 without
                // scrolling and marks the content as changed.
                if (response.getStatus() == 204) {
                    Logger.i(TAG, "success comment delete");
                }
                page = 1;
                loadComments(false);
                setChanged(true);
                return false;
            }

            @Override
            public boolean onFailure(RetrofitError error) {
                Logger.i(TAG, "[fail] report_comment_delete Error=" + error.getMessage());
                if (mProgress != null) {
                    DialogHelper.closeProgress(mProgress);
                }
                return false;
            }
        });
    }

    /**
     * Sends commentContent for commentId, both filled in by onActivityResult. On success, the
     * matching comment is updated in memory instead of refetching the list.
     */
    private void updateComment() {
        query_popup();
        MyApp.mApiService.album_comment_update(wrId, commentId, new CommentRequest(commentContent),
                new ApiCallback<CommentModel>(this) {
                    @Override
                    public boolean onSuccess(CommentModel model, Response response) {
                        for (CommentModel comment : commentList.results) {
                            // intValue compares the numeric ids; comparing two Integer objects
                            // with == would compare references.
                            if (comment.id.intValue() == model.id.intValue()) {
                                comment.content = model.content;
                            }
                        }
                        // Redraws the list from the edited in-memory list without scrolling.
                        showComments(commentList.results, false, false);
                        if (mProgress != null) {
                            DialogHelper.closeProgress(mProgress);
                        }

                        if (!workTimeShown) {
                            workTimeShown = true;
                            DialogHelper.showDialog_workTime_ifNecessary();
                        }
                        return false;
                    }

                    @Override
                    public boolean onFailure(RetrofitError error) {
                        Logger.i(TAG, "[fail] album_comment_update Error=" + error.getMessage());
                        if (mProgress != null) {
                            DialogHelper.closeProgress(mProgress);
                        }
                        return false;
                    }
                });
    }

    /**
     * Translates the album body as shown in contentLabel, which the header view holder points at.
     * The result is stored in translateItem, and a full adapter refresh makes the header show it.
     */
    private void translateContent() {
        // 번역 대상 언어: 설정된 번역 언어, 없으면 디바이스 언어
        String deviceLangauge = InfoManager.getDeviceLanguage();
        // The stored translate language wins when it is set; otherwise the device language is
        // used.
        String targetLang = StringUtils.isNotNull(MyApp.mTranslateLang) ? MyApp.mTranslateLang : deviceLangauge;

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("target", targetLang);

        query_popup();
        MyApp.mApiService.translate_text(new TranslateRequest(contentLabel.getText().toString()), params, new ApiCallback<TranslateModel>(this) {

            @Override
            public boolean onSuccess(TranslateModel model, Response response) {
                translateItem = model;
                adapter.notifyDataSetChanged();
                if (mProgress != null) {
                    DialogHelper.closeProgress(mProgress);
                }
                return false;
            }

            @Override
            public boolean onFailure(RetrofitError error) {
                String message = getString(R.string.fail_translate_api);
                // Status 413 gets a specific "text too large" message; any other failure uses the
                // generic translate failure text.
                if (error != null && error.getResponse() != null && error.getResponse().getStatus() == 413) {
                    message = getString(R.string.fail_translate_char_too_large);
                }

                DialogHelper.showToast(AlbumReadActivity.this, message, 3);
                if (mProgress != null) {
                    DialogHelper.closeProgress(mProgress);
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored while the activity is finishing or a progress popup is showing, so one
        // request cannot be fired twice.
        if (isFinishing() || DialogHelper.isProgressShowing(mProgress))
            return;

        if (v == backButton) {
            onBackPressed();
        } else if (v == actionButton) {
            // The edit screen is started with request code 0; onActivityResult acts on its result
            // only when it is 302.
            Intent intent = new Intent(AlbumReadActivity.this, AlbumWriteActivity.class);
            intent.putExtra("wr_id", wrId);
            intent.putExtra("item", albumModel.toJson());
            startActivityForResult(intent, 0);
        } else if (v == subActionButton) {
            //
            // 삭제 처리
            //
            String msg = InfoManager.amIParent() ? getString(R.string.delete_cornfirm_msg) : getString(R.string.memo_delete_cornfirm_msg_for_teacher_kr);
            DialogHelper.showWarningConfirmDialog(this, getString(R.string.delete_warning_album),
                    Html.fromHtml(msg), getString(R.string.cancel), getString(R.string.delete),
                    new DialogHelper.DialogCallback() {
                        @Override
                        public void onCompleted(String userMessage) {
                            deleteAlbum();
                        }

                        @Override
                        public void onCancelled(final boolean fallback) {
                            // Do nothing
                        }
                    }, true, true);
        } else if (v == writeCommentButton) {
            // Empty or whitespace-only input shows a toast and sends nothing.
            if (StringUtils.isNull(commentInput.getText().toString().trim())) {
                DialogHelper.showToast(this, getString(R.string.please_enter_reply), 2);
                return;
            }
            postComment();
        } else if (v.getId() == R.id.layoutSelectedKids) {
            Intent intent = new Intent(this, DeliveredAlbumListActivity.class);
            intent.putIntegerArrayListExtra("children", albumModel.children);
            startActivity(intent);
        } else if (v.getId() == R.id.lblTranslate) {
            reportGaEvent("Translate", "Click", "album", 0L);
            translateContent();
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // A long press on the album body offers only a copy of its text; any other view is treated
        // as a comment row whose tag holds its CommentModel.
        if (v == contentLabel) {
            ArrayList<String> options = new ArrayList<String>();
            options.add(getString(R.string.copy_body_content));
            AlertDialog.Builder alert = new AppDialog.ThemedDialogBuilder(this);
            alert.setItems(options.toArray(new String[0]), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    MyApp.copyToClipboard(AlbumReadActivity.this, ((TextView) v).getText().toString());
                }
            });

            AlertDialog dialog = alert.create();
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        } else {
            // The menu always has a copy option, and gets modify, delete and translate options
            // only when the comment's flags or the translate setting allow them.
            ArrayList<String> menu = new ArrayList<>();
            menu.add(getString(R.string.comment_copy));
            final CommentModel noticeComment = (CommentModel) v.getTag();
            if (noticeComment.modify) {
                menu.add(getString(R.string.comment_modify));
            }
            if (noticeComment.delete) {
                menu.add(getString(R.string.comment_delete));
            }

            if (InfoManager.isEnableTranslateMethod()) {
                menu.add(getString(R.string.comment_translate));
            }

            AlertDialog.Builder alert = new AppDialog.ThemedDialogBuilder(this);
            alert.setItems(menu.toArray(new String[0]), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The menu length varies, so the choice is found by comparing its label with
                    // the resource strings instead of using its index.
                    String selected = menu.get(which);
                    if (selected.equals(getString(R.string.comment_copy))) {
                        MyApp.copyToClipboard(AlbumReadActivity.this, ((TextView) v).getText().toString());
                    } else if (selected.equals(getString(R.string.comment_modify))) {
                        // The comment edit screen gets the comment as JSON, its ids and the row's
                        // current text, and is started with request code 1.
                        Intent intent = new Intent(AlbumReadActivity.this, SomethingWriteActivity.class);
                        intent.putExtra("title", getString(R.string.comment_modify));
                        intent.putExtra("comment", noticeComment.toJson());
                        intent.putExtra("wr_id", wrId);
                        intent.putExtra("cmt_id", noticeComment.id);
                        intent.putExtra("content", ((TextView) v).getText().toString());
                        startActivityForResult(intent, 1);
                    } else if (selected.equals(getString(R.string.comment_delete))) {
                        DialogHelper.showSimpleConfirmDialog(
                                AlbumReadActivity.this,
                                StringUtils.toCapWords(R.string.delete),
                                getString(R.string.comment_delete_confirm_msg),
                                R.string.cancel, R.string.delete,
                                new DialogHelper.DialogCallback() {
                                    @Override
                                    public void onCompleted(String userMessage) {
                                        // commentId is set only when the user confirms, right
                                        // before deleteComment reads it.
                                        commentId = noticeComment.id;
                                        deleteComment();
                                    }

                                    @Override
                                    public void onCancelled(final boolean fallback) {
                                        // Do nothing
                                    }
                                }, true, true);
                    } else if (selected.equals(getString(R.string.comment_translate))) {
                        // 번역 대상 언어: 설정된 번역 언어, 없으면 디바이스 언어
                        String deviceLangauge = InfoManager.getDeviceLanguage();
                        String targetLang = StringUtils.isNotNull(MyApp.mTranslateLang) ? MyApp.mTranslateLang : deviceLangauge;
                        String sourceString = ((TextView) v).getText().toString();

                        HashMap<String, String> params = new HashMap<String, String>();
                        params.put("target", targetLang);

                        // This call opens no progress popup, and its result goes to a dialog
                        // instead of translateItem, so the album body translation stays as it was.
                        MyApp.mApiService.translate_text(new TranslateRequest(sourceString), params, new ApiCallback<TranslateModel>(AlbumReadActivity.this) {
                            @Override
                            public boolean onSuccess(TranslateModel model, Response response) {
                                DialogHelper.showSimpleConfirmDialog(
                                        AlbumReadActivity.this,
                                        getString(R.string.this_is_translation_result),
                                        model.getTranslateText().translatedText,
                                        -1, R.string.confirm, null, true, true);
                                return false;
                            }

                            @Override
                            public boolean onFailure(RetrofitError error) {
                                String message = getString(R.string.fail_translate_api);
                                if (error != null && error.getResponse() != null && error.getResponse().getStatus() == 413) {
                                    message = getString(R.string.fail_translate_char_too_large);
                                }
                                DialogHelper.showToast(AlbumReadActivity.this, message, 3);
                                if (mProgress != null) {
                                    DialogHelper.closeProgress(mProgress);
                                }
                                return false;
                            }
                        });
                    }
                }
            });

            AlertDialog dialog = alert.create();
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        }
        // Returning true consumes the long press on both paths.
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 302 is acted on. From the album edit screen (code 0), the result and data
        // are forwarded to this screen's caller and the screen closes.
        if (requestCode == 0) {
            if (resultCode != 302) {
                return;
            }

            setResult(resultCode, data);
            finish();
        } else if (requestCode == 1) {
            if (resultCode != 302) {
                return;
            }

            // From the comment edit screen (code 1), "cm_id" falls back to -1 when missing, and
            // the returned text is sent by updateComment.
            commentId = data.getIntExtra("cm_id", -1);
            commentContent = data.getStringExtra("comment");
            updateComment();
        }
    }

    /**
     * Holds a flat list of typed rows: 0 header, 1 video, 2 photo, 8 separator, 5 old-comments
     * bar, 6 comment. init builds them in that order, and updateComments keeps everything up to
     * and including the type 5 row and replaces whatever follows it.
     */
    private class AlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private ArrayList<ListItem> items = new ArrayList<ListItem>();
        private View.OnLongClickListener longClickListener;
        private Activity activity;
        private AlbumModel adapterAlbum;
        private RecyclerView recycler;
        /**
         * Number of columns used for photos; it is also applied to the activity's layout manager
         * in init.
         */
        private int spanCount = 1;

        public AlbumAdapter(Activity activity, RecyclerView recycler, View.OnLongClickListener longClickListener) {
            this.activity = activity;
            this.recycler = recycler;
            this.longClickListener = longClickListener;
        }

        /**
         * Appends rows without clearing the list first, so callers must clear it beforehand, as
         * bindAlbum does. A null album leaves the rows unchanged.
         */
        public void init(AlbumModel album) {
            if (album == null)
                return;

            adapterAlbum = album;

            // 게시글
            items.add(new ListItem(0));

            // 동영상 추가
            if (album.attached_video != null) {
                // The file type is marked on the attachment objects themselves before they are
                // wrapped as rows.
                album.attached_video.mFileType = ImageInfo.FILE_TYPE_VIDEO;
                items.add(new ListItem(1, album.attached_video));
            }

            // 이미지 추가
            spanCount = 1;
            if (album.attached_images != null && album.attached_images.size() > 0) {
                int numAttachedItems = album.attached_images.size();
                // PhotoViewHolder decides the number of columns from the image count.
                spanCount = PhotoViewHolder.getSpanCount(numAttachedItems);

                for (ImageInfo image : album.attached_images) {
                    image.mFileType = ImageInfo.FILE_TYPE_IMAGE;
                    items.add(new ListItem(2, image));
                }

                // 빈 그리드 정보 추가
                int numEmpthItems = numAttachedItems % spanCount;
                if (numEmpthItems > 0) {
                    for (int i = numEmpthItems; i < spanCount; i++) {
                        items.add(new ListItem(2, new ImageInfo()));
                    }
                }

                // Separator
                items.add(new ListItem(8));
            }

            // old comments
            items.add(new ListItem(5));

            // Rows other than photos call setWidthMatchParent(true) in onBindViewHolder; photo
            // rows do not.
            layoutManager.setSpanCount(spanCount);

            notifyDataSetChanged();
        }

        /**
         * Finds the old-comments bar and removes every row after it, going from the end so the
         * indexes still to be removed stay valid. Then it appends one type 6 row per comment. When
         * there is no bar (-1), nothing is removed.
         */
        public void updateComments(ArrayList<CommentModel> comments, boolean isScrollDown) {
            int firstPosition = getFirstPositionByType(5);
            if (firstPosition >= 0) {
                // 이전 comment 삭제
                for (int i = getItemCount() - 1; i > firstPosition; i--) {
                    items.remove(i);
                }
            }

            // 새로운 comment 추가
            ListItem listItem;
            for (CommentModel comment : comments) {
                listItem = new ListItem(6, comment);
                items.add(listItem);

            }

            // Scroll to the last item
            if (isScrollDown && getItemCount() > 0) {
                recycler.getLayoutManager().scrollToPosition(getItemCount() - 1);
            }

            notifyDataSetChanged();
        }

        /**
         * Linear scan that returns the first index whose row type matches, or -1 when none does.
         */
        public int getFirstPositionByType(int type) {
            int itemCount = getItemCount();
            for (int i = 0; i < itemCount; i++) {
                if (type == getItemViewType(i)) {
                    return i;
                }
            }
            return -1;
        }

        /**
         * Does not notify; callers either rebuild the list with init or call notifyDataSetChanged
         * themselves.
         */
        public void clear() {
            items.clear();
        }

        @Override
        public int getItemCount() {
            return items != null ? items.size() : 0;
        }

        // 범위 밖의 위치이면 null 반환
        public Object getItem(int position) {
            // Positions at or past the end give null; negative positions are not checked.
            return items != null && position < getItemCount() ? items.get(position).getObject() : null;
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0; the shown code does not enable stable ids.
            return 0;
        }

        @Override
        public int getItemViewType(int position) {
            return items != null && items.size() > 0 ? items.get(position).getType() : super.getItemViewType(position);
        }

        /**
         * Its constructor assigns the activity's contentLabel field, so translateContent and
         * onLongClick always use the label of the most recently created header.
         */
        private class AlbumHeaderViewHolder extends BaseViewHolder {

            public NetworkCustomRoundedImageView imgKidPhoto;
            public TextView lblSelectedKids;
            public TextView lblWriterName;
            public NetworkCustomRoundedImageView imgWriterThumb;
            public View layoutSelectedKids;
            public TextView lblSubject;
            public TextView lblDate;

            // translate
            public LinearLayout layoutTranslateRoot;
            public TextView lblTranslate;
            public LinearLayout layoutTranslate;
            public TextView lblTranslateText;
            public TextView lblOriginalText;

            public View layoutVideoView;
            public NetworkFixedWidthImageView kageThumbnail;
            public ImageView imgThumbBack;
            public ImageView imgPlay;
            public ImageView imgDownload;

            public AlbumHeaderViewHolder(View item, Activity activity) {
                super(item, activity);

                // A header for an album without images or video gets a minimum height from
                // getBoardMinHeight.
                if (!hasAttachments(adapterAlbum)) {
                    item.findViewById(R.id.layoutBoard).setMinimumHeight(getBoardMinHeight());
                }

                imgKidPhoto = (NetworkCustomRoundedImageView) item.findViewById(R.id.imgKidPhoto);
                lblSelectedKids = (TextView) item.findViewById(R.id.lblSelectedKids);
                lblWriterName = (TextView) item.findViewById(R.id.lblWriterName);
                imgWriterThumb = (NetworkCustomRoundedImageView) item.findViewById(R.id.imgWriterThumb);
                layoutSelectedKids = item.findViewById(R.id.layoutSelectedKids);
                layoutSelectedKids.setOnClickListener(AlbumReadActivity.this);
                lblSubject = (TextView) item.findViewById(R.id.lblSubject);
                lblDate = (TextView) item.findViewById(R.id.lblDate);
                contentLabel = (TextView) item.findViewById(R.id.lblContent);
                contentLabel.setOnLongClickListener(AlbumReadActivity.this);

                // translate
                layoutTranslateRoot = (LinearLayout) itemView.findViewById(R.id.layoutTranslateRoot);
                // The translate area is shown only when translation is enabled.
                layoutTranslateRoot.setVisibility(InfoManager.isEnableTranslateMethod() ? View.VISIBLE : View.GONE);
                lblTranslate = (TextView) itemView.findViewById(R.id.lblTranslate);
                lblTranslate.setOnClickListener(AlbumReadActivity.this);
                lblTranslateText = (TextView) itemView.findViewById(R.id.lblTranslateText);
                lblOriginalText = (TextView) itemView.findViewById(R.id.lblOriginalText);
                layoutTranslate = (LinearLayout) itemView.findViewById(R.id.layoutTranslate);

                layoutVideoView = item.findViewById(R.id.layoutVideoView);
                kageThumbnail = (NetworkFixedWidthImageView) item.findViewById(R.id.kageThumbnail);
                imgThumbBack = (ImageView) item.findViewById(R.id.imgThumbBack);
                imgPlay = (ImageView) item.findViewById(R.id.imgPlay);
                imgDownload = (ImageView) item.findViewById(R.id.imgDownload);
            }

            /**
             * Reads the activity's albumModel, not adapterAlbum, and does nothing while it is
             * null.
             */
            public void onBindViewHolder() {
                if (albumModel == null)
                    return;

                String name;

                name = albumModel.getAuthorName();
                lblWriterName.setText(name);

                name = null;
                // The writer's thumbnail is loaded only when a picture with a non-empty thumbnail
                // URL exists; otherwise the view keeps its previous image.
                if (albumModel.getAuthorPicture() != null) {
                    name = albumModel.getAuthorPicture().getThumbnailUrl();
                }
                if (StringUtils.isNotNull(name)) {
                    // 어른 이미지 적용.
                    imgWriterThumb.setImageUrl(name, MyApp.mDIOThumbAdult3);
                }

                name = DateUtils.format(albumModel.getCreated(), R.string.date_long_MdE, R.string.time_long);
                lblDate.setText(name);

                name = albumModel.title;
                // A missing or empty title is shown as the "no name" text.
                if (StringUtils.isNull(name)) {
                    name = getString(R.string.no_name);
                }
                lblSubject.setText(name);

                String bodyText = albumModel.content;
                if (StringUtils.isNotNull(bodyText)) {
                    contentLabel.setText(bodyText);
                    contentLabel.setVisibility(View.VISIBLE);
                } else {
                    contentLabel.setVisibility(View.GONE);
                }

                // 학부모는 클릭 불가능
                if (InfoManager.amIParent()) {
                    layoutSelectedKids.setClickable(false);
                } else {
                    layoutSelectedKids.setClickable(true);
                }
                // For parents, the recipient name comes from the selected child. Other users look
                // up the first child id, and an unknown child hides the row and returns early,
                // which also skips the translation display at the end.
                ArrayList<Integer> children = albumModel.children;
                if (children != null && children.size() > 0) {
                    ChildModel child = InfoManager.getSelectedChild();
                    if (!InfoManager.amIParent()) { // 교사/대표 들어왔을때
                        child = InfoManager.getChildByNo(children.get(0));
                        if (child == null) {
                            layoutSelectedKids.setVisibility(View.GONE);
                            return;
                        }
                    }

                    // With 3 children the multi-recipient format gets the name and 2; with 1 child
                    // the single format gets only the name.
                    int remainingSize = children.size() - 1;
                    if (remainingSize < 1) {
                        lblSelectedKids.setText(getString(R.string.album_recipient_format_single, child.name));
                    } else {
                        lblSelectedKids.setText(getString(R.string.album_recipient_format, child.name, remainingSize));
                    }

                    // 학부모일때는 아이콘 제거.
                    if (InfoManager.amIParent()) {
                        lblSelectedKids.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    }
                    lblSelectedKids.setVisibility(View.VISIBLE);
                    layoutSelectedKids.setVisibility(View.VISIBLE);
                } else {
                    layoutSelectedKids.setVisibility(View.GONE);
                }

                // Shows the stored translation again on every bind, so the translation survives a
                // notifyDataSetChanged.
                if (translateItem != null) {
                    TranslateText textData = translateItem.getTranslateText();
                    if (textData != null) {
                        showTranslation(textData);
                    }
                }
            }

            /**
             * True when the model has at least one image or a video; false for a null model.
             */
            private boolean hasAttachments(AlbumModel model) {
                if (model != null) {
                    if (model.attached_images != null && model.attached_images.size() > 0)
                        return true;

                    if (model.attached_video != null)
                        return true;
                }

                return false;
            }

            /**
             * Hides the translate link, shows the translated text, and labels the original text
             * with the display name of the detected source language.
             */
            private void showTranslation(TranslateText textData) {

                String translatedText;

                translatedText = textData.translatedText;

                String str;
                String detectedSourceLanguage = textData.detectedSourceLanguage;
                str = InfoManager.getDisplayLanguage(detectedSourceLanguage);

                lblTranslate.setVisibility(View.GONE);
                lblTranslateText.setText(translatedText);
                layoutTranslate.setVisibility(View.VISIBLE);
                lblOriginalText.setVisibility(View.VISIBLE);

                lblOriginalText.setText(getResources().getString(R.string.original_text, str));
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row type maps to its own layout and holder; an unknown type returns null.
            RecyclerView.ViewHolder holder = null;
            View v;

            switch (viewType) {
                case 0:
                    // The row is inflated without a parent, so the layout root's own layout
                    // parameters are not applied.
                    v = getLayoutInflater().inflate(R.layout.item_album_grid_header, null);
                    holder = new AlbumHeaderViewHolder(v, AlbumReadActivity.this);
                    break;
                case 1:
                    v = getLayoutInflater().inflate(R.layout.item_detailcommon_attached_video, null);
                    holder = new VideoViewHolder(v, activity);
                    break;
                case 2:
                    v = getLayoutInflater().inflate(R.layout.item_photo, null);
                    holder = new PhotoViewHolder(v, activity);
                    break;
                case 8:
                    v = getLayoutInflater().inflate(R.layout.item_detailcommon_separator, null);
                    holder = new DetailSeparatorViewHolder(v, activity);
                    break;
                case 5:
                    v = getLayoutInflater().inflate(R.layout.item_detailcommon_old_comments, null);
                    holder = new OldCommentsViewHolder(v, activity);
                    break;
                case 6:
                    v = getLayoutInflater().inflate(R.layout.item_comment, null);
                    holder = new CommentViewHolder(v, activity, "notice");
                    break;
            }

            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            switch (getItemViewType(position)) {
                case 0:
                    ((BaseViewHolder) holder).setWidthMatchParent(true);
                    ((AlbumHeaderViewHolder) holder).onBindViewHolder();
                    break;
                case 1:
                    ((BaseViewHolder) holder).setWidthMatchParent(true);
                    ((VideoViewHolder) holder).onBindViewHolder((VideoInfo) getItem(position));
                    break;
                case 2:
                    ((PhotoViewHolder) holder).onBindViewHolder((ImageInfo) getItem(position),
                            adapterAlbum.attached_images, adapterAlbum.getCreated().toString(), spanCount);
                    break;
                case 8:
                    ((BaseViewHolder) holder).setWidthMatchParent(true);
                    ((DetailSeparatorViewHolder) holder).onBindViewHolder();
                    break;
                case 5:
                    ((BaseViewHolder) holder).setWidthMatchParent(true);
                    ((OldCommentsViewHolder) holder).onBindViewHolder(
                            loadMoreListener,
                            commentList.results,
                            adapterAlbum.getComments(),
                            page,
                            maxPage);
                    break;
                case 6:
                    ((BaseViewHolder) holder).setWidthMatchParent(true);
                    ((CommentViewHolder) holder).onBindViewHolder(
                            (CommentModel) getItem(position),
                            longClickListener);
                    break;
            }
        }
    }

    /**
     * Loads the next older page only while one is left. For example, with page 1 and maxPage 3 it
     * sets page to 2 and calls loadComments, which prepends that page.
     */
    private View.OnClickListener loadMoreListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (page < maxPage) {
                page += 1;
                loadComments(false);
            }
        }
    };

    /**
     * Clears and rebuilds the adapter from albumModel. Edit and delete buttons are shown only to
     * nursery accounts or to the album's author. The comment bar is shown only to approved users
     * outside past albums.
     */
    private void bindAlbum() {
        AlbumModel album = albumModel;
        if (album == null) {
            return;
        }
        adapter.clear();
        adapter.init(album);

        // 원 또는 작성자만 수정/삭제 가능
        int visibility = View.GONE;
        if (InfoManager.amINursery() || album.getAuthorId() == InfoManager.getMyId()) {
            visibility = View.VISIBLE;
        }
        actionButton.setVisibility(visibility);
        subActionButton.setVisibility(visibility);

        if (InfoManager.isUserApproved() && !getIntent().getBooleanExtra("pastAlbum", false)) {
            commentLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Jumps to the first row of the given type, or does nothing when no such row exists.
     */
    private void scrollToType(int type, int delay) {
        if (recyclerView != null && adapter != null) {
            final int position = adapter.getFirstPositionByType(type);
            if (position >= 0) {
                recyclerView.getLayoutManager().scrollToPosition(position);
            }
        }
    }

    private void showComments(ArrayList<CommentModel> comments, boolean isScrollDown, boolean isScrollToComments) {
        if (InfoManager.isUserApproved() && !getIntent().getBooleanExtra("pastAlbum", false)) {
            commentLayout.setVisibility(View.VISIBLE);
        }
        // The adapter receives a shallow copy of commentList.results, so later changes to that
        // list do not touch the adapter's rows until the next call.
        adapter.updateComments((ArrayList<CommentModel>) commentList.results.clone(), isScrollDown);

        if (isScrollToComments) {
            // After an older page is prepended, the list jumps to the old-comments bar so the new
            // rows are in view.
            scrollToType(5, 0);
        }
    }

    private void fillInputWithContent() {
        // Copies albumModel.content only into an empty input, so typed or restored text is never
        // overwritten.
        if (commentInput.getText().length() == 0) {
            commentInput.setText(albumModel.content);
        }
    }

    @Override
    public int getContentId() {
        // Returns 0 when there is no album or the album has no id yet.
        return albumModel != null && albumModel.getId() != null ? albumModel.getId() : 0;
    }

    /**
     * Switches the screen to another album: the translation is dropped and paging restarts at page
     * 1 before loading.
     */
    @Override
    public void loadContent(int id) {
        this.wrId = id;
        translateItem = null;
        maxPage = 1;
        page = 1;
        loadAlbum();
    }

    /**
     * Fetches a page of the album list named by nextKey and passes its previous and next values
     * and the album ids to updateContentList.
     */
    @Override
    public void loadContentList(String nextKey) {
        ApiCallback<AlbumListResponse> noticeListCallback = new ApiCallback<AlbumListResponse>(this) {
            @Override
            public boolean onSuccess(AlbumListResponse response, Response response2) {
                Logger.v(TAG, "API_ALBUM_LIST - onSuccess");

                if (response != null) {
                    ArrayList<Integer> noticeIds = new ArrayList<>();
                    for (AlbumModel item : response.results) {
                        noticeIds.add(item.getId());
                    }
                    updateContentList(response.previous, response.next, noticeIds);
                }

                if (mProgress != null) {
                    DialogHelper.closeProgress(mProgress);
                }
                return false;
            }

            @Override
            public boolean onFailure(RetrofitError error) {
                Logger.v(TAG, "API_ALBUM_LIST - onFailure");
                if (mProgress != null) {
                    DialogHelper.closeProgress(mProgress);
                }
                return false;
            }
        };

        HashMap<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("page", nextKey);

        int centerId = getCenterId();
        int currentClassId = getClassId();
        int currentChildId = getChildId();
        // Class and child filters are sent only when their ids are positive.
        if (currentClassId > 0) {
            paramMap.put("cls", String.valueOf(currentClassId));
        }
        if (currentChildId > 0) {
            paramMap.put("child", String.valueOf(currentChildId));
        }

        // Parents with a known center filter by it, except for past albums, where the key is
        // removed again.
        if (InfoManager.amIParent() &&
                InfoManager.myRole != null && InfoManager.myRole.getCenterNo() != -1) {
            paramMap.put("center", String.valueOf(InfoManager.myRole.getCenterNo()));
            if (pastAlbum) {
                paramMap.remove("center");
            }
        }

        // Parents list albums by child id; all other users list them by center id.
        if (InfoManager.amIParent()) {
            MyApp.mApiService.children_album_list(currentChildId, paramMap, noticeListCallback);
        } else {
            MyApp.mApiService.album_list(centerId, paramMap, noticeListCallback);
        }
    }

    /**
     * Removes and recycles each child view, drops the old layout manager's views, and installs a
     * fresh three-column manager and an empty adapter, so the next bindAlbum starts from a blank
     * grid.
     */
    @Override
    public void resetContentView() {
        int counts = recyclerView.getChildCount();
        for (int i = 0; i < counts; i++) {
            View child = recyclerView.getChildAt(i);
            recyclerView.removeView(child);
            if (child != null) {
                MyApp.recursiveRecycle(child);
            }
        }
        if (layoutManager != null) {
            layoutManager.removeAllViews();
        }
        layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter.clear();
        adapter.notifyDataSetChanged();
        // Setting null first and then the same adapter makes RecyclerView treat it as an adapter
        // change and drop the views it held for the old content.
        recyclerView.setAdapter(null);
        recyclerView.setAdapter(adapter);
    }
}
