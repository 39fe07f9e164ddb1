package com.dradalia.talsaro.network.model.erp

import com.google.gson.annotations.SerializedName as JsonName
import java.util.Date

/**
 * Each reply timestamp is nullable, so null is the only thing the code provides to mean "not
 * replied yet". The id is the only field that must be present.
 */
data class AdmissionInfoRequest(
    @JsonName("id")
    val id: Long,

    @JsonName("center_name")
    val centerName: String?,

    @JsonName("category")
    val category: String?,

    @JsonName("title")
    val title: String?,

    @JsonName("expires")
    val expires: Date?,

    @JsonName("basic_info_replied")
    val basicInfoReplied: Date?,

    @JsonName("doc_admission_replied")
    val docAdmissionReplied: Date?,

    @JsonName("doc_agreement_replied")
    val docAgreementReplied: Date?,

    @JsonName("doc_survey_replied")
    val docSurveyReplied: Date?
)
