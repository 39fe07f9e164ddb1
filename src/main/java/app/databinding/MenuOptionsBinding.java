/*
 * Gives a menu options layout a binding with no variables: the public constructor maps thirteen
 * slots, and the private one passes the toolbar include, toggles, button and containers to
 * AdminFeatureBinding. No values are bound, so executeBindings only clears mDirtyFlags, and the
 * flag serves only to report pending state through hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.widget.button.ToggleMenuButton;
import com.dradalia.talsaro.widget.layout.DimmedFrameLayout;

public class MenuOptionsBinding extends AdminFeatureBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Lists the twelve id-based views in slots 1 to 12; slot 0 is the root layout, whose tag the
     * constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.included_toolbar, 1);
        sparseIntArray.put(R.id.scroll_view, 2);
        sparseIntArray.put(R.id.layoutMenus, 3);
        sparseIntArray.put(R.id.toggleLoadEducationProgram, 4);
        sparseIntArray.put(R.id.toggleLoadWeatherMark, 5);
        sparseIntArray.put(R.id.toggleSimpleReport, 6);
        sparseIntArray.put(R.id.layoutLimitCharLength, 7);
        sparseIntArray.put(R.id.btnLimitChar, 8);
        sparseIntArray.put(R.id.toggleDownloadPhotoMovie, 9);
        sparseIntArray.put(R.id.toggle_notice_talk, 10);
        sparseIntArray.put(R.id.layoutRightDesc, 11);
        sparseIntArray.put(R.id.lblAdminDownloadDesc1, 12);
    }

    private final LinearLayout rootLayout;

    public MenuOptionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No bit is read by executeBindings, so this value only marks a pass as pending.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled and the value is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private MenuOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the included toolbar root and is bound only when present, so the toolbar field
        // may be null.
        super(bindingComponent, root, 0, (Button) bindings[8], bindings[1] != null ? IncludedToolbarBinding.bind((View) bindings[1]) : null, (DimmedFrameLayout) bindings[7], (LinearLayout) bindings[3], (LinearLayout) bindings[11], (TextView) bindings[12], (ScrollView) bindings[2], (ToggleMenuButton) bindings[9], (ToggleMenuButton) bindings[4], (ToggleMenuButton) bindings[5], (ToggleMenuButton) bindings[10], (ToggleMenuButton) bindings[6]);
        // -1 is replaced at once by invalidateAll, which leaves only bit 1 set.
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }
}
