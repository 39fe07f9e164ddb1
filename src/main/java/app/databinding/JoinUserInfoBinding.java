/*
 * Data-binding holder for the join user-info form layout. It holds three ValidationEditText fields
 * for name, email and phone, their CustomTextInputLayout wrappers, an email-domain row with its
 * text view, and a next label inside a scroll view. A JoinUserInfoViewModel is attached through
 * setViewModel, which concrete subclasses implement, and read back through getViewModel. Unlike
 * the admin-menu and urgent-notice bindings, the non-deprecated factories here pass the library's
 * default component through to the deprecated overloads rather than null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.presentation.join.JoinUserInfoViewModel;
import com.dradalia.talsaro.widget.CustomTextInputLayout;
import com.dradalia.talsaro.widget.ValidationEditText;

public abstract class JoinUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ValidationEditText edtEmailAddress;

  @NonNull
  public final ValidationEditText edtName;

  @NonNull
  public final ValidationEditText edtPhoneNumber;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final CustomTextInputLayout layoutEmailAddress;

  @NonNull
  public final LinearLayout layoutEmailDomain;

  @NonNull
  public final CustomTextInputLayout layoutName;

  @NonNull
  public final CustomTextInputLayout layoutPhoneNumber;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvEmailDomain;

  @NonNull
  public final TextView tvNext;

  /**
   * Stays null until a subclass's setViewModel stores a value; it is protected so the implementing
   * class can assign it.
   */
  protected JoinUserInfoViewModel viewModel;

  /**
   * Each child view arrives already located by the library's binding machinery; _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  protected JoinUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ValidationEditText edtEmailAddress, ValidationEditText edtName,
      ValidationEditText edtPhoneNumber, ConstraintLayout layoutContainer,
      CustomTextInputLayout layoutEmailAddress, LinearLayout layoutEmailDomain,
      CustomTextInputLayout layoutName, CustomTextInputLayout layoutPhoneNumber,
      ScrollView scrollView, AppCompatTextView tvEmailDomain, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtEmailAddress = edtEmailAddress;
    this.edtName = edtName;
    this.edtPhoneNumber = edtPhoneNumber;
    this.layoutContainer = layoutContainer;
    this.layoutEmailAddress = layoutEmailAddress;
    this.layoutEmailDomain = layoutEmailDomain;
    this.layoutName = layoutName;
    this.layoutPhoneNumber = layoutPhoneNumber;
    this.scrollView = scrollView;
    this.tvEmailDomain = tvEmailDomain;
    this.tvNext = tvNext;
  }

  /**
   * Abstract, so storing the model and any rebinding happen in the concrete subclass; getViewModel
   * only reads the viewModel field.
   */
  public abstract void setViewModel(@Nullable JoinUserInfoViewModel viewModel);

  @Nullable
  public JoinUserInfoViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static JoinUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is looked up and passed on.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JoinUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach return the root detached. component is forwarded to the
    // library exactly as given.
    return ViewDataBinding.<JoinUserInfoBinding>inflateInternal(inflater, LayoutIds.fragment_join_user_info, null, false, component);
  }

  @NonNull
  public static JoinUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up and passed on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JoinUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here root supplies layout params, and attachToRoot decides whether the library adds the
    // inflated view to it.
    return ViewDataBinding.<JoinUserInfoBinding>inflateInternal(inflater, LayoutIds.fragment_join_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static JoinUserInfoBinding bind(@NonNull View view) {
    // The default component is looked up and passed on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JoinUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding from ViewDataBinding.bind is narrowed to this type by the cast.
    return (JoinUserInfoBinding)bind(component, view, LayoutIds.fragment_join_user_info);
  }
}
