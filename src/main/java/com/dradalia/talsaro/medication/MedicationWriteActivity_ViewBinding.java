/*
 * Binds the views of a MedicationWriteActivity layout to its fields and sends clicks on six of
 * them to the activity's single onClick(View) method. The constructor resolves each id under a
 * root view, casts it where the field is typed, and keeps its own reference to every clickable
 * view. unbind clears the activity's fields first and then detaches those listeners through the
 * kept references. It may run only once.
 */
package com.dradalia.talsaro.medication;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;

public class MedicationWriteActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private MedicationWriteActivity target;

  /**
   * The view* fields hold the six clickable views, so their listeners can be removed after the
   * target fields are nulled.
   */
  private View viewLblWrite;

  private View viewChkDateToday;

  private View viewChkDateTomorrow;

  private View viewLayoutAddMedicine;

  private View viewLblRequestSign;

  private View viewLayoutRequestSign;

  public MedicationWriteActivity_ViewBinding(MedicationWriteActivity target) {
    // The decor view is the lookup root, so this constructor needs the activity's content already
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id throws IllegalStateException with the quoted
   * description, and a view of the wrong class fails in the cast, so the bound layout has to
   * supply all thirteen ids.
   */
  public MedicationWriteActivity_ViewBinding(final MedicationWriteActivity target, View source) {
    this.target = target;

    View view;
    // The field is the support-library Toolbar, so the layout must use that class; the platform
    // Toolbar would fail the cast.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.lblWrite, "field 'lblWrite' and method 'onClick'");
    target.lblWrite = Utils.castView(view, R.id.lblWrite, "field 'lblWrite'", TextView.class);
    viewLblWrite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mProgressWaitAction = Utils.findRequiredViewAsType(source, R.id.progressWaitAction, "field 'mProgressWaitAction'", ProgressBar.class);
    target.lblKidName = Utils.findRequiredViewAsType(source, R.id.lblKidName, "field 'lblKidName'", TextView.class);
    target.lblTargetKid = Utils.findRequiredViewAsType(source, R.id.lblTargetKid, "field 'lblTargetKid'", TextView.class);
    // Both date views share onClick with every other clickable view, so onClick can tell today
    // from tomorrow only by the id of the View it receives.
    view = Utils.findRequiredView(source, R.id.chkDateToday, "field 'chkDateToday' and method 'onClick'");
    target.chkDateToday = Utils.castView(view, R.id.chkDateToday, "field 'chkDateToday'", TextView.class);
    viewChkDateToday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chkDateTomorrow, "field 'chkDateTomorrow' and method 'onClick'");
    target.chkDateTomorrow = Utils.castView(view, R.id.chkDateTomorrow, "field 'chkDateTomorrow'", TextView.class);
    viewChkDateTomorrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edtSymptom = Utils.findRequiredViewAsType(source, R.id.edtSymptom, "field 'edtSymptom'", EditText.class);
    // layoutAddMedicine is stored as an uncast View, while layoutRequestSign below is cast to
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.layoutAddMedicine, "field 'layoutAddMedicine' and method 'onClick'");
    target.layoutAddMedicine = view;
    viewLayoutAddMedicine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lblChildName = Utils.findRequiredViewAsType(source, R.id.lblChildName, "field 'lblChildName'", TextView.class);
    // lblRequestSign and layoutRequestSign each forward clicks to the same onClick, each arriving
    // under its own id.
    view = Utils.findRequiredView(source, R.id.lblRequestSign, "field 'lblRequestSign' and method 'onClick'");
    target.lblRequestSign = Utils.castView(view, R.id.lblRequestSign, "field 'lblRequestSign'", TextView.class);
    viewLblRequestSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutRequestSign, "field 'layoutRequestSign' and method 'onClick'");
    target.layoutRequestSign = Utils.castView(view, R.id.layoutRequestSign, "field 'layoutRequestSign'", LinearLayout.class);
    viewLayoutRequestSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layoutAddDosage = Utils.findRequiredViewAsType(source, R.id.layoutAddDosage, "field 'layoutAddDosage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the clearing go on after this.target is nulled, and a second unbind call
    // sees null and throws.
    MedicationWriteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.lblWrite = null;
    target.mProgressWaitAction = null;
    target.lblKidName = null;
    target.lblTargetKid = null;
    target.chkDateToday = null;
    target.chkDateTomorrow = null;
    target.edtSymptom = null;
    target.layoutAddMedicine = null;
    target.lblChildName = null;
    target.lblRequestSign = null;
    target.layoutRequestSign = null;
    target.layoutAddDosage = null;

    // Detaching each listener releases the captured target, so after unbind the views no longer
    // keep the activity reachable.
    viewLblWrite.setOnClickListener(null);
    viewLblWrite = null;
    viewChkDateToday.setOnClickListener(null);
    viewChkDateToday = null;
    viewChkDateTomorrow.setOnClickListener(null);
    viewChkDateTomorrow = null;
    viewLayoutAddMedicine.setOnClickListener(null);
    viewLayoutAddMedicine = null;
    viewLblRequestSign.setOnClickListener(null);
    viewLblRequestSign = null;
    viewLayoutRequestSign.setOnClickListener(null);
    viewLayoutRequestSign = null;
  }
}
