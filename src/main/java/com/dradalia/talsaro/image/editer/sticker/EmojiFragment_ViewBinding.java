/*
 * Connects an EmojiFragment to its inflated layout: the constructor finds the recycler_stickers
 * view in the root view and assigns it to the fragment's emojiRecyclerView field. unbind sets that
 * field and the stored fragment back to null and throws if called a second time.
 */
package com.dradalia.talsaro.image.editer.sticker;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;

public class EmojiFragment_ViewBinding implements Unbinder {
  private EmojiFragment target;

  public EmojiFragment_ViewBinding(EmojiFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or that view is not a RecyclerView.
    target.emojiRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_stickers, "field 'emojiRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EmojiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emojiRecyclerView = null;
  }
}
