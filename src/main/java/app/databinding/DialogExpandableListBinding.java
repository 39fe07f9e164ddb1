/*
 * Declares the abstract data-binding type for the dialog_expandable_list layout. It holds OK and
 * cancel labels, a title, an expandable list, and an open-board info row with its divider and
 * text. An included guide layout is exposed as its own binding. The short inflate and bind
 * factories pass a null component to the deprecated overloads, which give the layout id to
 * ViewDataBinding so the library's mapper can create the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class DialogExpandableListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  /**
   * Included layout exposed through its own binding rather than as a raw View.
   */
  @NonNull
  public final IncludedNoticeTalkGuideBinding layoutNoticeTalkGuide;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final ExpandableListView list1;

  @NonNull
  public final LinearLayout openBoardInfo;

  @NonNull
  public final View openBoardInfoLine;

  @NonNull
  public final TextView tvOpenBoardInfo;

  /**
   * Each view argument is stored as given; _localFieldCount goes to ViewDataBinding for its
   * observed-field table.
   */
  protected DialogExpandableListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnOk,
      IncludedNoticeTalkGuideBinding layoutNoticeTalkGuide, TextView lblTitle,
      ExpandableListView list1, LinearLayout openBoardInfo, View openBoardInfoLine,
      TextView tvOpenBoardInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.layoutNoticeTalkGuide = layoutNoticeTalkGuide;
    this.lblTitle = lblTitle;
    this.list1 = list1;
    this.openBoardInfo = openBoardInfo;
    this.openBoardInfoLine = openBoardInfoLine;
    this.tvOpenBoardInfo = tvOpenBoardInfo;
  }

  @NonNull
  public static DialogExpandableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogExpandableListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogExpandableListBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static DialogExpandableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; the returned binding is the one the mapper
    // creates for LayoutIds.dialog_expandable_list.
    return ViewDataBinding.<DialogExpandableListBinding>inflateInternal(inflater, LayoutIds.dialog_expandable_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogExpandableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root layout params are not resolved against any
    // container.
    return ViewDataBinding.<DialogExpandableListBinding>inflateInternal(inflater, LayoutIds.dialog_expandable_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogExpandableListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from dialog_expandable_list.
    return (DialogExpandableListBinding)bind(component, view, LayoutIds.dialog_expandable_list);
  }
}
