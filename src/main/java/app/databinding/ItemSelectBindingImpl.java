/*
 * Binds a selection item layout that has no variables and no observed fields; its only work is
 * painting two backgrounds from color resources. invalidateAll sets the single dirty bit, and
 * executeBindings draws only when that bit is set. Drawing therefore happens on the first pass
 * after construction and after any later invalidateAll, never from data changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ColorResources;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.extension.bindings.BindingsKt;

public class ItemSelectBindingImpl extends TeacherSelectItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIdConstants.imgKidPhoto, 3);
        sViewsWithIds.put(ViewIdConstants.imgNoSelect, 4);
        sViewsWithIds.put(ViewIdConstants.barrierNoSelect, 5);
        sViewsWithIds.put(ViewIdConstants.tvName, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;
    public ItemSelectBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange can
        // return false without inspecting its arguments.
        super(bindingComponent, root, 0
            , (Barrier) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (LinearLayout) bindings[1]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[2]
            );
        // The tags of layoutNoSelect, the root and tvSelect are reset once those views are held in
        // fields.
        this.layoutNoSelect.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSelect.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so the first executeBindings paints both backgrounds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variable exists, so nothing is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, as no setter or field observer exists here.
        if ((dirtyFlags & 0x1L) != 0) {

            // getColorFromResource resolves the color id through the view at bind time, and each
            // Bindings helper receives that int together with its view; tvSelect also gets a
            // radius of 6 passed as a float.
            BindingsKt.drawCircleWithColorInt(this.layoutNoSelect, ViewDataBinding.getColorFromResource(this.layoutNoSelect, ColorResources.n20));
            BindingsKt.drawRoundWithColorInt(this.tvSelect, ViewDataBinding.getColorFromResource(this.tvSelect, ColorResources.b600), (float) 6);
        }
    }
}
