/*
 * Binds one absence-notice row: a child profile image, child and parent names, a selected notify
 * time and a clickable area, all filled from a NotifyAbsenceToParentsViewModel at a given
 * position. Setting position or viewModel sets a dirty bit, notifies observers and requests a
 * rebind. executeBindings then reads four strings from the view model for that position and pushes
 * them into the views. A click on the clickable area returns through ClickListenerAdapter into
 * _internalCallbackOnClick, which passes the current position to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.callback.ClickListenerAdapter;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.autoattd.absent.NotifyAbsenceToParentViewHolderBindingAdapter;
import com.dradalia.talsaro.autoattd.absent.NotifyAbsenceToParentsViewModel;

public class NotifyAbsenceBinding extends NotifyAbsenceKidBinding implements ClickListenerAdapter.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The guidelines and the arrow image have IDs but no expressions, so mapBindings finds them by
    // ID and places them in slots 6 to 11; slots 0 to 5 go to the root and to the views whose tags
    // the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.notify_absence_start_guideline, 6);
    sViewsWithIds.put(R.id.notify_absence_end_guideline, 7);
    sViewsWithIds.put(R.id.notify_time_setting_guideline, 8);
    sViewsWithIds.put(R.id.notify_absence_top_guideline, 9);
    sViewsWithIds.put(R.id.notify_absence_bottom_guideline, 10);
    sViewsWithIds.put(R.id.imgSelectedNotifyTimeArrow, 11);
  }
  // views
  @NonNull
  private final ConstraintLayout rootView;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener onClickListener;

  public NotifyAbsenceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private NotifyAbsenceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The indices are out of order because the arguments follow the parent constructor's parameter
    // order, not the slot numbers.
    super(bindingComponent, root, 0
        , (View) bindings[4]
        , (ImageView) bindings[1]
        , (ImageView) bindings[11]
        , (Guideline) bindings[10]
        , (Guideline) bindings[7]
        , (Guideline) bindings[6]
        , (Guideline) bindings[9]
        , (Guideline) bindings[8]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        );
    // Clearing the tags removes the markers that the inflated layout carried on the bound views,
    // after mapBindings has used them.
    this.clickableSettingNotifyTimeView.setTag(null);
    this.imgChildProfile.setTag(null);
    this.rootView = (ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    this.tvChildName.setTag(null);
    this.tvParentName.setTag(null);
    this.tvSelectedNotifyTime.setTag(null);
    setRootTag(root);
    // listeners
    this.onClickListener = new ClickListenerAdapter(this, 1);
    // The click listener already exists when invalidateAll runs, so the first pass, which runs
    // with bit 0x4 set, has a listener to attach.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting only 0x4 still matches the 0x7 mask in executeBindings, so a full pass recomputes
      // every text and attaches the listener.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 15 and 20 are the variable IDs for position and viewModel, the same IDs their setters pass
    // to notifyPropertyChanged.
    if (15 == variableId) {
      setPosition((Integer) variable);
    }
    else if (20 == variableId) {
      setViewModel((NotifyAbsenceToParentsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPosition(@Nullable Integer Position) {
    this.position = Position;
    synchronized(this) {
      // ORing the bit in keeps any other pending bits until executeBindings clears them all.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable NotifyAbsenceToParentsViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  /**
   * The local field count is 0, so there are no observed fields, and this method always returns
   * false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying the flags and zeroing them under the lock means a setter called during this pass
      // sets fresh bits and triggers another pass, so the change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer position = this.position;
    com.dradalia.talsaro.autoattd.absent.NotifyAbsenceToParentsViewModel viewModel = this.viewModel;
    java.lang.String viewModelGetAbsentTime = null;
    java.lang.String viewModelGetChildName = null;
    java.lang.String viewModelGetChildProfile = null;
    java.lang.String viewModelGetParentName = null;
    int androidxDatabindingViewDataBindingSafeUnboxPosition1 = 0;

    if ((dirtyFlags & 0x7L) != 0) {



        // A null position leaves the index at 0, so with a view model set but no position, the
        // four getters read index 0.
        if (position != null) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(position)
            androidxDatabindingViewDataBindingSafeUnboxPosition1 = androidx.databinding.ViewDataBinding.safeUnbox(position);
        }
        // With no viewModel, the four strings stay null and are still passed to the views and
        // adapters below.
        if (viewModel != null) {
            // read viewModel.getAbsentTime(androidx.databinding.ViewDataBinding.safeUnbox(position))
            viewModelGetAbsentTime = viewModel.getAbsentTime(androidxDatabindingViewDataBindingSafeUnboxPosition1);
            // read viewModel.getChildName(androidx.databinding.ViewDataBinding.safeUnbox(position))
            viewModelGetChildName = viewModel.getChildName(androidxDatabindingViewDataBindingSafeUnboxPosition1);
            // read viewModel.getChildProfile(androidx.databinding.ViewDataBinding.safeUnbox(position))
            viewModelGetChildProfile = viewModel.getChildProfile(androidxDatabindingViewDataBindingSafeUnboxPosition1);
            // read viewModel.getParentName(androidx.databinding.ViewDataBinding.safeUnbox(position))
            viewModelGetParentName = viewModel.getParentName(androidxDatabindingViewDataBindingSafeUnboxPosition1);
        }
    }
    // Only invalidateAll sets 0x4, so a change to a variable alone does not reattach the listener.
    if ((dirtyFlags & 0x4L) != 0) {

        this.clickableSettingNotifyTimeView.setOnClickListener(onClickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // The image, parent name and time go through static binding-adapter methods, while the
        // child name is set directly on the TextView.
        NotifyAbsenceToParentViewHolderBindingAdapter.setChildProfile(this.imgChildProfile, viewModelGetChildProfile);
        this.tvChildName.setText(viewModelGetChildName);
        NotifyAbsenceToParentViewHolderBindingAdapter.onParentNameSet(this.tvParentName, viewModelGetParentName);
        NotifyAbsenceToParentViewHolderBindingAdapter.setAbsentTime(this.tvSelectedNotifyTime, viewModelGetAbsentTime);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.dradalia.talsaro.autoattd.absent.NotifyAbsenceToParentsViewModel viewModel = null;
    // position
    java.lang.Integer position = null;



    // The fields are read at click time, so the click uses whatever position and viewModel were
    // set last, not the values from the last binding pass.
    viewModel = this.viewModel;
    position = this.position;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




        // position is passed boxed and may be null; with no viewModel set, the click does nothing.
        viewModel.setAbsentTimeChild(position);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): position
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
