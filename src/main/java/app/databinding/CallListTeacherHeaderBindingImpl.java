/*
 * Data binding for a teacher call-list header whose root LinearLayout has no bound expressions. It
 * accepts a position and a view model, but it only stores them and never writes them into any
 * view. The dirty mask exists to report pending state, and executeBindings does nothing except
 * clear it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CallListTeacherHeaderBindingImpl extends app.databinding.CallListTeacherHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; mapBindings fills the single slot 0 with the root.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout rootLayout;

    public CallListTeacherHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private CallListTeacherHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                );
        // The superclass takes no views, so the root layout is kept here from slot 0.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                return false;
            }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // The bit value does not matter, because executeBindings clears the mask
                    // without reading it.
                    mDirtyFlags = 0x4L;
            }
            requestRebind();
        }

        @Override
        protected void executeBindings() {
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }
            @Override
            public void setPosition(@Nullable java.lang.Integer Position) {
                // Stores the value without setting dirty bits or requesting a rebind, so a new
                // position starts no binding pass.
                this.position = Position;
            }
            @Override
            public boolean setVariable(int variableId, Object variable) {
                // Id 15 is position and 20 is the view model; other ids return false. A value of
                // the wrong type fails at the cast with ClassCastException.
                switch(variableId) {
                    case 15 :
                        setPosition((java.lang.Integer) variable);
                        return true;
                    case 20 :
                        setViewModel((com.dradalia.talsaro.datacall.call.teacher.CallListTeacherViewModel) variable);
                        return true;
                }
                return false;
            }

            @Override
            public void setViewModel(@Nullable com.dradalia.talsaro.datacall.call.teacher.CallListTeacherViewModel viewModel) {
                    this.viewModel = viewModel;
            }
}
