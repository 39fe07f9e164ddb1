/*
 * Base holder for a role's identifying numbers (center, class, role, assign), a type code and a
 * user number. Profile getters such as name, email and picture delegate to InfoManager, so every
 * instance reports the signed-in user's profile. The setRole overloads fill omitted numbers with
 * -1 and leave the type unchanged, while setRoleHard also sets the type.
 */
package com.dradalia.talsaro.role;

import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;

public class User extends CommonClass {

    protected long mAssignNo;
    protected long mCenterNo;
    protected long mClassNo;
    protected long mRoleNo;

    /**
     * 기본은 -1: 첫 로그인시 상태 1: user type teacher 2: user type parent
     */
    protected int mType = -1;

    protected long mUserNo;

    public User() {

    }

    public long getAssignNo() {
        return mAssignNo;
    }

    public long getCenterNo() {
        return mCenterNo;
    }

    public long getClassNo() {
        return mClassNo;
    }

    public long getId() {
        // A user number of 0 or below falls back to the signed-in user's id.
        if (mUserNo <= 0) {
            return InfoManager.getMyId();
        }

        return mUserNo;
    }

    public String getName() {
        return InfoManager.getMyName();
    }

    public ImageInfo getPicture() {
        return InfoManager.getPicture();
    }

    public long getRoleNo() {
        return mRoleNo;
    }

    public int getRoleType() {
        return mType;
    }

    public String getUserEmail() {
        return InfoManager.getMyEmail();
    }

    public String getUserId() {
        return InfoManager.getUserId();
    }

    public String getUserName() {
        return InfoManager.getUserName();
    }

    public String getUserNickName() {
        return InfoManager.getUserNickname();
    }

    public String getUserNickName2() {
        return InfoManager.getUserNickname2();
    }

    public String getUserPhoneName() {
        return InfoManager.getMyPhoneNumber();
    }

    /**
     * Returns the same value as getUserId.
     */
    public String getUserSid() {
        return InfoManager.getUserId();
    }

    public String getUserType() {
        return InfoManager.whoAmI();
    }

    public void setAssignNo(final long assignNo) {
        mAssignNo = assignNo;
    }

    public void setCenterNo(final long centerNo) {
        mCenterNo = centerNo;
    }

    public void setClassNo(final long classNo) {
        mClassNo = classNo;
    }

    public void setRole(final long center, final long classId, final long roleNumber, final long assignNumber) {
        mCenterNo = center;
        mClassNo = classId;
        mRoleNo = roleNumber;
        mAssignNo = assignNumber;
    }

    /**
     * The shorter overloads pass -1 for every omitted number.
     */
    public void setRole(final long center) {
        setRole(center, -1, -1, -1);
    }

    public void setRole(final long center, final long classId) {
        setRole(center, classId, -1, -1);
    }

    public void setRoleHard(final long center, final long classId, final long roleNumber, final long assignNumber, final int type) {
        mCenterNo = center;
        mClassNo = classId;
        mRoleNo = roleNumber;
        mAssignNo = assignNumber;
        mType = type;

    }

    public void setRoleHard(final Role role) {
        // Reads through the getters, so subclass overrides are captured, such as a TeacherRole's
        // employment-backed center and class numbers.
        mCenterNo = role.getCenterNo();
        mClassNo = role.getClassNo();
        mRoleNo = role.getRoleNo();
        mAssignNo = role.getAssignNo();
        mType = role.getRoleType();
    }

    public void setRoleNo(final long roleNo) {
        mRoleNo = roleNo;
    }

    /**
     * @param type 0:admin 1:teacher 2:parent
     */
    public void setRoleType(final int type) {
        // RoleManager also stores 3 for instructors, -2 for graduation items and -3 for
        // placeholder items, and getRoll replaces a stored -1 with a blank Role.
        mType = type;
    }

    public void setUserNo(final long userId) {
        mUserNo = userId;
    }

    public void setUserNickName(String nickname) {
        InfoManager.setUserNickname(nickname);
    }

}
