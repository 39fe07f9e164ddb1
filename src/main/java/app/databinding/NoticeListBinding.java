/*
 * Holds typed references to the views of the activity_notice_list layout. These include the main
 * notice list with swipe refresh and an empty-state guide, a pinned-notice list, and floating
 * write buttons. They also include folder and filter panes, an unread-list card and a banner
 * container. Five of its fields are nested bindings for included layouts rather than views. It
 * declares no bindable variables, so callers only inflate or bind it and then use the fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.ads.views.container.TopBannerContainer;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;
import com.dradalia.talsaro.widget.layout.EtiquetteModeLayout;

/**
 * Although no methods are abstract, the class is abstract, so instances come from a concrete
 * subclass returned by the factories.
 */
public abstract class NoticeListBinding extends ViewDataBinding {
  @NonNull
  public final CustomSwipeRefreshLayout SwipeRefresh;

  @NonNull
  public final TopBannerContainer bannerContainer;

  @NonNull
  public final AppCompatImageButton btnPinArrow;

  @NonNull
  public final ImageView closeUnReadList;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View emptyView;

  /**
   * Guideline is an invisible ConstraintLayout helper, so this field places other views rather
   * than showing anything.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final EtiquetteModeLayout etiquetteLayout;

  /**
   * fltClose, fltWrite, fltWriteNotice and fltWriteVote share one type, so only the field name
   * tells the four buttons apart.
   */
  @NonNull
  public final FloatingActionButton fltClose;

  @NonNull
  public final FloatingActionButton fltWrite;

  @NonNull
  public final FloatingActionButton fltWriteNotice;

  @NonNull
  public final FloatingActionButton fltWriteVote;

  @NonNull
  public final View folderMargin;

  @NonNull
  public final ImageView imgGuideNoArticle;

  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  /**
   * latestPinNotice and the other fields typed as a binding are nested bindings, so an included
   * layout's views are reached through their own fields.
   */
  @NonNull
  public final ItemPinNoticeBinding latestPinNotice;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final ConstraintLayout layoutFloatingWrite;

  @NonNull
  public final ConstraintLayout layoutFolder;

  @NonNull
  public final ConstraintLayout layoutGuide;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final LayoutListDataFilterBinding layoutListFilter;

  @NonNull
  public final FolderListBinding layoutListFolder;

  @NonNull
  public final ConstraintLayout layoutOpenPinNotice;

  @NonNull
  public final UploadFailedPopupBinding layoutUploadFailedList;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final CoordinatorLayout noticeCoordinatorLayout;

  @NonNull
  public final ConstraintLayout pinNotice;

  @NonNull
  public final RecyclerView pinNoticeList;

  @NonNull
  public final TextView showUnReadList;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView tvNoArticle;

  @NonNull
  public final TextView tvOpenPinNotice;

  @NonNull
  public final TextView tvOpenPinNoticeCount;

  @NonNull
  public final TextView tvWriteNotice;

  @NonNull
  public final TextView tvWriteVote;

  @NonNull
  public final CardView unReadList;

  /**
   * The arguments are positional, and types such as ConstraintLayout, TextView and
   * FloatingActionButton repeat, so the order must match the field list; a swap still compiles.
   */
  protected NoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomSwipeRefreshLayout SwipeRefresh, TopBannerContainer bannerContainer,
      AppCompatImageButton btnPinArrow, ImageView closeUnReadList, View emptyView,
      Guideline endGuideline, EtiquetteModeLayout etiquetteLayout, FloatingActionButton fltClose,
      FloatingActionButton fltWrite, FloatingActionButton fltWriteNotice,
      FloatingActionButton fltWriteVote, View folderMargin, ImageView imgGuideNoArticle,
      IncludedToolbarBinding includedToolbar, ItemPinNoticeBinding latestPinNotice,
      AppBarLayout layoutAppbar, ConstraintLayout layoutFloatingWrite,
      ConstraintLayout layoutFolder, ConstraintLayout layoutGuide, ConstraintLayout layoutHeader,
      LayoutListDataFilterBinding layoutListFilter, FolderListBinding layoutListFolder,
      ConstraintLayout layoutOpenPinNotice, UploadFailedPopupBinding layoutUploadFailedList,
      RecyclerView listView, CoordinatorLayout noticeCoordinatorLayout, ConstraintLayout pinNotice,
      RecyclerView pinNoticeList, TextView showUnReadList, Guideline startGuideline,
      TextView tvNoArticle, TextView tvOpenPinNotice, TextView tvOpenPinNoticeCount,
      TextView tvWriteNotice, TextView tvWriteVote, CardView unReadList) {
    // _localFieldCount goes to ViewDataBinding unchanged, and the remaining arguments are stored
    // as given, without null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.SwipeRefresh = SwipeRefresh;
    this.bannerContainer = bannerContainer;
    this.btnPinArrow = btnPinArrow;
    this.closeUnReadList = closeUnReadList;
    this.emptyView = emptyView;
    this.endGuideline = endGuideline;
    this.etiquetteLayout = etiquetteLayout;
    this.fltClose = fltClose;
    this.fltWrite = fltWrite;
    this.fltWriteNotice = fltWriteNotice;
    this.fltWriteVote = fltWriteVote;
    this.folderMargin = folderMargin;
    this.imgGuideNoArticle = imgGuideNoArticle;
    this.includedToolbar = includedToolbar;
    this.latestPinNotice = latestPinNotice;
    this.layoutAppbar = layoutAppbar;
    this.layoutFloatingWrite = layoutFloatingWrite;
    this.layoutFolder = layoutFolder;
    this.layoutGuide = layoutGuide;
    this.layoutHeader = layoutHeader;
    this.layoutListFilter = layoutListFilter;
    this.layoutListFolder = layoutListFolder;
    this.layoutOpenPinNotice = layoutOpenPinNotice;
    this.layoutUploadFailedList = layoutUploadFailedList;
    this.listView = listView;
    this.noticeCoordinatorLayout = noticeCoordinatorLayout;
    this.pinNotice = pinNotice;
    this.pinNoticeList = pinNoticeList;
    this.showUnReadList = showUnReadList;
    this.startGuideline = startGuideline;
    this.tvNoArticle = tvNoArticle;
    this.tvOpenPinNotice = tvOpenPinNotice;
    this.tvOpenPinNoticeCount = tvOpenPinNoticeCount;
    this.tvWriteNotice = tvWriteNotice;
    this.tvWriteVote = tvWriteVote;
    this.unReadList = unReadList;
  }

  @NonNull
  public static NoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the registered default component through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent returns null when none has been set, in which case this behaves as a
    // null component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoticeListBinding bind(@NonNull View view) {
    // Looks up the binding for an existing view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument reaches inflateInternal as given; root and attachToRoot behave as for
    // LayoutInflater.inflate.
    return ViewDataBinding.<NoticeListBinding>inflateInternal(inflater, R.layout.activity_notice_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, so the inflated tree has no parent yet.
    return ViewDataBinding.<NoticeListBinding>inflateInternal(inflater, R.layout.activity_notice_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static NoticeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base ViewDataBinding result to this class.
    return (NoticeListBinding)bind(component, view, R.layout.activity_notice_list);
  }
}
