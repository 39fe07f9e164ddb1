/*
 * Displays one advertising banner as a RecyclerView row and reports its display and clicks to
 * AdFitFailureTracker. onBindViewHolder stores the model in the banner field and fills the image,
 * texts, header and attribution from it. The click listener installed in the constructor reads
 * that field at click time, so a tap opens whichever banner was bound last. getItem instead looks
 * the banner up in the shared items list by layout position.
 */
package com.dradalia.talsaro.widget.recyclerview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.customtoolbox.NetworkImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dradalia.talsaro.network.model.ad.BannerModel;
import com.dradalia.talsaro.session.AdFitFailureTracker;
import com.dradalia.talsaro.util.SchemeUtil;
import com.dradalia.talsaro.util.StringUtil;

import java.util.List;

public class AdAlarmCenterViewHolder extends BaseViewHolder {
    @BindView(2131362742) public NetworkImageView imgView;
    @BindView(2131363794) public TextView lblTitle;
    @BindView(2131363449) public TextView lblContent;
    @BindView(2131363381) public TextView lblAttribution;
    @BindView(2131363558) public TextView lblHeader;
    private BannerModel banner;
    protected List<TypedItem> items;

    public AdAlarmCenterViewHolder(final Activity activity, View view, BannerModel banner, final List<TypedItem> items) {
        super(view, activity);

        this.items = items;
        this.banner = banner;

        ButterKnife.bind(this, view);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SchemeUtil converts the link into an Intent. A click on a banner with no link,
                // or whose link yields no Intent, does nothing and is not tracked.
                if (StringUtil.isNotNull(AdAlarmCenterViewHolder.this.banner.link)) {
                    Intent intent = SchemeUtil.getIntentByTalsaroScheme(activity, Uri.parse(AdAlarmCenterViewHolder.this.banner.link), null, false);
                    if (intent != null) {
                        activity.startActivityForResult(intent, 600);
                        AdFitFailureTracker.getInstance().api_notificationBannerClick(AdAlarmCenterViewHolder.this.banner);
                    }
                }

            }
        });
    }

    public BannerModel getItem() {
        int layoutPosition = this.getLayoutPosition();
        // -1 means the holder has no layout position. In that case, or when the item at the
        // position holds something other than a BannerModel, an empty BannerModel is returned
        // instead of null.
        if (layoutPosition != -1) {
            Object object = this.items.get(layoutPosition).getObject();
            if (object instanceof BannerModel) {
                return (BannerModel)object;
            }
        }

        return new BannerModel();
    }

    public void onBindViewHolder(BannerModel model) {
        if (model != null) {
            this.banner = model;
            if (StringUtil.isNotNull(this.banner.getBgToMatchesDevice())) {
                Glide.with(this.activity).load(this.banner.getBgToMatchesDevice()).apply(new RequestOptions().centerCrop().placeholder(2131231991)).into(this.imgView);
            }

            // An empty title or content leaves that TextView's current text unchanged.
            if (StringUtil.isNotNull(this.banner.title)) {
                this.lblTitle.setText(this.banner.title);
            }

            if (StringUtil.isNotNull(this.banner.content)) {
                this.lblContent.setText(this.banner.content);
            }

            this.lblHeader.setText(this.banner.getHeader());
            this.lblHeader.setVisibility(StringUtil.isNotNull(this.banner.getHeader()) ? View.VISIBLE : View.GONE);
            this.lblAttribution.setVisibility(this.banner.isAttiribution() ? View.VISIBLE : View.GONE);
            // isShown is stored on the model, so the show event is sent once per BannerModel
            // instance across rebinds. A model with an id of 0 or less is marked shown but never
            // reported.
            if (!this.banner.isShown) {
                this.banner.isShown = true;
                if (model.id > 0L) {
                    AdFitFailureTracker.getInstance().api_notificationShow(this.banner);
                }
            }

        }
    }
}
