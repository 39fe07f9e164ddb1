/*
 * Defines the base binding for the center unique key entry layout: final fields for its text
 * views, guidelines, edit field, input layout, containers, scroll view and toolbar binding, plus a
 * bindable view model slot. A subclass constructor supplies the views and must implement
 * setViewModel, while getViewModel returns the stored field. Static factories inflate
 * activity_center_unique_key or bind an existing view, with the non-deprecated overloads supplying
 * DataBindingUtil's default component.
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
 * Base binding for activity_center_unique_key: the views that the layout names by id or tag, and
 * its variables. CenterUniqueKeyBinding fills them in.
 */
public abstract class ActivityCenterUniqueKeyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnConfirm;

  @NonNull
  public final android.widget.TextView btnDelete;

  @NonNull
  public final android.widget.TextView centerUniqueKeyDesc;

  @NonNull
  public final android.widget.TextView centerUniqueKeyGuide;

  @NonNull
  public final android.widget.TextView centerUniqueKeyTitle;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline contentEndGuideLine;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline contentStartGuideLine;

  @NonNull
  public final com.dradalia.talsaro.widget.CancelAvailableEditText edtUniqueKey;

  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutUniqueKeyBottom;

  @NonNull
  public final com.dradalia.talsaro.util.ScrollableTextInputLayout layoutUniqueKeyInput;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutUniqueKeyTop;

  @NonNull
  public final android.widget.ScrollView scrollView;

  @NonNull
  public final android.widget.TextView txtUniqueKey;

  @NonNull
  public final android.widget.TextView uniqueKeyInputLabel;

  /**
   * Named viewModel without an m prefix; it stays null until a subclass's setViewModel stores a
   * model, and getViewModel returns it as is.
   */
  @Bindable
  protected com.dradalia.talsaro.autoattd.authkey.CenterUniqueKeyViewModel viewModel;

  /**
   * Each view parameter is stored as given, so the subclass must pass them in exactly this order;
   * swapping two same-typed TextViews would compile yet wire the wrong views.
   */
  protected ActivityCenterUniqueKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnConfirm,
      android.widget.TextView btnDelete,
      android.widget.TextView centerUniqueKeyDesc,
      android.widget.TextView centerUniqueKeyGuide,
      android.widget.TextView centerUniqueKeyTitle,
      androidx.constraintlayout.widget.Guideline contentEndGuideLine,
      androidx.constraintlayout.widget.Guideline contentStartGuideLine,
      com.dradalia.talsaro.widget.CancelAvailableEditText edtUniqueKey,
      IncludedToolbarBinding includedToolbar,
      androidx.constraintlayout.widget.ConstraintLayout layoutUniqueKeyBottom,
      com.dradalia.talsaro.util.ScrollableTextInputLayout layoutUniqueKeyInput,
      androidx.constraintlayout.widget.ConstraintLayout layoutUniqueKeyTop,
      android.widget.ScrollView scrollView,
      android.widget.TextView txtUniqueKey,
      android.widget.TextView uniqueKeyInputLabel) {
    // The base constructor runs first and receives the local field count the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnDelete = btnDelete;
    this.centerUniqueKeyDesc = centerUniqueKeyDesc;
    this.centerUniqueKeyGuide = centerUniqueKeyGuide;
    this.centerUniqueKeyTitle = centerUniqueKeyTitle;
    this.contentEndGuideLine = contentEndGuideLine;
    this.contentStartGuideLine = contentStartGuideLine;
    this.edtUniqueKey = edtUniqueKey;
    this.includedToolbar = includedToolbar;
    this.layoutUniqueKeyBottom = layoutUniqueKeyBottom;
    this.layoutUniqueKeyInput = layoutUniqueKeyInput;
    this.layoutUniqueKeyTop = layoutUniqueKeyTop;
    this.scrollView = scrollView;
    this.txtUniqueKey = txtUniqueKey;
    this.uniqueKeyInputLabel = uniqueKeyInputLabel;
  }

  /**
   * getViewModel sees only what an implementation writes into viewModel, so one that does not
   * store its argument leaves getViewModel returning null.
   */
  public abstract void setViewModel(@Nullable com.dradalia.talsaro.autoattd.authkey.CenterUniqueKeyViewModel viewModel);

  @Nullable
  public com.dradalia.talsaro.autoattd.authkey.CenterUniqueKeyViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityCenterUniqueKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the default binding component, so the deprecated overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCenterUniqueKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; the generic call yields
    // this type without a cast.
    return ViewDataBinding.<ActivityCenterUniqueKeyBinding>inflateInternal(inflater, LayoutIds.activity_center_unique_key, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCenterUniqueKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path as the three-argument overload but with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCenterUniqueKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached.
    return ViewDataBinding.<ActivityCenterUniqueKeyBinding>inflateInternal(inflater, LayoutIds.activity_center_unique_key, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout using the default component; it carries no
   * NonNull annotation.
   */
  public static ActivityCenterUniqueKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCenterUniqueKeyBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by activity_center_unique_key, and the result is cast to this base type.
    return (ActivityCenterUniqueKeyBinding) bind(component, view, LayoutIds.activity_center_unique_key);
  }
}
