/*
 * Wraps the teacher call list title layout, whose only exposed view is the text view tvTitle. The
 * static inflate and bind methods forward, with a null component, to deprecated overloads that
 * pass the layout id to ViewDataBinding to create the concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class CallListTeacherTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTitle;

  protected CallListTeacherTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTitle) {
    // No bindable variables are declared here, yet the observable field count is still passed to
    // ViewDataBinding for its tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CallListTeacherTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // With attachToRoot true the inflated title is added to root. With false, root, if given, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static CallListTeacherTitleBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static CallListTeacherTitleBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static CallListTeacherTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CallListTeacherTitleBinding>inflateInternal(inflater, LayoutIds.view_call_list_teacher_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CallListTeacherTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<CallListTeacherTitleBinding>inflateInternal(inflater, LayoutIds.view_call_list_teacher_title, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CallListTeacherTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from view_call_list_teacher_title, because that layout id is what
    // the library uses to choose the binding.
    return (CallListTeacherTitleBinding)bind(component, view, LayoutIds.view_call_list_teacher_title);
  }
}
