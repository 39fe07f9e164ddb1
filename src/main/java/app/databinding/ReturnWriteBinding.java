/*
 * Binds a form layout to typed fields: five tab buttons, two toggle buttons, six
 * CustomStatefulLayout inputs, an image, labels, a scroll view and the included toolbar. Both
 * inflate paths create the tree and hand its root to bind. bind looks up every required child by
 * id in a fixed order and stops at the first one that is absent. The resulting object only holds
 * references; it adds no listeners and keeps no other state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.widget.CustomStatefulLayout;
import com.dradalia.talsaro.widget.button.TabButton;

public final class ReturnWriteBinding implements ViewBinding {
  /**
   * The root of the layout, which bind requires to be a LinearLayout. It is returned by getRoot.
   */
  private final LinearLayout rootView;

  /**
   * The five TabButton fields are found independently. Nothing in this class groups them or ties
   * their selection together.
   */
  public final TabButton btnBike;

  public final TabButton btnBus;

  public final TabButton btnCar;

  public final TabButton btnEtc;

  public final TabButton btnWalk;

  /**
   * Nothing in this class links the checked states of the two ToggleButton fields.
   */
  public final ToggleButton chkDateToday;

  public final ToggleButton chkDateTomorrow;

  public final CustomStatefulLayout edtEmergencyName;

  public final CustomStatefulLayout edtEmergencyPhoneNumber;

  public final CustomStatefulLayout edtReceiverName;

  public final CustomStatefulLayout edtReceiverPhoneNumber;

  public final CustomStatefulLayout edtReturnTime;

  public final CustomStatefulLayout edtWayToReturn;

  public final ImageView imgKidPhoto;

  /**
   * Holds the binding object of the included toolbar layout rather than its root view. It is
   * created in bind from the view found by id.
   */
  public final IncludedToolbarBinding includedToolbar;

  public final FrameLayout layoutReturnTime;

  public final TextView lblDate;

  public final TextView lblKidClass;

  public final TextView lblKidName;

  public final TextView lblRequestDateAndName;

  public final TextView lblReturnRequest;

  public final TextView lblWayToReturn;

  public final ScrollView scrollView;

  /**
   * The constructor is private, so instances come only from bind. By the time bind calls it, every
   * view found by id has already been checked for null.
   */
  private ReturnWriteBinding(LinearLayout rootView, TabButton btnBike, TabButton btnBus,
      TabButton btnCar, TabButton btnEtc, TabButton btnWalk, ToggleButton chkDateToday,
      ToggleButton chkDateTomorrow, CustomStatefulLayout edtEmergencyName,
      CustomStatefulLayout edtEmergencyPhoneNumber, CustomStatefulLayout edtReceiverName,
      CustomStatefulLayout edtReceiverPhoneNumber, CustomStatefulLayout edtReturnTime,
      CustomStatefulLayout edtWayToReturn, ImageView imgKidPhoto, IncludedToolbarBinding includedToolbar,
      FrameLayout layoutReturnTime, TextView lblDate, TextView lblKidClass, TextView lblKidName,
      TextView lblRequestDateAndName, TextView lblReturnRequest, TextView lblWayToReturn,
      ScrollView scrollView) {
    this.rootView = rootView;
    this.btnBike = btnBike;
    this.btnBus = btnBus;
    this.btnCar = btnCar;
    this.btnEtc = btnEtc;
    this.btnWalk = btnWalk;
    this.chkDateToday = chkDateToday;
    this.chkDateTomorrow = chkDateTomorrow;
    this.edtEmergencyName = edtEmergencyName;
    this.edtEmergencyPhoneNumber = edtEmergencyPhoneNumber;
    this.edtReceiverName = edtReceiverName;
    this.edtReceiverPhoneNumber = edtReceiverPhoneNumber;
    this.edtReturnTime = edtReturnTime;
    this.edtWayToReturn = edtWayToReturn;
    this.imgKidPhoto = imgKidPhoto;
    this.includedToolbar = includedToolbar;
    this.layoutReturnTime = layoutReturnTime;
    this.lblDate = lblDate;
    this.lblKidClass = lblKidClass;
    this.lblKidName = lblKidName;
    this.lblRequestDateAndName = lblRequestDateAndName;
    this.lblReturnRequest = lblReturnRequest;
    this.lblWayToReturn = lblWayToReturn;
    this.scrollView = scrollView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container.
   */
  public static ReturnWriteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ReturnWriteBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and then adds the view manually when asked. This way bind always receives
    // the layout's own root, not the parent that an attached inflate would return. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_return_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ReturnWriteBinding bind(View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // Each lookup writes id before searching, so at any break the variable names the view that
    // failed. For example, if btnBike and btnBus are found but btnCar is not, the third check
    // breaks and the error names btnCar's resource.
    missingId: {
      id = ViewIdConstants.btnBike;
      // findChildViewById searches rootView's children by id and returns null when none matches.
      TabButton btnBike = ViewBindings.findChildViewById(rootView, id);
      if (btnBike == null) {
        break missingId;
      }

      id = ViewIdConstants.btnBus;
      TabButton btnBus = ViewBindings.findChildViewById(rootView, id);
      if (btnBus == null) {
        break missingId;
      }

      id = ViewIdConstants.btnCar;
      TabButton btnCar = ViewBindings.findChildViewById(rootView, id);
      if (btnCar == null) {
        break missingId;
      }

      id = ViewIdConstants.btnEtc;
      TabButton btnEtc = ViewBindings.findChildViewById(rootView, id);
      if (btnEtc == null) {
        break missingId;
      }

      id = ViewIdConstants.btnWalk;
      TabButton btnWalk = ViewBindings.findChildViewById(rootView, id);
      if (btnWalk == null) {
        break missingId;
      }

      id = ViewIdConstants.chkDateToday;
      ToggleButton chkDateToday = ViewBindings.findChildViewById(rootView, id);
      if (chkDateToday == null) {
        break missingId;
      }

      id = ViewIdConstants.chkDateTomorrow;
      ToggleButton chkDateTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (chkDateTomorrow == null) {
        break missingId;
      }

      id = ViewIdConstants.edtEmergencyName;
      CustomStatefulLayout edtEmergencyName = ViewBindings.findChildViewById(rootView, id);
      if (edtEmergencyName == null) {
        break missingId;
      }

      id = ViewIdConstants.edtEmergencyPhoneNumber;
      CustomStatefulLayout edtEmergencyPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtEmergencyPhoneNumber == null) {
        break missingId;
      }

      id = ViewIdConstants.edtReceiverName;
      CustomStatefulLayout edtReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (edtReceiverName == null) {
        break missingId;
      }

      id = ViewIdConstants.edtReceiverPhoneNumber;
      CustomStatefulLayout edtReceiverPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtReceiverPhoneNumber == null) {
        break missingId;
      }

      id = ViewIdConstants.edtReturnTime;
      CustomStatefulLayout edtReturnTime = ViewBindings.findChildViewById(rootView, id);
      if (edtReturnTime == null) {
        break missingId;
      }

      id = ViewIdConstants.edtWayToReturn;
      CustomStatefulLayout edtWayToReturn = ViewBindings.findChildViewById(rootView, id);
      if (edtWayToReturn == null) {
        break missingId;
      }

      id = ViewIdConstants.imgKidPhoto;
      ImageView imgKidPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgKidPhoto == null) {
        break missingId;
      }

      // The toolbar is looked up as a plain View because it is the root of an included layout. It
      // is then wrapped by IncludedToolbarBinding.bind, and any exception from that call
      // propagates out of this method.
      id = ViewIdConstants.included_toolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so a failure inside the toolbar binding surfaces
      // before the later views of this layout are checked.
      IncludedToolbarBinding binding_includedToolbar = IncludedToolbarBinding.bind(includedToolbar);

      id = ViewIdConstants.layoutReturnTime;
      FrameLayout layoutReturnTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutReturnTime == null) {
        break missingId;
      }

      id = ViewIdConstants.lblDate;
      TextView lblDate = ViewBindings.findChildViewById(rootView, id);
      if (lblDate == null) {
        break missingId;
      }

      id = ViewIdConstants.lblKidClass;
      TextView lblKidClass = ViewBindings.findChildViewById(rootView, id);
      if (lblKidClass == null) {
        break missingId;
      }

      id = ViewIdConstants.lblKidName;
      TextView lblKidName = ViewBindings.findChildViewById(rootView, id);
      if (lblKidName == null) {
        break missingId;
      }

      id = ViewIdConstants.lblRequestDateAndName;
      TextView lblRequestDateAndName = ViewBindings.findChildViewById(rootView, id);
      if (lblRequestDateAndName == null) {
        break missingId;
      }

      id = ViewIdConstants.lblReturnRequest;
      TextView lblReturnRequest = ViewBindings.findChildViewById(rootView, id);
      if (lblReturnRequest == null) {
        break missingId;
      }

      id = ViewIdConstants.lblWayToReturn;
      TextView lblWayToReturn = ViewBindings.findChildViewById(rootView, id);
      if (lblWayToReturn == null) {
        break missingId;
      }

      id = ViewIdConstants.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of the root to LinearLayout throws
      // ClassCastException if the layout's root is another type.
      return new ReturnWriteBinding((LinearLayout) rootView, btnBike, btnBus, btnCar, btnEtc,
          btnWalk, chkDateToday, chkDateTomorrow, edtEmergencyName, edtEmergencyPhoneNumber,
          edtReceiverName, edtReceiverPhoneNumber, edtReturnTime, edtWayToReturn, imgKidPhoto,
          binding_includedToolbar, layoutReturnTime, lblDate, lblKidClass, lblKidName,
          lblRequestDateAndName, lblReturnRequest, lblWayToReturn, scrollView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
