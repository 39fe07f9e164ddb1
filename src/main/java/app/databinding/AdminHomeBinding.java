/*
 * Binds the admin home layout, which carries no variables or expressions. The constructor maps 40
 * view slots once and passes 38 of them to the parent binding as named views. It keeps the root
 * RelativeLayout and the main LinearLayout in private fields. After that, invalidateAll and
 * executeBindings only set and clear a single dirty flag, so the binding never writes to any view;
 * code using it works with the exposed views directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;

public class AdminHomeBinding extends AdminBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Each id is given a slot in the bindings array, from 2 up to 39. For example,
        // lblTeacherCount1 lands in slot 6, which the constructor casts to TextView. Slots 0 and 1
        // have no id and hold the root and main layouts.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.included_toolbar, 2);
        viewsWithIds.put(R.id.layoutTeacher1, 3);
        viewsWithIds.put(R.id.lblTeacherTitle, 4);
        viewsWithIds.put(R.id.ImgTeacherTitle, 5);
        viewsWithIds.put(R.id.lblTeacherCount1, 6);
        viewsWithIds.put(R.id.lblTeacherWaitCount1, 7);
        viewsWithIds.put(R.id.layoutBaby1, 8);
        viewsWithIds.put(R.id.lblBabyTitle1, 9);
        viewsWithIds.put(R.id.ImgBabyTitle, 10);
        viewsWithIds.put(R.id.lblBabyCount1, 11);
        viewsWithIds.put(R.id.lblBabyWaitCount1, 12);
        viewsWithIds.put(R.id.layoutTeacher, 13);
        viewsWithIds.put(R.id.lblTeacherWaitCount, 14);
        viewsWithIds.put(R.id.lblTeacherCount, 15);
        viewsWithIds.put(R.id.layoutBaby, 16);
        viewsWithIds.put(R.id.lblBabyTitle, 17);
        viewsWithIds.put(R.id.lblBabyWaitCount, 18);
        viewsWithIds.put(R.id.lblBabyCount, 19);
        viewsWithIds.put(R.id.layoutInvite, 20);
        viewsWithIds.put(R.id.lblCenterMngTitle, 21);
        viewsWithIds.put(R.id.layoutNursery, 22);
        viewsWithIds.put(R.id.lblAdminDefaultSetting, 23);
        viewsWithIds.put(R.id.layoutClass, 24);
        viewsWithIds.put(R.id.lblClassCount, 25);
        viewsWithIds.put(R.id.layoutMenuSettings, 26);
        viewsWithIds.put(R.id.layoutActivitySettings, 27);
        viewsWithIds.put(R.id.lblActivitySettings, 28);
        viewsWithIds.put(R.id.layoutFeatureSettings, 29);
        viewsWithIds.put(R.id.layoutWorkTime, 30);
        viewsWithIds.put(R.id.lblWorkTime, 31);
        viewsWithIds.put(R.id.layoutAdminAlarm, 32);
        viewsWithIds.put(R.id.lblAdminAlarm, 33);
        viewsWithIds.put(R.id.layoutSettingPage, 34);
        viewsWithIds.put(R.id.lblCenterHomePage, 35);
        viewsWithIds.put(R.id.layoutAutoAttd, 36);
        viewsWithIds.put(R.id.lblAutoAttd, 37);
        viewsWithIds.put(R.id.layout_simple_attd_setting, 38);
        viewsWithIds.put(R.id.tv_attd_qr_code, 39);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout mainLayout;

    private long dirtyFlags = -1L;

    public AdminHomeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 40 is one more than the highest slot, 39. Adding a view means giving it
        // slot 40, raising this count and inserting a matching argument in the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, includes, viewsWithIds));
    }

    private AdminHomeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so each index
        // must point to the slot registered for the intended view. A mismatched index would pass
        // the wrong view or fail the cast. The toolbar slot may be null, in which case no
        // IncludedToolbarBinding is made.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[5]
                , (((bindings[2]) != null) ? IncludedToolbarBinding.bind((View) bindings[2]) : null)
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[34]
                , (android.widget.LinearLayout) bindings[38]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[39]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The tags on the root and main layout are cleared once they have been mapped. setRootTag
        // then links the root view to this binding.
        this.rootLayout.setTag(null);
        this.mainLayout = (android.widget.LinearLayout) bindings[1];
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Sets the single flag 0x1 and requests the first binding pass, which only resets it.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
        // The local field count passed to the parent is 0, so there are no observed fields and
        // nothing to mark dirty.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions, so a pass only clears the flag. hasPendingBindings then
            // returns false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }

}
