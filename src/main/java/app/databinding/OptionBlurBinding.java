/*
 * Abstract data-binding base for the home page blur option layout. It holds five view fields (a
 * barrier, the container, a switch and two text views), which a subclass fills through the
 * protected constructor. Every static inflate and bind overload delegates to ViewDataBinding with
 * the same layout id, and the overloads without a component argument pass DataBindingUtil's
 * default component. Each result is cast or typed to this abstract class, so callers only see
 * these five fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class OptionBlurBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierOptionBlur;

  @NonNull
  public final ConstraintLayout layoutHomePageOptionBlur;

  @NonNull
  public final SwitchCompat switchOptionBlur;

  @NonNull
  public final TextView txtOptionBlur;

  @NonNull
  public final TextView txtOptionBlurDesc;

  /**
   * ViewDataBinding takes the third argument as the number of observable local fields the binding
   * tracks, and it is passed through unchanged.
   */
  protected OptionBlurBinding(Object component, View view, int nResourceId,
      Barrier barrierOptionBlur, ConstraintLayout layoutHomePageOptionBlur,
      SwitchCompat switchOptionBlur, TextView txtOptionBlur, TextView txtOptionBlurDesc) {
    super(component, view, nResourceId);
    this.barrierOptionBlur = barrierOptionBlur;
    this.layoutHomePageOptionBlur = layoutHomePageOptionBlur;
    this.switchOptionBlur = switchOptionBlur;
    this.txtOptionBlur = txtOptionBlur;
    this.txtOptionBlurDesc = txtOptionBlurDesc;
  }

  @NonNull
  public static OptionBlurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static OptionBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object baseComponent) {
    // With no parent and attach set to false, the layout is inflated on its own and the returned
    // binding's root is left unattached.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_homepage_option_blur, null, false, baseComponent);
  }
  @NonNull
  public static OptionBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup layoutParentView, boolean bAttachToParent) {
    return inflate(inflater, layoutParentView, bAttachToParent, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static OptionBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup layoutParentView, boolean bAttachToParent, Object inflaterComponent) {
    // Same inflation, with the given parent and attach flag; a true flag needs a non-null parent
    // to attach to.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_homepage_option_blur, layoutParentView, bAttachToParent, inflaterComponent);
  }
  public static OptionBlurBinding bind(@NonNull View viewLayout) {
    return bind(viewLayout, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static OptionBlurBinding bind(@NonNull View viewLayout, @Nullable Object bindingComponent) {
    // The view must come from this layout. The binding the runtime creates for this layout id is
    // cast to the abstract type.
    return (OptionBlurBinding) ViewDataBinding.bind(bindingComponent, viewLayout, LayoutIds.layout_homepage_option_blur);
  }
}
