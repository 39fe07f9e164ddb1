/*
 * Medication list reply; results holds the MedicationModel entries, with the other fields
 * inherited from CommonListClassV2 rather than CommonListClass.
 */
package com.dradalia.talsaro.network.model.medication;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonListClassV2;

import java.util.ArrayList;

public class MedicationList extends CommonListClassV2 {

    @Expose
    public ArrayList<MedicationModel> results;
}
