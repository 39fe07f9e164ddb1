/*
 * Wraps the return-list screen: a coordinator root holding a swipe-refresh list, a slide layout
 * with body and menu parts, a kid-selection button, a write button and two included layouts.
 * inflate builds the tree, then bind resolves each required child in a fixed order. bind turns the
 * two includes into nested bindings before the private constructor stores everything. A missing
 * child makes bind throw, so a returned binding never holds a null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;
import com.dradalia.talsaro.widget.SlideLinearLayout;

public final class ActivityReturnListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnSelectKid;

  @NonNull
  public final FloatingActionButton fltWrite;

  /**
   * Nested bindings over the toolbar and no-article guide includes, whose children are reached
   * through their own fields.
   */
  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final GuideNoArticleItemBinding itemGuideNoArticle;

  @NonNull
  public final LinearLayout layoutSelectKid;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout slideBody;

  @NonNull
  public final SlideLinearLayout slideLayout;

  @NonNull
  public final LinearLayout slideMenu;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefresh;

  /**
   * Called only from bind, once all ten children have been located.
   */
  private ActivityReturnListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnSelectKid, @NonNull FloatingActionButton fltWrite,
      @NonNull IncludedToolbarBinding includedToolbar, @NonNull GuideNoArticleItemBinding itemGuideNoArticle,
      @NonNull LinearLayout layoutSelectKid, @NonNull RecyclerView listView,
      @NonNull LinearLayout slideBody, @NonNull SlideLinearLayout slideLayout,
      @NonNull LinearLayout slideMenu, @NonNull CustomSwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.btnSelectKid = btnSelectKid;
    this.fltWrite = fltWrite;
    this.includedToolbar = includedToolbar;
    this.itemGuideNoArticle = itemGuideNoArticle;
    this.layoutSelectKid = layoutSelectKid;
    this.listView = listView;
    this.slideBody = slideBody;
    this.slideLayout = slideLayout;
    this.slideMenu = slideMenu;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attach, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the inflater returns the layout root itself, while the
    // parent still supplies layout params.
    View root = inflater.inflate(LayoutIds.activity_return_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each lookup writes its id first, so after a break id names the failing view. If btnSelectKid
    // and fltWrite exist but included_toolbar does not, the message reports included_toolbar.
    missingId: {
      id = ViewIdConstants.btnSelectKid;
      Button btnSelectKid = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectKid == null) {
        break missingId;
      }

      id = ViewIdConstants.fltWrite;
      FloatingActionButton fltWrite = ViewBindings.findChildViewById(rootView, id);
      if (fltWrite == null) {
        break missingId;
      }

      id = ViewIdConstants.included_toolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // IncludedToolbarBinding.bind runs before the remaining lookups, so anything it throws ends
      // bind without reaching them.
      IncludedToolbarBinding binding_includedToolbar = IncludedToolbarBinding.bind(includedToolbar);

      id = ViewIdConstants.itemGuideNoArticle;
      View itemGuideNoArticle = ViewBindings.findChildViewById(rootView, id);
      if (itemGuideNoArticle == null) {
        break missingId;
      }
      // The guide include is wrapped the same way; only the nested binding reaches the
      // constructor.
      GuideNoArticleItemBinding binding_itemGuideNoArticle = GuideNoArticleItemBinding.bind(itemGuideNoArticle);

      id = ViewIdConstants.layoutSelectKid;
      LinearLayout layoutSelectKid = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectKid == null) {
        break missingId;
      }

      id = ViewIdConstants.listView;
      // Held as a RecyclerView inside the CustomSwipeRefreshLayout found below; both are required,
      // with no fallback.
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = ViewIdConstants.slideBody;
      LinearLayout slideBody = ViewBindings.findChildViewById(rootView, id);
      if (slideBody == null) {
        break missingId;
      }

      id = ViewIdConstants.slideLayout;
      SlideLinearLayout slideLayout = ViewBindings.findChildViewById(rootView, id);
      if (slideLayout == null) {
        break missingId;
      }

      id = ViewIdConstants.slideMenu;
      LinearLayout slideMenu = ViewBindings.findChildViewById(rootView, id);
      if (slideMenu == null) {
        break missingId;
      }

      id = ViewIdConstants.swipeRefresh;
      CustomSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // rootView must be a CoordinatorLayout, or the cast throws ClassCastException after all
      // lookups have passed.
      return new ActivityReturnListBinding((CoordinatorLayout) rootView, btnSelectKid, fltWrite,
          binding_includedToolbar, binding_itemGuideNoArticle, layoutSelectKid, listView, slideBody,
          slideLayout, slideMenu, swipeRefresh);
    }
    // Resolves the id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
