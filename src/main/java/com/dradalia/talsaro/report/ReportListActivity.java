/*
 * Shows a paged list of reports for the signed-in user's role (parent, teacher or center), grouped
 * into year-month sections, with filters by class, child and author, a month picker, an optional
 * suggestion banner row, an ad row and a strip counting failed uploads. onCreate binds the views,
 * builds the toolbar, list and picker, resolves the default filter ids and the mode, then calls
 * loadReportList. Each successful load merges pages into reportItems and swaps them into
 * ReportListAdapter, whose getMakeListItem rebuilds the rows. Paging state (pageNumber, pageToken,
 * loadingMore) is shared by scrolling, refresh, date and filter actions. Results from the write,
 * detail, filter and banner screens return through onActivityResult, which reloads the list or
 * patches single rows.
 */
package com.dradalia.talsaro.report;

import com.dradalia.talsaro.presentation.report.ReportArchiveListActivity;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.customtoolbox.NetworkCustomRoundedImageView;
import com.android.volley.customtoolbox.NetworkImageView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dradalia.talsaro.presentation.admin.classlist.TalvaRiaActivity;
import com.dradalia.talsaro.BaseActivity;
import com.dradalia.talsaro.EndlessScrollListener;
import com.dradalia.talsaro.FilterClassChildActivity;
import com.dradalia.talsaro.InviteUserActivity;
import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.PhotoDetailActivity;
import com.dradalia.talsaro.PreviewMovieActivity;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.presentation.teacher.TeacherCheersActivity;
import com.dradalia.talsaro.adapter.BaseSectionItemRecyclerAdapter;
import com.dradalia.talsaro.api.ApiCallback;
import com.dradalia.talsaro.api.ApiResponse;
import com.dradalia.talsaro.data.AppPreferences;
import com.dradalia.talsaro.data.Constants;
import com.dradalia.talsaro.data.UploadFailType;
import com.dradalia.talsaro.data.FeatureFlags;
import com.dradalia.talsaro.network.model.ad.BannerModel;
import com.dradalia.talsaro.network.model.center.CenterModel;
import com.dradalia.talsaro.network.model.child.ChildListResponse;
import com.dradalia.talsaro.network.model.child.ChildModel;
import com.dradalia.talsaro.network.model.classes.ClassListResponse;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.network.model.common.VideoInfo;
import com.dradalia.talsaro.network.model.enrollment.EnrollmentList;
import com.dradalia.talsaro.network.model.report.ReportListResponse;
import com.dradalia.talsaro.network.model.report.ReportModel;
import com.dradalia.talsaro.network.model.report.ReportReceiver;
import com.dradalia.talsaro.network.model.user.UserModel;
import com.dradalia.talsaro.network.model.weather.Weather;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.service.UploadInfo;
import com.dradalia.talsaro.service.UploadFailedListDialog;
import com.dradalia.talsaro.util.DbHelper;
import com.dradalia.talsaro.presentation.popup.ConfirmDialog;
import com.dradalia.talsaro.presentation.popup.GuideDialog;
import com.dradalia.talsaro.presentation.popup.PopupResultListener;
import com.google.common.primitives.Longs;
import retrofit2.Call;
import kotlin.Unit;
import com.dradalia.talsaro.manager.CenterTermManager;
import com.dradalia.talsaro.manager.RemoteConfigManager;
import com.dradalia.talsaro.session.AdFitFailureTracker;
import com.dradalia.talsaro.session.EnrollmentApi;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.util.DateUtil;
import com.dradalia.talsaro.util.DeviceUtil;
import com.dradalia.talsaro.util.DisplayUtil;
import logging.AppLog;
import com.dradalia.talsaro.util.AppCalendar;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.widget.BannerScrollLayout;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;
import com.dradalia.talsaro.widget.WrapLinearLayoutManager;
import com.dradalia.talsaro.widget.recyclerview.BaseViewHolder;
import com.dradalia.talsaro.widget.recyclerview.SectionItem;
import com.dradalia.talsaro.widget.recyclerview.SectionItemDecoration;
import com.dradalia.talsaro.widget.recyclerview.SectionViewHolder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import retrofit2.Response;

/**
 * The activity is itself the click, long-click, date-change and app-bar offset listener. onClick,
 * onLongClick, onDateChanged and onOffsetChanged are therefore shared entry points for many views,
 * and onClick tells the callers apart by comparing the view with bound fields or ids.
 */
public class ReportListActivity extends BaseActivity implements View.OnClickListener, View.OnLongClickListener, DatePicker.OnDateChangedListener, AppBarLayout.OnOffsetChangedListener {
	
	@BindView(R.id.layoutDatePicker)
	public LinearLayout layoutDatePicker;
	@BindView(R.id.layoutDatePickerRoot)
	public LinearLayout layoutDatePickerRoot;
	
	@BindView(R.id.layoutUploadFailedList)
	public View layoutUploadFailedList;
	@BindView(R.id.lblUploadFailedList)
	public TextView lblUploadFailedList;
	
	
    @BindView(R.id.layoutControlMonth)
    public LinearLayout layoutControlMonth;
	@BindView(R.id.layoutPrevMonth)
	public LinearLayout layoutPrevMonth;
	@BindView(R.id.lblPrevMonth)
	public TextView lblPrevMonth;
	@BindView(R.id.layoutAllView)
	public LinearLayout layoutAllView;
	@BindView(R.id.lblGuideDateMonth)
	public TextView lblGuideDateMonth;
	@BindView(R.id.layoutNextMonth)
	public LinearLayout layoutNextMonth;
	@BindView(R.id.lblNextMonth)
	public TextView lblNextMonth;

	@BindView(R.id.layoutDateMonth)
	public View layoutDateMonth;	//날짜 range
	
	@BindView(R.id.layoutMemoriesGuide)
	public LinearLayout layoutMemoriesGuide;
	@BindView(R.id.lblGoMemories)
	public TextView lblGoMemories;
	
	@BindView(R.id.imgGuideNoArticle)
	public ImageView imgGuideNoArticle;
	@BindView(R.id.layoutReportGuide)
	public LinearLayout layoutReportGuide;
	
	@BindView(R.id.layoutFloating)
	public BannerScrollLayout layoutFloating;
	
	@BindView(R.id.layoutBanner)
	public BannerScrollLayout layoutBanner;
	
	@BindView(R.id.layoutFilter)
	public LinearLayout layoutFilter;
	@BindView(R.id.layoutClassFilter)
	public LinearLayout layoutClassFilter;
	@BindView(R.id.lblClassFilter)
	public TextView lblClassFilter;
	@BindView(R.id.layoutChildFilter)
	public LinearLayout layoutChildFilter;
	@BindView(R.id.lblChildFilter)
	public TextView lblChildFilter;
	@BindView(R.id.layoutOption)
	public LinearLayout layoutOption;
	@BindView(R.id.lblOption)
	public TextView lblOption;
	@BindView(R.id.imgCloseFilter)
	public ImageView imgCloseFilter;
	
	@BindView(2131361811)
	public CustomSwipeRefreshLayout mSwipeRefresh;
	@BindView(R.id.layoutWriteUploadList)
	public RelativeLayout layoutWriteUploadList;
	@BindView(R.id.layoutScrollUp)
	public LinearLayout layoutScrollUp;
	@BindView(R.id.recyclerview)
	public RecyclerView recyclerview;
	@BindView(R.id.toolbar)
	public Toolbar toolbar;
	@BindView(R.id.layoutCoordinator)
	public CoordinatorLayout layoutCoordinator;
    @BindView(R.id.fltWrite)
    public FloatingActionButton fltWrite;
	@BindView(R.id.layoutAppbar)
	public AppBarLayout layoutAppbar;
	
	@BindView(R.id.datePicker)
	public DatePicker datePicker;
	@BindView(R.id.lblConfirm)
	public TextView lblConfirm;
	
	/**
	 * Holds the reports from every page loaded so far. It is replaced as a whole on each
	 * successful load, then handed to the adapter's swap. openReportDetail and onActivityResult
	 * loop over it directly, so it must be non-null before any result or row click arrives;
	 * onCreate assigns it before the first load.
	 */
	private ArrayList<ReportModel> reportItems;
	private ReportListAdapter reportAdapter;
	private WrapLinearLayoutManager layoutManager;
	
	/**
	 * Ensures that result code 301 shows the work-time dialog at most once per activity instance.
	 */
	private boolean workTimeDialogShown;
	
	//paging
	private boolean loadingMore;
	/**
	 * 1 means the first page. loadMoreItems increments it. getMakeListItem reads it to choose
	 * between inserting a fresh ad row (page 1) and re-inserting the existing one at its old
	 * index.
	 */
	private int pageNumber = 1;
	/**
	 * Holds the server's next-page value from the last response. null means there are no more
	 * pages, which is what isLastPage reports; it is also why the first request carries no "page"
	 * parameter.
	 */
	private String pageToken;
	
	/**
	 * Comes from the "pastReport" extra, or is forced on by role type -2 in initReportMode. It
	 * hides the write menu item, turns the write button into a prompt, hides the memories guide
	 * and enables the top banner in "kr".
	 */
	private boolean isPastReport;
	/**
	 * When true, findTodayReport looks for a report the current user wrote today, so that the
	 * suggestion banner can be suppressed once one exists.
	 */
	private boolean loadLastReport;
	/**
	 * Month filter. Only its YEAR and MONTH fields are set or read; the day is ignored. null means
	 * all months, which is exactly what isDateFilter tests.
	 */
	private Calendar selectedDate;
	/**
	 * -2 marks "no filter" for each id. loadReportList sends a parameter only for positive values,
	 * so any value of zero or less leaves that dimension unfiltered.
	 */
	private long selectedClassNo = -2, selectedChildNo = -2, selectedAuthorNo = -2;
	
	private boolean showReportBanner;
	private boolean showCheersBanner;
	private int bannerIndex;
	private int cheersImageIndex;
	/**
	 * bannerIconIds and bannerMessageIds are parallel arrays read with the same bannerIndex.
	 * pickBannerIndex bounds the index only by bannerIconIds.length, so the two arrays must keep
	 * the same length.
	 */
	private int[] bannerIconIds = new int[] {R.drawable.ic_img_banner_1, R.drawable.ic_btn_upload_addphoto2, R.drawable.ic_img_banner_3};
    private int[] bannerMessageIds = new int[] {R.string.label_ment_write_report2, R.string.label_ment_write_report1, R.string.label_ment_write_report3};
	
	/**
	 * cheersImageIds is read by cheersImageIndex, which is the current millis modulo its length.
	 * cheersMessageIds is read by role: 0 for nursery, 1 for teacher, 2 for parent.
	 */
	private int[] cheersImageIds = new int[] {R.drawable.img_cheers_banner_1, R.drawable.img_cheers_banner_2};
	private int[] cheersMessageIds = new int[] {R.string.label_cheers_0, R.string.label_cheers_1, R.string.label_cheers_2};
	/**
	 * Stays -1 until a report written today by the current user is found. While it is -1 the
	 * suggestion banner is built, rotated on refresh and re-randomised on resume. It survives
	 * recreation through the saved instance state.
	 */
	private long todaySentReportId = -1;
	/**
	 * True while the filter chips are shown. updateFilterLayout forces it back to false when every
	 * filter id relevant to the role is negative.
	 */
	private boolean filterActive;
	/**
	 * Set when the user closes the cheers row, so that isEnableTeacherCheersBanner returns false
	 * for the rest of this instance. initReportMode resets it.
	 */
	private boolean cheersClosed;
	
	/**
	 * Finishes with result code 15 through closeWithResult. The past-report write prompt in
	 * onClick uses the same code.
	 */
	public void closeActivity(String uuid) {
		closeWithResult(uuid);
	}

	/**
	 * Views must already be bound, because this touches layoutBanner and the action bar. It runs
	 * before onCreate restores selectedDate, so the reset at the end does not wipe a restored or
	 * intent-given month.
	 */
	private void initReportMode() {
		isPastReport = getIntent().getBooleanExtra("pastReport", false);
		// A role type of -2 always forces past-report mode, whatever the intent says.
		if(InfoManager.myRole != null && InfoManager.myRole.getRoleType() == -2) {
			isPastReport = true;
		}
		// The suggestion banner needs the feature flag, current mode, a parent role and a nursery
		// center. getCenterType().equals is called on the value directly, so a null center type
		// would throw here.
		showReportBanner = FeatureFlags.BANNER_SUGGEST_REPORT_WRITE && !isPastReport && InfoManager.amIParent() && InfoManager.myRole != null && InfoManager.myRole.getCenterType().equals(CenterModel.CENTER_TYPE_NURSERY);
		// The first pick is random, so each visit may show a different suggestion.
		if(showReportBanner)
			pickBannerIndex(true);
		// && binds tighter than ||, so this is (flag && not parent) || showReportBanner. A parent
		// who sees the banner gets true even when the flag is off; a teacher gets true only when
		// the flag is on.
		loadLastReport = FeatureFlags.FUNCTION_REPORT_WRITE_LOAD_LASTREPORT && !InfoManager.amIParent() || showReportBanner;
		cheersClosed = false;
		
		if(isPastReport) {
			ActionBar ab = getSupportActionBar();
			if(ab != null)
				ab.setTitle(R.string.label_past_report);
		}
		if (isPastReport && InfoManager.isEqualCountryCode("kr")) {
			layoutBanner.setVisibility(View.VISIBLE);
			// Posted so that the height is read after layout; before layout getHeight returns 0,
			// and the list would get no bottom margin.
			layoutBanner.post(() -> updateBannerHeight());
			
			if(InfoManager.isOnMenuBySettingModel(this, 0)) {
				layoutBanner.setEnabled(true);
			}
		}
		selectedDate = null;
	}

	/**
	 * Lifts the list container above the banner by the banner's measured height.
	 */
	private void updateBannerHeight() {
		int height = layoutBanner.getHeight();
		setListBottomMargin(height);
	}
	
	/**
	 * The uuid is not part of the result; the caller only sees code 15.
	 */
	private void closeWithResult(String uuid) {
        setResult(15);
		finish();
		
	}
	
	/**
	 * Runs when the failed-uploads dialog reports a retry. It refreshes the failed count strip and
	 * reloads from page 1, so rows for retried uploads appear.
	 */
	private void onUploadRetry(DialogInterface dialog) {
		updateUIFailedList();
		reloadList();
	}
	
	/**
	 * Swaps the picker's private selection divider drawable for ic_divider_date through
	 * reflection. The loop stops at the first field named mSelectionDivider. If no declared field
	 * has that name, or setting it throws, the picker keeps its own divider and only a log line is
	 * written.
	 */
	private void hideNumberPickerDivider(NumberPicker picker) {
		for (Field f : NumberPicker.class.getDeclaredFields()) {
			if ("mSelectionDivider".equals(f.getName())) {
				f.setAccessible(true);
				try {
					Drawable draw = getCompatDrawable(R.drawable.ic_divider_date);
					f.set(picker, draw);
				}
				catch (IllegalArgumentException e) {
					AppLog.v(TAG, "Illegal Argument Exception");
					e.printStackTrace();
				}
				catch (Resources.NotFoundException e) {
					AppLog.v(TAG, "Resources NotFound");
					e.printStackTrace();
				}
				catch (IllegalAccessException e) {
					AppLog.v(TAG, "Illegal Access Exception");
					e.printStackTrace();
				}
				break;
			}
		}
	}
	
	/**
	 * The cast requires layoutWriteUploadList to sit in a RelativeLayout. Other layout params
	 * would throw ClassCastException here. Both banner sizing and the month controls rely on this
	 * to keep the list clear of overlays.
	 */
	private void setListBottomMargin(int height) {
		RelativeLayout.LayoutParams param = ((RelativeLayout.LayoutParams) layoutWriteUploadList.getLayoutParams());
		param.bottomMargin = height;
		layoutWriteUploadList.setLayoutParams(param);
	}
	
	/**
	 * Binds one report row. Clicks on the row, the comment count and the thumbnail each read the
	 * ReportModel stored as the view tag in onBindViewHolder, so those tags must be set on every
	 * bind.
	 */
	public class ReportViewHolder extends BaseViewHolder {

		@BindView(R.id.layoutSubject)
		public LinearLayout layoutSubject;
		@BindView(R.id.imgSent)
		public ImageView imgSent;
		@BindView(R.id.lblDate)
		public TextView lblDate;
		@BindView(R.id.lblDayOfWeek)
		public TextView lblDayOfWeek;
		@BindView(R.id.lblTitle)
		public TextView lblTitle;
		@BindView(R.id.lblChildName)
		public TextView lblChildName;
		
		@BindView(R.id.lblContent)
		public TextView lblContent;
		@BindView(R.id.lblCommentCount)
		public TextView lblCommentCount;
		@BindView(R.id.lblReadStatus)
		public TextView lblReadStatus;
		@BindView(R.id.imgReadStatus)
		public ImageView imgReadStatus;
		@BindView(R.id.lblFile)
		public TextView lblFile;
		@BindView(R.id.imgComment)
		public ImageView imgComment;
		@BindView(R.id.layoutReadStatus)
		public LinearLayout layoutReadStatus;
		@BindView(R.id.linearLayout)
		public LinearLayout linearLayout;
		
		@BindView(R.id.imgThumb)
		public NetworkImageView imgThumb;
		@BindView(R.id.imgPlay)
		public ImageView imgPlay;
		@BindView(R.id.layoutThumb)
		public FrameLayout layoutThumb;
		@BindView(R.id.layoutShimmer)
		public ShimmerFrameLayout layoutShimmer;
		
		@BindView(R.id.imgWeather)
		public ImageView imgWeather;
		
		public ReportViewHolder(View v, Activity act) {
			super(v, act);
			ButterKnife.bind(this, itemView);
			// A row tap opens the detail screen. A long press on the comment count opens it
			// directly at comments. A thumbnail long press previews the media; a thumbnail tap
			// opens the detail screen.
			itemView.setOnClickListener(view -> onItemClick(view));
			lblCommentCount.setOnLongClickListener(view -> onCommentLongClick(view));
			lblCommentCount.setOnClickListener(view -> onCommentClick(view));
			imgThumb.setOnLongClickListener(view -> onThumbLongClick(view));
			imgThumb.setOnClickListener(view -> onThumbClick(view));
		}
		
		/**
		 * NO_POSITION means the holder is no longer bound to an adapter row, so the whole list is
		 * reloaded instead of guessing an item. Otherwise a teacher opening another teacher's
		 * report is stopped with a warning when the class has fewer than two teachers.
		 */
		private void onItemClick(View view) {
			int position = getAdapterPosition();
			if (position == RecyclerView.NO_POSITION)
				reloadList();
			else {
				ReportModel item = reportAdapter.getItem(position);
				if(item == null)
					return;
				
				// The member id is a boxed Long that may be null. In that case userNo stays 0, so
				// the own-report comparison treats every author as someone else.
				Long tempLong = InfoManager.mNewMemberInfo.id;
				long userNo = 0;
				if (tempLong != null)
					userNo = tempLong;
				
				if(InfoManager.amITeacher() && item.getAuthorId() != userNo && item.getAuthorType() != null && "teacher".equals(item.getAuthorType()) && InfoManager.getMyClass_teacherCount() < 2) {	//현재 선생님도 전체 조회에 제한이 있다.
					PopupHelper.showDialog(ReportListActivity.this, -1, getString(R.string.label_teacher_warning_exceptmine));
				} else
					openReportDetail(item, false);
			}
		}
		
		/**
		 * Returns false for an untagged view, so the long press is not consumed; a tagged one
		 * opens the detail screen scrolled to comments.
		 */
		private boolean onCommentLongClick(View view) {
			ReportModel item = view.getTag() != null ? (ReportModel) view.getTag() : null;
			if(item == null)
				return false;
			
			openReportDetail(item, true);
			return true;
		}
		
		/**
		 * A missing tag yields null, and openReportDetail ignores null, so the tap does nothing.
		 */
		private void onCommentClick(View view) {
			ReportModel item = view.getTag() != null ? (ReportModel) view.getTag() : null;
			openReportDetail(item, false);
		}
		
		/**
		 * Always consumes the long press. openMediaPreview vibrates first, even when the item is
		 * null.
		 */
		private boolean onThumbLongClick(View view) {
			ReportModel item = view.getTag() != null ? (ReportModel) view.getTag() : null;
			openMediaPreview(item);
			return true;
		}
		
		private void onThumbClick(View view) {
			ReportModel item = view.getTag() != null ? (ReportModel) view.getTag() : null;
			openReportDetail(item, false);
		}
		
		/**
		 * Shimmer placeholders only animate and return early, skipping all text binding. For real
		 * items the thumbnail choice is ordered: a video with a non-empty access_key wins and
		 * shows the play icon, else the first attached image, else no thumbnail.
		 */
		public void onBindViewHolder(final ReportModel item, int position) {
			if (item.isShimmer()) {
				layoutShimmer.setVisibility(View.VISIBLE);
				layoutShimmer.startShimmer();
				return;
			} else {
				layoutShimmer.stopShimmer();
				layoutShimmer.setVisibility(View.GONE);
				imgPlay.setVisibility(View.GONE);
				imgThumb.setTag(item);
				
				VideoInfo videoInfo = item.attached_video;
				ArrayList<ImageInfo> imageInfos = item.attached_images;
				
				String thumbUrl = null;
				if (videoInfo != null || imageInfos != null) {
					if(videoInfo != null && StringUtil.isNotNull(videoInfo.access_key)) {
						thumbUrl = videoInfo.getThumbnailUrl();
						imgPlay.setVisibility(View.VISIBLE);
					} else if(imageInfos != null && !imageInfos.isEmpty()) {
						thumbUrl = imageInfos.get(0).getThumbnailUrl();
					} else {
						thumbUrl = null;
					}
				} 
				
				if (StringUtil.isNotNull(thumbUrl)) {
					layoutThumb.setVisibility(View.VISIBLE);
					imgThumb.setImageUrl(thumbUrl, MyApp.mDIOListThumbPhoto);
				} else {
					layoutThumb.setVisibility(View.GONE);
					
					// A recycled holder may still show or be loading a previous row's image.
					// Cancelling the task and clearing the resource keeps that image from landing
					// on this row.
					imgThumb.cancelDisplayTask();
					imgThumb.setImageResource(0);
				}
			}
			
			// Stays "unknown" when the author type is null, which sends the row down the
			// non-parent title branches.
			String userType = "unknown";
			
			String title = "";
			String desc = "";
			
			lblTitle.setCompoundDrawables(null, null, null, null);
			
			if (item.getAuthorType() != null)
				userType = item.getAuthorType();
			
			// Title and suffix depend on the viewer's role. For example, a nursery viewing a
			// teacher's report for class "Sun" and child "Mia" gets title "Sun" and suffix "
			// (Mia)". A teacher gets the send-report label with the same suffix. A parent gets a
			// sent or written label with no suffix.
			if(InfoManager.amINursery()) {	//원 입장
				if (userType.equalsIgnoreCase(UserModel.USER_TYPE_PARENT)) {
					title = getString(R.string.label_sentfrom_parent, item.child_name);
				} else {
					if (StringUtil.isNotNull(item.class_name))
						title = item.class_name;
					desc = " (" + item.child_name + ")";
				}
			} else if (InfoManager.amITeacher()) {
				if (userType.equalsIgnoreCase(UserModel.USER_TYPE_PARENT)) {
					title = getString(R.string.label_sentfrom_parent, item.child_name);
				} else {
					title = getString(R.string.action_title_sendreport);
					desc = " (" + item.child_name + ")";
				}
			} else {
				if (item.isSentFromCenter()) {
					title = CenterTermManager.getInstance().getStringConsideringAcademy(R.string.label_sentfrom_sentreport, R.string.label_sentfrom_sentreport_academy);
				} else {
					title = CenterTermManager.getInstance().getStringConsideringAcademy(R.string.label_sentfrom_writereport, R.string.label_sentfrom_writereport_academy);
				}
			}

			// Parent-written reports created on a teacher's-day date get the teacher-day icon
			// before the title. setBounds is required because setCompoundDrawables draws nothing
			// for a drawable without bounds.
			if (userType.equalsIgnoreCase(UserModel.USER_TYPE_PARENT) && item.getCreated() != null) {
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(item.getCreated());
				boolean isSessionTeacherDay = InfoManager.isSessionTeachersDay(calendar);
				if (isSessionTeacherDay) {
					Drawable drawable = getCompatDrawable(R.drawable.ic_topic_teacher_day);
					if(drawable != null) {
						drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
						lblTitle.setCompoundDrawables(drawable, null, null, null);
					}
				}
			}

			lblTitle.setText(title);
            lblTitle.setTextColor(getCompatColor(R.color.black));
			lblChildName.setText(desc);
			
			// The sent icon marks only the viewer's own reports. For a parent, a report not sent
			// from the center is greyed, and the title colour set to black just above is
			// overridden.
			imgSent.setVisibility(item.getAuthorId() == InfoManager.getMyId() ? View.VISIBLE : View.GONE);
			imgSent.setImageResource(R.drawable.ic_btn_send_llist);
			if (InfoManager.amIParent() && !item.isSentFromCenter()) {
                lblTitle.setTextColor(getCompatColor(R.color.gray_999999));
				imgSent.setImageResource(R.drawable.ic_btn_send_llist_disabled);
			}
			
			lblDate.setText(DateUtil.format(item.getCreated(), R.string.DATE_YMD, -1));
			lblDayOfWeek.setText(DateUtil.format(item.getCreated(), R.string.DATE_DAY_OF_WEEK, -1).toUpperCase());
			
			Calendar cal = Calendar.getInstance();
			cal.setTime(item.getCreated());

            int color;
			// Sunday rows colour both the date and the weekday red; every other day uses the 70%
			// black.
			if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY)
				color = getCompatColor(R.color.kn_red); 
			else
				color = getCompatColor(R.color.black_70);
			
			lblDate.setTextColor(color);
			lblDayOfWeek.setTextColor(color);
			
			lblContent.setText(item.content);
			
			int commentCount = item.getComments();
			lblCommentCount.setText(String.valueOf(commentCount));
			// INVISIBLE rather than GONE keeps the comment slot's space, so rows with and without
			// comments line up.
			int visibility = commentCount > 0 ? View.VISIBLE : View.INVISIBLE;
			lblCommentCount.setVisibility(visibility);
			lblCommentCount.setTag(item);
			imgComment.setVisibility(visibility);
			imgComment.setTag(item);
			
			lblFile.setVisibility(View.GONE);
			
			// The file badge counts material files plus general attachments. For example, 2
			// material files and 1 attachment show "3", and a sum of 0 keeps the badge hidden.
			int fileCount = 0;
			if(item.hasMaterialFile())
				fileCount = item.getMaterialFileCount();
			if(item.hasAttachedFile())		//일반 첨부파일 갯수
				fileCount += item.attached_files.size();
			
			if (fileCount > 0) {
				lblFile.setVisibility(View.VISIBLE);
				lblFile.setText(String.valueOf(fileCount));
			}
			
			// Content gets 3 lines by default. It drops to 2 when the unread badge is shown
			// (non-parent viewers, report not yet read by a parent) and to 2 whenever files are
			// attached, so a parent row with files still gets 2.
			int lineCount = 3;

			lblReadStatus.setVisibility(View.GONE);
			imgReadStatus.setVisibility(View.GONE);
			
			if (!InfoManager.amIParent()) {
				ReportReceiver r = item.read_by_parent;
				if (r == null || r.date_read == null) {
					lblReadStatus.setVisibility(View.VISIBLE);
					imgReadStatus.setVisibility(View.VISIBLE);
					lineCount = 2;
				}
			}
			lblContent.setLines(!item.hasAttachedFile() && !item.hasMaterialFile() ? lineCount : 2);
			
			// read_by_me is a nullable Boolean. null is treated as unread and gets the unread
			// background.
			Boolean read_by_me = item.read_by_me;
			if (read_by_me != null && read_by_me) {
				linearLayout.setBackgroundResource(R.drawable.list_item_white);
			} else {
				linearLayout.setBackgroundResource(R.drawable.button_report_list_read);
			}
			
			imgWeather.setVisibility(View.GONE);
			// The weather icon is shown only when weather marks are allowed, or in past mode, and
			// the report carries a weather value.
			if((InfoManager.isPossibleWeatherMark() || isPastReport) && StringUtil.isNotNull(item.weather)) {
				imgWeather.setVisibility(View.VISIBLE);
				imgWeather.setImageResource(Weather.getInstance().getWeatherIconRes(item.weather));
			}
			
			itemView.setTag(item);
			String finalTitle = title;
			String finalDesc = desc;
			
			// The title's max width starts at the full screen width. The posted adjustTitleWidth
			// then narrows it once layoutSubject has a measured width, which is only known after
			// layout.
			DisplayMetrics displaymetrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
			int width = displaymetrics.widthPixels;
			
			lblTitle.setMaxWidth(width);
			lblTitle.post(() -> adjustTitleWidth(finalTitle, finalDesc, item));
		}

		/**
		 * Shrinks the title so title, child suffix and the sent icon fit in layoutSubject. For
		 * example: subject 600px, title 400px, suffix 150px, own report adding 20dp (60px on a 3x
		 * screen). The total 610 exceeds 600, so the title max width becomes 600 - 150 - 60 = 390.
		 */
		private void adjustTitleWidth(String title, String desc, ReportModel item) {
			if (StringUtil.isNotNull(title)) {
				float lblTitleWidth = lblTitle.getPaint().measureText(title);
				float lblChildNameWidth = lblChildName.getPaint().measureText(desc);
				
				int subjectWidth = layoutSubject.getWidth();
				
				int padding = 0;
				if(item.getAuthorId() == InfoManager.getMyId())
					padding += DisplayUtil.PixelFromDP(20);
				
				if(subjectWidth < lblTitleWidth + lblChildNameWidth + padding) {
					float newLblTitleWidth = subjectWidth - lblChildNameWidth - padding;
					lblTitle.setMaxWidth((int)newLblTitleWidth);
				}
			}
		}
	}
	
	/**
	 * Extends the shared sectioned adapter with report rows, the suggestion banner row and month
	 * headers. The constructor fills three shimmer placeholder rows, which are shown until the
	 * first successful swap replaces them.
	 */
	private class ReportListAdapter extends BaseSectionItemRecyclerAdapter<ReportModel> {
		/**
		 * These negative values serve both as adapter view types and as
		 * BannerReportModel.bannerType, so view-type dispatch and banner lookups use the same
		 * constants.
		 */
		public static final int TYPE_ITEM_ID_BANNER = -999;
		public static final int TYPE_ITEM_ID_CHEEAR = -998;
		
		protected int bannerPosition = -1;
		protected BannerModel banner;
		
		public ReportListAdapter(Class<ReportModel> clazz, Activity act, View.OnClickListener listener, View.OnLongClickListener longlistener, RecyclerView recyclerView, WrapLinearLayoutManager layoutManager) {
			super(clazz, act, listener, longlistener, recyclerView, layoutManager);
			
			listItems.clear();
			for(int i = 0; i < 3; i ++) {
				listItems.add(new com.dradalia.talsaro.widget.recyclerview.TypedItem(0, new ReportModel(true)));
			}
			
			banner = new BannerModel();
		}
		
		/** Puts an ad row into the shown rows. */
		public void insertAdsItem() {
			insertAdsItem(listItems, null);
			notifyDataSetChanged();
		}

		/** Redraws the ad row. */
		public void updateAdsItem() {
			int index = findAdapterItemIndex(TYPE_ADS);
			if (index > -1) notifyItemChanged(index);
		}

		/**
		 * Compares bannerPosition with the first and last visible positions. With no visible rows
		 * both bounds are RecyclerView.NO_POSITION (-1), so a bannerPosition of -1 also counts as
		 * visible.
		 */
		public boolean isVisibleBannerItem() {
			return bannerPosition >= ReportListActivity.this.layoutManager.findFirstVisibleItemPosition() && bannerPosition <= ReportListActivity.this.layoutManager.findLastVisibleItemPosition();
		}
		
		@Override
		public View getHeaderLayoutView(int headerType) {
			return sectionView;
		}
		
		@Override
		public int getHeaderLayout() {
			return R.layout.item_huge_section_layout;
		}
		
		/**
		 * Identity is the report id, compared with equals because getId returns a boxed value.
		 */
		@Override
		public boolean areItemsTheSame(ReportModel oldItem, ReportModel newItem) {
			return oldItem.getId().equals(newItem.getId());
		}
		
		/**
		 * Content is treated as unchanged while the modified-time string is equal, so edits that
		 * keep that string are not redrawn.
		 */
		@Override
		public boolean areContentsTheSame(ReportModel oldItem, ReportModel newItem) {
			return oldItem.getModifiedString().equals(newItem.getModifiedString());
		}
		
		/**
		 * Returns the banner held by AdFitFailureTracker rather than the banner field set in the
		 * constructor.
		 */
		public BannerModel getBanner() {
			return AdFitFailureTracker.getInstance().getReportListBanner();
		}
		
		/**
		 * Turns the flat report list into typed rows. A header (type 10) starts each run of
		 * consecutive items with the same year-month, and later items in the run raise its count.
		 * For example, Mar, Mar, Feb gives [Mar(2), r, r, Feb(1), r]. Grouping follows order, so a
		 * Mar after a Feb would start a second Mar header.
		 */
		@Override
		public ArrayList<com.dradalia.talsaro.widget.recyclerview.TypedItem> getMakeListItem(List itemList) {
			ArrayList<com.dradalia.talsaro.widget.recyclerview.TypedItem> items = new ArrayList<>();
			sectionInfos.clear();

			String sectionName = "";
			String dateString = "";
			
			int viewType = 0;
			
			SectionItem sectionInfo = null;
			
			// The banner is prepended to the list passed in, which is modified in place, only when
			// no report was sent today and no month filter is set.
			if(showReportBanner && todaySentReportId == -1 && !isDateFilter()) {
				setReportBanner(itemList, TYPE_ITEM_ID_BANNER);
                reportGaEventCustom("banner", "view", "reportRecommend", 0L);
			}
			
			for (int i = 0; i < itemList.size(); i++) {
				Object o = itemList.get(i);
				
				// BannerReportModel is tested first because it is itself a ReportModel. The other
				// order would make banners into ordinary type-0 report rows.
				if(o instanceof BannerReportModel) {
					BannerReportModel model = (BannerReportModel) o;
					viewType = model.bannerType;
					dateString = DateUtil.format(model.getCreated(), getString(R.string.DATE_YM));
				} else if (itemClass.isInstance(o)) {
					dateString = DateUtil.format(((ReportModel) o).getCreated(), getString(R.string.DATE_YM));
					viewType = 0;
				}
				
				if(StringUtil.isNotNull(dateString)) {
					if (sectionInfo != null && dateString.equals(sectionInfo.getSectionName())) {
						sectionInfo.setSectionCount(sectionInfo.getSectionCount() + 1);
						items.add(new com.dradalia.talsaro.widget.recyclerview.TypedItem(viewType, o));
					} else {
						sectionName = dateString;
						sectionInfo = new SectionItem(sectionName, 1);
						sectionInfos.add(sectionInfo);
						items.add(new com.dradalia.talsaro.widget.recyclerview.TypedItem(10, sectionInfo));
						items.add(new com.dradalia.talsaro.widget.recyclerview.TypedItem(viewType, o));
					}
				}
			}
			
			// Keeps a header as the first row. An empty result, or one beginning with a
			// non-header, gets a header for the current month, so the sticky header always has a
			// section to show.
			if(items.isEmpty() || !(items.get(0).getObject() instanceof SectionItem)) {
				items.add(0, new com.dradalia.talsaro.widget.recyclerview.TypedItem(10, new SectionItem(DateUtil.format(Calendar.getInstance(), getString(R.string.DATE_YM)), 1)));
			}
			
			// The index is read from the rows still in the adapter, before they are replaced. Page
			// 1 inserts a new ad row; later pages put the existing ad row back at its old index,
			// so paging does not reload the ad.
			int adsItemIndex = findAdapterItemIndex(TYPE_ADS);
			if(pageNumber == 1) {
				insertAdsItem(items, null);
			} else {
				if(adsItemIndex > -1) {
					items.add(adsItemIndex, getAdapterItem(adsItemIndex));
				}
			}
			
			return items;
		}
		
		/**
		 * Opens the month picker with a slide-in. onClick for layoutDateMonth routes here.
		 */
		@Override
		public void onClickHeader() {
			layoutDatePickerRoot.setVisibility(View.VISIBLE);
			layoutDatePicker.startAnimation(AnimationUtils.loadAnimation(ReportListActivity.this, R.anim.slide_in_from_top));
		}
		
		/**
		 * Report rows (type 0) and the suggestion banner get their own holders; every other type,
		 * such as ads or footers, is left to the base adapter.
		 */
		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			RecyclerView.ViewHolder viewHolder;
			if(viewType == TYPE_ITEM_ID_BANNER) {
				View v = getLayoutInflater().inflate(R.layout.item_huge_timeline_banner, parent, false);
				viewHolder = new BannerViewHolder(v, ReportListActivity.this);
			} else if(viewType == 0) {
				View v = getLayoutInflater().inflate(R.layout.item_huge_timeline, parent, false);
				viewHolder = new ReportViewHolder(v, ReportListActivity.this);
			} else {
				viewHolder = super.onCreateViewHolder(parent, viewType);
			}

			return viewHolder;
		}
		
		/**
		 * Only type 10 has a section header holder. Any other type gets null here.
		 */
		@Override
		public RecyclerView.ViewHolder onCreateSectionViewHolder(ViewGroup parent, int viewType) {
			switch (viewType) {
				case 10:
					View view = View.inflate(ReportListActivity.this, R.layout.item_huge_timeline_layout_header, null);
					RecyclerView.ViewHolder holder = new SectionViewHolder(view, ReportListActivity.this);
					return holder;
			}
			return null;
		}
		
		/**
		 * Uses the holder's layout position rather than the passed one, and checks it against
		 * listItems so a stale position cannot index past the list. The base class is called with
		 * that same position for every row type.
		 */
		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			int p = holder.getLayoutPosition();
			if(p != RecyclerView.NO_POSITION && p < listItems.size()) {
				switch (getItemViewType(p)) {
					case 0:
						ReportViewHolder vh = (ReportViewHolder) holder;
						ReportModel model = (ReportModel) listItems.get(p).getObject();
						vh.onBindViewHolder(model, p);
						break;
					case TYPE_ITEM_ID_BANNER:
						BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
						bannerViewHolder.onBindViewHolder();
						break;
				}
			}
			super.onBindViewHolder(holder, p);
		}
		
		@Override
		public void onBindSectionViewHolder(RecyclerView.ViewHolder holder, int position) {
			switch (getItemViewType(position)) {
				case 10:
					SectionViewHolder vh2 = (SectionViewHolder) holder;
					SectionItem sectionInfo = (SectionItem) listItems.get(position).getObject();
					vh2.onBindViewHolder(sectionInfo);
					break;
			}
		}
		
		/**
		 * Called while scrolling so the pinned header shows the section name of the row at
		 * position; other rows leave the header text unchanged.
		 */
		@Override
		public void onBindSectionViewScrolled(View v, int position) {
			if (listItems.get(position).getObject() instanceof SectionItem) {
				TextView lblMonth = ((TextView) v.findViewById(R.id.lblMonth));
				lblMonth.setText(((SectionItem) listItems.get(position).getObject()).getSectionName());
			}
		}
		
		/**
		 * Removes any banner of the same type first, so repeated rebuilds do not stack banners.
		 * The new one is added at index 0 with the current time, which puts it in the current
		 * month's section. bannerOrder records which suggestion or cheers image was picked.
		 */
		public void setReportBanner(List items, int viewType) {
			int bannerIndex = getAlreadyAddedBannerIndex(items, viewType);
			if(bannerIndex > -1 && items.size() > bannerIndex)
				items.remove(bannerIndex);
			
			BannerReportModel model = new BannerReportModel();
			model.bannerType = viewType;
			if(viewType == TYPE_ITEM_ID_BANNER) {
				model.bannerOrder = ReportListActivity.this.bannerIndex;
			} else {
				model.bannerOrder = ReportListActivity.this.cheersImageIndex;
			}
			model.setCreated(Calendar.getInstance().getTime());
			items.add(0, model);
		}
	}
	
	/**
	 * Returns the index of the first BannerReportModel whose bannerType matches, or -1 for a null
	 * list, an empty list or no match. indexOf compares with equals.
	 */
	public int getAlreadyAddedBannerIndex(List items, int viewType) {
		if (items != null && !items.isEmpty()) {
			for(Object o : items) {
				if(o instanceof BannerReportModel) {
					if(((BannerReportModel)o).bannerType == viewType)
						return items.indexOf(o);
				}
			}
		}
		return -1;
	}
	
	public void updateUI_toolbar() {

		// getSupportActionBar is dereferenced without a check below; it is non-null only because
		// the toolbar was installed just before.
		setSupportActionBar(toolbar);
		
		// Get a support ActionBar corresponding to this toolbar
		ActionBar ab = getSupportActionBar();

		// Enable the Up button
		ab.setDisplayHomeAsUpEnabled(true);
		ab.setHomeAsUpIndicator(R.drawable.ic_back_embo);
		
		ab.setTitle(StringUtil.toCapWords(R.string.label_pass_report));
		
		toolbar.setTitleTextColor(getCompatColor(R.color.white));
	}
	
	
	// --------- endlesslistview EVENT start ------------------------//

	public void updateUI_listView() {
		// set up the RecyclerView
		pageToken = null;
		// Paging restarts from page 1 because a new adapter is created below with only placeholder
		// rows.
		pageNumber = 1;
		layoutManager = new WrapLinearLayoutManager(this);
		reportAdapter = new ReportListAdapter(ReportModel.class, this, this, null, recyclerview, layoutManager);
		recyclerview.setAdapter(reportAdapter);
		recyclerview.setHasFixedSize(true);
		// The decoration draws the pinned month header from the same adapter's section data.
		recyclerview.addItemDecoration(new SectionItemDecoration(this, recyclerview, reportAdapter));

		recyclerview.addOnScrollListener(new EndlessScrollListener(layoutManager) {

			@Override
			protected void loadMoreItems() {
				// Advances the page and sets loadingMore, which isLoading reports. The listener
				// therefore requests nothing more until the callback clears the flag, on success
				// with results or on failure.
				pageNumber++;
				loadingMore = true;
				loadReportList();
			}

			@Override
			public boolean isLastPage() {
				// A null pageToken means the last response had no next page, so scrolling stops
				// requesting more.
				return pageToken == null;
			}

			@Override
			public boolean isLoading() {
				return loadingMore;
			}
			
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				
				int firstVisibleItemPos = ReportListActivity.this.layoutManager.findFirstVisibleItemPosition();
				
				// The scroll-to-top button appears once the first visible row is index 3 or later
				// and hides below that. The isShown checks keep the fade from restarting on every
				// scroll event.
				if(firstVisibleItemPos >= 3 && !layoutScrollUp.isShown()) {
					layoutScrollUp.setVisibility(View.VISIBLE);
					layoutScrollUp.startAnimation(AnimationUtils.loadAnimation(ReportListActivity.this, R.anim.fade_in));
				} else if(firstVisibleItemPos < 3 && layoutScrollUp.isShown()) {
					layoutScrollUp.setVisibility(View.GONE);
					layoutScrollUp.startAnimation(AnimationUtils.loadAnimation(ReportListActivity.this, R.anim.fade_out));
				}
			}
			
			@Override
			public int getTotalPageCount() {
				// A fixed cap passed to the scroll listener; the real end is signalled by
				// isLastPage.
				return 500;
			}
		});
		
	}
	
	
	// Done --------- endlesslistview EVENT ------------------------//

	
    //API ------------------------//
	private void loadReportList() {
		// Each parameter is added only for meaningful values: the page token when set, the
		// year-month when a month is chosen, and ids only when positive.
		HashMap<String, String> params = new HashMap<>();

		if (pageToken != null)
			params.put("page", pageToken);

		if(selectedDate != null)
			params.put("date_written", DateUtil.getDateYearMonth(selectedDate));
		
		if(selectedChildNo > 0)
			params.put("child", String.valueOf(selectedChildNo));
		
		if(selectedClassNo > 0) {
			params.put("cls", String.valueOf(selectedClassNo));
			 // A parent in past-report mode never sends the class filter, even when a class is
			 // selected.
			 if(InfoManager.amIParent() && isPastReport) {
				 params.remove("cls");
			 }
		}

		if(selectedAuthorNo > 0)
			params.put("author", String.valueOf(selectedAuthorNo));
		
		ApiCallback<ReportListResponse> listener = new ApiCallback<ReportListResponse>(this) {
			@Override
			public boolean onFailure(ApiResponse<ReportListResponse> ar) {
				AppLog.v(TAG, "API_REPORT_LIST - onFailure");
				// Clearing loadingMore lets the next scroll retry the same page. pageNumber is not
				// rolled back.
				loadingMore = false;

				if(mSwipeRefresh != null)
					mSwipeRefresh.setRefreshing(false);

				if (mProgress != null) {
					PopupHelper.closeProgress(mProgress);
				}
				return false;
			}
			
			@Override
			public boolean onSuccess(ReportListResponse response, Response<ReportListResponse> ar, Call<ReportListResponse> call) {
				boolean isFirst = false;
				// A response without a previous page is page 1; it replaces the list instead of
				// being appended to reportItems.
				if(response.previous == null)
					isFirst = true;
				
				pageToken = response.next;
				// Runs before the swap, so the banner check sees today's reports in this page.
				findTodayReport(response.results);
				if (pageToken != null)
					reportAdapter.removeLoadingFooter();

				if (response.results != null) {
					ArrayList<ReportModel> items = new ArrayList<>();
					
					if(isFirst) {
						items.addAll(response.results);
					} else {
						// Later pages append to everything loaded so far. For example, 20 items
						// plus a second page of 20 give a 40-item list, which is swapped in whole.
						items.addAll(reportItems);
						items.addAll(response.results);
					}
					
					reportItems = items;
					reportAdapter.swap(reportItems);
					// 1300 is the same upload task id that getUploadTaskId returns and
					// updateUIFailedList queries.
					reportAdapter.checkUploadingItems(1300);
					loadingMore = false;
				}
				if(isFirst)
					recyclerview.scrollToPosition(0);
				
				// The memories entry is added only after the last page, for parents outside past
				// mode.
				if (pageToken == null && InfoManager.amIParent() && !isPastReport) {
					reportAdapter.addMemoriesView();
				}

				if (pageToken != null) {
					// which indicates that more pages can be loaded
					reportAdapter.addLoadingFooter();
				}

				if (mSwipeRefresh.isRefreshing())
					mSwipeRefresh.setRefreshing(false);

				if (mProgress != null) {
					PopupHelper.closeProgress(mProgress);
				}
				
				// The failed-upload count, month controls and empty guide are refreshed after
				// every successful page, in that order.
				updateUIFailedList();
				updateDateControls();
				updateEmptyGuide();
				return false;
			}
		};
		
		// Parents query by the selected child; every other role queries by center number.
		if(InfoManager.amIParent())
			MyApp.mApiService.children_report_list(selectedChildNo, params).enqueue(listener);
		else
			MyApp.mApiService.report_list(InfoManager.getCenterNo(), params).enqueue(listener);
	}

	/**
	 * Only the paging counters are reset; filters and selectedDate are kept.
	 */
	private void resetPaging() {
		pageNumber = 1;
		pageToken = null;
	}
	
	/**
	 * Resets every filter to -2, then fills defaults. A parent with no selected child gets a toast
	 * and an early return, leaving child and class at -2. A "child_id" extra overrides the
	 * parent's child. Other roles take the globally selected child. Everyone except that
	 * early-return case gets their class number.
	 */
	private void resolveFilterIds() {
		selectedClassNo = -2;
		selectedChildNo = -2;
		selectedAuthorNo = -2;
		
		//OPTION
		if (InfoManager.amIParent()) {
			ChildModel child = InfoManager.getSelectedChild();
			if(!child.isEmpty()) {
				selectedChildNo = child.id;
			} else {
				PopupHelper.showToast(this, R.string.msg_require_select_child, 3);
				return;
			}
			
			//아이 자동 선택
			if (getIntent().getLongExtra("child_id", -2) != -2) {
				selectedChildNo = getIntent().getLongExtra("child_id", -2);
			}
		} else {
			selectedChildNo = InfoManager.getSelectedChildNo();
		}
		
		//CLASS
		selectedClassNo = InfoManager.getMyClassNo();
	}
	
	private int getLoginCount() {
		return DbHelper.get().TblId_getTotalLoginCount();
	}

	/**
	 * Request codes used when starting screens; onActivityResult checks REQUEST_CODE_BANNER,
	 * REQUEST_CODE_CONFIRM_PARENT and REQUEST_CODE_FILTER.
	 */
	private static final int REQUEST_CODE_DETAIL = 1;
	private static final int REQUEST_CODE_WRITE = 0;
	private static final int REQUEST_CODE_ARCHIVE = 2;
	private static final int REQUEST_CODE_BANNER = 4;
	private static final int REQUEST_CODE_FILTER = 5;
	private static final int REQUEST_CODE_CONFIRM_PARENT = 3;
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent d) {
		super.onActivityResult(requestCode, resultCode, d);
		int sendingItemCount = 0;
		if (d != null) {
			d.getStringExtra("uuid");
			sendingItemCount = d.getIntExtra("sendingItemCount", 0);
		}


		// 301, 302 and 310 all reload from page 1. 301 also shows the work-time dialog once. 308
		// and 307 open the archive in scheduled or draft mode with the sending count. 304 patches
		// one row. 303 reloads.
		if(resultCode == 301 || resultCode == 302 || resultCode == 310) {
			reloadList();
		}

		if(resultCode == 301) {
			if (!workTimeDialogShown) {
				workTimeDialogShown = true;
				PopupHelper.showDialog_workTime_ifNecessary();
			}
		} else if (resultCode == 308) {
			startArchiveActivity(sendingItemCount, "scheduled");
		} else if (resultCode == 307) {
			startArchiveActivity(sendingItemCount, "draft");
        } else if (resultCode == 304 && d != null) {
            // For a nursery, returning from a report detail may show the rate-app dialog.
            if (InfoManager.amINursery()) {
                showRateAppDialogIfNeeded();
            }
			
			long parseLong = d.getLongExtra("wr_id", -1);
			int itemCount = d.getIntExtra("num_commnet", -1);
			boolean readByMe = d.getBooleanExtra("read_by_me", false);
			
			// Patches rows in place instead of reloading. The new comment count is applied only
			// when it was sent (not -1) and differs, and the read flag only turns on, never off.
			// Only rows the adapter can locate are redrawn.
			if(parseLong != -1) {
				boolean changed = false;
				for(ReportModel model : reportItems) {
					if(model.getId() == parseLong) {
						
						if(itemCount != -1 && model.getComments() != itemCount) {
							model.num_comments = itemCount;
							changed = true;
						}
						
						if(readByMe) {
							model.read_by_me = true;
							changed = true;
						}
						
						if (changed) {
							int itemPosition = reportAdapter.findItemPosition(model);
							if (itemPosition > -1) {
								reportAdapter.itemChanged(itemPosition, model);
							}
						}
					}
				}
			}

        } else if(resultCode == 303) {
			reloadList();
		}
		
		// When the cheers screen returns OK and the cheers banner is the first loaded item, it is
		// removed from both the data and the adapter rows.
		if(requestCode == REQUEST_CODE_BANNER && resultCode == RESULT_OK) {
			if(reportItems != null && !reportItems.isEmpty()) {
				ReportModel model = reportItems.get(0);
				if(model != null && model instanceof BannerReportModel && ((BannerReportModel) model).bannerType == ReportListAdapter.TYPE_ITEM_ID_CHEEAR) {
					reportItems.remove(0);
					int adapterItemIndex = reportAdapter.findAdapterItemIndex(ReportListAdapter.TYPE_ITEM_ID_CHEEAR);
					if (adapterItemIndex != -1) {
						reportAdapter.removeItem(adapterItemIndex);
						reportAdapter.notifyItemRemoved(adapterItemIndex);
					}
				}
			}
		}
		
		if(requestCode == REQUEST_CODE_CONFIRM_PARENT && resultCode == RESULT_OK) {
			// After the parent confirmation screen succeeds, the write button's path is run again,
			// so all its checks apply anew.
			onClick(fltWrite);
		}

		if(requestCode == REQUEST_CODE_FILTER && resultCode == RESULT_OK) {
			if(d != null) {
				filterActive = true;
				// Reads the extras under the same keys startFilterActivity sends, with -2 as the
				// unfiltered default.
				selectedClassNo = d.getLongExtra("SelectedClass", -2);
				selectedChildNo = d.getLongExtra("child", -2);
				selectedAuthorNo = d.getLongExtra("isMyPosting", -2);
				
				updateFilterLayout();
				reloadList();
			}
		}

		// For every result except 301, the ad row is inserted if missing or redrawn if present.
		if (reportAdapter != null) {
			if (resultCode != 301) {
				if (reportAdapter.findAdapterItemIndex(BaseSectionItemRecyclerAdapter.TYPE_ADS) == -1) {
					reportAdapter.insertAdsItem();
				} else {
					reportAdapter.updateAdsItem();
				}
			}
		}
	}
	
	public void reloadList() {
		// Paging must be reset before loading, or the stored token would request a later page that
		// replaces nothing.
		resetPaging();
		loadReportList();
	}
	
	/**
	 * Shown only when the app has not been rated, the dialog was shown fewer than 3 times, the
	 * store package is installed, and at least 100 logins passed since it was last shown. With the
	 * default tag of -1, 99 logins give (99 + 1) / 100 = 1 and show it; 98 logins give 0. On
	 * showing, the login tag and the show count are stored.
	 */
	private boolean showRateAppDialogIfNeeded() {
		if (AppPreferences.getInstance().getBoolean("rateApp", false)) {
            return false;
        }
		
		int rateAppShowCount = AppPreferences.getInstance().getInt("rateAppShowCount", 0);
		if (rateAppShowCount >= 3) return false;
		
		if (!DeviceUtil.isInstalledApp("com.android.vending"))
            return false;
		
		int loginCount = getLoginCount();
		if((loginCount - AppPreferences.getInstance().getInt("rateAppLoginCountTag", -1)) / 100 > 0) {
            PopupHelper.showDialog_rateApp(this);
			AppPreferences.getInstance().putInt("rateAppLoginCountTag", loginCount);
            rateAppShowCount = AppPreferences.getInstance().getInt("rateAppShowCount", 0);
			AppPreferences.getInstance().putInt("rateAppShowCount", rateAppShowCount + 1);
			AppPreferences.getInstance().commit();
			return true;
		}
		return false;
	}
	
	private void showUploadFailedDialog() {
		// Retries reported by the dialog go to onUploadRetry.
		UploadFailedListDialog dialog = new UploadFailedListDialog(this, UploadFailType.REPORT, dialog1 -> onUploadRetry(dialog1));
		dialog.show();
	}
	
	/**
	 * Picks either a random suggestion or the next one in rotation. For example, with 3 banners
	 * and bannerIndex 2, the next is (2 + 1) % 3 = 0. The cheers image index always comes from the
	 * clock, modulo the image count.
	 */
	private void pickBannerIndex(boolean isRandom) {
		Random rnd = new Random();
		int bannerCount = bannerIconIds != null && bannerIconIds.length > 0 ? bannerIconIds.length : 0;
		int bannerOrderIndex;
		if(bannerCount > 0) {
			if(isRandom)
				bannerOrderIndex = rnd.nextInt(bannerCount);
			else
                bannerOrderIndex = (bannerIndex + 1) % bannerCount;
		} else {
            bannerOrderIndex = 0;
		}
		
		bannerIndex = bannerOrderIndex;
		cheersImageIndex = (int) (System.currentTimeMillis() % cheersImageIds.length);
	}
	
	/**
	 * Needs "kr", no close in this instance and the remote flag. When the flag is off, the field
	 * is left as it was and returned. loginTag is logins divided by the stored maximum (default
	 * 100); for example, 250 / 100 = 2. A tag of 0 hides the banner.
	 */
	public boolean isEnableTeacherCheersBanner() {
		if (!InfoManager.isEqualCountryCode("kr")) return false;
		
		if(cheersClosed)
			return false;
		
		boolean enabled = RemoteConfigManager.getInstance().getValue("enable_teacher_cheers_banner").asBoolean();
		if(enabled) {
			showCheersBanner = enabled;
			
			int cheersBannerloginMaxCount = AppPreferences.getInstance().getInt("cheersBannerloginMaxCount", 100);
			int loginCount = getLoginCount();	//접속 카운트
			int loginTag = loginCount / cheersBannerloginMaxCount;
			if(loginTag > 0) {
				int hasShownLoginCount = AppPreferences.getInstance().getInt("hasShownLoginCount", 0);
				int hasShownSavedCount = AppPreferences.getInstance().getInt("hasShownSavedCount", 1);
				// While the tag is new or fewer than 3 saved days have been counted, the day count
				// is recomputed from startingDate, which defaults to today. An unchanged tag with
				// 3 or more days hides the banner.
				if (loginTag != hasShownLoginCount || hasShownSavedCount < 3) {
	                String startingDate = AppPreferences.getInstance().getString("startingDate", DateUtil.getCurrentDate("yyyy-MM-dd"));
					Calendar startingDateCal = DateUtil.getCalendar(startingDate, "yyyy-MM-dd");
					if(startingDateCal != null) {
						//노출이 시작된 날 부터 현재까지 배너가 저장된 날 수
						hasShownSavedCount = DateUtil.getDayDiff(startingDateCal, DateUtil.getCurrentCalendar("yyyy-MM-dd"));
						AppPreferences.getInstance().putInt("hasShownSavedCount", hasShownSavedCount).commit();
					}
				} else if (loginTag == hasShownLoginCount && hasShownSavedCount >= 3) {
					showCheersBanner = false;
				}
				
				// A new login tag restarts the window: today becomes the start date, the tag is
				// stored and the day count goes back to 1.
				if (loginTag != hasShownLoginCount) {
					String currentDate = DateUtil.getCurrentDate("yyyy-MM-dd");
					AppPreferences.getInstance().putString("startingDate", currentDate).commit();
					AppPreferences.getInstance().putInt("hasShownLoginCount", loginTag).commit();
					AppPreferences.getInstance().putInt("hasShownSavedCount", 1).commit();
				}
				
				// A parent sees the banner only once a report written today was found.
				if (InfoManager.amIParent()) {
					if (todaySentReportId == -1) {
						showCheersBanner = false;
					}
				}
			} else {
				showCheersBanner = false;
			}
		}
		
		return showCheersBanner;
	}
	
	private void updateDateControls() {
		// The month controls and "all" button appear only with a month selected. The list's bottom
		// margin then matches the controls' height, or is 0 without them.
		layoutAllView.setVisibility(selectedDate != null ? View.VISIBLE : View.GONE);
        layoutControlMonth.setVisibility(selectedDate != null ? View.VISIBLE : View.GONE);
		
		if (selectedDate != null) {
			lblGuideDateMonth.setText(DateUtil.format(selectedDate, getString(R.string.DATE_YM)));
			setListBottomMargin(layoutControlMonth.getHeight());
		} else {
			setListBottomMargin(0);
		}
		
		// Next is disabled and greyed when DateUtil.getMonthDiff from the selected month to now is
		// not positive; otherwise it is enabled and the floating layout is forced visible.
		if (DateUtil.getMonthDiff(selectedDate, Calendar.getInstance()) <= 0) {
			lblNextMonth.setCompoundDrawablesWithIntrinsicBounds(getCompatDrawable(R.drawable.btn_calenda_topside_gray), null, null, null);
            lblNextMonth.setTextColor(getCompatColor(R.color.black_dark40));
			layoutNextMonth.setEnabled(false);
		} else {
			lblNextMonth.setCompoundDrawablesWithIntrinsicBounds(getCompatDrawable(R.drawable.btn_calenda_topside), null, null, null);
            lblNextMonth.setTextColor(getCompatColor(R.color.black_70));
			layoutNextMonth.setEnabled(true);
			
			layoutFloating.setForceVisible();
		}
		
		// Previous uses the same lower bound the date picker enforces, the first of 2012.
		if(DateUtil.getMonthDiff(DateUtil.getCalendar("2012-01-01", "yyyy-MM-dd"), selectedDate) <= 0) {
			lblPrevMonth.setCompoundDrawablesWithIntrinsicBounds(getCompatDrawable(R.drawable.btn_calenda_below_gray), null, null, null);
            lblPrevMonth.setTextColor(getCompatColor(R.color.black_dark40));
			layoutPrevMonth.setEnabled(false);
		} else {
			lblPrevMonth.setCompoundDrawablesWithIntrinsicBounds(getCompatDrawable(R.drawable.btn_calenda_below), null, null, null);
            lblPrevMonth.setTextColor(getCompatColor(R.color.black_70));
			layoutPrevMonth.setEnabled(true);
			
			layoutFloating.setForceVisible();
		}
		
		if(isPastReport && InfoManager.isEqualCountryCode("kr") && !isDateFilter()) {
			layoutBanner.setVisibility(View.VISIBLE);	//상단 배너 가이드
			if(InfoManager.isOnMenuBySettingModel(this, 0)) {
				layoutBanner.setEnabled(true);
			}
		} else {
			layoutBanner.setVisibility(View.GONE);
		}
	}
	
	/**
	 * With emergency level 4 on and a parseable year-month in its data, a month before that date
	 * gets an announcement dialog. The method then returns true, so the caller skips navigation. A
	 * missing or unparsable date never blocks.
	 */
	public boolean blockDefconLevel4(final Calendar cal) {
		
		if(RemoteConfigManager.getInstance().enableDefconLevel4()) {
			RemoteConfigManager.DataDefcon data = RemoteConfigManager.getInstance().getDataDefcon("data_emergency_defcon_4");
			if(data != null) {
				Calendar datCal = DateUtil.getCalendar(data.date, "yyyy-MM");
				if (datCal != null) {
					int diff = DateUtil.getMonthDiff(datCal, cal);
					if (diff < 0) {
						PopupHelper.showSimpleConfirmDialog(this, getString(R.string.label_announcement), data.message, -1, R.string.label_announcement, null);
						return true;
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * Turns the date picker into a month-year picker. The spinners are found by their platform
	 * ids; the day spinner is hidden, and the month and year dividers are replaced. The range runs
	 * from the first of 2012 to today. Any lookup failure is only logged, leaving a working
	 * full-date picker.
	 */
	public void makeDatePicker() {
		Calendar c = Calendar.getInstance();

		datePicker.setCalendarViewShown(false);
        datePicker.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);
		datePicker.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), this);
		datePicker.setMinDate(DateUtil.getCalendar("2012-01-01", "yyyy-MM-dd").getTimeInMillis());
		datePicker.setMaxDate(DateUtil.getDateToday("yyyy-MM-dd").getTime());
		
		try {
            int id = Resources.getSystem().getIdentifier("day", "id", "android");
            if(id != 0) {
                NumberPicker numberPickerDay = datePicker.findViewById(id);
                if (numberPickerDay != null) {
                    numberPickerDay.setVisibility(View.GONE);
                }
            }
			
            int idx = Resources.getSystem().getIdentifier("month", "id", "android");
            if(idx != 0) {
                NumberPicker numberPickerMonth = datePicker.findViewById(idx);
                if (numberPickerMonth != null) {
                    hideNumberPickerDivider(numberPickerMonth);
                }
            }
			
            int idy = Resources.getSystem().getIdentifier("year", "id", "android");
            if(idy != 0) {
                NumberPicker numberPickerYear = datePicker.findViewById(idy);
                if (numberPickerYear != null) {
                    hideNumberPickerDivider(numberPickerYear);
                }
            }
		} catch (Exception ex) {
			AppLog.w(TAG, ex.getMessage());
		}
	}
	
	private void updateFilterLayout() {
		// A filter made up only of negative ids is not active. Nurseries check child, class and
		// author; teachers check only child and author, so a teacher's class alone never keeps it
		// active.
		if(InfoManager.amINursery() && selectedChildNo < 0 && selectedClassNo < 0 && selectedAuthorNo < 0)
			filterActive = false;
		
		if(InfoManager.amITeacher() && selectedChildNo < 0 && selectedAuthorNo < 0)
			filterActive = false;
		
		if(filterActive) {
			layoutClassFilter.setVisibility(View.GONE);
			layoutChildFilter.setVisibility(View.GONE);
			layoutOption.setVisibility(View.GONE);
			
			// Only nurseries get a class chip; child and author chips are shown to any role with
			// matching values.
			if(InfoManager.amINursery()) {
				String className = InfoManager.getNewClassName(selectedClassNo);
				if(StringUtil.isNotNull(className)) {
					layoutClassFilter.setVisibility(View.VISIBLE);
					lblClassFilter.setVisibility(View.VISIBLE);
					lblClassFilter.setText(className);
				} 
			}
			
			ChildModel child = InfoManager.getChildByNo(selectedChildNo);
			if(child != null) {
				layoutChildFilter.setVisibility(View.VISIBLE);
				lblChildFilter.setVisibility(View.VISIBLE);
				lblChildFilter.setText(child.name);
			}
			
			if(selectedAuthorNo > 0) {
				layoutOption.setVisibility(View.VISIBLE);
				lblOption.setVisibility(View.VISIBLE);
				lblOption.setText(R.string.label_myreport);
			}
			
			// The slide-in starts at once, but the bar becomes VISIBLE only 700ms later. isShown
			// therefore stays false in between, and a second call in that window restarts the
			// animation.
			if(!layoutFilter.isShown()) {
				Animation a = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_top);
				layoutFilter.startAnimation(a);
				
				layoutFilter.postDelayed(new Runnable() {
					@Override
					public void run() {
						layoutFilter.setVisibility(View.VISIBLE);
					}
				}, 700);
			}
		} else {
			Animation a = AnimationUtils.loadAnimation(this, R.anim.slide_out_to_top);
			layoutFilter.startAnimation(a);
            layoutFilter.postDelayed(new Runnable() {
				@Override
				public void run() {
					layoutFilter.setVisibility(View.GONE);
				}
			}, 500);
			
			// Closing the filter restores the role's default ids and reloads; the bar is hidden
			// after the 500ms slide-out.
			resolveFilterIds();
			reloadList();
		}
		
		recyclerview.scrollToPosition(0);
	}
	
	private void updateEmptyGuide() {	//해당하는 리포트가 없습니다.
		// Load callbacks can arrive after the activity is closing, so view updates are skipped
		// then.
		if(isFinishing())
			return;
		
		if(isDestroyed())
			return;
		
		boolean visible = reportAdapter.isEmptyListItem();
		
		layoutReportGuide.setVisibility(visible ? View.VISIBLE : View.GONE);
		
		// With no reports, parents outside past mode also get the memories guide. Without a month
		// filter the guide shows the current year-month.
		if(visible) {
			layoutMemoriesGuide.setVisibility(View.GONE);
			if(InfoManager.amIParent())
				layoutMemoriesGuide.setVisibility(isPastReport ? View.GONE : View.VISIBLE);
			
			if(selectedDate == null)
				lblGuideDateMonth.setText(DateUtil.format(Calendar.getInstance(), getString(R.string.DATE_YM)));
		}
	}

	public boolean isDateFilter() {
		boolean isDateFilter = selectedDate != null;
		return isDateFilter;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate so the base class sees this screen's analytics name.
		GA_MENU_NAME = "memoList";
		super.onCreate(savedInstanceState);
		// The base class may already have finished the activity, so nothing else is set up.
		if(isFinishing())
			return;

		setContentView(R.layout.activity_report_memories_list);
		setStatusBarColor(R.color.orange_theme_dark_status);

		ButterKnife.bind(this);
		setTiaraPageInfo("reportList", "report");
		updateUI_toolbar();
		updateUI_listView();
		makeDatePicker();
		
		setRefreshFirebaseRemoteConfig();
		
		// Default filters must be resolved before any API call below reads the selected ids.
		resolveFilterIds();
		initReportMode();
		
		// Must exist before the first load, since a later page appends to it.
		reportItems = new ArrayList<>();
		layoutAppbar.addOnOffsetChangedListener(this);
		
		mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Pulling to refresh rotates to the next suggestion while no report was sent
				// today, then reloads from page 1.
				if(showReportBanner && todaySentReportId == -1)
					pickBannerIndex(false);
				resetPaging();
				loadReportList();
			}
		});
		
		if(savedInstanceState == null) {
			int newPost = getIntent().getIntExtra("newPost", -1);

			// A 302 "newPost" entry opens on the month of the changed report, parsed from
			// "modifiedCal"; only its year and month are copied.
			if (302 == newPost) {
				String calDateText = getIntent().getStringExtra("modifiedCal");
				if(StringUtil.isNotNull(calDateText)) {
					Calendar c = DateUtil.getCalendar(calDateText, "yyyy-MM-dd HH:mm:ss");
					selectedDate = Calendar.getInstance();
					selectedDate.set(Calendar.YEAR, c.get(Calendar.YEAR));
					selectedDate.set(Calendar.MONTH, c.get(Calendar.MONTH));
				}
			}
		} else {
			// A restored state brings back the selected month and today's report id instead of
			// reading the intent.
			if(savedInstanceState.containsKey("mSelectedCal"))
				selectedDate = (Calendar) savedInstanceState.getSerializable("mSelectedCal");
			
			todaySentReportId = savedInstanceState.getLong("mTodaySentReportId", -1);
		}
		
		// Parents refresh the child list; other roles refresh enrollments and classes. These
		// requests run alongside the report load below.
		if(InfoManager.amIParent())
			api_child_list();
		else {
			EnrollmentApi.api_enrollment_list(new ApiCallback<EnrollmentList>(this) {
				@Override
				public boolean onSuccess(EnrollmentList response, Response<EnrollmentList> ar, Call<EnrollmentList> call) {
					if (mProgress != null) {
						PopupHelper.closeProgress(mProgress);
					}
					return false;
				}
				
				@Override
				public boolean onFailure(ApiResponse<EnrollmentList> ar) {
					return false;
				}
			});
			
			api_class_list();
		}
		
		loadReportList();
		
		AppPreferences.getInstance().putBoolean("isEntrancePush", false);
		AppPreferences.getInstance().commit();
		if (isPastReport && InfoManager.isEqualCountryCode("kr")) {
			if(InfoManager.mSettingModel != null && InfoManager.mSettingModel.menu_photobook)
				reportGaEventCustom("banner", "view", "pastReport", 0L);
		}
		
		if (!InfoManager.amINursery() && AppPreferences.getInstance().getBoolean("isEntrancePush", false)) {
            showRateAppDialogIfNeeded();
        }
		
		boolean shouldShowDefconAlert = false;
		// Level 1 takes precedence over level 2 in choosing the message key. Dismissing the alert
		// finishes the activity.
		if(RemoteConfigManager.getInstance().enableDefconLevel1() || RemoteConfigManager.getInstance().enableDefconLevel2())
			shouldShowDefconAlert = true;
		
		if(shouldShowDefconAlert) {
			String messageDataName = RemoteConfigManager.getInstance().enableDefconLevel1() ? "data_emergency_defcon_1" : RemoteConfigManager.getInstance().enableDefconLevel2() ? "data_emergency_defcon_2" : "data_emergency_defcon_2";
			ConfirmDialog.Companion.showDefconAlertMessage(this, messageDataName, s -> {
				finish();
				return Unit.INSTANCE;
			});
		}
		
		if (InfoManager.amIParent()) {
			// The simple-report guide is shown once while the center option is on. Turning the
			// option off clears the flag, so the guide shows again if it is turned back on.
			if (InfoManager.getCenterOption().getSimpleReport()) {
				boolean isSimpleReportPopupChecked = AppPreferences.getInstance().getBoolean("has_shown_simple_report_popup", false);
				if (!isSimpleReportPopupChecked) {
					new GuideDialog(this, R.drawable.img_school, 0, R.string.simple_report_popup, null, 0, R.string.confirm, 0, false, new PopupResultListener() {
						@Override
						public void onCompleted(String input) {
							AppPreferences.getInstance().putBoolean("has_shown_simple_report_popup", true).apply();
						}
						
						@Override
						public void onCancelled(boolean isDissmissed) {
						
						}
					}).show();
					reportGaEvent("popup", "view", "simpleReport|guide", 0L);
				}
			} else {
				AppPreferences.getInstance().putBoolean("has_shown_simple_report_popup", false).apply();
			}
		}
		
		// Failed uploads at entry are shown in a dialog at once.
		if (needShowUploadFailedList()) {
			showUploadFailedDialog();
		}
	}
	
	/**
	 * Parents send their child id. Parents and teachers send the class id; nursery users send
	 * neither.
	 */
	public void startArchiveActivity(int sendingItemCount, String statusArchived) {
		Intent i = new Intent(this, ReportArchiveListActivity.class);
		i.putExtra("sendingItemCount", sendingItemCount);
		i.putExtra("archiveType", statusArchived);
		
		if(InfoManager.amIParent())
			i.putExtra("child_id", selectedChildNo);
		if(InfoManager.amIParent() || InfoManager.amITeacher())
			i.putExtra("class_id", selectedClassNo);

		startActivityForResult(i, REQUEST_CODE_ARCHIVE);
	}
	
	/**
	 * Mode 6 and the current ids are sent. The result is read in onActivityResult under the same
	 * keys.
	 */
	public void startFilterActivity() {
		Intent intent = new Intent(ReportListActivity.this, FilterClassChildActivity.class);
		intent.putExtra("mode", 6);
		intent.putExtra("SelectedClass", selectedClassNo);
		intent.putExtra("child", selectedChildNo);
		intent.putExtra("isMyPosting", selectedAuthorNo);
		startActivityForResult(intent, REQUEST_CODE_FILTER);
	}
	
	public void updateDatePickerConsideringLastDayOfMonth(int monthOffset) {
		// The day is set to 1 before moving, so shifting a month cannot land on a missing date.
		// For example, from 31 March, -1 gives 1 February instead of an invalid 31 February.
		datePicker.updateDate(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), 1);
		int month = datePicker.getMonth();
		datePicker.updateDate(datePicker.getYear(), datePicker.getMonth() + monthOffset, datePicker.getDayOfMonth());
		// retry when the month did not move (the day does not exist in the target month)
		if (month == datePicker.getMonth()) {
			datePicker.updateDate(datePicker.getYear(), datePicker.getMonth() + monthOffset, datePicker.getDayOfMonth());
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_list, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The filter item opens the filter screen. The write item opens the archive in draft mode
		// with no sending count.
		if (item.getItemId() == R.id.action_set) {
			reportGaEvent("filter", "click", "report", 0L);
			startFilterActivity();
		} else if (item.getItemId() == R.id.action_write) {
			reportGaEvent("saveBox", "click", "report", 0L);
			reportTiaraEvent("saveBox", "click");
			startArchiveActivity(0, "draft");
		}

		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Parents never get the filter item, and past mode never gets the write item.
		if (InfoManager.amIParent())
			menu.findItem(R.id.action_set).setVisible(false);
		
		if(isPastReport)
			menu.findItem(R.id.action_write).setVisible(false);
		
		return super.onPrepareOptionsMenu(menu);
	}
	
	@Override
	protected void onDestroy() {
		// The adapter is destroyed and any progress dialog cancelled before the base teardown.
		if(reportAdapter != null)
			reportAdapter.destroy();
		
		PopupHelper.cancelProgress(mProgress);
		super.onDestroy();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Each return to the screen picks a new random suggestion while no report was sent today,
		// and redraws the banner row if present.
		if(showReportBanner && todaySentReportId == -1) {
			pickBannerIndex(true);
			
			int adapterItemIndex = reportAdapter.findAdapterItemIndex(ReportListAdapter.TYPE_ITEM_ID_BANNER);
			if (adapterItemIndex > -1) {
				reportAdapter.notifyItemChanged(adapterItemIndex);
			}
            reportGaEventCustom("banner", "view", "reportRecommend", 0L);
		}
		
		layoutFloating.setForceVisible();
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Only a non-null month is saved. Today's report id is always saved so the banner state
		// survives recreation.
		if(selectedDate != null)
			outState.putSerializable("mSelectedCal", selectedDate);
		
		outState.putLong("mTodaySentReportId", todaySentReportId);
		super.onSaveInstanceState(outState);
	}
	
	public boolean cancelUpload(UploadInfo info) {
		// Returns false when the adapter has not been created yet.
		return reportAdapter != null ? reportAdapter.cancelUpload(info) : false;
	}
	
	/**
	 * Trial accounts never show the strip. Otherwise it counts entries for task 1300 that are not
	 * successful, and shows the strip only when at least one failed.
	 */
	public void updateUIFailedList() {	
		if (InfoManager.isTrial())
			return;
		List<UploadInfo> uploadInfos = DbHelper.get().getUploadInfos(1300);
		int size = 0;
		for(UploadInfo info : uploadInfos) {
			if(!info.isSuccess())
				size++;
		}
		lblUploadFailedList.setText(getString(R.string.label_upload_failed_list_count, size));
		layoutUploadFailedList.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
	}
	
	
	@Override
	public void onBackPressed() {
		// Back first closes an open date picker. The root is hidden after the 500ms slide-out;
		// only a second back press leaves the screen.
		if(layoutDatePicker.isShown()) {
			layoutDatePicker.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_out_to_top));
			Handler handler = new Handler();
			handler.postDelayed(() -> layoutDatePickerRoot.setVisibility(View.GONE), 500);
		} else {
			super.onBackPressed();
		}
	}
	
	@Override
	@OnClick({R.id.layoutBanner, R.id.fltWrite, R.id.layoutScrollUp, R.id.lblConfirm, R.id.layoutDateMonth, R.id.imgCloseFilter, R.id.layoutFilter, R.id.layoutClassFilter, R.id.layoutChildFilter, R.id.layoutOption, R.id.layoutAllView, R.id.lblGoMemories, R.id.layoutPrevMonth, R.id.layoutNextMonth, R.id.lblUploadFailedList})
	public void onClick(View view) {
		// Clicks are ignored while finishing or while a progress dialog is shown. After that the
		// checks run in order, and each handled view returns.
		if (isFinishing() || PopupHelper.isProgressShowing(mProgress))
			return;
		int viewId = view.getId();
		
		// Past mode offers to leave with result 15 instead of writing. Non-parents with no classes
		// are offered class setup; non-parents with no children are offered invites (mode 1).
		// Parents whose child is unconfirmed get a toast, naming the center when known. Only
		// otherwise does the write screen open.
		if (view == fltWrite) {
			if (isPastReport) {	//지난리포트에서 새 글쓸 수 없다.
				PopupHelper.showSimpleConfirmDialog(this, -1, R.string.msg_always_report_maker, R.string.asb_btn_go, R.string.asb_btn_cancel,
					new PopupHelper.ConfirmCallback() {
						@Override
						public void onCompleted(String input) {
							setResult(15);
							finish();
						}
						@Override
						public void onCancelled(boolean isDissmissed) {
						}
					});
				return;
			}
			
			if(!InfoManager.amIParent() && InfoManager.mNewClassList.isEmpty()) {	//등록된 클래스가 없습니다.  -> 추가하시겠습니까?
				PopupHelper.showSimpleConfirmDialog(this, -1, R.string.label_no_class_add, new PopupHelper.ConfirmCallback() {
					@Override
					public void onCompleted(String input) {
						Intent intent = new Intent(ReportListActivity.this, TalvaRiaActivity.class);
						startActivity(intent);
					}
		
					@Override
					public void onCancelled(boolean isDissmissed) {

					}
				});
			} else if(!InfoManager.amIParent() && InfoManager.getMyBabyCount() == 0) {	//등록된 아이가 없습니다.  -> 추가하시겠습니까?
				PopupHelper.showSimpleConfirmDialog(this, -1, R.string.label_no_baby_add, new PopupHelper.ConfirmCallback() {
					@Override
					public void onCompleted(String input) {
						Intent intent = new Intent(ReportListActivity.this, InviteUserActivity.class);
						intent.putExtra("mode", 1);
						startActivity(intent);
					}
	
					@Override
					public void onCancelled(boolean isDissmissed) {
	
					}
				});
			} else if(InfoManager.amIParent() && !InfoManager.isSelectedBabyConfirmed()) {
				String msgMustConfirmed = getString(R.string.label_msg_waiting_fix);
				String centerName = InfoManager.getMyCenterName();
				if (StringUtil.isNotNull(centerName))
					msgMustConfirmed = getString(R.string.format_fix_inviting, centerName);
				
				PopupHelper.showToast(this, msgMustConfirmed, 3);
			} else {
				Intent intent1 = new Intent(this, ReportWriteActivity.class);
				startActivityForResult(intent1, REQUEST_CODE_WRITE);
				reportGaEvent("snackbar", "click", "writeReport", 0L);
			}
			return;
		}
		
		if(view == lblConfirm) {
			// Copies the picker's year and month into selectedDate before the slide-out.
			onDateChanged(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
			Animation a = AnimationUtils.loadAnimation(this, R.anim.slide_out_to_top);
			if(layoutDatePicker.isShown()) {
				reportGaEvent("selectDate", "click", "report", 0L);
			}
			layoutDatePicker.startAnimation(a);
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					layoutDatePickerRoot.setVisibility(View.GONE);
					
					// When the new month is blocked, selectedDate is rebuilt from the month label,
					// which still shows the previous month, so the list and controls stay
					// unchanged.
					if(blockDefconLevel4(selectedDate)) {
						selectedDate = DateUtil.getCalendar(lblGuideDateMonth.getText().toString(), getString(R.string.DATE_YM));

					} else {
						// Otherwise paging restarts and the chosen month loads.
						pageToken = null;
						pageNumber = 1;
						loadReportList();
						
						updateDateControls();
					}
				}
			}, 500);
			return;
		}
		
		if(view == layoutDateMonth) {
			reportAdapter.onClickHeader();
			return;
		}

		if(view == imgCloseFilter) {
			filterActive = false;
			updateFilterLayout();
			return;
		}
		
		if(view == layoutFilter) {
			startFilterActivity();
			return;
		}
		
		// Each chip tap clears only its own id. updateFilterLayout may then deactivate the bar,
		// and the list reloads with the remaining filters.
		if(view == layoutClassFilter) {
			selectedClassNo = -2;
			layoutClassFilter.setVisibility(View.GONE);
			updateFilterLayout();
			reloadList();
			return;
		}
		
		if(view == layoutChildFilter) {
			selectedChildNo = -2;
			layoutChildFilter.setVisibility(View.GONE);
			updateFilterLayout();
			reloadList();
			return;
		}
		
		if(view == layoutOption) {
			selectedAuthorNo = -2;
			layoutOption.setVisibility(View.GONE);
			updateFilterLayout();
			reloadList();
			return;
		}
		
		if (view == layoutScrollUp) {
			reportGaEvent("moveTop", "click", "report", 0L);
			recyclerview.smoothScrollToPosition(0);
			return;
		}
		
		// Clearing the month returns to all months; reloadList resets paging first.
		if (view == layoutAllView) {	//back to all

			selectedDate = null;
			reloadList();
			reportGaEvent("selectDate", "click", "report|all", 0L);
			return;
		}
		
		if (view == layoutNextMonth) {	//next month
			if(selectedDate != null) {
				// Next month moves the picker and then reuses the confirm path, which applies the
				// month and reloads.
				updateDatePickerConsideringLastDayOfMonth(1);
				onClick(lblConfirm);
				reportGaEvent("selectDate", "click", "report|next", 0L);
			}
			return;
		}
		
		if (view == layoutPrevMonth) {	//previous month
			if(selectedDate != null) {
				// Previous month checks the emergency limit on the current month before moving.
				if(blockDefconLevel4(selectedDate))
					return;

				updateDatePickerConsideringLastDayOfMonth(-1);
				onClick(lblConfirm);
				
				reportGaEvent("selectDate", "click", "report|previous", 0L);
			}
			return;
		}
		
		if (viewId == R.id.layoutUploadFailedList) {
			showUploadFailedDialog();
			return; 
		}
		
		if(view == lblGoMemories || view.getId() == R.id.layoutReportMemories) {	//지난리포트 전체보기
			reportGaEvent("report", "click", "checkPastReport", 0L);
			showPastReportDialog();
			return;
		}
		
		// The top banner closes this screen with result code 17.
		if(view == layoutBanner) {
			setResult(17);
			finish();
			return;
		}
		
		// Timeline and archive rows carry their report as the tag; an untagged row yields null,
		// which openReportDetail ignores.
		if (viewId == R.id.timeline_instant_layout || viewId == R.id.layoutArchiveContainer) {
			ReportModel model = view.getTag() != null ? (ReportModel) view.getTag() : null;
			openReportDetail(model, false);
			return;
		}
	}
	
	private void showPastReportDialog() {
		// Builds a two-part message on two lines; PastReportDialogCallback handles the answer.
		String message = getString(R.string.msg_is_past_product) + "\n" + getString(R.string.msg_go_to_memories);
		PopupHelper.showSimpleConfirmDialog(this, getString(R.string.label_title_report_memories), message, R.string.asb_btn_go, R.string.label_announcement, new PastReportDialogCallback(this));
	}

	/**
	 * Opens one report, optionally at its comments. With the detail-navigation flag on, it also
	 * passes the month filter and the ids of loaded reports with positive ids, plus the next-page
	 * token, so the detail screen can move between reports. The child and class ids go with them.
	 */
	private void openReportDetail(ReportModel model, boolean isDirectComment) {
		if (model != null) {
			Intent intent = new Intent(this, ReportNormalReadActivity.class);
			intent.putExtra("wr_id", model.getId());
			intent.putExtra("pastReport", isPastReport);
			intent.putExtra("isDirectComment", isDirectComment);
			
			if(FeatureFlags.NAVIGATION_DETAIL_READ_VIEW) {
				if(isDateFilter() && selectedDate != null) {
					intent.putExtra("date_written", DateUtil.getDateYearMonth(selectedDate));
				}
				
				ArrayList<Long> ids = new ArrayList<>();
				for(ReportModel m : reportItems) {
					if(m != null && m.getId() != null && m.getId() > 0)
						ids.add(m.getId());
				}
				
				if(!ids.isEmpty()) {
					intent.putExtra("contentIdList", Longs.toArray(ids));
					intent.putExtra("next", pageToken);
				}
				
				intent.putExtra("child_id", selectedChildNo);
				intent.putExtra("class_id", selectedClassNo);
			}
				
			
			startActivityForResult(intent, REQUEST_CODE_DETAIL);
		}
	}
	
	
	
	@Override
	public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		AppLog.i(TAG, "year="+year + " monthOfyear=" + monthOfYear);
		// Only year and month are stored; the day is ignored. A first change creates the calendar
		// from the current time.
		if(selectedDate == null)
			selectedDate = Calendar.getInstance();
		
		selectedDate.set(Calendar.YEAR, year);
		selectedDate.set(Calendar.MONTH, monthOfYear);
	}
	
	/**
	 * Timeline rows open the detail screen at comments, and archive rows preview media. Both
	 * consume the press only when handled; an untagged timeline row returns false.
	 */
	@Override
	public boolean onLongClick(View v) {
		int viewId = v.getId();
		if (viewId == R.id.timeline_instant_layout) {
			ReportModel model = v.getTag() != null ? (ReportModel) v.getTag() : null;
			if (model == null) {
				return false;
			}
			
			openReportDetail(model, true);
			reportGaEventCustom(GA_MENU_NAME, "longClick", "comment", 0L);
			return true;
		} else if (viewId == R.id.layoutArchiveContainer) {
			ReportModel model = v.getTag() != null ? (ReportModel) v.getTag() : null;
			openMediaPreview(model);
			return true;
		}
		return false;
	}
	
	private void openMediaPreview(ReportModel model) {
		((Vibrator)getSystemService("vibrator")).vibrate(30); //vibrator 30ms 진동
		if(model == null)
			return;
		
		// A video takes priority over images. Off Wi-Fi, with the Wi-Fi alert enabled, a
		// confirmation runs before the preview starts. Images open the photo viewer at the first
		// image.
		if (model.attached_video != null) {
			reportGaEventCustom(GA_MENU_NAME, "longClick", "video", 0L);
			VideoInfo video = model.attached_video;
			final Intent a = new Intent(this, PreviewMovieActivity.class);
			a.putExtra("uri", video.getStreamingUrl());
			a.putExtra("already_upload", true);
			a.putExtra("isAllowedDownload", InfoManager.isDownloadPhotoVideo());
			a.putExtra("GA_MENU_NAME", GA_MENU_NAME.replace("List", "Detail"));

			if (DeviceUtil.getConnectionType() != android.net.ConnectivityManager.TYPE_WIFI && AppPreferences.getInstance().getBoolean("WifiAlertOn", true)) {
				PopupHelper.showNoWifiDialog("video", this, R.string.messages_video_preview_from_network, new PopupHelper.ConfirmCallback() {
					@Override
					public void onCompleted(String input) {
						startActivity(a);
					}

					@Override
					public void onCancelled(boolean isDissmissed) {

					}
				});
			} else {
				startActivity(a);
			}
		} else if (model.attached_images != null && !model.attached_images.isEmpty()) {
			reportGaEventCustom(GA_MENU_NAME, "longClick", "photo", 0L);
			String c_kst = model.getCreated().toString();
			Intent intent = new Intent(this, PhotoDetailActivity.class);
			intent.putExtra("cal", DateUtil.getCalendar(c_kst, "yyyy-MM-dd HH:mm:ss"));
			intent.putExtra("urlList", CommonClass.toArrayJson(model.attached_images));
			intent.putExtra("index", 0);
			intent.putExtra("GA_MENU_NAME", GA_MENU_NAME.replace("List", "Detail"));
			startActivity(intent);
		}
	}
	
    @Override
	public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutFloating.getLayoutParams();
		// verticalOffset runs from 0 when the app bar is expanded to minus the scroll range when
		// collapsed, so the margin shrinks from the range down to 0. For example, a range of 200
		// and an offset of -50 give a margin of 150. The negated offset is passed on as a downward
		// scroll.
		params.bottomMargin = appBarLayout.getTotalScrollRange() + verticalOffset;
		layoutFloating.setLayoutParams(params);
		layoutFloating.invalidate();
		layoutFloating.onScrolled(recyclerview, 0, verticalOffset * -1);
	}
	
	/**
	 * Binds the suggestion banner row. A tap reuses the write button's path, so all its checks
	 * apply.
	 */
	public class BannerViewHolder extends BaseViewHolder {
		@BindView(R.id.layoutBanner)
		public View layoutBanner;
		@BindView(R.id.imgBannerIcon)
		public ImageView imgBannerIcon;
		@BindView(R.id.lblSuggestMessage)
		public TextView lblSuggestMessage;
		
		public BannerViewHolder(View view, Activity act) {
			super(view, act);
			ButterKnife.bind(this, view);
			view.setOnClickListener(view1 -> onBannerClick(view1));
		}
		
		private void onBannerClick(View view) {
			// The tap does nothing once the suggestion banner is turned off.
			if(showReportBanner) {
				reportGaEventCustom("banner", "click", "reportRecommend", 0L);
				onClick(fltWrite);
			}
		}
		
		public void onBindViewHolder() {
			// Reads the activity's current bannerIndex at bind time, so onResume's new pick shows
			// after notifyItemChanged.
			imgBannerIcon.setImageResource(bannerIconIds[bannerIndex]);
			lblSuggestMessage.setText(bannerMessageIds[bannerIndex]);
		}
	}
	
	/**
	 * A ReportModel subclass used only as a placeholder row. bannerType picks the row kind, and
	 * bannerOrder records the index chosen when it was built.
	 */
	private class BannerReportModel extends ReportModel {
		private int bannerType;
		private int bannerOrder;
	}
	
	/**
	 * Binds the teacher cheers row. Closing it removes the row and marks it closed for this
	 * instance; a tap opens the cheers screen with REQUEST_CODE_BANNER.
	 */
	public class CheersViewHolder extends BaseViewHolder {
		@BindView(R.id.imgClose)
		public ImageView imgClose;
		@BindView(R.id.imgIcon)
		public NetworkCustomRoundedImageView imgIcon;
		@BindView(R.id.lblCheersMessage)
		public TextView lblCheersMessage;
		
		public CheersViewHolder(View view, Activity act) {
			super(view, act);
			ButterKnife.bind(this, view);
			imgClose.setOnClickListener(v -> onCloseCheersClick(v));
			view.setOnClickListener(v -> onCheersClick(v));
		}
		
		private void onCloseCheersClick(View view) {
			cheersClosed = true;
			
			int adapterItemIndex = reportAdapter.findAdapterItemIndex(ReportListAdapter.TYPE_ITEM_ID_CHEEAR);
			if (adapterItemIndex > -1) {
				reportAdapter.removeItem(adapterItemIndex);
				reportAdapter.notifyItemRemoved(adapterItemIndex);
				// Storing the configured maximum as the saved-day count is done only when the row
				// was actually found and removed.
				AppPreferences.getInstance().putInt("hasShownSavedCount", Constants.TEACHER_CHEERS_BANNER_MAX).commit();
				sendGaEvent("banner", "close", "report|cheerUpMessage", 0L);
				reportAdapter.notifyDataSetChanged();
			}
		}
		
		private void onCheersClick(View view) {
			// Taps do nothing unless the cheers banner is enabled.
			if(showCheersBanner) {
				startActivityForResult(new Intent(ReportListActivity.this, TeacherCheersActivity.class), REQUEST_CODE_BANNER);
                sendGaEvent("banner", "click", "report|cheerUpMessage", 0L);
			}
		}
		
		public void onBindViewHolder() {
			// A remote image URL takes priority over the local image.
			String cheersImageUrl = RemoteConfigManager.getInstance().getValue("image_teacher_cheers").asString();
			if(StringUtil.isNotNull(cheersImageUrl))
				imgIcon.setImageUrl(cheersImageUrl, null);
			else
				imgIcon.setImageResource(cheersImageIds[cheersImageIndex]);
			
			String cheersMessage = RemoteConfigManager.getInstance().getValue("text_teacher_cheers").asString();
			if(StringUtil.isNotNull(cheersMessage)) {
				// Remote text holds several messages split by "|", and one is chosen from the
				// clock. For example, "A|B" at an odd millisecond shows "B". Literal backslash-n
				// sequences become real line breaks. Without remote text, the message is picked by
				// role.
				String[] messages = cheersMessage.split("\\|");
				int randomDivider = (int) (System.currentTimeMillis() % messages.length);
				String displaiedText = messages[randomDivider].replace("\\n", "\n");
				lblCheersMessage.setText(displaiedText);
			} else {
				if(InfoManager.amINursery())
					cheersMessage = getString(cheersMessageIds[0]);
				else if(InfoManager.amITeacher())
					cheersMessage = getString(cheersMessageIds[1]);
				else if(InfoManager.amIParent())
					cheersMessage = getString(cheersMessageIds[2]);
				lblCheersMessage.setText(cheersMessage);
			}

			sendGaEvent("banner", "view", "report|cheerUpMessage", 0L);
		}
	}
	
	/**
	 * Loads children 500 at a time into the shared list. It clears the list on the first page and
	 * follows next while it is above 1, reusing this same callback. The progress dialog closes
	 * after the last page or on failure.
	 */
	public void api_child_list() {
		query_popup();
		MyApp.mApiService.child_list(500, 1).enqueue(new ApiCallback<ChildListResponse>(this) {
			@Override
			public boolean onSuccess(ChildListResponse response, Response<ChildListResponse> ar, Call<ChildListResponse> call) {
				if (response.previous < 1)
					InfoManager.mChildList.clear(); //remove old datas
				
				InfoManager.mChildList.addAll(response.results);
				
				int nextPageNumber = response.next;
				if (nextPageNumber > 1) {
					MyApp.mApiService.child_list(500, nextPageNumber).enqueue(this);
				} else {
					if (mProgress != null) {
						PopupHelper.closeProgress(mProgress);
					}
				}
				
				return false;
			}
			
			@Override
			public boolean onFailure(ApiResponse<ChildListResponse> ar) {
				if (mProgress != null) {
					PopupHelper.closeProgress(mProgress);
				}
				return false;
			}
		});
	}
	
	/**
	 * Loads classes 500 per page into the shared list, clearing it on the first page. It follows
	 * next while it is above 0, reusing the same mutable params map and callback.
	 */
	private void api_class_list() {
		query_popup();
		long centerNo = InfoManager.getCenterNo();
		final HashMap<String, Integer> params = new HashMap<>();
		params.put("page", 1);
		params.put("page_size", 500);
		
		MyApp.mApiService.class_list(centerNo, params).enqueue(new ApiCallback<ClassListResponse>(this) {
			@Override
			public boolean onSuccess(ClassListResponse response, Response<ClassListResponse> ar, Call<ClassListResponse> call) {
				if(response.previous < 1)
					InfoManager.mNewClassList.clear();
				
				InfoManager.mNewClassList.addAll(response.results);
				
				int nextPageNumber = response.next;
				if (nextPageNumber > 0) {
					params.put("page", nextPageNumber);
					MyApp.mApiService.class_list(centerNo, params).enqueue(this);
					return true;
				}
				
				if (mProgress != null) {
					PopupHelper.closeProgress(mProgress);
				}
				
				return false;
			}
			
			@Override
			public boolean onFailure(ApiResponse<ClassListResponse> ar) {
				if (mProgress != null) {
					PopupHelper.closeProgress(mProgress);
				}
				return false;
			}
		});
	}
	
	/**
	 * Asks the server for one report by the current user written today, within the selected child
	 * and class. Finding one sets todaySentReportId but does not rebuild the list.
	 */
	public void api_findTodayReport() {
		final HashMap<String, String> params = new HashMap<>();
		if(selectedChildNo > 0)
			params.put("child", String.valueOf(selectedChildNo));
		if(selectedClassNo > 0)
			params.put("cls", String.valueOf(selectedClassNo));
		
		params.put("author", String.valueOf(InfoManager.getMyId()));	//자신이 보낸글

		params.put("page_size", String.valueOf(1));
		String calDateText = DateUtil.format(AppCalendar.getInstance().getCalendar(), "yyyy-MM-dd");
		params.put("date_written", calDateText);
		
		ApiCallback<ReportListResponse> listener = new ApiCallback<ReportListResponse>(this) {
			@Override
			public boolean onSuccess(ReportListResponse response, Response<ReportListResponse> ar, Call<ReportListResponse> call) {
				if(response.results != null && !response.results.isEmpty()) {
					todaySentReportId = response.results.get(0).getId();
				}
				
				return false;
			}
			
			@Override
			public boolean onFailure(ApiResponse<ReportListResponse> ar) {
				return super.onFailure(ar);
			}
		};
		
		if(InfoManager.amIParent()) {
			MyApp.mApiService.children_report_list(selectedChildNo, params).enqueue(listener);
		} else {
			MyApp.mApiService.report_list(InfoManager.getCenterNo(), params).enqueue(listener);
		}
	}
	
	/**
	 * Scans a page for the user's own report created today, stopping at the first report older
	 * than today's midnight. That early return also skips the server fallback. The fallback runs
	 * only when the scan ends without a match and no report id was found before.
	 */
	public void findTodayReport(List<ReportModel> response) {
		long myId = InfoManager.getMyId();
		Date day = DateUtil.format(DateUtil.getCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd");
		
		if(day == null)
			return;
		
		long timeMillis = day.getTime();
		
		if(loadLastReport) {
			for(ReportModel m : response) {
				if(m != null) {
					if(timeMillis > m.getCreated().getTime()) {
						return;
					} else {
						if(myId == m.getAuthorId()) {
							todaySentReportId = m.getId();
							break;
						}
					}
				}
			}
		}
		
		if(loadLastReport && todaySentReportId == -1) {
			api_findTodayReport();
		}
	}
	
	/**
	 * The same task id is used for checkUploadingItems and the failed-upload count.
	 */
	public int getUploadTaskId() {
		return 1300;
	}
}
