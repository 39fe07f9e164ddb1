/*
 * Declares the base binding for the medication sign row: three guidelines, a photo and two text
 * views, plus the item, RequestManager and image option that a concrete subclass binds. The static
 * inflate and bind methods create or attach a binding for the item_board_medication_sign layout,
 * using the default binding component unless one is passed in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.RequestManager;
import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.extension.bindings.BindingImageType;
import com.dradalia.talsaro.presentation.medication.MedicationSignState;

public abstract class MedicationSignItemBinding extends ViewDataBinding {
  public final Guideline contentEndGuideline;

  public final Guideline contentStartGuideline;

  public final Guideline contentTopGuideline;

  public final ImageView ivPhoto;

  public final TextView tvRequestDateAndName;

  public final TextView tvResponsibilityWarning;

  protected BindingImageType mImageOption;

  protected MedicationSignState mItem;

  protected RequestManager mRequestManager;

  /**
   * _localFieldCount is forwarded to ViewDataBinding to size its observer slots. The view
   * references are final and assigned only here.
   */
  protected MedicationSignItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline contentEndGuideline, Guideline contentStartGuideline, Guideline contentTopGuideline,
      ImageView ivPhoto, TextView tvRequestDateAndName, TextView tvResponsibilityWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEndGuideline = contentEndGuideline;
    this.contentStartGuideline = contentStartGuideline;
    this.contentTopGuideline = contentTopGuideline;
    this.ivPhoto = ivPhoto;
    this.tvRequestDateAndName = tvRequestDateAndName;
    this.tvResponsibilityWarning = tvResponsibilityWarning;
  }

  /**
   * Implemented by the concrete binding; getItem below reads mItem directly.
   */
  public abstract void setItem(MedicationSignState medicationSignState);

  public MedicationSignState getItem() {
    return mItem;
  }

  /**
   * Implemented by the concrete binding; getRequestManager below reads mRequestManager directly.
   */
  public abstract void setRequestManager(RequestManager requestManager);

  public RequestManager getRequestManager() {
    return mRequestManager;
  }

  public abstract void setImageOption(BindingImageType imageOption);

  public BindingImageType getImageOption() {
    return mImageOption;
  }

  public static MedicationSignItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is passed to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link MedicationSignItemBinding#inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @Deprecated
  public static MedicationSignItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it. The cast
    // assumes that binding extends this class.
    return (MedicationSignItemBinding)inflateInternal(inflater, LayoutIds.item_board_medication_sign, root, attachToRoot, component);
  }

  public static MedicationSignItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link MedicationSignItemBinding#inflate(android.view.LayoutInflater)}
   */
  @Deprecated
  public static MedicationSignItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as above, but with no parent and no attachment, so the root gets no layout parameters
    // from a parent.
    return (MedicationSignItemBinding)inflateInternal(inflater, LayoutIds.item_board_medication_sign, null, false, component);
  }

  public static MedicationSignItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link MedicationSignItemBinding#bind(android.view.View)}
   */
  @Deprecated
  public static MedicationSignItemBinding bind(View view, Object component) {
    // Attaches to a view already inflated from item_board_medication_sign rather than inflating a
    // new one.
    return (MedicationSignItemBinding)ViewDataBinding.bind(component, view, LayoutIds.item_board_medication_sign);
  }
}
