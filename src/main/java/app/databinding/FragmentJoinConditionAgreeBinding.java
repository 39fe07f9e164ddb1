/*
 * Declares the data-binding class for the join condition-agree fragment layout. It holds final
 * fields for the layout's views, including the binding of an included terms layout, and a slot for
 * the view model. The class is abstract, so a subclass must implement setViewModel. The static
 * inflate and bind methods create instances through ViewDataBinding using this layout's id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.presentation.join.JoinConditionAgreeViewModel;

public abstract class FragmentJoinConditionAgreeBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonNext;

  /**
   * Holds the binding of a nested layout rather than a plain view, so the views inside that
   * section are reached through its own fields.
   */
  @NonNull
  public final ConditionTermsAgreeBinding includedConditionTermsAgree;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutCountryCode;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final View viewBlur;

  /**
   * Null until a subclass stores a value through setViewModel; getViewModel only returns this
   * field.
   */
  protected JoinConditionAgreeViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size the observable fields a
   * subclass can track; the view arguments are stored unchanged.
   */
  protected FragmentJoinConditionAgreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonNext, ConditionTermsAgreeBinding includedConditionTermsAgree, ImageView ivArrowDown,
      ImageView ivIcon, ConstraintLayout layoutCountryCode, ScrollView scrollView, TextView tvCountryName,
      View viewBlur) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.includedConditionTermsAgree = includedConditionTermsAgree;
    this.ivArrowDown = ivArrowDown;
    this.ivIcon = ivIcon;
    this.layoutCountryCode = layoutCountryCode;
    this.scrollView = scrollView;
    this.tvCountryName = tvCountryName;
    this.viewBlur = viewBlur;
  }

  public abstract void setViewModel(@Nullable JoinConditionAgreeViewModel viewModel);

  @Nullable
  public JoinConditionAgreeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentJoinConditionAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Resolves to the deprecated two-argument overload with a null component, so there is no
    // parent and no attaching.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentJoinConditionAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentJoinConditionAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the next method, which pass the layout id so
    // ViewDataBinding can inflate the layout and create the matching binding.
    return ViewDataBinding.<FragmentJoinConditionAgreeBinding>inflateInternal(inflater, R.layout.fragment_join_condition_agree, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentJoinConditionAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJoinConditionAgreeBinding>inflateInternal(inflater, R.layout.fragment_join_condition_agree, null, false, component);
  }

  public static FragmentJoinConditionAgreeBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentJoinConditionAgreeBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, id) is the inherited ViewDataBinding helper, not an overload of this
    // class; its general result is narrowed to this type by the cast.
    return (FragmentJoinConditionAgreeBinding)bind(component, view, R.layout.fragment_join_condition_agree);
  }
}
