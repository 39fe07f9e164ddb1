/*
 * Exposes the four views of the fragment_translate_setting layout and holds a
 * TranslateSettingViewModel variable for the layout's bindings. setViewModel is abstract, so a
 * concrete subclass decides how a new model is stored and applied. getViewModel only reads the
 * protected field. The convenience inflate and bind overloads forward with a null component to the
 * overloads that pass this layout id to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.presentation.miscsub.TranslateSettingViewModel;

public abstract class TranslateSettingBinding extends ViewDataBinding {
  /**
   * Starts as null because the constructor never assigns it. Only subclasses and classes in
   * app.databinding can write to it.
   */
  protected TranslateSettingViewModel viewModel;

  @NonNull
  public final Button btnSelectLanguage;

  @NonNull
  public final ImageView imgState;

  @NonNull
  public final LinearLayout layoutSelectLanguage;

  @NonNull
  public final LinearLayout layoutState;

  /**
   * Views are taken by position, and the two LinearLayout parameters are told apart only by their
   * order.
   */
  protected TranslateSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSelectLanguage, ImageView imgState, LinearLayout layoutSelectLanguage,
      LinearLayout layoutState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectLanguage = btnSelectLanguage;
    this.imgState = imgState;
    this.layoutSelectLanguage = layoutSelectLanguage;
    this.layoutState = layoutState;
  }

  public abstract void setViewModel(@Nullable TranslateSettingViewModel viewModel);

  @Nullable
  public TranslateSettingViewModel getViewModel() {
    // Reads the field directly, so the result is whatever a setViewModel implementation last
    // stored there, or null.
    return viewModel;
  }

  @NonNull
  public static TranslateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean,
   * Object)} and pass in {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static TranslateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_translate_setting and binds it with the given component. The type argument
    // returns the result as this class.
    return ViewDataBinding.<TranslateSettingBinding>inflateInternal(inflater, LayoutIds.fragment_translate_setting, root, attachToRoot, component);
  }

  @NonNull
  public static TranslateSettingBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, Object)} and pass in {@link
   * DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static TranslateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root view unattached, and its layout_
    // attributes are not applied.
    return ViewDataBinding.<TranslateSettingBinding>inflateInternal(inflater, LayoutIds.fragment_translate_setting, null, false, component);
  }

  @NonNull
  public static TranslateSettingBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * This version is deprecated. Use {@link #bind(View, Object)} and pass in {@link
   * DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static TranslateSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_translate_setting layout. The cast narrows the
    // ViewDataBinding that the base bind returns.
    return (TranslateSettingBinding)bind(component, view, LayoutIds.fragment_translate_setting);
  }
}
