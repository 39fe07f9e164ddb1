/*
 * Turns one notice, plus the viewer's role and permission flags, into observable UI state for the
 * notice detail screen: text, visibility, colours, drawables and styles, each held in its own
 * MutableStateFlow. All values are set once, in the init block, which fills the basic fields, then
 * the class/target label, then the survey block for survey notices only. Nothing here re-reads the
 * model later, so a changed notice needs a new instance. Parents and other users take separate
 * paths in both the label and the survey code, and get different labels, expiry styling and
 * participant counts.
 */
package com.dradalia.talsaro.presentation.notice

import android.view.View
import app.date.DateHelper
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.StyleIds
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.notice.NoticeModel
import com.dradalia.talsaro.network.model.survey.SurveyModel
import com.dradalia.talsaro.util.AppCalendar
import com.dradalia.talsaro.util.getString
import kotlinx.coroutines.flow.MutableStateFlow

class NoticeDetailState(
    noticeModel: NoticeModel,
    isParent: Boolean,
    canViewSurveyResult: Boolean,
    moreVisibleFlag: Boolean,
    val showToolTipForMore: Boolean,
    multipleSelectFlag: Boolean,
    val hasPermissionViewParticipantInfo: Boolean
) {
    val moreVisible = MutableStateFlow(false)
    val subject = MutableStateFlow("")
    val content = MutableStateFlow("")
    val multipleSelectVisible = MutableStateFlow(false)

    val className = MutableStateFlow("")
    val importantVisible = MutableStateFlow(false)

    /**
     * The defaults match the in-progress look (voting text, essential colour, proceeding tag), so
     * an unexpired survey needs no change; bindSurveyState overwrites them only for non-parent
     * users.
     */
    val voting = MutableStateFlow(getString(StringResourceIds.voting))
    val votingColor = MutableStateFlow(ColorResources.color_essential)
    val votingBackground = MutableStateFlow(DrawableResources.tag_vote_type_proceeding)
    val votingVisible = MutableStateFlow(false)

    val pollDetailInfoVisible = MutableStateFlow(false)
    val expireTime = MutableStateFlow("")
    val expireTimeColor = MutableStateFlow(ColorResources.color_essential)
    val expireTimeVisible = MutableStateFlow(false)
    val expireTimeStyle = MutableStateFlow(StyleIds.F14BCOLORESSENTIAL)
    val completedCount = MutableStateFlow("")
    val completedCountRes = MutableStateFlow(DrawableResources.vic_survey_count_18dp)
    /**
     * These hold android.view.View visibility constants (VISIBLE, INVISIBLE, GONE), not booleans,
     * so they can be bound straight to a view's visibility.
     */
    val completedCountVisibility = MutableStateFlow(View.GONE)
    val completedCountMoreVisibility = MutableStateFlow(View.GONE)
    val notCompletedCount = MutableStateFlow("")
    val notCompletedCountVisibility = MutableStateFlow(View.GONE)
    val notCompletedCountMoreVisibility = MutableStateFlow(View.GONE)
    val notCompletedCountColor = MutableStateFlow(ColorResources.color_essential)
    val notCompletedCountLeftRes = MutableStateFlow(DrawableResources.vic_bell_for_unanswered)
    val notCompletedCountMoreRes = MutableStateFlow(DrawableResources.vic_chevron_for_unanswered)
    /**
     * The notice id is converted to Long; it comes from the model and does not change after
     * construction.
     */
    val wrId = noticeModel.getId().toLong()
    val isCenterNotice = noticeModel.isCenterNotice
    val isSurveyExpired = noticeModel.isSurveyExpired

    init {
        moreVisible.value = moreVisibleFlag
        subject.value = noticeModel.title
        content.value = noticeModel.content ?: ""
        multipleSelectVisible.value = multipleSelectFlag

        // Runs before the survey binding, so the label is set whether or not the notice is a
        // survey.
        bindClassInfo(noticeModel, isParent)

        if (noticeModel.isSurveyNotice) {
            bindSurveyState(noticeModel.survey, isParent, canViewSurveyResult)
            // The voting tag is shown only to non-parent users, and only for survey notices.
            votingVisible.value = !isParent
        } else {
            // Set explicitly so a non-survey notice never shows the voting tag or the poll detail
            // block.
            votingVisible.value = false
            pollDetailInfoVisible.value = false
        }
    }

    private fun bindClassInfo(model: NoticeModel, isParent: Boolean) {
        if (!isParent) {
            // 대상 코드(원 공지 2/22, 반 공지 3, 그 외 1)와 유형 코드(설문 7, 일반 5)의 곱으로 구분
            val typeInt = (if (model.isCenterNotice) {
                // The 22 target code is used only when the country code is "jp" and the centre
                // type is academy; any other centre notice uses 2.
                if (InfoManager.isEqualCountryCode("jp") && InfoManager.hasCenterTypeAcademy()) {
                    22
                } else {
                    2
                }
            } else if (null != model.class_name) {
                3
            } else {
                1
            }) * when (model.isSurveyNotice) {
                true -> 7
                false -> 5
            }

            className.value = when (typeInt) {
                7 -> getString(StringResourceIds.survey_type_class)
                10 -> getString(StringResourceIds.notice_all_class)
                21 -> model.class_name + " " + getString(StringResourceIds.poll)
                110 -> getString(StringResourceIds.notice_all_class_academy)
                154 -> getString(StringResourceIds.poll_type_academy)
                14 -> getString(StringResourceIds.poll_type_nursery)
                15 -> model.class_name + " " + getString(StringResourceIds.notice_a_class)
                else -> getString(StringResourceIds.notice_type_class)
            }

            // Only non-parent users can see the pinned marker; the parent branch always clears it.
            importantVisible.value = model.isPinNotice
        } else {
            var typeInt = if (model.isCenterNotice) {
                if (InfoManager.isEqualCountryCode("jp") && InfoManager.hasCenterTypeAcademy()) {
                    22
                } else {
                    2
                }
            } else if (null == model.cls && model.classes_to == null) {
                1
            } else {
                3
            }

            typeInt = typeInt * when (model.isSurveyNotice) {
                true -> 7
                false -> 5
            }

            var targetClassName: String? = null

            // 클래스 리스트가 없으면 클래스명을 찾을 수 없음.
            val classList = InfoManager.mNewClassList
            if (classList != null) {
                // 반 대상 공지일 때만 클래스명 찾기
                if (typeInt % 3 == 0) {
                    // cls, when present, is wrapped in a one-element list and takes priority over
                    // classes_to; with neither, the list is empty and no class matches.
                    val targetClassIds = model.cls?.let { arrayListOf(it) } ?: model.classes_to ?: arrayListOf()

                    // Takes the name of the first class in the cached list whose id is one of the
                    // target ids.
                    targetClassName = classList.find { someClass ->
                        targetClassIds.contains(someClass.id)
                    }?.getName()
                }
            }

            // 클래스명을 찾지 못한 경우 빈 문자열로 처리
            if (targetClassName == null) {
                targetClassName = ""
            }

            // 클래스명이 없으면 반 대상 코드(3)를 제외한 값으로 처리
            typeInt = (if (targetClassName.isBlank()) {
                null
            } else {
                typeInt
            }) ?: when (typeInt % 3 == 0) {
                true -> typeInt / 3
                false -> typeInt
            }

            className.value = when (typeInt) {
                7 -> getString(StringResourceIds.survey_type_class)
                10 -> getString(StringResourceIds.notice_all_class)
                21 -> targetClassName + " " + getString(StringResourceIds.poll)
                110 -> getString(StringResourceIds.notice_all_class_academy)
                154 -> getString(StringResourceIds.poll_type_academy)
                14 -> getString(StringResourceIds.poll_type_nursery)
                15 -> targetClassName + " " + getString(StringResourceIds.notice_a_class)
                else -> getString(StringResourceIds.notice_type_class)
            }
            importantVisible.value = false
        }
    }

    private fun bindSurveyState(model: SurveyModel, isParent: Boolean, canViewSurveyResult: Boolean) {
        // One "now" is taken and reused for both the expiry check and the remaining-time values,
        // so they agree with each other.
        val now = AppCalendar.getInstance().time
        var remainTime: String? = null
        if (isParent) {
            // Parents always get the expiry line; the whole detail block is hidden below when
            // there is no expiry time.
            expireTimeVisible.value = true

            model.expired_datetime?.let {
                if (DateHelper.isAfter(model.expired_datetime, now)) {
                    // The remaining time is split into days, hours or minutes by hour difference:
                    // 48 hours gives "2 days", 5 hours gives hours, under 1 hour uses the minute
                    // difference.
                    val diffTime = DateHelper.getHourDiff(now.time, model.expiredMilliTime)

                    if (diffTime >= 24) {
                        val diffDay = diffTime / 24
                        remainTime = getString(StringResourceIds.day_left, diffDay)
                    } else if (diffTime in 1..23) {
                        remainTime = getString(StringResourceIds.hour_before_end, diffTime)
                    } else if (diffTime < 1) {
                        val diffMinute = DateHelper.getMinuteDiff(now.time, model.expiredMilliTime)

                        remainTime = getString(StringResourceIds.minute_before_end, diffMinute)
                    }

                    expireTimeColor.value = ColorResources.color_essential
                    // remainTime is inserted into the closing template; if no branch set it, an
                    // empty string is used.
                    expireTime.value = getString(StringResourceIds.closed_hours_ago, remainTime ?: "")
                } else {
                    // After expiry the colour turns gray and the fixed end time is shown with the
                    // survey end-time date pattern.
                    expireTimeColor.value = ColorResources.gray_7
                    expireTime.value = DateHelper.format(model.expired_datetime, getString(StringResourceIds.date_survey_end_time))
                }

                // Parents never see the completed count, whether or not the survey is expired.
                completedCountVisibility.value = View.GONE
                completedCountMoreVisibility.value = View.GONE

                pollDetailInfoVisible.value = true
            } ?: run {
                pollDetailInfoVisible.value = false
            }

            // INVISIBLE rather than GONE hides the not-completed count for parents but keeps its
            // layout space.
            notCompletedCountVisibility.value = View.INVISIBLE
            notCompletedCountMoreVisibility.value = View.INVISIBLE
        } else {
            model.expired_datetime?.let {
                // For non-parent users the expiry line depends only on having an expiry time;
                // without one the line is hidden, but the poll detail block stays visible.
                expireTimeVisible.value = true

                if (DateHelper.isAfter(model.expired_datetime, now)) {
                    val diffTime = DateHelper.getHourDiff(now.time, model.expiredMilliTime)

                    if (diffTime >= 24) {
                        val diffDay = diffTime / 24
                        remainTime = getString(StringResourceIds.day_left, diffDay)
                    } else if (diffTime in 1..23) {
                        remainTime = getString(StringResourceIds.hour_before_end, diffTime)
                    } else if (diffTime < 1) {
                        val diffMinute = DateHelper.getMinuteDiff(now.time, model.expiredMilliTime)

                        remainTime = getString(StringResourceIds.minute_before_end, diffMinute)
                    }

                    expireTime.value = getString(StringResourceIds.closed_hours_ago, remainTime ?: "")
                    // Unlike the parent path, the non-parent path also swaps the text style
                    // between bold essential (open) and regular (closed).
                    expireTimeStyle.value = StyleIds.F14BCOLORESSENTIAL
                    expireTimeColor.value = ColorResources.color_essential
                } else {
                    expireTimeStyle.value = StyleIds.F14RN200
                    expireTimeColor.value = ColorResources.gray_7
                    expireTime.value = DateHelper.format(model.expired_datetime, getString(StringResourceIds.date_survey_end_time))
                }
            } ?: run {
                expireTimeVisible.value = false
            }

            completedCount.value = getString(StringResourceIds.total_of_voting_member, model.completedCount)

            // The completed count is hidden only when the viewer can see results and the open type
            // equals "only_to_admin", ignoring case; otherwise it is shown.
            if (canViewSurveyResult && "only_to_admin".equals(
                    model.result_open_type,
                    true
                )
            ) {
                completedCountVisibility.value = View.GONE
            } else {
                completedCountVisibility.value = View.VISIBLE
            }

            // The chevron beside the completed count depends only on the participant-info
            // permission, not on whether the count itself is visible.
            completedCountMoreVisibility.value = if (hasPermissionViewParticipantInfo) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // Viewers who can see results get no not-completed row; everyone else sees it along
            // with its chevron.
            if (canViewSurveyResult) {
                notCompletedCountVisibility.value = View.GONE
                notCompletedCountMoreVisibility.value = View.GONE
            } else {
                notCompletedCountVisibility.value = View.VISIBLE
                notCompletedCountMoreVisibility.value = View.VISIBLE
            }

            notCompletedCount.value = getString(StringResourceIds.non_participant, model.unCompletedCount)

            pollDetailInfoVisible.value = true

            // The model's isExpired flag, not the expiry time checked above, chooses the finished
            // or in-progress look for the voting tag and not-completed row.
            if (model.isExpired) {
                voting.value = getString(StringResourceIds.finished_survey)
                votingBackground.value = DrawableResources.tag_vote_type_finishing
                votingColor.value = ColorResources.white

                notCompletedCountColor.value = ColorResources.survey_count
                notCompletedCountLeftRes.value = DrawableResources.vic_survey_count_18dp
                notCompletedCountMoreRes.value = DrawableResources.vic_chevron_survey_count
            } else {
                voting.value = getString(StringResourceIds.voting)
                votingBackground.value = DrawableResources.tag_vote_type_proceeding
                votingColor.value = ColorResources.color_essential

                notCompletedCountColor.value = ColorResources.color_essential
                notCompletedCountLeftRes.value = DrawableResources.vic_bell_for_unanswered
                notCompletedCountMoreRes.value = DrawableResources.vic_chevron_for_unanswered
            }
        }
    }

}
