/*
 * Applies a successful pinned-notice API result to NoticeListActivity: onSuccess refills
 * mPinNoticeList from the response body, fills the latest-pin card from the first entry, stores
 * the unread count in pinUnreadCount, refreshes the pin adapter, and finally stops the swipe
 * refresh and calls updatePinNoticeLayout.
 */
package com.dradalia.talsaro.presentation.notice

import android.content.res.ColorStateList
import androidx.core.view.isVisible
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.pin.notice.PinNoticeModel

class PinNoticeListSuccessHandler(
    private val response: ApiResult,
    private val activity: NoticeListActivity
) {

    fun onSuccess() {
        // Any ApiResult other than Success throws a ClassCastException here, before the list is
        // touched.
        val success = response as ApiResult.Success
        val pinNoticeList = activity.mPinNoticeList
        // Cleared before the null check, so a null body leaves the activity with an empty pin
        // list.
        pinNoticeList.clear()

        val responseBody = success.body as ArrayList<PinNoticeModel>?
        if (responseBody != null) {
            pinNoticeList.addAll(responseBody)

            if (pinNoticeList.isNotEmpty()) {
                val model = pinNoticeList[0]
                val latestPinNotice = activity.binding.latestPinNotice

                // 앞뒤의 제어 문자와 공백을 잘라낸 뒤 비어 있으면 기본 이름을 보여줌
                latestPinNotice.lblTitle.text = model.title?.takeIf { title -> title.trim { it <= ' ' }.isNotEmpty() }
                    ?: activity.getString(StringResourceIds.no_name)

                // E.g. a class post with class_name "A" and a survey reads "A" plus the poll text;
                // a class post without class_name uses the generic class survey or class notice
                // string; a center post with a survey uses the nursery poll string, and otherwise
                // uses the academy wording only when the country code is jp and the center is an
                // academy.
                val noticeTypeText = if (!model.isCenterPost) {
                    val classSurvey = activity.getString(StringResourceIds.notice_type_class)
                    if (model.class_name != null) {
                        if (model.survey != null) {
                            "${model.class_name} ${activity.getString(StringResourceIds.poll)}"
                        } else {
                            "${model.class_name} ${activity.getString(StringResourceIds.notice_a_class)}"
                        }
                    } else {
                        if (model.survey != null) activity.getString(StringResourceIds.survey_type_class)
                        else activity.getString(StringResourceIds.notice_type_class)
                    }
                } else {
                    if (model.survey != null) {
                        activity.getString(StringResourceIds.poll_type_nursery)
                    } else {
                        if (InfoManager.isEqualCountryCode("jp") && InfoManager.hasCenterTypeAcademy()) {
                            activity.getString(StringResourceIds.notice_all_class_academy)
                        } else {
                            activity.getString(StringResourceIds.notice_all_class)
                        }
                    }
                }
                latestPinNotice.lblNoticeType.text = noticeTypeText

                // Reset to hidden first, so the tag stays hidden whenever the notice has no
                // survey.
                latestPinNotice.lblSurveyType.isVisible = false

                if (model.survey != null) {
                    latestPinNotice.lblSurveyType.isVisible = true
                    val survey = model.survey!!
                    // Expired: finished label, white text, finishing tint; otherwise the voting
                    // label, essential color text and proceeding tint.
                    if (survey.isExpired) {
                        latestPinNotice.lblSurveyType.setText(StringResourceIds.finished_survey)
                        latestPinNotice.lblSurveyType.setTextColor(
                            activity.getCompatColor(ColorResources.white)
                        )
                        latestPinNotice.lblSurveyType.backgroundTintList = ColorStateList.valueOf(
                            activity.getColor(ColorResources.tag_survey_finishing)
                        )
                    } else {
                        latestPinNotice.lblSurveyType.setText(StringResourceIds.voting)
                        latestPinNotice.lblSurveyType.setTextColor(
                            activity.getCompatColor(ColorResources.color_essential)
                        )
                        latestPinNotice.lblSurveyType.backgroundTintList = ColorStateList.valueOf(
                            activity.getColor(ColorResources.tag_survey_proceeding)
                        )
                    }
                }

                val comments = model.comments
                // E.g. 0 comments hides the icon and count, 42 shows "42", 150 shows "99+".
                val isVisibility: Boolean = comments > 0
                if (isVisibility) {
                    if (comments > 99) {
                        latestPinNotice.lblCommentCount.text = "99+"
                    } else {
                        latestPinNotice.lblCommentCount.text = comments.toString()
                    }
                }
                // When hidden, the count label keeps its earlier text.
                latestPinNotice.imgComment.isVisible = isVisibility
                latestPinNotice.lblCommentCount.isVisible = isVisibility

                val survey = model.survey
                activity.updateUIExpireTime(survey, latestPinNotice.lblExpireTime)

                if (model.isReadByMe) {
                    latestPinNotice.layoutPinNotice.setBackgroundResource(DrawableResources.selector_list_item)
                } else {
                    latestPinNotice.layoutPinNotice.setBackgroundResource(DrawableResources.selector_list_item_marked)
                }

                // The model is also kept as the view's tag, alongside the reference held by the
                // click listener.
                latestPinNotice.layoutPinNotice.tag = model
                latestPinNotice.layoutPinNotice.setOnClickListener(
                    PinNoticeClickListener(activity, model)
                )

                // Counts every unread pin, the card's entry included: read flags true, false,
                // false give 2. The negative check throws if the count wraps past Int.MAX_VALUE.
                var count = 0
                for (m in pinNoticeList) {
                    val isRead = m.isReadByMe
                    if (isRead.not()) {
                        count++
                        if (count < 0) {
                            throw ArithmeticException("Count overflow has happened.")
                        }
                    }
                }
                // Only set for a non-empty list; an empty or null body leaves pinUnreadCount at
                // its previous value.
                activity.pinUnreadCount = count
            }

            // Runs for any non-null body, even an empty one, so the adapter receives the cleared
            // list; skipped if pinNoticeAdapter is null.
            activity.pinNoticeAdapter?.swap(activity.mPinNoticeList)
            activity.pinNoticeAdapter?.notifyDataSetChanged()
        }

        // Reached for a null body too, so the refresh indicator always stops.
        activity.binding.SwipeRefresh.isRefreshing = false
        activity.updatePinNoticeLayout()
    }
}
