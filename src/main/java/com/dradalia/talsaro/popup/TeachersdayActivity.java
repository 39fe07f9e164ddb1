/*
 * Presents a one-off popup with a video thumbnail, a year line, and buttons to close it, to hide
 * it permanently, or to confirm. The video description is parsed from a fixed JSON literal.
 * showThumbnail stores the parsed VideoInfo as the play button's tag, and onClick reads it back
 * from there to start playback. Confirming finishes with RESULT_OK. "Don't show again" stores the
 * current time in AppPreferences before closing. Viewing, playing and confirming each send an
 * event labelled with the centre number and name and the user's id and name.
 */
package com.dradalia.talsaro.popup;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.customtoolbox.NetworkFixedWidthImageView;
import com.dradalia.talsaro.TemplateAppCompatActivity;
import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.PreviewMovieActivity;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.data.AppPreferences;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.VideoInfo;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.util.DeviceUtil;
import com.dradalia.talsaro.util.StringUtil;

import java.util.Calendar;

public class TeachersdayActivity extends TemplateAppCompatActivity implements View.OnClickListener {
    private Button confirmButton;
    private Button confirmAltButton;
    private TextView closeButton;
    private TextView dontShowAgainButton;
    private TextView yearText;
    private NetworkFixedWidthImageView thumbnailImage;
    private ImageView thumbnailOverlay;
    private ImageView playImage;

    private VideoInfo loadVideoInfo() {
        // Builds the VideoInfo from an embedded JSON literal rather than from a network response;
        // its source_type is "kage", so playVideo takes the in-app player branch.
        return CommonClass.fromJSon(VideoInfo.class, "{\n\"high\": \"https://kids-v.kakaocdn.net/dn/OzPvT/hlwhPk0XKUh/a6yEMd3HuSb09cOlf3U9px/video_high.mp4\",\n\"low\": \"https://kids-v.kakaocdn.net/dn/OzPvT/hlwhPk0XKUh/a6yEMd3HuSb09cOlf3U9px/video_low.mp4\",\n\"preview\": \"https://kids-v.kakaocdn.net/dn/OzPvT/hlwhPk0XKUh/a6yEMd3HuSb09cOlf3U9px/pre1.jpg\",\n\"preview_small\": \"https://kids-v.kakaocdn.net/dn/OzPvT/hlwhPk0XKUh/a6yEMd3HuSb09cOlf3U9px/pre1_small.jpg\",\n\"source_type\": \"kage\",\n\"access_key\": \"OzPvT/hlwhPk0XKUh/a6yEMd3HuSb09cOlf3U9px\",\n\"file_size\": 53980328,\n\"mFileType\": 0,\n\"original_file_name\": \"\",\n\"sequence\": 0\n}");
    }

    private void playVideo(Activity parent, VideoInfo video) {
        if (video == null) {
            return;
        }
        final String videoUrl = video.getStreamingUrl();
        // If there is no streaming URL, a toast is shown and nothing is played or reported.
        if (StringUtil.isNull(videoUrl)) {
            PopupHelper.showToast(parent, parent.getString(R.string.videdrop_debug_message1), 3);
            return;
        }
        // Only the "youtube" and "kage" source types start anything; for any other type no
        // activity starts, but the play event below is still reported.
        if (video.source_type.equals("youtube")) {
            // Hands the URL to any app that handles an ACTION_VIEW intent instead of the in-app
            // player.
            parent.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(videoUrl)));
        } else if (video.source_type.equals("kage")) {
            final Intent intent = new Intent(parent, PreviewMovieActivity.class);
            intent.putExtra("uri", videoUrl);
            intent.putExtra("already_upload", true);
            intent.putExtra("isAllowedDownload", false);
            // When the connection type is anything but 1 and the "WifiAlertOn" preference is true
            // (its default), a confirmation dialog is shown first. The player starts only from its
            // onCompleted callback, and cancelling does nothing.
            if (DeviceUtil.getConnectionType() != 1 && AppPreferences.getInstance().getBoolean("WifiAlertOn", true)) {
                PopupHelper.showNoWifiDialog("video", parent, R.string.imageslide_net_messge, new PopupHelper.ConfirmCallback() {
                    @Override // com.dradalia.talsaro.popup.PopupHelper.ConfirmCallback
                    public void onCancelled(boolean cancelByBackBtn) {
                    }

                    @Override // com.dradalia.talsaro.popup.PopupHelper.ConfirmCallback
                    public void onCompleted(String selected) {
                        parent.startActivity(intent);
                    }
                });
            } else {
                parent.startActivity(intent);
            }
        }
        // Reached after either branch or neither, so the event records the tap, not a successful
        // start.
        reportGaEvent("popupTeachersday", "play", "ns_no:" + InfoManager.getCenterNo() + "|ns_name:" + InfoManager.getMyCenterName() + "|mb_no:" + InfoManager.getMyId() + "|mb_id:" + InfoManager.getMyUserName(), 0L);
    }

    private void showThumbnail(VideoInfo video) {
        // Assumes a non-null video; onCreate always passes the parsed result straight in.
        final String url = video.getThumbnailOriginal();
        this.thumbnailImage.setImageUrl(url, MyApp.mDIOThumbPhoto);
        this.thumbnailImage.setVisibility(0);
        // Image alpha runs from 0 to 255, so 69 leaves the overlay mostly transparent over the
        // thumbnail.
        this.thumbnailOverlay.setImageAlpha(69);
        this.thumbnailOverlay.setVisibility(0);
        this.playImage.setVisibility(0);
        this.playImage.setOnClickListener(this);
        // The tag carries the VideoInfo to onClick, which casts it back for playVideo.
        this.playImage.setTag(video);
    }

    private void finishWithWriteResult() {
        reportGaEvent("popupTeachersday", "write", "ns_no:" + InfoManager.getCenterNo() + "|ns_name:" + InfoManager.getMyCenterName() + "|mb_no:" + InfoManager.getMyId() + "|mb_id:" + InfoManager.getMyUserName(), 0L);
        // -1 is RESULT_OK, which tells the launching activity that the confirm path was taken
        // rather than a close.
        setResult(-1);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Ignores clicks once finishing has begun, so a quick double tap cannot start a second
        // finish or playback.
        if (isFinishing()) {
            return;
        }
        if (v == this.closeButton) {
            onBackPressed();
        } else if (v == this.dontShowAgainButton) {
            // Stores the dismissal time under "anniversaryPopupTime_teachersday" and commits it
            // before closing, so the value is saved before the activity goes away.
            AppPreferences.getInstance().putLong("anniversaryPopupTime_teachersday", System.currentTimeMillis());
            AppPreferences.getInstance().commit();
            onBackPressed();
        } else if (v == this.confirmButton || v == this.confirmAltButton) {
            finishWithWriteResult();
        } else if (v == this.playImage) {
            playVideo(this, (VideoInfo) v.getTag());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so a touch outside the window does not dismiss the popup; only
        // the buttons or the back key close it.
        setFinishOnTouchOutside(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_teachersday);
        this.yearText = (TextView) findViewById(R.id.yearText);
        Calendar cal = Calendar.getInstance();
        // cal.get(1) is Calendar.YEAR, so the current four-digit year, for example 2024, fills the
        // string resource's placeholder.
        this.yearText.setText(getString(R.string.anniversary_popup_teachersday_003, new Object[]{Integer.valueOf(cal.get(1))}));
        this.thumbnailImage = findViewById(R.id.thumbnailImage);
        this.thumbnailOverlay = findViewById(R.id.thumbnailOverlay);
        // The thumbnail, overlay and play views must be found before showThumbnail, which uses all
        // three.
        this.playImage = findViewById(R.id.playImage);
        VideoInfo videoInfo = loadVideoInfo();
        showThumbnail(videoInfo);
        this.dontShowAgainButton = findViewById(R.id.dontShowAgainButton);
        this.dontShowAgainButton.setOnClickListener(this);
        this.closeButton = findViewById(R.id.closeButton);
        this.closeButton.setOnClickListener(this);
        this.confirmButton = findViewById(R.id.confirmButton);
        this.confirmButton.setOnClickListener(this);
        this.confirmAltButton = findViewById(R.id.confirmAltButton);
        this.confirmAltButton.setOnClickListener(this);
        reportGaEvent("popupTeachersday", "view", "ns_no:" + InfoManager.getCenterNo() + "|ns_name:" + InfoManager.getMyCenterName() + "|mb_no:" + InfoManager.getMyId() + "|mb_id:" + InfoManager.getMyUserName(), 0L);
    }
}
