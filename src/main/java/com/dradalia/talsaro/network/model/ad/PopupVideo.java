/*
 * Video details for a popup from JSON, with getters that turn null fields into empty strings.
 */
package com.dradalia.talsaro.network.model.ad;

import android.net.Uri;

import com.dradalia.talsaro.MyApp;

import app.di.AppComponent;
import dagger.hilt.EntryPoints;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.UrlImage;
import com.dradalia.talsaro.util.StringUtil;

import com.google.gson.annotations.Expose;

public class PopupVideo extends CommonClass {

    @Expose
    public String url;

    @Expose
    public String sha1;

    @Expose
    public UrlImage thumbnail;

    @Expose
    public Integer width;

    @Expose
    public Integer height;

    @Expose
    public Integer duration;

    @Expose
    public Integer filesize;

    public String getSha1() {
        return sha1 == null? "": sha1;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    /**
     * Keeps only the path of url, removes every "/dn/" from it, and prefixes the value of
     * getKageApi() from the Hilt entry point plus "/dn/"; e.g. path "/dn/a/b.mp4" becomes that
     * value + "/dn/a/b.mp4". Without a usable url or path it falls back to getUrl.
     */
    public String getDownloadUrl() {
        if (StringUtil.isNotNull(url)) {
            String path = Uri.parse(url).getPath();
            if (StringUtil.isNotNull(path)) {
                return EntryPoints.get(MyApp.get(), AppComponent.class).getDomainRepository().getKageApi() + "/dn/" + path.replace("/dn/","");
            }
        }
        return getUrl();
    }

}
