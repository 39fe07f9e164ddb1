/*
 * Shows the photos or videos of one device bucket as a grid, optionally led by a camera tile, and
 * turns taps into picks, editor launches or captures. loadInitialPage fills a fresh list through
 * PickerFileHelper. Each progress callback gives a file its list index as position and records it
 * in hashPositions, and the completion callback hands the list to setLoadedImageFiles and calls
 * onLoadCompleted. getItemViewType, createViewHolder and bindViewHolder share the type codes 0, 2
 * and 3. Picks go through pickerModel followed by a PickerEvent.PICKED notification, and capture
 * and editor results come back through onActivityResult.
 */
package com.dradalia.talsaro.image.picker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dradalia.talsaro.PreviewMovieActivity;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.image.DecodeCompletedCallback;
import com.dradalia.talsaro.image.ImageQueryCallback;
import com.dradalia.talsaro.image.editer.ImageEditorActivity;
import com.dradalia.talsaro.image.editer.filter.data.ImageEditInfo;
import com.dradalia.talsaro.image.editer.filter.fragment.PickerEvent;
import com.dradalia.talsaro.image.model.PickerFile;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.task.MediaScanListener;
import com.dradalia.talsaro.task.MediaScanTask;
import com.dradalia.talsaro.task.TaskManager;
import com.dradalia.talsaro.util.DateUtil;
import com.dradalia.talsaro.widget.recyclerview.BaseViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

public class ImagePickerDeviceFilesFragment extends ImagePickerFilesFragment implements DecodeCompletedCallback {

	public static ImagePickerDeviceFilesFragment getInstance() {
		return new ImagePickerDeviceFilesFragment();
	}

	@Override
	int getItemViewType(int position) {
		// Only position 0 can be the camera tile; every other cell takes its type from the pick
		// mode, so one grid never mixes images and videos. E.g. with the camera on, position 1
		// gives 3 in video mode and 2 otherwise.
		if (position == 0 && config.isNeedCameraView()) {
			// camera
			return 0;
		} else if (isVideoPickMode()) {
			// movie file
			return 3;
		} else {
			// image file
			return 2;
		}
	}

	@Override
	@SuppressWarnings("ConstantConditions")
	void loadInitialPage() {
		// Created per call so each reload starts empty; the callbacks below append to it.
		final ArrayList<PickerFile> loaded = new ArrayList<>();

		// 카메라뷰가 필요할때 먼저 추가한다.
		if (config.isNeedCameraView()) {
			// The camera placeholder takes index 0, so the first queried file gets position 1,
			// matching getItemViewType.
			loaded.add(0, new PickerFile(true));
		}

		navigator = new PickerFileHelper(pickerActivity, new ImageQueryCallback<PickerFile[]>() {
			@Override
			public void onImageQueryComplete(PickerFile[] data) {
				// The data argument is not read; the grid receives the list built by the progress
				// calls.
				setLoadedImageFiles(loaded);
				// 로딩이 끝났으면
				if (pickerActivity.mProgress != null) {
					PopupHelper.closeProgress(pickerActivity.mProgress);
				}
				onLoadCompleted();
			}

			@Override
			public void onImageQueryProgress(PickerFile[] data) {
				// Only data[0] is read per callback. Its position is the index it is about to
				// take, e.g. 3 when three entries precede it, and hashPositions maps its hash to
				// that index.
				data[0].setPosition(loaded.size());
				loaded.add(data[0]);
				hashPositions.put(data[0].getHashValue(), data[0].getPosition());
			}
		}, pickerModel.getPickedImages(), this);

		if (isVideoPickMode()) {
			navigator.queryVideos(pickerDir.bucketId);
		} else {
			navigator.queryImages(pickerDir.bucketId);
		}

	}

	@Override
	void bindViewHolder(BaseViewHolder viewHolder, int position, Object item) {
		// Type 0 matches neither branch, so the camera tile keeps its inflated state.
		int viewType = getItemViewType(position);
		if (viewType == 3) {
			((VideoFileViewHolder) viewHolder).onBindViewHolder((PickerFile) item);
		}
		if (viewType == 2) {
			((ImageFilesViewHolder) viewHolder).onBindViewHolder((PickerFile) item);
		}
	}

	@Override
	BaseViewHolder createViewHolder(ViewGroup parent, int viewType) {
		// Any type other than 0 and 3 falls through to the image layout.
		if (viewType == 0) {
			View view = getLayoutInflater().inflate(R.layout.vw_flexible_texleft_camera, parent, false);
			return new CameraViewHolder(view, getActivity());
		} else if (viewType == 3) {
			View view = getLayoutInflater().inflate(R.layout.vw_flexible_movie, parent, false);
			return new VideoFileViewHolder(view, getActivity());
		} else {
			View view = getLayoutInflater().inflate(R.layout.vw_flexible_image_files, parent, false);
			return new ImageFilesViewHolder(view, getActivity());
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// take picture
		if (requestCode == 4) {
			// On success the capture at getSavePath is media-scanned and the whole page reloaded
			// to show it; otherwise the file at that path is deleted.
			if (resultCode == Activity.RESULT_OK) {
				new MediaScanTask(pickerActivity, new File(navigator.getSavePath()), new MediaScanListener() {
					@Override
					public void onScanCompleted(String filePath, Uri contentUri) {
                        new PickerFile(contentUri).setImageInfo(new ImageEditInfo(filePath));
						loadInitialPage();
					}
				});
			} else {
				new File(navigator.getSavePath()).delete();
			}
		}
		// take video
		else if (requestCode == 5) {
			if (resultCode == Activity.RESULT_OK) {
				new MediaScanTask(pickerActivity, new File(navigator.getSavePath()), new MediaScanListener() {
					@Override
					public void onScanCompleted(String filePath, Uri contentUri) {
						PickerFile newFile = new PickerFile();
						newFile.setUri(contentUri);
						newFile.setDuration(navigator.getDuration(contentUri));
						newFile.setImageInfo(new ImageEditInfo(filePath));

						// Unlike photos, a recorded video is inserted without a reload: at index 1
						// behind the camera tile, or at 0 without one.
						boolean isNeedCameraView = config.isNeedCameraView();
						filesAdapter.add(isNeedCameraView ? 1 : 0, newFile);
					}
				});
			} else {
				new File(navigator.getSavePath()).delete();
			}
		}
		// image was edited
		else if (requestCode == 7) {
			// Result code 20 refreshes every picked file at its recorded position; an intent, if
			// any, refreshes one more cell from its picker_position extra, or -1 when absent.
			if (resultCode == 20) {
				ArrayList<PickerFile> files = pickerModel.getPickedImages();
				if (!files.isEmpty()) {
					for (PickerFile file : files) {
						filesAdapter.notifyItemChanged(file.getPosition());
					}
				}
			}
			if (data != null) {
				filesAdapter.notifyItemChanged(data.getIntExtra("picker_position", -1));
			}
		}
	}

	@Override
	public void onDecodeCompleted(int position, boolean bSuccess) {
		if (bSuccess) {
			// Posting to the main looper keeps the adapter refresh on the UI thread whichever
			// thread reports the decode; failed decodes refresh nothing.
			Handler h = new Handler(Looper.getMainLooper());
			h.post(new Runnable() {
				@Override
				public void run() {
					filesAdapter.notifyItemChanged(position);
				}
			});
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		TaskManager.getsInstance().clear();
	}

	/**
	 * Cell for one image; ButterKnife.bind in the constructor must fill the fields before the
	 * listeners below or onBindViewHolder use them.
	 */
	public class ImageFilesViewHolder extends BaseViewHolder {
		@BindView(R.id.imgThumb) public ImageView imgThumb;
		@BindView(R.id.imgSelected) public View imgSelected;
		@BindView(R.id.viewBlur) public View viewBlur;
		@BindView(R.id.layoutAppliedEdit) public View layoutAppliedEdit;
		@BindView(R.id.lblIndex) public TextView lblIndex;
		@BindView(R.id.lblApplyEdited) public TextView lblApplyEdited;
		@BindView(R.id.imgMagnify) public ImageView imgMagnify;
		@BindView(R.id.imgError) public ImageView imgError;
		@BindView(R.id.progressBar) public ProgressBar progressBar;

		public ImageFilesViewHolder(View itemView, final Activity activity) {
			super(itemView, activity);
			ButterKnife.bind(this, itemView);
			itemView.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					// Returning false leaves the long press unconsumed.
					return false;
				}
			});
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The position is read at tap time, not bind time; NO_POSITION, reported while
					// the cell has no layout position, drops the tap.
					final int position = getLayoutPosition();
					if (position != RecyclerView.NO_POSITION) {
						PickerFile file = filesAdapter.getItem(position);

						// A checked file passes the limit so a full selection can still shrink:
						// with maxCount 3 and three picked, tapping a new file shows the snackbar,
						// tapping a picked one goes on.
						if (config.maxCount <= getEntirePickedImageCount() && !file.isChecked()) {
							PopupHelper.showSnackBar(activity, layoutCoordinator, getString(R.string.formatMaxImageSelect, config.maxCount));
							return;
						}

						// error image and not selected image
						if (file.isErrored() && !file.isChecked()) {
							// show low resolution image selecting popup
							PopupHelper.showLowResolutionImageSelectingPopup(activity, new PopupHelper.ConfirmCallback() {
								@Override
								public void onCompleted(String message) {
									// An errored file is picked only after the low-resolution
									// popup is confirmed; cancelling does nothing.
									pickerModel.updatePickedImage(filesAdapter.getItem(position));
									pickerModel.notifyObservers(PickerEvent.PICKED);
								}
								@Override
								public void onCancelled(boolean isContinue) {
								}
							});
						}
						// already selected and edited image
						else if (file.isChecked() && file.isEdited()) {
							// show selected image deleting popup
							PopupHelper.showSimpleConfirmDialog(activity, -1, R.string.validationEditRemovePhotoContent, R.string.actionRemove, R.string.actionCancel, new PopupHelper.ConfirmCallback() {
								@Override
								public void onCompleted(String message) {
									// Removing an edited pick needs confirmation and then runs the
									// same update and notify pair.
									pickerModel.updatePickedImage(filesAdapter.getItem(position));
									pickerModel.notifyObservers(PickerEvent.PICKED);
								}
								@Override
								public void onCancelled(boolean isContinue) {
								}
							});
						}
						// default checked, edit image
						else {
							// In single mode a tap opens the editor for that file with request
							// code 8 instead of changing the pick list.
							if (config.singleMode) {
								ImageEditorActivity.startSingleFileEditActivity(activity, filesAdapter.getItem(position), 8);
							} else {
								pickerModel.updatePickedImage(filesAdapter.getItem(position));
								pickerModel.notifyObservers(PickerEvent.PICKED);
							}
						}
					}
				}
			});
			imgMagnify.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					final int position = getLayoutPosition();
					if (position != RecyclerView.NO_POSITION) {
						PickerManager.getInstance().addAll(filesAdapter.getData());
						if (config.singleMode) {
							ImageEditorActivity.startSingleFileEditActivity(activity, filesAdapter.getItem(position), 8);
						} else {
							// The editor index skips the camera tile: with it shown, grid position
							// 3 is sent as 2. Its result returns with request code 7.
							ImageEditorActivity.startEditActivity(activity, config.isNeedCameraView() ? position - 1 : position, 7);
						}
						// prevent hang over on click
						imgMagnify.setEnabled(false);
						// Disabled for 500 ms, so rapid taps cannot launch the editor twice.
						imgMagnify.postDelayed(new Runnable() {
							@Override
							public void run() {
								imgMagnify.setEnabled(true);
							}
						}, 500);
					}
				}
			});
		}

		public void onBindViewHolder(PickerFile pickerFile) {
			// Loads a 120 by 120 center-cropped image with a tenth-size thumbnail first; the
			// broken-image drawable serves as placeholder and as error image.
			Glide.with(context)
					.load(pickerFile.getUri())
					.apply(new RequestOptions()
							.error(R.drawable.ic_broken_image)
							.placeholder(R.drawable.ic_broken_image)
							.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
							.centerCrop()
							.override(120, 120))
					.thumbnail(0.1f)
					.into(imgThumb);

			// Until the file is decoded the cell ignores taps and shows the spinner; a successful
			// decode refreshes the cell through onDecodeCompleted.
			itemView.setEnabled(pickerFile.isDecoded());
			progressBar.setVisibility(pickerFile.isDecoded() ? View.GONE : View.VISIBLE);

			imgSelected.setVisibility(pickerFile.isChecked() ? View.VISIBLE : View.GONE);
			viewBlur.setVisibility(pickerFile.isChecked() ? View.VISIBLE : View.GONE);
			lblIndex.setVisibility(pickerFile.isChecked() ? View.VISIBLE : View.GONE);

			imgError.setVisibility(pickerFile.isErrored() ? View.VISIBLE : View.GONE);

			lblApplyEdited.setVisibility(pickerFile.isEdited() ? View.VISIBLE : View.GONE);
			layoutAppliedEdit.setBackgroundColor(pickerFile.isEdited() ? ContextCompat.getColor(context, R.color.dynamic_layer) : Color.TRANSPARENT);

			// update the number of checked, edited image
			if (pickerFile.isChecked()) {
				// The label and selectedIndex both take the file's sequence from pickerModel;
				// unchecked files keep their old selectedIndex.
				int sequence = pickerModel.findPickedImageSequence(pickerFile);
				lblIndex.setText(String.valueOf(sequence));
				pickerFile.setSelectedIndex(sequence);
			}

			// Storing the layout position lets onActivityResult refresh the cell through
			// getPosition.
			if (getLayoutPosition() != RecyclerView.NO_POSITION) {
				pickerFile.setPosition(getLayoutPosition());
			}
		}
	}

	public class VideoFileViewHolder extends BaseViewHolder {
		@BindView(R.id.imgThumb) public ImageView imgThumb;
		@BindView(R.id.lblDuration) public TextView lblDuration;

		public VideoFileViewHolder(View itemView, final Activity activity) {
			super(itemView, activity);
			ButterKnife.bind(this, itemView);
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					final int position = getLayoutPosition();
					if (position != RecyclerView.NO_POSITION) {
						PickerFile file = filesAdapter.getItem(position);
						// The preview is started from the host activity with request code 6, so
						// its result is delivered to the activity's onActivityResult.
						if (isVideoPickMode()) {
							Intent intent = new Intent(ImagePickerDeviceFilesFragment.this.getActivity(), PreviewMovieActivity.class);
							intent.putExtra("uri", file.getUri().toString());
							activity.startActivityForResult(intent, 6);
						}
					}
				}
			});
		}

		public void onBindViewHolder(PickerFile pickerFile) {
			Glide.with(context)
					.load(pickerFile.getUri())
					.apply(new RequestOptions()
							.error(R.drawable.ic_broken_image)
							.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
							.centerCrop())
					.into(imgThumb);

			// Duration is in milliseconds: 125000 gives min 2 and sec 5, formatted as 02:05.
			// Without a positive duration the label is left as it was.
			if (pickerFile.getDuration() > 0) {
				long min = pickerFile.getDuration() / 60000;
				long sec = pickerFile.getDuration() / 1000 % 60;

				Calendar calendar = Calendar.getInstance();
				calendar.set(Calendar.MINUTE, (int) min);
				calendar.set(Calendar.SECOND, (int) sec);

				lblDuration.setVisibility(View.VISIBLE);
				lblDuration.setText(DateUtil.format(calendar, "mm:ss"));
			}

		}
	}

	public class CameraViewHolder extends BaseViewHolder {

		public CameraViewHolder(View itemView, final Activity activity) {
			super(itemView, activity);
			ButterKnife.bind(this, itemView);
			itemView.setOnClickListener(view -> onCameraClicked(view));
		}

		private void onCameraClicked(View v) {
			// rand is 0 and is sent as the event value; the category depends on
			// PickerManager.isServiceMode and the label on the pick mode.
			Long rand = 0L;
			if (isVideoPickMode()) {
				trackEvent(PickerManager.isServiceMode() ? "PhotoChooser_Service" : "PhotoChooser_Photomall", "click", "video", rand);
				navigator.takeVideo(ImagePickerDeviceFilesFragment.this.getActivity());
			} else {
				trackEvent(PickerManager.isServiceMode() ? "PhotoChooser_Service" : "PhotoChooser_Photomall", "click", "camera", rand);
				navigator.takePickture(ImagePickerDeviceFilesFragment.this.getActivity());
			}
		}
	}
}
