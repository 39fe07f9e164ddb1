/*
 * Gson body carrying an invite id together with class_in_charge and belong_to_class IDs, all
 * nullable Longs marked with Expose.
 */
package com.dradalia.talsaro.network.model.invite;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class AcceptModel extends CommonClass {
    @Expose
    public Long id;

    @Expose
    public Long class_in_charge;

    @Expose
    public Long belong_to_class;

    /**
     * Leaves all three IDs null, the same as their field defaults.
     */
    public AcceptModel() {
        this.id = null;
        this.class_in_charge = null;
        this.belong_to_class = null;
    }

    /**
     * The invite_id argument is stored in id.
     */
    public AcceptModel(Long invite_id, Long class_in_charge, Long belong_to_class) {
        this.id = invite_id;
        this.class_in_charge = class_in_charge;
        this.belong_to_class = belong_to_class;
    }
}
