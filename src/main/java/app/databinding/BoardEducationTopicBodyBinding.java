/*
 * Gives typed access to the item_board_education_topic_body layout: a root LinearLayout plus
 * content and subject text views. It also holds two bound variables, a ProgramReportItemState item
 * and a Linkify value, which are set through abstract setters and read back through plain getters.
 * The component-less bind and inflate overloads pass null to the deprecated overloads. Those
 * overloads let ViewDataBinding build the binding for this layout id, and the result is cast to
 * this type.
 */
package app.databinding;

import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.presentation.education.ProgramReportItemState;

public abstract class BoardEducationTopicBodyBinding extends ViewDataBinding {

  public final LinearLayout layoutRoot;

  public final TextView tvContent;

  public final TextView tvSubject;

  /**
   * Protected and returned as is by getItem, so it is null until an item has been assigned.
   */
  protected ProgramReportItemState mItem;

  /**
   * Holds a Linkify instance rather than an int mask of link types.
   */
  protected Linkify mLinkify;

  /**
   * Views are assigned in parameter order: the root layout first, then the content view, then the
   * subject view.
   */
  protected BoardEducationTopicBodyBinding(Object obj, View view, int localFieldCount, LinearLayout linearLayout, TextView contentView, TextView subjectView) {
    super(obj, view, localFieldCount);
    this.layoutRoot = linearLayout;
    this.tvContent = contentView;
    this.tvSubject = subjectView;
  }

  public static BoardEducationTopicBodyBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, (Object) null);
  }

  public static BoardEducationTopicBodyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(layoutInflater, viewGroup, attachToParent, (Object) null);
  }

  public ProgramReportItemState getItem() {
    return this.mItem;
  }

  /**
   * Returns the stored Linkify object itself, or null if none has been set.
   */
  public Linkify getLinkify() {
    return this.mLinkify;
  }

  public abstract void setItem(ProgramReportItemState programReportItemState);

  public abstract void setLinkify(Linkify linkify);

  @Deprecated
  public static BoardEducationTopicBodyBinding bind(View view, Object obj) {
    // Binds a view tree that already exists, using this layout's id to pick the binding class, and
    // casts the result to this type.
    return (BoardEducationTopicBodyBinding) ViewDataBinding.bind(obj, view, LayoutIds.item_board_education_topic_body);
  }

  @Deprecated
  public static BoardEducationTopicBodyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
    // The parent only supplies layout params unless attachToParent is true.
    return (BoardEducationTopicBodyBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.item_board_education_topic_body, viewGroup, attachToParent, obj);
  }

  public static BoardEducationTopicBodyBinding inflate(LayoutInflater layoutInflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(layoutInflater, (Object) null);
  }

  @Deprecated
  public static BoardEducationTopicBodyBinding inflate(LayoutInflater layoutInflater, Object obj) {
    return (BoardEducationTopicBodyBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.item_board_education_topic_body, (ViewGroup) null, false, obj);
  }
}
