/*
 * Binds one BelvoRaMenuItem to an item view: the item's image resource goes to the image view and
 * its name goes to the text view. setBelvoRaMenuItem and invalidateAll each set a bit in
 * mDirtyFlags and ask the data binding runtime for a rebind. executeBindings later takes and
 * clears those bits under the lock and writes both views in one pass. The private constructor gets
 * the views mapBindings found, clears their tags and schedules the first full bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.domain.model.belvora.BelvoRaMenuItem;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Fills in an item view from one BelvoRaMenuItem, which is the only variable it accepts.
 */
public class BelvoRaMenuItemBinding extends ItemBelvoRaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    
    // 0x1: menu item changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public BelvoRaMenuItemBinding(@NonNull DataBindingComponent component, @NonNull View rootView) {
        // mapBindings fills a three-slot array from the layout's tagged views: slot 0 is the root,
        // 1 the image and 2 the name text, the order the private constructor casts in.
        this(component, rootView, mapBindings(component, rootView, 3, sIncludes, sViewsWithIds));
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
            // Copying and clearing inside the lock means a setter running during this pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            BelvoRaMenuItem viewModelBelvoRaMenuItem = mBelvoRaMenuItem;
                int viewModelBelvoRaMenuItemMenuImageResource = 0;
                String viewModelBelvoRaMenuItemMenuName = null;

        // Mask 3 covers both bits, so a new item (0x1) or a full rebind (0x2) refreshes
        // everything; for example 0x1 & 3 = 1, which is nonzero.
        if ((dirtyFlags & 3L) != 0) {

                // With no item the view gets resource 0 and null text rather than keeping earlier
                // values.
                if (viewModelBelvoRaMenuItem != null) {
                    // read belvoRaMenuItem.menuImageResource
                    viewModelBelvoRaMenuItemMenuImageResource = viewModelBelvoRaMenuItem.getMenuImageResource();
                    // read belvoRaMenuItem.menuName
                    viewModelBelvoRaMenuItemMenuName = viewModelBelvoRaMenuItem.getMenuName();
                }
        }
        if ((dirtyFlags & 3L) != 0) {
            this.belvoRaImageView.setImageResource(viewModelBelvoRaMenuItemMenuImageResource);
            TextViewBindingAdapter.setText(this.belvoRaMenuName, viewModelBelvoRaMenuItemMenuName);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setBelvoRaMenuItem((com.dradalia.talsaro.domain.model.belvora.BelvoRaMenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBelvoRaMenuItem(@Nullable com.dradalia.talsaro.domain.model.belvora.BelvoRaMenuItem BelvoRaMenuItem) {
        this.mBelvoRaMenuItem = BelvoRaMenuItem;
        synchronized(this) {
            // OR keeps any bit already pending, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told about the new item before a rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count is 0), so this never triggers a
        // rebind.
        return false;
    }

    private BelvoRaMenuItemBinding(
        @NonNull DataBindingComponent component,
        @Nullable View rootView,
        @Nullable Object[] bindings
    ) {
        super(component, rootView, 0
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
        )
        ;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags the mapping step read from these views.
        this.rootLayout.setTag(null);
        this.belvoRaImageView.setTag(null);
        this.belvoRaMenuName.setTag(null);
        setRootTag(rootView);
        // Runs last, after the view fields are set, because the scheduled pass writes to them.
        invalidateAll();
    }
}
