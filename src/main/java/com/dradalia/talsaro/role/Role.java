/*
 * Base role that records the user's role type and dispatches type-specific queries. Most getters
 * test the type and hand off to an admin, teacher, instructor or parent object obtained from
 * roleManager for this role. For types no branch handles, they return a neutral value: "", -1, 0
 * or null. Parent checks also accept the graduation type, and counts across roles come from
 * roleManager's lists.
 */
package com.dradalia.talsaro.role;

import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.network.model.classes.ClassModel;

import java.util.ArrayList;
import java.util.Locale;

public class Role extends Center implements RoleQuery
{
    public static final int USER_TYPE_ADMIN = 0;
    public static final int USER_TYPE_TEACHER = 1;
    public static final int USER_TYPE_INSTRUCTOR = 3;
    public static final int USER_TYPE_PARENT = 2;
    public static final int USER_TYPE_UNKNOWN = -1;

    /**
     * These negative values mark special entries rather than a user kind: graduation and add-role,
     * alongside unknown.
     */
    public static final int USER_TYPE_GRADUTION = -2;
    public static final int USER_TYPE_ADDROLE = -3;


    /**
     * In the shown subclasses, APPROVED_NOTFOUND means no record or an explicit false,
     * APPROVED_WAITING means a record not yet decided, and APPROVED_TRUE means an approved record
     * or any admin.
     */
    public enum STATUS_APPROVED
    {
        APPROVED_NOTFOUND,
        APPROVED_TRUE,
        APPROVED_FALSE,
        APPROVED_WAITING,
        APPROVED_GRADUTATION
    }

    /**
     * Read by the subclasses' getRoleCount from header entries held by roleManager; defaults to 0.
     */
    public int mAssignCount = 0;

    public Role(long roleNo)
    {
        super();

        setRole(roleNo);
    }

    public Role(long centerNo, long classNo)
    {
        super();

        setRole(centerNo, classNo);
    }

    public Role(long centerNo, long classNo, long roleNo, long assignNo)
    {
        super();

        setRole(centerNo, classNo, roleNo, assignNo);
    }

    public Role()
    {
        setRoleType(USER_TYPE_UNKNOWN);
    }


    @Override
    public boolean amITeacher()
    {
        return getRoleType() == USER_TYPE_TEACHER;
    }

    @Override
    public boolean amIParent()
    {
        // Graduation roles count as parent roles, so they take the parent branch wherever
        // amIParent is tested.
        return getRoleType() == USER_TYPE_PARENT || getRoleType() == USER_TYPE_GRADUTION;
    }

    @Override
    public boolean amIAdmin()
    {
        return getRoleType() == USER_TYPE_ADMIN;
    }

    @Override
    public boolean amIInstructor()
    {
        return getRoleType() == USER_TYPE_INSTRUCTOR;
    }

    @Override
    public void enforceFirstSelect()
    {
        // Admins need no first selection here; other types delegate to the selection of their
        // subtype object from roleManager.
        if (!amIAdmin())
        {
            if (amITeacher())
            {
                MyApp.roleManager.createTeacher(this).enforceFirstSelect();
            } else if (amIInstructor())
            {
                MyApp.roleManager.createInstructor(this).enforceFirstSelect();
            } else if (amIParent())
            {
                MyApp.roleManager.createParent(this).enforceFirstSelect();
            }
        }
    }

    public STATUS_APPROVED isUserApproved()
    {
        if (amIAdmin())
        {
            return MyApp.roleManager.createAdmin(this).getUserApproved();
        }
        if (amITeacher())
        {
            return MyApp.roleManager.createTeacher(this).getUserApproved();
        }
        if(amIInstructor())
        {
            return MyApp.roleManager.createInstructor(this).getUserApproved();
        }
        if (amIParent())
        {
            return MyApp.roleManager.createParent(this).getUserApproved();
        }

        // Unknown and other unhandled types get null rather than a status.
        return null;
    }

    public ArrayList<ClassModel> getClassList()
    {
        if (amIAdmin())
        {
            return MyApp.roleManager.createAdmin(this).getClassList();
        }
        if (amITeacher())
        {
            return MyApp.roleManager.createTeacher(this).getClassList();
        }

        // Only admin and teacher roles have a class list here; every other type gets null.
        return null;
    }


    public String getTypeName()
    {
        return MyApp.roleManager.getTypeName();
    }

    public int getRoleCount()
    {
        if (amIAdmin())
        {
            // Admins always report 0 without consulting the header list.
            return 0;
        }
        if (amITeacher())
        {
            return MyApp.roleManager.createTeacher(this).getRoleCount();
        }
        if (amIInstructor())
        {
            return MyApp.roleManager.createInstructor(this).getRoleCount();
        }
        if (amIParent())
        {
            return MyApp.roleManager.createParent(this).getRoleCount();
        }

        return 0;
    }

    public int getRoleTotalCount()
    {
        return MyApp.roleManager.getRoleList().size();
    }


    @Override
    public int whichUserType()
    {
        // Checks InfoManager's account flags in this order, so an account flagged as both nursery
        // and teacher reports admin. Only the instructor test reads this object's own type.
        if (InfoManager.amINursery())
            return USER_TYPE_ADMIN;
        else if (InfoManager.amITeacher())
            return USER_TYPE_TEACHER;
        else if (InfoManager.amIParent())
            return USER_TYPE_PARENT;
        else if (amIInstructor())
            return USER_TYPE_INSTRUCTOR;
        else
            return USER_TYPE_UNKNOWN;
    }

    public String getClassName()
    {
        if (amIAdmin())
        {
            return "";
        }
        if (amITeacher())
        {
            return MyApp.roleManager.createTeacher(this).getClassName();
        }
        if (amIInstructor())
        {
            return MyApp.roleManager.createInstructor(this).getClassName();
        }
        if (amIParent())
        {
            return MyApp.roleManager.createParent(this).getClassName();
        }

        return "";
    }

    @Override
    public long getClassNo()
    {
        if (amIAdmin())
        {
            // Admins have no class, so they get -1, the same value as unhandled types.
            return -1L;
        }
        if (amITeacher())
        {
            return MyApp.roleManager.createTeacher(this).getClassNo();
        }
        if (amIInstructor())
        {
            return MyApp.roleManager.createInstructor(this).getClassNo();
        }
        if (amIParent())
        {
            return MyApp.roleManager.createParent(this).getClassNo();
        }

        return -1L;
    }

    @Override
    public String toString()
    {
        return String.format(Locale.getDefault(), "RoleNo:%d, CenterNo:%d, ClassNo:%d", getRoleNo(), getCenterNo(), getClassNo());
    }
}
