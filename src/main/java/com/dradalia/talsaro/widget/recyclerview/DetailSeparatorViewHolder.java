/*
 * Holds a RecyclerView row whose only content is a separator view sized and colored by the caller.
 * The no-argument onBindViewHolder changes nothing. The two-argument form sets the separator's
 * height in pixels and its background color.
 */
package com.dradalia.talsaro.widget.recyclerview;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

public class DetailSeparatorViewHolder extends BaseViewHolder {
    @BindView(2131363201) public View layoutSeparator;

    public DetailSeparatorViewHolder(View view, Activity activity) {
        super(view, activity);

        ButterKnife.bind(this, view);
    }

    public void onBindViewHolder() {
    }

    public void onBindViewHolder(int height, int color) {
        // Any exception, such as absent layout params, is printed, and the separator keeps its
        // previous size and color.
        try {
            ViewGroup.LayoutParams layoutParams = this.layoutSeparator.getLayoutParams();
            layoutParams.height = height;
            this.layoutSeparator.setLayoutParams(layoutParams);
            this.layoutSeparator.setBackgroundColor(color);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
