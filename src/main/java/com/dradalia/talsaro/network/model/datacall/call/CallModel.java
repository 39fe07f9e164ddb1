/*
 * Holds the details of the other party in a call and turns a child, a call-list item or a
 * recent-history entry into those details. Each toCallModel overload overwrites fields on this
 * instance and returns it, so fields a given overload does not assign keep their earlier values.
 * Center data and the selected child come from InfoManager at call time. setExtraData packs child
 * id, center id and an emergency flag into a JSON string kept in extraData.
 */
package com.dradalia.talsaro.network.model.datacall.call;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.datacall.call.teacher.CallListTeacherViewModel;
import com.dradalia.talsaro.datacall.recenthistory.RecentHistoryViewModel;
import com.dradalia.talsaro.enums.CallType;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.network.model.admin.AdminModel;
import com.dradalia.talsaro.network.model.child.ChildModel;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.network.model.datacall.recenthistory.RecentHistory;
import com.dradalia.talsaro.network.model.device.DeviceModel;

import org.json.JSONException;
import org.json.JSONObject;

public class CallModel extends CommonClass {

    /**
     * Role of the other party as this class sets it: 0 for an admin, 1 for a teacher with a class,
     * 2 for a parent side and -1 when a history entry has no teacher user.
     */
    @Expose
    public int roleType = 0;
    @Expose
    public long userId = 0;
    @Expose
    public ImageInfo picture = null;
    @Expose
    public long centerId = 0;
    @Expose
    public String centerName = "";
    @Expose
    public String className = "";
    @Expose
    public String name = "";

    @Expose
    public String nameTitle = "";

    @Expose
    public DeviceModel device = null;
    @Expose
    public String birthDay = "";

    @Expose
    public SendBirdCallModel sendBirdCallModel = null;

    @Expose
    public CallType callType;

    public long childId = 0;

    public String extraData = "";


    /**
     * For a teacher (role 1) the class name is shown instead of the person's name, e.g. className
     * "Sunflower" gives "Sunflower" while an empty className falls back to name; other roles
     * always get name.
     */
    public String getFilteredName() {
        if (this.roleType == 1) {
            if (this.className.isEmpty()) {
                return name;
            } else {
                return className;
            }
        } else {

            return name;
        }
    }

    /**
     * Every value is stored as a string, e.g. childID 12, centerID 3 and emergency "1" give
     * child_id "12", center_id "3" and emergency "1" in one JSON object.
     */
    public void setExtraData(long childID, long centerID, String emergency) {
        try {
            JSONObject sendBirdData = new JSONObject();
            sendBirdData.put("child_id", Long.toString(childID));
            sendBirdData.put("center_id", Long.toString(centerID));
            sendBirdData.put("emergency", emergency);
            this.extraData = sendBirdData.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Parent-side target built from a child: device and childModel.parent are dereferenced without
     * checks, so both must be non-null, and the emergency flag is always "0".
     */
    public CallModel toCallModel(CallType callType, DeviceModel device, ChildModel childModel) {
        this.callType = callType;
        this.device = device;
        this.roleType = 2;
        this.userId = childModel.parent.id;
        this.picture = childModel.picture;
        this.centerId = InfoManager.getCenterNo();
        this.centerName = InfoManager.getMyCenterName();
        this.name = childModel.name;
        this.nameTitle = device.display_name;
        this.birthDay = childModel.date_birth;
        childId = childModel.id;
        setExtraData(childId, centerId, "0");
        return this;
    }


    /**
     * Target built from a teacher call-list item; unlike the child overload, a null device is
     * allowed and gives an empty nameTitle.
     */
    public CallModel toCallModel(CallType callType, DeviceModel device, CallListTeacherViewModel.CallListTeacherItem item, boolean emergency) {
        this.callType = callType;
        this.device = device;

        this.nameTitle = device != null ? device.display_name : "";
        this.centerId = InfoManager.getCenterNo();
        this.centerName = InfoManager.getMyCenterName();
        // A child must be selected in InfoManager, and childId and centerId are set before
        // setExtraData because it reads them.
        this.childId = InfoManager.getSelectedChild().id;
        setExtraData(childId, centerId, getEmergencyString(emergency));

        // getData is cast by view type, so an item whose data does not match its view type throws
        // ClassCastException.
        if (item.getViewType() == CallListTeacherViewModel.CallListTeacherItem.ViewType.TYPE_ADMIN) {
            this.roleType = 0;
            AdminModel model = (AdminModel) item.getData();
            this.userId = model.user_id;
            this.picture = model.picture;
            this.name = model.name;
        } else {
            this.roleType = 1;
            EmploymentModel model = (EmploymentModel) item.getData();
            this.userId = model.getUserId();
            this.picture = model.getTeacherPicture();
            this.className = model.getClassName();
            this.name = model.getTeacherName();
        }
        return this;
    }

    /**
     * Same steps as the CallListTeacherViewModel overload, applied to the recent-history item
     * type.
     */
    public CallModel toCallModel(CallType callType, DeviceModel device, RecentHistoryViewModel.CallListTeacherItem item, boolean emergency) {
        this.callType = callType;
        this.device = device;
        this.nameTitle = device != null ? device.display_name : "";
        this.centerId = InfoManager.getCenterNo();
        this.centerName = InfoManager.getMyCenterName();
        this.childId = InfoManager.getSelectedChild().id;
        setExtraData(childId, centerId, getEmergencyString(emergency));
        if (item.getViewType() == RecentHistoryViewModel.CallListTeacherItem.ViewType.TYPE_ADMIN) {
            this.roleType = 0;
            AdminModel model = (AdminModel) item.getData();
            this.userId = model.user_id;
            this.picture = model.picture;
            this.name = model.name;
        } else {
            this.roleType = 1;
            EmploymentModel model = (EmploymentModel) item.getData();
            this.userId = model.getUserId();
            this.picture = model.getTeacherPicture();
            this.className = model.getClassName();
            this.name = model.getTeacherName();
        }
        return this;
    }

    /**
     * Direction is decided by InfoManager.amIParent: a parent calls the teacher side of the entry,
     * anyone else calls the parent side.
     */
    public CallModel toCallModel(CallType callType, RecentHistory history, boolean emergency) {
        this.callType = callType;
        this.centerId = InfoManager.getCenterNo();
        this.centerName = InfoManager.getMyCenterName();
        // childId falls back from the selected child to the entry's child and then to -1, and must
        // be set before setExtraData reads it.
        if (InfoManager.amIParent()) {
            childId = InfoManager.getSelectedChild().id;
        } else if (history.getChild() != null) {
            childId = history.getChild().id;
        } else {
            childId = -1;
        }

        setExtraData(childId, centerId, getEmergencyString(emergency));


        // Teacher user type "admin" gives role 0, any other type gives role 1 with the entry's
        // class name, and no teacher user gives -1.
        if (InfoManager.amIParent()) {
            if (history.getTeacherUser() != null) {
                if (history.getTeacherUser().type.equals("admin")) {
                    this.roleType = 0;
                } else {
                    this.roleType = 1;
                    this.className = history.getClassName();
                }
            } else {
                this.roleType = -1;
            }


            this.device = history.getTeacherDevice();
            this.userId = history.getTeacherUser() != null ? history.getTeacherUser().getId() : -1L;
            this.picture = history.getTeacherUser() != null ? history.getTeacherUser().picture : null;
            this.name = history.getTeacherUserName();
            this.nameTitle = history.getTeacherDisplayName();
        } else {
            // Missing parent user or child gives userId -1, a null picture and an empty birthDay
            // rather than an exception.
            this.roleType = 2;
            this.device = history.getParentDevice();
            this.userId = history.getParentUser() != null ? history.getParentUser().getId() : -1L;
            this.picture = history.getChild() != null ? history.getChild().picture : null;
            this.name = history.getParentChildName();
            this.nameTitle = history.getParentDisplayName();
            this.birthDay = history.getChild() != null ? history.getChild().date_birth : "";
        }

        return this;
    }

    private String getEmergencyString(boolean emergency) {
        return emergency ? "1" : "0";
    }
    /**
     * True only for role 2, which the child overload and the non-parent history branch set.
     */
    public boolean isParentTarget() {
        return this.roleType == 2;
    }
}
