package com.dradalia.talsaro.domain.model.belvora;

import com.dradalia.talsaro.network.model.common.ImageInfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable holder of shared image and video lists, both starting empty. Java serialization
 * also requires every element in the lists to be Serializable.
 */
public class SharedMedia implements Serializable {
    public static final int $stable = 8;

    public ArrayList<ImageInfo> sharedImagesInfo = new ArrayList<>();
    public ArrayList<SharedVideo> sharedVideosInfo = new ArrayList<>();
}
