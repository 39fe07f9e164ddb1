/*
 * Callback contract for a media attachment list: clicks on videos or images, a long image click,
 * adding, and deleting by position.
 */
package com.dradalia.talsaro.adapter;

import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.network.model.common.VideoInfo;

public interface MediaAttachListener {

    void onClickVideo(VideoInfo videoInfo);

    void onClickImage(ImageInfo imageInfo);

    boolean onLongClickImage();
    boolean onClickAdd();
    void onClickDelete(int position);

}
