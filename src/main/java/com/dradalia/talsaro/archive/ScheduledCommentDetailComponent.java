/*
 * Entry point that the activity base casts its generated component to.
 */
package com.dradalia.talsaro.archive;

public interface ScheduledCommentDetailComponent {
    void injectScheduledCommentDetailActivity(ScheduledCommentDetailActivity scheduledCommentDetailActivity);
}
