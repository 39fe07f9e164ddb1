/*
 * Declares the abstract data-binding type for a layout holding an included title bar binding and a
 * ViewPager2; a concrete subclass builds it through the protected constructor. Every factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The overloads
 * without a component call DataBindingUtil.getDefaultComponent, discard its result and pass null
 * as the component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dradalia.talsaro.LayoutIds;

public abstract class KidsConnectionGuideBinding extends ViewDataBinding {
  @NonNull
  public final ItemActivityTitlebarBinding includedLayout;

  @NonNull
  public final ViewPager2 viewpager;

  protected KidsConnectionGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemActivityTitlebarBinding includedLayout, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayout = includedLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static KidsConnectionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static KidsConnectionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attachToRoot goes to the library, which attaches the
    // inflated root to root when it is true.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_kids_connection_guide, root, attachToRoot, component);
  }

  @NonNull
  public static KidsConnectionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static KidsConnectionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_kids_connection_guide, null, false, component);
  }

  public static KidsConnectionGuideBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static KidsConnectionGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; the library locates the binding
    // using the given layout id.
    return (KidsConnectionGuideBinding)ViewDataBinding.bind(component, view, LayoutIds.layout_kids_connection_guide);
  }
}
