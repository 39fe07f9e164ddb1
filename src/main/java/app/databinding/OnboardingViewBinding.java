/*
 * Holds twelve views of the view_onboarding layout: an image, a linear layout, three tables, six
 * text views and a plain view. It also supplies static factories that inflate the layout or bind
 * an existing view. All public overloads reach inflateInternal or bind with the view_onboarding
 * id, and the component-less ones pass null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

/**
 * A view for the Onboarding page.
 */
public abstract class OnboardingViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImageView;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final TableLayout tblJpName;

  @NonNull
  public final TableLayout tblName;

  @NonNull
  public final TableLayout tblPrev;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvJpClassName;

  @NonNull
  public final TextView tvJpRole;

  @NonNull
  public final TextView tvPrevTitle;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View vMargin;

  /**
   * Each argument lands in the final field of the same name. The order must match the caller's,
   * since several parameters share a type and a swap would still compile.
   */
  protected OnboardingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImageView, LinearLayout layoutName, TableLayout tblJpName, TableLayout tblName,
      TableLayout tblPrev, TextView tvClassName, TextView tvJpClassName, TextView tvJpRole,
      TextView tvPrevTitle, TextView tvRole, AppCompatTextView tvTitle, View vMargin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageView = ivImageView;
    this.layoutName = layoutName;
    this.tblJpName = tblJpName;
    this.tblName = tblName;
    this.tblPrev = tblPrev;
    this.tvClassName = tvClassName;
    this.tvJpClassName = tvJpClassName;
    this.tvJpRole = tvJpRole;
    this.tvPrevTitle = tvPrevTitle;
    this.tvRole = tvRole;
    this.tvTitle = tvTitle;
    this.vMargin = vMargin;
  }

  /**
   * When attachToRoot is false, a non-null root only lends layout parameters; when it is true, the
   * view is added to the root.
   */
  @NonNull
  public static OnboardingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static OnboardingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the binding for view_onboarding and casts it to this type.
    return ViewDataBinding.<OnboardingViewBinding>inflateInternal(inflater, LayoutIds.view_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Passing no parent leaves the root detached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static OnboardingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OnboardingViewBinding>inflateInternal(inflater, LayoutIds.view_onboarding, null, false, component);
  }

  public static OnboardingViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static OnboardingViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to view_onboarding for the cast to succeed.
    return (OnboardingViewBinding)bind(component, view, LayoutIds.view_onboarding);
  }
}
