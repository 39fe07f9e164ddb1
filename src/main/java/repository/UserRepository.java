package repository;

import com.dradalia.talsaro.data.retrofit.ApiResponse2;
import com.dradalia.talsaro.network.model.afterschool.FavoriteProgramListUpdate;
import com.dradalia.talsaro.network.model.user.PasswordModel;
import com.dradalia.talsaro.network.model.user.SettingPushModel;
import com.dradalia.talsaro.network.model.user.UserModel;
import com.dradalia.talsaro.network.model.user.ValidationPasswordModel;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

public interface UserRepository {
    /**
     * Plain blocking call; every other member here suspends through a continuation.
     */
    void enableRoleChange();

    Object createUserAccount(UserModel userModel,Continuation<? super ApiResponse2> continuation);

    Object getUserInfo(Continuation<? super ApiResponse2> continuation);

    Object getUser(Continuation<? super ApiResponse2> continuation);

    Object getUserToken(Continuation<? super ApiResponse2> continuation);

    Object getUserFavoritePrograms(Continuation<? super ApiResponse2> continuation);

    /**
     * Checks the given user model id and delivers the result as an ApiResponse2.
     */
    Object getExistUserId(String userModelId, Continuation<? super ApiResponse2> continuation);

    Object updateUser(UserModel userModel,Continuation<? super ApiResponse2> continuation);

    Object updateChangeUserPassword(PasswordModel passwordModel, Continuation<? super ApiResponse2> continuation);

    Object updateUserFavoriteProgram(FavoriteProgramListUpdate favoriteProgramListUpdate,Continuation<? super ApiResponse2> continuation);

    /**
     * Agree and disagree are separate calls and take no arguments.
     */
    Object updateUserEventAgreeSubscription(Continuation<? super ApiResponse2> continuation);

    Object updateUserEventDisagreeSubscription(Continuation<? super ApiResponse2> continuation);

    Object getUserPushSettings(Continuation<? super ApiResponse2> continuation);

    Object updateUserPushSettings(SettingPushModel settingPushModel, Continuation<? super ApiResponse2> continuation);

    Object getUserPartners(HashMap<String, Integer> map,Continuation<? super ApiResponse2> continuation);

    Object getValidatePassword(ValidationPasswordModel validationPasswordModel, Continuation<? super ApiResponse2> continuation);

    /**
     * Takes the account's model id together with a reason string.
     */
    Object deleteUserAccount(String userModelId, String reason,Continuation<? super ApiResponse2> continuation);
}
