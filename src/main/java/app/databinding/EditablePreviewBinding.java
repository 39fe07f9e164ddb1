/*
 * Binds the activity_editable_preview layout. The layout has a RecyclerView under an included
 * toolbar, plus a popup built from two LinearLayouts, an image and a confirm label. It has no
 * bindable variables or setters, so after inflate or bind the caller works only with the view
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.R;

public abstract class EditablePreviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgPopup;

  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout layoutPopup;

  @NonNull
  public final LinearLayout layoutPopupRoot;

  @NonNull
  public final TextView lblConfirm;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Views arrive by position; layoutPopup and layoutPopupRoot share a type, so swapping those two
   * arguments compiles yet wires each field to the other view.
   */
  protected EditablePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgPopup, IncludedToolbarBinding includedToolbar, LinearLayout layoutPopup,
      LinearLayout layoutPopupRoot, TextView lblConfirm, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPopup = imgPopup;
    this.includedToolbar = includedToolbar;
    this.layoutPopup = layoutPopup;
    this.layoutPopupRoot = layoutPopupRoot;
    this.lblConfirm = lblConfirm;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static EditablePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Null, not the default component just fetched, is what reaches inflateInternal.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static EditablePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // There is no parent, so the layout is inflated unattached through the overload that takes a
    // component.
    return inflate(inflater, null);
  }

  @NonNull
  public static EditablePreviewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static EditablePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory leads here or to the two-argument variant, which differs only in fixing root
    // to null and attachToRoot to false.
    return ViewDataBinding.<EditablePreviewBinding>inflateInternal(inflater, R.layout.activity_editable_preview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EditablePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditablePreviewBinding>inflateInternal(inflater, R.layout.activity_editable_preview, null, false, component);
  }

  @Deprecated
  @NonNull
  public static EditablePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout, cast from the base ViewDataBinding type.
    return (EditablePreviewBinding)bind(component, view, R.layout.activity_editable_preview);
  }
}
