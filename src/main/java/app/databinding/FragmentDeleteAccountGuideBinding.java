/*
 * Exposes the views of the fragment_delete_account_guide layout and holds a DeleteAccountViewModel
 * reference. The views are two buttons, a logo image, a main title, two subtitles, five numbered
 * image views and five numbered text views. A concrete subclass passes the located views to the
 * constructor and implements setViewModel. Callers obtain instances only through the static
 * inflate and bind methods, which route the layout id to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.presentation.withdrawal.DeleteAccountViewModel;

public abstract class FragmentDeleteAccountGuideBinding extends ViewDataBinding {
  /**
   * Protected so a subclass can assign it inside setViewModel. It stays null until then, and
   * getViewModel returns whatever was last stored.
   */
  protected DeleteAccountViewModel deleteAccountViewModel;

  public final AppCompatButton btnCancel;

  public final AppCompatButton btnConfirm;

  public final AppCompatImageView ivDescription1;

  public final AppCompatImageView ivDescription2;

  public final AppCompatImageView ivDescription3;

  public final AppCompatImageView ivDescription4;

  public final AppCompatImageView ivDescription5;

  public final AppCompatImageView ivLogoWithdrawal;

  public final AppCompatTextView tvDescription1;

  public final AppCompatTextView tvDescription2;

  public final AppCompatTextView tvDescription3;

  public final AppCompatTextView tvDescription4;

  public final AppCompatTextView tvDescription5;

  public final AppCompatTextView tvMainTitle;

  public final AppCompatTextView tvSubTitle1;

  public final AppCompatTextView tvSubTitle2;

  /**
   * Every view arrives already resolved and is kept in a final field, so the view set cannot
   * change after construction. _localFieldCount is forwarded to ViewDataBinding to size its
   * observable slots.
   */
  protected FragmentDeleteAccountGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnConfirm,
      AppCompatImageView ivDescription1, AppCompatImageView ivDescription2,
      AppCompatImageView ivDescription3, AppCompatImageView ivDescription4,
      AppCompatImageView ivDescription5, AppCompatImageView ivLogoWithdrawal,
      AppCompatTextView tvDescription1, AppCompatTextView tvDescription2,
      AppCompatTextView tvDescription3, AppCompatTextView tvDescription4,
      AppCompatTextView tvDescription5, AppCompatTextView tvMainTitle,
      AppCompatTextView tvSubTitle1, AppCompatTextView tvSubTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivDescription1 = ivDescription1;
    this.ivDescription2 = ivDescription2;
    this.ivDescription3 = ivDescription3;
    this.ivDescription4 = ivDescription4;
    this.ivDescription5 = ivDescription5;
    this.ivLogoWithdrawal = ivLogoWithdrawal;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
    this.tvDescription3 = tvDescription3;
    this.tvDescription4 = tvDescription4;
    this.tvDescription5 = tvDescription5;
    this.tvMainTitle = tvMainTitle;
    this.tvSubTitle1 = tvSubTitle1;
    this.tvSubTitle2 = tvSubTitle2;
  }

  public DeleteAccountViewModel getViewModel() {
    return deleteAccountViewModel;
  }

  /**
   * Abstract: the concrete binding decides how the model is stored and when the views are
   * refreshed from it.
   */
  public abstract void setViewModel(DeleteAccountViewModel viewModel);

  /**
   * Resolves to inflate(LayoutInflater, Object) with a null component. The result is a detached
   * tree with no parent.
   */
  public static FragmentDeleteAccountGuideBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Passes root and attachToRoot through. With attachToRoot false, root only supplies layout
   * parameters.
   */
  public static FragmentDeleteAccountGuideBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentDeleteAccountGuideBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // ViewDataBinding.inflateInternal inflates LayoutIds.fragment_delete_account_guide and returns
    // the matching binding.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_delete_account_guide, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static FragmentDeleteAccountGuideBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_delete_account_guide, null, false, bindingComponent);
  }

  /**
   * Resolves to bind(View, Object) with a null component.
   */
  public static FragmentDeleteAccountGuideBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentDeleteAccountGuideBinding bind(View view,
      Object bindingComponent) {
    // The cast is needed because the base bind returns ViewDataBinding. The view must be the root
    // of this layout.
    return (FragmentDeleteAccountGuideBinding)bind(bindingComponent, view, LayoutIds.fragment_delete_account_guide);
  }
}
