/*
 * Binds the meal editing screen's views to MealWriteActivity fields by resource id, with the
 * window's decor view as the default root. Seven controls get a listener: the back, write and
 * delete buttons, the three add-photo labels and the date label. Each listener calls the same
 * target.onClick with the clicked view, so that method must tell the controls apart by identity.
 * The other views only fill fields: the three meal sections, their network images, their text
 * boxes, the title and a progress bar. unbind reverses this once and throws if called again.
 */
package com.dradalia.talsaro.meal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.volley.customtoolbox.NetworkImageView;

public class MealWriteActivity_ViewBinding implements Unbinder {
  private MealWriteActivity target;

  /**
   * There is one saved reference for each clickable control. unbind uses these to detach listeners
   * after the target's fields have been nulled.
   */
  private View viewBtnBack;

  private View viewBtnWrite;

  private View viewBtnDelete;

  private View viewBtnAddPhotoAM;

  private View viewBtnAddPhotoLunch;

  private View viewBtnAddPhotoPM;

  private View viewLblDate;

  public MealWriteActivity_ViewBinding(MealWriteActivity target) {
    // The decor view must already hold the inflated layout, because every lookup below is required
    // and throws if the id is absent.
    this(target, target.getWindow().getDecorView());
  }

  public MealWriteActivity_ViewBinding(final MealWriteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fetches the view once and castView checks it is a Button. The same View
    // object then becomes both the field and the listener holder.
    view = Utils.findRequiredView(source, 2131362008, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, 2131362008, "field 'btnBack'", Button.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The write and delete buttons feed the same onClick as back. A debouncing listener passes on
    // only one of several rapid taps, which keeps repeated taps from reaching onClick in a burst.
    view = Utils.findRequiredView(source, 2131361979, "field 'btnWrite' and method 'onClick'");
    target.btnWrite = Utils.castView(view, 2131361979, "field 'btnWrite'", Button.class);
    viewBtnWrite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131362137, "field 'btnDelete' and method 'onClick'");
    target.btnDelete = Utils.castView(view, 2131362137, "field 'btnDelete'", Button.class);
    viewBtnDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The add-photo controls are cast to TextView, not Button. A layout change to a type that is
    // not a TextView would make castView throw at bind time.
    view = Utils.findRequiredView(source, 2131361986, "field 'btnAddPhotoAM' and method 'onClick'");
    target.btnAddPhotoAM = Utils.castView(view, 2131361986, "field 'btnAddPhotoAM'", TextView.class);
    viewBtnAddPhotoAM = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131361987, "field 'btnAddPhotoLunch' and method 'onClick'");
    target.btnAddPhotoLunch = Utils.castView(view, 2131361987, "field 'btnAddPhotoLunch'", TextView.class);
    viewBtnAddPhotoLunch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131361988, "field 'btnAddPhotoPM' and method 'onClick'");
    target.btnAddPhotoPM = Utils.castView(view, 2131361988, "field 'btnAddPhotoPM'", TextView.class);
    viewBtnAddPhotoPM = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The title label is bound without a click handler, unlike the date label that follows it.
    target.lblTitle = Utils.findRequiredViewAsType(source, 2131363794, "field 'lblTitle'", TextView.class);
    // Tapping the date label also reaches target.onClick, so onClick has to handle lblDate as well
    // as the buttons.
    view = Utils.findRequiredView(source, 2131363470, "field 'lblDate' and method 'onClick'");
    target.lblDate = Utils.castView(view, 2131363470, "field 'lblDate'", TextView.class);
    viewLblDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layoutAM = Utils.findRequiredViewAsType(source, 2131362882, "field 'layoutAM'", LinearLayout.class);
    target.layoutLunch = Utils.findRequiredViewAsType(source, 2131363078, "field 'layoutLunch'", LinearLayout.class);
    target.layoutPM = Utils.findRequiredViewAsType(source, 2131363123, "field 'layoutPM'", LinearLayout.class);
    // The image slots use the Volley NetworkImageView class from the project's customtoolbox
    // package. The layout must declare that exact class for the cast to pass.
    target.imgAM = Utils.findRequiredViewAsType(source, 2131362566, "field 'imgAM'", NetworkImageView.class);
    target.imgLunch = Utils.findRequiredViewAsType(source, 2131362659, "field 'imgLunch'", NetworkImageView.class);
    target.imgPM = Utils.findRequiredViewAsType(source, 2131362675, "field 'imgPM'", NetworkImageView.class);
    target.edtAM = Utils.findRequiredViewAsType(source, 2131362336, "field 'edtAM'", EditText.class);
    target.edtLunch = Utils.findRequiredViewAsType(source, 2131362362, "field 'edtLunch'", EditText.class);
    target.edtPM = Utils.findRequiredViewAsType(source, 2131362372, "field 'edtPM'", EditText.class);
    // The progress bar is bound last. Any required lookup before it that throws leaves the
    // target's later fields unset.
    target.mProgressWaitAction = Utils.findRequiredViewAsType(source, 2131364130, "field 'mProgressWaitAction'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MealWriteActivity target = this.target;
    // This guard makes unbind single-use. target is nulled right after it, so any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All bound fields are cleared first. The listeners come next through the saved view
    // references, which are still set.
    target.btnBack = null;
    target.btnWrite = null;
    target.btnDelete = null;
    target.btnAddPhotoAM = null;
    target.btnAddPhotoLunch = null;
    target.btnAddPhotoPM = null;
    target.lblTitle = null;
    target.lblDate = null;
    target.layoutAM = null;
    target.layoutLunch = null;
    target.layoutPM = null;
    target.imgAM = null;
    target.imgLunch = null;
    target.imgPM = null;
    target.edtAM = null;
    target.edtLunch = null;
    target.edtPM = null;
    target.mProgressWaitAction = null;

    // Each listener is removed and its reference is dropped in pairs, one for each of the seven
    // clickable controls set up in the constructor.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnWrite.setOnClickListener(null);
    viewBtnWrite = null;
    viewBtnDelete.setOnClickListener(null);
    viewBtnDelete = null;
    viewBtnAddPhotoAM.setOnClickListener(null);
    viewBtnAddPhotoAM = null;
    viewBtnAddPhotoLunch.setOnClickListener(null);
    viewBtnAddPhotoLunch = null;
    viewBtnAddPhotoPM.setOnClickListener(null);
    viewBtnAddPhotoPM = null;
    viewLblDate.setOnClickListener(null);
    viewLblDate = null;
  }
}
