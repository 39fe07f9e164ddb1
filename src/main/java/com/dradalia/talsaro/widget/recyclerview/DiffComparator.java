/*
 * Two-level equality check on list items, used by ItemDiffCallback for diffing.
 */
package com.dradalia.talsaro.widget.recyclerview;

public interface DiffComparator<T> {

  public boolean OnItemsTheSame(T oldItemData, T newItemData);

  public boolean OnContentsTheSame(T oldItemData, T newItemData);
}
