package com.dradalia.talsaro.widget.recyclerview;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;

import com.android.volley.toolbox.NetworkImageView;
import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.presentation.photo.PhotoDetailActivity;

import java.util.ArrayList;

/**
 * A photo cell of the older read screens' grid (item_photo). An empty cell (a photo with no key,
 * padding the last row) shows nothing; a tap on a photo opens the viewer on the post's photos.
 */
public class PhotoViewHolder extends BaseViewHolder {

    public PhotoViewHolder(View itemView, Activity activity) {
        super(itemView, activity);
    }

    /** Columns of the grid: one photo takes the row, two share it, more go three to a row. */
    public static int getSpanCount(int photoCount) {
        return Math.max(1, Math.min(photoCount, 3));
    }

    public void onBindViewHolder(ImageInfo photo, ArrayList<ImageInfo> photos, String created, int spanCount) {
        NetworkImageView image = itemView.findViewById(R.id.imgPhoto);
        ProgressBar progress = itemView.findViewById(R.id.progress1);
        boolean empty = photo == null || photo.access_key == null && photo.large == null;
        if (image != null) {
            if (empty) {
                image.setImageDrawable(null);
            } else {
                image.setImageUrl(photo.getImageUrl(), MyApp.mDIOThumbAdult3, progress);
            }
        }
        itemView.setOnClickListener(empty || photos == null ? null : v -> activity.startActivity(
                PhotoDetailActivity.Companion.newIntent(activity, photos, photos.indexOf(photo), false, null, null, false, false)));
    }
}
