/*
 * Shows the device's image or video folders as a list that ends with one footer row for picking
 * from outside the app. loadImages starts a query through mController, and its completion refills
 * deviceDirs, appends an empty PickerDir as the footer slot and refreshes the list; getItemCount,
 * getViewType and bindViewHolder all read that same list. Tapping a folder passes it and its
 * position to pickerListener to open its files. Tapping the footer asks mController to choose a
 * file, and onActivityResult handles the answer: a picked image goes to PickerManager, and a
 * picked movie opens a preview.
 */
package com.dradalia.talsaro.image.picker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dradalia.talsaro.PreviewMovieActivity;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.image.DecodeCompletedCallback;
import com.dradalia.talsaro.image.ImageQueryCallback;
import com.dradalia.talsaro.image.editer.filter.fragment.PickerEvent;
import com.dradalia.talsaro.image.model.PickerDir;
import com.dradalia.talsaro.image.model.PickerExtraType;
import com.dradalia.talsaro.image.model.PickerFile;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.widget.recyclerview.BaseViewHolder;

import java.util.ArrayList;

public class ImagePickerDeviceDirectoryFragment extends ImagePickerDirectoryFragment<PickerDir> {

    /**
     * Empty until the first query completes; after that its last entry is the footer placeholder,
     * not a real folder.
     */
    private ArrayList<PickerDir> deviceDirs = new ArrayList<>();

    public static ImagePickerDeviceDirectoryFragment getInstance() {
        return new ImagePickerDeviceDirectoryFragment();
    }

    /**
     * Returns the list itself, so callers see each refill done in onImageQueryComplete.
     */
    @Override
    ArrayList<PickerDir> loadItems() {
        return deviceDirs;
    }

    @Override
    void loadImages() {
        // The footer click uses this same controller, and the footer row only exists once this
        // query has completed, so mController is set by the time it can be tapped.
        mController = new ImageQueryController(activity, new ImageQueryCallback<ArrayList<PickerDir>>() {
            @Override
            public void onImageQueryProgress(ArrayList<PickerDir> results) {
            }

            // Partial results are ignored; only the full result set reaches the list.
            @Override
            public void onImageQueryComplete(ArrayList<PickerDir> results) {

                // Clearing first makes a repeated query replace the list instead of appending to
                // it, so there is never a second footer placeholder.
                deviceDirs.clear();
                deviceDirs.addAll(results);
                // The empty PickerDir appended here is the footer slot. The item count includes
                // it, and getViewType treats the last position as TYPE_FOOTER, so this add
                // must stay last.
                deviceDirs.add(new PickerDir());

                dataSetChanged();
                onLoadCompleted();
            }
        });
        // Video mode lists folders of videos, otherwise folders of images; the same callback
        // handles both.
        if (isVideoPickMode()) {
            mController.queryVideoDirs();
        } else {
            mController.queryImageDirs();
        }
    }

    @Override
    int getViewType(int position) {
        // With three folders the list holds four entries, so position 3 (count 4 minus 1) is the
        // footer and positions 0 to 2 return 0, the folder row type.
        if (position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return 0;
    }

    /**
     * The only value other than 0 that getViewType returns; createViewHolder uses it to pick the
     * camera-with-text layout and a FooterViewHolder.
     */
    public final int TYPE_FOOTER = 1;

    @Override
    void bindViewHolder(BaseViewHolder holder, int position) {
        // The footer check must come first: the footer slot holds an empty PickerDir, and its
        // holder is not an ImageDirViewHolder, so the cast below would fail.
        if (getViewType(position) == TYPE_FOOTER) {
            // the footer has no data to bind
        } else {
            ((ImageDirViewHolder) holder).onBindViewHolder(deviceDirs.get(position));
        }
    }

    @Override
    BaseViewHolder createViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            final View v;
            v = getLayoutInflater().inflate(R.layout.item_camera_with_text, parent, false);
            return new FooterViewHolder(v, getActivity());
        }
        final View v;
        v = getLayoutInflater().inflate(R.layout.item_picker_dir, parent, false);
        return new ImageDirViewHolder(v, getActivity());
    }

    public int getItemCount() {
        return deviceDirs.size();
    }


    /**
     * Binds no data; its click goes through the current mController in video or picture mode, read
     * from isVideoPickMode at tap time.
     */
    public class FooterViewHolder extends BaseViewHolder {

        public FooterViewHolder(View itemView, final Activity activity) {
            super(itemView, activity);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Exceptions thrown by the choose calls are only printed. The tap
                    // then does nothing visible.
                    try {
                        if (isVideoPickMode()) {
                            mController.chooseVideo(activity, ImagePickerDeviceDirectoryFragment.this);
                        } else {
                            mController.choosePicture(activity, ImagePickerDeviceDirectoryFragment.this);
                        }
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Row for one folder; its three view fields are filled by ButterKnife.bind in the constructor
     * and cleared on unbind.
     */
    public class ImageDirViewHolder extends BaseViewHolder {

        @BindView(R.id.imgDirThumb)
        public ImageView imgDirThumb;

        @BindView(R.id.lblDirName)
        public TextView lblDirName;

        @BindView(R.id.lblDirPhotoCount)
        public TextView lblDirPhotoCount;

        public ImageDirViewHolder(View v, Activity activity) {
            super(v, activity);

            // Must run before onBindViewHolder, which writes to the three bound views.
            ButterKnife.bind(this, v);

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not captured at bind, so it matches the
                    // row as it is now; View.NO_ID is -1, the value getLayoutPosition returns when
                    // the holder has no position, and such a click is ignored.
                    final int pos = getLayoutPosition();
                    if (pos == View.NO_ID)
                        return;

                    // The folder, its index and the device source type travel in one Bundle to the
                    // files screen.
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("picker_album", (Parcelable) deviceDirs.get(pos));
                    bundle.putInt("picker_position", pos);
                    bundle.putSerializable("picker_talsaro", PickerExtraType.EXTRA_KN_DEVICE);

                    pickerListener.startPickerDeviceFilesFragment(bundle);
                }
            });
        }

        public void onBindViewHolder(PickerDir dir) {
            lblDirName.setText(dir.bucketName);

            lblDirPhotoCount.setText(String.valueOf(dir.counter));
            // A count of 0 hides the label; a counter of 12 shows "12".
            lblDirPhotoCount.setVisibility(dir.counter == 0 ? View.GONE : View.VISIBLE);

            // Glide loads the thumbnail from its path, caches results on disk, and shows the
            // photo-library icon if loading fails.
            Glide.with(ImagePickerDeviceDirectoryFragment.this.getActivity()).load(dir.thumbnailPath).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.ic_photolibrary_black_24dp)).into(imgDirThumb);

        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only request codes 2 and 3 are handled here; any other code only reaches the superclass.
        switch (requestCode) {
            // image picked from another app
            case 2:
                // A null intent gets no handling, so nothing is selected.
                if (intent != null) {
                    activity.selectImageFromOtherApp(intent, new PopupHelper.ChildSelectListener() {

                        @Override
                        public void onCompleted(Object item) {
                            final PickerFile pickerFile = (PickerFile) item;

                            // In service mode the file goes straight to PickerManager without
                            // decoding; otherwise activity.query_popup runs, the file is decoded,
                            // and activity.mProgress is closed once decoding reports back.
                            if (PickerManager.isServiceMode()) {
                                PickerManager.getInstance().updatePickedImage(pickerFile);
                                PickerManager.getInstance().notifyObservers(PickerEvent.PICKED);
                            } else {
                                activity.query_popup();
                                // The listener is set before onDecoded is called, so the
                                // completion callback is already in place when decoding reports.
                                pickerFile.setOnDecodeCompletedListener(new DecodeCompletedCallback() {
                                    @Override
                                    public void onDecodeCompleted(int decodedImageWidth, boolean checkLowResolutionImage) {
                                        // Only a low-resolution check that finds the file
                                        // isInvalied asks the user first: confirming accepts the
                                        // file, and cancelling drops it without notice. Every
                                        // other outcome accepts it at once.
                                        if (checkLowResolutionImage && pickerFile.isInvalied()) {
                                            // Both branches post through runOnUiThread, so the
                                            // popup and the observer notification run on the UI
                                            // thread whatever thread calls the decode callback.
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    PopupHelper.showLowResolutionImageSelectingPopup(activity, new PopupHelper.ConfirmCallback() {

                                                        @Override
                                                        public void onCompleted(String value) {
                                                            PickerManager.getInstance().updatePickedImage((PickerFile) item);
                                                            PickerManager.getInstance().notifyObservers(PickerEvent.PICKED);
                                                        }

                                                        @Override
                                                        public void onCancelled(boolean byXButton) {

                                                        }
                                                    });
                                                }
                                            });
                                        } else {
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    PickerManager.getInstance().updatePickedImage((PickerFile) item);
                                                    PickerManager.getInstance().notifyObservers(PickerEvent.PICKED);
                                                }
                                            });
                                        }
                                        // Reached in both branches, so the progress popup closes
                                        // without waiting for the user's answer to the
                                        // low-resolution prompt.
                                        PopupHelper.closeProgress(activity.mProgress);
                                    }
                                });
                                pickerFile.onDecoded();
                            }
                        }

                        @Override
                        public void onCancelled() {

                        }
                    });
                }
                break;

            // movie picked from another app
            case 3:
                if (intent != null) {
                    activity.selectImageFromOtherApp(intent, new PopupHelper.ChildSelectListener() {

                        @Override
                        public void onCompleted(Object item) {
                            // A picked movie is not handed to PickerManager here; its URI string
                            // goes to PreviewMovieActivity, which the activity starts with request
                            // code 6.
                            Intent previewIntent = new Intent(getActivity(), PreviewMovieActivity.class);

                            previewIntent.putExtra("uri", ((PickerFile) item).getImageUri().toString());
                            activity.startActivityForResult(previewIntent, 6);
                        }

                        @Override
                        public void onCancelled() {

                        }
                    });
                }
                break;

        }
    }

}
