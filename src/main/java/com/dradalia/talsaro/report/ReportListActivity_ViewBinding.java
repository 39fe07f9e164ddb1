/*
 * Connects ReportListActivity to its layout. The constructor finds thirty-six views in a source
 * view and stores each on a field of the activity. Fifteen of them also get a click listener that
 * forwards every tap to the single target.onClick(View), so that method must tell the views apart
 * by their ids. These fifteen views are also kept in this object's own fields, so unbind can still
 * detach their listeners after it has nulled the activity's fields. Create the binding once the
 * content view is set, and call unbind once when the activity stops using its views; a second call
 * throws.
 */
package com.dradalia.talsaro.report;

import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.widget.BannerScrollLayout;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public class ReportListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private ReportListActivity target;

  /**
   * This field and the fourteen View fields below each keep one clickable view, so unbind can
   * remove its listener without going through the activity, whose matching fields are already null
   * by then.
   */
  private View bannerView;

  private View writeButtonView;

  private View scrollUpView;

  private View confirmView;

  private View dateMonthView;

  private View closeFilterView;

  private View filterView;

  private View classFilterView;

  private View childFilterView;

  private View optionView;

  private View allView;

  private View goMemoriesView;

  private View prevMonthView;

  private View nextMonthView;

  private View uploadFailedView;

  /**
   * Binds against the whole window, so setContentView must already have run; otherwise the
   * required lookups find nothing and throw.
   */
  public ReportListActivity_ViewBinding(ReportListActivity target) {
    // The decor view is the root of the window's hierarchy, so every id in the activity's content
    // view can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners capture it; each listener therefore
   * keeps the activity reachable until unbind detaches it.
   */
  public ReportListActivity_ViewBinding(final ReportListActivity target, View source) {
    this.target = target;

    // Plain fields use findRequiredViewAsType, which finds and type-checks the view in one step
    // and throws if the id is missing or the class does not match.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.layoutCoordinator = Utils.findRequiredViewAsType(source, R.id.layoutCoordinator, "field 'layoutCoordinator'", CoordinatorLayout.class);
    target.layoutAppbar = Utils.findRequiredViewAsType(source, R.id.layoutAppbar, "field 'layoutAppbar'", AppBarLayout.class);
    target.layoutReportGuide = Utils.findRequiredViewAsType(source, R.id.layoutReportGuide, "field 'layoutReportGuide'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, 2131361811, "field 'mSwipeRefresh'", CustomSwipeRefreshLayout.class);
    // Shared temporary for views that need both a field and a listener: the view is found once,
    // cast for the activity's field, kept on this binding, then given its listener.
    View view;
    // The description names both the field and onClick, so a missing view's error message says
    // what depended on it.
    view = Utils.findRequiredView(source, R.id.layoutBanner, "field 'layoutBanner' and method 'onClick'");
    // castView checks the already-found view against BannerScrollLayout and throws if the layout
    // declares another class.
    target.layoutBanner = Utils.castView(view, R.id.layoutBanner, "field 'layoutBanner'", BannerScrollLayout.class);
    bannerView = view;
    // DebouncingOnClickListener drops a click that arrives before its short re-enable post has
    // run, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view below routes to this same method with the tapped view as its
        // argument.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fltWrite, "field 'fltWrite' and method 'onClick'");
    target.fltWrite = Utils.castView(view, R.id.fltWrite, "field 'fltWrite'", FloatingActionButton.class);
    writeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // imgGuideNoArticle gets no listener, so it needs no matching field on the binding.
    target.imgGuideNoArticle = Utils.findRequiredViewAsType(source, R.id.imgGuideNoArticle, "field 'imgGuideNoArticle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layoutScrollUp, "field 'layoutScrollUp' and method 'onClick'");
    target.layoutScrollUp = Utils.castView(view, R.id.layoutScrollUp, "field 'layoutScrollUp'", LinearLayout.class);
    scrollUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layoutDatePicker = Utils.findRequiredViewAsType(source, R.id.layoutDatePicker, "field 'layoutDatePicker'", LinearLayout.class);
    target.layoutDatePickerRoot = Utils.findRequiredViewAsType(source, R.id.layoutDatePickerRoot, "field 'layoutDatePickerRoot'", LinearLayout.class);
    // lblConfirm is typed as TextView; the date picker's confirm tap arrives in onClick like every
    // other tap.
    view = Utils.findRequiredView(source, R.id.lblConfirm, "field 'lblConfirm' and method 'onClick'");
    target.lblConfirm = Utils.castView(view, R.id.lblConfirm, "field 'lblConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.datePicker = Utils.findRequiredViewAsType(source, R.id.datePicker, "field 'datePicker'", DatePicker.class);
    // layoutDateMonth is stored without a cast, so the activity's field takes any View and the
    // layout may use any class for this id.
    view = Utils.findRequiredView(source, R.id.layoutDateMonth, "field 'layoutDateMonth' and method 'onClick'");
    target.layoutDateMonth = view;
    dateMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // layoutWriteUploadList is only read, not clicked, so it is bound without a listener.
    target.layoutWriteUploadList = Utils.findRequiredViewAsType(source, R.id.layoutWriteUploadList, "field 'layoutWriteUploadList'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imgCloseFilter, "field 'imgCloseFilter' and method 'onClick'");
    target.imgCloseFilter = Utils.castView(view, R.id.imgCloseFilter, "field 'imgCloseFilter'", ImageView.class);
    closeFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutFilter, "field 'layoutFilter' and method 'onClick'");
    target.layoutFilter = Utils.castView(view, R.id.layoutFilter, "field 'layoutFilter'", LinearLayout.class);
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutClassFilter, "field 'layoutClassFilter' and method 'onClick'");
    target.layoutClassFilter = Utils.castView(view, R.id.layoutClassFilter, "field 'layoutClassFilter'", LinearLayout.class);
    classFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutChildFilter, "field 'layoutChildFilter' and method 'onClick'");
    target.layoutChildFilter = Utils.castView(view, R.id.layoutChildFilter, "field 'layoutChildFilter'", LinearLayout.class);
    childFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutOption, "field 'layoutOption' and method 'onClick'");
    target.layoutOption = Utils.castView(view, R.id.layoutOption, "field 'layoutOption'", LinearLayout.class);
    optionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // layoutFloating is the same class as layoutBanner but gets no listener, so taps on it do not
    // reach onClick.
    target.layoutFloating = Utils.findRequiredViewAsType(source, R.id.layoutFloating, "field 'layoutFloating'", BannerScrollLayout.class);
    // layoutAllView is the last of the filter-bar views bound here with a listener, after the
    // filter, class, child and option views.
    view = Utils.findRequiredView(source, R.id.layoutAllView, "field 'layoutAllView' and method 'onClick'");
    target.layoutAllView = Utils.castView(view, R.id.layoutAllView, "field 'layoutAllView'", LinearLayout.class);
    allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lblClassFilter = Utils.findRequiredViewAsType(source, R.id.lblClassFilter, "field 'lblClassFilter'", TextView.class);
    target.lblChildFilter = Utils.findRequiredViewAsType(source, R.id.lblChildFilter, "field 'lblChildFilter'", TextView.class);
    target.lblOption = Utils.findRequiredViewAsType(source, R.id.lblOption, "field 'lblOption'", TextView.class);
    target.layoutMemoriesGuide = Utils.findRequiredViewAsType(source, R.id.layoutMemoriesGuide, "field 'layoutMemoriesGuide'", LinearLayout.class);
    target.lblGuideDateMonth = Utils.findRequiredViewAsType(source, R.id.lblGuideDateMonth, "field 'lblGuideDateMonth'", TextView.class);
    // lblGoMemories is clickable, while the guide text views bound just above are not.
    view = Utils.findRequiredView(source, R.id.lblGoMemories, "field 'lblGoMemories' and method 'onClick'");
    target.lblGoMemories = Utils.castView(view, R.id.lblGoMemories, "field 'lblGoMemories'", TextView.class);
    goMemoriesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layoutControlMonth = Utils.findRequiredViewAsType(source, R.id.layoutControlMonth, "field 'layoutControlMonth'", LinearLayout.class);
    // The previous and next month controls are bound the same way, and both send their taps to
    // onClick.
    view = Utils.findRequiredView(source, R.id.layoutPrevMonth, "field 'layoutPrevMonth' and method 'onClick'");
    target.layoutPrevMonth = Utils.castView(view, R.id.layoutPrevMonth, "field 'layoutPrevMonth'", LinearLayout.class);
    prevMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutNextMonth, "field 'layoutNextMonth' and method 'onClick'");
    target.layoutNextMonth = Utils.castView(view, R.id.layoutNextMonth, "field 'layoutNextMonth'", LinearLayout.class);
    nextMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lblNextMonth = Utils.findRequiredViewAsType(source, R.id.lblNextMonth, "field 'lblNextMonth'", TextView.class);
    target.lblPrevMonth = Utils.findRequiredViewAsType(source, R.id.lblPrevMonth, "field 'lblPrevMonth'", TextView.class);
    // Only the label listens for taps; layoutUploadFailedList, the layout around it, is bound
    // after it as a plain View with no listener.
    view = Utils.findRequiredView(source, R.id.lblUploadFailedList, "field 'lblUploadFailedList' and method 'onClick'");
    target.lblUploadFailedList = Utils.castView(view, R.id.lblUploadFailedList, "field 'lblUploadFailedList'", TextView.class);
    uploadFailedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // layoutUploadFailedList is found without a type check, so the activity's field holds it as a
    // View.
    target.layoutUploadFailedList = Utils.findRequiredView(source, R.id.layoutUploadFailedList, "field 'layoutUploadFailedList'");
  }

  @Override
  public void unbind() {
    // Checking target before any clearing makes a second unbind throw instead of running into the
    // already nulled listener fields below.
    ReportListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirty-six activity fields set in the constructor are nulled here; a field added to the
    // constructor must be added here too, or the activity keeps that view.
    target.toolbar = null;
    target.layoutCoordinator = null;
    target.layoutAppbar = null;
    target.layoutReportGuide = null;
    target.recyclerview = null;
    target.mSwipeRefresh = null;
    target.layoutBanner = null;
    target.fltWrite = null;
    target.imgGuideNoArticle = null;
    target.layoutScrollUp = null;
    target.layoutDatePicker = null;
    target.layoutDatePickerRoot = null;
    target.lblConfirm = null;
    target.datePicker = null;
    target.layoutDateMonth = null;
    target.layoutWriteUploadList = null;
    target.imgCloseFilter = null;
    target.layoutFilter = null;
    target.layoutClassFilter = null;
    target.layoutChildFilter = null;
    target.layoutOption = null;
    target.layoutFloating = null;
    target.layoutAllView = null;
    target.lblClassFilter = null;
    target.lblChildFilter = null;
    target.lblOption = null;
    target.layoutMemoriesGuide = null;
    target.lblGuideDateMonth = null;
    target.lblGoMemories = null;
    target.layoutControlMonth = null;
    target.layoutPrevMonth = null;
    target.layoutNextMonth = null;
    target.lblNextMonth = null;
    target.lblPrevMonth = null;
    target.lblUploadFailedList = null;
    target.layoutUploadFailedList = null;

    // Removing each listener is needed because the anonymous listeners hold the activity; leaving
    // one set would keep the activity reachable through its view.
    bannerView.setOnClickListener(null);
    bannerView = null;
    writeButtonView.setOnClickListener(null);
    writeButtonView = null;
    scrollUpView.setOnClickListener(null);
    scrollUpView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    dateMonthView.setOnClickListener(null);
    dateMonthView = null;
    closeFilterView.setOnClickListener(null);
    closeFilterView = null;
    filterView.setOnClickListener(null);
    filterView = null;
    classFilterView.setOnClickListener(null);
    classFilterView = null;
    childFilterView.setOnClickListener(null);
    childFilterView = null;
    optionView.setOnClickListener(null);
    optionView = null;
    allView.setOnClickListener(null);
    allView = null;
    goMemoriesView.setOnClickListener(null);
    goMemoriesView = null;
    prevMonthView.setOnClickListener(null);
    prevMonthView = null;
    nextMonthView.setOnClickListener(null);
    nextMonthView = null;
    // uploadFailedView is the last of the fifteen stored views; each one is detached and then
    // nulled, so this object keeps no view after unbind.
    uploadFailedView.setOnClickListener(null);
    uploadFailedView = null;
  }
}
