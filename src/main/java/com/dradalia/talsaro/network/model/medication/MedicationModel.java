/*
 * Medication request post on a board: symptom, dosage, timing, storage, signature, attached image,
 * the report written back, and per-dose items. Besides the Gson fields it implements the board
 * hooks. changeRole finds the user's role that matches the post's center and class and stores it
 * as the selected role in InfoManager. getBoardWriteClass sends editing to
 * MedicationWriteActivity, and isNewPost treats a missing id as unsaved.
 */
package com.dradalia.talsaro.network.model.medication;

import com.google.gson.annotations.Expose;

import helper.CenterIdHelper;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.network.model.BoardModel;
import com.dradalia.talsaro.network.model.child.ChildModel;
import com.dradalia.talsaro.network.model.child.IChangeRole;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.presentation.medication.MedicationWriteActivity;
import com.dradalia.talsaro.role.Role;

import java.util.ArrayList;

public class MedicationModel extends BoardModel implements IChangeRole {

    public static final String KEEP_ROOM = "room";
    public static final String KEEP_REFRIGERATED = "refrigerated";

    @Expose
    public String medicine_type;

    @Expose
    public String dosage;

    @Expose
    public Integer frequency;

    @Expose
    public String medication_time;

    @Expose
    public String symptom;

    @Expose
    public String preservation;

    @Expose
    public ImageInfo signature;

    @Expose
    public String special_note;

    @Expose
    public ImageInfo attached_image;

    @Expose
    public String image_description;

    @Expose
    public String date_medicated;

    @Expose
    public MedicationReport report;

    @Expose
    public Long center;

    @Expose
    public Long enrollment;

    @Expose
    public Long belong_to_class;

    @Expose
    public ChildModel child;

    @Expose
    public ArrayList<Dosage> items;

    @Override
    public long changeRole() {
        // Needs both center and belong_to_class; if either is null it returns -1 and leaves the
        // selected role alone. Roles are scanned in getRoleList order and the first match wins.
        long roleNo;
        if (center != null && belong_to_class != null) {
            for (Role role : InfoManager.getRoleList()) {
                // With no current role, or with a parent role, matching center and class is not
                // enough: the role number must also equal the child's id. A parent with two
                // children in one class therefore gets this post's child. Other roles take the
                // first role in that center and class.
                if (InfoManager.myRole == null || InfoManager.myRole.amIParent()) {
                    if (role.getCenterNo() == center && role.getClassNo() == belong_to_class) {
                        if (child != null && child.id == role.getRoleNo()) {
                            // The selected role is set as a side effect before its number is
                            // returned.
                            InfoManager.setSelectedRoll(role);
                            roleNo = role.getRoleNo();
                            return roleNo;
                        }
                    }
                } else if (role.getCenterNo() == center && role.getClassNo() == belong_to_class) {
                    InfoManager.setSelectedRoll(role);
                    roleNo = role.getRoleNo();
                    return roleNo;
                }
            }
        }
        return -1;
    }

    @Override
    public void setCenterId(long centerId) {
        CenterIdHelper.setCenterId(this, centerId);
    }

    public MedicationModel() {

    }

    @Override
    public Class<?> getBoardWriteClass() {
        return MedicationWriteActivity.class;
    }

    /**
     * Placeholder for shimmer loading rows; it sets only the inherited isShimmer flag and leaves
     * every data field null.
     */
    public MedicationModel(boolean isForShimmer) {
        this.isShimmer = isForShimmer;
    }

    public void setAuthor_name(String s) {
        author_name = s;
    }

    /**
     * Clears id, created, author, the class and child names, enrollment, and the attached image
     * with its description. After this call isNewPost reports true. Symptom, dosage, items,
     * signature and report are kept.
     */
    public void requestInit() {
        id = null;
        created = null;
        author = null;
        class_name = null;
        child_name = null;
        enrollment = null;
        attached_image = null;
        image_description = null;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }


    public void setReport(MedicationReport report) {
        this.report = report;
    }

    public void setDate_medicated(String date_medicated) {
        this.date_medicated = date_medicated;
    }

    public void setAttachedImage(ImageInfo imageInfo) {
        this.attached_image = imageInfo;
    }

    public void setSignature(ImageInfo signature) {
        this.signature = signature;
    }

    public void setEnrollment(Long enrollment) {
        this.enrollment = enrollment;
    }

    @Override
    public boolean isNewPost() {
        return this.id == null;
    }

    @Override
    public int getSendingItemCount() {
        // Counts one item when an enrollment is set and zero otherwise, so the result is 0 or 1.
        // For example, after initForEditFromUploadFailed it is 0.
        int count = 0;

        if (this.enrollment != null) {
            count += 1;
        }
        return count;
    }

    @Override
    public void initForEditFromUploadFailed(boolean shouldInitSendStatus, boolean shouldInitChecked) {
        // Both flags are ignored; the only reset is clearing enrollment.
        this.enrollment = null;
    }
}
