/*
 * Gives typed access to the four text views of the view_user_guide_bottom_sheet layout, plus
 * static factories that build this binding. Every factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with LayoutIds.view_user_guide_bottom_sheet, which builds the concrete
 * subclass that calls the protected constructor. The fields are final, so a binding keeps the
 * views it was built with.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class GuideBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView connectableThermometerTextView;

  @NonNull
  public final TextView exportingBodyTemperatureRecordTextView;

  @NonNull
  public final TextView feverStandardsTextView;

  @NonNull
  public final TextView userGuideTextView;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; the four text views are stored
   * exactly as passed.
   */
  protected GuideBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView connectableThermometerTextView, TextView exportingBodyTemperatureRecordTextView,
      TextView feverStandardsTextView, TextView userGuideTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectableThermometerTextView = connectableThermometerTextView;
    this.exportingBodyTemperatureRecordTextView = exportingBodyTemperatureRecordTextView;
    this.feverStandardsTextView = feverStandardsTextView;
    this.userGuideTextView = userGuideTextView;
  }

  @NonNull
  public static GuideBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component passed down is null, so the default binding component is used.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static GuideBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place getRoot() in a hierarchy.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static GuideBaseBinding bind(@NonNull View view) {
    // The view must be the root of view_user_guide_bottom_sheet, since the layout id decides which
    // binding is built.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
  @deprecated Use {@link #inflate(@NonNull LayoutInflater, @Nullable ViewGroup, boolean)}
  */
  @Deprecated
  @NonNull
  public static GuideBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GuideBaseBinding>inflateInternal(inflater, LayoutIds.view_user_guide_bottom_sheet, root, attachToRoot, component);
  }

  /**
  @deprecated Use {@link #inflate(@NonNull LayoutInflater)}
  */
  @Deprecated
  @NonNull
  public static GuideBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GuideBaseBinding>inflateInternal(inflater, LayoutIds.view_user_guide_bottom_sheet, null, false, component);
  }

  /**
  @deprecated Use {@link #bind(@NonNull View)}
  */
  @Deprecated
  @NonNull
  public static GuideBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (GuideBaseBinding)bind(component, view, LayoutIds.view_user_guide_bottom_sheet);
  }
}
