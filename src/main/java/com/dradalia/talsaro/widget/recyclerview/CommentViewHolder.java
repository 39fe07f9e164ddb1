package com.dradalia.talsaro.widget.recyclerview;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.network.model.CommentModel;

import java.text.DateFormat;

/**
 * A comment row of the older read screens (item_comment): writer, text and date. The row is
 * tagged with its comment and long-clicks go to the screen, which reads the comment back from
 * the tag.
 */
public class CommentViewHolder extends BaseViewHolder {

    /** The board the comment belongs to ("notice", ...). */
    protected final String boardType;

    public CommentViewHolder(View itemView, Activity activity, String boardType) {
        super(itemView, activity);
        this.boardType = boardType;
    }

    public void onBindViewHolder(CommentModel item, View.OnLongClickListener longClickListener) {
        setText(R.id.tv_comment_writer, item.getValidAuthorName());
        setText(R.id.tv_comment_contents, item.getContent());
        setText(R.id.tv_comment_date, item.getCreated() == null ? null
                : DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(item.getCreated()));
        itemView.setTag(item);
        itemView.setOnLongClickListener(longClickListener);
    }

    private void setText(int id, CharSequence text) {
        TextView view = itemView.findViewById(id);
        if (view != null) {
            view.setText(text);
        }
    }
}
