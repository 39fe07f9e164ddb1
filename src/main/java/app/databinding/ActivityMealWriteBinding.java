/*
 * Declares the data-binding class for the meal-writing layout: child views including five
 * ItemMealWriteView slots, nested header and toolbar bindings, and a MealWriteViewModel that a
 * subclass receives through setViewModel. Every inflate and bind entry point ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the activity_meal_write layout id,
 * and the library returns the concrete subclass. The overloads without a component call
 * DataBindingUtil.getDefaultComponent, ignore its result and pass null as the component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.meal.ItemMealWriteView;
import com.dradalia.talsaro.meal.MealWriteViewModel;

public abstract class ActivityMealWriteBinding extends ViewDataBinding {
  public final AppCompatButton btnConfirm;

  public final MealListHeaderBinding includedHeader;

  public final IncludedToolbarBinding includedToolbar;

  public final LinearLayout layoutMealWriteContainer;

  public final ItemMealWriteView mealWriteAfternoonSnack;

  public final ItemMealWriteView mealWriteDinner;

  public final ItemMealWriteView mealWriteLunch;

  public final ItemMealWriteView mealWriteMorning;

  public final ItemMealWriteView mealWriteMorningSnack;

  public final ScrollView svContent;

  public final View viewSupportScrollDummy;

  /**
   * Written only by a subclass's setViewModel; getViewModel returns null until that has run.
   */
  protected MealWriteViewModel viewModel;

  /**
   * The three leading arguments go straight to ViewDataBinding; _localFieldCount is how many
   * observable fields the concrete subclass tracks.
   */
  protected ActivityMealWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirm, MealListHeaderBinding includedHeader,
      IncludedToolbarBinding includedToolbar, LinearLayout layoutMealWriteContainer,
      ItemMealWriteView mealWriteAfternoonSnack, ItemMealWriteView mealWriteDinner,
      ItemMealWriteView mealWriteLunch, ItemMealWriteView mealWriteMorning,
      ItemMealWriteView mealWriteMorningSnack, ScrollView svContent, View viewSupportScrollDummy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.includedHeader = includedHeader;
    this.includedToolbar = includedToolbar;
    this.layoutMealWriteContainer = layoutMealWriteContainer;
    this.mealWriteAfternoonSnack = mealWriteAfternoonSnack;
    this.mealWriteDinner = mealWriteDinner;
    this.mealWriteLunch = mealWriteLunch;
    this.mealWriteMorning = mealWriteMorning;
    this.mealWriteMorningSnack = mealWriteMorningSnack;
    this.svContent = svContent;
    this.viewSupportScrollDummy = viewSupportScrollDummy;
  }

  public abstract void setViewModel(MealWriteViewModel viewModel);

  public MealWriteViewModel getViewModel() {
    return viewModel;
  }

  public static ActivityMealWriteBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is fetched but discarded, and null is forwarded as the component on
    // the next line.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityMealWriteBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The generic cast trusts the layout id: the binding the library creates for
    // activity_meal_write must be a subclass of this type.
    return ViewDataBinding.<ActivityMealWriteBinding>inflateInternal(inflater, LayoutIds.activity_meal_write, root, attachToRoot, component);
  }

  public static ActivityMealWriteBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityMealWriteBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityMealWriteBinding>inflateInternal(inflater, LayoutIds.activity_meal_write, null, false, component);
  }

  public static ActivityMealWriteBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityMealWriteBinding bind(View view,
      Object component) {
    // The cast fails at runtime if the view's layout belongs to a different binding class.
    return (ActivityMealWriteBinding)ViewDataBinding.bind(component, view, LayoutIds.activity_meal_write);
  }
}
