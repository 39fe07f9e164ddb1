/*
 * Shows the app's version screen: the installed version, a contact email and phone made tappable
 * by Linkify, and an update button whose state comes from the version info that CdnGlobalManager
 * fetches. Clicks on the button, logo and the two policy rows all reach onClick, which opens the
 * store page, a map activity or a web page and reports an analytics event. The progress dialog in
 * mProgress blocks repeat taps while the map is open. It is shown before startActivityForResult,
 * closed in onActivityResult and cancelled in onDestroy. Long presses on the update button are
 * counted in clickCount, and three of them in a row start a direct apk download.
 */
package com.dradalia.talsaro;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.text.util.Linkify;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.model.LatLng;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.manager.CdnGlobalManager;
import com.dradalia.talsaro.manager.KDownloadManager;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.network.model.version.OnVersionListener;
import com.dradalia.talsaro.network.model.version.VersionModel;
import com.dradalia.talsaro.network.model.version.VersionsModel;

import java.util.ArrayList;

public class AppVersionActivity extends BaseActivity implements View.OnClickListener, View.OnLongClickListener{

    @BindView(R.id.btnUpdate)				public Button	btnUpdate;
    @BindView(R.id.lblUpdateDesc)			public TextView	lblUpdateDesc;
    @BindView(R.id.lblVersion)				public TextView	lblVersion;
    @BindView(R.id.imgLogo)					public View		imgLogo;
    @BindView(R.id.layoutTermsOfService)	public View		layoutTermsOfService;
    @BindView(R.id.layoutPrivacyAgreement)	public View		layoutPrivacyAgreement;
    @BindView(R.id.toolbar)					public Toolbar	toolbar;
    @BindView(R.id.lblEmail)				public TextView	lblEmail;
    @BindView(R.id.lblPhoneNumber)			public TextView	lblPhoneNumber;

    /**
     * Counts long presses on btnUpdate; onClick sets it back to 0, and onLongClick resets it only
     * once a download has been started.
     */
    private int clickCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_info);
        setStatusBarColor(R.color.talsaro_notification);
        // Must follow setContentView, because binding looks the views up in the layout just set,
        // and the long-click listener below needs btnUpdate to be non-null.
        ButterKnife.bind(this);
        btnUpdate.setOnLongClickListener(this);
        updateUI_toolbar(toolbar, R.string.app_version_info, R.color.white, R.color.kidsnoteblue_light1);

        lblVersion.setText(getString(R.string.current_version)+" "+MyApp.mVersionName);
        // Stays empty until updateUpdateButton fills it; a failed fetch or a response without a
        // latest entry leaves it empty.
        lblUpdateDesc.setText("");
        lblEmail.setText(InfoManager.getTalsaroInfo("email"));
        Linkify.addLinks(lblEmail, Linkify.EMAIL_ADDRESSES);
        lblPhoneNumber.setText(getString(R.string.product_info_contact, InfoManager.getTalsaroInfo("tel")));
        Linkify.addLinks(lblPhoneNumber, Linkify.PHONE_NUMBERS);

        // fetch latest version info
        CdnGlobalManager.getInstance().updateVersionInfo(new OnVersionListener() {
            @Override
            public void onSuccess(VersionsModel versions) {
                // A null response or missing latest entry is ignored, so the button keeps its
                // layout defaults.
                if(versions != null && versions.latest != null) {
                    VersionModel latest = versions.latest;
                    updateUpdateButton(latest.build);
                }
            }

            @Override
            public void onFail(String errorMsg) {
                PopupHelper.showToast(AppVersionActivity.this, R.string.internet_connection_unstable, 2);
            }
        });
    }
	@Override
	protected void onDestroy() {
		// Dismisses a dialog still open from a logo tap so it is not left attached to a finishing
		// activity.
		PopupHelper.cancelProgress(mProgress);
		super.onDestroy();
	}


    @OnClick({R.id.btnUpdate, R.id.imgLogo, R.id.layoutTermsOfService, R.id.layoutPrivacyAgreement})
	@Override
	public void onClick(View v) {
        // Any click breaks a run of long presses, so the three presses counted in onLongClick must
        // come with no click between them; this reset happens even when the click is then ignored
        // below.
        clickCount = 0;

		// Ignores clicks while the activity is closing or while the logo tap's progress dialog is
		// up, so the map cannot be launched twice.
		if(isFinishing() || PopupHelper.isProgressShowing(mProgress)) return;

        if(v == btnUpdate) {
            try {
                // If no app handles the market scheme, startActivity throws and the catch shows a
                // toast instead; the event below is reported either way.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + MyApp.get().getPackageName())));
            } catch(Exception e) {
                PopupHelper.showToast(this, R.string.playstore_not_installed_or_error, 2);
            }

            reportGaEvent("appVersion", "click",
                    "update|mb_1:"+ InfoManager.whoAmI(), 0);
        } else if(v == imgLogo) {
            double lat = MyMapActivity.getLocationTalsaroLat(this);
            double lng = MyMapActivity.getLocationTalsaroLng(this);

            Bundle b;
            // MyMapActivity receives a one-item list holding a marker bundle with the position,
            // title and snippet, plus the same position as a separate latlng extra.
            ArrayList<Bundle> arraylist = new ArrayList<Bundle>();
            b = new Bundle();
            b.putParcelable("latlng", new LatLng(lat, lng));
            b.putString("title", getString(R.string.app_name));
            b.putString("snippet", getString(R.string.talsaro_desc));
            arraylist.add(b);

            Intent intent = new Intent(this, MyMapActivity.class);
            b.putString("title", getString(R.string.app_name));
            intent.putExtra("mode", 0);
            intent.putExtra("latlng", new LatLng(lat, lng));
            intent.putExtra("markerList", arraylist);

            // Shown before the map starts and closed in onActivityResult for request code 0, so
            // both places must use the same request code.
            mProgress = PopupHelper.showProgress(this, -1, false);
            startActivityForResult(intent, 0);
        } else if(v == layoutTermsOfService) {
            Intent intent = new Intent(this, WebviewActivity.class);
            intent.putExtra("mode", 7);
            intent.putExtra("title", StringUtil.toCapWords(R.string.terms_of_service));
            intent.putExtra("url", "https://www.service.example/terms-of-service");
            // putExtra with an existing key replaces the value, so any host address other than the
            // exact string compared here swaps in the web-dev page.
            if(!"https://api.service.example".equals(MyApp.mHostAddr)) {
                intent.putExtra("url", "https://web-dev.service.example/terms-of-service");
            }
            startActivity(intent);

            reportGaEvent("appVersion", "click",
                    "termOfService|mb_1:"+InfoManager.whoAmI(), 0);
        } else if(v == layoutPrivacyAgreement) {
            Intent intent = new Intent(this, WebviewActivity.class);
            intent.putExtra("mode", 7);
            intent.putExtra("title", StringUtil.toCapWords(R.string.privacy_agreement));
            intent.putExtra("url", "https://www.service.example/privacy-policy");
            // Same host rule as the terms branch, applied to the privacy page.
            if(!"https://api.service.example".equals(MyApp.mHostAddr)) {
                intent.putExtra("url", "https://web-dev.service.example/privacy-policy");
            }
            startActivity(intent);

            reportGaEvent("appVersion", "click",
                    "privacyAgreement|mb_1:"+InfoManager.whoAmI(), 0);
        }
	}

    // three long presses on the update button download the latest apk directly
    @Override
    public boolean onLongClick(View v) {
        // Returning true consumes the long press so it is not also delivered as a click, which
        // would reset clickCount.
        if(v == btnUpdate) {
            clickCount++;
            // Example: presses one and two leave the count at 1 and 2; the third reaches 3 and
            // starts the download when a latest version code is known.
            if(clickCount >= 3) {
                final long latest = CdnGlobalManager.getInstance().getLatestVersionCode();

                // With no positive cached version code the count is not reset, so each further
                // long press retries this check.
                if(latest > 0) {
                    // Example: a latest code of 1234 gives App_3.0_build_1234_google.apk, used in
                    // the download path and passed as the name argument.
                    String apkName = "App_3.0_build_"+latest+"_google.apk";
                    KDownloadManager.INSTANCE.download(this, "https://cdn.service.example/app/download/"+apkName, apkName, ".download", 0);
                    clickCount = 0;
                }
            }
            return true;
        }
        return false;
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Request code 0 is the one used for MyMapActivity; closing the dialog here lets onClick
		// accept taps again.
		if(requestCode == 0) {		// returned from MyMapActivity
			PopupHelper.closeProgress(mProgress);
		}
	}

    private void updateUpdateButton(long latestVersion) {
        // A negative build number counts as a failed check and leaves the button as it is.
        if(latestVersion < 0) {
            PopupHelper.showToast(this, R.string.failed_to_check_version, 3);
            return;
        }

        // Example: a fetched build of 120 against an installed MyApp.mVersionCode of 118 shows an
        // enabled update button; 118 or lower hides it.
        if(latestVersion > MyApp.mVersionCode) {
            btnUpdate.setVisibility(View.VISIBLE);
            btnUpdate.setEnabled(true);
            btnUpdate.setText(R.string.update_now);
            lblUpdateDesc.setText(R.string.update_plz_for_good_use);

            // Despite the names, bb holds the left and bl the bottom padding, so the current
            // padding is set back in the same positions and stays unchanged.
            int bl = btnUpdate.getPaddingBottom();
            int bt = btnUpdate.getPaddingTop();
            int br = btnUpdate.getPaddingRight();
            int bb = btnUpdate.getPaddingLeft();
            btnUpdate.setPadding(bb, bt, br, bl);
        } else {
            // GONE removes the button from the layout; the text and enabled state set below matter
            // only if it is made visible again.
            btnUpdate.setVisibility(View.GONE);
            btnUpdate.setEnabled(false);
            btnUpdate.setText(R.string.latest_version_installed);
            lblUpdateDesc.setText(R.string.latest_talsaro_version_installed);

            int bl = btnUpdate.getPaddingBottom();
            int bt = btnUpdate.getPaddingTop();
            int br = btnUpdate.getPaddingRight();
            int bb = btnUpdate.getPaddingLeft();
            btnUpdate.setPadding(bb, bt, br, bl);
        }
    }
}
