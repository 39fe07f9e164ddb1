/*
 * Forwards each menu call (list, create, read, update, delete) to MyApp.mKApiService inside
 * apiHandler from BaseRepository, so callers get apiHandler's wrapped result rather than the raw
 * service response.
 */
package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.network.model.meal.MealModel
import repository.MenuApi
import java.util.HashMap

class MealRepositoryImpl : BaseRepository(), MenuApi {

    /**
     * Return types here come from apiHandler rather than being declared; id and params go
     * unchanged to menu_list.
     */
    override suspend fun menuList(id: Long, params: HashMap<String, Any>) =
        apiHandler { MyApp.mKApiService.menu_list(id, params) }

    override suspend fun createMenu(menu: MealModel) =
        apiHandler { MyApp.mKApiService.menu_create(menu) }

    override suspend fun deleteMenu(id: Long) =
        apiHandler { MyApp.mKApiService.menu_delete(id) }


    override suspend fun readMenu(id: Long) =
        apiHandler { MyApp.mKApiService.menu_read(id) }

    override suspend fun updateMenu(id: Long, menu: MealModel) =
        apiHandler { MyApp.mKApiService.menu_update(id, menu) }
}
