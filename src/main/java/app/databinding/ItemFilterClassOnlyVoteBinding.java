/*
 * Exposes the views of the item_filter_class_only_vote layout as public final fields set once in
 * the constructor: two switches with their labels, a title and a child label, three guidelines and
 * two divider views. No bindable variables are declared, so the class carries only view references
 * and static entry points. The public inflate and bind overloads call
 * DataBindingUtil.getDefaultComponent() and then hand a null component to the deprecated
 * overloads. Those overloads pass the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class ItemFilterClassOnlyVoteBinding extends ViewDataBinding {
  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  /**
   * Guidelines draw nothing; they only give other views in the ConstraintLayout a line to
   * constrain to.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView lblSelectClassChild;

  @NonNull
  public final TextView selectTypeTitle;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final SwitchCompat switchOnlyNotice;

  @NonNull
  public final SwitchCompat switchOnlyVote;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvOnlyNotice;

  @NonNull
  public final TextView tvOnlyPoll;

  /**
   * Arguments are positional, and several share a type: five TextViews, three Guidelines, two
   * SwitchCompats and two Views. Swapping two of the same type still compiles but wires the wrong
   * view to a field.
   */
  protected ItemFilterClassOnlyVoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View div1, View div2, Guideline endGuideline,
      TextView lblSelectClassChild, TextView selectTypeTitle, Guideline startGuideline,
      SwitchCompat switchOnlyNotice, SwitchCompat switchOnlyVote, Guideline topGuideline,
      TextView tvOnlyNotice, TextView tvOnlyPoll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.div1 = div1;
    this.div2 = div2;
    this.endGuideline = endGuideline;
    this.lblSelectClassChild = lblSelectClassChild;
    this.selectTypeTitle = selectTypeTitle;
    this.startGuideline = startGuideline;
    this.switchOnlyNotice = switchOnlyNotice;
    this.switchOnlyVote = switchOnlyVote;
    this.topGuideline = topGuideline;
    this.tvOnlyNotice = tvOnlyNotice;
    this.tvOnlyPoll = tvOnlyPoll;
  }

  @NonNull
  public static ItemFilterClassOnlyVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // attachToRoot only matters with a non-null root; both are handed on unchanged, together with
    // a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemFilterClassOnlyVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_filter_class_only_vote, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterClassOnlyVoteBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemFilterClassOnlyVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params from the XML are not resolved against a
    // parent, and nothing is attached.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_filter_class_only_vote, null, false, component);
  }

  public static ItemFilterClassOnlyVoteBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemFilterClassOnlyVoteBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the base ViewDataBinding type, so the cast narrows it to this class.
    return (ItemFilterClassOnlyVoteBinding)bind(component, view, LayoutIds.item_filter_class_only_vote);
  }
}
