/*
 * Binds the activity_popup_teachersday layout through the data binding library, exposing its
 * buttons, images, the kageVideo frame and the event-period label as final fields. Inflation
 * delegates to ViewDataBinding.inflateInternal with LayoutIds.activity_popup_teachersday. Binding
 * an existing view delegates to ViewDataBinding.bind with that ID, and the result is cast to this
 * type. The convenience overloads fetch the default component, discard it, and forward null as the
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

/**
 * Abstract with a protected constructor, so the object handed back by the factories is a subclass
 * that supplies the views.
 */
public abstract class PopupTeachersdayBinding extends ViewDataBinding {
  public final TextView btnClose;

  public final TextView btnDontShow;

  public final Button btnWrite;

  public final Button btnWrite2;

  public final ImageView imgThumb;

  public final ImageView ivBackground;

  public final ImageView ivDownload;

  public final ImageView ivPlay;

  public final ImageView kageThumbnail;

  public final FrameLayout kageVideo;

  public final TextView lblEventPeriod;

  /**
   * Stores eleven views once; btnClose and btnDontShow are TextViews rather than Buttons, so only
   * btnWrite and btnWrite2 have Button type.
   */
  protected PopupTeachersdayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose, TextView btnDontShow, Button btnWrite, Button btnWrite2,
      ImageView imgThumb, ImageView ivBackground, ImageView ivDownload, ImageView ivPlay,
      ImageView kageThumbnail, FrameLayout kageVideo, TextView lblEventPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnDontShow = btnDontShow;
    this.btnWrite = btnWrite;
    this.btnWrite2 = btnWrite2;
    this.imgThumb = imgThumb;
    this.ivBackground = ivBackground;
    this.ivDownload = ivDownload;
    this.ivPlay = ivPlay;
    this.kageThumbnail = kageThumbnail;
    this.kageVideo = kageVideo;
    this.lblEventPeriod = lblEventPeriod;
  }

  @NonNull
  public static PopupTeachersdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return PopupTeachersdayBinding.inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static PopupTeachersdayBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The two-argument overload below inflates with no parent and attachToRoot false, so the root
    // is returned detached.
    return PopupTeachersdayBinding.inflate(inflater, null);
  }

  @Nullable
  public static PopupTeachersdayBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return PopupTeachersdayBinding.bind(view, null);
  }

  @Deprecated
  @NonNull
  public static PopupTeachersdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot values pass through unchanged, and the component may be null.
    return ViewDataBinding.<PopupTeachersdayBinding>inflateInternal(inflater, LayoutIds.activity_popup_teachersday, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopupTeachersdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupTeachersdayBinding>inflateInternal(inflater, LayoutIds.activity_popup_teachersday, null, false, component);
  }

  @Deprecated
  @Nullable
  public static PopupTeachersdayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns null whenever the generic bind returns null, as @Nullable on both bind overloads
    // allows.
    return (PopupTeachersdayBinding)bind(component, view, LayoutIds.activity_popup_teachersday);
  }
}
