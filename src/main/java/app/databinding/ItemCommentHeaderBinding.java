/*
 * Declares the abstract binding type for the item_comment_header layout. It exposes a count text
 * view, a previous-comment text view and a CommentUiState item, which a concrete subclass stores
 * through setItem. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout, and the non-deprecated ones pass a null component.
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

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.presentation.widget.CommentUiState;

public abstract class ItemCommentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvPrevComment;

  /**
   * Backs getItem and is written only by the subclass's setItem, so it stays null until an item is
   * set.
   */
  protected CommentUiState mItem;

  protected ItemCommentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCommentCount, TextView tvPrevComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCommentCount = tvCommentCount;
    this.tvPrevComment = tvPrevComment;
  }

  public abstract void setItem(@Nullable CommentUiState item);

  @Nullable
  public CommentUiState getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCommentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // A bare null second argument resolves to the two-argument component overload, which inflates
    // without a parent and without attaching.
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static ItemCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_header, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_header, null, false, component);
  }

  @NonNull
  public static ItemCommentHeaderBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ItemCommentHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_comment_header, and the result is typed to
    // this abstract class.
    return (ItemCommentHeaderBinding) ViewDataBinding.bind(component, view, R.layout.item_comment_header);
  }
}
