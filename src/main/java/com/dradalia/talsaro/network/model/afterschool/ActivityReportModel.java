/*
 * Extends BoardModel with report fields: center, activity, title and material files, images and
 * video. requestInit clears these along with the inherited post fields, and the write hook points
 * at the education topic write screen.
 */
package com.dradalia.talsaro.network.model.afterschool;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.BoardModel;
import com.dradalia.talsaro.network.model.common.FileInfo;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.network.model.common.VideoInfo;
import com.dradalia.talsaro.presentation.education.EducationTopicWriteActivity;

import java.util.ArrayList;

public class ActivityReportModel extends BoardModel
{

    @Expose
    public Long center;

    @Expose
    public Long activity;

    @Expose
    public String title;

    @Expose
    public ArrayList<FileInfo> material_files;

    @Expose
    public ArrayList<ImageInfo> material_images;

    @Expose
    public VideoInfo material_video;

    @Expose
    public Long attached_material;

    /**
     * A report counts as new exactly while the inherited id is null.
     */
    @Override
    public boolean isNewPost()
    {
        return id == null;
    }

    public ActivityReportModel()
    {

    }

    /**
     * Builds a placeholder that only sets the isShimmer flag; every field declared here stays
     * null.
     */
    public ActivityReportModel(boolean bSimmer)
    {
        this.isShimmer = bSimmer;
    }


    /**
     * Nulls every field declared here plus the inherited author, id, content, attached_images and
     * attached_video; the no-argument constructor does not call it.
     */
    public void requestInit()
    {

        center = null;

        activity = null;

        author = null;

        id = null;

        title = null;

        content = null;

        attached_images = null;

        attached_video = null;

        material_files = null;

        material_images = null;

        material_video = null;

        attached_material = null;
    }

    @Override
    public void initForEditFromUploadFailed(boolean bImage, boolean b) {
        this.activity = null;
    }

    @Override
    public Class<?> getBoardWriteClass() {
        return EducationTopicWriteActivity.class;
    }
}
