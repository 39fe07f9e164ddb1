/*
 * Copies the eight view references of an AlbumListHolder out of its row view by id, and later sets
 * them back to null. The constructor looks each id up with findRequiredViewAsType, which fails
 * with the given field description when a view is missing or has the wrong type. unbind clears the
 * holder's fields and may be called only once per binding.
 */
package com.dradalia.talsaro.album;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dradalia.talsaro.R;

public class AlbumListActivity$AlbumListHolder_ViewBinding implements Unbinder {
  /**
   * Kept until unbind runs; null afterwards marks this binding as cleared.
   */
  private AlbumListActivity.AlbumListHolder target;

  public AlbumListActivity$AlbumListHolder_ViewBinding(AlbumListActivity.AlbumListHolder target,
      View source) {
    this.target = target;

    target.layoutAlbumItem = Utils.findRequiredViewAsType(source, R.id.albumItem, "field 'layoutAlbumItem'", ConstraintLayout.class);
    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lblTitle, "field 'lblTitle'", TextView.class);
    target.lblDate = Utils.findRequiredViewAsType(source, R.id.lblDate, "field 'lblDate'", TextView.class);
    target.imgComment = Utils.findRequiredViewAsType(source, R.id.imgComment, "field 'imgComment'", ImageView.class);
    target.lblCommentCount = Utils.findRequiredViewAsType(source, R.id.lblComment, "field 'lblCommentCount'", TextView.class);
    target.lblPhotoCount = Utils.findRequiredViewAsType(source, R.id.lblPhotoCount, "field 'lblPhotoCount'", TextView.class);
    target.layoutShimmer = Utils.findRequiredViewAsType(source, R.id.layoutShimmer, "field 'layoutShimmer'", ShimmerFrameLayout.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.mRecyclerview, "field 'mRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AlbumListActivity.AlbumListHolder target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutAlbumItem = null;
    target.lblTitle = null;
    target.lblDate = null;
    target.imgComment = null;
    target.lblCommentCount = null;
    target.lblPhotoCount = null;
    target.layoutShimmer = null;
    target.mRecyclerview = null;
  }
}
