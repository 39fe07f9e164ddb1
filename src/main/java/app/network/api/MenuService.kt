package app.network.api

import com.dradalia.talsaro.data.MenuItem
import kotlinx.coroutines.flow.Flow

/**
 * Menu loading; the type codes 0 and 1 are duplicated in MenuType and must stay equal.
 */
interface MenuService {

    suspend fun getAdMenuList(request: () -> Unit): ArrayList<MenuItem>

    fun getEduInfoPartnerList(): ArrayList<MenuItem>

    suspend fun getMenuList(): ArrayList<MenuItem>

    /**
     * Emits the menus as (type, items): first DEFAULT_MENU with the base menus, then, for approved
     * users, EXTRA_MENU with the ad icons, cut so that both together hold at most maxSize items.
     */
    suspend fun getMenus(maxSize: Int, request: () -> Unit): Flow<Pair<Int, List<MenuItem>>>

    // Companion holder exposing the menu type constants.
    companion object MenuType {
        const val DEFAULT_MENU = 0
        const val EXTRA_MENU = 1
    }
}
