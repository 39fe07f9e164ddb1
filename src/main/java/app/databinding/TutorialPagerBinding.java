/*
 * Data-binding implementation for a tutorial page layout with text views and previous and next
 * buttons, mapping views and binding no variables. The static table assigns each ID'd view a slot,
 * mapBindings fills a seven-slot array with the root in slot 0, and the private constructor passes
 * slots to the superclass. Dirty flags mark a pending rebind, and executeBindings only clears
 * them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIdConstants;

public class TutorialPagerBinding extends ViewBodyTemperatureRecordUserGuideStep2Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view IDs to slots 1 to 6, which is why mapBindings is asked for 7 slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.close_text_view, 1);
        sViewsWithIds.put(ViewIdConstants.page_indicator_text_view, 2);
        sViewsWithIds.put(ViewIdConstants.description_text_view, 3);
        sViewsWithIds.put(ViewIdConstants.invisible_text_view, 4);
        sViewsWithIds.put(ViewIdConstants.prev_button, 5);
        sViewsWithIds.put(ViewIdConstants.next_button, 6);
    }

    private final ConstraintLayout rootLayout;

    /**
     * All bits start set, so hasPendingBindings is true until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public TutorialPagerBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TutorialPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slot order follows the superclass parameters: close (1), description (3), invisible (4),
        // next (6), page indicator (2), then prev (5).
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (Button) bindings[6], (TextView) bindings[2], (Button) bindings[5]);

        this.rootLayout = (ConstraintLayout) bindings[0];

        this.rootLayout.setTag(null);


        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }


    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Accepts every variableId and stores nothing, as this binding has no variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }

}
