package com.dradalia.talsaro.network.model.news;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.network.model.common.VideoInfo;
import com.dradalia.talsaro.network.model.user.UserModel;

import java.util.ArrayList;
import java.util.Date;

/**
 * One news item: title, content, author, creation date, an optional external link, attached
 * images, files and a video, and a comment count. num_comments is a primitive int, so Gson leaves
 * it at 0 when the reply omits it. The other fields stay null.
 */
public class NewsModel extends CommonClass {
    @Expose
    public Integer id;

    @Expose
    public VideoInfo attached_video;

    @Expose
    public UserModel author;

    @Expose
    public Date created;

    @Expose
    public ArrayList<ImageInfo> attached_images;

    @Expose
    public String external_link;

    @Expose
    public ArrayList<ImageInfo> attached_files;

    @Expose
    public String content;

    @Expose
    public String title;

    @Expose
    public int num_comments;
}
