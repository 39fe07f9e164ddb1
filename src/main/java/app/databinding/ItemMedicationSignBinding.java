/*
 * Binds a medication sign item to its views: the request date-and-name text, and a signature photo
 * loaded through Glide. The item's two StateFlows are observed as local fields 0 and 1. Their
 * changes, and changes to the item or the request manager made through setters, set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under the
 * object's lock and refreshes only the views whose mask matches, re-registering the flows it
 * reads. Bit 0x1 is the date-and-name flow, 0x2 the sign-url flow, 0x8 the request manager, 0x10
 * the item and 0x20 a full invalidation.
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
import androidx.databinding.ViewDataBindingKtx;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.RequestManager;
import com.dradalia.talsaro.extension.bindings.BindingImageType;
import com.dradalia.talsaro.extension.bindings.GlideBindings;
import com.dradalia.talsaro.presentation.medication.MedicationSignState;

public class ItemMedicationSignBinding extends MedicationSignItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array filled by mapBindings: the three guidelines go to
   * 3, 4 and 5, and the warning text to 6. Per the casts below, slots 0 to 2 hold the root, the
   * date-and-name text view and the photo image.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.content_start_guideline, 3);
    sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.content_top_guideline, 4);
    sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.content_end_guideline, 5);
    sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_responsibility_warning, 6);
  }

  @NonNull
  private final ConstraintLayout mRootView;

  private long mDirtyFlags;

  public ItemMedicationSignBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills seven slots from the root's tree, one more than the highest index (6) in
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemMedicationSignBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observed local fields, one per flow. The guidelines are passed in
    // slot order 5, 3, 4, which is end, start and top according to the map above.
    super(bindingComponent, root, 2
        , (Guideline) bindings[5]
        , (Guideline) bindings[3]
        , (Guideline) bindings[4]
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[6]
        );
    // The -1 is overwritten at once by invalidateAll, which sets only 0x20 and schedules the first
    // binding pass.
    this.mDirtyFlags = -1L;
    this.ivPhoto.setTag(null);
    this.mRootView = (ConstraintLayout) bindings[0];
    this.mRootView.setTag(null);
    this.tvRequestDateAndName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any non-zero bit, including one set by a flow emission, counts as pending.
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
    // Routes by variable id: 7 goes to setImageOption, 16 to setRequestManager and 9 to setItem.
    // Any other id returns false, so the caller knows this layout has no such variable.
    if (7 == variableId) {
      setImageOption((BindingImageType) variable);
    }
    else if (16 == variableId) {
      setRequestManager((RequestManager) variable);
    }
    else if (9 == variableId) {
      setItem((MedicationSignState) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setImageOption(@Nullable BindingImageType ImageOption) {
    // Stores the option in the inherited field, without setting a dirty bit or requesting a
    // rebind.
    this.mImageOption = ImageOption;
  }
  @Override
  public void setRequestManager(@Nullable RequestManager RequestManager) {
    this.mRequestManager = RequestManager;
    synchronized(this) {
      // Sets bit 0x8, which only the photo mask 0x3a contains, so a new request manager reloads
      // the image but leaves the text alone.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  @Override
  public void setItem(@Nullable MedicationSignState Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x10 is in both masks, so a new item re-reads and re-registers both flows and
      // refreshes both views.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids match the registration slots used in executeBindings: 0 for the
    // date-and-name flow and 1 for the sign-url flow. A true return tells the base class to
    // schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onRequestDateAndNameChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
      case 1 :
        return onSignUrlChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
    }
    return false;
  }
  private boolean onRequestDateAndNameChanged(kotlinx.coroutines.flow.StateFlow ViewModelRequestDateAndName, int fieldId) {
    // Only field id 0 marks the flow dirty; other ids return false and cause no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onSignUrlChanged(kotlinx.coroutines.flow.StateFlow ViewModelSignUrl, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags in one locked step means a change that arrives while this pass
    // runs sets a fresh bit. That change is then bound on the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelValueSignUrl = null;
    String viewModelValueRequestDateAndName = null;
    RequestManager requestManager = super.mRequestManager;
    MedicationSignState item = super.mItem;

    // 0x3a is 0x20|0x10|0x8|0x2, the triggers for the photo; 0x31 is 0x20|0x10|0x1 for the text,
    // and 0x3b is their union. Example: a sign-url emission sets 0x2, so 0x2 & 0x3a is non-zero
    // and 0x2 & 0x31 is zero, and only the image is reloaded.
    long dirtyFlagsAnd0x3aL = dirtyFlags & 0x3aL;
    if ((dirtyFlags & 0x3bL) != 0) {
      if ((dirtyFlags & 0x31L) != 0) {
        kotlinx.coroutines.flow.StateFlow requestDateAndName = null;
        if (item != null) {
          requestDateAndName = item.getRequestDateAndName();
        }
        // Registering a null flow when item is null drops any earlier subscription in slot 0, and
        // the text is then set to null.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, requestDateAndName);
        if (requestDateAndName != null) {
          viewModelValueRequestDateAndName = (String) requestDateAndName.getValue();
        }
      }
      if (dirtyFlagsAnd0x3aL != 0) {
        kotlinx.coroutines.flow.StateFlow signUrl = null;
        if (item != null) {
          signUrl = item.getSignUrl();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, signUrl);
        if (signUrl != null) {
          viewModelValueSignUrl = (String) signUrl.getValue();
        }
      }
    }
    if (dirtyFlagsAnd0x3aL != 0) {
      // Hands the image view, the current request manager, the constant 2 and the possibly null
      // URL to GlideBindings.
      GlideBindings.setGlideImage(this.ivPhoto, requestManager, 2, viewModelValueSignUrl);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      // Uses the value read above, which stays null when the item or its flow is null.
      TextViewBindingAdapter.setText(this.tvRequestDateAndName, viewModelValueRequestDateAndName);
    }
  }
}
