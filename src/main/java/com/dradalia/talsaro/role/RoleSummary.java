/*
 * Read-only view of a role's center, class, class list and approval status, implemented by
 * TeacherRole.
 */
package com.dradalia.talsaro.role;

import com.dradalia.talsaro.network.model.classes.ClassModel;

import java.util.ArrayList;

public interface RoleSummary {
	public long getCenterNo();
	public String getCenterName() ;
	public long getClassNo();
	public String getClassName() ;
	public ArrayList<ClassModel> getClassList();
	public Role.STATUS_APPROVED getUserApproved();
}
