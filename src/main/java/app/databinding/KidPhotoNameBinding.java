/*
 * Data binding for a row with a photo, name texts and a call-connect text, whose only dynamic work
 * is painting a rounded background on the call-connect text once. The constructor maps five slots,
 * clears the tags used to find the root and the call-connect view, and invalidates so the first
 * executeBindings pass applies the background.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ColorResources;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.extension.bindings.BindingsKt;

public class KidPhotoNameBinding extends CallConnectTryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    includedLayouts = null;
    viewsWithIds = new SparseIntArray();
    // Slots 0 and 1 (root and call-connect text) are not listed because they are located by
    // binding tags.
    viewsWithIds.put(ViewIdConstants.imgKidPhoto, 2);
    viewsWithIds.put(ViewIdConstants.tvName, 3);
    viewsWithIds.put(ViewIdConstants.tvNameEnd, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  private long dirtyFlags = -1;
  public KidPhotoNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
  }
  private KidPhotoNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order and parameter order differ: slot 1 is passed second because the superclass takes
    // the call-connect text right after the photo.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvCallConnect.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
            // A single bit covers all work, since this binding keeps no variables.
            dirtyFlags = 0x1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // Radius 16 with color resource b600; runs only after invalidateAll, since nothing else
        // sets the bit.
        BindingsKt.drawRoundWithColorInt(this.tvCallConnect,ViewDataBinding.getColorFromResource(this.tvCallConnect,ColorResources.b600),16.0f);
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
