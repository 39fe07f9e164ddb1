/*
 * Shows one LoginActivity.AccessPermissionModel in a view: its icon resource goes to an image view
 * and its title and description go to two text views. setPermissionContent, also reached through
 * setVariable with id 12, stores the model, sets dirty bit 0x1, notifies observers and requests a
 * rebind; invalidateAll sets 0x2 instead. executeBindings takes the bits under the lock and, when
 * either bit is set, reads all three values and writes all three views. The constructor receives
 * four mapped views, clears their tags and schedules the first bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.presentation.login.LoginActivity;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class PermissionContentBinding extends AccessPermissionContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    // 0x1: permission content changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public PermissionContentBinding(@NonNull DataBindingComponent component, @NonNull View rootView) {
        // Four slots: 0 is the root ConstraintLayout, which is also passed up as the container; 1
        // is the icon, 2 the title and 3 the description.
        this(component, rootView, mapBindings(component, rootView, 4, sIncludes, sViewsWithIds));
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
            // A snapshot taken under the lock means bits set by a setter during this pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            LoginActivity.AccessPermissionModel viewModelPermissionContent = mPermissionContent;
                int viewModelPermissionContentIconResourceId = 0;
                String viewModelPermissionContentDescription = null;
                String viewModelPermissionContentTitle = null;

        // Either bit triggers a full refresh; after invalidateAll only 0x2 is set, 0x2 & 3 = 2,
        // which is nonzero, so all three views are written.
        if ((dirtyFlags & 3L) != 0) {

                // A null model gives icon 0 and null for both texts, so the view does not keep
                // earlier content.
                if (viewModelPermissionContent != null) {
                    // read permissionContent.iconResourceId
                    viewModelPermissionContentIconResourceId = viewModelPermissionContent.getIconResourceId();
                    // read permissionContent.description
                    viewModelPermissionContentDescription = viewModelPermissionContent.getDescription();
                    // read permissionContent.title
                    viewModelPermissionContentTitle = viewModelPermissionContent.getTitle();
                }
        }
        if ((dirtyFlags & 3L) != 0) {
            this.ivPermissionIcon.setImageResource(viewModelPermissionContentIconResourceId);
            TextViewBindingAdapter.setText(this.tvPermissionDescription, viewModelPermissionContentDescription);
            // TextViewBindingAdapter.setText skips the write when the new text equals the text
            // already shown.
            TextViewBindingAdapter.setText(this.tvPermissionTitle, viewModelPermissionContentTitle);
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
        // Any id other than 12 leaves the binding unchanged and returns false.
        if (12 == variableId) {
            setPermissionContent((com.dradalia.talsaro.presentation.login.LoginActivity.AccessPermissionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPermissionContent(@Nullable LoginActivity.AccessPermissionModel PermissionContent) {
        this.mPermissionContent = PermissionContent;
        synchronized(this) {
            // OR preserves a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a field count of 0 there is nothing observed, so this always reports no change.
        return false;
    }

    private PermissionContentBinding(
        @NonNull DataBindingComponent component,
        @Nullable View rootView,
        @Nullable Object[] bindings
    ) {
        super(component, rootView, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
        )
        ;
        // Clears the tags that the mapping step used to locate these views.
        this.ivPermissionIcon.setTag(null);
        this.layoutContainer.setTag(null);
        this.tvPermissionDescription.setTag(null);
        this.tvPermissionTitle.setTag(null);
        setRootTag(rootView);
        // Runs after every view field is set, because the scheduled pass writes to all of them.
        invalidateAll();
    }
}
