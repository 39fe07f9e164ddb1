/*
 * A teacher's role, optionally backed by one employment record. When mEmploy is set, the center,
 * class, assign number, names, picture and approval come from it; otherwise they come from the
 * inherited numbers or from InfoManager. The four-number constructor and enforceFirstSelect set
 * the numbers first and then call setEmployMent, which finds the employment in InfoManager's
 * teacher list by assign number. The no-argument constructor copies the first role in
 * RoleManager's list, which may first build that list.
 */
package com.dradalia.talsaro.role;

import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.network.model.classes.ClassModel;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.network.model.employments.EmployMentModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class TeacherRole extends Role implements RoleSummary {

    /**
     * Orders nulls first, then non-pending before pending (APPROVED_WAITING) roles, then by center
     * name and, within a center, by class name. Example: an approved role at center B sorts before
     * a pending role at center A.
     */
    public static Comparator<TeacherRole> comparator = new Comparator<TeacherRole>() {

        @Override
        public int compare(final TeacherRole object, final TeacherRole object2) {
            int a = 0;

            if(object == null && object2 == null)
                return 0;
            if(object == null)
                return -1;
            if(object2 == null)
                return 1;

            boolean aPending = object.getUserApproved() == STATUS_APPROVED.APPROVED_WAITING;
            boolean bPending = object2.getUserApproved() == STATUS_APPROVED.APPROVED_WAITING;

            if(aPending != bPending){
                return aPending ? 1 : -1;
            }

            int o = object.getCenterName().compareTo(object2.getCenterName());
            if(o==0){
                a = object.getClassName().compareTo(object2.getClassName());
            }else{
                a = object.getCenterName().compareTo(object2.getCenterName());
            }
            return a;
        }
    };

    protected EmployMentModel mEmploy;

    public TeacherRole() {
        setRoleType(1);
        enforceFirstSelect();
    }

    public TeacherRole(final long centerNumber, final long classNumber, final long roleNumber, final long assignNumber) {
        setRoleType(1);
        setRole(centerNumber, classNumber, roleNumber, assignNumber);
        setEmployMent();
    }

    /**
     * Takes center and class from the employment, the role number from the user's id and the
     * assign number from the employment id.
     */
    public TeacherRole(final EmployMentModel employMentModel) {
        super(employMentModel.getCenter_id().longValue(), employMentModel.getClass_in_charge(), InfoManager.getMyId(), employMentModel.getId().longValue());
        setRoleType(1);

        mEmploy = employMentModel;
    }

    /**
     * Sets only the type and role number; RoleManager uses this form for headers, graduation items
     * and placeholder items.
     */
    public TeacherRole(final long roleNumber) {
        setRoleType(1);
        setRoleNo(roleNumber);
    }

    @Override
    public void enforceFirstSelect() {
        // Does nothing when the list is empty; otherwise it copies the first listed entry's
        // numbers and then reattaches the employment with that assign number.
        if(!RoleManager.getInstance().getRoleList().isEmpty()) {
            Role role = RoleManager.getInstance().getRoleList().get(0);

            if(role != null) {
                setRole(role.getCenterNo(), role.getClassNo(), role.getRoleNo(), role.getAssignNo());
                setEmployMent();
            }
        }
    }

    @Override
    public long getAssignNo() {
        if (mEmploy == null) {
            return super.getAssignNo();
        }

        return mEmploy.getId();
    }

    @Override
    public String getCenterName() {
        if (mEmploy == null) {
            return "";
        }

        return mEmploy.center_name;
    }

    @Override
    public long getCenterNo() {
        if (mEmploy == null) {
            return mCenterNo;
        }

        return mEmploy.getCenter_id();
    }

    @Override
    public ArrayList<ClassModel> getClassList() {
        ArrayList<ClassModel> list = new ArrayList<>();
        for (ClassModel classModel : InfoManager.mNewClassList) {
            if (classModel.id.longValue() == getClassNo())
                list.add(classModel);
        }
        return list;
    }

    @Override
    public String getClassName() {
        if (mEmploy == null)
            return InfoManager.getNewClassName(getClassNo());

        return mEmploy.class_name;
    }

    @Override
    public long getClassNo() {
        if (mEmploy == null) {
            return mClassNo;
        }

        return mEmploy.getClass_in_charge();
    }

    public EmployMentModel getEmployMentByAssignId(long assignId) {
        EmployMentModel result = null;
        // Returns the first employment whose id equals assignId, skipping null entries. It returns
        // null when none matches, which leaves the getters on the inherited numbers.
        for (EmployMentModel employ : getTeacherList()) {
            if (employ != null && employ.getId().longValue() == assignId) {
                result = employ;
                break;
            }
        }

        return result;
    }

    @Override
    public ImageInfo getPicture() {
        if (mEmploy == null) {
            return super.getPicture();
        }

        return mEmploy.teacher_picture;
    }

    /**
     * Finds the header with the same role number and returns its assign count; 0 when no header
     * matches.
     */
    @Override
    public int getRoleCount() {
        int roleCount = 0;

        List<Role> results = MyApp.roleManager.getRoleHeaderList();

        for (Role r : results) {

            if (getRoleNo() == r.getRoleNo()) {
                roleCount = r.mAssignCount;
                break;
            }
        }

        return roleCount;
    }

    /**
     * Ignores mRoleNo and returns User.getId(): the user number when positive, otherwise the
     * signed-in user's id.
     */
    @Override
    public long getRoleNo() {
        return getId();
    }

    public int getTeacherCount() {
        return InfoManager.getTeacherCount();
    }

    public ArrayList<EmployMentModel> getTeacherList() {
        return InfoManager.getTeacherList();
    }

    public String getTeacherName() {
        if (mEmploy == null) {
            return super.getName();
        }

        return mEmploy.teacher_name;

    }

    @Override
    public STATUS_APPROVED getUserApproved() {
        // Without an employment the status is not found. A null is_approved means waiting, true
        // means approved, and false also maps to not found.
        STATUS_APPROVED status_approved = STATUS_APPROVED.APPROVED_NOTFOUND;
        if (mEmploy != null) {
            if (mEmploy.is_approved == null) {
                status_approved = STATUS_APPROVED.APPROVED_WAITING;
            } else if (mEmploy.is_approved) {
                status_approved = STATUS_APPROVED.APPROVED_TRUE;
            }
        }
        return status_approved;
    }

    public void setEmployMent() {
        // Reads mAssignNo, so setRole must run before this call.
        this.mEmploy = getEmployMentByAssignId(mAssignNo);
    }
}
