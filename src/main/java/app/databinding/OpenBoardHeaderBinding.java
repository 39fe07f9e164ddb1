/*
 * Holds typed references to the open board header item: the writer thumbnail image and the date
 * and writer name text views. Three bindable properties feed it: an OpenBoardHeaderState item, a
 * BindingImageType image option and a Glide RequestManager. Each has an abstract setter and a
 * plain getter. The static factories inflate or bind against the open board header layout id
 * through ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.RequestManager;
import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.extension.bindings.BindingImageType;
import com.dradalia.talsaro.presentation.openboard.OpenBoardHeaderState;

/**
 * Abstract; the setters below are implemented in a subclass, so this class only stores views and
 * property fields.
 */
public abstract class OpenBoardHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWriterThumb;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvWriterName;

  /**
   * The three bindable fields are independent; each getter returns null until that property's own
   * value has been stored, so code that reads them must handle a binding where only some are set.
   */
  @Bindable
  protected BindingImageType imageOption;

  @Bindable
  protected OpenBoardHeaderState item;

  /**
   * A Glide RequestManager, kept as its own property next to the item and image option.
   */
  @Bindable
  protected RequestManager requestManager;

  protected OpenBoardHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView ivWriterThumb, TextView tvDate, TextView tvWriterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWriterThumb = ivWriterThumb;
    this.tvDate = tvDate;
    this.tvWriterName = tvWriterName;
  }

  /**
   * Abstract; the subclass stores the value, and getImageOption returns the field as is.
   */
  public abstract void setImageOption(@Nullable BindingImageType imageOption);

  @Nullable
  public BindingImageType getImageOption() {
    return imageOption;
  }

  public abstract void setItem(@Nullable OpenBoardHeaderState item);

  @Nullable
  public OpenBoardHeaderState getItem() {
    return item;
  }

  public abstract void setRequestManager(@Nullable RequestManager requestManager);

  @Nullable
  public RequestManager getRequestManager() {
    return requestManager;
  }

  @NonNull
  public static OpenBoardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The null second argument picks the (LayoutInflater, Object) overload, so the layout is
    // inflated with no parent and a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static OpenBoardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static OpenBoardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component, root and attachToRoot go to inflateInternal unchanged; only the layout id is
    // fixed.
    return ViewDataBinding.<OpenBoardHeaderBinding>inflateInternal(inflater, LayoutIds.item_board_openboard_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OpenBoardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OpenBoardHeaderBinding>inflateInternal(inflater, LayoutIds.item_board_openboard_header, null, false, component);
  }

  public static OpenBoardHeaderBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static OpenBoardHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast and throws ClassCastException if the view's binding is not an
    // OpenBoardHeaderBinding.
    return (OpenBoardHeaderBinding)bind(component, view, LayoutIds.item_board_openboard_header);
  }
}
