/*
 * Renders AdFit native ads inside MoPub's native ad pipeline. createAdView wraps the binder's
 * inflated layout in a FrameLayout marked with a fixed id. renderAdView caches a view holder per
 * view, forwards AdFit clicks to MoPub, binds the holder's views to the ad through an
 * AdFitNativeAdLayout, and moves the inflated layout inside a new AdFitNativeAdView in that frame.
 * It then reports an impression. Any exception while rendering is logged and stops the render.
 */
package com.mopub.nativeads;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.adxcorp.util.ADXLogUtil;
import com.kakao.adfit.ads.na.AdFitMediaView;
import com.kakao.adfit.ads.na.AdFitNativeAdBinder;
import com.kakao.adfit.ads.na.AdFitNativeAdLayout;
import com.kakao.adfit.ads.na.AdFitNativeAdView;
import com.mopub.common.logging.MoPubLog;

import java.util.WeakHashMap;

public class AdFitAdRenderer implements MoPubAdRenderer<AdFitNative.AdFitNativeAd> {
    private static String TAG = "AdFitAdRenderer";

    private final ADXViewBinder mViewBinder;
    /**
     * Marks frames made by createAdView so renderAdView only re-parents views it wrapped itself.
     */
    private static final int ID_WRAPPING_FRAME = 1001;

    // Caches the view holder built for each ad view.
    private final WeakHashMap<View, AdFitNativeViewHolder> mViewHolderMap;

    public AdFitAdRenderer(ADXViewBinder viewBinder) {
        mViewBinder = viewBinder;
        // Weak keys let an entry go when its ad view is no longer referenced.
        mViewHolderMap = new WeakHashMap<>();
    }

    @Override
    public View createAdView(Context context, ViewGroup parent) {
        // Inflated without attaching so it can be added to the wrapping frame instead.
        final View adView = LayoutInflater.from(context).inflate(mViewBinder.layoutId, parent, false);

        FrameLayout frame = new FrameLayout(context);
        frame.setId(ID_WRAPPING_FRAME);
        frame.addView(adView);

        return frame;
    }

    @Override
    public boolean supports(BaseNativeAd nativeAd) {

        if (nativeAd instanceof AdFitNative.AdFitNativeAd) {
            return true;
        }

        return false;
    }

    @Override
    public void renderAdView(View view, final AdFitNative.AdFitNativeAd adFitNativeAd) {
        // The first render of a view builds its holder; later renders reuse it.
        AdFitNativeViewHolder viewHolder = mViewHolderMap.get(view);

        if (viewHolder == null) {
            viewHolder = AdFitNativeViewHolder.fromViewBinder(view, mViewBinder);
            mViewHolderMap.put(view, viewHolder);
        }

        try {
            // Null until AdFitNative's load succeeds, in which case the next call throws and the
            // catch below ends the render.
            AdFitNativeAdBinder adFitNativeAdbinder = adFitNativeAd.getAdFitNativeAdBinder();

            // Clicks are logged and passed on through notifyAdClicked so MoPub counts them.
            adFitNativeAdbinder.setOnAdClickListener(new AdFitNativeAdBinder.OnAdClickListener() {
                @Override
                public void onAdClicked(View view) {
                    ADXLogUtil.logEvent("AdFit", "Native", "Click");

                    if (adFitNativeAd != null) adFitNativeAd.notifyAdClicked();
                }
            });

            AdFitNativeAdView adfitNativeAdView = new AdFitNativeAdView(view.getContext());
            updateAdView(adFitNativeAd, viewHolder, adfitNativeAdView, adFitNativeAdbinder);

            // Move the inflated layout from the wrapping frame into the AdFit ad view.
            if (view instanceof FrameLayout) {
                if (view.getId() == ID_WRAPPING_FRAME) {
                    FrameLayout frameLayout = (FrameLayout) view;
                    View childView = frameLayout.getChildAt(0);

                    // Fills the frame, so the inflated layout keeps the space it had before being
                    // moved.
                    adfitNativeAdView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                    frameLayout.removeView(childView);

                    adfitNativeAdView.addView(childView);
                    frameLayout.addView(adfitNativeAdView);
                }
            }

            // The impression is reported once binding and re-parenting finish, on every render
            // call.
            if (adFitNativeAd != null) adFitNativeAd.notifyAdImpressed();
            ADXLogUtil.logEvent("AdFit", "Native", "Impression");

        } catch (Exception e) {
            // Catches any exception, including a missing binder, so a failed render shows the
            // plain layout and reports no impression.
            Log.e(TAG, "error : " + e);
        }
    }

    /**
     * Media and icon views are created only when the layout has their containers, which are
     * cleared first so repeat renders do not stack views. The call-to-action Button is never added
     * to the layout; after bind, any text it received is copied into the holder's call-to-action
     * view.
     */
    private void updateAdView(final AdFitNative.AdFitNativeAd adFitNativeAd, AdFitNativeViewHolder adFitNativeViewHolder, AdFitNativeAdView adFitNativeAdView, AdFitNativeAdBinder adFitNativeAdBinder) {
        AdFitMediaView adFitMediaView = null;
        ImageView adFitProfileIconView = null;
        Button adFitCallToActionButton = null;

        FrameLayout frameLayoutMediaView = adFitNativeViewHolder.mMediaViewContainer;
        if (frameLayoutMediaView != null) {
            adFitMediaView = new AdFitMediaView(adFitNativeAdView.getContext());
            frameLayoutMediaView.removeAllViews();
            frameLayoutMediaView.addView(adFitMediaView);
        }

        FrameLayout frameLayoutAdIconView = adFitNativeViewHolder.mAdIconViewContainer;
        if (frameLayoutAdIconView != null) {
            adFitProfileIconView = new ImageView(adFitNativeAdView.getContext());
            frameLayoutAdIconView.removeAllViews();
            frameLayoutAdIconView.addView(adFitProfileIconView);
        }

        adFitCallToActionButton = new Button(adFitNativeAdView.getContext());

        // Null media or icon views are passed on when their containers were not found.
        AdFitNativeAdLayout.Builder builder = new AdFitNativeAdLayout.Builder(adFitNativeAdView)
                .setTitleView(adFitNativeViewHolder.mTitleView)
                .setBodyView(adFitNativeViewHolder.mTextView)
                .setMediaView(adFitMediaView)
                .setProfileIconView(adFitProfileIconView)
                .setCallToActionButton(adFitCallToActionButton);

        adFitNativeAdBinder.bind(builder.build());

        if (!TextUtils.isEmpty(adFitCallToActionButton.getText())) {
            NativeRendererHelper.addTextView(adFitNativeViewHolder.mCallToActionView, adFitCallToActionButton.getText().toString());
        }
    }

    /**
     * Holds the {@link View}s specified in the view binder.
     * Instances are built in {@link #fromViewBinder(View, ADXViewBinder)} and cached
     * by the renderer along with the associated View.
     */
    private static class AdFitNativeViewHolder {

        View mMainView;
        TextView mTextView;
        TextView mTitleView;

        TextView mCallToActionView;

        FrameLayout mAdChoicesIconContainer;

        FrameLayout mAdIconViewContainer;

        FrameLayout mMediaViewContainer;

        /**
         * Returned when a view has the wrong type; every view field in it is null.
         */
        private static final AdFitNativeViewHolder EMPTY_VIEW_HOLDER = new AdFitNativeViewHolder();

        private AdFitNativeViewHolder() {
        }

        public static AdFitNativeViewHolder fromViewBinder(final View view,
                                                           final ADXViewBinder viewBinder) {

            final AdFitNativeViewHolder adxNativeViewHolder = new AdFitNativeViewHolder();
            adxNativeViewHolder.mMainView = view;

            try {
                adxNativeViewHolder.mTitleView = (TextView) view.findViewById(viewBinder.titleId);
                adxNativeViewHolder.mTextView = (TextView) view.findViewById(viewBinder.textId);
                adxNativeViewHolder.mCallToActionView = (TextView) view.findViewById(viewBinder.callToActionId);
                adxNativeViewHolder.mAdChoicesIconContainer = (FrameLayout) view.findViewById(viewBinder.adChoiceContainerId);

                adxNativeViewHolder.mAdIconViewContainer = (FrameLayout) view.findViewById(viewBinder.adIconViewContainerId);
                adxNativeViewHolder.mMediaViewContainer = (FrameLayout) view.findViewById(viewBinder.mediaViewContainerId);

                // An id missing from the layout leaves its field null instead of failing.
                return adxNativeViewHolder;
            } catch (ClassCastException exception) {
                MoPubLog.w("Could not cast from id in ViewBinder to expected View type",
                        exception);
                return EMPTY_VIEW_HOLDER;
            }
        }
    }
}
