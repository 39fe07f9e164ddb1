/*
 * Runs the screen for writing a new notice or editing one that was already sent. onCreate builds
 * the NoticeModel from the intent's board_item, from stored unsent data, or from saved instance
 * state, and fills the class selection; it then wires the sending-type controller, views and
 * adapters. The form's state lives in the views, the preview adapter, the attached-file rows and
 * the classIds/classNames pair. updateGatheringData copies all of it into a model whenever a
 * snapshot is needed, such as for sending, a draft, or the back-press change check.
 * api_notice_write passes through validation and one-time confirmation gates before handing
 * noticeItem to SendingTypeWritingController, which calls back through getModel, getDraftJson and
 * sendGA. The nested ClassesAdapter and ClassesViewHolder show the chosen classes as chips that
 * can be removed.
 */
package com.dradalia.talsaro.notice;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.dradalia.talsaro.BaseWriteActivity;
import com.dradalia.talsaro.EditablePreviewActivity;
import com.dradalia.talsaro.presentation.grammar.GrammarCheckActivity;
import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.PreviewMovieActivity;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.SendingTypeWritingController;
import com.dradalia.talsaro.adapter.EditablePreviewRecyclerAdapter;
import com.dradalia.talsaro.api.ApiCallback;
import com.dradalia.talsaro.api.ApiResponse;
import com.dradalia.talsaro.data.AppPreferences;
import com.dradalia.talsaro.data.AppPreferences2;
import com.dradalia.talsaro.data.Constants;
import com.dradalia.talsaro.network.kage.KageFileManager;
import com.dradalia.talsaro.network.model.BoardModel;
import com.dradalia.talsaro.network.model.classes.ClassListResponse;
import com.dradalia.talsaro.network.model.classes.ClassModel;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.FileBase;
import com.dradalia.talsaro.network.model.common.FileInfo;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.network.model.common.VideoInfo;
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel;
import com.dradalia.talsaro.network.model.notice.NoticeModel;
import com.dradalia.talsaro.presentation.popup.GrammarDialog;
import com.dradalia.talsaro.presentation.popup.GuidePagerDialog;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.presentation.popup.ClassSelectDialog;
import com.dradalia.talsaro.manager.CenterTermManager;
import com.dradalia.talsaro.manager.RemoteConfigManager;
import com.dradalia.talsaro.api.EnrollmentApi;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.util.DeviceUtil;
import com.dradalia.talsaro.util.FileUtil;
import logging.AppLog;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.widget.ScheduleSettingDialog;
import com.dradalia.talsaro.widget.ThemedDialogBuilder;
import com.dradalia.talsaro.widget.ViewFinder;
import com.dradalia.talsaro.widget.button.SwitchStatus;
import com.dradalia.talsaro.widget.button.TabButton;
import com.dradalia.talsaro.widget.layout.SendingTypeLayout;

import imageloader.ImageCache;
import imageloader.ImageFetcher;
import kotlin.Unit;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * 공지사항 쓰기 액티비티
 */
public class NoticeWriteActivity extends BaseWriteActivity<NoticeModel> implements View.OnClickListener, SendingTypeWritingController.UploadInterface<NoticeModel>
{
    // image worker for gallery thumbnails
    private ImageFetcher thumbnailCache;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.edtSubject)
    public EditText edtSubject;

    @BindView(R.id.lblShowAll)
    public TextView lblShowAll;
    @BindView(R.id.layoutPreview)
    public LinearLayout layoutPreview;
    @BindView(R.id.previewList)
    public RecyclerView previewList;
    @BindView(R.id.lblItemCount)
    public TextView lblItemCount;

    @BindView(R.id.lblSelectClasses)
    public TextView lblSelectClasses;
    @BindView(R.id.btnSelectClasses)
    public ImageButton btnSelectClasses;
    @BindView(R.id.layoutSelectClasses)
    public LinearLayout layoutSelectClasses;
    @BindView(R.id.recyclerViewClasses)
    public RecyclerView recyclerViewClasses;
    @BindView(R.id.edtContent)
    public EditText edtContent;
    @BindView(R.id.btnSpellCheck)
    public TabButton btnSpellCheck;
    @BindView(R.id.btnCopy)
    public TabButton btnCopy;
    @BindView(R.id.switchComment)
    public SwitchStatus switchComment;
    @BindView(R.id.switchOptionPush)
    public SwitchCompat switchOptionPush;
    @BindView(R.id.switchOptionBlur)
    public SwitchCompat switchOptionBlur;
    @BindView(R.id.txtComment_sub)
    public TextView txtComment_sub;
    @BindView(R.id.txtOptionPush)
    public TextView txtOptionPush;
    @BindView(R.id.txtOptionPushDesc)
    public TextView txtOptionPushDesc;
    @BindView(R.id.txtOptionBlurDesc)
    public TextView txtOptionBlurDesc;
    /**
     * These six views are shown or hidden as a group by the switchHomepage branch of
     * onCheckedChanged.
     */
    @BindViews({R.id.txtOptionBlur, R.id.switchOptionBlur, R.id.txtOptionBlurDesc,
            R.id.txtOptionPush, R.id.switchOptionPush, R.id.txtOptionPushDesc})
    public List<View> layoutHomePageOptions;
    @BindView(R.id.sendingTypeLayout)
    public SendingTypeLayout layoutSendingTypeRoot;

    @BindView(R.id.layoutFiles)
    public LinearLayout layoutFiles;
    @BindView(R.id.layoutItem)
    public FrameLayout layoutItem;
    @BindView(R.id.layoutScroll)
    public ScrollView layoutScroll;

    @BindView(R.id.switchHomepage)
    public SwitchCompat switchHomepage;
    @BindView(R.id.layoutHomepage)
    public ConstraintLayout layoutHomepage;
    @BindView(R.id.layoutNotice)
    public LinearLayout layoutNotice;

    /**
     * Read from the intent in onCreate; restoreOrCreateDraft also sets it true when unsent data is
     * restored. While it is true, onCreate does not retake the draftModel baseline.
     */
    boolean urgentNotice;

    /**
     * True only when the intent carried a board_item to parse; it suppresses the first-time guide
     * popup and the sending tooltip.
     */
    boolean editingExisting;//<--이미 전송된 원본 게시물을 수정하기 위해 진입한 경우

    /**
     * Read again from the intent at send time; when true, the controller is given the
     * urgent-notice completion message.
     */
    private boolean urgentSend = false;
    private boolean isCenterNotice = false;
    /**
     * classIds and classNames are filled together. ClassesViewHolder removes entries from both at
     * the same index, so it relies on them staying aligned. In center-wide mode, classNames may
     * hold only the single whole-classes label while classIds holds every class id.
     */
    private ArrayList<Long> classIds = new ArrayList<Long>();
    private ArrayList<String> classNames = new ArrayList<String>();

    public ClassesAdapter mClassesAdapter;

    private EditablePreviewRecyclerAdapter previewAdapter;

    /**
     * The model being written or edited. getModel returns it for the write and modify API codes,
     * and onSaveInstanceState serializes it.
     */
    private NoticeModel noticeItem;
    /**
     * Parsed from the draftItem intent extra; hasDraftArchive also requires its is_normal field to
     * be non-null.
     */
    private ArchiveModel draftArchive;

    /**
     * Baseline snapshot of the form. onBackPressed gathers a fresh model and compares it with this
     * one to decide whether leaving needs a confirmation.
     */
    private NoticeModel draftModel = new NoticeModel();

    /**
     * mediaPath and chooserType are carried through onSaveInstanceState and
     * onRestoreInstanceState.
     */
    private String mediaPath;
    private int chooserType;

    /**
     * Last index reported by SendingTypeLayout. A value of 1 or 2 changes the send item's title, 2
     * requires a scheduled time in validateValues, and 1 skips the homepage confirmation.
     */
    private int sendingType;
    /**
     * Set as soon as the homepage confirmation dialog is shown, so that dialog appears at most
     * once on this screen.
     */
    private boolean homepageConfirmed;
    /**
     * Makes the grammar suggestion dialog appear at most once; the next send press goes past it.
     */
    private boolean grammarPopupShown;

    private SendingTypeWritingController sendingController;
    /**
     * Set when the upload starts; onPrepareOptionsMenu disables the send item while it is true.
     */
    private boolean isSending;
    /**
     * Armed by initCommentAndSpellCheck when the comment switch starts out dimmed; consumed by the
     * first comment toggle.
     */
    private boolean pendingCommentGuide;
    /**
     * Created in initializeData; the sending-type listener and validateValues open it.
     */
    private ScheduleSettingDialog schedulePopup;

    /**
     * Parallel loading uses twice the core count, so a 4-core device gets 8 threads. Memory
     * caching is turned off in the cache params, and the phone's image count is passed to them.
     */
    private void initThumbnailCache() {
        thumbnailCache = new ImageFetcher(getBaseContext());
        thumbnailCache.setParallelThreadedExecution(DeviceUtil.getNumCores() * 2);

        ImageCache.ImageCacheParams builder = new ImageCache.ImageCacheParams(getBaseContext(), "fast_thumbs");
        builder.setMemoryCacheEnabled(false);
        builder.setTotal_images_in_phone(thumbnailCache.getTotalNoOfImagesInPhone(this));

        thumbnailCache.setImageCache(builder);
    }

    /**
     * Runs only when the intent has no board_item. It snapshots the still-empty form into
     * draftModel before anything is restored. When unsent data is found, urgentNotice becomes
     * true, which stops onCreate from replacing that empty baseline, so leaving right away counts
     * as a change and prompts the user.
     */
    private void restoreOrCreateDraft() {
        // noticeItem is still null here, so updateGatheringData takes its noticeItem == null path
        // and clears classes_to.
        updateGatheringData(draftModel);
        urgentNotice = false;
        noticeItem = restoreUnsentData();
        if (noticeItem == null) {
            noticeItem = new NoticeModel();
            // The stored preference under key "1" is the one getStoreSentLastOption reports for
            // comments; it defaults to true when nothing is stored.
            noticeItem.setCommentOn(AppPreferences2.getInstance().getBoolean("1", true));
        } else {
            urgentNotice = true;
        }
    }

    /**
     * Parses the optional draft archive, then fills classIds and classNames from noticeItem.
     */
    private void initClassSelection() {
        String draftStr = getIntent().getStringExtra("draftItem");
        if (StringUtil.isNotNull(draftStr)) {
            draftArchive = CommonClass.fromJSon(ArchiveModel.class, draftStr);
        }

        // For a center notice, a nursery user gets every cached class id under one whole-classes
        // label. Other roles get only their own class, and get it only when getMyClassNo is not
        // -1.
        if (noticeItem.isCenterNotice()) {
            isCenterNotice = true;
            if (InfoManager.amINursery()) {
                for (ClassModel classModel : InfoManager.mNewClassList) {
                    classIds.add(classModel.id);
                }
                classNames.add(getResources().getString(R.string.whole_classes));
            } else {
                if (InfoManager.getMyClassNo() != -1) {
                    classNames.add(getResources().getString(R.string.whole_classes));
                    classIds.add(InfoManager.getMyClassNo());
                }
            }
        } else {
            // A single cls value takes precedence over the classes_to list.
            if (noticeItem != null && noticeItem.cls != null) {
                classIds.add(noticeItem.cls);
            } else if (noticeItem != null && noticeItem.classes_to != null) {
                classIds.addAll(noticeItem.classes_to);
            }

            // drop classes that are not in the current class list
            for (Iterator<Long> iterator = classIds.iterator(); iterator.hasNext(); ) {
                Long cid = iterator.next();
                boolean makeActivate = false;
                for (ClassModel classModel : InfoManager.mNewClassList) {
                    if (cid != null && cid.equals(classModel.id)) {
                        classNames.add(classModel.name);
                        makeActivate = true;
                    }
                }
                if (!makeActivate) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * The adapter callback runs on every file-count change. It shows Show all only when there are
     * files and writes the count against the cap of 50, e.g. "3/50". The same 50 is passed to init
     * as the limit.
     */
    private void initAdapters() {
        previewAdapter = new EditablePreviewRecyclerAdapter(this, previewList, (fileCount, changed) -> {
                lblShowAll.setVisibility(fileCount > 0 ? View.VISIBLE : View.GONE);
                lblItemCount.setText(fileCount + "/50");
                return Unit.INSTANCE;
        });
        previewAdapter.init(noticeItem.attached_images, noticeItem.attached_video, 50);

        mClassesAdapter = new ClassesAdapter();
        // Selected classes scroll horizontally as a single row of chips.
        recyclerViewClasses.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recyclerViewClasses.setAdapter(mClassesAdapter);
    }

    /**
     * New posts get the add title, and a draft that already has classes locks the class picker.
     * Edited posts get the modify title, a rebuilt menu, a hidden sending-type row with zero
     * margins, and a locked picker.
     */
    private void updateTitleAndOptions() {
        if (isNewPost()) {
            toolbar.setTitle(StringUtil.toCapWords(R.string.modal_title_add_notice));
            if (hasDraftArchive() && !classIds.isEmpty()) hideClassSelection();
        } else {
            toolbar.setTitle(StringUtil.toCapWords(R.string.modal_title_modify_notice));
            invalidateOptionsMenu();
            resetNoticeLayoutMargins();
            hideClassSelection();
        }

        // Parents get INVISIBLE rather than GONE, so the copy button still takes up its layout
        // space.
        if(!InfoManager.amIParent()){
            btnCopy.setVisibility(View.VISIBLE);
        } else {
            btnCopy.setVisibility(View.INVISIBLE);
        }

        layoutHomepage.setVisibility(View.GONE);
        // The homepage section is shown only when center homepage posting is enabled and the
        // country code is "kr". All three switches start unchecked so stale state is not reused.
        if (InfoManager.isCenterHomePagePost() && InfoManager.isEqualCountryCode("kr")) {
            layoutHomepage.setVisibility(View.VISIBLE);

            switchHomepage.setChecked(false);
            switchOptionBlur.setChecked(false);
            switchOptionPush.setChecked(false);

            // Order matters here. Checking switchHomepage fires onCheckedChanged, which turns push
            // and blur on, so the stored blur (and, for drafts, push) values are applied
            // afterwards. Existing posts hide the push controls.
            if(!noticeItem.isNewPost()) {
                switchHomepage.setChecked(noticeItem.isShowOnHomepage());
                switchOptionBlur.setChecked(noticeItem.isPortraitRight());
                switchOptionPush.setVisibility(View.GONE);
                txtOptionPush.setVisibility(View.GONE);
                txtOptionPushDesc.setVisibility(View.GONE);
            } else if (hasDraftArchive()) {
                switchHomepage.setChecked(noticeItem.isShowOnHomepage());
                switchOptionBlur.setChecked(noticeItem.isPortraitRight());
                switchOptionPush.setChecked(noticeItem.isPush());
            }
        }
    }

    /**
     * A parsed archive is not enough on its own; its is_normal must also be non-null.
     */
    private boolean hasDraftArchive() {
        return draftArchive != null && draftArchive.is_normal != null;
    }

    /**
     * Asks only for new posts, and only until the dialog has been shown once.
     */
    private boolean shouldConfirmHomepage() {
        return noticeItem.isNewPost() && !homepageConfirmed;
    }

    /**
     * Returns Unit because it is the callback for the schedule dialog's Kotlin function.
     */
    private Unit applyScheduledTime(Calendar calendar) {
        layoutSendingTypeRoot.setScheduledTime(calendar);
        return Unit.INSTANCE;
    }

    /**
     * Posted to the scroll view by the homepage switch, so it runs after the newly shown options
     * are laid out.
     */
    private void scrollToBottom() {
        layoutScroll.fullScroll(ScrollView.FOCUS_DOWN);
    }

    /**
     * Replaces the selection with the result of the class dialog. A null or empty list shows the
     * select prompt and the large box again. Names are looked up by id in mNewClassList, so an id
     * that is not cached adds no name.
     */
    private void setClassSelection(ArrayList str, boolean isCenter) {
        isCenterNotice = isCenter;
        classIds.clear();
        classNames.clear();
        if (str != null && !str.isEmpty()) {
            classIds.addAll(str);
            updateClassSelectionUi(false);
        } else {
            updateClassSelectionUi(true);
        }

        for (Long cid : classIds) {
            for (ClassModel classModel : InfoManager.mNewClassList) {
                if (cid != null && cid.equals(classModel.id)) {
                    classNames.add(classModel.name);
                }
            }
        }
        mClassesAdapter.notifyDataSetChanged();
    }

    /**
     * Class lists are not in the bundle, so they are rebuilt from the restored model. Unlike
     * initClassSelection, classes_to ids are not filtered against the cache, and a missing saved
     * model falls back to a fresh one with the stored comment preference.
     */
    private void restoreState(Bundle savedInstanceState) {
        noticeItem = CommonClass.fromJSon(NoticeModel.class, savedInstanceState.getString("mNoticeItem"));
        if (noticeItem != null) {
            if (noticeItem.isCenterNotice()) {
                if (InfoManager.amINursery()) {
                    for (ClassModel classModel : InfoManager.mNewClassList) {
                        classIds.add(classModel.id);
                    }
                } else {
                    classIds.add(InfoManager.getMyClass().id);
                }
                classNames.add(getResources().getString(R.string.whole_classes));
            } else if (noticeItem.classes_to != null) {
                classIds.addAll(noticeItem.classes_to);
                for (Long cid : classIds) {
                    for (ClassModel classModel : InfoManager.mNewClassList) {
                        if (cid != null && cid.equals(classModel.id)) {
                            classNames.add(classModel.name);
                        }
                    }
                }
            }
        } else {
            noticeItem = new NoticeModel();
            noticeItem.setCommentOn(AppPreferences2.getInstance().getBoolean("1", true));
        }
    }

    /**
     * Any failure while loading or parsing is logged and yields null, which the caller treats as
     * having no unsent data.
     */
    private NoticeModel restoreUnsentData() {
        NoticeModel item = null;
        try {
            String str = loadUnsentDataJson();
            AppLog.d(TAG, "restoreUnsentData, jsonString:" + str);
            item = CommonClass.fromJSon(NoticeModel.class, str);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return item;
    }

    /**
     * Clearing the flag before showing the dialog means that later comment toggles never show it
     * again.
     */
    private void showCommentGuideOnce() {
        //일회성 가이드
        if (pendingCommentGuide) {
            pendingCommentGuide = false;
            PopupHelper.showDialog(this, R.string.desc_comment_change, R.string.msg_comment_onetime);
        }
    }


    private void showGuidePopup() {
        // The guide dialog is handed the answer of shouldShowGuidePopup and a callback that runs
        // showSendingTooltip.
        GuidePagerDialog.Companion.show(this, 0, this.shouldShowGuidePopup(), () -> showSendingTooltip());


    }

    /**
     * Has a side effect: when it returns true, it also raises the stored count. For example, a
     * count of 0 on a fresh new post without a draft, trial or edit stores 1 and returns true; on
     * the next open, 1 < 1 fails and it returns false.
     */
    private boolean shouldShowGuidePopup() {
        int shownCount = AppPreferences.getInstance().getInt("shown_notice_guide_popup_count_archive", 0);
        boolean isFirst = shownCount < 1;
        if (isFirst && this.isNewPost() && !this.hasDraftArchive() && !InfoManager.isTrial() && !this.editingExisting) {
            AppPreferences.getInstance()
                    .putInt("shown_notice_guide_popup_count_archive", shownCount + 1)
                    .apply();
            return true;
        }
        return false;
    }

    /**
     * Uses the same conditions as shouldShowGuidePopup except the counter, so it can run on every
     * qualifying open.
     */
    private void showSendingTooltip() {
        if (this.isNewPost() && !this.hasDraftArchive() && !InfoManager.isTrial() && !this.editingExisting) {
            this.layoutSendingTypeRoot.checkAndShowTooltip();
        }
    }

    /**
     * The cast requires layoutNotice's parent to be a FrameLayout; a different parent would throw
     * ClassCastException.
     */
    private void resetNoticeLayoutMargins() {
        layoutSendingTypeRoot.setVisibility(View.GONE);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutNotice.getLayoutParams();
        params.setMargins(0, 0, 0 ,0);
        layoutNotice.setLayoutParams(params);
    }

    /**
     * Builds one removable row for each file on the model; a null list adds nothing.
     */
    private void addAttachedFiles() {
        if (noticeItem.attached_files != null) {
            for (FileInfo fileInfo : noticeItem.attached_files) {
                addFileView(fileInfo);
            }
        }
    }

    /**
     * Uses the same "count/50" text as the adapter callback, formatted with the default locale.
     */
    private void updateFileCount() {
        int length = previewAdapter.getAllFileCount();
        lblItemCount.setText(String.format(Locale.getDefault(), "%d/%d", length, 50));
        previewAdapter.notifyDataSetChanged();
    }

    /**
     * The default hint is set before noticeWriteHint gets the field, so any change that call makes
     * is not overwritten.
     */
    private void initContentViews() {
        layoutPreview.setVisibility(View.VISIBLE);
        edtSubject.setText(noticeItem.title);
        edtContent.setText(noticeItem.content);
        edtContent.setHint(R.string.hint_notice_write1);
        CenterTermManager.getInstance()
                .noticeWriteHint(edtContent);
    }

    private void initCommentAndSpellCheck() {
        // contains("1") tells whether the comment preference was ever stored. A new post without
        // it starts dimmed, which validateValues rejects until the user picks on or off.
        boolean existing = AppPreferences2.getInstance().contains("1");
        if (noticeItem.isNewPost() && !existing) {
            //처음 시작하거나 사용자가 한번이라도 명시적으로 댓글 설정한 경우가 아닌 경우,
            switchComment.setStatus(SwitchStatus.Status.DIMMED);
            txtComment_sub.setVisibility(View.VISIBLE);
            pendingCommentGuide = true;
        } else {
            txtComment_sub.setVisibility(View.GONE);
            if (noticeItem.isCommentOn()) switchComment.setStatus(SwitchStatus.Status.ON);
            else switchComment.setStatus(SwitchStatus.Status.OFF);
        }

        // Spell check becomes active once the content has at least 2 characters; below that its
        // status is 0.
        btnSpellCheck.setStatus(edtContent.length() > 1 ? 1 : 0);

        if (!InfoManager.isEqualCountryCode("kr")) {
            btnSpellCheck.setVisibility(View.GONE);
        }
    }

    /**
     * Must run after noticeItem and draftArchive are settled, because the controller receives them
     * here.
     */
    private void initializeData() {
        sendingController = new SendingTypeWritingController(this, noticeItem, draftArchive, this);

        layoutSendingTypeRoot.setSendingTypeListener(new SendingTypeLayout.SendingTypeListener() {
            @Override public void onItemSelected(int type) {
                sendingType = type;
                invalidateOptionsMenu();
            }

            @Override public void showScheduleDialog() {
                // A stored time that is no longer valid at the current moment is cleared, and the
                // dialog's selection is reset before it opens.
                if (!schedulePopup.isValidScheduledTimeAtCurrent(layoutSendingTypeRoot.getScheduledTime())) {
                    layoutSendingTypeRoot.setScheduledTime(null);
                    schedulePopup.setTemporarySelectedItemByViewRes(-1);
                }
                schedulePopup.show();
            }
        });

        // Created after the listener is registered; the listener only reads schedulePopup when the
        // user acts.
        schedulePopup = new ScheduleSettingDialog(this, false, calendar -> applyScheduledTime(calendar));
    }

    /**
     * Checks run in order and only the first failure is reported in a toast. \p{Z} strips Unicode
     * separator characters, so a title made only of spaces or no-break spaces counts as empty.
     */
    private boolean validateValues() {
        String message = "";
        if (classIds.isEmpty()) {
            message = getString(R.string.msg_select_class_target);
            //토스트로 안내
        } else if (switchComment.getStatus() == SwitchStatus.Status.DIMMED) {
            message = getString(R.string.msg_select_comment_with_sender);
        } else if (StringUtil.isNull(edtSubject.getText().toString().replaceAll("\\p{Z}", ""))) {
            //토스트로 안내
            message = getString(R.string.msg_enter_title);
            edtSubject.requestFocus();
            MyApp.mIMM.showSoftInput(edtSubject, InputMethodManager.SHOW_IMPLICIT);
        } else if (StringUtil.isNull(edtContent.getText().toString().replaceAll("\\p{Z}", ""))) {
            //토스트로 안내
            message = getString(R.string.msg_enter_content);
            edtContent.requestFocus();
            MyApp.mIMM.showSoftInput(edtContent, InputMethodManager.SHOW_IMPLICIT);
        } else if (sendingType == 2 && layoutSendingTypeRoot.getScheduledTime() == null) {
            message = getString(R.string.schedule_please_set_time);
            schedulePopup.show();
        }

        if (message.length() > 0) {
            PopupHelper.showToast(this, message, 2);
            return false;
        }
        return true;
    }

    /**
     * Ignores a null item, such as a video extra that failed to parse.
     */
    private void addPreviewItem(FileBase fileBase) {
        if (previewAdapter != null && fileBase != null) {
            previewAdapter.add(fileBase);
            updateFileCount();
        }
    }

    /**
     * Tags link the delete icon to its row and the row to its FileInfo; the imgDelete branch of
     * onClick and updateGatheringData read them back. The file icon is chosen from the extension
     * of original_file_name.
     */
    private void addFileView(FileInfo fileInfo) {
        if (fileInfo == null) return;

        ViewGroup container = (ViewGroup) View.inflate(this, R.layout.preview_files, null);

        TextView textView = (TextView) container.findViewById(R.id.lblFileName);
        ImageView imageView = (ImageView) container.findViewById(R.id.imgFileIcon);
        ImageView imgDelete = (ImageView) container.findViewById(R.id.imgDelete);

        imgDelete.setOnClickListener(this);
        imgDelete.setTag(container);

        String path = fileInfo.access_key == null ? fileInfo.file.getAbsolutePath() : KageFileManager.INSTANCE.getDownLoadFileUrl(fileInfo.access_key, "file.hwp");

        String name = fileInfo.original_file_name;
        imageView.setImageResource(FileUtil.getFileIcon(StringUtil.getExtFromFileName(name)));
        textView.setText(name);

        container.setTag(fileInfo);
        layoutFiles.addView(container);

        if (layoutFiles.getChildCount() > 0) {
            layoutFiles.setVisibility(View.VISIBLE);
        } else {
            layoutFiles.setVisibility(View.GONE);
        }
    }

    /**
     * Locks the class picker by hiding its label and button and making the row unclickable.
     */
    void hideClassSelection() {
        lblSelectClasses.setVisibility(View.GONE);
        btnSelectClasses.setVisibility(View.GONE);
        btnSelectClasses.setClickable(false);
        layoutSelectClasses.setClickable(false);
    }

    // the push option is left out of the change check
    @Override protected BoardModel ignoreAttributeForCheckUserChange(BoardModel firstModel) {
        ((NoticeModel) firstModel).setPush(null);
        // The model passed in is changed and returned, so the caller's object has no push value
        // from here on.
        super.ignoreAttributeForCheckUserChange(firstModel);
        return firstModel;
    }

    /**
     * With no selection, the prompt and the large box are shown; otherwise the small box is used.
     * Editing an existing post always hides and disables the picker.
     */
    void updateClassSelectionUi(boolean noClassSelectFlag) {
        if (noClassSelectFlag) {
            lblSelectClasses.setVisibility(View.VISIBLE);
            btnSelectClasses.setBackgroundResource(R.drawable.btn_selectbox);
        } else {
            lblSelectClasses.setVisibility(View.GONE);
            btnSelectClasses.setBackgroundResource(R.drawable.btn_selectbox_small);
        }

        if (!noticeItem.isNewPost()) {
            btnSelectClasses.setVisibility(View.GONE);
            layoutSelectClasses.setClickable(false);
            btnSelectClasses.setClickable(false);
        }
    }

    /**
     * Loads every class of the center in pages of 500 into InfoManager.mNewClassList. The same
     * params map is reused, and the same callback re-enqueues itself with page set to next.
     */
    public void api_class_list() {
        query_popup(2100);
        long centerNo = InfoManager.getCenterNo();
        final HashMap<String, Integer> params = new HashMap<String, Integer>();
        params.put("page", 1);
        params.put("page_size", 500);
        MyApp.mApiService.class_list(centerNo, params).enqueue(new ApiCallback<ClassListResponse>(this) {
            @Override
            public boolean onFailure(ApiResponse<ClassListResponse> data)
            {
                if (mProgress != null) PopupHelper.closeProgress(mProgress);
                return false;
            }

            @Override
            public boolean onSuccess(ClassListResponse res, retrofit2.Response<ClassListResponse> response,
                                     retrofit2.Call<ClassListResponse> call)
            {
                // A previous value below 1 clears the cache before appending, so a reload does not
                // duplicate classes; later pages only append.
                if (res.previous < 1)
                {
                    InfoManager.mNewClassList.clear();
                }
                InfoManager.mNewClassList.addAll(res.results);

                // keep requesting until the last page
                if (res.next > 0)
                {
                    params.put("page", res.next);
                    MyApp.mApiService.class_list(centerNo, params).enqueue(this);
                    return true;
                }
                if (mProgress != null) PopupHelper.closeProgress(mProgress);
                return false;
            }
        });
    }


    //This is write or modify.
    public void api_notice_write() {

        // Send gates, in order: field validation, homepage confirmation, a one-time grammar
        // suggestion, and the trial-mode block. Each gate that stops the flow returns before the
        // progress dialog and the isSending flag are set.
        if (!validateValues()) {
            return;
        }

        // Scheduled sending (type 1) skips this dialog. Confirming re-enters this method; by then
        // homepageConfirmed is true, so the gate passes.
        if (layoutHomepage.getVisibility() == View.VISIBLE && switchHomepage.isChecked() && shouldConfirmHomepage()) {
            if (sendingType != 1) {
                showHomepagePostConfirmDialog(NoticeWriteActivity.this, new PopupHelper.ConfirmCallback() {
                    @Override
                    public void onCompleted(String result) {
                        api_notice_write();
                    }

                    @Override
                    public void onCancelled(boolean hasCheckNeverOption) {
                    }
                });
                return;
            }
        }

        // Offered only for new posts with at least 2 characters, when the grammar feature was
        // never entered, the remote flag allows it, and the spell-check button is visible.
        // Returning here means the user has to press send again.
        if (edtContent.getText().length() > 1 && noticeItem.isNewPost()) {
            RemoteConfigManager adFitConfigManager = RemoteConfigManager.getInstance();
            if (!AppPreferences.getInstance().getBoolean("hasEnteredGrammerFunction", false)
                    && adFitConfigManager.isGrammarRecommendPopupEnable()
                    && btnSpellCheck.getVisibility() == View.VISIBLE
                    && !grammarPopupShown) {
                // The dialog's action runs the same path as tapping the spell-check button.
                GrammarDialog.show(this, () -> {
                    onClick(btnSpellCheck);
                    return Unit.INSTANCE;
                });
                grammarPopupShown = true;
                return;
            }
        }


        // Trial users are stopped after validation, so they still see field errors.
        if (InfoManager.isTrial()) {
            Toast.makeText(this, getString(R.string.mode_trial_attempt_modify), Toast.LENGTH_SHORT).show();
            return;
        }

        urgentSend = getIntent().getBooleanExtra("urgentNotice", false);

        mProgress = PopupHelper.showProgress(NoticeWriteActivity.this, R.string.uploading, false);

        isSending = true;
        invalidateOptionsMenu();

        // Copies the current form into noticeItem so the controller uploads what is on screen.
        updateGatheringData(noticeItem);

        if (urgentSend) {
            sendingController.setCompleteMessage(R.string.urgent_notice_please_check_receivers);
        }

        sendingController.writeWithUploadService(layoutSendingTypeRoot.getSelectedIndex(), 14, () -> Unit.INSTANCE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate may already have finished the activity; the layout and views are skipped
        // in that case.
        if (isFinishing()) return;

        setContentView(R.layout.activity_notice_write);
        setStatusBarColor(R.color.mainbar);
        ButterKnife.bind(this);

        updateUIToolbar(toolbar, R.string.btn_notice);

        edtContent.addTextChangedListener(textWatcher);
        // The text watcher casts this tag to Boolean, so it must be set before any text change;
        // initContentViews' setText triggers the watcher.
        btnSpellCheck.setTag(false);

        initThumbnailCache();

        urgentNotice = getIntent().getBooleanExtra("urgentNotice", false);

        // A fresh start either edits the passed board_item or builds a new notice from unsent
        // data; a recreated activity restores from the bundle instead.
        if (savedInstanceState == null) {
            noticeItem = CommonClass.fromJSon(NoticeModel.class, getIntent().getStringExtra("board_item"));
            if (noticeItem == null) {
                restoreOrCreateDraft();
                initClassSelection();
            } else {
                // setOriginalBoard receives the model parsed from board_item.
                editingExisting = true;
                setOriginalBoard(noticeItem);
                initClassSelection();
            }

            if (!noticeItem.isNewPost()) {
                PopupHelper.showToast(this, R.string.modal_modify_msg_cannot_modify_notice, 2);
            }
        } else {
            restoreState(savedInstanceState);
        }

        // The class list is fetched asynchronously, and only when the cache is empty.
        if (InfoManager.mNewClassList.size() <= 0) {
            api_class_list();
        }

        // Order matters: the controller needs noticeItem; the adapters, content views and file
        // rows must exist before updateGatheringData reads them; and the watcher tag is already
        // set.
        initializeData();
        updateTitleAndOptions();
        initAdapters();
        initContentViews();
        addAttachedFiles();
        initCommentAndSpellCheck();

        // Takes the baseline after the views are filled, so unchanged content counts as no change
        // on back press. It is skipped when unsent data was restored.
        if (!this.urgentNotice) updateGatheringData(draftModel);

        // The alarmcenter extra defaults to true, so child info is requested for nursery and
        // teacher users unless the intent says false.
        if (getIntent().getBooleanExtra("alarmcenter", true)) {
            if (InfoManager.amINursery() || InfoManager.amITeacher()) {
                EnrollmentApi.requestClassChildInfo();
            }
        }

        RemoteConfigManager.refreshRemoteConfig();

        if (hasDraftArchive()) {
            setTiaraPageInfo("noticeDraftWrite", "notice");
        } else {
            setTiaraPageInfo("noticeWrite", "notice");
        }

        // Runs last, so that every view the guide and tooltip use is already set up.
        showGuidePopup();
    }

    /**
     * Updates the spell-check and copy buttons on every content change; reaching 5000 characters
     * shows a toast without cutting the text.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            int length = s == null ? 0 : s.length();
            if (length >= 5000) {
                String msg = getString(R.string.message_no_more_text_len, 5000);
                PopupHelper.showToast(NoticeWriteActivity.this, msg, 2);
            }

            if (InfoManager.isEqualCountryCode("kr")) {
                boolean checked = (Boolean) btnSpellCheck.getTag();
                // Under 2 characters, spell check is disabled and the corrected flag is reset.
                // Otherwise an uncorrected text gets status 1, while a corrected text (tag true)
                // keeps status 2 from onActivityResult.
                if (length < 2) {//<--테스트시 중요한 부분임.
                    btnSpellCheck.setStatus(0);
                    btnSpellCheck.setTag(false);
                } else if (!checked) {//<--테스트시 중요한 부분임.
                    btnSpellCheck.setStatus(1);
                    btnSpellCheck.setTag(false);
                }
            }

            // Copy is enabled only while there is text.
            btnCopy.setStatus(length > 0 ? 1 : 0);
            btnCopy.setClickable(length > 0);
        }
    };


    @Override
    public void onBackPressed() {
        // A fresh snapshot equal to the baseline, with no image or video still waiting to upload,
        // lets the screen close without asking.
        if (draftModel != null) {
            NoticeModel item = new NoticeModel();
            updateGatheringData(item);

            boolean nothingPending = previewAdapter.getNotSentImageList().isEmpty() && previewAdapter.isEmptyNotSentVideo();
            if (isUnchangedData(draftModel, item) && nothingPending) {
                clearUnsentData();
                setResult(191);
                super.onBackPressed();
                KageFileManager.INSTANCE.uploadVideoCancel();
                return;
            }
        }

        String title = toolbar.getTitle().toString();
        String message = noticeItem != null && !noticeItem.isNewPost() ?
                getString(R.string.wanna_finish_edit_notice) :
                getString(R.string.wanna_finish_notice);
        // Confirming runs the same exit steps as the unchanged case. NoticeWriteActivity.super is
        // needed because a plain super inside the anonymous callback would refer to the callback's
        // own class.
        PopupHelper.showSimpleConfirmDialog(NoticeWriteActivity.this, title, message, R.string.temp_save, R.string.btn_no, new PopupHelper.ConfirmCallback() {
            @Override
            public void onCompleted(String result) {
                clearUnsentData();
                setResult(191);
                NoticeWriteActivity.super.onBackPressed();
                KageFileManager.INSTANCE.uploadVideoCancel();

            }

            @Override
            public void onCancelled(boolean hasCheckNeverOption) {
            }
        }, true, true);
    }

    @OnCheckedChanged(value = { R.id.switchComment,
            R.id.switchOptionPush,
            R.id.switchOptionBlur,
            R.id.switchHomepage, })
    void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        boolean turnOn = checked;
        // Also fires for programmatic setChecked calls made in updateTitleAndOptions, not only for
        // user taps.
        switch (compoundButton.getId()) {
            case R.id.switchComment:
                showCommentGuideOnce();//<-- 댓글 ON,OFF 가이드 팝업 터치 한번 이후, 더이상 안내금지
                txtComment_sub.setVisibility(View.GONE);
                // Any user toggle replaces the dimmed state with ON or OFF, which clears the
                // validation block.
                switchComment.setStatus(turnOn ? SwitchStatus.Status.ON : SwitchStatus.Status.OFF);//<--여기는 무조건 둘 중에 하나만
                break;

            case R.id.switchHomepage:
                // Scrolling and the event happen only when the activity is resumed, so restoring
                // the switch during onCreate neither scrolls nor logs.
                if (turnOn && getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    layoutScroll.post(this::scrollToBottom);
                    reportGaEvent("noticeWrite", "click", "homepageSetting|mb_1:" + InfoManager.whoAmI(), 0L);
                }
                for (View view : layoutHomePageOptions) {
                    view.setVisibility(turnOn ? View.VISIBLE : View.GONE);
                }
                // Turning homepage on turns push and blur on as well, and turning it off clears
                // them; callers that need other values must set them afterwards.
                switchOptionPush.setChecked(turnOn);
                switchOptionBlur.setChecked(turnOn);
                break;

            case R.id.switchOptionBlur:
                txtOptionBlurDesc.setText(getString(turnOn ? R.string.homepage_desc_remove_on : R.string.homepage_desc_remove_off));
                break;

            case R.id.switchOptionPush:
                txtOptionPushDesc.setText(getString(turnOn ? R.string.homepage_desc_push_on : R.string.homepage_desc_push_off));
                break;
            default:
                break;
        }
    }

    @OnClick
    @Override
    public void onClick(View view) {
        // Clicks are ignored while finishing or while the progress dialog is up, which prevents
        // double sends and edits during upload.
        if (isFinishing() || PopupHelper.isProgressShowing(mProgress)) {
            return;
        }

        if (view == btnCopy) {
            MyApp.copyToClipboard(this, edtContent.getText().toString());

        } else if (view.getId() == R.id.imgThumbnail) {
            // The thumbnail's tag is its item view, and that item's FILE_BASE tag holds the
            // VideoInfo.
            View parent = (View) view.getTag();
            VideoInfo fileBase = (VideoInfo) parent.getTag(R.id.FILE_BASE);
            if (!KageFileManager.mLastResult && KageFileManager.getStatus() == -3) {
                View btnInnerRemove = ViewFinder.get(parent, R.id.btnRemove);
                btnInnerRemove.performClick();
            }
            // A local Uri is used when there is one; otherwise a streaming URL is built from the
            // access key. Only the streaming case can show the no-Wi-Fi confirmation, and only
            // when the connection type is not 1 and the WifiAlertOn preference (default true) is
            // set.
            if (KageFileManager.getStatus() == -1) {
                Uri uri = fileBase.detailinfo != null && fileBase.detailinfo.localUri != null ?
                        fileBase.detailinfo.localUri :
                        Uri.parse(KageFileManager.INSTANCE.getStreamingUrl(fileBase.access_key, "video_high.mp4"));

                Intent i = new Intent(NoticeWriteActivity.this, PreviewMovieActivity.class);
                i.putExtra("uri", uri.toString());
                i.putExtra("already_upload", true);

                if (fileBase.detailinfo == null || fileBase.detailinfo.localUri == null) {
                    if( DeviceUtil.getConnectionType() != 1
                            && AppPreferences.getInstance().getBoolean("WifiAlertOn", true)) {
                        PopupHelper.showNoWifiDialog("video", NoticeWriteActivity.this,
                                R.string.wifialert_msg_video,
                                new PopupHelper.ConfirmCallback() {
                                    @Override
                                    public void onCompleted(String result) {
                                        startActivityForResult(i, 100);
                                    }

                                    @Override
                                    public void onCancelled(boolean hasCheckNeverOption) {
                                    }
                                });
                    } else {
                        startActivityForResult(i, 100);
                    }
                } else {
                    startActivityForResult(i, 100);
                }
            } else {
                View btnInnerOk = ViewFinder.get(parent, R.id.imgCheckMark);
                btnInnerOk.performClick();
            }
        } else if (view.getId() == R.id.btnRemove) {
            // The item's FILE_BASE tag may hold any FileBase; the dialog offers two actions, and
            // for videos the first one resumes the upload.
            View parent = (View) view.getTag();
            FileBase fileBase = (FileBase) parent.getTag(R.id.FILE_BASE);

            String[] items = new String[] { getString(R.string.remove), getString(R.string.confirm) };
            AlertDialog.Builder builder;
            builder = new ThemedDialogBuilder(this);
            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    View btnInnerOk = ViewFinder.get(parent, R.id.imgCheckMark);
                    View btnInnerRemove = ViewFinder.get(parent, R.id.btnRemove);
                    ImageView thumbNail = (ImageView) ViewFinder.get(parent, R.id.imgThumbnail);

                    if (which == 0) {
                        if(fileBase instanceof VideoInfo){
                            KageFileManager.INSTANCE.resumeVideoUpload();
                            btnInnerRemove.setVisibility(View.GONE);
                            thumbNail.setImageResource(R.drawable.camcoder_ico);
                        } else {
                            api_notice_write();
                        }
                    } else if (which == 1) {
                        btnInnerOk.performClick();
                    }
                }
            });
            builder.create();
            builder.show();
        } else if (view.getId() == R.id.imgDelete) {
            // A local file is deleted only when its path contains Constants.PATH_UPLOAD; other
            // files are only removed from the list.
            LinearLayout parent = (LinearLayout) view.getTag();
            FileInfo item = (FileInfo) parent.getTag();
            if (item.file != null && item.file.getAbsolutePath().contains(Constants.PATH_UPLOAD)) {
                item.file.delete();
            }
            layoutFiles.removeView(parent);
            if (layoutFiles.getChildCount() == 0) {
                layoutFiles.setVisibility(View.GONE);
            } else {
                layoutFiles.setVisibility(View.VISIBLE);
            }
        } else if (view == lblShowAll) {
            // The editor returns its result under request code 5, which onActivityResult uses to
            // reinitialize the images while keeping the current video.
            Intent intent = new Intent(this, EditablePreviewActivity.class);
            intent.putExtra("images", CommonClass.toArrayJson(previewAdapter.getImages()));
            intent.putExtra("imageCount", previewAdapter.getImages().size());
            startActivityForResult(intent, 5);
        } else if (view == layoutSelectClasses || view == btnSelectClasses) {
            // Classes are locked once a notice has been sent.
            if (!noticeItem.isNewPost()) {
                PopupHelper.showToast(this, R.string.msg_disallow_modify_class, 2);
                return;
            }

            // Tapping the row opens the dialog only when nothing is selected; the button always
            // opens it. The copied list still shares the cached ClassModel objects, so their
            // checked flags are set on the cache itself.
            if (view == btnSelectClasses || classIds.isEmpty()) {
                ArrayList<ClassModel> classes = new ArrayList<>(InfoManager.mNewClassList);
                for (ClassModel clazz : classes) {
                    clazz.checked = classIds.contains(clazz.id);
                }
                ClassSelectDialog.Companion.showNotice(this, classes, isCenterNotice && InfoManager.amINursery(),
                        new int[][]{{R.string.notice_type_nursery, R.string.notice_type_nursery_detail},
                                {R.string.notice_type_each_class, R.string.notice_type_each_class_detail}},
                        (ids, isCenter) -> {
                            setClassSelection(new ArrayList<>(ids), isCenter);
                            return Unit.INSTANCE;
                        });
            }

        } else if (view == btnSpellCheck) {
            // The same guards as the button state: the button must be visible, the country code
            // must be "kr", and there must be at least 2 characters.
            if (!btnSpellCheck.isShown()) return;
            if (!InfoManager.isEqualCountryCode("kr")) return;
            if (edtContent.getText().length() < 2) return;

            Intent intent = new Intent(this, GrammarCheckActivity.class);
            intent.putExtra("content", edtContent.getText().toString());
            startActivityForResult(intent, 500);
            reportGaEvent("spellCheck", "click", "notice", 0L);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 500 carries several outcomes: 501 adds one image, 502 adds several, 505 shows an
        // error message, 503 and 504 add a video, a cancel refreshes the preview, and RESULT_OK
        // returns corrected text, which is handled below.
        if (requestCode == 500) {
            if (resultCode == 501) {
                final ImageInfo info = CommonClass.fromJSon(ImageInfo.class, data.getStringExtra("image"));
                if (mProgress != null) {
                    PopupHelper.closeProgress(mProgress);
                }
                if (info != null) {
                    double totalSize = previewAdapter.calculateToUploadPhotoSize(info);
                    // A total of 10,485,760 (10 × 1024 × 1024) or more, on a connection type other
                    // than 1 with WifiAlertOn set, asks before adding. Otherwise the item is added
                    // at once.
                    if ( totalSize >= 1.048576E07 && DeviceUtil.getConnectionType() != 1
                            && AppPreferences.getInstance().getBoolean("WifiAlertOn", true)) {
                        PopupHelper.showNoWifiDialog("photo", this, R.string.wifialert_msg_photo,
                                new PopupHelper.ConfirmCallback() {
                                    @Override
                                    public void onCompleted(String result) {
                                        previewAdapter.add(info);
                                    }

                                    @Override
                                    public void onCancelled(boolean hasCheckNeverOption) {

                                    }
                                });
                    } else {
                        addPreviewItem(info);
                    }
                }
            } else if (resultCode == 502) {

                Type type = new com.google.gson.reflect.TypeToken<ArrayList<ImageInfo>>() {
                }.getType();
                // The same size check as a single image, applied to the combined size of the list.
                final ArrayList<ImageInfo> list = (ArrayList<ImageInfo>) CommonClass.fromArrayJson(type, data.getStringExtra("multi"));
                if (list != null && !list.isEmpty()) {
                    double totalSize = previewAdapter.calculateToUploadPhotoSize(list);
                    if ( totalSize >= 1.048576E07 && DeviceUtil.getConnectionType() != 1
                            && AppPreferences.getInstance().getBoolean("WifiAlertOn", true)) {
                        PopupHelper.showNoWifiDialog("photo", this, R.string.wifialert_msg_photo,
                                new PopupHelper.ConfirmCallback() {
                                    @Override
                                    public void onCompleted(String result) {
                                        for (ImageInfo imageInfo : list) {
                                            addPreviewItem(imageInfo);
                                        }
                                    }

                                    @Override
                                    public void onCancelled(boolean hasCheckNeverOption) {

                                    }
                                });
                    } else {
                        for (ImageInfo imageInfo : list) {
                            addPreviewItem(imageInfo);
                        }
                    }
                }
            } else if (resultCode == 505) {
                if (data == null) return;
                String message = data.getStringExtra("error");
                if (StringUtil.isNotNull(message)) PopupHelper.showDialog(this, -1, message);
            } else if (resultCode == 504
                    || resultCode == 503) {
                VideoInfo videoInfo = CommonClass.fromJSon(VideoInfo.class, data.getStringExtra("video"));

                addPreviewItem(videoInfo);

                // For 504 the path extra is stored as original_file_path; for 503 it stays unset.
                if (resultCode == 504) {
                    String path = data.getStringExtra("path");
                    if (videoInfo != null) {
                        videoInfo.original_file_path = path;
                    }
                }
            } else if (resultCode == RESULT_CANCELED) {
                previewAdapter.notifyDataSetChanged();
            }
        }

        // offsets maps each corrected start index to its end. For example, {0: 3, 10: 14} colors
        // characters 0–2 and 10–13. An out-of-range pair makes setSpan throw; the catch then
        // leaves the content as it was.
        if (requestCode == 500 && resultCode == RESULT_OK && data != null) {
            String newSentence = data.getStringExtra("correct");

            @SuppressWarnings("unchecked")
            HashMap<Integer, Integer> offsets = (HashMap<Integer, Integer>) data.getSerializableExtra("index");
            try {
                if (StringUtil.isNotNull(newSentence)) {
                    SpannableStringBuilder ssb = new SpannableStringBuilder(newSentence);
                    if (offsets != null) {
                        // highlight each corrected range (start -> end)
                        Iterator<Integer> keys = offsets.keySet().iterator();
                        while (keys.hasNext()) {
                            int start = keys.next();
                            int end = offsets.get(start);
                            ssb.setSpan(new ForegroundColorSpan(Color.rgb(13, 111, 220)), start, end, 0);
                        }
                        // The corrected flag is set before setText, so the watcher, running on
                        // that change, keeps status 2 instead of resetting it to 1.
                        btnSpellCheck.setTag(true);
                        btnSpellCheck.setStatus(2);
                    }
                    edtContent.setText(ssb);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // Closes the progress dialog whatever request or result arrived.
        if (mProgress != null) {
            PopupHelper.closeProgress(mProgress);
        }

        if (resultCode == RESULT_OK) {
            if (requestCode == 5 && data != null) {
                Type type = new com.google.gson.reflect.TypeToken<List<ImageInfo>>() {
                }.getType();
                // Only the images are replaced from the editor's result; the current video is
                // kept.
                previewAdapter.init(
                        (ArrayList<ImageInfo>) CommonClass.fromArrayJson(type, data.getStringExtra("images")),
                        previewAdapter.getVideo(),
                        50);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_write_options_v2, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.action_send_notice);
        // Type 1 shows the reservation label, type 2 the schedule label, and anything else send
        // now.
        item.setTitle(sendingType == 1 ? R.string.request_reservation
                : sendingType == 2 ? R.string.schedule_now
                : R.string.send_now);
        item.setEnabled(!isSending);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Cancels any open progress dialog and releases the thumbnail cache before the base class
        // tears down.
        PopupHelper.cancelProgress(mProgress);

        if (thumbnailCache != null) {
            thumbnailCache.clearMemCache();
            thumbnailCache.closeCache();
        }

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_send_notice) {
            // A send press while the progress dialog is showing is ignored. This method returns
            // true for every item, so base handling is never reached.
            if (!PopupHelper.isProgressShowing(mProgress)) {
                api_notice_write();
            }
        } else if (id == android.R.id.home) {
            onBackPressed();
        }

        return true;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // These values are read before super restores the view state.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("chooser_type")) {
                chooserType = savedInstanceState.getInt("chooser_type");
            }
            if (savedInstanceState.containsKey("media_path")) {
                mediaPath = savedInstanceState.getString("media_path");
            }
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPause makes thumbnail tasks exit early and flushes the cache; onResume lets them run
        // again.
        thumbnailCache.setExitTasksEarly(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        thumbnailCache.setPauseWork(false);
        thumbnailCache.setExitTasksEarly(true);
        thumbnailCache.flushCache();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the last gathered model, not a fresh snapshot of the views; restoreState rebuilds
        // the class lists from it.
        outState.putString("mNoticeItem", noticeItem.toJson());
        outState.putInt("chooser_type", chooserType);
        outState.putString("media_path", mediaPath);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected String getDraftJson() {
        // A draft that has a real id (not -1) yields null; otherwise the current form is gathered
        // into noticeItem and serialized.
        if (draftArchive != null && draftArchive.getId() != -1) {
            return null;
        }

        updateGatheringData(noticeItem);
        return noticeItem.toJson();
    }

    @Override
    public String getTargetScheduledKey() {
        return "notice_schedule";
    }

    @Override
    public String getTargetDraftKey() {
        return "notice_draft";
    }

    @Override
    public boolean shouldDeleteAfterSendImages() {
        return false;
    }

    @Override
    protected List<FileBase> getAttachedFileBaseList() {
        // Returns a new list holding the adapter's images.
        return new ArrayList<>(previewAdapter.getImages());
    }

    @Override
    protected String getUnsentDataKey() {
        return "notice_unsent_data";
    }

    @Override
    public void updateGatheringData(NoticeModel item) {
        item.requestInit();
        item.center = InfoManager.getCenterNo();
        item.setTitle(edtSubject.getText().toString().trim());
        item.content = edtContent.getText().toString().trim();
        item.setCommentOn(switchComment.getStatus() == SwitchStatus.Status.ON);
        item.setCenterNotice(isCenterNotice);

        if(layoutHomepage.getVisibility() == View.VISIBLE){
            item.setShowOnHomePage(switchHomepage.isChecked());
            item.setPortraitRight(switchOptionBlur.isChecked());
            item.setPush(switchOptionPush.isChecked());
        }

        if (item.isNewPost()) {
            item.author_name = InfoManager.getUserNickname2();
            // The noticeItem == null check covers the early baseline call from
            // restoreOrCreateDraft, made before any model exists.
            if (item.isCenterNotice() || noticeItem == null) {
                item.setClasses_to(null);
            } else {
                item.setClasses_to(classIds);
            }
        } else {
            item.setClasses_to(null);
        }

        if (previewAdapter != null) {
            ArrayList<ImageInfo> imageInfos = previewAdapter.getImages();
            // An empty image list is stored as null, as is a missing video.
            item.attached_images = imageInfos.isEmpty() ? null : imageInfos;
            item.attached_video = previewAdapter.hasVideo() ? previewAdapter.getVideo() : null;
        }

        // only files that are already uploaded are kept
        ArrayList<FileInfo> files = new ArrayList<FileInfo>();
        if (layoutFiles.getChildCount() > 0) {
            for (int i = 0; i < layoutFiles.getChildCount(); i++) {
                ViewGroup parent = (ViewGroup) layoutFiles.getChildAt(i);
                FileInfo fileInfo = (FileInfo) parent.getTag();

                if (fileInfo.access_key != null) {
                    files.add(fileInfo);
                }
            }
            item.attached_files = files;
        } else {
            item.attached_files = new ArrayList<FileInfo>();
        }
    }

    @Override
    public HashMap<String, String> getOriginPaths() {
        return null;
    }

    public boolean isNewPost() {
        // Treats a missing model as a new post.
        if (noticeItem == null) return true;
        return noticeItem.isNewPost();
    }

    @Override
    public int getWriteTargetApi() {
        // getModel returns noticeItem itself for this code and for the modify code 1404.
        return 1401;
    }

    @Override
    public int getModifyTargetApi() {
        return 1404;
    }

    @Override
    public void updateUI_baby()
    {

    }

    @Override
    public int getTaskApi()
    {
        return 1400;
    }

    @Override
    public String getBoardTitle()
    {
        return noticeItem.title;
    }

    @Override
    public ArrayList<ImageInfo> getImages()
    {
        return previewAdapter.getImages();
    }

    @Override
    public VideoInfo getVideo()
    {
        return previewAdapter.getVideo();
    }

/**
 * The write and modify codes return noticeItem. Any other code gets an ArchiveModel wrapping the
 * notice, which keeps the draft's id and modified value when a draft exists; only codes 2502 and
 * 2501 add the scheduled time, and only when one is set.
 */
@Override
    public BoardModel getModel(int apiCode) {
        if (apiCode == 1401 || apiCode == 1404) {
            return noticeItem;
        }

        ArchiveModel item = new ArchiveModel();
        if (hasDraftArchive()) {
            item.setId(draftArchive.getId());
            item.setModified(draftArchive.getModified());
        }

        item.setNoticeObject(noticeItem);
        item.type = "notice";

        if (apiCode == 2502 || apiCode == 2501) {
            Calendar time = layoutSendingTypeRoot.getScheduledTime();
            if (time != null) item.setScheduled(time.getTime());
        }

        return item;
    }

    @Override
    public String getNotificationTargetBoard() {
        return "notice";
    }

    @Override
    public HashMap<String, Object> getStoreSentLastOption() {
        HashMap<String, Object> values = new HashMap<String, Object>();
        // Key "1" is the same key restoreOrCreateDraft and restoreState read the comment default
        // from.
        values.put("1", noticeItem.isCommentOn());
        return values;
    }

    /**
     * Each known action code sends one event and one click report; the draft-based codes add
     * "|draft" to the label. Unknown codes report nothing.
     */
    @Override
    public void sendGA(int action) {
        if (action == 1401) {
            reportGaEvent("sendNow", "send",
                    "notice", 0L);
            reportTiaraEvent("sendNow", "click");
        } else if (action == 2402) {
            reportGaEvent("draft", "send",
                    "notice", 0L);
            reportTiaraEvent("draft", "click");
        } else if (action == 2404) {
            reportGaEvent("draft", "send", "notice|draft",
                    0L);
            reportTiaraEvent("draft", "click");
        } else if (action == 2401) {
            reportGaEvent("sendNow", "send",
                    "notice|draft", 0L);
            reportTiaraEvent("sendNow", "click");
        } else if (action == 2502) {
            reportGaEvent(
                    "schedule",
                    "send",
                    "notice", 0L);
            reportTiaraEvent("schedule",
                    "click");
        } else if (action == 2501) {
            reportGaEvent("schedule",
                    "send",
                    "notice|draft", 0L);
            reportTiaraEvent("schedule",
                    "click");
        }
    }

    public void showHomepagePostConfirmDialog(Activity context, PopupHelper.ConfirmCallback confirmCallback) {
        // Returning here with a null callback leaves homepageConfirmed unset.
        if (confirmCallback == null) {
            return;
        }
        PopupHelper.ConfirmCallback callback = new PopupHelper.ConfirmCallback() {
            @Override
            public void onCompleted(String result) {
                confirmCallback.onCompleted(null);
            }

            @Override
            public void onCancelled(boolean hasCheckNeverOption) {
                confirmCallback.onCancelled(hasCheckNeverOption);
            }
        };
        // The flag is set before the dialog is shown, so even cancelling counts and the next send
        // skips the dialog. The wrapper always passes null as the result.
        homepageConfirmed = true;
        PopupHelper.showSimpleConfirmDialog(context, R.string.homepage_upload_confirm_title, R.string.homepage_upload_confirm_body, R.string.btn_cancel, R.string.upload, callback);
    }

    /**
     * Shows a single whole-classes chip in center mode, and otherwise one chip per selected id.
     */
    class ClassesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            // For example, three selected ids give three chips, but any number of ids in center
            // mode gives one.
            return isCenterNotice ? 1 : classIds.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = getLayoutInflater().inflate(R.layout.preview_classes2, parent, false);
            RecyclerView.ViewHolder vh = new ClassesViewHolder(v);
            return vh;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ClassesViewHolder) holder).onBindViewHolder(holder);
        }
    }

    class ClassesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.lblClassName)
        public TextView lblClassName;
        @BindView(R.id.layoutClassName)
        public LinearLayout layoutClassName;

        public ClassesViewHolder(View itemView) {
            super(itemView);
            // Binds lblClassName and layoutClassName from the item view.
            ButterKnife.bind(this, itemView);

            layoutClassName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the center chip clears the whole selection and shows the prompt
                    // again.
                    if (isCenterNotice) {
                        isCenterNotice = false;

                        classNames.clear();
                        classIds.clear();

                        updateClassSelectionUi(true);
                    } else {
                        // The index is found by the chip's text, so with two classes of the same
                        // name the first match is removed. For example, names [A, B] with ids [3,
                        // 7]: tapping B removes index 1 from both lists, leaving [A] and [3].
                        int idx = classNames.indexOf(lblClassName.getText().toString());

                        if (noticeItem.isNewPost()) {
                            if (idx != -1 && idx < classNames.size()) {
                                classNames.remove(idx);
                                classIds.remove(idx);

                                if (classIds.isEmpty()) {
                                    updateClassSelectionUi(true);
                                }
                            }
                        }
                    }
                    mClassesAdapter.notifyDataSetChanged();
                }
            });
        }

        public void onBindViewHolder(RecyclerView.ViewHolder holder) {
            // Rows that have no layout position yet are left unbound.
            int position = holder.getLayoutPosition();
            if (position != RecyclerView.NO_POSITION) {
                if (isCenterNotice) {
                    lblClassName.setText(getResources().getString(R.string.whole_classes));
                } else {
                    if (classNames.size() > position) {
                        lblClassName.setText(classNames.get(position));
                    }
                }

                // Chips are dimmed and locked when editing a sent post or working from a draft.
                if (!noticeItem.isNewPost() || hasDraftArchive())	setClassListDimmed();
            }
        }

        public void setClassListDimmed() {
            // Removes the chip's compound drawables along with dimming the text, and makes the row
            // unclickable.
            lblClassName.setTextColor(getCompatColor(R.color.finish_dark_gray3));
            lblClassName.setCompoundDrawables(null, null, null, null);
            layoutClassName.setClickable(false);
        }
    }
}
