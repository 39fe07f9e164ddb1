/*
 * Hosts a role-dependent child fragment in R.id.homeFrame, with a banner strip that shows either a
 * Kakao AdFit ad or a remote or local image. updateUI_fragment picks the child from
 * InfoManager.myRole; it replaces the child only when its class changes, and then refreshes the
 * banner with rotation. updateBanner gets the banner from AdFitFailureTracker, and BannerTarget
 * loads remote images twice: once to learn the size, then into imgBanner with that size.
 * onOffsetChanged keeps the banner strip offset by the collapsing app bar.
 */
package com.dradalia.talsaro.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.customtoolbox.NetworkImageView;
import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.kakao.adfit.ads.ba.BannerAdView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.kakao.adfit.ads.AdListener;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.network.model.ad.BannerModel;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.role.Role;
import com.dradalia.talsaro.session.AdFitFailureTracker;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.util.DeviceUtil;
import com.dradalia.talsaro.util.DisplayUtil;
import logging.AppLog;
import com.dradalia.talsaro.util.SchemeUtil;
import com.dradalia.talsaro.util.StringUtil;

import com.nostra13.universalimageloader.core.ImageLoader;

public class MainHomeFragment extends MainBaseFragment {
    @BindView(R.id.layoutBanner)
    public FrameLayout layoutBanner;
    @BindView(R.id.adfit_view)
    public BannerAdView adfitView;
    @BindView(R.id.imgBanner)
    public NetworkImageView imgBanner;

    public static ImageLoader imageLoader;
    public DisplayImageOptions mDIOPartnerBg;
    @Override
    public void notifyDataChanged() {
        if( !isAttachedView())
            return;
        updateUI_fragment();
    }

    public void updateUI_fragment(){
        if( !isAttachedView())
            return;
        if( rootView != null ){
            // MainMenuFragment is the default child. The override applies only when the role type
            // is -2 or approval is APPROVED_NOTFOUND. The parent check runs after the teacher
            // check, so a role that is both gets MainMemoryFragment.
            Role role = InfoManager.myRole;
            MainBaseFragment newFragment = new MainMenuFragment();
            if( role != null ){
                if( role.getRoleType() == -2 || role.isUserApproved() == Role.STATUS_APPROVED.APPROVED_NOTFOUND){
                    if (role.amITeacher()) {
                        newFragment = new MainNonAssignedFragment();
                    }
                    if(role.amIParent() ){
                        newFragment = new MainMemoryFragment();
                    }
                }
            }

            // isInstance is false when currentFragment is null, so the first call after
            // onCreateView always performs a replace. A child of the same class is refreshed in
            // place instead of being recreated.
            if( newFragment.getClass().isInstance(currentFragment)){
                AppLog.i(TAG, "[daem0n] notifychanged");
                currentFragment.notifyDataChanged();
            }
            else{
                currentFragment = newFragment;
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                if( role != null )
                    newFragment.setArguments(CommonClass.toBundle(role.toJson()));
                fragmentTransaction.replace(R.id.homeFrame, newFragment);
                // commitAllowingStateLoss lets the replace happen even after the activity has
                // saved its state, instead of throwing.
                fragmentTransaction.commitAllowingStateLoss();

                // The banner is re-fetched with rotation only when the child changes, because
                // findMainBanner depends on which child is showing.
                notifyBannerDataChanged();
            }

            if( mainActivity != null )
                mainActivity.reportScreenView(getGALabel());
        }
    }

    /**
     * Reset to null in every onCreateView so the child is rebuilt into the new view hierarchy.
     */
    public MainBaseFragment currentFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The retained instance survives configuration changes, so this onCreate, and the
        // BannerTarget with its cached size, run only once per fragment.
        setRetainInstance(true);
        mDIOPartnerBg = new DisplayImageOptions.Builder()
                .cacheOnDisk(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .cacheOnDisk(true)
                .showImageForEmptyUri(R.drawable.noimage400)
                .build();

        bannerTarget = new BannerTarget();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        @LayoutRes int layout = R.layout.fragment_mainhome;
        rootView = inflater.inflate(layout, container, false);
        ButterKnife.bind(this, rootView);

        currentFragment = null;

        return rootView;
    }

    /**
     * Derives the analytics label from the child's TAG. For example, a MainMemoryFragment child
     * gives "mainMoments", any other child gives "mainHome", and no child gives an empty string.
     */
    public String getGALabel(){
        if( currentFragment == null)
            return "";
        if( "MainMemoryFragment".equals(currentFragment.TAG)){
            return "mainMoments";
        }
        else if ( "MainNonAssignedFragment".equals(currentFragment.TAG)){
            return "mainAddCenter|teacher";
        }

        return "mainHome";
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        updateUI_fragment();

        if( mainActivity != null ){
            mainActivity.updateBadgeTimeStamp( getArguments() );
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming refreshes the banner without rotation, so the tracker is asked for its main
        // banner with rotation false.
        if( mainActivity != null )
            updateBanner(false);
    }

    private BannerModel findMainBanner(boolean rotation){
        if( !isAttachedView())
            return null;
        // No main banner while the memory screen is shown
        if( currentFragment != null && currentFragment instanceof MainMemoryFragment) {
            return null;
        }

        return AdFitFailureTracker.getInstance().getMainBanner(rotation);
    }

    @Override
    public boolean onMainBackPressed() {
        if( !isAttachedView())
            return false;
        if( currentFragment != null ) {
            AppLog.i(TAG, "[daem0n] onBackPress");
            // Back presses are delegated entirely to the current child.
            return currentFragment.onMainBackPressed();
        }
        return false;
    }

    public void notifyBannerDataChanged() {
        if( !isAttachedView())
            return;
        if( mainActivity != null )
            updateBanner(true);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if( !isAttachedView())
            return;
        if( layoutBanner == null )
            return;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)layoutBanner.getLayoutParams();
        layoutParams.bottomMargin = appBarLayout.getTotalScrollRange() + verticalOffset;
        layoutBanner.setLayoutParams(layoutParams);

        layoutBanner.invalidate();
    }

    private BannerTarget bannerTarget;

    private void updateBanner(boolean callFromApi) {
        if( !isAttachedView())
            return;

        // The callFromApi flag is passed on as the rotation argument of the banner lookup.
        final BannerModel bannerModel = findMainBanner(callFromApi);
        if( bannerModel == null || bannerModel.isEmpty() ) {
            layoutBanner.setVisibility(View.GONE);
            return;
        }

        if(imgBanner == null) {
            layoutBanner.setVisibility(View.GONE);
            return;
        }

        // The strip starts hidden; each branch below makes it visible only when its content is
        // ready or placed.
        layoutBanner.setVisibility(View.GONE);

        layoutBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtil.isNotNull(bannerModel.link)) {
                    mainActivity.reportGaEvent("banner", "click", "main|serialNumber:" + bannerModel.id, 0);
                    // A banner with id 2000 is still reported to analytics but is not sent to
                    // api_updateLinkClick.
                    if(bannerModel.id != 2000L )
                        AdFitFailureTracker.getInstance().api_updateLinkClick(bannerModel);
                    Uri uri = Uri.parse(bannerModel.link);
                    Intent intent = SchemeUtil.getIntentByTalsaroScheme(getContext(), uri, null);
                    if (intent != null) {
                        startActivity(intent);
                    }
                }
            }
        });

        // The AdFit view is shown at once. On failure, only error code 302 keeps the strip
        // visible; any other code hides it.
        if( bannerModel.isKakaoAdFit() ){
            layoutBanner.setVisibility(View.VISIBLE);
            adfitView.setClientId(bannerModel.getAdfitId());
            adfitView.setAdListener(new AdListener() {
                @Override
                public void onAdFailed(int i) {
                    AppLog.i(TAG, "onAdFailed" + i);
                    layoutBanner.setVisibility( i == 302 ? View.VISIBLE : View.GONE);
                }

                @Override
                public void onAdLoaded() {
                    AppLog.i(TAG, "onAdLoaded");
                    layoutBanner.setVisibility( View.VISIBLE );
                }
            });
            adfitView.loadAd();

        }

        else if (bannerModel.image != null && StringUtil.isNotNull(bannerModel.image.xxhdpi)) {
            String bannerUrl = bannerModel.image.xxhdpi;

            // Screens with density 2.0 or less use the xhdpi image, for example 2.0 gives xhdpi
            // and 3.0 keeps xxhdpi. When the metrics are unknown, xxhdpi is used.
            if(DeviceUtil.mDispMetrics != null && DeviceUtil.mDispMetrics.density <= 2.0f ) {
                bannerUrl = bannerModel.image.xhdpi;
            }

            // The URL and model are stored before loading, because onResourceReady reloads that
            // URL and reports that banner.
            bannerTarget.setBanner(bannerUrl, bannerModel);
            Glide.with(getActivity())
                    .load(bannerUrl)
                    .into(bannerTarget);
        }
        else if( bannerModel.imageResId > 0 ){
            // A local resource needs no async load, so the strip is shown and the view event is
            // reported right away.
            imgBanner.setTag(R.id.id, bannerModel.id);

            imgBanner.setImageResource(bannerModel.imageResId);
            layoutBanner.setBackgroundColor(DisplayUtil.parseColor(bannerModel.background));
            layoutBanner.setVisibility(View.VISIBLE);
            mainActivity.reportGaEvent("banner", "view", "main|serialNumber:" + bannerModel.id, 0);
        }

        // Exactly one of the AdFit view and the image view is left visible, whichever branch ran.
        adfitView.setVisibility(bannerModel.isKakaoAdFit() ? View.VISIBLE : View.GONE);
        imgBanner.setVisibility(bannerModel.isKakaoAdFit() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setMenuVisibility(boolean menuVisibile) {
        super.setMenuVisibility(menuVisibile);
        // Becoming visible refreshes the badge timestamp and the child. The visibility is also
        // forwarded to the child so it tracks the parent.
        if( mainActivity != null && menuVisibile ){
            mainActivity.updateBadgeTimeStamp( getArguments() );
            notifyDataChanged();
        }
        if( currentFragment != null )
            currentFragment.setMenuVisibility(menuVisibile);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * This first Glide load is used only to read the image's intrinsic size. onResourceReady then
     * loads the same URL into imgBanner with an override size derived from it.
     */
    public class BannerTarget extends SimpleTarget<Drawable> {
        private float targetWidth;
        private float targetHeight;
        private String bannerUrl;
        private BannerModel banner;
        public void setBanner(String bannerUrl, BannerModel banner) {
            this.bannerUrl = bannerUrl;
            this.banner = banner;
        }

        final MainHomeFragment getMainHomeFragment(){
            return MainHomeFragment.this;
        }

        @Override
        public void removeCallback(SizeReadyCallback cb) {

        }

        /**
         * Failing the first load does nothing, so the strip stays hidden as updateBanner left it.
         */
        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {

        }

        @Override
        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
            // The size is computed only while both fields are zero. Because the target is reused,
            // the first banner's size sticks for later banners. For example, at density 3.0 a
            // 1000x300 image gives 900x270. At density 3.5 on a 1440x2960 screen, it gives 1440 by
            // 422, since 2960/7 is integer division.
            if(targetHeight == 0 && targetWidth == 0) {
                DisplayMetrics displayMetrics = DeviceUtil.mDispMetrics;
                if( displayMetrics.density <= 3.0f ){
                        targetWidth = resource.getIntrinsicWidth() * 0.9f;
                        targetHeight = resource.getIntrinsicHeight() * 0.9f;
                }
                else {
                    targetWidth = displayMetrics.widthPixels;
                    targetHeight = displayMetrics.heightPixels / 7;
                }
                // A zero or negative result falls back to the intrinsic size.
                if( targetWidth <= 0.0f )
                    targetWidth = resource.getIntrinsicWidth();
                if(targetHeight <= 0.0f )
                    targetHeight = resource.getIntrinsicHeight();
            }

            if(isFinishing())
                return;
            Glide.with(getActivity())
                .load(bannerUrl)
                .apply(new RequestOptions()
                        .override((int)targetWidth, (int)targetHeight))
                .transition(new GenericTransitionOptions<>().transition(R.anim.slow_visible))
                .listener(new RequestListener<Drawable>(){
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false after hiding the strip lets Glide still deliver the
                        // failure to imgBanner.
                        layoutBanner.setVisibility( View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if( !isAttachedView())
                            return false;
                        AppLog.i(TAG, "[daem0n]success main banner +" + banner.link);
                        getMainHomeFragment().imgBanner.setTag(R.id.id, BannerTarget.this.banner.id);
                        // The show count is recorded only while this fragment's menu is visible,
                        // though the view event below is reported either way.
                        if( isMenuVisible() )
                            AdFitFailureTracker.getInstance().insertAndUpdateShowCount(banner, InfoManager.myRole);

                        mainActivity.reportGaEvent("banner", "view", "main|serialNumber:" + banner.id, 0);
                        // A background color that fails to parse is caught here, so the banner is
                        // still shown below.
                        try{
                            if( StringUtil.isNotNull(banner.background)) {
                                FrameLayout layoutBanner = getMainHomeFragment().layoutBanner;
                                if( layoutBanner != null ){
                                    getMainHomeFragment().layoutBanner.setBackgroundColor(DisplayUtil.parseColor(banner.background));
                                    layoutBanner.setVisibility(View.VISIBLE);
                                }
                            }

                        }catch(Exception ex){
                            ex.printStackTrace();
                        }
                        layoutBanner.setVisibility(View.VISIBLE);
                        layoutBanner.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slow_visible));

                        // Expanding the app bar makes onOffsetChanged set the largest bottom
                        // margin, so the newly shown banner sits above the app bar's scroll range.
                        if( mainActivity != null && mainActivity.getLayoutAppbar() != null )
                            mainActivity.getLayoutAppbar().setExpanded(true, true);

                        // Returning false lets Glide set the drawable into imgBanner with the fade
                        // transition.
                        return false;
                    }
                })
                .into(imgBanner);
        }
    }

}
