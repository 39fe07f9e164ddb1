/*
 * Declares the data-binding type for the dialog_teacher_select_child layout. It exposes final
 * fields for its text views, list, info container, divider view and the binding of an included
 * notice layout, all set once by the protected constructor. The static inflate and bind methods
 * pass the layout id to ViewDataBinding, which returns the concrete subclass. The overloads
 * without a component call DataBindingUtil.getDefaultComponent(), discard its result and pass null
 * as the component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TeacherSelectChildDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  /**
   * The included layout is exposed as its own binding object, so its views are reached through it.
   */
  @NonNull
  public final IncludedNoticeTalkGuideBinding layoutNoticeTalkGuide;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final ListView list1;

  @NonNull
  public final LinearLayout openBoardInfo;

  @NonNull
  public final View openBoardInfoLine;

  @NonNull
  public final TextView tvOpenBoardInfo;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * subclass tracks.
   */
  protected TeacherSelectChildDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnOk,
      IncludedNoticeTalkGuideBinding layoutNoticeTalkGuide, TextView lblTitle, ListView list1,
      LinearLayout openBoardInfo, View openBoardInfoLine, TextView tvOpenBoardInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.layoutNoticeTalkGuide = layoutNoticeTalkGuide;
    this.lblTitle = lblTitle;
    this.list1 = list1;
    this.openBoardInfo = openBoardInfo;
    this.openBoardInfoLine = openBoardInfoLine;
    this.tvOpenBoardInfo = tvOpenBoardInfo;
  }

  /**
   * Ends in the deprecated component overload with a null parent, attachToRoot false and a null
   * component.
   */
  @NonNull
  public static TeacherSelectChildDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static TeacherSelectChildDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TeacherSelectChildDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeacherSelectChildDialogBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutIds.dialog_teacher_select_child, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TeacherSelectChildDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TeacherSelectChildDialogBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutIds.dialog_teacher_select_child, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, through the deprecated overload with a null component.
   * The result is cast to this type.
   */
  public static TeacherSelectChildDialogBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static TeacherSelectChildDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TeacherSelectChildDialogBinding)bind(component, view, com.dradalia.talsaro.LayoutIds.dialog_teacher_select_child);
  }
}
