/*
 * Holds final references to the views of the fragment_call_receive layout, among them the accept
 * and reject parts and a link row, plus a bindable view model. It supplies factories that inflate
 * that layout or bind a view that already exists, and every overload ends in ViewDataBinding with
 * the layout id fixed. A subclass sets the view model through the abstract setter, and the getter
 * reads the stored field back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.datacall.call.connect.ConnectingViewModel;

/**
 * Base binding for fragment_call_receive: the views that the layout names by id or tag, and its
 * variables. ConnectingDataBindingImpl fills them in.
 */
public abstract class ConnectingDataBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgKidPhoto;

  @NonNull
  public final android.widget.ImageView ivAccept;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivKinoLink;

  @NonNull
  public final android.widget.ImageView ivReject;

  @NonNull
  public final android.widget.LinearLayout layoutRoot;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutTopContents;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCenterName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvKinoLink;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvName;

  @NonNull
  public final android.view.View vAccept;

  @NonNull
  public final android.view.View vReject;

  @Bindable
  protected ConnectingViewModel mViewModel;

  /**
   * Views are passed by position, and several share a type, so the order must match what the
   * subclass casts from its bindings array or fields end up holding the wrong views.
   */
  protected ConnectingDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView imgKidPhoto,
      android.widget.ImageView ivAccept,
      androidx.appcompat.widget.AppCompatImageView ivKinoLink,
      android.widget.ImageView ivReject,
      android.widget.LinearLayout layoutRoot,
      androidx.constraintlayout.widget.ConstraintLayout layoutTopContents,
      androidx.appcompat.widget.AppCompatTextView tvCenterName,
      androidx.appcompat.widget.AppCompatTextView tvKinoLink,
      androidx.appcompat.widget.AppCompatTextView tvName,
      android.view.View vAccept,
      android.view.View vReject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgKidPhoto = imgKidPhoto;
    this.ivAccept = ivAccept;
    this.ivKinoLink = ivKinoLink;
    this.ivReject = ivReject;
    this.layoutRoot = layoutRoot;
    this.layoutTopContents = layoutTopContents;
    this.tvCenterName = tvCenterName;
    this.tvKinoLink = tvKinoLink;
    this.tvName = tvName;
    this.vAccept = vAccept;
    this.vReject = vReject;
  }

  /**
   * The implementing subclass decides whether a new value also marks the binding dirty and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable ConnectingViewModel viewModel);

  @Nullable
  public ConnectingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ConnectingDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectingDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Parent and attachToRoot keep their LayoutInflater meaning: with false, the parent only
    // supplies layout params.
    return ViewDataBinding.<ConnectingDataBinding>inflateInternal(inflater, LayoutIds.fragment_call_receive, root, attachToRoot, component);
  }

  @NonNull
  public static ConnectingDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectingDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the returned root is detached, so the caller attaches it.
    return ViewDataBinding.<ConnectingDataBinding>inflateInternal(inflater, LayoutIds.fragment_call_receive, null, false, component);
  }

  public static ConnectingDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConnectingDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the lookup for fragment_call_receive returns a binding of this type.
    return (ConnectingDataBinding) bind(component, view, LayoutIds.fragment_call_receive);
  }
}
