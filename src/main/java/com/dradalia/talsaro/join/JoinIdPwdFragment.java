/*
 * Drives the username and password step of account creation. The user types a username, a password
 * and its confirmation and ticks consent boxes, and a Next label fades in only while every check
 * passes. Each username edit is lowercased and sent to the server by api_check_account. A 200 or
 * 404 answer sets usernameAvailable, clears accountChecking and revalidates, and validateValues
 * combines those flags with each field's validity and the mandatory terms. Tapping Next copies the
 * fields into joinItem and hands it to the hosting JoinActivity, which makes the create call.
 * joinItem comes from the activity on first creation and from saved JSON state after recreation.
 */
package com.dradalia.talsaro.join;

import com.dradalia.talsaro.manager.RemoteConfigManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.core.text.HtmlCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.dradalia.talsaro.DataChangeListener;
import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.WebviewActivity;
import com.dradalia.talsaro.api.ApiCallback;
import com.dradalia.talsaro.api.ApiResponse;
import com.dradalia.talsaro.fragment.BaseFragment;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.user.UserModel;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.util.DisplayUtil;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.widget.CancelAvailableEditText;

import java.util.Locale;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

public class JoinIdPwdFragment extends BaseFragment implements View.OnClickListener
		, CancelAvailableEditText.CancelEventListener
		, DataChangeListener
{

	@BindView(R.id.layout_user_name)
	public TextInputLayout layoutUserName;
	@BindView(R.id.layout_password)
	public TextInputLayout layoutPassword;
	@BindView(R.id.layout_password_confirm)
	public TextInputLayout layoutPasswordConfirm;

	@BindView(R.id.edt_user_name)
	public CancelAvailableEditText edtUserName;
	@BindView(R.id.edt_password)
	public CancelAvailableEditText edtPassword;
	@BindView(R.id.edt_password_confirm)
	public CancelAvailableEditText edtPasswordConfirm;

	@BindView(R.id.lbl_next)
	public TextView lblNext;

	@BindView(R.id.scrollview)
	public ScrollView scrollview;

	@BindView(R.id.layout_root)
	public RelativeLayout layoutRoot;

	@BindView(R.id.lbl_talsaro_terms)
	public TextView lblTalsaroTerms;
	@BindView(R.id.lbl_privacy_terms)
	public TextView lblPrivacyTerms;
	@BindView(R.id.lbl_location_terms)

	public TextView lblLocationTerms;
	@BindView(R.id.lbl_event_terms)

	public TextView lblEventTerms;

	@BindView(R.id.img_talsaro_terms)
	public ImageView imgTalsaroTerms;
	@BindView(R.id.img_privacy_terms)
	public ImageView imgPrivacyTerms;
	@BindView(R.id.img_location_terms)
	public ImageView imgLocationTerms;
	@BindView(R.id.img_event_terms)
	public ImageView imgEventTerms;
	@BindView(R.id.img_all_terms)
	public ImageView imgAllTerms;

	@BindView(R.id.layout_all_terms)
	public LinearLayout layoutAllTerms;
	@BindView(R.id.layout_group_location)
	public LinearLayout layout_group_location;

	/**
	 * True only after the server answered 404 for the last checked username. It starts false, so
	 * validateUserName reports a duplicate until such a check has come back.
	 */
	private boolean usernameAvailable = false;
	/**
	 * Set from joinItem.country_code in onActivityCreated. When true, the location terms row is
	 * hidden and validateMandatoryTerms no longer requires it.
	 */
	private boolean japanese;
	/**
	 * Set while a username check is in flight; validateValues keeps Next hidden until one of the
	 * callbacks clears it.
	 */
	private boolean accountChecking = false;

	/**
	 * Checks the string that StringUtil.compileFilter builds from the incoming source range and
	 * the current dest span against the pattern: letters, digits and underscores only, with no
	 * leading underscore. Per the InputFilter contract, returning the empty string drops the typed
	 * characters and returning null keeps them. For example a '-' typed after 'abc' is dropped and
	 * shows the limit error, while 'Abc' passes here and is lowercased later in afterTextChanged.
	 */
	protected InputFilter usernameFilter = new InputFilter()
	{
		@Override
		public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
		{
			Pattern pattern = Pattern.compile("^(?!_)[a-zA-Z0-9_]+$");
			if (!pattern.matcher(StringUtil.compileFilter(source.toString(), start, end, dest.toString(), dstart, dend)).matches())
			{
				DisplayUtil.setErrorOnTextInputLayout(layoutUserName, joinActivity.getString(R.string.msg_account_trans_limit));
				// Puts the cursor back at the end of the text after the rejected edit.
				edtUserName.setSelection(getText(edtUserName).length());
				return "";
			}

			return null;
		}
	};

	/**
	 * Signup data passed between this fragment and JoinActivity through getParameter and
	 * setParameter. onCreate guarantees it is non-null afterwards.
	 */
	private UserModel joinItem;
	private JoinActivity joinActivity;

	/**
	 * Copies the field values into joinItem before handing it over. Without a host activity,
	 * nothing is sent.
	 */
	private void submitJoin(){
		updateGatheringData();

		if(joinActivity != null){
			joinActivity.setParameter(joinItem);
			joinActivity.api_user_create();
		}
	}

	private void scrollToBottom()
	{
		scrollview.smoothScrollTo(0, layoutRoot.getBottom());
	}

	public static JoinIdPwdFragment newInstance()
	{
		return new JoinIdPwdFragment();
	}

	/**
	 * Fades Next in when validateValues passes and out when it fails. It returns early if the
	 * label is already in the target state, so frequent calls, such as one per keystroke, do not
	 * restart the 500 ms animation.
	 */
	private void updateUI_next()
	{
		if (isFinishing()) return;
		if (validateValues())
		{
			if (lblNext.isShown()) return;
			Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);
			anim.setDuration(500);
			lblNext.startAnimation(anim);
			lblNext.setVisibility(View.VISIBLE);
		}
		else
		{
			if (!lblNext.isShown()) return;
			Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);
			anim.setDuration(500);
			lblNext.startAnimation(anim);
			lblNext.setVisibility(View.GONE);
		}
	}

	@Override
	public void afterTextChanged(View view, Editable s)
	{
		// Only the username field gets lowercasing and the server check, but every edit ends in
		// updateUI_next.
		if (view == edtUserName)
		{
			String str = s.toString();
			// The filter allows uppercase letters, so the text is lowercased here with the root
			// locale, which keeps the result independent of the device language. The text is then
			// re-read from the field.
			if (!str.equals(str.toLowerCase(Locale.ROOT)))
			{
				str = str.toLowerCase(Locale.ROOT);
				edtUserName.setText(str);
			}
			str = getText(edtUserName);
			edtUserName.setSelection(str.length());
			// The check runs when the name has at least 5 characters, or whenever
			// usernameAvailable is still false. For example, 'abc' typed after startup is checked
			// because the flag is false, even though it is too short.
			if ((StringUtil.isNotNull(str) && str.length() >= 5) ||
					this.usernameAvailable == false)
			{
				accountChecking = true;
				this.api_check_account(str);
			}
		}

		updateUI_next();
	}

	@Override
	public void apiDataChanged(Object obj)
	{
		// Any data-changed event from the host, registered in onAttach, is treated as a tap on the
		// all-terms row and toggles every consent box together.
		onClick(layoutAllTerms);
	}

	/**
	 * Asks the server whether the username exists: 200 means taken and 404 means free. Both
	 * answers clear accountChecking, set usernameAvailable, trigger a username revalidation so
	 * validateUserName shows the matching message, and refresh Next. Any other failure marks the
	 * name unavailable and clears the flag without refreshing Next.
	 */
	public void api_check_account(final String username)
	{
		UserModel item = new UserModel();
		item.requestInit();
		item.username = username;

		ApiCallback<Void> callback = new ApiCallback<Void>(joinActivity)
		{

			@Override
			public boolean onSuccess(Void body, Response<Void> response, Call<Void> call)
			{
				if (response.code() == 200)
				{
					usernameAvailable = false;
					accountChecking = false;
					edtUserName.requestValidate();
					updateUI_next();
				}

				return false;
			}

			@Override
			public boolean onFailure(ApiResponse<Void> response)
			{
				// 404 means the username is not taken yet
				if (response.getCode() == 404)
				{
					usernameAvailable = true;
					accountChecking = false;
					edtUserName.requestValidate();
					updateUI_next();
					return true;
				}
				else
				{
					edtUserName.requestValidate();
					usernameAvailable = false;
					accountChecking = false;
					return false;
				}
			}
		};
		MyApp.mApiService.user_id_check(username).enqueue(callback);

	}

	/**
	 * True when both mandatory terms checks pass and the optional event term is ticked. It drives
	 * the all-terms box and the mode passed to the web view.
	 */
	public boolean isCheckSelectedAllTerms()
	{
		boolean ret = false;
		if (validateMandatoryTerms() == true && this.imgEventTerms.isSelected())
		{
			ret = true;
		}
		return ret;
	}

	@Override
	public void notifyDataChanged()
	{

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		layoutUserName.setErrorEnabled(true);
		layoutPassword.setErrorEnabled(true);
		layoutPasswordConfirm.setErrorEnabled(true);

		edtUserName.setMyCanCelEventListener(this);
		edtUserName.setTextChangedValidateCheck(true);

		edtPassword.setMyCanCelEventListener(this);
		edtPassword.setTextChangedValidateCheck(true);

		edtPasswordConfirm.setMyCanCelEventListener(this);
		edtPasswordConfirm.setTextChangedValidateCheck(true);

		// Usernames are capped at 32 characters and passwords at 20. The minimums of 5 and 6 are
		// enforced by the validators, not by filters.
		edtUserName.setFilters(new InputFilter[]{usernameFilter, new InputFilter.LengthFilter(32)});
		edtPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
		edtPasswordConfirm.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});

		// Each terms label is HTML built from a string resource with the link from
		// RemoteConfigManager substituted in.
		lblTalsaroTerms.setText(HtmlCompat.fromHtml(getString(R.string.dialog_join_text_term_k, RemoteConfigManager.getInstance().getTermsLinkTermsOfService()), HtmlCompat.FROM_HTML_MODE_LEGACY));
		lblPrivacyTerms.setText(HtmlCompat.fromHtml(getString(R.string.dialog_join_text_term_p, RemoteConfigManager.getInstance().getTermsLinkPrivacyAgreement()), HtmlCompat.FROM_HTML_MODE_LEGACY));
		lblLocationTerms.setText(HtmlCompat.fromHtml(getString(R.string.dialog_join_text_term_l, RemoteConfigManager.getInstance().getTermsLinkLocationTermsOfService()), HtmlCompat.FROM_HTML_MODE_LEGACY));

		// All boxes start unticked, so this first updateUI_next always hides Next. It runs before
		// japanese is set, which does not matter because the terms and privacy boxes already fail
		// the check.
		this.imgTalsaroTerms.setSelected(false);
		this.imgPrivacyTerms.setSelected(false);
		this.imgLocationTerms.setSelected(false);
		this.imgEventTerms.setSelected(false);
		this.updateUI_next();

		if (joinActivity != null)
		{
			joinActivity.reportGaEvent("join","view","idPassword", 0);
		}
        
        // A country code of JP, compared case-insensitively, hides the location terms.
        japanese = "JP".equalsIgnoreCase(joinItem.country_code);
        if(japanese){
			layout_group_location.setVisibility(View.GONE);
        }
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

	}

	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);
		// The host must be a JoinActivity, since any other Activity fails the cast. It is
		// registered so its events arrive in apiDataChanged.
		if (context instanceof Activity)
		{
			joinActivity = (JoinActivity) context;
			joinActivity.setOnEventListener(this);
		}
	}

	/**
	 * Only the confirm button forwards to the activity's back handling; cancel leaves the user on
	 * this step.
	 */
	public void onBackPressed()
	{
		PopupHelper.showSimpleConfirmDialog(joinActivity, R.string.caption_cancel, R.string.press_messages_email_certification_cancel, R.string.confirm, R.string.cancel, new PopupHelper.ConfirmCallback()
		{
			@Override
			public void onCompleted(String tag)
			{
				ComponentActivity activity = getActivity();
				if (activity != null) activity.onBackPressed();
			}

			@Override
			public void onCancelled(boolean isTerminated)
			{

			}
		});
	}

	@OnClick
	@Override
	public void onClick(View v)
	{
		// Each consent box toggles itself and then recomputes the all-terms box from the
		// individual boxes.
		if (v == this.imgTalsaroTerms)
		{
			this.imgTalsaroTerms.setSelected(!this.imgTalsaroTerms.isSelected());
			this.imgAllTerms.setSelected(this.isCheckSelectedAllTerms());
			this.updateUI_next();
		}
		else if (v == this.imgPrivacyTerms)
		{
			this.imgPrivacyTerms.setSelected(!this.imgPrivacyTerms.isSelected());
			this.imgAllTerms.setSelected(this.isCheckSelectedAllTerms());
			this.updateUI_next();
		}
		else if (v == this.imgLocationTerms)
		{
			this.imgLocationTerms.setSelected(!this.imgLocationTerms.isSelected());
			this.imgAllTerms.setSelected(this.isCheckSelectedAllTerms());
			this.updateUI_next();
		}
		else if (v == this.imgEventTerms)
		{
			// The event term is not part of validateValues, so toggling it cannot change whether
			// Next shows, and no refresh is done.
			this.imgEventTerms.setSelected(!this.imgEventTerms.isSelected());
			this.imgAllTerms.setSelected(this.isCheckSelectedAllTerms());
		}
		else if (v == this.layoutAllTerms)
		{
			// Copies the new all-terms state to all four boxes, including the location box while
			// it is hidden.
			this.imgAllTerms.setSelected(!this.imgAllTerms.isSelected());
			this.imgTalsaroTerms.setSelected(this.imgAllTerms.isSelected());
			this.imgPrivacyTerms.setSelected(this.imgAllTerms.isSelected());
			this.imgLocationTerms.setSelected(this.imgAllTerms.isSelected());
			this.imgEventTerms.setSelected(this.imgAllTerms.isSelected());
			this.updateUI_next();
		}
		else if (v == this.lblTalsaroTerms)
		{
			// Opens the document in WebviewActivity from the host with request code 8. The mode
			// extra is 8 when every term is ticked and 9 otherwise.
			Intent intent = new Intent(getActivity(), WebviewActivity.class);
			intent.putExtra("title", getString(R.string.join_agreement_title));
			intent.putExtra("url", RemoteConfigManager.getInstance().getTermsLinkTermsOfService());
			intent.putExtra("mode", this.isCheckSelectedAllTerms() ? 8 : 9);
			joinActivity.startActivityForResult(intent, 8);
		}
		else if (v == this.lblPrivacyTerms)
		{
			Intent intent = new Intent(getActivity(), WebviewActivity.class);
			intent.putExtra("title", getString(R.string.join_private_policy_title));
			intent.putExtra("url", RemoteConfigManager.getInstance().getTermsLinkPrivacyAgreement());
			intent.putExtra("mode", this.isCheckSelectedAllTerms() ? 8 : 9);
			joinActivity.startActivityForResult(intent, 8);
		}
		else if (v == this.lblLocationTerms)
		{
			Intent intent = new Intent(getActivity(), WebviewActivity.class);
			intent.putExtra("title", getString(R.string.join_location_agreement_title));
			intent.putExtra("url", RemoteConfigManager.getInstance().getTermsLinkLocationTermsOfService());
			intent.putExtra("mode", this.isCheckSelectedAllTerms() ? 8 : 9);
			joinActivity.startActivityForResult(intent, 8);
		}
		else if (v == this.lblNext)
		{
			if (!validateValues())
			{
				return;
			}

			// When the optional event term is unticked, a notice offers it first. Confirming ticks
			// it before submitting, and cancelling submits without it, so both buttons lead to
			// submitJoin.
			if(!this.imgEventTerms.isSelected()){
				PopupHelper.showSimpleConfirmDialog(getActivity(), -1, R.string.dialog_join_text_notice, R.string.confirm, R.string.cancel, new PopupHelper.ConfirmCallback()
				{
					@Override
					public void onCompleted(String tag)
					{
						imgEventTerms.setSelected(true);
						submitJoin();
					}

					@Override
					public void onCancelled(boolean isTerminated)
					{
						submitJoin();
					}
				});
			}else{
				submitJoin();
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// On a fresh start, joinItem is taken from the host, which onAttach has already stored
		// because attachment precedes creation. A recreated fragment instead reads the JSON
		// written by onSaveInstanceState. If neither gives a value, an empty UserModel is used.
		if (savedInstanceState == null)
		{
			if (joinActivity != null)
			{
				joinItem = joinActivity.getParameter();
			}
		}
		else
		{
			joinItem = CommonClass.fromJSon(UserModel.class, savedInstanceState.getString("mJoinItem"));
		}
		if (joinItem == null)
		{
			joinItem = new UserModel();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		rootView = inflater.inflate(R.layout.fragment_join_id_pwd, container, false);
		// Fills every bound field and click listener through JoinIdPwdFragment_ViewBinding; the
		// views are usable only after this call.
		ButterKnife.bind(this, rootView);

		return rootView;
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus)
	{
		updateUI_next();
		// Focusing the confirmation field scrolls to the bottom of layoutRoot after a 100 ms delay
		// rather than at once.
		if (this.edtPasswordConfirm == v && hasFocus)
		{
			scrollview.postDelayed(() -> scrollToBottom(), 100);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		int id = item.getItemId();
		if (id == android.R.id.home)
		{
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		// Saved under the key that onCreate reads back when the fragment is recreated.
		outState.putString("mJoinItem", joinItem.toJson());
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onTextChanged(View view, CharSequence s, int start, int before, int count)
	{

	}

	@Override
	public boolean onValidate(View view, boolean forceValidate)
	{
		// Views other than the three fields count as valid.
		boolean ret = true;
		if (view == edtUserName)
		{
			ret = validateUserName();
		}
		else if (view == edtPassword || view == edtPasswordConfirm)
		{
			// Both password fields share one check because each one's validity depends on the
			// other.
			ret = validatePassword();

		}
		return ret;
	}

	/**
	 * The password is taken untrimmed from the confirmation field, while validatePassword compares
	 * trimmed values. For example, 'secret1' and 'secret1 ' pass validation, and 'secret1 ' is
	 * stored. The subscription flag mirrors the event box.
	 */
	public void updateGatheringData(){
		this.joinItem.username = getText(edtUserName).toLowerCase(Locale.ROOT);
		this.joinItem.password = getText(edtPasswordConfirm);
		this.joinItem.setSubscription(this.imgEventTerms.isSelected());
	}
	
	public boolean validateMandatoryTerms()
	{
		boolean ret = this.imgTalsaroTerms.isSelected() &&
				this.imgPrivacyTerms.isSelected();

		if(japanese == false){
			ret = ret && this.imgLocationTerms.isSelected();
		}

		return ret;
	}

	public boolean validatePassword()
	{
		// Returns true without checking when isAttachedView reports false, leaving the fields
		// untouched.
		if (!isAttachedView())
		{
			return true;
		}

		String strPassword = getText(edtPassword).trim();
		String strPasswordConfirm = getText(edtPasswordConfirm).trim();

		// Checks stop at the first failure. For example, 'abc' in the first field puts error 4110
		// there and leaves the confirmation layout's error as it was.
		if (strPassword.length() < 6)
		{
			DisplayUtil.setErrorOnTextInputLayout(layoutPassword, getString(R.string.error_code_4110));
			return false;
		}
		else
		{
			DisplayUtil.setErrorOnTextInputLayout(layoutPassword, null);
		}
		if (strPasswordConfirm.length() < 6)
		{
			DisplayUtil.setErrorOnTextInputLayout(layoutPasswordConfirm, getString(R.string.error_code_4110));
			return false;
		}
		else
		{
			DisplayUtil.setErrorOnTextInputLayout(layoutPasswordConfirm, null);
		}
		// When both values are long enough and equal, errors on both layouts are cleared and both
		// fields get requestForceValidate(true), since an edit to one can change whether the other
		// is valid. A mismatch puts error 4115 on both.
		if (strPassword.equals(strPasswordConfirm))
		{
			DisplayUtil.setErrorOnTextInputLayout(layoutPasswordConfirm, null);
			edtPassword.requestForceValidate(true);
			edtPasswordConfirm.requestForceValidate(true);
			DisplayUtil.setErrorOnTextInputLayout(layoutPassword, null);
			return true;
		}
		else
		{
			DisplayUtil.setErrorOnTextInputLayout(layoutPassword, getString(R.string.error_code_4115));
			DisplayUtil.setErrorOnTextInputLayout(layoutPasswordConfirm, getString(R.string.error_code_4115));
			return false;
		}

	}

	public boolean validateUserName()
	{
		// The minimum is 5 characters after trimming. A longer name still fails with the duplicate
		// message until a check has returned 404.
		if (getText(edtUserName).trim().length() < 5)
		{
			DisplayUtil.setErrorOnTextInputLayout(layoutUserName, getString(R.string.msg_account_trans_mark_limit));
			return false;
		}
		else if (this.usernameAvailable == false)
		{
			DisplayUtil.setErrorOnTextInputLayout(layoutUserName, getString(R.string.msg_duplicate_account));
			return false;
		}
		else
		{
			DisplayUtil.setErrorOnTextInputLayout(layoutUserName, null);
			return true;
		}
	}

	/**
	 * Uses each field's isValidate() result together with the pending-check flag and the mandatory
	 * terms; the event term is never required.
	 */
	public boolean validateValues()
	{
		return edtUserName.isValidate() && edtPassword.isValidate() && edtPasswordConfirm.isValidate() && !accountChecking &&
				validateMandatoryTerms();
	}

	private String getText(EditText editText)
	{
		return editText.getText().toString();
	}
}
