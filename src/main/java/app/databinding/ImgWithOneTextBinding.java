/*
 * Data binding for the img_with_one_text layout: a container row, a name label, and a
 * PollItemIconView, with a PollItem as the bound variable. Instances come from the inflate
 * overloads or from bind, and every path resolves through ViewDataBinding with this layout id.
 * Unlike the sibling bindings in this package, each convenience overload here passes
 * DataBindingUtil.getDefaultComponent() on as the component argument.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.network.model.survey.PollItem;
import com.dradalia.talsaro.widget.PollItemIconView;

public abstract class ImgWithOneTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutImgWithOneText;

  @NonNull
  public final TextView lblName;

  @NonNull
  public final PollItemIconView pollItemIconView;

  /**
   * Returned by getItem. This class never writes it, so it is null until a subclass stores an
   * item.
   */
  @Bindable
  protected PollItem item;

  /**
   * Views are assigned by argument position, in the same order as the fields.
   */
  protected ImgWithOneTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutImgWithOneText, TextView lblName, PollItemIconView pollItemIconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutImgWithOneText = layoutImgWithOneText;
    this.lblName = lblName;
    this.pollItemIconView = pollItemIconView;
  }

  public abstract void setItem(@Nullable PollItem item);

  @Nullable
  public PollItem getItem() {
    return item;
  }

  /**
   * The single-argument form inflates with no parent, so the root view is not attached and gets no
   * container layout parameters.
   */
  @NonNull
  public static ImgWithOneTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImgWithOneTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.img_with_one_text, null, false, component);
  }

  /**
   * Here root is marked non-null, unlike the matching overload in the other bindings. Callers must
   * therefore supply a container.
   */
  @NonNull
  public static ImgWithOneTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImgWithOneTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.img_with_one_text, root, attachToRoot, component);
  }

  /**
   * Binds an existing view using the default component, through the two-argument overload below.
   */
  @NonNull
  public static ImgWithOneTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that the base class returns for this layout id. The view must belong to
   * img_with_one_text.
   */
  @Deprecated
  public static ImgWithOneTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImgWithOneTextBinding) ViewDataBinding.bind(component, view, LayoutIds.img_with_one_text);
  }
}
