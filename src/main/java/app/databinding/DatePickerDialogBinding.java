/*
 * Binds the date picker dialog layout without any variables, so its only job is to pass the mapped
 * views to DatePickerBaseBinding. The constructor fills a seven-slot array from the view tree,
 * passes the views up, clears one tag and requests a first binding pass. That pass only resets the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIdConstants;

public class DatePickerDialogBinding extends DatePickerBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Assigns slots 1 to 6 to the listed ids; slot 0 has no entry here.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIdConstants.view_date_picker_content_constraint_layout, 1);
    sViewsWithIds.put(ViewIdConstants.top_border_view, 2);
    sViewsWithIds.put(ViewIdConstants.date_picker, 3);
    sViewsWithIds.put(ViewIdConstants.bottom_border_view, 4);
    sViewsWithIds.put(ViewIdConstants.confirm_text_view, 5);
    sViewsWithIds.put(ViewIdConstants.bottom_empty_view, 6);
  }

  public DatePickerDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 7 covers slots 0 to 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DatePickerDialogBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[4]
        , (View) bindings[6]
        , (TextView) bindings[5]
        , (DatePicker) bindings[3]
        , (View) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (ConstraintLayout) bindings[1]
        );
    this.viewDatePickerBackgroundConstraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // A single flag stands for a full rebind, because there are no variables to track
          // separately.
          dirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every id as set and discards the value, since nothing is stored for any variable.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole pass, so hasPendingBindings returns false after the first
    // rebind.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
