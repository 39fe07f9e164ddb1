/*
 * Edits the member's name, email, phone and event-ad subscription and saves them with a user
 * update call. Fields are filled from the shared member info on first start, or from the JSON kept
 * in the saved instance state. The subscription choice lives as a Boolean tag on the checkbox
 * image, and updateGatheringData copies the form into userModel before it is saved, sent or
 * compared. Back compares userModel with the shared member info and asks before discarding edits;
 * a successful update writes the server's values back to the shared info and closes the screen.
 */
package com.dradalia.talsaro;

import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.api.ApiCallback;
import com.dradalia.talsaro.api.ApiResponse;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.util.DeviceUtil;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.network.model.user.UserModel;

import retrofit2.Call;
import retrofit2.Response;

public class UserAccountActivity extends BaseActivity implements View.OnClickListener {
	private UserModel 	userModel;

	private Button 		backButton;
	private TextView 	titleView;
	private TextView 	nameTitleView;
	private EditText 	nameEdit;
	private EditText 	emailEdit;
	private EditText 	phoneEdit;
	private Button 		completeButton;

	private TextView    agreementEventAdView;
	private ImageView   agreementEventAdImage;

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_account);

		findViewById(R.id.layoutTitle).setBackgroundColor(getResources().getColor(R.color.layout_title_join));
		titleView = (TextView) findViewById(R.id.lblTitle);
		titleView.setText(StringUtil.toCapWords(R.string.setting_account_info_title));

		nameTitleView = (TextView) findViewById(R.id.lblNameTitle);

		backButton = (Button) findViewById(R.id.btnBack);
		backButton.setOnClickListener(this);
		backButton.setBackgroundResource(R.drawable.btn_title_back_xml);

		completeButton = (Button) findViewById(R.id.btnComplete);
		completeButton.setOnClickListener(this);

		nameEdit = (EditText) findViewById(R.id.edtName);
		// Name and email are capped at resource-defined lengths and filtered through
		// DeviceUtil.filterNotSpace; the phone field only gets a fixed 20-character cap.
		nameEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(R.integer.limit_len_admin_name)), DeviceUtil.filterNotSpace});

		emailEdit = (EditText) findViewById(R.id.edtEmail);
		emailEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(R.integer.limit_len_email)), DeviceUtil.filterNotSpace});

		phoneEdit = (EditText) findViewById(R.id.edtPhoneNumber);
		phoneEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});

		this.agreementEventAdImage = (ImageView) findViewById(R.id.btnAgreementEventAd);
		this.agreementEventAdImage.setOnClickListener(this);

		String mHostAddr = MyApp.mHostAddr;
		this.agreementEventAdView = (TextView) findViewById(R.id.lblAgreementEventAd);
		// The host address is inserted into the HTML string, and LinkMovementMethod makes its
		// links respond to taps.
		this.agreementEventAdView.setText(Html.fromHtml(getString(R.string.join_third_agree_event_ad, mHostAddr)));
		this.agreementEventAdView.setMovementMethod(LinkMovementMethod.getInstance());

		// After recreation, such as a rotation, the form is rebuilt from the JSON written in
		// onSaveInstanceState, so unsaved edits and the checkbox state survive.
		if (savedInstanceState == null) {
			userModel = new UserModel();
			bindUser(InfoManager.mNewMemberInfo.username, InfoManager.mNewMemberInfo);
		} else {
			userModel = UserModel.fromJSon(UserModel.class, savedInstanceState.getString("mUserModel"));
			bindUser(InfoManager.mNewMemberInfo.username, userModel);
		}


		// Keeps the keyboard closed when the screen opens, even if an edit field takes focus.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
	}

	@Override protected void onDestroy() {
		PopupHelper.cancelProgress(mProgress);

		super.onDestroy();
	}

	/**
	 * Each failing check overwrites msg and moves focus, so only the last failure is shown. For
	 * example, an empty name with a valid email and a blank phone ends with the mobile-number
	 * message, and focus on the phone field.
	 */
	private boolean validateInput() {
		String msg = "";
		String name = nameEdit.getText().toString();
		String email = emailEdit.getText().toString().trim();
		String phone = phoneEdit.getText().toString();

		if (name.trim().length() == 0) {
			msg = getString(R.string.enter_name);
			nameEdit.requestFocus();
			MyApp.mIMM.showSoftInput(nameEdit, InputMethodManager.SHOW_IMPLICIT);
		} else {
			if (email.trim().length() == 0) {
				msg = getString(R.string.enter_email_address);
				emailEdit.requestFocus();
				MyApp.mIMM.showSoftInput(emailEdit, InputMethodManager.SHOW_IMPLICIT);
			}
		}

		if (StringUtil.isValidateEmailPattern(email) == false) {
			msg = getString(R.string.wrong_email_address);
			emailEdit.requestFocus();
			MyApp.mIMM.showSoftInput(emailEdit, InputMethodManager.SHOW_IMPLICIT);
		} else {
			if (phone.trim().length() == 0) {
				msg = getString(R.string.enter_mobile_number);
				phoneEdit.requestFocus();
				MyApp.mIMM.showSoftInput(phoneEdit, InputMethodManager.SHOW_IMPLICIT);
			}
			// 최소 6자리 이상 되게..
			else if(phone.trim().length() < 6) {
				msg = getString(R.string.wrong_type_phone_number);
				phoneEdit.requestFocus();
				MyApp.mIMM.showSoftInput(phoneEdit, InputMethodManager.SHOW_IMPLICIT);
			}
		}

		if (msg.length() > 0) {
			PopupHelper.showToast(this, msg, 2);
			return false;
		}

		return true;
	}


	/**
	 * Request code 1000 is the only one handled; query_popup is called with the code before the
	 * update is queued.
	 */
	public void http_API_Request(int what) {
		query_popup(what);

		switch (what) {
			case 1000:
				MyApp.mApiService.user_update(userModel).enqueue(new ApiCallback<UserModel>(this) {
					@Override public boolean onSuccess(UserModel model, Response<UserModel> response, Call<UserModel> call) {
						// Copying the server's reply into the shared member info lets later
						// isModelChanged comparisons and other screens see the saved values.
						InfoManager.mNewMemberInfo.name = model.name;
						InfoManager.mNewMemberInfo.email = model.email;
						InfoManager.mNewMemberInfo.phone = model.phone;
						InfoManager.mNewMemberInfo.setSubscription(model.getSubscription());

						finish();

						if (mProgress != null) {
							PopupHelper.closeProgress(mProgress);
						}

						return false;
					}

					// On failure the screen stays open with the user's edits in place, so they can
					// retry.
					@Override public boolean onFailure(ApiResponse<UserModel> error) {
						if (mProgress != null) {
							PopupHelper.closeProgress(mProgress);
						}

						return false;
					}
				});
				break;
		}
	}


	/**
	 * Called before saving state, before the back check and before the update call, so userModel
	 * reflects the form at each of those moments.
	 */
	public void updateGatheringData() {
		userModel.requestInit();

		userModel.name = nameEdit.getText().toString();
		userModel.email = emailEdit.getText().toString();
		userModel.phone = phoneEdit.getText().toString();

		// The tag is set only by setSubscriptionChecked and is cast to Boolean here, so bindUser
		// must first have run with a non-null model.
		userModel.setSubscription((Boolean) agreementEventAdImage.getTag());
	}

	@Override protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		updateGatheringData();
		outState.putString("mUserModel", userModel.toJson());
	}

	@Override public void onBackPressed() {
		updateGatheringData();

		// 데이터가 변동된 경우 알림 처리
		if (isModelChanged(InfoManager.mNewMemberInfo, userModel)) {
			// A confirmation dialog appears only when the form differs from the shared member
			// info; with no changes, back leaves at once.
			PopupHelper.showSimpleConfirmDialog(
							UserAccountActivity.this,
							titleView.getText().toString(),
							getString(R.string.cancel_editing_confirm_msg_2),
							R.string.cancel_no,
							R.string.confirm_yes,
							new PopupHelper.ConfirmCallback()
			{
								@Override
								public void onCompleted(String value) {
									// Calling UserAccountActivity.super skips this override, so
									// confirming leaves without asking again; cancelling the
									// dialog keeps the screen open.
									UserAccountActivity.super.onBackPressed();
								}

								@Override
								public void onCancelled(boolean submitIfNotCancellable) {
									;
								}
							}
							, true
							, true);
		} else {
			super.onBackPressed();
		}
	}

	// 수정 된 항목이 있는지 체크
	private boolean isModelChanged(UserModel oldModel, UserModel newModel) {
		// A missing model on either side counts as a change, so back then asks for confirmation.
		if (oldModel == null || newModel == null) {
			return true;
		}

		// Each text field counts as changed when the old value is set and differs, or when the old
		// value is unset and the new one is set. For example, an old phone of "0101234567" against
		// a new one of "01012345678" is a change.
		if (StringUtil.isNotNull(oldModel.name)) {
			if (oldModel.name.equals(newModel.name) == false) {
				return true;
			}
		} else if (StringUtil.isNotNull(newModel.name)) {
			return true;
		}

		if (StringUtil.isNotNull(oldModel.email)) {
			if (oldModel.email.equals(newModel.email) == false) {
				return true;
			}
		} else if (StringUtil.isNotNull(newModel.email)) {
			return true;
		}

		if (StringUtil.isNotNull(oldModel.phone)) {
			if (oldModel.phone.equals(newModel.phone) == false) {
				return true;
			}
		} else if (StringUtil.isNotNull(newModel.phone)) {
			return true;
		}

		if(oldModel.getSubscription() != newModel.getSubscription()) {
			return true;
		}

		return false;
	}


	@Override public void onClick(View v) {
		if(this.isFinishing()) return;

		if(PopupHelper.isProgressShowing(mProgress)) {
			return;
		}

		if (v == backButton) {
			onBackPressed();
		} else if(v == this.agreementEventAdImage) {
			// The checkbox flips its own tag, so the next update or back check picks up the new
			// subscription choice.
			setSubscriptionChecked(!(boolean) this.agreementEventAdImage.getTag());
		} else if (v == completeButton){
			// A failed validation has already shown a toast and moved focus, so nothing is sent.
			if (validateInput() == false) return;

			updateGatheringData();
			http_API_Request(1000);
		}
	}


	private void bindUser(String nameTitle, UserModel um) {
		if (StringUtil.isNotNull(nameTitle)) nameTitleView.setText(nameTitle);

		if (um != null) {
			if (StringUtil.isNotNull(um.name)) {
				nameEdit.setText(um.name);
			}

			if (StringUtil.isNotNull(um.phone)) {
				// Only digits are shown, so "010-1234-5678" becomes "01012345678".
				phoneEdit.setText(um.phone.replaceAll("[^0-9]", ""));
			}

			if (StringUtil.isNotNull(um.email)) {
				emailEdit.setText(um.email);
			}

			setSubscriptionChecked(um.getSubscription());
		}
	}


	/**
	 * The image tag is the single store of the subscription choice; the drawable only mirrors it.
	 */
	private void setSubscriptionChecked(boolean checked) {
		this.agreementEventAdImage.setImageResource(checked? R.drawable.chkbox_on : R.drawable.chkbox_off);
		this.agreementEventAdImage.setTag(checked);
	}
}
