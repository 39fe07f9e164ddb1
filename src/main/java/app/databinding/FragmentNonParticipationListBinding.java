/*
 * Abstract holder for a participation-list screen's views and its view model, with static
 * factories that inflate or bind the layout. Each overload without a component first fetches the
 * default data-binding component and discards the result. It then passes null to a deprecated
 * overload, which hands the work to ViewDataBinding with this layout's resource id. Subclasses
 * supply setViewModel, and the getter returns whatever they stored in mViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.presentation.notice.participation.ParticipationViewModel;

public abstract class FragmentNonParticipationListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final LinearLayout layoutChooseAll;

  @NonNull
  public final LinearLayout layoutWarning;

  @NonNull
  public final TextView lblChooseAll;

  @NonNull
  public final TextView lblGuide;

  @NonNull
  public final TextView lblSendNotification;

  @NonNull
  public final TextView lblUnCompletedCount;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set only by a subclass's setViewModel; it stays null until then, and getViewModel returns it
   * as it is.
   */
  protected ParticipationViewModel mViewModel;

  /**
   * The views arrive already located, so this constructor only stores them, and _localFieldCount
   * goes straight to ViewDataBinding.
   */
  protected FragmentNonParticipationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCheck, LinearLayout layoutChooseAll,
      LinearLayout layoutWarning, TextView lblChooseAll, TextView lblGuide,
      TextView lblSendNotification, TextView lblUnCompletedCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.layoutChooseAll = layoutChooseAll;
    this.layoutWarning = layoutWarning;
    this.lblChooseAll = lblChooseAll;
    this.lblGuide = lblGuide;
    this.lblSendNotification = lblSendNotification;
    this.lblUnCompletedCount = lblUnCompletedCount;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ParticipationViewModel viewModel);

  @Nullable
  public ParticipationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNonParticipationListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the deprecated two-argument overload below, so the layout is inflated with no
    // parent and not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentNonParticipationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The null component reaches inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentNonParticipationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot false, a null root is accepted, and the binding still holds the inflated
    // layout's views.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_non_participation_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentNonParticipationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_non_participation_list, null, false, bindingComponent);
  }

  public static FragmentNonParticipationListBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentNonParticipationListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding which layout the view came from, and the result is cast
    // to this type.
    return (FragmentNonParticipationListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_non_participation_list);
  }
}
