/*
 * Questions about the user type behind a role, plus enforceFirstSelect.
 */
package com.dradalia.talsaro.role;

public interface RoleQuery {
    boolean amITeacher();
    boolean amIAdmin();
    boolean amIInstructor();
    boolean amIParent();
    int whichUserType();
    void enforceFirstSelect();
}
