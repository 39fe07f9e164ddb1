/*
 * Binds an inflated guide layout to its four text views, with no variables to observe. The public
 * constructor asks ViewDataBinding.mapBindings to collect five views, which are the root and the
 * four ids registered in sViewsWithIds. The private constructor then hands slots 1 to 4 to
 * GuideBaseBinding and keeps slot 0 as the root. dirtyFlags records whether a rebind is pending:
 * invalidateAll sets it and requests a rebind, and executeBindings only clears it, because nothing
 * is bound from data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIdConstants;

public class BodyTemperatureGuideBinding extends GuideBaseBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The number stored for each id is that view's slot in the array mapBindings returns, and the
    // private constructor reads slots by these numbers, so changing one here means changing the
    // casts there.
    sViewsWithIds.put(ViewIdConstants.user_guide_text_view, 1);
    sViewsWithIds.put(ViewIdConstants.connectable_thermometer_text_view, 2);
    sViewsWithIds.put(ViewIdConstants.exporting_body_temperature_record_text_view, 3);
    sViewsWithIds.put(ViewIdConstants.fever_standards_text_view, 4);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts at -1, with every bit set, so hasPendingBindings reports true until the first
   * executeBindings.
   */
  private long dirtyFlags = -1;

  public BodyTemperatureGuideBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the array size: slot 0 for the root plus the four ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
    // The super call registers 0 observed fields, so no field change can arrive that needs
    // handling.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports any variable id as accepted but stores nothing.
    return true;
  }

  private BodyTemperatureGuideBinding(@Nullable DataBindingComponent bindingComponent, View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears any tag the inflated root layout carried, before setRootTag stores this binding on
    // root so the binding can be looked up from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so executeBindings runs once after
    // construction.
    invalidateAll();
  }
}
