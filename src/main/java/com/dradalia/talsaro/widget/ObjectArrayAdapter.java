/*
 * Adapter that copies an object array into a list and hands each row's view to an
 * ItemViewProvider, passing the recycled view, the parent and the item. Items are set only at
 * construction, and a null array gives an empty adapter.
 */
package com.dradalia.talsaro.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class ObjectArrayAdapter extends BaseAdapter {
	private ItemViewProvider viewProvider;
	private List items = new ArrayList();

	public interface ItemViewProvider {
		View getView(View convertView, ViewGroup parent, Object item);
	}

	public ObjectArrayAdapter(ItemViewProvider viewProvider, Object[] items) {
		this.viewProvider = viewProvider;
		setItems(items);
	}

	/**
	 * Clears before copying, and notifies observers even when the array is null or empty.
	 */
	private void setItems(Object[] items) {
		this.items.clear();
		if (items != null) {
			for (Object item : items) {
				this.items.add(item);
			}
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		// Only the upper bound is checked. A position at or past the count yields null and that
		// null reaches the provider, while a negative position makes the list throw
		// IndexOutOfBoundsException.
		if (position < getCount()) {
			return items.get(position);
		}
		return null;
	}

	@Override
	public long getItemId(int position) {
		// Every item reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return viewProvider.getView(convertView, parent, getItem(position));
	}
}
