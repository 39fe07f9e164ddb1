/*
 * Shows one partner post and its comment thread, identified by the content number and post id in
 * the launching intent. onCreate reads those ids and calls api_partner_read; on success the server
 * copy replaces the placeholder post, its text, attachments and video are drawn, and
 * api_comment_list loads the first comment page. Comment pages build up in one shared list, with
 * page and nextPage tracking how far loading has gone. Writing or deleting a comment resets to
 * page 1 and reloads; editing changes the loaded list in place. A long press on a comment body
 * opens a menu built from flags that showComments sets on each comment, and each request opens a
 * progress dialog through query_popup that its callbacks close.
 */
package com.dradalia.talsaro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.customtoolbox.NetworkFixedWidthImageView;
import com.dradalia.talsaro.api.ApiCallback;
import com.dradalia.talsaro.api.ApiResponse;
import com.dradalia.talsaro.network.kage.KageFileManager;
import com.dradalia.talsaro.data.AppPreferences;
import com.dradalia.talsaro.network.model.CommentListResponse;
import com.dradalia.talsaro.network.model.CommentModel;
import com.dradalia.talsaro.network.model.CommentRequest;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.FileInfo;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.network.model.common.VideoInfo;
import com.dradalia.talsaro.network.model.partner.PartnerModel;
import com.dradalia.talsaro.network.model.translate.TranslateModel;
import com.dradalia.talsaro.network.model.translate.TranslateRequest;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.manager.KDownloadManager;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.util.DateUtil;
import com.dradalia.talsaro.util.DeviceUtil;
import com.dradalia.talsaro.util.DisplayUtil;
import com.dradalia.talsaro.util.FileUtil;
import logging.AppLog;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.util.comparator.CommentComparator;
import com.dradalia.talsaro.presentation.photo.PhotoDetailActivity;
import com.dradalia.talsaro.widget.ThemedDialogBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class CustomReadActivity extends BaseActivity implements View.OnClickListener, View.OnLongClickListener {


    @BindView(R.id.layoutCommentList)
    public ViewGroup layoutCommentList;



    @BindView(R.id.lblTitle)
    public TextView lblTitle;



    @BindView(R.id.lblOldComments)
    public TextView lblOldComments;

    @BindView(R.id.lblSubject)
    public TextView lblSubject;

    @BindView(R.id.layoutOldComments)
    public View layoutOldComments;

    @BindView(R.id.layoutWriteComment)
    public View layoutWriteComment;

    @BindView(R.id.lblDate)
    public TextView lblDate;

    @BindView(R.id.lblContent)
    public TextView lblContent;

    @BindView(R.id.layoutPhoto)
    public ViewGroup layoutPhoto;

    @BindView(R.id.layoutFiles)
    public ViewGroup layoutFiles;

    @BindView(R.id.edtComment)
    public EditText edtComment;

    @BindView(R.id.btnBack)
    public Button btnBack;

    @BindView(R.id.btnWriteComment)
    public Button btnWriteComment;

    @BindView(R.id.imgPreviewPlay)
    public ImageView imgPreviewPlay;

    @BindView(R.id.imgThumbBack)
    public ImageView imgThumbBack;

    @BindView(R.id.imgDnMovie)
    public ImageView imgDnMovie;

    @BindView(R.id.viewCommentSep)
    public View viewCommentSep;

    @BindView(R.id.imgKageThumbnail)
    public NetworkFixedWidthImageView imgKageThumbnail;

    @BindView(R.id.scroll1)
    public ScrollView scroll1;
    /**
     * Starts as a placeholder holding only the post id from the intent, and is replaced by the
     * server response in api_partner_read.
     */
    private PartnerModel partner;
    /**
     * Holds every comment page loaded so far; api_comment_list adds older pages to the front.
     */
    private CommentListResponse comments;
    /**
     * The last page requested; it starts at 1, goes up by one for each "older comments" tap, and
     * goes back to 1 after a write or delete.
     */
    private int page;
    private int contentNo;
    private String contentName;
    /**
     * Copied from the server's next value; renderComments hides the older-comments row when it is
     * 0.
     */
    private int nextPage;
    /**
     * Target of the next delete or modify call; set just before api_comment_delete or
     * api_comment_modify runs.
     */
    private long commentId;
    /**
     * New text for api_comment_modify, taken from the edit screen's result.
     */
    private String commentContent;




    @Override
    public void onBackPressed() {
        // Both fields are set in onCreate, so the result is normally returned; num_comments holds
        // the count from the latest comment list response.
        if (partner != null && comments != null) {
            Intent intent = new Intent();
            intent.putExtra("wr_id", partner.id);
            intent.putExtra("num_commnet", partner.num_comments);

            // The caller gets result code 304 with the post id and current comment count, so it
            // can update its own list.
            setResult(304, intent);
        }
        super.onBackPressed();
    }

    @Override
    @OnClick({R.id.btnBack, R.id.btnWriteComment, R.id.layoutOldComments})
    public void onClick(View v) {
        // Taps are ignored while a progress dialog is showing, so a second request cannot start
        // while one is in flight.
        if (isFinishing())
            return;
        if (PopupHelper.isProgressShowing(mProgress))
            return;

        if (v == btnBack) {
            onBackPressed();
        } else if (v == layoutOldComments) {
            // Older pages load only while page is below nextPage, for example page 1 and nextPage
            // 2 requests page 2 without scrolling.
            if (page < nextPage) {

                page++;
                api_comment_list(false);
            }
        } else if (v == btnWriteComment) {
            // Text that is empty after trimming shows a toast and sends nothing.
            if (StringUtil.isNull(edtComment.getText().toString().trim())) {
                PopupHelper.showToast(this, this.getString(R.string.msg_content_is_empty), 2);
                return;
            }

            api_comment_write();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_read);

        ButterKnife.bind(this);

        lblTitle.setText(StringUtil.toCapWords(R.string.message));

        btnBack.setBackgroundResource(R.drawable.btn_back_default);

        // Both sections stay hidden until the post and comment data arrive and decide their
        // visibility.
        layoutOldComments.setVisibility(View.GONE);
        layoutWriteComment.setVisibility(View.GONE);

        Intent intent = this.getIntent();
        // A missing con_no gives -1, and a missing wr_id on the next lines gives -1; both go to
        // the server unchanged.
        this.contentNo = intent.getIntExtra("con_no", -1);

        this.contentName = intent.getStringExtra("con_name");
        if (StringUtil.isNotNull(contentName))
            lblTitle.setText(StringUtil.toCapWords(contentName));
        partner = new PartnerModel();

        partner.id = intent.getLongExtra("wr_id", -1);
        comments = new CommentListResponse();
        // Setting page and nextPage to 1 puts the first comment request at page 1.
        this.nextPage = 1;
        this.page = 1;

        this.api_partner_read();
    }



    @Override
    protected void onDestroy() {
        // Cancels any open progress dialog before the window goes away.
        PopupHelper.cancelProgress(mProgress);

        super.onDestroy();
    }





    /**
     * Only a "kage" video source gets any on-screen controls here; other source types leave the
     * video views as they are.
     */
    private void renderVideo() {
        VideoInfo video = partner.attached_video;
        if (video == null)
            return;
        String video_type = video.source_type;
        // The download icon appears only when InfoManager allows photo and video downloads.
        if (video_type.equals("kage") && InfoManager.isDownloadPhotoVideo())
            imgDnMovie.setVisibility(View.VISIBLE);
        if ("kage".equals(video_type)) {
            final String movie_id = video.access_key;
            final String play_video_url = video.getStreamingUrl();
            String img_url = video.getThumbnailUrl();

            // Without an access key there is nothing to stream or download, so a placeholder image
            // and a "preparing" toast replace the controls.
            if (StringUtil.isNull(movie_id)) {
                imgDnMovie.setVisibility(View.GONE);
                imgPreviewPlay.setImageResource(R.drawable.video_none);
                PopupHelper.showToast(CustomReadActivity.this, getString(R.string.msg_video_is_preparing), 3);
                return;
            }

            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            if (img_url != null)
                imgKageThumbnail.setImageUrl(img_url, MyApp.mDIOThumbPhoto);
            imgKageThumbnail.setVisibility(View.VISIBLE);
            // An alpha of 69 out of 255 dims the backing image behind the play button.
            imgThumbBack.setImageAlpha(69);
            imgThumbBack.setVisibility(View.VISIBLE);
            imgPreviewPlay.setVisibility(View.VISIBLE);

            // The listeners capture the streaming URL and access key, so later taps use the values
            // from this render.
            imgPreviewPlay.setOnClickListener((View) -> CustomReadActivity.this.playVideo(play_video_url, video, View));
            imgDnMovie.setOnClickListener((View) -> CustomReadActivity.this.downloadVideo(movie_id, View));
        }
    }


    private void renderComments(boolean scroll) {
        // Hiding all three views first means an empty or missing comment list leaves the section
        // fully hidden.
        viewCommentSep.setVisibility(View.GONE);
        layoutCommentList.setVisibility(View.GONE);
        layoutOldComments.setVisibility(View.GONE);


        if (comments == null || comments.results.isEmpty())
            return;
        viewCommentSep.setVisibility(View.VISIBLE);
        layoutCommentList.setVisibility(View.VISIBLE);

        // Assumes ten comments per page: with 35 comments on page 1 the label reads (25), and on
        // page 2 it reads (15).
        int num = partner.num_comments - (page * 10);
        if (nextPage != 0) {
            layoutOldComments.setVisibility(View.VISIBLE);
            lblOldComments.setText(this.getString(R.string.label_old_comments) + " (" + num + ")");
        } else
            layoutOldComments.setVisibility(View.GONE);

        // All loaded pages are redrawn from the shared list each time, not only the newest page.
        layoutCommentList.removeAllViews();
        showComments(this, this, "notice", layoutCommentList, comments.results);

        if (scroll) {
            // The 100 ms delay lets the new rows lay out before the scroll view jumps to the
            // bottom.
            scroll1.postDelayed(() -> {
                this.scrollToBottom();
            }, 100);
        }
    }


    private void onCommentMenuItem(final ArrayList menus, final View v, final CommentModel comment, final DialogInterface dialog, int which) {
        // Menu entries are matched by their label text, because the list differs per comment and
        // the same index can mean different actions.
        String menu = (String) menus.get(which);

        if (menu.equals(getString(R.string.label_copy_text))) {
            MyApp.copyToClipboard(this, ((TextView) v).getText().toString());
        } else if (menu.equals(getString(R.string.label_correction))) {
            // The edit screen is opened with request code 0, and onActivityResult handles its
            // result code 302.
            Intent intent = new Intent(this, SomethingWriteActivity.class);
            intent.putExtra("title", getString(R.string.label_correction));
            intent.putExtra("comment", comment.toJson());
            intent.putExtra("wr_id", partner.id);
            intent.putExtra("cmt_id", comment.getId());

            intent.putExtra("content", ((TextView) v).getText().toString());
            this.startActivityForResult(intent, 0);
        } else if (menu.equals(getString(R.string.label_del_comments))) {

            // The comment id is stored only after the user confirms, then api_comment_delete uses
            // it.
            PopupHelper.showSimpleConfirmDialog(this, StringUtil.toCapWords(R.string.label_delete),
                    this.getString(R.string.msg_confirm_delete_comment), 2131820980, R.string.label_delete, new PopupHelper.ConfirmCallback() {

                        @Override
                        public void onCompleted(String text) {
                            commentId = comment.getId();
                            api_comment_delete();
                        }

                        @Override
                        public void onCancelled(boolean neutral) {

                        }
                    }, true, true);
        } else if (menu.equals(this.getString(R.string.msg_translate))) {
            // The target language is the saved "translateLang" preference, or the device language
            // when that preference is empty.
            String deviceLang = InfoManager.getDeviceLanguage();
            String lang = AppPreferences.getInstance().getString("translateLang", "");
            if (StringUtil.isNotNull(lang) == false)
                lang = deviceLang;

            final String text = ((TextView) v).getText().toString();
            HashMap<String, String> headerMap = new HashMap<>();
            headerMap.put("target", lang);
            // The comment text is sent with a "target" header; a 413 failure shows the limit
            // message instead of the general error.
            MyApp.mApiService.translate_text(new TranslateRequest(text), headerMap).enqueue(new ApiCallback<TranslateModel>(this) {
                @Override
                public boolean onFailure(ApiResponse<TranslateModel> response) {
                    String msg = getString(R.string.msg_translate_error);
                    if (response.getCode() == 413)
                        msg = getString(R.string.msg_translate_limit_error);
                    PopupHelper.showToast(CustomReadActivity.this, msg, 3);
                    if (mProgress != null) {
                        PopupHelper.closeProgress(mProgress);
                    }
                    return false;
                }

                @Override
                public boolean onSuccess(TranslateModel body, Response<TranslateModel> response, Call<TranslateModel> call) {
                    // The translated text is shown in a plain OK dialog and does not change the
                    // comment row.
                    String msg = body.getTranslateText().translatedText;

                    PopupHelper.showSimpleConfirmDialog(CustomReadActivity.this, getString(R.string.translate_message), msg, -1, R.string.label_ok, null,
                            true, true);

                    return false;
                }
            });

        }

    }


    /**
     * 첨부된 사진을 크게 보여준다.
     */
    private void openPhotoViewer(ArrayList urls, View v) {
        // The photo screen gets the post's creation time, all listed images as JSON, and the
        // tapped image's index, read from the view tag set in renderAttachments.
        Intent intent = new Intent(this, PhotoDetailActivity.class);
        intent.putExtra("cal", DateUtil.getCalendar(partner.created.toString(), "yyyy-MM-dd HH:mm:ss"));
        intent.putExtra("urlList", CommonClass.toArrayJson(urls));
        intent.putExtra("index", (Integer) v.getTag());
        startActivity(intent);
    }



    private void playVideo(String video_url, VideoInfo video, View v) {
        // An empty URL shows the "preparing" toast instead of opening a player.
        if (StringUtil.isNull(video_url)) {
            PopupHelper.showToast(this, getString(R.string.msg_video_is_preparing), 3);
            return;
        }
        // YouTube links open in whatever app handles ACTION_VIEW, while "kage" videos open in
        // PreviewMovieActivity with request code 100.
        if (video.source_type.equals("youtube")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(video_url));
            startActivity(intent);
        } else if (video.source_type.equals("kage")) {

            final Intent intent = new Intent(CustomReadActivity.this, PreviewMovieActivity.class);
            intent.putExtra("uri", video_url);
            intent.putExtra("already_upload", true);
            intent.putExtra("isAllowedDownload", InfoManager.isDownloadPhotoVideo());

            // When DeviceUtil reports a connection type other than 1 and the WifiAlertOn
            // preference is on (the default is true), the user must confirm before playback
            // starts.
            if (DeviceUtil.getConnectionType() != 1 && AppPreferences.getInstance().getBoolean("WifiAlertOn", true)) {
                PopupHelper.showNoWifiDialog("video", this, R.string.msg_play_video_warning, new PopupHelper.ConfirmCallback() {

                    @Override
                    public void onCompleted(String text) {
                        CustomReadActivity.this.startActivityForResult(intent, 100);
                    }

                    @Override
                    public void onCancelled(boolean neutral) {

                    }
                });
            } else {
                this.startActivityForResult(intent, 100);
            }
        }

    }


    /**
     * 댓글이 있으면 표현한다.
     *
     * @param listener longclick listener
     */

    public static boolean showComments(Activity activity, View.OnLongClickListener listener, String gubun, ViewGroup layout, ArrayList<CommentModel> comments) {
        // showComments is static so other screens can reuse it; gubun picks the styling and
        // permission rules, and the return value is true if any comment got the delete flag.
        boolean canDelete = false;

        for (CommentModel comment : comments) {
            // Each child view is cached as a tag under its own id, so later lookups in this loop
            // read tags instead of searching the tree again.
            ViewGroup layoutComment = (ViewGroup) View.inflate(activity, R.layout.cells_class_comment, null);
            layoutComment.setTag(R.id.lblName, layoutComment.findViewById(R.id.lblName));
            layoutComment.setTag(R.id.lblDate, layoutComment.findViewById(R.id.lblDate));
            layoutComment.setTag(R.id.lblContent, layoutComment.findViewById(R.id.lblContent));
            layoutComment.setTag(R.id.layoutContent, layoutComment.findViewById(R.id.layoutContent));
            layoutComment.setTag(R.id.layoutButton, layoutComment.findViewById(R.id.layoutButton));
            layoutComment.setTag(R.id.btnModify, layoutComment.findViewById(R.id.btnModify));
            layoutComment.setTag(R.id.btnDelete, layoutComment.findViewById(R.id.btnDelete));
            layoutComment.setTag(R.id.vwEmpty, layoutComment.findViewById(R.id.vwEmpty));

            TextView lblName = (TextView) layoutComment.getTag(R.id.lblName);
            lblName.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.message_blue_text_color));
            String name = comment.getAuthorName();
            String date = DateUtil.format(comment.getCreated(),
                    R.string.label_calendar_format_all, R.string.label_calendar_formnat_time);
            String nameText = name + " " + date;
            // "album" rows use main_text_color for the date span and white for the name text.
            int nameColor = 2131099800;
            if (gubun.equals("album")) {
                nameColor = R.color.main_text_color;
                lblName.setTextColor(Color.WHITE);
            }
            lblName.setText(StringUtil.makeSpannableString(activity, nameText, nameColor, R.color.transparent, date));

            TextView lblContent = (TextView) layoutComment.getTag(R.id.lblContent);
            lblContent.setText(comment.getContent());

            View layoutContent = (View) layoutComment.getTag(R.id.layoutContent);
            LinearLayout layoutButton = (LinearLayout) layoutComment.getTag(R.id.layoutButton);
            Button btnModify = (Button) layoutComment.getTag(R.id.btnModify);
            Button btnDelete = (Button) layoutComment.getTag(R.id.btnDelete);

            lblContent.setTag(comment);

            // writerId stays -1 when there is no author, which sends the row down the early branch
            // below.
            long writerId = -1;
            if (comment.getAuthor() != null)
                writerId = comment.getAuthor().getId();

            // Comments without a known author skip the ownership styling, click flags and
            // separator, but the row is still added to the layout.
            if (writerId < 0) {
                layout.addView(layoutComment);
                continue;
            }

            long myId = InfoManager.getMyId();
            // Your own comments fill the row width (weight 1) with buttons aligned right; other
            // people's rows use weight 0 and align left.
            if (writerId == myId) {
                comment.setModify(true);

                lblContent
                        .setBackgroundResource(comment.is_staff() != null && comment.is_staff() == true ? 2131230980 : 2131230983); // 나
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutContent
                        .getLayoutParams();
                params.weight = 1.0f;
                layoutButton.setGravity(Gravity.RIGHT);
                // INVISIBLE keeps the modify button's space in the layout, while GONE removes the
                // delete button's space.
                btnModify.setVisibility(View.INVISIBLE);
                btnDelete.setVisibility(View.GONE);
            } else {


                lblContent
                        .setBackgroundResource(comment.is_staff() != null && comment.is_staff() == true ? 2131230981 : 2131230982); // 다른 사람
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutContent
                        .getLayoutParams();
                params.weight = 0;
                layoutButton.setGravity(Gravity.LEFT);
                btnModify.setVisibility(View.GONE);
                btnDelete.setVisibility(View.INVISIBLE);
            }

            // Only rows with a known author reach this point, so rows without an author have no
            // long-press menu.
            lblContent.setOnLongClickListener(listener);

            // 수정버튼
            btnModify.setClickable(true);

            // For "news" and "partner", only your own comments stay clickable. For other gubun
            // values, the nursery role can also act on other people's comments.
            if (gubun.equals("news") || gubun.equals("partner")) {

                if (writerId != myId)
                    btnModify.setClickable(false); // 수정 비 활성화
            } else {

                // 내 글이거나, 원장님인 경우에만 수정, 삭제를 허용한다.
                if (!InfoManager.amINursery() && writerId != myId) {
                    btnModify.setClickable(false); // 수정 비활성화
                }

            }

            // With gubun "notice" and the nursery role, another person's comment gets delete set
            // but not modify, so its menu offers copy and delete only.
            if (btnModify.isClickable() == true) {
                comment.setDelete(true);

                canDelete = true;
            }

            // 선 (세퍼레이터)
            View viewSep = (View) layoutComment.getTag(R.id.vwEmpty);
            viewSep.setVisibility(View.INVISIBLE);

            // The row tag and the content label's tag both hold the comment; onLongClick reads the
            // label's tag.
            layoutComment.setTag(comment);

            layout.addView(layoutComment);
        }

        return canDelete;
    }

    private void renderAttachments() {


        PartnerModel item = partner;
        ArrayList<ImageInfo> attached_images = item.attached_images;
        ArrayList<FileInfo> attached_files = item.attached_files;
        // Every image click handler shares this one list, so the photo viewer gets all images with
        // access keys.
        ArrayList photos = new ArrayList();
        layoutPhoto.removeAllViews();
        layoutFiles.removeAllViews();

        if (attached_files != null) {
            for (FileInfo file : attached_files) {
                // Files without an access key are skipped and get no row.
                if (StringUtil.isNotNull(file.access_key) == false)
                    continue;

                ViewGroup layout = (ViewGroup) View.inflate(this, R.layout.cells_file, null);
                TextView lblName = (TextView) layout.findViewById(2131363534);
                ImageView imgFile = (ImageView) layout.findViewById(R.id.imgFile);

                final String originUrl = file.getOriginalImageUrl();
                final String fileName = file.original_file_name;
                final String ext = StringUtil.getExtFromFileName(fileName);

                imgFile.setImageResource(FileUtil.getFileIcon(ext));
                lblName.setText(fileName);
                layout.setOnClickListener((_v) -> this.downloadFile(originUrl, ext, fileName, _v));

                // A 5 dp spacer goes before every file row except the first, so spacing appears
                // only between rows.
                if (layoutFiles.getChildCount() > 0) {
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(0, DisplayUtil.PixelFromDP(5));
                    View vwSpace = new View(this);
                    vwSpace.setLayoutParams(params);
                    layoutFiles.addView(vwSpace);
                }

                layoutFiles.addView(layout);
            }
        }

        if (attached_images != null) {
            // i counts only images that were added, so each tag matches that image's position in
            // the photos list.
            int i = 0;
            for (ImageInfo photo : attached_images) {
                if (StringUtil.isNull(photo.access_key))
                    continue;
                String url = photo.getThumbnailUrl();
                photos.add(photo);
                ViewGroup layout = (ViewGroup) View.inflate(this, R.layout.cells_photo_album, null);
                com.android.volley.customtoolbox.NetworkImageView imgPhoto = (com.android.volley.customtoolbox.NetworkImageView) layout.findViewById(R.id.imgPhoto);
                imgPhoto.setTag(Integer.valueOf(i));
                imgPhoto.setOnClickListener((_view) -> this.openPhotoViewer(photos, _view));

                imgPhoto.setImageUrl(url, MyApp.mDIOThumbPhoto, (ProgressBar) layout.findViewById(R.id.prgLine));

                layoutPhoto.addView(layout);
                i++;
            }
        }

        // Each section is shown only when at least one row was added.
        layoutPhoto.setVisibility(layoutPhoto.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        layoutFiles.setVisibility(layoutFiles.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 파일을 다운로드한다.
     */
    private void downloadFile(String originUrl, String ext, String fileName, View v) {
        // A URL that is null, shorter than four characters, or not starting with "http" shows the
        // weak-content toast and nothing is downloaded.
        if (originUrl == null || originUrl.length() < 4 || !originUrl.startsWith("http")) {
            PopupHelper.showToast(this, R.string.msg_internet_weak_contents, 3);
            return;
        }
        // With Korea as the country, a hwp file and no matching viewer installed, the app-link
        // dialog replaces the download.
        if ("hwp".equals(ext) && InfoManager.isEqualCountryCode("kr")) {
            // 한글 파일의 경우 다른 뷰어를 사용하도록 한다.
            if (DeviceUtil.isViewerExists("hwp") == false) { // 전용 뷰어가 설치되어 있지 않다면
                PopupHelper.showDialog_appLink(this, "hwp", originUrl, fileName);
                return;
            }
        }

        // Files go to the ".download" folder under their original names.
        KDownloadManager.INSTANCE.download(this, originUrl, fileName, ".download", 0);
    }

    private void downloadVideo(String movie_id, View v) {

        // The download URL points to the high-quality MP4 for the video's access key, and the file
        // is saved as video_high.mp4.
        final String url = KageFileManager.INSTANCE.getVideoUrl(movie_id, "video_high.mp4");



        // Same Wi-Fi check as in playVideo; the confirmed path passes 0 as the last argument,
        // while the direct path passes -1.
        if (DeviceUtil.getConnectionType() != 1 && AppPreferences.getInstance().getBoolean("WifiAlertOn", true)) {
            PopupHelper.showNoWifiDialog("video", this, R.string.msg_download_video_warning, new PopupHelper.ConfirmCallback() {
                @Override
                public void onCompleted(String text) {
                    KDownloadManager.INSTANCE.download(CustomReadActivity.this, url, "video_high.mp4", ".download", 0);
                }

                @Override
                public void onCancelled(boolean neutral) {

                }
            });
        } else {
            KDownloadManager.INSTANCE.download(CustomReadActivity.this, url, "video_high.mp4", ".download", -1);
        }
    }

    private void scrollToBottom() {
        scroll1.fullScroll(View.FOCUS_DOWN);
    }

    private void renderPartner() {
        PartnerModel item = partner;
        // The returned post fills the subject, body and date; the date is skipped when created is
        // null.
        if (item == null)
            return;

        lblSubject.setText(item.title);
        lblContent.setText(item.content);

        if (item.created != null)
            lblDate.setText(DateUtil.format(item.created, R.string.label_calendar_formnat_short, R.string.label_calendar_formnat_time));

        // The comment input appears only when the post allows comments.
        layoutWriteComment.setVisibility(item.is_comment_on ? View.VISIBLE : View.GONE);
    }








    /**
     * 댓글 삭제
     */
    public void api_comment_delete() {
        // query_popup(-1) opens the progress dialog, and the failure callback closes it.
        query_popup(-1);
        MyApp.mApiService.partner_comment_delete(contentNo, partner.id, commentId).enqueue(new ApiCallback<String>(this) {

            @Override
            public boolean onFailure(ApiResponse<String> response) {
                AppLog.i(TAG, "[fail] comment_delete Error=" + response.getMessage());
                if (mProgress != null) {
                    PopupHelper.closeProgress(mProgress);
                }
                return false;
            }

            @Override
            public boolean onSuccess(String body, Response<String> response, Call<String> call) {

                AppLog.i(TAG, "[Success] comment_delete Success=" + response.message());
                // A 204 is only logged; any success resets to page 1 and reloads, so the deleted
                // comment disappears.
                if (response.code() == 204) {
                    AppLog.i(TAG, "success comment delete");
                }

                page = 1;
                api_comment_list(false);
                return false;
            }
        });
    }


    /**
     * 댓글 목록을 가져온다.
     */
    public void api_comment_list(boolean scroll) {
        // The list request uses the current page, so callers set page before calling.
        query_popup(-1);
        MyApp.mApiService.partner_comment_list(contentNo, partner.id, page).enqueue(new ApiCallback<CommentListResponse>(this) {


            @Override
            public boolean onFailure(ApiResponse<CommentListResponse> result) {
                if (mProgress != null) {
                    PopupHelper.closeProgress(mProgress);
                }

                return false;
            }

            @Override
            public boolean onSuccess(CommentListResponse body, Response<CommentListResponse> response, Call<CommentListResponse> call) {

                // A previous value below 1 means the first page, so the views and the stored list
                // are cleared before the new results go in.
                if (body.previous < 1) {
                    layoutCommentList.removeAllViews();
                    comments = new CommentListResponse();
                }

                // The server's count is copied to both the stored list and the post, and
                // onBackPressed returns it to the caller.
                partner.num_comments = comments.count = body.count;
                // Older pages are inserted at the front, then CommentComparator sorts the whole
                // list before rendering.
                comments.results.addAll(0, body.results);
                comments.next = body.next;
                nextPage = comments.next;

                Collections.sort(comments.results, new CommentComparator());

                renderComments(scroll);

                if (mProgress != null) {
                    PopupHelper.closeProgress(mProgress);
                }
                return false;
            }

        });
    }



    /**
     * 댓글 수정
     */
    public void api_comment_modify() {
        query_popup(-1);
        // Only the new content is sent; the other CommentRequest fields are null.
        MyApp.mApiService.partner_comment_update(contentNo, partner.id, commentId, new CommentRequest(commentContent, null, null, null, null, null)).enqueue(new ApiCallback<CommentModel>(this) {
            @Override
            public boolean onFailure(ApiResponse<CommentModel> response) {
                AppLog.i(TAG, "[fail] comment_update Error=" + response.getMessage());
                if (mProgress != null) {
                    PopupHelper.closeProgress(mProgress);
                }
                return false;
            }

            @Override
            public boolean onSuccess(CommentModel body, Response<CommentModel> response, Call<CommentModel> call) {
                // On success, the matching stored comment gets the new text and the list is
                // redrawn without fetching it again.
                for (CommentModel comment : comments.results) {
                    if (comment.getId().longValue() == body.getId().longValue())
                        comment.setContent(body.getContent());
                }
                renderComments(false);
                if (mProgress != null) {
                    PopupHelper.closeProgress(mProgress);

                }
                return false;
            }
        });
    }

    /**
     * 댓글 등록
     */
    public void api_comment_write() {
        // The progress dialog opens before the empty check, so the empty branch has to close it
        // before returning.
        query_popup(-1);

        CommentRequest params = new CommentRequest();

        params.setContent(edtComment.getText().toString().trim());
        // The author name comes from InfoManager's nickname, not from the input.
        params.setAuthorName(InfoManager.getUserNickname2());

        if (params.getContent().length() <= 0) {
            if (mProgress != null) {
                PopupHelper.closeProgress(mProgress);
            }
            return;
        }

        MyApp.mApiService.partner_comment_create(contentNo, partner.id, params).enqueue(new ApiCallback<CommentModel>(this) {

            @Override
            public boolean onFailure(ApiResponse<CommentModel> response) {
                if (mProgress != null) {
                    PopupHelper.closeProgress(mProgress);
                }
                AppLog.i(TAG, "[Fail] CommentModel Error=" + response.getMessage());
                return false;
            }

            @Override
            public boolean onSuccess(CommentModel body, Response<CommentModel> response, Call<CommentModel> call) {
                AppLog.i(TAG, "[Success] CommentModel Success=" + body.getAuthorName());

                // 적용
                edtComment.setText("");
                page = 1;
                api_comment_list(true);

                return false;
            }
        });
    }


    /**
     * 파트너의 내용을 읽는다.
     */
    public void api_partner_read() {
        query_popup(-1);
        MyApp.mApiService.partner_read(contentNo, partner.id).enqueue(new ApiCallback<PartnerModel>(this) {
            @Override
            public boolean onFailure(ApiResponse<PartnerModel> response) {
                if (mProgress != null) {
                    PopupHelper.closeProgress(mProgress);
                }

                // For a 404, a dialog that cannot be dismissed returns result 301 and closes the
                // screen when confirmed; this branch returns true, unlike the others.
                if (response.getCode() == 404) {
                    PopupHelper.showSimpleConfirmDialog(CustomReadActivity.this, null, getString(R.string.msg_not_exist_contents), -1, R.string.label_ok, new PopupHelper.ConfirmCallback() {
                        @Override
                        public void onCompleted(String text) {
                            CustomReadActivity.this.setResult(301);
                            CustomReadActivity.this.finish();
                        }

                        @Override
                        public void onCancelled(boolean neutral) {

                        }
                    }, false, false);

                    return true;
                }

                return false;
            }

            @Override
            public boolean onSuccess(PartnerModel body, Response<PartnerModel> response, Call<PartnerModel> call) {
                // The server body replaces the whole placeholder; rendering runs in order, then
                // the first comment page is requested.
                partner = body;

                renderPartner();
                renderAttachments();
                renderVideo();
                api_comment_list(false);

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

        switch (requestCode) {
            case 0: //댓글 수정
                switch (resultCode) {
                    case 302: // 댓글 수정
                        // With no extras, the whole post and its comments are fetched again;
                        // otherwise the returned id and text are sent to api_comment_modify.
                        if (data == null || data.getExtras() == null) {
                            api_partner_read();
                        } else {
                            commentId = data.getLongExtra("cm_id", -1);
                            commentContent = data.getStringExtra("comment");

                            api_comment_modify();
                        }
                        break;
                }
                break;
        }

    }

    @Override
    public boolean onLongClick(final View v) {

        // Copy text is always offered; edit, delete and translate are added only when their flags
        // or settings allow.
        final ArrayList menus = new ArrayList<String>();
        menus.add(getString(R.string.label_copy_text)); // 텍스트복사

        // v is a comment body label, whose tag showComments set to its CommentModel.
        CommentModel obj = (CommentModel) v.getTag();
        if (obj.getModify())
            menus.add(getString(R.string.label_correction)); // 수정
        if (obj.getDelete())
            menus.add(getString(R.string.label_del_comments)); // 댓글 삭제
        if (InfoManager.isEnableTranslateMethod())
            menus.add(this.getString(R.string.msg_translate));

        final CommentModel comment = obj;

        AlertDialog.Builder builder = new ThemedDialogBuilder(this);

        // Taps pass the same menus list to onCommentMenuItem, which turns the index back into a
        // label.
        builder.setItems((CharSequence[]) menus.toArray(new String[0]), (dialog, which) -> onCommentMenuItem(menus, v, comment, dialog, which));

        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        // Returning true consumes the long press, so no other long-click handling runs.
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the superclass state is saved; after recreation, onCreate reads the intent again
        // and fetches everything fresh.
        super.onSaveInstanceState(outState);
    }
}
