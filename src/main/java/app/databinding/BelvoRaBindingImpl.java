/*
 * Binds one screen's views to a Role and a BelvoRaViewModel, sending three role strings through
 * the view model into three TextViews. Each setter stores its variable, sets its bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the bits under the
 * object's lock. If any bit is set, it rereads the role's class name, name and center name, passes
 * each through calOverSixCharacter and writes the results. The constructor locates the views,
 * clears their tags and calls invalidateAll, so a first pass runs even before either variable is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.presentation.belvora.viewmodel.BelvoRaViewModel;
import com.dradalia.talsaro.role.Role;

public class BelvoRaBindingImpl extends BelvoRaBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the array that mapBindings fills. Slots 1 to 3 are not listed,
     * yet the constructor reads the three role labels from them, and slot 0 holds the root layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIdConstants.shared_media_process_textView, 4);
        sViewsWithIds.put(ViewIdConstants.picture_share_title_textView, 5);
        sViewsWithIds.put(ViewIdConstants.picture_share_back_button, 6);
        sViewsWithIds.put(ViewIdConstants.change_role_button, 7);
        sViewsWithIds.put(ViewIdConstants.current_role_profile_image_view, 8);
        sViewsWithIds.put(ViewIdConstants.current_role_type_name_textview, 9);
        sViewsWithIds.put(ViewIdConstants.select_menu_title_textview, 10);
        sViewsWithIds.put(ViewIdConstants.select_menu_recycler_view, 11);
        sViewsWithIds.put(ViewIdConstants.change_account_info_textview, 12);
        sViewsWithIds.put(ViewIdConstants.change_account_button, 13);
    }
    // views
    private final ConstraintLayout rootLayout;

    public BelvoRaBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 14-slot array covers indexes 0 to 13, the highest slot in use. For example,
        // change_account_button lands in bindings[13] through the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BelvoRaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields: nothing here is watched for changes, which
        // is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (Button) bindings[13]
            , (TextView) bindings[12]
            , (Button) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (AppCompatImageView) bindings[8]
            , (TextView) bindings[9]
            , (ImageButton) bindings[6]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            );
        // Clears the tags on the bound labels and the root; setRootTag then ties root to this
        // binding.
        this.currentRoleCenterNameTextview.setTag(null);
        this.currentRoleClassNameTextview.setTag(null);
        this.currentRoleNameTextview.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starting with the 0x4 bit makes the first executeBindings pass write the labels even
        // though no variable is set yet. With both variables null, each label is given a null
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces any pending bits with the single
                // 0x4 bit, which the 0x7 mask in executeBindings still catches.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the bits under the same lock that the setters and executeBindings use; true means
        // a pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 4 is currentRole and 14 is belvoRaViewModel; any other id returns false.
        if (4 == variableId) {
            setCurrentRole((Role) variable);
        }
        else if (14 == variableId) {
            setBelvoRaViewModel((BelvoRaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentRole(Role currentRole) {
        // The field is written before the dirty bit is set, so a pass that sees bit 0x1 also sees
        // the new role.
        this.mCurrentRole = currentRole;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with id 4, the same id that setVariable routes to this setter.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setBelvoRaViewModel(BelvoRaViewModel belvoRaViewModel) {
        this.mBelvoRaViewModel = belvoRaViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 14 matches the branch in setVariable that leads here.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    //dirty flag
    private  long mDirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and zeroes them in one locked step. A setter that runs
        // after this sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dradalia.talsaro.role.Role currentRole = mCurrentRole;
        java.lang.String currentRoleClassName = null;
        java.lang.String currentRoleName = null;
        com.dradalia.talsaro.presentation.belvora.viewmodel.BelvoRaViewModel belvoRaViewModel = mBelvoRaViewModel;
        java.lang.String belvoRaViewModelCalOverSixCharacterCurrentRoleCenterName = null;
        java.lang.String belvoRaViewModelCalOverSixCharacterCurrentRoleName = null;
        java.lang.String currentRoleCenterName = null;
        java.lang.String belvoRaViewModelCalOverSixCharacterCurrentRoleClassName = null;

        // Mask 0x7 covers all three bits, so a change to either variable recomputes all three
        // strings. For example, setBelvoRaViewModel leaves 0x2, and 0x2 & 0x7 = 0x2, so the role
        // is reread too.
        if ((dirtyFlags & 0x7L) != 0) {



                if (currentRole != null) {
                    // read currentRole.className
                    currentRoleClassName = currentRole.getClassName();
                    // read currentRole.name
                    currentRoleName = currentRole.getName();
                    // read currentRole.centerName
                    currentRoleCenterName = currentRole.getCenterName();
                }
                // Without a view model the three results stay null even when a role is set, so the
                // labels get null rather than the raw names. With a null role, calOverSixCharacter
                // is handed null strings.
                if (belvoRaViewModel != null) {
                    // read belvoRaViewModel.calOverSixCharacter(currentRoleClassName)
                    belvoRaViewModelCalOverSixCharacterCurrentRoleClassName = belvoRaViewModel.calOverSixCharacter(currentRoleClassName);
                    // read belvoRaViewModel.calOverSixCharacter(currentRoleName)
                    belvoRaViewModelCalOverSixCharacterCurrentRoleName = belvoRaViewModel.calOverSixCharacter(currentRoleName);
                    // read belvoRaViewModel.calOverSixCharacter(currentRoleCenterName)
                    belvoRaViewModelCalOverSixCharacterCurrentRoleCenterName = belvoRaViewModel.calOverSixCharacter(currentRoleCenterName);
                }
        }
        // Uses the same mask as the block above, so the labels are written exactly when their
        // strings were recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.currentRoleCenterNameTextview, belvoRaViewModelCalOverSixCharacterCurrentRoleCenterName);
            TextViewBindingAdapter.setText(this.currentRoleClassNameTextview, belvoRaViewModelCalOverSixCharacterCurrentRoleClassName);
            TextViewBindingAdapter.setText(this.currentRoleNameTextview, belvoRaViewModelCalOverSixCharacterCurrentRoleName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): currentRole
        flag 1 (0x2L): belvoRaViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
