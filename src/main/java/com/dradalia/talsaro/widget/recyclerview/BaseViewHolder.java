package com.dradalia.talsaro.widget.recyclerview;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The base of the screens' Java view holders, which are built with the row view and their activity.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView, Activity activity) {
        super(itemView);
    }
}
