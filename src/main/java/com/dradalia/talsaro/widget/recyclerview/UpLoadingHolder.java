/*
 * Shows one upload entry as a list row: progress text and bar, a thumbnail from a local file or an
 * icon, and a success or failure state. One click listener from the caller is attached to the row,
 * delete and retry views, each tagged with the UploadInfo, so the listener can tell the upload
 * from the clicked view's tag. The delete view also carries the progressCancel bar as a keyed tag.
 * Visibility of delete, retry and the error icon is decided again on every bind from the upload's
 * non-stop, success and response fields.
 */
package com.dradalia.talsaro.widget.recyclerview;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.customtoolbox.NetworkImageView;
import com.bumptech.glide.Glide;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.service.UploadInfo;
import com.dradalia.talsaro.util.StringUtil;

import java.io.File;

public class UpLoadingHolder extends BaseViewHolder {
    @BindView(2131363171) public LinearLayout layoutRoot;
    @BindView(2131363452) public TextView lblCount;
    @BindView(2131362738) public NetworkImageView imgThumbnail;
    @BindView(R.id.progressBar) public ProgressBar progressBar;
    @BindView(2131364129) public ProgressBar progressCancel;
    @BindView(2131363811) public TextView lblUploadItem;
    @BindView(2131363713) public ImageView lblRetry;
    @BindView(2131363483) public ImageView lblDelete;
    @BindView(2131363812) public TextView lblUploadState;
    @BindView(2131362627) public ImageView imgError;

    public UpLoadingHolder(View view, Activity activity) {
        super(view, activity);
        ButterKnife.bind(this, view);
        this.setWidthMatchParent(true);
    }

    /**
     *
     * @param listener Holder 에서 구성된 여러 이벤트 처리
     */
    public void onBindViewHolder(UploadInfo uploadInfo, View.OnClickListener listener) {
        // A null uploadInfo leaves the row showing whatever was bound before.
        if (uploadInfo != null) {
            this.layoutRoot.setOnClickListener(listener);
            this.layoutRoot.setTag(uploadInfo);
            this.lblCount.setText(uploadInfo.getProgressText());
            this.progressBar.setMax((int)uploadInfo.getProgressMax());
            this.progressBar.setProgress((int)uploadInfo.getUploadedBytes());
            // While isProgressAnimation is true, the bar is indeterminate and the max and progress
            // just set are not drawn.
            this.progressBar.setIndeterminate(uploadInfo.isProgressAnimation());
            if (StringUtil.isNotNull(uploadInfo.getThumbnailPath())) {
                Glide.with(this.activity)
                        .load(new File(uploadInfo.getThumbnailPath()))
                        .thumbnail(0.2F)
                        .into(this.imgThumbnail);
            } else {
                // Without a thumbnail path, a positive getDefaultIconRes is used, otherwise the
                // fallback icon. A failure here is printed and the image is left as it was.
                int iconRes = 2131231688;
                try {
                    if (uploadInfo.getDefaultIconRes() > 0) {
                        iconRes = uploadInfo.getDefaultIconRes();
                    }
                    this.imgThumbnail.setImageResource(iconRes);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            this.lblDelete.setOnClickListener(listener);
            this.lblDelete.setTag(uploadInfo);
            this.lblDelete.setTag(R.id.progressCancel, this.progressCancel);
            // Non-stop uploads show the progressCancel spinner in place of delete. Both branches
            // below set lblDelete's visibility again, and that later setting is the one that takes
            // effect.
            if (uploadInfo.isNonStopUploading()) {
                this.lblDelete.setVisibility(View.GONE);
                this.progressCancel.setVisibility(View.VISIBLE);
            } else {
                this.lblDelete.setVisibility(View.VISIBLE);
                this.progressCancel.setVisibility(View.GONE);
            }

            if (uploadInfo.isSuccess()) {
                this.lblRetry.setVisibility(View.GONE);
                this.imgError.setVisibility(View.GONE);
                this.lblUploadState.setText(2131823220);
                this.lblUploadState.setTextColor(ContextCompat.getColor(this.activity, 2131099887));
                this.progressBar.setProgressDrawable(ContextCompat.getDrawable(this.activity, 2131232019));
                // For example, a finished upload reporting 0 or 1 uploaded bytes hides delete; 2
                // or more shows it.
                this.lblDelete.setVisibility(uploadInfo.getUploadedBytes() <= 1L ? View.GONE : View.VISIBLE);
            } else {
                this.lblDelete.setVisibility(View.VISIBLE);
                this.lblRetry.setVisibility(View.VISIBLE);
                this.lblRetry.setOnClickListener(listener);
                this.lblRetry.setTag(uploadInfo);
                this.imgError.setVisibility(View.VISIBLE);
                this.lblUploadState.setText(2131823203);
                this.lblUploadState.setTextColor(ContextCompat.getColor(this.activity, 2131099906));
                this.progressBar.setProgressDrawable(ContextCompat.getDrawable(this.activity, 2131232021));
                // Status 406 or 481 replaces the generic failure text with a specific message and
                // hides retry. Any other code, or a null response, keeps retry visible.
                if (uploadInfo.getResponse() != null) {
                    int statusCode = uploadInfo.getResponse().statueCode;
                    if (statusCode == 406) {
                        this.lblRetry.setVisibility(View.GONE);
                        this.lblUploadState.setText(2131822073);
                    } else if (statusCode == 481) {
                        this.lblRetry.setVisibility(View.GONE);
                        this.lblUploadState.setText(2131822072);
                    }
                }

                // A failure with zero progress fills the bar so the failure drawable shows. For
                // example, max 500 with progress 0 becomes 500 of 500.
                if (this.progressBar.getProgress() == 0) {
                    this.progressBar.setProgress(this.progressBar.getMax());
                }
            }

        }
    }
}
