/*
 * Binds a list row whose root is clickable; a click passes the row's position to a
 * CallListChildViewModel. setPosition and setViewModel, reached through setVariable with ids 15
 * and 20, each store their value, set a dirty bit, notify observers and request a rebind.
 * executeBindings acts only on the full-rebind bit, attaching the click listener and drawing
 * vCall's circle color. The click callback reads mViewModel and mPosition at the moment of the
 * click, so later setter calls take effect on the next click without any view being rewritten.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.callback.ClickListenerAdapter;

import com.dradalia.talsaro.ColorResources;
import com.dradalia.talsaro.datacall.call.child.CallListChildViewModel;
import com.dradalia.talsaro.extension.bindings.BindingsKt;

public class ViewCallListChildBindingImpl extends ViewCallListChildBinding implements ClickListenerAdapter.ClickCallback{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View.OnClickListener mCallback;
    
    // 0x1: position changed, 0x2: view model changed, 0x4: full rebind requested
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views reached only by id go to slots 2 to 4; slots 0 and 1, the root and vCall, come
        // from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.imgKidPhoto, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvName, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvBirthDay, 4);
    }
    public ViewCallListChildBindingImpl(@NonNull DataBindingComponent component, @NonNull View rootView) {
        this(component, rootView, mapBindings(component, rootView, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        CallListChildViewModel viewModel = mViewModel;
        // position
        Integer position = mPosition;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // With no view model the click is ignored; position is passed on as it is, and may be
        // null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onClickChild(position);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != (0L) ? true : false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this){
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // Only invalidateAll sets 4L, so the listener and color are applied after construction or
        // a full invalidation, not after setPosition (0x1) or setViewModel (0x2): for example,
        // dirty 0x3 & 4 = 0.
        if ((dirtyFlags & 4L) != 0) {
                    this.rootLayout.setOnClickListener(mCallback);
            // getColorFromResource resolves the color resource through vCall's context before it
            // is handed to drawCircleWithColorInt.
            BindingsKt.drawCircleWithColorInt(this.vCall, getColorFromResource(this.vCall, ColorResources.n20));
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 15 or 20 leaves the binding unchanged and returns false.
        if (15 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (20 == variableId) {
            setViewModel((com.dradalia.talsaro.datacall.call.child.CallListChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CallListChildViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending position bit or full-rebind bit from an earlier call.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ViewCallListChildBindingImpl(
        @NonNull DataBindingComponent component,
        @Nullable View rootView,
        @Nullable Object[] bindings
    ) {
        super(component, rootView, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (View) bindings[1]
        )
        ;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vCall.setTag(null);
        setRootTag(rootView);
        // The listener is created with this binding as its callback and source id 1, which
        // _internalCallbackOnClick receives but does not check; it is built before invalidateAll
        // so the first pass attaches a non-null listener.
        mCallback = new ClickListenerAdapter(this, 1);
        invalidateAll();
    }
}
