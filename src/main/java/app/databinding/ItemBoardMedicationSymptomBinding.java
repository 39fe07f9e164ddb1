/*
 * Declares the binding for the medication symptom board item: seven named views and three bindable
 * values, which are an image option, a MedicationSymptomState and a Glide RequestManager. A
 * concrete subclass must apply these values through the abstract setters. The static inflate and
 * bind methods all end in ViewDataBinding.inflateInternal or bind with the
 * item_board_medication_symptom layout id. The object returned is the concrete binding the library
 * creates for that layout, typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.RequestManager;
import com.dradalia.talsaro.extension.bindings.BindingImageType;
import com.dradalia.talsaro.presentation.medication.MedicationSymptomState;
import com.dradalia.talsaro.LayoutIds;

public abstract class ItemBoardMedicationSymptomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final AppCompatTextView tvDosageContentTitle;

  @NonNull
  public final AppCompatTextView tvPhotoExplain;

  @NonNull
  public final AppCompatTextView tvPhotoExplainTitle;

  @NonNull
  public final AppCompatTextView tvPhotoTitle;

  @NonNull
  public final AppCompatTextView tvSymptom;

  @NonNull
  public final AppCompatTextView tvSymptomTitle;

  @Bindable
  protected BindingImageType imageOption;

  @Bindable
  protected MedicationSymptomState item;

  @Bindable
  protected RequestManager requestManager;

  protected ItemBoardMedicationSymptomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPhoto, AppCompatTextView tvDosageContentTitle,
      AppCompatTextView tvPhotoExplain, AppCompatTextView tvPhotoExplainTitle,
      AppCompatTextView tvPhotoTitle, AppCompatTextView tvSymptom,
      AppCompatTextView tvSymptomTitle) {
    // The local field count tells the base class how many observable fields the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.tvDosageContentTitle = tvDosageContentTitle;
    this.tvPhotoExplain = tvPhotoExplain;
    this.tvPhotoExplainTitle = tvPhotoExplainTitle;
    this.tvPhotoTitle = tvPhotoTitle;
    this.tvSymptom = tvSymptom;
    this.tvSymptomTitle = tvSymptomTitle;
  }

  /**
   * Abstract so the concrete binding can store the value, mark itself dirty and rebind; the getter
   * below only reads the stored field.
   */
  public abstract void setImageOption(@Nullable BindingImageType imageOption);

  @Nullable
  public BindingImageType getImageOption() {
    return imageOption;
  }

  public abstract void setItem(@Nullable MedicationSymptomState item);

  @Nullable
  public MedicationSymptomState getItem() {
    return item;
  }

  public abstract void setRequestManager(@Nullable RequestManager requestManager);

  @Nullable
  public RequestManager getRequestManager() {
    return requestManager;
  }

  @NonNull
  public static ItemBoardMedicationSymptomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component, which leaves the library to use its default component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemBoardMedicationSymptomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through; with a non-null root and attachToRoot false, the
    // root only supplies layout params.
    return ViewDataBinding.<ItemBoardMedicationSymptomBinding>inflateInternal(inflater, LayoutIds.item_board_medication_symptom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoardMedicationSymptomBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemBoardMedicationSymptomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is not attached and has no parent layout params.
    return ViewDataBinding.<ItemBoardMedicationSymptomBinding>inflateInternal(inflater, LayoutIds.item_board_medication_symptom, null, false, component);
  }

  public static ItemBoardMedicationSymptomBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemBoardMedicationSymptomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base-class result to this type.
    return (ItemBoardMedicationSymptomBinding) ViewDataBinding.<ItemBoardMedicationSymptomBinding>bind(component, view, LayoutIds.item_board_medication_symptom);
  }
}
