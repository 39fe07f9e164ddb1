/*
 * Data-binding implementation of ItemChildParticipateBinding that shows one NotificationMember.
 * setItem stores the member, sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the mask, reads the child, class and parent names, and formats
 * the parent name through the talsaro_parent_name string resource before setting all three texts.
 * There are no click handlers and no observable fields, so only setItem or invalidateAll causes
 * new values to be shown.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.StringResourceIds;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class NotificationMemberItemBinding extends ItemChildParticipateBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static  {
    // Views with no binding expression, placed at array slots 4 to 8; the constructor reads them
    // back at those indexes.
    sViewsWithIds.put(ViewIdConstants.imgKidPhoto, 4);
    sViewsWithIds.put(ViewIdConstants.barrier, 5);
    sViewsWithIds.put(ViewIdConstants.imgSign, 6);
    sViewsWithIds.put(ViewIdConstants.imgCheck, 7);
    sViewsWithIds.put(ViewIdConstants.viewBlur, 8);
  }

  /**
   * -1 marks every bit dirty, so hasPendingBindings is true before the first pass.
   */
  private long mDirtyFlags = -1L;

  public NotificationMemberItemBinding(DataBindingComponent bindingComponent, View root) {
    // The array has 9 slots: 0 to 3 are tagged views, 4 to 8 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copy and clear under the lock so a setItem during the pass sets new bits instead of
        // being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String itemClassName = null;
    android.content.res.Resources tvParentNameResources = null;
    java.lang.String itemChildName = null;
    java.lang.String itemParentName = null;
    com.dradalia.talsaro.network.model.NotificationMember item = mItem;
    java.lang.String tvParentNameItemAndroidStringTalsaroParentNameItemParentName = null;

    // 0x3 covers both the item bit and the invalidate bit, so either one recomputes all three
    // texts.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item the names stay null, yet the parent-name format below still runs with a
        // null argument.
        if (item != null) {
            // read item.getParentName()
            itemParentName = item.getParentName();
            // read item.getClassName()
            itemClassName = item.getClassName();
            // read item.getChildName()
            itemChildName = item.getChildName();
        }
        // read tvParentName.getResources()
        tvParentNameResources = tvParentName.getResources();
        // Resources come from the text view's own context on each pass; the parent name fills the
        // format argument.
        tvParentNameItemAndroidStringTalsaroParentNameItemParentName = tvParentNameResources.getString(StringResourceIds.talsaro_parent_name, itemParentName);
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.tvClassName, itemClassName);
        TextViewBindingAdapter.setText(this.tvName, itemChildName);
        TextViewBindingAdapter.setText(this.tvParentName, tvParentNameItemAndroidStringTalsaroParentNameItemParentName);
    }
  }

  public void invalidateAll() {
    synchronized(this) {
        // Assigns bit 0x2, which the 0x3 test treats the same as an item change.
        mDirtyFlags = 0x2L;
    }
    this.requestRebind();
  }

  public void setItem(@Nullable com.dradalia.talsaro.network.model.NotificationMember Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 9 is the item variable id, the only one setVariable accepts.
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (9 == variableId) {
      setItem((com.dradalia.talsaro.network.model.NotificationMember) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A local field count of 0 is passed to super, so nothing is observed.
    return false;
  }

  private NotificationMemberItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      // Arguments follow the parent constructor's parameter order; slot 0 is the root layout and 1
      // to 3 are the bound text views.
      super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[8]
            );
    this.rootView.setTag(null);
    this.tvClassName.setTag(null);
    this.tvName.setTag(null);
    this.tvParentName.setTag(null);
    // Links the root view to this binding so later lookups on it find this object.
    setRootTag(root);
    // Sets the invalidate bit so the first pass fills every text.
    invalidateAll();
  }
}
