/*
 * Binds a class-filter row. On the first bind it gives the filter layout a rounded background in
 * colour resource n20 and a click listener, and each click calls onClickClassList on the current
 * view model. No fields are observed, so setting a view model stores it for the click handler
 * without changing what is drawn.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ColorResources;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.extension.bindings.BindingsKt;
import app.databinding.callback.ClickListenerAdapter;

public class CallListChildFilterBindingImpl extends CallListChildFilterBinding implements ClickListenerAdapter.ClickCallback {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.tvClassName, 2);
        sViewsWithIds.put(ViewIdConstants.ivClassNameArrow, 3);
    }

    // callback impls
    private final View.OnClickListener callback2;

    private final LinearLayout rootLayout;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full rebind. The -1L start value is replaced by
     * 0x2 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public CallListChildFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * A local field count of 0 means nothing in this layout is observed; slots 2 and 3 come from
     * sViewsWithIds.
     */
    private CallListChildFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[1]
                , (AppCompatTextView) bindings[2]);
        this.layoutClassFilter.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        callback2 = new ClickListenerAdapter(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setViewModel((com.dradalia.talsaro.datacall.call.child.CallListChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1, but executeBindings acts only on 0x2, so the pass this requests draws
     * nothing. The new instance is used the next time the filter is clicked.
     */
    public void setViewModel(com.dradalia.talsaro.datacall.call.child.CallListChildViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // one-time setup after invalidateAll()
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener and rounded background are set once per invalidateAll. The background
            // colour is resolved through the layout's own resources, and 8f is passed as the last
            // argument.
            this.layoutClassFilter.setOnClickListener(callback2);
            BindingsKt.drawRoundWithColorInt(this.layoutClassFilter, ViewDataBinding.getColorFromResource(this.layoutClassFilter, ColorResources.n20), 8f);
        }
    }

    /**
     * viewModel is read at click time. A click before any view model is set does nothing, and
     * sourceId is not checked.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dradalia.talsaro.datacall.call.child.CallListChildViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onClickClassList();
        }
    }
}
