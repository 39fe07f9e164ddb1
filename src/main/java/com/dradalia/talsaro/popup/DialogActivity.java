/*
 * Shows a close-only popup whose body text comes from the launching intent's "message" extra. It
 * reports a "WorkTime" event with the user's id and name when created, and the close button
 * finishes it through onBackPressed().
 */
package com.dradalia.talsaro.popup;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dradalia.talsaro.TemplateAppCompatActivity;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.manager.InfoManager;

public class DialogActivity extends TemplateAppCompatActivity implements View.OnClickListener {
    private View closeButton;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Clicks that arrive while the activity is already finishing are ignored, so a second tap
        // cannot trigger onBackPressed() twice.
        if (isFinishing()) {
            return;
        }
        if (view == this.closeButton) {
            onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_schedule);
        // API level 26 leaves the orientation unspecified (-1); every other level locks it to
        // portrait (1).
        if (Build.VERSION.SDK_INT == 26) {
            setRequestedOrientation(-1);
        } else {
            setRequestedOrientation(1);
        }
        View closeView = findViewById(R.id.closeButton);
        this.closeButton = closeView;
        closeView.setOnClickListener(this);
        ((TextView) findViewById(R.id.body)).setText(getIntent().getStringExtra("message"));
        reportGaEvent("WorkTime", "parent_popup", "mb_no:" + InfoManager.getMyId() + "|mb_id:" + InfoManager.getMyUserName(), 0L);
    }
}
