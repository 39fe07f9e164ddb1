package com.dradalia.talsaro.app

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.MenuItem
import com.dradalia.talsaro.util.getString

/**
 * The entries of the side menu that AppService.sideMenuItems gives for the user's country and
 * role, laid out in rows of COLUMNS; fillWithDummy pads the last row with empty entries.
 */
class SideMenuItemList(items: Array<MenuItem>) {
    val items: ArrayList<MenuItem> = arrayListOf(*items)

    fun fillWithDummy(): SideMenuItemList {
        while (items.size % COLUMNS != 0) {
            items.add(MenuItem().apply { key = KEY_DUMMY })
        }
        return this
    }

    companion object {
        const val COLUMNS = 3
        const val KEY_DUMMY = -1

        private fun item(key: Int, labelRes: Int = 0) = MenuItem().apply {
            this.key = key
            if (labelRes != 0) label = getString(labelRes)
        }

        val PARTNER get() = item(2001, StringResourceIds.partner)
        val APP get() = item(2002)
        val INVITE_FAMILY get() = item(2003)
        val RECOMMEND get() = item(2004, StringResourceIds.recommend)
        val CHANNEL_TALK get() = item(2005)
        val FAQ get() = item(2006, StringResourceIds.faq)
        val INQUIRY get() = item(2007)
        val LOGOUT get() = item(2008, StringResourceIds.logout)
    }
}
