/*
 * Holds display state for a comment row as three observable flows, set once in the constructor
 * from a comment count and a previous-comment count.
 */
package com.dradalia.talsaro.presentation.widget;

import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.util.ExtensionsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CommentUiState {
    public static final int $stable = 8;
    private final MutableStateFlow<String> commentCount = StateFlowKt.MutableStateFlow("");
    private final MutableStateFlow<Boolean> commentCountVisible = StateFlowKt.MutableStateFlow(false);
    private final MutableStateFlow<Boolean> prevCommentVisible = StateFlowKt.MutableStateFlow(false);

    public CommentUiState(int comment, int prevComment) {
        // A positive count becomes the comment_tag text, a space, then the number: 3 gives that
        // label followed by " 3". Zero or negative leaves the text empty and hides it.
        if (comment > 0) {
            commentCount.setValue(
                    ExtensionsKt.getString(StringResourceIds.comment_tag) + " " + comment
            );
            commentCountVisible.setValue(true);
        } else {
            commentCountVisible.setValue(false);
        }

        // Shown only for a value above zero, so 0 and negatives both hide it.
        prevCommentVisible.setValue(prevComment > 0);
    }

    /**
     * The getters return the mutable flows themselves, so callers can change these values later.
     */
    public MutableStateFlow<String> getCommentCount() {
        return commentCount;
    }

    public MutableStateFlow<Boolean> getCommentCountVisible() {
        return commentCountVisible;
    }

    public MutableStateFlow<Boolean> getPrevCommentVisible() {
        return prevCommentVisible;
    }

}
