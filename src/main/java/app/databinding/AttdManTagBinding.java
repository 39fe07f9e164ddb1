/*
 * Holds typed references to the views of LayoutIds.activity_attd_man_tag, among them a TabLayout,
 * an older-style ViewPager, class labels and a bottom-sheet container, plus a bindable
 * AttdManTagViewModel. Callers obtain it through the inflate or bind factories. The plain
 * factories forward to the deprecated overloads with a null component. A concrete subclass
 * implements setViewModel, while getViewModel returns the shared field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.autoattd.tag.AttdManTagViewModel;
import com.dradalia.talsaro.widget.layout.CommonBottomSheetLinearLayout;

public abstract class AttdManTagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout layoutAddTag;

  /**
   * Typed as the custom CommonBottomSheetLinearLayout, so its own methods can be called without a
   * cast.
   */
  @NonNull
  public final CommonBottomSheetLinearLayout layoutBottomSheet;

  @NonNull
  public final LinearLayout layoutCertifiedChildrenNone;

  @NonNull
  public final LinearLayout layoutClassFilter;

  @NonNull
  public final LinearLayout layoutNewTag;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TabLayout layoutTab;

  @NonNull
  public final TextView lblCertifiedChildrenNone;

  @NonNull
  public final TextView lblClassMemberCount;

  @NonNull
  public final TextView lblClassName;

  /**
   * This is androidx.viewpager ViewPager, not ViewPager2, so any adapter set on it must be a
   * PagerAdapter.
   */
  @NonNull
  public final ViewPager pagerTab;

  @NonNull
  public final View viewShadow;

  /**
   * Null until assigned, since it has no initializer; getViewModel returns it unchanged.
   */
  @Bindable
  protected AttdManTagViewModel mViewModel;

  protected AttdManTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHelp, IncludedToolbarBinding includedToolbar, LinearLayout layoutAddTag,
      CommonBottomSheetLinearLayout layoutBottomSheet, LinearLayout layoutCertifiedChildrenNone,
      LinearLayout layoutClassFilter, LinearLayout layoutNewTag, LinearLayout layoutRoot,
      TabLayout layoutTab, TextView lblCertifiedChildrenNone, TextView lblClassMemberCount,
      TextView lblClassName, ViewPager pagerTab, View viewShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHelp = imgHelp;
    this.includedToolbar = includedToolbar;
    this.layoutAddTag = layoutAddTag;
    this.layoutBottomSheet = layoutBottomSheet;
    this.layoutCertifiedChildrenNone = layoutCertifiedChildrenNone;
    this.layoutClassFilter = layoutClassFilter;
    this.layoutNewTag = layoutNewTag;
    this.layoutRoot = layoutRoot;
    this.layoutTab = layoutTab;
    this.lblCertifiedChildrenNone = lblCertifiedChildrenNone;
    this.lblClassMemberCount = lblClassMemberCount;
    this.lblClassName = lblClassName;
    this.pagerTab = pagerTab;
    this.viewShadow = viewShadow;
  }

  /**
   * Abstract; the concrete subclass decides how the model is stored and whether the views refresh.
   */
  public abstract void setViewModel(@Nullable AttdManTagViewModel viewModel);

  @Nullable
  public AttdManTagViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AttdManTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // With attachToRoot true the inflated view is added to root; with false it stays detached.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static AttdManTagBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static AttdManTagBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The view should be the root inflated from activity_attd_man_tag.
    return bind(view, null);
  }

  /**
   * @deprecated
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   */
  @Deprecated
  @NonNull
  public static AttdManTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // One of the two places that name the layout for inflation; inflateInternal builds the view
    // tree and the matching binding.
    return ViewDataBinding.<AttdManTagBinding>inflateInternal(inflater, LayoutIds.activity_attd_man_tag, root, attachToRoot, component);
  }

  /**
   * @deprecated
   * @see #inflate(LayoutInflater)
   */
  @Deprecated
  @NonNull
  public static AttdManTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AttdManTagBinding>inflateInternal(inflater, LayoutIds.activity_attd_man_tag, null, false, component);
  }

  /**
   * @deprecated
   * @see #bind(View)
   */
  @Deprecated
  @NonNull
  public static AttdManTagBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast from the base type returned by ViewDataBinding.bind.
    return (AttdManTagBinding) ViewDataBinding.bind(component, view, LayoutIds.activity_attd_man_tag);
  }
}
