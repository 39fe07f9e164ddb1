/*
 * Request body holding one store_order_id, set through its single constructor; there is no no-arg
 * constructor.
 */
package com.dradalia.talsaro.network.model.records;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class Consume extends CommonClass {

    @Expose
    public String store_order_id;

    public Consume(String store_order_id) {
        this.store_order_id = store_order_id;
    }
}
