/*
 * Binds EditImageWithUpload's crop view, photo section, toolbar and info views into its fields,
 * and sends btnPhoto taps to the activity's onClick. The one-argument constructor searches the
 * activity's decor view, and the two-argument constructor does the lookups, throwing through Utils
 * if a view is missing or mistyped. btnPhotoView keeps the button so that unbind can detach its
 * listener after the target's fields are nulled.
 */
package com.dradalia.talsaro;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yalantis.ucrop.view.UCropView;

public class EditImageWithUpload_ViewBinding implements Unbinder {
  private EditImageWithUpload target;

  /**
   * Same object as target.btnPhoto, kept so unbind can remove the click listener after that field
   * is cleared.
   */
  private View btnPhotoView;

  public EditImageWithUpload_ViewBinding(EditImageWithUpload target) {
    // Uses the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EditImageWithUpload_ViewBinding(final EditImageWithUpload target, View source) {
    this.target = target;

    View view;
    target.ucrop = Utils.findRequiredViewAsType(source, R.id.ucrop, "field 'ucrop'", UCropView.class);
    target.layoutSelectPhoto = Utils.findRequiredViewAsType(source, R.id.layoutSelectPhoto, "field 'layoutSelectPhoto'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnPhoto, "field 'btnPhoto' and method 'onClick'");
    target.btnPhoto = Utils.castView(view, R.id.btnPhoto, "field 'btnPhoto'", Button.class);
    btnPhotoView = view;
    // Debounced, so a rapid double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The toolbar id is taken from the nativead library's R class rather than this app's R.
    target.toolbar = Utils.findRequiredViewAsType(source, com.adxcorp.library.nativead.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lblMinimumResolution = Utils.findRequiredViewAsType(source, R.id.lblMinimumResolution, "field 'lblMinimumResolution'", TextView.class);
    target.layoutKbInfo = Utils.findRequiredViewAsType(source, R.id.layoutKbInfo, "field 'layoutKbInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EditImageWithUpload target = this.target;
    // unbind works once: target is cleared on the first call, and a later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ucrop = null;
    target.layoutSelectPhoto = null;
    target.btnPhoto = null;
    target.toolbar = null;
    target.lblMinimumResolution = null;
    target.layoutKbInfo = null;

    // Detaching the listener drops the reference it holds to the activity.
    btnPhotoView.setOnClickListener(null);
    btnPhotoView = null;
  }
}
