/*
 * Lets the activity component inject dependencies into an AttdDetailTagChildActivity.
 */
package com.dradalia.talsaro.autoattd.tag.child;

public interface AttdDetailTagChildInjector {
    void injectAttdDetailTagChildActivity(AttdDetailTagChildActivity activity);
}
