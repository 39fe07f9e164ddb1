/*
 * Gives typed access to the views of the item_album_list layout: a container, a nested
 * RecyclerView, three text views, a bottom divider and an included layout that has its own
 * binding. No bindable variables are declared, so callers fill the views directly after inflate or
 * bind. All inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads end in
 * the base bind, each with the same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutIds;

public abstract class ItemAlbumListBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout, not a single view; the included layout's own views
   * are reached through this object.
   */
  @NonNull
  public final AlbumPreloadShimmerBinding includedPreloadLayout;

  @NonNull
  public final ConstraintLayout layoutAlbumItem;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDividerBottom;

  /**
   * Stores the resolved views in final fields so each reference stays fixed; _localFieldCount is
   * handed to ViewDataBinding for its observer slots.
   */
  protected ItemAlbumListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlbumPreloadShimmerBinding includedPreloadLayout, ConstraintLayout layoutAlbumItem,
      RecyclerView recyclerview, AppCompatTextView tvComment, TextView tvDate, TextView tvTitle,
      View vDividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedPreloadLayout = includedPreloadLayout;
    this.layoutAlbumItem = layoutAlbumItem;
    this.recyclerview = recyclerview;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.vDividerBottom = vDividerBottom;
  }

  @NonNull
  public static ItemAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument form with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAlbumListBinding>inflateInternal(inflater, LayoutIds.item_album_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and no attachment through the two-argument form.
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout parameters from the layout file are not applied until it
    // is added to a container.
    return ViewDataBinding.<ItemAlbumListBinding>inflateInternal(inflater, LayoutIds.item_album_list, null, false, component);
  }

  public static ItemAlbumListBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemAlbumListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts because the base bind returns the general ViewDataBinding type for the given layout
    // id.
    return (ItemAlbumListBinding)bind(component, view, LayoutIds.item_album_list);
  }
}
