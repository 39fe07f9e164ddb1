/*
 * Base for items that carry a key fixed at construction.
 */
package app.keyed;

import base.BaseItem;

public abstract class KeyedItem extends BaseItem {
    final Object key;

    protected KeyedItem(final Object key) {
        this.key = key;
    }


    public Object getKey() {
        return key;
    }
}
