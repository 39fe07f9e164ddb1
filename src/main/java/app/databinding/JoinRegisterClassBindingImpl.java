/*
 * Links the join-register-class layout to a JoinRegisterClassNewViewModel. The layout contains an
 * included admin-add-class layout and an optional toolbar. Two views forward clicks to the view
 * model, and the add view gets a rounded background. The included binding is a contained child:
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings pass through to it, and
 * a change inside it is reported through onFieldChange as local field 0. mDirtyFlags bits: 0x1
 * change in the included layout, 0x2 new view model, 0x4 full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.callback.ClickListenerAdapter;

import com.dradalia.talsaro.ColorResources;
import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.extension.bindings.BindingsKt;
import com.dradalia.talsaro.presentation.join.JoinRegisterClassNewViewModel;
import com.dradalia.talsaro.widget.layout.CommonBottomSheetLinearLayout;

public class JoinRegisterClassBindingImpl extends JoinRegisterClassDataBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 10 matches the size of the bindings array built in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Declares that the view in slot 3 (the bottom-sheet layout) includes
        // view_admin_add_class, whose binding lands in slot 5.
        sIncludes.setIncludes(3
                , new String[] {"view_admin_add_class"}
                , new int[] {5}
                , new int[] {LayoutIds.view_admin_add_class});
        sViewsWithIds = new SparseIntArray();
        // The toolbar is found only by id in slot 4, and the constructor binds it separately,
        // giving null when the view is absent.
        sViewsWithIds.put(ViewIdConstants.included_toolbar, 4);
        sViewsWithIds.put(ViewIdConstants.rv_join_class, 6);
        sViewsWithIds.put(ViewIdConstants.divider, 7);
        sViewsWithIds.put(ViewIdConstants.tv_add, 8);
        sViewsWithIds.put(ViewIdConstants.view_shadow, 9);
    }

    /**
     * Starts with all bits set; invalidateAll in the constructor narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final View.OnClickListener mCallback1;

    public JoinRegisterClassBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private JoinRegisterClassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 registers one local field, the included admin-add-class binding, which
        // onFieldChange handles as case 0.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[7]
                , (AdminAddClassBinding) bindings[5]
                , bindings[4] != null ? IncludedToolbarBinding.bind((View) bindings[4]) : null
                , (CommonBottomSheetLinearLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[9]
        );
        // Registers includeEdit as a child so its changes and rebinds are tied to this binding.
        setContainedBinding(this.includeEdit);
        this.layoutBottomSheet.setTag(null);
        this.layoutRoot.setTag(null);
        // The root CoordinatorLayout is held here rather than in the superclass; slot 0 is always
        // the root.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vAdd.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListenerAdapter(this, 2);
        // Adapter 1 goes to the add view and adapter 2 to the bottom sheet, matching the cases in
        // _internalCallbackOnClick.
        mCallback1 = new ClickListenerAdapter(this, 1);
        // Runs last so the listeners exist before the first binding pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit; the child is invalidated separately on the next line.
            mDirtyFlags = 0x4L;
        }
        this.includeEdit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending work here, even when this
        // binding's own flags are clear.
        if (includeEdit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than 20 is rejected with false and nothing is stored.
        if (20 == variableId) {
            setViewModel((JoinRegisterClassNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable JoinRegisterClassNewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding, and its field id 0 marks bit 0x1. Other ids
        // return false, meaning no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeAddClass((AdminAddClassBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddClass(AdminAddClassBinding addClass, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes lifecycle-aware data with the same owner.
        this.includeEdit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Case 1 is the add view and case 2 is the bottom sheet; each is ignored while the view
        // model is null.
        switch(sourceId) {
            case 1:
                {
                    JoinRegisterClassNewViewModel viewModel = mViewModel;
                    if (viewModel != null) {
                        viewModel.onClickAddClass();
                    }
                }
                break;
            case 2:
                {
                    JoinRegisterClassNewViewModel viewModel = mViewModel;
                    if (viewModel != null) {
                        viewModel.onClickEmpty();
                    }
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long executeTemp;
        synchronized (this) {
            executeTemp = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only the full-rebind bit attaches listeners and draws the background. A new view model
        // (0x2) or a change in the included layout (0x1) does not redo this.
        if ((executeTemp & 0x4L) != 0L) {
            // layoutBottomSheet's callbacks

            this.layoutBottomSheet.setOnClickListener(this.mCallback2);
            // vAdd's callbacks

            this.vAdd.setOnClickListener(this.mCallback1);
            // The view's colour comes from ColorResources.b600, and 8 is passed as the rounding
            // value.
            BindingsKt.drawRoundWithColorInt(this.vAdd, getColorFromResource(this.vAdd, ColorResources.b600), (float)8);
        }
        // Runs on every pass, so the included layout's pending bindings are flushed even when this
        // block was skipped.
        ViewDataBinding.executeBindingsOn(this.includeEdit);
    }

}
