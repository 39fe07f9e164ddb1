/*
 * Describes a child with a picture, a unique key and the tags assigned to it. addTag and deleteTag
 * build a new tags array instead of editing the old one. deleteTag turns an empty result into
 * null, so getTagCount and isRegistered treat no tags and a null array alike.
 */
package com.dradalia.talsaro.network.model.attendance.electronic;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TagChild extends CommonClass {
    @Expose
    public Long id;
    @Expose
    public String name;
    @Expose
    public ImageInfo picture;
    @Expose
    public String unique_key;

    /**
     * 등록된 자녀에 한에서만 데이터 존재
     * 미등록 자녀는 값이 없음
     */
    @Expose
    public Tag[] tags;

    public TagChild(long id, String name) {
        this.id = id;
        this.name = name;
    }

    private boolean skipped;

    public void addTag(Tag tag) {
        List<Tag> list = new ArrayList<>();
        if(tags != null) {
            list.addAll(Arrays.asList(tags));
        }
        list.add(tag);
        // The new array is one element longer, and nothing stops the same tag from being added
        // twice.
        tags = list.toArray(new Tag[0]);
    }

    public void deleteTag(long id) {
        // Ids of zero or below are ignored, so nothing is removed for them.
        if(tags != null && id > 0) {
            List<Tag> list = new ArrayList<>();
            for (Tag t : tags) {
                // Drops every tag whose id matches, so duplicate entries are removed together.
                if(t.id != id) {
                    list.add(t);
                }
            }
            if (!list.isEmpty()) {
                tags = list.toArray(new Tag[0]);
            } else {
                // Null rather than an empty array keeps the same state as a child that never had
                // tags.
                tags = null;
            }
        }
    }

    public long getId() {
        return id == null ? 0 : id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getUniqueKey() {
        return unique_key == null ? "" : unique_key;
    }

    public int getTagCount() {
        return tags != null ? tags.length : 0;
    }

    public boolean isCertified() {
        // Certification depends only on a non-empty unique key, not on tags.
        return unique_key != null && unique_key.length() > 0;
    }

    public boolean isRegistered() {
        return getTagCount() > 0;
    }

    public String getThumbnailUrl() {
        // Null when no picture is attached.
        return picture == null ? null : picture.getThumbnailUrl();
    }

    public boolean isSkipped() {
        return skipped;
    }

    public void setSkipped(boolean b) {
        skipped = b;
    }
}
