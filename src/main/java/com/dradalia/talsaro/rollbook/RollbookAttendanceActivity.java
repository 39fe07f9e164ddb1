/*
 * Edits one day's attendance record for a single child, or for all children at once, and hands the
 * result back to the calling screen as JSON in the result intent. onCreate parses the incoming
 * record, decides whether the screen is read-only from role, status, signature and write window,
 * and stores two hashes before refreshViews loads the record into the views. The working state
 * lives in view tags: the status key, the absent-reason code, the in/out Calendars and the
 * signature ImageInfo, which fillAttendance reads back into an Attendance. Hashing that rebuilt
 * record and comparing it with the stored hashes decides whether the save button shows, whether
 * back asks for confirmation, and whether finishing returns RESULT_OK. When electronic attendance
 * is enabled, each time change first passes through a dialog that asks for a reason.
 */
package com.dradalia.talsaro.rollbook;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.customtoolbox.NetworkImageView;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.BaseActivity;
import com.dradalia.talsaro.DrawSignActivity;
import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.data.AppPreferences;
import com.dradalia.talsaro.data.AppPreferences2;
import com.dradalia.talsaro.data.Constants;
import com.dradalia.talsaro.network.model.attendance.Attendance;
import com.dradalia.talsaro.network.model.attendance.Attendance.TimeSource;
import com.dradalia.talsaro.network.model.attendance.AttendanceMenu;
import com.dradalia.talsaro.network.model.center.CenterModel;
import com.dradalia.talsaro.network.model.center.CenterOptionModel;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.FileBase;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.manager.CenterStrings;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.picker.TimePicker;
import com.dradalia.talsaro.picker.TimePickerDialog;
import com.dradalia.talsaro.picker.TimePickerDialog.TimeSetCallback;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.popup.PopupHelper.AttendanceMenuLoader;
import com.dradalia.talsaro.popup.PopupHelper.ConfirmCallback;
import com.dradalia.talsaro.popup.PopupHelper.StatusCheckCallback;
import com.dradalia.talsaro.util.DateUtil;
import com.dradalia.talsaro.util.FileUtil;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.widget.AbsentReasonDialog;
import com.dradalia.talsaro.widget.SingleChoiceAdapter;
import com.dradalia.talsaro.widget.SingleChoiceAdapter.SelectionCallback;
import com.dradalia.talsaro.widget.ThemedDialogBuilder;

import java.io.File;
import java.util.Calendar;
import java.util.Date;

/**
 * 출석체크, 등하원 시간 설정, 서명을 진행한다.<br/>
 * 모든 원아에 대한 작업이 있을 수 있고, 특정 원아에 대한 작업이 있을 수 있다.
 */

public class RollbookAttendanceActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Day being edited, read from the "cal" extra; it is sent back in every result intent and
	 * checked by isAvailableWrite.
	 */
	private Calendar						date;
	/**
	 * Also hides the sign area, shows a fixed title instead of the child's name, and adds a
	 * confirmation dialog in checkAndFinish.
	 */
	private boolean							allChildren;                        // 원생 전체로 변경/취소와 개별 원생을 변경/취소
	/**
	 * Record being edited. onCreate assigns a non-null instance on every path, and clears
	 * signed_by before any hash is taken.
	 */
	private Attendance						attendance;
	/**
	 * Name of the signer, copied from signed_by before that field is nulled; shown under a
	 * signature loaded from the server.
	 */
	private String							signedByName;

	/**
	 * Hash of the record as loaded, after default times and signature are applied, or the
	 * "hashCodeBack" extra; onBackPressed exits without asking when the current state hashes the
	 * same.
	 */
	private String							backHash;
	/**
	 * Hash of the record before defaults are applied, or the "hashCodeSubmit" extra;
	 * updateSaveButton and finishWithResult compare against it to detect a real change.
	 */
	private String							submitHash;
	/**
	 * Maps status keys to menu items. It is created in onCreate before refreshViews runs, because
	 * updateStatusViews dereferences it.
	 */
	private AttendanceMenuLoader			statusMenuLoader;
	/**
	 * Reason chosen for the in time. It is seeded from the record, replaced in saveTimeSource, and
	 * written to in_time_source only when non-null.
	 */
	private TimeSource inTimeSource;
	/**
	 * Same as inTimeSource, but for the out time and out_time_source.
	 */
	private TimeSource outTimeSource;
	/**
	 * Set once in onCreate. It chooses the layout, hides the save button, and blocks every edit
	 * branch of onClick.
	 */
	private boolean							readOnly;
	/**
	 * From the "isWriteMode" extra; it selects the notice text in updateNoticeMessage and the
	 * event category in reportGaEventForRollbook.
	 */
	private boolean							writeMode;

	/**
	 * The bound fields are filled by ButterKnife.bind in onCreate, so they stay null until after
	 * setContentView.
	 */
	@BindView(2131362008)
	public Button               btnBack;
	@BindView(2131361979)
	public Button               btnAction;
	@BindView(2131362137)
	public Button               btnSubAction;
	@BindView(2131363794)
	public TextView             lblTitle;
	@BindView(2131363470)
	public TextView             lblDate;
	@BindView(2131363646)
	public TextView             lblNoticeMessage;
	@BindView(2131362006)
	public TextView             btnAttendance;
	@BindView(2131362007)
	public TextView             btnAttendanceDetail;
	@BindView(2131362109)
	public TextView             btnReturn;
	@BindView(2131363787)
	public TextView             lblTimeAttendance;
	@BindView(2131362598)
	public ImageView			imgBtnAttendanceArrow;
	@BindView(2131363788)
	public TextView             lblTimeReturn;
	@BindView(2131362110)
	public TextView             btnReturnDetail;
	/**
	 * Taps on this row are forwarded to btnAttendance in onClick.
	 */
	@BindView(2131362939)
	public LinearLayout layoutBtnAttendance;
	/**
	 * Taps on this row are forwarded to btnReturn in onClick.
	 */
	@BindView(2131362940)
	public LinearLayout layoutBtnReturn;
	@BindView(2131363254)
	public LinearLayout layoutTimeAttendance;
	@BindView(2131363256)
	public LinearLayout layoutTimeReturn;
	@BindView(2131362599)
	public ImageView            imgBtnReturnArrow;
	/**
	 * Its tag holds the current status key, the value getStatusValue reads: -2 for an empty
	 * status, -1 when no tag is set.
	 */
	@BindView(2131363234)
	public LinearLayout layoutStatusButton;
	@BindView(2131362913)
	public LinearLayout layoutAllowAbsent;
	/**
	 * Its tag holds an absent-reason code from 10 to 15, -1 for no reason, or null.
	 */
	@BindView(2131362938)
	public LinearLayout layoutBtnAllowAbsent;
	@BindView(2131362571)
	public ImageView			imgAllowAbsent;
	@BindView(2131363401)
	public TextView             lblBtnAllowAbsent;
	@BindView(2131362654)
	public ImageView			imgLayoutAllowAbsentArrow;
	@BindView(2131363021)
	public LinearLayout layoutEtc;
	@BindView(2131363233)
	public LinearLayout layoutStatus;
	@BindView(2131362679)
	public NetworkImageView imgPhoto;
	@BindView(2131362728)
	public ImageView            imgStatus;
	@BindView(2131363704)
	public TextView             lblRequestName;
	/**
	 * Its tag holds the signature ImageInfo set through setSignInfo.
	 */
	@BindView(2131363215)
	public LinearLayout			layoutSign;
	@BindView(2131363216)
	public LinearLayout			layoutSigned;
	@BindView(2131363755)
	public TextView             lblSignHint;
	@BindView(2131362353)
	public EditText             edtEtc;
	@BindView(2131362655)
	public ImageView            imgLayoutStatusButtonArrow;
	@BindView(2131363763)
	public TextView             lblStatus;
	@BindView(2131363521)
	public TextView             lblEtc;

	/**
	 * Makes the introductory confirm in showAbsentDialog appear at most once per activity
	 * instance, even if that confirm is dismissed.
	 */
	private boolean absentDialogShown;

	/**
	 * These initializers run when the instance is constructed, before onCreate, and read the
	 * current center from InfoManager.
	 */
	private boolean koreaCountry                = "kr".equals(InfoManager.getMyNurseryCountry());
	private boolean nurseryKind                 = koreaCountry && CenterModel.CENTER_TYPE_NURSERY.equalsIgnoreCase(InfoManager.getMyNurseryKind());
	private boolean electronicAttendance        = InfoManager.getMyCenter().option != null ? InfoManager.getMyCenter().option.getElectronicAttendance() : false;
	/**
	 * Absent reasons are offered only for the nursery kind of center in Korea.
	 */
	private boolean absentEnabled               = nurseryKind;
	/**
	 * Also requires the center's electronic attendance option and a non-parent user. It gates the
	 * reason dialog, the reason labels, and (when false) the default times used in all-children
	 * mode.
	 */
	private boolean electronicEnabled           = absentEnabled && electronicAttendance && !InfoManager.amIParent();
	/**
	 * Overwritten from "isEditingAllowed" only for non-parents; when false, the reset action shows
	 * a message instead of resetting.
	 */
	private boolean editingAllowed              = true;


	/**
	 * Returns whatever setSignInfo last stored, either a server signature with an access_key or a
	 * locally drawn file.
	 */
	private ImageInfo getSignInfo() {
		return layoutSign.getTag() != null ? (ImageInfo) layoutSign.getTag() : null;
	}

	/**
	 * Called once from onCreate. It applies read-only restrictions, sets the title and date,
	 * stores the status key, copies the stored in/out times into Calendar tags, attaches the
	 * description listeners, and ends with updateStatusViews, which cascades into every other
	 * section.
	 */
	private void refreshViews() {
		if (readOnly) {
			btnAction.setVisibility(View.GONE);
			// The reset action is offered only to nursery or teacher users viewing a signed
			// record.
			if (InfoManager.amINursery() || InfoManager.amITeacher()) {
				if (attendance != null && attendance.hasSignature()) {
					btnSubAction.setVisibility(View.VISIBLE);
				}
			}

			layoutStatus.setEnabled(false);
			layoutStatusButton.setEnabled(false);
			layoutTimeAttendance.setEnabled(false);
			layoutTimeReturn.setEnabled(false);
			layoutEtc.setEnabled(false);
			edtEtc.setEnabled(false);
			layoutSign.setEnabled(false);
		}

		// 부모는 자동결석은 선택할 수 없게한다.
		layoutBtnAllowAbsent.setEnabled(readOnly || InfoManager.amIParent() ? false : true);

		if (allChildren) {
			lblTitle.setText(StringUtil.toCapWords(2131822704));
		}
		else {
			lblTitle.setText(getIntent().getStringExtra("childName"));
		}

		lblDate.setText(DateUtil.format(date.getTime(), 2131821235, -1));

		// An empty status becomes -2 through getStatusIndex, which later marks the record as
		// unset.
		int sel = getStatusIndex(attendance.status);
		layoutStatusButton.setTag(sel);

		if (attendance != null) {

			// in_time
			if (StringUtil.isNotNull(attendance.in_time)) {
				// The parsed Calendar is kept as the button's tag; updateTimeView and
				// fillAttendance read it from there.
				Calendar calIn = Calendar.getInstance();
				Date time = parseTime(attendance.in_time);
				// If a stored time fails both parse patterns the method returns here, before the
				// description and status sections run.
				if (time == null) { return; }

				calIn.setTime(time);
				btnAttendance.setTag(calIn);
			}

			// out_time
			if (StringUtil.isNotNull(attendance.out_time)) {
				Calendar calOut = Calendar.getInstance();
				Date time = parseTime(attendance.out_time);
				if (time == null) { return; }

				calOut.setTime(time);
				btnReturn.setTag(calOut);
			}

			// description
			edtEtc.addTextChangedListener(new TextWatcher() {
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void afterTextChanged(Editable s) {
					updateSaveButton();
				}
			});

			edtEtc.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					if (hasFocus) {
						reportGaEventForRollbook("comments");
					}
				}
			});

			if (StringUtil.isNotNull(attendance.description)) {
				edtEtc.setText(attendance.description);
				// The LengthFilter is installed only when the loaded description already exceeds
				// one integer resource; the limit it applies comes from a second integer resource.
				if (attendance.description.length() > getResources().getInteger(2131427356)) {
					edtEtc.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(2131427355))});
				}
			}
		}

		// update view
		updateStatusViews();
	}

	/**
	 * True when the signature came from the server, identified by a non-empty access_key.
	 */
	private boolean hasSignKey() {
		FileBase info = getSignInfo();
		if (info == null || !StringUtil.isNotNull(info.access_key)) { return false; }
		return true;
	}

	/**
	 * True when a locally drawn signature file is attached and still exists on disk.
	 */
	private boolean hasSignFile() {
		FileBase info = getSignInfo();
		if (info == null || info.file == null) { return false; }
		return info.file.exists();
	}

	private boolean isSchoolParent() {
		return InfoManager.isCenterTypeSchool() && InfoManager.amIParent();
	}

	/**
	 * A signature counts whether it is a local file or a server key; read-only decisions, notice
	 * text and time edits depend on this.
	 */
	private boolean hasSignature() {

		return (hasSignFile() || hasSignKey());
	}

	/**
	 * 등하원 시간 선택에 사용한다
	 *
	 * @param btn
	 * @param picker
	 * @param calConfirm
	 */
	private void applyTimeSelection(final TextView btn, TimePicker picker, final Calendar calConfirm) {

		requestTimeSource(btn, calConfirm, new ConfirmCallback() {
			@Override
			public void onCompleted(String userInput) {
				updateTimeView(btn, calConfirm);
				updateSaveButton();
			}

			@Override
			public void onCancelled(boolean neutralActionSelected) {

			}
		});
	}

	/**
	 * 등하원 시간 제거
	 *
	 * @param btn
	 */
	private void clearTimeSelection(final TextView btn, DialogInterface dialog, int which) {

		// Passing a null Calendar makes requestTimeSource complete at once, so clearing a time
		// never asks for a reason; updateTimeView then drops the tag.
		requestTimeSource(btn, null, new ConfirmCallback() {

			@Override
			public void onCompleted(String userInput) {
				updateTimeView(btn, null);
				updateSaveButton();
			}

			@Override
			public void onCancelled(boolean neutralActionSelected) {

			}
		});
	}


	/**
	 * Confirm handler of the reason dialog. With nothing selected it returns and leaves the dialog
	 * open.
	 */
	private void saveTimeSource(final SingleChoiceAdapter adapter, final String ga, final boolean isInTime, final ConfirmCallback confirmCallback, final Dialog dialog, View view) {
		if (adapter.getSelectedItem() == null) {
			return;
		}

		reportGaEvent("popup", "save", ga + " | " + ((TimeSource) adapter.getSelectedItem()).getReason(), 0L);

		// The reason is stored before the callback runs, because the callback calls
		// updateTimeView, which reads inTimeSource or outTimeSource to label the detail view.
		if (isInTime) {
			inTimeSource = (TimeSource) adapter.getSelectedItem();
		}
		else {
			outTimeSource = (TimeSource) adapter.getSelectedItem();
		}

		confirmCallback.onCompleted(null);

		// The dialog may already be gone if it was cancelled, so dismiss only while it is showing.
		if (dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	/**
	 * 서명패드 열기
	 * @param requestCode
	 */
	private void openSignPad(final int requestCode) {
		// This progress blocks further clicks in onClick; onActivityResult closes it when the sign
		// pad returns.
		mProgress = PopupHelper.showProgress(this, -1, false);

		Intent intent = new Intent(this, DrawSignActivity.class);
		// An existing local drawing is passed so the pad can start from it; server signatures are
		// not passed.
		if (hasSignFile()) {
			intent.putExtra("signedFilePath", getSignInfo().file.getAbsolutePath());
		}

		startActivityForResult(intent, requestCode);
	}

	/**
	 * 사인 데이타 입력한다.
	 * @param info
	 */
	private void setSignInfo(ImageInfo info) {
		// Deletes the previously drawn file unless the new info points to the same path. For
		// example, replacing sign_100.png with sign_200.png deletes sign_100.png, and passing null
		// also deletes it because the comparison path becomes "".
		if (hasSignFile()) {
			FileBase fileInfo = getSignInfo();

			String pathUrl = info != null && info.file != null ? info.file.getAbsolutePath() : "";
			if (!fileInfo.file.getAbsolutePath().equals(pathUrl)) {
				fileInfo.file.delete();
			}
		}

		layoutSign.setTag(info);
		updateSignView();
	}

	private void openTimePicker(String title, final TextView button) {
		// The picker result goes through applyTimeSelection, so the reason dialog can run before
		// the time is applied.
		TimeSetCallback listener = (picker, selected) -> applyTimeSelection(button, picker, selected);


		// Starts from the time already chosen, otherwise from the current time.
		Calendar calDate = (Calendar) button.getTag();
		if (calDate == null) {
			calDate = Calendar.getInstance();
		}

		// The step defaults to the "rollbookInterval" preference, or 15 minutes. A positive center
		// attendance_interval overrides it, so an option of 5 gives 5-minute steps, while 0 or
		// null keeps the preference value.
		int minuteInterval = AppPreferences.getInstance().getInt("rollbookInterval", 15);
		CenterOptionModel option = InfoManager.getCenterOption();
		if (option != null && option.attendance_interval != null && option.attendance_interval > 0) {
			minuteInterval = option.attendance_interval;
		}

		TimePickerDialog dialog = new TimePickerDialog(RollbookAttendanceActivity.this, listener, calDate, false, minuteInterval, false, getString(2131821165), getString(2131820980));
		if (StringUtil.isNotNull(title)) {
			dialog.setTitle(title);
		}

		// The clear button appears only when a time is already set.
		if (button.getTag() != null) {
			dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(2131821261), (dialog1, which) -> clearTimeSelection(button, dialog1, which));
		}

		dialog.show();
	}

	/**
	 * 자동결석 체크(자동결석 사유 조회 및 입력 팝업 호출)
	 */
	private void showAbsentDialog() {
		// -1 when no reason is stored; codes 10 to 15 are the reasons that getAbsentValue
		// recognises.
		int value = layoutBtnAllowAbsent.getTag() != null ? (int) layoutBtnAllowAbsent.getTag() : -1;
		// The "clear" entry is offered only when a reason is currently set.
		final boolean showClear = (value == 10 || value == 11 || value == 12 || value == 13 || value == 14 || value == 15);
		// Opens the reason list. Each handler stores its code in the button tag, refreshes the
		// label, closes the dialog and re-evaluates saving. fillAttendance later uses the code as
		// the status in place of status 1.
		PopupHelper.ConfirmCallback callback = new ConfirmCallback() {

			private void onIllness(AbsentReasonDialog dialog, View view) {
				reportGaEvent("admitAttendance", "illness", "attendance", 0L);

				// 10 matches "fake_attend_disease" in getAbsentValue.
				layoutBtnAllowAbsent.setTag(10);
				updateAllowAbsentView();
				dialog.dismiss();
				updateSaveButton();
			}

			private void onChildbirth(AbsentReasonDialog dialog, View view) {
				reportGaEvent("admitAttendance", "childbirth", "attendance", 0L);

				// 11 matches "fake_attend_childbirth".
				layoutBtnAllowAbsent.setTag(11);
				updateAllowAbsentView();
				dialog.dismiss();
				updateSaveButton();
			}

			private void onInfection(AbsentReasonDialog dialog, View view) {
				reportGaEvent("admitAttendance", "infection", "attendance", 0L);

				// 12 matches "fake_attend_infection".
				layoutBtnAllowAbsent.setTag(12);
				updateAllowAbsentView();
				dialog.dismiss();
				updateSaveButton();
			}

			private void onFineDust(AbsentReasonDialog dialog, View view) {
				reportGaEvent("admitAttendance", "fineDust", "attendance", 0L);

				// 13 matches "fake_attend_microdust".
				layoutBtnAllowAbsent.setTag(13);
				updateAllowAbsentView();
				dialog.dismiss();
				updateSaveButton();
			}

			private void onDisaster(AbsentReasonDialog dialog, View view) {
				reportGaEvent("admitAttendance", "disaster", "attendance", 0L);

				// 14 matches "fake_attend_disaster".
				layoutBtnAllowAbsent.setTag(14);
				updateAllowAbsentView();
				dialog.dismiss();
				updateSaveButton();
			}

			private void onEvent(AbsentReasonDialog dialog, View view) {
				reportGaEvent("admitAttendance", "event", "attendance", 0L);

				// 15 matches "fake_attend_event".
				layoutBtnAllowAbsent.setTag(15);
				updateAllowAbsentView();
				dialog.dismiss();
				updateSaveButton();
			}

			private void onClear(AbsentReasonDialog dialog, View view) {
				// A null tag makes fillAttendance keep status 1 with no reason.
				layoutBtnAllowAbsent.setTag(null);
				updateAllowAbsentView();
				dialog.dismiss();
				updateSaveButton();
			}

			@Override
			public void onCompleted(String userInput) {
				final AbsentReasonDialog dialog = new AbsentReasonDialog(RollbookAttendanceActivity.this);
				View view = View.inflate(RollbookAttendanceActivity.this, 2131558693, null);

				View illnessView = view.findViewById(2131363866);
				View childbirthView = view.findViewById(2131363852);
				View infectionView = view.findViewById(2131363871);
				View fineDustView = view.findViewById(2131363878);
				View disasterView = view.findViewById(2131363865);
				View eventView = view.findViewById(2131363869);
				View clearView = view.findViewById(2131363905);
				illnessView.setOnClickListener((View v) -> onIllness(dialog, v));
				childbirthView.setOnClickListener((View v) -> onChildbirth(dialog, v));
				infectionView.setOnClickListener((View v) -> onInfection(dialog, v));
				fineDustView.setOnClickListener((View v) -> onFineDust(dialog, v));
				disasterView.setOnClickListener((View v) -> onDisaster(dialog, v));
				eventView.setOnClickListener((View v) -> onEvent(dialog, v));
				clearView.setOnClickListener((View v) -> onClear(dialog, v));

				clearView.setVisibility(showClear ? View.VISIBLE : View.GONE);

				dialog.setContentView(view);
				dialog.show();
			}

			@Override
			public void onCancelled(boolean neutralActionSelected) {}
		};

		// With no reason set, the first tap shows an explanatory confirm whose completion opens
		// the list. Later taps, or taps when a reason exists, open the list directly. Cancelling
		// the confirm does nothing, yet the flag is already set.
		if (value != 10 && value != 11 && value != 12 && value != 13 && value != 14 && value != 15 && !absentDialogShown) {
			absentDialogShown = true;
			PopupHelper.showSimpleConfirmDialog(this, 2131822735, 2131822734, -1, 2131821165, callback);
		}
		else {
			callback.onCompleted(null);
		}
	}

	/**
	 * 출석 시간 안내 팝업
	 * @param isInTime
	 * @param cal
	 * @param callback
	 */
	private void showTimeSourceDialog(final boolean isInTime, Calendar cal, final ConfirmCallback callback) {
		final String ga = isInTime ? "editingReason | inTime" : "editingReason | outTime";

		reportGaEvent("popup", "view", ga, 0L);

		// Preselects the reason already stored for this side, if any.
		TimeSource selected = isInTime ? inTimeSource : outTimeSource;

		// The four reasons offered, in display order; getIndex of the chosen one ends up in
		// in_time_source or out_time_source.
		TimeSource[] items = new TimeSource[] {
				TimeSource.USE_MISSING,
				TimeSource.FIELD_TRIP,
				TimeSource.NO_IDENTIFIER,
				TimeSource.RECOGNIZER_ERROR
		};

		final SingleChoiceAdapter mAdapter = new SingleChoiceAdapter<TimeSource>(new SelectionCallback<TimeSource>() {
			@Override
			public View getView(final View convertView, ViewGroup parent, boolean isSelectable, TimeSource item) {
				View		view	= convertView;
				if (view == null) {
					// Child views are cached in the row's tags under their own ids, so recycled
					// rows skip findViewById.
					view = LayoutInflater.from(getBaseContext()).inflate(2131558795, null);
					view.setTag(2131363326, view.findViewById(2131363326));
					view.setTag(2131363879, view.findViewById(2131363879));
					view.setTag(2131362549, view.findViewById(2131362549));
				}

				View activeView = (View) view.getTag(2131363326);
				TextView title = (TextView) view.getTag(2131363879);
				ImageView check = (ImageView) view.getTag(2131362549);

				if (item != null) {
					title.setText(getString(item.getResIndex()));
					// isSelectable marks the selected row, which gets the checked icon and the
					// activated state.
					if (isSelectable) {
						check.setImageResource(2131232340);
						activeView.setActivated(true);
						title.setActivated(true);
					}
					else {
						check.setImageResource(2131232337);
						activeView.setActivated(false);
						title.setActivated(false);
					}
				}

				return view;
			}

			@Override
			public boolean isEquals(TimeSource source1, TimeSource source2) {
				// Null never matches, so a missing preselection leaves every row unchecked.
				if (source1 == null || source2 == null) {
					return false;
				}

				return source1.getIndex() == source2.getIndex();
			}
		}, items, selected);

		final String timeString = DateUtil.format(cal, getString(2131823140));
		String targetTimeTitle = getString(isInTime ? 2131822706 : 2131822707);

		final String messageStr = getString(2131822719, targetTimeTitle, timeString);

		AlertDialog.Builder builder;
		final Dialog dialog;
		View view = View.inflate(this, 2131559014, null);

		builder = new ThemedDialogBuilder(this);
		builder.setView(view);
		dialog = builder.create();

		// Back or outside-touch reports onCancelled(false) and the cancel button reports
		// onCancelled(true); both leave the time unchanged, because applyTimeSelection ignores
		// cancellation.
		dialog.setOnCancelListener(dialog1 -> callback.onCancelled(false));

		TextView title = (TextView) view.findViewById(2131363896);
		ListView list = (ListView) view.findViewById(2131363923);
		TextView cancel = (TextView) view.findViewById(2131363849);
		TextView confirm = (TextView) view.findViewById(2131363856);

		title.setText(messageStr);
		list.setAdapter(mAdapter);
		// Choosing a row selects it and enables confirm, which is disabled until something is
		// selected.
		list.setOnItemClickListener((parent, view1, position, id) -> {
			mAdapter.setSelectedIndex(position);
			confirm.setEnabled(true);
		});

		cancel.setOnClickListener((v) -> {
			callback.onCancelled(true);

			if (dialog.isShowing()) {
				dialog.dismiss();
			}
		});

		confirm.setOnClickListener((v) -> saveTimeSource(mAdapter, ga, isInTime, callback, dialog, v));

		confirm.setEnabled(mAdapter.getSelectedItem() != null ? true : false);

		dialog.show();
	}

	/**
	 * 출석 시간 정정 안내 팝업 호출
	 * @param btn
	 * @param cal
	 * @param callback
	 */
	private void requestTimeSource(TextView btn, Calendar cal, ConfirmCallback callback) {
		if (!electronicEnabled) {
			callback.onCompleted(null);
			return;
		}

		boolean isInTime;

		if (btnAttendance == btn) {
			isInTime = true;
		}
		else if (btnReturn == btn) {
			isInTime = false;
		}
		else {
			callback.onCompleted(null);
			return;
		}

		if (cal == null) {
			callback.onCompleted(null);
			return;
		}

		showTimeSourceDialog(isInTime, cal, callback);
	}

	/**
	 * -2 comes only from getStatusIndex on an empty status; a missing tag gives -1, which does not
	 * count as unset.
	 */
	private boolean isStatusUnset() {
		return getStatusValue() == -2;
	}

	/**
	 * Remembers a time as the default in preference keys "2" (in) and "3" (out) as epoch millis,
	 * or removes the key when cal is null. School centers are skipped. The onClick save prompt
	 * checks these keys.
	 */
	private void saveTimeToPrefs(TextView btn, Calendar cal) {
		if (btn != null && !InfoManager.isCenterTypeSchool()) {
			String prefsKey = null;

			if (btnAttendance == btn) {
				prefsKey = "2";
			}
			else if (btnReturn == btn) {
				prefsKey = "3";
			}

			if (StringUtil.isNotNull(prefsKey)) {
				if (cal == null) {
					AppPreferences2.getInstance().remove(prefsKey).commit();
				}
				else {
					AppPreferences2.getInstance().putLong(prefsKey, cal.getTimeInMillis()).commit();
				}
			}
		}
	}

	/**
	 * Rebuilds a record from the view state, so changes can be hashed and returned. It is used by
	 * updateSaveButton, finishWithResult and onBackPressed; null input does nothing.
	 */
	private void fillAttendance(Attendance attendance) {
		if (attendance == null) {
			return;
		}

		// date_attended comes from the loaded record, not from the parameter, which starts empty.
		attendance.date_attended = this.attendance.date_attended;

		String etc = edtEtc.getText().toString();
		if (StringUtil.isNotNull(etc)) {
			attendance.description = etc;
		} else {
			attendance.description = "";
		}

		int status = getStatusValue();

		// Status 1 with a reason code replaces the status, so status 1 with tag 12 becomes
		// getStatus(12). A tag of -1, set by updateAllowAbsent when no reason is stored, fails
		// value >= 0 and keeps status 1.
		if (absentEnabled && status == 1 && layoutBtnAllowAbsent.getTag() != null) {
			int value = (int) layoutBtnAllowAbsent.getTag();
			if (value >= 0) {
				status = value;
			}
		}

		attendance.status = AttendanceMenu.Companion.getStatus(status);

		// Times are written only while their rows are visible. Tags on hidden rows, kept when the
		// status changes, do not reach the result.
		if (layoutTimeAttendance.getVisibility() == View.VISIBLE) {
			Calendar calIn = (Calendar) btnAttendance.getTag();
			if (calIn != null) {
				attendance.in_time = DateUtil.format(calIn, "HH:mm");
			}
		}

		if (inTimeSource != null) {
			attendance.in_time_source = inTimeSource.getIndex();
		}

		if (layoutTimeReturn.getVisibility() == View.VISIBLE) {
			Calendar calOut = (Calendar) btnReturn.getTag();
			if (calOut != null) {
				attendance.out_time = DateUtil.format(calOut, "HH:mm");
			}
		}

		if (outTimeSource != null) {
			attendance.out_time_source = outTimeSource.getIndex();
		}

		// The signature is included only when the sign area is visible and editable; read-only
		// layouts keep the record's signature field as it was.
		if (layoutSign.getVisibility() == View.VISIBLE && layoutSign.isEnabled()) {
			attendance.setSignatureAndSignedBy(getSignInfo());
		}
	}

	/**
	 * Shows the reason row only for status 1. The reason is reloaded from the loaded record's
	 * status string, not from the current tag, so picking status 1 again restores the stored
	 * reason. A parent without a stored reason sees no row; any other status clears the tag.
	 */
	private void updateAllowAbsent() {
		if (absentEnabled) {
			boolean amIParent = InfoManager.amIParent();
			int status = getStatusValue();
			if (status == 1) {
				int value = getAbsentValue(attendance.status);
				if (amIParent && value < 0) {
					layoutAllowAbsent.setVisibility(View.GONE);
				}
				else {
					layoutBtnAllowAbsent.setTag(value);
					updateAllowAbsentView();
					layoutAllowAbsent.setVisibility(View.VISIBLE);
				}
			}
			else {
				layoutBtnAllowAbsent.setTag(null);
				layoutAllowAbsent.setVisibility(View.GONE);
			}
		}
		else {
			layoutAllowAbsent.setVisibility(View.GONE);
		}
	}

	/**
	 * Shows the icon and label for codes 10 to 15. Any other value shows the placeholder text with
	 * the icon made INVISIBLE, which keeps its space in the layout.
	 */
	private void updateAllowAbsentView() {
		int value = layoutBtnAllowAbsent.getTag() != null ? (int) layoutBtnAllowAbsent.getTag() : -1;

		boolean showImage = true;
		if (value == 10) {
			imgAllowAbsent.setImageResource(2131232432);
			lblBtnAllowAbsent.setText(2131822755);
		}
		else if (value == 11) {
			imgAllowAbsent.setImageResource(2131232451);
			lblBtnAllowAbsent.setText(2131822753);
		}
		else if (value == 12) {
			imgAllowAbsent.setImageResource(2131232433);
			lblBtnAllowAbsent.setText(2131822757);
		}
		else if (value == 13) {
			imgAllowAbsent.setImageResource(2131232331);
			lblBtnAllowAbsent.setText(2131822758);
		}
		else if (value == 14) {
			imgAllowAbsent.setImageResource(2131232437);
			lblBtnAllowAbsent.setText(2131822754);
		}
		else if (value == 15) {
			imgAllowAbsent.setImageResource(2131232381);
			lblBtnAllowAbsent.setText(2131822756);
		}
		else {
			lblBtnAllowAbsent.setText(2131822736);
			showImage = false;
		}

		if (showImage) {
			imgAllowAbsent.setVisibility(View.VISIBLE);
			lblBtnAllowAbsent.setTextColor(getCompatColor(2131099889));
		}
		else {
			imgAllowAbsent.setVisibility(View.INVISIBLE);
			lblBtnAllowAbsent.setTextColor(getCompatColor(2131099883));
		}
	}

	/**
	 * Renders one time button and replaces its tag with a normalized Calendar. An empty enabled
	 * button shows a prompt; an empty disabled one shows a different text. The detail line shows
	 * the stored reason, or "-", only when electronic attendance is enabled.
	 */
	private void updateTimeView(TextView btn, Calendar calDate) {
		// Round-trips through "HH:mm" text, so only hour and minute survive into the new tag.
		Date time = normalizeTime(calDate);
		Calendar cal = null;
		if (time != null) {
			cal = Calendar.getInstance();
			cal.setTime(time);
		}

		boolean isInTime = btnAttendance == btn;
		TextView detailView;
		if (isInTime) {
			detailView = btnAttendanceDetail;
		}
		else {
			detailView = btnReturnDetail;
		}


		btn.setTag(cal);

		if (cal == null) {
			if (btn.isEnabled()) {
				btn.setText(2131822773);
				btn.setTextColor(getCompatColor(2131099883));
			} else {
				btn.setText(2131822771);
				btn.setTextColor(getCompatColor(2131099889));
			}
			detailView.setVisibility(View.GONE);
		} else {
			btn.setText(DateUtil.format(cal, getString(2131823140)));
			btn.setTextColor(getCompatColor(2131099889));

			if (electronicEnabled) {
				TimeSource source;
				if (isInTime) {
					source = inTimeSource;
				}
				else {
					source = outTimeSource;
				}

				detailView.setText(source != null ? getString(source.getResIndex()) : "-");
				detailView.setVisibility(View.VISIBLE);
			}
			else {
				detailView.setVisibility(View.GONE);
			}
		}
	}

	private void updateEtcVisibility() {
		// 룰북 상태가 미기재이거나 학교의 경우 기타를 표시하지 않음.
		if (isStatusUnset() || InfoManager.isCenterTypeSchool()) {
			layoutEtc.setVisibility(View.GONE);
		}
		else {
			// Among the remaining roles, only nursery and teacher users see the description
			// section.
			if (InfoManager.amINursery() || InfoManager.amITeacher()) {
				layoutEtc.setVisibility(View.VISIBLE);
			}
			else {
				layoutEtc.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 안내 메세지를 업데이트 한다. 어린이집의 경우 작업 후 안내 메세지 표시한다.<br/>
	 * 부모의 경우 서명 작업 후 안내
	 */
	private void updateNoticeMessage() {
		if (InfoManager.isCenterTypeSchool() || nurseryKind) {
			return;
		}

		if (allChildren) {
			if (writeMode) {
				lblNoticeMessage.setVisibility(View.GONE);
			}
			else {
				lblNoticeMessage.setVisibility(View.VISIBLE);
				lblNoticeMessage.setText(2131822696);
			}
			return;
		}

		// An enabled sign area means the record can still be edited, so no notice is needed there.
		boolean visible = layoutSign.getVisibility() == View.VISIBLE && hasSignature() ? true : false;
		if (!visible || layoutSign.isEnabled()) {
			lblNoticeMessage.setVisibility(View.GONE);
			return;
		}

		lblNoticeMessage.setVisibility(View.VISIBLE);

		if (InfoManager.amIParent()) {
			lblNoticeMessage.setText(2131822698);
		} else {
			lblNoticeMessage.setText(2131822697);
		}
	}

	/**
	 * 상태 별로 서명 유무를 업데이트 한다.
	 */
	private void updateSignView() {
		boolean valid = false;
		int status = getStatusValue();
		if (status == 0 || status == 4 || status == 5) {
			valid = true;
		}

		boolean signable = false;
		if ((InfoManager.amIParent() && (attendance.allow_sign || hasSignKey())) || InfoManager.amINursery() || InfoManager.amITeacher()) {
			signable = true;
		}

		boolean shouldShowSignArea = true;
		if (allChildren || !valid || !signable || InfoManager.isCenterTypeSchool() || nurseryKind) {
			shouldShowSignArea = false;
		}

		if (shouldShowSignArea) {
			layoutSign.setVisibility(View.VISIBLE);

			if (hasSignature()) {
				layoutSigned.setVisibility(View.VISIBLE);
				lblSignHint.setVisibility(View.GONE);

				String imageUrl = null;

				ImageInfo info = getSignInfo();

				if (info == null) {
					return;
				}

				if (info.access_key != null) {
					imageUrl = info.getOriginalImageUrl();
				}

				if (StringUtil.isNotNull(imageUrl)) {
					imgPhoto.setImageUrl(imageUrl, MyApp.mDIOThumbEmpty);

					if (StringUtil.isNotNull(signedByName)) {
						lblRequestName.setText(signedByName);
					}
					else {
						lblRequestName.setText("");
					}
				}
				else if (info.file != null && info.file.exists()) {
					imgPhoto.setImageFile(info.file);
					lblRequestName.setText(InfoManager.getUserNickname5());
				}
				else {
					lblRequestName.setText("");
				}
			}
			else {
				layoutSigned.setVisibility(View.GONE);
				lblSignHint.setVisibility(View.VISIBLE);

				if (InfoManager.amIParent()) {
					lblSignHint.setGravity(Gravity.RIGHT);
					lblSignHint.setText(2131822701);
				}
				else {
					lblSignHint.setGravity(Gravity.LEFT);
					lblSignHint.setText(2131822700);
				}
			}
		}
		else {
			layoutSign.setVisibility(View.GONE);
		}

		updateNoticeMessage();
	}

	/**
	 * Refreshes the status row from the status tag, then cascades through the absent-reason row,
	 * time rows, sign area and description section in that order. Called after every status
	 * change.
	 */
	private void updateStatusViews() {
		// Parents only view the status, so its button is disabled and the arrows hidden.
		if (InfoManager.amIParent()) {
			layoutStatusButton.setEnabled(false);
			layoutStatusButton.setBackgroundResource(R.color.transparent);
			layoutStatusButton.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
			imgLayoutStatusButtonArrow.setVisibility(View.GONE);
			imgLayoutAllowAbsentArrow.setVisibility(View.GONE);
			imgBtnAttendanceArrow.setVisibility(View.GONE);
			imgBtnReturnArrow.setVisibility(View.GONE);
			// A zero weight lets the label shrink to its text so the right gravity takes effect.
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) lblStatus.getLayoutParams();
			lp.weight = 0;
			lblStatus.setLayoutParams(lp);
		}

		int status = getStatusValue();

		AttendanceMenu item = statusMenuLoader.getItemByValue(status);
		if (item != null) {
			imgStatus.setImageResource(item.getDrawableResIds()[AttendanceMenu.NORMAL_SIZE_DRAWABLE_INDEX]);
			imgStatus.setVisibility(View.VISIBLE);
			lblStatus.setText(item.getStringResId());
		}
		else {
			imgStatus.setVisibility(View.GONE);
			// No matching menu item: -2 (empty status) and other keys get different texts.
			if (status == -2) {
				lblStatus.setText(2131822703);
			} else {
				lblStatus.setText(2131822702);
			}
		}

		updateAllowAbsent();
		updateTimeRows();
		updateSignView();
		updateEtcVisibility();
	}

	/**
	 * Time rows exist only for status 0, 4 or 5. The buttons are disabled when allow_sign is set
	 * or the screen is read-only, and existing tags are re-rendered so button labels follow the
	 * enabled state.
	 */
	private void updateTimeRows() {
		int status = getStatusValue();

		if (status == 0 || status == 4 || status == 5) {
			layoutTimeAttendance.setVisibility(View.VISIBLE);
			layoutTimeReturn.setVisibility(View.VISIBLE);

			lblTimeAttendance.setText(CenterStrings.getStringSA(2131822770, 2131822911));
			lblTimeReturn.setText(CenterStrings.getStringSA(2131822774, 2131822912));

			btnAttendance.setEnabled(!attendance.allow_sign && !readOnly);
			btnReturn.setEnabled(!attendance.allow_sign && !readOnly);

			updateTimeView(btnAttendance, (Calendar) btnAttendance.getTag());
			updateTimeView(btnReturn, (Calendar) btnReturn.getTag());
		}
		else {
			layoutTimeAttendance.setVisibility(View.GONE);
			layoutTimeReturn.setVisibility(View.GONE);
		}
	}

	/**
	 * Validates the two times before saving. It runs only when both rows are visible and an out
	 * time exists. A missing in time shows an error and returns false. An out time earlier than
	 * the in time, such as in 17:00 and out 09:00, asks the user; accepting re-enters
	 * checkAndFinish with ignoreOrder true, so the order check is skipped.
	 */
	private boolean confirmTimeOrder(final boolean isAllChange, boolean ignoreOrder) {
		// 출석/하원 시간이 모두 기록된 경우만 체크
		if (layoutTimeReturn.getVisibility() == View.VISIBLE && (Calendar) btnReturn.getTag() != null && layoutTimeAttendance.getVisibility() == View.VISIBLE) {
			Calendar calAttendance = (Calendar) btnAttendance.getTag();
			if (calAttendance == null) {
				PopupHelper.showSimpleConfirmDialog(this, 2131822688, 2131822689, -1, 2131821165, null);
				return false;
			}

			Calendar calReturn = (Calendar) btnReturn.getTag();

			if (!ignoreOrder && calReturn.before(calAttendance)) {
				PopupHelper.showSimpleConfirmDialog(this, 2131822688, 2131822676, 2131820989, 2131821185, new PopupHelper.ConfirmCallback() {
					@Override
					public void onCompleted(String userInput) {
						checkAndFinish(isAllChange, true);
					}

					@Override
					public void onCancelled(boolean neutralActionSelected) {

					}
				});
				return false;

			}
		}
		return true;
	}

	/**
	 * @return true: 내용이 변경되었고 저장 가능, false:  내용이 동일하고 저장 불가
	 */
	private boolean updateSaveButton() {
		// 읽기 전용이면 저장할 수 없음.
		if (readOnly) {
			return false;
		}

		boolean shouldSave;
		Attendance temp = new Attendance();
		fillAttendance(temp);
		String changedHash = hashOf(temp);
		shouldSave = !submitHash.equals(changedHash);

		if (shouldSave) {
			if (!allChildren) {
				btnBack.setText(2131820980);
				btnBack.setBackgroundResource(2131230974);
			} else {
				btnBack.setText("");
				btnBack.setBackgroundResource(2131230972);
			}
			btnAction.setVisibility(View.VISIBLE);
		} else {
			btnAction.setVisibility(View.GONE);
		}

		return shouldSave;
	}

	/**
	 * Runs the time check, then finishes. In all-children mode an informational dialog comes
	 * first, and either of its buttons finishes.
	 */
	private void checkAndFinish(boolean isAllChange, boolean ignore) {
		if (!confirmTimeOrder(isAllChange, ignore)) {
			return;
		}

		if (isAllChange) {
			PopupHelper.showSimpleConfirmDialog(this, 2131822680, 2131822679, -1, 2131821165, new ConfirmCallback() {

				@Override
				public void onCompleted(String userInput) {
					finishWithResult();
				}

				@Override
				public void onCancelled(boolean neutralActionSelected) {
					finishWithResult();
				}
			});
		} else {
			finishWithResult();
		}
	}

	/**
	 * 결과 값을 인텐트에 담아서 종료할때 리턴한다.
	 */
	private void finishWithResult() {
		Intent intent = new Intent();
		intent.putExtra("cal", date);

		Attendance temp = isStatusUnset() ? null : new Attendance();
		fillAttendance(temp);

		if (temp != null) {
			intent.putExtra("jsonAttendance", temp.toJson());
		}

		String hashCode = hashOf(temp);
		if (!submitHash.equals(hashCode)) {
			setResult(RESULT_OK, intent);
		} else {
			setResult(RESULT_CANCELED);
		}
		finish();
	}

	/**
	 * Reads the status key from its tag; -1 when no tag has been set yet.
	 */
	private int getStatusValue() {
		return layoutStatusButton.getTag() != null ? (int) layoutStatusButton.getTag() : -1;
	}

	/**
	 * Tries the pattern with an am/pm marker first, then plain 24-hour "HH:mm"; null when neither
	 * matches.
	 */
	private Date parseTime(String timeStr) {
		Date date = DateUtil.format(timeStr, "aa HH:mm");
		if (date == null) {
			date = DateUtil.format(timeStr, "HH:mm");
		}
		return date;
	}

	/**
	 * Maps the stored absent status strings to reason codes 10 to 15, matching the tags set in
	 * showAbsentDialog; any other string gives -1.
	 */
	private int getAbsentValue(String status) {
		int value;
		if ("fake_attend_disease".equals(status)) {
			value = 10;
		}
		else if ("fake_attend_childbirth".equals(status)) {
			value = 11;
		}
		else if ("fake_attend_infection".equals(status)) {
			value = 12;
		}
		else if ("fake_attend_microdust".equals(status)) {
			value = 13;
		}
		else if ("fake_attend_disaster".equals(status)) {
			value = 14;
		}
		else if ("fake_attend_event".equals(status)) {
			value = 15;
		}
		else {
			value = -1;
		}
		return value;
	}

	/**
	 * Null stays null; otherwise the Calendar is reduced to an "HH:mm" string and parsed back.
	 */
	private Date normalizeTime(Calendar cal) {
		Date time = null;
		if (cal != null) {
			time = parseTime(DateUtil.format(cal, "HH:mm"));
		}
		return time;
	}

	/**
	 * Compares records through the String hashCode of their JSON; a null record hashes to "",
	 * which is distinct from any numeric hash.
	 */
	private String hashOf(Attendance attendance) {
		String hashOf;

		if (attendance != null) {
			hashOf = String.valueOf(attendance.toJson().hashCode());
		} else {
			hashOf = "";
		}

		return hashOf;
	}

	/**
	 * 출결 구분 인덱스 리턴한다.
	 * @param status
	 * @return
	 */
	private int getStatusIndex(String status) {
		if (StringUtil.isNull(status)) {
			return -2;
		}

		return AttendanceMenu.Companion.getKey(status);
	}


	/**
	 * 해당 날짜에 쓰기가 가능한지 체크한다.
	 * @return boolean 해당 날짜가 전월부터 오늘 사이이면 true
	 */
	public boolean isAvailableWrite() {
		Calendar minDate = DateUtil.getCurrentCalendar("yyyy-MM");
		minDate.add(Calendar.MONTH, -1);

		return DateUtil.isBetweenDate(date, minDate, Calendar.getInstance(), true);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Closes the progress opened by openSignPad; it is done for every request code.
		PopupHelper.closeProgress(mProgress);
		switch (requestCode) {
			case 0:
				if (resultCode == RESULT_OK) {
					// The sign pad writes sign.png. It is renamed to a timestamped unique name so
					// each drawing has its own file, and setSignInfo can delete the previous file
					// without touching the new one.
					File signFile = new File(Constants.PATH_TALSARO_SIGN + "sign.png");
					File validSignFile = null;
					if (signFile.exists()) {
						File uniqueFile = FileUtil.getUniqueFile(new File(String.format("%ssign_%s.png", Constants.PATH_TALSARO_SIGN, Long.toString(System.currentTimeMillis()))));
						// If no unique name is found or the rename fails, validSignFile stays null
						// and a toast is shown instead.
						if (uniqueFile == null || signFile.renameTo(uniqueFile)) {
							validSignFile = uniqueFile;
						}
					}

					if (validSignFile != null && validSignFile.exists()) {
						ImageInfo info = new ImageInfo();
						info.file = validSignFile;
						setSignInfo(info);
						updateSignView();
						updateSaveButton();
					} else {
						PopupHelper.showToast(RollbookAttendanceActivity.this, getString(2131821542));
					}
				}
				else if (resultCode == 306) {
					PopupHelper.showToast(RollbookAttendanceActivity.this, getString(2131821542));
				}
				break;

			// Result of the reset screen started from btnSubAction. Its record is passed straight
			// up to this screen's caller, and this screen closes without a transition; otherwise
			// it just closes.
			case 1:
				if (resultCode == RESULT_OK) {
					Intent intent = new Intent();
					intent.putExtra("jsonAttendance", data.getStringExtra("jsonAttendance"));
					setResult(RESULT_OK, intent);
					finish();
					overridePendingTransition(0, 0);
				}
				else {
					finish();
				}
				break;

			default:
				break;
		}
	}

	@Override
	public void onBackPressed() {
		// 메인 리스트에서 호출된 경우 변경된 데이터를 리스트에 반영하기 위해 결과를 설정한다.
		if (getCallingActivity() != null && "RollBookMainActivity".equals(getCallingActivity().getShortClassName().replace(".", ""))) {
			Intent intent = new Intent();
			intent.putExtra("cal", date);
			setResult(RESULT_OK, intent);
		}

		// 읽기 전용일 때는 입력 확인 없이 종료함.
		if (readOnly) {
			super.onBackPressed();
			return;
		}

		if (attendance != null) {
			Attendance temp = new Attendance();
			fillAttendance(temp);

			String hash = hashOf(temp);
			// Compared with backHash rather than submitHash, so default times and a loaded
			// signature alone do not trigger the discard prompt.
			if (backHash.equals(hash)) {
				super.onBackPressed();
				return;
			}
		}
		// The confirm action leaves through super.onBackPressed, skipping this override's checks.
		PopupHelper.showSimpleConfirmDialog(this, getString(2131822673), getString(2131820986), 2131820989, 2131821185, new ConfirmCallback() {
			@Override
			public void onCancelled(boolean neutralActionSelected) {
			}

			@Override
			public void onCompleted(String userInput) {
				RollbookAttendanceActivity.super.onBackPressed();
			}

		}, true, true);
	}

	@Override
	@OnClick({2131362008, 2131361979, 2131362137, 2131363234, 2131362938, 2131362939, 2131362006, 2131362940, 2131362109, 2131363215})
	public void onClick(View v) {
		// Ignores taps while finishing or while the sign pad progress is showing.
		if (isFinishing() || PopupHelper.isProgressShowing(mProgress)) {
			return;
		}

		if (v == layoutBtnAttendance) {
			// Row taps are re-dispatched through onClick with the matching button.
			onClick(btnAttendance);
		}
		else if (v == layoutBtnReturn) {
			onClick(btnReturn);
		}
		else if (v == btnBack) {
			onBackPressed();
		}
		else if (v == btnAction) {
			// Preference "4" counts how often the default-time prompt has appeared. Keys "2" and
			// "3" hold saved default times, with -1 meaning none.
			int checkTimeCount = AppPreferences2.getInstance().getInt("4", 0);

			long prefIn = AppPreferences2.getInstance().getLong("2", -1L);
			long prefOut = AppPreferences2.getInstance().getLong("3", -1L);

			// The default-time prompt runs only for non-parents at non-school centers in
			// all-children mode. It also needs no earlier prompt, no saved defaults, and both
			// times visible, enabled and set.
			boolean unknownTime = !InfoManager.amIParent() && allChildren && !InfoManager.isCenterTypeSchool();
			unknownTime = unknownTime && checkTimeCount < 1;
			unknownTime = unknownTime && prefIn < 0;
			unknownTime = unknownTime && prefOut < 0;
			unknownTime = unknownTime && layoutTimeAttendance.getVisibility() == View.VISIBLE && btnAttendance.isEnabled() && btnAttendance.getTag() != null;
			unknownTime = unknownTime && layoutTimeReturn.getVisibility() == View.VISIBLE && btnReturn.isEnabled() && btnReturn.getTag() != null;

			if (unknownTime) {
				// The counter is raised before the dialog opens, so the prompt appears at most
				// once even if it is dismissed.
				AppPreferences2.getInstance().putInt("4", checkTimeCount + 1).commit();
				PopupHelper.showSimpleConfirmDialog(this, 2131822684, 2131822683, 2131820989, 2131821185, new ConfirmCallback() {
					@Override
					public void onCompleted(String userInput) {
						saveTimeToPrefs(btnAttendance, (Calendar) btnAttendance.getTag());
						saveTimeToPrefs(btnReturn, (Calendar) btnReturn.getTag());
						checkAndFinish(allChildren, false);
					}

					@Override
					public void onCancelled(boolean neutralActionSelected) {
						checkAndFinish(allChildren, false);
					}
				});
			} else {
				checkAndFinish(allChildren, false);
			}
		}
		else if (v == btnSubAction) {
			if (!editingAllowed) {
				PopupHelper.showSimpleConfirmDialog(this, 2131822302, 2131822685, -1, 2131821165, null);
				return;
			}

			PopupHelper.showSimpleConfirmDialog(this, 2131822673, 2131822681, 2131820989, 2131821185, new ConfirmCallback() {

				@Override
				public void onCompleted(String userInput) {
					// Reset opens a new instance of this screen with a status-0 record and this
					// screen's hashes. Its save and back checks then compare against the original
					// record, and its result returns through request code 1.
					Intent intent = new Intent(RollbookAttendanceActivity.this, RollbookAttendanceActivity.class);

					Attendance temp = new Attendance();
					temp.status = AttendanceMenu.Companion.getStatus(0);

					intent.putExtra("cal", date);
					intent.putExtra("isAllChange", allChildren);
					intent.putExtra("childName", getIntent().getStringExtra("childName"));
					intent.putExtra("jsonAttendance", temp.toJson());
					intent.putExtra("skipTransition", true);
					intent.putExtra("hashCodeBack", backHash);
					intent.putExtra("hashCodeSubmit", submitHash);

					startActivityForResult(intent, 1);
				}

				@Override
				public void onCancelled(boolean neutralActionSelected) {

				}

			});
		}
		else if (!readOnly) {
			if (v == btnAttendance || v == btnReturn) {
				final TextView target = (TextView) v;
				String title;
				if (v == btnAttendance) {
					title = CenterStrings.getStringSA(2131822770, 2131822911);
				} else {
					title = CenterStrings.getStringSA(2131822774, 2131822912);
				}

				// Non-parents changing a time on a signed record must confirm, and confirming
				// drops the signature before the picker opens.
				if (!InfoManager.amIParent() && hasSignature()) {
					PopupHelper.showSimpleConfirmDialog(this, 2131822673, 2131822682, 2131820989, 2131821185, new ConfirmCallback() {

						@Override
						public void onCompleted(String userInput) {
							setSignInfo(null);
							openTimePicker(title, target);
						}

						@Override
						public void onCancelled(boolean neutralActionSelected) {

						}
					});
				}
				else {
					openTimePicker(title, target);
					reportGaEventForRollbook(v == btnAttendance ? "attendanceTimeIn" : "attendanceTimeOut");

					if (readOnly && InfoManager.amIParent()) {
						reportGaEvent("childAttendance", "click", v == btnAttendance ? "attendanceTimeIn" : "attendanceTimeOut", 0L);
					}
				}

			}
			else if (v == layoutStatusButton) {

				// The popup preselects the current key, or 0 when no tag exists; a null item
				// stores -1.
				PopupHelper.showRollbookAttendanceCheckPopup(this, layoutStatusButton.getTag() != null ? (int) layoutStatusButton.getTag() : 0, new StatusCheckCallback() {
					@Override
					public void onCompleted(int position, int originPosition, AttendanceMenu item) {
						int value = item != null ? item.getKey() : -1;

						layoutStatusButton.setTag(value);
						updateStatusViews();
						updateSaveButton();
					}

					@Override
					public void onCancelled() {

					}
				}, statusMenuLoader);

				reportGaEventForRollbook("attendanceCheck");
			}
			else if (v == layoutSign) {

				// A parent cannot redraw over a signature already stored on the server.
				if (InfoManager.amIParent() && hasSignKey()) {
					return;
				}

				// Both times must be set before signing.
				if (btnAttendance.getTag() == null || btnReturn.getTag() == null) {
					PopupHelper.showToast(RollbookAttendanceActivity.this, getString(2131822705));
					return;
				}
				openSignPad(0);
				reportGaEventForRollbook("signature");

				if (readOnly && InfoManager.amIParent()) {
					reportGaEvent("childAttendance", "click", "attendanceSignature", 0L);
				}

			}
			else if (v == layoutBtnAllowAbsent) {
				showAbsentDialog();
			}
		}
	}

	/**
	 * Order matters: the incoming record sets readOnly, which chooses the layout; views are then
	 * bound, the menu loader is created, hashes are taken, and only then refreshViews runs.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 재진입 시 화면전환 애니메이션을 생략한다.
		if (getIntent().getBooleanExtra("skipTransition", false)) {
			overridePendingTransition(0, 0);
		}

		date = (Calendar) getIntent().getSerializableExtra("cal");
		allChildren = getIntent().getBooleanExtra("isAllChange", false);
		writeMode = getIntent().getBooleanExtra("isWriteMode", false);

		String jsonAttendance = getIntent().getStringExtra("jsonAttendance");
		if (StringUtil.isNotNull(jsonAttendance)) {
			// A record that fails to parse is replaced by an empty one with an empty status, which
			// hashes as unset.
			attendance = CommonClass.fromJSon(Attendance.class, jsonAttendance);
			if (attendance != null) {
				inTimeSource = attendance.getInTimeSource();
				outTimeSource = attendance.getOutTimeSource();

				if (attendance.signed_by != null && StringUtil.isNotNull(attendance.signed_by.name)) {
					signedByName = attendance.signed_by.name;
				}

				// 서명자 정보는 제거한다.
				attendance.signed_by = null;

				// The hash is taken from a clone with allow_sign forced to false, so the flag
				// never makes an untouched record look changed.
				Attendance temp = (Attendance) attendance.clone();
				temp.allow_sign = false; // 비교 시 allow_sign는 false로 고정
				submitHash = hashOf(temp);
			}
			else {
				attendance = new Attendance();
				// The hash is taken before the status is blanked, so it reflects a brand-new
				// record.
				submitHash = hashOf(attendance);
				attendance.status = "";
			}
		}
		else {
			if (allChildren) {
				attendance = new Attendance();
				submitHash = hashOf(attendance);
				// All-children mode without a record starts from status key 0, applied after the
				// submit hash is taken.
				attendance.status = AttendanceMenu.Companion.getStatus(0);
			}
			else {
				attendance = new Attendance();
				submitHash = hashOf(attendance);
				attendance.status = "";
			}
		}

		// 서명여부
		boolean hasSignature = attendance != null && attendance.hasSignature();
		if (InfoManager.amIParent()) {
			// 출결 상태, 서명 여부, 작성 가능 기간 등에 따라 수정 불가하도록 한다.
			int status = getStatusIndex(attendance.status);
			boolean valid = status == 0 || status == 4 || status == 5;
			readOnly = (!valid || hasSignature || !isAvailableWrite() || isSchoolParent() || nurseryKind);
		}
		else {
			editingAllowed = getIntent().getBooleanExtra("isEditingAllowed", true);
			// Other roles are blocked by an existing signature or by the caller's
			// "isEditingAllowed" extra.
			readOnly = (hasSignature || !editingAllowed);
		}

		if (!readOnly) {
			setContentView(2131558580);
		}
		else {
			setContentView(2131558582);
		}

		setStatusBarColor(2131100421);

		ButterKnife.bind(this);

		statusMenuLoader = new AttendanceMenuLoader(this);

		// Initial button states; the updateSaveButton call below corrects the save button's
		// visibility.
		btnBack.setBackgroundResource(2131230972);
		btnBack.setText("");
		btnAction.setText(2131821165);
		btnAction.setVisibility(View.VISIBLE);
		btnSubAction.setText(2131821275);

		if (allChildren) {
			// 전자출결 미연동인 경우 기본 등하원 시간 적용
			if (!electronicEnabled) {
				// The default times are applied after submitHash but before backHash, so they
				// count as a change for saving but not for the back prompt.
				attendance.in_time = DateUtil.getRollbookLocalInTime();
				attendance.out_time = DateUtil.getRollbookLocalOutTime();
			}
		}
		else {
			// 개별 선택인 경우 서명 데이터가 있는 경우 서명 가져오기
			if (attendance.signature != null) {
				// The stored signature goes into the sign tag, which hasSignKey and updateSignView
				// read.
				setSignInfo(attendance.signature);
			}
		}

		// back시에 비교할 해시
		backHash = hashOf(attendance);

		// 전달된 해시가 있으면 사용
		String lastSubmitHash = getIntent().getStringExtra("hashCodeSubmit");
		// A re-entered screen (the reset flow) inherits its parent's hashes, so it compares
		// against the original record.
		if (StringUtil.isNotNull(lastSubmitHash)) {
			submitHash = lastSubmitHash;
		}

		String lastBackHash = getIntent().getStringExtra("hashCodeBack");
		if (StringUtil.isNotNull(lastBackHash)) {
			backHash = lastBackHash;
		}

		refreshViews();
		updateSaveButton();

		if (allChildren && !InfoManager.isCenterTypeSchool() && !nurseryKind) {
			PopupHelper.showToast(RollbookAttendanceActivity.this, getString(2131822695));
		}

		if (readOnly && InfoManager.amIParent()) {
			reportGaEvent("attendance", "view", "childAttendance", 0L);
		}
	}

	/**
	 * Builds the category from the mode and the label from the scope. For example, writeMode
	 * false, allChildren true and "signature" give category "attendanceDetail" and label
	 * "applyAll|signature"; a null label leaves "applyAll|".
	 */
	public void reportGaEventForRollbook(String label) {
		String gaCategory;
		if (writeMode) {
			gaCategory = "attendanceWrite";
		}
		else {
			gaCategory = "attendanceDetail";
		}

		String gaAction = "click";
		String gaLabel = (allChildren ? "applyAll" : "byChild") + "|" + (StringUtil.isNull(label) ? "" : label);

		reportGaEvent(gaCategory, gaAction, gaLabel, 0L);
	}
}
