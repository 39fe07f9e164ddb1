/*
 * Holds one scheduled material with title, content and attached video, images and files;
 * isExistFile reports whether any attachment is present.
 */
package com.dradalia.talsaro.network.model.afterschool;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.FileInfo;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.network.model.common.VideoInfo;

import java.util.ArrayList;

public class MaterialModel extends CommonClass {

    @Expose
    public Long id;

    @Expose
    public String title;

    @Expose
    public String content;

    @Expose
    public String date_scheduled;

    @Expose
    public VideoInfo video;

    @Expose
    public ArrayList<ImageInfo> images;

    @Expose
    public ArrayList<FileInfo> files;

    public MaterialModel(long id, String title, String content)
    {
        super();
        this.id = id;
        this.title = title;
        this.content = content;
    }

    /**
     * Checks files, then images, then video, and empty lists count as absent. Example: files empty
     * and images holding one entry gives true; all three null gives false.
     */
    public boolean isExistFile()
    {
        if(files != null && !files.isEmpty())
        {
            return true;
        }
        if(images != null && !images.isEmpty())
        {
            return true;
        }
        return video != null;
    }
}
