/*
 * Gives typed access to the views of the meal-list layout and to its MealListViewModel. Concrete
 * subclasses implement setViewModel and supply the located views to the protected constructor,
 * which stores them in final fields. The bind and inflate overloads all delegate to
 * ViewDataBinding with the layout id activity_meal_list. Those without a component argument pass
 * null as the component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ads.views.container.TopBannerContainer;
import com.dradalia.talsaro.meal.MealListViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public abstract class MealListBinding extends ViewDataBinding {
  /**
   * A custom banner container type from the app; this binding only holds the reference.
   */
  public final TopBannerContainer bannerContainer;

  public final FloatingActionButton fltWrite;

  public final ImageView imgGuideNoArticle;

  /**
   * A nested binding for the included toolbar, through which the toolbar's views are reached.
   */
  public final IncludedToolbarBinding includedToolbar;

  public final ConstraintLayout layoutContents;

  public final LinearLayout layoutEmpty;

  public final RecyclerView recyclerview;

  /**
   * The app's own refresh layout subclass, stored here as its concrete type so callers need no
   * cast.
   */
  public final CustomSwipeRefreshLayout swipeRefresh;

  public final TextView tvGuideNoArticle;

  /**
   * Unlike some sibling bindings, the field is named viewModel. Nothing here assigns it, so it
   * stays null until a subclass's setViewModel stores one.
   */
  protected MealListViewModel viewModel;

  /**
   * Arguments follow field order. Several share a type, so a mix-up would still compile.
   */
  protected MealListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBannerContainer bannerContainer, FloatingActionButton fltWrite, ImageView imgGuideNoArticle,
      IncludedToolbarBinding includedToolbar, ConstraintLayout layoutContents, LinearLayout layoutEmpty,
      RecyclerView recyclerview, CustomSwipeRefreshLayout swipeRefresh, TextView tvGuideNoArticle) {
    // The superclass must be initialised before any field is assigned, per Java's constructor
    // rules.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.fltWrite = fltWrite;
    this.imgGuideNoArticle = imgGuideNoArticle;
    this.includedToolbar = includedToolbar;
    this.layoutContents = layoutContents;
    this.layoutEmpty = layoutEmpty;
    this.recyclerview = recyclerview;
    this.swipeRefresh = swipeRefresh;
    this.tvGuideNoArticle = tvGuideNoArticle;
  }

  /**
   * Implemented by the concrete binding, which owns storing the model and scheduling rebinds.
   */
  public abstract void setViewModel(MealListViewModel viewModel);

  public MealListViewModel getViewModel() {
    // Null until a view model has been set.
    return viewModel;
  }

  @Deprecated
  public static MealListBinding bind(View view, Object component) {
    // Delegates to the library's bind keyed by activity_meal_list. The cast narrows the generic
    // result.
    return (MealListBinding) ViewDataBinding.<MealListBinding>bind(component, view, LayoutIds.activity_meal_list);
  }

  public static MealListBinding bind(View view) {
    // The fetched default component is not used; the call continues with a null component.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static MealListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean _attachToRoot, Object component) {
    // With _attachToRoot true the inflated view is added to root. Otherwise root, when non-null,
    // still supplies layout parameters.
    return ViewDataBinding.<MealListBinding>inflateInternal(inflater, LayoutIds.activity_meal_list, root, _attachToRoot, component);
  }

  public static MealListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean _attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Reaches the deprecated four-argument overload with null as the component.
    return inflate(inflater, root, _attachToRoot, null);
  }

  @Deprecated
  public static MealListBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the result is a detached root.
    return ViewDataBinding.<MealListBinding>inflateInternal(inflater, LayoutIds.activity_meal_list, null, false, component);
  }

  public static MealListBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Funnels through the two-argument overload with a null component.
    return inflate(inflater, null);
  }
}
