/*
 * Wraps the view_emergency_call layout in a data-binding object exposing eleven views: two images,
 * a contact and a profile container, and seven text views. These texts are two content lines, call
 * and report-write actions, two "later" labels and a profile name. There are no bindable
 * variables, so the class only holds view references for callers to fill or wire up. The
 * non-deprecated bind and inflate forms pass a null component to the deprecated overloads, which
 * pass the layout id to the ViewDataBinding base.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class ViewEmergencyCallBinding extends ViewDataBinding {
  /**
   * A plain ImageView, unlike ivKidPhoto, which is an AppCompatImageView.
   */
  @NonNull
  public final ImageView ivEmergency;

  @NonNull
  public final AppCompatImageView ivKidPhoto;

  @NonNull
  public final LinearLayout layoutEmergencyContact;

  @NonNull
  public final LinearLayout layoutEmergencyProfile;

  @NonNull
  public final AppCompatTextView tvContents1;

  @NonNull
  public final AppCompatTextView tvContents2;

  @NonNull
  public final AppCompatTextView tvEmergencyCall;

  @NonNull
  public final AppCompatTextView tvEmergencyLater;

  @NonNull
  public final AppCompatTextView tvEmergencyLater2;

  @NonNull
  public final AppCompatTextView tvEmergencyReportWrite;

  @NonNull
  public final AppCompatTextView tvProfileName;

  /**
   * Parameter order must match the field assignments; several parameters share a type, so swapping
   * two would compile and bind the wrong view.
   */
  protected ViewEmergencyCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmergency, AppCompatImageView ivKidPhoto, LinearLayout layoutEmergencyContact,
      LinearLayout layoutEmergencyProfile, AppCompatTextView tvContents1,
      AppCompatTextView tvContents2, AppCompatTextView tvEmergencyCall,
      AppCompatTextView tvEmergencyLater, AppCompatTextView tvEmergencyLater2,
      AppCompatTextView tvEmergencyReportWrite, AppCompatTextView tvProfileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmergency = ivEmergency;
    this.ivKidPhoto = ivKidPhoto;
    this.layoutEmergencyContact = layoutEmergencyContact;
    this.layoutEmergencyProfile = layoutEmergencyProfile;
    this.tvContents1 = tvContents1;
    this.tvContents2 = tvContents2;
    this.tvEmergencyCall = tvEmergencyCall;
    this.tvEmergencyLater = tvEmergencyLater;
    this.tvEmergencyLater2 = tvEmergencyLater2;
    this.tvEmergencyReportWrite = tvEmergencyReportWrite;
    this.tvProfileName = tvProfileName;
  }

  @NonNull
  public static ViewEmergencyCallBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component, so the two-argument bind runs without a binding component.
    return bind(view, null);
  }

  @NonNull
  public static ViewEmergencyCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ViewEmergencyCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because view_emergency_call resolves to a binding of this type.
    return (ViewEmergencyCallBinding)bind(component, view, LayoutIds.view_emergency_call);
  }

  @Deprecated
  @NonNull
  public static ViewEmergencyCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates under root, attaches only when attachToRoot is true, and returns
    // the bound result.
    return (ViewEmergencyCallBinding)inflateInternal(inflater, LayoutIds.view_emergency_call, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEmergencyCallBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ViewEmergencyCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root to a container itself.
    return (ViewEmergencyCallBinding)inflateInternal(inflater, LayoutIds.view_emergency_call, null, false, component);
  }
}
