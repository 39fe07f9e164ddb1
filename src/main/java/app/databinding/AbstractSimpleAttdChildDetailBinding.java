/*
 * Declares typed view references and three bindable variables for the child attendance detail
 * fragment layout. Dirty tracking and view updates are left to a concrete subclass. A subclass
 * constructor passes each mapped view into the protected constructor, which stores it once in a
 * final field. The static inflate and bind helpers create or look up that subclass through the
 * data binding runtime, keyed by the layout id. The view model, the Glide request manager and the
 * image option are written by the abstract setters and read back by the plain getters.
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
import com.dradalia.talsaro.rollbook.simpleAttendance.childDetail.SimpleAttdChildDetailViewModel;

/**
 * Base binding for fragment_simple_attd_child_detail: the views that the layout names by id or
 * tag, and its variables. SimpleAttdChildDetailBinding fills them in.
 */
public abstract class AbstractSimpleAttdChildDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnSave;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etMemo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivInTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivOutTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivProfile;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivStatus;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutChildInfo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutInTime;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutMemo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutOutTime;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutSvContent;

  @NonNull
  public final android.widget.ScrollView svContent;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvChildName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDate;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDateTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvInTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvInTimeTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvMemoTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvOutTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvOutTimeTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPhoneNumber;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvStatus;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvStatusTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTextCnt;

  @NonNull
  public final android.view.View viewGradient;

  @NonNull
  public final android.view.View viewScrollDummy;

  /**
   * Bindable variables are protected so the concrete subclass can write them in its setters; each
   * starts null, and its getter returns whatever was last set, including null.
   */
  @Bindable
  protected SimpleAttdChildDetailViewModel mViewModel;

  /**
   * Glide request manager supplied from outside; this class only stores it and returns it.
   */
  @Bindable
  protected com.bumptech.glide.RequestManager requestManager;

  /**
   * Image option variable, handled the same way as the other two: null until set, then returned as
   * is.
   */
  @Bindable
  protected com.dradalia.talsaro.extension.bindings.BindingImageType imageOption;

  /**
   * Receives views the subclass has already found, in the fixed order of these parameters; the
   * first three arguments go straight to ViewDataBinding, where _localFieldCount sizes the table
   * of observable fields the binding may listen to.
   */
  protected AbstractSimpleAttdChildDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView btnSave,
      androidx.appcompat.widget.AppCompatEditText etMemo,
      androidx.appcompat.widget.AppCompatImageView ivInTime,
      androidx.appcompat.widget.AppCompatImageView ivOutTime,
      androidx.appcompat.widget.AppCompatImageView ivProfile,
      androidx.appcompat.widget.AppCompatImageView ivStatus,
      androidx.constraintlayout.widget.ConstraintLayout layoutChildInfo,
      androidx.constraintlayout.widget.ConstraintLayout layoutInTime,
      androidx.constraintlayout.widget.ConstraintLayout layoutMemo,
      androidx.constraintlayout.widget.ConstraintLayout layoutOutTime,
      androidx.appcompat.widget.LinearLayoutCompat layoutSvContent,
      android.widget.ScrollView svContent,
      androidx.appcompat.widget.AppCompatTextView tvChildName,
      androidx.appcompat.widget.AppCompatTextView tvDate,
      androidx.appcompat.widget.AppCompatTextView tvDateTitle,
      androidx.appcompat.widget.AppCompatTextView tvInTime,
      androidx.appcompat.widget.AppCompatTextView tvInTimeTitle,
      androidx.appcompat.widget.AppCompatTextView tvMemoTitle,
      androidx.appcompat.widget.AppCompatTextView tvOutTime,
      androidx.appcompat.widget.AppCompatTextView tvOutTimeTitle,
      androidx.appcompat.widget.AppCompatTextView tvPhoneNumber,
      androidx.appcompat.widget.AppCompatTextView tvStatus,
      androidx.appcompat.widget.AppCompatTextView tvStatusTitle,
      androidx.appcompat.widget.AppCompatTextView tvTextCnt,
      android.view.View viewGradient,
      android.view.View viewScrollDummy) {
    // The base class must be set up first; the assignments below only copy references and do no
    // view work.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etMemo = etMemo;
    this.ivInTime = ivInTime;
    this.ivOutTime = ivOutTime;
    this.ivProfile = ivProfile;
    this.ivStatus = ivStatus;
    this.layoutChildInfo = layoutChildInfo;
    this.layoutInTime = layoutInTime;
    this.layoutMemo = layoutMemo;
    this.layoutOutTime = layoutOutTime;
    this.layoutSvContent = layoutSvContent;
    this.svContent = svContent;
    this.tvChildName = tvChildName;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvInTime = tvInTime;
    this.tvInTimeTitle = tvInTimeTitle;
    this.tvMemoTitle = tvMemoTitle;
    this.tvOutTime = tvOutTime;
    this.tvOutTimeTitle = tvOutTimeTitle;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvStatus = tvStatus;
    this.tvStatusTitle = tvStatusTitle;
    this.tvTextCnt = tvTextCnt;
    this.viewGradient = viewGradient;
    this.viewScrollDummy = viewScrollDummy;
  }

  /**
   * Abstract so the concrete binding, which owns the dirty-flag bookkeeping, decides how a new
   * value triggers a rebind; the getter below only reads the stored field.
   */
  public abstract void setViewModel(@Nullable SimpleAttdChildDetailViewModel viewModel);

  @Nullable
  public SimpleAttdChildDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setRequestManager(@Nullable com.bumptech.glide.RequestManager requestManager);

  @Nullable
  public com.bumptech.glide.RequestManager getRequestManager() {
    return requestManager;
  }

  public abstract void setImageOption(@Nullable com.dradalia.talsaro.extension.bindings.BindingImageType imageOption);

  @Nullable
  public com.dradalia.talsaro.extension.bindings.BindingImageType getImageOption() {
    return imageOption;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the new view is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static AbstractSimpleAttdChildDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other overloads with a parent funnel into this one, which passes the fragment layout id so
   * the runtime builds the matching concrete binding.
   */
  @NonNull
  @Deprecated
  public static AbstractSimpleAttdChildDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AbstractSimpleAttdChildDetailBinding>inflateInternal(inflater, LayoutIds.fragment_simple_attd_child_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root has no layout parameters from a container
   * until it is added to one.
   */
  @NonNull
  public static AbstractSimpleAttdChildDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractSimpleAttdChildDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AbstractSimpleAttdChildDetailBinding>inflateInternal(inflater, LayoutIds.fragment_simple_attd_child_detail, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout, using the default component.
   */
  public static AbstractSimpleAttdChildDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractSimpleAttdChildDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime hands back a general ViewDataBinding, so the result is cast to this type.
    return (AbstractSimpleAttdChildDetailBinding) bind(component, view, LayoutIds.fragment_simple_attd_child_detail);
  }
}
