/*
 * Typed view holder for the homepage layout, exposing its container, switch and text view as
 * public final fields set by a subclass through the protected constructor. The static inflate and
 * bind overloads all resolve against LayoutIds.layout_homepage: the non-deprecated ones pass a
 * null component to the deprecated ones, which call ViewDataBinding's inflateInternal or bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class HomepageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutHomepage;

  @NonNull
  public final SwitchCompat switchHomepage;

  @NonNull
  public final TextView txtHomepage;

  protected HomepageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutHomepage, SwitchCompat switchHomepage, TextView txtHomepage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHomepage = layoutHomepage;
    this.switchHomepage = switchHomepage;
    this.txtHomepage = txtHomepage;
  }

  @NonNull
  public static HomepageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to inflate(LayoutInflater, Object) with a null component, which inflates with no
    // parent and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  public static HomepageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static HomepageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is detached; the caller adds binding.getRoot() to a view hierarchy itself.
    return ViewDataBinding.<HomepageLayoutBinding>inflateInternal(inflater, LayoutIds.layout_homepage, null, false, component);
  }

  @Deprecated
  @NonNull
  public static HomepageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomepageLayoutBinding>inflateInternal(inflater, LayoutIds.layout_homepage, root, attachToRoot, component);
  }

  @NonNull
  public static HomepageLayoutBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static HomepageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a layout_homepage inflation for this cast to hold.
    return (HomepageLayoutBinding)bind(component, view, LayoutIds.layout_homepage);
  }
}
