/*
 * RecyclerView adapter that shows drawable resource ids as clickable sticker images and passes the
 * id of a tapped one to a StickerViewListener. The constructor copies the id array into a list,
 * and onCreateViewHolder inflates one item view per holder. onBindViewHolder sets the image for a
 * position, and each holder's click handler looks up the id for its current adapter position.
 */
package com.dradalia.talsaro.image.editer.sticker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradalia.talsaro.R;

import java.util.ArrayList;
import java.util.List;

public class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.ViewHolder> {

    private List<Integer> emojis;

    private LayoutInflater inflater;
    private StickerViewListener listener;

    public EmojiAdapter(Context context, int[] emojiIds) {
        this.inflater = LayoutInflater.from(context);

        new ArrayList<>();
        this.emojis = new ArrayList<>();
        // An empty array leaves the list empty, so getItemCount reports zero items.
        if (emojiIds.length > 0) {
            for (int id : emojiIds) {
                emojis.add(id);
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return emojis.size();
    }

    public void setOnEmojiClickListener(StickerViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        int id = emojis.get(position);
        holder.imgSticker.setImageResource(id);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,int position) {
        View view = inflater.inflate(R.layout.item_emoji, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Non-static inner class, so the click handler reads the adapter's listener and list at click
     * time; a listener set after holders exist still receives clicks.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_sticker) public ImageView imgSticker;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // The handler is attached once per holder and uses getAdapterPosition rather than the
            // bound position, so a recycled holder reports the item it currently shows.
            imgSticker.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onEmojiClickListener(emojis.get(getAdapterPosition()));
                    }
                }
            });
        }
    }

    /**
     * Receives the drawable resource id of the tapped sticker.
     */
    public interface StickerViewListener {
        public void onEmojiClickListener(int stickerResId);
    }
}
