/*
 * Hosts the image picker. A fragment chosen from AppConfig's pick and drive modes fills the shared
 * PickerManager singleton, which notifies this activity as an Observer. update() mirrors the
 * picked set into a horizontal strip of thumbnails and refreshes the count and confirm labels. On
 * confirm, drive mode 4 applies EXIF rotations on a worker thread; every other mode sends the
 * picked files to a resizing task, and the results come back through setResult. onActivityResult
 * routes results from the editor, the view-all screen, the camera and other apps back into the
 * manager or the fragment listener.
 */
package com.dradalia.talsaro.image.picker;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.dradalia.talsaro.BaseActivity;
import com.dradalia.talsaro.DataChangeListener;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.api.EnrollmentApi;
import com.dradalia.talsaro.image.AppConfig;
import com.dradalia.talsaro.image.PickedImageRecyclerAdapter;
import com.dradalia.talsaro.image.editer.ImageEditorActivity;
import com.dradalia.talsaro.image.editer.filter.fragment.PickerEvent;
import com.dradalia.talsaro.util.ImageUtil;
import com.dradalia.talsaro.image.model.PickerFile;
import com.dradalia.talsaro.network.kage.KageBase;
import com.dradalia.talsaro.network.kage.KageException;
import com.dradalia.talsaro.network.kage.iKageResponse;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.util.FilePathHelper;
import logging.AppLog;
import com.dradalia.talsaro.util.PermissionUtil;
import com.dradalia.talsaro.util.StringUtil;

import imagefilter.ImageFilterManager;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

/**
 * <ol>
 * <li>Picker Activity</li>
 * <li>Fragment Manager And Operation</li>
 * </ol>
 */
public class ImagePickerActivity extends BaseActivity implements View.OnClickListener, Observer {

    /**
     * Request codes used with startActivityForResult and matched in onActivityResult; each branch
     * there tests for exact values, so the codes must stay distinct.
     */
    public static final int REQUEST_ALL_VIEW_PHOTO = 1;
    public static final int REQUEST_OTHER_APP_PHOTO = 2;
    public static final int REQUEST_OTHER_APP_VIDEO = 3;
    public static final int REQUEST_TAKE_A_PICKTURE = 4;
    public static final int REQUEST_TAKE_A_VIDEO = 5;
    public static final int REQUEST_PICK_VIDEO = 6;
    public static final int REQUEST_OPEN_EDITOR = 7;
    public static final int REQUEST_OPEN_EDITOR_SINGLE = 8;
    public static final int REQUEST_RE_EDITOR = 9;
    public static final int RESPONSE_EDIT_CONFIRM = 20;
    /**
     * Starts as the shared AppConfig instance. It is replaced by a JSON-restored copy when saved
     * state exists, and the resolution popup changes its resolution type.
     */
    public AppConfig mProperty;
    /**
     * Its item count drives the preview strip visibility, the min/max label and the confirm
     * button; update() keeps it in step with pickerManager.
     */
    protected PickedImageRecyclerAdapter pickedImageAdapter;
    @BindView(R.id.imgBack)
    public ImageView imgBack;
    @BindView(R.id.imgArrowDown)
    public ImageView imgArrowDown;
    @BindView(R.id.imgResolutionType)
    public TextView imgResolutionType;
    @BindView(R.id.imgImageFilter)
    public TextView imgImageFilter;
    @BindView(R.id.lblTitle)
    public TextView lblTitle;
    @BindView(R.id.lblPath)
    public TextView lblPath;
    @BindView(R.id.lblConfirm)
    public TextView lblConfirm;
    @BindView(R.id.lblMinMaxPickedCount)
    public TextView lblMinMaxPickedCount;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.layoutPreview)
    public View layoutPreview;
    /**
     * Singleton shared with the fragments; this activity registers on it as an Observer in
     * onCreate and deregisters in onDestroy.
     */
    private PickerManager pickerManager;
    /**
     * Set by setOnFragmentEventListener and null until then, so each use checks for null first; it
     * receives forwarded activity results and the storage-permission grant.
     */
    public DataChangeListener onFragmentEventListener;
    public PickerFragmentManager mImagePickerFragmentManager;

    /**
     * Method Description: Ignore a click event on the same view for specified milliseconds
     */
    private void disableViewTemporarily(final View view) {
        // The view is disabled at once and re-enabled 500 ms later through its own message queue,
        // so a quick double tap cannot trigger the same action twice.
        view.setEnabled(false);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setEnabled(true);
            }
        }, 500);
    }

    /**
     * Closes the progress popup opened on confirm and returns RESULT_OK with no data intent; the
     * picked files stay in PickerManager for the caller.
     */
    private void finishWithResult() {
        if (mProgress != null) {
            PopupHelper.closeProgress(mProgress);
        }
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Runs on the worker thread started from onClick. It stores the EXIF orientation read from
     * each picked file's path into that file's image info, then switches to the UI thread, because
     * closing the popup and finishing must happen there.
     */
    private void applyExifRotations() {
        for (PickerFile pickerFile : pickerManager.getPickedImages()) {
            pickerFile.getImageInfo().setExifRotation(ImageUtil.getExifOrientation(pickerFile.getFilePath()));
        }
        runOnUiThread(this::finishWithResult);
    }

    /**
     * Method Description: get all picked file size of picked list view
     *
     * @return size of entire picked list
     */
    public int getEntirePickedImageCount() {
        // Counts the adapter's items, not PickerManager's list; update() keeps the two equal after
        // each event.
        return pickedImageAdapter.getItemCount();
    }

    /**
     * Method Description: initialize Picked image adapter
     */
    public void initPickedImageRecyclerview() {
        // Initialize Adapter
        pickedImageAdapter = new PickedImageRecyclerAdapter(recyclerView, this, this) {
            // The cast is valid because onCreateViewPickedHolder below always returns this
            // activity's ViewHolder.
            @Override
            public void onBindViewPickedHolder(RecyclerView.ViewHolder holder, int position) {
                ((ViewHolder) holder).onBindViewHolder(getItem(position));
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewPickedHolder(ViewGroup parent, int viewType) {
                // Inflating with the parent but attachToRoot false gives the row the parent's
                // layout params, while RecyclerView attaches it itself.
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_activity_image_picker_selected, parent, false);
                return new ViewHolder(itemView);
            }
        };

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(pickedImageAdapter);
        // Hides the strip when nothing is picked at start; after that,
        // updateUIEntirePickedListView toggles it.
        layoutPreview.setVisibility(pickedImageAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows "original" by default and switches to "small" only when the resolution type is 1. Any
     * other value, such as 2 stored by the popup, shows "original".
     */
    public void initResolutionType() {
        imgResolutionType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.original_selected, 0, 0, 0);
        imgResolutionType.setText(R.string.image_resize_original);
        if (mProperty.getResolutionType() == 1) {
            imgResolutionType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.small_selected, 0, 0, 0);
            imgResolutionType.setText(R.string.image_resize_small);
        }
    }

    /**
     * Method Description: Handle results of view all, editor, camera and other app requests
     *
     * @see android.app.Activity#onActivityResult(int, int, android.content.Intent)
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_ALL_VIEW_PHOTO) {
            // view all images
            if (resultCode == RESULT_OK) {
                // A confirmed view-all screen may have changed the picked list, so the manager
                // rearranges it; a cancelled result leaves it untouched.
                pickerManager.arrangePickedFile();
            }

        } else if (requestCode == REQUEST_PICK_VIDEO && resultCode != RESULT_CANCELED) {
            // Any result other than a cancel, including custom result codes, is passed on
            // unchanged as this activity's own result.
            setResult(resultCode, data);
            finish();

        } else if (requestCode == REQUEST_TAKE_A_PICKTURE
                || requestCode == REQUEST_OTHER_APP_PHOTO
                || requestCode == REQUEST_OTHER_APP_VIDEO
                || requestCode == REQUEST_TAKE_A_VIDEO
                || requestCode == REQUEST_OPEN_EDITOR) {

            // selected image from other external app
            if (requestCode == REQUEST_OTHER_APP_PHOTO && mProperty.singleMode) {
                // In single mode, a photo from another app skips the fragment and goes straight to
                // resize-and-return. A non-OK result or a missing Uri is ignored, and the return
                // below stops it reaching the fragment listener.
                if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                    selectImageFromOtherApp(data, null);
                }
                return;
            }

            // The current fragment gets camera, other-app and editor results, so it can update its
            // own list.
            if (onFragmentEventListener != null) {
                onFragmentEventListener.onActivityResult(requestCode, resultCode, data);
            }

            if (requestCode == REQUEST_OPEN_EDITOR) {
                // After the editor returns, PICKED_ALL makes update() rebuild the adapter from the
                // manager's full list, whatever the result code. Only RESULT_OK then goes on as if
                // confirm were tapped.
                pickerManager.notifyObservers(PickerEvent.PICKED_ALL);
                if (resultCode == Activity.RESULT_OK) {
                    onClick(lblConfirm);
                }
            }
        } else if (requestCode == REQUEST_OPEN_EDITOR_SINGLE) {
            // Only an OK result from the single-file editor is passed through; a cancel leaves the
            // picker open.
            if (resultCode == Activity.RESULT_OK) {
                setResult(resultCode, data);
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // With exactly one back-stack entry the activity finishes. With zero or several entries,
        // navigation is handed to mImagePickerFragmentManager.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            mImagePickerFragmentManager.navigateBack(ImagePickerActivity.this);
        }
    }

    @OnClick
    @Override
    public void onClick(View v) {

        // Thumbnail rows are matched by id because every row shares the same layoutPhoto id;
        // toolbar views are matched by identity.
        if (v.getId() == R.id.layoutPhoto) {
            // The tag is set in ViewHolder.onBindViewHolder; a row with no tag is ignored.
            final PickerFile file = (PickerFile) v.getTag();

            if (file != null) {
                // A file that is both checked and edited is removed only after the user confirms;
                // cancelling the dialog keeps it.
                if (file.isChecked() && file.isEdited()) {

                    PopupHelper.showSimpleConfirmDialog(this, -1, R.string.ci_are_you_sure_you_want_remove, R.string.yes, R.string.no, new PopupHelper.ConfirmCallback() {

                        @Override
                        public void onCompleted(String message) {
                            pickerManager.removePickedImage(file);
                            pickerManager.notifyObservers(PickerEvent.PICKED);
                        }

                        @Override
                        public void onCancelled(boolean bUserCanceled) {

                        }
                    });

                    return;
                }
                // A plain removal happens at once; the row is disabled for 500 ms so a repeated
                // tap does not act on it again.
                disableViewTemporarily(v);
                pickerManager.removePickedImage(file);
                pickerManager.notifyObservers(PickerEvent.PICKED);
            }
        } else if (v == lblConfirm) {

            // Opens the progress popup held in mProgress. finishWithResult or the resize callbacks
            // close it later.
            query_popup();

            // Drive mode 4 skips resizing entirely. Rotations are applied off the UI thread and
            // the result is RESULT_OK with no data.
            if (mProperty.driveMode == 4) {
                try {
                    new Thread(this::applyExifRotations).start();
                } catch (Exception e) {
                    AppLog.report(TAG, "MODE_PHOTO_PRINT", e.getMessage());
                }

                return;
            }
            // All other modes resize the adapter's files at the current resolution type (1 small,
            // 2 original, as set by the popup). On success the list comes back under the "images"
            // extra.
            EnrollmentApi.imageResizingTask(this, pickedImageAdapter.getData(), mProperty.getResolutionType(), new iKageResponse<ArrayList<KageBase>, KageBase>() {
                @Override
                public void fail(KageException ex) {
                    // A failure only logs and closes the progress popup; the activity stays open
                    // with its picks intact.
                    AppLog.i(TAG, "error" + ex.getMessage());
                    if (mProgress != null) {
                        PopupHelper.closeProgress(mProgress);
                    }
                }

                @Override
                public void onProgressUpdate(KageBase out, boolean isSuccess) {
                    if (isSuccess) {
                        AppLog.i(TAG, "isSUccess t=" + out.original_file_path);
                    }
                }

                @Override
                public void success(ArrayList<KageBase> out) {
                    if (mProgress != null) {
                        PopupHelper.closeProgress(mProgress);
                    }

                    Intent it = new Intent();
                    // ArrayList resolves to putExtra's Serializable overload, so its KageBase
                    // elements must be serializable for the intent to be delivered.
                    it.putExtra("images", out);
                    setResult(Activity.RESULT_OK, it);
                    finish();
                }
            });
        } else if (v == imgResolutionType) {
            // Being focusable lets the popup take touch and back events, so it can be dismissed
            // without choosing an option.
            final PopupWindow popup = new PopupWindow(this);
            final View layout = View.inflate(this, R.layout.popup_select_reduced_size, null);
            popup.setFocusable(true);
            popup.setContentView(layout);
            popup.showAsDropDown(imgResolutionType);

            final View original = layout.findViewById(R.id.mLayoutOriginal);
            final View small = layout.findViewById(R.id.mLayoutSmall);

            small.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imgResolutionType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.small_selected, 0, 0, 0);
                    imgResolutionType.setText(R.string.image_resize_small);
                    // Stores 1, the same value that initResolutionType maps to "small".
                    mProperty.setResolutionType(1);
                    popup.dismiss();
                }
            });

            original.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imgResolutionType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.original_selected, 0, 0, 0);
                    imgResolutionType.setText(R.string.image_resize_original);
                    // Stores 2, which initResolutionType shows as "original".
                    mProperty.setResolutionType(2);
                    popup.dismiss();
                }
            });
        } else if (v == lblMinMaxPickedCount) {
            // Does nothing when no files are picked, so an empty view-all screen is never opened.
            if (pickedImageAdapter.getItemCount() == 0) {
                return;
            }
            disableViewTemporarily(lblMinMaxPickedCount);
            startActivityForResult(new Intent(this, ImagePickerAllPickedActivity.class), REQUEST_ALL_VIEW_PHOTO);

            // The analytics category depends on whether PickerManager is in service mode.
            String prefix = PickerManager.isServiceMode() ? "PhotoChooser_Service" : "PhotoChooser_Photomall";
            reportGaEvent(prefix, "click", "viewAll", 0L);
        } else if (v == imgBack) {
            onBackPressed();
        } else if (v == imgImageFilter) {
            disableViewTemporarily(imgImageFilter);
            // The editor opens on all picked images, starting at index 0. Its result returns as
            // REQUEST_OPEN_EDITOR, which is handled in onActivityResult.
            ImageEditorActivity.startSelectedFileEditActivity(this, pickerManager.getPickedImages(), 0, REQUEST_OPEN_EDITOR);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStatusBarColor(R.color.white);
        setContentView(R.layout.activity_image_picker);
        // Must run before any @BindView field is touched; the init calls below use
        // imgResolutionType, recyclerView and layoutPreview.
        ButterKnife.bind(this);

        mProperty = AppConfig.getInstance();
        pickerManager = PickerManager.getInstance();
        // The singleton outlives this activity, so this registration must be matched by
        // deleteObserver in onDestroy, or destroyed instances keep receiving update() calls.
        pickerManager.addObserver(this);

        // Both init calls read mProperty or the bound views, so they must come after the lines
        // above.
        initResolutionType();
        initPickedImageRecyclerview();

        ImageFilterManager.getInstance().initializeLibrary(this);

        // On recreation, AppConfig is restored from the JSON saved in onSaveInstanceState and the
        // activity finishes. The rest of onCreate still runs during that call.
        if (savedInstanceState != null) {
            mProperty = CommonClass.fromJSon(AppConfig.class, savedInstanceState.getString("property"));
            finish();
        }

        // Request code 14 is matched in onRequestPermissionsResult.
        PermissionUtil.checkPermissionAndRequestPermission(this, 14, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        mImagePickerFragmentManager = new PickerFragmentManager(this, R.id.mFrameLayoutImagePickerContainer);
        mImagePickerFragmentManager.init(getSupportFragmentManager());

        // pickMode 1 or drive mode 4 starts the driver fragment. Mode 2 starts the device album
        // and shows the resolution controls, hiding confirm in single mode. Mode 3 starts the app
        // album. Any other value starts no fragment.
        if (mProperty.pickMode == 1 || mProperty.driveMode == 4) {
            mImagePickerFragmentManager.startPickerDriverFragment();
        } else if (mProperty.pickMode == 2) {
            mImagePickerFragmentManager.startDeviceAlbumFragment();
            imgResolutionType.setVisibility(View.VISIBLE);
            imgArrowDown.setVisibility(View.VISIBLE);
            lblConfirm.setVisibility(mProperty.singleMode ? View.GONE : View.VISIBLE);
        } else if (mProperty.pickMode == 3) {
            mImagePickerFragmentManager.startTalsaroAlbumFragment();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        pickerManager.deleteObserver(this);

        ImageFilterManager.getInstance().finalizeLibrary();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Method Description:권한 체크
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // For the storage request (14), a grant makes the fragment listener reload its data, and a
        // denial closes the picker.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 14) {
            PermissionUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults, new PermissionUtil.PermissionCallback() {
                @Override
                public void allowed() {
                    if (onFragmentEventListener != null) {
                        onFragmentEventListener.notifyDataChanged();
                    }
                }

                @Override
                public void denied() {
                    finish();
                }
            });
        }

        // The camera permission outcome is only reported with a toast.
        if (requestCode == PermissionUtil.REQUEST_PERMISSION_CAMERA) {
            PermissionUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults, new PermissionUtil.PermissionCallback() {
                @Override
                public void allowed() {
                    PopupHelper.showToast(ImagePickerActivity.this, getString(R.string.ci_permission_allowed_for_camera), 1);
                }

                @Override
                public void denied() {
                    PopupHelper.showToast(ImagePickerActivity.this, getString(R.string.ci_permission_denied_for_camera), 2);
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under "property" as JSON and read back in onCreate.
        outState.putString("property", CommonClass.toJson(mProperty));
    }

    /**
     * Method Description : 외부 반환 파일 resize task 시작
     */
    public void selectImageFromOtherApp(Intent data, PopupHelper.ChildSelectListener listener) {
        // Requires data.getData() to be non-null. The progress popup opens first. With a null
        // listener, LoadOtherAppFileTask resizes the file and returns it as this activity's
        // result; otherwise the listener receives the PickerFile.
        query_popup();
        FilePathHelper.getFilePathFromOtherApp(data.getData().toString(), new OtherAppCallback(this, listener));
    }

    public void setOnFragmentEventListener(DataChangeListener onFragmentChangedListener) {
        this.onFragmentEventListener = onFragmentChangedListener;
    }

    /**
     * A non-empty path shows a second line and a 15 dp title; without one the path line is hidden
     * and the title is 17 dp.
     */
    public void setToolbarTitle(String title, String path) {

        lblTitle.setText(title);

        if (StringUtil.isNotNull(path)) {
            lblPath.setText(path);
            lblPath.setVisibility(View.VISIBLE);
            lblTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);

        } else {
            lblPath.setVisibility(View.GONE);
            lblTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        }
    }

    @Override
    public void update(Observable arg0, Object arg1) {
        // arg1 must be a PickerEvent, or the cast throws. PICKED applies a single insert or
        // removal, and PICKED_ALL rebuilds the list. Every event then refreshes the strip, the
        // count and confirm.
        PickerEvent pickerEvent = (PickerEvent) arg1;
        switch (pickerEvent) {
            case PICKED:
                pickedImageAdapter.insertRemoveItem(pickerManager.getCurrentPickerFile());
                break;
            case PICKED_ALL:
                pickedImageAdapter.init(pickerManager.getPickedImages());
                break;
            default:
                break;
        }
        updateUIEntirePickedListView();
        updateUIMinMaxFileCount();
        updateUIConfirm();
    }

    /**
     * Example: with 3 picked, the label reads "3 " plus the next text, with "3" highlighted and
     * the button enabled. With 0 picked it is disabled and shows only the next text.
     */
    public void updateUIConfirm() {
        int pickedItemCount = pickedImageAdapter.getItemCount();

        if (pickedItemCount <= 0) {
            lblConfirm.setEnabled(false);
            lblConfirm.setTextColor(getCompatColor(R.color.white));
            lblConfirm.setText(R.string.ci_next);
        } else {
            String base = pickedItemCount + " " + getString(R.string.ci_next);
            lblConfirm.setEnabled(true);
            lblConfirm.setTextColor(getCompatColor(R.color.primary));
            lblConfirm.setText(StringUtil.makeSpannableString(this, base, R.color.talsaro_pink_red, android.R.color.transparent, String.valueOf(pickedImageAdapter.getItemCount())));
        }
    }

    /**
     * Visibility changes only on a transition, either from empty to non-empty or back to empty.
     */
    public void updateUIEntirePickedListView() {

        // if entire selected item count is greater than 0 and layout is hidden
        if (pickedImageAdapter.getItemCount() > 0 && layoutPreview.getVisibility() != View.VISIBLE) {
            layoutPreview.setVisibility(View.VISIBLE);

            // if all items are being removed and layout is shown
        } else if (pickedImageAdapter.getItemCount() == 0 && layoutPreview.getVisibility() == View.VISIBLE) {
            layoutPreview.setVisibility(View.GONE);
        }
    }

    /**
     * Example: 2 picked with minCount 3 and maxCount 10 gives "2/10" with "2" highlighted, marking
     * it below the minimum. At 3 or more the text is plain.
     */
    public void updateUIMinMaxFileCount() {

        String tmpTxt = pickedImageAdapter.getItemCount() + "/" + mProperty.maxCount;

        if (pickedImageAdapter.getItemCount() < mProperty.minCount) {
            lblMinMaxPickedCount.setText(StringUtil.makeSpannableString(this, tmpTxt, R.color.talsaro_pink_red, android.R.color.transparent, String.valueOf(pickedImageAdapter.getItemCount())));
        } else {
            lblMinMaxPickedCount.setText(tmpTxt);
        }
    }

    /**
     * An inner class, so each row can use the activity as its click listener and as the Glide
     * context.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.thumbnail_imageview)
        public ImageView imgThumb;
        @BindView(R.id.thumbnail_error_imageview)
        public ImageView imgError;
        @BindView(R.id.remove_thumbnail_imageview)
        public ImageView imgDelete;
        @BindView(R.id.layoutPhoto)
        public View layoutPhoto;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            // Row clicks reach the activity's onClick, which recognises them by the layoutPhoto
            // id.
            layoutPhoto.setOnClickListener(ImagePickerActivity.this);
        }

        public void onBindViewHolder(final PickerFile file) {

            // Loads the file's Uri center-cropped, with a placeholder, caching both source and
            // transformed data on disk.
            Glide.with(ImagePickerActivity.this)
                    .load(file.getUri())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.ic_default_background_normal)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .centerCrop()
                    )
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // On failure the manager updates the file and broadcasts PICKED, and a
                            // toast asks for another file. Returning true tells Glide the failure
                            // is handled, so the target's own failure handling is skipped.
                            PickerManager.getInstance().updatePickedImage(file);
                            PickerManager.getInstance().notifyObservers(PickerEvent.PICKED);
                            PopupHelper.showToast(ImagePickerActivity.this, getString(R.string.ci_invalid_file_choose_another_file));
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets Glide set the loaded drawable into imgThumb as
                            // usual.
                            return false;
                        }
                    })
                    .into(imgThumb);

            // The error badge follows the file's errored flag on every bind, so recycled rows
            // never keep a stale badge.
            imgError.setVisibility(file.isErrored() ? View.VISIBLE : View.GONE);

            // onClick reads this tag to find which file to remove.
            layoutPhoto.setTag(file);
        }
    }
}
