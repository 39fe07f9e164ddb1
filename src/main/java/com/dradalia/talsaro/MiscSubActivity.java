/*
 * Shows a settings sub-menu as a list. onCreate binds the views and fills menuItems once through
 * buildMenu, then hands the list to MenuAdapter, which draws each Bundle as a row and stores that
 * Bundle as the row's tag. onItemClick reads the tag back and switches on its "key" to start
 * another screen or a view intent, logging an analytics event each time. Only launch key 209 is
 * supported; any other key leaves the list empty and finishes the activity. Two entries show a
 * "new" badge until first tapped (tracked in AppPreferences), and onActivityResult redraws the
 * list when those screens return.
 */
package com.dradalia.talsaro;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradalia.talsaro.data.AppPreferences;
import com.dradalia.talsaro.manager.RemoteConfigManager;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.presentation.teacher.TeacherCheersActivity;
import com.dradalia.talsaro.util.DeviceUtil;
import logging.AppLog;
import com.dradalia.talsaro.util.SchemeUtil;
import com.dradalia.talsaro.util.StringUtil;

import java.util.ArrayList;

/**
 * Every row, click branch and badge check is driven by the int stored under "key" in a row's
 * Bundle, so those three places must agree on the numbers.
 */
public class MiscSubActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.listView)
    public ListView listView;
    private MenuAdapter adapter;

    /**
     * Each Bundle holds "key" and "title"; insertion order is display order, and the adapter reads
     * this list directly with no copy.
     */
    private final ArrayList<Bundle> menuItems = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the base class has already started finishing, stop here so no layout is inflated for
        // a closing screen.
        if (isFinishing()) {
            return;
        }
        setContentView(2131558531);
        setStatusBarColor(2131099898);
        ButterKnife.bind(this);
        setRefreshFirebaseRemoteConfig();

        updateUI_toolbar(toolbar, 2131822621, R.color.white, 2131099904);

        // Must run before the adapter is attached: nothing calls notifyDataSetChanged after this,
        // so the first getCount must already see the full list.
        buildMenu();

        adapter = new MenuAdapter();
        listView.setOnItemClickListener(this);
        listView.setAdapter(adapter);

        ActionBar actionBar = getSupportActionBar();

        // A missing extra falls back to 230, which is treated like any other unsupported key.
        int key = getIntent().getIntExtra("key", 230);

        if (key == 209) {
            actionBar.setTitle(StringUtil.toCapWords(2131823009));
        } else {
            // For unsupported keys buildMenu has already logged the key and added nothing.
            finish();
        }

    }

    /**
     * Re-reads the launch key and appends rows in a fixed order. Example: a valid user who is a
     * parent in "kr" with the additional service enabled, at a "kr" nursery, gets 241, 249, 250,
     * 252, 242, 243, 244, 251, 246, 245 (ten rows). A user who is not valid gets only 241, 249,
     * 245.
     */
    private void buildMenu() {
        int key = getIntent().getIntExtra("key", 230);

        if (key == 209) {
            {
                Bundle data = new Bundle();
                data.putInt("key", 241);
                data.putString("title", getString(2131823016));
                menuItems.add(data);
            }

            { //video quality
                Bundle data = new Bundle();
                data.putInt("key", 249);
                data.putString("title", getString(2131823021));
                menuItems.add(data);
            }

            // Everything inside this block is skipped for users InfoManager does not consider
            // valid.
            if (InfoManager.isValidUser()) {
                { //TRANSLATION
                    Bundle data = new Bundle();
                    data.putInt("key", 250);
                    data.putString("title", getString(2131823019));
                    menuItems.add(data);
                }

                { // 부모 한정
                    // All three checks must pass: parent role, "kr" country code, and the remotely
                    // configured flag.
                    if (InfoManager.amIParent() &&
                            InfoManager.isEqualCountryCode("kr") &&
                            RemoteConfigManager.getInstance().isAdditionalServiceEnable()) {

                        Bundle data = new Bundle();
                        data.putInt("key", 252);
                        data.putString("title", getString(2131823013));
                        menuItems.add(data);
                    }
                }

                // 한국 기관에서만 노출되는 메뉴
                if ("kr".equals(InfoManager.getMyNurseryCountry()))
                {
                    {
                        Bundle data = new Bundle();
                        data.putInt("key", 242);
                        data.putString("title", getString(2131820813));
                        menuItems.add(data);
                    }
                    {
                        Bundle data = new Bundle();
                        data.putInt("key", 243);
                        data.putString("title", getString(2131823243));
                        menuItems.add(data);
                    }
                    {
                        Bundle data = new Bundle();
                        data.putInt("key", 244);
                        //데이터 아카이브
                        data.putString("title", getString(2131821978));
                        menuItems.add(data);
                    }
                    {
                        Bundle data = new Bundle();
                        data.putInt("key", 251);
                        data.putString("title", getString(2131823091));
                        menuItems.add(data);
                    }
                    {
                        Bundle data = new Bundle();
                        data.putInt("key", 246);
                        data.putString("title", getString(2131823014));
                        menuItems.add(data);
                    }
                }

            }

            {
                // Added outside the user checks, so this entry is always present and always last.
                Bundle data = new Bundle();
                data.putInt("key", 245);
                data.putString("title", getString(2131820798));
                menuItems.add(data);
            }

        } else {
            // No rows are added here, so the list stays empty.
            AppLog.report("MiscSubActivity, not support menu. key:" + key);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 201 is passed up to this screen's caller and closes this screen too; 202 is only passed
        // up, and the screen stays open.
        if (resultCode == 201) {
            setResult(201);
            finish();
        } else if (resultCode == 202) {
            setResult(202);
        }

        // new 뱃지 갱신
        if (requestCode == 251
                || requestCode == 252) {
            // Redraws rows so the badge disappears for the entry whose preference onItemClick set
            // before launching it.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Has no data of its own; it reads the outer menuItems list.
     */
    private class MenuAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return menuItems.size();
        }

        @Override
        public Object getItem(int position) {
            // Click handling does not use this method; onItemClick reads the Bundle from the row
            // view's tag instead.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View v, ViewGroup parent) {
            LinearLayout llyt;
            // New rows cache their child views as tags keyed by view id, so recycled rows skip
            // findViewById.
            if (v == null) {
                llyt = (LinearLayout) getLayoutInflater().inflate(2131558931, null);
                llyt.setTag(R.id.imageView_item_new, llyt.findViewById(R.id.imageView_item_new));
                llyt.setTag(R.id.imageView_item_icon, llyt.findViewById(R.id.imageView_item_icon));
                llyt.setTag(R.id.textView_item_type, llyt.findViewById(R.id.textView_item_type));
                llyt.setTag(R.id.textView_item_value, llyt.findViewById(R.id.textView_item_value));
                llyt.setTag(R.id.textView_divider_top, llyt.findViewById(R.id.textView_divider_top));

            } else {
                llyt = (LinearLayout) v;
            }
            Bundle b = menuItems.get(position);
            ((TextView) llyt.getTag(R.id.textView_item_type)).setText(StringUtil.toCapWords(b.getString("title")));
            TextView value = (TextView) llyt.getTag(R.id.textView_item_value);
            // The value text shows only when the Bundle has a non-null "value". INVISIBLE keeps
            // its space so titles stay aligned.
            if (StringUtil.isNotNull(b.getString("value"))) {
                value.setText(b.getString("value"));
                value.setVisibility(View.VISIBLE);
            } else {
                value.setVisibility(View.INVISIBLE);
            }
            ImageView iv = (ImageView) llyt.getTag(R.id.imageView_item_new);
            // Reset first because a recycled row may still show the badge from an earlier
            // position.
            iv.setVisibility(View.GONE);

            // The badge stays until onItemClick stores true under this preference name.
            if (251 == b.getInt("key")) {
                if (!AppPreferences.getInstance().getBoolean("hasShownCheersMenu", false))
                    iv.setVisibility(View.VISIBLE);
            }
            if (252 == b.getInt("key")) {
                if (!AppPreferences.getInstance().getBoolean("hasShownExtraServiceMenu", false))
                    iv.setVisibility(View.VISIBLE);
            }

            TextView tv = (TextView) llyt.getTag(R.id.textView_divider_top);
            if (248 == b.getInt("key"))
                tv.setVisibility(View.INVISIBLE);
            else
                tv.setVisibility(View.VISIBLE);
            // The untagged setTag slot is separate from the id-keyed ones above, so the cached
            // views survive while onItemClick gets this Bundle.
            llyt.setTag(b);
            return llyt;
        }

    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View v, int pos, long id) {
        // Depends on getView having stored the row's Bundle as the view's plain tag.
        Bundle data = (Bundle) v.getTag();
        int key = data.getInt("key");

        // Every event in this switch passes this same zero as its value.
        Long tsLong = 0L;
        switch (key) {
            case 241:
                reportGaEvent("appSetting", "click", "appPush | " + InfoManager.myRole.getUserType(), tsLong);
                startActivity(new Intent(this, AppAlarmSettingActivity.class));
                break;
            case 249:
                startActivity(new Intent(this, ImageVideoSettingActivity.class));
                reportGaEvent("appSetting", "click", "videoSetting", tsLong);
                break;
            case 250: //Translation
                // The translation page is now the settings hub's (presentation.miscsub), opened on its list.
                startActivity(new Intent(this, com.dradalia.talsaro.presentation.miscsub.MiscSubActivity.class).putExtra("key", 209));
                reportGaEvent("appSetting", "click", "translationSetting", tsLong);
                break;
            case 252:// 부모 한정
                // Started for a result with request code 252 so onActivityResult refreshes the
                // list and the badge clears.
                startActivityForResult(new Intent(this, com.dradalia.talsaro.presentation.miscsub.MiscSubActivity.class).putExtra("key", 209), 252);
                // new 뱃지 표시 여부 저장
                AppPreferences.getInstance().putBoolean("hasShownExtraServiceMenu", true).commit();
                reportGaEvent("appSetting", "click", "additionalService", tsLong);
                break;

            case 242:
                // If the chat app is installed, its inquiry scheme is opened; otherwise the store
                // page for that package is opened.
                if (DeviceUtil.isInstalledApp("com.kakao.talk")) {
                    Intent kakaoTalkIntent = new Intent(Intent.ACTION_VIEW);
                    kakaoTalkIntent.setData(Uri.parse(SchemeUtil.getKakaoTalkInquiryScheme()));
                    startActivity(kakaoTalkIntent);
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.kakao.talk")));
                }
                reportGaEvent("appSetting", "click", "contactKakaotalk", tsLong);
                break;
            case 243:
                Intent i = new Intent(Intent.ACTION_VIEW);
                // The page opened depends on whether the user is a parent.
                i.setData(Uri.parse(InfoManager.amIParent() ? "http://blog.example/m/post/8" : "http://blog.example/m/post/10"));
                startActivity(i);
                reportGaEvent("appSetting", "click", "faq", tsLong);
                break;
            case 244:
                startActivity(new Intent(this, AppLinkActivity.class));
                reportGaEvent("appSetting", "click", "archive", tsLong);
                break;
            case 246:
                startActivity(new Intent(this, AppLabActivity.class));
                reportGaEvent("appSetting", "click", "lab", tsLong);
                break;
            case 251:
                // Request code 251 matches the refresh check in onActivityResult.
                startActivityForResult(new Intent(this, TeacherCheersActivity.class), 251);
                AppPreferences.getInstance().putBoolean("hasShownCheersMenu", true).commit();
                reportGaEvent("appSetting", "click", "cheerUpMessage", tsLong);
                break;
            case 245:
            {
                startActivity(new Intent(this, AppVersionCheckActivity.class));
                reportGaEvent("appSetting", "click", "appVersionInfo", tsLong);
            }
            break;

            // Keys with no case do nothing.
            default:
        }
    }


    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Ignores menu items once the activity is closing.
        if (isFinishing())
            return false;

        // The home arrow closes the screen; the item still goes to the base class afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
