/*
 * Holds one notice post as exchanged through Gson, adding targeting, survey, pin,
 * read-confirmation and homepage fields to the shared board model. Null-tolerant getters turn
 * missing JSON values into false, zero, empty text or fresh objects, so callers need no null
 * checks. changeRole finds the user role matching the notice's center and class and makes it
 * current through InfoManager. requestInit and initForEditFromUploadFailed strip fields before the
 * model is reused, and matchImages swaps restored images into both the attachments and the first
 * text survey item's images.
 */
package com.dradalia.talsaro.network.model.notice;

import android.os.Parcel;

import helper.CenterIdHelper;
import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.network.model.BoardModel;
import com.dradalia.talsaro.network.model.child.IChangeRole;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.network.model.pin.notice.PinModel;
import com.dradalia.talsaro.network.model.survey.Poll;
import com.dradalia.talsaro.network.model.survey.PollItem;
import com.dradalia.talsaro.network.model.survey.SurveyModel;
import com.dradalia.talsaro.poll.PollWriteActivity;
import com.dradalia.talsaro.presentation.notice.NoticeWriteActivity;
import com.dradalia.talsaro.role.Role;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

public class NoticeModel extends BoardModel implements IChangeRole {
    @Expose
    public Long center;
    @Expose
    public ArrayList<Long> classes_to;
    @Expose
    public Long cls;
    @Expose
    public String title;
    @Expose
    public String comment;
    @Expose
    public Integer num_comments;
    @Expose
    public Boolean read_by_me;
    /**
     * Read counts for the notice; read_not_yet stays zero until ReadConfirm.setReadNotYet is
     * called.
     */
    @Expose
    public ReadConfirm read_by_parent;// 교사를 위한 확인요.
    @Expose
    public PinModel pin;
    @Expose
    public Boolean is_always_on_top;
    @Expose
    public SurveyModel survey;
    @Expose
    private Boolean show_on_homepage;
    @Expose
    private Boolean is_center_notice;
    @Expose
    private Boolean is_comment_on;
    @Expose
    private Boolean portrait_right;
    @Expose
    public Boolean push;

    public NoticeModel() {
    }

    public NoticeModel(boolean isShimmer) {
        this.isShimmer = isShimmer;
    }

    public NoticeModel(Parcel parcel) {
    }

    /**
     * Returns the current role number when the notice's center (and class, if cls is set) already
     * matches InfoManager.myRole; otherwise selects the first matching role from the role list and
     * returns myRole's number after that selection, or -1 when center is null or nothing matches.
     */
    @Override
    public long changeRole() {
        Role centerTmp = null;
        if (center != null) {
            if (InfoManager.myRole != null) {
                if (cls != null) {
                    // With cls set, both center and class must match; with cls null, a center
                    // match alone is enough.
                    if (InfoManager.myRole.getCenterNo()==center) {
                        if (cls.longValue() == InfoManager.myRole.getClassNo()) {
                            return InfoManager.myRole.getRoleNo();
                        }
                    }
                } else if (InfoManager.myRole.getCenterNo()==center) {
                    return InfoManager.myRole.getRoleNo();
                }
            }

            // This scan also runs when myRole is null; for example center 5 with cls null picks
            // the first role whose center is 5, whatever its class.
            for (Role center2 : InfoManager.getRoleList()) {
                if (cls != null) {
                    if (center2 != null && center2.getCenterNo()==center && center2.getClassNo()==cls) {
                        centerTmp = center2;
                        break;
                    }
                } else if (center2 != null && center2.getCenterNo() == center) {
                    centerTmp = center2;
                    break;
                }
            }
            if (centerTmp != null) {
                // Selecting the role is expected to update InfoManager.myRole, since its role
                // number is read right after.
                InfoManager.setSelectedRoll(centerTmp);
                return InfoManager.myRole.getRoleNo();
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

    /**
     * A missing num_comments counts as zero comments.
     */
    public int getComments() {
        return (num_comments == null) ? 0 : num_comments;
    }

    /**
     * The empty list is not stored, so items added to it are lost.
     */
    public ArrayList<ImageInfo> getAttachedImages() {
        if (attached_images == null) {
            return new ArrayList<>();
        }
        return attached_images;
    }

    public boolean isStartedPoll() {
        if (survey != null) {
            return survey.isStarted();
        }
        return false;
    }

    public boolean isSurveyExpired() {
        if (survey != null) {
            return survey.isExpired();
        }
        return false;
    }

    public boolean isCenterNotice() {
        return is_center_notice != null ? is_center_notice : false;
    }

    public boolean isCommentOn() {
        return is_comment_on != null ? is_comment_on : false;
    }

    /**
     * Pin status comes from is_always_on_top, not from whether pin is present.
     */
    public boolean isPinNotice() {
        return is_always_on_top != null ? is_always_on_top : false;
    }

    /**
     * A fresh PinModel is returned when pin is null and is not kept on the notice.
     */
    public PinModel getPinNotice() {
        return pin != null ? pin : new PinModel();
    }


    public void setCenterNotice(boolean centerNotice) {
        is_center_notice = centerNotice;
    }

    public void setIs_comment_on(Boolean is_comment_on) {
        this.is_comment_on = is_comment_on;
    }

    public void setCommentOn(boolean commentOn) {
        is_comment_on = commentOn;
    }

    /**
     * Without a modified date the current time is formatted, so the text changes on each call.
     */
    @Override
    public String getModifiedString() {
        if (modified == null) {
            return new Date().toString();
        } else {
            return modified.toString();
        }
    }

    /**
     * A fresh SurveyModel is returned when survey is null; it is not stored, so edits to it are
     * not kept.
     */
    public SurveyModel getSurvey() {
        return survey != null ? survey : new SurveyModel();
    }

    public void setPoll(SurveyModel poll) {
        this.survey = poll;
    }

    /**
     * Any non-null survey makes this a survey notice, regardless of its contents.
     */
    public boolean isSurveyNotice() {
        return survey != null;
    }

    public void setShowOnHomePage(Boolean show_on_homepage) {
        this.show_on_homepage = show_on_homepage;
    }

    public boolean isShowOnHomepage() {
        return show_on_homepage != null ? show_on_homepage : false;
    }

    public void setIs_comment_on(boolean is_comment_on) {
        this.is_comment_on = is_comment_on;
    }


    @Override
    public void setCenterId(long centerId) {
        CenterIdHelper.setCenterId(this, centerId);
    }

    /**
     * Survey notices are edited in the poll editor, all others in the notice editor.
     */
    @Override
    public Class<?> getBoardWriteClass() {
        return isSurveyNotice()? PollWriteActivity.class : NoticeWriteActivity.class;
    }

    @Override
    public void initForEditFromUploadFailed(boolean isProgress, boolean isPortrait) {
        // Targets are kept only while the upload is still in progress and not in portrait mode; in
        // every other case classes_to, the center flag and cls are cleared.
        if(isPortrait || !isProgress) {
            setClasses_to(null);
            is_center_notice = null;
            cls = null;
        }
    }

    public void setClasses_to(ArrayList<Long> classes_to) {
        this.classes_to = classes_to;
    }

    /**
     * A missing class list counts as one send; an empty list gives zero.
     */
    @Override
    public int getSendingItemCount() {
        return (classes_to == null) ? 1 : classes_to.size();
    }

    /**
     * Nulls every notice-specific field and the inherited author, class, content and attachment
     * fields; with Gson's default settings null fields are left out of the serialized JSON.
     */
    public void requestInit() {
        author = null;
        cls = null;

        class_name = null;
        is_center_notice = null;
        comment = null;
        num_comments = null;
        read_by_me = null;
        read_by_parent = null;
        survey = null;
        pin = null;
        is_always_on_top = null;
        author_name = null;

        center = null;
        classes_to = null;
        title = null;
        content = null;
        is_comment_on = null;
        attached_files = null;
        attached_images = null;
        attached_video = null;

        show_on_homepage = null;
        portrait_right = null;
        push = null;
    }

    /**
     * A null list clears attached_images. Otherwise each restored image is used at most once,
     * first for attachment slots in order and then for survey item images.
     */
    public void matchImages(ArrayList<ImageInfo> imageInfoArrayList) {
        if(imageInfoArrayList == null) {
            attached_images = null;
            return;
        }
        if(attached_images == null) {
            attached_images = new ArrayList<>();
        }

        //설문 아이템에서 그림 이름 매치해야함
        ArrayList<Poll> pollItems = getSurvey().survey_items;
        ArrayList<PollItem> items = new ArrayList<>();
        // Only the first survey item of type "text" supplies images to match; when none exists,
        // items stays empty and the survey pass does nothing.
        if(pollItems != null && !pollItems.isEmpty()) {
            for(Poll pollItem : pollItems) {
                if(pollItem.getType().equals("text")) {
                    items = pollItem.items;
                    break;
                }
            }
        }

        // Works on a copy so matched images can be removed without changing the caller's list.
        ArrayList<ImageInfo> restoreImageList = new ArrayList<>(imageInfoArrayList);

        //복원된 그림들에 대해서 그림 단위 매치
        for(int i = 0, size = attached_images.size(); i < size; i ++) {
            // Each attachment slot takes the first restored image that matches it; for example
            // attachments [A, B] with restored [B', C'] become [A, B'], leaving [C'] for the
            // survey pass.
            Iterator<ImageInfo> iterator = restoreImageList.iterator();
            while (iterator.hasNext()) {
                ImageInfo imageInfo = iterator.next();
                if(imageInfo.equalsForMatch(attached_images.get(i))) {
                    attached_images.set(i, imageInfo);
                    // Removing the match stops the same restored image from filling a second slot.
                    iterator.remove();
                    break;
                }
            }
        }

        //설문 안의 그림들도 매치
        for(PollItem pollItem: items) {
            // Survey images draw only from images no attachment slot has taken.
            Iterator<ImageInfo> iterator = restoreImageList.iterator();
            while (iterator.hasNext()) {
                ImageInfo imageInfo = iterator.next();
                if(imageInfo.equalsForMatch(pollItem.attached_image)) {
                    pollItem.attached_image = imageInfo;
                    iterator.remove();
                    break;
                }
            }
        }
    }

    public void setPortraitRight(Boolean isPortraitRight) {
        this.portrait_right = isPortraitRight;
    }

    public boolean isPortraitRight() {
        return (portrait_right != null ? portrait_right : false);
    }

    public boolean isPush() {
        return (push != null ? push : false);
    }

    public void setPush(Boolean isPush) {
        this.push = isPush;
    }

    /**
     * Inner class, so each instance is tied to an enclosing NoticeModel.
     */
    public class ReadConfirm {
        @Expose
        public int total_count;
        @Expose
        public int read_count;
        public int read_not_yet;

        /**
         * Clamped at zero: total 10 and read 3 gives 7, while total 10 and read 12 gives 0.
         */
        public void setReadNotYet() {
            read_not_yet = Math.max(total_count - read_count, 0);
        }
    }
}
