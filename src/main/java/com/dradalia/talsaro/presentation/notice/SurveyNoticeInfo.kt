/*
 * Pairs a survey model with whether the viewer is a parent.
 */
package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.network.model.survey.SurveyModel

class SurveyNoticeInfo(val survey: SurveyModel, val isParent: Boolean)
