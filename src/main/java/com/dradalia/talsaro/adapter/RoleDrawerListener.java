/*
 * Callbacks that report a profile area rectangle, ask to open a drawer, and ask to add a given
 * Role.
 */
package com.dradalia.talsaro.adapter;

import android.graphics.RectF;

import com.dradalia.talsaro.role.Role;

public interface RoleDrawerListener {

    void onProfileAreaSet(RectF rectActionValue);

    void openDrawer();

    void openAddRole(Role roleDesc);
}
