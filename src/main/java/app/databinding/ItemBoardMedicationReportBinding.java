/*
 * Abstract data-binding base for the medication report board item: it holds the layout's view
 * references and a MedicationReportState item, while setItem is left to a concrete subclass. Every
 * static factory resolves the same layout id, item_board_medication_report, through
 * ViewDataBinding. The overloads that take no component call DataBindingUtil.getDefaultComponent,
 * discard the result and pass a null component to the deprecated overloads, which do the work.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.presentation.medication.MedicationReportState;

public abstract class ItemBoardMedicationReportBinding extends ViewDataBinding {
  @NonNull
  public final Barrier commentTitleBottomBarrier;

  @NonNull
  public final View emptyView;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final View medicationReportCommentBackgroundView;

  @NonNull
  public final TextView tvConfirmDateAndName;

  @NonNull
  public final TextView tvMedicationReportCommentTitle;

  @NonNull
  public final TextView tvMedicationReportDescription;

  @NonNull
  public final TextView tvMedicationReportSubDescription;

  @NonNull
  public final AppCompatTextView tvMedicationReportTitle;

  @NonNull
  public final TextView tvModifiedDate;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvReportComment;

  /**
   * Read by getItem; it stays null until something assigns it.
   */
  protected MedicationReportState mItem;

  protected ItemBoardMedicationReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier commentTitleBottomBarrier, View emptyView, ConstraintLayout layoutRoot,
      View medicationReportCommentBackgroundView, TextView tvConfirmDateAndName,
      TextView tvMedicationReportCommentTitle, TextView tvMedicationReportDescription,
      TextView tvMedicationReportSubDescription, AppCompatTextView tvMedicationReportTitle,
      TextView tvModifiedDate, TextView tvModify, TextView tvReportComment) {
    // _localFieldCount is the number of observable fields the concrete subclass tracks; the view
    // arguments are stored as-is, with no null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentTitleBottomBarrier = commentTitleBottomBarrier;
    this.emptyView = emptyView;
    this.layoutRoot = layoutRoot;
    this.medicationReportCommentBackgroundView = medicationReportCommentBackgroundView;
    this.tvConfirmDateAndName = tvConfirmDateAndName;
    this.tvMedicationReportCommentTitle = tvMedicationReportCommentTitle;
    this.tvMedicationReportDescription = tvMedicationReportDescription;
    this.tvMedicationReportSubDescription = tvMedicationReportSubDescription;
    this.tvMedicationReportTitle = tvMedicationReportTitle;
    this.tvModifiedDate = tvModifiedDate;
    this.tvModify = tvModify;
    this.tvReportComment = tvReportComment;
  }

  /**
   * getItem returns mItem, so it reflects this call only if the implementation assigns that field.
   */
  public abstract void setItem(@Nullable MedicationReportState item);

  @Nullable
  public MedicationReportState getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBoardMedicationReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned component is unused; null is what reaches inflateInternal.
    DataBindingUtil.getDefaultComponent();
    // As with LayoutInflater, attachToRoot true adds the inflated view to root, so root must then
    // be non-null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemBoardMedicationReportBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemBoardMedicationReportBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ItemBoardMedicationReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its root, typed by
    // the generic argument.
    return ViewDataBinding.<ItemBoardMedicationReportBinding>inflateInternal(inflater, LayoutIds.item_board_medication_report, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBoardMedicationReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters from a parent are not applied to the inflated root.
    return ViewDataBinding.<ItemBoardMedicationReportBinding>inflateInternal(inflater, LayoutIds.item_board_medication_report, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemBoardMedicationReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Takes an already inflated view and returns the binding for this layout id, cast to this
    // type.
    return (ItemBoardMedicationReportBinding)bind(component, view, LayoutIds.item_board_medication_report);
  }
}
