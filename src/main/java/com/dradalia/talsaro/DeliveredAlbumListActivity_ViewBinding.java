/*
 * Connects DeliveredAlbumListActivity's toolbar, two labels, recycler view and swipe-refresh
 * layout to its layout, with no click handlers; unbind nulls the five fields and throws if called
 * twice.
 */
package com.dradalia.talsaro;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.adxcorp.library.nativead.R;

public class DeliveredAlbumListActivity_ViewBinding implements Unbinder {
  private DeliveredAlbumListActivity target;

  /**
   * Takes the views from the window's decor view, so setContentView must run first.
   */
  public DeliveredAlbumListActivity_ViewBinding(DeliveredAlbumListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeliveredAlbumListActivity_ViewBinding(DeliveredAlbumListActivity target, View source) {
    this.target = target;

    // toolbar's id comes from the imported R class, while the next four lookups use literal
    // resource ids, so those must match the ids in the built resources.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lblUnCompletedCount = Utils.findRequiredViewAsType(source, 2131363804, "field 'lblUnCompletedCount'", TextView.class);
    target.lblSendNotification = Utils.findRequiredViewAsType(source, 2131363746, "field 'lblSendNotification'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131364150, "field 'recyclerView'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, 2131363938, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DeliveredAlbumListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.lblUnCompletedCount = null;
    target.lblSendNotification = null;
    target.recyclerView = null;
    target.mSwipeRefresh = null;
  }
}
