/*
 * Fills a picker grid with photos fetched page by page from the server and merges each photo with
 * the shared picker model's picked list, matching them by a hash of URL and file size.
 * loadInitialPage resets paging state, installs an endless scroll listener that calls api_memory
 * for later pages, and requests the first page. Each response appends to loadedFiles and passes
 * the whole list to setLoadedImageFiles. The loading flag, nextPageToken and pageCount are shared
 * by the scroll listener and the request callbacks. Tapping a cell checks the maximum count, low
 * resolution and discarding of edits before updating the model and notifying observers.
 */
package com.dradalia.talsaro.image.picker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dradalia.talsaro.EndlessScrollListener;
import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.api.ApiCallback;
import com.dradalia.talsaro.image.AppConfig;
import com.dradalia.talsaro.image.editer.ImageEditorActivity;
import com.dradalia.talsaro.image.editer.filter.fragment.PickerEvent;
import com.dradalia.talsaro.image.model.PickerFile;
import com.dradalia.talsaro.network.model.afterschool.ActivityTemplateImageList;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.util.FileUtil;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.widget.recyclerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class ImagePickerKnFilesFragment extends ImagePickerFilesFragment {


    @BindView(R.id.list)
    public RecyclerView recyclerView;

    /**
     * Set to true only when the scroll listener asks for the next page, and cleared by the
     * callbacks; isLoading reports it so the listener does not start an overlapping request.
     */
    private boolean loading = false;
    /**
     * Accumulates cells across pages, so each response adds to it; it is cleared on an initial
     * load and when a response has no previous page.
     */
    private ArrayList<PickerFile> loadedFiles = new ArrayList<>();
    /**
     * Null before the first response and after the last page; when non-null it is sent as the
     * "page" query value.
     */
    private String nextPageToken;
    /**
     * Counter for positions given to newly seen files, running on across pages; reset to 0 on each
     * initial load.
     */
    private int pickedPosition;
    /**
     * Starts at 1 and grows by one for each next-page request; the scroll listener reports it as
     * the total page count.
     */
    private int pageCount;

    public static ImagePickerKnFilesFragment getInstance() {
        return new ImagePickerKnFilesFragment();
    }

    public void api_memory() {
        HashMap<String, String> map = new HashMap<>();

        // Every request asks for up to 500 items, and later pages add the token from the previous
        // response.
        map.put("page_size", String.valueOf(500));
        if (nextPageToken != null) {
            map.put("page", nextPageToken);
        }

        // The bucket id is narrowed to int for the request path.
        MyApp.mApiService.get_last_photo((int)pickerDir.bucketId, getImageTypeName(), map).enqueue(new ApiCallback<ActivityTemplateImageList>(getContext()) {
            @Override
            public boolean onSuccess(ActivityTemplateImageList model, Response<ActivityTemplateImageList> response,
                                     Call<ActivityTemplateImageList> call) {

                // When the view is detached, the response is dropped without touching the list or
                // the loading flag.
                if (!isAttachedView()) {
                    return true;
                }

                if (response.isSuccessful()) {
                    // A response with no previous link is taken as the first page, so the
                    // accumulated list is emptied before its items are added.
                    if (model.previous == null) {
                        loadedFiles.clear();
                    }

                    nextPageToken = model.next;
                    if (model.results != null && !model.results.isEmpty()) {
                        for (int i = 0; i < model.results.size(); i++) {
                            ImageInfo f = model.results.get(i);

                            // Entries whose original file name PickerManager excludes are skipped;
                            // entries with no name are kept.
                            if (StringUtil.isNotNull(f.original_file_name) && PickerManager.excludeFileType(f.original_file_name)) {
                                continue;
                            }

                            PickerFile file = new PickerFile(Uri.parse(f.getOriginalImageUrl()));

                            // This hash serves as the file's identity when matching against picked
                            // images and as the key in hashPositions.
                            String hashValue = FileUtil.getHexString(f.getOriginalImageUrl(), String.valueOf(f.file_size));
                            PickerFile pickedFile = getAlreadyPickedImage(hashValue);

                            // A newly seen file takes the next sequential position: three new
                            // files on the first page get 0, 1 and 2, and the next page continues
                            // at 3. A file found in the picked list keeps its own position, and
                            // the counter does not advance.
                            if (pickedFile == null) {
                                file.setPosition(pickedPosition++);

                                // Picked file not found, so create new instance.
                                file.setHashValue(hashValue);

                                file.setThumbnailUrl(f.getThumbnailUrl());
                                file.setImageWidth(f.getWidth());
                                file.setImageHeight(f.getHeight());

                                // Flagged as errored when either dimension is below the configured
                                // minimum; with a 600x600 minimum, an 800x500 image is errored.
                                file.setErrored(!isCheckedMinimunDIPOver(f.getWidth(), f.getHeight()));
                                file.setChecked(false);
                            } else {
                                // Reusing the picked instance keeps its checked and edited state,
                                // and the grid and the model then share one object.
                                file = pickedFile;
                            }

                            loadedFiles.add(file);
                            hashPositions.put(file.getHashValue(), file.getPosition());
                        }
                    }

                    loading = false;

                    setLoadedImageFiles(loadedFiles);
                }
                // The flag is cleared and onLoadCompleted runs even when the response was not
                // successful.
                loading = false;
                onLoadCompleted();

                return false;
            }

            @Override
            public boolean onFailure(com.dradalia.talsaro.api.ApiResponse<ActivityTemplateImageList> response) {
                loading = false;
                onLoadCompleted();

                return false;
            }
        });
    }


    @Override
    void loadInitialPage() {
        loadedFiles.clear();

        // When the arguments ask for a camera cell, a camera placeholder is put at index 0 before
        // any server items.
        if (arguments.getBoolean("picker_is_camera")) {
            loadedFiles.add(0, new PickerFile(true));
        }

        pickedPosition = 0;
        pageCount = 1;
        nextPageToken = null;

        // isLastPage is true while nextPageToken is null, which includes the time before the first
        // response, so no next page is requested until a response supplies a next token.
        resetScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            protected void loadNextPage() {
                pageCount++;
                loading = true;

                api_memory();
            }

            @Override
            public int getTotalPageCount() {
                return pageCount;
            }

            @Override
            public boolean isLastPage() {
                return nextPageToken == null;
            }

            @Override
            public boolean isLoading() {
                return loading;
            }
        });
        // The first page is requested directly, without setting the loading flag.
        api_memory();
    }

    @Override
    void bindViewHolder(BaseViewHolder holder, int position, Object item) {
        // getItemViewType always returns 2, so every item is bound through ImageFilesViewHolder.
        if (getItemViewType(position) != 0) {
            ((ImageFilesViewHolder) holder).onBindViewHolder((PickerFile) item);
        }
    }

    @Override
    int getItemViewType(int position) {
        return 2;
    }

    @Override
    BaseViewHolder createViewHolder(ViewGroup parent, final int viewType) {
        View view = getLayoutInflater().inflate(R.layout.item_picker_files, parent, false);
        return new ImageFilesViewHolder(view, getActivity());
    }


    /**
     * Linear search of the model's picked list by hash; returns null when the list is null, empty
     * or has no match.
     */
    public PickerFile getAlreadyPickedImage(String hashValue) {
        ArrayList<PickerFile> pickedImages = pickerModel.getPickedImages();

        if (pickedImages != null && !pickedImages.isEmpty()) {
            for (PickerFile pickedImage : pickedImages) {
                if (pickedImage.getHashValue().equals(hashValue)) {
                    return pickedImage;
                }
            }
        }

        return null;
    }

    public boolean isCheckedMinimunDIPOver(int width, int height) {
        // Both bounds are inclusive, so an image exactly at the minimum width and height passes.
        return AppConfig.getInstance().minWidth <= width && AppConfig.getInstance().minHeight <= height;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 7: result of the image editor started from the magnify button
        if (requestCode == 7 && data != null) {
            // When the extra is missing, position becomes -1.
            int position = data.getIntExtra("picker_position", -1);

            filesAdapter.notifyItemChanged(position);
        }
    }

    /**
     * One grid cell. Tapping it picks or unpicks the file through the picker model, and the
     * magnify button opens the editor for that cell.
     */
    public class ImageFilesViewHolder extends BaseViewHolder {
        @BindView(R.id.imgThumb)
        public ImageView imgThumb;
        @BindView(R.id.imgSelected)
        public View imgSelected;
        @BindView(R.id.viewBlur)
        public View viewBlur;
        @BindView(R.id.lblIndex)
        public TextView lblIndex;
        @BindView(R.id.imgMagnify)
        public ImageView imgMagnify;
        @BindView(R.id.imgError)
        public ImageView imgError;
        @BindView(R.id.lblApplyEdited)
        public TextView lblApplyEdited;
        @BindView(R.id.layoutAppliedEdit)
        public View layoutAppliedEdit;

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
                    // The position is captured at click time; the confirm callbacks look the item
                    // up again at this same position when the user answers.
                    final int layoutPosition = getLayoutPosition();
                    final PickerFile pickerFile = filesAdapter.getItem(layoutPosition);

                    // Blocks only new picks once the total reaches the maximum: with a maximum of
                    // 10 and 10 picked, tapping an unchecked cell shows the snackbar, while
                    // tapping a checked cell continues so it can be unpicked.
                    if (pickerOptions.maxCount <= getEntirePickedImageCount() && !pickerFile.isChecked()) {
                        PopupHelper.showSnackBar(activity, layoutCoordinator, getString(R.string.maximum_picker_image_over, pickerOptions.maxCount));
                    } else {
                        // The low-resolution confirmation appears only when picking an errored
                        // file, not when unpicking one.
                        if (pickerFile.isErrored() && !pickerFile.isChecked()) {
                            PopupHelper.showLowResolutionImageSelectingPopup(activity, new PopupHelper.ConfirmCallback() {

                                @Override
                                public void onCompleted(String memo) {
                                    pickerModel.updatePickedImage(filesAdapter.getItem(layoutPosition));
                                    pickerModel.notifyObservers(PickerEvent.PICKED);
                                }

                                @Override
                                public void onCancelled(boolean byNoButton) {
                                }
                            });
                        } else {
                            // Unpicking an edited image first asks the user to confirm discarding
                            // the edit.
                            if (pickerFile.isChecked() && pickerFile.isEdited()) {
                                PopupHelper.showSimpleConfirmDialog(activity, -1, R.string.popup_picker_discard_edit, R.string.button_discard_and_pick, R.string.button_cancel,
                                        new PopupHelper.ConfirmCallback() {

                                            @Override
                                            public void onCompleted(String memo) {
                                                pickerModel.updatePickedImage(filesAdapter.getItem(layoutPosition));
                                                pickerModel.notifyObservers(PickerEvent.PICKED);
                                            }

                                            @Override
                                            public void onCancelled(boolean byNoButton) {
                                            }
                                        });
                            } else {
                                // Plain cases update the model at once and notify observers with
                                // PICKED, the same steps the confirm callbacks run.
                                pickerModel.updatePickedImage(filesAdapter.getItem(layoutPosition));
                                pickerModel.notifyObservers(PickerEvent.PICKED);
                            }
                        }
                    }
                }
            });

            imgMagnify.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    int position = getLayoutPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        // Subtracts one when the camera cell is shown, so adapter position 5
                        // becomes 4. Request code 7 is what onActivityResult checks.
                        ImageEditorActivity.startEditActivity(activity, pickerOptions.isNeedCameraView() ? position - 1 : position, 7);
                    }
                }
            });
        }

        public void onBindViewHolder(PickerFile file) {
            // Thumbnails are center-cropped and cached on disk as decoded resources.
            Glide.with(activity).load(file.getThumbnailUrl())
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).centerCrop())
                    .into(imgThumb);
            imgSelected.setVisibility(file.isChecked() ? View.VISIBLE : View.GONE);
            viewBlur.setVisibility(file.isChecked() ? View.VISIBLE : View.GONE);
            lblIndex.setVisibility(file.isChecked() ? View.VISIBLE : View.GONE);
            // The index text is set for every cell, but it is shown only for checked files.
            lblIndex.setText(String.valueOf(pickerModel.findPickedImageSequence(file)));
            imgError.setVisibility(file.isErrored() ? View.VISIBLE : View.GONE);
            lblApplyEdited.setVisibility(file.isEdited() ? View.VISIBLE : View.GONE);
            // A color of 0 is transparent, so unedited cells have no tint.
            layoutAppliedEdit.setBackgroundColor(file.isEdited() ? ContextCompat.getColor(activity, R.color.colorPrimary_65) : 0);

            if (file.isChecked()) {
                int seq = pickerModel.findPickedImageSequence(file);
                lblIndex.setText(String.valueOf(seq));
                // The current sequence from the model is stored on the file each time a checked
                // cell is bound.
                file.setSelectedIndex(seq);
            }

            // Records the cell's current adapter position on the file whenever the holder has one.
            if (getLayoutPosition() != RecyclerView.NO_POSITION) {
                file.setPosition(getLayoutPosition());
            }
        }
    }
}
