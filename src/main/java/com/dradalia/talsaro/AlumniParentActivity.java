/*
 * Shows a popup that displays how many days have passed since the member joined, as four
 * single-digit labels, and offers three tappable views: close, never show again, and a recommend
 * action. Butter Knife binding in onCreate fills the three view fields and routes their clicks to
 * onClick. onClick either finishes the screen or stores the "dontShowAgin_donation" preference
 * flag before acting. Opening the popup and each of the three actions reports an analytics event
 * through reportGaEvent.
 */
package com.dradalia.talsaro;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradalia.talsaro.data.AppPreferences;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.manager.InfoManager;

import java.util.Date;

public class AlumniParentActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.lbl_dont_show)
    public TextView lblDontShow;
    @BindView(R.id.lbl_close)
    public TextView lblClose;
    @BindView(R.id.layout_kakao_recommand)
    public LinearLayout layoutKakaoRecommand;
    public TextView[] arraylblDayCount;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick
    @Override
    public void onClick(View v) {
        // Clicks are ignored once the activity is finishing or while the progress dialog held in
        // mProgress is showing, so an action cannot run over a closing screen or a pending
        // operation.
        if (!isFinishing() && !PopupHelper.isProgressShowing(mProgress)) {
            if (v == lblClose) {
                reportGaEvent("popup", "close", "goodbyeTeacher", 0);
                finish();
            } else if (v == lblDontShow) {
                reportGaEvent("popup", "close|never", "goodbyeTeacher", 0);
                // The flag is written and committed before finish(), so it is stored even though
                // the activity then goes away.
                AppPreferences.getInstance().putBoolean("dontShowAgin_donation", true);
                AppPreferences.getInstance().commit();
                finish();
            } else if (v == layoutKakaoRecommand) {
                reportGaEvent("popup", "click", "goodbyeTeacher|recommend", 0);
                try {
                    AppPreferences.getInstance().putBoolean("dontShowAgin_donation", true);
                    AppPreferences.getInstance().commit();
                    // The flag is set and committed before sendKakaoLink runs, so it stays stored
                    // even if that call throws.
                    sendKakaoLink();
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Only reports an "Invite_nursery" event labelled with "kakaotalk_" plus InfoManager.whoAmI().
     * The body shown here does not throw NameNotFoundException.
     */
    public void sendKakaoLink() throws PackageManager.NameNotFoundException {
        String label = "kakaotalk_" + InfoManager.whoAmI();
        reportGaEvent("Invite_nursery", label, "mb_id:" + InfoManager.getMyUserName(), 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558444);
        ButterKnife.bind(this);

        // The array is created even when dateJoin is null; in that case its four slots stay null.
        arraylblDayCount = new TextView[4];
        Date dateJoin = InfoManager.mNewMemberInfo.date_joined;
        if (dateJoin != null) {
            // The elapsed milliseconds are divided by 86,400,000 and the division truncates to
            // whole days; joining 37.6 days ago gives "37".
            String count = String.valueOf((System.currentTimeMillis() - dateJoin.getTime()) / (24 * 1000 * 3600));
            // left-pad the day count with zeros to four digits
            String padded = count;
            // The loop runs 4 - length times, so "37" gets two zeros and becomes "0037"; a count
            // of four or more digits gets none.
            for (int i = 1; i <= 4 - count.length(); i++) {
                padded = "0" + padded;
            }
            for (int i = 0; i < 4; i++) {
                char[] ca = padded.toCharArray();
                // Relies on the four label ids being consecutive integers starting at
                // R.id.day_viewFlipper_1; label i gets character i, so "0037" shows 0, 0, 3, 7.
                arraylblDayCount[i] = (TextView) findViewById(R.id.day_viewFlipper_1 + i);
                arraylblDayCount[i].setText(String.valueOf(ca[i]));
            }
        }


        reportGaEvent("popup", "view", "goodbyeTeacher", 0);
    }

    @Override
    public void onDestroy() {
        // Dismisses any progress dialog before the activity is torn down.
        PopupHelper.cancelProgress(mProgress);

        super.onDestroy();
    }
}
