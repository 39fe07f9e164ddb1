/*
 * Holds typed references to the views of the album preload shimmer layout: the shimmer container,
 * the album item layout, two thumbnail views and four text labels. Every static entry point ends
 * in one of two ViewDataBinding calls that use the same layout id. inflateInternal builds a new
 * view tree, and bind wraps a tree that already exists. The overloads that take no component
 * argument pass null to the deprecated overloads, which take one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dradalia.talsaro.LayoutIds;

/**
 * Abstract, so callers get instances only from the static inflate and bind factories below; this
 * class only stores view references and adds no behavior of its own.
 */
public abstract class AlbumPreloadShimmerBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout layoutShimmer;

  @NonNull
  public final ConstraintLayout layoutShimmerAlbumItem;

  @NonNull
  public final View viewShimmerImgThumb0;

  @NonNull
  public final View viewShimmerImgThumb1;

  @NonNull
  public final TextView viewShimmerLblCommentCount;

  @NonNull
  public final TextView viewShimmerLblDate;

  @NonNull
  public final TextView viewShimmerLblPhotoCount;

  @NonNull
  public final TextView viewShimmerLblTitle;

  /**
   * Each view argument is stored once in a final field, so the references cannot change for the
   * binding's lifetime; the component, root and _localFieldCount go to ViewDataBinding unchanged.
   */
  protected AlbumPreloadShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ShimmerFrameLayout layoutShimmer, ConstraintLayout layoutShimmerAlbumItem,
                                       View viewShimmerImgThumb0, View viewShimmerImgThumb1,
                                       TextView viewShimmerLblCommentCount, TextView viewShimmerLblDate,
                                       TextView viewShimmerLblPhotoCount, TextView viewShimmerLblTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutShimmer = layoutShimmer;
    this.layoutShimmerAlbumItem = layoutShimmerAlbumItem;
    this.viewShimmerImgThumb0 = viewShimmerImgThumb0;
    this.viewShimmerImgThumb1 = viewShimmerImgThumb1;
    this.viewShimmerLblCommentCount = viewShimmerLblCommentCount;
    this.viewShimmerLblDate = viewShimmerLblDate;
    this.viewShimmerLblPhotoCount = viewShimmerLblPhotoCount;
    this.viewShimmerLblTitle = viewShimmerLblTitle;
  }

  @NonNull
  public static AlbumPreloadShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The call has two arguments and the second is null, so Java picks the (LayoutInflater,
    // Object) overload, because the ViewGroup overload also needs a boolean; the layout is
    // inflated with no parent and a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static AlbumPreloadShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Goes to the four-argument overload with a null component; root and attachToRoot are passed
    // through unchanged.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static AlbumPreloadShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is typed to AlbumPreloadShimmerBinding through its type argument, so this
    // overload needs no cast, unlike bind below.
    return ViewDataBinding.<AlbumPreloadShimmerBinding>inflateInternal(inflater, LayoutIds.item_album_preload_shimmer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AlbumPreloadShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlbumPreloadShimmerBinding>inflateInternal(inflater, LayoutIds.item_album_preload_shimmer, null, false, component);
  }

  public static AlbumPreloadShimmerBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AlbumPreloadShimmerBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument ViewDataBinding.bind returns a general binding type, so the result is
    // cast; if the binding made for this view is of another class, the cast throws
    // ClassCastException.
    return (AlbumPreloadShimmerBinding)bind(component, view, LayoutIds.item_album_preload_shimmer);
  }
}
