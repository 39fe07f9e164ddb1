package com.dradalia.talsaro.task;

import android.os.Bundle;

/**
 * Receives the outcome of an older API task: its task id and a result bundle (e.g. "code").
 */
public interface TaskListener {
    void onTaskCompleted(int taskId, Bundle result);
}
