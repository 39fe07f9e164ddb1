/*
 * Carries one read time; ReportModel keeps it in read_by_parent.
 */
package com.dradalia.talsaro.network.model.report;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;

import java.util.Date;

public class ReportReceiver extends CommonClass {

    @Expose public Date date_read;
}
