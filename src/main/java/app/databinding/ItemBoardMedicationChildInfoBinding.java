/*
 * Ties the views of item_board_medication_child_info to three bindable values: a
 * MedicationWriteUiState item, a Glide RequestManager and a BindingImageType option. The views are
 * a photo, name, class name, scheduled date, request description and a divider. Each value has an
 * abstract setter and a getter over a protected field, so a concrete subclass decides how the
 * values reach the views. The inflate and bind overloads end in the ViewDataBinding base with this
 * layout id, passing a null component unless a caller uses the deprecated forms.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.RequestManager;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.extension.bindings.BindingImageType;
import com.dradalia.talsaro.presentation.medication.MedicationWriteUiState;

public abstract class ItemBoardMedicationChildInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivKidPhoto;

  @NonNull
  public final AppCompatTextView tvClassName;

  @NonNull
  public final AppCompatTextView tvMedicationRequestDesc;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvScheduledDate;

  @NonNull
  public final View vDivider;

  @Bindable
  protected BindingImageType imageOption;

  @Bindable
  protected MedicationWriteUiState item;

  /**
   * Like item and imageOption, it starts null and changes only through its setter.
   */
  @Bindable
  protected RequestManager requestManager;

  protected ItemBoardMedicationChildInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivKidPhoto, AppCompatTextView tvClassName,
      AppCompatTextView tvMedicationRequestDesc, AppCompatTextView tvName,
      AppCompatTextView tvScheduledDate, View vDivider) {
    // _localFieldCount tells the base how many observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivKidPhoto = ivKidPhoto;
    this.tvClassName = tvClassName;
    this.tvMedicationRequestDesc = tvMedicationRequestDesc;
    this.tvName = tvName;
    this.tvScheduledDate = tvScheduledDate;
    this.vDivider = vDivider;
  }

  /**
   * Abstract: the subclass stores the value and decides which views to refresh.
   */
  public abstract void setImageOption(@Nullable BindingImageType imageOption);

  @Nullable
  public BindingImageType getImageOption() {
    return imageOption;
  }

  public abstract void setItem(@Nullable MedicationWriteUiState item);

  @Nullable
  public MedicationWriteUiState getItem() {
    return item;
  }

  public abstract void setRequestManager(@Nullable RequestManager requestManager);

  @Nullable
  public RequestManager getRequestManager() {
    return requestManager;
  }

  @NonNull
  public static ItemBoardMedicationChildInfoBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the Object overload with a null component, so the row is inflated without a
    // parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemBoardMedicationChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component; when attachToRoot is true and root is non-null, the inflater
    // adds the row to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemBoardMedicationChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_board_medication_child_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBoardMedicationChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_board_medication_child_info, null, false, component);
  }

  public static ItemBoardMedicationChildInfoBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemBoardMedicationChildInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails if the view was not inflated from this layout.
    return (ItemBoardMedicationChildInfoBinding)ViewDataBinding.bind(component, view, R.layout.item_board_medication_child_info);
  }
}
