/*
 * Holds the JSON result of an encoding step: two video renditions and three preview images. Each
 * rendition has a file name, an hls number, a length, a resolution and a sha1 string. Each preview
 * has a file name and a resolution. Gson fills the top-level fields through their @SerializedName
 * keys and builds the nested holders from the objects under those keys. A rendition or preview
 * missing from the JSON stays null.
 */
package com.dradalia.talsaro.network.kage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EncodeResponse {
    public class previewLarge {

        public String filename;
        public String resolution;

        public String getFilename() {
            return filename;
        }

        public String getResolution() {
            return resolution;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }

        public void setResolution(String resolution) {
            this.resolution = resolution;
        }
    }

    /**
     * Same shape as previewLarge, kept as a separate type for the preview_medium key.
     */
    public class previewMedium {

        public String filename;
        public String resolution;

        public String getFilename() {
            return filename;
        }


        public String getResolution() {
            return resolution;
        }


        public void setFilename(String filename) {
            this.filename = filename;
        }


        public void setResolution(String resolution) {
            this.resolution = resolution;
        }
    }

    /**
     * Same shape again, bound to the preview_original key.
     */
    public class previewOriginal {

        public String filename;
        public String resolution;

        public String getFilename() {
            return filename;
        }


        public String getResolution() {
            return resolution;
        }


        public void setFilename(String filename) {
            this.filename = filename;
        }


        public void setResolution(String resolution) {
            this.resolution = resolution;
        }
    }

    public class Videolow {
        @Expose
        public String filename;
        @Expose
        public Integer hls;
        @Expose
        public Integer length;
        @Expose
        public String resolution;
        @Expose
        public String sha1;

        public String getFilename() {
            return filename;
        }


        public Integer getHls() {
            return hls;
        }


        public Integer getLength() {
            return length;
        }


        public String getResolution() {
            return resolution;
        }


        public String getSha1() {
            return sha1;
        }


        public void setFilename(String filename) {
            this.filename = filename;
        }


        public void setHls(Integer hls) {
            this.hls = hls;
        }


        public void setLength(Integer length) {
            this.length = length;
        }


        public void setResolution(String resolution) {
            this.resolution = resolution;
        }


        public void setSha1(String sha1) {
            this.sha1 = sha1;
        }
    }

    /**
     * Same fields as Videolow; Gson picks the type from the declared field it fills.
     */
    public class VideoHigh {
        @Expose
        public String filename;
        @Expose
        public Integer hls;
        @Expose
        public Integer length;
        @Expose
        public String resolution;
        @Expose
        public String sha1;

        public String getFilename() {
            return filename;
        }

        public Integer getHls() {
            return hls;
        }

        public Integer getLength() {
            return length;
        }

        public String getResolution() {
            return resolution;
        }

        public String getSha1() {
            return sha1;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }

        public void setHls(Integer hls) {
            this.hls = hls;
        }

        public void setLength(Integer length) {
            this.length = length;
        }

        public void setResolution(String resolution) {
            this.resolution = resolution;
        }

        public void setSha1(String sha1) {
            this.sha1 = sha1;
        }
    }

    /**
     * The JSON keys are snake_case and map onto these fields. A null field means the key was
     * absent or null.
     */
    @Expose
    @SerializedName("video_high")
    private VideoHigh videoHigh;

    @Expose
    @SerializedName("video_low")
    private Videolow videoLow;

    @Expose
    @SerializedName("preview_large")
    private previewLarge preview_large;

    @Expose
    @SerializedName("preview_medium")
    private previewMedium preview_medium;

    @Expose
    @SerializedName("preview_original")
    private previewOriginal preview_original;

    /**
     * The getters return the stored holder as it is, which may be null.
     */
    public previewLarge getPreview_large() {
        return preview_large;
    }

    public previewMedium getPreview_medium() {
        return preview_medium;
    }

    public previewOriginal getPreview_original() {
        return preview_original;
    }

    public VideoHigh getVideoHigh() {
        return videoHigh;
    }

    public Videolow getVideoLow() {
        return videoLow;
    }

    public void setPreview_large(previewLarge preview_large) {
        this.preview_large = preview_large;
    }

    public void setPreview_medium(previewMedium preview_medium) {
        this.preview_medium = preview_medium;
    }

    public void setPreview_original(previewOriginal preview_original) {
        this.preview_original = preview_original;
    }

    public void setVideoHigh(VideoHigh videoHigh) {
        this.videoHigh = videoHigh;
    }

    public void setVideoLow(Videolow videoLow) {
        this.videoLow = videoLow;
    }

}
