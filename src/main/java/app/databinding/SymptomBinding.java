/*
 * Holds a background ConstraintLayout, an ImageView and a TextView from the view_symptom layout
 * for a subclass to fill in. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * pass DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dradalia.talsaro.LayoutIds;

/**
 * Base binding for view_symptom: the views that the layout names by id or tag, and its variables.
 * SymptomBindingImpl fills them in.
 */
public abstract class SymptomBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout symptomBackgroundConstraintLayout;

  @NonNull
  public final ImageView symptomImageView;

  @NonNull
  public final TextView symptomTextView;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks, and the three views are stored as the subclass passes them.
   */
  protected SymptomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout symptomBackgroundConstraintLayout,
      ImageView symptomImageView,
      TextView symptomTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.symptomBackgroundConstraintLayout = symptomBackgroundConstraintLayout;
    this.symptomImageView = symptomImageView;
    this.symptomTextView = symptomTextView;
  }

  @NonNull
  public static SymptomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; the view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SymptomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates view_symptom and returns the binding made for its root, typed as this class.
    return ViewDataBinding.<SymptomBinding>inflateInternal(inflater, LayoutIds.view_symptom, root, attachToRoot, component);
  }

  @NonNull
  public static SymptomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SymptomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view itself.
    return ViewDataBinding.<SymptomBinding>inflateInternal(inflater, LayoutIds.view_symptom, null, false, component);
  }

  public static SymptomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SymptomBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under view_symptom; a view from another layout fails the cast.
    return (SymptomBinding) bind(component, view, LayoutIds.view_symptom);
  }
}
