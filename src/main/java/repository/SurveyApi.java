package repository;

import com.dradalia.talsaro.data.retrofit.ApiResponse2;
import com.dradalia.talsaro.network.model.survey.PollNotificationModel;
import com.dradalia.talsaro.network.model.survey.Vote;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

/**
 * Survey calls keyed by survey id, all suspending and resolving to an ApiResponse2, apart from
 * enableRoleChange.
 */
public interface SurveyApi {
    Object getSurveyRead(long surveyId, Continuation<? super ApiResponse2> continuation);
    Object surveyComplete(long surveyId, Vote vote, Continuation<? super ApiResponse2> continuation);
    Object surveyExpire(long surveyId, Continuation<? super ApiResponse2> continuation);

    Object surveySendPushAll(long surveyId, Continuation<? super ApiResponse2> continuation);

    /**
     * The ids to cancel are passed as a string-to-Long map rather than a list.
     */
    Object surveyCancel(long surveyId, HashMap<String, Long> idList, Continuation<? super ApiResponse2> continuation);


    Object surveySendPush(long surveyId, PollNotificationModel model, Continuation<? super ApiResponse2> continuation);


    Object getSurveyCompletedList(long surveyId, Continuation<? super ApiResponse2> continuation);
    Object getSurveyCompletedListCount(long surveyId, Continuation<? super ApiResponse2> continuation);
    Object getSurveyUncompletedList(long surveyId, HashMap<String, String> params, Continuation<? super ApiResponse2> continuation);

    /**
     * The only synchronous member here; it takes no continuation and returns nothing.
     */
    void enableRoleChange();

}
