/*
 * Binds AlbumListActivity's toolbar, floating write button, swipe-refresh layout, banner, list,
 * labels, filter and option controls, and three view lists. It attaches debounced click listeners
 * to eight of these views, and all of them call the activity's single onClick. The constructor
 * resolves every view in the given root, throwing on a missing id or wrong type, and keeps each
 * clickable view in a private field. unbind nulls every activity field, then removes the eight
 * listeners through those private fields. It must therefore follow a successful construction and
 * may run only once.
 */
package com.dradalia.talsaro.album;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public class AlbumListActivity_ViewBinding implements Unbinder {
  private AlbumListActivity target;

  /**
   * One field per clickable view, held only so unbind can detach its listener; the activity's own
   * fields are cleared first and cannot be used for that.
   */
  private View writeView;
  private View bannerView;
  private View goMemoriesView;
  private View uploadFailedView;
  private View closeFilterView;
  private View filterView;
  private View childFilterView;
  private View optionView;

  public AlbumListActivity_ViewBinding(AlbumListActivity target) {
    // Using the window's decor view as root lets the lookups reach any view in the activity,
    // including the toolbar.
    this(target, target.getWindow().getDecorView());
  }

  public AlbumListActivity_ViewBinding(final AlbumListActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar id comes from the library's R class instead of the app's, so the layout must
    // contain a view with that library id.
    target.toolbar = Utils.findRequiredViewAsType(source, com.adxcorp.library.nativead.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.flt_write, "field 'fltWrite' and method 'onClick'");
    target.fltWrite = Utils.castView(view, R.id.flt_write, "field 'fltWrite'", FloatingActionButton.class);
    writeView = view;
    // Each listener captures the final target and forwards the tapped view to onClick, which must
    // tell the eight views apart; debouncing drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", CustomSwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_banner, "field 'layoutBanner' and method 'onClick'");
    // The banner is stored as a plain View with no type cast, unlike the other clickable views.
    target.layoutBanner = view;
    bannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", RecyclerView.class);
    target.lblKidName = Utils.findRequiredViewAsType(source, R.id.lbl_kid_name, "field 'lblKidName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lbl_go_memories, "field 'lblGoMemories' and method 'onClick'");
    target.lblGoMemories = Utils.castView(view, R.id.lbl_go_memories, "field 'lblGoMemories'", TextView.class);
    goMemoriesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lbl_upload_failed_list, "field 'lblUploadFailedList' and method 'onClick'");
    target.lblUploadFailedList = Utils.castView(view, R.id.lbl_upload_failed_list, "field 'lblUploadFailedList'", TextView.class);
    uploadFailedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Only the failed-upload label is clickable; the layout around it is bound for display only.
    target.layoutUploadFailedList = Utils.findRequiredView(source, R.id.layout_upload_failed_list, "field 'layoutUploadFailedList'");
    view = Utils.findRequiredView(source, R.id.img_close_filter, "field 'imgCloseFilter' and method 'onClick'");
    target.imgCloseFilter = Utils.castView(view, R.id.img_close_filter, "field 'imgCloseFilter'", ImageView.class);
    closeFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_filter, "field 'layoutFilter' and method 'onClick'");
    target.layoutFilter = Utils.castView(view, R.id.layout_filter, "field 'layoutFilter'", LinearLayout.class);
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_child_filter, "field 'layoutChildFilter' and method 'onClick'");
    target.layoutChildFilter = Utils.castView(view, R.id.layout_child_filter, "field 'layoutChildFilter'", LinearLayout.class);
    childFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_option, "field 'layoutOption' and method 'onClick'");
    target.layoutOption = Utils.castView(view, R.id.layout_option, "field 'layoutOption'", LinearLayout.class);
    optionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.lblChildFilter = Utils.findRequiredViewAsType(source, R.id.lbl_child_filter, "field 'lblChildFilter'", TextView.class);
    target.lblOption = Utils.findRequiredViewAsType(source, R.id.lbl_option, "field 'lblOption'", TextView.class);
    // Views are shared across collections: lbl_go_memories is in guideViews, in memoryViews and in
    // the lblGoMemories field, and btn_memory is in two lists. Code acting on one list therefore
    // also touches views in the others. guideViews holds five views, and memoryViews and
    // kidNameViews two each. The required lookups throw before any null can reach
    // listFilteringNull.
    target.guideViews = Utils.listFilteringNull(new View[]{Utils.findRequiredView(source, R.id.view_under, "field 'guideViews'"), Utils.findRequiredView(source, R.id.img_filter, "field 'guideViews'"), Utils.findRequiredView(source, R.id.btn_option, "field 'guideViews'"), Utils.findRequiredView(source, R.id.btn_memory, "field 'guideViews'"), Utils.findRequiredView(source, R.id.lbl_go_memories, "field 'guideViews'")});
    target.memoryViews = Utils.listFilteringNull(new View[]{Utils.findRequiredView(source, R.id.btn_memory, "field 'memoryViews'"), Utils.findRequiredView(source, R.id.lbl_go_memories, "field 'memoryViews'")});
    // lbl_kid_name is the same view as lblKidName, grouped here with layout_top, so code acting on
    // kidNameViews also affects that label.
    target.kidNameViews = Utils.listFilteringNull(new View[]{Utils.findRequiredView(source, R.id.lbl_kid_name, "field 'kidNameViews'"), Utils.findRequiredView(source, R.id.layout_top, "field 'kidNameViews'")});
  }

  @Override
  public void unbind() {
    AlbumListActivity target = this.target;
    // A cleared target marks a finished unbind, so a repeat call throws rather than touching null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.fltWrite = null;
    target.mSwipeRefresh = null;
    target.layoutBanner = null;
    target.listView = null;
    target.lblKidName = null;
    target.lblGoMemories = null;
    target.lblUploadFailedList = null;
    target.layoutUploadFailedList = null;
    target.imgCloseFilter = null;
    target.layoutFilter = null;
    target.layoutChildFilter = null;
    target.layoutOption = null;
    target.lblChildFilter = null;
    target.lblOption = null;
    // Nulling the list fields drops only the activity's references to the lists; the views stay in
    // the hierarchy.
    target.guideViews = null;
    target.memoryViews = null;
    target.kidNameViews = null;

    // Listeners are removed after the target fields are cleared. Without this step, each view
    // would keep referencing the activity through its anonymous listener.
    writeView.setOnClickListener(null);
    writeView = null;
    bannerView.setOnClickListener(null);
    bannerView = null;
    goMemoriesView.setOnClickListener(null);
    goMemoriesView = null;
    uploadFailedView.setOnClickListener(null);
    uploadFailedView = null;
    closeFilterView.setOnClickListener(null);
    closeFilterView = null;
    filterView.setOnClickListener(null);
    filterView = null;
    childFilterView.setOnClickListener(null);
    childFilterView = null;
    optionView.setOnClickListener(null);
    optionView = null;
  }
}
