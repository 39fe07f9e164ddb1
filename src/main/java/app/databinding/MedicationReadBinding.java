/*
 * Exposes the views of the fragment_medication_read layout and a MedicationReadViewModel through
 * the data binding base class. The fields include a RecyclerView for content, a constraint
 * Barrier, a shadow view, and an included bottom-button layout that is held as its own
 * BottomButtonsBinding. Instances are produced by the inflate overloads or by bind, which all pass
 * the layout id to ViewDataBinding. The model lives in a field named mViewModel rather than
 * viewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.presentation.medication.MedicationReadViewModel;

public abstract class MedicationReadBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierBottomViews;

  /**
   * A nested binding for an included layout. Its views are reached through this object, not
   * directly on this class.
   */
  @NonNull
  public final BottomButtonsBinding layoutScheduleEdit;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvWriteMedicationReport;

  @NonNull
  public final View viewEditLayoutShadow;

  /**
   * getViewModel returns this field. Code that reads or sets the model in a subclass must use the
   * name mViewModel.
   */
  @Bindable
  protected MedicationReadViewModel mViewModel;

  /**
   * Arguments are stored by position. The included binding arrives already built and is only kept
   * here.
   */
  protected MedicationReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierBottomViews, BottomButtonsBinding layoutScheduleEdit, RecyclerView rvContent,
      TextView tvWriteMedicationReport, View viewEditLayoutShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierBottomViews = barrierBottomViews;
    this.layoutScheduleEdit = layoutScheduleEdit;
    this.rvContent = rvContent;
    this.tvWriteMedicationReport = tvWriteMedicationReport;
    this.viewEditLayoutShadow = viewEditLayoutShadow;
  }

  /**
   * Abstract, so a subclass must implement it. Null is allowed.
   */
  public abstract void setViewModel(@Nullable MedicationReadViewModel viewModel);

  @Nullable
  public MedicationReadViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates without a container, so there is no attachment and no parent layout parameters.
   */
  @NonNull
  public static MedicationReadBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MedicationReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_medication_read, null, false, component);
  }

  /**
   * root and attachToRoot are forwarded unchanged. Attachment happens only when attachToRoot is
   * true.
   */
  @NonNull
  public static MedicationReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static MedicationReadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_medication_read, root, attachToRoot, component);
  }

  @NonNull
  public static MedicationReadBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * The base class lookup by layout id is cast to this type. It succeeds only for a view inflated
   * from fragment_medication_read.
   */
  @Deprecated
  public static MedicationReadBinding bind(@NonNull View view, @Nullable Object component) {
    return (MedicationReadBinding) ViewDataBinding.bind(component, view, LayoutIds.fragment_medication_read);
  }
}
