/*
 * Data binding for an empty-record layout made of a constraint root, an image view and a text
 * view, none of them bound to a variable. Construction maps the three views and marks a pass
 * pending. The pass only clears the mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIdConstants;

public class EmptyRecordBindingImpl extends app.databinding.EmptyRecordBinding  {

            private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 and 2, the image and the text view, are found by id. Slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(ViewIdConstants.has_no_any_record_image_view, 1);
        sViewsWithIds.put(ViewIdConstants.has_no_any_record_text_view, 2);
    }

    public EmptyRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EmptyRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        this.emptyRecordConstraintLayout.setTag(null);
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
                    // Any non-zero value works here, because executeBindings clears the mask
                    // without checking bits.
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
        }

        @Override
        protected void executeBindings() {
            // The layout has no expressions, so a pass only marks the binding clean.
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }
            @Override
            public boolean setVariable(int variableId, Object variable) {
                // Reports every variable id as accepted and discards the value.
                return true;
            }
}
