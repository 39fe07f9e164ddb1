/*
 * Concrete binding for the alarm list layout that fills the view fields declared by
 * DeliveredListBinding. Its public constructor asks ViewDataBinding.mapBindings for six views,
 * using viewsWithIds to place each id-carrying view in a fixed slot. It then hands those slots to
 * the superclass. It declares no variables and observes no fields, so a bind pass only clears
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIdConstants;

public class AlarmListBinding extends DeliveredListBinding {
    private static final IncludedLayouts includes = null;

    // Maps view ids to their slot in the bindings array
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIdConstants.toolbar, 1);

        viewsWithIds.put(ViewIdConstants.lblDeliveredCount, 2);

        viewsWithIds.put(ViewIdConstants.btnAlarmAll, 3);

        viewsWithIds.put(ViewIdConstants.listView, 4);

        viewsWithIds.put(ViewIdConstants.layoutWarning, 5);
    }

    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true until the first
     * executeBindings resets it to 0.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootView;

    public AlarmListBinding(DataBindingComponent component, View view) {
        // Six slots: index 0 for the root plus indexes 1 to 5 from viewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Accepts every variable id by returning true, without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private AlarmListBinding(DataBindingComponent component, View view, Object[] objectList) {
        // Slot numbers follow viewsWithIds. For example, slot 1 holds the toolbar view and is cast
        // to Toolbar. localFieldCount is 0 because nothing is observed.
        super(component, view, 0, (TextView)objectList[3], (LinearLayout)objectList[5], (TextView)objectList[2], (ListView)objectList[4], (Toolbar)objectList[1]);
        this.rootView = (LinearLayout)objectList[0];
        this.rootView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
