/*
 * Abstract data-binding class for the view_admin_add_class layout, holding its eight child views
 * as final fields plus static factories that create it. The inflate overloads without a component
 * argument forward a null component to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal with the layout id. The bind overloads wrap a view that is
 * already inflated. Because the class is abstract, instances are obtained through these factories
 * rather than with new.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.widget.CustomEditContentsView;

public abstract class AdminAddClassBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditContentsView customEdittext;

  @NonNull
  public final LinearLayout layoutTitleHeader;

  @NonNull
  public final LinearLayout layoutTitleSubHeader;

  @NonNull
  public final LinearLayout layoutTotalContainer;

  @NonNull
  public final AppCompatTextView tvComplete;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Passes the binding component, root view and number of locally observed fields to
   * ViewDataBinding, then stores the views the library located in the inflated layout.
   */
  protected AdminAddClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditContentsView customEdittext, LinearLayout layoutTitleHeader,
      LinearLayout layoutTitleSubHeader, LinearLayout layoutTotalContainer,
      AppCompatTextView tvComplete, AppCompatTextView tvHint, AppCompatTextView tvSubTitle,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customEdittext = customEdittext;
    this.layoutTitleHeader = layoutTitleHeader;
    this.layoutTitleSubHeader = layoutTitleSubHeader;
    this.layoutTotalContainer = layoutTotalContainer;
    this.tvComplete = tvComplete;
    this.tvHint = tvHint;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AdminAddClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards to the four-argument overload with a null component; attachToRoot decides whether
    // the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static AdminAddClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdminAddClassBinding>inflateInternal(inflater, R.layout.view_admin_add_class, root, attachToRoot, component);
  }

  @NonNull
  public static AdminAddClassBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static AdminAddClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the returned root is detached, so the caller must
    // add it to a container itself.
    return ViewDataBinding.<AdminAddClassBinding>inflateInternal(inflater, R.layout.view_admin_add_class, null, false, component);
  }

  public static AdminAddClassBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AdminAddClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_admin_add_class, since the layout id passed here decides which
    // binding class the library creates for it.
    return (AdminAddClassBinding) ViewDataBinding.<AdminAddClassBinding>bind(component, view, R.layout.view_admin_add_class);
  }
}
