/*
 * Concrete binding for a ConstraintLayout row holding an image, a linear layout, three table
 * layouts, several text views and a plain spacer view, with no bound variables. The public
 * constructor maps the tree into thirteen slots. The private constructor passes slots 1 to 12 to
 * the OnboardingViewBinding constructor and keeps slot 0 as the root. Binding state is one dirty
 * flag, set on construction and cleared by executeBindings, which changes no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ParentJobItemBinding extends OnboardingViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Twelve ids take slots 1 to 12. Slot 0 is the root, which is why mapBindings below is
        // sized 13.
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.ivImageView, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layout_name, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tblJpName, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvJpClassName, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvJpRole, 5);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tblPrev, 6);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvPrevTitle, 7);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tblName, 8);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvClassName, 9);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvRole, 10);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvTitle, 11);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.vMargin, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    private long mDirtyFlags = -1L;

    public ParentJobItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ParentJobItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so this order, not the slot numbers, decides which view
        // reaches each superclass parameter. For example, slot 8 (tblName) is the fourth argument,
        // ahead of slot 6 (tblPrev), and slot 11 is cast to AppCompatTextView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TableLayout) bindings[3]
            , (android.widget.TableLayout) bindings[8]
            , (android.widget.TableLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (View) bindings[12]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag the root carried for mapping, before setRootTag links this binding
        // to the root.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            {
                return mDirtyFlags != 0;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores both arguments and returns true for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
