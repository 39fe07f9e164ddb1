/*
 * Lists the frames from the "frames" extra vertically and returns the tapped one. onCreate reads
 * the frames and selected id once; the adapter binds each frame from that list, dims all but the
 * one whose id matches, and sends a tap to selectFrame, which sets the result and closes the
 * screen.
 */
package com.dradalia.talsaro.image.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.network.model.photoprint.Frame;
import com.dradalia.talsaro.util.DisplayUtil;

import java.util.ArrayList;

/**
 * The frames of a photo print order ("frames"), the photo's own frame ("id") marked: a tapped
 * frame answers the print preview's request 20 as "item".
 */
public class PhotoPrintFrameViewActivity extends AppCompatActivity {
    private ArrayList<Frame> frames;
    private long selectedId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        frames = getIntent().getParcelableArrayListExtra("frames");
        // A missing extra becomes an empty list, so the adapter's size and get calls never see
        // null.
        if (frames == null) {
            frames = new ArrayList<>();
        }
        // Without an "id" extra this is -1, which is also Frame's default id, so a frame whose id
        // was never set would then show as selected.
        selectedId = getIntent().getLongExtra("id", -1);

        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new FrameAdapter());
        setContentView(recyclerView);
    }

    private void selectFrame(Frame frame) {
        setResult(RESULT_OK, new Intent().putExtra("item", (android.os.Parcelable) frame));
        finish();
    }

    private class FrameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            int padding = DisplayUtil.PixelFromDP(8);
            imageView.setPadding(padding, padding, padding, padding);
            imageView.setAdjustViewBounds(true);
            imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // An empty anonymous subclass, since RecyclerView.ViewHolder is abstract; binding
            // reaches the image through itemView.
            return new RecyclerView.ViewHolder(imageView) {};
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final Frame frame = frames.get(position);
            ImageView imageView = (ImageView) holder.itemView;
            // A frame without art loads the placeholder itself instead of a URL.
            Glide.with(imageView).load(frame.isOriginalPhotoPrint() ? R.drawable.img_placeholder : frame.original)
                    .placeholder(R.drawable.img_placeholder).into(imageView);
            // Both states are set on every bind because views are recycled: selected is fully
            // opaque, others 0.6.
            imageView.setSelected(frame.id == selectedId);
            imageView.setAlpha(frame.id == selectedId ? 1f : 0.6f);
            imageView.setOnClickListener(v -> selectFrame(frame));
        }

        @Override
        public int getItemCount() {
            return frames.size();
        }
    }
}
