/*
 * Typed access to the views of the fragment_return_home_read layout and to the
 * ReturnHomeReadViewModel bound to it. The fields cover two phone-number image buttons, a child
 * photo and a second photo, several grouped rows for request, date, time, method and emergency
 * details, the separators between those rows, and a run of text views. Instances come from the
 * static inflate overloads, which inflate the layout, or from bind, which wraps an existing view.
 * Both routes pass the layout id to ViewDataBinding. The view references are final after
 * construction, and the model is managed through the abstract setViewModel and the getter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.presentation.returnhome.ReturnHomeReadViewModel;

public abstract class ReturnHomeReadBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnEmergencyPhoneNumber;

  @NonNull
  public final ImageButton btnReceiverPhoneNumber;

  @NonNull
  public final View headerSeparator;

  @NonNull
  public final ImageView imgKidPhoto;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final LinearLayout layoutEmergency;

  @NonNull
  public final ConstraintLayout layoutEmergencyPhoneNumber;

  /**
   * Typed only as View, so code that needs it as a specific layout class has to cast it.
   */
  @NonNull
  public final View layoutEmpty;

  @NonNull
  public final LinearLayout layoutGuardian;

  @NonNull
  public final ConstraintLayout layoutReceiverNumber;

  @NonNull
  public final RelativeLayout layoutRequest;

  @NonNull
  public final LinearLayout layoutReturnDate;

  @NonNull
  public final LinearLayout layoutReturnMethod;

  @NonNull
  public final LinearLayout layoutReturnTime;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final View sepEmergencyCall;

  @NonNull
  public final View sepEmergencyPhoneNumber;

  @NonNull
  public final View sepReceiverPhoneNumber;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEmergencyCall;

  @NonNull
  public final TextView tvEmergencyPhoneNumber;

  @NonNull
  public final TextView tvEmergencyTitle;

  @NonNull
  public final TextView tvHandoverTxt;

  @NonNull
  public final TextView tvKidName;

  @NonNull
  public final TextView tvReceiverPhoneNumber;

  @NonNull
  public final TextView tvRequestDate;

  @NonNull
  public final TextView tvRequestName;

  @NonNull
  public final TextView tvReturnDate;

  /**
   * tvReturnRequest and tvReturnRequest2 are two separate text views. Neither one stands in for
   * the other.
   */
  @NonNull
  public final TextView tvReturnRequest;

  @NonNull
  public final TextView tvReturnRequest2;

  @NonNull
  public final TextView tvReturnTime;

  @NonNull
  public final TextView tvWayToReturn;

  /**
   * getViewModel returns this field. Nothing in this class assigns it, so it is null until a
   * subclass sets it.
   */
  @Bindable
  protected ReturnHomeReadViewModel viewModel;

  /**
   * The field values depend only on argument order. Fifteen TextView parameters and several View
   * and LinearLayout parameters share types, so a reordering still compiles but wires, for
   * example, tvReturnDate to the time label. Any change to this list has to keep the order in step
   * with every call site.
   */
  protected ReturnHomeReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnEmergencyPhoneNumber, ImageButton btnReceiverPhoneNumber,
      View headerSeparator, ImageView imgKidPhoto, ImageView imgPhoto, LinearLayout layoutEmergency,
      ConstraintLayout layoutEmergencyPhoneNumber, View layoutEmpty, LinearLayout layoutGuardian,
      ConstraintLayout layoutReceiverNumber, RelativeLayout layoutRequest,
      LinearLayout layoutReturnDate, LinearLayout layoutReturnMethod, LinearLayout layoutReturnTime,
      ScrollView scrollview, View sepEmergencyCall, View sepEmergencyPhoneNumber,
      View sepReceiverPhoneNumber, TextView tvClass, TextView tvConfirm, TextView tvEmergencyCall,
      TextView tvEmergencyPhoneNumber, TextView tvEmergencyTitle, TextView tvHandoverTxt,
      TextView tvKidName, TextView tvReceiverPhoneNumber, TextView tvRequestDate,
      TextView tvRequestName, TextView tvReturnDate, TextView tvReturnRequest,
      TextView tvReturnRequest2, TextView tvReturnTime, TextView tvWayToReturn) {
    // The base class receives the component, root and local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmergencyPhoneNumber = btnEmergencyPhoneNumber;
    this.btnReceiverPhoneNumber = btnReceiverPhoneNumber;
    this.headerSeparator = headerSeparator;
    this.imgKidPhoto = imgKidPhoto;
    this.imgPhoto = imgPhoto;
    this.layoutEmergency = layoutEmergency;
    this.layoutEmergencyPhoneNumber = layoutEmergencyPhoneNumber;
    this.layoutEmpty = layoutEmpty;
    this.layoutGuardian = layoutGuardian;
    this.layoutReceiverNumber = layoutReceiverNumber;
    this.layoutRequest = layoutRequest;
    this.layoutReturnDate = layoutReturnDate;
    this.layoutReturnMethod = layoutReturnMethod;
    this.layoutReturnTime = layoutReturnTime;
    this.scrollview = scrollview;
    this.sepEmergencyCall = sepEmergencyCall;
    this.sepEmergencyPhoneNumber = sepEmergencyPhoneNumber;
    this.sepReceiverPhoneNumber = sepReceiverPhoneNumber;
    this.tvClass = tvClass;
    this.tvConfirm = tvConfirm;
    this.tvEmergencyCall = tvEmergencyCall;
    this.tvEmergencyPhoneNumber = tvEmergencyPhoneNumber;
    this.tvEmergencyTitle = tvEmergencyTitle;
    this.tvHandoverTxt = tvHandoverTxt;
    this.tvKidName = tvKidName;
    this.tvReceiverPhoneNumber = tvReceiverPhoneNumber;
    this.tvRequestDate = tvRequestDate;
    this.tvRequestName = tvRequestName;
    this.tvReturnDate = tvReturnDate;
    this.tvReturnRequest = tvReturnRequest;
    this.tvReturnRequest2 = tvReturnRequest2;
    this.tvReturnTime = tvReturnTime;
    this.tvWayToReturn = tvWayToReturn;
  }

  /**
   * Abstract, so each concrete subclass must implement it. A null model is permitted.
   */
  public abstract void setViewModel(@Nullable ReturnHomeReadViewModel viewModel);

  @Nullable
  public ReturnHomeReadViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates with a null parent, so the root view is left detached and gets no container layout
   * parameters.
   */
  @NonNull
  public static ReturnHomeReadBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ReturnHomeReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_return_home_read, null, false, component);
  }

  /**
   * With attachToRoot true the result is added to root. With false, root only shapes the layout
   * parameters.
   */
  @NonNull
  public static ReturnHomeReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Delegates to the base class with this layout id, and the base class builds the matching
   * binding.
   */
  @NonNull
  @Deprecated
  public static ReturnHomeReadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_return_home_read, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated, without inflating anything new.
   */
  @NonNull
  public static ReturnHomeReadBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Casts the binding that the base class returns for this layout id. The view must come from
   * fragment_return_home_read, or the cast fails with ClassCastException.
   */
  @Deprecated
  public static ReturnHomeReadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReturnHomeReadBinding) ViewDataBinding.bind(component, view, LayoutIds.fragment_return_home_read);
  }
}
