/*
 * Holds the views of a form with user id, password and password-confirm fields, and accepts a
 * JoinIdPwdViewModel variable, but binds no expressions. mapBindings collects the views into ten
 * slots and hands them to the parent constructor, while the root ConstraintLayout is kept here. A
 * binding pass only clears dirtyFlags, and setting the view model only stores it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.presentation.join.JoinIdPwdViewModel;
import com.dradalia.talsaro.widget.CustomTextInputLayout;
import com.dradalia.talsaro.widget.ValidationEditText;

public class JoinIdPwdBinding extends FragmentJoinIdPwdBinding  {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Every child is found by id, and slot 0 is left for the root, so the ten slots are the
        // root plus these nine.
        viewsWithIds.put(ViewIdConstants.scroll_view, 1);
        viewsWithIds.put(ViewIdConstants.layout_user_name, 2);
        viewsWithIds.put(ViewIdConstants.edt_user_id, 3);
        viewsWithIds.put(ViewIdConstants.layout_password, 4);
        viewsWithIds.put(ViewIdConstants.edt_password, 5);
        viewsWithIds.put(ViewIdConstants.layout_password_confirm, 6);
        viewsWithIds.put(ViewIdConstants.edt_password_confirm, 7);
        viewsWithIds.put(ViewIdConstants.layout_guide, 8);
        viewsWithIds.put(ViewIdConstants.tv_next, 9);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    // pending binding bits; all set until the first executeBindings
    private long dirtyFlags = -1L;

    public JoinIdPwdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on the view model or on any flow, so a pass only clears the flags,
            // after which hasPendingBindings reports false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets, so a nonzero value just means one
                // empty pass is pending.
                this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 is accepted; other ids return false.
        if (20 == variableId) {
            setViewModel((JoinIdPwdViewModel) variable);
        }
        else {
            variableSet = false;
                }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable JoinIdPwdViewModel viewModel) {
        // Stores the reference without setting a dirty bit or requesting a rebind, because no pass
        // reads it.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observable is registered and every change reports false.
        return false;
    }

    private JoinIdPwdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not the slot order: slot 5
        // (edt_password) comes first.
        super(bindingComponent, root, 0
            , (ValidationEditText) bindings[5]
            , (ValidationEditText) bindings[7]
            , (ValidationEditText) bindings[3]
            , (LinearLayoutCompat) bindings[8]
            , (CustomTextInputLayout) bindings[4]
            , (CustomTextInputLayout) bindings[6]
            , (CustomTextInputLayout) bindings[2]
            , (ScrollView) bindings[1]
            , (TextView) bindings[9]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
