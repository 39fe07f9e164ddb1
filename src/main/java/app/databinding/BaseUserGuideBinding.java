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
 * Base binding for activity_body_temperature_record_user_guide: the views that the layout names by
 * id or tag, and its variables. UserGuideBinding fills them in.
 */
public abstract class BaseUserGuideBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 userGuideViewPager;

  protected BaseUserGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager2.widget.ViewPager2 userGuideViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userGuideViewPager = userGuideViewPager;
  }

  @NonNull
  public static BaseUserGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseUserGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseUserGuideBinding>inflateInternal(inflater, LayoutIds.activity_body_temperature_record_user_guide, root, attachToRoot, component);
  }

  @NonNull
  public static BaseUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseUserGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BaseUserGuideBinding>inflateInternal(inflater, LayoutIds.activity_body_temperature_record_user_guide, null, false, component);
  }

  public static BaseUserGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseUserGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseUserGuideBinding) bind(component, view, LayoutIds.activity_body_temperature_record_user_guide);
  }
}
