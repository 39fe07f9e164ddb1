/*
 * Callback for a comment input area: writing with its data, tapping a photo by list position, a
 * video or a document, toggling or changing a schedule, and showing or hiding the keyboard.
 */
package com.dradalia.talsaro.widget.comment;

import com.dradalia.talsaro.network.model.common.FileInfo;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.network.model.common.VideoInfo;

import java.util.ArrayList;

public interface CommentInputCallback {

    void onClickWrite(CommentInputData data);

    void onClickPhoto(int position, ArrayList<ImageInfo> photos);

    void onClickVideo(VideoInfo video);

    void onClickDocument(FileInfo document);

    void onClickScheduled(boolean isSet);

    void onClickScheduledChange();

    void showKeyboard();

    void hideKeyboard();
}
