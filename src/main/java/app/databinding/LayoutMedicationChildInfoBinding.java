/*
 * Abstract holder for a child information section. It exposes a child photo, class and name
 * labels, a symptom label and field, and a photo area with add and delete controls, an explanation
 * field, a tip and a Group. There are also three day rows, today, tomorrow and the day after, each
 * with a label and a date, plus an injection date label. No bindable variable is declared, so
 * content is set on these fields directly. Instances come from the static inflate and bind
 * overloads with the layout_medication_child_info ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class LayoutMedicationChildInfoBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier draws nothing; it is a reference line positioned from the views it
   * references.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final EditText etPhotoExplain;

  @NonNull
  public final EditText etSymptom;

  /**
   * Setting this Group's visibility applies to every view it references, which can override
   * visibility set on those views one by one.
   */
  @NonNull
  public final Group groupPhoto;

  @NonNull
  public final AppCompatImageView ivKidPhoto;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llDayAfter;

  @NonNull
  public final LinearLayout llPhotoAdd;

  @NonNull
  public final LinearLayout llPhotoDelete;

  @NonNull
  public final LinearLayout llToday;

  @NonNull
  public final LinearLayout llTomorrow;

  @NonNull
  public final AppCompatTextView tvClassName;

  @NonNull
  public final AppCompatTextView tvDayAfter;

  @NonNull
  public final AppCompatTextView tvDayAfterDate;

  @NonNull
  public final AppCompatTextView tvInjectionDate;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhotoAdd;

  @NonNull
  public final AppCompatTextView tvPhotoTip;

  @NonNull
  public final AppCompatTextView tvSymptom;

  @NonNull
  public final AppCompatTextView tvToday;

  @NonNull
  public final AppCompatTextView tvTodayDate;

  @NonNull
  public final AppCompatTextView tvTomorrow;

  @NonNull
  public final AppCompatTextView tvTomorrowDate;

  /**
   * Arguments map one to one onto the fields in this order. Most of them share the type
   * AppCompatTextView or LinearLayout, so a caller that swaps two of them still compiles but binds
   * the wrong view to a field.
   */
  protected LayoutMedicationChildInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, EditText etPhotoExplain, EditText etSymptom,
      Group groupPhoto, AppCompatImageView ivKidPhoto, ImageView ivPhoto, LinearLayout llDayAfter,
      LinearLayout llPhotoAdd, LinearLayout llPhotoDelete, LinearLayout llToday,
      LinearLayout llTomorrow, AppCompatTextView tvClassName, AppCompatTextView tvDayAfter,
      AppCompatTextView tvDayAfterDate, AppCompatTextView tvInjectionDate,
      AppCompatTextView tvName, AppCompatTextView tvPhotoAdd, AppCompatTextView tvPhotoTip,
      AppCompatTextView tvSymptom, AppCompatTextView tvToday, AppCompatTextView tvTodayDate,
      AppCompatTextView tvTomorrow, AppCompatTextView tvTomorrowDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.etPhotoExplain = etPhotoExplain;
    this.etSymptom = etSymptom;
    this.groupPhoto = groupPhoto;
    this.ivKidPhoto = ivKidPhoto;
    this.ivPhoto = ivPhoto;
    this.llDayAfter = llDayAfter;
    this.llPhotoAdd = llPhotoAdd;
    this.llPhotoDelete = llPhotoDelete;
    this.llToday = llToday;
    this.llTomorrow = llTomorrow;
    this.tvClassName = tvClassName;
    this.tvDayAfter = tvDayAfter;
    this.tvDayAfterDate = tvDayAfterDate;
    this.tvInjectionDate = tvInjectionDate;
    this.tvName = tvName;
    this.tvPhotoAdd = tvPhotoAdd;
    this.tvPhotoTip = tvPhotoTip;
    this.tvSymptom = tvSymptom;
    this.tvToday = tvToday;
    this.tvTodayDate = tvTodayDate;
    this.tvTomorrow = tvTomorrow;
    this.tvTomorrowDate = tvTomorrowDate;
  }

  @NonNull
  public static LayoutMedicationChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched and dropped, and null is passed down as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static LayoutMedicationChildInfoBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Same as the three-argument form with no parent, so nothing is attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static LayoutMedicationChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the child info layout with no parent and without attaching.
    return ViewDataBinding.<LayoutMedicationChildInfoBinding>inflateInternal(inflater, LayoutIds.layout_medication_child_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutMedicationChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attach flag go unchanged to the library, which attaches when asked.
    return ViewDataBinding.<LayoutMedicationChildInfoBinding>inflateInternal(inflater, LayoutIds.layout_medication_child_info, root, attachToRoot, component);
  }

  public static LayoutMedicationChildInfoBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, as the inflate overloads do.
    return bind(view, null);
  }

  @Deprecated
  public static LayoutMedicationChildInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's generic binding to this type for the child info layout.
    return (LayoutMedicationChildInfoBinding)bind(component, view, LayoutIds.layout_medication_child_info);
  }
}
