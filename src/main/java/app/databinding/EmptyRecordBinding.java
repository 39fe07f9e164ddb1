/*
 * Holds three views of the view_empty_record layout, a ConstraintLayout, an ImageView and a
 * TextView, and defines no variables. Static inflate and bind methods build the binding through
 * ViewDataBinding. The overloads without a component argument pass null to the deprecated
 * overloads that take one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class EmptyRecordBinding extends ViewDataBinding {
  public final ConstraintLayout emptyRecordConstraintLayout;

  public final ImageView hasNoAnyRecordImageView;

  public final TextView hasNoAnyRecordTextView;

  protected EmptyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout emptyRecordConstraintLayout, ImageView hasNoAnyRecordImageView,
      TextView hasNoAnyRecordTextView) {
    // The views arrive already resolved, and this constructor only stores them, so a null passed
    // in stays null in its public field.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyRecordConstraintLayout = emptyRecordConstraintLayout;
    this.hasNoAnyRecordImageView = hasNoAnyRecordImageView;
    this.hasNoAnyRecordTextView = hasNoAnyRecordTextView;
  }

  public static EmptyRecordBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The default component is fetched and discarded; null goes on as the component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static EmptyRecordBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_empty_record, root, attachToRoot, component);
  }

  public static EmptyRecordBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // null resolves to the (LayoutInflater, Object) overload, so the layout is inflated with no
    // parent and no component.
    return inflate(inflater, null);
  }

  @Deprecated
  public static EmptyRecordBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_empty_record, null, false, component);
  }

  public static EmptyRecordBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static EmptyRecordBinding bind(View view, Object component) {
    // The cast throws ClassCastException if ViewDataBinding.bind returns a binding of another
    // class for this layout id.
    return (EmptyRecordBinding) ViewDataBinding.bind(component, view, LayoutIds.view_empty_record);
  }
}
