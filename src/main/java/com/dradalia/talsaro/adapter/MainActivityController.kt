package com.dradalia.talsaro.adapter

import android.graphics.RectF
import com.dradalia.talsaro.role.Role

/**
 * What the home page asks of the main screen that hosts it: its drawer, the profile's place on
 * screen, and adding a role.
 */
interface MainActivityController {
    fun openDrawer()

    fun onProfileAreaSet(area: RectF)

    fun openAddRole(role: Role)
}
