/*
 * Abstract data-binding holder for the album list layout. It keeps one final reference per view in
 * that layout, and the toolbar, date filter and upload-failed popup are held as nested include
 * bindings rather than plain views. Concrete subclasses pass the already located views to the
 * protected constructor. Callers get an instance through the static inflate and bind factories.
 * Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id
 * activity_album_list, and the result is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.widget.BannerScrollLayout;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;
import com.dradalia.talsaro.widget.layout.EtiquetteModeLayout;

public abstract class AlbumListBinding extends ViewDataBinding {
  public final FloatingActionButton fltWrite;

  /**
   * This is a binding, not a view, so the toolbar's own child views are reached through it rather
   * than directly from this class.
   */
  public final IncludedToolbarBinding includedToolbar;

  public final ImageView ivEmptyNoArticle;

  public final BannerScrollLayout layoutBanner;

  public final DateFilterBinding layoutClassFilter;

  public final ConstraintLayout layoutEmpty;

  public final EtiquetteModeLayout layoutEtiquette;

  public final ConstraintLayout layoutHeader;

  public final UploadFailedPopupBinding layoutUploadFailedList;

  public final CoordinatorLayout noticeCoordinatorLayout;

  public final RecyclerView recyclerview;

  public final CustomSwipeRefreshLayout swipeRefresh;

  public final TextView tvEmptyGoMemories;

  public final TextView tvEmptyNoArticle;

  public final TextView tvGoMemories;

  /**
   * _localFieldCount tells the base class how many observable local fields the concrete binding
   * tracks. Java requires the super call to run before any of the final fields below are assigned.
   */
  protected AlbumListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fltWrite, IncludedToolbarBinding includedToolbar,
      ImageView ivEmptyNoArticle, BannerScrollLayout layoutBanner,
      DateFilterBinding layoutClassFilter, ConstraintLayout layoutEmpty,
      EtiquetteModeLayout layoutEtiquette, ConstraintLayout layoutHeader,
      UploadFailedPopupBinding layoutUploadFailedList, CoordinatorLayout noticeCoordinatorLayout,
      RecyclerView recyclerview, CustomSwipeRefreshLayout swipeRefresh,
      TextView tvEmptyGoMemories, TextView tvEmptyNoArticle, TextView tvGoMemories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fltWrite = fltWrite;
    this.includedToolbar = includedToolbar;
    this.ivEmptyNoArticle = ivEmptyNoArticle;
    this.layoutBanner = layoutBanner;
    this.layoutClassFilter = layoutClassFilter;
    this.layoutEmpty = layoutEmpty;
    this.layoutEtiquette = layoutEtiquette;
    this.layoutHeader = layoutHeader;
    this.layoutUploadFailedList = layoutUploadFailedList;
    this.noticeCoordinatorLayout = noticeCoordinatorLayout;
    this.recyclerview = recyclerview;
    this.swipeRefresh = swipeRefresh;
    this.tvEmptyGoMemories = tvEmptyGoMemories;
    this.tvEmptyNoArticle = tvEmptyNoArticle;
    this.tvGoMemories = tvGoMemories;
  }

  public static AlbumListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The value returned by getDefaultComponent is not kept. A null component is forwarded to the
    // four-argument overload instead.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Passing no parent ends in inflateInternal with a null root and attachToRoot false, so the new
   * view is returned unattached.
   */
  public static AlbumListBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static AlbumListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast succeeds only if the binding created for activity_album_list is an AlbumListBinding
    // subclass. Otherwise Java throws ClassCastException here.
    return ((AlbumListBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_album_list, root, attachToRoot, component)
    );
  }

  @Deprecated
  public static AlbumListBinding inflate(LayoutInflater inflater,
      Object component) {
    return ((AlbumListBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_album_list, null, false, component)
    );
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one, so the view must come
   * from the activity_album_list layout.
   */
  public static AlbumListBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AlbumListBinding bind(View view, Object component) {
    return (AlbumListBinding)ViewDataBinding.bind(component, view, LayoutIds.activity_album_list);
  }
}
