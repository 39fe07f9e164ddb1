/*
 * Wraps the layout_splash_message layout in a data-binding object that exposes a GIF logo view, a
 * message container and the author and message labels. There are no bindable variables, so the
 * class only holds view references. The non-deprecated bind and inflate forms call the deprecated
 * overloads with a null component. Those overloads pass the layout id to the ViewDataBinding base,
 * which returns the concrete binding cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

import pl.droidsonroids.gif.GifImageView;

public abstract class LayoutSplashMessageBinding extends ViewDataBinding {
  @NonNull
  public final GifImageView gifLogo;

  @NonNull
  public final LinearLayout layoutMessage;

  @NonNull
  public final TextView lblAuthor;

  @NonNull
  public final TextView lblMessage;

  /**
   * Keeps the four views that the base class located; the local field count goes unchanged to
   * ViewDataBinding.
   */
  protected LayoutSplashMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GifImageView gifLogo, LinearLayout layoutMessage, TextView lblAuthor, TextView lblMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gifLogo = gifLogo;
    this.layoutMessage = layoutMessage;
    this.lblAuthor = lblAuthor;
    this.lblMessage = lblMessage;
  }

  @NonNull
  public static LayoutSplashMessageBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component, so binding proceeds without a binding component.
    return bind(view, null);
  }

  @NonNull
  public static LayoutSplashMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static LayoutSplashMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on layout_splash_message's id resolving to a binding of this type.
    return (LayoutSplashMessageBinding)bind(component, view, LayoutIds.layout_splash_message);
  }

  @Deprecated
  @NonNull
  public static LayoutSplashMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates under root, attaches only when attachToRoot is true, and returns
    // the bound result.
    return (LayoutSplashMessageBinding)inflateInternal(inflater, LayoutIds.layout_splash_message, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSplashMessageBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static LayoutSplashMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container.
    return (LayoutSplashMessageBinding)inflateInternal(inflater, LayoutIds.layout_splash_message, null, false, component);
  }
}
