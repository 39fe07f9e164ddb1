/*
 * Adapts a DiffComparator to DiffUtil.Callback so DiffUtil can compute the changes between two
 * item lists. Each position pair is looked up in the stored lists and handed to the comparator.
 */
package com.dradalia.talsaro.widget.recyclerview;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public class ItemDiffCallback<T> extends DiffUtil.Callback {

  private List<T> oldList;
  private List<T> newList;
  private DiffComparator<T> comparator;

  public ItemDiffCallback(List<T> oldList, List<T> newList, DiffComparator<T> comparator) {

    this.oldList = oldList;
    this.newList = newList;
    this.comparator = comparator;
  }

  @Override
  public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {

    // DiffUtil asks about contents only for pairs that areItemsTheSame already matched.
    return comparator.OnContentsTheSame(oldList.get(oldItemPosition), newList.get(newItemPosition));
  }

  @Override
  public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {

    return comparator.OnItemsTheSame(oldList.get(oldItemPosition), newList.get(newItemPosition));
  }

  @Override
  public int getNewListSize() {

    return newList.size();
  }

  @Override
  public int getOldListSize() {

    return oldList.size();
  }
}
