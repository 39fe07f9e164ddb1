package com.dradalia.talsaro.network.model.worktime;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.google.gson.annotations.Expose;

/**
 * One office-hours period of a center, as "HH:mm" start and end; a period not yet saved has no
 * id.
 */
public class WorkTimeModel extends CommonClass {
    @Expose
    public long id;

    @Expose
    public String time_start;

    @Expose
    public String time_end;
}
