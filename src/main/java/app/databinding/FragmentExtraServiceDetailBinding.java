/*
 * Gives typed access to the LinearLayout root, a TextView and a Switch of
 * fragment_extra_service_detail, with a bindable ExtraServiceSettingViewModel. The public inflate
 * and bind entry points pass a null component to the deprecated overloads, which call the
 * ViewDataBinding base to inflate or bind the layout by id. setViewModel is abstract, so a
 * subclass defines how the model is applied, and getViewModel returns the stored field, null until
 * a model is set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.presentation.miscsub.extraservice.ExtraServiceSettingViewModel;

public abstract class FragmentExtraServiceDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailSaid;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final Switch switchDetailSaid;

  @Bindable
  protected ExtraServiceSettingViewModel mViewModel;

  protected FragmentExtraServiceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView detailSaid, LinearLayout layoutRoot,
      Switch switchDetailSaid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailSaid = detailSaid;
    this.layoutRoot = layoutRoot;
    this.switchDetailSaid = switchDetailSaid;
  }

  public abstract void setViewModel(@Nullable ExtraServiceSettingViewModel viewModel);

  @Nullable
  public ExtraServiceSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentExtraServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the Object overload with a null component, giving a root with no parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentExtraServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component; when attachToRoot is true and root is non-null, the inflater
    // adds the new view to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentExtraServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_extra_service_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentExtraServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_extra_service_detail, null, false, component);
  }

  public static FragmentExtraServiceDetailBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentExtraServiceDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base returns the binding it builds for this layout id; the cast fails if the view came
    // from a different layout.
    return (FragmentExtraServiceDetailBinding)ViewDataBinding.bind(component, view, R.layout.fragment_extra_service_detail);
  }
}
