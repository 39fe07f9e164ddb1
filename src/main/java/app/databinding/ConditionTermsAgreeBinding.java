/*
 * Holds typed references to the arrow icons, description labels, all-click label and divider of
 * the terms-agreement layout, plus the view model the layout binds to. The static inflate
 * overloads build the view tree from the layout resource, and bind() wraps a tree that is already
 * inflated. The non-deprecated forms supply DataBindingUtil's default component and delegate to
 * the deprecated forms, which accept an explicit one. A concrete subclass implements setViewModel,
 * and getViewModel reads back mViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.presentation.join.JoinConditionAgreeViewModel;

/**
 * Data binding for the terms agreement layout, bound to a {@link JoinConditionAgreeViewModel}.
 */
public abstract class ConditionTermsAgreeBinding extends ViewDataBinding {
  /**
   * The subclass constructor hands in these views after the layout has been mapped. They are
   * final, so each reference stays fixed for the life of the binding.
   */
  @NonNull
  public final ImageView ivImportantArrow;

  @NonNull
  public final ImageView ivLocationArrow;

  @NonNull
  public final ImageView ivMarketingArrow;

  @NonNull
  public final ImageView ivPersonalArrow;

  @NonNull
  public final ImageView ivPrivacy3rdArrow;

  @NonNull
  public final ImageView ivPrivacyArrow;

  @NonNull
  public final ImageView ivServiceArrow;

  @NonNull
  public final TextView tvAgeDescription;

  @NonNull
  public final TextView tvAllClick;

  @NonNull
  public final TextView tvImportantDescription;

  @NonNull
  public final TextView tvLocationDescription;

  @NonNull
  public final TextView tvMarketingDescription;

  @NonNull
  public final TextView tvMarketingDetailDescription;

  @NonNull
  public final TextView tvPersonalDescription;

  @NonNull
  public final TextView tvPrivacy3rdDescription;

  @NonNull
  public final TextView tvPrivacyDescription;

  @NonNull
  public final TextView tvServiceDescription;

  @NonNull
  public final View viewDivider;

  /**
   * Starts null and stays null until a view model is stored. getViewModel returns it unchanged, so
   * callers must handle null.
   */
  protected JoinConditionAgreeViewModel mViewModel;

  /**
   * The three leading arguments go straight to ViewDataBinding. _localFieldCount sizes the set of
   * observed fields that the base class tracks for the subclass.
   */
  protected ConditionTermsAgreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImportantArrow, ImageView ivLocationArrow, ImageView ivMarketingArrow,
      ImageView ivPersonalArrow, ImageView ivPrivacy3rdArrow, ImageView ivPrivacyArrow,
      ImageView ivServiceArrow, TextView tvAgeDescription, TextView tvAllClick,
      TextView tvImportantDescription, TextView tvLocationDescription,
      TextView tvMarketingDescription, TextView tvMarketingDetailDescription,
      TextView tvPersonalDescription, TextView tvPrivacy3rdDescription, TextView tvPrivacyDescription,
      TextView tvServiceDescription, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImportantArrow = ivImportantArrow;
    this.ivLocationArrow = ivLocationArrow;
    this.ivMarketingArrow = ivMarketingArrow;
    this.ivPersonalArrow = ivPersonalArrow;
    this.ivPrivacy3rdArrow = ivPrivacy3rdArrow;
    this.ivPrivacyArrow = ivPrivacyArrow;
    this.ivServiceArrow = ivServiceArrow;
    this.tvAgeDescription = tvAgeDescription;
    this.tvAllClick = tvAllClick;
    this.tvImportantDescription = tvImportantDescription;
    this.tvLocationDescription = tvLocationDescription;
    this.tvMarketingDescription = tvMarketingDescription;
    this.tvMarketingDetailDescription = tvMarketingDetailDescription;
    this.tvPersonalDescription = tvPersonalDescription;
    this.tvPrivacy3rdDescription = tvPrivacy3rdDescription;
    this.tvPrivacyDescription = tvPrivacyDescription;
    this.tvServiceDescription = tvServiceDescription;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ConditionTermsAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the global default component, so any component installed through DataBindingUtil also
    // applies here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConditionTermsAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument form, so inflation with the default component happens in
    // one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConditionTermsAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the terms-agreement layout resource into root, attaching only when
    // attachToRoot is true. It returns the binding for that tree, typed as this class.
    return ViewDataBinding.<ConditionTermsAgreeBinding>inflateInternal(inflater, LayoutIds.layout_condition_terms_agree, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConditionTermsAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the new view is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ConditionTermsAgreeBinding>inflateInternal(inflater, LayoutIds.layout_condition_terms_agree, null, false, component);
  }

  public static ConditionTermsAgreeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout and supplies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConditionTermsAgreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the given layout id. The cast assumes the view was
    // inflated from the terms-agreement layout.
    return (ConditionTermsAgreeBinding)bind(component, view, LayoutIds.layout_condition_terms_agree);
  }

  /**
   * Abstract, so the concrete subclass decides how the value is stored and when views update.
   * getViewModel only reads mViewModel.
   */
  public abstract void setViewModel(@Nullable JoinConditionAgreeViewModel viewModel);

  @Nullable
  public JoinConditionAgreeViewModel getViewModel() {
    return mViewModel;
  }
}
