/*
 * Shows one notice, or the poll attached to it, as a single RecyclerView list with its comments,
 * and lets the user read, vote, translate, comment on, modify or delete it. onCreate either
 * rebuilds the screen from saved JSON or calls api_notice_read. A successful read rebuilds the
 * adapter through refreshViews, then loads comments either directly or from the read-confirm
 * callback. The activity and its inner DetailAdapter share state: binding the paging row reads
 * commentList, commentPage and maxCommentPage, and the view holders store their views in activity
 * fields such as contentLabel and deliveredLayout, which onClick, onLongClick and translateNotice
 * then use. Results from child screens arrive in onActivityResult, which either reloads the survey
 * and comments or passes a result code up and finishes.
 */
package com.dradalia.talsaro.notice;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkCustomRoundedImageView;
import com.dradalia.talsaro.BaseActivity;
import com.dradalia.talsaro.DeliveredListActivity;
import com.dradalia.talsaro.DrawSignDialog;
import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.PollPeopleListActivity;
import com.dradalia.talsaro.poll.PollWriteActivity;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.SomethingWriteActivity;
import com.dradalia.talsaro.data.Constants;
import com.dradalia.talsaro.util.DeviceUtil;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.util.DateUtil;
import com.dradalia.talsaro.util.SchemeUtil;
import logging.AppLog;
import com.dradalia.talsaro.util.AppCalendar;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.api.ApiCallback;
import com.dradalia.talsaro.api.ApiResponse;
import com.dradalia.talsaro.data.AppPreferences;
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
import com.dradalia.talsaro.popup.PopupHelper.ConfirmCallback;
import com.dradalia.talsaro.widget.ThemedDialogBuilder;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;
import com.dradalia.talsaro.widget.recyclerview.AttachedFilesViewHolder;
import com.dradalia.talsaro.widget.recyclerview.BaseViewHolder;
import com.dradalia.talsaro.widget.recyclerview.CommentViewHolder;
import com.dradalia.talsaro.widget.recyclerview.DetailPollItemViewHolder;
import com.dradalia.talsaro.widget.recyclerview.DetailSeparatorViewHolder;
import com.dradalia.talsaro.widget.recyclerview.TypedItem;
import com.dradalia.talsaro.widget.recyclerview.PagedViewHolder;
import com.dradalia.talsaro.widget.recyclerview.PhotoViewHolder;
import com.dradalia.talsaro.widget.recyclerview.VideoViewHolder;

import java.io.File;
import com.bumptech.glide.Glide;
import com.dradalia.talsaro.PreviewMovieActivity;
import com.dradalia.talsaro.manager.KDownloadManager;
import com.dradalia.talsaro.presentation.photo.PhotoDetailActivity;
import com.dradalia.talsaro.presentation.widget.VideoItemState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

import app.databinding.BoardAttachedVideoBinding;
import app.databinding.ItemBoardNoticePollBinding;
import kotlin.Unit;
import okhttp3.ResponseBody;

public class NoticeReadActivity extends BaseActivity implements View.OnClickListener, View.OnLongClickListener, ContentLoader {
    /**
     * Request codes for startActivityForResult. onActivityResult handles REQUEST_MODIFY_COMMENT,
     * REQUEST_LIST_DELIVERED and REQUEST_SEND_POLL_NOTI each on their own. Results for the other
     * two codes fall through to the shared check for 302 or 305.
     */
    public static final int REQUEST_MODIFY_ARTICLE = 0;
    public static final int REQUEST_MODIFY_COMMENT = 1;
    public static final int REQUEST_LIST_DELIVERED = 2;
    public static final int REQUEST_SEND_POLL_NOTI = 3;
    public static final int REQUEST_SHOW_COMPLETED_LIST = 4;

    /**
     * Id of the notice on screen. It is -1 when the intent has no "wr_id" extra, and loadContent
     * replaces it when another notice is chosen.
     */
    private long noticeId;
    /**
     * Current notice. api_notice_read replaces the whole object, while the survey requests replace
     * only its survey field.
     */
    private NoticeModel notice;
    private NoticeReadActivity.DetailAdapter adapter;
    private StaggeredGridLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private CustomSwipeRefreshLayout refreshLayout;

    private Button backButton;
    private Button actionButton;
    private Button subActionButton;
    private TextView titleLabel;
    private EditText commentEdit;
    private View commentLayout;
    private Button writeCommentButton;

    private TextView deliveredCountLabel;
    private View deliveredLayout;
    private TextView expireTimeLabel;
    private View pollDetailInfoLayout;
    private TextView completedCountLabel;

    private View translateRootLayout;
    private TextView translateTextLabel, originalTextLabel;
    private LinearLayout translateContainer;
    private TextView contentLabel;
    private TextView translateButton;
    public TranslateModel translateItem;
    private TextView multipleSelectionMsgLabel;

    /**
     * Comments loaded so far, oldest first. Each older page is put in front of it, and a first
     * page replaces it entirely.
     */
    private CommentListResponse commentList;

    /**
     * commentPage is the last page requested and maxCommentPage is the server's next value.
     * loadMoreListener only asks for another page while commentPage is below maxCommentPage.
     */
    private int maxCommentPage, commentPage;
    /**
     * Handoff values set by onLongClick or onActivityResult just before deleteComment or
     * updateComment reads them.
     */
    private long selectedCommentId;
    private String commentText;
    /**
     * Limits showDialog_workTime_ifNecessary to the first successful comment write or edit in this
     * activity instance.
     */
    private boolean workTimeDialogShown;

    /**
     * Compared with the "code" value read from a 404 error body in api_survey_complete. A match
     * selects the made_before_belonged_err dialog.
     */
    public static final double ERRORTYPE_MADE_BEFORE_BELONGED = 1.0;

    // loads the next page of older comments
    private View.OnClickListener loadMoreListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Example: the first page arrives with next 2, so commentPage 1 < 2 and one click
            // requests page 2. Once next no longer exceeds commentPage, a click does nothing.
            if (commentPage < maxCommentPage) {
                commentPage++;
                api_comment_list(false);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        GA_MENU_NAME = "noticeDetail";
        super.onCreate(savedInstanceState);

        // If the activity is already finishing after super.onCreate, no views are set up.
        if (isFinishing()) return;
        try {
            setContentView(R.layout.pager_detailread);
            setStatusBarColor(R.color.status_bar_normal);

            // A null getViewDetailRead result is turned into an exception. The catch then logs it
            // and finishes before any findViewById call below runs.
            if (getViewDetailRead() == null) throw new Exception("setContentVIew is null");

        } catch (Exception e) {
            AppLog.report(TAG, String.valueOf(e));
            finish();
            return;
        }

        // Watches layout passes to tell when the soft keyboard has gone, and then drops focus from
        // the comment box.
        if (Build.VERSION.SDK_INT >= 16) {
            final View contentView = getWindow().getDecorView().findViewById(android.R.id.content);
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int contentViewHeight = contentView.getRootView().getHeight();

                    final int[] viewlocation = new int[2];
                    commentLayout.getLocationOnScreen(viewlocation);

                    // With no keyboard pushing it up, the comment bar ends exactly at the root
                    // height. Example: root height 1920, bar at y 1800 with height 120 gives 1920,
                    // so the keyboard is hidden; at y 1100 it is not.
                    boolean keyboardHidden = viewlocation[1] + commentLayout.getHeight() == contentViewHeight;

                    // The bar's tag holds the last y seen, so focus is only cleared when that
                    // position changes, not on every layout pass.
                    int updateValue = commentLayout.getTag() == null ? -1 : (Integer) commentLayout.getTag();
                    if (updateValue != viewlocation[1]) {
                        if (keyboardHidden) commentEdit.clearFocus();
                        commentLayout.setTag(viewlocation[1]);
                    }
                }
            });
        }

        titleLabel = (TextView) findViewById(R.id.lblTitle);
        titleLabel.setText(StringUtil.toCapWords(R.string.notice_details));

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

        commentEdit = (EditText) findViewById(R.id.edtComment);

        writeCommentButton = (Button) findViewById(R.id.btnWriteComment);
        writeCommentButton.setOnClickListener(this);

        refreshLayout = (CustomSwipeRefreshLayout) findViewById(R.id.SwipeRefresh);
        recyclerView = (RecyclerView) findViewById(R.id.listView);

        // The activity is both the adapter's long-click listener and the owner of the fields that
        // the adapter's view holders fill in.
        adapter = new NoticeReadActivity.DetailAdapter(this, recyclerView, this);
        recyclerView.setAdapter(adapter);

        // Starts with one vertical column. resetContentView and DetailAdapter.init change the span
        // count later.
        layoutManager = new StaggeredGridLayoutManager(1, 1);
        recyclerView.setLayoutManager(layoutManager);

        maxCommentPage = commentPage = 1;

        notice = new NoticeModel();
        commentList = new CommentListResponse();
        // After a restart, the notice is rebuilt from the JSON that onSaveInstanceState wrote, and
        // only comments are fetched again. A fresh start restores any draft comment, takes the id
        // from the intent and reads the notice from the server.
        if (savedInstanceState != null) {
            noticeId = savedInstanceState.getLong("wr_id", -1);
            notice = NoticeModel.fromJSon(NoticeModel.class, savedInstanceState.getString("mNoticeItem"));
            // A null parse result is replaced by an empty model, so refreshViews and the adapter
            // still get an object.
            if (notice == null) notice = new NoticeModel();
            refreshViews();
            loadComments();
        } else {
            restoreDraftComment();
            noticeId = getIntent().getLongExtra("wr_id", -1);
            notice.setId(noticeId);
            api_notice_read();
        }

        commentEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // When the box gains focus, the list scrolls to its last row after 500 ms. The
                // isFinishing check covers the runnable firing after the activity has closed.
                if (hasFocus) {
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!isFinishing()) {
                                recyclerView.getLayoutManager().scrollToPosition(adapter.getItemCount() - 1);
                            }
                        }
                    }, 500);
                }
            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh restarts paging at page 1 and re-reads the notice. The spinner
                // is stopped when api_comment_list succeeds.
                commentPage = maxCommentPage = 1;
                api_notice_read();
            }
        });
    }

    /**
     * Re-fetches only the survey and rebinds the poll and notice board rows in place, without
     * rebuilding the adapter. A 404 shows the deleted-notice dialog and finishes with result 305
     * when confirmed.
     */
    private void loadSurvey() {
        query_popup();

        MyApp.mApiService.survey_read(noticeId).enqueue(new ApiCallback<SurveyModel>(this) {
            @Override
            public boolean onSuccess(SurveyModel surveyModel, retrofit2.Response<SurveyModel> response, retrofit2.Call<SurveyModel> call) {
                if (surveyModel != null) {
                    notice.survey = surveyModel;
                    refreshSurveyItems();
                }
                if (mProgress != null) PopupHelper.closeProgress(mProgress);
                return false;
            }

            @Override
            public boolean onFailure(ApiResponse<SurveyModel> error) {
                if (mProgress != null) PopupHelper.closeProgress(mProgress);
                if (null != error.getResponse() && 404 == error.getCode()) {
                    PopupHelper.showDialog(NoticeReadActivity.this, null, getString(R.string.deleted_notice_item), getString(R.string.confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            setResult(305);
                            finish();
                        }
                    }, null, null);
                    return true;
                } else return false;
            }
        });
    }

    /**
     * Withdraws the given child's vote. The returned survey replaces notice.survey and
     * refreshViews rebuilds the whole list. Failures go to the base callback.
     */
    public void api_survey_cancel(long childId) {
        HashMap<String, Long> params = new HashMap<>();
        params.put("child", childId);

        MyApp.mApiService.survey_cancel(noticeId, params).enqueue(new ApiCallback<SurveyModel>(this) {
            @Override
            public boolean onSuccess(SurveyModel surveyModel, retrofit2.Response<SurveyModel> response, retrofit2.Call<SurveyModel> call) {
                if (surveyModel != null) {
                    notice.survey = surveyModel;
                    refreshViews();
                }
                if (mProgress != null) PopupHelper.closeProgress(mProgress);
                return false;

            }

            @Override
            public boolean onFailure(ApiResponse<SurveyModel> error) {
                return super.onFailure(error);
            }
        });
    }

    /**
     * Ends the poll with the given id. On success the returned survey replaces notice.survey and
     * refreshViews rebuilds the list, which also hides the modify button once isSurveyExpired
     * holds. Failures return false with no message of their own.
     */
    public void api_survey_expire(long id) {
        MyApp.mApiService.survey_expire(id).enqueue(new ApiCallback<SurveyModel>(this) {

            @Override
            public boolean onSuccess(SurveyModel model, retrofit2.Response<SurveyModel> response, retrofit2.Call<SurveyModel> call) {
                if (model != null) {
                    notice.survey = model;
                    refreshViews();
                }
                return false;
            }

            @Override
            public boolean onFailure(ApiResponse<SurveyModel> error) {
                return false;
            }
        });
    }

    /**
     * Sends a vote built by onPollConfirmClick, after any signature has been uploaded. On success
     * it always updates the survey, vibrates for 100 ms and shows the completion popup. When some
     * children have not voted, an extra confirm dialog opens as well.
     */
    public void api_survey_complete(Vote vote) {
        query_popup();

        MyApp.mApiService.survey_complete(noticeId, vote).enqueue(new ApiCallback<SurveyResult>(this) {

            @Override
            public boolean onSuccess(SurveyResult model, retrofit2.Response<SurveyResult> response, retrofit2.Call<SurveyResult> call) {
                if (model.isUncompletedChildNames()) {
                    reportGaEvent("popup", "view", "survey|childGuide", 0);

                    // Joins the names with ", " and cuts the trailing separator. Example: ["A",
                    // "B"] becomes "A, B, ", then "A, B" followed by two line breaks for the
                    // message.
                    StringBuilder childList = new StringBuilder();

                    for (String child : model.uncompleted_child_names) {
                        childList.append(child).append(", ");
                    }

                    String childNames = childList.substring(0, childList.lastIndexOf(", ")) + "\n\n";

                    PopupHelper.showSimpleConfirmDialog(NoticeReadActivity.this, null, getString(R.string.can_poll_other_child_move_child_select, childNames), R.string._no, R.string._yes, new ConfirmCallback() {

                        @Override
                        public void onCompleted(String message) {
                            reportGaEvent("popup", "ok", "survey|childGuide", 0);

                            // Child selection opens through the talsaro scheme when
                            // hasEnterNotification is true. Otherwise the activity returns result
                            // 12 to its caller and closes.
                            if (hasEnterNotification()) {
                                Intent intent = SchemeUtil.getIntentByTalsaroScheme(NoticeReadActivity.this, Uri.parse("talsaro://selectKid"), null, false);
                                startActivity(intent);
                            } else {
                                setResult(12);
                                finish();
                            }
                        }

                        @Override
                        public void onCancelled(boolean isCancelled) {
                            reportGaEvent("popup", "cancel", "survey|childGuide", 0);
                        }
                    });

                }
                // model.result holds the updated survey. It is applied whether or not the
                // child-guide dialog was shown.
                notice.survey = model.result;
                refreshViews();
                DeviceUtil.vibrate(NoticeReadActivity.this, 100L);
                PopupHelper.showCompleteSurvey(NoticeReadActivity.this, new ConfirmCallback() {
                    @Override
                    public void onCompleted(String message) {
                        reportGaEvent("popup", "ok", "survey", 0);
                    }

                    @Override
                    public void onCancelled(boolean isCancelled) {

                    }
                });

                reportGaEvent("popup", "view", "survey", 0);
                if (mProgress != null) PopupHelper.closeProgress(mProgress);
                return true;
            }

            @Override
            public boolean onFailure(ApiResponse<SurveyResult> error) {
                // A 404 carries a JSON body. A "code" equal to ERRORTYPE_MADE_BEFORE_BELONGED
                // shows the no-authority dialog, and any other code shows nothing. A body without
                // "code" shows the deleted dialog, which finishes with result 305 on OK.
                if (error.getCode() == 404) {
                    try {
                        HashMap<String, Double> result = (HashMap<String, Double>) CommonClass.fromJSon(HashMap.class, error.getErrorbody());
                        if (result != null && result.containsKey("code")) {
                            Double type = result.get("code");
                            if (type == ERRORTYPE_MADE_BEFORE_BELONGED) {
                                reportGaEvent("popup", "view", "survey|noAuthority", 0);
                                PopupHelper.showSimpleConfirmDialog(NoticeReadActivity.this, R.string.made_before_belonged_err, new ConfirmCallback() {
                                    @Override
                                    public void onCompleted(String message) {
                                        reportGaEvent("popup", "ok", "survey|noAuthority", 0);
                                    }

                                    @Override
                                    public void onCancelled(boolean isCancelled) {

                                    }
                                });
                            }
                        } else {
                            reportGaEvent("popup", "view", "survey|deleted", 0);
                            PopupHelper.showSimpleConfirmDialog(NoticeReadActivity.this, R.string.deleted_notice_item, new ConfirmCallback() {
                                @Override
                                public void onCompleted(String message) {
                                    reportGaEvent("popup", "ok", "survey|deleted", 0);
                                    setResult(305);
                                    finish();
                                }

                                @Override
                                public void onCancelled(boolean isCancelled) {

                                }
                            });
                        }
                    } catch (Exception e) {
                        // If the error body can't be read as a map, a generic error toast is shown
                        // and the notice is reloaded.
                        e.printStackTrace();
                        PopupHelper.showToast(NoticeReadActivity.this, R.string.error_occurred, 0);
                        loadContent(noticeId);
                    }
                } else if (error.getCode() == 481) {
                    // Status 481 shows the already_end_poll dialog, and confirming reloads the
                    // notice.
                    reportGaEvent("popup", "view", "survey|closed", 0);
                    PopupHelper.showSimpleConfirmDialog(NoticeReadActivity.this, R.string.already_end_poll, new ConfirmCallback() {
                        @Override
                        public void onCompleted(String message) {
                            loadContent(noticeId);
                            reportGaEvent("popup", "ok", "survey|closed", 0);
                        }

                        @Override
                        public void onCancelled(boolean isCancelled) {

                        }
                    });

                } else if (error.getCode() == 406) {
                    // Status 406 shows the have_already_poll dialog, and confirming reloads the
                    // notice.
                    reportGaEvent("popup", "view", "survey|duplicate", 0);
                    PopupHelper.showSimpleConfirmDialog(NoticeReadActivity.this, R.string.have_already_poll, new ConfirmCallback() {
                        @Override
                        public void onCompleted(String message) {
                            loadContent(noticeId);
                            reportGaEvent("popup", "ok", "survey|duplicate", 0);
                        }

                        @Override
                        public void onCancelled(boolean isCancelled) {

                        }
                    });
                }

                // Progress is closed for every status before the base onFailure runs, including
                // statuses with no dialog of their own.
                if (mProgress != null) PopupHelper.closeProgress(mProgress);
                return super.onFailure(error);
            }
        });
    }

    /**
     * Reads the notice and rebuilds the whole list. A null model keeps the previous notice; on
     * first load that is the empty one from onCreate, which holds only the id. Comments load
     * directly when read_by_me is true. Otherwise, unless InfoManager.isTrial(), the read is
     * confirmed first and that callback loads them, so in trial mode an unread notice gets no
     * comment request.
     */
    public void api_notice_read() {
        query_popup();

        MyApp.mApiService.notice_read(noticeId).enqueue(new ApiCallback<NoticeModel>(this) {

            @Override
            public boolean onSuccess(NoticeModel model, retrofit2.Response<NoticeModel> response, retrofit2.Call<NoticeModel> call) {
                // resetContentView empties the adapter and layout so that refreshViews below fills
                // them from scratch.
                resetContentView();

                if (model != null) {
                    notice = model;
                }

                notice.read_by_parent.setReadNotYet();

                refreshViews();

                if (mProgress != null) PopupHelper.closeProgress(mProgress);
                if (null != notice.read_by_me && notice.read_by_me) {
                    loadComments();

                } else if (!InfoManager.isTrial()) {
                    api_notice_read_confirm();
                }

                // onContentLoaded is reported on both success and failure.
                onContentLoaded();
                return false;
            }

            @Override
            public boolean onFailure(ApiResponse<NoticeModel> error) {
                onContentLoaded();

                if (mProgress != null) PopupHelper.closeProgress(mProgress);
                if (null != error.getResponse() && 404 == error.getCode()) {
                    PopupHelper.showDialog(NoticeReadActivity.this, null, getString(R.string.deleted_notice_item), getString(R.string.confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            setResult(305);
                            finish();
                        }
                    }, null, null);
                    return true;
                } else return false;
            }
        });
    }

    /**
     * Deletes the notice. On any success callback it finishes with result 303 and the notice id; a
     * 200 status is only logged.
     */
    public void api_notice_delete() {
        query_popup();

        MyApp.mApiService.notice_delete(noticeId).enqueue(new ApiCallback<String>(this) {

            @Override
            public boolean onSuccess(String model, retrofit2.Response<String> response, retrofit2.Call<String> call) {
                int status = response.code();
                if (status == 200) AppLog.i(TAG, "delete success");

                Intent intent = new Intent();
                intent.putExtra("wr_id", notice.getId());
                setResult(303, intent);
                finish();

                return false;
            }

            @Override
            public boolean onFailure(ApiResponse<String> error) {
                if (mProgress != null) PopupHelper.closeProgress(mProgress);
                return false;
            }
        });
    }

    /**
     * Marks the notice read on the server, then sets read_by_me locally and loads comments.
     */
    public void api_notice_read_confirm() {
        query_popup();

        MyApp.mApiService.notice_read_confirm(noticeId).enqueue(new ApiCallback<ResponseBody>(this) {
            @Override
            public boolean onSuccess(ResponseBody model, retrofit2.Response<ResponseBody> response, retrofit2.Call<ResponseBody> call) {
                notice.read_by_me = true;
                loadComments();

                // Lowers the stored unread count by one, never below zero. Example: 3 becomes 2,
                // and 0 is left alone.
                if (AppPreferences.getInstance().getInt("mUnreadCount_notice1", 0) > 0) {
                    AppPreferences.getInstance().putInt("mUnreadCount_notice1", AppPreferences.getInstance().getInt("mUnreadCount_notice1", 0) - 1);
                }

                return false;
            }

            @Override
            public boolean onFailure(ApiResponse<ResponseBody> error) {
                if (mProgress != null) PopupHelper.closeProgress(mProgress);
                AppLog.i(TAG, "[Fail] notice_read_confirm Error=" + error.getMessage());
                return false;
            }
        });
    }

    /**
     * Fetches comment page commentPage. fromWrite makes the adapter scroll to the last row after
     * rebuilding. Both onCreate paths, refresh, writes, deletes and load-more all end up here.
     */
    public void api_comment_list(final boolean fromWrite) {

        MyApp.mApiService.notice_comment_list(noticeId, commentPage).enqueue(new ApiCallback<CommentListResponse>(this) {

            @Override
            public boolean onSuccess(CommentListResponse model, retrofit2.Response<CommentListResponse> response, retrofit2.Call<CommentListResponse> call) {
                boolean scrollToOldComments = false;
                // A previous value below 1 marks the first page, which replaces everything loaded
                // so far. A later page is an older one, and the list then jumps to the paging row,
                // except during a pull-to-refresh.
                if (model.previous < 1) {
                    commentList = new CommentListResponse();
                } else {
                    if (refreshLayout.isRefreshing()) scrollToOldComments = false;
                    else scrollToOldComments = true;
                }

                // Each page is reversed and put in front. Example: page 1 brings [c5, c4, c3], so
                // the list becomes [c3, c4, c5]. Page 2 brings [c2, c1], which becomes [c1, c2]
                // ahead of it, giving c1 to c5 in order.
                notice.num_comments = commentList.count = model.count;
                Collections.reverse(model.results);
                commentList.results.addAll(0, model.results);
                commentList.next = model.next;
                // The server's next value becomes the page limit that loadMoreListener checks.
                maxCommentPage = commentList.next;

                showComments(commentList.results, fromWrite, scrollToOldComments);

                if (mProgress != null) PopupHelper.closeProgress(mProgress);
                if (refreshLayout.isRefreshing()) refreshLayout.setRefreshing(false);
                return false;
            }

            @Override
            public boolean onFailure(ApiResponse<CommentListResponse> error) {
                if (mProgress != null) PopupHelper.closeProgress(mProgress);
                return false;
            }
        });
    }

    /**
     * Posts the trimmed text of the comment box as a new comment under the user's nickname; empty
     * text sends nothing. On success the box is cleared and comments reload from page 1 with
     * fromWrite set, so the list ends at the new comment.
     */
    public void api_comment_write() {
        final CommentRequest cr = new CommentRequest();
        cr.setContent(commentEdit.getText().toString().trim());
        cr.setAuthorName(InfoManager.getUserNickname2());

        if (cr.getContent().length() > 0) {
            query_popup();
            MyApp.mApiService.notice_comment_create(noticeId, cr).enqueue(new ApiCallback<CommentModel>(this) {

                @Override
                public boolean onSuccess(CommentModel model, retrofit2.Response<CommentModel> response, retrofit2.Call<CommentModel> call) {
                    AppLog.i(TAG, "[Success] notice_comment_create Success=" + model.getAuthorName());

                    commentEdit.setText("");
                    commentPage = 1;
                    api_comment_list(true);

                    if (!workTimeDialogShown) {
                        workTimeDialogShown = true;
                        PopupHelper.showDialog_workTime_ifNecessary();
                    }

                    setChanged(true);
                    return false;
                }

                @Override
                public boolean onFailure(ApiResponse<CommentModel> error) {
                    if (mProgress != null) PopupHelper.closeProgress(mProgress);
                    AppLog.i(TAG, "[Fail] notice_comment_create Error=" + error.getMessage());
                    return false;
                }
            });
        } else {
            if (mProgress != null) PopupHelper.closeProgress(mProgress);
        }
    }

    /**
     * Deletes the comment whose id is in selectedCommentId, which the caller sets first, then
     * reloads comments from page 1.
     */
    private void deleteComment() {
        query_popup();
        MyApp.mApiService.notice_comment_delete(noticeId, selectedCommentId).enqueue(new ApiCallback<String>(this) {

            @Override
            public boolean onSuccess(String model, retrofit2.Response<String> response, retrofit2.Call<String> call) {
                commentPage = 1;
                api_comment_list(false);

                setChanged(true);

                return false;
            }

            @Override
            public boolean onFailure(ApiResponse<String> error) {
                AppLog.i(TAG, "[fail] comment_delete Error=" + error.getMessage());
                if (mProgress != null) PopupHelper.closeProgress(mProgress);
                return false;
            }
        });
    }

    /**
     * Sends commentText as the new content of selectedCommentId. On success it patches every
     * comment in commentList with the matching id and re-renders, without requesting the page
     * again.
     */
    private void updateComment() {
        query_popup();

        CommentRequest cr = new CommentRequest(commentText, null, null, null, null, null);
        MyApp.mApiService.notice_comment_update(noticeId, selectedCommentId, cr).enqueue(new ApiCallback<CommentModel>(this) {

            @Override
            public boolean onSuccess(CommentModel model, retrofit2.Response<CommentModel> response, retrofit2.Call<CommentModel> call) {
                AppLog.i(TAG, "[Success] CommentModel Success=" + model.getAuthorName());
                for (CommentModel comment : commentList.results) {
                    if (comment.getId().longValue() == model.getId().longValue()) {
                        comment.setContent(model.getContent());
                    }
                }

                showComments(commentList.results, false, false);

                if (mProgress != null) PopupHelper.closeProgress(mProgress);
                if (!workTimeDialogShown) {
                    workTimeDialogShown = true;
                    PopupHelper.showDialog_workTime_ifNecessary();
                }
                return false;
            }

            @Override
            public boolean onFailure(ApiResponse<CommentModel> error) {
                AppLog.i(TAG, "[fail] CommentModel Error=" + error.getMessage());
                if (mProgress != null) PopupHelper.closeProgress(mProgress);
                return false;
            }
        });
    }

    /**
     * Translates contentLabel's text, so the notice board row must already exist. The target is
     * the saved "translateLang" preference, or the device language when that is empty. The result
     * is kept in translateItem and every row is rebound, which lets NoticeBoardViewHolder show it.
     */
    private void translateNotice() {
        String device = InfoManager.getDeviceLanguage();
        String target = StringUtil.isNotNull(AppPreferences.getInstance().getString("translateLang", "")) ? AppPreferences.getInstance().getString("translateLang", "") : device;

        HashMap<String, String> params = new HashMap<>();
        params.put("target", target);

        query_popup();
        MyApp.mApiService.translate_text(new TranslateRequest(contentLabel.getText().toString()), params).enqueue(new ApiCallback<TranslateModel>(this) {
            @Override
            public boolean onSuccess(TranslateModel model, retrofit2.Response<TranslateModel> response, retrofit2.Call<TranslateModel> call) {
                translateItem = model;
                adapter.notifyDataSetChanged();

                if (mProgress != null) PopupHelper.closeProgress(mProgress);
                return false;
            }

            @Override
            public boolean onFailure(ApiResponse<TranslateModel> error) {
                String message = getString(R.string.fail_translate_api);

                if (error != null && error.getResponse() != null) {
                    int statusCode = error.getCode();
                    // HTTP 413 means the request body was too large, and this specific message
                    // replaces the generic one.
                    if (statusCode == 413) {
                        message = getString(R.string.fail_translate_char_too_large);
                    }
                }

                PopupHelper.showToast(NoticeReadActivity.this, message, 3);
                if (mProgress != null) PopupHelper.closeProgress(mProgress);
                return false;
            }
        });
    }

    /**
     * An "isDirectComment" extra makes the first comment load scroll to the end. The extra is then
     * removed, so later reloads in this activity don't scroll again.
     */
    private void loadComments() {
        boolean isDirectComment = getIntent().getBooleanExtra("isDirectComment", false);
        if (isDirectComment) {
            getIntent().removeExtra("isDirectComment");
            api_comment_list(true);
        } else {
            api_comment_list(false);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Calls uploadVideoCancel on KageFileManager each time the activity pauses.
        KageFileManager.INSTANCE.uploadVideoCancel();
    }

    @Override
    protected void onDestroy() {
        PopupHelper.cancelProgress(mProgress);
        // Saves any unsent text so that restoreDraftComment can put it back on the next fresh
        // start.
        saveDraftComment();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the notice as JSON so onCreate can rebuild the screen without a new notice
        // request.
        outState.putLong("wr_id", noticeId);
        outState.putString("mNoticeItem", notice.toJson());
        super.onSaveInstanceState(outState);
    }

    /**
     * Stores non-empty trimmed text under "ct" in preferences named after this class. Empty text
     * leaves any older draft in place. commit writes synchronously.
     */
    private void saveDraftComment() {
        if (null == commentEdit) return;

        String comment = commentEdit.getText().toString().trim();
        if (StringUtil.isNotNull(comment))
            getSharedPreferences(getLocalClassName(), MODE_PRIVATE).edit().putString("ct", comment).commit();
    }

    /**
     * Puts a saved draft into the comment box and deletes it, so each draft is restored once.
     */
    private void restoreDraftComment() {
        SharedPreferences prefs = getSharedPreferences(getLocalClassName(), MODE_PRIVATE);
        if (prefs.contains("ct") && null != commentEdit) {
            String comment = prefs.getString("ct", "");
            commentEdit.setText(comment);
            prefs.edit().remove("ct").commit();
        }
    }

    /**
     * Returns result 304 with the id, read_by_me, the full notice JSON and, when comments are on,
     * the comment count.
     */
    @Override
    public void onBackPressed() {
        if (null != notice) {
            Intent intent = new Intent();
            intent.putExtra("wr_id", notice.getId());
            if (null != notice && notice.isCommentOn() && null != commentList)
                intent.putExtra("num_commnet", notice.getComments());
            intent.putExtra("read_by_me", notice.read_by_me);
            intent.putExtra("modify", notice.toJson());
            setResult(304, intent);
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(final View v) {
        // Clicks are ignored while the activity is finishing or a progress popup is showing.
        if (isFinishing() || PopupHelper.isProgressShowing(mProgress)) return;

        if (v == backButton) {
            onBackPressed();

        } else if (v == actionButton) {
            // Only a center notice, or one with a class set, can be edited here; any other shows
            // the cant_modify_calendar_item toast.
            if (!notice.isCenterNotice() && null == notice.cls) {
                PopupHelper.showToast(this, R.string.cant_modify_calendar_item, 3);
                return;
            }

            Intent intent;
            // A poll opens the poll editor in update mode with the notice id, and a plain notice
            // opens NoticeWriteActivity. Both receive the notice JSON.
            if (null == notice.survey) {
                intent = new Intent(NoticeReadActivity.this, NoticeWriteActivity.class);
            } else {
                intent = new Intent(NoticeReadActivity.this, PollWriteActivity.class);
                intent.putExtra("isUpdatePost", true);
                intent.putExtra("noticeId", notice.getId());
            }

            intent.putExtra("item", notice.toJson());
            startActivityForResult(intent, REQUEST_MODIFY_ARTICLE);

        } else if (v == subActionButton) {
            // Both branches confirm and then call api_notice_delete; only the dialog title
            // differs.
            if (notice.survey != null) {
                PopupHelper.showDialogDeleteConfirm(this, getString(R.string.delete_survey), getString(R.string.delete_cornfirm_msg), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        api_notice_delete();
                    }
                }, null);
            } else {
                PopupHelper.showDialogDeleteConfirm(this, getString(R.string.notice_delete), getString(R.string.delete_cornfirm_msg), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        api_notice_delete();
                    }
                }, null);
            }
        } else if (translateButton == v) {
            reportGaEvent("Translate", "Click", "notice", 0);
            translateNotice();
        }
        //-----------------Comment-------------------
        else if (v == writeCommentButton) {
            String comment = commentEdit.getText().toString().trim();
            // Empty input gets a toast here, and api_comment_write also skips empty text.
            if (StringUtil.isNull(comment)) {
                PopupHelper.showToast(this, getString(R.string.please_enter_reply), 2);
                return;
            }
            api_comment_write();//작성하다
        }
        //-----------------Delivered-------------------
        else if (v == deliveredLayout) {
            // deliveredLayout is the view held by the most recent NoticeHeaderViewHolder, and it
            // is only clickable while someone hasn't read yet. The current counts go to the list
            // screen, and its result updates them in onActivityResult.
            final NoticeModel.ReadConfirm read_info = notice.read_by_parent;
            Intent intent = new Intent(NoticeReadActivity.this, DeliveredListActivity.class);
            intent.putExtra("wr_id", notice.getId());
            intent.putExtra("read_done", read_info.read_count);
            intent.putExtra("read_not_yet", read_info.read_not_yet);
            startActivityForResult(intent, REQUEST_LIST_DELIVERED);
        }
        //-----------------Completed Count-------------------
        else if (completedCountLabel == v && (!InfoManager.amIParent() || "all".equalsIgnoreCase(notice.survey.result_open_type))) {
            // Reached only when amIParent() is false, or when result_open_type is "all". Otherwise
            // a click on the count does nothing.
            Intent intent = new Intent(NoticeReadActivity.this, PollPeopleListActivity.class);
            intent.putExtra("wr_id", notice.getId());
            intent.putExtra("listType", 0);
            startActivityForResult(intent, REQUEST_SHOW_COMPLETED_LIST);
            reportGaEvent("survey", "click", "participantList", 0);
        }
    }

    /**
     * A long click on the notice body offers copy only. On any other view the code expects a
     * CommentModel tag and offers copy, then modify and delete when the comment allows them, then
     * translate when enabled. Returning true consumes the long click.
     */
    @Override
    public boolean onLongClick(final View v) {
        if (v == contentLabel) {
            ArrayList<String> list = new ArrayList<>();
            list.add(getString(R.string.copy_body_content));

            AlertDialog.Builder builder = new ThemedDialogBuilder(this);
            builder.setItems(list.toArray(new String[0]), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    MyApp.copyToClipboard(NoticeReadActivity.this, ((TextView) v).getText().toString());
                }
            });

            AlertDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();

        } else {
            final ArrayList<String> list = new ArrayList<>();
            list.add(getString(R.string.comment_copy));

            final CommentModel comment = (CommentModel) v.getTag();
            if (comment.getModify()) {
                list.add(getString(R.string.comment_modify));
            }

            if (comment.getDelete()) {
                list.add(getString(R.string.comment_delete));
            }

            if (InfoManager.isEnableTranslateMethod()) {
                list.add(getString(R.string.comment_translate));
            }

            AlertDialog.Builder builder = new ThemedDialogBuilder(this);
            builder.setItems(list.toArray(new String[0]), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The menu is built per comment, so item positions shift between comments; the
                    // chosen label string picks the action instead of the index.
                    String label = list.get(which);
                    if (label.equals(getString(R.string.comment_copy))) {
                        MyApp.copyToClipboard(NoticeReadActivity.this, ((TextView) v).getText().toString());

                    } else if (label.equals(getString(R.string.comment_modify))) {
                        // The edit happens in SomethingWriteActivity, and its result comes back
                        // under REQUEST_MODIFY_COMMENT.
                        Intent intent = new Intent(NoticeReadActivity.this, SomethingWriteActivity.class);
                        intent.putExtra("title", getString(R.string.comment_modify));
                        intent.putExtra("comment", comment.toJson());
                        intent.putExtra("wr_id", noticeId);
                        intent.putExtra("cmt_id", comment.getId());
                        intent.putExtra("content", ((TextView) v).getText().toString());
                        startActivityForResult(intent, REQUEST_MODIFY_COMMENT);

                    } else if (label.equals(getString(R.string.comment_delete))) {
                        PopupHelper.showSimpleConfirmDialog(NoticeReadActivity.this, StringUtil.toCapWords(R.string.delete), getString(R.string.comment_delete_confirm_msg), R.string.cancel, R.string.delete, new ConfirmCallback() {
                            @Override
                            public void onCompleted(String message) {
                                // The id is stored only on confirm, just before deleteComment
                                // reads it.
                                selectedCommentId = comment.getId();
                                deleteComment();
                            }

                            @Override
                            public void onCancelled(boolean isCancelled) {
                                //Do Nothing
                            }
                        }, true, true);

                    } else if (label.equals(getString(R.string.comment_translate))) {
                        // Uses the same target-language rule as translateNotice, but the result is
                        // only shown in a dialog and is not stored.
                        String device = InfoManager.getDeviceLanguage();
                        String target = StringUtil.isNotNull(AppPreferences.getInstance().getString("translateLang", "")) ? AppPreferences.getInstance().getString("translateLang", "") : device;
                        String text = ((TextView) v).getText().toString();

                        HashMap<String, String> params = new HashMap<>();
                        params.put("target", target);
                        MyApp.mApiService.translate_text(new TranslateRequest(text), params).enqueue(new ApiCallback<TranslateModel>(NoticeReadActivity.this) {
                            @Override
                            public boolean onSuccess(TranslateModel model, retrofit2.Response<TranslateModel> response, retrofit2.Call<TranslateModel> call) {
                                PopupHelper.showSimpleConfirmDialog(NoticeReadActivity.this, getString(R.string.this_is_translation_result), model.getTranslateText().translatedText, -1, R.string.confirm, null, true, true);
                                return false;
                            }

                            @Override
                            public boolean onFailure(ApiResponse<TranslateModel> error) {
                                String message = getString(R.string.fail_translate_api);

                                if (error != null && error.getResponse() != null) {
                                    int statusCode = error.getCode();
                                    if (statusCode == 413) {
                                        message = getString(R.string.fail_translate_char_too_large);
                                    }
                                }

                                PopupHelper.showToast(NoticeReadActivity.this, message, 3);
                                if (mProgress != null) PopupHelper.closeProgress(mProgress);
                                return false;
                            }
                        });
                    }
                }
            });

            AlertDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        }
        return true;
    }

    /**
     * Handles results from child screens. For a poll it then reloads the survey and, unless a
     * comment edit is already re-rendering, reloads comments from page 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        boolean needReload = false;
        if (requestCode == REQUEST_MODIFY_COMMENT) {
            // Only result 302 counts as an edit; any other result returns without reloading
            // anything.
            if (resultCode != 302) return;

            // With extras, updateComment sends the edited text. Without them the notice is read
            // again instead.
            if (data != null && data.getExtras() != null) {
                selectedCommentId = data.getIntExtra("cm_id", -1);
                commentText = data.getStringExtra("comment");
                updateComment();
                needReload = true;
            } else {
                api_notice_read();
                return;
            }
        } else if (requestCode == REQUEST_LIST_DELIVERED) {
            if (resultCode == 304 && data != null) {
                NoticeModel.ReadConfirm read_info = notice.read_by_parent;
                boolean isUpdate = false;

                // A missing extra reads as -1, which differs from the stored count and so is
                // written too. Only the header row is rebound.
                int read_done = data.getIntExtra("read_done", -1);
                if (read_done != read_info.read_count) {
                    read_info.read_count = read_done;
                    isUpdate = true;
                }
                int read_not_yet = data.getIntExtra("read_not_yet", -1);
                if (read_not_yet != read_info.read_not_yet) {
                    read_info.read_not_yet = read_not_yet;
                    isUpdate = true;
                }

                if (isUpdate) {
                    notice.read_by_parent = read_info;
                    int position = adapter.getFirstPositionByType(DetailAdapter.VIEWTYPE_HEADER);
                    adapter.notifyItemChanged(position);
                }
            }
        } else if (requestCode == REQUEST_SEND_POLL_NOTI) {
            // Result 303 from the poll notification screen is passed on, and this screen closes.
            if (resultCode == 303) {
                setResult(resultCode);
                finish();
                return;
            }
        } else if (resultCode == 302 || resultCode == 305) {
            // For the other request codes, a result of 302 or 305 is passed on with its data, and
            // this screen closes.
            setResult(resultCode, data);
            finish();
            return;
        }

        // needReload is set only by a comment edit, where updateComment already re-renders the
        // comments.
        if (notice.survey != null) {
            loadSurvey();
            if (!needReload) {
                maxCommentPage = commentPage = 1;
                api_comment_list(false);
            }
        }

    }

    /**
     * True only when the notice has an author with an id equal to InfoManager.getMyId().
     */
    private boolean isAuthor() {
        return notice.author != null && notice.author.id != null && notice.author.id == InfoManager.getMyId();
    }

    /**
     * Rebinds the poll row and the notice board row in place; the row list stays the same.
     */
    private void refreshSurveyItems() {
        adapter.notifyItemChanged(adapter.findItemPositionByType(DetailAdapter.VIEWTYPE_POLL));
        adapter.notifyItemChanged(adapter.findItemPositionByType(DetailAdapter.VIEWTYPE_HEADER_NOTICE));
    }

    /**
     * Rebuilds the rows from notice and sets the title. The modify and delete buttons are shown
     * when amINursery() holds or for the author, and modify is hidden once the survey has expired.
     * The comment bar follows isCommentOn.
     */
    private void refreshViews() {
        if (notice == null) return;

        adapter.clear();
        adapter.init(notice);

        if (notice.survey != null) {
            titleLabel.setText(StringUtil.toCapWords(R.string.poll_detail));
        } else {
            titleLabel.setText(StringUtil.toCapWords(R.string.notice_details));
        }

        boolean isNursery = InfoManager.amINursery();

        int visibility = (isNursery || isAuthor() ? View.VISIBLE : View.GONE);
        actionButton.setVisibility(visibility);
        subActionButton.setVisibility(visibility);

        if (notice.isSurveyExpired()) {
            actionButton.setVisibility(View.GONE);
        }

        commentLayout.setVisibility(notice.isCommentOn() ? View.VISIBLE : View.GONE);
    }

    private void showComments(ArrayList<CommentModel> comment, boolean fromWrite, boolean scroll) {
        adapter.updateComments(comment, fromWrite);
        // scroll is set when an older page arrives, moving the list to the paging row at the top
        // of the comments.
        if (scroll) scrollToItemType(DetailAdapter.VIEWTYPE_OLD_COMMENTS, 0);
    }

    private void scrollToItemType(int type, int position) {
        if (null == recyclerView || null == adapter) return;
        // Scrolls to the first row of the given type; if no such row exists, nothing happens.
        int pos = adapter.getFirstPositionByType(type);
        if (pos >= 0) {
            recyclerView.getLayoutManager().scrollToPosition(pos);
        }
    }

    @Override
    public long getContentId() {
        // 0 means no notice id has been loaded.
        if(notice!=null && notice.getId()!=null)
            return notice.getId();
        else return 0;
    }

    /**
     * ContentLoader entry point: switches to another notice id, resets comment paging and reads
     * the notice.
     */
    @Override
    public void loadContent(long contentId) {
        this.noticeId = contentId;
        commentPage = maxCommentPage = 1;
        api_notice_read();
    }

    /**
     * Requests notices for the current center, passing listType as the "page" parameter and adding
     * "cls" when the class id is above 0. Only the ids, with the previous and next values, go to
     * onContentListLoaded.
     */
    @Override
    public void loadContentList(String listType) {
        ApiCallback<NoticeList> callback;
        final String _listType = listType;

        callback = new ApiCallback<NoticeList>(this) {
            @Override
            public boolean onSuccess(NoticeList data, retrofit2.Response<NoticeList> response, retrofit2.Call<NoticeList> call) {
                AppLog.v(TAG, "API_ALBUM_LIST - onSuccess");
                if (data != null) {
                    ArrayList<Long> list = new ArrayList<>();
                    for (NoticeModel item : data.results) {
                        list.add(item.getId());
                    }
                    onContentListLoaded(data.previous, data.next, list);
                }

                if (mProgress != null) {
                    PopupHelper.closeProgress(mProgress);
                }
                return false;
            }

            @Override
            public boolean onFailure(ApiResponse<NoticeList> error) {
                AppLog.v(TAG, "API_ALBUM_LIST - onFailure");
                if (mProgress != null) {
                    PopupHelper.closeProgress(mProgress);
                }
                return false;
            }
        };

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("page", _listType);
        long schoolId = getCenterId();
        long classId = getClassId();
        checkContentListFilter();
        if (classId > 0) {
            params.put("cls", String.valueOf(classId));
        }

        MyApp.mApiService.notice_list(schoolId, params).enqueue(callback);
    }

    /**
     * Clears the list before a fresh read. Child views are detached and recycled, a new 3-span
     * layout manager replaces the old one, and the adapter is emptied and reattached.
     * DetailAdapter.init later sets the actual span count from the photos.
     */
    @Override
    public void resetContentView() {
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.getChildAt(i);
            recyclerView.removeView(child);
            if (child != null) {
                MyApp.recursiveRecycle(child);
            }
        }
        if (layoutManager != null) {
            layoutManager.removeAllViews();
        }
        layoutManager = new StaggeredGridLayoutManager(3, 1);
        recyclerView.setLayoutManager(layoutManager);
        adapter.clear();
        adapter.notifyDataSetChanged();
        recyclerView.setAdapter(null);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Plays a notice's video from activity: a YouTube link in its app, a Kage video in the movie
     * screen (the school notice's read plays its videos here too).
     */
    public static Unit playVideo(Activity activity, VideoInfo video) {
        // An empty streaming URL only shows a toast. A source type other than the two handled ones
        // does nothing.
        if (StringUtil.isNull(video.getStreamingUrl())) {
            PopupHelper.showToast(activity, R.string.cant_play_video, 3);
        } else if ("youtube".equals(video.source_type)) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(video.getStreamingUrl())));
        } else if ("kage".equals(video.source_type)) {
            Intent intent = new Intent(activity, PreviewMovieActivity.class);
            intent.putExtra("uri", video.getStreamingUrl());
            intent.putExtra("already_upload", true);
            intent.putExtra("isAllowedDownload", InfoManager.isDownloadPhotoVideo());
            activity.startActivity(intent);
        }
        // Returns Unit so the method can back the Kotlin callbacks that VideoViewHolder takes.
        return Unit.INSTANCE;
    }

    /**
     * Downloads the "video_high.mp4" file for the given access key through KDownloadManager,
     * saving it under that same name.
     */
    public static Unit downloadVideo(Activity activity, String accessKey) {
        KDownloadManager.INSTANCE.download(activity, KageFileManager.INSTANCE.getVideoUrl(accessKey, "video_high.mp4"),
                "video_high.mp4", ".download", -1);
        return Unit.INSTANCE;
    }

    /**
     * Builds the list from TypedItem rows in a fixed order: header, notice board, then poll, video
     * and photos when present, with a separator after the photos. Attached files and the paging
     * row follow, and comments come after the paging row. Photos fill grid cells; every other row
     * takes the full width.
     */
    private class DetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PollActionListener {
        /**
         * Type codes stored in each TypedItem. getItemViewType returns them as they are, and
         * onCreateViewHolder switches on them.
         */
        private static final int VIEWTYPE_HEADER = 0;
        private static final int VIEWTYPE_VIDEO = 1;
        private static final int VIEWTYPE_PHOTO = 2;
        private static final int VIEWTYPE_HEADER_NOTICE = 3;
        private static final int VIEWTYPE_ATTACH_FILE = 4;
        private static final int VIEWTYPE_OLD_COMMENTS = 5;
        private static final int VIEWTYPE_COMMENT = 6;
        private static final int VIEWTYPE_SEPARATOR = 8;
        private static final int VIEWTYPE_POLL = 9;

        private Activity activity;
        private RecyclerView recyclerView;
        private NoticeModel notice;
        private ArrayList<TypedItem> items = new ArrayList<>();
        private View.OnLongClickListener longClickListener;
        /**
         * Columns for the photo grid, recomputed by each init; the value is also passed to every
         * photo cell when it binds.
         */
        private int spanCount = 1;
        private ArrayList<Integer> itemIds = new ArrayList<>();

        public DetailAdapter(Activity activity, RecyclerView recyclerView, View.OnLongClickListener listener) {
            this.activity = activity;
            this.recyclerView = recyclerView;
            this.longClickListener = listener;
        }

        /**
         * Index of the first row with this type, or -1 when there is none. It gives the same
         * answer as getFirstPositionByType.
         */
        public int findItemPositionByType(int type) {
            for (int i = 0; i < items.size(); i++) {
                TypedItem item = items.get(i);

                if (item.getType() == type) {
                    return i;
                }
            }
            return -1;
        }

        /**
         * Appends rows to items, so clear must run first, as refreshViews and resetContentView do.
         */
        public void init(NoticeModel notice) {
            this.notice = notice;

            items.add(new TypedItem(VIEWTYPE_HEADER));
            items.add(new TypedItem(VIEWTYPE_HEADER_NOTICE));

            if (notice.survey != null) {
                items.add(new TypedItem(VIEWTYPE_POLL));
            }

            if (notice.attached_video != null) {
                items.add(new TypedItem(VIEWTYPE_VIDEO, notice.attached_video));
            }

            spanCount = 1;
            // Every photo gets mFileType 1 before it is added. spanCount comes from
            // PhotoViewHolder.getSpanCount for the photo count.
            if (notice.attached_images != null && notice.attached_images.size() > 0) {
                int photoCount = notice.attached_images.size();
                spanCount = PhotoViewHolder.getSpanCount(photoCount);
                for (ImageInfo photo : notice.attached_images) {
                    photo.mFileType = 1;
                    items.add(new TypedItem(VIEWTYPE_PHOTO, photo));
                }

                // pad the last row with empty cells
                int remainder = photoCount % spanCount;
                // Example: 5 photos in 3 columns leave 5 % 3 = 2 in the last row, so 3 - 2 = 1
                // blank ImageInfo is added. Six photos leave 0 and add none.
                if (remainder > 0) {
                    remainder = spanCount - remainder;
                    for (int i = 0; i < remainder; i++) {
                        items.add(new TypedItem(VIEWTYPE_PHOTO, new ImageInfo()));
                    }
                }

                items.add(new TypedItem(VIEWTYPE_SEPARATOR));
            }

            items.add(new TypedItem(VIEWTYPE_ATTACH_FILE));
            items.add(new TypedItem(VIEWTYPE_OLD_COMMENTS));

            // The layout manager gets the span count only after all rows are known.
            layoutManager.setSpanCount(spanCount);
            notifyDataSetChanged();
        }

        /**
         * Replaces every row after the paging row with the given comments. With no paging row,
         * nothing is removed and the comments are appended at the end.
         */
        public void updateComments(ArrayList<CommentModel> comments, boolean fromWrite) {
            int startIndex = getFirstPositionByType(VIEWTYPE_OLD_COMMENTS);
            if (startIndex >= 0) {
                // Removing from the end keeps the lower indexes valid during the loop.
                for (int i = getItemCount() - 1; i > startIndex; i--) {
                    items.remove(i);
                }
            }

            for (CommentModel comment : comments) {
                items.add(new TypedItem(VIEWTYPE_COMMENT, comment));
            }

            // fromWrite scrolls to the last row, where the newest comment sits.
            if (fromWrite && getItemCount() > 0) {
                recyclerView.getLayoutManager().scrollToPosition(getItemCount() - 1);
            }

            notifyDataSetChanged();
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

        public void clear() {
            items.clear();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            BaseViewHolder holder = null;
            View v = null;

            // Video and poll holders are built from view bindings and returned at once. The others
            // inflate a layout and return as BaseViewHolder. An unknown type returns null.
            switch (viewType) {
                case VIEWTYPE_HEADER:
                    v = NoticeReadActivity.this.getLayoutInflater().inflate(R.layout.item_detailnotice_header, null);
                    holder = new NoticeHeaderViewHolder(v, activity);
                    break;
                case VIEWTYPE_VIDEO:
                    // Play and download clicks on the video row go to the static playVideo and
                    // downloadVideo methods.
                    return new VideoViewHolder(BoardAttachedVideoBinding.inflate(getLayoutInflater(), parent, false),
                            video -> playVideo(activity, video), accessKey -> downloadVideo(activity, accessKey));
                case VIEWTYPE_PHOTO:
                    v = NoticeReadActivity.this.getLayoutInflater().inflate(R.layout.item_photo, null);
                    holder = new PhotoViewHolder(v, activity);
                    break;
                case VIEWTYPE_HEADER_NOTICE:
                    v = NoticeReadActivity.this.getLayoutInflater().inflate(R.layout.item_detailnotice_board, null);
                    holder = new NoticeBoardViewHolder(v, activity);
                    break;
                case VIEWTYPE_ATTACH_FILE:
                    v = NoticeReadActivity.this.getLayoutInflater().inflate(R.layout.item_detailcommon_attached_files, null);
                    holder = new AttachedFilesViewHolder(v, activity);
                    break;
                case VIEWTYPE_OLD_COMMENTS:
                    v = NoticeReadActivity.this.getLayoutInflater().inflate(R.layout.item_detailcommon_old_comments, null);
                    holder = new PagedViewHolder(v, activity);
                    break;
                case VIEWTYPE_COMMENT:
                    v = NoticeReadActivity.this.getLayoutInflater().inflate(R.layout.item_comment, null);
                    holder = new CommentViewHolder(v, activity, "notice");
                    break;
                case VIEWTYPE_SEPARATOR:
                    v = NoticeReadActivity.this.getLayoutInflater().inflate(R.layout.item_detailcommon_separator, null);
                    holder = new DetailSeparatorViewHolder(v, activity);
                    break;
                case VIEWTYPE_POLL:
                    // The poll holder gets the adapter's notice and the amIParent flag. It reports
                    // back through five callbacks: confirm, end, vote again, show the people list,
                    // and open a photo.
                    return new DetailPollItemViewHolder(ItemBoardNoticePollBinding.inflate(getLayoutInflater(), parent, false),
                            Glide.with(activity), notice, InfoManager.amIParent(),
                            (survey, poll, items) -> {
                                // items is copied into a new ArrayList, because onPollConfirmClick
                                // takes that type.
                                onPollConfirmClick(survey, poll, new ArrayList<>(items));
                                return Unit.INSTANCE;
                            },
                            survey -> {
                                onPollEndClick(survey);
                                return Unit.INSTANCE;
                            },
                            () -> {
                                onPollAgain();
                                return Unit.INSTANCE;
                            },
                            (index, model, item) -> {
                                // Opens the participant list for the row's model with list type 0,
                                // as the completed-count click does.
                                startActivity(new Intent(activity, PollPeopleListActivity.class)
                                        .putExtra("wr_id", model.getId()).putExtra("listType", 0));
                                return Unit.INSTANCE;
                            },
                            (index, poll, images) -> {
                                startActivity(PhotoDetailActivity.Companion.newIntent(activity, images, index, false, null, null, false, false));
                                return Unit.INSTANCE;
                            });
                default:
                    break;
            }

            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            // BaseViewHolder rows set their width to match the parent here. Video and poll rows
            // get full-span layout params instead.
            int viewType = getItemViewType(position);
            switch (viewType) {
                case VIEWTYPE_HEADER:
                    ((BaseViewHolder) viewHolder).setWidthMatchParent(true);
                    ((NoticeHeaderViewHolder) viewHolder).onBindViewHolder();
                    break;
                case VIEWTYPE_VIDEO:
                    setFullSpan(viewHolder);
                    ((VideoViewHolder) viewHolder).onBindViewHolder(Glide.with(activity), new VideoItemState((VideoInfo) getItem(position)));
                    break;
                case VIEWTYPE_PHOTO:
                    PhotoViewHolder holder = ((PhotoViewHolder) viewHolder);
                    // A photo cell also receives every attached image and the creation time as
                    // text, together with the span count.
                    holder.onBindViewHolder((ImageInfo) getItem(position), notice.attached_images, notice.getCreated().toString(), spanCount);
                    break;
                case VIEWTYPE_HEADER_NOTICE:
                    ((BaseViewHolder) viewHolder).setWidthMatchParent(true);
                    ((NoticeBoardViewHolder) viewHolder).onBindViewHolder();
                    break;
                case VIEWTYPE_ATTACH_FILE:
                    ((BaseViewHolder) viewHolder).setWidthMatchParent(true);
                    ((AttachedFilesViewHolder) viewHolder).onBindViewHolder(notice.attached_files);
                    break;
                case VIEWTYPE_OLD_COMMENTS:
                    ((BaseViewHolder) viewHolder).setWidthMatchParent(true);
                    ((PagedViewHolder) viewHolder).onBindViewHolder(loadMoreListener, commentList.results, notice.getComments(), commentPage, maxCommentPage);
                    break;
                case VIEWTYPE_COMMENT:
                    ((BaseViewHolder) viewHolder).setWidthMatchParent(true);
                    ((CommentViewHolder) viewHolder).onBindViewHolder((CommentModel) getItem(position), longClickListener);
                    break;
                case VIEWTYPE_SEPARATOR:
                    ((BaseViewHolder) viewHolder).setWidthMatchParent(true);
                    ((DetailSeparatorViewHolder) viewHolder).onBindViewHolder();
                    break;
                case VIEWTYPE_POLL:
                    setFullSpan(viewHolder);
                    ((DetailPollItemViewHolder) viewHolder).onBindViewHolder(notice.survey, false,
                            notice.attached_images != null ? notice.attached_images : new ArrayList<>(), new ArrayList<>());
                    break;
                default:
                    break;
            }

        }

        @Override
        public int getItemCount() {
            return items != null ? items.size() : 0;
        }

        @Override
        public long getItemId(int position) {
            return 0L;
        }

        /**
         * Returns the object stored in a row, or null past the end.
         */
        public Object getItem(int position) {
            if (items == null || position >= getItemCount()) {
                return null;
            } else {
                return items.get(position).getObject();
            }
        }

        @Override
        public int getItemViewType(int position) {
            if (items != null && items.size() > 0) {
                return items.get(position).getType();
            }
            return super.getItemViewType(position);
        }

        /**
         * Header with author, date and read counts. The constructor stores its delivered views in
         * the activity's fields, so the activity refers to whichever header holder was created
         * last.
         */
        private class NoticeHeaderViewHolder extends BaseViewHolder {
            NetworkCustomRoundedImageView authorThumb;
            TextView dateLabel;
            TextView authorNameLabel;
            ImageView moreIcon;

            public NoticeHeaderViewHolder(View v, Activity activity) {
                super(v, activity);

                deliveredCountLabel = (TextView) v.findViewById(R.id.lblDeliveredCount);
                deliveredLayout = v.findViewById(R.id.layoutDeliveredCount);
                deliveredLayout.setOnClickListener(NoticeReadActivity.this);
                authorNameLabel = (TextView) v.findViewById(R.id.lblWriterName);
                dateLabel = (TextView) v.findViewById(R.id.lblDate);
                authorThumb = (NetworkCustomRoundedImageView) v.findViewById(R.id.imgWriterThumb);
                moreIcon = (ImageView) v.findViewById(R.id.imgDeliveredMore);
            }

            public void onBindViewHolder() {
                String authorName = notice.getAuthorName();
                authorNameLabel.setText(authorName);

                String thumbUrl = notice.getAuthorPicture() != null ? notice.getAuthorPicture().getThumbnailUrl() : null;
                authorThumb.setImageUrl(thumbUrl, MyApp.mDIOThumbAdult3);

                dateLabel.setText(DateUtil.format(NoticeReadActivity.this.notice.getCreated(), R.string.date_long_MdE, R.string.time_long));

                // Hidden first, so a holder bound again does not keep an earlier state visible.
                deliveredLayout.setVisibility(View.GONE);

                // survey
                if (notice.survey == null) {
                    // delivered
                    if (notice.read_by_parent != null && !InfoManager.amIParent()) {
                        // Read counts only show for a notice without a survey, when amIParent() is
                        // false and there is at least one recipient. Example: 12 read and 3 not
                        // yet give a total of 15, and the row stays clickable with the more icon
                        // because 3 are unread. With 0 unread the row shows but can't be clicked.
                        NoticeModel.ReadConfirm read_info = notice.read_by_parent;
                        int read_count = read_info.read_count;
                        int read_not_yet = read_info.read_not_yet;
                        int total = read_count + read_not_yet;

                        if (total > 0) {
                            String attach = getString(R.string.notice_read_count, read_count);
                            String text = getString(R.string.notice_unread_count, total, read_count);
                            SpannableString message = StringUtil.makeSpannableString(NoticeReadActivity.this, text, R.color.gray_9, R.color.transparent, attach);

                            deliveredCountLabel.setText(message);
                            deliveredLayout.setVisibility(View.VISIBLE);

                            if (read_not_yet == 0) {
                                deliveredLayout.setClickable(false);
                                moreIcon.setVisibility(View.GONE);
                            } else {
                                deliveredLayout.setClickable(true);
                                moreIcon.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }

            }

        }

        /**
         * Title, body, poll timing and the translation row. Its constructor writes contentLabel,
         * translateButton, completedCountLabel and other views into the activity's fields, which
         * onClick, onLongClick and translateNotice use.
         */
        private class NoticeBoardViewHolder extends BaseViewHolder {
            TextView subjectLabel;

            public NoticeBoardViewHolder(View v, Activity activity) {
                super(v, activity);
                hasAttachments(notice);

                subjectLabel = (TextView) v.findViewById(R.id.lblSubject);
                contentLabel = (TextView) v.findViewById(R.id.lblContent);
                contentLabel.setOnLongClickListener(NoticeReadActivity.this);
                expireTimeLabel = (TextView) v.findViewById(R.id.lblExpireTime);
                pollDetailInfoLayout = v.findViewById(R.id.layoutPollDetailInfo);
                completedCountLabel = (TextView) v.findViewById(R.id.lblCompletedCount);
                completedCountLabel.setOnClickListener(NoticeReadActivity.this);

                translateRootLayout = v.findViewById(R.id.layoutTranslateRoot);
                translateRootLayout.setVisibility(InfoManager.isEnableTranslateMethod() ? View.VISIBLE : View.GONE);


                translateContainer = (LinearLayout) v.findViewById(R.id.layoutTranslate);
                translateButton = (TextView) v.findViewById(R.id.lblTranslate);
                translateButton.setOnClickListener(NoticeReadActivity.this);
                translateTextLabel = (TextView) v.findViewById(R.id.lblTranslateText);
                originalTextLabel = (TextView) v.findViewById(R.id.lblOriginalText);
                multipleSelectionMsgLabel = (TextView) v.findViewById(R.id.lblMultipleSelectionMsg);
            }

            public void onBindViewHolder() {
                subjectLabel.setText(notice.title);
                contentLabel.setText(notice.content);

                // Defaults are reset on every bind: a red voting label and hidden poll info. The
                // survey branch below changes them.
                expireTimeLabel.setText(R.string.voting);
                expireTimeLabel.setTextColor(getResources().getColor(R.color.kidsnotered));
                pollDetailInfoLayout.setVisibility(View.GONE);

                if (notice.survey != null) {
                    SurveyModel survey = notice.survey;

                    if(survey.expired_datetime!=null && AppCalendar.getInstance().getTime() !=null) {

                        Date now = AppCalendar.getInstance().getTime();
                        if (DateUtil.isAfter(survey.expired_datetime, now)) {
                            String message = null;
                            // The remaining time is worded by hours. Example: 50 hours gives 50 /
                            // 24 = 2 days, 5 hours gives the hour message, and under 1 hour
                            // switches to minutes. The chosen text is wrapped in closed_hours_ago.
                            int hour = DateUtil.getHourDiff(now.getTime(), survey.getExpiredMilliTime());
                            if (24 <= hour) {
                                message = getString(R.string.day_left, (hour / 24));
                            } else if (24 > hour && 1 <= hour) {
                                message = getString(R.string.hour_before_end, (hour));
                            } else if (1 > hour) {
                                int min = DateUtil.getMinuteDiff(now.getTime(), survey.getExpiredMilliTime());
                                message = getString(R.string.minute_before_end, min);
                            }
                            expireTimeLabel.setText(getString(R.string.closed_hours_ago, message));

                        } else {
                            // Once the expiry time is no longer after now, the label turns gray
                            // and shows the end date.
                            expireTimeLabel.setTextColor(getResources().getColor(R.color.gray_7));
                            expireTimeLabel.setText(DateUtil.format(notice.getSurvey().expired_datetime, getString(R.string.date_survey_end_time)));
                        }
                    }

                    completedCountLabel.setText(getString(R.string.total_of_voting_member, survey.getCompletedCount()));

                    // When amIParent() holds, "only_number" adds a people icon and "only_to_admin"
                    // hides the count.
                    if (InfoManager.amIParent() && "only_number".equalsIgnoreCase(NoticeReadActivity.this.notice.survey.result_open_type)) {
                        completedCountLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_people_gr, 0, 0, 0);
                    } else if (InfoManager.amIParent() && "only_to_admin".equalsIgnoreCase(NoticeReadActivity.this.notice.survey.result_open_type)) {
                        completedCountLabel.setVisibility(View.GONE);
                    }

                    pollDetailInfoLayout.setVisibility(View.VISIBLE);
                }

                // A translation kept in translateItem is shown again on every bind.
                if (translateItem != null) {
                    TranslateText t = translateItem.getTranslateText();
                    if (t != null) showTranslation(t);
                }

                multipleSelectionMsgLabel.setVisibility(View.GONE);
                if (isShowingMultipleSelectionMsg()) {
                    multipleSelectionMsgLabel.setVisibility(View.VISIBLE);
                }
            }

            /**
             * Swaps the translate button for the translated text and a note naming the detected
             * source language.
             */
            private void showTranslation(TranslateText translateText) {
                String text = translateText.translatedText;
                String detectedSourceLang = translateText.detectedSourceLanguage;
                String param = InfoManager.getDisplayLanguage(detectedSourceLang);
                translateButton.setVisibility(View.GONE);
                translateTextLabel.setText(text);
                translateContainer.setVisibility(View.VISIBLE);
                originalTextLabel.setVisibility(View.VISIBLE);
                originalTextLabel.setText(getResources().getString(R.string.original_text, param));
            }

            /**
             * True only when amIParent() holds and the poll allows multiple selections.
             */
            public boolean isShowingMultipleSelectionMsg() {
                return InfoManager.amIParent() && notice.getSurvey().getPoll().allow_multiple_selection;
            }

            /**
             * True when the item has at least one image, a video or at least one file; false for
             * null.
             */
            private boolean hasAttachments(NoticeModel item) {
                if (item != null) {
                    if (item.attached_images != null && item.attached_images.size() > 0) {
                        return true;
                    }
                    if (item.attached_video != null) {
                        return true;
                    }
                    if (item.attached_files != null && item.attached_files.size() > 0) {
                        return true;
                    }
                }
                return false;
            }

        }

        /** Spans a row that is no BaseViewHolder (video, poll) over the grid's columns. */
        private void setFullSpan(RecyclerView.ViewHolder holder) {
            StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setFullSpan(true);
            holder.itemView.setLayoutParams(params);
        }

        /**
         * Builds one Selection from the poll id and the chosen item ids for the selected child.
         * With no item chosen, the plz_select_poll_item dialog shows. When a signature is
         * required, it is drawn and uploaded before api_survey_complete runs.
         */
        public void onPollConfirmClick(SurveyModel survey, Poll poll, ArrayList<PollItem> submittedItems) {
            if (submittedItems.size() == 0) {
                PopupHelper.showSimpleConfirmDialog(activity, -1, R.string.plz_select_poll_item, -1, R.string.confirm, null);
            } else {
                final Vote vote = new Vote();
                vote.child_id = InfoManager.getSelectedChildNo();
                ArrayList<Selection> selections = new ArrayList<>();
                ArrayList<Long> pollIdList = new ArrayList<>();
                for (PollItem selectedName : submittedItems) {
                    pollIdList.add(selectedName.id);
                }
                selections.add(new Selection(poll.id, pollIdList));
                vote.selections = selections;

                if (survey.required_sign) {
                    showSignDialog(new PopupHelper.ChildSelectListener<ImageInfo>() {
                        @Override
                        public void onCompleted(ImageInfo image) {
                            vote.signature = image;
                            api_survey_complete(vote);
                        }

                        @Override
                        public void onCancelled() {
                            // A cancelled or failed signature sends no vote.
                            PopupHelper.showToast(NoticeReadActivity.this, R.string.error_occurred, 0);
                        }
                    });
                } else {
                    api_survey_complete(vote);
                }
            }
        }

        public void onPollEndClick(SurveyModel survey) {
            // Only when amINursery() holds, or for a teacher who wrote the notice, can the poll be
            // ended after a confirm. Anyone else sees the permission dialog.
            if (InfoManager.amINursery() || (InfoManager.amITeacher() && isAuthor())) {
                reportGaEvent("survey", "click", "endSurvey", 0);
                PopupHelper.showSimpleConfirmDialog(NoticeReadActivity.this, -1, R.string.popup_survey_end_description, new ConfirmCallback() {
                    @Override
                    public void onCompleted(String message) {
                        api_survey_expire(NoticeReadActivity.this.notice.getId());
                        reportGaEvent("popup", "ok", "endSurvey", 0);
                    }

                    @Override
                    public void onCancelled(boolean isCancelled) {
                        reportGaEvent("popup", "cancel", "endSurvey", 0);
                    }
                });
            } else {
                PopupHelper.showSimpleConfirmDialog(NoticeReadActivity.this, null, getString(R.string.dont_permission_only_admin_and_author), -1, R.string.confirm, null);
            }
        }

        public void onPollAgain() {
            // Only when amIParent() holds, and only for the selected child; api_survey_cancel then
            // rebuilds the list.
            if (InfoManager.amIParent()) {
                PopupHelper.showSimpleConfirmDialog(NoticeReadActivity.this, -1, R.string.vote_again_if_you_cancel_your_submission, new ConfirmCallback() {
                    @Override
                    public void onCompleted(String message) {
                        api_survey_cancel(InfoManager.getSelectedChildNo());
                    }

                    @Override
                    public void onCancelled(boolean isCancelled) {

                    }
                });
            }
        }

        /**
         * Shows a DrawSignDialog that can't be cancelled. On RESULT_OK it expects the drawing at
         * Constants.PATH_TALSARO_SIGN + "sign.png", uploads it and passes the uploaded image on. A
         * missing file or a failed upload calls onCancelled instead, and any other result calls
         * neither callback.
         */
        private void showSignDialog(final PopupHelper.ChildSelectListener<ImageInfo> callback) {
            Bundle bundle = new Bundle();
            bundle.putInt("requestCode", 0);
            bundle.putInt("header_color", getResources().getColor(R.color.kidsnotered));
            bundle.putInt("sign_bg_color", getResources().getColor(R.color.kidsnotered_light2));
            bundle.putInt("text_color", getResources().getColor(R.color.kidsnotered));

            FragmentManager fm = getFragmentManager();
            DrawSignDialog newFragment;
            newFragment = new DrawSignDialog();
            newFragment.setCancelable(false);
            newFragment.setOnDialogConfirmListener(new DrawSignDialog.OnSignActionListener() {

                @Override
                public void afterSignAction(int resultCode, int requestCode) {
                    if (mProgress != null) PopupHelper.closeProgress(mProgress);
                    if (resultCode == RESULT_OK) {
                        ImageInfo signInfo = new ImageInfo();
                        signInfo.file = new File(Constants.PATH_TALSARO_SIGN + "sign.png");
                        if (signInfo.file.exists()) {
                            KageFileManager.INSTANCE.uploadImage(signInfo, new iKageResponse<ImageInfo, ImageInfo>() {

                                @Override
                                public void success(ImageInfo uploaded) {
                                    // A null upload result calls neither callback, so no vote is
                                    // sent.
                                    if (null != uploaded) {
                                        if (null != callback) {
                                            callback.onCompleted(uploaded);
                                        }
                                    }
                                }

                                @Override
                                public void onProgressUpdate(ImageInfo image, boolean done) {
                                }

                                @Override
                                public void fail(KageException e) {
                                    PopupHelper.showDialog(NoticeReadActivity.this, -1, e.getMessage());
                                    if (mProgress != null) PopupHelper.cancelProgress(mProgress);
                                    if (null != callback) {
                                        callback.onCancelled();
                                    }
                                }
                            });
                        } else {
                            if (null != callback) {
                                callback.onCancelled();
                            }
                        }
                    }
                }
            });
            newFragment.setArguments(bundle);
            newFragment.show(fm, "");
        }

    }

    /**
     * Poll row callbacks. DetailAdapter implements them, and the poll holder reaches them through
     * lambdas.
     */
    public interface PollActionListener {
        void onPollConfirmClick(SurveyModel survey, Poll poll, ArrayList<PollItem> items);

        void onPollEndClick(SurveyModel survey);

        void onPollAgain();
    }

}
