/*
 * Binds one row of a folder-settings list. The row's position and a FolderSettingViewModel supply
 * the folder title, the hidden-folder icon and the row's selected state. Tapping the row writes
 * that position back as the view model's selection. Setters only record dirty bits and request a
 * rebind; executeBindings later takes and clears the bits under the object lock and pushes values
 * to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.callback.ClickListenerAdapter;

import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.extension.bindings.BindingsKt;
import com.dradalia.talsaro.folder.setting.FolderSettingViewModel;

public class FolderSettingItemBindingImpl extends FolderSettingItemBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // btnDrag has an id but no binding expression, so mapBindings places it by id into slot 3
        // of the four-slot array the private constructor unpacks.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.btnDrag, 3);
    }
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bits are 0x1 for a position change, 0x2 for a view model change and 0x4 for a full rebind;
     * the constructor's invalidateAll replaces the initial value with 0x4.
     */
    private long mDirtyFlags = -1L;
    public FolderSettingItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FolderSettingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to find these views in the
        // layout.
        this.imgHiddenFolder.setTag(null);
        this.layoutContent.setTag(null);
        this.tvFolderName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListenerAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than 15 or 20 returns false, telling the caller the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // variable ids: 15 = position, 20 = viewModel
        if (15 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (20 == variableId) {
            setViewModel((FolderSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // This only marks the change; the views update on the next executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable FolderSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * The super constructor was given a count of 0 observed fields, so there is never a field
     * change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a setter that runs meanwhile sets a
            // fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        int positionGetItemType = 0;
        FolderSettingViewModel viewModel = mViewModel;
        java.lang.String viewModelGetItemTitle = null;
        boolean viewModelIsHiddenTypePosition = false;
        int viewModelGetSelectedPosition = 0;
        boolean positionBoolean0 = false;

        if ((dirtyFlags & 0x7L) != 0) {

                // A null position unboxes to 0 and a null view model gives a selected position of
                // 0, so with both null the row shows as selected. Position 3 with selected
                // position 3 selects the row; with selected position 5 it does not.
                positionGetItemType = ViewDataBinding.safeUnbox(position);
                // read viewModel.getSelectedPosition()
                viewModelGetSelectedPosition = (viewModel != null) ? viewModel.getSelectedPosition() : 0;
                // read viewModel.isHiddenType(positionGetItemType)
                viewModelIsHiddenTypePosition = (viewModel != null) ? viewModel.isHiddenType(positionGetItemType) : false;
                // read viewModel.getItemTitle(positionGetItemType)
                viewModelGetItemTitle = (viewModel != null) ? viewModel.getItemTitle(positionGetItemType) : null;

                positionBoolean0 = (positionGetItemType) == (viewModelGetSelectedPosition);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingsKt.setVisibleIf(this.imgHiddenFolder, viewModelIsHiddenTypePosition);
            BindingsKt.onSelectedSet(this.layoutContent, positionBoolean0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFolderName, viewModelGetItemTitle);
        }
        // Only invalidateAll sets 0x4, so the listener is attached on the first bind and not again
        // on later position or view model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.layoutContent.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        FolderSettingViewModel viewModel = mViewModel;
        // position
        java.lang.Integer position = mPosition;

        // A tap before a view model is set does nothing; setSelectedPosition gets the boxed
        // position as stored, which may be null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.setSelectedPosition(position);
        }
    }
}
