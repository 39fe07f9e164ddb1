/*
 * Gives typed access to the fragment_education_topic_read layout and holds the
 * EducationTopicReadViewModel bound to it. The layout has a barrier, a comment write layout, a
 * nested bottom-buttons binding, a content RecyclerView and a shadow view. Overloads without a
 * component forward a null component to the deprecated overloads, and those let ViewDataBinding
 * create the binding for this layout id. Screen state flows in through the abstract setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.presentation.education.EducationTopicReadViewModel;
import com.dradalia.talsaro.widget.comment.CommentWriteLayout;

public abstract class EducationTopicReadBinding extends ViewDataBinding {

  /**
   * A constraint barrier, so its position follows whichever referenced views extend furthest.
   */
  public final Barrier barrierBottomViews;

  public final CommentWriteLayout layoutCommentWrite;

  /**
   * A binding object rather than a view, so the buttons inside it are reached through that
   * binding's own fields.
   */
  public final BottomButtonsBinding layoutScheduleEdit;

  public final RecyclerView rvContent;

  public final View viewEditLayoutShadow;

  protected EducationTopicReadViewModel viewModel;

  /**
   * Fields take the arguments in parameter order. The nested BottomButtonsBinding arrives already
   * built rather than being looked up here.
   */
  protected EducationTopicReadBinding(Object obj, View view, int localFieldCount, Barrier barrier, CommentWriteLayout commentWriteLayout, BottomButtonsBinding bottomButtonsBinding, RecyclerView recyclerView, View shadowView) {
    super(obj, view, localFieldCount);
    this.barrierBottomViews = barrier;
    this.layoutCommentWrite = commentWriteLayout;
    this.layoutScheduleEdit = bottomButtonsBinding;
    this.rvContent = recyclerView;
    this.viewEditLayoutShadow = shadowView;
  }

  public static EducationTopicReadBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, (Object) null);
  }

  public static EducationTopicReadBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(layoutInflater, viewGroup, attachToParent, (Object) null);
  }

  @Deprecated
  public static EducationTopicReadBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
    // Casts the binding that ViewDataBinding creates for fragment_education_topic_read to this
    // type.
    return (EducationTopicReadBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.fragment_education_topic_read, viewGroup, attachToParent, obj);
  }

  /**
   * Returns the protected field as stored, which is null before any assignment.
   */
  public EducationTopicReadViewModel getViewModel() {
    return this.viewModel;
  }

  public abstract void setViewModel(EducationTopicReadViewModel educationTopicReadViewModel);

  @Deprecated
  public static EducationTopicReadBinding bind(View view, Object obj) {
    // Binds an already inflated view using this layout's id.
    return (EducationTopicReadBinding) ViewDataBinding.bind(obj, view, LayoutIds.fragment_education_topic_read);
  }

  public static EducationTopicReadBinding inflate(LayoutInflater layoutInflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(layoutInflater, (Object) null);
  }

  @Deprecated
  public static EducationTopicReadBinding inflate(LayoutInflater layoutInflater, Object obj) {
    // No parent is given, so the returned root is detached.
    return (EducationTopicReadBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.fragment_education_topic_read, (ViewGroup) null, false, obj);
  }
}
