/*
 * Data-binding holder for the urgent-notice read screen: a scroll view, title, date and content
 * labels, a send-notice row and two guideline views. An UrgentNoticeViewModel is stored through a
 * subclass's setViewModel and read back from mViewModel. The non-deprecated factories pass a null
 * component to the deprecated ones, and every factory ends in the library's inflateInternal or
 * bind with the same layout constant.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.urgentnotice.UrgentNoticeViewModel;

public abstract class UrgentNoticeReadBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView layoutScroll;

  @NonNull
  public final LinearLayout layoutSendNotice;

  @NonNull
  public final TextView lblContent;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblTitle;

  /**
   * Typed as plain View, so callers get no subclass-specific API without a cast.
   */
  @NonNull
  public final View viewGuideline1;

  @NonNull
  public final View viewGuideline2;

  /**
   * Null until set; getViewModel returns whatever value the subclass last stored here.
   */
  protected UrgentNoticeViewModel mViewModel;

  protected UrgentNoticeReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView layoutScroll, LinearLayout layoutSendNotice, TextView lblContent,
      TextView lblDate, TextView lblTitle, View viewGuideline1, View viewGuideline2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutScroll = layoutScroll;
    this.layoutSendNotice = layoutSendNotice;
    this.lblContent = lblContent;
    this.lblDate = lblDate;
    this.lblTitle = lblTitle;
    this.viewGuideline1 = viewGuideline1;
    this.viewGuideline2 = viewGuideline2;
  }

  /**
   * Abstract, so the concrete binding decides how the model is stored and whether the views
   * rebind.
   */
  public abstract void setViewModel(@Nullable UrgentNoticeViewModel viewModel);

  @Nullable
  public UrgentNoticeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UrgentNoticeReadBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is looked up but not passed on.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static UrgentNoticeReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached: there is no parent and attachToRoot is false.
    return ViewDataBinding.<UrgentNoticeReadBinding>inflateInternal(inflater, LayoutIds.activity_urgent_notice_read, null, false, component);
  }

  @NonNull
  public static UrgentNoticeReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up but not passed on.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static UrgentNoticeReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; the library adds the view to it only when attachToRoot is true.
    return ViewDataBinding.<UrgentNoticeReadBinding>inflateInternal(inflater, LayoutIds.activity_urgent_notice_read, root, attachToRoot, component);
  }

  @NonNull
  public static UrgentNoticeReadBinding bind(@NonNull View view) {
    // The default component is looked up but not passed on.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static UrgentNoticeReadBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding for this view and layout, and the cast narrows
    // it to this type.
    return (UrgentNoticeReadBinding)bind(component, view, LayoutIds.activity_urgent_notice_read);
  }
}
