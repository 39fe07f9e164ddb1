package adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over a list of items whose rows are view bindings: a subclass makes a row's
 * binding and fills it for an item. Recycled rows keep their binding in the row's tag.
 */
public abstract class BaseBindingAdapter<VB extends ViewBinding, T> extends BaseAdapter {
    private final ArrayList<T> items = new ArrayList<>();

    /** Inflates the binding of a new row. */
    protected abstract VB setupViewBinding();

    /** Shows the item at the position in the row's binding. */
    protected abstract void bindData(VB binding, T item, int position);

    /** The adapter's own list, for subclasses that fill it themselves. */
    protected List<T> items() {
        return items;
    }

    public List<T> getItems() {
        return items;
    }

    /** Replaces the items. */
    public void setItems(List<T> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    public void addItems(List<T> newItems) {
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    public void addItem(T item) {
        items.add(item);
        notifyDataSetChanged();
    }

    /** Removes the first entry equal to item and refreshes the list; an absent item changes nothing. */
    public void removeItem(T item) {
        if (items.remove(item)) {
            notifyDataSetChanged();
        }
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        VB binding;
        if (convertView != null && convertView.getTag() instanceof ViewBinding) {
            binding = (VB) convertView.getTag();
        } else {
            binding = setupViewBinding();
            binding.getRoot().setTag(binding);
        }
        bindData(binding, getItem(position), position);
        return binding.getRoot();
    }
}
