/*
 * Read, complete and expire a survey, push reminders, cancel entries and list who has or has not
 * completed it.
 */
package repository;

import com.dradalia.talsaro.data.retrofit.ApiResult;
import com.dradalia.talsaro.network.model.survey.PollNotificationModel;
import com.dradalia.talsaro.network.model.survey.Vote;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

/**
 * Survey calls keyed by survey id, all suspending and resolving to an ApiResult, apart from
 * enableRoleChange.
 */
public interface SurveyApi {
    Object getSurveyRead(long surveyId, Continuation<? super ApiResult> continuation);
    /**
     * The Vote body carries the answer sent when completing.
     */
    Object surveyComplete(long surveyId, Vote vote, Continuation<? super ApiResult> continuation);
    Object surveyExpire(long surveyId, Continuation<? super ApiResult> continuation);

    /**
     * This sends a push to all recipients; surveySendPush takes a model for a chosen set.
     */
    Object surveySendPushAll(long surveyId, Continuation<? super ApiResult> continuation);

    /**
     * The ids to cancel travel as a string-keyed map of longs.
     */
    Object surveyCancel(long surveyId, HashMap<String, Long> idList, Continuation<? super ApiResult> continuation);


    Object surveySendPush(long surveyId, PollNotificationModel model, Continuation<? super ApiResult> continuation);


    Object getSurveyCompletedList(long surveyId, Continuation<? super ApiResult> continuation);
    /**
     * Returns a count rather than the completed list itself.
     */
    Object getSurveyCompletedListCount(long surveyId, Continuation<? super ApiResult> continuation);
    /**
     * Only the uncompleted list takes filter parameters.
     */
    Object getSurveyUncompletedList(long surveyId, HashMap<String, String> params, Continuation<? super ApiResult> continuation);

    /**
     * Takes no continuation, so it can be called from plain Java code.
     */
    void enableRoleChange();

}
