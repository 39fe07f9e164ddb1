/*
 * Declares the abstract data binding for the activity_entry layout: the ripple frame, the root
 * RelativeLayout, the splash banner container and a bindable EntryViewModel variable. The static
 * inflate methods end in ViewDataBinding.inflateInternal and the bind methods in
 * ViewDataBinding.bind, each with LayoutIds.activity_entry. Through those calls the data binding
 * library supplies the concrete subclass that implements setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ads.views.container.SplashContainer;
import com.dradalia.talsaro.presentation.entry.EntryViewModel;

/**
 * Base binding for activity_entry: the views that the layout names by id or tag, and its
 * variables. SplashBinding fills them in.
 */
public abstract class ActivityEntryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutRipple;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final SplashContainer splashBannerContainer;

  /**
   * Set through the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected EntryViewModel mViewModel;

  protected ActivityEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutRipple,
      RelativeLayout layoutRoot,
      SplashContainer splashBannerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRipple = layoutRipple;
    this.layoutRoot = layoutRoot;
    this.splashBannerContainer = splashBannerContainer;
  }

  public abstract void setViewModel(@Nullable EntryViewModel viewModel);

  @Nullable
  public EntryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless one was set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding created for it, cast to
    // this type.
    return ViewDataBinding.<ActivityEntryBinding>inflateInternal(inflater, LayoutIds.activity_entry, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEntryBinding>inflateInternal(inflater, LayoutIds.activity_entry, null, false, component);
  }

  public static ActivityEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the binding mapper for the activity_entry binding over this view, so the view must have
    // been inflated from that layout.
    return (ActivityEntryBinding) bind(component, view, LayoutIds.activity_entry);
  }
}
