/*
 * Opens the photo store page in WebviewActivity for the "storybook" or "poster" menu, then
 * finishes. onCreate checks the menu extra and uses the access_token extra if present; otherwise
 * requestThirdPartyToken fetches a token and passes it to openStoryBook. Before building the URL,
 * openStoryBook can stop and finish instead, either on an old Android version or when the settings
 * model supplies a menu-off message. Any other menu value shows a toast and finishes right away.
 */
package com.dradalia.talsaro;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.api.ApiCallback;
import com.dradalia.talsaro.api.ApiResponse;
import com.dradalia.talsaro.network.model.oauth.OAuthModel;
import logging.AppLog;
import com.dradalia.talsaro.util.StringUtil;

import retrofit2.Call;
import retrofit2.Response;

public class PhotoStoreActivity extends BaseActivity {

	public static final String APP_BOLLOG = "Bollog";

	private String menuName;

	@Override
	protected void onCreate( final Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );

		menuName = getIntent().getStringExtra( "menu" );
		// Only these two menu values proceed; a missing or different value ends the activity.
		if ( StringUtil.isNotNull( menuName ) && ( ( "storybook".equals( menuName ) == true ) || ( "poster".equals( menuName ) == true ) ) ) {
			String accessToken = getIntent().getStringExtra( "access_token" );
			if ( StringUtil.isNotNull( accessToken ) == true ) {
				openStoryBook( accessToken );
			} else {
				requestThirdPartyToken( APP_BOLLOG );
			}
		} else {
			PopupHelper.showToast( this, "Invalid parameter!, menu:" + menuName, 3 );
			finish();
		}
	}

	// Fetches an access token for the third-party photo store, then opens it
	private void requestThirdPartyToken( final String thirdPartyId ) {
		if ( StringUtil.isNull( thirdPartyId ) == true ) {
			return;
		}
		// Progress state lives in the inherited mProgress field, which both callbacks close before
		// acting.
		query_popup( 2500 );
		MyApp.mApiService.thirdPartyToken( thirdPartyId ).enqueue( new ApiCallback<OAuthModel>( this ) {
			@Override
			public boolean onSuccess( OAuthModel response, Response<OAuthModel> response2, Call<OAuthModel> call ) {
				if ( PhotoStoreActivity.this.mProgress != null ) {
					PopupHelper.closeProgress( PhotoStoreActivity.this.mProgress );
				}

				// A null response or an empty token produces only a toast, and the activity stays
				// open.
				if ( response != null && StringUtil.isNotNull( response.access_token ) ) {
					openStoryBook( response.access_token );
				} else {
					PopupHelper.showToast( PhotoStoreActivity.this, R.string.menu_not_allowed, 3 );
				}

				return false;
			}

			@Override
			public boolean onFailure( ApiResponse<OAuthModel> error ) {
				if ( PhotoStoreActivity.this.mProgress != null ) {
					PopupHelper.closeProgress( PhotoStoreActivity.this.mProgress );
				}
				// Retry issues the same request again with the same id; cancel finishes the
				// activity.
				PopupHelper.showSimpleConfirmDialog( PhotoStoreActivity.this, R.string.notification, R.string.error_request_fail, R.string.retry, R.string.cancel, new PopupHelper.ConfirmCallback() {
					@Override
					public void onCompleted( String s ) {
						requestThirdPartyToken( thirdPartyId );
					}

					@Override
					public void onCancelled( boolean isCanceled ) {
						finish();
					}
				} );
				return true;
			}
		} );
	}

	private void openStoryBook( final String accessToken ) {

		// On versions below Honeycomb, the OK and cancel paths of this dialog both finish the
		// activity without opening anything.
		if ( Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB ) {

			PopupHelper.showSimpleConfirmDialog(
					PhotoStoreActivity.this // Context context
					, -1 // int titleId
					, R.string.not_support_android_version // int messageId
					, -1 // int cancelTextId
					, R.string.confirm // int okTextId
					, new PopupHelper.ConfirmCallback() { // Callback cb
						@Override
						public void onCompleted( String strResult ) {
							finish();
						}

						@Override
						public void onCancelled( boolean checked ) {
							finish();
						}
					} );

			return;

		}

		// A menu-off message from the settings model blocks the store; whichever way the dialog is
		// dismissed, the activity finishes.
		if ( InfoManager.mSettingModel != null ) {
			String message = InfoManager.mSettingModel.getMenuOffMessage( this, 0 );
			if ( StringUtil.isNotNull( message ) == true ) {
				PopupHelper.showSimpleConfirmDialog( this, null, message, -1, R.string.confirm, new PopupHelper.ConfirmCallback() {
					@Override
					public void onCompleted( String message ) {
						reportGaEvent( "popup", "click", "photoStore|globalClose", 0 );
						finish();
					}

					@Override
					public void onCancelled( boolean isChecked ) {
						finish();
					}
				}, false, false );
				return;
			}
		}

		String host = "https://kn.bollogbook.com/?access_token=";
		// The production host is used only when MyApp.mHostAddr equals this fixed API address. Any
		// other value switches to the development host and shows a toast naming it.
		if ( "https://api.example".equals( MyApp.mHostAddr ) == false ) {// for DEVELOP 개발
			host = "https://knd.bollogbook.com/?access_token=";
			PopupHelper.showToast( this, "[DEVELOP]https://knd.bollogbook.com/?access_token=", 1 );
		}

		String url = host + accessToken;

		// The URL always gets ver=1; for the poster menu it also gets pdt=pt.
		String coloursBolog = url + "&ver=1";

		if ( "poster".equals( menuName ) == true ) {
			coloursBolog += "&pdt=pt";
		}
		// Only the host is logged, so the access token stays out of the log.
		AppLog.d( TAG, "[LAUNCH_STORYBOOK] " + host );

		Intent launchIntent = new Intent( this, WebviewActivity.class );
		launchIntent.putExtra( "title", getString( R.string.photostore ) );
		launchIntent.putExtra( "url", coloursBolog );
		launchIntent.putExtra( "mode", 6 );
		startActivity( launchIntent );
		// Finishes so that going back from the web view skips this activity.
		finish();
	}
}
