/*
 * Holds typed references to the views of the view_kid_connection layout, plus two bound variables:
 * a boxed position and a KidConnectionManagementViewModel. The setters for both are abstract, so a
 * subclass decides how values reach the protected fields that the getters read and how they reach
 * the views. The bind and inflate overloads without a component obtain DataBindingUtil's default
 * component and forward it to deprecated overloads. Those overloads call ViewDataBinding.bind or
 * inflateInternal with this layout id and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.autoattd.connection.KidConnectionManagementViewModel;

public abstract class ViewKidConnectionBinding extends ViewDataBinding {
  public final TextView centerSupportSystemChildKeyTextView;

  public final TextView centerSupportSystemChildNameTextView;

  public final Guideline centerSupportSystemChildrenStartGuideline;

  public final View clickableTalsaroChildView;

  public final TextView connectTalsaroChildTextView;

  public final Guideline kidConnectionBottomGuideline;

  public final Guideline kidConnectionTopGuideline;

  public final TextView kidNumberTextView;

  public final ImageView talsaroArrowImageView;

  public final ImageView talsaroChildImageView;

  public final TextView talsaroChildNameTextView;

  public final Guideline talsaroChildrenStartGuideline;

  public final TextView talsaroParentNameTextView;

  /**
   * Boxed Integer, so it stays null until a subclass setter assigns it; getPosition returns that
   * null unchanged.
   */
  protected Integer position;

  /**
   * Null until a subclass setter stores a view model; getViewModel returns whatever reference is
   * held here, without copying it.
   */
  protected KidConnectionManagementViewModel viewModel;

  protected ViewKidConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView centerSupportSystemChildKeyTextView, TextView centerSupportSystemChildNameTextView,
      Guideline centerSupportSystemChildrenStartGuideline, View clickableTalsaroChildView,
      TextView connectTalsaroChildTextView, Guideline kidConnectionBottomGuideline,
      Guideline kidConnectionTopGuideline, TextView kidNumberTextView,
      ImageView talsaroArrowImageView, ImageView talsaroChildImageView,
      TextView talsaroChildNameTextView, Guideline talsaroChildrenStartGuideline,
      TextView talsaroParentNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerSupportSystemChildKeyTextView = centerSupportSystemChildKeyTextView;
    this.centerSupportSystemChildNameTextView = centerSupportSystemChildNameTextView;
    this.centerSupportSystemChildrenStartGuideline = centerSupportSystemChildrenStartGuideline;
    this.clickableTalsaroChildView = clickableTalsaroChildView;
    this.connectTalsaroChildTextView = connectTalsaroChildTextView;
    this.kidConnectionBottomGuideline = kidConnectionBottomGuideline;
    this.kidConnectionTopGuideline = kidConnectionTopGuideline;
    this.kidNumberTextView = kidNumberTextView;
    this.talsaroArrowImageView = talsaroArrowImageView;
    this.talsaroChildImageView = talsaroChildImageView;
    this.talsaroChildNameTextView = talsaroChildNameTextView;
    this.talsaroChildrenStartGuideline = talsaroChildrenStartGuideline;
    this.talsaroParentNameTextView = talsaroParentNameTextView;
  }

  public static ViewKidConnectionBinding bind(View root) {
    Object component = DataBindingUtil.getDefaultComponent();
    // The result of getDefaultComponent is passed on to the binder.
    return bind(root, component);
  }

  public static ViewKidConnectionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    Object component = DataBindingUtil.getDefaultComponent();
    // Uses the same default-component lookup as bind and forwards it with the caller's parent and
    // attachToRoot flag.
    return inflate(inflater, root, attachToRoot, component);
  }

  /**
   * Abstract, so whether the value is stored in position and shown in the views is decided by the
   * subclass; getPosition only reads the field.
   */
  public abstract void setPosition(Integer position);

  /**
   * Abstract like setPosition; the getter below reads only the viewModel field, so it reflects
   * whatever the subclass stored.
   */
  public abstract void setViewModel(KidConnectionManagementViewModel viewModel);

  public Integer getPosition() {
    return position;
  }

  public KidConnectionManagementViewModel getViewModel() {
    return viewModel;
  }

  @Deprecated
  public static ViewKidConnectionBinding bind(View root, Object component) {
    // Finds the binding for an already inflated root under the view_kid_connection layout id and
    // narrows the ViewDataBinding result to this class.
    return (ViewKidConnectionBinding)bind(component, root, LayoutIds.view_kid_connection);
  }

  @Deprecated
  public static ViewKidConnectionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, the inflated layout is returned without being added to root.
    return (ViewKidConnectionBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.view_kid_connection, root, attachToRoot, component);
  }

  public static ViewKidConnectionBinding inflate(LayoutInflater inflater) {
    Object component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @Deprecated
  public static ViewKidConnectionBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null parent and false for attachToRoot, so the returned layout is detached and the
    // caller must add it to a parent.
    return (ViewKidConnectionBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.view_kid_connection, null, false, component);
  }
}
