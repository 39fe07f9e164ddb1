/*
 * Binds the views of the fragment_renewed_main_contents layout to final typed fields through the
 * ViewBinding interface; the layout's root must be a ConstraintLayout. Both inflate overloads
 * inflate without attaching and then hand the root to bind. bind looks up each required child by
 * id in a fixed order and builds an instance only when all nineteen are found. On the first
 * missing child it stops, converts the last id it tried into its resource name and throws a
 * NullPointerException naming it. getRoot returns the root view that bind received.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.ads.views.container.DefaultBannerContainer;
import com.dradalia.talsaro.ads.views.container.ShoppingBoxContainer;
import com.dradalia.talsaro.presentation.main.MainInfoView;
import com.dradalia.talsaro.presentation.main.MainMemoriesView;
import com.dradalia.talsaro.presentation.main.MainMenusView;
import com.dradalia.talsaro.presentation.main.MainProfileView;
import com.dradalia.talsaro.presentation.main.MainSkinContainer;
import com.dradalia.talsaro.presentation.main.NonAssignedView;

public final class RenewedMainContentsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is ConstraintLayout because bind casts
   * the root to that type before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier places itself at the outermost edge of the views it references. It
   * is a layout helper and draws nothing.
   */
  @NonNull
  public final Barrier barrierTopViews;

  @NonNull
  public final LinearLayout layoutProgressCarouselLoading;

  @NonNull
  public final FrameLayout layoutShoppingBox;

  @NonNull
  public final TextView lblAdsServer;

  @NonNull
  public final TextView lblDebug;

  @NonNull
  public final TextView lblRemoteConfigMainBannerImp;

  @NonNull
  public final TextView lblServer;

  @NonNull
  public final TextView lblVersionName;

  @NonNull
  public final LottieAnimationView lottieShoppingBoxInducingScrollingView;

  @NonNull
  public final DefaultBannerContainer mainBannerContainer;

  @NonNull
  public final ShoppingBoxContainer mainCarouselBannerContainer;

  @NonNull
  public final MainMemoriesView mainMemoriesView;

  @NonNull
  public final MainMenusView mainMenusView;

  @NonNull
  public final NonAssignedView mainNotAssignedView;

  @NonNull
  public final MainProfileView mainProfileView;

  @NonNull
  public final MainSkinContainer mainSkinContainer;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A Guideline is an invisible ConstraintLayout helper that other views constrain to. It has no
   * visible size of its own.
   */
  @NonNull
  public final Guideline startGuideLine;

  @NonNull
  public final MainInfoView viewMainInfo;

  private RenewedMainContentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTopViews, @NonNull LinearLayout layoutProgressCarouselLoading,
      @NonNull FrameLayout layoutShoppingBox, @NonNull TextView lblAdsServer,
      @NonNull TextView lblDebug, @NonNull TextView lblRemoteConfigMainBannerImp,
      @NonNull TextView lblServer, @NonNull TextView lblVersionName,
      @NonNull LottieAnimationView lottieShoppingBoxInducingScrollingView,
      @NonNull DefaultBannerContainer mainBannerContainer,
      @NonNull ShoppingBoxContainer mainCarouselBannerContainer,
      @NonNull MainMemoriesView mainMemoriesView, @NonNull MainMenusView mainMenusView,
      @NonNull NonAssignedView mainNotAssignedView, @NonNull MainProfileView mainProfileView,
      @NonNull MainSkinContainer mainSkinContainer, @NonNull NestedScrollView scrollView,
      @NonNull Guideline startGuideLine, @NonNull MainInfoView viewMainInfo) {
    this.rootView = rootView;
    this.barrierTopViews = barrierTopViews;
    this.layoutProgressCarouselLoading = layoutProgressCarouselLoading;
    this.layoutShoppingBox = layoutShoppingBox;
    this.lblAdsServer = lblAdsServer;
    this.lblDebug = lblDebug;
    this.lblRemoteConfigMainBannerImp = lblRemoteConfigMainBannerImp;
    this.lblServer = lblServer;
    this.lblVersionName = lblVersionName;
    this.lottieShoppingBoxInducingScrollingView = lottieShoppingBoxInducingScrollingView;
    this.mainBannerContainer = mainBannerContainer;
    this.mainCarouselBannerContainer = mainCarouselBannerContainer;
    this.mainMemoriesView = mainMemoriesView;
    this.mainMenusView = mainMenusView;
    this.mainNotAssignedView = mainNotAssignedView;
    this.mainProfileView = mainProfileView;
    this.mainSkinContainer = mainSkinContainer;
    this.scrollView = scrollView;
    this.startGuideLine = startGuideLine;
    this.viewMainInfo = viewMainInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind was given; no lookup is repeated.
    return rootView;
  }

  @NonNull
  public static RenewedMainContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the layout_ attributes on the root produce no layout params until the
    // view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenewedMainContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself rather than parent, and
    // bind needs that root. A non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(LayoutIds.fragment_renewed_main_contents, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenewedMainContentsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // The labeled block lets any failed lookup jump with one break to the error path after it,
    // skipping the constructor call.
    missingId: {
      id = ViewIdConstants.barrier_top_views;
      // Lookups run in this fixed order. For example, if the first four views resolve but lblDebug
      // does not, id still holds ViewIdConstants.lblDebug at the break, and the remaining fourteen
      // ids are never tried.
      Barrier barrierTopViews = ViewBindings.findChildViewById(rootView, id);
      if (barrierTopViews == null) {
        break missingId;
      }

      id = ViewIdConstants.layout_progress_carousel_loading;
      LinearLayout layoutProgressCarouselLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressCarouselLoading == null) {
        break missingId;
      }

      id = ViewIdConstants.layout_shopping_box;
      FrameLayout layoutShoppingBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutShoppingBox == null) {
        break missingId;
      }

      id = ViewIdConstants.lblAdsServer;
      TextView lblAdsServer = ViewBindings.findChildViewById(rootView, id);
      if (lblAdsServer == null) {
        break missingId;
      }

      id = ViewIdConstants.lblDebug;
      TextView lblDebug = ViewBindings.findChildViewById(rootView, id);
      if (lblDebug == null) {
        break missingId;
      }

      id = ViewIdConstants.lblRemoteConfigMainBannerImp;
      TextView lblRemoteConfigMainBannerImp = ViewBindings.findChildViewById(rootView, id);
      if (lblRemoteConfigMainBannerImp == null) {
        break missingId;
      }

      id = ViewIdConstants.lblServer;
      TextView lblServer = ViewBindings.findChildViewById(rootView, id);
      if (lblServer == null) {
        break missingId;
      }

      id = ViewIdConstants.lbl_version_name;
      TextView lblVersionName = ViewBindings.findChildViewById(rootView, id);
      if (lblVersionName == null) {
        break missingId;
      }

      id = ViewIdConstants.lottie_shopping_box_inducing_scrolling_view;
      LottieAnimationView lottieShoppingBoxInducingScrollingView = ViewBindings.findChildViewById(rootView, id);
      if (lottieShoppingBoxInducingScrollingView == null) {
        break missingId;
      }

      id = ViewIdConstants.main_banner_container;
      DefaultBannerContainer mainBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainBannerContainer == null) {
        break missingId;
      }

      id = ViewIdConstants.main_carousel_banner_container;
      ShoppingBoxContainer mainCarouselBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainCarouselBannerContainer == null) {
        break missingId;
      }

      id = ViewIdConstants.main_memories_view;
      MainMemoriesView mainMemoriesView = ViewBindings.findChildViewById(rootView, id);
      if (mainMemoriesView == null) {
        break missingId;
      }

      id = ViewIdConstants.main_menus_view;
      MainMenusView mainMenusView = ViewBindings.findChildViewById(rootView, id);
      if (mainMenusView == null) {
        break missingId;
      }

      id = ViewIdConstants.main_not_assigned_view;
      NonAssignedView mainNotAssignedView = ViewBindings.findChildViewById(rootView, id);
      if (mainNotAssignedView == null) {
        break missingId;
      }

      id = ViewIdConstants.main_profile_view;
      MainProfileView mainProfileView = ViewBindings.findChildViewById(rootView, id);
      if (mainProfileView == null) {
        break missingId;
      }

      id = ViewIdConstants.main_skin_container;
      MainSkinContainer mainSkinContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainSkinContainer == null) {
        break missingId;
      }

      id = ViewIdConstants.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIdConstants.start_guide_line;
      Guideline startGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (startGuideLine == null) {
        break missingId;
      }

      id = ViewIdConstants.view_main_info;
      MainInfoView viewMainInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewMainInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after every
      // child was found.
      return new RenewedMainContentsBinding((ConstraintLayout) rootView, barrierTopViews,
          layoutProgressCarouselLoading, layoutShoppingBox, lblAdsServer, lblDebug,
          lblRemoteConfigMainBannerImp, lblServer, lblVersionName,
          lottieShoppingBoxInducingScrollingView, mainBannerContainer, mainCarouselBannerContainer,
          mainMemoriesView, mainMenusView, mainNotAssignedView, mainProfileView, mainSkinContainer,
          scrollView, startGuideLine, viewMainInfo);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry form of
    // the name, and it throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view fails here, at bind time, as a NullPointerException with the
    // resource name, rather than later when a null field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
