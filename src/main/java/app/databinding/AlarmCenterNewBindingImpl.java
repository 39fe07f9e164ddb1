package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.ui.main.alarmcenter.AlarmCenterNewViewModel;

/**
 * Data binding implementation for the alarm center layout. No expressions are evaluated, so the
 * view model is only stored.
 */
public class AlarmCenterNewBindingImpl extends AlarmCenterNewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The numbers are slots in the bindings array. Slot 0 is the root, and 8 is the highest, hence
    // an array size of 9 below.
    sViewsWithIds.put(ViewIdConstants.layoutSelectButton, 1);
    sViewsWithIds.put(ViewIdConstants.layoutAlarmCenter, 2);
    sViewsWithIds.put(ViewIdConstants.lblCollection, 3);
    sViewsWithIds.put(ViewIdConstants.viewAlarmUnderLine, 4);
    sViewsWithIds.put(ViewIdConstants.layoutEvent, 5);
    sViewsWithIds.put(ViewIdConstants.lblEvent, 6);
    sViewsWithIds.put(ViewIdConstants.viewEventUnderLine, 7);
    sViewsWithIds.put(ViewIdConstants.containerAlarmCenter, 8);
  }

  /**
   * Starting at -1 marks everything dirty until the constructor's invalidateAll sets the flag.
   */
  private long mDirtyFlags = -1L;
  public AlarmCenterNewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private AlarmCenterNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[8]
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[6]
      , (android.view.View) bindings[4]
      , (android.view.View) bindings[7]
      );
    this.layoutRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the whole-layout dirty bit. executeBindings clears it without using it.
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // 20 is the variable id for viewModel. Any other id is rejected by returning false.
      if (20 == variableId) {
        setViewModel((AlarmCenterNewViewModel) variable);
      }
      else {
        variableSet = false;
          }
    return variableSet;
  }

  public void setViewModel(@Nullable AlarmCenterNewViewModel ViewModel) {
    // The dirty flags are not set and no rebind is requested, so assigning the model changes no
    // view.
    this.viewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
