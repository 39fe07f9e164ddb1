/*
 * Abstract binding for the call list teacher item layout. It holds the photo, name and call views,
 * plus a bindable position and CallListTeacherViewModel that subclasses store through the abstract
 * setters. Every static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with LayoutIds.view_call_list_teacher. The short overloads pass a null component to the
 * deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.datacall.call.teacher.CallListTeacherViewModel;

public abstract class CallListTeacherItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgKidPhoto;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final View vCall;

  /**
   * Protected so that a subclass can assign it in setPosition; getPosition returns null until
   * then.
   */
  @Bindable
  protected Integer position;

  @Bindable
  protected CallListTeacherViewModel viewModel;

  protected CallListTeacherItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgKidPhoto, AppCompatTextView tvName, View vCall) {
    // _localFieldCount is passed straight to ViewDataBinding. The view arguments are stored as
    // given, with no null check.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgKidPhoto = imgKidPhoto;
    this.tvName = tvName;
    this.vCall = vCall;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return position;
  }

  public abstract void setViewModel(@Nullable CallListTeacherViewModel viewModel);

  @Nullable
  public CallListTeacherViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static CallListTeacherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // the default component is looked up, but no component is passed on
    DataBindingUtil.getDefaultComponent();
    // attachToRoot is forwarded unchanged, so passing true with a non-null root adds the inflated
    // view to that root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static CallListTeacherItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Goes through the two-argument overload, so the view is inflated with no parent and is not
    // attached anywhere.
    return inflate(inflater, null);
  }

  @NonNull
  public static CallListTeacherItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static CallListTeacherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CallListTeacherItemBinding>inflateInternal(inflater, LayoutIds.view_call_list_teacher, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CallListTeacherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is fixed at null and attach at false, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<CallListTeacherItemBinding>inflateInternal(inflater, LayoutIds.view_call_list_teacher, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CallListTeacherItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding for the given layout id, and the cast narrows it to
    // this type.
    return (CallListTeacherItemBinding)bind(component, view, LayoutIds.view_call_list_teacher);
  }
}
