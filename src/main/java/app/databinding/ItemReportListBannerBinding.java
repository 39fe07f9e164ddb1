/*
 * Wraps the item_report_list_banner layout in a data-binding object that exposes its banner icon
 * and suggestion text view. Callers get an instance from the static bind or inflate methods. The
 * one- and three-argument forms call the deprecated overloads with a null component. Those
 * overloads pass the layout id to the ViewDataBinding base, which creates the concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class ItemReportListBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBannerIcon;

  @NonNull
  public final AppCompatTextView tvSuggestMessage;

  /**
   * Stores views that the base class has already located for this layout; the local field count
   * goes straight to ViewDataBinding.
   */
  protected ItemReportListBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBannerIcon, AppCompatTextView tvSuggestMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBannerIcon = ivBannerIcon;
    this.tvSuggestMessage = tvSuggestMessage;
  }

  @NonNull
  public static ItemReportListBannerBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component, so the two-argument bind runs without a binding component.
    return bind(view, null);
  }

  @NonNull
  public static ItemReportListBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemReportListBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding by layout id; the cast holds only because that id belongs
    // to this binding type.
    return (ItemReportListBannerBinding)bind(component, view, LayoutIds.item_report_list_banner);
  }

  @Deprecated
  @NonNull
  public static ItemReportListBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns its binding.
    return (ItemReportListBannerBinding)inflateInternal(inflater, LayoutIds.item_report_list_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportListBannerBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemReportListBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the inflated root stays detached until the caller adds it
    // somewhere.
    return (ItemReportListBannerBinding)inflateInternal(inflater, LayoutIds.item_report_list_banner, null, false, component);
  }
}
