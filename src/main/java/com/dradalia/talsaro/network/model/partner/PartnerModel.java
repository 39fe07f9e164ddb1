/*
 * Gson model for one partner post: title, content, author, creation time, a comment switch and
 * count, and attached images, files and a video. The primitive id, num_comments and is_comment_on
 * default to zero or false when no value is set.
 */
package com.dradalia.talsaro.network.model.partner;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.FileInfo;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.network.model.common.VideoInfo;
import com.dradalia.talsaro.network.model.user.UserModel;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.Date;

public class PartnerModel extends CommonClass {
    @Expose public boolean is_comment_on;
    @Expose public String title;
    @Expose public int num_comments;
    @Expose public UserModel author;
    @Expose public Date created;
    @Expose public String content;
    @Expose public ArrayList<ImageInfo> attached_images;
    @Expose public ArrayList<FileInfo> attached_files;
    @Expose public VideoInfo attached_video;
    @Expose public long id;
}
