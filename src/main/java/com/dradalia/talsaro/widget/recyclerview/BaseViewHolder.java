package com.dradalia.talsaro.widget.recyclerview;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * The base of the screens' Java view holders, which are built with the row view and their activity.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    protected Activity activity;

    public BaseViewHolder(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
    }

    /** Spans the row over every column of a staggered grid (full width in a list). */
    public void setWidthMatchParent(boolean match) {
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        StaggeredGridLayoutManager.LayoutParams params = lp instanceof StaggeredGridLayoutManager.LayoutParams
                ? (StaggeredGridLayoutManager.LayoutParams) lp
                : new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setFullSpan(match);
        itemView.setLayoutParams(params);
    }
}
