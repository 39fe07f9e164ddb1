/*
 * Binds an UploadInfo to an upload row showing count text, progress, a thumbnail and state
 * controls. The one click listener passed in is attached to the row and the delete button, and on
 * failure to the retry button. Each of these is tagged with the same UploadInfo. The result picks
 * between gray text with a blue bar and a red bar with an error icon and retry. Certain response
 * codes replace the failure message.
 */
package com.dradalia.talsaro.widget.recyclerview;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.dradalia.talsaro.ColorResources;
import com.dradalia.talsaro.DrawableRes;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.service.UploadInfo;
import com.dradalia.talsaro.util.StringUtil;

import java.io.File;

public class UploadViewHolder extends BaseCoroutineViewHolder {

	public LinearLayout layoutRoot;
	public TextView lblCount;
	public ImageView imgThumbnail;
	public ProgressBar progressBar;
	public TextView lblUploadItem;
	public ImageView lblRetry;
	public ImageView lblDelete;
	public ImageView imgError;
	public TextView lblUploadState;
	public ProgressBar progressCancel;
	private Activity activity;

	public UploadViewHolder(final View itemView, Activity activity) {

		super(itemView);

		this.activity = activity;
		layoutRoot = (LinearLayout) itemView.findViewById(ViewIdConstants.layoutRoot);
		lblCount = (TextView) itemView.findViewById(ViewIdConstants.lblCount);
		imgThumbnail = (ImageView) itemView.findViewById(ViewIdConstants.imgThumbnail);
		progressBar = (ProgressBar) itemView.findViewById(ViewIdConstants.progressBar);
		progressCancel = (ProgressBar) itemView.findViewById(ViewIdConstants.progressCancel);
		lblUploadItem = (TextView) itemView.findViewById(ViewIdConstants.lblUploadItem);

		lblRetry = (ImageView) itemView.findViewById(ViewIdConstants.lblRetry);

		lblDelete = (ImageView) itemView.findViewById(ViewIdConstants.lblDelete);

		lblUploadState = (TextView) itemView.findViewById(ViewIdConstants.lblUploadState);

		imgError = (ImageView) itemView.findViewById(ViewIdConstants.imgError);

		setWidthMatchParent(true);
	}

	public void onBindViewHolder(UploadInfo uploadInfo, View.OnClickListener onClickListener) {

		if (uploadInfo != null) {

			layoutRoot.setOnClickListener(onClickListener);
			layoutRoot.setTag(uploadInfo);

			lblCount.setText(uploadInfo.getProgressText());

			// 진행률 표시
			progressBar.setMax((int) uploadInfo.getProgressMax());
			// When the progress animation flag is set the bar is indeterminate, and these values
			// are not shown.
			progressBar.setProgress((int) uploadInfo.getUploadedBytes());
			progressBar.setIndeterminate(uploadInfo.isProgressAnimation());

			// 이미지 로딩
			if (StringUtil.isNotNull(uploadInfo.getThumbnailPath())) Glide.with(activity).load(new File(uploadInfo.getThumbnailPath())).thumbnail(0.2f).into(imgThumbnail);
			else {
				// Without a thumbnail path the row shows the upload's default icon if that id is
				// positive, and the load-failure icon otherwise.
				int img = DrawableRes.icon_loadingfail_sub;
				try {
					if (uploadInfo.getDefaultIconRes() > 0) img = uploadInfo.getDefaultIconRes();
					imgThumbnail.setImageResource(img);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			// 삭제 버튼을 등록합니다
			lblDelete.setOnClickListener(onClickListener);
			lblDelete.setTag(uploadInfo);
			// The cancel spinner is stored under a keyed tag, so the click listener can reach it
			// from the delete button.
			lblDelete.setTag(ViewIdConstants.progressCancel, progressCancel);

			// While a non-stop upload runs, the spinner replaces the delete button. Either branch
			// below may change delete visibility again.
			if (uploadInfo.isNonStopUploading()) {

				lblDelete.setVisibility(View.GONE);
				progressCancel.setVisibility(View.VISIBLE);
			} else {

				lblDelete.setVisibility(View.VISIBLE);
				progressCancel.setVisibility(View.GONE);
			}

			if (uploadInfo.isSuccess()) {

				lblRetry.setVisibility(View.GONE);
				imgError.setVisibility(View.GONE);
				lblUploadState.setText(StringResourceIds.uploading);
				lblUploadState.setTextColor(ContextCompat.getColor(activity, ColorResources.gray_7));
				progressBar.setProgressDrawable(ContextCompat.getDrawable(activity, DrawableRes.progress_bar_blue));

				// Delete shows only once more than one byte is uploaded, overriding the choice
				// made above.
				if (uploadInfo.getUploadedBytes() > 1) lblDelete.setVisibility(View.VISIBLE);
				else lblDelete.setVisibility(View.GONE);
			} else {

				// Failure always shows delete, even for a non-stop upload.
				lblDelete.setVisibility(View.VISIBLE);
				lblRetry.setVisibility(View.VISIBLE);

				lblRetry.setOnClickListener(onClickListener);

				lblRetry.setTag(uploadInfo);
				imgError.setVisibility(View.VISIBLE);
				lblUploadState.setText(StringResourceIds.upload_fail);
				lblUploadState.setTextColor(ContextCompat.getColor(activity, ColorResources.kidsnotered));

				progressBar.setProgressDrawable(ContextCompat.getDrawable(activity, DrawableRes.progress_bar_red));
				if (uploadInfo.getResponse() != null) {

					int statusCode = uploadInfo.getResponse().statueCode;
					// Status 481 and 406 each hide retry and replace the failure text; other codes
					// keep the generic message.
					switch (statusCode) {

						case 481:
							lblRetry.setVisibility(View.GONE);
							lblUploadState.setText(StringResourceIds.modify_end_msg);
							break;
						case 406:
							lblRetry.setVisibility(View.GONE);
							lblUploadState.setText(StringResourceIds.modify_limit_msg);
							break;
						default:
							break;
					}
				}
				// A failed upload with no progress gets a fully filled red bar. Example: max 1000
				// and progress 0 becomes progress 1000.
				if (progressBar.getProgress() == 0) progressBar.setProgress(progressBar.getMax());
			}
		}
	}
}
