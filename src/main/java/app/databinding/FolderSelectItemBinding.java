/*
 * Binds one folder-selection row to a position and a FolderSelectViewModel. setPosition and
 * setViewModel store the value, set a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears that mask, asks the view model for the selected flag, hidden flag and
 * title at the position, and pushes them into the views. Clicks on layoutContent come back through
 * a ClickListenerAdapter into _internalCallbackOnClick, which passes this row's position to the
 * view model's setSelectedPosition.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.callback.ClickListenerAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dradalia.talsaro.ViewIdConstants;

public class FolderSelectItemBinding extends ItemFolderSelectBinding implements ClickListenerAdapter.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static  {
    // Only the check background view is found by id rather than by binding tag; 4 is its slot in
    // the array mapBindings fills, read back as bindings[4] in the private constructor.
    sViewsWithIds.put(ViewIdConstants.bgBtnCheck, 4);
  }

  /**
   * Bits: 0x1 position changed, 0x2 view model changed, 0x4 full invalidate. Starting at -1 sets
   * every bit, so hasPendingBindings reports work before the first pass.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final View.OnClickListener clickCallback;

  public FolderSelectItemBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a 5-slot array: tagged views land at their tag index, and views listed in
    // sViewsWithIds land at the mapped index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Reads the fields at click time, so a click uses the last position and view model set, even
    // if no binding pass has run since.
    java.lang.Integer position = this.mPosition;
    com.dradalia.talsaro.folder.select.FolderSelectViewModel viewModel = this.mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {






        // The boxed position is passed through without safeUnbox, unlike in executeBindings.
        viewModel.setSelectedPosition(position);
    }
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
        // Copying and clearing the mask under the lock means a setter running during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.Integer position = this.mPosition;
    java.lang.String viewModelGetItemTitlePosition = null;
    boolean viewModelIsHiddenTypeAndroidDatabindingSafeUnboxPosition = false;
    int datbindingSafeUnboxPosition = 0;
    com.dradalia.talsaro.folder.select.FolderSelectViewModel viewModel = mViewModel;
    boolean viewModelIsSelectedPositionDatabindingSafeUnboxPosition = false;

    // 0x7 covers all three bits, so any change recomputes every value; each value depends on both
    // the position and the view model.
    if ((dirtyFlags & 0x7L) != 0) {



            // read safeUnbox(position)
            datbindingSafeUnboxPosition = ViewDataBinding.safeUnbox(position);

        if ((dirtyFlags & 0x7L) != 0) {
            // With a null view model the defaults stay: not selected, not hidden, null title.
            // safeUnbox has already turned a null position into 0.
            if (viewModel != null) {
                // read viewModel.isHiddenType(safeUnbox(position))
                viewModelIsHiddenTypeAndroidDatabindingSafeUnboxPosition = viewModel.isHiddenType(datbindingSafeUnboxPosition);
                // read viewModel.isSelectedPosition(safeUnbox(position))
                viewModelIsSelectedPositionDatabindingSafeUnboxPosition = viewModel.isSelectedPosition(datbindingSafeUnboxPosition);
                // read viewModel.getItemTitle(safeUnbox(position))
                viewModelGetItemTitlePosition = viewModel.getItemTitle(datbindingSafeUnboxPosition);
            }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

        // The same selected flag drives both btnCheck and layoutContent, so the two views always
        // agree.
        com.dradalia.talsaro.extension.bindings.BindingsKt.onSelectedSet(this.btnCheck, viewModelIsSelectedPositionDatabindingSafeUnboxPosition);
        com.dradalia.talsaro.extension.bindings.BindingsKt.setVisibleIf(this.imgHiddenFolder, viewModelIsHiddenTypeAndroidDatabindingSafeUnboxPosition);
        com.dradalia.talsaro.extension.bindings.BindingsKt.onSelectedSet(this.layoutContent, viewModelIsSelectedPositionDatabindingSafeUnboxPosition);
        TextViewBindingAdapter.setText(this.tvFolderName, viewModelGetItemTitlePosition);
    }
    // The listener is attached only on the invalidate bit, so position or view-model changes alone
    // never reattach it.
    if ((dirtyFlags & 0x4L) != 0) {
        this.layoutContent.setOnClickListener(clickCallback);
    }
  }

  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; because executeBindings tests 0x7, this lone bit still forces
        // every value to be recomputed.
        mDirtyFlags = 0x4L;
    }
    this.requestRebind();
  }

  @Override
  public void setPosition(@Nullable java.lang.Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 15 is the position variable id, matching the dispatch in setVariable.
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 15 and 20 are the only variables this layout has; any other id returns false. A value of
    // the wrong type fails the cast with ClassCastException.
    if (15 == variableId) {
      setPosition((java.lang.Integer) variable);
    }
    else if (20 == variableId) {
      setViewModel((com.dradalia.talsaro.folder.select.FolderSelectViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dradalia.talsaro.folder.select.FolderSelectViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A local field count of 0 is passed to super, so no observable field can trigger a rebind
    // here.
    return false;
  }

  private FolderSelectItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      // Arguments follow the parent constructor's parameter order, not array order; index 4 is the
      // id-mapped view and the rest come from binding tags.
      super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
    this.btnCheck.setTag(null);
    this.imgHiddenFolder.setTag(null);
    this.layoutContent.setTag(null);
    this.tvFolderName.setTag(null);
    // Links the root view to this binding object so a later bind on the same view can find it.
    setRootTag(root);
    // listeners
    clickCallback = new ClickListenerAdapter(this, 1);
    // Runs after clickCallback is assigned; the 0x4 bit it sets makes the first pass attach that
    // listener.
    invalidateAll();
  }
}
