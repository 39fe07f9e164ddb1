/*
 * Represents an album post tied to a center, an optional class and tagged children, plus flags.
 * changeRole switches the selected role to one that can see the post, trying a class match before
 * a center-only match, and the getters read null Boolean and Integer fields as false or 0.
 */
package com.dradalia.talsaro.network.model.album;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.network.model.BoardModel;
import com.dradalia.talsaro.network.model.child.IChangeRole;
import com.dradalia.talsaro.presentation.album.AlbumWriteActivity;
import com.dradalia.talsaro.role.Role;
import com.dradalia.talsaro.role.RoleManager;
import helper.CenterIdHelper;

import java.util.ArrayList;

public class AlbumModel extends BoardModel implements IChangeRole {

    @Expose
    public Long center;

    @Expose
    public Long cls;

    @Expose
    public ArrayList<Long> children;

    @Expose
    public Boolean portrait_right;

    @Expose
    public Boolean show_on_homepage;

    @Expose
    public Boolean push;

    @Expose
    public String title;

    @Expose
    public Integer num_comments;

    /**
     * A role matches on center; unless ignoreClass is set or cls is null, the class must match
     * too, and a parent role's number must also be in children, so children must be non-null here.
     */
    private boolean isMatchedRole(Role role, boolean ignoreClass)
    {
        if(role == null)
        {
            return false;
        }

        boolean result = false;

        if(role.getCenterNo() == center)
        {
            result = true;

            if(ignoreClass == false && cls != null)
            {
                result = role.getClassNo() == cls;
            }


            if(role.amIParent() == true)
            {
                result &= children.indexOf(role.getRoleNo()) != -1;
            }
        }


        return result;
    }

    /**
     * Returns -1 when children or center is missing, or the current role already matches;
     * otherwise selects and returns the first matching role's number. Example: center 5, cls 12,
     * children [101]; role A (class 7, parent, number 101) fails the first pass on class, and the
     * second pass picks it and returns 101.
     */
    @Override
    public long changeRole() {
        if(children == null || children.isEmpty() || center == null)
        {
            return -1;
        }

        if(isMatchedRole(InfoManager.myRole, false) == true)
        {
            return -1;
        }
        for(Role role : RoleManager.getInstance().getRoleList())
        {
            if(isMatchedRole(role, false) == true)
            {
                InfoManager.setSelectedRoll(role);
                return role.getRoleNo();
            }
        }

        for(Role role : RoleManager.getInstance().getRoleList())
        {
            if(isMatchedRole(role, true) == true)
            {
                InfoManager.setSelectedRoll(role);
                return role.getRoleNo();
            }
        }
        return -1;
    }

    @Override
    public Class<?> getBoardWriteClass() {
        return AlbumWriteActivity.class;
    }


    public AlbumModel()
    {
        super();
    }

    private final static int ONLY_ONE_SENDING_ITEM = 1;

    @Override
    public int getSendingItemCount() {
        return ONLY_ONE_SENDING_ITEM;
    }

    public int  getComments() { return num_comments == null ? 0 : num_comments; }

    public boolean isPortraitRight() { return portrait_right != null ?  portrait_right : false; }

    public boolean isPush() { return push != null ?  push : false; }

    public boolean isShowOnHomepage() { return show_on_homepage != null ?  show_on_homepage : false;  }


    /**
     * Sets children to an empty list rather than null, and leaves portrait_right, show_on_homepage
     * and push unchanged.
     */
    public void requestInit()
    {
        children = new ArrayList<>();

        author = null;

        id = null;

        title = null;

        content = null;

        attached_images = null;

        attached_video = null;

        center = null;

        num_comments = null;

        cls = null;
    }

    @Override
    public void initForEditFromUploadFailed(boolean bImage, boolean b) {
        children = null;
    }

    public void setChildren(ArrayList<Long> children) {
        this.children = children;
    }

    public void setPortraitRight(Boolean portrait_right) {
        this.portrait_right = portrait_right;
    }

    public void setShowOnHomePage(Boolean show_on_homepage) {
        this.show_on_homepage = show_on_homepage;
    }

    public void setPush(Boolean push) {
        this.push = push;
    }


    public AlbumModel(boolean bSimmer)
    {
        this.isShimmer = bSimmer;
    }

    @Override
    public void setCenterId(long centerId) {
        // The center id is stored through CenterIdHelper, not by writing center here.
        CenterIdHelper.setCenterId(this, centerId);
    }
}
