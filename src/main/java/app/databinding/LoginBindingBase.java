/*
 * Declares the activity_login binding: the logo image and fragment container views plus a bindable
 * LoginViewModel. Its static factories either inflate activity_login or attach a binding to an
 * existing view. Every factory without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component.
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
import com.dradalia.talsaro.presentation.login.LoginViewModel;

/**
 * Base binding for activity_login: the views that the layout names by id or tag, and its
 * variables. LoginBindingImpl fills them in.
 */
public abstract class LoginBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgLogo;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView loginContainer;

  /**
   * getViewModel returns this field as it is, which is null until a model is set.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  protected LoginBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgLogo,
      androidx.fragment.app.FragmentContainerView loginContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.loginContainer = loginContainer;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default component, so any component set through DataBindingUtil applies to this
   * binding.
   */
  @NonNull
  public static LoginBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginBindingBase>inflateInternal(inflater, LayoutIds.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static LoginBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root comes back detached and the caller must add
    // getRoot() to a container.
    return ViewDataBinding.<LoginBindingBase>inflateInternal(inflater, LayoutIds.activity_login, null, false, component);
  }

  public static LoginBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_login; the result is cast to this base type.
    return (LoginBindingBase) bind(component, view, LayoutIds.activity_login);
  }
}
