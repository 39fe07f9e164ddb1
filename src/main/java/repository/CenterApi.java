/*
 * Declares the center endpoints as Kotlin suspend functions seen from Java. Each returns Object,
 * which is either the finished ApiResult or the coroutine-suspended marker, and in the latter case
 * the Continuation is resumed later with the result.
 */
package repository;

import com.dradalia.talsaro.data.retrofit.ApiResult;
import com.dradalia.talsaro.network.model.center.CenterModel;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

public interface CenterApi {
    /**
     * Query values are typed Object here, unlike the String-valued maps taken by
     * getCenterInvitations, getCenterExist and getCenterSearch.
     */
    Object getCenterAttendancesForParent(
            long centerId,
            HashMap<String, Object> queryMap,
            Continuation<? super ApiResult> continuation);

    Object getCenter(
            long centerId,
            Continuation<? super ApiResult> continuation);

    Object getCenterInvitations(
            long centerId,
            HashMap<String, String> queryMap,
            Continuation<? super ApiResult> continuation);

    Object updateCenter(
            long centerId,
            CenterModel centerModel,
            Continuation<? super ApiResult> continuation);

    /**
     * getCenterExist and getCenterSearch take no centerId, so the query map alone carries what is
     * looked up.
     */
    Object getCenterExist(
            HashMap<String, String> queryMap,
            Continuation<? super ApiResult> continuation);

    Object getCenterSearch(
            HashMap<String, String> queryMap,
            Continuation<? super ApiResult> continuation);

    Object createCenter(
            CenterModel centerModel,
            Continuation<? super ApiResult> continuation);

    Object getCenterScheduledCount(
            long centerId,
            Continuation<? super ApiResult> continuation);

    Object getCenterOption(
            long centerId,
            Continuation<? super ApiResult> continuation);
}
