/*
 * Holds references to the views of a location search layout so callers can reach them through
 * fields. It declares no variables and observes no data, so a binding pass only clears the pending
 * flag. The constructor finds 28 views, slots 1 to 27 by id through sViewsWithIds and the root
 * RelativeLayout at slot 0. It passes the 27 non-root views to the parent constructor and keeps
 * the root itself.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LocationSearchBinding extends MyMapBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        includes = null;
        // Every view except the root is located by id into slots 1 to 27, matching the 28-slot
        // array requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutTitle, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.btnBack, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.edtSearch, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblTitle, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.imgSearch, 5);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutRoot, 6);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.autoCompleteTextView, 7);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.edtLocation, 8);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.btnFind, 9);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.imgPin, 10);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.btnHere, 11);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.listResult, 12);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblNoResult, 13);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutPopup, 14);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutCenterLocation, 15);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.imgPopupMarker, 16);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblPopupAddress, 17);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.btnPopupSelect, 18);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutSearchResult, 19);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.imgSearchBackground, 20);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblSearchEmpty, 21);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.searchListView, 22);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutGuide, 23);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblGuide1, 24);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblGuide2, 25);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblGuide3, 26);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblOk, 27);
    }
    /**
     * Kept here because the root is not among the views passed to the parent constructor.
     */
    @NonNull
    private final android.widget.RelativeLayout root;

    public LocationSearchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, includes, sViewsWithIds));
    }
    private LocationSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed LiveData slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[7]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[18]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ListView) bindings[12]
            , (android.widget.ListView) bindings[22]
            );
        this.root = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag, the only tagged view, before setRootTag stores this
        // binding on it.
        this.root.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so hasPendingBindings reports true until the first executeBindings pass
        // clears it.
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

    /**
     * Accepts any id by returning true while storing nothing, since the layout has no variables to
     * set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * No view depends on data, so the pass just resets the bit that invalidateAll set.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start value is replaced with 0x1 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
