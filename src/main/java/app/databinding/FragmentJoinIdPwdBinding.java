/*
 * Declares the id-password join screen's view fields and its bindable view model, and offers
 * static factories that inflate or bind the fragment_join_id_pwd layout. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and forward to the ones that take a
 * component, which call ViewDataBinding.inflateInternal or bind with the layout id. setViewModel
 * is left to the subclass; getViewModel returns whatever it stored, or null before any set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.presentation.join.JoinIdPwdViewModel;
import com.dradalia.talsaro.widget.CustomTextInputLayout;
import com.dradalia.talsaro.widget.ValidationEditText;

/**
 * Base binding for fragment_join_id_pwd: the views that the layout names by id or tag, and its
 * variables. JoinIdPwdBinding fills them in.
 */
public abstract class FragmentJoinIdPwdBinding extends ViewDataBinding {
  @NonNull
  public final ValidationEditText edtPassword;

  @NonNull
  public final ValidationEditText edtPasswordConfirm;

  @NonNull
  public final ValidationEditText edtUserId;

  @NonNull
  public final LinearLayoutCompat layoutGuide;

  @NonNull
  public final CustomTextInputLayout layoutPassword;

  @NonNull
  public final CustomTextInputLayout layoutPasswordConfirm;

  @NonNull
  public final CustomTextInputLayout layoutUserName;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvNext;

  @Bindable
  protected JoinIdPwdViewModel viewModel;

  /**
   * The views arrive already cast from the subclass's bindings array; _localFieldCount tells the
   * base how many observed fields to track.
   */
  protected FragmentJoinIdPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ValidationEditText edtPassword,
      ValidationEditText edtPasswordConfirm,
      ValidationEditText edtUserId,
      LinearLayoutCompat layoutGuide,
      CustomTextInputLayout layoutPassword,
      CustomTextInputLayout layoutPasswordConfirm,
      CustomTextInputLayout layoutUserName,
      ScrollView scrollView,
      TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPassword = edtPassword;
    this.edtPasswordConfirm = edtPasswordConfirm;
    this.edtUserId = edtUserId;
    this.layoutGuide = layoutGuide;
    this.layoutPassword = layoutPassword;
    this.layoutPasswordConfirm = layoutPasswordConfirm;
    this.layoutUserName = layoutUserName;
    this.scrollView = scrollView;
    this.tvNext = tvNext;
  }

  public abstract void setViewModel(@Nullable JoinIdPwdViewModel viewModel);

  @Nullable
  public JoinIdPwdViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentJoinIdPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJoinIdPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; when root is null there is no parent
    // to attach to.
    return ViewDataBinding.<FragmentJoinIdPwdBinding>inflateInternal(inflater, LayoutIds.fragment_join_id_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJoinIdPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJoinIdPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // gets no layout params from a container.
    return ViewDataBinding.<FragmentJoinIdPwdBinding>inflateInternal(inflater, LayoutIds.fragment_join_id_pwd, null, false, component);
  }

  public static FragmentJoinIdPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJoinIdPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind looks up the binding for this layout id; its result is cast to this type.
    return (FragmentJoinIdPwdBinding) bind(component, view, LayoutIds.fragment_join_id_pwd);
  }
}
