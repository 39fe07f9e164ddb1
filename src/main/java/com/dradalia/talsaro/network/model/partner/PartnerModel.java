package com.dradalia.talsaro.network.model.partner;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.FileInfo;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.network.model.common.VideoInfo;
import com.dradalia.talsaro.network.model.user.UserModel;

import f.b.d.x.a;

import java.util.ArrayList;
import java.util.Date;

/**
 * Partner post as sent by the server; primitive fields default to false or 0 when absent.
 */
public class PartnerModel extends CommonClass {
    @a public boolean is_comment_on;
    @a public String title;
    @a public int num_comments;
    @a public UserModel author;
    @a public Date created;
    @a public String content;
    @a public ArrayList<ImageInfo> attached_images;
    @a public ArrayList<FileInfo> attached_files;
    @a public VideoInfo attached_video;
    @a public long id;
}
