package com.dradalia.talsaro.widget.recyclerview;

import android.app.Activity;
import android.view.View;

import com.dradalia.talsaro.network.model.CommentModel;

import java.util.List;

/**
 * The "earlier comments" row above the comments of the older read screens: shown while the
 * post has more comments than are loaded and another page is left; a tap asks for it.
 */
public class PagedViewHolder extends BaseViewHolder {

    public PagedViewHolder(View itemView, Activity activity) {
        super(itemView, activity);
    }

    public void onBindViewHolder(View.OnClickListener loadMoreListener, List<CommentModel> loaded, int totalCount,
                                 int page, int lastPage) {
        int loadedCount = loaded == null ? 0 : loaded.size();
        itemView.setVisibility(loadedCount < totalCount && page < lastPage ? View.VISIBLE : View.GONE);
        itemView.setOnClickListener(loadMoreListener);
    }
}
