package com.dradalia.talsaro.network.model.center;

import cc.a_2;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class TypeCountModel extends CommonClass {
    public @a_2 int admin;
    public @a_2 int teacher;
    public @a_2 int parent;

    /**
     * Plain int sum, so it can overflow for very large counts.
     */
    public int getTotal() {
        return admin + teacher + parent;
    }
}
