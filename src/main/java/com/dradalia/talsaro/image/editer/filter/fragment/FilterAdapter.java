/*
 * Shows one thumbnail per filter of the FilterManager in a strip, with the checked one opaque and
 * the rest at half alpha. setFilterManager and setUp each trigger a full redraw, and the list
 * stays empty until both a manager and a thumbnail are set. A tap updates the shared
 * checkedPosition, redraws every item and then tells the optional listener which filter and
 * position were chosen. Filtered thumbnails come from ImageFilterManager, which is given the
 * item's ImageView; the "original" filter shows the unfiltered thumbnail directly.
 */
package com.dradalia.talsaro.image.editer.filter.fragment;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.image.editer.filter.data.FilterManager;

import imagefilter.Constants;
import imagefilter.ImageFilterManager;
import net.daum.mf.imagefilter.loader.Filter;

/**
 * The filter strip's items: the image's thumbnail under each filter of the FilterManager, the
 * checked one drawn full and the others faded; a tap checks the item and tells the listener.
 */
public class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnFilterClickListener {
        void onFilterClick(Filter filter, int position);
    }

    private OnFilterClickListener listener;
    private FilterManager filterManager;
    private Bitmap thumbnail;
    private int checkedPosition;

    public void setOnClickListener(OnFilterClickListener listener) {
        this.listener = listener;
    }

    public void setFilterManager(FilterManager filterManager) {
        this.filterManager = filterManager;
        notifyDataSetChanged();
    }

    /**
     * Changes the highlight without notifying the adapter, so the caller must trigger a redraw for
     * it to show.
     */
    public void setCheckedPosition(int position) {
        checkedPosition = position;
    }

    /** The image's thumbnail (imageUri names the image) with the filter at position checked. */
    public void setUp(String imageUri, int position, Bitmap thumbnail) {
        this.thumbnail = thumbnail;
        checkedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each tile is a square whose side is the default thumbnail dimension.
        int size = parent.getResources().getDimensionPixelSize(R.dimen.default_thumbnail_size);
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new RecyclerView.ViewHolder(imageView) {};
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final Filter filter = filterManager.getFilter(position);
        ImageView imageView = (ImageView) holder.itemView;
        // Only one position can match checkedPosition, so exactly one item is drawn fully opaque
        // while it is in range.
        imageView.setAlpha(position == checkedPosition ? 1f : 0.5f);
        if (Constants.ORIGINAL.equals(filter.getId())) {
            imageView.setImageBitmap(thumbnail);
        } else {
            // Clears the recycled view's previous bitmap so it doesn't briefly show another
            // filter's image while this one is produced.
            imageView.setImageBitmap(null);
            ImageFilterManager.getInstance().filterAsyncWithImage(thumbnail, filter, 1f, imageView);
        }
        imageView.setOnClickListener(v -> {
            // Reads the position at tap time, because the bound position can go stale once items
            // are rebound or moved.
            int clicked = holder.getBindingAdapterPosition();
            if (clicked == RecyclerView.NO_POSITION) return;
            checkedPosition = clicked;
            // Redraws every item rather than just two, so the previously checked tile fades and
            // the new one becomes opaque.
            notifyDataSetChanged();
            if (listener != null) {
                listener.onFilterClick(filterManager.getFilter(clicked), clicked);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returning 0 until both are set keeps onBindViewHolder from running with a null manager
        // or thumbnail.
        return filterManager == null || thumbnail == null ? 0 : filterManager.getFilterCount();
    }
}
