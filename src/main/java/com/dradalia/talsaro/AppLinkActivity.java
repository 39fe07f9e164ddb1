/*
 * Lists four companion apps, each held as a Bundle with "title", "desc", "icon" and "pkg" keys,
 * and opens the store page of the tapped one. onCreate builds the list, or restores it from saved
 * state, asks DeviceUtil.getPackageVersion to inspect it, and attaches ItemAdapter, which draws
 * each row from the shared items list. Tapping a row starts the store with request code 0, and
 * when that activity returns, onActivityResult reruns the package check and redraws the rows.
 * onSaveInstanceState stores the same list under "mItemList" for the next onCreate.
 */
package com.dradalia.talsaro;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.util.DeviceUtil;
import com.dradalia.talsaro.util.StringUtil;

import java.util.ArrayList;

public class AppLinkActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(2131363919)
    public ListView _list;
    private ItemAdapter adapter;
    private ArrayList<Bundle> items;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0, the one onItemClick uses, triggers a refresh; other codes are
        // ignored.
        switch (requestCode) {
            case 0:
                DeviceUtil.getPackageVersion(items);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558446);
        setStatusBarColor(2131099898);
        ButterKnife.bind(this);

        this.updateUI_toolbar(toolbar, 2131821327, R.color.white, 2131099904);

        _list.setOnItemClickListener(this);
        _list.setDivider(null);
        // The adapter reads items on demand, so it is attached only after items is assigned below;
        // setAdapter is the last step.
        adapter = new ItemAdapter();

        if (savedInstanceState != null) {
            // A restored list skips the package check and keeps whatever keys were saved with it.
            items = savedInstanceState.getParcelableArrayList("mItemList");
        } else {
            items = new ArrayList<Bundle>();
            Bundle b;

            b = new Bundle();
            b.putString("title", getString(2131822444));
            b.putString("desc", getString(2131821711));
            b.putInt("icon", 2131232486);
            b.putString("pkg", "com.infraware.office.link");
            items.add(b);

            b = new Bundle();
            b.putString("title", getString(2131822389));
            b.putString("desc", getString(2131821710));
            b.putInt("icon", 2131232485);
            b.putString("pkg", "com.adobe.reader");
            items.add(b);

            b = new Bundle();
            b.putString("title", "TeamViewer QuickSupport");
            b.putString("desc", getString(2131823112));
            b.putInt("icon", 2131231635);
            b.putString("pkg", "com.teamviewer.quicksupport.market");
            items.add(b);

            b = new Bundle();
            b.putString("title", "모바일지원 헬퍼 - 리모트콜");
            b.putString("desc", getString(2131823112));
            b.putInt("icon", 2131231633);
            b.putString("pkg", "com.rsupport.rs.helper.rsupport");
            items.add(b);

            // Runs on the freshly built list so the rows show each package's state on first
            // display.
            DeviceUtil.getPackageVersion(items);
        }
        _list.setAdapter(adapter);
    }

    /* list */
    private class ItemAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Child views are looked up once per inflated row and cached as tags keyed by their
            // own ids; a recycled convertView reuses them without findViewById.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(2131558775, parent, false);
                convertView.setTag(2131362573, convertView.findViewById(2131362573));
                convertView.setTag(2131363355, convertView.findViewById(2131363355));
                convertView.setTag(2131363794, convertView.findViewById(2131363794));
                convertView.setTag(2131363487, convertView.findViewById(2131363487));
            }

            Bundle b = items.get(position);
            ((TextView) convertView.getTag(2131363794)).setText(StringUtil.toCapWords(b.getString("title")));
            ((TextView) convertView.getTag(2131363487)).setText(b.getString("desc"));
            ((ImageView) convertView.getTag(2131362573)).setImageResource(b.getInt("icon"));
            TextView stateView = ((TextView) convertView.getTag(2131363355));
            // A row whose bundle has a "versionCode" key gets one text and background, and any
            // other row gets the alternate pair; this class never puts that key itself.
            if (b.containsKey("versionCode")) {
                stateView.setText(2131821712);
                stateView.setBackgroundResource(2131230939);
            } else {
                stateView.setText(2131821319);
                stateView.setBackgroundResource(2131230909);
            }
            return convertView;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View v, int pos, long id) {
        // Without the package com.android.vending installed, a toast is shown and nothing is
        // launched.
        if (!DeviceUtil.isInstalledApp("com.android.vending")) {
            PopupHelper.showToast(this, 2131822422, 2);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + items.get(pos).getString("pkg")));
            startActivityForResult(intent, 0);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The list goes in under the same "mItemList" key that onCreate reads back.
        outState.putParcelableArrayList("mItemList", items);
        super.onSaveInstanceState(outState);
    }
}
