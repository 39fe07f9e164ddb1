/*
 * Mutable holder grouping a task id and uuid with center and class numbers, all set by the
 * constructor.
 */
package com.dradalia.talsaro.service;

public class UploadIds {
    public int taskId;
    public String uuid;
    public long center_id;
    public long class_id;

    public UploadIds(int task_id, String uuid, long center_id, long class_id) {
        this.taskId = task_id;
        this.uuid = uuid;
        this.center_id = center_id;
        this.class_id = class_id;
    }
}
