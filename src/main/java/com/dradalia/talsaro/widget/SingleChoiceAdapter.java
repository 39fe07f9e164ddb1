/*
 * Adapter over an array that tracks a selected position. At construction each item is compared
 * with the given selection through the callback, and each row's view is built by the callback with
 * an isSelected flag read from a SparseBooleanArray. setSelectedIndex moves the mark and refreshes
 * the views.
 */
package com.dradalia.talsaro.widget;

import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class SingleChoiceAdapter<T> extends BaseAdapter {
	public interface SelectionCallback<T> {
		boolean isEquals(T itemA, T itemB);
		View getView(View convertView, ViewGroup parent, boolean isSelected, T item);
	}
	private SelectionCallback<T> selectionCallback;
	private List<T> items = new ArrayList<>();
	/**
	 * Positions marked selected; a position with no entry reads as false.
	 */
	private SparseBooleanArray selectedPositions = new SparseBooleanArray();
	/**
	 * -1 means nothing is selected.
	 */
	private int selectedIndex = -1;

	public SingleChoiceAdapter(SelectionCallback<T> selectionCallback, T[] items, T selectedItem) {
		this.selectionCallback = selectionCallback;
		setItems(items, selectedItem);
	}

	private void setItems(T[] items, T selectedItem) {
		this.items.clear();
		selectedPositions.clear();
		selectedIndex = -1;
		if (items != null) {
			int index = 0;
			for (T item : items) {
				// Every match is marked, but selectedIndex keeps the last one. For items A, B, A
				// with selection A, positions 0 and 2 are marked and selectedIndex is 2.
				if (selectionCallback.isEquals(item, selectedItem)) {
					selectedIndex = index;
					selectedPositions.put(index, true);
				}
				this.items.add(item);
				index++;
			}
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public T getItem(int position) {
		if (position < getCount()) {
			return items.get(position);
		}
		return null;
	}

	public T getSelectedItem() {
		// Returns null when nothing is selected or the index is no longer marked.
		if(selectedIndex > -1 &&selectedPositions.get(selectedIndex)) {
			return getItem(selectedIndex);
		}
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Positions without an entry pass false as isSelected.
		return selectionCallback.getView(
				convertView,
				parent,
				selectedPositions.get(position),
				getItem(position));
	}

	public void setSelectedIndex(int index) {
		// Example: with 2 selected, setSelectedIndex(4) deletes 2, marks 4 and stores 4. Deleting
		// a key that is absent, including -1, does nothing.
		if (selectedPositions.get(index)){
			selectedPositions.delete(index);
		}
		selectedPositions.delete(selectedIndex);
		// The index is not range-checked. A position past the end is marked, but getItem returns
		// null for it, so getSelectedItem does too.
		selectedPositions.put(index, true);
		selectedIndex = index;
		notifyDataSetChanged();
	}
}
