/*
 * Models a parent's role for one child, optionally bound to an enrollment record. When an
 * enrollment is attached, the child, centre, class, assignment and approval values come from it;
 * otherwise they come from the stored fields, with names empty. The enrollment is matched by
 * assignment number among the enrollments of the child whose number is the stored role number, so
 * setRole must come before setEnrollMent. setCurrentRole rebinds the role to a child's first
 * enrollment and registers it as selected. When no roles exist, enforceFirstSelect falls back to a
 * graduation role.
 */
package com.dradalia.talsaro.role;

import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.network.model.child.ChildModel;
import com.dradalia.talsaro.network.model.classes.ClassModel;
import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel;
import com.dradalia.talsaro.util.StringUtil;

import java.util.ArrayList;
import java.util.Comparator;

public class ParentRole extends Role implements RoleSummary
{
    /**
     * Null until an enrollment is matched or passed to the constructor; the getters below switch
     * on it.
     */
    protected EnrollmentModel mEnroll;

    /**
     * Entries reporting APPROVED_WAITING sort after the others; ties break by centre name, then
     * class name.
     */
    public static Comparator<ParentRole> comparator = new Comparator<ParentRole>()
    {
        @Override
        public int compare(ParentRole lhs, ParentRole rhs)
        {
            if (lhs == null && rhs == null) {
                return -1;
            }

            boolean lhsApproved = lhs.getUserApproved() == Role.STATUS_APPROVED.APPROVED_WAITING;
            boolean rhsApproved = rhs.getUserApproved() == Role.STATUS_APPROVED.APPROVED_WAITING;


            if (lhsApproved != rhsApproved) {
                return lhsApproved ? 1 : -1;
            }

            if(lhs.getCenterName().compareTo(rhs.getCenterName()) == 0){
                return lhs.getClassName().compareTo(rhs.getClassName());
            }
            return lhs.getCenterName().compareTo(rhs.getCenterName());
        }
    };

    public ParentRole(long roleNo)
    {
        setRoleType(USER_TYPE_PARENT);
        setRoleNo(roleNo);
    }

    public ParentRole(long centerNo, long classNo, long roleNo, long assignNo)
    {
        setRoleType(USER_TYPE_PARENT);
        setRole(centerNo, classNo, roleNo, assignNo);

        setEnrollMent();
    }

    public ParentRole(long centerNo, long classNo, long roleNo, long assignNo, int roleType)
    {
        // Same as the four-number constructor, but uses a caller-chosen role type instead of
        // USER_TYPE_PARENT.
        setRoleType(roleType);
        setRole(centerNo, classNo, roleNo, assignNo);

        setEnrollMent();
    }


    public ParentRole(EnrollmentModel enroll)
    {
        // The role number is the enrolled child's id and the assignment number is the enrollment
        // id.
        super(enroll.getCenter_id(), enroll.getBelong_to_class(), enroll.getChild(), enroll.getId());
        setRoleType(USER_TYPE_PARENT);
        mEnroll = enroll;
    }

    public ParentRole()
    {
        setRoleType(USER_TYPE_PARENT);

        enforceFirstSelect();
    }

    @Override
    public void enforceFirstSelect()
    {
        // With roles present, the first one is copied and its enrollment looked up. Otherwise the
        // first child, if any, gets a graduation role from RoleManager, which replaces this role's
        // values through setRoleHard.
        if (!RoleManager.getInstance().getRoleList().isEmpty())
        {
            Role role = RoleManager.getInstance().getRoleList().get(0);

            setRole(role.getCenterNo(), role.getClassNo(), role.getRoleNo(), role.getAssignNo());
            setEnrollMent();
        } else
        {
            ArrayList<ChildModel> children = getChildren();
            if (children != null && !children.isEmpty())
            {
                ChildModel child = children.get(0);
                if (child != null)
                {
                    Role graduation = RoleManager.getInstance().createGraduation(child.getId());

                    setRoleHard(graduation);
                }
            }
        }
    }

    @Override
    public ArrayList<ClassModel> getClassList()
    {
        return null;
    }

    public EnrollmentModel getEnrollmentByNo(long enrollmentNo)
    {
        return InfoManager.getEnrollMentByNo(enrollmentNo);
    }

    public EnrollmentModel getEnrollmentByChildNo(long childNo, int enrollNo)
    {
        // A negative or zero enrollNo selects the first enrollment; one past the end clamps to the
        // last, e.g. size 3 and enrollNo 5 gives index 2. A child with no enrollments gives null.
        int index = 0;
        if (enrollNo > 0)
        {
            index = enrollNo;
        }

        ArrayList<ChildModel> children = getChildren();
        for (ChildModel child : children)
        {
            if (child.id == childNo)
            {
                int enrollSize = child.enrollment.size();
                if (enrollSize == 0)
                {
                    return null;
                }
                if (enrollSize <= enrollNo)
                {
                    index = child.enrollment.size() - 1;
                }

                return child.enrollment.get(index);
            }
        }

        return null;
    }

    public ChildModel getChildByNo(long childNo)
    {
        ArrayList<ChildModel> children = getChildren();
        for (ChildModel child : children)
        {
            // Skips null entries; the first child with a matching id wins.
            if (child != null && child.id == childNo)
            {
                return child;
            }
        }
        // Returns a placeholder child numbered -1 instead of null, so callers can read its fields
        // without a null check.
        return new ChildModel(-1L);
    }

    public EnrollmentModel getEnrollmentByAssignId(long assignId)
    {
        // Negative ids return null at once; the search covers only the enrollments of the child
        // named by mRoleNo.
        if (assignId < 0)
        {
            return null;
        }

        // Uses the stored role number rather than getRoleNo, so it works before mEnroll is set.
        ChildModel childByNo = getChildByNo(mRoleNo);

        ArrayList<EnrollmentModel> enrollments = childByNo.enrollment;

        if (enrollments == null)
        {
            return null;
        }

        for (EnrollmentModel model : enrollments)
        {
            if (model != null && model.getId() == assignId)
            {
                return model;
            }
        }

        return null;
    }

    public ArrayList<ChildModel> getChildren()
    {
        return InfoManager.getChildren();
    }

    public int getEnrollMentChildCount(long childNo)
    {
        return InfoManager.getEnrollChildCount(childNo);
    }

    public ArrayList<EnrollmentModel> getChildList()
    {
        return InfoManager.getChildList();
    }

    public ChildModel getSelectedChild()
    {
        return InfoManager.getSelectedChild();
    }

    public long getSelectedChildNo()
    {
        return InfoManager.getSelectedChildNo();
    }

    public int getChildCount(long childNo)
    {
        return InfoManager.getChildCount(childNo);
    }

    public ChildModel getChild()
    {
        return getChildByNo(getRoleNo());
    }

    public int getChildCount()
    {
        return InfoManager.getBabyCount();
    }

    public String getChildName()
    {
        String ret = "";

        // Prefers the enrollment's child name, then the child record's name; with neither present,
        // returns "".
        if (mEnroll != null && StringUtil.isNotNull(mEnroll.child_name))
        {
            ret = mEnroll.child_name;
        } else if (StringUtil.isNotNull(getChild().name))
        {
            ret = getChild().name;
        }

        return ret;
    }

    @Override
    public long getRoleNo()
    {
        return mEnroll == null ? mRoleNo : mEnroll.getChild();
    }

    @Override
    public long getCenterNo()
    {
        return mEnroll == null ? mCenterNo : mEnroll.getCenter_id();
    }

    @Override
    public String getClassName()
    {
        return mEnroll == null ? "" : mEnroll.class_name;
    }

    @Override
    public long getClassNo()
    {
        return mEnroll == null ? mClassNo : mEnroll.belong_to_class;
    }

    @Override
    public String getCenterName()
    {
        return mEnroll == null ? "" : mEnroll.center_name;
    }

    @Override
    public long getAssignNo()
    {
        return mEnroll == null ? mAssignNo : mEnroll.getId();
    }

    @Override
    public int getRoleCount()
    {
        ArrayList<Role> roleHeaderList = MyApp.roleManager.getRoleHeaderList();
        for (Role role : roleHeaderList)
        {
            if (getRoleNo() == role.getRoleNo())
            {
                // Returns one less than the header's count, e.g. a header count of 3 gives 2; no
                // matching header gives 0.
                return role.mAssignCount - 1;
            }
        }

        return 0;
    }

    @Override
    public STATUS_APPROVED getUserApproved()
    {
        STATUS_APPROVED ret = STATUS_APPROVED.APPROVED_NOTFOUND;

        // No enrollment gives APPROVED_NOTFOUND. A null approval flag means APPROVED_WAITING, true
        // means APPROVED_TRUE, and false leaves APPROVED_NOTFOUND.
        if (mEnroll != null)
        {
            if (mEnroll.is_approved == null)
            {
                ret = STATUS_APPROVED.APPROVED_WAITING;
            } else if (mEnroll.is_approved)
            {
                ret = STATUS_APPROVED.APPROVED_TRUE;
            }
        }

        return ret;
    }

    public ChildModel isValiedChild(long childNo)
    {
        return InfoManager.getSelectedChild(childNo);
    }

    public boolean setCurrentRole()
    {
        // An enrollNo of -1 picks the child's first enrollment. A missing child or an empty
        // enrollment list returns false and leaves the role unchanged.
        EnrollmentModel enrollmentModel = getEnrollmentByChildNo(getRoleNo(), -1);
        if (enrollmentModel != null)
        {
            mEnroll = enrollmentModel;
            // mEnroll is set before setRole so the getters already read the new enrollment; the
            // role is then registered as the selected one.
            setRole(enrollmentModel.getCenter_id(), enrollmentModel.getBelong_to_class(), enrollmentModel.getChild(), enrollmentModel.getId());

            InfoManager.setSelectedRoll(this);

            return true;
        }

        return false;
    }

    public void setEnrollMent()
    {
        // Relies on mAssignNo and mRoleNo having been set by setRole.
        mEnroll = getEnrollmentByAssignId(mAssignNo);
    }

    public EnrollmentModel getSelectEnrollmentModel(){
        return mEnroll;
    }
}
