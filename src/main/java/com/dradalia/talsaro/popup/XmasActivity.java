/*
 * Promotional popup that shows two HTML-formatted messages and logs a view event carrying center
 * and member identifiers. The write button gathers children for which enrollisNull() is false into
 * Bundles that hold a name and a pb_no. With no such child nothing happens, with one the report
 * screen opens directly, and with several a chooser dialog asks which child is meant.
 * openReportWrite logs a write event, starts ReportWriteActivity with the chosen pb_no and closes
 * the popup.
 */
package com.dradalia.talsaro.popup;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dradalia.talsaro.BaseActivity;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.network.model.child.ChildModel;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.presentation.report.ReportWriteActivity;
import com.dradalia.talsaro.widget.ThemedDialogBuilder;

import java.util.ArrayList;

public class XmasActivity extends BaseActivity implements View.OnClickListener {
    private Button closeButton;
    private Button writeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_popup_xmas);

        ((TextView)findViewById(R.id.lbl1)).setText(Html.fromHtml(getString(R.string.xmas_to_teacher)));
        ((TextView)findViewById(R.id.lbl2)).setText(Html.fromHtml(getString(R.string.xmas_to_teacher_message)));

        closeButton = (Button) findViewById(R.id.btnClose);
        closeButton.setOnClickListener(this);

        writeButton = (Button) findViewById(R.id.btnWrite);
        writeButton.setOnClickListener(this);

        // The label joins four key:value pairs with "|", in the form
        // "ns_no:…|ns_name:…|mb_no:…|mb_id:…", and the event value is 0.
        reportGaEvent("Xmas_141223", "view", "ns_no:" + InfoManager.getCenterNo()
            + "|ns_name:" + InfoManager.getMyCenterName()
            + "|mb_no:" + InfoManager.getMyId()
            + "|mb_id:" + InfoManager.getMyUserName(), 0L);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Drops clicks once the activity is finishing, so a double tap cannot start two report
        // screens.
        if (this.isFinishing()) {
            return;
        }

        if (v == closeButton) {
            onBackPressed();
        } else if (v == writeButton) {

            // Declared final because the dialog's anonymous listener reads it later to map the
            // chosen index back to a Bundle.
            final ArrayList<Bundle> bundles = new ArrayList<Bundle>();
            Bundle bundle = null;
            for (ChildModel child : InfoManager.getChildren()) {
                if (!child.enrollisNull()) {
                    bundle = new Bundle();
                    bundle.putString("pb_name", child.name);
                    // A null child id becomes "0", so every Bundle carries a non-null pb_no
                    // string.
                    bundle.putString("pb_no", (child.id != null ? String.valueOf(child.id) : "0"));
                    bundles.add(bundle);
                }
            }
            // With no eligible children the click is ignored and the popup stays open.
            if (bundles.size() == 0) {
                return;
            }

            if (bundles.size() > 1) {
                // items is parallel to bundles: entry i is the name from bundles.get(i), so the
                // dialog's which index picks the matching Bundle.
                String[] items = new String[bundles.size()];

                for (int i = 0; i < bundles.size(); i++) {
                    items[i] = bundles.get(i).getString("pb_name");
                }

                AlertDialog.Builder builder = new ThemedDialogBuilder(this);
                builder.setTitle(R.string.select_child);
                builder.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Bundle bundle = bundles.get(which);
                        openReportWrite(bundle.getString("pb_no"));
                    }
                });
                builder.show();
            } else {
                // A single eligible child skips the dialog and opens the report screen directly.
                openReportWrite(bundles.get(0).getString("pb_no"));
            }
        }
    }

    /**
     * Logs the write event with the same label layout as the view event, then opens the report
     * editor for the given pb_no.
     */
    private void openReportWrite(String pb_no) {
        reportGaEvent("Xmas_141223", "write", "ns_no:" + InfoManager.getCenterNo()
                + "|ns_name:" + InfoManager.getMyCenterName()
                + "|mb_no:" + InfoManager.getMyId()
                + "|mb_id:" + InfoManager.getMyUserName(), 0L);
        Intent writeIntent = new Intent(this, ReportWriteActivity.class);
        writeIntent.putExtra("pb_no", pb_no);
        startActivity(writeIntent);
        // Closing the popup here means going back from the report screen does not return to it.
        finish();
    }
}
