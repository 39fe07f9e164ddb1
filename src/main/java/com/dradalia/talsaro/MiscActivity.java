/*
 * Shows a "more" screen as a four-column grid of menu cells, each described by a Bundle holding
 * key, icon, title and badge. onCreate builds the Bundle list and hands it to an inner adapter,
 * which stores each cell's Bundle as its view tag. onItemClick reads that tag back, checks the
 * user's permissions, and dispatches on key and country code to toasts, other activities or a
 * settings request. For two items, the settings request decides whether the feature is open; if it
 * is not, a localized message is shown. Tapping a badged item stores a preference that hides the
 * badge, then rebuilds and redraws the list.
 */
package com.dradalia.talsaro;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradalia.talsaro.api.ApiCallback;
import com.dradalia.talsaro.api.ApiResponse;
import com.dradalia.talsaro.app.AppService;
import com.dradalia.talsaro.data.AppPreferences;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.network.model.clients.SettingModel;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.widget.ThemedDialogBuilder;
import com.dradalia.talsaro.widget.ExpandableHeightGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

public class MiscActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    private MenuGridAdapter gridAdapter;
    /**
     * Backing list for the grid adapter. buildMenuItems clears and refills it in place, so the
     * adapter always reads the same list object.
     */
    private ArrayList<Bundle> menuItems = new ArrayList<Bundle>();

    private TextView titleView;
    private Button backButton;
    private Animation popupAnimation;
    private View bannerView;

    /**
     * Key of the partner item; both country branches of onItemClick match it.
     */
    public static final int MENU_PARTNER = 12;
    /**
     * Request code for the settings screen. onActivityResult switches on the result code only, not
     * on this value.
     */
    public static final int REQUEST_SETTINGS = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the base class's onCreate has already finished the activity, building the layout is
        // skipped.
        if (isFinishing()) {
            return;
        }
        setContentView(R.layout.activity_misc);

        titleView = (TextView) findViewById(R.id.lblTitle);
        titleView.setText(StringUtil.toCapWords(R.string.more));

        backButton = (Button)findViewById(R.id.btnBack);
        backButton.setOnClickListener(this);
        backButton.setBackgroundResource(R.drawable.btn_title_back_xml);

        popupAnimation = AnimationUtils.loadAnimation(this, R.anim.popup_show);
        bannerView = findViewById(R.id.layoutBanner);

        // Fills menuItems before the adapter is created; the adapter reads that list directly
        // rather than a copy.
        buildMenuItems();

        ExpandableHeightGridView gridView = (ExpandableHeightGridView) findViewById(R.id.grid1);
        gridAdapter = new MenuGridAdapter();
        gridView.setAdapter(gridAdapter);
        gridView.setOnItemClickListener(this);

        if (!InfoManager.isTrial()) {
            placeholder();
        }

        if(!InfoManager.amIParent()) {
            // The dialog only appears for non-parent users whose nursery country is "kr" and who
            // have not opted out of it.
            showKakaoBuddyDialog();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        // Dismisses any progress popup still open, so it does not outlive the activity.
        PopupHelper.cancelProgress(mProgress);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (isFinishing()) {
            return;
        }
        if (v == backButton) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from a child screen ends a progress popup left open.
        PopupHelper.closeProgress(mProgress);
        // Only result code 201 is handled. It is passed on to this activity's caller and the
        // screen closes, so a 201 from either screen started for result unwinds one more level.
        switch (resultCode) {
            case 201: {
                setResult(201);
                finish();
            }
        }
    }

    private void placeholder() {
    }

    /**
     * Returns true only when the dialog was actually shown. The country check and the stored
     * opt-out flag both return false before any view is inflated.
     */
    private boolean showKakaoBuddyDialog() {

        String myCountry = InfoManager.getMyNurseryCountry();
        // equals is called on the returned value, so getMyNurseryCountry must not return null
        // here.
        if (!myCountry.equals("kr")) {
            return false;
        }

        // The same preference key, spelled exactly as it stands, is written by the negative button
        // below; both places must match.
        if (AppPreferences.getInstance().getBoolean("dontShowAgin_kakaoBuddy", false) == true) {
            return false;
        }

        View customView = getLayoutInflater().inflate(R.layout.dialog_text_button, null);

        TextView lbl1 = (TextView) customView.findViewById(R.id.lbl1);
        lbl1.setText(R.string.kakaotalk_dlg_title);

        Button btn1 = (Button) customView.findViewById(R.id.btn1);
        btn1.setBackgroundColor(-997096);
        btn1.setTextColor(-10136049);
        btn1.setText(R.string.add_kakaotalk_buddy);

        AlertDialog.Builder builder = new ThemedDialogBuilder(this);

        builder.setTitle(R.string.notification);
        builder.setView(customView);
        builder.setPositiveButton(R.string.close, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.setNegativeButton(R.string.dont_show_again, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Persists the opt-out that the check above reads, so later calls return false
                // early.
                AppPreferences.getInstance().putBoolean("dontShowAgin_kakaoBuddy", true).commit();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();


        // The inner button's listener is attached after show. It opens the link in whatever app
        // handles ACTION_VIEW and does not dismiss the dialog.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://m.kakao.com/s/4313"));
                startActivity(intent);
            }
        });
        return true;
    }

    /**
     * Rebuilds the whole list on every call, so it can run again after a badge is cleared. The
     * event and recommend badges come from stored hide flags; all other badges are false.
     */
    private void buildMenuItems() {
        menuItems.clear();
        Bundle item = new Bundle();
        item.putInt("key", 19);
        item.putInt("icon", R.drawable.etc_gift);
        item.putString("title", getString(R.string.event_board_title));
        item.putBoolean("badge", !AppPreferences.getInstance().getBoolean("hideBadgeMiscEvent", false));

        // Instructors never see the event badge, whatever the stored flag says.
        if(InfoManager.myRole != null && InfoManager.myRole.amIInstructor()) {
            item.putBoolean("badge", false);
        }
        menuItems.add(item);

        item = new Bundle();
        item.putInt("key", MENU_PARTNER);
        item.putInt("icon", R.drawable.etc_partner);
        item.putString("title", getString(R.string.partner));
        item.putBoolean("badge", false);
        menuItems.add(item);

        item = new Bundle();
        item.putInt("key", 209);
        item.putInt("icon", R.drawable.etc_appset);
        item.putString("title", getString(R.string.setting_app));
        item.putBoolean("badge", false);
        menuItems.add(item);

        item = new Bundle();
        item.putInt("key", 14);
        item.putInt("icon", R.drawable.etc_storybook);
        item.putString("title", getString(R.string.photostore));
        item.putBoolean("badge", false);
        menuItems.add(item);

        item = new Bundle();
        item.putInt("key", 240);
        item.putInt("icon", R.drawable.etc_invitation);
        item.putString("title", getString(R.string.recommend));
        item.putBoolean("badge", !AppPreferences.getInstance().getBoolean("hideBadgeMiscRecommend", false));
        menuItems.add(item);

        item = new Bundle();
        item.putInt("key", 243);
        item.putInt("icon", R.drawable.etc_faq);
        item.putString("title", getString(R.string.uv_faq));
        item.putBoolean("badge", false);
        menuItems.add(item);

        item = new Bundle();
        item.putInt("key", 248);
        item.putInt("icon", R.drawable.etc_logout);
        item.putString("title", getString(R.string.logout));
        item.putBoolean("badge", false);
        menuItems.add(item);

        // Fill the last grid row (4 columns) with empty cells
        item = new Bundle();
        // Example: seven items give 7 % 4 = 3, so the loop adds one empty cell, reaches 4 and
        // stops, leaving eight cells. A size already divisible by four adds none. The same empty
        // Bundle is added each time; it has no icon, no title and reads key 0 on click.
        int numLeftInLastRow = menuItems.size() % 4;
        for (; numLeftInLastRow != 0; ) {
            if (numLeftInLastRow >= 4) {
                break;
            }
            numLeftInLastRow++;
            menuItems.add(item);
        }


    }

    @Override
    public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
        if (isFinishing() || PopupHelper.isProgressShowing(mProgress))
            return;

        // The Bundle comes from the tag set in getView, not from getItem, which returns null.
        Bundle item = (Bundle) view.getTag();
        int key = item.getInt("key");
        boolean isAllowed = true;
        // Valid non-instructor users may open every item. Others may open only keys 209, 240 and
        // 248 (app settings, recommend, logout); any other key shows a not-allowed toast and
        // stops.
        if (InfoManager.isValidUser() && !InfoManager.amIInstructor()) {
        } else if (key == 209 || key == 240 || key == 248) {
        } else {
            isAllowed = false;
            PopupHelper.showToast(this, R.string.menu_not_allowed, 3);
        }
        if (!isAllowed) {
            return;
        }

        // The country code picks one of two dispatch tables. Outside Korea, several features only
        // show a coming-soon or trial toast.
        if (InfoManager.isEqualCountryCode("kr")) {
            // Korea
            switch (item.getInt("key")) {
                // Photo store: trial users get a toast, parents first ask the server whether the
                // photobook is enabled, and other roles get an info dialog.
                case 14: {
                    if(InfoManager.isTrial()) {
                        PopupHelper.showToast(this, R.string.not_available_in_trial_mode, 2);
                    }
                    else if(InfoManager.amIParent()) {
                        http_API_Request(9995);
                    }
                    else {
                        PopupHelper.showDialog_notifyPhotoStore(this);
                    }
                    break;
                }
                // The event board is checked against the server unless the app is in trial mode.
                case 19: {
                    if(InfoManager.isTrial()) {
                        PopupHelper.showToast(this, R.string.not_available_in_trial_mode, 2);
                    }
                    else {
                        http_API_Request(9996);
                    }
                    break;
                }
                case 11: {
                    if(InfoManager.isTrial()) {
                        PopupHelper.showToast(this, R.string.not_available_in_trial_mode, 2);
                    }
                    else {
                        PopupHelper.showToast(this, R.string.coming_soon, 1);
                    }
                    break;
                }

                case 209: {
                    Intent intent = new Intent(this, MiscSubActivity.class);
                    intent.putExtra("key", item.getInt("key"));
                    // Started for result so that a 201 from the settings screen also finishes this
                    // screen (see onActivityResult).
                    startActivityForResult(intent, REQUEST_SETTINGS);
                    break;
                }

                case MENU_PARTNER: {
                    Intent intent = new Intent(this, PartnerActivity.class);
                    startActivity(intent);
                    break;
                }
                case 240: {
                    Intent intent = new Intent(this, InviteNurseryActivity.class);
                    startActivity(intent);
                    break;
                }
                case 243: {
                    reportGaEvent("MISC_FAQ", "onClick", InfoManager.whoAmI(), 0L);

                    // Parents get one FAQ page and every other role gets the other.
                    String url = InfoManager.amIParent() ? "http://www.faq-site.example/faq3" : "http://www.faq-site.example/faq1";

                    Intent intent = new Intent(this, WebviewActivity.class);
                    intent.putExtra("title", getString(R.string.uv_faq));
                    intent.putExtra("url", url);
                    startActivity(intent);
                    break;
                }
                case 248: {
                    Intent intent = new Intent(this, LogoutActivity.class);
                    // Request code 1 is never checked; onActivityResult reacts to result code 201
                    // whatever the request.
                    startActivityForResult(intent, 1);
                    break;
                }

                default: {
                    break;
                }
            }
        } else {
            // Other countries
            switch (item.getInt("key")) {
                case 19:
                case 11:
                case MENU_PARTNER: {
                    if(InfoManager.isTrial()) {
                        PopupHelper.showToast(this, R.string.not_available_in_trial_mode, 2);
                    }
                    else {
                        PopupHelper.showToast(this, R.string.coming_soon, 1);
                    }
                    break;
                }
                case 14: {
                    if(InfoManager.isTrial()) {
                        PopupHelper.showToast(this, R.string.not_available_in_trial_mode, 2);
                    }
                    else {
                        PopupHelper.showToast(this, R.string.coming_soon, 1);
                    }
                    break;
                }

                case 209: {
                    Intent intent = new Intent(this, MiscSubActivity.class);
                    intent.putExtra("key", item.getInt("key"));
                    startActivityForResult(intent, REQUEST_SETTINGS);
                    break;
                }
                case 240: {
                    Intent intent = new Intent(this, InviteNurseryActivity.class);
                    startActivity(intent);
                    break;
                }
                case 243: {
                    PopupHelper.showToast(this, R.string.coming_soon, 1);
                    break;
                }
                case 248: {
                    Intent intent = new Intent(this, LogoutActivity.class);
                    startActivityForResult(intent, 1);
                    break;
                }
            }
        }

        // Badge clearing runs after dispatch for any allowed tap, even when the tap only showed a
        // trial toast or a request is still pending. Example: tapping the badged event item stores
        // hideBadgeMiscEvent, rebuilds the list with that badge false and redraws the grid.
        if(item.getInt("key") == 19) {
            if(item.getBoolean("badge")) {
                AppPreferences.getInstance().putBoolean("hideBadgeMiscEvent", true).commit();

                buildMenuItems();
                gridAdapter.notifyDataSetChanged();
            }
        }

        if(item.getInt("key") == 240) {
            if(item.getBoolean("badge")) {
                AppPreferences.getInstance().putBoolean("hideBadgeMiscRecommend", true).commit();

                buildMenuItems();
                gridAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Each cell keeps its three child views as keyed tags, so recycled views skip findViewById.
     * The cell's unkeyed tag holds its Bundle for onItemClick.
     */
    private class MenuGridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return menuItems.size();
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
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_misc_grid, parent, false);

                convertView.setTag(R.id.imgMenu, convertView.findViewById(R.id.imgMenu));
                convertView.setTag(R.id.lblMenu, convertView.findViewById(R.id.lblMenu));
                convertView.setTag(R.id.imgNew, convertView.findViewById(R.id.imgNew));
            }
            Bundle item = menuItems.get(position);
            ImageView menuImage = (ImageView) convertView.getTag(R.id.imgMenu);
            // Padding cells store no icon, so getInt returns the default -1. The image is then
            // hidden but keeps its space in the cell.
            if (item.getInt("icon", -1) == -1) {
                menuImage.setVisibility(View.INVISIBLE);
            }
            else {
                menuImage.setImageResource(item.getInt("icon"));
                menuImage.setVisibility(View.VISIBLE);
            }

            TextView menuText = (TextView) convertView.getTag(R.id.lblMenu);
            menuText.setText(item.getString("title"));

            ImageView promoImage = (ImageView) convertView.getTag(R.id.imgNew);
            if (item.getBoolean("badge")) {
                promoImage.setVisibility(View.VISIBLE);
            }
            else {
                promoImage.setVisibility(View.GONE);
            }

            // The unkeyed tag is overwritten on every bind, so a recycled view always carries the
            // Bundle of its current position.
            convertView.setTag(item);

            return convertView;
        }
    }


    /**
     * Both flags send the same settings request with the user's center number; they differ only in
     * which feature flag the reply is checked for (9996 the event board, 9995 the photobook). Each
     * callback closes the progress popup before acting.
     */
    public void http_API_Request(int nFlag) {

        query_popup(-1);

        if(nFlag == 9996) {
            HashMap<String, Long> param = new HashMap<>();
            if (InfoManager.myRole != null) {
                long nCenterNo = InfoManager.myRole.getCenterNo();
                // The center parameter is left out when there is no role or the number is not
                // positive.
                if (nCenterNo > 0) {
                    param.put("center", nCenterNo);
                }
            }

            ApiCallback<SettingModel> cb = new ApiCallback<SettingModel>(this) {
                @Override
                public boolean onSuccess(SettingModel basic, Response<SettingModel> response, Call<SettingModel> call) {
                    if (MiscActivity.this.mProgress != null) {
                        PopupHelper.closeProgress(MiscActivity.this.mProgress);
                    }

                    // A missing body and a request failure both end in the same coming-soon toast.
                    if (basic == null) {
                        PopupHelper.showToast(MiscActivity.this, getString(R.string.coming_soon));
                        return false;
                    }

                    if(!basic.menu_eventboard) {
                        String tr_str = null;
                        if(basic.menu_eventboard_off_msg != null) {
                            // The lookup key is the device language code. Example: on a French
                            // device the map is read with "fr". If StringUtil.isNull holds for
                            // that entry, the "en" entry is used, and if that also fails, the
                            // built-in coming-soon string is shown.
                            String country = Locale.getDefault().getLanguage();
                            tr_str = basic.menu_eventboard_off_msg.get(country);
                            if (StringUtil.isNull(tr_str)) {
                                tr_str = basic.menu_eventboard_off_msg.get("en");
                            }
                        }
                        if(StringUtil.isNull(tr_str)) {
                            tr_str = MiscActivity.this.getString(R.string.coming_soon);
                        }

                        PopupHelper.showToast(MiscActivity.this, tr_str, 2);
                        return false;
                    }

                    // When the event board is on, only an analytics event is reported; no screen
                    // is opened here.
                    MiscActivity.this.reportGaEvent("eventBoard", "Click", "mb_no:" + InfoManager.getMyId() + "|mb_id:" + InfoManager.getMyUserName(), 0L);

                    return false;
                }

                @Override
                public boolean onFailure(ApiResponse<SettingModel> error) {
                    if (MiscActivity.this.mProgress != null) {
                        PopupHelper.closeProgress(MiscActivity.this.mProgress);
                    }

                    PopupHelper.showToast(MiscActivity.this, getString(R.string.coming_soon));
                    return false;
                }
            };

            MyApp.mApiService.setting_globals(AppService.getInstance().getApiPostfix(), param).enqueue(cb);
        }
        else if(nFlag == 9995) {
            HashMap<String, Long> param = new HashMap<>();
            if (InfoManager.myRole != null) {
                long nCenterNo = InfoManager.myRole.getCenterNo();
                if (nCenterNo > 0) {
                    param.put("center", nCenterNo);
                }
            }

            ApiCallback<SettingModel> cb = new ApiCallback<SettingModel>(this) {
                @Override
                public boolean onSuccess(SettingModel basic, Response<SettingModel> response, Call<SettingModel> call) {
                    if (MiscActivity.this.mProgress != null) {
                        PopupHelper.closeProgress(MiscActivity.this.mProgress);
                    }

                    if (basic == null) {
                        PopupHelper.showToast(MiscActivity.this, getString(R.string.coming_soon));
                        return false;
                    }

                    // Same fallback chain as the event board, using the photobook flag and its
                    // message map.
                    if(!basic.menu_photobook) {
                        String tr_str = null;

                        if(basic.menu_photobook_off_msg != null) {
                            String country = Locale.getDefault().getLanguage();
                            tr_str = basic.menu_photobook_off_msg.get(country);

                            if(StringUtil.isNull(tr_str)) {
                                tr_str = basic.menu_photobook_off_msg.get("en");
                            }
                        }

                        if(StringUtil.isNull(tr_str)) {
                            tr_str = MiscActivity.this.getString(R.string.coming_soon);
                        }

                        PopupHelper.showToast(MiscActivity.this, tr_str, 2);
                        return false;
                    }

                    // When the photobook is on, the terms screen opens from the callback, after
                    // the progress popup is closed.
                    Intent intent = new Intent(MiscActivity.this, PhotoStoreTermsActivity.class);
                    MiscActivity.this.startActivity(intent);

                    return false;
                }

                @Override
                public boolean onFailure(ApiResponse<SettingModel> error) {
                    if (MiscActivity.this.mProgress != null) {
                        PopupHelper.closeProgress(MiscActivity.this.mProgress);
                    }

                    PopupHelper.showToast(MiscActivity.this, getString(R.string.coming_soon));
                    return false;
                }
            };

            MyApp.mApiService.setting_globals(AppService.getInstance().getApiPostfix(), param).enqueue(cb);
        }
    }

}
