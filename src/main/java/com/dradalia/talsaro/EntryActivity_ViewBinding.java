/*
 * Looks up each of EntryActivity's bound views by id under a root view, casts it to the field's
 * type and assigns it to the activity's public fields; `unbind` later clears the same fields and
 * the held activity.
 */
package com.dradalia.talsaro;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.droidsonroids.gif.GifImageView;

public class EntryActivity_ViewBinding implements Unbinder {
  private EntryActivity target;

  public EntryActivity_ViewBinding(EntryActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public EntryActivity_ViewBinding(EntryActivity target, View source) {
    this.target = target;

    // `findRequiredViewAsType` throws when the id is absent or the view has another type, so a
    // layout change that drops one of these ids fails during binding.
    target.gifImageView = Utils.findRequiredViewAsType(source, R.id.gif_view, "field 'gifImageView'", GifImageView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.layoutRoot = Utils.findRequiredView(source, R.id.layout_root, "field 'layoutRoot'");
    target.layoutRipple = Utils.findRequiredViewAsType(source, R.id.layout_ripple, "field 'layoutRipple'", FrameLayout.class);
    target.layoutEnterReveal = Utils.findRequiredViewAsType(source, R.id.layout_enterreveal, "field 'layoutEnterReveal'", RelativeLayout.class);
    target.lblMessage = Utils.findRequiredViewAsType(source, R.id.lbl_message, "field 'lblMessage'", TextView.class);
    target.lblAuthor = Utils.findRequiredViewAsType(source, R.id.lbl_author, "field 'lblAuthor'", TextView.class);
    target.layoutMessage = Utils.findRequiredViewAsType(source, R.id.layout_message, "field 'layoutMessage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EntryActivity target = this.target;
    // A second `unbind` throws because `target` was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gifImageView = null;
    target.imgLogo = null;
    target.layoutRoot = null;
    target.layoutRipple = null;
    target.layoutEnterReveal = null;
    target.lblMessage = null;
    target.lblAuthor = null;
    target.layoutMessage = null;
  }
}
