/*
 * Shows an offer wall screen. When the session settings mark the offer wall active, it initialises
 * TnkSession with an app id chosen by the current server domain and builds one TnkLayout that maps
 * the library's list, normal item, secondary item and detail views onto this app's layouts and
 * view ids. It then adds the resulting AdListView to the screen. A worker thread fetches the
 * user's earned points and posts the formatted number back to the UI thread. When the offer wall
 * is missing or inactive, the screen shows an optional localized toast and finishes at once.
 */
package com.dradalia.talsaro;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tnkfactory.ad.AdListView;
import com.tnkfactory.ad.TnkAdDetailLayout;
import com.tnkfactory.ad.TnkAdItemLayout;
import com.tnkfactory.ad.TnkAdTagLayout;
import com.tnkfactory.ad.TnkAdWallLayout;
import com.tnkfactory.ad.TnkLayout;
import com.tnkfactory.ad.TnkSession;
import com.tnkfactory.ad.TnkStyle;
import com.dradalia.talsaro.network.model.clients.SettingModel;
import com.dradalia.talsaro.network.model.clients.TnkOfferWall;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.util.DisplayUtil;
import com.dradalia.talsaro.util.StringUtil;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import app.di.AppComponent;
import dagger.hilt.EntryPoints;
import repository.DomainConfig;

public class OfferWallActivity extends BaseActivity {

    private ImageView closeButton;
    private Button styleButton;

    /**
     * Assigned only in the active branch of onCreate, and every handler that reads it is attached
     * in that same branch, so none of them runs while it is unset.
     */
    private AdListView adListView;

    private Button helpButton;

    private void onCloseClick(View v) {
        finish();
    }

    /**
     * After the list view changes its style, the new style is read back so the button background
     * matches it.
     */
    private void onStyleClick(View view) {
        adListView.styleButtonClick();
        refreshStyleButton();
    }

    private void onHelpClick(View view) {
        adListView.helpDeskButtonClick(getString(R.string.help_desk), "#FFFFFF", "#62B5F9", getCompatDrawable(R.drawable.ic_small));
    }

    /**
     * Fills the detail-mode section of the given layout: which layout to inflate, and which view
     * ids hold each field for the primary and second offer, the action and confirm buttons, and
     * the notice text.
     */
    private void applyDetailLayout(TnkLayout tnkLayout) {
        // Detail 모드 레이아웃 설정
        tnkLayout.adwall.detail.layout = R.layout.kn_layout_solplay_detail;
        tnkLayout.adwall.detail.idCancel = R.id.button_cancel;
        tnkLayout.adwall.detail.idIcon = R.id.image_icon;
        tnkLayout.adwall.detail.idTitle = R.id.text_title;
        tnkLayout.adwall.detail.idSubtitle = R.id.text_subtitle;
        tnkLayout.adwall.detail.idPoint = R.id.text_point;

        tnkLayout.adwall.detail.idSecondTitle = R.id.text_second_title;
        tnkLayout.adwall.detail.idSecondSubtitle = R.id.text_second_subtitle;
        tnkLayout.adwall.detail.idSecondPoint = R.id.text_second_point;

        tnkLayout.adwall.detail.idImage = R.id.image_thumb;
        tnkLayout.adwall.detail.imgType = TnkLayout.IMAGE_LANDSCAPE;

        tnkLayout.adwall.detail.idAction = R.id.button_action;
        // The action item's point tag reuses R.id.text_point, the same id given to idPoint above.
        tnkLayout.adwall.detail.actionItem.idTagPoint = R.id.text_point;

        tnkLayout.adwall.detail.idConfirm = R.id.button_confirm;
        tnkLayout.adwall.detail.idAppDesc = R.id.text_app_desc;

        tnkLayout.adwall.detail.idDescButton = R.id.button_desc;
        tnkLayout.adwall.detail.idNotice = R.id.text_notice;
        tnkLayout.adwall.detail.defaultText = getString(R.string.pls_install_in_google_play);

        tnkLayout.adwall.detail.idSecondConfirm = R.id.button_second_confirm;
    }

    /**
     * Builds the layout for the list's secondary item type. Its view ids carry the second_ prefix,
     * while the normal item set in createAdWallLayout uses item_ ids.
     */
    private TnkAdItemLayout createItemLayout() {
        TnkAdItemLayout itemLayout = new TnkAdItemLayout();

        itemLayout.layout = R.layout.kn_item_solplay_item;
        itemLayout.idIcon = R.id.second_image_icon;
        itemLayout.idTitle = R.id.second_text_title;
        itemLayout.idSubtitle = R.id.second_text_subtitle;
        itemLayout.idTagPoint = R.id.second_text_point;
        itemLayout.idTag = R.id.second_text_tag;

        // itemLayout.tag: 포인트/무료/웹/평가 Tag 레이아웃 설정
        itemLayout.tag.bgTagFree = R.drawable.oval_item_tag;
        itemLayout.tag.bgTagPaid = R.drawable.oval_item_tag;
        itemLayout.tag.bgTagWeb = R.drawable.oval_item_tag;
        // Only the check tag has its own background; free, paid and web tags share one oval
        // drawable, and all four tags use white text.
        itemLayout.tag.bgTagCheck = R.drawable.oval_item_tag_check;

        itemLayout.tag.tcTagFree = DisplayUtil.parseColor("#FFFFFF");
        itemLayout.tag.tcTagPaid = DisplayUtil.parseColor("#FFFFFF");
        itemLayout.tag.tcTagWeb = DisplayUtil.parseColor("#FFFFFF");
        itemLayout.tag.tcTagCheck = DisplayUtil.parseColor("#FFFFFF");

        // The label format holds only the {point} token, with no unit or other text around it.
        itemLayout.tag.pointLabelFormat = "{point}";
        itemLayout.tag.defaultText = getString(R.string.pls_install_in_google_play);

        return itemLayout;
    }

    /**
     * Assembles the whole TnkLayout on one instance: the list container, an empty header and the
     * normal item, then the secondary item from createItemLayout and the detail settings from
     * applyDetailLayout. onCreate passes this instance to createAdListView.
     */
    private TnkLayout createAdWallLayout() {
        TnkLayout tnkLayout = new TnkLayout();
        tnkLayout.adwall.layout = R.layout.kn_layout_solplay;
        tnkLayout.adwall.idList = R.id.list_item;

        tnkLayout.adwall.header.layout = R.layout.kn_item_solplay_header_empty;

        // Set normal WallItem
        tnkLayout.adwall.item.layout = R.layout.kn_item_solplay;
        tnkLayout.adwall.item.idImage = R.id.item_image_thumb;
        tnkLayout.adwall.item.imgType = TnkLayout.IMAGE_LANDSCAPE;

        tnkLayout.adwall.item.idTitle = R.id.item_text_title;
        tnkLayout.adwall.item.idSubtitle = R.id.item_text_subtitle;
        tnkLayout.adwall.item.idTagPoint = R.id.item_text_point;
        tnkLayout.adwall.item.idTag = R.id.text_tag;

        tnkLayout.adwall.item.tag.bgTagFree = R.drawable.oval_item_tag;
        tnkLayout.adwall.item.tag.bgTagPaid = R.drawable.oval_item_tag;
        tnkLayout.adwall.item.tag.bgTagWeb = R.drawable.oval_item_tag;
        tnkLayout.adwall.item.tag.bgTagCheck = R.drawable.oval_item_tag_check;

        tnkLayout.adwall.item.tag.tcTagFree = DisplayUtil.parseColor("#FFFFFF");
        tnkLayout.adwall.item.tag.tcTagPaid = DisplayUtil.parseColor("#FFFFFF");
        tnkLayout.adwall.item.tag.tcTagWeb = DisplayUtil.parseColor("#FFFFFF");
        tnkLayout.adwall.item.tag.tcTagCheck = DisplayUtil.parseColor("#FFFFFF");

        tnkLayout.adwall.item.tag.pointLabelFormat = "{point}";
        tnkLayout.adwall.item.tag.defaultText = getString(R.string.pls_install_in_google_play);

        // The secondary item layout is built separately so it stays apart from adwall.item
        // configured above.
        tnkLayout.adwall.secondItem = createItemLayout();

        applyDetailLayout(tnkLayout);

        return tnkLayout;
    }

    /**
     * A style value of 0 selects the vertical background, and any other value selects the
     * horizontal one. This reads adListView, so it must run only after onCreate has created the
     * list.
     */
    private void refreshStyleButton() {
        if (adListView.getAdWallStyle() == 0)
            styleButton.setBackground(getCompatDrawable(R.drawable.btn_bg_verticlal));
        else
            styleButton.setBackground(getCompatDrawable(R.drawable.btn_bg_horizontal));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kn_activity_offerwall);
        setStatusBarColor(R.color.color_E64722);

        SettingModel settingModel = InfoManager.mSettingModel;
        // Reads the shared session settings with no null check; onCreate requires
        // InfoManager.mSettingModel to be set before this screen opens.
        final TnkOfferWall tnkOfferWall = settingModel.tnk_offerwall;
        // The list is built only when tnk_offerwall is non-null and isActive() returns true. Every
        // other case goes to the else branch, which closes the screen.
        if (tnkOfferWall != null && tnkOfferWall.isActive()) {


            // The user id is set as the TnkSession user name before initInstance runs.
            String myId = String.valueOf(InfoManager.getMyId());
            TnkSession.setUserName(getApplicationContext(), myId);
            DomainConfig domainConfig = EntryPoints.get(getApplicationContext(), AppComponent.class).getDomainRepository();
            // Real is checked before alpha, so if both report true, the real app id wins. When
            // neither is true, the dev app id is used.
            if (domainConfig.isRealServiceApi()) {
                TnkSession.initInstance(this, getString(R.string.tnk_app_id_real));
            }
            else
            if (domainConfig.isAlphaServiceApi()) {
                TnkSession.initInstance(this, getString(R.string.tnk_app_id_test));
            }
            else {
                TnkSession.initInstance(OfferWallActivity.this, getString(R.string.tnk_app_id_dev));
            }


            // Feed style and the list type are set after initInstance and before the list view is
            // created.
            TnkSession.enableAdWallFeedStyle(this, true);
            TnkSession.setAdWallListType(this, TnkStyle.AD_LIST_PPI);

            TnkLayout tnkLayout = createAdWallLayout();
            adListView = TnkSession.createAdListView(this, tnkLayout);
            FrameLayout listLayout = (FrameLayout)findViewById(R.id.frame_list);
            listLayout.addView(adListView);
            // Loading starts only after the view has been added to the frame.
            adListView.loadAdList();


            // 포인트 설정
            Thread t = new Thread() {
                private void setPointText(final String point) {
                    // Returns early if the activity has started finishing by the time the points
                    // arrive, so views of a closing screen are left alone.
                    if (isFinishing()) return;

                    TextView pointText = (TextView) findViewById(R.id.text_earn_point);
                    // A null or empty result leaves the text view's current text unchanged.
                    if (StringUtil.isNotNull(point)) {
                        pointText.setText(point);
                    }
                }

                @Override
                public void run() {
                    final int point = TnkSession.getEarnPoints(OfferWallActivity.this);
                    // For example, 12345 becomes "12,345" in a locale that groups digits with
                    // commas, because this constructor uses the default locale's symbols.
                    NumberFormat pointForm = new DecimalFormat("#,###");
                    final String pointStr = pointForm.format(point);
                    runOnUiThread(() -> setPointText(pointStr));
                }
            };
            t.start();


            closeButton = (ImageView) findViewById(R.id.button_close);
            closeButton.setOnClickListener(v -> onCloseClick(v));

            styleButton = (Button)findViewById(R.id.button_style);
            styleButton.setOnClickListener(v -> onStyleClick(v));

            helpButton = (Button)findViewById(R.id.button_help_desk);
            helpButton.setBackgroundResource(R.drawable.btn_faq);
            helpButton.setOnClickListener(v -> onHelpClick(v));
            // Sets the initial background of the style button from the list's starting style.
            refreshStyleButton();
        } else {
            // Stays null when tnk_offerwall itself is missing, so no toast is shown in that case.
            String inactiveUserMsg = null;
            if (tnkOfferWall != null) {
                inactiveUserMsg = tnkOfferWall.getTextForLocalize();
            }
            if (StringUtil.isNotNull(inactiveUserMsg)) {
                PopupHelper.showToast(OfferWallActivity.this, inactiveUserMsg);
            }
            // Both inactive cases end the screen here, whether or not a toast was shown.
            finish();
        }
    }
}
