/*
 * Holds typed references to the views of the fragment_notice_read layout, plus a bindable
 * NoticeReadViewModel that a subclass stores through the abstract setViewModel. The static
 * factories either inflate that layout or bind an already inflated view, through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The three non-deprecated overloads pass
 * a null component on to the deprecated ones that do the work.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.presentation.notice.NoticeReadViewModel;
import com.dradalia.talsaro.widget.comment.CommentWriteLayout;

public abstract class FragmentNoticeReadBinding extends ViewDataBinding {

  @NonNull
  public final Barrier barrierBottomViews;

  @NonNull
  public final CommentWriteLayout layoutCommentWrite;

  @NonNull
  public final BottomButtonsBinding layoutScheduleEdit;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final View viewEditLayoutShadow;

  /**
   * Protected so a subclass can assign it; getViewModel returns it unchanged, so it stays null
   * until something assigns it.
   */
  @Bindable
  protected NoticeReadViewModel viewModel;

  protected FragmentNoticeReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierBottomViews, CommentWriteLayout layoutCommentWrite,
      BottomButtonsBinding layoutScheduleEdit, RecyclerView rvContent, View viewEditLayoutShadow) {
    // The local field count goes to the base class, which sizes its per-field listener slots from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierBottomViews = barrierBottomViews;
    this.layoutCommentWrite = layoutCommentWrite;
    this.layoutScheduleEdit = layoutScheduleEdit;
    this.rvContent = rvContent;
    this.viewEditLayoutShadow = viewEditLayoutShadow;
  }

  /**
   * Left to the subclass, which decides what assigning the view model marks for rebinding.
   */
  public abstract void setViewModel(@Nullable NoticeReadViewModel viewModel);

  @Nullable
  public NoticeReadViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentNoticeReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched and its result discarded; the call then goes to the
    // four-argument overload with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentNoticeReadBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentNoticeReadBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static FragmentNoticeReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_notice_read under root (attached only when attachToRoot is
    // true) and returns its binding, cast here to this type.
    return (FragmentNoticeReadBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_notice_read,
        root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNoticeReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentNoticeReadBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_notice_read,
        null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNoticeReadBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view that already holds this layout, instead of inflating a new
    // one.
    return (FragmentNoticeReadBinding) ViewDataBinding.bind(component, view, LayoutIds.fragment_notice_read);
  }
}
