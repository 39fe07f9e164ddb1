/*
 * Holds typed references to the views of the view_data_call_user_guide_default layout and offers
 * bind and inflate entry points for it. The constructor hands the component, root and local field
 * count to ViewDataBinding and then stores the views it is given. Each public overload without a
 * component argument calls DataBindingUtil.getDefaultComponent and then passes null as the
 * component to a deprecated overload. That overload does the work through ViewDataBinding.bind or
 * inflateInternal with this layout id and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class ViewDataCallUserGuideDefaultBinding extends ViewDataBinding {
  public final Barrier barrier;

  public final Group groupTwoButton;

  public final ImageView ivImageView;

  public final AppCompatTextView tvContents;

  public final AppCompatTextView tvNextOne;

  public final AppCompatTextView tvNextTwo;

  public final AppCompatTextView tvPrevTwo;

  public final AppCompatTextView tvTitle;

  public final View vMargin1;

  public final View vMargin2;

  public final View vMargin3;

  public final View vMargin4;

  protected ViewDataCallUserGuideDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Group groupTwoButton, ImageView ivImageView, AppCompatTextView tvContents,
      AppCompatTextView tvNextOne, AppCompatTextView tvNextTwo, AppCompatTextView tvPrevTwo,
      AppCompatTextView tvTitle, View vMargin1, View vMargin2, View vMargin3, View vMargin4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.groupTwoButton = groupTwoButton;
    this.ivImageView = ivImageView;
    this.tvContents = tvContents;
    this.tvNextOne = tvNextOne;
    this.tvNextTwo = tvNextTwo;
    this.tvPrevTwo = tvPrevTwo;
    this.tvTitle = tvTitle;
    this.vMargin1 = vMargin1;
    this.vMargin2 = vMargin2;
    this.vMargin3 = vMargin3;
    this.vMargin4 = vMargin4;
  }

  public static ViewDataCallUserGuideDefaultBinding bind(View root) {
    DataBindingUtil.getDefaultComponent();
    // The component passed on is null, not the value returned by the call above.
    return bind(root, null);
  }

  public static ViewDataCallUserGuideDefaultBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ViewDataCallUserGuideDefaultBinding bind(View root, Object component) {
    // Looks up the binding for an already inflated root under this layout id and narrows the
    // ViewDataBinding result to this class.
    return (ViewDataCallUserGuideDefaultBinding)bind(component, root, LayoutIds.view_data_call_user_guide_default);
  }

  @Deprecated
  public static ViewDataCallUserGuideDefaultBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only returned, as with
    // LayoutInflater.inflate.
    return (ViewDataCallUserGuideDefaultBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.view_data_call_user_guide_default, root, attachToRoot, component);
  }

  public static ViewDataCallUserGuideDefaultBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ViewDataCallUserGuideDefaultBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with a null parent and false for attachToRoot, so the returned view is not attached
    // to any parent.
    return (ViewDataCallUserGuideDefaultBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.view_data_call_user_guide_default, null, false, component);
  }
}
