/*
 * Models an instructor's role through an optional contract record. When a contract is attached,
 * the centre, class, assignment and approval values come from it; otherwise they come from the
 * stored fields, with names empty. The contract is found by matching the assignment number against
 * InfoManager's instructor list, so setRole must run before setContract. The comparator sorts by
 * centre name, then class name, and the count comes from the role manager's header list.
 */
package com.dradalia.talsaro.role;

import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.network.model.afterschool.ActivityModel;
import com.dradalia.talsaro.network.model.classes.ClassModel;
import com.dradalia.talsaro.network.model.contracts.ContractModel;

import java.util.ArrayList;
import java.util.Comparator;

public class InstructorRole extends Role implements RoleSummary
{
    /**
     * Null until setContract finds a match or a contract is passed to the constructor; most
     * getters below switch on it.
     */
    private ContractModel mContract;

    /**
     * Nulls sort first; otherwise by centre name, then class name, both of which are "" when no
     * contract is attached.
     */
    public static Comparator<InstructorRole> comparator = (lhs, rhs) -> {

        if (lhs == null && rhs == null) {
            return 0;
        }

        if (lhs == null) {
            return -1;
        }

        if (rhs == null) {
            return 1;
        }


        // 가나다 정렬, 클래스 가나다순

        int ret = lhs.getCenterName().compareTo(rhs.getCenterName());
        if(ret == 0){
            ret = lhs.getClassName().compareTo(rhs.getClassName());
        }

        return ret;
    };

    public InstructorRole(long roleNo)
    {
        setRoleType(USER_TYPE_INSTRUCTOR);
        // Stores only the role number and looks up no contract, so the accessors fall back to the
        // raw fields.
        setRoleNo(roleNo);
    }

    public InstructorRole(long centerNo, long classNo, long roleNo, long assignNo)
    {
        setRoleType(USER_TYPE_INSTRUCTOR);
        setRole(centerNo, classNo, roleNo, assignNo);

        setContract();
    }

    public InstructorRole(ContractModel contract)
    {
        // The role number is the current user's id and the assignment number is the contract id,
        // with class number -1.
        super(contract.center_id, -1L, InfoManager.getMyId(), contract.id);
        setRoleType(USER_TYPE_INSTRUCTOR);
        mContract = contract;
    }

    public InstructorRole()
    {
        setRoleType(USER_TYPE_INSTRUCTOR);

        enforceFirstSelect();
    }


    @Override
    public void enforceFirstSelect()
    {
        // Copies the first entry of the role list and then loads its contract; with an empty list
        // the fields keep their defaults.
        if (!RoleManager.getInstance().getRoleList().isEmpty())
        {
            Role role = RoleManager.getInstance().getRoleList().get(0);
            if (role != null)
            {
                setRole(role.getCenterNo(), role.getClassNo(), role.getRoleNo(), role.getAssignNo());
                setContract();
            }
        }
    }

    @Override
    public ArrayList<ClassModel> getClassList()
    {
        return null;
    }

    @Deprecated
    public ContractModel getContractByAssignId(long assignNo)
    {
        ArrayList<ContractModel> instructorList = getInstuctorList();
        for (ContractModel model : instructorList)
        {
            // Skips null entries; the first contract whose id equals the assignment number wins,
            // and no match gives null.
            if (model != null && model.id == assignNo)
            {
                return model;
            }
        }
        return null;
    }

    public void setContract()
    {
        mContract = getContractByAssignId(mAssignNo);
    }

    @Deprecated
    public ArrayList<ContractModel> getInstuctorList()
    {
        return InfoManager.getInstructorList();
    }

    @Deprecated
    public int getInstuctorCount()
    {
        return InfoManager.getInstuctorCount();
    }

    @Override
    public int getRoleCount()
    {
        ArrayList<Role> roleHeaderList = MyApp.roleManager.getRoleHeaderList();
        for (Role role : roleHeaderList)
        {
            if (getRoleNo() == role.getRoleNo())
            {
                return role.mAssignCount;
            }
        }

        return 0;
    }

    public ActivityModel getActivityModel(){
        if(mContract != null) {
            // Built only when a contract exists: the id is the contract's activity and the name is
            // its activity name.
            ActivityModel activityModel = new ActivityModel();
            activityModel.id = getClassNo();
            activityModel.name = getClassName();
            activityModel.image = mContract.activity_image;
            return activityModel;
        } else {
            return null;
        }
    }

    @Override
    public long getCenterNo()
    {
        return mContract == null ? mCenterNo : mContract.center_id;
    }

    @Override
    public String getCenterName()
    {
        return mContract == null ? "" : mContract.center_name;
    }

    @Override
    public STATUS_APPROVED getUserApproved()
    {
        STATUS_APPROVED ret = STATUS_APPROVED.APPROVED_NOTFOUND;

        // No contract gives APPROVED_NOTFOUND. A null approval flag means APPROVED_WAITING, true
        // means APPROVED_TRUE, and false leaves APPROVED_NOTFOUND.
        if (mContract != null)
        {
            if (mContract.is_approved == null)
            {
                ret = STATUS_APPROVED.APPROVED_WAITING;
            } else if (mContract.is_approved)
            {
                ret = STATUS_APPROVED.APPROVED_TRUE;
            }
        }

        return ret;
    }

    @Override
    public long getAssignNo()
    {
        return mContract == null ? mAssignNo : mContract.id;
    }

    @Override
    public long getClassNo()
    {
        return mContract == null ? mClassNo : mContract.activity;
    }

    @Override
    public String getClassName()
    {
        return mContract == null ? "" : mContract.activity_name;
    }

    @Override
    public long getRoleNo()
    {
        return getId();
    }
}
