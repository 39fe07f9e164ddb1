/*
 * Holds three integer counts for admin, teacher and parent, and getTotal adds them. A JSON field
 * that is absent leaves its count at zero.
 */
package com.dradalia.talsaro.network.model.center;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class TypeCountModel extends CommonClass {
    public @Expose int admin;
    public @Expose int teacher;
    public @Expose int parent;

    public int getTotal() {
        return admin + teacher + parent;
    }
}
