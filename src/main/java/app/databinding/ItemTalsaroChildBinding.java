/*
 * Declares the base type for a child row bound to the layout view_talsaro_child. It holds eight
 * views, two of them guidelines, plus the position and view model variables; setting the variables
 * is left to a subclass. The static inflate and bind methods go through ViewDataBinding, which
 * picks the concrete binding for that layout. The overloads without a component use
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.autoattd.talsaro.TalsaroChildrenViewModel;

/**
 * Binding for one child row of the children list (view_talsaro_child), holding two variables
 * (position and view model) besides its views. ViewTalsaroChildBinding fills them in.
 */
public abstract class ItemTalsaroChildBinding extends ViewDataBinding {
  public final TextView talsaroChildAndParentNameTextView;

  public final ConstraintLayout talsaroChildConstraintLayout;

  public final TextView talsaroChildDateBirthTextView;

  public final Guideline talsaroChildEndGuideline;

  public final ImageView talsaroChildImageView;

  public final TextView talsaroChildNameTextView;

  public final ImageView talsaroChildSelectionImageView;

  public final Guideline talsaroChildStartGuideline;

  /**
   * Stays null until setPosition is called.
   */
  protected Integer position;

  /**
   * Null until setViewModel, so binding expressions must tolerate a missing model.
   */
  protected TalsaroChildrenViewModel viewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged. The views arrive already found by the
   * subclass and are stored as given.
   */
  protected ItemTalsaroChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView talsaroChildAndParentNameTextView, ConstraintLayout talsaroChildConstraintLayout,
      TextView talsaroChildDateBirthTextView, Guideline talsaroChildEndGuideline,
      ImageView talsaroChildImageView, TextView talsaroChildNameTextView,
      ImageView talsaroChildSelectionImageView, Guideline talsaroChildStartGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.talsaroChildAndParentNameTextView = talsaroChildAndParentNameTextView;
    this.talsaroChildConstraintLayout = talsaroChildConstraintLayout;
    this.talsaroChildDateBirthTextView = talsaroChildDateBirthTextView;
    this.talsaroChildEndGuideline = talsaroChildEndGuideline;
    this.talsaroChildImageView = talsaroChildImageView;
    this.talsaroChildNameTextView = talsaroChildNameTextView;
    this.talsaroChildSelectionImageView = talsaroChildSelectionImageView;
    this.talsaroChildStartGuideline = talsaroChildStartGuideline;
  }

  /**
   * Implemented by the concrete binding, which stores the value and schedules a rebind.
   */
  public abstract void setPosition(Integer position);

  /**
   * Left to the subclass, like setPosition. The getters below only return the stored fields, so
   * they read null until a setter has run.
   */
  public abstract void setViewModel(TalsaroChildrenViewModel viewModel);

  public Integer getPosition() {
    return position;
  }

  public TalsaroChildrenViewModel getViewModel() {
    return viewModel;
  }

  public static ItemTalsaroChildBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component overload below with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTalsaroChildBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates view_talsaro_child and returns the binding that data binding maps
    // to that layout, cast to this type.
    return ViewDataBinding.<ItemTalsaroChildBinding>inflateInternal(inflater, LayoutIds.view_talsaro_child, root, attachToRoot, component);
  }

  public static ItemTalsaroChildBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTalsaroChildBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the returned root is not yet in any view
    // tree.
    return ViewDataBinding.<ItemTalsaroChildBinding>inflateInternal(inflater, LayoutIds.view_talsaro_child, null, false, component);
  }

  public static ItemTalsaroChildBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTalsaroChildBinding bind(View view, Object component) {
    // Binds an already inflated view; the layout id tells data binding which concrete binding to
    // build for it.
    return (ItemTalsaroChildBinding) bind(component, view, LayoutIds.view_talsaro_child);
  }
}
