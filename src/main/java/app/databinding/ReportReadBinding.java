/*
 * Gives typed access to the fragment_report_read layout and holds the ReportReadViewModel bound to
 * it. The layout has a barrier, a comment write layout, a nested bottom-buttons binding, a content
 * RecyclerView and a shadow view. The bind and inflate overloads without a component pass null to
 * the deprecated overloads. Those hand this layout's id to ViewDataBinding, which creates the
 * binding, and the result is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.presentation.report.ReportReadViewModel;
import com.dradalia.talsaro.widget.comment.CommentWriteLayout;

public abstract class ReportReadBinding extends ViewDataBinding {

  public final Barrier barrierBottomViews;

  public final CommentWriteLayout layoutCommentWrite;

  /**
   * Holds a nested binding object, not a view, so its buttons are reached through that binding's
   * fields.
   */
  public final BottomButtonsBinding layoutScheduleEdit;

  public final RecyclerView rvContent;

  public final View viewEditLayoutShadow;

  protected ReportReadViewModel viewModel;

  /**
   * Each argument is stored in the field of the same position; all of these fields are final.
   */
  protected ReportReadBinding(Object obj, View view, int localFieldCount, Barrier barrier, CommentWriteLayout commentWriteLayout, BottomButtonsBinding bottomButtonsBinding, RecyclerView recyclerView, View shadowView) {
    super(obj, view, localFieldCount);
    this.barrierBottomViews = barrier;
    this.layoutCommentWrite = commentWriteLayout;
    this.layoutScheduleEdit = bottomButtonsBinding;
    this.rvContent = recyclerView;
    this.viewEditLayoutShadow = shadowView;
  }

  public static ReportReadBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, (Object) null);
  }

  public static ReportReadBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(layoutInflater, viewGroup, attachToParent, (Object) null);
  }

  @Deprecated
  public static ReportReadBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
    // The result is cast, so it only works if fragment_report_read maps to a binding of this
    // class.
    return (ReportReadBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.fragment_report_read, viewGroup, attachToParent, obj);
  }

  /**
   * Returns the protected field directly, which is null until a view model has been assigned.
   */
  public ReportReadViewModel getViewModel() {
    return this.viewModel;
  }

  public abstract void setViewModel(ReportReadViewModel reportReadViewModel);

  @Deprecated
  public static ReportReadBinding bind(View view, Object obj) {
    // Builds the binding for an existing view tree from this layout's id, passing obj as the
    // component.
    return (ReportReadBinding) ViewDataBinding.bind(obj, view, LayoutIds.fragment_report_read);
  }

  public static ReportReadBinding inflate(LayoutInflater layoutInflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(layoutInflater, (Object) null);
  }

  @Deprecated
  public static ReportReadBinding inflate(LayoutInflater layoutInflater, Object obj) {
    // A null parent with attachToParent false returns a detached root with no parent layout
    // params.
    return (ReportReadBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.fragment_report_read, (ViewGroup) null, false, obj);
  }
}
