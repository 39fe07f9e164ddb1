package com.dradalia.talsaro.image;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.image.model.PickerFile;
import com.dradalia.talsaro.image.picker.PickerManager;

import java.util.ArrayList;

/**
 * The strip of picked files under the picker: it starts with the files picked so far, takes a
 * file in when it is picked (scrolling to it) and lets it go when it is not. The screen makes and
 * binds the rows.
 */
public abstract class PickedImageRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final RecyclerView recyclerView;
    private final ArrayList<PickerFile> items = new ArrayList<>();

    public PickedImageRecyclerAdapter(RecyclerView recyclerView, Context context, View.OnClickListener listener) {
        this.recyclerView = recyclerView;
        items.addAll(PickerManager.getInstance().getPickedImages());
    }

    public abstract void onBindViewPickedHolder(RecyclerView.ViewHolder holder, int position);

    public abstract RecyclerView.ViewHolder onCreateViewPickedHolder(ViewGroup parent, int viewType);

    public PickerFile getItem(int position) {
        return items.get(position);
    }

    public ArrayList<PickerFile> getData() {
        return items;
    }

    /** The files without the header row. */
    public ArrayList<PickerFile> getPureData() {
        ArrayList<PickerFile> files = new ArrayList<>();
        for (PickerFile file : items) {
            if (!file.isNeedHeader()) {
                files.add(file);
            }
        }
        return files;
    }

    public void removeItem(int position) {
        if (position >= 0 && position < items.size()) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void init(ArrayList<PickerFile> files) {
        items.clear();
        items.addAll(files);
        notifyDataSetChanged();
    }

    /** Adds a picked file at the end, or removes a file that is no longer picked. */
    public void insertRemoveItem(PickerFile file) {
        if (file == null) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getHashValue().equals(file.getHashValue())) {
                items.remove(i);
                notifyItemRemoved(i);
                return;
            }
        }
        if (file.isChecked()) {
            items.add(file);
            notifyItemInserted(items.size() - 1);
            recyclerView.scrollToPosition(items.size() - 1);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewPickedHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewPickedHolder(holder, position);
    }
}
