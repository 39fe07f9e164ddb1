/*
 * Declares the abstract binding for activity_meal_read. It holds final references to a top banner
 * container, a floating write button, the toolbar's own nested binding, a content constraint
 * layout, a RecyclerView and a custom swipe-refresh layout, plus one bindable view-model variable.
 * The inflate and bind overloads all resolve to the activity_meal_read layout id. The shorter
 * overloads supply DataBindingUtil's default component and then defer to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dradalia.talsaro.LayoutIds;

/**
 * Base binding for activity_meal_read: the views that the layout names by id or tag, and its
 * variables. MealReadBinding fills them in.
 */
public abstract class MealReadBindingBase extends ViewDataBinding {
  @NonNull
  public final com.dradalia.talsaro.ads.views.container.TopBannerContainer bannerContainer;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fltWrite;

  /**
   * This field is a nested binding for the included toolbar layout rather than a plain view, so
   * the toolbar's views are reached one level down through it.
   */
  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutContents;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  @NonNull
  public final com.dradalia.talsaro.widget.CustomSwipeRefreshLayout swipeRefresh;

  /**
   * setViewModel is abstract here, so how assigning this field schedules a rebind is up to the
   * subclass; getViewModel only reads it.
   */
  @Bindable
  protected com.dradalia.talsaro.presentation.meal.MealReadViewModel viewModel;

  protected MealReadBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      com.dradalia.talsaro.ads.views.container.TopBannerContainer bannerContainer,
      com.google.android.material.floatingactionbutton.FloatingActionButton fltWrite,
      IncludedToolbarBinding includedToolbar,
      androidx.constraintlayout.widget.ConstraintLayout layoutContents,
      androidx.recyclerview.widget.RecyclerView recyclerview,
      com.dradalia.talsaro.widget.CustomSwipeRefreshLayout swipeRefresh) {
    // The six view references are stored only after super returns. They are final, so they cannot
    // be swapped once construction ends.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.fltWrite = fltWrite;
    this.includedToolbar = includedToolbar;
    this.layoutContents = layoutContents;
    this.recyclerview = recyclerview;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable com.dradalia.talsaro.presentation.meal.MealReadViewModel viewModel);

  @Nullable
  public com.dradalia.talsaro.presentation.meal.MealReadViewModel getViewModel() {
    // Returns the field as stored, which stays null until something assigns it.
    return viewModel;
  }

  @NonNull
  public static MealReadBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MealReadBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to that root. With
    // false, the root only supplies layout parameters.
    return ViewDataBinding.<MealReadBindingBase>inflateInternal(inflater, LayoutIds.activity_meal_read, root, attachToRoot, component);
  }

  @NonNull
  public static MealReadBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MealReadBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and a false attach flag leave the inflated view unattached and without layout
    // parameters taken from a parent.
    return ViewDataBinding.<MealReadBindingBase>inflateInternal(inflater, LayoutIds.activity_meal_read, null, false, component);
  }

  public static MealReadBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MealReadBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view found under this layout id; the cast narrows the base result
    // to this type.
    return (MealReadBindingBase) bind(component, view, LayoutIds.activity_meal_read);
  }
}
