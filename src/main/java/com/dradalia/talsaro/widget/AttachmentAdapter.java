/*
 * Items enter through add and leave through remove. Both end in the overridden
 * notifyDataSetChanged, which shows the thumbnails' area while the list is non-empty and hides it
 * otherwise before the list redraws. getView binds each cell by position, preferring a local file
 * over the remote thumbnail. It wires the three action views so that the screen's single listener
 * can reach the cell and, through the cell, the item.
 */
package com.dradalia.talsaro.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.network.model.common.FileBase;
import com.dradalia.talsaro.network.model.common.VideoInfo;

import java.util.ArrayList;
import java.util.List;

import imageloader.ImageFetcher;

/**
 * The thumbnail grid of the older write screens' attached photos and video (the video first).
 * Each cell keeps its item under VIEW_TAG_ITEM; its play, resend-menu and delete views keep the
 * cell in their tag and go to the screen's click listener. The thumbnails' area is shown while
 * anything is attached.
 */
public class AttachmentAdapter extends BaseAdapter {

    private final Activity activity;
    private final View thumbnailsLayout;
    private final ImageFetcher imageFetcher;
    private final View.OnClickListener listener;
    private final ArrayList<FileBase> items = new ArrayList<>();

    public AttachmentAdapter(Activity activity, View thumbnailsLayout, ImageFetcher imageFetcher,
                             View.OnClickListener listener) {
        this.activity = activity;
        this.thumbnailsLayout = thumbnailsLayout;
        this.imageFetcher = imageFetcher;
        this.listener = listener;
    }

    /** Adds the item; a video goes first. */
    public void add(FileBase item) {
        if (item instanceof VideoInfo) {
            // Inserting at index 0 keeps a video ahead of the photos; a second video that is added
            // also goes to the front, ahead of the first.
            items.add(0, item);
        } else {
            items.add(item);
        }
        notifyDataSetChanged();
    }

    public void remove(FileBase item) {
        // Removes the first equal item; an absent item changes nothing but still re-runs the
        // visibility check.
        items.remove(item);
        notifyDataSetChanged();
    }

    public List<FileBase> getData() {
        // This is the adapter's own list, not a copy, so changing it directly skips the visibility
        // update until notifyDataSetChanged is called.
        return items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public FileBase getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void notifyDataSetChanged() {
        if (thumbnailsLayout != null) {
            thumbnailsLayout.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        }
        super.notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View root = convertView != null ? convertView
                : activity.getLayoutInflater().inflate(R.layout.item_attachment_thumbnail, parent, false);
        FileBase item = getItem(position);
        root.setTag(R.id.VIEW_TAG_ITEM, item);
        ImageView thumbnail = root.findViewById(R.id.imgThumbnail);
        // While the fetcher is paused, no image request is made for the cell.
        if (imageFetcher == null || !imageFetcher.isPaused()) {
            // A picked local file, when set, is shown ahead of the remote thumbnail URL.
            Glide.with(activity).load(item.file != null ? item.file : item.getThumbnailUrl()).into(thumbnail);
        }
        View playable = root.findViewById(R.id.imgPlayable);
        playable.setVisibility(item instanceof VideoInfo ? View.VISIBLE : View.GONE);
        for (int id : new int[]{R.id.imgPlayable, R.id.menuContextMenu, R.id.menuDeleteAttachment}) {
            View view = root.findViewById(id);
            // The listener gets the clicked view, reads the cell from that view's tag and then
            // reads the item from the cell's VIEW_TAG_ITEM tag.
            view.setTag(root);
            view.setOnClickListener(listener);
        }
        return root;
    }
}
