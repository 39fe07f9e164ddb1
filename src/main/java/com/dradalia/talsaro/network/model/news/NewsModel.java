package com.dradalia.talsaro.network.model.news;

import annotation.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.network.model.common.VideoInfo;
import com.dradalia.talsaro.network.model.user.UserModel;

import java.util.ArrayList;
import java.util.Date;

/**
 * One news post with its attached video, images, files and an optional external link.
 */
public class NewsModel extends CommonClass {
    @JsonField
    public Integer id;

    @JsonField
    public VideoInfo attached_video;

    @JsonField
    public UserModel author;

    @JsonField
    public Date created;

    @JsonField
    public ArrayList<ImageInfo> attached_images;

    @JsonField
    public String external_link;

    @JsonField
    public ArrayList<ImageInfo> attached_files;

    @JsonField
    public String content;

    @JsonField
    public String title;

    /**
     * A primitive int, so it reads 0 when the server omits the count.
     */
    @JsonField
    public int num_comments;
}
