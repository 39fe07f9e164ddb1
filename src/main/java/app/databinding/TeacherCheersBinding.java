/*
 * Holds typed references to the teacher cheers screen. These are two message text fields in text
 * input layouts, a spell-check text view, a preview image with its label and container, a content
 * layout, a root layout and an included splash message layout. A TeacherCheersViewModel is kept as
 * a bindable property set through an abstract setter. As in the other binding classes here, every
 * static factory reaches ViewDataBinding with the teacher cheers fragment's layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.presentation.miscsub.teachercheers.TeacherCheersViewModel;

/**
 * Abstract; only the view references and the model field live here, and the setter is implemented
 * elsewhere.
 */
public abstract class TeacherCheersBinding extends ViewDataBinding {
  /**
   * A TextView, not a Button, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView btnSpellCheck;

  @NonNull
  public final AppCompatEditText edtLoadingMsg;

  @NonNull
  public final AppCompatEditText edtWriterMsg;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout layoutPreview;

  @NonNull
  public final CoordinatorLayout layoutRoot;

  @NonNull
  public final TextView lblPreview;

  @NonNull
  public final TextInputLayout loadingTextLayout;

  /**
   * Holds a LayoutSplashMessageBinding object rather than a view, so the included layout's views
   * are reached through this field's own members.
   */
  @NonNull
  public final LayoutSplashMessageBinding splash;

  @NonNull
  public final TextInputLayout writerTextLayout;

  /**
   * Starts as null; getViewModel returns it unchanged, so it reads null until a model is stored.
   */
  @Bindable
  protected TeacherCheersViewModel mViewModel;

  /**
   * Arguments are matched by position; edtLoadingMsg and edtWriterMsg share a type, as do
   * loadingTextLayout and writerTextLayout, so swapping either pair would compile but bind the
   * wrong views.
   */
  protected TeacherCheersBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView btnSpellCheck, AppCompatEditText edtLoadingMsg, AppCompatEditText edtWriterMsg,
                                 ImageView imgPreview, RelativeLayout layoutContent, LinearLayout layoutPreview,
                                 CoordinatorLayout layoutRoot, TextView lblPreview, TextInputLayout loadingTextLayout,
                                 LayoutSplashMessageBinding splash, TextInputLayout writerTextLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSpellCheck = btnSpellCheck;
    this.edtLoadingMsg = edtLoadingMsg;
    this.edtWriterMsg = edtWriterMsg;
    this.imgPreview = imgPreview;
    this.layoutContent = layoutContent;
    this.layoutPreview = layoutPreview;
    this.layoutRoot = layoutRoot;
    this.lblPreview = lblPreview;
    this.loadingTextLayout = loadingTextLayout;
    this.splash = splash;
    this.writerTextLayout = writerTextLayout;
  }

  /**
   * Abstract; storing and using the model is left to the implementing subclass.
   */
  public abstract void setViewModel(@Nullable TeacherCheersViewModel viewModel);

  @Nullable
  public TeacherCheersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TeacherCheersBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The null second argument picks the (LayoutInflater, Object) overload, so the layout is
    // inflated with no parent and a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static TeacherCheersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TeacherCheersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only this overload and the next one inflate; the non-deprecated ones reach them with a null
    // component.
    return ViewDataBinding.<TeacherCheersBinding>inflateInternal(inflater, LayoutIds.fragment_teacher_cheers, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TeacherCheersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TeacherCheersBinding>inflateInternal(inflater, LayoutIds.fragment_teacher_cheers, null, false, component);
  }

  public static TeacherCheersBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static TeacherCheersBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to TeacherCheersBinding and throws ClassCastException if the view carries
    // a binding of another class.
    return (TeacherCheersBinding)bind(component, view, LayoutIds.fragment_teacher_cheers);
  }
}
