/*
 * Backs a list widget with a raw map from position to ItemEntry, where each entry pairs a stored
 * object with a view-type number. The count is the map size, and lookups pass the int position to
 * get, which autoboxes it to an Integer key. Subclasses that fill the map through getItems must
 * therefore key entries by Integer position for them to be found. The view-type count comes from
 * the constructor, and the fixed type numbers 1, 2 and 3 plus the base type reach subclasses
 * through protected getters.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.HashMap;

public class ItemListAdapter extends BaseAdapter {

    // never assigned, stays 0
    private int baseViewType;
    private final int firstViewType;
    private final int secondViewType;
    private final int thirdViewType;
    private final int viewTypeCount;

    private final HashMap items;

    public ItemListAdapter(final int viewTypeCount) {
        firstViewType = 1;
        secondViewType = 2;
        thirdViewType = 3;

        this.viewTypeCount = viewTypeCount;

        items = new HashMap();
    }

    protected final HashMap getItems() {
        return items;
    }

    protected final int getSecondViewType() {
        return secondViewType;
    }

    protected final int getThirdViewType() {
        return thirdViewType;
    }

    protected final int getBaseViewType() {
        return baseViewType;
    }

    protected final int getFirstViewType() {
        return firstViewType;
    }

    @Override
    public int getCount() {
        return getItems().size();
    }

    @Override
    public Object getItem(final int position) {
        Object obj = null;
        // A missing key and a value that is not an ItemEntry both end in null here rather than an
        // exception.
        Object entry = getItems().get(position);
        final ItemEntry itemEntry;
        if (entry instanceof ItemEntry) {
            itemEntry = (ItemEntry) entry;
        } else {
            itemEntry = null;
        }
        if (itemEntry != null) {
            obj = itemEntry.getMItem();
        }
        return obj;
    }

    @Override
    public long getItemId(final int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return viewTypeCount;
    }

    @Override
    public int getItemViewType(final int position) {
        ItemEntry itemEntry = (ItemEntry) getItems().get(position);
        // A position with no entry reports -1, the same value as Adapter.IGNORE_ITEM_VIEW_TYPE;
        // otherwise the stored type is returned, so an entry built as new ItemEntry(2, x) reports
        // 2.
        return itemEntry != null ? itemEntry.getMType() : -1;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        return null;
    }

    public final class ItemEntry {
        private final Object mItem;
        private final int mType;

        public ItemEntry(final int type, final Object item) {
            mType = type;
            mItem = item;
        }

        public final Object getMItem() {
            return mItem;
        }

        public final int getMType() {
            return mType;
        }
    }
}
