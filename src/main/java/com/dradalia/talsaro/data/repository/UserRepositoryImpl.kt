/*
 * Exposes user account operations as remote calls: creating, updating and deleting an account,
 * checking and changing passwords, tokens, push settings, event subscription and favorite
 * programs. The class has no fields of its own, and each method reads the service from MyApp when
 * it runs, so all methods share whatever instance MyApp holds at that moment. Arguments go to the
 * service unchanged, with no checks or mapping here, so any checking belongs to callers or to the
 * service.
 */
package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.afterschool.FavoriteProgramListUpdate
import com.dradalia.talsaro.network.model.user.PasswordModel
import com.dradalia.talsaro.network.model.user.SettingPushModel
import com.dradalia.talsaro.network.model.user.UserModel
import com.dradalia.talsaro.network.model.user.ValidationPasswordModel
import repository.UserRepository

/**
 * Each method wraps one call on MyApp.mKApiService in apiHandler from BaseRepository, so every
 * result comes back as an ApiResult rather than the raw service type.
 */
class UserRepositoryImpl : BaseRepository(), UserRepository {

    /**
     * Both parameters are Strings, so the compiler would not catch them being swapped; their order
     * must match deleteAccount's parameters.
     */
    override suspend fun deleteUserAccount(password: String, description: String): ApiResult = apiHandler {
        MyApp.mKApiService.deleteAccount(password, description)
    }

    override suspend fun updateChangeUserPassword(pwd: PasswordModel): ApiResult = apiHandler {
        MyApp.mKApiService.user_change_password(pwd)
    }

    override suspend fun getUserToken(): ApiResult = apiHandler {
        MyApp. mKApiService.getUserToken()
    }

    override suspend fun getValidatePassword(model: ValidationPasswordModel): ApiResult = apiHandler {
        MyApp.mKApiService.passwordValidation(model)
    }

    override suspend fun createUserAccount(user: UserModel): ApiResult = apiHandler {
        MyApp.mKApiService.user_account(user)
    }

    override suspend fun getExistUserId(userId: String): ApiResult = apiHandler {
        MyApp.mKApiService.user_id_check(userId)
    }

    /**
     * The caller's map goes through unchanged, so whatever keys and Int values it holds go to
     * user_partners as the request data.
     */
    override suspend fun getUserPartners(map: HashMap<String, Int>): ApiResult = apiHandler {
        MyApp.mKApiService.user_partners(map)
    }

    override suspend fun getUserInfo(): ApiResult = apiHandler {
        MyApp.mKApiService.user_getinfo()
    }

    override suspend fun getUser(): ApiResult = apiHandler {
        MyApp.mKApiService.user()
    }

    /**
     * This takes the same UserModel type as createUserAccount, but it goes to user_update instead
     * of user_account.
     */
    override suspend fun updateUser(user: UserModel): ApiResult = apiHandler {
        MyApp.mKApiService.user_update(user)
    }

    override suspend fun getUserPushSettings(): ApiResult = apiHandler {
        MyApp.mKApiService.user_settings_push()
    }

    override suspend fun updateUserPushSettings(settingPushModel: SettingPushModel): ApiResult = apiHandler {
        MyApp.mKApiService.user_settings_push_update(settingPushModel)
    }

    /**
     * No argument is sent; agreeing or disagreeing is chosen only by calling this method or the
     * next one.
     */
    override suspend fun updateUserEventAgreeSubscription(): ApiResult = apiHandler {
        MyApp.mKApiService.user_event_agree_subscription()
    }

    override suspend fun updateUserEventDisagreeSubscription(): ApiResult = apiHandler {
        MyApp.mKApiService.user_event_disagree_subscription()
    }

    override suspend fun getUserFavoritePrograms(): ApiResult = apiHandler {
        MyApp.mKApiService.user_favorite_programs()
    }

    /**
     * The whole update object goes in one call, not one call per program.
     */
    override suspend fun updateUserFavoriteProgram(favoriteProgramSetList: FavoriteProgramListUpdate): ApiResult = apiHandler {
        MyApp.mKApiService.user_favorite_update(favoriteProgramSetList)
    }
}
