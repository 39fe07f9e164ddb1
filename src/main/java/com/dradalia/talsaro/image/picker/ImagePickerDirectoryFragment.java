/*
 * Base for picker screens listing folders in a vertical RecyclerView; subclasses supply the rows,
 * view types and holders, and a private adapter forwards to them. onCreateView inflates the
 * layout, binds views, builds the adapter from loadItems and calls loadImages only when
 * WRITE_EXTERNAL_STORAGE is granted. dataSetChanged refills rows from loadItems, notifyDataChanged
 * reruns loadImages, and onLoadCompleted hides the spinner and shows the empty layout when no rows
 * exist.
 */
package com.dradalia.talsaro.image.picker;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.util.PermissionUtil;
import com.dradalia.talsaro.widget.recyclerview.BaseViewHolder;

import java.util.ArrayList;

public abstract class ImagePickerDirectoryFragment<T> extends ImagePickerBaseFragment {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.layoutEmptyPhoto)
    public View layoutEmptyPhoto;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;

    /**
     * Null until initRecyclerView runs from onCreateView; dataSetChanged and onLoadCompleted
     * assume it is set.
     */
    public DirectoryAdapter mDirsAdapter;

    public ImageQueryController mController;
    /**
     * Common toolbar title updating for all children class
     * {@inheritDoc}
     */
    @Override
    void updateToolbarTitle() {
        pickerActivity.setToolbarTitle(getString(R.string.photoSelectDirectory), null);
    }

    /**
     * A null result keeps the current rows, since init ignores null.
     */
    abstract ArrayList<T> loadItems();

    abstract void loadImages();

    /**
     * Replaces rather than appends: init clears the rows before copying.
     */
    public void dataSetChanged() {
        // clear and load again
        mDirsAdapter.init(loadItems());
    }

    // initialize directory group list view
    public void initRecyclerView() {
        // Rows are filled before the adapter is attached, so the first layout already has them.
        mDirsAdapter = new DirectoryAdapter();
        mDirsAdapter.init(loadItems());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), OrientationHelper.VERTICAL, false));
        recyclerView.setAdapter(mDirsAdapter);
    }

    /**
     * Returning 0 makes the adapter use RecyclerView's default type.
     */
    abstract int getViewType(int position);

    abstract void bindViewHolder(BaseViewHolder viewHolder, int position);

    abstract BaseViewHolder createViewHolder(ViewGroup parent, int viewType);

    /**
     * {@inheritDoc}
     */
    @Override
    public void notifyDataChanged() {
        loadImages();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        pickerActivity.setOnFragmentEventListener(this);
        // An adapter already holding rows is redrawn once the fragment is the activity's event
        // listener.
        if (mDirsAdapter != null && mDirsAdapter.getItemCount() > 0) {
            mDirsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.vw_fragment_img_picker_directory, container, false);
        ButterKnife.bind(this, rootView);

        initRecyclerView();

        // Without the permission nothing is queried here; notifyDataChanged can start the load
        // later.
        if (PermissionUtil.isCheckPermission(pickerActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            loadImages();
        }

        return rootView;
    }

    @Override
    public void onLoadCompleted() {
        progressBar.setVisibility(View.GONE);

        // The empty layout shows only when the adapter has zero rows after loading.
        layoutEmptyPhoto.setVisibility(mDirsAdapter.getItemCount() <= 0 ? View.VISIBLE : View.GONE);
    }

    private class DirectoryAdapter extends RecyclerView.Adapter<BaseViewHolder> {
        private ArrayList<T> items = new ArrayList<>();

        public T getItem(int position) {
            // Positions outside 0 to size-1, such as -1, give null instead of throwing.
            if (position > -1 && position < getItemCount()) {
                return items.get(position);
            }
            return null;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override public int getItemViewType(int position) {
            int itemViewType = getViewType(position);
            if (itemViewType == 0) {
                return super.getItemViewType(position);
            }
            return itemViewType;
        }

        @Override
        public void onBindViewHolder(BaseViewHolder viewHolder, int position) {
            ImagePickerDirectoryFragment.this.bindViewHolder(viewHolder, position);
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return ImagePickerDirectoryFragment.this.createViewHolder(parent, viewType);
        }

        public void init(ArrayList<T> newPDirs) {
            // The list is copied into items, so later changes to the caller's list don't reach the
            // adapter until init runs again.
            if (newPDirs != null) {
                items.clear();
                items.addAll(newPDirs);
                notifyDataSetChanged();
            }
        }
    }

}
