/*
 * Models an administrator's role, with the class number usually -1 and the approval status fixed
 * at APPROVED_TRUE. Its comparator orders role lists by approval, then centre name, then class
 * name. Its count comes from the role manager's header list, matched by role number.
 */
package com.dradalia.talsaro.role;

import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.network.model.classes.ClassModel;

import java.util.ArrayList;
import java.util.Comparator;

public class AdminRole extends Role implements RoleSummary
{
    /**
     * Nulls sort first, and entries reporting APPROVED_NOTFOUND sort after all others; ties break
     * by centre name, then class name.
     */
    public static Comparator<AdminRole> comparator = (lhs, rhs) -> {
        if (lhs == null && rhs == null) {
            return 0;
        }

        if (lhs == null) {
            return -1;
        }

        if (rhs == null) {
            return 1;
        }


        boolean lhsApproved = lhs.getUserApproved() == Role.STATUS_APPROVED.APPROVED_NOTFOUND;
        boolean rhsApproved = rhs.getUserApproved() == Role.STATUS_APPROVED.APPROVED_NOTFOUND;


        if (lhsApproved != rhsApproved) {
            return lhsApproved ? 1 : -1;
        }

        // 가나다 정렬, 클래스 가나다순


        int ret = lhs.getCenterName().compareTo(rhs.getCenterName());
        if(ret == 0){
            ret = lhs.getClassName().compareTo(rhs.getClassName());
        }

        return ret;
    };

    public AdminRole(long roleNo)
    {
        setRoleType(USER_TYPE_ADMIN);
        // A single number fills the centre, role and assignment slots, and the class number is -1.
        setRole(roleNo, -1L, roleNo, roleNo);
    }

    public AdminRole(long centerNo, long classNo, long roleNo, long assignNo)
    {
        setRoleType(USER_TYPE_ADMIN);
        setRole(centerNo, classNo, roleNo, assignNo);
    }


    public AdminRole()
    {
        setRoleType(USER_TYPE_ADMIN);

        // Selects the centre through getCenterNo, which falls back to the active centre when the
        // stored number is zero or negative.
        enforceFirstSelect();
    }


    @Override
    public void enforceFirstSelect()
    {
        setRole(getCenterNo());
    }

    @Override
    public ArrayList<ClassModel> getClassList()
    {
        return InfoManager.mNewClassList;
    }

    @Override
    public int getRoleCount()
    {
        ArrayList<Role> roleList = MyApp.roleManager.getRoleHeaderList();
        for (Role role : roleList)
        {
            // Matches by role number only: the first header with that number supplies the count,
            // and no match yields 0.
            if (getRoleNo() == role.getRoleNo())
            {
                return role.mAssignCount;
            }
        }

        return 0;
    }


    @Override
    public STATUS_APPROVED getUserApproved()
    {
        return STATUS_APPROVED.APPROVED_TRUE;
    }
}
