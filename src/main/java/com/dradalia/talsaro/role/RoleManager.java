/*
 * Keeps the process-wide list of roles the signed-in user can switch between, and manages which
 * role is currently selected. initialize builds two lists from InfoManager data according to the
 * member type string. The header list holds one entry per role group, or one per child for
 * parents. The selectable list holds entries built from employments, contracts or enrollments;
 * teacher and parent lists also get graduation items of type -2. The selection lives in
 * InfoManager.myRole and is persisted through DbHelper: getRoll reads it back, selectSavedRole
 * falls back to a default when the saved role is no longer listed, and changedRoleSleepingBus
 * switches roles and reloads user info.
 */
package com.dradalia.talsaro.role;

import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.network.model.child.ChildModel;
import com.dradalia.talsaro.network.model.contracts.ContractModel;
import com.dradalia.talsaro.network.model.employments.EmployMentModel;
import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel;
import com.dradalia.talsaro.network.model.login.LoginModel;
import com.dradalia.talsaro.util.DbHelper;

import logging.AppLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RoleManager implements RoleProvider {

    /**
     * Header entries built by initialize: one per role group, or one per child for parents; null
     * until the first initialize.
     */
    private ArrayList headerRoles;
    /**
     * Selectable roles in display order; getRoleCount subtracts the header count from its size.
     */
    private ArrayList roles;

    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile RoleManager instance;

    public static RoleManager getInstance() {
        if (instance == null) {
            synchronized (RoleManager.class) {
                if (instance == null) {
                    instance = new RoleManager();
                }
            }
        }
        return instance;
    }

    /**
     * Switches the selection to match an incoming center or role number and returns true only when
     * a switch happened. Teachers are matched by center number, taking the first listed role with
     * that center. Parents are matched by role number, which must be positive. Other user types,
     * numbers that already match and numbers not found leave the selection unchanged and return
     * false. On a switch the role is persisted and all user info is reloaded.
     */
    public boolean changedRoleSleepingBus(long centerNo, long roleNo) {
        Role myrole = InfoManager.getRole();
        if (InfoManager.amITeacher()) {
            if (myrole.getCenterNo() != centerNo) {
                Role role = findRoleByCenterNo(centerNo);
                if (role != null) {
                    setSelectRole(role);
                    updateBySelectRole();
                    return true;
                }
            }
        }
        else if (InfoManager.amIParent()) {
            if (roleNo > 0 && myrole.getRoleNo() != roleNo) {
                Role role = findRole(roleNo);
                if (role != null) {
                    setSelectRole(role);
                    updateBySelectRole();
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Builds a placeholder of type -3 for a type code: 0 admin, 1 teacher, 2 parent, 3 instructor;
     * any other code returns null. For example (1, 42) gives a TeacherRole built from 42 and
     * marked -3.
     */
    public Role createAddRoleItem(int type, long id) {
        Role addRole = null;
        if (type == 0) {
            addRole = new AdminRole(id);
            addRole.setRoleType(-3);
        }

        else if (type == 1) {
            addRole = new TeacherRole(id);
            addRole.setRoleType(-3);
        }

        else if (type == 3) {
            addRole = new InstructorRole(id);
            addRole.setRoleType(-3);
        }

        else if (type == 2) {
            addRole = new ParentRole(id);
            addRole.setRoleType(-3);
        }

        return addRole;
    }

    @Override
    public AdminRole createAdmin() {
        return new AdminRole();
    }

    @Override
    public ArrayList<AdminRole> createAdminList() {
        // The admin list is always a single default AdminRole with no per-center entries.
        ArrayList<AdminRole> list = new ArrayList<AdminRole>();
        AdminRole role = createAdmin();
        list.add(role);
        return list;
    }

    /**
     * Graduation item for one role number: center, class and assign numbers are -1 and the type is
     * -2. createParentList appends one per child, using the child's id.
     */
    public ParentRole createGraduation(long roleNo) {
        ParentRole role = new ParentRole(-1, -1, roleNo, -1);
        role.setRoleType(-2);
        return role;
    }

    @Override
    public InstructorRole createInstructor() {
        return new InstructorRole();
    }

    @Override
    public ArrayList<InstructorRole> createInstructorList() {
        ArrayList<InstructorRole> list = new ArrayList<InstructorRole>();

        // With no contracts the result is an empty list with no graduation item; otherwise it
        // holds one role per contract, sorted by InstructorRole.comparator.
        ArrayList<ContractModel> iList = InfoManager.getInstructorList();
        if (iList == null || iList.isEmpty())
            return list;

        for (ContractModel model : iList) {
            list.add(new InstructorRole(model));
        }
        Collections.sort(list, InstructorRole.comparator);
        return list;
    }

    @Override
    public ParentRole createParent() {
        return new ParentRole();
    }

    @Override
    public ArrayList<ParentRole> createParentList() {
        ArrayList<ParentRole> list = new ArrayList<ParentRole>();
        ArrayList<ChildModel> children = InfoManager.getChildren();

        if (children == null || children.isEmpty())
            return list;

        // Locks the child list, and below it each enrollment list, while iterating, so code that
        // synchronizes on the same lists can't change them mid-loop.
        synchronized (children) {

            for (ChildModel child : children) {
                ArrayList<ParentRole> primaryedRoleList = new ArrayList<ParentRole>();
                ArrayList<EnrollmentModel> eList = child.enrollment;

                synchronized (eList) {
                    for (EnrollmentModel enroll : eList) {
                        primaryedRoleList.add(new ParentRole(enroll));
                    }
                }
                // Each child's enrollments are sorted only among themselves and then followed by
                // that child's graduation item, so the result is grouped per child in the child
                // list's order. Example: two children with 2 and 1 enrollments yield 2+1+1+1 = 5
                // entries.
                Collections.sort(primaryedRoleList, ParentRole.comparator);
                list.addAll(primaryedRoleList);
                list.add(createGraduation(child.id));
            }
        }
        return list;
    }

    @Override
    public TeacherRole createTeacher() {
        return new TeacherRole();
    }

    @Override
    public ArrayList<TeacherRole> createTeacherList() {
        ArrayList<TeacherRole> list = new ArrayList<TeacherRole>();
        ArrayList<EmployMentModel> teachers = InfoManager.getTeacherList();

        // Employments become TeacherRoles sorted by TeacherRole.comparator, which puts pending
        // employments last.
        if (teachers != null && !teachers.isEmpty()) {
            for (EmployMentModel employ : teachers) {
                list.add(new TeacherRole(employ));
            }
            Collections.sort(list, TeacherRole.comparator);
        }
        // the graduation item is appended even when there are no employments
        list.add((TeacherRole) createGraduation(1, InfoManager.getMyId()));

        return list;
    }

    /**
     * Looks up the listed entry matching the current selection's role number; null when nothing is
     * selected or nothing matches.
     */
    public Role findGraduationRole() {
        Role role = null;
        if (InfoManager.myRole != null)
            role = findGraduationRole(InfoManager.myRole.getRoleNo());
        return role;
    }

    /**
     * Linear search returning the first header with this role number, or null; this method does
     * not initialize, so headerRoles must already exist.
     */
    public Role findHeaderRole(long roleNo) {
        for (Object object : headerRoles) {
            Role role = (Role) object;
            if (roleNo == role.getRoleNo())
                return role;
        }
        return null;
    }

    /**
     * Same search over roles; like the other find methods it needs initialize to have created the
     * list.
     */
    public Role findRole(long roleNo) {
        for (Object object : roles) {
            Role role = (Role) object;
            if (roleNo == role.getRoleNo())
                return role;
        }
        return null;
    }

    /**
     * Returns the first entry with this center number; several employments can share a center, so
     * the earliest in sort order wins.
     */
    public Role findRoleByCenterNo(long center) {
        for (Object object : roles) {
            Role role = (Role) object;
            if (center == role.getCenterNo())
                return role;
        }
        return null;
    }

    public Role findRoleByClassNo(long classId) {
        for (Object object : roles) {
            Role role = (Role) object;
            if (classId == role.getClassNo())
                return role;
        }
        return null;
    }

    /**
     * Counts entries marked approved, skipping any whose role number is -2; getRoleList builds the
     * lists first if needed.
     */
    public int getApprovedRoleCount() {
        int count = 0;
        List<Role> roles = getRoleList();
        for (Role role : roles) {
            if (role.getRoleNo() != -2 && role.isUserApproved() == Role.STATUS_APPROVED.APPROVED_TRUE) {
                count++;
            }
        }
        return count;
    }

    /**
     * @return 1: nursery, 2: teacher, 4: parent, otherwise 0
     */
    public int getPermissionByRole() {

        // Checks run nursery, then teacher, then parent, and the first that holds decides the
        // value.
        if (InfoManager.amINursery()) {
            return 1;
        }
        else if (InfoManager.amITeacher()) {
            return 2;
        }

        else if (InfoManager.amIParent()) {
            return 4;
        }
        return 0;
    }

    @Override
    public int getRoleCount() {
        // Counts selectable entries, excluding headers. Example: a teacher with three employments
        // has four roles (three plus the graduation item) and one header, giving 3. Both lists
        // must exist, so initialize must have run.
        return roles.size() - headerRoles.size();
    }

    public ArrayList<Role> getRoleHeaderList() {
        // Rebuilds both lists whenever the header list is missing or empty. An admin account
        // without sub-admins has no header, so every call on such an account runs initialize
        // again.
        if (headerRoles == null || headerRoles.isEmpty()) {
            initialize();
        }
        return headerRoles;
    }

    @SuppressWarnings("unchecked")
    public ArrayList<Role> getRoleList() {
        // Initializes only when the list was never created; an empty list is returned as it is.
        if (roles == null) {
            initialize();
        }
        return roles;
    }

    public Role getRoll() {
        Role role;

        try {
            // Reads the saved selection for the current user name and rewraps it in the subclass
            // matching its stored type.
            role = DbHelper.get().TblSelectedRole_getRole(InfoManager.getUserName());

            // Type -1 becomes a blank Role. Types 0, 1, 2 and 3 become admin, teacher, parent and
            // instructor roles copying the four stored numbers. Type -2 becomes a parent-based
            // graduation item, and any other type yields null. Any exception during the read or
            // conversion yields a blank Role and a log entry.
            if (role.getRoleType() == -1)
                role = new Role();
            else if (role.getRoleType() == 0)
                role = createAdmin(role);

            else if (1 == role.getRoleType()) {
                role = createTeacher(role);
            }
            else if (2 == role.getRoleType()) {
                role = createParent(role);
            }
            else if (3 == role.getRoleType()) {
                role = createInstructor(role);
            }
            else if (-2 == role.getRoleType()) {
                role = createGraduation(role);
            }
            else {
                role = null;
            }

        }
        catch (Exception e) {
            role = new Role();
            AppLog.marking("<getRoll>", "not found Roll");
        }
        return role;
    }

    /**
     * Returns a localized label for teacher, admin (the nursery string) or instructor; parents and
     * others get an empty string. InfoManager.myRole must be set.
     */
    public String getTypeName() {
        String typeID = "";

        if (InfoManager.myRole.amITeacher())
            typeID = MyApp.get().getString(StringResourceIds.teachers);
        else if (InfoManager.myRole.amIAdmin())
            typeID = MyApp.get().getString(StringResourceIds.nursery);
        else if (InfoManager.myRole.amIInstructor())
            typeID = MyApp.get().getString(StringResourceIds.instructor);
        return typeID;
    }

    /**
     * Synchronized so that concurrent rebuilds don't interleave. Both lists are cleared and
     * refilled in place, so callers holding a list returned earlier see the new contents.
     */
    synchronized public void initialize() {
        if (headerRoles == null)
            headerRoles = new ArrayList<Role>();
        headerRoles.clear();

        if (roles == null)
            roles = new ArrayList<Role>();
        roles.clear();

        // Each block runs only when the member type string equals its literal. The admin header is
        // added only when sub-admins exist, but the default admin role is listed either way.
        if (isAdminRole()) {
            int subAdminCount = InfoManager.getAdminList().size();
            if (subAdminCount > 0) {
                AdminRole role = new AdminRole();
                headerRoles.add(role);
            }
            roles.addAll(createAdminList());
        }
        if (isTeacherRole()) {
            // The teacher and instructor headers are built from the user's own id.
            TeacherRole teacherPermission = new TeacherRole(InfoManager.getMyId());
            headerRoles.add(teacherPermission);
            roles.addAll(createTeacherList());
        }
        if (isInstructorRole()) {
            InstructorRole instructor = new InstructorRole(InfoManager.getMyId());
            headerRoles.add(instructor);
            roles.addAll(createInstructorList());
        }

        if (isParentRole()) {
            ArrayList<ChildModel> children = InfoManager.getChildren();
            // A missing child list becomes an empty one so that the lock and loop below still
            // work. The children are sorted by birthday in place under their own lock, so the
            // headers follow that order.
            if (children == null)
                children = new ArrayList<ChildModel>();
            synchronized (children) {
                InfoManager.sortChildListByBirthday(children);
            }
            ArrayList<ParentRole> headerParents = new ArrayList<ParentRole>();
            ArrayList<ParentRole> rs = new ArrayList<ParentRole>();
            for (ChildModel child : children) {
                headerParents.add(new ParentRole(child.id));
            }
            rs.addAll(createParentList());
            roles.addAll(rs);
            headerRoles.addAll(headerParents);
        }
    }

    /**
     * Each is*Role check compares InfoManager.mNewMemberInfo.type with a fixed string; a null type
     * answers false.
     */
    @Override
    public boolean isAdminRole() {
        String type = InfoManager.mNewMemberInfo.type;

        if (type == null)
            return false;

        return "admin".equals(type);
    }

    /**
     * True only for a role that matches the current lists. Roles whose role and assign numbers are
     * both -1, roles of type -2 or -1, and roles whose approval is not found are rejected up
     * front. Then, for any header with the same role number, it scans all roles for the same
     * assign number. Example: role number 7 with assign number 30 passes if some header has role
     * number 7 and any listed entry has assign number 30.
     */
    public boolean isExistRoll(Role role) {
        if (role == null)
            return false;
        long roleNo = role.getRoleNo();
        long assignNo = role.getAssignNo();

        if (roleNo == -1 && assignNo == -1)
            return false;
        if (role.getRoleType() == -2 || role.getRoleType() == -1) {
            return false;
        }
        if (role.isUserApproved() == Role.STATUS_APPROVED.APPROVED_NOTFOUND)
            return false;

        for (Role r : instance.getRoleHeaderList()) {
            if (r.getRoleNo() == roleNo) {
                for (Role r1 : instance.getRoleList()) {
                    if (r1.getAssignNo() == assignNo) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public boolean isInstructorRole() {
        String type = InfoManager.mNewMemberInfo.type;

        if (type == null)
            return false;

        return "instructor".equals(type);
    }

    @Override
    public boolean isParentRole() {
        String type = InfoManager.mNewMemberInfo.type;

        if (type == null)
            return false;

        return "parent".equals(type);
    }

    @Override
    public boolean isTeacherRole() {
        String type = InfoManager.mNewMemberInfo.type;

        if (type == null)
            return false;
        return "teacher".equals(type);
    }

    public void selectSavedRole() {
        // Restores the persisted role. When that role no longer exists, it picks the default role
        // for the user type instead; the default TeacherRole copies the first listed role. If no
        // type matches, the role from getRoll is passed on unchanged, and a null one becomes a
        // blank Role in setSelectRole.
        Role role = getRoll();
        if (!isExistRoll(role)) {
            if (instance.isAdminRole())
                role = instance.createAdmin();
            else if (instance.isTeacherRole())
                role = instance.createTeacher();
            else if (instance.isParentRole())
                role = instance.createParent();
            else if (instance.isInstructorRole())
                role = instance.createInstructor();
        }
        setSelectRole(role);
    }

    /**
     * Typed copies of a stored Role: the four numbers are copied, and a null argument gives the
     * default instance. For teachers the four-number constructor also looks up the matching
     * employment.
     */
    public AdminRole createAdmin(Role p) {
        if (p == null)
            return createAdmin();
        return new AdminRole(p.mCenterNo, p.mClassNo, p.mRoleNo, p.mAssignNo);
    }

    public InstructorRole createInstructor(Role p) {
        if (p == null)
            return createInstructor();
        return new InstructorRole(p.mCenterNo, p.mClassNo, p.mRoleNo, p.mAssignNo);
    }

    public ParentRole createParent(Role p) {
        if (p == null)
            return createParent();
        return new ParentRole(p.mCenterNo, p.mClassNo, p.mRoleNo, p.mAssignNo);
    }

    public TeacherRole createTeacher(Role p) {
        if (p == null)
            return createTeacher();
        return new TeacherRole(p.mCenterNo, p.mClassNo, p.mRoleNo, p.mAssignNo);
    }

    /**
     * Sets InfoManager.myRole first and then persists it. If persisting throws, the in-memory
     * selection is reset to a blank Role as well. A null role becomes a blank Role and is not
     * saved.
     */
    public void setSelectRole(Role role) {
        try {

            if (role != null) {
                InfoManager.myRole = role;
                DbHelper.get().TblSelectedRole_updateInsert(role);
            } else {
                AppLog.i("<setSelectRole>", "role is null");
                InfoManager.myRole = new Role();
            }
        }
        catch (Exception e) {
            AppLog.marking("mUserInfo_selectedRoll", InfoManager.getUserId());
            InfoManager.myRole = new Role();
        }
    }

    /**
     * Clears the nickname key and then reloads all user info through LoginModel;
     * changedRoleSleepingBus calls this after each switch.
     */
    public void updateBySelectRole() {
        InfoManager.clearUserNicknameKey();
        LoginModel.getAllInfo(true, false, false, null);
    }

    public String whoAmI() {
        return InfoManager.whoAmI();
    }

    /**
     * Unlike the other create methods, a null argument returns null here. The result is always a
     * ParentRole of type -2, whatever the stored type was.
     */
    public ParentRole createGraduation(Role p) {
        if (p == null)
            return null;
        ParentRole rs = new ParentRole(p.mCenterNo, p.mClassNo, p.mRoleNo, p.mAssignNo);
        rs.setRoleType(-2);
        return rs;
    }

    /**
     * Returns the last entry with this role number, because the loop does not stop at the first
     * match; in the parent list, a child's graduation item comes after that child's enrollment
     * entries.
     */
    public Role findGraduationRole(long roleNo) {
        Role rs = null;
        List<Role> roles = getRoleList();
        for (Role role : roles) {
            if (role.getRoleNo() == roleNo) {
                rs = role;
            }
        }
        return rs;
    }

    /**
     * Uses the same type codes as createAddRoleItem(int, long) but marks the result -2; unknown
     * codes give null.
     */
    public Role createGraduation(int role, long id) {
        Role graduationRole = null;
        if (role == 0) {
            graduationRole = new AdminRole(id);
            graduationRole.setRoleType(-2);
        }

        else if (role == 1) {
            graduationRole = new TeacherRole(id);
            graduationRole.setRoleType(-2);
        }

        else if (role == 3) {
            graduationRole = new InstructorRole(id);
            graduationRole.setRoleType(-2);
        }

        else if (role == 2) {
            graduationRole = new ParentRole(id);
            graduationRole.setRoleType(-2);
        }

        return graduationRole;
    }

    /**
     * @return a role of type -3 for the current user
     */
    public Role createAddRoleItem() {
        // Center, class and assign numbers are -1, and the role number is the user's own id.
        Role role = new Role(-1, -1, InfoManager.getMyId(), -1);
        role.setRoleType(-3);
        return role;
    }

    /**
     * Private so that the instance can only be obtained through getInstance.
     */
    private RoleManager() {}
}
