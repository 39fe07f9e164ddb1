/*
 * Data binding for a layout of a root and one text view whose only dynamic work is a rounded
 * background on the text, drawn on the first executeBindings pass after invalidation. Both views
 * are found by binding tags, not ids, and kept as private fields here because the superclass
 * receives no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ColorResources;
import com.dradalia.talsaro.extension.bindings.BindingsKt;

public class RoundedTextBinding extends RecentHistoryHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    includedLayouts = null;
    // No id-based lookups: mapBindings fills both slots from tags, so the array has two entries.
    viewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView textView;

  private long dirtyFlags = -1;
  public RoundedTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
  }
  private RoundedTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.textView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    // The binding tag was only needed to locate the view and is cleared once the view is captured.
    this.textView.setTag(null);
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
            // One bit covers all work; there are no variables to track.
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
        // Radius 40 with color resource n20, applied only when invalidateAll has set the bit.
        BindingsKt.drawRoundWithColorInt(this.textView,ViewDataBinding.getColorFromResource(this.textView,ColorResources.n20),40.0f);
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
