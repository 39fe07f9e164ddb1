/*
 * Holds one final reference for each view of the connecting-call layout that code reaches by
 * field, plus a bindable view model slot. It also supplies static factories that inflate
 * fragment_call_connecting or bind a view that already exists. The protected constructor only
 * stores views that ViewDataBinding has already inflated and looked up for a subclass. The view
 * model is declared here, but a subclass supplies setViewModel, so any dirty marking or rebind
 * logic lives in that subclass. The getter simply reads the field back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dradalia.talsaro.LayoutIds;

/**
 * Base binding for fragment_call_connecting: the views that the layout names by id or tag, and its
 * variables. ConnectingBindingImpl fills them in.
 */
public abstract class ConnectingBindingBase extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies visibility and elevation to every view it references.
   * Changing this group therefore shows or hides the whole close-fullscreen control set at once,
   * and the mute, record and speaker groups below work the same way for their own controls.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupCloseFullscreen;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupMute;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupRecord;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupSpeaker;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgKidPhoto;

  @NonNull
  public final android.widget.ImageView ivCloseFullscreen;

  @NonNull
  public final android.widget.ImageView ivMute;

  @NonNull
  public final android.widget.ImageView ivRecord;

  @NonNull
  public final android.widget.ImageView ivSpeaker;

  @NonNull
  public final android.widget.ImageView ivWowCircle;

  @NonNull
  public final android.widget.ImageView ivWowQuote;

  @NonNull
  public final android.widget.LinearLayout layoutRecordTime;

  @NonNull
  public final android.widget.LinearLayout layoutRoot;

  @NonNull
  public final android.widget.LinearLayout layoutTopContents;

  @NonNull
  public final android.widget.LinearLayout layoutWowContents;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutWowContentsContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutWowQuote;

  @NonNull
  public final android.widget.ScrollView scrollViewWow;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCallTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCloseFullscreen;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvMute;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvNameTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvRecord;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvRecordTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSpeaker;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvWowContents;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvWowTitle;

  @NonNull
  public final android.view.View vCloseFullscreen;

  @NonNull
  public final android.view.View vDisconnect;

  @NonNull
  public final android.view.View vMute;

  @NonNull
  public final android.view.View vRecord;

  @NonNull
  public final android.view.View vSpeaker;

  @Bindable
  protected com.dradalia.talsaro.datacall.call.connect.ConnectingViewModel viewModel;

  /**
   * The thirty-three view arguments are positional and must line up with what the subclass takes
   * from its bindings array. Many share a type, such as ImageView, AppCompatTextView or plain
   * View, so a slip in order compiles without error and quietly puts the wrong view in a field.
   */
  protected ConnectingBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Group groupCloseFullscreen,
      androidx.constraintlayout.widget.Group groupMute,
      androidx.constraintlayout.widget.Group groupRecord,
      androidx.constraintlayout.widget.Group groupSpeaker,
      androidx.appcompat.widget.AppCompatImageView imgKidPhoto,
      android.widget.ImageView ivCloseFullscreen,
      android.widget.ImageView ivMute,
      android.widget.ImageView ivRecord,
      android.widget.ImageView ivSpeaker,
      android.widget.ImageView ivWowCircle,
      android.widget.ImageView ivWowQuote,
      android.widget.LinearLayout layoutRecordTime,
      android.widget.LinearLayout layoutRoot,
      android.widget.LinearLayout layoutTopContents,
      android.widget.LinearLayout layoutWowContents,
      androidx.constraintlayout.widget.ConstraintLayout layoutWowContentsContainer,
      androidx.constraintlayout.widget.ConstraintLayout layoutWowQuote,
      android.widget.ScrollView scrollViewWow,
      androidx.appcompat.widget.AppCompatTextView tvCallTime,
      androidx.appcompat.widget.AppCompatTextView tvCloseFullscreen,
      androidx.appcompat.widget.AppCompatTextView tvMute,
      androidx.appcompat.widget.AppCompatTextView tvName,
      androidx.appcompat.widget.AppCompatTextView tvNameTitle,
      androidx.appcompat.widget.AppCompatTextView tvRecord,
      androidx.appcompat.widget.AppCompatTextView tvRecordTime,
      androidx.appcompat.widget.AppCompatTextView tvSpeaker,
      androidx.appcompat.widget.AppCompatTextView tvWowContents,
      androidx.appcompat.widget.AppCompatTextView tvWowTitle,
      android.view.View vCloseFullscreen,
      android.view.View vDisconnect,
      android.view.View vMute,
      android.view.View vRecord,
      android.view.View vSpeaker) {
    // _localFieldCount sizes the table of observable fields that ViewDataBinding listens to on
    // behalf of the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupCloseFullscreen = groupCloseFullscreen;
    this.groupMute = groupMute;
    this.groupRecord = groupRecord;
    this.groupSpeaker = groupSpeaker;
    this.imgKidPhoto = imgKidPhoto;
    this.ivCloseFullscreen = ivCloseFullscreen;
    this.ivMute = ivMute;
    this.ivRecord = ivRecord;
    this.ivSpeaker = ivSpeaker;
    this.ivWowCircle = ivWowCircle;
    this.ivWowQuote = ivWowQuote;
    this.layoutRecordTime = layoutRecordTime;
    this.layoutRoot = layoutRoot;
    this.layoutTopContents = layoutTopContents;
    this.layoutWowContents = layoutWowContents;
    this.layoutWowContentsContainer = layoutWowContentsContainer;
    this.layoutWowQuote = layoutWowQuote;
    this.scrollViewWow = scrollViewWow;
    this.tvCallTime = tvCallTime;
    this.tvCloseFullscreen = tvCloseFullscreen;
    this.tvMute = tvMute;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvRecord = tvRecord;
    this.tvRecordTime = tvRecordTime;
    this.tvSpeaker = tvSpeaker;
    this.tvWowContents = tvWowContents;
    this.tvWowTitle = tvWowTitle;
    this.vCloseFullscreen = vCloseFullscreen;
    this.vDisconnect = vDisconnect;
    this.vMute = vMute;
    this.vRecord = vRecord;
    this.vSpeaker = vSpeaker;
  }

  /**
   * The implementing subclass decides whether setting a new value also marks the binding dirty and
   * requests a rebind, or only stores it.
   */
  public abstract void setViewModel(@Nullable com.dradalia.talsaro.datacall.call.connect.ConnectingViewModel viewModel);

  @Nullable
  public com.dradalia.talsaro.datacall.call.connect.ConnectingViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ConnectingBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectingBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated tree is
    // added to it.
    return ViewDataBinding.<ConnectingBindingBase>inflateInternal(inflater, LayoutIds.fragment_call_connecting, root, attachToRoot, component);
  }

  @NonNull
  public static ConnectingBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and forwards to the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectingBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached and the caller must add it
    // to a container itself.
    return ViewDataBinding.<ConnectingBindingBase>inflateInternal(inflater, LayoutIds.fragment_call_connecting, null, false, component);
  }

  public static ConnectingBindingBase bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConnectingBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the lookup for fragment_call_connecting returns a binding of this
    // type.
    return (ConnectingBindingBase) bind(component, view, LayoutIds.fragment_call_connecting);
  }
}
