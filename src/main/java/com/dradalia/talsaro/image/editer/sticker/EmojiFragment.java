/*
 * Fragment that shows the sticker resource ids from Constants.STICKER_RES_IDs in a four-column
 * grid through an EmojiAdapter. The activity is captured in onCreate and then used as the context
 * when onCreateView binds the RecyclerView and builds the adapter. setOnEmojiClickListener
 * forwards a click listener to that adapter.
 */
package com.dradalia.talsaro.image.editer.sticker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.data.Constants;

public class EmojiFragment extends Fragment {

    private FragmentActivity activity;

    @BindView(R.id.recycler_stickers) public RecyclerView emojiRecyclerView;
    private EmojiAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_emoji, container, false);
        ButterKnife.bind(this, rootView);
        emojiRecyclerView.setHasFixedSize(true);
        emojiRecyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        adapter = new EmojiAdapter(activity, Constants.STICKER_RES_IDs);
        emojiRecyclerView.setAdapter(adapter);
        return rootView;
    }

    /**
     * Works only after onCreateView has created the adapter; if called earlier, adapter is null
     * and this throws a NullPointerException.
     */
    public void setOnEmojiClickListener(EmojiAdapter.StickerViewListener listener) {
        adapter.setOnEmojiClickListener(listener);
    }

}
