/*
 * Gives typed access to the views of fragment_album_read, plus a bindable AlbumReadViewModel, on
 * top of the ViewDataBinding base class. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_album_read layout id,
 * and the non-deprecated paths pass a null component. setViewModel has no body here, so a concrete
 * subclass decides how a new model reaches the views, while getViewModel only returns the field
 * that subclass stores.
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

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.presentation.album.AlbumReadViewModel;
import com.dradalia.talsaro.widget.comment.CommentWriteLayout;

public abstract class FragmentAlbumReadBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierBottomViews;

  @NonNull
  public final CommentWriteLayout layoutCommentWrite;

  /**
   * Binding of an included layout, so that layout's own views are reached through this field
   * rather than directly.
   */
  @NonNull
  public final BottomButtonsBinding layoutScheduleEdit;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final View viewEditLayoutShadow;

  @Bindable
  protected AlbumReadViewModel mViewModel;

  protected FragmentAlbumReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierBottomViews, CommentWriteLayout layoutCommentWrite,
      BottomButtonsBinding layoutScheduleEdit, RecyclerView rvContent,
      View viewEditLayoutShadow) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierBottomViews = barrierBottomViews;
    this.layoutCommentWrite = layoutCommentWrite;
    this.layoutScheduleEdit = layoutScheduleEdit;
    this.rvContent = rvContent;
    this.viewEditLayoutShadow = viewEditLayoutShadow;
  }

  public abstract void setViewModel(@Nullable AlbumReadViewModel viewModel);

  @Nullable
  public AlbumReadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAlbumReadBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // null matches only the two-argument Object overload, so this inflates with no parent and a
    // null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentAlbumReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentAlbumReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_album_read, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAlbumReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_album_read, null, false, component);
  }

  public static FragmentAlbumReadBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentAlbumReadBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call picks the binding class for this layout id; the cast holds only if the view
    // was inflated from fragment_album_read.
    return (FragmentAlbumReadBinding)ViewDataBinding.bind(component, view, R.layout.fragment_album_read);
  }
}
