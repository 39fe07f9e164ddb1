package app.databinding;

import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dradalia.talsaro.LayoutIds;

/**
 * Base binding for activity_something_write: the views that the layout names by id or tag, and its
 * variables. CommentAttachBinding fills them in.
 */
public abstract class CommentAttachBaseBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtMultiline;

  @NonNull
  public final EditText edtSingleline;

  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final AppCompatImageView ivCommentDocument;

  @NonNull
  public final AppCompatImageView ivCommentPhoto;

  @NonNull
  public final AppCompatImageView ivCommentVideo;

  @NonNull
  public final ConstraintLayout layoutCommentEtc;

  @NonNull
  public final RecyclerView rvCommentAttached;

  @NonNull
  public final View vDividerAttached;

  @Bindable
  protected Linkify mLinkify;

  protected CommentAttachBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtMultiline,
      EditText edtSingleline,
      IncludedToolbarBinding includedToolbar,
      AppCompatImageView ivCommentDocument,
      AppCompatImageView ivCommentPhoto,
      AppCompatImageView ivCommentVideo,
      ConstraintLayout layoutCommentEtc,
      RecyclerView rvCommentAttached,
      View vDividerAttached) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtMultiline = edtMultiline;
    this.edtSingleline = edtSingleline;
    this.includedToolbar = includedToolbar;
    this.ivCommentDocument = ivCommentDocument;
    this.ivCommentPhoto = ivCommentPhoto;
    this.ivCommentVideo = ivCommentVideo;
    this.layoutCommentEtc = layoutCommentEtc;
    this.rvCommentAttached = rvCommentAttached;
    this.vDividerAttached = vDividerAttached;
  }

  public abstract void setLinkify(@Nullable Linkify linkify);

  @Nullable
  public Linkify getLinkify() {
    return mLinkify;
  }

  @NonNull
  public static CommentAttachBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentAttachBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentAttachBaseBinding>inflateInternal(inflater, LayoutIds.activity_something_write, root, attachToRoot, component);
  }

  @NonNull
  public static CommentAttachBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentAttachBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommentAttachBaseBinding>inflateInternal(inflater, LayoutIds.activity_something_write, null, false, component);
  }

  public static CommentAttachBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentAttachBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommentAttachBaseBinding) bind(component, view, LayoutIds.activity_something_write);
  }
}
