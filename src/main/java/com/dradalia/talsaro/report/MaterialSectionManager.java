/*
 * Keeps the report's lesson files as removable rows between loading and saving.
 * updateUI_af_material rebuilds the rows from the activity's ReportModel, and each row carries its
 * FileBase as its view tag. updateGatheringData later reads those tags back into a target model.
 * Deleting a row drops only its view, so the deletion reaches the report only through the next
 * gathering. The add-program view opens either the favorites list or the favorites setup.
 */
package com.dradalia.talsaro.report;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import app.databinding.FileItemBinding;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.network.api.ApiManager;
import com.dradalia.talsaro.network.model.common.FileBase;
import com.dradalia.talsaro.network.model.common.FileInfo;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.network.model.common.VideoInfo;
import com.dradalia.talsaro.network.model.report.ReportModel;
import com.dradalia.talsaro.presentation.education.ASProgramFavoriteListActivity;
import com.dradalia.talsaro.presentation.education.ASProgramFavoriteSettingActivity;
import com.dradalia.talsaro.util.FileUtil;
import com.dradalia.talsaro.util.StringUtil;

import java.util.ArrayList;

/**
 * The education program section of the older report write screen: the program's lesson files as
 * rows (removable, opened on tap), the program picker, and the files gathered into the report.
 */
public class MaterialSectionManager {

	private final ReportWriteActivity activity;
	/**
	 * The rows in this container, in order, are what updateGatheringData gathers; the model is not
	 * consulted again.
	 */
	private final LinearLayout layoutLessonFiles;
	public final View layoutAddProgram;

	public MaterialSectionManager(ReportWriteActivity activity, LinearLayout layoutLessonFiles, LinearLayout layoutFiles, View layoutAddProgram) {
		this.activity = activity;
		this.layoutLessonFiles = layoutLessonFiles;
		this.layoutAddProgram = layoutAddProgram;
		layoutAddProgram.setOnClickListener(v -> loadEducationProgram(true));
	}

	/** With favorite programs the user picks one; otherwise the favorites are set up first. */
	public void loadEducationProgram(boolean isEdit) {
		// A null list and an empty list both lead to the setup screen, started with request code 3
		// rather than the list's 4.
		if (InfoManager.mFavoriteProgramList != null && !InfoManager.mFavoriteProgramList.isEmpty()) {
			activity.startActivityForResult(new Intent(activity, ASProgramFavoriteListActivity.class), 4);
		} else {
			activity.startActivityForResult(new Intent(activity, ASProgramFavoriteSettingActivity.class), 3);
		}
	}

	/** Lays out the report's lesson files: files, then images, then the video. */
	public void updateUI_af_material(boolean scroll) {
		ReportModel data = activity.getReportModel();
		// Clearing first keeps repeated calls from stacking duplicate rows.
		layoutLessonFiles.removeAllViews();
		ArrayList<FileBase> list = new ArrayList<>();
		if (data.material_files != null) list.addAll(data.material_files);
		if (data.material_images != null) list.addAll(data.material_images);
		// The single video goes last; with two files and one image it becomes the fourth row.
		if (data.material_video != null) list.add(data.material_video);
		for (FileBase fb : list) {
			FileItemBinding binding = FileItemBinding.inflate(activity.getLayoutInflater());
			binding.actionIconImageView.setImageResource(R.drawable.vic_delete_round_20dp_n200);
			// Only the view is removed here; the model still lists the file until
			// updateGatheringData rebuilds its lists from the remaining rows.
			binding.actionIconImageView.setOnClickListener(v -> layoutLessonFiles.removeView(binding.layoutItem));
			binding.layoutItem.setOnClickListener(v -> FileUtil.INSTANCE.linkForMaterialFileBase(activity, fb, 3, false, -1L));
			binding.fileIconImageView.setImageResource(FileUtil.INSTANCE.getFileIcon(StringUtil.getExtFromFileName(fb.original_file_name)));
			binding.fileNameTextView.setText(fb.original_file_name);
			// The tag is what updateGatheringData casts back to FileBase, so every row in this
			// container must carry one.
			binding.layoutItem.setTag(fb);
			layoutLessonFiles.addView(binding.layoutItem);
		}
	}

	/** Puts the program and the lesson files still shown (those with an access key) into the report. */
	public void updateGatheringData(ReportModel target) {
		ApiManager.INSTANCE.addSerializeNullMembers("material_video");
		ArrayList<FileInfo> files = new ArrayList<>();
		ArrayList<ImageInfo> images = new ArrayList<>();
		VideoInfo video = null;
		for (int i = 0; i < layoutLessonFiles.getChildCount(); i++) {
			FileBase fb = (FileBase) layoutLessonFiles.getChildAt(i).getTag();
			// Rows whose access key is null or blank are left out of the report.
			if (fb.access_key == null || fb.access_key.trim().isEmpty()) continue;
			if (fb instanceof FileInfo) files.add((FileInfo) fb);
			else if (fb instanceof ImageInfo) images.add((ImageInfo) fb);
			else if (fb instanceof VideoInfo) video = (VideoInfo) fb;
		}
		// When the activity has no attached material, the target's existing value is kept.
		if (activity.getAttached_material() != null) target.attached_material = activity.getAttached_material();
		// Fresh lists replace the target's: with three rows shown, one of them blank-keyed, two
		// entries are written; with no video row, material_video becomes null.
		target.material_files = files;
		target.material_images = images;
		target.material_video = video;
	}
}
