/*
 * Declares a default role factory, a role-list builder and a type check for each user type (admin,
 * teacher, instructor, parent), plus a count of selectable roles.
 */
package com.dradalia.talsaro.role;

import java.util.ArrayList;

public interface RoleProvider {
    int getRoleCount();

    AdminRole createAdmin();
    ArrayList<AdminRole> createAdminList();
    boolean isAdminRole();

    TeacherRole createTeacher();
    ArrayList<TeacherRole> createTeacherList();
    boolean isTeacherRole();

    InstructorRole createInstructor();
    ArrayList<InstructorRole> createInstructorList();
    boolean isInstructorRole();

    ParentRole createParent();
    ArrayList<ParentRole> createParentList();
    boolean isParentRole();
}
