/*
 * Builds a photo print order from picked images and shows a preview of it. On create, the screen
 * fetches the print's frame info, copies its page limits and crop size into the shared AppConfig
 * session, and then either restores stored working contents or opens the image picker. Picked
 * files live in one list whose position 0 is a header; a horizontal thumbnail strip shows that
 * list, and a pager holds only the images, so pager position p matches list position p + 1.
 * Results from the picker, editor, frame chooser and crop screens change the current file and
 * re-save the working contents through PickerManager. The OK menu item checks the minimum count,
 * sends the quantity, then starts the upload and closes.
 */
package com.dradalia.talsaro.image.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.BaseActivity;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.data.AppPreferences;
import com.dradalia.talsaro.image.PickedImageRecyclerAdapter;
import com.dradalia.talsaro.image.AppConfig;
import com.dradalia.talsaro.image.ImagePicker;
import com.dradalia.talsaro.image.editer.ImageEditorActivity;
import com.dradalia.talsaro.image.editer.filter.data.ImageEditInfo;
import com.dradalia.talsaro.image.editer.filter.fragment.PickerEvent;
import com.dradalia.talsaro.image.model.PickerFile;
import com.dradalia.talsaro.image.picker.PickerManager;
import com.dradalia.talsaro.network.model.photoprint.Frame;
import com.dradalia.talsaro.network.model.photoprint.PhotoFrame;
import com.dradalia.talsaro.network.model.photoprint.PhotoPrintQuantity;
import com.dradalia.talsaro.api.ApiCallback;
import com.dradalia.talsaro.api.ApiResponse;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.util.DisplayUtil;
import logging.AppLog;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.widget.KViewPager;
import com.dradalia.talsaro.widget.recyclerview.SpacingItemDecoration;

import imagefilter.ImageFilterManager;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class PhotoPrintPreviewActivity extends BaseActivity implements View.OnClickListener
{
    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.imgAdd) public ImageView imgAdd;
    @BindView(R.id.layoutEdit) public View layoutEdit;
    @BindView(R.id.layoutDelete) public View layoutDelete;
    @BindView(R.id.layoutChange) public View layoutChange;
    @BindView(R.id.viewTouchBlock) public View viewTouchBlock;
    @BindView(R.id.viewPager) public KViewPager viewPager;
    @BindView(R.id.recyclerView) public RecyclerView recyclerView;
    @BindView(R.id.layoutActiveStatus) public View layoutActiveStatus;
    @BindView(R.id.lblPrice) public TextView lblPrice;
    @BindView(R.id.layoutCanvas) public FrameLayout layoutCanvas;

    private PickedImageRecyclerAdapter pickedImageAdapter;
    private AppConfig photoSession;
    private PhotoFrame photoFrame;
    private PickerManager pickerHelper;
    /**
     * Position 0 is always the header entry added in initializeData, so the image count is size()
     * - 1 throughout this class.
     */
    private ArrayList<PickerFile> pickedFiles;
    /**
     * Both are positions in pickedFiles, not pager positions; previousIndex keeps the last
     * selection so its row can be redrawn without the highlight.
     */
    private int previousIndex, currentIndex;

    private PhotoPagerAdapter pagerAdapter;



    /**
     * Sends the image count to the server for this session's photo; the listener gets the returned
     * model on success or onCancelled on failure, and a null listener is allowed.
     */
    private void updatePhotoPrintQuantity(final int quantity, final PopupHelper.ChildSelectListener<PhotoPrintQuantity> listener)
    {
        MyApp.mSbService.updateQuantity(photoSession.userHash, photoSession.photoHash, photoSession.photo_pk, new PhotoPrintQuantity(quantity)).enqueue(new ApiCallback<PhotoPrintQuantity>(this)
        {
            @Override
            public boolean onSuccess(PhotoPrintQuantity model,   Response<PhotoPrintQuantity> response, Call<PhotoPrintQuantity> call)
            {
                AppLog.i(TAG, "success_ updateQuantity");
                if (listener != null) listener.onCompleted(model);
                return false;
            }

            @Override
            public boolean onFailure(ApiResponse<PhotoPrintQuantity> response)
            {
                if (listener != null) listener.onCancelled();
                return false;
            }
        });
    }


    /**
     * Stores 21 under a key made by string concatenation of photo_pk and userHash, for example
     * photo_pk 42 and userHash "ab" give the key "42ab".
     */
    private void markOrderFailed(){
        AppPreferences.getInstance().putInt(photoSession.photo_pk + photoSession.userHash, 21).apply();
    }

    /**
     * Opens a progress popup and requests the frame info; both callbacks close mProgress if it is
     * set.
     */
    public void apiGetPhotoPrintInfo(){
        query_popup();
        MyApp.mSbService.getPhotoPrintInfo(photoSession.userHash, photoSession.photoHash, photoSession.photo_pk).enqueue(new ApiCallback<PhotoFrame>(this) {
            @Override
            public boolean onSuccess(PhotoFrame photoInfo, Response<PhotoFrame> response, Call<PhotoFrame> call) {
                if (response.isSuccessful()) {
                    photoFrame = photoInfo;
                    // The frames and the print directory are set up before any working contents
                    // are loaded or picked, because the later steps assign frame ids from
                    // photoFrame.
                    pickerHelper.setFrames(photoInfo.frames);
                    pickerHelper.createPhotoPrintDir();
                    photoSession.minCount = photoFrame.getMinimumPage();
                    photoSession.maxCount = photoFrame.getMaximumPage();
                    photoSession.minWidth = photoFrame.getCropWidth();
                    photoSession.minHeight = photoFrame.getCropHeight();

                    // Stored contents are restored only when both the session flag and
                    // PickerManager report them; otherwise any leftover contents are cleared and
                    // the picker opens straight away.
                    if (photoSession.hasStored && pickerHelper.hasStoredWorkingContents()){
                        loadWorkingContents();
                    }else{
                        PickerManager.getInstance().clearWorkingContents();
                        startPicker();
                    }

                }
                else{
                    PopupHelper.showToast(PhotoPrintPreviewActivity.this, response.message());
                }

                if (mProgress != null) PopupHelper.closeProgress(mProgress);
                return false;
            }

            @Override
            public boolean onFailure(ApiResponse<PhotoFrame> response) {
                PopupHelper.showToast(PhotoPrintPreviewActivity.this, response.getMessage());

                if (mProgress != null) PopupHelper.closeProgress(mProgress);
                // A failed info request marks the order as failed in preferences, the same as a
                // failed quantity update.
                markOrderFailed();
                return false;
            }
        });

    }

    /**
     * Removes the selected image from the list, the thumbnail adapter, PickerManager's picked
     * images and the pager, then deletes its saved content. The size check skips the call when
     * currentIndex is past the end of the list.
     */
    public void deletePhotoPrintIamge(){
        if (pickedFiles.size() > currentIndex) {
            PickerFile pf = pickedFiles.get(currentIndex);
            pickedFiles.remove(currentIndex);
            pickedImageAdapter.removeItem(currentIndex);
            pickerHelper.removePickedImage(currentIndex - 1);
            // The pager position is read from the pager itself, which after a page selection
            // equals currentIndex - 1.
            pagerAdapter.remove(viewPager.getCurrentItem());
            pickerHelper.deleteSavedContentWhereUri(pf);


            updateSelectImage();
            updateEmptyUI();
            updatePageNumber();
        }
    }

    /**
     * Resets the selection, binds the shared session and manager singletons, and starts the filter
     * library, which onDestroy finalizes.
     */
    public void initializeData(){
        currentIndex = 0;

        photoFrame = new PhotoFrame();
        photoSession = AppConfig.getInstance();
        pickerHelper = PickerManager.getInstance();

        // the first list item is the header, not a picked image
        pickedFiles = new ArrayList<>();
        pickedFiles.add(new PickerFile(true));

        ImageFilterManager imageEditLibrary = ImageFilterManager.getInstance();
        imageEditLibrary.initializeLibrary(this);

    }

    public void initializeImageViewPager(){
        pagerAdapter = new PhotoPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // currentIndex is 0 here, so the pager starts on its first page.
        viewPager.setCurrentItem(currentIndex);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pager position 0 is list position 1 because the header has no page.
                updateImageIndex(position + 1);
                updateSelectImage();
                updatePageNumber();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                AppLog.i(TAG, "onPageScrollStateChanged=" + state);
                // State 0 is ViewPager's idle state, so Delete is enabled only while no page is
                // moving, and a delete never targets a page that is mid-swipe.
                layoutDelete.setEnabled(state == 0);
            }
        });
    }

    public void initializePickListAdapter(){
        (pickedImageAdapter = new PickedImageRecyclerAdapter(recyclerView, PhotoPrintPreviewActivity.this, PhotoPrintPreviewActivity.this) {

            @Override
            public void onBindViewPickedHolder(RecyclerView.ViewHolder holder, int position) {
                ViewHolder vh = (ViewHolder) holder;
                vh.onBindViewHolder(getItem(position));
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewPickedHolder(ViewGroup parent, int viewType) {
                // Each thumbnail row is inflated from a fixed layout resource and wrapped in this
                // activity's ViewHolder, whose click handler selects that row.
                View review = LayoutInflater.from(parent.getContext()).inflate(2131558895, parent, false);
                ViewHolder vh = new ViewHolder(review);
                return vh;
            }
        }).init(pickedFiles);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Adds 6 dp of spacing through the fourth argument of the decoration and no spacing on the
        // other sides.
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, 0, DisplayUtil.PixelFromDP(6)));
        recyclerView.setAdapter(pickedImageAdapter);
    }


    /**
     * Restores saved files into PickerManager, the list and the pager, then selects list position
     * 1, the first image; a null result leaves the screen empty.
     */
    public void loadWorkingContents(){
        ArrayList<PickerFile> workingContentFiles = pickerHelper.loadWorkingContents();

        if (workingContentFiles != null){

            for(PickerFile pf : workingContentFiles){
                // A frame id of -1 is replaced with the frame returned by getFrameInOrderId, so
                // every restored file has a frame before it is shown.
                if (pf.getFrameId() == -1){
                    pf.setFrameId(photoFrame.getFrameInOrderId());
                }
            }

            pickerHelper.addAllPickedImages(workingContentFiles);
            pickedFiles.addAll(workingContentFiles);

            pagerAdapter.addAll(workingContentFiles);
            pickedImageAdapter.init(pickedFiles);
            selectPickedListItem(1);
            updateEmptyUI();
            updatePageNumber();
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 10 returns from the picker: each picked file may be rotated, gets the
        // in-order frame, and is appended; the working contents are then saved and the last file
        // is selected.
        if (requestCode == 10){
            if (resultCode == Activity.RESULT_OK){
                int rotationType = AppConfig.getInstance().rotationType;
                ArrayList<PickerFile> pickerFiles = pickerHelper.getPickedImages();

                for(PickerFile pf : pickerFiles){
                    ImageEditInfo imageInfo = pf.getImageInfo();

                    if (rotationType == 1) {
                        // turn unrotated landscape images upright
                        if (imageInfo.getCropRotation() == 0 && pf.getWidth() > pf.getHeight()){
                            if (imageInfo.getExifRotation() % 180 == 0) {
                                imageInfo.cropRotate90degrees();
                            }
                        }
                    }

                    pf.setFrameId(photoFrame.getFrameInOrderId());
                }

                pickedFiles.addAll(pickerFiles);
                pagerAdapter.addAll(pickerFiles);
                pickedImageAdapter.init(pickedFiles);
                pickerHelper.cleanAndSaveWorkingContents(pickedImageAdapter.getPureData());

                // size() - 1 is the list position of the newest image, for example 6 when five
                // images were added after the header.
                selectPickedListItem(pickedFiles.size() - 1);
                updatePageNumber();
                updateEmptyUI();

            }
        }else if(requestCode == 7){
            PickerFile pf = pickedFiles.get(currentIndex);
            pf.setChecked(true);


            // The header entry has no image to reload, so only a real file is reloaded, notified
            // and saved.
            if (!pf.isNeedHeader()){
                pf.reload();
                pf.notifyObservers(PickerEvent.LOAD);

                pickerHelper.cleanAndSaveWorkingContents(pickedImageAdapter.getPureData());
            }
        }else if(requestCode == 20){
            if (data != null){
                Frame frame = data.getParcelableExtra("item");
                if (frame != null){
                    PickerFile pf = pickedFiles.get(currentIndex);
                    pf.setFrameId(frame.id);
                    pf.notifyObservers(PickerEvent.LOAD);
                    pickerHelper.cleanAndSaveWorkingContents(pickedImageAdapter.getPureData());
                }
            }
        }else if(requestCode == 2000){
            if (data != null && data.hasExtra("cropPath")){
                String croppedPath = data.getStringExtra("cropPath");

                PickerFile pickerFile = pickedFiles.get(currentIndex);
                ImageEditInfo imageInfo = pickerFile.getImageInfo();
                imageInfo.setCroppedPath(croppedPath);
                imageInfo.setCropRotation(0);

                pickerFile.reload();
                pickerFile.notifyObservers(PickerEvent.LOAD);

                pickerHelper.cleanAndSaveWorkingContents(pickedImageAdapter.getPureData());
            }
        }
    }

    @OnClick({R.id.layoutEdit, R.id.layoutDelete, R.id.layoutChange, R.id.imgAdd}) @Override public void onClick(View view)
    {
        // The add button is tested by id first, so the imgAdd branch at the end of the chain is
        // not reached.
        if (view.getId() == R.id.imgAdd) {
            startPicker();
        } else if (view == layoutChange){
            Intent intent = new Intent(this, PhotoPrintFrameViewActivity.class);
            intent.putParcelableArrayListExtra("frames", photoFrame.frames);
            intent.putExtra("id", pickedFiles.get(currentIndex).getFrameId());
            startActivityForResult(intent, 20);
        } else if (view == layoutDelete){
            // Deletion runs only after the user confirms the dialog; cancelling does nothing.
            PopupHelper.showSimpleConfirmDialog(this, -1, 2131822483, 2131821165, 2131820980, new PopupHelper.ConfirmCallback() {
                @Override public void onCompleted(String input) {
                    deletePhotoPrintIamge();
                }
                @Override public void onCancelled(boolean isClickNeutral) {}
            });
        }else if (view == layoutEdit){
            PopupHelper.showPhotoPrintReEditingPopup(PhotoPrintPreviewActivity.this, new PopupHelper.ConfirmCallback() {
                @Override public void onCompleted(String input) {
                    // Disables the Edit view for one second so that repeated taps don't open the
                    // editor more than once.
                    setBlockDupView(view);
                    // Position 0 is the header, so the editor opens only for a real image position
                    // inside the list.
                    if (currentIndex < 1 || currentIndex >= pickedFiles.size()) return;
                    PickerFile pickerFile = pickedFiles.get(currentIndex);
                    // The file's edit info is reset before the editor opens, so re-editing starts
                    // from the unedited image.
                    pickerFile.resetEditInfo();
                    ImageEditorActivity.startSingleFileEditActivity(PhotoPrintPreviewActivity.this, pickerFile, 7);
                }

                @Override public void onCancelled(boolean isClickNeutral) {}
            });
        } else if (view == imgAdd) {
            startPicker();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(2131558551);
        ButterKnife.bind(this);
        updateUI_toolbar(toolbar, 2131821348, 2131099690, R.color.white,  2131232316);

        // On re-creation, the session ids are read back from the bundle written by
        // onSaveInstanceState into the shared AppConfig.
        if(savedInstanceState != null) {
            photoSession = AppConfig.getInstance();

            photoSession.userHash = savedInstanceState.getString("userHash");
            photoSession.photoHash = savedInstanceState.getString("photoHash");
            photoSession.photo_pk = savedInstanceState.getLong("photo_pk", -1);

            // -1 is the default when the bundle has no photo_pk.
            if (photoSession.photo_pk == -1){
                finish();
            }

        }

        initializeData();

        initializePickListAdapter();
        initializeImageViewPager();

        // Starts with the header selected; the count and title stay at 0 until images are added.
        updateImageIndex(0);
        updatePageNumber();
        updateEmptyUI();

        // Called last, because its callbacks use the adapters and pager built above.
        apiGetPhotoPrintInfo();
    }

    @Override public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(2131623943, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Clears the shared picker state and finalizes the filter library that initializeData
        // started.
        PickerManager.getInstance().clear();
        ImageFilterManager imageEditLibrary = ImageFilterManager.getInstance();
        imageEditLibrary.finalizeLibrary();
    }

    @Override public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId()) {
            case R.id.ok:

                int posibleMinCount = photoSession.minCount;
                // Example: with minCount 10 and a list size of 8, there are 7 images, so a dialog
                // states the minimum and nothing is sent.
                if (pickedFiles.size() - 1 < posibleMinCount){
                    PopupHelper.showDialog(this, -1, getString(2131822485, posibleMinCount));
                    return false;
                }else{
                    query_popup();
                    // Blocks touches while the confirm dialog and request are pending; the cancel
                    // and failure paths unblock them.
                    this.viewTouchBlock.setClickable(true);

                    PopupHelper.showSimpleConfirmDialog(this, getString(2131822486), getString(2131822487) + getString(2131822488), 2131821165, 2131820980, new PopupHelper.ConfirmCallback() {
                        @Override
                        public void onCompleted(String input) {

                            // The quantity sent is the image count without the header. On success
                            // the upload service starts for this session and the screen closes.
                            updatePhotoPrintQuantity(pickedFiles.size() - 1, new PopupHelper.ChildSelectListener<PhotoPrintQuantity>() {
                                @Override
                                public void onCompleted(PhotoPrintQuantity model) {
                                    PickerManager.getInstance().startUploadService(photoSession.userHash,
                                            photoSession.photoHash,
                                            String.valueOf(photoSession.photo_pk),
                                            null);

                                    finish();
                                }
                                @Override
                                public void onCancelled() {
                                    // On failure the order is marked failed, and touches are
                                    // unblocked so the user can try again.
                                    markOrderFailed();

                                    if (mProgress != null) PopupHelper.closeProgress(mProgress);
                                    viewTouchBlock.setClickable(false);
                                    PopupHelper.showToast(PhotoPrintPreviewActivity.this, 2131821434, 0);
                                }
                            });
                        }

                        @Override
                        public void onCancelled(boolean isClickNeutral) {

                            // Cancelling the confirm dialog closes the progress popup and frees
                            // the touch block set above.
                            PopupHelper.closeProgress(mProgress);
                            viewTouchBlock.setClickable(false);
                        }
                    });
                }

                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Saves only the three session ids; the picked images are not stored in the bundle.
     */
    @Override protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        outState.putString("userHash", photoSession.userHash);
        outState.putString("photoHash", photoSession.photoHash);
        outState.putLong("photo_pk", photoSession.photo_pk);
    }


    /**
     * Takes a list position and moves the pager to index - 1 without animation; for example, list
     * position 1 shows pager page 0.
     */
    public void selectPickedListItem(int index) {
        updateImageIndex(index);
        updateSelectImage();

        viewPager.setCurrentItem(index - 1, false);
    }

    public void setBlockDupView(final View v){
        v.setEnabled(false);
        v.postDelayed(new Runnable() {
            @Override
            public void run() {
                v.setEnabled(true);
            }
        }, 1000);

    }

    /**
     * Example: with a maximum of 20 pages and a list size of 6 there are 5 images, so the picker
     * may return at most 15 more; at 20 images a dialog is shown in its place.
     */
    public void startPicker(){
        if (pickedFiles.size() - 1 >= photoFrame.getMaximumPage()){
            PopupHelper.showDialog(this, -1, getString(2131822484, photoFrame.getMaximumPage()));
        } else{
            ImagePicker.with(this)
                    .setDriveMode(AppConfig.getInstance().driveMode)
                    .setPickMode(1)
                    .setMinCount(photoFrame.getMinimumPage())
                    .setMaxCount(photoFrame.getMaximumPage() - (pickedFiles.size() - 1))
                    .setLeastResolution(photoFrame.getCropWidth(), photoFrame.getCropHeight())
                    .startPicker();
        }
    }

    /**
     * With no images, the add button and status layout show and Delete is disabled; the Change
     * view shows only for designed prints, whatever the count.
     */
    public void updateEmptyUI(){
        int imageCnt = pickedFiles.size() - 1;

        imgAdd.setVisibility(imageCnt > 0 ? View.GONE : View.VISIBLE);
        layoutDelete.setEnabled(imageCnt > 0);
        layoutActiveStatus.setVisibility(imageCnt > 0 ? View.GONE : View.VISIBLE);
        layoutChange.setVisibility(photoFrame.isDesignedPrint() ? View.VISIBLE : View.GONE);
    }

    /**
     * Call this before updateSelectImage, which redraws both the old and the new position.
     */
    public void updateImageIndex(int index){
        previousIndex = currentIndex;
        currentIndex = index;
    }

    /**
     * The title shows the selected list position over the pager count, for example "(3/5)", and
     * falls back to the plain title when the pager is empty.
     */
    public void updatePageNumber(){
        toolbar.setTitle(getString(2131821348) + "(" + currentIndex + "/" + pagerAdapter.getCount() + ")");
        if (pagerAdapter.getCount() == 0) toolbar.setTitle(2131821348);

        // The price comes from photoFrame for the current page count. When there is at least one
        // page, the text after the first "/" is passed for special styling.
        String costText = getString(2131822398, pagerAdapter.getCount(), String.valueOf(photoFrame.getTotalFitPrice(pagerAdapter.getCount())));
        SpannableString span = StringUtil.makeSpannableString(this, costText, 2131099902, R.color.transparent, pagerAdapter.getCount() > 0 ? costText.split("/")[1] : "");
        lblPrice.setText(span);
    }

    public void updateSelectImage(){
        // Both rows are redrawn, so the old row drops its highlight and the new one gains it,
        // because each row compares its position to currentIndex.
        pickedImageAdapter.notifyItemChanged(previousIndex);
        pickedImageAdapter.notifyItemChanged(currentIndex);

        recyclerView.scrollToPosition(currentIndex);
    }



    /**
     * Holds only image files for the pager, without the header, so its positions are one less than
     * those in pickedFiles. Each page is a PhotoPrintSquareFragment for one file.
     */
    private class PhotoPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter
    {
        private ArrayList<PickerFile> pagerFiles;

        public void addAll(ArrayList<PickerFile> files){

            for(PickerFile pf : files){
                // Header entries are skipped, which keeps pager positions aligned with list
                // positions minus one.
                if (!pf.isNeedHeader()) pagerFiles.add(pf);
            }

            notifyDataSetChanged();
        }

        public void clear(){
            pagerFiles.clear();
        }

        public PhotoPagerAdapter(FragmentManager fm)
        {
            super(fm);
            if (pagerFiles == null) pagerFiles = new ArrayList<>();
        }

        /**
         * Replaces the pages with the given items as they are; unlike addAll it doesn't filter out
         * header entries.
         */
        public void init(ArrayList<PickerFile> items){
            pagerFiles.clear();
            pagerFiles.addAll(items);
            notifyDataSetChanged();
        }

        /**
         * An index past the end removes nothing but still notifies the pager.
         */
        public void remove(int index){
            if (index < pagerFiles.size()) pagerFiles.remove(index);
            notifyDataSetChanged();
        }

        /**
         * Replaces the file at a position and notifies the new file's observers to load, without a
         * full data-set change.
         */
        public void update(int position, PickerFile item){
            pagerFiles.set(position, item);
            item.notifyObservers(PickerEvent.LOAD);
        }

        // makes the pager rebuild every page when the data changes
        @Override public int getItemPosition(Object object)
        {
            return POSITION_NONE;
        }

        @Override public Fragment getItem(int position)
        {
            return PhotoPrintSquareFragment.getInstance(pagerFiles.get(position));
        }

        @Override
        public int getCount() {
            return pagerFiles.size();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgThumb) public ImageView imgThumb;
        @BindView(R.id.imgSelected) public View imgSelected;

        /**
         * A click selects this row's list position; NO_POSITION is ignored, for example during a
         * layout change.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    final int position = getLayoutPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        selectPickedListItem(position);
                    }
                }
            });
        }

        public void onBindViewHolder(PickerFile data)
        {

            // Loads the thumbnail at 50x50 dp with full disk caching, and uses a one-tenth-size
            // thumbnail while the full request loads.
            Glide.with(PhotoPrintPreviewActivity.this).load(data.getUri())
                    .apply(new RequestOptions().override(DisplayUtil.PixelFromDP(50), DisplayUtil.PixelFromDP(50)).diskCacheStrategy(DiskCacheStrategy.ALL))
                    .thumbnail(0.1f)
                    .into(imgThumb);

            // The marker shows only on the row whose position equals currentIndex.
            imgSelected.setVisibility(getLayoutPosition() == currentIndex ? View.VISIBLE : View.GONE);
        }
    }

}
