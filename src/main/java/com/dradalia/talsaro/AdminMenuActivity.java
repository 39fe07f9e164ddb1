/*
 * Shows the center's menu settings as a list of on/off rows that an admin can change and save to
 * the server. buildMenuItems fills menuItems from the cached center option, MenuAdapter draws each
 * row, and onItemClick changes an item's on/off state or value, sometimes after a choice or
 * confirm dialog. On save or back, updateGatheringData turns the items into a new
 * CenterOptionModel inside centerModel. Save sends centerModel to the server through
 * api_admin_modify. Back compares it with the cached option through isChanged and asks before
 * leaving if anything differs. Teachers see the list but cannot change it.
 */
package com.dradalia.talsaro;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradalia.talsaro.api.ApiCallback;
import com.dradalia.talsaro.api.ApiResponse;
import com.dradalia.talsaro.network.model.center.CenterMenuItem;
import com.dradalia.talsaro.network.model.center.CenterModel;
import com.dradalia.talsaro.network.model.center.CenterOptionModel;
import com.dradalia.talsaro.network.model.center.CenterScheduledCount;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.manager.CenterTermManager;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.util.DisplayUtil;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.widget.ThemedDialogBuilder;

import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Response;

public class AdminMenuActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
	@BindView(R.id.lblTitle) public TextView lblTitle;
	@BindView(R.id.btnBack) public Button btnBack;
	@BindView(R.id.btnOK) public Button btnOk;
	@BindView(R.id.lblGuide) public TextView lblGuide;

	/**
	 * Rows in display order; each item's keyname is the key that onItemClick, updateGatheringData
	 * and MenuAdapter switch on.
	 */
	private ArrayList<CenterMenuItem> menuItems;
	private MenuAdapter adapter;

	private boolean isKoreanCenter;
	private long centerNo;
	/**
	 * Request body for the save call, rebuilt by updateGatheringData before each save or back
	 * check.
	 */
	private CenterModel centerModel;
	/**
	 * Index chosen in the open meal or calendar dialog, reset to 0 each time a dialog opens and
	 * read by its positive button.
	 */
	private int selectedOption = -2;

	/**
	 * The order of the adds sets the row order. The country checks and isKoreanCenter decide which
	 * rows exist: report only for Japan or Korean kindergartens, activity and school bus only for
	 * Korea, urgent notice only elsewhere. So the same keyname always maps to the same option
	 * field.
	 */
	private void buildMenuItems() {
		CenterOptionModel centerOption = InfoManager.getMyCenter().option;

		// 알림장 (일본, 한국 유치원)
		if (InfoManager.isEqualCountryCode("jp") || (InfoManager.isEqualCountryCode("kr") && CenterModel.CENTER_TYPE_KINDERGARTEN.equalsIgnoreCase(InfoManager.getMyNurseryKind()))) {
			CenterMenuItem current = new CenterMenuItem();
			current.setTitle(getString(R.string.report));
			current.setDesc(getString(R.string.desc_report_menu));
			current.setIcon(R.drawable.ic_nursery_ad_settings_report_normal);
			current.setKeyname("report");
			current.setOnoff(centerOption.getReport());
			menuItems.add(current);
		}

		CenterMenuItem postMenuPhoto = new CenterMenuItem();
		postMenuPhoto.setTitle(getString(R.string.menuphoto));
		postMenuPhoto.setDesc(getString(R.string.desc_mealphoto_menu));
		postMenuPhoto.setIcon(R.drawable.ic_setting_food);
		postMenuPhoto.setKeyname("mealphoto");
		postMenuPhoto.setOnoff(centerOption.isMenuOn());
		// Keeps the raw menu value ("lunch", "all" or "off") next to the boolean so the subtitle
		// and the saved value can use it.
		postMenuPhoto.setValue(centerOption.menu);
		menuItems.add(postMenuPhoto);

		CenterMenuItem postmedicine = new CenterMenuItem();
		postmedicine.setTitle(getString(R.string.medicine));
		postmedicine.setDesc(getString(R.string.desc_medication_menu));
		postmedicine.setIcon(R.drawable.ic_setting_pill);
		postmedicine.setKeyname("inject");
		postmedicine.setOnoff(centerOption.medication);
		menuItems.add(postmedicine);

		CenterMenuItem pickUp = new CenterMenuItem();
		pickUp.setTitle(getString(R.string.gohome));
		pickUp.setDesc(CenterTermManager.getInstance().getTextChildToMember(getString(R.string.desc_return_home_menu)));
		pickUp.setIcon(R.drawable.ic_setting_gohome);
		pickUp.setKeyname("gohome");
		pickUp.setOnoff(centerOption.return_home);
		menuItems.add(pickUp);

		CenterMenuItem chkAttend = new CenterMenuItem();
		chkAttend.setTitle(getString(R.string.attendance));
		chkAttend.setDesc(CenterTermManager.getInstance().getTextChildToMember(getString(R.string.desc_attendance_menu)));
		chkAttend.setIcon(R.drawable.ic_setting_attendance);
		chkAttend.setKeyname("attendance");
		chkAttend.setOnoff(centerOption.attendance);
		menuItems.add(chkAttend);

		CenterMenuItem postCalendar = new CenterMenuItem();
		postCalendar.setTitle(getString(R.string.calendar));
		postCalendar.setDesc(getString(R.string.desc_calendar_menu));
		postCalendar.setIcon(R.drawable.ic_center_ad_settings_calendar_normal);
		postCalendar.setKeyname("calendar");
		postCalendar.setOnoff(centerOption.isCalenderOn());
		postCalendar.setValue(centerOption.calendar);
		menuItems.add(postCalendar);

		if (isKoreanCenter) {
			// Writes false into the cached option from InfoManager.getMyCenter(), so a missing
			// activity value reads as off here and in later reads of that shared object.
			if (centerOption.activity == null) {
				centerOption.activity = false;
			}
			CenterMenuItem activity = new CenterMenuItem();
			if (CenterModel.CENTER_TYPE_KINDERGARTEN.equalsIgnoreCase(InfoManager.getMyNurseryKind())) {
				activity.setTitle(getString(R.string.educational_activities1));
			} else {
				activity.setTitle(getString(R.string.educational_activities));
			}
			activity.setDesc(getString(R.string.desc_activity_menu));
			activity.setIcon(R.drawable.ic_setting_activity);
			activity.setKeyname("educational");
			activity.setOnoff(centerOption.activity);
			menuItems.add(activity);
		}

		// 셔틀버스(한국)
		if (isKoreanCenter) {
			CenterMenuItem bus = new CenterMenuItem();
			bus.setTitle(getString(R.string.school_bus));
			bus.setDesc(getString(R.string.school_bus_desc));
			bus.setIcon(R.drawable.ic_nursery_ad_settings_shuttle_normal);
			bus.setKeyname("schoolbus");
			bus.setOnoff(centerOption.getUseBus());
			menuItems.add(bus);
		}

		if (!isKoreanCenter) {
			// 긴급공지(다국어)
			CenterMenuItem urgent = new CenterMenuItem();
			urgent.setTitle(getString(R.string.urgent_notice));
			urgent.setDesc(getString(R.string.urgent_notice_desc));
			urgent.setIcon(R.drawable.ic_setting_urgent_notice);
			urgent.setKeyname("urgentnotice");
			urgent.setOnoff(centerOption.use_alert);
			menuItems.add(urgent);
		}
	}

	/**
	 * Single-choice listener that only records the index; nothing is applied until the positive
	 * button runs applyMealValue.
	 */
	private void onMealChoiceChecked(DialogInterface dialog, int which) {
		selectedOption = which;
	}

	/**
	 * Maps the recorded index to a server value: 0 gives "lunch" and 1 gives "all". For example,
	 * opening the dialog resets the index to 0, so pressing yes without touching the list stores
	 * "lunch". The row is marked on before the mapping, and the list redraws only when a value was
	 * mapped.
	 */
	private void applyMealValue(CenterMenuItem current, DialogInterface dialog, int which) {
		current.setOnoff(true);
		String foodValue = null;
		if (selectedOption == 0) {
			foodValue = "lunch";
		} else if (selectedOption == 1) {
			foodValue = "all";
		}
		if (foodValue != null) {
			current.setValue(foodValue);
			adapter.notifyDataSetChanged();
		}
	}

	private void onCalendarChoiceChecked(DialogInterface dialog, int which) {
		selectedOption = which;
	}

	/**
	 * Same pattern as applyMealValue, with index 0 giving "all" and 1 giving "hide_birthday".
	 */
	private void applyCalendarValue(CenterMenuItem current, DialogInterface dialog, int which) {
		current.setOnoff(true);
		String calendarValue = null;
		if (selectedOption == 0) {
			calendarValue = "all";
		} else if (selectedOption == 1) {
			calendarValue = "hide_birthday";
		}
		if (calendarValue != null) {
			current.setValue(calendarValue);
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Positive action of the report and medication confirm popup. Those popups open only while the
	 * item is on, so this flips it off.
	 */
	private void toggleItemOnOff(CenterMenuItem current, DialogInterface dialog, int which) {
		current.setOnoff(!current.isOnoff());
		adapter.notifyDataSetChanged();
	}

	/**
	 * The cancel button has no listener, so dismissing the popup leaves the item unchanged.
	 * Tapping outside does not close it, but the back key does.
	 */
	private void showConfirmPopup(CenterMenuItem current, View dialogView) {
		AlertDialog.Builder builder = new ThemedDialogBuilder(this);
		builder.setNegativeButton(R.string.cancel, null);
		builder.setPositiveButton(R.string.okay, (dialog, which) -> toggleItemOnOff(current, dialog, which));
		builder.setView(dialogView);
		AlertDialog dlg = builder.create();
		dlg.setCancelable(true);
		dlg.setCanceledOnTouchOutside(false);
		dlg.show();
	}

	/**
	 * Builds a fresh option from the current rows instead of editing the cached one, so isChanged
	 * can compare the two. Rows with keynames it does not know are skipped.
	 */
	private void updateGatheringData() {
		if (centerModel == null) {
			centerModel = new CenterModel();
		}
		centerModel.requestInit();
		CenterOptionModel newOption = new CenterOptionModel();
		// With no rows it returns before setOption, so no new option is attached.
		if (menuItems.isEmpty()) {
			return;
		}
		for (CenterMenuItem current : menuItems) {
			String keyname = current.keyname;
			if (keyname.equalsIgnoreCase("report")) {
				newOption.setReport(current.onoff);
			} else if (keyname.equalsIgnoreCase("mealphoto")) {
				// Meal photo and calendar send their chosen value while on and the literal "off"
				// while off. For example, a calendar row that is on with value "hide_birthday"
				// sends "hide_birthday".
				newOption.setMenu(current.onoff ? current.value : "off");
			} else if (keyname.equalsIgnoreCase("calendar")) {
				newOption.setCalendar(current.onoff ? current.value : "off");
			} else if (keyname.equalsIgnoreCase("inject")) {
				newOption.setMedication(current.onoff);
			} else if (keyname.equalsIgnoreCase("gohome")) {
				newOption.setReturn_home(current.onoff);
			} else if (keyname.equalsIgnoreCase("attendance")) {
				newOption.setAttendance(current.onoff);
			} else if (keyname.equalsIgnoreCase("educational")) {
				newOption.setActivity(current.onoff);
			} else if (keyname.equalsIgnoreCase("schoolbus")) {
				newOption.setSchoolBus(current.onoff);
			} else if (keyname.equalsIgnoreCase("urgentnotice")) {
				newOption.setUse_alert(current.onoff);
			}
		}
		centerModel.setOption(newOption);
	}

	/**
	 * Calls query_popup(-1), then posts centerModel for centerNo. On success it closes mProgress
	 * if set, stores the returned center in InfoManager.mNewCenterInfo and finishes the screen. On
	 * failure it only closes the progress, so the user stays on the screen with their edits. Call
	 * updateGatheringData first so centerModel holds the current rows.
	 */
	public void api_admin_modify() {
		query_popup(-1);
		MyApp.mApiService.center_update(centerNo, centerModel).enqueue(new ApiCallback<CenterModel>(this) {
			@Override
			public boolean onSuccess(CenterModel newCenterInfo, Response<CenterModel> response, Call<CenterModel> call) {
				if (mProgress != null) {
					PopupHelper.closeProgress(mProgress);
				}
				InfoManager.mNewCenterInfo = newCenterInfo;
				finish();
				return false;
			}

			@Override
			public boolean onFailure(ApiResponse<CenterModel> response) {
				if (mProgress != null) {
					PopupHelper.closeProgress(mProgress);
				}
				return false;
			}
		});
	}

	/**
	 * Returns true at the first difference among meal photo value, medication, return home,
	 * calendar value, attendance, urgent alert and bus. String values are compared ignoring case.
	 * Returns false when either argument is null or all of these match.
	 */
	public boolean isChanged(CenterOptionModel originCenterOption, CenterOptionModel todoCenterOption) {
		boolean isChanged = false;
		if (originCenterOption != null && todoCenterOption != null) {
			String todo = null, origin = null;
			// 1. 식사사진
			todo = todoCenterOption.menu;
			origin = originCenterOption.menu;
			if (!origin.equalsIgnoreCase(todo)) {
				return true;
			}

			// 2. 투약
			if (originCenterOption.medication.booleanValue() != todoCenterOption.medication.booleanValue()) {
				return true;
			}

			// 3. 귀가시간(픽업)
			if (originCenterOption.return_home.booleanValue() != todoCenterOption.return_home.booleanValue()) {
				return true;
			}

			// 4. 캘린더
			todo = todoCenterOption.calendar;
			origin = originCenterOption.calendar;
			if (!origin.equalsIgnoreCase(todo)) {
				return true;
			}

			// 5. 출석
			if (originCenterOption.attendance.booleanValue() != todoCenterOption.attendance.booleanValue()) {
				return true;
			}

			// 6. 긴급공지
			if (originCenterOption.getUseAlert() != todoCenterOption.getUseAlert()) {
				return true;
			}

			// 7. 셔틀
			if (originCenterOption.getUseBus() != todoCenterOption.getUseBus()) {
				return true;
			}
		}

		return isChanged;
	}

	@Override
	public void onBackPressed() {
		// The comparison needs centerModel.option built from the current rows.
		updateGatheringData();
		if (isChanged(InfoManager.getMyCenter().option, centerModel.option)) {
			// When something differs, confirming closes the screen without saving, and cancelling
			// keeps the user on it.
			PopupHelper.showSimpleConfirmDialog(AdminMenuActivity.this, lblTitle.getText().toString(), getString(R.string.admin_menu_setting_data_saved), R.string.btn_cancel, R.string.btn_ok, new PopupHelper.ConfirmCallback() {
				@Override
				public void onCompleted(String data) {
					AdminMenuActivity.super.onBackPressed();
				}

				@Override
				public void onCancelled(boolean anyway) {
				}
			}, true, true);
		} else
			super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		// Ignores taps while finishing or while the save progress is showing, so a second tap
		// cannot send a duplicate request.
		if (isFinishing() || PopupHelper.isProgressShowing(mProgress)) {
			return;
		}
		if (v.getId() == R.id.btnBack) {
			onBackPressed();
		} else if (v.getId() == R.id.btnOK) {
			updateGatheringData();
			api_admin_modify();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_admin_menu);
		ButterKnife.bind(this);
		// Must be set before buildMenuItems, which decides some rows from it.
		isKoreanCenter = "kr".equals(InfoManager.getMyNurseryCountry());

		lblTitle.setText(StringUtil.toCapWords(R.string.menu_setting));
		btnBack.setOnClickListener(this);
		btnBack.setBackgroundResource(R.drawable.main_01_icon_arrow);
		btnOk.setVisibility(View.VISIBLE);
		btnOk.setOnClickListener(this);
		btnOk.setBackgroundResource(R.drawable.bt_community_check);
		btnOk.setText(R.string.save);
		lblGuide.setText(HtmlCompat.fromHtml(getString(R.string.guide_setting), HtmlCompat.FROM_HTML_MODE_LEGACY));

		ColorDrawable colorDrawable = new ColorDrawable(getCompatColor(R.color.fcf5f5f5));
		ListView list = (ListView) findViewById(R.id.lvSetting);
		list.setOnItemClickListener(this);
		list.setDivider(colorDrawable);
		list.setDividerHeight(1);
		adapter = new MenuAdapter();

		// Teachers lose the save button. onItemClick also blocks them, so they can only view the
		// settings.
		if (InfoManager.amITeacher()) {

			// 우선 저장버튼을 숨긴다.
			btnOk.setVisibility(View.GONE);
		}

		// The list and model are created before buildMenuItems fills them. The adapter is attached
		// last, once the rows exist.
		menuItems = new ArrayList<>();

		centerModel = new CenterModel();

		centerNo = InfoManager.getCenterNo();

		buildMenuItems();
		if (InfoManager.amITeacher()) {
			// 수정 불가 안내
			PopupHelper.showToast(this, R.string.alert_update_menu, 2);
		}

		list.setAdapter(adapter);
	}

	@Override
	protected void onDestroy() {
		PopupHelper.cancelProgress(mProgress);
		super.onDestroy();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Teachers get the same toast on every tap and no change is made.
		if (InfoManager.amITeacher()) {
			PopupHelper.showToast(this, R.string.alert_update_menu, 2);
			return;
		}
		CenterMenuItem current = menuItems.get(position);
		// Tapping an enabled meal photo row turns it off at once. Tapping a disabled one opens a
		// choice between lunch only and all, defaulting to the first entry.
		if ("mealphoto".equals(current.keyname)) {
			if (current.getValue() != null && !current.getValue().equals("off")) {
				current.setOnoff(false);
				current.setValue("off");
				adapter.notifyDataSetChanged();
			} else {
				String[] mealTypeArray = {getString(R.string.lunch), getString(R.string.all)};
				selectedOption = 0;
				AlertDialog.Builder builder = new ThemedDialogBuilder(this);
				builder.setTitle(R.string.choice_meal_photo_guide);
				builder.setSingleChoiceItems(mealTypeArray, selectedOption, (dialog, which) -> onMealChoiceChecked(dialog, which));
				builder.setPositiveButton(R.string.yes, (dialog, which) -> applyMealValue(current, dialog, which));
				builder.setNegativeButton(R.string.no, (dialog, which) -> {
				});
				AlertDialog dlg = builder.create();
				dlg.setCancelable(true);
				dlg.setCanceledOnTouchOutside(false);
				dlg.show();
			}
		} else if ("calendar".equals(current.keyname)) {
			if (current.getValue() != null && !current.getValue().equals("off")) {
				current.setOnoff(false);
				current.setValue("off");
				adapter.notifyDataSetChanged();
			} else {
				String[] calendarTypeArray = {getString(R.string.calendar_show_everything), getString(R.string.calendar_hide_student_birthdays)};
				selectedOption = 0;
				AlertDialog.Builder builder = new ThemedDialogBuilder(this);
				builder.setTitle(R.string.calendar_setting_guide);
				builder.setSingleChoiceItems(calendarTypeArray, selectedOption, (dialog, which) -> onCalendarChoiceChecked(dialog, which));
				builder.setPositiveButton(R.string.yes, (dialog, which) -> applyCalendarValue(current, dialog, which));
				builder.setNegativeButton(R.string.no, (dialog, which) -> {
				});
				AlertDialog dlg = builder.create();
				dlg.setCancelable(true);
				dlg.setCanceledOnTouchOutside(false);
				dlg.show();
			}
		} else if ("report".equals(current.keyname)) {
			if (current.isOnoff()) {
				MyApp.mApiService.get_center_scheduled_count(InfoManager.getCenterNo()).enqueue(new ApiCallback<CenterScheduledCount>(this) {
					@Override
					public boolean onSuccess(CenterScheduledCount data, Response<CenterScheduledCount> response, Call<CenterScheduledCount> call) {
						View dialogView = View.inflate(AdminMenuActivity.this, R.layout.dialog_admin_menu_setting_medication, null);
						showConfirmPopup(current, dialogView);
						TextView msgView = (TextView) dialogView.findViewById(R.id.lblMessage);
						// The dialog is already showing, but the text still appears because the
						// popup uses this same inflated view.
						msgView.setText(getString(R.string.alert_menu_setting_report_off, data.report.getTotal(), data.report_comment.getTotal()));
						return true;
					}
				});
				// Logged when the count request is sent, not when the popup appears.
				reportGaEvent("popup", "view", "menuSetting | report", 0L);
			} else {
				current.setOnoff(!current.isOnoff());
				adapter.notifyDataSetChanged();
			}
		} else if ("inject".equals(current.keyname)) {
			if (current.isOnoff()) {
				MyApp.mApiService.get_center_scheduled_count(InfoManager.getCenterNo()).enqueue(new ApiCallback<CenterScheduledCount>(this) {
					@Override
					public boolean onSuccess(CenterScheduledCount data, Response<CenterScheduledCount> response, Call<CenterScheduledCount> call) {
						View dialogView = View.inflate(AdminMenuActivity.this, R.layout.dialog_admin_menu_setting_medication, null);
						showConfirmPopup(current, dialogView);
						TextView msg1View = (TextView) dialogView.findViewById(R.id.lblMessage);
						TextView msg2View = (TextView) dialogView.findViewById(R.id.lblMessage2);
						msg1View.setText(getString(R.string.alert_menu_setting_medication_off, data.medication.parent));
						msg2View.setVisibility(View.GONE);
						return true;
					}
				});
				reportGaEvent("popup", "view", "menuSetting | medication", 0L);
			} else {
				current.setOnoff(!current.isOnoff());
				adapter.notifyDataSetChanged();
			}
		} else {

			// 토글 동작에 대한 UI 변경작업
			current.setOnoff(!current.isOnoff());
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Saves nothing extra, so a recreated screen rebuilds its rows from the stored center option
	 * and unsaved toggles are lost.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	/**
	 * Reads rows straight from menuItems by position. getItem returns null, so callers use the
	 * list, as onItemClick does.
	 */
	private class MenuAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return menuItems.size();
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
		public View getView(int position, View convertView, ViewGroup parent) {
			View row;
			// Child views are looked up once per new row and stored as tags keyed by their own
			// ids. Recycled rows reuse the stored references.
			if (convertView == null) {
				row = getLayoutInflater().inflate(R.layout.list_item_setting, parent, false);
				row.setTag(R.id.lblTitle, row.findViewById(R.id.lblTitle));
				row.setTag(R.id.lblSubTitle, row.findViewById(R.id.lblSubTitle));
				row.setTag(R.id.lblDesc, row.findViewById(R.id.lblDesc));
				row.setTag(R.id.imgIcon, row.findViewById(R.id.imgIcon));
				row.setTag(R.id.lblDate, row.findViewById(R.id.lblDate));
				row.setTag(R.id.imgDate, row.findViewById(R.id.imgDate));
				row.setTag(R.id.imgCheck, row.findViewById(R.id.imgCheck));
			} else {
				row = convertView;
			}

			CenterMenuItem current = menuItems.get(position);
			String keyname = current.keyname;
			Boolean onoff = current.onoff;

			TextView lbl = (TextView) row.getTag(R.id.lblTitle);
			lbl.setText(StringUtil.toCapWords(current.title));

			lbl = (TextView) row.getTag(R.id.lblSubTitle);
			// Starts empty so a recycled row never keeps another row's subtitle. Only meal photo
			// and calendar rows that are on get one.
			String subtitle = "";
			if ("mealphoto".equals(keyname) && onoff) {
				// "lunch" shows the lunch label, and any other value shows the all label.
				if (current.value.equals("lunch")) {
					subtitle = "(" + AdminMenuActivity.this.getString(R.string.lunch1) + ")";
				} else {
					subtitle = "(" + AdminMenuActivity.this.getString(R.string.all1) + ")";
				}
			}
			if ("calendar".equals(keyname) && onoff) {
				if (current.value.equals("hide_birthday")) {
					subtitle = CenterTermManager.getInstance().getTextChildToMember("(" + AdminMenuActivity.this.getString(R.string.calendar_hide_student_birthdays) + ")");
				} else {
					subtitle = CenterTermManager.getInstance().getTextChildToMember("(" + AdminMenuActivity.this.getString(R.string.calendar_show_everything) + ")");
				}
			}
			lbl.setText(subtitle);

			lbl = (TextView) row.getTag(R.id.lblDesc);
			lbl.setText(current.getMenuDescription());

			ImageView img = (ImageView) row.getTag(R.id.imgIcon);
			TextView lblDate = (TextView) row.getTag(R.id.lblDate);
			ImageView imgDate = (ImageView) row.getTag(R.id.imgDate);
			img.setImageResource(current.icon);
			if ("calendar".equals(keyname)) {
				FrameLayout.LayoutParams llp = (FrameLayout.LayoutParams) lblDate.getLayoutParams();
				// Shifts the day number by 2dp depending on its digits. For example, 15 gives tens
				// 1 and units 5, so the left margin becomes -2dp. 21 gives tens 2 and units 1, so
				// the right margin becomes -2dp. 11 and 7 fall through to zero margins.
				int defaultDate = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
				int modDate1 = defaultDate / 10;
				int modDate2 = defaultDate % 10;
				if (modDate1 == 1 && modDate2 != 1) {
					llp.setMargins(-DisplayUtil.PixelFromDP(2), 0, 0, 0);
				} else if (modDate1 != 1 && modDate2 == 1) {
					llp.setMargins(0, 0, -DisplayUtil.PixelFromDP(2), 0);
				} else {
					llp.setMargins(0, 0, 0, 0);
				}
				lblDate.setText(String.valueOf(defaultDate));
				lblDate.setVisibility(View.VISIBLE);
				lblDate.setLayoutParams(llp);
				lblDate.setTypeface(MyApp.mRobotoFont);
				imgDate.setVisibility(View.VISIBLE);
			} else {
				// Hidden on every other row because rows are recycled and may have been a calendar
				// row before.
				lblDate.setVisibility(View.GONE);
				imgDate.setVisibility(View.GONE);
			}

			img = (ImageView) row.getTag(R.id.imgCheck);
			if (onoff) {
				img.setImageResource(R.drawable.main_03_switch_on);
			} else {
				img.setImageResource(R.drawable.main_03_switch_off);
			}
			return row;
		}
	}
}
