/*
 * Shows every currently picked image in a four-column grid, lets the user remove entries, and
 * writes the result back to the shared picker manager when leaving. onCreate takes the picked list
 * from the PickerManager singleton and hands it to an inner adapter, which keeps only the checked
 * files as its own list. A delete tap on a row shrinks that list, after a confirm dialog if the
 * file was edited, and refreshes the toolbar count. onBackPressed then marks each file in the
 * original list as checked or not and renumbers it by its adapter position. It then passes the
 * list back to the manager and notifies the manager's observers.
 */
package com.dradalia.talsaro.image.picker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradalia.talsaro.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dradalia.talsaro.BaseActivity;
import com.dradalia.talsaro.image.editer.filter.fragment.PickerEvent;
import com.dradalia.talsaro.image.model.PickerFile;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.widget.recyclerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.Iterator;

public class ImagePickerAllPickedActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The manager's full list, unchecked files included. The adapter's items are a filtered subset
     * of these same objects, which onBackPressed relies on when matching with contains and
     * indexOf.
     */
    private ArrayList<PickerFile> pickedFiles;
    private PickedImageAdapter adapter;
    @BindView(2131364150)
    public RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    private PickerManager imageManager;

    public ImagePickerAllPickedActivity() {
    }

    public void initRecyclerView() {
        // The adapter must be assigned before init runs, because init calls updateToolbar, which
        // reads this.adapter for the count.
        this.adapter = new PickedImageAdapter();
        this.adapter.init(this.pickedFiles);
        // Four columns, scrolling vertically, in normal rather than reversed order.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false);
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setAdapter(this.adapter);
    }

    @Override
    public void onBackPressed() {
        // Write the remaining selection and its order back before handing the list to the picker manager
        Iterator<PickerFile> iterator = this.pickedFiles.iterator();

        while(iterator.hasNext()) {
            PickerFile file = iterator.next();
            file.setChecked(this.adapter.items.contains(file));
            // indexOf returns -1 for a removed file, which gives index 0, while kept files get
            // their 1-based adapter position. Example: picked [A, B, C] with B deleted leaves
            // items [A, C], so A gets 1, B is unchecked with 0, and C gets 2.
            file.setSelectedIndex(this.adapter.items.indexOf(file) + 1);
        }

        // The manager receives the whole list, removed files included, with their updated flags;
        // after that, observers are told with PICKED_ALL.
        this.imageManager.addAllPickedImages(this.pickedFiles);
        this.imageManager.notifyObservers(PickerEvent.PICKED_ALL);
        this.setResult(-1);
        this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before the toolbar is styled, and pickedFiles must be loaded before
        // initRecyclerView filters it.
        this.setContentView(2131558572);
        ButterKnife.bind(this);
        this.updateUI_toolbar(this.toolbar, 2131820771, 2131099890, R.color.white, 2131232351);
        this.imageManager = PickerManager.getInstance();
        this.pickedFiles = this.imageManager.getPickedImages();
        this.initRecyclerView();
    }

    @Override
    @OnClick
    public void onClick(View view) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This menu id goes through the same write-back and finish path as the back key, and the
        // event is still passed on to super afterwards.
        if (16908332 == item.getItemId()) {
            this.onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void updateToolbar() {
        // The title is the label text, a space and the item count; the count string is also passed
        // separately to makeSpannableString along with two colour resources.
        String countStr = String.valueOf(this.adapter.getItemCount());
        SpannableString title = StringUtil.makeSpannableString(this, this.getString(2131820771) + " " + this.adapter.getItemCount(), 2131099884, R.color.transparent, countStr);
        this.toolbar.setTitle(title);
    }

    private class PickedImageAdapter extends RecyclerView.Adapter<BaseViewHolder> {
        /**
         * Holds only checked files; positions here are what the grid shows and what onBackPressed
         * turns into selection indexes.
         */
        private ArrayList<PickerFile> items = new ArrayList<>();

        PickedImageAdapter() {
        }

        public ArrayList<PickerFile> getData() {
            return this.items;
        }

        public PickerFile getItem(int position) {
            // Out-of-range positions yield an empty PickerFile rather than null, so callers can
            // read flags on it without a null check.
            return position > -1 && position < this.getItemCount() ? this.items.get(position) : new PickerFile();
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        public void init(ArrayList<PickerFile> pickedFiles) {
            // A null list leaves the current items untouched and skips the toolbar refresh.
            if (pickedFiles != null) {
                this.items.clear();
                Iterator<PickerFile> iterator = pickedFiles.iterator();

                while(iterator.hasNext()) {
                    PickerFile file = iterator.next();
                    if (file.isChecked()) {
                        this.items.add(file);
                    }
                }

                this.notifyDataSetChanged();
                ImagePickerAllPickedActivity.this.updateToolbar();
            }

        }

        /**
         * Only negative positions are rejected, so callers must pass one below getItemCount. Edit
         * info is reset before removal, so a deleted file carries no edits back to the manager.
         */
        public void removeItem(int position) {
            if (position > -1) {
                this.items.get(position).resetEditInfo();
                this.items.remove(position);
                this.notifyItemRemoved(position);
            }

        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only creates ImageFilesViewHolder
            // instances.
            ImageFilesViewHolder imageHolder = (ImageFilesViewHolder)holder;
            PickerFile item = this.getItem(position);
            imageHolder.onBindViewHolder(item);
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = ImagePickerAllPickedActivity.this.getLayoutInflater().inflate(2131558828, parent, false);
            // Created as an inner instance of the activity, so the holder can reach the activity's
            // adapter and show dialogs.
            return ImagePickerAllPickedActivity.this.new ImageFilesViewHolder(itemView, ImagePickerAllPickedActivity.this);
        }
    }

    public class ImageFilesViewHolder extends BaseViewHolder {
        @BindView(2131362733)
        public ImageView imgThumb;
        @BindView(2131362709)
        public View imgSelected;
        @BindView(2131364491)
        public View viewBlur;
        @BindView(2131363569)
        public TextView lblIndex;
        @BindView(2131362660)
        public ImageView imgMagnify;
        @BindView(2131362617)
        public ImageView imgDelete;
        @BindView(2131362627)
        public ImageView imgError;

        public ImageFilesViewHolder(final View view, Activity activity) {
            super(view, activity);
            ButterKnife.bind(this, view);
            this.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A value of -1 means the row has no layout position at the moment, so the tap
                    // is ignored.
                    final int position = ImageFilesViewHolder.this.getLayoutPosition();
                    if (position != -1) {
                        PickerFile item = ImagePickerAllPickedActivity.this.adapter.getItem(position);
                        // Only a checked file with edits asks for confirmation first; any other
                        // file is removed at once.
                        if (item.isChecked() && item.isEdited()) {
                            PopupHelper.showSimpleConfirmDialog(ImagePickerAllPickedActivity.this, -1, 2131822474, 2131820980, 2131821165, new PopupHelper.ConfirmCallback() {
                                @Override
                                public void onCompleted(String value) {
                                    // Both branches remove the item, refresh the count and then
                                    // leave if the list is empty, so deleting the last image
                                    // returns straight to the picker with the write-back done.
                                    ImagePickerAllPickedActivity.this.adapter.removeItem(position);
                                    ImagePickerAllPickedActivity.this.updateToolbar();
                                    if (ImagePickerAllPickedActivity.this.adapter.getItemCount() <= 0) {
                                        ImagePickerAllPickedActivity.this.onBackPressed();
                                    }

                                }

                                @Override
                                public void onCancelled(boolean isCancelled) {
                                }
                            });
                        } else {
                            ImagePickerAllPickedActivity.this.adapter.removeItem(position);
                            ImagePickerAllPickedActivity.this.updateToolbar();
                            if (ImagePickerAllPickedActivity.this.adapter.getItemCount() <= 0) {
                                ImagePickerAllPickedActivity.this.onBackPressed();
                            }
                        }

                    }
                }
            });
        }

        public void onBindViewHolder(PickerFile file) {
            // Glide caches the decoded, transformed result on disk and crops it to fill the
            // thumbnail view.
            Glide.with(this.activity).load(file.getUri()).apply((new RequestOptions()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).centerCrop()).into(this.imgThumb);
            this.imgDelete.setImageResource(2131231407);
            // Every visibility is set on each bind, so a recycled row never keeps state from the
            // file it showed before. Only the error icon depends on the file; the delete icon is
            // always shown and the other overlays are always hidden.
            this.imgError.setVisibility(file.isErrored() ? View.VISIBLE : View.GONE);
            this.viewBlur.setVisibility(View.GONE);
            this.lblIndex.setVisibility(View.GONE);
            this.imgMagnify.setVisibility(View.GONE);
            this.imgDelete.setVisibility(View.VISIBLE);
        }
    }
}
