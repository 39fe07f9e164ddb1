/*
 * Holds one open-board post as mapped by Gson, adding center and class targeting, comment counts
 * and a child id to the shared board model. changeRole makes a role matching the post's center and
 * to_class current through InfoManager, and getBoardWriteClass routes editing to
 * OpenBoardWriteActivity. After a failed upload, initForEditFromUploadFailed clears the targets
 * and flags the post as restored, and requestInit nulls the post's fields before reuse.
 */
package com.dradalia.talsaro.network.model.openboard;

import android.os.Parcel;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.network.model.BoardModel;
import com.dradalia.talsaro.network.model.child.IChangeRole;
import com.dradalia.talsaro.presentation.openboard.OpenBoardWriteActivity;
import com.dradalia.talsaro.role.Role;

import java.util.ArrayList;
import java.util.Date;

public class OpenBoardModel extends BoardModel implements IChangeRole {
    @Expose
    public Long center;
    @Expose
    public ArrayList<Long> classes_to;
    @Expose
    public Long cls;
    @Expose
    public Long to_class;
    @Expose
    public String title;
    @Expose
    public String comment;
    @Expose
    public Integer num_comments;
    @Expose
    public Boolean read_by_me;
    @Expose
    public Long child_id;
    public Boolean isRestored;

    public OpenBoardModel() {
    }

    public OpenBoardModel(boolean isShimmer) {
        this.isShimmer = isShimmer;
    }

    public OpenBoardModel(Parcel parcel) {
    }

    /**
     * Works like the notice version but matches the class against to_class rather than cls;
     * returns -1 when center is null or no role matches.
     */
    @Override
    public long changeRole() {
        if (center != null) {
            if (InfoManager.myRole != null) {
                if (to_class != null) {
                    if (InfoManager.myRole.getCenterNo()==center) {
                        if (to_class.longValue() == InfoManager.myRole.getClassNo()) {
                            return InfoManager.myRole.getRoleNo();
                        }
                    }
                } else if (InfoManager.myRole.getCenterNo()==center) {
                    return InfoManager.myRole.getRoleNo();
                }
            }

            // The first matching role is selected and its number returned at once, without
            // scanning the rest of the list.
            for (Role center2 : InfoManager.getRoleList()) {
                if (to_class != null) {
                    if (center2 != null && center2.getCenterNo()==center && center2.getClassNo()==to_class) {
                        InfoManager.setSelectedRoll(center2);
                        return InfoManager.myRole.getRoleNo();
                    }
                } else if (center2 != null && center2.getCenterNo() == center) {
                    InfoManager.setSelectedRoll(center2);
                    return InfoManager.myRole.getRoleNo();
                }
            }
        }
        return -1;
    }

    public String getTitle() {
        if (title == null) {
            return "";
        } else {
            return title;
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getComments() {
        return (num_comments == null) ? 0 : num_comments;
    }

    @Override
    public String getModifiedString() {
        if (modified == null) {
            return new Date().toString();
        } else {
            return modified.toString();
        }
    }

    @Override
    public void setCenterId(long centerId) {
        // Zero or negative ids are ignored, leaving the current center unchanged.
        if(centerId > 0) {
            center = centerId;
        }
    }

    @Override
    public Class<?> getBoardWriteClass() {
        return OpenBoardWriteActivity.class;
    }

    @Override
    public void initForEditFromUploadFailed(boolean isProgress, boolean isPortrait) {
        // Both arguments are ignored: targets are always cleared and the post is marked restored.
        this.setClasses_to(null);
        cls = null;
        to_class = null;
        isRestored = true;
    }

    /**
     * A null flag reads as not restored.
     */
    public Boolean getIsRestored() {
        return isRestored==null? false : isRestored;
    }

    /**
     * A post is center-wide only when all three targets are null; for example classes_to set to an
     * empty list still makes it not a center post.
     */
    public boolean isCenterPost() {
        return (cls == null && classes_to == null && to_class == null);
    }

    public void setClasses_to(ArrayList<Long> classes_to) {
        this.classes_to = classes_to;
    }

    @Override
    public int getSendingItemCount() {
        // A missing class list counts as one send; an empty list gives zero.
        return (classes_to == null) ? 1: classes_to.size();    }

    /**
     * Also clears the local isRestored flag and child_id, so a reused model starts without restore
     * state.
     */
    public void requestInit() {
        author = null;
        author_name = null;
        center  = null;
        classes_to  = null;
        cls  = null;
        to_class  = null;
        class_name  = null;
        comment = null;
        num_comments  = null;
        read_by_me  = null;

        title = null;
        content = null;

        attached_images = null;
        attached_video = null;


        child_id = null;
        isRestored = null;
    }

}
