/*
 * Binds a layout whose single view, a ViewPager2, is also its root; there is nothing to bind, so a
 * pass only clears a dirty flag. The constructor clears the root's tag and marks the binding dirty
 * through invalidateAll, and the next executeBindings resets the flag to zero, which is all
 * hasPendingBindings checks.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout that is only a ViewPager2. It has no variables and no bound values.
 */
public class DataCallUserGuideBindingImpl extends app.databinding.DataCallUserGuideBinding  {

            private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 0x1; any
     * nonzero value means a pass is pending.
     */
    private long mDirtyFlags = -1L;

    public DataCallUserGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A single slot holds the root ViewPager2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private DataCallUserGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.viewpager2.widget.ViewPager2) bindings[0]
                );
        this.userGuideViewPager.setTag(null);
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
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
        }

        @Override
        protected void executeBindings() {
            synchronized(this) {
                // Only the flag is reset because no view value depends on a variable; the reset
                // holds the same lock as invalidateAll, so the two never interleave.
                mDirtyFlags = 0;
            }
        }
            /**
             * Returns true for every id without storing anything, so callers always see success.
             */
            @Override
            public boolean setVariable(int variableId, Object variable) {
                return true;
            }
}
