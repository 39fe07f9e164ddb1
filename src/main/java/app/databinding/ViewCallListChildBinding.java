/*
 * Gives a call-list child row typed access to its photo, birthday text, name text and call view
 * through the data binding library. It has two bindable variables: an Integer position and a
 * CallListChildViewModel. Both setters are abstract and implemented by the concrete class that the
 * library's inflate and bind calls create. The getters return whatever those implementations
 * stored in mPosition and mViewModel. Every inflate and bind overload funnels into ViewDataBinding
 * with the view_call_list_child layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.datacall.call.child.CallListChildViewModel;

public abstract class ViewCallListChildBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgKidPhoto;

  @NonNull
  public final AppCompatTextView tvBirthDay;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final View vCall;

  /**
   * A boxed Integer, so it can be null before a position is set. Callers unboxing getPosition must
   * handle that case.
   */
  protected Integer mPosition;

  /**
   * Null until setViewModel stores a model. getViewModel returns it directly.
   */
  protected CallListChildViewModel mViewModel;

  protected ViewCallListChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgKidPhoto, AppCompatTextView tvBirthDay, AppCompatTextView tvName,
      View vCall) {
    // The local field count is passed on to size ViewDataBinding's observable-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgKidPhoto = imgKidPhoto;
    this.tvBirthDay = tvBirthDay;
    this.tvName = tvName;
    this.vCall = vCall;
  }

  /**
   * Accepts null, as annotated. Storing the value in mPosition is up to the implementing class.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(@Nullable CallListChildViewModel viewModel);

  @Nullable
  public CallListChildViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewCallListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The fetched default component is discarded. Null is passed on as the binding component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ViewCallListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The returned view is attached to root only if attachToRoot is true. A layout bound to
    // another type makes the cast throw a ClassCastException.
    return (ViewCallListChildBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.view_call_list_child, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewCallListChildBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ViewCallListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The view is inflated with no parent. The caller must place it in a hierarchy.
    return (ViewCallListChildBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.view_call_list_child, null, false, bindingComponent);
  }

  @NonNull
  public static ViewCallListChildBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ViewCallListChildBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of view_call_list_child for the cast to succeed.
    return (ViewCallListChildBinding)bind(bindingComponent, view, LayoutIds.view_call_list_child);
  }
}
