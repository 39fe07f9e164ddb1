/*
 * Collects typed references to the map screen's views: search inputs, result lists, guide labels,
 * a location popup and a centre pin. The class has no bindable variable, so callers only read the
 * final fields and wire behaviour themselves. All inflate and bind factories resolve the
 * activity_my_map layout through ViewDataBinding. The protected constructor just assigns each view
 * it receives.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class MyMapBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnFind;

  @NonNull
  public final Button btnHere;

  @NonNull
  public final Button btnPopupSelect;

  @NonNull
  public final EditText edtLocation;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgPin;

  /**
   * A TextView despite the img prefix, so it takes text or compound drawables, not an image
   * source.
   */
  @NonNull
  public final TextView imgPopupMarker;

  /**
   * A Button despite the img prefix, so click handling and text apply to it as to the other
   * buttons.
   */
  @NonNull
  public final Button imgSearch;

  @NonNull
  public final ImageView imgSearchBackground;

  @NonNull
  public final LinearLayout layoutCenterLocation;

  @NonNull
  public final RelativeLayout layoutGuide;

  @NonNull
  public final LinearLayout layoutPopup;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final FrameLayout layoutSearchResult;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView lblGuide1;

  @NonNull
  public final TextView lblGuide2;

  @NonNull
  public final TextView lblGuide3;

  @NonNull
  public final TextView lblNoResult;

  @NonNull
  public final TextView lblOk;

  @NonNull
  public final TextView lblPopupAddress;

  @NonNull
  public final TextView lblSearchEmpty;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final ListView listResult;

  /**
   * A second ListView kept apart from listResult; each needs its own adapter, and setting one does
   * not fill the other.
   */
  @NonNull
  public final ListView searchListView;

  /**
   * Receives views in field order; adding a view means adding a field, a constructor parameter and
   * an assignment together, along with the matching argument where this constructor is called.
   */
  protected MyMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView autoCompleteTextView, Button btnBack, Button btnFind, Button btnHere,
      Button btnPopupSelect, EditText edtLocation, EditText edtSearch, ImageView imgPin,
      TextView imgPopupMarker, Button imgSearch, ImageView imgSearchBackground,
      LinearLayout layoutCenterLocation, RelativeLayout layoutGuide, LinearLayout layoutPopup,
      LinearLayout layoutRoot, FrameLayout layoutSearchResult, RelativeLayout layoutTitle,
      TextView lblGuide1, TextView lblGuide2, TextView lblGuide3, TextView lblNoResult,
      TextView lblOk, TextView lblPopupAddress, TextView lblSearchEmpty, TextView lblTitle,
      ListView listResult, ListView searchListView) {
    // Base set-up runs first so the root view and component are in place before the fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteTextView = autoCompleteTextView;
    this.btnBack = btnBack;
    this.btnFind = btnFind;
    this.btnHere = btnHere;
    this.btnPopupSelect = btnPopupSelect;
    this.edtLocation = edtLocation;
    this.edtSearch = edtSearch;
    this.imgPin = imgPin;
    this.imgPopupMarker = imgPopupMarker;
    this.imgSearch = imgSearch;
    this.imgSearchBackground = imgSearchBackground;
    this.layoutCenterLocation = layoutCenterLocation;
    this.layoutGuide = layoutGuide;
    this.layoutPopup = layoutPopup;
    this.layoutRoot = layoutRoot;
    this.layoutSearchResult = layoutSearchResult;
    this.layoutTitle = layoutTitle;
    this.lblGuide1 = lblGuide1;
    this.lblGuide2 = lblGuide2;
    this.lblGuide3 = lblGuide3;
    this.lblNoResult = lblNoResult;
    this.lblOk = lblOk;
    this.lblPopupAddress = lblPopupAddress;
    this.lblSearchEmpty = lblSearchEmpty;
    this.lblTitle = lblTitle;
    this.listResult = listResult;
    this.searchListView = searchListView;
  }

  /**
   * Passes a null component; if attachToRoot is true the new hierarchy is added to root, otherwise
   * root only supplies layout params for the top view.
   */
  @NonNull
  public static MyMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static MyMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyMapBinding>inflateInternal(inflater, LayoutIds.activity_my_map, root, attachToRoot, component);
  }

  @NonNull
  public static MyMapBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MyMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater drops the top view's XML layout
    // params, and the caller must attach the result.
    return ViewDataBinding.<MyMapBinding>inflateInternal(inflater, LayoutIds.activity_my_map, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_my_map instead of inflating a new one.
   */
  public static MyMapBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static MyMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's ViewDataBinding result to this type.
    return (MyMapBinding)bind(component, view, LayoutIds.activity_my_map);
  }
}
