/*
 * Declares the data-binding class for the open board list layout, exposing a swipe-refresh
 * wrapper, four floating action buttons, a guide shown when there are no articles, a kid-name
 * label, the RecyclerView, and nested toolbar, filter and upload-failure bindings. It has no
 * view-model variable, so a screen uses it only to reach views. Every inflate and bind overload
 * resolves to ViewDataBinding using the activity_open_board_list layout id. The overloads without
 * a component fetch the default component, ignore it and pass null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;
import com.dradalia.talsaro.widget.layout.EtiquetteModeLayout;

public abstract class ActivityOpenBoardListBinding extends ViewDataBinding {
  /**
   * The field keeps the capitalized name SwipeRefresh exactly as generated from the layout id, so
   * callers must spell it that way.
   */
  public final CustomSwipeRefreshLayout SwipeRefresh;

  public final EtiquetteModeLayout etiquetteLayout;

  public final FloatingActionButton fltClose;

  public final FloatingActionButton fltWrite;

  public final FloatingActionButton fltWriteNotice;

  public final FloatingActionButton fltWriteVote;

  public final ImageView imgGuideNoArticle;

  public final IncludedToolbarBinding includedToolbar;

  public final LinearLayout layoutFloatingWrite;

  public final LinearLayout layoutGuide;

  public final LinearLayout layoutKidName;

  /**
   * This and layoutUploadFailedList are bindings of included layouts rather than plain views, so
   * their children are reached through them.
   */
  public final LayoutListDataFilterBinding layoutListFilter;

  public final UploadFailedPopupBinding layoutUploadFailedList;

  public final TextView lblKidName;

  public final RecyclerView listView;

  /**
   * _bindingComponent, _root and _localFieldCount are passed unchanged to ViewDataBinding, and
   * every other argument is stored in the public field of the same name.
   */
  protected ActivityOpenBoardListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomSwipeRefreshLayout SwipeRefresh,
      EtiquetteModeLayout etiquetteLayout, FloatingActionButton fltClose,
      FloatingActionButton fltWrite, FloatingActionButton fltWriteNotice,
      FloatingActionButton fltWriteVote, ImageView imgGuideNoArticle, IncludedToolbarBinding includedToolbar,
      LinearLayout layoutFloatingWrite, LinearLayout layoutGuide, LinearLayout layoutKidName,
      LayoutListDataFilterBinding layoutListFilter,
      UploadFailedPopupBinding layoutUploadFailedList, TextView lblKidName, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SwipeRefresh = SwipeRefresh;
    this.etiquetteLayout = etiquetteLayout;
    this.fltClose = fltClose;
    this.fltWrite = fltWrite;
    this.fltWriteNotice = fltWriteNotice;
    this.fltWriteVote = fltWriteVote;
    this.imgGuideNoArticle = imgGuideNoArticle;
    this.includedToolbar = includedToolbar;
    this.layoutFloatingWrite = layoutFloatingWrite;
    this.layoutGuide = layoutGuide;
    this.layoutKidName = layoutKidName;
    this.layoutListFilter = layoutListFilter;
    this.layoutUploadFailedList = layoutUploadFailedList;
    this.lblKidName = lblKidName;
    this.listView = listView;
  }

  public static ActivityOpenBoardListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passing null as the component leaves component resolution to ViewDataBinding.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityOpenBoardListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates activity_open_board_list under root, attaching it only if
    // attachToRoot is true, and builds the matching binding; the result is cast to this type.
    return ViewDataBinding.<ActivityOpenBoardListBinding>inflateInternal(inflater, LayoutIds.activity_open_board_list, root, attachToRoot, component);
  }

  public static ActivityOpenBoardListBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityOpenBoardListBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null root and attachToRoot false, the returned root view has no parent until the
    // caller adds it.
    return ViewDataBinding.<ActivityOpenBoardListBinding>inflateInternal(inflater, LayoutIds.activity_open_board_list, null, false, component);
  }

  public static ActivityOpenBoardListBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityOpenBoardListBinding bind(View view,
      Object component) {
    // ViewDataBinding.bind maps an already inflated tree; the cast fails if the view's layout maps
    // to another binding class.
    return (ActivityOpenBoardListBinding)ViewDataBinding.bind(component, view, LayoutIds.activity_open_board_list);
  }
}
