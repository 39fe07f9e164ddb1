/*
 * Popup that lists the Bundles passed in the launching intent's "new" parcelable list. Each Bundle
 * supplies an icon, a name and a count for its row, plus a tb_id that picks the list screen opened
 * on tap. The adapter and the click handler both read that same intent extra by position, so row
 * indexes and list indexes always match. A guide label appears only for parents with more than one
 * child, and the main-menu button returns to MainActivity.
 */
package com.dradalia.talsaro.popup;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dradalia.talsaro.BaseActivity;
import com.dradalia.talsaro.MainActivity;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.presentation.medication.MedicationListActivity;
import com.dradalia.talsaro.presentation.notice.NoticeListActivity;
import com.dradalia.talsaro.presentation.report.ReportListActivity;
import com.dradalia.talsaro.presentation.returnhome.ReturnHomeListActivity;
import com.dradalia.talsaro.manager.InfoManager;

public class AlimiActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    private Button mainMenuButton;
    private Button closeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_alimi);

        ListView listView = (ListView) findViewById(R.id.listView);
        // Thin one-pixel dividers in the list color, with none drawn after the footer.
        listView.setDivider(new ColorDrawable(getResources().getColor(R.color.list_divider)));
        listView.setDividerHeight(1);
        listView.setFooterDividersEnabled(false);
        listView.setOnItemClickListener(this);

        // The adapter keeps no data of its own and reads every row from the intent extra when it
        // is asked.
        adapter = new AlimiAdapter();
        listView.setAdapter(adapter);

        closeButton = (Button) findViewById(R.id.btnClose);
        closeButton.setOnClickListener(this);

        mainMenuButton = (Button) findViewById(R.id.btnMainMenu);
        mainMenuButton.setOnClickListener(this);

        TextView lblGuide = (TextView) findViewById(R.id.lblGuide);
        // The guide is hidden by default and shown only for a parent with two or more children;
        // for example, a count of 2 shows it and a count of 1 keeps it hidden.
        lblGuide.setVisibility(View.GONE);

        if (InfoManager.amIParent() && InfoManager.getMyBabyCount() > 1) {
            lblGuide.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Ignores clicks that arrive after finish has begun, such as a quick double tap on a
        // button.
        if (this.isFinishing()) {
            return;
        }

        if (v == closeButton) {
            onBackPressed();
        } else if (v == mainMenuButton) {
            Intent intent = new Intent(this, MainActivity.class);
            // CLEAR_TOP reuses an existing MainActivity and removes the activities stacked above
            // it, and finish then closes this popup.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    private AlimiAdapter adapter = null;

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // Position indexes directly into the "new" list, the same list that getCount measures.
        Bundle bundle = (Bundle) getIntent().getParcelableArrayListExtra("new").get(position);

        Intent i = null;

        // Only four tb_id values are recognised; any other value leaves i null, so the tap does
        // nothing and the popup stays open.
        if (bundle.getString("tb_id").equals("report")) {
            i = new Intent(this, ReportListActivity.class);
        } else if (bundle.getString("tb_id").equals("notice")) {
            i = new Intent(this, NoticeListActivity.class);
        } else if (bundle.getString("tb_id").equals("medication")) {
            i = new Intent(this, MedicationListActivity.class);
        } else if (bundle.getString("tb_id").equals("returnhome")) {
            i = new Intent(this, ReturnHomeListActivity.class);
        }

        if (i != null) {
            // The target screen is opened with CLEAR_TOP and the popup closes so it is not shown
            // again on back.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
        }
    }

    private class AlimiAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // The extra is read again on each call, so the count always equals the size of the
            // passed list.
            return getIntent().getParcelableArrayListExtra("new").size();
        }

        @Override
        public Object getItem(int position) {
            // Returns null because rows are read straight from the intent extra instead of going
            // through getItem.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_alimi, parent, false);
                // The child views are cached as tags keyed by their own ids, so findViewById runs
                // only when a row is first inflated and not on each reuse.
                convertView.setTag(R.id.imgItem, convertView.findViewById(R.id.imgItem));
                convertView.setTag(R.id.lblItem, convertView.findViewById(R.id.lblItem));
            }

            // The row text fills the not_received_count format with the bundle's name and count,
            // for example a name and the number 3.
            Bundle bundle = (Bundle) getIntent().getParcelableArrayListExtra("new").get(position);
            ((ImageView) convertView.getTag(R.id.imgItem)).setImageResource(bundle.getInt("icon"));
            ((TextView) convertView.getTag(R.id.lblItem)).setText(getString(
                    R.string.not_received_count,
                    bundle.getString("name"),
                    bundle.getInt("count")
            ));

            return convertView;
        }
    }
}
