package repository;

import com.dradalia.talsaro.data.retrofit.ApiResponse2;
import com.dradalia.talsaro.network.model.child.ChildModel;

import java.util.HashMap;
import java.util.Map;

import functions.BindingInflater;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Child endpoints. Several overloads share a name, so they are told apart only by their parameter
 * types.
 */
public interface ChildApi {
    Object getChildList(
            HashMap<String, String> queryMap,
            Continuation<? super ApiResponse2> continuation);

    Object updateChild(
            long childId,
            ChildModel childModel,
            Continuation<? super ApiResponse2> continuation);

    Object createChild(
            ChildModel childModel,
            Continuation<? super ApiResponse2> continuation);

    /**
     * Sends a string field map, not a ChildModel.
     */
    Object updateChildChangeParent(
            long childId,
            Map<String, String> fieldMap,
            Continuation<? super ApiResponse2> continuation);

    Object getChildListInCenter(
            long centerId,
            Continuation<? super ApiResponse2> continuation);

    /**
     * Same as the overload above, with extra query filters added.
     */
    Object getChildListInCenter(
            long centerId,
            HashMap<String, String> queryMap,
            Continuation<? super ApiResponse2> continuation);

    Object deleteChild(
            long childId,
            Continuation<? super ApiResponse2> continuation);

    Object getChildExist(
            Map<String, String> queryMap,
            Continuation<? super ApiResponse2> continuation);

    /**
     * Completes with Unit rather than ApiResponse2. The callback fires only on success, and
     * centerId is an int here.
     */
    Object updateChildListAll(
            int centerId,
            final BindingInflater callbackWhenSuccess,
            Continuation<? super Unit> continuation);

    /**
     * Takes an int centerId and a relation code. It is separate from the query-map getChildList.
     */
    Object getChildList(
            int centerId,
            int relation,
            Continuation<? super ApiResponse2> continuation);
}
