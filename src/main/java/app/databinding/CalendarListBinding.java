/*
 * Declares the typed view fields of a calendar screen layout: month buttons and a month label, a
 * calendar grid, a pinned-header list, a guide container with an image, a floating write button, a
 * banner container and an included toolbar binding. The class is abstract, so callers get a
 * concrete subclass from inflate or bind. Those methods delegate to ViewDataBinding, which
 * inflates or maps the layout for this layout id. The deprecated overloads that take a component
 * are the end of each call chain, and the shorter overloads call into them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dradalia.talsaro.ads.views.container.TopBannerContainer;
import com.dradalia.talsaro.widget.PinnedHeaderListView;

public abstract class CalendarListBinding extends ViewDataBinding {
  @NonNull
  public final TopBannerContainer bannerContainer;

  @NonNull
  public final Button btnNextMonth;

  @NonNull
  public final Button btnPrevMonth;

  @NonNull
  public final FloatingActionButton fltWrite;

  @NonNull
  public final GridView gridCalendar;

  @NonNull
  public final ImageView imgGuideNoArticle;

  /**
   * This field is a nested binding rather than a view, so the included toolbar's own views are
   * reached through its fields.
   */
  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout layoutCalendar;

  @NonNull
  public final LinearLayout layoutGuide;

  @NonNull
  public final TextView lblMonth;

  @NonNull
  public final PinnedHeaderListView listView;

  /**
   * _localFieldCount goes to the superclass, which sizes its observed-field tracking by it.
   */
  protected CalendarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBannerContainer bannerContainer, Button btnNextMonth, Button btnPrevMonth,
      FloatingActionButton fltWrite, GridView gridCalendar, ImageView imgGuideNoArticle,
      IncludedToolbarBinding includedToolbar, LinearLayout layoutCalendar, LinearLayout layoutGuide,
      TextView lblMonth, PinnedHeaderListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.btnNextMonth = btnNextMonth;
    this.btnPrevMonth = btnPrevMonth;
    this.fltWrite = fltWrite;
    this.gridCalendar = gridCalendar;
    this.imgGuideNoArticle = imgGuideNoArticle;
    this.includedToolbar = includedToolbar;
    this.layoutCalendar = layoutCalendar;
    this.layoutGuide = layoutGuide;
    this.lblMonth = lblMonth;
    this.listView = listView;
  }

  @NonNull
  public static CalendarListBinding inflate(@NonNull LayoutInflater inflater) {
    // inflate(inflater, null) resolves to the overload taking an Object component, so the layout
    // is inflated with a null component, no parent and no attachment.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static CalendarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, com.dradalia.talsaro.LayoutIds.activity_calendar_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CalendarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.dradalia.talsaro.LayoutIds.activity_calendar_list, null, false, component);
  }

  public static CalendarListBinding bind(@NonNull View view) {
    // bind(view, null) resolves to the two-argument overload, which maps an existing view tree for
    // this layout id instead of inflating a new one.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static CalendarListBinding bind(@NonNull View view, @Nullable Object component) {
    return (CalendarListBinding)bind(component, view, com.dradalia.talsaro.LayoutIds.activity_calendar_list);
  }
}
