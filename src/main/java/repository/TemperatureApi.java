/*
 * Suspending calls that create, list, update and delete temperature records, each offered in a
 * child form and a user form with matching parameters. Every call resolves to an ApiResult through
 * its Continuation.
 */
package repository;

import com.dradalia.talsaro.data.retrofit.ApiResult;
import com.dradalia.talsaro.network.model.body.temperature.TemperatureModel;

import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.Continuation;

public interface TemperatureApi {

    /**
     * Lists are filtered by the string query map.
     */
    Object getChildTemperatureList(long childId, HashMap<String, String> params, Continuation<? super ApiResult> continuation);
    Object getUserTemperatureList(long userId, HashMap<String, String> params, Continuation<? super ApiResult> continuation);

    /**
     * Several records are deleted at once by passing their ids as a list.
     */
    Object deleteChildTemperature(long childId, List<Long> id, Continuation<? super ApiResult> continuation);
    Object deleteUserTemperature(long userId, List<Long> id, Continuation<? super ApiResult> continuation);

    /**
     * Updates need the owner id and the record id, plus the new model.
     */
    Object updateChildTemperature(long childId, long temperatureId, TemperatureModel temperatureModel, Continuation<? super ApiResult> continuation);
    Object updateUserTemperature(long userId, long temperatureId, TemperatureModel temperatureModel, Continuation<? super ApiResult> continuation);

    Object createChildTemperature(long childId, TemperatureModel temperatureModel, Continuation<? super ApiResult> continuation);
    Object createUserTemperature(long userId, TemperatureModel temperatureModel, Continuation<? super ApiResult> continuation);

    /**
     * Delete-all selects records by query parameters rather than by ids.
     */
    Object deleteChildTemperatureAll(long childId, HashMap<String, String> params, Continuation<? super ApiResult> continuation);
    Object deleteUserTemperatureAll(long userId, HashMap<String, String> params, Continuation<? super ApiResult> continuation);
}
