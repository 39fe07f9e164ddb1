/*
 * Sign-up screen that gathers account details through fragments and creates the account on the
 * server. JoinInfoHolder drives the fragment flow. A fragment registers a DataChangeListener via
 * setOnEventListener and gets API data and permission results through it. Fragments merge their
 * input into the shared joinItem with setParameter and setParameterCode. api_user_create posts
 * joinItem, and on success returns its JSON as the "mJoinItem" extra with RESULT_OK.
 */
package com.dradalia.talsaro.join;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradalia.talsaro.R;
import com.google.android.material.appbar.AppBarLayout;
import com.dradalia.talsaro.BaseActivity;
import com.dradalia.talsaro.DataChangeListener;
import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.api.ApiCallback;
import com.dradalia.talsaro.api.ApiResponse;
import com.dradalia.talsaro.network.model.join.DialcodeList;
import com.dradalia.talsaro.network.model.user.UserModel;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.manager.FragmentNavigator;
import logging.AppLog;
import com.dradalia.talsaro.util.PermissionUtil;
import com.dradalia.talsaro.util.StringUtil;

import retrofit2.Call;
import retrofit2.Response;

public class JoinActivity extends BaseActivity implements FragmentNavigator.NavigationListener {

	public final static int REQUEST_PERMISSION_CALL_PHONE = 0;
	@BindView(R.id.toolbar)
	public Toolbar toolbar;
	@BindView(2131362969)
	public CoordinatorLayout layoutCoordinator;

	/**
	 * Created in onCreate before the presenter starts, so fragments can merge values into it from
	 * their first step.
	 */
	private UserModel joinItem;
	
	/**
	 * Set by whichever fragment is currently active. It is null-checked in the API and permission
	 * callbacks, but not in the requestCode 8 branch of onActivityResult.
	 */
	private DataChangeListener eventListener;

	private JoinInfoHolder presenter;

	public void api_dialcode() {
		Call<DialcodeList> apiCall = MyApp.mApiService.join_countrycode();
		apiCall.enqueue(new ApiCallback<DialcodeList>(this) {
			@Override
			public boolean onFailure(ApiResponse<DialcodeList> error) {
				return false;
			}

			@Override
			public boolean onSuccess(DialcodeList result, Response<DialcodeList> response, Call<DialcodeList> call) {
				// Only a non-empty results list reaches the listener. A null body or an empty list
				// shows an error dialog instead.
				if (result != null && result.results != null && result.results.size() >= 1) {
					if(eventListener != null)
						eventListener.apiDataChanged(result);
				}
				else{//error
					PopupHelper.showDialog(JoinActivity.this, -1, 2131822249);
				}
				
				return false;
			}
		});
	}

	public void api_user_create() {
		AppLog.i(TAG, "api_user_create");
		Call<UserModel> apiCall = MyApp.mApiService.user_account(joinItem);
		apiCall.enqueue(new ApiCallback<UserModel>(this) {
			@Override
			public boolean onFailure(ApiResponse<UserModel> error) {
				// The progress dialog is closed first, so it never stays open behind the error
				// dialog.
				if (mProgress != null) {
					PopupHelper.closeProgress(mProgress);
				}

				if (error.getCode() == 400) {

					AppLog.report("Join 400 Error", "err_code:" + error.getErrorbody("err_code"));

					// A 400 error whose err_code equals "mismatched_code" (case ignored) shows a
					// confirm dialog that goes back one step when confirmed. Only this path
					// returns true; any other failure returns false.
					if ("mismatched_code".equalsIgnoreCase(error.getErrorbody("err_code"))) {
						PopupHelper.showSimpleConfirmDialog(JoinActivity.this, 2131822302, 2131821431, -1, 2131821165, new PopupHelper.ConfirmCallback() {
							@Override
							public void onCompleted(String _select) {
								if (!isFinishing()) {
									onBackPressed();
								}
							}

							@Override
							public void onCancelled(boolean _enable) {
							}
						}, false, false);

						return true;
					}
				}

				return false;
			}

			@Override
			public boolean onSuccess(UserModel result, Response<UserModel> response, Call<UserModel> call) {

				Intent data = new Intent();
				// The extra is filled from joinItem before finish(), so the caller gets the
				// submitted fields rather than the server's UserModel.
				data.putExtra("mJoinItem", joinItem.toJson());

				setResult(RESULT_OK, data);
				finish();
				
				if (mProgress != null) {
					PopupHelper.closeProgress(mProgress);
				}
				
				return false;
			}
		});
	}

	
	public CoordinatorLayout getLayoutCoordinator() {
		return layoutCoordinator;
	}
	
	public UserModel getParameter() {
		return joinItem;
	}

	public void initFragmentManager() {
		presenter = new JoinInfoHolder(this);
		presenter.init(getSupportFragmentManager());
		presenter.setNavigationListener(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// A requestCode of 8 with RESULT_OK forwards the result code to the listener. Any other OK
		// result passes its extras up and finishes. Result 201 is passed up without data, and 191
		// finishes without setting a result.
		if(requestCode == 8 && resultCode == RESULT_OK){
			eventListener.apiDataChanged(resultCode);
		}
		else if(resultCode == RESULT_OK){
			Intent resultData = new Intent();
			if (data != null && data.getExtras() != null)
				resultData.putExtras(data.getExtras());
			
			setResult(resultCode, resultData);
			finish();
		}
		else if (resultCode == 201) {
			setResult(resultCode);
			finish();
		} else if(resultCode == 191){
			finish();
		}
	}

	@Override
	public void onBackPressed() {
		
		// With one back-stack entry, the first step is showing, so the activity closes. With more
		// entries, the presenter pops a step.
		if(getSupportFragmentManager().getBackStackEntryCount() == 1)
			finish();
		else 
			presenter.navigateBack(this);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate so BaseActivity sees the flag during its own creation.
		mIsCheckLoginInfo = false;
		super.onCreate(savedInstanceState);
		setContentView(2131558725);

		setStatusBarColor(2131099900);

		// Must run before updateUI_toolbar, which reads the bound toolbar field.
		ButterKnife.bind(this);

		updateUI_toolbar();
		
		joinItem = new UserModel();
		initFragmentManager();
		presenter.start();
	}
	
	@Override
	protected void onDestroy() {
		// Cancels any open progress dialog before the window is torn down.
		PopupHelper.cancelProgress(mProgress);
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		int id = item.getItemId();

		// noinspection SimplifiableIfStatement
		if (id == android.R.id.home) {
			onBackPressed();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		if (requestCode == REQUEST_PERMISSION_CALL_PHONE) {

			// Only the call-phone request is handled. When it is allowed, the active fragment is
			// told through notifyDataChanged. A denial is ignored.
			PermissionUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults, new PermissionUtil.PermissionCallback() {

				@Override
				public void denied() {

				}

				@Override
				public void allowed() {

					if (eventListener != null) {
						eventListener.notifyDataChanged();
					}
				}
			});
		}
	}

	public void setOnEventListener(DataChangeListener listener) {
		this.eventListener = listener;
	}

	public void setParameter(UserModel parameter) {
		// Merges the parameter into joinItem: a string field is copied only if
		// StringUtil.isNotNull accepts it, so earlier steps' values survive. The subscription is
		// always overwritten, even with null. For example, a parameter holding only a phone
		// replaces just the phone and the subscription.
		if (parameter != null) {
			if (StringUtil.isNotNull(parameter.phone)) {
				this.joinItem.phone = parameter.phone;
			}

			if (StringUtil.isNotNull(parameter.name)) {
				this.joinItem.name = parameter.name;
			}

			if (StringUtil.isNotNull(parameter.country_code)) {
				this.joinItem.country_code = parameter.country_code;
			}

			if (StringUtil.isNotNull(parameter.email)) {
				this.joinItem.email = parameter.email;
			}

			if (StringUtil.isNotNull(parameter.username)) {
				this.joinItem.username = parameter.username;
			}

			if (StringUtil.isNotNull(parameter.password)) {
				this.joinItem.password = parameter.password;
			}
			
			this.joinItem.setSubscription(parameter.getSubscription());
		}
	}

	public void setParameterCode(String code) {
		this.joinItem.setCode(code);
	}

	public void updateUI_toolbar() {
		setSupportActionBar(toolbar);
		// getSupportActionBar returns the toolbar just installed by setSupportActionBar, so this
		// order must stay.
		final ActionBar ab = getSupportActionBar();
		ab.setDisplayHomeAsUpEnabled(true);
		ab.setHomeAsUpIndicator(2131232316);
		ab.setTitle(StringUtil.toCapWords(2131821766));

		toolbar.setTitleTextColor(getCompatColor(2131099889));
		toolbar.setBackgroundColor(getCompatColor(R.color.white));

		// With zero flags, the toolbar no longer scrolls off with the content and stays pinned.
		AppBarLayout.LayoutParams toolbarLayoutParams = (AppBarLayout.LayoutParams) toolbar.getLayoutParams();
		toolbarLayoutParams.setScrollFlags(0); // clear all scroll flags
		toolbar.setLayoutParams(toolbarLayoutParams);
	}

	public void onBackstackChanged() {
	}
}
