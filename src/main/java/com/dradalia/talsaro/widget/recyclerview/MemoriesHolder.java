/*
 * Shows a guide row with a message and a clickable button. The message is one format string filled
 * with one of two strings, chosen by whether the hosting activity is a ReportListActivity. The
 * caller's listener handles the button, and the row is set visible on every bind.
 */
package com.dradalia.talsaro.widget.recyclerview;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradalia.talsaro.presentation.report.ReportListActivity;

public class MemoriesHolder extends BaseViewHolder {
    @BindView(2131363612) public TextView lblMemoryViewGuideButton;
    @BindView(2131363613) public TextView lblMemoryViewGuideMessage;
    @BindView(2131362788) public View item;

    public MemoriesHolder(View view, Activity activity) {
        super(view, activity);

        ButterKnife.bind(this, view);
    }

    public void onBindViewHolder(View.OnClickListener listener) {
        this.lblMemoryViewGuideMessage.setText(this.activity.getString(2131823152, this.activity instanceof ReportListActivity ? this.activity.getString(2131822026) : this.activity.getString(2131820747)));
        lblMemoryViewGuideButton.setClickable(true);
        lblMemoryViewGuideButton.setOnClickListener(listener);
        // Visibility is set on each bind, so a row hidden elsewhere reappears when it is rebound.
        item.setVisibility(View.VISIBLE);
    }
}
