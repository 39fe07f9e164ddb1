// Stand-in for the analytics SDK's ContentList (com.kakao.tiara, not served): a plain list of contents.
package com.kakao.tiara.data;

import java.util.ArrayList;
import java.util.List;

public class ContentList<T> {
    final List<T> contents = new ArrayList<>();

    public ContentList<T> addContent(T content) {
        contents.add(content);
        return this;
    }
}
