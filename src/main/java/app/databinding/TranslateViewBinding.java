/*
 * Gives typed access to the translate view layout, which has two LinearLayouts and three text
 * views, and to one bound variable holding a TranslationState. setItem is abstract and left to the
 * concrete binding, while getItem returns the stored field. The static inflate and bind methods
 * forward, with a null component, to deprecated overloads that pass layout_translate_view to
 * ViewDataBinding.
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
import com.dradalia.talsaro.presentation.widget.TranslationState;

public abstract class TranslateViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutTranslateRoot;

  @NonNull
  public final LinearLayout layoutTranslated;

  @NonNull
  public final TextView tvOriginalLang;

  @NonNull
  public final TextView tvTranslate;

  @NonNull
  public final TextView tvTranslateText;

  @Bindable
  protected TranslationState mItem;

  protected TranslateViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutTranslateRoot, LinearLayout layoutTranslated, TextView tvOriginalLang,
      TextView tvTranslate, TextView tvTranslateText) {
    // Passes the observable field count to ViewDataBinding before storing the five view
    // references, which stay fixed afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTranslateRoot = layoutTranslateRoot;
    this.layoutTranslated = layoutTranslated;
    this.tvOriginalLang = tvOriginalLang;
    this.tvTranslate = tvTranslate;
    this.tvTranslateText = tvTranslateText;
  }

  /**
   * Implemented by the concrete binding class. null is an accepted argument, so getItem may return
   * null afterwards.
   */
  public abstract void setItem(@Nullable TranslationState item);

  @Nullable
  public TranslationState getItem() {
    // Reads the field directly, so the value is whatever the setter last stored, or null on a
    // fresh binding.
    return mItem;
  }

  @NonNull
  public static TranslateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component. attachToRoot decides whether the inflated view joins root
    // or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TranslateViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static TranslateViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static TranslateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TranslateViewBinding>inflateInternal(inflater, LayoutIds.layout_translate_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TranslateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to add the returned root
    // to a container.
    return ViewDataBinding.<TranslateViewBinding>inflateInternal(inflater, LayoutIds.layout_translate_view, null, false, component);
  }

  @NonNull
  @Deprecated
  public static TranslateViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from layout_translate_view, since that id is what the library uses
    // to choose the binding.
    return (TranslateViewBinding)bind(component, view, LayoutIds.layout_translate_view);
  }
}
