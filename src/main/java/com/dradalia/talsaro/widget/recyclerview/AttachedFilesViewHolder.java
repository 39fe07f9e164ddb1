/*
 * Rebuilds the row on each bind. Its visibility follows whether any files are given, then one
 * TextView is added per file. A tap on a line passes that file's download URL and name to
 * KDownloadManager.
 */
package com.dradalia.talsaro.widget.recyclerview;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradalia.talsaro.manager.KDownloadManager;
import com.dradalia.talsaro.network.model.common.FileInfo;

import java.util.ArrayList;

/**
 * The attached-files row of the older read screens: one line per file with its name; a tap
 * downloads the file. With no files the row is hidden.
 */
public class AttachedFilesViewHolder extends BaseViewHolder {

    public AttachedFilesViewHolder(View itemView, Activity activity) {
        super(itemView, activity);
    }

    public void onBindViewHolder(ArrayList<FileInfo> files) {
        itemView.setVisibility(files == null || files.isEmpty() ? View.GONE : View.VISIBLE);
        // Null lists and item views that are not ViewGroups only get the visibility change. An
        // empty list still goes on, so old lines are cleared.
        if (!(itemView instanceof ViewGroup) || files == null) {
            return;
        }
        ViewGroup group = (ViewGroup) itemView;
        // Removing the old lines first stops a recycled holder from showing the previous item's
        // files.
        group.removeAllViews();
        if (group instanceof LinearLayout) {
            ((LinearLayout) group).setOrientation(LinearLayout.VERTICAL);
        }
        for (FileInfo file : files) {
            TextView line = new TextView(activity);
            line.setText(file.original_file_name);
            line.setOnClickListener(v -> KDownloadManager.INSTANCE.download(activity, file.getOriginalUrlForDownload(),
                    file.original_file_name, ".download", 0));
            group.addView(line);
        }
    }
}
