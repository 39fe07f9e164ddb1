/*
 * Lets a user compose or edit a report for one or more enrolled children, with text, photos or a
 * video, a weather icon, daily-status and detail records, and attached materials, then hands it to
 * SendingTypeWritingController to send now, as a draft or on a schedule. onCreate takes its
 * starting ReportModel from a "board_item" intent extra, a saved instance bundle, or locally
 * stored unsent data, and then builds helpers and views in a fixed order. updateGatheringData
 * copies the current screen state into a ReportModel. That copy feeds sending, the unsent-data
 * save, and the tempReport snapshot that onBackPressed compares against. Results from the weather
 * picker, gallery, spell checker, material picker and preview screen arrive through
 * onActivityResult. A server center option fetched at start can change the simple mode, char
 * limit, weather icon and program list while the screen is open.
 */
package com.dradalia.talsaro.report;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.customtoolbox.NetworkCustomRoundedImageView;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.reflect.TypeToken;
import com.dradalia.talsaro.BaseWriteActivity;
import com.dradalia.talsaro.SendingTypeWritingController;
import com.dradalia.talsaro.presentation.report.ReportParamFactory;
import com.dradalia.talsaro.presentation.report.ReportBuilderParam;
import com.dradalia.talsaro.EditablePreviewActivity;
import com.dradalia.talsaro.presentation.grammar.GrammarCheckActivity;
import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.WeatherSelectActivity;
import com.dradalia.talsaro.adapter.EditablePreviewRecyclerAdapter;
import com.dradalia.talsaro.api.ApiCallback;
import com.dradalia.talsaro.api.ApiResponse;
import com.dradalia.talsaro.data.AppPreferences;
import com.dradalia.talsaro.data.Constants;
import com.dradalia.talsaro.network.model.BoardModel;
import com.dradalia.talsaro.network.model.afterschool.MaterialModel;
import com.dradalia.talsaro.network.model.center.CenterModel;
import com.dradalia.talsaro.network.model.center.CenterOptionModel;
import com.dradalia.talsaro.network.model.child.ChildModel;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.FileBase;
import com.dradalia.talsaro.network.model.common.FileInfo;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.network.model.common.VideoInfo;
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel;
import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel;
import com.dradalia.talsaro.network.model.report.ReportModel;
import com.dradalia.talsaro.network.model.user.UserModel;
import com.dradalia.talsaro.network.model.weather.Weather;
import com.dradalia.talsaro.network.model.weather.WeatherItem;
import com.dradalia.talsaro.network.model.weather.WeatherModel;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.manager.CenterTermManager;
import com.dradalia.talsaro.manager.RemoteConfigManager;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.util.DateUtil;
import com.dradalia.talsaro.util.DeviceUtil;
import com.dradalia.talsaro.util.DisplayUtil;
import logging.AppLog;
import com.dradalia.talsaro.util.AppCalendar;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.widget.ThemedDialogBuilder;
import com.dradalia.talsaro.widget.ViewFinder;
import com.dradalia.talsaro.widget.button.TabButton;
import com.dradalia.talsaro.widget.layout.SendingTypeLayout;
import com.dradalia.talsaro.widget.ScheduleSettingDialog;
import com.dradalia.talsaro.network.kage.KageFileManager;
import com.dradalia.talsaro.presentation.popup.ChildSelectCallback;
import com.dradalia.talsaro.presentation.popup.GrammarDialog;
import com.dradalia.talsaro.presentation.popup.PopupResultListener;
import com.dradalia.talsaro.presentation.popup.TeacherSelectKidsDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Response;
import it.sephiroth.android.library.xtooltip.ClosePolicy;
import it.sephiroth.android.library.xtooltip.Tooltip;
import kotlin.Unit;

/**
 * Passed to SendingTypeWritingController both as the host activity and as its UploadInterface, so
 * the controller can call back into this class while writing, saving or scheduling the report.
 */
public class ReportWriteActivity extends BaseWriteActivity<ReportModel> implements View.OnClickListener, SendingTypeWritingController.UploadInterface<ReportModel> {

    /**
     * Set from the "draftItem" intent extra or from the saved bundle. isDraftMode is true only
     * when this is non-null and its is_normal is non-null. Its id and modified time are copied
     * into the archive that getModel builds.
     */
    private ArchiveModel archiveModel;
    /**
     * The model being written or edited. It is null only briefly, while onCreate runs
     * restoreReportState, and isNewPost treats null as a new post. getModel returns this object
     * directly for the write and modify api codes.
     */
    private ReportModel report;
    /**
     * -1 means no child was taken from an existing report. updateUI_baby shows the report's stored
     * child name and photo only when editing and this is not -1.
     */
    private long childNo = -1L;

    @BindView(R.id.imgParentKidPhoto)
    public NetworkCustomRoundedImageView imgParentKidPhoto;
    @BindView(R.id.imgKidPhoto)
    public NetworkCustomRoundedImageView imgKidPhoto;

    /**
     * Set once the latest report has been copied in. It switches btnLoadLatestReport to status 2
     * and survives rotation through the bundle.
     */
    private boolean loadedLastReport;
    /**
     * Baseline snapshot of the gathered screen state. onBackPressed compares a fresh gathering
     * against it to decide whether leaving needs a confirmation.
     */
    private ReportModel tempReport = new ReportModel();

    /**
     * Enrollment ids the report is addressed to, in selection order. updateUI_baby uses index 0
     * for the name and photo it shows.
     */
    private ArrayList<Long> enrollmentIds = new ArrayList<>();
    /**
     * Enrollment ids that already have a report today for the teacher's class. They are passed to
     * the child picker, and each 1306 request adds to this list instead of replacing it.
     */
    private ArrayList<Long> writtenEnrollmentIds = new ArrayList<>();
    /**
     * -1 until updateCharCount runs. Only a positive value enables the length filter, the counter
     * updates in the TextWatcher and showing the counter on focus.
     */
    private int charLimit = -1;
    /**
     * Id of the material whose text and files were inserted through request code 4. It is restored
     * from an unsent report, an existing report or the bundle, and it is read back through
     * getAttached_material.
     */
    private Long attachedMaterialId;

    private EditablePreviewRecyclerAdapter previewAdapter;

    private MaterialSectionManager bottomSheetManager;
    private ReportDetailManager detailManager = new ReportDetailManager();
    /**
     * Makes the minimum-height setup in the global layout listener run only once, because that
     * listener fires on every layout pass.
     */
    private boolean layoutMeasured;
    /**
     * Set when the send is handed to the upload service. onPrepareOptionsMenu reads it to disable
     * the send item.
     */
    private boolean sending;
    private SendingTypeWritingController sendHelper;
    private ScheduleSettingDialog scheduleDialog;
    /**
     * Last type reported by SendingTypeLayout. Type 2 requires a scheduled time in validateReport,
     * gates the weather guide, and chooses the send item title in onPrepareOptionsMenu.
     */
    private int sendingType;

    /**
     * Keeps the weather tooltip to one showing per screen instance, on top of the stored count
     * limit.
     */
    private boolean weatherGuideShown;
    /**
     * Makes the spell-check recommendation interrupt sending at most once per screen instance.
     */
    private boolean spellCheckPopupShown;
    private boolean isJapanCountry;
    /**
     * True when the model came from stored unsent data. In that case the tempReport snapshot is
     * not refreshed later, so it still holds the state from before that data was loaded.
     */
    boolean restoredFromUnsent;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.layoutSelectKid)
    public LinearLayout layoutSelectKid;
    @BindView(R.id.layoutWriteBoard)
    public LinearLayout layoutWriteBoard;
    @BindView(R.id.imgWeather)
    public ImageView imgWeather;
    @BindView(R.id.lblDate)
    public TextView lblDate;
    @BindView(R.id.lblEctCount)
    public TextView lblEctCount;
    @BindView(R.id.lblItemCount)
    public TextView lblItemCount;
    @BindView(R.id.lblCharCount)
    public TextView lblCharCount;
    @BindView(R.id.lblShowAll)
    public TextView lblShowAll;
    @BindView(R.id.lblParentKidName)
    public TextView lblParentKidName;
    @BindView(R.id.lblSelectKid)
    public TextView lblSelectKid;
    @BindView(R.id.btnBottomSheetIcon)
    public ConstraintLayout btnBottomSheetIcon;
    @BindView(R.id.layoutAddProgram)
    public ConstraintLayout layoutAddProgram;
    @BindView(R.id.layoutProgramList)
    public ConstraintLayout layoutProgramList;
    @BindView(R.id.imgBottomSheetBadge)
    public ImageView imgBottomSheetBadge;
    @BindView(R.id.imgBottomSheetArrow)
    public ImageView imgBottomSheetArrow;
    @BindView(R.id.btnSpellCheck)
    public TabButton btnSpellCheck;
    @BindView(R.id.btnCopy)
    public TabButton btnCopy;
    @BindView(R.id.btnLoadLatestReport)
    public TabButton btnLoadLatestReport;
    @BindView(R.id.scrollMain)
    public ScrollView scrollMain;
    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;
    @BindView(R.id.layoutParentKid)
    public LinearLayout layoutParentKid;
    @BindView(R.id.layoutRoot)
    public CoordinatorLayout layoutRoot;
    @BindView(R.id.edtContent)
    public EditText edtContent;
    @BindView(R.id.layoutAddFile)
    public RelativeLayout layoutAddFile;
    @BindView(R.id.previewList)
    public RecyclerView previewList;
    @BindView(R.id.layoutPreview)
    public LinearLayout layoutPreview;
    @BindView(R.id.layoutReport)
    public LinearLayout layoutReport;
    @BindView(R.id.layoutBottomSheet)
    public CoordinatorLayout layoutBottomSheet;
    @BindView(R.id.layoutBottomSheetTitle)
    public LinearLayout layoutBottomSheetTitle;
    @BindView(R.id.layoutLessonFiles)
    public LinearLayout layoutLessonFiles;
    @BindView(R.id.layoutFiles)
    public LinearLayout layoutFiles;
    @BindView(R.id.layoutKidsName)
    public LinearLayout layoutKidsName;
    @BindView(R.id.backgroundForDetailFragment)
    public View backgroundForDetailFragment;
    @BindView(R.id.layoutSendingTypeRoot)
    public SendingTypeLayout layoutSendingTypeRoot;

    /**
     * Drops enrollment ids that InfoManager no longer knows, keeping their order; for example [11,
     * 12, 13] with 12 unknown becomes [11, 13]. A null list is first replaced by an empty one, so
     * callers can rely on a non-null list afterwards.
     */
    private void removeInvalidEnrollments() {

        if (enrollmentIds == null) {
            enrollmentIds = new ArrayList<Long>();
        }

        AppLog.v(TAG, "validateDataBaby, mChildList.size():" + enrollmentIds.size());

        // Draft mode keeps the stored ids unchecked, and updateSelectedKidDisplay shows the child
        // from the archive instead.
        if (isDraftMode()) {
            return;
        }

        if (!enrollmentIds.isEmpty()) {
            ArrayList<Long> tempList = new ArrayList<Long>();

            for (Long id : enrollmentIds) {
                EnrollmentModel enroll = InfoManager.getEnrollmentByEnrollId(id);

                if (enroll != null) {
                    tempList.add(id);
                }
            }
            enrollmentIds = tempList;
        }
    }

    /**
     * True if any daily-status text field is set. The four fields below count only when the
     * center's country is "jp", so the same model can pass as content for one center and not for
     * another. isJapanCountry is set in initializeData and stays false before it runs.
     */
    private boolean hasDailyStatus(ReportModel report) {
        if (report == null)
            return false;

        if (StringUtil.isNotNull(report.health_status))
            return true;
        if (StringUtil.isNotNull(report.mood_status))
            return true;
        if (StringUtil.isNotNull(report.bowel_status))
            return true;
        if (StringUtil.isNotNull(report.meal_status))
            return true;
        if (StringUtil.isNotNull(report.sleep_hour))
            return true;
        if (StringUtil.isNotNull(report.temperature_status))
            return true;

        // These items are only used by Japanese centers
        if (isJapanCountry && StringUtil.isNotNull(report.bath_status))
            return true;
        if (isJapanCountry && StringUtil.isNotNull(report.nail_status))
            return true;
        if (isJapanCountry && report.outdoor_activity_status != null)
            return true;
        return isJapanCountry && report.pool != null;
    }

    /**
     * True if any sleep, nursing, food or bowel list is non-empty, or if a morning or afternoon
     * body temperature is present and non-zero. For example, am 36.5 gives true, while am 0 with
     * pm null gives false.
     */
    private boolean hasDetailRecords(ReportModel r) {
        if (r == null)
            return false;
        if (r.sleep != null && !r.sleep.isEmpty())
            return true;
        if (r.nursing != null && !r.nursing.isEmpty())
            return true;
        if (r.food != null && !r.food.isEmpty())
            return true;
        if (r.bowel != null && !r.bowel.isEmpty())
            return true;
        return (r.temperature != null && r.temperature.body_temp_am != null && r.temperature.body_temp_am != 0f)
                || (r.temperature != null && r.temperature.body_temp_pm != null && r.temperature.body_temp_pm != 0f);
    }

    /**
     * Returns false and shows a toast on the first failing rule. The rules are: a new post needs
     * at least one enrollment; any post needs text, daily status, detail records, a video, an
     * image or a file; scheduled sending needs a scheduled time. Edits skip the enrollment rule.
     */
    private boolean validateReport(ReportModel request) {
        String errMsg = "";
        if (isNewPost() && (request.enrollments == null || request.enrollments.isEmpty())) {
            errMsg = getString(R.string.post_select_child_toast);
        } else {
            // An attachment alone is enough here, so a report with only a photo and no text
            // passes. Images and video are read from previewAdapter, not from the request, so
            // previewAdapter must already exist.
            if (!StringUtil.isNotNull(request.content)
                    && !hasDailyStatus(request)
                    && !hasDetailRecords(request)
                    && request.attached_video == null
                    && !previewAdapter.hasImage()
                    && !previewAdapter.hasVideo()
                    && !request.hasMaterialFile()
                    && !request.hasAttachedFile()) {
                errMsg = getString(R.string.post_content_nil);
            }
            // This check runs only if the content checks passed. A missing schedule time also
            // opens the schedule dialog, so the user can pick one right away.
            if (StringUtil.isNull(errMsg) && sendingType == 2
                    && layoutSendingTypeRoot.getScheduledTime() == null) {
                errMsg = getString(R.string.schedule_time_nil);
                scheduleDialog.show();
            }
        }
        if (errMsg.length() > 0) {
            PopupHelper.showToast(ReportWriteActivity.this, errMsg, 2);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Fetches the center option asynchronously. applyCenterOption then updates only the parts of
     * the screen whose option values changed, so this can finish after the screen is already
     * built.
     */
    private void loadCenterOption() {
        MyApp.mApiService.center_option(InfoManager.getCenterNo()).enqueue(new ApiCallback<CenterOptionModel>(this) {

            @Override
            public boolean onSuccess(CenterOptionModel result, Response<CenterOptionModel> response,
                    Call<CenterOptionModel> call) {
                applyCenterOption(result);

                return true;
            }

            @Override
            public boolean onFailure(ApiResponse<CenterOptionModel> response) {
                return true;
            }


        });

    }

    /**
     * Gathers the screen into report, validates it, may stop once to recommend the spell checker,
     * and then starts the upload through sendHelper. The send item calls this only when no
     * progress dialog is showing.
     */
    private void sendReport() {
        // report is refreshed from the views first, because validateReport and sendHelper both
        // read this same object.
        updateGatheringData(report);

        if (!validateReport(report)) {
            return;
        }

        // The recommendation needs all of these: a new post with more than one character, the
        // grammar feature never entered (stored preference), the remote flag on, a visible
        // spell-check button, and no earlier recommendation on this screen.
        if (edtContent.getText().length() > 1 && isNewPost()) {
            RemoteConfigManager config = RemoteConfigManager.getInstance();
            if (!AppPreferences.getInstance().getBoolean("hasEnteredGrammerFunction", false)
                    && config.isGrammarRecommendPopupEnable()
                    && btnSpellCheck.getVisibility() == View.VISIBLE
                    && !spellCheckPopupShown) {
                reportGaEvent("popup", "view", "recommendSpellCheck", 0L);
                GrammarDialog.show(this, new PopupResultListener() {

                    @Override
                    public void onCompleted(String confirmMessage) {
                        onClick(btnSpellCheck);
                        reportGaEvent("popup", "use", "recommendSpellCheck", 0L);
                    }

                    @Override
                    public void onCancelled(boolean longPress) {
                        reportGaEvent("popup", "cancel", "recommendSpellCheck", 0L);
                    }
                });
                // Sending stops here. The flag means the next tap on send skips the popup and
                // proceeds, whether the user accepted or cancelled.
                spellCheckPopupShown = true;
                return;
            }
        }

        // Set before handing off. The send item is disabled the next time the options menu is
        // prepared, which blocks a second send.
        sending = true;
        sendHelper.writeWithUploadService(layoutSendingTypeRoot.getSelectedIndex(), 14,
                () -> Unit.INSTANCE);
    }


    /**
     * Used for edits, where only modifying applies. The report layout's margins are zeroed so that
     * it fills the space the sending-type bar left.
     */
    private void hideSendingType() {
        layoutSendingTypeRoot.setVisibility(View.GONE);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutReport.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        layoutReport.setLayoutParams(params);
    }

    /**
     * The tooltip closes on a touch inside or outside it. consume(false) lets that touch continue
     * to the views below, so a tap elsewhere still works.
     */
    private ClosePolicy createTooltipConfig() {
        ClosePolicy.Builder builder = new ClosePolicy.Builder();
        builder.inside(true);
        builder.outside(true);
        builder.consume(false);
        return builder.build();
    }

    /**
     * Runs only when the intent has no board item. tempReport is captured before any unsent data
     * loads. At this point previewAdapter and bottomSheetManager are still null and the weather
     * tag is unset, so those parts are skipped in the capture.
     */
    private void restoreReportState() {
        updateGatheringData(tempReport);

        restoredFromUnsent = false;
        report = loadUnsentReport();
        if (report == null) {
            report = new ReportModel();
            if (InfoManager.amIParent()) {
                // A parent writes only for their own assigned enrollment, so that id is
                // pre-selected.
                enrollmentIds.add(Long.valueOf(InfoManager.myRole.getAssignNo()));
            }
        } else {
            restoredFromUnsent = true;
            attachedMaterialId = report.attached_material;
            if (report.enrollments != null && !report.enrollments.isEmpty()) {
                // The list object is taken over from the restored report, so later in-place
                // changes to enrollmentIds also touch report.enrollments.
                enrollmentIds = report.enrollments;
            }
        }

        updateReportItemOptions();

        // The weather is fetched only for a "kr" nursery center with the weather option on and no
        // cached weather data; request state 3000 selects the weather call.
        if (InfoManager.isCenterWeatherOption() && InfoManager.isEqualCountryCode("kr")
                && CenterModel.CENTER_TYPE_NURSERY.equalsIgnoreCase(InfoManager.getMyNurseryKind())
                && Weather.getInstance().getData() == null) {
            http_API_Request(3000);
        }
    }

    /**
     * Reads the draft archive from the intent and links the report to a locally known enrollment.
     * When the report's enrollment is unknown, it is cleared so that a child must be chosen again.
     */
    private void loadDraftAndChild() {
        String draftItemJson = this.getIntent().getStringExtra("draftItem");
        if (StringUtil.isNotNull(draftItemJson)) {
            archiveModel = CommonClass.fromJSon(ArchiveModel.class, draftItemJson);
        }

        // Draft mode drops the stored child, so initFromBoardItem does not take the child path
        // below.
        if (isDraftMode() && report != null) {
            report.child = null;
        }

        // A known enrollment adds its id and sets childNo. Because enrollmentIds starts empty on
        // this path, this id becomes the first and only selection.
        if (report != null && report.enrollment != null) {
            EnrollmentModel enrollDb = InfoManager.getEnrollmentByEnrollId(report.enrollment);
            if (enrollDb != null) {
                childNo = enrollDb.getChild();
                enrollmentIds.add(Long.valueOf(enrollDb.getId()));
            } else {
                report.enrollment = null;
            }
        }
    }

    /**
     * Runs when the intent carries a board item, for edits and drafts. The item options come from
     * the report's own mode, not from the current center option, and the stored material id is
     * kept.
     */
    private void initFromBoardItem() {
        attachedMaterialId = report.attached_material;

        detailManager.setReportItemsOptions(ReportParamFactory.INSTANCE.create(report.mode));

        loadDraftAndChild();

        if (report.child != null) {
            loadChildFromReport();
        }
    }

    /**
     * When the report has no class, the child must have exactly one enrollment. With several, or
     * when the child or its enrollment list is missing, report.child is cleared and the child
     * picker row is shown.
     */
    private void loadChildFromReport() {
        childNo = report.child;
        if (report.cls == null) {
            ChildModel child = InfoManager.getChildByNo(report.child);
            if (child != null && !child.enrollisNull()) {
                if (child.enrollment.size() > 1) {
                    // The child has several enrollments, so one has to be picked
                    report.child = null;
                    layoutSelectKid.setVisibility(View.VISIBLE);
                }
            } else {
                report.child = null;
                layoutSelectKid.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The count callback shows "Show all" only when items exist and writes the count against the
     * cap of 50; for example, three images give "3/50". It needs report to be set, and it must run
     * before anything that reads previewAdapter.
     */
    private void initPreviewAdapter() {
        previewAdapter = new EditablePreviewRecyclerAdapter(this, previewList, (count, added) -> {
            lblShowAll.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            lblItemCount.setText(count + "/50");
            return Unit.INSTANCE;
        });
        previewAdapter.init(report.attached_images, report.attached_video, 50);
    }

    /**
     * Hidden by default and never shown for a parent or for a report written by a parent.
     * Otherwise it is shown when the center puts activities in reports, or when the report already
     * carries files.
     */
    private void updateProgramListVisibility() {
        layoutProgramList.setVisibility(View.GONE);
        if (!InfoManager.amIParent() && !UserModel.USER_TYPE_PARENT.equals(report.getAuthorType())) {
            if (InfoManager.getCenterOption().getActivityInReport()) {
                layoutProgramList.setVisibility(View.VISIBLE);
            } else if (report.hasAttachedFile() || report.hasMaterialFile()) {
                layoutProgramList.setVisibility(View.VISIBLE);
                // In the second case, existing material and files stay visible but the add-program
                // entry is hidden, so nothing new can be attached.
                bottomSheetManager.layoutAddProgram.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Simple reports take the limit from the global settings and other reports take it from the
     * center option. The label is rewritten as "length/limit", for example "120/500".
     */
    private void updateCharCount() {
        if (isSimpleReport()) {
            charLimit = InfoManager.mSettingModel.getSimple_char_limit();
        } else {
            charLimit = InfoManager.getCenterOption().getReportCharLimit();
        }
        lblCharCount.setText(edtContent.getText().toString().length() + "/" + charLimit);
    }

    /**
     * Parents never write in simple mode. For others the center option decides, and the detail
     * item options are rebuilt to match the mode.
     */
    private void updateReportItemOptions() {
        if (InfoManager.amIParent()) {
            report.mode = null;
        } else {
            report.mode = InfoManager.getCenterOption().getSimpleReport() ? "simple" : null;
        }

        detailManager.setReportItemsOptions(ReportParamFactory.INSTANCE.create(report.mode));
    }

    /**
     * Sets visibility by role and by new/edit/draft state. It then fixes the length filter and
     * shows the selected child. It must run after initializeData, because it uses the tags and
     * listeners set there.
     */
    private void initLayout() {
        lblCharCount.setVisibility(View.GONE);
        btnLoadLatestReport.setVisibility(View.GONE);
        layoutSelectKid.setVisibility(View.VISIBLE);
        layoutParentKid.setVisibility(View.GONE);
        if (InfoManager.amIParent()) {
            layoutSelectKid.setVisibility(View.GONE);
            layoutParentKid.setVisibility(View.VISIBLE);
        }
        updateCharCount();
        if (isNewPost()) {
            toolbar.setTitle(R.string.report_write);
            if (InfoManager.amINursery() || InfoManager.amITeacher()) {
                edtContent.setHint(R.string.post_content_hint);
                CenterTermManager.getInstance().reportWriteHint(edtContent);
                updateHintAndPreview();
            } else if (InfoManager.amIParent()) {
                edtContent.setHint(R.string.post_content_hint_for_parent);
                // A parent with no selected child gets a toast, and the return skips the length
                // filter and the child display below.
                if (InfoManager.getSelectedChild().isEmpty()) {
                    PopupHelper.showToast(this, R.string.no_selected_child, 3);
                    return;
                }
                CenterTermManager.getInstance().reportWriteHintForParent(edtContent);
            }
            // Only staff writing a new, non-draft report can load the latest report.
            if (!InfoManager.amIParent() && !isDraftMode()) {
                btnLoadLatestReport.setVisibility(View.VISIBLE);
                updateLoadLatestStatus();
            }
            if (isDraftMode()) {
                if (InfoManager.amIParent()) {
                    layoutParentKid.setVisibility(View.VISIBLE);
                    layoutParentKid.setEnabled(false);
                } else {
                    layoutSelectKid.setVisibility(View.VISIBLE);
                }
            }
        } else {
            toolbar.setTitle(R.string.report_modify);
            hideSendingType();
            updateHintAndPreview();
            if (InfoManager.amIParent()) {
                layoutParentKid.setEnabled(false);
            }
            PopupHelper.showToast(this, R.string.report_modify_notice, 2);
        }
        // The length filter hard-caps input at a positive charLimit. The cap is set only here, so
        // later limit changes update only the label.
        InputFilter[] filters = charLimit > 0
                ? new InputFilter[]{new InputFilter.LengthFilter(charLimit)} : new InputFilter[0];
        edtContent.setFilters(filters);
        lblCharCount.setText(edtContent.getText().toString().length() + "/" + charLimit);
        // Drafts show the child from the archive. Other posts first drop unknown enrollments and
        // then rebuild the child row.
        if (isDraftMode()) {
            updateSelectedKidDisplay();
        } else {
            removeInvalidEnrollments();
            updateUI_baby();
        }
    }

    /**
     * Checks is_normal rather than archive presence alone, so an archive without that field is not
     * treated as a draft.
     */
    private boolean isDraftMode() {
        return archiveModel != null && archiveModel.is_normal != null;
    }

    private boolean isNormalDraft() {
        return archiveModel != null && archiveModel.isNormalStatus();
    }

    private boolean isSimpleReport() {
        return "simple".equals(report.mode);
    }

    /**
     * Counts text, daily status and detail records, but not attachments. It decides whether a
     * fetched last report is worth loading and whether loading it would overwrite anything.
     */
    private boolean hasReportContent(ReportModel report) {
        if (report == null)
            return false;
        if (StringUtil.isNotNull(report.content))
            return true;
        if (hasDailyStatus(report))
            return true;
        return hasDetailRecords(report);
    }

    /**
     * Passed to detailManager.initialize as its callback. It re-takes the baseline snapshot unless
     * the screen started from unsent data.
     */
    private void refreshGatheringIfNotLoaded() {
        if (restoredFromUnsent) {
            return;
        }
        updateGatheringData(tempReport);
    }

    /**
     * Returns Unit so it fits the Kotlin callback that ScheduleSettingDialog takes.
     */
    private Unit setScheduledTimeFromCalendar(Calendar calendar) {
        layoutSendingTypeRoot.setScheduledTime(calendar);
        return Unit.INSTANCE;
    }

    /**
     * Handles the two-item menu for a file row. Item 0 either resumes the video upload and resets
     * the row icon, or, for other files, triggers the send menu action. Item 1 performs a click on
     * the row's remove view.
     */
    private void onDetailOptionSelected(View layoutFileInfo, FileBase fileInfo, DialogInterface dialog, int which) {
        View imgDelete = ViewFinder.get(layoutFileInfo, R.id.imgRemove);
        View imgPlay = ViewFinder.get(layoutFileInfo, R.id.imgPlay);
        ImageView imgIcon = (ImageView) ViewFinder.get(layoutFileInfo, R.id.imgIcon);
        if (which == 0) {
            if (fileInfo instanceof VideoInfo) {
                KageFileManager.INSTANCE.resumeVideoUpload();
                imgPlay.setVisibility(View.GONE);
                imgIcon.setImageResource(R.drawable.bg_preview);
            } else {
                onOptionsItemSelected(toolbar.getMenu().findItem(R.id.action_send));
            }
        } else if (which == 1) {
            imgDelete.performClick();
        }
    }

    /**
     * Shrinks the parent-mode child name so that it and the date fit in the row. For example, with
     * a 300 px row, a 200 px name, a 120 px date and 16 px padding, the total of 336 overflows and
     * the name is capped at 164 px. It needs real widths, so it is posted after layout.
     */
    private void adjustParentKidNameWidth() {
        String kidName = lblParentKidName.getText().toString();
        if (StringUtil.isNotNull(kidName)) {
            float nameTextWidth = lblParentKidName.getPaint().measureText(kidName);
            float layoutDateWidth = lblDate.getPaint().measureText(lblDate.getText().toString());
            float parent = findViewById(R.id.layoutParent).getWidth();
            int padding = DisplayUtil.PixelFromDP(8);
            if (parent < nameTextWidth + layoutDateWidth + padding) {
                int nameMaxWidth = (int) (parent - layoutDateWidth - padding);
                lblParentKidName.setMaxWidth(nameMaxWidth);
            }
        }
    }

    /**
     * Does nothing when the weather icon is hidden, and then weatherGuideShown stays false. The
     * tooltip is at most three quarters of the screen width; for example, 810 px on a 1080 px
     * screen.
     */
    private void showWeatherTooltip() {
        if (imgWeather.getVisibility() != View.VISIBLE) {
            return;
        }
        Tooltip.Builder builder = new Tooltip.Builder(this);
        builder.anchor(imgWeather, 0, 0, true);
        builder.text(R.string.tooltip_guide);
        builder.arrow(true);
        builder.closePolicy(createTooltipConfig());
        builder.overlay(false);
        builder.styleId(R.style.tooltip_theme_white);
        builder.maxWidth((DeviceUtil.mScreenWidth * 3) / 4);
        Tooltip tooltip = builder.create();
        tooltip.show(imgWeather, Tooltip.Gravity.RIGHT, false);
        weatherGuideShown = true;
    }

    /**
     * Public so other classes can show or hide the badge on the bottom-sheet button.
     */
    public void setBadgeDetailFragment(boolean visible) {
        imgBottomSheetBadge.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Used as the detailManager callback after a simple-mode change. It follows the same rule as
     * refreshGatheringIfNotLoaded.
     */
    private void refreshGatheringAfterOptionChange() {
        if (restoredFromUnsent) {
            return;
        }
        updateGatheringData(tempReport);
    }

    /**
     * Builds the helpers and wires the listeners. It needs report to be non-null, because
     * sendHelper and detailManager are given the object that exists at this moment.
     */
    private void initializeData() {
        loadCenterOption();
        sendHelper = new SendingTypeWritingController(this, report, archiveModel, this);
        bottomSheetManager = new MaterialSectionManager(this, layoutLessonFiles, layoutFiles, layoutAddProgram);
        detailManager.initialize(this, report, this::refreshGatheringIfNotLoaded);

        // Must be set before any call to hasDailyStatus, which reads it to include the extra
        // status fields.
        isJapanCountry = "jp".equals(InfoManager.getMyNurseryCountry());
        // The empty weather tag makes updateGatheringData save an empty weather until
        // updateWeatherIcon sets a description. The false button tags mean spell check not yet
        // applied and the latest report not yet loaded.
        imgWeather.setTag("");
        btnSpellCheck.setTag(false);
        btnLoadLatestReport.setTag(false);

        layoutSendingTypeRoot.setSendingTypeListener(new SendingTypeLayout.SendingTypeListener() {
            @Override
            public void onItemSelected(int type) {
                // The send item title depends on the type, so the menu is invalidated. A switch to
                // scheduled sending may show the weather guide.
                sendingType = type;

                invalidateOptionsMenu();

                showWeatherGuideIfNeeded();
            }

            @Override
            public void showScheduleDialog() {
                // A saved time that is no longer valid at this moment is cleared and the dialog
                // selection reset, so the dialog does not open on a past choice.
                if (!scheduleDialog.isValidScheduledTimeAtCurrent(layoutSendingTypeRoot.getScheduledTime())) {
                    layoutSendingTypeRoot.setScheduledTime(null);

                    scheduleDialog.setTemporarySelectedItemByViewRes(-1);
                }
                scheduleDialog.show();
            }
        });

        // A time picked in the dialog goes straight into the sending-type layout, where
        // validateReport and getModel read it.
        scheduleDialog = new ScheduleSettingDialog(this, false, calendar -> setScheduledTimeFromCalendar(calendar));

        edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counter and warning run only with a positive limit. Because the length filter
                // stops input at the limit, reaching it exactly shows the toast; for example, 500
                // of 500 characters.
                if (ReportWriteActivity.this.lblCharCount != null) {
                    if (ReportWriteActivity.this.charLimit > 0) {
                        int length = s.toString().length();
                        String data = String.format(Locale.getDefault(), "%d/%d", length, ReportWriteActivity.this.charLimit);
                        ReportWriteActivity.this.lblCharCount.setText(data);

                        if (length >= ReportWriteActivity.this.charLimit) {
                            PopupHelper.showToast(ReportWriteActivity.this, getString(R.string.post_content_max_limit, ReportWriteActivity.this.charLimit), 2);
                        }
                    }
                }
                // For "kr" centers, text under two characters disables spell check and resets its
                // tag. At two or more it is enabled only while the tag is false, so an applied
                // correction keeps status 2 until the text becomes shorter than two.
                if (InfoManager.isEqualCountryCode("kr")) {
                    if (s != null) {
                        boolean use = (boolean) btnSpellCheck.getTag();
                        if (s.length() < 2) {
                            btnSpellCheck.setStatus(0);
                            btnSpellCheck.setTag(false);
                        } else if (s.length() >= 2 && !use) {
                            btnSpellCheck.setStatus(1);
                            btnSpellCheck.setTag(false);
                        }
                    }
                }
                if (s != null) {
                    // Copy is enabled and clickable only for non-empty text.
                    btnCopy.setStatus((s.length() > 0) ? 1 : 0);
                    btnCopy.setClickable(s.length() > 0);
                }
            }
        });

        edtContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The counter is shown only while the editor has focus, and only when there is a
                // limit.
                if (charLimit > 0) {
                    lblCharCount.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
                }
            }
        });

        layoutRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!layoutMeasured) {
                    // On the first layout, the editor gets a minimum height of 30% of the root
                    // view; for example, 600 px on a 2000 px root.
                    edtContent.setMinHeight((int) (layoutRoot.getRootView().getHeight() * 0.3));
                    layoutMeasured = true;
                }

                // Every layout pass tells detailManager the current text length.
                detailManager.onGlobalLayout(edtContent.getText().length());
            }
        });
    }

    /**
     * When the name and the "others" count do not fit the row, the name is capped at the row width
     * minus the count width minus 20 dp. Otherwise the count text is rewritten with a leading
     * space. Nothing happens when there is no count text.
     */
    private void setKidNameWithWidth(final String enrolledName, final String childName) {
        if (StringUtil.isNotNull(enrolledName)) {
            float nameWidth = lblSelectKid.getPaint().measureText(childName);
            float enrolledNameWidth = lblEctCount.getPaint().measureText(enrolledName);
            float kidsNameWidth = layoutKidsName.getWidth();
            if (kidsNameWidth < nameWidth + enrolledNameWidth) {
                int nameMaxWidth = (int) (kidsNameWidth - enrolledNameWidth - DisplayUtil.PixelFromDP(20));
                lblSelectKid.setMaxWidth(nameMaxWidth);
            } else {
                lblEctCount.setText(String.format(" %s", enrolledName));
            }
        }
    }

    /**
     * Copies text, weather, daily statuses and detail records from the last report into report,
     * overwriting them, and refreshes the detail views. A null report is ignored. Afterwards the
     * load button shows status 2 and the hint and preview follow the current mode.
     */
    private void applyLastReport(ReportModel lastReport) {
        if (lastReport == null) {
            return;
        }
        showToast(getString(R.string.post_last_report_loaded), 1, 0);
        report.content = lastReport.content;
        setContentToEditText();
        report.weather = lastReport.weather;

        report.mood_status = lastReport.mood_status;
        report.health_status = lastReport.health_status;
        report.temperature_status = lastReport.temperature_status;
        report.bath_status = lastReport.bath_status;
        report.meal_status = lastReport.meal_status;
        report.sleep_hour = lastReport.sleep_hour;
        report.bowel_status = lastReport.bowel_status;
        report.nail_status = lastReport.nail_status;
        report.outdoor_activity_status = lastReport.outdoor_activity_status;
        report.pool = lastReport.pool;

        report.food = lastReport.food;
        report.nursing = lastReport.nursing;
        report.sleep = lastReport.sleep;
        report.bowel = lastReport.bowel;
        report.temperature = lastReport.temperature;
        detailManager.updateDetailFragment(report);

        // Materials are copied only where the program list can show them: staff users at a center
        // with activities in reports.
        if (!InfoManager.amIParent() && InfoManager.getCenterOption().getActivityInReport()) {
            report.material_video = lastReport.material_video;
            report.material_files = lastReport.material_files;
            report.material_images = lastReport.material_images;
            bottomSheetManager.updateUI_af_material(false);
        }
        loadedLastReport = true;
        updateLoadLatestStatus();
        updateHintAndPreview();
    }

    /**
     * Only parents see a date. It is today for a new post and the creation date otherwise, in the
     * day format. The name width is fixed after layout, once the date text is set.
     */
    private void updateDateLabel() {
        if (InfoManager.amIParent()) {
            String strDate = isNewPost() ? DateUtil.format(AppCalendar.getInstance().getTime(), getString(R.string.date_format_day)) : DateUtil.format(report.getCreated(), getString(R.string.date_format_day));
            lblDate.setText(strDate);
            lblParentKidName.post(this::adjustParentKidNameWidth);
        }
    }

    /**
     * Reads back the keys written in onSaveInstanceState, so the key strings in both places must
     * match. restoredFromUnsent stays false on this path, so onCreate re-takes the tempReport
     * snapshot.
     */
    private void restoreFromBundle(Bundle savedInstanceState) {
        loadedLastReport = savedInstanceState.getBoolean("mIsLoadedLastReport", false);
        report = CommonClass.fromJSon(ReportModel.class, savedInstanceState.getString("mRequestReport"));
        enrollmentIds = (ArrayList<Long>) CommonClass.fromArrayJson(new TypeToken<ArrayList<Long>>() {
        }.getType(), savedInstanceState.getString("mEnrollList"));
        archiveModel = CommonClass.fromJSon(ArchiveModel.class, savedInstanceState.getString("mArchiveModel"));
        if (savedInstanceState.containsKey("mAttached_material")) {
            attachedMaterialId = savedInstanceState.getLong("mAttached_material");
        }

        detailManager.setReportItemsOptions(ReportParamFactory.INSTANCE.create(report.mode));
    }

    private ReportModel loadUnsentReport() {
        ReportModel unsainedReport = null;
        // Any exception while reading or checking the stored JSON returns null, including a stored
        // report without savedUserId. The screen then starts with a new report.
        try {
            String jsonString = loadUnsentDataJson();
            AppLog.d(TAG, "restoreUnsentData, jsonString:" + jsonString);
            unsainedReport = CommonClass.fromJSon(ReportModel.class, jsonString);

            // Unsent data saved by another user is ignored
            if (unsainedReport != null && !unsainedReport.savedUserId.equalsIgnoreCase(InfoManager.getMyUserName())) {
                unsainedReport = null;
            }
        } catch (Exception e) {

        }

        return unsainedReport;
    }


    /**
     * Shown once per install: the preference is set to false right after the first showing, and
     * only for new, non-draft simple reports.
     */
    private void showSimpleReportSnackBar() {
        if (isSimpleReport() && isNewPost() && !isDraftMode()
                && AppPreferences.getInstance().getBoolean("has_to_show_simple_report_snack_bar", true)) {
            PopupHelper.showSnackBar(ReportWriteActivity.this, layoutRoot, getString(R.string.simple_report_mode), -1, getString(R.string.involve), Gravity.BOTTOM, v -> {
            });
            AppPreferences.getInstance()
                    .putBoolean("has_to_show_simple_report_snack_bar", false)
                    .apply();
        }
    }

    /**
     * Limited to three showings across launches by a stored count, and to scheduled sending and
     * one showing per screen.
     */
    private void showWeatherGuideIfNeeded() {
        AppPreferences prefs = AppPreferences.getInstance();
        int shownCount = prefs.getInt("shown_weather_guide_count", 0);

        // The guide is shown at most three times, only for scheduled sending
        if (shownCount >= 3 || sendingType != 2 || weatherGuideShown) {
            return;
        }

        // The tooltip is delayed by 500 ms. The stored count goes up as soon as it is posted, even
        // if showWeatherTooltip then returns because the icon is hidden.
        imgWeather.postDelayed(this::showWeatherTooltip, 500L);
        prefs.putInt("shown_weather_guide_count", shownCount + 1).apply();
    }

    /**
     * Compares the fetched option with the one held before and updates only what changed. A
     * simple-mode change rebuilds the item options, the hint and preview, and the detail manager.
     */
    private void applyCenterOption(CenterOptionModel option) {
        CenterOptionModel oldOption = InfoManager.getCenterOption();

        // The new option is stored before the updates below, because they read it through
        // InfoManager.getCenterOption.
        InfoManager.mNewCenterInfo.setOption(option);

        if (oldOption.getSimpleReport() != option.getSimpleReport()) {
            updateReportItemOptions();
            updateHintAndPreview();
            detailManager.initialize(this, report, this::refreshGatheringAfterOptionChange);
        }

        if (oldOption.activity_in_report != option.activity_in_report) {
            updateProgramListVisibility();
        }

        if (oldOption.report_weather != option.report_weather) {
            updateWeatherIcon(null);
        }

        if (!oldOption.getReportCharLimit().equals(option.report_char_limit)) {
            updateCharCount();
        }
    }

    /**
     * Writes the trimmed text into the request. updateGatheringData calls this after setting
     * content itself.
     */
    private void readContentFromEdit(ReportModel request) {
        request.content = edtContent.getText().toString().trim();
    }

    /**
     * Draft-mode child display. With a selection, it shows the archive's child name and thumbnail
     * and hides the staff dropdown, so the child cannot be changed there. Without one, staff get
     * the select prompt.
     */
    private void updateSelectedKidDisplay() {
        if (!enrollmentIds.isEmpty()) {
            if (InfoManager.amIParent()) {
                lblParentKidName.setText(archiveModel.getChildName());
                imgParentKidPhoto.setImageUrl(archiveModel.getChildPictureThumbnail(), MyApp.mDIOThumbChild3);
                imgParentKidPhoto.setVisibility(View.VISIBLE);
            } else {
                lblSelectKid.setText(archiveModel.getChildName());
                imgKidPhoto.setImageUrl(archiveModel.getChildPictureThumbnail(), MyApp.mDIOThumbChild3);
                findViewById(R.id.imgDropDown).setVisibility(View.GONE);
            }
        } else {
            if (!InfoManager.amIParent()) {
                layoutSelectKid.setVisibility(View.VISIBLE);
                lblSelectKid.setText(R.string.post_select_child);
                findViewById(R.id.imgDropDown).setVisibility(View.VISIBLE);
            }
            CenterTermManager.getInstance().changeTextChildToMember(lblSelectKid);
        }
        updateDateLabel();
    }

    /**
     * A null report or null content clears the editor. That also runs the TextWatcher, which
     * resets the copy and spell-check states.
     */
    private void setContentToEditText() {
        if (report != null && report.content != null) {
            edtContent.setText(report.content);
        } else {
            edtContent.setText("");
        }
    }

    /**
     * Status 2 after the latest report has been loaded, 1 otherwise. Parents never use this
     * button.
     */
    private void updateLoadLatestStatus() {
        if (!InfoManager.amIParent()) {
            if (loadedLastReport) {
                btnLoadLatestReport.setStatus(2);
            } else {
                btnLoadLatestReport.setStatus(1);

            }
        }
    }

    /**
     * Sets the spell-check state from the current text and hides it outside "kr". Parent screens
     * get event backgrounds on the session-based teachers' day check. The program list visibility
     * is refreshed last.
     */
    private void updateViewsForCenter() {
        btnSpellCheck.setStatus(edtContent.length() > 1 ? 1 : 0);
        if (!InfoManager.isEqualCountryCode("kr")) {
            btnSpellCheck.setVisibility(View.GONE);
        }
        if (InfoManager.amIParent() && InfoManager.isSessionTeachersDay(null)) {
            layoutAddFile.setBackgroundResource(R.drawable.bg_event);
            layoutWriteBoard.setBackgroundColor(0xFFFFE6E0);
        }

        updateProgramListVisibility();
    }

    /**
     * Simple reports hide photo and video preview and use their own hint. Other reports show the
     * preview and a role hint. The limit is recomputed in both cases, because it depends on the
     * mode.
     */
    private void updateHintAndPreview() {
        if (isSimpleReport()) {
            layoutPreview.setVisibility(View.GONE);
            edtContent.setHint(R.string.simple_report_content_hint);
        } else {
            layoutPreview.setVisibility(View.VISIBLE);
            if (InfoManager.amINursery() || InfoManager.amITeacher()) {
                edtContent.setHint(R.string.post_content_hint);
                CenterTermManager.getInstance().reportWriteHint(edtContent);
            } else if (InfoManager.amIParent()) {
                edtContent.setHint(R.string.post_content_hint_for_parent);
                CenterTermManager.getInstance().reportWriteHintForParent(edtContent);
            }
        }
        updateCharCount();
    }

    /**
     * Chooses the weather code. A new, non-draft post uses the current weather when the center
     * option is on and "" when it is off. A report with stored weather uses that weather.
     * Everything else uses "none". A non-empty argument replaces the choice.
     */
    private void updateWeatherIcon(String weather) {
        String resultWeather = Weather.getInstance().getWeatherCode();
        imgWeather.setVisibility(InfoManager.isCenterWeatherOption() ? View.VISIBLE : View.GONE);

        if (isNewPost() && !isDraftMode()) {
            if (InfoManager.isCenterWeatherOption()) {
                imgWeather.setVisibility(View.VISIBLE);
            } else {
                resultWeather = "";
            }
        } else if (report != null && StringUtil.isNotNull(report.weather)) {
            imgWeather.setVisibility(View.VISIBLE);
            resultWeather = report.weather;
        } else {
            imgWeather.setVisibility(InfoManager.isCenterWeatherOption() ? View.VISIBLE : View.GONE);
            resultWeather = "none";
        }

        if (!StringUtil.isNotNull(weather)) {
            weather = resultWeather;
        }

        if (StringUtil.isNotNull(weather)) {
            WeatherItem item = Weather.getInstance().getWeatherItem(weather);
            imgWeather.setImageResource(item.getWeatherIcon());
            // The tag holds the item description, which updateGatheringData stores as the report
            // weather; "none" is stored as "".
            imgWeather.setTag(item.getWeatherDescription());
            if ("none".equals(item.getWeatherDescription())) {
                imgWeather.setImageResource(item.getWeatherIcon());
            }
        }
    }

    /**
     * Unsent data is saved only for new posts that are not linked to a saved archive; an archive
     * id of -1 counts as unsaved. The fresh gathering is stamped with the user name, which
     * loadUnsentReport checks.
     */
    @Override
    protected String buildUnsentDataJson() {
        if (!isNewPost())
            return null;

        if (archiveModel != null && archiveModel.getId() != -1) {
            return null;
        } else {
            ReportModel report = new ReportModel();
            updateGatheringData(report);
            report.savedUserId = InfoManager.getMyUserName();
            return report.toJson();
        }
    }

    @Override
    protected String getUnsentDataKey() {
        return "report_unsent_data";
    }

    @Override
    protected List<FileBase> getAttachedFileBaseList() {
        // Returns a new list, so a caller that changes it does not change the adapter's images.
        return new ArrayList<>(previewAdapter.getImages());
    }

    public Long getAttached_material() {
        return attachedMaterialId;
    }

    /**
     * Parents get the child label. Staff get the first child's name followed by the "others" count
     * text, as updateUI_baby set them.
     */
    @Override
    public String getBoardTitle() {
        if (InfoManager.amIParent())
            return getString(R.string.report_of_child, lblParentKidName.getText());

        return getString(R.string.report_of_child, lblSelectKid.getText().toString() + lblEctCount.getText());
    }

    @Override
    public int getWriteTargetApi() {
        return 1301;
    }

    @Override
    public String getTargetDraftKey() {
        return "report_draft";
    }

    @Override
    public String getTargetScheduledKey() {
        return "report_schedule";
    }

    @Override
    public int getModifyTargetApi() {
        return 1304;
    }

    @Override
    public int getTaskApi() {
        return 1300;
    }

    @Override
    public ArrayList<ImageInfo> getImages() {
        return previewAdapter.getImages();
    }

    @Override
    public HashMap<String, String> getOriginPaths() {
        return null;
    }

    @Override
    public VideoInfo getVideo() {
        return previewAdapter.getVideo();
    }

    /**
     * The write and modify codes (1301 and 1304, as returned by the target-api getters) send
     * report itself. Every other code wraps report in a new "report" archive, which keeps the
     * draft's id and modified time in draft mode.
     */
    @Override
    public BoardModel getModel(int api) {
        if (api == 1301 || api == 1304) {
            return report;
        }

        ArchiveModel archive = new ArchiveModel();
        if (isDraftMode()) {
            archive.setId(archiveModel.getId());
            archive.setModified(archiveModel.getModified());
        }
        archive.setReportObject(report);
        archive.type = "report";

        // Only these two codes carry the scheduled time, and only if one was picked.
        if (api == 2502 || api == 2501) {
            Calendar schedule = layoutSendingTypeRoot.getScheduledTime();
            if (schedule != null) {
                archive.setScheduled(schedule.getTime());
            }
        }
        return archive;
    }


    @Override
    public boolean shouldDeleteAfterSendImages() {
        return false;
    }

    @Override
    public HashMap<String, Object> getStoreSentLastOption() {
        return null;
    }

    @Override
    public String getNotificationTargetBoard() {
        return "report";
    }

    /**
     * Never returns null. Before report exists, callers get a new, empty model that is not stored.
     */
    public ReportModel getReportModel() {
        return report != null ? report : new ReportModel();
    }

    /**
     * A null report counts as new, which restoreReportState relies on while report is still unset.
     */
    public boolean isNewPost() {
        return report == null || report.isNewPost();
    }

    /**
     * query_popup runs first for every state. State 1306 loads today's written enrollment ids and
     * then opens the child picker. State 3000 fetches weather when a role exists. Other states
     * make no request here.
     */
    public void http_API_Request(int state) {
        query_popup(state);
        if (state == 1306) {
            long cls_id = InfoManager.getMyClassNo();
            MyApp.mApiService.class_written_report_list(cls_id, DateUtil.getCurrentDate("yyyy-MM-dd")).enqueue(new ApiCallback<ArrayList<Long>>(this) {

                @Override
                public boolean onSuccess(ArrayList<Long> result, Response<ArrayList<Long>> response,
                        Call<ArrayList<Long>> call) {
                    // Each 1306 response is added to the list, so repeated picker openings can
                    // leave the same id in it more than once.
                    writtenEnrollmentIds.addAll(result);
                    if (mProgress != null) {
                        PopupHelper.closeProgress(mProgress);
                    }
                    showEnrollMentListDialog();

                    return false;
                }

                @Override
                public boolean onFailure(ApiResponse<ArrayList<Long>> response) {
                    if (mProgress != null) {
                        PopupHelper.closeProgress(mProgress);
                    }

                    return false;
                }
            });
        } else if (state == 3000 && InfoManager.myRole != null) {
            // The center GPS is sent as "fpos" in "lat,lng" form, for example "37.5,127.0".
            // Without GPS, the center address is sent as "q".
            HashMap<String, String> params = new HashMap<>();

            LatLng gps = InfoManager.getCenterGPS();
            if (gps != null) {
                params.put("fpos", gps.latitude + "," + gps.longitude);
            } else {
                params.put("q", InfoManager.myRole.getCenterAddress());
            }

            MyApp.mApiService.get_weather(params).enqueue(new ApiCallback<WeatherModel>(this) {

                @Override
                public boolean onSuccess(WeatherModel response, Response<WeatherModel> rawObject,
                        Call<WeatherModel> call) {
                    if (mProgress != null) {
                        PopupHelper.closeProgress(mProgress);
                    }
                    if (response != null) {
                        Weather.getInstance().setData(response);
                        updateWeatherIcon(Weather.getInstance().getWeatherCode());
                        // The new weather is also written into tempReport. An automatic weather
                        // update therefore does not count as a user change when onBackPressed
                        // compares.
                        if (tempReport != null && imgWeather.getTag() != null) {
                            String weather = (String) imgWeather.getTag();
                            if (!"none".equals(weather)) {
                                tempReport.weather = weather;
                            } else {
                                tempReport.weather = "";
                            }
                        }
                    }
                    return false;
                }

                @Override
                public boolean onFailure(ApiResponse<WeatherModel> response) {
                    if (mProgress != null) {
                        PopupHelper.closeProgress(mProgress);
                    }
                    AppLog.e(TAG, "get weather fail");
                    return true;
                }
            });
        }
    }

    /**
     * For request 500, result codes 501 to 505 carry a picked image, several images, an error or a
     * video. For request 400, 401 carries a weather code. Only RESULT_OK results continue to the
     * spell-check branch and to the request code switch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 500 is shared by the gallery and the spell checker
        if (requestCode == 500) {
            if (resultCode == 501) {
                ImageInfo image = CommonClass.fromJSon(ImageInfo.class, data.getStringExtra("image"));
                if (mProgress != null) {
                    PopupHelper.closeProgress(mProgress);
                }
                if (image != null) {
                    // Above the fixed size threshold on a connection type other than 1, with the
                    // warning preference on, the image is added only after the user confirms the
                    // dialog. Otherwise it is added at once.
                    double minKb = previewAdapter.calculateToUploadPhotoSize(image);
                    if (minKb >= 1.048576E07
                            && DeviceUtil.getConnectionType() != 1
                            && AppPreferences.getInstance().getBoolean("WifiAlertOn", true)) {
                        PopupHelper.showNoWifiDialog(this, getString(R.string.upload_image_size_warning) + "\n" + getString(R.string.when_using_network_mobile),
                                minKb, R.string.upload, new PopupHelper.ConfirmCallback() {
                                    @Override
                                    public void onCompleted(String desc) {
                                        previewAdapter.add(image);
                                    }

                                    @Override
                                    public void onCancelled(boolean isCancelClick) {

                                    }
                                });

                    } else {
                        previewAdapter.add(image);
                    }
                }
            } else if (resultCode == 502) {
                // Same size rule for several images. The size is computed over the whole list, and
                // one confirmation adds all of them.
                ArrayList<ImageInfo> multi = (ArrayList<ImageInfo>) CommonClass.fromArrayJson(new TypeToken<ArrayList<ImageInfo>>() {
                }.getType(), data.getStringExtra("multi"));
                if (multi != null && !multi.isEmpty()) {
                    double minKb = previewAdapter.calculateToUploadPhotoSize(multi);
                    if (minKb >= 1.048576E07
                            && DeviceUtil.getConnectionType() != 1
                            && AppPreferences.getInstance().getBoolean("WifiAlertOn", true)) {
                        PopupHelper.showNoWifiDialog(this, getString(R.string.upload_image_size_warning) + "\n" + getString(R.string.when_using_network_mobile),
                                minKb, R.string.upload, new PopupHelper.ConfirmCallback() {
                                    @Override
                                    public void onCompleted(String desc) {
                                        for (ImageInfo imageInfo : multi) {
                                            previewAdapter.add(imageInfo);
                                        }
                                    }

                                    @Override
                                    public void onCancelled(boolean isCancelClick) {

                                    }
                                });

                    } else {
                        for (ImageInfo image : multi) {
                            previewAdapter.add(image);
                        }
                    }
                }
            } else if (resultCode == 505) {
                if (data == null) {
                    return;
                }
                String error = data.getStringExtra("error");
                if (StringUtil.isNotNull(error)) {
                    PopupHelper.showDialog(ReportWriteActivity.this, -1, error);
                }
            } else if (resultCode == 503 || resultCode == 504) {
                // The video is added before its original path is set, and this result returns at
                // once without the later progress-close step.
                VideoInfo videoInfo = CommonClass.fromJSon(VideoInfo.class, data.getStringExtra("video"));
                previewAdapter.add(videoInfo);
                if (resultCode == 504) {
                    String path = data.getStringExtra("path");
                    if (videoInfo != null) {
                        videoInfo.original_file_path = path;
                    }
                }
                return;
            }
        }

        if (requestCode == 400) {
            if (resultCode == 401 && data != null) {
                String weather = data.getStringExtra("weather");
                if (StringUtil.isNotNull(weather)) {
                    updateWeatherIcon(weather);
                    return;
                }
            }
        } else if (requestCode == 500) {
            // A corrected text from the spell checker replaces the editor content. Any exception
            // while building the spans is caught and printed, and the old text is kept.
            if (resultCode == RESULT_OK && data != null) {
                String content = data.getStringExtra("correct");
                HashMap<Integer, Integer> index = (HashMap<Integer, Integer>) data.getSerializableExtra("index");
                try {
                    if (StringUtil.isNotNull(content)) {
                        SpannableStringBuilder spannable = new SpannableStringBuilder(content);
                        if (index != null) {
                            // Corrected ranges are highlighted
                            for (int start : index.keySet()) {
                                // Each entry maps a start index to an exclusive end index. For
                                // example, {4: 7} colors characters 4 to 6.
                                int end = index.get(start);
                                spannable.setSpan(new ForegroundColorSpan(Color.rgb(13, 111, 220)), start, end, 0);
                            }
                            // Marks the correction as applied, so the TextWatcher keeps status 2
                            // while the text has two or more characters.
                            btnSpellCheck.setTag(true);
                            btnSpellCheck.setStatus(2);
                        }
                        edtContent.setText(spannable);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // All cases below need RESULT_OK.
        if (resultCode != RESULT_OK)
            return;

        switch (requestCode) {
        case 3:
            // The program list is reloaded only when favorite programs exist.
            if (InfoManager.mFavoriteProgramList != null && !InfoManager.mFavoriteProgramList.isEmpty()) {
                bottomSheetManager.loadEducationProgram(false);
            }
            break;
        case 4:
            // The material text is added after any existing text on a new line. For example,
            // "Hello" becomes "Hello\n" followed by the material text. Files replace the report's
            // material files only when the material has any.
            String jsonString = data.getStringExtra("jsonMaterialModel");
            if (StringUtil.isNotNull(jsonString)) {
                MaterialModel materialModel = CommonClass.fromJSon(MaterialModel.class, jsonString);
                if (materialModel != null) {
                    attachedMaterialId = materialModel.id;
                    String content = edtContent.getText().toString();
                    if (content.length() > 0) {
                        content += "\n";
                    }
                    edtContent.setText(content + materialModel.content);
                    if (materialModel.isExistFile()) {
                        report.material_files = materialModel.files;
                        report.material_images = materialModel.images;
                        report.material_video = materialModel.video;
                        bottomSheetManager.updateUI_af_material(true);
                    }
                }
            }
            break;
        case 5:
            if (data == null) {
                break;
            }
            // The preview screen returns the edited image list, which replaces the current images.
            // The current video and the cap of 50 are kept.
            ArrayList<ImageInfo> images = (ArrayList<ImageInfo>) CommonClass.fromArrayJson(new TypeToken<List<ImageInfo>>() {
            }.getType(), data.getStringExtra("images"));
            previewAdapter.init(images, previewAdapter.getVideo(), 50);
            break;
        default:
            break;
        }
        // Closes any progress still open once a RESULT_OK result is handled.
        if (mProgress != null) {
            PopupHelper.closeProgress(mProgress);
        }
    }

    /**
     * An expanded detail sheet collapses first and uses up the back press. Otherwise a fresh
     * gathering is compared with tempReport. If nothing differs and no unsent image or video is
     * pending, the screen closes with no question. In every other case the user is asked to
     * confirm.
     */
    @Override
    public void onBackPressed() {
        if (detailManager.setCollapsedIfExpandedNow()) {
            return;
        }

        if (tempReport != null) {
            ReportModel report = new ReportModel();
            updateGatheringData(report);

            // True when the adapter has no unsent images and no unsent video.
            boolean hasSelectedNewImages = previewAdapter.getNotSentImageList().isEmpty()
                    && previewAdapter.isEmptyNotSentVideo();

            // Nothing changed, so the screen closes without asking
            if (isUnchangedData(tempReport, report) && hasSelectedNewImages) {
                // Closing without a prompt also deletes the stored unsent data and cancels any
                // video upload.
                clearUnsentData();
                super.onBackPressed();
                KageFileManager.INSTANCE.uploadVideoCancel();
                return;
            }
        }

        // The message depends on new versus edit. Confirming deletes unsent data. Draft mode
        // returns result 307 and leaves the video upload running. Other modes cancel the upload.
        PopupHelper.showSimpleConfirmDialog(this, toolbar.getTitle().toString(),
                isNewPost() ? getString(R.string.back_post) : getString(R.string.back_edit_post),
                R.string.yes, R.string.no, new PopupHelper.ConfirmCallback() {

                    @Override
                    public void onCompleted(String confirmMessage) {
                        clearUnsentData();

                        if (isDraftMode()) {
                            setResult(307);
                            ReportWriteActivity.super.onBackPressed();
                        } else {
                            ReportWriteActivity.super.onBackPressed();
                            KageFileManager.INSTANCE.uploadVideoCancel();
                        }
                    }

                    @Override
                    public void onCancelled(boolean longPress) {
                    }
                }, true, true);
    }

    /**
     * Ignored while finishing or while a progress dialog shows. It hides the keyboard before
     * acting, so the focus-based counter and detail layout update before any dialog or screen
     * opens.
     */
    @OnClick({R.id.imgWeather, R.id.btnSpellCheck, R.id.btnLoadLatestReport, R.id.layoutSelectKid, R.id.btnCopy, R.id.lblShowAll})
    @Override
    public void onClick(View view) {
        if (isFinishing()) {
            return;
        }

        if (PopupHelper.isProgressShowing(mProgress)) {
            return;
        }

        if (edtContent.hasFocus()) {
            edtContent.clearFocus();
            MyApp.mIMM.hideSoftInputFromWindow(edtContent.getWindowToken(), 0);
        }

        if (view == imgWeather) {
            // A missing or empty tag is sent as "none", so the picker always gets a value to start
            // from.
            String weather = imgWeather.getTag() != null ? (String) imgWeather.getTag() : "";
            if (StringUtil.isNull(weather)) {
                weather = "none";
            }
            Intent intent = new Intent(this, WeatherSelectActivity.class);
            intent.putExtra("weather", weather);
            startActivityForResult(intent, 400);

            reportGaEvent("reportWrite", "click", "selectWeather|mb_1:" + InfoManager.whoAmI(), 0L);
        } else if (view == btnSpellCheck) {
            // Repeats the TextWatcher's rules: visible button, "kr" center and at least two
            // characters.
            if (!btnSpellCheck.isShown()) {
                return;
            }
            if (!InfoManager.isEqualCountryCode("kr")) {
                return;
            }
            if (edtContent.getText().length() < 2) {
                return;
            }
            Intent intent = new Intent(this, GrammarCheckActivity.class);
            intent.putExtra("content", edtContent.getText().toString());
            startActivityForResult(intent, 500);

            reportGaEvent("spellCheck", "click", "report", 0L);
        } else if (view == btnLoadLatestReport) {
            reportGaEvent("load", "click", "report", 0L);
            // Asks for the author's last report, with today's date in "yyyy-MM-dd" form. A teacher
            // also sends the class number.
            HashMap<String, String> params = new HashMap<>();
            params.put("date_written", DateUtil.getCurrentDate("yyyy-MM-dd"));
            params.put("author", String.valueOf(InfoManager.getMyId()));
            if (InfoManager.amITeacher()) {
                long classes = InfoManager.getMyClassNo();
                params.put("cls", String.valueOf(classes));
            }

            MyApp.mApiService.report_last(InfoManager.getCenterNo(), params).enqueue(new ApiCallback<ReportModel>(this) {

                private void onOverwriteConfirmed(final ReportModel lastReport, DialogInterface dialog, int which) {
                    applyLastReport(lastReport);
                }

                @Override
                public boolean onSuccess(ReportModel result, Response<ReportModel> response,
                        Call<ReportModel> call) {
                    // An empty last report only shows a toast. Overwriting non-empty current input
                    // needs confirmation; the dialog's "yes" button carries the overwrite action.
                    if (!hasReportContent(result)) {
                        PopupHelper.showToast(ReportWriteActivity.this, R.string.no_latest_report, 2);
                    } else {
                        ReportModel request = new ReportModel();
                        updateGatheringData(request);
                        if (!hasReportContent(request)) {
                            // With no current content, the last report is applied without asking.
                            applyLastReport(result);
                        } else {
                            PopupHelper.showDialog(ReportWriteActivity.this, StringUtil.toCapWords(R.string.warning),
                                    getString(R.string.prepared_content_clear_confirm), getString(R.string.yes),
                                    (dialog, which) -> onOverwriteConfirmed(result, dialog, which), getString(R.string.no),
                                    (dialog, which) -> {
                                    });
                        }
                    }

                    return false;
                }

                @Override
                public boolean onFailure(ApiResponse<ReportModel> response) {
                    PopupHelper.showToast(ReportWriteActivity.this, R.string.failed_load_latest_report, 2);
                    return true;
                }
            });
        } else if (view.getId() == R.id.imgDelete) {
            // The delete view's tag is the file row, and the row's tag is its FileInfo. The row is
            // removed, and the file list is hidden when it becomes empty.
            LinearLayout layoutFileInfo = (LinearLayout) view.getTag();
            FileInfo tempFileInfo = (FileInfo) layoutFileInfo.getTag();

            File file = tempFileInfo.file;
            // Only copies made for uploading are removed from storage
            if (file != null && file.getAbsolutePath().contains(Constants.PATH_UPLOAD)) {
                tempFileInfo.file.delete();
            }

            layoutFiles.removeView(layoutFileInfo);
            if (layoutFiles.getChildCount() == 0) {
                layoutFiles.setVisibility(View.GONE);
            } else {
                layoutFiles.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == R.id.imgPlay) {
            // Here the row is found through the view tag, and its FileBase through the R.id.key
            // tag. The chosen item index goes to onDetailOptionSelected.
            View layoutFileInfo = (View) view.getTag();
            FileBase fileInfo = (FileBase) layoutFileInfo.getTag(R.id.key);

            String[] items = {getString(R.string.remove), getString(R.string.delete)};
            AlertDialog.Builder builder = new ThemedDialogBuilder(this);
            builder.setItems(items,
                    (dialog, which) -> onDetailOptionSelected(layoutFileInfo, fileInfo, dialog, which));
            builder.create();
            builder.show();
        } else if (view == layoutSelectKid) {
            // The child cannot change for an edit, or for a normal draft with a fixed enrollment.
            if ((isNormalDraft() && report.enrollment != null) || !isNewPost()) {
                PopupHelper.showToast(this, R.string.cant_change_child, 0);
                return;
            }

            // A draft whose child is changed is flagged on the controller to be written as a new
            // post.
            if (archiveModel != null) {
                sendHelper.setNeedToWriteInNewPostAgain(true);
            }

            // Teachers load today's written reports first, and the picker opens from that
            // response. Other roles open the picker at once.
            if (InfoManager.amITeacher()) {
                http_API_Request(1306);
            } else {
                showEnrollMentListDialog();
            }
        } else if (view == btnCopy) {
            MyApp.copyToClipboard(this, edtContent.getText().toString());
            reportGaEvent("copy", "click", "report", 0L);
        } else if (view == lblShowAll) {
            // The preview screen gets the images as JSON plus their count. Its result returns as
            // request 5.
            Intent intent = new Intent(this, EditablePreviewActivity.class);
            intent.putExtra("images", CommonClass.toArrayJson(previewAdapter.getImages()));
            intent.putExtra("imageCount", previewAdapter.getImages().size());
            startActivityForResult(intent, 5);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The bottom sheet height depends on the screen size, so it is recomputed.
        detailManager.setBottomSheetBehaviorHeight();
    }

    /**
     * Binds the views before anything reads them. The order of the calls below matters: report
     * must exist before initializeData, layout setup uses the tags set there, and the preview
     * adapter must exist before the final snapshot so that attachments are part of it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFinishing()) {
            return;
        }
        setContentView(R.layout.activity_memo_write);
        setStatusBarColor(R.color.writeBg);
        ButterKnife.bind(this);

        updateUIToolbar(toolbar, R.string.report_write, 2);

        // A fresh start uses the intent board item, or falls back to unsent data or a new report.
        // A recreation restores from the bundle.
        if (savedInstanceState == null) {
            report = CommonClass.fromJSon(ReportModel.class, this.getIntent().getStringExtra("board_item"));
            if (report == null) {
                restoreReportState();
            } else {
                setOriginalBoard(report);
                initFromBoardItem();
            }
        } else {
            restoreFromBundle(savedInstanceState);
        }

        initializeData();
        initLayout();
        initPreviewAdapter();
        setContentToEditText();

        updateWeatherIcon(null);
        updateViewsForCenter();

        // The baseline snapshot is taken last, so it matches the screen as first shown. It is
        // skipped after restoring unsent data, so leaving that data asks before it is lost.
        if (!restoredFromUnsent) {
            updateGatheringData(tempReport);
        }

        if (isDraftMode()) {
            setTiaraPageInfo("reportDraftWrite", "report");
        } else {
            setTiaraPageInfo("reportWrite", "report");
        }

        showSimpleReportSnackBar();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_write, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Cancels any open progress dialog before the activity is destroyed.
        PopupHelper.cancelProgress(mProgress);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Send is ignored while a progress dialog shows. Every item returns true, so it counts as
        // handled here.
        if (item.getItemId() == R.id.action_send) {
            if (!PopupHelper.isProgressShowing(mProgress)) {
                sendReport();
            }
        } else if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Type 1 and type 2 get their own titles, and every other type uses the default send
        // title. The item stays disabled once sending has started.
        MenuItem sendItem = menu.findItem(R.id.action_send);

        sendItem.setTitle(
                sendingType == 1 ? R.string.send_report
                        : (sendingType == 2 ? R.string.schedule
                                : R.string.send_exclamation));

        sendItem.setEnabled(!sending);

        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Stores the state that restoreFromBundle reads. report must be non-null here, and the
     * material id key is written only when set, so its presence decides restoration.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("mIsLoadedLastReport", loadedLastReport);
        outState.putString("mRequestReport", report.toJson());
        outState.putString("mEnrollList", CommonClass.toArrayJson(enrollmentIds));
        if (archiveModel != null) {
            outState.putString("mArchiveModel", archiveModel.toJson());
        }
        if (attachedMaterialId != null) {
            outState.putLong("mAttached_material", attachedMaterialId);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Logs send events by api code. Simple reports use the "simpleReport" label, and codes 2404,
     * 2401 and 2501 add a "|draft" suffix. Codes not listed log nothing.
     */
    @Override
    public void sendGA(int api) {
        if (api == 1301) {
            if (isSimpleReport()) {
                reportGaEvent("sendNow", "send", "simpleReport", 0L);
            } else {
                reportGaEvent("sendNow", "send", "report", 0L);
            }
            reportTiaraEvent("sendNow", "click");
        } else if (api == 2402) {
            if (isSimpleReport()) {
                reportGaEvent("draft", "send", "simpleReport", 0L);
            } else {
                reportGaEvent("draft", "send", "report", 0L);
            }
            reportTiaraEvent("draft", "click");
        } else if (api == 2404) {
            if (isSimpleReport()) {
                reportGaEvent("draft", "send", "simpleReport|draft", 0L);
            } else {
                reportGaEvent("draft", "send", "report|draft", 0L);
            }
            reportTiaraEvent("draft", "click");
        } else if (api == 2401) {
            if (isSimpleReport()) {
                reportGaEvent("sendNow", "send", "simpleReport|draft", 0L);
            } else {
                reportGaEvent("sendNow", "send", "report|draft", 0L);
            }
            reportTiaraEvent("sendNow", "click");
        } else if (api == 2502) {
            if (isSimpleReport()) {
                reportGaEvent("schedule", "send", "simpleReport", 0L);
            } else {
                reportGaEvent("schedule", "send", "report", 0L);
            }
            reportTiaraEvent("schedule", "click");
        } else if (api == 2501) {
            if (isSimpleReport()) {
                reportGaEvent("schedule", "send", "simpleReport|draft", 0L);
            } else {
                reportGaEvent("schedule", "send", "report|draft", 0L);
            }
            reportTiaraEvent("schedule", "click");
        }
    }

    public void showEnrollMentListDialog() {

        // With no children there is nothing to pick, so only a toast shows.
        if (InfoManager.getBabyCount() == 0) {
            PopupHelper.showToast(this, R.string.decription_for_batch_mode, 3);
            return;
        }

        TeacherSelectKidsDialog.Companion.show(ReportWriteActivity.this, InfoManager.getChildList(), enrollmentIds, writtenEnrollmentIds, true,
                new ChildSelectCallback() {
                    @Override
                    public void onCompleted(ArrayList<Long> result) {

                        // The list is cleared and refilled in place, which keeps the same list
                        // object that restoreReportState may have taken from report.enrollments.
                        enrollmentIds.clear();
                        enrollmentIds.addAll(result);
                        updateUI_baby();
                    }

                    @Override
                    public void onCancelled(boolean isCancelClick) {

                    }
                }, InfoManager.isPossibleNoticeTalk());
    }

    /**
     * Shows the selected children, using the first enrollment for the photo and name, and stores
     * the ids on report. With no selection, it either shows the select prompt or, when editing,
     * falls back to the child stored on the report.
     */
    @Override
    public void updateUI_baby() {
        String enrolledName = "", childName = "", childPhoto = null;

        if (!enrollmentIds.isEmpty()) {
            EnrollmentModel enroll = InfoManager.getEnrollmentByEnrollId(enrollmentIds.get(0));

            if (enroll != null) {
                if (enroll.child_picture != null) {
                    childPhoto = enroll.child_picture.getThumbnailUrl();
                }

                // A staff selection that covers the whole child list shows the "all children" text
                // instead of a name. For example, 12 of 12 children selected.
                if (!InfoManager.amIParent() && enrollmentIds.size() == InfoManager.getChildList().size()) {
                    childName = CenterTermManager.getInstance().getTextChildToMember(getString(R.string.post_all_children));

                } else {
                    // With several selected, the first name is shown with a count of the others;
                    // for example, 3 selected shows the first name and a count of 2.
                    if (enrollmentIds.size() > 1) {
                        int count = enrollmentIds.size() - 1;

                        childName = enroll.child_name;
                        enrolledName = getString(R.string.enrolled_child_count, count);

                    } else {
                        childName = enroll.child_name;
                    }
                }

                if (!isNewPost()) {
                    findViewById(R.id.imgDropDown).setVisibility(View.GONE);
                }

                // The ids are stored only when the first enrollment is known locally.
                report.setEnrollments(enrollmentIds);
            }

            if (InfoManager.amIParent()) {
                lblParentKidName.setText(childName);
                imgParentKidPhoto.setImageUrl(childPhoto, MyApp.mDIOThumbChild3);
            } else {

                lblSelectKid.setText(childName);
                lblEctCount.setText(enrolledName);
                imgKidPhoto.setImageUrl(childPhoto, MyApp.mDIOThumbChild3);

                final String finalName = enrolledName;
                final String finalChildName = childName;
                // Width fitting is posted, because the row width is known only after layout.
                lblSelectKid.post(() -> setKidNameWithWidth(finalName, finalChildName));
            }

            AppLog.i(TAG, "updateUI_baby enrollment size > 0");

        } else {
            AppLog.i(TAG, "updateUI_baby enrollment size == 0");

            if (!InfoManager.amIParent()) {
                lblSelectKid.setText(R.string.post_select_child);
                lblEctCount.setText("");
                imgKidPhoto.setImageUrl(null, MyApp.mDIOThumbChild3);
                CenterTermManager.getInstance().changeTextChildToMember(lblSelectKid);
            }

            // An edit with no enrollments but a child taken from the report shows that report's
            // stored child.
            if (!isNewPost() && childNo != -1) {

                // A report opened with the "pastReport" extra always uses the parent-style name
                // and photo views and returns before the date label update.
                boolean fromPastReport = getIntent().getBooleanExtra("pastReport", false);

                if (fromPastReport) {
                    lblParentKidName.setText(report.child_name);

                    if (report.child_picture != null) {
                        childPhoto = report.child_picture.getThumbnailUrl();
                    }
                    imgParentKidPhoto.setImageUrl(childPhoto, MyApp.mDIOThumbChild3);
                    imgParentKidPhoto.setVisibility(View.VISIBLE);
                    return;

                } else {

                    if (report.child_picture != null) {
                        childPhoto = report.child_picture.getThumbnailUrl();
                    }
                    if (InfoManager.amIParent()) {
                        if (StringUtil.isNotNull(report.child_name)) {
                            lblParentKidName.setText(report.child_name);
                        }
                        imgParentKidPhoto.setImageUrl(childPhoto, MyApp.mDIOThumbChild3);
                    } else {
                        if (StringUtil.isNotNull(report.child_name)) {
                            lblSelectKid.setText(report.child_name);
                        }
                        imgKidPhoto.setImageUrl(childPhoto, MyApp.mDIOThumbChild3);
                        findViewById(R.id.imgDropDown).setVisibility(View.GONE);
                    }
                }
            }
        }
        updateDateLabel();
    }

    /**
     * Copies the screen into request after resetting it. The fields are enrollments, trimmed text,
     * author name for new posts, weather, attachments, materials, detail records and the device
     * time zone. Attachments and materials are skipped while their helpers are still null.
     */
    @Override
    public void updateGatheringData(ReportModel request) {
        // requestInit runs first, so fields from an earlier gathering do not remain in a reused
        // request.
        request.requestInit();
        request.setEnrollments(enrollmentIds);
        request.content = (edtContent.getText().toString().trim());
        if (isNewPost()) {
            request.author_name = InfoManager.getUserNickname2();
        }

        readContentFromEdit(request);

        // No tag means weather is left as requestInit set it. A "none" description becomes an
        // empty weather.
        if (imgWeather.getTag() != null) {
            String weather = (String) imgWeather.getTag();
            if (!"none".equals(weather)) {
                request.weather = weather;
            } else {
                request.weather = "";
            }
        }

        if (previewAdapter != null) {
            ArrayList<ImageInfo> images = previewAdapter.getImages();
            // An empty image list is sent as null, and so is a missing video.
            request.setAttachedImages(images.isEmpty() ? null : images);
            request.setAttachedVideo(previewAdapter.hasVideo() ? previewAdapter.getVideo() : null);
        }

        if (bottomSheetManager != null) {
            bottomSheetManager.updateGatheringData(request);
        }

        detailManager.updateGatheringData(request);

        // The default time zone id is attached; for example "Europe/London".
        request.tz = TimeZone.getDefault().getID();
    }
}
