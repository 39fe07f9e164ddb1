/*
 * Gives typed access to a participation-list layout that holds an empty-message label and a
 * RecyclerView, and keeps a nullable ParticipationViewModel. A concrete subclass supplies
 * setViewModel. The static inflate and bind overloads all end in ViewDataBinding, using the
 * fragment_participation_list layout id and a null binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.presentation.notice.participation.ParticipationViewModel;

public abstract class FragmentParticipationListBinding extends ViewDataBinding {

  @NonNull
  public final TextView lblEmptyMessage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only by the subclass's setViewModel. It stays null until that is called, and
   * getViewModel returns it as is.
   */
  protected ParticipationViewModel mViewModel;

  protected FragmentParticipationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lblEmptyMessage, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblEmptyMessage = lblEmptyMessage;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ParticipationViewModel viewModel);

  @Nullable
  public ParticipationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentParticipationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned component is discarded. The delegate below receives null as its component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentParticipationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Pass attachToRoot false with a null root: with no parent there is nothing to attach to.
    return ViewDataBinding.<FragmentParticipationListBinding>inflateInternal(inflater, LayoutIds.fragment_participation_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParticipationListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentParticipationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and no attachment, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentParticipationListBinding>inflateInternal(inflater, LayoutIds.fragment_participation_list, null, false, component);
  }

  @NonNull
  public static FragmentParticipationListBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static FragmentParticipationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Goes through ViewDataBinding.bind with this layout's id; the result is cast to this type.
    return (FragmentParticipationListBinding)bind(component, view, LayoutIds.fragment_participation_list);
  }
}
