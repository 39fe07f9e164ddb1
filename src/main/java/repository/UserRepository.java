/*
 * User account contract: create, read, update and delete the account, plus favorite programs,
 * event subscriptions, push settings, partners and password checks. Every method except
 * enableRoleChange follows the Kotlin suspend convention, so its Object return is either the
 * ApiResult or the coroutine suspension marker, and the Continuation receives the result when it
 * completes.
 */
package repository;

import com.dradalia.talsaro.data.retrofit.ApiResult;
import com.dradalia.talsaro.network.model.afterschool.FavoriteProgramListUpdate;
import com.dradalia.talsaro.network.model.user.PasswordModel;
import com.dradalia.talsaro.network.model.user.SettingPushModel;
import com.dradalia.talsaro.network.model.user.UserModel;
import com.dradalia.talsaro.network.model.user.ValidationPasswordModel;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

public interface UserRepository {
    /**
     * The only synchronous method here: it takes no Continuation and returns nothing.
     */
    void enableRoleChange();

    Object createUserAccount(UserModel userModel,Continuation<? super ApiResult> continuation);

    Object getUserInfo(Continuation<? super ApiResult> continuation);

    Object getUser(Continuation<? super ApiResult> continuation);

    Object getUserToken(Continuation<? super ApiResult> continuation);

    Object getUserFavoritePrograms(Continuation<? super ApiResult> continuation);

    /**
     * Checks the given user model id and delivers the result as an ApiResult.
     */
    Object getExistUserId(String userModelId, Continuation<? super ApiResult> continuation);

    Object updateUser(UserModel userModel,Continuation<? super ApiResult> continuation);

    Object updateChangeUserPassword(PasswordModel passwordModel, Continuation<? super ApiResult> continuation);

    Object updateUserFavoriteProgram(FavoriteProgramListUpdate favoriteProgramListUpdate,Continuation<? super ApiResult> continuation);

    Object updateUserEventAgreeSubscription(Continuation<? super ApiResult> continuation);

    Object updateUserEventDisagreeSubscription(Continuation<? super ApiResult> continuation);

    Object getUserPushSettings(Continuation<? super ApiResult> continuation);

    Object updateUserPushSettings(SettingPushModel settingPushModel, Continuation<? super ApiResult> continuation);

    /**
     * Partner query values are Integers, not the Strings used by the other maps here.
     */
    Object getUserPartners(HashMap<String, Integer> map,Continuation<? super ApiResult> continuation);

    Object getValidatePassword(ValidationPasswordModel validationPasswordModel, Continuation<? super ApiResult> continuation);

    /**
     * Deletion takes the same String user model id as getExistUserId, plus a reason string.
     */
    Object deleteUserAccount(String userModelId, String reason,Continuation<? super ApiResult> continuation);
}
