/*
 * Declares suspend calls to list, create, read, update and delete meal menus, each completing its
 * Continuation with an ApiResult.
 */
package repository;

import com.dradalia.talsaro.data.retrofit.ApiResult;
import com.dradalia.talsaro.network.model.meal.MealModel;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

public interface MenuApi {

    /**
     * Only the list call is scoped by centerId; the other calls address a menu by its id or send a
     * MealModel body.
     */
    Object menuList(long centerId, HashMap<String, Object> params, Continuation<? super ApiResult> $completion);

    Object createMenu(MealModel mealModel, Continuation<? super ApiResult> $completion);

    Object readMenu(long id, Continuation<? super ApiResult> $completion);

    Object updateMenu(long id, MealModel mealModel, Continuation<? super ApiResult> $completion);

    Object deleteMenu(long id, Continuation<? super ApiResult> $completion);

    void enableRoleChange();

}
