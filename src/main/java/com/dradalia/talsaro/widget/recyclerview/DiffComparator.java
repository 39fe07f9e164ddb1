package com.dradalia.talsaro.widget.recyclerview;

/**
 * Supplies identity and content equality for ItemDiffCallback.
 */
public interface DiffComparator {

  public boolean OnItemsTheSame(Object oldItemData, Object newItemData);

  public boolean OnContentsTheSame(Object oldItemData, Object newItemData);
}
