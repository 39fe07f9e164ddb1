/*
 * Wraps the layout LayoutIds.activity_experience_video. It exposes the toolbar include, two image
 * views, the root constraint layout, a card view and three text views as final fields, along with
 * a bindable view model field. Every static inflate and bind entry point resolves to that same
 * layout id. The overloads without a component pass null as the component, and the deprecated
 * overloads hand whatever component they receive to ViewDataBinding. A concrete subclass must
 * supply setViewModel and the binding logic.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.presentation.kinolink.ExperienceVideoViewModel;

public abstract class ExperienceVideoBinding extends ViewDataBinding {
  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final CardView playerCardView;

  @NonNull
  public final AppCompatTextView tvContents;

  @NonNull
  public final AppCompatTextView tvContents2;

  @NonNull
  public final AppCompatTextView tvTopTitle;

  /**
   * Only the subclass's setViewModel writes this field; getViewModel reads it and returns null
   * until a view model has been set.
   */
  @Bindable
  protected ExperienceVideoViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the view
   * fields are assigned once here and are final after that.
   */
  protected ExperienceVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludedToolbarBinding includedToolbar, AppCompatImageView ivPlay,
      AppCompatImageView ivThumbnail, ConstraintLayout layoutRoot, CardView playerCardView,
      AppCompatTextView tvContents, AppCompatTextView tvContents2,
      AppCompatTextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    this.ivPlay = ivPlay;
    this.ivThumbnail = ivThumbnail;
    this.layoutRoot = layoutRoot;
    this.playerCardView = playerCardView;
    this.tvContents = tvContents;
    this.tvContents2 = tvContents2;
    this.tvTopTitle = tvTopTitle;
  }

  public abstract void setViewModel(@Nullable ExperienceVideoViewModel viewModel);

  @Nullable
  public ExperienceVideoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ExperienceVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // the default component is looked up, but no component is passed on
    DataBindingUtil.getDefaultComponent();
    // Goes through the deprecated overload with a null component, so the view is inflated with no
    // parent and is not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ExperienceVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the root gets no layout params from a parent;
    // callers that need them use the three-argument overload.
    return ViewDataBinding.<ExperienceVideoBinding>inflateInternal(inflater, LayoutIds.activity_experience_video, null, false, bindingComponent);
  }

  @NonNull
  public static ExperienceVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ExperienceVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ExperienceVideoBinding>inflateInternal(inflater, LayoutIds.activity_experience_video, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ExperienceVideoBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ExperienceVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from activity_experience_video, the layout id passed
    // to the lookup.
    return (ExperienceVideoBinding)bind(bindingComponent, view, LayoutIds.activity_experience_video);
  }
}
