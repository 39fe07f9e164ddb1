/*
 * Gives typed access to the fragment_verification_code layout and holds the VerificationViewModel
 * bound to it. The layout has an EditText for the code, a content layout inside a scroll view,
 * four text views and a separator view. Component-less overloads forward a null component to the
 * deprecated overloads, which let ViewDataBinding build the binding for this layout id. The view
 * model is supplied through the abstract setter and read back through getViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.presentation.join.VerificationViewModel;

public abstract class VerificationCodeBinding extends ViewDataBinding {

  public final EditText edtVerificationCode;

  public final LinearLayout layoutContent;

  /**
   * The field name is spelled scollview and is kept that way, so any code using it must use the
   * same name.
   */
  public final ScrollView scollview;

  public final TextView tvError;

  public final TextView tvResendCode;

  public final TextView tvVerificationChannel;

  public final TextView tvWaitTime;

  /**
   * A plain View reference, typed only as View.
   */
  public final View viewLine;

  protected VerificationViewModel viewModel;

  /**
   * The eight view arguments map to the fields in declaration order; localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected VerificationCodeBinding(Object obj, View view, int localFieldCount, EditText editText, LinearLayout linearLayout, ScrollView scrollView, TextView errorView, TextView resendCodeView, TextView channelView, TextView waitTimeView, View lineView) {
    super(obj, view, localFieldCount);
    this.edtVerificationCode = editText;
    this.layoutContent = linearLayout;
    this.scollview = scrollView;
    this.tvError = errorView;
    this.tvResendCode = resendCodeView;
    this.tvVerificationChannel = channelView;
    this.tvWaitTime = waitTimeView;
    this.viewLine = lineView;
  }

  public static VerificationCodeBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, (Object) null);
  }

  public static VerificationCodeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(layoutInflater, viewGroup, attachToParent, (Object) null);
  }

  @Deprecated
  public static VerificationCodeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
    // With attachToParent true, the inflated root is added to viewGroup; otherwise the parent only
    // provides layout params.
    return (VerificationCodeBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.fragment_verification_code, viewGroup, attachToParent, obj);
  }

  /**
   * Returns the protected field as stored, or null before any assignment.
   */
  public VerificationViewModel getViewModel() {
    return this.viewModel;
  }

  public abstract void setViewModel(VerificationViewModel verificationViewModel);

  @Deprecated
  public static VerificationCodeBinding bind(View view, Object obj) {
    // Binds an already inflated view using fragment_verification_code's id to pick the binding
    // class.
    return (VerificationCodeBinding) ViewDataBinding.bind(obj, view, LayoutIds.fragment_verification_code);
  }

  public static VerificationCodeBinding inflate(LayoutInflater layoutInflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(layoutInflater, (Object) null);
  }

  @Deprecated
  public static VerificationCodeBinding inflate(LayoutInflater layoutInflater, Object obj) {
    // No parent is passed, so the root comes back detached.
    return (VerificationCodeBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.fragment_verification_code, (ViewGroup) null, false, obj);
  }
}
