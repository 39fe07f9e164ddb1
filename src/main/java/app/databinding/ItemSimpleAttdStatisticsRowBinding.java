/*
 * Declares the abstract data binding type for the item_simple_attd_statistics_row layout. It holds
 * the row's barrier, profile image, two layout containers and four text views as public fields. It
 * declares no binding variables, so a concrete subclass does any binding work. Every static
 * factory resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;

public abstract class ItemSimpleAttdStatisticsRowBinding extends ViewDataBinding {
  /**
   * A Barrier is a constraint helper rather than a visible view, yet it is exposed like any other
   * child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final LinearLayoutCompat layoutAttdInfo;

  @NonNull
  public final ConstraintLayout layoutChildInfo;

  @NonNull
  public final AppCompatTextView tvChildName;

  @NonNull
  public final AppCompatTextView tvFirstItem;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvSecondItem;

  protected ItemSimpleAttdStatisticsRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, AppCompatImageView ivProfile,
      LinearLayoutCompat layoutAttdInfo, ConstraintLayout layoutChildInfo,
      AppCompatTextView tvChildName, AppCompatTextView tvFirstItem,
      AppCompatTextView tvPhoneNumber, AppCompatTextView tvSecondItem) {
    // The local field count passed from the subclass tells the base class how many observable
    // slots to allocate.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.ivProfile = ivProfile;
    this.layoutAttdInfo = layoutAttdInfo;
    this.layoutChildInfo = layoutChildInfo;
    this.tvChildName = tvChildName;
    this.tvFirstItem = tvFirstItem;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSecondItem = tvSecondItem;
  }

  @NonNull
  public static ItemSimpleAttdStatisticsRowBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // A bare null picks the two-argument component overload, which means no parent, no attaching
    // and a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemSimpleAttdStatisticsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component. When attachToParent is true, the inflated root is attached
    // to root.
    return inflate(inflater, root, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static ItemSimpleAttdStatisticsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_simple_attd_statistics_row, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemSimpleAttdStatisticsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_simple_attd_statistics_row, null, false, component);
  }

  @NonNull
  public static ItemSimpleAttdStatisticsRowBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component. The cast in the next overload requires the view to come
    // from this row layout.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ItemSimpleAttdStatisticsRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the concrete binding for this layout id, and the cast narrows
    // it to this abstract type.
    return (ItemSimpleAttdStatisticsRowBinding) ViewDataBinding.bind(component, view, R.layout.item_simple_attd_statistics_row);
  }
}
