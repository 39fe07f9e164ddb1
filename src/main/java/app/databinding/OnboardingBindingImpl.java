/*
 * Binds a ConstraintLayout-rooted layout of eleven views and, on each full invalidation, draws
 * rounded coloured backgrounds behind three text views. It tracks no observable fields and reads
 * no variables. A single dirty bit, 0x1, is set by invalidateAll and consumed by executeBindings,
 * and that pass is the only work the class does after construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradalia.talsaro.ColorResources;
import com.dradalia.talsaro.ViewIdConstants;

public class OnboardingBindingImpl extends OnboardingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 4 to 10; slots 0 to 3 come from tagged views, with the root in slot 0
        // and text views in slots 1 to 3.
        sViewsWithIds.put(ViewIdConstants.indicator, 4);
        sViewsWithIds.put(ViewIdConstants.vpOnboarding, 5);
        sViewsWithIds.put(ViewIdConstants.barrier, 6);
        sViewsWithIds.put(ViewIdConstants.groupTwoButton, 7);
        sViewsWithIds.put(ViewIdConstants.group_invite_family, 8);
        sViewsWithIds.put(ViewIdConstants.tv_invite_family, 9);
        sViewsWithIds.put(ViewIdConstants.tv_go_talsaro, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public OnboardingBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, indices 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: no view in this layout listens to a flow or an observable.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvNextOne.setTag(null);
        this.tvNextTwo.setTag(null);
        this.tvPrevTwo.setTag(null);
        setRootTag(root);
        // Requests the first pass, which draws the three backgrounds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only dirty bit; executeBindings does its work only when this bit is set.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no data change ever marks this binding dirty, so only
        // invalidateAll triggers a redraw.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so an invalidateAll during the pass schedules
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // Both next buttons use colour b600 and the previous button uses n20, each with 16
                // as the rounding argument; each colour is resolved through the view it is drawn
                // on.
                com.dradalia.talsaro.extension.bindings.BindingsKt.drawRoundWithColorInt(this.tvNextOne, getColorFromResource(this.tvNextOne, ColorResources.b600), 16);
                com.dradalia.talsaro.extension.bindings.BindingsKt.drawRoundWithColorInt(this.tvNextTwo, getColorFromResource(this.tvNextTwo, ColorResources.b600), 16);
                com.dradalia.talsaro.extension.bindings.BindingsKt.drawRoundWithColorInt(this.tvPrevTwo, getColorFromResource(this.tvPrevTwo, ColorResources.n20), 16);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;


}
