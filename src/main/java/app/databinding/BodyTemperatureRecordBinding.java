/*
 * Binds a body temperature record item layout to a position and a BodyTemperatureRecordViewModel.
 * The constructor maps the inflated views into an eleven-slot array, passes them to
 * BodyTemperatureItemBinding, creates two callback adapters and marks the binding for a full
 * rebind. executeBindings attaches those callbacks to the clickable view and the temperature input
 * view only on that full rebind. Setting position or viewModel only flags a change and requests a
 * rebind. When a listener fires, the adapter calls back into this object, which reads the position
 * and viewModel fields as they are at that moment and forwards them to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.callback.ClickListenerAdapter;
import app.databinding.callback.RunnableAdapter;

import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.body.temperature.custom.ProfileView;
import com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel;
import com.dradalia.talsaro.extension.bindings.BindingsKt;

public class BodyTemperatureRecordBinding extends BodyTemperatureItemBinding implements
    ClickListenerAdapter.ClickCallback, RunnableAdapter.RunCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slots 0 to 2 have no entry
   * here, and they are the views whose tags the constructor clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIdConstants.content_start_guideline, 3);
    sViewsWithIds.put(ViewIdConstants.content_top_guideline, 4);
    sViewsWithIds.put(ViewIdConstants.content_end_guideline, 5);
    sViewsWithIds.put(ViewIdConstants.content_bottom_guideline, 6);
    sViewsWithIds.put(ViewIdConstants.profile_view, 7);
    sViewsWithIds.put(ViewIdConstants.temperature_start_guide_line, 8);
    sViewsWithIds.put(ViewIdConstants.temperature_text_view, 9);
    sViewsWithIds.put(ViewIdConstants.round_count_and_time_text_view, 10);
  }

  @NonNull
  private final ConstraintLayout contentLayout;

  @Nullable
  private final View.OnClickListener clickCallback;

  @Nullable
  private final Runnable targetProfileCallback;

  public BodyTemperatureRecordBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 11 covers slots 0 to 10, the highest index used in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private BodyTemperatureRecordBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (Guideline) bindings[6]
        , (Guideline) bindings[5]
        , (Guideline) bindings[3]
        , (Guideline) bindings[4]
        , (TextView) bindings[2]
        , (ProfileView) bindings[7]
        , (TextView) bindings[10]
        , (Guideline) bindings[8]
        , (TextView) bindings[9]
        );
    this.clickableView.setTag(null);
    this.inputTemperatureTextView.setTag(null);
    this.contentLayout = (ConstraintLayout) bindings[0];
    this.contentLayout.setTag(null);
    setRootTag(root);
    // The numbers 2 and 1 are the source ids each adapter reports back. The callback methods below
    // ignore them, because each method serves a single adapter.
    clickCallback = new ClickListenerAdapter(this, 2);
    targetProfileCallback = new RunnableAdapter(this, 1);
    // Sets the full-rebind flag, replacing the all-ones initial value of dirtyFlags, so the first
    // executeBindings attaches the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          dirtyFlags = 0x4L;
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

  /**
   * Returns true only for ids 15 and 20, the same ids that setPosition and setViewModel pass to
   * notifyPropertyChanged. A value of the wrong type for either id fails its cast with
   * ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (15 == variableId) {
      setPosition((Integer) variable);
    }
    else if (20 == variableId) {
      setViewModel((BodyTemperatureRecordViewModel) variable);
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
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable BodyTemperatureRecordViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Changes to position or viewModel set only 0x1 or 0x2 and bind nothing here, because the
    // callbacks read those fields when a click happens. The listeners therefore need attaching
    // only on a full rebind.
    if ((dirtyFlags & 0x4L) != 0) {
      BindingsKt.bindOnClickThrottleAll(this.clickableView, targetProfileCallback, null);
      this.inputTemperatureTextView.setOnClickListener(clickCallback);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // The fields are copied to locals so that the null check and the call use the same reference.
    // A null position is passed on unchanged, and a null viewModel makes the click do nothing.
    java.lang.Integer position = this.position;
    com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel viewModel = this.viewModel;

    if (viewModel != null) {
      viewModel.measureBodyTemperature(position);
    }
  }

  @Override
  public final void _internalCallbackRun(int sourceId ) {
    java.lang.Integer position = this.position;
    com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel viewModel = this.viewModel;

    if (viewModel != null) {
      viewModel.onTargetProfileClicked(position);
    }
  }

  // dirty flags: 0x1 position, 0x2 viewModel, 0x4 full rebind
  private  long dirtyFlags = 0xffffffffffffffffL;
}
