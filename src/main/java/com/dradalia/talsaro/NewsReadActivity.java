/*
 * Shows one news post with its photos, files, video and paged comments, and lets the user add,
 * edit, delete, copy and translate comments. All network work goes through http_API_Request, which
 * dispatches on an integer request code: the post fetch (2001) binds the post and then chains the
 * comment-list fetch (500), while comment create, delete and update each chain a reload or a local
 * rebind when they succeed. The fields page and nextPage drive comment paging, comments holds the
 * list merged across pages, and jsonItem keeps the subject and body for sharing. Unsent comment
 * text is written to private SharedPreferences on destroy and read back once on a fresh start.
 */
package com.dradalia.talsaro;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkFixedWidthImageView;
import com.android.volley.toolbox.NetworkImageView;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.analytics.AnalyticsTrackers;
import com.dradalia.talsaro.api.ApiCallback;
import com.dradalia.talsaro.api.ApiResponse;
import com.dradalia.talsaro.data.AppPreferences;
import com.dradalia.talsaro.manager.KDownloadManager;
import com.dradalia.talsaro.network.kage.KageFileManager;
import com.dradalia.talsaro.network.model.CommentListResponse;
import com.dradalia.talsaro.network.model.CommentModel;
import com.dradalia.talsaro.network.model.CommentRequest;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.network.model.common.VideoInfo;
import com.dradalia.talsaro.network.model.news.NewsModel;
import com.dradalia.talsaro.network.model.translate.TranslateModel;
import com.dradalia.talsaro.network.model.translate.TranslateRequest;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.util.DateUtil;
import com.dradalia.talsaro.util.DisplayUtil;
import com.dradalia.talsaro.util.FileUtil;
import com.dradalia.talsaro.util.KakaoLink;
import logging.AppLog;
import com.dradalia.talsaro.util.DeviceUtil;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.util.comparator.CommentComparator;
import com.dradalia.talsaro.presentation.photo.PhotoDetailActivity;
import com.dradalia.talsaro.widget.ThemedDialogBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Serves as the click listener for the back, write-comment and older-comments views, and as the
 * long-click listener for the body label and comment rows; comment rows are told apart by the
 * CommentModel stored in their tag.
 */
public class NewsReadActivity extends BaseActivity implements View.OnClickListener, View.OnLongClickListener {

    // UI
    private TextView titleLabel;
    private TextView subjectLabel;
    private TextView contentLabel;
    private Button backButton, writeCommentButton;
    private ViewGroup photoLayout;
    private ViewGroup filesLayout;

    /**
     * Every bindComments call empties this and redraws it, so it only ever shows what
     * comments.results holds at that moment.
     */
    private ViewGroup commentListLayout; // fill with comments
    private View commentSeparator;
    /**
     * Hidden at start and shown by bindComments only while nextPage is non-zero; tapping it
     * requests the next comment page.
     */
    private View oldCommentsLayout;
    private TextView oldCommentsLabel;
    private View writeCommentLayout;
    private EditText commentEdit;
    private View shareLayout;

    private ScrollView scrollView;

    // data
    private ImageView downloadImage, playImage;
    private NetworkFixedWidthImageView thumbnail;
    private ImageView thumbBackImage;
    /**
     * Starts as an empty model and is replaced by the server result in the post-fetch callback;
     * bindAttachments and bindVideo read its fields without a null check on news itself.
     */
    private NewsModel news;
    /**
     * List merged across pages: a response whose previous is below 1 resets it, and any other
     * response has its results inserted at the front before the whole list is re-sorted.
     */
    private CommentListResponse comments;
    /**
     * Read from the "wr_id" intent extra, -1 when absent, and passed to every post and comment API
     * call.
     */
    private int newsId;
    /**
     * Target of the delete (504) and update (503) requests; it is set just before either request
     * is sent, from the long-click menu or the edit screen result.
     */
    private int commentId;
    /**
     * page is the comment page to request next; nextPage copies the server's next value, and
     * bindComments treats 0 as no more pages.
     */
    private int page, nextPage;
    /**
     * Saved and restored through instance state; a fresh start gives it only "tb_id" set to
     * "news".
     */
    private Bundle requestData;
    /**
     * Holds under "ar" a bundle with the post subject and content, which sendStoryLink reads; it
     * is saved across recreation with requestData.
     */
    private Bundle jsonItem;

    /**
     * Text returned by the edit screen; request 503 sends it and, on success, writes it into the
     * cached comment with the matching id.
     */
    private String editedCommentText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_read);

        titleLabel = (TextView) findViewById(R.id.lblTitle);
        titleLabel.setText(StringUtil.toCapWords(R.string.news_read));
        backButton = (Button) findViewById(R.id.btnBack);
        backButton.setOnClickListener(this);
        backButton.setBackgroundResource(R.drawable.btn_title_back_xml);

        writeCommentButton = (Button) findViewById(R.id.btnWriteComment);
        writeCommentButton.setOnClickListener(this);

        subjectLabel = (TextView) findViewById(R.id.lblSubject);
        contentLabel = (TextView) findViewById(R.id.lblContent);
        // A long press on the body opens a menu whose only item copies the body text.
        contentLabel.setOnLongClickListener(this);
        photoLayout = (ViewGroup) findViewById(R.id.layoutPhoto);
        filesLayout = (ViewGroup) findViewById(R.id.layoutFiles);

        commentSeparator = findViewById(R.id.viewCommentSep);
        oldCommentsLayout = findViewById(R.id.layoutOldComments);
        oldCommentsLayout.setOnClickListener(this);
        // Hidden until the server reports a further comment page.
        oldCommentsLayout.setVisibility(View.GONE);
        oldCommentsLabel = (TextView) findViewById(R.id.lblOldComments);
        commentListLayout = (ViewGroup) findViewById(R.id.layoutCommentList);

        writeCommentLayout = findViewById(R.id.layoutWriteComment);
        // Hidden until bindNews runs, so the comment box only appears once a post is bound.
        writeCommentLayout.setVisibility(View.GONE);
        commentEdit = (EditText) findViewById(R.id.edtComment);

        shareLayout = findViewById(R.id.layoutShare);
        // Hidden until bindNews finds the country code "kr".
        shareLayout.setVisibility(View.GONE);

        downloadImage = (ImageView) findViewById(R.id.imgDownload);
        playImage = (ImageView) findViewById(R.id.imgPlay);
        thumbnail = (NetworkFixedWidthImageView) findViewById(R.id.kageThumbnail);
        thumbBackImage = (ImageView) findViewById(R.id.imgThumbBack);

        scrollView = (ScrollView) findViewById(R.id.scroll1);

        // A null state means a fresh start, so data is fetched. On recreation the saved bundles
        // are rebound and the post is fetched again.
        if (savedInstanceState == null) {
            requestData = new Bundle();
            requestData.putString("tb_id", "news");

            jsonItem = new Bundle();
            news = new NewsModel();
            comments = new CommentListResponse();

            // Must run after commentEdit is found above, because loadDraft checks it for null and
            // otherwise skips restoring the draft.
            loadDraft();

            this.newsId = getIntent().getIntExtra("wr_id", -1);

            // Both start at 1, so the first comment fetch asks for page 1 and the older-comments
            // row stays tied to what the server reports.
            page = nextPage = 1;
            // Starts the fetch chain: the post first, then its comments from inside the post
            // callback.
            http_API_Request(2001);
        } else {
            requestData = savedInstanceState.getBundle("mRequestData");
            jsonItem = savedInstanceState.getBundle("mJsonItem");
            // After recreation the models are fresh empty instances, so the bind calls below draw
            // from empty data; the fetch at the end fills them.
            news = new NewsModel();
            comments = new CommentListResponse();
            this.newsId = getIntent().getIntExtra("wr_id", -1);
            page = nextPage = 1;
            bindNews();
            bindAttachments();
            bindVideo();
            bindComments(false);
            http_API_Request(2001);
        }

        // Runs after both branches so requestData is already set; it copies a "ct" string from
        // requestData into the comment box when one is present.
        restoreCommentInput();
    }

    /**
     * Retrofit
     */
    public void http_API_Request(final int requestCode) {
        // Every request code passes through query_popup before dispatch; the branches below
        // enqueue asynchronous calls whose callbacks close mProgress either themselves or through
        // the request they chain to.
        query_popup(requestCode);

        // Post fetch: success binds the post, attachments and video, then loads comments with
        // request 500, which scrolls nowhere.
        if (requestCode == 2001) {
            MyApp.mApiService.news_read(newsId).enqueue(new ApiCallback<NewsModel>(this) {
                @Override
                public boolean onSuccess(NewsModel m, Response<NewsModel> response, Call<NewsModel> call) {
                    // Replacing the placeholder model here is what the three bind calls below
                    // depend on.
                    news = m;
                    bindNews();
                    bindAttachments();
                    bindVideo();

                    // Chains the comment list using whatever page currently holds; on the first
                    // load that is 1.
                    http_API_Request(500);

                    // progress dialog close
                    if (null != mProgress) {
                        PopupHelper.closeProgress(mProgress);
                    }
                    return false;
                }

                @Override
                public boolean onFailure(ApiResponse<NewsModel> error) {
                    // progress dialog close
                    if (null != mProgress) {
                        PopupHelper.closeProgress(mProgress);
                    }

                    // 삭제되었을 때
                    if (error.getCode() == 404) {
                        // Confirming this notice sets result 301 and finishes, so the caller
                        // receives 301 rather than the 304 that a back press sets.
                        PopupHelper.showDialog(NewsReadActivity.this,
                                null,
                                getString(R.string.deleted_notice_item),
                                getString(R.string.confirm),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        setResult(301);
                                        finish();
                                    }
                                }, null, null);

                        return true;
                    }

                    return false;
                }
            });

        } else if (requestCode == 500 || requestCode == 501) {
            // Requests 500 and 501 both fetch the page in page; 501 also scrolls to the bottom
            // after binding.
            final boolean append = requestCode == 501;

            MyApp.mApiService.news_comment_list(newsId, page).enqueue(new ApiCallback<CommentListResponse>(this) {
                @Override
                public boolean onSuccess(CommentListResponse m, Response<CommentListResponse> response, Call<CommentListResponse> call) {
                    // A response with previous below 1 is treated as a fresh list: existing rows
                    // and the cache are discarded. Otherwise results are merged; for example page
                    // 1 with 10 comments and then page 2 with 10 leaves 20 cached, with page 2's
                    // items inserted first until the sort.
                    if (m.previous < 1) {
                        commentListLayout.removeAllViews();
                        comments = new CommentListResponse();
                    }

                    // The server total goes into both news.num_comments and the cache count;
                    // bindComments uses it for the older-comments count and onBackPressed returns
                    // it.
                    news.num_comments = comments.count = m.count;
                    comments.results.addAll(0, m.results);
                    comments.next = m.next;
                    // nextPage follows the server's next value, which both the older-comments tap
                    // and bindComments read.
                    nextPage = comments.next;

                    // Front insertion leaves pages out of order, so sorting after every merge puts
                    // the list back into the order CommentComparator defines.
                    Collections.sort(comments.results, new CommentComparator());

                    bindComments(append);

                    // progress dialog close
                    if (null != mProgress) {
                        PopupHelper.closeProgress(mProgress);
                    }

                    return false;
                }

                @Override
                public boolean onFailure(ApiResponse<CommentListResponse> error) {
                    // progress dialog close
                    if (null != mProgress) {
                        PopupHelper.closeProgress(mProgress);
                    }
                    return false;
                }
            });

        } else if (requestCode == 502) {
            // Builds the new comment from the trimmed box text and the nickname from InfoManager;
            // the length check below skips the call when the text is empty.
            CommentRequest commentRequest = new CommentRequest();
            commentRequest.setContent(commentEdit.getText().toString().trim());
            String author_name = InfoManager.getUserNickname2();
            commentRequest.setAuthorName(author_name);

            if (commentRequest.getContent().length() > 0) {
                MyApp.mApiService.news_comment_create(this.newsId, commentRequest).enqueue(new ApiCallback<CommentModel>(this) {
                    public boolean onSuccess(CommentModel m, Response<CommentModel> response, Call<CommentModel> call) {
                        AppLog.i(TAG, "[Success] CommentModel Success=" + m.getAuthorName());

                        // Clearing the box means saveDraft in onDestroy finds no text to store for
                        // the posted comment.
                        commentEdit.setText("");

                        // Resetting to page 1 makes request 501 fetch the first page again and
                        // then scroll to the bottom of the list.
                        page = 1;
                        http_API_Request(501);

                        return false;
                    }

                    @Override
                    public boolean onFailure(ApiResponse<CommentModel> error) {
                        // progress dialog close
                        if (null != mProgress) {
                            PopupHelper.closeProgress(mProgress);
                        }
                        return false;
                    }
                });
            }

        } else if (requestCode == 504) {
            // Deletes the comment whose id was stored in commentId by the confirm dialog; success
            // reloads page 1 with request 500, so no scroll follows.
            MyApp.mApiService.news_comment_delete(this.newsId, this.commentId).enqueue(new ApiCallback<String>(this) {
                public boolean onSuccess(String m, Response<String> response, Call<String> call) {
                    AppLog.i(TAG, "[Success] report_comment_delete Success=" + response.message());

                    page = 1;
                    http_API_Request(500);

                    return false;
                }

                @Override
                public boolean onFailure(ApiResponse<String> error) {
                    // progress dialog close
                    if (null != mProgress) {
                        PopupHelper.closeProgress(mProgress);
                    }
                    return false;
                }
            });

        } else if (requestCode == 503) { // process after popup
            // Only the edited content is sent; success patches the cached comment locally and
            // rebinds rather than fetching the list again.
            CommentRequest commentRequest = new CommentRequest();
            commentRequest.setContent(editedCommentText);
            MyApp.mApiService.news_comment_update(this.newsId, this.commentId, commentRequest).enqueue(new ApiCallback<CommentModel>(this) {
                public boolean onSuccess(CommentModel m, Response<CommentModel> response, Call<CommentModel> call) {
                    for (CommentModel c : comments.results) {
                        // commentId is an int while getId returns a Long, so boxing to Long first
                        // makes equals compare values; an Integer compared to a Long with equals
                        // is always false.
                        if (Long.valueOf(commentId).equals(c.getId())) {
                            c.setContent(editedCommentText);
                            break;
                        }
                    }

                    bindComments(false);

                    // progress dialog close
                    if (null != mProgress) {
                        PopupHelper.closeProgress(mProgress);
                    }
                    return false;
                }

                @Override
                public boolean onFailure(ApiResponse<CommentModel> error) {
                    // progress dialog close
                    if (null != mProgress) {
                        PopupHelper.closeProgress(mProgress);
                    }
                    AppLog.i(TAG, "[Fail] CommentModel Success=" + error.getMessage());
                    return false;
                }
            });

        }
    } // end of http_API_Request

    /**
     * Reports a view event and a screen name on every start, so returning to this screen from
     * another activity reports them again.
     */
    @Override
    protected void onStart() {
        super.onStart();

        // Tracker
        AnalyticsTrackers.getInstance().trackEvent("News", String.valueOf(requestData.getInt("id")), "mb_1:" + InfoManager.whoAmI() + "|action:view");

        // Tracker
        AnalyticsTrackers.getInstance().reportScreen("/[Android] Kids Note Notice Detail");
    }

    @Override
    protected void onDestroy() {
        // Cancels any open progress dialog, then stores the unsent comment text before the
        // activity goes away.
        PopupHelper.cancelProgress(mProgress);
        saveDraft();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only these two bundles survive recreation; the post and comments are fetched again in
        // onCreate.
        outState.putBundle("mRequestData", requestData);
        outState.putBundle("mJsonItem", jsonItem);
        super.onSaveInstanceState(outState);
    }

    /**
     * 작성중인 댓글 저장
     */
    private void saveDraft() {
        // Only non-empty trimmed text is written, so an empty box leaves any earlier stored draft
        // in place. The preferences file is named by getLocalClassName, and commit() writes
        // synchronously before returning.
        if (commentEdit != null) {
            String s = commentEdit.getText().toString().trim();
            if (StringUtil.isNotNull(s)) {
                SharedPreferences sp = getSharedPreferences(getLocalClassName(), Context.MODE_PRIVATE);
                sp.edit().putString("ct", s).commit();
            }
        }
    }

    /**
     * 이전에 작성중인 댓글 불러오기
     */
    private void loadDraft() {
        // The draft is used once: after it is copied into the box it is removed, so a later open
        // with nothing typed starts empty.
        SharedPreferences sp = getSharedPreferences(getLocalClassName(), Context.MODE_PRIVATE);
        if (sp.contains("ct") && commentEdit != null) {
            commentEdit.setText(sp.getString("ct", ""));
            sp.edit().remove("ct").commit();
        }
    }

    @Override
    public void onBackPressed() {
        // Returns the post id and the latest comment count under result 304; num_comments is kept
        // current by every comment-list response.
        if (news != null && comments != null) {
            Intent in = new Intent();
            in.putExtra("wr_id", news.id);
            in.putExtra("num_commnet", news.num_comments);
            setResult(304, in);
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(final View view) {
        // Taps are ignored while the activity is finishing or the progress dialog is showing, so a
        // second request cannot start while one is in flight.
        if (isFinishing() == false && false == PopupHelper.isProgressShowing(mProgress)) {
            if (view == backButton) { // back
                onBackPressed();

            } else if (view == oldCommentsLayout) { // 이전 댓글
                // page only advances while it is below nextPage; for example with page 1 and
                // nextPage 2, page becomes 2 and request 500 fetches it, and since that response
                // is not treated as fresh it is merged into the cached list.
                if (page < nextPage) {
                    page += 1;
                    http_API_Request(500); // just move to previous comments
                }

            } else if (view == writeCommentButton) { // 댓글 작성
                // Blank text only shows a toast; otherwise request 502 posts the comment, and its
                // success reloads the list and scrolls to the bottom.
                if (StringUtil.isNull(commentEdit.getText().toString().trim())) {
                    PopupHelper.showToast(NewsReadActivity.this, getString(R.string.please_enter_reply), 2);
                } else {
                    http_API_Request(502); // append comment and refresh comment list
                }
            }
        }
    }

    @Override
    public boolean onLongClick(final View view) {
        if (view == contentLabel) { // 내용
            final ArrayList<String> s = new ArrayList<String>();
            s.add(getString(R.string.copy_body_content));

            AlertDialog.Builder dlgBldr = new ThemedDialogBuilder(this);
            dlgBldr.setItems(s.toArray(new String[]{}), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dlg, int i) {
                    MyApp.copyToClipboard(NewsReadActivity.this, ((TextView) view).getText().toString());
                }
            });

            AlertDialog dlg = dlgBldr.create();
            dlg.setCanceledOnTouchOutside(true);
            dlg.show();

        } else { // 댓글
            // The menu always offers copy; modify and delete appear only when the comment's own
            // flags allow them, and translate only when InfoManager enables it.
            final ArrayList<String> s = new ArrayList<String>();
            s.add(getString(R.string.comment_copy));

            // Comment rows carry their CommentModel as the view tag, which supplies the permission
            // flags and the id used below.
            final CommentModel comment = (CommentModel) view.getTag();
            if (comment.getModify()) {
                s.add(getString(R.string.comment_modify));
            }
            if (comment.getDelete()) {
                s.add(getString(R.string.comment_delete));
            }
            if (InfoManager.isEnableTranslateMethod()) {
                s.add(getString(R.string.comment_translate));
            }

            AlertDialog.Builder dlgBldr = new ThemedDialogBuilder(this);
            dlgBldr.setItems(s.toArray(new String[]{}), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dlg, int i) {
                    // Because the item list changes with the flags, the chosen item is matched by
                    // its label text instead of its position.
                    final String item = s.get(i);
                    if (item.equals(getString(R.string.comment_copy))) {
                        MyApp.copyToClipboard(NewsReadActivity.this, ((TextView) view).getText().toString());

                    } else if (item.equals(getString(R.string.comment_modify))) {
                        // Editing happens in SomethingWriteActivity under request code 0; its
                        // result reaches onActivityResult, which sends request 503.
                        Intent in = new Intent(NewsReadActivity.this, SomethingWriteActivity.class);
                        in.putExtra("title", getString(R.string.comment_modify));
                        in.putExtra("comment", comment.toJson());
                        in.putExtra("wr_id", newsId);
                        in.putExtra("commentId", comment.getId().longValue());
                        in.putExtra("content", ((TextView) view).getText().toString());
                        startActivityForResult(in, 0);

                    } else if (item.equals(getString(R.string.comment_delete))) {
                        PopupHelper.showSimpleConfirmDialog(NewsReadActivity.this,
                                StringUtil.toCapWords(R.string.delete),
                                getString(R.string.comment_delete_confirm_msg),
                                R.string.cancel,
                                R.string.delete,
                                new PopupHelper.ConfirmCallback() {
                                    public void onCompleted(String result) {
                                        // The Long id is narrowed to int for commentId before
                                        // request 504 deletes it.
                                        commentId = comment.getId().intValue();
                                        http_API_Request(504);
                                    }

                                    public void onCancelled(boolean canceled) {
                                    }
                                }
                                , true
                                , true
                        );

                    } else if (item.equals(getString(R.string.comment_translate))) {
                        // The target language defaults to the device language; a non-empty
                        // "translateLang" preference overrides it.
                        String language = InfoManager.getDeviceLanguage();
                        if (StringUtil.isNotNull(AppPreferences.getInstance().getString("translateLang", "")))
                            language = AppPreferences.getInstance().getString("translateLang", "");
                        String content = ((TextView) view).getText().toString();

                        HashMap<String, String> queries = new HashMap<String, String>();
                        queries.put("target", language);
                        // The row's text is sent with the target language as a query; a success
                        // shows the translation in a dialog.
                        MyApp.mApiService.translate_text(new TranslateRequest(content), queries).enqueue(new ApiCallback<TranslateModel>(NewsReadActivity.this) {
                            @Override
                            public boolean onSuccess(TranslateModel m, Response<TranslateModel> response, Call<TranslateModel> call) {
                                PopupHelper.showSimpleConfirmDialog(
                                        NewsReadActivity.this,
                                        getString(R.string.this_is_translation_result),
                                        m.getTranslateText().translatedText,
                                        -1,
                                        R.string.confirm,
                                        null,
                                        true, true);
                                return false;
                            }

                            @Override
                            public boolean onFailure(ApiResponse<TranslateModel> error) {
                                String msg = NewsReadActivity.this.getString(R.string.fail_translate_api);

                                if (error != null) {
                                    // A 413 response gets the text-too-large message; every other
                                    // failure, including a null error, keeps the generic message.
                                    if (error.getCode() == 413) {
                                        msg = NewsReadActivity.this.getString(R.string.fail_translate_char_too_large);
                                    }
                                }
                                PopupHelper.showToast(NewsReadActivity.this, msg, 3);
                                if (NewsReadActivity.this.mProgress != null) {
                                    PopupHelper.closeProgress(NewsReadActivity.this.mProgress);
                                }

                                return false;
                            }
                        });
                    }
                }
            });

            AlertDialog dlg = dlgBldr.create();
            dlg.setCanceledOnTouchOutside(true);
            dlg.show();
        }

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 0 with result 302 is handled: with no extras the whole post is fetched
        // again, otherwise the returned id and text drive request 503.
        switch (requestCode) {
            case 0: // comment edit
                switch (resultCode) {
                    case 302:
                        if (data == null || data.getExtras() == null) {

                            // refresh
                            http_API_Request(2001);

                        } else if (resultCode == 302) {
                            // A missing id falls back to -1 before being narrowed to int.
                            commentId = (int) data.getLongExtra("commentId", -1);
                            editedCommentText = data.getStringExtra("content");

                            // An empty edited text ends the case without sending an update.
                            if (StringUtil.isNull(editedCommentText)) {
                                break;
                            }

                            http_API_Request(503);
                        }
                        break;
                }
                break;
        }
    }

    private void bindNews() {
        if (news == null) {
            return;
        }

        // Subject and body are set only when non-null, so a null field leaves the label's earlier
        // text in place.
        String subject = news.title;
        if (subject != null) {
            subjectLabel.setText(subject);
        }
        String content = news.content;
        if (content != null) {
            contentLabel.setText(content);
        }

        // The bundle is stored under "ar" even when subject or body is null; sendStoryLink reads
        // it when sharing.
        Bundle article = new Bundle();
        article.putString("wr_subject", subject);
        article.putString("wr_content", content);
        jsonItem.putBundle("ar", article);

        writeCommentLayout.setVisibility(View.VISIBLE);

        // share link
        if (InfoManager.getMyNurseryCountry().equals("kr")) { // support only korea service
            shareLayout.setVisibility(View.VISIBLE);
        }
    }

    private void bindAttachments() {
        // Both sections start hidden on every bind and are shown again only if rows get added
        // below.
        photoLayout.setVisibility(View.GONE);
        filesLayout.setVisibility(View.GONE);

        ArrayList<ImageInfo> imgList = news.attached_images;
        ArrayList<ImageInfo> fileList = news.attached_files;
        // With no images and no files there is nothing to draw, so the sections stay hidden.
        if ((imgList == null || imgList.size() == 0) && (fileList == null || fileList.size() == 0)) {
            return;
        }

        photoLayout.removeAllViews();
        filesLayout.removeAllViews();
        // Replacing a null list with an empty one lets both loops below run without null checks.
        if (fileList == null) fileList = new ArrayList<ImageInfo>();
        if (imgList == null) imgList = new ArrayList<ImageInfo>();

        // files
        ArrayList<ImageInfo> newList = new ArrayList<ImageInfo>();
        for (ImageInfo f : fileList) {
            // Files without an access key are skipped and get no row.
            if (StringUtil.isNotNull(f.access_key)) {
                ViewGroup v = (ViewGroup) View.inflate(this, R.layout.item_activity_file, null);
                TextView name = (TextView) v.findViewById(R.id.lblFileName);
                ImageView icon = (ImageView) v.findViewById(R.id.imgIcon);

                final String url = f.getOriginalImageUrl();
                final String fileName = f.original_file_name;
                final String extension = StringUtil.getExtFromFileName(fileName);
                icon.setImageResource(FileUtil.getFileIcon(extension));
                name.setText(fileName);
                v.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        // An "hwp" file in country "kr" with no viewer installed opens an app-link
                        // dialog instead of downloading; every other file is downloaded directly.
                        if (extension.equals("hwp") && InfoManager.isEqualCountryCode("kr")) {
                            if (!DeviceUtil.isViewerExists("hwp")) {
                                PopupHelper.showDialog_appLink(NewsReadActivity.this, "hwp", url, fileName);
                                return;
                            }
                        }

                        KDownloadManager.INSTANCE.download(NewsReadActivity.this, url, fileName, ".download", 0);
                    }
                });

                // A 5 dp tall spacer view goes before each file row except the first.
                if (filesLayout.getChildCount() > 0) {
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(0, DisplayUtil.PixelFromDP(5));
                    View line = new View(this);
                    line.setLayoutParams(params);
                    filesLayout.addView(line);
                }

                filesLayout.addView(v);
            }
        }

        // photos
        int index = 0;
        for (ImageInfo f : imgList) {
            // Images without an access key are skipped before index is used, so index counts only
            // the photos actually added.
            if (StringUtil.isNull(f.access_key)) continue;

            String url = f.getThumbnailUrl();
            newList.add(f);

            ViewGroup v = (ViewGroup) View.inflate(this, R.layout.item_photo, null);
            NetworkImageView image = (NetworkImageView) v.findViewById(R.id.imgPhoto);
            image.setTag(index);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When the post has an external link, any photo tap reports an event and opens
                    // the link with user parameters added; otherwise the tap opens the photo
                    // viewer at the tapped index.
                    if (StringUtil.isNotNull(news.external_link)) {
                        // Tracker
                        reportGaEvent("News", String.valueOf(news.id), "mb_1:" + InfoManager.whoAmI() + "|action:ad_click", 0L);

                        // AD
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(MyApp.addUserParamsToUrl(news.external_link)));
                        startActivity(intent);

                    } else {
                        Intent in = new Intent(NewsReadActivity.this, PhotoDetailActivity.class);
                        // The post's creation time is parsed with the pattern "yyyy-MM-dd
                        // HH:mm:ss" for the viewer.
                        in.putExtra("cal", DateUtil.getCalendar(news.created.toString(), "yyyy-MM-dd HH:mm:ss"));
                        in.putExtra("urlList", CommonClass.toArrayJson(newList));
                        in.putExtra("index", (Integer)v.getTag());
                        startActivity(in);
                    }
                }
            });

            image.setImageUrl(url, MyApp.mDIOThumbPhoto, (ProgressBar) v.findViewById(R.id.progress1));
            photoLayout.addView(v);

            index++;
        }

        if (photoLayout.getChildCount() > 0) {
            photoLayout.setVisibility(View.VISIBLE);
        }

        if (filesLayout.getChildCount() > 0) {
            filesLayout.setVisibility(View.VISIBLE);
        }

        // On SDK versions below 9 the file list is hidden again after being shown, and a toast
        // says downloads are not supported.
        if (filesLayout.getChildCount() > 0 && Build.VERSION.SDK_INT < 9) {
            filesLayout.setVisibility(View.GONE); // 이전 OS는 그냥 Hide

            PopupHelper.showToast(this, R.string.android_not_support_download, 2);
        }
    }

    private void bindVideo() {
        // Without an attached video nothing is bound and the video views keep their layout
        // defaults.
        if (news.attached_video == null) {
            return;
        }

        final VideoInfo videoInfo = news.attached_video;
        String sourceType = videoInfo.source_type;

        // The download icon appears only for "kage" videos when InfoManager allows photo and video
        // downloads.
        if (sourceType.equals("kage") && InfoManager.isDownloadPhotoVideo()) {
            downloadImage.setVisibility(View.VISIBLE);
        }

        // Only "kage" and "youtube" sources get a thumbnail and a play button; any other source
        // type leaves the video views unchanged.
        if (sourceType.equals("kage") || sourceType.equals("youtube")) {

            final String access_key = videoInfo.access_key;
            final String streamingUrl = videoInfo.getStreamingUrl();
            final String thumbnailUrl = videoInfo.getThumbnailUrl();

            // A "kage" video without an access key cannot be played or downloaded: the download
            // icon is hidden, the play icon shows an error image, and the method returns before
            // any listener is attached.
            if (sourceType.equals("kage") && StringUtil.isNull(access_key)) {
                downloadImage.setVisibility(View.GONE);
                playImage.setImageResource(R.drawable.toast_popup_error);
                PopupHelper.showToast(NewsReadActivity.this, getString(R.string.cant_play_video), 3);
                return;
            }

            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);

            if (thumbnailUrl != null) {
                thumbnail.setImageUrl(thumbnailUrl, MyApp.mDIOThumbPhoto);
            }
            thumbnail.setVisibility(View.VISIBLE);

            // ImageView.setAlpha(int) takes 0 to 255, so 69 makes the backing image about 27
            // percent opaque; older versions get a white background instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                thumbBackImage.setAlpha(69);
            } else {
                thumbBackImage.setBackgroundColor(Color.WHITE);
            }
            thumbBackImage.setVisibility(View.VISIBLE);

            playImage.setVisibility(View.VISIBLE);
            playImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The streaming URL is checked at tap time, so an empty one only shows a
                    // toast.
                    if (StringUtil.isNull(streamingUrl)) {
                        PopupHelper.showToast(NewsReadActivity.this, getString(R.string.cant_play_video), 3);
                        return;
                    }

                    // YouTube videos open through ACTION_VIEW; "kage" videos open in
                    // PreviewMovieActivity with request code 100.
                    if (videoInfo.source_type.equals("youtube")) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(streamingUrl)));

                    } else if (videoInfo.source_type.equals("kage")) {
                        final Intent intent = new Intent(NewsReadActivity.this, PreviewMovieActivity.class);
                        intent.putExtra("uri", streamingUrl);
                        intent.putExtra("already_upload", true);
                        intent.putExtra("isAllowedDownload", InfoManager.isDownloadPhotoVideo());

                        // When not on Wi-Fi and the "WifiAlertOn" preference is true (its
                        // default), a confirm dialog gates playback; the intent is built first so
                        // the callback can start it.
                        if (DeviceUtil.getConnectionType() != ConnectivityManager.TYPE_WIFI && AppPreferences.getInstance().getBoolean("WifiAlertOn", true)) {
                            PopupHelper.showNoWifiDialog("video", NewsReadActivity.this, R.string.play,
                                    new PopupHelper.ConfirmCallback() {
                                        public void onCompleted(String result) {
                                            startActivityForResult(intent, 100);
                                        }

                                        public void onCancelled(boolean canceled) {
                                        }
                                    }
                            );
                        } else {
                            startActivityForResult(intent, 100);
                        }
                    }
                }
            });

            downloadImage.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The download always fetches "video_high.mp4" for the video's access key,
                    // behind the same Wi-Fi confirmation as playback.
                    final String take_url = KageFileManager.INSTANCE.getVideoUrl(access_key, "video_high.mp4");
                    if (DeviceUtil.getConnectionType() != ConnectivityManager.TYPE_WIFI && AppPreferences.getInstance().getBoolean("WifiAlertOn", true)) {
                        PopupHelper.showNoWifiDialog("video", NewsReadActivity.this, R.string.download,
                                new PopupHelper.ConfirmCallback() {
                                    public void onCompleted(String result) {
                                        KDownloadManager.INSTANCE.download(NewsReadActivity.this, take_url, "video_high.mp4", ".download", -1);
                                    }

                                    public void onCancelled(boolean canceled) {
                                    }
                                }
                        );
                    } else {
                        KDownloadManager.INSTANCE.download(NewsReadActivity.this, take_url, "video_high.mp4", ".download", -1);
                    }
                }
            });

        }
    }

    private void bindComments(final boolean scrollToEnd) {
        // All three comment views are hidden first, so an empty or null list leaves the section
        // hidden.
        commentSeparator.setVisibility(View.GONE);
        commentListLayout.setVisibility(View.GONE);
        oldCommentsLayout.setVisibility(View.GONE);

        if (comments == null || comments.results.size() == 0) {
            return;
        }

        // comment list
        commentSeparator.setVisibility(View.VISIBLE);
        commentListLayout.setVisibility(View.VISIBLE);

        // comments are paged by 10
        int rest = news.num_comments - page * 10;
        if (nextPage != 0) { // nextPage is number
            oldCommentsLayout.setVisibility(View.VISIBLE);
            oldCommentsLabel.setText(getString(R.string.old_comments) + " (" + rest + ")");
        } else {
            oldCommentsLayout.setVisibility(View.GONE);
        }

        // All rows are rebuilt from the full cached list by CustomReadActivity.showComments, with
        // "notice" as its type argument.
        commentListLayout.removeAllViews();
        CustomReadActivity.showComments(this, this, "notice", commentListLayout, comments.results);

        if (scrollToEnd) {
            // Posting the scroll 100 ms later lets the new rows be laid out first, so FOCUS_DOWN
            // reaches the real bottom.
            scrollView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                }
            }, 100);
        }
    }

    private void restoreCommentInput() {
        // Used once, from onCreate, after requestData is set on both paths.
        if (requestData.getString("ct") != null) {
            commentEdit.setText(requestData.getString("ct"));
        }
    }

    /**
     * Shares the bound post's subject and body through the link helper; it returns early unless
     * bindNews has stored the "ar" bundle. Image URLs come from the "af" list in jsonItem, and
     * when the helper cannot send, an alert is shown instead.
     */
    public void sendStoryLink(View view) {

        if (jsonItem == null) {
            return;
        }
        Bundle article = jsonItem.getBundle("ar");
        if (article == null) {
            return;
        }
        ArrayList<Bundle> files = jsonItem.getParcelableArrayList("af");

        // 메시지 첨부
        Map urlInfo = new Hashtable<String, Object>(1);
        urlInfo.put("title", article.getString("wr_subject"));
        urlInfo.put("desc", article.getString("wr_content"));
        urlInfo.put("type", "article");

        // 사진 첨부
        if (files != null) {
            ArrayList<String> imageUrls = new ArrayList<String>();
            String url;
            for (Bundle f : files) {
                // Entries whose "bf_type" is "0", or that have no "original_uri", add no image
                // URL.
                url = f.getString("bf_type").equals("0") ? null : f.getString("original_uri");
                if (StringUtil.isNull(url)) continue;
                imageUrls.add(url);
            }
            // The "imageurl" key is added only when at least one image URL survived the filter.
            if (imageUrls.size() > 0) {
                urlInfo.put("imageurl", imageUrls.toArray(new String[]{}));
            }
        }

        // 전송
        KakaoLink kakaoLink = KakaoLink.getLink(getApplicationContext());
        // When the helper reports it cannot send, only the alert is shown and no event is
        // reported; a sent link also reports a share event.
        if (!kakaoLink.isAvailableIntent()) {
            new AlertDialog.Builder(NewsReadActivity.this)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle(R.string.app_name)
                    .setMessage(R.string.kakaostory_not_installed)
                    .setPositiveButton(android.R.string.ok, null)
                    .create().show();

        } else {
            kakaoLink.openKakaoLink(this,
                    MyApp.mHostAddr + "/bbs/board.php?bo_table=notice&wr_id=" + requestData.getInt("id"),
                    getPackageName(),
                    MyApp.mVersionName,
                    getString(R.string.talsaro_desc) + " " + getString(R.string.app_name),
                    "UTF-8",
                    urlInfo);

            // Tracker
            reportGaEvent("News", String.valueOf(requestData.getInt("id")), "mb_1:" + InfoManager.whoAmI() + "|action:kakaostory", 0L);
        }
    }

}
