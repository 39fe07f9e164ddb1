/*
 * Shows a horizontal strip of filter thumbnails for the image being edited and reports the user's
 * filter choice to a FilterChangeListener. The calls must come in order: onCreateView builds the
 * adapter and list, setFilterListManager then gives the FilterManager to both this fragment and
 * the adapter, and setImageInfo loads one thumbnail bitmap through EditorEngine. That load's
 * completion callback sets up the adapter and scrolls to the image's current filter. Taps and
 * programmatic selections both go through clampPosition, which picks a scroll target that keeps a
 * neighbouring item in view.
 */
package com.dradalia.talsaro.image.editer.filter.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.image.editer.imageloader.core.engine.EditorEngine;
import com.dradalia.talsaro.image.editer.imageloader.core.engine.ImageLoaderOptions;
import com.dradalia.talsaro.image.editer.imageloader.core.engine.listener.ImageLoadingListener;
import com.dradalia.talsaro.image.editer.imageloader.util.DisplaySize;
import com.dradalia.talsaro.image.editer.imageloader.util.Logger;
import com.dradalia.talsaro.image.editer.filter.data.FilterManager;
import com.dradalia.talsaro.image.editer.filter.data.ImageEditInfo;
import com.dradalia.talsaro.widget.recyclerview.SpacingItemDecoration;

import net.daum.mf.imagefilter.loader.Filter;

public class FilterListFragment extends Fragment implements FilterAdapter.OnFilterClickListener {
    public interface FilterChangeListener {
        void onFilterChanged(Filter filter, int position);
    }

    private FilterAdapter adapter;
    private FilterChangeListener listener;
    /**
     * Static, so every instance shares it; it holds the URI most recently passed to setImageInfo,
     * which lets a late load callback for an older image be recognised and dropped.
     */
    private static String imageUri;
    private FilterManager filterManager;
    private RecyclerView recyclerView;

    /**
     * RGB_565 stores two bytes per pixel and no alpha, half the memory of ARGB_8888, which suits
     * small opaque thumbnails.
     */
    private final ImageLoaderOptions imageOptions = new ImageLoaderOptions.ImageLoaderOptionsBuilder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build();

    /**
     * Returns the position to scroll to so the tapped item keeps a neighbour in view. Example:
     * with the first visible item at 3, a tap on 4 gives 4 <= 4, so the target becomes 3; a tap on
     * 0 gives max(0, -1) = 0. Near the end, the second branch only caps the value at the last
     * index, so the position usually comes back unchanged. This needs the list to exist already
     * and its layout manager to be a LinearLayoutManager.
     */
    private int clampPosition(int position) {

        LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());

        if (position <= layoutManager.findFirstVisibleItemPosition() + 1) {
            position = Math.max(0, position - 1);
        } else if (layoutManager.findLastVisibleItemPosition() - 1 <= position) {
            position = Math.min(filterManager.getFilterCount() - 1, position);
        }

        return position;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter_list, container, false);

        adapter = new FilterAdapter();
        adapter.setOnClickListener(this);

        LinearLayoutManager linearManager = new LinearLayoutManager(getActivity(),     LinearLayoutManager.HORIZONTAL, false);
        SpacingItemDecoration decoration = new SpacingItemDecoration(0, 0, 0, 16);

        recyclerView = (RecyclerView) view.findViewById(R.id.filter_list);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(linearManager);
        recyclerView.addItemDecoration(decoration);

        return view;
    }

    @Override
    public void onFilterClick(Filter filter, int position) {

        // The listener still gets the original position; the clamped one is used only for
        // scrolling, and there is no scroll when it equals the tapped position.
        int clampedPosition = clampPosition(position);

        if (clampedPosition != position) {
            recyclerView.smoothScrollToPosition(clampedPosition);
        }

        Logger.log("FilterListFragment listener: %s, filter: %s, position:%d",listener != null, filter.getId(),position);
        if (listener != null) {
            listener.onFilterChanged(filter, position);
        }

    }

    /**
     * Must run after onCreateView, because the adapter is created there, and before any
     * setImageInfo load completes, because that callback reads filterManager.
     */
    public void setFilterListManager(FilterManager filterManager) {
        this.filterManager = filterManager;
        adapter.setFilterManager(filterManager);
    }

    public void setFilterListPosition(int position) {
        if (recyclerView != null && adapter != null) {
            int clampedPosition = clampPosition(position);
            // The check mark uses the real position while only the scroll uses the clamped one;
            // notifyDataSetChanged then redraws every item so the old check is cleared.
            adapter.setCheckedPosition(position);
            recyclerView.scrollToPosition(clampedPosition);
            adapter.notifyDataSetChanged();
        }
    }

    public void setImageInfo(final ImageEditInfo imageInfo) {

        int size = getResources().getDimensionPixelSize(R.dimen.default_thumbnail_size);
        int radius = getResources().getDimensionPixelSize(R.dimen.default_thumbnail_round);

        // Recorded before the load starts so the callback can compare its URI against the newest
        // request.
        imageUri = imageInfo.getImageUri();

        EditorEngine.getInstance().loadImage(imageUri,
                new DisplaySize(size, radius), imageOptions,
                new ImageLoadingListener() {

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        int position = filterManager.getFilterIndexById(imageInfo.getFilterId());
                        // A filter id the manager does not find yields -1, which falls back to the
                        // first filter.
                        position = position == -1 ? 0 : position;
                        // Inside the callback, imageUri is the loaded URI and
                        // FilterListFragment.imageUri is the latest requested one; a mismatch
                        // means setImageInfo was called again in the meantime, so this bitmap is
                        // discarded.
                        if(imageUri.equals(FilterListFragment.imageUri)) {
                            adapter.setUp(imageUri, position, loadedImage);
                            int clampedPosition = clampPosition(position);
                            recyclerView.scrollToPosition(clampedPosition);
                        } else {
                            Logger.log("The image has already been changed.");
                        }
                    }
                }, null);
    }


    public void setOnFilterActionListener(FilterChangeListener listener) {
        this.listener = listener;
    }

}
