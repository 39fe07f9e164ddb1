package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dradalia.talsaro.LayoutIds;

/**
 * Base binding for view_body_temperature_record_user_guide_step1: the views that the layout names
 * by id or tag, and its variables. OnboardingPageBinding fills them in.
 */
public abstract class BaseOnboardingPageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView closeTextView;

  @NonNull
  public final android.widget.TextView descriptionTextView;

  @NonNull
  public final android.widget.Button nextButton;

  @NonNull
  public final android.widget.TextView pageIndicatorTextView;

  @NonNull
  public final android.widget.TextView subDescriptionTextView;

  protected BaseOnboardingPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView closeTextView,
      android.widget.TextView descriptionTextView,
      android.widget.Button nextButton,
      android.widget.TextView pageIndicatorTextView,
      android.widget.TextView subDescriptionTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeTextView = closeTextView;
    this.descriptionTextView = descriptionTextView;
    this.nextButton = nextButton;
    this.pageIndicatorTextView = pageIndicatorTextView;
    this.subDescriptionTextView = subDescriptionTextView;
  }

  @NonNull
  public static BaseOnboardingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseOnboardingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseOnboardingPageBinding>inflateInternal(inflater, LayoutIds.view_body_temperature_record_user_guide_step1, root, attachToRoot, component);
  }

  @NonNull
  public static BaseOnboardingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseOnboardingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BaseOnboardingPageBinding>inflateInternal(inflater, LayoutIds.view_body_temperature_record_user_guide_step1, null, false, component);
  }

  public static BaseOnboardingPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseOnboardingPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseOnboardingPageBinding) bind(component, view, LayoutIds.view_body_temperature_record_user_guide_step1);
  }
}
