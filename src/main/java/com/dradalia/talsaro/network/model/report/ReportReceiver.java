package com.dradalia.talsaro.network.model.report;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;

import java.util.Date;

/**
 * Holds when the report was read; null if not read.
 */
public class ReportReceiver extends CommonClass {

    @JsonField public Date date_read;
}
