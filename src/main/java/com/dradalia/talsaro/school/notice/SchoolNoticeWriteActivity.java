/*
 * Runs the screen for writing or editing a school notice. It collects the title, body, comment
 * switch, target classes and attachments (images, one video, files) and hands the finished post to
 * a background ApiUploadTask. onCreate chooses the starting notice from saved state, from an
 * intent "item" JSON, or from stored unsent data, and then fills the views. updateGatheringData
 * copies view state back into a NoticeModel and serves drafts, the back-press change check and
 * posting. selectedClassIds and the Boolean tag on layoutSelectClass hold the targeting and
 * center-notice flag shared by the class dialog, validation and gathering; attachments live in
 * attachmentAdapter and in layoutFiles rows tagged with their FileInfo.
 */
package com.dradalia.talsaro.school.notice;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.dradalia.talsaro.BaseWriteActivity;
import com.dradalia.talsaro.presentation.grammar.GrammarCheckActivity;
import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.PhotoChooser;
import com.dradalia.talsaro.PreviewMovieActivity;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.api.ApiCallback;
import com.dradalia.talsaro.api.ApiResponse;
import com.dradalia.talsaro.data.AppPreferences;
import com.dradalia.talsaro.data.AppPreferences2;
import com.dradalia.talsaro.data.Constants;
import com.dradalia.talsaro.manager.CenterTermManager;
import com.dradalia.talsaro.manager.RemoteConfigManager;
import com.dradalia.talsaro.api.EnrollmentApi;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.network.kage.KageFileManager;
import com.dradalia.talsaro.network.model.classes.ClassListResponse;
import com.dradalia.talsaro.network.model.classes.ClassModel;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.FileBase;
import com.dradalia.talsaro.network.model.common.FileInfo;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.network.model.common.VideoInfo;
import com.dradalia.talsaro.network.model.notice.NoticeModel;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.network.api.ApiManager;
import com.dradalia.talsaro.network.model.BoardModel;
import com.dradalia.talsaro.presentation.popup.ClassSelectDialog;
import com.dradalia.talsaro.presentation.popup.GrammarDialog;
import com.dradalia.talsaro.service.ApiUploadTask;
import com.dradalia.talsaro.util.DeviceUtil;
import com.dradalia.talsaro.util.FileUtil;
import logging.AppLog;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.widget.AttachmentAdapter;
import com.dradalia.talsaro.widget.ExpandableHeightGridView;
import com.dradalia.talsaro.widget.ThemedDialogBuilder;
import com.dradalia.talsaro.widget.ViewFinder;
import com.dradalia.talsaro.widget.button.SwitchStatus;
import com.dradalia.talsaro.widget.button.TabButton;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import imageloader.ImageCache;
import imageloader.ImageFetcher;
import kotlin.Unit;

public class SchoolNoticeWriteActivity extends BaseWriteActivity<NoticeModel> implements View.OnClickListener {
  /**
   * Thumbnail loader handed to attachmentAdapter; it pauses during grid flings and is flushed in
   * onPause and closed in onDestroy.
   */
  private ImageFetcher imageLoader;
  @BindView(R.id.btnAddPhoto)
  public TabButton btnAddPhoto;
  @BindView(R.id.btnAddVideo)
  public TabButton btnAddVideo;
  @BindView(R.id.btnCopy)
  public TabButton btnCopy;
  @BindView(R.id.btnSpellCheck)
  public TabButton btnSpellCheck;
  @BindView(R.id.edtContent)
  public EditText edtContent;
  @BindView(R.id.edtSubject)
  public EditText edtSubject;
  @BindView(R.id.grid1)
  public ExpandableHeightGridView grid1;
  @BindView(R.id.layoutAddView)
  public LinearLayout layoutAddView;
  @BindView(R.id.layoutFiles)
  public LinearLayout layoutFiles;
  @BindView(R.id.layoutHomepage)
  public ConstraintLayout layoutHomepage;
  @BindView(R.id.layoutItem)
  public FrameLayout layoutItem;
  @BindView(R.id.layoutSelectClass)
  public View layoutSelectClass;
  @BindView(R.id.layoutThumbnails)
  public View layoutThumbnails;
  @BindView(R.id.lblAttCount)
  public TextView lblAttCount;
  @BindView(R.id.lblSelectedClasses)
  public TextView lblSelectedClasses;
  @BindView(R.id.switchComment)
  public SwitchStatus switchComment;
  @BindView(R.id.toolbar)
  public Toolbar toolbar;

  @BindView(R.id.txtComment_sub)
  public TextView txtComment_sub;
  /**
   * Holds the value last read from switchComment by updateGatheringData.
   */
  boolean commentOn;

  private AttachmentAdapter attachmentAdapter;

  /**
   * Set to true when posting starts; onPrepareOptionsMenu disables the post item while it is true.
   */
  private boolean uploading;

  /**
   * The notice being written or edited. onCreate sets it, and onRestoreInstanceState may replace
   * it. It is saved as JSON under "mNoticeItem" and is the model given to the upload task.
   */
  private NoticeModel notice;

  /**
   * Snapshot of the form taken during onCreate. onBackPressed compares a fresh gather against it
   * to decide whether the user changed anything.
   */
  private NoticeModel draftNotice = new NoticeModel();

  /**
   * Ids of the classes the notice targets. validateValues rejects an empty list, and only new
   * non-center notices send it as classes_to.
   */
  private ArrayList<Long> selectedClassIds = new ArrayList<>();

  /**
   * Keeps the grammar recommendation dialog from interrupting posting more than once per screen
   * instance.
   */
  private boolean grammarPopupShown = false;

  /**
   * Watches the body text: it warns at the length limit and, for the "kr" country code, moves the
   * spell-check button between states.
   */
  TextWatcher textWatcher = new TextWatcher() {
    @Override
    public void afterTextChanged(Editable s) {

      // Shows the toast after every edit that leaves 5000 or more characters; the text itself is
      // not trimmed.
      if (s != null && s.toString().length() >= 5000) {
        PopupHelper.showToast(SchoolNoticeWriteActivity.this, SchoolNoticeWriteActivity.this.getString(R.string.crc_edittext_write_text_size_length, 5000), 2);
      }

      if (InfoManager.isEqualCountryCode("kr") && s != null) {
        // The tag is a Boolean that becomes true once a spell-check result has been applied, so
        // unboxing needs it set beforehand (onCreate sets it to false).
        boolean previousState = (Boolean) btnSpellCheck.getTag();

        // Trace: below two characters the button gets status 0 and the tag is cleared. At two or
        // more with the tag false it gets status 1. With the tag true nothing changes, so status 2
        // from a spell check stays until the text drops below two characters.
        if (s.length() < 2) {
          btnSpellCheck.setStatus(0);
          btnSpellCheck.setTag(false);
        } else if (s.length() >= 2 && !previousState) {

          btnSpellCheck.setStatus(1);
          btnSpellCheck.setTag(false);
        }
      }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
  };

  /**
   * Nulls the push field of the given model, passes it to the base implementation, and returns the
   * same instance, so push takes no part in the base class's handling.
   */
  @Override
  protected BoardModel ignoreAttributeForCheckUserChange(BoardModel notice) {
    ((NoticeModel) notice).push = null;
    super.ignoreAttributeForCheckUserChange(notice);
    return notice;

  }

  /**
   * Removes the video once the user picks delete in the confirmation dialog built in onClick.
   */
  private void confirmRemoveVideo(final View root, final VideoInfo item, DialogInterface dialog, int which) {
    removeVideo(root, item);
  }

  /**
   * Replaces the selected ids with the dialog's result and stores the center-notice flag in
   * layoutSelectClass's tag. It then calls initSelectedClasses, which for nursery and teacher
   * users adds role-based ids again and resets the label.
   */
  private void onClassesSelected(ArrayList classes, boolean isCenterNotice) {
    selectedClassIds.clear();
    if (classes != null) {
      selectedClassIds.addAll(classes);
    }

    layoutSelectClass.setTag(isCenterNotice);
    initSelectedClasses();
  }

  /**
   * Parses the JSON returned by loadUnsentData; any exception is printed and yields null, which
   * onCreate treats as no saved draft.
   */
  private NoticeModel restoreUnsentData() {
    NoticeModel model = null;
    try {
      String jsonString = loadUnsentData();
      AppLog.d(TAG, "restoreUnsentData, jsonString:" + jsonString);
      model = CommonClass.fromJSon(NoticeModel.class, jsonString);
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    return model;
  }

  /**
   * Rebuilds attachment views from notice: images go into the grid adapter and files become rows
   * in layoutFiles. It needs both set up first, which is why onCreate calls it after creating the
   * adapter.
   */
  private void restoreAttachments() {

    if (notice.attached_images != null) {
      for (ImageInfo i : notice.attached_images) {
        addAttachment(i);
      }
    }

    if (notice.attached_files != null) {
      for (FileInfo i : notice.attached_files) {
        addFileView(i);
      }
    }
  }

  /**
   * Updates the counter out of 50 and the add-button states from the adapter contents. Trace:
   * video plus two images gives count 3, video status 2, and photo status 2 since 3-1=2; a video
   * alone gives photo status 1 since 1-1=0; an empty grid puts both buttons at 1.
   */
  private void updateAttachmentCount() {
    int count = attachmentAdapter.getCount();
    lblAttCount.setText(count + " / 50");

    if (count > 0) {
      boolean hasVideo = hasVideoAttached();
      btnAddVideo.setStatus((hasVideo) ? 2 : 1);

      if ((count - ((hasVideo) ? 1 : 0)) > 0) {
        btnAddPhoto.setStatus(2);
      } else {
        btnAddPhoto.setStatus(1);
      }
    } else {
      btnAddVideo.setStatus(1);
      btnAddPhoto.setStatus(1);
    }

    attachmentAdapter.notifyDataSetChanged();
  }

  /**
   * Puts the notice's saved video back into the grid and keeps it as btnAddVideo's tag, as the 503
   * picker result does.
   */
  private void restoreVideo() {
    if (notice != null && notice.attached_video != null) {
      addAttachment(notice.attached_video);
      btnAddVideo.setTag(notice.attached_video);
    }
  }

  /**
   * Nursery users get every class in InfoManager.mNewClassList and the center flag set true;
   * teachers get their own class with the flag false; other roles are left as they are. The list
   * is appended to, not cleared, and the selector row is disabled in every case.
   */
  private void initSelectedClasses() {
    if (InfoManager.amINursery()) {
      layoutSelectClass.setTag(true);
      for (ClassModel clazz : InfoManager.mNewClassList) {
        selectedClassIds.add(clazz.id);
      }
      lblSelectedClasses.setText(R.string.KNC_ALL_CLASSES);
    } else if (InfoManager.amITeacher()) {
      layoutSelectClass.setTag(false);
      selectedClassIds.add(InfoManager.getMyClassNo());
      lblSelectedClasses.setText(R.string.KNC_CURRENT_CLASS);
    }

    layoutSelectClass.setEnabled(false);
  }

  /**
   * Copies title and content into the edit fields, sets a role-specific body hint (empty for other
   * roles), then passes the field to CenterTermManager.noticeWriteHint.
   */
  private void populateFields() {
    edtSubject.setText(notice.title);
    edtContent.setText(notice.content);

    String msgHint = "";
    if (InfoManager.amINursery()) {
      msgHint = getString(R.string.KNC_WRITE_CONTENT_HINT_C);
    } else if (InfoManager.amITeacher()) {
      msgHint = getString(R.string.KNC_WRITE_CONTENT_HINT_T);
    }

    edtContent.setHint(msgHint);
    CenterTermManager.getInstance().noticeWriteHint(edtContent);
  }

  /**
   * When the post is new and preference key "1" has never been stored, the switch is dimmed and
   * off and the explanatory text is shown; otherwise the switch mirrors notice.isCommentOn().
   */
  private void updateCommentSwitch() {
    boolean isSetToAllowComment = AppPreferences2.getInstance().contains("1");
    if (notice.isNewPost() && !isSetToAllowComment) {
      switchComment.setStatus(SwitchStatus.Status.DIMMED);
      switchComment.setChecked(false);
      txtComment_sub.setVisibility(View.VISIBLE);
    } else {
      txtComment_sub.setVisibility(View.GONE);
      if (notice.isCommentOn()) {
        switchComment.setStatus(SwitchStatus.Status.ON);
        switchComment.setChecked(true);
      } else {
        switchComment.setStatus(SwitchStatus.Status.OFF);
        switchComment.setChecked(false);
      }
    }

    // Spell check gets status 0 for bodies of at most one character and status 1 otherwise, and is
    // hidden entirely outside the "kr" country code.
    btnSpellCheck.setStatus((edtContent.length() <= 1) ? 0 : 1);
    if (!InfoManager.isEqualCountryCode("kr")) {
      btnSpellCheck.setVisibility(View.GONE);
    }
  }

  /**
   * Items added before onCreate creates the adapter are silently dropped.
   */
  private void addAttachment(FileBase i) {
    if (attachmentAdapter != null) {
      attachmentAdapter.add(i);
      updateAttachmentCount();
    }
  }

  /**
   * Inflates one file row, ignoring a null FileInfo. The delete button's tag is the row and the
   * row's tag is the FileInfo; the delete branch of onClick and updateGatheringData read these
   * back.
   */
  private void addFileView(FileInfo i) {

    if (i == null) {
      return;
    }

    ViewGroup layout = (ViewGroup) View.inflate(SchoolNoticeWriteActivity.this, R.layout.lay_file_item, null);
    TextView lblFileName = (TextView) layout.findViewById(R.id.lblFileName);
    ImageView imgFileIcon = (ImageView) layout.findViewById(R.id.imgFileIcon);
    ImageView btnDeleteAttachment = (ImageView) layout.findViewById(R.id.btnDeleteAttachment);
    btnDeleteAttachment.setOnClickListener(this);
    btnDeleteAttachment.setTag(layout);

    String url = null;

    if (i.access_key != null) {
      url = KageFileManager.INSTANCE.getDownLoadFileUrl(i.access_key, "file.hwp");
    } else {
      url = i.file.getAbsolutePath();
    }

    String fileName = i.original_file_name;
    String ext = StringUtil.getExtFromFileName(fileName);
    imgFileIcon.setImageResource(FileUtil.getFileIcon(ext));

    lblFileName.setText(fileName);
    layout.setTag(i);

    // Right after addView the child count is at least one, so the container always becomes visible
    // here.
    layoutFiles.addView(layout);
    if (layoutFiles.getChildCount() > 0) {
      layoutFiles.setVisibility(View.VISIBLE);
    } else {
      layoutFiles.setVisibility(View.GONE);
    }
  }

  /**
   * Wraps a single image in a list and uses getTotalImageSize, so the grid's pending images are
   * counted too; null gives 0.
   */
  private double getImageSize(ImageInfo imageInfo) {

    long fileSize = 0;
    if (imageInfo != null) {
      ArrayList<ImageInfo> images = new ArrayList<>();
      images.add(imageInfo);
      return getTotalImageSize(images);
    }

    return fileSize;
  }

  /**
   * Sums file_size over the given images plus every grid image that has no access_key yet.
   * Example: a new 4,000,000 image with a pending 7,000,000 image and an uploaded 3,000,000 image
   * in the grid gives 11,000,000, above the 1.048576E7 threshold in onActivityResult.
   */
  private double getTotalImageSize(ArrayList<ImageInfo> images) {
    double fileSize = 0;
    if (images != null && !images.isEmpty()) {
      for (ImageInfo i : images) {
        if (i != null && i.file_size != null) {
          fileSize += i.file_size;
        }
      }
    }

    if (attachmentAdapter != null) {
      int tempCount = attachmentAdapter.getCount();
      for (int idx = 0; idx < tempCount; idx++) {
        if (attachmentAdapter.getItem(idx) != null && attachmentAdapter.getItem(idx) instanceof ImageInfo) {
          ImageInfo i = (ImageInfo) attachmentAdapter.getItem(idx);
          if (StringUtil.isNull(i.access_key) && i.file_size != null) {
            fileSize += i.file_size;
          }
        }
      }
    }

    return fileSize;
  }

  /**
   * Deletes the local file only when its path contains Constants.PATH_UPLOAD, leaving files
   * elsewhere on disk. It then drops the image from the notice and the grid and refreshes the
   * counters.
   */
  private void removeImage(View root, ImageInfo item) {
    if (item.file != null && item.file.getAbsolutePath().contains(Constants.PATH_UPLOAD)) {
      item.file.delete();
    }
    if (notice.attached_images != null) {
      notice.attached_images.remove(item);
    }
    attachmentAdapter.remove(item);
    btnAddPhoto.setVisibility(View.VISIBLE);

    updateAttachmentCount();
  }

  /**
   * Resets ret with requestInit and refills it from the views. It is used for draftNotice, for the
   * comparison model in onBackPressed, for drafts in getDraftJson, and for notice before upload.
   */
  public void updateGatheringData(NoticeModel ret) {
    ret.requestInit();

    ret.center = InfoManager.getCenterNo();

    ret.setTitle(edtSubject.getText().toString().trim());
    ret.content = edtContent.getText().toString().trim();

    // The comment preference is the switch as the user left it.
    commentOn = switchComment.isChecked();
    if (commentOn) {
      ret.setIs_comment_on(true);
    } else {
      ret.setIs_comment_on(false);
    }

    // A layoutSelectClass with no tag counts as not a center notice.
    boolean isCenterNotice = (layoutSelectClass.getTag() != null) ? (boolean) layoutSelectClass.getTag() : false;
    ret.setCenterNotice(isCenterNotice);

    // Author name is filled only for new posts, and classes_to is sent only for new non-center
    // notices; edits and center notices send null.
    if (ret.isNewPost()) {
      ret.author_name = InfoManager.getUserNickname2();
    }

    if (ret.isNewPost()) {
      if (ret.isCenterNotice()) {
        ret.setClasses_to(null);
      } else {
        ret.setClasses_to(selectedClassIds);
      }
    } else {
      ret.setClasses_to(null);
    }

    // Registers both attachment fields with ApiManager's null-serialization list before they may
    // be set to null below.
    ApiManager.INSTANCE.addSerializeNullMembers("attached_video");
    ApiManager.INSTANCE.addSerializeNullMembers("attached_images");
    ret.attached_images = getAllImageLists();
    // A video is taken only from adapter position 0, matching hasVideoAttached.
    ret.attached_video = (hasVideoAttached()) ? (VideoInfo) attachmentAdapter.getItem(0) : null;

    ArrayList<FileInfo> array = new ArrayList<>();
    // Only file rows whose FileInfo has an access_key go into attached_files; rows without one are
    // left out, and no rows yields an empty list.
    if (layoutFiles.getChildCount() > 0) {
      for (int i = 0; i < layoutFiles.getChildCount(); i++) {
        ViewGroup v = (ViewGroup) layoutFiles.getChildAt(i);
        FileInfo info = (FileInfo) v.getTag();
        if (info.access_key != null) {
          array.add(info);
        }
      }
      ret.attached_files = array;
    } else {
      ret.attached_files = new ArrayList<FileInfo>();
    }
  }

  /**
   * Clears the video from the grid, from notice and from btnAddVideo's tag, then refreshes the
   * counters.
   */
  private void removeVideo(View root, VideoInfo item) {
    attachmentAdapter.remove(item);
    btnAddVideo.setVisibility(View.VISIBLE);

    notice.attached_video = null;
    btnAddVideo.setTag(null);

    updateAttachmentCount();
  }

  /**
   * Checks class selection, then subject, then content; the first failure shows a toast, and for a
   * text field it also focuses it and asks for the soft keyboard.
   */
  private boolean validateValues() {
    String msg = "";
    if (selectedClassIds.isEmpty()) {
      msg = getString(R.string.KNC_SPECIFY_A_CLASS);
    } else if (StringUtil.isNull(edtSubject.getText().toString().trim())) {
      msg = getString(R.string.crc_edittext_write_subject_hint);
      edtSubject.requestFocus();
      MyApp.mIMM.showSoftInput(edtSubject, InputMethodManager.SHOW_IMPLICIT);
    } else if (StringUtil.isNull(edtContent.getText().toString().trim())) {
      msg = getString(R.string.crc_edittext_write_edit_content_text);
      edtContent.requestFocus();
      MyApp.mIMM.showSoftInput(edtContent, InputMethodManager.SHOW_IMPLICIT);
    }

    if (msg.length() > 0) {
      PopupHelper.showToast(this, msg, 2);
      return false;
    } else {
      return true;
    }
  }

  /**
   * Looks only at the adapter's first item, so a video counts as attached only when it sits at
   * position 0.
   */
  private boolean hasVideoAttached() {
    FileBase fileBase = attachmentAdapter.getItem(0);
    if (fileBase != null && fileBase instanceof VideoInfo) {
      return true;
    }

    return false;
  }

  /**
   * Sets up the thumbnail fetcher with twice the core count as its parallel setting and cache
   * params named "fast_thumbs" with the memory cache switched off.
   */
  private void initImageLoader() {
    imageLoader = new ImageFetcher(getBaseContext());

    imageLoader.setParallelThreadedExecution(DeviceUtil.getNumCores() * 2);

    final ImageCache.ImageCacheParams cacheBuilder = new ImageCache.ImageCacheParams(this.getBaseContext(),
        "fast_thumbs");
    cacheBuilder.setMemoryCacheEnabled(false);
    cacheBuilder.setTotal_images_in_phone(imageLoader.getTotalNoOfImagesInPhone(this));

    imageLoader.setImageCache(cacheBuilder);
  }

  /**
   * Handles the context menu built in onClick, where index 0 is resend and 1 is delete. Resend on
   * a video resumes its upload, hides the menu and restores the play icon; resend on any other
   * item reposts the whole notice; delete clicks the row's delete view.
   */
  private void onVideoMenuSelected(View root, FileBase item, DialogInterface dialog, int which) {
    View menuDeleteAttachment = ViewFinder.get(root, R.id.menuDeleteAttachment);
    View menuContextMenu = ViewFinder.get(root, R.id.menuContextMenu);

    ImageView imgPlayable = (ImageView) ViewFinder.get(root, R.id.imgPlayable);

    if (which == 0) {
      if (item instanceof VideoInfo) {
        KageFileManager.INSTANCE.resumeVideoUpload();
        menuContextMenu.setVisibility(View.GONE);
        imgPlayable.setImageResource(R.drawable.photo_btn_video_play);
      } else {
        api_notice_write();
      }

    } else if (which == 1) {
      menuDeleteAttachment.performClick();
    }
  }

  // Loads the center's classes page by page, then refreshes the class selection.
  public void api_class_list() {
    // Shows a progress popup that both callbacks close once loading finishes or fails.
    query_popup(2100);

    final long centerNo = InfoManager.getCenterNo();

    // Requests 500 classes per page, starting from page 1; the same map is reused for later pages.
    final HashMap<String, Integer> params = new HashMap<>();
    params.put("page", 1);
    params.put("page_size", 500);

    MyApp.mApiService.class_list(centerNo, params).enqueue(new ApiCallback<ClassListResponse>(this) {
      @Override
      public boolean onSuccess(final ClassListResponse response, final retrofit2.Response<ClassListResponse> rawResponse,
          final retrofit2.Call<ClassListResponse> call) {
        // Only a page with previous below 1 (the first page) clears the shared cache. Example with
        // two pages: page 1 has previous 0 and clears, page 2 has previous 1 and appends.
        if (response.previous < 1) {
          InfoManager.mNewClassList.clear();
        }

        InfoManager.mNewClassList.addAll(response.results);

        // The same callback is re-enqueued with the next page number, so loading continues until
        // next is not positive.
        if (response.next > 0) {
          params.put("page", response.next);
          MyApp.mApiService.class_list(centerNo, params).enqueue(this);

          return true;
        } else {
          // After the last page the role-based selection is rebuilt from the full class list.
          initSelectedClasses();
          if (SchoolNoticeWriteActivity.this.mProgress != null) {
            PopupHelper.closeProgress(SchoolNoticeWriteActivity.this.mProgress);
          }

          return false;
        }
      }

      @Override
      public boolean onFailure(final ApiResponse<ClassListResponse> error) {
        if (SchoolNoticeWriteActivity.this.mProgress != null) {
          PopupHelper.closeProgress(SchoolNoticeWriteActivity.this.mProgress);
        }

        return false;
      }
    });
  }

  /**
   * Posts the notice. It validates, may stop once for the grammar dialog, then shows progress,
   * marks uploading, gathers the form into notice, queues the upload task, returns the uuid and id
   * to the caller and finishes.
   */
  public void api_notice_write() {

    if (!validateValues()) {
      return;
    }

    // The recommendation appears only for new posts with more than one character when the user has
    // never opened the grammar function, remote config enables it, the spell-check button is
    // visible and it has not yet shown. Posting stops here; the dialog's action opens spell check,
    // and the next post tap goes through.
    if (edtContent.getText().length() > 1 && notice.isNewPost()) {
      RemoteConfigManager manager = RemoteConfigManager.getInstance();
      if (!AppPreferences.getInstance().getBoolean("hasEnteredGrammerFunction", false)
          && manager.isGrammarRecommendPopupEnable() && btnSpellCheck.getVisibility() == View.VISIBLE
          && !grammarPopupShown) {
        GrammarDialog.show(this, () -> {
          onClick(btnSpellCheck);
          return Unit.INSTANCE;
        });
        grammarPopupShown = true;
        return;
      }
    }

    boolean isUrgentNotice = getIntent().getBooleanExtra("urgentNotice", false);

    mProgress = PopupHelper.showProgress(this, R.string.PP_UPLOADING, false);

    uploading = true;

    invalidateOptionsMenu();

    // Must run before the task is built, since the task reads title, images and video from notice.
    updateGatheringData(notice);

    HashMap<String, Object> params = new HashMap<>();
    // The comment choice goes to addStoreSentLastOption under key "1", the same preference key
    // that onCreate and updateCommentSwitch read.
    params.put("1", notice.isCommentOn());

    // One uuid links the upload task, its notification and the result intent.
    String uuid = UUID.randomUUID().toString();

    // The operation code passed depends on whether this is a new post or an edit, and the task
    // gets three retries.
    new ApiUploadTask(this, uuid, 1400, notice.getId(), notice.isNewPost() ? 1401 : 1404, notice)
        .setMaxRetries(3)
        .setNotificationConfig(getNotificationConfig(uuid, "notice", R.string.PP_UPLOADFG_NOTICE_NAME,
            isUrgentNotice ? R.string.PP_UPLOADFG_NOTICE_NAME_REQ : R.string.PP_UPLOADFG_NOTICE_NAME_ERROR))
        .addPhotos(notice.attached_images)
        .addVideo(notice.attached_video)
        .addStoreSentLastOption(params)
        .setClearUnsentData(getLocalClassName())
        .setTitle(notice.title)
        .startUpload();

    if (isUrgentNotice) {
      PopupHelper.showToast(this, getString(R.string.PP_UPLOADFG_NOTICE_NAME_REQ));
    }

    Intent data = new Intent();
    data.putExtra("uuid", uuid);
    data.putExtra("wr_id", notice.getId());

    // The result code tells the caller whether a new notice (301) or an edit (302) was queued.
    setResult(notice.isNewPost() ? 301 : 302, data);

    // Skips the unsent-data save for this exit; the upload task was already given
    // setClearUnsentData with this activity's class name.
    skipSaveUnsentData();
    finish();
  }

  /**
   * Gathers the views into notice first, so the saved draft JSON matches what is on screen.
   */
  @Override
  protected String getDraftJson() {
    updateGatheringData(notice);
    return notice.toJson();
  }

  /**
   * Collects every image in the grid in adapter order, whether already uploaded or not.
   */
  public ArrayList<ImageInfo> getAllImageLists() {
    ArrayList<ImageInfo> ret = new ArrayList<>();

    if (attachmentAdapter != null) {

      ImageInfo item = null;
      int tempCount = attachmentAdapter.getCount();
      for (int idx = 0; idx < tempCount; idx++) {
        if (attachmentAdapter.getItem(idx) instanceof ImageInfo) {
          item = (ImageInfo) attachmentAdapter.getItem(idx);
          ret.add(item);
        }
      }
    }

    AppLog.v(TAG, "getAllImageLists:" + ret.size());

    return ret;
  }

  /**
   * Returns the adapter's data list, or null before onCreate has created the adapter.
   */
  @Override
  protected List<FileBase> getAttachedFileBaseList() {
    if (attachmentAdapter != null) {
      return attachmentAdapter.getData();
    }
    return null;
  }

  /**
   * Like getAllImageLists, but keeps only images without an access_key.
   */
  public ArrayList<ImageInfo> getNotSentImageList() {
    ArrayList<ImageInfo> ret = new ArrayList<>();

    if (attachmentAdapter != null) {

      ImageInfo item = null;
      int tempCount = attachmentAdapter.getCount();
      for (int idx = 0; idx < tempCount; idx++) {
        if (attachmentAdapter.getItem(idx) instanceof ImageInfo) {
          item = (ImageInfo) attachmentAdapter.getItem(idx);
          if (StringUtil.isNull(item.access_key)) {
            ret.add(item);
          }
        }
      }
    }

    AppLog.v(TAG, "getNotSentImageList:" + ret.size());

    return ret;
  }

  /**
   * Trace of the return: true when no video is attached or the item is null, and true when the
   * video has no access_key but has detailinfo. It is false when the video has an access_key or
   * has no detailinfo.
   */
  public boolean isEmptyNotSentVideo() {
    if (hasVideoAttached()) {
      VideoInfo video = (VideoInfo) attachmentAdapter.getItem(0);
      return !(video != null && (!StringUtil.isNull(video.access_key) || video.detailinfo == null));
    }

    return true;
  }

  /**
   * Request code 500 is shared by the photo picker, the video picker and the grammar check, so the
   * result codes tell them apart.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (requestCode == 500) {
      if (resultCode == 501) {
        final ImageInfo i = CommonClass.fromJSon(ImageInfo.class, data.getStringExtra("image"));

        if (mProgress != null) {
          PopupHelper.closeProgress(mProgress);
        }

        if (i != null) {
          double total = getImageSize(i);
          // The Wi-Fi warning appears only when the total is at least 1.048576E7, the connection
          // is not Wi-Fi, and the WifiAlertOn preference is not turned off; the image is then
          // added only if the user confirms.
          if (total >= 1.048576E7 && DeviceUtil.getConnectionType() != ConnectivityManager.TYPE_WIFI && AppPreferences.getInstance().getBoolean("WifiAlertOn", true)) {
            PopupHelper.showNoWifiDialog("photo", this, R.string.MN_WRITENOTICE_NICKNAME, new PopupHelper.ConfirmCallback() {
              @Override
              public void onCompleted(String data) {
                addAttachment(i);
              }

              @Override
              public void onCancelled(boolean cancelled) {

              }
            });
          } else {
            addAttachment(i);
          }
        }
      } else if (resultCode == 502) {
        // A TypeToken keeps the generic list type for the JSON array parse.
        Type fileArrayJsonType = new TypeToken<ArrayList<ImageInfo>>() {
        }.getType();
        @SuppressWarnings("unchecked")
        final ArrayList<ImageInfo> images = (ArrayList<ImageInfo>) CommonClass.fromArrayJson(fileArrayJsonType, data.getStringExtra("multi"));
        if (images != null && !images.isEmpty()) {
          double total = getTotalImageSize(images);
          if (total >= 1.048576E7 && DeviceUtil.getConnectionType() != ConnectivityManager.TYPE_WIFI && AppPreferences.getInstance().getBoolean("WifiAlertOn", true)) {
            PopupHelper.showNoWifiDialog("photo", this, R.string.MN_WRITENOTICE_NICKNAME, new PopupHelper.ConfirmCallback() {
              @Override
              public void onCompleted(String data) {
                for (final ImageInfo i : images) {
                  addAttachment(i);
                }
              }

              @Override
              public void onCancelled(boolean cancelled) {

              }
            });
          } else {
            for (final ImageInfo i : images) {
              addAttachment(i);
            }
          }
        }
      } else if (resultCode == 505) {

        // Error results with no intent are ignored; otherwise a non-empty "error" message is shown
        // in a dialog.
        if (data == null) {
          return;
        }
        String message = data.getStringExtra("error");

        if (StringUtil.isNotNull(message)) {
          PopupHelper.showDialog(this, -1, message);
        }
      } else if (resultCode == 503 || resultCode == 504) {
        // Both video results add the parsed video. With 504 the intent's path is then stored on it
        // as original_file_path; with 503 it becomes btnAddVideo's tag.
        VideoInfo vi = CommonClass.fromJSon(VideoInfo.class, data.getStringExtra("video"));

        addAttachment(vi);

        if (resultCode == 504) {
          String file = data.getStringExtra("path");
          if (vi != null) {
            vi.original_file_path = file;
          }
        } else {
          btnAddVideo.setTag(vi);
        }
      } else if (resultCode == Activity.RESULT_CANCELED) {
        // A cancelled pick only redraws the grid.
        attachmentAdapter.notifyDataSetChanged();
      }
    }

    // The grammar check returns RESULT_OK with the corrected text in "correct" and a start-to-end
    // map in "index".
    if (requestCode == 500) {
      if (resultCode == RESULT_OK && data != null) {

        String resultStr = data.getStringExtra("correct");
        HashMap<Integer, Integer> map = (HashMap<Integer, Integer>) data.getSerializableExtra("index");
        SpannableStringBuilder sb;

        try {
          if (StringUtil.isNotNull(resultStr)) {
            sb = new SpannableStringBuilder(resultStr);

            if (map != null) {
              Set<Integer> keys = map.keySet();
              for (Integer i : keys) {
                // Each entry colors a span in a fixed blue; spans exclude their end, so {0→3}
                // colors characters 0 to 2.
                int start = i;
                int end = map.get(i);

                sb.setSpan(new ForegroundColorSpan(Color.rgb(13, 111, 220)), start, end, 0);
              }

              // A tag of true makes the text watcher keep status 2 through later edits until the
              // body drops below two characters.
              btnSpellCheck.setTag(true);
              btnSpellCheck.setStatus(2);
            }

            edtContent.setText(sb);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }

    // Closes any progress popup after every result, whichever branch ran.
    if (mProgress != null) {
      PopupHelper.closeProgress(mProgress);
    }
  }

  /**
   * Leaves without asking only when a fresh gather equals the draftNotice snapshot, no grid image
   * is unsent, and isEmptyNotSentVideo returns true. Otherwise a confirm dialog asks first. Both
   * exits clear unsent data, set result 191 and cancel any video upload.
   */
  @Override
  public void onBackPressed() {
    boolean exit = false;
    if (draftNotice != null) {
      // A separate model is gathered so that the check does not change notice.
      NoticeModel updateNotice = new NoticeModel();
      updateGatheringData(updateNotice);

      boolean isEmptyImg = getNotSentImageList().isEmpty();
      boolean isEmptyVideo = isEmptyNotSentVideo();

      boolean compareResult = isUnchangedData(draftNotice, updateNotice);

      if (compareResult && (isEmptyImg && isEmptyVideo)) {
        exit = true;
        clearUnsentData();
      } else {
        exit = false;
      }
    }

    if (exit) {
      setResult(191);
      super.onBackPressed();
      KageFileManager.INSTANCE.uploadVideoCancel();
    } else {
      String title = toolbar.getTitle().toString();
      // The quit message differs for editing an existing notice and for writing a new one.
      String message = (notice != null && !notice.isNewPost()) ? getString(R.string.MN_QUITNOTICE)
            : getString(R.string.MN_QUIT);
      PopupHelper.showSimpleConfirmDialog(this, title, message, R.string.CM_POSITIVE, R.string.CM_NEGATIVE,
            new PopupHelper.ConfirmCallback() {

          @Override
          public void onCompleted(String data) {
            clearUnsentData();
            setResult(191);
            SchoolNoticeWriteActivity.super.onBackPressed();
            KageFileManager.INSTANCE.uploadVideoCancel();
          }

          @Override
          public void onCancelled(boolean cancelled) {

          }
        }, true, true);
    }
  }

  @Override
  @OnClick
  public void onClick(final View v) {
    // Taps are ignored while finishing or while the progress popup shows, so nothing changes
    // during a post.
    if (isFinishing() || PopupHelper.isProgressShowing(mProgress)) {
      return;
    }

    if (v == btnCopy) {
      MyApp.copyToClipboard(this, edtContent.getText().toString());
    } else if (v.getId() == R.id.imgPlayable) {
      // The play view's tag is the thumbnail root, whose VIEW_TAG_ITEM tag holds the video.
      final View root = (View) v.getTag();
      final VideoInfo item = (VideoInfo) root.getTag(R.id.VIEW_TAG_ITEM);

      // After a failed upload with status -3, the tap opens the resend menu instead of playing.
      if (KageFileManager.mLastResult == false && KageFileManager.getStatus() == -3) {
        // open the resend menu after a failed upload
        ViewFinder.get(root, R.id.menuContextMenu).performClick();
        return;
      }

      // Any status other than -1 routes the tap to delete; only -1 leads to preview.
      if (KageFileManager.getStatus() != -1) {
        ViewFinder.get(root, R.id.menuDeleteAttachment).performClick();
      } else {
        Uri uri = null;
        // Prefers the local URI; without one it builds a streaming URL from the access key.
        if (item.detailinfo != null && item.detailinfo.localUri != null) {
          uri = item.detailinfo.localUri;
        } else {
          uri = Uri.parse(KageFileManager.INSTANCE.getStreamingUrl(item.access_key, "video_high.mp4"));
        }

        final Intent intent = new Intent(SchoolNoticeWriteActivity.this, PreviewMovieActivity.class);
        intent.putExtra("uri", uri.toString());

        intent.putExtra("already_upload", true);

        // Only the streaming case goes through the Wi-Fi warning; local playback starts directly.
        if (item.detailinfo != null && item.detailinfo.localUri != null) {
          startActivityForResult(intent, 100);
        } else {
          if (DeviceUtil.getConnectionType() != ConnectivityManager.TYPE_WIFI && AppPreferences.getInstance().getBoolean("WifiAlertOn", true)) {
            PopupHelper.showNoWifiDialog("video", this, R.string.MN_UPDATE_VIDEO, new PopupHelper.ConfirmCallback() {
              @Override
              public void onCompleted(String data) {
                startActivityForResult(intent, 100);
              }

              @Override
              public void onCancelled(boolean cancelled) {

              }
            });
          } else {
            startActivityForResult(intent, 100);
          }
        }
      }
    } else if (v.getId() == R.id.menuContextMenu) {
      final View root = (View) v.getTag();
      final FileBase item = (FileBase) root.getTag(R.id.VIEW_TAG_ITEM);

      // Order matters: onVideoMenuSelected treats index 0 as resend and index 1 as delete.
      String[] colors = { getString(R.string.bt_menu_resend), getString(R.string.bt_menu_delete) };
      AlertDialog.Builder builder = new ThemedDialogBuilder(this);
      builder.setItems(colors, new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          onVideoMenuSelected(root, item, dialog, which);
        }
      });

      builder.create();
      builder.show();
    } else if (v == btnAddPhoto) {
      // The limit of 50 is checked against the grid's child views; the picker is told the current
      // count and the maximum.
      if (grid1.getChildCount() >= 50) {
        PopupHelper.showToast(this, getString(R.string.PP_COMMENT_IMAGE_ATTACH_LIMIT, 50), 2);
      } else {
        Intent intent = new Intent(this, PhotoChooser.class);
        intent.putExtra("currentCount", attachmentAdapter.getCount());
        intent.putExtra("maxCount", 50);
        intent.setAction("selet");
        startActivityForResult(intent, 500);
      }
    } else if (v == btnAddVideo) {
      // A connection type of -1 shows the need-internet message before the attachment limit and
      // single-video checks.
      if (DeviceUtil.getConnectionType() == -1) {
        PopupHelper.showToast(SchoolNoticeWriteActivity.this, getString(R.string.MG_NEEDINTERNET), 2);
      } else if (grid1.getChildCount() >= 50) {
        PopupHelper.showToast(this, getString(R.string.PP_COMMENT_IMAGE_ATTACH_LIMIT, 50), 2);
      } else if (hasVideoAttached()) {
        PopupHelper.showToast(this, R.string.PP_COMMENT_VIDEO_ATTACH_LIMIT, 2);
      } else {
        Intent intent = new Intent(this, PhotoChooser.class);
        intent.setAction("video");
        startActivityForResult(intent, 500);
      }
    } else if (v.getId() == R.id.btnDeleteAttachment) {
      // The delete button's tag is the file row, and the row's tag is the FileInfo, both set in
      // addFileView.
      LinearLayout root = (LinearLayout) v.getTag();
      FileInfo item = (FileInfo) root.getTag();

      // As with images, only files under Constants.PATH_UPLOAD are deleted from disk.
      if (item.file != null && item.file.getAbsolutePath().contains(Constants.PATH_UPLOAD)) {
        item.file.delete();
      }
      layoutFiles.removeView(root);
      if (layoutFiles.getChildCount() == 0) {
        layoutFiles.setVisibility(View.GONE);
      } else {
        layoutFiles.setVisibility(View.VISIBLE);
      }
    } else if (v.getId() == R.id.menuDeleteAttachment) {
      final View root = (View) v.getTag();
      FileBase item = (FileBase) root.getTag(R.id.VIEW_TAG_ITEM);
      if (item instanceof ImageInfo) {
        removeImage(root, (ImageInfo) item);
      } else if (item instanceof VideoInfo) {
        final VideoInfo video = (VideoInfo) item;

        // A video with detailinfo first has its upload cancelled. If the status is then -1 and
        // duration is above 30000, a confirm dialog appears; otherwise it is removed at once.
        if (video.detailinfo != null) {
          KageFileManager.INSTANCE.uploadVideoCancel();

          long duration = video.detailinfo.duration;
          if (KageFileManager.getStatus() == -1 && duration > 30000L) {
            AlertDialog.Builder builder;

            builder = new ThemedDialogBuilder(SchoolNoticeWriteActivity.this);
            builder.setTitle(R.string.crc_delete_attachment);
            builder.setIcon(R.drawable.list_icon_warning);
            builder.setPositiveButton(R.string.bt_menu_delete, new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int which) {
                confirmRemoveVideo(v, video, dialog, which);
              }
            });
            builder.setNegativeButton(R.string.CM_CANCEL, new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int which) {
              }
            });
            AlertDialog helpDialog = builder.create();
            helpDialog.setCancelable(true);
            helpDialog.setCanceledOnTouchOutside(false);

            helpDialog.show();
          } else {
            removeVideo(v, video);

          }
        } else {
          removeVideo(v, video);
        }
      }
    } else if (v == layoutSelectClass) {
      // Target classes are fixed once a notice exists, so edits only get a toast.
      if (!notice.isNewPost()) {
        PopupHelper.showToast(this, R.string.KNC_UNABLE_TO_MODIFY_CLASS, 2);
        return;
      }

      final boolean isCenterNotice = (boolean) layoutSelectClass.getTag();

      // Only the list is copied; the ClassModel objects are InfoManager's own, so their checked
      // flags are written in place.
      ArrayList<ClassModel> classes = new ArrayList<>(InfoManager.mNewClassList);
      for (ClassModel clazz : classes) {
        clazz.checked = selectedClassIds.contains(clazz.id);
      }
      // The nursery/each-class choice is offered only when the current flag is true and the user
      // is a nursery.
      ClassSelectDialog.Companion.showNotice(this, classes, isCenterNotice && InfoManager.amINursery(),
          new int[][]{{R.string.notice_type_nursery, R.string.notice_type_nursery_detail},
              {R.string.notice_type_each_class, R.string.notice_type_each_class_detail}},
          (ids, isCenterNotice2) -> {
            onClassesSelected(new ArrayList<>(ids), isCenterNotice2);
            return Unit.INSTANCE;
          });
    } else if (v == btnSpellCheck) {
      // These guards repeat the watcher's rules: button on screen, "kr" country code, and at least
      // two characters.
      if (!btnSpellCheck.isShown()) {
        return;
      }

      if (!InfoManager.isEqualCountryCode("kr")) {
        return;
      }

      if (edtContent.getText().length() < 2) {
        return;
      }

      Intent intent = new Intent(SchoolNoticeWriteActivity.this, GrammarCheckActivity.class);
      intent.putExtra("content", edtContent.getText().toString());
      startActivityForResult(intent, 500);

      reportGaEvent("notice", "click", "spellCheck", 0L);
    }
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Stops early if the base class already finished the activity, before any view is bound.
    if (isFinishing()) {
      return;
    }

    setContentView(R.layout.school_notice_write2);
    setStatusBarColor(R.color.white);

    ButterKnife.bind(this);

    updateUIToolbar(toolbar, R.string.KNC_NOTICES);

    edtContent.addTextChangedListener(textWatcher);

    // Sets the Boolean tag that the text watcher unboxes, before populateFields sets any text.
    btnSpellCheck.setTag(false);

    initImageLoader();

    grid1.setOnScrollListener(new AbsListView.OnScrollListener() {

      @Override
      public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (imageLoader != null) {
          imageLoader.setPauseWork(scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING);
        }
      }

      @Override
      public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

      }
    });

    attachmentAdapter = new AttachmentAdapter(SchoolNoticeWriteActivity.this, layoutThumbnails, imageLoader, this);
    grid1.setAdapter(attachmentAdapter);

    // First snapshot, taken while the fields are empty and before notice is loaded.
    updateGatheringData(draftNotice);

    boolean isUrgentNotice = getIntent().getBooleanExtra("urgentNotice", false);
    if (savedInstanceState == null) {
      String item = getIntent().getStringExtra("item");
      if (item == null) {
        notice = restoreUnsentData();
        if (notice != null) {
          // A restored draft sets this flag, so the snapshot at the end is skipped and draftNotice
          // stays the empty form. onBackPressed then sees the restored draft as changed and asks
          // before leaving.
          isUrgentNotice = true;
        }

        // Fresh posts start as non-center notices; initSelectedClasses may switch this for nursery
        // users.
        layoutSelectClass.setTag(false);
      } else {
        // Opening an existing notice rebuilds the selection: center notices get all classes
        // (nursery) or the user's class, and others get notice.cls.
        notice = CommonClass.fromJSon(NoticeModel.class, item);

        if (notice != null) {
          layoutSelectClass.setTag(notice.isCenterNotice());
          if (notice.isCenterNotice()) {
            if (InfoManager.amINursery()) {
              for (ClassModel clazz : InfoManager.mNewClassList) {
                selectedClassIds.add(clazz.id);
              }
            } else {
              // The user's class is added only when getMyClassNo does not return -1.
              if (InfoManager.getMyClassNo() != -1) {
                selectedClassIds.add(InfoManager.getMyClassNo());
              }
            }
          } else {
            if (notice.cls != null) {
              selectedClassIds.add(notice.cls);
            }
          }
        }
      }

      // A brand-new notice takes its comment setting from preference "1", defaulting to on.
      if (notice == null) {
        notice = new NoticeModel();
        notice.setCommentOn(
            AppPreferences2.getInstance().getBoolean("1", true));
      }

      if (!notice.isNewPost()) {
        PopupHelper.showToast(this, R.string.KNC_UNABLE_TO_MODIFY_NOTICE, 2);
      }
    } else {
      // After recreation the notice comes from "mNoticeItem"; non-center notices restore their ids
      // from classes_to.
      notice = CommonClass.fromJSon(NoticeModel.class,
          savedInstanceState.getString("mNoticeItem"));

      if (notice != null) {
        layoutSelectClass.setTag(notice.isCenterNotice());
        if (notice.isCenterNotice()) {
          if (InfoManager.amINursery()) {
            for (ClassModel clazz : InfoManager.mNewClassList) {
              selectedClassIds.add(clazz.id);
            }
          } else {
            selectedClassIds.add(InfoManager.getMyClass().id);
          }
        } else {
          if (notice.classes_to != null) {
            selectedClassIds.addAll(notice.classes_to);
          }
        }
      } else {
        notice = new NoticeModel();
        notice.setCommentOn(AppPreferences2.getInstance().getBoolean("1", true));
      }
    }

    // Classes are fetched only when the shared cache is empty; api_class_list rebuilds the
    // selection when the last page arrives.
    if (InfoManager.mNewClassList.size() <= 0) {
      api_class_list();
    }

    if (notice.isNewPost()) {
      toolbar.setTitle(StringUtil.toCapWords(R.string.KNC_NOTICES_WRITE));
    } else {
      toolbar.setTitle(StringUtil.toCapWords(R.string.KNC_NOTICES_EDIT));

      invalidateOptionsMenu();
    }

    btnCopy.setVisibility(InfoManager.amIParent() ? View.INVISIBLE : View.VISIBLE);

    layoutHomepage.setVisibility(View.GONE);

    // Fills the views in this order before the final snapshot, so draftNotice reflects the loaded
    // notice.
    initSelectedClasses();
    populateFields();
    restoreAttachments();
    restoreVideo();
    updateCommentSwitch();

    if (!isUrgentNotice) {
      updateGatheringData(draftNotice);
    }

    // The "alarmcenter" extra defaults to true; only nursery and teacher users trigger
    // requestClassChildInfo.
    if (getIntent().getBooleanExtra("alarmcenter", true)) {
      if (InfoManager.amINursery() || InfoManager.amITeacher()) {
        EnrollmentApi.requestClassChildInfo();
      }
    }

    RemoteConfigManager.refreshRemoteConfig();
  }

  @Override
  public boolean onCreateOptionsMenu(final Menu menu) {
    getMenuInflater().inflate(R.menu.notice_write, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  protected void onDestroy() {
    // Cancels any progress popup and releases the image caches when the screen is destroyed.
    PopupHelper.cancelProgress(mProgress);

    if (imageLoader != null) {
      imageLoader.clearMemCache();
      imageLoader.closeCache();
    }
    super.onDestroy();
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    // Posting is ignored while the progress popup shows; the method returns true for every item.
    if (item.getItemId() == R.id.action_post) {
      if (!PopupHelper.isProgressShowing(mProgress)) {
        api_notice_write();
      }
    } else if (item.getItemId() == android.R.id.home) {
      onBackPressed();
    }

    return true;
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Unpauses and flushes the loader and lets pending tasks exit early; onResume turns early exit
    // off again.
    imageLoader.setPauseWork(false);
    imageLoader.setExitTasksEarly(true);
    imageLoader.flushCache();
  }

  @Override
  public boolean onPrepareOptionsMenu(final Menu menu) {
    // For edits the post item is relabeled as modify, and it stays disabled while uploading is
    // true.
    MenuItem item = menu.findItem(R.id.action_post);
    if (notice != null && !notice.isNewPost()) {
      item.setTitle(StringUtil.toCapWords(R.string.KNC_MODIFY));
    }

    item.setEnabled(!uploading);

    return super.onPrepareOptionsMenu(menu);
  }

  @Override
  protected void onRestoreInstanceState(final Bundle savedInstanceState) {
    // Replaces notice from the saved JSON before the base class restores view state.
    if (savedInstanceState != null && savedInstanceState.containsKey("mNoticeItem")) {
      notice = CommonClass.fromJSon(NoticeModel.class,
          savedInstanceState.getString("mNoticeItem"));
    }

    super.onRestoreInstanceState(savedInstanceState);
  }

  @Override
  protected void onResume() {
    super.onResume();
    imageLoader.setExitTasksEarly(false);
  }

  @Override
  protected void onSaveInstanceState(final Bundle outState) {
    // Saves notice as JSON, which onCreate and onRestoreInstanceState read back.
    outState.putString("mNoticeItem", notice.toJson());

    super.onSaveInstanceState(outState);
  }

  @Override
  protected void onStart() {
    super.onStart();
  }

  @Override
  protected String getUnsentDataKey() {
    // Key under which this screen's unsent draft is stored and restored.
    return "school_notice_unsent_data";
  }
}
