/*
 * Holds one admission info record that Gson fills from snake_case JSON keys, pairing an expiry
 * date with the dates on which four separate parts were replied.
 */
package com.dradalia.talsaro.network.model.erp

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only id is non-null; expires and each of the four replied dates are nullable Date values, so
 * readers must handle null.
 */
data class AdmissionInfoRequest(
    @SerializedName("id")
    val id: Long,

    @SerializedName("center_name")
    val centerName: String?,

    @SerializedName("category")
    val category: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("expires")
    val expires: Date?,

    @SerializedName("basic_info_replied")
    val basicInfoReplied: Date?,

    @SerializedName("doc_admission_replied")
    val docAdmissionReplied: Date?,

    @SerializedName("doc_agreement_replied")
    val docAgreementReplied: Date?,

    @SerializedName("doc_survey_replied")
    val docSurveyReplied: Date?
)
