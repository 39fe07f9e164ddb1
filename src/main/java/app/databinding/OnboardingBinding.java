/*
 * Declares the data-binding class for the onboarding layout: public view fields set once by the
 * constructor, plus static factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding's inflateInternal or bind, called with the onboarding layout ID. The
 * non-deprecated overloads call DataBindingUtil.getDefaultComponent and then forward a null
 * component to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dradalia.talsaro.LayoutIds;

/**
 * Abstract, so instances come only from the factories below, through ViewDataBinding.
 */
public abstract class OnboardingBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Group groupInviteFamily;

  @NonNull
  public final Group groupTwoButton;

  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final AppCompatTextView tvGoTalsaro;

  @NonNull
  public final AppCompatTextView tvInviteFamily;

  @NonNull
  public final AppCompatTextView tvNextOne;

  @NonNull
  public final AppCompatTextView tvNextTwo;

  @NonNull
  public final AppCompatTextView tvPrevTwo;

  @NonNull
  public final ViewPager2 vpOnboarding;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observed-field tracking from it. The
   * view arguments are stored as given, with no null checks despite the annotations on the fields.
   */
  protected OnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Group groupInviteFamily, Group groupTwoButton, LinearLayout indicator,
      AppCompatTextView tvGoTalsaro, AppCompatTextView tvInviteFamily, AppCompatTextView tvNextOne,
      AppCompatTextView tvNextTwo, AppCompatTextView tvPrevTwo, ViewPager2 vpOnboarding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.groupInviteFamily = groupInviteFamily;
    this.groupTwoButton = groupTwoButton;
    this.indicator = indicator;
    this.tvGoTalsaro = tvGoTalsaro;
    this.tvInviteFamily = tvInviteFamily;
    this.tvNextOne = tvNextOne;
    this.tvNextTwo = tvNextTwo;
    this.tvPrevTwo = tvPrevTwo;
    this.vpOnboarding = vpOnboarding;
  }

  @NonNull
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // The fetched default component is discarded; this call resolves to the two-argument
    // deprecated overload with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards to the four-argument overload with a null component, keeping the caller's root and
    // attach choice.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the overload below, each passing the fixed onboarding
    // layout ID.
    return ViewDataBinding.<OnboardingBinding>inflateInternal(inflater, LayoutIds.activity_onboarding, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<OnboardingBinding>inflateInternal(inflater, LayoutIds.activity_onboarding, null, false, component);
  }

  public static OnboardingBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static OnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the onboarding layout ID; the cast throws
    // ClassCastException if the binding found for that view is of another class.
    return (OnboardingBinding)bind(component, view, LayoutIds.activity_onboarding);
  }
}
