/*
 * Base of the grid pages that list one album's files in three columns. onCreateView reads the
 * album from the arguments and wires the grid to a FilesAdapter. onActivityCreated registers the
 * page with the host, calls the host's popup query and loads the first page, and a data-change
 * notice reloads that page. The adapter keeps its own list of files and hands view types, holder
 * creation and binding back to the subclass.
 */
package com.dradalia.talsaro.image.picker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradalia.talsaro.EndlessScrollListener;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.image.model.PickerDir;
import com.dradalia.talsaro.image.model.PickerFile;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.widget.recyclerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Base of the picker's file grids: the album that the page opened ("picker_album"), its files in a
 * grid of three, and the hash of each loaded file to its position. Subclasses load the files and
 * make and bind their tiles.
 */
public abstract class ImagePickerFilesFragment extends ImagePickerBaseFragment {

    @BindView(R.id.layoutCoordinator)
    public CoordinatorLayout layoutCoordinator;
    @BindView(R.id.list)
    public RecyclerView list;
    public GridLayoutManager layoutManager;
    public FilesAdapter filesAdapter;
    public Bundle arguments;
    public PickerDir pickerDir;
    public PickerFileHelper navigator;
    public HashMap<String, Integer> hashPositions = new HashMap<>();
    private EndlessScrollListener scrollListener;

    abstract void loadInitialPage();

    abstract int getItemViewType(int position);

    abstract void bindViewHolder(BaseViewHolder viewHolder, int position, Object item);

    abstract BaseViewHolder createViewHolder(ViewGroup parent, int viewType);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Falls back to an empty Bundle so a page without arguments gets a null album instead of a
        // NullPointerException.
        arguments = getArguments() != null ? getArguments() : new Bundle();
        pickerDir = arguments.getParcelable("picker_album");
        rootView = inflater.inflate(R.layout.fragment_image_picker_files, container, false);
        // Must run before list is used below, because it fills the @BindView fields.
        ButterKnife.bind(this, rootView);
        layoutManager = new GridLayoutManager(getContext(), 3);
        filesAdapter = new FilesAdapter();
        list.setLayoutManager(layoutManager);
        list.setAdapter(filesAdapter);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The superclass call has already set the toolbar title by this point. The page registers
        // as the host's listener before it starts loading.
        pickerActivity.setOnFragmentEventListener(this);
        pickerActivity.query_popup();
        loadInitialPage();
    }

    @Override
    void updateToolbarTitle() {
        // A page without an album gets an empty title.
        pickerActivity.setToolbarTitle(pickerDir != null ? pickerDir.bucketName : "", null);
    }

    @Override
    public void onLoadCompleted() {
        PopupHelper.closeProgress(pickerActivity.mProgress);
    }

    @Override
    public void notifyDataChanged() {
        // Any data change reloads the first page from scratch.
        loadInitialPage();
    }

    /** The board of the app's album that the page lists (the album's drive type). */
    public String getImageTypeName() {
        // Is null when the page has no album.
        return pickerDir != null ? pickerDir.driveType : null;
    }

    public void setLoadedImageFiles(ArrayList<PickerFile> files) {
        filesAdapter.init(files);
    }

    public void resetScrollListener(EndlessScrollListener listener) {
        // Removes the previous listener first, so only one endless-scroll listener is ever
        // attached to the grid.
        if (scrollListener != null) {
            list.removeOnScrollListener(scrollListener);
        }
        scrollListener = listener;
        list.addOnScrollListener(listener);
    }

    public class FilesAdapter extends RecyclerView.Adapter<BaseViewHolder> {
        /**
         * The adapter's own list: init copies into it, so later changes to the caller's list don't
         * affect the grid.
         */
        private final ArrayList<PickerFile> items = new ArrayList<>();

        public PickerFile getItem(int position) {
            // Returns null for any position out of range, so bindViewHolder can receive a null
            // item.
            return position > -1 && position < items.size() ? items.get(position) : null;
        }

        public ArrayList<PickerFile> getData() {
            // Returns the live list, so changes made through it bypass the adapter's
            // notifications.
            return items;
        }

        public void init(ArrayList<PickerFile> files) {
            items.clear();
            items.addAll(files);
            notifyDataSetChanged();
        }

        /**
         * The position must lie between 0 and the list size inclusive, or ArrayList throws.
         */
        public void add(int position, PickerFile file) {
            items.add(position, file);
            notifyItemInserted(position);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            return ImagePickerFilesFragment.this.getItemViewType(position);
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            ImagePickerFilesFragment.this.bindViewHolder(holder, position, getItem(position));
        }
    }
}
